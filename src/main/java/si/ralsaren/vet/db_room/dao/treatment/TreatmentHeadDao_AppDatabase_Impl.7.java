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
 * Maps treatment head rows to TreatmentWrapper objects, each with its head and the animals linked
 * to it by acKey.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentHeadDao_AppDatabase_Impl implements TreatmentHeadDao {
  private final RoomDatabase __db;

  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  // Emits the open treatment heads of one subject, newest first, and emits again whenever one of
  // the watched tables changes.
  @Override
  public LiveData<List<TreatmentWrapper>> getConsolidatedLiveData(final String subject) {
    // Keeps heads whose acKey is not in the billing move link table, whose value is above zero and
    // whose date falls within the last 380 days. SQLite's CURRENT_TIMESTAMP is UTC, and adDate is
    // compared and sorted as text. The filter and the order only match real time if the stored
    // strings sort the same way as the timestamps.
    final String _sql = "SELECT * FROM tVt_TreatmentHead h\n"
            + "WHERE h.acKey NOT IN (SELECT acKey FROM tVt_LnkTreatmentWelneTroMoveItem )\n"
            + "and acSubject = ? \n"
            + "and h.anValue > 0\n"
            + "and h.adDate >= datetime(CURRENT_TIMESTAMP, '-380 days') \n"
            + "ORDER BY h.adDate  DESC ";
    // One placeholder, for acSubject.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null subject the query compares acSubject = NULL, which is never true in SQL, so the
    // list is always empty.
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    // The watched tables include the animal tables read by the relationship fetch, so a change to
    // any linked animal data also reruns the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_TreatmentAnimalState","tVT_TreatmentAnimalElrivio","tVT_TreatmentAnimalRptElrivio","tVT_TreatmentAnimalVaccination","tVT_TreatmentWelneTroSerialno","tVt_TreatmentWelneTro","tVt_TreatmentInsurance","tVT_TreatmentAnimalParasitExam","tVT_TreatmentAnimal","tVt_TreatmentHead","tVt_LnkTreatmentWelneTroMoveItem"}, false, new Callable<List<TreatmentWrapper>>() {
      @Override
      public List<TreatmentWrapper> call() throws Exception {
        // The cursor is opened again on every rerun, against the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Each lookup throws if the result lacks that column, so a renamed column fails here,
          // before any row is read.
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
          // Keyed by acKey. Heads that share a key share one list instance.
          final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAnimals = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
          while (_cursor.moveToNext()) {
            // Rows with a null acKey get no map entry and no animals are fetched for them.
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
              ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection = _collectionAnimals.get(_tmpKey);
              if (_tmpAnimalsCollection == null) {
                _tmpAnimalsCollection = new ArrayList<TreatmentAnimalWrapper>();
                _collectionAnimals.put(_tmpKey, _tmpAnimalsCollection);
              }
            }
          }
          // The first pass only gathers keys. Rewinding to before the first row lets the second
          // loop start again at row 0.
          _cursor.moveToPosition(-1);
          // Fills the empty lists in the map in place. This must run before the second pass reads
          // them.
          __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_collectionAnimals);
          // Sized to the row count, since every row yields exactly one wrapper.
          final List<TreatmentWrapper> _result = new ArrayList<TreatmentWrapper>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TreatmentHeadRoom _item;
            // A head object is built unless every column is null. Any single non-null column is
            // enough, and in that case the wrapper carries a null head.
            if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno))) {
              _item = new TreatmentHeadRoom();
              final Long _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
              }
              ((TreatmentHeadRoom)_item).setAnQId(_tmpAnQId);
              final String _tmpAcKey;
              if (_cursor.isNull(_cursorIndexOfAcKey)) {
                _tmpAcKey = null;
              } else {
                _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
              }
              ((TreatmentHeadRoom)_item).setAcKey(_tmpAcKey);
              final String _tmpAcSubject;
              if (_cursor.isNull(_cursorIndexOfAcSubject)) {
                _tmpAcSubject = null;
              } else {
                _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
              }
              ((TreatmentHeadRoom)_item).setAcSubject(_tmpAcSubject);
              final Integer _tmpAnUserSupervising;
              if (_cursor.isNull(_cursorIndexOfAnUserSupervising)) {
                _tmpAnUserSupervising = null;
              } else {
                _tmpAnUserSupervising = _cursor.getInt(_cursorIndexOfAnUserSupervising);
              }
              ((TreatmentHeadRoom)_item).setAnUserSupervising(_tmpAnUserSupervising);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAdDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAdDate);
              }
              // The converter receives null when adDate is null.
              final LocalDateTime _tmpAdDate;
              _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
              ((TreatmentHeadRoom)_item).setAdDate(_tmpAdDate);
              final String _tmpAcDocType;
              if (_cursor.isNull(_cursorIndexOfAcDocType)) {
                _tmpAcDocType = null;
              } else {
                _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
              }
              ((TreatmentHeadRoom)_item).setAcDocType(_tmpAcDocType);
              final String _tmpAcPantheonSync;
              if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
                _tmpAcPantheonSync = null;
              } else {
                _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
              }
              ((TreatmentHeadRoom)_item).setAcPantheonSync(_tmpAcPantheonSync);
              final String _tmpAnDeptID;
              if (_cursor.isNull(_cursorIndexOfAnDeptID)) {
                _tmpAnDeptID = null;
              } else {
                _tmpAnDeptID = _cursor.getString(_cursorIndexOfAnDeptID);
              }
              ((TreatmentHeadRoom)_item).setAnDeptID(_tmpAnDeptID);
              final String _tmpAcWarehouse;
              if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
                _tmpAcWarehouse = null;
              } else {
                _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
              }
              ((TreatmentHeadRoom)_item).setAcWarehouse(_tmpAcWarehouse);
              // Amount columns are stored as integers and turned into BigDecimal by the shared
              // converter. A null column passes null to it.
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAnInsuranceCover)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfAnInsuranceCover);
              }
              final BigDecimal _tmpAnInsuranceCover;
              _tmpAnInsuranceCover = __roomDataTypeConverters.fromLong(_tmp_1);
              ((TreatmentHeadRoom)_item).setAnInsuranceCover(_tmpAnInsuranceCover);
              final Integer _tmpAnUserResp;
              if (_cursor.isNull(_cursorIndexOfAnUserResp)) {
                _tmpAnUserResp = null;
              } else {
                _tmpAnUserResp = _cursor.getInt(_cursorIndexOfAnUserResp);
              }
              ((TreatmentHeadRoom)_item).setAnUserResp(_tmpAnUserResp);
              final Integer _tmpAnTreatmentType;
              if (_cursor.isNull(_cursorIndexOfAnTreatmentType)) {
                _tmpAnTreatmentType = null;
              } else {
                _tmpAnTreatmentType = _cursor.getInt(_cursorIndexOfAnTreatmentType);
              }
              ((TreatmentHeadRoom)_item).setAnTreatmentType(_tmpAnTreatmentType);
              final String _tmpAcNote;
              if (_cursor.isNull(_cursorIndexOfAcNote)) {
                _tmpAcNote = null;
              } else {
                _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
              }
              ((TreatmentHeadRoom)_item).setAcNote(_tmpAcNote);
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAnValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfAnValue);
              }
              final BigDecimal _tmpAnValue;
              _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_2);
              ((TreatmentHeadRoom)_item).setAnValue(_tmpAnValue);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAnRebate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfAnRebate);
              }
              final BigDecimal _tmpAnRebate;
              _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_3);
              ((TreatmentHeadRoom)_item).setAnRebate(_tmpAnRebate);
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
              }
              final BigDecimal _tmpAnVatBase;
              _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_4);
              ((TreatmentHeadRoom)_item).setAnVatBase(_tmpAnVatBase);
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfAnVat)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfAnVat);
              }
              final BigDecimal _tmpAnVat;
              _tmpAnVat = __roomDataTypeConverters.fromLong(_tmp_5);
              ((TreatmentHeadRoom)_item).setAnVat(_tmpAnVat);
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
              }
              final BigDecimal _tmpAnForPay;
              _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_6);
              ((TreatmentHeadRoom)_item).setAnForPay(_tmpAnForPay);
              // Read without a null check, so a NULL column reads as 0 and gives false.
              final boolean _tmpSentToPantheon;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfSentToPantheon);
              _tmpSentToPantheon = _tmp_7 != 0;
              ((TreatmentHeadRoom)_item).setSentToPantheon(_tmpSentToPantheon);
              final String _tmpAcMoveKey;
              if (_cursor.isNull(_cursorIndexOfAcMoveKey)) {
                _tmpAcMoveKey = null;
              } else {
                _tmpAcMoveKey = _cursor.getString(_cursorIndexOfAcMoveKey);
              }
              ((TreatmentHeadRoom)_item).setAcMoveKey(_tmpAcMoveKey);
              final String _tmpAcMoveDocType;
              if (_cursor.isNull(_cursorIndexOfAcMoveDocType)) {
                _tmpAcMoveDocType = null;
              } else {
                _tmpAcMoveDocType = _cursor.getString(_cursorIndexOfAcMoveDocType);
              }
              ((TreatmentHeadRoom)_item).setAcMoveDocType(_tmpAcMoveDocType);
              final Integer _tmpAnRoundHead;
              if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
                _tmpAnRoundHead = null;
              } else {
                _tmpAnRoundHead = _cursor.getInt(_cursorIndexOfAnRoundHead);
              }
              ((TreatmentHeadRoom)_item).setAnRoundHead(_tmpAnRoundHead);
              final Long _tmp_8;
              if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfAnRoundItem);
              }
              final BigDecimal _tmpAnRoundItem;
              _tmpAnRoundItem = __roomDataTypeConverters.fromLong(_tmp_8);
              ((TreatmentHeadRoom)_item).setAnRoundItem(_tmpAnRoundItem);
              final String _tmpAcUserRespName;
              if (_cursor.isNull(_cursorIndexOfAcUserRespName)) {
                _tmpAcUserRespName = null;
              } else {
                _tmpAcUserRespName = _cursor.getString(_cursorIndexOfAcUserRespName);
              }
              ((TreatmentHeadRoom)_item).setAcUserRespName(_tmpAcUserRespName);
              final String _tmpAcSignature;
              if (_cursor.isNull(_cursorIndexOfAcSignature)) {
                _tmpAcSignature = null;
              } else {
                _tmpAcSignature = _cursor.getString(_cursorIndexOfAcSignature);
              }
              ((TreatmentHeadRoom)_item).setAcSignature(_tmpAcSignature);
              // Unlike the two plain flags, this one keeps three states: NULL stays null, 0 is
              // false, and any other value is true.
              final Boolean _tmpAbIsPayerPrsn3;
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3);
              }
              _tmpAbIsPayerPrsn3 = _tmp_9 == null ? null : _tmp_9 != 0;
              ((TreatmentHeadRoom)_item).setAbIsPayerPrsn3(_tmpAbIsPayerPrsn3);
              final String _tmpAcPrsn3;
              if (_cursor.isNull(_cursorIndexOfAcPrsn3)) {
                _tmpAcPrsn3 = null;
              } else {
                _tmpAcPrsn3 = _cursor.getString(_cursorIndexOfAcPrsn3);
              }
              ((TreatmentHeadRoom)_item).setAcPrsn3(_tmpAcPrsn3);
              final String _tmpAcCostDrv;
              if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
                _tmpAcCostDrv = null;
              } else {
                _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
              }
              ((TreatmentHeadRoom)_item).setAcCostDrv(_tmpAcCostDrv);
              final String _tmpAcDepartment;
              if (_cursor.isNull(_cursorIndexOfAcDepartment)) {
                _tmpAcDepartment = null;
              } else {
                _tmpAcDepartment = _cursor.getString(_cursorIndexOfAcDepartment);
              }
              ((TreatmentHeadRoom)_item).setAcDepartment(_tmpAcDepartment);
              // As with sentToPantheon, a NULL column reads as false.
              final boolean _tmpAbIsStorno;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfAbIsStorno);
              _tmpAbIsStorno = _tmp_10 != 0;
              ((TreatmentHeadRoom)_item).setAbIsStorno(_tmpAbIsStorno);
            } else {
              _item = null;
            }
            // Looked up again by key, because the first pass kept no row positions.
            ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
              _tmpAnimalsCollection_1 = _collectionAnimals.get(_tmpKey_1);
            }
            // A row with a null acKey, or a key missing from the map, still gets an empty list
            // rather than null.
            if (_tmpAnimalsCollection_1 == null) {
              _tmpAnimalsCollection_1 = new ArrayList<TreatmentAnimalWrapper>();
            }
            final TreatmentWrapper _pojo = new TreatmentWrapper();
            _pojo.setTreatmentHeadRoom(_item);
            _pojo.setAnimals(_tmpAnimalsCollection_1);
            _result.add(_pojo);
          }
          return _result;
        } finally {
          // Runs even if a converter or the relationship fetch throws, so the cursor never stays
          // open after a call.
          _cursor.close();
        }
      }

      // The statement is bound once and reused for every rerun, so it is released only when this
      // Callable is collected, never after a single call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
