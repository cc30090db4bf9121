package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.model.SetSubjRoom;

/**
 * This class reads a single row of tHE_SetSubj as a SetSubjRoom, matched by subject code. It holds
 * no state besides the database handle. Each call builds its own statement.
 */
public final class SetSubjectDao_Impl implements SetSubjectDao {
  /**
   * Every query and the invalidation tracker go through this one database instance. A LiveData
   * returned here stays tied to it.
   */
  private final RoomDatabase __db;

  @Override
  public LiveData<SetSubjRoom> getOwnerByAcSubjectLiveData(String acSubject) {
    // Only the stored column is trimmed; both sides are upper-cased, and the argument is not
    // trimmed. So " abc" never matches, while a stored " ABC " matches "abc". SQLite's UPPER folds
    // only ASCII letters, so non-ASCII letters must match case exactly. Rows are kept only when
    // acBuyer is 'T' or NULL, and any other value hides the row. When several rows match after
    // folding, ORDER BY with LIMIT 1 picks the lowest acSubject, so the result does not depend on
    // insertion order.
    final String _sql = "SELECT * FROM tHE_SetSubj WHERE  UPPER(TRIM(acSubject)) = UPPER(?) AND (acBuyer = 'T' OR acBuyer is null) ORDER BY acSubject ASC LIMIT 1";
    // The pooled statement is sized for exactly one bind argument. It must match the single "?" in
    // the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL. "= NULL" is never true, so a null subject always yields no
    // row and the LiveData emits null.
    if (acSubject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acSubject);
    }
    // The LiveData listens only to tHE_SetSubj. Any write to that table reruns call() and emits
    // the new row or null. Writes to other tables never trigger a refresh. The false flag means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_SetSubj"}, false, new Callable<SetSubjRoom>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public SetSubjRoom call() throws Exception {
        // This runs off the main thread on each invalidation. Every run opens a fresh cursor over
        // the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * is resolved by column name, not by position. If any of these columns is
          // missing from the table, the lookup throws IllegalArgumentException before any row is
          // read. The mapping below therefore fails as a whole instead of returning a partly
          // filled object. Renaming a column requires renaming it here as well.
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
          // The final local is assigned exactly once on each branch. Every path must set it,
          // either to a filled object or to null.
          final SetSubjRoom _result;
          // Only the first row is read, which LIMIT 1 already guarantees. An empty result leaves
          // the object unbuilt, and the LiveData value becomes null.
          if(_cursor.moveToFirst()) {
            _result = new SetSubjRoom();
            final Integer _tmpAnQId;
            // The null check comes before getInt because getInt on SQL NULL returns 0. Without it
            // a missing anQId would look like the id 0.
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _result.setAnQId(_tmpAnQId);
            final String _tmpAcSubject;
            // Each text column keeps SQL NULL as Java null. An empty string stays an empty string,
            // so the two remain distinct for callers.
            if (_cursor.isNull(_cursorIndexOfAcSubject)) {
              _tmpAcSubject = null;
            } else {
              _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
            }
            _result.setAcSubject(_tmpAcSubject);
            final String _tmpAcCountry;
            if (_cursor.isNull(_cursorIndexOfAcCountry)) {
              _tmpAcCountry = null;
            } else {
              _tmpAcCountry = _cursor.getString(_cursorIndexOfAcCountry);
            }
            _result.setAcCountry(_tmpAcCountry);
            final String _tmpAcAddress;
            if (_cursor.isNull(_cursorIndexOfAcAddress)) {
              _tmpAcAddress = null;
            } else {
              _tmpAcAddress = _cursor.getString(_cursorIndexOfAcAddress);
            }
            _result.setAcAddress(_tmpAcAddress);
            final String _tmpPostCity;
            if (_cursor.isNull(_cursorIndexOfPostCity)) {
              _tmpPostCity = null;
            } else {
              _tmpPostCity = _cursor.getString(_cursorIndexOfPostCity);
            }
            _result.setPostCity(_tmpPostCity);
            final String _tmpAcActive;
            if (_cursor.isNull(_cursorIndexOfAcActive)) {
              _tmpAcActive = null;
            } else {
              _tmpAcActive = _cursor.getString(_cursorIndexOfAcActive);
            }
            _result.setAcActive(_tmpAcActive);
            final String _tmpAcPost;
            if (_cursor.isNull(_cursorIndexOfAcPost)) {
              _tmpAcPost = null;
            } else {
              _tmpAcPost = _cursor.getString(_cursorIndexOfAcPost);
            }
            _result.setAcPost(_tmpAcPost);
            final String _tmpAcPostName;
            if (_cursor.isNull(_cursorIndexOfAcPostName)) {
              _tmpAcPostName = null;
            } else {
              _tmpAcPostName = _cursor.getString(_cursorIndexOfAcPostName);
            }
            _result.setAcPostName(_tmpAcPostName);
            final String _tmpAcPhone;
            if (_cursor.isNull(_cursorIndexOfAcPhone)) {
              _tmpAcPhone = null;
            } else {
              _tmpAcPhone = _cursor.getString(_cursorIndexOfAcPhone);
            }
            _result.setAcPhone(_tmpAcPhone);
            final String _tmpAcVATCodePrefix;
            if (_cursor.isNull(_cursorIndexOfAcVATCodePrefix)) {
              _tmpAcVATCodePrefix = null;
            } else {
              _tmpAcVATCodePrefix = _cursor.getString(_cursorIndexOfAcVATCodePrefix);
            }
            _result.setAcVATCodePrefix(_tmpAcVATCodePrefix);
            final String _tmpAcCode;
            if (_cursor.isNull(_cursorIndexOfAcCode)) {
              _tmpAcCode = null;
            } else {
              _tmpAcCode = _cursor.getString(_cursorIndexOfAcCode);
            }
            _result.setAcCode(_tmpAcCode);
            final String _tmpAcRegNo;
            if (_cursor.isNull(_cursorIndexOfAcRegNo)) {
              _tmpAcRegNo = null;
            } else {
              _tmpAcRegNo = _cursor.getString(_cursorIndexOfAcRegNo);
            }
            _result.setAcRegNo(_tmpAcRegNo);
            final String _tmpAcWarehouse;
            if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
              _tmpAcWarehouse = null;
            } else {
              _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
            }
            _result.setAcWarehouse(_tmpAcWarehouse);
            final String _tmpAcBuyer;
            if (_cursor.isNull(_cursorIndexOfAcBuyer)) {
              _tmpAcBuyer = null;
            } else {
              _tmpAcBuyer = _cursor.getString(_cursorIndexOfAcBuyer);
            }
            _result.setAcBuyer(_tmpAcBuyer);
            final String _tmpAcGMID;
            if (_cursor.isNull(_cursorIndexOfAcGMID)) {
              _tmpAcGMID = null;
            } else {
              _tmpAcGMID = _cursor.getString(_cursorIndexOfAcGMID);
            }
            _result.setAcGMID(_tmpAcGMID);
            final String _tmpAcName2;
            if (_cursor.isNull(_cursorIndexOfAcName2)) {
              _tmpAcName2 = null;
            } else {
              _tmpAcName2 = _cursor.getString(_cursorIndexOfAcName2);
            }
            _result.setAcName2(_tmpAcName2);
            final String _tmpAcName;
            if (_cursor.isNull(_cursorIndexOfAcName)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            }
            _result.setAcName(_tmpAcName);
            final String _tmpAcSurname;
            if (_cursor.isNull(_cursorIndexOfAcSurname)) {
              _tmpAcSurname = null;
            } else {
              _tmpAcSurname = _cursor.getString(_cursorIndexOfAcSurname);
            }
            _result.setAcSurname(_tmpAcSurname);
            final String _tmpAcFax;
            if (_cursor.isNull(_cursorIndexOfAcFax)) {
              _tmpAcFax = null;
            } else {
              _tmpAcFax = _cursor.getString(_cursorIndexOfAcFax);
            }
            _result.setAcFax(_tmpAcFax);
            final String _tmpAcNote;
            if (_cursor.isNull(_cursorIndexOfAcNote)) {
              _tmpAcNote = null;
            } else {
              _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
            }
            _result.setAcNote(_tmpAcNote);
            final String _tmpAcEmail;
            if (_cursor.isNull(_cursorIndexOfAcEmail)) {
              _tmpAcEmail = null;
            } else {
              _tmpAcEmail = _cursor.getString(_cursorIndexOfAcEmail);
            }
            _result.setAcEmail(_tmpAcEmail);
            final String _tmpSetAbPhone1OptIn;
            if (_cursor.isNull(_cursorIndexOfSetAbPhone1OptIn)) {
              _tmpSetAbPhone1OptIn = null;
            } else {
              _tmpSetAbPhone1OptIn = _cursor.getString(_cursorIndexOfSetAbPhone1OptIn);
            }
            _result.setSetAbPhone1OptIn(_tmpSetAbPhone1OptIn);
            final String _tmpSetAbPhone2OptIn;
            if (_cursor.isNull(_cursorIndexOfSetAbPhone2OptIn)) {
              _tmpSetAbPhone2OptIn = null;
            } else {
              _tmpSetAbPhone2OptIn = _cursor.getString(_cursorIndexOfSetAbPhone2OptIn);
            }
            _result.setSetAbPhone2OptIn(_tmpSetAbPhone2OptIn);
            final String _tmpAbMailOptIn;
            if (_cursor.isNull(_cursorIndexOfAbMailOptIn)) {
              _tmpAbMailOptIn = null;
            } else {
              _tmpAbMailOptIn = _cursor.getString(_cursorIndexOfAbMailOptIn);
            }
            _result.setAbMailOptIn(_tmpAbMailOptIn);
            final String _tmpAcMunicipName;
            if (_cursor.isNull(_cursorIndexOfAcMunicipName)) {
              _tmpAcMunicipName = null;
            } else {
              _tmpAcMunicipName = _cursor.getString(_cursorIndexOfAcMunicipName);
            }
            _result.setAcMunicipName(_tmpAcMunicipName);
            final String _tmpAcMunicipCode;
            if (_cursor.isNull(_cursorIndexOfAcMunicipCode)) {
              _tmpAcMunicipCode = null;
            } else {
              _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfAcMunicipCode);
            }
            _result.setAcMunicipCode(_tmpAcMunicipCode);
            final String _tmpAcRSBAInDistriktBuyer;
            if (_cursor.isNull(_cursorIndexOfAcRSBAInDistriktBuyer)) {
              _tmpAcRSBAInDistriktBuyer = null;
            } else {
              _tmpAcRSBAInDistriktBuyer = _cursor.getString(_cursorIndexOfAcRSBAInDistriktBuyer);
            }
            _result.setAcRSBAInDistriktBuyer(_tmpAcRSBAInDistriktBuyer);
            final String _tmpAcNaturalPerson;
            if (_cursor.isNull(_cursorIndexOfAcNaturalPerson)) {
              _tmpAcNaturalPerson = null;
            } else {
              _tmpAcNaturalPerson = _cursor.getString(_cursorIndexOfAcNaturalPerson);
            }
            _result.setAcNaturalPerson(_tmpAcNaturalPerson);
            // acIsHidden is read as a nullable Integer, not a String, despite its prefix. NULL
            // stays null rather than turning into 0, so callers must treat null separately from 0.
            final Integer _tmpAcIsHidden;
            if (_cursor.isNull(_cursorIndexOfAcIsHidden)) {
              _tmpAcIsHidden = null;
            } else {
              _tmpAcIsHidden = _cursor.getInt(_cursorIndexOfAcIsHidden);
            }
            _result.setAcIsHidden(_tmpAcIsHidden);
            final String _tmpAcWayOfSale;
            if (_cursor.isNull(_cursorIndexOfAcWayOfSale)) {
              _tmpAcWayOfSale = null;
            } else {
              _tmpAcWayOfSale = _cursor.getString(_cursorIndexOfAcWayOfSale);
            }
            _result.setAcWayOfSale(_tmpAcWayOfSale);
            final String _tmpAcIdentityNo;
            if (_cursor.isNull(_cursorIndexOfAcIdentityNo)) {
              _tmpAcIdentityNo = null;
            } else {
              _tmpAcIdentityNo = _cursor.getString(_cursorIndexOfAcIdentityNo);
            }
            _result.setAcIdentityNo(_tmpAcIdentityNo);
            final String _tmpAcPlaceCode;
            if (_cursor.isNull(_cursorIndexOfAcPlaceCode)) {
              _tmpAcPlaceCode = null;
            } else {
              _tmpAcPlaceCode = _cursor.getString(_cursorIndexOfAcPlaceCode);
            }
            _result.setAcPlaceCode(_tmpAcPlaceCode);
            final String _tmpAcDept;
            if (_cursor.isNull(_cursorIndexOfAcDept)) {
              _tmpAcDept = null;
            } else {
              _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
            }
            _result.setAcDept(_tmpAcDept);
            final String _tmpAcPIN;
            if (_cursor.isNull(_cursorIndexOfAcPIN)) {
              _tmpAcPIN = null;
            } else {
              _tmpAcPIN = _cursor.getString(_cursorIndexOfAcPIN);
            }
            _result.setAcPIN(_tmpAcPIN);
            final String _tmpAcPINCodePrefix;
            if (_cursor.isNull(_cursorIndexOfAcPINCodePrefix)) {
              _tmpAcPINCodePrefix = null;
            } else {
              _tmpAcPINCodePrefix = _cursor.getString(_cursorIndexOfAcPINCodePrefix);
            }
            _result.setAcPINCodePrefix(_tmpAcPINCodePrefix);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or a setter throws. Otherwise each
          // failed refresh would leak a cursor. The statement itself stays open for the next
          // rerun.
          _cursor.close();
        }
      }
    });
  }
}
