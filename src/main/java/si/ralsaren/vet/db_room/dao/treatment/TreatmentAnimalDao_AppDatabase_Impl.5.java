package si.ralsaren.vet.db_room.dao.treatment;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import java.util.ArrayList;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom;

/**
 * Room DAO implementation for treatment animals. This part fills the one-to-many relation from an
 * animal number (`anNo`) to its elrivio rows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentAnimalDao_AppDatabase_Impl implements TreatmentAnimalDao {
  private final RoomDatabase __db;

  // One converter instance is shared by every row this DAO reads.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  /**
   * Loads the animal elrivio records that belong to the given animal keys,
   * batching the lookups when there are too many keys for one query.
   */
  private void __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom(
      final LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _map) {
    // An empty map returns before building SQL, which would otherwise end in an empty `IN ()`
    // list.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite rejects a statement with more bound parameters than this limit. Larger key sets are
    // therefore split into batches and this method recurses on each one. With a limit of 999, for
    // example, 2500 keys run as three queries of 999, 999 and 502 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      // _tmpIndex counts keys in the current batch, while _mapIndex walks the whole input.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the caller's own ArrayList objects, so rows the recursive call adds
        // land in the lists of the original map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom(_tmpInnerMap);
          // A full batch has already been queried, so a fresh map starts the next one and no key
          // is fetched twice.
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Runs the last, partly filled batch. Without this check the keys after the final full batch
      // would get no rows.
      if(_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The reads below use fixed positions 0 to 36 that follow this column order. Any change to the
    // column list must renumber those reads too.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`anInsemCertNum`,`acInsemGMid`,`acInsemCowCalf`,`acInsemIsBullMother`,`acInsemRepNum`,`acInsemBullName`,`acInsemBullID`,`acInsemSemSerNo`,`anInsemInseminatorID`,`anInsemRutHours`,`acInsemRutType`,`acInsemFertDisturb`,`adInsemCalvingDate`,`acInsemCalvingCourse`,`anInsemCalvNum`,`acInsemCalvSex`,`acInsemAbortus`,`acInsemCalvDestiny`,`adDate`,`anBillNo`,`anPack`,`anDataFormType`,`acInsemInseminatorName`,`anInsemCalvMale`,`anInsemCalvFemale`,`anInsemCalvUnknown`,`anInsemCalvWeak`,`anInsemCalvDead`,`anInsemCalvNormal`,`anInsemCalvSpacek`,`acCustomBullData`,`acInsemPrefix`,`acInsemNote`,`acInsemBullBreed`,`anUserInsemInseminatorID` FROM `tVT_TreatmentAnimalElrivio` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is exactly one bound argument per key, matching the placeholders appended above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      // If the result has no `anNo` column, rows cannot be matched to keys. The method then leaves
      // every list unchanged, and the finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // One key can match many rows, and each matching row is appended to that key's list.
      while(_cursor.moveToNext()) {
        // Rows with a NULL `anNo` cannot belong to any key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<TreatmentAnimalElrivioRoom> _tmpRelation = _map.get(_tmpKey);
          // Only keys the caller already put into the map with a list receive rows. A key mapped
          // to null gets nothing.
          if (_tmpRelation != null) {
            final TreatmentAnimalElrivioRoom _relationItem;
            _relationItem = new TreatmentAnimalElrivioRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(0)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(0);
            }
            _relationItem.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // This column is read without a null check because the field is a primitive int.
            _tmpAnNo = _cursor.getInt(1);
            _relationItem.setAnNo(_tmpAnNo);
            final Integer _tmpAnInsemCertNum;
            if (_cursor.isNull(2)) {
              _tmpAnInsemCertNum = null;
            } else {
              _tmpAnInsemCertNum = _cursor.getInt(2);
            }
            _relationItem.setAnInsemCertNum(_tmpAnInsemCertNum);
            final String _tmpAcInsemGMid;
            if (_cursor.isNull(3)) {
              _tmpAcInsemGMid = null;
            } else {
              _tmpAcInsemGMid = _cursor.getString(3);
            }
            _relationItem.setAcInsemGMid(_tmpAcInsemGMid);
            final String _tmpAcInsemCowCalf;
            if (_cursor.isNull(4)) {
              _tmpAcInsemCowCalf = null;
            } else {
              _tmpAcInsemCowCalf = _cursor.getString(4);
            }
            _relationItem.setAcInsemCowCalf(_tmpAcInsemCowCalf);
            final String _tmpAcInsemIsBullMother;
            if (_cursor.isNull(5)) {
              _tmpAcInsemIsBullMother = null;
            } else {
              _tmpAcInsemIsBullMother = _cursor.getString(5);
            }
            _relationItem.setAcInsemIsBullMother(_tmpAcInsemIsBullMother);
            final String _tmpAcInsemRepNum;
            if (_cursor.isNull(6)) {
              _tmpAcInsemRepNum = null;
            } else {
              _tmpAcInsemRepNum = _cursor.getString(6);
            }
            _relationItem.setAcInsemRepNum(_tmpAcInsemRepNum);
            final String _tmpAcInsemBullName;
            if (_cursor.isNull(7)) {
              _tmpAcInsemBullName = null;
            } else {
              _tmpAcInsemBullName = _cursor.getString(7);
            }
            _relationItem.setAcInsemBullName(_tmpAcInsemBullName);
            final String _tmpAcInsemBullID;
            if (_cursor.isNull(8)) {
              _tmpAcInsemBullID = null;
            } else {
              _tmpAcInsemBullID = _cursor.getString(8);
            }
            _relationItem.setAcInsemBullID(_tmpAcInsemBullID);
            final String _tmpAcInsemSemSerNo;
            if (_cursor.isNull(9)) {
              _tmpAcInsemSemSerNo = null;
            } else {
              _tmpAcInsemSemSerNo = _cursor.getString(9);
            }
            _relationItem.setAcInsemSemSerNo(_tmpAcInsemSemSerNo);
            final Integer _tmpAnInsemInseminatorID;
            if (_cursor.isNull(10)) {
              _tmpAnInsemInseminatorID = null;
            } else {
              _tmpAnInsemInseminatorID = _cursor.getInt(10);
            }
            _relationItem.setAnInsemInseminatorID(_tmpAnInsemInseminatorID);
            final int _tmpAnInsemRutHours;
            _tmpAnInsemRutHours = _cursor.getInt(11);
            _relationItem.setAnInsemRutHours(_tmpAnInsemRutHours);
            final String _tmpAcInsemRutType;
            if (_cursor.isNull(12)) {
              _tmpAcInsemRutType = null;
            } else {
              _tmpAcInsemRutType = _cursor.getString(12);
            }
            _relationItem.setAcInsemRutType(_tmpAcInsemRutType);
            final String _tmpAcInsemFertDisturb;
            if (_cursor.isNull(13)) {
              _tmpAcInsemFertDisturb = null;
            } else {
              _tmpAcInsemFertDisturb = _cursor.getString(13);
            }
            _relationItem.setAcInsemFertDisturb(_tmpAcInsemFertDisturb);
            final String _tmpCalvingDateString;
            if (_cursor.isNull(14)) {
              _tmpCalvingDateString = null;
            } else {
              _tmpCalvingDateString = _cursor.getString(14);
            }
            // A NULL column reaches the converter as a null string. What it then returns is up to
            // the converter.
            final LocalDateTime _tmpAdInsemCalvingDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmpCalvingDateString);
            _relationItem.setAdInsemCalvingDate(_tmpAdInsemCalvingDate);
            final String _tmpAcInsemCalvingCourse;
            if (_cursor.isNull(15)) {
              _tmpAcInsemCalvingCourse = null;
            } else {
              _tmpAcInsemCalvingCourse = _cursor.getString(15);
            }
            _relationItem.setAcInsemCalvingCourse(_tmpAcInsemCalvingCourse);
            final int _tmpAnInsemCalvNum;
            _tmpAnInsemCalvNum = _cursor.getInt(16);
            _relationItem.setAnInsemCalvNum(_tmpAnInsemCalvNum);
            final String _tmpAcInsemCalvSex;
            if (_cursor.isNull(17)) {
              _tmpAcInsemCalvSex = null;
            } else {
              _tmpAcInsemCalvSex = _cursor.getString(17);
            }
            _relationItem.setAcInsemCalvSex(_tmpAcInsemCalvSex);
            final String _tmpAcInsemAbortus;
            if (_cursor.isNull(18)) {
              _tmpAcInsemAbortus = null;
            } else {
              _tmpAcInsemAbortus = _cursor.getString(18);
            }
            _relationItem.setAcInsemAbortus(_tmpAcInsemAbortus);
            final String _tmpAcInsemCalvDestiny;
            if (_cursor.isNull(19)) {
              _tmpAcInsemCalvDestiny = null;
            } else {
              _tmpAcInsemCalvDestiny = _cursor.getString(19);
            }
            _relationItem.setAcInsemCalvDestiny(_tmpAcInsemCalvDestiny);
            final String _tmpDateString;
            if (_cursor.isNull(20)) {
              _tmpDateString = null;
            } else {
              _tmpDateString = _cursor.getString(20);
            }
            final LocalDateTime _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmpDateString);
            _relationItem.setAdDate(_tmpAdDate);
            final Integer _tmpAnBillNo;
            if (_cursor.isNull(21)) {
              _tmpAnBillNo = null;
            } else {
              _tmpAnBillNo = _cursor.getInt(21);
            }
            _relationItem.setAnBillNo(_tmpAnBillNo);
            final Integer _tmpAnPack;
            if (_cursor.isNull(22)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(22);
            }
            _relationItem.setAnPack(_tmpAnPack);
            final Integer _tmpAnDataFormType;
            if (_cursor.isNull(23)) {
              _tmpAnDataFormType = null;
            } else {
              _tmpAnDataFormType = _cursor.getInt(23);
            }
            _relationItem.setAnDataFormType(_tmpAnDataFormType);
            final String _tmpAcInsemInseminatorName;
            if (_cursor.isNull(24)) {
              _tmpAcInsemInseminatorName = null;
            } else {
              _tmpAcInsemInseminatorName = _cursor.getString(24);
            }
            _relationItem.setAcInsemInseminatorName(_tmpAcInsemInseminatorName);
            final int _tmpAnInsemCalvMale;
            _tmpAnInsemCalvMale = _cursor.getInt(25);
            _relationItem.setAnInsemCalvMale(_tmpAnInsemCalvMale);
            final int _tmpAnInsemCalvFemale;
            _tmpAnInsemCalvFemale = _cursor.getInt(26);
            _relationItem.setAnInsemCalvFemale(_tmpAnInsemCalvFemale);
            final int _tmpAnInsemCalvUnknown;
            _tmpAnInsemCalvUnknown = _cursor.getInt(27);
            _relationItem.setAnInsemCalvUnknown(_tmpAnInsemCalvUnknown);
            final int _tmpAnInsemCalvWeak;
            _tmpAnInsemCalvWeak = _cursor.getInt(28);
            _relationItem.setAnInsemCalvWeak(_tmpAnInsemCalvWeak);
            final int _tmpAnInsemCalvDead;
            _tmpAnInsemCalvDead = _cursor.getInt(29);
            _relationItem.setAnInsemCalvDead(_tmpAnInsemCalvDead);
            final int _tmpAnInsemCalvNormal;
            _tmpAnInsemCalvNormal = _cursor.getInt(30);
            _relationItem.setAnInsemCalvNormal(_tmpAnInsemCalvNormal);
            final int _tmpAnInsemCalvSpacek;
            _tmpAnInsemCalvSpacek = _cursor.getInt(31);
            _relationItem.setAnInsemCalvSpacek(_tmpAnInsemCalvSpacek);
            final String _tmpAcCustomBullData;
            if (_cursor.isNull(32)) {
              _tmpAcCustomBullData = null;
            } else {
              _tmpAcCustomBullData = _cursor.getString(32);
            }
            _relationItem.setAcCustomBullData(_tmpAcCustomBullData);
            final String _tmpAcInsemPrefix;
            if (_cursor.isNull(33)) {
              _tmpAcInsemPrefix = null;
            } else {
              _tmpAcInsemPrefix = _cursor.getString(33);
            }
            _relationItem.setAcInsemPrefix(_tmpAcInsemPrefix);
            final String _tmpAcInsemNote;
            if (_cursor.isNull(34)) {
              _tmpAcInsemNote = null;
            } else {
              _tmpAcInsemNote = _cursor.getString(34);
            }
            _relationItem.setAcInsemNote(_tmpAcInsemNote);
            final String _tmpAcInsemBullBreed;
            if (_cursor.isNull(35)) {
              _tmpAcInsemBullBreed = null;
            } else {
              _tmpAcInsemBullBreed = _cursor.getString(35);
            }
            _relationItem.setAcInsemBullBreed(_tmpAcInsemBullBreed);
            final Integer _tmpAnUserInsemInseminatorID;
            if (_cursor.isNull(36)) {
              _tmpAnUserInsemInseminatorID = null;
            } else {
              _tmpAnUserInsemInseminatorID = _cursor.getInt(36);
            }
            _relationItem.setAnUserInsemInseminatorID(_tmpAnUserInsemInseminatorID);
            // Rows are appended, not replaced, so anything already in the list stays.
            _tmpRelation.add(_relationItem);
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when `anNo` is missing.
      _cursor.close();
    }
  }

}
