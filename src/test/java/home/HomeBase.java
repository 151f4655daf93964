/*
 * Robolectric helpers shared by the Home screen tests. `home()` drives a fresh HomeActivity
 * through its full startup lifecycle. `idle()` runs work posted to the main looper. `next()`
 * asserts which screen was started, and `withText()` finds a visible label anywhere in a view
 * tree. `resetStatics` runs around every test and puts the static ad, premium, update and ad-state
 * fields back to known values, so no test sees flags left by another. `adState()` reads the shared
 * ad state through the launcher's static holder.
 */
package home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads2.ActivityLauncher;
import app.ads2.AdState;
import com.app.quranthree.ui.activities.home.HomeActivity;
import common.SharedState;
import core.AppSettings;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import settings.AppState;
import settings.Flags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Shared by the home tests: Home as the launcher opens it, the next screen started, and the static state reset. */
@RunWith(RobolectricTestRunner.class)
public abstract class HomeBase {

    static ActivityController<HomeActivity> home() {
        // `setup()` runs create, start, postCreate, resume and visible in order, so the returned
        // controller holds a resumed, shown activity.
        return Robolectric.buildActivity(HomeActivity.class).setup();
    }

    static void idle() {
        // Under the paused looper, posted tasks wait until the looper is idled, so a start posted
        // by a click handler is only recorded after this call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the activity started, checked to be of the given class. */
    static Intent next(Activity activity, Class<?> screen) {
        // Robolectric removes the intent from the started queue as it returns it, so each call
        // yields the next start and a repeated call for the same start gets null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started, expected " + screen.getSimpleName(), intent);
        // Compares class names, because the intent carries only a component name and not a Class
        // object.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The shown text view under view that reads text, else null. */
    static TextView withText(View view, String text) {
        // A view matches only if its text equals the given text and it is shown, meaning it and
        // every ancestor are visible and attached. A hidden bar with the same text is skipped.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so the first shown match found in that order is
            // returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Null when nothing shown matches, which lets tests assert that a bar has gone.
        return null;
    }

    static AdState adState() {
        // The holder's value is cast to AdState, and the reset below writes through it.
        return (AdState) ActivityLauncher.adStateHolder.getValue();
    }

    /**
     * Runs both before and after each test, so a test that fails halfway still leaves the statics
     * reset for the next class.
     */
    @Before
    @After
    public void resetStatics() {
        AppSettings.isPremium = false;
        ads.AppStoreHelper.INSTANCE.init();
        AppState.adsRemoved = false;
        Flags.adsSuppressed = false;
        SharedState.adCooldownElapsed = true;
        SharedState.adCooldownTicks = 0;
        com.google.android.gms.ads.interstitial.InterstitialAd.fill = false;
        com.google.android.play.core.appupdate.AppUpdateManager.availableUpdate = null;
        appupdate.UpdateManagerHolder.component = null;
        ActivityLauncher.adLoading = false;
        // The interstitial, the dialog flag and the dialog are cleared so that no ad gate state
        // carries from one test into the next.
        adState().interstitialAd = null;
        adState().dialogShown = false;
        adState().dialog = null;
    }
}
