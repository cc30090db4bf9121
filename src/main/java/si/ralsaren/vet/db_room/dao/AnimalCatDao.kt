package si.ralsaren.vet.db_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import si.ralsaren.vet.db_room.model.CatRoom

@Dao
interface AnimalCatDao {

    @Query("SELECT * FROM tAnimalCat ORDER BY acAnimalId")
    fun getAll(): LiveData<List<CatRoom>>


    //insert all animals
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: List<CatRoom>)

    /**
     * Lowest AnQ_ID in tAnimalCat.
     */
    @Query("SELECT MIN(AnQ_ID) FROM tAnimalCat")
    fun getLowestAnQId(): Int

    /**
     * Keeps only listed AnQ_IDs. An empty list clears the table.
     */
    @Query("""DELETE FROM tAnimalCat WHERE AnQ_ID NOT IN (:listAnQId)""")
    fun deleteDeleted(listAnQId: List<Int>)

    /**
     * Deletes rows whose acId equals one of the listed values and that were made offline
     * (acPantheonSync set); rows with a NULL acPantheonSync are kept.
     */
    @Query("""DELETE FROM tVT_AnimalsCats WHERE acId IN (:offlineAcId) AND acPantheonSync IS NOT NULL""")
    fun deleteAnimalCatOffline(offlineAcId: List<String>)
}
