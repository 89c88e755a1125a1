package com.quasalio.xnvideodownloader.videoplayer.videodownloader.browsing_feature.adblock;

import android.content.Context;

import dao.AdFilterDao;
import dao.AdFilterDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import w0.e_2;
import w0.g_2;

public final class AdBlockDatabase_Impl extends AdBlockDatabase {
  public volatile AdFilterDao _filterDao;

  @Override
  public a1.c_2 f(final w0.a_2 configuration) {
    // The first hash passed below must equal the one written into room_master_table here. Room
    // compares them when it opens the file.
    final g_2 _openCallback = new g_2(configuration, new g_2.a_2(1) {
      @Override
      public void a(final a1.b_2 _db) {
        ((b1.a_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS `AdFilter` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filter_str` TEXT, `starts_with` TEXT, `start_with_domain` TEXT, `contains` TEXT, `ends_with_last` INTEGER NOT NULL, `is_exception` INTEGER NOT NULL, `domains` TEXT, `excluded_domains` TEXT)");
        ((b1.a_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((b1.a_2) _db).b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '18234eb4e81677cc0741491d83c54715')");
      }

      @Override
      public void b(final a1.b_2 _db) {
        ((b1.a_2) _db).b.execSQL("DROP TABLE IF EXISTS `AdFilter`");
        if (AdBlockDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AdBlockDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(AdBlockDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void c(final a1.b_2 _db) {
        if (AdBlockDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AdBlockDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(AdBlockDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void d(final a1.b_2 _db) {
        // Field a is set before i() and the callbacks run, so they can use the open database.
        AdBlockDatabase_Impl.this.a = _db;
        AdBlockDatabase_Impl.this.i(_db);
        if (AdBlockDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AdBlockDatabase_Impl.this.g.size(); _i < _size; _i++) {
            AdBlockDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(final a1.b_2 _db) {
      }

      @Override
      public void f(final a1.b_2 _db) {
        y0.b_2.a(_db);
      }

      @Override
      public g_2.b_2 g(final a1.b_2 _db) {
        // These columns must match the CREATE TABLE in a(). For example, uid is declared INTEGER
        // PRIMARY KEY NOT NULL, so it is not null with primary-key position 1. ends_with_last is
        // NOT NULL with position 0.
        final HashMap<String, y0.c_2.a_2> _columnsAdFilter = new HashMap<String, y0.c_2.a_2>(9);
        _columnsAdFilter.put("uid", new y0.c_2.a_2("uid", "INTEGER", true, 1, null, 1));
        _columnsAdFilter.put("filter_str", new y0.c_2.a_2("filter_str", "TEXT", false, 0, null, 1));
        _columnsAdFilter.put("starts_with", new y0.c_2.a_2("starts_with", "TEXT", false, 0, null, 1));
        _columnsAdFilter.put("start_with_domain", new y0.c_2.a_2("start_with_domain", "TEXT", false, 0, null, 1));
        _columnsAdFilter.put("contains", new y0.c_2.a_2("contains", "TEXT", false, 0, null, 1));
        _columnsAdFilter.put("ends_with_last", new y0.c_2.a_2("ends_with_last", "INTEGER", true, 0, null, 1));
        _columnsAdFilter.put("is_exception", new y0.c_2.a_2("is_exception", "INTEGER", true, 0, null, 1));
        _columnsAdFilter.put("domains", new y0.c_2.a_2("domains", "TEXT", false, 0, null, 1));
        _columnsAdFilter.put("excluded_domains", new y0.c_2.a_2("excluded_domains", "TEXT", false, 0, null, 1));
        final HashSet<y0.c_2.b_2> _foreignKeysAdFilter = new HashSet<y0.c_2.b_2>(0);
        final HashSet<y0.c_2.d_2> _indicesAdFilter = new HashSet<y0.c_2.d_2>(0);
        final y0.c_2 _infoAdFilter = new y0.c_2("AdFilter", _columnsAdFilter, _foreignKeysAdFilter, _indicesAdFilter);
        final y0.c_2 _existingAdFilter = y0.c_2.a(_db, "AdFilter");
        // A mismatch is returned as false with both schemas in the message instead of being thrown
        // here.
        if (! _infoAdFilter.equals(_existingAdFilter)) {
          return new g_2.b_2(false, "AdFilter(com.quasalio.xnvideodownloader.videoplayer.videodownloader.browsing_feature.adblock.AdFilter).\n"
                  + " Expected:\n" + _infoAdFilter + "\n"
                  + " Found:\n" + _existingAdFilter);
        }
        return new g_2.b_2(true, null);
      }
    }, "18234eb4e81677cc0741491d83c54715", "0a6a50abfe0d5a0b93be49d339ac9c19");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // The context is checked only after the callback is built. A null context throws
    // IllegalArgumentException.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final a1.c_2 _helper = new b1.c_2(_context, _name, _openCallback);
    return _helper;
  }

  @Override
  public e_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // AdFilter is the only tracked table. There are no shadow tables or views.
    return new e_2(this, _shadowTablesMap, _viewTables, "AdFilter");
  }

  @Override
  public AdFilterDao filterDao() {
    // Double-checked lazy creation. Because _filterDao is volatile, the unlocked read sees a fully
    // built DAO, and the lock ensures only one instance is made.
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
