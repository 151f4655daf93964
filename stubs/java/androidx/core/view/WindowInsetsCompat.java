// Stand-in for AndroidX Core's WindowInsetsCompat (outside code not served here): over android.view.WindowInsets.
package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public final class WindowInsetsCompat {

    private final WindowInsets insets;

    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    /** typeMask: 1 status bars, 2 navigation bars, 4 caption bar (the compat type bits). */
    public Insets getInsets(int typeMask) {
        // Mask bits other than these three are ignored, unlike the library, which also maps IME,
        // gesture, tappable and display-cutout types.
        int types = 0;
        if ((typeMask & 1) != 0) types |= WindowInsets.Type.statusBars();
        if ((typeMask & 2) != 0) types |= WindowInsets.Type.navigationBars();
        if ((typeMask & 4) != 0) types |= WindowInsets.Type.captionBar();
        android.graphics.Insets value = insets.getInsets(types);
        return new Insets(value.left, value.top, value.right, value.bottom);
    }

    public int getSystemWindowInsetBottom() {
        return insets.getSystemWindowInsetBottom();
    }

    public int getSystemWindowInsetLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getSystemWindowInsetRight() {
        return insets.getSystemWindowInsetRight();
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }
}
