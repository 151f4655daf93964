/*
 * Robolectric tests of the more-features screen. Each card starts its own activity, and a card
 * that needs a permission the app lacks requests it first. A permission result sends the user to
 * the app's settings page in only one case. open grants the given permissions to the application
 * before building the activity. click taps a view, advances the main looper seven seconds and
 * reads the next activity started.
 */
package more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.app.quranthree.R;
import com.app.quranthree.ui.activities.learn_islam.NamazActivity;
import com.app.quranthree.ui.activities.more.CustomAlertsActivity;
import com.app.quranthree.ui.activities.more.CustomerSupportActivity;
import com.app.quranthree.ui.activities.more.MoreFeaturesActivity;
import com.app.quranthree.ui.activities.more.qibla.QiblaCompassActivity;
import com.app.quranthree.ui.activities.quran.QuranInfoActivity;
import com.app.quranthree.ui.activities.quran.StopSignsActivity;
import java.util.concurrent.TimeUnit;
import layouts.MoreFeaturesBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MoreFeaturesTest {
    static final String NOTIFY = Manifest.permission.POST_NOTIFICATIONS;
    static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;

    static MoreFeaturesActivity open(String... granted) {
        // Permissions are granted before the build so the activity sees them from its first check.
        shadowOf(Alarms.app()).grantPermissions(granted);
        return Robolectric.buildActivity(MoreFeaturesActivity.class).setup().get();
    }

    /** Clicks the view and lets the ad gate run out; the screen started, or null. */
    static Intent click(Activity activity, View view) {
        view.performClick();
        // Advancing the looper clock seven seconds runs the callbacks the click posted with a
        // delay, so the started activity is recorded before it is read.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        // getNextStartedActivity removes the intent it returns, so each click reads only its own
        // screen.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachCardOpensItsScreen() {
        // Notification and fine-location permissions are granted, so no card stops to ask; cards
        // and screens below are paired by index.
        MoreFeaturesActivity activity = open(NOTIFY, FINE);
        MoreFeaturesBinding b = activity.binding;
        View[] cards = {b.cardCustomAlerts, b.cardQuranInfo, b.cardQibla, b.cardStopSigns, b.cardSupport, b.cardNamaz};
        Class<?>[] screens = {CustomAlertsActivity.class, QuranInfoActivity.class, QiblaCompassActivity.class,
                StopSignsActivity.class, CustomerSupportActivity.class, NamazActivity.class};
        for (int i = 0; i < cards.length; i++) {
            assertEquals(screens[i].getName(), click(activity, cards[i]).getComponent().getClassName());
        }
        // The plain screens show their titles, and their back arrow closes them.
        Activity info = Robolectric.buildActivity(QuranInfoActivity.class).setup().get();
        assertEquals(info.getString(R.string.title_quran_info),
                ((TextView) info.findViewById(R.id.tv_title)).getText().toString());
        info.findViewById(R.id.action_back).performClick();
        assertTrue(info.isFinishing());
        b.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingPermissionsAreAskedAndARefusalForGoodOpensTheAppSettings() {
        // Robolectric records a permission request as a started activity with this action.
        String ask = "android.content.pm.action.REQUEST_PERMISSIONS";
        // With nothing granted, the alerts card asks for notifications and the Qibla card asks for
        // fine location.
        MoreFeaturesActivity alerts = open();
        assertEquals(ask, click(alerts, alerts.binding.cardCustomAlerts).getAction());
        assertEquals(NOTIFY, shadowOf(alerts).getLastRequestedPermission().requestedPermissions[0]);
        MoreFeaturesActivity activity = open();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(ask, click(activity, activity.binding.cardQibla).getAction());
        assertEquals(FINE, shadow.getLastRequestedPermission().requestedPermissions[0]);
        // requestCode is checked against the activity's own constant; the results below then use
        // codes 1 and 2.
        assertEquals(activity.PERMISSION_REQUEST_CODE, shadow.getLastRequestedPermission().requestCode);

        String[] asked = {FINE};
        // Results 0 and -1 are the platform's granted and denied values. A grant, a denial while a
        // rationale may still be shown, and a denial under request code 2 all open nothing.
        activity.onRequestPermissionsResult(1, asked, new int[] {0});
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(FINE, true);
        activity.onRequestPermissionsResult(1, asked, new int[] {-1});
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(FINE, false);
        activity.onRequestPermissionsResult(2, asked, new int[] {-1});
        assertNull("granted, refused once or another request: no settings page", shadow.getNextStartedActivity());
        // A denial under code 1 with no rationale left to show, meaning a refusal for good, opens
        // the app details settings for this package.
        activity.onRequestPermissionsResult(1, asked, new int[] {-1});
        Intent settings = shadow.getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.app.quranthree", settings.getDataString());
    }
}
