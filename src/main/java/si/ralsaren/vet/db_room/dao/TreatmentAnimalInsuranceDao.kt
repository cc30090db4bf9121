/*
 * Stores and reads insurance rows for each treated animal by anNo.
 */
package si.ralsaren.vet.db_room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import si.ralsaren.vet.db_room.model.treatment.TreatmentInsuranceRoom

@Dao
interface TreatmentAnimalInsuranceDao {

    /**
     * IGNORE keeps an existing row on a key clash, so changing one needs deleteInsurance first.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(arraySubjects: MutableList<TreatmentInsuranceRoom>)

    @Query("DELETE FROM treatment_animal_insurance_Room WHERE anNo = :anNo")
    fun deleteInsurance(anNo: Int?)

    /**
     * Null when the animal has no row.
     */
    @Query("SELECT * FROM treatment_animal_insurance_Room WHERE anNo = :anNo")
    fun getInsuranceByAnimal(anNo: Int?): TreatmentInsuranceRoom?
}
