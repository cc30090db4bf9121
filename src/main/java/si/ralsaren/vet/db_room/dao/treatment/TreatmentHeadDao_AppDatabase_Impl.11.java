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
 * Room DAO implementation that loads TreatmentAnimalStateRoom rows from tVT_TreatmentAnimalState,
 * grouped by anNo.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentHeadDao_AppDatabase_Impl implements TreatmentHeadDao {
  // One converter instance serves every row this DAO reads.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();
  private final RoomDatabase __db;

  // Fills each list in _map with the TreatmentAnimalStateRoom rows whose anNo equals that list's
  // key. The lists are changed in place and nothing is returned, so callers must pre-create one
  // list per key. A key with no matching rows keeps its list as it was.
  private void __fetchRelationshiptVTTreatmentAnimalStateAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalStateRoom(
      final LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _map) {
    // With no keys there is nothing to fill, and no query with an empty IN list is built.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same ArrayList objects as _map, so rows found for a chunk land in
        // the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // With a limit of 999, for example, 2500 keys are queried as chunks of 999, 999 and 502.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVTTreatmentAnimalStateAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalStateRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. It is skipped when the key count is an exact multiple of
      // the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalStateAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalStateRoom(_tmpInnerMap);
      }
      // Stops here so the oversized map itself is never turned into one query.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `acKey`,`anNo`,`adDate`,`acAnamnesis`,`acDiagnosis`,`acGuidelines`,`anStatusTemperature`,`anStatusPulse`,`anStatusWeight`,`anStatusBreath`,`acStatusNote`,`anWaitingMilkDays`,`anWaitingMeatDays`,`anWaitingOrgansDays`,`adWaitingMilk`,`adWaitingMeat`,`adWaitingOrgans`,`acWaitingNote`,`adStateDateTime`,`anWaitingAddDays`,`anWaitingEggsDays`,`anWaitingHoneyDays`,`adWaitingEggs`,`adWaitingHoney` FROM `tVT_TreatmentAnimalState` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Each key gets one placeholder, so the bound argument count equals the key count. This is at
    // most the bind limit after the chunking above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, and keys are bound in the map's key order.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
        final long _item = _map.keyAt(i);
        _stmt.bindLong(_argIndex, _item);
        _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no anNo column, rows cannot be matched, so every list is left untouched.
      // The finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT above. Reordering or adding
      // columns there requires renumbering these.
      final int _cursorIndexOfAcKey = 0;
      final int _cursorIndexOfAnNo = 1;
      final int _cursorIndexOfAdDate = 2;
      final int _cursorIndexOfAcAnamnesis = 3;
      final int _cursorIndexOfAcDiagnosis = 4;
      final int _cursorIndexOfAcGuidelines = 5;
      final int _cursorIndexOfAnStatusTemperature = 6;
      final int _cursorIndexOfAnStatusPulse = 7;
      final int _cursorIndexOfAnStatusWeight = 8;
      final int _cursorIndexOfAnStatusBreath = 9;
      final int _cursorIndexOfAcStatusNote = 10;
      final int _cursorIndexOfAnWaitingMilkDays = 11;
      final int _cursorIndexOfAnWaitingMeatDays = 12;
      final int _cursorIndexOfAnWaitingOrgansDays = 13;
      final int _cursorIndexOfAdWaitingMilk = 14;
      final int _cursorIndexOfAdWaitingMeat = 15;
      final int _cursorIndexOfAdWaitingOrgans = 16;
      final int _cursorIndexOfAcWaitingNote = 17;
      final int _cursorIndexOfAdStateDateTime = 18;
      final int _cursorIndexOfAnWaitingAddDays = 19;
      final int _cursorIndexOfAnWaitingEggsDays = 20;
      final int _cursorIndexOfAnWaitingHoneyDays = 21;
      final int _cursorIndexOfAdWaitingEggs = 22;
      final int _cursorIndexOfAdWaitingHoney = 23;
      while (_cursor.moveToNext()) {
        // Rows with a NULL anNo cannot match any key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TreatmentAnimalStateRoom> _tmpRelation = _map.get(_tmpKey);
          // Rows whose anNo is not a requested key are skipped.
          if (_tmpRelation != null) {
            final TreatmentAnimalStateRoom _item_1;
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _item_1 = new TreatmentAnimalStateRoom();
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // anNo is read into a primitive int without an isNull check, unlike the nullable
            // columns. The map key, by contrast, was read as a long.
            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            _item_1.setAnNo(_tmpAnNo);
            final LocalDateTime _tmpAdDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdDate);
            }
            // Date-time columns are stored as text and parsed by the converter. A NULL column
            // reaches the converter as a null string.
            _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item_1.setAdDate(_tmpAdDate);
            final String _tmpAcAnamnesis;
            if (_cursor.isNull(_cursorIndexOfAcAnamnesis)) {
              _tmpAcAnamnesis = null;
            } else {
              _tmpAcAnamnesis = _cursor.getString(_cursorIndexOfAcAnamnesis);
            }
            _item_1.setAcAnamnesis(_tmpAcAnamnesis);
            final String _tmpAcDiagnosis;
            if (_cursor.isNull(_cursorIndexOfAcDiagnosis)) {
              _tmpAcDiagnosis = null;
            } else {
              _tmpAcDiagnosis = _cursor.getString(_cursorIndexOfAcDiagnosis);
            }
            _item_1.setAcDiagnosis(_tmpAcDiagnosis);
            final String _tmpAcGuidelines;
            if (_cursor.isNull(_cursorIndexOfAcGuidelines)) {
              _tmpAcGuidelines = null;
            } else {
              _tmpAcGuidelines = _cursor.getString(_cursorIndexOfAcGuidelines);
            }
            _item_1.setAcGuidelines(_tmpAcGuidelines);
            // Nullable numeric columns are checked with isNull first and held in boxed types.
            // Without that, a NULL would come back from getDouble or getInt as a number rather
            // than null.
            final Double _tmpAnStatusTemperature;
            if (_cursor.isNull(_cursorIndexOfAnStatusTemperature)) {
              _tmpAnStatusTemperature = null;
            } else {
              _tmpAnStatusTemperature = _cursor.getDouble(_cursorIndexOfAnStatusTemperature);
            }
            _item_1.setAnStatusTemperature(_tmpAnStatusTemperature);
            final Double _tmpAnStatusPulse;
            if (_cursor.isNull(_cursorIndexOfAnStatusPulse)) {
              _tmpAnStatusPulse = null;
            } else {
              _tmpAnStatusPulse = _cursor.getDouble(_cursorIndexOfAnStatusPulse);
            }
            _item_1.setAnStatusPulse(_tmpAnStatusPulse);
            final Double _tmpAnStatusWeight;
            if (_cursor.isNull(_cursorIndexOfAnStatusWeight)) {
              _tmpAnStatusWeight = null;
            } else {
              _tmpAnStatusWeight = _cursor.getDouble(_cursorIndexOfAnStatusWeight);
            }
            _item_1.setAnStatusWeight(_tmpAnStatusWeight);
            final Double _tmpAnStatusBreath;
            if (_cursor.isNull(_cursorIndexOfAnStatusBreath)) {
              _tmpAnStatusBreath = null;
            } else {
              _tmpAnStatusBreath = _cursor.getDouble(_cursorIndexOfAnStatusBreath);
            }
            _item_1.setAnStatusBreath(_tmpAnStatusBreath);
            final String _tmpAcStatusNote;
            if (_cursor.isNull(_cursorIndexOfAcStatusNote)) {
              _tmpAcStatusNote = null;
            } else {
              _tmpAcStatusNote = _cursor.getString(_cursorIndexOfAcStatusNote);
            }
            _item_1.setAcStatusNote(_tmpAcStatusNote);
            final Integer _tmpAnWaitingMilkDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDays)) {
              _tmpAnWaitingMilkDays = null;
            } else {
              _tmpAnWaitingMilkDays = _cursor.getInt(_cursorIndexOfAnWaitingMilkDays);
            }
            _item_1.setAnWaitingMilkDays(_tmpAnWaitingMilkDays);
            final Integer _tmpAnWaitingMeatDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDays)) {
              _tmpAnWaitingMeatDays = null;
            } else {
              _tmpAnWaitingMeatDays = _cursor.getInt(_cursorIndexOfAnWaitingMeatDays);
            }
            _item_1.setAnWaitingMeatDays(_tmpAnWaitingMeatDays);
            final Integer _tmpAnWaitingOrgansDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDays)) {
              _tmpAnWaitingOrgansDays = null;
            } else {
              _tmpAnWaitingOrgansDays = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDays);
            }
            _item_1.setAnWaitingOrgansDays(_tmpAnWaitingOrgansDays);
            final LocalDateTime _tmpAdWaitingMilk;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdWaitingMilk)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdWaitingMilk);
            }
            _tmpAdWaitingMilk = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _item_1.setAdWaitingMilk(_tmpAdWaitingMilk);
            final LocalDateTime _tmpAdWaitingMeat;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdWaitingMeat)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdWaitingMeat);
            }
            _tmpAdWaitingMeat = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
            _item_1.setAdWaitingMeat(_tmpAdWaitingMeat);
            final LocalDateTime _tmpAdWaitingOrgans;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAdWaitingOrgans)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAdWaitingOrgans);
            }
            _tmpAdWaitingOrgans = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_3);
            _item_1.setAdWaitingOrgans(_tmpAdWaitingOrgans);
            final String _tmpAcWaitingNote;
            if (_cursor.isNull(_cursorIndexOfAcWaitingNote)) {
              _tmpAcWaitingNote = null;
            } else {
              _tmpAcWaitingNote = _cursor.getString(_cursorIndexOfAcWaitingNote);
            }
            _item_1.setAcWaitingNote(_tmpAcWaitingNote);
            final LocalDateTime _tmpAdStateDateTime;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAdStateDateTime)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAdStateDateTime);
            }
            _tmpAdStateDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_4);
            _item_1.setAdStateDateTime(_tmpAdStateDateTime);
            final Integer _tmpAnWaitingAddDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingAddDays)) {
              _tmpAnWaitingAddDays = null;
            } else {
              _tmpAnWaitingAddDays = _cursor.getInt(_cursorIndexOfAnWaitingAddDays);
            }
            _item_1.setAnWaitingAddDays(_tmpAnWaitingAddDays);
            final Integer _tmpAnWaitingEggsDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDays)) {
              _tmpAnWaitingEggsDays = null;
            } else {
              _tmpAnWaitingEggsDays = _cursor.getInt(_cursorIndexOfAnWaitingEggsDays);
            }
            _item_1.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
            final Integer _tmpAnWaitingHoneyDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDays)) {
              _tmpAnWaitingHoneyDays = null;
            } else {
              _tmpAnWaitingHoneyDays = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDays);
            }
            _item_1.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
            final LocalDateTime _tmpAdWaitingEggs;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAdWaitingEggs)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAdWaitingEggs);
            }
            _tmpAdWaitingEggs = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_5);
            _item_1.setAdWaitingEggs(_tmpAdWaitingEggs);
            final LocalDateTime _tmpAdWaitingHoney;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAdWaitingHoney)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAdWaitingHoney);
            }
            _tmpAdWaitingHoney = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_6);
            _item_1.setAdWaitingHoney(_tmpAdWaitingHoney);
            // Several rows with the same anNo are all appended to one list. Their order is
            // whatever SQLite returns, since the query has no ORDER BY.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closing in finally releases the cursor on the early return and on any exception while
      // reading rows.
      _cursor.close();
    }
  }
}
