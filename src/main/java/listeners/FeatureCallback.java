/*
 * Bundles several callbacks behind one integer type chosen at construction. For loader dispatch
 * the type picks which loader method runs, and for window insets the view is padded by the system
 * insets. The download, failure and completion callbacks only write log lines. One instance can be
 * registered with any of these sources, and only dispatchAction and the insets switch read the
 * type.
 */
package listeners;

import tasks.DownloadListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.util.Log;
import android.view.View;

import loaders.AdWebLoadListener;
import adsdk.AdWebLoader;
import loaders.LoadOptions;

public final class FeatureCallback implements OnApplyWindowInsetsListener, AdWebLoadListener, DownloadListener, OnFailureListener, OnCompleteListener {

    /**
     * Fixed per instance; for example, type 4 routes dispatchAction to onAction4 with the options
     * passed in.
     */
    public final int type;

    public FeatureCallback(int type) {
        this.type = type;
    }

    @Override // loaders.AdWebLoadListener
    public void dispatchAction(AdWebLoader adWebLoader, LoadOptions loadOptions) {
        // Only types 3 to 6 get a dedicated loader call; every other value, including the inset
        // types 0 to 2, falls through to onOtherAction().
        switch (this.type) {
            case 3:
                adWebLoader.onAction3(loadOptions);
                break;
            case 4:
                adWebLoader.onAction4(loadOptions);
                break;
            case 5:
                adWebLoader.onAction5(loadOptions);
                break;
            case 6:
                // Unlike types 3 to 5, this call gets no options, so loadOptions is dropped here.
                adWebLoader.onAction6();
                break;
            default:
                adWebLoader.onOtherAction();
                break;
        }
    }

    @Override // tasks.DownloadListener
    public void onDownloadStarted() {
        Log.e("working", "startFeatureDownload: ");
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // Logs under the tag "Error: " whatever the task's outcome, success included, since the
        // task's state is never checked.
        Log.d("Error: ", task.toString());
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // 7 = status bars | navigation bars | caption bar
        switch (this.type) {
            case 0: {
                Insets insets = windowInsetsCompat.getInsets(7);
                // Replaces any padding the view had with the combined inset sizes, so content sits
                // inside the bars on all four edges.
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                break;
            }
            case 1: {
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                break;
            }
            // Reached by every type other than 0 and 1, the loader types 3 to 6 included; all
            // three branches pad the view the same way.
            default: {
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                break;
            }
        }
        // Returned unconsumed, so the same insets still reach the view's children.
        return windowInsetsCompat;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        // The exception is joined into the message as text, so only its toString appears and no
        // stack trace is logged.
        Log.e("working", "startFeatureDownload: " + exc);
    }


}
