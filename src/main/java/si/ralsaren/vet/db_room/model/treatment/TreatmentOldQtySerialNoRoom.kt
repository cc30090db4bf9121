/*
 * Room entity for table tVT_TreatmentOldQtySerialNo, keyed by anQId, storing an identifier, a
 * serial number and an old quantity that defaults to zero.
 */
package si.ralsaren.vet.db_room.model.treatment

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.math.BigDecimal

@Entity(tableName = "tVT_TreatmentOldQtySerialNo")
data class TreatmentOldQtySerialNoRoom(
    @PrimaryKey
    var anQId: Int?,
    var anNo: Int?,
    var anSubNo: Int?,
    var acIdent: String?,
    var acSerialNo: String?,
    val anOldQty: BigDecimal = BigDecimal.ZERO,
)
