// Stand-in for AndroidX Core's SoftwareKeyboardControllerCompat (outside code not served here): over its view.
package androidx.core.view;

import android.view.View;

public final class SoftwareKeyboardControllerCompat {
    public final View view;

    public SoftwareKeyboardControllerCompat(View view) {
        this.view = view;
    }
}
