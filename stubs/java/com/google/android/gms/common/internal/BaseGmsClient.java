// Stand-in for Play services' BaseGmsClient callbacks (outside code not served here): connection progress and sign-out.
package com.google.android.gms.common.internal;

public abstract class BaseGmsClient {

    public interface ConnectionProgressReportCallbacks {
    }

    public interface SignOutCallbacks {
    }
}
