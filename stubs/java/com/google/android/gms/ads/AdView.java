// Stand-in for the ads SDK's AdView (outside code not served here): the banner, which lays out and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }
}
