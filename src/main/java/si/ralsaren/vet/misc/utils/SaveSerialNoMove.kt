/*
 * Stock-movement counterpart of the billing serial save: it inserts or deletes a move-item serial
 * row in TempMoveDatabase according to the serial's selection, then updates the move item's
 * quantity.
 */
package si.ralsaren.vet.misc.utils

import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper

fun saveSerialNoMove(
    serialNo: SerialWithStockWrapper,
    qtyToAssign: BigDecimal,
    moveItem: MoveItemRoom,
    moveSerialNo: Ref.ObjectRef<MoveItemSerialNoRoom?>
) {
    if (serialNo.serialNoRoom.isSelected) {
        if (qtyToAssign.compareTo(BigDecimal.ZERO) > 0) {
            // Insertion needs a positive quantity and a positive serialNumbersDifference on the
            // move item; otherwise nothing is written.
            if (moveItem.serialNumbersDifference.compareTo(BigDecimal.ZERO) > 0) {
                moveSerialNo.element?.let {
                    TempMoveDatabase.getDefaultDatabase()?.moveItemSerialNoModel()?.insert(it)
                    // anNo is cast to Int for the quantity update, and the cast throws if it is
                    // not a non-null Int.
                    TempMoveDatabase.getDefaultDatabase()?.moveItemModel()!!
                        .updateAnQytWhenChangeMoveItemSerialNo(
                            moveItem.anNo as Int
                        )
                }
            }
        }
    } else if (!serialNo.serialNoRoom.isSelected) {
        moveSerialNo.element.let {
            // A null Ref means there is no row to delete, so neither the delete nor the quantity
            // update runs.
            if (it != null) {
                TempMoveDatabase.getDefaultDatabase()?.moveItemSerialNoModel()
                    ?.delete(it)
                TempMoveDatabase.getDefaultDatabase()?.moveItemModel()!!
                    .updateAnQytWhenChangeMoveItemSerialNo(
                        moveItem.anNo as Int
                    )
            }
        }
    }
}
