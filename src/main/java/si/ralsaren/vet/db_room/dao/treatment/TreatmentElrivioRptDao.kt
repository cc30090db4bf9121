/*
 * Reads and changes insemination report rows and their certificate numbers, looked up by ac_key,
 * animal id or certificate number.
 */
package si.ralsaren.vet.db_room.dao.treatment

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom

/**
 * Works on TRT_animal_rpt_insemin, the same table ElrivioDao uses.
 */
@Dao
interface TreatmentElrivioRptDao {

    /**
     * Lists the certificate number of every row, including duplicates and in no set order.
     */
    @Query("SELECT TRT_animal_rpt_insemin.an_insem_cert_num FROM TRT_animal_rpt_insemin")
    fun getAllCertNums(): List<Int>

    @Query("SELECT * FROM TRT_animal_rpt_insemin WHERE ac_key LIKE :acKey")
    fun getByAcKey(acKey: String): TreatmentAnimalRptElrivioRoom

    @Query("SELECT * FROM TRT_animal_rpt_insemin where ac_animal_id = :id")
    fun getByAnimalId(id: String): TreatmentAnimalRptElrivioRoom

    /**
     * Null anNo or anBillNo values match only rows whose column is null, since = NULL is never
     * true.
     */
    @Query("DELETE FROM TRT_animal_rpt_insemin where ac_key = :acKey and (an_no = :anNo or an_no is null) and (an_bill_no = :anBillNo or an_bill_no is null)")
    fun deleteDeleted(acKey: String, anNo: Int?, anBillNo: Int?)

    @Insert(onConflict = REPLACE)
    fun insertAll(arraySubjects: List<TreatmentAnimalRptElrivioRoom>)

    @Query("SELECT * FROM TRT_animal_rpt_insemin")
    fun getAll(): List<TreatmentAnimalRptElrivioRoom>

    /**
     * Only rows still at an_bill_no 0 take the new value; rows that already have one are left as
     * they are.
     */
    @Query("UPDATE TRT_animal_rpt_insemin SET an_bill_no = :anSubNo where an_bill_no = 0 and an_no = :anNo")
    fun updateAnBillNo(anSubNo : Int, anNo : Int)

    /**
     * Echoes the certificate number back, which serves only as a check that it exists.
     */
    @Query("SELECT an_insem_cert_num FROM TRT_animal_rpt_insemin WHERE an_insem_cert_num = :certifcateNumber")
    fun getByInsemCertNum(certifcateNumber: Int): Int

    @Query("DELETE FROM TRT_animal_rpt_insemin WHERE ac_key <> :acKeyToIgnore")
    fun deleteItemsAddedForInvoicing(acKeyToIgnore: String)
}
