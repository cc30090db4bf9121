/*
 * Declares the app's main on-disk Room database, stored under the name "Room-db", and one
 * process-wide instance of it. Room creates the tables for the entity classes in the @Database
 * list and checks them after each upgrade, and Room's generated subclass implements the abstract
 * DAO accessors. The companion keeps the instance in INSTANCE. getDatabase and getDefaultDatabase
 * each build it on their first call with the same migration list and return it after that, and
 * clearInstance forgets it. queryTable and clearTable reach the database through
 * getDefaultDatabase. Whichever getter runs first decides which Context the instance is built
 * with.
 */
package si.ralsaren.vet.db_room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteQueryBuilder
import app.db.migrations.*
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
import si.ralsaren.vet.db_room.model.AnamnesisRoom
import si.ralsaren.vet.db_room.model.AnimalBreedRoom
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.db_room.model.AnimalInsurance
import si.ralsaren.vet.db_room.model.AnimalOwnerGmidRoom
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.AnimalSpecialityRoom
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom
import si.ralsaren.vet.db_room.model.AnimalTypeRoom
import si.ralsaren.vet.db_room.model.AnimalsPrescriptionRoom
import si.ralsaren.vet.db_room.model.CalendarRoom
import si.ralsaren.vet.db_room.model.CatRoom
import si.ralsaren.vet.db_room.model.CattleRoom
import si.ralsaren.vet.db_room.model.ClinicalExaminationNotesRoom
import si.ralsaren.vet.db_room.model.CostDriverRoom
import si.ralsaren.vet.db_room.model.CountryRoom
import si.ralsaren.vet.db_room.model.DatabaseLicenseRoom
import si.ralsaren.vet.db_room.model.DependentToOfflineLinkRoom
import si.ralsaren.vet.db_room.model.DiagnosisRoom
import si.ralsaren.vet.db_room.model.DogRoom
import si.ralsaren.vet.db_room.model.ElrivioGoNumbersRoom
import si.ralsaren.vet.db_room.model.ErrorTableRoom
import si.ralsaren.vet.db_room.model.GDPRRoom
import si.ralsaren.vet.db_room.model.GuidelinesRoom
import si.ralsaren.vet.db_room.model.HoofedRoom
import si.ralsaren.vet.db_room.model.LinkItemToVetRoom
import si.ralsaren.vet.db_room.model.LinkTreatmentWelneTroMoveItemRoom
import si.ralsaren.vet.db_room.model.MunicipalityRoom
import si.ralsaren.vet.db_room.model.OfflineRequestRoom
import si.ralsaren.vet.db_room.model.PaymentMethodsRoom
import si.ralsaren.vet.db_room.model.PigRoom
import si.ralsaren.vet.db_room.model.PostRoom
import si.ralsaren.vet.db_room.model.PrescriptionMedicinesRoom
import si.ralsaren.vet.db_room.model.ServerSyncDateTimeRoom
import si.ralsaren.vet.db_room.model.SetDocTextRoom
import si.ralsaren.vet.db_room.model.SetItemVetRoom
import si.ralsaren.vet.db_room.model.SetPlaceRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.SmallCattleRoom
import si.ralsaren.vet.db_room.model.UsedElrivioNumbersRoom
import si.ralsaren.vet.db_room.model.VaccinationTypeRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.WaiteNoteRoom
import si.ralsaren.vet.db_room.model.invoice.BusinessPremiseRoom
import si.ralsaren.vet.db_room.model.invoice.CashRegItemRoom
import si.ralsaren.vet.db_room.model.invoice.CashRegisterRoom
import si.ralsaren.vet.db_room.model.invoice.ContractPriceRoom
import si.ralsaren.vet.db_room.model.invoice.Counter
import si.ralsaren.vet.db_room.model.invoice.FiscalHistory
import si.ralsaren.vet.db_room.model.invoice.IdentPriceListRoom
import si.ralsaren.vet.db_room.model.invoice.LinkCashRegInvoiceRoom
import si.ralsaren.vet.db_room.model.invoice.MobStornoRoom
import si.ralsaren.vet.db_room.model.invoice.MoveCashRoom
import si.ralsaren.vet.db_room.model.invoice.MoveCopyRoom
import si.ralsaren.vet.db_room.model.invoice.MoveFiscalisationRequestRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemSubIdent
import si.ralsaren.vet.db_room.model.invoice.MoveObvimex
import si.ralsaren.vet.db_room.model.invoice.MoveRoom
import si.ralsaren.vet.db_room.model.invoice.PrintCounter
import si.ralsaren.vet.db_room.model.invoice.SerialNoRoom
import si.ralsaren.vet.db_room.model.invoice.SetFiscalCounterRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.invoice.SetItemTypeRoom
import si.ralsaren.vet.db_room.model.invoice.SetProdStRoom
import si.ralsaren.vet.db_room.model.invoice.SubjectCoFinancingRoom
import si.ralsaren.vet.db_room.model.invoice.TaxTypesRoom
import si.ralsaren.vet.db_room.model.invoice.UserCertificateRoom
import si.ralsaren.vet.db_room.model.stock.OfflineIdentStock
import si.ralsaren.vet.db_room.model.stock.OfflineSerialStock
import si.ralsaren.vet.db_room.model.treatment.BullSemenRoom
import si.ralsaren.vet.db_room.model.treatment.BullSemenSerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.ElrivioCowHisotryRoom
import si.ralsaren.vet.db_room.model.treatment.ParasitologicalExaminationRoom
import si.ralsaren.vet.db_room.model.treatment.PigSemenRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentInsuranceRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroPackRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters

