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
 * Room access object for the treatment tables. It holds the database handle and one converter
 * instance that turns stored date-time strings back into LocalDateTime values.
 */
public final class TreatmentAnimalDao_AppDatabase_Impl implements TreatmentAnimalDao {
  private final RoomDatabase __db;

  /**
   * One shared converter serves every date column read below (adTimeIns, adTimeChg,
   * acSampleReceivedDate, adSampleTakenDate).
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  // Loads the parasitological examination rows whose anNo is one of the map's keys and adds
  // each row to the list stored under its key.
  private void __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(
      final LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _map) {
    // An empty map means nothing to look up. Returning here also avoids building the statement "IN
    // ()", which SQLite rejects as a syntax error.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each key takes one bind parameter, so the keys are split into chunks no larger than the
      // limit. The chunk maps hold the caller's own ArrayList objects, so rows added during the
      // recursive calls land in the lists of the original map. For example, with a limit of 999,
      // 2500 keys produce calls of 999, 999 and 502 keys.
      LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are copied in index order, so every key lands in exactly one chunk and none is
        // skipped or repeated.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried right away, then a new map starts the next chunk.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This flushes the last partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no extra empty call is made.
      if(_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(_tmpInnerMap);
      }
      // All keys have now been handled by the chunked calls. Falling through would query the whole
      // oversized map in one statement.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The order of this column list fixes the cursor positions hard-coded below (adTimeIns = 0 …
    // sentToPantheon = 54). Adding, removing or reordering a column here requires renumbering
    // every _cursorIndexOf constant, or fields will be read from the wrong column.
    _stringBuilder.append("SELECT `adTimeIns`,`anUserIns`,`adTimeChg`,`anUserChg`,`acTakenBy`,`anNoOfCattleUnder6m`,`anNoOfCattleOver6m`,`anNoOfSmallCattle`,`acAnimalsOther`,`acAdditionalRequirements`,`acSampleReceivedBy`,`acFasiolaHepaticaS`,`acFasiolaHepaticaF`,`acFasiolaHepaticaDesc`,`acKey`,`anNo`,`acParamphistomumS`,`acParamphistomumF`,`acParamphistomumDesc`,`acDicrocoeliumDendriticumS`,`acDicrocoeliumDendriticumF`,`acDicrocoeliumDendriticumDesc`,`acMonieziaS`,`acMonieziaF`,`acMonieziaDesc`,`acStrongylidaS`,`acStrongylidaF`,`acStrongylidaDesc`,`acNematodirusS`,`acNematodirusF`,`acNematodirusDesc`,`acDictyocaulidaeS`,`acDictyocaulidaeF`,`acDictyocaulidaeDesc`,`acStrongyloidesPapillosusS`,`acStrongyloidesPapillosusF`,`acStrongyloidesPapillosusDesc`,`acNeoascarisVitulorumS`,`acNeoascarisVitulorumF`,`acNeoascarisVitulorumDesc`,`acSampleReceivedDate`,`acTreatmentNeeded`,`acNote`,`acExamenedBy`,`acEimeriaSppS`,`acEimeriaSppF`,`acEimeriaSppDesc`,`acTrichuriSpS`,`acTrichuriSpF`,`acTrichuriSpDesc`,`acCapillariaSpS`,`acCapillariaSpF`,`acCapillariaSpDesc`,`adSampleTakenDate`,`sentToPantheon` FROM `tVT_TreatmentAnimalParasitExam` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    // This writes one "?" per key, separated by commas. For example, 3 keys give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders just written, which is one per key.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    // The keys are bound in the same order the placeholders were written. Each placeholder is the
    // same "?", so only the count has to match.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The cursor must be closed in the finally block below on every path, including the early
    // return and any exception thrown while reading rows.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up by name rather than assumed to be at position 15. If it is
      // absent (-1), the lists are left unchanged and the cursor is still closed.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions mirror the SELECT list above. They are only valid because the statement
      // names its columns explicitly rather than using "*".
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
        // A row with a null anNo cannot match any key, so it is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // The lookup can miss only if a returned anNo is not among the keys. In that case the
          // row is dropped rather than creating a new list.
          ArrayList<ParasitologicalExaminationRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ParasitologicalExaminationRoom _item_1;
            _item_1 = new ParasitologicalExaminationRoom();
            final String _tmp;
            // Every nullable column is checked with isNull before it is read. Otherwise getString
            // or getLong would be called on SQL NULL, and for the numeric columns a stored NULL
            // would come back as 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfAdTimeIns)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdTimeIns);
            }
            final LocalDateTime _tmpAdTimeIns;
            // The raw string, possibly null, is passed straight to the converter. What a null
            // produces is decided there.
            _tmpAdTimeIns = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item_1.setAdTimeIns(_tmpAdTimeIns);
            // A boxed Long keeps an absent user id distinct from a stored 0.
            final Long _tmpAnUserIns;
            if (_cursor.isNull(_cursorIndexOfAnUserIns)) {
              _tmpAnUserIns = null;
            } else {
              _tmpAnUserIns = _cursor.getLong(_cursorIndexOfAnUserIns);
            }
            _item_1.setAnUserIns(_tmpAnUserIns);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdTimeChg)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdTimeChg);
            }
            final LocalDateTime _tmpAdTimeChg;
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
            // The animal counts are boxed for the same reason: null means not entered, which
            // differs from a count of zero.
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
            // Like the other date columns, this one is stored as a string and converted to
            // LocalDateTime.
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAcSampleReceivedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAcSampleReceivedDate);
            }
            final LocalDateTime _tmpAcSampleReceivedDate;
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
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAdSampleTakenDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAdSampleTakenDate);
            }
            final LocalDateTime _tmpAdSampleTakenDate;
            _tmpAdSampleTakenDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_3);
            _item_1.setAdSampleTakenDate(_tmpAdSampleTakenDate);
            final boolean _tmpSentToPantheon;
            final int _tmp_4;
            // The flag is stored as an integer and has no isNull check. Any nonzero value maps to
            // true, and only 0 maps to false.
            _tmp_4 = _cursor.getInt(_cursorIndexOfSentToPantheon);
            _tmpSentToPantheon = _tmp_4 != 0;
            _item_1.setSentToPantheon(_tmpSentToPantheon);
            // Rows are appended to the list already present in the map. Existing entries are kept,
            // and several rows with the same anNo all end up in that key's list, in cursor order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closing here releases the cursor even when a column read or a date conversion throws
      // partway through the rows.
      _cursor.close();
    }
  }
}
