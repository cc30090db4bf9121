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
 * Room implementation of TreatmentHeadDao. The code here loads parasitological examination rows
 * for a set of treatment-animal numbers, grouped by that number.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentHeadDao_AppDatabase_Impl implements TreatmentHeadDao {

    // Database every query in this class runs against.
    private final RoomDatabase __db;

    // One converter instance, reused for every date column read below, so no converter is created
    // per row.
    private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

    // Fills the lists already held in _map with rows of tVT_TreatmentAnimalParasitExam whose anNo
    // equals the list's key. The caller must put a non-null list under each key before calling.
    // Rows whose key has no list are dropped. Rows are appended, so existing list contents are
    // kept. Several rows with the same anNo all go into that key's list, in cursor order. The
    // query has no ORDER BY, so that order is not fixed.
    private void __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(final LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _map) {
        // With no keys there is nothing to fetch. Returning here also avoids building an empty "IN
        // ()" list.
        if (_map.isEmpty()) {
            return;
        }
        // SQLite limits how many bound parameters one statement may have, and 999 is its
        // long-standing default. Larger maps are split into sub-maps of at most 999 keys, and each
        // sub-map gets its own query. For example, 2500 keys give calls with 999, 999 and 502
        // keys. Each of those calls is at most 999 keys, so it takes the single-query path below
        // and recurses no further.
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The sub-map holds the same list objects as _map. Rows the recursive call adds to
                // them therefore end up in the caller's map, and nothing needs to be copied back.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A full chunk is fetched at once. A fresh sub-map is then started, so no key is
                // queried twice.
                if (_tmpIndex == 999) {
                    __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>(999);
                    _tmpIndex = 0;
                }
            }
            // Fetches the final, partly filled chunk. When the key count is an exact multiple of
            // 999, this chunk is empty and is skipped.
            if (_tmpIndex > 0) {
                __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(_tmpInnerMap);
            }
            // Every key was handled by the chunked calls, so the single-query path must not run
            // again for the full map.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The column order in this SELECT fixes the numeric indexes read further down, from 0 for
        // adTimeIns through 54 for sentToPantheon. Adding, removing or reordering a column here
        // means renumbering every getString, getLong and getInt call below.
        _stringBuilder.append("SELECT `adTimeIns`,`anUserIns`,`adTimeChg`,`anUserChg`,`acTakenBy`,`anNoOfCattleUnder6m`,`anNoOfCattleOver6m`,`anNoOfSmallCattle`,`acAnimalsOther`,`acAdditionalRequirements`,`acSampleReceivedBy`,`acFasiolaHepaticaS`,`acFasiolaHepaticaF`,`acFasiolaHepaticaDesc`,`acKey`,`anNo`,`acParamphistomumS`,`acParamphistomumF`,`acParamphistomumDesc`,`acDicrocoeliumDendriticumS`,`acDicrocoeliumDendriticumF`,`acDicrocoeliumDendriticumDesc`,`acMonieziaS`,`acMonieziaF`,`acMonieziaDesc`,`acStrongylidaS`,`acStrongylidaF`,`acStrongylidaDesc`,`acNematodirusS`,`acNematodirusF`,`acNematodirusDesc`,`acDictyocaulidaeS`,`acDictyocaulidaeF`,`acDictyocaulidaeDesc`,`acStrongyloidesPapillosusS`,`acStrongyloidesPapillosusF`,`acStrongyloidesPapillosusDesc`,`acNeoascarisVitulorumS`,`acNeoascarisVitulorumF`,`acNeoascarisVitulorumDesc`,`acSampleReceivedDate`,`acTreatmentNeeded`,`acNote`,`acExamenedBy`,`acEimeriaSppS`,`acEimeriaSppF`,`acEimeriaSppDesc`,`acTrichuriSpS`,`acTrichuriSpF`,`acTrichuriSpDesc`,`acCapillariaSpS`,`acCapillariaSpF`,`acCapillariaSpDesc`,`adSampleTakenDate`,`sentToPantheon` FROM `tVT_TreatmentAnimalParasitExam` WHERE `anNo` IN (");
        final int _inputSize = _map.size();
        // Appends one comma-separated "?" per key. For example, 3 keys give "?,?,?". This count
        // has to match the number of values bound below.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The keys are the only arguments, so the argument count equals the key count.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite parameter indexes start at 1, not 0.
        int _argIndex = 1;
        // Keys are bound in the map's own order. Map keys are unique, so no value is bound twice.
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The key column is found by name rather than by position. It is the same anNo column
            // that appears as index 15 in the SELECT.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
            // Without an anNo column no row can be matched to a list. The method then leaves every
            // list as it was. The cursor is still closed by the finally block.
            if (_itemKeyIndex == -1) {
                return;
            }
            while(_cursor.moveToNext()) {
                // Rows with a NULL anNo cannot belong to any key and are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // A row whose key is missing from _map, or mapped to no list, is skipped
                    // without building an object.
                    final ArrayList<ParasitologicalExaminationRoom> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final ParasitologicalExaminationRoom _item_1;
                        _item_1 = new ParasitologicalExaminationRoom();
                        final LocalDateTime _tmpAdTimeIns;
                        final String _tmp;
                        // Date and time columns are read as text and turned into LocalDateTime by
                        // the shared converter. A NULL column is passed on to the converter as
                        // null.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(0);
                        }
                        _tmpAdTimeIns = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
                        _item_1.setAdTimeIns(_tmpAdTimeIns);
                        // Nullable integer columns go into Long rather than long, so a NULL stays
                        // null instead of becoming 0.
                        final Long _tmpAnUserIns;
                        if (_cursor.isNull(1)) {
                            _tmpAnUserIns = null;
                        } else {
                            _tmpAnUserIns = _cursor.getLong(1);
                        }
                        _item_1.setAnUserIns(_tmpAnUserIns);
                        final LocalDateTime _tmpAdTimeChg;
                        final String _tmp_1;
                        if (_cursor.isNull(2)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(2);
                        }
                        _tmpAdTimeChg = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
                        _item_1.setAdTimeChg(_tmpAdTimeChg);
                        final Long _tmpAnUserChg;
                        if (_cursor.isNull(3)) {
                            _tmpAnUserChg = null;
                        } else {
                            _tmpAnUserChg = _cursor.getLong(3);
                        }
                        _item_1.setAnUserChg(_tmpAnUserChg);
                        final String _tmpAcTakenBy;
                        if (_cursor.isNull(4)) {
                            _tmpAcTakenBy = null;
                        } else {
                            _tmpAcTakenBy = _cursor.getString(4);
                        }
                        _item_1.setAcTakenBy(_tmpAcTakenBy);
                        final Long _tmpAnNoOfCattleUnder6m;
                        if (_cursor.isNull(5)) {
                            _tmpAnNoOfCattleUnder6m = null;
                        } else {
                            _tmpAnNoOfCattleUnder6m = _cursor.getLong(5);
                        }
                        _item_1.setAnNoOfCattleUnder6m(_tmpAnNoOfCattleUnder6m);
                        final Long _tmpAnNoOfCattleOver6m;
                        if (_cursor.isNull(6)) {
                            _tmpAnNoOfCattleOver6m = null;
                        } else {
                            _tmpAnNoOfCattleOver6m = _cursor.getLong(6);
                        }
                        _item_1.setAnNoOfCattleOver6m(_tmpAnNoOfCattleOver6m);
                        final Long _tmpAnNoOfSmallCattle;
                        if (_cursor.isNull(7)) {
                            _tmpAnNoOfSmallCattle = null;
                        } else {
                            _tmpAnNoOfSmallCattle = _cursor.getLong(7);
                        }
                        _item_1.setAnNoOfSmallCattle(_tmpAnNoOfSmallCattle);
                        final String _tmpAcAnimalsOther;
                        if (_cursor.isNull(8)) {
                            _tmpAcAnimalsOther = null;
                        } else {
                            _tmpAcAnimalsOther = _cursor.getString(8);
                        }
                        _item_1.setAcAnimalsOther(_tmpAcAnimalsOther);
                        final String _tmpAcAdditionalRequirements;
                        if (_cursor.isNull(9)) {
                            _tmpAcAdditionalRequirements = null;
                        } else {
                            _tmpAcAdditionalRequirements = _cursor.getString(9);
                        }
                        _item_1.setAcAdditionalRequirements(_tmpAcAdditionalRequirements);
                        final String _tmpAcSampleReceivedBy;
                        if (_cursor.isNull(10)) {
                            _tmpAcSampleReceivedBy = null;
                        } else {
                            _tmpAcSampleReceivedBy = _cursor.getString(10);
                        }
                        _item_1.setAcSampleReceivedBy(_tmpAcSampleReceivedBy);
                        final String _tmpAcFasiolaHepaticaS;
                        if (_cursor.isNull(11)) {
                            _tmpAcFasiolaHepaticaS = null;
                        } else {
                            _tmpAcFasiolaHepaticaS = _cursor.getString(11);
                        }
                        _item_1.setAcFasiolaHepaticaS(_tmpAcFasiolaHepaticaS);
                        final String _tmpAcFasiolaHepaticaF;
                        if (_cursor.isNull(12)) {
                            _tmpAcFasiolaHepaticaF = null;
                        } else {
                            _tmpAcFasiolaHepaticaF = _cursor.getString(12);
                        }
                        _item_1.setAcFasiolaHepaticaF(_tmpAcFasiolaHepaticaF);
                        final String _tmpAcFasiolaHepaticaDesc;
                        if (_cursor.isNull(13)) {
                            _tmpAcFasiolaHepaticaDesc = null;
                        } else {
                            _tmpAcFasiolaHepaticaDesc = _cursor.getString(13);
                        }
                        _item_1.setAcFasiolaHepaticaDesc(_tmpAcFasiolaHepaticaDesc);
                        final String _tmpAcKey;
                        if (_cursor.isNull(14)) {
                            _tmpAcKey = null;
                        } else {
                            _tmpAcKey = _cursor.getString(14);
                        }
                        _item_1.setAcKey(_tmpAcKey);
                        final int _tmpAnNo;
                        // anNo has no null check here. That is because rows with a NULL in this
                        // column were already skipped at the key check above. It is read as an
                        // int, while the key lookup used a long.
                        _tmpAnNo = _cursor.getInt(15);
                        _item_1.setAnNo(_tmpAnNo);
                        final String _tmpAcParamphistomumS;
                        if (_cursor.isNull(16)) {
                            _tmpAcParamphistomumS = null;
                        } else {
                            _tmpAcParamphistomumS = _cursor.getString(16);
                        }
                        _item_1.setAcParamphistomumS(_tmpAcParamphistomumS);
                        final String _tmpAcParamphistomumF;
                        if (_cursor.isNull(17)) {
                            _tmpAcParamphistomumF = null;
                        } else {
                            _tmpAcParamphistomumF = _cursor.getString(17);
                        }
                        _item_1.setAcParamphistomumF(_tmpAcParamphistomumF);
                        final String _tmpAcParamphistomumDesc;
                        if (_cursor.isNull(18)) {
                            _tmpAcParamphistomumDesc = null;
                        } else {
                            _tmpAcParamphistomumDesc = _cursor.getString(18);
                        }
                        _item_1.setAcParamphistomumDesc(_tmpAcParamphistomumDesc);
                        final String _tmpAcDicrocoeliumDendriticumS;
                        if (_cursor.isNull(19)) {
                            _tmpAcDicrocoeliumDendriticumS = null;
                        } else {
                            _tmpAcDicrocoeliumDendriticumS = _cursor.getString(19);
                        }
                        _item_1.setAcDicrocoeliumDendriticumS(_tmpAcDicrocoeliumDendriticumS);
                        final String _tmpAcDicrocoeliumDendriticumF;
                        if (_cursor.isNull(20)) {
                            _tmpAcDicrocoeliumDendriticumF = null;
                        } else {
                            _tmpAcDicrocoeliumDendriticumF = _cursor.getString(20);
                        }
                        _item_1.setAcDicrocoeliumDendriticumF(_tmpAcDicrocoeliumDendriticumF);
                        final String _tmpAcDicrocoeliumDendriticumDesc;
                        if (_cursor.isNull(21)) {
                            _tmpAcDicrocoeliumDendriticumDesc = null;
                        } else {
                            _tmpAcDicrocoeliumDendriticumDesc = _cursor.getString(21);
                        }
                        _item_1.setAcDicrocoeliumDendriticumDesc(_tmpAcDicrocoeliumDendriticumDesc);
                        final String _tmpAcMonieziaS;
                        if (_cursor.isNull(22)) {
                            _tmpAcMonieziaS = null;
                        } else {
                            _tmpAcMonieziaS = _cursor.getString(22);
                        }
                        _item_1.setAcMonieziaS(_tmpAcMonieziaS);
                        final String _tmpAcMonieziaF;
                        if (_cursor.isNull(23)) {
                            _tmpAcMonieziaF = null;
                        } else {
                            _tmpAcMonieziaF = _cursor.getString(23);
                        }
                        _item_1.setAcMonieziaF(_tmpAcMonieziaF);
                        final String _tmpAcMonieziaDesc;
                        if (_cursor.isNull(24)) {
                            _tmpAcMonieziaDesc = null;
                        } else {
                            _tmpAcMonieziaDesc = _cursor.getString(24);
                        }
                        _item_1.setAcMonieziaDesc(_tmpAcMonieziaDesc);
                        final String _tmpAcStrongylidaS;
                        if (_cursor.isNull(25)) {
                            _tmpAcStrongylidaS = null;
                        } else {
                            _tmpAcStrongylidaS = _cursor.getString(25);
                        }
                        _item_1.setAcStrongylidaS(_tmpAcStrongylidaS);
                        final String _tmpAcStrongylidaF;
                        if (_cursor.isNull(26)) {
                            _tmpAcStrongylidaF = null;
                        } else {
                            _tmpAcStrongylidaF = _cursor.getString(26);
                        }
                        _item_1.setAcStrongylidaF(_tmpAcStrongylidaF);
                        final String _tmpAcStrongylidaDesc;
                        if (_cursor.isNull(27)) {
                            _tmpAcStrongylidaDesc = null;
                        } else {
                            _tmpAcStrongylidaDesc = _cursor.getString(27);
                        }
                        _item_1.setAcStrongylidaDesc(_tmpAcStrongylidaDesc);
                        final String _tmpAcNematodirusS;
                        if (_cursor.isNull(28)) {
                            _tmpAcNematodirusS = null;
                        } else {
                            _tmpAcNematodirusS = _cursor.getString(28);
                        }
                        _item_1.setAcNematodirusS(_tmpAcNematodirusS);
                        final String _tmpAcNematodirusF;
                        if (_cursor.isNull(29)) {
                            _tmpAcNematodirusF = null;
                        } else {
                            _tmpAcNematodirusF = _cursor.getString(29);
                        }
                        _item_1.setAcNematodirusF(_tmpAcNematodirusF);
                        final String _tmpAcNematodirusDesc;
                        if (_cursor.isNull(30)) {
                            _tmpAcNematodirusDesc = null;
                        } else {
                            _tmpAcNematodirusDesc = _cursor.getString(30);
                        }
                        _item_1.setAcNematodirusDesc(_tmpAcNematodirusDesc);
                        final String _tmpAcDictyocaulidaeS;
                        if (_cursor.isNull(31)) {
                            _tmpAcDictyocaulidaeS = null;
                        } else {
                            _tmpAcDictyocaulidaeS = _cursor.getString(31);
                        }
                        _item_1.setAcDictyocaulidaeS(_tmpAcDictyocaulidaeS);
                        final String _tmpAcDictyocaulidaeF;
                        if (_cursor.isNull(32)) {
                            _tmpAcDictyocaulidaeF = null;
                        } else {
                            _tmpAcDictyocaulidaeF = _cursor.getString(32);
                        }
                        _item_1.setAcDictyocaulidaeF(_tmpAcDictyocaulidaeF);
                        final String _tmpAcDictyocaulidaeDesc;
                        if (_cursor.isNull(33)) {
                            _tmpAcDictyocaulidaeDesc = null;
                        } else {
                            _tmpAcDictyocaulidaeDesc = _cursor.getString(33);
                        }
                        _item_1.setAcDictyocaulidaeDesc(_tmpAcDictyocaulidaeDesc);
                        final String _tmpAcStrongyloidesPapillosusS;
                        if (_cursor.isNull(34)) {
                            _tmpAcStrongyloidesPapillosusS = null;
                        } else {
                            _tmpAcStrongyloidesPapillosusS = _cursor.getString(34);
                        }
                        _item_1.setAcStrongyloidesPapillosusS(_tmpAcStrongyloidesPapillosusS);
                        final String _tmpAcStrongyloidesPapillosusF;
                        if (_cursor.isNull(35)) {
                            _tmpAcStrongyloidesPapillosusF = null;
                        } else {
                            _tmpAcStrongyloidesPapillosusF = _cursor.getString(35);
                        }
                        _item_1.setAcStrongyloidesPapillosusF(_tmpAcStrongyloidesPapillosusF);
                        final String _tmpAcStrongyloidesPapillosusDesc;
                        if (_cursor.isNull(36)) {
                            _tmpAcStrongyloidesPapillosusDesc = null;
                        } else {
                            _tmpAcStrongyloidesPapillosusDesc = _cursor.getString(36);
                        }
                        _item_1.setAcStrongyloidesPapillosusDesc(_tmpAcStrongyloidesPapillosusDesc);
                        final String _tmpAcNeoascarisVitulorumS;
                        if (_cursor.isNull(37)) {
                            _tmpAcNeoascarisVitulorumS = null;
                        } else {
                            _tmpAcNeoascarisVitulorumS = _cursor.getString(37);
                        }
                        _item_1.setAcNeoascarisVitulorumS(_tmpAcNeoascarisVitulorumS);
                        final String _tmpAcNeoascarisVitulorumF;
                        if (_cursor.isNull(38)) {
                            _tmpAcNeoascarisVitulorumF = null;
                        } else {
                            _tmpAcNeoascarisVitulorumF = _cursor.getString(38);
                        }
                        _item_1.setAcNeoascarisVitulorumF(_tmpAcNeoascarisVitulorumF);
                        final String _tmpAcNeoascarisVitulorumDesc;
                        if (_cursor.isNull(39)) {
                            _tmpAcNeoascarisVitulorumDesc = null;
                        } else {
                            _tmpAcNeoascarisVitulorumDesc = _cursor.getString(39);
                        }
                        _item_1.setAcNeoascarisVitulorumDesc(_tmpAcNeoascarisVitulorumDesc);
                        // Like adTimeIns, this column is stored as text and converted to
                        // LocalDateTime, even though its name starts with the "ac" prefix used for
                        // the plain text columns.
                        final LocalDateTime _tmpAcSampleReceivedDate;
                        final String _tmp_2;
                        if (_cursor.isNull(40)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(40);
                        }
                        _tmpAcSampleReceivedDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
                        _item_1.setAcSampleReceivedDate(_tmpAcSampleReceivedDate);
                        final String _tmpAcTreatmentNeeded;
                        if (_cursor.isNull(41)) {
                            _tmpAcTreatmentNeeded = null;
                        } else {
                            _tmpAcTreatmentNeeded = _cursor.getString(41);
                        }
                        _item_1.setAcTreatmentNeeded(_tmpAcTreatmentNeeded);
                        final String _tmpAcNote;
                        if (_cursor.isNull(42)) {
                            _tmpAcNote = null;
                        } else {
                            _tmpAcNote = _cursor.getString(42);
                        }
                        _item_1.setAcNote(_tmpAcNote);
                        final String _tmpAcExamenedBy;
                        if (_cursor.isNull(43)) {
                            _tmpAcExamenedBy = null;
                        } else {
                            _tmpAcExamenedBy = _cursor.getString(43);
                        }
                        _item_1.setAcExamenedBy(_tmpAcExamenedBy);
                        final String _tmpAcEimeriaSppS;
                        if (_cursor.isNull(44)) {
                            _tmpAcEimeriaSppS = null;
                        } else {
                            _tmpAcEimeriaSppS = _cursor.getString(44);
                        }
                        _item_1.setAcEimeriaSppS(_tmpAcEimeriaSppS);
                        final String _tmpAcEimeriaSppF;
                        if (_cursor.isNull(45)) {
                            _tmpAcEimeriaSppF = null;
                        } else {
                            _tmpAcEimeriaSppF = _cursor.getString(45);
                        }
                        _item_1.setAcEimeriaSppF(_tmpAcEimeriaSppF);
                        final String _tmpAcEimeriaSppDesc;
                        if (_cursor.isNull(46)) {
                            _tmpAcEimeriaSppDesc = null;
                        } else {
                            _tmpAcEimeriaSppDesc = _cursor.getString(46);
                        }
                        _item_1.setAcEimeriaSppDesc(_tmpAcEimeriaSppDesc);
                        final String _tmpAcTrichuriSpS;
                        if (_cursor.isNull(47)) {
                            _tmpAcTrichuriSpS = null;
                        } else {
                            _tmpAcTrichuriSpS = _cursor.getString(47);
                        }
                        _item_1.setAcTrichuriSpS(_tmpAcTrichuriSpS);
                        final String _tmpAcTrichuriSpF;
                        if (_cursor.isNull(48)) {
                            _tmpAcTrichuriSpF = null;
                        } else {
                            _tmpAcTrichuriSpF = _cursor.getString(48);
                        }
                        _item_1.setAcTrichuriSpF(_tmpAcTrichuriSpF);
                        final String _tmpAcTrichuriSpDesc;
                        if (_cursor.isNull(49)) {
                            _tmpAcTrichuriSpDesc = null;
                        } else {
                            _tmpAcTrichuriSpDesc = _cursor.getString(49);
                        }
                        _item_1.setAcTrichuriSpDesc(_tmpAcTrichuriSpDesc);
                        final String _tmpAcCapillariaSpS;
                        if (_cursor.isNull(50)) {
                            _tmpAcCapillariaSpS = null;
                        } else {
                            _tmpAcCapillariaSpS = _cursor.getString(50);
                        }
                        _item_1.setAcCapillariaSpS(_tmpAcCapillariaSpS);
                        final String _tmpAcCapillariaSpF;
                        if (_cursor.isNull(51)) {
                            _tmpAcCapillariaSpF = null;
                        } else {
                            _tmpAcCapillariaSpF = _cursor.getString(51);
                        }
                        _item_1.setAcCapillariaSpF(_tmpAcCapillariaSpF);
                        final String _tmpAcCapillariaSpDesc;
                        if (_cursor.isNull(52)) {
                            _tmpAcCapillariaSpDesc = null;
                        } else {
                            _tmpAcCapillariaSpDesc = _cursor.getString(52);
                        }
                        _item_1.setAcCapillariaSpDesc(_tmpAcCapillariaSpDesc);
                        // Third text-to-date conversion. adTimeIns, adTimeChg,
                        // acSampleReceivedDate and adSampleTakenDate are the only columns that go
                        // through the converter.
                        final LocalDateTime _tmpAdSampleTakenDate;
                        final String _tmp_3;
                        if (_cursor.isNull(53)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(53);
                        }
                        _tmpAdSampleTakenDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_3);
                        _item_1.setAdSampleTakenDate(_tmpAdSampleTakenDate);
                        final boolean _tmpSentToPantheon;
                        final int _tmp_4;
                        // sentToPantheon has no null check. Any non-zero integer reads as true and
                        // zero reads as false.
                        _tmp_4 = _cursor.getInt(54);
                        _tmpSentToPantheon = _tmp_4 != 0;
                        _item_1.setSentToPantheon(_tmpSentToPantheon);
                        // The finished row is added to the list object shared with the caller, and
                        // possibly with a parent call's map.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // Closing in finally releases the cursor on every path. That covers the early return
            // when anNo is missing and any exception thrown while reading a row.
            _cursor.close();
        }
    }
}
