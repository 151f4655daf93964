/*
 * Tests that picking text and overlay colours in the reader's colour dialog saves both choices in
 * shared preferences, tints the page and fills the pager background. The choices still show in a
 * freshly started reader. The reset button and the night-mode toggle each write both indices at
 * once, and each test reads them back from the same preference file through the rig's prefs().
 */
package reader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.app.quranthree.R;
import com.app.quranthree.ui.activities.quran.QuranPagesActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The reader's text tint and overlay palette, reset, and night mode, kept across launches. */
public class ColoursTest extends ReaderRig {

    /** Opens the colour dialog from the reader and taps one of its views. */
    private static void pick(QuranPagesActivity reader, int id) {
        // The reader's settings view opens the dialog, and Robolectric's latest dialog is the one
        // just shown, so each pick opens a new dialog.
        click(reader, R.id.setting);
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /**
     * The overlay is read from the pager's background ColorDrawable, and the text colour from the
     * offsets of the page's colour filter; the float comparison is exact.
     */
    private static void assertLook(QuranPagesActivity reader, int overlayColorRes, float... rgb) {
        assertEquals(reader.getColor(overlayColorRes), ((ColorDrawable) reader.viewPager.getBackground()).getColor());
        assertArrayEquals(rgb, tint(reader), 0f);
    }

    @Test
    public void colourChoicesTintThePageAndStayAfterReopening() {
        QuranPagesActivity reader = reader();
        pick(reader, R.id.color5);
        pick(reader, R.id.color20);
        // Both picks land on index 4, one under the text key and one under the overlay key; -1 as
        // the default makes a missing key fail.
        assertEquals(4, prefs().getInt("handsome.text.color.", -1));
        assertEquals(4, prefs().getInt("handsome.overlay.color.", -1));
        // Text colour 4 is #0a01b2.
        assertLook(reader, R.color.overlay_4, 10, 1, 178);

        // A second reader reads the same preference file, so matching values here show the choice
        // outlived the first activity.
        reader = reader();
        assertLook(reader, R.color.overlay_4, 10, 1, 178);

        // Reset writes index 0 to both keys, and the filter offsets drop to 0, 0, 0.
        pick(reader, R.id.balance);
        assertEquals(0, prefs().getInt("handsome.text.color.", -1));
        assertEquals(0, prefs().getInt("handsome.overlay.color.", -1));
        assertLook(reader, R.color.overlay_default, 0, 0, 0);
    }

    @Test
    public void nightModeTogglesDarkColoursAndBack() {
        QuranPagesActivity reader = reader();
        ImageView night = reader.findViewById(R.id.night_mode);
        // Turning night mode on writes index 14 to both keys; only the overlay colour is checked,
        // not the tint.
        night.performClick();
        assertEquals(R.drawable.ic_night_on, resId(night.getDrawable()));
        assertEquals(14, prefs().getInt("handsome.text.color.", -1));
        assertEquals(14, prefs().getInt("handsome.overlay.color.", -1));
        assertEquals(reader.getColor(R.color.overlay_14), ((ColorDrawable) reader.viewPager.getBackground()).getColor());

        // Turning it off resets the overlay key; the text key is not read, but the tint is back to
        // zero.
        night.performClick();
        assertEquals(R.drawable.ic_night_off, resId(night.getDrawable()));
        assertEquals(0, prefs().getInt("handsome.overlay.color.", -1));
        assertLook(reader, R.color.overlay_default, 0, 0, 0);
    }
}
