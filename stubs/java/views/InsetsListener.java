// Stand-in for AndroidX Core's OnApplyWindowInsetsListener (outside code not served here).
package views;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper applyWindowInsets(View view, WindowInsetsWrapper insets);
}
