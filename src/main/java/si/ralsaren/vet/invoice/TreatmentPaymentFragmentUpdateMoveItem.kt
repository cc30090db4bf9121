package si.ralsaren.vet.invoice

import java.math.BigDecimal

import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper

// Stores the summed old quantity of the ident on the move item and saves it
fun updateMoveItemOldQty(moveWrapper: MoveItemWrapper) {
    val treatmentQtyDao = TempDatabase.getDefaultDatabase().treatmentOldQtySerialNoDao()
    val anOldQty =
        treatmentQtyDao.getTotalQty(moveWrapper.moveItem?.acIdent) ?: BigDecimal.ZERO
    moveWrapper.moveItem?.anOldQty = anOldQty
    val moveDao = TempMoveDatabase.getDefaultDatabase().moveItemDao2()
    // moveItem must be non-null. The null-safe assignment above is skipped silently, but this line
    // throws.
    moveDao.insert(moveWrapper.moveItem!!)
}
