/*
 * Builds a new MoveWrapper that repeats an existing move under newAcKey. The header is rebuilt
 * from the original with the current time as its date. Linked treatment-billing entries are
 * carried over only when the move has a treatment, and each item is re-keyed and attached to the
 * copy. The copy shares the original's item and link objects instead of duplicating them, so the
 * re-keying is also visible through the original wrapper.
 */
package si.ralsaren.vet.transformers

import org.joda.time.DateTime

import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom
import si.ralsaren.vet.db_room.model.invoice.MoveRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper

class MoveWrapperToCopyMoveWrapperTransformer {

    fun createCopyMoveFromOriginalForCopy(originalMoveWrapper : MoveWrapper, newAcKey : String) : MoveWrapper{
        val copyMoveWrapper = MoveWrapper()
        val copyMoveItemWrappers = mutableListOf<MoveItemWrapper>()

        // When the original has no move, the copy keeps MoveWrapper's default move; otherwise a
        // new MoveRoom takes newAcKey as its key and the current time as its date, and the null
        // and false arguments reset fields that are not carried over.
        originalMoveWrapper.move?.let { originalMove->
            copyMoveWrapper.move =  MoveRoom(null,
                    newAcKey,
                    originalMove.acTreatment,
                    originalMove.acDocType,
                    DateTime.now().toLocalDateTime(),
                    originalMove.acReceiver,
                    originalMove.acIssuer,
                    originalMove.acWayOfSale,
                    originalMove.acPayMethod,
                    originalMove.anValue,
                    originalMove.anVAT,
                    originalMove.anForPay,
                    originalMove.anDiscount,
                    originalMove.acCurrency,
                    null,
                    originalMove.acParityPost,
                    originalMove.acNote,
                    originalMove.acContactPrsn,
                    originalMove.anClerk,
                    null,
                    originalMove.acDept,
                    null,
                    null,
                    false,
                    null,
                    null,
                    originalMove.anRoundHead,
                    originalMove.anRoundItem,
                    originalMove.acClerkName,
                    null)
        }

        copyMoveWrapper.moveItems= listOf()

        // Links are taken only when the original move exists and its acTreatment is non-null; the
        // same list is assigned, so setting acLnkKey changes the original's entries as well.
        if(originalMoveWrapper.move?.let { it.acTreatment != null } == true ) {
            copyMoveWrapper.lnkWelneTroMoveItems = originalMoveWrapper.lnkWelneTroMoveItems
            copyMoveWrapper.lnkWelneTroMoveItems?.forEach { it.acLnkKey = newAcKey }
        }

        originalMoveWrapper.moveItems?.apply {
            this.forEach { moveItemWrapper ->
                val copyMoveItem = MoveItemWrapper()
                newAcKey?.let { newAcKey ->
                    moveItemWrapper?.moveItem?.acKey = newAcKey
                    val serials = mutableListOf<MoveItemSerialNoRoom>()
                    // Serials returned for the item are given newAcKey and gathered into a fresh
                    // list that belongs to the copy's wrapper.
                    moveItemWrapper?.getAllSerialNoForMoveItem()?.forEach { serialNo ->
                        serialNo.acKey = newAcKey
                        serials.add(serialNo)
                    }
                    // An item wrapper whose moveItem is null is left out of the copy entirely.
                    moveItemWrapper?.moveItem?.let { moveItemRoom ->
                        // items linked to a treatment billing entry must not be edited on the copy
                        if (copyMoveWrapper.lnkWelneTroMoveItems?.any { moveItemWrapper?.moveItem?.anNo == it.anLnkNo } == true) {
                            // For example, an item with anNo 3 is locked when some copied link has
                            // anLnkNo 3; with no links copied the check is false and the flag
                            // keeps its previous value.
                            moveItemRoom.isDisabledForEdit = true
                        }
                        copyMoveItem.moveItem = moveItemRoom
                        copyMoveItem.moveItemSerialNoList = serials
                        copyMoveItemWrappers.add(copyMoveItem)
                    }
                }
            }
        }

        // This list replaces the empty placeholder set earlier, so the result holds only the items
        // that had a moveItem.
        copyMoveWrapper.moveItems = copyMoveItemWrappers
        return copyMoveWrapper
    }

}
