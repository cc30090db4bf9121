package si.ralsaren.vet.db_room;

import app.dao2.AbstractEmptyDao;
import app.dao2.AcSubjectDao;
import app.dao2.AnamnesisDao;
import app.dao2.AnamnesisDaoImpl;
import app.dao2.AnimalBreedDao;
import app.dao2.AnimalBreedDaoImpl;
import app.dao2.AnimalCategoryDao;
import dao.AnimalCategoryDaoImpl;
import app.dao2.AnimalDao;
import app.dao2.AnimalDaoImpl;
import app.dao2.AnimalOwnerGmidDaoImpl;
import app.dao2.AnimalSpecialityDaoImpl;
import app.dao2.AnimalTypeDao;
import app.dao2.AnimalTypeDaoImpl;
import app.dao2.AnimalTypeOrientationDao;
import app.dao2.AnimalTypeOrientationDaoImpl;
import app.dao2.AnimalsPrescriptionDao;
import app.dao2.AnimalsPrescriptionDaoImpl;
import dao.BaseDao;
import app.dao2.BulkInsertDao;
import app.dao2.BulkInserter;
import app.dao2.CatDao;
import app.dao2.CatDaoImpl;
import app.dao2.CattleDao;
import app.dao2.CattleDaoImpl;
import app.dao2.ClinicalExaminationNotesDaoImpl;
import app.dao2.ContractPriceDao;
import app.dao2.ContractPriceDaoImpl;
import app.dao2.CostDriverDao;
import app.dao2.CostDriverDaoImpl;
import app.dao2.CounterDao;
import app.dao2.CounterDao2;
import app.dao2.CountryDao;
import app.dao2.CountryDaoImpl;
import app.dao2.CrudDao;
import app.dao2.DataDao;
import app.dao2.DatabaseLicenseDao;
import app.dao2.DatabaseLicenseDaoImpl;
import app.dao2.DependentToOfflineLinkDao;
import app.dao2.DependentToOfflineLinkDaoImpl;
import app.dao2.DiagnosisDaoImpl;
import app.dao2.DogDao;
import app.dao2.DogDao2;
import app.dao2.ErrorTableDao;
import app.dao2.ErrorTableDaoImpl;
import app.dao2.GdprDao;
import app.dao2.GdprDaoImpl;
import app.dao2.GuidelinesDaoImpl;
import app.dao2.HoofedDao;
import app.dao2.HoofedDao2;
import app.dao2.IdentPriceListDaoImpl;
import app.dao2.ElrivioGoNumbersDao;
import app.dao2.ElrivioGoNumbersDaoImpl;
import app.dao2.ItemDao;
import app.dao2.LinkItemToVetDao;
import app.dao2.LinkItemToVetDaoImpl;
import app.dao2.ListCacheDao;
import app.dao2.MunicipalityDao;
import app.dao2.MunicipalityDaoImpl;
import app.dao2.ObservableListDao;
import app.dao2.ObservableListDao2;
import app.dao2.OfflineRequestDao;
import app.dao2.OfflineRequestDaoImpl;
import app.dao2.PaymentMethodsDao;
import app.dao2.PaymentMethodsDaoImpl;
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
import dao.SetItemDaoImpl;
import app.dao2.SetItemVetDaoImpl;
import app.dao2.SetPlaceDao;
import app.dao2.SetPlaceDaoImpl;
import app.dao2.SetSubjDaoImpl;
import app.dao2.SetSubjectDao;
import app.dao2.SmallCattleDao;
import app.dao2.SmallCattleDaoImpl;
import app.dao2.TreatmentInsuranceDao;
import app.dao2.TreatmentInsuranceDaoImpl;
import app.dao2.UsedElrivioNumbersDaoImpl;
import app.dao2.VaccinationTypeDaoImpl;
import app.dao2.VetDetailsDao;
import dao.VetDetailsDaoImpl;
import app.dao2.WaiteNoteDao;
import app.dao2.WaiteNoteDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.room.dao.AbstractCommonDao;
import app.room.dao.AllRecordsReader;
import app.room.dao.BaseDao2;
import app.room.dao.BaseDaoContract;
import app.room.dao.BusinessPremiseDao;
import app.room.dao.BusinessPremiseDaoImpl;
import app.room.dao.CashRegItemDao;
import app.room.dao.CashRegItemDaoImpl;
import app.room.dao.CommonDao;
import app.room.dao.DaoContract;
import sales.DaoContractImpl;
import sales.EmptyListDao;
import app.room.dao.EmptyListDaoBase;
import app.room.dao.FiscalCounterDaoImpl;
import app.room.dao.FiscalHistoryDao;
import app.room.dao.FiscalHistoryDaoImpl;
import app.room.dao.LiveListDao;
import app.room.dao.MobStornoDao;
import app.room.dao.MobStornoDaoImpl;
import app.room.dao.MoveDao;
import app.room.dao.MoveDaoImpl;
import app.room.dao.MoveObvimexDao;
import app.room.dao.MoveObvimexDaoImpl;
import app.room.dao.MoveItemDao2;
import app.room.dao.MoveItemDaoBase;
import app.room.dao.PrintCounterDao;
import app.room.dao.PrintCounterDaoImpl;
import app.room.dao.SetItemTypeDao;
import app.room.dao.SetItemTypeDaoImpl;
import app.room.dao.StornoKeyDao;
import sales.StornoKeyDaoImpl;
import app.room.dao.SubjectCoFinancingDao;
import app.room.dao.SubjectCoFinancingDaoImpl;
import app.room.dao.TaxTypesDao;
import app.room.dao.TaxTypesDaoImpl;
import app.room.dao.UserCertificateDaoImpl;

