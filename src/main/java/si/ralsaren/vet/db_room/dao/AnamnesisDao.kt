/*
 * Reads anamnesis entries as LiveData sorted by name, replaces them in bulk, and removes rows
 * whose id is missing from a given list.
 */
package si.ralsaren.vet.db_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import si.ralsaren.vet.db_room.model.AnamnesisRoom

@Dao
interface AnamnesisDao {

    //Get all Anamnesis, return LiveData
    @Query("SELECT * FROM tAnamnesis ORDER BY acAnamnesis")
    fun getAll(): LiveData<List<AnamnesisRoom>>

    //insert all Anamnesis
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: List<AnamnesisRoom>)

    /**
     * Only rows whose AnQ_ID is in the list are kept, so an empty list deletes every row.
     */
    @Query("""DELETE FROM tAnamnesis WHERE AnQ_ID NOT IN (:listAnQId)""")
    fun deleteDeleted(listAnQId: List<Int>)
}
