/*
 * Reads all guidelines as LiveData, replaces them in bulk, and deletes rows whose AnQ_ID is not
 * listed.
 */
package si.ralsaren.vet.db_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import si.ralsaren.vet.db_room.model.GuidelinesRoom

@Dao
interface GuidelinesDao {

    @Query("SELECT * FROM tGuidelines")
    fun getAll(): LiveData<List<GuidelinesRoom>>

    //insert all guidelines
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: List<GuidelinesRoom>)

    /**
     * An empty list removes every row.
     */
    @Query("""DELETE FROM tGuidelines WHERE AnQ_ID NOT IN (:listAnQId)""")
    fun deleteDeleted(listAnQId: List<Int>)
}
