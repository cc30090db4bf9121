/*
 * Declares an in-memory Room database for the move, move item, serial number, cash and link
 * entities, kept as a companion singleton. The two getters build it lazily under a shared lock and
 * return the same instance afterwards. clearMoves empties its tables but keeps the instance.
 * clearInstance closes it, so the next getter call starts from an empty database.
 */
package si.ralsaren.vet.db_room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.room.dao.MoveCashDao
import app.room.dao.MoveDao
import app.room.dao.MoveObvimexDao
import app.room.dao.MoveItemDao2
import app.room.dao.MoveItemSerialNoDao
import app.room.dao.MoveItemSubIdentDao
import db.treatment.dao.LinkTreatmentWelneTroMoveItemDao
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters
import si.ralsaren.vet.db_room.model.LinkTreatmentWelneTroMoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.MoveCashRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemSubIdent
import si.ralsaren.vet.db_room.model.invoice.MoveObvimex
import si.ralsaren.vet.db_room.model.invoice.MoveRoom

/**
 * With no stored copy, version 4 is never checked against earlier data and no migrations are
 * registered. These entity classes also appear in AppDatabase, but the tables here are separate
 * from those.
 */
@Database(entities = [(MoveRoom::class), (MoveItemRoom::class), (MoveItemSerialNoRoom::class), (MoveCashRoom::class),
    (MoveObvimex::class), (LinkTreatmentWelneTroMoveItemRoom::class), (MoveItemSubIdent::class)], version = 4)
@TypeConverters(RoomDataTypeConverters::class)
abstract class TempMoveDatabase : RoomDatabase() {
    abstract fun linkTreatmentWelneTroMoveItemDao(): LinkTreatmentWelneTroMoveItemDao
    abstract fun moveCashDao(): MoveCashDao
    abstract fun moveObvimexDao(): MoveObvimexDao
    abstract fun moveItemDao2(): MoveItemDao2
    abstract fun moveItemSerialNoDao(): MoveItemSerialNoDao
    abstract fun moveItemSubIdentDao(): MoveItemSubIdentDao
    /**
     * The same MoveDao type as AppDatabase.moveDao. Through this accessor it reads and writes only
     * the in-memory tables.
     */
    abstract fun moveDao(): MoveDao


    companion object {
        /**
         * Built by either getter and reset to null by clearInstance, always while the companion
         * lock is held.
         */
        private var INSTANCE: TempMoveDatabase? = null


        /**
         * Not synchronized itself. It calls getDefaultDatabase, so after clearInstance it first
         * builds a new empty instance and then clears that. Room throws if clearAllTables runs on
         * the main thread.
         */
        fun clearMoves() {
            getDefaultDatabase().clearAllTables()
        }

        @Synchronized
        fun clearInstance() {
            // Closing an in-memory database discards all of its rows. Setting the field to null
            // afterwards makes the next getter build a new, empty instance.
            INSTANCE?.close()
            INSTANCE = null
        }

        /**
         * Shares the companion lock with getDefaultDatabase and clearInstance. The context is used
         * only when this call builds the instance.
         */
        @Synchronized
        fun getDatabase(context: Context): TempMoveDatabase {
            if (INSTANCE == null) {
                INSTANCE =
                        Room.inMemoryDatabaseBuilder(context.applicationContext, TempMoveDatabase::class.java)
                            .build()
            }
            return INSTANCE as TempMoveDatabase
        }

        /**
         * Builds with DatalabVet.Companion.appContext when no instance exists. Otherwise it
         * returns the existing one, whichever getter created it.
         */
        @Synchronized
        fun getDefaultDatabase(): TempMoveDatabase {
            if (INSTANCE == null) {
                INSTANCE =
                        Room.inMemoryDatabaseBuilder(DatalabVet.Companion.appContext, TempMoveDatabase::class.java)
                            .build()
            }
            return INSTANCE as TempMoveDatabase
        }
    }

}
