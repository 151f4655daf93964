// Stand-in for AndroidX Room's CursorUtil (outside code not served here).
package cursors;

import android.database.Cursor;

public final class CursorHelper {
    private CursorHelper() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
