package si.ralsaren.vet.db_room.dao.treatment;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom;

/**
 * Room data access for the tVT_TreatmentAnimal table. Each write runs in its own transaction, and
 * each read maps the five columns acKey, anNo, acName, acAnimalID and acBillingType onto
 * TreatmentAnimalRoom.
 */
public final class TreatmentAnimalDao_AppDatabase_Impl implements TreatmentAnimalDao {
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TreatmentAnimalRoom> __insertionAdapterOfTreatmentAnimalRoom;

  private final EntityInsertionAdapter<TreatmentAnimalRoom> __insertionAdapterOfTreatmentAnimalRoom_1;

  private final EntityDeletionOrUpdateAdapter<TreatmentAnimalRoom> __updateAdapterOfTreatmentAnimalRoom;

  private final EntityDeletionOrUpdateAdapter<TreatmentAnimalRoom> __updateAdapterOfTreatmentAnimalRoom_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDeleted;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItemsAddedForInvoicing;

  private final SharedSQLiteStatement __preparedStmtOfUpdateName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAfterAnimalChange;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAnimal;

  public TreatmentAnimalDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTreatmentAnimalRoom = new EntityInsertionAdapter<TreatmentAnimalRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that would break a uniqueness constraint and then inserts the
        // new one, so a batch with repeated keys keeps the last copy instead of failing.
        return "INSERT OR REPLACE INTO `tVT_TreatmentAnimal` (`acKey`,`anNo`,`acName`,`acAnimalID`,`acBillingType`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentAnimalRoom value) {
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
        stmt.bindLong(2, value.getAnNo());
        if (value.getAcName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcName());
        }
        if (value.getAcAnimalID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcAnimalID());
        }
        if (value.getAcBillingType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcBillingType());
        }
      }
    };
    this.__insertionAdapterOfTreatmentAnimalRoom_1 = new EntityInsertionAdapter<TreatmentAnimalRoom>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a duplicate key throw. The surrounding transaction then rolls back and
        // nothing is written.
        return "INSERT OR ABORT INTO `tVT_TreatmentAnimal` (`acKey`,`anNo`,`acName`,`acAnimalID`,`acBillingType`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentAnimalRoom value) {
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
        stmt.bindLong(2, value.getAnNo());
        if (value.getAcName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcName());
        }
        if (value.getAcAnimalID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcAnimalID());
        }
        if (value.getAcBillingType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcBillingType());
        }
      }
    };
    this.__updateAdapterOfTreatmentAnimalRoom = new EntityDeletionOrUpdateAdapter<TreatmentAnimalRoom>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause finds the row by the value's own acKey and anNo, so this cannot move a
        // row to new key values. A null acKey matches no row, because "= NULL" is never true in
        // SQL.
        return "UPDATE OR REPLACE `tVT_TreatmentAnimal` SET `acKey` = ?,`anNo` = ?,`acName` = ?,`acAnimalID` = ?,`acBillingType` = ? WHERE `acKey` = ? AND `anNo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentAnimalRoom value) {
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
        stmt.bindLong(2, value.getAnNo());
        if (value.getAcName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcName());
        }
        if (value.getAcAnimalID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcAnimalID());
        }
        if (value.getAcBillingType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcBillingType());
        }
        if (value.getAcKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcKey());
        }
        stmt.bindLong(7, value.getAnNo());
      }
    };
    this.__updateAdapterOfTreatmentAnimalRoom_1 = new EntityDeletionOrUpdateAdapter<TreatmentAnimalRoom>(__db) {
      @Override
      public String createQuery() {
        // Same statement as the replace variant, but a constraint conflict aborts the update
        // instead of deleting the conflicting row.
        return "UPDATE OR ABORT `tVT_TreatmentAnimal` SET `acKey` = ?,`anNo` = ?,`acName` = ?,`acAnimalID` = ?,`acBillingType` = ? WHERE `acKey` = ? AND `anNo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentAnimalRoom value) {
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
        stmt.bindLong(2, value.getAnNo());
        if (value.getAcName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcName());
        }
        if (value.getAcAnimalID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcAnimalID());
        }
        if (value.getAcBillingType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcBillingType());
        }
        if (value.getAcKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcKey());
        }
        stmt.bindLong(7, value.getAnNo());
      }
    };
    // The shared statements are compiled once and reused. Each caller must acquire one, bind it
    // and release it, or the next caller gets a fresh compile.
    this.__preparedStmtOfDeleteDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Binding null deletes nothing, since "acKey = NULL" is never true.
        return "DELETE FROM tvt_treatmentanimal WHERE acKey =?";
      }
    };
    this.__preparedStmtOfDeleteItemsAddedForInvoicing = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row except those of one key. A null argument deletes nothing, and rows
        // whose acKey is NULL always survive, because comparisons with NULL are never true.
        return "DELETE FROM tvt_treatmentanimal WHERE acKey != ?";
      }
    };
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE tvt_treatmentanimal SET acName = ? WHERE acKey = ? AND acAnimalID = ?";
      }
    };
    this.__preparedStmtOfUpdateAfterAnimalChange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on anNo alone, so every matching row under every acKey is changed.
        return "UPDATE tvt_treatmentanimal SET acAnimalID = ?, acName = ? WHERE anNo = ?";
      }
    };
    this.__preparedStmtOfDeleteAnimal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tvt_treatmentanimal WHERE anNo = ?";
      }
    };
  }

  @Override
  public void insertAll(final ArrayList<TreatmentAnimalRoom> animal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTreatmentAnimalRoom.insert(animal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOne(final TreatmentAnimalRoom animal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTreatmentAnimalRoom_1.insert(animal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIgnore(final ArrayList<TreatmentAnimalRoom> animal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTreatmentAnimalRoom.insert(animal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateIgnore(final ArrayList<TreatmentAnimalRoom> animal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTreatmentAnimalRoom.handleMultiple(animal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateIgnore(final TreatmentAnimalRoom animal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTreatmentAnimalRoom_1.handle(animal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDeleted(final String acKey) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts. It is released only after
    // endTransaction, so it is never handed to another caller while still executing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeleted.acquire();
    int _argIndex = 1;
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful, for example after an exception, endTransaction rolls the
      // delete back.
      __db.endTransaction();
      __preparedStmtOfDeleteDeleted.release(_stmt);
    }
  }

  @Override
  public void deleteItemsAddedForInvoicing(final String acKeyToIgnore) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemsAddedForInvoicing.acquire();
    int _argIndex = 1;
    if (acKeyToIgnore == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKeyToIgnore);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItemsAddedForInvoicing.release(_stmt);
    }
  }

  @Override
  public void updateName(final String newName, final String key, final String animalID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
    int _argIndex = 1;
    if (newName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newName);
    }
    _argIndex = 2;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    _argIndex = 3;
    if (animalID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, animalID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateName.release(_stmt);
    }
  }

  @Override
  public void updateAfterAnimalChange(final String newAnimalID, final String newName,
      final Integer anNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAfterAnimalChange.acquire();
    int _argIndex = 1;
    if (newAnimalID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newAnimalID);
    }
    _argIndex = 2;
    if (newName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newName);
    }
    _argIndex = 3;
    if (anNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, anNo);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAfterAnimalChange.release(_stmt);
    }
  }

  @Override
  public void deleteAnimal(final Integer anNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAnimal.acquire();
    int _argIndex = 1;
    if (anNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, anNo);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAnimal.release(_stmt);
    }
  }

  @Override
  public List<TreatmentAnimalRoom> getAll() {
    // SQLite table names are case-insensitive, so this lowercase name is the same table the
    // adapters write to.
    final String _sql = "SELECT * FROM tvt_treatmentanimal";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails fast if a column is missing from the result, instead of
      // reading a wrong index.
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcAnimalID = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
      final int _cursorIndexOfAcBillingType = CursorUtil.getColumnIndexOrThrow(_cursor, "acBillingType");
      final List<TreatmentAnimalRoom> _result = new ArrayList<TreatmentAnimalRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TreatmentAnimalRoom _item;
        _item = new TreatmentAnimalRoom();
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _item.setAcKey(_tmpAcKey);
        final int _tmpAnNo;
        // getInt returns 0 for a NULL anNo, so such a row comes back with anNo 0.
        _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
        _item.setAnNo(_tmpAnNo);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item.setAcName(_tmpAcName);
        final String _tmpAcAnimalID;
        if (_cursor.isNull(_cursorIndexOfAcAnimalID)) {
          _tmpAcAnimalID = null;
        } else {
          _tmpAcAnimalID = _cursor.getString(_cursorIndexOfAcAnimalID);
        }
        _item.setAcAnimalID(_tmpAcAnimalID);
        final String _tmpAcBillingType;
        if (_cursor.isNull(_cursorIndexOfAcBillingType)) {
          _tmpAcBillingType = null;
        } else {
          _tmpAcBillingType = _cursor.getString(_cursorIndexOfAcBillingType);
        }
        _item.setAcBillingType(_tmpAcBillingType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned to Room's pool even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TreatmentAnimalRoom>> getAllLiveData() {
    final String _sql = "SELECT * FROM tvt_treatmentanimal";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tvt_treatmentanimal"}, false, new Callable<List<TreatmentAnimalRoom>>() {
      @Override
      public List<TreatmentAnimalRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
          final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAcAnimalID = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
          final int _cursorIndexOfAcBillingType = CursorUtil.getColumnIndexOrThrow(_cursor, "acBillingType");
          final List<TreatmentAnimalRoom> _result = new ArrayList<TreatmentAnimalRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TreatmentAnimalRoom _item;
            _item = new TreatmentAnimalRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _item.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            _item.setAnNo(_tmpAnNo);
            final String _tmpAcName;
            if (_cursor.isNull(_cursorIndexOfAcName)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            }
            _item.setAcName(_tmpAcName);
            final String _tmpAcAnimalID;
            if (_cursor.isNull(_cursorIndexOfAcAnimalID)) {
              _tmpAcAnimalID = null;
            } else {
              _tmpAcAnimalID = _cursor.getString(_cursorIndexOfAcAnimalID);
            }
            _item.setAcAnimalID(_tmpAcAnimalID);
            final String _tmpAcBillingType;
            if (_cursor.isNull(_cursorIndexOfAcBillingType)) {
              _tmpAcBillingType = null;
            } else {
              _tmpAcBillingType = _cursor.getString(_cursorIndexOfAcBillingType);
            }
            _item.setAcBillingType(_tmpAcBillingType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each rerun gets its own cursor, so it is closed here. The shared query object stays
          // alive for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
