// Stand-in for AndroidX Core's WindowInsetsControllerCompat.Impl35 (outside code not served here).
package views;

import android.view.Window;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public class Api35InsetsController extends Api30InsetsController {
    public Api35InsetsController(Window window, SoftwareKeyboardControllerCompat keyboard) {
        super(window, keyboard);
    }
}
