/*
 * Routes clicks on the more-features screen to their destinations, with one mode per button, all
 * acting on the same activity. Most modes start another screen, some through a launcher helper
 * with a flag and some directly. Two modes first check a runtime permission and, when it is
 * missing, request it instead of navigating. Mode 1 opens an installable module's screen if that
 * module is present and otherwise asks the user to download it, while mode 0 behaves like the back
 * button.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.app.quranthree.ui.activities.learn_islam.NamazActivity;
import com.app.quranthree.ui.activities.more.CustomAlertsActivity;
import com.app.quranthree.ui.activities.more.CustomerSupportActivity;
import com.app.quranthree.ui.activities.more.MoreFeaturesActivity;
import com.app.quranthree.ui.activities.more.qibla.QiblaCompassActivity;
import com.app.quranthree.ui.activities.quran.QuranInfoActivity;
import com.app.quranthree.ui.activities.quran.StopSignsActivity;

import permissions.PermissionStatus;
import requests.PermissionRequests;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertParams;
import app.ads2.ActivityLauncher;
import app.ui.CancelClickListener;
import app.ui.SettingsClickListener;
import app.ui.SplitInstallDialog;
import com.google.android.play.core.splitinstall.SplitInstallManager;

public final class MoreFeaturesClickListener implements View.OnClickListener {

    /**
     * 0 is back, 1 the module, 2 CustomAlertsActivity, 3 QuranInfoActivity, 4
     * QiblaCompassActivity, 5 StopSignsActivity and 6 CustomerSupportActivity; any other value
     * opens NamazActivity.
     */
    public final int mode;
    public final MoreFeaturesActivity activity;

    public MoreFeaturesClickListener(MoreFeaturesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                int defaultCode = MoreFeaturesActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Goes through the dispatcher so that registered back callbacks get their turn
                // instead of the activity finishing directly.
                activity.getOnBackPressedDispatcher().onBackPressed();
            }
            case 1 -> {
                int defaultCode = MoreFeaturesActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The installer is a shared singleton. Its manager is created on first use with
                // this activity and then reused by later clicks.
                SplitInstallDialog installer = SplitInstallDialog.instance;
                if (installer.splitInstallManager == null) {
                    installer.initSplitInstallManager(activity);
                }
                SplitInstallManager installManager = installer.splitInstallManager;
                if (installManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("splitInstallManager");
                    throw null;
                }
                // The module name must match an installed module exactly. If it does, its screen
                // is started by class name within this app's package, and the rest of the branch
                // is skipped.
                if (installManager.getInstalledModules().contains("noraniqiada")) {
                    activity.startActivity(new Intent().setClassName(activity.getPackageName(), "com.app.noraniqiada.NoraniQaida"));
                    return;
                }
                // Otherwise a dialog states the download size and offers Download and Cancel
                // buttons; no screen is started by this click.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                AlertParams params = builder.P;
                params.mTitle = "Feature With Audio";
                params.mMessage = "Feature needs to be Download Before you can use it. \nTotal Size: 20 to 24 MB";
                SettingsClickListener downloadClickListener = new SettingsClickListener(activity, 0);
                params.mPositiveButtonText = "Download";
                params.mPositiveButtonListener = downloadClickListener;
                CancelClickListener cancelClickListener = new CancelClickListener(0);
                params.mNegativeButtonText = "Cancel";
                params.mNegativeButtonListener = cancelClickListener;
                builder.create().show();
            }
            case 2 -> {
                int defaultCode = MoreFeaturesActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Notifications need a runtime grant only from API 33, so older devices go
                // straight to the alerts screen. Without the grant, this click only requests it
                // with code 1, and the user must tap again after granting to reach the screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (PermissionStatus.check(activity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                        activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
                        return;
                    } else {
                        ActivityLauncher.launch(activity, new Intent(activity, CustomAlertsActivity.class), "activity", true);
                        return;
                    }
                }
                ActivityLauncher.launch(activity, new Intent(activity, CustomAlertsActivity.class), "activity", true);
            }
            case 3 -> {
                int defaultCode = MoreFeaturesActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityLauncher.launch(activity, new Intent(activity, QuranInfoActivity.class), "activity", false);
            }
            case 4 -> {
                int defaultCode = MoreFeaturesActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Location permission is requested through a helper with the activity's own
                // request code. The compass screen opens only when the grant already exists, which
                // means a later click.
                if (PermissionStatus.check(activity, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                    PermissionRequests.request(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, activity.PERMISSION_REQUEST_CODE);
                    return;
                } else {
                    ActivityLauncher.launch(activity, new Intent(activity, QiblaCompassActivity.class), "activity", true);
                    return;
                }
            }
            case 5 -> {
                int defaultCode = MoreFeaturesActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Started directly, without the launcher helper that modes 2, 3, 4 and the default
                // use.
                activity.startActivity(new Intent(activity, StopSignsActivity.class));
            }
            case 6 -> {
                int defaultCode = MoreFeaturesActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Also started directly, with no permission check.
                activity.startActivity(new Intent(activity, CustomerSupportActivity.class));
            }
            default -> {
                int defaultCode = MoreFeaturesActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityLauncher.launch(activity, new Intent(activity, NamazActivity.class), "activity", true);
            }
        }
    }
}
