/*
 * Implements the Room database for its single AppInfoModel table. createOpenHelper builds a
 * RoomOpenHelper delegate that creates, drops, validates and opens the schema at version 1, then
 * builds the SQLite helper from the configuration Room passes in. createInvalidationTracker tells
 * Room which table to watch, clearAllTables empties it, and getAppDao lazily creates one shared
 * DAO bound to this database.
 */
package com.tm.flashlight.call.and.sms.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AppDataBase_Impl extends AppDataBase {
    /**
     * Volatile so the unlocked null check in getAppDao sees a DAO that another thread has fully
     * built.
     */
    private volatile AppInfoModelDao _appInfoModelDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 is the schema version; the hash strings passed after the delegate are what
        // RoomOpenHelper checks the stored room_master_table entry against.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column types and NOT NULL flags here must match the expected table in
                // onValidateSchema, or a later open fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AppInfoModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icons` TEXT, `packageName` TEXT, `appName` TEXT, `checked` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the same hash that is passed to RoomOpenHelper, so a later open can tell
                // that the file holds this schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '64bcadd6725a3c299e2af64bed5e4cba')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // room_master_table is not dropped; its row is overwritten by the INSERT OR
                // REPLACE in createAllTables.
                _db.execSQL("DROP TABLE IF EXISTS `AppInfoModel`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                // Sets up change tracking on this connection so that observers of AppInfoModel are
                // told about writes.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes full-text-search sync triggers before a migration; the create statements
                // above define no such tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Describes the expected table: for each column the boolean is NOT NULL and the
                // following int is its primary-key position, 1 for id and 0 for the rest.
                final HashMap<String, TableInfo.Column> _columnsAppInfoModel = new HashMap<String, TableInfo.Column>(5);
                _columnsAppInfoModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAppInfoModel.put("icons", new TableInfo.Column("icons", "TEXT", false, 0, null, 1));
                _columnsAppInfoModel.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, 1));
                _columnsAppInfoModel.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, 1));
                _columnsAppInfoModel.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAppInfoModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAppInfoModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAppInfoModel = new TableInfo("AppInfoModel", _columnsAppInfoModel, _foreignKeysAppInfoModel, _indicesAppInfoModel);
                // Reads the live table from the file; any difference in columns, foreign keys or
                // indices fails the open, and the message shows both shapes.
                final TableInfo _existingAppInfoModel = TableInfo.read(_db, "AppInfoModel");
                if (! _infoAppInfoModel.equals(_existingAppInfoModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "AppInfoModel(com.tm.flashlight.call.and.sms.persistence.AppInfoModel).\n"
                            + " Expected:\n" + _infoAppInfoModel + "\n"
                            + " Found:\n" + _existingAppInfoModel);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "64bcadd6725a3c299e2af64bed5e4cba", "62ee77f1de6da15f8f74536eedba8931");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
        // The factory comes from the configuration, so the database builder decides which SQLite
        // implementation is used.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables and no views; AppInfoModel is the only table watched.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AppInfoModel");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed when the database was
        // built.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction, and the checkpoint and VACUUM sit in finally, so
            // they run after it ends even when the delete throws.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `AppInfoModel`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint copies logged pages back into the main file before VACUUM
            // compacts that file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so the step is skipped while an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public AppInfoModelDao getAppDao() {
        // Double-checked locking: the fast path returns the cached DAO without locking, and the
        // synchronized block builds it at most once.
        if (_appInfoModelDao != null) {
            return _appInfoModelDao;
        } else {
            synchronized(this) {
                if(_appInfoModelDao == null) {
                    _appInfoModelDao = new AppInfoModelDao_Impl(this);
                }
                return _appInfoModelDao;
            }
        }
    }
}
