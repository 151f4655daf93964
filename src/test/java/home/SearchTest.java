package home;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.ListAdapter;

import com.app.quranthree.ui.activities.home.HomeActivity;
import com.app.quranthree.ui.activities.quran.QuranPagesActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SearchTest extends HomeBase {

    /** Types the text into Home's search box and presses Done; the reader's "gopage" if it opened, else null. */
    private static String search(HomeActivity home, String text) {
        home.binding.searchInput.setText(text);
        // Done fires the box's editor action, which runs the search.
        home.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Null when no screen opened, as after a warning toast.
        if (intent == null) return null;
        assertEquals(QuranPagesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1002, intent.getIntExtra("calling-activity", 0));
        return intent.getStringExtra("gopage");
    }

    private static List<String> suggestions(HomeActivity home) {
        ListAdapter adapter = home.binding.searchInput.getAdapter();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) items.add((String) adapter.getItem(i));
        return items;
    }

    /** A number opens that surah, a name opens its surah and then shows as a suggestion; empty text warns. */
    @Test
    public void searchOpensSurahByNumberOrName() {
        HomeActivity home = home().get();
        // Surrounding spaces are trimmed. The surah goes to the reader as a String.
        assertEquals("2", search(home, " 2 "));
        assertEquals("12", search(home, "Yusuf"));
        // Blank text counts as empty.
        assertNull(search(home, "   "));
        assertEquals("Searching for Nothing", ShadowToast.getTextOfLatestToast());
        assertNull(search(home, "zzz"));
        assertEquals("No surah found for \"zzz\"", ShadowToast.getTextOfLatestToast());

        // A new Home loads the kept history newest first. Numbers that open a surah and blank text
        // are not kept.
        HomeActivity again = home().get();
        assertEquals(Arrays.asList("zzz", "Yusuf"), suggestions(again));
        // Position 1 is "Yusuf". Clicking it fills the box and searches again.
        again.binding.searchInput.getOnItemClickListener().onItemClick(null, null, 1, 1);
        idle();
        assertEquals("Yusuf", again.binding.searchInput.getText().toString());
        assertEquals("12", next(again, QuranPagesActivity.class).getStringExtra("gopage"));
    }

    /** Only 1 to 114 open directly (and are not kept); other numbers and names go to the name search, newest first. */
    @Test
    public void numberRangeAndNameMatching() {
        HomeActivity home = home().get();
        assertEquals("1", search(home, "1"));
        assertEquals("114", search(home, "114"));
        assertNull(search(home, "0"));
        // 115 is out of range, so it goes to the name search and is kept.
        assertNull(search(home, "115"));
        assertEquals("No surah found for \"115\"", ShadowToast.getTextOfLatestToast());
        assertEquals("114", search(home, "an nas"));      // exact name beats An-Nasr, which contains it
        assertEquals("2", search(home, "AL-BAQARAH"));
        assertEquals("2", search(home, "baqa"));           // part of a name
        assertEquals("110", search(home, "nasr"));
        // "0" was already kept. Searching it again moves it to the front instead of adding a
        // second entry.
        assertNull(search(home, "0"));
        // Entries keep the case as typed, and "1" and "114" are absent.
        assertEquals(Arrays.asList("0", "nasr", "baqa", "AL-BAQARAH", "an nas", "115"), suggestions(home().get()));
    }
}
