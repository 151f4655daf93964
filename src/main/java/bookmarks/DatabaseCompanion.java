/*
 * Builds the bookmark database on the first call and returns that same instance on every later
 * call, caching it in MyDatabase.appDatabase.
 */
package bookmarks;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

import com.app.quranthree.ui.activities.bookmark.db.MyDatabase;
import com.app.quranthree.ui.activities.bookmark.db.MyDatabase_Impl;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

/* Builds the one bookmark database the whole app shares. */
public final class DatabaseCompanion {

    /**
     * Synchronized so that two threads calling at once cannot both see null and build two
     * databases; the application context keeps the cached instance from holding any activity.
     */
    public static synchronized MyDatabase getInstance(Context context) {
        if (MyDatabase.appDatabase == null) {
            MyDatabase_Impl database = new MyDatabase_Impl();
            database.init(new DatabaseConfiguration(context.getApplicationContext(), "bookmark_db", FrameworkSQLiteOpenHelper::new, true));
            MyDatabase.appDatabase = database;
        }
        return MyDatabase.appDatabase;
    }
}
