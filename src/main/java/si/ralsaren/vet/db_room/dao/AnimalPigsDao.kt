/*
 * Reads, bulk-replaces and prunes pig detail rows, and fetches one row by acAnimalId.
 */
package si.ralsaren.vet.db_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import si.ralsaren.vet.db_room.model.PigRoom

@Dao
interface AnimalPigsDao {

    @Query("SELECT * FROM tAnimalPigs ORDER BY acAnimalId")
    fun getAll(): LiveData<List<PigRoom>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: List<PigRoom>)

    /**
     * Only rows whose AnQ_ID is listed are kept, so an empty list deletes every row.
     */
    @Query("""DELETE FROM tAnimalPigs WHERE AnQ_ID NOT IN (:listAnQId)""")
    fun deleteDeleted(listAnQId: List<Int>)

    /**
     * Null when no row has this acAnimalId; when several do, Room returns the first.
     */
    @Query("""SELECT * FROM tAnimalPigs WHERE acAnimalId = :acId""")
    fun getById(acId:String) : PigRoom?
}
