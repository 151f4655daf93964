// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper (outside code not served here).
package androidx.sqlite.db;

import core.OpenHelperConfiguration;

import sqlite.SqlDatabase;

public interface SupportSQLiteOpenHelper {
    SqlDatabase getWritableDatabase();

    interface Factory {
        SupportSQLiteOpenHelper create(OpenHelperConfiguration configuration);
    }
}
