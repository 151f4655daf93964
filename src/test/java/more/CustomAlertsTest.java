/*
 * Robolectric tests of the custom alerts screen, whose switches each keep a boolean in the shared
 * preferences and schedule or cancel a repeating alarm through AlarmManager. Daily reminders go to
 * AlarmReceiver under one request code per surah, and the code is also put in the intent's ID
 * extra. The Friday reminder goes weekly to AlarmReceiver2 under code 0. Saved times live in keys
 * named after the switch with _h and _m suffixes: the time dialog writes them, and the switches
 * read them when scheduling.
 */
package more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.widget.TextView;
import android.widget.TimePicker;
import com.app.quranthree.R;
import com.app.quranthree.ui.activities.more.CustomAlertsActivity;
import com.app.quranthree.ui.activities.more.receiver.AlarmReceiver;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import receivers.AlarmReceiver2;

@RunWith(RobolectricTestRunner.class)
public class CustomAlertsTest {
    static final long DAY = AlarmManager.INTERVAL_DAY;

    static CustomAlertsActivity open() {
        // setup takes the activity through create, start and resume, so the switch defaults and
        // their alarms are in place on return.
        return Robolectric.buildActivity(CustomAlertsActivity.class).setup().get();
    }

    @Test
    public void firstRunSwitchesOnAndSchedulesYaseenAt6AndMulkAt19Once() {
        CustomAlertsActivity activity = open();
        // On a first run, Yaseen and Mulk come on while Friday and Baqara stay off.
        assertTrue(activity.surahYaseenSwitch.isChecked());
        assertTrue(activity.surahMulkSwitch.isChecked());
        assertFalse(activity.fridayNotificationSwitch.isChecked());
        assertFalse(activity.surahBaqaraLastTwoVersesSwitch.isChecked());
        // Request codes 2 and 3 are Yaseen at 6:00 and Mulk at 19:00, each repeating daily.
        Alarms.assertDue(Alarms.find(AlarmReceiver.class, 2), 6, 0, DAY);
        Alarms.assertDue(Alarms.find(AlarmReceiver.class, 3), 19, 0, DAY);
        assertEquals("3", Alarms.intentOf(Alarms.find(AlarmReceiver.class, 3)).getStringExtra("ID"));

        // Turning Yaseen off and opening the screen again shows that the defaults are not applied
        // a second time and that its alarm stays cancelled.
        activity.surahYaseenSwitch.performClick();
        CustomAlertsActivity again = open();
        assertFalse("the defaults come only once", again.surahYaseenSwitch.isChecked());
        assertNull(Alarms.find(AlarmReceiver.class, 2));
    }

    @Test
    public void switchesScheduleAndCancelTheirAlarms() {
        CustomAlertsActivity activity = open();
        // The times are written before the clicks, so the switches schedule at 21:30 and 8:15
        // instead of a default; commit writes them at once.
        Alarms.prefs().edit().putInt("surahBaqaraLastTwoVersesSwitch_h", 21).putInt("surahBaqaraLastTwoVersesSwitch_m", 30)
                .putInt("fridayNotificationSwitch_h", 8).putInt("fridayNotificationSwitch_m", 15).commit();

        activity.surahBaqaraLastTwoVersesSwitch.performClick();
        Alarms.assertDue(Alarms.find(AlarmReceiver.class, 1), 21, 30, DAY);
        assertEquals("1", Alarms.intentOf(Alarms.find(AlarmReceiver.class, 1)).getStringExtra("ID"));
        assertTrue(Alarms.prefs().getBoolean("surahBaqaraLastTwoVersesSwitch", false));
        // The PendingIntent is kept so its cancelled state can be checked after the alarm has left
        // the schedule.
        PendingIntent baqara = Alarms.find(AlarmReceiver.class, 1).operation;
        activity.surahBaqaraLastTwoVersesSwitch.performClick();
        assertNull(Alarms.find(AlarmReceiver.class, 1));
        assertTrue("the scheduled intent itself is cancelled", shadowOf(baqara).isCanceled());
        assertFalse(Alarms.prefs().getBoolean("surahBaqaraLastTwoVersesSwitch", true));

        activity.fridayNotificationSwitch.performClick();
        // Friday repeats every seven days, and its next trigger falls on a Friday at 8:15.
        Calendar due = Alarms.assertDue(Alarms.find(AlarmReceiver2.class, 0), 8, 15, 7 * DAY);
        assertEquals(Calendar.FRIDAY, due.get(Calendar.DAY_OF_WEEK));
        Intent friday = Alarms.intentOf(Alarms.find(AlarmReceiver2.class, 0));
        assertEquals("Recite Surah Kahf", friday.getStringExtra("title"));
        activity.fridayNotificationSwitch.performClick();
        assertNull("switched off, Friday stops reminding", Alarms.find(AlarmReceiver2.class, 0));
        assertFalse(Alarms.prefs().getBoolean("fridayNotificationSwitch", true));
    }

