package si.ralsaren.vet.db_room.dao.treatment;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper;

@SuppressWarnings("unchecked")
public final class TreatmentHeadDao_TempDatabase_Impl implements TreatmentHeadDao {
  /**
   * A single converter instance is shared by every read in this DAO.
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  private final RoomDatabase __db;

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

}
