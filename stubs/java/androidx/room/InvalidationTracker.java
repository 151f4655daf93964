// Stand-in for AndroidX Room's InvalidationTracker (outside code not served here): knows the tracked tables; nothing observes them here.
package androidx.room;

import java.util.Map;

public final class InvalidationTracker {

    public InvalidationTracker(RoomDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
    }
}
