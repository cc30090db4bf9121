package si.ralsaren.vet.db_room.dao.treatment

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import java.math.BigDecimal
import org.joda.time.LocalDateTime
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper

/**
 * Billing lines are keyed by an_no (animal) and an_sub_no (line); several queries here also move
 * allocated quantities in TRT_service_serial_no and TRT_service_set_item.
 */
@Dao
interface TreatmentWelneTroDao {

    @Transaction
    @Query("SELECT * FROM TRT_animal_billing WHERE an_no = :anNo ORDER BY TRT_animal_billing.an_sub_no")
    //we have to use wrapper. If we use just normal we cannot use expand and no data will be fetch
    fun getAll(anNo: Int): List<TreatmentBillingWrapper>


    /**
     * Same rows as getAll but capped at the first 100 by an_sub_no, re-emitted on every table
     * change.
     */
    @Transaction
    @Query("SELECT * FROM TRT_animal_billing WHERE an_no = :anNo ORDER BY TRT_animal_billing.an_sub_no  limit 100")
    //we have to use wrapper. If we use just normal we cannot use expand and no data will be fetch
    fun getAllLive(anNo: Int): LiveData<List<TreatmentBillingWrapper>>

    /**
     * Package header lines only: an_pack not empty and not itself a package item. A null anNo
     * matches nothing.
     */
    @Query("SELECT * FROM TRT_animal_billing where an_no = :anNo and an_pack <> '' and an_is_package_istem = 0")
    fun getAllSelectedPackages(anNo: Int?): List<TreatmentWelneTroRoom>

    @Query("SELECT * FROM TRT_animal_billing where an_no = :anNo and an_sub_no = :anSubNo")
    //we have to use wrapper. If we use just normal we cannot use expand and no data will be fetch
    fun getTreatmentWelneTroWrapperByNoAndSubNo(anNo: Int, anSubNo: Int): List<TreatmentBillingWrapper>

    /**
     * With more than one flagged vaccination line, one of them is returned.
     */
    @Query("SELECT * FROM TRT_animal_billing WHERE an_no = :anNo and ab_vaccination = 1")
    fun getMainVaccinationItem(anNo: Int): TreatmentWelneTroRoom

    @Transaction
    @Query("SELECT * FROM TRT_animal_billing WHERE an_sub_no = :anSubNo ORDER BY TRT_animal_billing.an_sub_no")
    //we have to use wrapper. If we use just normal we cannot use expand and no data will be fetch
    fun getByAnSubNo(anSubNo: Int): List<TreatmentBillingWrapper>

    /**
     * Runs the same query as getByAnSubNo: an_no is not filtered, so lines with this sub number
     * from every animal come back.
     */
    @Transaction
    @Query("SELECT * FROM TRT_animal_billing WHERE an_sub_no = :anSubNo ORDER BY TRT_animal_billing.an_sub_no")
    //we have to use wrapper. If we use just normal we cannot use expand and no data will be fetch
    fun getByAnimal(anSubNo: Int): List<TreatmentBillingWrapper>

    /**
     * Fills cost_center only while it is empty, so an existing value is never overwritten; returns
     * rows changed, 0 when already set or not found.
     */
    @Query("UPDATE TRT_animal_billing SET cost_center = :acCost where cost_center = '' and an_no = :anNo and an_sub_no = :anSubNo and ac_key = :acKey and ac_ident = :acIdent")
    fun setCostCenter(acCost: String, anNo: Int, anSubNo: Int, acKey: String, acIdent: String) : Int

    /**
     * an_old_qty takes the package quantity and an_qty the new one for every listed ident; an
     * empty list changes nothing.
     */
    @Query("UPDATE TRT_animal_billing SET an_old_qty = :packageQty, an_qty = :newQty where ac_ident in (:identList)")
    fun updateQtyOnNoSerials(newQty: BigDecimal, packageQty: BigDecimal, identList: List<String>)

    //this update we must have because of qty allocated for additional items
    @Query("UPDATE TRT_animal_billing SET an_old_qty = :newQty, an_qty = :newQty where ac_ident in (:identList)")
    fun updateQtyOnNoSerials(newQty: BigDecimal, identList: List<String>)

