package si.ralsaren.vet.db_room.dao.treatment;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom;
import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.math.BigDecimal;
import java.util.List;
import org.joda.time.LocalDateTime;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper;
import androidx.lifecycle.LiveData;
import java.util.concurrent.Callable;
import androidx.room.util.StringUtil;
import java.util.Collections;
import androidx.collection.LongSparseArray;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper;
import si.ralsaren.vet.db_room.model.treatment.TreatmentInsuranceRoom;
import si.ralsaren.vet.db_room.model.treatment.ParasitologicalExaminationRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom;

/**
 * Room access to tVt_TreatmentHead. Every write runs in its own transaction, and each shared
 * statement is released after the transaction ends so the next call can reuse it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentHeadDao_TempDatabase_Impl implements TreatmentHeadDao {
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TreatmentHeadRoom> __insertionAdapterOfTreatmentHeadRoom;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItemsAddedForInvoicing;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsSentToPantheonByAcKey;

  private final SharedSQLiteStatement __preparedStmtOfSetOtherPayer;

  private final SharedSQLiteStatement __preparedStmtOfSetOtherSubject;

  private final SharedSQLiteStatement __preparedStmtOfDisableOtherPayer;

  private final SharedSQLiteStatement __preparedStmtOfSetCostCenter;

  private final SharedSQLiteStatement __preparedStmtOfSetCostDepartment;

  public TreatmentHeadDao_TempDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTreatmentHeadRoom = new EntityInsertionAdapter<TreatmentHeadRoom>(__db) {
      @Override
      public String createQuery() {
        // REPLACE deletes any row that conflicts on a key or unique constraint and writes the new
        // one, so inserting an existing head overwrites it instead of failing. The column order
        // here fixes the bind indexes 1 to 30 used below.
        return "INSERT OR REPLACE INTO `tVt_TreatmentHead` (`anQId`,`acKey`,`acSubject`,`anUserSupervising`,`adDate`,`acDocType`,`acPantheonSync`,`anDeptID`,`acWarehouse`,`anInsuranceCover`,`anUserResp`,`anTreatmentType`,`acNote`,`anValue`,`anRebate`,`anVatBase`,`anVat`,`anForPay`,`sentToPantheon`,`acMoveKey`,`acMoveDocType`,`anRoundHead`,`anRoundItem`,`acUserRespName`,`acSignature`,`abIsPayerPrsn3`,`acPrsn3`,`acCostDrv`,`acDepartment`,`abIsStorno`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentHeadRoom value) {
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
        final String _tmp;
        _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDate());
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
        final Long _tmp_1;
        _tmp_1 = __roomDataTypeConverters.toLong(value.getAnInsuranceCover());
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
        final Long _tmp_2;
        _tmp_2 = __roomDataTypeConverters.toLong(value.getAnValue());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = __roomDataTypeConverters.toLong(value.getAnRebate());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = __roomDataTypeConverters.toLong(value.getAnVatBase());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = __roomDataTypeConverters.toLong(value.getAnVat());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_5);
        }
        final Long _tmp_6;
        _tmp_6 = __roomDataTypeConverters.toLong(value.getAnForPay());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_6);
        }
        final int _tmp_7;
        // Stored as 1 or 0. This column never receives NULL from this method.
        _tmp_7 = value.getSentToPantheon() ? 1 : 0;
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
        final Long _tmp_8;
        _tmp_8 = __roomDataTypeConverters.toLong(value.getAnRoundItem());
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
        final Integer _tmp_9;
        // Three states are kept: null stays NULL, true becomes 1 and false becomes 0.
        if (value.getAbIsPayerPrsn3() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getAbIsPayerPrsn3() ? 1 : 0;
        }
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
        final int _tmp_10;
        // Like sentToPantheon, always written as 1 or 0.
        _tmp_10 = value.getAbIsStorno() ? 1 : 0;
        stmt.bindLong(30, _tmp_10);
      }
    };
    this.__preparedStmtOfDeleteItemsAddedForInvoicing = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose acKey differs from the argument. Rows with a NULL acKey survive
        // because a comparison with NULL is never true. For the same reason, passing null deletes
        // nothing.
        final String _query = "DELETE FROM tVt_TreatmentHead WHERE acKey != ?  ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsSentToPantheonByAcKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tVt_TreatmentHead SET sentToPantheon=? WHERE acKey=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetOtherPayer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag and the person are set together. disableOtherPayer clears both, so they stay
        // consistent.
        final String _query = "UPDATE tVt_TreatmentHead SET abIsPayerPrsn3 = 1, acPrsn3 = ? WHERE acKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetOtherSubject = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tVt_TreatmentHead SET acSubject=? WHERE acKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDisableOtherPayer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the person as well, so a row never keeps acPrsn3 while its flag is 0.
        final String _query = "UPDATE tVt_TreatmentHead SET abIsPayerPrsn3 = 0, acPrsn3 = null WHERE acKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetCostCenter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table gets the same acCostDrv.
        final String _query = "UPDATE tVt_TreatmentHead SET acCostDrv = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetCostDepartment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table gets the same acDepartment.
        final String _query = "UPDATE tVt_TreatmentHead SET acDepartment = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TreatmentHeadRoom treatmentHeadRoom) {
    // Fails at once if called inside a suspending transaction, before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTreatmentHeadRoom.insert(treatmentHeadRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final ArrayList<TreatmentHeadRoom> treatmentHeadRoom) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction. If any row fails, none are kept. An empty list
      // writes nothing.
      __insertionAdapterOfTreatmentHeadRoom.insert(treatmentHeadRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItemsAddedForInvoicing(final String acKeyToIgnore) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemsAddedForInvoicing.acquire();
    int _argIndex = 1;
    if (acKeyToIgnore == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKeyToIgnore);
    }
    // Arguments are bound before the transaction opens. The statement is released in finally after
    // endTransaction, so it is returned even when the update throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItemsAddedForInvoicing.release(_stmt);
    }
  }

  @Override
  public void updateIsSentToPantheonByAcKey(final String acKey, final boolean sentToPantheon) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsSentToPantheonByAcKey.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = sentToPantheon ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null acKey matches no row, so the update changes nothing.
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsSentToPantheonByAcKey.release(_stmt);
    }
  }

  @Override
  public int setOtherPayer(final String acKey, final String acPrsn3) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetOtherPayer.acquire();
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
    __db.beginTransaction();
    try {
      // The returned count is 0 when acKey is null or matches no row. Callers can use this to
      // detect a missing head.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // The return inside try still runs finally. The transaction ends and the statement is
      // released before the caller sees the count.
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetOtherPayer.release(_stmt);
    }
  }

  // Despite its name, the second argument is written to acSubject, not acPrsn3.
  @Override
  public void setOtherSubject(final String acKey, final String acPrsn3) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetOtherSubject.acquire();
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
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetOtherSubject.release(_stmt);
    }
  }

  @Override
  public int disableOtherPayer(final String acKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableOtherPayer.acquire();
    int _argIndex = 1;
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    __db.beginTransaction();
    try {
      // The returned count is the number of rows cleared, and 0 when no head has this acKey.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDisableOtherPayer.release(_stmt);
    }
  }

  @Override
  public int setCostCenter(final String acCost) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCostCenter.acquire();
    int _argIndex = 1;
    if (acCost == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acCost);
    }
    __db.beginTransaction();
    try {
      // Returns how many rows were updated, which is the whole table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetCostCenter.release(_stmt);
    }
  }

  @Override
  public int setCostDepartment(final String acDepartment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCostDepartment.acquire();
    int _argIndex = 1;
    if (acDepartment == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acDepartment);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetCostDepartment.release(_stmt);
    }
  }

  @Override
  public List<TreatmentWrapper> getAll() {
    final String _sql = "SELECT * FROM tVt_TreatmentHead";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Column positions are resolved by name once, before any row is read. If a column is
      // missing, this throws before the loops start.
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
      // Maps each distinct acKey to a single animal list. Rows that share an acKey get the very
      // same list instance, so changing one wrapper's animals changes the others' too.
      final androidx.collection.ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAnimals = new androidx.collection.ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
      while (_cursor.moveToNext()) {
        // The first pass only collects keys. Rows with a null acKey are skipped, so they never get
        // a map entry.
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection = _collectionAnimals.get(_tmpKey);
          if (_tmpAnimalsCollection == null) {
            _tmpAnimalsCollection = new ArrayList<TreatmentAnimalWrapper>();
            _collectionAnimals.put(_tmpKey, _tmpAnimalsCollection);
          }
        }
      }
      // Rewinds to before the first row so the second loop's moveToNext starts again at row one.
      // Without it, the second loop would read nothing and the result would be empty.
      _cursor.moveToPosition(-1);
      // This must run between the two passes. The first pass has just created one empty list per
      // distinct acKey, and the second pass hands those same list objects to the wrappers.
      __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_collectionAnimals);
      // The capacity is the row count. getCount does not depend on the cursor position, so the
      // rewind does not change it.
      final List<TreatmentWrapper> _result = new ArrayList<TreatmentWrapper>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TreatmentHeadRoom _tmpTreatmentHeadRoom;
        // A row with every column null yields no head entity
        if (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno)) {
          _tmpTreatmentHeadRoom = null;
        } else {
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
          // The date is stored as text and parsed by the converter. A null column hands null to
          // the converter.
          final String _tmpDateString;
          if (_cursor.isNull(_cursorIndexOfAdDate)) {
            _tmpDateString = null;
          } else {
            _tmpDateString = _cursor.getString(_cursorIndexOfAdDate);
          }
          final LocalDateTime _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmpDateString);
          _tmpTreatmentHeadRoom.setAdDate(_tmpAdDate);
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
          // The amount is stored as an integer column and read as a long before the converter
          // makes a BigDecimal. When the column is null, the converter is handed null. The other
          // fromLong columns below follow the same pattern.
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfAnInsuranceCover)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfAnInsuranceCover);
          }
          final BigDecimal _tmpAnInsuranceCover = __roomDataTypeConverters.fromLong(_tmp);
          _tmpTreatmentHeadRoom.setAnInsuranceCover(_tmpAnInsuranceCover);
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
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnValue)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnValue);
          }
          final BigDecimal _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_1);
          _tmpTreatmentHeadRoom.setAnValue(_tmpAnValue);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnRebate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnRebate);
          }
          final BigDecimal _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_2);
          _tmpTreatmentHeadRoom.setAnRebate(_tmpAnRebate);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnVatBase);
          }
          final BigDecimal _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_3);
          _tmpTreatmentHeadRoom.setAnVatBase(_tmpAnVatBase);
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnVat)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnVat);
          }
          final BigDecimal _tmpAnVat = __roomDataTypeConverters.fromLong(_tmp_4);
          _tmpTreatmentHeadRoom.setAnVat(_tmpAnVat);
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          final BigDecimal _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_5);
          _tmpTreatmentHeadRoom.setAnForPay(_tmpAnForPay);
          // No null check here because the value goes into a primitive boolean. Only a nonzero
          // integer reads as true.
          final boolean _tmpSentToPantheon;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfSentToPantheon);
          _tmpSentToPantheon = _tmp_6 != 0;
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
          final Long _tmp_7;
          if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getLong(_cursorIndexOfAnRoundItem);
          }
          final BigDecimal _tmpAnRoundItem = __roomDataTypeConverters.fromLong(_tmp_7);
          _tmpTreatmentHeadRoom.setAnRoundItem(_tmpAnRoundItem);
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
          // This flag keeps three states. Null stays null, 0 is false, and any other integer, for
          // example 2, is true.
          final Boolean _tmpAbIsPayerPrsn3;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3);
          }
          _tmpAbIsPayerPrsn3 = _tmp_8 == null ? null : _tmp_8 != 0;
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
          // Same as sentToPantheon: a primitive boolean, true only for a nonzero integer.
          final boolean _tmpAbIsStorno;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfAbIsStorno);
          _tmpAbIsStorno = _tmp_9 != 0;
          _tmpTreatmentHeadRoom.setAbIsStorno(_tmpAbIsStorno);
        }
        // A row with a null acKey gets a fresh empty list that is not in the map. It never shares
        // animals with another row, and animals is never null.
        final ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection_1;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpAnimalsCollection_1 = _collectionAnimals.get(_tmpKey_1);
        } else {
          _tmpAnimalsCollection_1 = null;
        }
        final List<TreatmentAnimalWrapper> _tmpAnimalsCollection_2;
        if(_tmpAnimalsCollection_1 != null) {
          _tmpAnimalsCollection_2 = _tmpAnimalsCollection_1;
        } else {
          _tmpAnimalsCollection_2 = new ArrayList();
        }
        // A wrapper is added even when the head is null for an all-null row. The result size
        // therefore always equals the number of rows read.
        final TreatmentWrapper _item_1 = new TreatmentWrapper();
        _item_1.setTreatmentHeadRoom(_tmpTreatmentHeadRoom);
        _item_1.setAnimals(_tmpAnimalsCollection_2);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countAll() {
    // count(acKey) skips rows whose acKey is null. With 5 rows, 2 of them with a null key, this
    // returns 3, while getAll returns 5 wrappers and getAcKeys returns 5 entries.
    final String _sql = "SELECT count(acKey) FROM tVt_TreatmentHead";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query yields one row. The zero fallback only applies to a cursor with no row.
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

  @Override
  public List<String> getAcKeys() {
    final String _sql = "SELECT acKey FROM tVt_TreatmentHead";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row with sentToPantheon = 0, or null when no such row exists. If several
  // rows are unsent, only the first is mapped, although animals are fetched for every one of them.
  // The row order is whatever SQLite returns, because the query has no ORDER BY.
  @Override
  public TreatmentWrapper getNonSavedTreatment() {
    final String _sql = "SELECT * FROM tVt_TreatmentHead WHERE sentToPantheon = 0";
    // The query has no bind arguments. The pooled statement is released in the finally block, so
    // it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This blocking read must not run inside a suspending transaction; the check throws instead of
    // letting it run there.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Each index lookup throws if the column is missing from the result. A column renamed in the
      // table without being renamed here fails on the first call, not silently.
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
      // First pass: collect every distinct non-null acKey, each mapped to an empty list. Rows that
      // share a key share one list. Rows with a null key get no entry.
      final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAnimals = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection = _collectionAnimals.get(_tmpKey);
          if (_tmpAnimalsCollection == null) {
            _tmpAnimalsCollection = new ArrayList<TreatmentAnimalWrapper>();
            _collectionAnimals.put(_tmpKey, _tmpAnimalsCollection);
          }
        }
      }
      // Rewind to before the first row so the cursor can be walked again after the relation fetch.
      _cursor.moveToPosition(-1);
      // Fills the lists in _collectionAnimals in place, for all collected keys at once. This must
      // run before the lookup further down reads those lists, or every head would get an empty
      // animal list.
      __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_collectionAnimals);
      final TreatmentWrapper _result;
      if(_cursor.moveToFirst()) {
        final TreatmentHeadRoom _tmpTreatmentHeadRoom;
        // The head object is null only when every one of its columns is null. A single non-null
        // column is enough to build it.
        if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno))) {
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
          // adDate is stored as text and parsed by the shared converter. A null column passes null
          // into the converter.
          final LocalDateTime _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
          _tmpTreatmentHeadRoom.setAdDate(_tmpAdDate);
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
          // Amount columns are stored as integers and turned into BigDecimal by the converter. The
          // scale applied is decided there, not here.
          final BigDecimal _tmpAnInsuranceCover = __roomDataTypeConverters.fromLong(_tmp_1);
          _tmpTreatmentHeadRoom.setAnInsuranceCover(_tmpAnInsuranceCover);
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
          final BigDecimal _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_2);
          _tmpTreatmentHeadRoom.setAnValue(_tmpAnValue);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnRebate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnRebate);
          }
          final BigDecimal _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_3);
          _tmpTreatmentHeadRoom.setAnRebate(_tmpAnRebate);
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
          }
          final BigDecimal _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_4);
          _tmpTreatmentHeadRoom.setAnVatBase(_tmpAnVatBase);
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnVat)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfAnVat);
          }
          final BigDecimal _tmpAnVat = __roomDataTypeConverters.fromLong(_tmp_5);
          _tmpTreatmentHeadRoom.setAnVat(_tmpAnVat);
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          final BigDecimal _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_6);
          _tmpTreatmentHeadRoom.setAnForPay(_tmpAnForPay);
          final boolean _tmpSentToPantheon;
          final int _tmp_7;
          // Read without a null check because the field is a primitive boolean. Any nonzero value
          // counts as true.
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
          // anRoundItem goes through the same integer-to-BigDecimal conversion as the amount
          // columns, unlike anRoundHead, which stays an Integer.
          final BigDecimal _tmpAnRoundItem = __roomDataTypeConverters.fromLong(_tmp_8);
          _tmpTreatmentHeadRoom.setAnRoundItem(_tmpAnRoundItem);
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
          // abIsPayerPrsn3 keeps three states. A null column stays null, 0 becomes false, and any
          // other value becomes true.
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
          // abIsStorno is also a primitive, so it is read without a null check, and any nonzero
          // value is true.
          _tmp_10 = _cursor.getInt(_cursorIndexOfAbIsStorno);
          _tmpAbIsStorno = _tmp_10 != 0;
          _tmpTreatmentHeadRoom.setAbIsStorno(_tmpAbIsStorno);
        }  else  {
          _tmpTreatmentHeadRoom = null;
        }
        // The animal list is looked up again by the same row's acKey, so it matches the head built
        // from that row.
        ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection_1;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAnimalsCollection_1 = null;
        } else {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpAnimalsCollection_1 = _collectionAnimals.get(_tmpKey_1);
        }
        // A null acKey, or a key with no entry, yields an empty list. The wrapper never gets a
        // null animal list.
        if (_tmpAnimalsCollection_1 == null) {
          _tmpAnimalsCollection_1 = new ArrayList<TreatmentAnimalWrapper>();
        }
        // The wrapper is created whenever a row exists, even if its head object is null.
        _result = new TreatmentWrapper();
        _result.setTreatmentHeadRoom(_tmpTreatmentHeadRoom);
        _result.setAnimals(_tmpAnimalsCollection_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Only the first row of the table becomes the result, and null is returned when the table is
   * empty. Animal lists are still prepared for every row's key, even though only the first row's
   * list is attached.
   */
  @Override
  public TreatmentWrapper getTreatmentHead() {
    final String _sql = "SELECT * FROM tVt_TreatmentHead";
    // The query takes no bind arguments. The statement comes from a pool and is handed back in the
    // finally block, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A blocking read must not run inside a suspending transaction, so this check comes before the
    // query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // A column missing from the table makes this lookup throw, so every name below must exist in
      // the table schema.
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
      // There is one list per distinct non-null acKey. Rows that repeat a key share the same list
      // instead of getting a second one.
      final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAnimals = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        // Rows with a null acKey get no entry here, so no animals are fetched for them.
        if (_tmpKey != null) {
          ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection = _collectionAnimals.get(_tmpKey);
          if (_tmpAnimalsCollection == null) {
            _tmpAnimalsCollection = new ArrayList<TreatmentAnimalWrapper>();
            _collectionAnimals.put(_tmpKey, _tmpAnimalsCollection);
          }
        }
      }
      // The key-collection pass leaves the cursor after the last row, so it is rewound before the
      // row is read again.
      _cursor.moveToPosition(-1);
      // The lists in the map are the same objects attached to the result below. Anything this call
      // adds to them shows up in the returned wrapper, so it must run before the result is built.
      __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_collectionAnimals);
      final TreatmentWrapper _result;
      if (_cursor.moveToFirst()) {
        final TreatmentHeadRoom _tmpTreatmentHeadRoom;
        // The head object is left null only when every mapped column is null. One non-null column,
        // even a flag, is enough to build it.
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
          // The date is kept as text and turned into a LocalDateTime by the shared converter.
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdDate);
          }
          final LocalDateTime _tmpAdDate;
          _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
          _tmpTreatmentHeadRoom.setAdDate(_tmpAdDate);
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
          // This column is read as text, even though its name shares the prefix of the numeric
          // columns.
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
          // Amounts are stored as long integers and turned back into BigDecimal by the converter.
          // Any writer must store the long form this converter reads back.
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnInsuranceCover)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnInsuranceCover);
          }
          final BigDecimal _tmpAnInsuranceCover;
          _tmpAnInsuranceCover = __roomDataTypeConverters.fromLong(_tmp_1);
          _tmpTreatmentHeadRoom.setAnInsuranceCover(_tmpAnInsuranceCover);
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
          final BigDecimal _tmpAnValue;
          _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_2);
          _tmpTreatmentHeadRoom.setAnValue(_tmpAnValue);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnRebate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnRebate);
          }
          final BigDecimal _tmpAnRebate;
          _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_3);
          _tmpTreatmentHeadRoom.setAnRebate(_tmpAnRebate);
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
          }
          final BigDecimal _tmpAnVatBase;
          _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_4);
          _tmpTreatmentHeadRoom.setAnVatBase(_tmpAnVatBase);
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnVat)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfAnVat);
          }
          final BigDecimal _tmpAnVat;
          _tmpAnVat = __roomDataTypeConverters.fromLong(_tmp_5);
          _tmpTreatmentHeadRoom.setAnVat(_tmpAnVat);
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          final BigDecimal _tmpAnForPay;
          _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_6);
          _tmpTreatmentHeadRoom.setAnForPay(_tmpAnForPay);
          // This flag is read as a primitive without a null check. A NULL reads as 0 and so
          // becomes false, and any non-zero value such as 2 or -1 becomes true.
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
          // The head rounding value is an Integer, while the item rounding value below goes
          // through the long-to-BigDecimal converter like the other amounts.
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
          final BigDecimal _tmpAnRoundItem;
          _tmpAnRoundItem = __roomDataTypeConverters.fromLong(_tmp_8);
          _tmpTreatmentHeadRoom.setAnRoundItem(_tmpAnRoundItem);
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
          // This flag keeps three states: NULL stays null, 0 becomes false, and any other value
          // becomes true, for example 2 gives true.
          final Boolean _tmpAbIsPayerPrsn3;
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3);
          }
          _tmpAbIsPayerPrsn3 = _tmp_9 == null ? null : _tmp_9 != 0;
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
          // As with the earlier flag, a NULL here cannot be told apart from 0, and both give
          // false.
          final boolean _tmpAbIsStorno;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfAbIsStorno);
          _tmpAbIsStorno = _tmp_10 != 0;
          _tmpTreatmentHeadRoom.setAbIsStorno(_tmpAbIsStorno);
        }  else  {
          _tmpTreatmentHeadRoom = null;
        }
        // The key is read again from the first row to pick its list from the map.
        ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection_1;
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
        }
        if (_tmpKey_1 != null) {
          _tmpAnimalsCollection_1 = _collectionAnimals.get(_tmpKey_1);
        } else {
          _tmpAnimalsCollection_1 = null;
        }
        // A null key, or a key with no entry, gets a fresh empty list, so the animals list on the
        // result is never null.
        if (_tmpAnimalsCollection_1 == null) {
          _tmpAnimalsCollection_1 = new ArrayList<TreatmentAnimalWrapper>();
        }
        // The wrapper is created whenever a row exists, even when the head itself is null because
        // every column was null.
        _result = new TreatmentWrapper();
        _result.setTreatmentHeadRoom(_tmpTreatmentHeadRoom);
        _result.setAnimals(_tmpAnimalsCollection_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TreatmentWrapper getByAcKey(final String acKey) {
    // Comparing with "=" never matches a bound NULL in SQL, so a null acKey finds no row and the
    // method returns null.
    final String _sql = "SELECT * FROM tVt_TreatmentHead WHERE acKey=?";
    // The statement comes from a shared pool and must be released exactly once. The finally block
    // at the end does that after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    // Fails fast when called inside a suspending transaction, since this blocking query would not
    // join it.
    __db.assertNotSuspendingTransaction();
    // The cursor is closed in the finally block on every path, including when a column lookup
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Column indexes are resolved once by name. A missing column throws here, before any row is
      // read.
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

      // First pass: gather every distinct non-null acKey so the animals for all of them can be
      // loaded in one batch before any wrapper is built.
      final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAnimals;
      _collectionAnimals = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
      while(_cursor.moveToNext()) {
        // Rows with a null acKey get no map entry. Their wrapper later receives a fresh empty list
        // instead.
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          // Duplicate keys share one list, so each key is fetched once.
          ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection = _collectionAnimals.get(_tmpKey);
          if (_tmpAnimalsCollection == null) {
            _tmpAnimalsCollection = new ArrayList<TreatmentAnimalWrapper>();
            _collectionAnimals.put(_tmpKey, _tmpAnimalsCollection);
          }
        }
      }
      // Rewinds to before the first row after the key pass has consumed the cursor.
      _cursor.moveToPosition(-1);
      // Fills each list in _collectionAnimals in place. It must run before the rows are read
      // below, because those rows take their lists from this map.
      __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_collectionAnimals);
      final TreatmentWrapper _result;
      // Only the first matching row becomes the result; any further rows are read only by the key
      // pass above. No rows at all gives null rather than an empty wrapper.
      if (_cursor.moveToFirst()) {
        final TreatmentHeadRoom _tmpTreatmentHeadRoom;
        // A row whose columns are all null yields a null head. A TreatmentWrapper is still
        // returned, carrying that null head and an empty animal list.
        if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno))) {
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
          // adDate is stored as text. A null column is still passed through the converter, so
          // whatever it returns for null becomes the date.
          if (_cursor.isNull(_cursorIndexOfAdDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdDate);
          }
          final LocalDateTime _tmpAdDate;
          _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
          _tmpTreatmentHeadRoom.setAdDate(_tmpAdDate);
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
          // anDeptID is read as text, not as a number.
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
          // Amount columns are stored as integers and turned into BigDecimal by fromLong. A null
          // column is handed to the converter as a null Long.
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnInsuranceCover)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnInsuranceCover);
          }
          final BigDecimal _tmpAnInsuranceCover;
          _tmpAnInsuranceCover = __roomDataTypeConverters.fromLong(_tmp_1);
          _tmpTreatmentHeadRoom.setAnInsuranceCover(_tmpAnInsuranceCover);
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
          final BigDecimal _tmpAnValue;
          _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_2);
          _tmpTreatmentHeadRoom.setAnValue(_tmpAnValue);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnRebate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnRebate);
          }
          final BigDecimal _tmpAnRebate;
          _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_3);
          _tmpTreatmentHeadRoom.setAnRebate(_tmpAnRebate);
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
          }
          final BigDecimal _tmpAnVatBase;
          _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_4);
          _tmpTreatmentHeadRoom.setAnVatBase(_tmpAnVatBase);
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnVat)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfAnVat);
          }
          final BigDecimal _tmpAnVat;
          _tmpAnVat = __roomDataTypeConverters.fromLong(_tmp_5);
          _tmpTreatmentHeadRoom.setAnVat(_tmpAnVat);
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          final BigDecimal _tmpAnForPay;
          _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_6);
          _tmpTreatmentHeadRoom.setAnForPay(_tmpAnForPay);
          // No null check here: this column is read as a plain int, and any nonzero value means
          // true.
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
          // anRoundItem goes through the BigDecimal converter, unlike anRoundHead, which stays an
          // Integer.
          final Long _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getLong(_cursorIndexOfAnRoundItem);
          }
          final BigDecimal _tmpAnRoundItem;
          _tmpAnRoundItem = __roomDataTypeConverters.fromLong(_tmp_8);
          _tmpTreatmentHeadRoom.setAnRoundItem(_tmpAnRoundItem);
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
          // Three states: a null column gives a null Boolean, 0 gives false, and any other value
          // gives true.
          final Boolean _tmpAbIsPayerPrsn3;
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3);
          }
          _tmpAbIsPayerPrsn3 = _tmp_9 == null ? null : _tmp_9 != 0;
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
          // Read without a null check like sentToPantheon, so only a nonzero value marks the head
          // as storno.
          final boolean _tmpAbIsStorno;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfAbIsStorno);
          _tmpAbIsStorno = _tmp_10 != 0;
          _tmpTreatmentHeadRoom.setAbIsStorno(_tmpAbIsStorno);
        }  else  {
          _tmpTreatmentHeadRoom = null;
        }
        // The animal list handed to the wrapper is never null. It is the fetched list, or an empty
        // one when the key is null or absent from the map.
        ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpAnimalsCollection_1 = _collectionAnimals.get(_tmpKey_1);
        }
        if (_tmpAnimalsCollection_1 == null) {
          _tmpAnimalsCollection_1 = new ArrayList<TreatmentAnimalWrapper>();
        }
        _result = new TreatmentWrapper();
        _result.setTreatmentHeadRoom(_tmpTreatmentHeadRoom);
        _result.setAnimals(_tmpAnimalsCollection_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, so the statement is not
      // reused while the cursor is still open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observers get a fresh TreatmentWrapper, or null, each time one of the listed tables changes.
   */
  @SuppressWarnings("unchecked")
  @Override
  public LiveData<TreatmentWrapper> getAllLiveData() {
    // With no ORDER BY, SQLite decides which row LIMIT 1 returns when the table holds several
    // heads.
    final String _sql = "SELECT * FROM tVt_TreatmentHead LIMIT 1";
    // The query has no bind arguments, so the statement is acquired with a count of zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to these tables re-runs the query. Child tables are listed because the wrapper
    // carries the animals relation, so a new relation needs its table added here or observers will
    // miss its changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_TreatmentAnimalState",
            "tVT_TreatmentAnimalElrivio",
            "tVT_TreatmentAnimalRptElrivio",
            "tVT_TreatmentAnimalVaccination",
            "tVT_TreatmentWelneTroSerialno",
            "tVt_TreatmentWelneTro",
            "tVt_TreatmentInsurance",
            "tVT_TreatmentAnimalParasitExam",
            "tVT_TreatmentAnimal",
            "tVt_TreatmentHead"}, false, new Callable<TreatmentWrapper>() {
      // Runs on every invalidation and builds the result from scratch each time.
      @Override
      public TreatmentWrapper call() throws Exception {
        // The cursor is closed in the finally block whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Each lookup throws if the column is absent, so a schema that no longer matches fails
          // here instead of reading the wrong column.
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
          // Distinct head keys are gathered first so the animals for every row are loaded in one
          // batched fetch rather than once per row.
          final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAnimalWrapper = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
          // Rows with a null acKey add nothing because no animal can be matched to them. Repeated
          // keys are added only once.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            if (_tmpKey != null) {
              if (!_collectionAnimalWrapper.containsKey(_tmpKey)) {
                _collectionAnimalWrapper.put(_tmpKey, new ArrayList<TreatmentAnimalWrapper>());
              }
            }
          }
          // Rewinds to before the first row so the cursor can be read again after the key pass.
          _cursor.moveToPosition(-1);
          // Fills each list in the map in place, keyed by the head's acKey.
          __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_collectionAnimalWrapper);
          final TreatmentWrapper _result;
          // An empty table makes the result null, so observers must handle null.
          if(_cursor.moveToFirst()) {
            final TreatmentHeadRoom _tmpTreatmentHeadRoom;
            // A row whose columns are all null yields a null head instead of an empty object. A
            // single non-null column is enough to build one.
            if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno)) ) {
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
              // The date is read as text and handed to the converter even when it is null, so the
              // converter decides what a missing date becomes.
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAdDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAdDate);
              }
              final LocalDateTime _tmpAdDate;
              _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
              _tmpTreatmentHeadRoom.setAdDate(_tmpAdDate);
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
              // Money-like columns are stored as integers and turned into BigDecimal by the
              // converter. A null column passes through to the converter as null.
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAnInsuranceCover)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfAnInsuranceCover);
              }
              final BigDecimal _tmpAnInsuranceCover;
              _tmpAnInsuranceCover = __roomDataTypeConverters.fromLong(_tmp_1);
              _tmpTreatmentHeadRoom.setAnInsuranceCover(_tmpAnInsuranceCover);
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
              final BigDecimal _tmpAnValue;
              _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_2);
              _tmpTreatmentHeadRoom.setAnValue(_tmpAnValue);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAnRebate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfAnRebate);
              }
              final BigDecimal _tmpAnRebate;
              _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_3);
              _tmpTreatmentHeadRoom.setAnRebate(_tmpAnRebate);
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
              }
              final BigDecimal _tmpAnVatBase;
              _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_4);
              _tmpTreatmentHeadRoom.setAnVatBase(_tmpAnVatBase);
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfAnVat)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfAnVat);
              }
              final BigDecimal _tmpAnVat;
              _tmpAnVat = __roomDataTypeConverters.fromLong(_tmp_5);
              _tmpTreatmentHeadRoom.setAnVat(_tmpAnVat);
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
              }
              final BigDecimal _tmpAnForPay;
              _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_6);
              _tmpTreatmentHeadRoom.setAnForPay(_tmpAnForPay);
              // This field is a primitive boolean, so the column is read without a null check.
              final boolean _tmpSentToPantheon;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfSentToPantheon);
              // Any non-zero value counts as true. For example, 1 or 2 gives true and 0 gives
              // false.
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
              // anRoundItem goes through the same integer-to-BigDecimal conversion as the amounts,
              // while anRoundHead stays a plain Integer.
              final Long _tmp_8;
              if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfAnRoundItem);
              }
              final BigDecimal _tmpAnRoundItem;
              _tmpAnRoundItem = __roomDataTypeConverters.fromLong(_tmp_8);
              _tmpTreatmentHeadRoom.setAnRoundItem(_tmpAnRoundItem);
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
              // This flag is a nullable Boolean, so a null column stays null and can be told apart
              // from false.
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3);
              }
              final Boolean _tmpAbIsPayerPrsn3;
              // A stored 0 gives false and any other stored number gives true.
              if(_tmp_9 == null) {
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
              // Like sentToPantheon, this is read straight into a primitive with no null check.
              final boolean _tmpAbIsStorno;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfAbIsStorno);
              _tmpAbIsStorno = _tmp_10 != 0;
              _tmpTreatmentHeadRoom.setAbIsStorno(_tmpAbIsStorno);
            }  else  {
              _tmpTreatmentHeadRoom = null;
            }
            // The key is read again from the current row to pick this head's list out of the map
            // filled above.
            ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection;
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
            }
            if (_tmpKey_1 != null) {
              _tmpAnimalsCollection = _collectionAnimalWrapper.get(_tmpKey_1);
            } else {
              _tmpAnimalsCollection = null;
            }
            // The animals list is never null. A null key, or a key with no entry, falls back to a
            // new empty list.
            if (_tmpAnimalsCollection == null) {
              _tmpAnimalsCollection = new ArrayList<TreatmentAnimalWrapper>();
            }
            // A wrapper is created for any existing row, even when its head is null.
            _result = new TreatmentWrapper();
            _result.setTreatmentHeadRoom(_tmpTreatmentHeadRoom);
            _result.setAnimals(_tmpAnimalsCollection);
          }  else  {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused across every re-run of the query, so it is released only when this
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<TreatmentWrapper>> getConsolidatedLiveData(String subject) {
    // Returns heads of the given subject that have no entry in
    // tVt_LnkTreatmentWelneTroMoveItem yet, a positive anValue and a date within the last 380
    // days, newest first. CURRENT_TIMESTAMP is UTC. adDate is compared as text against datetime()
    // output, so stored dates must sort as text the same way.
    final String _sql = "SELECT * FROM tVt_TreatmentHead h\nWHERE h.acKey NOT IN (SELECT acKey FROM tVt_LnkTreatmentWelneTroMoveItem )\nand acSubject = ? \nand h.anValue > 0\nand h.adDate >= datetime(CURRENT_TIMESTAMP, '-380 days') \nORDER BY h.adDate  DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null subject is bound as NULL. "acSubject = NULL" is never true in SQL, so a null subject
    // yields an empty list.
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    // Any write to one of these tables re-runs the query and emits a new list. The animal tables
    // are listed because the animal lists are loaded from them too. A table added to the relation
    // must be added here, or the LiveData will not refresh when it changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_TreatmentAnimalState","tVT_TreatmentAnimalElrivio","tVT_TreatmentAnimalRptElrivio","tVT_TreatmentAnimalVaccination","tVT_TreatmentWelneTroSerialno","tVt_TreatmentWelneTro","tVt_TreatmentInsurance","tVT_TreatmentAnimalParasitExam","tVT_TreatmentAnimal","tVt_TreatmentHead","tVt_LnkTreatmentWelneTroMoveItem"}, false, new Callable<List<TreatmentWrapper>>() {
      @Override
      public List<TreatmentWrapper> call() throws Exception {
        // The cursor is closed in the finally below. The same cursor is walked twice: once for
        // keys, once for rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Each lookup throws if the column is absent. SELECT * must keep returning every column
          // TreatmentHeadRoom maps.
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
          // Maps each head acKey to its animal list. The map is filled before any wrapper is
          // built, so all animals can be requested for every key in one call.
          final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAnimals = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
          // First pass collects only the keys. Rows with a NULL acKey get no entry. A duplicate
          // acKey reuses the first list, so those rows later share one list instance.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (! _cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
              ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection = _collectionAnimals.get(_tmpKey);
              if (_tmpAnimalsCollection == null) {
                _tmpAnimalsCollection = new ArrayList<TreatmentAnimalWrapper>();
                _collectionAnimals.put(_tmpKey, _tmpAnimalsCollection);
              }
            }
          }
          // Rewinds to before the first row, so the next moveToNext starts the second pass at row
          // 0.
          _cursor.moveToPosition(-1);
          // Handed the complete key map once, before any row is built.
          __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_collectionAnimals);
          // Sized to the row count, because every row yields exactly one wrapper.
          final List<TreatmentWrapper> _result = new ArrayList<TreatmentWrapper>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TreatmentHeadRoom _tmpTreatmentHeadRoom;
            // The head is null only when every mapped column is NULL. A single non-null column is
            // enough to build the object.
            if (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno)) {
              _tmpTreatmentHeadRoom = null;
            } else {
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
              final LocalDateTime _tmpAdDate;
              // The raw text, or null, goes to the converter. Date parsing rules live there, not
              // here.
              _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
              _tmpTreatmentHeadRoom.setAdDate(_tmpAdDate);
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
              final BigDecimal _tmpAnInsuranceCover;
              // Money and quantity columns are stored as longs. The converter decides the
              // BigDecimal scale, and a null long is passed straight to it.
              _tmpAnInsuranceCover = __roomDataTypeConverters.fromLong(_tmp_1);
              _tmpTreatmentHeadRoom.setAnInsuranceCover(_tmpAnInsuranceCover);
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
              final BigDecimal _tmpAnValue;
              _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_2);
              _tmpTreatmentHeadRoom.setAnValue(_tmpAnValue);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAnRebate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfAnRebate);
              }
              final BigDecimal _tmpAnRebate;
              _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_3);
              _tmpTreatmentHeadRoom.setAnRebate(_tmpAnRebate);
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
              }
              final BigDecimal _tmpAnVatBase;
              _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_4);
              _tmpTreatmentHeadRoom.setAnVatBase(_tmpAnVatBase);
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfAnVat)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfAnVat);
              }
              final BigDecimal _tmpAnVat;
              _tmpAnVat = __roomDataTypeConverters.fromLong(_tmp_5);
              _tmpTreatmentHeadRoom.setAnVat(_tmpAnVat);
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
              }
              final BigDecimal _tmpAnForPay;
              _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_6);
              _tmpTreatmentHeadRoom.setAnForPay(_tmpAnForPay);
              final boolean _tmpSentToPantheon;
              final int _tmp_7;
              // sentToPantheon maps to a primitive boolean and has no null check. Any nonzero
              // stored value reads as true.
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
              final BigDecimal _tmpAnRoundItem;
              _tmpAnRoundItem = __roomDataTypeConverters.fromLong(_tmp_8);
              _tmpTreatmentHeadRoom.setAnRoundItem(_tmpAnRoundItem);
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
              // This flag is three-state: NULL stays null, 0 is false, and any other value is
              // true.
              _tmpAbIsPayerPrsn3 = _tmp_9 == null ? null : _tmp_9 != 0;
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
              // Like sentToPantheon, abIsStorno maps to a primitive boolean. Nonzero means true.
              _tmp_10 = _cursor.getInt(_cursorIndexOfAbIsStorno);
              _tmpAbIsStorno = _tmp_10 != 0;
              _tmpTreatmentHeadRoom.setAbIsStorno(_tmpAbIsStorno);
            }
            // The head's animals are looked up again by acKey. A NULL key, or a key with no entry,
            // gets a fresh empty list, so getAnimals() never returns null.
            ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection_1 = null;
            final String _tmpKey_1;
            if (! _cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
              _tmpAnimalsCollection_1 = _collectionAnimals.get(_tmpKey_1);
            }
            if (_tmpAnimalsCollection_1 == null) {
              _tmpAnimalsCollection_1 = new ArrayList<TreatmentAnimalWrapper>();
            }
            final TreatmentWrapper _item;
            _item = new TreatmentWrapper();
            _item.setTreatmentHeadRoom(_tmpTreatmentHeadRoom);
            _item.setAnimals(_tmpAnimalsCollection_1);
            _result.add(_item);
          }
          // An empty table or no matching rows gives an empty list, not null.
          return _result;
        } finally {
          // Closing here ensures each run of the callable releases its cursor, even if a column
          // lookup or converter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is reused on every refresh, so it is released only when this
        // callable is finalized, not after each query.
        _statement.release();
      }
    });
  }

  // Returns one wrapper per row of tVt_TreatmentHead, in cursor order. Each wrapper gets the
  // animals whose relation matches the row's acKey. An empty table gives an empty list, never
  // null.
  @Override
  public List<TreatmentWrapper> getConsolidatedDataTemp() {
    final String _sql = "SELECT * FROM tVt_TreatmentHead";
    // The query has no bind arguments, hence zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast if called inside a suspending transaction, where this blocking read is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    // The cursor is walked twice below: once to collect keys and once to build results. It
    // therefore has to be rewound to before the first row between the passes.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Each lookup throws if the column is absent, so renaming or dropping a column in the table
      // fails here, before any row is read.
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
      // First pass: collect the distinct non-null acKey values so the related animals can be
      // loaded in one batch rather than one query per row. Rows sharing an acKey map to a single
      // list instance.
      final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAnimals = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
      while (_cursor.moveToNext()) {
        // A row with a null acKey contributes no key. Its wrapper later gets a fresh empty list.
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _key = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection = _collectionAnimals.get(_key);
          if (_tmpAnimalsCollection == null) {
            _tmpAnimalsCollection = new ArrayList<TreatmentAnimalWrapper>();
            _collectionAnimals.put(_key, _tmpAnimalsCollection);
          }
        }
      }
      // Rewind to before the first row so the second moveToNext loop starts again at row one.
      // Without this the result loop would see no rows.
      _cursor.moveToPosition(-1);
      // Fills the lists already in the map in place. It must run before the second pass, because
      // wrappers take these same list objects and would otherwise stay empty.
      __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_collectionAnimals);
      // Sized from the row count, since exactly one wrapper is added per row.
      final List<TreatmentWrapper> _result = new ArrayList<TreatmentWrapper>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TreatmentHeadRoom _item;
        // The head entity is built only if at least one of its columns is non-null. A row that is
        // entirely NULL yields a null head but still produces a wrapper.
        if (! _cursor.isNull(_cursorIndexOfAnQId) || ! _cursor.isNull(_cursorIndexOfAcKey) || ! _cursor.isNull(_cursorIndexOfAcSubject) || ! _cursor.isNull(_cursorIndexOfAnUserSupervising) || ! _cursor.isNull(_cursorIndexOfAdDate) || ! _cursor.isNull(_cursorIndexOfAcDocType) || ! _cursor.isNull(_cursorIndexOfAcPantheonSync) || ! _cursor.isNull(_cursorIndexOfAnDeptID) || ! _cursor.isNull(_cursorIndexOfAcWarehouse) || ! _cursor.isNull(_cursorIndexOfAnInsuranceCover) || ! _cursor.isNull(_cursorIndexOfAnUserResp) || ! _cursor.isNull(_cursorIndexOfAnTreatmentType) || ! _cursor.isNull(_cursorIndexOfAcNote) || ! _cursor.isNull(_cursorIndexOfAnValue) || ! _cursor.isNull(_cursorIndexOfAnRebate) || ! _cursor.isNull(_cursorIndexOfAnVatBase) || ! _cursor.isNull(_cursorIndexOfAnVat) || ! _cursor.isNull(_cursorIndexOfAnForPay) || ! _cursor.isNull(_cursorIndexOfSentToPantheon) || ! _cursor.isNull(_cursorIndexOfAcMoveKey) || ! _cursor.isNull(_cursorIndexOfAcMoveDocType) || ! _cursor.isNull(_cursorIndexOfAnRoundHead) || ! _cursor.isNull(_cursorIndexOfAnRoundItem) || ! _cursor.isNull(_cursorIndexOfAcUserRespName) || ! _cursor.isNull(_cursorIndexOfAcSignature) || ! _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) || ! _cursor.isNull(_cursorIndexOfAcPrsn3) || ! _cursor.isNull(_cursorIndexOfAcCostDrv) || ! _cursor.isNull(_cursorIndexOfAcDepartment) || ! _cursor.isNull(_cursorIndexOfAbIsStorno)) {
          _item = new TreatmentHeadRoom();
          final Long _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
          }
          _item.setAnQId(_tmpAnQId);
          final String _tmpAcKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey = null;
          } else {
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          _item.setAcKey(_tmpAcKey);
          final String _tmpAcSubject;
          if (_cursor.isNull(_cursorIndexOfAcSubject)) {
            _tmpAcSubject = null;
          } else {
            _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
          }
          _item.setAcSubject(_tmpAcSubject);
          final Integer _tmpAnUserSupervising;
          if (_cursor.isNull(_cursorIndexOfAnUserSupervising)) {
            _tmpAnUserSupervising = null;
          } else {
            _tmpAnUserSupervising = _cursor.getInt(_cursorIndexOfAnUserSupervising);
          }
          _item.setAnUserSupervising(_tmpAnUserSupervising);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdDate);
          }
          final LocalDateTime _tmpAdDate;
          // A NULL adDate reaches the converter as null. What the entity receives in that case is
          // decided by the converter.
          _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
          _item.setAdDate(_tmpAdDate);
          final String _tmpAcDocType;
          if (_cursor.isNull(_cursorIndexOfAcDocType)) {
            _tmpAcDocType = null;
          } else {
            _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
          }
          _item.setAcDocType(_tmpAcDocType);
          final String _tmpAcPantheonSync;
          if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
            _tmpAcPantheonSync = null;
          } else {
            _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
          }
          _item.setAcPantheonSync(_tmpAcPantheonSync);
          final String _tmpAnDeptID;
          if (_cursor.isNull(_cursorIndexOfAnDeptID)) {
            _tmpAnDeptID = null;
          } else {
            _tmpAnDeptID = _cursor.getString(_cursorIndexOfAnDeptID);
          }
          _item.setAnDeptID(_tmpAnDeptID);
          final String _tmpAcWarehouse;
          if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
            _tmpAcWarehouse = null;
          } else {
            _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
          }
          _item.setAcWarehouse(_tmpAcWarehouse);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnInsuranceCover)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnInsuranceCover);
          }
          final BigDecimal _tmpAnInsuranceCover;
          // Money-like fields are stored as integers and turned into BigDecimal by the shared
          // converter. A NULL column is passed through to the converter as null.
          _tmpAnInsuranceCover = __roomDataTypeConverters.fromLong(_tmp_1);
          _item.setAnInsuranceCover(_tmpAnInsuranceCover);
          final Integer _tmpAnUserResp;
          if (_cursor.isNull(_cursorIndexOfAnUserResp)) {
            _tmpAnUserResp = null;
          } else {
            _tmpAnUserResp = _cursor.getInt(_cursorIndexOfAnUserResp);
          }
          _item.setAnUserResp(_tmpAnUserResp);
          final Integer _tmpAnTreatmentType;
          if (_cursor.isNull(_cursorIndexOfAnTreatmentType)) {
            _tmpAnTreatmentType = null;
          } else {
            _tmpAnTreatmentType = _cursor.getInt(_cursorIndexOfAnTreatmentType);
          }
          _item.setAnTreatmentType(_tmpAnTreatmentType);
          final String _tmpAcNote;
          if (_cursor.isNull(_cursorIndexOfAcNote)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
          }
          _item.setAcNote(_tmpAcNote);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnValue)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnValue);
          }
          final BigDecimal _tmpAnValue;
          _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_2);
          _item.setAnValue(_tmpAnValue);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnRebate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnRebate);
          }
          final BigDecimal _tmpAnRebate;
          _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_3);
          _item.setAnRebate(_tmpAnRebate);
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
          }
          final BigDecimal _tmpAnVatBase;
          _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_4);
          _item.setAnVatBase(_tmpAnVatBase);
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnVat)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfAnVat);
          }
          final BigDecimal _tmpAnVat;
          _tmpAnVat = __roomDataTypeConverters.fromLong(_tmp_5);
          _item.setAnVat(_tmpAnVat);
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          final BigDecimal _tmpAnForPay;
          _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_6);
          _item.setAnForPay(_tmpAnForPay);
          final boolean _tmpSentToPantheon;
          final int _tmp_7;
          // Read without a NULL check into a primitive boolean. Any nonzero stored value becomes
          // true, zero becomes false.
          _tmp_7 = _cursor.getInt(_cursorIndexOfSentToPantheon);
          _tmpSentToPantheon = _tmp_7 != 0;
          _item.setSentToPantheon(_tmpSentToPantheon);
          final String _tmpAcMoveKey;
          if (_cursor.isNull(_cursorIndexOfAcMoveKey)) {
            _tmpAcMoveKey = null;
          } else {
            _tmpAcMoveKey = _cursor.getString(_cursorIndexOfAcMoveKey);
          }
          _item.setAcMoveKey(_tmpAcMoveKey);
          final String _tmpAcMoveDocType;
          if (_cursor.isNull(_cursorIndexOfAcMoveDocType)) {
            _tmpAcMoveDocType = null;
          } else {
            _tmpAcMoveDocType = _cursor.getString(_cursorIndexOfAcMoveDocType);
          }
          _item.setAcMoveDocType(_tmpAcMoveDocType);
          final Integer _tmpAnRoundHead;
          if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
            _tmpAnRoundHead = null;
          } else {
            _tmpAnRoundHead = _cursor.getInt(_cursorIndexOfAnRoundHead);
          }
          _item.setAnRoundHead(_tmpAnRoundHead);
          final Long _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getLong(_cursorIndexOfAnRoundItem);
          }
          final BigDecimal _tmpAnRoundItem;
          _tmpAnRoundItem = __roomDataTypeConverters.fromLong(_tmp_8);
          _item.setAnRoundItem(_tmpAnRoundItem);
          final String _tmpAcUserRespName;
          if (_cursor.isNull(_cursorIndexOfAcUserRespName)) {
            _tmpAcUserRespName = null;
          } else {
            _tmpAcUserRespName = _cursor.getString(_cursorIndexOfAcUserRespName);
          }
          _item.setAcUserRespName(_tmpAcUserRespName);
          final String _tmpAcSignature;
          if (_cursor.isNull(_cursorIndexOfAcSignature)) {
            _tmpAcSignature = null;
          } else {
            _tmpAcSignature = _cursor.getString(_cursorIndexOfAcSignature);
          }
          _item.setAcSignature(_tmpAcSignature);
          final Boolean _tmpAbIsPayerPrsn3;
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3);
          }
          // Kept as a nullable Boolean, so a NULL column stays null rather than collapsing to
          // false. Any nonzero value is true.
          _tmpAbIsPayerPrsn3 = _tmp_9 == null ? null : _tmp_9 != 0;
          _item.setAbIsPayerPrsn3(_tmpAbIsPayerPrsn3);
          final String _tmpAcPrsn3;
          if (_cursor.isNull(_cursorIndexOfAcPrsn3)) {
            _tmpAcPrsn3 = null;
          } else {
            _tmpAcPrsn3 = _cursor.getString(_cursorIndexOfAcPrsn3);
          }
          _item.setAcPrsn3(_tmpAcPrsn3);
          final String _tmpAcCostDrv;
          if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
            _tmpAcCostDrv = null;
          } else {
            _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
          }
          _item.setAcCostDrv(_tmpAcCostDrv);
          final String _tmpAcDepartment;
          if (_cursor.isNull(_cursorIndexOfAcDepartment)) {
            _tmpAcDepartment = null;
          } else {
            _tmpAcDepartment = _cursor.getString(_cursorIndexOfAcDepartment);
          }
          _item.setAcDepartment(_tmpAcDepartment);
          final boolean _tmpAbIsStorno;
          final int _tmp_10;
          // Like sentToPantheon, this is a primitive boolean with no NULL branch. Only zero reads
          // as false.
          _tmp_10 = _cursor.getInt(_cursorIndexOfAbIsStorno);
          _tmpAbIsStorno = _tmp_10 != 0;
          _item.setAbIsStorno(_tmpAbIsStorno);
        } else {
          _item = null;
        }
        // Looked up again from the row's acKey. A null key or a key missing from the map leaves
        // this null, which is replaced with an empty list below.
        ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          _tmpAnimalsCollection_1 = _collectionAnimals.get(_tmpKey);
        }
        // A wrapper is added even when the head is null, so the result size always equals the row
        // count.
        final TreatmentWrapper _item_1 = new TreatmentWrapper();
        _item_1.setTreatmentHeadRoom(_item);
        // The animals list is never null on the wrapper. Heads with the same acKey share one list
        // object, so mutating it through one wrapper affects the others.
        _item_1.setAnimals(_tmpAnimalsCollection_1 == null ? new ArrayList<TreatmentAnimalWrapper>() : _tmpAnimalsCollection_1);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Runs on success and on any exception. The cursor is closed and the query object is
      // released back to Room's pool so it can be reused.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TreatmentWrapper> getConsolidatedData(String subject) {
    // Only heads whose acKey does not appear in tVt_LnkTreatmentWelneTroMoveItem are
    // returned, and only those with a positive anValue for the given subject, newest first. If
    // that link table holds any NULL acKey, NOT IN yields NULL for every row, and the result is
    // empty.
    final String _sql = "SELECT * FROM tVt_TreatmentHead h\n"
            + "WHERE h.acKey NOT IN (SELECT acKey FROM tVt_LnkTreatmentWelneTroMoveItem )\n"
            + "and acSubject = ? \n"
            + "and h.anValue > 0\n"
            + "and h.adDate >= datetime(CURRENT_TIMESTAMP, \'-380 days\') \n"
            + "ORDER BY h.adDate  DESC ";
    // The pooled statement is sized for exactly one bind argument and must be released in the
    // finally block so it returns to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null subject is bound as SQL NULL, and "acSubject = NULL" is never true, so the method
    // then returns an empty list rather than failing.
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    // Fails fast if called inside a suspending Room transaction, where this blocking read could
    // wait on itself.
    __db.assertNotSuspendingTransaction();
    // Passing true lets Room copy a large result into memory, so the cursor can be walked twice
    // and rewound safely.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // SELECT * must still supply every column named here; a renamed or dropped column throws
      // IllegalArgumentException at this point.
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
      // First pass: collect each distinct non-null acKey once. Rows with the same key share one
      // list, and rows with a null key get no entry.
      final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAnimals = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection = _collectionAnimals.get(_tmpKey);
          if (_tmpAnimalsCollection == null) {
            _tmpAnimalsCollection = new ArrayList<TreatmentAnimalWrapper>();
            _collectionAnimals.put(_tmpKey, _tmpAnimalsCollection);
          }
        }
      }
      // Rewinds to before the first row so the second loop's moveToNext starts again at row 0.
      // Without it the second pass would see no rows.
      _cursor.moveToPosition(-1);
      // This must run after the key pass and before the second pass, because the second pass reads
      // the animal lists from this same map.
      __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_collectionAnimals);
      // Sized to the row count because every row, even an all-null one, adds exactly one wrapper.
      final List<TreatmentWrapper> _result = new ArrayList<TreatmentWrapper>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TreatmentWrapper _item;
        final TreatmentHeadRoom _tmpEntity;
        // The head is left null only when every column is null. A row with any non-null column
        // produces an entity, with its null columns kept as null fields.
        if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno))) {
          _tmpEntity = new TreatmentHeadRoom();
          final Long _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
          }
          _tmpEntity.setAnQId(_tmpAnQId);
          final String _tmpAcKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey = null;
          } else {
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          _tmpEntity.setAcKey(_tmpAcKey);
          final String _tmpAcSubject;
          if (_cursor.isNull(_cursorIndexOfAcSubject)) {
            _tmpAcSubject = null;
          } else {
            _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
          }
          _tmpEntity.setAcSubject(_tmpAcSubject);
          final Integer _tmpAnUserSupervising;
          if (_cursor.isNull(_cursorIndexOfAnUserSupervising)) {
            _tmpAnUserSupervising = null;
          } else {
            _tmpAnUserSupervising = _cursor.getInt(_cursorIndexOfAnUserSupervising);
          }
          _tmpEntity.setAnUserSupervising(_tmpAnUserSupervising);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdDate);
          }
          final LocalDateTime _tmpAdDate;
          // The converter receives null unchanged when adDate is NULL, so its handling of null
          // decides the field's value.
          _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
          _tmpEntity.setAdDate(_tmpAdDate);
          final String _tmpAcDocType;
          if (_cursor.isNull(_cursorIndexOfAcDocType)) {
            _tmpAcDocType = null;
          } else {
            _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
          }
          _tmpEntity.setAcDocType(_tmpAcDocType);
          final String _tmpAcPantheonSync;
          if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
            _tmpAcPantheonSync = null;
          } else {
            _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
          }
          _tmpEntity.setAcPantheonSync(_tmpAcPantheonSync);
          final String _tmpAnDeptID;
          if (_cursor.isNull(_cursorIndexOfAnDeptID)) {
            _tmpAnDeptID = null;
          } else {
            _tmpAnDeptID = _cursor.getString(_cursorIndexOfAnDeptID);
          }
          _tmpEntity.setAnDeptID(_tmpAnDeptID);
          final String _tmpAcWarehouse;
          if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
            _tmpAcWarehouse = null;
          } else {
            _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
          }
          _tmpEntity.setAcWarehouse(_tmpAcWarehouse);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnInsuranceCover)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnInsuranceCover);
          }
          final BigDecimal _tmpAnInsuranceCover;
          // Amount columns are stored as INTEGER and read as long. The converter decides how that
          // long maps to a BigDecimal, so the "anValue > 0" filter above tests the stored long,
          // not the converted value.
          _tmpAnInsuranceCover = __roomDataTypeConverters.fromLong(_tmp_1);
          _tmpEntity.setAnInsuranceCover(_tmpAnInsuranceCover);
          final Integer _tmpAnUserResp;
          if (_cursor.isNull(_cursorIndexOfAnUserResp)) {
            _tmpAnUserResp = null;
          } else {
            _tmpAnUserResp = _cursor.getInt(_cursorIndexOfAnUserResp);
          }
          _tmpEntity.setAnUserResp(_tmpAnUserResp);
          final Integer _tmpAnTreatmentType;
          if (_cursor.isNull(_cursorIndexOfAnTreatmentType)) {
            _tmpAnTreatmentType = null;
          } else {
            _tmpAnTreatmentType = _cursor.getInt(_cursorIndexOfAnTreatmentType);
          }
          _tmpEntity.setAnTreatmentType(_tmpAnTreatmentType);
          final String _tmpAcNote;
          if (_cursor.isNull(_cursorIndexOfAcNote)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
          }
          _tmpEntity.setAcNote(_tmpAcNote);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnValue)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnValue);
          }
          final BigDecimal _tmpAnValue;
          _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_2);
          _tmpEntity.setAnValue(_tmpAnValue);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnRebate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnRebate);
          }
          final BigDecimal _tmpAnRebate;
          _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_3);
          _tmpEntity.setAnRebate(_tmpAnRebate);
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
          }
          final BigDecimal _tmpAnVatBase;
          _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_4);
          _tmpEntity.setAnVatBase(_tmpAnVatBase);
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnVat)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfAnVat);
          }
          final BigDecimal _tmpAnVat;
          _tmpAnVat = __roomDataTypeConverters.fromLong(_tmp_5);
          _tmpEntity.setAnVat(_tmpAnVat);
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          final BigDecimal _tmpAnForPay;
          _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_6);
          _tmpEntity.setAnForPay(_tmpAnForPay);
          // This is a primitive boolean with no null check, so the column is expected to be
          // non-null. Any nonzero value reads as true.
          final boolean _tmpSentToPantheon;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfSentToPantheon);
          _tmpSentToPantheon = _tmp_7 != 0;
          _tmpEntity.setSentToPantheon(_tmpSentToPantheon);
          final String _tmpAcMoveKey;
          if (_cursor.isNull(_cursorIndexOfAcMoveKey)) {
            _tmpAcMoveKey = null;
          } else {
            _tmpAcMoveKey = _cursor.getString(_cursorIndexOfAcMoveKey);
          }
          _tmpEntity.setAcMoveKey(_tmpAcMoveKey);
          final String _tmpAcMoveDocType;
          if (_cursor.isNull(_cursorIndexOfAcMoveDocType)) {
            _tmpAcMoveDocType = null;
          } else {
            _tmpAcMoveDocType = _cursor.getString(_cursorIndexOfAcMoveDocType);
          }
          _tmpEntity.setAcMoveDocType(_tmpAcMoveDocType);
          final Integer _tmpAnRoundHead;
          if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
            _tmpAnRoundHead = null;
          } else {
            _tmpAnRoundHead = _cursor.getInt(_cursorIndexOfAnRoundHead);
          }
          _tmpEntity.setAnRoundHead(_tmpAnRoundHead);
          final Long _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getLong(_cursorIndexOfAnRoundItem);
          }
          final BigDecimal _tmpAnRoundItem;
          _tmpAnRoundItem = __roomDataTypeConverters.fromLong(_tmp_8);
          _tmpEntity.setAnRoundItem(_tmpAnRoundItem);
          final String _tmpAcUserRespName;
          if (_cursor.isNull(_cursorIndexOfAcUserRespName)) {
            _tmpAcUserRespName = null;
          } else {
            _tmpAcUserRespName = _cursor.getString(_cursorIndexOfAcUserRespName);
          }
          _tmpEntity.setAcUserRespName(_tmpAcUserRespName);
          final String _tmpAcSignature;
          if (_cursor.isNull(_cursorIndexOfAcSignature)) {
            _tmpAcSignature = null;
          } else {
            _tmpAcSignature = _cursor.getString(_cursorIndexOfAcSignature);
          }
          _tmpEntity.setAcSignature(_tmpAcSignature);
          final Boolean _tmpAbIsPayerPrsn3;
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3);
          }
          // A nullable Boolean keeps three states: NULL stays null, 0 is false, and any other
          // value is true.
          if (_tmp_9 == null) {
            _tmpAbIsPayerPrsn3 = null;
          } else {
            _tmpAbIsPayerPrsn3 = _tmp_9 != 0;
          }
          _tmpEntity.setAbIsPayerPrsn3(_tmpAbIsPayerPrsn3);
          final String _tmpAcPrsn3;
          if (_cursor.isNull(_cursorIndexOfAcPrsn3)) {
            _tmpAcPrsn3 = null;
          } else {
            _tmpAcPrsn3 = _cursor.getString(_cursorIndexOfAcPrsn3);
          }
          _tmpEntity.setAcPrsn3(_tmpAcPrsn3);
          final String _tmpAcCostDrv;
          if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
            _tmpAcCostDrv = null;
          } else {
            _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
          }
          _tmpEntity.setAcCostDrv(_tmpAcCostDrv);
          final String _tmpAcDepartment;
          if (_cursor.isNull(_cursorIndexOfAcDepartment)) {
            _tmpAcDepartment = null;
          } else {
            _tmpAcDepartment = _cursor.getString(_cursorIndexOfAcDepartment);
          }
          _tmpEntity.setAcDepartment(_tmpAcDepartment);
          final boolean _tmpAbIsStorno;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfAbIsStorno);
          _tmpAbIsStorno = _tmp_10 != 0;
          _tmpEntity.setAbIsStorno(_tmpAbIsStorno);
        } else {
          _tmpEntity = null;
        }
        ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection_1;
        final String _tmpKey_1;
        // Rows with a null key, or a key with no map entry, get a fresh empty list, so animals is
        // never null. Rows sharing a key receive the same list instance.
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpAnimalsCollection_1 = _collectionAnimals.get(_tmpKey_1);
        } else {
          _tmpAnimalsCollection_1 = null;
        }
        if (_tmpAnimalsCollection_1 == null) {
          _tmpAnimalsCollection_1 = new ArrayList<TreatmentAnimalWrapper>();
        }
        _item = new TreatmentWrapper();
        _item.setTreatmentHeadRoom(_tmpEntity);
        _item.setAnimals(_tmpAnimalsCollection_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both close and release run even if mapping throws. The cursor is closed before its
      // statement is returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }

    @Override
    public List<TreatmentWrapper> getAllSentToPantheon() {
        final String _sql = "SELECT * FROM tVt_TreatmentHead WHERE sentToPantheon = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor is walked twice, once for keys and once for rows, so this passes true where
        // the single-value lookup below passes false.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
            // The first pass collects each distinct non-null acKey once, so the animals for all
            // heads are loaded in a single batch rather than one query per row. For example, five
            // heads sharing two keys give two map entries.
            final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAnimals = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfAcKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                }
                if (_tmpKey != null) {
                    if (!_collectionAnimals.containsKey(_tmpKey)) {
                        _collectionAnimals.put(_tmpKey, new ArrayList<TreatmentAnimalWrapper>());
                    }
                }
            }
            // This rewinds to before the first row, so the second moveToNext loop starts again at
            // row 0. Without it the second loop would see no rows, because the first pass left the
            // cursor past the end.
            _cursor.moveToPosition(-1);
            // This fills the lists already placed in the map. It must run after the key pass and
            // before any wrapper reads its list.
            __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_collectionAnimals);
            // Sized to the row count because exactly one wrapper is added per row.
            final List<TreatmentWrapper> _result = new ArrayList<TreatmentWrapper>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TreatmentWrapper _item;
                final TreatmentHeadRoom _tmpTreatmentHeadRoom;
                // The head is left null only when every selected column is NULL. A row with any
                // single non-null column still produces a fully populated TreatmentHeadRoom, with
                // the other fields set to null.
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
                    final LocalDateTime _tmpAdDate;
                    // The converter is called even when the text is null, so a missing date goes
                    // through the converter unchanged rather than being skipped here.
                    _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
                    _tmpTreatmentHeadRoom.setAdDate(_tmpAdDate);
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
                    final BigDecimal _tmpAnInsuranceCover;
                    // Money-like columns are stored as integers and widened to BigDecimal by the
                    // converter. The same pattern repeats for value, rebate, VAT base, VAT, amount
                    // to pay and anRoundItem.
                    _tmpAnInsuranceCover = __roomDataTypeConverters.fromLong(_tmp_1);
                    _tmpTreatmentHeadRoom.setAnInsuranceCover(_tmpAnInsuranceCover);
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
                    final BigDecimal _tmpAnValue;
                    _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_2);
                    _tmpTreatmentHeadRoom.setAnValue(_tmpAnValue);
                    final Long _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfAnRebate)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getLong(_cursorIndexOfAnRebate);
                    }
                    final BigDecimal _tmpAnRebate;
                    _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_3);
                    _tmpTreatmentHeadRoom.setAnRebate(_tmpAnRebate);
                    final Long _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
                    }
                    final BigDecimal _tmpAnVatBase;
                    _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_4);
                    _tmpTreatmentHeadRoom.setAnVatBase(_tmpAnVatBase);
                    final Long _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfAnVat)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getLong(_cursorIndexOfAnVat);
                    }
                    final BigDecimal _tmpAnVat;
                    _tmpAnVat = __roomDataTypeConverters.fromLong(_tmp_5);
                    _tmpTreatmentHeadRoom.setAnVat(_tmpAnVat);
                    final Long _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
                    }
                    final BigDecimal _tmpAnForPay;
                    _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_6);
                    _tmpTreatmentHeadRoom.setAnForPay(_tmpAnForPay);
                    final boolean _tmpSentToPantheon;
                    final int _tmp_7;
                    // sentToPantheon and abIsStorno map to primitive booleans with no null branch,
                    // so any non-zero integer reads as true.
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
                    final BigDecimal _tmpAnRoundItem;
                    _tmpAnRoundItem = __roomDataTypeConverters.fromLong(_tmp_8);
                    _tmpTreatmentHeadRoom.setAnRoundItem(_tmpAnRoundItem);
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
                    // Unlike the two flags above, this flag keeps three states: NULL stays null, 0
                    // is false, and any other value is true.
                    _tmpAbIsPayerPrsn3 = _tmp_9 == null ? null : _tmp_9 != 0;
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
                } else {
                    _tmpTreatmentHeadRoom = null;
                }
                final ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection;
                final String _tmpKey_1;
                // The key is read again because the wrapper needs it even when the head itself was
                // left null.
                if (_cursor.isNull(_cursorIndexOfAcKey)) {
                    _tmpKey_1 = null;
                } else {
                    _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
                }
                // A row with a null acKey finds no entry, since null keys were never put into the
                // map. Rows sharing an acKey get the same list instance, not a copy.
                _tmpAnimalsCollection = _collectionAnimals.get(_tmpKey_1);
                final ArrayList<TreatmentAnimalWrapper> _tmpAnimals;
                if (_tmpAnimalsCollection != null) {
                    _tmpAnimals = _tmpAnimalsCollection;
                } else {
                    // Every wrapper gets a list, empty when no animals were found, so callers
                    // never receive a null list.
                    _tmpAnimals = new ArrayList<TreatmentAnimalWrapper>();
                }
                _item = new TreatmentWrapper();
                _item.setTreatmentHeadRoom(_tmpTreatmentHeadRoom);
                _item.setAnimals(_tmpAnimals);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to Room's pool, and both happen
            // even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public boolean getIfAlreadySentToPantheonByAcKey(final String acKey) {
        final String _sql = "SELECT sentToPantheon FROM tVt_TreatmentHead WHERE acKey = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key binds SQL NULL. Since "acKey = NULL" never matches in SQL, a null argument
        // always yields false.
        if (acKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acKey);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                // Column 0 is the only selected column. Any non-zero value counts as sent.
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void delete(final List<Integer> listAnQId) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM tVt_TreatmentHead WHERE acKey IN (");
        final int _inputSize = listAnQId.size();
        // The placeholder count must equal the list size, because each element is bound to exactly
        // one placeholder below.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // SQLite bind indexes start at 1, not 0.
        int _argIndex = 1;
        for (Integer _item : listAnQId) {
            // Null elements bind SQL NULL rather than being skipped, which keeps each argument
            // aligned with its placeholder.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // If executeUpdateDelete throws, this line is skipped, and endTransaction then rolls
            // the delete back instead of committing it.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // No converters need to be supplied from outside. The converter used above is created in this
    // class.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

  /**
   * Loads the animal-state rows whose anNo is one of the map's keys and adds each row
   * to the list stored under its key. Large maps are split into batches of at most
   * 999 keys, the limit on bound parameters.
   */
  private void __fetchRelationshiptVTTreatmentAnimalStateAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalStateRoom(
      final LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Above the bind limit the keys are copied in order into fresh maps of at most that many
    // entries, and each map is fetched recursively. For example, 2,500 keys give three queries of
    // 999, 999 and 502 keys. The lists in each batch are the same objects as in _map, so rows
    // still land in the caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch never exceeds the limit, so the recursive call always takes the
        // single-query path below.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVTTreatmentAnimalStateAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalStateRoom(_tmpInnerMap);
          // A new map is started rather than reusing the one just passed down.
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys when the count is not an exact multiple of the limit. Without this
      // the last partial batch would be dropped.
      if (_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalStateAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalStateRoom(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `acKey`,`anNo`,`adDate`,`acAnamnesis`,`acDiagnosis`,`acGuidelines`,`anStatusTemperature`,`anStatusPulse`,`anStatusWeight`,`anStatusBreath`,`acStatusNote`,`anWaitingMilkDays`,`anWaitingMeatDays`,`anWaitingOrgansDays`,`adWaitingMilk`,`adWaitingMeat`,`adWaitingOrgans`,`acWaitingNote`,`adStateDateTime`,`anWaitingAddDays`,`anWaitingEggsDays`,`anWaitingHoneyDays`,`adWaitingEggs`,`adWaitingHoney` FROM `tVT_TreatmentAnimalState` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key, for example three keys give "?,?,?". The query has no other
    // parameters, so the argument count equals the key count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices start at 1, and the order follows keyAt over the map.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      // If the result has no anNo column, rows cannot be matched to keys, so every list is left
      // unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        // Rows with a null anNo cannot match any key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<TreatmentAnimalStateRoom> _tmpRelation = _map.get(_tmpKey);
          // A row whose anNo is not a key in _map is ignored. A key with several rows gets one new
          // item per row, appended in cursor order.
          if (_tmpRelation != null) {
            final TreatmentAnimalStateRoom _item = new TreatmentAnimalStateRoom();
            final String _tmpAcKey;
            // Column positions 0 to 23 follow the order of the SELECT list above. Reordering or
            // adding columns there requires shifting every index here.
            if (_cursor.isNull(0)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(0);
            }
            _item.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // No null check is needed here, because rows with a null anNo were already skipped
            // above.
            _tmpAnNo = _cursor.getInt(1);
            _item.setAnNo(_tmpAnNo);
            final String _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(2);
            }
            final LocalDateTime _tmpAdDate;
            // Dates are stored as text and turned into LocalDateTime by the shared converter. A
            // null column passes null to it.
            _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item.setAdDate(_tmpAdDate);
            final String _tmpAcAnamnesis;
            if (_cursor.isNull(3)) {
              _tmpAcAnamnesis = null;
            } else {
              _tmpAcAnamnesis = _cursor.getString(3);
            }
            _item.setAcAnamnesis(_tmpAcAnamnesis);
            final String _tmpAcDiagnosis;
            if (_cursor.isNull(4)) {
              _tmpAcDiagnosis = null;
            } else {
              _tmpAcDiagnosis = _cursor.getString(4);
            }
            _item.setAcDiagnosis(_tmpAcDiagnosis);
            final String _tmpAcGuidelines;
            if (_cursor.isNull(5)) {
              _tmpAcGuidelines = null;
            } else {
              _tmpAcGuidelines = _cursor.getString(5);
            }
            _item.setAcGuidelines(_tmpAcGuidelines);
            final Double _tmpAnStatusTemperature;
            if (_cursor.isNull(6)) {
              _tmpAnStatusTemperature = null;
            } else {
              _tmpAnStatusTemperature = _cursor.getDouble(6);
            }
            _item.setAnStatusTemperature(_tmpAnStatusTemperature);
            final Double _tmpAnStatusPulse;
            if (_cursor.isNull(7)) {
              _tmpAnStatusPulse = null;
            } else {
              _tmpAnStatusPulse = _cursor.getDouble(7);
            }
            _item.setAnStatusPulse(_tmpAnStatusPulse);
            final Double _tmpAnStatusWeight;
            if (_cursor.isNull(8)) {
              _tmpAnStatusWeight = null;
            } else {
              _tmpAnStatusWeight = _cursor.getDouble(8);
            }
            _item.setAnStatusWeight(_tmpAnStatusWeight);
            final Double _tmpAnStatusBreath;
            if (_cursor.isNull(9)) {
              _tmpAnStatusBreath = null;
            } else {
              _tmpAnStatusBreath = _cursor.getDouble(9);
            }
            _item.setAnStatusBreath(_tmpAnStatusBreath);
            final String _tmpAcStatusNote;
            if (_cursor.isNull(10)) {
              _tmpAcStatusNote = null;
            } else {
              _tmpAcStatusNote = _cursor.getString(10);
            }
            _item.setAcStatusNote(_tmpAcStatusNote);
            final Integer _tmpAnWaitingMilkDays;
            if (_cursor.isNull(11)) {
              _tmpAnWaitingMilkDays = null;
            } else {
              _tmpAnWaitingMilkDays = _cursor.getInt(11);
            }
            _item.setAnWaitingMilkDays(_tmpAnWaitingMilkDays);
            final Integer _tmpAnWaitingMeatDays;
            if (_cursor.isNull(12)) {
              _tmpAnWaitingMeatDays = null;
            } else {
              _tmpAnWaitingMeatDays = _cursor.getInt(12);
            }
            _item.setAnWaitingMeatDays(_tmpAnWaitingMeatDays);
            final Integer _tmpAnWaitingOrgansDays;
            if (_cursor.isNull(13)) {
              _tmpAnWaitingOrgansDays = null;
            } else {
              _tmpAnWaitingOrgansDays = _cursor.getInt(13);
            }
            _item.setAnWaitingOrgansDays(_tmpAnWaitingOrgansDays);
            final String _tmp_1;
            if (_cursor.isNull(14)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(14);
            }
            final LocalDateTime _tmpAdWaitingMilk;
            _tmpAdWaitingMilk = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _item.setAdWaitingMilk(_tmpAdWaitingMilk);
            final String _tmp_2;
            if (_cursor.isNull(15)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(15);
            }
            final LocalDateTime _tmpAdWaitingMeat;
            _tmpAdWaitingMeat = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
            _item.setAdWaitingMeat(_tmpAdWaitingMeat);
            final String _tmp_3;
            if (_cursor.isNull(16)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(16);
            }
            final LocalDateTime _tmpAdWaitingOrgans;
            _tmpAdWaitingOrgans = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_3);
            _item.setAdWaitingOrgans(_tmpAdWaitingOrgans);
            final String _tmpAcWaitingNote;
            if (_cursor.isNull(17)) {
              _tmpAcWaitingNote = null;
            } else {
              _tmpAcWaitingNote = _cursor.getString(17);
            }
            _item.setAcWaitingNote(_tmpAcWaitingNote);
            final String _tmp_4;
            if (_cursor.isNull(18)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(18);
            }
            final LocalDateTime _tmpAdStateDateTime;
            _tmpAdStateDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_4);
            _item.setAdStateDateTime(_tmpAdStateDateTime);
            final Integer _tmpAnWaitingAddDays;
            if (_cursor.isNull(19)) {
              _tmpAnWaitingAddDays = null;
            } else {
              _tmpAnWaitingAddDays = _cursor.getInt(19);
            }
            _item.setAnWaitingAddDays(_tmpAnWaitingAddDays);
            final Integer _tmpAnWaitingEggsDays;
            if (_cursor.isNull(20)) {
              _tmpAnWaitingEggsDays = null;
            } else {
              _tmpAnWaitingEggsDays = _cursor.getInt(20);
            }
            _item.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
            final Integer _tmpAnWaitingHoneyDays;
            if (_cursor.isNull(21)) {
              _tmpAnWaitingHoneyDays = null;
            } else {
              _tmpAnWaitingHoneyDays = _cursor.getInt(21);
            }
            _item.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
            final String _tmp_5;
            if (_cursor.isNull(22)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(22);
            }
            final LocalDateTime _tmpAdWaitingEggs;
            _tmpAdWaitingEggs = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_5);
            _item.setAdWaitingEggs(_tmpAdWaitingEggs);
            final String _tmp_6;
            if (_cursor.isNull(23)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(23);
            }
            final LocalDateTime _tmpAdWaitingHoney;
            _tmpAdWaitingHoney = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_6);
            _item.setAdWaitingHoney(_tmpAdWaitingHoney);
            _tmpRelation.add(_item);
          }
        }
      }
    } finally {
      // The cursor is closed on every exit, including the early return when the anNo column is
      // missing.
      _cursor.close();
    }
  }

	/**
	 * Appends to each list in _map every tVT_TreatmentAnimalElrivio row whose anNo equals
	 * that list's key. The lists are filled in place and nothing is returned. Callers must put one
	 * list per key beforehand, because rows are only added to lists already present.
	 */
	private void __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom
			(
					final LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _map
			) {
		// An empty map issues no query at all.
		if (_map.isEmpty()) {
			return;
		}
		// SQLite limits the number of bound parameters, so large maps are fetched in batches.
		if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
			LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _tmpInnerMap =
					new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
			int _tmpIndex = 0;
			int _mapIndex = 0;
			final int _limit = _map.size();
			while (_mapIndex < _limit) {
				// The sub-map holds the same list objects as _map, so rows added during a batch
				// call end up in the caller's lists.
				_tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
				_mapIndex++;
				_tmpIndex++;
				// A batch is sent as soon as it is full. With MAX_BIND_PARAMETER_CNT at 999, 2500
				// keys go out as batches of 999, 999 and 502.
				if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
					__fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom
							(_tmpInnerMap);
					_tmpInnerMap =
							new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
					_tmpIndex = 0;
				}
			}
			// This sends the last partial batch, the 502 keys in the example above. It is skipped
			// when the key count is an exact multiple of the limit.
			if (_tmpIndex > 0) {
				__fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom
						(_tmpInnerMap);
			}
			// The batched calls have already filled every list, so no single query with more
			// parameters than the limit is ever built.
			return;
		}
		final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
		_stringBuilder.append("SELECT `acKey`,`anNo`,`anInsemCertNum`,`acInsemGMid`,`acInsemCowCalf`,`acInsemIsBullMother`,`acInsemRepNum`,`acInsemBullName`,`acInsemBullID`,`acInsemSemSerNo`,`anInsemInseminatorID`,`anInsemRutHours`,`acInsemRutType`,`acInsemFertDisturb`,`adInsemCalvingDate`,`acInsemCalvingCourse`,`anInsemCalvNum`,`acInsemCalvSex`,`acInsemAbortus`,`acInsemCalvDestiny`,`adDate`,`anBillNo`,`anPack`,`anDataFormType`,`acInsemInseminatorName`,`anInsemCalvMale`,`anInsemCalvFemale`,`anInsemCalvUnknown`,`anInsemCalvWeak`,`anInsemCalvDead`,`anInsemCalvNormal`,`anInsemCalvSpacek`,`acCustomBullData`,`acInsemPrefix`,`acInsemNote`,`acInsemBullBreed`,`anUserInsemInseminatorID` FROM `tVT_TreatmentAnimalElrivio` WHERE `anNo` IN (");
		final int _inputSize = _map.size();
		// One placeholder per key, so three keys give "?,?,?" inside the IN list.
		StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
		_stringBuilder.append(")");
		final String _sql = _stringBuilder.toString();
		// The keys are the only bound arguments, so the argument count equals the key count.
		final int _argCount = 0 + _inputSize;
		final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
		// SQLite bind indices start at 1. Key i of the map is bound at index i + 1, in the same
		// order as the placeholders.
		int _argIndex = 1;
		for (int i = 0; i < _map.size(); i++) {
			final long _item = _map.keyAt(i);
			_stmt.bindLong(_argIndex, _item);
			_argIndex++;
		}
		// No cancellation signal is passed, so the query runs to completion once started.
		final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
		try {
			// anNo links a row to its list. If the column is missing from the result, every list
			// is left as it was.
			final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
			if (_itemKeyIndex == -1) {
				return;
			}
			// These fixed positions follow the column order of the SELECT above. Adding, removing
			// or reordering a column there means renumbering them all.
			final int _cursorIndexOfAcKey = 0;
			final int _cursorIndexOfAnNo = 1;
			final int _cursorIndexOfAnInsemCertNum = 2;
			final int _cursorIndexOfAcInsemGMid = 3;
			final int _cursorIndexOfAcInsemCowCalf =
					4;
			final int _cursorIndexOfAcInsemIsBullMother =
					5;
			final int _cursorIndexOfAcInsemRepNum =
					6;
			final int _cursorIndexOfAcInsemBullName =
					7;
			final int _cursorIndexOfAcInsemBullID =
					8;
			final int _cursorIndexOfAcInsemSemSerNo =
					9;
			final int _cursorIndexOfAnInsemInseminatorID =
					10;
			final int _cursorIndexOfAnInsemRutHours =
					11;
			final int _cursorIndexOfAcInsemRutType =
					12;
			final int _cursorIndexOfAcInsemFertDisturb =
					13;
			final int _cursorIndexOfAdInsemCalvingDate =
					14;
			final int _cursorIndexOfAcInsemCalvingCourse =
					15;
			final int _cursorIndexOfAnInsemCalvNum =
					16;
			final int _cursorIndexOfAcInsemCalvSex =
					17;
			final int _cursorIndexOfAcInsemAbortus =
					18;
			final int _cursorIndexOfAcInsemCalvDestiny =
					19;
			final int _cursorIndexOfAdDate =
					20;
			final int _cursorIndexOfAnBillNo =
					21;
			final int _cursorIndexOfAnPack =
					22;
			final int _cursorIndexOfAnDataFormType =
					23;
			final int _cursorIndexOfAcInsemInseminatorName =
					24;
			final int _cursorIndexOfAnInsemCalvMale =
					25;
			final int _cursorIndexOfAnInsemCalvFemale =
					26;
			final int _cursorIndexOfAnInsemCalvUnknown =
					27;
			final int _cursorIndexOfAnInsemCalvWeak =
					28;
			final int _cursorIndexOfAnInsemCalvDead =
					29;
			final int _cursorIndexOfAnInsemCalvNormal =
					30;
			final int _cursorIndexOfAnInsemCalvSpacek =
					31;
			final int _cursorIndexOfAcCustomBullData =
					32;
			final int _cursorIndexOfAcInsemPrefix =
					33;
			final int _cursorIndexOfAcInsemNote =
					34;
			final int _cursorIndexOfAcInsemBullBreed =
					35;
			final int _cursorIndexOfAnUserInsemInseminatorID =
					36;
			while (_cursor.moveToNext()) {
				// Rows with a NULL anNo have no key to match and are dropped.
				if (!_cursor.isNull(_itemKeyIndex)) {
					final long _tmpKey;
					_tmpKey = _cursor.getLong(_itemKeyIndex);
					final ArrayList<TreatmentAnimalElrivioRoom> _tmpRelation =
							_map.get(_tmpKey);
					// Rows whose anNo has no list in the map are dropped. A key mapped to a null
					// list is treated the same way.
					if (_tmpRelation != null) {
						final TreatmentAnimalElrivioRoom _item_1;
						final String _tmpAcKey;
						if (_cursor.isNull(_cursorIndexOfAcKey)) {
							_tmpAcKey = null;
						} else {
							_tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
						}
						_item_1 = new TreatmentAnimalElrivioRoom();
						_item_1.setAcKey(_tmpAcKey);
						final int _tmpAnNo;
						// anNo is read as an int here, while the keys matched above are longs.
						// There is no null branch, so the entity always receives a primitive
						// value.
						_tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
						_item_1.setAnNo(_tmpAnNo);
						final Integer _tmpAnInsemCertNum;
						if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
							_tmpAnInsemCertNum = null;
						} else {
							_tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
						}
						_item_1.setAnInsemCertNum(_tmpAnInsemCertNum);
						final String _tmpAcInsemGMid;
						if (_cursor.isNull(_cursorIndexOfAcInsemGMid)) {
							_tmpAcInsemGMid = null;
						} else {
							_tmpAcInsemGMid = _cursor.getString(_cursorIndexOfAcInsemGMid);
						}
						_item_1.setAcInsemGMid(_tmpAcInsemGMid);
						final String _tmpAcInsemCowCalf;
						if (_cursor.isNull(_cursorIndexOfAcInsemCowCalf)) {
							_tmpAcInsemCowCalf = null;
						} else {
							_tmpAcInsemCowCalf = _cursor.getString(_cursorIndexOfAcInsemCowCalf);
						}
						_item_1.setAcInsemCowCalf(_tmpAcInsemCowCalf);
						final String _tmpAcInsemIsBullMother;
						if (_cursor.isNull(_cursorIndexOfAcInsemIsBullMother)) {
							_tmpAcInsemIsBullMother = null;
						} else {
							_tmpAcInsemIsBullMother = _cursor.getString(_cursorIndexOfAcInsemIsBullMother);
						}
						_item_1.setAcInsemIsBullMother(_tmpAcInsemIsBullMother);
						final String _tmpAcInsemRepNum;
						if (_cursor.isNull(_cursorIndexOfAcInsemRepNum)) {
							_tmpAcInsemRepNum = null;
						} else {
							_tmpAcInsemRepNum = _cursor.getString(_cursorIndexOfAcInsemRepNum);
						}
						_item_1.setAcInsemRepNum(_tmpAcInsemRepNum);
						final String _tmpAcInsemBullName;
						if (_cursor.isNull(_cursorIndexOfAcInsemBullName)) {
							_tmpAcInsemBullName = null;
						} else {
							_tmpAcInsemBullName = _cursor.getString(_cursorIndexOfAcInsemBullName);
						}
						_item_1.setAcInsemBullName(_tmpAcInsemBullName);
						final String _tmpAcInsemBullID;
						if (_cursor.isNull(_cursorIndexOfAcInsemBullID)) {
							_tmpAcInsemBullID = null;
						} else {
							_tmpAcInsemBullID = _cursor.getString(_cursorIndexOfAcInsemBullID);
						}
						_item_1.setAcInsemBullID(_tmpAcInsemBullID);
						final String _tmpAcInsemSemSerNo;
						if (_cursor.isNull(_cursorIndexOfAcInsemSemSerNo)) {
							_tmpAcInsemSemSerNo = null;
						} else {
							_tmpAcInsemSemSerNo = _cursor.getString(_cursorIndexOfAcInsemSemSerNo);
						}
						_item_1.setAcInsemSemSerNo(_tmpAcInsemSemSerNo);
						final Integer _tmpAnInsemInseminatorID;
						if (_cursor.isNull(_cursorIndexOfAnInsemInseminatorID)) {
							_tmpAnInsemInseminatorID = null;
						} else {
							_tmpAnInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnInsemInseminatorID);
						}
						_item_1.setAnInsemInseminatorID(_tmpAnInsemInseminatorID);
						final int _tmpAnInsemRutHours;
						// Like anNo and the calving counts further down, this column is read
						// without a null check into an int field.
						_tmpAnInsemRutHours = _cursor.getInt(_cursorIndexOfAnInsemRutHours);
						_item_1.setAnInsemRutHours(_tmpAnInsemRutHours);
						final String _tmpAcInsemRutType;
						if (_cursor.isNull(_cursorIndexOfAcInsemRutType)) {
							_tmpAcInsemRutType = null;
						} else {
							_tmpAcInsemRutType = _cursor.getString(_cursorIndexOfAcInsemRutType);
						}
						_item_1.setAcInsemRutType(_tmpAcInsemRutType);
						final String _tmpAcInsemFertDisturb;
						if (_cursor.isNull(_cursorIndexOfAcInsemFertDisturb)) {
							_tmpAcInsemFertDisturb = null;
						} else {
							_tmpAcInsemFertDisturb = _cursor.getString(_cursorIndexOfAcInsemFertDisturb);
						}
						_item_1.setAcInsemFertDisturb(_tmpAcInsemFertDisturb);
						final LocalDateTime _tmpAdInsemCalvingDate;
						final String _tmp;
						if (_cursor.isNull(_cursorIndexOfAdInsemCalvingDate)) {
							_tmp = null;
						} else {
							_tmp = _cursor.getString(_cursorIndexOfAdInsemCalvingDate);
						}
						// The date is stored as text and converted after reading. The converter is
						// called even when the column is NULL, and then it receives null.
						_tmpAdInsemCalvingDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
						_item_1.setAdInsemCalvingDate(_tmpAdInsemCalvingDate);
						final String _tmpAcInsemCalvingCourse;
						if (_cursor.isNull(_cursorIndexOfAcInsemCalvingCourse)) {
							_tmpAcInsemCalvingCourse = null;
						} else {
							_tmpAcInsemCalvingCourse = _cursor.getString(_cursorIndexOfAcInsemCalvingCourse);
						}
						_item_1.setAcInsemCalvingCourse(_tmpAcInsemCalvingCourse);
						final int _tmpAnInsemCalvNum;
						_tmpAnInsemCalvNum = _cursor.getInt(_cursorIndexOfAnInsemCalvNum);
						_item_1.setAnInsemCalvNum(_tmpAnInsemCalvNum);
						final String _tmpAcInsemCalvSex;
						if (_cursor.isNull(_cursorIndexOfAcInsemCalvSex)) {
							_tmpAcInsemCalvSex = null;
						} else {
							_tmpAcInsemCalvSex = _cursor.getString(_cursorIndexOfAcInsemCalvSex);
						}
						_item_1.setAcInsemCalvSex(_tmpAcInsemCalvSex);
						final String _tmpAcInsemAbortus;
						if (_cursor.isNull(_cursorIndexOfAcInsemAbortus)) {
							_tmpAcInsemAbortus = null;
						} else {
							_tmpAcInsemAbortus = _cursor.getString(_cursorIndexOfAcInsemAbortus);
						}
						_item_1.setAcInsemAbortus(_tmpAcInsemAbortus);
						final String _tmpAcInsemCalvDestiny;
						if (_cursor.isNull(_cursorIndexOfAcInsemCalvDestiny)) {
							_tmpAcInsemCalvDestiny = null;
						} else {
							_tmpAcInsemCalvDestiny = _cursor.getString(_cursorIndexOfAcInsemCalvDestiny);
						}
						_item_1.setAcInsemCalvDestiny(_tmpAcInsemCalvDestiny);
						final LocalDateTime _tmpAdDate;
						final String _tmp_1;
						if (_cursor.isNull(_cursorIndexOfAdDate)) {
							_tmp_1 = null;
						} else {
							_tmp_1 = _cursor.getString(_cursorIndexOfAdDate);
						}
						// Converted the same way as the calving date, so a NULL column reaches the
						// converter as null.
						_tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
						_item_1.setAdDate(_tmpAdDate);
						final Integer _tmpAnBillNo;
						if (_cursor.isNull(_cursorIndexOfAnBillNo)) {
							_tmpAnBillNo = null;
						} else {
							_tmpAnBillNo = _cursor.getInt(_cursorIndexOfAnBillNo);
						}
						_item_1.setAnBillNo(_tmpAnBillNo);
						final Integer _tmpAnPack;
						if (_cursor.isNull(_cursorIndexOfAnPack)) {
							_tmpAnPack = null;
						} else {
							_tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
						}
						_item_1.setAnPack(_tmpAnPack);
						final Integer _tmpAnDataFormType;
						if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
							_tmpAnDataFormType = null;
						} else {
							_tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
						}
						_item_1.setAnDataFormType(_tmpAnDataFormType);
						final String _tmpAcInsemInseminatorName;
						if (_cursor.isNull(_cursorIndexOfAcInsemInseminatorName)) {
							_tmpAcInsemInseminatorName = null;
						} else {
							_tmpAcInsemInseminatorName = _cursor.getString(_cursorIndexOfAcInsemInseminatorName);
						}
						_item_1.setAcInsemInseminatorName(_tmpAcInsemInseminatorName);
						final int _tmpAnInsemCalvMale;
						_tmpAnInsemCalvMale = _cursor.getInt(_cursorIndexOfAnInsemCalvMale);
						_item_1.setAnInsemCalvMale(_tmpAnInsemCalvMale);
						final int _tmpAnInsemCalvFemale;
						_tmpAnInsemCalvFemale = _cursor.getInt(_cursorIndexOfAnInsemCalvFemale);
						_item_1.setAnInsemCalvFemale(_tmpAnInsemCalvFemale);
						final int _tmpAnInsemCalvUnknown;
						_tmpAnInsemCalvUnknown = _cursor.getInt(_cursorIndexOfAnInsemCalvUnknown);
						_item_1.setAnInsemCalvUnknown(_tmpAnInsemCalvUnknown);
						final int _tmpAnInsemCalvWeak;
						_tmpAnInsemCalvWeak = _cursor.getInt(_cursorIndexOfAnInsemCalvWeak);
						_item_1.setAnInsemCalvWeak(_tmpAnInsemCalvWeak);
						final int _tmpAnInsemCalvDead;
						_tmpAnInsemCalvDead = _cursor.getInt(_cursorIndexOfAnInsemCalvDead);
						_item_1.setAnInsemCalvDead(_tmpAnInsemCalvDead);
						final int _tmpAnInsemCalvNormal;
						_tmpAnInsemCalvNormal = _cursor.getInt(_cursorIndexOfAnInsemCalvNormal);
						_item_1.setAnInsemCalvNormal(_tmpAnInsemCalvNormal);
						final int _tmpAnInsemCalvSpacek;
						_tmpAnInsemCalvSpacek = _cursor.getInt(_cursorIndexOfAnInsemCalvSpacek);
						_item_1.setAnInsemCalvSpacek(_tmpAnInsemCalvSpacek);
						final String _tmpAcCustomBullData;
						if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
							_tmpAcCustomBullData = null;
						} else {
							_tmpAcCustomBullData = _cursor.getString(_cursorIndexOfAcCustomBullData);
						}
						_item_1.setAcCustomBullData(_tmpAcCustomBullData);
						final String _tmpAcInsemPrefix;
						if (_cursor.isNull(_cursorIndexOfAcInsemPrefix)) {
							_tmpAcInsemPrefix = null;
						} else {
							_tmpAcInsemPrefix = _cursor.getString(_cursorIndexOfAcInsemPrefix);
						}
						_item_1.setAcInsemPrefix(_tmpAcInsemPrefix);
						final String _tmpAcInsemNote;
						if (_cursor.isNull(_cursorIndexOfAcInsemNote)) {
							_tmpAcInsemNote = null;
						} else {
							_tmpAcInsemNote = _cursor.getString(_cursorIndexOfAcInsemNote);
						}
						_item_1.setAcInsemNote(_tmpAcInsemNote);
						final String _tmpAcInsemBullBreed;
						if (_cursor.isNull(_cursorIndexOfAcInsemBullBreed)) {
							_tmpAcInsemBullBreed = null;
						} else {
							_tmpAcInsemBullBreed = _cursor.getString(_cursorIndexOfAcInsemBullBreed);
						}
						_item_1.setAcInsemBullBreed(_tmpAcInsemBullBreed);
						final Integer _tmpAnUserInsemInseminatorID;
						if (_cursor.isNull(_cursorIndexOfAnUserInsemInseminatorID)) {
							_tmpAnUserInsemInseminatorID = null;
						} else {
							_tmpAnUserInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnUserInsemInseminatorID);
						}
						_item_1.setAnUserInsemInseminatorID(_tmpAnUserInsemInseminatorID);
						// Rows are appended in cursor order. The query has no ORDER BY, so the
						// order within each list is not fixed.
						_tmpRelation.add(_item_1);
					}
				}
			}
		} finally {
			// The cursor is closed on every path, including the early return when anNo is missing
			// and any exception thrown while mapping.
			_cursor.close();
		}
	}

    /**
     * Fills the lists in _map with rows from tVT_TreatmentAnimalRptElrivio, matching each
     * row's anNo to a key of _map. Each list must already be non-null, since rows are appended to
     * the list stored under their key. A key with no matching rows keeps its list unchanged.
     */
    private void __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(final LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Each key becomes one bound parameter. Larger maps are therefore split into batches and
        // run recursively. For example, with a limit of 999, 2,100 keys run as batches of 999, 999
        // and 102.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Split the keys into batches that fit SQLite's bind parameter limit
            LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The batch holds the same list objects as _map, so rows added during the
                // recursive call land in the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(_tmpInnerMap);
                    // A new batch is started after each full one has run, so no key is ever
                    // queried twice.
                    _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // This runs the last, partly filled batch. It is skipped when the key count is an
            // exact multiple of the limit.
            if (_tmpIndex > 0) {
                __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(_tmpInnerMap);
            }
            // This return is required: the oversized map itself must never reach the single IN
            // query below.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `acKey`,`anNo`,`acAnimalID`,`anRptInsemCertNum`,`anRptInsemInsemNo`,`anRptInsemCertNumFirst`,`anRptInsemInseminatorID`,`acRptInsemGMId`,`acRptInsemBullName`,`acRptInsemBullID`,`acRptInsemRepNum`,`acRptInsemSemSerNo`,`acRptInsemPregnancy`,`acRptInsemFertDisturb`,`acRptInsemTreatment`,`acRptInsemInseminatorName`,`anBillNo`,`anPack`,`adDate`,`anDataFormType`,`acCustomBullData`,`acRptInsemPrefix`,`acRptInsemNote`,`acRptInsemBullBreed`,`anRptUserInsemInseminatorID`,`adRptInsemDateFirst` FROM `tVT_TreatmentAnimalRptElrivio` WHERE `anNo` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The query's only parameters are the keys, one placeholder each.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite bind indices start at 1, not 0.
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // If the result has no anNo column, no row can be matched. The method returns with the
            // lists untouched, and the finally block still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
            if (_itemKeyIndex == -1) {
                return;
            }
            while(_cursor.moveToNext()) {
                // A row with a NULL anNo cannot belong to any key, so it is skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // The lookup gives null for an anNo that was not requested, and such rows are
                    // ignored.
                    final ArrayList<TreatmentAnimalRptElrivioRoom> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final TreatmentAnimalRptElrivioRoom _item_1;
                        _item_1 = new TreatmentAnimalRptElrivioRoom();
                        final String _tmpAcKey;
                        // The cursor indices below follow the column order of the SELECT list
                        // above. Adding, removing or reordering a column there means renumbering
                        // every index here.
                        if (_cursor.isNull(0)) {
                            _tmpAcKey = null;
                        } else {
                            _tmpAcKey = _cursor.getString(0);
                        }
                        _item_1.setAcKey(_tmpAcKey);
                        final int _tmpAnNo;
                        // anNo is read as a primitive with no null check. Rows reaching this point
                        // already passed the non-null check on this same column.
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
                        // adDate is stored as text. The raw string, which may be null, is handed
                        // to the shared converter to build the LocalDateTime.
                        final String _tmp;
                        if (_cursor.isNull(18)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(18);
                        }
                        final LocalDateTime _tmpAdDate;
                        _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
                        _item_1.setAdDate(_tmpAdDate);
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
                        // adRptInsemDateFirst is stored as text and converted the same way as
                        // adDate.
                        final String _tmp_1;
                        if (_cursor.isNull(25)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(25);
                        }
                        final LocalDateTime _tmpAdRptInsemDateFirst;
                        _tmpAdRptInsemDateFirst = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
                        _item_1.setAdRptInsemDateFirst(_tmpAdRptInsemDateFirst);
                        // One entity is appended per row. The query has no ORDER BY, so the order
                        // of rows within a key's list is not fixed.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // The cursor is closed on every path, including the early return when the key column
            // is missing.
            _cursor.close();
        }
    }

    /**
     * Fills the lists in _map with rows from tVT_TreatmentAnimalVaccination, matched by anNo. It
     * follows the same rules as the elrivio helper above: lists must be non-null and are only
     * appended to.
     */
    private void __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(final LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Each key becomes one bound parameter. Larger maps are therefore split into batches and
        // run recursively, each batch holding at most MAX_BIND_PARAMETER_CNT keys.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Split the keys into batches that fit SQLite's bind parameter limit
            LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The batch holds the same list objects as _map, so rows added during the
                // recursive call land in the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(_tmpInnerMap);
            }
            // This return is required: the oversized map itself must never reach the single IN
            // query below.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `acKey`,`anNo`,`adDate`,`anPeriod`,`acVacID`,`acVacIdent`,`anQty`,`anBillNo`,`anPack`,`acPeriodType`,`adNextVaccDate` FROM `tVT_TreatmentAnimalVaccination` WHERE `anNo` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite bind indices start at 1, not 0.
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // If the result has no anNo column, no row can be matched. The method returns with the
            // lists untouched, and the finally block still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
            if (_itemKeyIndex == -1) {
                return;
            }
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // The lookup gives null for an anNo that was not requested, and such rows are
                    // ignored.
                    final ArrayList<TreatmentAnimalVaccinationRoom> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final TreatmentAnimalVaccinationRoom _item_1;
                        _item_1 = new TreatmentAnimalVaccinationRoom();
                        final String _tmpAcKey;
                        // The cursor indices below follow the column order of the SELECT list
                        // above. Adding, removing or reordering a column there means renumbering
                        // every index here.
                        if (_cursor.isNull(0)) {
                            _tmpAcKey = null;
                        } else {
                            _tmpAcKey = _cursor.getString(0);
                        }
                        _item_1.setAcKey(_tmpAcKey);
                        final int _tmpAnNo;
                        // anNo is read as a primitive with no null check. Rows reaching this point
                        // already passed the non-null check on this same column.
                        _tmpAnNo = _cursor.getInt(1);
                        _item_1.setAnNo(_tmpAnNo);
                        // adDate is stored as text. The raw string, which may be null, is handed
                        // to the shared converter.
                        final String _tmp;
                        if (_cursor.isNull(2)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(2);
                        }
                        final LocalDateTime _tmpAdDate;
                        _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
                        _item_1.setAdDate(_tmpAdDate);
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
                        // anQty is stored as an integer column. The converter turns that long, or
                        // null, into the BigDecimal the entity holds.
                        final Long _tmp_1;
                        if (_cursor.isNull(6)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(6);
                        }
                        final BigDecimal _tmpAnQty;
                        _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp_1);
                        _item_1.setAnQty(_tmpAnQty);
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
                        // adNextVaccDate is stored as text and converted the same way as adDate.
                        final String _tmp_2;
                        if (_cursor.isNull(10)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(10);
                        }
                        final LocalDateTime _tmpAdNextVaccDate;
                        _tmpAdNextVaccDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
                        _item_1.setAdNextVaccDate(_tmpAdNextVaccDate);
                        // One entity is appended per row. The query has no ORDER BY, so the order
                        // of rows within a key's list is not fixed.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // The cursor is closed on every path, including the early return when the key column
            // is missing.
            _cursor.close();
        }
    }

    // Fills the caller's lists with `tVT_TreatmentWelneTroSerialno` rows whose `anNo` equals
    // the list's key. Lists are appended to in place and never replaced, so the caller reads
    // results through the references it passed in. Keys with no matching rows keep their lists
    // unchanged.
    private void __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(
            final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _map) {
        // With no keys there is nothing to look up, so no query is run.
        if (_map.isEmpty()) {
            return;
        }
        // check if the size is too big, except if we don't have any entities then we don't have the issue
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // recursively fetch the relationship in batches
            final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _tmpInnerMap =
                    new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            // Too many keys would exceed the bind-parameter limit of one statement, so the keys
            // are split into chunks of at most MAX_BIND_PARAMETER_CNT. With a limit of 999, 2,500
            // keys go out as chunks of 999, 999 and 502. Each chunk fits the limit, so the nested
            // call queries directly and recurses no further.
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The chunk holds the same list objects as `_map`, so rows the nested call adds
                // land in the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_tmpInnerMap);
                    // Only the chunk's entries are dropped; the lists it pointed to stay filled
                    // and still belong to `_map`.
                    _tmpInnerMap.clear();
                    _tmpIndex = 0;
                }
            }
            // Sends the last partial chunk. When the key count is an exact multiple of the limit,
            // this is zero and no empty query follows.
            if (_tmpIndex > 0) {
                __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_tmpInnerMap);
            }
            return;
        }
        // Builds `... WHERE anNo IN (?,?,...)` with one placeholder per distinct key.
        // LongSparseArray keys are unique, so no key is bound twice.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `acKey`,`anNo`,`anSubNo`,`acIdent`,`acSerialNo`,`anQty`,`adDateDue`,`anOldQty` FROM `tVT_TreatmentWelneTroSerialno` WHERE `anNo` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The keys are the only arguments, so the count equals the key count.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite bind indexes start at 1, not 0.
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The cursor is closed in the finally block, including on the early return below.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
            // If the result has no `anNo` column, rows cannot be matched to keys, so every list is
            // left as it was.
            if (_itemKeyIndex == -1) {
                return;
            }
            // These fixed positions follow the column order of the SELECT text above. Reordering
            // or adding a column there means renumbering here.
            final int _cursorIndexOfAcKey = 0;
            final int _cursorIndexOfAnNo = 1;
            final int _cursorIndexOfAnSubNo = 2;
            final int _cursorIndexOfAcIdent = 3;
            final int _cursorIndexOfAcSerialNo = 4;
            final int _cursorIndexOfAnQty = 5;
            final int _cursorIndexOfAdDateDue = 6;
            final int _cursorIndexOfAnOldQty = 7;
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // A row whose key has no list in `_map` is skipped rather than creating a new
                    // entry.
                    final ArrayList<TreatmentWelneTroSerialNoRoom> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final TreatmentWelneTroSerialNoRoom _item_1;
                        _item_1 = new TreatmentWelneTroSerialNoRoom();
                        final String _tmpAcKey;
                        if (_cursor.isNull(_cursorIndexOfAcKey)) {
                            _tmpAcKey = null;
                        } else {
                            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
                        }
                        _item_1.setAcKey(_tmpAcKey);
                        final int _tmpAnNo;
                        _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
                        _item_1.setAnNo(_tmpAnNo);
                        final int _tmpAnSubNo;
                        _tmpAnSubNo = _cursor.getInt(_cursorIndexOfAnSubNo);
                        _item_1.setAnSubNo(_tmpAnSubNo);
                        final String _tmpAcIdent;
                        if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                            _tmpAcIdent = null;
                        } else {
                            _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                        }
                        _item_1.setAcIdent(_tmpAcIdent);
                        final String _tmpAcSerialNo;
                        if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
                            _tmpAcSerialNo = null;
                        } else {
                            _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
                        }
                        _item_1.setAcSerialNo(_tmpAcSerialNo);
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfAnQty)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfAnQty);
                        }
                        final BigDecimal _tmpAnQty;
                        // A NULL column reaches the converter as a null Long. How a non-null Long
                        // becomes a BigDecimal is decided by the converter alone.
                        _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
                        _item_1.setAnQty(_tmpAnQty);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfAdDateDue);
                        }
                        final LocalDateTime _tmpAdDateDue;
                        // The due date is stored as text and parsed by the converter; a NULL
                        // column is passed on as null.
                        _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
                        _item_1.setAdDateDue(_tmpAdDateDue);
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfAnOldQty);
                        }
                        final BigDecimal _tmpAnOldQty;
                        _tmpAnOldQty = __roomDataTypeConverters.fromLong(_tmp_2);
                        _item_1.setAnOldQty(_tmpAnOldQty);
                        // Rows are appended in cursor order. Several rows for one key all go to
                        // that key's single list.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Fills the caller's lists with billing wrappers for `tVt_TreatmentWelneTro` rows whose
    // `anNo` matches the list's key. Each wrapper also carries the serial-number rows sharing that
    // `anNo`. It uses the same chunking and in-place appending rules as the serial-number fetch.
    private void __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(
            final LongSparseArray<ArrayList<TreatmentBillingWrapper>> _map) {
        try {
            // An empty key set returns before any query, and no serial-number lookup is made
            // either.
            if (_map.isEmpty()) {
                return;
            }
            // check if the size is too big, except if we don't have any entities then we don't have the issue
            if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                // recursively fetch the relationship in batches
                final LongSparseArray<ArrayList<TreatmentBillingWrapper>> _tmpInnerMap =
                        new LongSparseArray<ArrayList<TreatmentBillingWrapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                // Chunks share list objects with `_map`, as in the serial-number fetch; each
                // nested call also does its own serial-number lookup for its chunk.
                int _tmpIndex = 0;
                int _mapIndex = 0;
                final int _limit = _map.size();
                while (_mapIndex < _limit) {
                    _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                    _mapIndex++;
                    _tmpIndex++;
                    if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                        __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(_tmpInnerMap);
                        _tmpInnerMap.clear();
                        _tmpIndex = 0;
                    }
                }
                if (_tmpIndex > 0) {
                    __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(_tmpInnerMap);
                }
                return;
            }
            // One placeholder per distinct key; the bound keys fill indexes 1 through the key
            // count.
            final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            _stringBuilder.append("SELECT `acKey`,`anNo`,`anSubNo`,`acIdent`,`acName`,`anQty`,`anPrice`,`anRebate`,`acVatCode`,`anVat`,`anVatBase`,`anVatAmount`,`anForPay`,`anValue`,`anRebateValue`,`anInsuranceValue`,`anPack`,`acUm`,`qtyRequired`,`anSalePrice`,`anOldQty`,`isPackage`,`acCostDrv`,`acDept`,`vaccinationAnNo`,`adIdentDateTime`,`abMedicineIPV` FROM `tVt_TreatmentWelneTro` WHERE `anNo` IN (");
            final int _inputSize = _map.size();
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            final String _sql = _stringBuilder.toString();
            final int _argCount = 0 + _inputSize;
            final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
            int _argIndex = 1;
            for (int i = 0; i < _map.size(); i++) {
                long _item = _map.keyAt(i);
                _stmt.bindLong(_argIndex, _item);
                _argIndex++;
            }
            // This cursor is walked twice, once to collect keys and once to build wrappers, and a
            // nested query runs between the two passes.
            final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
            try {
                final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
                // Without an `anNo` column no wrapper can be matched, so the lists stay as they
                // were.
                if (_itemKeyIndex == -1) {
                    return;
                }
                // These positions mirror the 27 columns of the SELECT text in order. The
                // serial-number key below also reads position 1, so `anNo` must stay second.
                final int _cursorIndexOfAcKey = 0;
                final int _cursorIndexOfAnNo = 1;
                final int _cursorIndexOfAnSubNo = 2;
                final int _cursorIndexOfAcIdent = 3;
                final int _cursorIndexOfAcName = 4;
                final int _cursorIndexOfAnQty = 5;
                final int _cursorIndexOfAnPrice = 6;
                final int _cursorIndexOfAnRebate = 7;
                final int _cursorIndexOfAcVatCode = 8;
                final int _cursorIndexOfAnVat = 9;
                final int _cursorIndexOfAnVatBase = 10;
                final int _cursorIndexOfAnVatAmount = 11;
                final int _cursorIndexOfAnForPay = 12;
                final int _cursorIndexOfAnValue = 13;
                final int _cursorIndexOfAnRebateValue = 14;
                final int _cursorIndexOfAnInsuranceValue = 15;
                final int _cursorIndexOfAnPack = 16;
                final int _cursorIndexOfAcUm = 17;
                final int _cursorIndexOfQtyRequired = 18;
                final int _cursorIndexOfAnSalePrice = 19;
                final int _cursorIndexOfAnOldQty = 20;
                final int _cursorIndexOfIsPackage = 21;
                final int _cursorIndexOfAcCostDrv = 22;
                final int _cursorIndexOfAcDept = 23;
                final int _cursorIndexOfVaccinationAnNo = 24;
                final int _cursorIndexOfAdIdentDateTime = 25;
                final int _cursorIndexOfAbMedicineIPV = 26;
                /*
                fetch relationship collectionSerialNoByAnNo before building the wrappers
                 */
                final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _collectionSerialNoByAnNo = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>();
                // The first pass only gathers the distinct `anNo` values present in the result,
                // each with an empty list. The serial numbers can then be loaded for all of them
                // in one batched fetch instead of one query per row.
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
                // Rewinds to before the first row; without it the second moveToNext would return
                // false and no wrapper would be built.
                _cursor.moveToPosition(-1);
                // Must run after the key pass and before the wrapper pass, so the lists are
                // already filled when the wrappers take them.
                __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_collectionSerialNoByAnNo);
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_itemKeyIndex)) {
                        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                        // The match uses `_itemKeyIndex`, the index found by name, while the
                        // serial-number key uses the fixed position of `anNo`. Both must refer to
                        // the same column.
                        final ArrayList<TreatmentBillingWrapper> _tmpRelation_1 = _map.get(_tmpKey_1);
                        if (_tmpRelation_1 != null) {
                            final TreatmentWelneTroRoom _tmpBilling;
                            if (_cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnNo) && _cursor.isNull(_cursorIndexOfAnSubNo) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAnQty) && _cursor.isNull(_cursorIndexOfAnPrice) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAcVatCode) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVatAmount) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebateValue) && _cursor.isNull(_cursorIndexOfAnInsuranceValue) && _cursor.isNull(_cursorIndexOfAnPack) && _cursor.isNull(_cursorIndexOfAcUm) && _cursor.isNull(_cursorIndexOfQtyRequired) && _cursor.isNull(_cursorIndexOfAnSalePrice) && _cursor.isNull(_cursorIndexOfAnOldQty) && _cursor.isNull(_cursorIndexOfIsPackage) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfVaccinationAnNo) && _cursor.isNull(_cursorIndexOfAdIdentDateTime) && _cursor.isNull(_cursorIndexOfAbMedicineIPV)) {
                                _tmpBilling = null;
                            } else {
                                _tmpBilling = new TreatmentWelneTroRoom();
                                final String _tmpAcKey;
                                if (_cursor.isNull(_cursorIndexOfAcKey)) {
                                    _tmpAcKey = null;
                                } else {
                                    _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
                                }
                                _tmpBilling.setAcKey(_tmpAcKey);
                                final int _tmpAnNo;
                                _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
                                _tmpBilling.setAnNo(_tmpAnNo);
                                final int _tmpAnSubNo;
                                _tmpAnSubNo = _cursor.getInt(_cursorIndexOfAnSubNo);
                                _tmpBilling.setAnSubNo(_tmpAnSubNo);
                                final String _tmpAcIdent;
                                if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                                    _tmpAcIdent = null;
                                } else {
                                    _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                                }
                                _tmpBilling.setAcIdent(_tmpAcIdent);
                                final String _tmpAcName;
                                if (_cursor.isNull(_cursorIndexOfAcName)) {
                                    _tmpAcName = null;
                                } else {
                                    _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                                }
                                _tmpBilling.setAcName(_tmpAcName);
                                final Long _tmp;
                                if (_cursor.isNull(_cursorIndexOfAnQty)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getLong(_cursorIndexOfAnQty);
                                }
                                final BigDecimal _tmpAnQty;
                                _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
                                _tmpBilling.setAnQty(_tmpAnQty);
                                final Long _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfAnPrice)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getLong(_cursorIndexOfAnPrice);
                                }
                                final BigDecimal _tmpAnPrice;
                                _tmpAnPrice = __roomDataTypeConverters.fromLong(_tmp_1);
                                _tmpBilling.setAnPrice(_tmpAnPrice);
                                final Long _tmp_2;
                                if (_cursor.isNull(_cursorIndexOfAnRebate)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getLong(_cursorIndexOfAnRebate);
                                }
                                final BigDecimal _tmpAnRebate;
                                _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_2);
                                _tmpBilling.setAnRebate(_tmpAnRebate);
                                final String _tmpAcVatCode;
                                if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
                                    _tmpAcVatCode = null;
                                } else {
                                    _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
                                }
                                _tmpBilling.setAcVatCode(_tmpAcVatCode);
                                final Long _tmp_3;
                                if (_cursor.isNull(_cursorIndexOfAnVat)) {
                                    _tmp_3 = null;
                                } else {
                                    _tmp_3 = _cursor.getLong(_cursorIndexOfAnVat);
                                }
                                final BigDecimal _tmpAnVat;
                                _tmpAnVat = __roomDataTypeConverters.fromLong(_tmp_3);
                                _tmpBilling.setAnVat(_tmpAnVat);
                                final Long _tmp_4;
                                if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
                                    _tmp_4 = null;
                                } else {
                                    _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
                                }
                                final BigDecimal _tmpAnVatBase;
                                _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_4);
                                _tmpBilling.setAnVatBase(_tmpAnVatBase);
                                final Long _tmp_5;
                                if (_cursor.isNull(_cursorIndexOfAnVatAmount)) {
                                    _tmp_5 = null;
                                } else {
                                    _tmp_5 = _cursor.getLong(_cursorIndexOfAnVatAmount);
                                }
                                final BigDecimal _tmpAnVatAmount;
                                _tmpAnVatAmount = __roomDataTypeConverters.fromLong(_tmp_5);
                                _tmpBilling.setAnVatAmount(_tmpAnVatAmount);
                                final Long _tmp_6;
                                if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                                    _tmp_6 = null;
                                } else {
                                    _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
                                }
                                final BigDecimal _tmpAnForPay;
                                _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_6);
                                _tmpBilling.setAnForPay(_tmpAnForPay);
                                final Long _tmp_7;
                                if (_cursor.isNull(_cursorIndexOfAnValue)) {
                                    _tmp_7 = null;
                                } else {
                                    _tmp_7 = _cursor.getLong(_cursorIndexOfAnValue);
                                }
                                final BigDecimal _tmpAnValue;
                                _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_7);
                                _tmpBilling.setAnValue(_tmpAnValue);
                                final Long _tmp_8;
                                if (_cursor.isNull(_cursorIndexOfAnRebateValue)) {
                                    _tmp_8 = null;
                                } else {
                                    _tmp_8 = _cursor.getLong(_cursorIndexOfAnRebateValue);
                                }
                                final BigDecimal _tmpAnRebateValue;
                                _tmpAnRebateValue = __roomDataTypeConverters.fromLong(_tmp_8);
                                _tmpBilling.setAnRebateValue(_tmpAnRebateValue);
                                final Long _tmp_9;
                                if (_cursor.isNull(_cursorIndexOfAnInsuranceValue)) {
                                    _tmp_9 = null;
                                } else {
                                    _tmp_9 = _cursor.getLong(_cursorIndexOfAnInsuranceValue);
                                }
                                final BigDecimal _tmpAnInsuranceValue;
                                _tmpAnInsuranceValue = __roomDataTypeConverters.fromLong(_tmp_9);
                                _tmpBilling.setAnInsuranceValue(_tmpAnInsuranceValue);
                                final Integer _tmpAnPack;
                                if (_cursor.isNull(_cursorIndexOfAnPack)) {
                                    _tmpAnPack = null;
                                } else {
                                    _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
                                }
                                _tmpBilling.setAnPack(_tmpAnPack);
                                final String _tmpAcUm;
                                if (_cursor.isNull(_cursorIndexOfAcUm)) {
                                    _tmpAcUm = null;
                                } else {
                                    _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
                                }
                                _tmpBilling.setAcUm(_tmpAcUm);
                                final Long _tmp_10;
                                if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
                                    _tmp_10 = null;
                                } else {
                                    _tmp_10 = _cursor.getLong(_cursorIndexOfQtyRequired);
                                }
                                final BigDecimal _tmpQtyRequired;
                                _tmpQtyRequired = __roomDataTypeConverters.fromLong(_tmp_10);
                                _tmpBilling.setQtyRequired(_tmpQtyRequired);
                                final Long _tmp_11;
                                if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
                                    _tmp_11 = null;
                                } else {
                                    _tmp_11 = _cursor.getLong(_cursorIndexOfAnSalePrice);
                                }
                                final BigDecimal _tmpAnSalePrice;
                                _tmpAnSalePrice = __roomDataTypeConverters.fromLong(_tmp_11);
                                _tmpBilling.setAnSalePrice(_tmpAnSalePrice);
                                final Long _tmp_12;
                                if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
                                    _tmp_12 = null;
                                } else {
                                    _tmp_12 = _cursor.getLong(_cursorIndexOfAnOldQty);
                                }
                                final BigDecimal _tmpAnOldQty;
                                _tmpAnOldQty = __roomDataTypeConverters.fromLong(_tmp_12);
                                _tmpBilling.setAnOldQty(_tmpAnOldQty);
                                final boolean _tmpIsPackage;
                                final int _tmp_13;
                                _tmp_13 = _cursor.getInt(_cursorIndexOfIsPackage);
                                // Any non-zero stored value reads as true.
                                _tmpIsPackage = _tmp_13 != 0;
                                _tmpBilling.setPackage(_tmpIsPackage);
                                final String _tmpAcCostDrv;
                                if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
                                    _tmpAcCostDrv = null;
                                } else {
                                    _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
                                }
                                _tmpBilling.setAcCostDrv(_tmpAcCostDrv);
                                final String _tmpAcDept;
                                if (_cursor.isNull(_cursorIndexOfAcDept)) {
                                    _tmpAcDept = null;
                                } else {
                                    _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
                                }
                                _tmpBilling.setAcDept(_tmpAcDept);
                                final Integer _tmpVaccinationAnNo;
                                if (_cursor.isNull(_cursorIndexOfVaccinationAnNo)) {
                                    _tmpVaccinationAnNo = null;
                                } else {
                                    _tmpVaccinationAnNo = _cursor.getInt(_cursorIndexOfVaccinationAnNo);
                                }
                                _tmpBilling.setVaccinationAnNo(_tmpVaccinationAnNo);
                                final String _tmp_14;
                                if (_cursor.isNull(_cursorIndexOfAdIdentDateTime)) {
                                    _tmp_14 = null;
                                } else {
                                    _tmp_14 = _cursor.getString(_cursorIndexOfAdIdentDateTime);
                                }
                                final LocalDateTime _tmpAdIdentDateTime;
                                _tmpAdIdentDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_14);
                                _tmpBilling.setAdIdentDateTime(_tmpAdIdentDateTime);
                                final boolean _tmpAbMedicineIPV;
                                final int _tmp_15;
                                _tmp_15 = _cursor.getInt(_cursorIndexOfAbMedicineIPV);
                                // Any non-zero stored value reads as true, as with the package
                                // flag.
                                _tmpAbMedicineIPV = _tmp_15 != 0;
                                _tmpBilling.setAbMedicineIPV(_tmpAbMedicineIPV);
                            }
                            final ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoByAnNoCollection;
                            // Billing rows sharing one `anNo` receive the same list object.
                            // Changing one wrapper's serial-number list therefore changes it for
                            // every wrapper with that `anNo`.
                            if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAnNo);
                                _tmpSerialNoByAnNoCollection = _collectionSerialNoByAnNo.get(_tmpKey_2);
                            } else {
                                _tmpSerialNoByAnNoCollection = null;
                            }
                            final TreatmentBillingWrapper _item_1;
                            _item_1 = new TreatmentBillingWrapper();
                            _item_1.setBilling(_tmpBilling);
                            // The wrapper's serial-number list is never null. A row with no serial
                            // numbers gets its own fresh empty list, not a shared one.
                            if (_tmpSerialNoByAnNoCollection == null) {
                                _item_1.setSerialNoByAnNo(new ArrayList<TreatmentWelneTroSerialNoRoom>());
                            } else {
                                _item_1.setSerialNoByAnNo(_tmpSerialNoByAnNoCollection);
                            }
                            // Wrappers are appended in cursor order; one `anNo` with several
                            // billing rows yields several wrappers in the same list.
                            _tmpRelation_1.add(_item_1);
                        }
                    }
                }
            } finally {
                // Closes the outer cursor after both passes. The nested serial-number query closes
                // its own cursor separately.
                _cursor.close();
            }
        } catch (Throwable undeclared$) {
            // Any throwable from the query or the nested fetch, checked ones included, passes
            // through `rethrow$` to the caller.
            throw rethrow$(undeclared$);
        }
    }

  /**
   * Loads treatment insurance records for a batch of keys and attaches them to the
   * matching lists in the map, splitting the work into chunks when the map is too
   * large for one query.
   */
  private void __fetchRelationshiptVtTreatmentInsuranceAssiDatalabVetDbRoomModelTreatmentTreatmentInsuranceRoom(
      final LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _map) {
    // An empty map sends no query, which also avoids producing an empty "IN ()".
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the number of bind parameters, so larger maps are split into batches of
    // MAX_BIND_PARAMETER_CNT keys, each fetched by a recursive call. With a limit of 999 and 2500
    // keys, the batches are 999, 999 and 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batch maps hold the same list objects as the caller's map, so rows added during the
      // recursive calls land in the caller's lists.
      LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVtTreatmentInsuranceAssiDatalabVetDbRoomModelTreatmentTreatmentInsuranceRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This sends the last partial batch. It is skipped when the key count is an exact multiple
      // of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshiptVtTreatmentInsuranceAssiDatalabVetDbRoomModelTreatmentTreatmentInsuranceRoom(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `acKey`,`anNo`,`acInsurance`,`acVatCode`,`acInsuranceNo`,`anParticipationPerc`,`acInsuranceIdent`,`adValidTo`,`adValidFrom`,`acServiceTypeInsuranceSubject1` FROM `tVt_TreatmentInsurance` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices start at 1. Each map key takes exactly one placeholder.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      // If the result has no anNo column, no rows are attached and the lists stay as they were.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indices must follow the column order of the SELECT above. Reordering that list
      // without updating them would put values in the wrong fields.
      final int _cursorIndexOfAcKey = 0;
      final int _cursorIndexOfAnNo = 1;
      final int _cursorIndexOfAcInsurance = 2;
      final int _cursorIndexOfAcVatCode = 3;
      final int _cursorIndexOfAcInsuranceNo = 4;
      final int _cursorIndexOfAnParticipationPerc = 5;
      final int _cursorIndexOfAcInsuranceIdent = 6;
      final int _cursorIndexOfAdValidTo = 7;
      final int _cursorIndexOfAdValidFrom = 8;
      final int _cursorIndexOfAcServiceTypeInsuranceSubject1 = 9;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // A row with a NULL anNo cannot be matched to any key, so it is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose key is not in the map is dropped. All rows sharing a key are appended to the
        // same list, in cursor order.
        final ArrayList<TreatmentInsuranceRoom> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TreatmentInsuranceRoom _item_1;
          _item_1 = new TreatmentInsuranceRoom();
          final String _tmpAcKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey = null;
          } else {
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          _item_1.setAcKey(_tmpAcKey);
          final int _tmpAnNo;
          // anNo cannot be NULL here, because such rows were skipped above.
          _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
          _item_1.setAnNo(_tmpAnNo);
          final String _tmpAcInsurance;
          if (_cursor.isNull(_cursorIndexOfAcInsurance)) {
            _tmpAcInsurance = null;
          } else {
            _tmpAcInsurance = _cursor.getString(_cursorIndexOfAcInsurance);
          }
          _item_1.setAcInsurance(_tmpAcInsurance);
          final String _tmpAcVatCode;
          if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
            _tmpAcVatCode = null;
          } else {
            _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
          }
          _item_1.setAcVatCode(_tmpAcVatCode);
          final String _tmpAcInsuranceNo;
          if (_cursor.isNull(_cursorIndexOfAcInsuranceNo)) {
            _tmpAcInsuranceNo = null;
          } else {
            _tmpAcInsuranceNo = _cursor.getString(_cursorIndexOfAcInsuranceNo);
          }
          _item_1.setAcInsuranceNo(_tmpAcInsuranceNo);
          // The percentage is stored as an integer and turned into a BigDecimal by the converter.
          // NULL is passed to the converter unchanged.
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfAnParticipationPerc)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfAnParticipationPerc);
          }
          final BigDecimal _tmpAnParticipationPerc;
          _tmpAnParticipationPerc = __roomDataTypeConverters.fromLong(_tmp);
          _item_1.setAnParticipationPerc(_tmpAnParticipationPerc);
          final String _tmpAcInsuranceIdent;
          if (_cursor.isNull(_cursorIndexOfAcInsuranceIdent)) {
            _tmpAcInsuranceIdent = null;
          } else {
            _tmpAcInsuranceIdent = _cursor.getString(_cursorIndexOfAcInsuranceIdent);
          }
          _item_1.setAcInsuranceIdent(_tmpAcInsuranceIdent);
          // Validity dates are stored as text and parsed by the converter.
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAdValidTo)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfAdValidTo);
          }
          final LocalDateTime _tmpAdValidTo;
          _tmpAdValidTo = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
          _item_1.setAdValidTo(_tmpAdValidTo);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAdValidFrom)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfAdValidFrom);
          }
          final LocalDateTime _tmpAdValidFrom;
          _tmpAdValidFrom = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
          _item_1.setAdValidFrom(_tmpAdValidFrom);
          final String _tmpAcServiceTypeInsuranceSubject1;
          if (_cursor.isNull(_cursorIndexOfAcServiceTypeInsuranceSubject1)) {
            _tmpAcServiceTypeInsuranceSubject1 = null;
          } else {
            _tmpAcServiceTypeInsuranceSubject1 = _cursor.getString(_cursorIndexOfAcServiceTypeInsuranceSubject1);
          }
          _item_1.setAcServiceTypeInsuranceSubject1(_tmpAcServiceTypeInsuranceSubject1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return.
      _cursor.close();
    }
  }

  /**
   * Loads the parasitological examinations whose anNo matches a key of the map and adds them
   * to that key's list, splitting the work into batches when the map is large.
   */
  private void __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(
      final LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _map) {
    // An empty map would give the SQL "IN ()", which is invalid, so return before any query runs.
    // The caller's lists are left unchanged.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits how many bound parameters one statement may have, so a larger map is split
    // into batches of at most the cap. With a cap of 999, 2500 keys give batches of 999, 999 and
    // 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch stores the caller's own list objects, so rows added during the recursive call
        // land directly in the lists of the outer map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch has exactly the cap in size, which is not greater than the cap. The
        // recursive call therefore goes straight to the query path and never splits again.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(_tmpInnerMap);
          // Start a new map for the next batch, because the one just passed has already been
          // queried.
          _tmpInnerMap = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Query the final, partly filled batch. For 2500 keys this is the last 502. When the map
      // size is an exact multiple of the cap, _tmpIndex is 0 here and nothing is left to query.
      if(_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(_tmpInnerMap);
      }
      // Stop here so the oversized map is never bound as a single statement.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order in this SELECT is what the fixed cursor indices below rely on. Adding,
    // removing or reordering a column means renumbering every index after it.
    _stringBuilder.append("SELECT `adTimeIns`,`anUserIns`,`adTimeChg`,`anUserChg`,`acTakenBy`,`anNoOfCattleUnder6m`,`anNoOfCattleOver6m`,`anNoOfSmallCattle`,`acAnimalsOther`,`acAdditionalRequirements`,`acSampleReceivedBy`,`acFasiolaHepaticaS`,`acFasiolaHepaticaF`,`acFasiolaHepaticaDesc`,`acKey`,`anNo`,`acParamphistomumS`,`acParamphistomumF`,`acParamphistomumDesc`,`acDicrocoeliumDendriticumS`,`acDicrocoeliumDendriticumF`,`acDicrocoeliumDendriticumDesc`,`acMonieziaS`,`acMonieziaF`,`acMonieziaDesc`,`acStrongylidaS`,`acStrongylidaF`,`acStrongylidaDesc`,`acNematodirusS`,`acNematodirusF`,`acNematodirusDesc`,`acDictyocaulidaeS`,`acDictyocaulidaeF`,`acDictyocaulidaeDesc`,`acStrongyloidesPapillosusS`,`acStrongyloidesPapillosusF`,`acStrongyloidesPapillosusDesc`,`acNeoascarisVitulorumS`,`acNeoascarisVitulorumF`,`acNeoascarisVitulorumDesc`,`acSampleReceivedDate`,`acTreatmentNeeded`,`acNote`,`acExamenedBy`,`acEimeriaSppS`,`acEimeriaSppF`,`acEimeriaSppDesc`,`acTrichuriSpS`,`acTrichuriSpF`,`acTrichuriSpDesc`,`acCapillariaSpS`,`acCapillariaSpF`,`acCapillariaSpDesc`,`adSampleTakenDate`,`sentToPantheon` FROM `tVT_TreatmentAnimalParasitExam` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    // One "?" placeholder per map key. For 3 keys the clause ends as "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The keys are the only bound arguments, so the count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    // Keys are bound in the map's own index order, one per placeholder. The row order that comes
    // back does not matter, because each row is matched by its key value.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The rows are read straight from this cursor. The finally block below closes it on every exit
    // path, including the early return and any exception.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up by name, not by its fixed position. If it is absent the method
      // returns without adding anything, and the cursor is still closed by the finally block.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions mirror the SELECT list, counting from 0. anNo is at 15 and sentToPantheon
      // is at 54, which is 55 columns in all.
      final int _cursorIndexOfadTimeIns = 0;
      final int _cursorIndexOfanUserIns = 1;
      final int _cursorIndexOfadTimeChg = 2;
      final int _cursorIndexOfanUserChg = 3;
      final int _cursorIndexOfacTakenBy = 4;
      final int _cursorIndexOfanNoOfCattleUnder6m = 5;
      final int _cursorIndexOfanNoOfCattleOver6m = 6;
      final int _cursorIndexOfanNoOfSmallCattle = 7;
      final int _cursorIndexOfacAnimalsOther = 8;
      final int _cursorIndexOfacAdditionalRequirements = 9;
      final int _cursorIndexOfacSampleReceivedBy = 10;
      final int _cursorIndexOfacFasiolaHepaticaS = 11;
      final int _cursorIndexOfacFasiolaHepaticaF = 12;
      final int _cursorIndexOfacFasiolaHepatica = 13;
      final int _cursorIndexOfacKey = 14;
      final int _cursorIndexOfanNo = 15;
      final int _cursorIndexOfacParamphistomumS = 16;
      final int _cursorIndexOfacParamphistomumF = 17;
      final int _cursorIndexOfacParamphistomum = 18;
      final int _cursorIndexOfacDicrocoeliumDendriticumS = 19;
      final int _cursorIndexOfacDicrocoeliumDendriticumF = 20;
      final int _cursorIndexOfacDicrocoeliumDendriticum = 21;
      final int _cursorIndexOfacMonieziaS = 22;
      final int _cursorIndexOfacMonieziaF = 23;
      final int _cursorIndexOfacMoniezia = 24;
      final int _cursorIndexOfacStrongylidaS = 25;
      final int _cursorIndexOfacStrongylidaF = 26;
      final int _cursorIndexOfacStrongylida = 27;
      final int _cursorIndexOfacNematodirusS = 28;
      final int _cursorIndexOfacNematodirusF = 29;
      final int _cursorIndexOfacNematodirus = 30;
      final int _cursorIndexOfacDictyocaulidaeS = 31;
      final int _cursorIndexOfacDictyocaulidaeF = 32;
      final int _cursorIndexOfacDictyocaulidae = 33;
      final int _cursorIndexOfacStrongyloidesPapillosusS = 34;
      final int _cursorIndexOfacStrongyloidesPapillosusF = 35;
      final int _cursorIndexOfacStrongyloidesPapillosus = 36;
      final int _cursorIndexOfacNeoascarisVitulorumS = 37;
      final int _cursorIndexOfacNeoascarisVitulorumF = 38;
      final int _cursorIndexOfacNeoascarisVitulorum = 39;
      final int _cursorIndexOfacSampleReceivedDate = 40;
      final int _cursorIndexOfacTreatmentNeeded = 41;
      final int _cursorIndexOfacNote = 42;
      final int _cursorIndexOfacExamenedBy = 43;
      final int _cursorIndexOfacEimeriaSppS = 44;
      final int _cursorIndexOfacEimeriaSppF = 45;
      final int _cursorIndexOfacEimeriaSpp = 46;
      final int _cursorIndexOfacTrichuriSpS = 47;
      final int _cursorIndexOfacTrichuriSpF = 48;
      final int _cursorIndexOfacTrichuriSp = 49;
      final int _cursorIndexOfacCapillariaSpS = 50;
      final int _cursorIndexOfacCapillariaSpF = 51;
      final int _cursorIndexOfacCapillariaSp = 52;
      final int _cursorIndexOfadSampleTakenDate = 53;
      final int _cursorIndexOfSentToPantheon = 54;
      // Each row becomes a new entity that is appended to its key's list. Lists are never cleared
      // here, so running the same map through twice adds every row twice.
      while(_cursor.moveToNext()) {
        // A row whose anNo is NULL has no owner in the map and is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A key missing from the map returns null, and that row is skipped. So is a key that is
          // present but mapped to a null list. The caller must therefore put a non-null list under
          // every key it wants filled.
          final ArrayList<ParasitologicalExaminationRoom> _tmpRelation = _map.get(_tmpKey);
          // Several rows may share the same anNo. Each one is appended, in cursor order, to that
          // single list.
          if (_tmpRelation != null) {
            final ParasitologicalExaminationRoom _item_1;
            _item_1 = new ParasitologicalExaminationRoom();
            final LocalDateTime _tmpAdTimeIns;
            final String _tmp;
            // Each nullable column is checked for NULL first, so a NULL stays null and is not
            // turned into a default such as 0 or "".
            if (_cursor.isNull(_cursorIndexOfadTimeIns)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfadTimeIns);
            }
            // The converter receives null whenever the column was NULL. What it returns for null
            // is up to the converter.
            _tmpAdTimeIns = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item_1.setAdTimeIns(_tmpAdTimeIns);
            // User ids and the animal counts are read as boxed Long so that NULL can be kept as
            // null.
            final Long _tmpAnUserIns;
            if (_cursor.isNull(_cursorIndexOfanUserIns)) {
              _tmpAnUserIns = null;
            } else {
              _tmpAnUserIns = _cursor.getLong(_cursorIndexOfanUserIns);
            }
            _item_1.setAnUserIns(_tmpAnUserIns);
            final LocalDateTime _tmpAdTimeChg;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfadTimeChg)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfadTimeChg);
            }
            _tmpAdTimeChg = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _item_1.setAdTimeChg(_tmpAdTimeChg);
            final Long _tmpAnUserChg;
            if (_cursor.isNull(_cursorIndexOfanUserChg)) {
              _tmpAnUserChg = null;
            } else {
              _tmpAnUserChg = _cursor.getLong(_cursorIndexOfanUserChg);
            }
            _item_1.setAnUserChg(_tmpAnUserChg);
            final String _tmpAcTakenBy;
            if (_cursor.isNull(_cursorIndexOfacTakenBy)) {
              _tmpAcTakenBy = null;
            } else {
              _tmpAcTakenBy = _cursor.getString(_cursorIndexOfacTakenBy);
            }
            _item_1.setAcTakenBy(_tmpAcTakenBy);
            final Long _tmpAnNoOfCattleUnder6m;
            if (_cursor.isNull(_cursorIndexOfanNoOfCattleUnder6m)) {
              _tmpAnNoOfCattleUnder6m = null;
            } else {
              _tmpAnNoOfCattleUnder6m = _cursor.getLong(_cursorIndexOfanNoOfCattleUnder6m);
            }
            _item_1.setAnNoOfCattleUnder6m(_tmpAnNoOfCattleUnder6m);
            final Long _tmpAnNoOfCattleOver6m;
            if (_cursor.isNull(_cursorIndexOfanNoOfCattleOver6m)) {
              _tmpAnNoOfCattleOver6m = null;
            } else {
              _tmpAnNoOfCattleOver6m = _cursor.getLong(_cursorIndexOfanNoOfCattleOver6m);
            }
            _item_1.setAnNoOfCattleOver6m(_tmpAnNoOfCattleOver6m);
            final Long _tmpAnNoOfSmallCattle;
            if (_cursor.isNull(_cursorIndexOfanNoOfSmallCattle)) {
              _tmpAnNoOfSmallCattle = null;
            } else {
              _tmpAnNoOfSmallCattle = _cursor.getLong(_cursorIndexOfanNoOfSmallCattle);
            }
            _item_1.setAnNoOfSmallCattle(_tmpAnNoOfSmallCattle);
            final String _tmpAcAnimalsOther;
            if (_cursor.isNull(_cursorIndexOfacAnimalsOther)) {
              _tmpAcAnimalsOther = null;
            } else {
              _tmpAcAnimalsOther = _cursor.getString(_cursorIndexOfacAnimalsOther);
            }
            _item_1.setAcAnimalsOther(_tmpAcAnimalsOther);
            final String _tmpAcAdditionalRequirements;
            if (_cursor.isNull(_cursorIndexOfacAdditionalRequirements)) {
              _tmpAcAdditionalRequirements = null;
            } else {
              _tmpAcAdditionalRequirements = _cursor.getString(_cursorIndexOfacAdditionalRequirements);
            }
            _item_1.setAcAdditionalRequirements(_tmpAcAdditionalRequirements);
            final String _tmpAcSampleReceivedBy;
            if (_cursor.isNull(_cursorIndexOfacSampleReceivedBy)) {
              _tmpAcSampleReceivedBy = null;
            } else {
              _tmpAcSampleReceivedBy = _cursor.getString(_cursorIndexOfacSampleReceivedBy);
            }
            _item_1.setAcSampleReceivedBy(_tmpAcSampleReceivedBy);
            // From here on, each parasite has three columns in the order S, F, then Desc. The Desc
            // column's variable drops the "Desc" suffix, but it feeds the matching set...Desc
            // setter.
            final String _tmpAcFasiolaHepaticaS;
            if (_cursor.isNull(_cursorIndexOfacFasiolaHepaticaS)) {
              _tmpAcFasiolaHepaticaS = null;
            } else {
              _tmpAcFasiolaHepaticaS = _cursor.getString(_cursorIndexOfacFasiolaHepaticaS);
            }
            _item_1.setAcFasiolaHepaticaS(_tmpAcFasiolaHepaticaS);
            final String _tmpAcFasiolaHepaticaF;
            if (_cursor.isNull(_cursorIndexOfacFasiolaHepaticaF)) {
              _tmpAcFasiolaHepaticaF = null;
            } else {
              _tmpAcFasiolaHepaticaF = _cursor.getString(_cursorIndexOfacFasiolaHepaticaF);
            }
            _item_1.setAcFasiolaHepaticaF(_tmpAcFasiolaHepaticaF);
            final String _tmpAcFasiolaHepatica;
            if (_cursor.isNull(_cursorIndexOfacFasiolaHepatica)) {
              _tmpAcFasiolaHepatica = null;
            } else {
              _tmpAcFasiolaHepatica = _cursor.getString(_cursorIndexOfacFasiolaHepatica);
            }
            _item_1.setAcFasiolaHepaticaDesc(_tmpAcFasiolaHepatica);
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfacKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfacKey);
            }
            _item_1.setAcKey(_tmpAcKey);
            // This is the same anNo column that was found non-null above, so it is read without a
            // NULL check.
            final int _tmpAnNo;
            _tmpAnNo = _cursor.getInt(_cursorIndexOfanNo);
            _item_1.setAnNo(_tmpAnNo);
            final String _tmpAcParamphistomumS;
            if (_cursor.isNull(_cursorIndexOfacParamphistomumS)) {
              _tmpAcParamphistomumS = null;
            } else {
              _tmpAcParamphistomumS = _cursor.getString(_cursorIndexOfacParamphistomumS);
            }
            _item_1.setAcParamphistomumS(_tmpAcParamphistomumS);
            final String _tmpAcParamphistomumF;
            if (_cursor.isNull(_cursorIndexOfacParamphistomumF)) {
              _tmpAcParamphistomumF = null;
            } else {
              _tmpAcParamphistomumF = _cursor.getString(_cursorIndexOfacParamphistomumF);
            }
            _item_1.setAcParamphistomumF(_tmpAcParamphistomumF);
            final String _tmpAcParamphistomum;
            if (_cursor.isNull(_cursorIndexOfacParamphistomum)) {
              _tmpAcParamphistomum = null;
            } else {
              _tmpAcParamphistomum = _cursor.getString(_cursorIndexOfacParamphistomum);
            }
            _item_1.setAcParamphistomumDesc(_tmpAcParamphistomum);
            final String _tmpAcDicrocoeliumDendriticumS;
            if (_cursor.isNull(_cursorIndexOfacDicrocoeliumDendriticumS)) {
              _tmpAcDicrocoeliumDendriticumS = null;
            } else {
              _tmpAcDicrocoeliumDendriticumS = _cursor.getString(_cursorIndexOfacDicrocoeliumDendriticumS);
            }
            _item_1.setAcDicrocoeliumDendriticumS(_tmpAcDicrocoeliumDendriticumS);
            final String _tmpAcDicrocoeliumDendriticumF;
            if (_cursor.isNull(_cursorIndexOfacDicrocoeliumDendriticumF)) {
              _tmpAcDicrocoeliumDendriticumF = null;
            } else {
              _tmpAcDicrocoeliumDendriticumF = _cursor.getString(_cursorIndexOfacDicrocoeliumDendriticumF);
            }
            _item_1.setAcDicrocoeliumDendriticumF(_tmpAcDicrocoeliumDendriticumF);
            final String _tmpAcDicrocoeliumDendriticum;
            if (_cursor.isNull(_cursorIndexOfacDicrocoeliumDendriticum)) {
              _tmpAcDicrocoeliumDendriticum = null;
            } else {
              _tmpAcDicrocoeliumDendriticum = _cursor.getString(_cursorIndexOfacDicrocoeliumDendriticum);
            }
            _item_1.setAcDicrocoeliumDendriticumDesc(_tmpAcDicrocoeliumDendriticum);
            final String _tmpAcMonieziaS;
            if (_cursor.isNull(_cursorIndexOfacMonieziaS)) {
              _tmpAcMonieziaS = null;
            } else {
              _tmpAcMonieziaS = _cursor.getString(_cursorIndexOfacMonieziaS);
            }
            _item_1.setAcMonieziaS(_tmpAcMonieziaS);
            final String _tmpAcMonieziaF;
            if (_cursor.isNull(_cursorIndexOfacMonieziaF)) {
              _tmpAcMonieziaF = null;
            } else {
              _tmpAcMonieziaF = _cursor.getString(_cursorIndexOfacMonieziaF);
            }
            _item_1.setAcMonieziaF(_tmpAcMonieziaF);
            final String _tmpAcMoniezia;
            if (_cursor.isNull(_cursorIndexOfacMoniezia)) {
              _tmpAcMoniezia = null;
            } else {
              _tmpAcMoniezia = _cursor.getString(_cursorIndexOfacMoniezia);
            }
            _item_1.setAcMonieziaDesc(_tmpAcMoniezia);
            final String _tmpAcStrongylidaS;
            if (_cursor.isNull(_cursorIndexOfacStrongylidaS)) {
              _tmpAcStrongylidaS = null;
            } else {
              _tmpAcStrongylidaS = _cursor.getString(_cursorIndexOfacStrongylidaS);
            }
            _item_1.setAcStrongylidaS(_tmpAcStrongylidaS);
            final String _tmpAcStrongylidaF;
            if (_cursor.isNull(_cursorIndexOfacStrongylidaF)) {
              _tmpAcStrongylidaF = null;
            } else {
              _tmpAcStrongylidaF = _cursor.getString(_cursorIndexOfacStrongylidaF);
            }
            _item_1.setAcStrongylidaF(_tmpAcStrongylidaF);
            final String _tmpAcStrongylida;
            if (_cursor.isNull(_cursorIndexOfacStrongylida)) {
              _tmpAcStrongylida = null;
            } else {
              _tmpAcStrongylida = _cursor.getString(_cursorIndexOfacStrongylida);
            }
            _item_1.setAcStrongylidaDesc(_tmpAcStrongylida);
            final String _tmpAcNematodirusS;
            if (_cursor.isNull(_cursorIndexOfacNematodirusS)) {
              _tmpAcNematodirusS = null;
            } else {
              _tmpAcNematodirusS = _cursor.getString(_cursorIndexOfacNematodirusS);
            }
            _item_1.setAcNematodirusS(_tmpAcNematodirusS);
            final String _tmpAcNematodirusF;
            if (_cursor.isNull(_cursorIndexOfacNematodirusF)) {
              _tmpAcNematodirusF = null;
            } else {
              _tmpAcNematodirusF = _cursor.getString(_cursorIndexOfacNematodirusF);
            }
            _item_1.setAcNematodirusF(_tmpAcNematodirusF);
            final String _tmpAcNematodirus;
            if (_cursor.isNull(_cursorIndexOfacNematodirus)) {
              _tmpAcNematodirus = null;
            } else {
              _tmpAcNematodirus = _cursor.getString(_cursorIndexOfacNematodirus);
            }
            _item_1.setAcNematodirusDesc(_tmpAcNematodirus);
            final String _tmpAcDictyocaulidaeS;
            if (_cursor.isNull(_cursorIndexOfacDictyocaulidaeS)) {
              _tmpAcDictyocaulidaeS = null;
            } else {
              _tmpAcDictyocaulidaeS = _cursor.getString(_cursorIndexOfacDictyocaulidaeS);
            }
            _item_1.setAcDictyocaulidaeS(_tmpAcDictyocaulidaeS);
            final String _tmpAcDictyocaulidaeF;
            if (_cursor.isNull(_cursorIndexOfacDictyocaulidaeF)) {
              _tmpAcDictyocaulidaeF = null;
            } else {
              _tmpAcDictyocaulidaeF = _cursor.getString(_cursorIndexOfacDictyocaulidaeF);
            }
            _item_1.setAcDictyocaulidaeF(_tmpAcDictyocaulidaeF);
            final String _tmpAcDictyocaulidae;
            if (_cursor.isNull(_cursorIndexOfacDictyocaulidae)) {
              _tmpAcDictyocaulidae = null;
            } else {
              _tmpAcDictyocaulidae = _cursor.getString(_cursorIndexOfacDictyocaulidae);
            }
            _item_1.setAcDictyocaulidaeDesc(_tmpAcDictyocaulidae);
            final String _tmpAcStrongyloidesPapillosusS;
            if (_cursor.isNull(_cursorIndexOfacStrongyloidesPapillosusS)) {
              _tmpAcStrongyloidesPapillosusS = null;
            } else {
              _tmpAcStrongyloidesPapillosusS = _cursor.getString(_cursorIndexOfacStrongyloidesPapillosusS);
            }
            _item_1.setAcStrongyloidesPapillosusS(_tmpAcStrongyloidesPapillosusS);
            final String _tmpAcStrongyloidesPapillosusF;
            if (_cursor.isNull(_cursorIndexOfacStrongyloidesPapillosusF)) {
              _tmpAcStrongyloidesPapillosusF = null;
            } else {
              _tmpAcStrongyloidesPapillosusF = _cursor.getString(_cursorIndexOfacStrongyloidesPapillosusF);
            }
            _item_1.setAcStrongyloidesPapillosusF(_tmpAcStrongyloidesPapillosusF);
            final String _tmpAcStrongyloidesPapillosus;
            if (_cursor.isNull(_cursorIndexOfacStrongyloidesPapillosus)) {
              _tmpAcStrongyloidesPapillosus = null;
            } else {
              _tmpAcStrongyloidesPapillosus = _cursor.getString(_cursorIndexOfacStrongyloidesPapillosus);
            }
            _item_1.setAcStrongyloidesPapillosusDesc(_tmpAcStrongyloidesPapillosus);
            final String _tmpAcNeoascarisVitulorumS;
            if (_cursor.isNull(_cursorIndexOfacNeoascarisVitulorumS)) {
              _tmpAcNeoascarisVitulorumS = null;
            } else {
              _tmpAcNeoascarisVitulorumS = _cursor.getString(_cursorIndexOfacNeoascarisVitulorumS);
            }
            _item_1.setAcNeoascarisVitulorumS(_tmpAcNeoascarisVitulorumS);
            final String _tmpAcNeoascarisVitulorumF;
            if (_cursor.isNull(_cursorIndexOfacNeoascarisVitulorumF)) {
              _tmpAcNeoascarisVitulorumF = null;
            } else {
              _tmpAcNeoascarisVitulorumF = _cursor.getString(_cursorIndexOfacNeoascarisVitulorumF);
            }
            _item_1.setAcNeoascarisVitulorumF(_tmpAcNeoascarisVitulorumF);
            final String _tmpAcNeoascarisVitulorum;
            if (_cursor.isNull(_cursorIndexOfacNeoascarisVitulorum)) {
              _tmpAcNeoascarisVitulorum = null;
            } else {
              _tmpAcNeoascarisVitulorum = _cursor.getString(_cursorIndexOfacNeoascarisVitulorum);
            }
            _item_1.setAcNeoascarisVitulorumDesc(_tmpAcNeoascarisVitulorum);
            // Like the insert and change times, the sample received date is stored as text and
            // converted through the same converter.
            final LocalDateTime _tmpAcSampleReceivedDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfacSampleReceivedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfacSampleReceivedDate);
            }
            _tmpAcSampleReceivedDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
            _item_1.setAcSampleReceivedDate(_tmpAcSampleReceivedDate);
            final String _tmpAcTreatmentNeeded;
            if (_cursor.isNull(_cursorIndexOfacTreatmentNeeded)) {
              _tmpAcTreatmentNeeded = null;
            } else {
              _tmpAcTreatmentNeeded = _cursor.getString(_cursorIndexOfacTreatmentNeeded);
            }
            _item_1.setAcTreatmentNeeded(_tmpAcTreatmentNeeded);
            final String _tmpAcNote;
            if (_cursor.isNull(_cursorIndexOfacNote)) {
              _tmpAcNote = null;
            } else {
              _tmpAcNote = _cursor.getString(_cursorIndexOfacNote);
            }
            _item_1.setAcNote(_tmpAcNote);
            final String _tmpAcExamenedBy;
            if (_cursor.isNull(_cursorIndexOfacExamenedBy)) {
              _tmpAcExamenedBy = null;
            } else {
              _tmpAcExamenedBy = _cursor.getString(_cursorIndexOfacExamenedBy);
            }
            _item_1.setAcExamenedBy(_tmpAcExamenedBy);
            final String _tmpAcEimeriaSppS;
            if (_cursor.isNull(_cursorIndexOfacEimeriaSppS)) {
              _tmpAcEimeriaSppS = null;
            } else {
              _tmpAcEimeriaSppS = _cursor.getString(_cursorIndexOfacEimeriaSppS);
            }
            _item_1.setAcEimeriaSppS(_tmpAcEimeriaSppS);
            final String _tmpAcEimeriaSppF;
            if (_cursor.isNull(_cursorIndexOfacEimeriaSppF)) {
              _tmpAcEimeriaSppF = null;
            } else {
              _tmpAcEimeriaSppF = _cursor.getString(_cursorIndexOfacEimeriaSppF);
            }
            _item_1.setAcEimeriaSppF(_tmpAcEimeriaSppF);
            final String _tmpAcEimeriaSpp;
            if (_cursor.isNull(_cursorIndexOfacEimeriaSpp)) {
              _tmpAcEimeriaSpp = null;
            } else {
              _tmpAcEimeriaSpp = _cursor.getString(_cursorIndexOfacEimeriaSpp);
            }
            _item_1.setAcEimeriaSppDesc(_tmpAcEimeriaSpp);
            final String _tmpAcTrichuriSpS;
            if (_cursor.isNull(_cursorIndexOfacTrichuriSpS)) {
              _tmpAcTrichuriSpS = null;
            } else {
              _tmpAcTrichuriSpS = _cursor.getString(_cursorIndexOfacTrichuriSpS);
            }
            _item_1.setAcTrichuriSpS(_tmpAcTrichuriSpS);
            final String _tmpAcTrichuriSpF;
            if (_cursor.isNull(_cursorIndexOfacTrichuriSpF)) {
              _tmpAcTrichuriSpF = null;
            } else {
              _tmpAcTrichuriSpF = _cursor.getString(_cursorIndexOfacTrichuriSpF);
            }
            _item_1.setAcTrichuriSpF(_tmpAcTrichuriSpF);
            final String _tmpAcTrichuriSp;
            if (_cursor.isNull(_cursorIndexOfacTrichuriSp)) {
              _tmpAcTrichuriSp = null;
            } else {
              _tmpAcTrichuriSp = _cursor.getString(_cursorIndexOfacTrichuriSp);
            }
            _item_1.setAcTrichuriSpDesc(_tmpAcTrichuriSp);
            final String _tmpAcCapillariaSpS;
            if (_cursor.isNull(_cursorIndexOfacCapillariaSpS)) {
              _tmpAcCapillariaSpS = null;
            } else {
              _tmpAcCapillariaSpS = _cursor.getString(_cursorIndexOfacCapillariaSpS);
            }
            _item_1.setAcCapillariaSpS(_tmpAcCapillariaSpS);
            final String _tmpAcCapillariaSpF;
            if (_cursor.isNull(_cursorIndexOfacCapillariaSpF)) {
              _tmpAcCapillariaSpF = null;
            } else {
              _tmpAcCapillariaSpF = _cursor.getString(_cursorIndexOfacCapillariaSpF);
            }
            _item_1.setAcCapillariaSpF(_tmpAcCapillariaSpF);
            final String _tmpAcCapillariaSp;
            if (_cursor.isNull(_cursorIndexOfacCapillariaSp)) {
              _tmpAcCapillariaSp = null;
            } else {
              _tmpAcCapillariaSp = _cursor.getString(_cursorIndexOfacCapillariaSp);
            }
            _item_1.setAcCapillariaSpDesc(_tmpAcCapillariaSp);
            // The sample taken date is converted the same way as the other text-stored dates.
            final LocalDateTime _tmpAdSampleTakenDate;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfadSampleTakenDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfadSampleTakenDate);
            }
            _tmpAdSampleTakenDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_3);
            _item_1.setAdSampleTakenDate(_tmpAdSampleTakenDate);
            // The flag is stored as an integer and read without a NULL check. Any non-zero value
            // becomes true, and 0 becomes false.
            final boolean _tmpSentToPantheon;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSentToPantheon);
            _tmpSentToPantheon = _tmp_4 != 0;
            _item_1.setSentToPantheon(_tmpSentToPantheon);
            // The entity is added only after every column has been read, so an exception partway
            // through a row leaves no half-filled entity in the list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closing in finally frees the cursor even when the method returns early because the key
      // column is missing, or when reading a row throws.
      _cursor.close();
    }
  }

  // Appends one TreatmentAnimalWrapper to the list in _map for each tVT_TreatmentAnimal row whose
  // acKey is a key of _map, attaching the eight child lists keyed by anNo. It adds to the lists
  // already in _map and never replaces them.
  private void __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(
      final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _map) {
    // An empty map returns before any SQL is built, so the statement never has an empty IN ().
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps bound parameters per statement, so larger key sets are split into chunks and
    // this method recurses on each one. With a limit of 999, 2,500 keys run as chunks of 999, 999
    // and 502. Every chunk is within the limit, so recursion is one level deep.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _tmpInnerMap = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is flushed immediately, and a fresh map is started because the flushed one
        // has been handed to the recursive call.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This flushes the last partial chunk. It is skipped when the size is an exact multiple of
      // the limit, since the loop has already flushed everything.
      if (_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `acKey`,`anNo`,`acName`,`acAnimalID`,`acBillingType` FROM `tVT_TreatmentAnimal` WHERE `acKey` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The keys are the only bound arguments, one per placeholder.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are one-based and follow keySet order, which matches the placeholder count. A null
    // key is bound as NULL, and under SQL comparison rules it matches no row.
    for (String _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "acKey");
      // Without an acKey column no row can be matched to a list, so the lists in _map are left as
      // they were. The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // This index is fixed by the SELECT column order (acKey, anNo, acName, acAnimalID,
      // acBillingType). Reordering the SELECT breaks this and the positional reads below.
      final int _cursorIndexOfAnNo = 1;
      final LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _collectionAnimalState = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>();
      final LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _collectionElrivio = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>();
      final LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _collectionElrivioRpt = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>();
      final LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _collectionVaccination = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>();
      final LongSparseArray<ArrayList<TreatmentBillingWrapper>> _collectionBilling = new LongSparseArray<ArrayList<TreatmentBillingWrapper>>();
      final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _collectionSerialNo = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>();
      final LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _collectionInsurance = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>();
      final LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _collectionParasitologicalExamination = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>();
      // The first pass only registers each distinct non-null anNo in all eight arrays, each with
      // an empty list. Repeated anNo values reuse the list made the first time.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentAnimalStateRoom> _tmpAnimalStateCollection = _collectionAnimalState.get(_tmpKey);
          if (_tmpAnimalStateCollection == null) {
            _tmpAnimalStateCollection = new ArrayList<TreatmentAnimalStateRoom>();
            _collectionAnimalState.put(_tmpKey, _tmpAnimalStateCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentAnimalElrivioRoom> _tmpElrivioCollection = _collectionElrivio.get(_tmpKey_1);
          if (_tmpElrivioCollection == null) {
            _tmpElrivioCollection = new ArrayList<TreatmentAnimalElrivioRoom>();
            _collectionElrivio.put(_tmpKey_1, _tmpElrivioCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentAnimalRptElrivioRoom> _tmpElrivioRptCollection = _collectionElrivioRpt.get(_tmpKey_2);
          if (_tmpElrivioRptCollection == null) {
            _tmpElrivioRptCollection = new ArrayList<TreatmentAnimalRptElrivioRoom>();
            _collectionElrivioRpt.put(_tmpKey_2, _tmpElrivioRptCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentAnimalVaccinationRoom> _tmpVaccinationCollection = _collectionVaccination.get(_tmpKey_3);
          if (_tmpVaccinationCollection == null) {
            _tmpVaccinationCollection = new ArrayList<TreatmentAnimalVaccinationRoom>();
            _collectionVaccination.put(_tmpKey_3, _tmpVaccinationCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentBillingWrapper> _tmpBillingCollection = _collectionBilling.get(_tmpKey_4);
          if (_tmpBillingCollection == null) {
            _tmpBillingCollection = new ArrayList<TreatmentBillingWrapper>();
            _collectionBilling.put(_tmpKey_4, _tmpBillingCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoCollection = _collectionSerialNo.get(_tmpKey_5);
          if (_tmpSerialNoCollection == null) {
            _tmpSerialNoCollection = new ArrayList<TreatmentWelneTroSerialNoRoom>();
            _collectionSerialNo.put(_tmpKey_5, _tmpSerialNoCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentInsuranceRoom> _tmpInsuranceCollection = _collectionInsurance.get(_tmpKey_6);
          if (_tmpInsuranceCollection == null) {
            _tmpInsuranceCollection = new ArrayList<TreatmentInsuranceRoom>();
            _collectionInsurance.put(_tmpKey_6, _tmpInsuranceCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<ParasitologicalExaminationRoom> _tmpParasitologicalExaminationCollection = _collectionParasitologicalExamination.get(_tmpKey_7);
          if (_tmpParasitologicalExaminationCollection == null) {
            _tmpParasitologicalExaminationCollection = new ArrayList<ParasitologicalExaminationRoom>();
            _collectionParasitologicalExamination.put(_tmpKey_7, _tmpParasitologicalExaminationCollection);
          }
        }
      }
      // The cursor is rewound so the second pass reads the same rows again after the child
      // lookups.
      _cursor.moveToPosition(-1);
      // Child tables are queried once per set of collected keys rather than once per animal row.
      // Each helper gets the arrays whose list instances the second pass reads back, so these
      // calls must finish before that pass.
      __fetchRelationshiptVTTreatmentAnimalStateAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalStateRoom(_collectionAnimalState);
      __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom(_collectionElrivio);
      __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(_collectionElrivioRpt);
      __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(_collectionVaccination);
      __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(_collectionBilling);
      __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_collectionSerialNo);
      __fetchRelationshiptVtTreatmentInsuranceAssiDatalabVetDbRoomModelTreatmentTreatmentInsuranceRoom(_collectionInsurance);
      __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(_collectionParasitologicalExamination);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_8 = _cursor.getString(_itemKeyIndex);
          // Rows whose acKey is not a key of _map are skipped. Several rows with the same acKey
          // each add their own wrapper to that key's list.
          final ArrayList<TreatmentAnimalWrapper> _tmpRelation = _map.get(_tmpKey_8);
          if (_tmpRelation != null) {
            final TreatmentAnimalRoom _tmpTreatmentAnimalRoom;
            // If all five selected columns are NULL, the wrapper gets a null animal instead of an
            // empty one.
            if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4)) {
              _tmpTreatmentAnimalRoom = null;
            } else {
              _tmpTreatmentAnimalRoom = new TreatmentAnimalRoom();
              final String _tmpAcKey;
              if (_cursor.isNull(0)) {
                _tmpAcKey = null;
              } else {
                _tmpAcKey = _cursor.getString(0);
              }
              _tmpTreatmentAnimalRoom.setAcKey(_tmpAcKey);
              final int _tmpAnNo;
              // anNo is read without a NULL check, unlike the string columns.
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
            }
            // A NULL anNo, or an anNo that has no entry, gets a fresh empty list, so a wrapper
            // never holds a null child list. Rows sharing an anNo receive the same list instances,
            // not copies.
            ArrayList<TreatmentAnimalStateRoom> _tmpAnimalStateCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAnNo)) {
              final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfAnNo);
              _tmpAnimalStateCollection_1 = _collectionAnimalState.get(_tmpKey_9);
            }
            if (_tmpAnimalStateCollection_1 == null) {
              _tmpAnimalStateCollection_1 = new ArrayList<TreatmentAnimalStateRoom>();
            }
            ArrayList<TreatmentAnimalElrivioRoom> _tmpElrivioCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAnNo)) {
              final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfAnNo);
              _tmpElrivioCollection_1 = _collectionElrivio.get(_tmpKey_10);
            }
            if (_tmpElrivioCollection_1 == null) {
              _tmpElrivioCollection_1 = new ArrayList<TreatmentAnimalElrivioRoom>();
            }
            ArrayList<TreatmentAnimalRptElrivioRoom> _tmpElrivioRptCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAnNo)) {
              final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfAnNo);
              _tmpElrivioRptCollection_1 = _collectionElrivioRpt.get(_tmpKey_11);
            }
            if (_tmpElrivioRptCollection_1 == null) {
              _tmpElrivioRptCollection_1 = new ArrayList<TreatmentAnimalRptElrivioRoom>();
            }
            ArrayList<TreatmentAnimalVaccinationRoom> _tmpVaccinationCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAnNo)) {
              final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfAnNo);
              _tmpVaccinationCollection_1 = _collectionVaccination.get(_tmpKey_12);
            }
            if (_tmpVaccinationCollection_1 == null) {
              _tmpVaccinationCollection_1 = new ArrayList<TreatmentAnimalVaccinationRoom>();
            }
            ArrayList<TreatmentBillingWrapper> _tmpBillingCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAnNo)) {
              final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfAnNo);
              _tmpBillingCollection_1 = _collectionBilling.get(_tmpKey_13);
            }
            if (_tmpBillingCollection_1 == null) {
              _tmpBillingCollection_1 = new ArrayList<TreatmentBillingWrapper>();
            }
            ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAnNo)) {
              final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfAnNo);
              _tmpSerialNoCollection_1 = _collectionSerialNo.get(_tmpKey_14);
            }
            if (_tmpSerialNoCollection_1 == null) {
              _tmpSerialNoCollection_1 = new ArrayList<TreatmentWelneTroSerialNoRoom>();
            }
            ArrayList<TreatmentInsuranceRoom> _tmpInsuranceCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAnNo)) {
              final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfAnNo);
              _tmpInsuranceCollection_1 = _collectionInsurance.get(_tmpKey_15);
            }
            if (_tmpInsuranceCollection_1 == null) {
              _tmpInsuranceCollection_1 = new ArrayList<TreatmentInsuranceRoom>();
            }
            ArrayList<ParasitologicalExaminationRoom> _tmpParasitologicalExaminationCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAnNo)) {
              final long _tmpKey_16 = _cursor.getLong(_cursorIndexOfAnNo);
              _tmpParasitologicalExaminationCollection_1 = _collectionParasitologicalExamination.get(_tmpKey_16);
            }
            if (_tmpParasitologicalExaminationCollection_1 == null) {
              _tmpParasitologicalExaminationCollection_1 = new ArrayList<ParasitologicalExaminationRoom>();
            }
            final TreatmentAnimalWrapper _item_1;
            _item_1 = new TreatmentAnimalWrapper();
            _item_1.setTreatmentAnimalRoom(_tmpTreatmentAnimalRoom);
            _item_1.setAnimalState(_tmpAnimalStateCollection_1);
            _item_1.setElrivio(_tmpElrivioCollection_1);
            _item_1.setElrivioRpt(_tmpElrivioRptCollection_1);
            _item_1.setVaccination(_tmpVaccinationCollection_1);
            _item_1.setBilling(_tmpBillingCollection_1);
            _item_1.setSerialNo(_tmpSerialNoCollection_1);
            _item_1.setInsurance(_tmpInsuranceCollection_1);
            _item_1.setParasitologicalExamination(_tmpParasitologicalExaminationCollection_1);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every exit path, including the early return when acKey is missing
      // and any exception from the nested fetches.
      _cursor.close();
    }
  }
}
