/*
 * Robolectric tests of the Qibla compass. A shadow geocoder turns any position into the city set
 * by the test. `place()` enables at most one location provider and gives it a last known position.
 * AsyncTask work runs inline, and after the main looper is idled the screen shows city, distance
 * and bearing. Sensor events rotate the dial, the refresh button looks the location up again, the
 * chosen dial is kept in preferences, and with location off a dialog offers the settings. Static
 * test state is cleared after each test.
 */
package islam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.app.quranthree.R;
import com.app.quranthree.ui.activities.more.qibla.QiblaCompassActivity;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/**
 * The config installs `Cities` in place of Geocoder for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QiblaTest.Cities.class)
public class QiblaTest {

    /** The device's geocoder: every place is the city the test last gave. */
    @Implements(Geocoder.class)
    public static class Cities {
        /**
         * Static, so it is shared by every geocoder instance; `reset()` clears it.
         */
        static String city;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.UK);
            address.setLocality(city);
            return Collections.singletonList(address);
        }
    }

    /**
     * Robolectric provides a fresh application for each test, which is why granted permissions and
     * system-service state start clean.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void runTasksAtOnce() {
        // Background work of AsyncTasks runs on the calling thread at once; results still post to
        // the main looper, so tests idle it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Fine location is granted so the screen takes the location path rather than a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void reset() {
        // Null puts back the default executor, so other test classes are not affected.
        ShadowPausedAsyncTask.overrideExecutor(null);
        Cities.city = null;
    }

    /** Gives the device a last known position from the provider (off if null) and its city. */
    void place(String provider, double latitude, double longitude, String city) {
        LocationManager manager = app.getSystemService(LocationManager.class);
        // Each provider is enabled only if it is the named one, so null turns both off.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, LocationManager.GPS_PROVIDER.equals(provider));
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER,
                LocationManager.NETWORK_PROVIDER.equals(provider));
        if (provider != null) {
            Location location = new Location(provider);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            // Only the named provider gets a position; the screen has to read the last known
            // location from that provider.
            shadowOf(manager).setLastKnownLocation(provider, location);
        }
        Cities.city = city;
    }

    static QiblaCompassActivity open() {
        QiblaCompassActivity activity = Robolectric.buildActivity(QiblaCompassActivity.class).setup().get();
        // Lets posted work such as task results run, so the views are filled before assertions.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static String text(QiblaCompassActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void assertShows(QiblaCompassActivity activity, String city, String distance, String bearing) {
        assertEquals(city, text(activity, R.id.cityText));
        assertEquals(distance, text(activity, R.id.distanceText));
        assertEquals(bearing, text(activity, R.id.bearingText));
    }

    @Test
    public void aGivenLocationShowsCityDistanceAndBearingAndTheSensorsTurnTheDial() {
        // Both sensors are added before the screen opens, so they already exist when the screen
        // looks them up.
        SensorManager sensors = app.getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
        // Fixed coordinates and city give fixed expected texts, since the shadow geocoder returns
        // exactly this city.
        place(LocationManager.GPS_PROVIDER, 51.5074, -0.1278, "London");
        QiblaCompassActivity activity = open();
        assertShows(activity, "London", "Distance to Makkah: 4790.54 km", "118.98°");
        // Lying flat, facing west (azimuth -90): the dial turns to 118.98 + 90.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] {0f, 0f, 9.81f}).build());
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(magnetometer, new float[] {30f, 0f, -30f}).build());
        // The 0.01 tolerance absorbs float rounding in the rotation computed from the two sensor
        // readings.
        assertEquals(208.98f, activity.findViewById(R.id.dialImage).getRotation(), 0.01f);
    }

    @Test
    public void refreshLooksTheLocationUpAgainAndTheBearingFollowsTheSideOfMakkah() {
        // The network provider is used here, so the screen must read it as well as GPS.
        place(LocationManager.NETWORK_PROVIDER, 51.5074, -0.1278, "London");
        QiblaCompassActivity activity = open();
        // Each row holds latitude, longitude, the city to return, the expected distance text and
        // the expected bearing text.
        Object[][] places = {
            {-6.2088, 106.8456, "Jakarta", "Distance to Makkah: 7914.79 km", "295.15°"},
            // Over the date line the short way to Makkah is still west.
            {21.3069, -157.8583, "Honolulu", "Distance to Makkah: 14880.56 km", "336.88°"},
            {21.425, 39.826, "Makkah", "You have arrived", "176.57°"},
        };
        for (Object[] p : places) {
            // The place is given again before each refresh, so the refresh must read the location
            // anew instead of reusing the old one.
            place(LocationManager.NETWORK_PROVIDER, (double) p[0], (double) p[1], (String) p[2]);
            activity.findViewById(R.id.refreshButton).performClick();
            // The refresh's result is posted, so the looper is idled before checking.
            ShadowLooper.idleMainLooper();
            assertShows(activity, (String) p[2], (String) p[3], (String) p[4]);
        }
    }

    @Test
    public void aChosenDialIsKeptAfterReopening() {
        place(LocationManager.GPS_PROVIDER, 51.5074, -0.1278, "London");
        ActivityController<QiblaCompassActivity> first = Robolectric.buildActivity(QiblaCompassActivity.class).setup();
        // Chooses dial option 2 on the first screen.
        first.get().findViewById(R.id.option2Layout).performClick();
        // The first screen is destroyed fully, so the reopened screen can only get the choice from
        // preferences.
        first.pause().stop().destroy();
        QiblaCompassActivity again = open();
        int[] marks = {R.id.mode0, R.id.mode1, R.id.mode2, R.id.mode3};
        for (int i = 0; i < marks.length; i++) {
            // Only the mark for the chosen dial (index 2) is visible; the others are GONE.
            assertEquals(i == 2 ? View.VISIBLE : View.GONE, again.findViewById(marks[i]).getVisibility());
        }
        ImageView dial = again.findViewById(R.id.dialImage);
        assertEquals(R.drawable.qibladial_blur, shadowOf(dial.getDrawable()).getCreatedFromResId());
        // The choice is saved as 2 under `handsome.dial`; the assertion's default of 0 would fail
        // if nothing were saved.
        assertEquals(2, app.getSharedPreferences("Quran_Thirteen_Handsome_Pref", 0).getInt("handsome.dial", 0));
    }

    @Test
    public void withLocationOffTheDialogOffersTheSettingsOrCancels() {
        // Both providers are turned off, no position is given and the city is null.
        place(null, 0, 0, null);
        QiblaCompassActivity activity = open();
        // No sensors on this device: the screen says so.
        assertEquals(app.getString(R.string.compas_sensor_not_availlable), ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("GPS is settings", shadowOf(dialog).getTitle().toString());
        // The positive button opens the system location settings screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS",
                shadowOf(activity).getNextStartedActivity().getAction());

        // A second screen with location still off shows the dialog again.
        activity = open();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button only dismisses: nothing is started.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
