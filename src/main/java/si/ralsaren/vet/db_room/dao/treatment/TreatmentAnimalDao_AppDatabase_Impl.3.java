package si.ralsaren.vet.db_room.dao.treatment;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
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
 * Room DAO for treatment animals. Reads run a query and close both cursor and statement in every
 * path. Writes run inside their own transaction.
 */
public final class TreatmentAnimalDao_AppDatabase_Impl implements TreatmentAnimalDao {
  private final RoomDatabase __db;

  @Override
  public TreatmentAnimalWrapper getAnimalWrapperByAcKeyAndAnimalId(final String acKey,
      final String acAnimalId) {
    // A null argument is bound as NULL. In SQL, "= NULL" never matches, so a null acKey or
    // acAnimalId returns no row and the method returns null.
    final String _sql = "SELECT * FROM tvt_treatmentanimal WHERE acKey = ? AND acAnimalID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    _argIndex = 2;
    if (acAnimalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acAnimalId);
    }
    __db.assertNotSuspendingTransaction();
    // A single cursor is walked twice: first to collect anNo keys, then to build the result.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcAnimalID = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
      final int _cursorIndexOfAcBillingType = CursorUtil.getColumnIndexOrThrow(_cursor, "acBillingType");
      // One map per child relation, each keyed by anNo. The first pass only registers keys with
      // empty lists, so each distinct anNo is loaded once per relation, however many rows share
      // it.
      final LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _collectionAnimalState = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>();
      final LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _collectionElrivio = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>();
      final LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _collectionElrivioRpt = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>();
      final LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _collectionVaccination = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>();
      final LongSparseArray<ArrayList<TreatmentBillingWrapper>> _collectionBilling = new LongSparseArray<ArrayList<TreatmentBillingWrapper>>();
      final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _collectionSerialNo = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>();
      final LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _collectionInsurance = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>();
      final LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _collectionParasitologicalExamination = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>();
      // Rows whose anNo is null register no key, so their child lists stay empty.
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
      // Rewinds before the relation loads, so the cursor is no longer left at its end after the
      // key pass.
      _cursor.moveToPosition(-1);
      // The lists in these maps are the same objects attached to the wrapper below, so every
      // relation load has to finish before the result is assembled.
      __fetchRelationshiptVTTreatmentAnimalStateAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalStateRoom(_collectionAnimalState);
      __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom(_collectionElrivio);
      __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(_collectionElrivioRpt);
      __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(_collectionVaccination);
      __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(_collectionBilling);
      __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_collectionSerialNo);
      __fetchRelationshiptVtTreatmentInsuranceAssiDatalabVetDbRoomModelTreatmentTreatmentInsuranceRoom(_collectionInsurance);
      __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(_collectionParasitologicalExamination);
      final TreatmentAnimalWrapper _result;
      // Only the first row is used and any further rows are ignored. An empty result gives null
      // rather than an empty wrapper.
      if (_cursor.moveToFirst()) {
        final TreatmentAnimalRoom _tmpTreatmentAnimalRoom;
        // When all five columns are null, the entity is null. A wrapper is still returned, with
        // empty child lists.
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
          // anNo is read without a null check and narrowed to int. On an SQLite cursor, a null
          // anNo read this way gives 0.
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
        // Looks up the list filled for this row's anNo. A null anNo or an unregistered key falls
        // back to a new empty list, so the wrapper never holds a null collection.
        ArrayList<TreatmentAnimalStateRoom> _tmpAnimalStateCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpAnimalStateCollection_1 = _collectionAnimalState.get(_tmpKey_8);
        }
        if (_tmpAnimalStateCollection_1 == null) {
          _tmpAnimalStateCollection_1 = new ArrayList<TreatmentAnimalStateRoom>();
        }
        ArrayList<TreatmentAnimalElrivioRoom> _tmpElrivioCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpElrivioCollection_1 = _collectionElrivio.get(_tmpKey_9);
        }
        if (_tmpElrivioCollection_1 == null) {
          _tmpElrivioCollection_1 = new ArrayList<TreatmentAnimalElrivioRoom>();
        }
        ArrayList<TreatmentAnimalRptElrivioRoom> _tmpElrivioRptCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpElrivioRptCollection_1 = _collectionElrivioRpt.get(_tmpKey_10);
        }
        if (_tmpElrivioRptCollection_1 == null) {
          _tmpElrivioRptCollection_1 = new ArrayList<TreatmentAnimalRptElrivioRoom>();
        }
        ArrayList<TreatmentAnimalVaccinationRoom> _tmpVaccinationCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpVaccinationCollection_1 = _collectionVaccination.get(_tmpKey_11);
        }
        if (_tmpVaccinationCollection_1 == null) {
          _tmpVaccinationCollection_1 = new ArrayList<TreatmentAnimalVaccinationRoom>();
        }
        ArrayList<TreatmentBillingWrapper> _tmpBillingCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpBillingCollection_1 = _collectionBilling.get(_tmpKey_12);
        }
        if (_tmpBillingCollection_1 == null) {
          _tmpBillingCollection_1 = new ArrayList<TreatmentBillingWrapper>();
        }
        ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpSerialNoCollection_1 = _collectionSerialNo.get(_tmpKey_13);
        }
        if (_tmpSerialNoCollection_1 == null) {
          _tmpSerialNoCollection_1 = new ArrayList<TreatmentWelneTroSerialNoRoom>();
        }
        ArrayList<TreatmentInsuranceRoom> _tmpInsuranceCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpInsuranceCollection_1 = _collectionInsurance.get(_tmpKey_14);
        }
        if (_tmpInsuranceCollection_1 == null) {
          _tmpInsuranceCollection_1 = new ArrayList<TreatmentInsuranceRoom>();
        }
        ArrayList<ParasitologicalExaminationRoom> _tmpParasitologicalExaminationCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpParasitologicalExaminationCollection_1 = _collectionParasitologicalExamination.get(_tmpKey_15);
        }
        if (_tmpParasitologicalExaminationCollection_1 == null) {
          _tmpParasitologicalExaminationCollection_1 = new ArrayList<ParasitologicalExaminationRoom>();
        }
        _result = new TreatmentAnimalWrapper();
        _result.setTreatmentAnimalRoom(_tmpTreatmentAnimalRoom);
        _result.setAnimalState(_tmpAnimalStateCollection_1);
        _result.setElrivio(_tmpElrivioCollection_1);
        _result.setElrivioRpt(_tmpElrivioRptCollection_1);
        _result.setVaccination(_tmpVaccinationCollection_1);
        _result.setBilling(_tmpBillingCollection_1);
        _result.setSerialNo(_tmpSerialNoCollection_1);
        _result.setInsurance(_tmpInsuranceCollection_1);
        _result.setParasitologicalExamination(_tmpParasitologicalExaminationCollection_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released only after the cursor is closed, on both the normal and the
      // exception path.
      _statement.release();
    }
  }

  @Override
  public void updateBillingTypeByAnNo(final String billingType, final List<Integer> anNoList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE tVT_TreatmentAnimal SET acBillingType = ");
    // billingType always takes argument 1. The anNo values follow from argument 2.
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE anNo IN (");
    final int _inputSize = anNoList.size();
    // One placeholder per list element. For three ids this gives "IN (?,?,?)", bound as arguments
    // 2, 3 and 4. An empty list gives "IN ()", which SQLite treats as matching nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null billingType writes NULL into the matched rows.
    if (billingType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, billingType);
    }
    _argIndex = 2;
    for (Integer _item : anNoList) {
      // A null element binds NULL. It matches no row, but it still occupies a slot, so later ids
      // keep their positions.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The update runs in its own transaction. If executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This DAO uses no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
