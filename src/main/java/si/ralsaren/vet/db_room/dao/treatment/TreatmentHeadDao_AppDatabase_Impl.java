/*
 * Stores and loads treatment heads from tVt_TreatmentHead, each head loaded together with a tree
 * of related rows. Writes use an insertion adapter and prepared statements set up once in the
 * constructor, and each write runs in its own transaction. A read first queries the heads and
 * collects their distinct acKey values. It then calls the animal loader, which queries
 * tVT_TreatmentAnimal and fills eight child lists per animal keyed by anNo; the billing one also
 * loads serial numbers. Only then does the read rewind its cursor and build TreatmentWrapper
 * results, so the nested loads must finish before that second pass. Two reads return LiveData that
 * reruns the whole load when any listed table changes.
 */
package si.ralsaren.vet.db_room.dao.treatment;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom;
import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.math.BigDecimal;
import java.util.List;
import org.joda.time.LocalDateTime;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper;
import androidx.lifecycle.LiveData;
import java.util.concurrent.Callable;
import androidx.room.util.StringUtil;
import java.util.Collections;
import androidx.collection.LongSparseArray;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper;
import si.ralsaren.vet.db_room.model.treatment.TreatmentInsuranceRoom;
import si.ralsaren.vet.db_room.model.treatment.ParasitologicalExaminationRoom;
import java.util.Set;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom;

/**
 * Room-generated data access code for the treatment head table: the insert and update operations,
 * the prepared statements they use, and the constructor that creates those statements.
 */
public final class TreatmentHeadDao_AppDatabase_Impl implements TreatmentHeadDao {
  /**
   * Database that every query, statement and transaction call in this class goes through. The
   * constructor also passes it to the adapter and each shared statement, so they all take part in
   * the same transactions that the write methods open and close on this object.
   */
  private final RoomDatabase __db;

  /**
   * Converter instance created by this class and used in both directions. Dates become text on
   * write and LocalDateTime on read. BigDecimal amounts become Long on write and BigDecimal on
   * read. Both directions must agree, because every reader below decodes with the same instance
   * that insert used to encode.
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  /**
   * Adapter that binds one TreatmentHeadRoom into the INSERT OR REPLACE statement built in the
   * constructor. Its insert calls open no transaction of their own; insert and insertAll open one
   * around them.
   */
  private final EntityInsertionAdapter<TreatmentHeadRoom> __insertionAdapterOfTreatmentHeadRoom;

  /**
   * Shared statement used only by deleteItemsAddedForInvoicing. A SharedSQLiteStatement is created
   * once and reused. Each caller must acquire it, bind, execute and release it, and the release
   * has to happen even when the execute throws, or later callers cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteItemsAddedForInvoicing;

  /**
   * Shared statement for updateIsSentToPantheonByAcKey. It writes the flag first and matches the
   * key second, and the method binds them in that order.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsSentToPantheonByAcKey;

  /**
   * Shared statement for setOtherPayer. It writes abIsPayerPrsn3 = 1 and a new acPrsn3 in one
   * UPDATE for a single acKey.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetOtherPayer;

  /**
   * Shared statement for setOtherSubject. It replaces acSubject on the rows with one acKey.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetOtherSubject;

  /**
   * Shared statement for disableOtherPayer. It resets the flag to 0 and acPrsn3 to NULL for one
   * acKey.
   */
  private final SharedSQLiteStatement __preparedStmtOfDisableOtherPayer;

