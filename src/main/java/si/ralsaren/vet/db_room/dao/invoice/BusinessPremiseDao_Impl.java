/*
 * Stores and reads the business-premise record kept in the vTV_BusinessPremises table of a Room
 * database. Writes go through an insertion adapter that binds fourteen columns into an INSERT OR
 * REPLACE, turning the two LocalDateTime fields into strings with the shared converter instance.
 * Reads map a cursor row back into a BusinessPremiseRoom, turning those strings back into dates.
 * deleteAll clears the whole table with a reusable prepared statement. The blocking methods run on
 * the caller's thread, while the LiveData read runs its query again each time the invalidation
 * tracker reports that the table has changed.
 */
package si.ralsaren.vet.db_room.dao.invoice;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.invoice.BusinessPremiseRoom;

@SuppressWarnings("unchecked")
public final class BusinessPremiseDao_Impl implements BusinessPremiseDao {
  /**
   * Database that every statement, query and transaction in this class runs against. The adapter,
   * the delete statement and the live query all share it.
   */
  private final RoomDatabase db;

  /**
   * Compiles its insert statement once and reuses it for each insert call, rebinding the values
   * every time.
   */
  private final EntityInsertionAdapter<BusinessPremiseRoom> __insertionAdapterOfBusinessPremiseRoom;

  /**
   * Pooled delete statement for deleteAll. Each acquire must be paired with a release, or the
   * compiled statement is not returned to the pool.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter instance serves both the write binding and the read mapping, so dates are stored
   * and read back by the same pair of methods.
   */
  private final RoomDataTypeConverters roomDataTypeConverters = new RoomDataTypeConverters();