    @Test
    public void theTimeDialogShows12HourLabelsAndSavesTheTappedRowsTime() {
        CustomAlertsActivity activity = open();
        // The dialog opens on the Mulk row's 19:00, shown in 12-hour form as "7 : 00 PM".
        activity.tvChangeMulkTime.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView label = dialog.findViewById(R.id.tv_baqara_time);
        TimePicker picker = dialog.findViewById(R.id.time_picker);
        assertEquals("7 : 00 PM", label.getText().toString());
        // The minute is set first so every later label carries "05"; hour 0 reads 12 AM, 12 reads
        // 12 PM and 9 reads 9 AM.
        picker.setMinute(5);
        picker.setHour(0);
        assertEquals("12 : 05 AM", label.getText().toString());
        picker.setHour(12);
        assertEquals("12 : 05 PM", label.getText().toString());
        picker.setHour(9);
        assertEquals("9 : 05 AM", label.getText().toString());
        // OK writes only the tapped row's keys, so Mulk becomes 9:05 while Yaseen keeps its 6.
        dialog.findViewById(R.id.tv_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(9, Alarms.prefs().getInt("surahMulkSwitch_h", -1));
        assertEquals(5, Alarms.prefs().getInt("surahMulkSwitch_m", -1));
        assertEquals(6, Alarms.prefs().getInt("surahYaseenSwitch_h", -1));

        activity.tvChangeWaqiaTime.performClick();
        Dialog cancelled = ShadowDialog.getLatestDialog();
        ((TimePicker) cancelled.findViewById(R.id.time_picker)).setHour(3);
        // Cancel closes the dialog without writing, so no Waqia time key exists.
        cancelled.findViewById(R.id.tv_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(cancelled.isShowing());
        assertFalse(Alarms.prefs().contains("surahWaqiaSwitch_h"));
    }

    @Test
    public void nextOccurrenceIsTodayUntilTheTimePassesThenTomorrow() {
        // One time a minute ago and one two minutes ahead, both taken from the clock the method
        // reads.
        Calendar passed = Calendar.getInstance();
        passed.add(Calendar.MINUTE, -1);
        Calendar soon = Calendar.getInstance();
        soon.add(Calendar.MINUTE, 2);
        long now = System.currentTimeMillis();
        long late = CustomAlertsActivity.Companion.nextOccurrence(passed.get(Calendar.HOUR_OF_DAY), passed.get(Calendar.MINUTE))
                .getTimeInMillis() - now;
        long early = CustomAlertsActivity.Companion.nextOccurrence(soon.get(Calendar.HOUR_OF_DAY), soon.get(Calendar.MINUTE))
                .getTimeInMillis() - now;
        // The passed time must land on the next day, no more than three minutes short of a full
        // day away; the near time must land today, at most three minutes ahead.
        assertTrue("a minute ago is due tomorrow: " + late, late > DAY - 3 * 60_000 && late <= DAY);
        assertTrue("two minutes on is due today: " + early, early > 0 && early <= 3 * 60_000);
    }
}
