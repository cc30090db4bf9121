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

/**
 * Room DAO implementation that loads treatment animals together with eight child collections. Each
 * collection is joined to its parent through the anNo column.
 */
public final class TreatmentAnimalDao_TempDatabase_Impl implements TreatmentAnimalDao {
    private final RoomDatabase __db;

    /**
     * Returns one wrapper per row of tvt_treatmentanimal. A first pass over the cursor collects
     * the distinct anNo keys, the related rows are then fetched per relation, and a second pass
     * builds the wrappers. An empty table gives an empty list, and the fetch calls then receive
     * empty maps.
     */
    @Override
    public List<TreatmentAnimalWrapper> getAllAnimalsWrapper() {
        String _sql = "SELECT * FROM tvt_treatmentanimal";
        // The SQL has no placeholders, so no arguments are bound.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws if this blocking query is called while a suspending transaction is active on this
        // database.
        __db.assertNotSuspendingTransaction();
        // The null argument means the query has no cancellation signal.
        Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            // Each lookup throws if the column is missing from the result, so a renamed column
            // fails here, before any row is read.
            int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
            int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
            int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
            int _cursorIndexOfAcAnimalID = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
            int _cursorIndexOfAcBillingType = CursorUtil.getColumnIndexOrThrow(_cursor, "acBillingType");
            // One map per relation, keyed by anNo read as a long. A LongSparseArray avoids boxing
            // the keys.
            final LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _collectionAnimalState = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>();
            final LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _collectionElrivio = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>();
            final LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _collectionElrivioRpt = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>();
            final LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _collectionVaccination = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>();
            final LongSparseArray<ArrayList<TreatmentBillingWrapper>> _collectionBilling = new LongSparseArray<ArrayList<TreatmentBillingWrapper>>();
            final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _collectionSerialNo = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>();
            final LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _collectionInsurance = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>();
            final LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _collectionParasitologicalExamination = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>();
            while (_cursor.moveToNext()) {
                // Rows with a NULL anNo get no entry in any map. The same check is repeated before
                // each of the eight maps, so all eight always hold the same set of keys.
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
                    ArrayList<TreatmentAnimalStateRoom> _tmpAnimalStateCollection = _collectionAnimalState.get(_tmpKey);
                    // Several rows with the same anNo share one list object per relation. Their
                    // wrappers then hold the same lists, so changing one wrapper's list changes
                    // the other's too.
                    if (_tmpAnimalStateCollection == null) {
                        _tmpAnimalStateCollection = new ArrayList<TreatmentAnimalStateRoom>();
                        _collectionAnimalState.put(_tmpKey, _tmpAnimalStateCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_1;
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfAnNo);
                    ArrayList<TreatmentAnimalElrivioRoom> _tmpElrivioCollection = _collectionElrivio.get(_tmpKey_1);
                    if (_tmpElrivioCollection == null) {
                        _tmpElrivioCollection = new ArrayList<TreatmentAnimalElrivioRoom>();
                        _collectionElrivio.put(_tmpKey_1, _tmpElrivioCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_2;
                    _tmpKey_2 = _cursor.getLong(_cursorIndexOfAnNo);
                    ArrayList<TreatmentAnimalRptElrivioRoom> _tmpElrivioRptCollection = _collectionElrivioRpt.get(_tmpKey_2);
                    if (_tmpElrivioRptCollection == null) {
                        _tmpElrivioRptCollection = new ArrayList<TreatmentAnimalRptElrivioRoom>();
                        _collectionElrivioRpt.put(_tmpKey_2, _tmpElrivioRptCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_3;
                    _tmpKey_3 = _cursor.getLong(_cursorIndexOfAnNo);
                    ArrayList<TreatmentAnimalVaccinationRoom> _tmpVaccinationCollection = _collectionVaccination.get(_tmpKey_3);
                    if (_tmpVaccinationCollection == null) {
                        _tmpVaccinationCollection = new ArrayList<TreatmentAnimalVaccinationRoom>();
                        _collectionVaccination.put(_tmpKey_3, _tmpVaccinationCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_4;
                    _tmpKey_4 = _cursor.getLong(_cursorIndexOfAnNo);
                    ArrayList<TreatmentBillingWrapper> _tmpBillingCollection = _collectionBilling.get(_tmpKey_4);
                    if (_tmpBillingCollection == null) {
                        _tmpBillingCollection = new ArrayList<TreatmentBillingWrapper>();
                        _collectionBilling.put(_tmpKey_4, _tmpBillingCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_5;
                    _tmpKey_5 = _cursor.getLong(_cursorIndexOfAnNo);
                    ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoCollection = _collectionSerialNo.get(_tmpKey_5);
                    if (_tmpSerialNoCollection == null) {
                        _tmpSerialNoCollection = new ArrayList<TreatmentWelneTroSerialNoRoom>();
                        _collectionSerialNo.put(_tmpKey_5, _tmpSerialNoCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_6;
                    _tmpKey_6 = _cursor.getLong(_cursorIndexOfAnNo);
                    ArrayList<TreatmentInsuranceRoom> _tmpInsuranceCollection = _collectionInsurance.get(_tmpKey_6);
                    if (_tmpInsuranceCollection == null) {
                        _tmpInsuranceCollection = new ArrayList<TreatmentInsuranceRoom>();
                        _collectionInsurance.put(_tmpKey_6, _tmpInsuranceCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_7;
                    _tmpKey_7 = _cursor.getLong(_cursorIndexOfAnNo);
                    ArrayList<ParasitologicalExaminationRoom> _tmpParasitologicalExaminationCollection = _collectionParasitologicalExamination.get(_tmpKey_7);
                    if (_tmpParasitologicalExaminationCollection == null) {
                        _tmpParasitologicalExaminationCollection = new ArrayList<ParasitologicalExaminationRoom>();
                        _collectionParasitologicalExamination.put(_tmpKey_7, _tmpParasitologicalExaminationCollection);
                    }
                }
            }
            // Rewinds to just before the first row so the second loop's moveToNext starts again at
            // row 0. Without this the cursor stays past the last row and the method returns an
            // empty list.
            _cursor.moveToPosition(-1);
            // The eight maps are handed over only after the first pass, so every non-NULL anNo
            // already has a list in each one. The second pass reads back those same list objects,
            // so anything these calls add to them appears in the wrappers.
            __fetchRelationshiptVTTreatmentAnimalStateAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalStateRoom(_collectionAnimalState);
            __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom(_collectionElrivio);
            __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(_collectionElrivioRpt);
            __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(_collectionVaccination);
            __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(_collectionBilling);
            __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_collectionSerialNo);
            __fetchRelationshiptVtTreatmentInsuranceAssiDatalabVetDbRoomModelTreatmentTreatmentInsuranceRoom(_collectionInsurance);
            __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(_collectionParasitologicalExamination);
            // The capacity equals the row count because every row yields exactly one wrapper,
            // including rows whose entity is null.
            final List<TreatmentAnimalWrapper> _result = new ArrayList<TreatmentAnimalWrapper>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TreatmentAnimalWrapper _item;
                final TreatmentAnimalRoom _tmpTreatmentAnimalRoom;
                // The entity is null only when all five columns are NULL. A single non-NULL column
                // is enough to build it, with the other string fields left null.
                if (! (_cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnNo) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcAnimalID) && _cursor.isNull(_cursorIndexOfAcBillingType))) {
                    _tmpTreatmentAnimalRoom = new TreatmentAnimalRoom();
                    final String _tmpAcKey;
                    if (_cursor.isNull(_cursorIndexOfAcKey)) {
                        _tmpAcKey = null;
                    } else {
                        _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
                    }
                    _tmpTreatmentAnimalRoom.setAcKey(_tmpAcKey);
                    final int _tmpAnNo;
                    // Unlike the string columns, anNo is read without a NULL check. The map keys,
                    // in contrast, use getLong and are only read when anNo is not NULL.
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
                } else {
                    _tmpTreatmentAnimalRoom = null;
                }
                ArrayList<TreatmentAnimalStateRoom> _tmpAnimalStateCollection_1;
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_8;
                    _tmpKey_8 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpAnimalStateCollection_1 = _collectionAnimalState.get(_tmpKey_8);
                } else {
                    _tmpAnimalStateCollection_1 = null;
                }
                ArrayList<TreatmentAnimalElrivioRoom> _tmpElrivioCollection_1;
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_9;
                    _tmpKey_9 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpElrivioCollection_1 = _collectionElrivio.get(_tmpKey_9);
                } else {
                    _tmpElrivioCollection_1 = null;
                }
                ArrayList<TreatmentAnimalRptElrivioRoom> _tmpElrivioRptCollection_1;
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_10;
                    _tmpKey_10 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpElrivioRptCollection_1 = _collectionElrivioRpt.get(_tmpKey_10);
                } else {
                    _tmpElrivioRptCollection_1 = null;
                }
                ArrayList<TreatmentAnimalVaccinationRoom> _tmpVaccinationCollection_1;
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_11;
                    _tmpKey_11 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpVaccinationCollection_1 = _collectionVaccination.get(_tmpKey_11);
                } else {
                    _tmpVaccinationCollection_1 = null;
                }
                ArrayList<TreatmentBillingWrapper> _tmpBillingCollection_1;
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_12;
                    _tmpKey_12 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpBillingCollection_1 = _collectionBilling.get(_tmpKey_12);
                } else {
                    _tmpBillingCollection_1 = null;
                }
                ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoCollection_1;
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_13;
                    _tmpKey_13 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpSerialNoCollection_1 = _collectionSerialNo.get(_tmpKey_13);
                } else {
                    _tmpSerialNoCollection_1 = null;
                }
                ArrayList<TreatmentInsuranceRoom> _tmpInsuranceCollection_1;
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_14;
                    _tmpKey_14 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpInsuranceCollection_1 = _collectionInsurance.get(_tmpKey_14);
                } else {
                    _tmpInsuranceCollection_1 = null;
                }
                ArrayList<ParasitologicalExaminationRoom> _tmpParasitologicalExaminationCollection_1;
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_15;
                    _tmpKey_15 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpParasitologicalExaminationCollection_1 = _collectionParasitologicalExamination.get(_tmpKey_15);
                } else {
                    _tmpParasitologicalExaminationCollection_1 = null;
                }
                // Any relation with no list becomes an empty list, for example when anNo is NULL.
                // Every wrapper therefore gets eight non-null collections, even when its entity is
                // null.
                if (_tmpAnimalStateCollection_1 == null) {
                    _tmpAnimalStateCollection_1 = new ArrayList<TreatmentAnimalStateRoom>();
                }
                if (_tmpElrivioCollection_1 == null) {
                    _tmpElrivioCollection_1 = new ArrayList<TreatmentAnimalElrivioRoom>();
                }
                if (_tmpElrivioRptCollection_1 == null) {
                    _tmpElrivioRptCollection_1 = new ArrayList<TreatmentAnimalRptElrivioRoom>();
                }
                if (_tmpVaccinationCollection_1 == null) {
                    _tmpVaccinationCollection_1 = new ArrayList<TreatmentAnimalVaccinationRoom>();
                }
                if (_tmpBillingCollection_1 == null) {
                    _tmpBillingCollection_1 = new ArrayList<TreatmentBillingWrapper>();
                }
                if (_tmpSerialNoCollection_1 == null) {
                    _tmpSerialNoCollection_1 = new ArrayList<TreatmentWelneTroSerialNoRoom>();
                }
                if (_tmpInsuranceCollection_1 == null) {
                    _tmpInsuranceCollection_1 = new ArrayList<TreatmentInsuranceRoom>();
                }
                if (_tmpParasitologicalExaminationCollection_1 == null) {
                    _tmpParasitologicalExaminationCollection_1 = new ArrayList<ParasitologicalExaminationRoom>();
                }
                // The wrapper is filled only through setters, so setting the entity and each
                // collection are independent steps.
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
            // The cursor is closed and the statement is returned to the pool on every exit,
            // including exceptions thrown by the fetch calls. The statement must not be used after
            // release.
            _cursor.close();
            _statement.release();
        }
    }
}
