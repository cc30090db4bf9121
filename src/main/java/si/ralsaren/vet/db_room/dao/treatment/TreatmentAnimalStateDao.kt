/*
 * Stores the per-animal state rows of TRT_animal_state, looked up by ac_key, an_no or both, as
 * single rows or LiveData lists. Insert methods replace conflicting rows, and update methods match
 * by primary key and skip rows that are not stored.
 */
package si.ralsaren.vet.db_room.dao.treatment

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Update
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom

@Dao
interface TreatmentAnimalStateDao {

    @Query("SELECT * FROM TRT_animal_state")
    fun getAll(): List<TreatmentAnimalStateRoom>

    @Query("SELECT * FROM TRT_animal_state WHERE ac_key = :acKey and an_no = :anNo")
    fun getByAcKeyAndAnNo(acKey: String, anNo: Int): TreatmentAnimalStateRoom

    /**
     * If the treatment has several state rows, only the first one read is returned.
     */
    @Query("SELECT * FROM TRT_animal_state WHERE ac_key = :acKey")
    fun getByAcKey(acKey: String): TreatmentAnimalStateRoom

    @Query("SELECT * FROM TRT_animal_state WHERE an_no = :anNo")
    fun getByAnNo(anNo: Int): TreatmentAnimalStateRoom

    /**
     * Lists every state with this an_no across all treatments; getAllLiveData1 also filters on
     * ac_key.
     */
    @Query("SELECT * FROM TRT_animal_state WHERE an_no = :anNo")
    fun getAllLiveData(anNo: Int): LiveData<List<TreatmentAnimalStateRoom>>

    @Query("SELECT * FROM TRT_animal_state WHERE ac_key = :acKey AND an_no = :anNo")
    fun getAllLiveData1(acKey: String, anNo: Int): LiveData<List<TreatmentAnimalStateRoom>>

    @Insert(onConflict = REPLACE)
    fun insertAll(animal: ArrayList<TreatmentAnimalStateRoom>)

    @Insert(onConflict = REPLACE)
    fun insertOne(animal: TreatmentAnimalStateRoom)

    @Insert(onConflict = REPLACE)
    fun insertAllIgnore(animal: ArrayList<TreatmentAnimalStateRoom>)

    @Update(onConflict = REPLACE)
    fun updateAllIgnore(animal: ArrayList<TreatmentAnimalStateRoom>)

    @Update(onConflict = REPLACE)
    fun updateSingle(animalState: TreatmentAnimalStateRoom)

    /**
     * Removes only this treatment's states whose an_no is 0 or null; numbered states remain.
     */
    @Query("DELETE FROM TRT_animal_state WHERE ac_key = :acKey and (an_no = 0 or an_no is null)")
    fun delete(acKey: String)

    /**
     * States with a null ac_key are kept, because <> against NULL is never true.
     */
    @Query("DELETE FROM TRT_animal_state WHERE ac_key <> :acKeyToIgnore")
    fun deleteItemsAddedForInvoicing(acKeyToIgnore: String)

}
