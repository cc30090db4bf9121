/*
 * Declares an in-memory Room database holding only TransferItemRoom and TransferItemSerialNoRoom
 * rows, with one DAO for each, kept as a companion singleton. The getters build it lazily under
 * the companion lock. clearWarehouseTransfers empties both tables without replacing the instance.
 */
package si.ralsaren.vet.db_room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.dao2.TransferItemDao
import app.dao2.TransferItemSerialNoDao
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters
import si.ralsaren.vet.db_room.model.TransferItemRoom
import si.ralsaren.vet.db_room.model.TransferItemSerialNoRoom

/**
 * Version 1 is never checked against stored data, because an in-memory database keeps no copy
 * between runs. TempDatabase also lists these two entity classes, but its tables are separate from
 * these.
 */
@Database(entities = [(TransferItemRoom::class), (TransferItemSerialNoRoom::class)], version = 1)
@TypeConverters(RoomDataTypeConverters::class)
abstract class TempWarehouseTransferDatabase : RoomDatabase() {
    abstract fun transferItemDao(): TransferItemDao
    abstract fun transferItemSerialNoDao(): TransferItemSerialNoDao


    companion object {
        private var INSTANCE: TempWarehouseTransferDatabase? = null


        /**
         * Works through getDefaultDatabase, so it builds an empty instance first if none exists.
         * Room throws if clearAllTables runs on the main thread.
         */
        fun clearWarehouseTransfers() {
            getDefaultDatabase().clearAllTables()
        }

        /**
         * Shares the companion lock with getDefaultDatabase. The context is used only when this
         * call builds the instance.
         */
        @Synchronized
        fun getDatabase(context: Context): TempWarehouseTransferDatabase {
            if (INSTANCE == null) {
                INSTANCE =
                        Room.inMemoryDatabaseBuilder(context.applicationContext, TempWarehouseTransferDatabase::class.java)
                            .build()
            }
            return INSTANCE as TempWarehouseTransferDatabase
        }

        /**
         * Builds with DatalabVet.Companion.appContext only when no instance exists yet.
         */
        @Synchronized
        fun getDefaultDatabase(): TempWarehouseTransferDatabase {
            if (INSTANCE == null) {
                INSTANCE =
                        Room.inMemoryDatabaseBuilder(DatalabVet.Companion.appContext, TempWarehouseTransferDatabase::class.java)
                            .build()
            }
            return INSTANCE as TempWarehouseTransferDatabase
        }
    }

}
