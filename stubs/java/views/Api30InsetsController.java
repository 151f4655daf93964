// Stand-in for AndroidX Core's WindowInsetsControllerCompat.Impl30 (outside code not served here): made over the window, like its base.
package views;

import android.view.Window;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public class Api30InsetsController extends LegacyInsetsController {

    public Api30InsetsController(Window window, SoftwareKeyboardControllerCompat keyboard) {
        super(window, keyboard);
    }
}
