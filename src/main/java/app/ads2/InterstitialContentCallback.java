package app.ads2;

/** The interstitial's content callback: once the ad is dismissed, the close action runs. */
public final class InterstitialContentCallback {
    public final AdState adState;

    public InterstitialContentCallback(AdState adState) {
        this.adState = adState;
    }

    /**
     * The close action runs only after dismissal, so the next step follows the ad going away.
     */
    public final void onAdDismissedFullScreenContent() {
        adState.runAdClosedAction();
    }
}
