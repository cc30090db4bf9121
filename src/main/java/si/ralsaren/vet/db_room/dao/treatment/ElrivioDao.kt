/*
 * Reads, inserts, updates and deletes insemination report rows in TRT_animal_rpt_insemin, keyed by
 * ac_key, an_no and an_bill_no.
 */
package si.ralsaren.vet.db_room.dao.treatment

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom

@Dao
interface ElrivioDao {

    @Query("SELECT * FROM TRT_animal_rpt_insemin where ac_animal_id = :id")
    fun getByAnimalId(id: String): TreatmentAnimalElrivioRoom

    @Insert(onConflict = REPLACE)
    fun insertAll(arrayElrivio: List<TreatmentAnimalElrivioRoom>)

    /**
     * A null anNo or anBillNo never equals a column value in SQL, so with nulls only rows whose
     * column is itself null are deleted.
     */
    @Query("DELETE FROM TRT_animal_rpt_insemin where ac_key = :acKey and (an_no = :anNo or an_no is null) and (an_bill_no = :anBillNo or an_bill_no is null)")
    fun deleteDeleted(acKey: String, anNo: Int?, anBillNo: Int?)

    @Query("SELECT * FROM TRT_animal_rpt_insemin WHERE ac_key LIKE :id")
    fun getByAcKey(id: String): TreatmentAnimalElrivioRoom

    /**
     * Only rows still at an_bill_no = 0 change, so a later call with another anSubNo leaves
     * already assigned rows as they are.
     */
    @Query("UPDATE TRT_animal_rpt_insemin SET an_bill_no = :anSubNo where an_bill_no = 0 and an_no = :anNo")
    fun updateAnBillNo(anSubNo : Int, anNo : Int)

    /**
     * Returns the number itself, so it only tells whether a row carries that certificate number.
     */
    @Query("SELECT an_insem_cert_num FROM TRT_animal_rpt_insemin WHERE an_insem_cert_num = :certifcateNumber")
    fun getByInsemCertNum(certifcateNumber: Int): Int

    @Query("SELECT * FROM TRT_animal_rpt_insemin")
    fun getAll(): List<TreatmentAnimalElrivioRoom>

    /**
     * Rows whose ac_key is null also survive, because <> against NULL is never true.
     */
    @Query("DELETE FROM TRT_animal_rpt_insemin WHERE ac_key <> :acKeyToIgnore")
    fun deleteItemsAddedForInvoicing(acKeyToIgnore: String)
}
