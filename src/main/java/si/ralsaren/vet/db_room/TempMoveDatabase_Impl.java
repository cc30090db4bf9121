/*
 * Wires a Room database. createOpenHelper gives RoomOpenHelper a delegate that creates, drops and
 * validates seven tables and records an identity hash, and Room calls that delegate when the
 * SQLite file is created, opened or migrated. On open, the delegate stores the connection and
 * starts the invalidation tracker, whose table list lets observers learn of writes to any of the
 * seven tables. clearAllTables empties every table in one transaction and then compacts the file.
 * The DAO getters each build one implementation that shares this instance as its database, and
 * getRequiredTypeConverters tells Room which converter classes each DAO needs.
 */
package si.ralsaren.vet.db_room;

import app.room.dao.MoveCashDao;
import app.room.dao.MoveCashDaoImpl;
import app.room.dao.MoveDao;
import app.room.dao.MoveObvimexDao;
import app.room.dao.MoveObvimexDaoImplB;
import app.room.dao.MoveItemDao;
import app.room.dao.MoveItemDao2;
import app.room.dao.MoveItemSerialNoDao;
import app.room.dao.MoveItemSerialNoDaoImpl;
import app.room.dao.MoveItemSubIdentDao;
import app.room.dao.MoveItemSubIdentDaoImpl;
import app.room.dao.RoomMoveDao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import db.treatment.dao.LinkTreatmentWelneTroMoveItemDao;
import db.treatment.dao.LinkTreatmentWelneTroMoveItemDaoVariant;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database over seven tables at schema version 4. Each DAO is created lazily on first request
 * and then reused for the life of this instance.
 */
public final class TempMoveDatabase_Impl extends TempMoveDatabase {
  /**
   * Volatile so that a DAO written inside a getter's synchronized block is seen fully built by
   * threads that take the unlocked fast path. Stays null until moveDao() first runs, then holds a
   * RoomMoveDao.
   */
  private volatile MoveDao _moveDao;

  /**
   * Declared as MoveItemDao2 but filled by moveItemDao2() with a MoveItemDao instance. Volatile
   * for the same double-checked read as the other DAO fields.
   */
  private volatile MoveItemDao2 _moveItemDao;

  /**
   * Filled by moveItemSerialNoDao() with a MoveItemSerialNoDaoImpl on the first call.
   */
  private volatile MoveItemSerialNoDao _moveItemSerialNoDao;

  /**
   * Filled by moveCashDao() with a MoveCashDaoImpl on the first call.
   */
  private volatile MoveCashDao _moveCashDao;

  /**
   * Backs moveObvimexDao(), which stores a MoveObvimexDaoImplB here. The field name does not
   * follow the getter name, so trace it from the getter.
   */
  private volatile MoveObvimexDao _moveFiscalisationDao;

  /**
   * Backs linkTreatmentWelneTroMoveItemDao(), which fills it with a
   * LinkTreatmentWelneTroMoveItemDaoVariant.
   */
  private volatile LinkTreatmentWelneTroMoveItemDao _linkTreatmentWelneTroMoveItemDao;

  /**
   * Backs moveItemSubIdentDao(), which fills it with a MoveItemSubIdentDaoImpl.
   */
  private volatile MoveItemSubIdentDao _moveItemSubIdentDao;