/**
 * Room compares version 98 with the number stored on the device and opens the file only if the
 * migrations added in the builders form a path from that number to 98. Changing any entity here
 * requires raising the version and adding a matching migration to both builders. With exportSchema
 * = true, Room writes each version's schema as JSON when a schema location is given to the
 * annotation processor.
 */
@Database(entities = [
    AnimalRoom::class,
    CatRoom::class,
    DogRoom::class,
    CattleRoom::class,
    HoofedRoom::class,
    SmallCattleRoom::class,
    PigRoom::class,
    CalendarRoom::class,
    SetSubjRoom::class,
    SetPlaceRoom::class,
    AnimalTypeRoom::class,
    AnimalCategoryRoom::class,
    AnimalBreedRoom::class,
    AnamnesisRoom::class,
    DiagnosisRoom::class,
    ClinicalExaminationNotesRoom::class,
    SetDocTextRoom::class,
    WaiteNoteRoom::class,
    AnimalOwnerGmidRoom::class,
    GuidelinesRoom::class,
    SetItem::class,
    SerialNoRoom::class,
    OfflineRequestRoom::class,
    TreatmentWelneTroSerialNoRoom::class,
    TreatmentWelneTroRoom::class,
    TreatmentAnimalRoom::class,
    ErrorTableRoom::class,
    VetDetailsRoom::class,
    ElrivioGoNumbersRoom::class,
    VaccinationTypeRoom::class,
    SetProdStRoom::class,
    SetItemTypeRoom::class,
    MoveRoom::class,
    MoveItemRoom::class,
    MoveItemSerialNoRoom::class,
    CashRegisterRoom::class,
    CashRegItemRoom::class,
    LinkCashRegInvoiceRoom::class,
    AnimalInsurance::class,
    DependentToOfflineLinkRoom::class,
    PaymentMethodsRoom::class,
    MoveCashRoom::class,
    MoveObvimex::class,
    BusinessPremiseRoom::class,
    UserCertificateRoom::class,
    GDPRRoom::class,
    MunicipalityRoom::class,
    PostRoom::class,
    ElrivioCowHisotryRoom::class,
    BullSemenRoom::class,
    BullSemenSerialNoRoom::class,
    TaxTypesRoom::class,
    MoveCopyRoom::class,
    DatabaseLicenseRoom::class,
    SetItemVetRoom::class,
    Counter::class,
    MoveFiscalisationRequestRoom::class,
    ServerSyncDateTimeRoom::class,
    FiscalHistory::class,
    PrintCounter::class,
    MobStornoRoom::class,
    TreatmentHeadRoom::class,
    OfflineIdentStock::class,
    OfflineSerialStock::class,
    PigSemenRoom::class,
    AnimalSpecialityRoom::class,
    MoveItemSubIdent::class,
    CountryRoom::class,
    ContractPriceRoom::class,
    IdentPriceListRoom::class,
    ParasitologicalExaminationRoom::class,
    TreatmentAnimalStateRoom::class,
    TreatmentAnimalElrivioRoom::class,
    TreatmentAnimalRptElrivioRoom::class,
    TreatmentAnimalVaccinationRoom::class,
    TreatmentInsuranceRoom::class,
    LinkTreatmentWelneTroMoveItemRoom::class,
    TreatmentWelneTroPackRoom::class,
    CostDriverRoom::class,
    UsedElrivioNumbersRoom::class,
    AnimalTypeOrientationRoom::class,
    LinkItemToVetRoom::class,
    SetFiscalCounterRoom::class,
    SubjectCoFinancingRoom::class,
    AnimalsPrescriptionRoom::class,
    PrescriptionMedicinesRoom::class
], version = 98, exportSchema = true )
/**
 * Registering RoomDataTypeConverters on the database class makes its conversions available to
 * every entity, DAO and query of this database. A field type with no converter and no built-in
 * SQLite mapping stops the build at compile time.
 */
