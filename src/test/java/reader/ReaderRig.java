/*
 * Shared setup for the Robolectric reader tests. Activities are started through buildActivity and
 * then the paused main looper is advanced, so work the activity posted has run before a test reads
 * it. reader() and openedFrom() start the reader from extras or from the intent a screen fired.
 * The other helpers read the shared preference file, drawable resource ids and the page's
 * colour-filter offsets, and swipe sends a three-step touch sequence. After each test, static
 * state held by the app is reset so the next test starts clean.
 */
package reader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.app.quranthree.ui.activities.bookmark.db.MyDatabase;
import com.app.quranthree.ui.activities.quran.QuranPagesActivity;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ads.AppStoreHelper;

/** Shared steps of the reader tests: open the reader as a caller does, swipe, read what it shows and keeps. */
@RunWith(RobolectricTestRunner.class)
public abstract class ReaderRig {

    /**
     * These statics live on the classes, not the activities, so without this reset the next test
     * would see the last test's database rows and flags.
     */
    @After
    public void resetShared() {
        if (MyDatabase.appDatabase != null) {
            MyDatabase.appDatabase.clearAllTables();
            MyDatabase.appDatabase = null;
        }
        // Cleared after each test so no later test inherits it.
        QuranPagesActivity.flagShown = false;
        AppStoreHelper.vibrator = null;
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The file name and mode must match what the app writes, or every read falls back to the
     * test's default.
     */
    static SharedPreferences prefs() {
        return app().getSharedPreferences("Quran_Thirteen_Handsome_Pref", Context.MODE_PRIVATE);
    }

    static void idle() {
        // Runs tasks posted to the main looper that fall due within the next 100 ms of fake time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() drives the activity through create, start and resume and makes it visible.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The reader, started with the given extras (pairs of name and value). */
    static QuranPagesActivity reader(Object... extras) {
        Intent intent = new Intent(app(), QuranPagesActivity.class);
        // Extras go in name, value pairs; an odd count throws ArrayIndexOutOfBounds, and any value
        // that is not a String must be an Integer or the cast throws.
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof String) intent.putExtra((String) extras[i], (String) extras[i + 1]);
            else intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
        }
        return start(QuranPagesActivity.class, intent);
    }

    /** The reader that the caller has just started, with the intent it put. */
    static QuranPagesActivity openedFrom(Activity caller) {
        // Takes the next intent the caller fired off its queue; if the caller started nothing,
        // this is null and the next line throws.
        Intent next = shadowOf(caller).getNextStartedActivity();
        assertEquals(QuranPagesActivity.class.getName(), next.getComponent().getClassName());
        return start(QuranPagesActivity.class, next);
    }

    static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** The red, green and blue that the page's colour filter paints. */
    static float[] tint(QuranPagesActivity reader) {
        // A ColorMatrix is 4 rows by 5 columns, stored by row; entries 4, 9 and 14 are the
        // constant added to red, green and blue. A text colour of 10, 1, 178 shows up here as
        // those three offsets.
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) reader.imgFlag.getColorFilter()).getColorMatrix(matrix);
        float[] m = matrix.getArray();
        return new float[] {m[4], m[9], m[14]};
    }

    /** A one-finger fling across the page, as a user turns it. */
    static void swipe(QuranPagesActivity reader, float fromX, float toX) {
        idle();
        View pager = reader.viewPager;
        long t = SystemClock.uptimeMillis();
        // Touches run along the vertical middle of the pager.
        float y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int step = 1; step <= 3; step++) {
            // The finger moves in three equal steps; from 40 to 280 it passes 120, 200 and 280.
            float x = fromX + (toX - fromX) * step / 3;
            // The last step lifts the finger at toX. The events are 10 ms apart, so the drag
            // covers the distance in 30 ms.
            int action = step == 3 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * step, action, x, y, 0));
        }
    }
}
