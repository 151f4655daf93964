// Stand-in for the ads SDK's loaded InterstitialAd (outside code not served here): dismiss() is the user closing it.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.RemoteException;

import client.ContentCallbackAdapter;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The loaded interstitial: adManager holds the content callback that the ad gate sets before show();
 * dismiss() is the user closing the ad, which hands on to that callback.
 */
public final class InterstitialAdImpl extends InterstitialAd {
    public final Manager adManager = new Manager();
    public boolean showing;

    public static final class Manager {
        public ContentCallbackAdapter callback;

        public void setContentCallback(ContentCallbackAdapter callback) throws RemoteException {
            this.callback = callback;
        }
    }

    /**
     * Shows nothing and fires no callback; the SDK opens a full-screen ad.
     */
    @Override
    public void show(Activity activity) {
        showing = true;
    }

    public void dismiss() {
        showing = false;
        if (adManager.callback != null) {
            adManager.callback.onAdDismissed();
        }
    }
}
