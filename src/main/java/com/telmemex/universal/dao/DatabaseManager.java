/*
 * Holds one process-wide database, built lazily by double-checked locking in getInstance and
 * seeded from a packaged asset with the same file name. Its three DAOs come from abstract getters
 * that DatabaseManager_Impl implements.
 */
package com.telmemex.universal.dao;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class DatabaseManager extends RoomDatabase {
    public static final String DB_NAME_MGR = "irext_db.db";
    private static volatile DatabaseManager instance;

    public static DatabaseManager getInstance(final Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = create(context);
                }
            }
        }
        return instance;
    }

    private static DatabaseManager create(final Context context) {
        // Main-thread queries are allowed, so DAO calls made from the UI thread do not throw.
        return Room.databaseBuilder(context, DatabaseManager.class, DB_NAME_MGR)
                .createFromAsset(DB_NAME_MGR)
                .allowMainThreadQueries()
                .build();
    }

    public abstract BrandRecordDao getBrandRecordDao();

    public abstract BrandDao getBrandDao();

    public abstract RemoteIndexDao getRemoteIndexDao();
}
