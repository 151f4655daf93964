// Stand-in for AndroidX RecyclerView's ViewHolder (outside code not served here): its view, removed flag and recyclable count.
package recycler;

import android.view.View;

public abstract class ItemHolder {
    public final View itemView;
    public boolean removed;
    public int notRecyclableCount;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }

    /** Calls nest: each false needs a matching true before the holder can be recycled again. */
    public final void setRecyclable(boolean recyclable) {
        notRecyclableCount = recyclable ? Math.max(0, notRecyclableCount - 1) : notRecyclableCount + 1;
    }

    public final boolean isRemoved() {
        return removed;
    }
}
