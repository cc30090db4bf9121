/*
 * Reads, bulk-replaces and prunes small-cattle detail rows, and fetches one row by acAnimalId.
 */
package si.ralsaren.vet.db_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import si.ralsaren.vet.db_room.model.SmallCattleRoom

@Dao
interface AnimalSmallCattleDao {

    @Query("SELECT * FROM tAnimalSmallCattle ORDER BY acAnimalId")
    fun getAll(): LiveData<List<SmallCattleRoom>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: List<SmallCattleRoom>)

    /**
     * Only rows whose AnQ_ID is listed are kept, so an empty list deletes every row.
     */
    @Query("""DELETE FROM tAnimalSmallCattle WHERE AnQ_ID NOT IN (:listAnQId)""")
    fun deleteDeleted(listAnQId: List<Int>)

    /**
     * Null when no row has this acAnimalId; when several do, Room returns the first.
     */
    @Query("""SELECT * FROM tAnimalSmallCattle WHERE acAnimalId = :acId""")
    fun getById(acId:String) : SmallCattleRoom?
}
