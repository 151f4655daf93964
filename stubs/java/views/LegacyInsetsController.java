// Stand-in for AndroidX Core's WindowInsetsControllerCompat.Impl20 (outside code not served here): drives insets through the window.
package views;

import android.view.Window;

import core.KeyboardController;

public class LegacyInsetsController {
    public final Window window;
    public final KeyboardController keyboard;

    public LegacyInsetsController(Window window, KeyboardController keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }
}
