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
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom;

/**
 * Implements TreatmentAnimalDao by running SQL on __db and mapping cursor rows into
 * TreatmentAnimalStateRoom objects.
 */
public final class TreatmentAnimalDao_TempDatabase_Impl implements TreatmentAnimalDao {
  private final RoomDatabase __db;

  /**
   * One converter instance is shared by every row this DAO maps.
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  // Loads treatment animal state rows for many parent keys at once, splitting large key sets
  // into batches and grouping the loaded rows into the map by their animal number.
  private void __fetchRelationshiptVTTreatmentAnimalStateAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalStateRoom(
      final LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _map) {
    // With no keys there is nothing to load, so no query is run and _map is left untouched.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the number of bind parameters per statement, so a larger key set is cut into
    // batches of at most MAX_BIND_PARAMETER_CNT keys. Each batch is at or under the cap, so the
    // recursive call always takes the direct query path below. With a cap of 999, 2500 keys become
    // batches of 999, 999 and 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Step 1. Slice appropriately the collection
      LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // The size is read once; only the inner map and the lists change inside the loop, never the
      // keys of _map.
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as _map, so rows the recursive call adds to
        // its lists end up in the caller's lists without any merge step.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Step 2. Fetch and combine the results
          __fetchRelationshiptVTTreatmentAnimalStateAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalStateRoom(_tmpInnerMap);
          // Each batch starts from a new map so keys already queried are not bound again in the
          // next batch.
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This sends the last partial batch. When the key count is an exact multiple of the cap,
      // _tmpIndex is 0 here and no empty query is run.
      if (_tmpIndex > 0) {
        // Step 2. Fetch and combine the results
        __fetchRelationshiptVTTreatmentAnimalStateAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalStateRoom(_tmpInnerMap);
      }
      // Step 3. Return immediately, the batches have filled the map
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `acKey`,`anNo`,`adDate`,`acAnamnesis`,`acDiagnosis`,`acGuidelines`,`anStatusTemperature`,`anStatusPulse`,`anStatusWeight`,`anStatusBreath`,`acStatusNote`,`anWaitingMilkDays`,`anWaitingMeatDays`,`anWaitingOrgansDays`,`adWaitingMilk`,`adWaitingMeat`,`adWaitingOrgans`,`acWaitingNote`,`adStateDateTime`,`anWaitingAddDays`,`anWaitingEggsDays`,`anWaitingHoneyDays`,`adWaitingEggs`,`adWaitingHoney` FROM `tVT_TreatmentAnimalState` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one placeholder per key and no other arguments, so the argument count equals the
    // key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices start at 1, and keys are bound in keyAt order, which is also the order
    // of the placeholders.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Only the grouping key is looked up by name. If the cursor has no anNo column, the method
      // returns with every list left as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions must match the order of the SELECT column list above; reordering or
      // adding a column there means renumbering them.
      final int _cursorIndexOfACKey = 0;
      final int _cursorIndexOfANNo = 1;
      final int _cursorIndexOfADDate = 2;
      final int _cursorIndexOfACAnamnesis = 3;
      final int _cursorIndexOfACDiagnosis = 4;
      final int _cursorIndexOfACGuidelines = 5;
      final int _cursorIndexOfANStatusTemperature = 6;
      final int _cursorIndexOfANStatusPulse = 7;
      final int _cursorIndexOfANStatusWeight = 8;
      final int _cursorIndexOfANStatusBreath = 9;
      final int _cursorIndexOfACStatusNote = 10;
      final int _cursorIndexOfANWaitingMilkDays = 11;
      final int _cursorIndexOfANWaitingMeatDays = 12;
      final int _cursorIndexOfANWaitingOrgansDays = 13;
      final int _cursorIndexOfADWaitingMilk = 14;
      final int _cursorIndexOfADWaitingMeat = 15;
      final int _cursorIndexOfADWaitingOrgans = 16;
      final int _cursorIndexOfACWaitingNote = 17;
      final int _cursorIndexOfADStateDateTime = 18;
      final int _cursorIndexOfANWaitingAddDays = 19;
      final int _cursorIndexOfANWaitingEggsDays = 20;
      final int _cursorIndexOfANWaitingHoneyDays = 21;
      final int _cursorIndexOfADWaitingEggs = 22;
      final int _cursorIndexOfADWaitingHoney = 23;
      while (_cursor.moveToNext()) {
        // Rows with a NULL anNo have no key to group by and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TreatmentAnimalStateRoom> _tmpRelation = _map.get(_tmpKey);
          // Only rows whose key has a list in _map are kept; any other row is dropped.
          if (_tmpRelation != null) {
            final TreatmentAnimalStateRoom _item_1;
            _item_1 = new TreatmentAnimalStateRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfACKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfACKey);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // anNo is read without a NULL test because NULL rows were already skipped by the key
            // check above.
            _tmpAnNo = _cursor.getInt(_cursorIndexOfANNo);
            _item_1.setAnNo(_tmpAnNo);
            final LocalDateTime _tmpAdDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfADDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfADDate);
            }
            // Date columns are stored as text, and the converter turns them into LocalDateTime. A
            // NULL column reaches the converter as a null string.
            _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item_1.setAdDate(_tmpAdDate);
            final String _tmpAcAnamnesis;
            if (_cursor.isNull(_cursorIndexOfACAnamnesis)) {
              _tmpAcAnamnesis = null;
            } else {
              _tmpAcAnamnesis = _cursor.getString(_cursorIndexOfACAnamnesis);
            }
            _item_1.setAcAnamnesis(_tmpAcAnamnesis);
            final String _tmpAcDiagnosis;
            if (_cursor.isNull(_cursorIndexOfACDiagnosis)) {
              _tmpAcDiagnosis = null;
            } else {
              _tmpAcDiagnosis = _cursor.getString(_cursorIndexOfACDiagnosis);
            }
            _item_1.setAcDiagnosis(_tmpAcDiagnosis);
            final String _tmpAcGuidelines;
            if (_cursor.isNull(_cursorIndexOfACGuidelines)) {
              _tmpAcGuidelines = null;
            } else {
              _tmpAcGuidelines = _cursor.getString(_cursorIndexOfACGuidelines);
            }
            _item_1.setAcGuidelines(_tmpAcGuidelines);
            // Boxed Double keeps a SQL NULL distinct from a measured value of 0.0.
            final Double _tmpAnStatusTemperature;
            if (_cursor.isNull(_cursorIndexOfANStatusTemperature)) {
              _tmpAnStatusTemperature = null;
            } else {
              _tmpAnStatusTemperature = _cursor.getDouble(_cursorIndexOfANStatusTemperature);
            }
            _item_1.setAnStatusTemperature(_tmpAnStatusTemperature);
            final Double _tmpAnStatusPulse;
            if (_cursor.isNull(_cursorIndexOfANStatusPulse)) {
              _tmpAnStatusPulse = null;
            } else {
              _tmpAnStatusPulse = _cursor.getDouble(_cursorIndexOfANStatusPulse);
            }
            _item_1.setAnStatusPulse(_tmpAnStatusPulse);
            final Double _tmpAnStatusWeight;
            if (_cursor.isNull(_cursorIndexOfANStatusWeight)) {
              _tmpAnStatusWeight = null;
            } else {
              _tmpAnStatusWeight = _cursor.getDouble(_cursorIndexOfANStatusWeight);
            }
            _item_1.setAnStatusWeight(_tmpAnStatusWeight);
            final Double _tmpAnStatusBreath;
            if (_cursor.isNull(_cursorIndexOfANStatusBreath)) {
              _tmpAnStatusBreath = null;
            } else {
              _tmpAnStatusBreath = _cursor.getDouble(_cursorIndexOfANStatusBreath);
            }
            _item_1.setAnStatusBreath(_tmpAnStatusBreath);
            final String _tmpAcStatusNote;
            if (_cursor.isNull(_cursorIndexOfACStatusNote)) {
              _tmpAcStatusNote = null;
            } else {
              _tmpAcStatusNote = _cursor.getString(_cursorIndexOfACStatusNote);
            }
            _item_1.setAcStatusNote(_tmpAcStatusNote);
            // Boxed Integer keeps an unset waiting period distinct from zero days.
            final Integer _tmpAnWaitingMilkDays;
            if (_cursor.isNull(_cursorIndexOfANWaitingMilkDays)) {
              _tmpAnWaitingMilkDays = null;
            } else {
              _tmpAnWaitingMilkDays = _cursor.getInt(_cursorIndexOfANWaitingMilkDays);
            }
            _item_1.setAnWaitingMilkDays(_tmpAnWaitingMilkDays);
            final Integer _tmpAnWaitingMeatDays;
            if (_cursor.isNull(_cursorIndexOfANWaitingMeatDays)) {
              _tmpAnWaitingMeatDays = null;
            } else {
              _tmpAnWaitingMeatDays = _cursor.getInt(_cursorIndexOfANWaitingMeatDays);
            }
            _item_1.setAnWaitingMeatDays(_tmpAnWaitingMeatDays);
            final Integer _tmpAnWaitingOrgansDays;
            if (_cursor.isNull(_cursorIndexOfANWaitingOrgansDays)) {
              _tmpAnWaitingOrgansDays = null;
            } else {
              _tmpAnWaitingOrgansDays = _cursor.getInt(_cursorIndexOfANWaitingOrgansDays);
            }
            _item_1.setAnWaitingOrgansDays(_tmpAnWaitingOrgansDays);
            final LocalDateTime _tmpAdWaitingMilk;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfADWaitingMilk)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfADWaitingMilk);
            }
            _tmpAdWaitingMilk = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _item_1.setAdWaitingMilk(_tmpAdWaitingMilk);
            final LocalDateTime _tmpAdWaitingMeat;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfADWaitingMeat)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfADWaitingMeat);
            }
            _tmpAdWaitingMeat = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
            _item_1.setAdWaitingMeat(_tmpAdWaitingMeat);
            final LocalDateTime _tmpAdWaitingOrgans;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfADWaitingOrgans)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfADWaitingOrgans);
            }
            _tmpAdWaitingOrgans = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_3);
            _item_1.setAdWaitingOrgans(_tmpAdWaitingOrgans);
            final String _tmpAcWaitingNote;
            if (_cursor.isNull(_cursorIndexOfACWaitingNote)) {
              _tmpAcWaitingNote = null;
            } else {
              _tmpAcWaitingNote = _cursor.getString(_cursorIndexOfACWaitingNote);
            }
            _item_1.setAcWaitingNote(_tmpAcWaitingNote);
            final LocalDateTime _tmpAdStateDateTime;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfADStateDateTime)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfADStateDateTime);
            }
            _tmpAdStateDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_4);
            _item_1.setAdStateDateTime(_tmpAdStateDateTime);
            final Integer _tmpAnWaitingAddDays;
            if (_cursor.isNull(_cursorIndexOfANWaitingAddDays)) {
              _tmpAnWaitingAddDays = null;
            } else {
              _tmpAnWaitingAddDays = _cursor.getInt(_cursorIndexOfANWaitingAddDays);
            }
            _item_1.setAnWaitingAddDays(_tmpAnWaitingAddDays);
            final Integer _tmpAnWaitingEggsDays;
            if (_cursor.isNull(_cursorIndexOfANWaitingEggsDays)) {
              _tmpAnWaitingEggsDays = null;
            } else {
              _tmpAnWaitingEggsDays = _cursor.getInt(_cursorIndexOfANWaitingEggsDays);
            }
            _item_1.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
            final Integer _tmpAnWaitingHoneyDays;
            if (_cursor.isNull(_cursorIndexOfANWaitingHoneyDays)) {
              _tmpAnWaitingHoneyDays = null;
            } else {
              _tmpAnWaitingHoneyDays = _cursor.getInt(_cursorIndexOfANWaitingHoneyDays);
            }
            _item_1.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
            final LocalDateTime _tmpAdWaitingEggs;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfADWaitingEggs)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfADWaitingEggs);
            }
            _tmpAdWaitingEggs = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_5);
            _item_1.setAdWaitingEggs(_tmpAdWaitingEggs);
            final LocalDateTime _tmpAdWaitingHoney;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfADWaitingHoney)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfADWaitingHoney);
            }
            _tmpAdWaitingHoney = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_6);
            _item_1.setAdWaitingHoney(_tmpAdWaitingHoney);
            // Several rows can share one anNo, and each is appended to that key's list. The query
            // has no ORDER BY, so list order follows the cursor.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed here on every path, including the early return when anNo is missing
      // and any exception while reading rows.
      _cursor.close();
    }
  }
}
