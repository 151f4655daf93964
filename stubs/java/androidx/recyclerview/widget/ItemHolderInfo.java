// Stand-in for AndroidX RecyclerView's ItemAnimator.ItemHolderInfo (outside code not served here): an item's left and top.
package androidx.recyclerview.widget;

public class ItemHolderInfo {
    public int left;
    public int top;
}
