/*
 * Implements DatabaseManager on Room. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops, opens and validates the tables BrandRecordEntity, brand and remote_index, and
 * createInvalidationTracker watches the same three tables for changes. Each DAO getter lazily
 * builds one shared implementation that holds this database. clearAllTables empties the three
 * tables in one transaction, then checkpoints the write-ahead log and, outside an enclosing
 * transaction, vacuums the file. The column definitions in createAllTables must match
 * onValidateSchema, and the tracker must list the same table names.
 */
package com.telmemex.universal.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseManager_Impl extends DatabaseManager {
  // Cached DAO behind getBrandRecordDao; it is volatile so the unsynchronized first check never
  // sees a partly constructed object.
  private volatile BrandRecordDao _brandRecordDao;

  // Cached DAO behind getBrandDao, published the same way.
  private volatile BrandDao _brandDao;

  // Cached DAO behind getRemoteIndexDao, published the same way.
  private volatile RemoteIndexDao _remoteIndexDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1 goes to the delegate; the two hash strings passed after it are what
    // RoomOpenHelper compares with room_master_table to decide whether an existing file matches
    // this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each CREATE uses IF NOT EXISTS, so running it over a file that already has the table
        // does no harm; these column lists must match onValidateSchema exactly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BrandRecordEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `createTime` INTEGER NOT NULL, `name` TEXT, `key` TEXT, `brand` TEXT, `remote_index_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `brand` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `category_id` TEXT, `category_name` TEXT, `status` INTEGER NOT NULL, `update_time` TEXT, `priority` INTEGER NOT NULL, `name_en` TEXT, `contributor` TEXT, `name_tw` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remote_index` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_name` TEXT, `brand_id` TEXT, `brand_name` TEXT, `city_code` TEXT, `city_name` TEXT, `operator_id` TEXT, `operator_name` TEXT, `protocol` TEXT, `remote` TEXT, `remote_map` TEXT, `status` INTEGER NOT NULL, `sub_cate` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `remote_number` TEXT, `operator_name_tw` TEXT, `category_name_tw` TEXT, `brand_name_tw` TEXT, `city_name_tw` TEXT, `binary_md5` TEXT, `contributor` TEXT, `update_time` TEXT, `category_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id, so a repeated create overwrites
        // the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b6bf277dafcc21b75246c520b748ed4b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration: the three entity tables are dropped but
        // room_master_table is kept, and registered callbacks are told afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `BrandRecordEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `brand`");
        _db.execSQL("DROP TABLE IF EXISTS `remote_index`");
        // mCallbacks may be null, hence the same guard here and in onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker initialized before user callbacks run, so
        // a callback that queries through a DAO finds the database ready and change tracking
        // active.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's FTS content-sync triggers before migration steps run; onPostMigrate does
        // nothing afterwards.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Tables are checked in turn: the expected TableInfo built from these column maps is
        // compared with TableInfo.read of the live file, and the first mismatch returns false with
        // both descriptions, which makes opening fail.
        final HashMap<String, TableInfo.Column> _columnsBrandRecordEntity = new HashMap<String, TableInfo.Column>(6);
        // Column arguments begin with name, declared type, not-null flag and primary-key position;
        // _id is the first key column yet nullable, matching its CREATE statement without NOT
        // NULL.
        _columnsBrandRecordEntity.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsBrandRecordEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsBrandRecordEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsBrandRecordEntity.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsBrandRecordEntity.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, 1));
        _columnsBrandRecordEntity.put("remote_index_id", new TableInfo.Column("remote_index_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrandRecordEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrandRecordEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrandRecordEntity = new TableInfo("BrandRecordEntity", _columnsBrandRecordEntity, _foreignKeysBrandRecordEntity, _indicesBrandRecordEntity);
        final TableInfo _existingBrandRecordEntity = TableInfo.read(_db, "BrandRecordEntity");
        // Example: an asset whose BrandRecordEntity declared createTime as nullable would read
        // back with notNull false, break equality, and be reported here with Expected and Found.
        if (! _infoBrandRecordEntity.equals(_existingBrandRecordEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BrandRecordEntity(com.telmemex.universal.entitys.BrandRecordEntity).\n"
                  + " Expected:\n" + _infoBrandRecordEntity + "\n"
                  + " Found:\n" + _existingBrandRecordEntity);
        }
        // The map capacities 6, 10 and 23 equal each table's column count.
        final HashMap<String, TableInfo.Column> _columnsBrand = new HashMap<String, TableInfo.Column>(10);
        _columnsBrand.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBrand.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsBrand.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, 1));
        _columnsBrand.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, 1));
        _columnsBrand.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsBrand.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, 1));
        _columnsBrand.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
        _columnsBrand.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0, null, 1));
        _columnsBrand.put("contributor", new TableInfo.Column("contributor", "TEXT", false, 0, null, 1));
        _columnsBrand.put("name_tw", new TableInfo.Column("name_tw", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrand = new TableInfo("brand", _columnsBrand, _foreignKeysBrand, _indicesBrand);
        final TableInfo _existingBrand = TableInfo.read(_db, "brand");
        if (! _infoBrand.equals(_existingBrand)) {
          return new RoomOpenHelper.ValidationResult(false, "brand(com.telmemex.universal.entitys.BrandEntity).\n"
                  + " Expected:\n" + _infoBrand + "\n"
                  + " Found:\n" + _existingBrand);
        }
        final HashMap<String, TableInfo.Column> _columnsRemoteIndex = new HashMap<String, TableInfo.Column>(23);
        _columnsRemoteIndex.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRemoteIndex.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, 1));
        _columnsRemoteIndex.put("brand_id", new TableInfo.Column("brand_id", "TEXT", false, 0, null, 1));
        _columnsRemoteIndex.put("brand_name", new TableInfo.Column("brand_name", "TEXT", false, 0, null, 1));
        _columnsRemoteIndex.put("city_code", new TableInfo.Column("city_code", "TEXT", false, 0, null, 1));
        _columnsRemoteIndex.put("city_name", new TableInfo.Column("city_name", "TEXT", false, 0, null, 1));
        _columnsRemoteIndex.put("operator_id", new TableInfo.Column("operator_id", "TEXT", false, 0, null, 1));
        _columnsRemoteIndex.put("operator_name", new TableInfo.Column("operator_name", "TEXT", false, 0, null, 1));
        _columnsRemoteIndex.put("protocol", new TableInfo.Column("protocol", "TEXT", false, 0, null, 1));
        _columnsRemoteIndex.put("remote", new TableInfo.Column("remote", "TEXT", false, 0, null, 1));
        _columnsRemoteIndex.put("remote_map", new TableInfo.Column("remote_map", "TEXT", false, 0, null, 1));
        _columnsRemoteIndex.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsRemoteIndex.put("sub_cate", new TableInfo.Column("sub_cate", "INTEGER", true, 0, null, 1));
        _columnsRemoteIndex.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
        _columnsRemoteIndex.put("remote_number", new TableInfo.Column("remote_number", "TEXT", false, 0, null, 1));
        _columnsRemoteIndex.put("operator_name_tw", new TableInfo.Column("operator_name_tw", "TEXT", false, 0, null, 1));
        _columnsRemoteIndex.put("category_name_tw", new TableInfo.Column("category_name_tw", "TEXT", false, 0, null, 1));
        _columnsRemoteIndex.put("brand_name_tw", new TableInfo.Column("brand_name_tw", "TEXT", false, 0, null, 1));
        _columnsRemoteIndex.put("city_name_tw", new TableInfo.Column("city_name_tw", "TEXT", false, 0, null, 1));
        _columnsRemoteIndex.put("binary_md5", new TableInfo.Column("binary_md5", "TEXT", false, 0, null, 1));
        _columnsRemoteIndex.put("contributor", new TableInfo.Column("contributor", "TEXT", false, 0, null, 1));
        _columnsRemoteIndex.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, 1));
        // category_id is INTEGER NOT NULL here although brand declares its category_id as nullable
        // TEXT; each table is compared only against its own map.
        _columnsRemoteIndex.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemoteIndex = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemoteIndex = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemoteIndex = new TableInfo("remote_index", _columnsRemoteIndex, _foreignKeysRemoteIndex, _indicesRemoteIndex);
        final TableInfo _existingRemoteIndex = TableInfo.read(_db, "remote_index");
        if (! _infoRemoteIndex.equals(_existingRemoteIndex)) {
          return new RoomOpenHelper.ValidationResult(false, "remote_index(com.telmemex.universal.entitys.RemoteIndexEntity).\n"
                  + " Expected:\n" + _infoRemoteIndex + "\n"
                  + " Found:\n" + _existingRemoteIndex);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b6bf277dafcc21b75246c520b748ed4b", "e5af93a5251bb47e24a66dff42608cb4");
    // The helper uses the file name given to the builder, so it opens DB_NAME_MGR, and routes
    // every lifecycle event through _openCallback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only the three named
    // tables are observed; a table left off this list would not notify observers of changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BrandRecordEntity","brand","remote_index");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so a failure part way leaves every table intact;
      // the validated schema declares no foreign keys, so their order is free.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BrandRecordEntity`");
      _db.execSQL("DELETE FROM `brand`");
      _db.execSQL("DELETE FROM `remote_index`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after an exception, then a full WAL checkpoint folds logged pages
      // into the main file before it is compacted.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so compaction is skipped while a caller's
      // outer transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface is paired with the converter classes its implementation needs, so Room
    // can check when the database is built that they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BrandRecordDao.class, BrandRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BrandDao.class, BrandDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemoteIndexDao.class, RemoteIndexDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public BrandRecordDao getBrandRecordDao() {
    // Double-checked locking: the volatile fast path skips locking once set, and the re-check
    // under the lock stops two threads from each creating an implementation.
    if (_brandRecordDao != null) {
      return _brandRecordDao;
    } else {
      // All three getters lock on this database object, so their first-use creation is serialized
      // with one another.
      synchronized(this) {
        if(_brandRecordDao == null) {
          _brandRecordDao = new BrandRecordDao_Impl(this);
        }
        return _brandRecordDao;
      }
    }
  }

  @Override
  public BrandDao getBrandDao() {
    if (_brandDao != null) {
      return _brandDao;
    } else {
      synchronized(this) {
        // Same pattern as getBrandRecordDao, yielding one BrandDao_Impl per database instance.
        if(_brandDao == null) {
          _brandDao = new BrandDao_Impl(this);
        }
        return _brandDao;
      }
    }
  }

  @Override
  public RemoteIndexDao getRemoteIndexDao() {
    if (_remoteIndexDao != null) {
      return _remoteIndexDao;
    } else {
      synchronized(this) {
        // Same pattern again; the implementation receives this database to run its queries.
        if(_remoteIndexDao == null) {
          _remoteIndexDao = new RemoteIndexDao_Impl(this);
        }
        return _remoteIndexDao;
      }
    }
  }
}
