/*
 * Records old serial-number quantities in TRT_animal_billing_ser_no_old_qty and sums them per
 * ident, optionally also per serial number.
 */
package si.ralsaren.vet.db_room.dao.treatment

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import java.math.BigDecimal
import si.ralsaren.vet.db_room.model.treatment.TreatmentOldQtySerialNoRoom

@Dao
interface TreatmentOldQtySerialNoDao {

    @Insert(onConflict = REPLACE)
    fun insert(treatmentOldQtySerialNoRoom: TreatmentOldQtySerialNoRoom)

    /**
     * SUM adds an_old_qty over all matching rows; when no row matches, SQL returns NULL rather
     * than 0.
     */
    @Query("SELECT DISTINCT SUM(an_old_qty) FROM TRT_animal_billing_ser_no_old_qty where ac_ident = :ident")
    fun getSumOfAnOldQtyByIdent(ident : String): BigDecimal

    @Query("SELECT DISTINCT SUM(an_old_qty) FROM TRT_animal_billing_ser_no_old_qty where ac_ident = :ident and ac_serial_no = :acSerialNo")
    fun getSumOfAnOldQtyByIdentAndSerialNo(ident : String, acSerialNo : String): BigDecimal
}
