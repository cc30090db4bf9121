package si.ralsaren.vet.db_room.dao.treatment;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentHeadDao_AppDatabase_Impl implements TreatmentHeadDao {
  // One converter instance serves every row and refresh for this DAO.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  private final RoomDatabase __db;

  @Override
  public LiveData<TreatmentWrapper> getAllLiveData() {
    // LIMIT 1 means at most one head row is read, and the first row is whichever one SQLite
    // returns, since there is no ORDER BY. An empty table makes the LiveData emit null.
    final String _sql = "SELECT * FROM tVt_TreatmentHead LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the query whenever any listed table changes. The child tables are
    // listed because the animals relation is loaded from them. A table left out of this list would
    // not trigger a refresh when its rows change.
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
      @Override
      public TreatmentWrapper call() throws Exception {
        // The cursor is closed in the finally block below, even when a column lookup or the
        // relation fetch throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Every lookup throws if the column is missing from the result, so renaming or dropping
          // any of these columns breaks this query at run time.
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
          // First pass: collect every distinct non-null acKey as a map key with an empty list, so
          // the relation fetch can fill all lists in one go. Repeated keys share one list.
          final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAnimals = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
              ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection = _collectionAnimals.get(_tmpKey);
              if (_tmpAnimalsCollection == null) {
                _tmpAnimalsCollection = new ArrayList<TreatmentAnimalWrapper>();
                _collectionAnimals.put(_tmpKey, _tmpAnimalsCollection);
              }
            }
          }
          // The first pass left the cursor past the last row. Rewinding to -1 lets moveToFirst
          // below read the same row again.
          _cursor.moveToPosition(-1);
          // This must run before the result is built, because the lookup further down reads the
          // lists this call fills in.
          __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_collectionAnimals);
          final TreatmentWrapper _result;
          if (_cursor.moveToFirst()) {
            final TreatmentHeadRoom _tmpTreatmentHeadRoom;
            // A head object is built only if at least one column is non-null. A row with every
            // column null gives a null head, but the wrapper is still returned.
            if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno))) {
              _tmpTreatmentHeadRoom = new TreatmentHeadRoom();
              // Nullable integer columns are read into boxed types so that NULL stays null instead
              // of becoming 0.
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
              // The date is stored as text and parsed by the converter. A NULL column is passed to
              // it as null.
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
              // The column is read as text even though its name starts like the numeric columns,
              // so the setter receives a String.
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
              // Money columns are stored as whole numbers and turned into BigDecimal by the
              // converter. A NULL column is passed to it as null.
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
              // Stored as an integer. Any non-zero value reads as true, for example 1 or -1, and 0
              // reads as false.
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
              // Stored as a whole number like the other money columns and converted to BigDecimal.
              // The neighbouring anRoundHead stays an Integer.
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
              // Unlike the primitive flags, this one keeps three states: NULL stays null, 0 is
              // false and any other value is true.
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
              // Stored as an integer. Any non-zero value reads as true and 0 reads as false.
              final boolean _tmpAbIsStorno;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfAbIsStorno);
              _tmpAbIsStorno = _tmp_10 != 0;
              _tmpTreatmentHeadRoom.setAbIsStorno(_tmpAbIsStorno);
            } else {
              _tmpTreatmentHeadRoom = null;
            }
            ArrayList<TreatmentAnimalWrapper> _tmpAnimalsLookup = null;
            // The animals list is looked up by the same acKey used in the first pass. A null key
            // skips the lookup.
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
              _tmpAnimalsLookup = _collectionAnimals.get(_tmpKey_1);
            }
            // The animals list is never null: a null key or a key with no matches gives an empty
            // list.
            if (_tmpAnimalsLookup == null) {
              _tmpAnimalsLookup = new ArrayList<TreatmentAnimalWrapper>();
            }
            _result = new TreatmentWrapper();
            _result.setTreatmentHeadRoom(_tmpTreatmentHeadRoom);
            _result.setAnimals(_tmpAnimalsLookup);
          } else {
            // No row means no wrapper at all, which is different from a wrapper with a null head.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is reused on every refresh of the LiveData, so it is released only when
        // this callable is finalized, not at the end of call().
        _statement.release();
      }
    });
  }

}