import app.dao.StockSerialDao;
import app.dao.StockSerialDaoImpl;
import stock.StockSerialDaoRoomImpl;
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
import db.treatment.dao.ElrivioCowHistoryDaoImpl;
import db.treatment.dao.LinkTreatmentWelneTroMoveItemDao;
import db.treatment.dao.LinkTreatmentWelneTroMoveItemDaoImpl;
import db.treatment.dao.PigSemenDao;
import db.treatment.dao.TreatmentWelneTroSerialNoDao;
import db.treatment.dao.TreatmentWelneTroSerialNoDaoImpl;
import db.treatment.dao.TreatmentAnimalDao;
import db.treatment.dao.TreatmentAnimalDaoImpl;
import db.treatment.dao.TreatmentAnimalElrivioDao;
import db.treatment.dao.TreatmentAnimalElrivioDao2;
import db.treatment.dao.TreatmentAnimalRptElrivioDao;
import db.treatment.dao.TreatmentAnimalRptElrivioDaoImpl;
import db.treatment.dao.TreatmentAnimalStateDao;
import db.treatment.dao.TreatmentAnimalStateDaoImpl;
import db.treatment.dao.TreatmentAnimalVaccinationDao;
import db.treatment.dao.TreatmentAnimalVaccinationDaoImpl;
import db.treatment.dao.TreatmentBillingDaoImpl;
import db.treatment.dao.TreatmentDao;
import db.treatment.dao.TreatmentHeadDaoImpl;
import db.treatment.dao.TreatmentListDao;

import app.db.dao.CalendarDao;
import app.db.dao.CalendarDaoImpl;
import app.db.dao.ParasitologicalExaminationDao;
import app.db.dao.ParasitologicalExaminationRoomDaoImpl;

