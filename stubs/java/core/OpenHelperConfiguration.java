// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Configuration (outside code not served here).
package core;

import android.content.Context;

import androidx.room.RoomOpenHelper;

public final class OpenHelperConfiguration {
    public final Context context;
    public final String name;
    public final RoomOpenHelper callback;

    public OpenHelperConfiguration(Context context, String name, RoomOpenHelper callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
    }
}
