/*
 * Room entity for table tHE_SetSubjPriceItem, holding one contract price row. It stores the
 * subject, ident, validity dates, prices, three rebate percentages and a mode. The mode decides
 * how getRebate merges those rebates with a caller's discount into one percentage.
 */
package si.ralsaren.vet.db_room.model.invoice

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable
import java.math.BigDecimal

@Entity(tableName = "tHE_SetSubjPriceItem")
data class ContractPriceRoom(
    @PrimaryKey
    var anQid: Int?,
    var acSubject: String?,
    var acIdent: String?,
    var acInvoInOut: String?,
    var adDateStart: String?,
    var adDateEnd: String?,
    var anPrice: BigDecimal?,
    var anRebate: BigDecimal,
    var anRebate2: BigDecimal,
    var anRebate3: BigDecimal,
    var anSalePrice: BigDecimal?,
    var acFormula: String?,
    var acWayOfCalcDist: String
) : Serializable {

    /**
     * No-argument constructor with zero rebates and mode "T". That mode matches neither branch of
     * getRebate, so the method returns zero.
     */
    constructor() : this(null, null, null, null, null, null, null, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, null, null, "T")

    // "S" adds the rebates and the discount, "M" compounds them; the result is capped at 100
    fun getRebate(discount: BigDecimal): BigDecimal {
        var total = BigDecimal.ZERO
        if (acWayOfCalcDist == "S") {
            total = anRebate.add(anRebate2).add(anRebate3).add(discount)
        } else if (acWayOfCalcDist == "M") {
            // Each percentage becomes a remaining fraction, and dividing by 100 is always exact,
            // so no rounding mode is needed. For discount 10 and rebate 20: 0.9 × 0.8 = 0.72.
            total = (BigDecimal.ONE.subtract(discount.divide(BigDecimal(100))))
                .multiply(BigDecimal.ONE.subtract(anRebate.divide(BigDecimal(100))))
                .multiply(BigDecimal.ONE.subtract(anRebate2.divide(BigDecimal(100))))
                .multiply(BigDecimal.ONE.subtract(anRebate3.divide(BigDecimal(100))))
            // 0.72 becomes (1 − 0.72) × 100 = 28, not the 30 that "S" gives.
            total = (BigDecimal.ONE.subtract(total)).multiply(BigDecimal(100))
        }

        // Only an upper bound is applied. The comparison ignores scale, so 100.00 stays as it is.
        if (total > BigDecimal(100)) total = BigDecimal(100)

        return total
    }

}