/**
 * Concrete database whose DAO getters each build their DAO at most once per database instance and
 * then hand every caller that same object. Each DAO receives this database in its constructor, so
 * it holds a reference to it and lives as long as the database does.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * These DAO fields are volatile so that a thread which reads a non-null reference outside the
     * lock also sees a fully constructed DAO. Without volatile, the unlocked fast path in the
     * getters could return an object whose constructor writes are not yet visible. A null field
     * only means that DAO has not been requested yet.
     */
    private volatile HoofedDao cachedDao1;
    private volatile SetItemDao cachedBookDao;
    private volatile OfflineRequestDao cachedDao21;
    private volatile LinkItemToVetDao cachedDao24;
    private volatile ElrivioGoNumbersDao cachedDao27;
    private volatile MoveDao cachedMoveDao;

    private volatile DependentToOfflineLinkDao cachedAuthorDao;

    private volatile PaymentMethodsDao cachedDao37;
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

    @Override
    public GdprDao getWidgetDao() {
        // This read takes no lock once the DAO exists, so repeated calls cost one volatile read.
        // It is only correct because the field is volatile.
        if (this.cachedCatalogDao != null) {
            return this.cachedCatalogDao;
        } else {
            // Every getter locks on the database object itself. First-time creation of different
            // DAOs is therefore serialized, and any other code that synchronizes on this instance
            // contends with these getters.
            synchronized(this) {
                // The field is checked again under the lock because two threads can both pass the
                // unlocked null test. Only the first thread to enter creates the DAO; the second
                // finds it set and returns that same instance.
                if (this.cachedCatalogDao == null) {
                    this.cachedCatalogDao = new GdprDaoImpl(this);
                }

                // The field is returned while still holding the lock, so the caller always gets
                // the instance that this or an earlier call stored.
                return this.cachedCatalogDao;
            }
        }
    }

    @Override
    public ListCacheDao getRecordDao() {
        if (this.cachedDao68 != null) {
            return this.cachedDao68;
        } else {
            synchronized(this) {
                if (this.cachedDao68 == null) {
                    // The getter's declared type is ListCacheDao, but the instance built here is
                    // GuidelinesDaoImpl. The converter map also registers GuidelinesDaoImpl under
                    // ListCacheDao, and the two must stay in step.
                    this.cachedDao68 = new GuidelinesDaoImpl(this);
                }

                return this.cachedDao68;
            }
        }
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override
    public HoofedDao getPageDao() {
        if (this.cachedDao1 != null) {
            return this.cachedDao1;
        } else {
            synchronized(this) {
                if (this.cachedDao1 == null) {
                    // HoofedDao2 is also the class whose converters are registered under
                    // HoofedDao, so replacing it here requires the same change in the converter
                    // map.
                    this.cachedDao1 = new HoofedDao2(this);
                }

                return this.cachedDao1;
            }
        }
    }

    @Override
    public SetItemDao getBookDao() {
        if (this.cachedBookDao != null) {
            return this.cachedBookDao;
        } else {
            synchronized(this) {
                if (this.cachedBookDao == null) {
                    this.cachedBookDao = new SetItemDaoImpl(this);
                }

                return this.cachedBookDao;
            }
        }
    }

    @Override
    public BulkInserter getReviewDao() {
        if (this.cachedDao71 != null) {
            return this.cachedDao71;
        } else {
            synchronized(this) {
                if (this.cachedDao71 == null) {
                    // IdentPriceListDaoImpl backs BulkInserter, and the converter map registers
                    // the same class under BulkInserter.
                    this.cachedDao71 = new IdentPriceListDaoImpl(this);
                }

                return this.cachedDao71;
            }
        }
    }

    @Override
    public AnimalIdentDao getMediaDao() {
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

    @Override
    public ElrivioGoNumbersDao getLogDao() {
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

    @Override
    public LinkItemToVetDao getTagDao() {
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

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public MobStornoDao getShelfDao() {
        if (this.cachedDao54 != null) {
            return this.cachedDao54;
        } else {
            synchronized(this) {
                if (this.cachedDao54 == null) {
                    // Created once under the lock. Later calls from any thread return this same
                    // MobStornoDaoImpl without locking.
                    this.cachedDao54 = new MobStornoDaoImpl(this);
                }

                return this.cachedDao54;
            }
        }
    }

    /**
     * Lists the type converters each DAO needs for the framework to check against the database
     * configuration. Entries are keyed by the DAO type the getters expose, and each value is
     * whatever its implementing class reports. The class named on the right must be the one the
     * matching getter constructs, so changing the class a getter instantiates means changing its
     * entry here too. A new map is built on every call.
     */
    @Override
    protected Map getRequiredTypeConverters() {
        // A HashMap keeps one value per key. Putting the same DAO type twice would keep only the
        // later entry, without any error.
        HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(SetSubjectDao.class, SetSubjDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AnamnesisDao.class, AnamnesisDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ObservableListDao2.class, DiagnosisDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ObservableListDao.class, ClinicalExaminationNotesDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SetDocTextDao.class, SetDocTextDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ListCacheDao.class, GuidelinesDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AnimalDao.class, AnimalDaoImpl.emptyRoomList());
        _typeConvertersMap.put(AcSubjectDao.class, AnimalOwnerGmidDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CatDao.class, CatDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(DogDao.class, DogDao2.getRequiredConverters());
        _typeConvertersMap.put(HoofedDao.class, HoofedDao2.getRequiredConverters());
        _typeConvertersMap.put(CattleDao.class, CattleDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AnimalCategoryDao.class, AnimalCategoryDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AnimalBreedDao.class, AnimalBreedDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AnimalTypeDao.class, AnimalTypeDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(WaiteNoteDao.class, WaiteNoteDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SetItemDao.class, SetItemDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CountryDao.class, CountryDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SetPlaceDao.class, SetPlaceDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CrudDao.class, SerialNoDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(OfflineRequestDao.class, OfflineRequestDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ErrorTableDao.class, ErrorTableDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(VetDetailsDao.class, VetDetailsDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ElrivioGoNumbersDao.class, ElrivioGoNumbersDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(DataDao.class, VaccinationTypeDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(StornoKeyDao.class, StornoKeyDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SetItemTypeDao.class, SetItemTypeDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(MoveDao.class, MoveDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(MoveItemDao2.class, MoveItemDaoBase.getRequiredConverters());
        _typeConvertersMap.put(DaoContract.class, DaoContractImpl.getRequiredConverters());
        _typeConvertersMap.put(CashRegItemDao.class, CashRegItemDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CommonDao.class, AbstractCommonDao.getRequiredConverters());
        _typeConvertersMap.put(AnimalInsuranceDao.class, AnimalInsuranceDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(DependentToOfflineLinkDao.class, DependentToOfflineLinkDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(PaymentMethodsDao.class, PaymentMethodsDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(BusinessPremiseDao.class, BusinessPremiseDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(LiveListDao.class, UserCertificateDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(GdprDao.class, GdprDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(MunicipalityDao.class, MunicipalityDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(PostDao.class, PostDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AnimalIdentDao.class, ElrivioCowHistoryDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(BullSemenDao.class, BullSemenDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(BullSemenSerialNoDao.class, BullSemenSerialNoDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TaxTypesDao.class, TaxTypesDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(BaseDaoContract.class, BaseDao2.getRequiredConverters());
        _typeConvertersMap.put(DatabaseLicenseDao.class, DatabaseLicenseDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(BulkInsertDao.class, SetItemVetDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CounterDao.class, CounterDao2.getRequiredConverters());
        _typeConvertersMap.put(EmptyListDao.class, EmptyListDaoBase.getRequiredConverters());
        _typeConvertersMap.put(MoveObvimexDao.class, MoveObvimexDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ServerSyncDateTimeDao.class, ServerSyncDateTimeDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(FiscalHistoryDao.class, FiscalHistoryDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(PrintCounterDao.class, PrintCounterDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(MobStornoDao.class, MobStornoDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(BillingDao.class, TreatmentBillingDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(BillingPackWriter.class, BillingPackDao.getRequiredConverters());
        _typeConvertersMap.put(TreatmentWelneTroSerialNoDao.class, TreatmentWelneTroSerialNoDaoImpl.getRequiredConverters());
        // StockSerialDao pairs with StockSerialDaoRoomImpl and StockSerialLiveDao pairs with
        // StockSerialDaoImpl, both here and in their getters. Swapping either pair in one place
        // only would register converters for the wrong class.
        _typeConvertersMap.put(StockSerialDao.class, StockSerialDaoRoomImpl.getRequiredConverters());
        _typeConvertersMap.put(StockSerialLiveDao.class, StockSerialDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TreatmentListDao.class, PigSemenDao.getRequiredConverters());
        _typeConvertersMap.put(CalendarDao.class, CalendarDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ItemDao.class, AnimalSpecialityDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ContractPriceDao.class, ContractPriceDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(BulkInserter.class, IdentPriceListDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SmallCattleDao.class, SmallCattleDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(PigDao.class, PigDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ParasitologicalExaminationDao.class, ParasitologicalExaminationRoomDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TreatmentDao.class, TreatmentHeadDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(LinkTreatmentWelneTroMoveItemDao.class, LinkTreatmentWelneTroMoveItemDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TreatmentAnimalDao.class, TreatmentAnimalDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TreatmentAnimalStateDao.class, TreatmentAnimalStateDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TreatmentAnimalElrivioDao.class, TreatmentAnimalElrivioDao2.getRequiredConverters());
        _typeConvertersMap.put(TreatmentAnimalRptElrivioDao.class, TreatmentAnimalRptElrivioDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TreatmentAnimalVaccinationDao.class, TreatmentAnimalVaccinationDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TreatmentInsuranceDao.class, TreatmentInsuranceDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CostDriverDao.class, CostDriverDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(RecordDao.class, UsedElrivioNumbersDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AnimalTypeOrientationDao.class, AnimalTypeOrientationDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(LinkItemToVetDao.class, LinkItemToVetDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AllRecordsReader.class, FiscalCounterDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SubjectCoFinancingDao.class, SubjectCoFinancingDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AnimalsPrescriptionDao.class, AnimalsPrescriptionDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(BaseDao.class, AbstractEmptyDao.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public MoveObvimexDao getAuthorDao() {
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

    @Override
    public MoveDao getNoteDao() {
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

    @Override
    public MunicipalityDao getLoanDao() {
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

    @Override
    public StockSerialDao getHistoryDao() {
        if (this.cachedDao59 != null) {
            return this.cachedDao59;
        } else {
            synchronized(this) {
                if (this.cachedDao59 == null) {
                    // This must stay StockSerialDaoRoomImpl to match the StockSerialDao converter
                    // entry, not the similarly named StockSerialDaoImpl used by the live DAO.
                    this.cachedDao59 = new StockSerialDaoRoomImpl(this);
                }

                return this.cachedDao59;
            }
        }
    }

    @Override
    public OfflineRequestDao getFileDao() {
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

    @Override
    public StockSerialLiveDao getPublisherDao() {
        if (this.cachedDao61 != null) {
            return this.cachedDao61;
        } else {
            synchronized(this) {
                if (this.cachedDao61 == null) {
                    // The live variant is built from StockSerialDaoImpl, which is the class
                    // registered under StockSerialLiveDao in the converter map.
                    this.cachedDao61 = new StockSerialDaoImpl(this);
                }

                return this.cachedDao61;
            }
        }
    }

    @Override
    public ParasitologicalExaminationDao getCatalogDao() {
        if (this.cachedDao77 != null) {
            return this.cachedDao77;
        } else {
            synchronized(this) {
                if (this.cachedDao77 == null) {
                    // ParasitologicalExaminationRoomDaoImpl is the class registered under
                    // ParasitologicalExaminationDao in the converter map.
                    this.cachedDao77 = new ParasitologicalExaminationRoomDaoImpl(this);
                }

                return this.cachedDao77;
            }
        }
    }

    @Override
    public DependentToOfflineLinkDao getUserDao() {
        if (this.cachedAuthorDao != null) {
            return this.cachedAuthorDao;
        } else {
            synchronized(this) {
                if (this.cachedAuthorDao == null) {
                    // DependentToOfflineLinkDaoImpl is also the class whose converters are listed
                    // under DependentToOfflineLinkDao.
                    this.cachedAuthorDao = new DependentToOfflineLinkDaoImpl(this);
                }

                return this.cachedAuthorDao;
            }
        }
    }

    @Override
    public PaymentMethodsDao getProfileDao() {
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
