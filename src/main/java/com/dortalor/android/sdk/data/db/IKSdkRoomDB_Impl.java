/*
 * Builds and opens the SDK's SQLite store for Room. createOpenHelper wires a RoomOpenHelper
 * delegate that creates or drops the tables and accepts any existing layout.
 * createInvalidationTracker registers the same table names for change tracking, and clearAllTables
 * empties them all in one transaction. commonAdsDao lazily creates the single IkSdkDbDaoImpl
 * through which the DAO reaches SQLite.
 */
package com.dortalor.android.sdk.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dortalor.sdk.ik_sdk.cache.IkSdkDbDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Room's implementation of IKSdkRoomDB, in the shape its annotation processor generates (no
 * processor runs in this build): the schema of the 23 tables, the open helper and the DAO.
 */
public final class IKSdkRoomDB_Impl extends IKSdkRoomDB {
    /**
     * Volatile so a DAO published by one thread is seen fully built by others on the lock-free
     * path of commonAdsDao.
     */
    private volatile IKSdkDbDAO _iKSdkDbDAO;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // Version 1, and both hashes equal the one createAllTables writes to room_master_table; on
        // open RoomOpenHelper compares the stored hash with these and refuses a database whose
        // hash differs.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // The first twelve tables share one layout: an idAuto integer key plus loadMode,
                // maxQueue, label and adapters, one table per format name.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_inter_config` (`idAuto` INTEGER NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, PRIMARY KEY(`idAuto`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_open_config` (`idAuto` INTEGER NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, PRIMARY KEY(`idAuto`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_native_config` (`idAuto` INTEGER NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, PRIMARY KEY(`idAuto`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_banner_config` (`idAuto` INTEGER NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, PRIMARY KEY(`idAuto`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_reward_config` (`idAuto` INTEGER NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, PRIMARY KEY(`idAuto`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_reward_inter_config` (`idAuto` INTEGER NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, PRIMARY KEY(`idAuto`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_banner_inline_config` (`idAuto` INTEGER NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, PRIMARY KEY(`idAuto`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_mrec_config` (`idAuto` INTEGER NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, PRIMARY KEY(`idAuto`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_banner_cl_config` (`idAuto` INTEGER NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, PRIMARY KEY(`idAuto`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_native_fs_config` (`idAuto` INTEGER NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, PRIMARY KEY(`idAuto`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_audio_icon` (`idAuto` INTEGER NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, PRIMARY KEY(`idAuto`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_banner_cl_custom` (`idAuto` INTEGER NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, PRIMARY KEY(`idAuto`))");
                // Same layout as the twelve above with an extra validDate text column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_data_o_lc` (`idAuto` INTEGER NOT NULL, `validDate` TEXT, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT, PRIMARY KEY(`idAuto`))");
                // idAuto here may be null; as an INTEGER PRIMARY KEY it aliases SQLite's rowid, so
                // inserting null assigns the next rowid.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_default_config` (`idAuto` INTEGER, `adConfigs` TEXT, PRIMARY KEY(`idAuto`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_gk` (`idAuto` INTEGER, `inter` TEXT, `banner` TEXT, `nativeAd` TEXT, `open` TEXT, `reward` TEXT, PRIMARY KEY(`idAuto`))");
                // Keyed by the order id text, so a second row with the same orderId hits the key
                // constraint unless the insert replaces.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_user_billing_config` (`orderId` TEXT NOT NULL, `endDate` TEXT, PRIMARY KEY(`orderId`))");
                // Each first-ad setting is its own column, unlike the label-plus-data tables
                // below.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ik_prod_first_config` (`idAuto` INTEGER NOT NULL, `adFormat` TEXT, `adNetwork` TEXT, `backupAdFormat` TEXT, `backupAdEnable` INTEGER, `timeOut` INTEGER, `timeExtend` INTEGER, `timeReload` INTEGER, `timeOutSoon` INTEGER, `timeOutWaitLoading` INTEGER, `enableTimeOutWaitLoading` INTEGER, `disableAd` INTEGER, `disableDataLocal` INTEGER, `enableBid` INTEGER, `customLabel` TEXT, PRIMARY KEY(`idAuto`))");
                // The six remaining config tables hold just a label and a data text column, under
                // an idAuto key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ik_prod_open_config` (`idAuto` INTEGER NOT NULL, `label` TEXT, `data` TEXT, PRIMARY KEY(`idAuto`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ik_prod_reward_config` (`idAuto` INTEGER NOT NULL, `label` TEXT, `data` TEXT, PRIMARY KEY(`idAuto`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ik_prod_inter_config` (`idAuto` INTEGER NOT NULL, `label` TEXT, `data` TEXT, PRIMARY KEY(`idAuto`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ik_prod_widget_config` (`idAuto` INTEGER NOT NULL, `label` TEXT, `data` TEXT, PRIMARY KEY(`idAuto`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_custom_ncl_config` (`idAuto` INTEGER NOT NULL, `label` TEXT, `data` TEXT, PRIMARY KEY(`idAuto`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_hp5_config` (`idAuto` INTEGER NOT NULL, `label` TEXT, `data` TEXT, PRIMARY KEY(`idAuto`))");
                // Room keeps one row, id 42, holding the schema hash; INSERT OR REPLACE overwrites
                // it instead of adding a second row.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ik_sdk_room_db_1')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Drops mirror the creates, each IF EXISTS so a database missing some tables still
                // drops cleanly; Room calls this before recreating tables on a destructive
                // migration.
                db.execSQL("DROP TABLE IF EXISTS `ik_sdk_inter_config`");
                db.execSQL("DROP TABLE IF EXISTS `ik_sdk_open_config`");
                db.execSQL("DROP TABLE IF EXISTS `ik_sdk_native_config`");
                db.execSQL("DROP TABLE IF EXISTS `ik_sdk_banner_config`");
                db.execSQL("DROP TABLE IF EXISTS `ik_sdk_reward_config`");
                db.execSQL("DROP TABLE IF EXISTS `ik_sdk_reward_inter_config`");
                db.execSQL("DROP TABLE IF EXISTS `ik_sdk_banner_inline_config`");
                db.execSQL("DROP TABLE IF EXISTS `ik_sdk_mrec_config`");
                db.execSQL("DROP TABLE IF EXISTS `ik_sdk_banner_cl_config`");
                db.execSQL("DROP TABLE IF EXISTS `ik_sdk_native_fs_config`");
                db.execSQL("DROP TABLE IF EXISTS `ik_sdk_audio_icon`");
                db.execSQL("DROP TABLE IF EXISTS `ik_sdk_banner_cl_custom`");
                db.execSQL("DROP TABLE IF EXISTS `ik_sdk_data_o_lc`");
                db.execSQL("DROP TABLE IF EXISTS `ik_sdk_default_config`");
                db.execSQL("DROP TABLE IF EXISTS `ik_sdk_gk`");
                db.execSQL("DROP TABLE IF EXISTS `ik_sdk_user_billing_config`");
                db.execSQL("DROP TABLE IF EXISTS `ik_prod_first_config`");
                db.execSQL("DROP TABLE IF EXISTS `ik_prod_open_config`");
                db.execSQL("DROP TABLE IF EXISTS `ik_prod_reward_config`");
                db.execSQL("DROP TABLE IF EXISTS `ik_prod_inter_config`");
                db.execSQL("DROP TABLE IF EXISTS `ik_prod_widget_config`");
                db.execSQL("DROP TABLE IF EXISTS `ik_sdk_custom_ncl_config`");
                db.execSQL("DROP TABLE IF EXISTS `ik_sdk_hp5_config`");
            }

            // Nothing to seed: createAllTables has already built the empty tables by the time this
            // runs.
            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // Stores the open database for the base class, then sets up change tracking on it
                // for observers of the tables named in createInvalidationTracker.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            // The schema declares no foreign keys, so there is nothing to check around a
            // migration.
            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Always valid: open never compares the live tables with the layouts above, so a
                // table that differs is accepted.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ik_sdk_room_db_1", "ik_sdk_room_db_1");
        // The file name comes from the builder's configuration, and its factory makes the actual
        // helper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Empty maps: the schema has no FTS shadow tables and no views.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
        // Each name gets change tracking; they match the created tables one for one.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ik_sdk_inter_config", "ik_sdk_open_config", "ik_sdk_native_config", "ik_sdk_banner_config", "ik_sdk_reward_config", "ik_sdk_reward_inter_config", "ik_sdk_banner_inline_config", "ik_sdk_mrec_config", "ik_sdk_banner_cl_config", "ik_sdk_native_fs_config", "ik_sdk_audio_icon", "ik_sdk_banner_cl_custom", "ik_sdk_data_o_lc", "ik_sdk_default_config", "ik_sdk_gk", "ik_sdk_user_billing_config", "ik_prod_first_config", "ik_prod_open_config", "ik_prod_reward_config", "ik_prod_inter_config", "ik_prod_widget_config", "ik_sdk_custom_ncl_config", "ik_sdk_hp5_config");
    }

    @Override
    public void clearAllTables() {
        // Room throws here on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All 23 deletes share one transaction: if any throws, setTransactionSuccessful is
            // skipped and endTransaction rolls every table back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ik_sdk_inter_config`");
            _db.execSQL("DELETE FROM `ik_sdk_open_config`");
            _db.execSQL("DELETE FROM `ik_sdk_native_config`");
            _db.execSQL("DELETE FROM `ik_sdk_banner_config`");
            _db.execSQL("DELETE FROM `ik_sdk_reward_config`");
            _db.execSQL("DELETE FROM `ik_sdk_reward_inter_config`");
            _db.execSQL("DELETE FROM `ik_sdk_banner_inline_config`");
            _db.execSQL("DELETE FROM `ik_sdk_mrec_config`");
            _db.execSQL("DELETE FROM `ik_sdk_banner_cl_config`");
            _db.execSQL("DELETE FROM `ik_sdk_native_fs_config`");
            _db.execSQL("DELETE FROM `ik_sdk_audio_icon`");
            _db.execSQL("DELETE FROM `ik_sdk_banner_cl_custom`");
            _db.execSQL("DELETE FROM `ik_sdk_data_o_lc`");
            _db.execSQL("DELETE FROM `ik_sdk_default_config`");
            _db.execSQL("DELETE FROM `ik_sdk_gk`");
            _db.execSQL("DELETE FROM `ik_sdk_user_billing_config`");
            _db.execSQL("DELETE FROM `ik_prod_first_config`");
            _db.execSQL("DELETE FROM `ik_prod_open_config`");
            _db.execSQL("DELETE FROM `ik_prod_reward_config`");
            _db.execSQL("DELETE FROM `ik_prod_inter_config`");
            _db.execSQL("DELETE FROM `ik_prod_widget_config`");
            _db.execSQL("DELETE FROM `ik_sdk_custom_ncl_config`");
            _db.execSQL("DELETE FROM `ik_sdk_hp5_config`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even after a rollback; a FULL checkpoint moves write-ahead log pages into the
            // main file before VACUUM.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so when this runs within an outer one
            // the file is left unshrunk.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // The DAO is registered with an empty list, declaring no type converters that Room must be
        // given.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(IKSdkDbDAO.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public IKSdkDbDAO commonAdsDao() {
        // Fast path without locking once the DAO exists.
        if (_iKSdkDbDAO != null) {
            return _iKSdkDbDAO;
        } else {
            synchronized (this) {
                // Checked again under the lock so two threads racing past the first check still
                // create only one IkSdkDbDaoImpl.
                if (_iKSdkDbDAO == null) {
                    _iKSdkDbDAO = new IkSdkDbDaoImpl(this);
                }
                return _iKSdkDbDAO;
            }
        }
    }
}
