// Stand-in for AndroidX SQLite's SupportSQLiteDatabase (outside code not served here): the database that Room's Migration.migrate() acts on.
package androidx.sqlite.db;

public interface SupportSQLiteDatabase {
}
