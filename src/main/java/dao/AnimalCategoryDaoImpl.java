/*
 * Reads and writes rows of the tVT_AnimalCategory table through Room, turning each row into an
 * AnimalCategoryRoom with seven nullable fields and turning such objects back into rows. Writes go
 * through one insertion adapter, built in the constructor around an INSERT OR REPLACE statement.
 * Each read acquires a RoomSQLiteQuery, binds its arguments with NULL for null inputs, runs it
 * through DBUtil.query on the shared database and copies the cursor into objects column by column.
 * The one-shot reads close their cursor in a finally block. The two observe methods instead give
 * one bound statement to a LiveData callable that may run many times. deleteByIds runs only a
 * SELECT EXISTS across the animal tables and returns its yes-or-no answer.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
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

import si.ralsaren.vet.db_room.model.AnimalCategoryRoom;

/**
 * The class holds just two fields, the database and the insertion adapter, and every method works
 * against that one database instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimalCategoryDaoImpl implements AnimalCategoryDao {
  // This is the database every query and the insertion adapter run against. The anonymous
  // callables of the observe methods capture it and use it again each time they run.
  private final RoomDatabase __db;

  // The field is declared with a raw type but holds an EntityInsertionAdapter<AnimalCategoryRoom>.
  // Its statement text and binding are fixed once in the constructor and reused by every insertAll
  // call.
  private final EntityInsertionAdapter __insertionAdapterOfAnimalCategoryRoom;

  // The adapter is created for the same database that is passed in here, so reads and writes
  // always meet the same store.
  public AnimalCategoryDaoImpl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfAnimalCategoryRoom = new EntityInsertionAdapter<AnimalCategoryRoom>(database) {
      @Override
      public String createQuery() {
        // The seven placeholders map, in order, to positions 1 to 7 in bind(), so adding or moving
        // a column means changing this list and bind() together. Because of OR REPLACE, a row that
        // clashes with an existing one on a uniqueness constraint replaces it instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `tVT_AnimalCategory` (`anQId`,`anTypeID`,`anCategoryID`,`anDataFormType`,`abShowWaitingPeriod`,`acName`,`acPracticeType`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnimalCategoryRoom value) {
        // Every field is nullable. A null getter result binds SQL NULL, and otherwise the value
        // goes through S. Positions 1 to 5 are the columns that the read methods fetch with
        // getInt.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.S(1, value.getAnQId());
        }
        if (value.getAnTypeID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.S(2, value.getAnTypeID());
        }
        if (value.getAnCategoryID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.S(3, value.getAnCategoryID());
        }
        if (value.getAnDataFormType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.S(4, value.getAnDataFormType());
        }
        if (value.getAbShowWaitingPeriod() == null) {
          stmt.bindNull(5);
        } else {
          stmt.S(5, value.getAbShowWaitingPeriod());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(6);
        } else {
          // acName and acPracticeType are the two text columns, so they use bindString. Their
          // positions 6 and 7 must match their order in the column list above.
          stmt.bindString(6, value.getAcName());
        }
        if (value.getAcPracticeType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcPracticeType());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<AnimalCategoryRoom> animalCategoryRooms) {
    // The insert runs between e() and j() on the database. E() is reached only after the whole
    // list has been inserted, so an exception from insert skips E() and still reaches j() in the
    // finally block.
    __db.d();
    __db.e();
    try {
      // Room's insert over a list binds and executes the adapter statement once per entity, in
      // list order. An empty list therefore writes nothing. With OR REPLACE, two entities that
      // clash on a unique column leave the later one in the table.
      __insertionAdapterOfAnimalCategoryRoom.insert(animalCategoryRooms);
      __db.E();
    } finally {
      __db.j();
    }
  }

  @Override
  public List<AnimalCategoryRoom> getAll() {
    // Rows are ordered by acName. SQLite sorts NULL before any text, so categories without a name
    // come first.
    final String _sql = "SELECT * FROM tVT_AnimalCategory ORDER BY acName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.d();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These seven values are computed once, before the row loop, and reused for every row.
      // SELECT * therefore works whatever the physical column order of the table is.
      final int _cursorIndexOfAnQId = CursorUtil.d(_cursor, "anQId");
      final int _cursorIndexOfAnTypeID = CursorUtil.d(_cursor, "anTypeID");
      final int _cursorIndexOfAnCategoryID = CursorUtil.d(_cursor, "anCategoryID");
      final int _cursorIndexOfAnDataFormType = CursorUtil.d(_cursor, "anDataFormType");
      final int _cursorIndexOfAbShowWaitingPeriod = CursorUtil.d(_cursor, "abShowWaitingPeriod");
      final int _cursorIndexOfAcName = CursorUtil.d(_cursor, "acName");
      final int _cursorIndexOfAcPracticeType = CursorUtil.d(_cursor, "acPracticeType");
      // The list is presized to the row count. An empty table gives an empty list, never null.
      final List<AnimalCategoryRoom> _result = new ArrayList<AnimalCategoryRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnimalCategoryRoom _item;
        _item = new AnimalCategoryRoom();
        final Integer _tmpAnQId;
        // isNull is checked before getInt so that a NULL column becomes a null Integer rather than
        // whatever number getInt would return for it. The same pattern repeats for every column
        // and in every method below.
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final Integer _tmpAnTypeID;
        if (_cursor.isNull(_cursorIndexOfAnTypeID)) {
          _tmpAnTypeID = null;
        } else {
          _tmpAnTypeID = _cursor.getInt(_cursorIndexOfAnTypeID);
        }
        _item.setAnTypeID(_tmpAnTypeID);
        final Integer _tmpAnCategoryID;
        if (_cursor.isNull(_cursorIndexOfAnCategoryID)) {
          _tmpAnCategoryID = null;
        } else {
          _tmpAnCategoryID = _cursor.getInt(_cursorIndexOfAnCategoryID);
        }
        _item.setAnCategoryID(_tmpAnCategoryID);
        final Integer _tmpAnDataFormType;
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _tmpAnDataFormType = null;
        } else {
          _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
        }
        _item.setAnDataFormType(_tmpAnDataFormType);
        final Integer _tmpAbShowWaitingPeriod;
        if (_cursor.isNull(_cursorIndexOfAbShowWaitingPeriod)) {
          _tmpAbShowWaitingPeriod = null;
        } else {
          _tmpAbShowWaitingPeriod = _cursor.getInt(_cursorIndexOfAbShowWaitingPeriod);
        }
        _item.setAbShowWaitingPeriod(_tmpAbShowWaitingPeriod);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item.setAcName(_tmpAcName);
        final String _tmpAcPracticeType;
        if (_cursor.isNull(_cursorIndexOfAcPracticeType)) {
          _tmpAcPracticeType = null;
        } else {
          _tmpAcPracticeType = _cursor.getString(_cursorIndexOfAcPracticeType);
        }
        _item.setAcPracticeType(_tmpAcPracticeType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed in the finally block, so an exception while mapping a row does not
      // leave it open. The statement's j() call follows in the same block and runs on both the
      // normal and the exceptional path.
      _cursor.close();
      _statement.j();
    }
  }

  @Override
  public List<AnimalCategoryRoom> findByDataFormType(final Integer id) {
    // This matches on anDataFormType, not anCategoryID. A null
    // id binds NULL, and "= NULL" matches no row, so the result is an empty list.
    final String _sql = "SELECT * FROM tVT_AnimalCategory WHERE anDataFormType = ? ORDER BY acName ASC";
    // One argument slot is acquired because the SQL has exactly one placeholder. The index starts
    // at 1 because SQLite numbers its parameters from 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.S(_argIndex, id);
    }
    __db.d();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.d(_cursor, "anQId");
      final int _cursorIndexOfAnTypeID = CursorUtil.d(_cursor, "anTypeID");
      final int _cursorIndexOfAnCategoryID = CursorUtil.d(_cursor, "anCategoryID");
      final int _cursorIndexOfAnDataFormType = CursorUtil.d(_cursor, "anDataFormType");
      final int _cursorIndexOfAbShowWaitingPeriod = CursorUtil.d(_cursor, "abShowWaitingPeriod");
      final int _cursorIndexOfAcName = CursorUtil.d(_cursor, "acName");
      final int _cursorIndexOfAcPracticeType = CursorUtil.d(_cursor, "acPracticeType");
      final List<AnimalCategoryRoom> _result = new ArrayList<AnimalCategoryRoom>(_cursor.getCount());
      // Each matching row becomes a new AnimalCategoryRoom. If no row has this data form type, the
      // loop never runs and an empty list is returned.
      while(_cursor.moveToNext()) {
        final AnimalCategoryRoom _item;
        _item = new AnimalCategoryRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final Integer _tmpAnTypeID;
        if (_cursor.isNull(_cursorIndexOfAnTypeID)) {
          _tmpAnTypeID = null;
        } else {
          _tmpAnTypeID = _cursor.getInt(_cursorIndexOfAnTypeID);
        }
        _item.setAnTypeID(_tmpAnTypeID);
        final Integer _tmpAnCategoryID;
        if (_cursor.isNull(_cursorIndexOfAnCategoryID)) {
          _tmpAnCategoryID = null;
        } else {
          _tmpAnCategoryID = _cursor.getInt(_cursorIndexOfAnCategoryID);
        }
        _item.setAnCategoryID(_tmpAnCategoryID);
        final Integer _tmpAnDataFormType;
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _tmpAnDataFormType = null;
        } else {
          _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
        }
        _item.setAnDataFormType(_tmpAnDataFormType);
        final Integer _tmpAbShowWaitingPeriod;
        if (_cursor.isNull(_cursorIndexOfAbShowWaitingPeriod)) {
          _tmpAbShowWaitingPeriod = null;
        } else {
          _tmpAbShowWaitingPeriod = _cursor.getInt(_cursorIndexOfAbShowWaitingPeriod);
        }
        _item.setAbShowWaitingPeriod(_tmpAbShowWaitingPeriod);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item.setAcName(_tmpAcName);
        final String _tmpAcPracticeType;
        if (_cursor.isNull(_cursorIndexOfAcPracticeType)) {
          _tmpAcPracticeType = null;
        } else {
          _tmpAcPracticeType = _cursor.getString(_cursorIndexOfAcPracticeType);
        }
        _item.setAcPracticeType(_tmpAcPracticeType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.j();
    }
  }

  @Override
  public AnimalCategoryRoom findByIds(final Integer type, final Integer category) {
    // The first parameter, type, fills the anTypeID placeholder and the second, category, fills
    // anCategoryID. findFirstByIds takes the same two values in the opposite order. SQLite accepts
    // == as a second spelling of =, so both conditions compare alike.
    final String _sql = "SELECT * FROM tVT_AnimalCategory WHERE  anTypeID==? AND anCategoryID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null type or category binds NULL, and NULL compares equal to nothing, so the method then
    // returns null.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.S(_argIndex, type);
    }
    _argIndex = 2;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.S(_argIndex, category);
    }
    __db.d();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.d(_cursor, "anQId");
      final int _cursorIndexOfAnTypeID = CursorUtil.d(_cursor, "anTypeID");
      final int _cursorIndexOfAnCategoryID = CursorUtil.d(_cursor, "anCategoryID");
      final int _cursorIndexOfAnDataFormType = CursorUtil.d(_cursor, "anDataFormType");
      final int _cursorIndexOfAbShowWaitingPeriod = CursorUtil.d(_cursor, "abShowWaitingPeriod");
      final int _cursorIndexOfAcName = CursorUtil.d(_cursor, "acName");
      final int _cursorIndexOfAcPracticeType = CursorUtil.d(_cursor, "acPracticeType");
      final AnimalCategoryRoom _result;
      // Only the first matching row is mapped. The query has no ORDER BY, so if several rows share
      // the pair, which one comes first is not fixed. With no match, the result is null.
      if (_cursor.moveToFirst()) {
        _result = new AnimalCategoryRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _result.setAnQId(_tmpAnQId);
        final Integer _tmpAnTypeID;
        if (_cursor.isNull(_cursorIndexOfAnTypeID)) {
          _tmpAnTypeID = null;
        } else {
          _tmpAnTypeID = _cursor.getInt(_cursorIndexOfAnTypeID);
        }
        _result.setAnTypeID(_tmpAnTypeID);
        final Integer _tmpAnCategoryID;
        if (_cursor.isNull(_cursorIndexOfAnCategoryID)) {
          _tmpAnCategoryID = null;
        } else {
          _tmpAnCategoryID = _cursor.getInt(_cursorIndexOfAnCategoryID);
        }
        _result.setAnCategoryID(_tmpAnCategoryID);
        final Integer _tmpAnDataFormType;
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _tmpAnDataFormType = null;
        } else {
          _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
        }
        _result.setAnDataFormType(_tmpAnDataFormType);
        final Integer _tmpAbShowWaitingPeriod;
        if (_cursor.isNull(_cursorIndexOfAbShowWaitingPeriod)) {
          _tmpAbShowWaitingPeriod = null;
        } else {
          _tmpAbShowWaitingPeriod = _cursor.getInt(_cursorIndexOfAbShowWaitingPeriod);
        }
        _result.setAbShowWaitingPeriod(_tmpAbShowWaitingPeriod);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _result.setAcName(_tmpAcName);
        final String _tmpAcPracticeType;
        if (_cursor.isNull(_cursorIndexOfAcPracticeType)) {
          _tmpAcPracticeType = null;
        } else {
          _tmpAcPracticeType = _cursor.getString(_cursorIndexOfAcPracticeType);
        }
        _result.setAcPracticeType(_tmpAcPracticeType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.j();
    }
  }

  @Override
  public boolean deleteByIds(final List<String> ids) {
    // The SQL is assembled piece by piece because the IN list needs one placeholder per id, and
    // its length is known only at call time. The ids are bound as text.
    final StringBuilder _stringBuilder = StringUtil.b();
    _stringBuilder.append("select exists(");
    _stringBuilder.append("\n");
    _stringBuilder.append("select 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("from tvt_animal a");
    _stringBuilder.append("\n");
    // Both joins are LEFT joins, so an animal with no matching category or hoofed row still
    // appears, with NULL in the joined columns. The closing condition relies on this through
    // c.anTypeID isnull.
    _stringBuilder.append("left join tVT_AnimalCategory c on c.anCategoryID = a.anCategoryID and c.anTypeID = a.anTypeID ");
    _stringBuilder.append("\n");
    _stringBuilder.append("left join tvt_animalshoofed h on h.acid = a.acId");
    _stringBuilder.append("\n");
    _stringBuilder.append("where a.acId in (");
    final int _inputSize = ids.size();
    // One ? is appended per id, separated by commas. For ids A1 and B2 the clause reads IN (?,?)
    // and _argCount below is 2. An empty list appends nothing and leaves an empty IN list, which
    // SQLite accepts as matching no animal, so the method returns false.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // An animal counts if its category has abShowWaitingPeriod 0, or its hoofed row has
    // acHoofedMIsFood 1, or no category joined at all. A joined row must have a non-null anTypeID
    // to satisfy the join, so c.anTypeID is NULL only when nothing joined. A NULL
    // abShowWaitingPeriod does not satisfy = 0. The two closing parentheses end the IN list and
    // the EXISTS.
    _stringBuilder.append(") and (c.abShowWaitingPeriod = 0 or h.acHoofedMIsFood = 1 or c.anTypeID isnull))");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids because the SQL has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order starting at 1, so the nth id fills the nth ?. A null id binds
    // NULL, which matches no acId in the IN test.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.d();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // EXISTS yields one row holding 1 or 0, so the else branch covers only a cursor with no row.
      // If any listed animal has acHoofedMIsFood 1, getInt(0) is 1 and the method returns true.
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
      _statement.j();
    }
  }

  // This returns the shared immutable empty list from Collections as a raw List, so adding to it
  // throws UnsupportedOperationException.
  public static List emptyList() {
    return Collections.emptyList();
  }

  @Override
  public LiveData<List<AnimalCategoryRoom>> observeByCategoryId(final Integer type) {
    // The filter is on anTypeID, and the argument named type fills it. The statement is bound once
    // here, before the LiveData exists, so every later run of call() repeats this query with the
    // same value. A null type keeps emitting an empty list.
    final String _sql = "SELECT * FROM tVT_AnimalCategory WHERE anTypeID = ? ORDER BY acName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.S(_argIndex, type);
    }
    // Room's createLiveData takes the names of the tables to watch. When tVT_AnimalCategory is
    // reported as changed, call() runs again and the LiveData receives the new list. The false
    // argument means call() is not wrapped in a transaction.
    return __db.n().createLiveData(new String[]{"tVT_AnimalCategory"}, false, new Callable<List<AnimalCategoryRoom>>() {
      @Override
      public List<AnimalCategoryRoom> call() throws Exception {
        // Unlike the one-shot reads, this finally block closes only the cursor. The statement
        // stays bound because the next run of call() uses it again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.d(_cursor, "anQId");
          final int _cursorIndexOfAnTypeID = CursorUtil.d(_cursor, "anTypeID");
          final int _cursorIndexOfAnCategoryID = CursorUtil.d(_cursor, "anCategoryID");
          final int _cursorIndexOfAnDataFormType = CursorUtil.d(_cursor, "anDataFormType");
          final int _cursorIndexOfAbShowWaitingPeriod = CursorUtil.d(_cursor, "abShowWaitingPeriod");
          final int _cursorIndexOfAcName = CursorUtil.d(_cursor, "acName");
          final int _cursorIndexOfAcPracticeType = CursorUtil.d(_cursor, "acPracticeType");
          final List<AnimalCategoryRoom> _result = new ArrayList<AnimalCategoryRoom>(_cursor.getCount());
          // The mapping matches getAll. Each emission is a fresh list built from scratch, never an
          // update of the previous one.
          while(_cursor.moveToNext()) {
            final AnimalCategoryRoom _item;
            _item = new AnimalCategoryRoom();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final Integer _tmpAnTypeID;
            if (_cursor.isNull(_cursorIndexOfAnTypeID)) {
              _tmpAnTypeID = null;
            } else {
              _tmpAnTypeID = _cursor.getInt(_cursorIndexOfAnTypeID);
            }
            _item.setAnTypeID(_tmpAnTypeID);
            final Integer _tmpAnCategoryID;
            if (_cursor.isNull(_cursorIndexOfAnCategoryID)) {
              _tmpAnCategoryID = null;
            } else {
              _tmpAnCategoryID = _cursor.getInt(_cursorIndexOfAnCategoryID);
            }
            _item.setAnCategoryID(_tmpAnCategoryID);
            final Integer _tmpAnDataFormType;
            if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
              _tmpAnDataFormType = null;
            } else {
              _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
            }
            _item.setAnDataFormType(_tmpAnDataFormType);
            final Integer _tmpAbShowWaitingPeriod;
            if (_cursor.isNull(_cursorIndexOfAbShowWaitingPeriod)) {
              _tmpAbShowWaitingPeriod = null;
            } else {
              _tmpAbShowWaitingPeriod = _cursor.getInt(_cursorIndexOfAbShowWaitingPeriod);
            }
            _item.setAbShowWaitingPeriod(_tmpAbShowWaitingPeriod);
            final String _tmpAcName;
            if (_cursor.isNull(_cursorIndexOfAcName)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            }
            _item.setAcName(_tmpAcName);
            final String _tmpAcPracticeType;
            if (_cursor.isNull(_cursorIndexOfAcPracticeType)) {
              _tmpAcPracticeType = null;
            } else {
              _tmpAcPracticeType = _cursor.getString(_cursorIndexOfAcPracticeType);
            }
            _item.setAcPracticeType(_tmpAcPracticeType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement outlives every run of call() and reaches j() only here, when the
      // garbage collector finalizes the callable. When that happens is left to the runtime.
      @Override
      protected void finalize() {
        _statement.j();
      }
    });
  }

  @Override
  public AnimalCategoryRoom findFirstByIds(final Integer category, final Integer type) {
    // This is the same lookup as findByIds, but category comes first in both the parameter list
    // and the SQL. Callers moving between the two methods must swap their arguments, or they
    // search for a different pair.
    final String _sql = "SELECT * FROM tVT_AnimalCategory WHERE anCategoryID = ? AND anTypeID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.S(_argIndex, category);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.S(_argIndex, type);
    }
    __db.d();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.d(_cursor, "anQId");
      final int _cursorIndexOfAnTypeID = CursorUtil.d(_cursor, "anTypeID");
      final int _cursorIndexOfAnCategoryID = CursorUtil.d(_cursor, "anCategoryID");
      final int _cursorIndexOfAnDataFormType = CursorUtil.d(_cursor, "anDataFormType");
      final int _cursorIndexOfAbShowWaitingPeriod = CursorUtil.d(_cursor, "abShowWaitingPeriod");
      final int _cursorIndexOfAcName = CursorUtil.d(_cursor, "acName");
      final int _cursorIndexOfAcPracticeType = CursorUtil.d(_cursor, "acPracticeType");
      final AnimalCategoryRoom _result;
      // With no match this returns null. With several matches, only the first row the cursor
      // yields is mapped, since the query sets no order.
      if (_cursor.moveToFirst()) {
        _result = new AnimalCategoryRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _result.setAnQId(_tmpAnQId);
        final Integer _tmpAnTypeID;
        if (_cursor.isNull(_cursorIndexOfAnTypeID)) {
          _tmpAnTypeID = null;
        } else {
          _tmpAnTypeID = _cursor.getInt(_cursorIndexOfAnTypeID);
        }
        _result.setAnTypeID(_tmpAnTypeID);
        final Integer _tmpAnCategoryID;
        if (_cursor.isNull(_cursorIndexOfAnCategoryID)) {
          _tmpAnCategoryID = null;
        } else {
          _tmpAnCategoryID = _cursor.getInt(_cursorIndexOfAnCategoryID);
        }
        _result.setAnCategoryID(_tmpAnCategoryID);
        final Integer _tmpAnDataFormType;
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _tmpAnDataFormType = null;
        } else {
          _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
        }
        _result.setAnDataFormType(_tmpAnDataFormType);
        final Integer _tmpAbShowWaitingPeriod;
        if (_cursor.isNull(_cursorIndexOfAbShowWaitingPeriod)) {
          _tmpAbShowWaitingPeriod = null;
        } else {
          _tmpAbShowWaitingPeriod = _cursor.getInt(_cursorIndexOfAbShowWaitingPeriod);
        }
        _result.setAbShowWaitingPeriod(_tmpAbShowWaitingPeriod);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _result.setAcName(_tmpAcName);
        final String _tmpAcPracticeType;
        if (_cursor.isNull(_cursorIndexOfAcPracticeType)) {
          _tmpAcPracticeType = null;
        } else {
          _tmpAcPracticeType = _cursor.getString(_cursorIndexOfAcPracticeType);
        }
        _result.setAcPracticeType(_tmpAcPracticeType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.j();
    }
  }

  @Override
  public Integer getCount(final Integer category, final Integer type) {
    // This returns the abShowWaitingPeriod value of the category with this category and type pair,
    // not a row count. A matching row with abShowWaitingPeriod 1 gives 1. A NULL value and a
    // missing row both give null, so callers cannot tell those two cases apart.
    final String _sql = "SELECT abShowWaitingPeriod FROM tVT_AnimalCategory WHERE anCategoryID = ? AND anTypeID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.S(_argIndex, category);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.S(_argIndex, type);
    }
    __db.d();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        // Column 0 is the only selected column, so it is read by position rather than looked up.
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
      _statement.j();
    }
  }

  @Override
  public List<AnimalCategoryRoom> findChildren(final Integer id) {
    // This runs the same SQL as observeByCategoryId, but once: every category whose anTypeID
    // equals id, sorted by acName. A null id matches nothing and yields an empty list.
    final String _sql = "SELECT * FROM tVT_AnimalCategory WHERE anTypeID = ? ORDER BY acName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.S(_argIndex, id);
    }
    __db.d();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.d(_cursor, "anQId");
      final int _cursorIndexOfAnTypeID = CursorUtil.d(_cursor, "anTypeID");
      final int _cursorIndexOfAnCategoryID = CursorUtil.d(_cursor, "anCategoryID");
      final int _cursorIndexOfAnDataFormType = CursorUtil.d(_cursor, "anDataFormType");
      final int _cursorIndexOfAbShowWaitingPeriod = CursorUtil.d(_cursor, "abShowWaitingPeriod");
      final int _cursorIndexOfAcName = CursorUtil.d(_cursor, "acName");
      final int _cursorIndexOfAcPracticeType = CursorUtil.d(_cursor, "acPracticeType");
      final List<AnimalCategoryRoom> _result = new ArrayList<AnimalCategoryRoom>(_cursor.getCount());
      // As in getAll, each row is copied into a new object, so changing the returned objects never
      // touches the table.
      while(_cursor.moveToNext()) {
        final AnimalCategoryRoom _item;
        _item = new AnimalCategoryRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final Integer _tmpAnTypeID;
        if (_cursor.isNull(_cursorIndexOfAnTypeID)) {
          _tmpAnTypeID = null;
        } else {
          _tmpAnTypeID = _cursor.getInt(_cursorIndexOfAnTypeID);
        }
        _item.setAnTypeID(_tmpAnTypeID);
        final Integer _tmpAnCategoryID;
        if (_cursor.isNull(_cursorIndexOfAnCategoryID)) {
          _tmpAnCategoryID = null;
        } else {
          _tmpAnCategoryID = _cursor.getInt(_cursorIndexOfAnCategoryID);
        }
        _item.setAnCategoryID(_tmpAnCategoryID);
        final Integer _tmpAnDataFormType;
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _tmpAnDataFormType = null;
        } else {
          _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
        }
        _item.setAnDataFormType(_tmpAnDataFormType);
        final Integer _tmpAbShowWaitingPeriod;
        if (_cursor.isNull(_cursorIndexOfAbShowWaitingPeriod)) {
          _tmpAbShowWaitingPeriod = null;
        } else {
          _tmpAbShowWaitingPeriod = _cursor.getInt(_cursorIndexOfAbShowWaitingPeriod);
        }
        _item.setAbShowWaitingPeriod(_tmpAbShowWaitingPeriod);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item.setAcName(_tmpAcName);
        final String _tmpAcPracticeType;
        if (_cursor.isNull(_cursorIndexOfAcPracticeType)) {
          _tmpAcPracticeType = null;
        } else {
          _tmpAcPracticeType = _cursor.getString(_cursorIndexOfAcPracticeType);
        }
        _item.setAcPracticeType(_tmpAcPracticeType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.j();
    }
  }

  @Override
  public AnimalCategoryRoom findById(final Integer id) {
    // The lookup is by anQId, the first column in the insert list. A null id binds NULL and so
    // always returns null. If several rows carried the same anQId, only the first would be mapped.
    final String _sql = "SELECT * FROM tVT_AnimalCategory WHERE anQId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.S(_argIndex, id);
    }
    __db.d();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.d(_cursor, "anQId");
      final int _cursorIndexOfAnTypeID = CursorUtil.d(_cursor, "anTypeID");
      final int _cursorIndexOfAnCategoryID = CursorUtil.d(_cursor, "anCategoryID");
      final int _cursorIndexOfAnDataFormType = CursorUtil.d(_cursor, "anDataFormType");
      final int _cursorIndexOfAbShowWaitingPeriod = CursorUtil.d(_cursor, "abShowWaitingPeriod");
      final int _cursorIndexOfAcName = CursorUtil.d(_cursor, "acName");
      final int _cursorIndexOfAcPracticeType = CursorUtil.d(_cursor, "acPracticeType");
      final AnimalCategoryRoom _result;
      // With no row the method returns null instead of throwing, so callers must check the result.
      if (_cursor.moveToFirst()) {
        _result = new AnimalCategoryRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _result.setAnQId(_tmpAnQId);
        final Integer _tmpAnTypeID;
        if (_cursor.isNull(_cursorIndexOfAnTypeID)) {
          _tmpAnTypeID = null;
        } else {
          _tmpAnTypeID = _cursor.getInt(_cursorIndexOfAnTypeID);
        }
        _result.setAnTypeID(_tmpAnTypeID);
        final Integer _tmpAnCategoryID;
        if (_cursor.isNull(_cursorIndexOfAnCategoryID)) {
          _tmpAnCategoryID = null;
        } else {
          _tmpAnCategoryID = _cursor.getInt(_cursorIndexOfAnCategoryID);
        }
        _result.setAnCategoryID(_tmpAnCategoryID);
        final Integer _tmpAnDataFormType;
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _tmpAnDataFormType = null;
        } else {
          _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
        }
        _result.setAnDataFormType(_tmpAnDataFormType);
        final Integer _tmpAbShowWaitingPeriod;
        if (_cursor.isNull(_cursorIndexOfAbShowWaitingPeriod)) {
          _tmpAbShowWaitingPeriod = null;
        } else {
          _tmpAbShowWaitingPeriod = _cursor.getInt(_cursorIndexOfAbShowWaitingPeriod);
        }
        _result.setAbShowWaitingPeriod(_tmpAbShowWaitingPeriod);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _result.setAcName(_tmpAcName);
        final String _tmpAcPracticeType;
        if (_cursor.isNull(_cursorIndexOfAcPracticeType)) {
          _tmpAcPracticeType = null;
        } else {
          _tmpAcPracticeType = _cursor.getString(_cursorIndexOfAcPracticeType);
        }
        _result.setAcPracticeType(_tmpAcPracticeType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.j();
    }
  }

  @Override
  public LiveData<AnimalCategoryRoom> observeByIds(final Integer category, final Integer type) {
    // This is the live counterpart of findFirstByIds, with the same parameter and placeholder
    // order. The emitted value is null while no row matches, and it becomes the mapped row after a
    // change to the table brings a match.
    final String _sql = "SELECT * FROM tVT_AnimalCategory WHERE anCategoryID = ? AND anTypeID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.S(_argIndex, category);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.S(_argIndex, type);
    }
    // As in observeByCategoryId, the watched table list holds only tVT_AnimalCategory, so changes
    // to other tables do not rerun the query.
    return __db.n().createLiveData(new String[]{"tVT_AnimalCategory"}, false, new Callable<AnimalCategoryRoom>() {
      @Override
      public AnimalCategoryRoom call() throws Exception {
        // This finally block also closes only the cursor, leaving the bound statement for the next
        // run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.d(_cursor, "anQId");
          final int _cursorIndexOfAnTypeID = CursorUtil.d(_cursor, "anTypeID");
          final int _cursorIndexOfAnCategoryID = CursorUtil.d(_cursor, "anCategoryID");
          final int _cursorIndexOfAnDataFormType = CursorUtil.d(_cursor, "anDataFormType");
          final int _cursorIndexOfAbShowWaitingPeriod = CursorUtil.d(_cursor, "abShowWaitingPeriod");
          final int _cursorIndexOfAcName = CursorUtil.d(_cursor, "acName");
          final int _cursorIndexOfAcPracticeType = CursorUtil.d(_cursor, "acPracticeType");
          final AnimalCategoryRoom _result;
          // A new AnimalCategoryRoom is built on every run, so observers receive a new object
          // after each table change even when the row itself did not change.
          if (_cursor.moveToFirst()) {
            _result = new AnimalCategoryRoom();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _result.setAnQId(_tmpAnQId);
            final Integer _tmpAnTypeID;
            if (_cursor.isNull(_cursorIndexOfAnTypeID)) {
              _tmpAnTypeID = null;
            } else {
              _tmpAnTypeID = _cursor.getInt(_cursorIndexOfAnTypeID);
            }
            _result.setAnTypeID(_tmpAnTypeID);
            final Integer _tmpAnCategoryID;
            if (_cursor.isNull(_cursorIndexOfAnCategoryID)) {
              _tmpAnCategoryID = null;
            } else {
              _tmpAnCategoryID = _cursor.getInt(_cursorIndexOfAnCategoryID);
            }
            _result.setAnCategoryID(_tmpAnCategoryID);
            final Integer _tmpAnDataFormType;
            if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
              _tmpAnDataFormType = null;
            } else {
              _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
            }
            _result.setAnDataFormType(_tmpAnDataFormType);
            final Integer _tmpAbShowWaitingPeriod;
            if (_cursor.isNull(_cursorIndexOfAbShowWaitingPeriod)) {
              _tmpAbShowWaitingPeriod = null;
            } else {
              _tmpAbShowWaitingPeriod = _cursor.getInt(_cursorIndexOfAbShowWaitingPeriod);
            }
            _result.setAbShowWaitingPeriod(_tmpAbShowWaitingPeriod);
            final String _tmpAcName;
            if (_cursor.isNull(_cursorIndexOfAcName)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            }
            _result.setAcName(_tmpAcName);
            final String _tmpAcPracticeType;
            if (_cursor.isNull(_cursorIndexOfAcPracticeType)) {
              _tmpAcPracticeType = null;
            } else {
              _tmpAcPracticeType = _cursor.getString(_cursorIndexOfAcPracticeType);
            }
            _result.setAcPracticeType(_tmpAcPracticeType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in observeByCategoryId, the statement reaches j() only when the callable is finalized,
      // not after any single query.
      @Override
      protected void finalize() {
        _statement.j();
      }
    });
  }
}
