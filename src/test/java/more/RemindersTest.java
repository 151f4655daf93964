/*
 * Robolectric tests of what happens when a reminder alarm fires: AlarmReceiver or AlarmReceiver2
 * posts a notification, and tapping it opens QuranPagesActivity with extras naming the caller and
 * the page. Alarms are set up by opening the custom alerts screen and then fired through the
 * shadow AlarmManager. AlarmReceiver is also called directly with an ID extra. Each notification
 * is read back from the shadow NotificationManager under the id the receiver posted it with.
 */
package more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import com.app.quranthree.R;
import com.app.quranthree.ui.activities.bookmark.db.MyDatabase;
import com.app.quranthree.ui.activities.more.receiver.AlarmReceiver;
import com.app.quranthree.ui.activities.quran.QuranPagesActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLooper;
import receivers.AlarmReceiver2;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    static final String TITLE = Notification.EXTRA_TITLE;
    final NotificationManager manager = Alarms.app().getSystemService(NotificationManager.class);

    @After
    public void tearDown() {
        // MyDatabase keeps a static instance; clearing it after each test stops the next test from
        // reusing it.
        MyDatabase.appDatabase = null;
    }

    /** Fires the alarm as the system would and returns the notification posted under that id. */
    Notification fire(ScheduledAlarm alarm, int id) {
        // fireAlarm sends the alarm's PendingIntent, which runs the receiver as the system would.
        shadowOf(Alarms.app().getSystemService(AlarmManager.class)).fireAlarm(alarm);
        ShadowLooper.idleMainLooper();
        return shadowOf(manager).getNotification(id);
    }

    /** Taps the notification; the screen it opens. */
    static Intent tap(Notification notification) throws Exception {
        // Sending the content intent is what a tap does; the started activity is then read from
        // the application.
        notification.contentIntent.send();
        ShadowLooper.idleMainLooper();
        return shadowOf(Alarms.app()).getNextStartedActivity();
    }

    @Test
    public void aReminderPostsItsNotificationAndATapOpensTheReaderAtItsPage() throws Exception {
        // Opening the screen schedules the default Mulk alarm under code 3, which posts
        // notification 3.
        CustomAlertsTest.open();
        Notification mulk = fire(Alarms.find(AlarmReceiver.class, 3), 3);
        assertEquals("Recite Surah Mulk every night", mulk.extras.getCharSequence(TITLE).toString());
        assertTrue(mulk.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("Soorat al-Mulk"));
        assertEquals(R.drawable.quran_ic, mulk.getSmallIcon().getResId());
        assertEquals("View", mulk.actions[0].title.toString().trim());
        // Auto-cancel is set, so a tap also removes the notification.
        assertTrue((mulk.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent reader = tap(mulk);
        assertEquals(QuranPagesActivity.class.getName(), reader.getComponent().getClassName());
        // Code 1004 names a reminder as the caller, and callpage2 carries page 61, where the
        // reader's pager then opens.
        assertEquals(1004, reader.getIntExtra("calling-activity", 0));
        assertEquals(61, reader.getIntExtra("callpage2", 0));
        assertEquals(61, Robolectric.buildActivity(QuranPagesActivity.class, reader).setup().get().viewPager.getCurrentItem());
    }

    @Test
    public void eachIdHasItsTextAndPageAndTheDailyReminderReopensTheLastPage() throws Exception {
        // titles and pages are indexed by id minus one, for ids 1 to 5.
        String[] titles = {"Al- Baqara", "Yaseen", "Mulk", "Waqiah", "RAHMAN"};
        int[] pages = {781, 237, 61, 103, 108};
        // Id 6 is the daily reminder, which reopens the page last saved in the mFile preferences,
        // seeded here as 42.
        Alarms.app().getSharedPreferences("mFile", 0).edit().putInt("page", 42).commit();
        for (int id = 1; id <= 6; id++) {
            new AlarmReceiver().onReceive(Alarms.app(), new Intent().putExtra("ID", String.valueOf(id)));
            Notification posted = shadowOf(manager).getNotification(id);
            Intent reader = tap(posted);
            if (id <= 5) {
                assertTrue(posted.extras.getCharSequence(TITLE).toString().contains(titles[id - 1]));
                assertEquals(pages[id - 1], reader.getIntExtra("callpage2", 0));
            } else {
                assertEquals(1001, reader.getIntExtra("calling-activity", 0));
                assertEquals(42, reader.getIntExtra("callpage", 0));
            }
        }
        // A non-numeric ID, a missing ID and the unknown 7 post nothing, so the six earlier
        // notifications are all that exist.
        new AlarmReceiver().onReceive(Alarms.app(), new Intent().putExtra("ID", "x"));
        new AlarmReceiver().onReceive(Alarms.app(), new Intent());
        new AlarmReceiver().onReceive(Alarms.app(), new Intent().putExtra("ID", "7"));
        assertEquals("no known id, no notification", 6, shadowOf(manager).size());
    }

    @Test
    public void theFridayAlarmPostsTheNotificationItsExtrasGive() throws Exception {
        CustomAlertsTest.open().fridayNotificationSwitch.performClick();
        // The Friday reminder is posted under id 2, with the title and text carried in the alarm
        // intent's extras.
        Notification friday = fire(Alarms.find(AlarmReceiver2.class, 0), 2);
        assertEquals("Recite Surah Kahf", friday.extras.getCharSequence(TITLE).toString());
        assertTrue(friday.extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith("Definitely"));
        Intent reader = tap(friday);
        assertEquals(QuranPagesActivity.class.getName(), reader.getComponent().getClassName());
        // Code 1002 comes with gopage as the string "18", unlike the int callpage2 of the surah
        // reminders.
        assertEquals(1002, reader.getIntExtra("calling-activity", 0));
        assertEquals("18", reader.getStringExtra("gopage"));
    }
}
