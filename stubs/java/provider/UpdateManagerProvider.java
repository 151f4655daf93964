// Stand-in for Play Core's update manager provider (outside code not served here): builds the manager once.
package provider;

import appupdate.UpdateListenerRegistry;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateService;
import core.PlayCoreContext;

public final class UpdateManagerProvider {

    private final PlayCoreContext playCoreContext;
    private AppUpdateManager manager;

    public UpdateManagerProvider(PlayCoreContext playCoreContext) {
        this.playCoreContext = playCoreContext;
    }

    public synchronized Object get() {
        if (manager == null) {
            UpdateListenerRegistry registry = new UpdateListenerRegistry();
            manager = new AppUpdateManager(new AppUpdateService(registry), registry, playCoreContext.context);
        }
        return manager;
    }
}