  /**
   * Room calls this while setting up the database object. The returned helper does not open the
   * file yet. On the first writable or readable request, RoomOpenHelper runs the delegate below:
   * createAllTables, schema validation and onCreate for a new file, migrations plus validation for
   * an older version, and onOpen every time. Two hash strings follow the delegate. The first must
   * equal the one createAllTables writes; RoomOpenHelper also accepts the second as an
   * alternative.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 is the schema version. A change to any table needs a higher version plus a migration,
    // because the stored hash would otherwise no longer match.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Runs for a new file, and again after dropAllTables when Room falls back to a destructive
      // migration. IF NOT EXISTS lets it run over a table that is still present without failing.
      // Each statement's columns, types, NOT NULL flags and key order must match the TableInfo
      // built in onValidateSchema, or the freshly created file is rejected.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed by anQId alone. Because that column is declared INTEGER and is the sole primary
        // key, SQLite uses it as the rowid, so inserting a null anQId gets a generated value
        // instead of a null key. anValue, anVAT, anForPay and anDiscount are NOT NULL, so every
        // row must supply them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_Move` (`anQId` INTEGER, `acKey` TEXT, `acTreatment` TEXT, `acDocType` TEXT, `adDate` TEXT, `acReceiver` TEXT, `acIssuer` TEXT, `acWayOfSale` TEXT, `acPayMethod` TEXT, `anValue` INTEGER NOT NULL, `anVAT` INTEGER NOT NULL, `anForPay` INTEGER NOT NULL, `anDiscount` INTEGER NOT NULL, `acCurrency` TEXT, `adDateVAT` TEXT, `acParityPost` TEXT, `acNote` TEXT, `acContactPrsn` TEXT, `anClerk` TEXT, `acFiskPrintNo` TEXT, `acDept` TEXT, `acFiscStatus` TEXT, `adDateTimePrint` TEXT, `wasSentToPantheon` INTEGER NOT NULL, `acStorno` TEXT, `acStornoFrom` TEXT, `anRoundHead` INTEGER, `anRoundItem` INTEGER, `acClerkName` TEXT, `acDoc1` TEXT, PRIMARY KEY(`anQId`))");
        // anNo is an AUTOINCREMENT rowid key, so SQLite never reuses a number, even after the
        // highest row is deleted, and keeps the counter in sqlite_sequence. anQId and acKey are
        // plain columns here, so many items may share one acKey; acKey itself must not be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_MoveItem` (`anQId` INTEGER, `acKey` TEXT NOT NULL, `anNo` INTEGER PRIMARY KEY AUTOINCREMENT, `anLnkNo` INTEGER, `acLnkKey` TEXT, `acIdent` TEXT, `acName` TEXT, `anQty` INTEGER NOT NULL, `acUM` TEXT, `acVATCode` TEXT, `anVAT` INTEGER NOT NULL, `anStockPrice` INTEGER NOT NULL, `anPrice` INTEGER NOT NULL, `anRebate` INTEGER NOT NULL, `anVatBase` INTEGER NOT NULL, `anVatAmount` INTEGER NOT NULL, `anForPay` INTEGER NOT NULL, `anValue` INTEGER NOT NULL, `anRebateValue` INTEGER NOT NULL, `anPriceExlVAT` INTEGER NOT NULL, `isDisabledForEdit` INTEGER NOT NULL, `sentToPantheon` INTEGER NOT NULL, `insuranceItem` TEXT NOT NULL, `qtyRequired` INTEGER NOT NULL, `anOldQty` INTEGER NOT NULL, `isPackage` INTEGER NOT NULL, `anPack` INTEGER)");
        // Composite key on acSerialNo, anNo and adDateDue, all NOT NULL. The same serial may
        // repeat as long as the item number or the due date differs. For example, serial S1 on
        // item 3 with due dates D1 and D2 gives two distinct rows, while a second S1/3/D1 row
        // conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_MoveItemSerialNo` (`anQId` INTEGER, `acKey` TEXT, `anNo` INTEGER NOT NULL, `acType` TEXT, `acSerialNo` TEXT NOT NULL, `acIdent` TEXT NOT NULL, `acPackage` TEXT, `anQty` INTEGER, `anPackQty` INTEGER, `adDateDue` TEXT NOT NULL, `anStockPrice` INTEGER, `anPack` INTEGER, PRIMARY KEY(`acSerialNo`, `anNo`, `adDateDue`))");
        // Keyed by anQId as the rowid. anDiscount and anRebate are stored as REAL, while anAmount
        // is INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_MoveCash` (`anQId` INTEGER, `acKey` TEXT NOT NULL, `anNo` INTEGER, `acPayMethod` TEXT, `anAmount` INTEGER, `acCurrency` TEXT, `acName` TEXT, `anDiscount` REAL, `anRebate` REAL, `acFiscalGroup` TEXT, PRIMARY KEY(`anQId`))");
        // Keyed by the NOT NULL text column acKey, so there is at most one row per acKey. A second
        // insert with the same acKey conflicts unless the DAO's statement replaces or ignores it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_MoveFiscalisation` (`anQId` INTEGER, `acKey` TEXT NOT NULL, `acWorkPlace` TEXT, `anFiscalDevice` INTEGER, `anFiscalNumber` INTEGER, `acZIK` TEXT, `acJIR` TEXT, `acDocType` TEXT, `acYearInv` TEXT, `acError` TEXT, `adFiscalDate` TEXT, `acFiscalDevice` TEXT, `acBarcode` TEXT, `acFiscalNumber` TEXT, `anFiscVersion` INTEGER, PRIMARY KEY(`acKey`))");
        // anQId is a generated AUTOINCREMENT key. acKey, anNo, acLnkKey and anLnkNo are NOT NULL,
        // while anSubNo may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVt_LnkTreatmentWelneTroMoveItem` (`anQId` INTEGER PRIMARY KEY AUTOINCREMENT, `acKey` TEXT NOT NULL, `anNo` INTEGER NOT NULL, `anSubNo` INTEGER, `acLnkKey` TEXT NOT NULL, `anLnkNo` INTEGER NOT NULL)");
        // Apart from the generated anQId key, only anQty is NOT NULL; every other column may be
        // left null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_MoveItemSubIdent` (`anQId` INTEGER PRIMARY KEY AUTOINCREMENT, `acKey` TEXT, `anNo` INTEGER, `acIdent` TEXT, `anPack` INTEGER, `anQty` INTEGER NOT NULL, `anValue` INTEGER, `acName` TEXT)");
        // Room keeps a single row here holding this schema's identity hash. INSERT OR REPLACE
        // overwrites that row instead of adding a second one. On later opens, RoomOpenHelper
        // compares the stored value with the two strings passed to its constructor and refuses a
        // file that matches neither.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '104294118c894c9a36878c02f8c5ef02')");
      }

      // Used when Room falls back to destructive migration. It drops the seven tables but not
      // room_master_table, then tells callbacks through onDestructiveMigration. Data in these
      // tables is lost before createAllTables rebuilds them.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tHE_Move`");
        _db.execSQL("DROP TABLE IF EXISTS `tHE_MoveItem`");
        _db.execSQL("DROP TABLE IF EXISTS `tHE_MoveItemSerialNo`");
        _db.execSQL("DROP TABLE IF EXISTS `tHE_MoveCash`");
        _db.execSQL("DROP TABLE IF EXISTS `tHE_MoveFiscalisation`");
        _db.execSQL("DROP TABLE IF EXISTS `tVt_LnkTreatmentWelneTroMoveItem`");
        _db.execSQL("DROP TABLE IF EXISTS `tHE_MoveItemSubIdent`");
        // mCallbacks is null when the builder received no callbacks, hence the guard. The index
        // loop calls the callbacks in the list's order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables exist and have passed validation, so a builder callback may insert
      // starting data into them here.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // The order matters. mDatabase is set and the invalidation tracker is initialised on this
      // connection before the builder callbacks run, so writes made by an onOpen callback are
      // already tracked.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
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
        // Removes Room's FTS content sync triggers before migrations run, so a migration can
        // reshape tables without such triggers firing. None of the tables created here is an FTS
        // table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to be restored after migration, since no FTS tables or views are declared.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table and compares it with what the file actually
      // holds. The tables are checked in a fixed order and the method returns at the first
      // mismatch, with a message naming the table, its entity class and both descriptions. Only a
      // match for all seven tables gives a valid result. The Column arguments are name, SQL type,
      // NOT NULL flag, position in the primary key (0 for none), default value and origin.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Capacity 30 equals the number of columns put below. anQId has key position 1 with
        // notNull false, matching the nullable INTEGER key in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTHEMove = new HashMap<String, TableInfo.Column>(30);
        _columnsTHEMove.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMove.put("acKey", new TableInfo.Column("acKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMove.put("acTreatment", new TableInfo.Column("acTreatment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMove.put("acDocType", new TableInfo.Column("acDocType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMove.put("adDate", new TableInfo.Column("adDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMove.put("acReceiver", new TableInfo.Column("acReceiver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMove.put("acIssuer", new TableInfo.Column("acIssuer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMove.put("acWayOfSale", new TableInfo.Column("acWayOfSale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMove.put("acPayMethod", new TableInfo.Column("acPayMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMove.put("anValue", new TableInfo.Column("anValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMove.put("anVAT", new TableInfo.Column("anVAT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMove.put("anForPay", new TableInfo.Column("anForPay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMove.put("anDiscount", new TableInfo.Column("anDiscount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMove.put("acCurrency", new TableInfo.Column("acCurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMove.put("adDateVAT", new TableInfo.Column("adDateVAT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMove.put("acParityPost", new TableInfo.Column("acParityPost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMove.put("acNote", new TableInfo.Column("acNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMove.put("acContactPrsn", new TableInfo.Column("acContactPrsn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMove.put("anClerk", new TableInfo.Column("anClerk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMove.put("acFiskPrintNo", new TableInfo.Column("acFiskPrintNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMove.put("acDept", new TableInfo.Column("acDept", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMove.put("acFiscStatus", new TableInfo.Column("acFiscStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMove.put("adDateTimePrint", new TableInfo.Column("adDateTimePrint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMove.put("wasSentToPantheon", new TableInfo.Column("wasSentToPantheon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMove.put("acStorno", new TableInfo.Column("acStorno", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMove.put("acStornoFrom", new TableInfo.Column("acStornoFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMove.put("anRoundHead", new TableInfo.Column("anRoundHead", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMove.put("anRoundItem", new TableInfo.Column("anRoundItem", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMove.put("acClerkName", new TableInfo.Column("acClerkName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMove.put("acDoc1", new TableInfo.Column("acDoc1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This set and the index set are empty, which asserts that the table has neither foreign
        // keys nor indices. Adding either to the table without adding it here fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTHEMove = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTHEMove = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTHEMove = new TableInfo("tHE_Move", _columnsTHEMove, _foreignKeysTHEMove, _indicesTHEMove);
        // TableInfo.read queries SQLite's metadata for this table in the live file. The equality
        // check covers the columns, the foreign keys and the indices, so a column left over from a
        // hand-written migration also makes the check fail.
        final TableInfo _existingTHEMove = TableInfo.read(_db, "tHE_Move");
        if (!_infoTHEMove.equals(_existingTHEMove)) {
          return new RoomOpenHelper.ValidationResult(false, "tHE_Move(si.ralsaren.vet.db_room.model.invoice.MoveRoom).\n"
                  + " Expected:\n" + _infoTHEMove + "\n"
                  + " Found:\n" + _existingTHEMove);
        }
        // Capacity 27 matches the column count. Here anNo carries key position 1, because the
        // CREATE statement makes it the AUTOINCREMENT key, while anQId is an ordinary nullable
        // column.
        final HashMap<String, TableInfo.Column> _columnsTHEMoveItem = new HashMap<String, TableInfo.Column>(27);
        _columnsTHEMoveItem.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItem.put("acKey", new TableInfo.Column("acKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItem.put("anNo", new TableInfo.Column("anNo", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItem.put("anLnkNo", new TableInfo.Column("anLnkNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItem.put("acLnkKey", new TableInfo.Column("acLnkKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItem.put("acIdent", new TableInfo.Column("acIdent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItem.put("acName", new TableInfo.Column("acName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItem.put("anQty", new TableInfo.Column("anQty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItem.put("acUM", new TableInfo.Column("acUM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItem.put("acVATCode", new TableInfo.Column("acVATCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItem.put("anVAT", new TableInfo.Column("anVAT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItem.put("anStockPrice", new TableInfo.Column("anStockPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItem.put("anPrice", new TableInfo.Column("anPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItem.put("anRebate", new TableInfo.Column("anRebate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItem.put("anVatBase", new TableInfo.Column("anVatBase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItem.put("anVatAmount", new TableInfo.Column("anVatAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItem.put("anForPay", new TableInfo.Column("anForPay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItem.put("anValue", new TableInfo.Column("anValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItem.put("anRebateValue", new TableInfo.Column("anRebateValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItem.put("anPriceExlVAT", new TableInfo.Column("anPriceExlVAT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItem.put("isDisabledForEdit", new TableInfo.Column("isDisabledForEdit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItem.put("sentToPantheon", new TableInfo.Column("sentToPantheon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItem.put("insuranceItem", new TableInfo.Column("insuranceItem", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItem.put("qtyRequired", new TableInfo.Column("qtyRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItem.put("anOldQty", new TableInfo.Column("anOldQty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItem.put("isPackage", new TableInfo.Column("isPackage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItem.put("anPack", new TableInfo.Column("anPack", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTHEMoveItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTHEMoveItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTHEMoveItem = new TableInfo("tHE_MoveItem", _columnsTHEMoveItem, _foreignKeysTHEMoveItem, _indicesTHEMoveItem);
        final TableInfo _existingTHEMoveItem = TableInfo.read(_db, "tHE_MoveItem");
        if (!_infoTHEMoveItem.equals(_existingTHEMoveItem)) {
          return new RoomOpenHelper.ValidationResult(false, "tHE_MoveItem(si.ralsaren.vet.db_room.model.invoice.MoveItemRoom).\n"
                  + " Expected:\n" + _infoTHEMoveItem + "\n"
                  + " Found:\n" + _existingTHEMoveItem);
        }
        // Key positions 1, 2 and 3 must follow PRIMARY KEY(acSerialNo, anNo, adDateDue) in
        // createAllTables. Reordering the key in only one place fails this check.
        final HashMap<String, TableInfo.Column> _columnsTHEMoveItemSerialNo = new HashMap<String, TableInfo.Column>(12);
        _columnsTHEMoveItemSerialNo.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItemSerialNo.put("acKey", new TableInfo.Column("acKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItemSerialNo.put("anNo", new TableInfo.Column("anNo", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItemSerialNo.put("acType", new TableInfo.Column("acType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItemSerialNo.put("acSerialNo", new TableInfo.Column("acSerialNo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItemSerialNo.put("acIdent", new TableInfo.Column("acIdent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItemSerialNo.put("acPackage", new TableInfo.Column("acPackage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItemSerialNo.put("anQty", new TableInfo.Column("anQty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItemSerialNo.put("anPackQty", new TableInfo.Column("anPackQty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItemSerialNo.put("adDateDue", new TableInfo.Column("adDateDue", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItemSerialNo.put("anStockPrice", new TableInfo.Column("anStockPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItemSerialNo.put("anPack", new TableInfo.Column("anPack", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTHEMoveItemSerialNo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTHEMoveItemSerialNo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTHEMoveItemSerialNo = new TableInfo("tHE_MoveItemSerialNo", _columnsTHEMoveItemSerialNo, _foreignKeysTHEMoveItemSerialNo, _indicesTHEMoveItemSerialNo);
        final TableInfo _existingTHEMoveItemSerialNo = TableInfo.read(_db, "tHE_MoveItemSerialNo");
        if (!_infoTHEMoveItemSerialNo.equals(_existingTHEMoveItemSerialNo)) {
          return new RoomOpenHelper.ValidationResult(false, "tHE_MoveItemSerialNo(si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom).\n"
                  + " Expected:\n" + _infoTHEMoveItemSerialNo + "\n"
                  + " Found:\n" + _existingTHEMoveItemSerialNo);
        }
        // anDiscount and anRebate are expected as REAL. A migration that declared them INTEGER
        // would change their type affinity and fail here.
        final HashMap<String, TableInfo.Column> _columnsTHEMoveCash = new HashMap<String, TableInfo.Column>(10);
        _columnsTHEMoveCash.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveCash.put("acKey", new TableInfo.Column("acKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveCash.put("anNo", new TableInfo.Column("anNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveCash.put("acPayMethod", new TableInfo.Column("acPayMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveCash.put("anAmount", new TableInfo.Column("anAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveCash.put("acCurrency", new TableInfo.Column("acCurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveCash.put("acName", new TableInfo.Column("acName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveCash.put("anDiscount", new TableInfo.Column("anDiscount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveCash.put("anRebate", new TableInfo.Column("anRebate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveCash.put("acFiscalGroup", new TableInfo.Column("acFiscalGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTHEMoveCash = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTHEMoveCash = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTHEMoveCash = new TableInfo("tHE_MoveCash", _columnsTHEMoveCash, _foreignKeysTHEMoveCash, _indicesTHEMoveCash);
        final TableInfo _existingTHEMoveCash = TableInfo.read(_db, "tHE_MoveCash");
        if (!_infoTHEMoveCash.equals(_existingTHEMoveCash)) {
          return new RoomOpenHelper.ValidationResult(false, "tHE_MoveCash(si.ralsaren.vet.db_room.model.invoice.MoveCashRoom).\n"
                  + " Expected:\n" + _infoTHEMoveCash + "\n"
                  + " Found:\n" + _existingTHEMoveCash);
        }
        // acKey is the only key column, with position 1 and NOT NULL. anQId is a plain nullable
        // column in this table.
        final HashMap<String, TableInfo.Column> _columnsTHEMoveFiscalisation = new HashMap<String, TableInfo.Column>(15);
        _columnsTHEMoveFiscalisation.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveFiscalisation.put("acKey", new TableInfo.Column("acKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveFiscalisation.put("acWorkPlace", new TableInfo.Column("acWorkPlace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveFiscalisation.put("anFiscalDevice", new TableInfo.Column("anFiscalDevice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveFiscalisation.put("anFiscalNumber", new TableInfo.Column("anFiscalNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveFiscalisation.put("acZIK", new TableInfo.Column("acZIK", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveFiscalisation.put("acJIR", new TableInfo.Column("acJIR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveFiscalisation.put("acDocType", new TableInfo.Column("acDocType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveFiscalisation.put("acYearInv", new TableInfo.Column("acYearInv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveFiscalisation.put("acError", new TableInfo.Column("acError", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveFiscalisation.put("adFiscalDate", new TableInfo.Column("adFiscalDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveFiscalisation.put("acFiscalDevice", new TableInfo.Column("acFiscalDevice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveFiscalisation.put("acBarcode", new TableInfo.Column("acBarcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveFiscalisation.put("acFiscalNumber", new TableInfo.Column("acFiscalNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveFiscalisation.put("anFiscVersion", new TableInfo.Column("anFiscVersion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTHEMoveFiscalisation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTHEMoveFiscalisation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTHEMoveFiscalisation = new TableInfo("tHE_MoveFiscalisation", _columnsTHEMoveFiscalisation, _foreignKeysTHEMoveFiscalisation, _indicesTHEMoveFiscalisation);
        final TableInfo _existingTHEMoveFiscalisation = TableInfo.read(_db, "tHE_MoveFiscalisation");
        if (!_infoTHEMoveFiscalisation.equals(_existingTHEMoveFiscalisation)) {
          return new RoomOpenHelper.ValidationResult(false, "tHE_MoveFiscalisation(si.ralsaren.vet.db_room.model.invoice.MoveObvimex).\n"
                  + " Expected:\n" + _infoTHEMoveFiscalisation + "\n"
                  + " Found:\n" + _existingTHEMoveFiscalisation);
        }
        // anQId has key position 1, matching its AUTOINCREMENT key. The other four required
        // columns are flagged NOT NULL, as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTVtLnkTreatmentWelneTroMoveItem = new HashMap<String, TableInfo.Column>(6);
        _columnsTVtLnkTreatmentWelneTroMoveItem.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtLnkTreatmentWelneTroMoveItem.put("acKey", new TableInfo.Column("acKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtLnkTreatmentWelneTroMoveItem.put("anNo", new TableInfo.Column("anNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtLnkTreatmentWelneTroMoveItem.put("anSubNo", new TableInfo.Column("anSubNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtLnkTreatmentWelneTroMoveItem.put("acLnkKey", new TableInfo.Column("acLnkKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtLnkTreatmentWelneTroMoveItem.put("anLnkNo", new TableInfo.Column("anLnkNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTVtLnkTreatmentWelneTroMoveItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTVtLnkTreatmentWelneTroMoveItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTVtLnkTreatmentWelneTroMoveItem = new TableInfo("tVt_LnkTreatmentWelneTroMoveItem", _columnsTVtLnkTreatmentWelneTroMoveItem, _foreignKeysTVtLnkTreatmentWelneTroMoveItem, _indicesTVtLnkTreatmentWelneTroMoveItem);
        final TableInfo _existingTVtLnkTreatmentWelneTroMoveItem = TableInfo.read(_db, "tVt_LnkTreatmentWelneTroMoveItem");
        if (!_infoTVtLnkTreatmentWelneTroMoveItem.equals(_existingTVtLnkTreatmentWelneTroMoveItem)) {
          return new RoomOpenHelper.ValidationResult(false, "tVt_LnkTreatmentWelneTroMoveItem(si.ralsaren.vet.db_room.model.LinkTreatmentWelneTroMoveItemRoom).\n"
                  + " Expected:\n" + _infoTVtLnkTreatmentWelneTroMoveItem + "\n"
                  + " Found:\n" + _existingTVtLnkTreatmentWelneTroMoveItem);
        }
        // Capacity 8 matches the column count. anQty is the only NOT NULL column besides the key.
        final HashMap<String, TableInfo.Column> _columnsTHEMoveItemSubIdent = new HashMap<String, TableInfo.Column>(8);
        _columnsTHEMoveItemSubIdent.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItemSubIdent.put("acKey", new TableInfo.Column("acKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItemSubIdent.put("anNo", new TableInfo.Column("anNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItemSubIdent.put("acIdent", new TableInfo.Column("acIdent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItemSubIdent.put("anPack", new TableInfo.Column("anPack", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItemSubIdent.put("anQty", new TableInfo.Column("anQty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItemSubIdent.put("anValue", new TableInfo.Column("anValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEMoveItemSubIdent.put("acName", new TableInfo.Column("acName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTHEMoveItemSubIdent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTHEMoveItemSubIdent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTHEMoveItemSubIdent = new TableInfo("tHE_MoveItemSubIdent", _columnsTHEMoveItemSubIdent, _foreignKeysTHEMoveItemSubIdent, _indicesTHEMoveItemSubIdent);
        final TableInfo _existingTHEMoveItemSubIdent = TableInfo.read(_db, "tHE_MoveItemSubIdent");
        if (!_infoTHEMoveItemSubIdent.equals(_existingTHEMoveItemSubIdent)) {
          return new RoomOpenHelper.ValidationResult(false, "tHE_MoveItemSubIdent(si.ralsaren.vet.db_room.model.invoice.MoveItemSubIdent).\n"
                  + " Expected:\n" + _infoTHEMoveItemSubIdent + "\n"
                  + " Found:\n" + _existingTHEMoveItemSubIdent);
        }
        // Reached only when all seven tables match. RoomOpenHelper then goes on to record or check
        // the identity hash and finish opening.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "104294118c894c9a36878c02f8c5ef02", "c38e281b8b7e0a59488ad3c16f47b085");
    // configuration.name may be null, which the SQLite open helper treats as an in-memory
    // database. The callback routes every create, upgrade and open through the RoomOpenHelper
    // built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the builder's configuration, so a different SQLite helper
    // implementation can be chosen there without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the seven tables whose changes observers can follow; observers of queries on a table
   * missing from this list would never be told of writes to it. Both maps are empty because there
   * are no FTS shadow tables and no database views.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tHE_Move","tHE_MoveItem","tHE_MoveItemSerialNo","tHE_MoveCash","tHE_MoveFiscalisation","tVt_LnkTreatmentWelneTroMoveItem","tHE_MoveItemSubIdent");
  }

  /**
   * Empties every table but keeps the schema and the identity row, then tries to shrink the file.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The deletes share one transaction. Either every table is emptied, or, if a DELETE throws,
    // endTransaction rolls all of them back.
    try {
      super.beginTransaction();
      // The order of the deletes does not matter, because validation requires that no table has
      // foreign keys.
      _db.execSQL("DELETE FROM `tHE_Move`");
      _db.execSQL("DELETE FROM `tHE_MoveItem`");
      _db.execSQL("DELETE FROM `tHE_MoveItemSerialNo`");
      _db.execSQL("DELETE FROM `tHE_MoveCash`");
      _db.execSQL("DELETE FROM `tHE_MoveFiscalisation`");
      _db.execSQL("DELETE FROM `tVt_LnkTreatmentWelneTroMoveItem`");
      _db.execSQL("DELETE FROM `tHE_MoveItemSubIdent`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even after a failed DELETE, so the checkpoint and VACUUM are also
      // attempted after a rollback.
      super.endTransaction();
      // A FULL checkpoint copies pages from the write-ahead log into the main file, so VACUUM can
      // then reclaim the space the deletes freed. The cursor is closed at once because only the
      // side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If the caller had opened an outer transaction, endTransaction above leaves it open. SQLite
      // refuses VACUUM inside a transaction, so compaction is skipped in that case.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * No auto-migrations are declared. Moving past version 4 therefore needs Migration objects given
   * to the builder, or a destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new Migration[0]);
  }

  /**
   * The set is empty, so the builder requires no AutoMigrationSpec instances.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the converter classes that a static method on its implementation
   * reports. Room checks at build time that every listed class was supplied through
   * addTypeConverter, and fails otherwise. A DAO left out of this map gets no such check.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MoveDao.class, RoomMoveDao.getRequiredConverters());
    _typeConvertersMap.put(MoveItemDao2.class, MoveItemDao.getConverterTypes());
    _typeConvertersMap.put(MoveItemSerialNoDao.class, MoveItemSerialNoDaoImpl.emptyList());
    _typeConvertersMap.put(MoveCashDao.class, MoveCashDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MoveObvimexDao.class, MoveObvimexDaoImplB.emptyList());
    _typeConvertersMap.put(LinkTreatmentWelneTroMoveItemDao.class, LinkTreatmentWelneTroMoveItemDaoVariant.getEmptyList());
    _typeConvertersMap.put(MoveItemSubIdentDao.class, MoveItemSubIdentDaoImpl.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking. The unlocked read returns an existing DAO without contention. The
   * second null check under the lock stops two threads that both saw null from building two
   * instances.
   */
  @Override
  public LinkTreatmentWelneTroMoveItemDao linkTreatmentWelneTroMoveItemDao() {
    if (_linkTreatmentWelneTroMoveItemDao != null) {
      return _linkTreatmentWelneTroMoveItemDao;
    } else {
      synchronized(this) {
        // Checked again because another thread may have filled the field between the first read
        // and taking the lock.
        if(_linkTreatmentWelneTroMoveItemDao == null) {
          _linkTreatmentWelneTroMoveItemDao = new LinkTreatmentWelneTroMoveItemDaoVariant(this);
        }
        return _linkTreatmentWelneTroMoveItemDao;
      }
    }
  }

