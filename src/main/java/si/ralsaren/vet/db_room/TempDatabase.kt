/*
 * Declares an in-memory Room database for the treatment, stock and item entities listed below,
 * with one process-wide instance kept in the companion. Many of its entity classes and DAO types
 * also belong to AppDatabase. Here, though, their tables exist only in memory, so rows are never
 * shared with the "Room-db" storage and are lost when the process ends. Both getters build the
 * instance lazily under one lock and return it afterwards. clearTempData empties every table of
 * that instance and then starts a StockHandler sync in the background.
 */
package si.ralsaren.vet.db_room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.dao2.BulkInserter
import app.dao2.CrudDao
import app.dao2.SetItemDao
import app.dao2.TreatmentInsuranceDao
import app.room.dao.SetItemTypeDao
import app.dao.StockSerialDao
import app.dao.StockSerialLiveDao
import app.db.dao.ParasitologicalExaminationDao
import app.serials.StockHandler
import db.treatment.dao.BillingDao
import db.treatment.dao.BillingPackWriter
import db.treatment.dao.TreatmentWelneTroSerialNoDao
import db.treatment.dao.TreatmentAnimalDao
import db.treatment.dao.TreatmentAnimalElrivioDao
import db.treatment.dao.TreatmentAnimalRptElrivioDao
import db.treatment.dao.TreatmentAnimalStateDao
import db.treatment.dao.TreatmentAnimalVaccinationDao
import db.treatment.dao.TreatmentDao
import db.treatment.dao.TreatmentOldQtySerialNoDao
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom
import si.ralsaren.vet.db_room.model.CostDriverRoom
import si.ralsaren.vet.db_room.model.LinkItemToVetRoom
import si.ralsaren.vet.db_room.model.LinkTreatmentWelneTroMoveItemRoom
import si.ralsaren.vet.db_room.model.TransferItemRoom
import si.ralsaren.vet.db_room.model.TransferItemSerialNoRoom
import si.ralsaren.vet.db_room.model.UsedElrivioNumbersRoom
import si.ralsaren.vet.db_room.model.invoice.IdentPriceListRoom
import si.ralsaren.vet.db_room.model.invoice.SerialNoRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.invoice.SetItemTypeRoom
import si.ralsaren.vet.db_room.model.stock.OfflineIdentStock
import si.ralsaren.vet.db_room.model.stock.OfflineSerialStock
import si.ralsaren.vet.db_room.model.treatment.ParasitologicalExaminationRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentInsuranceRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentOldQtySerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroPackRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom

/**
 * An in-memory database has no stored copy, so version 2 is never compared with earlier data and
 * no migrations are needed. Each newly built instance starts empty with the current schema. The
 * same entity classes listed here as in AppDatabase get their own separate tables in this
 * database.
 */
@Database(entities = [(TreatmentAnimalRoom::class), (TreatmentHeadRoom::class), (TreatmentAnimalRptElrivioRoom::class), (TreatmentWelneTroRoom::class),
    (TreatmentAnimalElrivioRoom::class), (TreatmentAnimalStateRoom::class), (TreatmentAnimalVaccinationRoom::class), (TreatmentInsuranceRoom::class),
    (TreatmentWelneTroSerialNoRoom::class), (SerialNoRoom::class), (SetItemTypeRoom::class), (SetItem::class),
    (ParasitologicalExaminationRoom::class), (TreatmentOldQtySerialNoRoom::class), (LinkTreatmentWelneTroMoveItemRoom::class), (TreatmentWelneTroPackRoom::class),
    (OfflineIdentStock::class), (OfflineSerialStock::class), (IdentPriceListRoom::class), (TransferItemRoom::class),
    (TransferItemSerialNoRoom::class), (CostDriverRoom::class), (UsedElrivioNumbersRoom::class), (AnimalTypeOrientationRoom::class),
    (LinkItemToVetRoom::class)], version = 2)
/**
 * Only RoomDataTypeConverters is registered here. Fields of the types handled by the other AppDatabase
 * converters would not compile in this database.
 */
@TypeConverters(RoomDataTypeConverters::class)
abstract class TempDatabase :
        RoomDatabase() {
    abstract fun bulkInserter(): BulkInserter<IdentPriceListRoom>
    abstract fun treatmentInsuranceDao(): TreatmentInsuranceDao
    abstract fun stockSerialDao(): StockSerialDao
    abstract fun stockSerialLiveDao(): StockSerialLiveDao
    abstract fun parasitologicalExaminationDao(): ParasitologicalExaminationDao
    abstract fun crudDao(): CrudDao
    abstract fun setItemDao(): SetItemDao
    abstract fun setItemTypeDao(): SetItemTypeDao
    abstract fun billingDao(): BillingDao
    abstract fun billingPackWriter(): BillingPackWriter
    abstract fun treatmentWelneTroSerialNoDao(): TreatmentWelneTroSerialNoDao
    abstract fun treatmentAnimalElrivioDao(): TreatmentAnimalElrivioDao
    abstract fun treatmentAnimalRptElrivioDao(): TreatmentAnimalRptElrivioDao
    abstract fun treatmentAnimalStateDao(): TreatmentAnimalStateDao
    abstract fun treatmentAnimalVaccinationDao(): TreatmentAnimalVaccinationDao
    abstract fun treatmentDao(): TreatmentDao
    /**
     * TreatmentOldQtySerialNoRoom and this DAO appear in this database but not in AppDatabase, so
     * those rows exist only in memory.
     */
    abstract fun treatmentOldQtySerialNoDao(): TreatmentOldQtySerialNoDao
    abstract fun treatmentAnimalDao(): TreatmentAnimalDao

    companion object {
        /**
         * Nothing in this class resets the field. Once built, the same in-memory tables live until
         * the process ends, and clearTempData empties them without replacing the instance.
         */
        private var INSTANCE: TempDatabase? = null

        // Empties the in-memory tables, then runs StockHandler in the background.
        fun clearTempData() {
            // clearAllTables deletes the rows of every entity table listed above in one
            // transaction and keeps the schema. Room throws if this is called on the main thread.
            getDefaultDatabase().clearAllTables()
            // The coroutine is launched only after clearAllTables has returned, so the sync starts
            // against empty tables. clearTempData itself returns without waiting for the sync to
            // finish.
            GlobalScope.launch {
                StockHandler(true).sync()
            }
        }

        /**
         * Uses the same companion lock as getDefaultDatabase. The context is used only when this
         * call is the one that builds the instance.
         */
        @Synchronized
        fun getDatabase(context: Context): TempDatabase {
            if (INSTANCE == null) {
                // inMemoryDatabaseBuilder takes no database name, so every build creates a fresh,
                // empty database.
                INSTANCE =
                        Room.inMemoryDatabaseBuilder(context.applicationContext, TempDatabase::class.java)
                        .build()
            }
            return INSTANCE as TempDatabase
        }

        /**
         * Builds with DatalabVet.Companion.appContext only when no instance exists yet. Otherwise
         * it returns the instance built earlier by either getter.
         */
        @Synchronized
        fun getDefaultDatabase(): TempDatabase {
            if (INSTANCE == null) {
                INSTANCE =
                        Room.inMemoryDatabaseBuilder(DatalabVet.Companion.appContext, TempDatabase::class.java)
                        .build()
            }
            return INSTANCE as TempDatabase
        }
    }

}
