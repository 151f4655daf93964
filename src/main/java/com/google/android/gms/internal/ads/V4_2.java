package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

/** Ad data for the ad web view's address: b gives its signals for a context, d() adds them to the address. */
public final class V4_2 {
    public Signals b;

    public interface Signals {
        String c(Context context);
    }

    public static Uri d(Uri uri, String signals) throws W4_2 {
        if (signals == null) {
            throw new W4_2();
        }
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }
}
