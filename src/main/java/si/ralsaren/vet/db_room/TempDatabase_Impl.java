/*
 * Creates and serves the Room database behind TempDatabase at schema version 2. Room calls
 * createOpenHelper() and createInvalidationTracker() during setup; createOpenHelper() wires a
 * RoomOpenHelper delegate that creates the tables, drops them, checks their shape and, when the
 * connection opens, stores it in mDatabase and starts the tracker before user callbacks run. The
 * 18 DAO getters share one lock, this object, and write volatile fields that nothing else in the
 * class changes, so each getter returns one DAO for the life of this database object. Table names
 * repeat in five places in one fixed order: clearAllTables(), createInvalidationTracker(),
 * createAllTables(), dropAllTables() and onValidateSchema(). A schema change therefore has to
 * touch each of them, and getRequiredTypeConverters() names, for every DAO built here, the same
 * implementation class its getter constructs.
 */
package si.ralsaren.vet.db_room;

import app.dao.RoomIdentStockDao;
import app.dao.SerialStockDaoImpl;
import app.dao.StockSerialDao;
import app.dao.StockSerialLiveDao;

import app.dao2.AbstractUsedElrivioNumbersDao;
import app.dao2.AnimalTypeOrientationBaseDao;
import app.dao2.AnimalTypeOrientationDao;
import app.dao2.BulkInserter;
import app.dao2.CostDriverDao;
import app.dao2.CostDriverDaoBase;
import app.dao2.CrudDao;
import app.dao2.IdentPriceListDaoImpl2;
import app.dao2.LinkItemToVetDao;
import app.dao2.LinkItemToVetDaoBase;
import app.dao2.RecordDao;
import app.dao2.SerialNoDaoImpl2;
import app.dao2.SetItemDao;
import app.dao2.SetItemDaoImpl2;
import app.dao2.TransferItemDao;
import app.dao2.TransferItemDaoBase;
import app.dao2.TransferItemSerialNoDao;
import app.dao2.TransferItemSerialNoDaoBase;
import app.dao2.TreatmentInsuranceDao;
import app.dao2.TreatmentInsuranceDaoImpl2;

import app.db.dao.ParasitologicalExaminationDao;
import app.db.dao.ParasitologicalExaminationDao2;

import app.room.dao.SetItemTypeDao;
import app.room.dao.SetItemTypeDaoCopyImpl;

import db.treatment.dao.BillingDao;
import db.treatment.dao.BillingPackWriter;
import db.treatment.dao.LinkTreatmentWelneTroMoveItemDao;
import db.treatment.dao.LinkTreatmentWelneTroMoveItemDaoBase;
import db.treatment.dao.OldQtySerialNoDao;
import db.treatment.dao.TreatmentBillingDaoImpl;
import db.treatment.dao.TreatmentWelneTroPackDaoImpl;
import db.treatment.dao.TreatmentWelneTroSerialNoDao;
import db.treatment.dao.TreatmentWelneTroSerialNoDaoImpl2;
import db.treatment.dao.TreatmentAnimalDao;
import db.treatment.dao.TreatmentAnimalDaoImpl2;
import db.treatment.dao.TreatmentAnimalElrivioDao;
import db.treatment.dao.TreatmentAnimalElrivioDaoImpl;
import db.treatment.dao.TreatmentAnimalRptElrivioDao;
import db.treatment.dao.TreatmentAnimalStateDao;
import db.treatment.dao.TreatmentAnimalStateDaoImpl2;
import db.treatment.dao.TreatmentAnimalVaccinationDao;
import db.treatment.dao.TreatmentAnimalVaccinationDaoImpl2;
import db.treatment.dao.TreatmentDao;
import db.treatment.dao.TreatmentHeadDao;
import db.treatment.dao.TreatmentElrivioDao;
import db.treatment.dao.TreatmentOldQtySerialNoDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This is the Room database implementation for TempDatabase. It holds the lazily created DAOs, the
 * schema for its 25 tables (creation, dropping and validation), the table list for change
 * tracking, and the DAO-to-list map in getRequiredTypeConverters(). No table declares a foreign key or an index.
 */
public final class TempDatabase_Impl extends TempDatabase {
  /**
   * Set once by setItemDao() to a SetItemDaoImpl2 and returned by it from then on. It is volatile
   * so a thread taking the lock-free path in that getter sees a fully published reference rather
   * than a half-built object.
   */
  private volatile SetItemDao treatmentAnimalDao;

  /**
   * Cache for treatmentInsuranceDao(). It stays null until that getter first runs, which then
   * keeps a TreatmentInsuranceDaoImpl2 here for every later call.
   */
  private volatile TreatmentInsuranceDao treatmentAnimalStateDao;

  /**
   * Backs stockSerialDao(), which fills it with a RoomIdentStockDao on first use. It is read
   * outside the lock, hence volatile.
   */
  private volatile StockSerialDao warehouseDao;

  /**
   * Holds the ParasitologicalExaminationDao2 created by parasitologicalExaminationDao(). It is
   * written at most once, inside that getter's synchronized block.
   */
  private volatile ParasitologicalExaminationDao parasitExamDao;

  /**
   * Backs stockSerialLiveDao(). A SerialStockDaoImpl is stored here the first time that getter
   * finds the field null.
   */
  private volatile StockSerialLiveDao itemTypeDao;

  /**
   * Cache for crudDao(), filled with a SerialNoDaoImpl2. Like the other DAO fields, it is assigned
   * only while holding the lock on this object.
   */
  private volatile CrudDao oldQtyDao;

  /**
   * Holds the SetItemTypeDaoCopyImpl from setItemTypeDao(). A null value means that getter has not
   * yet run on this database object.
   */
  private volatile SetItemTypeDao identPriceListDao;

  /**
   * Cache for treatmentOldQtySerialNoDao(), which stores an OldQtySerialNoDao here on its first
   * call.
   */
  private volatile TreatmentOldQtySerialNoDao parasitExamDao2;

  /**
   * Backs treatmentDao(). It receives a TreatmentHeadDao the first time that getter runs and is
   * not reassigned afterwards.
   */
  private volatile TreatmentDao linkItemDao;

  /**
   * Cache for treatmentAnimalDao(), filled once with a TreatmentAnimalDaoImpl2.
   */
  private volatile TreatmentAnimalDao orientationDao;

  /**
   * Backs treatmentAnimalStateDao(), which keeps a TreatmentAnimalStateDaoImpl2 here after its
   * first call.
   */
  private volatile TreatmentAnimalStateDao rptElrivioDao;

  /**
   * Read without locking on the fast path of billingDao(), so it is volatile. It stays null until
   * that getter's first call.
   */
  private volatile BillingDao headDao;

  /**
   * Read on the fast path of billingPackWriter() and written under its lock. Its declared type is
   * BillingPackWriter, the interface that getter returns.
   */
  private volatile BillingPackWriter billingDao;

  /**
   * Null until treatmentWelneTroSerialNoDao() first runs. After that, the getter returns this
   * reference without taking the lock.
   */
  private volatile TreatmentWelneTroSerialNoDao insuranceDao;

  /**
   * Backs treatmentAnimalElrivioDao(). The field and the getter share the interface type
   * TreatmentAnimalElrivioDao.
   */
  private volatile TreatmentAnimalElrivioDao elrivioDao;

  /**
   * Read lock-free by treatmentAnimalRptElrivioDao() once set. Its declared type is the
   * TreatmentAnimalRptElrivioDao interface, while the stored object is the class that getter
   * constructs.
   */
  private volatile TreatmentAnimalRptElrivioDao offlineStockDao;

  /**
   * Cache for treatmentAnimalVaccinationDao(), which stores a TreatmentAnimalVaccinationDaoImpl2
   * here on its first call.
   */
  private volatile TreatmentAnimalVaccinationDao vaccinationDao;

  /**
   * Backs bulkInserter(), which stores an IdentPriceListDaoImpl2 here. It is declared as the
   * BulkInserter interface that getter returns.
   */
  private volatile BulkInserter stockSerialNoDao;

  /**
   * Returns the single BulkInserter for this database, creating it on first use with
   * double-checked locking. The other 17 getters below follow the same steps with their own field
   * and class. The created object receives this database as its only constructor argument, so it
   * is bound to this database object and not shared with another instance of the class.
   */
  @Override
  public BulkInserter bulkInserter() {
    // Fast path: once the field is set, the reference is returned without entering the lock.
    // Repeated calls after the first therefore cost one volatile read.
    if (stockSerialNoDao != null) {
      return stockSerialNoDao;
    } else {
      // The lock is this database object, which the other DAO getters also use. Two first calls to
      // different getters can wait on each other briefly, but once a field is set its getter no
      // longer reaches this block.
      synchronized(this) {
        // Second check under the lock. If two threads both saw null above, the one that enters
        // second finds the field already set and skips construction. Only one
        // IdentPriceListDaoImpl2 is made per database object.
        if(stockSerialNoDao == null) {
          // The volatile field is assigned only after the constructor returns. A thread on the
          // fast path therefore cannot observe a reference to a partly built object.
          stockSerialNoDao = new IdentPriceListDaoImpl2(this);
        }
        // Returns from inside the synchronized block, reading the field set either by this thread
        // or by whichever thread entered the block first.
        return stockSerialNoDao;
      }
    }
  }

  /**
   * Hands out the single TreatmentInsuranceDao for this database, stored in field
   * treatmentAnimalStateDao. The class built here, TreatmentInsuranceDaoImpl2, is also the one
   * whose emptyList() supplies this interface's entry in getRequiredTypeConverters().
   */
  @Override
  public TreatmentInsuranceDao treatmentInsuranceDao() {
    if (treatmentAnimalStateDao != null) {
      return treatmentAnimalStateDao;
    } else {
      synchronized(this) {
        if(treatmentAnimalStateDao == null) {
          // Reached only when the field was still null under the lock. The constructor gets this
          // database object, the same as every other DAO built in this class.
          treatmentAnimalStateDao = new TreatmentInsuranceDaoImpl2(this);
        }
        return treatmentAnimalStateDao;
      }
    }
  }

  /**
   * Lazily provides the StockSerialDao held in field warehouseDao, built as a RoomIdentStockDao.
   * RoomIdentStockDao.emptyList() is the list registered for StockSerialDao in
   * getRequiredTypeConverters(), so the two places name the same class and are kept in step.
   */
  @Override
  public StockSerialDao stockSerialDao() {
    if (warehouseDao != null) {
      return warehouseDao;
    } else {
      // Shares the lock on this object with the other getters. The null check inside repeats the
      // one outside because another thread may have filled warehouseDao between the two reads.
      synchronized(this) {
        if(warehouseDao == null) {
          warehouseDao = new RoomIdentStockDao(this);
        }
        return warehouseDao;
      }
    }
  }

  /**
   * Returns the StockSerialLiveDao kept in field itemTypeDao, created once as a
   * SerialStockDaoImpl. The same class reports this interface's converter list through
   * getRequiredConverters().
   */
  @Override
  public StockSerialLiveDao stockSerialLiveDao() {
    if (itemTypeDao != null) {
      return itemTypeDao;
    } else {
      synchronized(this) {
        if(itemTypeDao == null) {
          // Constructed at most once per database object, since this line runs only while holding
          // the lock and only when itemTypeDao is null.
          itemTypeDao = new SerialStockDaoImpl(this);
        }
        return itemTypeDao;
      }
    }
  }

  /**
   * Supplies the ParasitologicalExaminationDao, stored in parasitExamDao and built as
   * ParasitologicalExaminationDao2. The similarly named field parasitExamDao2 is unrelated to this
   * getter; it holds the TreatmentOldQtySerialNoDao.
   */
  @Override
  public ParasitologicalExaminationDao parasitologicalExaminationDao() {
    if (parasitExamDao != null) {
      return parasitExamDao;
    } else {
      synchronized(this) {
        if(parasitExamDao == null) {
          // ParasitologicalExaminationDao2 receives this database. Its static
          // getRequiredConverters() is the list registered for ParasitologicalExaminationDao.
          parasitExamDao = new ParasitologicalExaminationDao2(this);
        }
        return parasitExamDao;
      }
    }
  }

  /**
   * Returns the CrudDao kept in field oldQtyDao, built once as a SerialNoDaoImpl2. That class's
   * getRequiredConverters() gives CrudDao's entry in the type-converter map.
   */
  @Override
  public CrudDao crudDao() {
    if (oldQtyDao != null) {
      return oldQtyDao;
    } else {
      synchronized(this) {
        if(oldQtyDao == null) {
          // Built only when oldQtyDao is still null under the lock. Later calls return this same
          // instance.
          oldQtyDao = new SerialNoDaoImpl2(this);
        }
        return oldQtyDao;
      }
    }
  }

  /**
   * Provides the SetItemDao from field treatmentAnimalDao, a SetItemDaoImpl2. The method
   * treatmentAnimalDao() further down uses a different field, orientationDao, and returns a
   * different interface.
   */
  @Override
  public SetItemDao setItemDao() {
    if (treatmentAnimalDao != null) {
      return treatmentAnimalDao;
    } else {
      synchronized(this) {
        if(treatmentAnimalDao == null) {
          // SetItemDaoImpl2 gets this database as its only argument. SetItemDaoImpl2.emptyList()
          // is what getRequiredTypeConverters() registers for SetItemDao.
          treatmentAnimalDao = new SetItemDaoImpl2(this);
        }
        return treatmentAnimalDao;
      }
    }
  }

  /**
   * Returns the SetItemTypeDao held in field identPriceListDao, built as SetItemTypeDaoCopyImpl.
   * The IdentPriceListDaoImpl2 class, despite the similar name, is built by bulkInserter() and
   * kept in stockSerialNoDao instead.
   */
  @Override
  public SetItemTypeDao setItemTypeDao() {
    if (identPriceListDao != null) {
      return identPriceListDao;
    } else {
      synchronized(this) {
        if(identPriceListDao == null) {
          // Reached at most once per database object.
          // SetItemTypeDaoCopyImpl.getRequiredConverters() supplies the converter list registered
          // for SetItemTypeDao.
          identPriceListDao = new SetItemTypeDaoCopyImpl(this);
        }
        return identPriceListDao;
      }
    }
  }

  /**
   * Returns the BillingDao, built as TreatmentBillingDaoImpl and kept in headDao.
   */
  @Override
  public BillingDao billingDao() {
    // No locking is needed once headDao has been set. Only a caller that finds it null falls
    // through to the synchronized block.
    if (headDao != null) {
      return headDao;
    } else {
      synchronized(this) {
        if(headDao == null) {
          // TreatmentBillingDaoImpl.getRequiredConverters() is the list registered for BillingDao
          // in getRequiredTypeConverters(), which matches the class constructed here.
          headDao = new TreatmentBillingDaoImpl(this);
        }
        return headDao;
      }
    }
  }

