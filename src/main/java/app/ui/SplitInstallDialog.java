/*
 * Singleton holding the state for on-demand module installs: the SplitInstallManager, the progress
 * dialog and the listener registered for updates. initSplitInstallManager takes the manager from a
 * lazily built shared component and must run before installs start or progress is handled.
 * InstallProgressListener and SettingsClickListener then read these fields directly.
 * showInstallProgress reuses a dialog that is showing or opens a new one, then writes the size and
 * percent into it.
 */
package app.ui;

import component.ContextHolder;
import splitinstall.ComponentHolder;
import splitinstall.SplitInstallComponent;
import com.google.android.play.core.splitinstall.SplitInstallManager;

import com.app.quranthree.R;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class SplitInstallDialog {
    public static final SplitInstallDialog instance = new SplitInstallDialog();
    public SplitInstallManager splitInstallManager;
    public Dialog progressDialog;
    public InstallProgressListener installListener;

    public final void initSplitInstallManager(Context context) {
        SplitInstallComponent component;
        // The shared component is created once and reused for every caller.
        synchronized (ComponentHolder.class) {
            if (ComponentHolder.component == null) {
                Context applicationContext = context.getApplicationContext();
                ContextHolder contextHolder = new ContextHolder(applicationContext != null ? applicationContext : context);
                ComponentHolder.component = new SplitInstallComponent(contextHolder);
            }
            component = ComponentHolder.component;
        }
        // Each call replaces the stored manager with the one supplied by the shared component's
        // provider.
        this.splitInstallManager = (SplitInstallManager) component.managerProvider.get();
    }

    public final void showInstallProgress(Context context, int totalMebibytes, int percent) {
        // Any exception while building or updating the dialog is swallowed, leaving whatever
        // changes were already applied.
        try {
            Dialog dialog = this.progressDialog;
            // A new dialog is created when none exists or the previous one was dismissed, so a
            // closed dialog reappears on the next progress update; the transparent window
            // background lets the custom layout's own shape show.
            if (dialog == null || !dialog.isShowing()) {
                Dialog newDialog = new Dialog(context);
                newDialog.setContentView(R.layout.custom_progress_dialog);
                Window window = newDialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                newDialog.show();
                this.progressDialog = newDialog;
            }
            dialog = this.progressDialog;
            TextView textView = dialog != null ? (TextView) dialog.findViewById(R.id.progres) : null;
            if (textView != null) {
                // The text reads size then percent, for example "10/50" for a 10 MiB download at
                // the halfway point.
                textView.setText(totalMebibytes + "/" + percent);
            }
            dialog = this.progressDialog;
            ProgressBar progressBar = dialog != null ? (ProgressBar) dialog.findViewById(R.id.progressCircular) : null;
            if (progressBar != null) {
                progressBar.setProgress(percent);
            }
        } catch (Exception e) {
        }
    }
}
