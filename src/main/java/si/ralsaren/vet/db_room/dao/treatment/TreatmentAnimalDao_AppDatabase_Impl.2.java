package si.ralsaren.vet.db_room.dao.treatment;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.List;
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
public final class TreatmentAnimalDao_AppDatabase_Impl implements TreatmentAnimalDao {
    private final RoomDatabase __db;

    @Override
    public List<TreatmentAnimalWrapper> getAllAnimalsWrapper() {
        final String _sql = "SELECT * FROM tvt_treatmentanimal";
        // The query has no bind arguments, so the statement is acquired with zero slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // This query blocks, so it must not be called from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // The cursor is rewound and walked again later, so it has to support moving back to before
        // the first row.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            // A missing column makes these lookups throw before any row is read. The finally block
            // still closes the cursor and releases the statement.
            final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
            final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
            final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
            final int _cursorIndexOfAcAnimalID = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
            final int _cursorIndexOfAcBillingType = CursorUtil.getColumnIndexOrThrow(_cursor, "acBillingType");
            // Each map goes from an anNo value to the list that will hold that animal's related
            // rows. Several rows with the same anNo share one key, so they share one list
            // instance.
            final LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _collectionAnimalState = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>();
            final LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _collectionElrivio = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>();
            final LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _collectionElrivioRpt = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>();
            final LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _collectionVaccination = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>();
            final LongSparseArray<ArrayList<TreatmentBillingWrapper>> _collectionBilling = new LongSparseArray<ArrayList<TreatmentBillingWrapper>>();
            final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _collectionSerialNo = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>();
            final LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _collectionInsurance_1 = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>();
            final LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _collectionParasitologicalExamination = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>();
            while (_cursor.moveToNext()) {
                // A row whose anNo is null is never registered here. It adds no key to any
                // relation lookup, and in the second pass it gets fresh empty lists.
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    // Lists start empty here. The second pass reads back these same list objects,
                    // so whatever the helper calls below leave in them ends up in the wrappers.
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
                    ArrayList<TreatmentAnimalStateRoom> _tmpAnimalStateCollection = _collectionAnimalState.get(_tmpKey);
                    if (_tmpAnimalStateCollection == null) {
                        _tmpAnimalStateCollection = new ArrayList<TreatmentAnimalStateRoom>();
                        _collectionAnimalState.put(_tmpKey, _tmpAnimalStateCollection);
                    }
                }
                // The same registration is repeated for each of the eight relation maps. Each map
                // holds its own list objects, so one relation's lists never alias another's.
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
                    ArrayList<TreatmentInsuranceRoom> _tmpInsuranceCollection = _collectionInsurance_1.get(_tmpKey_6);
                    if (_tmpInsuranceCollection == null) {
                        _tmpInsuranceCollection = new ArrayList<TreatmentInsuranceRoom>();
                        _collectionInsurance_1.put(_tmpKey_6, _tmpInsuranceCollection);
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
            // This rewinds to before the first row, so that the moveToNext loop below starts again
            // at row 0. Without it the second loop would see no rows, because the first pass left
            // the cursor after the last row.
            _cursor.moveToPosition(-1);
            // The relation helpers run after every key is known and before any wrapper is built.
            // They receive whole maps rather than one animal at a time.
            __fetchRelationshiptVTTreatmentAnimalStateAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalStateRoom(_collectionAnimalState);
            __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom(_collectionElrivio);
            __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(_collectionElrivioRpt);
            __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(_collectionVaccination);
            __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(_collectionBilling);
            __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_collectionSerialNo);
            __fetchRelationshiptVtTreatmentInsuranceAssiDatalabVetDbRoomModelTreatmentTreatmentInsuranceRoom(_collectionInsurance_1);
            __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(_collectionParasitologicalExamination);
            // The capacity matches the row count, because exactly one wrapper is added per row.
            final List<TreatmentAnimalWrapper> _result = new ArrayList<TreatmentAnimalWrapper>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TreatmentAnimalWrapper _item;
                final TreatmentAnimalRoom _tmpTreatmentAnimalRoom;
                // The entity is left null only when all five columns are null. If any column has a
                // value, an entity is built, and the other string fields stay null.
                if (_cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnNo) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcAnimalID) && _cursor.isNull(_cursorIndexOfAcBillingType)) {
                    _tmpTreatmentAnimalRoom = null;
                } else {
                    _tmpTreatmentAnimalRoom = new TreatmentAnimalRoom();
                    final String _tmpAcKey;
                    if (_cursor.isNull(_cursorIndexOfAcKey)) {
                        _tmpAcKey = null;
                    } else {
                        _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
                    }
                    _tmpTreatmentAnimalRoom.setAcKey(_tmpAcKey);
                    final int _tmpAnNo;
                    // Unlike the string columns, anNo is read without a null check. It is read as
                    // an int for the entity, while the relation keys read it as a long.
                    _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
                    _tmpTreatmentAnimalRoom.setAnNo(_tmpAnNo);
                    final String _tmpAcName;
                    if (_cursor.isNull(_cursorIndexOfAcName)) {
                        _tmpAcName = null;
                    } else {
                        _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                    }
                    _tmpTreatmentAnimalRoom.setAcName(_tmpAcName);
                    final String _tmpAcAnimalID;
                    if (_cursor.isNull(_cursorIndexOfAcAnimalID)) {
                        _tmpAcAnimalID = null;
                    } else {
                        _tmpAcAnimalID = _cursor.getString(_cursorIndexOfAcAnimalID);
                    }
                    _tmpTreatmentAnimalRoom.setAcAnimalID(_tmpAcAnimalID);
                    final String _tmpAcBillingType;
                    if (_cursor.isNull(_cursorIndexOfAcBillingType)) {
                        _tmpAcBillingType = null;
                    } else {
                        _tmpAcBillingType = _cursor.getString(_cursorIndexOfAcBillingType);
                    }
                    _tmpTreatmentAnimalRoom.setAcBillingType(_tmpAcBillingType);
                }
                ArrayList<TreatmentAnimalStateRoom> _tmpAnimalStateCollection_1;
                final long _tmpKey_8;
                // This lookup uses the same anNo-to-long key as the first pass. A row therefore
                // finds the list registered for its animal number. For example, two rows with anNo
                // 7 both get the list stored under key 7.
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    _tmpKey_8 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpAnimalStateCollection_1 = _collectionAnimalState.get(_tmpKey_8);
                } else {
                    _tmpAnimalStateCollection_1 = null;
                }
                // A null anNo, or a key with no list, falls back to a new empty list. The
                // wrapper's collections are therefore never null.
                if (_tmpAnimalStateCollection_1 == null) {
                    _tmpAnimalStateCollection_1 = new ArrayList<TreatmentAnimalStateRoom>();
                }
                // The remaining seven relations follow the same lookup and empty-list fallback as
                // the animal state list above.
                ArrayList<TreatmentAnimalElrivioRoom> _tmpElrivioCollection_1;
                final long _tmpKey_9;
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    _tmpKey_9 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpElrivioCollection_1 = _collectionElrivio.get(_tmpKey_9);
                } else {
                    _tmpElrivioCollection_1 = null;
                }
                if (_tmpElrivioCollection_1 == null) {
                    _tmpElrivioCollection_1 = new ArrayList<TreatmentAnimalElrivioRoom>();
                }
                ArrayList<TreatmentAnimalRptElrivioRoom> _tmpElrivioRptCollection_1;
                final long _tmpKey_10;
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    _tmpKey_10 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpElrivioRptCollection_1 = _collectionElrivioRpt.get(_tmpKey_10);
                } else {
                    _tmpElrivioRptCollection_1 = null;
                }
                if (_tmpElrivioRptCollection_1 == null) {
                    _tmpElrivioRptCollection_1 = new ArrayList<TreatmentAnimalRptElrivioRoom>();
                }
                ArrayList<TreatmentAnimalVaccinationRoom> _tmpVaccinationCollection_1;
                final long _tmpKey_11;
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    _tmpKey_11 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpVaccinationCollection_1 = _collectionVaccination.get(_tmpKey_11);
                } else {
                    _tmpVaccinationCollection_1 = null;
                }
                if (_tmpVaccinationCollection_1 == null) {
                    _tmpVaccinationCollection_1 = new ArrayList<TreatmentAnimalVaccinationRoom>();
                }
                ArrayList<TreatmentBillingWrapper> _tmpBillingCollection_1;
                final long _tmpKey_12;
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    _tmpKey_12 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpBillingCollection_1 = _collectionBilling.get(_tmpKey_12);
                } else {
                    _tmpBillingCollection_1 = null;
                }
                if (_tmpBillingCollection_1 == null) {
                    _tmpBillingCollection_1 = new ArrayList<TreatmentBillingWrapper>();
                }
                ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoCollection_1;
                final long _tmpKey_13;
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    _tmpKey_13 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpSerialNoCollection_1 = _collectionSerialNo.get(_tmpKey_13);
                } else {
                    _tmpSerialNoCollection_1 = null;
                }
                if (_tmpSerialNoCollection_1 == null) {
                    _tmpSerialNoCollection_1 = new ArrayList<TreatmentWelneTroSerialNoRoom>();
                }
                ArrayList<TreatmentInsuranceRoom> _tmpInsuranceCollection_1;
                final long _tmpKey_14;
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    _tmpKey_14 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpInsuranceCollection_1 = _collectionInsurance_1.get(_tmpKey_14);
                } else {
                    _tmpInsuranceCollection_1 = null;
                }
                if (_tmpInsuranceCollection_1 == null) {
                    _tmpInsuranceCollection_1 = new ArrayList<TreatmentInsuranceRoom>();
                }
                ArrayList<ParasitologicalExaminationRoom> _tmpParasitologicalExaminationCollection_1;
                final long _tmpKey_15;
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    _tmpKey_15 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpParasitologicalExaminationCollection_1 = _collectionParasitologicalExamination.get(_tmpKey_15);
                } else {
                    _tmpParasitologicalExaminationCollection_1 = null;
                }
                if (_tmpParasitologicalExaminationCollection_1 == null) {
                    _tmpParasitologicalExaminationCollection_1 = new ArrayList<ParasitologicalExaminationRoom>();
                }
                // The wrapper is filled only through setters. Each list set here may be the same
                // instance held by other wrappers with the same anNo. A change through one
                // wrapper's list shows up in the others.
                _item = new TreatmentAnimalWrapper();
                _item.setTreatmentAnimalRoom(_tmpTreatmentAnimalRoom);
                _item.setAnimalState(_tmpAnimalStateCollection_1);
                _item.setElrivio(_tmpElrivioCollection_1);
                _item.setElrivioRpt(_tmpElrivioRptCollection_1);
                _item.setVaccination(_tmpVaccinationCollection_1);
                _item.setBilling(_tmpBillingCollection_1);
                _item.setSerialNo(_tmpSerialNoCollection_1);
                _item.setInsurance(_tmpInsuranceCollection_1);
                _item.setParasitologicalExamination(_tmpParasitologicalExaminationCollection_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

}