  /**
   * Returns the BillingPackWriter, built as TreatmentWelneTroPackDaoImpl and kept in
   * billingDao.
   */
  @Override
  public BillingPackWriter billingPackWriter() {
    // Returns the cached writer straight away when billingDao is already set. The field of that
    // name holds a BillingPackWriter, while the BillingDao lives in headDao.
    if (billingDao != null) {
      return billingDao;
    } else {
      synchronized(this) {
        if(billingDao == null) {
          // Built under the lock with this database. TreatmentWelneTroPackDaoImpl.emptyList()
          // supplies BillingPackWriter's entry in the type-converter map.
          billingDao = new TreatmentWelneTroPackDaoImpl(this);
        }
        return billingDao;
      }
    }
  }

  /**
   * Returns the TreatmentWelneTroSerialNoDao, built as TreatmentWelneTroSerialNoDaoImpl2
   * and kept in insuranceDao.
   */
  @Override
  public TreatmentWelneTroSerialNoDao treatmentWelneTroSerialNoDao() {
    // Lock-free return path once insuranceDao has been filled. The TreatmentInsuranceDao itself
    // lives in treatmentAnimalStateDao, not in this field.
    if (insuranceDao != null) {
      return insuranceDao;
    } else {
      synchronized(this) {
        if(insuranceDao == null) {
          // Created once under the lock. TreatmentWelneTroSerialNoDaoImpl2.getRequiredConverters()
          // provides this interface's converter list.
          insuranceDao = new TreatmentWelneTroSerialNoDaoImpl2(this);
        }
        return insuranceDao;
      }
    }
  }

  /**
   * Returns the TreatmentAnimalElrivioDao, built as TreatmentAnimalElrivioDaoImpl.
   */
  @Override
  public TreatmentAnimalElrivioDao treatmentAnimalElrivioDao() {
    // Returns the stored elrivioDao without locking when it is already set. Only the first calls,
    // while it is still null, reach the block below.
    if (elrivioDao != null) {
      return elrivioDao;
    } else {
      synchronized(this) {
        if(elrivioDao == null) {
          // Runs under the lock and only while elrivioDao is null, so concurrent first calls
          // produce a single TreatmentAnimalElrivioDaoImpl. The same class's
          // getRequiredConverters() is registered for TreatmentAnimalElrivioDao.
          elrivioDao = new TreatmentAnimalElrivioDaoImpl(this);
        }
        return elrivioDao;
      }
    }
  }

  /**
   * Returns the TreatmentAnimalRptElrivioDao, built as TreatmentElrivioDao and kept in
   * offlineStockDao.
   */
  @Override
  public TreatmentAnimalRptElrivioDao treatmentAnimalRptElrivioDao() {
    // Fast path: once offlineStockDao is set, later calls skip the lock entirely and return the
    // same object.
    if (offlineStockDao != null) {
      return offlineStockDao;
    } else {
      synchronized(this) {
        if(offlineStockDao == null) {
          // TreatmentElrivioDao.emptyList() is the converter list registered for
          // TreatmentAnimalRptElrivioDao, matching the class constructed here.
          offlineStockDao = new TreatmentElrivioDao(this);
        }
        return offlineStockDao;
      }
    }
  }

  /**
   * Returns the TreatmentAnimalStateDao, built as TreatmentAnimalStateDaoImpl2 and kept in
   * rptElrivioDao.
   */
  @Override
  public TreatmentAnimalStateDao treatmentAnimalStateDao() {
    // Returns rptElrivioDao directly when it is set. The TreatmentAnimalRptElrivioDao is kept in
    // offlineStockDao, not here.
    if (rptElrivioDao != null) {
      return rptElrivioDao;
    } else {
      synchronized(this) {
        if(rptElrivioDao == null) {
          // Built once. TreatmentAnimalStateDaoImpl2.getEmptyList() is what
          // getRequiredTypeConverters() registers for TreatmentAnimalStateDao.
          rptElrivioDao = new TreatmentAnimalStateDaoImpl2(this);
        }
        return rptElrivioDao;
      }
    }
  }

  /**
   * Returns the single TreatmentAnimalVaccinationDao for this database, kept in vaccinationDao and
   * built as TreatmentAnimalVaccinationDaoImpl2. That class's getEmptyList() is this interface's
   * entry in the converter map.
   */
  @Override
  public TreatmentAnimalVaccinationDao treatmentAnimalVaccinationDao() {
    if (vaccinationDao != null) {
      return vaccinationDao;
    } else {
      synchronized(this) {
        if(vaccinationDao == null) {
          // Only the first caller to find vaccinationDao null while holding the lock constructs
          // the DAO. Any other waiting caller then takes the existing one.
          vaccinationDao = new TreatmentAnimalVaccinationDaoImpl2(this);
        }
        return vaccinationDao;
      }
    }
  }

  /**
   * Provides the TreatmentDao stored in field linkItemDao, built as TreatmentHeadDao.
   * TreatmentHeadDao.getRequiredConverters() supplies the list registered for TreatmentDao.
   */
  @Override
  public TreatmentDao treatmentDao() {
    if (linkItemDao != null) {
      return linkItemDao;
    } else {
      synchronized(this) {
        if(linkItemDao == null) {
          // Created under the lock on this object. The constructed TreatmentHeadDao is given this
          // database.
          linkItemDao = new TreatmentHeadDao(this);
        }
        return linkItemDao;
      }
    }
  }

  /**
   * Returns the TreatmentOldQtySerialNoDao held in field parasitExamDao2, created as an
   * OldQtySerialNoDao. The ParasitologicalExaminationDao is kept in parasitExamDao.
   */
  @Override
  public TreatmentOldQtySerialNoDao treatmentOldQtySerialNoDao() {
    if (parasitExamDao2 != null) {
      return parasitExamDao2;
    } else {
      synchronized(this) {
        if(parasitExamDao2 == null) {
          // OldQtySerialNoDao.getRequiredConverters() is registered for
          // TreatmentOldQtySerialNoDao, the same class built here.
          parasitExamDao2 = new OldQtySerialNoDao(this);
        }
        return parasitExamDao2;
      }
    }
  }

  /**
   * Provides the TreatmentAnimalDao kept in field orientationDao, built once as
   * TreatmentAnimalDaoImpl2. The field named treatmentAnimalDao belongs to setItemDao() instead.
   */
  @Override
  public TreatmentAnimalDao treatmentAnimalDao() {
    if (orientationDao != null) {
      return orientationDao;
    } else {
      synchronized(this) {
        if(orientationDao == null) {
          // TreatmentAnimalDaoImpl2.getRequiredConverters() gives TreatmentAnimalDao's entry in
          // the converter map.
          orientationDao = new TreatmentAnimalDaoImpl2(this);
        }
        return orientationDao;
      }
    }
  }