    //the department is written into cost_center
    @Query("UPDATE TRT_animal_billing SET cost_center = :acDepartment where cost_center = '' and an_no = :anNo and an_sub_no = :anSubNo and ac_key = :acKey and ac_ident = :acIdent")
    fun setCostDepartment(acDepartment: String, anNo: Int, anSubNo: Int, acKey: String, acIdent: String): Int

    /**
     * Only rows whose cost_center trims to empty pass, so any value returned is blank.
     */
    @Query("SELECT cost_center FROM TRT_animal_billing Where ac_ident = :acIdent and TRIM(cost_center) = TRIM('') COLLATE NOCASE limit 1")
    fun giveMeACostCenter(acIdent: String): String

    /**
     * Same filter on department: any value returned is blank.
     */
    @Query("SELECT department FROM TRT_animal_billing Where ac_ident = :acIdent and TRIM(department) = TRIM('') COLLATE NOCASE limit 1")
    fun giveMeDepartment(acIdent: String): String

    @Insert(onConflict = REPLACE)
    fun insert(welneTro: TreatmentWelneTroRoom)

    /**
     * Returns the rowid of the newly inserted row; after REPLACE it can differ from the replaced
     * row's id.
     */
    @Insert(onConflict = REPLACE)
    fun insertWithFeedback(welneTro: TreatmentWelneTroRoom): Long

    @Insert(onConflict = REPLACE)
    fun insertAll(welneTro: ArrayList<TreatmentWelneTroRoom>)

    /**
     * Renames by sub number alone, across every an_no.
     */
    @Query("UPDATE TRT_animal_billing SET ac_name = :newName where an_sub_no = :anSubNo")
    fun updateName(newName: String, anSubNo: Int)

    /**
     * Adds to the current allocation, so a negative amount releases stock: allocated 5 plus 2
     * gives 7, plus -2 gives 3. Returns 0 when the serial and ident pair is absent.
     */
    @Query("UPDATE TRT_service_serial_no SET an_qty_allocated = an_qty_allocated + :anQtyAllocated WHERE ac_serial_no = :acSerialNo and ac_ident = :acIdent")
    fun updateTheStockSerialNoAnQtyAllocated(acSerialNo : String, acIdent : String, anQtyAllocated : BigDecimal) : Int

    /**
     * Same increment limited to one due date, which must equal the stored converted value exactly.
     */
    @Query("UPDATE TRT_service_serial_no SET an_qty_allocated = an_qty_allocated + :anQtyAllocated WHERE ac_serial_no = :acSerialNo and ac_ident = :acIdent and ad_due_date = :adDueDate")
    fun updateTheStockSerialNoAnQtyAllocated(acSerialNo : String, acIdent : String, adDueDate : LocalDateTime, anQtyAllocated : BigDecimal) : Int

    /**
     * Sets rather than adds: every set item row of this ident gets exactly anQtyAllocated.
     */
    @Query("UPDATE TRT_service_set_item SET an_qty_allocated = :anQtyAllocated WHERE ac_ident = :acIdent")
    fun updateTheSetItemAnQtyAllocated(anQtyAllocated : BigDecimal, acIdent : String) : Int

    @Query("SELECT * FROM TRT_animal_billing where an_no = :anNo AND an_sub_no = :anSubNo")
    fun getTreatmentWelneTro(anNo: Int, anSubNo: Int): LiveData<TreatmentWelneTroRoom>

    @Query("SELECT * FROM TRT_animal_billing where an_no = :anNo AND an_sub_no = :anSubNo")
    fun getTreatmentWelneTroNonLive(anNo: Int, anSubNo: Int): TreatmentWelneTroRoom?

    @Query("SELECT * FROM TRT_animal_billing where an_no in (:listAnNo) AND an_sub_no = :anSubNo")
    fun getAllTreatmentBillingByAnNoAndAnSubNo(listAnNo : List<Int>, anSubNo : Int?): List<TreatmentWelneTroRoom>

    /**
     * A null anPack matches nothing, since = NULL is never true.
     */
    @Query("SELECT * FROM TRT_animal_billing where an_no in (:listAnNo) AND an_pack = :anPack")
    fun getAllTreatmentBillingByAnNoAndAnPack(listAnNo : List<Int>, anPack : Int?): List<TreatmentWelneTroRoom>

    /**
     * DISTINCT over whole rows only drops fully identical rows.
     */
    @Query("SELECT DISTINCT * FROM TRT_animal_billing where an_no in (:listAnNo) and an_vaccination_id = :anVaccination ORDER BY an_sub_no")
    fun getAllTreatmentBillingByAnVaccination(listAnNo : List<Int>, anVaccination : Int?): List<TreatmentWelneTroRoom>

