package home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import ads.AppStoreHelper;
import com.app.quranthree.R;
import com.google.android.gms.ads.AdView;
import app.ads2.ActivityLauncher;
import com.app.quranthree.ui.activities.home.HomeActivity;
import com.app.quranthree.ui.activities.more.MoreFeaturesActivity;
import com.app.quranthree.ui.activities.quran.JuzzActivity;
import com.app.quranthree.ui.activities.quran.SajdahsActivity;
import com.app.quranthree.ui.activities.quran.SurahActivity;
import com.google.android.gms.internal.ads.InterstitialAdImpl;
import common.SharedState;
import core.AppSettings;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import settings.AppState;
import settings.Flags;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Ad gate tests. InterstitialAd.fill decides whether a load fills, and HomeBase resets all ad
 * state around each test.
 */
public class AdGateTest extends HomeBase {

    /**
     * Advances the main looper's clock and runs the delayed tasks that fall due, such as the 6 s
     * fallback and Home's 8 s preload.
     */
    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void setNetwork(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is read as no connection.
        shadowOf(manager).setActiveNetworkInfo(connected ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED) : null);
    }

    /** Asks the gate for an ad on the way to the surah list; the screen must open at once, with no loading dialog. */
    private static void opensAtOnceWithoutAd(HomeActivity home) {
        Dialog before = ShadowDialog.getLatestDialog();
        ActivityLauncher.showAd(home, new Intent(home, SurahActivity.class), "activity", true);
        // The same latest dialog means no loading dialog was shown.
        assertSame(before, ShadowDialog.getLatestDialog());
        next(home, SurahActivity.class);
    }

    /** With no ad (the stand-in's no fill) the screen opens after the loading dialog; a loaded ad is shown and
     *  the screen opens once it is dismissed; Home's preloaded ad likewise. */
    @Test
    public void screenOpensWithoutAdAndAfterDismissedAd() {
        HomeActivity home = home().get();
        SharedState.adCooldownElapsed = true;
        home.binding.hadithButton.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertNotNull(withText(loading.getWindow().getDecorView(), home.getString(R.string.loading_ad)));
        // Not cancelable, so back cannot skip the wait for the ad.
        assertFalse(shadowOf(loading).isCancelable());
        // The screen is held back until the ad try ends.
        assertNull(shadowOf(home).getNextStartedActivity());
        idleFor(6);                                   // no fill, then the 6 s fallback: one screen only
        assertFalse(loading.isShowing());
        next(home, SajdahsActivity.class);
        // The fallback opens the screen exactly once.
        assertNull(shadowOf(home).getNextStartedActivity());

        // From here loads fill, so the preload at 8 s obtains an ad.
        InterstitialAd.fill = true;
        idleFor(2);                                   // 8 s after Home opened: it preloads an ad
        InterstitialAdImpl preloaded = (InterstitialAdImpl) adState().interstitialAd;
        assertFalse(preloaded.showing);
        home.binding.quranButton.performClick();
        assertTrue(preloaded.showing);
        assertNull(shadowOf(home).getNextStartedActivity());
        preloaded.dismiss();
        next(home, SurahActivity.class);

        // The earlier ad try started the cooldown. Setting this again lets the next click ask for
        // an ad.
        SharedState.adCooldownElapsed = true;
        home.binding.qiblaButton.performClick();      // loads an ad on the way
        // With fill on, the ad loads within these 6 s and is shown.
        idleFor(6);
        InterstitialAdImpl ad = (InterstitialAdImpl) adState().interstitialAd;
        assertTrue(ad.showing);
        assertNull(shadowOf(home).getNextStartedActivity());
        ad.dismiss();
        next(home, JuzzActivity.class);
        // A shown ad is used up, and the state holds none afterwards.
        assertNull(adState().interstitialAd);
    }

    /** Right after an ad try the gate holds the next ad back for its cooldown; suppressed ads or no network also skip the ad. */
    @Test
    public void adWaitsForCooldownNetworkAndNotSuppressed() {
        HomeActivity home = home().get();
        SharedState.adCooldownElapsed = true;
        // This try finds no fill and starts the cooldown. The next request, with the flag not set
        // again, opens at once.
        ActivityLauncher.showAd(home, new Intent(home, SurahActivity.class), "activity", true);
        idle();
        next(home, SurahActivity.class);
        opensAtOnceWithoutAd(home);

        SharedState.adCooldownElapsed = true;
        // Even with the cooldown over, the flag alone skips the ad.
        Flags.adsSuppressed = true;
        opensAtOnceWithoutAd(home);
        Flags.adsSuppressed = false;
        setNetwork(false);
        // Set again before each case, so only the flag or the network decides.
        SharedState.adCooldownElapsed = true;
        opensAtOnceWithoutAd(home);
        setNetwork(true);
    }

    /** Paid: Home hides the purchase banner, preloads no ad, and the gate opens screens with no ad. */
    @Test
    public void paidStateShowsNoAds() {
        // Set before Home opens, because Home reads it while opening.
        AppSettings.isPremium = true;
        InterstitialAd.fill = true;
        HomeActivity home = home().get();
        assertEquals(View.GONE, home.binding.updateBanner.getVisibility());
        assertTrue(AppStoreHelper.status.active);
        // Past the 8 s preload, and nothing loads even though fill is on.
        idleFor(9);
        assertNull(adState().interstitialAd);
        SharedState.adCooldownElapsed = true;
        opensAtOnceWithoutAd(home);
    }

    /** The close action's tags: "activity1" starts the screen, "backPress" closes the caller, others do nothing. */
    @Test
    public void tagsDecideTheCloseAction() {
        HomeActivity home = home().get();
        Intent surahs = new Intent(home, SurahActivity.class);
        // With false, the close action runs at once, without idling the looper.
        ActivityLauncher.showAd(home, surahs, "activity1", false);
        next(home, SurahActivity.class);
        ActivityLauncher.showAd(home, surahs, "fragment", false);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
        // The intent is empty, because backPress only finishes the caller.
        ActivityLauncher.showAd(home, new Intent(), "backPress", false);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(home.isFinishing());
    }

    /** The more-features banner is in place while ads are allowed; not when ads were removed or there is no network. */
    @Test
    public void bannerOnlyWhenAdsAllowed() {
        FrameLayout box = (FrameLayout) Robolectric.buildActivity(MoreFeaturesActivity.class).setup().get().binding.adContainer;
        assertEquals(1, box.getChildCount());
        assertTrue(box.getChildAt(0) instanceof AdView);
        AppState.adsRemoved = true;
        // Each screen is built anew because the banner is decided when it is set up.
        assertEquals(0, ((FrameLayout) Robolectric.buildActivity(MoreFeaturesActivity.class).setup().get().binding.adContainer).getChildCount());
        AppState.adsRemoved = false;
        setNetwork(false);
        assertEquals(0, ((FrameLayout) Robolectric.buildActivity(MoreFeaturesActivity.class).setup().get().binding.adContainer).getChildCount());
    }
}
