package client;

import app.ads2.InterstitialContentCallback;

/** Hands the ad's content events on to the ad gate's callback. */
public final class ContentCallbackAdapter {
    public final InterstitialContentCallback callback;

    public ContentCallbackAdapter(InterstitialContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Dismissal is the one event passed on; it leads to the gate's close action.
     */
    public final void onAdDismissed() {
        callback.onAdDismissedFullScreenContent();
    }
}
