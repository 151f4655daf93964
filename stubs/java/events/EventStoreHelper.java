// Stand-in for Google datatransport's event store SchemaManager (outside code not served here): the open helper of the event database.
package events;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class EventStoreHelper extends SQLiteOpenHelper {
    public static final int SCHEMA_VERSION = 7;

    public EventStoreHelper(int version, Context context, String name) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
