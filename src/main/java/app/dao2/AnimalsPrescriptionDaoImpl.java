/*
 * Maps AnimalsPrescriptionRoom objects to and from rows of tVT_AnimalsPrescription through Room.
 * It writes one row at a time with insert-or-replace, reads one row by animal id, prescription
 * number and year, and reads all rows of an animal as a list. Writes go through an
 * EntityInsertionAdapter built once in the constructor, which binds eighteen fields to eighteen
 * placeholders in column order. Reads bind their arguments to a pooled RoomSQLiteQuery, walk the
 * cursor and rebuild each object field by field, turning SQL NULL into Java null. The three
 * date-time fields pass through the shared converter in both directions, so they are stored as
 * strings.
 */
package app.dao2;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.AnimalsPrescriptionRoom;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimalsPrescriptionDaoImpl implements AnimalsPrescriptionDao {
  // Database that every statement and query here runs on, and the owner of the transaction opened
  // by insert.
  private final RoomDatabase __db;

  // Turns adDate, adTimeIns and adTimeChg into the strings that get bound, and turns stored
  // strings back into the values set on the object when reading.
  private final RoomDataTypeConverters __dateConverter = new RoomDataTypeConverters();

  // Holds the insert-or-replace SQL together with the binding of one AnimalsPrescriptionRoom onto
  // it, so insert reuses one compiled statement instead of preparing SQL on every call.
  private final EntityInsertionAdapter<AnimalsPrescriptionRoom> __insertionAdapterOfAnimalsPrescriptionRoom;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AnimalsPrescriptionDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO instance; Room compiles its statement when first used and reuses it after
    // that.
    this.__insertionAdapterOfAnimalsPrescriptionRoom = new EntityInsertionAdapter<AnimalsPrescriptionRoom>(__db) {
      // INSERT OR REPLACE first deletes any existing row that clashes with the new one on a
      // primary or unique key, so writing the same key twice leaves a single row holding the newer
      // values.
      @NonNull
      @Override
      public String createQuery() {
        // nullif turns an anQId of 0 into NULL on insert
        return "INSERT OR REPLACE INTO `tVT_AnimalsPrescription` (`anQId`,`acKey`,`acAnimalID`,`adDate`,`acPrescription`,`anPrescriptionNo`,`anYear`,`acPrescriptionNo`,`adTimeIns`,`anUserIns`,`adTimeChg`,`anUserChg`,`acMedicineName`,`acLabel`,`acIssuingOrder`,`acStatement`,`acUserResp`,`anWaitingPeriodDays`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column list in createQuery, 1 for anQId through 18 for
      // anWaitingPeriodDays; reordering the columns there means renumbering every bind here.
      // Nullable fields bind NULL explicitly because bindString and bindLong need a value.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final AnimalsPrescriptionRoom value) {
        // anQId has no null branch, unlike every other field; its value goes straight to bindLong.
        stmt.bindLong(1, value.getAnQId());
        if (value.getAcKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcKey());
        }
        if (value.getAcAnimalID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcAnimalID());
        }
        // The converter result, not the field, is tested for null, so whatever the converter
        // returns for a missing date decides between NULL and a string.
        final String _tmp = __dateConverter.fromLocalDateTimeToString(value.getAdDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getAcPrescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcPrescription());
        }
        if (value.getAnPrescriptionNo() == null) {
          stmt.bindNull(6);
        } else {
          // Integer fields such as anPrescriptionNo are widened to long by bindLong; the read side
          // narrows them back with getInt.
          stmt.bindLong(6, value.getAnPrescriptionNo());
        }
        if (value.getAnYear() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAnYear());
        }
        if (value.getAcPrescriptionNo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcPrescriptionNo());
        }
        final String _tmp_1 = __dateConverter.fromLocalDateTimeToString(value.getAdTimeIns());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        if (value.getAnUserIns() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getAnUserIns());
        }
        final String _tmp_2 = __dateConverter.fromLocalDateTimeToString(value.getAdTimeChg());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        if (value.getAnUserChg() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getAnUserChg());
        }
        if (value.getAcMedicineName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAcMedicineName());
        }
        if (value.getAcLabel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAcLabel());
        }
        if (value.getAcIssuingOrder() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAcIssuingOrder());
        }
        if (value.getAcStatement() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAcStatement());
        }
        if (value.getAcUserResp() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAcUserResp());
        }
        if (value.getAnWaitingPeriodDays() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getAnWaitingPeriodDays());
        }
      }
    };
    this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tVT_AnimalsPrescription WHERE acKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tVT_AnimalsPrescription";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes one prescription in its own transaction. setTransactionSuccessful is reached only if
  // the adapter's insert did not throw, and endTransaction in finally then commits, or rolls back
  // before the exception propagates.
  @Override
  public void insert(final AnimalsPrescriptionRoom prescription) {
    // Room's check that this blocking call is not made from inside a suspending transaction; the
    // same check precedes each query below.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnimalsPrescriptionRoom.insert(prescription);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first row whose acAnimalID equals code and whose anPrescriptionNo and anYear equal
  // the two numbers, or null if none match. With LIMIT 1 and no ORDER BY, the query does not fix
  // which row comes back when several match. A null code binds NULL, and acAnimalID = NULL is
  // never true in SQL, so the result is then null.
  @Override
  public AnimalsPrescriptionRoom findByCodeAndIds(final String code, final int prescriptionNo,
      final int year) {
    final String _sql = "\n"
            + "        SELECT * FROM tVT_AnimalsPrescription\n"
            + "        WHERE acAnimalID = ? AND anPrescriptionNo = ? AND anYear = ?\n"
            + "        LIMIT 1\n"
            + "        ";
    // Takes a query object from Room's shared pool, sized for three arguments; the finally block
    // below must release it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Argument positions 1 to 3 follow the ? marks in WHERE order: code, then prescriptionNo, then
    // year.
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, prescriptionNo);
    _argIndex = 3;
    _statement.bindLong(_argIndex, year);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read, so the column order of
      // SELECT * does not matter; a missing column throws here rather than filling a wrong field.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAcAnimalID = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAcPrescription = CursorUtil.getColumnIndexOrThrow(_cursor, "acPrescription");
      final int _cursorIndexOfAnPrescriptionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anPrescriptionNo");
      final int _cursorIndexOfAnYear = CursorUtil.getColumnIndexOrThrow(_cursor, "anYear");
      final int _cursorIndexOfAcPrescriptionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acPrescriptionNo");
      final int _cursorIndexOfAdTimeIns = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeIns");
      final int _cursorIndexOfAnUserIns = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserIns");
      final int _cursorIndexOfAdTimeChg = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeChg");
      final int _cursorIndexOfAnUserChg = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserChg");
      final int _cursorIndexOfAcMedicineName = CursorUtil.getColumnIndexOrThrow(_cursor, "acMedicineName");
      final int _cursorIndexOfAcLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "acLabel");
      final int _cursorIndexOfAcIssuingOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "acIssuingOrder");
      final int _cursorIndexOfAcStatement = CursorUtil.getColumnIndexOrThrow(_cursor, "acStatement");
      final int _cursorIndexOfAcUserResp = CursorUtil.getColumnIndexOrThrow(_cursor, "acUserResp");
      final int _cursorIndexOfAnWaitingPeriodDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingPeriodDays");
      final AnimalsPrescriptionRoom _result;
      // moveToFirst is false for an empty result, which leads to the null return in the else
      // branch.
      if (_cursor.moveToFirst()) {
        _result = new AnimalsPrescriptionRoom();
        // anQId is read with getLong and no isNull test, unlike every other column read here.
        _result.setAnQId(_cursor.getLong(_cursorIndexOfAnQId));
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _result.setAcKey(_tmpAcKey);
        final String _tmpAcAnimalID;
        if (_cursor.isNull(_cursorIndexOfAcAnimalID)) {
          _tmpAcAnimalID = null;
        } else {
          _tmpAcAnimalID = _cursor.getString(_cursorIndexOfAcAnimalID);
        }
        _result.setAcAnimalID(_tmpAcAnimalID);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDate);
        }
        // The converter receives the raw string, or null for SQL NULL, and whatever it returns is
        // what adDate gets.
        _result.setAdDate(__dateConverter.fromStringToLocalDateTime(_tmp));
        final String _tmpAcPrescription;
        if (_cursor.isNull(_cursorIndexOfAcPrescription)) {
          _tmpAcPrescription = null;
        } else {
          _tmpAcPrescription = _cursor.getString(_cursorIndexOfAcPrescription);
        }
        _result.setAcPrescription(_tmpAcPrescription);
        final Integer _tmpAnPrescriptionNo;
        if (_cursor.isNull(_cursorIndexOfAnPrescriptionNo)) {
          _tmpAnPrescriptionNo = null;
        } else {
          // Nullable Integer fields keep null only through the isNull branch; getInt alone would
          // give a number.
          _tmpAnPrescriptionNo = _cursor.getInt(_cursorIndexOfAnPrescriptionNo);
        }
        _result.setAnPrescriptionNo(_tmpAnPrescriptionNo);
        final Integer _tmpAnYear;
        if (_cursor.isNull(_cursorIndexOfAnYear)) {
          _tmpAnYear = null;
        } else {
          _tmpAnYear = _cursor.getInt(_cursorIndexOfAnYear);
        }
        _result.setAnYear(_tmpAnYear);
        final String _tmpAcPrescriptionNo;
        if (_cursor.isNull(_cursorIndexOfAcPrescriptionNo)) {
          _tmpAcPrescriptionNo = null;
        } else {
          _tmpAcPrescriptionNo = _cursor.getString(_cursorIndexOfAcPrescriptionNo);
        }
        _result.setAcPrescriptionNo(_tmpAcPrescriptionNo);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdTimeIns)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdTimeIns);
        }
        _result.setAdTimeIns(__dateConverter.fromStringToLocalDateTime(_tmp_1));
        final Integer _tmpAnUserIns;
        if (_cursor.isNull(_cursorIndexOfAnUserIns)) {
          _tmpAnUserIns = null;
        } else {
          _tmpAnUserIns = _cursor.getInt(_cursorIndexOfAnUserIns);
        }
        _result.setAnUserIns(_tmpAnUserIns);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdTimeChg)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdTimeChg);
        }
        _result.setAdTimeChg(__dateConverter.fromStringToLocalDateTime(_tmp_2));
        final Integer _tmpAnUserChg;
        if (_cursor.isNull(_cursorIndexOfAnUserChg)) {
          _tmpAnUserChg = null;
        } else {
          _tmpAnUserChg = _cursor.getInt(_cursorIndexOfAnUserChg);
        }
        _result.setAnUserChg(_tmpAnUserChg);
        final String _tmpAcMedicineName;
        if (_cursor.isNull(_cursorIndexOfAcMedicineName)) {
          _tmpAcMedicineName = null;
        } else {
          _tmpAcMedicineName = _cursor.getString(_cursorIndexOfAcMedicineName);
        }
        _result.setAcMedicineName(_tmpAcMedicineName);
        final String _tmpAcLabel;
        if (_cursor.isNull(_cursorIndexOfAcLabel)) {
          _tmpAcLabel = null;
        } else {
          _tmpAcLabel = _cursor.getString(_cursorIndexOfAcLabel);
        }
        _result.setAcLabel(_tmpAcLabel);
        final String _tmpAcIssuingOrder;
        if (_cursor.isNull(_cursorIndexOfAcIssuingOrder)) {
          _tmpAcIssuingOrder = null;
        } else {
          _tmpAcIssuingOrder = _cursor.getString(_cursorIndexOfAcIssuingOrder);
        }
        _result.setAcIssuingOrder(_tmpAcIssuingOrder);
        final String _tmpAcStatement;
        if (_cursor.isNull(_cursorIndexOfAcStatement)) {
          _tmpAcStatement = null;
        } else {
          _tmpAcStatement = _cursor.getString(_cursorIndexOfAcStatement);
        }
        _result.setAcStatement(_tmpAcStatement);
        final String _tmpAcUserResp;
        if (_cursor.isNull(_cursorIndexOfAcUserResp)) {
          _tmpAcUserResp = null;
        } else {
          _tmpAcUserResp = _cursor.getString(_cursorIndexOfAcUserResp);
        }
        _result.setAcUserResp(_tmpAcUserResp);
        final Integer _tmpAnWaitingPeriodDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingPeriodDays)) {
          _tmpAnWaitingPeriodDays = null;
        } else {
          _tmpAnWaitingPeriodDays = _cursor.getInt(_cursorIndexOfAnWaitingPeriodDays);
        }
        _result.setAnWaitingPeriodDays(_tmpAnWaitingPeriodDays);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, on both the return path and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // All prescriptions of one animal, newest first; a null id binds NULL and matches nothing.
  @Override
  public List<AnimalsPrescriptionRoom> getByAnimalId(final String acAnimalID) {
    // adDate holds converter text, so DESC compares those strings rather than date values; rows
    // with a NULL adDate come last, because SQLite ranks NULL below every other value.
    final String _sql = "SELECT * FROM tVT_AnimalsPrescription WHERE acAnimalID = ? ORDER BY adDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (acAnimalID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, acAnimalID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front; with no matching rows the loop never runs and an empty
      // list is returned, not null.
      final List<AnimalsPrescriptionRoom> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AnimalsPrescriptionRoom _item = new AnimalsPrescriptionRoom();
        // Here each read looks its column up by name for every row, through the helpers below;
        // anQId again has no null test.
        _item.setAnQId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "anQId")));
        _item.setAcKey(stringOrNull(_cursor, "acKey"));
        _item.setAcAnimalID(stringOrNull(_cursor, "acAnimalID"));
        _item.setAdDate(__dateConverter.fromStringToLocalDateTime(stringOrNull(_cursor, "adDate")));
        _item.setAcPrescription(stringOrNull(_cursor, "acPrescription"));
        _item.setAnPrescriptionNo(intOrNull(_cursor, "anPrescriptionNo"));
        _item.setAnYear(intOrNull(_cursor, "anYear"));
        _item.setAcPrescriptionNo(stringOrNull(_cursor, "acPrescriptionNo"));
        _item.setAdTimeIns(__dateConverter.fromStringToLocalDateTime(stringOrNull(_cursor, "adTimeIns")));
        _item.setAnUserIns(intOrNull(_cursor, "anUserIns"));
        _item.setAdTimeChg(__dateConverter.fromStringToLocalDateTime(stringOrNull(_cursor, "adTimeChg")));
        _item.setAnUserChg(intOrNull(_cursor, "anUserChg"));
        _item.setAcMedicineName(stringOrNull(_cursor, "acMedicineName"));
        _item.setAcLabel(stringOrNull(_cursor, "acLabel"));
        _item.setAcIssuingOrder(stringOrNull(_cursor, "acIssuingOrder"));
        _item.setAcStatement(stringOrNull(_cursor, "acStatement"));
        _item.setAcUserResp(stringOrNull(_cursor, "acUserResp"));
        _item.setAnWaitingPeriodDays(intOrNull(_cursor, "anWaitingPeriodDays"));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads a text column, giving null for SQL NULL; getColumnIndexOrThrow throws if the cursor has
  // no such column.
  private static String stringOrNull(final Cursor cursor, final String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  // Integer counterpart of stringOrNull: null for SQL NULL, otherwise the getInt value boxed as an
  // Integer.
  private static Integer intOrNull(final Cursor cursor, final String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getInt(index);
  }
}
