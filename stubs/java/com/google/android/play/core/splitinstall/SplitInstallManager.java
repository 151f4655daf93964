// Stand-in for Play Core's SplitInstallManager (outside code not served here): no module is installed; startInstall
// answers a session id and a test pushes the session's states with pushState.
package com.google.android.play.core.splitinstall;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.listener.StateUpdatedListener;

public final class SplitInstallManager {

    /** Test hook: the modules reported installed (none unless a test adds one). */
    public static final Set<String> installedModules = new HashSet<>();

    private final Set<StateUpdatedListener> listeners = new HashSet<>();
    private int lastSessionId;

    public Set<String> getInstalledModules() {
        return new HashSet<>(installedModules);
    }

    /**
     * Succeeds at once and ignores the request; Play Core would install and report states.
     */
    public Task startInstall(SplitInstallRequest request) {
        TaskCompletionSource source = new TaskCompletionSource();
        source.setResult(++lastSessionId);
        return source.task;
    }

    public synchronized void registerListener(StateUpdatedListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregisterListener(StateUpdatedListener listener) {
        listeners.remove(listener);
    }

    /** Test hook: hands a session state to every registered listener. */
    public void pushState(SplitInstallSessionState state) {
        ArrayList<StateUpdatedListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (StateUpdatedListener listener : copy) {
            listener.onStateUpdate(state);
        }
    }
}
