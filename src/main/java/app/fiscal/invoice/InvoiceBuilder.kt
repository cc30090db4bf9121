package app.fiscal.invoice

import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.deepCopy
import si.ralsaren.vet.transformers.MoveWrapperToCopyMoveWrapperTransformer

/**
 * Builds the fiscal copy of a move for fiscalizeMoveTask: the move and its items under the new
 * key, amounts prepared with the document's rounding. The copy is made from a deep copy, so the
 * original move (kept as the storno reference) keeps its own key.
 */
class InvoiceBuilder {

    fun createFiscalMoveWrapper(moveWrapper: MoveWrapper?, newAcKey: String, roundItem: Int, roundHead: Int): MoveWrapper? {
        val original = deepCopy(moveWrapper) ?: return null
        val fiscal = MoveWrapperToCopyMoveWrapperTransformer().createCopyMoveFromOriginalForCopy(original, newAcKey)
        fiscal.cleanAndPrepareMoveWrapper(roundItem, roundHead)
        return fiscal
    }
}
