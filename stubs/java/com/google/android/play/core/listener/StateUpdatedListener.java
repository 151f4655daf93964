// Stand-in for Play Core's StateUpdatedListener (outside code not served here): receives install or split-install session states.
package com.google.android.play.core.listener;

/**
 * Takes Object, where Play Core's listener is generic in its state type.
 */
public interface StateUpdatedListener {
    void onStateUpdate(Object state);
}
