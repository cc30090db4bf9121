/*
 * Keeps the server sync time in serverDateTime, written by insert with REPLACE and read either
 * once or as LiveData.
 */
package si.ralsaren.vet.db_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import si.ralsaren.vet.db_room.model.ServerSyncDateTimeRoom

@Dao
interface ServerSyncDateTimeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(serverSyncDateTimeRoom: ServerSyncDateTimeRoom)

    /**
     * Returns the first row, or null when the table is empty.
     */
    @Query("SELECT * FROM serverDateTime")
    fun getServerSyncDateTime(): ServerSyncDateTimeRoom?

    @Query("SELECT * FROM serverDateTime")
    fun getServerSyncDateTimeLive(): LiveData<ServerSyncDateTimeRoom>
}