@TypeConverters(RoomDataTypeConverters::class)
abstract class AppDatabase : RoomDatabase() {
    // Room generates the body of each abstract accessor below. Every DAO's SQL is checked at
    // compile time against the tables of the entities listed above, so a DAO that queries a table
    // missing from that list does not compile.
    abstract fun pigDao(): PigDao
    abstract fun treatmentListDao(): TreatmentListDao
    abstract fun postDao(): PostDao
    abstract fun printCounterDao(): PrintCounterDao
    abstract fun crudDao(): CrudDao
    abstract fun serverSyncDateTimeDao(): ServerSyncDateTimeDao
    abstract fun setDocTextDao(): SetDocTextDao
    // For a generic DAO type, the type argument given in the accessor is the entity it works on
    // here. The same applies to BulkInsertDao with SetItemVetRoom, ObservableListDao with
    // ClinicalExaminationNotesRoom and BulkInserter with IdentPriceListRoom.
    abstract fun allRecordsReader(): AllRecordsReader<SetFiscalCounterRoom>
    abstract fun anamnesisDao(): AnamnesisDao
    abstract fun setItemTypeDao(): SetItemTypeDao
    abstract fun animalInsuranceDao(): AnimalInsuranceDao
    abstract fun bulkInsertDao(): BulkInsertDao<SetItemVetRoom>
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
    // BillingDao, BillingPackWriter, the treatment DAOs and several others declared here are also
    // declared in TempDatabase. Each database gets its own generated implementation, so the
    // accessor a caller picks decides whether rows go to the "Room-db" file or to memory.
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
    abstract fun observableListDao(): ObservableListDao<ClinicalExaminationNotesRoom>
    abstract fun treatmentAnimalVaccinationDao(): TreatmentAnimalVaccinationDao
    abstract fun contractPriceDao(): ContractPriceDao
    abstract fun treatmentDao(): TreatmentDao
    abstract fun costDriverDao(): CostDriverDao
    abstract fun treatmentInsuranceDao(): TreatmentInsuranceDao
    abstract fun counterDao(): CounterDao
    abstract fun animalTypeDao(): AnimalTypeDao
    abstract fun countryDao(): CountryDao
    // The accessor name and its return type differ, and callers receive a RecordDao.
    abstract fun usedElrivioNumbersDao(): RecordDao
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
    abstract fun medicineDao(): si.ralsaren.vet.db_room.dao.MedicineDao
    abstract fun bulkInserter(): BulkInserter<IdentPriceListRoom>
    abstract fun animalIdentDao(): AnimalIdentDao
    abstract fun elrivioGoNumbersDao(): ElrivioGoNumbersDao
    // Written fully qualified because app.dao2.ElrivioGoNumbersDao is imported under the same
    // simple name for elrivioGoNumbersDao above. The two accessors return different DAO types.
    abstract fun elrivioGoNumbersRangeDao(): si.ralsaren.vet.db_room.dao.ElrivioGoNumbersDao
    abstract fun linkItemToVetDao(): LinkItemToVetDao
    abstract fun mobStornoDao(): MobStornoDao
    abstract fun moveObvimexDao(): MoveObvimexDao
    abstract fun moveFiscalisationRequestDao(): si.ralsaren.vet.db_room.dao.invoice.MoveFiscalisationRequestDao
    // TempMoveDatabase declares the same MoveDao type. Calls through this accessor act on the
    // on-disk tables and never see rows held in the in-memory move database.
    abstract fun moveDao(): MoveDao
    abstract fun moveCopyDao(): si.ralsaren.vet.db_room.dao.invoice.MoveCopyDao
    abstract fun municipalityDao(): MunicipalityDao
    // StockSerialDao and StockSerialLiveDao are also exposed by TempDatabase, where the same
    // queries run against in-memory copies of the stock tables.
    abstract fun stockSerialDao(): StockSerialDao
    abstract fun offlineRequestDao(): OfflineRequestDao
    abstract fun stockSerialLiveDao(): StockSerialLiveDao
    abstract fun parasitologicalExaminationDao(): ParasitologicalExaminationDao
    abstract fun dependentToOfflineLinkDao(): DependentToOfflineLinkDao
    abstract fun paymentMethodsDao(): PaymentMethodsDao

