package client;

import com.google.ads.mediation.d_2;

/** Hands the ad's content events on to the ad gate's callback. */
public final class ContentCallbackAdapter {
    public final d_2 callback;

    public ContentCallbackAdapter(d_2 callback) {
        this.callback = callback;
    }

    public final void onAdDismissed() {
        callback.onAdDismissedFullScreenContent();
    }
}
