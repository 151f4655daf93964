/*
 * Abstract Room database with one bookmark DAO; its static block creates the Companion used to get
 * an instance and starts appDatabase as null.
 */
package com.app.quranthree.ui.activities.bookmark.db;

import androidx.room.RoomDatabase;

import bookmarks.BookmarkDao;
import bookmarks.DatabaseCompanion;

public abstract class MyDatabase extends RoomDatabase {

    public static MyDatabase appDatabase;
    public static final DatabaseCompanion Companion;

    public MyDatabase() {
        super();
    }

    public abstract BookmarkDao dao();

    static {
        Companion = new DatabaseCompanion();
        MyDatabase.appDatabase = null;
    }
}
