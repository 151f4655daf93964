package runnables;

import com.google.android.gms.ads.AdRequest;

import ads.AppStoreHelper;

import app.ads2.ActivityLauncher;
import app.ads2.AdLoadCallback;
import app.ads2.AdState;

import com.app.quranthree.ui.activities.home.HomeActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.app.quranthree.R;

/**
 * 13: the ad gate's fallback, six seconds after a load began: a load still pending gives up, and
 * the close action runs. 18: Home's preload, eight seconds after it opened: an interstitial is
 * loaded into the ad gate's state for the next screen change.
 */
public final class DelayedAction implements Runnable {
    public final int type;
    public final Object target;

    public DelayedAction(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        if (type == 13) {
            AdState adState = (AdState) target;
            // Only a gate still waiting acts. Clearing the flag first means a second run finds
            // nothing to close.
            if (adState.dialogShown) {
                adState.dialogShown = false;
                adState.dismissDialog();
                adState.runAdClosedAction();
            }
            return;
        }
        // Any type other than 13 is the preload, and its target must be a HomeActivity.
        HomeActivity home = (HomeActivity) target;
        AdState adState = (AdState) ActivityLauncher.adStateHolder.getValue();
        // Skip when ads are paid off, a load is already running, an ad is already held, or Home is
        // closing.
        if (AppStoreHelper.status.active || ActivityLauncher.adLoading || adState.interstitialAd != null || home.isFinishing()) {
            return;
        }
        // Set before the load starts, so another preload or gate load is skipped until this one
        // settles.
        ActivityLauncher.adLoading = true;
        InterstitialAd.load(home, home.getString(R.string.interstitial_ad_unit_id), new AdRequest(new AdRequest.Builder(7)), new AdLoadCallback());
    }
}