  /**
   * Same pattern, building a MoveCashDaoImpl on the first call. All getters lock on this same
   * object, so the first-time creation of different DAOs happens one at a time.
   */
  @Override
  public MoveCashDao moveCashDao() {
    if (_moveCashDao != null) {
      return _moveCashDao;
    } else {
      synchronized(this) {
        if(_moveCashDao == null) {
          _moveCashDao = new MoveCashDaoImpl(this);
        }
        return _moveCashDao;
      }
    }
  }

  /**
   * Same pattern over _moveFiscalisationDao, which ends up holding a MoveObvimexDaoImplB.
   */
  @Override
  public MoveObvimexDao moveObvimexDao() {
    if (_moveFiscalisationDao != null) {
      return _moveFiscalisationDao;
    } else {
      synchronized(this) {
        if(_moveFiscalisationDao == null) {
          _moveFiscalisationDao = new MoveObvimexDaoImplB(this);
        }
        return _moveFiscalisationDao;
      }
    }
  }

  /**
   * Returns the MoveItemDao2 interface type but creates a MoveItemDao. MoveItemDao is also the
   * class whose getConverterTypes is registered for MoveItemDao2 in getRequiredTypeConverters.
   */
  @Override
  public MoveItemDao2 moveItemDao2() {
    if (_moveItemDao != null) {
      return _moveItemDao;
    } else {
      synchronized(this) {
        if(_moveItemDao == null) {
          _moveItemDao = new MoveItemDao(this);
        }
        return _moveItemDao;
      }
    }
  }

