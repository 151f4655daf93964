// Stand-in for AndroidX ConstraintLayout (outside code not served here): lays out its children as a RelativeLayout does (layouts use android:layout_below, layout_alignParent*, ...).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ConstraintLayout extends RelativeLayout {

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
