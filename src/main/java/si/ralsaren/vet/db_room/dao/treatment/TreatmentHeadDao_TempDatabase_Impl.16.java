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
 * Room DAO implementation for the temp database. This part loads the parasitological examinations
 * related to each treatment key, matching them on the anNo column.
 */
public final class TreatmentHeadDao_TempDatabase_Impl implements TreatmentHeadDao {
  /**
   * Converts the date columns, which are stored as text, into LocalDateTime. Each call builds its
   * own converter instance.
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();
  private final RoomDatabase __db;

  /**
   * Loads the parasitological examinations whose anNo matches a key of the map and adds them
   * to that key's list, splitting the work into batches when the map is large.
   */
  private void __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(
      final LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _map) {
    // An empty map would give the SQL "IN ()", which is invalid, so return before any query runs.
    // The caller's lists are left unchanged.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits how many bound parameters one statement may have, so a larger map is split
    // into batches of at most the cap. With a cap of 999, 2500 keys give batches of 999, 999 and
    // 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch stores the caller's own list objects, so rows added during the recursive call
        // land directly in the lists of the outer map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch has exactly the cap in size, which is not greater than the cap. The
        // recursive call therefore goes straight to the query path and never splits again.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(_tmpInnerMap);
          // Start a new map for the next batch, because the one just passed has already been
          // queried.
          _tmpInnerMap = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Query the final, partly filled batch. For 2500 keys this is the last 502. When the map
      // size is an exact multiple of the cap, _tmpIndex is 0 here and nothing is left to query.
      if(_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(_tmpInnerMap);
      }
      // Stop here so the oversized map is never bound as a single statement.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order in this SELECT is what the fixed cursor indices below rely on. Adding,
    // removing or reordering a column means renumbering every index after it.
    _stringBuilder.append("SELECT `adTimeIns`,`anUserIns`,`adTimeChg`,`anUserChg`,`acTakenBy`,`anNoOfCattleUnder6m`,`anNoOfCattleOver6m`,`anNoOfSmallCattle`,`acAnimalsOther`,`acAdditionalRequirements`,`acSampleReceivedBy`,`acFasiolaHepaticaS`,`acFasiolaHepaticaF`,`acFasiolaHepaticaDesc`,`acKey`,`anNo`,`acParamphistomumS`,`acParamphistomumF`,`acParamphistomumDesc`,`acDicrocoeliumDendriticumS`,`acDicrocoeliumDendriticumF`,`acDicrocoeliumDendriticumDesc`,`acMonieziaS`,`acMonieziaF`,`acMonieziaDesc`,`acStrongylidaS`,`acStrongylidaF`,`acStrongylidaDesc`,`acNematodirusS`,`acNematodirusF`,`acNematodirusDesc`,`acDictyocaulidaeS`,`acDictyocaulidaeF`,`acDictyocaulidaeDesc`,`acStrongyloidesPapillosusS`,`acStrongyloidesPapillosusF`,`acStrongyloidesPapillosusDesc`,`acNeoascarisVitulorumS`,`acNeoascarisVitulorumF`,`acNeoascarisVitulorumDesc`,`acSampleReceivedDate`,`acTreatmentNeeded`,`acNote`,`acExamenedBy`,`acEimeriaSppS`,`acEimeriaSppF`,`acEimeriaSppDesc`,`acTrichuriSpS`,`acTrichuriSpF`,`acTrichuriSpDesc`,`acCapillariaSpS`,`acCapillariaSpF`,`acCapillariaSpDesc`,`adSampleTakenDate`,`sentToPantheon` FROM `tVT_TreatmentAnimalParasitExam` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    // One "?" placeholder per map key. For 3 keys the clause ends as "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The keys are the only bound arguments, so the count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    // Keys are bound in the map's own index order, one per placeholder. The row order that comes
    // back does not matter, because each row is matched by its key value.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The rows are read straight from this cursor. The finally block below closes it on every exit
    // path, including the early return and any exception.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up by name, not by its fixed position. If it is absent the method
      // returns without adding anything, and the cursor is still closed by the finally block.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions mirror the SELECT list, counting from 0. anNo is at 15 and sentToPantheon
      // is at 54, which is 55 columns in all.
      final int _cursorIndexOfadTimeIns = 0;
      final int _cursorIndexOfanUserIns = 1;
      final int _cursorIndexOfadTimeChg = 2;
      final int _cursorIndexOfanUserChg = 3;
      final int _cursorIndexOfacTakenBy = 4;
      final int _cursorIndexOfanNoOfCattleUnder6m = 5;
      final int _cursorIndexOfanNoOfCattleOver6m = 6;
      final int _cursorIndexOfanNoOfSmallCattle = 7;
      final int _cursorIndexOfacAnimalsOther = 8;
      final int _cursorIndexOfacAdditionalRequirements = 9;
      final int _cursorIndexOfacSampleReceivedBy = 10;
      final int _cursorIndexOfacFasiolaHepaticaS = 11;
      final int _cursorIndexOfacFasiolaHepaticaF = 12;
      final int _cursorIndexOfacFasiolaHepatica = 13;
      final int _cursorIndexOfacKey = 14;
      final int _cursorIndexOfanNo = 15;
      final int _cursorIndexOfacParamphistomumS = 16;
      final int _cursorIndexOfacParamphistomumF = 17;
      final int _cursorIndexOfacParamphistomum = 18;
      final int _cursorIndexOfacDicrocoeliumDendriticumS = 19;
      final int _cursorIndexOfacDicrocoeliumDendriticumF = 20;
      final int _cursorIndexOfacDicrocoeliumDendriticum = 21;
      final int _cursorIndexOfacMonieziaS = 22;
      final int _cursorIndexOfacMonieziaF = 23;
      final int _cursorIndexOfacMoniezia = 24;
      final int _cursorIndexOfacStrongylidaS = 25;
      final int _cursorIndexOfacStrongylidaF = 26;
      final int _cursorIndexOfacStrongylida = 27;
      final int _cursorIndexOfacNematodirusS = 28;
      final int _cursorIndexOfacNematodirusF = 29;
      final int _cursorIndexOfacNematodirus = 30;
      final int _cursorIndexOfacDictyocaulidaeS = 31;
      final int _cursorIndexOfacDictyocaulidaeF = 32;
      final int _cursorIndexOfacDictyocaulidae = 33;
      final int _cursorIndexOfacStrongyloidesPapillosusS = 34;
      final int _cursorIndexOfacStrongyloidesPapillosusF = 35;
      final int _cursorIndexOfacStrongyloidesPapillosus = 36;
      final int _cursorIndexOfacNeoascarisVitulorumS = 37;
      final int _cursorIndexOfacNeoascarisVitulorumF = 38;
      final int _cursorIndexOfacNeoascarisVitulorum = 39;
      final int _cursorIndexOfacSampleReceivedDate = 40;
      final int _cursorIndexOfacTreatmentNeeded = 41;
      final int _cursorIndexOfacNote = 42;
      final int _cursorIndexOfacExamenedBy = 43;
      final int _cursorIndexOfacEimeriaSppS = 44;
      final int _cursorIndexOfacEimeriaSppF = 45;
      final int _cursorIndexOfacEimeriaSpp = 46;
      final int _cursorIndexOfacTrichuriSpS = 47;
      final int _cursorIndexOfacTrichuriSpF = 48;
      final int _cursorIndexOfacTrichuriSp = 49;
      final int _cursorIndexOfacCapillariaSpS = 50;
      final int _cursorIndexOfacCapillariaSpF = 51;
      final int _cursorIndexOfacCapillariaSp = 52;
      final int _cursorIndexOfadSampleTakenDate = 53;
      final int _cursorIndexOfSentToPantheon = 54;
      // Each row becomes a new entity that is appended to its key's list. Lists are never cleared
      // here, so running the same map through twice adds every row twice.
      while(_cursor.moveToNext()) {
        // A row whose anNo is NULL has no owner in the map and is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A key missing from the map returns null, and that row is skipped. So is a key that is
          // present but mapped to a null list. The caller must therefore put a non-null list under
          // every key it wants filled.
          final ArrayList<ParasitologicalExaminationRoom> _tmpRelation = _map.get(_tmpKey);
          // Several rows may share the same anNo. Each one is appended, in cursor order, to that
          // single list.
          if (_tmpRelation != null) {
            final ParasitologicalExaminationRoom _item_1;
            _item_1 = new ParasitologicalExaminationRoom();
            final LocalDateTime _tmpAdTimeIns;
            final String _tmp;
            // Each nullable column is checked for NULL first, so a NULL stays null and is not
            // turned into a default such as 0 or "".
            if (_cursor.isNull(_cursorIndexOfadTimeIns)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfadTimeIns);
            }
            // The converter receives null whenever the column was NULL. What it returns for null
            // is up to the converter.
            _tmpAdTimeIns = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item_1.setAdTimeIns(_tmpAdTimeIns);
            // User ids and the animal counts are read as boxed Long so that NULL can be kept as
            // null.
            final Long _tmpAnUserIns;
            if (_cursor.isNull(_cursorIndexOfanUserIns)) {
              _tmpAnUserIns = null;
            } else {
              _tmpAnUserIns = _cursor.getLong(_cursorIndexOfanUserIns);
            }
            _item_1.setAnUserIns(_tmpAnUserIns);
            final LocalDateTime _tmpAdTimeChg;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfadTimeChg)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfadTimeChg);
            }
            _tmpAdTimeChg = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _item_1.setAdTimeChg(_tmpAdTimeChg);
            final Long _tmpAnUserChg;
            if (_cursor.isNull(_cursorIndexOfanUserChg)) {
              _tmpAnUserChg = null;
            } else {
              _tmpAnUserChg = _cursor.getLong(_cursorIndexOfanUserChg);
            }
            _item_1.setAnUserChg(_tmpAnUserChg);
            final String _tmpAcTakenBy;
            if (_cursor.isNull(_cursorIndexOfacTakenBy)) {
              _tmpAcTakenBy = null;
            } else {
              _tmpAcTakenBy = _cursor.getString(_cursorIndexOfacTakenBy);
            }
            _item_1.setAcTakenBy(_tmpAcTakenBy);
            final Long _tmpAnNoOfCattleUnder6m;
            if (_cursor.isNull(_cursorIndexOfanNoOfCattleUnder6m)) {
              _tmpAnNoOfCattleUnder6m = null;
            } else {
              _tmpAnNoOfCattleUnder6m = _cursor.getLong(_cursorIndexOfanNoOfCattleUnder6m);
            }
            _item_1.setAnNoOfCattleUnder6m(_tmpAnNoOfCattleUnder6m);
            final Long _tmpAnNoOfCattleOver6m;
            if (_cursor.isNull(_cursorIndexOfanNoOfCattleOver6m)) {
              _tmpAnNoOfCattleOver6m = null;
            } else {
              _tmpAnNoOfCattleOver6m = _cursor.getLong(_cursorIndexOfanNoOfCattleOver6m);
            }
            _item_1.setAnNoOfCattleOver6m(_tmpAnNoOfCattleOver6m);
            final Long _tmpAnNoOfSmallCattle;
            if (_cursor.isNull(_cursorIndexOfanNoOfSmallCattle)) {
              _tmpAnNoOfSmallCattle = null;
            } else {
              _tmpAnNoOfSmallCattle = _cursor.getLong(_cursorIndexOfanNoOfSmallCattle);
            }
            _item_1.setAnNoOfSmallCattle(_tmpAnNoOfSmallCattle);
            final String _tmpAcAnimalsOther;
            if (_cursor.isNull(_cursorIndexOfacAnimalsOther)) {
              _tmpAcAnimalsOther = null;
            } else {
              _tmpAcAnimalsOther = _cursor.getString(_cursorIndexOfacAnimalsOther);
            }
            _item_1.setAcAnimalsOther(_tmpAcAnimalsOther);
            final String _tmpAcAdditionalRequirements;
            if (_cursor.isNull(_cursorIndexOfacAdditionalRequirements)) {
              _tmpAcAdditionalRequirements = null;
            } else {
              _tmpAcAdditionalRequirements = _cursor.getString(_cursorIndexOfacAdditionalRequirements);
            }
            _item_1.setAcAdditionalRequirements(_tmpAcAdditionalRequirements);
            final String _tmpAcSampleReceivedBy;
            if (_cursor.isNull(_cursorIndexOfacSampleReceivedBy)) {
              _tmpAcSampleReceivedBy = null;
            } else {
              _tmpAcSampleReceivedBy = _cursor.getString(_cursorIndexOfacSampleReceivedBy);
            }
            _item_1.setAcSampleReceivedBy(_tmpAcSampleReceivedBy);
            // From here on, each parasite has three columns in the order S, F, then Desc. The Desc
            // column's variable drops the "Desc" suffix, but it feeds the matching set...Desc
            // setter.
            final String _tmpAcFasiolaHepaticaS;
            if (_cursor.isNull(_cursorIndexOfacFasiolaHepaticaS)) {
              _tmpAcFasiolaHepaticaS = null;
            } else {
              _tmpAcFasiolaHepaticaS = _cursor.getString(_cursorIndexOfacFasiolaHepaticaS);
            }
            _item_1.setAcFasiolaHepaticaS(_tmpAcFasiolaHepaticaS);
            final String _tmpAcFasiolaHepaticaF;
            if (_cursor.isNull(_cursorIndexOfacFasiolaHepaticaF)) {
              _tmpAcFasiolaHepaticaF = null;
            } else {
              _tmpAcFasiolaHepaticaF = _cursor.getString(_cursorIndexOfacFasiolaHepaticaF);
            }
            _item_1.setAcFasiolaHepaticaF(_tmpAcFasiolaHepaticaF);
            final String _tmpAcFasiolaHepatica;
            if (_cursor.isNull(_cursorIndexOfacFasiolaHepatica)) {
              _tmpAcFasiolaHepatica = null;
            } else {
              _tmpAcFasiolaHepatica = _cursor.getString(_cursorIndexOfacFasiolaHepatica);
            }
            _item_1.setAcFasiolaHepaticaDesc(_tmpAcFasiolaHepatica);
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfacKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfacKey);
            }
            _item_1.setAcKey(_tmpAcKey);
            // This is the same anNo column that was found non-null above, so it is read without a
            // NULL check.
            final int _tmpAnNo;
            _tmpAnNo = _cursor.getInt(_cursorIndexOfanNo);
            _item_1.setAnNo(_tmpAnNo);
            final String _tmpAcParamphistomumS;
            if (_cursor.isNull(_cursorIndexOfacParamphistomumS)) {
              _tmpAcParamphistomumS = null;
            } else {
              _tmpAcParamphistomumS = _cursor.getString(_cursorIndexOfacParamphistomumS);
            }
            _item_1.setAcParamphistomumS(_tmpAcParamphistomumS);
            final String _tmpAcParamphistomumF;
            if (_cursor.isNull(_cursorIndexOfacParamphistomumF)) {
              _tmpAcParamphistomumF = null;
            } else {
              _tmpAcParamphistomumF = _cursor.getString(_cursorIndexOfacParamphistomumF);
            }
            _item_1.setAcParamphistomumF(_tmpAcParamphistomumF);
            final String _tmpAcParamphistomum;
            if (_cursor.isNull(_cursorIndexOfacParamphistomum)) {
              _tmpAcParamphistomum = null;
            } else {
              _tmpAcParamphistomum = _cursor.getString(_cursorIndexOfacParamphistomum);
            }
            _item_1.setAcParamphistomumDesc(_tmpAcParamphistomum);
            final String _tmpAcDicrocoeliumDendriticumS;
            if (_cursor.isNull(_cursorIndexOfacDicrocoeliumDendriticumS)) {
              _tmpAcDicrocoeliumDendriticumS = null;
            } else {
              _tmpAcDicrocoeliumDendriticumS = _cursor.getString(_cursorIndexOfacDicrocoeliumDendriticumS);
            }
            _item_1.setAcDicrocoeliumDendriticumS(_tmpAcDicrocoeliumDendriticumS);
            final String _tmpAcDicrocoeliumDendriticumF;
            if (_cursor.isNull(_cursorIndexOfacDicrocoeliumDendriticumF)) {
              _tmpAcDicrocoeliumDendriticumF = null;
            } else {
              _tmpAcDicrocoeliumDendriticumF = _cursor.getString(_cursorIndexOfacDicrocoeliumDendriticumF);
            }
            _item_1.setAcDicrocoeliumDendriticumF(_tmpAcDicrocoeliumDendriticumF);
            final String _tmpAcDicrocoeliumDendriticum;
            if (_cursor.isNull(_cursorIndexOfacDicrocoeliumDendriticum)) {
              _tmpAcDicrocoeliumDendriticum = null;
            } else {
              _tmpAcDicrocoeliumDendriticum = _cursor.getString(_cursorIndexOfacDicrocoeliumDendriticum);
            }
            _item_1.setAcDicrocoeliumDendriticumDesc(_tmpAcDicrocoeliumDendriticum);
            final String _tmpAcMonieziaS;
            if (_cursor.isNull(_cursorIndexOfacMonieziaS)) {
              _tmpAcMonieziaS = null;
            } else {
              _tmpAcMonieziaS = _cursor.getString(_cursorIndexOfacMonieziaS);
            }
            _item_1.setAcMonieziaS(_tmpAcMonieziaS);
            final String _tmpAcMonieziaF;
            if (_cursor.isNull(_cursorIndexOfacMonieziaF)) {
              _tmpAcMonieziaF = null;
            } else {
              _tmpAcMonieziaF = _cursor.getString(_cursorIndexOfacMonieziaF);
            }
            _item_1.setAcMonieziaF(_tmpAcMonieziaF);
            final String _tmpAcMoniezia;
            if (_cursor.isNull(_cursorIndexOfacMoniezia)) {
              _tmpAcMoniezia = null;
            } else {
              _tmpAcMoniezia = _cursor.getString(_cursorIndexOfacMoniezia);
            }
            _item_1.setAcMonieziaDesc(_tmpAcMoniezia);
            final String _tmpAcStrongylidaS;
            if (_cursor.isNull(_cursorIndexOfacStrongylidaS)) {
              _tmpAcStrongylidaS = null;
            } else {
              _tmpAcStrongylidaS = _cursor.getString(_cursorIndexOfacStrongylidaS);
            }
            _item_1.setAcStrongylidaS(_tmpAcStrongylidaS);
            final String _tmpAcStrongylidaF;
            if (_cursor.isNull(_cursorIndexOfacStrongylidaF)) {
              _tmpAcStrongylidaF = null;
            } else {
              _tmpAcStrongylidaF = _cursor.getString(_cursorIndexOfacStrongylidaF);
            }
            _item_1.setAcStrongylidaF(_tmpAcStrongylidaF);
            final String _tmpAcStrongylida;
            if (_cursor.isNull(_cursorIndexOfacStrongylida)) {
              _tmpAcStrongylida = null;
            } else {
              _tmpAcStrongylida = _cursor.getString(_cursorIndexOfacStrongylida);
            }
            _item_1.setAcStrongylidaDesc(_tmpAcStrongylida);
            final String _tmpAcNematodirusS;
            if (_cursor.isNull(_cursorIndexOfacNematodirusS)) {
              _tmpAcNematodirusS = null;
            } else {
              _tmpAcNematodirusS = _cursor.getString(_cursorIndexOfacNematodirusS);
            }
            _item_1.setAcNematodirusS(_tmpAcNematodirusS);
            final String _tmpAcNematodirusF;
            if (_cursor.isNull(_cursorIndexOfacNematodirusF)) {
              _tmpAcNematodirusF = null;
            } else {
              _tmpAcNematodirusF = _cursor.getString(_cursorIndexOfacNematodirusF);
            }
            _item_1.setAcNematodirusF(_tmpAcNematodirusF);
            final String _tmpAcNematodirus;
            if (_cursor.isNull(_cursorIndexOfacNematodirus)) {
              _tmpAcNematodirus = null;
            } else {
              _tmpAcNematodirus = _cursor.getString(_cursorIndexOfacNematodirus);
            }
            _item_1.setAcNematodirusDesc(_tmpAcNematodirus);
            final String _tmpAcDictyocaulidaeS;
            if (_cursor.isNull(_cursorIndexOfacDictyocaulidaeS)) {
              _tmpAcDictyocaulidaeS = null;
            } else {
              _tmpAcDictyocaulidaeS = _cursor.getString(_cursorIndexOfacDictyocaulidaeS);
            }
            _item_1.setAcDictyocaulidaeS(_tmpAcDictyocaulidaeS);
            final String _tmpAcDictyocaulidaeF;
            if (_cursor.isNull(_cursorIndexOfacDictyocaulidaeF)) {
              _tmpAcDictyocaulidaeF = null;
            } else {
              _tmpAcDictyocaulidaeF = _cursor.getString(_cursorIndexOfacDictyocaulidaeF);
            }
            _item_1.setAcDictyocaulidaeF(_tmpAcDictyocaulidaeF);
            final String _tmpAcDictyocaulidae;
            if (_cursor.isNull(_cursorIndexOfacDictyocaulidae)) {
              _tmpAcDictyocaulidae = null;
            } else {
              _tmpAcDictyocaulidae = _cursor.getString(_cursorIndexOfacDictyocaulidae);
            }
            _item_1.setAcDictyocaulidaeDesc(_tmpAcDictyocaulidae);
            final String _tmpAcStrongyloidesPapillosusS;
            if (_cursor.isNull(_cursorIndexOfacStrongyloidesPapillosusS)) {
              _tmpAcStrongyloidesPapillosusS = null;
            } else {
              _tmpAcStrongyloidesPapillosusS = _cursor.getString(_cursorIndexOfacStrongyloidesPapillosusS);
            }
            _item_1.setAcStrongyloidesPapillosusS(_tmpAcStrongyloidesPapillosusS);
            final String _tmpAcStrongyloidesPapillosusF;
            if (_cursor.isNull(_cursorIndexOfacStrongyloidesPapillosusF)) {
              _tmpAcStrongyloidesPapillosusF = null;
            } else {
              _tmpAcStrongyloidesPapillosusF = _cursor.getString(_cursorIndexOfacStrongyloidesPapillosusF);
            }
            _item_1.setAcStrongyloidesPapillosusF(_tmpAcStrongyloidesPapillosusF);
            final String _tmpAcStrongyloidesPapillosus;
            if (_cursor.isNull(_cursorIndexOfacStrongyloidesPapillosus)) {
              _tmpAcStrongyloidesPapillosus = null;
            } else {
              _tmpAcStrongyloidesPapillosus = _cursor.getString(_cursorIndexOfacStrongyloidesPapillosus);
            }
            _item_1.setAcStrongyloidesPapillosusDesc(_tmpAcStrongyloidesPapillosus);
            final String _tmpAcNeoascarisVitulorumS;
            if (_cursor.isNull(_cursorIndexOfacNeoascarisVitulorumS)) {
              _tmpAcNeoascarisVitulorumS = null;
            } else {
              _tmpAcNeoascarisVitulorumS = _cursor.getString(_cursorIndexOfacNeoascarisVitulorumS);
            }
            _item_1.setAcNeoascarisVitulorumS(_tmpAcNeoascarisVitulorumS);
            final String _tmpAcNeoascarisVitulorumF;
            if (_cursor.isNull(_cursorIndexOfacNeoascarisVitulorumF)) {
              _tmpAcNeoascarisVitulorumF = null;
            } else {
              _tmpAcNeoascarisVitulorumF = _cursor.getString(_cursorIndexOfacNeoascarisVitulorumF);
            }
            _item_1.setAcNeoascarisVitulorumF(_tmpAcNeoascarisVitulorumF);
            final String _tmpAcNeoascarisVitulorum;
            if (_cursor.isNull(_cursorIndexOfacNeoascarisVitulorum)) {
              _tmpAcNeoascarisVitulorum = null;
            } else {
              _tmpAcNeoascarisVitulorum = _cursor.getString(_cursorIndexOfacNeoascarisVitulorum);
            }
            _item_1.setAcNeoascarisVitulorumDesc(_tmpAcNeoascarisVitulorum);
            // Like the insert and change times, the sample received date is stored as text and
            // converted through the same converter.
            final LocalDateTime _tmpAcSampleReceivedDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfacSampleReceivedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfacSampleReceivedDate);
            }
            _tmpAcSampleReceivedDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
            _item_1.setAcSampleReceivedDate(_tmpAcSampleReceivedDate);
            final String _tmpAcTreatmentNeeded;
            if (_cursor.isNull(_cursorIndexOfacTreatmentNeeded)) {
              _tmpAcTreatmentNeeded = null;
            } else {
              _tmpAcTreatmentNeeded = _cursor.getString(_cursorIndexOfacTreatmentNeeded);
            }
            _item_1.setAcTreatmentNeeded(_tmpAcTreatmentNeeded);
            final String _tmpAcNote;
            if (_cursor.isNull(_cursorIndexOfacNote)) {
              _tmpAcNote = null;
            } else {
              _tmpAcNote = _cursor.getString(_cursorIndexOfacNote);
            }
            _item_1.setAcNote(_tmpAcNote);
            final String _tmpAcExamenedBy;
            if (_cursor.isNull(_cursorIndexOfacExamenedBy)) {
              _tmpAcExamenedBy = null;
            } else {
              _tmpAcExamenedBy = _cursor.getString(_cursorIndexOfacExamenedBy);
            }
            _item_1.setAcExamenedBy(_tmpAcExamenedBy);
            final String _tmpAcEimeriaSppS;
            if (_cursor.isNull(_cursorIndexOfacEimeriaSppS)) {
              _tmpAcEimeriaSppS = null;
            } else {
              _tmpAcEimeriaSppS = _cursor.getString(_cursorIndexOfacEimeriaSppS);
            }
            _item_1.setAcEimeriaSppS(_tmpAcEimeriaSppS);
            final String _tmpAcEimeriaSppF;
            if (_cursor.isNull(_cursorIndexOfacEimeriaSppF)) {
              _tmpAcEimeriaSppF = null;
            } else {
              _tmpAcEimeriaSppF = _cursor.getString(_cursorIndexOfacEimeriaSppF);
            }
            _item_1.setAcEimeriaSppF(_tmpAcEimeriaSppF);
            final String _tmpAcEimeriaSpp;
            if (_cursor.isNull(_cursorIndexOfacEimeriaSpp)) {
              _tmpAcEimeriaSpp = null;
            } else {
              _tmpAcEimeriaSpp = _cursor.getString(_cursorIndexOfacEimeriaSpp);
            }
            _item_1.setAcEimeriaSppDesc(_tmpAcEimeriaSpp);
            final String _tmpAcTrichuriSpS;
            if (_cursor.isNull(_cursorIndexOfacTrichuriSpS)) {
              _tmpAcTrichuriSpS = null;
            } else {
              _tmpAcTrichuriSpS = _cursor.getString(_cursorIndexOfacTrichuriSpS);
            }
            _item_1.setAcTrichuriSpS(_tmpAcTrichuriSpS);
            final String _tmpAcTrichuriSpF;
            if (_cursor.isNull(_cursorIndexOfacTrichuriSpF)) {
              _tmpAcTrichuriSpF = null;
            } else {
              _tmpAcTrichuriSpF = _cursor.getString(_cursorIndexOfacTrichuriSpF);
            }
            _item_1.setAcTrichuriSpF(_tmpAcTrichuriSpF);
            final String _tmpAcTrichuriSp;
            if (_cursor.isNull(_cursorIndexOfacTrichuriSp)) {
              _tmpAcTrichuriSp = null;
            } else {
              _tmpAcTrichuriSp = _cursor.getString(_cursorIndexOfacTrichuriSp);
            }
            _item_1.setAcTrichuriSpDesc(_tmpAcTrichuriSp);
            final String _tmpAcCapillariaSpS;
            if (_cursor.isNull(_cursorIndexOfacCapillariaSpS)) {
              _tmpAcCapillariaSpS = null;
            } else {
              _tmpAcCapillariaSpS = _cursor.getString(_cursorIndexOfacCapillariaSpS);
            }
            _item_1.setAcCapillariaSpS(_tmpAcCapillariaSpS);
            final String _tmpAcCapillariaSpF;
            if (_cursor.isNull(_cursorIndexOfacCapillariaSpF)) {
              _tmpAcCapillariaSpF = null;
            } else {
              _tmpAcCapillariaSpF = _cursor.getString(_cursorIndexOfacCapillariaSpF);
            }
            _item_1.setAcCapillariaSpF(_tmpAcCapillariaSpF);
            final String _tmpAcCapillariaSp;
            if (_cursor.isNull(_cursorIndexOfacCapillariaSp)) {
              _tmpAcCapillariaSp = null;
            } else {
              _tmpAcCapillariaSp = _cursor.getString(_cursorIndexOfacCapillariaSp);
            }
            _item_1.setAcCapillariaSpDesc(_tmpAcCapillariaSp);
            // The sample taken date is converted the same way as the other text-stored dates.
            final LocalDateTime _tmpAdSampleTakenDate;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfadSampleTakenDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfadSampleTakenDate);
            }
            _tmpAdSampleTakenDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_3);
            _item_1.setAdSampleTakenDate(_tmpAdSampleTakenDate);
            // The flag is stored as an integer and read without a NULL check. Any non-zero value
            // becomes true, and 0 becomes false.
            final boolean _tmpSentToPantheon;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSentToPantheon);
            _tmpSentToPantheon = _tmp_4 != 0;
            _item_1.setSentToPantheon(_tmpSentToPantheon);
            // The entity is added only after every column has been read, so an exception partway
            // through a row leaves no half-filled entity in the list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closing in finally frees the cursor even when the method returns early because the key
      // column is missing, or when reading a row throws.
      _cursor.close();
    }
  }
}
