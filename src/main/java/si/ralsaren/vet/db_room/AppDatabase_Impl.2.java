package si.ralsaren.vet.db_room;

import app.room.dao.BusinessPremiseDao;
import app.room.dao.CashRegItemDao;
import app.room.dao.CashRegItemDaoImpl;
import app.room.dao.FiscalHistoryDao;
import app.room.dao.FiscalHistoryDaoImpl;
import app.room.dao.TaxTypesDao;
import app.room.dao.LiveListDao;
import app.room.dao.UserCertificateDaoImpl;
import androidx.room.InvalidationTracker;

import db.treatment.dao.AnimalIdentDao;
import db.treatment.dao.BullSemenDao;
import db.treatment.dao.TreatmentAnimalDao;
import db.treatment.dao.TreatmentAnimalDaoImpl;
import db.treatment.dao.TreatmentAnimalStateDao;
import db.treatment.dao.TreatmentAnimalStateDaoImpl;
import db.treatment.dao.BullSemenSerialNoDao;
import db.treatment.dao.TreatmentAnimalVaccinationDao;
import db.treatment.dao.TreatmentAnimalVaccinationDaoImpl;
import db.treatment.dao.TreatmentAnimalElrivioDao;
import db.treatment.dao.TreatmentDao;
import db.treatment.dao.TreatmentDaoImpl;
import db.treatment.dao.TreatmentAnimalElrivioDao2;
import db.treatment.dao.TreatmentAnimalRptElrivioDao;
import db.treatment.dao.TreatmentAnimalRptElrivioDaoImpl;
import java.util.HashMap;
import java.util.Set;
import app.dao2.WaiteNoteDao;
import app.dao2.WaiteNoteDaoImpl;
import app.dao2.BulkInsertDao;
import app.dao2.CatDao;
import app.dao2.CatDaoImpl;
import app.dao2.AnimalCategoryDao;
import app.dao2.AnimalCategoryDaoImpl;
import app.dao2.CattleDao;
import app.dao2.CattleDaoImpl;
import app.dao2.ContractPriceDao;
import app.dao2.ContractPriceDaoImpl;
import app.dao2.CostDriverDao;
import app.dao2.CostDriverDaoImpl;
import app.dao2.CounterDao;
import app.dao2.CounterDaoImpl;
import app.dao2.DatabaseLicenseDao;
import app.dao2.DatabaseLicenseDaoImpl;
import app.dao2.DiagnosisDaoImpl;
import app.dao2.MunicipalityDao;
import app.dao2.DogDao;
import app.dao2.DogDao2;
import app.dao2.CountryDao;
import app.dao2.CountryDaoImpl;
import app.dao2.DependentToOfflineLinkDao;
import app.dao2.ObservableListDao;
import app.dao2.ObservableListDao2;
import app.dao2.ObservableListDaoImpl;
import app.dao2.TreatmentInsuranceDao;
import app.dao2.PaymentMethodsDao;
import app.dao2.TreatmentInsuranceDaoImpl;
import app.dao2.PostDao;
import app.dao2.RecordDao;
import app.dao2.ErrorTableDao;
import app.dao2.UsedElrivioNumbersDaoImpl;
import app.dao2.ErrorTableDaoImpl;
import app.dao2.GdprDao;
import app.dao2.DataDao;
import app.dao2.VaccinationTypeDaoImpl;
import app.dao2.VetDetailsDao;
import app.dao2.AnimalTypeDao;
import app.dao2.VetDetailsDaoImpl;
import app.dao2.AnimalTypeDaoImpl;

