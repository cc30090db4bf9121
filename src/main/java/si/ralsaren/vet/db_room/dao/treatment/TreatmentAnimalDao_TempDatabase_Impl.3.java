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

@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentAnimalDao_TempDatabase_Impl implements TreatmentAnimalDao {
  private final RoomDatabase __db;

  @Override
  public TreatmentAnimalWrapper getAnimalWrapperByAcKeyAndAnimalId(final String acKey,
      final String acAnimalID) {
    final String _sql = "SELECT * FROM tvt_treatmentanimal WHERE acKey = ? AND acAnimalID = ?";
    // The acquired query must be released after use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and "acKey = NULL" is never true in SQL, so a null key or
    // animal ID always yields a null result.
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    _argIndex = 2;
    if (acAnimalID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acAnimalID);
    }
    // Room throws here if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // These lookups throw if the table lacks any of the five columns the mapping reads.
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcAnimalID = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
      final int _cursorIndexOfAcBillingType = CursorUtil.getColumnIndexOrThrow(_cursor, "acBillingType");
      // Each map is keyed by the row's anNo and starts with an empty list per key. The first pass
      // over the cursor only registers keys; the second pass reads the row and looks its lists up
      // again.
      final LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _collectionAnimalState = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>();
      final LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _collectionElrivio = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>();
      final LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _collectionElrivioRpt = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>();
      final LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _collectionVaccination = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>();
      final LongSparseArray<ArrayList<TreatmentBillingWrapper>> _collectionBilling = new LongSparseArray<ArrayList<TreatmentBillingWrapper>>();
      final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _collectionSerialNo = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>();
      final LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _collectionInsurance = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>();
      final LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _collectionParasitologicalExamination = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>();
      while (_cursor.moveToNext()) {
        // A row whose anNo is NULL registers no key, so it later gets fresh empty lists instead of
        // looked-up ones.
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentAnimalStateRoom> _tmpAnimalStateCollection = _collectionAnimalState.get(_tmpKey);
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
      // The key-collecting loop leaves the cursor past the last row; this resets it before the row
      // is read again.
      _cursor.moveToPosition(-1);
      // The wrapper built below receives the very list objects stored in these maps, so these
      // eight calls must run before it is built for anything they add to show up in the result.
      __fetchRelationshiptVTTreatmentAnimalStateAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalStateRoom(_collectionAnimalState);
      __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom(_collectionElrivio);
      __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(_collectionElrivioRpt);
      __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(_collectionVaccination);
      __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(_collectionBilling);
      __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_collectionSerialNo);
      __fetchRelationshiptVtTreatmentInsuranceAssiDatalabVetDbRoomModelTreatmentTreatmentInsuranceRoom(_collectionInsurance);
      __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(_collectionParasitologicalExamination);
      final TreatmentAnimalWrapper _result;
      // Only the first matching row becomes the result and any further matches are ignored. No
      // match returns null, not an empty wrapper.
      if(_cursor.moveToFirst()) {
        final TreatmentAnimalRoom _tmpTreatmentAnimalRoom;
        // The entity is set to null only when all five columns are NULL; a single non-null column
        // is enough to build it.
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
          // The key above is read as a long, but the entity field is filled through getInt.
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
        }  else  {
          _tmpTreatmentAnimalRoom = null;
        }
        // Every list handed to the wrapper is non-null: a NULL anNo or a missing key falls back to
        // a new empty list.
        ArrayList<TreatmentAnimalStateRoom> _tmpAnimalStateCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_8;
          _tmpKey_8 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpAnimalStateCollection_1 = _collectionAnimalState.get(_tmpKey_8);
        }
        if (_tmpAnimalStateCollection_1 == null) {
          _tmpAnimalStateCollection_1 = new ArrayList<TreatmentAnimalStateRoom>();
        }
        ArrayList<TreatmentAnimalElrivioRoom> _tmpElrivioCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_9;
          _tmpKey_9 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpElrivioCollection_1 = _collectionElrivio.get(_tmpKey_9);
        }
        if (_tmpElrivioCollection_1 == null) {
          _tmpElrivioCollection_1 = new ArrayList<TreatmentAnimalElrivioRoom>();
        }
        ArrayList<TreatmentAnimalRptElrivioRoom> _tmpElrivioRptCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_10;
          _tmpKey_10 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpElrivioRptCollection_1 = _collectionElrivioRpt.get(_tmpKey_10);
        }
        if (_tmpElrivioRptCollection_1 == null) {
          _tmpElrivioRptCollection_1 = new ArrayList<TreatmentAnimalRptElrivioRoom>();
        }
        ArrayList<TreatmentAnimalVaccinationRoom> _tmpVaccinationCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_11;
          _tmpKey_11 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpVaccinationCollection_1 = _collectionVaccination.get(_tmpKey_11);
        }
        if (_tmpVaccinationCollection_1 == null) {
          _tmpVaccinationCollection_1 = new ArrayList<TreatmentAnimalVaccinationRoom>();
        }
        ArrayList<TreatmentBillingWrapper> _tmpBillingCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_12;
          _tmpKey_12 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpBillingCollection_1 = _collectionBilling.get(_tmpKey_12);
        }
        if (_tmpBillingCollection_1 == null) {
          _tmpBillingCollection_1 = new ArrayList<TreatmentBillingWrapper>();
        }
        ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_13;
          _tmpKey_13 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpSerialNoCollection_1 = _collectionSerialNo.get(_tmpKey_13);
        }
        if (_tmpSerialNoCollection_1 == null) {
          _tmpSerialNoCollection_1 = new ArrayList<TreatmentWelneTroSerialNoRoom>();
        }
        ArrayList<TreatmentInsuranceRoom> _tmpInsuranceCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_14;
          _tmpKey_14 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpInsuranceCollection_1 = _collectionInsurance.get(_tmpKey_14);
        }
        if (_tmpInsuranceCollection_1 == null) {
          _tmpInsuranceCollection_1 = new ArrayList<TreatmentInsuranceRoom>();
        }
        ArrayList<ParasitologicalExaminationRoom> _tmpParasitologicalExaminationCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_15;
          _tmpKey_15 = _cursor.getLong(_cursorIndexOfAnNo);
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
      // Closing the cursor and then releasing the statement runs on every path, including an
      // exception while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateBillingTypeByAnNo(final String billingType, final List<Integer> anNoList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This names the same table as the lowercase name in the select above, because SQLite table
    // names are case-insensitive.
    _stringBuilder.append("UPDATE tVT_TreatmentAnimal SET acBillingType = ");
    _stringBuilder.append("?");
    // Parameter 1 is the billing type, so the list values are bound from parameter 2 onward.
    _stringBuilder.append(" WHERE anNo IN (");
    // anNoList must not be null, because its size is read before anything else.
    final int _inputSize = anNoList.size();
    // This appends one placeholder per list element. For example, three anNo values give "IN
    // (?,?,?)" bound to parameters 2 to 4. A very long list can exceed SQLite's limit on bound
    // parameters. An empty list gives "IN ()", which SQLite accepts and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null billing type writes NULL into acBillingType for every matched row.
    if (billingType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, billingType);
    }
    _argIndex = 2;
    for (Integer _item : anNoList) {
      // A null element binds NULL. NULL never equals an anNo inside IN, so that element updates
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The update runs in its own transaction. If the statement throws, endTransaction rolls it
    // back because it was never marked successful. The affected-row count is discarded.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
