/*
 * Writes one Bookmark row through a freshly compiled INSERT statement and returns the new row id.
 */
package entity;

import android.database.sqlite.SQLiteStatement;

import androidx.room.RoomDatabase;

import bookmarks.Bookmark;

/* Inserts a Bookmark row (kind 7: the insert statement). */
public final class BookmarkInsertAdapter {
    public final RoomDatabase database;

    public BookmarkInsertAdapter(RoomDatabase database, int kind) {
        this.database = database;
    }

    public long insert(Bookmark bookmark) {
        // nullif(?, 0) turns an id of 0 into NULL, so the AUTOINCREMENT key assigns the next id.
        // OR ABORT makes a duplicate id fail with a constraint error.
        SQLiteStatement statement = database.compileStatement(
                "INSERT OR ABORT INTO `Bookmark` (`id`,`PageNumber`,`SurahNumber`,`SurahName`,`Page`) VALUES (nullif(?, 0),?,?,?,?)");
        try {
            statement.bindLong(1, bookmark.id);
            statement.bindLong(2, bookmark.pageNumber);
            statement.bindString(3, bookmark.surahNo);
            statement.bindString(4, bookmark.surahName);
            statement.bindLong(5, bookmark.page);
            // executeInsert returns the new row's id, or -1 if the insert did not succeed.
            return statement.executeInsert();
        } finally {
            // Closed in finally, so the statement is released even when binding or the insert
            // throws.
            statement.close();
        }
    }
}
