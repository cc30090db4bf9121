/*
 * Defines the app's Room database: it creates the SQLite schema at version 98, opens and checks
 * that schema, can empty it, and returns one DAO object for each DAO interface. createOpenHelper
 * builds a RoomOpenHelper delegate. Its createAllTables, dropAllTables and onValidateSchema handle
 * the same tables that ENTITY_TABLES names, and clearAllTables and the invalidation tracker use
 * that same set too. Adding or renaming a table therefore means editing all of these places
 * together. Each DAO getter builds its implementation on the first call and passes this database
 * to it. The instance is kept in a volatile field, and the build happens under a lock on the
 * database object. getRequiredTypeConverters pairs most DAO interfaces with a list taken from the
 * same class their getter builds.
 */
package si.ralsaren.vet.db_room;

import app.room.dao.AllRecordsReader;
import app.room.dao.BusinessPremiseDao;
import app.room.dao.BusinessPremiseDaoImpl;
import app.room.dao.CashRegItemDao;
import app.room.dao.FiscalCounterDaoImpl;
import app.room.dao.FiscalHistoryDao;
import app.room.dao.LiveListDao;
import app.room.dao.MobStornoDao;
import app.room.dao.MoveDao;
import app.room.dao.MoveObvimexDao;
import app.room.dao.PrintCounterDao;
import app.room.dao.PrintCounterDaoImpl;
import app.room.dao.SetItemDaoImpl;
import app.room.dao.SetItemTypeDao;
import app.room.dao.SetItemTypeDaoImpl;
import app.room.dao.StornoKeyDao;
import app.room.dao.SubjectCoFinancingDao;
import app.room.dao.SubjectCoFinancingDaoImpl;
import app.room.dao.TaxTypesDao;
import app.room.dao.TaxTypesDaoImpl;

import app.dao.StockSerialDao;
import app.dao.StockSerialLiveDao;

import db.treatment.dao.AnimalIdentDao;
import db.treatment.dao.AnimalInsuranceDao;
import db.treatment.dao.AnimalInsuranceDaoImpl;
import db.treatment.dao.BillingDao;
import db.treatment.dao.BillingPackDao;
import db.treatment.dao.BillingPackWriter;
import db.treatment.dao.BullSemenDao;
import db.treatment.dao.BullSemenDaoImpl;
import db.treatment.dao.BullSemenSerialNoDao;
import db.treatment.dao.BullSemenSerialNoDaoImpl;
import db.treatment.dao.LinkTreatmentWelneTroMoveItemDao;
import db.treatment.dao.LinkTreatmentWelneTroMoveItemDaoImpl;
import db.treatment.dao.PigSemenDao;
import db.treatment.dao.TreatmentWelneTroSerialNoDao;
import db.treatment.dao.TreatmentWelneTroSerialNoDaoImpl;
import db.treatment.dao.TreatmentAnimalDao;
import db.treatment.dao.TreatmentAnimalElrivioDao;
import db.treatment.dao.TreatmentAnimalRptElrivioDao;
import db.treatment.dao.TreatmentAnimalStateDao;
import db.treatment.dao.TreatmentAnimalVaccinationDao;
import db.treatment.dao.TreatmentBillingDaoImpl;
import app.dao.RoomIdentStockDao;
import db.treatment.dao.TreatmentDao;
import db.treatment.dao.TreatmentListDao;

import app.db.dao.CalendarDao;
import app.db.dao.CalendarDaoImpl;
import app.db.dao.ParasitologicalExaminationDao;

import app.dao2.AcSubjectDao;
import app.dao2.AnamnesisDao;
import app.dao2.AnamnesisDaoImpl;
import app.dao2.AnimalBreedDao;
import app.dao2.AnimalBreedDaoImpl;
import app.dao2.AnimalCategoryDao;
import app.dao2.AnimalDao;
import app.dao2.AnimalDaoImpl;
import app.dao2.AnimalOwnerGmidDaoImpl;
import app.dao2.AnimalSpecialityDaoImpl;
import app.dao2.AnimalTypeDao;
import app.dao2.AnimalTypeOrientationDao;
import app.dao2.AnimalTypeOrientationDaoImpl;
import app.dao2.AnimalsPrescriptionDao;
import app.dao2.AnimalsPrescriptionDaoImpl;
import app.dao2.BulkInsertDao;
import app.dao2.BulkInserter;
import app.dao2.CatDao;
import app.dao2.CattleDao;
import app.dao2.ContractPriceDao;
import app.dao2.CostDriverDao;
import app.dao2.CounterDao;
import app.dao2.CountryDao;
import app.dao2.CrudDao;
import app.dao2.DataDao;
import app.dao2.DatabaseLicenseDao;
import app.dao2.DependentToOfflineLinkDao;
import app.dao2.DogDao;
import app.dao2.ErrorTableDao;
import app.dao2.GdprDao;
import app.dao2.HoofedDao;
import app.dao2.ElrivioGoNumbersDao;
import app.dao2.ItemDao;
import app.dao2.LinkItemToVetDao;
import app.dao2.ListCacheDao;
import app.dao2.MunicipalityDao;
import app.dao2.ObservableListDao;
import app.dao2.ObservableListDao2;
import app.dao2.OfflineRequestDao;
import app.dao2.PaymentMethodsDao;
import app.dao2.PigDao;
import app.dao2.PigDaoImpl;
import app.dao2.PostDao;
import app.dao2.PostDaoImpl;
import app.dao2.RecordDao;
import app.dao2.SerialNoDaoImpl;
import app.dao2.ServerSyncDateTimeDao;
import app.dao2.ServerSyncDateTimeDaoImpl;
import app.dao2.SetDocTextDao;
import app.dao2.SetDocTextDaoImpl;
import app.dao2.SetItemDao;
import app.dao2.SetItemVetDaoImpl;
import app.dao2.SetPlaceDao;
import app.dao2.SetPlaceDaoImpl;
import app.dao2.SetSubjDaoImpl;
import app.dao2.SetSubjectDao;
import app.dao2.SmallCattleDao;
import app.dao2.SmallCattleDaoImpl;
import app.dao2.TreatmentInsuranceDao;
import app.dao2.VetDetailsDao;
import app.dao2.WaiteNoteDao;
import app.room.dao.CashRegItemDaoImpl;
import app.room.dao.FiscalHistoryDaoImpl;
import app.room.dao.UserCertificateDaoImpl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import db.treatment.dao.TreatmentAnimalDaoImpl;
import db.treatment.dao.TreatmentAnimalStateDaoImpl;
import db.treatment.dao.TreatmentAnimalVaccinationDaoImpl;
import db.treatment.dao.TreatmentAnimalElrivioDao2;
import db.treatment.dao.TreatmentAnimalRptElrivioDaoImpl;
import java.util.HashMap;
import java.util.Set;
import app.dao2.WaiteNoteDaoImpl;
import app.dao2.CatDaoImpl;
import app.dao2.AnimalCategoryDaoImpl;
import app.dao2.CattleDaoImpl;
import app.dao2.ContractPriceDaoImpl;
import app.dao2.CostDriverDaoImpl;
import app.dao2.DatabaseLicenseDaoImpl;
import app.dao2.DiagnosisDaoImpl;
import app.dao2.DogDao2;
import app.dao2.CountryDaoImpl;
import app.dao2.TreatmentInsuranceDaoImpl;
import app.dao2.UsedElrivioNumbersDaoImpl;
import app.dao2.ErrorTableDaoImpl;
import app.dao2.VaccinationTypeDaoImpl;
import app.dao2.VetDetailsDaoImpl;
import app.dao2.AnimalTypeDaoImpl;
import app.dao2.ClinicalExaminationNotesDaoImpl;
import app.dao2.CounterDao2;
import app.dao2.DependentToOfflineLinkDaoImpl;
import app.dao2.GdprDaoImpl;
import app.dao2.GuidelinesDaoImpl;
import app.dao2.HoofedDao2;
import app.dao2.IdentPriceListDaoImpl;
import app.dao2.ElrivioGoNumbersDaoImpl;
import app.dao2.LinkItemToVetDaoImpl;
import app.dao2.MunicipalityDaoImpl;
import app.dao2.OfflineRequestDaoImpl;
import app.dao2.PaymentMethodsDaoImpl;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import app.room.dao.MobStornoDaoImpl;
import app.room.dao.MoveDaoImpl;
import app.room.dao.MoveObvimexDaoImpl;
import app.room.dao.MoveItemDao2;
import app.room.dao.MoveItemDaoBase;
import app.dao.StockSerialDaoImpl;
import db.treatment.dao.ElrivioCowHistoryDaoImpl;
import db.treatment.dao.TreatmentHeadDaoImpl;
import app.db.dao.ParasitologicalExaminationRoomDaoImpl;

