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
import si.ralsaren.vet.db_room.model.treatment.ParasitologicalExaminationRoom;

/**
 * This is the Room DAO implementation. It turns rows of the parasitological examination table into
 * ParasitologicalExaminationRoom objects and groups them under the requested anNo keys.
 */
public final class TreatmentAnimalDao_TempDatabase_Impl implements TreatmentAnimalDao {
  /**
   * This is the database that every query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * This converter turns the text timestamp columns into LocalDateTime values while rows are read.
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  // Loads the parasitological examinations whose anNo is a key of _map and adds each to the list stored under that key.
  private void __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(
      final LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _map) {
    // With no keys there is nothing to look up, so no query runs and no list is changed.
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: split into batches of 999 and fetch each
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // This copies the key together with the existing list reference, not a new list, so
        // results reach the original map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Once a batch holds 999 keys it is fetched and a new batch is started. For example, 2500
        // keys give batches of 999, 999 and 502.
        if (_tmpIndex == 999) {
          __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(_tmpInnerMap);
          // The recursive call has already returned, so a fresh map lets the next batch start
          // empty without touching the lists already filled.
          _tmpInnerMap = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>(999);
          _tmpIndex = 0;
        }
      }
      // This fetches the final partial batch. When the key count is an exact multiple of 999,
      // _tmpIndex is 0 here and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(_tmpInnerMap);
      }
      // Returning here stops the oversized map from being queried as a whole. All keys were
      // covered by the batches.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order in this SELECT fixes the cursor positions 0 to 54 assigned below. Adding,
    // removing or reordering a column here means shifting those indices to match.
    _stringBuilder.append("SELECT `adTimeIns`,`anUserIns`,`adTimeChg`,`anUserChg`,`acTakenBy`,`anNoOfCattleUnder6m`,`anNoOfCattleOver6m`,`anNoOfSmallCattle`,`acAnimalsOther`,`acAdditionalRequirements`,`acSampleReceivedBy`,`acFasiolaHepaticaS`,`acFasiolaHepaticaF`,`acFasiolaHepaticaDesc`,`acKey`,`anNo`,`acParamphistomumS`,`acParamphistomumF`,`acParamphistomumDesc`,`acDicrocoeliumDendriticumS`,`acDicrocoeliumDendriticumF`,`acDicrocoeliumDendriticumDesc`,`acMonieziaS`,`acMonieziaF`,`acMonieziaDesc`,`acStrongylidaS`,`acStrongylidaF`,`acStrongylidaDesc`,`acNematodirusS`,`acNematodirusF`,`acNematodirusDesc`,`acDictyocaulidaeS`,`acDictyocaulidaeF`,`acDictyocaulidaeDesc`,`acStrongyloidesPapillosusS`,`acStrongyloidesPapillosusF`,`acStrongyloidesPapillosusDesc`,`acNeoascarisVitulorumS`,`acNeoascarisVitulorumF`,`acNeoascarisVitulorumDesc`,`acSampleReceivedDate`,`acTreatmentNeeded`,`acNote`,`acExamenedBy`,`acEimeriaSppS`,`acEimeriaSppF`,`acEimeriaSppDesc`,`acTrichuriSpS`,`acTrichuriSpF`,`acTrichuriSpDesc`,`acCapillariaSpS`,`acCapillariaSpF`,`acCapillariaSpDesc`,`adSampleTakenDate`,`sentToPantheon` FROM `tVT_TreatmentAnimalParasitExam` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    // This adds one placeholder per key. For example, 3 keys give "?,?,?", so the statement ends
    // with IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the keys are bound, so the argument count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    // Keys are bound in the map's index order, one per placeholder, so the count matches
    // _inputSize.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No cancellation signal is passed, so the query runs to completion once it starts.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name rather than by its fixed position.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      // If the key column is missing, no row can be matched to a list, so the method returns and
      // leaves every list unchanged. The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the SELECT column order exactly. The key column, anNo, sits at 15.
      final int _cursorIndexOfAdTimeIns = 0;
      final int _cursorIndexOfAnUserIns = 1;
      final int _cursorIndexOfAdTimeChg = 2;
      final int _cursorIndexOfAnUserChg = 3;
      final int _cursorIndexOfAcTakenBy = 4;
      final int _cursorIndexOfAnNoOfCattleUnder6m = 5;
      final int _cursorIndexOfAnNoOfCattleOver6m = 6;
      final int _cursorIndexOfAnNoOfSmallCattle = 7;
      final int _cursorIndexOfAcAnimalsOther = 8;
      final int _cursorIndexOfAcAdditionalRequirements = 9;
      final int _cursorIndexOfAcSampleReceivedBy = 10;
      final int _cursorIndexOfAcFasiolaHepaticaS = 11;
      final int _cursorIndexOfAcFasiolaHepaticaF = 12;
      final int _cursorIndexOfAcFasiolaHepaticaDesc = 13;
      final int _cursorIndexOfAcKey = 14;
      final int _cursorIndexOfAnNo = 15;
      final int _cursorIndexOfAcParamphistomumS = 16;
      final int _cursorIndexOfAcParamphistomumF = 17;
      final int _cursorIndexOfAcParamphistomumDesc = 18;
      final int _cursorIndexOfAcDicrocoeliumDendriticumS = 19;
      final int _cursorIndexOfAcDicrocoeliumDendriticumF = 20;
      final int _cursorIndexOfAcDicrocoeliumDendriticumDesc = 21;
      final int _cursorIndexOfAcMonieziaS = 22;
      final int _cursorIndexOfAcMonieziaF = 23;
      final int _cursorIndexOfAcMonieziaDesc = 24;
      final int _cursorIndexOfAcStrongylidaS = 25;
      final int _cursorIndexOfAcStrongylidaF = 26;
      final int _cursorIndexOfAcStrongylidaDesc = 27;
      final int _cursorIndexOfAcNematodirusS = 28;
      final int _cursorIndexOfAcNematodirusF = 29;
      final int _cursorIndexOfAcNematodirusDesc = 30;
      final int _cursorIndexOfAcDictyocaulidaeS = 31;
      final int _cursorIndexOfAcDictyocaulidaeF = 32;
      final int _cursorIndexOfAcDictyocaulidaeDesc = 33;
      final int _cursorIndexOfAcStrongyloidesPapillosusS = 34;
      final int _cursorIndexOfAcStrongyloidesPapillosusF = 35;
      final int _cursorIndexOfAcStrongyloidesPapillosusDesc = 36;
      final int _cursorIndexOfAcNeoascarisVitulorumS = 37;
      final int _cursorIndexOfAcNeoascarisVitulorumF = 38;
      final int _cursorIndexOfAcNeoascarisVitulorumDesc = 39;
      final int _cursorIndexOfAcSampleReceivedDate = 40;
      final int _cursorIndexOfAcTreatmentNeeded = 41;
      final int _cursorIndexOfAcNote = 42;
      final int _cursorIndexOfAcExamenedBy = 43;
      final int _cursorIndexOfAcEimeriaSppS = 44;
      final int _cursorIndexOfAcEimeriaSppF = 45;
      final int _cursorIndexOfAcEimeriaSppDesc = 46;
      final int _cursorIndexOfAcTrichuriSpS = 47;
      final int _cursorIndexOfAcTrichuriSpF = 48;
      final int _cursorIndexOfAcTrichuriSpDesc = 49;
      final int _cursorIndexOfAcCapillariaSpS = 50;
      final int _cursorIndexOfAcCapillariaSpF = 51;
      final int _cursorIndexOfAcCapillariaSpDesc = 52;
      final int _cursorIndexOfAdSampleTakenDate = 53;
      final int _cursorIndexOfSentToPantheon = 54;
      while (_cursor.moveToNext()) {
        // A row with a NULL key cannot be matched to any map entry, so it is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // get returns null for a key that is not in the map, and such a row is skipped below.
          final ArrayList<ParasitologicalExaminationRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ParasitologicalExaminationRoom _item_1;
            // A new object is built for every matching row. Two rows with the same key both end up
            // in that key's list, in cursor order.
            _item_1 = new ParasitologicalExaminationRoom();
            final LocalDateTime _tmpAdTimeIns;
            final String _tmp;
            // Timestamp columns are read as text and turned into LocalDateTime by the converter. A
            // NULL column reaches the converter as null rather than being handled here.
            if (_cursor.isNull(_cursorIndexOfAdTimeIns)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdTimeIns);
            }
            // This is the insert time. Its result is set even when null, so an absent value leaves
            // the field null.
            _tmpAdTimeIns = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item_1.setAdTimeIns(_tmpAdTimeIns);
            final Long _tmpAnUserIns;
            // Numeric columns use a boxed Long so a NULL value stays null instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfAnUserIns)) {
              _tmpAnUserIns = null;
            } else {
              _tmpAnUserIns = _cursor.getLong(_cursorIndexOfAnUserIns);
            }
            _item_1.setAnUserIns(_tmpAnUserIns);
            final LocalDateTime _tmpAdTimeChg;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdTimeChg)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdTimeChg);
            }
            _tmpAdTimeChg = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _item_1.setAdTimeChg(_tmpAdTimeChg);
            final Long _tmpAnUserChg;
            if (_cursor.isNull(_cursorIndexOfAnUserChg)) {
              _tmpAnUserChg = null;
            } else {
              _tmpAnUserChg = _cursor.getLong(_cursorIndexOfAnUserChg);
            }
            _item_1.setAnUserChg(_tmpAnUserChg);
            final String _tmpAcTakenBy;
            if (_cursor.isNull(_cursorIndexOfAcTakenBy)) {
              _tmpAcTakenBy = null;
            } else {
              _tmpAcTakenBy = _cursor.getString(_cursorIndexOfAcTakenBy);
            }
            _item_1.setAcTakenBy(_tmpAcTakenBy);
            final Long _tmpAnNoOfCattleUnder6m;
            if (_cursor.isNull(_cursorIndexOfAnNoOfCattleUnder6m)) {
              _tmpAnNoOfCattleUnder6m = null;
            } else {
              _tmpAnNoOfCattleUnder6m = _cursor.getLong(_cursorIndexOfAnNoOfCattleUnder6m);
            }
            _item_1.setAnNoOfCattleUnder6m(_tmpAnNoOfCattleUnder6m);
            final Long _tmpAnNoOfCattleOver6m;
            if (_cursor.isNull(_cursorIndexOfAnNoOfCattleOver6m)) {
              _tmpAnNoOfCattleOver6m = null;
            } else {
              _tmpAnNoOfCattleOver6m = _cursor.getLong(_cursorIndexOfAnNoOfCattleOver6m);
            }
            _item_1.setAnNoOfCattleOver6m(_tmpAnNoOfCattleOver6m);
            final Long _tmpAnNoOfSmallCattle;
            if (_cursor.isNull(_cursorIndexOfAnNoOfSmallCattle)) {
              _tmpAnNoOfSmallCattle = null;
            } else {
              _tmpAnNoOfSmallCattle = _cursor.getLong(_cursorIndexOfAnNoOfSmallCattle);
            }
            _item_1.setAnNoOfSmallCattle(_tmpAnNoOfSmallCattle);
            final String _tmpAcAnimalsOther;
            if (_cursor.isNull(_cursorIndexOfAcAnimalsOther)) {
              _tmpAcAnimalsOther = null;
            } else {
              _tmpAcAnimalsOther = _cursor.getString(_cursorIndexOfAcAnimalsOther);
            }
            _item_1.setAcAnimalsOther(_tmpAcAnimalsOther);
            final String _tmpAcAdditionalRequirements;
            if (_cursor.isNull(_cursorIndexOfAcAdditionalRequirements)) {
              _tmpAcAdditionalRequirements = null;
            } else {
              _tmpAcAdditionalRequirements = _cursor.getString(_cursorIndexOfAcAdditionalRequirements);
            }
            _item_1.setAcAdditionalRequirements(_tmpAcAdditionalRequirements);
            final String _tmpAcSampleReceivedBy;
            if (_cursor.isNull(_cursorIndexOfAcSampleReceivedBy)) {
              _tmpAcSampleReceivedBy = null;
            } else {
              _tmpAcSampleReceivedBy = _cursor.getString(_cursorIndexOfAcSampleReceivedBy);
            }
            _item_1.setAcSampleReceivedBy(_tmpAcSampleReceivedBy);
            final String _tmpAcFasiolaHepaticaS;
            if (_cursor.isNull(_cursorIndexOfAcFasiolaHepaticaS)) {
              _tmpAcFasiolaHepaticaS = null;
            } else {
              _tmpAcFasiolaHepaticaS = _cursor.getString(_cursorIndexOfAcFasiolaHepaticaS);
            }
            _item_1.setAcFasiolaHepaticaS(_tmpAcFasiolaHepaticaS);
            final String _tmpAcFasiolaHepaticaF;
            if (_cursor.isNull(_cursorIndexOfAcFasiolaHepaticaF)) {
              _tmpAcFasiolaHepaticaF = null;
            } else {
              _tmpAcFasiolaHepaticaF = _cursor.getString(_cursorIndexOfAcFasiolaHepaticaF);
            }
            _item_1.setAcFasiolaHepaticaF(_tmpAcFasiolaHepaticaF);
            final String _tmpAcFasiolaHepaticaDesc;
            if (_cursor.isNull(_cursorIndexOfAcFasiolaHepaticaDesc)) {
              _tmpAcFasiolaHepaticaDesc = null;
            } else {
              _tmpAcFasiolaHepaticaDesc = _cursor.getString(_cursorIndexOfAcFasiolaHepaticaDesc);
            }
            _item_1.setAcFasiolaHepaticaDesc(_tmpAcFasiolaHepaticaDesc);
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // There is no NULL check here because rows with a NULL anNo in this same column were
            // already skipped above.
            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            _item_1.setAnNo(_tmpAnNo);
            final String _tmpAcParamphistomumS;
            if (_cursor.isNull(_cursorIndexOfAcParamphistomumS)) {
              _tmpAcParamphistomumS = null;
            } else {
              _tmpAcParamphistomumS = _cursor.getString(_cursorIndexOfAcParamphistomumS);
            }
            _item_1.setAcParamphistomumS(_tmpAcParamphistomumS);
            final String _tmpAcParamphistomumF;
            if (_cursor.isNull(_cursorIndexOfAcParamphistomumF)) {
              _tmpAcParamphistomumF = null;
            } else {
              _tmpAcParamphistomumF = _cursor.getString(_cursorIndexOfAcParamphistomumF);
            }
            _item_1.setAcParamphistomumF(_tmpAcParamphistomumF);
            final String _tmpAcParamphistomumDesc;
            if (_cursor.isNull(_cursorIndexOfAcParamphistomumDesc)) {
              _tmpAcParamphistomumDesc = null;
            } else {
              _tmpAcParamphistomumDesc = _cursor.getString(_cursorIndexOfAcParamphistomumDesc);
            }
            _item_1.setAcParamphistomumDesc(_tmpAcParamphistomumDesc);
            final String _tmpAcDicrocoeliumDendriticumS;
            if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumS)) {
              _tmpAcDicrocoeliumDendriticumS = null;
            } else {
              _tmpAcDicrocoeliumDendriticumS = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumS);
            }
            _item_1.setAcDicrocoeliumDendriticumS(_tmpAcDicrocoeliumDendriticumS);
            final String _tmpAcDicrocoeliumDendriticumF;
            if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumF)) {
              _tmpAcDicrocoeliumDendriticumF = null;
            } else {
              _tmpAcDicrocoeliumDendriticumF = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumF);
            }
            _item_1.setAcDicrocoeliumDendriticumF(_tmpAcDicrocoeliumDendriticumF);
            final String _tmpAcDicrocoeliumDendriticumDesc;
            if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumDesc)) {
              _tmpAcDicrocoeliumDendriticumDesc = null;
            } else {
              _tmpAcDicrocoeliumDendriticumDesc = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumDesc);
            }
            _item_1.setAcDicrocoeliumDendriticumDesc(_tmpAcDicrocoeliumDendriticumDesc);
            final String _tmpAcMonieziaS;
            if (_cursor.isNull(_cursorIndexOfAcMonieziaS)) {
              _tmpAcMonieziaS = null;
            } else {
              _tmpAcMonieziaS = _cursor.getString(_cursorIndexOfAcMonieziaS);
            }
            _item_1.setAcMonieziaS(_tmpAcMonieziaS);
            final String _tmpAcMonieziaF;
            if (_cursor.isNull(_cursorIndexOfAcMonieziaF)) {
              _tmpAcMonieziaF = null;
            } else {
              _tmpAcMonieziaF = _cursor.getString(_cursorIndexOfAcMonieziaF);
            }
            _item_1.setAcMonieziaF(_tmpAcMonieziaF);
            final String _tmpAcMonieziaDesc;
            if (_cursor.isNull(_cursorIndexOfAcMonieziaDesc)) {
              _tmpAcMonieziaDesc = null;
            } else {
              _tmpAcMonieziaDesc = _cursor.getString(_cursorIndexOfAcMonieziaDesc);
            }
            _item_1.setAcMonieziaDesc(_tmpAcMonieziaDesc);
            final String _tmpAcStrongylidaS;
            if (_cursor.isNull(_cursorIndexOfAcStrongylidaS)) {
              _tmpAcStrongylidaS = null;
            } else {
              _tmpAcStrongylidaS = _cursor.getString(_cursorIndexOfAcStrongylidaS);
            }
            _item_1.setAcStrongylidaS(_tmpAcStrongylidaS);
            final String _tmpAcStrongylidaF;
            if (_cursor.isNull(_cursorIndexOfAcStrongylidaF)) {
              _tmpAcStrongylidaF = null;
            } else {
              _tmpAcStrongylidaF = _cursor.getString(_cursorIndexOfAcStrongylidaF);
            }
            _item_1.setAcStrongylidaF(_tmpAcStrongylidaF);
            final String _tmpAcStrongylidaDesc;
            if (_cursor.isNull(_cursorIndexOfAcStrongylidaDesc)) {
              _tmpAcStrongylidaDesc = null;
            } else {
              _tmpAcStrongylidaDesc = _cursor.getString(_cursorIndexOfAcStrongylidaDesc);
            }
            _item_1.setAcStrongylidaDesc(_tmpAcStrongylidaDesc);
            final String _tmpAcNematodirusS;
            if (_cursor.isNull(_cursorIndexOfAcNematodirusS)) {
              _tmpAcNematodirusS = null;
            } else {
              _tmpAcNematodirusS = _cursor.getString(_cursorIndexOfAcNematodirusS);
            }
            _item_1.setAcNematodirusS(_tmpAcNematodirusS);
            final String _tmpAcNematodirusF;
            if (_cursor.isNull(_cursorIndexOfAcNematodirusF)) {
              _tmpAcNematodirusF = null;
            } else {
              _tmpAcNematodirusF = _cursor.getString(_cursorIndexOfAcNematodirusF);
            }
            _item_1.setAcNematodirusF(_tmpAcNematodirusF);
            final String _tmpAcNematodirusDesc;
            if (_cursor.isNull(_cursorIndexOfAcNematodirusDesc)) {
              _tmpAcNematodirusDesc = null;
            } else {
              _tmpAcNematodirusDesc = _cursor.getString(_cursorIndexOfAcNematodirusDesc);
            }
            _item_1.setAcNematodirusDesc(_tmpAcNematodirusDesc);
            final String _tmpAcDictyocaulidaeS;
            if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeS)) {
              _tmpAcDictyocaulidaeS = null;
            } else {
              _tmpAcDictyocaulidaeS = _cursor.getString(_cursorIndexOfAcDictyocaulidaeS);
            }
            _item_1.setAcDictyocaulidaeS(_tmpAcDictyocaulidaeS);
            final String _tmpAcDictyocaulidaeF;
            if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeF)) {
              _tmpAcDictyocaulidaeF = null;
            } else {
              _tmpAcDictyocaulidaeF = _cursor.getString(_cursorIndexOfAcDictyocaulidaeF);
            }
            _item_1.setAcDictyocaulidaeF(_tmpAcDictyocaulidaeF);
            final String _tmpAcDictyocaulidaeDesc;
            if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeDesc)) {
              _tmpAcDictyocaulidaeDesc = null;
            } else {
              _tmpAcDictyocaulidaeDesc = _cursor.getString(_cursorIndexOfAcDictyocaulidaeDesc);
            }
            _item_1.setAcDictyocaulidaeDesc(_tmpAcDictyocaulidaeDesc);
            final String _tmpAcStrongyloidesPapillosusS;
            if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusS)) {
              _tmpAcStrongyloidesPapillosusS = null;
            } else {
              _tmpAcStrongyloidesPapillosusS = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusS);
            }
            _item_1.setAcStrongyloidesPapillosusS(_tmpAcStrongyloidesPapillosusS);
            final String _tmpAcStrongyloidesPapillosusF;
            if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusF)) {
              _tmpAcStrongyloidesPapillosusF = null;
            } else {
              _tmpAcStrongyloidesPapillosusF = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusF);
            }
            _item_1.setAcStrongyloidesPapillosusF(_tmpAcStrongyloidesPapillosusF);
            final String _tmpAcStrongyloidesPapillosusDesc;
            if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusDesc)) {
              _tmpAcStrongyloidesPapillosusDesc = null;
            } else {
              _tmpAcStrongyloidesPapillosusDesc = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusDesc);
            }
            _item_1.setAcStrongyloidesPapillosusDesc(_tmpAcStrongyloidesPapillosusDesc);
            final String _tmpAcNeoascarisVitulorumS;
            if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumS)) {
              _tmpAcNeoascarisVitulorumS = null;
            } else {
              _tmpAcNeoascarisVitulorumS = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumS);
            }
            _item_1.setAcNeoascarisVitulorumS(_tmpAcNeoascarisVitulorumS);
            final String _tmpAcNeoascarisVitulorumF;
            if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumF)) {
              _tmpAcNeoascarisVitulorumF = null;
            } else {
              _tmpAcNeoascarisVitulorumF = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumF);
            }
            _item_1.setAcNeoascarisVitulorumF(_tmpAcNeoascarisVitulorumF);
            final String _tmpAcNeoascarisVitulorumDesc;
            if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumDesc)) {
              _tmpAcNeoascarisVitulorumDesc = null;
            } else {
              _tmpAcNeoascarisVitulorumDesc = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumDesc);
            }
            _item_1.setAcNeoascarisVitulorumDesc(_tmpAcNeoascarisVitulorumDesc);
            final LocalDateTime _tmpAcSampleReceivedDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAcSampleReceivedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAcSampleReceivedDate);
            }
            // The sample-received date is stored as text like the other timestamps and converted
            // the same way.
            _tmpAcSampleReceivedDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
            _item_1.setAcSampleReceivedDate(_tmpAcSampleReceivedDate);
            final String _tmpAcTreatmentNeeded;
            if (_cursor.isNull(_cursorIndexOfAcTreatmentNeeded)) {
              _tmpAcTreatmentNeeded = null;
            } else {
              _tmpAcTreatmentNeeded = _cursor.getString(_cursorIndexOfAcTreatmentNeeded);
            }
            _item_1.setAcTreatmentNeeded(_tmpAcTreatmentNeeded);
            final String _tmpAcNote;
            if (_cursor.isNull(_cursorIndexOfAcNote)) {
              _tmpAcNote = null;
            } else {
              _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
            }
            _item_1.setAcNote(_tmpAcNote);
            final String _tmpAcExamenedBy;
            if (_cursor.isNull(_cursorIndexOfAcExamenedBy)) {
              _tmpAcExamenedBy = null;
            } else {
              _tmpAcExamenedBy = _cursor.getString(_cursorIndexOfAcExamenedBy);
            }
            _item_1.setAcExamenedBy(_tmpAcExamenedBy);
            final String _tmpAcEimeriaSppS;
            if (_cursor.isNull(_cursorIndexOfAcEimeriaSppS)) {
              _tmpAcEimeriaSppS = null;
            } else {
              _tmpAcEimeriaSppS = _cursor.getString(_cursorIndexOfAcEimeriaSppS);
            }
            _item_1.setAcEimeriaSppS(_tmpAcEimeriaSppS);
            final String _tmpAcEimeriaSppF;
            if (_cursor.isNull(_cursorIndexOfAcEimeriaSppF)) {
              _tmpAcEimeriaSppF = null;
            } else {
              _tmpAcEimeriaSppF = _cursor.getString(_cursorIndexOfAcEimeriaSppF);
            }
            _item_1.setAcEimeriaSppF(_tmpAcEimeriaSppF);
            final String _tmpAcEimeriaSppDesc;
            if (_cursor.isNull(_cursorIndexOfAcEimeriaSppDesc)) {
              _tmpAcEimeriaSppDesc = null;
            } else {
              _tmpAcEimeriaSppDesc = _cursor.getString(_cursorIndexOfAcEimeriaSppDesc);
            }
            _item_1.setAcEimeriaSppDesc(_tmpAcEimeriaSppDesc);
            final String _tmpAcTrichuriSpS;
            if (_cursor.isNull(_cursorIndexOfAcTrichuriSpS)) {
              _tmpAcTrichuriSpS = null;
            } else {
              _tmpAcTrichuriSpS = _cursor.getString(_cursorIndexOfAcTrichuriSpS);
            }
            _item_1.setAcTrichuriSpS(_tmpAcTrichuriSpS);
            final String _tmpAcTrichuriSpF;
            if (_cursor.isNull(_cursorIndexOfAcTrichuriSpF)) {
              _tmpAcTrichuriSpF = null;
            } else {
              _tmpAcTrichuriSpF = _cursor.getString(_cursorIndexOfAcTrichuriSpF);
            }
            _item_1.setAcTrichuriSpF(_tmpAcTrichuriSpF);
            final String _tmpAcTrichuriSpDesc;
            if (_cursor.isNull(_cursorIndexOfAcTrichuriSpDesc)) {
              _tmpAcTrichuriSpDesc = null;
            } else {
              _tmpAcTrichuriSpDesc = _cursor.getString(_cursorIndexOfAcTrichuriSpDesc);
            }
            _item_1.setAcTrichuriSpDesc(_tmpAcTrichuriSpDesc);
            final String _tmpAcCapillariaSpS;
            if (_cursor.isNull(_cursorIndexOfAcCapillariaSpS)) {
              _tmpAcCapillariaSpS = null;
            } else {
              _tmpAcCapillariaSpS = _cursor.getString(_cursorIndexOfAcCapillariaSpS);
            }
            _item_1.setAcCapillariaSpS(_tmpAcCapillariaSpS);
            final String _tmpAcCapillariaSpF;
            if (_cursor.isNull(_cursorIndexOfAcCapillariaSpF)) {
              _tmpAcCapillariaSpF = null;
            } else {
              _tmpAcCapillariaSpF = _cursor.getString(_cursorIndexOfAcCapillariaSpF);
            }
            _item_1.setAcCapillariaSpF(_tmpAcCapillariaSpF);
            final String _tmpAcCapillariaSpDesc;
            if (_cursor.isNull(_cursorIndexOfAcCapillariaSpDesc)) {
              _tmpAcCapillariaSpDesc = null;
            } else {
              _tmpAcCapillariaSpDesc = _cursor.getString(_cursorIndexOfAcCapillariaSpDesc);
            }
            _item_1.setAcCapillariaSpDesc(_tmpAcCapillariaSpDesc);
            final LocalDateTime _tmpAdSampleTakenDate;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAdSampleTakenDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAdSampleTakenDate);
            }
            // The sample-taken date follows the same text-to-LocalDateTime conversion, and NULL is
            // passed through to the converter.
            _tmpAdSampleTakenDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_3);
            _item_1.setAdSampleTakenDate(_tmpAdSampleTakenDate);
            final boolean _tmpSentToPantheon;
            final int _tmp_4;
            // The flag is stored as an integer, and any nonzero value counts as true. For example,
            // 1 or 2 give true, and 0 gives false.
            _tmp_4 = _cursor.getInt(_cursorIndexOfSentToPantheon);
            _tmpSentToPantheon = _tmp_4 != 0;
            _item_1.setSentToPantheon(_tmpSentToPantheon);
            // The row is appended to the list owned by the map entry, so the caller sees it
            // through _map without any return value.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }
}
