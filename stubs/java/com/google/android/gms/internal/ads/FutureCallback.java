// Stand-in for the ads SDK's future callback (outside code not served here): onSuccess on success, onFailure on failure.
package com.google.android.gms.internal.ads;

public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable failure);
}
