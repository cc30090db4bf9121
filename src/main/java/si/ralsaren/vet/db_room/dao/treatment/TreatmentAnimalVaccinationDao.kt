/*
 * Manages vaccinations of treated animals in TRT_animal_vaccination, filtered by lists of an_no.
 * Billing numbers are assigned and package links cleared only for the codes CRE and ZRE.
 */
package si.ralsaren.vet.db_room.dao.treatment

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom

@Dao
interface TreatmentAnimalVaccinationDao {

    @Query("SELECT * FROM TRT_animal_vaccination WHERE an_no in (:listAnNo)")
    fun getAll(listAnNo: List<Int>): LiveData<List<TreatmentAnimalVaccinationRoom>>

    @Query("SELECT * FROM TRT_animal_vaccination")
    fun getAll(): List<TreatmentAnimalVaccinationRoom>

    /**
     * This reads tVT_TreatmentAnimalVaccination, not TRT_animal_vaccination, and returns null when
     * nothing matches.
     */
    @Query("SELECT * FROM tVT_TreatmentAnimalVaccination WHERE anNo = :anNo AND acVacID = :acVacID")
    fun getByAnNoAndAcVacID(anNo: Int, acVacID: String): TreatmentAnimalVaccinationRoom?

    @Insert(onConflict = REPLACE)
    fun insertAll(arraySubjects: List<TreatmentAnimalVaccinationRoom>)

    /**
     * With an empty acVacId the ac_vac_id <> '' condition holds for no row, so nothing is deleted.
     */
    @Query("DELETE FROM TRT_animal_vaccination where ac_vac_id <> '' and an_no in (:listAnNo) and ac_vac_id = :acVacId")
    fun deleteTreatmentVaccination(listAnNo: List<Int>, acVacId: String)

    /**
     * Only rows with code CRE or ZRE whose an_bill_no is still 0 change, so acVacID 'ABC' updates
     * nothing.
     */
    @Query("UPDATE TRT_animal_vaccination SET an_bill_no = :anSubNo where ac_vac_id in ('CRE', 'ZRE') and an_bill_no = 0 and an_no = :anNo and ac_vac_id = :acVacID")
    fun updateAnBillNo(anSubNo : Int, anNo : Int, acVacID: String)

    /**
     * Deletes only single-dose rows (an_dose = 1) of this sub number; the rows of other doses
     * stay.
     */
    @Query("DELETE FROM TRT_animal_vaccination where an_dose = 1 and an_sub_no = :anSubNo and an_no = :anNo")
    fun updateDeleteTreatmentVaccination(anNo: Int, anSubNo: Int)

    /**
     * Keeps the rows but moves them to an_sub_no 0, detaching them from the removed sub number.
     */
    @Query("UPDATE TRT_animal_vaccination SET an_sub_no = 0 where an_sub_no = :anSubNo and an_no = :anNo and ac_vac_id in ('CRE', 'ZRE')")
    fun updateDeleteTreatmentVaccinationPackage(anNo: Int, anSubNo: Int)

    @Query("DELETE FROM TRT_animal_vaccination WHERE ac_key <> :acKeyToIgnore")
    fun deleteItemsAddedForInvoicing(acKeyToIgnore: String)
}