  public BusinessPremiseDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfBusinessPremiseRoom = new EntityInsertionAdapter<BusinessPremiseRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a unique constraint, such as an existing key, is
        // replaced instead of making the insert fail. The order of the column list fixes the
        // 1-based placeholder indexes used in bind.
        return "INSERT OR REPLACE INTO `vTV_BusinessPremises` (`anQId`,`acWorkPlace`,`adStartDate`,`adRegTime`,`acDesc`,`acStreet`,`acHouseNo`,`acHouseNoNoAdd`,`acPost`,`acCity`,`acWorkTime`,`acCadastralNumber`,`acCadastralBuildingNumber`,`acCadastralSectionNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BusinessPremiseRoom value) {
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          // The boxed Integer id is unboxed and widened to long for bindLong.
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcWorkPlace() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcWorkPlace());
        }
        // The null check is made on the converted string, not on the date. Whatever the converter
        // returns null for is stored as NULL.
        final String _tmp = roomDataTypeConverters.fromLocalDateTimeToString(value.getAdStartDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // Same conversion for the registration time, bound at index 4.
        final String _tmp_1 = roomDataTypeConverters.fromLocalDateTimeToString(value.getAdRegTime());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getAcDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcDesc());
        }
        if (value.getAcStreet() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcStreet());
        }
        if (value.getAcHouseNo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcHouseNo());
        }
        if (value.getAcHouseNoNoAdd() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcHouseNoNoAdd());
        }
        if (value.getAcPost() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcPost());
        }
        if (value.getAcCity() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAcCity());
        }
        if (value.getAcWorkTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAcWorkTime());
        }
        if (value.getAcCadastralNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAcCadastralNumber());
        }
        if (value.getAcCadastralBuildingNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAcCadastralBuildingNumber());
        }
        if (value.getAcCadastralSectionNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAcCadastralSectionNumber());
        }
      }
    };
    // Has no WHERE clause, so it removes every row in the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vTV_BusinessPremises";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BusinessPremiseRoom businessPremiseRoom) {
    // Fails fast if this blocking call is made while a suspending transaction is in progress.
    this.db.assertNotSuspendingTransaction();
    // endTransaction commits only if setTransactionSuccessful was reached. If the insert throws,
    // the write is rolled back and the exception propagates to the caller.
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfBusinessPremiseRoom.insert(businessPremiseRoom);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally block
    // after it ends. This returns it to the pool even when the delete fails.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is ignored here. An empty table deletes zero
      // rows and still commits.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public BusinessPremiseRoom getBusinessPremise() {
    // LIMIT 1 with no ORDER BY returns at most one row. If the table holds several rows, the query
    // does not fix which one comes back.
    final String _sql = "Select * from vTV_BusinessPremises Limit 1";
    // Zero bind arguments. The pooled query object is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means there is no
    // cancellation signal. The cursor therefore stays open until the finally block.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Column indexes are looked up by name, so the mapping does not depend on column order. A
      // missing column throws here, before any row is read.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcWorkPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "acWorkPlace");
      final int _cursorIndexOfAdStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adStartDate");
      final int _cursorIndexOfAdRegTime = CursorUtil.getColumnIndexOrThrow(_cursor, "adRegTime");
      final int _cursorIndexOfAcDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acDesc");
      final int _cursorIndexOfAcStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "acStreet");
      final int _cursorIndexOfAcHouseNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acHouseNo");
      final int _cursorIndexOfAcHouseNoNoAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "acHouseNoNoAdd");
      final int _cursorIndexOfAcPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acPost");
      final int _cursorIndexOfAcCity = CursorUtil.getColumnIndexOrThrow(_cursor, "acCity");
      final int _cursorIndexOfAcWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "acWorkTime");
      final int _cursorIndexOfAcCadastralNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "acCadastralNumber");
      final int _cursorIndexOfAcCadastralBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "acCadastralBuildingNumber");
      final int _cursorIndexOfAcCadastralSectionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "acCadastralSectionNumber");
      final BusinessPremiseRoom _result;
      // An empty table makes moveToFirst return false, and the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new BusinessPremiseRoom();
        final Integer _tmpAnQId;
        // A NULL id stays null instead of becoming 0, which is what getInt would return for a NULL
        // column.
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _result.setAnQId(_tmpAnQId);
        final String _tmpAcWorkPlace;
        if (_cursor.isNull(_cursorIndexOfAcWorkPlace)) {
          _tmpAcWorkPlace = null;
        } else {
          _tmpAcWorkPlace = _cursor.getString(_cursorIndexOfAcWorkPlace);
        }
        _result.setAcWorkPlace(_tmpAcWorkPlace);
        final String _tmp;
        // The stored string is read first, or null if the column is NULL. The converter below
        // turns it into a LocalDateTime.
        if (_cursor.isNull(_cursorIndexOfAdStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdStartDate);
        }
        final LocalDateTime _tmpAdStartDate;
        // The converter is called even when the column is NULL, and it receives null in that case.
        _tmpAdStartDate = roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _result.setAdStartDate(_tmpAdStartDate);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdRegTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdRegTime);
        }
        final LocalDateTime _tmpAdRegTime;
        // Same string-to-date conversion for the registration time.
        _tmpAdRegTime = roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _result.setAdRegTime(_tmpAdRegTime);
        final String _tmpAcDesc;
        if (_cursor.isNull(_cursorIndexOfAcDesc)) {
          _tmpAcDesc = null;
        } else {
          _tmpAcDesc = _cursor.getString(_cursorIndexOfAcDesc);
        }
        _result.setAcDesc(_tmpAcDesc);
        final String _tmpAcStreet;
        if (_cursor.isNull(_cursorIndexOfAcStreet)) {
          _tmpAcStreet = null;
        } else {
          _tmpAcStreet = _cursor.getString(_cursorIndexOfAcStreet);
        }
        _result.setAcStreet(_tmpAcStreet);
        final String _tmpAcHouseNo;
        if (_cursor.isNull(_cursorIndexOfAcHouseNo)) {
          _tmpAcHouseNo = null;
        } else {
          _tmpAcHouseNo = _cursor.getString(_cursorIndexOfAcHouseNo);
        }
        _result.setAcHouseNo(_tmpAcHouseNo);
        final String _tmpAcHouseNoNoAdd;
        if (_cursor.isNull(_cursorIndexOfAcHouseNoNoAdd)) {
          _tmpAcHouseNoNoAdd = null;
        } else {
          _tmpAcHouseNoNoAdd = _cursor.getString(_cursorIndexOfAcHouseNoNoAdd);
        }
        _result.setAcHouseNoNoAdd(_tmpAcHouseNoNoAdd);
        final String _tmpAcPost;
        if (_cursor.isNull(_cursorIndexOfAcPost)) {
          _tmpAcPost = null;
        } else {
          _tmpAcPost = _cursor.getString(_cursorIndexOfAcPost);
        }
        _result.setAcPost(_tmpAcPost);
        final String _tmpAcCity;
        if (_cursor.isNull(_cursorIndexOfAcCity)) {
          _tmpAcCity = null;
        } else {
          _tmpAcCity = _cursor.getString(_cursorIndexOfAcCity);
        }
        _result.setAcCity(_tmpAcCity);
        final String _tmpAcWorkTime;
        if (_cursor.isNull(_cursorIndexOfAcWorkTime)) {
          _tmpAcWorkTime = null;
        } else {
          _tmpAcWorkTime = _cursor.getString(_cursorIndexOfAcWorkTime);
        }
        _result.setAcWorkTime(_tmpAcWorkTime);
        final String _tmpAcCadastralNumber;
        if (_cursor.isNull(_cursorIndexOfAcCadastralNumber)) {
          _tmpAcCadastralNumber = null;
        } else {
          _tmpAcCadastralNumber = _cursor.getString(_cursorIndexOfAcCadastralNumber);
        }
        _result.setAcCadastralNumber(_tmpAcCadastralNumber);
        final String _tmpAcCadastralBuildingNumber;
        if (_cursor.isNull(_cursorIndexOfAcCadastralBuildingNumber)) {
          _tmpAcCadastralBuildingNumber = null;
        } else {
          _tmpAcCadastralBuildingNumber = _cursor.getString(_cursorIndexOfAcCadastralBuildingNumber);
        }
        _result.setAcCadastralBuildingNumber(_tmpAcCadastralBuildingNumber);
        final String _tmpAcCadastralSectionNumber;
        if (_cursor.isNull(_cursorIndexOfAcCadastralSectionNumber)) {
          _tmpAcCadastralSectionNumber = null;
        } else {
          _tmpAcCadastralSectionNumber = _cursor.getString(_cursorIndexOfAcCadastralSectionNumber);
        }
        _result.setAcCadastralSectionNumber(_tmpAcCadastralSectionNumber);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query even if the mapping throws partway
      // through.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<BusinessPremiseRoom> getBusinessPremiseLive() {
    final String _sql = "SELECT * FROM vTV_BusinessPremises Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The string array lists the table whose invalidation triggers a re-query. false means the
    // callable is not run inside a transaction. The callable runs on a background executor while
    // the LiveData has active observers.
    return db.getInvalidationTracker().createLiveData(new String[]{"vTV_BusinessPremises"}, false, new Callable<BusinessPremiseRoom>() {
      @Override
      public BusinessPremiseRoom call() throws Exception {
        // The same statement object is reused on every re-run of the query. For that reason it is
        // not released here.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // The same mapping as getBusinessPremise. When columns change, both copies must be
          // updated together.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcWorkPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "acWorkPlace");
          final int _cursorIndexOfAdStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adStartDate");
          final int _cursorIndexOfAdRegTime = CursorUtil.getColumnIndexOrThrow(_cursor, "adRegTime");
          final int _cursorIndexOfAcDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acDesc");
          final int _cursorIndexOfAcStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "acStreet");
          final int _cursorIndexOfAcHouseNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acHouseNo");
          final int _cursorIndexOfAcHouseNoNoAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "acHouseNoNoAdd");
          final int _cursorIndexOfAcPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acPost");
          final int _cursorIndexOfAcCity = CursorUtil.getColumnIndexOrThrow(_cursor, "acCity");
          final int _cursorIndexOfAcWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "acWorkTime");
          final int _cursorIndexOfAcCadastralNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "acCadastralNumber");
          final int _cursorIndexOfAcCadastralBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "acCadastralBuildingNumber");
          final int _cursorIndexOfAcCadastralSectionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "acCadastralSectionNumber");
          final BusinessPremiseRoom _result;
          // When the table is emptied, for example by deleteAll, this branch is skipped and
          // observers receive null.
          if(_cursor.moveToFirst()) {
            _result = new BusinessPremiseRoom();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _result.setAnQId(_tmpAnQId);
            final String _tmpAcWorkPlace;
            if (_cursor.isNull(_cursorIndexOfAcWorkPlace)) {
              _tmpAcWorkPlace = null;
            } else {
              _tmpAcWorkPlace = _cursor.getString(_cursorIndexOfAcWorkPlace);
            }
            _result.setAcWorkPlace(_tmpAcWorkPlace);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdStartDate);
            }
            final LocalDateTime _tmpAdStartDate;
            // A NULL stored start date reaches the converter as null.
            _tmpAdStartDate = roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _result.setAdStartDate(_tmpAdStartDate);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdRegTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdRegTime);
            }
            final LocalDateTime _tmpAdRegTime;
            _tmpAdRegTime = roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _result.setAdRegTime(_tmpAdRegTime);
            final String _tmpAcDesc;
            if (_cursor.isNull(_cursorIndexOfAcDesc)) {
              _tmpAcDesc = null;
            } else {
              _tmpAcDesc = _cursor.getString(_cursorIndexOfAcDesc);
            }
            _result.setAcDesc(_tmpAcDesc);
            final String _tmpAcStreet;
            if (_cursor.isNull(_cursorIndexOfAcStreet)) {
              _tmpAcStreet = null;
            } else {
              _tmpAcStreet = _cursor.getString(_cursorIndexOfAcStreet);
            }
            _result.setAcStreet(_tmpAcStreet);
            final String _tmpAcHouseNo;
            if (_cursor.isNull(_cursorIndexOfAcHouseNo)) {
              _tmpAcHouseNo = null;
            } else {
              _tmpAcHouseNo = _cursor.getString(_cursorIndexOfAcHouseNo);
            }
            _result.setAcHouseNo(_tmpAcHouseNo);
            final String _tmpAcHouseNoNoAdd;
            if (_cursor.isNull(_cursorIndexOfAcHouseNoNoAdd)) {
              _tmpAcHouseNoNoAdd = null;
            } else {
              _tmpAcHouseNoNoAdd = _cursor.getString(_cursorIndexOfAcHouseNoNoAdd);
            }
            _result.setAcHouseNoNoAdd(_tmpAcHouseNoNoAdd);
            final String _tmpAcPost;
            if (_cursor.isNull(_cursorIndexOfAcPost)) {
              _tmpAcPost = null;
            } else {
              _tmpAcPost = _cursor.getString(_cursorIndexOfAcPost);
            }
            _result.setAcPost(_tmpAcPost);
            final String _tmpAcCity;
            if (_cursor.isNull(_cursorIndexOfAcCity)) {
              _tmpAcCity = null;
            } else {
              _tmpAcCity = _cursor.getString(_cursorIndexOfAcCity);
            }
            _result.setAcCity(_tmpAcCity);
            final String _tmpAcWorkTime;
            if (_cursor.isNull(_cursorIndexOfAcWorkTime)) {
              _tmpAcWorkTime = null;
            } else {
              _tmpAcWorkTime = _cursor.getString(_cursorIndexOfAcWorkTime);
            }
            _result.setAcWorkTime(_tmpAcWorkTime);
            final String _tmpAcCadastralNumber;
            if (_cursor.isNull(_cursorIndexOfAcCadastralNumber)) {
              _tmpAcCadastralNumber = null;
            } else {
              _tmpAcCadastralNumber = _cursor.getString(_cursorIndexOfAcCadastralNumber);
            }
            _result.setAcCadastralNumber(_tmpAcCadastralNumber);
            final String _tmpAcCadastralBuildingNumber;
            if (_cursor.isNull(_cursorIndexOfAcCadastralBuildingNumber)) {
              _tmpAcCadastralBuildingNumber = null;
            } else {
              _tmpAcCadastralBuildingNumber = _cursor.getString(_cursorIndexOfAcCadastralBuildingNumber);
            }
            _result.setAcCadastralBuildingNumber(_tmpAcCadastralBuildingNumber);
            final String _tmpAcCadastralSectionNumber;
            if (_cursor.isNull(_cursorIndexOfAcCadastralSectionNumber)) {
              _tmpAcCadastralSectionNumber = null;
            } else {
              _tmpAcCadastralSectionNumber = _cursor.getString(_cursorIndexOfAcCadastralSectionNumber);
            }
            _result.setAcCadastralSectionNumber(_tmpAcCadastralSectionNumber);
          } else {
            _result = null;
          }
          // Each re-run builds a new BusinessPremiseRoom rather than updating the previous one.
          return _result;
        } finally {
          // Only the cursor is closed on each run. The statement outlives the call because later
          // invalidations query again.
          _cursor.close();
        }
      }

      // The shared query is released only once the callable is garbage collected
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so no converters are requested from the database. The converter used
   * here is created directly in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
