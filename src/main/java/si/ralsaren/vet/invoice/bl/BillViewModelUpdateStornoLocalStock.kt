package si.ralsaren.vet.invoice.bl

import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom
import si.ralsaren.vet.misc.utils.StockUtil

/**
 * Applies the serial number change first, then updates the set item stock from the move item.
 */
private fun updateStornoLocalStock(
    serialNo: MoveItemSerialNoRoom,
    moveitem: MoveItemRoom
) {
    StockUtil.updateSerialNoAndSetItemTableForMoveItemSerialChange(
        moveitem,
        serialNo
    )

    //update item in set stock
    StockUtil.updateSetItemAfterChangeOnMoveItem(moveitem)
}
