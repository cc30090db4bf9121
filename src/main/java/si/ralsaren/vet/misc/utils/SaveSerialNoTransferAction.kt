/*
 * Applies a serial-number selection change to the temporary warehouse transfer store. A selected
 * serial with a positive quantity to assign inserts the held transfer serial row, while a
 * deselected serial deletes it. Either way, the transfer item's quantity is then recomputed for
 * the item's identifier, so the item stays in step with its serial rows.
 */
package si.ralsaren.vet.misc.utils

import java.math.BigDecimal

import kotlin.jvm.internal.Ref

import si.ralsaren.vet.db_room.TempWarehouseTransferDatabase
import si.ralsaren.vet.db_room.model.TransferItemRoom
import si.ralsaren.vet.db_room.model.TransferItemSerialNoRoom
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper

/**
 * The row lives in a Ref.ObjectRef, so it is read through element; when element is null, neither
 * branch writes anything.
 */
private suspend fun saveSerialNoTransferAction(
    serialNo: SerialWithStockWrapper,
    qtyToAssign: BigDecimal,
    transferItem: TransferItemRoom?,
    transferSerialNo: Ref.ObjectRef<TransferItemSerialNoRoom?>
) {
    if (serialNo.serialNoRoom.isSelected) {
        if (qtyToAssign.compareTo(BigDecimal.ZERO) > 0) {
            // The insert is skipped once getSerialNumbersDifference is zero or below, e.g. a
            // difference of 0 leaves the table unchanged.
            if (transferItem!!.getSerialNumbersDifference().compareTo(BigDecimal.ZERO) > 0) {
                transferSerialNo.element?.let {
                    TempWarehouseTransferDatabase.getDefaultDatabase()?.transferItemSerialNoModel()
                        ?.insert(it)
                    TempWarehouseTransferDatabase.getDefaultDatabase()?.transferItemModel()!!
                        .updateAnQytWhenChangeTransferItemSerialNo(transferItem.acIdent as String)
                }
            }
        }
    } else {
        //delete na item in serial v to tabela
        transferSerialNo.element?.let {
            TempWarehouseTransferDatabase.getDefaultDatabase()?.transferItemSerialNoModel()?.delete(it)
            TempWarehouseTransferDatabase.getDefaultDatabase()?.transferItemModel()!!
                .updateAnQytWhenChangeTransferItemSerialNo(transferItem?.acIdent as String)
        }
    }
}
