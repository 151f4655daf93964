// Stand-in for the ads SDK's error log (outside code not served here).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ErrorLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
