/*
 * Concrete Room database for the single Bookmark table. dao() builds the DAO lazily and wires it
 * to this database and to one insert and two change adapters. createOpenHelper wraps the schema
 * delegate and two identity hashes in a RoomOpenHelper and passes it to the configured SQLite
 * helper factory. clearAllTables empties Bookmark in a transaction, then checkpoints the
 * write-ahead log and vacuums. It declares no auto-migrations, no auto-migration specs and no type
 * converters for the DAO.
 */
package com.app.quranthree.ui.activities.bookmark.db;

import schema.BookmarkOpenDelegate;

import dao.BookmarkDaoImpl;

import entity.BookmarkInsertAdapter;

import entity.BookmarkChangeAdapter;

import androidx.room.RoomOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import bookmarks.BookmarkDao;

import migration.SchemaMigration;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import sqlite.SqlDatabase;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

public final class MyDatabase_Impl extends MyDatabase {

    /**
     * Volatile, so the unlocked first read in dao() sees a fully assigned DAO or null.
     */
    private volatile BookmarkDao _appsDao;

    @Override
    public BookmarkDao dao() {
        // Fast path without locking; the second check inside the lock ensures concurrent first
        // callers still create only one DAO.
        if(this._appsDao != null) {
            return this._appsDao;
        }
        synchronized(this) {
            if(this._appsDao == null) {
                BookmarkDaoImpl daoImpl = new BookmarkDaoImpl();
                daoImpl.database = this;
                daoImpl.insertAdapter = new BookmarkInsertAdapter(this, 7);
                // The delete and update adapters are the same class and differ only in the integer
                // passed.
                daoImpl.deleteAdapter = new BookmarkChangeAdapter(this, 11);
                daoImpl.updateAdapter = new BookmarkChangeAdapter(this, 12);
                this._appsDao = daoImpl;
            }
            return this._appsDao;
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Room compares these identity hashes with the ones stored in the database file to tell
        // whether the schema has changed.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(config, new BookmarkOpenDelegate(this), "f8e2278e1df88fe8f70e9ae5357e201f", "122b56f90b13522c8c84e21be7836003");
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper.Configuration openHelperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, config.name, roomOpenHelper, false);
        return config.sqliteOpenHelperFactory.create(openHelperConfiguration);
    }

    @Override
    public void clearAllTables() {
        // Fails when called on the main thread.
        super.assertNotMainThread();
        // Expects the open helper to be a FrameworkSQLiteOpenHelper; any other helper would throw
        // ClassCastException.
        SqlDatabase db = ((FrameworkSQLiteOpenHelper)super.getOpenHelper()).getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `Bookmark`");
            super.setTransactionSuccessful();
        }
        finally {
            super.endTransaction();
            // Runs in finally, so the checkpoint happens even if the delete failed; VACUUM is
            // skipped while a transaction is open because SQLite refuses it there.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if(!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so only the Bookmark table itself is tracked for changes.
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTables, viewTables, "Bookmark");
    }

    @Override
    public List<SchemaMigration> getAutoMigrations(Map<Class<Object>, Object> autoMigrationSpecs) {
        return Arrays.asList(new SchemaMigration[0]);
    }

    @Override
    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap<>();
        // BookmarkDao is listed with an empty list, meaning it needs no type converters.
        typeConverters.put(BookmarkDao.class, Collections.emptyList());
        return typeConverters;
    }
}
