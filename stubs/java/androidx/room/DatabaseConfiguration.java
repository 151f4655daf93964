// Stand-in for AndroidX Room's DatabaseConfiguration (outside code not served here).
package androidx.room;

import android.content.Context;

import sqlite.OpenHelper;

public final class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final OpenHelper.Factory sqliteOpenHelperFactory;
    public final boolean allowMainThreadQueries;

    public DatabaseConfiguration(Context context, String name, OpenHelper.Factory sqliteOpenHelperFactory, boolean allowMainThreadQueries) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }
}
