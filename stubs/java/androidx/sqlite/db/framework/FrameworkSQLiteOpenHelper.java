// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelper (outside code not served here): an android.database.sqlite.SQLiteOpenHelper that hands its events to the Room callback.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import sqlite.SqlDatabase;

/**
 * Passes create, upgrade and open to the Room callback, but a downgrade reaches SQLiteOpenHelper's
 * default, which throws; AndroidX also passes onDowngrade and onConfigure to the callback.
 */
public final class FrameworkSQLiteOpenHelper implements SupportSQLiteOpenHelper {
    private final SQLiteOpenHelper helper;
    private SqlDatabase wrapped;

    public FrameworkSQLiteOpenHelper(Configuration config) {
        helper = new SQLiteOpenHelper(config.context, config.name, null, config.callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                config.callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                config.callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                config.callback.onOpen(wrap(db));
            }
        };
    }

    private synchronized SqlDatabase wrap(SQLiteDatabase db) {
        if (wrapped == null || wrapped.database != db) {
            wrapped = new SqlDatabase(db);
        }
        return wrapped;
    }

    @Override
    public SqlDatabase getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }
}
