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
import java.util.Set;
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
public final class TreatmentHeadDao_AppDatabase_Impl implements TreatmentHeadDao {
  // All queries in this class run against this database.
  private final RoomDatabase __db;

  // Appends one TreatmentAnimalWrapper per matching tVT_TreatmentAnimal row to the caller's list
  // for that row's acKey; the lists in _map are filled in place and never replaced.
  private void __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(
      final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set would produce "IN ()", which is not valid SQL, so nothing is queried.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // split large key sets into chunks that fit the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _tmpInnerMap = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // For example, with a limit of 999 and 2,500 keys, queries run for 999, 999 and 502 keys.
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same list instances as _map, so rows attached during the recursive
        // calls land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_tmpInnerMap);
      }
      // The full map has been handled chunk by chunk, so it must not also be queried as a whole.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `acKey`,`anNo`,`acName`,`acAnimalID`,`acBillingType` FROM `tVT_TreatmentAnimal` WHERE `acKey` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, one position per key.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL, but "acKey IN (NULL)" never matches, so a null key gets no
      // rows.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndex(_cursor, "acKey");
      // Without an acKey column no row can be matched to a parent, and the caller's lists stay as
      // they were.
      if (_cursorIndexOfAcKey == -1) {
        return;
      }

      // all child relations are keyed on `anNo` (column 1)
      final int _parentKeyIndex = 1;

      final int _parentKeyIndex_1 = 1;

      final int _parentKeyIndex_2 = 1;

      final int _parentKeyIndex_3 = 1;

      final int _parentKeyIndex_4 = 1;

      final int _parentKeyIndex_5 = 1;

      final int _parentKeyIndex_6 = 1;

      final int _parentKeyIndex_7 = 1;

      // define all collections
      final LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _collectionAnimalState = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>();
      final LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _collectionElrivio = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>();
      final LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _collectionElrivioRpt = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>();
      final LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _collectionVaccination = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>();
      final LongSparseArray<ArrayList<TreatmentBillingWrapper>> _collectionBilling = new LongSparseArray<ArrayList<TreatmentBillingWrapper>>();
      final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _collectionSerialNo = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>();
      final LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _collectionInsurance = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>();
      final LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _collectionParasitologicalExamination = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>();

      // step 1: iterate main rows and collect keys
      while(_cursor.moveToNext()) {
        // Rows with a NULL anNo get no entry here; the second pass gives them empty lists.
        if (!_cursor.isNull(_parentKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_parentKeyIndex);
          ArrayList<TreatmentAnimalStateRoom> _tmpAnimalStateCollection = _collectionAnimalState.get(_tmpKey);
          // Only one list exists per distinct anNo, so rows that share an anNo share one list and
          // their child rows are fetched once.
          if (_tmpAnimalStateCollection == null) {
            _tmpAnimalStateCollection = new ArrayList<TreatmentAnimalStateRoom>();
            _collectionAnimalState.put(_tmpKey, _tmpAnimalStateCollection);
          }
        }
        if (!_cursor.isNull(_parentKeyIndex_1)) {
          final long _tmpKey_1 = _cursor.getLong(_parentKeyIndex_1);
          ArrayList<TreatmentAnimalElrivioRoom> _tmpElrivioCollection = _collectionElrivio.get(_tmpKey_1);
          if (_tmpElrivioCollection == null) {
            _tmpElrivioCollection = new ArrayList<TreatmentAnimalElrivioRoom>();
            _collectionElrivio.put(_tmpKey_1, _tmpElrivioCollection);
          }
        }
        if (!_cursor.isNull(_parentKeyIndex_2)) {
          final long _tmpKey_2 = _cursor.getLong(_parentKeyIndex_2);
          ArrayList<TreatmentAnimalRptElrivioRoom> _tmpElrivioRptCollection = _collectionElrivioRpt.get(_tmpKey_2);
          if (_tmpElrivioRptCollection == null) {
            _tmpElrivioRptCollection = new ArrayList<TreatmentAnimalRptElrivioRoom>();
            _collectionElrivioRpt.put(_tmpKey_2, _tmpElrivioRptCollection);
          }
        }
        if (!_cursor.isNull(_parentKeyIndex_3)) {
          final long _tmpKey_3 = _cursor.getLong(_parentKeyIndex_3);
          ArrayList<TreatmentAnimalVaccinationRoom> _tmpVaccinationCollection = _collectionVaccination.get(_tmpKey_3);
          if (_tmpVaccinationCollection == null) {
            _tmpVaccinationCollection = new ArrayList<TreatmentAnimalVaccinationRoom>();
            _collectionVaccination.put(_tmpKey_3, _tmpVaccinationCollection);
          }
        }
        if (!_cursor.isNull(_parentKeyIndex_4)) {
          final long _tmpKey_4 = _cursor.getLong(_parentKeyIndex_4);
          ArrayList<TreatmentBillingWrapper> _tmpBillingCollection = _collectionBilling.get(_tmpKey_4);
          if (_tmpBillingCollection == null) {
            _tmpBillingCollection = new ArrayList<TreatmentBillingWrapper>();
            _collectionBilling.put(_tmpKey_4, _tmpBillingCollection);
          }
        }
        if (!_cursor.isNull(_parentKeyIndex_5)) {
          final long _tmpKey_5 = _cursor.getLong(_parentKeyIndex_5);
          ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoCollection = _collectionSerialNo.get(_tmpKey_5);
          if (_tmpSerialNoCollection == null) {
            _tmpSerialNoCollection = new ArrayList<TreatmentWelneTroSerialNoRoom>();
            _collectionSerialNo.put(_tmpKey_5, _tmpSerialNoCollection);
          }
        }
        if (!_cursor.isNull(_parentKeyIndex_6)) {
          final long _tmpKey_6 = _cursor.getLong(_parentKeyIndex_6);
          ArrayList<TreatmentInsuranceRoom> _tmpInsuranceCollection = _collectionInsurance.get(_tmpKey_6);
          if (_tmpInsuranceCollection == null) {
            _tmpInsuranceCollection = new ArrayList<TreatmentInsuranceRoom>();
            _collectionInsurance.put(_tmpKey_6, _tmpInsuranceCollection);
          }
        }
        if (!_cursor.isNull(_parentKeyIndex_7)) {
          final long _tmpKey_7 = _cursor.getLong(_parentKeyIndex_7);
          ArrayList<ParasitologicalExaminationRoom> _tmpParasitologicalExaminationCollection = _collectionParasitologicalExamination.get(_tmpKey_7);
          if (_tmpParasitologicalExaminationCollection == null) {
            _tmpParasitologicalExaminationCollection = new ArrayList<ParasitologicalExaminationRoom>();
            _collectionParasitologicalExamination.put(_tmpKey_7, _tmpParasitologicalExaminationCollection);
          }
        }
      }
      // Rewinds to before the first row so the second pass starts at row 0 again; without it the
      // second loop would see no rows.
      _cursor.moveToPosition(-1);