/*
 * Accessors that lazily create and cache the DAO instances, and the invalidation tracker that
 * lists the database's tables.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is created at most once per database instance by its accessor below. The fields
   * are volatile so that a thread seeing a non-null reference outside the lock also sees the fully
   * built DAO; without volatile the double-checked creation is not thread-safe.
   */
  private volatile AnimalIdentDao animalIdentDao;

  private volatile BullSemenDao bullSemenDao;

  private volatile AnimalTypeDao animalTypeDao;

  private volatile CattleDao cattleDao;

  private volatile DataDao dataDao;

  private volatile RecordDao recordDao;

  private volatile CashRegItemDao cashRegItemDao;

  private volatile DependentToOfflineLinkDao dependentToOfflineLinkDao;

  private volatile PaymentMethodsDao paymentMethodsDao;

  private volatile BusinessPremiseDao businessPremiseDao;

  private volatile LiveListDao liveListDao;

  private volatile GdprDao gdprDao;

  private volatile MunicipalityDao municipalityDao;

  private volatile PostDao postDao;

  private volatile BullSemenSerialNoDao bullSemenSerialNoDao;

  private volatile TaxTypesDao taxTypesDao;

  private volatile DatabaseLicenseDao databaseLicenseDao;

  private volatile BulkInsertDao bulkInsertDao;

  private volatile CounterDao counterDao;

  private volatile CostDriverDao costDriverDao;

  private volatile TreatmentInsuranceDao treatmentInsuranceDao;

  private volatile TreatmentAnimalRptElrivioDao treatmentAnimalRptElrivioDao;

  private volatile TreatmentAnimalElrivioDao treatmentAnimalElrivioDao;

  private volatile TreatmentAnimalStateDao treatmentAnimalStateDao;

  private volatile TreatmentAnimalVaccinationDao treatmentAnimalVaccinationDao;

  private volatile TreatmentDao treatmentDao;

  private volatile TreatmentAnimalDao treatmentAnimalDao;

  private volatile ObservableListDao2 observableListDao2;

  private volatile ObservableListDao observableListDao;

  private volatile CatDao catDao;

  private volatile DogDao dogDao;

  private volatile CountryDao countryDao;

  private volatile AnimalCategoryDao animalCategoryDao;

  private volatile WaiteNoteDao waiteNoteDao;

  private volatile ContractPriceDao contractPriceDao;

  private volatile ErrorTableDao errorTableDao;

  private volatile VetDetailsDao vetDetailsDao;

  private volatile FiscalHistoryDao fiscalHistoryDao;

  /**
   * Lists every table Room watches for changes. A table left out never notifies observers or
   * observable queries built on it. Names must match the declared table names exactly, including
   * mixed forms such as tVt_ and tVT_.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views are mapped, so both maps start empty with capacity zero.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tVT_Animal","tVT_AnimalsCats","tVT_AnimalsDogs","tVT_AnimalsCattle","tVT_AnimalsHoofed","tVT_AnimalsSmallCattle","tVT_AnimalsPigs","tVT_CalendarRoom","tHE_SetSubj","tHR_SetPlace","tVT_AnimalType","tVT_AnimalCategory","tVT_AnimalBreed","tVT_Anamnesis","tVT_Diagnosis","tVT_ClinicalExaminationNotes","tVT_SetDocText","tVT_WaiteNote","tVT_AnimalOwnerGmid","tVT_Guidelines","tHE_SetItem","tHE_StockSerialNo","tVT_OfflineRequest","tVT_TreatmentWelneTroSerialno","tVt_TreatmentWelneTro","tVT_TreatmentAnimal","tVT_ErrorTable","vTv_Veterinarian","tVT_SetVetInsemGONum","tVT_VaccinationType","tVT_SetProdSt","tHE_SetItemType","tHE_Move","tHE_MoveItem","tHE_MoveItemSerialNo","tHE_CashReg","tHE_CashRegItem","tHE_LinkCashRegInvoice","tVT_AnimalsInsurance","tVT_OfflineRequestLink","paymentMethods","tHE_MoveCash","tHE_MoveFiscalisation","vTV_BusinessPremises","vTv_UserCertificate","tVT_GDPR","tVT_Municipalities","tVT_Post","tVT_ElrivioCowHistory","tVT_BullSemen","tVT_BullSemenSerialno","tHE_SetTax","tHE_MoveCopy","tFA_License","tHE_SetItemVET","Counter","tHE_MoveFiscalisationRequest","serverDateTime","FiscalHistory","PrintCounter","mob_storno","tVt_TreatmentHead","tvt_OfflineIdentStock","tvt_OfflineSerialStock","tVT_PigSemen","tVT_AnimalSpeciality","tHE_MoveItemSubIdent","tVT_Country","tHE_SetSubjPriceItem","vVt_IdentPriceList","tVT_TreatmentAnimalParasitExam","tVT_TreatmentAnimalState","tVT_TreatmentAnimalElrivio","tVT_TreatmentAnimalRptElrivio","tVT_TreatmentAnimalVaccination","tVt_TreatmentInsurance","tVt_LnkTreatmentWelneTroMoveItem","tVt_TreatmentWelneTroPack","vHE_CostDrvActive","vTv_UsedElrivioNumbers","tVT_AnimalTypeOrientation","tvt_LinkItemToVet","tVT_SetFiscalCounter","tVT_SubjectCoFinancing","tVT_AnimalsPrescription","tVT_PrescriptionMedicines");
  }

  /**
   * Every accessor follows this pattern: a lock-free read on the fast path, then a second check
   * under the lock so two racing threads construct only one DAO.
   */
  @Override
  public RecordDao RecordDao() {
    // This class never clears the field, so a non-null unlocked read can be returned directly.
    if(recordDao != null) {
      return recordDao;
    } else {
      // Locks on the database object itself, which all accessors share, so the first creation of
      // one DAO briefly blocks the first creation of any other.
      synchronized(this) {
        // Checked again inside the lock because another thread may have created the DAO between
        // the first check and taking the lock.
        if(recordDao == null) {
          recordDao = new UsedElrivioNumbersDaoImpl(this);
        }
        // Returned inside the lock so every caller gets the same instance, whichever thread
        // created it.
        return recordDao;
      }
    }
  }

  /**
   * Returns the single DatabaseLicenseDao for this database, created on first call.
   */
  @Override
  public DatabaseLicenseDao DatabaseLicenseDao() {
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
   * Returns the single LiveListDao, created on first call with the same double check.
   */
  @Override
  public LiveListDao LiveListDao() {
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
   * Returns the single ObservableListDao2, created on first call.
   */
  @Override
  public ObservableListDao2 ObservableListDao2() {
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
   * Returns the single DataDao, created on first call.
   */
  @Override
  public DataDao DataDao() {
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
   * Returns the single DogDao, created on first call.
   */
  @Override
  public DogDao DogDao() {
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
   * Returns the single VetDetailsDao, created on first call.
   */
  @Override
  public VetDetailsDao VetDetailsDao() {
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
   * Returns the single ErrorTableDao, created on first call.
   */
  @Override
  public ErrorTableDao ErrorTableDao() {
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
   * Returns the single WaiteNoteDao, created on first call.
   */
  @Override
  public WaiteNoteDao WaiteNoteDao() {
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
   * Returns the single CashRegItemDao, created on first call.
   */
  @Override
  public CashRegItemDao CashRegItemDao() {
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
  public TreatmentAnimalElrivioDao TreatmentAnimalElrivioDao() {
    if(treatmentAnimalElrivioDao != null) {
      return treatmentAnimalElrivioDao;
    } else {
      synchronized(this) {
        if(treatmentAnimalElrivioDao == null) {
          treatmentAnimalElrivioDao = new TreatmentAnimalElrivioDao2(this);
        }
        return treatmentAnimalElrivioDao;
      }
    }
  }

  /**
   * Returns the single CatDao, created on first call.
   */
  @Override
  public CatDao CatDao() {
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
   * Returns the single TreatmentAnimalDao, created on first call.
   */
  @Override
  public TreatmentAnimalDao TreatmentAnimalDao() {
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
   * Returns the single AnimalCategoryDao, created on first call.
   */
  @Override
  public AnimalCategoryDao AnimalCategoryDao() {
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
  public TreatmentAnimalRptElrivioDao TreatmentAnimalRptElrivioDao() {
    if(treatmentAnimalRptElrivioDao != null) {
      return treatmentAnimalRptElrivioDao;
    } else {
      synchronized(this) {
        if(treatmentAnimalRptElrivioDao == null) {
          treatmentAnimalRptElrivioDao = new TreatmentAnimalRptElrivioDaoImpl(this);
        }
        return treatmentAnimalRptElrivioDao;
      }
    }
  }

  /**
   * Returns the single CattleDao, created on first call.
   */
  @Override
  public CattleDao CattleDao() {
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
   * Returns the single TreatmentAnimalStateDao, created on first call.
   */
  @Override
  public TreatmentAnimalStateDao TreatmentAnimalStateDao() {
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
   * Returns the single ObservableListDao, created on first call.
   */
  @Override
  public ObservableListDao ObservableListDao() {
    if(observableListDao != null) {
      return observableListDao;
    } else {
      synchronized(this) {
        if(observableListDao == null) {
          observableListDao = new ObservableListDaoImpl(this);
        }
        return observableListDao;
      }
    }
  }

  /**
   * Returns the single TreatmentAnimalVaccinationDao, created on first call.
   */
  @Override
  public TreatmentAnimalVaccinationDao TreatmentAnimalVaccinationDao() {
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
   * Returns the single ContractPriceDao, created on first call.
   */
  @Override
  public ContractPriceDao ContractPriceDao() {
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
   * Returns the single TreatmentDao, created on first call.
   */
  @Override
  public TreatmentDao TreatmentDao() {
    if(treatmentDao != null) {
      return treatmentDao;
    } else {
      synchronized(this) {
        if(treatmentDao == null) {
          treatmentDao = new TreatmentDaoImpl(this);
        }
        return treatmentDao;
      }
    }
  }

  /**
   * Returns the single CostDriverDao, created on first call.
   */
  @Override
  public CostDriverDao CostDriverDao() {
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
   * Returns the single TreatmentInsuranceDao, created on first call.
   */
  @Override
  public TreatmentInsuranceDao TreatmentInsuranceDao() {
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
   * Returns the single CounterDao, created on first call.
   */
  @Override
  public CounterDao CounterDao() {
    if(counterDao != null) {
      return counterDao;
    } else {
      synchronized(this) {
        if(counterDao == null) {
          counterDao = new CounterDaoImpl(this);
        }
        return counterDao;
      }
    }
  }

  /**
   * Returns the single AnimalTypeDao, created on first call.
   */
  @Override
  public AnimalTypeDao AnimalTypeDao() {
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
   * Returns the single CountryDao, created on first call.
   */
  @Override
  public CountryDao CountryDao() {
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
   * Returns the single FiscalHistoryDao, created on first call.
   */
  @Override
  public FiscalHistoryDao FiscalHistoryDao() {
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
}
