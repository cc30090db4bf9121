/*
 * Declares one callback that receives a move item together with an ident-with-stock wrapper.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper

interface MoveItemSerialDialogListener {
    fun onMoveItemSerialDialogDismiss(moveItem: MoveItemRoom, setItem: IdentWithStockWrapper)
}
