/*
 * Maps transfer-item rows in the `lVT_TransferItem` table to `TransferItemRoom` objects and back,
 * and can attach each item's serial-number rows from `lVT_TransferItemSerialNo`. Writes go through
 * reusable adapters or a shared statement built once in the constructor, and each write runs in
 * its own transaction. Reads bind parameters, run the query through `DBUtil`, and copy the cursor
 * into model objects. Every BigDecimal column passes through the one shared converter instance, as
 * a Long when stored and back when read. The wrapper queries make two passes over the cursor: the
 * first collects keys, a helper fills their serial lists in batches, and the second builds the
 * wrappers.
 */
package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.TransferItemRoom;
import si.ralsaren.vet.db_room.model.TransferItemSerialNoRoom;
import si.ralsaren.vet.db_room.model.TransferItemWrapper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransferItemDao_TempDatabase_Impl implements TransferItemDao {
  // Database every adapter, shared statement and query below runs against; its transaction calls
  // bracket each write.
  private final RoomDatabase __db;

  // Reusable INSERT adapter; it compiles its SQL once and binds one entity per execution.
  private final EntityInsertionAdapter<TransferItemRoom> __insertionAdapterOfTransferItemRoom;

  // Single converter instance used for every BigDecimal to Long and Long to BigDecimal mapping,
  // and for the date string in the serial-number relation.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  // Deletes rows by matching the entity's `acIdent` only; the other fields are ignored.
  private final EntityDeletionOrUpdateAdapter<TransferItemRoom> __deletionAdapterOfTransferItemRoom;

  // Rewrites all six columns of the row whose `acIdent` equals the entity's own `acIdent`.
  private final EntityDeletionOrUpdateAdapter<TransferItemRoom> __updateAdapterOfTransferItemRoom;

  // One compiled UPDATE, acquired and released around each call, that recomputes an item's `anQty`
  // from its serial rows.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAnQytWhenChangeTransferItemSerialNo;

  // Every adapter and the shared statement are bound to the same database, so they share its
  // transactions.
  public TransferItemDao_TempDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransferItemRoom = new EntityInsertionAdapter<TransferItemRoom>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting a row that clashes on a unique or primary key removes the old
        // row and writes the new one, so a repeat insert does not fail.
        return "INSERT OR REPLACE INTO `lVT_TransferItem` (`acIdent`,`acName`,`anQty`,`anValue`,`acUM`,`qtyRequired`) VALUES (?,?,?,?,?,?)";
      }

      // Binds columns in the order of the column list above, 1 to 6. A null String is bound as SQL
      // NULL. BigDecimal fields are first turned into a Long by the converter, and a null Long is
      // also bound as NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, TransferItemRoom value) {
        if (value.getAcIdent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcIdent());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcName());
        }
        final Long _tmp;
        _tmp = __roomDataTypeConverters.toLong(value.getAnQty());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __roomDataTypeConverters.toLong(value.getAnValue());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getAcUM() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcUM());
        }
        final Long _tmp_2;
        _tmp_2 = __roomDataTypeConverters.toLong(value.getQtyRequired());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfTransferItemRoom = new EntityDeletionOrUpdateAdapter<TransferItemRoom>(__db) {
      @Override
      public String createQuery() {
        // A null `acIdent` is bound as NULL, and `acIdent = NULL` is never true in SQL, so such an
        // entity deletes nothing.
        return "DELETE FROM `lVT_TransferItem` WHERE `acIdent` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransferItemRoom value) {
        if (value.getAcIdent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcIdent());
        }
      }
    };
    this.__updateAdapterOfTransferItemRoom = new EntityDeletionOrUpdateAdapter<TransferItemRoom>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and roll back its changes
        // instead of replacing rows.
        return "UPDATE OR ABORT `lVT_TransferItem` SET `acIdent` = ?,`acName` = ?,`anQty` = ?,`anValue` = ?,`acUM` = ?,`qtyRequired` = ? WHERE `acIdent` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransferItemRoom value) {
        if (value.getAcIdent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcIdent());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcName());
        }
        final Long _tmp;
        _tmp = __roomDataTypeConverters.toLong(value.getAnQty());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __roomDataTypeConverters.toLong(value.getAnValue());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getAcUM() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcUM());
        }
        final Long _tmp_2;
        _tmp_2 = __roomDataTypeConverters.toLong(value.getQtyRequired());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        // The seventh parameter is the WHERE key. It gets the same `acIdent` as the first SET
        // parameter, so the key column is rewritten to its current value and only the other five
        // columns change.
        if (value.getAcIdent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcIdent());
        }
      }
    };
    this.__preparedStmtOfUpdateAnQytWhenChangeTransferItemSerialNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SUM over zero matching serial rows yields NULL, and ifnull turns that into 0.0. Example:
        // serial rows with quantities 3 and 2 for one ident set its `anQty` to 5; with no serial
        // rows it becomes 0. Both `?` take the same ident.
        final String _query = "UPDATE lVT_TransferItem  SET anQty = ifnull((SELECT SUM(anQty) FROM lVT_TransferItemSerialNo WHERE acIdent =?), 0.0)  WHERE acIdent = ?";
        return _query;
      }
    };
  }

  // Inserts one item in its own transaction. If the adapter throws, `setTransactionSuccessful` is
  // skipped and `endTransaction` rolls the insert back.
  @Override
  public void insert(final TransferItemRoom transferItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransferItemRoom.insert(transferItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All items are inserted in one transaction, so a failure on any item rolls back the ones
  // already inserted in this call.
  @Override
  public void insertAll(final ArrayList<TransferItemRoom> transferItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransferItemRoom.insert(transferItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity in the varargs array is deleted by `acIdent`, and all in one transaction. An empty
  // array runs no deletes.
  @Override
  public void delete(final TransferItemRoom... transferItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTransferItemRoom.handleMultiple(transferItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row keyed by the entity's `acIdent`. If no row has that key, nothing changes and
  // no error is raised.
  @Override
  public void updateTransferItem(final TransferItemRoom transferItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTransferItemRoom.handle(transferItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of item rows changed, 1 when a row with `acIdent` exists and 0 otherwise,
  // including when `acIdent` is null. Call it after the serial rows for that ident change, so the
  // item's quantity matches their sum.
  @Override
  public int updateAnQytWhenChangeTransferItemSerialNo(final String acIdent) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAnQytWhenChangeTransferItemSerialNo.acquire();
    // Both placeholders take the same ident: the first selects the serial rows to sum and the
    // second picks the item row to update.
    int _argIndex = 1;
    if (acIdent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acIdent);
    }
    _argIndex = 2;
    if (acIdent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acIdent);
    }
    // The statement is bound before the transaction starts. The update then runs and commits
    // inside it, and a throw skips `setTransactionSuccessful` so the change rolls back.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The shared statement goes back to its pool only after the transaction ends, including on
      // failure, so the next caller can acquire it.
      __preparedStmtOfUpdateAnQytWhenChangeTransferItemSerialNo.release(_stmt);
    }
  }

  // Reads every item row with no ordering clause and no serial numbers. An empty table gives an
  // empty list, not null.
  @Override
  public List<TransferItemRoom> getData() {
    final String _sql = "SELECT * FROM lVT_TransferItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Column positions are looked up by name once, before the loop, and `getColumnIndexOrThrow`
    // throws if the table lacks any of the six columns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
      final int _cursorIndexOfAcUM = CursorUtil.getColumnIndexOrThrow(_cursor, "acUM");
      final int _cursorIndexOfQtyRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "qtyRequired");
      // Presized to the row count, since each row yields exactly one item.
      final List<TransferItemRoom> _result = new ArrayList<TransferItemRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransferItemRoom _item;
        _item = new TransferItemRoom();
        final String _tmpAcIdent;
        if (_cursor.isNull(_cursorIndexOfAcIdent)) {
          _tmpAcIdent = null;
        } else {
          _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
        }
        _item.setAcIdent(_tmpAcIdent);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item.setAcName(_tmpAcName);
        // Quantity columns are read as Long and converted back to BigDecimal. A NULL column passes
        // null to the converter rather than 0.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAnQty);
        }
        final BigDecimal _tmpAnQty;
        _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
        _item.setAnQty(_tmpAnQty);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAnValue)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfAnValue);
        }
        final BigDecimal _tmpAnValue;
        _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_1);
        _item.setAnValue(_tmpAnValue);
        final String _tmpAcUM;
        if (_cursor.isNull(_cursorIndexOfAcUM)) {
          _tmpAcUM = null;
        } else {
          _tmpAcUM = _cursor.getString(_cursorIndexOfAcUM);
        }
        _item.setAcUM(_tmpAcUM);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfQtyRequired);
        }
        final BigDecimal _tmpQtyRequired;
        _tmpQtyRequired = __roomDataTypeConverters.fromLong(_tmp_2);
        _item.setQtyRequired(_tmpQtyRequired);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns each item, ordered by `acIdent` descending, together with its serial-number rows. The
  // first cursor pass only collects keys, the helper loads all serial rows for those keys, and the
  // second pass builds the wrappers.
  @Override
  public List<TransferItemWrapper> getAllWrappers() {
    final String _sql = "Select * From lVT_TransferItem ORDER BY acIdent desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
      final int _cursorIndexOfAcUM = CursorUtil.getColumnIndexOrThrow(_cursor, "acUM");
      final int _cursorIndexOfQtyRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "qtyRequired");
      // One empty list per distinct non-null `acIdent`. Duplicate idents reuse the same entry, so
      // their rows end up with the same list object.
      final ArrayMap<String, ArrayList<TransferItemSerialNoRoom>> _collectionTransferItemSerialNo = new ArrayMap<String, ArrayList<TransferItemSerialNoRoom>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAcIdent)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcIdent);
          ArrayList<TransferItemSerialNoRoom> _tmpTransferItemSerialNoCollection = _collectionTransferItemSerialNo.get(_tmpKey);
          if (_tmpTransferItemSerialNoCollection == null) {
            _tmpTransferItemSerialNoCollection = new ArrayList<TransferItemSerialNoRoom>();
            _collectionTransferItemSerialNo.put(_tmpKey, _tmpTransferItemSerialNoCollection);
          }
        }
      }
      // Rewinds to before the first row so the second pass's `moveToNext` starts again at row one.
      _cursor.moveToPosition(-1);
      // Fills the lists inside the map in place. The wrappers built below read those same lists
      // back by key.
      __fetchRelationshiplVTTransferItemSerialNoAssiDatalabVetDbRoomModelTransferItemSerialNoRoom(_collectionTransferItemSerialNo);
      final List<TransferItemWrapper> _result = new ArrayList<TransferItemWrapper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransferItemRoom _tmpTransferItem;
        // A row where all six columns are NULL gets a null item, yet it still yields a wrapper
        // with an empty serial list.
        if (_cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAnQty) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAcUM) && _cursor.isNull(_cursorIndexOfQtyRequired)) {
          _tmpTransferItem = null;
        } else {
          _tmpTransferItem = new TransferItemRoom();
          final String _tmpAcIdent;
          if (_cursor.isNull(_cursorIndexOfAcIdent)) {
            _tmpAcIdent = null;
          } else {
            _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
          }
          _tmpTransferItem.setAcIdent(_tmpAcIdent);
          final String _tmpAcName;
          if (_cursor.isNull(_cursorIndexOfAcName)) {
            _tmpAcName = null;
          } else {
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
          }
          _tmpTransferItem.setAcName(_tmpAcName);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfAnQty)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfAnQty);
          }
          final BigDecimal _tmpAnQty;
          _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
          _tmpTransferItem.setAnQty(_tmpAnQty);
          final Long _tmpAnValue;
          if (_cursor.isNull(_cursorIndexOfAnValue)) {
            _tmpAnValue = null;
          } else {
            _tmpAnValue = _cursor.getLong(_cursorIndexOfAnValue);
          }
          final BigDecimal _tmp_1;
          _tmp_1 = __roomDataTypeConverters.fromLong(_tmpAnValue);
          _tmpTransferItem.setAnValue(_tmp_1);
          final String _tmpAcUM;
          if (_cursor.isNull(_cursorIndexOfAcUM)) {
            _tmpAcUM = null;
          } else {
            _tmpAcUM = _cursor.getString(_cursorIndexOfAcUM);
          }
          _tmpTransferItem.setAcUM(_tmpAcUM);
          final Long _tmpQtyRequired;
          if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
            _tmpQtyRequired = null;
          } else {
            _tmpQtyRequired = _cursor.getLong(_cursorIndexOfQtyRequired);
          }
          final BigDecimal _tmp_2;
          _tmp_2 = __roomDataTypeConverters.fromLong(_tmpQtyRequired);
          _tmpTransferItem.setQtyRequired(_tmp_2);
        }
        ArrayList<TransferItemSerialNoRoom> _tmpTransferItemSerialNoCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAcIdent)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcIdent);
          _tmpTransferItemSerialNoCollection_1 = _collectionTransferItemSerialNo.get(_tmpKey_1);
        }
        // A row with a NULL `acIdent` has no map entry, so it gets its own fresh empty list
        // instead of null.
        if (_tmpTransferItemSerialNoCollection_1 == null) {
          _tmpTransferItemSerialNoCollection_1 = new ArrayList<TransferItemSerialNoRoom>();
        }
        final TransferItemWrapper _item;
        _item = new TransferItemWrapper();
        _item.setTransferItem(_tmpTransferItem);
        _item.setTransferItemSerialNo(_tmpTransferItemSerialNoCollection_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same query and mapping as `getAllWrappers`, delivered as LiveData that is recomputed when the
  // tracker reports a change. An empty table gives an empty list.
  @Override
  public LiveData<List<TransferItemWrapper>> getAllOrderByDesc() {
    final String _sql = "Select * From lVT_TransferItem ORDER BY acIdent desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are observed because the result includes serial rows, so editing only a serial
    // number also refreshes the observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"lVT_TransferItemSerialNo",
        "lVT_TransferItem"}, false, new Callable<List<TransferItemWrapper>>() {
      @Override
      public List<TransferItemWrapper> call() throws Exception {
        // The statement is bound once but run on every recomputation. Each run opens and closes
        // its own cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
          final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
          final int _cursorIndexOfAcUM = CursorUtil.getColumnIndexOrThrow(_cursor, "acUM");
          final int _cursorIndexOfQtyRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "qtyRequired");
          final ArrayMap<String, ArrayList<TransferItemSerialNoRoom>> _collectionTransferItemSerialNo = new ArrayMap<String, ArrayList<TransferItemSerialNoRoom>>();
          while(_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfAcIdent)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfAcIdent);
              ArrayList<TransferItemSerialNoRoom> _tmpTransferItemSerialNoCollection = _collectionTransferItemSerialNo.get(_tmpKey);
              if (_tmpTransferItemSerialNoCollection == null) {
                _tmpTransferItemSerialNoCollection = new ArrayList<TransferItemSerialNoRoom>();
                _collectionTransferItemSerialNo.put(_tmpKey, _tmpTransferItemSerialNoCollection);
              }
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshiplVTTransferItemSerialNoAssiDatalabVetDbRoomModelTransferItemSerialNoRoom(_collectionTransferItemSerialNo);
          final List<TransferItemWrapper> _result = new ArrayList<TransferItemWrapper>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransferItemRoom _tmpTransferItem;
            if (_cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAnQty) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAcUM) && _cursor.isNull(_cursorIndexOfQtyRequired)) {
              _tmpTransferItem = null;
            } else {
              _tmpTransferItem = new TransferItemRoom();
              final String _tmpAcIdent;
              if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                _tmpAcIdent = null;
              } else {
                _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
              }
              _tmpTransferItem.setAcIdent(_tmpAcIdent);
              final String _tmpAcName;
              if (_cursor.isNull(_cursorIndexOfAcName)) {
                _tmpAcName = null;
              } else {
                _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
              }
              _tmpTransferItem.setAcName(_tmpAcName);
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfAnQty)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfAnQty);
              }
              final BigDecimal _tmpAnQty;
              _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
              _tmpTransferItem.setAnQty(_tmpAnQty);
              final Long _tmpAnValue;
              if (_cursor.isNull(_cursorIndexOfAnValue)) {
                _tmpAnValue = null;
              } else {
                _tmpAnValue = _cursor.getLong(_cursorIndexOfAnValue);
              }
              final BigDecimal _tmp_1;
              _tmp_1 = __roomDataTypeConverters.fromLong(_tmpAnValue);
              _tmpTransferItem.setAnValue(_tmp_1);
              final String _tmpAcUM;
              if (_cursor.isNull(_cursorIndexOfAcUM)) {
                _tmpAcUM = null;
              } else {
                _tmpAcUM = _cursor.getString(_cursorIndexOfAcUM);
              }
              _tmpTransferItem.setAcUM(_tmpAcUM);
              final Long _tmpQtyRequired;
              if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
                _tmpQtyRequired = null;
              } else {
                _tmpQtyRequired = _cursor.getLong(_cursorIndexOfQtyRequired);
              }
              final BigDecimal _tmp_2;
              _tmp_2 = __roomDataTypeConverters.fromLong(_tmpQtyRequired);
              _tmpTransferItem.setQtyRequired(_tmp_2);
            }
            ArrayList<TransferItemSerialNoRoom> _tmpTransferItemSerialNoCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAcIdent)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcIdent);
              _tmpTransferItemSerialNoCollection_1 = _collectionTransferItemSerialNo.get(_tmpKey_1);
            }
            if (_tmpTransferItemSerialNoCollection_1 == null) {
              _tmpTransferItemSerialNoCollection_1 = new ArrayList<TransferItemSerialNoRoom>();
            }
            final TransferItemWrapper _item;
            _item = new TransferItemWrapper();
            _item.setTransferItem(_tmpTransferItem);
            _item.setTransferItemSerialNo(_tmpTransferItemSerialNoCollection_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is kept for repeated recomputations and is released only when the callable
      // object is finalized, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the single item with this ident, or null when no row matches, including when `acIdent`
  // is null.
  @Override
  public LiveData<TransferItemRoom> getByAcIdent(final String acIdent) {
    final String _sql = "Select * From lVT_TransferItem WHERE acIdent=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    // Only the item table is observed, since this result carries no serial rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"lVT_TransferItem"}, false, new Callable<TransferItemRoom>() {
      @Override
      public TransferItemRoom call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
          final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
          final int _cursorIndexOfAcUM = CursorUtil.getColumnIndexOrThrow(_cursor, "acUM");
          final int _cursorIndexOfQtyRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "qtyRequired");
          final TransferItemRoom _result;
          // Only the first row is mapped; any further rows with the same ident are ignored.
          if(_cursor.moveToFirst()) {
            _result = new TransferItemRoom();
            final String _tmpAcIdent;
            if (_cursor.isNull(_cursorIndexOfAcIdent)) {
              _tmpAcIdent = null;
            } else {
              _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
            }
            _result.setAcIdent(_tmpAcIdent);
            final String _tmpAcName;
            if (_cursor.isNull(_cursorIndexOfAcName)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            }
            _result.setAcName(_tmpAcName);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAnQty);
            }
            final BigDecimal _tmpAnQty;
            _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
            _result.setAnQty(_tmpAnQty);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAnValue)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfAnValue);
            }
            final BigDecimal _tmpAnValue;
            _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_1);
            _result.setAnValue(_tmpAnValue);
            final String _tmpAcUM;
            if (_cursor.isNull(_cursorIndexOfAcUM)) {
              _tmpAcUM = null;
            } else {
              _tmpAcUM = _cursor.getString(_cursorIndexOfAcUM);
            }
            _result.setAcUM(_tmpAcUM);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfQtyRequired);
            }
            final BigDecimal _tmpQtyRequired;
            _tmpQtyRequired = __roomDataTypeConverters.fromLong(_tmp_2);
            _result.setQtyRequired(_tmpQtyRequired);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns one item with its serial rows, or null when no row matches, using the same two-pass
  // key collection and relation fetch as `getAllWrappers`.
  @Override
  public TransferItemWrapper getWrapperByAcIdent(final String acIdent) {
    final String _sql = "Select * From lVT_TransferItem WHERE acIdent=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
      final int _cursorIndexOfAcUM = CursorUtil.getColumnIndexOrThrow(_cursor, "acUM");
      final int _cursorIndexOfQtyRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "qtyRequired");
      // Even for a single expected row, the first pass walks the whole cursor so that every
      // matching row's key is in the map before the fetch.
      final ArrayMap<String, ArrayList<TransferItemSerialNoRoom>> _collectionTransferItemSerialNo = new ArrayMap<String, ArrayList<TransferItemSerialNoRoom>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAcIdent)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcIdent);
          ArrayList<TransferItemSerialNoRoom> _tmpTransferItemSerialNoCollection = _collectionTransferItemSerialNo.get(_tmpKey);
          if (_tmpTransferItemSerialNoCollection == null) {
            _tmpTransferItemSerialNoCollection = new ArrayList<TransferItemSerialNoRoom>();
            _collectionTransferItemSerialNo.put(_tmpKey, _tmpTransferItemSerialNoCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshiplVTTransferItemSerialNoAssiDatalabVetDbRoomModelTransferItemSerialNoRoom(_collectionTransferItemSerialNo);
      final TransferItemWrapper _result;
      // After the rewind, `moveToFirst` positions on the first matching row. An empty cursor leads
      // to a null result.
      if(_cursor.moveToFirst()) {
        final TransferItemRoom _tmpTransferItem;
        if (_cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAnQty) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAcUM) && _cursor.isNull(_cursorIndexOfQtyRequired)) {
          _tmpTransferItem = null;
        } else {
          _tmpTransferItem = new TransferItemRoom();
          final String _tmpAcIdent;
          if (_cursor.isNull(_cursorIndexOfAcIdent)) {
            _tmpAcIdent = null;
          } else {
            _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
          }
          _tmpTransferItem.setAcIdent(_tmpAcIdent);
          final String _tmpAcName;
          if (_cursor.isNull(_cursorIndexOfAcName)) {
            _tmpAcName = null;
          } else {
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
          }
          _tmpTransferItem.setAcName(_tmpAcName);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfAnQty)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfAnQty);
          }
          final BigDecimal _tmpAnQty;
          _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
          _tmpTransferItem.setAnQty(_tmpAnQty);
          final Long _tmpAnValue;
          if (_cursor.isNull(_cursorIndexOfAnValue)) {
            _tmpAnValue = null;
          } else {
            _tmpAnValue = _cursor.getLong(_cursorIndexOfAnValue);
          }
          final BigDecimal _tmp_1;
          _tmp_1 = __roomDataTypeConverters.fromLong(_tmpAnValue);
          _tmpTransferItem.setAnValue(_tmp_1);
          final String _tmpAcUM;
          if (_cursor.isNull(_cursorIndexOfAcUM)) {
            _tmpAcUM = null;
          } else {
            _tmpAcUM = _cursor.getString(_cursorIndexOfAcUM);
          }
          _tmpTransferItem.setAcUM(_tmpAcUM);
          final Long _tmpQtyRequired;
          if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
            _tmpQtyRequired = null;
          } else {
            _tmpQtyRequired = _cursor.getLong(_cursorIndexOfQtyRequired);
          }
          final BigDecimal _tmp_2;
          _tmp_2 = __roomDataTypeConverters.fromLong(_tmpQtyRequired);
          _tmpTransferItem.setQtyRequired(_tmp_2);
        }
        ArrayList<TransferItemSerialNoRoom> _tmpTransferItemSerialNoCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAcIdent)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcIdent);
          _tmpTransferItemSerialNoCollection_1 = _collectionTransferItemSerialNo.get(_tmpKey_1);
        }
        if (_tmpTransferItemSerialNoCollection_1 == null) {
          _tmpTransferItemSerialNoCollection_1 = new ArrayList<TransferItemSerialNoRoom>();
        }
        _result = new TransferItemWrapper();
        _result.setTransferItem(_tmpTransferItem);
        _result.setTransferItemSerialNo(_tmpTransferItemSerialNoCollection_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sums the stored Long quantities of the serial rows that match both the ident and the serial
  // number, then converts the total through the converter.
  @Override
  public BigDecimal getSumFromAllSerialsOnMove(final String acSerialNo, final String acIdent) {
    final String _sql = "SELECT SUM(anQty) FROM lvt_transferitemserialno WHERE acIdent = ? AND acSerialNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Parameters are bound in SQL order, `acIdent` first and then `acSerialNo`, which is the
    // reverse of the method's argument order.
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    _argIndex = 2;
    if (acSerialNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acSerialNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BigDecimal _result;
      // An aggregate query without GROUP BY always returns one row. When nothing matches, SUM is
      // NULL, so the converter receives null.
      if (_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = __roomDataTypeConverters.fromLong(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists no converter classes that must be supplied from outside; the one converter in use is
  // created directly as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads the serial-number rows for every key in `_map` and appends each row to the list stored
  // under its `acIdent`. It changes the lists in place and returns nothing.
  private void __fetchRelationshiplVTTransferItemSerialNoAssiDatalabVetDbRoomModelTransferItemSerialNoRoom(
      final ArrayMap<String, ArrayList<TransferItemSerialNoRoom>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to query, and an empty IN list would not be valid SQL anyway.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Keeps every IN list to at most 999 bound parameters, SQLite's long-standing default limit.
    // Example: 2500 keys are fetched in three recursive calls of 999, 999 and 502.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<TransferItemSerialNoRoom>> _tmpInnerMap = new ArrayMap<String, ArrayList<TransferItemSerialNoRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk maps hold the same list objects as `_map`, so rows added during the recursive
        // calls reach the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiplVTTransferItemSerialNoAssiDatalabVetDbRoomModelTransferItemSerialNoRoom(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TransferItemSerialNoRoom>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends any leftover keys that did not fill a whole chunk of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshiplVTTransferItemSerialNoAssiDatalabVetDbRoomModelTransferItemSerialNoRoom(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly, which fixes their cursor positions at 0 to 3 as used
    // below.
    _stringBuilder.append("SELECT `acIdent`,`anQty`,`acSerialNo`,`adDateDue` FROM `lVT_TransferItemSerialNo` WHERE `acIdent` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key, appended as that many `?` placeholders inside the IN list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs outside any transaction started here; the cursor is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "acIdent");
      // If the result somehow lacks an `acIdent` column, no rows can be matched to keys, so the
      // lists are left as they are.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAcIdent = 0;
      final int _cursorIndexOfAnQty = 1;
      final int _cursorIndexOfAcSerialNo = 2;
      final int _cursorIndexOfAdDateDue = 3;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows are grouped by key. A key missing from this map, or a NULL key, is skipped rather
          // than added.
          final ArrayList<TransferItemSerialNoRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TransferItemSerialNoRoom _item_1;
            _item_1 = new TransferItemSerialNoRoom();
            final String _tmpAcIdent;
            if (_cursor.isNull(_cursorIndexOfAcIdent)) {
              _tmpAcIdent = null;
            } else {
              _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
            }
            _item_1.setAcIdent(_tmpAcIdent);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAnQty);
            }
            final BigDecimal _tmpAnQty;
            _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
            _item_1.setAnQty(_tmpAnQty);
            final String _tmpAcSerialNo;
            if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
              _tmpAcSerialNo = null;
            } else {
              _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
            }
            _item_1.setAcSerialNo(_tmpAcSerialNo);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdDateDue);
            }
            final LocalDateTime _tmpAdDateDue;
            // The due date is stored as text and parsed by the shared converter into a Joda
            // `LocalDateTime`; a NULL column passes null.
            _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _item_1.setAdDateDue(_tmpAdDateDue);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
