// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Configuration (outside code not served here).
package core;

import android.content.Context;

import openhelper.SchemaOpenCallback;

public final class OpenHelperConfiguration {
    public final Context context;
    public final String name;
    public final SchemaOpenCallback callback;

    public OpenHelperConfiguration(Context context, String name, SchemaOpenCallback callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
    }
}
