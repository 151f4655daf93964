/*
 * Room data access for the Bookmark table. A page lookup runs as a pooled query, and a surah-wide
 * delete runs as a compiled statement inside its own transaction. Each operation first asserts
 * that it is not inside a suspending transaction.
 */
package dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.view.View;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import bookmarks.BookmarkDao;
import entity.BookmarkChangeAdapter;
import entity.BookmarkInsertAdapter;

public final class BookmarkDaoImpl implements BookmarkDao {
    public RoomDatabase database;
    public BookmarkInsertAdapter insertAdapter;
    public BookmarkChangeAdapter deleteAdapter;
    public BookmarkChangeAdapter updateAdapter;
    // LearnIslamActivity keeps its four clickable views here.
    public View backButton;
    public View cardLearn1;
    public View cardLearn2;
    public View cardPrayer;

    @Override
    public boolean isPageBookmarked(int page) {
        // The EXISTS subquery yields exactly one row holding 1 or 0, so a page with three
        // bookmarks still reads as 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM Bookmark WHERE Page = ?)", 1);
        query.bindLong(1, page);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            // moveToFirst guards an empty cursor; any non-zero value means at least one row has
            // this Page.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            // Closing the cursor and releasing the pooled query happen even when reading throws,
            // so the query object returns to the pool.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void delete(String surahNumber) {
        // Same effect as deleteBySurahNo: every row whose SurahNumber equals the string, compared
        // as text, is removed.
        deleteBySurahNo(surahNumber);
    }

    @Override
    public void deleteBySurahNo(String surahNumber) {
        database.assertNotSuspendingTransaction();
        SQLiteStatement statement = database.compileStatement("DELETE FROM Bookmark WHERE SurahNumber = ?");
        statement.bindString(1, surahNumber);
        // endTransaction commits only if setTransactionSuccessful was reached; if the delete
        // throws, the transaction rolls back.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            statement.close();
        }
    }
}
