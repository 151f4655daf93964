/*
 * Routes screen navigation through an interstitial ad gate built on one lazily created AdState,
 * which the load and close callbacks share. showAd first writes the activity, ad unit id and close
 * action into that state, then picks a path. If the store status is active, the cooldown has not
 * elapsed, or ads are suppressed, ineligible or not wanted, it calls showInterstitial. That shows
 * a cached ad if one is held and otherwise runs the close action at once. Otherwise, with no
 * cached ad and no load underway, it shows a blocking loading dialog and starts a load.
 */
package app.ads2;

import kotlin.jvm.internal.Intrinsics;

import settings.Flags;

import com.google.android.gms.ads.AdRequest;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;

import ads.AppStoreHelper;


import common.SharedState;
import common.SharedValue;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Lazy;
import kotlin.LazyKt;

import runnables.DelayedAction;

import java.util.Timer;
import com.app.quranthree.R;

public abstract class ActivityLauncher {
    /**
     * Created on the first getValue by AdStateFactory; showAd, AdLoadCallback and
     * InterstitialCallback all work on this same AdState.
     */
    public static final Lazy adStateHolder = LazyKt.lazy(AdStateFactory.instance);
    /**
     * Cleared by AdLoadCallback whether the load succeeds or fails.
     */
    public static boolean adLoading;
    public static final SharedValue sharedValue = new SharedValue();
    // One timer thread runs every cooldown countdown.
    public static final Timer countdownTimer = new Timer();

    // The same gate under the name the screens call.
    public static void launch(AppCompatActivity context, Intent intent, String tag, boolean withAd) {
        showAd(context, intent, tag, withAd);
    }

    /**
     * The close listener is always replaced with one built from tag, context and intent, so the
     * latest call decides what happens after the ad.
     */
    public static void showAd(AppCompatActivity context, Intent intent, String tag, boolean withAd) {
        Intrinsics.checkNotNullParameter(context, "context");
        AdState adState = (AdState) adStateHolder.getValue();
        String interstitialId = context.getString(R.string.interstitial_ad_unit_id);
        Intrinsics.checkNotNullExpressionValue(interstitialId, "getString(...)");
        AdClosedAction listener = new AdClosedAction(tag, context, intent, 6);
        adState.getClass();
        adState.context = context;
        adState.interstitialId = interstitialId;
        // All three fields are overwritten before any branch, so a load already in progress shows
        // its ad in, and navigates with, the activity and intent of the latest call.
        adState.actionOnAdClosedListener = listener;
        // While the status flag is active, the cooldown is neither checked nor restarted.
        if (!AppStoreHelper.status.active) {
            // Read once, then cleared here, so a second call before the countdown's first tick
            // starts no second countdown.
            boolean cooldownElapsed = SharedState.adCooldownElapsed;
            if (cooldownElapsed) {
                SharedState.adCooldownElapsed = false;
                // Each call while the cooldown has elapsed starts a fresh one-second countdown that
                // keeps the flag cleared until 15 more ticks pass.
                countdownTimer.schedule(new AdCountdownTask(), 0L, 1000L);
            }
            // An ad is attempted only when all four conditions hold; for example, withAd false
            // skips it even after the cooldown has elapsed, and the countdown started above still
            // runs.
            if (cooldownElapsed && !Flags.adsSuppressed && AppStoreHelper.isEligible(context) && withAd) {
                AdClosedAction adClosedAction = adState.actionOnAdClosedListener;
                if (adClosedAction == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActionOnAdClosedListener");
                    throw null;
                }
                // dialogShown blocks a second concurrent load and is cleared by
                // InterstitialCallback on either result; if an ad is already cached, it is shown
                // straight away instead.
                if (adState.interstitialAd == null && !adState.dialogShown) {
                    adState.dialogShown = true;
                    AppCompatActivity dialogContext = adState.context;
                    if (dialogContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    Dialog loadingDialog = new Dialog(dialogContext);
                    loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    loadingDialog.setContentView(R.layout.dialog_loading);
                    Window window = loadingDialog.getWindow();
                    if (window != null) {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                    window = loadingDialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    loadingDialog.show();
                    // The user cannot dismiss the dialog; it goes away only through
                    // AdState.dismissDialog once the load reports back.
                    loadingDialog.setCancelable(false);
                    adState.dialog = loadingDialog;
                    AdRequest.Builder requestBuilder = new AdRequest.Builder(7);
                    AdRequest adRequest = new AdRequest(requestBuilder);
                    AppCompatActivity loadContext = adState.context;
                    if (loadContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    String loadId = adState.interstitialId;
                    if (loadId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mInterstitialID");
                        throw null;
                    }
                    InterstitialCallback loadCallback = new InterstitialCallback(adState);
                    // The result arrives in InterstitialCallback, which dismisses the dialog and
                    // then shows the ad or runs the close action.
                    InterstitialAd.load(loadContext, loadId, adRequest, loadCallback);
                    // Posted to the main thread with the same AdState, it runs after 6000 ms
                    // whether or not the load has answered by then.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(13, adState), 6000L);
                    return;
                }
                adState.showInterstitial(adClosedAction);
                return;
            }
            // Reached when the cooldown has not elapsed or an ad is not wanted; a cached ad is
            // still shown here if one is held.
            adState.showInterstitial(listener);
            return;
        }
        adState.showInterstitial(listener);
    }
}
