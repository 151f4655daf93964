// Stand-in for the ads SDK's future callback (outside code not served here): p on success, u on failure.
package com.google.android.gms.internal.ads;

public interface FutureCallback {
    void p(Object result);

    void u(Throwable failure);
}
