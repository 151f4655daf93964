// Stand-in for the ads SDK's JavaScriptSessionService (outside code not served here): the open sessions by ad session id (A).
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public final class sd {
    public final HashMap<String, vs> A = new HashMap<>();

    public static void s(sd service, String adSessionId) {
        service.A.put(adSessionId, new vs());
    }
}
