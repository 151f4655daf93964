/*
 * Callbacks for an established connection and a suspension with its cause code.
 */
package com.google.android.gms.common.api.internal;

public interface ConnectionCallbacks {
    void onConnectionSuspended(int cause);

    void onConnected();
}
