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

/**
 * Hands out one DAO of each kind per database instance. Every DAO is built with this database as
 * its only argument, so it stays bound to the instance that created it and is never shared with
 * another database object. Each field below is volatile, and that is what makes the unlocked first
 * read in every getter valid. A thread that sees a non-null reference is then guaranteed to also
 * see everything the DAO constructor wrote. Without volatile, a thread could get the reference
 * before construction is visible and use a half-built DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {
    // DAO instances are created lazily on first access (double-checked locking).
    private volatile HoofedDao hoofedDao;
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
    private volatile CrudDao crudDao;
    private volatile RecordDao recordDao;
    private volatile OfflineRequestDao offlineRequestDao;
    private volatile AnimalTypeOrientationDao animalTypeOrientationDao;
    private volatile ErrorTableDao errorTableDao;
    private volatile LinkItemToVetDao linkItemToVetDao;
    private volatile VetDetailsDao vetDetailsDao;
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
    private volatile BillingDao billingDao;
    private volatile BillingPackWriter billingPackWriter;
    private volatile TreatmentWelneTroSerialNoDao treatmentWelneTroSerialNoDao;
    private volatile SetSubjectDao setSubjectDao;
    private volatile StockSerialDao stockSerialDao;
    private volatile AnamnesisDao anamnesisDao;
    private volatile StockSerialLiveDao stockSerialLiveDao;
    private volatile ObservableListDao2 observableListDao2;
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
     * Every getter in this class follows the same shape. The unlocked fast path serves all calls
     * after the first without taking a lock. A field is only ever set from null to an instance
     * here and never cleared, so the second read in the return still sees the non-null value.
     */
    @Override
    public PigDao getPigDao() {
        // A null here only means no DAO had been published when this thread looked. Another thread
        // may be creating one right now, which is why the slow path re-checks under the lock.
        if (pigDao != null) {
            return pigDao;
        } else {
            // The lock is the database object itself. All getters share this monitor with any
            // other code that synchronizes on the database, so the first construction of one DAO
            // briefly blocks the first construction of any other. The monitor is reentrant, so a
            // DAO constructor may call another getter on the same thread without deadlocking. It
            // must not wait on a different thread that needs this lock.
            synchronized (this) {
                // Two threads can both pass the unlocked null test. Without this re-check, both
                // would construct a DAO, and the later write would replace the instance the first
                // caller already holds. Callers would then end up with two different objects.
                if (pigDao == null) {
                    // If the constructor throws, the field stays null and the exception leaves the
                    // lock. The next call then tries construction again rather than getting a
                    // broken instance.
                    pigDao = new PigDaoImpl(this);
                }
                // Returning inside the lock yields either the instance just stored or the one
                // another thread stored first. Every caller ends up with the same object.
                return pigDao;
            }
        }
    }

    /**
     * The field type is TreatmentListDao, but the stored object is a PigSemenDao. Callers reach it
     * only through the TreatmentListDao interface, so that is the only contract they can rely on.
     */
    @Override
    public TreatmentListDao getTreatmentListDao() {
        if (treatmentListDao != null) {
            return treatmentListDao;
        } else {
            synchronized (this) {
                if (treatmentListDao == null) {
                    // This assignment compiles only while PigSemenDao keeps implementing or
                    // extending TreatmentListDao. Changing either type has to keep that relation.
                    treatmentListDao = new PigSemenDao(this);
                }
                return treatmentListDao;
            }
        }
    }

    @Override
    public PostDao getPostDao() {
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

    @Override
    public PrintCounterDao getPrintCounterDao() {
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
     * Handed out as CrudDao and backed by SerialNoDaoImpl. Callers see only the CrudDao interface.
     */
    @Override
    public CrudDao getCrudDao() {
        if (crudDao != null) {
            return crudDao;
        } else {
            synchronized (this) {
                if (crudDao == null) {
                    // SerialNoDaoImpl has to stay assignable to CrudDao for this to compile.
                    crudDao = new SerialNoDaoImpl(this);
                }
                return crudDao;
            }
        }
    }

    @Override
    public ServerSyncDateTimeDao getServerSyncDateTimeDao() {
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

    @Override
    public SetDocTextDao getSetDocTextDao() {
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
     * Handed out as AllRecordsReader and backed by FiscalCounterDaoImpl. Any method added to
     * AllRecordsReader must be provided by that class.
     */
    @Override
    public AllRecordsReader getAllRecordsReader() {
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

    @Override
    public AnamnesisDao getAnamnesisDao() {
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

    @Override
    public SetItemTypeDao getSetItemTypeDao() {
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

    @Override
    public AnimalInsuranceDao getAnimalInsuranceDao() {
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
     * Handed out as BulkInsertDao and backed by SetItemVetDaoImpl. Callers only see BulkInsertDao.
     */
    @Override
    public BulkInsertDao getBulkInsertDao() {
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

    @Override
    public AnimalDao getAnimalDao() {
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

    @Override
    public SetPlaceDao getSetPlaceDao() {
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
     * Handed out as AcSubjectDao and backed by AnimalOwnerGmidDaoImpl. Changing either type means
     * keeping that class assignable to AcSubjectDao.
     */
    @Override
    public AcSubjectDao getAcSubjectDao() {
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
     * Handed out as StornoKeyDao and backed by SetItemDaoImpl. This is the room-package
     * SetItemDaoImpl, which is unrelated to the SetItemDao interface from app.dao2 that is also
     * imported here.
     */
    @Override
    public StornoKeyDao getStornoKeyDao() {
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
     * Handed out as ItemDao and backed by AnimalSpecialityDaoImpl. Callers only see ItemDao.
     */
    @Override
    public ItemDao getItemDao() {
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

    @Override
    public SetSubjectDao getSetSubjectDao() {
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

    @Override
    public AnimalTypeOrientationDao getAnimalTypeOrientationDao() {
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

    @Override
    public SmallCattleDao getSmallCattleDao() {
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

    @Override
    public AnimalsPrescriptionDao getAnimalsPrescriptionDao() {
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

    @Override
    public SubjectCoFinancingDao getSubjectCoFinancingDao() {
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

    @Override
    public AnimalBreedDao getAnimalBreedDao() {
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

    @Override
    public TaxTypesDao getTaxTypesDao() {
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

    @Override
    public BullSemenDao getBullSemenDao() {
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
     * Handed out as BillingDao and backed by TreatmentBillingDaoImpl.
     */
    @Override
    public BillingDao getBillingDao() {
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

    @Override
    public BullSemenSerialNoDao getBullSemenSerialNoDao() {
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

    @Override
    public LinkTreatmentWelneTroMoveItemDao getLinkTreatmentWelneTroMoveItemDao() {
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

    @Override
    public BusinessPremiseDao getBusinessPremiseDao() {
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
     * Handed out as BillingPackWriter and backed by BillingPackDao. BillingPackDao is imported as
     * a class, so it must stay assignable to BillingPackWriter.
     */
    @Override
    public BillingPackWriter getBillingPackWriter() {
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
     * CalendarDaoImpl comes from app.db.dao, not from the treatment or room DAO packages used by
     * the neighbouring getters.
     */
    @Override
    public CalendarDao getCalendarDao() {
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
     * Serial numbers for treatment billing get their own DAO instance. It is separate from the one
     * returned by getBullSemenSerialNoDao, and the two are not shared.
     */
    @Override
    public TreatmentWelneTroSerialNoDao getTreatmentWelneTroSerialNoDao() {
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
}