  /**
   * Shared statement for setCostCenter. Its UPDATE has no WHERE clause and touches every row of
   * the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetCostCenter;

  /**
   * Shared statement for setCostDepartment. Like the cost-center statement, it applies to all rows
   * at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetCostDepartment;

  /**
   * Sets up the adapter and the seven shared statements. Only the SQL text is supplied here; each
   * object compiles its statement when it is first needed. The database must be open before any
   * DAO method runs, not when this constructor is called.
   */
  public TreatmentHeadDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a new row that clashes with an existing row on the primary key or a
    // unique constraint deletes that row and writes the new one in its place. This makes insert
    // act as an update for an existing head.
    this.__insertionAdapterOfTreatmentHeadRoom = new EntityInsertionAdapter<TreatmentHeadRoom>(__db) {
      @Override
      public String createQuery() {
        // Thirty columns and thirty placeholders. The indexes used in bind below must follow this
        // column order exactly. For example, sentToPantheon is the 19th column and is bound at
        // index 19, acCostDrv the 28th at index 28, and abIsStorno the 30th at index 30. Adding a
        // column means adding a placeholder and shifting no existing index.
        return "INSERT OR REPLACE INTO `tVt_TreatmentHead` (`anQId`,`acKey`,`acSubject`,`anUserSupervising`,`adDate`,`acDocType`,`acPantheonSync`,`anDeptID`,`acWarehouse`,`anInsuranceCover`,`anUserResp`,`anTreatmentType`,`acNote`,`anValue`,`anRebate`,`anVatBase`,`anVat`,`anForPay`,`sentToPantheon`,`acMoveKey`,`acMoveDocType`,`anRoundHead`,`anRoundItem`,`acUserRespName`,`acSignature`,`abIsPayerPrsn3`,`acPrsn3`,`acCostDrv`,`acDepartment`,`abIsStorno`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds every field of value by position. A nullable field that is null becomes SQL NULL.
      // For converted fields, the null test is made on the converted value, so a null from the
      // converter is stored as NULL whatever the input was.
      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentHeadRoom value) {
        // anQId is bound as a long when set. A null anQId is written as NULL rather than being
        // left for the adapter to choose.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcKey());
        }
        if (value.getAcSubject() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcSubject());
        }
        if (value.getAnUserSupervising() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAnUserSupervising());
        }
        // adDate is stored as the text the converter produces. Date filters and ORDER BY adDate in
        // the queries below compare that text, so the format chosen by fromLocalDateTimeToString
        // decides how those filters and orderings behave.
        final String _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getAcDocType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcDocType());
        }
        if (value.getAcPantheonSync() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcPantheonSync());
        }
        // anDeptID is bound as text, and every reader below takes it back with getString, so its
        // storage type is text throughout this class.
        if (value.getAnDeptID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAnDeptID());
        }
        if (value.getAcWarehouse() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcWarehouse());
        }
        // Amount fields are stored as integers. toLong turns the BigDecimal into a Long here, and
        // fromLong reverses it in every reader. How the decimal is encoded is decided by that
        // converter alone, so changing it changes how already-stored rows read back.
        final Long _tmp_1 = __roomDataTypeConverters.toLong(value.getAnInsuranceCover());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        if (value.getAnUserResp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAnUserResp());
        }
        if (value.getAnTreatmentType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getAnTreatmentType());
        }
        if (value.getAcNote() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAcNote());
        }
        // anValue goes through the same Long encoding. The consolidated queries filter on anValue
        // > 0 against this stored integer, not against the BigDecimal.
        final Long _tmp_2 = __roomDataTypeConverters.toLong(value.getAnValue());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        final Long _tmp_3 = __roomDataTypeConverters.toLong(value.getAnRebate());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_3);
        }
        final Long _tmp_4 = __roomDataTypeConverters.toLong(value.getAnVatBase());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_4);
        }
        final Long _tmp_5 = __roomDataTypeConverters.toLong(value.getAnVat());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_5);
        }
        final Long _tmp_6 = __roomDataTypeConverters.toLong(value.getAnForPay());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_6);
        }
        // sentToPantheon is a primitive boolean on the entity, so it is always written as 1 or 0
        // and never NULL. The queries below select on sentToPantheon = 0 and = 1, and those two
        // values cover every row written here.
        final int _tmp_7 = value.getSentToPantheon() ? 1 : 0;
        stmt.bindLong(19, _tmp_7);
        if (value.getAcMoveKey() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAcMoveKey());
        }
        if (value.getAcMoveDocType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAcMoveDocType());
        }
        if (value.getAnRoundHead() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getAnRoundHead());
        }
        // anRoundItem is a BigDecimal stored through the converter, while anRoundHead just above
        // is an Integer bound directly.
        final Long _tmp_8 = __roomDataTypeConverters.toLong(value.getAnRoundItem());
        if (_tmp_8 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_8);
        }
        if (value.getAcUserRespName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAcUserRespName());
        }
        if (value.getAcSignature() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAcSignature());
        }
        // abIsPayerPrsn3 is a nullable Boolean with three stored states: null stays NULL, true
        // becomes 1 and false becomes 0. The readers reverse this: NULL gives null, 0 gives false
        // and any other value gives true.
        final Integer _tmp_9 = value.getAbIsPayerPrsn3() == null ? null : (value.getAbIsPayerPrsn3() ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_9);
        }
        if (value.getAcPrsn3() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAcPrsn3());
        }
        if (value.getAcCostDrv() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAcCostDrv());
        }
        if (value.getAcDepartment() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAcDepartment());
        }
        // abIsStorno is primitive like sentToPantheon, so it is always written as 1 or 0.
        final int _tmp_10 = value.getAbIsStorno() ? 1 : 0;
        stmt.bindLong(30, _tmp_10);
      }
    };
    // Statement for deleteItemsAddedForInvoicing. It removes every row whose acKey differs from
    // the single bound value.
    this.__preparedStmtOfDeleteItemsAddedForInvoicing = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQL, a comparison with NULL is never true. Rows whose own acKey is NULL are therefore
        // never deleted, and binding a null argument deletes nothing at all.
        final String _query = "DELETE FROM tVt_TreatmentHead WHERE acKey != ?  ";
        return _query;
      }
    };
    // Statement for updateIsSentToPantheonByAcKey, with the flag as placeholder 1 and the key as
    // placeholder 2.
    this.__preparedStmtOfUpdateIsSentToPantheonByAcKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tVt_TreatmentHead SET sentToPantheon=? WHERE acKey=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetOtherPayer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is acPrsn3 and the second is acKey, the reverse of setOtherPayer's
        // parameter order. The method binds them to match the SQL.
        final String _query = "UPDATE tVt_TreatmentHead SET abIsPayerPrsn3 = 1, acPrsn3 = ? WHERE acKey = ?";
        return _query;
      }
    };
    // Statement for setOtherSubject. The first placeholder takes the new acSubject and the second
    // the key.
    this.__preparedStmtOfSetOtherSubject = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tVt_TreatmentHead SET acSubject=? WHERE acKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDisableOtherPayer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes 0 and NULL instead of deleting anything, so a later read sees abIsPayerPrsn3 as
        // Boolean false rather than null, and acPrsn3 as null.
        final String _query = "UPDATE tVt_TreatmentHead SET abIsPayerPrsn3 = 0, acPrsn3 = null WHERE acKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetCostCenter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the new acCostDrv value. Because there is no WHERE clause, it
        // applies to every row.
        final String _query = "UPDATE tVt_TreatmentHead SET acCostDrv = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetCostDepartment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the new acDepartment, written to every row.
        final String _query = "UPDATE tVt_TreatmentHead SET acDepartment = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one head inside a transaction. The first call throws if the thread is
   * inside a coroutine-based Room transaction, because this blocking method cannot take part in
   * that transaction.
   */
  @Override
  public void insert(final TreatmentHeadRoom treatmentHeadRoom) {
    __db.assertNotSuspendingTransaction();
    // The transaction is opened before the adapter runs, so a failure in bind or execute leaves
    // the table as it was.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTreatmentHeadRoom.insert(treatmentHeadRoom);
      // This step is reached only when the insert did not throw. If it is skipped, endTransaction
      // in finally rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list inside one transaction, so an exception on any element rolls back the
   * elements already written by this call. An empty list commits an empty transaction. Two
   * elements with the same key are both written in list order, and INSERT OR REPLACE leaves the
   * later one in the table.
   */
  @Override
  public void insertAll(final ArrayList<TreatmentHeadRoom> treatmentHeadRoom) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTreatmentHeadRoom.insert(treatmentHeadRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Keeps only the rows whose acKey equals acKeyToIgnore and deletes the rest. For example, with
   * heads keyed A, B and C and the argument B, rows A and C are removed and B stays. A null
   * argument deletes nothing, and rows with a NULL acKey always survive.
   */
  @Override
  public void deleteItemsAddedForInvoicing(final String acKeyToIgnore) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement for this call. It is handed back in finally below so the next
    // caller can reuse the compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemsAddedForInvoicing.acquire();
    int _argIndex = 1;
    // acKeyToIgnore is bound at index 1, the only placeholder. Null is bound explicitly as NULL.
    if (acKeyToIgnore == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKeyToIgnore);
    }
    // Binding happens outside the transaction; only the execute runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, and this runs whether the delete succeeded
      // or threw.
      __preparedStmtOfDeleteItemsAddedForInvoicing.release(_stmt);
    }
  }

  /**
   * Sets sentToPantheon on the rows whose acKey matches. If no row has that key, nothing changes
   * and no error is raised. The method returns no count, so callers cannot see whether a row was
   * updated.
   */
  @Override
  public void updateIsSentToPantheonByAcKey(final String acKey, final boolean sentToPantheon) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsSentToPantheonByAcKey.acquire();
    int _argIndex = 1;
    // The boolean is turned into 1 or 0 for the first placeholder, matching how insert stores the
    // same column.
    final int _tmp = sentToPantheon ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null acKey is bound as NULL, and acKey=NULL matches no row, so the call then changes
    // nothing.
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    // The update runs in its own transaction unless the caller already has one open.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsSentToPantheonByAcKey.release(_stmt);
    }
  }

  /**
   * Sets abIsPayerPrsn3 to 1 and stores acPrsn3 on the row or rows with acKey, and returns how
   * many rows changed. A return of 0 means no row has that acKey. A null acKey also gives 0,
   * because acKey = NULL matches nothing.
   */
  @Override
  public int setOtherPayer(final String acKey, final String acPrsn3) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetOtherPayer.acquire();
    int _argIndex = 1;
    // acPrsn3 fills placeholder 1 and acKey placeholder 2, the order the SQL expects, even though
    // acKey is the first parameter. A null acPrsn3 stores NULL while still setting the flag to 1.
    if (acPrsn3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acPrsn3);
    }
    _argIndex = 2;
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows. The value is captured before
      // setTransactionSuccessful, and the return inside try still runs the finally block, which
      // ends the transaction and releases the statement.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetOtherPayer.release(_stmt);
    }
  }

  /**
   * Writes its second parameter into acSubject for the given acKey. The parameter named acPrsn3 is
   * the new subject value here. Unlike setOtherPayer, this method returns no row count.
   */
  @Override
  public void setOtherSubject(final String acKey, final String acPrsn3) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetOtherSubject.acquire();
    int _argIndex = 1;
    // The value bound at index 1 goes into acSubject=?, and the key at index 2 into WHERE acKey =
    // ?.
    if (acPrsn3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acPrsn3);
    }
    _argIndex = 2;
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
      __db.endTransaction();
      __preparedStmtOfSetOtherSubject.release(_stmt);
    }
  }

  /**
   * Clears the other payer on the rows with acKey and returns how many rows changed: the number of
   * rows with that key, or 0 when none has it.
   */
  @Override
  public int disableOtherPayer(final String acKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableOtherPayer.acquire();
    int _argIndex = 1;
    // acKey is the only placeholder, since the values 0 and NULL are written directly in the SQL.
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    __db.beginTransaction();
    try {
      // The count is read before commit. An exception here skips setTransactionSuccessful, and
      // nothing changes.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDisableOtherPayer.release(_stmt);
    }
  }

  /**
   * Writes acCost into acCostDrv on every head row and returns how many rows that was. With three
   * rows in the table it returns 3, and an empty table gives 0. A null acCost clears the column on
   * all rows.
   */
  @Override
  public int setCostCenter(final String acCost) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCostCenter.acquire();
    int _argIndex = 1;
    // The only placeholder is the value, since no key limits the update.
    if (acCost == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acCost);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetCostCenter.release(_stmt);
    }
  }

  /**
   * Writes acDepartment into every head row and returns the row count, just as setCostCenter does
   * for acCostDrv. A null argument clears the column on all rows.
   */
  @Override
  public int setCostDepartment(final String acDepartment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCostDepartment.acquire();
    int _argIndex = 1;
    // The only placeholder is the department value.
    if (acDepartment == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acDepartment);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetCostDepartment.release(_stmt);
    }
  }

  /**
   * Loads every head row with its animals, one TreatmentWrapper per row in table order. The cursor
   * is walked twice. The first pass only gathers distinct acKey values into _collectionAnimals,
   * the relation loader then fills those lists, and the second pass builds the wrappers from the
   * same rows.
   */
  @Override
  public List<TreatmentWrapper> getAll() {
    final String _sql = "SELECT * FROM tVt_TreatmentHead";
    // acquire takes a pooled query object sized for zero arguments. The release in finally returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing true lets Room copy the rows into memory when it can. This cursor is read twice,
    // with the nested relation queries running between the two passes.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Column positions are looked up by name once, before either pass. getColumnIndexOrThrow
      // fails if any of the thirty mapped columns is missing from the result, so a schema mismatch
      // fails here instead of reading wrong columns.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
      final int _cursorIndexOfAnUserSupervising = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserSupervising");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
      final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
      final int _cursorIndexOfAnDeptID = CursorUtil.getColumnIndexOrThrow(_cursor, "anDeptID");
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfAnInsuranceCover = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsuranceCover");
      final int _cursorIndexOfAnUserResp = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserResp");
      final int _cursorIndexOfAnTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "anTreatmentType");
      final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
      final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
      final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
      final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
      final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
      final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
      final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
      final int _cursorIndexOfAcMoveKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveKey");
      final int _cursorIndexOfAcMoveDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveDocType");
      final int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
      final int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
      final int _cursorIndexOfAcUserRespName = CursorUtil.getColumnIndexOrThrow(_cursor, "acUserRespName");
      final int _cursorIndexOfAcSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "acSignature");
      final int _cursorIndexOfAbIsPayerPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsPayerPrsn3");
      final int _cursorIndexOfAcPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "acPrsn3");
      final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
      final int _cursorIndexOfAcDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "acDepartment");
      final int _cursorIndexOfAbIsStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsStorno");
      // Maps each head's acKey to the list that will receive its animals. Rows with a NULL acKey
      // get no entry, and their wrapper later receives a fresh empty list.
      final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAnimals = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
      while(_cursor.moveToNext()) {
        // First pass: only the key column is read. A key already present keeps its existing list,
        // so two head rows with the same acKey would share one list object.
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection = _collectionAnimals.get(_tmpKey);
          if (_tmpAnimalsCollection == null) {
            _tmpAnimalsCollection = new ArrayList<TreatmentAnimalWrapper>();
            _collectionAnimals.put(_tmpKey, _tmpAnimalsCollection);
          }
        }
      }
      // Puts the cursor back before the first row. Without this, the second moveToNext loop would
      // find the cursor already past the end and return an empty list.
      _cursor.moveToPosition(-1);
      // Fills each list in _collectionAnimals in place from tVT_TreatmentAnimal and its child
      // tables. The map's values are the same list objects the second pass hands to the wrappers.
      __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_collectionAnimals);
      // getCount only sizes the list. The result holds one wrapper per cursor row, including rows
      // whose head turns out null.
      final List<TreatmentWrapper> _result = new ArrayList<TreatmentWrapper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TreatmentHeadRoom _tmpTreatmentHeadRoom;
        // The head object is built unless all thirty columns are NULL. For a row with every column
        // NULL, the wrapper still gets added, with a null head and an animal list.
        if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno))) {
          _tmpTreatmentHeadRoom = new TreatmentHeadRoom();
          final Long _tmpAnQId;
          // anQId stays null when the column is NULL, instead of reading as 0 through getLong.
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
          }
          _tmpTreatmentHeadRoom.setAnQId(_tmpAnQId);
          final String _tmpAcKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey = null;
          } else {
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          _tmpTreatmentHeadRoom.setAcKey(_tmpAcKey);
          final String _tmpAcSubject;
          if (_cursor.isNull(_cursorIndexOfAcSubject)) {
            _tmpAcSubject = null;
          } else {
            _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
          }
          _tmpTreatmentHeadRoom.setAcSubject(_tmpAcSubject);
          final Integer _tmpAnUserSupervising;
          if (_cursor.isNull(_cursorIndexOfAnUserSupervising)) {
            _tmpAnUserSupervising = null;
          } else {
            // anUserSupervising is read with getInt, matching its Integer type on the entity.
            _tmpAnUserSupervising = _cursor.getInt(_cursorIndexOfAnUserSupervising);
          }
          _tmpTreatmentHeadRoom.setAnUserSupervising(_tmpAnUserSupervising);
          final String _tmp;
          // The date text is read first and converted on the next steps. A NULL column passes null
          // to the converter, and whatever it returns is set unchanged.
          if (_cursor.isNull(_cursorIndexOfAdDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdDate);
          }
          final LocalDateTime _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
          _tmpTreatmentHeadRoom.setAdDate(_tmpAdDate);
          final String _tmpAcDocType;
          if (_cursor.isNull(_cursorIndexOfAcDocType)) {
            _tmpAcDocType = null;
          } else {
            _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
          }
          _tmpTreatmentHeadRoom.setAcDocType(_tmpAcDocType);
          final String _tmpAcPantheonSync;
          if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
            _tmpAcPantheonSync = null;
          } else {
            _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
          }
          _tmpTreatmentHeadRoom.setAcPantheonSync(_tmpAcPantheonSync);
          // anDeptID is read back as a String, matching how insert binds it.
          final String _tmpAnDeptID;
          if (_cursor.isNull(_cursorIndexOfAnDeptID)) {
            _tmpAnDeptID = null;
          } else {
            _tmpAnDeptID = _cursor.getString(_cursorIndexOfAnDeptID);
          }
          _tmpTreatmentHeadRoom.setAnDeptID(_tmpAnDeptID);
          final String _tmpAcWarehouse;
          if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
            _tmpAcWarehouse = null;
          } else {
            _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
          }
          _tmpTreatmentHeadRoom.setAcWarehouse(_tmpAcWarehouse);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnInsuranceCover)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnInsuranceCover);
          }
          // Turns the stored Long back into a BigDecimal with the converter instance that insert
          // used. A NULL column passes null to the converter.
          final BigDecimal _tmpAnInsuranceCover = __roomDataTypeConverters.fromLong(_tmp_1);
          _tmpTreatmentHeadRoom.setAnInsuranceCover(_tmpAnInsuranceCover);
          final Integer _tmpAnUserResp;
          if (_cursor.isNull(_cursorIndexOfAnUserResp)) {
            _tmpAnUserResp = null;
          } else {
            _tmpAnUserResp = _cursor.getInt(_cursorIndexOfAnUserResp);
          }
          _tmpTreatmentHeadRoom.setAnUserResp(_tmpAnUserResp);
          final Integer _tmpAnTreatmentType;
          if (_cursor.isNull(_cursorIndexOfAnTreatmentType)) {
            _tmpAnTreatmentType = null;
          } else {
            _tmpAnTreatmentType = _cursor.getInt(_cursorIndexOfAnTreatmentType);
          }
          _tmpTreatmentHeadRoom.setAnTreatmentType(_tmpAnTreatmentType);
          final String _tmpAcNote;
          if (_cursor.isNull(_cursorIndexOfAcNote)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
          }
          _tmpTreatmentHeadRoom.setAcNote(_tmpAcNote);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnValue)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnValue);
          }
          final BigDecimal _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_2);
          _tmpTreatmentHeadRoom.setAnValue(_tmpAnValue);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnRebate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnRebate);
          }
          final BigDecimal _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_3);
          _tmpTreatmentHeadRoom.setAnRebate(_tmpAnRebate);
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
          }
          final BigDecimal _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_4);
          _tmpTreatmentHeadRoom.setAnVatBase(_tmpAnVatBase);
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnVat)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfAnVat);
          }
          final BigDecimal _tmpAnVat = __roomDataTypeConverters.fromLong(_tmp_5);
          _tmpTreatmentHeadRoom.setAnVat(_tmpAnVat);
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          final BigDecimal _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_6);
          _tmpTreatmentHeadRoom.setAnForPay(_tmpAnForPay);
          // sentToPantheon is read with getInt and no NULL check, since the entity field is a
          // primitive boolean. Any non-zero value becomes true.
          final boolean _tmpSentToPantheon;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfSentToPantheon);
          _tmpSentToPantheon = _tmp_7 != 0;
          _tmpTreatmentHeadRoom.setSentToPantheon(_tmpSentToPantheon);
          final String _tmpAcMoveKey;
          if (_cursor.isNull(_cursorIndexOfAcMoveKey)) {
            _tmpAcMoveKey = null;
          } else {
            _tmpAcMoveKey = _cursor.getString(_cursorIndexOfAcMoveKey);
          }
          _tmpTreatmentHeadRoom.setAcMoveKey(_tmpAcMoveKey);
          final String _tmpAcMoveDocType;
          if (_cursor.isNull(_cursorIndexOfAcMoveDocType)) {
            _tmpAcMoveDocType = null;
          } else {
            _tmpAcMoveDocType = _cursor.getString(_cursorIndexOfAcMoveDocType);
          }
          _tmpTreatmentHeadRoom.setAcMoveDocType(_tmpAcMoveDocType);
          final Integer _tmpAnRoundHead;
          if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
            _tmpAnRoundHead = null;
          } else {
            _tmpAnRoundHead = _cursor.getInt(_cursorIndexOfAnRoundHead);
          }
          _tmpTreatmentHeadRoom.setAnRoundHead(_tmpAnRoundHead);
          final Long _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getLong(_cursorIndexOfAnRoundItem);
          }
          final BigDecimal _tmpAnRoundItem = __roomDataTypeConverters.fromLong(_tmp_8);
          _tmpTreatmentHeadRoom.setAnRoundItem(_tmpAnRoundItem);
          final String _tmpAcUserRespName;
          if (_cursor.isNull(_cursorIndexOfAcUserRespName)) {
            _tmpAcUserRespName = null;
          } else {
            _tmpAcUserRespName = _cursor.getString(_cursorIndexOfAcUserRespName);
          }
          _tmpTreatmentHeadRoom.setAcUserRespName(_tmpAcUserRespName);
          final String _tmpAcSignature;
          if (_cursor.isNull(_cursorIndexOfAcSignature)) {
            _tmpAcSignature = null;
          } else {
            _tmpAcSignature = _cursor.getString(_cursorIndexOfAcSignature);
          }
          _tmpTreatmentHeadRoom.setAcSignature(_tmpAcSignature);
          // Three-way mapping back to Boolean: NULL gives null, 0 gives false and anything else
          // true, mirroring the binding in insert.
          final Boolean _tmpAbIsPayerPrsn3;
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3);
          }
          if (_tmp_9 == null) {
            _tmpAbIsPayerPrsn3 = null;
          } else {
            _tmpAbIsPayerPrsn3 = _tmp_9 != 0;
          }
          _tmpTreatmentHeadRoom.setAbIsPayerPrsn3(_tmpAbIsPayerPrsn3);
          final String _tmpAcPrsn3;
          if (_cursor.isNull(_cursorIndexOfAcPrsn3)) {
            _tmpAcPrsn3 = null;
          } else {
            _tmpAcPrsn3 = _cursor.getString(_cursorIndexOfAcPrsn3);
          }
          _tmpTreatmentHeadRoom.setAcPrsn3(_tmpAcPrsn3);
          final String _tmpAcCostDrv;
          if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
            _tmpAcCostDrv = null;
          } else {
            _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
          }
          _tmpTreatmentHeadRoom.setAcCostDrv(_tmpAcCostDrv);
          final String _tmpAcDepartment;
          if (_cursor.isNull(_cursorIndexOfAcDepartment)) {
            _tmpAcDepartment = null;
          } else {
            _tmpAcDepartment = _cursor.getString(_cursorIndexOfAcDepartment);
          }
          _tmpTreatmentHeadRoom.setAcDepartment(_tmpAcDepartment);
          final boolean _tmpAbIsStorno;
          final int _tmp_10;
          // abIsStorno, like sentToPantheon, is read without a NULL check into a primitive
          // boolean.
          _tmp_10 = _cursor.getInt(_cursorIndexOfAbIsStorno);
          _tmpAbIsStorno = _tmp_10 != 0;
          _tmpTreatmentHeadRoom.setAbIsStorno(_tmpAbIsStorno);
        }  else  {
          _tmpTreatmentHeadRoom = null;
        }
        // Looks up this row's animals by acKey. A NULL key or a key with no map entry falls back
        // to a new empty list, so getAnimals is never null on a wrapper built here.
        ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpAnimalsCollection_1 = _collectionAnimals.get(_tmpKey_1);
        }
        if (_tmpAnimalsCollection_1 == null) {
          _tmpAnimalsCollection_1 = new ArrayList<TreatmentAnimalWrapper>();
        }
        // Each wrapper holds the head, or null, and the animal list. Rows sharing an acKey receive
        // the same list object.
        final TreatmentWrapper _item = new TreatmentWrapper();
        _item.setTreatmentHeadRoom(_tmpTreatmentHeadRoom);
        _item.setAnimals(_tmpAnimalsCollection_1);
        _result.add(_item);
      }
      // There is no ORDER BY, so the list follows whatever order SQLite returns the rows in.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when building a wrapper throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns count(acKey), which counts only rows with a non-null acKey. A table with two keyed
   * rows and one row whose acKey is NULL gives 2. An aggregate without GROUP BY always returns one
   * row, so the 0 fallback below is defensive.
   */
  @Override
  public int countAll() {
    final String _sql = "SELECT count(acKey) FROM tVt_TreatmentHead";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false: one short pass over a single row, with no nested queries, so there is no need to
    // copy.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Column 0 is the only column, the count itself.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one acKey per row in table order. Duplicate keys appear as many times as they occur,
   * and NULL keys are kept as null entries rather than skipped.
   */
  @Override
  public List<String> getAcKeys() {
    final String _sql = "SELECT acKey FROM tVt_TreatmentHead";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list capacity comes from the row count, and every row adds exactly one entry.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL acKey becomes a null list element, so callers iterating the result may see nulls.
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

  /**
   * Returns the first row whose sentToPantheon is 0, wrapped with its animals, or null when there
   * is none. The first pass still collects the acKey of every unsent row, so animals are loaded
   * for all of them even though only the first becomes the result.
   */
  @Override
  public TreatmentWrapper getNonSavedTreatment() {
    // rows written by this class hold sentToPantheon as 0 or 1 only, so this query and
    // getAllSentToPantheon together cover every such row.
    final String _sql = "SELECT * FROM tVt_TreatmentHead WHERE sentToPantheon = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // true, because this cursor is rewound after the relation loader's nested queries run.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
      final int _cursorIndexOfAnUserSupervising = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserSupervising");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
      final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
      final int _cursorIndexOfAnDeptID = CursorUtil.getColumnIndexOrThrow(_cursor, "anDeptID");
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfAnInsuranceCover = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsuranceCover");
      final int _cursorIndexOfAnUserResp = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserResp");
      final int _cursorIndexOfAnTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "anTreatmentType");
      final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
      final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
      final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
      final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
      final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
      final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
      final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
      final int _cursorIndexOfAcMoveKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveKey");
      final int _cursorIndexOfAcMoveDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveDocType");
      final int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
      final int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
      final int _cursorIndexOfAcUserRespName = CursorUtil.getColumnIndexOrThrow(_cursor, "acUserRespName");
      final int _cursorIndexOfAcSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "acSignature");
      final int _cursorIndexOfAbIsPayerPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsPayerPrsn3");
      final int _cursorIndexOfAcPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "acPrsn3");
      final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
      final int _cursorIndexOfAcDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "acDepartment");
      final int _cursorIndexOfAbIsStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsStorno");
      // Gathers keys from every unsent row, not only the first. With five unsent heads, animals
      // are loaded for all five and four of those lists are then discarded.
      final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAnimals = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection = _collectionAnimals.get(_tmpKey);
          if (_tmpAnimalsCollection == null) {
            _tmpAnimalsCollection = new ArrayList<TreatmentAnimalWrapper>();
            _collectionAnimals.put(_tmpKey, _tmpAnimalsCollection);
          }
        }
      }
      // Rewinds before the single-row read. moveToFirst below would reposition the cursor anyway.
      _cursor.moveToPosition(-1);
      // Loads animals into the lists of every collected key before the first row is mapped.
      __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_collectionAnimals);
      final TreatmentWrapper _result;
      // With no ORDER BY, which of several unsent rows comes first depends on SQLite's row order.
      if (_cursor.moveToFirst()) {
        final TreatmentHeadRoom _tmpTreatmentHeadRoom;
        // The same all-NULL test as getAll. When it fails, the result wrapper carries a null head.
        if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno))) {
          _tmpTreatmentHeadRoom = new TreatmentHeadRoom();
          final Long _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
          }
          _tmpTreatmentHeadRoom.setAnQId(_tmpAnQId);
          final String _tmpAcKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey = null;
          } else {
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          _tmpTreatmentHeadRoom.setAcKey(_tmpAcKey);
          final String _tmpAcSubject;
          if (_cursor.isNull(_cursorIndexOfAcSubject)) {
            _tmpAcSubject = null;
          } else {
            _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
          }
          _tmpTreatmentHeadRoom.setAcSubject(_tmpAcSubject);
          final Integer _tmpAnUserSupervising;
          if (_cursor.isNull(_cursorIndexOfAnUserSupervising)) {
            _tmpAnUserSupervising = null;
          } else {
            _tmpAnUserSupervising = _cursor.getInt(_cursorIndexOfAnUserSupervising);
          }
          _tmpTreatmentHeadRoom.setAnUserSupervising(_tmpAnUserSupervising);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdDate);
          }
          final LocalDateTime _tmpAdDate;
          _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
          _tmpTreatmentHeadRoom.setAdDate(_tmpAdDate);
          final String _tmpAcDocType;
          if (_cursor.isNull(_cursorIndexOfAcDocType)) {
            _tmpAcDocType = null;
          } else {
            _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
          }
          _tmpTreatmentHeadRoom.setAcDocType(_tmpAcDocType);
          final String _tmpAcPantheonSync;
          if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
            _tmpAcPantheonSync = null;
          } else {
            _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
          }
          _tmpTreatmentHeadRoom.setAcPantheonSync(_tmpAcPantheonSync);
          final String _tmpAnDeptID;
          if (_cursor.isNull(_cursorIndexOfAnDeptID)) {
            _tmpAnDeptID = null;
          } else {
            _tmpAnDeptID = _cursor.getString(_cursorIndexOfAnDeptID);
          }
          _tmpTreatmentHeadRoom.setAnDeptID(_tmpAnDeptID);
          final String _tmpAcWarehouse;
          if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
            _tmpAcWarehouse = null;
          } else {
            _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
          }
          _tmpTreatmentHeadRoom.setAcWarehouse(_tmpAcWarehouse);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnInsuranceCover)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnInsuranceCover);
          }
          final BigDecimal _tmpAnInsuranceCover;
          _tmpAnInsuranceCover = __roomDataTypeConverters.fromLong(_tmp_1);
          _tmpTreatmentHeadRoom.setAnInsuranceCover(_tmpAnInsuranceCover);
          final Integer _tmpAnUserResp;
          if (_cursor.isNull(_cursorIndexOfAnUserResp)) {
            _tmpAnUserResp = null;
          } else {
            _tmpAnUserResp = _cursor.getInt(_cursorIndexOfAnUserResp);
          }
          _tmpTreatmentHeadRoom.setAnUserResp(_tmpAnUserResp);
          final Integer _tmpAnTreatmentType;
          if (_cursor.isNull(_cursorIndexOfAnTreatmentType)) {
            _tmpAnTreatmentType = null;
          } else {
            _tmpAnTreatmentType = _cursor.getInt(_cursorIndexOfAnTreatmentType);
          }
          _tmpTreatmentHeadRoom.setAnTreatmentType(_tmpAnTreatmentType);
          final String _tmpAcNote;
          if (_cursor.isNull(_cursorIndexOfAcNote)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
          }
          _tmpTreatmentHeadRoom.setAcNote(_tmpAcNote);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnValue)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnValue);
          }
          final BigDecimal _tmpAnValue;
          _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_2);
          _tmpTreatmentHeadRoom.setAnValue(_tmpAnValue);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnRebate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnRebate);
          }
          final BigDecimal _tmpAnRebate;
          _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_3);
          _tmpTreatmentHeadRoom.setAnRebate(_tmpAnRebate);
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
          }
          final BigDecimal _tmpAnVatBase;
          _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_4);
          _tmpTreatmentHeadRoom.setAnVatBase(_tmpAnVatBase);
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnVat)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfAnVat);
          }
          final BigDecimal _tmpAnVat;
          _tmpAnVat = __roomDataTypeConverters.fromLong(_tmp_5);
          _tmpTreatmentHeadRoom.setAnVat(_tmpAnVat);
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          final BigDecimal _tmpAnForPay;
          _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_6);
          _tmpTreatmentHeadRoom.setAnForPay(_tmpAnForPay);
          final boolean _tmpSentToPantheon;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfSentToPantheon);
          _tmpSentToPantheon = _tmp_7 != 0;
          _tmpTreatmentHeadRoom.setSentToPantheon(_tmpSentToPantheon);
          final String _tmpAcMoveKey;
          if (_cursor.isNull(_cursorIndexOfAcMoveKey)) {
            _tmpAcMoveKey = null;
          } else {
            _tmpAcMoveKey = _cursor.getString(_cursorIndexOfAcMoveKey);
          }
          _tmpTreatmentHeadRoom.setAcMoveKey(_tmpAcMoveKey);
          final String _tmpAcMoveDocType;
          if (_cursor.isNull(_cursorIndexOfAcMoveDocType)) {
            _tmpAcMoveDocType = null;
          } else {
            _tmpAcMoveDocType = _cursor.getString(_cursorIndexOfAcMoveDocType);
          }
          _tmpTreatmentHeadRoom.setAcMoveDocType(_tmpAcMoveDocType);
          final Integer _tmpAnRoundHead;
          if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
            _tmpAnRoundHead = null;
          } else {
            _tmpAnRoundHead = _cursor.getInt(_cursorIndexOfAnRoundHead);
          }
          _tmpTreatmentHeadRoom.setAnRoundHead(_tmpAnRoundHead);
          final Long _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getLong(_cursorIndexOfAnRoundItem);
          }
          final BigDecimal _tmpAnRoundItem;
          _tmpAnRoundItem = __roomDataTypeConverters.fromLong(_tmp_8);
          _tmpTreatmentHeadRoom.setAnRoundItem(_tmpAnRoundItem);
          final String _tmpAcUserRespName;
          if (_cursor.isNull(_cursorIndexOfAcUserRespName)) {
            _tmpAcUserRespName = null;
          } else {
            _tmpAcUserRespName = _cursor.getString(_cursorIndexOfAcUserRespName);
          }
          _tmpTreatmentHeadRoom.setAcUserRespName(_tmpAcUserRespName);
          final String _tmpAcSignature;
          if (_cursor.isNull(_cursorIndexOfAcSignature)) {
            _tmpAcSignature = null;
          } else {
            _tmpAcSignature = _cursor.getString(_cursorIndexOfAcSignature);
          }
          _tmpTreatmentHeadRoom.setAcSignature(_tmpAcSignature);
          final Boolean _tmpAbIsPayerPrsn3;
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3);
          }
          // The same three-way Boolean mapping as in getAll, written as one conditional
          // expression.
          _tmpAbIsPayerPrsn3 = _tmp_9 == null ? null : _tmp_9 != 0;
          _tmpTreatmentHeadRoom.setAbIsPayerPrsn3(_tmpAbIsPayerPrsn3);
          final String _tmpAcPrsn3;
          if (_cursor.isNull(_cursorIndexOfAcPrsn3)) {
            _tmpAcPrsn3 = null;
          } else {
            _tmpAcPrsn3 = _cursor.getString(_cursorIndexOfAcPrsn3);
          }
          _tmpTreatmentHeadRoom.setAcPrsn3(_tmpAcPrsn3);
          final String _tmpAcCostDrv;
          if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
            _tmpAcCostDrv = null;
          } else {
            _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
          }
          _tmpTreatmentHeadRoom.setAcCostDrv(_tmpAcCostDrv);
          final String _tmpAcDepartment;
          if (_cursor.isNull(_cursorIndexOfAcDepartment)) {
            _tmpAcDepartment = null;
          } else {
            _tmpAcDepartment = _cursor.getString(_cursorIndexOfAcDepartment);
          }
          _tmpTreatmentHeadRoom.setAcDepartment(_tmpAcDepartment);
          final boolean _tmpAbIsStorno;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfAbIsStorno);
          _tmpAbIsStorno = _tmp_10 != 0;
          _tmpTreatmentHeadRoom.setAbIsStorno(_tmpAbIsStorno);
        }  else  {
          _tmpTreatmentHeadRoom = null;
        }
        // The key lookup works as in getAll: no key or no entry leads to a fresh empty list below.
        ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection_1;
        final String _tmpKey_1;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpAnimalsCollection_1 = _collectionAnimals.get(_tmpKey_1);
        } else {
          _tmpAnimalsCollection_1 = null;
        }
        // After this check, the result's animal list is never null.
        if (_tmpAnimalsCollection_1 == null) {
          _tmpAnimalsCollection_1 = new ArrayList<TreatmentAnimalWrapper>();
        }
        // Built only when a row exists, so a non-null result always has a non-null animal list.
        _result = new TreatmentWrapper();
        _result.setTreatmentHeadRoom(_tmpTreatmentHeadRoom);
        _result.setAnimals(_tmpAnimalsCollection_1);
      } else {
        // With no unsent row the method returns null, not an empty wrapper, so callers must check
        // for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  /**
   * Returns the first row of the whole table with its animals, or null for an empty table. As in
   * getNonSavedTreatment, every row's acKey is collected and animals are loaded for all heads
   * before the first one is picked.
   */
  @Override
  public TreatmentWrapper getTreatmentHead() {
    // No WHERE and no ORDER BY, so on a table with several heads the chosen row depends on
    // SQLite's order.
    final String _sql = "SELECT * FROM tVt_TreatmentHead";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
      final int _cursorIndexOfAnUserSupervising = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserSupervising");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
      final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
      final int _cursorIndexOfAnDeptID = CursorUtil.getColumnIndexOrThrow(_cursor, "anDeptID");
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfAnInsuranceCover = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsuranceCover");
      final int _cursorIndexOfAnUserResp = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserResp");
      final int _cursorIndexOfAnTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "anTreatmentType");
      final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
      final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
      final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
      final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
      final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
      final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
      final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
      final int _cursorIndexOfAcMoveKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveKey");
      final int _cursorIndexOfAcMoveDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveDocType");
      final int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
      final int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
      final int _cursorIndexOfAcUserRespName = CursorUtil.getColumnIndexOrThrow(_cursor, "acUserRespName");
      final int _cursorIndexOfAcSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "acSignature");
      final int _cursorIndexOfAbIsPayerPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsPayerPrsn3");
      final int _cursorIndexOfAcPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "acPrsn3");
      final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
      final int _cursorIndexOfAcDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "acDepartment");
      final int _cursorIndexOfAbIsStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsStorno");
      // Key collection runs over every row, even though one wrapper is returned at most.
      final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAnimals = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection = _collectionAnimals.get(_tmpKey);
          if (_tmpAnimalsCollection == null) {
            _tmpAnimalsCollection = new ArrayList<TreatmentAnimalWrapper>();
            _collectionAnimals.put(_tmpKey, _tmpAnimalsCollection);
          }
        }
      }
      // Rewinds the cursor; moveToFirst below would reposition it too.
      _cursor.moveToPosition(-1);
      __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_collectionAnimals);
      final TreatmentWrapper _result;
      if (_cursor.moveToFirst()) {
        final TreatmentHeadRoom _tmpTreatmentHeadRoom;
        // The all-NULL test is written positively here. The head is null when every column is NULL
        // and built in the else branch, the same outcome as the negated form used elsewhere.
        if (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno)) {
          _tmpTreatmentHeadRoom = null;
        } else {
          _tmpTreatmentHeadRoom = new TreatmentHeadRoom();
          final Long _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
          }
          _tmpTreatmentHeadRoom.setAnQId(_tmpAnQId);
          final String _tmpAcKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey = null;
          } else {
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          _tmpTreatmentHeadRoom.setAcKey(_tmpAcKey);
          final String _tmpAcSubject;
          if (_cursor.isNull(_cursorIndexOfAcSubject)) {
            _tmpAcSubject = null;
          } else {
            _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
          }
          _tmpTreatmentHeadRoom.setAcSubject(_tmpAcSubject);
          final Integer _tmpAnUserSupervising;
          if (_cursor.isNull(_cursorIndexOfAnUserSupervising)) {
            _tmpAnUserSupervising = null;
          } else {
            _tmpAnUserSupervising = _cursor.getInt(_cursorIndexOfAnUserSupervising);
          }
          _tmpTreatmentHeadRoom.setAnUserSupervising(_tmpAnUserSupervising);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdDate);
          }
          final LocalDateTime _tmpAdDate;
          _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
          _tmpTreatmentHeadRoom.setAdDate(_tmpAdDate);
          final String _tmpAcDocType;
          if (_cursor.isNull(_cursorIndexOfAcDocType)) {
            _tmpAcDocType = null;
          } else {
            _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
          }
          _tmpTreatmentHeadRoom.setAcDocType(_tmpAcDocType);
          final String _tmpAcPantheonSync;
          if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
            _tmpAcPantheonSync = null;
          } else {
            _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
          }
          _tmpTreatmentHeadRoom.setAcPantheonSync(_tmpAcPantheonSync);
          final String _tmpAnDeptID;
          if (_cursor.isNull(_cursorIndexOfAnDeptID)) {
            _tmpAnDeptID = null;
          } else {
            _tmpAnDeptID = _cursor.getString(_cursorIndexOfAnDeptID);
          }
          _tmpTreatmentHeadRoom.setAnDeptID(_tmpAnDeptID);
          final String _tmpAcWarehouse;
          if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
            _tmpAcWarehouse = null;
          } else {
            _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
          }
          _tmpTreatmentHeadRoom.setAcWarehouse(_tmpAcWarehouse);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnInsuranceCover)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnInsuranceCover);
          }
          final BigDecimal _tmpAnInsuranceCover;
          _tmpAnInsuranceCover = __roomDataTypeConverters.fromLong(_tmp_1);
          _tmpTreatmentHeadRoom.setAnInsuranceCover(_tmpAnInsuranceCover);
          final Integer _tmpAnUserResp;
          if (_cursor.isNull(_cursorIndexOfAnUserResp)) {
            _tmpAnUserResp = null;
          } else {
            _tmpAnUserResp = _cursor.getInt(_cursorIndexOfAnUserResp);
          }
          _tmpTreatmentHeadRoom.setAnUserResp(_tmpAnUserResp);
          final Integer _tmpAnTreatmentType;
          if (_cursor.isNull(_cursorIndexOfAnTreatmentType)) {
            _tmpAnTreatmentType = null;
          } else {
            _tmpAnTreatmentType = _cursor.getInt(_cursorIndexOfAnTreatmentType);
          }
          _tmpTreatmentHeadRoom.setAnTreatmentType(_tmpAnTreatmentType);
          final String _tmpAcNote;
          if (_cursor.isNull(_cursorIndexOfAcNote)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
          }
          _tmpTreatmentHeadRoom.setAcNote(_tmpAcNote);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnValue)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnValue);
          }
          final BigDecimal _tmpAnValue;
          _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_2);
          _tmpTreatmentHeadRoom.setAnValue(_tmpAnValue);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnRebate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnRebate);
          }
          final BigDecimal _tmpAnRebate;
          _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_3);
          _tmpTreatmentHeadRoom.setAnRebate(_tmpAnRebate);
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
          }
          final BigDecimal _tmpAnVatBase;
          _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_4);
          _tmpTreatmentHeadRoom.setAnVatBase(_tmpAnVatBase);
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnVat)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfAnVat);
          }
          final BigDecimal _tmpAnVat;
          _tmpAnVat = __roomDataTypeConverters.fromLong(_tmp_5);
          _tmpTreatmentHeadRoom.setAnVat(_tmpAnVat);
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          final BigDecimal _tmpAnForPay;
          _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_6);
          _tmpTreatmentHeadRoom.setAnForPay(_tmpAnForPay);
          final boolean _tmpSentToPantheon;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfSentToPantheon);
          _tmpSentToPantheon = _tmp_7 != 0;
          _tmpTreatmentHeadRoom.setSentToPantheon(_tmpSentToPantheon);
          final String _tmpAcMoveKey;
          if (_cursor.isNull(_cursorIndexOfAcMoveKey)) {
            _tmpAcMoveKey = null;
          } else {
            _tmpAcMoveKey = _cursor.getString(_cursorIndexOfAcMoveKey);
          }
          _tmpTreatmentHeadRoom.setAcMoveKey(_tmpAcMoveKey);
          final String _tmpAcMoveDocType;
          if (_cursor.isNull(_cursorIndexOfAcMoveDocType)) {
            _tmpAcMoveDocType = null;
          } else {
            _tmpAcMoveDocType = _cursor.getString(_cursorIndexOfAcMoveDocType);
          }
          _tmpTreatmentHeadRoom.setAcMoveDocType(_tmpAcMoveDocType);
          final Integer _tmpAnRoundHead;
          if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
            _tmpAnRoundHead = null;
          } else {
            _tmpAnRoundHead = _cursor.getInt(_cursorIndexOfAnRoundHead);
          }
          _tmpTreatmentHeadRoom.setAnRoundHead(_tmpAnRoundHead);
          final Long _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getLong(_cursorIndexOfAnRoundItem);
          }
          final BigDecimal _tmpAnRoundItem;
          _tmpAnRoundItem = __roomDataTypeConverters.fromLong(_tmp_8);
          _tmpTreatmentHeadRoom.setAnRoundItem(_tmpAnRoundItem);
          final String _tmpAcUserRespName;
          if (_cursor.isNull(_cursorIndexOfAcUserRespName)) {
            _tmpAcUserRespName = null;
          } else {
            _tmpAcUserRespName = _cursor.getString(_cursorIndexOfAcUserRespName);
          }
          _tmpTreatmentHeadRoom.setAcUserRespName(_tmpAcUserRespName);
          final String _tmpAcSignature;
          if (_cursor.isNull(_cursorIndexOfAcSignature)) {
            _tmpAcSignature = null;
          } else {
            _tmpAcSignature = _cursor.getString(_cursorIndexOfAcSignature);
          }
          _tmpTreatmentHeadRoom.setAcSignature(_tmpAcSignature);
          final Boolean _tmpAbIsPayerPrsn3;
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3);
          }
          _tmpAbIsPayerPrsn3 = _tmp_9 == null ? null : _tmp_9 != 0;
          _tmpTreatmentHeadRoom.setAbIsPayerPrsn3(_tmpAbIsPayerPrsn3);
          final String _tmpAcPrsn3;
          if (_cursor.isNull(_cursorIndexOfAcPrsn3)) {
            _tmpAcPrsn3 = null;
          } else {
            _tmpAcPrsn3 = _cursor.getString(_cursorIndexOfAcPrsn3);
          }
          _tmpTreatmentHeadRoom.setAcPrsn3(_tmpAcPrsn3);
          final String _tmpAcCostDrv;
          if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
            _tmpAcCostDrv = null;
          } else {
            _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
          }
          _tmpTreatmentHeadRoom.setAcCostDrv(_tmpAcCostDrv);
          final String _tmpAcDepartment;
          if (_cursor.isNull(_cursorIndexOfAcDepartment)) {
            _tmpAcDepartment = null;
          } else {
            _tmpAcDepartment = _cursor.getString(_cursorIndexOfAcDepartment);
          }
          _tmpTreatmentHeadRoom.setAcDepartment(_tmpAcDepartment);
          final boolean _tmpAbIsStorno;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfAbIsStorno);
          _tmpAbIsStorno = _tmp_10 != 0;
          _tmpTreatmentHeadRoom.setAbIsStorno(_tmpAbIsStorno);
        }
        // Missing key or missing entry falls back to an empty list, as in the other single-row
        // readers.
        ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpAnimalsCollection_1 = _collectionAnimals.get(_tmpKey_1);
        }
        if (_tmpAnimalsCollection_1 == null) {
          _tmpAnimalsCollection_1 = new ArrayList<TreatmentAnimalWrapper>();
        }
        _result = new TreatmentWrapper();
        _result.setTreatmentHeadRoom(_tmpTreatmentHeadRoom);
        _result.setAnimals(_tmpAnimalsCollection_1);
      } else {
        // An empty table gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the head with the given acKey and its animals, or null when no row matches. A null
   * acKey binds NULL, and acKey=NULL matches nothing, so that also returns null. If several rows
   * share the key, only the first one is returned, though animals are loaded for the key once.
   */
  @Override
  public TreatmentWrapper getByAcKey(final String acKey) {
    final String _sql = "SELECT * FROM tVt_TreatmentHead WHERE acKey=?";
    // One bound argument, the key, at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    __db.assertNotSuspendingTransaction();
    // true, because the cursor is rewound after nested queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
      final int _cursorIndexOfAnUserSupervising = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserSupervising");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
      final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
      final int _cursorIndexOfAnDeptID = CursorUtil.getColumnIndexOrThrow(_cursor, "anDeptID");
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfAnInsuranceCover = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsuranceCover");
      final int _cursorIndexOfAnUserResp = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserResp");
      final int _cursorIndexOfAnTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "anTreatmentType");
      final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
      final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
      final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
      final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
      final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
      final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
      final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
      final int _cursorIndexOfAcMoveKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveKey");
      final int _cursorIndexOfAcMoveDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveDocType");
      final int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
      final int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
      final int _cursorIndexOfAcUserRespName = CursorUtil.getColumnIndexOrThrow(_cursor, "acUserRespName");
      final int _cursorIndexOfAcSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "acSignature");
      final int _cursorIndexOfAbIsPayerPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsPayerPrsn3");
      final int _cursorIndexOfAcPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "acPrsn3");
      final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
      final int _cursorIndexOfAcDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "acDepartment");
      final int _cursorIndexOfAbIsStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsStorno");
      final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAnimals = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          // containsKey then put has the same effect as the get-or-create loops in the other
          // readers: one list per distinct key.
          if (!_collectionAnimals.containsKey(_tmpKey)) {
            _collectionAnimals.put(_tmpKey, new ArrayList<TreatmentAnimalWrapper>());
          }
        }
      }
      // Rewinds before moveToFirst; the relation loader below runs between the two passes.
      _cursor.moveToPosition(-1);
      __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_collectionAnimals);
      final TreatmentWrapper _result;
      if(_cursor.moveToFirst()) {
        final TreatmentHeadRoom _tmpTreatmentHeadRoom;
        // The same all-thirty-columns NULL test. In practice acKey is non-null for any row matched
        // by acKey=?, so the test fails and a head is built.
        if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno))) {
          _tmpTreatmentHeadRoom = new TreatmentHeadRoom();
          final Long _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
          }
          _tmpTreatmentHeadRoom.setAnQId(_tmpAnQId);
          final String _tmpAcKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey = null;
          } else {
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          _tmpTreatmentHeadRoom.setAcKey(_tmpAcKey);
          final String _tmpAcSubject;
          if (_cursor.isNull(_cursorIndexOfAcSubject)) {
            _tmpAcSubject = null;
          } else {
            _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
          }
          _tmpTreatmentHeadRoom.setAcSubject(_tmpAcSubject);
          final Integer _tmpAnUserSupervising;
          if (_cursor.isNull(_cursorIndexOfAnUserSupervising)) {
            _tmpAnUserSupervising = null;
          } else {
            _tmpAnUserSupervising = _cursor.getInt(_cursorIndexOfAnUserSupervising);
          }
          _tmpTreatmentHeadRoom.setAnUserSupervising(_tmpAnUserSupervising);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdDate);
          }
          final LocalDateTime _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
          _tmpTreatmentHeadRoom.setAdDate(_tmpAdDate);
          final String _tmpAcDocType;
          if (_cursor.isNull(_cursorIndexOfAcDocType)) {
            _tmpAcDocType = null;
          } else {
            _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
          }
          _tmpTreatmentHeadRoom.setAcDocType(_tmpAcDocType);
          final String _tmpAcPantheonSync;
          if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
            _tmpAcPantheonSync = null;
          } else {
            _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
          }
          _tmpTreatmentHeadRoom.setAcPantheonSync(_tmpAcPantheonSync);
          final String _tmpAnDeptID;
          if (_cursor.isNull(_cursorIndexOfAnDeptID)) {
            _tmpAnDeptID = null;
          } else {
            _tmpAnDeptID = _cursor.getString(_cursorIndexOfAnDeptID);
          }
          _tmpTreatmentHeadRoom.setAnDeptID(_tmpAnDeptID);
          final String _tmpAcWarehouse;
          if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
            _tmpAcWarehouse = null;
          } else {
            _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
          }
          _tmpTreatmentHeadRoom.setAcWarehouse(_tmpAcWarehouse);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnInsuranceCover)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnInsuranceCover);
          }
          final BigDecimal _tmpAnInsuranceCover = __roomDataTypeConverters.fromLong(_tmp_1);
          _tmpTreatmentHeadRoom.setAnInsuranceCover(_tmpAnInsuranceCover);
          final Integer _tmpAnUserResp;
          if (_cursor.isNull(_cursorIndexOfAnUserResp)) {
            _tmpAnUserResp = null;
          } else {
            _tmpAnUserResp = _cursor.getInt(_cursorIndexOfAnUserResp);
          }
          _tmpTreatmentHeadRoom.setAnUserResp(_tmpAnUserResp);
          final Integer _tmpAnTreatmentType;
          if (_cursor.isNull(_cursorIndexOfAnTreatmentType)) {
            _tmpAnTreatmentType = null;
          } else {
            _tmpAnTreatmentType = _cursor.getInt(_cursorIndexOfAnTreatmentType);
          }
          _tmpTreatmentHeadRoom.setAnTreatmentType(_tmpAnTreatmentType);
          final String _tmpAcNote;
          if (_cursor.isNull(_cursorIndexOfAcNote)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
          }
          _tmpTreatmentHeadRoom.setAcNote(_tmpAcNote);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnValue)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnValue);
          }
          final BigDecimal _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_2);
          _tmpTreatmentHeadRoom.setAnValue(_tmpAnValue);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnRebate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnRebate);
          }
          final BigDecimal _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_3);
          _tmpTreatmentHeadRoom.setAnRebate(_tmpAnRebate);
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
          }
          final BigDecimal _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_4);
          _tmpTreatmentHeadRoom.setAnVatBase(_tmpAnVatBase);
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnVat)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfAnVat);
          }
          final BigDecimal _tmpAnVat = __roomDataTypeConverters.fromLong(_tmp_5);
          _tmpTreatmentHeadRoom.setAnVat(_tmpAnVat);
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          final BigDecimal _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_6);
          _tmpTreatmentHeadRoom.setAnForPay(_tmpAnForPay);
          final boolean _tmpSentToPantheon;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfSentToPantheon);
          _tmpSentToPantheon = _tmp_7 != 0;
          _tmpTreatmentHeadRoom.setSentToPantheon(_tmpSentToPantheon);
          final String _tmpAcMoveKey;
          if (_cursor.isNull(_cursorIndexOfAcMoveKey)) {
            _tmpAcMoveKey = null;
          } else {
            _tmpAcMoveKey = _cursor.getString(_cursorIndexOfAcMoveKey);
          }
          _tmpTreatmentHeadRoom.setAcMoveKey(_tmpAcMoveKey);
          final String _tmpAcMoveDocType;
          if (_cursor.isNull(_cursorIndexOfAcMoveDocType)) {
            _tmpAcMoveDocType = null;
          } else {
            _tmpAcMoveDocType = _cursor.getString(_cursorIndexOfAcMoveDocType);
          }
          _tmpTreatmentHeadRoom.setAcMoveDocType(_tmpAcMoveDocType);
          final Integer _tmpAnRoundHead;
          if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
            _tmpAnRoundHead = null;
          } else {
            _tmpAnRoundHead = _cursor.getInt(_cursorIndexOfAnRoundHead);
          }
          _tmpTreatmentHeadRoom.setAnRoundHead(_tmpAnRoundHead);
          final Long _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getLong(_cursorIndexOfAnRoundItem);
          }
          final BigDecimal _tmpAnRoundItem = __roomDataTypeConverters.fromLong(_tmp_8);
          _tmpTreatmentHeadRoom.setAnRoundItem(_tmpAnRoundItem);
          final String _tmpAcUserRespName;
          if (_cursor.isNull(_cursorIndexOfAcUserRespName)) {
            _tmpAcUserRespName = null;
          } else {
            _tmpAcUserRespName = _cursor.getString(_cursorIndexOfAcUserRespName);
          }
          _tmpTreatmentHeadRoom.setAcUserRespName(_tmpAcUserRespName);
          final String _tmpAcSignature;
          if (_cursor.isNull(_cursorIndexOfAcSignature)) {
            _tmpAcSignature = null;
          } else {
            _tmpAcSignature = _cursor.getString(_cursorIndexOfAcSignature);
          }
          _tmpTreatmentHeadRoom.setAcSignature(_tmpAcSignature);
          final Boolean _tmpAbIsPayerPrsn3;
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3);
          }
          // If-else form of the Boolean mapping: NULL gives null, 0 gives false, anything else
          // true.
          if (_tmp_9 == null) {
            _tmpAbIsPayerPrsn3 = null;
          } else {
            _tmpAbIsPayerPrsn3 = _tmp_9 != 0;
          }
          _tmpTreatmentHeadRoom.setAbIsPayerPrsn3(_tmpAbIsPayerPrsn3);
          final String _tmpAcPrsn3;
          if (_cursor.isNull(_cursorIndexOfAcPrsn3)) {
            _tmpAcPrsn3 = null;
          } else {
            _tmpAcPrsn3 = _cursor.getString(_cursorIndexOfAcPrsn3);
          }
          _tmpTreatmentHeadRoom.setAcPrsn3(_tmpAcPrsn3);
          final String _tmpAcCostDrv;
          if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
            _tmpAcCostDrv = null;
          } else {
            _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
          }
          _tmpTreatmentHeadRoom.setAcCostDrv(_tmpAcCostDrv);
          final String _tmpAcDepartment;
          if (_cursor.isNull(_cursorIndexOfAcDepartment)) {
            _tmpAcDepartment = null;
          } else {
            _tmpAcDepartment = _cursor.getString(_cursorIndexOfAcDepartment);
          }
          _tmpTreatmentHeadRoom.setAcDepartment(_tmpAcDepartment);
          final boolean _tmpAbIsStorno;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfAbIsStorno);
          _tmpAbIsStorno = _tmp_10 != 0;
          _tmpTreatmentHeadRoom.setAbIsStorno(_tmpAbIsStorno);
        }  else  {
          _tmpTreatmentHeadRoom = null;
        }
        // The animals are looked up under the row's acKey, which here equals the argument.
        final ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpAnimalsCollection = _collectionAnimals.get(_tmpKey_1);
        } else {
          _tmpAnimalsCollection = null;
        }
        // Uses the loaded list when present and a fresh empty list otherwise, so the wrapper's
        // animals are never null.
        final ArrayList<TreatmentAnimalWrapper> _tmpAnimals;
        if (_tmpAnimalsCollection != null) {
          _tmpAnimals = _tmpAnimalsCollection;
        } else {
          _tmpAnimals = new ArrayList<TreatmentAnimalWrapper>();
        }
        _result = new TreatmentWrapper();
        _result.setTreatmentHeadRoom(_tmpTreatmentHeadRoom);
        _result.setAnimals(_tmpAnimals);
      } else {
        // No matching row: callers get null rather than a wrapper with a null head.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData holding at most one TreatmentWrapper, since LIMIT 1 keeps the first row. The
   * query runs when the LiveData becomes active and again after any write to a listed table, so a
   * change to animal, billing or other child tables also produces a new value.
   */
  @Override
  public LiveData<TreatmentWrapper> getAllLiveData() {
    // LIMIT 1 without ORDER BY leaves the choice of row to SQLite's order, as in getTreatmentHead.
    final String _sql = "SELECT * FROM tVt_TreatmentHead LIMIT 1";
    // The pooled query is acquired once here and reused by every recomputation, so it is released
    // in finalize below and not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list covers the head table and every table the relation loaders read. A table left
    // out would not trigger a refresh when its rows change. The false flag means the query does
    // not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_TreatmentAnimalState",
        "tVT_TreatmentAnimalElrivio",
        "tVT_TreatmentAnimalRptElrivio",
        "tVT_TreatmentAnimalVaccination",
        "tVT_TreatmentWelneTroSerialno",
        "tVt_TreatmentWelneTro",
        "tVt_TreatmentInsurance",
        "tVT_TreatmentAnimalParasitExam",
        "tVT_TreatmentAnimal",
        "tVt_TreatmentHead"}, false, new Callable<TreatmentWrapper>() {
      // Runs on Room's query executor each time the LiveData recomputes. Each run opens and closes
      // its own cursor while the bound query stays held.
      @Override
      public TreatmentWrapper call() throws Exception {
        // true, because this cursor is rewound after the nested relation queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Column indexes are looked up again on every recomputation, as each run gets a new
          // cursor.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
          final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
          final int _cursorIndexOfAnUserSupervising = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserSupervising");
          final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
          final int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
          final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
          final int _cursorIndexOfAnDeptID = CursorUtil.getColumnIndexOrThrow(_cursor, "anDeptID");
          final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
          final int _cursorIndexOfAnInsuranceCover = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsuranceCover");
          final int _cursorIndexOfAnUserResp = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserResp");
          final int _cursorIndexOfAnTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "anTreatmentType");
          final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
          final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
          final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
          final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
          final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
          final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
          final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
          final int _cursorIndexOfAcMoveKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveKey");
          final int _cursorIndexOfAcMoveDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveDocType");
          final int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
          final int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
          final int _cursorIndexOfAcUserRespName = CursorUtil.getColumnIndexOrThrow(_cursor, "acUserRespName");
          final int _cursorIndexOfAcSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "acSignature");
          final int _cursorIndexOfAbIsPayerPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsPayerPrsn3");
          final int _cursorIndexOfAcPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "acPrsn3");
          final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
          final int _cursorIndexOfAcDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "acDepartment");
          final int _cursorIndexOfAbIsStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsStorno");
          // With LIMIT 1 this map holds at most one key.
          final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAnimals = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
              ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection = _collectionAnimals.get(_tmpKey);
              if (_tmpAnimalsCollection == null) {
                _tmpAnimalsCollection = new ArrayList<TreatmentAnimalWrapper>();
                _collectionAnimals.put(_tmpKey, _tmpAnimalsCollection);
              }
            }
          }
          // Rewinds to read the single row again after key collection.
          _cursor.moveToPosition(-1);
          // The nested relation queries run on the same executor thread inside this call, before
          // the value is delivered.
          __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_collectionAnimals);
          final TreatmentWrapper _result;
          if (_cursor.moveToFirst()) {
            final TreatmentHeadRoom _tmpTreatmentHeadRoom;
            // The same all-NULL test; a row with every column NULL gives a wrapper with a null
            // head.
            if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno))) {
              _tmpTreatmentHeadRoom = new TreatmentHeadRoom();
              final Long _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
              }
              _tmpTreatmentHeadRoom.setAnQId(_tmpAnQId);
              final String _tmpAcKey;
              if (_cursor.isNull(_cursorIndexOfAcKey)) {
                _tmpAcKey = null;
              } else {
                _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
              }
              _tmpTreatmentHeadRoom.setAcKey(_tmpAcKey);
              final String _tmpAcSubject;
              if (_cursor.isNull(_cursorIndexOfAcSubject)) {
                _tmpAcSubject = null;
              } else {
                _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
              }
              _tmpTreatmentHeadRoom.setAcSubject(_tmpAcSubject);
              final Integer _tmpAnUserSupervising;
              if (_cursor.isNull(_cursorIndexOfAnUserSupervising)) {
                _tmpAnUserSupervising = null;
              } else {
                _tmpAnUserSupervising = _cursor.getInt(_cursorIndexOfAnUserSupervising);
              }
              _tmpTreatmentHeadRoom.setAnUserSupervising(_tmpAnUserSupervising);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAdDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAdDate);
              }
              final LocalDateTime _tmpAdDate;
              _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
              _tmpTreatmentHeadRoom.setAdDate(_tmpAdDate);
              final String _tmpAcDocType;
              if (_cursor.isNull(_cursorIndexOfAcDocType)) {
                _tmpAcDocType = null;
              } else {
                _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
              }
              _tmpTreatmentHeadRoom.setAcDocType(_tmpAcDocType);
              final String _tmpAcPantheonSync;
              if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
                _tmpAcPantheonSync = null;
              } else {
                _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
              }
              _tmpTreatmentHeadRoom.setAcPantheonSync(_tmpAcPantheonSync);
              final String _tmpAnDeptID;
              if (_cursor.isNull(_cursorIndexOfAnDeptID)) {
                _tmpAnDeptID = null;
              } else {
                _tmpAnDeptID = _cursor.getString(_cursorIndexOfAnDeptID);
              }
              _tmpTreatmentHeadRoom.setAnDeptID(_tmpAnDeptID);
              final String _tmpAcWarehouse;
              if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
                _tmpAcWarehouse = null;
              } else {
                _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
              }
              _tmpTreatmentHeadRoom.setAcWarehouse(_tmpAcWarehouse);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAnInsuranceCover)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfAnInsuranceCover);
              }
              final BigDecimal _tmpAnInsuranceCover;
              _tmpAnInsuranceCover = __roomDataTypeConverters.fromLong(_tmp_1);
              _tmpTreatmentHeadRoom.setAnInsuranceCover(_tmpAnInsuranceCover);
              final Integer _tmpAnUserResp;
              if (_cursor.isNull(_cursorIndexOfAnUserResp)) {
                _tmpAnUserResp = null;
              } else {
                _tmpAnUserResp = _cursor.getInt(_cursorIndexOfAnUserResp);
              }
              _tmpTreatmentHeadRoom.setAnUserResp(_tmpAnUserResp);
              final Integer _tmpAnTreatmentType;
              if (_cursor.isNull(_cursorIndexOfAnTreatmentType)) {
                _tmpAnTreatmentType = null;
              } else {
                _tmpAnTreatmentType = _cursor.getInt(_cursorIndexOfAnTreatmentType);
              }
              _tmpTreatmentHeadRoom.setAnTreatmentType(_tmpAnTreatmentType);
              final String _tmpAcNote;
              if (_cursor.isNull(_cursorIndexOfAcNote)) {
                _tmpAcNote = null;
              } else {
                _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
              }
              _tmpTreatmentHeadRoom.setAcNote(_tmpAcNote);
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAnValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfAnValue);
              }
              final BigDecimal _tmpAnValue;
              _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_2);
              _tmpTreatmentHeadRoom.setAnValue(_tmpAnValue);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAnRebate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfAnRebate);
              }
              final BigDecimal _tmpAnRebate;
              _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_3);
              _tmpTreatmentHeadRoom.setAnRebate(_tmpAnRebate);
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
              }
              final BigDecimal _tmpAnVatBase;
              _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_4);
              _tmpTreatmentHeadRoom.setAnVatBase(_tmpAnVatBase);
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfAnVat)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfAnVat);
              }
              final BigDecimal _tmpAnVat;
              _tmpAnVat = __roomDataTypeConverters.fromLong(_tmp_5);
              _tmpTreatmentHeadRoom.setAnVat(_tmpAnVat);
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
              }
              final BigDecimal _tmpAnForPay;
              _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_6);
              _tmpTreatmentHeadRoom.setAnForPay(_tmpAnForPay);
              final boolean _tmpSentToPantheon;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfSentToPantheon);
              _tmpSentToPantheon = _tmp_7 != 0;
              _tmpTreatmentHeadRoom.setSentToPantheon(_tmpSentToPantheon);
              final String _tmpAcMoveKey;
              if (_cursor.isNull(_cursorIndexOfAcMoveKey)) {
                _tmpAcMoveKey = null;
              } else {
                _tmpAcMoveKey = _cursor.getString(_cursorIndexOfAcMoveKey);
              }
              _tmpTreatmentHeadRoom.setAcMoveKey(_tmpAcMoveKey);
              final String _tmpAcMoveDocType;
              if (_cursor.isNull(_cursorIndexOfAcMoveDocType)) {
                _tmpAcMoveDocType = null;
              } else {
                _tmpAcMoveDocType = _cursor.getString(_cursorIndexOfAcMoveDocType);
              }
              _tmpTreatmentHeadRoom.setAcMoveDocType(_tmpAcMoveDocType);
              final Integer _tmpAnRoundHead;
              if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
                _tmpAnRoundHead = null;
              } else {
                _tmpAnRoundHead = _cursor.getInt(_cursorIndexOfAnRoundHead);
              }
              _tmpTreatmentHeadRoom.setAnRoundHead(_tmpAnRoundHead);
              final Long _tmp_8;
              if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfAnRoundItem);
              }
              final BigDecimal _tmpAnRoundItem;
              _tmpAnRoundItem = __roomDataTypeConverters.fromLong(_tmp_8);
              _tmpTreatmentHeadRoom.setAnRoundItem(_tmpAnRoundItem);
              final String _tmpAcUserRespName;
              if (_cursor.isNull(_cursorIndexOfAcUserRespName)) {
                _tmpAcUserRespName = null;
              } else {
                _tmpAcUserRespName = _cursor.getString(_cursorIndexOfAcUserRespName);
              }
              _tmpTreatmentHeadRoom.setAcUserRespName(_tmpAcUserRespName);
              final String _tmpAcSignature;
              if (_cursor.isNull(_cursorIndexOfAcSignature)) {
                _tmpAcSignature = null;
              } else {
                _tmpAcSignature = _cursor.getString(_cursorIndexOfAcSignature);
              }
              _tmpTreatmentHeadRoom.setAcSignature(_tmpAcSignature);
              final Boolean _tmpAbIsPayerPrsn3;
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3);
              }
              if (_tmp_9 == null) {
                _tmpAbIsPayerPrsn3 = null;
              } else {
                _tmpAbIsPayerPrsn3 = _tmp_9 != 0;
              }
              _tmpTreatmentHeadRoom.setAbIsPayerPrsn3(_tmpAbIsPayerPrsn3);
              final String _tmpAcPrsn3;
              if (_cursor.isNull(_cursorIndexOfAcPrsn3)) {
                _tmpAcPrsn3 = null;
              } else {
                _tmpAcPrsn3 = _cursor.getString(_cursorIndexOfAcPrsn3);
              }
              _tmpTreatmentHeadRoom.setAcPrsn3(_tmpAcPrsn3);
              final String _tmpAcCostDrv;
              if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
                _tmpAcCostDrv = null;
              } else {
                _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
              }
              _tmpTreatmentHeadRoom.setAcCostDrv(_tmpAcCostDrv);
              final String _tmpAcDepartment;
              if (_cursor.isNull(_cursorIndexOfAcDepartment)) {
                _tmpAcDepartment = null;
              } else {
                _tmpAcDepartment = _cursor.getString(_cursorIndexOfAcDepartment);
              }
              _tmpTreatmentHeadRoom.setAcDepartment(_tmpAcDepartment);
              final boolean _tmpAbIsStorno;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfAbIsStorno);
              _tmpAbIsStorno = _tmp_10 != 0;
              _tmpTreatmentHeadRoom.setAbIsStorno(_tmpAbIsStorno);
            } else {
              _tmpTreatmentHeadRoom = null;
            }
            // The lookup falls back to an empty list when the key is NULL or has no entry.
            ArrayList<TreatmentAnimalWrapper> _tmpAnimalsLookup = null;
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
              _tmpAnimalsLookup = _collectionAnimals.get(_tmpKey_1);
            }
            if (_tmpAnimalsLookup == null) {
              _tmpAnimalsLookup = new ArrayList<TreatmentAnimalWrapper>();
            }
            _result = new TreatmentWrapper();
            _result.setTreatmentHeadRoom(_tmpTreatmentHeadRoom);
            _result.setAnimals(_tmpAnimalsLookup);
          } else {
            // An empty table delivers null to observers, not an empty wrapper.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object must survive for later
          // recomputations.
          _cursor.close();
        }
      }

      // The query object is released when this Callable is garbage collected, since each
      // recomputation reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData form of getConsolidatedData, with the same filter and order. Its table list adds
   * tVt_LnkTreatmentWelneTroMoveItem because the NOT IN subquery reads it, so inserting a link
   * there drops that head from the next value.
   */
  @Override
  public LiveData<List<TreatmentWrapper>> getConsolidatedLiveData(final String subject) {
    // The 380-day window is measured against CURRENT_TIMESTAMP at each run. Since the query reruns
    // only when a listed table changes, a row that ages out of the window stays in the last value
    // until the next change. If the link table holds a NULL acKey, NOT IN yields NULL for every
    // head and the result is empty.
    final String _sql = "SELECT * FROM tVt_TreatmentHead h\n"
            + "WHERE h.acKey NOT IN (SELECT acKey FROM tVt_LnkTreatmentWelneTroMoveItem )\n"
            + "and acSubject = ? \n"
            + "and h.anValue > 0\n"
            + "and h.adDate >= datetime(CURRENT_TIMESTAMP, '-380 days') \n"
            + "ORDER BY h.adDate  DESC ";
    // One argument, the subject, bound once and reused by every recomputation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null subject binds NULL, and acSubject = NULL matches nothing, so the LiveData then always
    // delivers an empty list.
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    // The eleven tables are the ten of getAllLiveData plus the link table from the subquery;
    // writes to any of them rerun the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_TreatmentAnimalState","tVT_TreatmentAnimalElrivio","tVT_TreatmentAnimalRptElrivio","tVT_TreatmentAnimalVaccination","tVT_TreatmentWelneTroSerialno","tVt_TreatmentWelneTro","tVt_TreatmentInsurance","tVT_TreatmentAnimalParasitExam","tVT_TreatmentAnimal","tVt_TreatmentHead","tVt_LnkTreatmentWelneTroMoveItem"}, false, new Callable<List<TreatmentWrapper>>() {
      @Override
      public List<TreatmentWrapper> call() throws Exception {
        // true, because the cursor is rewound after the nested relation queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
          final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
          final int _cursorIndexOfAnUserSupervising = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserSupervising");
          final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
          final int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
          final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
          final int _cursorIndexOfAnDeptID = CursorUtil.getColumnIndexOrThrow(_cursor, "anDeptID");
          final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
          final int _cursorIndexOfAnInsuranceCover = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsuranceCover");
          final int _cursorIndexOfAnUserResp = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserResp");
          final int _cursorIndexOfAnTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "anTreatmentType");
          final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
          final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
          final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
          final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
          final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
          final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
          final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
          final int _cursorIndexOfAcMoveKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveKey");
          final int _cursorIndexOfAcMoveDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveDocType");
          final int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
          final int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
          final int _cursorIndexOfAcUserRespName = CursorUtil.getColumnIndexOrThrow(_cursor, "acUserRespName");
          final int _cursorIndexOfAcSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "acSignature");
          final int _cursorIndexOfAbIsPayerPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsPayerPrsn3");
          final int _cursorIndexOfAcPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "acPrsn3");
          final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
          final int _cursorIndexOfAcDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "acDepartment");
          final int _cursorIndexOfAbIsStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsStorno");
          // Gathers acKey from each row that passed the filter, so animals are loaded only for
          // heads in the result.
          final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAnimals = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
              ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection = _collectionAnimals.get(_tmpKey);
              if (_tmpAnimalsCollection == null) {
                _tmpAnimalsCollection = new ArrayList<TreatmentAnimalWrapper>();
                _collectionAnimals.put(_tmpKey, _tmpAnimalsCollection);
              }
            }
          }
          // Rewinds so the building pass starts at the newest row, keeping the ORDER BY adDate
          // DESC order in the list.
          _cursor.moveToPosition(-1);
          __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_collectionAnimals);
          // The list is sized from the filtered row count. An empty result gives an empty list,
          // never null.
          final List<TreatmentWrapper> _result = new ArrayList<TreatmentWrapper>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TreatmentHeadRoom _item;
            // _item here is the head entity, not the wrapper. It is null only when every column is
            // NULL.
            if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno))) {
              _item = new TreatmentHeadRoom();
              final Long _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
              }
              ((TreatmentHeadRoom)_item).setAnQId(_tmpAnQId);
              final String _tmpAcKey;
              if (_cursor.isNull(_cursorIndexOfAcKey)) {
                _tmpAcKey = null;
              } else {
                _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
              }
              ((TreatmentHeadRoom)_item).setAcKey(_tmpAcKey);
              final String _tmpAcSubject;
              if (_cursor.isNull(_cursorIndexOfAcSubject)) {
                _tmpAcSubject = null;
              } else {
                _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
              }
              ((TreatmentHeadRoom)_item).setAcSubject(_tmpAcSubject);
              final Integer _tmpAnUserSupervising;
              if (_cursor.isNull(_cursorIndexOfAnUserSupervising)) {
                _tmpAnUserSupervising = null;
              } else {
                _tmpAnUserSupervising = _cursor.getInt(_cursorIndexOfAnUserSupervising);
              }
              ((TreatmentHeadRoom)_item).setAnUserSupervising(_tmpAnUserSupervising);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAdDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAdDate);
              }
              final LocalDateTime _tmpAdDate;
              _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
              ((TreatmentHeadRoom)_item).setAdDate(_tmpAdDate);
              final String _tmpAcDocType;
              if (_cursor.isNull(_cursorIndexOfAcDocType)) {
                _tmpAcDocType = null;
              } else {
                _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
              }
              ((TreatmentHeadRoom)_item).setAcDocType(_tmpAcDocType);
              final String _tmpAcPantheonSync;
              if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
                _tmpAcPantheonSync = null;
              } else {
                _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
              }
              ((TreatmentHeadRoom)_item).setAcPantheonSync(_tmpAcPantheonSync);
              final String _tmpAnDeptID;
              if (_cursor.isNull(_cursorIndexOfAnDeptID)) {
                _tmpAnDeptID = null;
              } else {
                _tmpAnDeptID = _cursor.getString(_cursorIndexOfAnDeptID);
              }
              ((TreatmentHeadRoom)_item).setAnDeptID(_tmpAnDeptID);
              final String _tmpAcWarehouse;
              if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
                _tmpAcWarehouse = null;
              } else {
                _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
              }
              ((TreatmentHeadRoom)_item).setAcWarehouse(_tmpAcWarehouse);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAnInsuranceCover)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfAnInsuranceCover);
              }
              final BigDecimal _tmpAnInsuranceCover;
              _tmpAnInsuranceCover = __roomDataTypeConverters.fromLong(_tmp_1);
              ((TreatmentHeadRoom)_item).setAnInsuranceCover(_tmpAnInsuranceCover);
              final Integer _tmpAnUserResp;
              if (_cursor.isNull(_cursorIndexOfAnUserResp)) {
                _tmpAnUserResp = null;
              } else {
                _tmpAnUserResp = _cursor.getInt(_cursorIndexOfAnUserResp);
              }
              ((TreatmentHeadRoom)_item).setAnUserResp(_tmpAnUserResp);
              final Integer _tmpAnTreatmentType;
              if (_cursor.isNull(_cursorIndexOfAnTreatmentType)) {
                _tmpAnTreatmentType = null;
              } else {
                _tmpAnTreatmentType = _cursor.getInt(_cursorIndexOfAnTreatmentType);
              }
              ((TreatmentHeadRoom)_item).setAnTreatmentType(_tmpAnTreatmentType);
              final String _tmpAcNote;
              if (_cursor.isNull(_cursorIndexOfAcNote)) {
                _tmpAcNote = null;
              } else {
                _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
              }
              ((TreatmentHeadRoom)_item).setAcNote(_tmpAcNote);
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAnValue)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfAnValue);
              }
              final BigDecimal _tmpAnValue;
              _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_2);
              ((TreatmentHeadRoom)_item).setAnValue(_tmpAnValue);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAnRebate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfAnRebate);
              }
              final BigDecimal _tmpAnRebate;
              _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_3);
              ((TreatmentHeadRoom)_item).setAnRebate(_tmpAnRebate);
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
              }
              final BigDecimal _tmpAnVatBase;
              _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_4);
              ((TreatmentHeadRoom)_item).setAnVatBase(_tmpAnVatBase);
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfAnVat)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfAnVat);
              }
              final BigDecimal _tmpAnVat;
              _tmpAnVat = __roomDataTypeConverters.fromLong(_tmp_5);
              ((TreatmentHeadRoom)_item).setAnVat(_tmpAnVat);
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
              }
              final BigDecimal _tmpAnForPay;
              _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_6);
              ((TreatmentHeadRoom)_item).setAnForPay(_tmpAnForPay);
              final boolean _tmpSentToPantheon;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfSentToPantheon);
              _tmpSentToPantheon = _tmp_7 != 0;
              ((TreatmentHeadRoom)_item).setSentToPantheon(_tmpSentToPantheon);
              final String _tmpAcMoveKey;
              if (_cursor.isNull(_cursorIndexOfAcMoveKey)) {
                _tmpAcMoveKey = null;
              } else {
                _tmpAcMoveKey = _cursor.getString(_cursorIndexOfAcMoveKey);
              }
              ((TreatmentHeadRoom)_item).setAcMoveKey(_tmpAcMoveKey);
              final String _tmpAcMoveDocType;
              if (_cursor.isNull(_cursorIndexOfAcMoveDocType)) {
                _tmpAcMoveDocType = null;
              } else {
                _tmpAcMoveDocType = _cursor.getString(_cursorIndexOfAcMoveDocType);
              }
              ((TreatmentHeadRoom)_item).setAcMoveDocType(_tmpAcMoveDocType);
              final Integer _tmpAnRoundHead;
              if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
                _tmpAnRoundHead = null;
              } else {
                _tmpAnRoundHead = _cursor.getInt(_cursorIndexOfAnRoundHead);
              }
              ((TreatmentHeadRoom)_item).setAnRoundHead(_tmpAnRoundHead);
              final Long _tmp_8;
              if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfAnRoundItem);
              }
              final BigDecimal _tmpAnRoundItem;
              _tmpAnRoundItem = __roomDataTypeConverters.fromLong(_tmp_8);
              ((TreatmentHeadRoom)_item).setAnRoundItem(_tmpAnRoundItem);
              final String _tmpAcUserRespName;
              if (_cursor.isNull(_cursorIndexOfAcUserRespName)) {
                _tmpAcUserRespName = null;
              } else {
                _tmpAcUserRespName = _cursor.getString(_cursorIndexOfAcUserRespName);
              }
              ((TreatmentHeadRoom)_item).setAcUserRespName(_tmpAcUserRespName);
              final String _tmpAcSignature;
              if (_cursor.isNull(_cursorIndexOfAcSignature)) {
                _tmpAcSignature = null;
              } else {
                _tmpAcSignature = _cursor.getString(_cursorIndexOfAcSignature);
              }
              ((TreatmentHeadRoom)_item).setAcSignature(_tmpAcSignature);
              final Boolean _tmpAbIsPayerPrsn3;
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3);
              }
              _tmpAbIsPayerPrsn3 = _tmp_9 == null ? null : _tmp_9 != 0;
              ((TreatmentHeadRoom)_item).setAbIsPayerPrsn3(_tmpAbIsPayerPrsn3);
              final String _tmpAcPrsn3;
              if (_cursor.isNull(_cursorIndexOfAcPrsn3)) {
                _tmpAcPrsn3 = null;
              } else {
                _tmpAcPrsn3 = _cursor.getString(_cursorIndexOfAcPrsn3);
              }
              ((TreatmentHeadRoom)_item).setAcPrsn3(_tmpAcPrsn3);
              final String _tmpAcCostDrv;
              if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
                _tmpAcCostDrv = null;
              } else {
                _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
              }
              ((TreatmentHeadRoom)_item).setAcCostDrv(_tmpAcCostDrv);
              final String _tmpAcDepartment;
              if (_cursor.isNull(_cursorIndexOfAcDepartment)) {
                _tmpAcDepartment = null;
              } else {
                _tmpAcDepartment = _cursor.getString(_cursorIndexOfAcDepartment);
              }
              ((TreatmentHeadRoom)_item).setAcDepartment(_tmpAcDepartment);
              final boolean _tmpAbIsStorno;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfAbIsStorno);
              _tmpAbIsStorno = _tmp_10 != 0;
              ((TreatmentHeadRoom)_item).setAbIsStorno(_tmpAbIsStorno);
            } else {
              // A row with all columns NULL still yields a wrapper, with a null head.
              _item = null;
            }
            // The animal lookup falls back to an empty list when the key is NULL or has no entry.
            ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
              _tmpAnimalsCollection_1 = _collectionAnimals.get(_tmpKey_1);
            }
            if (_tmpAnimalsCollection_1 == null) {
              _tmpAnimalsCollection_1 = new ArrayList<TreatmentAnimalWrapper>();
            }
            // One wrapper per filtered row, added in the query's date order.
            final TreatmentWrapper _pojo = new TreatmentWrapper();
            _pojo.setTreatmentHeadRoom(_item);
            _pojo.setAnimals(_tmpAnimalsCollection_1);
            _result.add(_pojo);
          }
          // An empty list is delivered when no head qualifies.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is released only when this Callable is collected, for the same reason as
      // in getAllLiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs SELECT * over the whole table with no filter and no order, like getAll, and returns one
   * wrapper per row with its animals. The filtered form is getConsolidatedData.
   */
  @Override
  public List<TreatmentWrapper> getConsolidatedDataTemp() {
    // No WHERE and no ORDER BY, unlike the consolidated queries that share this method's name
    // stem.
    final String _sql = "SELECT * FROM tVt_TreatmentHead";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
      final int _cursorIndexOfAnUserSupervising = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserSupervising");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
      final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
      final int _cursorIndexOfAnDeptID = CursorUtil.getColumnIndexOrThrow(_cursor, "anDeptID");
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfAnInsuranceCover = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsuranceCover");
      final int _cursorIndexOfAnUserResp = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserResp");
      final int _cursorIndexOfAnTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "anTreatmentType");
      final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
      final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
      final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
      final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
      final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
      final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
      final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
      final int _cursorIndexOfAcMoveKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveKey");
      final int _cursorIndexOfAcMoveDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveDocType");
      final int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
      final int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
      final int _cursorIndexOfAcUserRespName = CursorUtil.getColumnIndexOrThrow(_cursor, "acUserRespName");
      final int _cursorIndexOfAcSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "acSignature");
      final int _cursorIndexOfAbIsPayerPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsPayerPrsn3");
      final int _cursorIndexOfAcPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "acPrsn3");
      final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
      final int _cursorIndexOfAcDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "acDepartment");
      final int _cursorIndexOfAbIsStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsStorno");
      // acKey-to-animals map, named _collectAcKey here but filled and used just like
      // _collectionAnimals elsewhere.
      final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectAcKey = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList<TreatmentAnimalWrapper> _tmpRelation = _collectAcKey.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<TreatmentAnimalWrapper>();
            _collectAcKey.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // Rewinds before the building pass, after keys are collected.
      _cursor.moveToPosition(-1);
      // Fills the lists in _collectAcKey in place before the second pass reads them.
      __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_collectAcKey);
      final List<TreatmentWrapper> _result = new ArrayList<TreatmentWrapper>(_cursor.getCount());
      // Second pass over the same rows, one wrapper each.
      while(_cursor.moveToNext()) {
        final TreatmentHeadRoom _item;
        // _tmpIsNull holds the all-thirty-columns NULL test as a named value. When it is true, the
        // head stays null.
        final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno);
        if (_tmpIsNull) {
          _item = null;
        } else {
          _item = new TreatmentHeadRoom();
          final Long _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
          }
          _item.setAnQId(_tmpAnQId);
          final String _tmpAcKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey = null;
          } else {
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          _item.setAcKey(_tmpAcKey);
          final String _tmpAcSubject;
          if (_cursor.isNull(_cursorIndexOfAcSubject)) {
            _tmpAcSubject = null;
          } else {
            _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
          }
          _item.setAcSubject(_tmpAcSubject);
          final Integer _tmpAnUserSupervising;
          if (_cursor.isNull(_cursorIndexOfAnUserSupervising)) {
            _tmpAnUserSupervising = null;
          } else {
            _tmpAnUserSupervising = _cursor.getInt(_cursorIndexOfAnUserSupervising);
          }
          _item.setAnUserSupervising(_tmpAnUserSupervising);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdDate);
          }
          final LocalDateTime _tmpAdDate;
          _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
          _item.setAdDate(_tmpAdDate);
          final String _tmpAcDocType;
          if (_cursor.isNull(_cursorIndexOfAcDocType)) {
            _tmpAcDocType = null;
          } else {
            _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
          }
          _item.setAcDocType(_tmpAcDocType);
          final String _tmpAcPantheonSync;
          if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
            _tmpAcPantheonSync = null;
          } else {
            _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
          }
          _item.setAcPantheonSync(_tmpAcPantheonSync);
          final String _tmpAnDeptID;
          if (_cursor.isNull(_cursorIndexOfAnDeptID)) {
            _tmpAnDeptID = null;
          } else {
            _tmpAnDeptID = _cursor.getString(_cursorIndexOfAnDeptID);
          }
          _item.setAnDeptID(_tmpAnDeptID);
          final String _tmpAcWarehouse;
          if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
            _tmpAcWarehouse = null;
          } else {
            _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
          }
          _item.setAcWarehouse(_tmpAcWarehouse);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnInsuranceCover)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnInsuranceCover);
          }
          final BigDecimal _tmpAnInsuranceCover;
          _tmpAnInsuranceCover = __roomDataTypeConverters.fromLong(_tmp_1);
          _item.setAnInsuranceCover(_tmpAnInsuranceCover);
          final Integer _tmpAnUserResp;
          if (_cursor.isNull(_cursorIndexOfAnUserResp)) {
            _tmpAnUserResp = null;
          } else {
            _tmpAnUserResp = _cursor.getInt(_cursorIndexOfAnUserResp);
          }
          _item.setAnUserResp(_tmpAnUserResp);
          final Integer _tmpAnTreatmentType;
          if (_cursor.isNull(_cursorIndexOfAnTreatmentType)) {
            _tmpAnTreatmentType = null;
          } else {
            _tmpAnTreatmentType = _cursor.getInt(_cursorIndexOfAnTreatmentType);
          }
          _item.setAnTreatmentType(_tmpAnTreatmentType);
          final String _tmpAcNote;
          if (_cursor.isNull(_cursorIndexOfAcNote)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
          }
          _item.setAcNote(_tmpAcNote);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnValue)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnValue);
          }
          final BigDecimal _tmpAnValue;
          _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_2);
          _item.setAnValue(_tmpAnValue);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnRebate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnRebate);
          }
          final BigDecimal _tmpAnRebate;
          _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_3);
          _item.setAnRebate(_tmpAnRebate);
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
          }
          final BigDecimal _tmpAnVatBase;
          _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_4);
          _item.setAnVatBase(_tmpAnVatBase);
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnVat)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfAnVat);
          }
          final BigDecimal _tmpAnVat;
          _tmpAnVat = __roomDataTypeConverters.fromLong(_tmp_5);
          _item.setAnVat(_tmpAnVat);
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          final BigDecimal _tmpAnForPay;
          _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_6);
          _item.setAnForPay(_tmpAnForPay);
          final boolean _tmpSentToPantheon;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfSentToPantheon);
          _tmpSentToPantheon = _tmp_7 != 0;
          _item.setSentToPantheon(_tmpSentToPantheon);
          final String _tmpAcMoveKey;
          if (_cursor.isNull(_cursorIndexOfAcMoveKey)) {
            _tmpAcMoveKey = null;
          } else {
            _tmpAcMoveKey = _cursor.getString(_cursorIndexOfAcMoveKey);
          }
          _item.setAcMoveKey(_tmpAcMoveKey);
          final String _tmpAcMoveDocType;
          if (_cursor.isNull(_cursorIndexOfAcMoveDocType)) {
            _tmpAcMoveDocType = null;
          } else {
            _tmpAcMoveDocType = _cursor.getString(_cursorIndexOfAcMoveDocType);
          }
          _item.setAcMoveDocType(_tmpAcMoveDocType);
          final Integer _tmpAnRoundHead;
          if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
            _tmpAnRoundHead = null;
          } else {
            _tmpAnRoundHead = _cursor.getInt(_cursorIndexOfAnRoundHead);
          }
          _item.setAnRoundHead(_tmpAnRoundHead);
          final Long _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getLong(_cursorIndexOfAnRoundItem);
          }
          final BigDecimal _tmpAnRoundItem;
          _tmpAnRoundItem = __roomDataTypeConverters.fromLong(_tmp_8);
          _item.setAnRoundItem(_tmpAnRoundItem);
          final String _tmpAcUserRespName;
          if (_cursor.isNull(_cursorIndexOfAcUserRespName)) {
            _tmpAcUserRespName = null;
          } else {
            _tmpAcUserRespName = _cursor.getString(_cursorIndexOfAcUserRespName);
          }
          _item.setAcUserRespName(_tmpAcUserRespName);
          final String _tmpAcSignature;
          if (_cursor.isNull(_cursorIndexOfAcSignature)) {
            _tmpAcSignature = null;
          } else {
            _tmpAcSignature = _cursor.getString(_cursorIndexOfAcSignature);
          }
          _item.setAcSignature(_tmpAcSignature);
          final Boolean _tmpAbIsPayerPrsn3;
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3);
          }
          _tmpAbIsPayerPrsn3 = _tmp_9 == null ? null : _tmp_9 != 0;
          _item.setAbIsPayerPrsn3(_tmpAbIsPayerPrsn3);
          final String _tmpAcPrsn3;
          if (_cursor.isNull(_cursorIndexOfAcPrsn3)) {
            _tmpAcPrsn3 = null;
          } else {
            _tmpAcPrsn3 = _cursor.getString(_cursorIndexOfAcPrsn3);
          }
          _item.setAcPrsn3(_tmpAcPrsn3);
          final String _tmpAcCostDrv;
          if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
            _tmpAcCostDrv = null;
          } else {
            _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
          }
          _item.setAcCostDrv(_tmpAcCostDrv);
          final String _tmpAcDepartment;
          if (_cursor.isNull(_cursorIndexOfAcDepartment)) {
            _tmpAcDepartment = null;
          } else {
            _tmpAcDepartment = _cursor.getString(_cursorIndexOfAcDepartment);
          }
          _item.setAcDepartment(_tmpAcDepartment);
          final boolean _tmpAbIsStorno;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfAbIsStorno);
          _tmpAbIsStorno = _tmp_10 != 0;
          _item.setAbIsStorno(_tmpAbIsStorno);
        }
        // The key is read into a nullable local first, then used for the lookup only when
        // non-null.
        final ArrayList<TreatmentAnimalWrapper> _tmpAnimalsList;
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
        }
        if (_tmpKey_1 != null) {
          _tmpAnimalsList = _collectAcKey.get(_tmpKey_1);
        } else {
          _tmpAnimalsList = null;
        }
        final ArrayList<TreatmentAnimalWrapper> _tmpAnimals;
        // A missing or null key gets an empty list, so the wrapper's animals are never null.
        if (_tmpAnimalsList == null) {
          _tmpAnimals = new ArrayList<TreatmentAnimalWrapper>();
        } else {
          _tmpAnimals = _tmpAnimalsList;
        }
        // Named _item_1 because _item already holds the head entity in this loop.
        final TreatmentWrapper _item_1 = new TreatmentWrapper();
        _item_1.setTreatmentHeadRoom(_item);
        _item_1.setAnimals(_tmpAnimals);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking form of getConsolidatedLiveData. It returns the filtered heads of one subject, newest
   * first, each with its animals, and runs once per call, so the time window is evaluated at call
   * time.
   */
  @Override
  public List<TreatmentWrapper> getConsolidatedData(final String subject) {
    // Picks heads of the given subject with a positive anValue whose acKey has no row in
    // tVt_LnkTreatmentWelneTroMoveItem, dated within 380 days before the current time, newest
    // first. datetime() yields text such as "2024-01-31 08:00:00", and adDate is read back as a
    // string, so the date filter compares text. It holds only while stored dates sort in that same
    // form.
    final String _sql = "SELECT * FROM tVt_TreatmentHead h\n"
            + "WHERE h.acKey NOT IN (SELECT acKey FROM tVt_LnkTreatmentWelneTroMoveItem )\n"
            + "and acSubject = ? \n"
            + "and h.anValue > 0\n"
            + "and h.adDate >= datetime(CURRENT_TIMESTAMP, '-380 days') \n"
            + "ORDER BY h.adDate  DESC ";
    // One bound argument, the subject.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null subject binds NULL; acSubject = NULL matches no row, so the result is an empty list.
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    __db.assertNotSuspendingTransaction();
    // true, because the cursor is rewound after the nested relation queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
      final int _cursorIndexOfAnUserSupervising = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserSupervising");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
      final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
      final int _cursorIndexOfAnDeptID = CursorUtil.getColumnIndexOrThrow(_cursor, "anDeptID");
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfAnInsuranceCover = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsuranceCover");
      final int _cursorIndexOfAnUserResp = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserResp");
      final int _cursorIndexOfAnTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "anTreatmentType");
      final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
      final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
      final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
      final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
      final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
      final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
      final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
      final int _cursorIndexOfAcMoveKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveKey");
      final int _cursorIndexOfAcMoveDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveDocType");
      final int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
      final int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
      final int _cursorIndexOfAcUserRespName = CursorUtil.getColumnIndexOrThrow(_cursor, "acUserRespName");
      final int _cursorIndexOfAcSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "acSignature");
      final int _cursorIndexOfAbIsPayerPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsPayerPrsn3");
      final int _cursorIndexOfAcPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "acPrsn3");
      final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
      final int _cursorIndexOfAcDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "acDepartment");
      final int _cursorIndexOfAbIsStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsStorno");
      // Animals are loaded only for heads that passed the subject, amount, date and link filters.
      final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAnimals = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection = _collectionAnimals.get(_tmpKey);
          if (_tmpAnimalsCollection == null) {
            _tmpAnimalsCollection = new ArrayList<TreatmentAnimalWrapper>();
            _collectionAnimals.put(_tmpKey, _tmpAnimalsCollection);
          }
        }
      }
      // Rewinds so the second pass keeps the ORDER BY adDate DESC order.
      _cursor.moveToPosition(-1);
      __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_collectionAnimals);
      // The list is sized from the filtered row count and may be empty, never null.
      final List<TreatmentWrapper> _result = new ArrayList<TreatmentWrapper>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TreatmentHeadRoom _tmpTreatmentHeadRoom;
        // The same all-NULL test as the other readers; matched rows have a non-null acSubject, so
        // a head is always built here.
        if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno))) {
          _tmpTreatmentHeadRoom = new TreatmentHeadRoom();
          final Long _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
          }
          _tmpTreatmentHeadRoom.setAnQId(_tmpAnQId);
          final String _tmpAcKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey = null;
          } else {
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          _tmpTreatmentHeadRoom.setAcKey(_tmpAcKey);
          final String _tmpAcSubject;
          if (_cursor.isNull(_cursorIndexOfAcSubject)) {
            _tmpAcSubject = null;
          } else {
            _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
          }
          _tmpTreatmentHeadRoom.setAcSubject(_tmpAcSubject);
          final Integer _tmpAnUserSupervising;
          if (_cursor.isNull(_cursorIndexOfAnUserSupervising)) {
            _tmpAnUserSupervising = null;
          } else {
            _tmpAnUserSupervising = _cursor.getInt(_cursorIndexOfAnUserSupervising);
          }
          _tmpTreatmentHeadRoom.setAnUserSupervising(_tmpAnUserSupervising);
          // Here the raw text gets its own local, and the converted value is named
          // _tmpAdDateConverted.
          final String _tmpAdDate;
          if (_cursor.isNull(_cursorIndexOfAdDate)) {
            _tmpAdDate = null;
          } else {
            _tmpAdDate = _cursor.getString(_cursorIndexOfAdDate);
          }
          final LocalDateTime _tmpAdDateConverted;
          _tmpAdDateConverted = __roomDataTypeConverters.fromStringToLocalDateTime(_tmpAdDate);
          _tmpTreatmentHeadRoom.setAdDate(_tmpAdDateConverted);
          final String _tmpAcDocType;
          if (_cursor.isNull(_cursorIndexOfAcDocType)) {
            _tmpAcDocType = null;
          } else {
            _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
          }
          _tmpTreatmentHeadRoom.setAcDocType(_tmpAcDocType);
          final String _tmpAcPantheonSync;
          if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
            _tmpAcPantheonSync = null;
          } else {
            _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
          }
          _tmpTreatmentHeadRoom.setAcPantheonSync(_tmpAcPantheonSync);
          final String _tmpAnDeptID;
          if (_cursor.isNull(_cursorIndexOfAnDeptID)) {
            _tmpAnDeptID = null;
          } else {
            _tmpAnDeptID = _cursor.getString(_cursorIndexOfAnDeptID);
          }
          _tmpTreatmentHeadRoom.setAnDeptID(_tmpAnDeptID);
          final String _tmpAcWarehouse;
          if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
            _tmpAcWarehouse = null;
          } else {
            _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
          }
          _tmpTreatmentHeadRoom.setAcWarehouse(_tmpAcWarehouse);
          // The local names change in this method, with a Long suffix on the raw amounts, but the
          // conversion through fromLong is the same.
          final Long _tmpAnInsuranceCoverLong;
          if (_cursor.isNull(_cursorIndexOfAnInsuranceCover)) {
            _tmpAnInsuranceCoverLong = null;
          } else {
            _tmpAnInsuranceCoverLong = _cursor.getLong(_cursorIndexOfAnInsuranceCover);
          }
          final BigDecimal _tmpAnInsuranceCover;
          _tmpAnInsuranceCover = __roomDataTypeConverters.fromLong(_tmpAnInsuranceCoverLong);
          _tmpTreatmentHeadRoom.setAnInsuranceCover(_tmpAnInsuranceCover);
          final Integer _tmpAnUserResp;
          if (_cursor.isNull(_cursorIndexOfAnUserResp)) {
            _tmpAnUserResp = null;
          } else {
            _tmpAnUserResp = _cursor.getInt(_cursorIndexOfAnUserResp);
          }
          _tmpTreatmentHeadRoom.setAnUserResp(_tmpAnUserResp);
          final Integer _tmpAnTreatmentType;
          if (_cursor.isNull(_cursorIndexOfAnTreatmentType)) {
            _tmpAnTreatmentType = null;
          } else {
            _tmpAnTreatmentType = _cursor.getInt(_cursorIndexOfAnTreatmentType);
          }
          _tmpTreatmentHeadRoom.setAnTreatmentType(_tmpAnTreatmentType);
          final String _tmpAcNote;
          if (_cursor.isNull(_cursorIndexOfAcNote)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
          }
          _tmpTreatmentHeadRoom.setAcNote(_tmpAcNote);
          final Long _tmpAnValueLong;
          if (_cursor.isNull(_cursorIndexOfAnValue)) {
            _tmpAnValueLong = null;
          } else {
            _tmpAnValueLong = _cursor.getLong(_cursorIndexOfAnValue);
          }
          final BigDecimal _tmpAnValue;
          _tmpAnValue = __roomDataTypeConverters.fromLong(_tmpAnValueLong);
          _tmpTreatmentHeadRoom.setAnValue(_tmpAnValue);
          final Long _tmpAnRebateLong;
          if (_cursor.isNull(_cursorIndexOfAnRebate)) {
            _tmpAnRebateLong = null;
          } else {
            _tmpAnRebateLong = _cursor.getLong(_cursorIndexOfAnRebate);
          }
          final BigDecimal _tmpAnRebate;
          _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmpAnRebateLong);
          _tmpTreatmentHeadRoom.setAnRebate(_tmpAnRebate);
          final Long _tmpAnVatBaseLong;
          if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
            _tmpAnVatBaseLong = null;
          } else {
            _tmpAnVatBaseLong = _cursor.getLong(_cursorIndexOfAnVatBase);
          }
          final BigDecimal _tmpAnVatBase;
          _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmpAnVatBaseLong);
          _tmpTreatmentHeadRoom.setAnVatBase(_tmpAnVatBase);
          final Long _tmpAnVatLong;
          if (_cursor.isNull(_cursorIndexOfAnVat)) {
            _tmpAnVatLong = null;
          } else {
            _tmpAnVatLong = _cursor.getLong(_cursorIndexOfAnVat);
          }
          final BigDecimal _tmpAnVat;
          _tmpAnVat = __roomDataTypeConverters.fromLong(_tmpAnVatLong);
          _tmpTreatmentHeadRoom.setAnVat(_tmpAnVat);
          final Long _tmpAnForPayLong;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmpAnForPayLong = null;
          } else {
            _tmpAnForPayLong = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          final BigDecimal _tmpAnForPay;
          _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmpAnForPayLong);
          _tmpTreatmentHeadRoom.setAnForPay(_tmpAnForPay);
          // sentToPantheon is read into the primitive flag with no NULL check, as elsewhere.
          final boolean _tmpSentToPantheon;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSentToPantheon);
          _tmpSentToPantheon = _tmp != 0;
          _tmpTreatmentHeadRoom.setSentToPantheon(_tmpSentToPantheon);
          final String _tmpAcMoveKey;
          if (_cursor.isNull(_cursorIndexOfAcMoveKey)) {
            _tmpAcMoveKey = null;
          } else {
            _tmpAcMoveKey = _cursor.getString(_cursorIndexOfAcMoveKey);
          }
          _tmpTreatmentHeadRoom.setAcMoveKey(_tmpAcMoveKey);
          final String _tmpAcMoveDocType;
          if (_cursor.isNull(_cursorIndexOfAcMoveDocType)) {
            _tmpAcMoveDocType = null;
          } else {
            _tmpAcMoveDocType = _cursor.getString(_cursorIndexOfAcMoveDocType);
          }
          _tmpTreatmentHeadRoom.setAcMoveDocType(_tmpAcMoveDocType);
          final Integer _tmpAnRoundHead;
          if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
            _tmpAnRoundHead = null;
          } else {
            _tmpAnRoundHead = _cursor.getInt(_cursorIndexOfAnRoundHead);
          }
          _tmpTreatmentHeadRoom.setAnRoundHead(_tmpAnRoundHead);
          final Long _tmpAnRoundItemLong;
          if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
            _tmpAnRoundItemLong = null;
          } else {
            _tmpAnRoundItemLong = _cursor.getLong(_cursorIndexOfAnRoundItem);
          }
          final BigDecimal _tmpAnRoundItem;
          _tmpAnRoundItem = __roomDataTypeConverters.fromLong(_tmpAnRoundItemLong);
          _tmpTreatmentHeadRoom.setAnRoundItem(_tmpAnRoundItem);
          final String _tmpAcUserRespName;
          if (_cursor.isNull(_cursorIndexOfAcUserRespName)) {
            _tmpAcUserRespName = null;
          } else {
            _tmpAcUserRespName = _cursor.getString(_cursorIndexOfAcUserRespName);
          }
          _tmpTreatmentHeadRoom.setAcUserRespName(_tmpAcUserRespName);
          final String _tmpAcSignature;
          if (_cursor.isNull(_cursorIndexOfAcSignature)) {
            _tmpAcSignature = null;
          } else {
            _tmpAcSignature = _cursor.getString(_cursorIndexOfAcSignature);
          }
          _tmpTreatmentHeadRoom.setAcSignature(_tmpAcSignature);
          final Boolean _tmpAbIsPayerPrsn3;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3);
          }
          // The Boolean mapping again: NULL gives null, 0 gives false, anything else true.
          _tmpAbIsPayerPrsn3 = _tmp_1 == null ? null : _tmp_1 != 0;
          _tmpTreatmentHeadRoom.setAbIsPayerPrsn3(_tmpAbIsPayerPrsn3);
          final String _tmpAcPrsn3;
          if (_cursor.isNull(_cursorIndexOfAcPrsn3)) {
            _tmpAcPrsn3 = null;
          } else {
            _tmpAcPrsn3 = _cursor.getString(_cursorIndexOfAcPrsn3);
          }
          _tmpTreatmentHeadRoom.setAcPrsn3(_tmpAcPrsn3);
          final String _tmpAcCostDrv;
          if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
            _tmpAcCostDrv = null;
          } else {
            _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
          }
          _tmpTreatmentHeadRoom.setAcCostDrv(_tmpAcCostDrv);
          final String _tmpAcDepartment;
          if (_cursor.isNull(_cursorIndexOfAcDepartment)) {
            _tmpAcDepartment = null;
          } else {
            _tmpAcDepartment = _cursor.getString(_cursorIndexOfAcDepartment);
          }
          _tmpTreatmentHeadRoom.setAcDepartment(_tmpAcDepartment);
          final boolean _tmpAbIsStorno;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfAbIsStorno);
          _tmpAbIsStorno = _tmp_2 != 0;
          _tmpTreatmentHeadRoom.setAbIsStorno(_tmpAbIsStorno);
        }  else  {
          _tmpTreatmentHeadRoom = null;
        }
        // The animal list is looked up by acKey and may be null here; the substitution happens
        // below when the wrapper is filled.
        final ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection_1;
        final String _tmpKey_1;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpAnimalsCollection_1 = _collectionAnimals.get(_tmpKey_1);
        } else {
          _tmpAnimalsCollection_1 = null;
        }
        final TreatmentWrapper _item;
        _item = new TreatmentWrapper();
        _item.setTreatmentHeadRoom(_tmpTreatmentHeadRoom);
        // An empty list is substituted inline when no animals were found, so the wrapper never
        // holds a null list.
        if (_tmpAnimalsCollection_1 == null) {
          _item.setAnimals(new ArrayList<TreatmentAnimalWrapper>());
        } else {
          _item.setAnimals(_tmpAnimalsCollection_1);
        }
        _result.add(_item);
      }
      // Rows follow the query's adDate DESC order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row with sentToPantheon = 1, each with its animals. Rows with the flag at 0 are
   * returned by getNonSavedTreatment, first row only.
   */
  @Override
  public List<TreatmentWrapper> getAllSentToPantheon() {
    // The filter matches only the exact value 1. insert and updateIsSentToPantheonByAcKey write
    // only 0 or 1, so every true flag written here is found.
    final String _sql = "SELECT * FROM tVt_TreatmentHead WHERE sentToPantheon = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
      final int _cursorIndexOfAnUserSupervising = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserSupervising");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
      final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
      final int _cursorIndexOfAnDeptID = CursorUtil.getColumnIndexOrThrow(_cursor, "anDeptID");
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfAnInsuranceCover = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsuranceCover");
      final int _cursorIndexOfAnUserResp = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserResp");
      final int _cursorIndexOfAnTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "anTreatmentType");
      final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
      final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
      final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
      final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
      final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
      final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
      final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
      final int _cursorIndexOfAcMoveKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveKey");
      final int _cursorIndexOfAcMoveDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveDocType");
      final int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
      final int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
      final int _cursorIndexOfAcUserRespName = CursorUtil.getColumnIndexOrThrow(_cursor, "acUserRespName");
      final int _cursorIndexOfAcSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "acSignature");
      final int _cursorIndexOfAbIsPayerPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsPayerPrsn3");
      final int _cursorIndexOfAcPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "acPrsn3");
      final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
      final int _cursorIndexOfAcDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "acDepartment");
      final int _cursorIndexOfAbIsStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsStorno");
      // Animals are collected only for rows already marked sent.
      final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAnimals = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection = _collectionAnimals.get(_tmpKey);
          if (_tmpAnimalsCollection == null) {
            _tmpAnimalsCollection = new ArrayList<TreatmentAnimalWrapper>();
            _collectionAnimals.put(_tmpKey, _tmpAnimalsCollection);
          }
        }
      }
      // Rewinds before building wrappers.
      _cursor.moveToPosition(-1);
      __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_collectionAnimals);
      // One wrapper per sent row, so an empty list when nothing is marked sent.
      final List<TreatmentWrapper> _result = new ArrayList<TreatmentWrapper>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // _item is the wrapper in this method and _tmpTreatmentHeadRoom the entity, the reverse of
        // the naming in getConsolidatedDataTemp.
        final TreatmentWrapper _item;
        final TreatmentHeadRoom _tmpTreatmentHeadRoom;
        // The same all-NULL test; rows matched by sentToPantheon = 1 have that column set, so a
        // head is always built.
        if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno))) {
          _tmpTreatmentHeadRoom = new TreatmentHeadRoom();
          final Long _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
          }
          _tmpTreatmentHeadRoom.setAnQId(_tmpAnQId);
          final String _tmpAcKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey = null;
          } else {
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          _tmpTreatmentHeadRoom.setAcKey(_tmpAcKey);
          final String _tmpAcSubject;
          if (_cursor.isNull(_cursorIndexOfAcSubject)) {
            _tmpAcSubject = null;
          } else {
            _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
          }
          _tmpTreatmentHeadRoom.setAcSubject(_tmpAcSubject);
          final Integer _tmpAnUserSupervising;
          if (_cursor.isNull(_cursorIndexOfAnUserSupervising)) {
            _tmpAnUserSupervising = null;
          } else {
            _tmpAnUserSupervising = _cursor.getInt(_cursorIndexOfAnUserSupervising);
          }
          _tmpTreatmentHeadRoom.setAnUserSupervising(_tmpAnUserSupervising);
          // Declaration order differs from getAll, but the text-to-date conversion is identical.
          final LocalDateTime _tmpAdDate;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdDate);
          }
          _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
          _tmpTreatmentHeadRoom.setAdDate(_tmpAdDate);
          final String _tmpAcDocType;
          if (_cursor.isNull(_cursorIndexOfAcDocType)) {
            _tmpAcDocType = null;
          } else {
            _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
          }
          _tmpTreatmentHeadRoom.setAcDocType(_tmpAcDocType);
          final String _tmpAcPantheonSync;
          if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
            _tmpAcPantheonSync = null;
          } else {
            _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
          }
          _tmpTreatmentHeadRoom.setAcPantheonSync(_tmpAcPantheonSync);
          final String _tmpAnDeptID;
          if (_cursor.isNull(_cursorIndexOfAnDeptID)) {
            _tmpAnDeptID = null;
          } else {
            _tmpAnDeptID = _cursor.getString(_cursorIndexOfAnDeptID);
          }
          _tmpTreatmentHeadRoom.setAnDeptID(_tmpAnDeptID);
          final String _tmpAcWarehouse;
          if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
            _tmpAcWarehouse = null;
          } else {
            _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
          }
          _tmpTreatmentHeadRoom.setAcWarehouse(_tmpAcWarehouse);
          // The amount conversions below read the Long first and then convert, as in the other
          // readers.
          final BigDecimal _tmpAnInsuranceCover;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnInsuranceCover)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnInsuranceCover);
          }
          _tmpAnInsuranceCover = __roomDataTypeConverters.fromLong(_tmp_1);
          _tmpTreatmentHeadRoom.setAnInsuranceCover(_tmpAnInsuranceCover);
          final Integer _tmpAnUserResp;
          if (_cursor.isNull(_cursorIndexOfAnUserResp)) {
            _tmpAnUserResp = null;
          } else {
            _tmpAnUserResp = _cursor.getInt(_cursorIndexOfAnUserResp);
          }
          _tmpTreatmentHeadRoom.setAnUserResp(_tmpAnUserResp);
          final Integer _tmpAnTreatmentType;
          if (_cursor.isNull(_cursorIndexOfAnTreatmentType)) {
            _tmpAnTreatmentType = null;
          } else {
            _tmpAnTreatmentType = _cursor.getInt(_cursorIndexOfAnTreatmentType);
          }
          _tmpTreatmentHeadRoom.setAnTreatmentType(_tmpAnTreatmentType);
          final String _tmpAcNote;
          if (_cursor.isNull(_cursorIndexOfAcNote)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
          }
          _tmpTreatmentHeadRoom.setAcNote(_tmpAcNote);
          final BigDecimal _tmpAnValue;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnValue)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnValue);
          }
          _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_2);
          _tmpTreatmentHeadRoom.setAnValue(_tmpAnValue);
          final BigDecimal _tmpAnRebate;
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnRebate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnRebate);
          }
          _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_3);
          _tmpTreatmentHeadRoom.setAnRebate(_tmpAnRebate);
          final BigDecimal _tmpAnVatBase;
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
          }
          _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_4);
          _tmpTreatmentHeadRoom.setAnVatBase(_tmpAnVatBase);
          final BigDecimal _tmpAnVat;
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnVat)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfAnVat);
          }
          _tmpAnVat = __roomDataTypeConverters.fromLong(_tmp_5);
          _tmpTreatmentHeadRoom.setAnVat(_tmpAnVat);
          final BigDecimal _tmpAnForPay;
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_6);
          _tmpTreatmentHeadRoom.setAnForPay(_tmpAnForPay);
          final boolean _tmpSentToPantheon;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfSentToPantheon);
          _tmpSentToPantheon = _tmp_7 != 0;
          _tmpTreatmentHeadRoom.setSentToPantheon(_tmpSentToPantheon);
          final String _tmpAcMoveKey;
          if (_cursor.isNull(_cursorIndexOfAcMoveKey)) {
            _tmpAcMoveKey = null;
          } else {
            _tmpAcMoveKey = _cursor.getString(_cursorIndexOfAcMoveKey);
          }
          _tmpTreatmentHeadRoom.setAcMoveKey(_tmpAcMoveKey);
          final String _tmpAcMoveDocType;
          if (_cursor.isNull(_cursorIndexOfAcMoveDocType)) {
            _tmpAcMoveDocType = null;
          } else {
            _tmpAcMoveDocType = _cursor.getString(_cursorIndexOfAcMoveDocType);
          }
          _tmpTreatmentHeadRoom.setAcMoveDocType(_tmpAcMoveDocType);
          final Integer _tmpAnRoundHead;
          if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
            _tmpAnRoundHead = null;
          } else {
            _tmpAnRoundHead = _cursor.getInt(_cursorIndexOfAnRoundHead);
          }
          _tmpTreatmentHeadRoom.setAnRoundHead(_tmpAnRoundHead);
          final BigDecimal _tmpAnRoundItem;
          final Long _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getLong(_cursorIndexOfAnRoundItem);
          }
          _tmpAnRoundItem = __roomDataTypeConverters.fromLong(_tmp_8);
          _tmpTreatmentHeadRoom.setAnRoundItem(_tmpAnRoundItem);
          final String _tmpAcUserRespName;
          if (_cursor.isNull(_cursorIndexOfAcUserRespName)) {
            _tmpAcUserRespName = null;
          } else {
            _tmpAcUserRespName = _cursor.getString(_cursorIndexOfAcUserRespName);
          }
          _tmpTreatmentHeadRoom.setAcUserRespName(_tmpAcUserRespName);
          final String _tmpAcSignature;
          if (_cursor.isNull(_cursorIndexOfAcSignature)) {
            _tmpAcSignature = null;
          } else {
            _tmpAcSignature = _cursor.getString(_cursorIndexOfAcSignature);
          }
          _tmpTreatmentHeadRoom.setAcSignature(_tmpAcSignature);
          final Boolean _tmpAbIsPayerPrsn3;
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3);
          }
          _tmpAbIsPayerPrsn3 = _tmp_9 == null ? null : _tmp_9 != 0;
          _tmpTreatmentHeadRoom.setAbIsPayerPrsn3(_tmpAbIsPayerPrsn3);
          final String _tmpAcPrsn3;
          if (_cursor.isNull(_cursorIndexOfAcPrsn3)) {
            _tmpAcPrsn3 = null;
          } else {
            _tmpAcPrsn3 = _cursor.getString(_cursorIndexOfAcPrsn3);
          }
          _tmpTreatmentHeadRoom.setAcPrsn3(_tmpAcPrsn3);
          final String _tmpAcCostDrv;
          if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
            _tmpAcCostDrv = null;
          } else {
            _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
          }
          _tmpTreatmentHeadRoom.setAcCostDrv(_tmpAcCostDrv);
          final String _tmpAcDepartment;
          if (_cursor.isNull(_cursorIndexOfAcDepartment)) {
            _tmpAcDepartment = null;
          } else {
            _tmpAcDepartment = _cursor.getString(_cursorIndexOfAcDepartment);
          }
          _tmpTreatmentHeadRoom.setAcDepartment(_tmpAcDepartment);
          final boolean _tmpAbIsStorno;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfAbIsStorno);
          _tmpAbIsStorno = _tmp_10 != 0;
          _tmpTreatmentHeadRoom.setAbIsStorno(_tmpAbIsStorno);
        } else {
          // Unreachable for rows matched by this query, but kept in the shared mapping shape.
          _tmpTreatmentHeadRoom = null;
        }
        // The animal lookup falls back to an empty list when the key is NULL or has no entry.
        ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpAnimalsCollection_1 = _collectionAnimals.get(_tmpKey_1);
        }
        if (_tmpAnimalsCollection_1 == null) {
          _tmpAnimalsCollection_1 = new ArrayList<TreatmentAnimalWrapper>();
        }
        // The wrapper is assigned once per loop iteration and added to the result.
        _item = new TreatmentWrapper();
        _item.setTreatmentHeadRoom(_tmpTreatmentHeadRoom);
        _item.setAnimals(_tmpAnimalsCollection_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the flag of the first row with acKey. A missing row and a null acKey both return false,
   * the same answer as an unsent row, so this result cannot tell those cases apart.
   */
  @Override
  public boolean getIfAlreadySentToPantheonByAcKey(final String acKey) {
    // Selects only the flag column. With duplicate keys the first row's flag decides the result.
    final String _sql = "SELECT sentToPantheon FROM tVt_TreatmentHead WHERE acKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    __db.assertNotSuspendingTransaction();
    // false: a single read of one column, with no nested queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // Any non-zero stored value counts as sent.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // No row for the key also reads as not sent.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes the rows whose acKey is in the list. The SQL is built on each call with one
   * placeholder per element, and each Integer is bound as a long and compared with acKey. A null
   * element binds NULL, which IN never matches. The parameter is named listAnQId but is compared
   * against acKey.
   */
  @Override
  public void delete(final List<Integer> listAnQId) {
    __db.assertNotSuspendingTransaction();
    // StringUtil builds the IN list; the placeholder count must equal the number of bound values.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tVt_TreatmentHead WHERE acKey IN (");
    // The placeholder count comes from the list size. Three elements give IN (?,?,?). An empty
    // list gives IN (), which SQLite accepts and which matches no row.
    final int _inputSize = listAnQId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A new statement is compiled for each call, because the SQL text changes with the list size
    // and so cannot be shared.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Elements are bound in list order starting at index 1, and the index advances for null
    // elements too, so positions stay aligned.
    for (Integer _item : listAnQId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs in its own transaction, and a failure rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Room calls this to learn which type converters must be supplied from outside. The empty list
   * means none; this class creates its own converter instance.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Appends tVT_TreatmentAnimalState rows to the list stored under their anNo. The keys come from
   * the animal loader, one per distinct animal anNo. Lists are filled in place, and a key with no
   * rows keeps its empty list.
   */
  private void __fetchRelationshiptVTTreatmentAnimalStateAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalStateRoom(
      final LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _map) {
    // An empty map returns before any SQL is built, so no query with an empty IN list is run.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch map holds the same list objects as _map, so rows added by the recursive call
      // land in the caller's lists. For 2,000 keys the loop sends two batches of 999 and then the
      // last 2 after the loop.
      LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Walks _map by index in key order, copying key and list pairs into the current batch.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is sent at once, and a new map and a zero counter start the next batch.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVTTreatmentAnimalStateAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalStateRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch. When the key count is an exact multiple of the limit, the
      // counter is 0 here and nothing more is sent.
      if (_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalStateAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalStateRoom(_tmpInnerMap);
      }
      // The batches have already filled the lists, so the single-query path below must not run
      // again for the full map.
      return;
    }
    // From here the map holds at most the bind limit of keys, so one query covers them all.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed in a fixed order, and the reads below use constant positions: acKey
    // at 0, anNo at 1, through adWaitingHoney at 23. Changing this list means changing those
    // constants.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`adDate`,`acAnamnesis`,`acDiagnosis`,`acGuidelines`,`anStatusTemperature`,`anStatusPulse`,`anStatusWeight`,`anStatusBreath`,`acStatusNote`,`anWaitingMilkDays`,`anWaitingMeatDays`,`anWaitingOrgansDays`,`adWaitingMilk`,`adWaitingMeat`,`adWaitingOrgans`,`acWaitingNote`,`adStateDateTime`,`anWaitingAddDays`,`anWaitingEggsDays`,`anWaitingHoneyDays`,`adWaitingEggs`,`adWaitingHoney` FROM `tVT_TreatmentAnimalState` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key; there are no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keeps its keys sorted, so keys are bound in ascending order. The order only
    // shapes the IN list, not how rows are grouped.
    for (int i = 0; i < _map.size(); i++) {
        final long _item = _map.keyAt(i);
        _stmt.bindLong(_argIndex, _item);
        _argIndex ++;
    }
    // false: a single pass over the rows with no nested queries.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. In that case the method returns with the
      // lists untouched and still empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Constant positions matching the SELECT list above, so no per-column lookup is needed.
      final int _cursorIndexOfAcKey = 0;
      final int _cursorIndexOfAnNo = 1;
      final int _cursorIndexOfAdDate = 2;
      final int _cursorIndexOfAcAnamnesis = 3;
      final int _cursorIndexOfAcDiagnosis = 4;
      final int _cursorIndexOfAcGuidelines = 5;
      final int _cursorIndexOfAnStatusTemperature = 6;
      final int _cursorIndexOfAnStatusPulse = 7;
      final int _cursorIndexOfAnStatusWeight = 8;
      final int _cursorIndexOfAnStatusBreath = 9;
      final int _cursorIndexOfAcStatusNote = 10;
      final int _cursorIndexOfAnWaitingMilkDays = 11;
      final int _cursorIndexOfAnWaitingMeatDays = 12;
      final int _cursorIndexOfAnWaitingOrgansDays = 13;
      final int _cursorIndexOfAdWaitingMilk = 14;
      final int _cursorIndexOfAdWaitingMeat = 15;
      final int _cursorIndexOfAdWaitingOrgans = 16;
      final int _cursorIndexOfAcWaitingNote = 17;
      final int _cursorIndexOfAdStateDateTime = 18;
      final int _cursorIndexOfAnWaitingAddDays = 19;
      final int _cursorIndexOfAnWaitingEggsDays = 20;
      final int _cursorIndexOfAnWaitingHoneyDays = 21;
      final int _cursorIndexOfAdWaitingEggs = 22;
      final int _cursorIndexOfAdWaitingHoney = 23;
      while (_cursor.moveToNext()) {
        // Rows are matched to lists by anNo alone. A NULL anNo or an anNo with no list in _map is
        // skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Every animal sharing this anNo holds this same list, so one state row appears under
          // all of them.
          final ArrayList<TreatmentAnimalStateRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TreatmentAnimalStateRoom _item_1;
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            // The entity is created after acKey is read, since the field values are all read into
            // locals first.
            _item_1 = new TreatmentAnimalStateRoom();
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // anNo is a primitive int on the entity and is read without a NULL check; the key test
            // above has already ruled out NULL.
            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            _item_1.setAnNo(_tmpAnNo);
            final LocalDateTime _tmpAdDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdDate);
            }
            _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item_1.setAdDate(_tmpAdDate);
            final String _tmpAcAnamnesis;
            if (_cursor.isNull(_cursorIndexOfAcAnamnesis)) {
              _tmpAcAnamnesis = null;
            } else {
              _tmpAcAnamnesis = _cursor.getString(_cursorIndexOfAcAnamnesis);
            }
            _item_1.setAcAnamnesis(_tmpAcAnamnesis);
            final String _tmpAcDiagnosis;
            if (_cursor.isNull(_cursorIndexOfAcDiagnosis)) {
              _tmpAcDiagnosis = null;
            } else {
              _tmpAcDiagnosis = _cursor.getString(_cursorIndexOfAcDiagnosis);
            }
            _item_1.setAcDiagnosis(_tmpAcDiagnosis);
            final String _tmpAcGuidelines;
            if (_cursor.isNull(_cursorIndexOfAcGuidelines)) {
              _tmpAcGuidelines = null;
            } else {
              _tmpAcGuidelines = _cursor.getString(_cursorIndexOfAcGuidelines);
            }
            _item_1.setAcGuidelines(_tmpAcGuidelines);
            // The four anStatus columns are read as Double and stay null when NULL.
            final Double _tmpAnStatusTemperature;
            if (_cursor.isNull(_cursorIndexOfAnStatusTemperature)) {
              _tmpAnStatusTemperature = null;
            } else {
              _tmpAnStatusTemperature = _cursor.getDouble(_cursorIndexOfAnStatusTemperature);
            }
            _item_1.setAnStatusTemperature(_tmpAnStatusTemperature);
            final Double _tmpAnStatusPulse;
            if (_cursor.isNull(_cursorIndexOfAnStatusPulse)) {
              _tmpAnStatusPulse = null;
            } else {
              _tmpAnStatusPulse = _cursor.getDouble(_cursorIndexOfAnStatusPulse);
            }
            _item_1.setAnStatusPulse(_tmpAnStatusPulse);
            final Double _tmpAnStatusWeight;
            if (_cursor.isNull(_cursorIndexOfAnStatusWeight)) {
              _tmpAnStatusWeight = null;
            } else {
              _tmpAnStatusWeight = _cursor.getDouble(_cursorIndexOfAnStatusWeight);
            }
            _item_1.setAnStatusWeight(_tmpAnStatusWeight);
            final Double _tmpAnStatusBreath;
            if (_cursor.isNull(_cursorIndexOfAnStatusBreath)) {
              _tmpAnStatusBreath = null;
            } else {
              _tmpAnStatusBreath = _cursor.getDouble(_cursorIndexOfAnStatusBreath);
            }
            _item_1.setAnStatusBreath(_tmpAnStatusBreath);
            final String _tmpAcStatusNote;
            if (_cursor.isNull(_cursorIndexOfAcStatusNote)) {
              _tmpAcStatusNote = null;
            } else {
              _tmpAcStatusNote = _cursor.getString(_cursorIndexOfAcStatusNote);
            }
            _item_1.setAcStatusNote(_tmpAcStatusNote);
            // The waiting-day counters are nullable Integers, kept null when the column is NULL.
            final Integer _tmpAnWaitingMilkDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDays)) {
              _tmpAnWaitingMilkDays = null;
            } else {
              _tmpAnWaitingMilkDays = _cursor.getInt(_cursorIndexOfAnWaitingMilkDays);
            }
            _item_1.setAnWaitingMilkDays(_tmpAnWaitingMilkDays);
            final Integer _tmpAnWaitingMeatDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDays)) {
              _tmpAnWaitingMeatDays = null;
            } else {
              _tmpAnWaitingMeatDays = _cursor.getInt(_cursorIndexOfAnWaitingMeatDays);
            }
            _item_1.setAnWaitingMeatDays(_tmpAnWaitingMeatDays);
            final Integer _tmpAnWaitingOrgansDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDays)) {
              _tmpAnWaitingOrgansDays = null;
            } else {
              _tmpAnWaitingOrgansDays = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDays);
            }
            _item_1.setAnWaitingOrgansDays(_tmpAnWaitingOrgansDays);
            // Each date column is read as text and converted with the same converter used for the
            // head's adDate.
            final LocalDateTime _tmpAdWaitingMilk;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdWaitingMilk)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdWaitingMilk);
            }
            _tmpAdWaitingMilk = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _item_1.setAdWaitingMilk(_tmpAdWaitingMilk);
            final LocalDateTime _tmpAdWaitingMeat;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdWaitingMeat)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdWaitingMeat);
            }
            _tmpAdWaitingMeat = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
            _item_1.setAdWaitingMeat(_tmpAdWaitingMeat);
            final LocalDateTime _tmpAdWaitingOrgans;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAdWaitingOrgans)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAdWaitingOrgans);
            }
            _tmpAdWaitingOrgans = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_3);
            _item_1.setAdWaitingOrgans(_tmpAdWaitingOrgans);
            final String _tmpAcWaitingNote;
            if (_cursor.isNull(_cursorIndexOfAcWaitingNote)) {
              _tmpAcWaitingNote = null;
            } else {
              _tmpAcWaitingNote = _cursor.getString(_cursorIndexOfAcWaitingNote);
            }
            _item_1.setAcWaitingNote(_tmpAcWaitingNote);
            // adStateDateTime goes through the same text-to-date conversion as the other dates.
            final LocalDateTime _tmpAdStateDateTime;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAdStateDateTime)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAdStateDateTime);
            }
            _tmpAdStateDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_4);
            _item_1.setAdStateDateTime(_tmpAdStateDateTime);
            final Integer _tmpAnWaitingAddDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingAddDays)) {
              _tmpAnWaitingAddDays = null;
            } else {
              _tmpAnWaitingAddDays = _cursor.getInt(_cursorIndexOfAnWaitingAddDays);
            }
            _item_1.setAnWaitingAddDays(_tmpAnWaitingAddDays);
            final Integer _tmpAnWaitingEggsDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDays)) {
              _tmpAnWaitingEggsDays = null;
            } else {
              _tmpAnWaitingEggsDays = _cursor.getInt(_cursorIndexOfAnWaitingEggsDays);
            }
            _item_1.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
            final Integer _tmpAnWaitingHoneyDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDays)) {
              _tmpAnWaitingHoneyDays = null;
            } else {
              _tmpAnWaitingHoneyDays = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDays);
            }
            _item_1.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
            final LocalDateTime _tmpAdWaitingEggs;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAdWaitingEggs)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAdWaitingEggs);
            }
            _tmpAdWaitingEggs = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_5);
            _item_1.setAdWaitingEggs(_tmpAdWaitingEggs);
            final LocalDateTime _tmpAdWaitingHoney;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAdWaitingHoney)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAdWaitingHoney);
            }
            _tmpAdWaitingHoney = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_6);
            _item_1.setAdWaitingHoney(_tmpAdWaitingHoney);
            // Rows are appended, never replaced, so calling this loader twice with the same lists
            // would add each row twice.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed whether mapping finished, threw, or returned early on a missing anNo
      // column.
      _cursor.close();
    }
  }

  /**
   * Fills the caller's lists with `tVT_TreatmentAnimalElrivio` rows whose `anNo` equals a key
   * in the map. Rows are appended to the lists already in the map and nothing is cleared. A key
   * with no matching row keeps its list unchanged.
   */
  private void __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom(
      final LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _map) {
    // An empty map returns before any SQL is built.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      // Batches of at most the bind limit, each holding the caller's list objects, so results
      // still land in _map's lists.
      LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Walks _map in index order, which for LongSparseArray is ascending key order.
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch; an exact multiple of the limit leaves nothing here.
      if(_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Thirty-seven columns in fixed order. The reads below use literal positions 0 to 36, with
    // acKey at 0, anNo at 1 and anUserInsemInseminatorID at 36, so this list and those numbers
    // must change together.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`anInsemCertNum`,`acInsemGMid`,`acInsemCowCalf`,`acInsemIsBullMother`,`acInsemRepNum`,`acInsemBullName`,`acInsemBullID`,`acInsemSemSerNo`,`anInsemInseminatorID`,`anInsemRutHours`,`acInsemRutType`,`acInsemFertDisturb`,`adInsemCalvingDate`,`acInsemCalvingCourse`,`anInsemCalvNum`,`acInsemCalvSex`,`acInsemAbortus`,`acInsemCalvDestiny`,`adDate`,`anBillNo`,`anPack`,`anDataFormType`,`acInsemInseminatorName`,`anInsemCalvMale`,`anInsemCalvFemale`,`anInsemCalvUnknown`,`anInsemCalvWeak`,`anInsemCalvDead`,`anInsemCalvNormal`,`anInsemCalvSpacek`,`acCustomBullData`,`acInsemPrefix`,`acInsemNote`,`acInsemBullBreed`,`anUserInsemInseminatorID` FROM `tVT_TreatmentAnimalElrivio` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // One argument per key in the IN list.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
        long _item = _map.keyAt(i);
        _stmt.bindLong(_argIndex, _item);
        _argIndex ++;
    }
    // false: the rows are read once, with no nested queries.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // anNo is located by name; -1 means the column is absent, and the loader then adds nothing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        // Rows with a NULL anNo are skipped before any lookup.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose anNo has no list in _map are ignored.
          ArrayList<TreatmentAnimalElrivioRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TreatmentAnimalElrivioRoom _item_1;
            _item_1 = new TreatmentAnimalElrivioRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(0)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(0);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // Column 1 is anNo, read here as a primitive int.
            _tmpAnNo = _cursor.getInt(1);
            _item_1.setAnNo(_tmpAnNo);
            final Integer _tmpAnInsemCertNum;
            if (_cursor.isNull(2)) {
              _tmpAnInsemCertNum = null;
            } else {
              _tmpAnInsemCertNum = _cursor.getInt(2);
            }
            _item_1.setAnInsemCertNum(_tmpAnInsemCertNum);
            final String _tmpAcInsemGMid;
            if (_cursor.isNull(3)) {
              _tmpAcInsemGMid = null;
            } else {
              _tmpAcInsemGMid = _cursor.getString(3);
            }
            _item_1.setAcInsemGMid(_tmpAcInsemGMid);
            final String _tmpAcInsemCowCalf;
            if (_cursor.isNull(4)) {
              _tmpAcInsemCowCalf = null;
            } else {
              _tmpAcInsemCowCalf = _cursor.getString(4);
            }
            _item_1.setAcInsemCowCalf(_tmpAcInsemCowCalf);
            final String _tmpAcInsemIsBullMother;
            if (_cursor.isNull(5)) {
              _tmpAcInsemIsBullMother = null;
            } else {
              _tmpAcInsemIsBullMother = _cursor.getString(5);
            }
            _item_1.setAcInsemIsBullMother(_tmpAcInsemIsBullMother);
            final String _tmpAcInsemRepNum;
            if (_cursor.isNull(6)) {
              _tmpAcInsemRepNum = null;
            } else {
              _tmpAcInsemRepNum = _cursor.getString(6);
            }
            _item_1.setAcInsemRepNum(_tmpAcInsemRepNum);
            final String _tmpAcInsemBullName;
            if (_cursor.isNull(7)) {
              _tmpAcInsemBullName = null;
            } else {
              _tmpAcInsemBullName = _cursor.getString(7);
            }
            _item_1.setAcInsemBullName(_tmpAcInsemBullName);
            final String _tmpAcInsemBullID;
            if (_cursor.isNull(8)) {
              _tmpAcInsemBullID = null;
            } else {
              _tmpAcInsemBullID = _cursor.getString(8);
            }
            _item_1.setAcInsemBullID(_tmpAcInsemBullID);
            final String _tmpAcInsemSemSerNo;
            if (_cursor.isNull(9)) {
              _tmpAcInsemSemSerNo = null;
            } else {
              _tmpAcInsemSemSerNo = _cursor.getString(9);
            }
            _item_1.setAcInsemSemSerNo(_tmpAcInsemSemSerNo);
            final Integer _tmpAnInsemInseminatorID;
            if (_cursor.isNull(10)) {
              _tmpAnInsemInseminatorID = null;
            } else {
              _tmpAnInsemInseminatorID = _cursor.getInt(10);
            }
            _item_1.setAnInsemInseminatorID(_tmpAnInsemInseminatorID);
            final int _tmpAnInsemRutHours;
            // anInsemRutHours is a primitive int and is read without a NULL check. The same holds
            // for anInsemCalvNum at 16 and the seven calving counters at 25 to 31.
            _tmpAnInsemRutHours = _cursor.getInt(11);
            _item_1.setAnInsemRutHours(_tmpAnInsemRutHours);
            final String _tmpAcInsemRutType;
            if (_cursor.isNull(12)) {
              _tmpAcInsemRutType = null;
            } else {
              _tmpAcInsemRutType = _cursor.getString(12);
            }
            _item_1.setAcInsemRutType(_tmpAcInsemRutType);
            final String _tmpAcInsemFertDisturb;
            if (_cursor.isNull(13)) {
              _tmpAcInsemFertDisturb = null;
            } else {
              _tmpAcInsemFertDisturb = _cursor.getString(13);
            }
            _item_1.setAcInsemFertDisturb(_tmpAcInsemFertDisturb);
            // The calving date at 14 and adDate at 20 are read as text and converted to
            // LocalDateTime.
            final LocalDateTime _tmpAdInsemCalvingDate;
            final String _tmp;
            if (_cursor.isNull(14)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(14);
            }
            _tmpAdInsemCalvingDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item_1.setAdInsemCalvingDate(_tmpAdInsemCalvingDate);
            final String _tmpAcInsemCalvingCourse;
            if (_cursor.isNull(15)) {
              _tmpAcInsemCalvingCourse = null;
            } else {
              _tmpAcInsemCalvingCourse = _cursor.getString(15);
            }
            _item_1.setAcInsemCalvingCourse(_tmpAcInsemCalvingCourse);
            final int _tmpAnInsemCalvNum;
            _tmpAnInsemCalvNum = _cursor.getInt(16);
            _item_1.setAnInsemCalvNum(_tmpAnInsemCalvNum);
            final String _tmpAcInsemCalvSex;
            if (_cursor.isNull(17)) {
              _tmpAcInsemCalvSex = null;
            } else {
              _tmpAcInsemCalvSex = _cursor.getString(17);
            }
            _item_1.setAcInsemCalvSex(_tmpAcInsemCalvSex);
            final String _tmpAcInsemAbortus;
            if (_cursor.isNull(18)) {
              _tmpAcInsemAbortus = null;
            } else {
              _tmpAcInsemAbortus = _cursor.getString(18);
            }
            _item_1.setAcInsemAbortus(_tmpAcInsemAbortus);
            final String _tmpAcInsemCalvDestiny;
            if (_cursor.isNull(19)) {
              _tmpAcInsemCalvDestiny = null;
            } else {
              _tmpAcInsemCalvDestiny = _cursor.getString(19);
            }
            _item_1.setAcInsemCalvDestiny(_tmpAcInsemCalvDestiny);
            final LocalDateTime _tmpAdDate;
            final String _tmp_1;
            if (_cursor.isNull(20)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(20);
            }
            _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _item_1.setAdDate(_tmpAdDate);
            final Integer _tmpAnBillNo;
            if (_cursor.isNull(21)) {
              _tmpAnBillNo = null;
            } else {
              _tmpAnBillNo = _cursor.getInt(21);
            }
            _item_1.setAnBillNo(_tmpAnBillNo);
            final Integer _tmpAnPack;
            if (_cursor.isNull(22)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(22);
            }
            _item_1.setAnPack(_tmpAnPack);
            final Integer _tmpAnDataFormType;
            if (_cursor.isNull(23)) {
              _tmpAnDataFormType = null;
            } else {
              _tmpAnDataFormType = _cursor.getInt(23);
            }
            _item_1.setAnDataFormType(_tmpAnDataFormType);
            final String _tmpAcInsemInseminatorName;
            if (_cursor.isNull(24)) {
              _tmpAcInsemInseminatorName = null;
            } else {
              _tmpAcInsemInseminatorName = _cursor.getString(24);
            }
            _item_1.setAcInsemInseminatorName(_tmpAcInsemInseminatorName);
            final int _tmpAnInsemCalvMale;
            _tmpAnInsemCalvMale = _cursor.getInt(25);
            _item_1.setAnInsemCalvMale(_tmpAnInsemCalvMale);
            final int _tmpAnInsemCalvFemale;
            _tmpAnInsemCalvFemale = _cursor.getInt(26);
            _item_1.setAnInsemCalvFemale(_tmpAnInsemCalvFemale);
            final int _tmpAnInsemCalvUnknown;
            _tmpAnInsemCalvUnknown = _cursor.getInt(27);
            _item_1.setAnInsemCalvUnknown(_tmpAnInsemCalvUnknown);
            final int _tmpAnInsemCalvWeak;
            _tmpAnInsemCalvWeak = _cursor.getInt(28);
            _item_1.setAnInsemCalvWeak(_tmpAnInsemCalvWeak);
            final int _tmpAnInsemCalvDead;
            _tmpAnInsemCalvDead = _cursor.getInt(29);
            _item_1.setAnInsemCalvDead(_tmpAnInsemCalvDead);
            final int _tmpAnInsemCalvNormal;
            _tmpAnInsemCalvNormal = _cursor.getInt(30);
            _item_1.setAnInsemCalvNormal(_tmpAnInsemCalvNormal);
            final int _tmpAnInsemCalvSpacek;
            _tmpAnInsemCalvSpacek = _cursor.getInt(31);
            _item_1.setAnInsemCalvSpacek(_tmpAnInsemCalvSpacek);
            final String _tmpAcCustomBullData;
            if (_cursor.isNull(32)) {
              _tmpAcCustomBullData = null;
            } else {
              _tmpAcCustomBullData = _cursor.getString(32);
            }
            _item_1.setAcCustomBullData(_tmpAcCustomBullData);
            final String _tmpAcInsemPrefix;
            if (_cursor.isNull(33)) {
              _tmpAcInsemPrefix = null;
            } else {
              _tmpAcInsemPrefix = _cursor.getString(33);
            }
            _item_1.setAcInsemPrefix(_tmpAcInsemPrefix);
            final String _tmpAcInsemNote;
            if (_cursor.isNull(34)) {
              _tmpAcInsemNote = null;
            } else {
              _tmpAcInsemNote = _cursor.getString(34);
            }
            _item_1.setAcInsemNote(_tmpAcInsemNote);
            final String _tmpAcInsemBullBreed;
            if (_cursor.isNull(35)) {
              _tmpAcInsemBullBreed = null;
            } else {
              _tmpAcInsemBullBreed = _cursor.getString(35);
            }
            _item_1.setAcInsemBullBreed(_tmpAcInsemBullBreed);
            final Integer _tmpAnUserInsemInseminatorID;
            if (_cursor.isNull(36)) {
              _tmpAnUserInsemInseminatorID = null;
            } else {
              _tmpAnUserInsemInseminatorID = _cursor.getInt(36);
            }
            _item_1.setAnUserInsemInseminatorID(_tmpAnUserInsemInseminatorID);
            // Appended to the shared list for this anNo; every animal with that anNo sees the row.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return.
      _cursor.close();
    }
  }

  /*
   * Loads the elrivio rows for the given animal numbers and adds each row to
   * its matching list. Large key sets are split into batches of 999 to stay within
   * SQLite's bind-variable limit.
   */
  private void __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(
      final LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // The literal 999 is used here, where other loaders use RoomDatabase.MAX_BIND_PARAMETER_CNT,
    // so changing one does not change the other.
    if (_map.size() > 999) {
      // Each batch map shares list objects with _map.
      LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch of 999 is sent at once and a new batch started.
        if (_tmpIndex == 999) {
          __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>(999);
          _tmpIndex = 0;
        }
      }
      // The final partial batch, if any, is sent here.
      if (_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Twenty-six columns in fixed order. Reads use positions 0 to 25, from acKey at 0 to
    // adRptInsemDateFirst at 25.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`acAnimalID`,`anRptInsemCertNum`,`anRptInsemInsemNo`,`anRptInsemCertNumFirst`,`anRptInsemInseminatorID`,`acRptInsemGMId`,`acRptInsemBullName`,`acRptInsemBullID`,`acRptInsemRepNum`,`acRptInsemSemSerNo`,`acRptInsemPregnancy`,`acRptInsemFertDisturb`,`acRptInsemTreatment`,`acRptInsemInseminatorName`,`anBillNo`,`anPack`,`adDate`,`anDataFormType`,`acCustomBullData`,`acRptInsemPrefix`,`acRptInsemNote`,`acRptInsemBullBreed`,`anRptUserInsemInseminatorID`,`adRptInsemDateFirst` FROM `tVT_TreatmentAnimalRptElrivio` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The argument count equals the key count.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false: a single pass with no nested queries.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Returns with nothing added when the result has no anNo column.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only rows whose anNo has a list in _map are mapped.
          final ArrayList<TreatmentAnimalRptElrivioRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TreatmentAnimalRptElrivioRoom _item_1 = new TreatmentAnimalRptElrivioRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(0)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(0);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // anNo is read as a primitive int; NULL was ruled out by the key check.
            _tmpAnNo = _cursor.getInt(1);
            _item_1.setAnNo(_tmpAnNo);
            final String _tmpAcAnimalID;
            if (_cursor.isNull(2)) {
              _tmpAcAnimalID = null;
            } else {
              _tmpAcAnimalID = _cursor.getString(2);
            }
            _item_1.setAcAnimalID(_tmpAcAnimalID);
            final Integer _tmpAnRptInsemCertNum;
            if (_cursor.isNull(3)) {
              _tmpAnRptInsemCertNum = null;
            } else {
              _tmpAnRptInsemCertNum = _cursor.getInt(3);
            }
            _item_1.setAnRptInsemCertNum(_tmpAnRptInsemCertNum);
            final Integer _tmpAnRptInsemInsemNo;
            if (_cursor.isNull(4)) {
              _tmpAnRptInsemInsemNo = null;
            } else {
              _tmpAnRptInsemInsemNo = _cursor.getInt(4);
            }
            _item_1.setAnRptInsemInsemNo(_tmpAnRptInsemInsemNo);
            final Integer _tmpAnRptInsemCertNumFirst;
            if (_cursor.isNull(5)) {
              _tmpAnRptInsemCertNumFirst = null;
            } else {
              _tmpAnRptInsemCertNumFirst = _cursor.getInt(5);
            }
            _item_1.setAnRptInsemCertNumFirst(_tmpAnRptInsemCertNumFirst);
            final Integer _tmpAnRptInsemInseminatorID;
            if (_cursor.isNull(6)) {
              _tmpAnRptInsemInseminatorID = null;
            } else {
              _tmpAnRptInsemInseminatorID = _cursor.getInt(6);
            }
            _item_1.setAnRptInsemInseminatorID(_tmpAnRptInsemInseminatorID);
            final String _tmpAcRptInsemGMId;
            if (_cursor.isNull(7)) {
              _tmpAcRptInsemGMId = null;
            } else {
              _tmpAcRptInsemGMId = _cursor.getString(7);
            }
            _item_1.setAcRptInsemGMId(_tmpAcRptInsemGMId);
            final String _tmpAcRptInsemBullName;
            if (_cursor.isNull(8)) {
              _tmpAcRptInsemBullName = null;
            } else {
              _tmpAcRptInsemBullName = _cursor.getString(8);
            }
            _item_1.setAcRptInsemBullName(_tmpAcRptInsemBullName);
            final String _tmpAcRptInsemBullID;
            if (_cursor.isNull(9)) {
              _tmpAcRptInsemBullID = null;
            } else {
              _tmpAcRptInsemBullID = _cursor.getString(9);
            }
            _item_1.setAcRptInsemBullID(_tmpAcRptInsemBullID);
            final String _tmpAcRptInsemRepNum;
            if (_cursor.isNull(10)) {
              _tmpAcRptInsemRepNum = null;
            } else {
              _tmpAcRptInsemRepNum = _cursor.getString(10);
            }
            _item_1.setAcRptInsemRepNum(_tmpAcRptInsemRepNum);
            final String _tmpAcRptInsemSemSerNo;
            if (_cursor.isNull(11)) {
              _tmpAcRptInsemSemSerNo = null;
            } else {
              _tmpAcRptInsemSemSerNo = _cursor.getString(11);
            }
            _item_1.setAcRptInsemSemSerNo(_tmpAcRptInsemSemSerNo);
            final String _tmpAcRptInsemPregnancy;
            if (_cursor.isNull(12)) {
              _tmpAcRptInsemPregnancy = null;
            } else {
              _tmpAcRptInsemPregnancy = _cursor.getString(12);
            }
            _item_1.setAcRptInsemPregnancy(_tmpAcRptInsemPregnancy);
            final String _tmpAcRptInsemFertDisturb;
            if (_cursor.isNull(13)) {
              _tmpAcRptInsemFertDisturb = null;
            } else {
              _tmpAcRptInsemFertDisturb = _cursor.getString(13);
            }
            _item_1.setAcRptInsemFertDisturb(_tmpAcRptInsemFertDisturb);
            final String _tmpAcRptInsemTreatment;
            if (_cursor.isNull(14)) {
              _tmpAcRptInsemTreatment = null;
            } else {
              _tmpAcRptInsemTreatment = _cursor.getString(14);
            }
            _item_1.setAcRptInsemTreatment(_tmpAcRptInsemTreatment);
            final String _tmpAcRptInsemInseminatorName;
            if (_cursor.isNull(15)) {
              _tmpAcRptInsemInseminatorName = null;
            } else {
              _tmpAcRptInsemInseminatorName = _cursor.getString(15);
            }
            _item_1.setAcRptInsemInseminatorName(_tmpAcRptInsemInseminatorName);
            final Integer _tmpAnBillNo;
            if (_cursor.isNull(16)) {
              _tmpAnBillNo = null;
            } else {
              _tmpAnBillNo = _cursor.getInt(16);
            }
            _item_1.setAnBillNo(_tmpAnBillNo);
            final Integer _tmpAnPack;
            if (_cursor.isNull(17)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(17);
            }
            _item_1.setAnPack(_tmpAnPack);
            // adDate at 18 is read as text, then converted on the next lines.
            final String _tmpAdDateText;
            if (_cursor.isNull(18)) {
              _tmpAdDateText = null;
            } else {
              _tmpAdDateText = _cursor.getString(18);
            }
            final LocalDateTime _tmpAdDate;
            _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmpAdDateText);
            _item_1.setAdDate(_tmpAdDate);
            final Integer _tmpAnDataFormType;
            if (_cursor.isNull(19)) {
              _tmpAnDataFormType = null;
            } else {
              _tmpAnDataFormType = _cursor.getInt(19);
            }
            _item_1.setAnDataFormType(_tmpAnDataFormType);
            final String _tmpAcCustomBullData;
            if (_cursor.isNull(20)) {
              _tmpAcCustomBullData = null;
            } else {
              _tmpAcCustomBullData = _cursor.getString(20);
            }
            _item_1.setAcCustomBullData(_tmpAcCustomBullData);
            final String _tmpAcRptInsemPrefix;
            if (_cursor.isNull(21)) {
              _tmpAcRptInsemPrefix = null;
            } else {
              _tmpAcRptInsemPrefix = _cursor.getString(21);
            }
            _item_1.setAcRptInsemPrefix(_tmpAcRptInsemPrefix);
            final String _tmpAcRptInsemNote;
            if (_cursor.isNull(22)) {
              _tmpAcRptInsemNote = null;
            } else {
              _tmpAcRptInsemNote = _cursor.getString(22);
            }
            _item_1.setAcRptInsemNote(_tmpAcRptInsemNote);
            final String _tmpAcRptInsemBullBreed;
            if (_cursor.isNull(23)) {
              _tmpAcRptInsemBullBreed = null;
            } else {
              _tmpAcRptInsemBullBreed = _cursor.getString(23);
            }
            _item_1.setAcRptInsemBullBreed(_tmpAcRptInsemBullBreed);
            final Integer _tmpAnRptUserInsemInseminatorID;
            if (_cursor.isNull(24)) {
              _tmpAnRptUserInsemInseminatorID = null;
            } else {
              _tmpAnRptUserInsemInseminatorID = _cursor.getInt(24);
            }
            _item_1.setAnRptUserInsemInseminatorID(_tmpAnRptUserInsemInseminatorID);
            // adRptInsemDateFirst at 25 is the last column and goes through the same conversion.
            final String _tmpAdRptInsemDateFirstText;
            if (_cursor.isNull(25)) {
              _tmpAdRptInsemDateFirstText = null;
            } else {
              _tmpAdRptInsemDateFirstText = _cursor.getString(25);
            }
            final LocalDateTime _tmpAdRptInsemDateFirst;
            _tmpAdRptInsemDateFirst = __roomDataTypeConverters.fromStringToLocalDateTime(_tmpAdRptInsemDateFirstText);
            _item_1.setAdRptInsemDateFirst(_tmpAdRptInsemDateFirst);
            // The row is appended to the shared list for its anNo.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /*
   * Loads the vaccination rows for the given animal numbers and adds each row to
   * its matching list, in batches of 999 keys like the method above.
   */
  private void __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(
      final LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // The same batching as the elrivio loader. For example, 1000 keys run one query of 999
    // keys and one of 1.
    if (_map.size() > 999) {
      // Each batch map reuses the caller's lists.
      LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eleven columns in fixed order, read at positions 0 to 10: acKey, anNo, adDate and so on to
    // adNextVaccDate at 10.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`adDate`,`anPeriod`,`acVacID`,`acVacIdent`,`anQty`,`anBillNo`,`anPack`,`acPeriodType`,`adNextVaccDate` FROM `tVT_TreatmentAnimalVaccination` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false: one pass, no nested queries.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // An absent anNo column ends the load with the lists unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows are grouped by anNo only.
          final ArrayList<TreatmentAnimalVaccinationRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TreatmentAnimalVaccinationRoom _item_1 = new TreatmentAnimalVaccinationRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(0)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(0);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // anNo is read as a primitive int.
            _tmpAnNo = _cursor.getInt(1);
            _item_1.setAnNo(_tmpAnNo);
            final String _tmpAdDateText;
            if (_cursor.isNull(2)) {
              _tmpAdDateText = null;
            } else {
              _tmpAdDateText = _cursor.getString(2);
            }
            final LocalDateTime _tmpAdDate;
            _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmpAdDateText);
            _item_1.setAdDate(_tmpAdDate);
            final Integer _tmpAnPeriod;
            if (_cursor.isNull(3)) {
              _tmpAnPeriod = null;
            } else {
              _tmpAnPeriod = _cursor.getInt(3);
            }
            _item_1.setAnPeriod(_tmpAnPeriod);
            final String _tmpAcVacID;
            if (_cursor.isNull(4)) {
              _tmpAcVacID = null;
            } else {
              _tmpAcVacID = _cursor.getString(4);
            }
            _item_1.setAcVacID(_tmpAcVacID);
            final String _tmpAcVacIdent;
            if (_cursor.isNull(5)) {
              _tmpAcVacIdent = null;
            } else {
              _tmpAcVacIdent = _cursor.getString(5);
            }
            _item_1.setAcVacIdent(_tmpAcVacIdent);
            // anQty at 6 is stored as an integer and turned into a BigDecimal by the same
            // converter used for the head's amounts.
            final Long _tmpAnQty;
            if (_cursor.isNull(6)) {
              _tmpAnQty = null;
            } else {
              _tmpAnQty = _cursor.getLong(6);
            }
            final BigDecimal _tmpAnQty_1;
            _tmpAnQty_1 = __roomDataTypeConverters.fromLong(_tmpAnQty);
            _item_1.setAnQty(_tmpAnQty_1);
            final Integer _tmpAnBillNo;
            if (_cursor.isNull(7)) {
              _tmpAnBillNo = null;
            } else {
              _tmpAnBillNo = _cursor.getInt(7);
            }
            _item_1.setAnBillNo(_tmpAnBillNo);
            final Integer _tmpAnPack;
            if (_cursor.isNull(8)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(8);
            }
            _item_1.setAnPack(_tmpAnPack);
            final String _tmpAcPeriodType;
            if (_cursor.isNull(9)) {
              _tmpAcPeriodType = null;
            } else {
              _tmpAcPeriodType = _cursor.getString(9);
            }
            _item_1.setAcPeriodType(_tmpAcPeriodType);
            // adNextVaccDate at 10 is read as text and converted like the other dates.
            final String _tmpAdNextVaccDateText;
            if (_cursor.isNull(10)) {
              _tmpAdNextVaccDateText = null;
            } else {
              _tmpAdNextVaccDateText = _cursor.getString(10);
            }
            final LocalDateTime _tmpAdNextVaccDate;
            _tmpAdNextVaccDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmpAdNextVaccDateText);
            _item_1.setAdNextVaccDate(_tmpAdNextVaccDate);
            // Appended to the shared list for this anNo.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends tVt_TreatmentWelneTroSerialno rows to lists keyed by anNo. The animal loader calls it
   * with the animals' anNo values, and the billing loader calls it again with the billing rows'
   * anNo values, each with its own map. The same serial rows therefore end up in two separate sets
   * of lists.
   */
  private void __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(
      final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _map) {
    // An empty map returns before any SQL is built.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batch maps share the caller's lists, so recursive calls fill the original lists.
      LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eight columns in fixed order, with their positions spelled out as constants below.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`anSubNo`,`acIdent`,`acSerialNo`,`anQty`,`adDateDue`,`anOldQty` FROM `tVT_TreatmentWelneTroSerialno` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count; the _1 name only avoids clashing with _inputSize.
    final int _inputSize_1 = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize_1);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false: one pass, no nested queries.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // anNo is located by name, and -1 ends the load with nothing added.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Constant positions matching the SELECT list.
      final int _cursorIndexOfAcKey = 0;
      final int _cursorIndexOfAnNo = 1;
      final int _cursorIndexOfAnSubNo = 2;
      final int _cursorIndexOfAcIdent = 3;
      final int _cursorIndexOfAcSerialNo = 4;
      final int _cursorIndexOfAnQty = 5;
      final int _cursorIndexOfAdDateDue = 6;
      final int _cursorIndexOfAnOldQty = 7;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows are matched by anNo only; anSubNo plays no part in the grouping.
          final ArrayList<TreatmentWelneTroSerialNoRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TreatmentWelneTroSerialNoRoom _item_1;
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _item_1 = new TreatmentWelneTroSerialNoRoom();
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // anNo and anSubNo are primitive ints, read without NULL checks.
            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            _item_1.setAnNo(_tmpAnNo);
            final int _tmpAnSubNo;
            _tmpAnSubNo = _cursor.getInt(_cursorIndexOfAnSubNo);
            _item_1.setAnSubNo(_tmpAnSubNo);
            final String _tmpAcIdent;
            if (_cursor.isNull(_cursorIndexOfAcIdent)) {
              _tmpAcIdent = null;
            } else {
              _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
            }
            _item_1.setAcIdent(_tmpAcIdent);
            final String _tmpAcSerialNo;
            if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
              _tmpAcSerialNo = null;
            } else {
              _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
            }
            _item_1.setAcSerialNo(_tmpAcSerialNo);
            // anQty and anOldQty are integers turned into BigDecimal by the converter.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAnQty);
            }
            final BigDecimal _tmpAnQty;
            _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
            _item_1.setAnQty(_tmpAnQty);
            // adDateDue is read as text and converted to LocalDateTime.
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdDateDue);
            }
            final LocalDateTime _tmpAdDateDue;
            _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _item_1.setAdDateDue(_tmpAdDateDue);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfAnOldQty);
            }
            final BigDecimal _tmpAnOldQty;
            _tmpAnOldQty = __roomDataTypeConverters.fromLong(_tmp_2);
            _item_1.setAnOldQty(_tmpAnOldQty);
            // Appended to the list for this anNo.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds TreatmentBillingWrapper items from tVt_TreatmentWelneTro rows whose anNo is in _map.
   * Each wrapper carries the billing row and the serial-number rows sharing its anNo. It reads its
   * own cursor twice, like the top-level readers: once to collect anNo keys for the serial loader,
   * then to build the wrappers.
   */
  private void __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(
      final LongSparseArray<ArrayList<TreatmentBillingWrapper>> _map) {
    // An empty map returns before any SQL is built.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batch maps share the caller's lists; each batch runs its own serial lookup during the
      // recursive call.
      LongSparseArray<ArrayList<TreatmentBillingWrapper>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentBillingWrapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentBillingWrapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Twenty-seven columns in fixed order, at positions 0 to 26, with acKey at 0, anNo at 1 and
    // abMedicineIPV at 26.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`anSubNo`,`acIdent`,`acName`,`anQty`,`anPrice`,`anRebate`,`acVatCode`,`anVat`,`anVatBase`,`anVatAmount`,`anForPay`,`anValue`,`anRebateValue`,`anInsuranceValue`,`anPack`,`acUm`,`qtyRequired`,`anSalePrice`,`anOldQty`,`isPackage`,`acCostDrv`,`acDept`,`vaccinationAnNo`,`adIdentDateTime`,`abMedicineIPV` FROM `tVt_TreatmentWelneTro` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _inputSize_1 = 0 + _inputSize;
    // The argument count equals the key count.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize_1);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // true here, unlike the other child loaders, because this cursor is rewound and read a second
    // time after the nested serial query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // anNo is located by name, and -1 ends the load with the lists untouched.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Keyed by the billing rows' anNo. Since the query selects on keys from _map, these are a
      // subset of those keys. Billing rows that share an anNo share one serial list.
      final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _collectionSerialNoByAnNo = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>();
      // Column 1 is anNo by its position in the SELECT, so it points to the same column as
      // _itemKeyIndex.
      final int _cursorIndexOfAnNo = 1;
      // First pass: only anNo is read, to build the keys for the serial loader.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoByAnNoCollection = _collectionSerialNoByAnNo.get(_tmpKey);
          if (_tmpSerialNoByAnNoCollection == null) {
            _tmpSerialNoByAnNoCollection = new ArrayList<TreatmentWelneTroSerialNoRoom>();
            _collectionSerialNoByAnNo.put(_tmpKey, _tmpSerialNoByAnNoCollection);
          }
        }
      }
      // Rewinds so the second pass sees every billing row again.
      _cursor.moveToPosition(-1);
      // Fills _collectionSerialNoByAnNo in place before any wrapper is built.
      __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_collectionSerialNoByAnNo);
      // Constant positions for the remaining columns; anNo uses _cursorIndexOfAnNo above.
      final int _cursorIndexOfAcKey = 0;
      final int _cursorIndexOfAnSubNo = 2;
      final int _cursorIndexOfAcIdent_1 = 3;
      final int _cursorIndexOfAcName = 4;
      final int _cursorIndexOfAnQty_1 = 5;
      final int _cursorIndexOfAnPrice = 6;
      final int _cursorIndexOfAnRebate = 7;
      final int _cursorIndexOfAcVatCode = 8;
      final int _cursorIndexOfAnVat = 9;
      final int _cursorIndexOfAnVatBase = 10;
      final int _cursorIndexOfAnVatAmount = 11;
      final int _cursorIndexOfAnForPay = 12;
      final int _cursorIndexOfAnValue = 13;
      final int _cursorIndexOfAnRebateValue = 14;
      final int _cursorIndexOfAnInsuranceValue = 15;
      final int _cursorIndexOfAnPack = 16;
      final int _cursorIndexOfAcUm = 17;
      final int _cursorIndexOfQtyRequired = 18;
      final int _cursorIndexOfAnSalePrice = 19;
      final int _cursorIndexOfAnOldQty = 20;
      final int _cursorIndexOfIsPackage = 21;
      final int _cursorIndexOfAcCostDrv = 22;
      final int _cursorIndexOfAcDept = 23;
      final int _cursorIndexOfVaccinationAnNo = 24;
      final int _cursorIndexOfAdIdentDateTime = 25;
      final int _cursorIndexOfAbMedicineIPV = 26;
      // Second pass: builds one wrapper per billing row whose anNo has a list in _map.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // The caller's list for this anNo, shared by every animal with the same anNo.
          final ArrayList<TreatmentBillingWrapper> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final TreatmentBillingWrapper _item_1;
            final TreatmentWelneTroRoom _tmpBilling;
            // anNo was checked non-null above, so this all-NULL test is false for every row
            // reaching it and a TreatmentWelneTroRoom is always built.
            if (_cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnNo) && _cursor.isNull(_cursorIndexOfAnSubNo) && _cursor.isNull(_cursorIndexOfAcIdent_1) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAnQty_1) && _cursor.isNull(_cursorIndexOfAnPrice) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAcVatCode) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVatAmount) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebateValue) && _cursor.isNull(_cursorIndexOfAnInsuranceValue) && _cursor.isNull(_cursorIndexOfAnPack) && _cursor.isNull(_cursorIndexOfAcUm) && _cursor.isNull(_cursorIndexOfQtyRequired) && _cursor.isNull(_cursorIndexOfAnSalePrice) && _cursor.isNull(_cursorIndexOfAnOldQty) && _cursor.isNull(_cursorIndexOfIsPackage) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfVaccinationAnNo) && _cursor.isNull(_cursorIndexOfAdIdentDateTime) && _cursor.isNull(_cursorIndexOfAbMedicineIPV)) {
              _tmpBilling = null;
            } else {
              _tmpBilling = new TreatmentWelneTroRoom();
              final String _tmpAcKey;
              if (_cursor.isNull(_cursorIndexOfAcKey)) {
                _tmpAcKey = null;
              } else {
                _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
              }
              _tmpBilling.setAcKey(_tmpAcKey);
              final int _tmpAnNo;
              // anNo and anSubNo are primitive ints on the entity.
              _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
              _tmpBilling.setAnNo(_tmpAnNo);
              final int _tmpAnSubNo;
              _tmpAnSubNo = _cursor.getInt(_cursorIndexOfAnSubNo);
              _tmpBilling.setAnSubNo(_tmpAnSubNo);
              final String _tmpAcIdent;
              if (_cursor.isNull(_cursorIndexOfAcIdent_1)) {
                _tmpAcIdent = null;
              } else {
                _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent_1);
              }
              _tmpBilling.setAcIdent(_tmpAcIdent);
              final String _tmpAcName;
              if (_cursor.isNull(_cursorIndexOfAcName)) {
                _tmpAcName = null;
              } else {
                _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
              }
              _tmpBilling.setAcName(_tmpAcName);
              // Each of the ten amount columns from anQty to anOldQty is read as Long and
              // converted to BigDecimal.
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfAnQty_1)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfAnQty_1);
              }
              final BigDecimal _tmpAnQty;
              _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
              _tmpBilling.setAnQty(_tmpAnQty);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAnPrice)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfAnPrice);
              }
              final BigDecimal _tmpAnPrice;
              _tmpAnPrice = __roomDataTypeConverters.fromLong(_tmp_1);
              _tmpBilling.setAnPrice(_tmpAnPrice);
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAnRebate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfAnRebate);
              }
              final BigDecimal _tmpAnRebate;
              _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_2);
              _tmpBilling.setAnRebate(_tmpAnRebate);
              final String _tmpAcVatCode;
              if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
                _tmpAcVatCode = null;
              } else {
                _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
              }
              _tmpBilling.setAcVatCode(_tmpAcVatCode);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAnVat)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfAnVat);
              }
              final BigDecimal _tmpAnVat;
              _tmpAnVat = __roomDataTypeConverters.fromLong(_tmp_3);
              _tmpBilling.setAnVat(_tmpAnVat);
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
              }
              final BigDecimal _tmpAnVatBase;
              _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_4);
              _tmpBilling.setAnVatBase(_tmpAnVatBase);
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfAnVatAmount)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfAnVatAmount);
              }
              final BigDecimal _tmpAnVatAmount;
              _tmpAnVatAmount = __roomDataTypeConverters.fromLong(_tmp_5);
              _tmpBilling.setAnVatAmount(_tmpAnVatAmount);
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
              }
              final BigDecimal _tmpAnForPay;
              _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_6);
              _tmpBilling.setAnForPay(_tmpAnForPay);
              final Long _tmp_7;
              if (_cursor.isNull(_cursorIndexOfAnValue)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getLong(_cursorIndexOfAnValue);
              }
              final BigDecimal _tmpAnValue;
              _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_7);
              _tmpBilling.setAnValue(_tmpAnValue);
              final Long _tmp_8;
              if (_cursor.isNull(_cursorIndexOfAnRebateValue)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfAnRebateValue);
              }
              final BigDecimal _tmpAnRebateValue;
              _tmpAnRebateValue = __roomDataTypeConverters.fromLong(_tmp_8);
              _tmpBilling.setAnRebateValue(_tmpAnRebateValue);
              final Long _tmp_9;
              if (_cursor.isNull(_cursorIndexOfAnInsuranceValue)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getLong(_cursorIndexOfAnInsuranceValue);
              }
              final BigDecimal _tmpAnInsuranceValue;
              _tmpAnInsuranceValue = __roomDataTypeConverters.fromLong(_tmp_9);
              _tmpBilling.setAnInsuranceValue(_tmpAnInsuranceValue);
              final Integer _tmpAnPack;
              if (_cursor.isNull(_cursorIndexOfAnPack)) {
                _tmpAnPack = null;
              } else {
                _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
              }
              _tmpBilling.setAnPack(_tmpAnPack);
              final String _tmpAcUm;
              if (_cursor.isNull(_cursorIndexOfAcUm)) {
                _tmpAcUm = null;
              } else {
                _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
              }
              _tmpBilling.setAcUm(_tmpAcUm);
              final Long _tmp_10;
              if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getLong(_cursorIndexOfQtyRequired);
              }
              final BigDecimal _tmpQtyRequired;
              _tmpQtyRequired = __roomDataTypeConverters.fromLong(_tmp_10);
              _tmpBilling.setQtyRequired(_tmpQtyRequired);
              final Long _tmp_11;
              if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getLong(_cursorIndexOfAnSalePrice);
              }
              final BigDecimal _tmpAnSalePrice;
              _tmpAnSalePrice = __roomDataTypeConverters.fromLong(_tmp_11);
              _tmpBilling.setAnSalePrice(_tmpAnSalePrice);
              final Long _tmp_12;
              if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getLong(_cursorIndexOfAnOldQty);
              }
              final BigDecimal _tmpAnOldQty;
              _tmpAnOldQty = __roomDataTypeConverters.fromLong(_tmp_12);
              _tmpBilling.setAnOldQty(_tmpAnOldQty);
              final boolean _tmpIsPackage;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfIsPackage);
              _tmpIsPackage = _tmp_13 != 0;
              // isPackage is stored through setPackage and, like abMedicineIPV below, read as a
              // primitive boolean where any non-zero value is true.
              _tmpBilling.setPackage(_tmpIsPackage);
              final String _tmpAcCostDrv;
              if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
                _tmpAcCostDrv = null;
              } else {
                _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
              }
              _tmpBilling.setAcCostDrv(_tmpAcCostDrv);
              final String _tmpAcDept;
              if (_cursor.isNull(_cursorIndexOfAcDept)) {
                _tmpAcDept = null;
              } else {
                _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
              }
              _tmpBilling.setAcDept(_tmpAcDept);
              final Integer _tmpVaccinationAnNo;
              if (_cursor.isNull(_cursorIndexOfVaccinationAnNo)) {
                _tmpVaccinationAnNo = null;
              } else {
                _tmpVaccinationAnNo = _cursor.getInt(_cursorIndexOfVaccinationAnNo);
              }
              _tmpBilling.setVaccinationAnNo(_tmpVaccinationAnNo);
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfAdIdentDateTime)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfAdIdentDateTime);
              }
              final LocalDateTime _tmpAdIdentDateTime;
              _tmpAdIdentDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_14);
              _tmpBilling.setAdIdentDateTime(_tmpAdIdentDateTime);
              // abMedicineIPV at 26 is the last column; it is read without a NULL check.
              final boolean _tmpAbMedicineIPV;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfAbMedicineIPV);
              _tmpAbMedicineIPV = _tmp_15 != 0;
              _tmpBilling.setAbMedicineIPV(_tmpAbMedicineIPV);
            }
            // Serial rows for this billing row's anNo. A NULL anNo or a missing entry falls back
            // to an empty list.
            ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoByAnNoCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAnNo)) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfAnNo);
              _tmpSerialNoByAnNoCollection_1 = _collectionSerialNoByAnNo.get(_tmpKey_2);
            }
            if (_tmpSerialNoByAnNoCollection_1 == null) {
              _tmpSerialNoByAnNoCollection_1 = new ArrayList<TreatmentWelneTroSerialNoRoom>();
            }
            // Each wrapper holds the billing row and the shared serial list. All billing rows with
            // this anNo carry the same serial list object.
            _item_1 = new TreatmentBillingWrapper();
            _item_1.setBilling(_tmpBilling);
            _item_1.setSerialNoByAnNo(_tmpSerialNoByAnNoCollection_1);
            // Appended to the caller's list for this anNo.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path.
      _cursor.close();
    }
  }

  /**
   * Appends tVt_TreatmentInsurance rows to the lists keyed by anNo. The ten columns are read at
   * fixed positions 0 to 9.
   */
  private void __fetchRelationshiptVtTreatmentInsuranceAssiDatalabVetDbRoomModelTreatmentTreatmentInsuranceRoom(
      final LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _map) {
    // An empty map returns before any SQL is built.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks so each query stays within SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batch maps share the caller's lists, so recursive results land in _map's lists.
      LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVtTreatmentInsuranceAssiDatalabVetDbRoomModelTreatmentTreatmentInsuranceRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptVtTreatmentInsuranceAssiDatalabVetDbRoomModelTreatmentTreatmentInsuranceRoom(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column order here fixes the constant positions declared after the query.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`acInsurance`,`acVatCode`,`acInsuranceNo`,`anParticipationPerc`,`acInsuranceIdent`,`adValidTo`,`adValidFrom`,`acServiceTypeInsuranceSubject1` FROM `tVt_TreatmentInsurance` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count is the key count; there are no other parameters.
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false: a single pass with no nested queries.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // An absent anNo column ends the load with the lists unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAcKey = 0;
      final int _cursorIndexOfAnNo = 1;
      final int _cursorIndexOfAcInsurance = 2;
      final int _cursorIndexOfAcVatCode = 3;
      final int _cursorIndexOfAcInsuranceNo = 4;
      final int _cursorIndexOfAnParticipationPerc = 5;
      final int _cursorIndexOfAcInsuranceIdent = 6;
      final int _cursorIndexOfAdValidTo = 7;
      final int _cursorIndexOfAdValidFrom = 8;
      final int _cursorIndexOfAcServiceTypeInsuranceSubject1 = 9;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose anNo has no list in _map are ignored.
          ArrayList<TreatmentInsuranceRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TreatmentInsuranceRoom _item_1;
            _item_1 = new TreatmentInsuranceRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // anNo is read as a primitive int.
            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            _item_1.setAnNo(_tmpAnNo);
            final String _tmpAcInsurance;
            if (_cursor.isNull(_cursorIndexOfAcInsurance)) {
              _tmpAcInsurance = null;
            } else {
              _tmpAcInsurance = _cursor.getString(_cursorIndexOfAcInsurance);
            }
            _item_1.setAcInsurance(_tmpAcInsurance);
            final String _tmpAcVatCode;
            if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
              _tmpAcVatCode = null;
            } else {
              _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
            }
            _item_1.setAcVatCode(_tmpAcVatCode);
            final String _tmpAcInsuranceNo;
            if (_cursor.isNull(_cursorIndexOfAcInsuranceNo)) {
              _tmpAcInsuranceNo = null;
            } else {
              _tmpAcInsuranceNo = _cursor.getString(_cursorIndexOfAcInsuranceNo);
            }
            _item_1.setAcInsuranceNo(_tmpAcInsuranceNo);
            // anParticipationPerc is stored as an integer and turned into a BigDecimal through the
            // shared converter.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAnParticipationPerc)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAnParticipationPerc);
            }
            final BigDecimal _tmpAnParticipationPerc;
            _tmpAnParticipationPerc = __roomDataTypeConverters.fromLong(_tmp);
            _item_1.setAnParticipationPerc(_tmpAnParticipationPerc);
            final String _tmpAcInsuranceIdent;
            if (_cursor.isNull(_cursorIndexOfAcInsuranceIdent)) {
              _tmpAcInsuranceIdent = null;
            } else {
              _tmpAcInsuranceIdent = _cursor.getString(_cursorIndexOfAcInsuranceIdent);
            }
            _item_1.setAcInsuranceIdent(_tmpAcInsuranceIdent);
            // adValidTo and adValidFrom are read as text and converted to LocalDateTime, with null
            // kept when NULL.
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdValidTo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdValidTo);
            }
            final LocalDateTime _tmpAdValidTo;
            _tmpAdValidTo = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _item_1.setAdValidTo(_tmpAdValidTo);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdValidFrom)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdValidFrom);
            }
            final LocalDateTime _tmpAdValidFrom;
            _tmpAdValidFrom = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
            _item_1.setAdValidFrom(_tmpAdValidFrom);
            final String _tmpAcServiceTypeInsuranceSubject1;
            if (_cursor.isNull(_cursorIndexOfAcServiceTypeInsuranceSubject1)) {
              _tmpAcServiceTypeInsuranceSubject1 = null;
            } else {
              _tmpAcServiceTypeInsuranceSubject1 = _cursor.getString(_cursorIndexOfAcServiceTypeInsuranceSubject1);
            }
            _item_1.setAcServiceTypeInsuranceSubject1(_tmpAcServiceTypeInsuranceSubject1);
            // Appended to the list for this anNo.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

    /**
     * Appends tVT_TreatmentAnimalParasitExam rows to lists keyed by anNo. The SELECT lists 55
     * columns, and the reads use literal positions with acKey at 14, anNo at 15 and sentToPantheon
     * last at 54, so column list and positions must change together.
     */
    private void __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(final LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _map) {
        // An empty map returns before any SQL is built.
        if (_map.isEmpty()) {
            return;
        }
        // Uses the literal 999, like the repeat-elrivio and vaccination loaders; batch maps share
        // the caller's lists.
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `adTimeIns`,`anUserIns`,`adTimeChg`,`anUserChg`,`acTakenBy`,`anNoOfCattleUnder6m`,`anNoOfCattleOver6m`,`anNoOfSmallCattle`,`acAnimalsOther`,`acAdditionalRequirements`,`acSampleReceivedBy`,`acFasiolaHepaticaS`,`acFasiolaHepaticaF`,`acFasiolaHepaticaDesc`,`acKey`,`anNo`,`acParamphistomumS`,`acParamphistomumF`,`acParamphistomumDesc`,`acDicrocoeliumDendriticumS`,`acDicrocoeliumDendriticumF`,`acDicrocoeliumDendriticumDesc`,`acMonieziaS`,`acMonieziaF`,`acMonieziaDesc`,`acStrongylidaS`,`acStrongylidaF`,`acStrongylidaDesc`,`acNematodirusS`,`acNematodirusF`,`acNematodirusDesc`,`acDictyocaulidaeS`,`acDictyocaulidaeF`,`acDictyocaulidaeDesc`,`acStrongyloidesPapillosusS`,`acStrongyloidesPapillosusF`,`acStrongyloidesPapillosusDesc`,`acNeoascarisVitulorumS`,`acNeoascarisVitulorumF`,`acNeoascarisVitulorumDesc`,`acSampleReceivedDate`,`acTreatmentNeeded`,`acNote`,`acExamenedBy`,`acEimeriaSppS`,`acEimeriaSppF`,`acEimeriaSppDesc`,`acTrichuriSpS`,`acTrichuriSpF`,`acTrichuriSpDesc`,`acCapillariaSpS`,`acCapillariaSpF`,`acCapillariaSpDesc`,`adSampleTakenDate`,`sentToPantheon` FROM `tVT_TreatmentAnimalParasitExam` WHERE `anNo` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        // The argument count equals the key count.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // false: one pass, no nested queries.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // anNo is found by name at 15; -1 ends the load with nothing added.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
            if (_itemKeyIndex == -1) {
                return;
            }
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // Grouping is by anNo only.
                    final ArrayList<ParasitologicalExaminationRoom> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final ParasitologicalExaminationRoom _item_1;
                        _item_1 = new ParasitologicalExaminationRoom();
                        // adTimeIns at 0 and adTimeChg at 2 are read as text and converted to
                        // LocalDateTime.
                        final LocalDateTime _tmpAdTimeIns;
                        final String _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(0);
                        }
                        _tmpAdTimeIns = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
                        _item_1.setAdTimeIns(_tmpAdTimeIns);
                        // The user ids and cattle counts are nullable Longs, kept null when NULL.
                        final Long _tmpAnUserIns;
                        if (_cursor.isNull(1)) {
                            _tmpAnUserIns = null;
                        } else {
                            _tmpAnUserIns = _cursor.getLong(1);
                        }
                        _item_1.setAnUserIns(_tmpAnUserIns);
                        final LocalDateTime _tmpAdTimeChg;
                        final String _tmp_1;
                        if (_cursor.isNull(2)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(2);
                        }
                        _tmpAdTimeChg = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
                        _item_1.setAdTimeChg(_tmpAdTimeChg);
                        final Long _tmpAnUserChg;
                        if (_cursor.isNull(3)) {
                            _tmpAnUserChg = null;
                        } else {
                            _tmpAnUserChg = _cursor.getLong(3);
                        }
                        _item_1.setAnUserChg(_tmpAnUserChg);
                        final String _tmpAcTakenBy;
                        if (_cursor.isNull(4)) {
                            _tmpAcTakenBy = null;
                        } else {
                            _tmpAcTakenBy = _cursor.getString(4);
                        }
                        _item_1.setAcTakenBy(_tmpAcTakenBy);
                        final Long _tmpAnNoOfCattleUnder6m;
                        if (_cursor.isNull(5)) {
                            _tmpAnNoOfCattleUnder6m = null;
                        } else {
                            _tmpAnNoOfCattleUnder6m = _cursor.getLong(5);
                        }
                        _item_1.setAnNoOfCattleUnder6m(_tmpAnNoOfCattleUnder6m);
                        final Long _tmpAnNoOfCattleOver6m;
                        if (_cursor.isNull(6)) {
                            _tmpAnNoOfCattleOver6m = null;
                        } else {
                            _tmpAnNoOfCattleOver6m = _cursor.getLong(6);
                        }
                        _item_1.setAnNoOfCattleOver6m(_tmpAnNoOfCattleOver6m);
                        final Long _tmpAnNoOfSmallCattle;
                        if (_cursor.isNull(7)) {
                            _tmpAnNoOfSmallCattle = null;
                        } else {
                            _tmpAnNoOfSmallCattle = _cursor.getLong(7);
                        }
                        _item_1.setAnNoOfSmallCattle(_tmpAnNoOfSmallCattle);
                        final String _tmpAcAnimalsOther;
                        if (_cursor.isNull(8)) {
                            _tmpAcAnimalsOther = null;
                        } else {
                            _tmpAcAnimalsOther = _cursor.getString(8);
                        }
                        _item_1.setAcAnimalsOther(_tmpAcAnimalsOther);
                        final String _tmpAcAdditionalRequirements;
                        if (_cursor.isNull(9)) {
                            _tmpAcAdditionalRequirements = null;
                        } else {
                            _tmpAcAdditionalRequirements = _cursor.getString(9);
                        }
                        _item_1.setAcAdditionalRequirements(_tmpAcAdditionalRequirements);
                        final String _tmpAcSampleReceivedBy;
                        if (_cursor.isNull(10)) {
                            _tmpAcSampleReceivedBy = null;
                        } else {
                            _tmpAcSampleReceivedBy = _cursor.getString(10);
                        }
                        _item_1.setAcSampleReceivedBy(_tmpAcSampleReceivedBy);
                        final String _tmpAcFasiolaHepaticaS;
                        if (_cursor.isNull(11)) {
                            _tmpAcFasiolaHepaticaS = null;
                        } else {
                            _tmpAcFasiolaHepaticaS = _cursor.getString(11);
                        }
                        _item_1.setAcFasiolaHepaticaS(_tmpAcFasiolaHepaticaS);
                        final String _tmpAcFasiolaHepaticaF;
                        if (_cursor.isNull(12)) {
                            _tmpAcFasiolaHepaticaF = null;
                        } else {
                            _tmpAcFasiolaHepaticaF = _cursor.getString(12);
                        }
                        _item_1.setAcFasiolaHepaticaF(_tmpAcFasiolaHepaticaF);
                        final String _tmpAcFasiolaHepaticaDesc;
                        if (_cursor.isNull(13)) {
                            _tmpAcFasiolaHepaticaDesc = null;
                        } else {
                            _tmpAcFasiolaHepaticaDesc = _cursor.getString(13);
                        }
                        _item_1.setAcFasiolaHepaticaDesc(_tmpAcFasiolaHepaticaDesc);
                        // acKey sits at 14 here, not at 0 as in the other child tables.
                        final String _tmpAcKey;
                        if (_cursor.isNull(14)) {
                            _tmpAcKey = null;
                        } else {
                            _tmpAcKey = _cursor.getString(14);
                        }
                        _item_1.setAcKey(_tmpAcKey);
                        final int _tmpAnNo;
                        // anNo at 15 is read as a primitive int.
                        _tmpAnNo = _cursor.getInt(15);
                        _item_1.setAnNo(_tmpAnNo);
                        final String _tmpAcParamphistomumS;
                        if (_cursor.isNull(16)) {
                            _tmpAcParamphistomumS = null;
                        } else {
                            _tmpAcParamphistomumS = _cursor.getString(16);
                        }
                        _item_1.setAcParamphistomumS(_tmpAcParamphistomumS);
                        final String _tmpAcParamphistomumF;
                        if (_cursor.isNull(17)) {
                            _tmpAcParamphistomumF = null;
                        } else {
                            _tmpAcParamphistomumF = _cursor.getString(17);
                        }
                        _item_1.setAcParamphistomumF(_tmpAcParamphistomumF);
                        final String _tmpAcParamphistomumDesc;
                        if (_cursor.isNull(18)) {
                            _tmpAcParamphistomumDesc = null;
                        } else {
                            _tmpAcParamphistomumDesc = _cursor.getString(18);
                        }
                        _item_1.setAcParamphistomumDesc(_tmpAcParamphistomumDesc);
                        final String _tmpAcDicrocoeliumDendriticumS;
                        if (_cursor.isNull(19)) {
                            _tmpAcDicrocoeliumDendriticumS = null;
                        } else {
                            _tmpAcDicrocoeliumDendriticumS = _cursor.getString(19);
                        }
                        _item_1.setAcDicrocoeliumDendriticumS(_tmpAcDicrocoeliumDendriticumS);
                        final String _tmpAcDicrocoeliumDendriticumF;
                        if (_cursor.isNull(20)) {
                            _tmpAcDicrocoeliumDendriticumF = null;
                        } else {
                            _tmpAcDicrocoeliumDendriticumF = _cursor.getString(20);
                        }
                        _item_1.setAcDicrocoeliumDendriticumF(_tmpAcDicrocoeliumDendriticumF);
                        final String _tmpAcDicrocoeliumDendriticumDesc;
                        if (_cursor.isNull(21)) {
                            _tmpAcDicrocoeliumDendriticumDesc = null;
                        } else {
                            _tmpAcDicrocoeliumDendriticumDesc = _cursor.getString(21);
                        }
                        _item_1.setAcDicrocoeliumDendriticumDesc(_tmpAcDicrocoeliumDendriticumDesc);
                        final String _tmpAcMonieziaS;
                        if (_cursor.isNull(22)) {
                            _tmpAcMonieziaS = null;
                        } else {
                            _tmpAcMonieziaS = _cursor.getString(22);
                        }
                        _item_1.setAcMonieziaS(_tmpAcMonieziaS);
                        final String _tmpAcMonieziaF;
                        if (_cursor.isNull(23)) {
                            _tmpAcMonieziaF = null;
                        } else {
                            _tmpAcMonieziaF = _cursor.getString(23);
                        }
                        _item_1.setAcMonieziaF(_tmpAcMonieziaF);
                        final String _tmpAcMonieziaDesc;
                        if (_cursor.isNull(24)) {
                            _tmpAcMonieziaDesc = null;
                        } else {
                            _tmpAcMonieziaDesc = _cursor.getString(24);
                        }
                        _item_1.setAcMonieziaDesc(_tmpAcMonieziaDesc);
                        final String _tmpAcStrongylidaS;
                        if (_cursor.isNull(25)) {
                            _tmpAcStrongylidaS = null;
                        } else {
                            _tmpAcStrongylidaS = _cursor.getString(25);
                        }
                        _item_1.setAcStrongylidaS(_tmpAcStrongylidaS);
                        final String _tmpAcStrongylidaF;
                        if (_cursor.isNull(26)) {
                            _tmpAcStrongylidaF = null;
                        } else {
                            _tmpAcStrongylidaF = _cursor.getString(26);
                        }
                        _item_1.setAcStrongylidaF(_tmpAcStrongylidaF);
                        final String _tmpAcStrongylidaDesc;
                        if (_cursor.isNull(27)) {
                            _tmpAcStrongylidaDesc = null;
                        } else {
                            _tmpAcStrongylidaDesc = _cursor.getString(27);
                        }
                        _item_1.setAcStrongylidaDesc(_tmpAcStrongylidaDesc);
                        final String _tmpAcNematodirusS;
                        if (_cursor.isNull(28)) {
                            _tmpAcNematodirusS = null;
                        } else {
                            _tmpAcNematodirusS = _cursor.getString(28);
                        }
                        _item_1.setAcNematodirusS(_tmpAcNematodirusS);
                        final String _tmpAcNematodirusF;
                        if (_cursor.isNull(29)) {
                            _tmpAcNematodirusF = null;
                        } else {
                            _tmpAcNematodirusF = _cursor.getString(29);
                        }
                        _item_1.setAcNematodirusF(_tmpAcNematodirusF);
                        final String _tmpAcNematodirusDesc;
                        if (_cursor.isNull(30)) {
                            _tmpAcNematodirusDesc = null;
                        } else {
                            _tmpAcNematodirusDesc = _cursor.getString(30);
                        }
                        _item_1.setAcNematodirusDesc(_tmpAcNematodirusDesc);
                        final String _tmpAcDictyocaulidaeS;
                        if (_cursor.isNull(31)) {
                            _tmpAcDictyocaulidaeS = null;
                        } else {
                            _tmpAcDictyocaulidaeS = _cursor.getString(31);
                        }
                        _item_1.setAcDictyocaulidaeS(_tmpAcDictyocaulidaeS);
                        final String _tmpAcDictyocaulidaeF;
                        if (_cursor.isNull(32)) {
                            _tmpAcDictyocaulidaeF = null;
                        } else {
                            _tmpAcDictyocaulidaeF = _cursor.getString(32);
                        }
                        _item_1.setAcDictyocaulidaeF(_tmpAcDictyocaulidaeF);
                        final String _tmpAcDictyocaulidaeDesc;
                        if (_cursor.isNull(33)) {
                            _tmpAcDictyocaulidaeDesc = null;
                        } else {
                            _tmpAcDictyocaulidaeDesc = _cursor.getString(33);
                        }
                        _item_1.setAcDictyocaulidaeDesc(_tmpAcDictyocaulidaeDesc);
                        final String _tmpAcStrongyloidesPapillosusS;
                        if (_cursor.isNull(34)) {
                            _tmpAcStrongyloidesPapillosusS = null;
                        } else {
                            _tmpAcStrongyloidesPapillosusS = _cursor.getString(34);
                        }
                        _item_1.setAcStrongyloidesPapillosusS(_tmpAcStrongyloidesPapillosusS);
                        final String _tmpAcStrongyloidesPapillosusF;
                        if (_cursor.isNull(35)) {
                            _tmpAcStrongyloidesPapillosusF = null;
                        } else {
                            _tmpAcStrongyloidesPapillosusF = _cursor.getString(35);
                        }
                        _item_1.setAcStrongyloidesPapillosusF(_tmpAcStrongyloidesPapillosusF);
                        final String _tmpAcStrongyloidesPapillosusDesc;
                        if (_cursor.isNull(36)) {
                            _tmpAcStrongyloidesPapillosusDesc = null;
                        } else {
                            _tmpAcStrongyloidesPapillosusDesc = _cursor.getString(36);
                        }
                        _item_1.setAcStrongyloidesPapillosusDesc(_tmpAcStrongyloidesPapillosusDesc);
                        final String _tmpAcNeoascarisVitulorumS;
                        if (_cursor.isNull(37)) {
                            _tmpAcNeoascarisVitulorumS = null;
                        } else {
                            _tmpAcNeoascarisVitulorumS = _cursor.getString(37);
                        }
                        _item_1.setAcNeoascarisVitulorumS(_tmpAcNeoascarisVitulorumS);
                        final String _tmpAcNeoascarisVitulorumF;
                        if (_cursor.isNull(38)) {
                            _tmpAcNeoascarisVitulorumF = null;
                        } else {
                            _tmpAcNeoascarisVitulorumF = _cursor.getString(38);
                        }
                        _item_1.setAcNeoascarisVitulorumF(_tmpAcNeoascarisVitulorumF);
                        final String _tmpAcNeoascarisVitulorumDesc;
                        if (_cursor.isNull(39)) {
                            _tmpAcNeoascarisVitulorumDesc = null;
                        } else {
                            _tmpAcNeoascarisVitulorumDesc = _cursor.getString(39);
                        }
                        _item_1.setAcNeoascarisVitulorumDesc(_tmpAcNeoascarisVitulorumDesc);
                        // acSampleReceivedDate is read as text and converted to LocalDateTime like
                        // the other dates.
                        final LocalDateTime _tmpAcSampleReceivedDate;
                        final String _tmp_2;
                        if (_cursor.isNull(40)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(40);
                        }
                        _tmpAcSampleReceivedDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
                        _item_1.setAcSampleReceivedDate(_tmpAcSampleReceivedDate);
                        final String _tmpAcTreatmentNeeded;
                        if (_cursor.isNull(41)) {
                            _tmpAcTreatmentNeeded = null;
                        } else {
                            _tmpAcTreatmentNeeded = _cursor.getString(41);
                        }
                        _item_1.setAcTreatmentNeeded(_tmpAcTreatmentNeeded);
                        final String _tmpAcNote;
                        if (_cursor.isNull(42)) {
                            _tmpAcNote = null;
                        } else {
                            _tmpAcNote = _cursor.getString(42);
                        }
                        _item_1.setAcNote(_tmpAcNote);
                        final String _tmpAcExamenedBy;
                        if (_cursor.isNull(43)) {
                            _tmpAcExamenedBy = null;
                        } else {
                            _tmpAcExamenedBy = _cursor.getString(43);
                        }
                        _item_1.setAcExamenedBy(_tmpAcExamenedBy);
                        final String _tmpAcEimeriaSppS;
                        if (_cursor.isNull(44)) {
                            _tmpAcEimeriaSppS = null;
                        } else {
                            _tmpAcEimeriaSppS = _cursor.getString(44);
                        }
                        _item_1.setAcEimeriaSppS(_tmpAcEimeriaSppS);
                        final String _tmpAcEimeriaSppF;
                        if (_cursor.isNull(45)) {
                            _tmpAcEimeriaSppF = null;
                        } else {
                            _tmpAcEimeriaSppF = _cursor.getString(45);
                        }
                        _item_1.setAcEimeriaSppF(_tmpAcEimeriaSppF);
                        final String _tmpAcEimeriaSppDesc;
                        if (_cursor.isNull(46)) {
                            _tmpAcEimeriaSppDesc = null;
                        } else {
                            _tmpAcEimeriaSppDesc = _cursor.getString(46);
                        }
                        _item_1.setAcEimeriaSppDesc(_tmpAcEimeriaSppDesc);
                        final String _tmpAcTrichuriSpS;
                        if (_cursor.isNull(47)) {
                            _tmpAcTrichuriSpS = null;
                        } else {
                            _tmpAcTrichuriSpS = _cursor.getString(47);
                        }
                        _item_1.setAcTrichuriSpS(_tmpAcTrichuriSpS);
                        final String _tmpAcTrichuriSpF;
                        if (_cursor.isNull(48)) {
                            _tmpAcTrichuriSpF = null;
                        } else {
                            _tmpAcTrichuriSpF = _cursor.getString(48);
                        }
                        _item_1.setAcTrichuriSpF(_tmpAcTrichuriSpF);
                        final String _tmpAcTrichuriSpDesc;
                        if (_cursor.isNull(49)) {
                            _tmpAcTrichuriSpDesc = null;
                        } else {
                            _tmpAcTrichuriSpDesc = _cursor.getString(49);
                        }
                        _item_1.setAcTrichuriSpDesc(_tmpAcTrichuriSpDesc);
                        final String _tmpAcCapillariaSpS;
                        if (_cursor.isNull(50)) {
                            _tmpAcCapillariaSpS = null;
                        } else {
                            _tmpAcCapillariaSpS = _cursor.getString(50);
                        }
                        _item_1.setAcCapillariaSpS(_tmpAcCapillariaSpS);
                        final String _tmpAcCapillariaSpF;
                        if (_cursor.isNull(51)) {
                            _tmpAcCapillariaSpF = null;
                        } else {
                            _tmpAcCapillariaSpF = _cursor.getString(51);
                        }
                        _item_1.setAcCapillariaSpF(_tmpAcCapillariaSpF);
                        final String _tmpAcCapillariaSpDesc;
                        if (_cursor.isNull(52)) {
                            _tmpAcCapillariaSpDesc = null;
                        } else {
                            _tmpAcCapillariaSpDesc = _cursor.getString(52);
                        }
                        _item_1.setAcCapillariaSpDesc(_tmpAcCapillariaSpDesc);
                        // adSampleTakenDate at 53 goes through the same conversion.
                        final LocalDateTime _tmpAdSampleTakenDate;
                        final String _tmp_3;
                        if (_cursor.isNull(53)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(53);
                        }
                        _tmpAdSampleTakenDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_3);
                        _item_1.setAdSampleTakenDate(_tmpAdSampleTakenDate);
                        // sentToPantheon at 54 is a primitive boolean on this entity too, with any
                        // non-zero value true.
                        final boolean _tmpSentToPantheon;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(54);
                        _tmpSentToPantheon = _tmp_4 != 0;
                        _item_1.setSentToPantheon(_tmpSentToPantheon);
                        // Appended to the shared list for this anNo.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // The cursor is closed on every path.
            _cursor.close();
        }
    }

  /**
   * Loads tVT_TreatmentAnimal rows for the head keys in _map, matching on acKey, and appends one
   * TreatmentAnimalWrapper per row to its head's list. Each wrapper carries eight child lists
   * keyed by the animal's anNo. The loader collects those keys, runs the eight child loaders, then
   * rewinds and assembles the wrappers.
   */
  private void __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(
      final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _map) {
    // The key set drives both the empty check and the binding loop below.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // split large key sets into chunks that fit the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches by index over the ArrayMap. Each batch holds the caller's lists, so animals from
      // recursive calls land in the original lists.
      ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _tmpInnerMap = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch, if any.
      if (_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Five columns in fixed order: acKey at 0, anNo at 1, acName, acAnimalID and acBillingType at
    // 4.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`acName`,`acAnimalID`,`acBillingType` FROM `tVT_TreatmentAnimal` WHERE `acKey` IN (");
    // One placeholder per distinct head key.
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's order. A null key, if present, binds NULL and matches no
    // animal row.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // true, because this cursor is rewound after the child queries.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // acKey is found by name; -1 ends the load with the head lists left empty.
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndex(_cursor, "acKey");
      if (_cursorIndexOfAcKey == -1) {
        return;
      }

      // all child relations are keyed on `anNo` (column 1)
      final int _parentKeyIndex = 1;

      // Eight variables hold the same position, one per child relation. Moving the child key to
      // another column means updating each of them.
      final int _parentKeyIndex_1 = 1;

      final int _parentKeyIndex_2 = 1;

      final int _parentKeyIndex_3 = 1;

      final int _parentKeyIndex_4 = 1;

      final int _parentKeyIndex_5 = 1;

      final int _parentKeyIndex_6 = 1;

      final int _parentKeyIndex_7 = 1;

      // define all collections
      final LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _collectionAnimalState = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>();
      final LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _collectionElrivio = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>();
      final LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _collectionElrivioRpt = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>();
      final LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _collectionVaccination = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>();
      // Billing and serial-number collections both use the animal anNo. Billing rows later get
      // their own serial lists from the billing loader.
      final LongSparseArray<ArrayList<TreatmentBillingWrapper>> _collectionBilling = new LongSparseArray<ArrayList<TreatmentBillingWrapper>>();
      final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _collectionSerialNo = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>();
      final LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _collectionInsurance = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>();
      // One map per child relation, each filled with one empty list per distinct anNo in the first
      // pass.
      final LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _collectionParasitologicalExamination = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>();

      // step 1: iterate main rows and collect keys
      while(_cursor.moveToNext()) {
        // Each of the eight blocks runs the same get-or-create on the same anNo. Every distinct
        // anNo therefore gets one list in every map, and animals sharing an anNo, even under
        // different heads, share those lists.
        if (!_cursor.isNull(_parentKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_parentKeyIndex);
          ArrayList<TreatmentAnimalStateRoom> _tmpAnimalStateCollection = _collectionAnimalState.get(_tmpKey);
          if (_tmpAnimalStateCollection == null) {
            _tmpAnimalStateCollection = new ArrayList<TreatmentAnimalStateRoom>();
            _collectionAnimalState.put(_tmpKey, _tmpAnimalStateCollection);
          }
        }
        if (!_cursor.isNull(_parentKeyIndex_1)) {
          final long _tmpKey_1 = _cursor.getLong(_parentKeyIndex_1);
          ArrayList<TreatmentAnimalElrivioRoom> _tmpElrivioCollection = _collectionElrivio.get(_tmpKey_1);
          if (_tmpElrivioCollection == null) {
            _tmpElrivioCollection = new ArrayList<TreatmentAnimalElrivioRoom>();
            _collectionElrivio.put(_tmpKey_1, _tmpElrivioCollection);
          }
        }
        if (!_cursor.isNull(_parentKeyIndex_2)) {
          final long _tmpKey_2 = _cursor.getLong(_parentKeyIndex_2);
          ArrayList<TreatmentAnimalRptElrivioRoom> _tmpElrivioRptCollection = _collectionElrivioRpt.get(_tmpKey_2);
          if (_tmpElrivioRptCollection == null) {
            _tmpElrivioRptCollection = new ArrayList<TreatmentAnimalRptElrivioRoom>();
            _collectionElrivioRpt.put(_tmpKey_2, _tmpElrivioRptCollection);
          }
        }
        if (!_cursor.isNull(_parentKeyIndex_3)) {
          final long _tmpKey_3 = _cursor.getLong(_parentKeyIndex_3);
          ArrayList<TreatmentAnimalVaccinationRoom> _tmpVaccinationCollection = _collectionVaccination.get(_tmpKey_3);
          if (_tmpVaccinationCollection == null) {
            _tmpVaccinationCollection = new ArrayList<TreatmentAnimalVaccinationRoom>();
            _collectionVaccination.put(_tmpKey_3, _tmpVaccinationCollection);
          }
        }
        if (!_cursor.isNull(_parentKeyIndex_4)) {
          final long _tmpKey_4 = _cursor.getLong(_parentKeyIndex_4);
          ArrayList<TreatmentBillingWrapper> _tmpBillingCollection = _collectionBilling.get(_tmpKey_4);
          if (_tmpBillingCollection == null) {
            _tmpBillingCollection = new ArrayList<TreatmentBillingWrapper>();
            _collectionBilling.put(_tmpKey_4, _tmpBillingCollection);
          }
        }
        if (!_cursor.isNull(_parentKeyIndex_5)) {
          final long _tmpKey_5 = _cursor.getLong(_parentKeyIndex_5);
          ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoCollection = _collectionSerialNo.get(_tmpKey_5);
          if (_tmpSerialNoCollection == null) {
            _tmpSerialNoCollection = new ArrayList<TreatmentWelneTroSerialNoRoom>();
            _collectionSerialNo.put(_tmpKey_5, _tmpSerialNoCollection);
          }
        }
        if (!_cursor.isNull(_parentKeyIndex_6)) {
          final long _tmpKey_6 = _cursor.getLong(_parentKeyIndex_6);
          ArrayList<TreatmentInsuranceRoom> _tmpInsuranceCollection = _collectionInsurance.get(_tmpKey_6);
          if (_tmpInsuranceCollection == null) {
            _tmpInsuranceCollection = new ArrayList<TreatmentInsuranceRoom>();
            _collectionInsurance.put(_tmpKey_6, _tmpInsuranceCollection);
          }
        }
        if (!_cursor.isNull(_parentKeyIndex_7)) {
          final long _tmpKey_7 = _cursor.getLong(_parentKeyIndex_7);
          ArrayList<ParasitologicalExaminationRoom> _tmpParasitologicalExaminationCollection = _collectionParasitologicalExamination.get(_tmpKey_7);
          if (_tmpParasitologicalExaminationCollection == null) {
            _tmpParasitologicalExaminationCollection = new ArrayList<ParasitologicalExaminationRoom>();
            _collectionParasitologicalExamination.put(_tmpKey_7, _tmpParasitologicalExaminationCollection);
          }
        }
      }
      // Rewinds so the building pass sees every animal row again.
      _cursor.moveToPosition(-1);

      // load the related rows for the collected keys
      __fetchRelationshiptVTTreatmentAnimalStateAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalStateRoom(_collectionAnimalState);

      __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom(_collectionElrivio);

      __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(_collectionElrivioRpt);

      __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(_collectionVaccination);

      // The billing loader runs its own serial-number query for the billing rows before returning.
      __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(_collectionBilling);

      // Loads serial rows directly for the animals, separately from those attached to billing
      // wrappers.
      __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_collectionSerialNo);

      __fetchRelationshiptVtTreatmentInsuranceAssiDatalabVetDbRoomModelTreatmentTreatmentInsuranceRoom(_collectionInsurance);

      // Last child load; every child list is filled before the second pass starts.
      __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(_collectionParasitologicalExamination);

      // step 2: build the wrappers and attach them to their parents
      while(_cursor.moveToNext()) {
        // Animal rows with a NULL acKey have no head list to join and are skipped.
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          continue;
        }
        final String _tmpKey_8 = _cursor.getString(_cursorIndexOfAcKey);
        // The head list for this animal's acKey. Keys not in _map are ignored.
        final ArrayList<TreatmentAnimalWrapper> _tmpRelation = _map.get(_tmpKey_8);
        if (_tmpRelation != null) {
          final TreatmentAnimalRoom _item_1;
          // acKey at position 0 was checked non-null above, so this test is false for every row
          // here and a TreatmentAnimalRoom is always built.
          if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4))) {
            _item_1 = new TreatmentAnimalRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(0)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(0);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // anNo is read as a primitive int with no NULL check.
            _tmpAnNo = _cursor.getInt(1);
            _item_1.setAnNo(_tmpAnNo);
            final String _tmpAcName;
            if (_cursor.isNull(2)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(2);
            }
            _item_1.setAcName(_tmpAcName);
            final String _tmpAcAnimalID;
            if (_cursor.isNull(3)) {
              _tmpAcAnimalID = null;
            } else {
              _tmpAcAnimalID = _cursor.getString(3);
            }
            _item_1.setAcAnimalID(_tmpAcAnimalID);
            final String _tmpAcBillingType;
            if (_cursor.isNull(4)) {
              _tmpAcBillingType = null;
            } else {
              _tmpAcBillingType = _cursor.getString(4);
            }
            _item_1.setAcBillingType(_tmpAcBillingType);
          } else {
            _item_1 = null;
          }
          // Each child list is fetched by this row's anNo. A NULL anNo or a missing entry falls
          // back to a fresh empty list, so no child getter returns null.
          ArrayList<TreatmentAnimalStateRoom> _tmpAnimalStateCollection_1;
          final long _tmpKey_9;
          if (!_cursor.isNull(_parentKeyIndex)) {
            _tmpKey_9 = _cursor.getLong(_parentKeyIndex);
            _tmpAnimalStateCollection_1 = _collectionAnimalState.get(_tmpKey_9);
          } else {
            _tmpAnimalStateCollection_1 = null;
          }
          // The same fallback repeats for each of the eight relations below.
          if (_tmpAnimalStateCollection_1 == null) {
            _tmpAnimalStateCollection_1 = new ArrayList<TreatmentAnimalStateRoom>();
          }
          ArrayList<TreatmentAnimalElrivioRoom> _tmpElrivioCollection_1;
          final long _tmpKey_10;
          if (!_cursor.isNull(_parentKeyIndex_1)) {
            _tmpKey_10 = _cursor.getLong(_parentKeyIndex_1);
            _tmpElrivioCollection_1 = _collectionElrivio.get(_tmpKey_10);
          } else {
            _tmpElrivioCollection_1 = null;
          }
          if (_tmpElrivioCollection_1 == null) {
            _tmpElrivioCollection_1 = new ArrayList<TreatmentAnimalElrivioRoom>();
          }
          ArrayList<TreatmentAnimalRptElrivioRoom> _tmpElrivioRptCollection_1;
          final long _tmpKey_11;
          if (!_cursor.isNull(_parentKeyIndex_2)) {
            _tmpKey_11 = _cursor.getLong(_parentKeyIndex_2);
            _tmpElrivioRptCollection_1 = _collectionElrivioRpt.get(_tmpKey_11);
          } else {
            _tmpElrivioRptCollection_1 = null;
          }
          if (_tmpElrivioRptCollection_1 == null) {
            _tmpElrivioRptCollection_1 = new ArrayList<TreatmentAnimalRptElrivioRoom>();
          }
          ArrayList<TreatmentAnimalVaccinationRoom> _tmpVaccinationCollection_1;
          final long _tmpKey_12;
          if (!_cursor.isNull(_parentKeyIndex_3)) {
            _tmpKey_12 = _cursor.getLong(_parentKeyIndex_3);
            _tmpVaccinationCollection_1 = _collectionVaccination.get(_tmpKey_12);
          } else {
            _tmpVaccinationCollection_1 = null;
          }
          if (_tmpVaccinationCollection_1 == null) {
            _tmpVaccinationCollection_1 = new ArrayList<TreatmentAnimalVaccinationRoom>();
          }
          // Billing wrappers for this anNo, each already carrying its own serial list.
          ArrayList<TreatmentBillingWrapper> _tmpBillingCollection_1;
          final long _tmpKey_13;
          if (!_cursor.isNull(_parentKeyIndex_4)) {
            _tmpKey_13 = _cursor.getLong(_parentKeyIndex_4);
            _tmpBillingCollection_1 = _collectionBilling.get(_tmpKey_13);
          } else {
            _tmpBillingCollection_1 = null;
          }
          if (_tmpBillingCollection_1 == null) {
            _tmpBillingCollection_1 = new ArrayList<TreatmentBillingWrapper>();
          }
          ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoCollection_1;
          final long _tmpKey_14;
          if (!_cursor.isNull(_parentKeyIndex_5)) {
            _tmpKey_14 = _cursor.getLong(_parentKeyIndex_5);
            _tmpSerialNoCollection_1 = _collectionSerialNo.get(_tmpKey_14);
          } else {
            _tmpSerialNoCollection_1 = null;
          }
          if (_tmpSerialNoCollection_1 == null) {
            _tmpSerialNoCollection_1 = new ArrayList<TreatmentWelneTroSerialNoRoom>();
          }
          ArrayList<TreatmentInsuranceRoom> _tmpInsuranceCollection_1;
          final long _tmpKey_15;
          if (!_cursor.isNull(_parentKeyIndex_6)) {
            _tmpKey_15 = _cursor.getLong(_parentKeyIndex_6);
            _tmpInsuranceCollection_1 = _collectionInsurance.get(_tmpKey_15);
          } else {
            _tmpInsuranceCollection_1 = null;
          }
          if (_tmpInsuranceCollection_1 == null) {
            _tmpInsuranceCollection_1 = new ArrayList<TreatmentInsuranceRoom>();
          }
          ArrayList<ParasitologicalExaminationRoom> _tmpParasitologicalExaminationCollection_1;
          final long _tmpKey_16;
          if (!_cursor.isNull(_parentKeyIndex_7)) {
            _tmpKey_16 = _cursor.getLong(_parentKeyIndex_7);
            _tmpParasitologicalExaminationCollection_1 = _collectionParasitologicalExamination.get(_tmpKey_16);
          } else {
            _tmpParasitologicalExaminationCollection_1 = null;
          }
          if (_tmpParasitologicalExaminationCollection_1 == null) {
            _tmpParasitologicalExaminationCollection_1 = new ArrayList<ParasitologicalExaminationRoom>();
          }
          // Assembles the wrapper from the entity and the eight lists. Each list is the shared
          // object for this anNo, not a copy.
          final TreatmentAnimalWrapper _item = new TreatmentAnimalWrapper();
          _item.setTreatmentAnimalRoom(_item_1);
          _item.setAnimalState(_tmpAnimalStateCollection_1);
          _item.setElrivio(_tmpElrivioCollection_1);
          _item.setElrivioRpt(_tmpElrivioRptCollection_1);
          _item.setVaccination(_tmpVaccinationCollection_1);
          _item.setBilling(_tmpBillingCollection_1);
          _item.setSerialNo(_tmpSerialNoCollection_1);
          _item.setInsurance(_tmpInsuranceCollection_1);
          _item.setParasitologicalExamination(_tmpParasitologicalExaminationCollection_1);
          // Appended to the head's list in cursor order, so a head's animals follow the animal
          // table's row order.
          _tmpRelation.add(_item);
        }
      }
    } finally {
      // The cursor is closed even when a child loader or the mapping throws.
      _cursor.close();
    }
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to the type parameter is erased at run time, so any Throwable, checked or not, is
    // thrown unchanged without being declared.
    throw (T) thrown;
  }
}
