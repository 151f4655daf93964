// Stand-in for AndroidX CardView (outside code not served here): a FrameLayout; corners and elevation come from android:background / android:elevation.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
