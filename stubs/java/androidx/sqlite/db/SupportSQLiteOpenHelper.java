// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper (outside code not served here).
package androidx.sqlite.db;

import android.content.Context;

import androidx.room.RoomOpenHelper;

import sqlite.SqlDatabase;

/**
 * Configuration drops useNoBackupDirectory here, while AndroidX's Configuration keeps it as a
 * field.
 */
public interface SupportSQLiteOpenHelper {
    SqlDatabase getWritableDatabase();

    interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }

    // AndroidX SQLite's SupportSQLiteOpenHelper.Configuration.
    final class Configuration {
        public final Context context;
        public final String name;
        public final RoomOpenHelper callback;

        public Configuration(Context context, String name, RoomOpenHelper callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }
}
