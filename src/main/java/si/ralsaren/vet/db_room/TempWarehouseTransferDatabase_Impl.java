/*
 * Concrete Room database with two tables: lVT_TransferItem, keyed by acIdent, and
 * lVT_TransferItemSerialNo, keyed by acIdent, acSerialNo and adDateDue. Each DAO accessor builds
 * its DAO on the first call and reuses it afterwards. createOpenHelper wires in a schema-version-1
 * delegate that creates, drops, validates and opens the tables and forwards lifecycle events to
 * registered callbacks. The CREATE TABLE statements, the onValidateSchema expectations and the
 * identity hash must change together, because Room checks them against the stored file when it
 * opens the database.
 */
package si.ralsaren.vet.db_room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao2.TransferItemDao;
import app.dao2.TransferItemDaoImpl;
import app.dao2.TransferItemSerialNoDao;
import app.dao2.TransferItemSerialNoDao2;

public final class TempWarehouseTransferDatabase_Impl extends TempWarehouseTransferDatabase {
  /**
   * Volatile, so the unlocked first read in transferItemDao() sees a fully built instance
   * published by another thread.
   */
  private volatile TransferItemDao _transferItemDao;

  private volatile TransferItemSerialNoDao _transferItemSerialNoDao;

  @Override
  public TransferItemDao transferItemDao() {
    if (_transferItemDao != null) {
      return _transferItemDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so that two racing callers share one DAO instead of each
        // building its own.
        if(_transferItemDao == null) {
          _transferItemDao = new TransferItemDaoImpl(this);
        }
        return _transferItemDao;
      }
    }
  }

  @Override
  public TransferItemSerialNoDao transferItemSerialNoDao() {
    if (_transferItemSerialNoDao != null) {
      return _transferItemSerialNoDao;
    } else {
      synchronized(this) {
        if(_transferItemSerialNoDao == null) {
          // Same lazy pattern as above. The instance stored is a TransferItemSerialNoDao2 bound to
          // this database.
          _transferItemSerialNoDao = new TransferItemSerialNoDao2(this);
        }
        return _transferItemSerialNoDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Room throws if this runs on the main thread, since the deletes and VACUUM block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `lVT_TransferItem`");
      _db.execSQL("DELETE FROM `lVT_TransferItemSerialNo`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the transaction is closed before the cleanup below.
      super.endTransaction();
      // Moves the write-ahead log's pages into the main database file before it is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when this call is nested in
      // an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views. Writes to the two listed tables are the ones that
    // notify observers of this database.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "lVT_TransferItem","lVT_TransferItemSerialNo");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // Delegate version 1 is the schema version. A stored database at a different version goes
    // through migration before onOpen.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lVT_TransferItem` (`acIdent` TEXT NOT NULL, `acName` TEXT NOT NULL, `anQty` INTEGER, `anValue` INTEGER, `acUM` TEXT NOT NULL, `qtyRequired` INTEGER NOT NULL, PRIMARY KEY(`acIdent`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lVT_TransferItemSerialNo` (`acIdent` TEXT NOT NULL, `anQty` INTEGER, `acSerialNo` TEXT NOT NULL, `adDateDue` TEXT NOT NULL, PRIMARY KEY(`acIdent`, `acSerialNo`, `adDateDue`))");
        // This table holds the identity hash that Room checks on each open against the first hash
        // passed to RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2acc2420d852bf7790dabc98a6429d90')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `lVT_TransferItem`");
        _db.execSQL("DROP TABLE IF EXISTS `lVT_TransferItemSerialNo`");
        // On the destructive migration path, each registered callback is told in turn after the
        // tables are dropped.
        if (TempWarehouseTransferDatabase_Impl.this.mCallbacks != null) {
          int _size = TempWarehouseTransferDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            TempWarehouseTransferDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (TempWarehouseTransferDatabase_Impl.this.mCallbacks != null) {
          int _size = TempWarehouseTransferDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            TempWarehouseTransferDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker is initialised before user callbacks
        // run, so onOpen callbacks find both already set up.
        TempWarehouseTransferDatabase_Impl.this.mDatabase = _db;
        TempWarehouseTransferDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (TempWarehouseTransferDatabase_Impl.this.mCallbacks != null) {
          int _size = TempWarehouseTransferDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            TempWarehouseTransferDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Expected shape of lVT_TransferItem. Each Column gives the name, SQL type, not-null flag
        // and primary-key position (0 when not part of the key), so acIdent at position 1 is the
        // sole key.
        final HashMap<String, TableInfo.Column> _columnsLVTTransferItem = new HashMap<String, TableInfo.Column>(6);
        _columnsLVTTransferItem.put("acIdent", new TableInfo.Column("acIdent", "TEXT", true, 1, null, 1));
        _columnsLVTTransferItem.put("acName", new TableInfo.Column("acName", "TEXT", true, 0, null, 1));
        _columnsLVTTransferItem.put("anQty", new TableInfo.Column("anQty", "INTEGER", false, 0, null, 1));
        _columnsLVTTransferItem.put("anValue", new TableInfo.Column("anValue", "INTEGER", false, 0, null, 1));
        _columnsLVTTransferItem.put("acUM", new TableInfo.Column("acUM", "TEXT", true, 0, null, 1));
        _columnsLVTTransferItem.put("qtyRequired", new TableInfo.Column("qtyRequired", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLVTTransferItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLVTTransferItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLVTTransferItem = new TableInfo("lVT_TransferItem", _columnsLVTTransferItem, _foreignKeysLVTTransferItem, _indicesLVTTransferItem);
        final TableInfo _existingLVTTransferItem = TableInfo.read(_db, "lVT_TransferItem");
        // Compared with what SQLite reports for the existing table. Any difference returns an
        // invalid result with Expected and Found text, and Room refuses to open the database.
        if (! _infoLVTTransferItem.equals(_existingLVTTransferItem)) {
          return new RoomOpenHelper.ValidationResult(false, "lVT_TransferItem(si.ralsaren.vet.db_room.model.TransferItemRoom).\n"
                  + " Expected:\n" + _infoLVTTransferItem + "\n"
                  + " Found:\n" + _existingLVTTransferItem);
        }
        final HashMap<String, TableInfo.Column> _columnsLVTTransferItemSerialNo = new HashMap<String, TableInfo.Column>(4);
        // Positions 1, 2 and 3 on acIdent, acSerialNo and adDateDue mirror the column order of the
        // composite PRIMARY KEY in createAllTables. Reordering either side breaks validation.
        _columnsLVTTransferItemSerialNo.put("acIdent", new TableInfo.Column("acIdent", "TEXT", true, 1, null, 1));
        _columnsLVTTransferItemSerialNo.put("anQty", new TableInfo.Column("anQty", "INTEGER", false, 0, null, 1));
        _columnsLVTTransferItemSerialNo.put("acSerialNo", new TableInfo.Column("acSerialNo", "TEXT", true, 2, null, 1));
        _columnsLVTTransferItemSerialNo.put("adDateDue", new TableInfo.Column("adDateDue", "TEXT", true, 3, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLVTTransferItemSerialNo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLVTTransferItemSerialNo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLVTTransferItemSerialNo = new TableInfo("lVT_TransferItemSerialNo", _columnsLVTTransferItemSerialNo, _foreignKeysLVTTransferItemSerialNo, _indicesLVTTransferItemSerialNo);
        final TableInfo _existingLVTTransferItemSerialNo = TableInfo.read(_db, "lVT_TransferItemSerialNo");
        if (! _infoLVTTransferItemSerialNo.equals(_existingLVTTransferItemSerialNo)) {
          return new RoomOpenHelper.ValidationResult(false, "lVT_TransferItemSerialNo(si.ralsaren.vet.db_room.model.TransferItemSerialNoRoom).\n"
                  + " Expected:\n" + _infoLVTTransferItemSerialNo + "\n"
                  + " Found:\n" + _existingLVTTransferItemSerialNo);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2acc2420d852bf7790dabc98a6429d90", "3255e937926712529d8d341a35d18d5b");
    // The helper is created with the configured file name and the RoomOpenHelper callback, so
    // creating, upgrading and opening the file all pass through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List getAutoMigrations(final Map autoMigrationSpecs) {
    // The list is empty, so Room applies no automatic migrations for this database.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    // No AutoMigrationSpec classes are required.
    return new HashSet();
  }

  @Override
  protected Map getRequiredTypeConverters() {
    // Room uses this map to match each DAO interface with the converter classes its implementation
    // needs, which are taken from static methods on those implementations.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TransferItemDao.class, TransferItemDaoImpl.getEmptyList());
    _typeConvertersMap.put(TransferItemSerialNoDao.class, TransferItemSerialNoDao2.getRequiredConverters());
    return _typeConvertersMap;
  }
}
