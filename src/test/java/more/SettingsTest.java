/*
 * Robolectric tests of the settings screen. The daily reminder keeps an on flag and _H and _M time
 * keys under REMINDER, and schedules alarm 6 on AlarmReceiver. Its switch needs the notification
 * permission, and the permission result decides the switch's state. The other rows each store a
 * preference or start an activity, read back through MoreFeaturesTest.click; the privacy page is
 * then built from its intent to check what the web view loads.
 */
package more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import com.app.quranthree.R;
import com.app.quranthree.ui.activities.more.MoreQuranAppsActivity;
import com.app.quranthree.ui.activities.more.SettingsActivity;
import com.app.quranthree.ui.activities.more.WebViewActivity;
import com.app.quranthree.ui.activities.more.receiver.AlarmReceiver;
import bindings.SettingsBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    static final String REMINDER = "handsome.KEY_CUSTOM_QURAN_REMINDER";

    static SettingsActivity open(String... granted) {
        shadowOf(Alarms.app()).grantPermissions(granted);
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @Test
    public void aPickedReminderTimeIsShownKeptAndScheduledAsAlarm6() {
        SettingsActivity activity = open(MoreFeaturesTest.NOTIFY);
        TextView label = (TextView) activity.binding.tvAlarmTime;
        // With no time saved, the label shows midnight in 12-hour form.
        assertEquals("Alarm At: 12 : 00 AM", label.getText().toString());
        activity.binding.timeButton.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 13:07 is picked and confirmed; the label turns it into "1 : 07 PM" while the preferences
        // keep 13 and 7.
        dialog.updateTime(13, 7);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Alarm At: 1 : 07 PM", label.getText().toString());
        assertEquals(13, Alarms.prefs().getInt(REMINDER + "_H", -1));
        assertEquals(7, Alarms.prefs().getInt(REMINDER + "_M", -1));
        // Picking a time also turns the reminder on and schedules it daily at that time, with ID
        // "6" in the intent.
        assertTrue(Alarms.prefs().getBoolean(REMINDER, false));
        Alarms.assertDue(Alarms.find(AlarmReceiver.class, 6), 13, 7, CustomAlertsTest.DAY);
        assertEquals("6", Alarms.intentOf(Alarms.find(AlarmReceiver.class, 6)).getStringExtra("ID"));
    }

    @Test
    public void theReminderSwitchAsksForTheNotificationPermission() {
        SettingsActivity activity = open();
        SwitchCompat reminder = (SwitchCompat) activity.binding.switchReminder;
        String[] asked = {MoreFeaturesTest.NOTIFY};
        // Without the permission, the click only requests it; no alarm is set until the result
        // comes back.
        reminder.performClick();
        assertEquals(MoreFeaturesTest.NOTIFY, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(Alarms.find(AlarmReceiver.class, 6));
        // A denied result unchecks the switch, stores false and shows a toast.
        activity.onRequestPermissionsResult(1, asked, new int[] {-1});
        assertFalse(reminder.isChecked());
        assertFalse(Alarms.prefs().getBoolean(REMINDER, true));
        assertEquals("Notification permission denied", ShadowToast.getTextOfLatestToast());

        // Once granted in the app and in the result, the switch turns on and the alarm is set at
        // 0:00, since no time was picked.
        shadowOf(Alarms.app()).grantPermissions(MoreFeaturesTest.NOTIFY);
        activity.onRequestPermissionsResult(1, asked, new int[] {0});
        assertTrue(reminder.isChecked());
        Alarms.assertDue(Alarms.find(AlarmReceiver.class, 6), 0, 0, CustomAlertsTest.DAY);
        PendingIntent daily = Alarms.find(AlarmReceiver.class, 6).operation;
        // Switching off removes the alarm and also cancels its PendingIntent.
        reminder.performClick();
        assertNull("switched off, no reminder", Alarms.find(AlarmReceiver.class, 6));
        assertTrue("the scheduled intent itself is cancelled", shadowOf(daily).isCanceled());
        assertFalse(Alarms.prefs().getBoolean(REMINDER, true));
    }

    @Test
    public void vibrationRateShareMoreAppsTermsAndPrivacyDoWhatTheySay() {
        SettingsActivity activity = open();
        SettingsBinding b = activity.binding;
        ((SwitchCompat) b.switchVibration).performClick();
        assertTrue(Alarms.prefs().getBoolean("handsome.KEY_VIBRATION_ON_OFF", false));
        String store = "https://play.google.com/store/apps/details?id=com.app.quranthree";
        Intent rate = MoreFeaturesTest.click(activity, b.tvRate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());
        // The share row starts a chooser; its EXTRA_INTENT is a plain-text send with the store
        // link and no fixed target app.
        Intent share = MoreFeaturesTest.click(activity, b.shareLayout).getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertNull(share.getComponent());
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(MoreQuranAppsActivity.class.getName(),
                MoreFeaturesTest.click(activity, b.moreAppsLayout).getComponent().getClassName());
        // Terms opens a screen whose title comes in the title extra.
        assertEquals("Terms and Conditions", MoreFeaturesTest.click(activity, b.termsLayout).getStringExtra("title"));

        Intent privacy = MoreFeaturesTest.click(activity, b.privacyLayout);
        // The privacy intent is fed to WebViewActivity, which shows the title and loads the link
        // extra in its web view.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, privacy).setup().get();
        assertEquals("Privacy Policy", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(privacy.getStringExtra("link"),
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