    //here the treatments that are package should not be in result because they are with the less powerfull
    @Query("SELECT DISTINCT * FROM TRT_animal_billing where an_pack = :packNumber and (an_is_package_istem = 0 or an_is_package_istem is null) and an_no = :anNo ORDER BY an_sub_no")
    fun getAllTreatmentsByPackNumberAnAnNoIsPackageFalse(packNumber : Int?, anNo : Int?): List<TreatmentWelneTroRoom>

    @Query("SELECT DISTINCT * FROM TRT_animal_billing where ac_key <> :acKey and ac_ident = :acIdent and an_qty <> 0 and ac_serial_no = '' limit 1")
    fun getAllreadyAccountedForConsolidated(acKey : String, acIdent : String): BigDecimal

    /**
     * DISTINCT applies to the one result row, not to the quantities: lines of 2 and 2 sum to 4.
     * With no matching line SUM is NULL.
     */
    @Query("SELECT DISTINCT SUM(an_old_qty) FROM TRT_animal_billing where ac_ident = :ident")
    fun getSumOfAnOldQtyByIdent(ident : String): BigDecimal

    /**
     * The aggregate yields a single row, so the sum covers every matching line without a serial
     * number.
     */
    @Query("SELECT DISTINCT SUM(an_qty) FROM TRT_animal_billing where ac_ident = :acIdent and an_qty <> 0 and ac_serial_no = '' limit 1")
    fun getSumFromAllSerialsOnMoveByIdent(acIdent : String): BigDecimal

    @Query("Select TRT_animal_billing.ac_ident from TRT_animal_billing where ac_ident = :acIdent and (ac_serial_no = '' or ac_serial_no is null) and (an_is_stock = 1 or an_is_service = 1) limit 1")
    fun updateanQtyAllocatedInSetItemWhenUpdateSerialNo(acIdent : String): Int

    //Logic: this update works, because it is called before the new anQty is written. It gets old qty from db, so it can make correct calculation
    //it does not depend on other serials
    @Query("UPDATE TRT_animal_billing SET an_qty_allocated = an_qty_allocated + an_old_qty - an_qty WHERE ac_ident = :acIdent and (ac_serial_no = '' or ac_serial_no is null) and (an_is_stock = 1 or an_is_service = 1)")
    fun updateAnQytAlolocatedInSetItemWhenInsertOrUpdateFromBilling(acIdent : String): Int

    //Logic: we ned this, because when deleting serial no's we dont know new sum of items. So we only check what is old qty (before change in db) and change that value. We dont call that method when deleting from db whole record
    //it does not depend on other serials
    @Query("UPDATE TRT_animal_billing SET an_qty_allocated = an_qty_allocated - an_old_qty WHERE ac_ident = :acIdent and (ac_serial_no = '' or ac_serial_no is null) and (an_is_stock = 1 or an_is_service = 1)")
    fun updateAnQytAlolocatedInSetItemWhenDeleteFromBilling(acIdent : String): Int

    //Logic: it serves when we changed treatment serial no from one to the other. There is one old and one new. We cannot do with delete or def because serials are not link to the billing
    @Query("UPDATE TRT_animal_billing SET an_qty_allocated = an_qty_allocated - an_old_qty + an_qty WHERE an_no = :anNo and an_sub_no = :anSubNo and (ac_serial_no <> '' and ac_serial_no is not null)")
    fun updateAnQytWhenChangeTreatmentSerialNo(anNo : Int, anSubNo : Int): Int

    //Logic: it works because we know what is old ac_serial_no and to which we link it now
    @Query("UPDATE TRT_service_serial_no SET an_qty_allocated = an_qty_allocated - (SELECT IFNULL(SUM(an_qty), 0) FROM TRT_animal_billing_ser_no WHERE ac_serial_no = :acSerialNo and ac_ident = :acIdent) WHERE ac_serial_no = :acSerialNo and ac_ident = :acIdent and ad_due_date = :adDueDate")
    fun updateanQtyAllocatedInStockSerialNoWhenChangeTreatmentSerialNo(acSerialNo : String, acIdent : String, adDueDate : LocalDateTime): Int


