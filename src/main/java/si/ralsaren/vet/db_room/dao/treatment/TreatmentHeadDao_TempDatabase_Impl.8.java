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

/**
 * DAO implementation that reads treatment heads and their animal wrappers from the temp database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentHeadDao_TempDatabase_Impl implements TreatmentHeadDao {
  // One converter instance serves every column conversion in this DAO.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  private final RoomDatabase __db;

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
}
