package si.ralsaren.vet.db_room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteQueryBuilder
import migrations.*
import app.dao2.AnimalTypeOrientationDao
import app.dao2.SetItemDao
import app.dao2.ServerSyncDateTimeDao
import app.dao2.CrudDao
import app.dao2.AnamnesisDao
import app.dao2.SetDocTextDao
import app.dao2.AnimalBreedDao
import app.dao2.AnimalsPrescriptionDao
import app.dao2.BulkInserter
import app.dao2.BulkInsertDao
import app.dao2.CatDao
import app.dao2.ObservableListDao
import app.dao2.ContractPriceDao
import app.dao2.CostDriverDao
import app.dao2.CounterDao
import app.dao2.CountryDao
import app.dao2.DatabaseLicenseDao
import app.dao2.ObservableListDao2
import app.dao2.DataDao
import app.dao2.DogDao
import app.dao2.VetDetailsDao
import app.dao2.ErrorTableDao
import app.dao2.WaiteNoteDao
import app.dao2.GdprDao
import app.dao2.ListCacheDao
import app.dao2.HoofedDao
import app.dao2.ElrivioGoNumbersDao
import app.dao2.LinkItemToVetDao
import app.dao2.MunicipalityDao
import app.dao2.OfflineRequestDao
import app.dao2.DependentToOfflineLinkDao
import app.dao2.PaymentMethodsDao
import app.dao2.PigDao
import app.dao2.PostDao
import app.dao2.RecordDao
import app.dao2.SmallCattleDao
import app.dao2.CattleDao
import app.dao2.AnimalCategoryDao
import app.dao2.AnimalDao
import app.dao2.AcSubjectDao
import app.dao2.ItemDao
import app.dao2.SetSubjectDao
import app.dao2.SetPlaceDao
import app.dao2.AnimalTypeDao
import app.dao2.TreatmentInsuranceDao
import app.room.dao.BusinessPremiseDao
import app.room.dao.CashRegItemDao
import app.room.dao.PrintCounterDao
import app.room.dao.FiscalHistoryDao
import app.room.dao.AllRecordsReader
import app.room.dao.SetItemTypeDao
import app.room.dao.MobStornoDao
import app.room.dao.StornoKeyDao
import app.room.dao.SubjectCoFinancingDao
import app.room.dao.TaxTypesDao
import app.room.dao.MoveDao
import app.room.dao.LiveListDao
import app.room.dao.MoveObvimexDao
import app.dao.StockSerialDao
import app.dao.StockSerialLiveDao
import app.db.dao.CalendarDao
import app.db.dao.ParasitologicalExaminationDao
import db.treatment.dao.AnimalInsuranceDao
import db.treatment.dao.BullSemenDao
import db.treatment.dao.BullSemenSerialNoDao
import db.treatment.dao.BillingDao
import db.treatment.dao.BillingPackWriter
import db.treatment.dao.TreatmentAnimalDao
import db.treatment.dao.TreatmentAnimalRptElrivioDao
import db.treatment.dao.TreatmentAnimalStateDao
import db.treatment.dao.TreatmentAnimalVaccinationDao
import db.treatment.dao.TreatmentDao
import db.treatment.dao.TreatmentAnimalElrivioDao
import db.treatment.dao.TreatmentWelneTroSerialNoDao
import db.treatment.dao.TreatmentListDao
import db.treatment.dao.AnimalIdentDao
import db.treatment.dao.LinkTreatmentWelneTroMoveItemDao
import si.ralsaren.vet.activities.DatalabVet

/**
 * Room compares version 95 with the number stored on the device and opens the file only if the
 * migrations added in the builders form a path from that number to 95. Changing any entity here
 * requires raising the version and adding a matching migration to both builders. With exportSchema
 * = true, Room writes each version's schema as JSON when a schema location is given to the
 * annotation processor.
 */
