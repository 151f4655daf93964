package reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.quranthree.R;
import com.app.quranthree.ui.activities.quran.JuzzActivity;
import com.app.quranthree.ui.activities.quran.SajdahsActivity;
import com.app.quranthree.ui.activities.quran.SurahActivity;

import org.junit.Test;

/** The surah, juz and sajdah lists and the surah screen's buttons open the reader at the chosen place. */
public class ListsTest extends ReaderRig {

    /**
     * Starts the list screen and runs its pending main-looper work.
     */
    private static <T extends AppCompatActivity> T list(Class<T> type) {
        return start(type, new Intent(app(), type));
    }

    /** Taps the row as the user does and answers the reader position it opened at. */
    private static int tapRow(AppCompatActivity screen, int position, int pageViewId, String shownPage) {
        // All three screens use the same list id. Rows are built by the adapter with no parent, so
        // they can be read before the click.
        ListView list = screen.findViewById(R.id.quran_list);
        View row = list.getAdapter().getView(position, null, list);
        // pageViewId is only read when shownPage is given, so the surah list can pass 0.
        if (shownPage != null) assertEquals(shownPage, ((TextView) row.findViewById(pageViewId)).getText().toString());
        list.performItemClick(row, position, position);
        // This is the reader the row started; its current item is the position it opened at.
        return openedFrom(screen).viewPager.getCurrentItem();
    }

    @Test
    public void eachListOpensTheReaderAtTheChosenPlace() {
        // Surah 2 starts on printed page 3; a reader position is 850 less the printed page.
        assertEquals(850 - 3, tapRow(list(SurahActivity.class), 1, 0, null));
        // The page a juz or sajdah row shows is the page the reader opens.
        assertEquals(850 - 819, tapRow(list(JuzzActivity.class), 29, R.id.rukaq, "819"));
        assertEquals(850 - 245, tapRow(list(SajdahsActivity.class), 0, R.id.page, "245"));
    }

    @Test
    public void surahButtonsOpenTheirPlacesAndBackClosesTheScreen() {
        SurahActivity screen = list(SurahActivity.class);
        // Ayat al-Kursi: printed page 57 of al-Baqarah, through the caller code 1004.
        click(screen, R.id.btn_kursi);
        assertEquals(793, openedFrom(screen).viewPager.getCurrentItem());
        // Surah al-Mulk (67), through a surah index.
        click(screen, R.id.btn_mulk);
        // Printed page 787 is position 63.
        assertEquals(850 - 787, openedFrom(screen).viewPager.getCurrentItem());
        click(screen, R.id.back);
        assertTrue(screen.isFinishing());
    }
}
