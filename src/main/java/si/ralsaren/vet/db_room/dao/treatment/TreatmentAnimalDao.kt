/*
 * Keeps the treated animals of treatments in TRT_animal, keyed by ac_key and an_no. Reads come
 * back sorted by ac_key, either as plain rows, as LiveData, or as wrappers that also load related
 * rows. Writes either replace whole rows or change single columns chosen by an_no or by ac_key
 * plus animal id. Deletes remove a treatment's unnumbered animals, one numbered animal, or every
 * row of other treatments.
 */
package si.ralsaren.vet.db_room.dao.treatment

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper

@Dao
interface TreatmentAnimalDao {

    @Query("SELECT * FROM TRT_animal ORDER BY ac_key")
    fun getAll(): List<TreatmentAnimalRoom>

    @Query("SELECT * FROM TRT_animal ORDER BY ac_key")
    fun getAllLiveData(): LiveData<List<TreatmentAnimalRoom>>

    /**
     * The transaction keeps the animal rows and the related rows loaded for each wrapper
     * consistent with each other.
     */
    @Transaction
    @Query("SELECT * FROM TRT_animal ORDER BY ac_key")
    fun getAllAnimalsWrapper(): List<TreatmentAnimalWrapper>

    @Transaction
    @Query("SELECT * FROM TRT_animal where ac_key = :key and ac_animal_id = :animalID")
    fun getAnimalWrapperByAcKeyAndAnimalId(key: String, animalID: String): TreatmentAnimalWrapper

    @Insert(onConflict = REPLACE)
    fun insertAll(animal: ArrayList<TreatmentAnimalRoom>)

    @Insert(onConflict = REPLACE)
    fun insertOne(animal: TreatmentAnimalRoom)

    /**
     * Despite the name, conflicting rows are replaced here, just as in insertAll.
     */
    @Insert(onConflict = REPLACE)
    fun insertIgnore(animal: ArrayList<TreatmentAnimalRoom>)

    /**
     * Update matches rows by primary key; an animal with no stored row is skipped, not inserted.
     */
    @Update(onConflict = REPLACE)
    fun updateIgnore(animal: ArrayList<TreatmentAnimalRoom>)

    @Update(onConflict = REPLACE)
    fun updateIgnore(animal: TreatmentAnimalRoom)

    /**
     * Only animals of this treatment that have no number yet (an_no 0 or null) are removed.
     */
    @Query("DELETE FROM TRT_animal where ac_key = :acKey and (an_no = 0 or an_no is null)")
    fun deleteDeleted(acKey: String)

    /**
     * A null anNo matches no row, so nothing is deleted.
     */
    @Query("DELETE FROM TRT_animal where an_no = :anNo")
    fun deleteAnimal(anNo: Int?)

    @Query("UPDATE TRT_animal SET ac_animal_id = :newAnimalID, ac_name = :newName WHERE an_no = :anNo")
    fun updateAfterAnimalChange(newAnimalID: String, newName: String, anNo: Int?)

    @Query("UPDATE TRT_animal SET ac_name = :newName WHERE ac_key = :key AND ac_animal_id = :animalID")
    fun updateName(newName: String, key: String, animalID: String)

    /**
     * An empty anNoList expands to an empty IN list, which matches no row.
     */
    @Query("UPDATE TRT_animal SET ac_billing_type = :billingType WHERE an_no IN (:anNoList)")
    fun updateBillingTypeByAnNo(billingType: String, anNoList: List<Int>)

    /**
     * Rows with a null ac_key are kept, because <> against NULL is never true.
     */
    @Query("DELETE FROM TRT_animal WHERE ac_key <> :acKeyToIgnore")
    fun deleteItemsAddedForInvoicing(acKeyToIgnore: String)
}
