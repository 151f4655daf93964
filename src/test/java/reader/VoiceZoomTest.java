/*
 * Tests the reader's page-turn feedback and its pinch zoom. The first test drives one activity
 * through its lifecycle with its controller. It turns pages with sound and vibration off, then on
 * through the voice button and the vibration preference, and checks the Robolectric shadows of the
 * media player and the vibrator. The second test builds two-finger MotionEvents by hand and sends
 * them to the page view. It reads the zoom from the view's scale field and from its image matrix.
 */
package reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;

import com.app.quranthree.R;
import com.app.quranthree.ui.activities.quran.QuranPagesActivity;
import com.app.quranthree.utils.Touch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;

/** The page-turn sound and vibration follow their settings; pinch zoom. */
public class VoiceZoomTest extends ReaderRig {

    @Test
    public void pageTurnSoundAndVibrationFollowTheirSettings() {
        // Every data source gets a 1000 ms duration and no preparation delay, so the shadow player
        // can prepare and play whatever sound the reader loads.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent intent = new Intent(app(), QuranPagesActivity.class).putExtra("calling-activity", 1001).putExtra("callpage", 400);
        // Built here instead of through reader() so the controller is kept for the pause, resume
        // and destroy steps below.
        ActivityController<QuranPagesActivity> controller = Robolectric.buildActivity(QuranPagesActivity.class, intent).setup();
        QuranPagesActivity reader = controller.get();
        // This shadow records vibrate calls on the system vibrator, so isVibrating and
        // getMilliseconds can be asserted.
        ShadowVibrator vibrator = shadowOf((Vibrator) reader.getSystemService(Context.VIBRATOR_SERVICE));

        // A right-to-left swipe moves from position 400 to 401; in ReaderTest the opposite
        // direction moved 101 to 100.
        swipe(reader, 280, 40);
        assertEquals(401, reader.viewPager.getCurrentItem());
        // The volume preference starts out unset, so this first turn plays no sound and does not
        // vibrate.
        assertFalse(reader.mediaPlayer.isPlaying());
        assertFalse(vibrator.isVibrating());

        click(reader, R.id.voice_layout);
        assertTrue(prefs().getBoolean("handsome.volume", false));
        assertEquals(R.drawable.voice_on, resId(reader.findViewById(R.id.voice).getBackground()));
        // Written straight to preferences, with no UI step; the turn below only vibrates if the
        // reader reads this key during the turn.
        prefs().edit().putBoolean("handsome.KEY_VIBRATION_ON_OFF", true).apply();
        // Held so the next checks can show this player was released when the turn replaced it.
        MediaPlayer before = reader.mediaPlayer;
        swipe(reader, 280, 40);
        assertEquals(402, reader.viewPager.getCurrentItem());
        assertTrue(reader.mediaPlayer.isPlaying());
        assertTrue(vibrator.isVibrating());
        assertEquals(25, vibrator.getMilliseconds());
        // A new sound releases the player it replaces, on a page turn and on a resume.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
        MediaPlayer turned = reader.mediaPlayer;
        // Pausing and resuming makes a new player, and the one made by the turn is released.
        controller.pause().resume();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(turned).getState());

        click(reader, R.id.voice_layout);
        assertFalse(prefs().getBoolean("handsome.volume", true));
        assertEquals(R.drawable.voice_off, resId(reader.findViewById(R.id.voice).getBackground()));
        // Turning sound off sets the current player's volume to zero; the player is not released
        // at this point.
        assertEquals(0f, shadowOf(reader.mediaPlayer).getLeftVolume(), 0f);
        // Only after destroy is the last player in the END state.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(reader.mediaPlayer).getState());
    }

    /**
     * The fingers sit on either side of x = 160, so with two fingers the distance between them is
     * exactly span. With one finger, only finger 0 is placed, at 160 - span/2. Source 0x1002 is
     * InputDevice.SOURCE_TOUCHSCREEN.
     */
    private static MotionEvent fingers(long t, int action, float span, int count) {
        PointerProperties[] props = new PointerProperties[count];
        PointerCoords[] coords = new PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new PointerCoords();
            coords[i].x = 160 + (i == 0 ? -span : span) / 2;
            coords[i].y = 200;
            coords[i].pressure = coords[i].size = 1;
        }
        return MotionEvent.obtain(t, t, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0x1002, 0);
    }

    /** Two fingers down at the first span, moved through the others, then lifted. */
    private static void pinch(Touch page, float... spans) {
        long t = SystemClock.uptimeMillis();
        // Puts pointer index 1 into the action's index bits, so the pointer-down and pointer-up
        // events refer to the second finger.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        page.dispatchTouchEvent(fingers(t, MotionEvent.ACTION_DOWN, spans[0], 1));
        page.dispatchTouchEvent(fingers(t += 10, MotionEvent.ACTION_POINTER_DOWN | second, spans[0], 2));
        for (int i = 1; i < spans.length; i++) {
            page.dispatchTouchEvent(fingers(t += 10, MotionEvent.ACTION_MOVE, spans[i], 2));
        }
        // The second finger lifts at the last span, then finger 0 lifts alone.
        page.dispatchTouchEvent(fingers(t += 10, MotionEvent.ACTION_POINTER_UP | second, spans[spans.length - 1], 2));
        page.dispatchTouchEvent(fingers(t + 10, MotionEvent.ACTION_UP, spans[spans.length - 1], 1));
    }

    private static float scale(Touch page) {
        float[] values = new float[9];
        page.matrix.getValues(values);
        // MSCALE_X is the horizontal scale of the view's image matrix, which includes the
        // fit-to-view scale as well as the zoom.
        return values[Matrix.MSCALE_X];
    }

    @Test
    public void pinchZoomStaysBetweenFitAndMaxAndHoldsThePage() {
        QuranPagesActivity reader = reader("calling-activity", 1001, "callpage", 400);
        Touch page = reader.imgFlag;
        // Taken before any pinch, so this is the fit-to-view scale that the zoom multiplies.
        float fit = scale(page);

        // The spans grow sixteenfold in all, but the test expects the zoom to stop at 3.5.
        pinch(page, 200, 400, 800, 3200);
        assertEquals(3.5f, page.currentScale, 1e-4f);
        assertEquals(fit * 3.5f, scale(page), fit * 1e-3f);
        // Zoomed in, a swipe drags the page and does not turn it.
        swipe(reader, 280, 40);
        // The position is still 400, so the swipe was taken as a drag while zoomed in.
        assertEquals(400, reader.viewPager.getCurrentItem());

        // The spans shrink sixteenfold, and the test expects the zoom to stop at 1, back to the
        // fit scale.
        pinch(page, 3200, 3000, 200);
        assertEquals(1f, page.currentScale, 1e-4f);
        assertEquals(fit, scale(page), fit * 1e-3f);
    }
}
