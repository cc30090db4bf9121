package si.ralsaren.vet.db_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import si.ralsaren.vet.db_room.model.DogRoom

@Dao
interface AnimalDogDao {

    @Query("SELECT * FROM tAnimalDog ORDER BY acAnimalId")
    fun getAll(): LiveData<List<DogRoom>>


    //insert all animals
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: List<DogRoom>)

    /**
     * Lowest AnQ_ID in tAnimalDog.
     */
    @Query("SELECT MIN(AnQ_ID) FROM tAnimalDog")
    fun getLowestAnQId(): Int

    /**
     * Keeps only listed AnQ_IDs. An empty list clears the table.
     */
    @Query("""DELETE FROM tAnimalDog WHERE AnQ_ID NOT IN (:listAnQId)""")
    fun deleteDeleted(listAnQId: List<Int>)

    /**
     * Deletes rows whose acId equals one of the listed values and that were made offline
     * (acPantheonSync set); rows with a NULL acPantheonSync are kept.
     */
    @Query("""DELETE FROM tVT_AnimalsDogs WHERE acId IN (:offlineAcId) AND acPantheonSync IS NOT NULL""")
    fun deleteAnimalDogOffline(offlineAcId: List<String>)

}
