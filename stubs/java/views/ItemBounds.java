// Stand-in for AndroidX RecyclerView's ItemHolderInfo (outside code not served here): an item's left and top.
package views;

public class ItemBounds {
    public int left;
    public int top;
}
