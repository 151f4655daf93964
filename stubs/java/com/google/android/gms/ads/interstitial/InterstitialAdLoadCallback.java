// Stand-in for the ads SDK's InterstitialAdLoadCallback (outside code not served here).
package com.google.android.gms.ads.interstitial;

import adsdk.AdWebLoader;

public abstract class InterstitialAdLoadCallback {

    /**
     * Both are abstract here; the SDK gives them empty bodies.
     */
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(AdWebLoader error);
}
