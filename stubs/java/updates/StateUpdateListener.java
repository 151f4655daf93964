// Stand-in for Play Core's StateUpdatedListener (outside code not served here): receives install or split-install session states.
package updates;

public interface StateUpdateListener {
    void onStateUpdate(Object state);
}
