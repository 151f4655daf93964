package actions;

import android.content.Context;

import app.ui.InstallProgressListener;
import app.ui.SplitInstallDialog;

/** Type 3: once the module install has started, follows its session states with an InstallProgressListener. */
public final class ContextRunnable implements Runnable {
    public final Context context;

    public ContextRunnable(int type, Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        // Uses the dialog's shared instance, so it must already be set when this runs.
        SplitInstallDialog splitInstallDialog = SplitInstallDialog.instance;
        // The listener is stored on the dialog first so the dialog holds the same instance it
        // registers.
        splitInstallDialog.installListener = new InstallProgressListener(context);
        splitInstallDialog.splitInstallManager.registerListener(splitInstallDialog.installListener);
    }
}
