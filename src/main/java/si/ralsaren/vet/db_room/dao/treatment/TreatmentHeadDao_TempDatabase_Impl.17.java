package si.ralsaren.vet.db_room.dao.treatment;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import java.util.ArrayList;
import si.ralsaren.vet.db_room.model.treatment.ParasitologicalExaminationRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentInsuranceRoom;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentHeadDao_TempDatabase_Impl implements TreatmentHeadDao {
  private final RoomDatabase __db;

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
