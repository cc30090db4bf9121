/*
 * Builds a storno MoveWrapper from an existing move under newAcKey, with the current time as its
 * date. Item quantities, sub-ident quantities and cash amounts are negated. Headers, items, serial
 * numbers, sub-idents and cash entries are newly constructed rather than re-keyed in place. The
 * original wrapper is therefore not modified here. The assembled wrapper goes through
 * cleanAndPrepareMoveWrapper with the caller's rounding settings before it is returned.
 */
package si.ralsaren.vet.transformers

import org.joda.time.DateTime

import si.ralsaren.vet.db_room.model.invoice.MoveCashRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemSubIdent
import si.ralsaren.vet.db_room.model.invoice.MoveRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper

class MoveWrapperToStornoMoveWrapperTransformer {

    /**
     * A null moveWrapper still yields a wrapper with a default MoveRoom and no rebuilt items or
     * cash; roundDec and anRoundValue are only forwarded to cleanAndPrepareMoveWrapper.
     */
    fun getStornoMoveWrapper(moveWrapper : MoveWrapper?, newAcKey : String, roundDec: Int, anRoundValue: Int) : MoveWrapper{
        val stornoMoveWrapper = MoveWrapper()
            // The header is set before the null check on moveWrapper, so it exists even when there
            // is nothing else to reverse.
            stornoMoveWrapper.move = createStornoMoveFromOriginal(moveWrapper?.move, newAcKey)
        moveWrapper?.let{ originalMoveWrapper->
            originalMoveWrapper.moveItems?.let{ originalMoveItems->
                stornoMoveWrapper.moveItems = createStornoMoveItemsFromOriginal(originalMoveItems.toMutableList(), newAcKey)
                // Cash entries are rebuilt only when moveItems is non-null. They take
                // newAcKey. Only anAmount flips sign, and a null amount
                // stays null; discount and rebate are copied unchanged.
                stornoMoveWrapper.moveCashItems = originalMoveWrapper.moveCashItems.map{
                    MoveCashRoom(
                        anQId = it.anQId,
                        acKey = newAcKey,
                        anNo = it.anNo,
                        acPayMethod = it.acPayMethod,
                        anAmount = it.anAmount?.negate(),
                        acCurrency = it.acCurrency,
                        acName = it.acName,
                        anDiscount = it.anDiscount,
                        anRebate = it.anRebate,
                        acFiscalGroup = it.acFiscalGroup
                    )
                }
            }
        }
            // Runs last, after header, items and cash entries are in place, so it works on the
            // complete storno content.
            stornoMoveWrapper.cleanAndPrepareMoveWrapper(roundDec,anRoundValue)
        return stornoMoveWrapper
    }


    /**
     * Header totals anValue, anVAT, anForPay and anDiscount keep their original sign. The key and
     * date are new, and the original's acKey goes into the slot the copy transformer leaves null.
     * The clerk-name slot is null here. A null move gives a default MoveRoom.
     */
    private fun createStornoMoveFromOriginal(move : MoveRoom?, newAcKey : String): MoveRoom {
        var stornoMove = MoveRoom()
        move?.let{ originalMove->
                stornoMove = MoveRoom(null,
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
                                        originalMove.acKey,
                                        null,
                                        originalMove.anRoundHead,
                                        originalMove.anRoundItem,
                                        null,
                                        null)
        }
        return stornoMove
    }

    /**
     * Produces one wrapper per original item, in the same order, so the storno list matches the
     * input length; an empty input gives an empty list.
     */
    private fun createStornoMoveItemsFromOriginal(moveItems : MutableList<MoveItemWrapper>, newAcKey : String) : MutableList<MoveItemWrapper>{
        val newListMoveItemWrapper  = mutableListOf<MoveItemWrapper>()

        if (moveItems.isNotEmpty()) {
            moveItems.forEach { originalItem ->
                val newMoveItemWrapper = MoveItemWrapper()
                newMoveItemWrapper.moveItem =
                    createStornoMoveItemFromOriginal(originalItem.moveItem, newAcKey, originalItem.isMoveItemPackage())
                newMoveItemWrapper.moveItemSerialNoList = createStornoMoveSerialNoFromOriginals(originalItem.moveItemSerialNoList.toMutableList(), newAcKey)
                newMoveItemWrapper.moveItemSubIdentList = createStornoMoveItemSubIdentsFromOriginal(originalItem.moveItemSubIdentList.toMutableList(),newAcKey )
                newListMoveItemWrapper.add(newMoveItemWrapper)
            }
        }

        return newListMoveItemWrapper

    }