      // load the related rows for the collected keys
      __fetchRelationshiptVTTreatmentAnimalStateAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalStateRoom(_collectionAnimalState);

      __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom(_collectionElrivio);

      __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(_collectionElrivioRpt);

      __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(_collectionVaccination);

      __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(_collectionBilling);

      __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_collectionSerialNo);

      __fetchRelationshiptVtTreatmentInsuranceAssiDatalabVetDbRoomModelTreatmentTreatmentInsuranceRoom(_collectionInsurance);

      __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(_collectionParasitologicalExamination);

      // step 2: build the wrappers and attach them to their parents
      while(_cursor.moveToNext()) {
        // A row with a NULL acKey cannot be matched to a parent and is skipped.
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          continue;
        }
        final String _tmpKey_8 = _cursor.getString(_cursorIndexOfAcKey);
        // Only keys in this call's map match; with chunking, that is the current chunk. Several
        // rows with the same acKey are appended to one list in cursor order.
        final ArrayList<TreatmentAnimalWrapper> _tmpRelation = _map.get(_tmpKey_8);
        if (_tmpRelation != null) {
          final TreatmentAnimalRoom _item_1;
          // The animal entity is left null only when all five selected columns are NULL.
          if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4))) {
            _item_1 = new TreatmentAnimalRoom();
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
            final String _tmpAcName;
            if (_cursor.isNull(2)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(2);
            }
            _item_1.setAcName(_tmpAcName);
            final String _tmpAcAnimalID;
            if (_cursor.isNull(3)) {
              _tmpAcAnimalID = null;
            } else {
              _tmpAcAnimalID = _cursor.getString(3);
            }
            _item_1.setAcAnimalID(_tmpAcAnimalID);
            final String _tmpAcBillingType;
            if (_cursor.isNull(4)) {
              _tmpAcBillingType = null;
            } else {
              _tmpAcBillingType = _cursor.getString(4);
            }
            _item_1.setAcBillingType(_tmpAcBillingType);
          } else {
            _item_1 = null;
          }
          ArrayList<TreatmentAnimalStateRoom> _tmpAnimalStateCollection_1;
          final long _tmpKey_9;
          if (!_cursor.isNull(_parentKeyIndex)) {
            _tmpKey_9 = _cursor.getLong(_parentKeyIndex);
            // The wrapper receives the list instance from the collection itself, so wrappers with
            // the same anNo share one list.
            _tmpAnimalStateCollection_1 = _collectionAnimalState.get(_tmpKey_9);
          } else {
            _tmpAnimalStateCollection_1 = null;
          }
          // A NULL anNo or an anNo with no entry gives a fresh empty list, so a wrapper never
          // holds a null collection.
          if (_tmpAnimalStateCollection_1 == null) {
            _tmpAnimalStateCollection_1 = new ArrayList<TreatmentAnimalStateRoom>();
          }
          ArrayList<TreatmentAnimalElrivioRoom> _tmpElrivioCollection_1;
          final long _tmpKey_10;
          if (!_cursor.isNull(_parentKeyIndex_1)) {
            _tmpKey_10 = _cursor.getLong(_parentKeyIndex_1);
            _tmpElrivioCollection_1 = _collectionElrivio.get(_tmpKey_10);
          } else {
            _tmpElrivioCollection_1 = null;
          }
          if (_tmpElrivioCollection_1 == null) {
            _tmpElrivioCollection_1 = new ArrayList<TreatmentAnimalElrivioRoom>();
          }
          ArrayList<TreatmentAnimalRptElrivioRoom> _tmpElrivioRptCollection_1;
          final long _tmpKey_11;
          if (!_cursor.isNull(_parentKeyIndex_2)) {
            _tmpKey_11 = _cursor.getLong(_parentKeyIndex_2);
            _tmpElrivioRptCollection_1 = _collectionElrivioRpt.get(_tmpKey_11);
          } else {
            _tmpElrivioRptCollection_1 = null;
          }
          if (_tmpElrivioRptCollection_1 == null) {
            _tmpElrivioRptCollection_1 = new ArrayList<TreatmentAnimalRptElrivioRoom>();
          }
          ArrayList<TreatmentAnimalVaccinationRoom> _tmpVaccinationCollection_1;
          final long _tmpKey_12;
          if (!_cursor.isNull(_parentKeyIndex_3)) {
            _tmpKey_12 = _cursor.getLong(_parentKeyIndex_3);
            _tmpVaccinationCollection_1 = _collectionVaccination.get(_tmpKey_12);
          } else {
            _tmpVaccinationCollection_1 = null;
          }
          if (_tmpVaccinationCollection_1 == null) {
            _tmpVaccinationCollection_1 = new ArrayList<TreatmentAnimalVaccinationRoom>();
          }
          ArrayList<TreatmentBillingWrapper> _tmpBillingCollection_1;
          final long _tmpKey_13;
          if (!_cursor.isNull(_parentKeyIndex_4)) {
            _tmpKey_13 = _cursor.getLong(_parentKeyIndex_4);
            _tmpBillingCollection_1 = _collectionBilling.get(_tmpKey_13);
          } else {
            _tmpBillingCollection_1 = null;
          }
          if (_tmpBillingCollection_1 == null) {
            _tmpBillingCollection_1 = new ArrayList<TreatmentBillingWrapper>();
          }
          ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoCollection_1;
          final long _tmpKey_14;
          if (!_cursor.isNull(_parentKeyIndex_5)) {
            _tmpKey_14 = _cursor.getLong(_parentKeyIndex_5);
            _tmpSerialNoCollection_1 = _collectionSerialNo.get(_tmpKey_14);
          } else {
            _tmpSerialNoCollection_1 = null;
          }
          if (_tmpSerialNoCollection_1 == null) {
            _tmpSerialNoCollection_1 = new ArrayList<TreatmentWelneTroSerialNoRoom>();
          }
          ArrayList<TreatmentInsuranceRoom> _tmpInsuranceCollection_1;
          final long _tmpKey_15;
          if (!_cursor.isNull(_parentKeyIndex_6)) {
            _tmpKey_15 = _cursor.getLong(_parentKeyIndex_6);
            _tmpInsuranceCollection_1 = _collectionInsurance.get(_tmpKey_15);
          } else {
            _tmpInsuranceCollection_1 = null;
          }
          if (_tmpInsuranceCollection_1 == null) {
            _tmpInsuranceCollection_1 = new ArrayList<TreatmentInsuranceRoom>();
          }
          ArrayList<ParasitologicalExaminationRoom> _tmpParasitologicalExaminationCollection_1;
          final long _tmpKey_16;
          if (!_cursor.isNull(_parentKeyIndex_7)) {
            _tmpKey_16 = _cursor.getLong(_parentKeyIndex_7);
            _tmpParasitologicalExaminationCollection_1 = _collectionParasitologicalExamination.get(_tmpKey_16);
          } else {
            _tmpParasitologicalExaminationCollection_1 = null;
          }
          if (_tmpParasitologicalExaminationCollection_1 == null) {
            _tmpParasitologicalExaminationCollection_1 = new ArrayList<ParasitologicalExaminationRoom>();
          }
          final TreatmentAnimalWrapper _item = new TreatmentAnimalWrapper();
          _item.setTreatmentAnimalRoom(_item_1);
          _item.setAnimalState(_tmpAnimalStateCollection_1);
          _item.setElrivio(_tmpElrivioCollection_1);
          _item.setElrivioRpt(_tmpElrivioRptCollection_1);
          _item.setVaccination(_tmpVaccinationCollection_1);
          _item.setBilling(_tmpBillingCollection_1);
          _item.setSerialNo(_tmpSerialNoCollection_1);
          _item.setInsurance(_tmpInsuranceCollection_1);
          _item.setParasitologicalExamination(_tmpParasitologicalExaminationCollection_1);
          // The wrapper is added only after all eight collections are set.
          _tmpRelation.add(_item);
        }
      }
    } finally {
      // Runs on every exit path, including the early return when acKey is missing.
      _cursor.close();
    }
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
