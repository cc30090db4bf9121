/*
 * Stores package lines of treatment billing in TRT_animal_billing_pack and fills their cost
 * center. Rows are read all at once or per ac_key, and inserts replace conflicting rows.
 */
package si.ralsaren.vet.db_room.dao.treatment

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroPackRoom

@Dao
interface TreatmentWelneTroPackDao {

    @Query("SELECT * FROM TRT_animal_billing_pack")
    fun getAll(): List<TreatmentWelneTroPackRoom>

    @Query("SELECT * FROM TRT_animal_billing_pack where ac_key = :acKey")
    fun getAllByAcKey(acKey : String): List<TreatmentWelneTroPackRoom>

    @Insert(onConflict = REPLACE)
    fun insert(welneTro: TreatmentWelneTroPackRoom)

    @Insert(onConflict = REPLACE)
    fun insertAll(welneTro: ArrayList<TreatmentWelneTroPackRoom>)

    /**
     * Both setters change only the row that matches all of anNo, anSubNo, acKey and acIdent and
     * still has an empty cost_center. The returned count is 0 when the row is missing or already
     * filled.
     */
    @Query("UPDATE TRT_animal_billing_pack SET cost_center = :acCost where cost_center = '' and an_no = :anNo and an_sub_no = :anSubNo and ac_key = :acKey and ac_ident = :acIdent")
    fun setCostCenter(acCost: String, anNo: Int, anSubNo: Int, acKey: String, acIdent: String) : Int

    //the department is written into cost_center
    @Query("UPDATE TRT_animal_billing_pack SET cost_center = :acDepartment where cost_center = '' and an_no = :anNo and an_sub_no = :anSubNo and ac_key = :acKey and ac_ident = :acIdent")
    fun setCostDepartment(acDepartment: String, anNo: Int, anSubNo: Int, acKey: String, acIdent: String): Int
}
