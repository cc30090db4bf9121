/*
 * Stores and queries owner records in tVT_AnimalOwnerGmid, keyed by subject and carrying a GMID.
 * For one subject search, these GMIDs are merged with pairs from the_setsubj table. One insertion
 * adapter upserts rows for both the batch insert and the single insert, each in its own
 * transaction. The one-shot lookups return plain lists of GMID strings on the calling thread. The
 * two subject queries return LiveData that re-runs when a watched table changes and keeps its
 * bound statement until the Callable is finalized.
 */
package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.model.AnimalOwnerGmidRoom;
import si.ralsaren.vet.db_room.model.GmidResults;

public final class AnimalOwnerGmidDao_Impl implements AnimalOwnerGmidDao {
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertAll, so both use the same OR REPLACE conflict rule and column
   * binding.
   */
  private final EntityInsertionAdapter<AnimalOwnerGmidRoom> __insertionAdapterOfAnimalOwnerGmidRoom;

  public AnimalOwnerGmidDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnimalOwnerGmidRoom = new EntityInsertionAdapter<AnimalOwnerGmidRoom>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on a unique or primary key is replaced whole, so fields left null in
        // the new object overwrite the stored values.
        return "INSERT OR REPLACE INTO `tVT_AnimalOwnerGmid` (`anQId`,`acSubject`,`acGmid`,`acAddress`,`acPost`,`acContact`,`acActive`,`acNote`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnimalOwnerGmidRoom value) {
        // Indexes 1 to 8 match the column list in createQuery, and each null field binds SQL NULL.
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
    };
  }

  @Override
  public void insertAll(final List<AnimalOwnerGmidRoom> arraySubjects) {
    // One transaction for the whole list means a failure partway through rolls back every row of
    // the batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnimalOwnerGmidRoom.insert(arraySubjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AnimalOwnerGmidRoom animal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The same upsert as insertAll for a single row; the transaction adds rollback if the insert
      // fails.
      __insertionAdapterOfAnimalOwnerGmidRoom.insert(animal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getGmids() {
    // acGMID and acGmid name the same column because SQLite identifiers ignore case. The != ''
    // test drops empty strings and also NULL values, since NULL != '' is not true, so this query
    // never reaches the null branch below.
    final String _sql = "SELECT acGmid FROM tVT_AnimalOwnerGmid where acGMID != ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Values come from column 0, the only selected column; an empty table yields an empty list.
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
  public List<String> checkGmid(final String acSubject) {
    final String _sql = "SELECT acGmid FROM tVT_AnimalOwnerGmid where acSubject = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null acSubject binds NULL, and acSubject = NULL is never true, so the result is an empty
    // list rather than the rows that have no subject.
    if (acSubject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acSubject);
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
  public LiveData<List<AnimalOwnerGmidRoom>> getFullGmid(final String acSubject) {
    // Only three columns are read, so the other fields of each AnimalOwnerGmidRoom keep whatever
    // values its no-argument constructor gives. Rows come with the highest anQId first.
    final String _sql = "SELECT acSubject,acAddress,acGmid FROM tVT_AnimalOwnerGmid where acSubject = ? order by anQId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acSubject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acSubject);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_AnimalOwnerGmid"}, false, new Callable<List<AnimalOwnerGmidRoom>>() {
      @Override
      public List<AnimalOwnerGmidRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AnimalOwnerGmidRoom> _result = new ArrayList<AnimalOwnerGmidRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnimalOwnerGmidRoom _item;
            _item = new AnimalOwnerGmidRoom();
            final String _tmpAcSubject;
            // Columns are read by position, 0 to 2 in SELECT order, so reordering the column list
            // means changing these indexes.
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
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<GmidResults>> getFullGmidZalrerixLogin(final String acSubject) {
    // Both halves match acSubject as a substring. ifnull turns a null argument into '', giving
    // '%%', which matches every non-null subject. Any % or _ in acSubject acts as a wildcard, and
    // SQLite's LIKE ignores ASCII case. UNION drops pairs that repeat within or across the tables,
    // and rows with a NULL GMID are left out of both halves.
    final String _sql = "select ao.acSubject, ao.acGMID as acGmid from the_setsubj ao where ao.acSubject like  '%' || ifnull(?, '') || '%' AND ao.acGMID is not null UNION select aoG.acSubject, aog.acGmid from  tVT_AnimalOwnerGmid aog where aoG.acSubject like '%' || ifnull(?, '') || '%' AND aoG.acGmid is not null ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (acSubject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acSubject);
    }
    // The same value is bound twice because each half of the UNION has its own placeholder.
    _argIndex = 2;
    if (acSubject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acSubject);
    }
    // Both source tables are watched, so a write to either one re-runs the search.
    return __db.getInvalidationTracker().createLiveData(new String[]{"the_setsubj","tVT_AnimalOwnerGmid"}, false, new Callable<List<GmidResults>>() {
      @Override
      public List<GmidResults> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<GmidResults> _result = new ArrayList<GmidResults>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GmidResults _item;
            _item = new GmidResults();
            final String _tmpAcSubject;
            // Column 0 is the subject and column 1 the GMID in both halves; the alias in the first
            // half keeps the column names aligned.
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
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because every column here binds and reads as a plain string or integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
