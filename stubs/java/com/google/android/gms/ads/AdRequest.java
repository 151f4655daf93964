// Stand-in for the ads SDK's AdRequest (outside code not served here): built from a RequestBuilder, for banners and interstitials.
package com.google.android.gms.ads;

import ads.RequestBuilder;

public final class AdRequest {


    public AdRequest(RequestBuilder builder) {
    }
}
