/*
 * Receives the result of a load started behind the loading dialog. Both outcomes clear
 * dialogShown, so a later showAd can load again, and both dismiss the dialog. On failure the
 * cached ad is dropped and the close action runs at once; on success the ad is stored and shown
 * with the pending close action.
 */
package app.ads2;

import kotlin.jvm.internal.Intrinsics;

import adsdk.AdWebLoader;


import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialCallback extends InterstitialAdLoadCallback {
    public final AdState adState;

    public InterstitialCallback(AdState adState) {
        this.adState = adState;
    }

    @Override
    public final void onAdFailedToLoad(AdWebLoader adError) {
        this.adState.dialogShown = false;
        this.adState.interstitialAd = null;
        this.adState.dismissDialog();
        this.adState.runAdClosedAction();
    }

    @Override
    public final void onAdLoaded(Object ad) {
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        this.adState.dialogShown = false;
        this.adState.interstitialAd = interstitialAd;
        this.adState.dismissDialog();
        // Reads the close action set by the latest showAd call, not the one current when the load
        // began.
        AdClosedAction adClosedAction = this.adState.actionOnAdClosedListener;
        if (adClosedAction == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActionOnAdClosedListener");
            throw null;
        }
        this.adState.showInterstitial(adClosedAction);
    }
}
