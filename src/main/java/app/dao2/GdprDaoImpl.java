/*
 * Room-backed storage for GDPR rows in tVT_GDPR. The constructor prepares one insertion adapter
 * that maps the seven GDPRRoom fields to columns, turning adTime into text with the converter, and
 * insert pushes a whole list through it in one transaction. deleteByAcKeys builds a new DELETE
 * with one placeholder per key and runs it in its own transaction. The insert and delete paths
 * meet only in the acQIds column, which insert writes and deleteByAcKeys matches on.
 */
package app.dao2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.GDPRRoom;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GdprDaoImpl implements GdprDao {
  private final RoomDatabase __db;

  // Built once and reused for every insert call, so each row reuses one compiled statement.
  private final EntityInsertionAdapter<GDPRRoom> __insertionAdapterOfGDPRRoom;

  private final RoomDataTypeConverters __dateConverter = new RoomDataTypeConverters();

  public GdprDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGDPRRoom = new EntityInsertionAdapter<GDPRRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE replaces a stored row that clashes on a key or unique constraint. The seven
        // placeholders are filled by position in bind, so column order and bind indexes must
        // change together.
        return "INSERT OR REPLACE INTO `tVT_GDPR` (`id`,`acQIds`,`adTime`,`acType`,`acObjectName`,`acHostName`,`acParameters`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GDPRRoom value) {
        // Nullable fields are tested first because bindLong and bindString take values; unboxing a
        // null Integer would throw, so null stores SQL NULL instead.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getAcQIds() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAcQIds());
        }
        final String _tmp;
        // adTime is stored as the converter's text; a null result from the converter stores NULL.
        _tmp = __dateConverter.fromLocalDateTimeToString(value.getAdTime());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (value.getAcType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAcType());
        }
        if (value.getAcObjectName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAcObjectName());
        }
        if (value.getAcHostName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAcHostName());
        }
        if (value.getAcParameters() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getAcParameters());
        }
      }
    };
  }

  public static List emptyList() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<GDPRRoom> gdprRooms) {
    __db.assertNotSuspendingTransaction();
    // The batch goes in inside one try block. endTransaction() runs in finally even after a failed row, and setTransactionSuccessful()
    // only after the whole batch went in.
    __db.beginTransaction();
    try {
      // The adapter binds and executes once per element of the list; an empty list inserts
      // nothing, and the transaction still commits.
      __insertionAdapterOfGDPRRoom.insert(gdprRooms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Deletes the rows whose acQIds is one of acKeys: the local copies of records the server has
   * accepted.
   */
  @Override
  public void deleteByAcKeys(final List<String> acKeys) {
    __db.assertNotSuspendingTransaction();
    // The SQL text depends on acKeys.size(), so it is built and compiled on every call instead of
    // being shared. For three keys it becomes DELETE FROM tVT_GDPR WHERE acQIds IN (?,?,?).
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tVT_GDPR WHERE acQIds IN (");
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, acKeys.size());
    _stringBuilder.append(")");
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    // Placeholders are numbered from 1 in list order. A null key binds NULL, which IN never
    // matches under SQL rules, so that entry deletes nothing.
    int _argIndex = 1;
    for (String _item : acKeys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only the execution runs inside the transaction; compiling and binding happen before it
    // begins.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
