// Stand-in for Play Core's AppUpdateManager (outside code not served here): reports no update unless a test sets availableUpdate.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;

import appupdate.UpdateListenerRegistry;
import androidx.activity.result.ActivityResultLauncher;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppUpdateManager {

    /** Test hook: what getAppUpdateInfo answers, e.g. new AppUpdateInfo(2, 0, flowIntent) or a downloaded one, new AppUpdateInfo(2, 11, null). */
    public static AppUpdateInfo availableUpdate;

    public final AppUpdateService updateService;
    public final UpdateListenerRegistry listenerRegistry;
    public final Context context;

    public AppUpdateManager(AppUpdateService updateService, UpdateListenerRegistry listenerRegistry, Context context) {
        this.updateService = updateService;
        this.listenerRegistry = listenerRegistry;
        this.context = context;
    }

    public Task getAppUpdateInfo() {
        AppUpdateInfo info = availableUpdate;
        TaskCompletionSource source = new TaskCompletionSource();
        // Answers at once, without asking the Play Store.
        source.setResult(info != null ? info : new AppUpdateInfo(1, 0, null));
        return source.task;
    }

    /** Starts the update flow's intent for a result; false when the info offers no flow for these options. */
    public static boolean startUpdateFlowForResult(AppUpdateInfo info, ActivityResultLauncher launcher, AppUpdateOptions options) {
        // Unlike Play Core, the same info can start the flow more than once.
        PendingIntent flowIntent = info.getUpdateFlowIntent(options);
        if (flowIntent == null) {
            return false;
        }
        try {
            launcher.activity.startIntentSenderForResult(flowIntent.getIntentSender(), 0, null, 0, 0, 0);
            return true;
        } catch (IntentSender.SendIntentException e) {
            return false;
        }
    }
}
