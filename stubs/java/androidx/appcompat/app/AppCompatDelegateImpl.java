// Stand-in for AndroidX AppCompat's AppCompatDelegateImpl (outside code not served here): applies the default
// night mode to its activity.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

public class AppCompatDelegateImpl extends AppCompatDelegate {

    public final Activity activity;
    public final Window mWindow;

    public AppCompatDelegateImpl(Activity activity) {
        this.activity = activity;
        this.mWindow = activity.getWindow();
    }

    /**
     * Only modes 1 and 2 take effect here, whereas AppCompat also resolves its automatic modes.
     */
    static int nightBits() {
        return sDefaultNightMode == 1 ? Configuration.UI_MODE_NIGHT_NO
                : sDefaultNightMode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_UNDEFINED;
    }

    /** Called from attachBaseContext: puts the default night mode into the activity's configuration. */
    public static void applyNightMode(Activity activity) {
        if (nightBits() != Configuration.UI_MODE_NIGHT_UNDEFINED) {
            Configuration override = new Configuration();
            override.uiMode = nightBits();
            activity.applyOverrideConfiguration(override);
        }
    }

    /** Recreates the activity when its night mode differs from the default; true if it did. */
    public boolean applyDayNight(boolean allowRecreation, boolean isLocalChange) {
        int bits = nightBits();
        int current = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (bits == Configuration.UI_MODE_NIGHT_UNDEFINED || bits == current || !allowRecreation) {
            return false;
        }
        activity.recreate();
        return true;
    }

    public void checkCloseActionMenu(MenuBuilder menu) {
        Window.Callback callback = mWindow.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
