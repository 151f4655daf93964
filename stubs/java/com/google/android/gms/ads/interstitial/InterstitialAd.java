// Stand-in for the ads SDK's InterstitialAd (outside code not served here): a load answers "no fill" unless a test
// sets fill, then it delivers an ad whose show() runs its content callback.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.InterstitialAdImpl;

import com.google.android.gms.ads.AdRequest;
import adsdk.AdWebLoader;

public abstract class InterstitialAd {

    /** Test hook: true makes the next loads answer an ad instead of "no fill". */
    public static boolean fill;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        boolean filled = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                callback.onAdLoaded(new InterstitialAdImpl());
            } else {
                callback.onAdFailedToLoad(new AdWebLoader("No fill."));
            }
        });
    }

    public abstract void show(Activity activity);
}
