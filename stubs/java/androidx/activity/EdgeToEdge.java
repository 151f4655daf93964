// Stand-in for AndroidX Activity's EdgeToEdge (outside code not served here): content drawn behind transparent
// system bars.
package androidx.activity;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

public final class EdgeToEdge {

    /**
     * Bar icon colours are not switched for light or dark themes here, unlike AndroidX.
     */
    public static void enable(Activity activity) {
        Window window = activity.getWindow();
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
