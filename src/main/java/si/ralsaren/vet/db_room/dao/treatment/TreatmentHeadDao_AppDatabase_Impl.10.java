package si.ralsaren.vet.db_room.dao.treatment;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper;

/**
 * Room implementation of {@link TreatmentHeadDao}: reads treatment heads with their animals,
 * checks whether a treatment was already sent, and deletes treatments.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentHeadDao_AppDatabase_Impl implements TreatmentHeadDao {
  // One converter instance serves every row of this DAO, for both the date and the amount columns.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  private final RoomDatabase __db;

  // Returns every treatment head flagged sentToPantheon = 1, each paired with its animals. Returns
  // an empty list when no row matches.
  @Override
  public List<TreatmentWrapper> getAllSentToPantheon() {
    final String _sql = "SELECT * FROM tVt_TreatmentHead WHERE sentToPantheon = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking query, so Room requires that it not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is walked twice, once to collect keys and once to build rows, so it has to be
    // rewindable. The single-row lookup below passes false here.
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
      final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAnimals = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
      // First pass: collect each distinct non-null acKey into the map with an empty list, so the
      // animal relation is fetched once for all heads instead of once per row. Rows sharing an
      // acKey map to one entry.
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
      // Rewind to before the first row so the second loop's moveToNext starts at row 0 again.
      // Without this the second pass reads nothing and the result is empty.
      _cursor.moveToPosition(-1);
      // Fills the lists already in the map in place. It must run before the second pass, because
      // each wrapper takes the very list object stored under its key.
      __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_collectionAnimals);
      // Capacity is the row count, since exactly one wrapper is added per row, including rows
      // whose head is null.
      final List<TreatmentWrapper> _result = new ArrayList<TreatmentWrapper>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TreatmentWrapper _item;
        final TreatmentHeadRoom _tmpTreatmentHeadRoom;
        // The head is left null only when every column of the row is null. Any single non-null
        // column produces a TreatmentHeadRoom, with the remaining fields set to null or false.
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
          final LocalDateTime _tmpAdDate;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdDate);
          }
          // The date is stored as text and parsed by the converter. A NULL column reaches the
          // converter as a null string.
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
          final BigDecimal _tmpAnInsuranceCover;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnInsuranceCover)) {
            _tmp_1 = null;
          } else {
            // Money-like columns are read as long and turned into BigDecimal by the converter. A
            // NULL column is passed to the converter as null rather than skipped.
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnInsuranceCover);
          }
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
          final BigDecimal _tmpAnValue;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnValue)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnValue);
          }
          _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_2);
          _tmpTreatmentHeadRoom.setAnValue(_tmpAnValue);
          final BigDecimal _tmpAnRebate;
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnRebate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnRebate);
          }
          _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_3);
          _tmpTreatmentHeadRoom.setAnRebate(_tmpAnRebate);
          final BigDecimal _tmpAnVatBase;
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
          }
          _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_4);
          _tmpTreatmentHeadRoom.setAnVatBase(_tmpAnVatBase);
          final BigDecimal _tmpAnVat;
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnVat)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfAnVat);
          }
          _tmpAnVat = __roomDataTypeConverters.fromLong(_tmp_5);
          _tmpTreatmentHeadRoom.setAnVat(_tmpAnVat);
          final BigDecimal _tmpAnForPay;
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_6);
          _tmpTreatmentHeadRoom.setAnForPay(_tmpAnForPay);
          final boolean _tmpSentToPantheon;
          final int _tmp_7;
          // No null check here: getInt on a NULL column yields 0, so a missing flag reads as false
          // rather than null.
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
          final BigDecimal _tmpAnRoundItem;
          final Long _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getLong(_cursorIndexOfAnRoundItem);
          }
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
          // Kept tri-state: NULL stays null, 0 becomes false, and any other value becomes true
          // (for example 2 gives true).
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
          // Same as sentToPantheon: a NULL abIsStorno reads as 0 and becomes false.
          _tmp_10 = _cursor.getInt(_cursorIndexOfAbIsStorno);
          _tmpAbIsStorno = _tmp_10 != 0;
          _tmpTreatmentHeadRoom.setAbIsStorno(_tmpAbIsStorno);
        } else {
          _tmpTreatmentHeadRoom = null;
        }
        // A row whose acKey is null has no map entry and gets a fresh empty list. Rows with the
        // same acKey receive the same list instance, so changing one wrapper's animals affects the
        // others with that key.
        ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpAnimalsCollection_1 = _collectionAnimals.get(_tmpKey_1);
        }
        if (_tmpAnimalsCollection_1 == null) {
          _tmpAnimalsCollection_1 = new ArrayList<TreatmentAnimalWrapper>();
        }
        _item = new TreatmentWrapper();
        _item.setTreatmentHeadRoom(_tmpTreatmentHeadRoom);
        _item.setAnimals(_tmpAnimalsCollection_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports only the first matching row's flag. If several heads share an acKey, the rest are
  // ignored. With no matching row the answer is false.
  @Override
  public boolean getIfAlreadySentToPantheonByAcKey(final String acKey) {
    final String _sql = "SELECT sentToPantheon FROM tVt_TreatmentHead WHERE acKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null acKey is bound as SQL NULL. Since "acKey = NULL" matches no row in SQL, a null key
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
      // Column 0 is sentToPantheon, the only selected column. Any non-zero value counts as sent.
      if(_cursor.moveToFirst()) {
        final int _tmp;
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

  // Builds one placeholder per list element and binds them in list order, starting at index 1.
  // Null elements are bound as SQL NULL.
  @Override
  public void delete(final List<Integer> listAnQId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tVt_TreatmentHead WHERE acKey =");
    final int _inputSize = listAnQId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : listAnQId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction starts. The delete commits only if
    // executeUpdateDelete returns normally. On an exception setTransactionSuccessful is skipped
    // and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
