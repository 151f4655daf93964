/*
 * Turns install state changes from the app update manager into feedback on HomeActivity. Status 11
 * shows a restart snackbar, and status 4 makes the listener unregister itself from the manager's
 * registry. Every other status shows an updating toast.
 */
package app.ui.home;

import android.widget.Toast;

import com.app.quranthree.ui.activities.home.HomeActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.listener.StateUpdatedListener;

public final class InstallStateListener implements StateUpdatedListener {
    public final HomeActivity activity;

    public InstallStateListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(Object update) {
        // The cast assumes the manager delivers InstallState objects; any other type throws
        // ClassCastException.
        InstallState state = (InstallState) update;
        if (state.installStatus() == 11) {
            HomeActivity.showRestartSnackbar(this.activity);
            return;
        }
        if (state.installStatus() == 4) {
            AppUpdateManager appUpdateManager = this.activity.appUpdateManager;
            if (appUpdateManager != null) {
                // Locks the manager first and then its registry, in that order, before this
                // listener is removed and the registry refreshes its registration.
                synchronized (appUpdateManager) {
                    appupdate.UpdateListenerRegistry updateListenerRegistry = appUpdateManager.listenerRegistry;
                    synchronized (updateListenerRegistry) {
                        updateListenerRegistry.logger.info("unregisterListener");
                        updateListenerRegistry.listeners.remove(this);
                        updateListenerRegistry.refreshRegistration();
                    }
                }
                return;
            }
            return;
        }
        // Reached for every status other than 11 and 4, so the toast can show more than once
        // during one update.
        Toast.makeText(this.activity.getApplicationContext(), "App updating to the newer version.", Toast.LENGTH_LONG).show();
    }
}
