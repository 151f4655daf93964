// Stand-in for the ads SDK's JavaScript session bridge (outside code not served here): it holds its session service.
package com.google.android.gms.internal.ads;

public final class JavaScriptSessionBridge {
    public final JavaScriptSessionService sessionService;

    public JavaScriptSessionBridge(JavaScriptSessionService sessionService) {
        this.sessionService = sessionService;
    }
}
