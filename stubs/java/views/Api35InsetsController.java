// Stand-in for AndroidX Core's WindowInsetsControllerCompat.Impl35 (outside code not served here).
package views;

import android.view.Window;

import core.KeyboardController;

public class Api35InsetsController extends Api30InsetsController {
    public Api35InsetsController(Window window, KeyboardController keyboard) {
        super(window, keyboard);
    }
}
