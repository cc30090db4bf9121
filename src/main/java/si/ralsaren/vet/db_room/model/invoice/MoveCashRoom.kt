/*
 * Room entity for table tHE_MoveCash, one payment row per key with method, amount, currency,
 * discount, rebate and fiscal group; Serializable so whole instances can be serialized.
 */
package si.ralsaren.vet.db_room.model.invoice

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.math.BigDecimal

@Entity(tableName = "tHE_MoveCash")
data class MoveCashRoom (
    @PrimaryKey
    var anQId: Int?,
    var acKey: String,
    var anNo: Int?,
    var acPayMethod: String?,
    var anAmount: BigDecimal?,
    var acCurrency: String?,
    var acName: String?,
    var anDiscount: Double?,
    var anRebate: Double?,
    var acFiscalGroup: String?
): Serializable