    // The companion holds the single shared instance and the helpers that reach it. Every path to
    // the database here ends in one of the two getters.
    companion object {
        private var INSTANCE: AppDatabase? = null


        /**
         * Only drops the reference, under the same lock the getters use. The current database
         * object is not closed, so callers that still hold it keep using it. The next getDatabase
         * or getDefaultDatabase call builds a new instance on the same "Room-db" storage.
         */
        @Synchronized
        fun clearInstance() {
            INSTANCE = null
        }

        // Runs a plain SELECT on the given table; the returned cursor is not used.
        fun queryTable(tableName: String) {
            // builder(tableName) with no columns set produces a SELECT of all columns from that
            // table, and the cursor is closed straight away without reading rows. Room opens its
            // storage lazily, so a first call here is where the migrations run or throw.
            // RoomDatabase.query checks the calling thread and throws on the main thread, because
            // neither builder allows main-thread queries.
            getDefaultDatabase().query(SupportSQLiteQueryBuilder.builder(tableName).create()).close()
        }

        // Deletes every row of the given table; like queryTable, tableName must name an existing
        // table. Must not run on the main thread.
        fun clearTable(tableName: String) {
            // Goes straight to the SQLite connection through openHelper, bypassing the DAO layer.
            // The backticks let a table name that is an SQL keyword still work. With no WHERE
            // clause, SQLite removes every row but keeps the table and its schema, and an already
            // empty table is not an error.
            getDefaultDatabase().openHelper.writableDatabase.execSQL("DELETE FROM `$tableName`")
        }

        @Synchronized
        fun getDatabase(context: Context): AppDatabase {
            // The builder runs only while INSTANCE is null. It is given
            // context.applicationContext, so an Activity or Service passed in is not kept alive by
            // the singleton.
            if (INSTANCE == null) {
                // Room chooses migrations by their start and end versions, not by their order in
                // this list. No destructive fallback is set, so a device whose stored version has
                // no path to 98 fails to open with an IllegalStateException instead of losing
                // data. This list is repeated in getDefaultDatabase, and both must stay identical
                // because whichever builder runs first decides how the file is upgraded.
                INSTANCE =
                        Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "Room-db")
                        .addMigrations(NoOpMigration1To2.migration, Migration2To3.migration, migration3To4, MultiStepSchemaUpgrade4To5.migration,
                                Migration5To6.migration, Migration6To7.migration, Migration7To8.migration, Migration8To9.migration,
                                Migration9To10.migration, Migration10To11.migration, Migration11To12.migration, Migration12To13.migration,
                                Migration13To14.migration, Migration14To15.migration, migration15To16, migration16To17,
                                migration17To18, migration18To19, migration19To20, Migration20To21.migration,
                                Migration21To22.migration, Migration22To23.migration, Migration23To24.migration, SyncTreatmentRoomDate.migration,
                                RecreateTreatmentHead.migration, RebuildAnimalsDogs.migration, RecreateBillingSerialno.migration, AddVeterinarianAnimalCategory.migration,
                                Migration29To30.migration, Migration30To31.migration, Migration31To32.migration, Migration32To33.migration,
                                Migration33To34.migration, Migration34To35.migration, Migration35To36.migration, Migration36To37.migration,
                                Migration37To38.migration, migration38To39, migration39To40, migration40To41,
                                Migration41To42.migration, Migration42To43.migration, Migration43To44.migration, Migration44To45.migration,
                                Migration45To46.migration, Migration46To47.migration, Migration47To48.migration, AddTreatmentStateDateTime.migration,
                                AddElrivioNoteColumns.migration, ClearCalendarRoom.migration, AddBillingIdentColumns.migration, AddTreatmentStateWaitingAddDays.migration,
                                Migration53To54.migration, Migration54To55.migration, Migration55To56.migration, Migration56To57.migration,
                                Migration57To58.migration, Migration58To59.migration, Migration59To60.migration, Migration60To61.migration,
                                migration61To62, migration62To63, migration63To64, migration64To65,
                                Migration65To66.migration, Migration66To67.migration, Migration67To68.migration, Migration68To69.migration,
                                Migration69To70.migration, Migration70To71.migration, AddAnimalFatherColumns.migration, AddFiscalisationNumberColumn.migration,
                                CreateCountryTable.migration, AddSetSubjCurrency.migration, RenameSetSubjOptInColumns.migration, CreateSetFiscalCounterTable.migration,
                                Migration77To78.migration, Migration78To79.migration, Migration79To80.migration, Migration80To81.migration,
                                Migration81To82.migration, Migration82To83.migration, Migration83To84.migration, migration84To85,
                                migration85To86, migration86To87, migration87To88, migration88To89,
                                Migration89To90.migration, Migration90To91.migration, Migration91To92.migration, Migration92To93.migration,
                                Migration93To94.migration, Migration94To95.migration, AddAnimalMotherColumns.migration, AddTreatmentStateContractionColumns.migration,
                                AddParasitExamBullsHorsesColumns.migration
                        )
                        .build()
            }
            // INSTANCE is a mutable property, so Kotlin cannot smart-cast it after the null check.
            // The cast cannot fail here, because the lock is still held and the branch above has
            // just filled the field.
            return INSTANCE as AppDatabase
        }

