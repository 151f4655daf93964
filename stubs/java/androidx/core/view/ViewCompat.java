// Stand-in for AndroidX Core's ViewCompat (outside code not served here): window-insets listeners on platform
// views.
package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompat {

    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener == null ? null
                : (v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).toWindowInsets());
    }
}
