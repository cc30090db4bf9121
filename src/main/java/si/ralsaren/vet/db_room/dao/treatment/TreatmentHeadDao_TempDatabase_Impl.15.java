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
public final class TreatmentHeadDao_TempDatabase_Impl implements TreatmentHeadDao {
  private final RoomDatabase __db;

  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  /**
   * Loads treatment insurance records for a batch of keys and attaches them to the
   * matching lists in the map, splitting the work into chunks when the map is too
   * large for one query.
   */
  private void __fetchRelationshiptVtTreatmentInsuranceAssiDatalabVetDbRoomModelTreatmentTreatmentInsuranceRoom(
      final LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _map) {
    // An empty map sends no query, which also avoids producing an empty "IN ()".
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the number of bind parameters, so larger maps are split into batches of
    // MAX_BIND_PARAMETER_CNT keys, each fetched by a recursive call. With a limit of 999 and 2500
    // keys, the batches are 999, 999 and 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batch maps hold the same list objects as the caller's map, so rows added during the
      // recursive calls land in the caller's lists.
      LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVtTreatmentInsuranceAssiDatalabVetDbRoomModelTreatmentTreatmentInsuranceRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This sends the last partial batch. It is skipped when the key count is an exact multiple
      // of the limit.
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
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices start at 1. Each map key takes exactly one placeholder.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      // If the result has no anNo column, no rows are attached and the lists stay as they were.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indices must follow the column order of the SELECT above. Reordering that list
      // without updating them would put values in the wrong fields.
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
        final long _tmpKey;
        // A row with a NULL anNo cannot be matched to any key, so it is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose key is not in the map is dropped. All rows sharing a key are appended to the
        // same list, in cursor order.
        final ArrayList<TreatmentInsuranceRoom> _tmpRelation = _map.get(_tmpKey);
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
          // anNo cannot be NULL here, because such rows were skipped above.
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
          // The percentage is stored as an integer and turned into a BigDecimal by the converter.
          // NULL is passed to the converter unchanged.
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
          // Validity dates are stored as text and parsed by the converter.
          final String _tmp_1;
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
    } finally {
      // The cursor is closed on every path, including the early return.
      _cursor.close();
    }
  }
}