        /**
         * Same singleton as getDatabase, for callers without a Context. When it is the first to
         * build, it uses DatalabVet.Companion.appContext, which must already be usable at that
         * moment. If getDatabase built the instance earlier, this returns that one unchanged.
         */
        @Synchronized
        fun getDefaultDatabase(): AppDatabase {
            if (INSTANCE == null) {
                // Room finds an upgrade path by the start and end versions of the migrations given
                // here. If two entries in the list share the same pair, the later one replaces the
                // earlier one, so a duplicated pair would silently drop a migration.
                INSTANCE =
                        Room.databaseBuilder(DatalabVet.Companion.appContext, AppDatabase::class.java, "Room-db")
                        .addMigrations(NoOpMigration1To2.migration, Migration2To3.migration, migration3To4, MultiStepSchemaUpgrade4To5.migration,
                                Migration5To6.migration, Migration6To7.migration, Migration7To8.migration, Migration8To9.migration,
                                Migration9To10.migration, Migration10To11.migration, Migration11To12.migration, Migration12To13.migration,
                                Migration13To14.migration, Migration14To15.migration, migration15To16, migration16To17,
                                migration17To18, migration18To19, migration19To20, Migration20To21.migration,
                                Migration21To22.migration, Migration22To23.migration, Migration23To24.migration, SyncTreatmentRoomDate.migration,
                                RecreateTreatmentHead.migration, RebuildAnimalsDogs.migration, RecreateBillingSerialno.migration, AddVeterinarianAnimalCategory.migration,
                                Migration29To30.migration, Migration30To31.migration, Migration31To32.migration, Migration32To33.migration,
                                Migration33To34.migration, Migration34To35.migration, Migration35To36.migration, Migration36To37.migration,
                                Migration37To38.migration, migration38To39, migration39To40, migration40To41,
                                Migration41To42.migration, Migration42To43.migration, Migration43To44.migration, Migration44To45.migration,
                                Migration45To46.migration, Migration46To47.migration, Migration47To48.migration, AddTreatmentStateDateTime.migration,
                                AddElrivioNoteColumns.migration, ClearCalendarRoom.migration, AddBillingIdentColumns.migration, AddTreatmentStateWaitingAddDays.migration,
                                Migration53To54.migration, Migration54To55.migration, Migration55To56.migration, Migration56To57.migration,
                                Migration57To58.migration, Migration58To59.migration, Migration59To60.migration, Migration60To61.migration,
                                migration61To62, migration62To63, migration63To64, migration64To65,
                                Migration65To66.migration, Migration66To67.migration, Migration67To68.migration, Migration68To69.migration,
                                Migration69To70.migration, Migration70To71.migration, AddAnimalFatherColumns.migration, AddFiscalisationNumberColumn.migration,
                                CreateCountryTable.migration, AddSetSubjCurrency.migration, RenameSetSubjOptInColumns.migration, CreateSetFiscalCounterTable.migration,
                                Migration77To78.migration, Migration78To79.migration, Migration79To80.migration, Migration80To81.migration,
                                Migration81To82.migration, Migration82To83.migration, Migration83To84.migration, migration84To85,
                                migration85To86, migration86To87, migration87To88, migration88To89,
                                Migration89To90.migration, Migration90To91.migration, Migration91To92.migration, Migration92To93.migration,
                                Migration93To94.migration, Migration94To95.migration, AddAnimalMotherColumns.migration, AddTreatmentStateContractionColumns.migration,
                                AddParasitExamBullsHorsesColumns.migration
                        )
                        .build()
            }
            return INSTANCE as AppDatabase
        }
    }

}
