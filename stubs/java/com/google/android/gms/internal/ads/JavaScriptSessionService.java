// Stand-in for the ads SDK's JavaScriptSessionService (outside code not served here): the open sessions by ad session id (A).
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public final class JavaScriptSessionService {
    public final HashMap<String, MeasurementAdSession> A = new HashMap<>();

    public static void s(JavaScriptSessionService service, String adSessionId) {
        service.A.put(adSessionId, new MeasurementAdSession());
    }
}
