/*
 * Reacts to Play Core split-install session updates using the shared SplitInstallDialog state.
 * Download progress opens or updates the progress dialog, and a finished download closes it. The
 * installing, installed, failed and canceled states show toasts or write logs. The installed,
 * failed and canceled states also unregister the listener stored in
 * SplitInstallDialog.installListener from the shared SplitInstallManager, so updates stop after a
 * terminal state. It expects initSplitInstallManager to have run, because those unregister paths
 * use the shared manager directly.
 */
package app.ui;

import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.listener.StateUpdatedListener;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class InstallProgressListener implements StateUpdatedListener {
    public final Context context;

    public InstallProgressListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onStateUpdate(Object update) {
        SplitInstallSessionState state = (SplitInstallSessionState) update;
        SplitInstallDialog splitInstallDialog = SplitInstallDialog.instance;
        // Status codes follow Play Core's SplitInstallSessionStatus values, matching the messages
        // below: 2 downloading, 3 downloaded, 4 installing, 5 installed, 6 failed, 7 canceled; any
        // other status is ignored.
        switch (state.status) {
            case 2:
                long bytesDownloaded = state.bytesDownloaded;
                long totalBytes = state.totalBytesToDownload;
                // Progress is skipped when the total is zero or unknown, which also avoids
                // dividing by zero. Example: 5,242,880 of 10,485,760 bytes gives percent 50 and a
                // size of 10 whole mebibytes, so the dialog shows "10/50".
                if (totalBytes > 0) {
                    // Any failure while updating the dialog is swallowed, so later updates still
                    // get handled.
                    try {
                        int percent = (int) ((bytesDownloaded * 100) / totalBytes);
                        splitInstallDialog.showInstallProgress(context, (int) (totalBytes / 1048576), percent);
                    } catch (Exception e) {
                    }
                }
                return;
            case 3:
                try {
                    Dialog progressDialog = splitInstallDialog.progressDialog;
                    // Only a dialog that is still showing is dismissed, and an
                    // IllegalArgumentException thrown while dismissing is ignored.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog = splitInstallDialog.progressDialog;
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                } catch (IllegalArgumentException e) {
                }
                Log.e("working", "monitorInstallProgress: Module downloaded.");
                return;
            case 4:
                Toast.makeText(context, "Module installing. Please wait for a while.", Toast.LENGTH_SHORT).show();
                return;
            case 5: {
                Toast.makeText(context, "Module INSTALLED.", Toast.LENGTH_SHORT).show();
                // Unregistering here ends progress delivery for this session; the progress dialog
                // is expected to have closed at the downloaded state.
                InstallProgressListener installProgressListener = splitInstallDialog.installListener;
                if (installProgressListener != null) {
                    SplitInstallManager splitInstallManager = splitInstallDialog.splitInstallManager;
                    splitInstallManager.unregisterListener(installProgressListener);
                }
                return;
            }
            case 6: {
                Log.e("working", "monitorInstallProgress: " + state.errorCode);
                Toast.makeText(context, "Module installing failed. Please try again later.", Toast.LENGTH_SHORT).show();
                // Failed and canceled states close the dialog without an isShowing check, then
                // unregister the same way as the installed state.
                if (splitInstallDialog.progressDialog != null) splitInstallDialog.progressDialog.dismiss();
                InstallProgressListener installProgressListener = splitInstallDialog.installListener;
                if (installProgressListener != null) {
                    SplitInstallManager splitInstallManager = splitInstallDialog.splitInstallManager;
                    splitInstallManager.unregisterListener(installProgressListener);
                }
                return;
            }
            case 7: {
                Log.e("working", "monitorInstallProgress: Module installation canceled.");
                if (splitInstallDialog.progressDialog != null) splitInstallDialog.progressDialog.dismiss();
                InstallProgressListener installProgressListener = splitInstallDialog.installListener;
                if (installProgressListener != null) {
                    SplitInstallManager splitInstallManager = splitInstallDialog.splitInstallManager;
                    splitInstallManager.unregisterListener(installProgressListener);
                }
                return;
            }
            default:
                return;
        }
    }
}
