/*
 * Reads and writes the rows of tVt_TreatmentHead, and builds TreatmentWrapper objects that hold
 * each head row, its animals and the animals' child records. Every write runs through one
 * insertion adapter or through a shared or freshly compiled statement, inside its own transaction,
 * which commits only when the statement finishes without an exception. Every read follows the same
 * path: query the heads, gather their acKey values into a map of empty lists, let loadAnimalsFor
 * fill those lists, and only then turn each head row into a wrapper. loadAnimalsFor does the same
 * one level down: it gathers each animal's anNo and lets eight anNo-keyed loaders fill their own
 * lists. Every loader fills lists its caller created and splits more than 999 keys into separate
 * queries, while one converter instance translates dates and the converted numeric fields on every
 * path.
 */
package db.treatment.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.model.treatment.ParasitologicalExaminationRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentInsuranceRoom;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

/**
 * Implements TreatmentDao on the RoomDatabase passed to the constructor. Each method except
 * observeAll works on the calling thread and returns only after its cursor is closed or its
 * transaction has ended. observeAll instead hands a callable to a LiveData, which runs the query
 * later and runs it again after each change to a watched table. The private load methods are the
 * second and third levels of every read and are never called from outside the class.
 */
public final class TreatmentHeadDaoImpl implements TreatmentDao {
  /**
   * Every method, loader, adapter and shared statement goes through this one database. Its
   * transactions wrap every write, and its invalidation tracker produces the LiveData returned by
   * observeAll.
   */
  private final RoomDatabase database;

  /**
   * Binds all thirty columns of a TreatmentHeadRoom into one INSERT OR REPLACE. insert and
   * insertAll are its only users, and both wrap each use in a transaction.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTreatmentHeadRoom;

  /**
   * Shared DELETE used by deleteByKey. The statement keeps the rows whose acKey equals the bound
   * key and removes every other row of the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteExcept;

  /**
   * Shared UPDATE used by setFinished to write sentToPantheon for the rows of one acKey.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSentToPantheon;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserSupervising;

  /**
   * Shared UPDATE used by updatePayer. Its SQL fixes the flag value and leaves two placeholders:
   * the payer text and the key.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePayer;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSubject;

  private final SharedSQLiteStatement __preparedStmtOfClearPayer;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCostDrv;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDepartment;

  /**
   * One converter instance serves the whole class. bind and every read path use its calls in
   * matching pairs: fromLocalDateTimeToString goes with fromStringToLocalDateTime, and toLong goes
   * with fromLong. A value stored by insert therefore comes back through the counterpart of the
   * call that stored it, and the two halves of a pair must change together.
   */
  private final RoomDataTypeConverters converter = new RoomDataTypeConverters();

