// Stand-in for AndroidX Core's SoftwareKeyboardControllerCompat (outside code not served here): over its view.
package core;

import android.view.View;

public final class KeyboardController {
    public final View view;

    public KeyboardController(View view) {
        this.view = view;
    }
}
