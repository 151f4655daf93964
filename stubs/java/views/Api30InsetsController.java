// Stand-in for AndroidX Core's WindowInsetsControllerCompat.Impl30 (outside code not served here): over the window's WindowInsetsController.
package views;

import android.view.Window;
import android.view.WindowInsetsController;

import core.KeyboardController;

public class Api30InsetsController extends LegacyInsetsController {
    public final WindowInsetsController controller;

    public Api30InsetsController(Window window, KeyboardController keyboard) {
        super(window, keyboard);
        this.controller = window.getInsetsController();
    }
}
