/*
 * Robolectric tests of the Home screen as a user reaches it. The launcher entry opens Home and
 * finishes itself. Home shows the current clock and dates, plus the last juz read from preferences
 * after a resume. Each menu button routes to its screen through the ad gate, and the exit button
 * opens the store page or toasts when no app can handle it. Back shows a reusable exit dialog.
 * Every test relies on `HomeBase` resetting the static ad and premium state, so the gate lets
 * clicks through without loading an ad.
 */
package home;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.app.quranthree.R;
import com.app.quranthree.app.QuranThirteenApplication;
import com.app.quranthree.ui.activities.bookmark.BookmarkActivity;
import com.app.quranthree.ui.activities.home.HomeActivity;
import com.app.quranthree.ui.activities.more.MoreFeaturesActivity;
import com.app.quranthree.ui.activities.more.SettingsActivity;
import com.app.quranthree.ui.activities.purchase.PurchaseActivity;
import com.app.quranthree.ui.activities.quran.JuzzActivity;
import com.app.quranthree.ui.activities.quran.QuranInfoActivity;
import com.app.quranthree.ui.activities.quran.QuranPagesActivity;
import com.app.quranthree.ui.activities.quran.SajdahsActivity;
import com.app.quranthree.ui.activities.quran.SurahActivity;
import com.app.quranthree.ui.activities.splash.StartActivity;

