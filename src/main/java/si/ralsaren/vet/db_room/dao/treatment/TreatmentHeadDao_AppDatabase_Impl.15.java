package si.ralsaren.vet.db_room.dao.treatment;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.TreatmentInsuranceRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentHeadDao_AppDatabase_Impl implements TreatmentHeadDao {
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  private final RoomDatabase __db;

  // Appends TreatmentInsuranceRoom rows to the list stored under their anNo key. Lists are never
  // cleared, so a second call with the same map adds duplicates. Keys whose list is null get
  // nothing.
  private void __fetchRelationshiptVtTreatmentInsuranceAssiDatalabVetDbRoomModelTreatmentTreatmentInsuranceRoom(
      final LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _map) {
    // An empty key set would produce the invalid SQL "IN ()".
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks so each query stays within SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each chunk holds the caller's own list objects, so rows the recursive call adds land in
        // the lists of the outer map. For example, with a limit of 999, 2500 keys run as chunks of
        // 999, 999 and 502, and no chunk splits again.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVtTreatmentInsuranceAssiDatalabVetDbRoomModelTreatmentTreatmentInsuranceRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk, which the in-loop check never reaches.
      if (_tmpIndex > 0) {
        __fetchRelationshiptVtTreatmentInsuranceAssiDatalabVetDbRoomModelTreatmentTreatmentInsuranceRoom(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `acKey`,`anNo`,`acInsurance`,`acVatCode`,`acInsuranceNo`,`anParticipationPerc`,`acInsuranceIdent`,`adValidTo`,`adValidFrom`,`acServiceTypeInsuranceSubject1` FROM `tVt_TreatmentInsurance` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      // Without an anNo column no row can be matched to a key, so no list is touched.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the SELECT column order, so both must change together.
      final int _cursorIndexOfAcKey = 0;
      final int _cursorIndexOfAnNo = 1;
      final int _cursorIndexOfAcInsurance = 2;
      final int _cursorIndexOfAcVatCode = 3;
      final int _cursorIndexOfAcInsuranceNo = 4;
      final int _cursorIndexOfAnParticipationPerc = 5;
      final int _cursorIndexOfAcInsuranceIdent = 6;
      final int _cursorIndexOfAdValidTo = 7;
      final int _cursorIndexOfAdValidFrom = 8;
      final int _cursorIndexOfAcServiceTypeInsuranceSubject1 = 9;
      while (_cursor.moveToNext()) {
        // Rows with a NULL anNo belong to no key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<TreatmentInsuranceRoom> _tmpRelation = _map.get(_tmpKey);
          // Rows for an anNo that was not requested are ignored.
          if (_tmpRelation != null) {
            final TreatmentInsuranceRoom _item_1;
            _item_1 = new TreatmentInsuranceRoom();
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
            final String _tmpAcInsurance;
            if (_cursor.isNull(_cursorIndexOfAcInsurance)) {
              _tmpAcInsurance = null;
            } else {
              _tmpAcInsurance = _cursor.getString(_cursorIndexOfAcInsurance);
            }
            _item_1.setAcInsurance(_tmpAcInsurance);
            final String _tmpAcVatCode;
            if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
              _tmpAcVatCode = null;
            } else {
              _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
            }
            _item_1.setAcVatCode(_tmpAcVatCode);
            final String _tmpAcInsuranceNo;
            if (_cursor.isNull(_cursorIndexOfAcInsuranceNo)) {
              _tmpAcInsuranceNo = null;
            } else {
              _tmpAcInsuranceNo = _cursor.getString(_cursorIndexOfAcInsuranceNo);
            }
            _item_1.setAcInsuranceNo(_tmpAcInsuranceNo);
            // The percentage is stored as an integer and becomes a BigDecimal only through the
            // converter. NULL is passed to it as null.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAnParticipationPerc)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAnParticipationPerc);
            }
            final BigDecimal _tmpAnParticipationPerc;
            _tmpAnParticipationPerc = __roomDataTypeConverters.fromLong(_tmp);
            _item_1.setAnParticipationPerc(_tmpAnParticipationPerc);
            final String _tmpAcInsuranceIdent;
            if (_cursor.isNull(_cursorIndexOfAcInsuranceIdent)) {
              _tmpAcInsuranceIdent = null;
            } else {
              _tmpAcInsuranceIdent = _cursor.getString(_cursorIndexOfAcInsuranceIdent);
            }
            _item_1.setAcInsuranceIdent(_tmpAcInsuranceIdent);
            final String _tmp_1;
            // Validity dates are stored as text and parsed by the shared converter. NULL is passed
            // to it as null.
            if (_cursor.isNull(_cursorIndexOfAdValidTo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdValidTo);
            }
            final LocalDateTime _tmpAdValidTo;
            _tmpAdValidTo = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _item_1.setAdValidTo(_tmpAdValidTo);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdValidFrom)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdValidFrom);
            }
            final LocalDateTime _tmpAdValidFrom;
            _tmpAdValidFrom = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
            _item_1.setAdValidFrom(_tmpAdValidFrom);
            final String _tmpAcServiceTypeInsuranceSubject1;
            if (_cursor.isNull(_cursorIndexOfAcServiceTypeInsuranceSubject1)) {
              _tmpAcServiceTypeInsuranceSubject1 = null;
            } else {
              _tmpAcServiceTypeInsuranceSubject1 = _cursor.getString(_cursorIndexOfAcServiceTypeInsuranceSubject1);
            }
            _item_1.setAcServiceTypeInsuranceSubject1(_tmpAcServiceTypeInsuranceSubject1);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor also closes on the early return when the anNo column is missing.
      _cursor.close();
    }
  }
}
