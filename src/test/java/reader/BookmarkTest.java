/*
 * Robolectric tests of bookmarks from three sides: the reader's bookmark dialog, the bookmark list
 * screen and the DAO behind both. Rows are inserted straight through the DAO's insert adapter or
 * added through the reader's dialog. The tests read them back with isPageBookmarked, keyed by the
 * reader's pager position. The reader helpers, click and idle come from ReaderRig, and the
 * database is reached through DatabaseCompanion.
 */
package reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.app.quranthree.R;
import com.app.quranthree.ui.activities.bookmark.BookmarkActivity;
import com.app.quranthree.ui.activities.bookmark.db.MyDatabase;
import com.app.quranthree.ui.activities.quran.QuranPagesActivity;
import com.app.quranthree.ui.activities.quran.SurahActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import bookmarks.Bookmark;
import bookmarks.DatabaseCompanion;
import dao.BookmarkDaoImpl;

/** The reader's bookmark dialog, the bookmark database and the bookmarks screen. */
public class BookmarkTest extends ReaderRig {

    private static BookmarkDaoImpl dao() {
        // The cast reaches insertAdapter, which add uses to store rows without going through any
        // screen.
        return (BookmarkDaoImpl) DatabaseCompanion.getInstance(app()).dao();
    }

    private static void add(int page, String surahNo, String surahName) {
        Bookmark bookmark = new Bookmark();
        bookmark.page = page;
        bookmark.surahNo = surahNo;
        bookmark.surahName = surahName;
        dao().insertAdapter.insert(bookmark);
    }

    private static TextView dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void readerDialogAddsAndRemovesTheBookmarkOfThePage() {
        QuranPagesActivity reader = reader("calling-activity", 1004, "callpage2", 847);
        // Opened with code 1004 at position 847, the reader starts with the bookmark icon off.
        assertEquals(R.drawable.ic_bookmark_off, resId(reader.binding.bookmarkIcon.getDrawable()));

        click(reader, R.id.bookmark_check);
        // The dialog shows position 847 as page 3 of surah 2 and offers to add a bookmark.
        assertEquals("Page No      3", dialogView(R.id.tv_page).getText().toString());
        assertEquals("Surah No  2 ", dialogView(R.id.tv_surah_no).getText().toString());
        assertEquals("Add Bookmark", dialogView(R.id.btn_save).getText().toString());
        dialogView(R.id.btn_save).performClick();
        // The bookmark is stored under the pager position, and the icon turns on.
        assertTrue(dao().isPageBookmarked(847));
        assertEquals(R.drawable.ic_bookmark_on, resId(reader.binding.bookmarkIcon.getDrawable()));
        // Opened at another page, the reader shows that page's state, not the last one read.
        QuranPagesActivity other = reader("calling-activity", 1002, "gopage", "114");
        // A second reader opened with gopage "114" sits at position 0, with its icon off.
        assertEquals(0, other.viewPager.getCurrentItem());
        assertEquals(R.drawable.ic_bookmark_off, resId(other.binding.bookmarkIcon.getDrawable()));

        // Back in the first reader, the dialog now offers removal, and saving deletes the row.
        click(reader, R.id.bookmark_check);
        assertEquals("Remove Bookmark", dialogView(R.id.btn_save).getText().toString());
        dialogView(R.id.btn_save).performClick();
        assertFalse(dao().isPageBookmarked(847));
        assertEquals(R.drawable.ic_bookmark_off, resId(reader.binding.bookmarkIcon.getDrawable()));
    }

    @Test
    public void readerOpenedAtAnNasFromTheSurahsListBookmarksItsOwnPage() {
        // Ya-Sin read first leaves its page saved.
        reader("pos", 35);
        SurahActivity surahs = start(SurahActivity.class, new Intent(app(), SurahActivity.class));
        ListView list = surahs.findViewById(R.id.quran_list);
        // Item 113 is tapped, with 113 passed as position and as id too.
        list.performItemClick(list.getAdapter().getView(113, null, list), 113, 113);
        QuranPagesActivity reader = openedFrom(surahs);
        click(reader, R.id.bookmark_check);
        dialogView(R.id.btn_save).performClick();
        // The bookmark lands on position 0, the page opened from the list, rather than on the page
        // Ya-Sin left saved.
        assertTrue(dao().isPageBookmarked(0));
        assertEquals(R.drawable.ic_bookmark_on, resId(reader.binding.bookmarkIcon.getDrawable()));
    }

    @Test
    public void bookmarksScreenListsOpensAndDeletesWithBannerAndEmptyState() {
        add(793, "Surah No  2 ", "Surah is البقرة ");
        add(780, "Surah No  3 ", "b");
        // After setup, a pause and resume run the screen's resume path once more before the list
        // is read.
        BookmarkActivity screen = Robolectric.buildActivity(BookmarkActivity.class).setup().pause().resume().get();
        idle();
        assertEquals(View.GONE, screen.findViewById(R.id.empty_text).getVisibility());
        // While an ad can be requested, the card holds the banner.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ad_card).getVisibility());
        // The banner goes into ads_views as its only child.
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.ads_views)).getChildCount());

        // Offline no ad can show, so the card is hidden.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The controller is kept so the lifecycle can be run again after the reader removes the
        // bookmark.
        ActivityController<BookmarkActivity> controller = Robolectric.buildActivity(BookmarkActivity.class).setup();
        screen = controller.get();
        assertEquals(View.GONE, screen.findViewById(R.id.ad_card).getVisibility());

        ListView list = screen.findViewById(R.id.bookmark_list);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Surah is البقرة ", text(row, R.id.name));
        assertEquals("Surah No  2 ", text(row, R.id.subtitle));
        // Deleting row 1 removes the 780 bookmark, and the adapter drops to one row.
        list.getAdapter().getView(1, null, list).findViewById(R.id.delete).performClick();
        assertFalse(dao().isPageBookmarked(780));
        assertEquals(1, list.getAdapter().getCount());

        // Opened, then removed in the reader: back on the list, no row is left.
        list.performItemClick(row, 0, 0);
        QuranPagesActivity reader = openedFrom(screen);
        // The tapped row opens the reader at its stored position, 793.
        assertEquals(793, reader.viewPager.getCurrentItem());
        click(reader, R.id.bookmark_check);
        dialogView(R.id.btn_save).performClick();
        // Stopping and restarting the screen reloads the list, which is now empty and shows the
        // empty text and icon.
        controller.pause().stop().restart().start().resume();
        assertEquals(0, list.getCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_text).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_icon).getVisibility());
        // The back view finishes the screen.
        click(screen, R.id.back);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void daoFindsByPageDeletesBySurahAndKeepsRowsAfterRestart() {
        add(847, "Surah No  2 ", "a");
        add(840, "Surah No  2 ", "a");
        add(780, "Surah No  3 ", "b");
        // Lookup is by exact page: 840 is found and 846 is not.
        assertTrue(dao().isPageBookmarked(840));
        assertFalse(dao().isPageBookmarked(846));

        // A delete takes every bookmark of that surah and no other.
        dao().delete("Surah No  2 ");
        assertFalse(dao().isPageBookmarked(847));
        assertFalse(dao().isPageBookmarked(840));
        assertTrue(dao().isPageBookmarked(780));

        // The app started again opens the same database file.
        MyDatabase.appDatabase = null;
        assertTrue(dao().isPageBookmarked(780));
        // clearAllTables empties the same database the DAO reads.
        MyDatabase.appDatabase.clearAllTables();
        assertFalse(dao().isPageBookmarked(780));
    }
}