@Database(entities = [
    AnimalType::class,
    AnimalCategory::class,
    AnimalTypeOrientation::class,
    Speciality::class,
    Subject::class,
    SubjectStatus::class,
    Email::class,
    Phone::class,
    Cattle::class,
    Anamnesis::class,
    AnimalBreed::class,
    BusinessPremise::class,
    BusinessPremisePaimentData::class,
    BusinessPremiseBuyerParty::class,
    BusinessPremiseInvoice::class,
    BusinessPremiseItem::class,
    BusinessPremiseItemInvoices::class,
    BusinessPremiseOrderData::class,
    Record::class,
    Post::class,
    Municipality::class,
    ListCache::class,
    Counter::class,
    DatabaseLicense::class,
    ErrorTable::class,
    SubjectErpStatus::class,
    SetSubject::class,
    SetPlace::class,
    SetItem::class,
    SetItemProvider::class,
    SetItemUpd::class,
    ContractPrice::class,
    CostDriver::class,
    ElrivioGoNumbers::class,
    Item::class,
    ItemFinancialAccount::class,
    ItemUserDefinedFields::class,
    ItemStoreUnit::class,
    ItemTaxSchemeId::class,
    ObservableInfo::class,
    CashReg::class,
    TaxType::class,
    ItemTypeSerialNoSet::class,
    BusinessPremiseItemSerialNo::class,
    AnimalTypeLink::class,
    TreatmentHead::class,
    TreatmentItemCostDriverLink::class,
    TreatmentAnimalSerialNo::class,
    TreatmentAnimalVaccination::class,
    TreatmentAnimal::class,
    TreatmentAnimalElrivio::class,
    TreatmentAnimalState::class,
    TreatmentAnimalStateCostDriver::class,
    TreatmentAnimalStateStatus::class,
    TreatmentAnimalStateBillingTreatmentAnimalSerialNoStatus::class,
    Data::class,
    Pig::class,
    Cat::class,
    Dog::class,
    GDPR::class,
    AnimalCategorySubject::class,
    AnimalCategoryTreatment::class,
    AnimalCategoryHeader::class,
    AnimalPrescription::class,
    AnimalTreatmentPrescription::class,
    Hoofed::class,
    VetDetailsType::class,
    VetDetailsSpeciality::class,
    VetDetailsContractType::class,
    VetDetailsAnimalType::class,
    VetDetails::class,
    DependentsToVet::class,
    LinkItemToVet::class,
    VetDeputy::class,
    Anatomy::class,
    StockSerial::class,
    TreatmentListAll::class,
    RecentTreatments::class,
    MobStorno::class,
    StornoKey::class,
    IonOrder::class,
    IonOrderItem::class,
    AnimalCategoryTag::class,
    WaitingNotes::class,
    StockSerialLive::class,
    LinkTreatmentWelneTroMoveItem::class,
    TreatmentAnimalSets::class,
    ExaminationNature::class,
    ParasitologicalExamination::class,
    Colour::class,
    UFieldInfo::class,
    UFieldInfoSet::class,
    MoveItemDao::class,
    OfflineIrequest::class,
    IrequestLinkDependent::class,
    IrequestLinkItem::class,
    IrequestToIon::class,
    PaymentMethods::class,
    Country::class,
    MoveItemSerialNoRoom::class,
    MoveItemSubIdentRoom::class,
    MoveCash::class,
    CashRegItem::class
], version = 95, exportSchema = true )
/**
 * Converters declared on the database apply to every entity and DAO in it. Removing one makes Room
 * fail to compile any column or query parameter of the type it converts.
 */
@TypeConverters(DateConverter::class, PigDeathReasonConverter::class, PigRoomCategoryConverter::class,
    PigSexConverter::class)
