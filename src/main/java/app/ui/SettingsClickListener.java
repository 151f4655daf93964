/*
 * Dialog button handler with two behaviours chosen by an action code. Code 0 starts an on-demand
 * install of one feature module through the shared SplitInstallDialog manager and attaches
 * completion, success and failure callbacks on the main thread. Any other code opens the system
 * location settings. The install path needs SplitInstallDialog.initSplitInstallManager to have run
 * first, and the settings path needs the stored context to be a LocationState.
 */
package app.ui;

import actions.ContextRunnable;
import listeners.FeatureCallback;
import executor.TaskExecutor;
import listeners.TaskListener;
import app.compass.LocationState;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public final class SettingsClickListener implements android.content.DialogInterface.OnClickListener {
    public final int action;
    public final Context context;

    public SettingsClickListener(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                SplitInstallDialog splitInstallDialog = SplitInstallDialog.instance;
                // The first request only collects the module names; the second is built from it
                // and is the one actually submitted.
                SplitInstallRequest installRequestBuilder = new SplitInstallRequest();
                installRequestBuilder.moduleNames.add("noraniqiada");
                SplitInstallRequest installRequest = new SplitInstallRequest(installRequestBuilder);
                SplitInstallManager splitInstallManager = splitInstallDialog.splitInstallManager;
                Task task = splitInstallManager.startInstall(installRequest);
                FeatureCallback featureCallback = new FeatureCallback(9);
                TaskExecutor taskExecutor = TaskExecutors.MAIN_THREAD;
                // All three callbacks run on the main-thread executor, so they can touch the UI
                // directly.
                task.addOnCompleteListener(taskExecutor, featureCallback);
                // The success callback wraps a ContextRunnable bound to this listener's context.
                final ContextRunnable contextRunnable = new ContextRunnable(3, context);
                task.addOnSuccessListener(taskExecutor, new TaskListener(19, contextRunnable));
                task.addOnFailureListener(taskExecutor, new FeatureCallback(10));
                return;
            default:
                // The cast throws ClassCastException if the context is not a LocationState; the
                // activity it holds launches the settings screen.
                LocationState locationState = (LocationState) this.context;
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                locationState.activity.startActivity(intent);
                return;
        }
    }
}
