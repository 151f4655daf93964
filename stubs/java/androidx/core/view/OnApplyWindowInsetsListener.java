// Stand-in for AndroidX Core's OnApplyWindowInsetsListener (outside code not served here).
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
