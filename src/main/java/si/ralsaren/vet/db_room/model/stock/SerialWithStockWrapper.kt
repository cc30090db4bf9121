package si.ralsaren.vet.db_room.model.stock

import androidx.room.Embedded
import java.math.BigDecimal
import si.ralsaren.vet.db_room.model.invoice.SerialNoRoom

/**
 * This class represents result of Room cross reference query to get serial item and offline
 * changed stock to calculate current difference to original stock.
 */
class SerialWithStockWrapper(

        @Embedded var serialNoRoom: SerialNoRoom,
        @Embedded var offlineSerialStock: OfflineSerialStock?
) {

    var anOldQty = BigDecimal.ZERO

    /**
     * Quantity of this serial on the document being issued. Zero until the code that lists the
     * document's serials sets it.
     */
    var serialFiscalQty: BigDecimal = BigDecimal.ZERO

    fun getCurrentQty(): BigDecimal {
        // With no stock this returns zero before any offline change is subtracted, and the result
        // is never rounded.
        val anStock = serialNoRoom.anStock ?: return BigDecimal.ZERO
        offlineSerialStock?.anQty?.let { changedQty ->
           return anStock.minus(changedQty)
        }

        return anStock
    }

    /**
     * Current quantity plus *anOldQty*.
     */
    fun getCurrentQtyWithOldQty(): BigDecimal {
        // For example, stock 5, offline change 2 and old quantity 1 give 4.
        return getCurrentQty() + anOldQty
    }
}
