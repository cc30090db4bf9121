/*
 * Room entity for serial-numbered stock that keeps total stock and allocated quantity apart; the
 * no-argument constructor fills in empty strings, zeros and the current time.
 */
package si.ralsaren.vet.db_room.model.invoice

import androidx.room.Entity

import java.io.Serializable
import java.math.BigDecimal

import org.joda.time.LocalDateTime

@Entity(tableName = "tHE_StockSerialNo")
data class SerialNoRoom(
    var anQId: Int? = null,
    var acIdent: String = "",
    var acWarehouse: String?,
    var acSerialNo: String = "",
    var acFree: String?,
    var adDateDue: LocalDateTime = LocalDateTime(),
    var anStock: BigDecimal = BigDecimal.ZERO,
    var selected: String?,
    var anQtyAllocated: BigDecimal = BigDecimal.ZERO
) : Serializable {
    /**
     * Recomputed on each read: stock 10 with 3 allocated gives 7.
     */
    val anStockCurrent: BigDecimal
        get () = anStock.subtract(anQtyAllocated)

    constructor() : this(null, "", null, "", null, LocalDateTime(), BigDecimal.ZERO, null, BigDecimal.ZERO)
    /**
     * Only the exact value "T" counts as selected; null does not.
     */
    fun isSelected(): Boolean {
        return selected == "T"
    }

    /**
     * Folds allocation into stock, so 10 and 3 become 7 and 0, and anStockCurrent stays the same.
     */
    fun updateStockOfflineMode() {
        anStock = anStockCurrent
        anQtyAllocated = BigDecimal.ZERO
    }
}
