package si.ralsaren.vet.db_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import si.ralsaren.vet.db_room.model.HoofedRoom

@Dao
interface AnimalHoofedDao {

    @Query("SELECT * FROM tAnimalHoofed ORDER BY acAnimalId")
    fun getAll(): LiveData<List<HoofedRoom>>


    //insert all animals
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: List<HoofedRoom>)

    /**
     * Lowest AnQ_ID in tAnimalHoofed.
     */
    @Query("SELECT MIN(AnQ_ID) FROM tAnimalHoofed")
    fun getLowestAnQId(): Int

    /**
     * Keeps only listed AnQ_IDs. An empty list clears the table.
     */
    @Query("""DELETE FROM tAnimalHoofed WHERE AnQ_ID NOT IN (:listAnQId)""")
    fun deleteDeleted(listAnQId: List<Int>)

    /**
     * Deletes rows whose acId equals one of the listed values and that were made offline
     * (acPantheonSync set); rows with a NULL acPantheonSync are kept.
     */
    @Query("""DELETE FROM tVT_AnimalsHoofed WHERE acId IN (:offlineAcId) AND acPantheonSync IS NOT NULL""")
    fun deleteAnimalHoofedOffline(offlineAcId: List<String>)

}
