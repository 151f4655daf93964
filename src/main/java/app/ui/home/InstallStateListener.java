package app.ui.home;

import android.widget.Toast;

import com.app.quranthree.ui.activities.home.HomeActivity;
import com.google.android.play.core.install.zza;

public final class InstallStateListener implements u3.a_2 {
    public final HomeActivity activity;

    public InstallStateListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void a(Object obj) {
        zza state = (zza) obj;
        // Status 11 prompts a restart; 4 removes this listener; every other status only shows a
        // toast.
        if (state.a == 11) {
            HomeActivity.showRestartSnackbar(this.activity);
            return;
        }
        if (state.a == 4) {
            HomeActivity homeActivity = this.activity;
            q3.d_2 appUpdateManager = homeActivity.appUpdateManager;
            if (appUpdateManager != null) {
                // Locks the manager then its registry, in that order, so removal cannot race with
                // other registry changes.
                synchronized (appUpdateManager) {
                    q3.c_2 updateListenerRegistry = appUpdateManager.b;
                    synchronized (updateListenerRegistry) {
                        updateListenerRegistry.a.w("unregisterListener");
                        updateListenerRegistry.d.remove(this);
                        updateListenerRegistry.a();
                    }
                }
                return;
            }
            return;
        }
        Toast.makeText(this.activity.getApplicationContext(), "App updating to the newer version.", 1).show();
    }
}
