/*
 * Room open-helper delegate for schema version 1. On creation it builds the Bookmark table and
 * records the identity hash in Room's master table. On drop it removes only the Bookmark table.
 */
package schema;

import com.app.quranthree.ui.activities.bookmark.db.MyDatabase_Impl;

import androidx.room.RoomOpenHelper;

import sqlite.SqlDatabase;

/* The schema of the bookmark database: table Bookmark and the identity hash MyDatabase_Impl checks. */
public final class BookmarkOpenDelegate extends RoomOpenHelper.Delegate {
    private static final String IDENTITY_HASH = "f8e2278e1df88fe8f70e9ae5357e201f";

    public BookmarkOpenDelegate(MyDatabase_Impl database) {
        // 1 is the schema version handed to Room's helper.
        super(1);
    }

    @Override
    public void createAllTables(SqlDatabase db) {
        // SurahNumber is TEXT, so the DAO's delete matches surahs by string equality.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Bookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PageNumber` INTEGER NOT NULL, `SurahNumber` TEXT NOT NULL, `SurahName` TEXT NOT NULL, `Page` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE with a fixed id keeps a single master row, overwriting it on each creation.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)", new Object[]{42, IDENTITY_HASH});
    }

    @Override
    public void dropAllTables(SqlDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Bookmark`");
    }
}
