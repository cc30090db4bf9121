/*
 * Stores error rows and offers all of them as LiveData that runs again on each change.
 */
package si.ralsaren.vet.db_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import si.ralsaren.vet.db_room.model.ErrorTableRoom
import si.ralsaren.vet.db_room.model.ErrorWraper

@Dao
interface ErrorTableDao {

    /**
     * Every error row, in no set order, read as ErrorWraper.
     */
    @Query("SELECT * FROM tVT_ErrorTable")
    fun getAllErrorsWithOffline() : LiveData<List<ErrorWraper>>

    /**
     * A row with an existing key replaces the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(offlineRequestRoom: ErrorTableRoom)
}
