// Stand-in for Play Core's install-state listener registry (outside code not served here): hands install states to its listeners.
package appupdate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import com.google.android.play.core.appupdate.internal.PlayCoreLogger;
import com.google.android.play.core.listener.StateUpdatedListener;

public final class UpdateListenerRegistry {

    public final PlayCoreLogger logger = new PlayCoreLogger("AppUpdateListenerRegistry : ");
    public final Set<StateUpdatedListener> listeners = new HashSet<>();

    /** The real registry (un)registers a receiver for the store's broadcasts; here states come through dispatch. */
    public void refreshRegistration() {
    }

    /** Hands an install state (a com.google.android.play.core.install.InstallState) to every listener; tests call it too. */
    public void dispatch(Object state) {
        ArrayList<StateUpdatedListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (StateUpdatedListener listener : copy) {
            listener.onStateUpdate(state);
        }
    }
}
