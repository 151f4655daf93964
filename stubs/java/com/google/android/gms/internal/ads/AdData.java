// Stand-in for the ads SDK's ad data for the web ad's address (outside code not served here).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

/** Ad data for the ad web view's address: signals gives its signals for a context, appendSignals() adds them to the address. */
public final class AdData {
    public Signals signals;

    public interface Signals {
        String getSignals(Context context);
    }

    public static Uri appendSignals(Uri uri, String signals) throws AdDataException {
        if (signals == null) {
            throw new AdDataException();
        }
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }
}
