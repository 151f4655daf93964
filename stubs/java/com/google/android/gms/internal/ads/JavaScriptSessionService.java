// Stand-in for the ads SDK's JavaScriptSessionService (outside code not served here): the open sessions by ad session id.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public final class JavaScriptSessionService {
    public final HashMap<String, MeasurementAdSession> sessions = new HashMap<>();

    public static void startSession(JavaScriptSessionService service, String adSessionId) {
        service.sessions.put(adSessionId, new MeasurementAdSession());
    }
}
