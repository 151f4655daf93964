package entity;

import androidx.room.RoomDatabase;

/* The delete (kind 11) and update (kind 12) adapters of the Bookmark entity; nothing runs them. */
public final class BookmarkChangeAdapter {
    /**
     * Neither argument is kept; the constructor has no effect.
     */
    public BookmarkChangeAdapter(RoomDatabase database, int kind) {
    }
}
