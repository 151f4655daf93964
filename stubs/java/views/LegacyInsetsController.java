// Stand-in for AndroidX Core's WindowInsetsControllerCompat.Impl20 (outside code not served here): made over the window; nothing here asks it for anything.
package views;

import android.view.Window;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public class LegacyInsetsController {

    public LegacyInsetsController(Window window, SoftwareKeyboardControllerCompat keyboard) {
    }
}
