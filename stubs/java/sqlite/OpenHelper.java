// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper (outside code not served here).
package sqlite;

import core.OpenHelperConfiguration;

public interface OpenHelper {
    SqlDatabase getWritableDatabase();

    interface Factory {
        OpenHelper create(OpenHelperConfiguration configuration);
    }
}
