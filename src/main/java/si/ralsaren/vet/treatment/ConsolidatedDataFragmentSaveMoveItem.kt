/*
 * Saves a move item to the temporary move database after setting its old quantity to the total old
 * serial quantity recorded for its ident.
 */
package si.ralsaren.vet.treatment

import java.math.BigDecimal

import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper

internal fun saveMoveItemWithOldQty(moveWrapper: MoveItemWrapper) {
	var oldQty: BigDecimal? = TempDatabase.getDefaultDatabase().treatmentOldQtySerialNoDao().getTotalQty(moveWrapper.moveItem?.acIdent)
	// A null total becomes zero, so anOldQty is never stored as null.
	if (oldQty == null) {
		oldQty = BigDecimal.ZERO
	}
	moveWrapper.moveItem?.anOldQty = oldQty
	// Throws if the wrapper has no move item; the earlier safe calls only skip setting the
	// quantity.
	TempMoveDatabase.getDefaultDatabase().moveItemDao2().insert(moveWrapper.moveItem!!)
}