  /**
   * Empties the 25 tables in one transaction, then checkpoints the write-ahead log and compacts
   * the file. The tables and their columns stay in place, so the database still matches what
   * onValidateSchema() expects afterwards and the DAOs can write to it at once.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries. The deletes, the checkpoint and VACUUM below all run synchronously on the calling
    // thread.
    super.assertNotMainThread();
    // Getting the writable database opens it if it is not open yet. That can trigger the open
    // callbacks defined in createOpenHelper() before any row is deleted.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is begun through RoomDatabase rather than on _db directly. The matching
      // super.endTransaction() below can then let the invalidation tracker notice the changed
      // tables and notify observers.
      super.beginTransaction();
      // There are no foreign keys among these tables; every ForeignKey set built in onValidateSchema() is empty.
      // So the order of these DELETE statements has no constraint to respect, and tables can be
      // added or reordered here freely.
      _db.execSQL("DELETE FROM `tVT_TreatmentAnimal`");
      // DELETE without a WHERE clause removes every row but keeps the table itself, so later
      // inserts need no createAllTables() call.
      _db.execSQL("DELETE FROM `tVt_TreatmentHead`");
      _db.execSQL("DELETE FROM `tVT_TreatmentAnimalRptElrivio`");
      _db.execSQL("DELETE FROM `tVt_TreatmentWelneTro`");
      _db.execSQL("DELETE FROM `tVT_TreatmentAnimalElrivio`");
      _db.execSQL("DELETE FROM `tVT_TreatmentAnimalState`");
      _db.execSQL("DELETE FROM `tVT_TreatmentAnimalVaccination`");
      _db.execSQL("DELETE FROM `tVt_TreatmentInsurance`");
      _db.execSQL("DELETE FROM `tVT_TreatmentWelneTroSerialno`");
      _db.execSQL("DELETE FROM `tHE_StockSerialNo`");
      // tHE_SetItemType uses anQId as a rowid alias without AUTOINCREMENT, so new keys restart
      // once it is empty. Worked example: after rows 1 to 7 are deleted, the next insert with a
      // null anQId gets 1 again, because SQLite picks one above the largest rowid still present.
      _db.execSQL("DELETE FROM `tHE_SetItemType`");
      _db.execSQL("DELETE FROM `tHE_SetItem`");
      _db.execSQL("DELETE FROM `tVT_TreatmentAnimalParasitExam`");
      _db.execSQL("DELETE FROM `tVT_TreatmentOldQtySerialNo`");
      _db.execSQL("DELETE FROM `tVt_LnkTreatmentWelneTroMoveItem`");
      _db.execSQL("DELETE FROM `tVt_TreatmentWelneTroPack`");
      _db.execSQL("DELETE FROM `tvt_OfflineIdentStock`");
      _db.execSQL("DELETE FROM `tvt_OfflineSerialStock`");
      // vVt_IdentPriceList is emptied with DELETE like the rest. This works because
      // createAllTables() creates it as a plain table.
      _db.execSQL("DELETE FROM `vVt_IdentPriceList`");
      _db.execSQL("DELETE FROM `lVT_TransferItem`");
      _db.execSQL("DELETE FROM `lVT_TransferItemSerialNo`");
      _db.execSQL("DELETE FROM `vHE_CostDrvActive`");
      _db.execSQL("DELETE FROM `vTv_UsedElrivioNumbers`");
      _db.execSQL("DELETE FROM `tVT_AnimalTypeOrientation`");
      _db.execSQL("DELETE FROM `tvt_LinkItemToVet`");
      // Marks the work as successful; without this call, endTransaction() would roll back all 25
      // deletes. If any DELETE throws, this line is skipped and the rollback leaves every table as
      // it was. The exception then leaves the method after the finally block.
      super.setTransactionSuccessful();
    } finally {
      // This finally block runs whether the deletes succeed or fail. The checkpoint and VACUUM
      // come after endTransaction(), not inside the try. SQLite rejects VACUUM inside an open transaction, so
      // moving them up into the try block would break the clear.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main database file. The query
      // returns a cursor that is closed at once because only its side effect matters. This line
      // also runs when the deletes failed and were rolled back.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // A caller that already had a transaction open before calling clearAllTables() is still
      // inside it after endTransaction(). This check skips VACUUM in that case, so the outer
      // transaction is not disturbed.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the database file and gives back the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Room calls this while setting up the database. The tracker it returns watches the listed
   * tables so that observers of them are notified after writes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No CREATE statement in createAllTables() makes an FTS table, so there are no shadow tables
    // to map to an owner. The map is created empty with capacity 0.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No views are created in createAllTables(), so no view needs mapping to the tables it reads.
    final HashMap<String, Set<String>> _viewTablesMap = new HashMap<String, Set<String>>(0);
    // This list must name the same 25 tables that createAllTables() creates and clearAllTables() clears. A table created but
    // left out here gets no change notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTablesMap, "tVT_TreatmentAnimal","tVt_TreatmentHead","tVT_TreatmentAnimalRptElrivio","tVt_TreatmentWelneTro","tVT_TreatmentAnimalElrivio","tVT_TreatmentAnimalState","tVT_TreatmentAnimalVaccination","tVt_TreatmentInsurance","tVT_TreatmentWelneTroSerialno","tHE_StockSerialNo","tHE_SetItemType","tHE_SetItem","tVT_TreatmentAnimalParasitExam","tVT_TreatmentOldQtySerialNo","tVt_LnkTreatmentWelneTroMoveItem","tVt_TreatmentWelneTroPack","tvt_OfflineIdentStock","tvt_OfflineSerialStock","vVt_IdentPriceList","lVT_TransferItem","lVT_TransferItemSerialNo","vHE_CostDrvActive","vTv_UsedElrivioNumbers","tVT_AnimalTypeOrientation","tvt_LinkItemToVet");
  }

  /**
   * Builds the SQLite open helper Room uses for every connection. A RoomOpenHelper callback
   * carries the anonymous delegate below, which supplies table creation, dropping, open hooks and
   * schema checks, together with the two hash strings passed after it.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 2. getAutoMigrations() supplies no migrations, so nothing here
    // moves data from any other version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // This method creates all 25 tables, then the room_master_table, then writes the identity
      // hash. Table definitions here must match column for column with the expectations in onValidateSchema().
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // CREATE TABLE IF NOT EXISTS leaves an existing table exactly as it is, old columns
        // included. A table that already exists with a different shape is not altered here; the
        // mismatch only shows up when onValidateSchema() compares it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_TreatmentAnimal` (`acKey` TEXT NOT NULL, `anNo` INTEGER NOT NULL, `acName` TEXT, `acAnimalID` TEXT, `acBillingType` TEXT NOT NULL, PRIMARY KEY(`acKey`, `anNo`))");
        // tVt_TreatmentHead is keyed by acKey alone, so it holds one row per key, and inserting a
        // second row with an existing acKey violates the primary key. anQId here is a nullable
        // INTEGER outside the key and is not filled in automatically.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVt_TreatmentHead` (`anQId` INTEGER, `acKey` TEXT NOT NULL, `acSubject` TEXT, `anUserSupervising` INTEGER, `adDate` TEXT, `acDocType` TEXT, `acPantheonSync` TEXT, `anDeptID` TEXT, `acWarehouse` TEXT, `anInsuranceCover` INTEGER NOT NULL, `anUserResp` INTEGER, `anTreatmentType` INTEGER, `acNote` TEXT, `anValue` INTEGER NOT NULL, `anRebate` INTEGER NOT NULL, `anVatBase` INTEGER NOT NULL, `anVat` INTEGER NOT NULL, `anForPay` INTEGER NOT NULL, `sentToPantheon` INTEGER NOT NULL, `acMoveKey` TEXT, `acMoveDocType` TEXT, `anRoundHead` INTEGER, `anRoundItem` INTEGER, `acUserRespName` TEXT, `acSignature` TEXT, `abIsPayerPrsn3` INTEGER, `acPrsn3` TEXT, `acCostDrv` TEXT, `acDepartment` TEXT, `abIsStorno` INTEGER NOT NULL, PRIMARY KEY(`acKey`))");
        // Composite key (acKey, anNo) gives one row per numbered entry under a key.
        // acCustomBullData and acRptInsemBullBreed are the only NOT NULL columns outside the key,
        // so an insert that leaves either null fails with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_TreatmentAnimalRptElrivio` (`acKey` TEXT NOT NULL, `anNo` INTEGER NOT NULL, `acAnimalID` TEXT, `anRptInsemCertNum` INTEGER, `anRptInsemInsemNo` INTEGER, `anRptInsemCertNumFirst` INTEGER, `anRptInsemInseminatorID` INTEGER, `acRptInsemGMId` TEXT, `acRptInsemBullName` TEXT, `acRptInsemBullID` TEXT, `acRptInsemRepNum` TEXT, `acRptInsemSemSerNo` TEXT, `acRptInsemPregnancy` TEXT, `acRptInsemFertDisturb` TEXT, `acRptInsemTreatment` TEXT, `acRptInsemInseminatorName` TEXT, `anBillNo` INTEGER, `anPack` INTEGER, `adDate` TEXT, `anDataFormType` INTEGER, `acCustomBullData` TEXT NOT NULL, `acRptInsemPrefix` TEXT, `acRptInsemNote` TEXT, `acRptInsemBullBreed` TEXT NOT NULL, `anRptUserInsemInseminatorID` INTEGER, `adRptInsemDateFirst` TEXT, PRIMARY KEY(`acKey`, `anNo`))");
        // Three-part key: rows (K, 1, 0) and (K, 1, 1) can both exist, but a second (K, 1, 0)
        // conflicts. The quantity, price, VAT and value columns are INTEGER NOT NULL, so an insert
        // must give each of them a value; anPack and vaccinationAnNo may stay null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVt_TreatmentWelneTro` (`acKey` TEXT NOT NULL, `anNo` INTEGER NOT NULL, `anSubNo` INTEGER NOT NULL, `acIdent` TEXT, `acName` TEXT, `anQty` INTEGER NOT NULL, `anPrice` INTEGER NOT NULL, `anRebate` INTEGER NOT NULL, `acVatCode` TEXT, `anVat` INTEGER NOT NULL, `anVatBase` INTEGER NOT NULL, `anVatAmount` INTEGER NOT NULL, `anForPay` INTEGER NOT NULL, `anValue` INTEGER NOT NULL, `anRebateValue` INTEGER NOT NULL, `anInsuranceValue` INTEGER NOT NULL, `anPack` INTEGER, `acUm` TEXT, `qtyRequired` INTEGER NOT NULL, `anSalePrice` INTEGER NOT NULL, `anOldQty` INTEGER NOT NULL, `isPackage` INTEGER NOT NULL, `acCostDrv` TEXT, `acDept` TEXT, `vaccinationAnNo` INTEGER, `adIdentDateTime` TEXT, `abMedicineIPV` INTEGER NOT NULL, PRIMARY KEY(`acKey`, `anNo`, `anSubNo`))");
        // Seven calf-count columns from anInsemCalvMale to anInsemCalvSpacek, plus anInsemRutHours
        // and anInsemCalvNum, are NOT NULL integers, so a row needs explicit numbers for them even
        // when they are zero. acCustomBullData and acInsemBullBreed are required text as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_TreatmentAnimalElrivio` (`acKey` TEXT NOT NULL, `anNo` INTEGER NOT NULL, `anInsemCertNum` INTEGER, `acInsemGMid` TEXT, `acInsemCowCalf` TEXT, `acInsemIsBullMother` TEXT, `acInsemRepNum` TEXT, `acInsemBullName` TEXT, `acInsemBullID` TEXT, `acInsemSemSerNo` TEXT, `anInsemInseminatorID` INTEGER, `anInsemRutHours` INTEGER NOT NULL, `acInsemRutType` TEXT, `acInsemFertDisturb` TEXT, `adInsemCalvingDate` TEXT, `acInsemCalvingCourse` TEXT, `anInsemCalvNum` INTEGER NOT NULL, `acInsemCalvSex` TEXT, `acInsemAbortus` TEXT, `acInsemCalvDestiny` TEXT, `adDate` TEXT, `anBillNo` INTEGER, `anPack` INTEGER, `anDataFormType` INTEGER, `acInsemInseminatorName` TEXT, `anInsemCalvMale` INTEGER NOT NULL, `anInsemCalvFemale` INTEGER NOT NULL, `anInsemCalvUnknown` INTEGER NOT NULL, `anInsemCalvWeak` INTEGER NOT NULL, `anInsemCalvDead` INTEGER NOT NULL, `anInsemCalvNormal` INTEGER NOT NULL, `anInsemCalvSpacek` INTEGER NOT NULL, `acCustomBullData` TEXT NOT NULL, `acInsemPrefix` TEXT, `acInsemNote` TEXT, `acInsemBullBreed` TEXT NOT NULL, `anUserInsemInseminatorID` INTEGER, PRIMARY KEY(`acKey`, `anNo`))");
        // Apart from the two key columns, every column here may be null. The REAL columns accept
        // fractional readings such as 38.5.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_TreatmentAnimalState` (`acKey` TEXT NOT NULL, `anNo` INTEGER NOT NULL, `adDate` TEXT, `acAnamnesis` TEXT, `acDiagnosis` TEXT, `acClinicalExaminationNotes` TEXT, `acGuidelines` TEXT, `anStatusTemperature` REAL, `anStatusPulse` REAL, `anStatusWeight` REAL, `anStatusBreath` REAL, `anContractions` INTEGER, `acCRT` TEXT, `acStatusNote` TEXT, `anWaitingMilkDays` INTEGER, `anWaitingMeatDays` INTEGER, `anWaitingOrgansDays` INTEGER, `adWaitingMilk` TEXT, `adWaitingMeat` TEXT, `adWaitingOrgans` TEXT, `acWaitingNote` TEXT, `adStateDateTime` TEXT, `anWaitingAddDays` INTEGER, `anWaitingEggsDays` INTEGER, `anWaitingHoneyDays` INTEGER, `adWaitingEggs` TEXT, `adWaitingHoney` TEXT, PRIMARY KEY(`acKey`, `anNo`))");
        // acVacID is part of the key, so the same (acKey, anNo) can carry several vaccination rows
        // as long as their acVacID values differ. Adding a row with a repeated (acKey, anNo,
        // acVacID) triple fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_TreatmentAnimalVaccination` (`acKey` TEXT NOT NULL, `anNo` INTEGER NOT NULL, `adDate` TEXT, `anPeriod` INTEGER, `acVacID` TEXT NOT NULL, `acVacIdent` TEXT, `anQty` INTEGER, `anBillNo` INTEGER, `anPack` INTEGER, `acPeriodType` TEXT, `adNextVaccDate` TEXT, PRIMARY KEY(`acKey`, `anNo`, `acVacID`))");
        // Keyed by (acKey, anNo), with every other column nullable, including anParticipationPerc
        // and both validity dates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVt_TreatmentInsurance` (`acKey` TEXT NOT NULL, `anNo` INTEGER NOT NULL, `acInsurance` TEXT, `acVatCode` TEXT, `acInsuranceNo` TEXT, `anParticipationPerc` INTEGER, `acInsuranceIdent` TEXT, `adValidTo` TEXT, `adValidFrom` TEXT, `acServiceTypeInsuranceSubject1` TEXT, PRIMARY KEY(`acKey`, `anNo`))");
        // The key lists columns in a different order from the column list: acKey, acSerialNo,
        // anNo, anSubNo, adDateDue. adDateDue is NOT NULL and part of the key, so the same serial
        // under the same acKey, anNo and anSubNo can appear once per due-date value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_TreatmentWelneTroSerialno` (`acKey` TEXT NOT NULL, `anNo` INTEGER NOT NULL, `anSubNo` INTEGER NOT NULL, `acIdent` TEXT, `acSerialNo` TEXT NOT NULL, `anQty` INTEGER NOT NULL, `adDateDue` TEXT NOT NULL, `anOldQty` INTEGER NOT NULL, PRIMARY KEY(`acKey`, `acSerialNo`, `anNo`, `anSubNo`, `adDateDue`))");
        // anQId is not part of the key here; rows are identified by (acSerialNo, acIdent,
        // adDateDue). anStock and anQtyAllocated must be non-null integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_StockSerialNo` (`anQId` INTEGER, `acIdent` TEXT NOT NULL, `acWarehouse` TEXT, `acSerialNo` TEXT NOT NULL, `acFree` TEXT, `adDateDue` TEXT NOT NULL, `anStock` INTEGER NOT NULL, `selected` TEXT, `anQtyAllocated` INTEGER NOT NULL, PRIMARY KEY(`acSerialNo`, `acIdent`, `adDateDue`))");
        // A single INTEGER column named in PRIMARY KEY becomes SQLite's rowid alias, so inserting
        // null for anQId gets a value assigned, for example 1 in an empty table. The same holds
        // for tHE_SetItem, vVt_IdentPriceList, tVT_AnimalTypeOrientation and tvt_LinkItemToVet
        // below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_SetItemType` (`anQId` INTEGER, `acSetOfItem` TEXT, `acType` TEXT, `acName` TEXT, PRIMARY KEY(`anQId`))");
        // All 59 columns here are nullable. A row can be saved with only anQId set, or even
        // without it, given the rowid behaviour described for tHE_SetItemType.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_SetItem` (`anQId` INTEGER, `acIdent` TEXT, `acName` TEXT, `acClassif` TEXT, `acClassif2` TEXT, `acUm` TEXT, `anSalePrice` INTEGER, `anVat` INTEGER, `acVatCode` TEXT, `acSerialNo` TEXT, `acDateDue` TEXT, `anStock` INTEGER, `acSetOfItem` TEXT, `ifStock` TEXT, `acSemen` TEXT, `acVacc` TEXT, `acEvta` TEXT, `acMed` TEXT, `acDogPass` TEXT, `acDogChip` TEXT, `acHumanMed` TEXT, `acSemenPig` TEXT, `anQtyAllocated` INTEGER, `anRetailPrice` INTEGER, `anDiscount` INTEGER, `acDescr` TEXT, `acIns` TEXT, `acTechProcedure` TEXT, `anWaitingMilkDays` INTEGER, `anWaitingMeatDays` INTEGER, `anWaitingOrgansDays` INTEGER, `abTransferWaitTime` INTEGER, `acWarehouse` TEXT, `anVATReduced` INTEGER, `acVATCodeReduced` TEXT, `anMaxRebate` INTEGER, `acCostDrv` TEXT, `acDept` TEXT, `abIsWaitingByFormType` INTEGER, `anWaitingMilkDaysCattle` INTEGER, `anWaitingMeatDaysCattle` INTEGER, `anWaitingOrgansDaysCattle` INTEGER, `anWaitingMilkDaysSmallCattle` INTEGER, `anWaitingMeatDaysSmallCattle` INTEGER, `anWaitingOrgansDaysSmallCattle` INTEGER, `anWaitingMeatDaysPigs` INTEGER, `anWaitingOrgansDaysPigs` INTEGER, `anWaitingEggsDaysPoultry` INTEGER, `anWaitingMeatDaysPoultry` INTEGER, `anWaitingOrgansDaysPoultry` INTEGER, `anWaitingMeatDaysEquine` INTEGER, `anWaitingOrgansDaysEquine` INTEGER, `anWaitingMilkDaysEquine` INTEGER, `anWaitingHoneyDaysBees` INTEGER, `acFormula` TEXT, `anWaitingHoneyDays` INTEGER, `anWaitingEggsDays` INTEGER, `acBullBreed` TEXT, `abMedicineIPH` INTEGER, PRIMARY KEY(`anQId`))");
        // The key is declared as (anNo, acKey), the reverse of the other treatment tables, and
        // onValidateSchema() gives anNo position 1 and acKey position 2 to match. Their place in
        // the middle of the column list does not change the key order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_TreatmentAnimalParasitExam` (`adTimeIns` TEXT, `anUserIns` INTEGER, `adTimeChg` TEXT, `anUserChg` INTEGER, `acTakenBy` TEXT, `anNoOfCattleUnder6m` INTEGER, `anNoOfCattleOver6m` INTEGER, `anNoOfBulls` INTEGER, `anNoOfSmallCattle` INTEGER, `anNoOfHorses` INTEGER, `acAnimalsOther` TEXT, `acAdditionalRequirements` TEXT, `acSampleReceivedBy` TEXT, `acFasiolaHepaticaS` TEXT, `acFasiolaHepaticaF` TEXT, `acFasiolaHepaticaDesc` TEXT, `acKey` TEXT NOT NULL, `anNo` INTEGER NOT NULL, `acParamphistomumS` TEXT, `acParamphistomumF` TEXT, `acParamphistomumDesc` TEXT, `acDicrocoeliumDendriticumS` TEXT, `acDicrocoeliumDendriticumF` TEXT, `acDicrocoeliumDendriticumDesc` TEXT, `acMonieziaS` TEXT, `acMonieziaF` TEXT, `acMonieziaDesc` TEXT, `acStrongylidaS` TEXT, `acStrongylidaF` TEXT, `acStrongylidaDesc` TEXT, `acNematodirusS` TEXT, `acNematodirusF` TEXT, `acNematodirusDesc` TEXT, `acDictyocaulidaeS` TEXT, `acDictyocaulidaeF` TEXT, `acDictyocaulidaeDesc` TEXT, `acStrongyloidesPapillosusS` TEXT, `acStrongyloidesPapillosusF` TEXT, `acStrongyloidesPapillosusDesc` TEXT, `acNeoascarisVitulorumS` TEXT, `acNeoascarisVitulorumF` TEXT, `acNeoascarisVitulorumDesc` TEXT, `acSampleReceivedDate` TEXT, `acTreatmentNeeded` TEXT, `acNote` TEXT, `acExamenedBy` TEXT, `acEimeriaSppS` TEXT, `acEimeriaSppF` TEXT, `acEimeriaSppDesc` TEXT, `acTrichuriSpS` TEXT, `acTrichuriSpF` TEXT, `acTrichuriSpDesc` TEXT, `acCapillariaSpS` TEXT, `acCapillariaSpF` TEXT, `acCapillariaSpDesc` TEXT, `adSampleTakenDate` TEXT, `sentToPantheon` INTEGER NOT NULL, PRIMARY KEY(`anNo`, `acKey`))");
        // This statement and the next are the only ones using AUTOINCREMENT, so the only ones
        // where the id counter survives clearAllTables().
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_TreatmentOldQtySerialNo` (`anQId` INTEGER PRIMARY KEY AUTOINCREMENT, `anNo` INTEGER, `anSubNo` INTEGER, `acIdent` TEXT, `acSerialNo` TEXT, `anOldQty` INTEGER NOT NULL)");
        // acKey, anNo, acLnkKey and anLnkNo are NOT NULL but not unique, so the same link can be
        // stored twice under two different anQId values. Apart from anQId, only anSubNo may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVt_LnkTreatmentWelneTroMoveItem` (`anQId` INTEGER PRIMARY KEY AUTOINCREMENT, `acKey` TEXT NOT NULL, `anNo` INTEGER NOT NULL, `anSubNo` INTEGER, `acLnkKey` TEXT NOT NULL, `anLnkNo` INTEGER NOT NULL)");
        // Same three-part key as tVt_TreatmentWelneTro. Unlike that table, this one has a nullable
        // anQtyTemp and lacks columns such as qtyRequired, anOldQty and isPackage.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVt_TreatmentWelneTroPack` (`acKey` TEXT NOT NULL, `anNo` INTEGER NOT NULL, `anSubNo` INTEGER NOT NULL, `acIdent` TEXT, `acName` TEXT, `anQty` INTEGER NOT NULL, `anPrice` INTEGER NOT NULL, `anRebate` INTEGER NOT NULL, `acVatCode` TEXT, `anVat` INTEGER NOT NULL, `anValue` INTEGER NOT NULL, `anRebateValue` INTEGER NOT NULL, `anInsuranceValue` INTEGER NOT NULL, `anVatBase` INTEGER NOT NULL, `anVatAmount` INTEGER NOT NULL, `anForPay` INTEGER NOT NULL, `anPack` INTEGER, `anSalePrice` INTEGER NOT NULL, `acUm` TEXT, `anQtyTemp` INTEGER, `acCostDrv` TEXT, `acDept` TEXT, PRIMARY KEY(`acKey`, `anNo`, `anSubNo`))");
        // One row per acIdent: a second insert with the same acIdent conflicts with the primary
        // key, and anQty must be given.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tvt_OfflineIdentStock` (`acIdent` TEXT NOT NULL, `anQty` INTEGER NOT NULL, PRIMARY KEY(`acIdent`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tvt_OfflineSerialStock` (`acIdent` TEXT NOT NULL, `anSerialNo` TEXT NOT NULL, `anQty` INTEGER NOT NULL, `dateTime` TEXT NOT NULL, PRIMARY KEY(`acIdent`, `anSerialNo`, `dateTime`))");
        // Created as a plain table with 32 nullable columns. Each of these also appears in
        // tHE_SetItem with the same declared type, though each table has its own rows and its own
        // anQId key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vVt_IdentPriceList` (`anQId` INTEGER, `acIdent` TEXT, `acName` TEXT, `acClassif` TEXT, `acUm` TEXT, `anSalePrice` INTEGER, `anVat` INTEGER, `acVatCode` TEXT, `acSerialNo` TEXT, `acDateDue` TEXT, `anStock` INTEGER, `acSetOfItem` TEXT, `acWarehouse` TEXT, `ifStock` TEXT, `acSemen` TEXT, `acVacc` TEXT, `acEvta` TEXT, `acMed` TEXT, `acDogPass` TEXT, `acDogChip` TEXT, `acHumanMed` TEXT, `acSemenPig` TEXT, `anQtyAllocated` INTEGER, `anRetailPrice` INTEGER, `anDiscount` INTEGER, `acDescr` TEXT, `acIns` TEXT, `acTechProcedure` TEXT, `anWaitingMilkDays` INTEGER, `anWaitingMeatDays` INTEGER, `anWaitingOrgansDays` INTEGER, `abTransferWaitTime` INTEGER, PRIMARY KEY(`anQId`))");
        // Keyed by acIdent alone. acName and acUM (spelled acUM here, while other tables use acUm)
        // are NOT NULL text, and qtyRequired is a required integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lVT_TransferItem` (`acIdent` TEXT NOT NULL, `acName` TEXT NOT NULL, `anQty` INTEGER, `anValue` INTEGER, `acUM` TEXT NOT NULL, `qtyRequired` INTEGER NOT NULL, PRIMARY KEY(`acIdent`))");
        // Key (acIdent, acSerialNo, adDateDue); anQty is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lVT_TransferItemSerialNo` (`acIdent` TEXT NOT NULL, `anQty` INTEGER, `acSerialNo` TEXT NOT NULL, `adDateDue` TEXT NOT NULL, PRIMARY KEY(`acIdent`, `acSerialNo`, `adDateDue`))");
        // This is the only anQId in the schema declared NOT NULL, and onValidateSchema() mirrors
        // that with notNull true.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vHE_CostDrvActive` (`anQId` INTEGER NOT NULL, `acName` TEXT, `acCostDrv` TEXT, `acClassif` TEXT, `acStatus` TEXT, `acDept` TEXT, `acSuprCostDrv` TEXT, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vTv_UsedElrivioNumbers` (`anType` TEXT NOT NULL, `anInsemCertNum` INTEGER NOT NULL, PRIMARY KEY(`anType`, `anInsemCertNum`))");
        // tVT_AnimalTypeOrientation and the next table both use anQId as a rowid alias and leave
        // every other column nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_AnimalTypeOrientation` (`anQId` INTEGER, `anDataFormType` INTEGER, `abIsActive` INTEGER, `acOrientationKey` TEXT, `acOrientation` TEXT, `adTimeIns` TEXT, `adTimeChg` TEXT, `anUserIns` INTEGER, `anUserChg` INTEGER, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tvt_LinkItemToVet` (`anQId` INTEGER, `adTimeIns` TEXT, `adTimeChg` TEXT, `anUserIns` INTEGER, `anUserChg` INTEGER, `acClassif` TEXT, `acClassif2` TEXT, `acNote` TEXT, `acType` TEXT, PRIMARY KEY(`anQId`))");
        // This table holds the identity hash row written on the next line. It is not in clearAllTables()'s
        // delete list or in dropAllTables()'s drop list, so it survives both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the schema hash into the single row with the fixed id 42; OR REPLACE overwrites
        // that row if it exists, so repeated creation leaves one row. The value equals the first
        // hash string passed to RoomOpenHelper after this delegate, and RoomOpenHelper checks the
        // stored value against the expected hashes when the database opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ef502622f5061875c738855b684139fb')");
      }

      // This method drops all 25 tables, then calls onDestructiveMigration(_db) on each element of mCallbacks. room_master_table
      // is not dropped here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this when a version change has no migration path and destructive
        // migration is allowed, then rebuilds the schema with createAllTables(). IF EXISTS lets
        // the drop run even on a file where some tables were never created.
        _db.execSQL("DROP TABLE IF EXISTS `tVT_TreatmentAnimal`");
        _db.execSQL("DROP TABLE IF EXISTS `tVt_TreatmentHead`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_TreatmentAnimalRptElrivio`");
        _db.execSQL("DROP TABLE IF EXISTS `tVt_TreatmentWelneTro`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_TreatmentAnimalElrivio`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_TreatmentAnimalState`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_TreatmentAnimalVaccination`");
        _db.execSQL("DROP TABLE IF EXISTS `tVt_TreatmentInsurance`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_TreatmentWelneTroSerialno`");
        _db.execSQL("DROP TABLE IF EXISTS `tHE_StockSerialNo`");
        _db.execSQL("DROP TABLE IF EXISTS `tHE_SetItemType`");
        _db.execSQL("DROP TABLE IF EXISTS `tHE_SetItem`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_TreatmentAnimalParasitExam`");
        // Dropping an AUTOINCREMENT table also removes its sqlite_sequence entry. Unlike after
        // clearAllTables(), ids in tVT_TreatmentOldQtySerialNo and
        // tVt_LnkTreatmentWelneTroMoveItem start again from 1 once createAllTables() rebuilds
        // them.
        _db.execSQL("DROP TABLE IF EXISTS `tVT_TreatmentOldQtySerialNo`");
        _db.execSQL("DROP TABLE IF EXISTS `tVt_LnkTreatmentWelneTroMoveItem`");
        _db.execSQL("DROP TABLE IF EXISTS `tVt_TreatmentWelneTroPack`");
        _db.execSQL("DROP TABLE IF EXISTS `tvt_OfflineIdentStock`");
        _db.execSQL("DROP TABLE IF EXISTS `tvt_OfflineSerialStock`");
        _db.execSQL("DROP TABLE IF EXISTS `vVt_IdentPriceList`");
        _db.execSQL("DROP TABLE IF EXISTS `lVT_TransferItem`");
        _db.execSQL("DROP TABLE IF EXISTS `lVT_TransferItemSerialNo`");
        _db.execSQL("DROP TABLE IF EXISTS `vHE_CostDrvActive`");
        _db.execSQL("DROP TABLE IF EXISTS `vTv_UsedElrivioNumbers`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_AnimalTypeOrientation`");
        _db.execSQL("DROP TABLE IF EXISTS `tvt_LinkItemToVet`");
        // mCallbacks is checked for null first. When it is null, no element is called and only the drops
        // take effect.
        if (TempDatabase_Impl.this.mCallbacks != null) {
          // The size is read once before the loop, so elements added to mCallbacks during the loop are not
          // called.
          int _size = TempDatabase_Impl.this.mCallbacks.size();
          // Callbacks run in list order, each given the database after the tables are gone. They
          // therefore see a schema with none of the 25 tables.
          for (int _i = 0; _i < _size; _i++) {
            TempDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // This method only calls onCreate(_db) on each element of mCallbacks, in list order. It does nothing when mCallbacks
      // is null.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // RoomOpenHelper runs createAllTables() before this hook on a new database, so callbacks
        // registered on the builder can already insert into the tables here.
        if (TempDatabase_Impl.this.mCallbacks != null) {
          int _size = TempDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Each callback receives the same _db connection that was used to create the tables.
            TempDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // This method stores _db in field mDatabase and passes it to internalInitInvalidationTracker before any element of mCallbacks is called.
      // Elements of mCallbacks are then called with onOpen(_db) in list order.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first in mDatabase, which RoomDatabase reads to report whether
        // the database is open. Code run from the hooks below then sees it as open.
        TempDatabase_Impl.this.mDatabase = _db;
        // This call comes after the assignment above, so internalInitInvalidationTracker can already rely on field mDatabase being set.
        TempDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (TempDatabase_Impl.this.mCallbacks != null) {
          int _size = TempDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            TempDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // This method makes the single call DBUtil.dropFtsSyncTriggers(_db) and nothing else.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty, so no work follows a migration step in this delegate.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // This validates every table against the shape declared in createAllTables(). For each table it builds the
      // expected TableInfo from a column map, takes the TableInfo returned for the same table
      // name, and compares the two with equals. The first table that differs ends the check with a
      // failed result; later tables are not examined. A success result is returned only after all
      // 25 tables match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity 5 matches the five columns put below, and each later map is sized
        // the same way, for example 30 for tVt_TreatmentHead. Capacities are only sizing hints and
        // do not affect the comparison.
        final HashMap<String, TableInfo.Column> _columnsTVTTreatmentAnimal = new HashMap<String, TableInfo.Column>(5);
        // The six Column arguments are name, declared type, not-null flag, position in the primary
        // key (1-based, with 0 meaning not part of the key), default value, and where the column
        // came from. In this table, acKey is 1 and anNo is 2, matching PRIMARY KEY(`acKey`,
        // `anNo`) in createAllTables(). Every column here must agree exactly with the CREATE statement, or
        // equals fails.
        _columnsTVTTreatmentAnimal.put("acKey", new TableInfo.Column("acKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimal.put("anNo", new TableInfo.Column("anNo", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimal.put("acName", new TableInfo.Column("acName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimal.put("acAnimalID", new TableInfo.Column("acAnimalID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimal.put("acBillingType", new TableInfo.Column("acBillingType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign-key set and the index set stay empty because no CREATE statement in createAllTables()
        // declares either. If a key or an index is added there, it must be added here as well, or
        // validation fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTVTTreatmentAnimal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTVTTreatmentAnimal = new HashSet<TableInfo.Index>(0);
        // The expected TableInfo combines the table name with the column map and the two empty
        // sets. The name given here must match the one passed to TableInfo.read() just below.
        final TableInfo _infoTVTTreatmentAnimal = new TableInfo("tVT_TreatmentAnimal", _columnsTVTTreatmentAnimal, _foreignKeysTVTTreatmentAnimal, _indicesTVTTreatmentAnimal);
        // TableInfo.read() builds the same kind of description from the table as it currently
        // exists in _db. The comparison therefore reflects the file on disk, not what
        // createAllTables() intended.
        final TableInfo _existingTVTTreatmentAnimal = TableInfo.read(_db, "tVT_TreatmentAnimal");
        if (!_infoTVTTreatmentAnimal.equals(_existingTVTTreatmentAnimal)) {
          // The message starts with the table name and, in parentheses, the entity class it
          // belongs to, then prints the expected and the found TableInfo on separate lines. That
          // text is what to compare when validation fails after a schema edit.
          return new RoomOpenHelper.ValidationResult(false, "tVT_TreatmentAnimal(si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom).\n"
                  + " Expected:\n" + _infoTVTTreatmentAnimal + "\n"
                  + " Found:\n" + _existingTVTTreatmentAnimal);
        }
        // tVt_TreatmentHead has 30 columns with acKey as the sole key column at position 1. anQId
        // is listed with position 0, so moving it into the key in createAllTables() alone would
        // fail here.
        final HashMap<String, TableInfo.Column> _columnsTVtTreatmentHead = new HashMap<String, TableInfo.Column>(30);
        _columnsTVtTreatmentHead.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentHead.put("acKey", new TableInfo.Column("acKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentHead.put("acSubject", new TableInfo.Column("acSubject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentHead.put("anUserSupervising", new TableInfo.Column("anUserSupervising", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentHead.put("adDate", new TableInfo.Column("adDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentHead.put("acDocType", new TableInfo.Column("acDocType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentHead.put("acPantheonSync", new TableInfo.Column("acPantheonSync", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentHead.put("anDeptID", new TableInfo.Column("anDeptID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentHead.put("acWarehouse", new TableInfo.Column("acWarehouse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // anInsuranceCover is one of the NOT NULL integers in this table, matched here by notNull
        // true. Removing NOT NULL from the CREATE statement without flipping this flag fails
        // validation.
        _columnsTVtTreatmentHead.put("anInsuranceCover", new TableInfo.Column("anInsuranceCover", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentHead.put("anUserResp", new TableInfo.Column("anUserResp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentHead.put("anTreatmentType", new TableInfo.Column("anTreatmentType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentHead.put("acNote", new TableInfo.Column("acNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentHead.put("anValue", new TableInfo.Column("anValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentHead.put("anRebate", new TableInfo.Column("anRebate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentHead.put("anVatBase", new TableInfo.Column("anVatBase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentHead.put("anVat", new TableInfo.Column("anVat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentHead.put("anForPay", new TableInfo.Column("anForPay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentHead.put("sentToPantheon", new TableInfo.Column("sentToPantheon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentHead.put("acMoveKey", new TableInfo.Column("acMoveKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentHead.put("acMoveDocType", new TableInfo.Column("acMoveDocType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentHead.put("anRoundHead", new TableInfo.Column("anRoundHead", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentHead.put("anRoundItem", new TableInfo.Column("anRoundItem", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentHead.put("acUserRespName", new TableInfo.Column("acUserRespName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentHead.put("acSignature", new TableInfo.Column("acSignature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentHead.put("abIsPayerPrsn3", new TableInfo.Column("abIsPayerPrsn3", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentHead.put("acPrsn3", new TableInfo.Column("acPrsn3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentHead.put("acCostDrv", new TableInfo.Column("acCostDrv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentHead.put("acDepartment", new TableInfo.Column("acDepartment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentHead.put("abIsStorno", new TableInfo.Column("abIsStorno", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTVtTreatmentHead = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTVtTreatmentHead = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTVtTreatmentHead = new TableInfo("tVt_TreatmentHead", _columnsTVtTreatmentHead, _foreignKeysTVtTreatmentHead, _indicesTVtTreatmentHead);
        final TableInfo _existingTVtTreatmentHead = TableInfo.read(_db, "tVt_TreatmentHead");
        if (!_infoTVtTreatmentHead.equals(_existingTVtTreatmentHead)) {
          return new RoomOpenHelper.ValidationResult(false, "tVt_TreatmentHead(si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom).\n"
                  + " Expected:\n" + _infoTVtTreatmentHead + "\n"
                  + " Found:\n" + _existingTVtTreatmentHead);
        }
        // 26 columns with key (acKey, anNo) at positions 1 and 2. acCustomBullData and
        // acRptInsemBullBreed carry notNull true, in line with their NOT NULL declarations.
        final HashMap<String, TableInfo.Column> _columnsTVTTreatmentAnimalRptElrivio = new HashMap<String, TableInfo.Column>(26);
        _columnsTVTTreatmentAnimalRptElrivio.put("acKey", new TableInfo.Column("acKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalRptElrivio.put("anNo", new TableInfo.Column("anNo", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalRptElrivio.put("acAnimalID", new TableInfo.Column("acAnimalID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalRptElrivio.put("anRptInsemCertNum", new TableInfo.Column("anRptInsemCertNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalRptElrivio.put("anRptInsemInsemNo", new TableInfo.Column("anRptInsemInsemNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalRptElrivio.put("anRptInsemCertNumFirst", new TableInfo.Column("anRptInsemCertNumFirst", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalRptElrivio.put("anRptInsemInseminatorID", new TableInfo.Column("anRptInsemInseminatorID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalRptElrivio.put("acRptInsemGMId", new TableInfo.Column("acRptInsemGMId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalRptElrivio.put("acRptInsemBullName", new TableInfo.Column("acRptInsemBullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalRptElrivio.put("acRptInsemBullID", new TableInfo.Column("acRptInsemBullID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalRptElrivio.put("acRptInsemRepNum", new TableInfo.Column("acRptInsemRepNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalRptElrivio.put("acRptInsemSemSerNo", new TableInfo.Column("acRptInsemSemSerNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalRptElrivio.put("acRptInsemPregnancy", new TableInfo.Column("acRptInsemPregnancy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalRptElrivio.put("acRptInsemFertDisturb", new TableInfo.Column("acRptInsemFertDisturb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalRptElrivio.put("acRptInsemTreatment", new TableInfo.Column("acRptInsemTreatment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalRptElrivio.put("acRptInsemInseminatorName", new TableInfo.Column("acRptInsemInseminatorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalRptElrivio.put("anBillNo", new TableInfo.Column("anBillNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalRptElrivio.put("anPack", new TableInfo.Column("anPack", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalRptElrivio.put("adDate", new TableInfo.Column("adDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalRptElrivio.put("anDataFormType", new TableInfo.Column("anDataFormType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalRptElrivio.put("acCustomBullData", new TableInfo.Column("acCustomBullData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalRptElrivio.put("acRptInsemPrefix", new TableInfo.Column("acRptInsemPrefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalRptElrivio.put("acRptInsemNote", new TableInfo.Column("acRptInsemNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalRptElrivio.put("acRptInsemBullBreed", new TableInfo.Column("acRptInsemBullBreed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalRptElrivio.put("anRptUserInsemInseminatorID", new TableInfo.Column("anRptUserInsemInseminatorID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalRptElrivio.put("adRptInsemDateFirst", new TableInfo.Column("adRptInsemDateFirst", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTVTTreatmentAnimalRptElrivio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTVTTreatmentAnimalRptElrivio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTVTTreatmentAnimalRptElrivio = new TableInfo("tVT_TreatmentAnimalRptElrivio", _columnsTVTTreatmentAnimalRptElrivio, _foreignKeysTVTTreatmentAnimalRptElrivio, _indicesTVTTreatmentAnimalRptElrivio);
        final TableInfo _existingTVTTreatmentAnimalRptElrivio = TableInfo.read(_db, "tVT_TreatmentAnimalRptElrivio");
        if (!_infoTVTTreatmentAnimalRptElrivio.equals(_existingTVTTreatmentAnimalRptElrivio)) {
          return new RoomOpenHelper.ValidationResult(false, "tVT_TreatmentAnimalRptElrivio(si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom).\n"
                  + " Expected:\n" + _infoTVTTreatmentAnimalRptElrivio + "\n"
                  + " Found:\n" + _existingTVTTreatmentAnimalRptElrivio);
        }
        // 27 columns; key positions 1, 2 and 3 follow PRIMARY KEY(acKey, anNo, anSubNo). Adding a
        // fourth key column in createAllTables() would also need position 4 on that column here.
        final HashMap<String, TableInfo.Column> _columnsTVtTreatmentWelneTro = new HashMap<String, TableInfo.Column>(27);
        _columnsTVtTreatmentWelneTro.put("acKey", new TableInfo.Column("acKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTro.put("anNo", new TableInfo.Column("anNo", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTro.put("anSubNo", new TableInfo.Column("anSubNo", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTro.put("acIdent", new TableInfo.Column("acIdent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTro.put("acName", new TableInfo.Column("acName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTro.put("anQty", new TableInfo.Column("anQty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTro.put("anPrice", new TableInfo.Column("anPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTro.put("anRebate", new TableInfo.Column("anRebate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTro.put("acVatCode", new TableInfo.Column("acVatCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTro.put("anVat", new TableInfo.Column("anVat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTro.put("anVatBase", new TableInfo.Column("anVatBase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTro.put("anVatAmount", new TableInfo.Column("anVatAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTro.put("anForPay", new TableInfo.Column("anForPay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTro.put("anValue", new TableInfo.Column("anValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTro.put("anRebateValue", new TableInfo.Column("anRebateValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTro.put("anInsuranceValue", new TableInfo.Column("anInsuranceValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTro.put("anPack", new TableInfo.Column("anPack", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTro.put("acUm", new TableInfo.Column("acUm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTro.put("qtyRequired", new TableInfo.Column("qtyRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTro.put("anSalePrice", new TableInfo.Column("anSalePrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTro.put("anOldQty", new TableInfo.Column("anOldQty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTro.put("isPackage", new TableInfo.Column("isPackage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTro.put("acCostDrv", new TableInfo.Column("acCostDrv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTro.put("acDept", new TableInfo.Column("acDept", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTro.put("vaccinationAnNo", new TableInfo.Column("vaccinationAnNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTro.put("adIdentDateTime", new TableInfo.Column("adIdentDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTro.put("abMedicineIPV", new TableInfo.Column("abMedicineIPV", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTVtTreatmentWelneTro = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTVtTreatmentWelneTro = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTVtTreatmentWelneTro = new TableInfo("tVt_TreatmentWelneTro", _columnsTVtTreatmentWelneTro, _foreignKeysTVtTreatmentWelneTro, _indicesTVtTreatmentWelneTro);
        final TableInfo _existingTVtTreatmentWelneTro = TableInfo.read(_db, "tVt_TreatmentWelneTro");
        if (!_infoTVtTreatmentWelneTro.equals(_existingTVtTreatmentWelneTro)) {
          return new RoomOpenHelper.ValidationResult(false, "tVt_TreatmentWelneTro(si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom).\n"
                  + " Expected:\n" + _infoTVtTreatmentWelneTro + "\n"
                  + " Found:\n" + _existingTVtTreatmentWelneTro);
        }
        // 37 columns with key (acKey, anNo). Outside the key, the entries with notNull true are
        // the seven calf counts, anInsemRutHours, anInsemCalvNum, acCustomBullData and
        // acInsemBullBreed.
        final HashMap<String, TableInfo.Column> _columnsTVTTreatmentAnimalElrivio = new HashMap<String, TableInfo.Column>(37);
        _columnsTVTTreatmentAnimalElrivio.put("acKey", new TableInfo.Column("acKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("anNo", new TableInfo.Column("anNo", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("anInsemCertNum", new TableInfo.Column("anInsemCertNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("acInsemGMid", new TableInfo.Column("acInsemGMid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("acInsemCowCalf", new TableInfo.Column("acInsemCowCalf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("acInsemIsBullMother", new TableInfo.Column("acInsemIsBullMother", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("acInsemRepNum", new TableInfo.Column("acInsemRepNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("acInsemBullName", new TableInfo.Column("acInsemBullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("acInsemBullID", new TableInfo.Column("acInsemBullID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("acInsemSemSerNo", new TableInfo.Column("acInsemSemSerNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("anInsemInseminatorID", new TableInfo.Column("anInsemInseminatorID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("anInsemRutHours", new TableInfo.Column("anInsemRutHours", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("acInsemRutType", new TableInfo.Column("acInsemRutType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("acInsemFertDisturb", new TableInfo.Column("acInsemFertDisturb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("adInsemCalvingDate", new TableInfo.Column("adInsemCalvingDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("acInsemCalvingCourse", new TableInfo.Column("acInsemCalvingCourse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("anInsemCalvNum", new TableInfo.Column("anInsemCalvNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("acInsemCalvSex", new TableInfo.Column("acInsemCalvSex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("acInsemAbortus", new TableInfo.Column("acInsemAbortus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("acInsemCalvDestiny", new TableInfo.Column("acInsemCalvDestiny", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("adDate", new TableInfo.Column("adDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("anBillNo", new TableInfo.Column("anBillNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("anPack", new TableInfo.Column("anPack", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("anDataFormType", new TableInfo.Column("anDataFormType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("acInsemInseminatorName", new TableInfo.Column("acInsemInseminatorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("anInsemCalvMale", new TableInfo.Column("anInsemCalvMale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("anInsemCalvFemale", new TableInfo.Column("anInsemCalvFemale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("anInsemCalvUnknown", new TableInfo.Column("anInsemCalvUnknown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("anInsemCalvWeak", new TableInfo.Column("anInsemCalvWeak", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("anInsemCalvDead", new TableInfo.Column("anInsemCalvDead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("anInsemCalvNormal", new TableInfo.Column("anInsemCalvNormal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("anInsemCalvSpacek", new TableInfo.Column("anInsemCalvSpacek", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("acCustomBullData", new TableInfo.Column("acCustomBullData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("acInsemPrefix", new TableInfo.Column("acInsemPrefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("acInsemNote", new TableInfo.Column("acInsemNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("acInsemBullBreed", new TableInfo.Column("acInsemBullBreed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalElrivio.put("anUserInsemInseminatorID", new TableInfo.Column("anUserInsemInseminatorID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTVTTreatmentAnimalElrivio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTVTTreatmentAnimalElrivio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTVTTreatmentAnimalElrivio = new TableInfo("tVT_TreatmentAnimalElrivio", _columnsTVTTreatmentAnimalElrivio, _foreignKeysTVTTreatmentAnimalElrivio, _indicesTVTTreatmentAnimalElrivio);
        final TableInfo _existingTVTTreatmentAnimalElrivio = TableInfo.read(_db, "tVT_TreatmentAnimalElrivio");
        if (!_infoTVTTreatmentAnimalElrivio.equals(_existingTVTTreatmentAnimalElrivio)) {
          return new RoomOpenHelper.ValidationResult(false, "tVT_TreatmentAnimalElrivio(si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom).\n"
                  + " Expected:\n" + _infoTVTTreatmentAnimalElrivio + "\n"
                  + " Found:\n" + _existingTVTTreatmentAnimalElrivio);
        }
        // The vital-sign columns are declared REAL, and validation expects REAL. Changing one to
        // INTEGER in createAllTables() without changing it here fails the check.
        final HashMap<String, TableInfo.Column> _columnsTVTTreatmentAnimalState = new HashMap<String, TableInfo.Column>(27);
        // 27 entries. The key flags match PRIMARY KEY(acKey, anNo), and no other column is flagged
        // notNull.
        _columnsTVTTreatmentAnimalState.put("acKey", new TableInfo.Column("acKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalState.put("anNo", new TableInfo.Column("anNo", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalState.put("adDate", new TableInfo.Column("adDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalState.put("acAnamnesis", new TableInfo.Column("acAnamnesis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalState.put("acDiagnosis", new TableInfo.Column("acDiagnosis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalState.put("acClinicalExaminationNotes", new TableInfo.Column("acClinicalExaminationNotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalState.put("acGuidelines", new TableInfo.Column("acGuidelines", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalState.put("anStatusTemperature", new TableInfo.Column("anStatusTemperature", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalState.put("anStatusPulse", new TableInfo.Column("anStatusPulse", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalState.put("anStatusWeight", new TableInfo.Column("anStatusWeight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalState.put("anStatusBreath", new TableInfo.Column("anStatusBreath", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalState.put("anContractions", new TableInfo.Column("anContractions", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalState.put("acCRT", new TableInfo.Column("acCRT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalState.put("acStatusNote", new TableInfo.Column("acStatusNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalState.put("anWaitingMilkDays", new TableInfo.Column("anWaitingMilkDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalState.put("anWaitingMeatDays", new TableInfo.Column("anWaitingMeatDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalState.put("anWaitingOrgansDays", new TableInfo.Column("anWaitingOrgansDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalState.put("adWaitingMilk", new TableInfo.Column("adWaitingMilk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalState.put("adWaitingMeat", new TableInfo.Column("adWaitingMeat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalState.put("adWaitingOrgans", new TableInfo.Column("adWaitingOrgans", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalState.put("acWaitingNote", new TableInfo.Column("acWaitingNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalState.put("adStateDateTime", new TableInfo.Column("adStateDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalState.put("anWaitingAddDays", new TableInfo.Column("anWaitingAddDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalState.put("anWaitingEggsDays", new TableInfo.Column("anWaitingEggsDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalState.put("anWaitingHoneyDays", new TableInfo.Column("anWaitingHoneyDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalState.put("adWaitingEggs", new TableInfo.Column("adWaitingEggs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalState.put("adWaitingHoney", new TableInfo.Column("adWaitingHoney", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTVTTreatmentAnimalState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTVTTreatmentAnimalState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTVTTreatmentAnimalState = new TableInfo("tVT_TreatmentAnimalState", _columnsTVTTreatmentAnimalState, _foreignKeysTVTTreatmentAnimalState, _indicesTVTTreatmentAnimalState);
        final TableInfo _existingTVTTreatmentAnimalState = TableInfo.read(_db, "tVT_TreatmentAnimalState");
        if (!_infoTVTTreatmentAnimalState.equals(_existingTVTTreatmentAnimalState)) {
          return new RoomOpenHelper.ValidationResult(false, "tVT_TreatmentAnimalState(si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom).\n"
                  + " Expected:\n" + _infoTVTTreatmentAnimalState + "\n"
                  + " Found:\n" + _existingTVTTreatmentAnimalState);
        }
        // 11 columns; acVacID carries key position 3 and notNull true, so it must remain the third
        // column of PRIMARY KEY(acKey, anNo, acVacID).
        final HashMap<String, TableInfo.Column> _columnsTVTTreatmentAnimalVaccination = new HashMap<String, TableInfo.Column>(11);
        _columnsTVTTreatmentAnimalVaccination.put("acKey", new TableInfo.Column("acKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalVaccination.put("anNo", new TableInfo.Column("anNo", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalVaccination.put("adDate", new TableInfo.Column("adDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalVaccination.put("anPeriod", new TableInfo.Column("anPeriod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalVaccination.put("acVacID", new TableInfo.Column("acVacID", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalVaccination.put("acVacIdent", new TableInfo.Column("acVacIdent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalVaccination.put("anQty", new TableInfo.Column("anQty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalVaccination.put("anBillNo", new TableInfo.Column("anBillNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalVaccination.put("anPack", new TableInfo.Column("anPack", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalVaccination.put("acPeriodType", new TableInfo.Column("acPeriodType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalVaccination.put("adNextVaccDate", new TableInfo.Column("adNextVaccDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTVTTreatmentAnimalVaccination = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTVTTreatmentAnimalVaccination = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTVTTreatmentAnimalVaccination = new TableInfo("tVT_TreatmentAnimalVaccination", _columnsTVTTreatmentAnimalVaccination, _foreignKeysTVTTreatmentAnimalVaccination, _indicesTVTTreatmentAnimalVaccination);
        final TableInfo _existingTVTTreatmentAnimalVaccination = TableInfo.read(_db, "tVT_TreatmentAnimalVaccination");
        if (!_infoTVTTreatmentAnimalVaccination.equals(_existingTVTTreatmentAnimalVaccination)) {
          return new RoomOpenHelper.ValidationResult(false, "tVT_TreatmentAnimalVaccination(si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom).\n"
                  + " Expected:\n" + _infoTVTTreatmentAnimalVaccination + "\n"
                  + " Found:\n" + _existingTVTTreatmentAnimalVaccination);
        }
        // 10 columns with key (acKey, anNo); every other entry has notNull false and position 0.
        final HashMap<String, TableInfo.Column> _columnsTVtTreatmentInsurance = new HashMap<String, TableInfo.Column>(10);
        _columnsTVtTreatmentInsurance.put("acKey", new TableInfo.Column("acKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentInsurance.put("anNo", new TableInfo.Column("anNo", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentInsurance.put("acInsurance", new TableInfo.Column("acInsurance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentInsurance.put("acVatCode", new TableInfo.Column("acVatCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentInsurance.put("acInsuranceNo", new TableInfo.Column("acInsuranceNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentInsurance.put("anParticipationPerc", new TableInfo.Column("anParticipationPerc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentInsurance.put("acInsuranceIdent", new TableInfo.Column("acInsuranceIdent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentInsurance.put("adValidTo", new TableInfo.Column("adValidTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentInsurance.put("adValidFrom", new TableInfo.Column("adValidFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentInsurance.put("acServiceTypeInsuranceSubject1", new TableInfo.Column("acServiceTypeInsuranceSubject1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTVtTreatmentInsurance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTVtTreatmentInsurance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTVtTreatmentInsurance = new TableInfo("tVt_TreatmentInsurance", _columnsTVtTreatmentInsurance, _foreignKeysTVtTreatmentInsurance, _indicesTVtTreatmentInsurance);
        final TableInfo _existingTVtTreatmentInsurance = TableInfo.read(_db, "tVt_TreatmentInsurance");
        if (!_infoTVtTreatmentInsurance.equals(_existingTVtTreatmentInsurance)) {
          return new RoomOpenHelper.ValidationResult(false, "tVt_TreatmentInsurance(si.ralsaren.vet.db_room.model.treatment.TreatmentInsuranceRoom).\n"
                  + " Expected:\n" + _infoTVtTreatmentInsurance + "\n"
                  + " Found:\n" + _existingTVtTreatmentInsurance);
        }
        // Worked example of positions: PRIMARY KEY(acKey, acSerialNo, anNo, anSubNo, adDateDue)
        // gives acKey 1, acSerialNo 2, anNo 3, anSubNo 4 and adDateDue 5. That is why anNo below
        // carries 3 although it is the table's second column.
        final HashMap<String, TableInfo.Column> _columnsTVTTreatmentWelneTroSerialno = new HashMap<String, TableInfo.Column>(8);
        _columnsTVTTreatmentWelneTroSerialno.put("acKey", new TableInfo.Column("acKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentWelneTroSerialno.put("anNo", new TableInfo.Column("anNo", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentWelneTroSerialno.put("anSubNo", new TableInfo.Column("anSubNo", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentWelneTroSerialno.put("acIdent", new TableInfo.Column("acIdent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentWelneTroSerialno.put("acSerialNo", new TableInfo.Column("acSerialNo", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentWelneTroSerialno.put("anQty", new TableInfo.Column("anQty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentWelneTroSerialno.put("adDateDue", new TableInfo.Column("adDateDue", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentWelneTroSerialno.put("anOldQty", new TableInfo.Column("anOldQty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTVTTreatmentWelneTroSerialno = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTVTTreatmentWelneTroSerialno = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTVTTreatmentWelneTroSerialno = new TableInfo("tVT_TreatmentWelneTroSerialno", _columnsTVTTreatmentWelneTroSerialno, _foreignKeysTVTTreatmentWelneTroSerialno, _indicesTVTTreatmentWelneTroSerialno);
        final TableInfo _existingTVTTreatmentWelneTroSerialno = TableInfo.read(_db, "tVT_TreatmentWelneTroSerialno");
        if (!_infoTVTTreatmentWelneTroSerialno.equals(_existingTVTTreatmentWelneTroSerialno)) {
          return new RoomOpenHelper.ValidationResult(false, "tVT_TreatmentWelneTroSerialno(si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom).\n"
                  + " Expected:\n" + _infoTVTTreatmentWelneTroSerialno + "\n"
                  + " Found:\n" + _existingTVTTreatmentWelneTroSerialno);
        }
        // Positions follow PRIMARY KEY(acSerialNo, acIdent, adDateDue): acSerialNo 1, acIdent 2,
        // adDateDue 3. anQId stays at 0 and nullable.
        final HashMap<String, TableInfo.Column> _columnsTHEStockSerialNo = new HashMap<String, TableInfo.Column>(9);
        _columnsTHEStockSerialNo.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEStockSerialNo.put("acIdent", new TableInfo.Column("acIdent", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEStockSerialNo.put("acWarehouse", new TableInfo.Column("acWarehouse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEStockSerialNo.put("acSerialNo", new TableInfo.Column("acSerialNo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEStockSerialNo.put("acFree", new TableInfo.Column("acFree", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEStockSerialNo.put("adDateDue", new TableInfo.Column("adDateDue", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEStockSerialNo.put("anStock", new TableInfo.Column("anStock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEStockSerialNo.put("selected", new TableInfo.Column("selected", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHEStockSerialNo.put("anQtyAllocated", new TableInfo.Column("anQtyAllocated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTHEStockSerialNo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTHEStockSerialNo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTHEStockSerialNo = new TableInfo("tHE_StockSerialNo", _columnsTHEStockSerialNo, _foreignKeysTHEStockSerialNo, _indicesTHEStockSerialNo);
        final TableInfo _existingTHEStockSerialNo = TableInfo.read(_db, "tHE_StockSerialNo");
        if (!_infoTHEStockSerialNo.equals(_existingTHEStockSerialNo)) {
          return new RoomOpenHelper.ValidationResult(false, "tHE_StockSerialNo(si.ralsaren.vet.db_room.model.invoice.SerialNoRoom).\n"
                  + " Expected:\n" + _infoTHEStockSerialNo + "\n"
                  + " Found:\n" + _existingTHEStockSerialNo);
        }
        // anQId has key position 1 but notNull false, matching the CREATE statement, which
        // declares it INTEGER without NOT NULL even though it is the key.
        final HashMap<String, TableInfo.Column> _columnsTHESetItemType = new HashMap<String, TableInfo.Column>(4);
        _columnsTHESetItemType.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItemType.put("acSetOfItem", new TableInfo.Column("acSetOfItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItemType.put("acType", new TableInfo.Column("acType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItemType.put("acName", new TableInfo.Column("acName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTHESetItemType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTHESetItemType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTHESetItemType = new TableInfo("tHE_SetItemType", _columnsTHESetItemType, _foreignKeysTHESetItemType, _indicesTHESetItemType);
        final TableInfo _existingTHESetItemType = TableInfo.read(_db, "tHE_SetItemType");
        if (!_infoTHESetItemType.equals(_existingTHESetItemType)) {
          return new RoomOpenHelper.ValidationResult(false, "tHE_SetItemType(si.ralsaren.vet.db_room.model.invoice.SetItemTypeRoom).\n"
                  + " Expected:\n" + _infoTHESetItemType + "\n"
                  + " Found:\n" + _existingTHESetItemType);
        }
        // 59 entries, one per column in the CREATE statement, each with notNull false. anQId alone
        // has a non-zero key position.
        final HashMap<String, TableInfo.Column> _columnsTHESetItem = new HashMap<String, TableInfo.Column>(59);
        _columnsTHESetItem.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("acIdent", new TableInfo.Column("acIdent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("acName", new TableInfo.Column("acName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("acClassif", new TableInfo.Column("acClassif", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("acClassif2", new TableInfo.Column("acClassif2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("acUm", new TableInfo.Column("acUm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("anSalePrice", new TableInfo.Column("anSalePrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("anVat", new TableInfo.Column("anVat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("acVatCode", new TableInfo.Column("acVatCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("acSerialNo", new TableInfo.Column("acSerialNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("acDateDue", new TableInfo.Column("acDateDue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("anStock", new TableInfo.Column("anStock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("acSetOfItem", new TableInfo.Column("acSetOfItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("ifStock", new TableInfo.Column("ifStock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("acSemen", new TableInfo.Column("acSemen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("acVacc", new TableInfo.Column("acVacc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("acEvta", new TableInfo.Column("acEvta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("acMed", new TableInfo.Column("acMed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("acDogPass", new TableInfo.Column("acDogPass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("acDogChip", new TableInfo.Column("acDogChip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("acHumanMed", new TableInfo.Column("acHumanMed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("acSemenPig", new TableInfo.Column("acSemenPig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("anQtyAllocated", new TableInfo.Column("anQtyAllocated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("anRetailPrice", new TableInfo.Column("anRetailPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("anDiscount", new TableInfo.Column("anDiscount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("acDescr", new TableInfo.Column("acDescr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("acIns", new TableInfo.Column("acIns", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("acTechProcedure", new TableInfo.Column("acTechProcedure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("anWaitingMilkDays", new TableInfo.Column("anWaitingMilkDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("anWaitingMeatDays", new TableInfo.Column("anWaitingMeatDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("anWaitingOrgansDays", new TableInfo.Column("anWaitingOrgansDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("abTransferWaitTime", new TableInfo.Column("abTransferWaitTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("acWarehouse", new TableInfo.Column("acWarehouse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("anVATReduced", new TableInfo.Column("anVATReduced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("acVATCodeReduced", new TableInfo.Column("acVATCodeReduced", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("anMaxRebate", new TableInfo.Column("anMaxRebate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("acCostDrv", new TableInfo.Column("acCostDrv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("acDept", new TableInfo.Column("acDept", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("abIsWaitingByFormType", new TableInfo.Column("abIsWaitingByFormType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("anWaitingMilkDaysCattle", new TableInfo.Column("anWaitingMilkDaysCattle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("anWaitingMeatDaysCattle", new TableInfo.Column("anWaitingMeatDaysCattle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("anWaitingOrgansDaysCattle", new TableInfo.Column("anWaitingOrgansDaysCattle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("anWaitingMilkDaysSmallCattle", new TableInfo.Column("anWaitingMilkDaysSmallCattle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("anWaitingMeatDaysSmallCattle", new TableInfo.Column("anWaitingMeatDaysSmallCattle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("anWaitingOrgansDaysSmallCattle", new TableInfo.Column("anWaitingOrgansDaysSmallCattle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("anWaitingMeatDaysPigs", new TableInfo.Column("anWaitingMeatDaysPigs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("anWaitingOrgansDaysPigs", new TableInfo.Column("anWaitingOrgansDaysPigs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("anWaitingEggsDaysPoultry", new TableInfo.Column("anWaitingEggsDaysPoultry", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("anWaitingMeatDaysPoultry", new TableInfo.Column("anWaitingMeatDaysPoultry", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("anWaitingOrgansDaysPoultry", new TableInfo.Column("anWaitingOrgansDaysPoultry", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("anWaitingMeatDaysEquine", new TableInfo.Column("anWaitingMeatDaysEquine", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("anWaitingOrgansDaysEquine", new TableInfo.Column("anWaitingOrgansDaysEquine", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("anWaitingMilkDaysEquine", new TableInfo.Column("anWaitingMilkDaysEquine", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("anWaitingHoneyDaysBees", new TableInfo.Column("anWaitingHoneyDaysBees", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("acFormula", new TableInfo.Column("acFormula", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("anWaitingHoneyDays", new TableInfo.Column("anWaitingHoneyDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("anWaitingEggsDays", new TableInfo.Column("anWaitingEggsDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("acBullBreed", new TableInfo.Column("acBullBreed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTHESetItem.put("abMedicineIPH", new TableInfo.Column("abMedicineIPH", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTHESetItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTHESetItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTHESetItem = new TableInfo("tHE_SetItem", _columnsTHESetItem, _foreignKeysTHESetItem, _indicesTHESetItem);
        final TableInfo _existingTHESetItem = TableInfo.read(_db, "tHE_SetItem");
        if (!_infoTHESetItem.equals(_existingTHESetItem)) {
          return new RoomOpenHelper.ValidationResult(false, "tHE_SetItem(si.ralsaren.vet.db_room.model.invoice.SetItem).\n"
                  + " Expected:\n" + _infoTHESetItem + "\n"
                  + " Found:\n" + _existingTHESetItem);
        }
        // 57 entries. Because the key is declared (anNo, acKey), anNo gets position 1 and acKey
        // position 2 below, the reverse of the other treatment tables. Apart from the two key
        // columns, only the last entry is flagged notNull.
        final HashMap<String, TableInfo.Column> _columnsTVTTreatmentAnimalParasitExam = new HashMap<String, TableInfo.Column>(57);
        _columnsTVTTreatmentAnimalParasitExam.put("adTimeIns", new TableInfo.Column("adTimeIns", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("anUserIns", new TableInfo.Column("anUserIns", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("adTimeChg", new TableInfo.Column("adTimeChg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("anUserChg", new TableInfo.Column("anUserChg", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acTakenBy", new TableInfo.Column("acTakenBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("anNoOfCattleUnder6m", new TableInfo.Column("anNoOfCattleUnder6m", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("anNoOfCattleOver6m", new TableInfo.Column("anNoOfCattleOver6m", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("anNoOfBulls", new TableInfo.Column("anNoOfBulls", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("anNoOfSmallCattle", new TableInfo.Column("anNoOfSmallCattle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("anNoOfHorses", new TableInfo.Column("anNoOfHorses", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acAnimalsOther", new TableInfo.Column("acAnimalsOther", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acAdditionalRequirements", new TableInfo.Column("acAdditionalRequirements", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acSampleReceivedBy", new TableInfo.Column("acSampleReceivedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acFasiolaHepaticaS", new TableInfo.Column("acFasiolaHepaticaS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acFasiolaHepaticaF", new TableInfo.Column("acFasiolaHepaticaF", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acFasiolaHepaticaDesc", new TableInfo.Column("acFasiolaHepaticaDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acKey", new TableInfo.Column("acKey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("anNo", new TableInfo.Column("anNo", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acParamphistomumS", new TableInfo.Column("acParamphistomumS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acParamphistomumF", new TableInfo.Column("acParamphistomumF", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acParamphistomumDesc", new TableInfo.Column("acParamphistomumDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acDicrocoeliumDendriticumS", new TableInfo.Column("acDicrocoeliumDendriticumS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acDicrocoeliumDendriticumF", new TableInfo.Column("acDicrocoeliumDendriticumF", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acDicrocoeliumDendriticumDesc", new TableInfo.Column("acDicrocoeliumDendriticumDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acMonieziaS", new TableInfo.Column("acMonieziaS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acMonieziaF", new TableInfo.Column("acMonieziaF", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acMonieziaDesc", new TableInfo.Column("acMonieziaDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acStrongylidaS", new TableInfo.Column("acStrongylidaS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acStrongylidaF", new TableInfo.Column("acStrongylidaF", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acStrongylidaDesc", new TableInfo.Column("acStrongylidaDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acNematodirusS", new TableInfo.Column("acNematodirusS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acNematodirusF", new TableInfo.Column("acNematodirusF", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acNematodirusDesc", new TableInfo.Column("acNematodirusDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acDictyocaulidaeS", new TableInfo.Column("acDictyocaulidaeS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acDictyocaulidaeF", new TableInfo.Column("acDictyocaulidaeF", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acDictyocaulidaeDesc", new TableInfo.Column("acDictyocaulidaeDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acStrongyloidesPapillosusS", new TableInfo.Column("acStrongyloidesPapillosusS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acStrongyloidesPapillosusF", new TableInfo.Column("acStrongyloidesPapillosusF", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acStrongyloidesPapillosusDesc", new TableInfo.Column("acStrongyloidesPapillosusDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acNeoascarisVitulorumS", new TableInfo.Column("acNeoascarisVitulorumS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acNeoascarisVitulorumF", new TableInfo.Column("acNeoascarisVitulorumF", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acNeoascarisVitulorumDesc", new TableInfo.Column("acNeoascarisVitulorumDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acSampleReceivedDate", new TableInfo.Column("acSampleReceivedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acTreatmentNeeded", new TableInfo.Column("acTreatmentNeeded", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acNote", new TableInfo.Column("acNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acExamenedBy", new TableInfo.Column("acExamenedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acEimeriaSppS", new TableInfo.Column("acEimeriaSppS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acEimeriaSppF", new TableInfo.Column("acEimeriaSppF", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acEimeriaSppDesc", new TableInfo.Column("acEimeriaSppDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acTrichuriSpS", new TableInfo.Column("acTrichuriSpS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acTrichuriSpF", new TableInfo.Column("acTrichuriSpF", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acTrichuriSpDesc", new TableInfo.Column("acTrichuriSpDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acCapillariaSpS", new TableInfo.Column("acCapillariaSpS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acCapillariaSpF", new TableInfo.Column("acCapillariaSpF", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("acCapillariaSpDesc", new TableInfo.Column("acCapillariaSpDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("adSampleTakenDate", new TableInfo.Column("adSampleTakenDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentAnimalParasitExam.put("sentToPantheon", new TableInfo.Column("sentToPantheon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTVTTreatmentAnimalParasitExam = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTVTTreatmentAnimalParasitExam = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTVTTreatmentAnimalParasitExam = new TableInfo("tVT_TreatmentAnimalParasitExam", _columnsTVTTreatmentAnimalParasitExam, _foreignKeysTVTTreatmentAnimalParasitExam, _indicesTVTTreatmentAnimalParasitExam);
        final TableInfo _existingTVTTreatmentAnimalParasitExam = TableInfo.read(_db, "tVT_TreatmentAnimalParasitExam");
        if (!_infoTVTTreatmentAnimalParasitExam.equals(_existingTVTTreatmentAnimalParasitExam)) {
          return new RoomOpenHelper.ValidationResult(false, "tVT_TreatmentAnimalParasitExam(si.ralsaren.vet.db_room.model.treatment.ParasitologicalExaminationRoom).\n"
                  + " Expected:\n" + _infoTVTTreatmentAnimalParasitExam + "\n"
                  + " Found:\n" + _existingTVTTreatmentAnimalParasitExam);
        }
        // anQId is the key at position 1 with notNull false, mirroring INTEGER PRIMARY KEY
        // AUTOINCREMENT, which carries no explicit NOT NULL. anOldQty is the only entry marked
        // notNull.
        final HashMap<String, TableInfo.Column> _columnsTVTTreatmentOldQtySerialNo = new HashMap<String, TableInfo.Column>(6);
        _columnsTVTTreatmentOldQtySerialNo.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentOldQtySerialNo.put("anNo", new TableInfo.Column("anNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentOldQtySerialNo.put("anSubNo", new TableInfo.Column("anSubNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentOldQtySerialNo.put("acIdent", new TableInfo.Column("acIdent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentOldQtySerialNo.put("acSerialNo", new TableInfo.Column("acSerialNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTTreatmentOldQtySerialNo.put("anOldQty", new TableInfo.Column("anOldQty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTVTTreatmentOldQtySerialNo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTVTTreatmentOldQtySerialNo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTVTTreatmentOldQtySerialNo = new TableInfo("tVT_TreatmentOldQtySerialNo", _columnsTVTTreatmentOldQtySerialNo, _foreignKeysTVTTreatmentOldQtySerialNo, _indicesTVTTreatmentOldQtySerialNo);
        final TableInfo _existingTVTTreatmentOldQtySerialNo = TableInfo.read(_db, "tVT_TreatmentOldQtySerialNo");
        if (!_infoTVTTreatmentOldQtySerialNo.equals(_existingTVTTreatmentOldQtySerialNo)) {
          return new RoomOpenHelper.ValidationResult(false, "tVT_TreatmentOldQtySerialNo(si.ralsaren.vet.db_room.model.treatment.TreatmentOldQtySerialNoRoom).\n"
                  + " Expected:\n" + _infoTVTTreatmentOldQtySerialNo + "\n"
                  + " Found:\n" + _existingTVTTreatmentOldQtySerialNo);
        }
        // Four entries have notNull true but key position 0: acKey, anNo, acLnkKey and anLnkNo are
        // required without being part of the key, which is anQId alone.
        final HashMap<String, TableInfo.Column> _columnsTVtLnkTreatmentWelneTroMoveItem = new HashMap<String, TableInfo.Column>(6);
        _columnsTVtLnkTreatmentWelneTroMoveItem.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtLnkTreatmentWelneTroMoveItem.put("acKey", new TableInfo.Column("acKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtLnkTreatmentWelneTroMoveItem.put("anNo", new TableInfo.Column("anNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtLnkTreatmentWelneTroMoveItem.put("anSubNo", new TableInfo.Column("anSubNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtLnkTreatmentWelneTroMoveItem.put("acLnkKey", new TableInfo.Column("acLnkKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtLnkTreatmentWelneTroMoveItem.put("anLnkNo", new TableInfo.Column("anLnkNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTVtLnkTreatmentWelneTroMoveItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTVtLnkTreatmentWelneTroMoveItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTVtLnkTreatmentWelneTroMoveItem = new TableInfo("tVt_LnkTreatmentWelneTroMoveItem", _columnsTVtLnkTreatmentWelneTroMoveItem, _foreignKeysTVtLnkTreatmentWelneTroMoveItem, _indicesTVtLnkTreatmentWelneTroMoveItem);
        final TableInfo _existingTVtLnkTreatmentWelneTroMoveItem = TableInfo.read(_db, "tVt_LnkTreatmentWelneTroMoveItem");
        if (!_infoTVtLnkTreatmentWelneTroMoveItem.equals(_existingTVtLnkTreatmentWelneTroMoveItem)) {
          return new RoomOpenHelper.ValidationResult(false, "tVt_LnkTreatmentWelneTroMoveItem(si.ralsaren.vet.db_room.model.LinkTreatmentWelneTroMoveItemRoom).\n"
                  + " Expected:\n" + _infoTVtLnkTreatmentWelneTroMoveItem + "\n"
                  + " Found:\n" + _existingTVtLnkTreatmentWelneTroMoveItem);
        }
        // 22 entries, with key positions 1 to 3 on acKey, anNo and anSubNo. anQtyTemp is nullable,
        // matching its plain INTEGER declaration.
        final HashMap<String, TableInfo.Column> _columnsTVtTreatmentWelneTroPack = new HashMap<String, TableInfo.Column>(22);
        _columnsTVtTreatmentWelneTroPack.put("acKey", new TableInfo.Column("acKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTroPack.put("anNo", new TableInfo.Column("anNo", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTroPack.put("anSubNo", new TableInfo.Column("anSubNo", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTroPack.put("acIdent", new TableInfo.Column("acIdent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTroPack.put("acName", new TableInfo.Column("acName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTroPack.put("anQty", new TableInfo.Column("anQty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTroPack.put("anPrice", new TableInfo.Column("anPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTroPack.put("anRebate", new TableInfo.Column("anRebate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTroPack.put("acVatCode", new TableInfo.Column("acVatCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTroPack.put("anVat", new TableInfo.Column("anVat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTroPack.put("anValue", new TableInfo.Column("anValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTroPack.put("anRebateValue", new TableInfo.Column("anRebateValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTroPack.put("anInsuranceValue", new TableInfo.Column("anInsuranceValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTroPack.put("anVatBase", new TableInfo.Column("anVatBase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTroPack.put("anVatAmount", new TableInfo.Column("anVatAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTroPack.put("anForPay", new TableInfo.Column("anForPay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTroPack.put("anPack", new TableInfo.Column("anPack", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTroPack.put("anSalePrice", new TableInfo.Column("anSalePrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTroPack.put("acUm", new TableInfo.Column("acUm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTroPack.put("anQtyTemp", new TableInfo.Column("anQtyTemp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTroPack.put("acCostDrv", new TableInfo.Column("acCostDrv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVtTreatmentWelneTroPack.put("acDept", new TableInfo.Column("acDept", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTVtTreatmentWelneTroPack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTVtTreatmentWelneTroPack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTVtTreatmentWelneTroPack = new TableInfo("tVt_TreatmentWelneTroPack", _columnsTVtTreatmentWelneTroPack, _foreignKeysTVtTreatmentWelneTroPack, _indicesTVtTreatmentWelneTroPack);
        final TableInfo _existingTVtTreatmentWelneTroPack = TableInfo.read(_db, "tVt_TreatmentWelneTroPack");
        if (!_infoTVtTreatmentWelneTroPack.equals(_existingTVtTreatmentWelneTroPack)) {
          return new RoomOpenHelper.ValidationResult(false, "tVt_TreatmentWelneTroPack(si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroPackRoom).\n"
                  + " Expected:\n" + _infoTVtTreatmentWelneTroPack + "\n"
                  + " Found:\n" + _existingTVtTreatmentWelneTroPack);
        }
        // Two entries: acIdent at key position 1, and anQty as a required integer outside the key.
        final HashMap<String, TableInfo.Column> _columnsTvtOfflineIdentStock = new HashMap<String, TableInfo.Column>(2);
        _columnsTvtOfflineIdentStock.put("acIdent", new TableInfo.Column("acIdent", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvtOfflineIdentStock.put("anQty", new TableInfo.Column("anQty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTvtOfflineIdentStock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTvtOfflineIdentStock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTvtOfflineIdentStock = new TableInfo("tvt_OfflineIdentStock", _columnsTvtOfflineIdentStock, _foreignKeysTvtOfflineIdentStock, _indicesTvtOfflineIdentStock);
        final TableInfo _existingTvtOfflineIdentStock = TableInfo.read(_db, "tvt_OfflineIdentStock");
        if (!_infoTvtOfflineIdentStock.equals(_existingTvtOfflineIdentStock)) {
          return new RoomOpenHelper.ValidationResult(false, "tvt_OfflineIdentStock(si.ralsaren.vet.db_room.model.stock.OfflineIdentStock).\n"
                  + " Expected:\n" + _infoTvtOfflineIdentStock + "\n"
                  + " Found:\n" + _existingTvtOfflineIdentStock);
        }
        // anSerialNo is declared TEXT in createAllTables(), and this check expects TEXT. The key is (acIdent,
        // anSerialNo, dateTime), so the same serial for the same ident can appear once per
        // dateTime value.
        final HashMap<String, TableInfo.Column> _columnsTvtOfflineSerialStock = new HashMap<String, TableInfo.Column>(4);
        _columnsTvtOfflineSerialStock.put("acIdent", new TableInfo.Column("acIdent", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvtOfflineSerialStock.put("anSerialNo", new TableInfo.Column("anSerialNo", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvtOfflineSerialStock.put("anQty", new TableInfo.Column("anQty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvtOfflineSerialStock.put("dateTime", new TableInfo.Column("dateTime", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTvtOfflineSerialStock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTvtOfflineSerialStock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTvtOfflineSerialStock = new TableInfo("tvt_OfflineSerialStock", _columnsTvtOfflineSerialStock, _foreignKeysTvtOfflineSerialStock, _indicesTvtOfflineSerialStock);
        final TableInfo _existingTvtOfflineSerialStock = TableInfo.read(_db, "tvt_OfflineSerialStock");
        if (!_infoTvtOfflineSerialStock.equals(_existingTvtOfflineSerialStock)) {
          return new RoomOpenHelper.ValidationResult(false, "tvt_OfflineSerialStock(si.ralsaren.vet.db_room.model.stock.OfflineSerialStock).\n"
                  + " Expected:\n" + _infoTvtOfflineSerialStock + "\n"
                  + " Found:\n" + _existingTvtOfflineSerialStock);
        }
        // 32 entries, all nullable; anQId is the key at position 1.
        final HashMap<String, TableInfo.Column> _columnsVVtIdentPriceList = new HashMap<String, TableInfo.Column>(32);
        _columnsVVtIdentPriceList.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("acIdent", new TableInfo.Column("acIdent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("acName", new TableInfo.Column("acName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("acClassif", new TableInfo.Column("acClassif", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("acUm", new TableInfo.Column("acUm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("anSalePrice", new TableInfo.Column("anSalePrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("anVat", new TableInfo.Column("anVat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("acVatCode", new TableInfo.Column("acVatCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("acSerialNo", new TableInfo.Column("acSerialNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("acDateDue", new TableInfo.Column("acDateDue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("anStock", new TableInfo.Column("anStock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("acSetOfItem", new TableInfo.Column("acSetOfItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("acWarehouse", new TableInfo.Column("acWarehouse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("ifStock", new TableInfo.Column("ifStock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("acSemen", new TableInfo.Column("acSemen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("acVacc", new TableInfo.Column("acVacc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("acEvta", new TableInfo.Column("acEvta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("acMed", new TableInfo.Column("acMed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("acDogPass", new TableInfo.Column("acDogPass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("acDogChip", new TableInfo.Column("acDogChip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("acHumanMed", new TableInfo.Column("acHumanMed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("acSemenPig", new TableInfo.Column("acSemenPig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("anQtyAllocated", new TableInfo.Column("anQtyAllocated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("anRetailPrice", new TableInfo.Column("anRetailPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("anDiscount", new TableInfo.Column("anDiscount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("acDescr", new TableInfo.Column("acDescr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("acIns", new TableInfo.Column("acIns", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("acTechProcedure", new TableInfo.Column("acTechProcedure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("anWaitingMilkDays", new TableInfo.Column("anWaitingMilkDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("anWaitingMeatDays", new TableInfo.Column("anWaitingMeatDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("anWaitingOrgansDays", new TableInfo.Column("anWaitingOrgansDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVVtIdentPriceList.put("abTransferWaitTime", new TableInfo.Column("abTransferWaitTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVVtIdentPriceList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVVtIdentPriceList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVVtIdentPriceList = new TableInfo("vVt_IdentPriceList", _columnsVVtIdentPriceList, _foreignKeysVVtIdentPriceList, _indicesVVtIdentPriceList);
        final TableInfo _existingVVtIdentPriceList = TableInfo.read(_db, "vVt_IdentPriceList");
        if (!_infoVVtIdentPriceList.equals(_existingVVtIdentPriceList)) {
          return new RoomOpenHelper.ValidationResult(false, "vVt_IdentPriceList(si.ralsaren.vet.db_room.model.invoice.IdentPriceListRoom).\n"
                  + " Expected:\n" + _infoVVtIdentPriceList + "\n"
                  + " Found:\n" + _existingVVtIdentPriceList);
        }
        // The map key and column name acUM must match the CREATE statement exactly. acIdent is the
        // key, and acName, acUM and qtyRequired are flagged as required.
        final HashMap<String, TableInfo.Column> _columnsLVTTransferItem = new HashMap<String, TableInfo.Column>(6);
        _columnsLVTTransferItem.put("acIdent", new TableInfo.Column("acIdent", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLVTTransferItem.put("acName", new TableInfo.Column("acName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLVTTransferItem.put("anQty", new TableInfo.Column("anQty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLVTTransferItem.put("anValue", new TableInfo.Column("anValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLVTTransferItem.put("acUM", new TableInfo.Column("acUM", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLVTTransferItem.put("qtyRequired", new TableInfo.Column("qtyRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLVTTransferItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLVTTransferItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLVTTransferItem = new TableInfo("lVT_TransferItem", _columnsLVTTransferItem, _foreignKeysLVTTransferItem, _indicesLVTTransferItem);
        final TableInfo _existingLVTTransferItem = TableInfo.read(_db, "lVT_TransferItem");
        if (!_infoLVTTransferItem.equals(_existingLVTTransferItem)) {
          return new RoomOpenHelper.ValidationResult(false, "lVT_TransferItem(si.ralsaren.vet.db_room.model.TransferItemRoom).\n"
                  + " Expected:\n" + _infoLVTTransferItem + "\n"
                  + " Found:\n" + _existingLVTTransferItem);
        }
        // Positions follow PRIMARY KEY(acIdent, acSerialNo, adDateDue), giving 1, 2 and 3. anQty
        // is the only optional column.
        final HashMap<String, TableInfo.Column> _columnsLVTTransferItemSerialNo = new HashMap<String, TableInfo.Column>(4);
        _columnsLVTTransferItemSerialNo.put("acIdent", new TableInfo.Column("acIdent", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLVTTransferItemSerialNo.put("anQty", new TableInfo.Column("anQty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLVTTransferItemSerialNo.put("acSerialNo", new TableInfo.Column("acSerialNo", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLVTTransferItemSerialNo.put("adDateDue", new TableInfo.Column("adDateDue", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLVTTransferItemSerialNo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLVTTransferItemSerialNo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLVTTransferItemSerialNo = new TableInfo("lVT_TransferItemSerialNo", _columnsLVTTransferItemSerialNo, _foreignKeysLVTTransferItemSerialNo, _indicesLVTTransferItemSerialNo);
        final TableInfo _existingLVTTransferItemSerialNo = TableInfo.read(_db, "lVT_TransferItemSerialNo");
        if (!_infoLVTTransferItemSerialNo.equals(_existingLVTTransferItemSerialNo)) {
          return new RoomOpenHelper.ValidationResult(false, "lVT_TransferItemSerialNo(si.ralsaren.vet.db_room.model.TransferItemSerialNoRoom).\n"
                  + " Expected:\n" + _infoLVTTransferItemSerialNo + "\n"
                  + " Found:\n" + _existingLVTTransferItemSerialNo);
        }
        // anQId is flagged notNull true with key position 1. It is the only anQId entry in this
        // method to carry notNull true, matching its NOT NULL declaration.
        final HashMap<String, TableInfo.Column> _columnsVHECostDrvActive = new HashMap<String, TableInfo.Column>(7);
        _columnsVHECostDrvActive.put("anQId", new TableInfo.Column("anQId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVHECostDrvActive.put("acName", new TableInfo.Column("acName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVHECostDrvActive.put("acCostDrv", new TableInfo.Column("acCostDrv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVHECostDrvActive.put("acClassif", new TableInfo.Column("acClassif", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVHECostDrvActive.put("acStatus", new TableInfo.Column("acStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVHECostDrvActive.put("acDept", new TableInfo.Column("acDept", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVHECostDrvActive.put("acSuprCostDrv", new TableInfo.Column("acSuprCostDrv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVHECostDrvActive = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVHECostDrvActive = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVHECostDrvActive = new TableInfo("vHE_CostDrvActive", _columnsVHECostDrvActive, _foreignKeysVHECostDrvActive, _indicesVHECostDrvActive);
        final TableInfo _existingVHECostDrvActive = TableInfo.read(_db, "vHE_CostDrvActive");
        if (!_infoVHECostDrvActive.equals(_existingVHECostDrvActive)) {
          return new RoomOpenHelper.ValidationResult(false, "vHE_CostDrvActive(si.ralsaren.vet.db_room.model.CostDriverRoom).\n"
                  + " Expected:\n" + _infoVHECostDrvActive + "\n"
                  + " Found:\n" + _existingVHECostDrvActive);
        }
        // Both columns form the key. A second row with the same anType and anInsemCertNum
        // conflicts. anType is declared TEXT in createAllTables() and must stay TEXT here.
        final HashMap<String, TableInfo.Column> _columnsVTvUsedElrivioNumbers = new HashMap<String, TableInfo.Column>(2);
        _columnsVTvUsedElrivioNumbers.put("anType", new TableInfo.Column("anType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVTvUsedElrivioNumbers.put("anInsemCertNum", new TableInfo.Column("anInsemCertNum", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVTvUsedElrivioNumbers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVTvUsedElrivioNumbers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVTvUsedElrivioNumbers = new TableInfo("vTv_UsedElrivioNumbers", _columnsVTvUsedElrivioNumbers, _foreignKeysVTvUsedElrivioNumbers, _indicesVTvUsedElrivioNumbers);
        final TableInfo _existingVTvUsedElrivioNumbers = TableInfo.read(_db, "vTv_UsedElrivioNumbers");
        if (!_infoVTvUsedElrivioNumbers.equals(_existingVTvUsedElrivioNumbers)) {
          return new RoomOpenHelper.ValidationResult(false, "vTv_UsedElrivioNumbers(si.ralsaren.vet.db_room.model.UsedElrivioNumbersRoom).\n"
                  + " Expected:\n" + _infoVTvUsedElrivioNumbers + "\n"
                  + " Found:\n" + _existingVTvUsedElrivioNumbers);
        }
        // Nine entries, anQId at key position 1, none flagged notNull.
        final HashMap<String, TableInfo.Column> _columnsTVTAnimalTypeOrientation = new HashMap<String, TableInfo.Column>(9);
        _columnsTVTAnimalTypeOrientation.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTAnimalTypeOrientation.put("anDataFormType", new TableInfo.Column("anDataFormType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTAnimalTypeOrientation.put("abIsActive", new TableInfo.Column("abIsActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTAnimalTypeOrientation.put("acOrientationKey", new TableInfo.Column("acOrientationKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTAnimalTypeOrientation.put("acOrientation", new TableInfo.Column("acOrientation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTAnimalTypeOrientation.put("adTimeIns", new TableInfo.Column("adTimeIns", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTAnimalTypeOrientation.put("adTimeChg", new TableInfo.Column("adTimeChg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTAnimalTypeOrientation.put("anUserIns", new TableInfo.Column("anUserIns", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVTAnimalTypeOrientation.put("anUserChg", new TableInfo.Column("anUserChg", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTVTAnimalTypeOrientation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTVTAnimalTypeOrientation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTVTAnimalTypeOrientation = new TableInfo("tVT_AnimalTypeOrientation", _columnsTVTAnimalTypeOrientation, _foreignKeysTVTAnimalTypeOrientation, _indicesTVTAnimalTypeOrientation);
        final TableInfo _existingTVTAnimalTypeOrientation = TableInfo.read(_db, "tVT_AnimalTypeOrientation");
        if (!_infoTVTAnimalTypeOrientation.equals(_existingTVTAnimalTypeOrientation)) {
          return new RoomOpenHelper.ValidationResult(false, "tVT_AnimalTypeOrientation(si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom).\n"
                  + " Expected:\n" + _infoTVTAnimalTypeOrientation + "\n"
                  + " Found:\n" + _existingTVTAnimalTypeOrientation);
        }
        // Nine entries as well, with the anQId key at position 1 and nothing flagged notNull. The
        // shape matches the previous table, but the columns differ.
        final HashMap<String, TableInfo.Column> _columnsTvtLinkItemToVet = new HashMap<String, TableInfo.Column>(9);
        _columnsTvtLinkItemToVet.put("anQId", new TableInfo.Column("anQId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvtLinkItemToVet.put("adTimeIns", new TableInfo.Column("adTimeIns", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvtLinkItemToVet.put("adTimeChg", new TableInfo.Column("adTimeChg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvtLinkItemToVet.put("anUserIns", new TableInfo.Column("anUserIns", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvtLinkItemToVet.put("anUserChg", new TableInfo.Column("anUserChg", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvtLinkItemToVet.put("acClassif", new TableInfo.Column("acClassif", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvtLinkItemToVet.put("acClassif2", new TableInfo.Column("acClassif2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvtLinkItemToVet.put("acNote", new TableInfo.Column("acNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvtLinkItemToVet.put("acType", new TableInfo.Column("acType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTvtLinkItemToVet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTvtLinkItemToVet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTvtLinkItemToVet = new TableInfo("tvt_LinkItemToVet", _columnsTvtLinkItemToVet, _foreignKeysTvtLinkItemToVet, _indicesTvtLinkItemToVet);
        final TableInfo _existingTvtLinkItemToVet = TableInfo.read(_db, "tvt_LinkItemToVet");
        if (!_infoTvtLinkItemToVet.equals(_existingTvtLinkItemToVet)) {
          return new RoomOpenHelper.ValidationResult(false, "tvt_LinkItemToVet(si.ralsaren.vet.db_room.model.LinkItemToVetRoom).\n"
                  + " Expected:\n" + _infoTvtLinkItemToVet + "\n"
                  + " Found:\n" + _existingTvtLinkItemToVet);
        }
        // Reached only when all 25 comparisons above passed. The message is null because there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ef502622f5061875c738855b684139fb", "07e7869760a3cab0e6a7c585ce1fe21e");
    // The configuration is built from configuration.context and configuration.name, with the open callback
    // above attached.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration Room was built with, so it decides which SQLite
    // implementation backs the helper. The helper is returned without being opened here, and the
    // open callback runs when a connection is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * No automatic migrations: Arrays.asList() with no arguments returns an empty fixed-size list,
   * and the autoMigrationSpecs argument is not read.
   */
  @Override
  public List<Migration> getAutoMigrations(Map autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * Returns a new empty set on each call, so no AutoMigrationSpec class has to be supplied when
   * the database is built.
   */
  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet<Class<?>> _autoMigrationSpecs = new HashSet<Class<?>>();
    return _autoMigrationSpecs;
  }