import databinding.HomeBinding;
import java.time.LocalDateTime;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import prefs.PreferenceUtils;
import services.ContextInitializer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends HomeBase {

    /** The manifest's launcher is StartActivity, under the app's Application class; it opens Home and closes. */
    @Test
    public void launcherOpensHome() {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's application class must be the one Robolectric instantiated for this test.
        assertTrue(app instanceof QuranThirteenApplication);
        // The application must be the very instance held by the `ContextInitializer` singleton
        // after startup.
        assertSame(app, ContextInitializer.INSTANCE.context);
        // Resolved from the merged manifest, so this checks the real launcher declaration rather
        // than a class the test picks.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        // `next()` consumes the intent StartActivity sent, and the assertion below checks
        // StartActivity finished itself after sending it.
        Intent homeIntent = next(start, HomeActivity.class);
        assertTrue(start.isFinishing());
        // Home is built from the exact intent StartActivity sent, so any extras it added reach
        // Home as in the app.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        // A non-empty clock shows that Home's creation filled its time views.
        assertTrue(home.binding.clockView.getText().length() > 0);
    }

    /** Today's clock, Gregorian and Hijri dates; the last juz from the reader's preferences, else the "will show" text. */
    @Test
    public void homeShowsClockDatesAndLastJuz() {
        // The time is sampled both before and after setup, so a minute or day rolling over during
        // setup still matches one of the two samples.
        String[] before = today();
        ActivityController<HomeActivity> controller = home();
        String[] after = today();
        HomeBinding b = controller.get().binding;
        String[] shown = {b.clockView.getText().toString(), b.amPmView.getText().toString(),
                b.gregorianDateView.getText().toString(), b.hijriDateView.getText().toString()};
        // The message prints the shown values when neither sample matches.
        assertTrue(Arrays.toString(shown), Arrays.equals(shown, before) || Arrays.equals(shown, after));
        // With no juz saved in preferences, the label falls back to the "will show" string.
        assertEquals(controller.get().getString(R.string.juzz_will_show), b.juzzLabelView.getText().toString());

        // These preference keys are the ones Home reads for the last juz.
        PreferenceUtils.putString(controller.get(), "handsome.juzz_no", "Juz 2");
        PreferenceUtils.putString(controller.get(), "handsome.juzz_name", "Sayaqool");
        // Pause then resume makes Home read the preferences again; the same binding `b` is still
        // the one on screen.
        controller.pause().resume();
        assertEquals(controller.get().getString(R.string.last_juzz_read), b.juzzLabelView.getText().toString());
        assertEquals("Sayaqool", b.juzzNameView.getText().toString());
        assertEquals("Juz 2", b.juzzNumberView.getText().toString());
    }

    /**
     * These are the values Home is expected to show. For example, 14:05 gives "02:05" from the
     * 12-hour "hh" pattern and "PM" from the US-locale "a" format. Both date patterns begin with a
     * space, matching Home's text.
     */
    private static String[] today() {
        LocalDateTime now = LocalDateTime.now();
        // The AM/PM marker is formatted with a US locale, so the expected value does not depend on
        // the default locale.
        return new String[]{now.format(DateTimeFormatter.ofPattern("hh:mm")), new SimpleDateFormat("a", Locale.US).format(new Date()),
                now.format(DateTimeFormatter.ofPattern(" E, dd MMM yyyy")),
                HijrahDate.now().format(DateTimeFormatter.ofPattern(" MMM dd, yyyy"))};
    }

    /** Each menu button opens its screen (through the ad gate, no ad loading); the last-read page; the store page. */
    @Test
    public void menuButtonsOpenTheirScreens() {
        HomeActivity home = home().get();
        HomeBinding b = home.binding;
        // Each pair links a button to the screen its click opens; the pairing follows the app's
        // behaviour, not the field names.
        Object[][] buttons = {{b.quranButton, SurahActivity.class}, {b.hadithButton, SajdahsActivity.class},
                {b.searchButton, QuranInfoActivity.class}, {b.settingsButton, BookmarkActivity.class},
                {b.shareButton, MoreFeaturesActivity.class}, {b.updateBanner, PurchaseActivity.class},
                {b.moreButton, SettingsActivity.class}, {b.qiblaButton, JuzzActivity.class}};
        for (Object[] button : buttons) {
            ((View) button[0]).performClick();
            // The click passes through the ad gate, which starts the screen from posted work, so
            // the looper must be idled before `next()` can see it.
            idle();
            next(home, (Class<?>) button[1]);
        }
        // Continue reading: page 849 when none was kept, else the kept page; caller code 1004.
        b.tasbihButton.performClick();
        idle();
        Intent reader = next(home, QuranPagesActivity.class);
        // With no page kept in preferences, the reader opens at the default page 849.
        assertEquals(849, reader.getIntExtra("callpage2", 0));
        assertEquals(1004, reader.getIntExtra("calling-activity", 0));
        // The arguments are the value first, then the context and key; Home reads this key for the
        // next continue click.
        PreferenceUtils.saveInt(37, home, "handsome.page");
        b.tasbihButton.performClick();
        idle();
        assertEquals(37, next(home, QuranPagesActivity.class).getIntExtra("callpage2", 0));

        b.exitButton.performClick();
        // Read directly instead of through `next()`, because this intent has an action and data
        // but no component.
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.app.quranthree", store.getDataString());
        // The flag is tested by masking, since other flags may also be set on the intent.
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // From here on `startActivity` throws when no activity resolves the intent, as on a device
        // without a store app, so the second click reaches the toast fallback.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        b.exitButton.performClick();
        assertEquals("Impossible to find an application for the market", ShadowToast.getTextOfLatestToast());
    }

    /** Back shows the exit dialog; its other button keeps the app open, its confirm closes it. */
    @Test
    public void backShowsExitDialog() {
        HomeActivity home = home().get();
        // The first back press creates the exit dialog and keeps it in the `exitDialog` field.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertSame(home.exitDialog, dialog);
        assertTrue(dialog.isShowing());
        // "No" dismisses the dialog and leaves the activity running.
        dialog.findViewById(R.id.exit_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        // A second back press shows the same dialog instance again instead of creating a new one.
        home.onBackPressed();
        assertTrue(dialog.isShowing());
        // Confirming dismisses the dialog and finishes Home.
        dialog.findViewById(R.id.exit_yes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }
}