    /**
     * Subtracts the given amount for one ident, serial and due date: allocated 10, qtyDeleted 3
     * leaves 7. Nothing changes when that triple is absent.
     */
    @Query("UPDATE TRT_service_serial_no SET an_qty_allocated = an_qty_allocated - :qtyDeleted WHERE ac_serial_no = :acSerialNo and ac_ident = :acIdent and ad_due_date = :adDueDate")
    fun updateanQtyAllocatedInStockSerialNoWhenChangeTreatmentSerialNoNew(acSerialNo : String, acIdent : String, adDueDate : LocalDateTime, qtyDeleted : BigDecimal)


    /**
     * Counts lines of the package across all animals; a null anPack counts none.
     */
    @Query("SELECT COUNT(*) FROM TRT_animal_billing WHERE an_pack = :anPack")
    fun countRemainingInPackage(anPack : Int?): Int?

    @Query("SELECT * FROM TRT_animal_billing WHERE an_no in (:listAnNo)")
    fun getAllTreatmentBillingByAnNoList(listAnNo: List<Int>) : List<TreatmentBillingWrapper>

    /**
     * A null anSubNo or an empty list deletes nothing.
     */
    @Query("DELETE FROM TRT_animal_billing WHERE an_no in (:listAnNo) AND an_sub_no = :anSubNo")
    fun deleteFromTreatmentBillingByAnNoAndAnSubNo(listAnNo: List<Int>, anSubNo: Int?)

    /**
     * A null anPack or an empty list deletes nothing.
     */
    @Query("DELETE FROM TRT_animal_billing WHERE an_no in (:listAnNo) AND an_pack = :anPack")
    fun deleteFromTreatmentBillingByAnNoAndAnPack(listAnNo: List<Int>, anPack: Int?)

    /**
     * Highest an_pack across the whole table, whatever the an_no.
     */
    @Query("SELECT MAX(an_pack) FROM TRT_animal_billing")
    fun getMaxAnPack(): Int

    /**
     * Deletes every billing line not under acKeyToIgnore; the other treatment tables have the same
     * method.
     */
    @Query("DELETE FROM TRT_animal_billing WHERE ac_key <> :acKeyToIgnore")
    fun deleteItemsAddedForInvoicing(acKeyToIgnore: String)

    /**
     * Rows are matched by primary key; ones not found are skipped.
     */
    @Delete
    fun deleteTreatmentBilling(vararg treatmentBilling: TreatmentWelneTroRoom)

    /**
     * Writes every column of the row found by primary key, not just changed ones.
     */
    @Update
    fun updateTreatmentBilling(treatmentWelneTro: TreatmentWelneTroRoom)

    /**
     * Gives every line with this sub number, across all animals, the same quantity, price, rebate
     * and VAT.
     */
    @Query("UPDATE TRT_animal_billing SET an_qty = :anQty, an_price = :anPrice, an_rebate = :anRebate, ac_vat_code = :acVatCode, an_vat = :anVat WHERE an_sub_no = :anSubNo")
    fun updateTreatmentBillingGroupTreatment(anQty: BigDecimal, anPrice: BigDecimal, anRebate: BigDecimal, acVatCode: String, anVat: BigDecimal, anSubNo: Int)

    @Query("UPDATE TRT_animal_billing SET ab_medicine_ipv = :abMedicineIPV WHERE an_sub_no = :anSubNo")
    fun updateTreatmentBillingGroupTreatmentIPV(abMedicineIPV : Boolean, anSubNo: Int)

    /**
     * Same as the group update but leaves an_qty, so per-animal quantities stay.
     */
    @Query("UPDATE TRT_animal_billing SET an_price = :anPrice, an_rebate = :anRebate, ac_vat_code = :acVatCode, an_vat = :anVat WHERE an_sub_no = :anSubNo")
    fun updateTreatmentBillingGroupTreatmentWithoutQty(anPrice: BigDecimal, anRebate: BigDecimal, acVatCode: String, anVat: BigDecimal, anSubNo: Int)

    /**
     * Reads the highest an_bill_seq_no, not an_sub_no. ifnull makes an acKey of '' also match rows
     * whose ac_key is NULL.
     */
    @Query("SELECT max(an_bill_seq_no) from TRT_animal_billing where an_no = :anNo and ifnull(ac_key, '') = :acKey")
    fun getNextAvailableAnSubNoByAnNoAndAcKey(anNo : Int?, acKey : String) : Int
}
