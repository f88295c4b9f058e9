/*
 * Gives Room the version 1 schema of two tables through a RoomOpenHelper delegate, along with an
 * invalidation tracker over those tables and one CoreDao shared by all callers. createOpenHelper
 * wires the delegate into the open helper that the configuration's factory makes. onOpen stores
 * the opened database and starts the tracker.
 */
package com.welnoren.chatgpt_openai.base.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/** Room's generated implementation of AppDatabase: the schema and the DAO. */
public final class AppDatabase_Impl extends AppDatabase {
    private volatile CoreDao _coreDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Version 1 and the identity hash app-db-1, passed as both hash arguments, are what Room
        // compares against the room_master_table row when the file is opened.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // chat_base is keyed by chatId and summary_history by md5. A summary with the same
                // md5 as a stored one therefore replaces it under CoreDao's REPLACE insert.
                db.execSQL("CREATE TABLE IF NOT EXISTS `chat_base` (`chatId` INTEGER NOT NULL, `chatDetail` TEXT NOT NULL, `lastTimeUpdate` INTEGER NOT NULL, PRIMARY KEY(`chatId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `summary_history` (`md5` TEXT NOT NULL, `name` TEXT NOT NULL, `summary` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`md5`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash is written here so that the next open finds a matching value.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'app-db-1')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `chat_base`");
                db.execSQL("DROP TABLE IF EXISTS `summary_history`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                mDatabase = db;
                // The tracker is started on each open so that observers of chat_base and
                // summary_history hear of changes.
                internalInitInvalidationTracker(db);
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "app-db-1", "app-db-1");
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "chat_base", "summary_history");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
    }

    @Override
    public CoreDao coreDao() {
        // The field is checked once without the lock and again inside it, so concurrent first
        // calls create a single CoreDao_Impl. volatile makes the created instance visible to other
        // threads.
        if (_coreDao != null) {
            return _coreDao;
        }
        synchronized (this) {
            if (_coreDao == null) {
                _coreDao = new CoreDao_Impl(this);
            }
            return _coreDao;
        }
    }
}