/**
 * Holds no state of its own except the table-name array and the DAO caches. The open database
 * handle and the builder's callback list are the Room base-class fields mDatabase and mCallbacks,
 * which the delegate below reads and writes.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Every entity table, in the order of the CREATE TABLE and DROP TABLE statements and the
   * invalidation tracker's list. There are 86 names, one for each CREATE TABLE statement apart
   * from room_master_table. onValidateSchema requires each of them to exist after a migration, and
   * clearAllTables deletes every row from each. A table missing from this array is neither checked
   * nor emptied.
   */
  private static final String[] ENTITY_TABLES = {"tVT_Animal", "tVT_AnimalsCats", "tVT_AnimalsDogs", "tVT_AnimalsCattle", "tVT_AnimalsHoofed", "tVT_AnimalsSmallCattle", "tVT_AnimalsPigs", "tVT_CalendarRoom", "tHE_SetSubj", "tHR_SetPlace", "tVT_AnimalType", "tVT_AnimalCategory", "tVT_AnimalBreed", "tVT_Anamnesis", "tVT_Diagnosis", "tVT_ClinicalExaminationNotes", "tVT_SetDocText", "tVT_WaiteNote", "tVT_AnimalOwnerGmid", "tVT_Guidelines", "tHE_SetItem", "tHE_StockSerialNo", "tVT_OfflineRequest", "tVT_TreatmentWelneTroSerialno", "tVt_TreatmentWelneTro", "tVT_TreatmentAnimal", "tVT_ErrorTable", "vTv_Veterinarian", "tVT_SetVetInsemGONum", "tVT_VaccinationType", "tVT_SetProdSt", "tHE_SetItemType", "tHE_Move", "tHE_MoveItem", "tHE_MoveItemSerialNo", "tHE_CashReg", "tHE_CashRegItem", "tHE_LinkCashRegInvoice", "tVT_AnimalsInsurance", "tVT_OfflineRequestLink", "paymentMethods", "tHE_MoveCash", "tHE_MoveFiscalisation", "vTV_BusinessPremises", "vTv_UserCertificate", "tVT_GDPR", "tVT_Municipalities", "tVT_Post", "tVT_ElrivioCowHistory", "tVT_BullSemen", "tVT_BullSemenSerialno", "tHE_SetTax", "tHE_MoveCopy", "tFA_License", "tHE_SetItemVET", "Counter", "tHE_MoveFiscalisationRequest", "serverDateTime", "FiscalHistory", "PrintCounter", "mob_storno", "tVt_TreatmentHead", "tvt_OfflineIdentStock", "tvt_OfflineSerialStock", "tVT_PigSemen", "tVT_AnimalSpeciality", "tHE_MoveItemSubIdent", "tVT_Country", "tHE_SetSubjPriceItem", "vVt_IdentPriceList", "tVT_TreatmentAnimalParasitExam", "tVT_TreatmentAnimalState", "tVT_TreatmentAnimalElrivio", "tVT_TreatmentAnimalRptElrivio", "tVT_TreatmentAnimalVaccination", "tVt_TreatmentInsurance", "tVt_LnkTreatmentWelneTroMoveItem", "tVt_TreatmentWelneTroPack", "vHE_CostDrvActive", "vTv_UsedElrivioNumbers", "tVT_AnimalTypeOrientation", "tvt_LinkItemToVet", "tVT_SetFiscalCounter", "tVT_SubjectCoFinancing", "tVT_AnimalsPrescription", "tVT_PrescriptionMedicines"};
    // DAO instances are created lazily on first access (double-checked locking).
    private volatile HoofedDao hoofedDao;
    /**
     * Cache for treatmentDao(), which fills it with a TreatmentHeadDaoImpl the first time it is
     * called.
     */
    private volatile TreatmentDao treatmentDao;
    private volatile CattleDao cattleDao;
    private volatile LinkTreatmentWelneTroMoveItemDao linkTreatmentWelneTroMoveItemDao;
    private volatile AnimalCategoryDao animalCategoryDao;
    private volatile TreatmentAnimalDao treatmentAnimalDao;
    private volatile AnimalBreedDao animalBreedDao;
    private volatile TreatmentAnimalStateDao treatmentAnimalStateDao;
    private volatile AnimalTypeDao animalTypeDao;
    private volatile TreatmentAnimalElrivioDao treatmentAnimalElrivioDao;
    private volatile WaiteNoteDao waiteNoteDao;
    private volatile TreatmentAnimalRptElrivioDao treatmentAnimalRptElrivioDao;
    private volatile SetItemDao setItemDao;
    private volatile TreatmentAnimalVaccinationDao treatmentAnimalVaccinationDao;
    private volatile CountryDao countryDao;
    private volatile TreatmentInsuranceDao treatmentInsuranceDao;
    private volatile SetPlaceDao setPlaceDao;
    private volatile CostDriverDao costDriverDao;
    /**
     * Cache for crudDao(). That getter stores a SerialNoDaoImpl here, and the converter map pairs
     * CrudDao with the same class.
     */
    private volatile CrudDao crudDao;
    /**
     * Cache for usedElrivioNumbersDao(). The getter's name differs from this field's name and
     * type, but it is the only code that assigns this field.
     */
    private volatile RecordDao recordDao;
    private volatile OfflineRequestDao offlineRequestDao;
    private volatile AnimalTypeOrientationDao animalTypeOrientationDao;
    private volatile ErrorTableDao errorTableDao;
    private volatile LinkItemToVetDao linkItemToVetDao;
    private volatile VetDetailsDao vetDetailsDao;
    /**
     * Cache for allRecordsReader(), which stores a FiscalCounterDaoImpl here.
     */
    private volatile AllRecordsReader allRecordsReader;
    private volatile ElrivioGoNumbersDao elrivioGoNumbersDao;
    private volatile SubjectCoFinancingDao subjectCoFinancingDao;
    private volatile DataDao dataDao;
    private volatile AnimalsPrescriptionDao animalsPrescriptionDao;
    private volatile StornoKeyDao stornoKeyDao;
    private volatile SetItemTypeDao setItemTypeDao;
    private volatile MoveDao moveDao;
    private volatile CashRegItemDao cashRegItemDao;
    private volatile AnimalInsuranceDao animalInsuranceDao;
    private volatile DependentToOfflineLinkDao dependentToOfflineLinkDao;
    private volatile PaymentMethodsDao paymentMethodsDao;
    private volatile BusinessPremiseDao businessPremiseDao;
    private volatile LiveListDao liveListDao;
    private volatile GdprDao gdprDao;
    private volatile MunicipalityDao municipalityDao;
    private volatile PostDao postDao;
    private volatile AnimalIdentDao animalIdentDao;
    private volatile BullSemenDao bullSemenDao;
    private volatile BullSemenSerialNoDao bullSemenSerialNoDao;
    private volatile TaxTypesDao taxTypesDao;
    private volatile DatabaseLicenseDao databaseLicenseDao;
    private volatile BulkInsertDao bulkInsertDao;
    private volatile CounterDao counterDao;
    private volatile MoveObvimexDao moveObvimexDao;
    private volatile ServerSyncDateTimeDao serverSyncDateTimeDao;
    private volatile FiscalHistoryDao fiscalHistoryDao;
    private volatile PrintCounterDao printCounterDao;
    private volatile MobStornoDao mobStornoDao;
    /**
     * Fully qualified because its type lives in this app's own dao.invoice package, not in any of
     * the imported DAO packages. moveFiscalisationRequestDao() is the only code that assigns it.
     */
    private volatile si.ralsaren.vet.db_room.dao.invoice.MoveFiscalisationRequestDao moveFiscalisationRequestDao;
    /**
     * The declared type is si.ralsaren.vet.db_room.dao.ElrivioGoNumbersDao, a different type from
     * the imported app.dao2.ElrivioGoNumbersDao that cachedDao27 holds. The two must not be
     * swapped when editing.
     */
    private volatile si.ralsaren.vet.db_room.dao.ElrivioGoNumbersDao elrivioGoNumbersRangeDao;
    private volatile BillingDao billingDao;
    private volatile BillingPackWriter billingPackWriter;
    private volatile TreatmentWelneTroSerialNoDao treatmentWelneTroSerialNoDao;
    private volatile SetSubjectDao setSubjectDao;
    private volatile StockSerialDao stockSerialDao;
    private volatile AnamnesisDao anamnesisDao;
    private volatile StockSerialLiveDao stockSerialLiveDao;
    private volatile ObservableListDao2 observableListDao2;
    /**
     * Cache for treatmentListDao(). That getter stores a PigSemenDao here, so the concrete class
     * differs from what the interface name suggests.
     */
    private volatile TreatmentListDao treatmentListDao;
    private volatile ObservableListDao observableListDao;
    private volatile CalendarDao calendarDao;
    private volatile SetDocTextDao setDocTextDao;
    private volatile ItemDao itemDao;
    private volatile ListCacheDao listCacheDao;
    private volatile ContractPriceDao contractPriceDao;
    private volatile AnimalDao animalDao;
    private volatile BulkInserter bulkInserter;
    private volatile AcSubjectDao acSubjectDao;
    private volatile SmallCattleDao smallCattleDao;
    private volatile CatDao catDao;
    private volatile PigDao pigDao;
    private volatile DogDao dogDao;
    private volatile ParasitologicalExaminationDao parasitologicalExaminationDao;

    /**
     * Returns the PigDao, building a PigDaoImpl the first time. The steps below are the same as in
     * every other getter in this class.
     */
    @Override
    public PigDao pigDao() {
        // Fast path with no lock. This getter is the only code that writes the volatile field, and
        // it writes only while the field is null. So once the field is set, later calls cost a
        // single read, and any thread that sees a non-null value also sees the fully constructed
        // object.
        if (pigDao != null) {
            return pigDao;
        } else {
            // Locks the database object itself. Every getter here locks this same monitor, so two
            // threads building different DAOs at the same moment wait for each other during that
            // short step.
            synchronized (this) {
                // Checks again under the lock. A thread that was waiting at the lock finds the
                // instance the first thread built and returns it, so two instances are never
                // created.
                if (pigDao == null) {
                    // The new DAO receives this database. PigDaoImpl is also the class whose list
                    // the converter map registers under PigDao.
                    pigDao = new PigDaoImpl(this);
                }
                return pigDao;
            }
        }
    }

    /**
     * Returns a PigSemenDao as the TreatmentListDao. The converter map uses PigSemenDao for
     * TreatmentListDao as well, so changing the class here means changing that entry too.
     */
    @Override
    public TreatmentListDao treatmentListDao() {
        if (treatmentListDao != null) {
            return treatmentListDao;
        } else {
            synchronized (this) {
                if (treatmentListDao == null) {
                    treatmentListDao = new PigSemenDao(this);
                }
                return treatmentListDao;
            }
        }
    }

    /**
     * Returns the PostDao, built as a PostDaoImpl on first use. PostDaoImpl is also the class the
     * converter map uses for PostDao.
     */
    @Override
    public PostDao postDao() {
        if (postDao != null) {
            return postDao;
        } else {
            synchronized (this) {
                if (postDao == null) {
                    postDao = new PostDaoImpl(this);
                }
                return postDao;
            }
        }
    }

    /**
     * Returns the PrintCounterDao, backed by PrintCounterDaoImpl. The PrintCounter table it pairs
     * with by name is keyed by invoiceAcKey.
     */
    @Override
    public PrintCounterDao printCounterDao() {
        if (printCounterDao != null) {
            return printCounterDao;
        } else {
            synchronized (this) {
                if (printCounterDao == null) {
                    printCounterDao = new PrintCounterDaoImpl(this);
                }
                return printCounterDao;
            }
        }
    }

    /**
     * Returns a SerialNoDaoImpl typed as the general CrudDao. Callers only see the CrudDao
     * methods, and the converter map's CrudDao entry comes from the same SerialNoDaoImpl class.
     */
    @Override
    public CrudDao crudDao() {
        if (crudDao != null) {
            return crudDao;
        } else {
            synchronized (this) {
                if (crudDao == null) {
                    crudDao = new SerialNoDaoImpl(this);
                }
                return crudDao;
            }
        }
    }

    /**
     * Returns the ServerSyncDateTimeDao, backed by ServerSyncDateTimeDaoImpl. Its converter entry
     * uses getEmptyList from that class.
     */
    @Override
    public ServerSyncDateTimeDao serverSyncDateTimeDao() {
        if (serverSyncDateTimeDao != null) {
            return serverSyncDateTimeDao;
        } else {
            synchronized (this) {
                if (serverSyncDateTimeDao == null) {
                    serverSyncDateTimeDao = new ServerSyncDateTimeDaoImpl(this);
                }
                return serverSyncDateTimeDao;
            }
        }
    }

    /**
     * Returns the SetDocTextDao, backed by SetDocTextDaoImpl. The tVT_SetDocText table with the
     * matching name is keyed by a TEXT anQId, so SQLite does not generate that key.
     */
    @Override
    public SetDocTextDao setDocTextDao() {
        if (setDocTextDao != null) {
            return setDocTextDao;
        } else {
            synchronized (this) {
                if (setDocTextDao == null) {
                    setDocTextDao = new SetDocTextDaoImpl(this);
                }
                return setDocTextDao;
            }
        }
    }

    /**
     * Returns a FiscalCounterDaoImpl as the AllRecordsReader. The converter map registers
     * FiscalCounterDaoImpl's list under AllRecordsReader in the same way.
     */
    @Override
    public AllRecordsReader allRecordsReader() {
        if (allRecordsReader != null) {
            return allRecordsReader;
        } else {
            synchronized (this) {
                if (allRecordsReader == null) {
                    allRecordsReader = new FiscalCounterDaoImpl(this);
                }
                return allRecordsReader;
            }
        }
    }

    /**
     * Returns the AnamnesisDao, backed by AnamnesisDaoImpl. The converter entry calls that class's
     * getEmptyList.
     */
    @Override
    public AnamnesisDao anamnesisDao() {
        if (anamnesisDao != null) {
            return anamnesisDao;
        } else {
            synchronized (this) {
                if (anamnesisDao == null) {
                    anamnesisDao = new AnamnesisDaoImpl(this);
                }
                return anamnesisDao;
            }
        }
    }

    /**
     * Returns the SetItemTypeDao, backed by SetItemTypeDaoImpl, which also supplies the
     * SetItemTypeDao converter list.
     */
    @Override
    public SetItemTypeDao setItemTypeDao() {
        if (setItemTypeDao != null) {
            return setItemTypeDao;
        } else {
            synchronized (this) {
                if (setItemTypeDao == null) {
                    setItemTypeDao = new SetItemTypeDaoImpl(this);
                }
                return setItemTypeDao;
            }
        }
    }

    /**
     * Returns the AnimalInsuranceDao, built once as an AnimalInsuranceDaoImpl. That class also
     * supplies the converter list for this interface.
     */
    @Override
    public AnimalInsuranceDao animalInsuranceDao() {
        if (animalInsuranceDao != null) {
            return animalInsuranceDao;
        } else {
            synchronized (this) {
                if (animalInsuranceDao == null) {
                    animalInsuranceDao = new AnimalInsuranceDaoImpl(this);
                }
                return animalInsuranceDao;
            }
        }
    }

    /**
     * Returns a SetItemVetDaoImpl as the BulkInsertDao. It is a different object from the
     * BulkInserter returned by bulkInserter(), which is an IdentPriceListDaoImpl.
     */
    @Override
    public BulkInsertDao bulkInsertDao() {
        if (bulkInsertDao != null) {
            return bulkInsertDao;
        } else {
            synchronized (this) {
                if (bulkInsertDao == null) {
                    bulkInsertDao = new SetItemVetDaoImpl(this);
                }
                return bulkInsertDao;
            }
        }
    }

    /**
     * Returns the AnimalDao, backed by AnimalDaoImpl. Its converter list comes from
     * AnimalDaoImpl.getRequiredConverters.
     */
    @Override
    public AnimalDao animalDao() {
        if (animalDao != null) {
            return animalDao;
        } else {
            synchronized (this) {
                if (animalDao == null) {
                    animalDao = new AnimalDaoImpl(this);
                }
                return animalDao;
            }
        }
    }

    /**
     * Returns the SetPlaceDao, backed by SetPlaceDaoImpl. The tHR_SetPlace table with the matching
     * name has no primary key, so rows there are told apart only by SQLite's hidden rowid.
     */
    @Override
    public SetPlaceDao setPlaceDao() {
        if (setPlaceDao != null) {
            return setPlaceDao;
        } else {
            synchronized (this) {
                if (setPlaceDao == null) {
                    setPlaceDao = new SetPlaceDaoImpl(this);
                }
                return setPlaceDao;
            }
        }
    }

    /**
     * Returns an AnimalOwnerGmidDaoImpl as the AcSubjectDao. The converter map pairs AcSubjectDao
     * with AnimalOwnerGmidDaoImpl too.
     */
    @Override
    public AcSubjectDao acSubjectDao() {
        if (acSubjectDao != null) {
            return acSubjectDao;
        } else {
            synchronized (this) {
                if (acSubjectDao == null) {
                    acSubjectDao = new AnimalOwnerGmidDaoImpl(this);
                }
                return acSubjectDao;
            }
        }
    }

    /**
     * Returns a SetItemDaoImpl as the StornoKeyDao. Here SetItemDaoImpl is the class imported from
     * app.room.dao, not the app.dao2 class of the same name that setItemDao() builds with its full
     * name.
     */
    @Override
    public StornoKeyDao stornoKeyDao() {
        if (stornoKeyDao != null) {
            return stornoKeyDao;
        } else {
            synchronized (this) {
                if (stornoKeyDao == null) {
                    stornoKeyDao = new SetItemDaoImpl(this);
                }
                return stornoKeyDao;
            }
        }
    }

    /**
     * Returns an AnimalSpecialityDaoImpl as the ItemDao. The converter map's ItemDao entry comes
     * from the same class.
     */
    @Override
    public ItemDao itemDao() {
        if (itemDao != null) {
            return itemDao;
        } else {
            synchronized (this) {
                if (itemDao == null) {
                    itemDao = new AnimalSpecialityDaoImpl(this);
                }
                return itemDao;
            }
        }
    }

    /**
     * Returns the SetSubjectDao, built as a SetSubjDaoImpl. The first entry in the converter map
     * also comes from SetSubjDaoImpl.
     */
    @Override
    public SetSubjectDao setSubjectDao() {
        if (setSubjectDao != null) {
            return setSubjectDao;
        } else {
            synchronized (this) {
                if (setSubjectDao == null) {
                    setSubjectDao = new SetSubjDaoImpl(this);
                }
                return setSubjectDao;
            }
        }
    }

    /**
     * Returns the AnimalTypeOrientationDao, backed by AnimalTypeOrientationDaoImpl, whose
     * getEmptyList supplies its converter entry.
     */
    @Override
    public AnimalTypeOrientationDao animalTypeOrientationDao() {
        if (animalTypeOrientationDao != null) {
            return animalTypeOrientationDao;
        } else {
            synchronized (this) {
                if (animalTypeOrientationDao == null) {
                    animalTypeOrientationDao = new AnimalTypeOrientationDaoImpl(this);
                }
                return animalTypeOrientationDao;
            }
        }
    }

    /**
     * Returns the SmallCattleDao, backed by SmallCattleDaoImpl. cachedDao73 has the same type but
     * is not the field this getter uses.
     */
    @Override
    public SmallCattleDao smallCattleDao() {
        if (smallCattleDao != null) {
            return smallCattleDao;
        } else {
            synchronized (this) {
                if (smallCattleDao == null) {
                    smallCattleDao = new SmallCattleDaoImpl(this);
                }
                return smallCattleDao;
            }
        }
    }

    /**
     * Returns the AnimalsPrescriptionDao, backed by AnimalsPrescriptionDaoImpl. Its converter list
     * is the last entry added to the map.
     */
    @Override
    public AnimalsPrescriptionDao animalsPrescriptionDao() {
        if (animalsPrescriptionDao != null) {
            return animalsPrescriptionDao;
        } else {
            synchronized (this) {
                if (animalsPrescriptionDao == null) {
                    animalsPrescriptionDao = new AnimalsPrescriptionDaoImpl(this);
                }
                return animalsPrescriptionDao;
            }
        }
    }

    /**
     * Returns the SubjectCoFinancingDao, backed by SubjectCoFinancingDaoImpl. The
     * tVT_SubjectCoFinancing table with the matching name is keyed by a column spelled anQld.
     */
    @Override
    public SubjectCoFinancingDao subjectCoFinancingDao() {
        if (subjectCoFinancingDao != null) {
            return subjectCoFinancingDao;
        } else {
            synchronized (this) {
                if (subjectCoFinancingDao == null) {
                    subjectCoFinancingDao = new SubjectCoFinancingDaoImpl(this);
                }
                return subjectCoFinancingDao;
            }
        }
    }

    /**
     * Returns the AnimalBreedDao, backed by AnimalBreedDaoImpl, whose emptyList supplies the
     * converter entry.
     */
    @Override
    public AnimalBreedDao animalBreedDao() {
        if (animalBreedDao != null) {
            return animalBreedDao;
        } else {
            synchronized (this) {
                if (animalBreedDao == null) {
                    animalBreedDao = new AnimalBreedDaoImpl(this);
                }
                return animalBreedDao;
            }
        }
    }

    /**
     * Returns the TaxTypesDao, backed by TaxTypesDaoImpl. The tHE_SetTax table stores anVAT as
     * REAL, unlike the INTEGER VAT columns in the move tables.
     */
    @Override
    public TaxTypesDao taxTypesDao() {
        if (taxTypesDao != null) {
            return taxTypesDao;
        } else {
            synchronized (this) {
                if (taxTypesDao == null) {
                    taxTypesDao = new TaxTypesDaoImpl(this);
                }
                return taxTypesDao;
            }
        }
    }

    /**
     * Returns the BullSemenDao, built as a BullSemenDaoImpl and paired with that class in the
     * converter map.
     */
    @Override
    public BullSemenDao bullSemenDao() {
        if (bullSemenDao != null) {
            return bullSemenDao;
        } else {
            synchronized (this) {
                if (bullSemenDao == null) {
                    bullSemenDao = new BullSemenDaoImpl(this);
                }
                return bullSemenDao;
            }
        }
    }

    /**
     * Returns a TreatmentBillingDaoImpl as the BillingDao. It is kept in the billingDao field, not
     * in cachedDao55.
     */
    @Override
    public BillingDao billingDao() {
        if (billingDao != null) {
            return billingDao;
        } else {
            synchronized (this) {
                if (billingDao == null) {
                    billingDao = new TreatmentBillingDaoImpl(this);
                }
                return billingDao;
            }
        }
    }

    /**
     * Returns the BullSemenSerialNoDao, backed by BullSemenSerialNoDaoImpl, which also supplies
     * its converter list.
     */
    @Override
    public BullSemenSerialNoDao bullSemenSerialNoDao() {
        if (bullSemenSerialNoDao != null) {
            return bullSemenSerialNoDao;
        } else {
            synchronized (this) {
                if (bullSemenSerialNoDao == null) {
                    bullSemenSerialNoDao = new BullSemenSerialNoDaoImpl(this);
                }
                return bullSemenSerialNoDao;
            }
        }
    }

    /**
     * Returns the LinkTreatmentWelneTroMoveItemDao, backed by the class with the matching Impl
     * name. Its converter entry comes from that class's getEmptyList.
     */
    @Override
    public LinkTreatmentWelneTroMoveItemDao linkTreatmentWelneTroMoveItemDao() {
        if (linkTreatmentWelneTroMoveItemDao != null) {
            return linkTreatmentWelneTroMoveItemDao;
        } else {
            synchronized (this) {
                if (linkTreatmentWelneTroMoveItemDao == null) {
                    linkTreatmentWelneTroMoveItemDao = new LinkTreatmentWelneTroMoveItemDaoImpl(this);
                }
                return linkTreatmentWelneTroMoveItemDao;
            }
        }
    }

    /**
     * Returns the BusinessPremiseDao, backed by BusinessPremiseDaoImpl. Its converter entry calls
     * getEmptyList on that class.
     */
    @Override
    public BusinessPremiseDao businessPremiseDao() {
        if (businessPremiseDao != null) {
            return businessPremiseDao;
        } else {
            synchronized (this) {
                if (businessPremiseDao == null) {
                    businessPremiseDao = new BusinessPremiseDaoImpl(this);
                }
                return businessPremiseDao;
            }
        }
    }

    /**
     * Returns a BillingPackDao as the BillingPackWriter. The converter map pairs BillingPackWriter
     * with BillingPackDao too.
     */
    @Override
    public BillingPackWriter billingPackWriter() {
        if (billingPackWriter != null) {
            return billingPackWriter;
        } else {
            synchronized (this) {
                if (billingPackWriter == null) {
                    billingPackWriter = new BillingPackDao(this);
                }
                return billingPackWriter;
            }
        }
    }

    /**
     * Returns the CalendarDao, backed by CalendarDaoImpl and cached in the calendarDao field, not
     * in cachedDao65.
     */
    @Override
    public CalendarDao calendarDao() {
        if (calendarDao != null) {
            return calendarDao;
        } else {
            synchronized (this) {
                if (calendarDao == null) {
                    calendarDao = new CalendarDaoImpl(this);
                }
                return calendarDao;
            }
        }
    }

    /**
     * Returns the TreatmentWelneTroSerialNoDao, backed by the class with the matching Impl name.
     * Its converter entry is the only one that calls a method named emptyClassList.
     */
    @Override
    public TreatmentWelneTroSerialNoDao treatmentWelneTroSerialNoDao() {
        if (treatmentWelneTroSerialNoDao != null) {
            return treatmentWelneTroSerialNoDao;
        } else {
            synchronized (this) {
                if (treatmentWelneTroSerialNoDao == null) {
                    treatmentWelneTroSerialNoDao = new TreatmentWelneTroSerialNoDaoImpl(this);
                }
                return treatmentWelneTroSerialNoDao;
            }
        }
    }

  /**
   * Opens "Room-db" at version 98 through the configured SQLite factory. A new file gets every
   * table below; an older file runs the builder's migrations up to 98 first.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the delegate's version, 98, with the version stored in the file to
    // decide whether to create, migrate or simply open. Raising the schema means raising this
    // number and either adding a migration from the previous version or relying on a destructive
    // fallback that calls dropAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(98) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // One table per entity, named and laid out as the DAOs' SQL and insert adapters use them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_Animal` (`anQId` INTEGER, `acId` TEXT, `acName` TEXT, `acSex` TEXT, `acStatus` TEXT, `acNote` TEXT, `anTypeID` INTEGER, `anCategoryID` INTEGER, `anBreedID` INTEGER, `adBirthDate` TEXT, `acSubject` TEXT, `acPantheonSync` TEXT, `dirty` INTEGER, `anDataFormType` INTEGER, `anAnimalSpeciality1` INTEGER, `anAnimalSpeciality2` INTEGER, `anAnimalSpeciality3` INTEGER, `acExternalID` TEXT, `acIsGroup` TEXT, `anGroupNoOfAnimals` INTEGER, `anOrientationQId` INTEGER, `acGmid` TEXT, `acFatherID` TEXT, `acFatherName` TEXT, `acFatherBreed` TEXT, `adFatherBirthDate` TEXT, `acFatherRepNum` TEXT, `acMotherID` TEXT, `acMotherName` TEXT, `acMotherBreed` TEXT, `adMotherBirthDate` TEXT, PRIMARY KEY(`anQId`))");
        // The per-species tables share the anQId and acId column names with tVT_Animal, but no
        // FOREIGN KEY clause links them. SQLite does not remove or check these rows when a
        // tVT_Animal row changes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_AnimalsCats` (`anQId` INTEGER, `acId` TEXT, `anCatWeight` REAL, `acCatPassportNum` TEXT, `acPantheonSync` TEXT, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_AnimalsDogs` (`anQId` INTEGER, `acId` TEXT, `acDogNumberId` TEXT, `acDogColour` TEXT, `acDogSpecSigns` TEXT, `acDogPedigreeNum` TEXT, `acDogTattooNum` TEXT, `acDogHairLenId` TEXT, `acDogSizeId` TEXT, `anDogWeight` REAL, `acDogPassportNum` TEXT, `adDogPassIssueDate` TEXT, `acDogSuppDocComplete` TEXT, `acDogSuppDoc` TEXT, `acDogSource` TEXT, `acDogSourceMotherId` TEXT, `acDogUnSubscribeId` TEXT, `adDogSubscribe` TEXT, `adDogUnsubscribe` TEXT, `acPantheonSync` TEXT, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_AnimalsCattle` (`anQId` INTEGER, `acId` TEXT, `acCattleIsBullMother` TEXT, `acPantheonSync` TEXT, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_AnimalsHoofed` (`anQId` INTEGER, `acId` TEXT, `acHoofedMNumberId` TEXT, `acHoofedMPedigreeNum` TEXT, `acHoofedMIsFood` TEXT, `acHoofedColor` TEXT, `acHoofedMotherId` TEXT, `acHoofedFatherId` TEXT, `acHoofedFatherName` TEXT, `acHoofedMotherName` TEXT, `acPantheonSync` TEXT, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_AnimalsSmallCattle` (`anQId` INTEGER, `acId` TEXT, `acSmallCattleNumericID` TEXT, `anSmallCattleWeight` REAL, `acSmallCattleLocation` TEXT, `acPantheonSync` TEXT, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_AnimalsPigs` (`anQId` INTEGER, `acId` TEXT, `anPigWeight` REAL, `anPigLocation` TEXT, `acPantheonSync` TEXT, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_CalendarRoom` (`anQId` INTEGER, `adDate` TEXT, `adDateStart` TEXT, `adDateEnd` TEXT, `anDuration` INTEGER, `acStatus` TEXT, `acSubject` TEXT, `acNote` TEXT, `acTitle` TEXT, `anTaskTemplateQId` INTEGER, PRIMARY KEY(`anQId`))");
        // acIsHidden is INTEGER while the other ac-prefixed columns here are TEXT. Code that binds
        // this column must pass a number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_SetSubj` (`anQId` INTEGER, `acSubject` TEXT, `acCountry` TEXT, `acAddress` TEXT, `postCity` TEXT, `acActive` TEXT, `acPost` TEXT, `acPostName` TEXT, `acPhone` TEXT, `acVATCodePrefix` TEXT, `acCode` TEXT, `acRegNo` TEXT, `acWarehouse` TEXT, `acBuyer` TEXT, `acGMID` TEXT, `acName2` TEXT, `acName` TEXT, `acSurname` TEXT, `acFax` TEXT, `acNote` TEXT, `acEmail` TEXT, `setAbPhone1OptIn` TEXT, `setAbPhone2OptIn` TEXT, `abMailOptIn` TEXT, `acMunicipName` TEXT, `acMunicipCode` TEXT, `acRSBAInDistriktBuyer` TEXT, `acNaturalPerson` TEXT, `acIsHidden` INTEGER, `acWayOfSale` TEXT, `acIdentityNo` TEXT, `acPlaceCode` TEXT, `acDept` TEXT, `acPIN` TEXT, `acPINCodePrefix` TEXT, `test4` TEXT, `test5` TEXT, `test6` TEXT, `acCurrency` TEXT, PRIMARY KEY(`anQId`))");
        // This table has no primary key. Identical rows can exist side by side, and an INSERT OR
        // REPLACE here never replaces anything because there is no uniqueness constraint to
        // conflict with.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHR_SetPlace` (`acRegionCode` TEXT, `acMunicipCode` TEXT, `acPlaceCode` TEXT, `acName` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_AnimalType` (`anQId` INTEGER, `anTypeID` INTEGER, `acName` TEXT, `abIsActive` INTEGER, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_AnimalCategory` (`anQId` INTEGER, `anTypeID` INTEGER, `anCategoryID` INTEGER, `anDataFormType` INTEGER, `abShowWaitingPeriod` INTEGER, `acName` TEXT, `acPracticeType` TEXT, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_AnimalBreed` (`anQId` INTEGER, `anTypeID` INTEGER, `anCategoryID` INTEGER, `anBreedID` INTEGER, `acName` TEXT, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_Anamnesis` (`anQId` INTEGER, `anID` INTEGER, `acName` TEXT, `acNote` TEXT, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_Diagnosis` (`anQId` INTEGER, `anID` INTEGER, `acName` TEXT, `acNote` TEXT, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_ClinicalExaminationNotes` (`anQId` INTEGER, `anID` INTEGER, `acName` TEXT, `acNote` TEXT, `abIsActive` INTEGER, `adTimeIns` TEXT, `anUserIns` INTEGER, `adTimeChg` TEXT, `anUserChg` INTEGER, PRIMARY KEY(`anQId`))");
        // anQId here is TEXT. A non-INTEGER primary key is not a rowid alias, so SQLite never
        // generates it and the caller chooses the value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_SetDocText` (`anQId` TEXT, `acStatement` TEXT, `adTimeIns` TEXT, `anUserIns` TEXT, `adTimeChg` TEXT, `anUserChg` INTEGER, `acName` TEXT, `acDesc` TEXT, `acActive` TEXT, `acEDocument` TEXT, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_WaiteNote` (`anQId` INTEGER, `anID` INTEGER, `abIsActive` INTEGER, `acName` TEXT, `acNote` TEXT, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_AnimalOwnerGmid` (`anQId` INTEGER, `acSubject` TEXT, `acGmid` TEXT, `acAddress` TEXT, `acPost` TEXT, `acContact` TEXT, `acActive` TEXT, `acNote` TEXT, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_Guidelines` (`anQId` INTEGER, `anID` INTEGER, `acName` TEXT, `acNote` TEXT, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_SetItem` (`anQId` INTEGER, `acIdent` TEXT, `acName` TEXT, `acClassif` TEXT, `acClassif2` TEXT, `acUm` TEXT, `anSalePrice` INTEGER, `anVat` INTEGER, `acVatCode` TEXT, `acSerialNo` TEXT, `acDateDue` TEXT, `anStock` INTEGER, `acSetOfItem` TEXT, `ifStock` TEXT, `acSemen` TEXT, `acVacc` TEXT, `acEvta` TEXT, `acMed` TEXT, `acDogPass` TEXT, `acDogChip` TEXT, `acHumanMed` TEXT, `acSemenPig` TEXT, `anQtyAllocated` INTEGER, `anRetailPrice` INTEGER, `anDiscount` INTEGER, `acDescr` TEXT, `acIns` TEXT, `acTechProcedure` TEXT, `anWaitingMilkDays` INTEGER, `anWaitingMeatDays` INTEGER, `anWaitingOrgansDays` INTEGER, `abTransferWaitTime` INTEGER, `acWarehouse` TEXT, `anVATReduced` INTEGER, `acVATCodeReduced` TEXT, `anMaxRebate` INTEGER, `acCostDrv` TEXT, `acDept` TEXT, `abIsWaitingByFormType` INTEGER, `anWaitingMilkDaysCattle` INTEGER, `anWaitingMeatDaysCattle` INTEGER, `anWaitingOrgansDaysCattle` INTEGER, `anWaitingMilkDaysSmallCattle` INTEGER, `anWaitingMeatDaysSmallCattle` INTEGER, `anWaitingOrgansDaysSmallCattle` INTEGER, `anWaitingMeatDaysPigs` INTEGER, `anWaitingOrgansDaysPigs` INTEGER, `anWaitingEggsDaysPoultry` INTEGER, `anWaitingMeatDaysPoultry` INTEGER, `anWaitingOrgansDaysPoultry` INTEGER, `anWaitingMeatDaysEquine` INTEGER, `anWaitingOrgansDaysEquine` INTEGER, `anWaitingMilkDaysEquine` INTEGER, `anWaitingHoneyDaysBees` INTEGER, `acFormula` TEXT, `anWaitingHoneyDays` INTEGER, `anWaitingEggsDays` INTEGER, `acBullBreed` TEXT, `abMedicineIPH` INTEGER, PRIMARY KEY(`anQId`))");
        // The composite key allows one row per serial number, ident and due date. For example, the
        // same serial with two due dates gives two rows. anQId is an ordinary column here, not the
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_StockSerialNo` (`anQId` INTEGER, `acIdent` TEXT NOT NULL, `acWarehouse` TEXT, `acSerialNo` TEXT NOT NULL, `acFree` TEXT, `adDateDue` TEXT NOT NULL, `anStock` INTEGER NOT NULL, `selected` TEXT, `anQtyAllocated` INTEGER NOT NULL, PRIMARY KEY(`acSerialNo`, `acIdent`, `adDateDue`))");
        // isSuccess and wasSent are INTEGER columns, so boolean fields read from them come back as
        // 0 or 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_OfflineRequest` (`anQId` INTEGER, `requestOperationName` TEXT, `requestTitle` TEXT, `requestSubtitle` TEXT, `requestDate` TEXT, `json` TEXT, `priority` INTEGER, `acKey` TEXT, `anInsemCertNum` INTEGER, `anRptInsemCertNum` INTEGER, `acId` TEXT, `isSuccess` INTEGER, `wasSent` INTEGER, PRIMARY KEY(`anQId`))");
        // The key spans five columns. The same serial number can repeat across document keys,
        // lines, sub-lines and due dates, but not within one combination of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_TreatmentWelneTroSerialno` (`acKey` TEXT NOT NULL, `anNo` INTEGER NOT NULL, `anSubNo` INTEGER NOT NULL, `acIdent` TEXT, `acSerialNo` TEXT NOT NULL, `anQty` INTEGER NOT NULL, `adDateDue` TEXT NOT NULL, `anOldQty` INTEGER NOT NULL, PRIMARY KEY(`acKey`, `acSerialNo`, `anNo`, `anSubNo`, `adDateDue`))");
        // One row per document key, line number and sub-line number. anNo and anSubNo are NOT
        // NULL, so every insert must supply both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVt_TreatmentWelneTro` (`acKey` TEXT NOT NULL, `anNo` INTEGER NOT NULL, `anSubNo` INTEGER NOT NULL, `acIdent` TEXT, `acName` TEXT, `anQty` INTEGER NOT NULL, `anPrice` INTEGER NOT NULL, `anRebate` INTEGER NOT NULL, `acVatCode` TEXT, `anVat` INTEGER NOT NULL, `anVatBase` INTEGER NOT NULL, `anVatAmount` INTEGER NOT NULL, `anForPay` INTEGER NOT NULL, `anValue` INTEGER NOT NULL, `anRebateValue` INTEGER NOT NULL, `anInsuranceValue` INTEGER NOT NULL, `anPack` INTEGER, `acUm` TEXT, `qtyRequired` INTEGER NOT NULL, `anSalePrice` INTEGER NOT NULL, `anOldQty` INTEGER NOT NULL, `isPackage` INTEGER NOT NULL, `acCostDrv` TEXT, `acDept` TEXT, `vaccinationAnNo` INTEGER, `adIdentDateTime` TEXT, `abMedicineIPV` INTEGER NOT NULL, PRIMARY KEY(`acKey`, `anNo`, `anSubNo`))");
        // acBillingType is NOT NULL, so inserting a treatment-animal row without a billing type
        // fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_TreatmentAnimal` (`acKey` TEXT NOT NULL, `anNo` INTEGER NOT NULL, `acName` TEXT, `acAnimalID` TEXT, `acBillingType` TEXT NOT NULL, PRIMARY KEY(`acKey`, `anNo`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_ErrorTable` (`anQId` INTEGER, `error` TEXT, `errorJson` TEXT, `offlineRequestAnQId` INTEGER, `date` TEXT, PRIMARY KEY(`anQId`))");
        // Despite the v prefix this is an ordinary table created here, not a view. The same is
        // true of vTV_BusinessPremises, vTv_UserCertificate, vVt_IdentPriceList, vHE_CostDrvActive
        // and vTv_UsedElrivioNumbers. The empty view map given to the invalidation tracker matches
        // this.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vTv_Veterinarian` (`anVetID` INTEGER, `anUserId` INTEGER, `acWorker` TEXT, `acName` TEXT, `acIDCode` TEXT, `acVetenerianCode` TEXT, `acCompamyCode` TEXT, `acOurCompany` TEXT, `acCompanyPrtTextA` TEXT, `acCompanyPrtTextB` TEXT, `acCurrency` TEXT, `acDept` TEXT, `acCostDrvVet` TEXT, `anCurrentYear` INTEGER, `anLastInvoNo` INTEGER, `anLastTreatNo` INTEGER, `anFiscalNumber` INTEGER, `anTaxPayer` INTEGER, `acAutoInvoSerialNo` TEXT, `acStockInMinus` TEXT, `acTransferIdentsNoQty` TEXT, `acDocTypeMobileInv` TEXT, `acDocTypeTreatment` TEXT, `acCashDocType` TEXT, `acMobileInvWarehouse` TEXT, `acWorkPlace` TEXT, `acFiscalDevice` TEXT, `acFiscalMark1` TEXT, `acFiscalMark2` TEXT, `anDocKeyLenYear` INTEGER, `anDocKeyLenDocType` INTEGER, `anDocKeyLenNumber` INTEGER, `anInsemCertNum` TEXT, `anRptInsemCertNum` TEXT, `anVetInsemGONumTo` INTEGER, `anVetRptInsemGONumTo` INTEGER, `insemGoNext` INTEGER, `insemRptGoNext` INTEGER, `insemGoLast` INTEGER, `insemRptGoLast` INTEGER, `acAllPaymet` TEXT, `acPayMethod` TEXT, `acIncludedPaymet` TEXT, `acDocTypeIssue` TEXT, `anLastDeliveryNo` INTEGER, `anRoundValue` INTEGER, `acFiscalServer` TEXT, `anRptInsemCertNumPig` TEXT, `anInsemCertNumPig` TEXT, `anVetInsemPigGONumTo` INTEGER, `anVetRptInsemPigGONumTo` INTEGER, `insemPigGONext` INTEGER, `insemRptPigGONext` INTEGER, `roundDecInvoice` INTEGER, `roundDecIusse` INTEGER, `roundValueOCDecInvoice` INTEGER, `roundValueOCDecIusse` INTEGER, `acForeigner` TEXT, `acCompanyOIB` TEXT, `acSignature` TEXT, `acLocalization` TEXT, `abDeviceExists` INTEGER, `abIsDeviceActive` INTEGER, `abPrintMobileInsemSeparately` INTEGER, `abInsemCalvDestinyRequired` INTEGER, `abInsemCalvingDateRequired` INTEGER, `acCompanyImage` TEXT, `acDocTypeName` TEXT, `acAllowZeroTotal` TEXT, `acInsemPrefix` TEXT, `acRptInsemPrefix` TEXT, `acChangeTaxForMPC` TEXT, `acVetDocTypeTransfer` TEXT, `acVetWarehouseTransfer` TEXT, `anLastWarehouseTransferNo` INTEGER, `acDutyIdent` TEXT, `anDutyPercent` INTEGER, `acInsuranceSubject1` TEXT, `anAnimalCategoryBullQId` INTEGER, `anAnimalCategoryHeiferQId` INTEGER, `anAnimalCategoryCowQId` INTEGER, `anAnimalCategoryCowMonths` INTEGER, `acEmailBody` TEXT, `acInvoiceNote` TEXT, `acInvoiceDefNote` TEXT, `acIssueNote` TEXT, `acIssueDefNote` TEXT, `acTreatmentNote` TEXT, `acTreatmentDefNote` TEXT, `acUPNRFCode` TEXT, `acIBAN` TEXT, `NPZiro` TEXT, `acAddress` TEXT, `acPost` TEXT, `acAutomaticallyBillByPackets` TEXT, `acAnimalRequiredFields` TEXT, `acDutyIdentSmallPractice` TEXT, `anDutyPercentSmallPractice` INTEGER, `acCompamyPin` TEXT, `acVetenerianPin` TEXT, PRIMARY KEY(`anVetID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_SetVetInsemGONum` (`anQId` INTEGER, `anVetInsemGONumFrom` INTEGER, `anVetInsemGONumTo` INTEGER, `anVetRptInsemGONumFrom` INTEGER, `anVetRptInsemGONumTo` INTEGER, `anDataFromType` INTEGER, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_VaccinationType` (`anQId` INTEGER, `acVacID` TEXT, `acName` TEXT, `acVacIdent` TEXT, `abIsActive` INTEGER, `abIsDefault` INTEGER, `abExport` INTEGER, `acIdentName` TEXT, `anPeriod` INTEGER, `acPeriodType` TEXT, `acIdentTax` TEXT, `anQty` INTEGER, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_SetProdSt` (`anQId` INTEGER, `acIdent` TEXT, `anNo` INTEGER, `acIdentChild` TEXT, `anQty` INTEGER, `acUM` TEXT, `acNote` TEXT, `acName` TEXT, `acType` TEXT, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_SetItemType` (`anQId` INTEGER, `acSetOfItem` TEXT, `acType` TEXT, `acName` TEXT, PRIMARY KEY(`anQId`))");
        // The money columns anValue, anVAT, anForPay and anDiscount are NOT NULL, and so is
        // wasSentToPantheon, so an insert that leaves any of them null fails. acKey has no
        // uniqueness constraint in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_Move` (`anQId` INTEGER, `acKey` TEXT, `acTreatment` TEXT, `acDocType` TEXT, `adDate` TEXT, `acReceiver` TEXT, `acIssuer` TEXT, `acWayOfSale` TEXT, `acPayMethod` TEXT, `anValue` INTEGER NOT NULL, `anVAT` INTEGER NOT NULL, `anForPay` INTEGER NOT NULL, `anDiscount` INTEGER NOT NULL, `acCurrency` TEXT, `adDateVAT` TEXT, `acParityPost` TEXT, `acNote` TEXT, `acContactPrsn` TEXT, `anClerk` TEXT, `acFiskPrintNo` TEXT, `acDept` TEXT, `acFiscStatus` TEXT, `adDateTimePrint` TEXT, `wasSentToPantheon` INTEGER NOT NULL, `acStorno` TEXT, `acStornoFrom` TEXT, `anRoundHead` INTEGER, `anRoundItem` INTEGER, `acClerkName` TEXT, `acDoc1` TEXT, PRIMARY KEY(`anQId`))");
        // anNo is INTEGER PRIMARY KEY AUTOINCREMENT. SQLite gives each new row an anNo larger than
        // any used before in this table, tracked in sqlite_sequence, so a number freed by a delete
        // is not reused. anQId is an ordinary column here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_MoveItem` (`anQId` INTEGER, `acKey` TEXT NOT NULL, `anNo` INTEGER PRIMARY KEY AUTOINCREMENT, `anLnkNo` INTEGER, `acLnkKey` TEXT, `acIdent` TEXT, `acName` TEXT, `anQty` INTEGER NOT NULL, `acUM` TEXT, `acVATCode` TEXT, `anVAT` INTEGER NOT NULL, `anStockPrice` INTEGER NOT NULL, `anPrice` INTEGER NOT NULL, `anRebate` INTEGER NOT NULL, `anVatBase` INTEGER NOT NULL, `anVatAmount` INTEGER NOT NULL, `anForPay` INTEGER NOT NULL, `anValue` INTEGER NOT NULL, `anRebateValue` INTEGER NOT NULL, `anPriceExlVAT` INTEGER NOT NULL, `isDisabledForEdit` INTEGER NOT NULL, `sentToPantheon` INTEGER NOT NULL, `insuranceItem` TEXT NOT NULL, `qtyRequired` INTEGER NOT NULL, `anOldQty` INTEGER NOT NULL, `isPackage` INTEGER NOT NULL, `anPack` INTEGER)");
        // acKey is not part of the key. Two rows with the same serial, line number anNo and due
        // date collide even if their acKey values differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_MoveItemSerialNo` (`anQId` INTEGER, `acKey` TEXT, `anNo` INTEGER NOT NULL, `acType` TEXT, `acSerialNo` TEXT NOT NULL, `acIdent` TEXT NOT NULL, `acPackage` TEXT, `anQty` INTEGER, `anPackQty` INTEGER, `adDateDue` TEXT NOT NULL, `anStockPrice` INTEGER, `anPack` INTEGER, PRIMARY KEY(`acSerialNo`, `anNo`, `adDateDue`))");
        // anValue is REAL in the cash register tables, while the move tables keep their amounts as
        // INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_CashReg` (`anQId` INTEGER, `acKey` TEXT, `acDocType` TEXT, `acSubject` TEXT, `anValue` REAL, `adDate` TEXT, `acNote` TEXT, `acSignature` TEXT, `acDoc1` TEXT, `adTimeIns` TEXT, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_CashRegItem` (`anQId` INTEGER, `acName` TEXT, `acKey` TEXT, `acPayMethod` TEXT, `anNo` INTEGER, `anAmount` REAL, `acLnkKey` TEXT, `acNote` TEXT, PRIMARY KEY(`anQId`))");
        // Keyed by acKey alone, so each cash register key links to at most one row here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_LinkCashRegInvoice` (`acKey` TEXT, `acLnkKey` TEXT, `adDate` TEXT, `adDateTimePrint` TEXT, `acReceiver` TEXT, `anForPay` INTEGER, PRIMARY KEY(`acKey`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_AnimalsInsurance` (`anQId` INTEGER, `acId` TEXT, `acInsurance` TEXT, `acInsuranceNo` TEXT, `anParticipationPerc` REAL, `acInsuranceIdent` TEXT, `adValidTo` TEXT, `adValidFrom` TEXT, PRIMARY KEY(`anQId`))");
        // Pairs a dependent row's id with an offline request's anQId. There is no constraint
        // beyond the id key, so duplicate pairs are allowed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_OfflineRequestLink` (`id` INTEGER, `anDependentAnQId` INTEGER, `anOfflineRequestAnQId` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `paymentMethods` (`anQId` INTEGER, `acPayMethod` TEXT, `acName` TEXT, `acFiscalGroup` TEXT, PRIMARY KEY(`anQId`))");
        // acKey is NOT NULL but not unique. A document can have several payment rows, each with
        // its own anQId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_MoveCash` (`anQId` INTEGER, `acKey` TEXT NOT NULL, `anNo` INTEGER, `acPayMethod` TEXT, `anAmount` INTEGER, `acCurrency` TEXT, `acName` TEXT, `anDiscount` REAL, `anRebate` REAL, `acFiscalGroup` TEXT, PRIMARY KEY(`anQId`))");
        // Keyed by acKey rather than anQId, so each document key has at most one fiscalisation
        // row. A second insert for the same key conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_MoveFiscalisation` (`anQId` INTEGER, `acKey` TEXT NOT NULL, `acWorkPlace` TEXT, `anFiscalDevice` INTEGER, `anFiscalNumber` INTEGER, `acZIK` TEXT, `acJIR` TEXT, `acDocType` TEXT, `acYearInv` TEXT, `acError` TEXT, `adFiscalDate` TEXT, `acFiscalDevice` TEXT, `acBarcode` TEXT, `acFiscalNumber` TEXT, `anFiscVersion` INTEGER, PRIMARY KEY(`acKey`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vTV_BusinessPremises` (`anQId` INTEGER, `acWorkPlace` TEXT, `adStartDate` TEXT, `adRegTime` TEXT, `acDesc` TEXT, `acStreet` TEXT, `acHouseNo` TEXT, `acHouseNoNoAdd` TEXT, `acPost` TEXT, `acCity` TEXT, `acWorkTime` TEXT, `acCadastralNumber` TEXT, `acCadastralBuildingNumber` TEXT, `acCadastralSectionNumber` TEXT, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vTv_UserCertificate` (`anQID` INTEGER, `acCertificate` TEXT, `acLabel` TEXT, `acNote` TEXT, `acIssuerName` TEXT, `acState` TEXT, `acSerialNumber` TEXT, PRIMARY KEY(`anQID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_GDPR` (`id` INTEGER, `acQIds` TEXT, `adTime` TEXT, `acType` TEXT, `acObjectName` TEXT, `acHostName` TEXT, `acParameters` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_Municipalities` (`anQId` INTEGER, `acName` TEXT, `acMunicipCode` TEXT, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_Post` (`anQId` INTEGER, `acPost` TEXT, `acName` TEXT, `acMunicipCode` TEXT, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_ElrivioCowHistory` (`anQId` INTEGER, `anInsemCertNum` TEXT, `acAnimalID` TEXT, `adInsemCalvingDate` TEXT, `adDate` TEXT, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_BullSemen` (`anQId` INTEGER, `acName` TEXT, `acIdent` TEXT, `acBullID` TEXT, `acBullSemSerNo` TEXT, `acBullBreed` TEXT, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_BullSemenSerialno` (`anQId` INTEGER, `acIdent` TEXT, `acBullSemSerNo` TEXT, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_SetTax` (`anQId` INTEGER, `acVATCode` TEXT, `acName` TEXT, `anVAT` REAL, `acActive` TEXT, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_MoveCopy` (`anQId` INTEGER, `acKey` TEXT, `anUserId` INTEGER, `invoiceNumber` INTEGER, `anNo` INTEGER, `acPantheonSync` TEXT, `adTime` TEXT, PRIMARY KEY(`anQId`))");
        // A plain table of license rows, keyed by anQId. No DAO here reads it directly;
        // databaseLicenseDao() returns the DatabaseLicenseDao for that work.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tFA_License` (`anQId` INTEGER, `isDemo` TEXT, `acCode` TEXT, `acDecryptedCode` TEXT, `quantity` INTEGER, `currentQuantity` INTEGER, `expirationDate` TEXT, `licenseStatus` TEXT, `licenseName` TEXT, `licenseDescription` TEXT, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_SetItemVET` (`anQId` INTEGER, `anItemQId` INTEGER, `abTransferWaitTime` INTEGER, `anWaitingMilkDays` INTEGER, `anWaitingMeatDays` INTEGER, `anWaitingOrgansDays` INTEGER, PRIMARY KEY(`anQId`))");
        // counterName is an INTEGER single-column key, so it aliases the rowid and each counter
        // name has exactly one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Counter` (`counterName` INTEGER, `counterValue` INTEGER, `businessYear` TEXT, `deviceId` TEXT, `relatedObjectId` TEXT, PRIMARY KEY(`counterName`))");
        // acStatus is INTEGER here, unlike the TEXT status columns in other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_MoveFiscalisationRequest` (`id` INTEGER, `acKey` TEXT, `adDateTime` TEXT, `acRequest` TEXT, `acResponse` TEXT, `acError` TEXT, `acStatus` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `serverDateTime` (`id` INTEGER, `currentServerTime` TEXT, `currentSQLServerTime` TEXT, `insertedDateTime` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FiscalHistory` (`id` INTEGER, `acKey` TEXT, `anFiscalNumber` INTEGER, `acWorkPlace` TEXT, `acFiscalDevices` TEXT, `adLocalDateTime` TEXT, `status` TEXT, `adInsertedDateTime` TEXT, PRIMARY KEY(`id`))");
        // Keyed by invoiceAcKey, not by id, so each invoice key has at most one print-count row.
        // id is an ordinary column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PrintCounter` (`id` INTEGER, `invoiceAcKey` TEXT, `printNumber` INTEGER, `adDate` TEXT, PRIMARY KEY(`invoiceAcKey`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mob_storno` (`id` INTEGER, `acStornoKey` TEXT, `acStornoKeyFrom` TEXT, `adDate` TEXT, PRIMARY KEY(`id`))");
        // Keyed by the TEXT acKey, which must not be null. anQId is an ordinary column, and
        // abIsStorno plus every amount column must be supplied.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVt_TreatmentHead` (`anQId` INTEGER, `acKey` TEXT NOT NULL, `acSubject` TEXT, `anUserSupervising` INTEGER, `adDate` TEXT, `acDocType` TEXT, `acPantheonSync` TEXT, `anDeptID` TEXT, `acWarehouse` TEXT, `anInsuranceCover` INTEGER NOT NULL, `anUserResp` INTEGER, `anTreatmentType` INTEGER, `acNote` TEXT, `anValue` INTEGER NOT NULL, `anRebate` INTEGER NOT NULL, `anVatBase` INTEGER NOT NULL, `anVat` INTEGER NOT NULL, `anForPay` INTEGER NOT NULL, `sentToPantheon` INTEGER NOT NULL, `acMoveKey` TEXT, `acMoveDocType` TEXT, `anRoundHead` INTEGER, `anRoundItem` INTEGER, `acUserRespName` TEXT, `acSignature` TEXT, `abIsPayerPrsn3` INTEGER, `acPrsn3` TEXT, `acCostDrv` TEXT, `acDepartment` TEXT, `abIsStorno` INTEGER NOT NULL, PRIMARY KEY(`acKey`))");
        // One stock quantity per ident. The ident is NOT NULL, so the key always has a value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tvt_OfflineIdentStock` (`acIdent` TEXT NOT NULL, `anQty` INTEGER NOT NULL, PRIMARY KEY(`acIdent`))");
        // The key includes dateTime, so repeated entries for the same ident and serial at
        // different times are kept as separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tvt_OfflineSerialStock` (`acIdent` TEXT NOT NULL, `anSerialNo` TEXT NOT NULL, `anQty` INTEGER NOT NULL, `dateTime` TEXT NOT NULL, PRIMARY KEY(`acIdent`, `anSerialNo`, `dateTime`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_PigSemen` (`anQId` INTEGER, `acName` TEXT, `acIdent` TEXT, `acBullID` TEXT, `acBullSemSerNo` TEXT, `acBullBreed` TEXT, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_AnimalSpeciality` (`anQId` INTEGER, `acSpecialityName` TEXT, `abIsActive` INTEGER, PRIMARY KEY(`anQId`))");
        // anQId is AUTOINCREMENT, so ids are never reused after deletes. anQty is the only column
        // required to be non-null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_MoveItemSubIdent` (`anQId` INTEGER PRIMARY KEY AUTOINCREMENT, `acKey` TEXT, `anNo` INTEGER, `acIdent` TEXT, `anPack` INTEGER, `anQty` INTEGER NOT NULL, `anValue` INTEGER, `acName` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_Country` (`anQId` INTEGER, `acCountry` TEXT, `acCurrency` TEXT, PRIMARY KEY(`anQId`))");
        // The key column is spelled anQid. SQLite treats column names without regard to case, so
        // queries that say anQId still match it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tHE_SetSubjPriceItem` (`anQid` INTEGER, `acSubject` TEXT, `acIdent` TEXT, `acInvoInOut` TEXT, `adDateStart` TEXT, `adDateEnd` TEXT, `anPrice` INTEGER, `anRebate` INTEGER, `anRebate2` INTEGER, `anRebate3` INTEGER, `anSalePrice` INTEGER, `acFormula` TEXT, `acWayOfCalcDist` TEXT, PRIMARY KEY(`anQid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vVt_IdentPriceList` (`anQId` INTEGER, `acIdent` TEXT, `acName` TEXT, `acClassif` TEXT, `acUm` TEXT, `anSalePrice` INTEGER, `anVat` INTEGER, `acVatCode` TEXT, `acSerialNo` TEXT, `acDateDue` TEXT, `anStock` INTEGER, `acSetOfItem` TEXT, `acWarehouse` TEXT, `ifStock` TEXT, `acSemen` TEXT, `acVacc` TEXT, `acEvta` TEXT, `acMed` TEXT, `acDogPass` TEXT, `acDogChip` TEXT, `acHumanMed` TEXT, `acSemenPig` TEXT, `anQtyAllocated` INTEGER, `anRetailPrice` INTEGER, `anDiscount` INTEGER, `acDescr` TEXT, `acIns` TEXT, `acTechProcedure` TEXT, `anWaitingMilkDays` INTEGER, `anWaitingMeatDays` INTEGER, `anWaitingOrgansDays` INTEGER, `abTransferWaitTime` INTEGER, PRIMARY KEY(`anQId`))");
        // One parasitological exam per document key and line. The key lists anNo before acKey,
        // which only affects how the index is ordered.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_TreatmentAnimalParasitExam` (`adTimeIns` TEXT, `anUserIns` INTEGER, `adTimeChg` TEXT, `anUserChg` INTEGER, `acTakenBy` TEXT, `anNoOfCattleUnder6m` INTEGER, `anNoOfCattleOver6m` INTEGER, `anNoOfBulls` INTEGER, `anNoOfSmallCattle` INTEGER, `anNoOfHorses` INTEGER, `acAnimalsOther` TEXT, `acAdditionalRequirements` TEXT, `acSampleReceivedBy` TEXT, `acFasiolaHepaticaS` TEXT, `acFasiolaHepaticaF` TEXT, `acFasiolaHepaticaDesc` TEXT, `acKey` TEXT NOT NULL, `anNo` INTEGER NOT NULL, `acParamphistomumS` TEXT, `acParamphistomumF` TEXT, `acParamphistomumDesc` TEXT, `acDicrocoeliumDendriticumS` TEXT, `acDicrocoeliumDendriticumF` TEXT, `acDicrocoeliumDendriticumDesc` TEXT, `acMonieziaS` TEXT, `acMonieziaF` TEXT, `acMonieziaDesc` TEXT, `acStrongylidaS` TEXT, `acStrongylidaF` TEXT, `acStrongylidaDesc` TEXT, `acNematodirusS` TEXT, `acNematodirusF` TEXT, `acNematodirusDesc` TEXT, `acDictyocaulidaeS` TEXT, `acDictyocaulidaeF` TEXT, `acDictyocaulidaeDesc` TEXT, `acStrongyloidesPapillosusS` TEXT, `acStrongyloidesPapillosusF` TEXT, `acStrongyloidesPapillosusDesc` TEXT, `acNeoascarisVitulorumS` TEXT, `acNeoascarisVitulorumF` TEXT, `acNeoascarisVitulorumDesc` TEXT, `acSampleReceivedDate` TEXT, `acTreatmentNeeded` TEXT, `acNote` TEXT, `acExamenedBy` TEXT, `acEimeriaSppS` TEXT, `acEimeriaSppF` TEXT, `acEimeriaSppDesc` TEXT, `acTrichuriSpS` TEXT, `acTrichuriSpF` TEXT, `acTrichuriSpDesc` TEXT, `acCapillariaSpS` TEXT, `acCapillariaSpF` TEXT, `acCapillariaSpDesc` TEXT, `adSampleTakenDate` TEXT, `sentToPantheon` INTEGER NOT NULL, PRIMARY KEY(`anNo`, `acKey`))");
        // Keyed by acKey and anNo, so each animal line of a treatment has at most one state row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_TreatmentAnimalState` (`acKey` TEXT NOT NULL, `anNo` INTEGER NOT NULL, `adDate` TEXT, `acAnamnesis` TEXT, `acDiagnosis` TEXT, `acClinicalExaminationNotes` TEXT, `acGuidelines` TEXT, `anStatusTemperature` REAL, `anStatusPulse` REAL, `anStatusWeight` REAL, `anStatusBreath` REAL, `anContractions` INTEGER, `acCRT` TEXT, `acStatusNote` TEXT, `anWaitingMilkDays` INTEGER, `anWaitingMeatDays` INTEGER, `anWaitingOrgansDays` INTEGER, `adWaitingMilk` TEXT, `adWaitingMeat` TEXT, `adWaitingOrgans` TEXT, `acWaitingNote` TEXT, `adStateDateTime` TEXT, `anWaitingAddDays` INTEGER, `anWaitingEggsDays` INTEGER, `anWaitingHoneyDays` INTEGER, `adWaitingEggs` TEXT, `adWaitingHoney` TEXT, PRIMARY KEY(`acKey`, `anNo`))");
        // One insemination row per document key and line. The calf counters and the two TEXT
        // fields acCustomBullData and acInsemBullBreed are NOT NULL and must always be bound.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_TreatmentAnimalElrivio` (`acKey` TEXT NOT NULL, `anNo` INTEGER NOT NULL, `anInsemCertNum` INTEGER, `acInsemGMid` TEXT, `acInsemCowCalf` TEXT, `acInsemIsBullMother` TEXT, `acInsemRepNum` TEXT, `acInsemBullName` TEXT, `acInsemBullID` TEXT, `acInsemSemSerNo` TEXT, `anInsemInseminatorID` INTEGER, `anInsemRutHours` INTEGER NOT NULL, `acInsemRutType` TEXT, `acInsemFertDisturb` TEXT, `adInsemCalvingDate` TEXT, `acInsemCalvingCourse` TEXT, `anInsemCalvNum` INTEGER NOT NULL, `acInsemCalvSex` TEXT, `acInsemAbortus` TEXT, `acInsemCalvDestiny` TEXT, `adDate` TEXT, `anBillNo` INTEGER, `anPack` INTEGER, `anDataFormType` INTEGER, `acInsemInseminatorName` TEXT, `anInsemCalvMale` INTEGER NOT NULL, `anInsemCalvFemale` INTEGER NOT NULL, `anInsemCalvUnknown` INTEGER NOT NULL, `anInsemCalvWeak` INTEGER NOT NULL, `anInsemCalvDead` INTEGER NOT NULL, `anInsemCalvNormal` INTEGER NOT NULL, `anInsemCalvSpacek` INTEGER NOT NULL, `acCustomBullData` TEXT NOT NULL, `acInsemPrefix` TEXT, `acInsemNote` TEXT, `acInsemBullBreed` TEXT NOT NULL, `anUserInsemInseminatorID` INTEGER, PRIMARY KEY(`acKey`, `anNo`))");
        // One repeat-insemination row per document key and line. acCustomBullData and
        // acRptInsemBullBreed must not be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_TreatmentAnimalRptElrivio` (`acKey` TEXT NOT NULL, `anNo` INTEGER NOT NULL, `acAnimalID` TEXT, `anRptInsemCertNum` INTEGER, `anRptInsemInsemNo` INTEGER, `anRptInsemCertNumFirst` INTEGER, `anRptInsemInseminatorID` INTEGER, `acRptInsemGMId` TEXT, `acRptInsemBullName` TEXT, `acRptInsemBullID` TEXT, `acRptInsemRepNum` TEXT, `acRptInsemSemSerNo` TEXT, `acRptInsemPregnancy` TEXT, `acRptInsemFertDisturb` TEXT, `acRptInsemTreatment` TEXT, `acRptInsemInseminatorName` TEXT, `anBillNo` INTEGER, `anPack` INTEGER, `adDate` TEXT, `anDataFormType` INTEGER, `acCustomBullData` TEXT NOT NULL, `acRptInsemPrefix` TEXT, `acRptInsemNote` TEXT, `acRptInsemBullBreed` TEXT NOT NULL, `anRptUserInsemInseminatorID` INTEGER, `adRptInsemDateFirst` TEXT, PRIMARY KEY(`acKey`, `anNo`))");
        // acVacID is part of the key, so one animal line can hold several vaccinations but only
        // one of each vaccine id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_TreatmentAnimalVaccination` (`acKey` TEXT NOT NULL, `anNo` INTEGER NOT NULL, `adDate` TEXT, `anPeriod` INTEGER, `acVacID` TEXT NOT NULL, `acVacIdent` TEXT, `anQty` INTEGER, `anBillNo` INTEGER, `anPack` INTEGER, `acPeriodType` TEXT, `adNextVaccDate` TEXT, PRIMARY KEY(`acKey`, `anNo`, `acVacID`))");
        // One insurance row per document key and line.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVt_TreatmentInsurance` (`acKey` TEXT NOT NULL, `anNo` INTEGER NOT NULL, `acInsurance` TEXT, `acVatCode` TEXT, `acInsuranceNo` TEXT, `anParticipationPerc` INTEGER, `acInsuranceIdent` TEXT, `adValidTo` TEXT, `adValidFrom` TEXT, `acServiceTypeInsuranceSubject1` TEXT, PRIMARY KEY(`acKey`, `anNo`))");
        // anQId is AUTOINCREMENT. The link from a treatment line (acKey, anNo) to a move line
        // (acLnkKey, anLnkNo) requires all four of those values except anSubNo.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVt_LnkTreatmentWelneTroMoveItem` (`anQId` INTEGER PRIMARY KEY AUTOINCREMENT, `acKey` TEXT NOT NULL, `anNo` INTEGER NOT NULL, `anSubNo` INTEGER, `acLnkKey` TEXT NOT NULL, `anLnkNo` INTEGER NOT NULL)");
        // Keyed like tVt_TreatmentWelneTro, by document key, line and sub-line. anQtyTemp is the
        // only quantity column that may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVt_TreatmentWelneTroPack` (`acKey` TEXT NOT NULL, `anNo` INTEGER NOT NULL, `anSubNo` INTEGER NOT NULL, `acIdent` TEXT, `acName` TEXT, `anQty` INTEGER NOT NULL, `anPrice` INTEGER NOT NULL, `anRebate` INTEGER NOT NULL, `acVatCode` TEXT, `anVat` INTEGER NOT NULL, `anValue` INTEGER NOT NULL, `anRebateValue` INTEGER NOT NULL, `anInsuranceValue` INTEGER NOT NULL, `anVatBase` INTEGER NOT NULL, `anVatAmount` INTEGER NOT NULL, `anForPay` INTEGER NOT NULL, `anPack` INTEGER, `anSalePrice` INTEGER NOT NULL, `acUm` TEXT, `anQtyTemp` INTEGER, `acCostDrv` TEXT, `acDept` TEXT, PRIMARY KEY(`acKey`, `anNo`, `anSubNo`))");
        // anQId is declared NOT NULL and is still a single INTEGER key, so it aliases the rowid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vHE_CostDrvActive` (`anQId` INTEGER NOT NULL, `acName` TEXT, `acCostDrv` TEXT, `acClassif` TEXT, `acStatus` TEXT, `acDept` TEXT, `acSuprCostDrv` TEXT, PRIMARY KEY(`anQId`))");
        // A row records that a number is used for a given type. The key (anType, anInsemCertNum)
        // lets each number appear once per type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vTv_UsedElrivioNumbers` (`anType` TEXT NOT NULL, `anInsemCertNum` INTEGER NOT NULL, PRIMARY KEY(`anType`, `anInsemCertNum`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_AnimalTypeOrientation` (`anQId` INTEGER, `anDataFormType` INTEGER, `abIsActive` INTEGER, `acOrientationKey` TEXT, `acOrientation` TEXT, `adTimeIns` TEXT, `adTimeChg` TEXT, `anUserIns` INTEGER, `anUserChg` INTEGER, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tvt_LinkItemToVet` (`anQId` INTEGER, `adTimeIns` TEXT, `adTimeChg` TEXT, `anUserIns` INTEGER, `anUserChg` INTEGER, `acClassif` TEXT, `acClassif2` TEXT, `acNote` TEXT, `acType` TEXT, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_SetFiscalCounter` (`anQId` INTEGER, `anYear` INTEGER, `anType` INTEGER, `anStartFrom` INTEGER, `adTimeIns` TEXT, `anUserIns` INTEGER, `adTimeChg` TEXT, `anUserChg` INTEGER, PRIMARY KEY(`anQId`))");
        // The key column is spelled anQld, as it stands. Code that reads or writes this table must
        // use that exact spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_SubjectCoFinancing` (`anQld` INTEGER, `anSubjectQId` INTEGER, `anIdentQId` INTEGER, `anPercent` INTEGER, `anValue` INTEGER, `adValidFrom` TEXT, `adValidTo` TEXT, `abActive` INTEGER, `adTimeIns` TEXT, `anUserIns` INTEGER, `adTimeChg` TEXT, `anUserChg` INTEGER, `acName` TEXT, `acIdent` TEXT, PRIMARY KEY(`anQld`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_AnimalsPrescription` (`anQId` INTEGER, `acKey` TEXT, `acAnimalID` TEXT, `adDate` TEXT, `acPrescription` TEXT, `anPrescriptionNo` INTEGER, `anYear` INTEGER, `acPrescriptionNo` TEXT, `adTimeIns` TEXT, `anUserIns` INTEGER, `adTimeChg` TEXT, `anUserChg` INTEGER, `acMedicineName` TEXT, `acLabel` TEXT, `acIssuingOrder` TEXT, `acStatement` TEXT, `acUserResp` TEXT, `anWaitingPeriodDays` INTEGER, PRIMARY KEY(`anQId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tVT_PrescriptionMedicines` (`anQId` INTEGER, `acPrescription` TEXT, `acMedicineName` TEXT, `acIssuingOrder` TEXT, `acLabel` TEXT, `abIsActive` INTEGER, `adTimeIns` TEXT, `anUserIns` INTEGER, `adTimeChg` TEXT, `anUserChg` INTEGER, PRIMARY KEY(`anQId`))");
        // Room's own bookkeeping table. It is created here with the other tables but is not in
        // ENTITY_TABLES, so it is neither validated nor cleared.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash, the same string passed to RoomOpenHelper below, so
        // later opens can compare them. OR REPLACE keeps a single row if this statement runs
        // again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '85ac51c742a47e677676c02ddc15c418')");
      }

      // Used by a destructive migration. It drops the same tables in the same order as
      // createAllTables, but not room_master_table. No FOREIGN KEY clauses are declared, so the
      // drop order cannot trip a constraint.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tVT_Animal`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_AnimalsCats`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_AnimalsDogs`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_AnimalsCattle`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_AnimalsHoofed`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_AnimalsSmallCattle`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_AnimalsPigs`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_CalendarRoom`");
        _db.execSQL("DROP TABLE IF EXISTS `tHE_SetSubj`");
        _db.execSQL("DROP TABLE IF EXISTS `tHR_SetPlace`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_AnimalType`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_AnimalCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_AnimalBreed`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_Anamnesis`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_Diagnosis`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_ClinicalExaminationNotes`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_SetDocText`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_WaiteNote`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_AnimalOwnerGmid`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_Guidelines`");
        _db.execSQL("DROP TABLE IF EXISTS `tHE_SetItem`");
        _db.execSQL("DROP TABLE IF EXISTS `tHE_StockSerialNo`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_OfflineRequest`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_TreatmentWelneTroSerialno`");
        _db.execSQL("DROP TABLE IF EXISTS `tVt_TreatmentWelneTro`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_TreatmentAnimal`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_ErrorTable`");
        _db.execSQL("DROP TABLE IF EXISTS `vTv_Veterinarian`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_SetVetInsemGONum`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_VaccinationType`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_SetProdSt`");
        _db.execSQL("DROP TABLE IF EXISTS `tHE_SetItemType`");
        _db.execSQL("DROP TABLE IF EXISTS `tHE_Move`");
        _db.execSQL("DROP TABLE IF EXISTS `tHE_MoveItem`");
        _db.execSQL("DROP TABLE IF EXISTS `tHE_MoveItemSerialNo`");
        _db.execSQL("DROP TABLE IF EXISTS `tHE_CashReg`");
        _db.execSQL("DROP TABLE IF EXISTS `tHE_CashRegItem`");
        _db.execSQL("DROP TABLE IF EXISTS `tHE_LinkCashRegInvoice`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_AnimalsInsurance`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_OfflineRequestLink`");
        _db.execSQL("DROP TABLE IF EXISTS `paymentMethods`");
        _db.execSQL("DROP TABLE IF EXISTS `tHE_MoveCash`");
        _db.execSQL("DROP TABLE IF EXISTS `tHE_MoveFiscalisation`");
        _db.execSQL("DROP TABLE IF EXISTS `vTV_BusinessPremises`");
        _db.execSQL("DROP TABLE IF EXISTS `vTv_UserCertificate`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_GDPR`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_Municipalities`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_Post`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_ElrivioCowHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_BullSemen`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_BullSemenSerialno`");
        _db.execSQL("DROP TABLE IF EXISTS `tHE_SetTax`");
        _db.execSQL("DROP TABLE IF EXISTS `tHE_MoveCopy`");
        _db.execSQL("DROP TABLE IF EXISTS `tFA_License`");
        _db.execSQL("DROP TABLE IF EXISTS `tHE_SetItemVET`");
        _db.execSQL("DROP TABLE IF EXISTS `Counter`");
        _db.execSQL("DROP TABLE IF EXISTS `tHE_MoveFiscalisationRequest`");
        _db.execSQL("DROP TABLE IF EXISTS `serverDateTime`");
        _db.execSQL("DROP TABLE IF EXISTS `FiscalHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `PrintCounter`");
        _db.execSQL("DROP TABLE IF EXISTS `mob_storno`");
        _db.execSQL("DROP TABLE IF EXISTS `tVt_TreatmentHead`");
        _db.execSQL("DROP TABLE IF EXISTS `tvt_OfflineIdentStock`");
        _db.execSQL("DROP TABLE IF EXISTS `tvt_OfflineSerialStock`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_PigSemen`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_AnimalSpeciality`");
        _db.execSQL("DROP TABLE IF EXISTS `tHE_MoveItemSubIdent`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_Country`");
        _db.execSQL("DROP TABLE IF EXISTS `tHE_SetSubjPriceItem`");
        _db.execSQL("DROP TABLE IF EXISTS `vVt_IdentPriceList`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_TreatmentAnimalParasitExam`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_TreatmentAnimalState`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_TreatmentAnimalElrivio`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_TreatmentAnimalRptElrivio`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_TreatmentAnimalVaccination`");
        _db.execSQL("DROP TABLE IF EXISTS `tVt_TreatmentInsurance`");
        _db.execSQL("DROP TABLE IF EXISTS `tVt_LnkTreatmentWelneTroMoveItem`");
        _db.execSQL("DROP TABLE IF EXISTS `tVt_TreatmentWelneTroPack`");
        _db.execSQL("DROP TABLE IF EXISTS `vHE_CostDrvActive`");
        _db.execSQL("DROP TABLE IF EXISTS `vTv_UsedElrivioNumbers`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_AnimalTypeOrientation`");
        _db.execSQL("DROP TABLE IF EXISTS `tvt_LinkItemToVet`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_SetFiscalCounter`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_SubjectCoFinancing`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_AnimalsPrescription`");
        _db.execSQL("DROP TABLE IF EXISTS `tVT_PrescriptionMedicines`");
        // Builder callbacks hear of the destructive migration only after every table is gone. A
        // null list means no callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called by the open helper after createAllTables on a new file. It only forwards the event
      // to each registered callback, in registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before anything else so that the invalidation tracker and the callbacks
        // can already run queries through this database.
        mDatabase = _db;
        // Lets the invalidation tracker set up its change tracking on this connection. Observers
        // of the tables listed in createInvalidationTracker depend on this step.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Room's helper removes its FTS sync triggers before migrations change tables. All tables
      // here are plain tables, as the empty shadow-table map also shows.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to rebuild after migrating, because no FTS tables or views are declared.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // After a migration every entity's table must be there; a chain that skipped one fails the
      // open with the missing table's name instead of failing later in a query.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Checks ENTITY_TABLES in order and stops at the first missing table. For example, if
        // tHE_Move and later tables are missing, the result names only tHE_Move. Column names and
        // types are not compared here, only whether each table is present.
        for (String _table : ENTITY_TABLES) {
          // TableInfo.read reads the table's column list from SQLite. For a table that does not
          // exist that list is empty, which is what the next check relies on.
          final TableInfo _existing = TableInfo.read(_db, _table);
          if (_existing.columns.isEmpty()) {
            return new RoomOpenHelper.ValidationResult(false, _table + " is missing after migration");
          }
        }
        // Every table in ENTITY_TABLES was found, so the open goes ahead. The null message is
        // never shown.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "85ac51c742a47e677676c02ddc15c418", "85ac51c742a47e677676c02ddc15c418");
    // The file name comes from the builder's configuration. With a null name the SQLite helper
    // opens an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper itself comes from the factory set on the builder. This database class only
    // supplies the name and the callback.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Empties every entity table in one transaction; the schema and the stored version stay.
   */
  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, unless the builder allows main-thread
    // queries.
    super.assertNotMainThread();
    // Opening the writable database first also runs any pending create or migration before the
    // deletes.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses Room's own transaction methods rather than the raw database's, so the invalidation
      // tracker is brought up to date when the transaction ends.
      super.beginTransaction();
      for (String _table : ENTITY_TABLES) {
        // One DELETE per table, all inside the same transaction. If any DELETE throws,
        // endTransaction rolls back every earlier delete and the exception still propagates after
        // the finally block.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failure. It commits only when setTransactionSuccessful was reached.
      super.endTransaction();
      // A full checkpoint writes the write-ahead log back into the main file before VACUUM. The
      // returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When clearAllTables is called within an outer
      // transaction the file is not compacted, and the emptied pages stay allocated.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }


  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no FTS tables exist, so there are no shadow tables to map to their content
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because every name listed, including the v-prefixed ones, is a real table rather than
    // a view.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches the same tables as ENTITY_TABLES, written out again here. A table added
    // to the schema must also be added to this list, or observers of it are never notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tVT_Animal","tVT_AnimalsCats","tVT_AnimalsDogs","tVT_AnimalsCattle","tVT_AnimalsHoofed","tVT_AnimalsSmallCattle","tVT_AnimalsPigs","tVT_CalendarRoom","tHE_SetSubj","tHR_SetPlace","tVT_AnimalType","tVT_AnimalCategory","tVT_AnimalBreed","tVT_Anamnesis","tVT_Diagnosis","tVT_ClinicalExaminationNotes","tVT_SetDocText","tVT_WaiteNote","tVT_AnimalOwnerGmid","tVT_Guidelines","tHE_SetItem","tHE_StockSerialNo","tVT_OfflineRequest","tVT_TreatmentWelneTroSerialno","tVt_TreatmentWelneTro","tVT_TreatmentAnimal","tVT_ErrorTable","vTv_Veterinarian","tVT_SetVetInsemGONum","tVT_VaccinationType","tVT_SetProdSt","tHE_SetItemType","tHE_Move","tHE_MoveItem","tHE_MoveItemSerialNo","tHE_CashReg","tHE_CashRegItem","tHE_LinkCashRegInvoice","tVT_AnimalsInsurance","tVT_OfflineRequestLink","paymentMethods","tHE_MoveCash","tHE_MoveFiscalisation","vTV_BusinessPremises","vTv_UserCertificate","tVT_GDPR","tVT_Municipalities","tVT_Post","tVT_ElrivioCowHistory","tVT_BullSemen","tVT_BullSemenSerialno","tHE_SetTax","tHE_MoveCopy","tFA_License","tHE_SetItemVET","Counter","tHE_MoveFiscalisationRequest","serverDateTime","FiscalHistory","PrintCounter","mob_storno","tVt_TreatmentHead","tvt_OfflineIdentStock","tvt_OfflineSerialStock","tVT_PigSemen","tVT_AnimalSpeciality","tHE_MoveItemSubIdent","tVT_Country","tHE_SetSubjPriceItem","vVt_IdentPriceList","tVT_TreatmentAnimalParasitExam","tVT_TreatmentAnimalState","tVT_TreatmentAnimalElrivio","tVT_TreatmentAnimalRptElrivio","tVT_TreatmentAnimalVaccination","tVt_TreatmentInsurance","tVt_LnkTreatmentWelneTroMoveItem","tVt_TreatmentWelneTroPack","vHE_CostDrvActive","vTv_UsedElrivioNumbers","tVT_AnimalTypeOrientation","tvt_LinkItemToVet","tVT_SetFiscalCounter","tVT_SubjectCoFinancing","tVT_AnimalsPrescription","tVT_PrescriptionMedicines");
  }

  /**
   * Returns the RecordDao, backed by UsedElrivioNumbersDaoImpl and cached in recordDao. The
   * converter map pairs RecordDao with the same class.
   */
  @Override
  public RecordDao usedElrivioNumbersDao() {
    if(recordDao != null) {
      return recordDao;
    } else {
      synchronized(this) {
        if(recordDao == null) {
          recordDao = new UsedElrivioNumbersDaoImpl(this);
        }
        return recordDao;
      }
    }
  }

  /**
   * Returns the DatabaseLicenseDao, backed by DatabaseLicenseDaoImpl, whose getRequiredConverters
   * supplies its converter list.
   */
  @Override
  public DatabaseLicenseDao databaseLicenseDao() {
    if(databaseLicenseDao != null) {
      return databaseLicenseDao;
    } else {
      synchronized(this) {
        if(databaseLicenseDao == null) {
          databaseLicenseDao = new DatabaseLicenseDaoImpl(this);
        }
        return databaseLicenseDao;
      }
    }
  }

  /**
   * Returns a UserCertificateDaoImpl as the LiveListDao. The converter map pairs LiveListDao with
   * UserCertificateDaoImpl.
   */
  @Override
  public LiveListDao liveListDao() {
    if(liveListDao != null) {
      return liveListDao;
    } else {
      synchronized(this) {
        if(liveListDao == null) {
          liveListDao = new UserCertificateDaoImpl(this);
        }
        return liveListDao;
      }
    }
  }

  /**
   * Returns a DiagnosisDaoImpl as the ObservableListDao2. It is a separate object from the
   * ClinicalExaminationNotesDaoImpl that observableListDao() returns.
   */
  @Override
  public ObservableListDao2 observableListDao2() {
    if(observableListDao2 != null) {
      return observableListDao2;
    } else {
      synchronized(this) {
        if(observableListDao2 == null) {
          observableListDao2 = new DiagnosisDaoImpl(this);
        }
        return observableListDao2;
      }
    }
  }

  /**
   * Returns a VaccinationTypeDaoImpl as the DataDao. The DataDao converter entry comes from the
   * same class.
   */
  @Override
  public DataDao dataDao() {
    if(dataDao != null) {
      return dataDao;
    } else {
      synchronized(this) {
        if(dataDao == null) {
          dataDao = new VaccinationTypeDaoImpl(this);
        }
        return dataDao;
      }
    }
  }

  /**
   * Returns a DogDao2 as the DogDao. DogDao2 is also the class whose getRequiredConverters is
   * registered for DogDao.
   */
  @Override
  public DogDao dogDao() {
    if(dogDao != null) {
      return dogDao;
    } else {
      synchronized(this) {
        if(dogDao == null) {
          dogDao = new DogDao2(this);
        }
        return dogDao;
      }
    }
  }

  /**
   * Returns the VetDetailsDao, backed by VetDetailsDaoImpl. The table with the matching name,
   * vTv_Veterinarian, has one row per anVetID.
   */
  @Override
  public VetDetailsDao vetDetailsDao() {
    if(vetDetailsDao != null) {
      return vetDetailsDao;
    } else {
      synchronized(this) {
        if(vetDetailsDao == null) {
          vetDetailsDao = new VetDetailsDaoImpl(this);
        }
        return vetDetailsDao;
      }
    }
  }

  /**
   * Returns the ErrorTableDao, backed by ErrorTableDaoImpl, whose emptyList supplies the converter
   * entry.
   */
  @Override
  public ErrorTableDao errorTableDao() {
    if(errorTableDao != null) {
      return errorTableDao;
    } else {
      synchronized(this) {
        if(errorTableDao == null) {
          errorTableDao = new ErrorTableDaoImpl(this);
        }
        return errorTableDao;
      }
    }
  }

  /**
   * Returns the WaiteNoteDao, backed by WaiteNoteDaoImpl. Its converter entry calls getEmptyList
   * on that class.
   */
  @Override
  public WaiteNoteDao waiteNoteDao() {
    if(waiteNoteDao != null) {
      return waiteNoteDao;
    } else {
      synchronized(this) {
        if(waiteNoteDao == null) {
          waiteNoteDao = new WaiteNoteDaoImpl(this);
        }
        return waiteNoteDao;
      }
    }
  }

  /**
   * Returns the CashRegItemDao, backed by CashRegItemDaoImpl, which the converter map pairs with
   * this interface.
   */
  @Override
  public CashRegItemDao cashRegItemDao() {
    if(cashRegItemDao != null) {
      return cashRegItemDao;
    } else {
      synchronized(this) {
        if(cashRegItemDao == null) {
          cashRegItemDao = new CashRegItemDaoImpl(this);
        }
        return cashRegItemDao;
      }
    }
  }

  /**
   * Returns the single TreatmentAnimalElrivioDao, created on first call.
   */
  @Override
  public TreatmentAnimalElrivioDao treatmentAnimalElrivioDao() {
    if(treatmentAnimalElrivioDao != null) {
      return treatmentAnimalElrivioDao;
    } else {
      synchronized(this) {
        if(treatmentAnimalElrivioDao == null) {
          // The concrete class is TreatmentAnimalElrivioDao2, and it is the same class whose
          // getRequiredConverters the converter map uses for this interface.
          treatmentAnimalElrivioDao = new TreatmentAnimalElrivioDao2(this);
        }
        return treatmentAnimalElrivioDao;
      }
    }
  }

  /**
   * Returns the CatDao, backed by CatDaoImpl, which also supplies the CatDao converter list.
   */
  @Override
  public CatDao catDao() {
    if(catDao != null) {
      return catDao;
    } else {
      synchronized(this) {
        if(catDao == null) {
          catDao = new CatDaoImpl(this);
        }
        return catDao;
      }
    }
  }

  /**
   * Returns the TreatmentAnimalDao, backed by TreatmentAnimalDaoImpl, whose getRequiredConverters
   * the map registers.
   */
  @Override
  public TreatmentAnimalDao treatmentAnimalDao() {
    if(treatmentAnimalDao != null) {
      return treatmentAnimalDao;
    } else {
      synchronized(this) {
        if(treatmentAnimalDao == null) {
          treatmentAnimalDao = new TreatmentAnimalDaoImpl(this);
        }
        return treatmentAnimalDao;
      }
    }
  }

  /**
   * Returns the AnimalCategoryDao, backed by AnimalCategoryDaoImpl and paired with it in the
   * converter map.
   */
  @Override
  public AnimalCategoryDao animalCategoryDao() {
    if(animalCategoryDao != null) {
      return animalCategoryDao;
    } else {
      synchronized(this) {
        if(animalCategoryDao == null) {
          animalCategoryDao = new AnimalCategoryDaoImpl(this);
        }
        return animalCategoryDao;
      }
    }
  }

  /**
   * Returns the single TreatmentAnimalRptElrivioDao, created on first call.
   */
  @Override
  public TreatmentAnimalRptElrivioDao treatmentAnimalRptElrivioDao() {
    if(treatmentAnimalRptElrivioDao != null) {
      return treatmentAnimalRptElrivioDao;
    } else {
      synchronized(this) {
        if(treatmentAnimalRptElrivioDao == null) {
          // The Impl class built here is also the one whose emptyList supplies the
          // TreatmentAnimalRptElrivioDao converter entry.
          treatmentAnimalRptElrivioDao = new TreatmentAnimalRptElrivioDaoImpl(this);
        }
        return treatmentAnimalRptElrivioDao;
      }
    }
  }

  /**
   * Returns the CattleDao, backed by CattleDaoImpl, whose emptyList supplies its converter entry.
   */
  @Override
  public CattleDao cattleDao() {
    if(cattleDao != null) {
      return cattleDao;
    } else {
      synchronized(this) {
        if(cattleDao == null) {
          cattleDao = new CattleDaoImpl(this);
        }
        return cattleDao;
      }
    }
  }

  /**
   * Returns the TreatmentAnimalStateDao, backed by TreatmentAnimalStateDaoImpl and paired with it
   * in the converter map.
   */
  @Override
  public TreatmentAnimalStateDao treatmentAnimalStateDao() {
    if(treatmentAnimalStateDao != null) {
      return treatmentAnimalStateDao;
    } else {
      synchronized(this) {
        if(treatmentAnimalStateDao == null) {
          treatmentAnimalStateDao = new TreatmentAnimalStateDaoImpl(this);
        }
        return treatmentAnimalStateDao;
      }
    }
  }

  /**
   * Returns a ClinicalExaminationNotesDaoImpl as the ObservableListDao. The converter map pairs
   * ObservableListDao with the same class.
   */
  @Override
  public ObservableListDao observableListDao() {
    if(observableListDao != null) {
      return observableListDao;
    } else {
      synchronized(this) {
        if(observableListDao == null) {
          observableListDao = new ClinicalExaminationNotesDaoImpl(this);
        }
        return observableListDao;
      }
    }
  }

  /**
   * Returns the TreatmentAnimalVaccinationDao, backed by TreatmentAnimalVaccinationDaoImpl, whose
   * getEmptyList supplies the converter entry.
   */
  @Override
  public TreatmentAnimalVaccinationDao treatmentAnimalVaccinationDao() {
    if(treatmentAnimalVaccinationDao != null) {
      return treatmentAnimalVaccinationDao;
    } else {
      synchronized(this) {
        if(treatmentAnimalVaccinationDao == null) {
          treatmentAnimalVaccinationDao = new TreatmentAnimalVaccinationDaoImpl(this);
        }
        return treatmentAnimalVaccinationDao;
      }
    }
  }

  /**
   * Returns the ContractPriceDao, backed by ContractPriceDaoImpl and cached in contractPriceDao,
   * not in cachedDao69.
   */
  @Override
  public ContractPriceDao contractPriceDao() {
    if(contractPriceDao != null) {
      return contractPriceDao;
    } else {
      synchronized(this) {
        if(contractPriceDao == null) {
          contractPriceDao = new ContractPriceDaoImpl(this);
        }
        return contractPriceDao;
      }
    }
  }

  /**
   * Returns a TreatmentHeadDaoImpl as the TreatmentDao. The converter map pairs TreatmentDao with
   * the same class.
   */
  @Override
  public TreatmentDao treatmentDao() {
    if(treatmentDao != null) {
      return treatmentDao;
    } else {
      synchronized(this) {
        if(treatmentDao == null) {
          treatmentDao = new TreatmentHeadDaoImpl(this);
        }
        return treatmentDao;
      }
    }
  }

  /**
   * Returns the CostDriverDao, backed by CostDriverDaoImpl. The matching vHE_CostDrvActive table
   * is created here as an ordinary table.
   */
  @Override
  public CostDriverDao costDriverDao() {
    if(costDriverDao != null) {
      return costDriverDao;
    } else {
      synchronized(this) {
        if(costDriverDao == null) {
          costDriverDao = new CostDriverDaoImpl(this);
        }
        return costDriverDao;
      }
    }
  }

  /**
   * Returns the TreatmentInsuranceDao, backed by TreatmentInsuranceDaoImpl, whose emptyList
   * supplies the converter entry.
   */
  @Override
  public TreatmentInsuranceDao treatmentInsuranceDao() {
    if(treatmentInsuranceDao != null) {
      return treatmentInsuranceDao;
    } else {
      synchronized(this) {
        if(treatmentInsuranceDao == null) {
          treatmentInsuranceDao = new TreatmentInsuranceDaoImpl(this);
        }
        return treatmentInsuranceDao;
      }
    }
  }

  /**
   * Returns a CounterDao2 as the CounterDao. CounterDao2 also supplies the CounterDao converter
   * list.
   */
  @Override
  public CounterDao counterDao() {
    if(counterDao != null) {
      return counterDao;
    } else {
      synchronized(this) {
        if(counterDao == null) {
          counterDao = new CounterDao2(this);
        }
        return counterDao;
      }
    }
  }

  /**
   * Returns the AnimalTypeDao, backed by AnimalTypeDaoImpl and paired with it in the converter
   * map.
   */
  @Override
  public AnimalTypeDao animalTypeDao() {
    if(animalTypeDao != null) {
      return animalTypeDao;
    } else {
      synchronized(this) {
        if(animalTypeDao == null) {
          animalTypeDao = new AnimalTypeDaoImpl(this);
        }
        return animalTypeDao;
      }
    }
  }

  /**
   * Returns the CountryDao, backed by CountryDaoImpl, whose getRequiredConverters the map
   * registers.
   */
  @Override
  public CountryDao countryDao() {
    if(countryDao != null) {
      return countryDao;
    } else {
      synchronized(this) {
        if(countryDao == null) {
          countryDao = new CountryDaoImpl(this);
        }
        return countryDao;
      }
    }
  }

  /**
   * Returns the FiscalHistoryDao, backed by FiscalHistoryDaoImpl and cached in fiscalHistoryDao,
   * not in cachedDao52.
   */
  @Override
  public FiscalHistoryDao fiscalHistoryDao() {
    if(fiscalHistoryDao != null) {
      return fiscalHistoryDao;
    } else {
      synchronized(this) {
        if(fiscalHistoryDao == null) {
          fiscalHistoryDao = new FiscalHistoryDaoImpl(this);
        }
        return fiscalHistoryDao;
      }
    }
  }
    /**
     * The second block of caches, used by the getters below it. Each of those getters reads and
     * writes only its own field here; for example, hoofedDao() fills cachedDao1 and mobStornoDao()
     * fills cachedDao54.
     */
    private volatile HoofedDao cachedDao1;
    /**
     * Cache for setItemDao(). It holds the app.dao2 SetItemDaoImpl, not the app.room.dao class of
     * the same simple name that stornoKeyDao() builds.
     */
    private volatile SetItemDao cachedBookDao;
    /**
     * Cache for medicineDao(). Its type is fully qualified from this app's own dao package.
     */
    private volatile si.ralsaren.vet.db_room.dao.MedicineDao medicineDao;
    private volatile OfflineRequestDao cachedDao21;
    private volatile LinkItemToVetDao cachedDao24;
    private volatile ElrivioGoNumbersDao cachedDao27;
    private volatile MoveDao cachedMoveDao;
    /**
     * Cache for moveCopyDao(). It holds an instance of the generated-style MoveCopyDao_Impl class
     * from the dao.invoice package.
     */
    private volatile si.ralsaren.vet.db_room.dao.invoice.MoveCopyDao cachedMoveCopyDao;

    /**
     * Cache for dependentToOfflineLinkDao(), despite the field's name.
     */
    private volatile DependentToOfflineLinkDao cachedAuthorDao;

    private volatile PaymentMethodsDao cachedDao37;
    /**
     * Cache for gdprDao(), despite the field's name.
     */
    private volatile GdprDao cachedCatalogDao;

    private volatile MunicipalityDao cachedDao41;
    private volatile AnimalIdentDao cachedDao43;

    private volatile MoveObvimexDao cachedDao50;
    private volatile ServerSyncDateTimeDao cachedDao51;
    private volatile FiscalHistoryDao cachedDao52;
    private volatile PrintCounterDao cachedDao53;
    private volatile MobStornoDao cachedDao54;
    private volatile BillingDao cachedDao55;
    private volatile BillingPackWriter cachedDao56;
    private volatile TreatmentWelneTroSerialNoDao cachedDao57;
    private volatile SetSubjectDao cachedDao58;

    private volatile StockSerialDao cachedDao59;
    /**
     * Of the DAOs that match this field's type, anamnesisDao() keeps its instance in the
     * anamnesisDao field instead.
     */
    private volatile AnamnesisDao cachedCommentDao;
    private volatile StockSerialLiveDao cachedDao61;

    private volatile TreatmentListDao cachedCategoryDao;
    private volatile CalendarDao cachedDao65;
    private volatile ItemDao cachedAlertDao;

    private volatile ListCacheDao cachedDao68;
    private volatile ContractPriceDao cachedDao69;
    private volatile BulkInserter cachedDao71;

    private volatile SmallCattleDao cachedDao73;
    private volatile PigDao cachedDao75;
    private volatile ParasitologicalExaminationDao cachedDao77;

    /**
     * Returns the GdprDao, backed by GdprDaoImpl and kept in cachedCatalogDao. The locking steps
     * are the same as in pigDao().
     */
    @Override
    public GdprDao gdprDao() {
        if (this.cachedCatalogDao != null) {
            return this.cachedCatalogDao;
        } else {
            synchronized(this) {
                if (this.cachedCatalogDao == null) {
                    this.cachedCatalogDao = new GdprDaoImpl(this);
                }

                return this.cachedCatalogDao;
            }
        }
    }

    /**
     * Returns a GuidelinesDaoImpl as the ListCacheDao, kept in cachedDao68. The converter map
     * pairs ListCacheDao with GuidelinesDaoImpl.
     */
    @Override
    public ListCacheDao listCacheDao() {
        if (this.cachedDao68 != null) {
            return this.cachedDao68;
        } else {
            synchronized(this) {
                if (this.cachedDao68 == null) {
                    this.cachedDao68 = new GuidelinesDaoImpl(this);
                }

                return this.cachedDao68;
            }
        }
    }

    /**
     * Returns a fixed-size empty list, meaning no auto-migrations are declared. Every step up to
     * version 98 must come from migrations on the builder or from the destructive fallback.
     */
    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        return Arrays.asList();
    }

    /**
     * Returns a HoofedDao2 as the HoofedDao, kept in cachedDao1. HoofedDao2 also supplies the
     * HoofedDao converter list.
     */
    @Override
    public HoofedDao hoofedDao() {
        if (this.cachedDao1 != null) {
            return this.cachedDao1;
        } else {
            synchronized(this) {
                if (this.cachedDao1 == null) {
                    this.cachedDao1 = new HoofedDao2(this);
                }

                return this.cachedDao1;
            }
        }
    }

    /**
     * Returns the SetItemDao, kept in cachedBookDao.
     */
    @Override
    public SetItemDao setItemDao() {
        if (this.cachedBookDao != null) {
            return this.cachedBookDao;
        } else {
            synchronized(this) {
                if (this.cachedBookDao == null) {
                    // Named in full because the simple name SetItemDaoImpl already refers to the
                    // app.room.dao class imported at the top. Without the package prefix this line
                    // would build that other class.
                    this.cachedBookDao = new app.dao2.SetItemDaoImpl(this);
                }

                return this.cachedBookDao;
            }
        }
    }

    /**
     * Returns the MedicineDao, built from the MedicineDao_Impl class in the same dao package. It
     * has no entry in the converter map.
     */
    @Override
    public si.ralsaren.vet.db_room.dao.MedicineDao medicineDao() {
        if (this.medicineDao != null) {
            return this.medicineDao;
        } else {
            synchronized(this) {
                if (this.medicineDao == null) {
                    this.medicineDao = new si.ralsaren.vet.db_room.dao.MedicineDao_Impl(this);
                }
                return this.medicineDao;
            }
        }
    }

    /**
     * Returns an IdentPriceListDaoImpl as the BulkInserter, kept in cachedDao71. It is separate
     * from the BulkInsertDao object that bulkInsertDao() returns.
     */
    @Override
    public BulkInserter bulkInserter() {
        if (this.cachedDao71 != null) {
            return this.cachedDao71;
        } else {
            synchronized(this) {
                if (this.cachedDao71 == null) {
                    this.cachedDao71 = new IdentPriceListDaoImpl(this);
                }

                return this.cachedDao71;
            }
        }
    }

    /**
     * Returns the AnimalIdentDao, kept in cachedDao43. The same locking steps apply as in the
     * other getters.
     */
    @Override
    public AnimalIdentDao animalIdentDao() {
        if (this.cachedDao43 != null) {
            return this.cachedDao43;
        } else {
            synchronized(this) {
                if (this.cachedDao43 == null) {
                    // ElrivioCowHistoryDaoImpl backs AnimalIdentDao, matching the
                    // AnimalIdentDao entry in the converter map.
                    this.cachedDao43 = new ElrivioCowHistoryDaoImpl(this);
                }

                return this.cachedDao43;
            }
        }
    }

    /**
     * Returns the app.dao2 ElrivioGoNumbersDao as an ElrivioGoNumbersDaoImpl, kept in cachedDao27.
     * elrivioGoNumbersRangeDao() returns the other type of the same simple name.
     */
    @Override
    public ElrivioGoNumbersDao elrivioGoNumbersDao() {
        if (this.cachedDao27 != null) {
            return this.cachedDao27;
        } else {
            synchronized(this) {
                if (this.cachedDao27 == null) {
                    this.cachedDao27 = new ElrivioGoNumbersDaoImpl(this);
                }

                return this.cachedDao27;
            }
        }
    }

    /**
     * Returns the LinkItemToVetDao, backed by LinkItemToVetDaoImpl and kept in cachedDao24. The
     * matching converter entry uses emptyList.
     */
    @Override
    public LinkItemToVetDao linkItemToVetDao() {
        if (this.cachedDao24 != null) {
            return this.cachedDao24;
        } else {
            synchronized(this) {
                if (this.cachedDao24 == null) {
                    this.cachedDao24 = new LinkItemToVetDaoImpl(this);
                }

                return this.cachedDao24;
            }
        }
    }

    /**
     * No AutoMigrationSpec classes are needed, so the builder does not have to be given any.
     */
    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Returns the dao-package ElrivioGoNumbersDao, built from ElrivioGoNumbersDao_Impl and kept in
     * elrivioGoNumbersRangeDao. It has no converter map entry.
     */
    @Override
    public si.ralsaren.vet.db_room.dao.ElrivioGoNumbersDao elrivioGoNumbersRangeDao() {
        if (this.elrivioGoNumbersRangeDao != null) {
            return this.elrivioGoNumbersRangeDao;
        } else {
            synchronized(this) {
                if (this.elrivioGoNumbersRangeDao == null) {
                    this.elrivioGoNumbersRangeDao = new si.ralsaren.vet.db_room.dao.ElrivioGoNumbersDao_Impl(this);
                }

                return this.elrivioGoNumbersRangeDao;
            }
        }
    }

    /**
     * Returns the invoice-package MoveFiscalisationRequestDao, built from its _Impl class. Like
     * moveCopyDao(), it has no converter map entry.
     */
    @Override
    public si.ralsaren.vet.db_room.dao.invoice.MoveFiscalisationRequestDao moveFiscalisationRequestDao() {
        if (this.moveFiscalisationRequestDao != null) {
            return this.moveFiscalisationRequestDao;
        } else {
            synchronized(this) {
                if (this.moveFiscalisationRequestDao == null) {
                    this.moveFiscalisationRequestDao = new si.ralsaren.vet.db_room.dao.invoice.MoveFiscalisationRequestDao_Impl(this);
                }

                return this.moveFiscalisationRequestDao;
            }
        }
    }

    /**
     * Returns the MobStornoDao, backed by MobStornoDaoImpl and kept in cachedDao54. The converter
     * entry uses that class's getRequiredConverters.
     */
    @Override
    public MobStornoDao mobStornoDao() {
        if (this.cachedDao54 != null) {
            return this.cachedDao54;
        } else {
            synchronized(this) {
                if (this.cachedDao54 == null) {
                    this.cachedDao54 = new MobStornoDaoImpl(this);
                }

                return this.cachedDao54;
            }
        }
    }

    /**
     * Maps each listed DAO interface to the list returned by a static method of the class its
     * getter builds. Room reads this map when the database is built and expects an instance of
     * every converter class listed to have been added on the builder. A new DAO interface needs an
     * entry keyed by its interface class.
     */
    @Override
    protected Map getRequiredTypeConverters() {
        // Raw types match the raw Map signature of this override. The map is rebuilt on every
        // call, and nothing here caches it.
        HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(SetSubjectDao.class, SetSubjDaoImpl.getEmptyList());
        _typeConvertersMap.put(AnamnesisDao.class, AnamnesisDaoImpl.getEmptyList());
        _typeConvertersMap.put(ObservableListDao2.class, DiagnosisDaoImpl.emptyList());
        _typeConvertersMap.put(ObservableListDao.class, ClinicalExaminationNotesDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SetDocTextDao.class, SetDocTextDaoImpl.emptyList());
        _typeConvertersMap.put(ListCacheDao.class, GuidelinesDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AnimalDao.class, AnimalDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AcSubjectDao.class, AnimalOwnerGmidDaoImpl.emptyList());
        _typeConvertersMap.put(CatDao.class, CatDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(DogDao.class, DogDao2.getRequiredConverters());
        _typeConvertersMap.put(HoofedDao.class, HoofedDao2.getRequiredConverters());
        _typeConvertersMap.put(CattleDao.class, CattleDaoImpl.emptyList());
        _typeConvertersMap.put(AnimalCategoryDao.class, AnimalCategoryDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AnimalBreedDao.class, AnimalBreedDaoImpl.emptyList());
        _typeConvertersMap.put(AnimalTypeDao.class, AnimalTypeDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(WaiteNoteDao.class, WaiteNoteDaoImpl.getEmptyList());
        // The app.dao2 class, named in full to match setItemDao(). Its list differs from the one
        // registered under StornoKeyDao.
        _typeConvertersMap.put(SetItemDao.class, app.dao2.SetItemDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CountryDao.class, CountryDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SetPlaceDao.class, SetPlaceDaoImpl.emptyList());
        _typeConvertersMap.put(CrudDao.class, SerialNoDaoImpl.emptyList());
        _typeConvertersMap.put(OfflineRequestDao.class, OfflineRequestDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ErrorTableDao.class, ErrorTableDaoImpl.emptyList());
        _typeConvertersMap.put(VetDetailsDao.class, VetDetailsDaoImpl.getRequiredConverters());
        // This key is the imported app.dao2 ElrivioGoNumbersDao, the type elrivioGoNumbersDao()
        // returns, not the dao-package type of the same simple name.
        _typeConvertersMap.put(ElrivioGoNumbersDao.class, ElrivioGoNumbersDaoImpl.emptyList());
        _typeConvertersMap.put(DataDao.class, VaccinationTypeDaoImpl.emptyList());
        // The unqualified SetItemDaoImpl here is the app.room.dao class, matching the instance
        // stornoKeyDao() builds.
        _typeConvertersMap.put(StornoKeyDao.class, SetItemDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SetItemTypeDao.class, SetItemTypeDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(MoveDao.class, MoveDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CashRegItemDao.class, CashRegItemDaoImpl.emptyList());
        _typeConvertersMap.put(AnimalInsuranceDao.class, AnimalInsuranceDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(DependentToOfflineLinkDao.class, DependentToOfflineLinkDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(PaymentMethodsDao.class, PaymentMethodsDaoImpl.emptyList());
        _typeConvertersMap.put(BusinessPremiseDao.class, BusinessPremiseDaoImpl.getEmptyList());
        _typeConvertersMap.put(LiveListDao.class, UserCertificateDaoImpl.emptyList());
        _typeConvertersMap.put(GdprDao.class, GdprDaoImpl.emptyList());
        _typeConvertersMap.put(MunicipalityDao.class, MunicipalityDaoImpl.getEmptyList());
        _typeConvertersMap.put(PostDao.class, PostDaoImpl.emptyList());
        _typeConvertersMap.put(AnimalIdentDao.class, ElrivioCowHistoryDaoImpl.getEmptyList());
        _typeConvertersMap.put(BullSemenDao.class, BullSemenDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(BullSemenSerialNoDao.class, BullSemenSerialNoDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TaxTypesDao.class, TaxTypesDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(DatabaseLicenseDao.class, DatabaseLicenseDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(BulkInsertDao.class, SetItemVetDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CounterDao.class, CounterDao2.getRequiredConverters());
        _typeConvertersMap.put(MoveObvimexDao.class, MoveObvimexDaoImpl.emptyList());
        _typeConvertersMap.put(ServerSyncDateTimeDao.class, ServerSyncDateTimeDaoImpl.getEmptyList());
        _typeConvertersMap.put(FiscalHistoryDao.class, FiscalHistoryDaoImpl.emptyList());
        _typeConvertersMap.put(PrintCounterDao.class, PrintCounterDaoImpl.emptyList());
        _typeConvertersMap.put(MobStornoDao.class, MobStornoDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(BillingDao.class, TreatmentBillingDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(BillingPackWriter.class, BillingPackDao.getRequiredConverters());
        _typeConvertersMap.put(TreatmentWelneTroSerialNoDao.class, TreatmentWelneTroSerialNoDaoImpl.emptyClassList());
        // The stock-serial pairings cross over: StockSerialDao gets RoomIdentStockDao's list and
        // StockSerialLiveDao gets StockSerialDaoImpl's. This matches the classes that
        // stockSerialDao() and stockSerialLiveDao() build.
        _typeConvertersMap.put(StockSerialDao.class, RoomIdentStockDao.emptyList());
        _typeConvertersMap.put(StockSerialLiveDao.class, StockSerialDaoImpl.getEmptyList());
        _typeConvertersMap.put(TreatmentListDao.class, PigSemenDao.getRequiredConverters());
        _typeConvertersMap.put(CalendarDao.class, CalendarDaoImpl.getEmptyList());
        _typeConvertersMap.put(ItemDao.class, AnimalSpecialityDaoImpl.emptyList());
        _typeConvertersMap.put(ContractPriceDao.class, ContractPriceDaoImpl.emptyList());
        _typeConvertersMap.put(BulkInserter.class, IdentPriceListDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SmallCattleDao.class, SmallCattleDaoImpl.emptyList());
        _typeConvertersMap.put(PigDao.class, PigDaoImpl.emptyList());
        _typeConvertersMap.put(ParasitologicalExaminationDao.class, ParasitologicalExaminationRoomDaoImpl.getEmptyList());
        _typeConvertersMap.put(TreatmentDao.class, TreatmentHeadDaoImpl.emptyList());
        _typeConvertersMap.put(LinkTreatmentWelneTroMoveItemDao.class, LinkTreatmentWelneTroMoveItemDaoImpl.getEmptyList());
        _typeConvertersMap.put(TreatmentAnimalDao.class, TreatmentAnimalDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TreatmentAnimalStateDao.class, TreatmentAnimalStateDaoImpl.emptyList());
        _typeConvertersMap.put(TreatmentAnimalElrivioDao.class, TreatmentAnimalElrivioDao2.getRequiredConverters());
        _typeConvertersMap.put(TreatmentAnimalRptElrivioDao.class, TreatmentAnimalRptElrivioDaoImpl.emptyList());
        _typeConvertersMap.put(TreatmentAnimalVaccinationDao.class, TreatmentAnimalVaccinationDaoImpl.getEmptyList());
        _typeConvertersMap.put(TreatmentInsuranceDao.class, TreatmentInsuranceDaoImpl.emptyList());
        _typeConvertersMap.put(CostDriverDao.class, CostDriverDaoImpl.emptyList());
        _typeConvertersMap.put(RecordDao.class, UsedElrivioNumbersDaoImpl.emptyList());
        _typeConvertersMap.put(AnimalTypeOrientationDao.class, AnimalTypeOrientationDaoImpl.getEmptyList());
        _typeConvertersMap.put(LinkItemToVetDao.class, LinkItemToVetDaoImpl.emptyList());
        _typeConvertersMap.put(AllRecordsReader.class, FiscalCounterDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SubjectCoFinancingDao.class, SubjectCoFinancingDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AnimalsPrescriptionDao.class, AnimalsPrescriptionDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * Returns the MoveObvimexDao, backed by MoveObvimexDaoImpl and kept in cachedDao50. The
     * converter entry uses emptyList.
     */
    @Override
    public MoveObvimexDao moveObvimexDao() {
        if (this.cachedDao50 != null) {
            return this.cachedDao50;
        } else {
            synchronized(this) {
                if (this.cachedDao50 == null) {
                    this.cachedDao50 = new MoveObvimexDaoImpl(this);
                }

                return this.cachedDao50;
            }
        }
    }

    /**
     * Returns the MoveDao, backed by MoveDaoImpl and kept in cachedMoveDao, whose
     * getRequiredConverters is registered for MoveDao.
     */
    @Override
    public MoveDao moveDao() {
        if (this.cachedMoveDao != null) {
            return this.cachedMoveDao;
        } else {
            synchronized(this) {
                if (this.cachedMoveDao == null) {
                    this.cachedMoveDao = new MoveDaoImpl(this);
                }

                return this.cachedMoveDao;
            }
        }
    }

    /**
     * Returns the invoice-package MoveCopyDao, built from MoveCopyDao_Impl. Its table with the
     * matching name, tHE_MoveCopy, is keyed by anQId.
     */
    @Override
    public si.ralsaren.vet.db_room.dao.invoice.MoveCopyDao moveCopyDao() {
        if (this.cachedMoveCopyDao != null) {
            return this.cachedMoveCopyDao;
        } else {
            synchronized(this) {
                if (this.cachedMoveCopyDao == null) {
                    this.cachedMoveCopyDao = new si.ralsaren.vet.db_room.dao.invoice.MoveCopyDao_Impl(this);
                }

                return this.cachedMoveCopyDao;
            }
        }
    }

    /**
     * Returns the MunicipalityDao, backed by MunicipalityDaoImpl and kept in cachedDao41. The
     * converter entry uses getEmptyList.
     */
    @Override
    public MunicipalityDao municipalityDao() {
        if (this.cachedDao41 != null) {
            return this.cachedDao41;
        } else {
            synchronized(this) {
                if (this.cachedDao41 == null) {
                    this.cachedDao41 = new MunicipalityDaoImpl(this);
                }

                return this.cachedDao41;
            }
        }
    }

    /**
     * Returns a RoomIdentStockDao as the StockSerialDao, kept in cachedDao59. The converter map
     * pairs StockSerialDao with that class.
     */
    @Override
    public StockSerialDao stockSerialDao() {
        if (this.cachedDao59 != null) {
            return this.cachedDao59;
        } else {
            synchronized(this) {
                if (this.cachedDao59 == null) {
                    this.cachedDao59 = new RoomIdentStockDao(this);
                }

                return this.cachedDao59;
            }
        }
    }

    /**
     * Returns the OfflineRequestDao, backed by OfflineRequestDaoImpl and kept in cachedDao21. Its
     * converter list comes from getRequiredConverters.
     */
    @Override
    public OfflineRequestDao offlineRequestDao() {
        if (this.cachedDao21 != null) {
            return this.cachedDao21;
        } else {
            synchronized(this) {
                if (this.cachedDao21 == null) {
                    this.cachedDao21 = new OfflineRequestDaoImpl(this);
                }

                return this.cachedDao21;
            }
        }
    }

    /**
     * Returns a StockSerialDaoImpl as the StockSerialLiveDao, kept in cachedDao61. This is the
     * reverse of what the names suggest, and the converter map follows the same pairing.
     */
    @Override
    public StockSerialLiveDao stockSerialLiveDao() {
        if (this.cachedDao61 != null) {
            return this.cachedDao61;
        } else {
            synchronized(this) {
                if (this.cachedDao61 == null) {
                    this.cachedDao61 = new StockSerialDaoImpl(this);
                }

                return this.cachedDao61;
            }
        }
    }

    /**
     * Returns the ParasitologicalExaminationDao, backed by ParasitologicalExaminationRoomDaoImpl
     * and kept in cachedDao77.
     */
    @Override
    public ParasitologicalExaminationDao parasitologicalExaminationDao() {
        if (this.cachedDao77 != null) {
            return this.cachedDao77;
        } else {
            synchronized(this) {
                if (this.cachedDao77 == null) {
                    this.cachedDao77 = new ParasitologicalExaminationRoomDaoImpl(this);
                }

                return this.cachedDao77;
            }
        }
    }

    /**
     * Returns the DependentToOfflineLinkDao, backed by DependentToOfflineLinkDaoImpl and kept in
     * cachedAuthorDao.
     */
    @Override
    public DependentToOfflineLinkDao dependentToOfflineLinkDao() {
        if (this.cachedAuthorDao != null) {
            return this.cachedAuthorDao;
        } else {
            synchronized(this) {
                if (this.cachedAuthorDao == null) {
                    this.cachedAuthorDao = new DependentToOfflineLinkDaoImpl(this);
                }

                return this.cachedAuthorDao;
            }
        }
    }

    /**
     * Returns the PaymentMethodsDao, backed by PaymentMethodsDaoImpl and kept in cachedDao37. The
     * converter entry uses emptyList.
     */
    @Override
    public PaymentMethodsDao paymentMethodsDao() {
        if (this.cachedDao37 != null) {
            return this.cachedDao37;
        } else {
            synchronized(this) {
                if (this.cachedDao37 == null) {
                    this.cachedDao37 = new PaymentMethodsDaoImpl(this);
                }

                return this.cachedDao37;
            }
        }
    }
}
