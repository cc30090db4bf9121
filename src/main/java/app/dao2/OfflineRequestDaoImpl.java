/*
 * Stores, finds and deletes queued offline requests in tVT_OfflineRequest through Room, mapping
 * each row to an OfflineRequestRoom of thirteen columns; requestDate goes through
 * RoomDataTypeConverters and the two flags are stored as integers. Writes use a shared INSERT OR
 * REPLACE adapter, a shared DELETE statement or a freshly compiled one, and each runs inside its
 * own transaction. Many reads count a row as unfinished when isSuccess or wasSent is 0, and filter
 * further on requestOperationName, acKey, acId or a substring of json. Reads that return
 * OfflineRequestWithDependetLinksWrapper work in two passes. The first pass collects the selected
 * anQIds, loadParents, loadChilds and loadErrors then fill one list per id from
 * tVT_OfflineRequestLink and tVT_ErrorTable, and a second pass over the same cursor attaches those
 * lists. The LiveData variants rerun their read whenever Room's invalidation tracker reports a
 * change to the tables they name.
 */
package app.dao2;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.model.DependentToOfflineLinkRoom;
import si.ralsaren.vet.db_room.model.ErrorTableRoom;
import si.ralsaren.vet.db_room.model.OfflineRequestRoom;
import si.ralsaren.vet.db_room.model.OfflineRequestWithDependetLinksWrapper;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineRequestDaoImpl implements OfflineRequestDao {
  // Database that every statement in this class runs against; it also supplies the transaction
  // calls used by the writes and the invalidation tracker behind the LiveData reads.
  private final RoomDatabase __db;

  // Shared by insert and update. Its statement binds all thirteen columns, so both methods write
  // every field of the entity, never just the changed ones.
  private final EntityInsertionAdapter __insertionAdapterOfOfflineRequestRoom;

  // One converter instance used in both directions: bind turns requestDate into text before
  // writing, and every read turns the stored text back into a LocalDateTime.
  private final RoomDataTypeConverters __dateConverter = new RoomDataTypeConverters();

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfOfflineRequestRoom;

  // Compiled DELETE by anQId that deleteById acquires and releases on each call, so repeated
  // deletes reuse one statement instead of compiling SQL each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByOperationAndKey;

  // Builds the insertion adapter, the deletion adapter and the shared DELETE statements against
  // the given database; the SQL text of each comes from its createQuery override, and the methods
  // below only use these fields.
  public OfflineRequestDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineRequestRoom = new EntityInsertionAdapter<OfflineRequestRoom>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter numbers used in bind below: anQId is 1,
        // requestDate 5, priority 7, isSuccess 12 and wasSent 13. Under SQLite's REPLACE rule, a
        // row that collides with an existing row on the primary key or another unique constraint
        // replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `tVT_OfflineRequest` (`anQId`,`requestOperationName`,`requestTitle`,`requestSubtitle`,`requestDate`,`json`,`priority`,`acKey`,`anInsemCertNum`,`anRptInsemCertNum`,`acId`,`isSuccess`,`wasSent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the statement's thirteen parameters; the adapter calls this for
      // each entity it writes.
      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineRequestRoom value) {
        // Every nullable field binds SQL NULL instead of a default value, so a null Integer such
        // as priority or anInsemCertNum is stored as NULL and not as 0.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getRequestOperationName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequestOperationName());
        }
        if (value.getRequestTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRequestTitle());
        }
        if (value.getRequestSubtitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRequestSubtitle());
        }
        // requestDate passes through the converter first; whatever the input, a null string coming
        // back from it is stored as NULL in column 5.
        final String _tmp = __dateConverter.fromLocalDateTimeToString(value.getRequestDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getJson() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getJson());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPriority());
        }
        if (value.getAcKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcKey());
        }
        if (value.getAnInsemCertNum() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAnInsemCertNum());
        }
        if (value.getAnRptInsemCertNum() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getAnRptInsemCertNum());
        }
        if (value.getAcId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAcId());
        }
        // isSuccess is a nullable Boolean and has three stored states: NULL, 1 for true and 0 for
        // false. Queries that test isSuccess = 0 do not match the NULL state, so such a row counts
        // as unfinished only when wasSent is 0.
        final Integer _tmp_1;
        if (value.isSuccess() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isSuccess() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        final int _tmp_2;
        // Unlike isSuccess there is no null branch: column 13 always receives 0 or 1 from this
        // adapter, which is why the readers below take wasSent without a null check.
        _tmp_2 = value.getWasSent() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
      }
    };
    this.__deletionAdapterOfOfflineRequestRoom = new EntityDeletionOrUpdateAdapter<OfflineRequestRoom>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tVT_OfflineRequest` SET `anQId` = ?,`requestOperationName` = ?,`requestTitle` = ?,`requestSubtitle` = ?,`requestDate` = ?,`json` = ?,`priority` = ?,`acKey` = ?,`anInsemCertNum` = ?,`anRptInsemCertNum` = ?,`acId` = ?,`isSuccess` = ?,`wasSent` = ? WHERE `anQId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineRequestRoom value) {
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getRequestOperationName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequestOperationName());
        }
        if (value.getRequestTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRequestTitle());
        }
        if (value.getRequestSubtitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRequestSubtitle());
        }
        final String _tmp = __dateConverter.fromLocalDateTimeToString(value.getRequestDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getJson() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getJson());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPriority());
        }
        if (value.getAcKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcKey());
        }
        if (value.getAnInsemCertNum() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAnInsemCertNum());
        }
        if (value.getAnRptInsemCertNum() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getAnRptInsemCertNum());
        }
        if (value.getAcId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAcId());
        }
        final Integer _tmp_1;
        if (value.isSuccess() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isSuccess() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.getWasSent() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        if (value.getAnQId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAnQId());
        }
      }
    };
    // DELETE by primary key, kept as a shared statement so that every deleteById call reuses one
    // compiled statement.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tVT_OfflineRequest WHERE anQId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByOperationAndKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tVT_OfflineRequest WHERE requestOperationName = ? AND acKey = ?";
        return _query;
      }
    };
  }

  // The list is empty because this DAO builds its own RoomDataTypeConverters at field setup, so no
  // converter instance needs to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the lists already stored in _map with the tVT_ErrorTable rows whose offlineRequestAnQId
  // equals a key. The caller keeps references to those same lists, so nothing is returned, and a
  // key with no error rows keeps its empty list. Rows whose key is NULL or not in the map are
  // skipped.
  private void loadErrors(final LongSparseArray<ArrayList<ErrorTableRoom>> _map) {
    // Returns without a query when no request rows were selected; the callers pass an empty map
    // when their request query matched nothing.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are split into batches of 999 and loaded one batch at a time.
    if(_map.size() > 999) {
      LongSparseArray<ArrayList<ErrorTableRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<ErrorTableRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Worked example: 2500 keys are sent as batches of 999, 999 and 502. The first two are
      // flushed inside the loop when _tmpIndex reaches 999 and the last by the check after the
      // loop. Each batch is a new LongSparseArray, but it holds the caller's list objects, so the
      // results land in the caller's lists.
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          loadErrors(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ErrorTableRoom>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial batch. When the size is an exact multiple of 999, _tmpIndex is 0
      // here and no empty batch is sent.
      if(_tmpIndex > 0) {
        loadErrors(_tmpInnerMap);
      }
      // Returns so that the outer call does not also run a single query over all the keys.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `anQId`,`error`,`errorJson`,`offlineRequestAnQId`,`date` FROM `tVT_ErrorTable` WHERE `offlineRequestAnQId` IN (");
    final int _inputSize = _map.size();
    // One ? per key. Only maps of 999 keys or fewer reach this point, so the bound argument count
    // never exceeds 999.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order. The order only has to fill the placeholders,
    // because result rows are matched back to their lists by key and not by position.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "offlineRequestAnQId");
      // If the result lacks the key column, no row can be matched to a request, so the lists are
      // left untouched.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions work here because the SELECT names the five columns explicitly and in this
      // order.
      final int _cursorIndexOfAnQId = 0;
      final int _cursorIndexOfError = 1;
      final int _cursorIndexOfErrorJson = 2;
      final int _cursorIndexOfOfflineRequestAnQId = 3;
      final int _cursorIndexOfDate = 4;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Finds the caller's list for this request id; the null check below drops any row whose
          // key maps to no list.
          final ArrayList<ErrorTableRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ErrorTableRoom _item_1;
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              // The error's own ids are read as int, while the map key above is read as long from
              // the cursor.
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            final LocalDateTime _tmpDate;
            // A NULL date string is passed to the converter as null. What comes back for null is
            // up to RoomDataTypeConverters.
            _tmpDate = __dateConverter.fromStringToLocalDateTime(_tmp);
            // Error rows are appended in cursor order; the query has no ORDER BY, so that order is
            // whatever SQLite returns.
            _item_1 = new ErrorTableRoom(_tmpAnQId,_tmpError,_tmpErrorJson,_tmpOfflineRequestAnQId,_tmpDate);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each request's list with the tVT_OfflineRequestLink rows whose anDependentAnQId equals
  // that request's anQId, that is, the links in which the request is on the dependent side. It
  // follows the same steps as loadErrors: split above 999 keys, one IN query per batch, and rows
  // appended in place to the caller's lists.
  private void loadParents(final LongSparseArray<ArrayList<DependentToOfflineLinkRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are split into batches of 999 and loaded one batch at a time.
    if(_map.size() > 999) {
      LongSparseArray<ArrayList<DependentToOfflineLinkRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<DependentToOfflineLinkRoom>>(999);
      int _tmpIndex = 0;
      // Same batching as loadErrors. For example, 1000 keys give one batch of 999 and a final
      // batch of 1.
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          loadParents(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<DependentToOfflineLinkRoom>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        loadParents(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`anDependentAnQId`,`anOfflineRequestAnQId` FROM `tVT_OfflineRequestLink` WHERE `anDependentAnQId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Matching on anDependentAnQId is what makes these rows the parents list; loadChilds reads
      // the same table keyed on the other id column.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anDependentAnQId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The positions follow the explicit SELECT list: id, anDependentAnQId,
      // anOfflineRequestAnQId.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAnDependentAnQId = 1;
      final int _cursorIndexOfAnOfflineRequestAnQId = 2;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<DependentToOfflineLinkRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final DependentToOfflineLinkRoom _item_1;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpAnDependentAnQId;
            if (_cursor.isNull(_cursorIndexOfAnDependentAnQId)) {
              _tmpAnDependentAnQId = null;
            } else {
              _tmpAnDependentAnQId = _cursor.getInt(_cursorIndexOfAnDependentAnQId);
            }
            final Integer _tmpAnOfflineRequestAnQId;
            if (_cursor.isNull(_cursorIndexOfAnOfflineRequestAnQId)) {
              _tmpAnOfflineRequestAnQId = null;
            } else {
              _tmpAnOfflineRequestAnQId = _cursor.getInt(_cursorIndexOfAnOfflineRequestAnQId);
            }
            // The link object is filled through setters rather than a constructor; a NULL column
            // becomes a null Integer.
            _item_1 = new DependentToOfflineLinkRoom();
            _item_1.setId(_tmpId);
            _item_1.setAnDependentAnQId(_tmpAnDependentAnQId);
            _item_1.setAnOfflineRequestAnQId(_tmpAnOfflineRequestAnQId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Mirrors loadParents but keys on anOfflineRequestAnQId, so each request's list receives the
  // link rows in which that request is on the offline-request side. A link row whose two ids are
  // equal appears in both the parents and the childs list of that request.
  private void loadChilds(final LongSparseArray<ArrayList<DependentToOfflineLinkRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are split into batches of 999 and loaded one batch at a time.
    if(_map.size() > 999) {
      LongSparseArray<ArrayList<DependentToOfflineLinkRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<DependentToOfflineLinkRoom>>(999);
      int _tmpIndex = 0;
      // With exactly 999 keys the size test above is false and all of them go into one query;
      // splitting starts at 1000 keys.
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          loadChilds(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<DependentToOfflineLinkRoom>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        loadChilds(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`anDependentAnQId`,`anOfflineRequestAnQId` FROM `tVT_OfflineRequestLink` WHERE `anOfflineRequestAnQId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is the only point where this read path differs from loadParents.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anOfflineRequestAnQId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAnDependentAnQId = 1;
      final int _cursorIndexOfAnOfflineRequestAnQId = 2;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<DependentToOfflineLinkRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final DependentToOfflineLinkRoom _item_1;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpAnDependentAnQId;
            if (_cursor.isNull(_cursorIndexOfAnDependentAnQId)) {
              _tmpAnDependentAnQId = null;
            } else {
              _tmpAnDependentAnQId = _cursor.getInt(_cursorIndexOfAnDependentAnQId);
            }
            final Integer _tmpAnOfflineRequestAnQId;
            if (_cursor.isNull(_cursorIndexOfAnOfflineRequestAnQId)) {
              _tmpAnOfflineRequestAnQId = null;
            } else {
              _tmpAnOfflineRequestAnQId = _cursor.getInt(_cursorIndexOfAnOfflineRequestAnQId);
            }
            _item_1 = new DependentToOfflineLinkRoom();
            _item_1.setId(_tmpId);
            _item_1.setAnDependentAnQId(_tmpAnDependentAnQId);
            _item_1.setAnOfflineRequestAnQId(_tmpAnOfflineRequestAnQId);
            // Fresh DependentToOfflineLinkRoom instances are built here, so a link row read by
            // both loadParents and loadChilds yields two distinct objects.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Writes the whole entity through the insertion adapter's INSERT OR REPLACE, not an SQL UPDATE,
  // so a row that does not exist yet is created. If the insert throws, setTransactionSuccessful is
  // never reached and endTransaction rolls the write back.
  @Override
  public void update(final OfflineRequestRoom room) {
    // Room's check that this blocking call is not made from inside a coroutine transaction. Every
    // write in this class runs it before beginTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineRequestRoom.insert(room);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the anQId of every row with the given operation name and acKey, whatever its isSuccess
  // or wasSent. A null argument binds NULL, and = NULL matches nothing, so the list is then empty.
  @Override
  public List<Integer> listAnQIdsByOperationAndAcKey(final String requestOperationName, final String acKey) {
    final String _sql = "SELECT anQId FROM tVT_OfflineRequest WHERE requestOperationName = ? AND  acKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (requestOperationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestOperationName);
    }
    _argIndex = 2;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount only sets the initial capacity. The list gets one entry per row, with a null
      // entry for a NULL anQId.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns unfinished requests, those with isSuccess or wasSent equal to 0, lowest priority value
  // first. A row with NULL isSuccess is kept only when its wasSent is 0, because NULL = 0 is not
  // true. SQLite sorts NULL below every number, so priorities NULL, 3 and 1 come back as NULL, 1,
  // 3.
  @Override
  public List<OfflineRequestRoom> listAll() {
    final String _sql = "SELECT * FROM tVT_OfflineRequest WHERE isSuccess = 0 OR wasSent = 0 ORDER BY priority asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because the query uses SELECT *; a missing column throws
      // instead of reading the wrong data.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfRequestOperationName = CursorUtil.getColumnIndexOrThrow(_cursor, "requestOperationName");
      final int _cursorIndexOfRequestTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTitle");
      final int _cursorIndexOfRequestSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestSubtitle");
      final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
      final int _cursorIndexOfAnRptInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNum");
      final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      final int _cursorIndexOfWasSent = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSent");
      // Builds one OfflineRequestRoom per row, passing the thirteen fields in the same order the
      // insertion adapter binds them.
      final List<OfflineRequestRoom> _result = new ArrayList<OfflineRequestRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineRequestRoom _item;
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        final String _tmpRequestOperationName;
        if (_cursor.isNull(_cursorIndexOfRequestOperationName)) {
          _tmpRequestOperationName = null;
        } else {
          _tmpRequestOperationName = _cursor.getString(_cursorIndexOfRequestOperationName);
        }
        final String _tmpRequestTitle;
        if (_cursor.isNull(_cursorIndexOfRequestTitle)) {
          _tmpRequestTitle = null;
        } else {
          _tmpRequestTitle = _cursor.getString(_cursorIndexOfRequestTitle);
        }
        final String _tmpRequestSubtitle;
        if (_cursor.isNull(_cursorIndexOfRequestSubtitle)) {
          _tmpRequestSubtitle = null;
        } else {
          _tmpRequestSubtitle = _cursor.getString(_cursorIndexOfRequestSubtitle);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRequestDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRequestDate);
        }
        final LocalDateTime _tmpRequestDate;
        // The date is the only field that passes through the shared converter on the way out;
        // every other column is read directly.
        _tmpRequestDate = __dateConverter.fromStringToLocalDateTime(_tmp);
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        final Integer _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        }
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        final Integer _tmpAnInsemCertNum;
        if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
          _tmpAnInsemCertNum = null;
        } else {
          _tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
        }
        final Integer _tmpAnRptInsemCertNum;
        if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
          _tmpAnRptInsemCertNum = null;
        } else {
          _tmpAnRptInsemCertNum = _cursor.getInt(_cursorIndexOfAnRptInsemCertNum);
        }
        final String _tmpAcId;
        if (_cursor.isNull(_cursorIndexOfAcId)) {
          _tmpAcId = null;
        } else {
          _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
        }
        final Boolean _tmpIsSuccess;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSuccess)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
        }
        // Turns the stored 0, 1 or NULL back into false, true or null. Any nonzero value, for
        // example 2, reads as true.
        if (_tmp_1 == null) {
          _tmpIsSuccess = null;
        } else {
          _tmpIsSuccess = _tmp_1 != 0;
        }
        final boolean _tmpWasSent;
        final int _tmp_2;
        // Read without a null check; the insertion adapter always writes 0 or 1 to this column.
        _tmp_2 = _cursor.getInt(_cursorIndexOfWasSent);
        _tmpWasSent = _tmp_2 != 0;
        _item = new OfflineRequestRoom(_tmpAnQId,_tmpRequestOperationName,_tmpRequestTitle,_tmpRequestSubtitle,_tmpRequestDate,_tmpJson,_tmpPriority,_tmpAcKey,_tmpAnInsemCertNum,_tmpAnRptInsemCertNum,_tmpAcId,_tmpIsSuccess,_tmpWasSent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose requestTitle equals the fixed literal in the query. There is no
  // isSuccess or wasSent filter, so finished rows are included, and no ORDER BY. The match uses =
  // and not LIKE, so a title that differs in any character is not returned.
  @Override
  public List<OfflineRequestRoom> listPending() {
    final String _sql = "SELECT * FROM tVT_OfflineRequest WHERE requestTitle = 'Dodajanje računa'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfRequestOperationName = CursorUtil.getColumnIndexOrThrow(_cursor, "requestOperationName");
      final int _cursorIndexOfRequestTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTitle");
      final int _cursorIndexOfRequestSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestSubtitle");
      final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
      final int _cursorIndexOfAnRptInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNum");
      final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      final int _cursorIndexOfWasSent = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSent");
      final List<OfflineRequestRoom> _result = new ArrayList<OfflineRequestRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineRequestRoom _item;
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        final String _tmpRequestOperationName;
        if (_cursor.isNull(_cursorIndexOfRequestOperationName)) {
          _tmpRequestOperationName = null;
        } else {
          _tmpRequestOperationName = _cursor.getString(_cursorIndexOfRequestOperationName);
        }
        final String _tmpRequestTitle;
        if (_cursor.isNull(_cursorIndexOfRequestTitle)) {
          _tmpRequestTitle = null;
        } else {
          _tmpRequestTitle = _cursor.getString(_cursorIndexOfRequestTitle);
        }
        final String _tmpRequestSubtitle;
        if (_cursor.isNull(_cursorIndexOfRequestSubtitle)) {
          _tmpRequestSubtitle = null;
        } else {
          _tmpRequestSubtitle = _cursor.getString(_cursorIndexOfRequestSubtitle);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRequestDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRequestDate);
        }
        final LocalDateTime _tmpRequestDate;
        _tmpRequestDate = __dateConverter.fromStringToLocalDateTime(_tmp);
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        final Integer _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        }
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        final Integer _tmpAnInsemCertNum;
        if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
          _tmpAnInsemCertNum = null;
        } else {
          _tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
        }
        final Integer _tmpAnRptInsemCertNum;
        if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
          _tmpAnRptInsemCertNum = null;
        } else {
          _tmpAnRptInsemCertNum = _cursor.getInt(_cursorIndexOfAnRptInsemCertNum);
        }
        final String _tmpAcId;
        if (_cursor.isNull(_cursorIndexOfAcId)) {
          _tmpAcId = null;
        } else {
          _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
        }
        final Boolean _tmpIsSuccess;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSuccess)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
        }
        if (_tmp_1 == null) {
          _tmpIsSuccess = null;
        } else {
          _tmpIsSuccess = _tmp_1 != 0;
        }
        final boolean _tmpWasSent;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWasSent);
        _tmpWasSent = _tmp_2 != 0;
        // The mapping is field for field the same as in listAll.
        _item = new OfflineRequestRoom(_tmpAnQId,_tmpRequestOperationName,_tmpRequestTitle,_tmpRequestSubtitle,_tmpRequestDate,_tmpJson,_tmpPriority,_tmpAcKey,_tmpAnInsemCertNum,_tmpAnRptInsemCertNum,_tmpAcId,_tmpIsSuccess,_tmpWasSent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one unfinished row with the given acId and operation, or null when none matches. LIMIT
  // 1 without ORDER BY leaves the choice among several matches to SQLite. A null argument of
  // either kind gives null, since = NULL never matches.
  @Override
  public OfflineRequestRoom findUnfinishedByAcIdAndOperation(final String acId, final String requestOperationName) {
    // The parentheses keep the OR inside the status test. Without them, any row with wasSent 0
    // would match whatever its acId and operation.
    final String _sql = "SELECT * FROM tVT_OfflineRequest WHERE acId = ? AND requestOperationName = ? AND (isSuccess = 0 OR wasSent = 0) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    _argIndex = 2;
    if (requestOperationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestOperationName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfRequestOperationName = CursorUtil.getColumnIndexOrThrow(_cursor, "requestOperationName");
      final int _cursorIndexOfRequestTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTitle");
      final int _cursorIndexOfRequestSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestSubtitle");
      final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
      final int _cursorIndexOfAnRptInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNum");
      final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      final int _cursorIndexOfWasSent = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSent");
      final OfflineRequestRoom _result;
      // moveToFirst is false on an empty result, and that is the path that returns null.
      if(_cursor.moveToFirst()) {
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        final String _tmpRequestOperationName;
        if (_cursor.isNull(_cursorIndexOfRequestOperationName)) {
          _tmpRequestOperationName = null;
        } else {
          _tmpRequestOperationName = _cursor.getString(_cursorIndexOfRequestOperationName);
        }
        final String _tmpRequestTitle;
        if (_cursor.isNull(_cursorIndexOfRequestTitle)) {
          _tmpRequestTitle = null;
        } else {
          _tmpRequestTitle = _cursor.getString(_cursorIndexOfRequestTitle);
        }
        final String _tmpRequestSubtitle;
        if (_cursor.isNull(_cursorIndexOfRequestSubtitle)) {
          _tmpRequestSubtitle = null;
        } else {
          _tmpRequestSubtitle = _cursor.getString(_cursorIndexOfRequestSubtitle);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRequestDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRequestDate);
        }
        final LocalDateTime _tmpRequestDate;
        _tmpRequestDate = __dateConverter.fromStringToLocalDateTime(_tmp);
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        final Integer _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        }
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        final Integer _tmpAnInsemCertNum;
        if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
          _tmpAnInsemCertNum = null;
        } else {
          _tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
        }
        final Integer _tmpAnRptInsemCertNum;
        if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
          _tmpAnRptInsemCertNum = null;
        } else {
          _tmpAnRptInsemCertNum = _cursor.getInt(_cursorIndexOfAnRptInsemCertNum);
        }
        final String _tmpAcId;
        if (_cursor.isNull(_cursorIndexOfAcId)) {
          _tmpAcId = null;
        } else {
          _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
        }
        final Boolean _tmpIsSuccess;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSuccess)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
        }
        if (_tmp_1 == null) {
          _tmpIsSuccess = null;
        } else {
          _tmpIsSuccess = _tmp_1 != 0;
        }
        final boolean _tmpWasSent;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWasSent);
        _tmpWasSent = _tmp_2 != 0;
        _result = new OfflineRequestRoom(_tmpAnQId,_tmpRequestOperationName,_tmpRequestTitle,_tmpRequestSubtitle,_tmpRequestDate,_tmpJson,_tmpPriority,_tmpAcKey,_tmpAnInsemCertNum,_tmpAnRptInsemCertNum,_tmpAcId,_tmpIsSuccess,_tmpWasSent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The argument is matched as a substring of the json column, not against the acId column. Kept
  // rows have operation addOfflineInvoiceRoom or addOfflineDelivery, json containing the argument,
  // and isSuccess or wasSent at 0. Only the first matching row is mapped; any others are ignored.
  @Override
  public OfflineRequestRoom findById(final String acId) {
    // '%'||?||'%' wraps the argument in wildcards, so an argument of 12 also matches json
    // containing 312 or 120. A % or _ inside the argument acts as a wildcard, ASCII letters
    // compare without regard to case by SQLite's default, and a null argument makes the pattern
    // NULL so nothing matches.
    final String _sql = "SELECT * FROM tVT_OfflineRequest WHERE (requestOperationName = 'addOfflineInvoiceRoom' OR requestOperationName='addOfflineDelivery') AND json LIKE '%'||?||'%' AND (isSuccess=0 OR wasSent=0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfRequestOperationName = CursorUtil.getColumnIndexOrThrow(_cursor, "requestOperationName");
      final int _cursorIndexOfRequestTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTitle");
      final int _cursorIndexOfRequestSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestSubtitle");
      final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
      final int _cursorIndexOfAnRptInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNum");
      final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      final int _cursorIndexOfWasSent = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSent");
      final OfflineRequestRoom _result;
      // There is no ORDER BY, so when several rows match, SQLite decides which one comes first.
      if(_cursor.moveToFirst()) {
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        final String _tmpRequestOperationName;
        if (_cursor.isNull(_cursorIndexOfRequestOperationName)) {
          _tmpRequestOperationName = null;
        } else {
          _tmpRequestOperationName = _cursor.getString(_cursorIndexOfRequestOperationName);
        }
        final String _tmpRequestTitle;
        if (_cursor.isNull(_cursorIndexOfRequestTitle)) {
          _tmpRequestTitle = null;
        } else {
          _tmpRequestTitle = _cursor.getString(_cursorIndexOfRequestTitle);
        }
        final String _tmpRequestSubtitle;
        if (_cursor.isNull(_cursorIndexOfRequestSubtitle)) {
          _tmpRequestSubtitle = null;
        } else {
          _tmpRequestSubtitle = _cursor.getString(_cursorIndexOfRequestSubtitle);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRequestDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRequestDate);
        }
        final LocalDateTime _tmpRequestDate;
        _tmpRequestDate = __dateConverter.fromStringToLocalDateTime(_tmp);
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        final Integer _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        }
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        final Integer _tmpAnInsemCertNum;
        if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
          _tmpAnInsemCertNum = null;
        } else {
          _tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
        }
        final Integer _tmpAnRptInsemCertNum;
        if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
          _tmpAnRptInsemCertNum = null;
        } else {
          _tmpAnRptInsemCertNum = _cursor.getInt(_cursorIndexOfAnRptInsemCertNum);
        }
        final String _tmpAcId;
        if (_cursor.isNull(_cursorIndexOfAcId)) {
          _tmpAcId = null;
        } else {
          _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
        }
        final Boolean _tmpIsSuccess;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSuccess)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
        }
        if (_tmp_1 == null) {
          _tmpIsSuccess = null;
        } else {
          _tmpIsSuccess = _tmp_1 != 0;
        }
        final boolean _tmpWasSent;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWasSent);
        _tmpWasSent = _tmp_2 != 0;
        _result = new OfflineRequestRoom(_tmpAnQId,_tmpRequestOperationName,_tmpRequestTitle,_tmpRequestSubtitle,_tmpRequestDate,_tmpJson,_tmpPriority,_tmpAcKey,_tmpAnInsemCertNum,_tmpAnRptInsemCertNum,_tmpAcId,_tmpIsSuccess,_tmpWasSent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes the row with the given anQId through the shared statement. The argument is bound
  // before the transaction begins, and a null id binds NULL and deletes nothing. The release in
  // finally hands the statement back for the next caller even if the delete throws.
  @Override
  public void deleteById(final Integer anQId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (anQId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, anQId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Returns the first unfinished row whose acKey equals the argument, or null. There is no ORDER
  // BY or LIMIT, so with several matches the pick is SQLite's and only the first row is read.
  @Override
  public OfflineRequestRoom findByCode(final String acKey) {
    final String _sql = "SELECT * FROM tVT_OfflineRequest WHERE acKey = ? AND (isSuccess=0 OR wasSent=0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfRequestOperationName = CursorUtil.getColumnIndexOrThrow(_cursor, "requestOperationName");
      final int _cursorIndexOfRequestTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTitle");
      final int _cursorIndexOfRequestSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestSubtitle");
      final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
      final int _cursorIndexOfAnRptInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNum");
      final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      final int _cursorIndexOfWasSent = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSent");
      final OfflineRequestRoom _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        final String _tmpRequestOperationName;
        if (_cursor.isNull(_cursorIndexOfRequestOperationName)) {
          _tmpRequestOperationName = null;
        } else {
          _tmpRequestOperationName = _cursor.getString(_cursorIndexOfRequestOperationName);
        }
        final String _tmpRequestTitle;
        if (_cursor.isNull(_cursorIndexOfRequestTitle)) {
          _tmpRequestTitle = null;
        } else {
          _tmpRequestTitle = _cursor.getString(_cursorIndexOfRequestTitle);
        }
        final String _tmpRequestSubtitle;
        if (_cursor.isNull(_cursorIndexOfRequestSubtitle)) {
          _tmpRequestSubtitle = null;
        } else {
          _tmpRequestSubtitle = _cursor.getString(_cursorIndexOfRequestSubtitle);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRequestDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRequestDate);
        }
        final LocalDateTime _tmpRequestDate;
        _tmpRequestDate = __dateConverter.fromStringToLocalDateTime(_tmp);
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        final Integer _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        }
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        final Integer _tmpAnInsemCertNum;
        if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
          _tmpAnInsemCertNum = null;
        } else {
          _tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
        }
        final Integer _tmpAnRptInsemCertNum;
        if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
          _tmpAnRptInsemCertNum = null;
        } else {
          _tmpAnRptInsemCertNum = _cursor.getInt(_cursorIndexOfAnRptInsemCertNum);
        }
        final String _tmpAcId;
        if (_cursor.isNull(_cursorIndexOfAcId)) {
          _tmpAcId = null;
        } else {
          _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
        }
        final Boolean _tmpIsSuccess;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSuccess)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
        }
        if (_tmp_1 == null) {
          _tmpIsSuccess = null;
        } else {
          _tmpIsSuccess = _tmp_1 != 0;
        }
        final boolean _tmpWasSent;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWasSent);
        _tmpWasSent = _tmp_2 != 0;
        _result = new OfflineRequestRoom(_tmpAnQId,_tmpRequestOperationName,_tmpRequestTitle,_tmpRequestSubtitle,_tmpRequestDate,_tmpJson,_tmpPriority,_tmpAcKey,_tmpAnInsemCertNum,_tmpAnRptInsemCertNum,_tmpAcId,_tmpIsSuccess,_tmpWasSent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the anQIds of rows whose operation is in the first list and whose acKey is in the
  // second, with no status filter. An empty list produces IN (), which SQLite treats as false, so
  // the result is empty. A null element binds NULL and matches no row.
  @Override
  public List<Integer> listByIdLists(final List<String> requestOperationName,
      final List<String> acKey) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT anQId FROM tVT_OfflineRequest WHERE requestOperationName IN (");
    // size() is called on both lists, so a null list throws NullPointerException before any query
    // runs.
    final int _inputSize = requestOperationName.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND acKey IN (");
    final int _inputSize_1 = acKey.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : requestOperationName) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Numbering runs across both lists: with 2 operations and 3 keys, the operations bind at 1 and
    // 2 and the keys at 3, 4 and 5. The first loop already leaves _argIndex at this value, so this
    // line only states the offset.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : acKey) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item_2;
        if (_cursor.isNull(0)) {
          _item_2 = null;
        } else {
          _item_2 = _cursor.getInt(0);
        }
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every unfinished request in anQId order, each wrapped with its parents links, childs
  // links and error rows. It runs one query on tVT_OfflineRequest and then the three loaders,
  // which issue their own queries; this method opens no transaction around the four queries.
  @Override
  public List<OfflineRequestWithDependetLinksWrapper> listUnsynced() {
    final String _sql = "SELECT * FROM tVT_OfflineRequest WHERE (isSuccess=0 OR wasSent=0)  ORDER BY anQId asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // true is passed for the copy flag in each method that reads the cursor twice with relation
    // queries in between; the single-pass reads pass false.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfRequestOperationName = CursorUtil.getColumnIndexOrThrow(_cursor, "requestOperationName");
      final int _cursorIndexOfRequestTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTitle");
      final int _cursorIndexOfRequestSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestSubtitle");
      final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
      final int _cursorIndexOfAnRptInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNum");
      final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      final int _cursorIndexOfWasSent = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSent");
      // One map per relation, keyed by anQId. The first pass puts an empty list into each map for
      // every selected row, and the loaders then add into those same lists.
      final LongSparseArray<ArrayList<DependentToOfflineLinkRoom>> _collectionParents = new LongSparseArray<ArrayList<DependentToOfflineLinkRoom>>();
      final LongSparseArray<ArrayList<DependentToOfflineLinkRoom>> _collectionChilds = new LongSparseArray<ArrayList<DependentToOfflineLinkRoom>>();
      final LongSparseArray<ArrayList<ErrorTableRoom>> _collectionErrors = new LongSparseArray<ArrayList<ErrorTableRoom>>();
      while(_cursor.moveToNext()) {
        // A row with a NULL anQId gets no entry in any map, so its wrapper later receives fresh
        // empty lists.
        if (!_cursor.isNull(_cursorIndexOfAnQId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnQId);
          ArrayList<DependentToOfflineLinkRoom> _tmpParentsCollection = _collectionParents.get(_tmpKey);
          if (_tmpParentsCollection == null) {
            _tmpParentsCollection = new ArrayList<DependentToOfflineLinkRoom>();
            _collectionParents.put(_tmpKey, _tmpParentsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnQId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAnQId);
          ArrayList<DependentToOfflineLinkRoom> _tmpChildsCollection = _collectionChilds.get(_tmpKey_1);
          if (_tmpChildsCollection == null) {
            _tmpChildsCollection = new ArrayList<DependentToOfflineLinkRoom>();
            _collectionChilds.put(_tmpKey_1, _tmpChildsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnQId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAnQId);
          ArrayList<ErrorTableRoom> _tmpErrorsCollection = _collectionErrors.get(_tmpKey_2);
          if (_tmpErrorsCollection == null) {
            _tmpErrorsCollection = new ArrayList<ErrorTableRoom>();
            _collectionErrors.put(_tmpKey_2, _tmpErrorsCollection);
          }
        }
      }
      // Rewinds to before the first row so the second moveToNext loop starts at row 0. Without it
      // the second loop would find no rows and the result would be empty.
      _cursor.moveToPosition(-1);
      // The loaders run after all keys are collected, so each relation costs one query per 999
      // keys instead of one per row. For example, 1500 unfinished requests lead to two queries on
      // each of the three relation reads.
      loadParents(_collectionParents);
      loadChilds(_collectionChilds);
      loadErrors(_collectionErrors);
      // Sized from the row count; every row yields one wrapper, including a row whose request is
      // null.
      final List<OfflineRequestWithDependetLinksWrapper> _result = new ArrayList<OfflineRequestWithDependetLinksWrapper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineRequestWithDependetLinksWrapper _item;
        final OfflineRequestRoom _tmpRequest;
        // A row with every column null yields no request.
        if(!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfRequestOperationName) && _cursor.isNull(_cursorIndexOfRequestTitle) && _cursor.isNull(_cursorIndexOfRequestSubtitle) && _cursor.isNull(_cursorIndexOfRequestDate) && _cursor.isNull(_cursorIndexOfJson) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnInsemCertNum) && _cursor.isNull(_cursorIndexOfAnRptInsemCertNum) && _cursor.isNull(_cursorIndexOfAcId) && _cursor.isNull(_cursorIndexOfIsSuccess) && _cursor.isNull(_cursorIndexOfWasSent))) {
          final Integer _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
          }
          final String _tmpRequestOperationName;
          if (_cursor.isNull(_cursorIndexOfRequestOperationName)) {
            _tmpRequestOperationName = null;
          } else {
            _tmpRequestOperationName = _cursor.getString(_cursorIndexOfRequestOperationName);
          }
          final String _tmpRequestTitle;
          if (_cursor.isNull(_cursorIndexOfRequestTitle)) {
            _tmpRequestTitle = null;
          } else {
            _tmpRequestTitle = _cursor.getString(_cursorIndexOfRequestTitle);
          }
          final String _tmpRequestSubtitle;
          if (_cursor.isNull(_cursorIndexOfRequestSubtitle)) {
            _tmpRequestSubtitle = null;
          } else {
            _tmpRequestSubtitle = _cursor.getString(_cursorIndexOfRequestSubtitle);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfRequestDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfRequestDate);
          }
          final LocalDateTime _tmpRequestDate;
          _tmpRequestDate = __dateConverter.fromStringToLocalDateTime(_tmp);
          final String _tmpJson;
          if (_cursor.isNull(_cursorIndexOfJson)) {
            _tmpJson = null;
          } else {
            _tmpJson = _cursor.getString(_cursorIndexOfJson);
          }
          final Integer _tmpPriority;
          if (_cursor.isNull(_cursorIndexOfPriority)) {
            _tmpPriority = null;
          } else {
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
          }
          final String _tmpAcKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey = null;
          } else {
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          final Integer _tmpAnInsemCertNum;
          if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
            _tmpAnInsemCertNum = null;
          } else {
            _tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
          }
          final Integer _tmpAnRptInsemCertNum;
          if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
            _tmpAnRptInsemCertNum = null;
          } else {
            _tmpAnRptInsemCertNum = _cursor.getInt(_cursorIndexOfAnRptInsemCertNum);
          }
          final String _tmpAcId;
          if (_cursor.isNull(_cursorIndexOfAcId)) {
            _tmpAcId = null;
          } else {
            _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
          }
          final Boolean _tmpIsSuccess;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsSuccess)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
          }
          if (_tmp_1 == null) {
            _tmpIsSuccess = null;
          } else {
            _tmpIsSuccess = _tmp_1 != 0;
          }
          final boolean _tmpWasSent;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfWasSent);
          _tmpWasSent = _tmp_2 != 0;
          _tmpRequest = new OfflineRequestRoom(_tmpAnQId,_tmpRequestOperationName,_tmpRequestTitle,_tmpRequestSubtitle,_tmpRequestDate,_tmpJson,_tmpPriority,_tmpAcKey,_tmpAnInsemCertNum,_tmpAnRptInsemCertNum,_tmpAcId,_tmpIsSuccess,_tmpWasSent);
        }  else  {
          _tmpRequest = null;
        }
        // The maps are read again by anQId. The fallback empty list covers a NULL anQId, so the
        // setters below never receive null.
        ArrayList<DependentToOfflineLinkRoom> _tmpParentsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnQId)) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfAnQId);
          _tmpParentsCollection_1 = _collectionParents.get(_tmpKey_3);
        }
        if (_tmpParentsCollection_1 == null) {
          _tmpParentsCollection_1 = new ArrayList<DependentToOfflineLinkRoom>();
        }
        ArrayList<DependentToOfflineLinkRoom> _tmpChildsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnQId)) {
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfAnQId);
          _tmpChildsCollection_1 = _collectionChilds.get(_tmpKey_4);
        }
        if (_tmpChildsCollection_1 == null) {
          _tmpChildsCollection_1 = new ArrayList<DependentToOfflineLinkRoom>();
        }
        ArrayList<ErrorTableRoom> _tmpErrorsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnQId)) {
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfAnQId);
          _tmpErrorsCollection_1 = _collectionErrors.get(_tmpKey_5);
        }
        if (_tmpErrorsCollection_1 == null) {
          _tmpErrorsCollection_1 = new ArrayList<ErrorTableRoom>();
        }
        // The lists passed to the wrapper are the same objects the loaders filled.
        _item = new OfflineRequestWithDependetLinksWrapper();
        _item.setRequest(_tmpRequest);
        _item.setParents(_tmpParentsCollection_1);
        _item.setChilds(_tmpChildsCollection_1);
        _item.setErrors(_tmpErrorsCollection_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData of every request whose operation differs from the argument, in anQId order,
  // each with links and errors. Room reruns the Callable when the link table, the error table or
  // the request table is reported changed.
  @Override
  public LiveData<List<OfflineRequestWithDependetLinksWrapper>> observeAllExceptOperation(
      final String requestOperationName) {
    // Unlike observeUnfinishedExceptOperation, this query has no status filter, so finished requests are included as
    // well. SQLite matches the lower-case table name to the same table. A null argument makes `!=
    // NULL` never true, so the list comes back empty.
    final String _sql = "SELECT * FROM tvt_offlinerequest WHERE requestOperationName != ?  ORDER BY anQId asc";
    // Acquired outside the Callable and released only in its finalize, so the bound argument stays
    // in place across every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (requestOperationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestOperationName);
    }
    // false means the query does not run in a transaction; the Callable reads the request table
    // directly and the link and error tables through the loaders.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tVT_OfflineRequestLink","tVT_ErrorTable","tvt_offlinerequest"}, false, new Callable<List<OfflineRequestWithDependetLinksWrapper>>() {
      @Override
      public List<OfflineRequestWithDependetLinksWrapper> call() throws Exception {
        // The same two-pass read as listUnsynced. The cursor is closed after each run, but the
        // statement is kept for the next one.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfRequestOperationName = CursorUtil.getColumnIndexOrThrow(_cursor, "requestOperationName");
          final int _cursorIndexOfRequestTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTitle");
          final int _cursorIndexOfRequestSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestSubtitle");
          final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
          final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
          final int _cursorIndexOfAnRptInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNum");
          final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
          final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
          final int _cursorIndexOfWasSent = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSent");
          final LongSparseArray<ArrayList<DependentToOfflineLinkRoom>> _collectionParents = new LongSparseArray<ArrayList<DependentToOfflineLinkRoom>>();
          final LongSparseArray<ArrayList<DependentToOfflineLinkRoom>> _collectionChilds = new LongSparseArray<ArrayList<DependentToOfflineLinkRoom>>();
          final LongSparseArray<ArrayList<ErrorTableRoom>> _collectionErrors = new LongSparseArray<ArrayList<ErrorTableRoom>>();
          while(_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfAnQId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfAnQId);
              ArrayList<DependentToOfflineLinkRoom> _tmpParentsCollection = _collectionParents.get(_tmpKey);
              if (_tmpParentsCollection == null) {
                _tmpParentsCollection = new ArrayList<DependentToOfflineLinkRoom>();
                _collectionParents.put(_tmpKey, _tmpParentsCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfAnQId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAnQId);
              ArrayList<DependentToOfflineLinkRoom> _tmpChildsCollection = _collectionChilds.get(_tmpKey_1);
              if (_tmpChildsCollection == null) {
                _tmpChildsCollection = new ArrayList<DependentToOfflineLinkRoom>();
                _collectionChilds.put(_tmpKey_1, _tmpChildsCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfAnQId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAnQId);
              ArrayList<ErrorTableRoom> _tmpErrorsCollection = _collectionErrors.get(_tmpKey_2);
              if (_tmpErrorsCollection == null) {
                _tmpErrorsCollection = new ArrayList<ErrorTableRoom>();
                _collectionErrors.put(_tmpKey_2, _tmpErrorsCollection);
              }
            }
          }
          // Rewind needed before the second pass, as in listUnsynced.
          _cursor.moveToPosition(-1);
          loadParents(_collectionParents);
          loadChilds(_collectionChilds);
          loadErrors(_collectionErrors);
          final List<OfflineRequestWithDependetLinksWrapper> _result = new ArrayList<OfflineRequestWithDependetLinksWrapper>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfflineRequestWithDependetLinksWrapper _item;
            final OfflineRequestRoom _tmpRequest;
            // As in listUnsynced, a row with every column NULL gives a wrapper whose request is
            // null.
            if(!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfRequestOperationName) && _cursor.isNull(_cursorIndexOfRequestTitle) && _cursor.isNull(_cursorIndexOfRequestSubtitle) && _cursor.isNull(_cursorIndexOfRequestDate) && _cursor.isNull(_cursorIndexOfJson) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnInsemCertNum) && _cursor.isNull(_cursorIndexOfAnRptInsemCertNum) && _cursor.isNull(_cursorIndexOfAcId) && _cursor.isNull(_cursorIndexOfIsSuccess) && _cursor.isNull(_cursorIndexOfWasSent))) {
              final Integer _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
              }
              final String _tmpRequestOperationName;
              if (_cursor.isNull(_cursorIndexOfRequestOperationName)) {
                _tmpRequestOperationName = null;
              } else {
                _tmpRequestOperationName = _cursor.getString(_cursorIndexOfRequestOperationName);
              }
              final String _tmpRequestTitle;
              if (_cursor.isNull(_cursorIndexOfRequestTitle)) {
                _tmpRequestTitle = null;
              } else {
                _tmpRequestTitle = _cursor.getString(_cursorIndexOfRequestTitle);
              }
              final String _tmpRequestSubtitle;
              if (_cursor.isNull(_cursorIndexOfRequestSubtitle)) {
                _tmpRequestSubtitle = null;
              } else {
                _tmpRequestSubtitle = _cursor.getString(_cursorIndexOfRequestSubtitle);
              }
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfRequestDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfRequestDate);
              }
              final LocalDateTime _tmpRequestDate;
              _tmpRequestDate = __dateConverter.fromStringToLocalDateTime(_tmp);
              final String _tmpJson;
              if (_cursor.isNull(_cursorIndexOfJson)) {
                _tmpJson = null;
              } else {
                _tmpJson = _cursor.getString(_cursorIndexOfJson);
              }
              final Integer _tmpPriority;
              if (_cursor.isNull(_cursorIndexOfPriority)) {
                _tmpPriority = null;
              } else {
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
              }
              final String _tmpAcKey;
              if (_cursor.isNull(_cursorIndexOfAcKey)) {
                _tmpAcKey = null;
              } else {
                _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
              }
              final Integer _tmpAnInsemCertNum;
              if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
                _tmpAnInsemCertNum = null;
              } else {
                _tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
              }
              final Integer _tmpAnRptInsemCertNum;
              if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
                _tmpAnRptInsemCertNum = null;
              } else {
                _tmpAnRptInsemCertNum = _cursor.getInt(_cursorIndexOfAnRptInsemCertNum);
              }
              final String _tmpAcId;
              if (_cursor.isNull(_cursorIndexOfAcId)) {
                _tmpAcId = null;
              } else {
                _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
              }
              final Boolean _tmpIsSuccess;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsSuccess)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
              }
              if (_tmp_1 == null) {
                _tmpIsSuccess = null;
              } else {
                _tmpIsSuccess = _tmp_1 != 0;
              }
              final boolean _tmpWasSent;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfWasSent);
              _tmpWasSent = _tmp_2 != 0;
              _tmpRequest = new OfflineRequestRoom(_tmpAnQId,_tmpRequestOperationName,_tmpRequestTitle,_tmpRequestSubtitle,_tmpRequestDate,_tmpJson,_tmpPriority,_tmpAcKey,_tmpAnInsemCertNum,_tmpAnRptInsemCertNum,_tmpAcId,_tmpIsSuccess,_tmpWasSent);
            }  else  {
              _tmpRequest = null;
            }
            ArrayList<DependentToOfflineLinkRoom> _tmpParentsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAnQId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfAnQId);
              _tmpParentsCollection_1 = _collectionParents.get(_tmpKey_3);
            }
            if (_tmpParentsCollection_1 == null) {
              _tmpParentsCollection_1 = new ArrayList<DependentToOfflineLinkRoom>();
            }
            ArrayList<DependentToOfflineLinkRoom> _tmpChildsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAnQId)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfAnQId);
              _tmpChildsCollection_1 = _collectionChilds.get(_tmpKey_4);
            }
            if (_tmpChildsCollection_1 == null) {
              _tmpChildsCollection_1 = new ArrayList<DependentToOfflineLinkRoom>();
            }
            ArrayList<ErrorTableRoom> _tmpErrorsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAnQId)) {
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfAnQId);
              _tmpErrorsCollection_1 = _collectionErrors.get(_tmpKey_5);
            }
            if (_tmpErrorsCollection_1 == null) {
              _tmpErrorsCollection_1 = new ArrayList<ErrorTableRoom>();
            }
            _item = new OfflineRequestWithDependetLinksWrapper();
            _item.setRequest(_tmpRequest);
            _item.setParents(_tmpParentsCollection_1);
            _item.setChilds(_tmpChildsCollection_1);
            _item.setErrors(_tmpErrorsCollection_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared statement when the Callable is collected, since no earlier point marks
      // the last rerun.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns LiveData of unfinished requests, in anQId order and with links and errors attached.
  // Example: with the argument A, a row of operation B with isSuccess 1 and wasSent 0 is included,
  // and a row of operation A never is.
  @Override
  public LiveData<List<OfflineRequestWithDependetLinksWrapper>> observeUnfinishedExceptOperation(
      final String requestOperationName) {
    // Like observeAllExceptOperation, but limited to unfinished requests. A null argument again yields an empty
    // list.
    final String _sql = "SELECT * FROM tVT_OfflineRequest WHERE (isSuccess=0 OR wasSent=0) AND requestOperationName != ?  ORDER BY anQId asc";
    // The bound statement lives as long as the LiveData's Callable and is released in that
    // Callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (requestOperationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestOperationName);
    }
    // This list names the main table with its declared casing, while observeAllExceptOperation uses a lower-case
    // form.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tVT_OfflineRequestLink","tVT_ErrorTable","tVT_OfflineRequest"}, false, new Callable<List<OfflineRequestWithDependetLinksWrapper>>() {
      @Override
      public List<OfflineRequestWithDependetLinksWrapper> call() throws Exception {
        // Each rerun repeats the full read: the request query plus at least one query per
        // relation, and one more per relation for every further 999 selected rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfRequestOperationName = CursorUtil.getColumnIndexOrThrow(_cursor, "requestOperationName");
          final int _cursorIndexOfRequestTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTitle");
          final int _cursorIndexOfRequestSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestSubtitle");
          final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
          final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
          final int _cursorIndexOfAnRptInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNum");
          final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
          final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
          final int _cursorIndexOfWasSent = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSent");
          final LongSparseArray<ArrayList<DependentToOfflineLinkRoom>> _collectionParents = new LongSparseArray<ArrayList<DependentToOfflineLinkRoom>>();
          final LongSparseArray<ArrayList<DependentToOfflineLinkRoom>> _collectionChilds = new LongSparseArray<ArrayList<DependentToOfflineLinkRoom>>();
          final LongSparseArray<ArrayList<ErrorTableRoom>> _collectionErrors = new LongSparseArray<ArrayList<ErrorTableRoom>>();
          while(_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfAnQId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfAnQId);
              ArrayList<DependentToOfflineLinkRoom> _tmpParentsCollection = _collectionParents.get(_tmpKey);
              if (_tmpParentsCollection == null) {
                _tmpParentsCollection = new ArrayList<DependentToOfflineLinkRoom>();
                _collectionParents.put(_tmpKey, _tmpParentsCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfAnQId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAnQId);
              ArrayList<DependentToOfflineLinkRoom> _tmpChildsCollection = _collectionChilds.get(_tmpKey_1);
              if (_tmpChildsCollection == null) {
                _tmpChildsCollection = new ArrayList<DependentToOfflineLinkRoom>();
                _collectionChilds.put(_tmpKey_1, _tmpChildsCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfAnQId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAnQId);
              ArrayList<ErrorTableRoom> _tmpErrorsCollection = _collectionErrors.get(_tmpKey_2);
              if (_tmpErrorsCollection == null) {
                _tmpErrorsCollection = new ArrayList<ErrorTableRoom>();
                _collectionErrors.put(_tmpKey_2, _tmpErrorsCollection);
              }
            }
          }
          // Rewind between collecting keys and mapping rows, as in the other relation reads.
          _cursor.moveToPosition(-1);
          loadParents(_collectionParents);
          loadChilds(_collectionChilds);
          loadErrors(_collectionErrors);
          final List<OfflineRequestWithDependetLinksWrapper> _result = new ArrayList<OfflineRequestWithDependetLinksWrapper>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfflineRequestWithDependetLinksWrapper _item;
            final OfflineRequestRoom _tmpRequest;
            if(!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfRequestOperationName) && _cursor.isNull(_cursorIndexOfRequestTitle) && _cursor.isNull(_cursorIndexOfRequestSubtitle) && _cursor.isNull(_cursorIndexOfRequestDate) && _cursor.isNull(_cursorIndexOfJson) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnInsemCertNum) && _cursor.isNull(_cursorIndexOfAnRptInsemCertNum) && _cursor.isNull(_cursorIndexOfAcId) && _cursor.isNull(_cursorIndexOfIsSuccess) && _cursor.isNull(_cursorIndexOfWasSent))) {
              final Integer _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
              }
              final String _tmpRequestOperationName;
              if (_cursor.isNull(_cursorIndexOfRequestOperationName)) {
                _tmpRequestOperationName = null;
              } else {
                _tmpRequestOperationName = _cursor.getString(_cursorIndexOfRequestOperationName);
              }
              final String _tmpRequestTitle;
              if (_cursor.isNull(_cursorIndexOfRequestTitle)) {
                _tmpRequestTitle = null;
              } else {
                _tmpRequestTitle = _cursor.getString(_cursorIndexOfRequestTitle);
              }
              final String _tmpRequestSubtitle;
              if (_cursor.isNull(_cursorIndexOfRequestSubtitle)) {
                _tmpRequestSubtitle = null;
              } else {
                _tmpRequestSubtitle = _cursor.getString(_cursorIndexOfRequestSubtitle);
              }
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfRequestDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfRequestDate);
              }
              final LocalDateTime _tmpRequestDate;
              _tmpRequestDate = __dateConverter.fromStringToLocalDateTime(_tmp);
              final String _tmpJson;
              if (_cursor.isNull(_cursorIndexOfJson)) {
                _tmpJson = null;
              } else {
                _tmpJson = _cursor.getString(_cursorIndexOfJson);
              }
              final Integer _tmpPriority;
              if (_cursor.isNull(_cursorIndexOfPriority)) {
                _tmpPriority = null;
              } else {
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
              }
              final String _tmpAcKey;
              if (_cursor.isNull(_cursorIndexOfAcKey)) {
                _tmpAcKey = null;
              } else {
                _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
              }
              final Integer _tmpAnInsemCertNum;
              if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
                _tmpAnInsemCertNum = null;
              } else {
                _tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
              }
              final Integer _tmpAnRptInsemCertNum;
              if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
                _tmpAnRptInsemCertNum = null;
              } else {
                _tmpAnRptInsemCertNum = _cursor.getInt(_cursorIndexOfAnRptInsemCertNum);
              }
              final String _tmpAcId;
              if (_cursor.isNull(_cursorIndexOfAcId)) {
                _tmpAcId = null;
              } else {
                _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
              }
              final Boolean _tmpIsSuccess;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsSuccess)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
              }
              if (_tmp_1 == null) {
                _tmpIsSuccess = null;
              } else {
                _tmpIsSuccess = _tmp_1 != 0;
              }
              final boolean _tmpWasSent;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfWasSent);
              _tmpWasSent = _tmp_2 != 0;
              _tmpRequest = new OfflineRequestRoom(_tmpAnQId,_tmpRequestOperationName,_tmpRequestTitle,_tmpRequestSubtitle,_tmpRequestDate,_tmpJson,_tmpPriority,_tmpAcKey,_tmpAnInsemCertNum,_tmpAnRptInsemCertNum,_tmpAcId,_tmpIsSuccess,_tmpWasSent);
            }  else  {
              _tmpRequest = null;
            }
            ArrayList<DependentToOfflineLinkRoom> _tmpParentsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAnQId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfAnQId);
              _tmpParentsCollection_1 = _collectionParents.get(_tmpKey_3);
            }
            if (_tmpParentsCollection_1 == null) {
              _tmpParentsCollection_1 = new ArrayList<DependentToOfflineLinkRoom>();
            }
            ArrayList<DependentToOfflineLinkRoom> _tmpChildsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAnQId)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfAnQId);
              _tmpChildsCollection_1 = _collectionChilds.get(_tmpKey_4);
            }
            if (_tmpChildsCollection_1 == null) {
              _tmpChildsCollection_1 = new ArrayList<DependentToOfflineLinkRoom>();
            }
            ArrayList<ErrorTableRoom> _tmpErrorsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAnQId)) {
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfAnQId);
              _tmpErrorsCollection_1 = _collectionErrors.get(_tmpKey_5);
            }
            if (_tmpErrorsCollection_1 == null) {
              _tmpErrorsCollection_1 = new ArrayList<ErrorTableRoom>();
            }
            _item = new OfflineRequestWithDependetLinksWrapper();
            _item.setRequest(_tmpRequest);
            _item.setParents(_tmpParentsCollection_1);
            _item.setChilds(_tmpChildsCollection_1);
            _item.setErrors(_tmpErrorsCollection_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same release on collection as in observeAllExceptOperation.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns unfinished rows whose operation is one of five fixed names. One of them,
  // deleteTreatment, is not among the four names observeAll uses. There is no ORDER BY, so row
  // order is SQLite's.
  @Override
  public List<OfflineRequestRoom> listAllRequests() {
    final String _sql = "SELECT * FROM tVT_OfflineRequest WHERE (requestOperationName = 'addOfflineInvoiceRoom' OR requestOperationName = 'addInsertOfflineTreatmentRoom' OR requestOperationName = 'updateOfflineTreatmentRoom' OR requestOperationName='addOfflineDelivery' OR requestOperationName='deleteTreatment') AND (isSuccess=0 OR wasSent=0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfRequestOperationName = CursorUtil.getColumnIndexOrThrow(_cursor, "requestOperationName");
      final int _cursorIndexOfRequestTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTitle");
      final int _cursorIndexOfRequestSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestSubtitle");
      final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
      final int _cursorIndexOfAnRptInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNum");
      final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      final int _cursorIndexOfWasSent = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSent");
      final List<OfflineRequestRoom> _result = new ArrayList<OfflineRequestRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineRequestRoom _item;
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        final String _tmpRequestOperationName;
        if (_cursor.isNull(_cursorIndexOfRequestOperationName)) {
          _tmpRequestOperationName = null;
        } else {
          _tmpRequestOperationName = _cursor.getString(_cursorIndexOfRequestOperationName);
        }
        final String _tmpRequestTitle;
        if (_cursor.isNull(_cursorIndexOfRequestTitle)) {
          _tmpRequestTitle = null;
        } else {
          _tmpRequestTitle = _cursor.getString(_cursorIndexOfRequestTitle);
        }
        final String _tmpRequestSubtitle;
        if (_cursor.isNull(_cursorIndexOfRequestSubtitle)) {
          _tmpRequestSubtitle = null;
        } else {
          _tmpRequestSubtitle = _cursor.getString(_cursorIndexOfRequestSubtitle);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRequestDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRequestDate);
        }
        final LocalDateTime _tmpRequestDate;
        _tmpRequestDate = __dateConverter.fromStringToLocalDateTime(_tmp);
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        final Integer _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        }
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        final Integer _tmpAnInsemCertNum;
        if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
          _tmpAnInsemCertNum = null;
        } else {
          _tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
        }
        final Integer _tmpAnRptInsemCertNum;
        if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
          _tmpAnRptInsemCertNum = null;
        } else {
          _tmpAnRptInsemCertNum = _cursor.getInt(_cursorIndexOfAnRptInsemCertNum);
        }
        final String _tmpAcId;
        if (_cursor.isNull(_cursorIndexOfAcId)) {
          _tmpAcId = null;
        } else {
          _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
        }
        final Boolean _tmpIsSuccess;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSuccess)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
        }
        if (_tmp_1 == null) {
          _tmpIsSuccess = null;
        } else {
          _tmpIsSuccess = _tmp_1 != 0;
        }
        final boolean _tmpWasSent;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWasSent);
        _tmpWasSent = _tmp_2 != 0;
        _item = new OfflineRequestRoom(_tmpAnQId,_tmpRequestOperationName,_tmpRequestTitle,_tmpRequestSubtitle,_tmpRequestDate,_tmpJson,_tmpPriority,_tmpAcKey,_tmpAnInsemCertNum,_tmpAnRptInsemCertNum,_tmpAcId,_tmpIsSuccess,_tmpWasSent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Writes the entity through INSERT OR REPLACE inside a transaction and returns the row id from
  // insertAndReturnId, or -1 if the insert did not happen. The id is returned only after
  // setTransactionSuccessful, and endTransaction in finally then commits.
  @Override
  public long insert(final OfflineRequestRoom room) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfOfflineRequestRoom.insertAndReturnId(room);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // LiveData of unfinished rows whose operation is one of four fixed names. Only
  // tVT_OfflineRequest is watched, because this read touches no relation table.
  @Override
  public LiveData<List<OfflineRequestRoom>> observeAll() {
    final String _sql = "SELECT * FROM tVT_OfflineRequest WHERE (requestOperationName = 'addOfflineInvoiceRoom' OR requestOperationName = 'addInsertOfflineTreatmentRoom' OR requestOperationName = 'updateOfflineTreatmentRoom' OR requestOperationName='addOfflineDelivery') AND (isSuccess=0 OR wasSent=0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"tVT_OfflineRequest"}, false, new Callable<List<OfflineRequestRoom>>() {
      @Override
      public List<OfflineRequestRoom> call() throws Exception {
        // Each rerun reuses the statement bound once above; it has no arguments, so every rerun
        // runs the same query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfRequestOperationName = CursorUtil.getColumnIndexOrThrow(_cursor, "requestOperationName");
          final int _cursorIndexOfRequestTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTitle");
          final int _cursorIndexOfRequestSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestSubtitle");
          final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
          final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
          final int _cursorIndexOfAnRptInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNum");
          final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
          final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
          final int _cursorIndexOfWasSent = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSent");
          final List<OfflineRequestRoom> _result = new ArrayList<OfflineRequestRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfflineRequestRoom _item;
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            final String _tmpRequestOperationName;
            if (_cursor.isNull(_cursorIndexOfRequestOperationName)) {
              _tmpRequestOperationName = null;
            } else {
              _tmpRequestOperationName = _cursor.getString(_cursorIndexOfRequestOperationName);
            }
            final String _tmpRequestTitle;
            if (_cursor.isNull(_cursorIndexOfRequestTitle)) {
              _tmpRequestTitle = null;
            } else {
              _tmpRequestTitle = _cursor.getString(_cursorIndexOfRequestTitle);
            }
            final String _tmpRequestSubtitle;
            if (_cursor.isNull(_cursorIndexOfRequestSubtitle)) {
              _tmpRequestSubtitle = null;
            } else {
              _tmpRequestSubtitle = _cursor.getString(_cursorIndexOfRequestSubtitle);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRequestDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRequestDate);
            }
            final LocalDateTime _tmpRequestDate;
            _tmpRequestDate = __dateConverter.fromStringToLocalDateTime(_tmp);
            final String _tmpJson;
            if (_cursor.isNull(_cursorIndexOfJson)) {
              _tmpJson = null;
            } else {
              _tmpJson = _cursor.getString(_cursorIndexOfJson);
            }
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            final Integer _tmpAnInsemCertNum;
            if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
              _tmpAnInsemCertNum = null;
            } else {
              _tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
            }
            final Integer _tmpAnRptInsemCertNum;
            if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
              _tmpAnRptInsemCertNum = null;
            } else {
              _tmpAnRptInsemCertNum = _cursor.getInt(_cursorIndexOfAnRptInsemCertNum);
            }
            final String _tmpAcId;
            if (_cursor.isNull(_cursorIndexOfAcId)) {
              _tmpAcId = null;
            } else {
              _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
            }
            final Boolean _tmpIsSuccess;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSuccess)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
            }
            if (_tmp_1 == null) {
              _tmpIsSuccess = null;
            } else {
              _tmpIsSuccess = _tmp_1 != 0;
            }
            final boolean _tmpWasSent;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfWasSent);
            _tmpWasSent = _tmp_2 != 0;
            _item = new OfflineRequestRoom(_tmpAnQId,_tmpRequestOperationName,_tmpRequestTitle,_tmpRequestSubtitle,_tmpRequestDate,_tmpJson,_tmpPriority,_tmpAcKey,_tmpAnInsemCertNum,_tmpAnRptInsemCertNum,_tmpAcId,_tmpIsSuccess,_tmpWasSent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the reused statement once the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns, for each acKey, the row with the highest anQId, but only when that row has isSuccess
  // 0 and an operation in the given list, sorted by acKey descending. The subquery picks the
  // newest row per acKey before any other filter, so an older row that fails never stands in for a
  // newer row that does not.
  @Override
  public List<OfflineRequestRoom> listLatestUnsuccessfulByOperations(final List<String> requestOperationNames) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Example: acKey K has row 4 (operation A, isSuccess 0) and row 7 (operation B, isSuccess 1).
    // MAX(anQId) for K is 7, which fails isSuccess=0, so K yields nothing even when A is in the
    // list. All rows with a NULL acKey form one group, and an empty list makes IN () false.
    _stringBuilder.append("SELECT * FROM tVT_OfflineRequest WHERE anQId IN (SELECT MAX(anQId) FROM tVT_OfflineRequest GROUP BY acKey)  AND isSuccess=0 AND requestOperationName IN (");
    final int _inputSize = requestOperationNames.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY acKey DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : requestOperationNames) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfRequestOperationName = CursorUtil.getColumnIndexOrThrow(_cursor, "requestOperationName");
      final int _cursorIndexOfRequestTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTitle");
      final int _cursorIndexOfRequestSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestSubtitle");
      final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
      final int _cursorIndexOfAnRptInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNum");
      final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      final int _cursorIndexOfWasSent = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSent");
      final List<OfflineRequestRoom> _result = new ArrayList<OfflineRequestRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineRequestRoom _item_1;
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        final String _tmpRequestOperationName;
        if (_cursor.isNull(_cursorIndexOfRequestOperationName)) {
          _tmpRequestOperationName = null;
        } else {
          _tmpRequestOperationName = _cursor.getString(_cursorIndexOfRequestOperationName);
        }
        final String _tmpRequestTitle;
        if (_cursor.isNull(_cursorIndexOfRequestTitle)) {
          _tmpRequestTitle = null;
        } else {
          _tmpRequestTitle = _cursor.getString(_cursorIndexOfRequestTitle);
        }
        final String _tmpRequestSubtitle;
        if (_cursor.isNull(_cursorIndexOfRequestSubtitle)) {
          _tmpRequestSubtitle = null;
        } else {
          _tmpRequestSubtitle = _cursor.getString(_cursorIndexOfRequestSubtitle);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRequestDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRequestDate);
        }
        final LocalDateTime _tmpRequestDate;
        _tmpRequestDate = __dateConverter.fromStringToLocalDateTime(_tmp);
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        final Integer _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        }
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        final Integer _tmpAnInsemCertNum;
        if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
          _tmpAnInsemCertNum = null;
        } else {
          _tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
        }
        final Integer _tmpAnRptInsemCertNum;
        if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
          _tmpAnRptInsemCertNum = null;
        } else {
          _tmpAnRptInsemCertNum = _cursor.getInt(_cursorIndexOfAnRptInsemCertNum);
        }
        final String _tmpAcId;
        if (_cursor.isNull(_cursorIndexOfAcId)) {
          _tmpAcId = null;
        } else {
          _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
        }
        final Boolean _tmpIsSuccess;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSuccess)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
        }
        if (_tmp_1 == null) {
          _tmpIsSuccess = null;
        } else {
          _tmpIsSuccess = _tmp_1 != 0;
        }
        final boolean _tmpWasSent;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWasSent);
        _tmpWasSent = _tmp_2 != 0;
        _item_1 = new OfflineRequestRoom(_tmpAnQId,_tmpRequestOperationName,_tmpRequestTitle,_tmpRequestSubtitle,_tmpRequestDate,_tmpJson,_tmpPriority,_tmpAcKey,_tmpAnInsemCertNum,_tmpAnRptInsemCertNum,_tmpAcId,_tmpIsSuccess,_tmpWasSent);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData that reruns listUnfinishedByOperationsExcept whenever Room reports a change to the
  // link, error or request tables. Each run builds, binds and releases its own statement inside
  // that call, so unlike the other LiveData methods here no finalize is needed.
  @Override
  public LiveData<List<OfflineRequestWithDependetLinksWrapper>> observeUnfinishedByOperationsExcept(
      final List<String> requestOperationName, final String requestOperationName_1) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"tVT_OfflineRequestLink","tVT_ErrorTable","tVT_OfflineRequest"}, false, new Callable<List<OfflineRequestWithDependetLinksWrapper>>() {
      @Override
      public List<OfflineRequestWithDependetLinksWrapper> call() {
        // The captured references are read on every rerun, so a change the caller later makes to
        // the requestOperationName list shows up in the next result.
        return listUnfinishedByOperationsExcept(requestOperationName, requestOperationName_1);
      }
    });
  }

  // Returns unfinished requests whose operation is in the list and is not the single excluded
  // name, in anQId order, with links and errors attached by the same two-pass read as
  // listUnsynced. Example: the list A, B with exclusion B returns only unfinished A rows. A null
  // exclusion makes != NULL never true, so the result is empty.
  @Override
  public List<OfflineRequestWithDependetLinksWrapper> listUnfinishedByOperationsExcept(
      final List<String> requestOperationName, final String requestOperationName_1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tVT_OfflineRequest WHERE (isSuccess=0 OR wasSent=0) AND requestOperationName IN (");
    final int _inputSize = requestOperationName.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND requestOperationName != ");
    _stringBuilder.append("?");
    _stringBuilder.append("  ORDER BY anQId asc");
    final String _sql = _stringBuilder.toString();
    // One placeholder per list entry plus one for the exclusion: 3 operations give 4 arguments,
    // with the exclusion at index 4.
    final int _argCount = 0 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : requestOperationName) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    if (requestOperationName_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestOperationName_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfRequestOperationName = CursorUtil.getColumnIndexOrThrow(_cursor, "requestOperationName");
      final int _cursorIndexOfRequestTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTitle");
      final int _cursorIndexOfRequestSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestSubtitle");
      final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
      final int _cursorIndexOfAnRptInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNum");
      final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      final int _cursorIndexOfWasSent = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSent");
      final LongSparseArray<ArrayList<DependentToOfflineLinkRoom>> _collectionParents = new LongSparseArray<ArrayList<DependentToOfflineLinkRoom>>();
      final LongSparseArray<ArrayList<DependentToOfflineLinkRoom>> _collectionChilds = new LongSparseArray<ArrayList<DependentToOfflineLinkRoom>>();
      final LongSparseArray<ArrayList<ErrorTableRoom>> _collectionErrors = new LongSparseArray<ArrayList<ErrorTableRoom>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAnQId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnQId);
          ArrayList<DependentToOfflineLinkRoom> _tmpParentsCollection = _collectionParents.get(_tmpKey);
          if (_tmpParentsCollection == null) {
            _tmpParentsCollection = new ArrayList<DependentToOfflineLinkRoom>();
            _collectionParents.put(_tmpKey, _tmpParentsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnQId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAnQId);
          ArrayList<DependentToOfflineLinkRoom> _tmpChildsCollection = _collectionChilds.get(_tmpKey_1);
          if (_tmpChildsCollection == null) {
            _tmpChildsCollection = new ArrayList<DependentToOfflineLinkRoom>();
            _collectionChilds.put(_tmpKey_1, _tmpChildsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnQId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAnQId);
          ArrayList<ErrorTableRoom> _tmpErrorsCollection = _collectionErrors.get(_tmpKey_2);
          if (_tmpErrorsCollection == null) {
            _tmpErrorsCollection = new ArrayList<ErrorTableRoom>();
            _collectionErrors.put(_tmpKey_2, _tmpErrorsCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // If a loader throws, the finally below still closes the cursor and releases the statement.
      loadParents(_collectionParents);
      loadChilds(_collectionChilds);
      loadErrors(_collectionErrors);
      final List<OfflineRequestWithDependetLinksWrapper> _result = new ArrayList<OfflineRequestWithDependetLinksWrapper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineRequestWithDependetLinksWrapper _item_1;
        final OfflineRequestRoom _tmpRequest;
        if(!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfRequestOperationName) && _cursor.isNull(_cursorIndexOfRequestTitle) && _cursor.isNull(_cursorIndexOfRequestSubtitle) && _cursor.isNull(_cursorIndexOfRequestDate) && _cursor.isNull(_cursorIndexOfJson) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnInsemCertNum) && _cursor.isNull(_cursorIndexOfAnRptInsemCertNum) && _cursor.isNull(_cursorIndexOfAcId) && _cursor.isNull(_cursorIndexOfIsSuccess) && _cursor.isNull(_cursorIndexOfWasSent))) {
          final Integer _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
          }
          final String _tmpRequestOperationName;
          if (_cursor.isNull(_cursorIndexOfRequestOperationName)) {
            _tmpRequestOperationName = null;
          } else {
            _tmpRequestOperationName = _cursor.getString(_cursorIndexOfRequestOperationName);
          }
          final String _tmpRequestTitle;
          if (_cursor.isNull(_cursorIndexOfRequestTitle)) {
            _tmpRequestTitle = null;
          } else {
            _tmpRequestTitle = _cursor.getString(_cursorIndexOfRequestTitle);
          }
          final String _tmpRequestSubtitle;
          if (_cursor.isNull(_cursorIndexOfRequestSubtitle)) {
            _tmpRequestSubtitle = null;
          } else {
            _tmpRequestSubtitle = _cursor.getString(_cursorIndexOfRequestSubtitle);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfRequestDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfRequestDate);
          }
          final LocalDateTime _tmpRequestDate;
          _tmpRequestDate = __dateConverter.fromStringToLocalDateTime(_tmp);
          final String _tmpJson;
          if (_cursor.isNull(_cursorIndexOfJson)) {
            _tmpJson = null;
          } else {
            _tmpJson = _cursor.getString(_cursorIndexOfJson);
          }
          final Integer _tmpPriority;
          if (_cursor.isNull(_cursorIndexOfPriority)) {
            _tmpPriority = null;
          } else {
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
          }
          final String _tmpAcKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey = null;
          } else {
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          final Integer _tmpAnInsemCertNum;
          if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
            _tmpAnInsemCertNum = null;
          } else {
            _tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
          }
          final Integer _tmpAnRptInsemCertNum;
          if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
            _tmpAnRptInsemCertNum = null;
          } else {
            _tmpAnRptInsemCertNum = _cursor.getInt(_cursorIndexOfAnRptInsemCertNum);
          }
          final String _tmpAcId;
          if (_cursor.isNull(_cursorIndexOfAcId)) {
            _tmpAcId = null;
          } else {
            _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
          }
          final Boolean _tmpIsSuccess;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsSuccess)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
          }
          if (_tmp_1 == null) {
            _tmpIsSuccess = null;
          } else {
            _tmpIsSuccess = _tmp_1 != 0;
          }
          final boolean _tmpWasSent;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfWasSent);
          _tmpWasSent = _tmp_2 != 0;
          _tmpRequest = new OfflineRequestRoom(_tmpAnQId,_tmpRequestOperationName,_tmpRequestTitle,_tmpRequestSubtitle,_tmpRequestDate,_tmpJson,_tmpPriority,_tmpAcKey,_tmpAnInsemCertNum,_tmpAnRptInsemCertNum,_tmpAcId,_tmpIsSuccess,_tmpWasSent);
        }  else  {
          _tmpRequest = null;
        }
        ArrayList<DependentToOfflineLinkRoom> _tmpParentsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnQId)) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfAnQId);
          _tmpParentsCollection_1 = _collectionParents.get(_tmpKey_3);
        }
        if (_tmpParentsCollection_1 == null) {
          _tmpParentsCollection_1 = new ArrayList<DependentToOfflineLinkRoom>();
        }
        ArrayList<DependentToOfflineLinkRoom> _tmpChildsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnQId)) {
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfAnQId);
          _tmpChildsCollection_1 = _collectionChilds.get(_tmpKey_4);
        }
        if (_tmpChildsCollection_1 == null) {
          _tmpChildsCollection_1 = new ArrayList<DependentToOfflineLinkRoom>();
        }
        ArrayList<ErrorTableRoom> _tmpErrorsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnQId)) {
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfAnQId);
          _tmpErrorsCollection_1 = _collectionErrors.get(_tmpKey_5);
        }
        if (_tmpErrorsCollection_1 == null) {
          _tmpErrorsCollection_1 = new ArrayList<ErrorTableRoom>();
        }
        _item_1 = new OfflineRequestWithDependetLinksWrapper();
        _item_1.setRequest(_tmpRequest);
        _item_1.setParents(_tmpParentsCollection_1);
        _item_1.setChilds(_tmpChildsCollection_1);
        _item_1.setErrors(_tmpErrorsCollection_1);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows of the given operation with isSuccess 0, whatever their wasSent, in descending
  // acKey order. Rows with NULL isSuccess are left out, and so are successful rows with wasSent 0,
  // which the unfinished filter elsewhere would keep.
  @Override
  public List<OfflineRequestRoom> listByType(final String requestOperationName) {
    final String _sql = "SELECT * FROM tVT_OfflineRequest WHERE isSuccess=0 AND requestOperationName = ? ORDER BY acKey DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (requestOperationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestOperationName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfRequestOperationName = CursorUtil.getColumnIndexOrThrow(_cursor, "requestOperationName");
      final int _cursorIndexOfRequestTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTitle");
      final int _cursorIndexOfRequestSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestSubtitle");
      final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
      final int _cursorIndexOfAnRptInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNum");
      final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      final int _cursorIndexOfWasSent = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSent");
      final List<OfflineRequestRoom> _result = new ArrayList<OfflineRequestRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineRequestRoom _item;
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        final String _tmpRequestOperationName;
        if (_cursor.isNull(_cursorIndexOfRequestOperationName)) {
          _tmpRequestOperationName = null;
        } else {
          _tmpRequestOperationName = _cursor.getString(_cursorIndexOfRequestOperationName);
        }
        final String _tmpRequestTitle;
        if (_cursor.isNull(_cursorIndexOfRequestTitle)) {
          _tmpRequestTitle = null;
        } else {
          _tmpRequestTitle = _cursor.getString(_cursorIndexOfRequestTitle);
        }
        final String _tmpRequestSubtitle;
        if (_cursor.isNull(_cursorIndexOfRequestSubtitle)) {
          _tmpRequestSubtitle = null;
        } else {
          _tmpRequestSubtitle = _cursor.getString(_cursorIndexOfRequestSubtitle);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRequestDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRequestDate);
        }
        final LocalDateTime _tmpRequestDate;
        _tmpRequestDate = __dateConverter.fromStringToLocalDateTime(_tmp);
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        final Integer _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        }
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        final Integer _tmpAnInsemCertNum;
        if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
          _tmpAnInsemCertNum = null;
        } else {
          _tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
        }
        final Integer _tmpAnRptInsemCertNum;
        if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
          _tmpAnRptInsemCertNum = null;
        } else {
          _tmpAnRptInsemCertNum = _cursor.getInt(_cursorIndexOfAnRptInsemCertNum);
        }
        final String _tmpAcId;
        if (_cursor.isNull(_cursorIndexOfAcId)) {
          _tmpAcId = null;
        } else {
          _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
        }
        final Boolean _tmpIsSuccess;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSuccess)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
        }
        if (_tmp_1 == null) {
          _tmpIsSuccess = null;
        } else {
          _tmpIsSuccess = _tmp_1 != 0;
        }
        final boolean _tmpWasSent;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWasSent);
        _tmpWasSent = _tmp_2 != 0;
        _item = new OfflineRequestRoom(_tmpAnQId,_tmpRequestOperationName,_tmpRequestTitle,_tmpRequestSubtitle,_tmpRequestDate,_tmpJson,_tmpPriority,_tmpAcKey,_tmpAnInsemCertNum,_tmpAnRptInsemCertNum,_tmpAcId,_tmpIsSuccess,_tmpWasSent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Tells whether any unfinished row has the given acId and an operation from the list. EXISTS
  // always yields one row holding 0 or 1, so the empty-cursor branch is only a fallback. An empty
  // list or a null acId gives false.
  @Override
  public boolean existsForIds(final String acId, final List<String> requestOperationName) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT EXISTS(SELECT 1 FROM tVT_OfflineRequest WHERE acId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND requestOperationName IN (");
    final int _inputSize = requestOperationName.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (isSuccess = 0 OR wasSent = 0))");
    final String _sql = _stringBuilder.toString();
    // acId takes placeholder 1 and the list starts at 2: with 3 operations there are 4 arguments,
    // and the last operation binds at index 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    _argIndex = 2;
    for (String _item : requestOperationName) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the rows whose anQId is in ids, with links and errors, by the same two-pass read as
  // listUnsynced. There is no status filter and no ORDER BY, so the result order is not tied to
  // the order of ids, and a duplicated id yields one row. Ids with no row are skipped, and a null
  // entry binds NULL and matches nothing.
  @Override
  public List<OfflineRequestWithDependetLinksWrapper> listByAnQIds(final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // anQid here names the same column as anQId, because SQLite column names ignore case.
    _stringBuilder.append("SELECT * FROM tVT_OfflineRequest WHERE anQid in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // Unlike the relation loaders, this IN list is not split, so the argument count always equals
    // ids.size().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfRequestOperationName = CursorUtil.getColumnIndexOrThrow(_cursor, "requestOperationName");
      final int _cursorIndexOfRequestTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTitle");
      final int _cursorIndexOfRequestSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestSubtitle");
      final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
      final int _cursorIndexOfAnRptInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNum");
      final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      final int _cursorIndexOfWasSent = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSent");
      final LongSparseArray<ArrayList<DependentToOfflineLinkRoom>> _collectionParents = new LongSparseArray<ArrayList<DependentToOfflineLinkRoom>>();
      final LongSparseArray<ArrayList<DependentToOfflineLinkRoom>> _collectionChilds = new LongSparseArray<ArrayList<DependentToOfflineLinkRoom>>();
      final LongSparseArray<ArrayList<ErrorTableRoom>> _collectionErrors = new LongSparseArray<ArrayList<ErrorTableRoom>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAnQId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnQId);
          ArrayList<DependentToOfflineLinkRoom> _tmpParentsCollection = _collectionParents.get(_tmpKey);
          if (_tmpParentsCollection == null) {
            _tmpParentsCollection = new ArrayList<DependentToOfflineLinkRoom>();
            _collectionParents.put(_tmpKey, _tmpParentsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnQId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAnQId);
          ArrayList<DependentToOfflineLinkRoom> _tmpChildsCollection = _collectionChilds.get(_tmpKey_1);
          if (_tmpChildsCollection == null) {
            _tmpChildsCollection = new ArrayList<DependentToOfflineLinkRoom>();
            _collectionChilds.put(_tmpKey_1, _tmpChildsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnQId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAnQId);
          ArrayList<ErrorTableRoom> _tmpErrorsCollection = _collectionErrors.get(_tmpKey_2);
          if (_tmpErrorsCollection == null) {
            _tmpErrorsCollection = new ArrayList<ErrorTableRoom>();
            _collectionErrors.put(_tmpKey_2, _tmpErrorsCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      loadParents(_collectionParents);
      loadChilds(_collectionChilds);
      loadErrors(_collectionErrors);
      final List<OfflineRequestWithDependetLinksWrapper> _result = new ArrayList<OfflineRequestWithDependetLinksWrapper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineRequestWithDependetLinksWrapper _item_1;
        final OfflineRequestRoom _tmpRequest;
        if(!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfRequestOperationName) && _cursor.isNull(_cursorIndexOfRequestTitle) && _cursor.isNull(_cursorIndexOfRequestSubtitle) && _cursor.isNull(_cursorIndexOfRequestDate) && _cursor.isNull(_cursorIndexOfJson) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnInsemCertNum) && _cursor.isNull(_cursorIndexOfAnRptInsemCertNum) && _cursor.isNull(_cursorIndexOfAcId) && _cursor.isNull(_cursorIndexOfIsSuccess) && _cursor.isNull(_cursorIndexOfWasSent))) {
          final Integer _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
          }
          final String _tmpRequestOperationName;
          if (_cursor.isNull(_cursorIndexOfRequestOperationName)) {
            _tmpRequestOperationName = null;
          } else {
            _tmpRequestOperationName = _cursor.getString(_cursorIndexOfRequestOperationName);
          }
          final String _tmpRequestTitle;
          if (_cursor.isNull(_cursorIndexOfRequestTitle)) {
            _tmpRequestTitle = null;
          } else {
            _tmpRequestTitle = _cursor.getString(_cursorIndexOfRequestTitle);
          }
          final String _tmpRequestSubtitle;
          if (_cursor.isNull(_cursorIndexOfRequestSubtitle)) {
            _tmpRequestSubtitle = null;
          } else {
            _tmpRequestSubtitle = _cursor.getString(_cursorIndexOfRequestSubtitle);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfRequestDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfRequestDate);
          }
          final LocalDateTime _tmpRequestDate;
          _tmpRequestDate = __dateConverter.fromStringToLocalDateTime(_tmp);
          final String _tmpJson;
          if (_cursor.isNull(_cursorIndexOfJson)) {
            _tmpJson = null;
          } else {
            _tmpJson = _cursor.getString(_cursorIndexOfJson);
          }
          final Integer _tmpPriority;
          if (_cursor.isNull(_cursorIndexOfPriority)) {
            _tmpPriority = null;
          } else {
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
          }
          final String _tmpAcKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey = null;
          } else {
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          final Integer _tmpAnInsemCertNum;
          if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
            _tmpAnInsemCertNum = null;
          } else {
            _tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
          }
          final Integer _tmpAnRptInsemCertNum;
          if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
            _tmpAnRptInsemCertNum = null;
          } else {
            _tmpAnRptInsemCertNum = _cursor.getInt(_cursorIndexOfAnRptInsemCertNum);
          }
          final String _tmpAcId;
          if (_cursor.isNull(_cursorIndexOfAcId)) {
            _tmpAcId = null;
          } else {
            _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
          }
          final Boolean _tmpIsSuccess;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsSuccess)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
          }
          if (_tmp_1 == null) {
            _tmpIsSuccess = null;
          } else {
            _tmpIsSuccess = _tmp_1 != 0;
          }
          final boolean _tmpWasSent;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfWasSent);
          _tmpWasSent = _tmp_2 != 0;
          _tmpRequest = new OfflineRequestRoom(_tmpAnQId,_tmpRequestOperationName,_tmpRequestTitle,_tmpRequestSubtitle,_tmpRequestDate,_tmpJson,_tmpPriority,_tmpAcKey,_tmpAnInsemCertNum,_tmpAnRptInsemCertNum,_tmpAcId,_tmpIsSuccess,_tmpWasSent);
        }  else  {
          _tmpRequest = null;
        }
        ArrayList<DependentToOfflineLinkRoom> _tmpParentsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnQId)) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfAnQId);
          _tmpParentsCollection_1 = _collectionParents.get(_tmpKey_3);
        }
        if (_tmpParentsCollection_1 == null) {
          _tmpParentsCollection_1 = new ArrayList<DependentToOfflineLinkRoom>();
        }
        ArrayList<DependentToOfflineLinkRoom> _tmpChildsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnQId)) {
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfAnQId);
          _tmpChildsCollection_1 = _collectionChilds.get(_tmpKey_4);
        }
        if (_tmpChildsCollection_1 == null) {
          _tmpChildsCollection_1 = new ArrayList<DependentToOfflineLinkRoom>();
        }
        ArrayList<ErrorTableRoom> _tmpErrorsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnQId)) {
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfAnQId);
          _tmpErrorsCollection_1 = _collectionErrors.get(_tmpKey_5);
        }
        if (_tmpErrorsCollection_1 == null) {
          _tmpErrorsCollection_1 = new ArrayList<ErrorTableRoom>();
        }
        _item_1 = new OfflineRequestWithDependetLinksWrapper();
        _item_1.setRequest(_tmpRequest);
        _item_1.setParents(_tmpParentsCollection_1);
        _item_1.setChilds(_tmpChildsCollection_1);
        _item_1.setErrors(_tmpErrorsCollection_1);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row matching both the operation and the acKey, whatever its status, or null
  // when none matches or either argument is null. countByOperationAndAcKey and
  // listAnQIdsByOperationAndAcKey use the same two filters.
  @Override
  public OfflineRequestRoom findByOperationAndAcKey(final String requestOperationName,
      final String acKey) {
    final String _sql = "SELECT * FROM tVT_OfflineRequest WHERE requestOperationName = ? AND acKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (requestOperationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestOperationName);
    }
    _argIndex = 2;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfRequestOperationName = CursorUtil.getColumnIndexOrThrow(_cursor, "requestOperationName");
      final int _cursorIndexOfRequestTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTitle");
      final int _cursorIndexOfRequestSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestSubtitle");
      final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
      final int _cursorIndexOfAnRptInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNum");
      final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      final int _cursorIndexOfWasSent = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSent");
      final OfflineRequestRoom _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        final String _tmpRequestOperationName;
        if (_cursor.isNull(_cursorIndexOfRequestOperationName)) {
          _tmpRequestOperationName = null;
        } else {
          _tmpRequestOperationName = _cursor.getString(_cursorIndexOfRequestOperationName);
        }
        final String _tmpRequestTitle;
        if (_cursor.isNull(_cursorIndexOfRequestTitle)) {
          _tmpRequestTitle = null;
        } else {
          _tmpRequestTitle = _cursor.getString(_cursorIndexOfRequestTitle);
        }
        final String _tmpRequestSubtitle;
        if (_cursor.isNull(_cursorIndexOfRequestSubtitle)) {
          _tmpRequestSubtitle = null;
        } else {
          _tmpRequestSubtitle = _cursor.getString(_cursorIndexOfRequestSubtitle);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRequestDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRequestDate);
        }
        final LocalDateTime _tmpRequestDate;
        _tmpRequestDate = __dateConverter.fromStringToLocalDateTime(_tmp);
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        final Integer _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        }
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        final Integer _tmpAnInsemCertNum;
        if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
          _tmpAnInsemCertNum = null;
        } else {
          _tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
        }
        final Integer _tmpAnRptInsemCertNum;
        if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
          _tmpAnRptInsemCertNum = null;
        } else {
          _tmpAnRptInsemCertNum = _cursor.getInt(_cursorIndexOfAnRptInsemCertNum);
        }
        final String _tmpAcId;
        if (_cursor.isNull(_cursorIndexOfAcId)) {
          _tmpAcId = null;
        } else {
          _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
        }
        final Boolean _tmpIsSuccess;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSuccess)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
        }
        if (_tmp_1 == null) {
          _tmpIsSuccess = null;
        } else {
          _tmpIsSuccess = _tmp_1 != 0;
        }
        final boolean _tmpWasSent;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWasSent);
        _tmpWasSent = _tmp_2 != 0;
        _result = new OfflineRequestRoom(_tmpAnQId,_tmpRequestOperationName,_tmpRequestTitle,_tmpRequestSubtitle,_tmpRequestDate,_tmpJson,_tmpPriority,_tmpAcKey,_tmpAnInsemCertNum,_tmpAnRptInsemCertNum,_tmpAcId,_tmpIsSuccess,_tmpWasSent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks for a row with the fixed operation addOfflineLinkTreatmentWelneTroMoveItemRoom whose
  // json contains searchString, with no status filter. The query has no ORDER BY, so when several
  // rows match, the first row SQLite returns is the one mapped; null when nothing matches.
  @Override
  public OfflineRequestRoom findLatestByType(final String searchString) {
    // Substring match as in findById: wildcard characters in searchString keep their LIKE meaning,
    // ASCII letters compare without case by default, and a null searchString matches nothing.
    final String _sql ="SELECT * FROM tVT_OfflineRequest WHERE requestOperationName = 'addOfflineLinkTreatmentWelneTroMoveItemRoom' AND json LIKE '%'||?||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfRequestOperationName = CursorUtil.getColumnIndexOrThrow(_cursor, "requestOperationName");
      final int _cursorIndexOfRequestTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTitle");
      final int _cursorIndexOfRequestSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestSubtitle");
      final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
      final int _cursorIndexOfAnRptInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNum");
      final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      final int _cursorIndexOfWasSent = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSent");
      final OfflineRequestRoom _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        final String _tmpRequestOperationName;
        if (_cursor.isNull(_cursorIndexOfRequestOperationName)) {
          _tmpRequestOperationName = null;
        } else {
          _tmpRequestOperationName = _cursor.getString(_cursorIndexOfRequestOperationName);
        }
        final String _tmpRequestTitle;
        if (_cursor.isNull(_cursorIndexOfRequestTitle)) {
          _tmpRequestTitle = null;
        } else {
          _tmpRequestTitle = _cursor.getString(_cursorIndexOfRequestTitle);
        }
        final String _tmpRequestSubtitle;
        if (_cursor.isNull(_cursorIndexOfRequestSubtitle)) {
          _tmpRequestSubtitle = null;
        } else {
          _tmpRequestSubtitle = _cursor.getString(_cursorIndexOfRequestSubtitle);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRequestDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRequestDate);
        }
        final LocalDateTime _tmpRequestDate;
        _tmpRequestDate = __dateConverter.fromStringToLocalDateTime(_tmp);
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        final Integer _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        }
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        final Integer _tmpAnInsemCertNum;
        if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
          _tmpAnInsemCertNum = null;
        } else {
          _tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
        }
        final Integer _tmpAnRptInsemCertNum;
        if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
          _tmpAnRptInsemCertNum = null;
        } else {
          _tmpAnRptInsemCertNum = _cursor.getInt(_cursorIndexOfAnRptInsemCertNum);
        }
        final String _tmpAcId;
        if (_cursor.isNull(_cursorIndexOfAcId)) {
          _tmpAcId = null;
        } else {
          _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
        }
        final Boolean _tmpIsSuccess;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSuccess)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
        }
        if (_tmp_1 == null) {
          _tmpIsSuccess = null;
        } else {
          _tmpIsSuccess = _tmp_1 != 0;
        }
        final boolean _tmpWasSent;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWasSent);
        _tmpWasSent = _tmp_2 != 0;
        _result = new OfflineRequestRoom(_tmpAnQId,_tmpRequestOperationName,_tmpRequestTitle,_tmpRequestSubtitle,_tmpRequestDate,_tmpJson,_tmpPriority,_tmpAcKey,_tmpAnInsemCertNum,_tmpAnRptInsemCertNum,_tmpAcId,_tmpIsSuccess,_tmpWasSent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose requestTitle equals the same fixed literal used by listPending and
  // whose json contains searchString, with no status filter. It returns null when nothing matches
  // or when searchString is null, since the pattern then becomes NULL.
  @Override
  public OfflineRequestRoom findFirstByCode(final String searchString) {
    final String _sql = "SELECT * FROM tVT_OfflineRequest WHERE  requestTitle = 'Dodajanje računa'  AND json LIKE '%'||?||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfRequestOperationName = CursorUtil.getColumnIndexOrThrow(_cursor, "requestOperationName");
      final int _cursorIndexOfRequestTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTitle");
      final int _cursorIndexOfRequestSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "requestSubtitle");
      final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
      final int _cursorIndexOfAnRptInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNum");
      final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      final int _cursorIndexOfWasSent = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSent");
      final OfflineRequestRoom _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        final String _tmpRequestOperationName;
        if (_cursor.isNull(_cursorIndexOfRequestOperationName)) {
          _tmpRequestOperationName = null;
        } else {
          _tmpRequestOperationName = _cursor.getString(_cursorIndexOfRequestOperationName);
        }
        final String _tmpRequestTitle;
        if (_cursor.isNull(_cursorIndexOfRequestTitle)) {
          _tmpRequestTitle = null;
        } else {
          _tmpRequestTitle = _cursor.getString(_cursorIndexOfRequestTitle);
        }
        final String _tmpRequestSubtitle;
        if (_cursor.isNull(_cursorIndexOfRequestSubtitle)) {
          _tmpRequestSubtitle = null;
        } else {
          _tmpRequestSubtitle = _cursor.getString(_cursorIndexOfRequestSubtitle);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRequestDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRequestDate);
        }
        final LocalDateTime _tmpRequestDate;
        _tmpRequestDate = __dateConverter.fromStringToLocalDateTime(_tmp);
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        final Integer _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        }
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        final Integer _tmpAnInsemCertNum;
        if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
          _tmpAnInsemCertNum = null;
        } else {
          _tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
        }
        final Integer _tmpAnRptInsemCertNum;
        if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
          _tmpAnRptInsemCertNum = null;
        } else {
          _tmpAnRptInsemCertNum = _cursor.getInt(_cursorIndexOfAnRptInsemCertNum);
        }
        final String _tmpAcId;
        if (_cursor.isNull(_cursorIndexOfAcId)) {
          _tmpAcId = null;
        } else {
          _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
        }
        final Boolean _tmpIsSuccess;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSuccess)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
        }
        if (_tmp_1 == null) {
          _tmpIsSuccess = null;
        } else {
          _tmpIsSuccess = _tmp_1 != 0;
        }
        final boolean _tmpWasSent;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWasSent);
        _tmpWasSent = _tmp_2 != 0;
        _result = new OfflineRequestRoom(_tmpAnQId,_tmpRequestOperationName,_tmpRequestTitle,_tmpRequestSubtitle,_tmpRequestDate,_tmpJson,_tmpPriority,_tmpAcKey,_tmpAnInsemCertNum,_tmpAnRptInsemCertNum,_tmpAcId,_tmpIsSuccess,_tmpWasSent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the json text of every row with the given operation, finished or not, with a null
  // entry for each NULL json. There is no ORDER BY, so the order is SQLite's.
  @Override
  public List<String> listJsonByOperation(final String requestOperationName) {
    final String _sql = "SELECT json FROM tVT_OfflineRequest WHERE requestOperationName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (requestOperationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestOperationName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final OfflineRequestRoom room) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOfflineRequestRoom.handle(room);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as listByIdLists, except that the second list is matched against acId instead of acKey.
  // Numbering example: 1 operation and 2 ids bind at 1, then at 2 and 3. An empty list on either
  // side gives an empty result.
  @Override
  public List<Integer> listByTwoIdLists(final List<String> requestOperationName,
      final List<String> acId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT anQId FROM tVT_OfflineRequest WHERE requestOperationName IN (");
    final int _inputSize = requestOperationName.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND acId IN (");
    final int _inputSize_1 = acId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : requestOperationName) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    for (String _item_1 : acId) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item_2;
        if (_cursor.isNull(0)) {
          _item_2 = null;
        } else {
          _item_2 = _cursor.getInt(0);
        }
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows that match both the operation and the acKey, whatever their status. count(*)
  // always returns exactly one row, so the result is 0 rather than null when nothing matches, and
  // null arguments also give 0.
  @Override
  public Integer countByOperationAndAcKey(final String requestOperationName, final String acKey) {
    final String _sql = "SELECT count(*) FROM tVT_OfflineRequest WHERE requestOperationName = ? AND acKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (requestOperationName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestOperationName);
    }
    _argIndex = 2;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Removes every row of tVT_OfflineRequest in one transaction. A fresh statement is compiled on
  // each call and closed in finally, and an IOException from close is swallowed so it cannot
  // replace the outcome of the delete.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM tVT_OfflineRequest");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  /**
   * Reads the ids of the matching rows, then loads them with their links and errors through
   * listByAnQIds.
   */
  @Override
  public List<OfflineRequestWithDependetLinksWrapper> getRequestsByOperations(
      final List<String> operations, final String excludedOperation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT anQId FROM tVT_OfflineRequest WHERE requestOperationName IN (");
    final int _inputSize = operations.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // No isSuccess or wasSent filter is applied here, unlike listUnfinishedByOperationsExcept. A
    // null excludedOperation gives an empty list, since != NULL never matches.
    _stringBuilder.append(") AND requestOperationName != ? ORDER BY anQId asc");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 1);
    int _argIndex = 1;
    for (String _item : operations) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // After the loop _argIndex equals _inputSize + 1, which is the slot of the trailing ?; with 2
    // operations the exclusion binds at 3.
    if (excludedOperation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, excludedOperation);
    }
    __db.assertNotSuspendingTransaction();
    // The ids are collected and the cursor is closed before listByAnQIds runs its own queries.
    final List<Integer> _ids = new ArrayList<Integer>();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      while (_cursor.moveToNext()) {
        _ids.add(_cursor.getInt(0));
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    // listByAnQIds has no ORDER BY, so the anQId ascending order of the query above does not carry
    // over to the returned list. The two reads are separate, so a row removed between them is
    // missing from the result.
    return listByAnQIds(_ids);
  }
}
