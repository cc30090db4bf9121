package welnetro

import java.math.BigDecimal
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper

/**
 * Look up the current total qty and store it in the move item as anOldQty.
 * Then write the updated move item to the move database.
 */
fun updateMoveItemOldQty(wrapper: MoveItemWrapper) {
    // A missing total quantity counts as zero.
    val oldQty = TempDatabase.getDefaultDatabase()
        .treatmentOldQtySerialNoDao()
        .getTotalQty(wrapper.moveItem?.acIdent) ?: BigDecimal.ZERO
    wrapper.moveItem?.anOldQty = oldQty
    // The cast throws on a null moveItem, because the earlier safe calls only skipped it.
    TempMoveDatabase.getDefaultDatabase().moveItemDao2().insert(wrapper.moveItem as MoveItemRoom)
}
