/*
 * Room's implementation of the ad-block database, which holds one table, AdFilter.
 * createOpenHelper builds a framework SQLite helper whose callback creates the table and identity
 * record on first use. The same callback checks the stored schema against the expected columns and
 * starts the invalidation tracker on each open. clearAllTables empties the table off the main
 * thread, and filterDao lazily creates one shared DAO instance.
 */
package com.quasalio.xnvideodownloader.videoplayer.videodownloader.browsing_feature.adblock;

import android.content.Context;

import dao.AdFilterDao;
import dao.AdFilterDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public final class AdBlockDatabase_Impl extends AdBlockDatabase {
  /**
   * Volatile so the unlocked null check in filterDao sees a DAO fully built by another thread.
   */
  public volatile AdFilterDao _filterDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version; the two strings after the delegate are
    // the current and legacy identity hashes, checked against the one stored in room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // uid is AUTOINCREMENT, so SQLite assigns it on insert; the two flag columns are NOT NULL
        // integers, and the rest are nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdFilter` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filter_str` TEXT, `starts_with` TEXT, `start_with_domain` TEXT, `contains` TEXT, `ends_with_last` INTEGER NOT NULL, `is_exception` INTEGER NOT NULL, `domains` TEXT, `excluded_domains` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores this schema's identity hash, the same one passed with the delegate, so a
        // later open can tell whether the stored schema matches.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '18234eb4e81677cc0741491d83c54715')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AdFilter`");
        if (AdBlockDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AdBlockDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // Each registered callback is only checked for null here; none of its methods is
            // called.
            Objects.requireNonNull(AdBlockDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (AdBlockDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AdBlockDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AdBlockDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // Field mDatabase is set before internalInitInvalidationTracker() and the callbacks run, so
        // they can use the open database.
        AdBlockDatabase_Impl.this.mDatabase = _db;
        AdBlockDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AdBlockDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AdBlockDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // Callbacks run in registration order with the same database handle.
            AdBlockDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Any full-text-search sync triggers are dropped before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // These columns must match the CREATE TABLE in createAllTables(). For example, uid is declared INTEGER
        // PRIMARY KEY NOT NULL, so it is not null with primary-key position 1. ends_with_last is
        // NOT NULL with position 0.
        final HashMap<String, TableInfo.Column> _columnsAdFilter = new HashMap<String, TableInfo.Column>(9);
        _columnsAdFilter.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsAdFilter.put("filter_str", new TableInfo.Column("filter_str", "TEXT", false, 0, null, 1));
        _columnsAdFilter.put("starts_with", new TableInfo.Column("starts_with", "TEXT", false, 0, null, 1));
        _columnsAdFilter.put("start_with_domain", new TableInfo.Column("start_with_domain", "TEXT", false, 0, null, 1));
        _columnsAdFilter.put("contains", new TableInfo.Column("contains", "TEXT", false, 0, null, 1));
        _columnsAdFilter.put("ends_with_last", new TableInfo.Column("ends_with_last", "INTEGER", true, 0, null, 1));
        _columnsAdFilter.put("is_exception", new TableInfo.Column("is_exception", "INTEGER", true, 0, null, 1));
        _columnsAdFilter.put("domains", new TableInfo.Column("domains", "TEXT", false, 0, null, 1));
        _columnsAdFilter.put("excluded_domains", new TableInfo.Column("excluded_domains", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdFilter = new TableInfo("AdFilter", _columnsAdFilter, _foreignKeysAdFilter, _indicesAdFilter);
        // The live AdFilter schema is read from the database and compared with the expected
        // description built above.
        final TableInfo _existingAdFilter = TableInfo.read(_db, "AdFilter");
        if (! _infoAdFilter.equals(_existingAdFilter)) {
          // A mismatch fails validation with a message showing the expected and found table
          // descriptions side by side.
          return new RoomOpenHelper.ValidationResult(false, "AdFilter(com.quasalio.xnvideodownloader.videoplayer.videodownloader.browsing_feature.adblock.AdFilter).\n"
                  + " Expected:\n" + _infoAdFilter + "\n"
                  + " Found:\n" + _existingAdFilter);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "18234eb4e81677cc0741491d83c54715", "0a6a50abfe0d5a0b93be49d339ac9c19");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A missing context is rejected before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper _helper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so the tracker watches AdFilter alone.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AdFilter");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete and vacuum below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AdFilter`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the changes into the main file,
      // and VACUUM runs only outside a transaction because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AdFilterDao filterDao() {
    // Double-checked locking: the first check skips the lock once the DAO exists, and the second,
    // under the lock, keeps two threads from each creating one.
    if (_filterDao != null) {
      return _filterDao;
    } else {
      synchronized(this) {
        if(_filterDao == null) {
          _filterDao = new AdFilterDao_Impl(this);
        }
        return _filterDao;
      }
    }
  }
}