  /**
   * Same pattern, building a MoveItemSerialNoDaoImpl with this database on the first call.
   */
  @Override
  public MoveItemSerialNoDao moveItemSerialNoDao() {
    if (_moveItemSerialNoDao != null) {
      return _moveItemSerialNoDao;
    } else {
      synchronized(this) {
        if(_moveItemSerialNoDao == null) {
          _moveItemSerialNoDao = new MoveItemSerialNoDaoImpl(this);
        }
        return _moveItemSerialNoDao;
      }
    }
  }

  /**
   * Same pattern, building a MoveItemSubIdentDaoImpl with this database on the first call.
   */
  @Override
  public MoveItemSubIdentDao moveItemSubIdentDao() {
    if (_moveItemSubIdentDao != null) {
      return _moveItemSubIdentDao;
    } else {
      synchronized(this) {
        if(_moveItemSubIdentDao == null) {
          _moveItemSubIdentDao = new MoveItemSubIdentDaoImpl(this);
        }
        return _moveItemSubIdentDao;
      }
    }
  }

  /**
   * Same pattern, building a RoomMoveDao with this database on the first call and returning that
   * instance afterwards.
   */
  @Override
  public MoveDao moveDao() {
    if (_moveDao != null) {
      return _moveDao;
    } else {
      synchronized(this) {
        if(_moveDao == null) {
          _moveDao = new RoomMoveDao(this);
        }
        return _moveDao;
      }
    }
  }
}
