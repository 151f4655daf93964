/*
 * Receives an interstitial load result, stores the ad in the shared AdState (null on failure),
 * clears ActivityLauncher.adLoading and logs the outcome; unlike InterstitialCallback, it neither
 * closes a dialog nor shows the ad.
 */
package app.ads2;

import kotlin.jvm.internal.Intrinsics;

import adsdk.AdWebLoader;

import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(AdWebLoader loadAdError) {
        AdState currentState = (AdState) ActivityLauncher.adStateHolder.getValue();
        // With no cached ad, the next showInterstitial runs the close action directly.
        currentState.interstitialAd = null;
        ActivityLauncher.adLoading = false;
        Log.d("AdManager", "Ad failed to load: " + loadAdError.message);
    }

    @Override
    public final void onAdLoaded(Object ad) {
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        // Throws if the SDK hands back a null ad, before the shared state is touched.
        Intrinsics.checkNotNullParameter(interstitialAd, "ad");
        AdState currentState = (AdState) ActivityLauncher.adStateHolder.getValue();
        currentState.interstitialAd = interstitialAd;
        ActivityLauncher.adLoading = false;
        Log.d("AdManager", "Ad loaded successfully");
    }
}
