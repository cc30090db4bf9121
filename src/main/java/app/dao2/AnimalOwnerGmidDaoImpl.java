/*
 * Reads and writes owner GMID rows in the tVT_AnimalOwnerGmid table through a RoomDatabase, and
 * searches them together with tHE_SetSubj. The constructor builds one insertion adapter that every
 * insert call reuses. The plain reads acquire a pooled RoomSQLiteQuery, bind their parameters, run
 * it through DBUtil.query and release both cursor and query in finally. Writes run between
 * beginTransaction and endTransaction, so a failure part way leaves no partial change.
 * observeByAcId keeps its bound query alive inside a LiveData that re-runs it whenever the table
 * changes; replace and deleteByIdsInChunks hand off to the AcSubjectDao default bodies.
 */
package app.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.model.AnimalOwnerGmidRoom;
import si.ralsaren.vet.db_room.model.GmidResults;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimalOwnerGmidDaoImpl implements AcSubjectDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<AnimalOwnerGmidRoom> insertionAdapter;

  public AnimalOwnerGmidDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // The adapter binds one entity's fields to positions 1 to 8, and these must follow the column
    // order written in createQuery. With INSERT OR REPLACE, a row that clashes on a unique or
    // primary key replaces the stored row instead of failing the batch.
    this.insertionAdapter = new EntityInsertionAdapter<AnimalOwnerGmidRoom>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, AnimalOwnerGmidRoom value) {
        // Each field is checked for null and bound with bindNull, because unboxing a null for
        // bindLong or passing null to bindString would throw.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcSubject());
        }
        if (value.getAcGmid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcGmid());
        }
        if (value.getAcAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcAddress());
        }
        if (value.getAcPost() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcPost());
        }
        if (value.getAcContact() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcContact());
        }
        if (value.getAcActive() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcActive());
        }
        if (value.getAcNote() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcNote());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tVT_AnimalOwnerGmid` (`anQId`,`acSubject`,`acGmid`,`acAddress`,`acPost`,`acContact`,`acActive`,`acNote`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
  }

  // Returns the shared immutable empty list; adding to it throws UnsupportedOperationException.
  public static List<Class<?>> emptyList() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<AnimalOwnerGmidRoom> list) {
    // Rejects a call made from inside a suspending transaction, where this blocking write path is
    // not allowed.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list goes in under one transaction. If any row throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back every row of this call; an empty list commits
      // nothing.
      insertionAdapter.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<GmidResults> findByAcId(final String acId) {
    // Both halves look for the text as a substring of either the GMID or the subject, for example
    // acId "12" matching GMID "A1234". UNION merges the two tables and drops rows equal in both
    // columns, and LIMIT 50 caps the merged result, not each half. A null acId makes every LIKE
    // pattern NULL, so no row matches.
    final String _sql = "\n"
            + "        SELECT ao.acSubject, ao.acGMID AS acGmid FROM tHE_SetSubj ao \n"
            + "        WHERE ao.acGMID IS NOT NULL \n"
            + "        AND (ao.acGMID LIKE '%' || ? || '%' OR ao.acSubject LIKE '%' || ? || '%')\n"
            + "        UNION \n"
            + "        SELECT aog.acSubject, aog.acGmid FROM tVT_AnimalOwnerGmid aog \n"
            + "        WHERE aog.acGmid IS NOT NULL \n"
            + "        AND (aog.acGmid LIKE '%' || ? || '%' OR aog.acSubject LIKE '%' || ? || '%')\n"
            + "        LIMIT 50\n"
            + "    ";
    // Four placeholders, all bound below to the same acId in order: GMID and subject for
    // tHE_SetSubj, then GMID and subject for tVT_AnimalOwnerGmid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    _argIndex = 2;
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    _argIndex = 3;
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    _argIndex = 4;
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    database.assertNotSuspendingTransaction();
    // false takes the cursor as returned without copying it, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are read by position, 0 for acSubject and 1 for acGmid, matching the SELECT list;
      // reordering that list means changing these indexes.
      final List<GmidResults> _result = new ArrayList<GmidResults>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GmidResults _item;
        _item = new GmidResults();
        final String _tmpAcSubject;
        if (_cursor.isNull(0)) {
          _tmpAcSubject = null;
        } else {
          _tmpAcSubject = _cursor.getString(0);
        }
        _item.setAcSubject(_tmpAcSubject);
        final String _tmpAcGmid;
        if (_cursor.isNull(1)) {
          _tmpAcGmid = null;
        } else {
          _tmpAcGmid = _cursor.getString(1);
        }
        _item.setAcGmid(_tmpAcGmid);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query back to the pool happen in finally, so an
      // exception while reading leaks neither.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByIds(final List<String> acSubject) {
    database.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder is appended per element, so ["a","b"] gives IN (?,?); the statement's
    // parameter count grows with the list.
    _stringBuilder.append("DELETE FROM tVT_AnimalOwnerGmid WHERE acSubject IN (");
    final int _inputSize = acSubject.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    // Elements bind from index 1 upward in list order; a null element binds NULL, which matches no
    // row because acSubject IN (NULL) is never true.
    for (String _item : acSubject) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    database.beginTransaction();
    try {
      // The statement is fully bound before the transaction begins, so only the delete itself runs
      // inside it.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void replace(final List list) {
    // Delegates to the interface's default body, which Java reaches through DefaultImpls.
    AcSubjectDao.DefaultImpls.replace(this, list);
  }

  @Override
  public LiveData<List<AnimalOwnerGmidRoom>> observeByAcId(final String acId) {
    // Only three columns are selected, so every other field of each returned entity keeps the
    // value a fresh AnimalOwnerGmidRoom has. Rows come highest anQId first.
    final String _sql = "SELECT acSubject,acAddress,acGmid FROM tVT_AnimalOwnerGmid where acSubject = ? order by anQId desc";
    // This query is bound once here and reused by every refresh of the LiveData, so it is not
    // released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    // The invalidation tracker watches tVT_AnimalOwnerGmid and runs call again whenever that table
    // changes while the LiveData is active; false means the query runs outside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"tVT_AnimalOwnerGmid"}, false, new Callable<List<AnimalOwnerGmidRoom>>() {
      @Override
      public List<AnimalOwnerGmidRoom> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<AnimalOwnerGmidRoom> _result = new ArrayList<AnimalOwnerGmidRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnimalOwnerGmidRoom _item;
            _item = new AnimalOwnerGmidRoom();
            final String _tmpAcSubject;
            // Columns 0, 1 and 2 map to acSubject, acAddress and acGmid, in the order written in
            // the SELECT.
            if (_cursor.isNull(0)) {
              _tmpAcSubject = null;
            } else {
              _tmpAcSubject = _cursor.getString(0);
            }
            _item.setAcSubject(_tmpAcSubject);
            final String _tmpAcAddress;
            if (_cursor.isNull(1)) {
              _tmpAcAddress = null;
            } else {
              _tmpAcAddress = _cursor.getString(1);
            }
            _item.setAcAddress(_tmpAcAddress);
            final String _tmpAcGmid;
            if (_cursor.isNull(2)) {
              _tmpAcGmid = null;
            } else {
              _tmpAcGmid = _cursor.getString(2);
            }
            _item.setAcGmid(_tmpAcGmid);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays acquired for later refreshes.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when the callable is garbage-collected, tying its
        // lifetime to the LiveData rather than to a single run.
        _statement.release();
      }
    });
  }

  @Override
  public List<String> findByName(final String acSubject) {
    // Returns every acGmid stored for an exact subject match, keeping duplicates and null GMIDs; a
    // null acSubject gives an empty list because = NULL matches nothing.
    final String _sql = "SELECT acGmid FROM tVT_AnimalOwnerGmid where acSubject = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acSubject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acSubject);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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

  // The chunking body lives in AcSubjectDao; Java reaches it through DefaultImpls.
  @Override
  public void deleteByIdsInChunks(final List<String> acSubjects) {
    AcSubjectDao.DefaultImpls.deleteByIdsInChunks(this, acSubjects);
  }
}
