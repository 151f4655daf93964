// Stand-in for AndroidX AppCompat's ActionMenuView (outside code not served here): W is its item click listener, R its outer menu callback.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    public menuview.ItemClickListener W;
    public adapters.CallbackAdapter R;

    public ActionMenuView(Context context) {
        super(context);
    }
}
