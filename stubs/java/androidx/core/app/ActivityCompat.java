// Stand-in for AndroidX Core's ActivityCompat (outside code not served here).
package androidx.core.app;

import android.app.Activity;

public final class ActivityCompat {

    /**
     * Null or empty names are not checked here, whereas ActivityCompat throws
     * IllegalArgumentException for them.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
