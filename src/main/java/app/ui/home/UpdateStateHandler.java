package app.ui.home;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.app.quranthree.ui.activities.home.HomeActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import kotlin.Unit;

public final class UpdateStateHandler extends Lambda implements Function1 {
    public final int index;
    public final HomeActivity activity;

    public UpdateStateHandler(HomeActivity homeActivity, int i) {
        super(1);
        this.index = i;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        HomeActivity activity = this.activity;
        switch (i) {
            case 0:
                AppUpdateInfo updateEvent = (AppUpdateInfo) obj;
                // Starts the flow only when availability is 2, the chosen options are allowed, and
                // a manager exists.
                if (updateEvent.updateAvailability() == 2 && updateEvent.isUpdateTypeAllowed(AppUpdateOptions.newBuilder().build()) && activity.appUpdateManager != null) {
                    AppUpdateOptions options = AppUpdateOptions.newBuilder().build();
                    appupdate.UpdateManager.startUpdateFlowForResult(updateEvent, activity.resultLauncher, options);
                }
                return Unit.INSTANCE;
            default:
                AppUpdateInfo updateEvent2 = (AppUpdateInfo) obj;
                // Status 11 means the download is done, so the user is asked to restart instead of
                // a new flow starting.
                if (updateEvent2.installStatus() == 11) {
                    HomeActivity.showRestartSnackbar(activity);
                } else if (updateEvent2.updateAvailability() == 3 && activity.appUpdateManager != null) {
                    AppUpdateOptions options2 = AppUpdateOptions.newBuilder().build();
                    appupdate.UpdateManager.startUpdateFlowForResult(updateEvent2, activity.resultLauncher, options2);
                }
                return Unit.INSTANCE;
        }
    }
}
