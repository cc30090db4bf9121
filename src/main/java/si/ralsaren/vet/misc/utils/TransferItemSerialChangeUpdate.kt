package si.ralsaren.vet.misc.utils

import android.content.Context

import java.math.BigDecimal

import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempWarehouseTransferDatabase
import si.ralsaren.vet.db_room.model.TransferItemRoom
import si.ralsaren.vet.db_room.model.TransferItemSerialNoRoom

/**
 * Invoked with an ident and a serial number after a transfer serial row changes, it refreshes
 * allocated stock. It first writes the row's anQty into the stock serial allocation. It then sums
 * that ident's lines and writes the total into the item stock allocation, negated when the
 * transfer item quantity is negative. It returns the row result of that last update.
 */
class TransferItemSerialChangeUpdate(
    private val context: Context,
    private val transferItemSerialNo: TransferItemSerialNoRoom,
    private val transferItem: TransferItemRoom
) :
    (String, String) -> Int? {
    override fun invoke(acIdent: String, acSerialno: String): Int? {
        val quantitySerialNoFromTransferTable =
            TempWarehouseTransferDatabase.getDefaultDatabase()?.transferItemModel()!!
                .getSumFromAllSerialsOnMove(acSerialno, acIdent)
                ?: BigDecimal.valueOf(0)

        // This takes transferItemSerialNo.anQty as given and throws if it is null.
        TempDatabase.getDatabase(context)?.treatmentWelneTroModel()!!
            .updateTheStockSerialNoAnQtyAllocated(
                acSerialno,
                acIdent,
                transferItemSerialNo.anQty!!
            )

        // pridobi vsoto vseh liniji po ident, da jo uporabim za update v STOCK
        var quantityForSerialNo =
            TempDatabase.getDatabase(context)?.treatmentWelneTroModel()!!
                .getSumFromAllSerialsOnMoveByIdent(acIdent)
                ?: BigDecimal.valueOf(0)

        // The sign follows the transfer item: with anQty -3 and a sum of 5, the stock update
        // receives -5.
        if (transferItem.anQty!!.signum() < 0) {
            quantityForSerialNo = quantityForSerialNo.negate()
        }

        // updatna STOCK tabelo po vsoti vseh Serialov
        val updateRow =
            TempDatabase.getDatabase(context)?.treatmentWelneTroModel()!!
                .updateTheSetItemAnQtyAllocated(quantityForSerialNo, acIdent)
        // Returns whatever updateTheSetItemAnQtyAllocated reports for the ident.
        return updateRow
    }
}
