package entity;

import androidx.room.RoomDatabase;

/* The delete (kind 11) and update (kind 12) adapters of the Bookmark entity; nothing runs them. */
public final class BookmarkChangeAdapter {
    public final RoomDatabase database;
    public final int kind;

    public BookmarkChangeAdapter(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
