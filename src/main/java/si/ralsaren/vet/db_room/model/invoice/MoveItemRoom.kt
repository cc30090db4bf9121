/*
 * Defines one stored line of a move document as a Room entity in table tHE_MoveItem, with
 * quantities, prices, VAT and payment amounts held as BigDecimal, and Serializable so whole rows
 * can go through Java serialization.
 */
package si.ralsaren.vet.db_room.model.invoice

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.math.BigDecimal

/**
 * Each constructor property becomes a column with anNo as primary key, while monetary and quantity
 * fields start at zero and insuranceItem starts as "F".
 */
@Entity(tableName = "tHE_MoveItem")
data class MoveItemRoom(
    var anQId : Int? = null,
    var acKey: String = "",
    @PrimaryKey
    var anNo: Int? = null,
    var anLnkNo: Int? = null,
    var acLnkKey: String? = null,
    var acIdent: String? = null,
    var acName: String? = null,
    var anQty: BigDecimal = BigDecimal.ZERO,
    var acUM: String? = null,
    var acVATCode: String? = null,
    var anVAT: BigDecimal = BigDecimal.ZERO,
    var anStockPrice: BigDecimal = BigDecimal.ZERO,
    var anPrice: BigDecimal = BigDecimal.ZERO,
    var anRebate: BigDecimal = BigDecimal.ZERO,
    var anVatBase: BigDecimal = BigDecimal.ZERO,
    var anVatAmount: BigDecimal = BigDecimal.ZERO,
    var anForPay: BigDecimal = BigDecimal.ZERO,
    var anValue: BigDecimal = BigDecimal.ZERO,
    var anRebateValue: BigDecimal = BigDecimal.ZERO,
    var anPriceExlVAT: BigDecimal = BigDecimal.ZERO,
    var isDisabledForEdit: Boolean = false,
    var sentToPantheon: Boolean = false,
    var insuranceItem: String = "F",
    var qtyRequired: BigDecimal = BigDecimal.ZERO,
    var anOldQty: BigDecimal = BigDecimal.ZERO,
    var isPackage: Boolean = false,
    var anPack: Int? = null):
    Serializable{
    /**
     * Derived on every read rather than stored, so data-class equals and copy ignore it;
     * qtyRequired 5 and anQty 3 give 2, and it turns negative when anQty exceeds qtyRequired.
     */
    val serialNumbersDifference: BigDecimal
        get() = qtyRequired.subtract(anQty)
}
