/*
 * Keeps the serial numbers linked to treatment billing lines in TRT_animal_billing_ser_no. Each
 * row is tied to a line by an_no and an_sub_no and to a product by ac_ident and ac_key. Rows are
 * inserted with replace-on-conflict, listed per line or per treatment, and removed by primary key
 * through the @Delete methods. Two queries find the serials of a product that a given line does
 * not use.
 */
package si.ralsaren.vet.db_room.dao.treatment

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom

@Dao
interface TreatmentWelneTroSerialNoDao {

    @Query("SELECT * FROM TRT_animal_billing_ser_no WHERE ac_key = :acKey")
    fun getAllByAcKey(acKey: String): List<TreatmentWelneTroSerialNoRoom>

    @Query("SELECT * FROM TRT_animal_billing_ser_no WHERE an_sub_no = :anSubNo")
    fun getAll(anSubNo: Int): List<TreatmentWelneTroSerialNoRoom>

    /**
     * Returns the SQLite rowid of the inserted row; insertNoIndexBack does the same insert without
     * returning it.
     */
    @Insert(onConflict = REPLACE)
    fun insert(welneTroSerialNoRoom: TreatmentWelneTroSerialNoRoom) : Long

    @Insert(onConflict = REPLACE)
    fun insertNoIndexBack(welneTroSerial: TreatmentWelneTroSerialNoRoom)

    @Insert(onConflict = REPLACE)
    fun insertAll(welneTro: ArrayList<TreatmentWelneTroSerialNoRoom>)

    /**
     * Returns rows of this ident whose serial is not used by line (anNo, anSubNo). If the ident
     * has serials A, B and C and line (1, 2) uses A, rows with B and C come back from any line. If
     * the subquery yields a null serial, NOT IN is never true and the result is empty.
     */
    @Query("SELECT * FROM TRT_animal_billing_ser_no where ac_serial_no not in (select ac_serial_no from TRT_animal_billing_ser_no where ac_ident = :acIdent and an_no = :anNo and an_sub_no = :anSubNo)  and ac_ident = :acIdent")
    fun getAllNotInAnNoAnSubNo(acIdent: String, anNo : Int, anSubNo: Int): List<TreatmentWelneTroSerialNoRoom>

    /**
     * Like getAllNotInAnNoAnSubNo, but excludes serials used by the sub number under any an_no.
     */
    @Query("SELECT * FROM TRT_animal_billing_ser_no where ac_serial_no not in (select ac_serial_no from TRT_animal_billing_ser_no where ac_ident = :acIdent and an_sub_no = :anSubNo)  and ac_ident = :acIdent")
    fun getAllNotInAnSubNo(acIdent: String, anSubNo: Int): List<TreatmentWelneTroSerialNoRoom>

    @Query("SELECT * FROM TRT_animal_billing_ser_no where an_no = :anNo AND an_sub_no = :anSubNo")
    fun getAllBillingSerialByAnSubNoAndAnNoNoLiveData(anSubNo: Int, anNo: Int): List<TreatmentWelneTroSerialNoRoom>

    @Delete
    fun deleteTreatmentBillingSerialNo(vararg treatmentBillingSerialNo: TreatmentWelneTroSerialNoRoom)

    /**
     * All four keys must match; the argument order differs from the column order in the WHERE
     * clause.
     */
    @Query("SELECT * FROM TRT_animal_billing_ser_no where an_no = :anNo AND an_sub_no = :anSubNo AND ac_key = :acKey AND ac_ident = :acIdent")
    fun getAllByAnNoAnSubNoAndAcKey(acIdent : String, anNo: Int, anSubNo : Int, acKey: String): List<TreatmentWelneTroSerialNoRoom>

    /**
     * Delete matches by primary key; rows that are not stored are ignored.
     */
    @Delete
    fun delete(serialNo: TreatmentWelneTroSerialNoRoom)

    @Delete
    fun deleteList(serialNo: List<TreatmentWelneTroSerialNoRoom>)

}
