// Stand-in for Play Core's service client (outside code not served here): its handler runs the requests on the main Looper.
package com.google.android.play.core.appupdate.internal;

import android.os.Handler;
import android.os.Looper;

public final class ServiceClient {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
