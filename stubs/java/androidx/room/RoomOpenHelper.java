// Stand-in for AndroidX Room's RoomOpenHelper (outside code not served here): creates the schema through its delegate and checks the identity hash on open.
package androidx.room;

import android.database.Cursor;

import sqlite.SqlDatabase;

public class RoomOpenHelper {
    public final int version;
    private final Delegate delegate;
    private final String identityHash;
    private final String legacyHash;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        this.version = delegate.version;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    public void onCreate(SqlDatabase db) {
        delegate.createAllTables(db);
    }

    public void onUpgrade(SqlDatabase db, int oldVersion, int newVersion) {
        // Always drops and recreates every table, unlike the library, which first runs matching
        // migrations and drops only when destructive migration is allowed.
        delegate.dropAllTables(db);
        delegate.createAllTables(db);
    }

    public void onOpen(SqlDatabase db) {
        String hash = null;
        Cursor cursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = ?", "42");
        try {
            if (cursor.moveToFirst()) {
                hash = cursor.getString(0);
            }
        } finally {
            cursor.close();
        }
        if (!identityHash.equals(hash) && !legacyHash.equals(hash)) {
            throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number.");
        }
    }

    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SqlDatabase db);

        public abstract void dropAllTables(SqlDatabase db);
    }
}
