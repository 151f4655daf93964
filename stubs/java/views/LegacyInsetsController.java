// Stand-in for AndroidX Core's WindowInsetsControllerCompat.Impl20 (outside code not served here): made over the window; nothing here asks it for anything.
package views;

import android.view.Window;

import core.KeyboardController;

public class LegacyInsetsController {

    public LegacyInsetsController(Window window, KeyboardController keyboard) {
    }
}
