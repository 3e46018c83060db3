/*
 * Concrete database behind AppDataBase. createOpenHelper gives the SQLite helper a version 4
 * delegate that creates, drops, opens and checks the PromoApp table. On a fresh file,
 * createAllTables writes an identity hash into room_master_table. On later opens that stored hash
 * is compared with the one passed to RoomOpenHelper to catch a schema mismatch. onOpen stores the
 * connection and starts the invalidation tracker, which watches only PromoApp. clearAllTables
 * empties that table. promoAppDao lazily creates one DAO that every caller shares.
 */
package com.lw.internalmarkiting.data.room;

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

import dao.PromoAppDao;
import dao.PromoAppDao_Impl;

public final class AppDataBase_Impl extends AppDataBase {
  /**
   * volatile makes a DAO assigned under the lock fully visible to the unlocked fast path in
   * promoAppDao.
   */
  private volatile PromoAppDao promoDaoInstance;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The version number must equal the highest migration target, 4. An older file runs the
    // migrations in AppDataBase. Without a path, the destructive fallback calls dropAllTables and
    // then createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `PromoApp` (`packageName` TEXT NOT NULL, `accountName` TEXT NOT NULL, `type` TEXT NOT NULL, `adId` INTEGER NOT NULL, `appName` TEXT, `appDescription` TEXT, `imageUrl` TEXT, `featureUrl` TEXT, PRIMARY KEY(`packageName`, `type`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row id is fixed, so INSERT OR REPLACE keeps exactly one hash row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1fcc36e4182b88dd84497e91f054b7fc')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `PromoApp`");
        // After the table is dropped, each registered callback is told that a destructive
        // migration happened.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored before the tracker is set up, because the tracker runs its
        // setup on this connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Column arguments are name, type, NOT NULL, primary-key position, default and origin.
        // packageName is 1 and type is 2, matching PRIMARY KEY(packageName, type); 0 marks a
        // column outside the key.
        final HashMap<String, TableInfo.Column> _columnsPromoApp = new HashMap<String, TableInfo.Column>(8);
        _columnsPromoApp.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, 1));
        _columnsPromoApp.put("accountName", new TableInfo.Column("accountName", "TEXT", true, 0, null, 1));
        _columnsPromoApp.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, 1));
        _columnsPromoApp.put("adId", new TableInfo.Column("adId", "INTEGER", true, 0, null, 1));
        _columnsPromoApp.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, 1));
        _columnsPromoApp.put("appDescription", new TableInfo.Column("appDescription", "TEXT", false, 0, null, 1));
        _columnsPromoApp.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsPromoApp.put("featureUrl", new TableInfo.Column("featureUrl", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromoApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromoApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromoApp = new TableInfo("PromoApp", _columnsPromoApp, _foreignKeysPromoApp, _indicesPromoApp);
        final TableInfo _existingPromoApp = TableInfo.read(db, "PromoApp");
        // The expected description is compared with the table read from disk. A mismatch returns
        // false with both descriptions, and Room rejects the open with that message.
        if (! _infoPromoApp.equals(_existingPromoApp)) {
          return new RoomOpenHelper.ValidationResult(false, "PromoApp(com.lw.internalmarkiting.data.model.PromoApp).\n"
                  + " Expected:\n" + _infoPromoApp + "\n"
                  + " Found:\n" + _existingPromoApp);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1fcc36e4182b88dd84497e91f054b7fc", "13642708ea2c08911458c7f0b6c9f6da");
    // Hands this callback and the configured database name to whatever helper factory the
    // configuration supplies.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so PromoApp is the only observed table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PromoApp");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // endTransaction runs in finally, so a failed DELETE rolls back instead of leaving the
    // transaction open.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PromoApp`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file. VACUUM then shrinks the
      // file, but only outside a transaction, since SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PromoAppDao promoAppDao() {
    // Double-checked locking: the fast path skips the lock. The second null check inside the lock
    // stops two racing threads from each creating a DAO.
    if (promoDaoInstance != null) {
      return promoDaoInstance;
    } else {
      synchronized(this) {
        if(promoDaoInstance == null) {
          promoDaoInstance = new PromoAppDao_Impl(this);
        }
        return promoDaoInstance;
      }
    }
  }
}
