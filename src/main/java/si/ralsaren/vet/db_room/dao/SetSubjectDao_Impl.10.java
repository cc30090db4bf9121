package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

import si.ralsaren.vet.db_room.model.SetSubjRoom;

/**
 * Room DAO for the tHE_SetSubj table. Each method builds its SQL and maps rows onto SetSubjRoom by
 * hand, so a column added to or renamed in the table has to be mirrored here.
 */
public final class SetSubjectDao_Impl implements SetSubjectDao {
  /**
   * Shared database handle. Every query, statement and transaction here goes through it.
   */
  private final RoomDatabase __db;

  @Override
  public LiveData<List<SetSubjRoom>> getDepartments() {
    // Only rows flagged acDept = 'T' and acActive = 'T' with a non-empty acSubject count as
    // departments. A NULL acSubject fails the <> test too, so those rows are dropped as well.
    final String _sql = "SELECT * from tHE_SetSubj where acDept = 'T' and acSubject <> '' and acActive = 'T'";
    // The statement has no bind arguments, so the count is 0. It is acquired once and reused on
    // every re-run of the query below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the callable whenever tHE_SetSubj is invalidated, so observers see
    // fresh rows after any write to that table. The false flag means the query is not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_SetSubj"}, false, new Callable<List<SetSubjRoom>>() {
      @Override
      public List<SetSubjRoom> call() throws Exception {
        // The cursor is closed in the finally block on every path, including when a column lookup
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With SELECT *, each lookup throws if the table lacks that column. Adding a field here
          // without a matching column breaks the whole query, not just that field.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
          final int _cursorIndexOfAcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "acCountry");
          final int _cursorIndexOfAcAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "acAddress");
          final int _cursorIndexOfPostCity = CursorUtil.getColumnIndexOrThrow(_cursor, "postCity");
          final int _cursorIndexOfAcActive = CursorUtil.getColumnIndexOrThrow(_cursor, "acActive");
          final int _cursorIndexOfAcPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acPost");
          final int _cursorIndexOfAcPostName = CursorUtil.getColumnIndexOrThrow(_cursor, "acPostName");
          final int _cursorIndexOfAcPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "acPhone");
          final int _cursorIndexOfAcVATCodePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCodePrefix");
          final int _cursorIndexOfAcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acCode");
          final int _cursorIndexOfAcRegNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acRegNo");
          final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
          final int _cursorIndexOfAcBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "acBuyer");
          final int _cursorIndexOfAcGMID = CursorUtil.getColumnIndexOrThrow(_cursor, "acGMID");
          final int _cursorIndexOfAcName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acName2");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAcSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "acSurname");
          final int _cursorIndexOfAcFax = CursorUtil.getColumnIndexOrThrow(_cursor, "acFax");
          final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
          final int _cursorIndexOfAcEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "acEmail");
          final int _cursorIndexOfSetAbPhone1OptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "setAbPhone1OptIn");
          final int _cursorIndexOfSetAbPhone2OptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "setAbPhone2OptIn");
          final int _cursorIndexOfAbMailOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "abMailOptIn");
          final int _cursorIndexOfAcMunicipName = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipName");
          final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipCode");
          final int _cursorIndexOfAcRSBAInDistriktBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "acRSBAInDistriktBuyer");
          final int _cursorIndexOfAcNaturalPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "acNaturalPerson");
          final int _cursorIndexOfAcIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "acIsHidden");
          final int _cursorIndexOfAcWayOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "acWayOfSale");
          final int _cursorIndexOfAcIdentityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdentityNo");
          final int _cursorIndexOfAcPlaceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acPlaceCode");
          final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
          final int _cursorIndexOfAcPIN = CursorUtil.getColumnIndexOrThrow(_cursor, "acPIN");
          final int _cursorIndexOfAcPINCodePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acPINCodePrefix");
          // The list is presized from the row count. With no rows it returns an empty list, never
          // null.
          final List<SetSubjRoom> _result = new ArrayList<SetSubjRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SetSubjRoom _item;
            _item = new SetSubjRoom();
            // The isNull check keeps a NULL id as null. Without it, getInt would turn NULL into 0,
            // which looks like a real id.
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            _item.setAcSubject(_cursor.isNull(_cursorIndexOfAcSubject) ? null : _cursor.getString(_cursorIndexOfAcSubject));
            _item.setAcCountry(_cursor.isNull(_cursorIndexOfAcCountry) ? null : _cursor.getString(_cursorIndexOfAcCountry));
            _item.setAcAddress(_cursor.isNull(_cursorIndexOfAcAddress) ? null : _cursor.getString(_cursorIndexOfAcAddress));
            _item.setPostCity(_cursor.isNull(_cursorIndexOfPostCity) ? null : _cursor.getString(_cursorIndexOfPostCity));
            _item.setAcActive(_cursor.isNull(_cursorIndexOfAcActive) ? null : _cursor.getString(_cursorIndexOfAcActive));
            _item.setAcPost(_cursor.isNull(_cursorIndexOfAcPost) ? null : _cursor.getString(_cursorIndexOfAcPost));
            _item.setAcPostName(_cursor.isNull(_cursorIndexOfAcPostName) ? null : _cursor.getString(_cursorIndexOfAcPostName));
            _item.setAcPhone(_cursor.isNull(_cursorIndexOfAcPhone) ? null : _cursor.getString(_cursorIndexOfAcPhone));
            _item.setAcVATCodePrefix(_cursor.isNull(_cursorIndexOfAcVATCodePrefix) ? null : _cursor.getString(_cursorIndexOfAcVATCodePrefix));
            _item.setAcCode(_cursor.isNull(_cursorIndexOfAcCode) ? null : _cursor.getString(_cursorIndexOfAcCode));
            _item.setAcRegNo(_cursor.isNull(_cursorIndexOfAcRegNo) ? null : _cursor.getString(_cursorIndexOfAcRegNo));
            _item.setAcWarehouse(_cursor.isNull(_cursorIndexOfAcWarehouse) ? null : _cursor.getString(_cursorIndexOfAcWarehouse));
            final String _tmpAcBuyer;
            if (_cursor.isNull(_cursorIndexOfAcBuyer)) {
              _tmpAcBuyer = null;
            } else {
              _tmpAcBuyer = _cursor.getString(_cursorIndexOfAcBuyer);
            }
            _item.setAcBuyer(_tmpAcBuyer);
            final String _tmpAcGMID;
            if (_cursor.isNull(_cursorIndexOfAcGMID)) {
              _tmpAcGMID = null;
            } else {
              _tmpAcGMID = _cursor.getString(_cursorIndexOfAcGMID);
            }
            _item.setAcGMID(_tmpAcGMID);
            final String _tmpAcName2;
            if (_cursor.isNull(_cursorIndexOfAcName2)) {
              _tmpAcName2 = null;
            } else {
              _tmpAcName2 = _cursor.getString(_cursorIndexOfAcName2);
            }
            _item.setAcName2(_tmpAcName2);
            final String _tmpAcName;
            if (_cursor.isNull(_cursorIndexOfAcName)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            }
            _item.setAcName(_tmpAcName);
            final String _tmpAcSurname;
            if (_cursor.isNull(_cursorIndexOfAcSurname)) {
              _tmpAcSurname = null;
            } else {
              _tmpAcSurname = _cursor.getString(_cursorIndexOfAcSurname);
            }
            _item.setAcSurname(_tmpAcSurname);
            final String _tmpAcFax;
            if (_cursor.isNull(_cursorIndexOfAcFax)) {
              _tmpAcFax = null;
            } else {
              _tmpAcFax = _cursor.getString(_cursorIndexOfAcFax);
            }
            _item.setAcFax(_tmpAcFax);
            final String _tmpAcNote;
            if (_cursor.isNull(_cursorIndexOfAcNote)) {
              _tmpAcNote = null;
            } else {
              _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
            }
            _item.setAcNote(_tmpAcNote);
            final String _tmpAcEmail;
            if (_cursor.isNull(_cursorIndexOfAcEmail)) {
              _tmpAcEmail = null;
            } else {
              _tmpAcEmail = _cursor.getString(_cursorIndexOfAcEmail);
            }
            _item.setAcEmail(_tmpAcEmail);
            final String _tmpSetAbPhone1OptIn;
            if (_cursor.isNull(_cursorIndexOfSetAbPhone1OptIn)) {
              _tmpSetAbPhone1OptIn = null;
            } else {
              _tmpSetAbPhone1OptIn = _cursor.getString(_cursorIndexOfSetAbPhone1OptIn);
            }
            _item.setSetAbPhone1OptIn(_tmpSetAbPhone1OptIn);
            final String _tmpSetAbPhone2OptIn;
            if (_cursor.isNull(_cursorIndexOfSetAbPhone2OptIn)) {
              _tmpSetAbPhone2OptIn = null;
            } else {
              _tmpSetAbPhone2OptIn = _cursor.getString(_cursorIndexOfSetAbPhone2OptIn);
            }
            _item.setSetAbPhone2OptIn(_tmpSetAbPhone2OptIn);
            final String _tmpAbMailOptIn;
            if (_cursor.isNull(_cursorIndexOfAbMailOptIn)) {
              _tmpAbMailOptIn = null;
            } else {
              _tmpAbMailOptIn = _cursor.getString(_cursorIndexOfAbMailOptIn);
            }
            _item.setAbMailOptIn(_tmpAbMailOptIn);
            final String _tmpAcMunicipName;
            if (_cursor.isNull(_cursorIndexOfAcMunicipName)) {
              _tmpAcMunicipName = null;
            } else {
              _tmpAcMunicipName = _cursor.getString(_cursorIndexOfAcMunicipName);
            }
            _item.setAcMunicipName(_tmpAcMunicipName);
            final String _tmpAcMunicipCode;
            if (_cursor.isNull(_cursorIndexOfAcMunicipCode)) {
              _tmpAcMunicipCode = null;
            } else {
              _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfAcMunicipCode);
            }
            _item.setAcMunicipCode(_tmpAcMunicipCode);
            final String _tmpAcRSBAInDistriktBuyer;
            if (_cursor.isNull(_cursorIndexOfAcRSBAInDistriktBuyer)) {
              _tmpAcRSBAInDistriktBuyer = null;
            } else {
              _tmpAcRSBAInDistriktBuyer = _cursor.getString(_cursorIndexOfAcRSBAInDistriktBuyer);
            }
            _item.setAcRSBAInDistriktBuyer(_tmpAcRSBAInDistriktBuyer);
            final String _tmpAcNaturalPerson;
            if (_cursor.isNull(_cursorIndexOfAcNaturalPerson)) {
              _tmpAcNaturalPerson = null;
            } else {
              _tmpAcNaturalPerson = _cursor.getString(_cursorIndexOfAcNaturalPerson);
            }
            _item.setAcNaturalPerson(_tmpAcNaturalPerson);
            // acIsHidden is read as an Integer, unlike the string flags around it. For the same
            // reason as anQId, NULL stays null instead of becoming 0.
            final Integer _tmpAcIsHidden;
            if (_cursor.isNull(_cursorIndexOfAcIsHidden)) {
              _tmpAcIsHidden = null;
            } else {
              _tmpAcIsHidden = _cursor.getInt(_cursorIndexOfAcIsHidden);
            }
            _item.setAcIsHidden(_tmpAcIsHidden);
            final String _tmpAcWayOfSale;
            if (_cursor.isNull(_cursorIndexOfAcWayOfSale)) {
              _tmpAcWayOfSale = null;
            } else {
              _tmpAcWayOfSale = _cursor.getString(_cursorIndexOfAcWayOfSale);
            }
            _item.setAcWayOfSale(_tmpAcWayOfSale);
            final String _tmpAcIdentityNo;
            if (_cursor.isNull(_cursorIndexOfAcIdentityNo)) {
              _tmpAcIdentityNo = null;
            } else {
              _tmpAcIdentityNo = _cursor.getString(_cursorIndexOfAcIdentityNo);
            }
            _item.setAcIdentityNo(_tmpAcIdentityNo);
            final String _tmpAcPlaceCode;
            if (_cursor.isNull(_cursorIndexOfAcPlaceCode)) {
              _tmpAcPlaceCode = null;
            } else {
              _tmpAcPlaceCode = _cursor.getString(_cursorIndexOfAcPlaceCode);
            }
            _item.setAcPlaceCode(_tmpAcPlaceCode);
            final String _tmpAcDept;
            if (_cursor.isNull(_cursorIndexOfAcDept)) {
              _tmpAcDept = null;
            } else {
              _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
            }
            _item.setAcDept(_tmpAcDept);
            final String _tmpAcPIN;
            if (_cursor.isNull(_cursorIndexOfAcPIN)) {
              _tmpAcPIN = null;
            } else {
              _tmpAcPIN = _cursor.getString(_cursorIndexOfAcPIN);
            }
            _item.setAcPIN(_tmpAcPIN);
            final String _tmpAcPINCodePrefix;
            if (_cursor.isNull(_cursorIndexOfAcPINCodePrefix)) {
              _tmpAcPINCodePrefix = null;
            } else {
              _tmpAcPINCodePrefix = _cursor.getString(_cursorIndexOfAcPINCodePrefix);
            }
            _item.setAcPINCodePrefix(_tmpAcPINCodePrefix);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is handed back only when the callable is collected. Releasing it
      // right after a query would break the next re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteDeleted(final List<Integer> listAnQId) {
    // Throws if called from a coroutine that holds a suspending transaction. This blocking call
    // must run outside one.
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds one "?" placeholder per list element. For example, three ids give "DELETE FROM
    // tHE_SetSubj WHERE anQId IN (?,?,?)". An empty list gives "IN ()" with nothing bound. The
    // list size must stay within SQLite's limit on bound parameters.
    _stringBuilder.append("DELETE FROM tHE_SetSubj WHERE anQId IN (");
    final int _inputSize = listAnQId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // SQLite bind indexes start at 1, not 0, and follow the list order.
    int _argIndex = 1;
    for (Integer _item : listAnQId) {
      // A null element is bound as SQL NULL. NULL never compares equal inside IN, so it deletes no
      // row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The delete runs in its own transaction. If executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This DAO uses no type converters, so the list is always empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
