package requests;

import android.app.Activity;

/** Asks for runtime permissions; the answer arrives in the activity's onRequestPermissionsResult. */
public final class PermissionRequests {

    /**
     * Keep requestCode non-negative. The result carries it back so the activity can tell requests
     * apart.
     */
    public static void request(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
