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
 * Reads treatment animal data through Room. The method shown loads elrivio records for a set
 * of animal numbers.
 */
public final class TreatmentAnimalDao_TempDatabase_Impl implements TreatmentAnimalDao {
  private final RoomDatabase __db;

  /**
   * One converter instance is shared by all reads of this DAO. It turns stored date strings into
   * LocalDateTime values.
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  /**
   * Loads the elrivio records of all animal numbers that are keys of the map and adds
   * each record to the list stored under its animal number.
   */
  private void __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom(
      final LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _map) {
    // With no keys there is nothing to load. Going on would also build "IN ()", which is not valid
    // SQL.
    if (_map.isEmpty()) {
      return;
    }
    // split into batches of at most 999 keys, the limit of bind parameters per query
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch map holds the same list objects as _map, so records loaded for a batch land in
      // the lists the caller already holds.
      LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is queried at once. For example, 2500 keys with a limit of 999 give batches
        // of 999, 999 and 502.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This queries the last, partly filled batch. When the key count is an exact multiple of the
      // limit, _tmpIndex is 0 here and no empty query is run.
      if(_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom(_tmpInnerMap);
      }
      // The batches have covered every key, so falling through would query the whole map again in
      // one oversized statement.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The order of this column list must match the fixed cursor indices 0 to 36 below. Adding,
    // removing or reordering a column here means renumbering them.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`anInsemCertNum`,`acInsemGMid`,`acInsemCowCalf`,`acInsemIsBullMother`,`acInsemRepNum`,`acInsemBullName`,`acInsemBullID`,`acInsemSemSerNo`,`anInsemInseminatorID`,`anInsemRutHours`,`acInsemRutType`,`acInsemFertDisturb`,`adInsemCalvingDate`,`acInsemCalvingCourse`,`anInsemCalvNum`,`acInsemCalvSex`,`acInsemAbortus`,`acInsemCalvDestiny`,`adDate`,`anBillNo`,`anPack`,`anDataFormType`,`acInsemInseminatorName`,`anInsemCalvMale`,`anInsemCalvFemale`,`anInsemCalvUnknown`,`anInsemCalvWeak`,`anInsemCalvDead`,`anInsemCalvNormal`,`anInsemCalvSpacek`,`acCustomBullData`,`acInsemPrefix`,`acInsemNote`,`acInsemBullBreed`,`anUserInsemInseminatorID` FROM `tVT_TreatmentAnimalElrivio` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    // This appends one placeholder per key, so the statement has exactly as many parameters as are
    // bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind parameters are numbered from 1, not 0.
    int _argIndex = 1;
    // Keys are bound in the map's key order. Result rows are matched back by value, so this order
    // does not affect which list a row joins.
    for (int _keyIndex = 0; _keyIndex < _map.size(); _keyIndex++) {
      long _item = _map.keyAt(_keyIndex);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up by name. If it is absent, the method returns and the lists are
      // left unchanged; the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indices are positions in the SELECT list above, not lookups by name.
      final int _cursorIndexOfAcKey = 0;
      final int _cursorIndexOfAnNo = 1;
      final int _cursorIndexOfAnInsemCertNum = 2;
      final int _cursorIndexOfAcInsemGMid = 3;
      final int _cursorIndexOfAcInsemCowCalf = 4;
      final int _cursorIndexOfAcInsemIsBullMother = 5;
      final int _cursorIndexOfAcInsemRepNum = 6;
      final int _cursorIndexOfAcInsemBullName = 7;
      final int _cursorIndexOfAcInsemBullID = 8;
      final int _cursorIndexOfAcInsemSemSerNo = 9;
      final int _cursorIndexOfAnInsemInseminatorID = 10;
      final int _cursorIndexOfAnInsemRutHours = 11;
      final int _cursorIndexOfAcInsemRutType = 12;
      final int _cursorIndexOfAcInsemFertDisturb = 13;
      final int _cursorIndexOfAdInsemCalvingDate = 14;
      final int _cursorIndexOfAcInsemCalvingCourse = 15;
      final int _cursorIndexOfAnInsemCalvNum = 16;
      final int _cursorIndexOfAcInsemCalvSex = 17;
      final int _cursorIndexOfAcInsemAbortus = 18;
      final int _cursorIndexOfAcInsemCalvDestiny = 19;
      final int _cursorIndexOfAdDate = 20;
      final int _cursorIndexOfAnBillNo = 21;
      final int _cursorIndexOfAnPack = 22;
      final int _cursorIndexOfAnDataFormType = 23;
      final int _cursorIndexOfAcInsemInseminatorName = 24;
      final int _cursorIndexOfAnInsemCalvMale = 25;
      final int _cursorIndexOfAnInsemCalvFemale = 26;
      final int _cursorIndexOfAnInsemCalvUnknown = 27;
      final int _cursorIndexOfAnInsemCalvWeak = 28;
      final int _cursorIndexOfAnInsemCalvDead = 29;
      final int _cursorIndexOfAnInsemCalvNormal = 30;
      final int _cursorIndexOfAnInsemCalvSpacek = 31;
      final int _cursorIndexOfAcCustomBullData = 32;
      final int _cursorIndexOfAcInsemPrefix = 33;
      final int _cursorIndexOfAcInsemNote = 34;
      final int _cursorIndexOfAcInsemBullBreed = 35;
      final int _cursorIndexOfAnUserInsemInseminatorID = 36;
      while(_cursor.moveToNext()) {
        // Rows with a NULL animal number cannot be matched to a key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only rows whose number is a key of the map are collected. A row with no list under its
          // number is ignored rather than creating a new entry.
          ArrayList<TreatmentAnimalElrivioRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TreatmentAnimalElrivioRoom _item_1;
            _item_1 = new TreatmentAnimalElrivioRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // The animal number is stored as an int, while the lookup key at 113 was read from the
            // same column as a long.
            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            _item_1.setAnNo(_tmpAnNo);
            final Integer _tmpAnInsemCertNum;
            if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
              _tmpAnInsemCertNum = null;
            } else {
              _tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
            }
            _item_1.setAnInsemCertNum(_tmpAnInsemCertNum);
            final String _tmpAcInsemGMid;
            if (_cursor.isNull(_cursorIndexOfAcInsemGMid)) {
              _tmpAcInsemGMid = null;
            } else {
              _tmpAcInsemGMid = _cursor.getString(_cursorIndexOfAcInsemGMid);
            }
            _item_1.setAcInsemGMid(_tmpAcInsemGMid);
            final String _tmpAcInsemCowCalf;
            if (_cursor.isNull(_cursorIndexOfAcInsemCowCalf)) {
              _tmpAcInsemCowCalf = null;
            } else {
              _tmpAcInsemCowCalf = _cursor.getString(_cursorIndexOfAcInsemCowCalf);
            }
            _item_1.setAcInsemCowCalf(_tmpAcInsemCowCalf);
            final String _tmpAcInsemIsBullMother;
            if (_cursor.isNull(_cursorIndexOfAcInsemIsBullMother)) {
              _tmpAcInsemIsBullMother = null;
            } else {
              _tmpAcInsemIsBullMother = _cursor.getString(_cursorIndexOfAcInsemIsBullMother);
            }
            _item_1.setAcInsemIsBullMother(_tmpAcInsemIsBullMother);
            final String _tmpAcInsemRepNum;
            if (_cursor.isNull(_cursorIndexOfAcInsemRepNum)) {
              _tmpAcInsemRepNum = null;
            } else {
              _tmpAcInsemRepNum = _cursor.getString(_cursorIndexOfAcInsemRepNum);
            }
            _item_1.setAcInsemRepNum(_tmpAcInsemRepNum);
            final String _tmpAcInsemBullName;
            if (_cursor.isNull(_cursorIndexOfAcInsemBullName)) {
              _tmpAcInsemBullName = null;
            } else {
              _tmpAcInsemBullName = _cursor.getString(_cursorIndexOfAcInsemBullName);
            }
            _item_1.setAcInsemBullName(_tmpAcInsemBullName);
            final String _tmpAcInsemBullID;
            if (_cursor.isNull(_cursorIndexOfAcInsemBullID)) {
              _tmpAcInsemBullID = null;
            } else {
              _tmpAcInsemBullID = _cursor.getString(_cursorIndexOfAcInsemBullID);
            }
            _item_1.setAcInsemBullID(_tmpAcInsemBullID);
            final String _tmpAcInsemSemSerNo;
            if (_cursor.isNull(_cursorIndexOfAcInsemSemSerNo)) {
              _tmpAcInsemSemSerNo = null;
            } else {
              _tmpAcInsemSemSerNo = _cursor.getString(_cursorIndexOfAcInsemSemSerNo);
            }
            _item_1.setAcInsemSemSerNo(_tmpAcInsemSemSerNo);
            final Integer _tmpAnInsemInseminatorID;
            if (_cursor.isNull(_cursorIndexOfAnInsemInseminatorID)) {
              _tmpAnInsemInseminatorID = null;
            } else {
              _tmpAnInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnInsemInseminatorID);
            }
            _item_1.setAnInsemInseminatorID(_tmpAnInsemInseminatorID);
            // Primitive int fields are read without a NULL check, unlike the Integer fields around
            // them.
            final int _tmpAnInsemRutHours;
            _tmpAnInsemRutHours = _cursor.getInt(_cursorIndexOfAnInsemRutHours);
            _item_1.setAnInsemRutHours(_tmpAnInsemRutHours);
            final String _tmpAcInsemRutType;
            if (_cursor.isNull(_cursorIndexOfAcInsemRutType)) {
              _tmpAcInsemRutType = null;
            } else {
              _tmpAcInsemRutType = _cursor.getString(_cursorIndexOfAcInsemRutType);
            }
            _item_1.setAcInsemRutType(_tmpAcInsemRutType);
            final String _tmpAcInsemFertDisturb;
            if (_cursor.isNull(_cursorIndexOfAcInsemFertDisturb)) {
              _tmpAcInsemFertDisturb = null;
            } else {
              _tmpAcInsemFertDisturb = _cursor.getString(_cursorIndexOfAcInsemFertDisturb);
            }
            _item_1.setAcInsemFertDisturb(_tmpAcInsemFertDisturb);
            // Date columns are stored as text and converted to LocalDateTime. A NULL column is
            // passed on as a null string.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdInsemCalvingDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdInsemCalvingDate);
            }
            final LocalDateTime _tmpAdInsemCalvingDate;
            _tmpAdInsemCalvingDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item_1.setAdInsemCalvingDate(_tmpAdInsemCalvingDate);
            final String _tmpAcInsemCalvingCourse;
            if (_cursor.isNull(_cursorIndexOfAcInsemCalvingCourse)) {
              _tmpAcInsemCalvingCourse = null;
            } else {
              _tmpAcInsemCalvingCourse = _cursor.getString(_cursorIndexOfAcInsemCalvingCourse);
            }
            _item_1.setAcInsemCalvingCourse(_tmpAcInsemCalvingCourse);
            final int _tmpAnInsemCalvNum;
            _tmpAnInsemCalvNum = _cursor.getInt(_cursorIndexOfAnInsemCalvNum);
            _item_1.setAnInsemCalvNum(_tmpAnInsemCalvNum);
            final String _tmpAcInsemCalvSex;
            if (_cursor.isNull(_cursorIndexOfAcInsemCalvSex)) {
              _tmpAcInsemCalvSex = null;
            } else {
              _tmpAcInsemCalvSex = _cursor.getString(_cursorIndexOfAcInsemCalvSex);
            }
            _item_1.setAcInsemCalvSex(_tmpAcInsemCalvSex);
            final String _tmpAcInsemAbortus;
            if (_cursor.isNull(_cursorIndexOfAcInsemAbortus)) {
              _tmpAcInsemAbortus = null;
            } else {
              _tmpAcInsemAbortus = _cursor.getString(_cursorIndexOfAcInsemAbortus);
            }
            _item_1.setAcInsemAbortus(_tmpAcInsemAbortus);
            final String _tmpAcInsemCalvDestiny;
            if (_cursor.isNull(_cursorIndexOfAcInsemCalvDestiny)) {
              _tmpAcInsemCalvDestiny = null;
            } else {
              _tmpAcInsemCalvDestiny = _cursor.getString(_cursorIndexOfAcInsemCalvDestiny);
            }
            _item_1.setAcInsemCalvDestiny(_tmpAcInsemCalvDestiny);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdDate);
            }
            final LocalDateTime _tmpAdDate;
            _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _item_1.setAdDate(_tmpAdDate);
            final Integer _tmpAnBillNo;
            if (_cursor.isNull(_cursorIndexOfAnBillNo)) {
              _tmpAnBillNo = null;
            } else {
              _tmpAnBillNo = _cursor.getInt(_cursorIndexOfAnBillNo);
            }
            _item_1.setAnBillNo(_tmpAnBillNo);
            final Integer _tmpAnPack;
            if (_cursor.isNull(_cursorIndexOfAnPack)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
            }
            _item_1.setAnPack(_tmpAnPack);
            final Integer _tmpAnDataFormType;
            if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
              _tmpAnDataFormType = null;
            } else {
              _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
            }
            _item_1.setAnDataFormType(_tmpAnDataFormType);
            final String _tmpAcInsemInseminatorName;
            if (_cursor.isNull(_cursorIndexOfAcInsemInseminatorName)) {
              _tmpAcInsemInseminatorName = null;
            } else {
              _tmpAcInsemInseminatorName = _cursor.getString(_cursorIndexOfAcInsemInseminatorName);
            }
            _item_1.setAcInsemInseminatorName(_tmpAcInsemInseminatorName);
            // The calf counters are primitive ints and, like the rut hours and calf number, are
            // read without a NULL check.
            final int _tmpAnInsemCalvMale;
            _tmpAnInsemCalvMale = _cursor.getInt(_cursorIndexOfAnInsemCalvMale);
            _item_1.setAnInsemCalvMale(_tmpAnInsemCalvMale);
            final int _tmpAnInsemCalvFemale;
            _tmpAnInsemCalvFemale = _cursor.getInt(_cursorIndexOfAnInsemCalvFemale);
            _item_1.setAnInsemCalvFemale(_tmpAnInsemCalvFemale);
            final int _tmpAnInsemCalvUnknown;
            _tmpAnInsemCalvUnknown = _cursor.getInt(_cursorIndexOfAnInsemCalvUnknown);
            _item_1.setAnInsemCalvUnknown(_tmpAnInsemCalvUnknown);
            final int _tmpAnInsemCalvWeak;
            _tmpAnInsemCalvWeak = _cursor.getInt(_cursorIndexOfAnInsemCalvWeak);
            _item_1.setAnInsemCalvWeak(_tmpAnInsemCalvWeak);
            final int _tmpAnInsemCalvDead;
            _tmpAnInsemCalvDead = _cursor.getInt(_cursorIndexOfAnInsemCalvDead);
            _item_1.setAnInsemCalvDead(_tmpAnInsemCalvDead);
            final int _tmpAnInsemCalvNormal;
            _tmpAnInsemCalvNormal = _cursor.getInt(_cursorIndexOfAnInsemCalvNormal);
            _item_1.setAnInsemCalvNormal(_tmpAnInsemCalvNormal);
            final int _tmpAnInsemCalvSpacek;
            _tmpAnInsemCalvSpacek = _cursor.getInt(_cursorIndexOfAnInsemCalvSpacek);
            _item_1.setAnInsemCalvSpacek(_tmpAnInsemCalvSpacek);
            final String _tmpAcCustomBullData;
            if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
              _tmpAcCustomBullData = null;
            } else {
              _tmpAcCustomBullData = _cursor.getString(_cursorIndexOfAcCustomBullData);
            }
            _item_1.setAcCustomBullData(_tmpAcCustomBullData);
            final String _tmpAcInsemPrefix;
            if (_cursor.isNull(_cursorIndexOfAcInsemPrefix)) {
              _tmpAcInsemPrefix = null;
            } else {
              _tmpAcInsemPrefix = _cursor.getString(_cursorIndexOfAcInsemPrefix);
            }
            _item_1.setAcInsemPrefix(_tmpAcInsemPrefix);
            final String _tmpAcInsemNote;
            if (_cursor.isNull(_cursorIndexOfAcInsemNote)) {
              _tmpAcInsemNote = null;
            } else {
              _tmpAcInsemNote = _cursor.getString(_cursorIndexOfAcInsemNote);
            }
            _item_1.setAcInsemNote(_tmpAcInsemNote);
            final String _tmpAcInsemBullBreed;
            if (_cursor.isNull(_cursorIndexOfAcInsemBullBreed)) {
              _tmpAcInsemBullBreed = null;
            } else {
              _tmpAcInsemBullBreed = _cursor.getString(_cursorIndexOfAcInsemBullBreed);
            }
            _item_1.setAcInsemBullBreed(_tmpAcInsemBullBreed);
            final Integer _tmpAnUserInsemInseminatorID;
            if (_cursor.isNull(_cursorIndexOfAnUserInsemInseminatorID)) {
              _tmpAnUserInsemInseminatorID = null;
            } else {
              _tmpAnUserInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnUserInsemInseminatorID);
            }
            _item_1.setAnUserInsemInseminatorID(_tmpAnUserInsemInseminatorID);
            // Several rows can share one animal number, so a list may receive many records. The
            // query has no ORDER BY, so the order within a list follows the cursor. Calling this
            // twice with the same lists adds each record again.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every exit: after all rows, on the early return, or when a read or
      // conversion throws.
      _cursor.close();
    }
  }
}
