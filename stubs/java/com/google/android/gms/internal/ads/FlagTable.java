// Stand-in for the ads SDK's flag table (outside code not served here): keys of the signal webview flags.
package com.google.android.gms.internal.ads;

public final class FlagTable {
    public static final String WEBVIEW_INIT_RETRY_ENABLED = "signals:webview_init_retry_enabled";
    public static final String WEBVIEW_INIT_MAX_RETRIES = "signals:webview_init_max_retries";
}
