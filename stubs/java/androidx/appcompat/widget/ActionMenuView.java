// Stand-in for AndroidX AppCompat's ActionMenuView, with its OnMenuItemClickListener (outside code not served here): mOnMenuItemClickListener is its item click listener, mMenuBuilderCallback its outer menu callback.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    public OnMenuItemClickListener mOnMenuItemClickListener;
    public adapters.CallbackAdapter mMenuBuilderCallback;

    public ActionMenuView(Context context) {
        super(context);
    }

    public interface OnMenuItemClickListener {
    }
}
