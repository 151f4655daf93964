/*
 * Holds the mutable state of the ad flow: the cached interstitial, the activity, ad unit id,
 * pending close action, loading dialog and the flag that blocks concurrent loads. showInterstitial
 * either attaches InterstitialContentCallback and shows the cached ad, or runs the close action
 * when nothing is cached. runAdClosedAction clears the cached ad on the shared instance and then
 * acts on the action's tag.
 */
package app.ads2;

import kotlin.jvm.internal.Intrinsics;

import client.ContentCallbackAdapter;

import android.app.Dialog;
import android.content.Intent;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.InterstitialAdImpl;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import logging.Logger;

public final class AdState {
    public InterstitialAd interstitialAd;
    public AppCompatActivity context;
    public String interstitialId;
    public AdClosedAction actionOnAdClosedListener;
    public Dialog dialog;
    public boolean dialogShown;

    /**
     * Dismisses only a dialog that is still showing; an IllegalArgumentException from dismiss is
     * swallowed so it never reaches the load callback.
     */
    public final void dismissDialog() {
        try {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                if (!dialog.isShowing()) {
                    dialog = null;
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        } catch (IllegalArgumentException unused) {
        }
    }

    /**
     * Throws if no close action was ever set; showAd always sets one before any path can get here.
     */
    public final void runAdClosedAction() {
        String action;
        AdClosedAction listener = this.actionOnAdClosedListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActionOnAdClosedListener");
            throw null;
        }
        AdState adState = (AdState) ActivityLauncher.adStateHolder.getValue();
        // A cached ad is used once, so clearing it makes the next gated call load a fresh one.
        adState.interstitialAd = null;
        action = (String) listener.tag;
        // Any other tag does nothing.
        switch (action) {
            // "activity" and "activity1" both start the stored intent from the stored activity,
            // "backPress" finishes it, and "fragment" returns without acting.
            case "activity":
                ((AppCompatActivity) listener.activity).startActivity((Intent) listener.intent);
                return;
            case "fragment":
                return;
            case "activity1":
                ((AppCompatActivity) listener.activity).startActivity((Intent) listener.intent);
                return;
            case "backPress":
                ((AppCompatActivity) listener.activity).finish();
                return;
            default:
                return;
        }
    }

    public final void showInterstitial(AdClosedAction listener) {
        Intrinsics.checkNotNullParameter(listener, "actionOnAdClosedListener");
        // Stored first so the content callback can read the latest close action later.
        this.actionOnAdClosedListener = listener;
        InterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            InterstitialContentCallback contentCallback = new InterstitialContentCallback(this);
            InterstitialAdImpl adImpl = (InterstitialAdImpl) ad;
            try {
                // The content callback is attached only when the ad's manager exists; a
                // RemoteException is logged and the ad is still shown.
                if (adImpl.adManager != null) {
                    adImpl.adManager.setContentCallback(new ContentCallbackAdapter(contentCallback));
                }
            } catch (RemoteException e) {
                Logger.warn("#007 Could not call remote method.", e);
            }
            InterstitialAd currentAd = this.interstitialAd;
            if (currentAd != null) {
                AppCompatActivity context = this.context;
                if (context != null) {
                    currentAd.show(context);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            }
            return;
        }
        // With no ad cached, navigation goes on at once without an ad.
        runAdClosedAction();
    }
}
