/*
 * Helpers that the other tests in this package call to read what the app under test scheduled and
 * stored. find walks the shadow AlarmManager's scheduled alarms and picks the one whose
 * PendingIntent has the given request code and targets the given receiver class. intentOf and
 * assertDue then read that alarm's saved intent and its timing.
 */
package more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import java.util.Calendar;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowPendingIntent;

/** Shared look-ups of the more tests: the scheduled alarms and the app's preferences. */
final class Alarms {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        // Tests read and seed the same private preferences file the app uses, so switch states and
        // saved times the app writes show up here.
        return app().getSharedPreferences("Quran_Thirteen_Handsome_Pref", Context.MODE_PRIVATE);
    }

    /** The alarm whose broadcast goes to receiver with that request code, or null. */
    static ScheduledAlarm find(Class<?> receiver, int requestCode) {
        AlarmManager manager = app().getSystemService(AlarmManager.class);
        for (ScheduledAlarm alarm : shadowOf(manager).getScheduledAlarms()) {
            ShadowPendingIntent pending = shadowOf(alarm.operation);
            // Both must match: the tests look up several alarms on AlarmReceiver by their codes,
            // and AlarmReceiver2's alarm by its own class.
            if (pending.getRequestCode() == requestCode
                    && receiver.getName().equals(pending.getSavedIntent().getComponent().getClassName())) {
                return alarm;
            }
        }
        // Null when nothing matches, which the tests use to show that switching off cancelled an
        // alarm.
        return null;
    }

    static Intent intentOf(ScheduledAlarm alarm) {
        return shadowOf(alarm.operation).getSavedIntent();
    }

    /** The alarm repeats every interval and is next due at hour:minute, after now and within one interval. */
    static Calendar assertDue(ScheduledAlarm alarm, int hour, int minute, long interval) {
        assertNotNull("alarm scheduled", alarm);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(interval, alarm.interval);
        long now = System.currentTimeMillis();
        // The one-second slack lets a trigger time computed just before now was read still count
        // as upcoming.
        assertTrue("due after now", alarm.triggerAtTime > now - 1000);
        assertTrue("due within one interval", alarm.triggerAtTime <= now + interval);
        Calendar due = Calendar.getInstance();
        due.setTimeInMillis(alarm.triggerAtTime);
        // Hour and minute are read in the default time zone that Calendar.getInstance uses, so the
        // expected values are local clock times.
        assertEquals(hour, due.get(Calendar.HOUR_OF_DAY));
        assertEquals(minute, due.get(Calendar.MINUTE));
        return due;
    }
}
