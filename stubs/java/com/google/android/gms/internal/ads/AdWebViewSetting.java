// Stand-in for the ads SDK's ad web view setting (outside code not served here).
package com.google.android.gms.internal.ads;

/** A setting of the ad web view; URL_PATH is the path of its address (only the query is kept, after "#"). */
public final class AdWebViewSetting {
    public static final AdWebViewSetting URL_PATH = new AdWebViewSetting("");

    private final Object value;

    private AdWebViewSetting(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
