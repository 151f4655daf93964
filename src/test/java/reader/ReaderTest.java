package reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.quranthree.R;
import com.app.quranthree.ui.activities.home.HomeActivity;
import com.app.quranthree.ui.activities.more.SettingsActivity;
import com.app.quranthree.ui.activities.quran.QuranPagesActivity;

import org.junit.Test;

/** The reader's pages, its start place by caller code, and page turns kept for Home. */
public class ReaderTest extends ReaderRig {

    @Test
    public void pageTurnShowsTheNextPageAndKeepsJuzAndLastPageForHome() {
        // Caller 1001 with "callpage" 101 opens at position 101, drawn from images[101].
        QuranPagesActivity reader = reader("calling-activity", 1001, "callpage", 101);
        assertEquals(reader.images[101], resId(reader.imgFlag.getDrawable()));

        // A swipe to the right lowers the position by one; a swipe to the left raises it.
        swipe(reader, 40, 280);
        assertEquals(100, reader.viewPager.getCurrentItem());
        assertEquals(reader.images[100], resId(reader.imgFlag.getDrawable()));
        // Position 100 is printed page 750, in juz 27.
        assertEquals("\u0642\u064e\u0627\u0644\u064e \u0641\u064e\u0645\u064e\u0627 \u062e\u064e\u0637\u0652\u0628\u064f\u0643\u064f\u0645\u0652",
                reader.binding.juzzName.getText().toString());
        click(reader, R.id.reader_settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
        click(reader, R.id.reader_back);
        // Lets the work posted by the back button run before the check.
        idle();
        assertTrue(reader.isFinishing());

        HomeActivity home = start(HomeActivity.class, new Intent(app(), HomeActivity.class));
        // Home shows the juz the reader saved on its last page turn.
        assertEquals("27", home.binding.juzzNumberView.getText().toString());
        // Home's last-read button opens the reader at the page turned to.
        home.binding.tasbihButton.performClick();
        assertEquals(100, openedFrom(home).viewPager.getCurrentItem());
    }

    private static void assertStart(int position, String juz, Object... extras) {
        QuranPagesActivity reader = reader(extras);
        assertEquals(position, reader.viewPager.getCurrentItem());
        // The reader stores the juz and position of its start page as soon as it opens, before any
        // turn.
        assertEquals(juz, prefs().getString("handsome.juzz_no", null));
        assertEquals(position, prefs().getInt("handsome.page", -1));
    }

    @Test
    public void startPlaceForEachCallerCodeAndTheJuzOfThatPage() {
        // 1001: a raw position; printed page 786 is the last of juz 28.
        assertStart(64, "28", "calling-activity", 1001, "callpage", 64);
        // 1002: surah number as text; surah 2 opens on printed page 3.
        assertStart(847, "1", "calling-activity", 1002, "gopage", "2");
        // 1003: juz index; juz 30 opens on printed page 819.
        assertStart(31, "30", "calling-activity", 1003, "pos", 29);
        // 1004: a raw position; printed page 57 is the first of juz 3.
        assertStart(793, "3", "calling-activity", 1004, "callpage2", 793);
        // No code: surah index; surah 67 opens on printed page 787, the first of juz 29.
        assertStart(63, "29", "pos", 66);
    }
}
