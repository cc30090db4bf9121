/*
 * Manages treatment headers in TRT_head, mostly returned as TreatmentWrapper with their related
 * rows loaded inside one transaction. The header being edited is the row with new = 1, while saved
 * headers (new <> 1) are listed, filtered by subject or capped at 50. Single-column updates return
 * the number of changed rows, which lets callers tell whether anything matched. The sent flag, the
 * other-payer fields and the cost center are changed through separate calls, and every header
 * except one can be deleted in one go.
 */
package si.ralsaren.vet.db_room.dao.treatment

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

@Dao
interface TreatmentHeadDao {

    @Transaction
    @Query("SELECT * FROM TRT_head ORDER BY ac_key")
    fun getAll(): List<TreatmentWrapper>

    @Query("SELECT Count(*) FROM TRT_head")
    fun countAll(): Int

    /**
     * Picks the header whose new flag is 1, which is the unsaved treatment; getTreatmentHead and
     * getAllLiveData read the same row.
     */
    @Query("SELECT * FROM TRT_head WHERE new = 1")
    fun getNonSavedTreatment(): TreatmentWrapper

    /**
     * A row matches if its ac_subject is blank, if the subject argument is blank, or if ac_subject
     * contains the argument; for example "mil" matches "Milka". A blank argument such as "  "
     * therefore returns every saved header.
     */
    @Transaction
    @Query("SELECT * FROM TRT_head WHERE (TRIM(ac_subject) = TRIM('') COLLATE NOCASE OR TRIM(:subject) = TRIM('') COLLATE NOCASE OR TRIM(ac_subject) LIKE TRIM('%' || :subject || '%') COLLATE NOCASE)AND new <> 1 ORDER BY ac_key")
    fun getConsolidatedData(subject: String): List<TreatmentWrapper>

    /**
     * Returns at most the first 50 saved headers ordered by ac_key, without a subject filter.
     */
    @Transaction
    @Query("SELECT * FROM TRT_head WHERE new <> 1 ORDER BY ac_key limit 50")
    fun getConsolidatedDataTemp(): List<TreatmentWrapper>

    /**
     * Same filter as getConsolidatedData, but the list is sent again whenever the tables it reads
     * change.
     */
    @Transaction
    @Query("SELECT * FROM TRT_head WHERE (TRIM(ac_subject) = TRIM('') COLLATE NOCASE OR TRIM(:subject) = TRIM('') COLLATE NOCASE OR TRIM(ac_subject) LIKE TRIM('%' || :subject || '%') COLLATE NOCASE) AND new <> 1 ORDER BY ac_key")
    fun getConsolidatedLiveData(subject: String): LiveData<List<TreatmentWrapper>>

    @Transaction
    @Query("SELECT * FROM TRT_head WHERE new = 1 ORDER BY ac_key")
    fun getTreatmentHead(): TreatmentWrapper

    @Transaction
    @Query("SELECT * FROM TRT_head WHERE new = 1 ORDER BY ac_key")
    fun getAllLiveData(): LiveData<TreatmentWrapper>

    @Insert(onConflict = REPLACE)
    fun insertAll(treatmentHeadRoom: ArrayList<TreatmentHeadRoom>)

    @Insert(onConflict = REPLACE)
    fun insert(treatmentHeadRoom: TreatmentHeadRoom)

    /**
     * If several headers share the ac_key, only the first row read is returned.
     */
    @Query("SELECT * FROM TRT_head WHERE ac_key = :acKey ORDER BY ac_key")
    fun getByAcKey(acKey: String): TreatmentWrapper

    @Query("SELECT ac_key FROM TRT_head")
    fun getAcKeys(): List<String>

    @Query("DELETE FROM TRT_head where ac_key in (:listAnQId)")
    fun delete(listAnQId: List<Int>)

    /**
     * Only headers with an empty cost_center are filled; the returned count is 0 when every header
     * already has one.
     */
    @Query("UPDATE TRT_head SET cost_center = :acCost where cost_center = ''")
    fun setCostCenter(acCost: String) : Int

    //the department is written into cost_center
    @Query("UPDATE TRT_head SET cost_center = :acDepartment where cost_center = ''")
    fun setCostDepartment(acDepartment: String): Int

    /**
     * Both setters change only the header with this ac_key; setOtherPayer writes ac_other_payer
     * and setOtherSubject writes ac_prsn3.
     */
    @Query("UPDATE TRT_head SET ac_other_payer = :acPrsn3 where ac_key = :acKey")
    fun setOtherPayer(acKey: String, acPrsn3: String): Int

    @Query("UPDATE TRT_head SET ac_prsn3 = :acPrsn3 where ac_key = :acKey")
    fun setOtherSubject(acKey: String, acPrsn3: String)

    @Query("UPDATE TRT_head SET ab_is_send_to_pantheon = :sentToPantheon where ac_key = :acKey")
    fun updateIsSentToPantheonByAcKey(acKey: String, sentToPantheon: Boolean)

    /**
     * Clears the other-payer flag on every header except acKey; an empty acKey makes the condition
     * false, so nothing changes and 0 is returned.
     */
    @Query("UPDATE TRT_head SET ac_is_other_payer = 0 where ac_key <> :acKey and (:acKey <> '' and :acKey is not null)")
    fun disableOtherPayer(acKey: String): Int

    /**
     * Reads the sent flag of a single header, the same flag that updateIsSentToPantheonByAcKey
     * sets.
     */
    @Query("SELECT ab_is_send_to_pantheon FROM TRT_head WHERE ac_key = :acKey")
    fun getIfAlreadySentToPantheonByAcKey(acKey: String): Boolean

    @Transaction
    @Query("SELECT * FROM TRT_head WHERE TRT_head.ab_is_send_to_pantheon = 1")
    fun getAllSentToPantheon(): List<TreatmentWrapper>

    /**
     * Headers with a null ac_key survive, because <> against NULL is never true.
     */
    @Query("DELETE FROM TRT_head WHERE ac_key <> :acKeyToIgnore")
    fun deleteItemsAddedForInvoicing(acKeyToIgnore: String)
}
