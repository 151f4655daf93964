// Stand-in for the ads SDK's JavaScript session bridge (outside code not served here): y is its session service.
package com.google.android.gms.internal.ads;

public final class JavaScriptSessionBridge {
    public final JavaScriptSessionService y;

    public JavaScriptSessionBridge(JavaScriptSessionService y) {
        this.y = y;
    }
}
