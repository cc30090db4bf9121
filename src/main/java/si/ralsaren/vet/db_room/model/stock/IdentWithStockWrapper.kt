package si.ralsaren.vet.db_room.model.stock

import androidx.room.Embedded
import java.io.Serializable
import java.math.BigDecimal
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.roundDecimal

/**
 * This class represents result of Room cross reference query to get Ident item and offline
 * changed stock to calculate current difference to original stock.
 */
class IdentWithStockWrapper(
        @Embedded var setItem: SetItem,
        @Embedded var offlineIdentStock: OfflineIdentStock? = null
): Serializable {

    var anOldQty = BigDecimal.ZERO

    /**
     * Current stock reduced by the offline changed quantity, rounded to 2 decimals.
     */
    fun getCurrentQty(): BigDecimal {
        // Missing stock counts as zero, so an offline change alone gives a negative result. For
        // example, stock 10 with offline change 3 gives 7.
        var currentQty = setItem.anStockCurrent ?: BigDecimal.ZERO
        offlineIdentStock?.anQty?.let { changedQty ->
            currentQty -= changedQty
        }

        return currentQty.roundDecimal(2)
    }

    fun getCurrentQtyWithOldQty(): BigDecimal {
        return (getCurrentQty() + anOldQty).roundDecimal(2)
    }

    /**
     * Returns empty text instead of null when the item has no ident.
     */
    override fun toString(): String {
        return setItem.acIdent ?: ""
    }
}
