// Stand-in for AndroidX Activity's ActivityResultLauncher (outside code not served here): what
// registerForActivityResult hands back.
package androidx.activity.result;

import android.app.Activity;

import androidx.activity.result.contract.ActivityResultContract;

public final class ActivityResultLauncher {

    public final Activity activity;

    /**
     * Contract and callback are dropped, so no result is ever delivered, unlike AndroidX.
     */
    public ActivityResultLauncher(Activity activity, ActivityResultContract contract, ActivityResultCallback callback) {
        this.activity = activity;
    }
}
