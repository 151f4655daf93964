// Stand-in for the ads SDK's InterstitialAdLoadCallback (outside code not served here).
package interstitial;

import adsdk.AdWebLoader;

public abstract class FullScreenAdLoadCallback {

    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(AdWebLoader error);
}
