// Stand-in for Play Core's app-update component (outside code not served here): provides the one update manager.
package component;

import core.PlayCoreContext;
import provider.UpdateManagerProvider;

public final class AppUpdateComponent {

    public final UpdateManagerProvider managerProvider;

    public AppUpdateComponent(PlayCoreContext playCoreContext) {
        this.managerProvider = new UpdateManagerProvider(playCoreContext);
    }
}