    /**
     * Only acKey, anQty and isPackage differ from the original: anQty 2 becomes -2, while prices,
     * VAT, rebate and value fields keep their sign. A null item still yields a default
     * MoveItemRoom, so its wrapper is kept in the list rather than dropped.
     */
    private fun createStornoMoveItemFromOriginal(moveItem: MoveItemRoom?, newAcKey: String, identPackage : Boolean) : MoveItemRoom {
        if(moveItem != null) {
            return MoveItemRoom(
                anQId = moveItem.anQId,
                acKey = newAcKey,
                anNo = moveItem.anNo,
                anLnkNo = moveItem.anLnkNo,
                acLnkKey = moveItem.acLnkKey,
                acIdent = moveItem.acIdent,
                acName = moveItem.acName,
                anQty = moveItem.anQty.negate(),
                acUM = moveItem.acUM,
                acVATCode = moveItem.acVATCode,
                anVAT = moveItem.anVAT,
                anStockPrice = moveItem.anStockPrice,
                anPrice = moveItem.anPrice,
                anRebate = moveItem.anRebate,
                anVatBase = moveItem.anVatBase,
                anVatAmount = moveItem.anVatAmount,
                anForPay = moveItem.anForPay,
                anValue = moveItem.anValue,
                anRebateValue = moveItem.anRebateValue,
                anPriceExlVAT = moveItem.anPriceExlVAT,
                isDisabledForEdit = moveItem.isDisabledForEdit,
                insuranceItem = moveItem.insuranceItem,
                isPackage = identPackage,
                anPack = moveItem.anPack
            )
        }else{
            return  MoveItemRoom()
        }
    }

    /**
     * Each serial row gets newAcKey, while anQty and anPackQty are copied with their original
     * sign, unlike item and sub-ident quantities.
     */
    private fun createStornoMoveSerialNoFromOriginals(moveSerialNumbers: MutableList<MoveItemSerialNoRoom>, newAcKey: String): MutableList<MoveItemSerialNoRoom>{
        val newSerialNumbersList = mutableListOf<MoveItemSerialNoRoom>()
        if (moveSerialNumbers.isNotEmpty()) {
            moveSerialNumbers.forEach { item ->
                 newSerialNumbersList.add(
                     MoveItemSerialNoRoom(
                         anQId = item.anQId,
                         acKey = newAcKey,
                         anNo = item.anNo,
                         acType = item.acType,
                         acSerialNo = item.acSerialNo,
                         acIdent = item.acIdent,
                         acPackage = item.acPackage,
                         anQty = item.anQty,
                         anPackQty = item.anPackQty,
                         adDateDue = item.adDateDue,
                         anStockPrice = item.anStockPrice,
                         anPack = item.anPack
                     )
                 )
            }
        }
        return newSerialNumbersList
    }

    /**
     * Each sub-ident gets newAcKey and a negated anQty, so a sub-ident quantity of 1 becomes -1,
     * matching the negated quantity of its storno item.
     */
    private fun createStornoMoveItemSubIdentsFromOriginal(moveItemSubIdents: MutableList<MoveItemSubIdent>, newAcKey : String) : MutableList<MoveItemSubIdent>{
        val newMoveItemsSubIdentList = mutableListOf<MoveItemSubIdent>()
        if (moveItemSubIdents.isNotEmpty()) {
            moveItemSubIdents.forEach { msi ->
                newMoveItemsSubIdentList.add(
                    MoveItemSubIdent(
                        anQId = msi.anQId,
                        acKey = newAcKey,
                        anNo = msi.anNo,
                        acIdent = msi.acIdent,
                        anPack = msi.anPack,
                        anQty = msi.anQty.negate()
                    )
                )
            }
        }
       return newMoveItemsSubIdentList
    }


}
