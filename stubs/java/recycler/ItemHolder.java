// Stand-in for AndroidX RecyclerView's ViewHolder (outside code not served here): its view; nothing here removes a holder or tracks recycling.
package recycler;

import android.view.View;

public abstract class ItemHolder {
    public final View itemView;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }

    public final void setRecyclable(boolean recyclable) {
    }

    public final boolean isRemoved() {
        return false;
    }
}
