// Stand-in for AndroidX Activity's ActivityResultLauncher (outside code not served here): what
// registerForActivityResult hands back; Callback stands for ActivityResultCallback.
package launcher;

import android.app.Activity;

import androidx.fragment.app.ResultContract;

public final class ResultLauncher {

    public interface Callback {
        void onActivityResult(Object result);
    }

    public final Activity activity;

    public ResultLauncher(Activity activity, ResultContract contract, Callback callback) {
        this.activity = activity;
    }
}