  /**
   * Maps 25 DAO interfaces to the converter-class lists reported by static methods on
   * implementation classes. For the 18 interfaces that have a getter in this class, the class
   * named here is the one that getter constructs. Each key appears once, so no put overwrites an
   * earlier one.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TreatmentDao.class, TreatmentHeadDao.getRequiredConverters());
    _typeConvertersMap.put(TreatmentAnimalDao.class, TreatmentAnimalDaoImpl2.getRequiredConverters());
    _typeConvertersMap.put(TreatmentAnimalStateDao.class, TreatmentAnimalStateDaoImpl2.getEmptyList());
    _typeConvertersMap.put(BillingDao.class, TreatmentBillingDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BillingPackWriter.class, TreatmentWelneTroPackDaoImpl.emptyList());
    _typeConvertersMap.put(TreatmentWelneTroSerialNoDao.class, TreatmentWelneTroSerialNoDaoImpl2.getRequiredConverters());
    _typeConvertersMap.put(TreatmentAnimalElrivioDao.class, TreatmentAnimalElrivioDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TreatmentAnimalRptElrivioDao.class, TreatmentElrivioDao.emptyList());
    _typeConvertersMap.put(TreatmentAnimalVaccinationDao.class, TreatmentAnimalVaccinationDaoImpl2.getEmptyList());
    _typeConvertersMap.put(CrudDao.class, SerialNoDaoImpl2.getRequiredConverters());
    _typeConvertersMap.put(SetItemDao.class, SetItemDaoImpl2.emptyList());
    _typeConvertersMap.put(TreatmentInsuranceDao.class, TreatmentInsuranceDaoImpl2.emptyList());
    _typeConvertersMap.put(TreatmentOldQtySerialNoDao.class, OldQtySerialNoDao.getRequiredConverters());
    _typeConvertersMap.put(ParasitologicalExaminationDao.class, ParasitologicalExaminationDao2.getRequiredConverters());
    // This entry and the five from TransferItemDao onward take their lists from classes that no
    // getter in this class constructs; the values come only from those classes' static methods.
    _typeConvertersMap.put(LinkTreatmentWelneTroMoveItemDao.class, LinkTreatmentWelneTroMoveItemDaoBase.getEmptyList());
    _typeConvertersMap.put(StockSerialDao.class, RoomIdentStockDao.emptyList());
    _typeConvertersMap.put(StockSerialLiveDao.class, SerialStockDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BulkInserter.class, IdentPriceListDaoImpl2.getRequiredConverters());
    _typeConvertersMap.put(SetItemTypeDao.class, SetItemTypeDaoCopyImpl.getRequiredConverters());
    _typeConvertersMap.put(TransferItemDao.class, TransferItemDaoBase.emptyList());
    _typeConvertersMap.put(TransferItemSerialNoDao.class, TransferItemSerialNoDaoBase.getRequiredConverters());
    _typeConvertersMap.put(CostDriverDao.class, CostDriverDaoBase.emptyList());
    _typeConvertersMap.put(RecordDao.class, AbstractUsedElrivioNumbersDao.emptyList());
    _typeConvertersMap.put(AnimalTypeOrientationDao.class, AnimalTypeOrientationBaseDao.getEmptyList());
    _typeConvertersMap.put(LinkItemToVetDao.class, LinkItemToVetDaoBase.emptyList());
    // A new map is built on each call, so one caller's changes to it do not reach another caller.
    return _typeConvertersMap;
  }
}