  /**
   * Only builds the adapter and the shared statements. Their SQL is compiled the first time a
   * method acquires them, so constructing this object does no database work.
   */
  public TreatmentHeadDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // The anonymous adapter supplies the SQL text and the binding. EntityInsertionAdapter compiles
    // that SQL once and binds it again for each entity it is given.
    this.__insertionAdapterOfTreatmentHeadRoom = new EntityInsertionAdapter<TreatmentHeadRoom>(__db) {
      @Override
      public String createQuery() {
        // The column order sets the placeholder numbers that bind fills: 1 is anQId, 2 acKey, 5
        // adDate, 19 sentToPantheon, 26 abIsPayerPrsn3 and 30 abIsStorno. With OR REPLACE, a new
        // row that collides with an existing row on a primary-key or unique constraint makes
        // SQLite delete the old row and insert the new one. Storing the same head again therefore
        // overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `tVt_TreatmentHead` (`anQId`,`acKey`,`acSubject`,`anUserSupervising`,`adDate`,`acDocType`,`acPantheonSync`,`anDeptID`,`acWarehouse`,`anInsuranceCover`,`anUserResp`,`anTreatmentType`,`acNote`,`anValue`,`anRebate`,`anVatBase`,`anVat`,`anForPay`,`sentToPantheon`,`acMoveKey`,`acMoveDocType`,`anRoundHead`,`anRoundItem`,`acUserRespName`,`acSignature`,`abIsPayerPrsn3`,`acPrsn3`,`acCostDrv`,`acDepartment`,`abIsStorno`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 30 from the entity in the column order of the query. Each nullable
      // field binds NULL when its getter returns null, so an unset field stays NULL in the table
      // and reads back as null. Only sentToPantheon and abIsStorno are always bound as a number.
      // Moving a column in the query without moving its bind call would put that value into a
      // different column.
      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentHeadRoom value) {
        // anQId is bound as a long when present. Every read path turns it back into a Long with
        // getLong, and keeps NULL as null.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcKey());
        }
        if (value.getAcSubject() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcSubject());
        }
        if (value.getAnUserSupervising() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAnUserSupervising());
        }
        // adDate is stored as the text that the converter produces. A null date, or a null result
        // from the converter, becomes NULL. Every read path turns that text back with
        // fromStringToLocalDateTime.
        final String _tmp = converter.fromLocalDateTimeToString(value.getAdDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getAcDocType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcDocType());
        }
        if (value.getAcPantheonSync() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcPantheonSync());
        }
        // anDeptID is bound as a string despite its an prefix, and the read paths read it with
        // getString, so the column holds text.
        if (value.getAnDeptID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAnDeptID());
        }
        if (value.getAcWarehouse() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcWarehouse());
        }
        // anInsuranceCover, anValue, anRebate, anVatBase, anVat, anForPay and anRoundItem are all
        // stored as the integer that toLong returns, or as NULL when it returns null. Every read
        // path turns that integer back with fromLong, so the two calls have to stay a matching
        // pair.
        final Long _tmp_1 = converter.toLong(value.getAnInsuranceCover());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        if (value.getAnUserResp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAnUserResp());
        }
        if (value.getAnTreatmentType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getAnTreatmentType());
        }
        if (value.getAcNote() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAcNote());
        }
        // anValue follows the same toLong route as anInsuranceCover. The next four amounts,
        // anRebate, anVatBase, anVat and anForPay, each take their own temporary variable but use
        // the identical rule.
        final Long _tmp_2 = converter.toLong(value.getAnValue());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        final Long _tmp_3 = converter.toLong(value.getAnRebate());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_3);
        }
        final Long _tmp_4 = converter.toLong(value.getAnVatBase());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_4);
        }
        final Long _tmp_5 = converter.toLong(value.getAnVat());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_5);
        }
        final Long _tmp_6 = converter.toLong(value.getAnForPay());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_6);
        }
        // sentToPantheon is always written as 1 or 0, never as NULL. getPending and getFirst
        // select the rows where it is 0, so a head inserted with false counts as pending until
        // setFinished writes 1.
        final int _tmp_7 = value.getSentToPantheon() ? 1 : 0;
        stmt.bindLong(19, _tmp_7);
        if (value.getAcMoveKey() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAcMoveKey());
        }
        if (value.getAcMoveDocType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAcMoveDocType());
        }
        if (value.getAnRoundHead() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getAnRoundHead());
        }
        // anRoundItem goes through the converter, while anRoundHead just before it is bound as a
        // plain long and read back with getInt.
        final Long _tmp_8 = converter.toLong(value.getAnRoundItem());
        if (_tmp_8 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_8);
        }
        if (value.getAcUserRespName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAcUserRespName());
        }
        if (value.getAcSignature() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAcSignature());
        }
        // abIsPayerPrsn3 keeps three states: null binds NULL, true binds 1 and false binds 0. The
        // read paths map NULL back to null and any nonzero number to true, so the difference
        // between unset and false survives a round trip. updatePayer later writes 1 into this
        // column directly.
        final Integer _tmp_9 = value.getAbIsPayerPrsn3() == null ? null : (value.getAbIsPayerPrsn3() ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_9);
        }
        if (value.getAcPrsn3() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAcPrsn3());
        }
        if (value.getAcCostDrv() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAcCostDrv());
        }
        if (value.getAcDepartment() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAcDepartment());
        }
        // Like sentToPantheon, abIsStorno is always bound as 1 or 0, and it is read back with
        // getInt without a NULL check.
        final int _tmp_10 = value.getAbIsStorno() ? 1 : 0;
        stmt.bindLong(30, _tmp_10);
      }
    };
    this.__preparedStmtOfDeleteExcept = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a bound key B, the rows whose acKey is B stay and all others go; for example, rows
        // A, B and C leave only B. In SQL a comparison with NULL is never true. Rows whose own
        // acKey is NULL are therefore kept, and binding a NULL key deletes nothing at all.
        final String _query = "DELETE FROM tVt_TreatmentHead WHERE acKey != ?  ";
        return _query;
      }
    };
    // Created here together with the other shared statements; setFinished is its only user.
    this.__preparedStmtOfUpdateSentToPantheon = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes every row with the given acKey. A NULL key matches no row, because acKey=NULL is
        // never true, so the update then changes nothing and reports no error.
        final String _query = "UPDATE tVt_TreatmentHead SET sentToPantheon=? WHERE acKey=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserSupervising = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tVt_TreatmentHead SET anUserSupervising=? WHERE acKey=?";
        return _query;
      }
    };
    // Created here and acquired only by updatePayer, which binds the payer text first and the key
    // second.
    this.__preparedStmtOfUpdatePayer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag is fixed at 1 in the SQL, so only the payer string and the key are bound.
        // updatePayer binds acPrsn3 first and acKey second.
        final String _query = "UPDATE tVt_TreatmentHead SET abIsPayerPrsn3 = 1, acPrsn3 = ? WHERE acKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubject = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tVt_TreatmentHead SET acSubject=? WHERE acKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearPayer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tVt_TreatmentHead SET abIsPayerPrsn3 = 0, acPrsn3 = null WHERE acKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCostDrv = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tVt_TreatmentHead SET acCostDrv = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDepartment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tVt_TreatmentHead SET acDepartment = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. If any row fails, the exception skips
   * setTransactionSuccessful, and endTransaction rolls back every row of this call, so the table
   * never keeps part of a batch. An empty list commits an empty transaction.
   */
  @Override
  public void insertAll(final ArrayList<TreatmentHeadRoom> th) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The rows are bound and run one after another through the same compiled statement. Each one
      // goes through the OR REPLACE of the query, so if two rows in the list collide on a unique
      // key, only the later one stays.
      __insertionAdapterOfTreatmentHeadRoom.insert(th);
      database.setTransactionSuccessful();
    } finally {
      // endTransaction always runs. It commits only if setTransactionSuccessful was reached, and
      // otherwise it discards every insert made since beginTransaction.
      database.endTransaction();
    }
  }

  /**
   * Keeps only the head rows whose acKey equals allowedKey and deletes all the others, inside one
   * transaction. With allowedKey B and rows A, B and C, only B remains.
   */
  @Override
  public void deleteByKey(final String allowedKey) {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released in finally after
    // endTransaction. It is therefore handed back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExcept.acquire();
    int _argIndex = 1;
    // A null allowedKey binds NULL, which leaves every row in place.
    if (allowedKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, allowedKey);
    }
    database.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, but this method discards that
      // number and returns nothing.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The release comes after endTransaction so that the statement is not handed to another
      // caller while this transaction is still open.
      __preparedStmtOfDeleteExcept.release(_stmt);
    }
  }

  /**
   * Writes sent as 1 or 0 into sentToPantheon of every row with acKey, inside a transaction. After
   * setFinished(k, true), the row with key k drops out of getPending and getFirst, and
   * setFinished(k, false) puts it back. An unknown key or a null key changes nothing and raises no
   * error.
   */
  @Override
  public void setFinished(final String acKey, final boolean sent) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSentToPantheon.acquire();
    int _argIndex = 1;
    // The boolean becomes 1 or 0 here, the same encoding the insert adapter uses. The = 0 filters
    // of getPending and getFirst therefore see both writers alike.
    final int _tmp = sent ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null key binds NULL. As the SQL uses =, such a call matches no row.
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The release runs in finally after endTransaction, so the shared statement becomes free
      // again even when the update throws.
      __preparedStmtOfUpdateSentToPantheon.release(_stmt);
    }
  }

  /**
   * Returns a LiveData whose value is the first head row the query yields, wrapped with its
   * animals, or null when the table is empty. LIMIT 1 without ORDER BY leaves the choice of row to
   * SQLite, so the name does not mean every row is observed. The value is recomputed after each
   * write to any table in the list below.
   */
  @Override
  public LiveData observeAll() {
    // LIMIT 1 keeps the result to at most one head row. The first pass below therefore finds at
    // most one acKey, and loadAnimalsFor runs one IN query with a single placeholder.
    final String _sql = "SELECT * FROM tVt_TreatmentHead LIMIT 1";
    // The SQL has no placeholders, so the query takes zero arguments. The callable keeps this
    // query object for the whole life of the LiveData and releases it in finalize, not after each
    // run, because call runs again after every change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list covers the head table and every table read by loadAnimalsFor and its eight
    // loaders. A write to any child table, for example a new vaccination row, therefore also runs
    // the query again and gives observers a fresh wrapper. The false argument means call does not
    // run inside a transaction, so the head query and the child queries are separate reads.
    return database.getInvalidationTracker().createLiveData(new String[]{"tVT_TreatmentAnimalState",
        "tVT_TreatmentAnimalElrivio","tVT_TreatmentAnimalRptElrivio","tVT_TreatmentAnimalVaccination","tVT_TreatmentWelneTroSerialno","tVt_TreatmentWelneTro","tVt_TreatmentInsurance","tVT_TreatmentAnimalParasitExam","tVT_TreatmentAnimal","tVt_TreatmentHead"}, false, new Callable<TreatmentWrapper>() {
      // Each run rebuilds the whole wrapper from nothing: the head row, the animals and all child
      // lists. Nothing is cached between runs, so observers get a new object every time.
      @Override
      public TreatmentWrapper call() throws Exception {
        // The cursor is closed in finally on every run, even when a loader throws. _statement
        // itself stays open, because the next run needs it.
        final Cursor _cursor = DBUtil.query(database, _statement, true, null);
        try {
          // The indices are looked up by name once per run. getColumnIndexOrThrow throws
          // IllegalArgumentException if SELECT * lacks a column, so the table has to contain every
          // field read below.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
          final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
          final int _cursorIndexOfAnUserSupervising = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserSupervising");
          final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
          final int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
          final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
          final int _cursorIndexOfAnDeptID = CursorUtil.getColumnIndexOrThrow(_cursor, "anDeptID");
          final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
          final int _cursorIndexOfAnInsuranceCover = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsuranceCover");
          final int _cursorIndexOfAnUserResp = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserResp");
          final int _cursorIndexOfAnTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "anTreatmentType");
          final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
          final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
          final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
          final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
          final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
          final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
          final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
          final int _cursorIndexOfAcMoveKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveKey");
          final int _cursorIndexOfAcMoveDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveDocType");
          final int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
          final int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
          final int _cursorIndexOfAcUserRespName = CursorUtil.getColumnIndexOrThrow(_cursor, "acUserRespName");
          final int _cursorIndexOfAcSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "acSignature");
          final int _cursorIndexOfAbIsPayerPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsPayerPrsn3");
          final int _cursorIndexOfAcPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "acPrsn3");
          final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
          final int _cursorIndexOfAcDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "acDepartment");
          final int _cursorIndexOfAbIsStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsStorno");
          // Maps each head acKey to the list its animals will be added to. The lists are created
          // empty here and filled in place by loadAnimalsFor.
          final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAcKey = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
          // First pass: each distinct non-null acKey gets one entry. A NULL acKey gets none, and
          // that head later receives an empty animal list.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
              ArrayList<TreatmentAnimalWrapper> _tmpRelation = _collectionAcKey.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<TreatmentAnimalWrapper>();
                _collectionAcKey.put(_tmpKey, _tmpRelation);
              }
            }
          }
          // Rewinds to before the first row so that the second pass can read the same rows.
          // loadAnimalsFor queries through its own cursor and does not move this one.
          _cursor.moveToPosition(-1);
          // Has to run before any wrapper is built. The lists handed to setAnimals are the very
          // objects this call fills, and nothing fills them afterwards.
          loadAnimalsFor(_collectionAcKey);
          final TreatmentWrapper _result;
          // On an empty table moveToFirst returns false, and the LiveData value becomes null.
          if (_cursor.moveToFirst()) {
            final TreatmentHeadRoom _tmpTreatmentHeadRoom;
            // The head object is null only when all thirty columns are NULL. A row with any value
            // at all, even only acKey, gives a TreatmentHeadRoom whose remaining fields are null.
            // The wrapper is built in both cases.
            if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno))) {
              _tmpTreatmentHeadRoom = new TreatmentHeadRoom();
              final Long _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
              }
              _tmpTreatmentHeadRoom.setAnQId(_tmpAnQId);
              final String _tmpAcKey;
              if (_cursor.isNull(_cursorIndexOfAcKey)) {
                _tmpAcKey = null;
              } else {
                _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
              }
              _tmpTreatmentHeadRoom.setAcKey(_tmpAcKey);
              final String _tmpAcSubject;
              if (_cursor.isNull(_cursorIndexOfAcSubject)) {
                _tmpAcSubject = null;
              } else {
                _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
              }
              _tmpTreatmentHeadRoom.setAcSubject(_tmpAcSubject);
              final Integer _tmpAnUserSupervising;
              if (_cursor.isNull(_cursorIndexOfAnUserSupervising)) {
                _tmpAnUserSupervising = null;
              } else {
                _tmpAnUserSupervising = _cursor.getInt(_cursorIndexOfAnUserSupervising);
              }
              _tmpTreatmentHeadRoom.setAnUserSupervising(_tmpAnUserSupervising);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAdDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAdDate);
              }
              // The adDate text goes back through the same converter that wrote it, and NULL text
              // is passed on as null.
              _tmpTreatmentHeadRoom.setAdDate(TreatmentHeadDaoImpl.this.converter.fromStringToLocalDateTime(_tmp));
              final String _tmpAcDocType;
              if (_cursor.isNull(_cursorIndexOfAcDocType)) {
                _tmpAcDocType = null;
              } else {
                _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
              }
              _tmpTreatmentHeadRoom.setAcDocType(_tmpAcDocType);
              final String _tmpAcPantheonSync;
              if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
                _tmpAcPantheonSync = null;
              } else {
                _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
              }
              _tmpTreatmentHeadRoom.setAcPantheonSync(_tmpAcPantheonSync);
              final String _tmpAnDeptID;
              if (_cursor.isNull(_cursorIndexOfAnDeptID)) {
                _tmpAnDeptID = null;
              } else {
                _tmpAnDeptID = _cursor.getString(_cursorIndexOfAnDeptID);
              }
              _tmpTreatmentHeadRoom.setAnDeptID(_tmpAnDeptID);
              final String _tmpAcWarehouse;
              if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
                _tmpAcWarehouse = null;
              } else {
                _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
              }
              _tmpTreatmentHeadRoom.setAcWarehouse(_tmpAcWarehouse);
              // The seven converted amounts are each read as a nullable Long and passed to
              // fromLong, which undoes the toLong of the insert adapter.
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAnInsuranceCover)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfAnInsuranceCover);
              }
              _tmpTreatmentHeadRoom.setAnInsuranceCover(TreatmentHeadDaoImpl.this.converter.fromLong(_tmp_1));
              final Integer _tmpAnUserResp;
              if (_cursor.isNull(_cursorIndexOfAnUserResp)) {
                _tmpAnUserResp = null;
              } else {
                _tmpAnUserResp = _cursor.getInt(_cursorIndexOfAnUserResp);
              }
              _tmpTreatmentHeadRoom.setAnUserResp(_tmpAnUserResp);
              final Integer _tmpAnTreatmentType;
              if (_cursor.isNull(_cursorIndexOfAnTreatmentType)) {
                _tmpAnTreatmentType = null;
              } else {
                _tmpAnTreatmentType = _cursor.getInt(_cursorIndexOfAnTreatmentType);
              }
              _tmpTreatmentHeadRoom.setAnTreatmentType(_tmpAnTreatmentType);
              final String _tmpAcNote;
              if (_cursor.isNull(_cursorIndexOfAcNote)) {
                _tmpAcNote = null;
              } else {
                _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
              }
              _tmpTreatmentHeadRoom.setAcNote(_tmpAcNote);
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAnValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfAnValue);
              }
              _tmpTreatmentHeadRoom.setAnValue(TreatmentHeadDaoImpl.this.converter.fromLong(_tmp_2));
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAnRebate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfAnRebate);
              }
              _tmpTreatmentHeadRoom.setAnRebate(TreatmentHeadDaoImpl.this.converter.fromLong(_tmp_3));
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
              }
              _tmpTreatmentHeadRoom.setAnVatBase(TreatmentHeadDaoImpl.this.converter.fromLong(_tmp_4));
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfAnVat)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfAnVat);
              }
              _tmpTreatmentHeadRoom.setAnVat(TreatmentHeadDaoImpl.this.converter.fromLong(_tmp_5));
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
              }
              _tmpTreatmentHeadRoom.setAnForPay(TreatmentHeadDaoImpl.this.converter.fromLong(_tmp_6));
              // sentToPantheon is read with getInt without a NULL check, since the adapter always
              // binds 1 or 0. Any nonzero value reads as true: 1 gives true and 0 gives false.
              final boolean _tmpSentToPantheon;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfSentToPantheon);
              _tmpSentToPantheon = _tmp_7 != 0;
              _tmpTreatmentHeadRoom.setSentToPantheon(_tmpSentToPantheon);
              final String _tmpAcMoveKey;
              if (_cursor.isNull(_cursorIndexOfAcMoveKey)) {
                _tmpAcMoveKey = null;
              } else {
                _tmpAcMoveKey = _cursor.getString(_cursorIndexOfAcMoveKey);
              }
              _tmpTreatmentHeadRoom.setAcMoveKey(_tmpAcMoveKey);
              final String _tmpAcMoveDocType;
              if (_cursor.isNull(_cursorIndexOfAcMoveDocType)) {
                _tmpAcMoveDocType = null;
              } else {
                _tmpAcMoveDocType = _cursor.getString(_cursorIndexOfAcMoveDocType);
              }
              _tmpTreatmentHeadRoom.setAcMoveDocType(_tmpAcMoveDocType);
              final Integer _tmpAnRoundHead;
              if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
                _tmpAnRoundHead = null;
              } else {
                _tmpAnRoundHead = _cursor.getInt(_cursorIndexOfAnRoundHead);
              }
              _tmpTreatmentHeadRoom.setAnRoundHead(_tmpAnRoundHead);
              final Long _tmp_8;
              if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfAnRoundItem);
              }
              _tmpTreatmentHeadRoom.setAnRoundItem(TreatmentHeadDaoImpl.this.converter.fromLong(_tmp_8));
              final String _tmpAcUserRespName;
              if (_cursor.isNull(_cursorIndexOfAcUserRespName)) {
                _tmpAcUserRespName = null;
              } else {
                _tmpAcUserRespName = _cursor.getString(_cursorIndexOfAcUserRespName);
              }
              _tmpTreatmentHeadRoom.setAcUserRespName(_tmpAcUserRespName);
              final String _tmpAcSignature;
              if (_cursor.isNull(_cursorIndexOfAcSignature)) {
                _tmpAcSignature = null;
              } else {
                _tmpAcSignature = _cursor.getString(_cursorIndexOfAcSignature);
              }
              _tmpTreatmentHeadRoom.setAcSignature(_tmpAcSignature);
              // abIsPayerPrsn3 needs two steps, because the column may hold NULL and the entity
              // keeps a Boolean rather than a primitive.
              final Boolean _tmpAbIsPayerPrsn3;
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3);
              }
              // Turns the nullable integer into a Boolean: NULL gives null, 0 gives false and any
              // other number gives true.
              if (_tmp_9 == null) {
                _tmpAbIsPayerPrsn3 = null;
              } else {
                _tmpAbIsPayerPrsn3 = _tmp_9 != 0;
              }
              _tmpTreatmentHeadRoom.setAbIsPayerPrsn3(_tmpAbIsPayerPrsn3);
              final String _tmpAcPrsn3;
              if (_cursor.isNull(_cursorIndexOfAcPrsn3)) {
                _tmpAcPrsn3 = null;
              } else {
                _tmpAcPrsn3 = _cursor.getString(_cursorIndexOfAcPrsn3);
              }
              _tmpTreatmentHeadRoom.setAcPrsn3(_tmpAcPrsn3);
              final String _tmpAcCostDrv;
              if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
                _tmpAcCostDrv = null;
              } else {
                _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
              }
              _tmpTreatmentHeadRoom.setAcCostDrv(_tmpAcCostDrv);
              final String _tmpAcDepartment;
              if (_cursor.isNull(_cursorIndexOfAcDepartment)) {
                _tmpAcDepartment = null;
              } else {
                _tmpAcDepartment = _cursor.getString(_cursorIndexOfAcDepartment);
              }
              _tmpTreatmentHeadRoom.setAcDepartment(_tmpAcDepartment);
              final boolean _tmpAbIsStorno;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfAbIsStorno);
              _tmpAbIsStorno = _tmp_10 != 0;
              _tmpTreatmentHeadRoom.setAbIsStorno(_tmpAbIsStorno);
            }  else  {
              _tmpTreatmentHeadRoom = null;
            }
            // Looks up the list that loadAnimalsFor filled for this row's acKey. A NULL acKey
            // yields null here.
            final ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection;
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
              _tmpAnimalsCollection = _collectionAcKey.get(_tmpKey_1);
            } else {
              _tmpAnimalsCollection = null;
            }
            // A missing list is replaced by a new empty one, so a wrapper never holds null for its
            // animals.
            ArrayList<TreatmentAnimalWrapper> _tmpAnimals = _tmpAnimalsCollection;
            if (_tmpAnimals == null) {
              _tmpAnimals = new ArrayList<TreatmentAnimalWrapper>();
            }
            // The wrapper pairs the head object, which may be null, with the animal list, which
            // never is.
            _result = new TreatmentWrapper();
            _result.setTreatmentHeadRoom(_tmpTreatmentHeadRoom);
            _result.setAnimals(_tmpAnimals);
          }  else  {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a conversion or a loader throws, while
          // the query object stays alive for the next run.
          _cursor.close();
        }
      }

      // the query is released only when the LiveData's callable is collected
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the head whose acKey equals key, wrapped with its animals, or null when no row
   * matches. A null key binds NULL, which matches no row, so it also yields null. If several rows
   * share the key, they share one map entry, and only the first row returned becomes the result.
   */
  @Override
  public TreatmentWrapper getByKey(final String key) {
    final String _sql = "SELECT * FROM tVt_TreatmentHead WHERE acKey=?";
    // The query object has one argument slot, for the key. It comes from a pool and goes back to
    // it in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as NULL rather than rejected. The query then simply returns no rows.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    database.assertNotSuspendingTransaction();
    // Runs the query on the calling thread. Every step below works on this one cursor until
    // finally closes it.
    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
    try {
      // The positions in SELECT * are found by name, so they follow the table's column order,
      // whatever that order is.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
      final int _cursorIndexOfAnUserSupervising = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserSupervising");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
      final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
      final int _cursorIndexOfAnDeptID = CursorUtil.getColumnIndexOrThrow(_cursor, "anDeptID");
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfAnInsuranceCover = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsuranceCover");
      final int _cursorIndexOfAnUserResp = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserResp");
      final int _cursorIndexOfAnTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "anTreatmentType");
      final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
      final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
      final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
      final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
      final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
      final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
      final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
      final int _cursorIndexOfAcMoveKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveKey");
      final int _cursorIndexOfAcMoveDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveDocType");
      final int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
      final int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
      final int _cursorIndexOfAcUserRespName = CursorUtil.getColumnIndexOrThrow(_cursor, "acUserRespName");
      final int _cursorIndexOfAcSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "acSignature");
      final int _cursorIndexOfAbIsPayerPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsPayerPrsn3");
      final int _cursorIndexOfAcPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "acPrsn3");
      final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
      final int _cursorIndexOfAcDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "acDepartment");
      final int _cursorIndexOfAbIsStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsStorno");
      // Under WHERE acKey=?, every returned row has the same key, so this map ends with at most
      // one entry.
      final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAcKey = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
      // First pass over every matching row, before any row is converted into an object.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList<TreatmentAnimalWrapper> _tmpRelation = _collectionAcKey.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<TreatmentAnimalWrapper>();
            _collectionAcKey.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // Puts the cursor back before the first row. The moveToFirst that follows also positions it,
      // so the result does not depend on where the first pass stopped.
      _cursor.moveToPosition(-1);
      // Loads the animals for the key, and through them every child table, before the single
      // wrapper is built.
      loadAnimalsFor(_collectionAcKey);
      final TreatmentWrapper _result;
      // Only the first matching row is converted, and any further rows with the same key are
      // ignored.
      if (_cursor.moveToFirst()) {
        final TreatmentHeadRoom _tmpTreatmentHeadRoom;
        // Each field below maps NULL to null, except sentToPantheon and abIsStorno, which are read
        // as primitives.
        if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno))) {
          _tmpTreatmentHeadRoom = new TreatmentHeadRoom();
          final Long _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
          }
          _tmpTreatmentHeadRoom.setAnQId(_tmpAnQId);
          final String _tmpAcKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey = null;
          } else {
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          _tmpTreatmentHeadRoom.setAcKey(_tmpAcKey);
          final String _tmpAcSubject;
          if (_cursor.isNull(_cursorIndexOfAcSubject)) {
            _tmpAcSubject = null;
          } else {
            _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
          }
          _tmpTreatmentHeadRoom.setAcSubject(_tmpAcSubject);
          final Integer _tmpAnUserSupervising;
          if (_cursor.isNull(_cursorIndexOfAnUserSupervising)) {
            _tmpAnUserSupervising = null;
          } else {
            _tmpAnUserSupervising = _cursor.getInt(_cursorIndexOfAnUserSupervising);
          }
          _tmpTreatmentHeadRoom.setAnUserSupervising(_tmpAnUserSupervising);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdDate);
          }
          _tmpTreatmentHeadRoom.setAdDate(converter.fromStringToLocalDateTime(_tmp));
          final String _tmpAcDocType;
          if (_cursor.isNull(_cursorIndexOfAcDocType)) {
            _tmpAcDocType = null;
          } else {
            _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
          }
          _tmpTreatmentHeadRoom.setAcDocType(_tmpAcDocType);
          final String _tmpAcPantheonSync;
          if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
            _tmpAcPantheonSync = null;
          } else {
            _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
          }
          _tmpTreatmentHeadRoom.setAcPantheonSync(_tmpAcPantheonSync);
          final String _tmpAnDeptID;
          if (_cursor.isNull(_cursorIndexOfAnDeptID)) {
            _tmpAnDeptID = null;
          } else {
            _tmpAnDeptID = _cursor.getString(_cursorIndexOfAnDeptID);
          }
          _tmpTreatmentHeadRoom.setAnDeptID(_tmpAnDeptID);
          final String _tmpAcWarehouse;
          if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
            _tmpAcWarehouse = null;
          } else {
            _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
          }
          _tmpTreatmentHeadRoom.setAcWarehouse(_tmpAcWarehouse);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnInsuranceCover)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnInsuranceCover);
          }
          _tmpTreatmentHeadRoom.setAnInsuranceCover(converter.fromLong(_tmp_1));
          final Integer _tmpAnUserResp;
          if (_cursor.isNull(_cursorIndexOfAnUserResp)) {
            _tmpAnUserResp = null;
          } else {
            _tmpAnUserResp = _cursor.getInt(_cursorIndexOfAnUserResp);
          }
          _tmpTreatmentHeadRoom.setAnUserResp(_tmpAnUserResp);
          final Integer _tmpAnTreatmentType;
          if (_cursor.isNull(_cursorIndexOfAnTreatmentType)) {
            _tmpAnTreatmentType = null;
          } else {
            _tmpAnTreatmentType = _cursor.getInt(_cursorIndexOfAnTreatmentType);
          }
          _tmpTreatmentHeadRoom.setAnTreatmentType(_tmpAnTreatmentType);
          final String _tmpAcNote;
          if (_cursor.isNull(_cursorIndexOfAcNote)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
          }
          _tmpTreatmentHeadRoom.setAcNote(_tmpAcNote);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnValue)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnValue);
          }
          _tmpTreatmentHeadRoom.setAnValue(converter.fromLong(_tmp_2));
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnRebate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnRebate);
          }
          _tmpTreatmentHeadRoom.setAnRebate(converter.fromLong(_tmp_3));
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
          }
          _tmpTreatmentHeadRoom.setAnVatBase(converter.fromLong(_tmp_4));
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnVat)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfAnVat);
          }
          _tmpTreatmentHeadRoom.setAnVat(converter.fromLong(_tmp_5));
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          _tmpTreatmentHeadRoom.setAnForPay(converter.fromLong(_tmp_6));
          final boolean _tmpSentToPantheon;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfSentToPantheon);
          _tmpSentToPantheon = _tmp_7 != 0;
          _tmpTreatmentHeadRoom.setSentToPantheon(_tmpSentToPantheon);
          final String _tmpAcMoveKey;
          if (_cursor.isNull(_cursorIndexOfAcMoveKey)) {
            _tmpAcMoveKey = null;
          } else {
            _tmpAcMoveKey = _cursor.getString(_cursorIndexOfAcMoveKey);
          }
          _tmpTreatmentHeadRoom.setAcMoveKey(_tmpAcMoveKey);
          final String _tmpAcMoveDocType;
          if (_cursor.isNull(_cursorIndexOfAcMoveDocType)) {
            _tmpAcMoveDocType = null;
          } else {
            _tmpAcMoveDocType = _cursor.getString(_cursorIndexOfAcMoveDocType);
          }
          _tmpTreatmentHeadRoom.setAcMoveDocType(_tmpAcMoveDocType);
          final Integer _tmpAnRoundHead;
          if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
            _tmpAnRoundHead = null;
          } else {
            _tmpAnRoundHead = _cursor.getInt(_cursorIndexOfAnRoundHead);
          }
          _tmpTreatmentHeadRoom.setAnRoundHead(_tmpAnRoundHead);
          final Long _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getLong(_cursorIndexOfAnRoundItem);
          }
          _tmpTreatmentHeadRoom.setAnRoundItem(converter.fromLong(_tmp_8));
          final String _tmpAcUserRespName;
          if (_cursor.isNull(_cursorIndexOfAcUserRespName)) {
            _tmpAcUserRespName = null;
          } else {
            _tmpAcUserRespName = _cursor.getString(_cursorIndexOfAcUserRespName);
          }
          _tmpTreatmentHeadRoom.setAcUserRespName(_tmpAcUserRespName);
          final String _tmpAcSignature;
          if (_cursor.isNull(_cursorIndexOfAcSignature)) {
            _tmpAcSignature = null;
          } else {
            _tmpAcSignature = _cursor.getString(_cursorIndexOfAcSignature);
          }
          _tmpTreatmentHeadRoom.setAcSignature(_tmpAcSignature);
          final Boolean _tmpAbIsPayerPrsn3;
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3);
          }
          if (_tmp_9 == null) {
            _tmpAbIsPayerPrsn3 = null;
          } else {
            _tmpAbIsPayerPrsn3 = _tmp_9 != 0;
          }
          _tmpTreatmentHeadRoom.setAbIsPayerPrsn3(_tmpAbIsPayerPrsn3);
          final String _tmpAcPrsn3;
          if (_cursor.isNull(_cursorIndexOfAcPrsn3)) {
            _tmpAcPrsn3 = null;
          } else {
            _tmpAcPrsn3 = _cursor.getString(_cursorIndexOfAcPrsn3);
          }
          _tmpTreatmentHeadRoom.setAcPrsn3(_tmpAcPrsn3);
          final String _tmpAcCostDrv;
          if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
            _tmpAcCostDrv = null;
          } else {
            _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
          }
          _tmpTreatmentHeadRoom.setAcCostDrv(_tmpAcCostDrv);
          final String _tmpAcDepartment;
          if (_cursor.isNull(_cursorIndexOfAcDepartment)) {
            _tmpAcDepartment = null;
          } else {
            _tmpAcDepartment = _cursor.getString(_cursorIndexOfAcDepartment);
          }
          _tmpTreatmentHeadRoom.setAcDepartment(_tmpAcDepartment);
          final boolean _tmpAbIsStorno;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfAbIsStorno);
          _tmpAbIsStorno = _tmp_10 != 0;
          _tmpTreatmentHeadRoom.setAbIsStorno(_tmpAbIsStorno);
        }  else  {
          _tmpTreatmentHeadRoom = null;
        }
        // The animal list is taken from the map by the row's acKey, so it is the same list object
        // that loadAnimalsFor filled.
        final ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpAnimalsCollection = _collectionAcKey.get(_tmpKey_1);
        } else {
          _tmpAnimalsCollection = null;
        }
        ArrayList<TreatmentAnimalWrapper> _tmpAnimals = _tmpAnimalsCollection;
        if (_tmpAnimals == null) {
          _tmpAnimals = new ArrayList<TreatmentAnimalWrapper>();
        }
        // The result wraps the head, which may be null, together with a list that is never null.
        _result = new TreatmentWrapper();
        _result.setTreatmentHeadRoom(_tmpTreatmentHeadRoom);
        _result.setAnimals(_tmpAnimals);
      }  else  {
        // When no row matches, the method returns null rather than an empty wrapper.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor closes first, and then the query object goes back to the pool. Both steps run
      // even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every head row with sentToPantheon = 0, each wrapped with its animals. An empty table
   * gives an empty list.
   */
  @Override
  public List getPending() {
    // 0 matches what the insert adapter and setFinished write for false. A row holding any other
    // number, such as 2, is not selected here.
    final String _sql = "SELECT * FROM tVt_TreatmentHead WHERE sentToPantheon = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // The query runs once, and both passes below walk this one cursor.
    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
      final int _cursorIndexOfAnUserSupervising = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserSupervising");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
      final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
      final int _cursorIndexOfAnDeptID = CursorUtil.getColumnIndexOrThrow(_cursor, "anDeptID");
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfAnInsuranceCover = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsuranceCover");
      final int _cursorIndexOfAnUserResp = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserResp");
      final int _cursorIndexOfAnTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "anTreatmentType");
      final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
      final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
      final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
      final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
      final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
      final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
      final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
      final int _cursorIndexOfAcMoveKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveKey");
      final int _cursorIndexOfAcMoveDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveDocType");
      final int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
      final int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
      final int _cursorIndexOfAcUserRespName = CursorUtil.getColumnIndexOrThrow(_cursor, "acUserRespName");
      final int _cursorIndexOfAcSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "acSignature");
      final int _cursorIndexOfAbIsPayerPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsPayerPrsn3");
      final int _cursorIndexOfAcPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "acPrsn3");
      final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
      final int _cursorIndexOfAcDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "acDepartment");
      final int _cursorIndexOfAbIsStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsStorno");
      // One list is created per distinct pending acKey. With three pending rows keyed A, B and A,
      // the map ends with two entries, A and B.
      final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAcKey = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList<TreatmentAnimalWrapper> _tmpRelation = _collectionAcKey.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<TreatmentAnimalWrapper>();
            _collectionAcKey.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // Rewinds after the first pass, so that the moveToNext of the second loop starts again at
      // the first row.
      _cursor.moveToPosition(-1);
      // One call loads the animals of every pending head together, in chunks of at most 999 keys,
      // instead of one query per head.
      loadAnimalsFor(_collectionAcKey);
      // The capacity equals the number of pending rows, since each row produces exactly one
      // wrapper.
      final List<TreatmentWrapper> _result = new ArrayList<TreatmentWrapper>(_cursor.getCount());
      // Second pass: one wrapper per row, in cursor order. Two rows with the same acKey receive
      // the same animal list object, so a change to one wrapper's list also shows in the other.
      while(_cursor.moveToNext()) {
        final TreatmentHeadRoom _tmpTreatmentHeadRoom;
        // A row becomes a null head only when every one of its thirty columns is NULL; otherwise
        // every field is copied.
        if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno))) {
          _tmpTreatmentHeadRoom = new TreatmentHeadRoom();
          final Long _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
          }
          _tmpTreatmentHeadRoom.setAnQId(_tmpAnQId);
          final String _tmpAcKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey = null;
          } else {
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          _tmpTreatmentHeadRoom.setAcKey(_tmpAcKey);
          final String _tmpAcSubject;
          if (_cursor.isNull(_cursorIndexOfAcSubject)) {
            _tmpAcSubject = null;
          } else {
            _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
          }
          _tmpTreatmentHeadRoom.setAcSubject(_tmpAcSubject);
          final Integer _tmpAnUserSupervising;
          if (_cursor.isNull(_cursorIndexOfAnUserSupervising)) {
            _tmpAnUserSupervising = null;
          } else {
            _tmpAnUserSupervising = _cursor.getInt(_cursorIndexOfAnUserSupervising);
          }
          _tmpTreatmentHeadRoom.setAnUserSupervising(_tmpAnUserSupervising);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdDate);
          }
          _tmpTreatmentHeadRoom.setAdDate(converter.fromStringToLocalDateTime(_tmp));
          final String _tmpAcDocType;
          if (_cursor.isNull(_cursorIndexOfAcDocType)) {
            _tmpAcDocType = null;
          } else {
            _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
          }
          _tmpTreatmentHeadRoom.setAcDocType(_tmpAcDocType);
          final String _tmpAcPantheonSync;
          if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
            _tmpAcPantheonSync = null;
          } else {
            _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
          }
          _tmpTreatmentHeadRoom.setAcPantheonSync(_tmpAcPantheonSync);
          final String _tmpAnDeptID;
          if (_cursor.isNull(_cursorIndexOfAnDeptID)) {
            _tmpAnDeptID = null;
          } else {
            _tmpAnDeptID = _cursor.getString(_cursorIndexOfAnDeptID);
          }
          _tmpTreatmentHeadRoom.setAnDeptID(_tmpAnDeptID);
          final String _tmpAcWarehouse;
          if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
            _tmpAcWarehouse = null;
          } else {
            _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
          }
          _tmpTreatmentHeadRoom.setAcWarehouse(_tmpAcWarehouse);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnInsuranceCover)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnInsuranceCover);
          }
          _tmpTreatmentHeadRoom.setAnInsuranceCover(converter.fromLong(_tmp_1));
          final Integer _tmpAnUserResp;
          if (_cursor.isNull(_cursorIndexOfAnUserResp)) {
            _tmpAnUserResp = null;
          } else {
            _tmpAnUserResp = _cursor.getInt(_cursorIndexOfAnUserResp);
          }
          _tmpTreatmentHeadRoom.setAnUserResp(_tmpAnUserResp);
          final Integer _tmpAnTreatmentType;
          if (_cursor.isNull(_cursorIndexOfAnTreatmentType)) {
            _tmpAnTreatmentType = null;
          } else {
            _tmpAnTreatmentType = _cursor.getInt(_cursorIndexOfAnTreatmentType);
          }
          _tmpTreatmentHeadRoom.setAnTreatmentType(_tmpAnTreatmentType);
          final String _tmpAcNote;
          if (_cursor.isNull(_cursorIndexOfAcNote)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
          }
          _tmpTreatmentHeadRoom.setAcNote(_tmpAcNote);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnValue)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnValue);
          }
          _tmpTreatmentHeadRoom.setAnValue(converter.fromLong(_tmp_2));
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnRebate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnRebate);
          }
          _tmpTreatmentHeadRoom.setAnRebate(converter.fromLong(_tmp_3));
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
          }
          _tmpTreatmentHeadRoom.setAnVatBase(converter.fromLong(_tmp_4));
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnVat)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfAnVat);
          }
          _tmpTreatmentHeadRoom.setAnVat(converter.fromLong(_tmp_5));
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          _tmpTreatmentHeadRoom.setAnForPay(converter.fromLong(_tmp_6));
          // For the rows this query returns, this value is always false, because the WHERE clause
          // selects only 0.
          final boolean _tmpSentToPantheon;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfSentToPantheon);
          _tmpSentToPantheon = _tmp_7 != 0;
          _tmpTreatmentHeadRoom.setSentToPantheon(_tmpSentToPantheon);
          final String _tmpAcMoveKey;
          if (_cursor.isNull(_cursorIndexOfAcMoveKey)) {
            _tmpAcMoveKey = null;
          } else {
            _tmpAcMoveKey = _cursor.getString(_cursorIndexOfAcMoveKey);
          }
          _tmpTreatmentHeadRoom.setAcMoveKey(_tmpAcMoveKey);
          final String _tmpAcMoveDocType;
          if (_cursor.isNull(_cursorIndexOfAcMoveDocType)) {
            _tmpAcMoveDocType = null;
          } else {
            _tmpAcMoveDocType = _cursor.getString(_cursorIndexOfAcMoveDocType);
          }
          _tmpTreatmentHeadRoom.setAcMoveDocType(_tmpAcMoveDocType);
          final Integer _tmpAnRoundHead;
          if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
            _tmpAnRoundHead = null;
          } else {
            _tmpAnRoundHead = _cursor.getInt(_cursorIndexOfAnRoundHead);
          }
          _tmpTreatmentHeadRoom.setAnRoundHead(_tmpAnRoundHead);
          final Long _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getLong(_cursorIndexOfAnRoundItem);
          }
          _tmpTreatmentHeadRoom.setAnRoundItem(converter.fromLong(_tmp_8));
          final String _tmpAcUserRespName;
          if (_cursor.isNull(_cursorIndexOfAcUserRespName)) {
            _tmpAcUserRespName = null;
          } else {
            _tmpAcUserRespName = _cursor.getString(_cursorIndexOfAcUserRespName);
          }
          _tmpTreatmentHeadRoom.setAcUserRespName(_tmpAcUserRespName);
          final String _tmpAcSignature;
          if (_cursor.isNull(_cursorIndexOfAcSignature)) {
            _tmpAcSignature = null;
          } else {
            _tmpAcSignature = _cursor.getString(_cursorIndexOfAcSignature);
          }
          _tmpTreatmentHeadRoom.setAcSignature(_tmpAcSignature);
          final Boolean _tmpAbIsPayerPrsn3;
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3);
          }
          if (_tmp_9 == null) {
            _tmpAbIsPayerPrsn3 = null;
          } else {
            _tmpAbIsPayerPrsn3 = _tmp_9 != 0;
          }
          _tmpTreatmentHeadRoom.setAbIsPayerPrsn3(_tmpAbIsPayerPrsn3);
          final String _tmpAcPrsn3;
          if (_cursor.isNull(_cursorIndexOfAcPrsn3)) {
            _tmpAcPrsn3 = null;
          } else {
            _tmpAcPrsn3 = _cursor.getString(_cursorIndexOfAcPrsn3);
          }
          _tmpTreatmentHeadRoom.setAcPrsn3(_tmpAcPrsn3);
          final String _tmpAcCostDrv;
          if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
            _tmpAcCostDrv = null;
          } else {
            _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
          }
          _tmpTreatmentHeadRoom.setAcCostDrv(_tmpAcCostDrv);
          final String _tmpAcDepartment;
          if (_cursor.isNull(_cursorIndexOfAcDepartment)) {
            _tmpAcDepartment = null;
          } else {
            _tmpAcDepartment = _cursor.getString(_cursorIndexOfAcDepartment);
          }
          _tmpTreatmentHeadRoom.setAcDepartment(_tmpAcDepartment);
          final boolean _tmpAbIsStorno;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfAbIsStorno);
          _tmpAbIsStorno = _tmp_10 != 0;
          _tmpTreatmentHeadRoom.setAbIsStorno(_tmpAbIsStorno);
        }  else  {
          _tmpTreatmentHeadRoom = null;
        }
        // Each row's acKey selects its filled list. With rows A, B and A from the example above,
        // the first and third wrappers share the list for A.
        final ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpAnimalsCollection = _collectionAcKey.get(_tmpKey_1);
        } else {
          _tmpAnimalsCollection = null;
        }
        // A missing list becomes a new empty list, so the animals of every wrapper are non-null.
        ArrayList<TreatmentAnimalWrapper> _tmpAnimals = _tmpAnimalsCollection;
        if (_tmpAnimals == null) {
          _tmpAnimals = new ArrayList<TreatmentAnimalWrapper>();
        }
        final TreatmentWrapper _item;
        _item = new TreatmentWrapper();
        _item.setTreatmentHeadRoom(_tmpTreatmentHeadRoom);
        _item.setAnimals(_tmpAnimals);
        // Wrappers are added in cursor order, and SQLite promises no particular order without
        // ORDER BY.
        _result.add(_item);
      }
      // The returned list is the mutable ArrayList created above, so callers may add to it or sort
      // it.
      return _result;
    } finally {
      // The cursor and the query object are both handed back in finally, whatever happened while
      // the list was built.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every head row with its animals, whatever its sentToPantheon value. An empty table
   * gives an empty list.
   */
  @Override
  public List getAll() {
    // There is no WHERE clause, so sent and pending heads alike are returned.
    final String _sql = "SELECT * FROM tVt_TreatmentHead";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
      final int _cursorIndexOfAnUserSupervising = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserSupervising");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
      final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
      final int _cursorIndexOfAnDeptID = CursorUtil.getColumnIndexOrThrow(_cursor, "anDeptID");
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfAnInsuranceCover = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsuranceCover");
      final int _cursorIndexOfAnUserResp = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserResp");
      final int _cursorIndexOfAnTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "anTreatmentType");
      final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
      final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
      final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
      final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
      final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
      final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
      final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
      final int _cursorIndexOfAcMoveKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveKey");
      final int _cursorIndexOfAcMoveDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveDocType");
      final int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
      final int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
      final int _cursorIndexOfAcUserRespName = CursorUtil.getColumnIndexOrThrow(_cursor, "acUserRespName");
      final int _cursorIndexOfAcSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "acSignature");
      final int _cursorIndexOfAbIsPayerPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsPayerPrsn3");
      final int _cursorIndexOfAcPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "acPrsn3");
      final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
      final int _cursorIndexOfAcDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "acDepartment");
      final int _cursorIndexOfAbIsStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsStorno");
      // Collects the keys of all heads. With n distinct keys, loadAnimalsFor issues one animal
      // query per chunk of 999; for example, 2000 keys give three queries of 999, 999 and 2 keys.
      final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAcKey = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList<TreatmentAnimalWrapper> _tmpRelation = _collectionAcKey.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<TreatmentAnimalWrapper>();
            _collectionAcKey.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // Returns to before the first row, so the loop below visits each head exactly once.
      _cursor.moveToPosition(-1);
      loadAnimalsFor(_collectionAcKey);
      // Sized to the number of rows, because each row yields one wrapper.
      final List<TreatmentWrapper> _result = new ArrayList<TreatmentWrapper>(_cursor.getCount());
      // Builds the wrappers in the same way as getPending, but for every row of the table.
      while(_cursor.moveToNext()) {
        final TreatmentHeadRoom _tmpTreatmentHeadRoom;
        if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno))) {
          _tmpTreatmentHeadRoom = new TreatmentHeadRoom();
          final Long _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
          }
          _tmpTreatmentHeadRoom.setAnQId(_tmpAnQId);
          final String _tmpAcKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey = null;
          } else {
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          _tmpTreatmentHeadRoom.setAcKey(_tmpAcKey);
          final String _tmpAcSubject;
          if (_cursor.isNull(_cursorIndexOfAcSubject)) {
            _tmpAcSubject = null;
          } else {
            _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
          }
          _tmpTreatmentHeadRoom.setAcSubject(_tmpAcSubject);
          final Integer _tmpAnUserSupervising;
          if (_cursor.isNull(_cursorIndexOfAnUserSupervising)) {
            _tmpAnUserSupervising = null;
          } else {
            _tmpAnUserSupervising = _cursor.getInt(_cursorIndexOfAnUserSupervising);
          }
          _tmpTreatmentHeadRoom.setAnUserSupervising(_tmpAnUserSupervising);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdDate);
          }
          _tmpTreatmentHeadRoom.setAdDate(converter.fromStringToLocalDateTime(_tmp));
          final String _tmpAcDocType;
          if (_cursor.isNull(_cursorIndexOfAcDocType)) {
            _tmpAcDocType = null;
          } else {
            _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
          }
          _tmpTreatmentHeadRoom.setAcDocType(_tmpAcDocType);
          final String _tmpAcPantheonSync;
          if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
            _tmpAcPantheonSync = null;
          } else {
            _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
          }
          _tmpTreatmentHeadRoom.setAcPantheonSync(_tmpAcPantheonSync);
          final String _tmpAnDeptID;
          if (_cursor.isNull(_cursorIndexOfAnDeptID)) {
            _tmpAnDeptID = null;
          } else {
            _tmpAnDeptID = _cursor.getString(_cursorIndexOfAnDeptID);
          }
          _tmpTreatmentHeadRoom.setAnDeptID(_tmpAnDeptID);
          final String _tmpAcWarehouse;
          if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
            _tmpAcWarehouse = null;
          } else {
            _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
          }
          _tmpTreatmentHeadRoom.setAcWarehouse(_tmpAcWarehouse);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnInsuranceCover)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnInsuranceCover);
          }
          _tmpTreatmentHeadRoom.setAnInsuranceCover(converter.fromLong(_tmp_1));
          final Integer _tmpAnUserResp;
          if (_cursor.isNull(_cursorIndexOfAnUserResp)) {
            _tmpAnUserResp = null;
          } else {
            _tmpAnUserResp = _cursor.getInt(_cursorIndexOfAnUserResp);
          }
          _tmpTreatmentHeadRoom.setAnUserResp(_tmpAnUserResp);
          final Integer _tmpAnTreatmentType;
          if (_cursor.isNull(_cursorIndexOfAnTreatmentType)) {
            _tmpAnTreatmentType = null;
          } else {
            _tmpAnTreatmentType = _cursor.getInt(_cursorIndexOfAnTreatmentType);
          }
          _tmpTreatmentHeadRoom.setAnTreatmentType(_tmpAnTreatmentType);
          final String _tmpAcNote;
          if (_cursor.isNull(_cursorIndexOfAcNote)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
          }
          _tmpTreatmentHeadRoom.setAcNote(_tmpAcNote);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnValue)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnValue);
          }
          _tmpTreatmentHeadRoom.setAnValue(converter.fromLong(_tmp_2));
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnRebate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnRebate);
          }
          _tmpTreatmentHeadRoom.setAnRebate(converter.fromLong(_tmp_3));
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
          }
          _tmpTreatmentHeadRoom.setAnVatBase(converter.fromLong(_tmp_4));
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnVat)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfAnVat);
          }
          _tmpTreatmentHeadRoom.setAnVat(converter.fromLong(_tmp_5));
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          _tmpTreatmentHeadRoom.setAnForPay(converter.fromLong(_tmp_6));
          final boolean _tmpSentToPantheon;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfSentToPantheon);
          _tmpSentToPantheon = _tmp_7 != 0;
          // Unlike in getPending, this value may be true or false here, since every row is
          // returned.
          _tmpTreatmentHeadRoom.setSentToPantheon(_tmpSentToPantheon);
          final String _tmpAcMoveKey;
          if (_cursor.isNull(_cursorIndexOfAcMoveKey)) {
            _tmpAcMoveKey = null;
          } else {
            _tmpAcMoveKey = _cursor.getString(_cursorIndexOfAcMoveKey);
          }
          _tmpTreatmentHeadRoom.setAcMoveKey(_tmpAcMoveKey);
          final String _tmpAcMoveDocType;
          if (_cursor.isNull(_cursorIndexOfAcMoveDocType)) {
            _tmpAcMoveDocType = null;
          } else {
            _tmpAcMoveDocType = _cursor.getString(_cursorIndexOfAcMoveDocType);
          }
          _tmpTreatmentHeadRoom.setAcMoveDocType(_tmpAcMoveDocType);
          final Integer _tmpAnRoundHead;
          if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
            _tmpAnRoundHead = null;
          } else {
            _tmpAnRoundHead = _cursor.getInt(_cursorIndexOfAnRoundHead);
          }
          _tmpTreatmentHeadRoom.setAnRoundHead(_tmpAnRoundHead);
          final Long _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getLong(_cursorIndexOfAnRoundItem);
          }
          _tmpTreatmentHeadRoom.setAnRoundItem(converter.fromLong(_tmp_8));
          final String _tmpAcUserRespName;
          if (_cursor.isNull(_cursorIndexOfAcUserRespName)) {
            _tmpAcUserRespName = null;
          } else {
            _tmpAcUserRespName = _cursor.getString(_cursorIndexOfAcUserRespName);
          }
          _tmpTreatmentHeadRoom.setAcUserRespName(_tmpAcUserRespName);
          final String _tmpAcSignature;
          if (_cursor.isNull(_cursorIndexOfAcSignature)) {
            _tmpAcSignature = null;
          } else {
            _tmpAcSignature = _cursor.getString(_cursorIndexOfAcSignature);
          }
          _tmpTreatmentHeadRoom.setAcSignature(_tmpAcSignature);
          final Boolean _tmpAbIsPayerPrsn3;
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3);
          }
          if (_tmp_9 == null) {
            _tmpAbIsPayerPrsn3 = null;
          } else {
            _tmpAbIsPayerPrsn3 = _tmp_9 != 0;
          }
          _tmpTreatmentHeadRoom.setAbIsPayerPrsn3(_tmpAbIsPayerPrsn3);
          final String _tmpAcPrsn3;
          if (_cursor.isNull(_cursorIndexOfAcPrsn3)) {
            _tmpAcPrsn3 = null;
          } else {
            _tmpAcPrsn3 = _cursor.getString(_cursorIndexOfAcPrsn3);
          }
          _tmpTreatmentHeadRoom.setAcPrsn3(_tmpAcPrsn3);
          final String _tmpAcCostDrv;
          if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
            _tmpAcCostDrv = null;
          } else {
            _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
          }
          _tmpTreatmentHeadRoom.setAcCostDrv(_tmpAcCostDrv);
          final String _tmpAcDepartment;
          if (_cursor.isNull(_cursorIndexOfAcDepartment)) {
            _tmpAcDepartment = null;
          } else {
            _tmpAcDepartment = _cursor.getString(_cursorIndexOfAcDepartment);
          }
          _tmpTreatmentHeadRoom.setAcDepartment(_tmpAcDepartment);
          final boolean _tmpAbIsStorno;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfAbIsStorno);
          _tmpAbIsStorno = _tmp_10 != 0;
          _tmpTreatmentHeadRoom.setAbIsStorno(_tmpAbIsStorno);
        }  else  {
          _tmpTreatmentHeadRoom = null;
        }
        final ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpAnimalsCollection = _collectionAcKey.get(_tmpKey_1);
        } else {
          _tmpAnimalsCollection = null;
        }
        ArrayList<TreatmentAnimalWrapper> _tmpAnimals = _tmpAnimalsCollection;
        if (_tmpAnimals == null) {
          _tmpAnimals = new ArrayList<TreatmentAnimalWrapper>();
        }
        final TreatmentWrapper _item;
        _item = new TreatmentWrapper();
        _item.setTreatmentHeadRoom(_tmpTreatmentHeadRoom);
        _item.setAnimals(_tmpAnimals);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Stores one head in its own transaction, through the same adapter as insertAll. A head that
   * collides with an existing row on a unique key replaces that row.
   */
  @Override
  public void insert(final TreatmentHeadRoom th) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // A failure here skips setTransactionSuccessful, so endTransaction leaves the table
      // unchanged.
      __insertionAdapterOfTreatmentHeadRoom.insert(th);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns the first pending head, one with sentToPantheon = 0, wrapped with its animals, or null
   * when nothing is pending. The SQL has neither ORDER BY nor LIMIT, so SQLite decides which
   * pending row comes first, and the query reads all of them.
   */
  @Override
  public TreatmentWrapper getFirst() {
    final String _sql = "SELECT * FROM tVt_TreatmentHead WHERE sentToPantheon = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // The cursor covers every pending row, not only the one this method returns.
    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
      final int _cursorIndexOfAnUserSupervising = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserSupervising");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
      final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
      final int _cursorIndexOfAnDeptID = CursorUtil.getColumnIndexOrThrow(_cursor, "anDeptID");
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfAnInsuranceCover = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsuranceCover");
      final int _cursorIndexOfAnUserResp = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserResp");
      final int _cursorIndexOfAnTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "anTreatmentType");
      final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
      final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
      final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
      final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
      final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
      final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
      final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
      final int _cursorIndexOfAcMoveKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveKey");
      final int _cursorIndexOfAcMoveDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveDocType");
      final int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
      final int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
      final int _cursorIndexOfAcUserRespName = CursorUtil.getColumnIndexOrThrow(_cursor, "acUserRespName");
      final int _cursorIndexOfAcSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "acSignature");
      final int _cursorIndexOfAbIsPayerPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsPayerPrsn3");
      final int _cursorIndexOfAcPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "acPrsn3");
      final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
      final int _cursorIndexOfAcDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "acDepartment");
      final int _cursorIndexOfAbIsStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsStorno");
      // The keys of all pending rows are collected. loadAnimalsFor therefore loads the animals of
      // every pending head, although only the first row's list is used.
      final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAcKey = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList<TreatmentAnimalWrapper> _tmpRelation = _collectionAcKey.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<TreatmentAnimalWrapper>();
            _collectionAcKey.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // Rewinds after collecting the keys; moveToFirst below then picks the first row.
      _cursor.moveToPosition(-1);
      loadAnimalsFor(_collectionAcKey);
      final TreatmentWrapper _result;
      // Only the row at moveToFirst is converted. The other pending rows are read only for their
      // keys.
      if (_cursor.moveToFirst()) {
        final TreatmentHeadRoom _tmpTreatmentHeadRoom;
        if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno))) {
          _tmpTreatmentHeadRoom = new TreatmentHeadRoom();
          final Long _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
          }
          _tmpTreatmentHeadRoom.setAnQId(_tmpAnQId);
          final String _tmpAcKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey = null;
          } else {
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          _tmpTreatmentHeadRoom.setAcKey(_tmpAcKey);
          final String _tmpAcSubject;
          if (_cursor.isNull(_cursorIndexOfAcSubject)) {
            _tmpAcSubject = null;
          } else {
            _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
          }
          _tmpTreatmentHeadRoom.setAcSubject(_tmpAcSubject);
          final Integer _tmpAnUserSupervising;
          if (_cursor.isNull(_cursorIndexOfAnUserSupervising)) {
            _tmpAnUserSupervising = null;
          } else {
            _tmpAnUserSupervising = _cursor.getInt(_cursorIndexOfAnUserSupervising);
          }
          _tmpTreatmentHeadRoom.setAnUserSupervising(_tmpAnUserSupervising);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdDate);
          }
          _tmpTreatmentHeadRoom.setAdDate(converter.fromStringToLocalDateTime(_tmp));
          final String _tmpAcDocType;
          if (_cursor.isNull(_cursorIndexOfAcDocType)) {
            _tmpAcDocType = null;
          } else {
            _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
          }
          _tmpTreatmentHeadRoom.setAcDocType(_tmpAcDocType);
          final String _tmpAcPantheonSync;
          if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
            _tmpAcPantheonSync = null;
          } else {
            _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
          }
          _tmpTreatmentHeadRoom.setAcPantheonSync(_tmpAcPantheonSync);
          final String _tmpAnDeptID;
          if (_cursor.isNull(_cursorIndexOfAnDeptID)) {
            _tmpAnDeptID = null;
          } else {
            _tmpAnDeptID = _cursor.getString(_cursorIndexOfAnDeptID);
          }
          _tmpTreatmentHeadRoom.setAnDeptID(_tmpAnDeptID);
          final String _tmpAcWarehouse;
          if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
            _tmpAcWarehouse = null;
          } else {
            _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
          }
          _tmpTreatmentHeadRoom.setAcWarehouse(_tmpAcWarehouse);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnInsuranceCover)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnInsuranceCover);
          }
          _tmpTreatmentHeadRoom.setAnInsuranceCover(converter.fromLong(_tmp_1));
          final Integer _tmpAnUserResp;
          if (_cursor.isNull(_cursorIndexOfAnUserResp)) {
            _tmpAnUserResp = null;
          } else {
            _tmpAnUserResp = _cursor.getInt(_cursorIndexOfAnUserResp);
          }
          _tmpTreatmentHeadRoom.setAnUserResp(_tmpAnUserResp);
          final Integer _tmpAnTreatmentType;
          if (_cursor.isNull(_cursorIndexOfAnTreatmentType)) {
            _tmpAnTreatmentType = null;
          } else {
            _tmpAnTreatmentType = _cursor.getInt(_cursorIndexOfAnTreatmentType);
          }
          _tmpTreatmentHeadRoom.setAnTreatmentType(_tmpAnTreatmentType);
          final String _tmpAcNote;
          if (_cursor.isNull(_cursorIndexOfAcNote)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
          }
          _tmpTreatmentHeadRoom.setAcNote(_tmpAcNote);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnValue)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnValue);
          }
          _tmpTreatmentHeadRoom.setAnValue(converter.fromLong(_tmp_2));
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnRebate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnRebate);
          }
          _tmpTreatmentHeadRoom.setAnRebate(converter.fromLong(_tmp_3));
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
          }
          _tmpTreatmentHeadRoom.setAnVatBase(converter.fromLong(_tmp_4));
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnVat)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfAnVat);
          }
          _tmpTreatmentHeadRoom.setAnVat(converter.fromLong(_tmp_5));
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          _tmpTreatmentHeadRoom.setAnForPay(converter.fromLong(_tmp_6));
          final boolean _tmpSentToPantheon;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfSentToPantheon);
          _tmpSentToPantheon = _tmp_7 != 0;
          // For the row returned here this is always false, because the query selects only rows
          // with 0.
          _tmpTreatmentHeadRoom.setSentToPantheon(_tmpSentToPantheon);
          final String _tmpAcMoveKey;
          if (_cursor.isNull(_cursorIndexOfAcMoveKey)) {
            _tmpAcMoveKey = null;
          } else {
            _tmpAcMoveKey = _cursor.getString(_cursorIndexOfAcMoveKey);
          }
          _tmpTreatmentHeadRoom.setAcMoveKey(_tmpAcMoveKey);
          final String _tmpAcMoveDocType;
          if (_cursor.isNull(_cursorIndexOfAcMoveDocType)) {
            _tmpAcMoveDocType = null;
          } else {
            _tmpAcMoveDocType = _cursor.getString(_cursorIndexOfAcMoveDocType);
          }
          _tmpTreatmentHeadRoom.setAcMoveDocType(_tmpAcMoveDocType);
          final Integer _tmpAnRoundHead;
          if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
            _tmpAnRoundHead = null;
          } else {
            _tmpAnRoundHead = _cursor.getInt(_cursorIndexOfAnRoundHead);
          }
          _tmpTreatmentHeadRoom.setAnRoundHead(_tmpAnRoundHead);
          final Long _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getLong(_cursorIndexOfAnRoundItem);
          }
          _tmpTreatmentHeadRoom.setAnRoundItem(converter.fromLong(_tmp_8));
          final String _tmpAcUserRespName;
          if (_cursor.isNull(_cursorIndexOfAcUserRespName)) {
            _tmpAcUserRespName = null;
          } else {
            _tmpAcUserRespName = _cursor.getString(_cursorIndexOfAcUserRespName);
          }
          _tmpTreatmentHeadRoom.setAcUserRespName(_tmpAcUserRespName);
          final String _tmpAcSignature;
          if (_cursor.isNull(_cursorIndexOfAcSignature)) {
            _tmpAcSignature = null;
          } else {
            _tmpAcSignature = _cursor.getString(_cursorIndexOfAcSignature);
          }
          _tmpTreatmentHeadRoom.setAcSignature(_tmpAcSignature);
          final Boolean _tmpAbIsPayerPrsn3;
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3);
          }
          if (_tmp_9 == null) {
            _tmpAbIsPayerPrsn3 = null;
          } else {
            _tmpAbIsPayerPrsn3 = _tmp_9 != 0;
          }
          _tmpTreatmentHeadRoom.setAbIsPayerPrsn3(_tmpAbIsPayerPrsn3);
          final String _tmpAcPrsn3;
          if (_cursor.isNull(_cursorIndexOfAcPrsn3)) {
            _tmpAcPrsn3 = null;
          } else {
            _tmpAcPrsn3 = _cursor.getString(_cursorIndexOfAcPrsn3);
          }
          _tmpTreatmentHeadRoom.setAcPrsn3(_tmpAcPrsn3);
          final String _tmpAcCostDrv;
          if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
            _tmpAcCostDrv = null;
          } else {
            _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
          }
          _tmpTreatmentHeadRoom.setAcCostDrv(_tmpAcCostDrv);
          final String _tmpAcDepartment;
          if (_cursor.isNull(_cursorIndexOfAcDepartment)) {
            _tmpAcDepartment = null;
          } else {
            _tmpAcDepartment = _cursor.getString(_cursorIndexOfAcDepartment);
          }
          _tmpTreatmentHeadRoom.setAcDepartment(_tmpAcDepartment);
          final boolean _tmpAbIsStorno;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfAbIsStorno);
          _tmpAbIsStorno = _tmp_10 != 0;
          _tmpTreatmentHeadRoom.setAbIsStorno(_tmpAbIsStorno);
        }  else  {
          _tmpTreatmentHeadRoom = null;
        }
        final ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpAnimalsCollection = _collectionAcKey.get(_tmpKey_1);
        } else {
          _tmpAnimalsCollection = null;
        }
        ArrayList<TreatmentAnimalWrapper> _tmpAnimals = _tmpAnimalsCollection;
        if (_tmpAnimals == null) {
          _tmpAnimals = new ArrayList<TreatmentAnimalWrapper>();
        }
        _result = new TreatmentWrapper();
        _result.setTreatmentHeadRoom(_tmpTreatmentHeadRoom);
        _result.setAnimals(_tmpAnimals);
      }  else  {
        // When nothing is pending, the method returns null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the query object are handed back in finally even when building the wrapper
      // throws.
      _statement.release();
    }
  }

  /**
   * Wraps the head row stored last (highest rowid; a replaced row counts as stored anew). Returns
   * null on an empty table.
   */
  @Override
  public TreatmentWrapper getLast() {
    // rowid DESC with LIMIT 1 picks the row with the largest rowid. At most one row, and so at
    // most one key, reaches the first pass.
    final String _sql = "SELECT * FROM tVt_TreatmentHead ORDER BY rowid DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
      final int _cursorIndexOfAnUserSupervising = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserSupervising");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
      final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
      final int _cursorIndexOfAnDeptID = CursorUtil.getColumnIndexOrThrow(_cursor, "anDeptID");
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfAnInsuranceCover = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsuranceCover");
      final int _cursorIndexOfAnUserResp = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserResp");
      final int _cursorIndexOfAnTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "anTreatmentType");
      final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
      final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
      final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
      final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
      final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
      final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
      final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
      final int _cursorIndexOfAcMoveKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveKey");
      final int _cursorIndexOfAcMoveDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveDocType");
      final int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
      final int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
      final int _cursorIndexOfAcUserRespName = CursorUtil.getColumnIndexOrThrow(_cursor, "acUserRespName");
      final int _cursorIndexOfAcSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "acSignature");
      final int _cursorIndexOfAbIsPayerPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsPayerPrsn3");
      final int _cursorIndexOfAcPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "acPrsn3");
      final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
      final int _cursorIndexOfAcDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "acDepartment");
      final int _cursorIndexOfAbIsStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsStorno");
      // With at most one key, loadAnimalsFor binds at most one placeholder.
      final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAcKey = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList<TreatmentAnimalWrapper> _tmpRelation = _collectionAcKey.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<TreatmentAnimalWrapper>();
            _collectionAcKey.put(_tmpKey, _tmpRelation);
          }
        }
      }
      _cursor.moveToPosition(-1);
      loadAnimalsFor(_collectionAcKey);
      final TreatmentWrapper _result;
      // On an empty table moveToFirst fails, and the method returns null.
      if (_cursor.moveToFirst()) {
        final TreatmentHeadRoom _tmpTreatmentHeadRoom;
        if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno))) {
          _tmpTreatmentHeadRoom = new TreatmentHeadRoom();
          final Long _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
          }
          _tmpTreatmentHeadRoom.setAnQId(_tmpAnQId);
          final String _tmpAcKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey = null;
          } else {
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          _tmpTreatmentHeadRoom.setAcKey(_tmpAcKey);
          final String _tmpAcSubject;
          if (_cursor.isNull(_cursorIndexOfAcSubject)) {
            _tmpAcSubject = null;
          } else {
            _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
          }
          _tmpTreatmentHeadRoom.setAcSubject(_tmpAcSubject);
          final Integer _tmpAnUserSupervising;
          if (_cursor.isNull(_cursorIndexOfAnUserSupervising)) {
            _tmpAnUserSupervising = null;
          } else {
            _tmpAnUserSupervising = _cursor.getInt(_cursorIndexOfAnUserSupervising);
          }
          _tmpTreatmentHeadRoom.setAnUserSupervising(_tmpAnUserSupervising);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdDate);
          }
          _tmpTreatmentHeadRoom.setAdDate(converter.fromStringToLocalDateTime(_tmp));
          final String _tmpAcDocType;
          if (_cursor.isNull(_cursorIndexOfAcDocType)) {
            _tmpAcDocType = null;
          } else {
            _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
          }
          _tmpTreatmentHeadRoom.setAcDocType(_tmpAcDocType);
          final String _tmpAcPantheonSync;
          if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
            _tmpAcPantheonSync = null;
          } else {
            _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
          }
          _tmpTreatmentHeadRoom.setAcPantheonSync(_tmpAcPantheonSync);
          final String _tmpAnDeptID;
          if (_cursor.isNull(_cursorIndexOfAnDeptID)) {
            _tmpAnDeptID = null;
          } else {
            _tmpAnDeptID = _cursor.getString(_cursorIndexOfAnDeptID);
          }
          _tmpTreatmentHeadRoom.setAnDeptID(_tmpAnDeptID);
          final String _tmpAcWarehouse;
          if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
            _tmpAcWarehouse = null;
          } else {
            _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
          }
          _tmpTreatmentHeadRoom.setAcWarehouse(_tmpAcWarehouse);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnInsuranceCover)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnInsuranceCover);
          }
          _tmpTreatmentHeadRoom.setAnInsuranceCover(converter.fromLong(_tmp_1));
          final Integer _tmpAnUserResp;
          if (_cursor.isNull(_cursorIndexOfAnUserResp)) {
            _tmpAnUserResp = null;
          } else {
            _tmpAnUserResp = _cursor.getInt(_cursorIndexOfAnUserResp);
          }
          _tmpTreatmentHeadRoom.setAnUserResp(_tmpAnUserResp);
          final Integer _tmpAnTreatmentType;
          if (_cursor.isNull(_cursorIndexOfAnTreatmentType)) {
            _tmpAnTreatmentType = null;
          } else {
            _tmpAnTreatmentType = _cursor.getInt(_cursorIndexOfAnTreatmentType);
          }
          _tmpTreatmentHeadRoom.setAnTreatmentType(_tmpAnTreatmentType);
          final String _tmpAcNote;
          if (_cursor.isNull(_cursorIndexOfAcNote)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
          }
          _tmpTreatmentHeadRoom.setAcNote(_tmpAcNote);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnValue)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnValue);
          }
          _tmpTreatmentHeadRoom.setAnValue(converter.fromLong(_tmp_2));
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnRebate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnRebate);
          }
          _tmpTreatmentHeadRoom.setAnRebate(converter.fromLong(_tmp_3));
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
          }
          _tmpTreatmentHeadRoom.setAnVatBase(converter.fromLong(_tmp_4));
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnVat)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfAnVat);
          }
          _tmpTreatmentHeadRoom.setAnVat(converter.fromLong(_tmp_5));
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          _tmpTreatmentHeadRoom.setAnForPay(converter.fromLong(_tmp_6));
          final boolean _tmpSentToPantheon;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfSentToPantheon);
          _tmpSentToPantheon = _tmp_7 != 0;
          // sentToPantheon may hold either value here, since the query does not filter on it.
          _tmpTreatmentHeadRoom.setSentToPantheon(_tmpSentToPantheon);
          final String _tmpAcMoveKey;
          if (_cursor.isNull(_cursorIndexOfAcMoveKey)) {
            _tmpAcMoveKey = null;
          } else {
            _tmpAcMoveKey = _cursor.getString(_cursorIndexOfAcMoveKey);
          }
          _tmpTreatmentHeadRoom.setAcMoveKey(_tmpAcMoveKey);
          final String _tmpAcMoveDocType;
          if (_cursor.isNull(_cursorIndexOfAcMoveDocType)) {
            _tmpAcMoveDocType = null;
          } else {
            _tmpAcMoveDocType = _cursor.getString(_cursorIndexOfAcMoveDocType);
          }
          _tmpTreatmentHeadRoom.setAcMoveDocType(_tmpAcMoveDocType);
          final Integer _tmpAnRoundHead;
          if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
            _tmpAnRoundHead = null;
          } else {
            _tmpAnRoundHead = _cursor.getInt(_cursorIndexOfAnRoundHead);
          }
          _tmpTreatmentHeadRoom.setAnRoundHead(_tmpAnRoundHead);
          final Long _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getLong(_cursorIndexOfAnRoundItem);
          }
          _tmpTreatmentHeadRoom.setAnRoundItem(converter.fromLong(_tmp_8));
          final String _tmpAcUserRespName;
          if (_cursor.isNull(_cursorIndexOfAcUserRespName)) {
            _tmpAcUserRespName = null;
          } else {
            _tmpAcUserRespName = _cursor.getString(_cursorIndexOfAcUserRespName);
          }
          _tmpTreatmentHeadRoom.setAcUserRespName(_tmpAcUserRespName);
          final String _tmpAcSignature;
          if (_cursor.isNull(_cursorIndexOfAcSignature)) {
            _tmpAcSignature = null;
          } else {
            _tmpAcSignature = _cursor.getString(_cursorIndexOfAcSignature);
          }
          _tmpTreatmentHeadRoom.setAcSignature(_tmpAcSignature);
          final Boolean _tmpAbIsPayerPrsn3;
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3);
          }
          if (_tmp_9 == null) {
            _tmpAbIsPayerPrsn3 = null;
          } else {
            _tmpAbIsPayerPrsn3 = _tmp_9 != 0;
          }
          _tmpTreatmentHeadRoom.setAbIsPayerPrsn3(_tmpAbIsPayerPrsn3);
          final String _tmpAcPrsn3;
          if (_cursor.isNull(_cursorIndexOfAcPrsn3)) {
            _tmpAcPrsn3 = null;
          } else {
            _tmpAcPrsn3 = _cursor.getString(_cursorIndexOfAcPrsn3);
          }
          _tmpTreatmentHeadRoom.setAcPrsn3(_tmpAcPrsn3);
          final String _tmpAcCostDrv;
          if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
            _tmpAcCostDrv = null;
          } else {
            _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
          }
          _tmpTreatmentHeadRoom.setAcCostDrv(_tmpAcCostDrv);
          final String _tmpAcDepartment;
          if (_cursor.isNull(_cursorIndexOfAcDepartment)) {
            _tmpAcDepartment = null;
          } else {
            _tmpAcDepartment = _cursor.getString(_cursorIndexOfAcDepartment);
          }
          _tmpTreatmentHeadRoom.setAcDepartment(_tmpAcDepartment);
          final boolean _tmpAbIsStorno;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfAbIsStorno);
          _tmpAbIsStorno = _tmp_10 != 0;
          _tmpTreatmentHeadRoom.setAbIsStorno(_tmpAbIsStorno);
        }  else  {
          _tmpTreatmentHeadRoom = null;
        }
        final ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpAnimalsCollection = _collectionAcKey.get(_tmpKey_1);
        } else {
          _tmpAnimalsCollection = null;
        }
        ArrayList<TreatmentAnimalWrapper> _tmpAnimals = _tmpAnimalsCollection;
        if (_tmpAnimals == null) {
          _tmpAnimals = new ArrayList<TreatmentAnimalWrapper>();
        }
        _result = new TreatmentWrapper();
        _result.setTreatmentHeadRoom(_tmpTreatmentHeadRoom);
        _result.setAnimals(_tmpAnimals);
      }  else  {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sets abIsPayerPrsn3 to 1 and acPrsn3 to the given text on every row with acKey, in one
   * transaction, and returns the number of rows changed. The count is 0 for an unknown or null
   * key, and greater than 1 if several rows share the key. A null acPrsn3 stores NULL while the
   * flag still becomes 1.
   */
  @Override
  public int updatePayer(final String acKey, final String acPrsn3) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePayer.acquire();
    int _argIndex = 1;
    if (acPrsn3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acPrsn3);
    }
    _argIndex = 2;
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    database.beginTransaction();
    try {
      // The count comes from executeUpdateDelete. Returning inside try still runs finally, so the
      // commit and the release happen before the caller receives the number.
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      __preparedStmtOfUpdatePayer.release(_stmt);
    }
  }

  /**
   * Returns how many head rows have a non-NULL acKey. COUNT over a column skips NULLs, so rows
   * keyed A, NULL and B give 2 although the table holds three rows.
   */
  @Override
  public int count2() {
    final String _sql = "SELECT count(acKey) FROM tVt_TreatmentHead";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY always returns one row, so the 0 branch is taken only if no
      // row comes back at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns anUserSupervising of the first row whose acKey equals treatmentKey. The result is null
   * both when no row matches and when that row's column is NULL, so callers cannot tell these two
   * cases apart.
   */
  @Override
  public Integer getUserSupervising(final String treatmentKey) {
    final String _sql = "SELECT anUserSupervising FROM tVt_TreatmentHead WHERE acKey=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (treatmentKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, treatmentKey);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        // NULL is checked first, so it maps to null rather than to a number.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        // No matching row also gives null, the same as a NULL column.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fills each list in _map, keyed by head acKey, with one TreatmentAnimalWrapper per
   * tVT_TreatmentAnimal row that has that acKey. Each wrapper carries eight child lists, filled by
   * the anNo loaders before the wrapper is built. The method returns nothing; callers read the
   * results from the same lists they passed in.
   */
  private void loadAnimalsFor(
      @NonNull final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _map) {
    // The key set supplies both the placeholder count and the bound values, so both follow the
    // same key order.
    Set<String> __mapKeySet = _map.keySet();
    // Without head keys there is no query. The callers' maps stay empty, and no wrapper gets
    // animals.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // 999 matches SQLite's long-standing default limit on bound parameters in one statement. A map
    // of exactly 999 keys still goes straight to a single query.
    if(_map.size() > 999) {
      // split the keys into chunks of 999 and load each chunk recursively
      ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _tmpInnerMap = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // The copied values are the caller's own list objects, so animals added during the
        // recursive call also appear in the caller's map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is loaded at once and a new map is started. With 2500 keys, these calls
        // happen after the 999th and the 1998th key.
        if(_tmpIndex == 999) {
          loadAnimalsFor(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>(999);
          _tmpIndex = 0;
        }
      }
      // Loads the remainder: with 2500 keys, the last call gets 502 keys. When the size is an
      // exact multiple of 999, _tmpIndex is 0 here and no call is made.
      if(_tmpIndex > 0) {
        loadAnimalsFor(_tmpInnerMap);
      }
      return;
    }
    // These five columns are read by position below: 0 acKey, 1 anNo, 2 acName, 3 acAnimalID and 4
    // acBillingType. Changing the order of the appends changes what each position holds.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("`acKey`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anNo`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acName`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acAnimalID`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acBillingType`");
    _stringBuilder.append(" FROM `tVT_TreatmentAnimal` WHERE `acKey` IN (");
    // The size of the key set equals the map size, which is at most 999 at this point.
    final int _inputSize = __mapKeySet.size();
    // Appends one ? per key, separated by commas; three keys, for example, give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the placeholder count, since the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in key-set order, at positions 1 to n.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This cursor is walked twice: once to collect the anNo values and once to build the wrappers.
    final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
    try {
      // If the result lacks an acKey column, the method returns and leaves every list empty.
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndex(_cursor, "acKey");
      if (_cursorIndexOfAcKey == -1) {
        return;
      }
      // anNo is the second selected column, so its index is fixed at 1 rather than looked up.
      final int _cursorIndexOfAnNo = 1;
      // Eight maps keyed by animal anNo, one for each child table. The first pass puts the same
      // anNo into all eight, so each loader receives exactly the keys of the animals found.
      final LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _collectionAnimalState = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>();
      final LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _collectionElrivio = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>();
      final LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _collectionElrivioRpt = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>();
      final LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _collectionVaccination = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>();
      final LongSparseArray<ArrayList<TreatmentBillingWrapper>> _collectionBilling = new LongSparseArray<ArrayList<TreatmentBillingWrapper>>();
      final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _collectionSerialNo = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>();
      final LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _collectionInsurance = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>();
      final LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _collectionParasitExam = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>();
      while (_cursor.moveToNext()) {
        // An animal with a NULL anNo gets no entry here and later receives empty child lists.
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          // Two animals with the same anNo share one list in each map, even when their acKeys
          // differ. Child rows are matched on anNo alone, so both animals end up with the same
          // child records.
          ArrayList<TreatmentAnimalStateRoom> _tmpRelation = _collectionAnimalState.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<TreatmentAnimalStateRoom>();
            _collectionAnimalState.put(_tmpKey, _tmpRelation);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentAnimalElrivioRoom> _tmpRelation_1 = _collectionElrivio.get(_tmpKey_1);
          if (_tmpRelation_1 == null) {
            _tmpRelation_1 = new ArrayList<TreatmentAnimalElrivioRoom>();
            _collectionElrivio.put(_tmpKey_1, _tmpRelation_1);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentAnimalRptElrivioRoom> _tmpRelation_2 = _collectionElrivioRpt.get(_tmpKey_2);
          if (_tmpRelation_2 == null) {
            _tmpRelation_2 = new ArrayList<TreatmentAnimalRptElrivioRoom>();
            _collectionElrivioRpt.put(_tmpKey_2, _tmpRelation_2);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentAnimalVaccinationRoom> _tmpRelation_3 = _collectionVaccination.get(_tmpKey_3);
          if (_tmpRelation_3 == null) {
            _tmpRelation_3 = new ArrayList<TreatmentAnimalVaccinationRoom>();
            _collectionVaccination.put(_tmpKey_3, _tmpRelation_3);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentBillingWrapper> _tmpRelation_4 = _collectionBilling.get(_tmpKey_4);
          if (_tmpRelation_4 == null) {
            _tmpRelation_4 = new ArrayList<TreatmentBillingWrapper>();
            _collectionBilling.put(_tmpKey_4, _tmpRelation_4);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentWelneTroSerialNoRoom> _tmpRelation_5 = _collectionSerialNo.get(_tmpKey_5);
          if (_tmpRelation_5 == null) {
            _tmpRelation_5 = new ArrayList<TreatmentWelneTroSerialNoRoom>();
            _collectionSerialNo.put(_tmpKey_5, _tmpRelation_5);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentInsuranceRoom> _tmpRelation_6 = _collectionInsurance.get(_tmpKey_6);
          if (_tmpRelation_6 == null) {
            _tmpRelation_6 = new ArrayList<TreatmentInsuranceRoom>();
            _collectionInsurance.put(_tmpKey_6, _tmpRelation_6);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<ParasitologicalExaminationRoom> _tmpRelation_7 = _collectionParasitExam.get(_tmpKey_7);
          if (_tmpRelation_7 == null) {
            _tmpRelation_7 = new ArrayList<ParasitologicalExaminationRoom>();
            _collectionParasitExam.put(_tmpKey_7, _tmpRelation_7);
          }
        }
      }
      // Rewinds for the second pass, now that every anNo is known.
      _cursor.moveToPosition(-1);
      // All eight loaders finish before the second pass, because the wrappers take their lists by
      // reference and nothing fills those lists later. Each loader runs its own query on its own
      // cursor, and loadBillings also looks up serial numbers for its billing rows.
      loadStates(_collectionAnimalState);
      loadInseminations(_collectionElrivio);
      loadRptInseminations(_collectionElrivioRpt);
      loadVaccinations(_collectionVaccination);
      loadBillings(_collectionBilling);
      loadSerialNos(_collectionSerialNo);
      loadInsurances(_collectionInsurance);
      loadParasitExams(_collectionParasitExam);
      // Second pass: each animal row becomes a wrapper, which is added to the list of its head
      // acKey.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_8 = _cursor.getString(_cursorIndexOfAcKey);
          // Finds the caller's list for this acKey. The IN clause returns only keys that are in
          // the map.
          final ArrayList<TreatmentAnimalWrapper> _tmpRelation_8 = _map.get(_tmpKey_8);
          if (_tmpRelation_8 != null) {
            final TreatmentAnimalRoom _tmpTreatmentAnimalRoom;
            // The animal object is null only if all five selected columns are NULL. The wrapper
            // and its child lists are built in both cases.
            if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4))) {
              _tmpTreatmentAnimalRoom = new TreatmentAnimalRoom();
              final String _tmpAcKey;
              if (_cursor.isNull(0)) {
                _tmpAcKey = null;
              } else {
                _tmpAcKey = _cursor.getString(0);
              }
              _tmpTreatmentAnimalRoom.setAcKey(_tmpAcKey);
              final int _tmpAnNo;
              // anNo is read as a primitive int, without the NULL check used for the text columns.
              _tmpAnNo = _cursor.getInt(1);
              _tmpTreatmentAnimalRoom.setAnNo(_tmpAnNo);
              final String _tmpAcName;
              if (_cursor.isNull(2)) {
                _tmpAcName = null;
              } else {
                _tmpAcName = _cursor.getString(2);
              }
              _tmpTreatmentAnimalRoom.setAcName(_tmpAcName);
              final String _tmpAcAnimalID;
              if (_cursor.isNull(3)) {
                _tmpAcAnimalID = null;
              } else {
                _tmpAcAnimalID = _cursor.getString(3);
              }
              _tmpTreatmentAnimalRoom.setAcAnimalID(_tmpAcAnimalID);
              final String _tmpAcBillingType;
              if (_cursor.isNull(4)) {
                _tmpAcBillingType = null;
              } else {
                _tmpAcBillingType = _cursor.getString(4);
              }
              _tmpTreatmentAnimalRoom.setAcBillingType(_tmpAcBillingType);
            }  else  {
              _tmpTreatmentAnimalRoom = null;
            }
            // Child lists are fetched by anNo from the maps the loaders have just filled. A NULL
            // anNo yields null here, and that null is replaced by an empty list just below.
            final ArrayList<TreatmentAnimalStateRoom> _tmpAnimalStateCollection;
            if (!_cursor.isNull(_cursorIndexOfAnNo)) {
              final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfAnNo);
              _tmpAnimalStateCollection = _collectionAnimalState.get(_tmpKey_9);
            } else {
              _tmpAnimalStateCollection = null;
            }
            ArrayList<TreatmentAnimalStateRoom> _tmpAnimalState = _tmpAnimalStateCollection;
            if (_tmpAnimalState == null) {
              _tmpAnimalState = new ArrayList<TreatmentAnimalStateRoom>();
            }
            final ArrayList<TreatmentAnimalElrivioRoom> _tmpElrivioCollection;
            if (!_cursor.isNull(_cursorIndexOfAnNo)) {
              final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfAnNo);
              _tmpElrivioCollection = _collectionElrivio.get(_tmpKey_10);
            } else {
              _tmpElrivioCollection = null;
            }
            ArrayList<TreatmentAnimalElrivioRoom> _tmpElrivio = _tmpElrivioCollection;
            if (_tmpElrivio == null) {
              _tmpElrivio = new ArrayList<TreatmentAnimalElrivioRoom>();
            }
            final ArrayList<TreatmentAnimalRptElrivioRoom> _tmpElrivioRptCollection;
            if (!_cursor.isNull(_cursorIndexOfAnNo)) {
              final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfAnNo);
              _tmpElrivioRptCollection = _collectionElrivioRpt.get(_tmpKey_11);
            } else {
              _tmpElrivioRptCollection = null;
            }
            ArrayList<TreatmentAnimalRptElrivioRoom> _tmpElrivioRpt = _tmpElrivioRptCollection;
            if (_tmpElrivioRpt == null) {
              _tmpElrivioRpt = new ArrayList<TreatmentAnimalRptElrivioRoom>();
            }
            final ArrayList<TreatmentAnimalVaccinationRoom> _tmpVaccinationCollection;
            if (!_cursor.isNull(_cursorIndexOfAnNo)) {
              final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfAnNo);
              _tmpVaccinationCollection = _collectionVaccination.get(_tmpKey_12);
            } else {
              _tmpVaccinationCollection = null;
            }
            ArrayList<TreatmentAnimalVaccinationRoom> _tmpVaccination = _tmpVaccinationCollection;
            if (_tmpVaccination == null) {
              _tmpVaccination = new ArrayList<TreatmentAnimalVaccinationRoom>();
            }
            // The billing list holds TreatmentBillingWrapper entries, each of which has its own
            // serial-number list set by loadBillings.
            final ArrayList<TreatmentBillingWrapper> _tmpBillingCollection;
            if (!_cursor.isNull(_cursorIndexOfAnNo)) {
              final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfAnNo);
              _tmpBillingCollection = _collectionBilling.get(_tmpKey_13);
            } else {
              _tmpBillingCollection = null;
            }
            ArrayList<TreatmentBillingWrapper> _tmpBilling = _tmpBillingCollection;
            if (_tmpBilling == null) {
              _tmpBilling = new ArrayList<TreatmentBillingWrapper>();
            }
            // This animal-level serial list comes from the map passed to loadSerialNos above, not
            // from the billing entries, although both are matched on the same anNo.
            final ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoCollection;
            if (!_cursor.isNull(_cursorIndexOfAnNo)) {
              final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfAnNo);
              _tmpSerialNoCollection = _collectionSerialNo.get(_tmpKey_14);
            } else {
              _tmpSerialNoCollection = null;
            }
            ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNo = _tmpSerialNoCollection;
            if (_tmpSerialNo == null) {
              _tmpSerialNo = new ArrayList<TreatmentWelneTroSerialNoRoom>();
            }
            final ArrayList<TreatmentInsuranceRoom> _tmpInsuranceCollection;
            if (!_cursor.isNull(_cursorIndexOfAnNo)) {
              final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfAnNo);
              _tmpInsuranceCollection = _collectionInsurance.get(_tmpKey_15);
            } else {
              _tmpInsuranceCollection = null;
            }
            ArrayList<TreatmentInsuranceRoom> _tmpInsurance = _tmpInsuranceCollection;
            if (_tmpInsurance == null) {
              _tmpInsurance = new ArrayList<TreatmentInsuranceRoom>();
            }
            final ArrayList<ParasitologicalExaminationRoom> _tmpParasitologicalExDataCollection;
            if (!_cursor.isNull(_cursorIndexOfAnNo)) {
              final long _tmpKey_16 = _cursor.getLong(_cursorIndexOfAnNo);
              _tmpParasitologicalExDataCollection = _collectionParasitExam.get(_tmpKey_16);
            } else {
              _tmpParasitologicalExDataCollection = null;
            }
            ArrayList<ParasitologicalExaminationRoom> _tmpParasitologicalExData = _tmpParasitologicalExDataCollection;
            if (_tmpParasitologicalExData == null) {
              _tmpParasitologicalExData = new ArrayList<ParasitologicalExaminationRoom>();
            }
            // Every child list set on the wrapper here is non-null.
            final TreatmentAnimalWrapper _item_1;
            _item_1 = new TreatmentAnimalWrapper();
            _item_1.setTreatmentAnimalRoom(_tmpTreatmentAnimalRoom);
            _item_1.setAnimalState(_tmpAnimalState);
            _item_1.setElrivio(_tmpElrivio);
            _item_1.setElrivioRpt(_tmpElrivioRpt);
            _item_1.setVaccination(_tmpVaccination);
            _item_1.setBilling(_tmpBilling);
            _item_1.setSerialNo(_tmpSerialNo);
            _item_1.setInsurance(_tmpInsurance);
            _item_1.setParasitologicalExamination(_tmpParasitologicalExData);
            // Wrappers are appended in the cursor order of the animal query.
            _tmpRelation_8.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map with the tVT_TreatmentAnimalState rows whose anNo equals the list's
   * key, reading 27 columns by position. An empty map returns without a query.
   */
  private void loadStates(
      @NonNull final LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Uses the same 999 threshold as loadAnimalsFor, but over long keys held in a LongSparseArray.
    if(_map.size() > 999) {
      // split the keys into chunks of 999 and load each chunk recursively
      LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // keyAt and valueAt walk the array in index order. The copied lists are the caller's own,
        // so filling a chunk fills the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          loadStates(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        loadStates(_tmpInnerMap);
      }
      return;
    }
    // The 27 columns below are read by index 0 to 26 in exactly this order. Adding or moving a
    // column means renumbering every read after it.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("`acKey`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anNo`");
    _stringBuilder.append(",");
    _stringBuilder.append("`adDate`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acAnamnesis`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acDiagnosis`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acClinicalExaminationNotes`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acGuidelines`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anStatusTemperature`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anStatusPulse`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anStatusWeight`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anStatusBreath`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anContractions`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acCRT`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acStatusNote`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anWaitingMilkDays`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anWaitingMeatDays`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anWaitingOrgansDays`");
    _stringBuilder.append(",");
    _stringBuilder.append("`adWaitingMilk`");
    _stringBuilder.append(",");
    _stringBuilder.append("`adWaitingMeat`");
    _stringBuilder.append(",");
    _stringBuilder.append("`adWaitingOrgans`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acWaitingNote`");
    _stringBuilder.append(",");
    _stringBuilder.append("`adStateDateTime`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anWaitingAddDays`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anWaitingEggsDays`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anWaitingHoneyDays`");
    _stringBuilder.append(",");
    _stringBuilder.append("`adWaitingEggs`");
    _stringBuilder.append(",");
    _stringBuilder.append("`adWaitingHoney`");
    _stringBuilder.append(" FROM `tVT_TreatmentAnimalState` WHERE `anNo` IN (");
    // The placeholder count equals the map size, which is at most 999 here.
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound by index, so argument i + 1 holds keyAt(i).
    for (int _i = 0; _i < _map.size(); _i++) {
      long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // This cursor is read once, from front to back.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // The anNo index is looked up by name for matching rows to lists, while every field read
      // uses a fixed position.
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_cursorIndexOfAnNo == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          // A row whose anNo has no list in _map is skipped.
          final ArrayList<TreatmentAnimalStateRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TreatmentAnimalStateRoom _item_1;
            _item_1 = new TreatmentAnimalStateRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(0)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(0);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // anNo is read as a primitive int, without a NULL check.
            _tmpAnNo = _cursor.getInt(1);
            _item_1.setAnNo(_tmpAnNo);
            final String _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(2);
            }
            // Date columns are stored as text and turned back by the converter; NULL becomes null.
            _item_1.setAdDate(converter.fromStringToLocalDateTime(_tmp));
            final String _tmpAcAnamnesis;
            if (_cursor.isNull(3)) {
              _tmpAcAnamnesis = null;
            } else {
              _tmpAcAnamnesis = _cursor.getString(3);
            }
            _item_1.setAcAnamnesis(_tmpAcAnamnesis);
            final String _tmpAcDiagnosis;
            if (_cursor.isNull(4)) {
              _tmpAcDiagnosis = null;
            } else {
              _tmpAcDiagnosis = _cursor.getString(4);
            }
            _item_1.setAcDiagnosis(_tmpAcDiagnosis);
            final String _tmpAcClinicalExaminationNotes;
            if (_cursor.isNull(5)) {
              _tmpAcClinicalExaminationNotes = null;
            } else {
              _tmpAcClinicalExaminationNotes = _cursor.getString(5);
            }
            _item_1.setAcClinicalExaminationNotes(_tmpAcClinicalExaminationNotes);
            final String _tmpAcGuidelines;
            if (_cursor.isNull(6)) {
              _tmpAcGuidelines = null;
            } else {
              _tmpAcGuidelines = _cursor.getString(6);
            }
            _item_1.setAcGuidelines(_tmpAcGuidelines);
            // The four status measurements are read as nullable Doubles, with no converter.
            final Double _tmpAnStatusTemperature;
            if (_cursor.isNull(7)) {
              _tmpAnStatusTemperature = null;
            } else {
              _tmpAnStatusTemperature = _cursor.getDouble(7);
            }
            _item_1.setAnStatusTemperature(_tmpAnStatusTemperature);
            final Double _tmpAnStatusPulse;
            if (_cursor.isNull(8)) {
              _tmpAnStatusPulse = null;
            } else {
              _tmpAnStatusPulse = _cursor.getDouble(8);
            }
            _item_1.setAnStatusPulse(_tmpAnStatusPulse);
            final Double _tmpAnStatusWeight;
            if (_cursor.isNull(9)) {
              _tmpAnStatusWeight = null;
            } else {
              _tmpAnStatusWeight = _cursor.getDouble(9);
            }
            _item_1.setAnStatusWeight(_tmpAnStatusWeight);
            final Double _tmpAnStatusBreath;
            if (_cursor.isNull(10)) {
              _tmpAnStatusBreath = null;
            } else {
              _tmpAnStatusBreath = _cursor.getDouble(10);
            }
            _item_1.setAnStatusBreath(_tmpAnStatusBreath);
            final Integer _tmpAnContractions;
            if (_cursor.isNull(11)) {
              _tmpAnContractions = null;
            } else {
              _tmpAnContractions = _cursor.getInt(11);
            }
            _item_1.setAnContractions(_tmpAnContractions);
            final String _tmpAcCRT;
            if (_cursor.isNull(12)) {
              _tmpAcCRT = null;
            } else {
              _tmpAcCRT = _cursor.getString(12);
            }
            _item_1.setAcCRT(_tmpAcCRT);
            final String _tmpAcStatusNote;
            if (_cursor.isNull(13)) {
              _tmpAcStatusNote = null;
            } else {
              _tmpAcStatusNote = _cursor.getString(13);
            }
            _item_1.setAcStatusNote(_tmpAcStatusNote);
            final Integer _tmpAnWaitingMilkDays;
            if (_cursor.isNull(14)) {
              _tmpAnWaitingMilkDays = null;
            } else {
              _tmpAnWaitingMilkDays = _cursor.getInt(14);
            }
            _item_1.setAnWaitingMilkDays(_tmpAnWaitingMilkDays);
            final Integer _tmpAnWaitingMeatDays;
            if (_cursor.isNull(15)) {
              _tmpAnWaitingMeatDays = null;
            } else {
              _tmpAnWaitingMeatDays = _cursor.getInt(15);
            }
            _item_1.setAnWaitingMeatDays(_tmpAnWaitingMeatDays);
            final Integer _tmpAnWaitingOrgansDays;
            if (_cursor.isNull(16)) {
              _tmpAnWaitingOrgansDays = null;
            } else {
              _tmpAnWaitingOrgansDays = _cursor.getInt(16);
            }
            _item_1.setAnWaitingOrgansDays(_tmpAnWaitingOrgansDays);
            final String _tmp_1;
            if (_cursor.isNull(17)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(17);
            }
            // The waiting dates for milk, meat and organs use the same text conversion as adDate.
            _item_1.setAdWaitingMilk(converter.fromStringToLocalDateTime(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(18)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(18);
            }
            _item_1.setAdWaitingMeat(converter.fromStringToLocalDateTime(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(19)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(19);
            }
            _item_1.setAdWaitingOrgans(converter.fromStringToLocalDateTime(_tmp_3));
            final String _tmpAcWaitingNote;
            if (_cursor.isNull(20)) {
              _tmpAcWaitingNote = null;
            } else {
              _tmpAcWaitingNote = _cursor.getString(20);
            }
            _item_1.setAcWaitingNote(_tmpAcWaitingNote);
            final String _tmp_4;
            if (_cursor.isNull(21)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(21);
            }
            // adStateDateTime is read from position 21 through the same converter.
            _item_1.setAdStateDateTime(converter.fromStringToLocalDateTime(_tmp_4));
            final Integer _tmpAnWaitingAddDays;
            if (_cursor.isNull(22)) {
              _tmpAnWaitingAddDays = null;
            } else {
              _tmpAnWaitingAddDays = _cursor.getInt(22);
            }
            _item_1.setAnWaitingAddDays(_tmpAnWaitingAddDays);
            final Integer _tmpAnWaitingEggsDays;
            if (_cursor.isNull(23)) {
              _tmpAnWaitingEggsDays = null;
            } else {
              _tmpAnWaitingEggsDays = _cursor.getInt(23);
            }
            _item_1.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
            final Integer _tmpAnWaitingHoneyDays;
            if (_cursor.isNull(24)) {
              _tmpAnWaitingHoneyDays = null;
            } else {
              _tmpAnWaitingHoneyDays = _cursor.getInt(24);
            }
            _item_1.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
            final String _tmp_5;
            if (_cursor.isNull(25)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(25);
            }
            _item_1.setAdWaitingEggs(converter.fromStringToLocalDateTime(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(26)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(26);
            }
            _item_1.setAdWaitingHoney(converter.fromStringToLocalDateTime(_tmp_6));
            // Rows are added in cursor order, and several state rows for one anNo all land in the
            // same list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map with tVT_TreatmentAnimalElrivio rows whose anNo equals the list's
   * key. An empty map returns without a query.
   */
  private void loadInseminations(
      @NonNull final LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Above 999 keys the map is cut into chunks, exactly as in loadStates.
    if(_map.size() > 999) {
      // split the keys into chunks of 999 and load each chunk recursively
      LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          loadInseminations(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        loadInseminations(_tmpInnerMap);
      }
      return;
    }
    // 37 columns are read by position 0 to 36 in this order; acKey is at 0 and anNo at 1.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("`acKey`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anNo`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anInsemCertNum`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acInsemGMid`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acInsemCowCalf`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acInsemIsBullMother`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acInsemRepNum`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acInsemBullName`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acInsemBullID`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acInsemSemSerNo`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anInsemInseminatorID`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anInsemRutHours`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acInsemRutType`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acInsemFertDisturb`");
    _stringBuilder.append(",");
    _stringBuilder.append("`adInsemCalvingDate`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acInsemCalvingCourse`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anInsemCalvNum`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acInsemCalvSex`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acInsemAbortus`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acInsemCalvDestiny`");
    _stringBuilder.append(",");
    _stringBuilder.append("`adDate`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anBillNo`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anPack`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anDataFormType`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acInsemInseminatorName`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anInsemCalvMale`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anInsemCalvFemale`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anInsemCalvUnknown`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anInsemCalvWeak`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anInsemCalvDead`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anInsemCalvNormal`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anInsemCalvSpacek`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acCustomBullData`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acInsemPrefix`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acInsemNote`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acInsemBullBreed`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anUserInsemInseminatorID`");
    _stringBuilder.append(" FROM `tVT_TreatmentAnimalElrivio` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each anNo key as a long, in index order.
    for (int _i = 0; _i < _map.size(); _i++) {
      long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // This cursor is read once, from front to back.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_cursorIndexOfAnNo == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          // A row whose anNo is not in _map is skipped.
          final ArrayList<TreatmentAnimalElrivioRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TreatmentAnimalElrivioRoom _item_1;
            _item_1 = new TreatmentAnimalElrivioRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(0)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(0);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            _tmpAnNo = _cursor.getInt(1);
            _item_1.setAnNo(_tmpAnNo);
            final Integer _tmpAnInsemCertNum;
            if (_cursor.isNull(2)) {
              _tmpAnInsemCertNum = null;
            } else {
              _tmpAnInsemCertNum = _cursor.getInt(2);
            }
            _item_1.setAnInsemCertNum(_tmpAnInsemCertNum);
            final String _tmpAcInsemGMid;
            if (_cursor.isNull(3)) {
              _tmpAcInsemGMid = null;
            } else {
              _tmpAcInsemGMid = _cursor.getString(3);
            }
            _item_1.setAcInsemGMid(_tmpAcInsemGMid);
            final String _tmpAcInsemCowCalf;
            if (_cursor.isNull(4)) {
              _tmpAcInsemCowCalf = null;
            } else {
              _tmpAcInsemCowCalf = _cursor.getString(4);
            }
            _item_1.setAcInsemCowCalf(_tmpAcInsemCowCalf);
            final String _tmpAcInsemIsBullMother;
            if (_cursor.isNull(5)) {
              _tmpAcInsemIsBullMother = null;
            } else {
              _tmpAcInsemIsBullMother = _cursor.getString(5);
            }
            _item_1.setAcInsemIsBullMother(_tmpAcInsemIsBullMother);
            final String _tmpAcInsemRepNum;
            if (_cursor.isNull(6)) {
              _tmpAcInsemRepNum = null;
            } else {
              _tmpAcInsemRepNum = _cursor.getString(6);
            }
            _item_1.setAcInsemRepNum(_tmpAcInsemRepNum);
            final String _tmpAcInsemBullName;
            if (_cursor.isNull(7)) {
              _tmpAcInsemBullName = null;
            } else {
              _tmpAcInsemBullName = _cursor.getString(7);
            }
            _item_1.setAcInsemBullName(_tmpAcInsemBullName);
            final String _tmpAcInsemBullID;
            if (_cursor.isNull(8)) {
              _tmpAcInsemBullID = null;
            } else {
              _tmpAcInsemBullID = _cursor.getString(8);
            }
            _item_1.setAcInsemBullID(_tmpAcInsemBullID);
            final String _tmpAcInsemSemSerNo;
            if (_cursor.isNull(9)) {
              _tmpAcInsemSemSerNo = null;
            } else {
              _tmpAcInsemSemSerNo = _cursor.getString(9);
            }
            _item_1.setAcInsemSemSerNo(_tmpAcInsemSemSerNo);
            final Integer _tmpAnInsemInseminatorID;
            if (_cursor.isNull(10)) {
              _tmpAnInsemInseminatorID = null;
            } else {
              _tmpAnInsemInseminatorID = _cursor.getInt(10);
            }
            _item_1.setAnInsemInseminatorID(_tmpAnInsemInseminatorID);
            // anInsemRutHours and anInsemCalvNum are primitive ints read without a NULL check,
            // unlike the Integer columns around them.
            final int _tmpAnInsemRutHours;
            _tmpAnInsemRutHours = _cursor.getInt(11);
            _item_1.setAnInsemRutHours(_tmpAnInsemRutHours);
            final String _tmpAcInsemRutType;
            if (_cursor.isNull(12)) {
              _tmpAcInsemRutType = null;
            } else {
              _tmpAcInsemRutType = _cursor.getString(12);
            }
            _item_1.setAcInsemRutType(_tmpAcInsemRutType);
            final String _tmpAcInsemFertDisturb;
            if (_cursor.isNull(13)) {
              _tmpAcInsemFertDisturb = null;
            } else {
              _tmpAcInsemFertDisturb = _cursor.getString(13);
            }
            _item_1.setAcInsemFertDisturb(_tmpAcInsemFertDisturb);
            final String _tmp;
            if (_cursor.isNull(14)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(14);
            }
            // adInsemCalvingDate and adDate are stored as text and converted back to dates.
            _item_1.setAdInsemCalvingDate(converter.fromStringToLocalDateTime(_tmp));
            final String _tmpAcInsemCalvingCourse;
            if (_cursor.isNull(15)) {
              _tmpAcInsemCalvingCourse = null;
            } else {
              _tmpAcInsemCalvingCourse = _cursor.getString(15);
            }
            _item_1.setAcInsemCalvingCourse(_tmpAcInsemCalvingCourse);
            final int _tmpAnInsemCalvNum;
            _tmpAnInsemCalvNum = _cursor.getInt(16);
            _item_1.setAnInsemCalvNum(_tmpAnInsemCalvNum);
            final String _tmpAcInsemCalvSex;
            if (_cursor.isNull(17)) {
              _tmpAcInsemCalvSex = null;
            } else {
              _tmpAcInsemCalvSex = _cursor.getString(17);
            }
            _item_1.setAcInsemCalvSex(_tmpAcInsemCalvSex);
            final String _tmpAcInsemAbortus;
            if (_cursor.isNull(18)) {
              _tmpAcInsemAbortus = null;
            } else {
              _tmpAcInsemAbortus = _cursor.getString(18);
            }
            _item_1.setAcInsemAbortus(_tmpAcInsemAbortus);
            final String _tmpAcInsemCalvDestiny;
            if (_cursor.isNull(19)) {
              _tmpAcInsemCalvDestiny = null;
            } else {
              _tmpAcInsemCalvDestiny = _cursor.getString(19);
            }
            _item_1.setAcInsemCalvDestiny(_tmpAcInsemCalvDestiny);
            final String _tmp_1;
            if (_cursor.isNull(20)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(20);
            }
            _item_1.setAdDate(converter.fromStringToLocalDateTime(_tmp_1));
            final Integer _tmpAnBillNo;
            if (_cursor.isNull(21)) {
              _tmpAnBillNo = null;
            } else {
              _tmpAnBillNo = _cursor.getInt(21);
            }
            _item_1.setAnBillNo(_tmpAnBillNo);
            final Integer _tmpAnPack;
            if (_cursor.isNull(22)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(22);
            }
            _item_1.setAnPack(_tmpAnPack);
            final Integer _tmpAnDataFormType;
            if (_cursor.isNull(23)) {
              _tmpAnDataFormType = null;
            } else {
              _tmpAnDataFormType = _cursor.getInt(23);
            }
            _item_1.setAnDataFormType(_tmpAnDataFormType);
            final String _tmpAcInsemInseminatorName;
            if (_cursor.isNull(24)) {
              _tmpAcInsemInseminatorName = null;
            } else {
              _tmpAcInsemInseminatorName = _cursor.getString(24);
            }
            _item_1.setAcInsemInseminatorName(_tmpAcInsemInseminatorName);
            // The seven anInsemCalv count columns, from position 25 to 31, are all read as
            // primitive ints.
            final int _tmpAnInsemCalvMale;
            _tmpAnInsemCalvMale = _cursor.getInt(25);
            _item_1.setAnInsemCalvMale(_tmpAnInsemCalvMale);
            final int _tmpAnInsemCalvFemale;
            _tmpAnInsemCalvFemale = _cursor.getInt(26);
            _item_1.setAnInsemCalvFemale(_tmpAnInsemCalvFemale);
            final int _tmpAnInsemCalvUnknown;
            _tmpAnInsemCalvUnknown = _cursor.getInt(27);
            _item_1.setAnInsemCalvUnknown(_tmpAnInsemCalvUnknown);
            final int _tmpAnInsemCalvWeak;
            _tmpAnInsemCalvWeak = _cursor.getInt(28);
            _item_1.setAnInsemCalvWeak(_tmpAnInsemCalvWeak);
            final int _tmpAnInsemCalvDead;
            _tmpAnInsemCalvDead = _cursor.getInt(29);
            _item_1.setAnInsemCalvDead(_tmpAnInsemCalvDead);
            final int _tmpAnInsemCalvNormal;
            _tmpAnInsemCalvNormal = _cursor.getInt(30);
            _item_1.setAnInsemCalvNormal(_tmpAnInsemCalvNormal);
            final int _tmpAnInsemCalvSpacek;
            _tmpAnInsemCalvSpacek = _cursor.getInt(31);
            _item_1.setAnInsemCalvSpacek(_tmpAnInsemCalvSpacek);
            final String _tmpAcCustomBullData;
            if (_cursor.isNull(32)) {
              _tmpAcCustomBullData = null;
            } else {
              _tmpAcCustomBullData = _cursor.getString(32);
            }
            _item_1.setAcCustomBullData(_tmpAcCustomBullData);
            final String _tmpAcInsemPrefix;
            if (_cursor.isNull(33)) {
              _tmpAcInsemPrefix = null;
            } else {
              _tmpAcInsemPrefix = _cursor.getString(33);
            }
            _item_1.setAcInsemPrefix(_tmpAcInsemPrefix);
            final String _tmpAcInsemNote;
            if (_cursor.isNull(34)) {
              _tmpAcInsemNote = null;
            } else {
              _tmpAcInsemNote = _cursor.getString(34);
            }
            _item_1.setAcInsemNote(_tmpAcInsemNote);
            final String _tmpAcInsemBullBreed;
            if (_cursor.isNull(35)) {
              _tmpAcInsemBullBreed = null;
            } else {
              _tmpAcInsemBullBreed = _cursor.getString(35);
            }
            _item_1.setAcInsemBullBreed(_tmpAcInsemBullBreed);
            final Integer _tmpAnUserInsemInseminatorID;
            if (_cursor.isNull(36)) {
              _tmpAnUserInsemInseminatorID = null;
            } else {
              _tmpAnUserInsemInseminatorID = _cursor.getInt(36);
            }
            _item_1.setAnUserInsemInseminatorID(_tmpAnUserInsemInseminatorID);
            // Added in cursor order, so several rows for one anNo keep the order the query
            // returned them in.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map with tVT_TreatmentAnimalRptElrivio rows whose anNo equals the
   * list's key. An empty map returns without a query.
   */
  private void loadRptInseminations(
      @NonNull final LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // More than 999 keys are split into chunks, as in the other anNo loaders.
    if(_map.size() > 999) {
      // split the keys into chunks of 999 and load each chunk recursively
      LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          loadRptInseminations(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        loadRptInseminations(_tmpInnerMap);
      }
      return;
    }
    // 26 columns are read by position 0 to 25; adRptInsemDateFirst is the last, at 25.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("`acKey`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anNo`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acAnimalID`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anRptInsemCertNum`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anRptInsemInsemNo`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anRptInsemCertNumFirst`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anRptInsemInseminatorID`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acRptInsemGMId`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acRptInsemBullName`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acRptInsemBullID`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acRptInsemRepNum`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acRptInsemSemSerNo`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acRptInsemPregnancy`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acRptInsemFertDisturb`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acRptInsemTreatment`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acRptInsemInseminatorName`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anBillNo`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anPack`");
    _stringBuilder.append(",");
    _stringBuilder.append("`adDate`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anDataFormType`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acCustomBullData`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acRptInsemPrefix`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acRptInsemNote`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acRptInsemBullBreed`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anRptUserInsemInseminatorID`");
    _stringBuilder.append(",");
    _stringBuilder.append("`adRptInsemDateFirst`");
    _stringBuilder.append(" FROM `tVT_TreatmentAnimalRptElrivio` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the anNo keys in index order, one per placeholder.
    for (int _i = 0; _i < _map.size(); _i++) {
      long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_cursorIndexOfAnNo == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          // A row is added only when its anNo has a list in _map.
          final ArrayList<TreatmentAnimalRptElrivioRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TreatmentAnimalRptElrivioRoom _item_1;
            _item_1 = new TreatmentAnimalRptElrivioRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(0)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(0);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            _tmpAnNo = _cursor.getInt(1);
            _item_1.setAnNo(_tmpAnNo);
            final String _tmpAcAnimalID;
            if (_cursor.isNull(2)) {
              _tmpAcAnimalID = null;
            } else {
              _tmpAcAnimalID = _cursor.getString(2);
            }
            _item_1.setAcAnimalID(_tmpAcAnimalID);
            final Integer _tmpAnRptInsemCertNum;
            if (_cursor.isNull(3)) {
              _tmpAnRptInsemCertNum = null;
            } else {
              _tmpAnRptInsemCertNum = _cursor.getInt(3);
            }
            _item_1.setAnRptInsemCertNum(_tmpAnRptInsemCertNum);
            final Integer _tmpAnRptInsemInsemNo;
            if (_cursor.isNull(4)) {
              _tmpAnRptInsemInsemNo = null;
            } else {
              _tmpAnRptInsemInsemNo = _cursor.getInt(4);
            }
            _item_1.setAnRptInsemInsemNo(_tmpAnRptInsemInsemNo);
            final Integer _tmpAnRptInsemCertNumFirst;
            if (_cursor.isNull(5)) {
              _tmpAnRptInsemCertNumFirst = null;
            } else {
              _tmpAnRptInsemCertNumFirst = _cursor.getInt(5);
            }
            _item_1.setAnRptInsemCertNumFirst(_tmpAnRptInsemCertNumFirst);
            final Integer _tmpAnRptInsemInseminatorID;
            if (_cursor.isNull(6)) {
              _tmpAnRptInsemInseminatorID = null;
            } else {
              _tmpAnRptInsemInseminatorID = _cursor.getInt(6);
            }
            _item_1.setAnRptInsemInseminatorID(_tmpAnRptInsemInseminatorID);
            final String _tmpAcRptInsemGMId;
            if (_cursor.isNull(7)) {
              _tmpAcRptInsemGMId = null;
            } else {
              _tmpAcRptInsemGMId = _cursor.getString(7);
            }
            _item_1.setAcRptInsemGMId(_tmpAcRptInsemGMId);
            final String _tmpAcRptInsemBullName;
            if (_cursor.isNull(8)) {
              _tmpAcRptInsemBullName = null;
            } else {
              _tmpAcRptInsemBullName = _cursor.getString(8);
            }
            _item_1.setAcRptInsemBullName(_tmpAcRptInsemBullName);
            final String _tmpAcRptInsemBullID;
            if (_cursor.isNull(9)) {
              _tmpAcRptInsemBullID = null;
            } else {
              _tmpAcRptInsemBullID = _cursor.getString(9);
            }
            _item_1.setAcRptInsemBullID(_tmpAcRptInsemBullID);
            final String _tmpAcRptInsemRepNum;
            if (_cursor.isNull(10)) {
              _tmpAcRptInsemRepNum = null;
            } else {
              _tmpAcRptInsemRepNum = _cursor.getString(10);
            }
            _item_1.setAcRptInsemRepNum(_tmpAcRptInsemRepNum);
            final String _tmpAcRptInsemSemSerNo;
            if (_cursor.isNull(11)) {
              _tmpAcRptInsemSemSerNo = null;
            } else {
              _tmpAcRptInsemSemSerNo = _cursor.getString(11);
            }
            _item_1.setAcRptInsemSemSerNo(_tmpAcRptInsemSemSerNo);
            final String _tmpAcRptInsemPregnancy;
            if (_cursor.isNull(12)) {
              _tmpAcRptInsemPregnancy = null;
            } else {
              _tmpAcRptInsemPregnancy = _cursor.getString(12);
            }
            _item_1.setAcRptInsemPregnancy(_tmpAcRptInsemPregnancy);
            final String _tmpAcRptInsemFertDisturb;
            if (_cursor.isNull(13)) {
              _tmpAcRptInsemFertDisturb = null;
            } else {
              _tmpAcRptInsemFertDisturb = _cursor.getString(13);
            }
            _item_1.setAcRptInsemFertDisturb(_tmpAcRptInsemFertDisturb);
            final String _tmpAcRptInsemTreatment;
            if (_cursor.isNull(14)) {
              _tmpAcRptInsemTreatment = null;
            } else {
              _tmpAcRptInsemTreatment = _cursor.getString(14);
            }
            _item_1.setAcRptInsemTreatment(_tmpAcRptInsemTreatment);
            final String _tmpAcRptInsemInseminatorName;
            if (_cursor.isNull(15)) {
              _tmpAcRptInsemInseminatorName = null;
            } else {
              _tmpAcRptInsemInseminatorName = _cursor.getString(15);
            }
            _item_1.setAcRptInsemInseminatorName(_tmpAcRptInsemInseminatorName);
            final Integer _tmpAnBillNo;
            if (_cursor.isNull(16)) {
              _tmpAnBillNo = null;
            } else {
              _tmpAnBillNo = _cursor.getInt(16);
            }
            _item_1.setAnBillNo(_tmpAnBillNo);
            final Integer _tmpAnPack;
            if (_cursor.isNull(17)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(17);
            }
            _item_1.setAnPack(_tmpAnPack);
            final String _tmp;
            if (_cursor.isNull(18)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(18);
            }
            // adDate at position 18 goes through the date converter.
            _item_1.setAdDate(converter.fromStringToLocalDateTime(_tmp));
            final Integer _tmpAnDataFormType;
            if (_cursor.isNull(19)) {
              _tmpAnDataFormType = null;
            } else {
              _tmpAnDataFormType = _cursor.getInt(19);
            }
            _item_1.setAnDataFormType(_tmpAnDataFormType);
            final String _tmpAcCustomBullData;
            if (_cursor.isNull(20)) {
              _tmpAcCustomBullData = null;
            } else {
              _tmpAcCustomBullData = _cursor.getString(20);
            }
            _item_1.setAcCustomBullData(_tmpAcCustomBullData);
            final String _tmpAcRptInsemPrefix;
            if (_cursor.isNull(21)) {
              _tmpAcRptInsemPrefix = null;
            } else {
              _tmpAcRptInsemPrefix = _cursor.getString(21);
            }
            _item_1.setAcRptInsemPrefix(_tmpAcRptInsemPrefix);
            final String _tmpAcRptInsemNote;
            if (_cursor.isNull(22)) {
              _tmpAcRptInsemNote = null;
            } else {
              _tmpAcRptInsemNote = _cursor.getString(22);
            }
            _item_1.setAcRptInsemNote(_tmpAcRptInsemNote);
            final String _tmpAcRptInsemBullBreed;
            if (_cursor.isNull(23)) {
              _tmpAcRptInsemBullBreed = null;
            } else {
              _tmpAcRptInsemBullBreed = _cursor.getString(23);
            }
            _item_1.setAcRptInsemBullBreed(_tmpAcRptInsemBullBreed);
            final Integer _tmpAnRptUserInsemInseminatorID;
            if (_cursor.isNull(24)) {
              _tmpAnRptUserInsemInseminatorID = null;
            } else {
              _tmpAnRptUserInsemInseminatorID = _cursor.getInt(24);
            }
            _item_1.setAnRptUserInsemInseminatorID(_tmpAnRptUserInsemInseminatorID);
            final String _tmp_1;
            if (_cursor.isNull(25)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(25);
            }
            // The last column, adRptInsemDateFirst, is also stored as text.
            _item_1.setAdRptInsemDateFirst(converter.fromStringToLocalDateTime(_tmp_1));
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map with the tVT_TreatmentAnimalVaccination rows whose anNo equals the
   * list's key, reading 11 columns by position 0 to 10. An empty map returns without a query.
   */
  private void loadVaccinations(
      @NonNull final LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // More than 999 keys are split into chunks and loaded one chunk at a time.
    if(_map.size() > 999) {
      // split the keys into chunks of 999 and load each chunk recursively
      LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          loadVaccinations(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        loadVaccinations(_tmpInnerMap);
      }
      return;
    }
    // The order of these eleven appends fixes the positions read below.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("`acKey`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anNo`");
    _stringBuilder.append(",");
    _stringBuilder.append("`adDate`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anPeriod`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acVacID`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acVacIdent`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anQty`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anBillNo`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anPack`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acPeriodType`");
    _stringBuilder.append(",");
    _stringBuilder.append("`adNextVaccDate`");
    _stringBuilder.append(" FROM `tVT_TreatmentAnimalVaccination` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // This cursor is read once, from front to back.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_cursorIndexOfAnNo == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          // The lookup uses the anNo found by name; a row with no matching list is skipped.
          final ArrayList<TreatmentAnimalVaccinationRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TreatmentAnimalVaccinationRoom _item_1;
            _item_1 = new TreatmentAnimalVaccinationRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(0)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(0);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            _tmpAnNo = _cursor.getInt(1);
            _item_1.setAnNo(_tmpAnNo);
            final String _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(2);
            }
            _item_1.setAdDate(converter.fromStringToLocalDateTime(_tmp));
            final Integer _tmpAnPeriod;
            if (_cursor.isNull(3)) {
              _tmpAnPeriod = null;
            } else {
              _tmpAnPeriod = _cursor.getInt(3);
            }
            _item_1.setAnPeriod(_tmpAnPeriod);
            final String _tmpAcVacID;
            if (_cursor.isNull(4)) {
              _tmpAcVacID = null;
            } else {
              _tmpAcVacID = _cursor.getString(4);
            }
            _item_1.setAcVacID(_tmpAcVacID);
            final String _tmpAcVacIdent;
            if (_cursor.isNull(5)) {
              _tmpAcVacIdent = null;
            } else {
              _tmpAcVacIdent = _cursor.getString(5);
            }
            _item_1.setAcVacIdent(_tmpAcVacIdent);
            final Long _tmp_1;
            if (_cursor.isNull(6)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(6);
            }
            // anQty is stored as an integer and turned back with fromLong, the same pair the head
            // amounts use.
            _item_1.setAnQty(converter.fromLong(_tmp_1));
            final Integer _tmpAnBillNo;
            if (_cursor.isNull(7)) {
              _tmpAnBillNo = null;
            } else {
              _tmpAnBillNo = _cursor.getInt(7);
            }
            _item_1.setAnBillNo(_tmpAnBillNo);
            final Integer _tmpAnPack;
            if (_cursor.isNull(8)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(8);
            }
            _item_1.setAnPack(_tmpAnPack);
            final String _tmpAcPeriodType;
            if (_cursor.isNull(9)) {
              _tmpAcPeriodType = null;
            } else {
              _tmpAcPeriodType = _cursor.getString(9);
            }
            _item_1.setAcPeriodType(_tmpAcPeriodType);
            final String _tmp_2;
            if (_cursor.isNull(10)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(10);
            }
            // adNextVaccDate at position 10 goes through the date converter.
            _item_1.setAdNextVaccDate(converter.fromStringToLocalDateTime(_tmp_2));
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map with TreatmentBillingWrapper entries for tVt_TreatmentWelneTro
   * rows whose anNo equals the list's key. Each entry carries its own serial-number list.
   */
  private void loadBillings(
      @NonNull final LongSparseArray<ArrayList<TreatmentBillingWrapper>> _map) {
    // An empty map returns before any query is built.
    if (_map.isEmpty()) {
      return;
    }
    // More than 999 keys are split into chunks, and each chunk runs its own query and its own
    // serial-number lookup.
    if(_map.size() > 999) {
      // split the keys into chunks of 999 and load each chunk recursively
      LongSparseArray<ArrayList<TreatmentBillingWrapper>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentBillingWrapper>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          loadBillings(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentBillingWrapper>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        loadBillings(_tmpInnerMap);
      }
      return;
    }
    // 27 columns are read by position 0 to 26. anNo at 1 serves both as the key of the parent list
    // and as the key for serial numbers.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("`acKey`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anNo`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anSubNo`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acIdent`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acName`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anQty`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anPrice`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anRebate`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acVatCode`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anVat`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anVatBase`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anVatAmount`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anForPay`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anValue`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anRebateValue`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anInsuranceValue`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anPack`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acUm`");
    _stringBuilder.append(",");
    _stringBuilder.append("`qtyRequired`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anSalePrice`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anOldQty`");
    _stringBuilder.append(",");
    _stringBuilder.append("`isPackage`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acCostDrv`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acDept`");
    _stringBuilder.append(",");
    _stringBuilder.append("`vaccinationAnNo`");
    _stringBuilder.append(",");
    _stringBuilder.append("`adIdentDateTime`");
    _stringBuilder.append(",");
    _stringBuilder.append("`abMedicineIPV`");
    _stringBuilder.append(" FROM `tVt_TreatmentWelneTro` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // This cursor is walked twice: once to collect anNo values for serial numbers and once to
    // build the billing wrappers.
    final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
    try {
      // Looked up by name to find the parent list for each row.
      final int _cursorIndexOfParentAnNo = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_cursorIndexOfParentAnNo == -1) {
        return;
      }
      // A fixed index, 1, is used for the serial-number key. It points at the same anNo column as
      // the index looked up by name above.
      final int _cursorIndexOfAnNo = 1;
      // One serial-number list per distinct anNo. All billing rows with the same anNo share that
      // list.
      final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _collectionSerialNoByAnNo = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentWelneTroSerialNoRoom> _tmpRelation = _collectionSerialNoByAnNo.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<TreatmentWelneTroSerialNoRoom>();
            _collectionSerialNoByAnNo.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // Rewinds for the second pass.
      _cursor.moveToPosition(-1);
      // Serial numbers have to be loaded before the second pass, because each billing wrapper
      // keeps a reference to its list.
      loadSerialNos(_collectionSerialNoByAnNo);
      // Second pass: each billing row becomes a wrapper, which is appended to the caller's list
      // for its anNo.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfParentAnNo)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfParentAnNo);
          final ArrayList<TreatmentBillingWrapper> _tmpRelation_1 = _map.get(_tmpKey_1);
          if (_tmpRelation_1 != null) {
            final TreatmentWelneTroRoom _tmpBillingRoom;
            // The billing object is null only if all 27 columns are NULL; the wrapper is built in
            // both cases.
            if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15) && _cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18) && _cursor.isNull(19) && _cursor.isNull(20) && _cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23) && _cursor.isNull(24) && _cursor.isNull(25) && _cursor.isNull(26))) {
              _tmpBillingRoom = new TreatmentWelneTroRoom();
              final String _tmpAcKey;
              if (_cursor.isNull(0)) {
                _tmpAcKey = null;
              } else {
                _tmpAcKey = _cursor.getString(0);
              }
              _tmpBillingRoom.setAcKey(_tmpAcKey);
              final int _tmpAnNo;
              _tmpAnNo = _cursor.getInt(1);
              _tmpBillingRoom.setAnNo(_tmpAnNo);
              final int _tmpAnSubNo;
              // anSubNo is read but plays no part in matching. Serial rows are matched on anNo
              // alone, so billing rows with different anSubNo values but the same anNo get the
              // same serial list.
              _tmpAnSubNo = _cursor.getInt(2);
              _tmpBillingRoom.setAnSubNo(_tmpAnSubNo);
              final String _tmpAcIdent;
              if (_cursor.isNull(3)) {
                _tmpAcIdent = null;
              } else {
                _tmpAcIdent = _cursor.getString(3);
              }
              _tmpBillingRoom.setAcIdent(_tmpAcIdent);
              final String _tmpAcName;
              if (_cursor.isNull(4)) {
                _tmpAcName = null;
              } else {
                _tmpAcName = _cursor.getString(4);
              }
              _tmpBillingRoom.setAcName(_tmpAcName);
              final Long _tmp;
              if (_cursor.isNull(5)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(5);
              }
              // The quantity and money columns all pass through fromLong, from anQty at 5 to
              // anOldQty at 20.
              _tmpBillingRoom.setAnQty(converter.fromLong(_tmp));
              final Long _tmp_1;
              if (_cursor.isNull(6)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(6);
              }
              _tmpBillingRoom.setAnPrice(converter.fromLong(_tmp_1));
              final Long _tmp_2;
              if (_cursor.isNull(7)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(7);
              }
              _tmpBillingRoom.setAnRebate(converter.fromLong(_tmp_2));
              final String _tmpAcVatCode;
              if (_cursor.isNull(8)) {
                _tmpAcVatCode = null;
              } else {
                _tmpAcVatCode = _cursor.getString(8);
              }
              _tmpBillingRoom.setAcVatCode(_tmpAcVatCode);
              final Long _tmp_3;
              if (_cursor.isNull(9)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(9);
              }
              _tmpBillingRoom.setAnVat(converter.fromLong(_tmp_3));
              final Long _tmp_4;
              if (_cursor.isNull(10)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(10);
              }
              _tmpBillingRoom.setAnVatBase(converter.fromLong(_tmp_4));
              final Long _tmp_5;
              if (_cursor.isNull(11)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(11);
              }
              _tmpBillingRoom.setAnVatAmount(converter.fromLong(_tmp_5));
              final Long _tmp_6;
              if (_cursor.isNull(12)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(12);
              }
              _tmpBillingRoom.setAnForPay(converter.fromLong(_tmp_6));
              final Long _tmp_7;
              if (_cursor.isNull(13)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getLong(13);
              }
              _tmpBillingRoom.setAnValue(converter.fromLong(_tmp_7));
              final Long _tmp_8;
              if (_cursor.isNull(14)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(14);
              }
              _tmpBillingRoom.setAnRebateValue(converter.fromLong(_tmp_8));
              final Long _tmp_9;
              if (_cursor.isNull(15)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getLong(15);
              }
              _tmpBillingRoom.setAnInsuranceValue(converter.fromLong(_tmp_9));
              final Integer _tmpAnPack;
              if (_cursor.isNull(16)) {
                _tmpAnPack = null;
              } else {
                _tmpAnPack = _cursor.getInt(16);
              }
              _tmpBillingRoom.setAnPack(_tmpAnPack);
              final String _tmpAcUm;
              if (_cursor.isNull(17)) {
                _tmpAcUm = null;
              } else {
                _tmpAcUm = _cursor.getString(17);
              }
              _tmpBillingRoom.setAcUm(_tmpAcUm);
              final Long _tmp_10;
              if (_cursor.isNull(18)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getLong(18);
              }
              _tmpBillingRoom.setQtyRequired(converter.fromLong(_tmp_10));
              final Long _tmp_11;
              if (_cursor.isNull(19)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getLong(19);
              }
              _tmpBillingRoom.setAnSalePrice(converter.fromLong(_tmp_11));
              final Long _tmp_12;
              if (_cursor.isNull(20)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getLong(20);
              }
              _tmpBillingRoom.setAnOldQty(converter.fromLong(_tmp_12));
              final boolean _tmpPackage;
              final int _tmp_13;
              // isPackage is read as a number; any nonzero value means true.
              _tmp_13 = _cursor.getInt(21);
              _tmpPackage = _tmp_13 != 0;
              _tmpBillingRoom.setPackage(_tmpPackage);
              final String _tmpAcCostDrv;
              if (_cursor.isNull(22)) {
                _tmpAcCostDrv = null;
              } else {
                _tmpAcCostDrv = _cursor.getString(22);
              }
              _tmpBillingRoom.setAcCostDrv(_tmpAcCostDrv);
              final String _tmpAcDept;
              if (_cursor.isNull(23)) {
                _tmpAcDept = null;
              } else {
                _tmpAcDept = _cursor.getString(23);
              }
              _tmpBillingRoom.setAcDept(_tmpAcDept);
              final Integer _tmpVaccinationAnNo;
              if (_cursor.isNull(24)) {
                _tmpVaccinationAnNo = null;
              } else {
                _tmpVaccinationAnNo = _cursor.getInt(24);
              }
              _tmpBillingRoom.setVaccinationAnNo(_tmpVaccinationAnNo);
              final String _tmp_14;
              if (_cursor.isNull(25)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(25);
              }
              _tmpBillingRoom.setAdIdentDateTime(converter.fromStringToLocalDateTime(_tmp_14));
              final boolean _tmpAbMedicineIPV;
              final int _tmp_15;
              // abMedicineIPV at position 26 follows the same rule: any nonzero value means true.
              _tmp_15 = _cursor.getInt(26);
              _tmpAbMedicineIPV = _tmp_15 != 0;
              _tmpBillingRoom.setAbMedicineIPV(_tmpAbMedicineIPV);
            }  else  {
              _tmpBillingRoom = null;
            }
            // Finds the serial list filled above for this row's anNo, or null if anNo is NULL.
            final ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoCollection;
            if (!_cursor.isNull(_cursorIndexOfAnNo)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAnNo);
              _tmpSerialNoCollection = _collectionSerialNoByAnNo.get(_tmpKey_2);
            } else {
              _tmpSerialNoCollection = null;
            }
            // A missing serial list becomes a new empty one, so a billing wrapper never holds
            // null.
            ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNo = _tmpSerialNoCollection;
            if (_tmpSerialNo == null) {
              _tmpSerialNo = new ArrayList<TreatmentWelneTroSerialNoRoom>();
            }
            final TreatmentBillingWrapper _item_1;
            _item_1 = new TreatmentBillingWrapper();
            _item_1.setBilling(_tmpBillingRoom);
            _item_1.setSerialNoByAnNo(_tmpSerialNo);
            // Appended in cursor order to the list the caller created for this anNo.
            _tmpRelation_1.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map with tVT_TreatmentWelneTroSerialno rows whose anNo equals the
   * list's key. Both loadAnimalsFor and loadBillings call this with their own maps.
   */
  private void loadSerialNos(
      @NonNull final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // More than 999 keys are split into chunks of at most 999 and loaded one chunk at a time.
    if(_map.size() > 999) {
      // split the keys into chunks of 999 and load each chunk recursively
      LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          loadSerialNos(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        loadSerialNos(_tmpInnerMap);
      }
      return;
    }
    // 8 columns are read by position 0 to 7 in this order.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("`acKey`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anNo`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anSubNo`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acIdent`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acSerialNo`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anQty`");
    _stringBuilder.append(",");
    _stringBuilder.append("`adDateDue`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anOldQty`");
    _stringBuilder.append(" FROM `tVT_TreatmentWelneTroSerialno` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // This cursor is read once, from front to back.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_cursorIndexOfAnNo == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          // A row whose anNo has no list in this map is skipped.
          final ArrayList<TreatmentWelneTroSerialNoRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TreatmentWelneTroSerialNoRoom _item_1;
            _item_1 = new TreatmentWelneTroSerialNoRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(0)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(0);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // anNo and anSubNo are read as primitive ints without a NULL check.
            _tmpAnNo = _cursor.getInt(1);
            _item_1.setAnNo(_tmpAnNo);
            final int _tmpAnSubNo;
            _tmpAnSubNo = _cursor.getInt(2);
            _item_1.setAnSubNo(_tmpAnSubNo);
            final String _tmpAcIdent;
            if (_cursor.isNull(3)) {
              _tmpAcIdent = null;
            } else {
              _tmpAcIdent = _cursor.getString(3);
            }
            _item_1.setAcIdent(_tmpAcIdent);
            final String _tmpAcSerialNo;
            if (_cursor.isNull(4)) {
              _tmpAcSerialNo = null;
            } else {
              _tmpAcSerialNo = _cursor.getString(4);
            }
            _item_1.setAcSerialNo(_tmpAcSerialNo);
            final Long _tmp;
            if (_cursor.isNull(5)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(5);
            }
            // anQty and anOldQty pass through fromLong.
            _item_1.setAnQty(converter.fromLong(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(6)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(6);
            }
            // adDateDue is stored as text and converted back to a date.
            _item_1.setAdDateDue(converter.fromStringToLocalDateTime(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(7)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(7);
            }
            _item_1.setAnOldQty(converter.fromLong(_tmp_2));
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map with the tVt_TreatmentInsurance rows whose anNo equals the list's key,
   * reading 10 columns by position. An empty map returns without a query.
   */
  private void loadInsurances(
      @NonNull final LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // More than 999 keys are split into chunks, as in the other anNo loaders.
    if(_map.size() > 999) {
      // split the keys into chunks of 999 and load each chunk recursively
      LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          loadInsurances(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        loadInsurances(_tmpInnerMap);
      }
      return;
    }
    // 10 columns are read by position 0 to 9 in this order.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("`acKey`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anNo`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acInsurance`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acVatCode`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acInsuranceNo`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anParticipationPerc`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acInsuranceIdent`");
    _stringBuilder.append(",");
    _stringBuilder.append("`adValidTo`");
    _stringBuilder.append(",");
    _stringBuilder.append("`adValidFrom`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acServiceTypeInsuranceSubject1`");
    _stringBuilder.append(" FROM `tVt_TreatmentInsurance` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_cursorIndexOfAnNo == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          // Rows are added only to lists that exist in _map.
          final ArrayList<TreatmentInsuranceRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TreatmentInsuranceRoom _item_1;
            _item_1 = new TreatmentInsuranceRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(0)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(0);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            _tmpAnNo = _cursor.getInt(1);
            _item_1.setAnNo(_tmpAnNo);
            final String _tmpAcInsurance;
            if (_cursor.isNull(2)) {
              _tmpAcInsurance = null;
            } else {
              _tmpAcInsurance = _cursor.getString(2);
            }
            _item_1.setAcInsurance(_tmpAcInsurance);
            final String _tmpAcVatCode;
            if (_cursor.isNull(3)) {
              _tmpAcVatCode = null;
            } else {
              _tmpAcVatCode = _cursor.getString(3);
            }
            _item_1.setAcVatCode(_tmpAcVatCode);
            final String _tmpAcInsuranceNo;
            if (_cursor.isNull(4)) {
              _tmpAcInsuranceNo = null;
            } else {
              _tmpAcInsuranceNo = _cursor.getString(4);
            }
            _item_1.setAcInsuranceNo(_tmpAcInsuranceNo);
            final Long _tmp;
            if (_cursor.isNull(5)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(5);
            }
            // anParticipationPerc is stored as an integer and turned back with fromLong.
            _item_1.setAnParticipationPerc(converter.fromLong(_tmp));
            final String _tmpAcInsuranceIdent;
            if (_cursor.isNull(6)) {
              _tmpAcInsuranceIdent = null;
            } else {
              _tmpAcInsuranceIdent = _cursor.getString(6);
            }
            _item_1.setAcInsuranceIdent(_tmpAcInsuranceIdent);
            final String _tmp_1;
            if (_cursor.isNull(7)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(7);
            }
            // adValidTo and adValidFrom are stored as text and converted back to dates.
            _item_1.setAdValidTo(converter.fromStringToLocalDateTime(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(8)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(8);
            }
            _item_1.setAdValidFrom(converter.fromStringToLocalDateTime(_tmp_2));
            final String _tmpAcServiceTypeInsuranceSubject1;
            if (_cursor.isNull(9)) {
              _tmpAcServiceTypeInsuranceSubject1 = null;
            } else {
              _tmpAcServiceTypeInsuranceSubject1 = _cursor.getString(9);
            }
            _item_1.setAcServiceTypeInsuranceSubject1(_tmpAcServiceTypeInsuranceSubject1);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map with the tVT_TreatmentAnimalParasitExam rows whose anNo equals the
   * list's key, reading 57 columns by position. An empty map returns without a query.
   */
  private void loadParasitExams(
      @NonNull final LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // More than 999 keys are split into chunks and loaded one chunk at a time.
    if(_map.size() > 999) {
      // split the keys into chunks of 999 and load each chunk recursively
      LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          loadParasitExams(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        loadParasitExams(_tmpInnerMap);
      }
      return;
    }
    // 57 columns are read by position 0 to 56. Unlike the other loaders, acKey is at 16 and anNo
    // at 17, not at the front.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("`adTimeIns`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anUserIns`");
    _stringBuilder.append(",");
    _stringBuilder.append("`adTimeChg`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anUserChg`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acTakenBy`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anNoOfCattleUnder6m`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anNoOfCattleOver6m`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anNoOfBulls`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anNoOfSmallCattle`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anNoOfHorses`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acAnimalsOther`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acAdditionalRequirements`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acSampleReceivedBy`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acFasiolaHepaticaS`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acFasiolaHepaticaF`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acFasiolaHepaticaDesc`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acKey`");
    _stringBuilder.append(",");
    _stringBuilder.append("`anNo`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acParamphistomumS`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acParamphistomumF`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acParamphistomumDesc`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acDicrocoeliumDendriticumS`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acDicrocoeliumDendriticumF`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acDicrocoeliumDendriticumDesc`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acMonieziaS`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acMonieziaF`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acMonieziaDesc`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acStrongylidaS`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acStrongylidaF`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acStrongylidaDesc`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acNematodirusS`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acNematodirusF`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acNematodirusDesc`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acDictyocaulidaeS`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acDictyocaulidaeF`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acDictyocaulidaeDesc`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acStrongyloidesPapillosusS`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acStrongyloidesPapillosusF`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acStrongyloidesPapillosusDesc`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acNeoascarisVitulorumS`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acNeoascarisVitulorumF`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acNeoascarisVitulorumDesc`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acSampleReceivedDate`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acTreatmentNeeded`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acNote`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acExamenedBy`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acEimeriaSppS`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acEimeriaSppF`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acEimeriaSppDesc`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acTrichuriSpS`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acTrichuriSpF`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acTrichuriSpDesc`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acCapillariaSpS`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acCapillariaSpF`");
    _stringBuilder.append(",");
    _stringBuilder.append("`acCapillariaSpDesc`");
    _stringBuilder.append(",");
    _stringBuilder.append("`adSampleTakenDate`");
    _stringBuilder.append(",");
    _stringBuilder.append("`sentToPantheon`");
    _stringBuilder.append(" FROM `tVT_TreatmentAnimalParasitExam` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // The lookup by name finds anNo at position 17, which is used for matching rows to lists.
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_cursorIndexOfAnNo == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          // A row whose anNo has no list in _map is skipped.
          final ArrayList<ParasitologicalExaminationRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ParasitologicalExaminationRoom _item_1;
            _item_1 = new ParasitologicalExaminationRoom();
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            // adTimeIns and adTimeChg are stored as text and go through the date converter.
            _item_1.setAdTimeIns(converter.fromStringToLocalDateTime(_tmp));
            final Long _tmpAnUserIns;
            if (_cursor.isNull(1)) {
              _tmpAnUserIns = null;
            } else {
              _tmpAnUserIns = _cursor.getLong(1);
            }
            _item_1.setAnUserIns(_tmpAnUserIns);
            final String _tmp_1;
            if (_cursor.isNull(2)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(2);
            }
            _item_1.setAdTimeChg(converter.fromStringToLocalDateTime(_tmp_1));
            final Long _tmpAnUserChg;
            if (_cursor.isNull(3)) {
              _tmpAnUserChg = null;
            } else {
              _tmpAnUserChg = _cursor.getLong(3);
            }
            _item_1.setAnUserChg(_tmpAnUserChg);
            final String _tmpAcTakenBy;
            if (_cursor.isNull(4)) {
              _tmpAcTakenBy = null;
            } else {
              _tmpAcTakenBy = _cursor.getString(4);
            }
            _item_1.setAcTakenBy(_tmpAcTakenBy);
            // The head-count columns are read as nullable Longs with no converter.
            final Long _tmpAnNoOfCattleUnder6m;
            if (_cursor.isNull(5)) {
              _tmpAnNoOfCattleUnder6m = null;
            } else {
              _tmpAnNoOfCattleUnder6m = _cursor.getLong(5);
            }
            _item_1.setAnNoOfCattleUnder6m(_tmpAnNoOfCattleUnder6m);
            final Long _tmpAnNoOfCattleOver6m;
            if (_cursor.isNull(6)) {
              _tmpAnNoOfCattleOver6m = null;
            } else {
              _tmpAnNoOfCattleOver6m = _cursor.getLong(6);
            }
            _item_1.setAnNoOfCattleOver6m(_tmpAnNoOfCattleOver6m);
            final Long _tmpAnNoOfBulls;
            if (_cursor.isNull(7)) {
              _tmpAnNoOfBulls = null;
            } else {
              _tmpAnNoOfBulls = _cursor.getLong(7);
            }
            _item_1.setAnNoOfBulls(_tmpAnNoOfBulls);
            final Long _tmpAnNoOfSmallCattle;
            if (_cursor.isNull(8)) {
              _tmpAnNoOfSmallCattle = null;
            } else {
              _tmpAnNoOfSmallCattle = _cursor.getLong(8);
            }
            _item_1.setAnNoOfSmallCattle(_tmpAnNoOfSmallCattle);
            final Long _tmpAnNoOfHorses;
            if (_cursor.isNull(9)) {
              _tmpAnNoOfHorses = null;
            } else {
              _tmpAnNoOfHorses = _cursor.getLong(9);
            }
            _item_1.setAnNoOfHorses(_tmpAnNoOfHorses);
            final String _tmpAcAnimalsOther;
            if (_cursor.isNull(10)) {
              _tmpAcAnimalsOther = null;
            } else {
              _tmpAcAnimalsOther = _cursor.getString(10);
            }
            _item_1.setAcAnimalsOther(_tmpAcAnimalsOther);
            final String _tmpAcAdditionalRequirements;
            if (_cursor.isNull(11)) {
              _tmpAcAdditionalRequirements = null;
            } else {
              _tmpAcAdditionalRequirements = _cursor.getString(11);
            }
            _item_1.setAcAdditionalRequirements(_tmpAcAdditionalRequirements);
            final String _tmpAcSampleReceivedBy;
            if (_cursor.isNull(12)) {
              _tmpAcSampleReceivedBy = null;
            } else {
              _tmpAcSampleReceivedBy = _cursor.getString(12);
            }
            _item_1.setAcSampleReceivedBy(_tmpAcSampleReceivedBy);
            final String _tmpAcFasiolaHepaticaS;
            if (_cursor.isNull(13)) {
              _tmpAcFasiolaHepaticaS = null;
            } else {
              _tmpAcFasiolaHepaticaS = _cursor.getString(13);
            }
            _item_1.setAcFasiolaHepaticaS(_tmpAcFasiolaHepaticaS);
            final String _tmpAcFasiolaHepaticaF;
            if (_cursor.isNull(14)) {
              _tmpAcFasiolaHepaticaF = null;
            } else {
              _tmpAcFasiolaHepaticaF = _cursor.getString(14);
            }
            _item_1.setAcFasiolaHepaticaF(_tmpAcFasiolaHepaticaF);
            final String _tmpAcFasiolaHepaticaDesc;
            if (_cursor.isNull(15)) {
              _tmpAcFasiolaHepaticaDesc = null;
            } else {
              _tmpAcFasiolaHepaticaDesc = _cursor.getString(15);
            }
            _item_1.setAcFasiolaHepaticaDesc(_tmpAcFasiolaHepaticaDesc);
            final String _tmpAcKey;
            if (_cursor.isNull(16)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(16);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // anNo is read from position 17 as a primitive int.
            _tmpAnNo = _cursor.getInt(17);
            _item_1.setAnNo(_tmpAnNo);
            final String _tmpAcParamphistomumS;
            if (_cursor.isNull(18)) {
              _tmpAcParamphistomumS = null;
            } else {
              _tmpAcParamphistomumS = _cursor.getString(18);
            }
            _item_1.setAcParamphistomumS(_tmpAcParamphistomumS);
            final String _tmpAcParamphistomumF;
            if (_cursor.isNull(19)) {
              _tmpAcParamphistomumF = null;
            } else {
              _tmpAcParamphistomumF = _cursor.getString(19);
            }
            _item_1.setAcParamphistomumF(_tmpAcParamphistomumF);
            final String _tmpAcParamphistomumDesc;
            if (_cursor.isNull(20)) {
              _tmpAcParamphistomumDesc = null;
            } else {
              _tmpAcParamphistomumDesc = _cursor.getString(20);
            }
            _item_1.setAcParamphistomumDesc(_tmpAcParamphistomumDesc);
            final String _tmpAcDicrocoeliumDendriticumS;
            if (_cursor.isNull(21)) {
              _tmpAcDicrocoeliumDendriticumS = null;
            } else {
              _tmpAcDicrocoeliumDendriticumS = _cursor.getString(21);
            }
            _item_1.setAcDicrocoeliumDendriticumS(_tmpAcDicrocoeliumDendriticumS);
            final String _tmpAcDicrocoeliumDendriticumF;
            if (_cursor.isNull(22)) {
              _tmpAcDicrocoeliumDendriticumF = null;
            } else {
              _tmpAcDicrocoeliumDendriticumF = _cursor.getString(22);
            }
            _item_1.setAcDicrocoeliumDendriticumF(_tmpAcDicrocoeliumDendriticumF);
            final String _tmpAcDicrocoeliumDendriticumDesc;
            if (_cursor.isNull(23)) {
              _tmpAcDicrocoeliumDendriticumDesc = null;
            } else {
              _tmpAcDicrocoeliumDendriticumDesc = _cursor.getString(23);
            }
            _item_1.setAcDicrocoeliumDendriticumDesc(_tmpAcDicrocoeliumDendriticumDesc);
            final String _tmpAcMonieziaS;
            if (_cursor.isNull(24)) {
              _tmpAcMonieziaS = null;
            } else {
              _tmpAcMonieziaS = _cursor.getString(24);
            }
            _item_1.setAcMonieziaS(_tmpAcMonieziaS);
            final String _tmpAcMonieziaF;
            if (_cursor.isNull(25)) {
              _tmpAcMonieziaF = null;
            } else {
              _tmpAcMonieziaF = _cursor.getString(25);
            }
            _item_1.setAcMonieziaF(_tmpAcMonieziaF);
            final String _tmpAcMonieziaDesc;
            if (_cursor.isNull(26)) {
              _tmpAcMonieziaDesc = null;
            } else {
              _tmpAcMonieziaDesc = _cursor.getString(26);
            }
            _item_1.setAcMonieziaDesc(_tmpAcMonieziaDesc);
            final String _tmpAcStrongylidaS;
            if (_cursor.isNull(27)) {
              _tmpAcStrongylidaS = null;
            } else {
              _tmpAcStrongylidaS = _cursor.getString(27);
            }
            _item_1.setAcStrongylidaS(_tmpAcStrongylidaS);
            final String _tmpAcStrongylidaF;
            if (_cursor.isNull(28)) {
              _tmpAcStrongylidaF = null;
            } else {
              _tmpAcStrongylidaF = _cursor.getString(28);
            }
            _item_1.setAcStrongylidaF(_tmpAcStrongylidaF);
            final String _tmpAcStrongylidaDesc;
            if (_cursor.isNull(29)) {
              _tmpAcStrongylidaDesc = null;
            } else {
              _tmpAcStrongylidaDesc = _cursor.getString(29);
            }
            _item_1.setAcStrongylidaDesc(_tmpAcStrongylidaDesc);
            final String _tmpAcNematodirusS;
            if (_cursor.isNull(30)) {
              _tmpAcNematodirusS = null;
            } else {
              _tmpAcNematodirusS = _cursor.getString(30);
            }
            _item_1.setAcNematodirusS(_tmpAcNematodirusS);
            final String _tmpAcNematodirusF;
            if (_cursor.isNull(31)) {
              _tmpAcNematodirusF = null;
            } else {
              _tmpAcNematodirusF = _cursor.getString(31);
            }
            _item_1.setAcNematodirusF(_tmpAcNematodirusF);
            final String _tmpAcNematodirusDesc;
            if (_cursor.isNull(32)) {
              _tmpAcNematodirusDesc = null;
            } else {
              _tmpAcNematodirusDesc = _cursor.getString(32);
            }
            _item_1.setAcNematodirusDesc(_tmpAcNematodirusDesc);
            final String _tmpAcDictyocaulidaeS;
            if (_cursor.isNull(33)) {
              _tmpAcDictyocaulidaeS = null;
            } else {
              _tmpAcDictyocaulidaeS = _cursor.getString(33);
            }
            _item_1.setAcDictyocaulidaeS(_tmpAcDictyocaulidaeS);
            final String _tmpAcDictyocaulidaeF;
            if (_cursor.isNull(34)) {
              _tmpAcDictyocaulidaeF = null;
            } else {
              _tmpAcDictyocaulidaeF = _cursor.getString(34);
            }
            _item_1.setAcDictyocaulidaeF(_tmpAcDictyocaulidaeF);
            final String _tmpAcDictyocaulidaeDesc;
            if (_cursor.isNull(35)) {
              _tmpAcDictyocaulidaeDesc = null;
            } else {
              _tmpAcDictyocaulidaeDesc = _cursor.getString(35);
            }
            _item_1.setAcDictyocaulidaeDesc(_tmpAcDictyocaulidaeDesc);
            final String _tmpAcStrongyloidesPapillosusS;
            if (_cursor.isNull(36)) {
              _tmpAcStrongyloidesPapillosusS = null;
            } else {
              _tmpAcStrongyloidesPapillosusS = _cursor.getString(36);
            }
            _item_1.setAcStrongyloidesPapillosusS(_tmpAcStrongyloidesPapillosusS);
            final String _tmpAcStrongyloidesPapillosusF;
            if (_cursor.isNull(37)) {
              _tmpAcStrongyloidesPapillosusF = null;
            } else {
              _tmpAcStrongyloidesPapillosusF = _cursor.getString(37);
            }
            _item_1.setAcStrongyloidesPapillosusF(_tmpAcStrongyloidesPapillosusF);
            final String _tmpAcStrongyloidesPapillosusDesc;
            if (_cursor.isNull(38)) {
              _tmpAcStrongyloidesPapillosusDesc = null;
            } else {
              _tmpAcStrongyloidesPapillosusDesc = _cursor.getString(38);
            }
            _item_1.setAcStrongyloidesPapillosusDesc(_tmpAcStrongyloidesPapillosusDesc);
            final String _tmpAcNeoascarisVitulorumS;
            if (_cursor.isNull(39)) {
              _tmpAcNeoascarisVitulorumS = null;
            } else {
              _tmpAcNeoascarisVitulorumS = _cursor.getString(39);
            }
            _item_1.setAcNeoascarisVitulorumS(_tmpAcNeoascarisVitulorumS);
            final String _tmpAcNeoascarisVitulorumF;
            if (_cursor.isNull(40)) {
              _tmpAcNeoascarisVitulorumF = null;
            } else {
              _tmpAcNeoascarisVitulorumF = _cursor.getString(40);
            }
            _item_1.setAcNeoascarisVitulorumF(_tmpAcNeoascarisVitulorumF);
            final String _tmpAcNeoascarisVitulorumDesc;
            if (_cursor.isNull(41)) {
              _tmpAcNeoascarisVitulorumDesc = null;
            } else {
              _tmpAcNeoascarisVitulorumDesc = _cursor.getString(41);
            }
            _item_1.setAcNeoascarisVitulorumDesc(_tmpAcNeoascarisVitulorumDesc);
            final String _tmp_2;
            if (_cursor.isNull(42)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(42);
            }
            // acSampleReceivedDate is converted as date text, like the ad columns.
            _item_1.setAcSampleReceivedDate(converter.fromStringToLocalDateTime(_tmp_2));
            final String _tmpAcTreatmentNeeded;
            if (_cursor.isNull(43)) {
              _tmpAcTreatmentNeeded = null;
            } else {
              _tmpAcTreatmentNeeded = _cursor.getString(43);
            }
            _item_1.setAcTreatmentNeeded(_tmpAcTreatmentNeeded);
            final String _tmpAcNote;
            if (_cursor.isNull(44)) {
              _tmpAcNote = null;
            } else {
              _tmpAcNote = _cursor.getString(44);
            }
            _item_1.setAcNote(_tmpAcNote);
            final String _tmpAcExamenedBy;
            if (_cursor.isNull(45)) {
              _tmpAcExamenedBy = null;
            } else {
              _tmpAcExamenedBy = _cursor.getString(45);
            }
            _item_1.setAcExamenedBy(_tmpAcExamenedBy);
            final String _tmpAcEimeriaSppS;
            if (_cursor.isNull(46)) {
              _tmpAcEimeriaSppS = null;
            } else {
              _tmpAcEimeriaSppS = _cursor.getString(46);
            }
            _item_1.setAcEimeriaSppS(_tmpAcEimeriaSppS);
            final String _tmpAcEimeriaSppF;
            if (_cursor.isNull(47)) {
              _tmpAcEimeriaSppF = null;
            } else {
              _tmpAcEimeriaSppF = _cursor.getString(47);
            }
            _item_1.setAcEimeriaSppF(_tmpAcEimeriaSppF);
            final String _tmpAcEimeriaSppDesc;
            if (_cursor.isNull(48)) {
              _tmpAcEimeriaSppDesc = null;
            } else {
              _tmpAcEimeriaSppDesc = _cursor.getString(48);
            }
            _item_1.setAcEimeriaSppDesc(_tmpAcEimeriaSppDesc);
            final String _tmpAcTrichuriSpS;
            if (_cursor.isNull(49)) {
              _tmpAcTrichuriSpS = null;
            } else {
              _tmpAcTrichuriSpS = _cursor.getString(49);
            }
            _item_1.setAcTrichuriSpS(_tmpAcTrichuriSpS);
            final String _tmpAcTrichuriSpF;
            if (_cursor.isNull(50)) {
              _tmpAcTrichuriSpF = null;
            } else {
              _tmpAcTrichuriSpF = _cursor.getString(50);
            }
            _item_1.setAcTrichuriSpF(_tmpAcTrichuriSpF);
            final String _tmpAcTrichuriSpDesc;
            if (_cursor.isNull(51)) {
              _tmpAcTrichuriSpDesc = null;
            } else {
              _tmpAcTrichuriSpDesc = _cursor.getString(51);
            }
            _item_1.setAcTrichuriSpDesc(_tmpAcTrichuriSpDesc);
            final String _tmpAcCapillariaSpS;
            if (_cursor.isNull(52)) {
              _tmpAcCapillariaSpS = null;
            } else {
              _tmpAcCapillariaSpS = _cursor.getString(52);
            }
            _item_1.setAcCapillariaSpS(_tmpAcCapillariaSpS);
            final String _tmpAcCapillariaSpF;
            if (_cursor.isNull(53)) {
              _tmpAcCapillariaSpF = null;
            } else {
              _tmpAcCapillariaSpF = _cursor.getString(53);
            }
            _item_1.setAcCapillariaSpF(_tmpAcCapillariaSpF);
            final String _tmpAcCapillariaSpDesc;
            if (_cursor.isNull(54)) {
              _tmpAcCapillariaSpDesc = null;
            } else {
              _tmpAcCapillariaSpDesc = _cursor.getString(54);
            }
            _item_1.setAcCapillariaSpDesc(_tmpAcCapillariaSpDesc);
            final String _tmp_3;
            if (_cursor.isNull(55)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(55);
            }
            _item_1.setAdSampleTakenDate(converter.fromStringToLocalDateTime(_tmp_3));
            final boolean _tmpSentToPantheon;
            final int _tmp_4;
            // sentToPantheon at position 56 reads as true for any nonzero value.
            _tmp_4 = _cursor.getInt(56);
            _tmpSentToPantheon = _tmp_4 != 0;
            _item_1.setSentToPantheon(_tmpSentToPantheon);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns Collections.EMPTY_LIST, one shared immutable list. Adding to it throws
   * UnsupportedOperationException, so a caller that needs to add must copy it first.
   */
  public static List emptyList() {
    return Collections.EMPTY_LIST;
  }
  /**
   * Deletes the rows whose acKey is one of acKeys: the local copies of records the server has
   * accepted.
   */
  @Override
  public void deleteByAcKeys(final List<String> acKeys) {
    database.assertNotSuspendingTransaction();
    // One transaction covers every chunk. Either all chunks are deleted or, if any statement
    // throws, none are.
    database.beginTransaction();
    try {
      // Works in chunks of at most 999 keys; 2100 keys, for example, give the ranges [0,999),
      // [999,1998) and [1998,2100), of 999, 999 and 102 keys. An empty list runs no statement and
      // commits an empty transaction, while a null list throws at size().
      for (int _from = 0; _from < acKeys.size(); _from += 999) {
        // subList is a view of acKeys, so acKeys must not change while this loop runs.
        final List<String> _chunk = acKeys.subList(_from, Math.min(_from + 999, acKeys.size()));
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM tVt_TreatmentHead WHERE acKey IN (");
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _chunk.size());
        _stringBuilder.append(")");
        // A new statement is compiled for each chunk, because the placeholder count can differ, as
        // in the last chunk of 102 keys.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = database.compileStatement(_stringBuilder.toString());
        try {
          int _argIndex = 1;
          for (String _item : _chunk) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
          }
          // Rows whose acKey is not in the chunk stay, and keys that match no row are ignored.
          _stmt.executeUpdateDelete();
        } finally {
          // Each chunk's statement is closed in finally, even when it throws, before the exception
          // leaves the transaction.
          closeStatement(_stmt);
        }
      }
      database.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached, the deletes of every earlier chunk are undone
      // here as well.
      database.endTransaction();
    }
  }

  /**
   * Removes every head row with one unconditional DELETE inside a transaction. The statement is
   * compiled before the transaction starts and closed after it ends, even when the delete throws.
   */
  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = database.compileStatement("DELETE FROM tVt_TreatmentHead");
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      closeStatement(_stmt);
    }
  }

  /**
   * Sets acSubject on every row with acKey, in a transaction. It compiles its own statement on
   * each call and closes it afterwards. A null subject stores NULL, and a null or unknown key
   * changes nothing. No count is returned, unlike in updatePayer.
   */
  @Override
  public void updateSubject(final String acKey, final String acSubject) {
    database.assertNotSuspendingTransaction();
    // Placeholder 1 takes the subject and placeholder 2 takes the key.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = database.compileStatement("UPDATE tVt_TreatmentHead SET acSubject = ? WHERE acKey = ?");
    if (acSubject == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, acSubject);
    }
    if (acKey == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, acKey);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      closeStatement(_stmt);
    }
  }

  /**
   * Closes a statement compiled by deleteByAcKeys, deleteAll or updateSubject. Any exception from
   * close is dropped, so it cannot replace an exception that left the calling try block.
   */
  private static void closeStatement(final SupportSQLiteStatement stmt) {
    try {
      stmt.close();
    } catch (Exception ignored) {
      // Closing only frees the native statement; the write has already finished.
    }
  }
}
