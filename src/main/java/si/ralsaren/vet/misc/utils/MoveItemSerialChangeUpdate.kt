package si.ralsaren.vet.misc.utils

import java.math.BigDecimal

import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom

/**
 * Serial stock is updated first, then the ident's STOCK row, and the result of the STOCK update is
 * returned.
 */
class MoveItemSerialChangeUpdate(private val moveItemSerialNoRoom: MoveItemSerialNoRoom, private val moveItem: MoveItemRoom) :
    (String, String) -> Int? {
    override fun invoke(acIdent: String, acSerialno: String): Int? {
        //pridobi Serial in vsoto vseh liniji, da jo uporabim za update v STOCK_SERIAL
        val quantitySerialNoFromMoveTable =
            TempMoveDatabase.getDefaultDatabase()?.moveItemModel()!!
                .getSumFromAllSerialsOnMove(acSerialno, acIdent, moveItemSerialNoRoom.adDateDue)
                ?: BigDecimal.valueOf(0)

        // When no move lines match, the sum falls back to zero and that zero is written, so a
        // stale allocation is replaced.
        TempDatabase.getDefaultDatabase()?.treatmentWelneTroModel()!!
            .updateTheStockSerialNoAnQtyAllocated(acSerialno, acIdent, moveItemSerialNoRoom.adDateDue, quantitySerialNoFromMoveTable)


        // pridobi vsoto vseh liniji po ident, da jo uporabim za update v STOCK
        var quantityForSerialNo =
            TempDatabase.getDefaultDatabase()?.treatmentWelneTroModel()!!
                .getSumFromAllSerialsOnMoveByIdent(acIdent)
                ?: BigDecimal.valueOf(0)
        // The ident total takes the sign of this move item's quantity. For example, a sum of 5
        // with anQty -2 stores -5, while zero anQty keeps it positive.
        if (moveItem.anQty.signum() < 0) {
            quantityForSerialNo = quantityForSerialNo.negate()
        }

        // updatna STOCK tabelo po vsoti vseh Serialov

        val updateRow =
            TempDatabase.getDefaultDatabase()?.treatmentWelneTroModel()!!
                .updateTheSetItemAnQtyAllocated(quantityForSerialNo, acIdent)
        // This is only the STOCK update's result. The serial update's result is dropped.
        return updateRow
    }
}
