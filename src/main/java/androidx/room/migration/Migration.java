package androidx.room.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A schema step from startVersion to endVersion; migrate receives the database to change.
 */
public abstract class Migration {
    public final int endVersion;
    public final int startVersion;

    /**
     * Stores the constructor's first argument in startVersion and the second in endVersion.
     */
    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    /**
     * Subclasses do the step's work here.
     */
    public abstract void migrate(SupportSQLiteDatabase db);
}
