/*
 * Stores error records in tVT_ErrorTable and reads them back, each paired with the offline
 * requests in tVT_OfflineRequest whose anQId equals the error's offlineRequestAnQId. Writes go
 * through one insertion adapter, which binds each field by position inside a transaction. The read
 * returns LiveData whose query runs again whenever either table changes. It scans the error rows
 * once to collect the referenced request keys, loads those requests in batches through
 * __fetchRelationshipOfflineRequests, then scans the rows again to build one ErrorWraper per row.
 * Dates cross the database as strings through the shared RoomDataTypeConverters instance, in both
 * directions.
 */
package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.ErrorTableRoom;
import si.ralsaren.vet.db_room.model.ErrorWraper;
import si.ralsaren.vet.db_room.model.OfflineRequestRoom;

public final class ErrorTableDao_Impl implements ErrorTableDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ErrorTableRoom> __insertionAdapterOfErrorTableRoom;

  /**
   * One converter instance serves both the insert binding and the two read paths, turning
   * LocalDateTime into the stored string and back.
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  public ErrorTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfErrorTableRoom = new EntityInsertionAdapter<ErrorTableRoom>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that conflicts with an existing key or unique constraint
        // replaces the stored row instead of failing.
        return "INSERT OR REPLACE INTO `tVT_ErrorTable` (`anQId`,`error`,`errorJson`,`offlineRequestAnQId`,`date`) VALUES (?,?,?,?,?)";
      }

      // Placeholders are numbered from 1 in the column order of the INSERT above, and a null
      // getter binds NULL. Changing that order without changing these indexes would shift values
      // into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, ErrorTableRoom value) {
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getError() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getError());
        }
        if (value.getErrorJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getErrorJson());
        }
        if (value.getOfflineRequestAnQId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOfflineRequestAnQId());
        }
        final String _tmp;
        // The date is stored as the converter's string, and whenever that string is null, position
        // 5 gets NULL.
        _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
  }

  @Override
  public void insert(final ErrorTableRoom offlineRequestRoom) {
    // Fails fast if called inside a suspending transaction. The explicit transaction lets
    // endTransaction in finally roll the insert back when the adapter throws, because
    // setTransactionSuccessful is then never reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfErrorTableRoom.insert(offlineRequestRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ErrorWraper>> getAllErrorsWithOffline() {
    final String _sql = "SELECT * FROM tVT_ErrorTable";
    // Takes no bind arguments. The same acquired query object is reused on every rerun of the
    // callable and is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both table names are observed, so the list refreshes when an error row or a linked offline
    // request changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_OfflineRequest","tVT_ErrorTable"}, false, new Callable<List<ErrorWraper>>() {
      @Override
      public List<ErrorWraper> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfErrorJson = CursorUtil.getColumnIndexOrThrow(_cursor, "errorJson");
          final int _cursorIndexOfOfflineRequestAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineRequestAnQId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // Maps each distinct offlineRequestAnQId, as a long key, to the list that will receive
          // its requests.
          final LongSparseArray<ArrayList<OfflineRequestRoom>> _collectionOfflineRequests = new LongSparseArray<ArrayList<OfflineRequestRoom>>();
          // In the first pass, rows with a NULL offlineRequestAnQId add no key and repeated ids
          // reuse one list. For example, ids 5, 5, NULL, 7 give the keys {5, 7}.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfOfflineRequestAnQId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfOfflineRequestAnQId);
              ArrayList<OfflineRequestRoom> _tmpRelation = _collectionOfflineRequests.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<OfflineRequestRoom>();
                _collectionOfflineRequests.put(_tmpKey, _tmpRelation);
              }
            }
          }
          // Rewinds to before the first row so that the second loop's moveToNext starts again at
          // row 0.
          _cursor.moveToPosition(-1);
          __fetchRelationshipOfflineRequests(_collectionOfflineRequests);
          // One wrapper is added per cursor row, so the cursor count sizes the list exactly.
          final List<ErrorWraper> _result = new ArrayList<ErrorWraper>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ErrorTableRoom _tmpErrorTableRoom;
            // A row whose five columns are all NULL yields a null ErrorTableRoom, but its wrapper
            // is still added to the result.
            if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfError) && _cursor.isNull(_cursorIndexOfErrorJson) && _cursor.isNull(_cursorIndexOfOfflineRequestAnQId) && _cursor.isNull(_cursorIndexOfDate))) {
              final Integer _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
              }
              final String _tmpError;
              if (_cursor.isNull(_cursorIndexOfError)) {
                _tmpError = null;
              } else {
                _tmpError = _cursor.getString(_cursorIndexOfError);
              }
              final String _tmpErrorJson;
              if (_cursor.isNull(_cursorIndexOfErrorJson)) {
                _tmpErrorJson = null;
              } else {
                _tmpErrorJson = _cursor.getString(_cursorIndexOfErrorJson);
              }
              final Integer _tmpOfflineRequestAnQId;
              if (_cursor.isNull(_cursorIndexOfOfflineRequestAnQId)) {
                _tmpOfflineRequestAnQId = null;
              } else {
                _tmpOfflineRequestAnQId = _cursor.getInt(_cursorIndexOfOfflineRequestAnQId);
              }
              final LocalDateTime _tmpDate;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfDate);
              }
              // The converter receives null for a NULL date column and decides the resulting
              // LocalDateTime.
              _tmpDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
              _tmpErrorTableRoom = new ErrorTableRoom(_tmpAnQId,_tmpError,_tmpErrorJson,_tmpOfflineRequestAnQId,_tmpDate);
            }  else  {
              _tmpErrorTableRoom = null;
            }
            // Rows that point to the same request id receive the same ArrayList instance, so their
            // wrappers share one list. A NULL id falls back to a fresh empty list, so a wrapper is
            // never given a null list.
            ArrayList<OfflineRequestRoom> _tmpOfflineRequestsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfOfflineRequestAnQId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfOfflineRequestAnQId);
              _tmpOfflineRequestsCollection = _collectionOfflineRequests.get(_tmpKey_1);
            }
            if (_tmpOfflineRequestsCollection == null) {
              _tmpOfflineRequestsCollection = new ArrayList<OfflineRequestRoom>();
            }
            final ErrorWraper _item = new ErrorWraper();
            _item.setErrorTableRoom(_tmpErrorTableRoom);
            _item.setOfflineRequests(_tmpOfflineRequestsCollection);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the reused query object to Room's pool only once the callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports that no converter objects must be supplied from outside, since RoomDataTypeConverters
   * is created directly in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills the lists held in _map in place with the OfflineRequestRoom rows whose anQId matches
   * each key. The caller keeps those same list objects, so nothing is returned.
   */
  private void __fetchRelationshipOfflineRequests(
      final LongSparseArray<ArrayList<OfflineRequestRoom>> _map) {
    // With no keys there is nothing to look up, and the lists stay as they are.
    if (_map.isEmpty()) {
      return;
    }
    // Split into chunks that stay within SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Copies keys into sub-maps of at most MAX_BIND_PARAMETER_CNT entries and recurses on each.
      // The sub-maps hold the caller's list objects, so filling them fills _map. With a limit L,
      // 2L + 3 keys lead to calls with L, L and 3 keys, the last coming from the check after the
      // loop.
      LongSparseArray<ArrayList<OfflineRequestRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<OfflineRequestRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipOfflineRequests(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<OfflineRequestRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipOfflineRequests(_tmpInnerMap);
      }
      // Returns here so that the oversized map itself is never queried directly.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed explicitly because the loop below reads them by positions 0 to 12, so
    // this order and those indexes must change together.
    _stringBuilder.append("SELECT `anQId`,`requestOperationName`,`requestTitle`,`requestSubtitle`,`requestDate`,`json`,`priority`,`acKey`,`anInsemCertNum`,`anRptInsemCertNum`,`acId`,`isSuccess`,`wasSent` FROM `tVT_OfflineRequest` WHERE `anQId` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key. For example, three keys give IN (?,?,?) and an argument count
    // of 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Keys are bound from index 1 in the sparse array's key order, which is ascending.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anQId");
      // If the result has no anQId column, the method leaves every list empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Each request is appended to the list for its own anQId, and a row whose key is not in
          // this map is skipped.
          final ArrayList<OfflineRequestRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final OfflineRequestRoom _item_1;
            final Integer _tmpAnQId;
            if (_cursor.isNull(0)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(0);
            }
            final String _tmpRequestOperationName;
            if (_cursor.isNull(1)) {
              _tmpRequestOperationName = null;
            } else {
              _tmpRequestOperationName = _cursor.getString(1);
            }
            final String _tmpRequestTitle;
            if (_cursor.isNull(2)) {
              _tmpRequestTitle = null;
            } else {
              _tmpRequestTitle = _cursor.getString(2);
            }
            final String _tmpRequestSubtitle;
            if (_cursor.isNull(3)) {
              _tmpRequestSubtitle = null;
            } else {
              _tmpRequestSubtitle = _cursor.getString(3);
            }
            final LocalDateTime _tmpRequestDate;
            final String _tmp;
            if (_cursor.isNull(4)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(4);
            }
            _tmpRequestDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            final String _tmpJson;
            if (_cursor.isNull(5)) {
              _tmpJson = null;
            } else {
              _tmpJson = _cursor.getString(5);
            }
            final Integer _tmpPriority;
            if (_cursor.isNull(6)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(6);
            }
            final String _tmpAcKey;
            if (_cursor.isNull(7)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(7);
            }
            final Integer _tmpAnInsemCertNum;
            if (_cursor.isNull(8)) {
              _tmpAnInsemCertNum = null;
            } else {
              _tmpAnInsemCertNum = _cursor.getInt(8);
            }
            final Integer _tmpAnRptInsemCertNum;
            if (_cursor.isNull(9)) {
              _tmpAnRptInsemCertNum = null;
            } else {
              _tmpAnRptInsemCertNum = _cursor.getInt(9);
            }
            final String _tmpAcId;
            if (_cursor.isNull(10)) {
              _tmpAcId = null;
            } else {
              _tmpAcId = _cursor.getString(10);
            }
            final Boolean _tmpIsSuccess;
            final Integer _tmp_1;
            if (_cursor.isNull(11)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(11);
            }
            // isSuccess keeps three states: NULL stays null, 0 becomes false and any other value
            // becomes true.
            if (_tmp_1 == null) {
              _tmpIsSuccess = null;
            } else {
              _tmpIsSuccess = _tmp_1 != 0;
            }
            final boolean _tmpWasSent;
            final int _tmp_2;
            // wasSent is a primitive boolean and is read without a NULL check. Any nonzero value
            // means true.
            _tmp_2 = _cursor.getInt(12);
            _tmpWasSent = _tmp_2 != 0;
            _item_1 = new OfflineRequestRoom(_tmpAnQId,_tmpRequestOperationName,_tmpRequestTitle,_tmpRequestSubtitle,_tmpRequestDate,_tmpJson,_tmpPriority,_tmpAcKey,_tmpAnInsemCertNum,_tmpAnRptInsemCertNum,_tmpAcId,_tmpIsSuccess,_tmpWasSent);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closing in finally also covers the early return taken when the anQId column is missing.
      _cursor.close();
    }
  }
}
