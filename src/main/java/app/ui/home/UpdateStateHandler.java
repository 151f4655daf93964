/*
 * Callback that takes an AppUpdateInfo result, with the index fixed at construction choosing
 * between two behaviours. Index 0 starts the update flow when availability is 2 and default
 * options allow that update type. Any other index shows the restart snackbar for install status
 * 11, or else starts the flow again when availability is 3. Both branches return Unit.
 */
package app.ui.home;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.app.quranthree.ui.activities.home.HomeActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import kotlin.Unit;

public final class UpdateStateHandler extends Lambda implements Function1 {
    public final int index;
    public final HomeActivity activity;

    public UpdateStateHandler(HomeActivity activity, int index) {
        // Passes arity 1 to Lambda, matching the single result argument that invoke takes.
        super(1);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.index) {
            case 0: {
                AppUpdateInfo updateInfo = (AppUpdateInfo) result;
                // Each check uses fresh default AppUpdateOptions; if the type is not allowed or no
                // manager is set, nothing starts.
                if (updateInfo.updateAvailability() == 2 && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder().build()) && activity.appUpdateManager != null) {
                    AppUpdateOptions options = AppUpdateOptions.newBuilder().build();
                    AppUpdateManager.startUpdateFlowForResult(updateInfo, activity.resultLauncher, options);
                }
                return Unit.INSTANCE;
            }
            default: {
                AppUpdateInfo updateInfo = (AppUpdateInfo) result;
                // Install status is tested before availability, so status 11 shows the snackbar
                // even when availability is 3.
                if (updateInfo.installStatus() == 11) {
                    HomeActivity.showRestartSnackbar(activity);
                } else if (updateInfo.updateAvailability() == 3 && activity.appUpdateManager != null) {
                    AppUpdateOptions options = AppUpdateOptions.newBuilder().build();
                    AppUpdateManager.startUpdateFlowForResult(updateInfo, activity.resultLauncher, options);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
