package com.google.ads.mediation;

import app.ads2.AdState;

/** The interstitial's content callback: once the ad is dismissed, the close action runs. */
public final class d_2 {
    public final AdState adState;

    public d_2(AdState adState) {
        this.adState = adState;
    }

    public final void onAdDismissedFullScreenContent() {
        adState.runAdClosedAction();
    }
}