/**
 * Room generates the implementation of this class and of every abstract DAO getter below. Queries
 * in these DAOs may only use tables of the entities listed above, which Room checks at compile
 * time.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun pigDao(): PigDao
    abstract fun treatmentListDao(): TreatmentListDao
    abstract fun postDao(): PostDao
    abstract fun printCounterDao(): PrintCounterDao
    abstract fun crudDao(): CrudDao
    abstract fun serverSyncDateTimeDao(): ServerSyncDateTimeDao
    abstract fun setDocTextDao(): SetDocTextDao
    abstract fun allRecordsReader(): AllRecordsReader
    abstract fun anamnesisDao(): AnamnesisDao
    abstract fun setItemTypeDao(): SetItemTypeDao
    abstract fun animalInsuranceDao(): AnimalInsuranceDao
    abstract fun bulkInsertDao(): BulkInsertDao
    abstract fun animalDao(): AnimalDao
    abstract fun setPlaceDao(): SetPlaceDao
    abstract fun acSubjectDao(): AcSubjectDao
    abstract fun stornoKeyDao(): StornoKeyDao
    abstract fun itemDao(): ItemDao
    abstract fun setSubjectDao(): SetSubjectDao
    abstract fun animalTypeOrientationDao(): AnimalTypeOrientationDao
    abstract fun smallCattleDao(): SmallCattleDao
    abstract fun animalsPrescriptionDao(): AnimalsPrescriptionDao
    abstract fun subjectCoFinancingDao(): SubjectCoFinancingDao
    abstract fun animalBreedDao(): AnimalBreedDao
    abstract fun taxTypesDao(): TaxTypesDao
    abstract fun bullSemenDao(): BullSemenDao
    abstract fun billingDao(): BillingDao
    abstract fun bullSemenSerialNoDao(): BullSemenSerialNoDao
    abstract fun linkTreatmentWelneTroMoveItemDao(): LinkTreatmentWelneTroMoveItemDao
    abstract fun businessPremiseDao(): BusinessPremiseDao
    abstract fun billingPackWriter(): BillingPackWriter
    abstract fun calendarDao(): CalendarDao
    abstract fun treatmentWelneTroSerialNoDao(): TreatmentWelneTroSerialNoDao
    abstract fun cashRegItemDao(): CashRegItemDao
    abstract fun treatmentAnimalElrivioDao(): TreatmentAnimalElrivioDao
    abstract fun catDao(): CatDao
    abstract fun treatmentAnimalDao(): TreatmentAnimalDao
    abstract fun animalCategoryDao(): AnimalCategoryDao
    abstract fun treatmentAnimalRptElrivioDao(): TreatmentAnimalRptElrivioDao
    abstract fun cattleDao(): CattleDao
    abstract fun treatmentAnimalStateDao(): TreatmentAnimalStateDao
    abstract fun observableListDao(): ObservableListDao
    abstract fun treatmentAnimalVaccinationDao(): TreatmentAnimalVaccinationDao
    abstract fun contractPriceDao(): ContractPriceDao
    abstract fun treatmentDao(): TreatmentDao
    abstract fun costDriverDao(): CostDriverDao
    abstract fun treatmentInsuranceDao(): TreatmentInsuranceDao
    abstract fun counterDao(): CounterDao
    abstract fun animalTypeDao(): AnimalTypeDao
    abstract fun countryDao(): CountryDao
    abstract fun recordDao(): RecordDao
    abstract fun databaseLicenseDao(): DatabaseLicenseDao
    abstract fun liveListDao(): LiveListDao
    abstract fun observableListDao2(): ObservableListDao2
    abstract fun dataDao(): DataDao
    abstract fun dogDao(): DogDao
    abstract fun vetDetailsDao(): VetDetailsDao
    abstract fun errorTableDao(): ErrorTableDao
    abstract fun waiteNoteDao(): WaiteNoteDao
    abstract fun fiscalHistoryDao(): FiscalHistoryDao
    abstract fun gdprDao(): GdprDao
    abstract fun listCacheDao(): ListCacheDao
    abstract fun hoofedDao(): HoofedDao
    abstract fun setItemDao(): SetItemDao
    abstract fun bulkInserter(): BulkInserter
    abstract fun animalIdentDao(): AnimalIdentDao
    abstract fun elrivioGoNumbersDao(): ElrivioGoNumbersDao
    abstract fun linkItemToVetDao(): LinkItemToVetDao
    abstract fun mobStornoDao(): MobStornoDao
    abstract fun moveObvimexDao(): MoveObvimexDao
    abstract fun moveDao(): MoveDao
    abstract fun municipalityDao(): MunicipalityDao
    abstract fun stockSerialDao(): StockSerialDao
    abstract fun offlineRequestDao(): OfflineRequestDao
    abstract fun stockSerialLiveDao(): StockSerialLiveDao
    abstract fun parasitologicalExaminationDao(): ParasitologicalExaminationDao
    abstract fun dependentToOfflineLinkDao(): DependentToOfflineLinkDao
    abstract fun paymentMethodsDao(): PaymentMethodsDao

    companion object {
        /**
         * Single cached instance shared by getDatabase and getDefaultDatabase. Whichever of the
         * two runs first builds it, and the other returns that same instance.
         */
        private var INSTANCE: AppDatabase? = null


        /**
         * Only drops the reference, and close() is not called here. The next getDatabase or
         * getDefaultDatabase call builds a new instance on the same "Room-db" file, so stored rows
         * remain.
         */
        fun clearInstance() {
            INSTANCE = null
        }

        // Runs a plain SELECT on the given table; the returned cursor is not used.
        fun queryTable(tableName: String) {
            // tableName is placed in the SQL text as given, not bound as a parameter, so it must
            // name an existing table or SQLite throws. Running the query opens the database if it
            // is not yet open, so pending migrations run at this point.
            getDefaultDatabase().query(SupportSQLiteQueryBuilder.builder(tableName).create())
        }

        /**
         * The context is used only when no instance exists yet, and later calls ignore it.
         * applicationContext is taken so the database keeps no Activity alive.
         */
        fun getDatabase(context: Context): AppDatabase {
            if (INSTANCE == null) {
                // Room chooses migrations by their start and end versions, not by their order in
                // this list. No destructive fallback is set, so a device whose stored version has
                // no path to 95 fails to open with an IllegalStateException instead of losing
                // data. This list is repeated in getDefaultDatabase, and both must stay identical
                // because whichever builder runs first decides how the file is upgraded.
                INSTANCE =
                        Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "Room-db")
                        .addMigrations(NoOpMigration1To2.MIGRATION, Migration2To3.MIGRATION,
                                AnimalCategorySpecialityTables3To4.MIGRATION,
                                MultiStepSchemaUpgrade4To5.MIGRATION,
                                Migration5To6.MIGRATION, Migration6To7.MIGRATION,
                                Migration7To8.MIGRATION, Migration8To9.MIGRATION,
                                Migration9To10.MIGRATION, Migration10To11.MIGRATION,
                                Migration11To12.MIGRATION,
                                Migration12To13.MIGRATION, Migration13To14.MIGRATION,
                                Migration14To15.MIGRATION, AnimalExternalIdColumns15To16.MIGRATION,
                                SetItemAndPigTables16To17.MIGRATION, VeterinarianDutyColumns17To18.MIGRATION,
                                VaccinationTypeQtyColumn18To19.MIGRATION, TreatmentAnimalParasitExamTable19To20.MIGRATION,
                                Migration20To21.MIGRATION, Migration21To22.MIGRATION,
                                Migration22To23.MIGRATION, Migration23To24.MIGRATION,
                                SyncTreatmentRoomDate.MIGRATION,
                                RecreateTreatmentHead.MIGRATION, RebuildAnimalsDogs.MIGRATION, RecreateBillingSerialno.MIGRATION,
                                AddVeterinarianAnimalCategory.MIGRATION,
                                Migrations29To30.MIGRATION, Migration30To31.MIGRATION, Migration31To32.MIGRATION, Migration32To33.MIGRATION,
                                Migration33To34.MIGRATION, Migration34To35.MIGRATION, Migration35To36.MIGRATION, Migration36To37.MIGRATION,
                                Migration37To38.MIGRATION, CostDriverActiveRebuild38To39.MIGRATION, TreatmentWelneTroVaccinationColumn39To40.MIGRATION,
                                TreatmentHeadStornoColumn40To41.MIGRATION, Migration41To42.MIGRATION, Migration42To43.MIGRATION, Migration43To44.MIGRATION,
                                Migration44To45.MIGRATION, Migration45To46.MIGRATION, Migration46To47.MIGRATION, Migration47To48.MIGRATION,
                                AddTreatmentStateDateTime.MIGRATION, AddElrivioNoteColumns.MIGRATION,
                                ClearCalendarRoom.MIGRATION, AddBillingIdentColumns.MIGRATION, AddTreatmentStateWaitingAddDays.MIGRATION,
                                Migration53To54.MIGRATION, Migration54To55.MIGRATION, Migration55To56.MIGRATION, Migration56To57.MIGRATION,
                                Migration57To58.MIGRATION, Migration58To59.MIGRATION, Migration59To60.MIGRATION, Migration60To61.MIGRATION,
                                VeterinarianSmallPracticeColumns61To62.MIGRATION, VeterinarianColumnRename62To63.MIGRATION,
                                VeterinarianPinColumns63To64.MIGRATION, TreatmentSupervisingInseminatorColumns64To65.MIGRATION,
                                Migration65To66.MIGRATION, Migration66To67.MIGRATION, Migration67To68.MIGRATION, Migration68To69.MIGRATION,
                                Migration69To70.MIGRATION, Migration70To71.MIGRATION, AddAnimalFatherColumns.MIGRATION,
                                AddFiscalisationNumberColumn.MIGRATION, CreateCountryTable.MIGRATION, AddSetSubjCurrency.MIGRATION,
                                RenameSetSubjOptInColumns.MIGRATION, CreateSetFiscalCounterTable.MIGRATION, Migration77To78.MIGRATION,
                                Migration78To79.MIGRATION, Migration79To80.MIGRATION, Migration80To81.MIGRATION, Migration81To82.MIGRATION,
                                Migration82To83.MIGRATION, Migration83To84.MIGRATION, AnimalPrescriptionRebuild84To85.MIGRATION, AnimalPrescriptionRebuild85To86.MIGRATION,
                                AnimalSubjectStatusNameIndex86To87.MIGRATION, AnimalFatherRepNumColumn87To88.MIGRATION, AnimalsSyncDate88To89.MIGRATION,
                                Migration89To90.MIGRATION, Migration90To91.MIGRATION, Migration91To92.MIGRATION,
                                Migration92To93.MIGRATION, Migration93To94.MIGRATION, Migration94To95.MIGRATION, AddAnimalMotherColumns.MIGRATION, AddTreatmentStateContractionColumns.MIGRATION, AddParasitExamBullsHorsesColumns.MIGRATION
                        )
                        .build()
            }
            // The cast only removes nullability, since INSTANCE was assigned above when it was
            // null.
            return INSTANCE as AppDatabase
        }

        /**
         * Returns the same instance as getDatabase, built from DatalabVet.Companion.appContext for
         * callers that have no Context. That context must already be set when this is first
         * called.
         */
        fun getDefaultDatabase(): AppDatabase {
            if (INSTANCE == null) {
                INSTANCE =
                        Room.databaseBuilder(DatalabVet.Companion.appContext, AppDatabase::class.java, "Room-db")
                        .addMigrations(NoOpMigration1To2.MIGRATION, Migration2To3.MIGRATION,
                                AnimalCategorySpecialityTables3To4.MIGRATION,
                                MultiStepSchemaUpgrade4To5.MIGRATION,
                                Migration5To6.MIGRATION, Migration6To7.MIGRATION,
                                Migration7To8.MIGRATION, Migration8To9.MIGRATION,
                                Migration9To10.MIGRATION, Migration10To11.MIGRATION,
                                Migration11To12.MIGRATION,
                                Migration12To13.MIGRATION, Migration13To14.MIGRATION,
                                Migration14To15.MIGRATION, AnimalExternalIdColumns15To16.MIGRATION,
                                SetItemAndPigTables16To17.MIGRATION,VeterinarianDutyColumns17To18.MIGRATION,
                                VaccinationTypeQtyColumn18To19.MIGRATION, TreatmentAnimalParasitExamTable19To20.MIGRATION,
                                Migration20To21.MIGRATION, Migration21To22.MIGRATION, Migration22To23.MIGRATION, Migration23To24.MIGRATION,
                                SyncTreatmentRoomDate.MIGRATION, RecreateTreatmentHead.MIGRATION, RebuildAnimalsDogs.MIGRATION,
                                RecreateBillingSerialno.MIGRATION, AddVeterinarianAnimalCategory.MIGRATION,
                                Migrations29To30.MIGRATION, Migration30To31.MIGRATION, Migration31To32.MIGRATION, Migration32To33.MIGRATION, Migration33To34.MIGRATION,
                                Migration34To35.MIGRATION, Migration35To36.MIGRATION, Migration36To37.MIGRATION, Migration37To38.MIGRATION,
                                CostDriverActiveRebuild38To39.MIGRATION, TreatmentWelneTroVaccinationColumn39To40.MIGRATION,
                                TreatmentHeadStornoColumn40To41.MIGRATION, Migration41To42.MIGRATION, Migration42To43.MIGRATION, Migration43To44.MIGRATION,
                                Migration44To45.MIGRATION, Migration45To46.MIGRATION, Migration46To47.MIGRATION, Migration47To48.MIGRATION,
                                AddTreatmentStateDateTime.MIGRATION, AddElrivioNoteColumns.MIGRATION, ClearCalendarRoom.MIGRATION,
                                AddBillingIdentColumns.MIGRATION, AddTreatmentStateWaitingAddDays.MIGRATION, Migration53To54.MIGRATION, Migration54To55.MIGRATION,
                                Migration55To56.MIGRATION, Migration56To57.MIGRATION, Migration57To58.MIGRATION, Migration58To59.MIGRATION,
                                Migration59To60.MIGRATION, Migration60To61.MIGRATION, VeterinarianSmallPracticeColumns61To62.MIGRATION,
                                VeterinarianColumnRename62To63.MIGRATION, VeterinarianPinColumns63To64.MIGRATION,
                                TreatmentSupervisingInseminatorColumns64To65.MIGRATION, Migration65To66.MIGRATION, Migration66To67.MIGRATION, Migration67To68.MIGRATION,
                                Migration68To69.MIGRATION, Migration69To70.MIGRATION, Migration70To71.MIGRATION, AddAnimalFatherColumns.MIGRATION,
                                AddFiscalisationNumberColumn.MIGRATION, CreateCountryTable.MIGRATION, AddSetSubjCurrency.MIGRATION,
                                RenameSetSubjOptInColumns.MIGRATION, CreateSetFiscalCounterTable.MIGRATION, Migration77To78.MIGRATION,
                                Migration78To79.MIGRATION, Migration79To80.MIGRATION, Migration80To81.MIGRATION, Migration81To82.MIGRATION,
                                Migration82To83.MIGRATION, Migration83To84.MIGRATION, AnimalPrescriptionRebuild84To85.MIGRATION, AnimalPrescriptionRebuild85To86.MIGRATION,
                                AnimalSubjectStatusNameIndex86To87.MIGRATION, AnimalFatherRepNumColumn87To88.MIGRATION, AnimalsSyncDate88To89.MIGRATION,
                                Migration89To90.MIGRATION, Migration90To91.MIGRATION, Migration91To92.MIGRATION,
                                Migration92To93.MIGRATION, Migration93To94.MIGRATION, Migration94To95.MIGRATION,  AddAnimalMotherColumns.MIGRATION, AddTreatmentStateContractionColumns.MIGRATION, AddParasitExamBullsHorsesColumns.MIGRATION
                        )
                        .build()
            }
            return INSTANCE as AppDatabase
        }
    }

}
