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
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper;

/**
 * Room DAO for treatment heads. Each head row is returned wrapped with its animals. The head and
 * animal rows are read in two passes over the same cursor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentHeadDao_TempDatabase_Impl implements TreatmentHeadDao {
  private final RoomDatabase __db;

  // One converter instance serves every query of this DAO. It maps the stored text dates and long
  // amounts to LocalDateTime and BigDecimal.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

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
}
