/*
 * Keeps the temporary Room tables for moves, treatments and warehouse transfers in step when an
 * item or one of its serial-number rows is added or removed. The delete helpers remove the serial
 * rows first, recalculate the parent row's quantity and the set item's allocated quantity, and
 * only then delete the parent row. The save helpers work out how much of a serial's stock to
 * assign, capped by the item's remaining serial difference unless the set item is single-assign,
 * and then insert or delete one serial row and refresh the totals. Allocated quantities are
 * written through TempDatabase's treatment model, including for move and transfer serials. All
 * state is held in the singleton databases returned by getDefaultDatabase.
 */
package si.ralsaren.vet.misc.utils

import android.content.Context
import android.util.Log

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.joda.time.LocalDateTime

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.TempWarehouseTransferDatabase
import si.ralsaren.vet.db_room.model.TransferItemRoom
import si.ralsaren.vet.db_room.model.TransferItemSerialNoRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom
import si.ralsaren.vet.db_room.model.invoice.SerialNoRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.ifAllNotNull

object StockUtil {

    /**
     * Log tag for this object; the Log.d calls below pass their own literal tags instead.
     */
    val TAG = "Stock util"

    /**
     * Marker objects for add, delete and update operations; because the class is sealed, a when
     * over them can be exhaustive.
     */
    sealed class Action {
        object ADD : Action()
        object DELETE : Action()
        object UPDATE : Action()
    }

    /**
     * Marks whether a temporary table belongs to the move flow or the treatment flow.
     */
    sealed class TypeOfTempTable {
        object MOVE : TypeOfTempTable()
        object TREATMENT : TypeOfTempTable()
    }

    /**
     * moveItem and its anNo must be non-null, or the cast to Int throws before anything is
     * deleted.
     */
    suspend fun deleteMoveItem(moveItem: MoveItemRoom?, setItem: SetItem? = null) {
        val moveItemWrapper =
            TempMoveDatabase.getDefaultDatabase().moveItemModel()
                .getByAnNoNonLiveData(moveItem?.anNo as Int)
                .firstOrNull()
        // Each serial row is deleted before the recalculation runs, so the total read for that
        // ident and serial no longer includes it.
        moveItemWrapper?.allSerialNoForMoveItem?.forEach {
            TempMoveDatabase.getDefaultDatabase()?.moveItemSerialNoModel()?.delete(it)
            updateSerialNoAndSetItemTableForMoveItemSerialChange(moveItem, it)
        }

        // For a serial set item, the allocated quantity has already been refreshed per serial in
        // the loop above, so only the row is removed.
        if (setItem?.isSerialNo == true) {
            TempMoveDatabase.getDefaultDatabase()?.moveItemModel()!!.delete(moveItem)
        } else {
            val isInvoiceSerialItemNotEmpty = moveItemWrapper?.allSerialNoForMoveItem?.isNotEmpty() ?: false
            // If there are no serial rows, the item is deleted first and the allocation is then
            // recomputed from the sum of the remaining move items for the ident. Recomputing
            // before the delete would still count the removed quantity.
            if (!isInvoiceSerialItemNotEmpty) {
                TempMoveDatabase.getDefaultDatabase()?.moveItemModel()!!.delete(moveItem)
                updateSetItemAfterChangeOnMoveItem(moveItem)
            } else {
                // When serial rows existed, the per-serial refresh above already set the
                // allocation, so no sum-based recompute is run.
                TempMoveDatabase.getDefaultDatabase()?.moveItemModel()!!.delete(moveItem)
            }
        }
    }

    /**
     * Nothing happens when no billing wrapper matches anNo and anSubNo. In group mode the serial
     * rows are taken from each animal in treatmetWrapper, not from the wrapper just loaded.
     */
    suspend fun deleteTreatmentBilling(
        treatmentWelneTroRoom: TreatmentWelneTroRoom,
        setItem: SetItem? = null,
        groupTreatment: Boolean = false,
        treatmetWrapper: TreatmentWrapper? = null
    ) {
        var treatmnetBillingWrapper =
            TempDatabase.getDefaultDatabase()
                .treatmentWelneTroModel()
                .getTreatmentWelneTroWrapperByNoAndSubNo(
                    treatmentWelneTroRoom.anNo,
                    treatmentWelneTroRoom.anSubNo
                ).firstOrNull()

        if (treatmnetBillingWrapper != null) {
            if (groupTreatment) {
                // For each animal, only the first billing whose anSubNo matches the deleted
                // billing is cleaned up. An animal without a match is skipped.
                treatmetWrapper?.animals?.forEach {
                    val billingWrapper = it.billing.filter {
                        it.billing?.anSubNo == treatmentWelneTroRoom.anSubNo
                    }

                    billingWrapper.firstOrNull()?.allSerialNoForBilling?.forEach {
                        TempDatabase.getDefaultDatabase()
                            ?.treatmentWelneTroSerialNoModel()
                            ?.deleteTreatmentBillingSerialNo(it)

                        // After a serial row is removed, the billing's quantity is recalculated
                        // from its remaining serial rows.
                        TempDatabase.getDefaultDatabase()?.treatmentWelneTroModel()!!
                            .updateAnQytWhenChangeTreatmentSerialNo(it.anNo, it.anSubNo)

                        // The ident's allocated quantity is reset to whatever this ident and
                        // serial still hold across the remaining billing serial rows.
                        ifAllNotNull(it.acIdent, it.acSerialNo) { acIdent, acSerialNo ->
                            TempDatabase.getDefaultDatabase()
                                ?.treatmentWelneTroModel()
                                ?.updateTheSetItemAnQtyAllocated(
                                    TempDatabase.getDefaultDatabase()
                                        ?.treatmentWelneTroSerialNoModel()
                                        ?.getTotalQtyForIdentAndSerialNo(acIdent, acSerialNo),
                                    acIdent
                                )
                        }

                    }

                    // The vaccination tied to this billing's anNo and anSubNo is marked as deleted
                    // along with it.
                    billingWrapper.firstOrNull()?.billing?.let {
                        ifAllNotNull(it.anNo, it.anSubNo) { anNo, anSubNo ->
                            TempDatabase.getDefaultDatabase().treatmentAnimalVaccinationModel()
                                .updateDeleteTreatmentVaccination(anNo, anSubNo)
                        }
                    }
                }
            } else {
                // The single-treatment path does the same serial cleanup, reading the serial rows
                // straight from the loaded wrapper.
                treatmnetBillingWrapper.allSerialNoForBilling?.forEach {
                    TempDatabase.getDefaultDatabase()
                        ?.treatmentWelneTroSerialNoModel()
                        ?.deleteTreatmentBillingSerialNo(it)

                    TempDatabase.getDefaultDatabase()?.treatmentWelneTroModel()!!
                        .updateAnQytWhenChangeTreatmentSerialNo(it.anNo, it.anSubNo)
                    ifAllNotNull(it.acIdent, it.acSerialNo) { acIdent, acSerialNo ->
                        TempDatabase.getDefaultDatabase()
                            ?.treatmentWelneTroModel()
                            ?.updateTheSetItemAnQtyAllocated(
                                TempDatabase.getDefaultDatabase()
                                    ?.treatmentWelneTroSerialNoModel()
                                    ?.getTotalQtyForIdentAndSerialNo(acIdent, acSerialNo),
                                acIdent
                            )
                    }
                }

                treatmnetBillingWrapper.billing?.let {
                    ifAllNotNull(it.anNo, it.anSubNo) { anNo, anSubNo ->
                        TempDatabase.getDefaultDatabase().treatmentAnimalVaccinationModel()
                            .updateDeleteTreatmentVaccination(anNo, anSubNo)
                    }
                }
            }

            // The wrapper is read again because the serial deletions above changed its rows. The
            // decision below has to see what is left.
            treatmnetBillingWrapper =
                TempDatabase.getDefaultDatabase()
                    .treatmentWelneTroModel()
                    .getTreatmentWelneTroWrapperByNoAndSubNo(
                        treatmentWelneTroRoom.anNo,
                        treatmentWelneTroRoom.anSubNo
                    ).firstOrNull()

            // Example: setItem is null and no serial rows remain, so this is false. The billing is
            // deleted and the allocation is recomputed from the remaining billings. A serial set
            // item always takes the other branch.
            val isTreatmentSerialItemNotEmpty =
                (setItem?.isSerialNo == true) ||
                        (treatmnetBillingWrapper != null && !treatmnetBillingWrapper.allSerialNoForBilling.isNullOrEmpty())
            if (!isTreatmentSerialItemNotEmpty) {
                TempDatabase.getDefaultDatabase()?.treatmentWelneTroModel()!!.deleteTreatmentBilling(treatmentWelneTroRoom)
                // The allocation is recomputed only when acIdent is present. The billing has
                // already been deleted at this point, so the recompute leaves it out.
                treatmentWelneTroRoom.acIdent?.let {
                    TempDatabase.getDefaultDatabase()
                        ?.treatmentWelneTroModel()!!
                        .updateAnQytAlolocatedInSetItemWhenDeleteFromBilling(
                            it
                        )
                }
            } else {
                // This deletes the re-read billing rather than the passed object. The re-read
                // wrapper and its billing must be non-null here, or the !! throws.
                TempDatabase.getDefaultDatabase()?.treatmentWelneTroModel()!!.deleteTreatmentBilling(treatmnetBillingWrapper?.billing!!)
            }

        }
    }

    /**
     * Runs without suspending and deletes every billing row of one package for anNo. packageNumber
     * must be non-null, because each vaccination update dereferences it with !!.
     */
    fun deleteTreatmentBillingPackage(
        packageNumber: Int?,
        anNo: Int,
        groupTreatment: Boolean = false,
        treatmentWrapper: TreatmentWrapper? = null) {
        val wholePackageIdents =
            TempDatabase.getDefaultDatabase().treatmentWelneTroModel().getAllTreatmentBillingByAnNoAndAnPack(listOf(anNo), packageNumber)

        // delete serial no billing
        wholePackageIdents.forEach {ffItem ->

            val treatmnetBillingWrapper =
                TempDatabase.getDefaultDatabase()
                    .treatmentWelneTroModel()
                    .getTreatmentWelneTroWrapperByNoAndSubNo(
                        ffItem.anNo,
                        ffItem.anSubNo
                    ).firstOrNull()

            // In group mode, every animal in treatmentWrapper is cleaned up for the current
            // package row's anSubNo.
            if (groupTreatment) {
                treatmentWrapper?.animals?.forEach {
                    val billingWrapper = it.billing.filter {
                        it.billing?.anSubNo == ffItem.anSubNo
                    }

                    // The same serial cleanup as in deleteTreatmentBilling: delete the row,
                    // recalculate the billing quantity, then reset the ident's allocation to the
                    // remaining serial total.
                    billingWrapper.firstOrNull()?.allSerialNoForBilling?.forEach {
                        TempDatabase.getDefaultDatabase()
                            ?.treatmentWelneTroSerialNoModel()
                            ?.deleteTreatmentBillingSerialNo(it)

                        TempDatabase.getDefaultDatabase()?.treatmentWelneTroModel()!!
                            .updateAnQytWhenChangeTreatmentSerialNo(it.anNo, it.anSubNo)

                        ifAllNotNull(it.acIdent, it.acSerialNo) { acIdent, acSerialNo ->
                            TempDatabase.getDefaultDatabase()
                                ?.treatmentWelneTroModel()
                                ?.updateTheSetItemAnQtyAllocated(
                                    TempDatabase.getDefaultDatabase()
                                        ?.treatmentWelneTroSerialNoModel()
                                        ?.getTotalQtyForIdentAndSerialNo(acIdent, acSerialNo),
                                    acIdent
                                )
                        }

                    }

                    // If an animal has no billing with this anSubNo, billingAnNo is null and the
                    // !! below throws.
                    val billingAnNo = billingWrapper.firstOrNull()?.billing?.anNo
                    TempDatabase.getDefaultDatabase().treatmentAnimalVaccinationModel()
                        .updateDeleteTreatmentVaccinationPackage(billingAnNo!!, packageNumber!!)
                }
            } else {
                treatmnetBillingWrapper?.allSerialNoForBilling?.forEach {
                    TempDatabase.getDefaultDatabase()
                        ?.treatmentWelneTroSerialNoModel()
                        ?.deleteTreatmentBillingSerialNo(it)

                    TempDatabase.getDefaultDatabase()?.treatmentWelneTroModel()!!
                        .updateAnQytWhenChangeTreatmentSerialNo(it.anNo, it.anSubNo)
                    ifAllNotNull(it.acIdent, it.acSerialNo) { acIdent, acSerialNo ->
                        TempDatabase.getDefaultDatabase()
                            ?.treatmentWelneTroModel()
                            ?.updateTheSetItemAnQtyAllocated(
                                TempDatabase.getDefaultDatabase()
                                    ?.treatmentWelneTroSerialNoModel()
                                    ?.getTotalQtyForIdentAndSerialNo(acIdent, acSerialNo),
                                acIdent
                            )
                    }
                }

                // In the single path, the wrapper must have been found with a billing, or the !!
                // below throws.
                val billingAnNo = treatmnetBillingWrapper?.billing?.anNo
                TempDatabase.getDefaultDatabase().treatmentAnimalVaccinationModel()
                    .updateDeleteTreatmentVaccinationPackage(billingAnNo!!, packageNumber!!)
            }

            // delete treatment billing
            val setItem = AppDatabase.getDefaultDatabase().offlineIdentStockModel().getByAcIdentWrappers(
                ffItem.acIdent!!).firstOrNull()?.setItem

            // treatmnetBillingWrapper here is the copy read before the serial deletions, so its
            // serial list still contains the rows removed above.
            val isTreatmentSerialItemNotEmpty =
                (setItem?.isSerialNo == true) ||
                        (treatmnetBillingWrapper != null && !treatmnetBillingWrapper.allSerialNoForBilling.isNullOrEmpty())
            // Both branches delete ffItem. They differ only in whether the set item's allocation
            // is then recomputed from the billings.
            if (!isTreatmentSerialItemNotEmpty) {
                TempDatabase.getDefaultDatabase()?.treatmentWelneTroModel()!!.deleteTreatmentBilling(ffItem)
                ffItem.acIdent?.let {
                    TempDatabase.getDefaultDatabase()
                        ?.treatmentWelneTroModel()!!
                        .updateAnQytAlolocatedInSetItemWhenDeleteFromBilling(
                            it
                        )
                }
            } else {
                TempDatabase.getDefaultDatabase()?.treatmentWelneTroModel()!!.deleteTreatmentBilling(ffItem)
            }
        }

    }


    /**
     * transfertItem and its acIdent must be non-null, or the String cast throws. No allocated
     * quantity is recalculated here.
     */
    suspend fun deleteTransferItem(transfertItem: TransferItemRoom?, setItem: SetItem? = null) {
        TempWarehouseTransferDatabase.getDefaultDatabase().transferItemModel()
            .getWrapperByAcIdent(transfertItem?.acIdent as String)
        // Serial rows are looked up by the item's acIdent and deleted one at a time before the
        // item itself is deleted.
        val transferItemWrapperSerials =
            TempWarehouseTransferDatabase.getDefaultDatabase().transferItemSerialNoModel()
                .getAllByAnNoNoLiveData(transfertItem?.acIdent as String)

        transferItemWrapperSerials.forEach {
            TempWarehouseTransferDatabase.getDefaultDatabase()
                ?.transferItemSerialNoModel()
                ?.delete(it)
        }
        TempWarehouseTransferDatabase.getDefaultDatabase()?.transferItemModel()!!.delete(transfertItem)
    }

    /**
     * By default the allocation is the summed anQty of all move items for the ident. With
     * quantityFromObject true, the item's own anQty is used instead. Example: anQty 3 gives an
     * allocation of 3, while null or zero gives 0.
     */
    fun updateSetItemAfterChangeOnMoveItem(
        moveItem: MoveItemRoom,
        quantityFromObject: Boolean? = false
    ) {
        moveItem.acIdent?.let { ident ->
            var qty: BigDecimal? = BigDecimal.ZERO

            if (quantityFromObject == false) {
                qty =
                    TempMoveDatabase.getDefaultDatabase()?.moveItemModel()!!.getSumForAnQytForIdentsInMoveItems(
                        ident
                    )
            } else {
                val anQyt = moveItem.anQty
                if (anQyt != null && anQyt != BigDecimal.ZERO) {
                    qty = anQyt
                }
            }
            // A null sum, as when no move items remain for the ident, becomes zero, so the
            // allocation is reset to 0 rather than skipped.
            qty = qty ?: BigDecimal.ZERO
            TempDatabase.getDefaultDatabase()
                ?.treatmentWelneTroModel()!!
                .updateTheSetItemAnQtyAllocated(qty, ident)
        }
    }

    /**
     * treatmentWelneTro and setItem must be non-null. When the set item tracks due dates, a
     * selected serial needs adDateDue, or the !! throws.
     */
    suspend fun saveSerialNo(
        serialNo: SerialNoRoom,
        treatmentWelneTro: TreatmentWelneTroRoom?,
        setItem: SetItem?
    ) {
        var treatmentWelneTroSerialNoRoom: TreatmentWelneTroSerialNoRoom? = null

        // diff is the quantity on this billing that still needs serials, and qtyToAssign is capped
        // by it.
        val diff = treatmentWelneTro!!.serialNumbersDifference
        val availableQty = serialNo.anStockCurrent

        val isBeforeCurrentDate =
            setItem!!.isAcDateDue && serialNo.isSelected && serialNo.adDateDue?.isBefore(LocalDateTime.now())!!

        // Example: stock 5 and diff 2 give 2, while stock 1 and diff 2 give 1. If the set item is
        // single-assign, the full stock of 5 is taken whatever diff is.
        val qtyToAssign = if (setItem.isSerialNumberSingleAssign || (availableQty <= diff)) {
            availableQty
        } else {
            diff
        }

        // The row is built before the insert-or-delete choice, so a delete matches on the same key
        // fields an insert would use.
        treatmentWelneTroSerialNoRoom =
            TreatmentWelneTroSerialNoRoom(
                treatmentWelneTro.acKey,
                treatmentWelneTro.anNo,
                treatmentWelneTro.anSubNo,
                serialNo.acIdent,
                serialNo.acSerialNo!!,
                qtyToAssign,
                serialNo.adDateDue
            )

        // Writes run on GlobalScope, so this function returns before they finish and callers
        // cannot wait for the totals to update.
        GlobalScope.launch {
            if (serialNo.isSelected) {
                // A selected serial with nothing to assign is removed. Example: stock 5 and diff 0
                // give qtyToAssign 0, so the row is deleted.
                if (qtyToAssign > BigDecimal.ZERO) {
                    treatmentWelneTroSerialNoRoom?.let {
                        TempDatabase.getDefaultDatabase()?.treatmentWelneTroSerialNoModel()?.insert(
                            it
                        )
                        updateSerialNoAndSetItemTableForTreatmentSerialChange(
                            treatmentWelneTro,
                            it
                        )
                    }
                } else {
                    treatmentWelneTroSerialNoRoom?.let {
                        TempDatabase.getDefaultDatabase()?.treatmentWelneTroSerialNoModel()?.delete(it)
                        updateSerialNoAndSetItemTableForTreatmentSerialChange(
                            treatmentWelneTro,
                            it
                        )
                    }
                }
            } else {
                treatmentWelneTroSerialNoRoom?.let {
                    TempDatabase.getDefaultDatabase()?.treatmentWelneTroSerialNoModel()?.delete(it)
                    updateSerialNoAndSetItemTableForTreatmentSerialChange(
                        treatmentWelneTro,
                        it
                    )
                }
            }
        }
    }

    /**
     * Recalculates the billing quantity from its serial rows, then sets the ident's allocation to
     * the total held by this ident and serial. Returns the update's Int result, or null if it is
     * never reached.
     */
    fun updateSerialNoAndSetItemTableForTreatmentSerialChange(
        treatmentWelneTro: TreatmentWelneTroRoom,
        it: TreatmentWelneTroSerialNoRoom
    ): Int? {
        TempDatabase.getDefaultDatabase()?.treatmentWelneTroModel()!!
            .updateAnQytWhenChangeTreatmentSerialNo(
                treatmentWelneTro.anNo,
                treatmentWelneTro.anSubNo
            )

        return ifAllNotNull(it.acIdent, it.acSerialNo) { acIdent, acSerialNo ->
            TempDatabase.getDefaultDatabase()
                ?.treatmentWelneTroModel()
                ?.updateTheSetItemAnQtyAllocated(
                    TempDatabase.getDefaultDatabase()
                        ?.treatmentWelneTroSerialNoModel()
                        ?.getTotalQtyForIdentAndSerialNo(acIdent, acSerialNo),
                    acIdent
                )
        }
    }

    /**
     * Same refresh as the method above, but the allocation is set to the caller's qty instead of a
     * total read from the serial table.
     */
    fun updateSerialNoAndSetItemTableForTreatmentSerialChangeWhenDeleting(
        treatmentWelneTro: TreatmentWelneTroRoom,
        it: TreatmentWelneTroSerialNoRoom,
        qty: BigDecimal
    ) {
        TempDatabase.getDefaultDatabase()?.treatmentWelneTroModel()!!
            .updateAnQytWhenChangeTreatmentSerialNo(
                treatmentWelneTro.anNo,
                treatmentWelneTro.anSubNo
            )

        ifAllNotNull(it.acIdent, it.acSerialNo) { acIdent, acSerialNo ->
            TempDatabase.getDefaultDatabase()
                ?.treatmentWelneTroModel()
                ?.updateTheSetItemAnQtyAllocated(
                    qty,
                    acIdent
                )
        }
    }

    /**
     * Move counterpart of saveSerialNo. It reads stock from the wrapper's currentQty and writes to
     * the temporary move tables.
     */
    fun saveSerialNoMove(
        serialNo: SerialWithStockWrapper,
        moveItem: MoveItemRoom,
        setItem: SetItem
    ) {
        var moveSerialNo: MoveItemSerialNoRoom? = null
        val diff = moveItem.serialNumbersDifference
        val availableQty = serialNo.currentQty

        val isBeforeCurrentDate =
            setItem.isAcDateDue && serialNo.serialNoRoom.isSelected &&
                    serialNo.serialNoRoom.adDateDue?.isBefore(LocalDateTime.now())!!

        // A single-assign item that is already over-assigned (diff below zero) ignores unselected
        // serials and returns without writing anything.
        if (setItem.isSerialNumberSingleAssign && (diff < BigDecimal.ZERO) && !serialNo.serialNoRoom.isSelected) {
            return
        }

        val qtyToAssign =
            if (setItem.isSerialNumberSingleAssign || (availableQty <= diff)) {
                availableQty
            } else {
                diff
            }

        // Positional arguments in the entity's constructor order. moveItem.anNo must be non-null,
        // or the cast throws.
        moveSerialNo =
            MoveItemSerialNoRoom(
                null,
                moveItem.acKey,
                moveItem.anNo as Int,
                null,
                serialNo.serialNoRoom.acSerialNo!!,
                serialNo.serialNoRoom.acIdent,
                null,
                qtyToAssign,
                null,
                serialNo.serialNoRoom.adDateDue,
                null,
                moveItem.anPack
            )

        // As in saveSerialNo, the insert or delete and the allocation refresh run on GlobalScope
        // after this method returns.
        GlobalScope.launch {
            if (serialNo.serialNoRoom.isSelected) {
                if (qtyToAssign > BigDecimal.ZERO) {
                    moveSerialNo?.let {
                        TempMoveDatabase.getDefaultDatabase()?.moveItemSerialNoModel()?.insert(it)
                        updateSerialNoAndSetItemTableForMoveItemSerialChange(moveItem, it)
                    }
                } else {
                    moveSerialNo?.let {
                        TempMoveDatabase.getDefaultDatabase()?.moveItemSerialNoModel()?.delete(it)
                        updateSerialNoAndSetItemTableForMoveItemSerialChange(moveItem, it)
                    }
                }
            } else {
                moveSerialNo?.let {
                    TempMoveDatabase.getDefaultDatabase()?.moveItemSerialNoModel()?.delete(it)
                    updateSerialNoAndSetItemTableForMoveItemSerialChange(moveItem, it)
                }
            }
        }
    }

    /**
     * Recalculates the move item's quantity from its serial rows, then sets the ident's allocation
     * to the total the move serial table holds for this ident and serial.
     */
    fun updateSerialNoAndSetItemTableForMoveItemSerialChange(
        moveItem: MoveItemRoom,
        moveItemSerialNoRoom: MoveItemSerialNoRoom
    ): Int? {
        TempMoveDatabase.getDefaultDatabase()?.moveItemModel()!!.updateAnQytWhenChangeMoveItemSerialNo(
            moveItem.anNo as Int
        )

        return ifAllNotNull(moveItemSerialNoRoom.acIdent, moveItemSerialNoRoom.acSerialNo) { acIdent, acSerialNo ->
            TempDatabase.getDefaultDatabase()
                ?.treatmentWelneTroModel()
                ?.updateTheSetItemAnQtyAllocated(
                    TempMoveDatabase.getDefaultDatabase()
                        ?.moveItemSerialNoModel()
                        ?.getTotalQtyForIdentAndSerialNo(acIdent, acSerialNo),
                    acIdent
                )
        }
    }

    /**
     * Transfer counterpart. Only the serial row is inserted or deleted; no allocation refresh is
     * called from here.
     */
    fun saveSerialNoTransfer(
        serialNo: SerialWithStockWrapper,
        transferItem: TransferItemRoom,
        setItem: SetItem,
        context: Context
    ) {
        var transferSerialNo: TransferItemSerialNoRoom? = null
        val diff = transferItem.serialNumbersDifference
        val availableQty = serialNo.currentQty

        // This is the negation of the early return in saveSerialNoMove, so a single-assign item
        // with a negative diff only reacts to selected serials.
        if (
            !setItem.isSerialNumberSingleAssign
            || (diff >= BigDecimal.ZERO)
            || serialNo.serialNoRoom.isSelected
        ) {
            // The same capping as the other save helpers: the full stock when single-assign,
            // otherwise the smaller of the stock and diff.
            val qtyToAssign =
                if (setItem.isSerialNumberSingleAssign || (availableQty <= diff)) {
                    availableQty
                } else {
                    diff
                }

            transferSerialNo =
                TransferItemSerialNoRoom(
                    transferItem.acIdent,
                    qtyToAssign,
                    serialNo.serialNoRoom.acSerialNo,
                    serialNo.serialNoRoom.adDateDue
                )

            // The database write is launched on GlobalScope and is not awaited.
            GlobalScope.launch {
                if (serialNo.serialNoRoom.isSelected) {
                    if (qtyToAssign > BigDecimal.ZERO) {
                        transferSerialNo?.let {
                            TempWarehouseTransferDatabase.getDefaultDatabase()?.transferItemSerialNoModel()?.insert(it)
                        }
                    } else {
                        transferSerialNo?.let {
                            TempWarehouseTransferDatabase.getDefaultDatabase()?.transferItemSerialNoModel()?.delete(it)
                        }
                    }
                } else {
                    transferSerialNo?.let {
                        TempWarehouseTransferDatabase.getDefaultDatabase()?.transferItemSerialNoModel()?.delete(it)
                    }
                }
            }
        }
    }

    /**
     * Sets the ident's allocation to the total that the transfer serial table holds for this ident
     * and serial.
     */
    fun updateSerialNoAndSetItemTableForTransferItemSerialChange(
        transferItem: TransferItemRoom,
        transferItemSerialNo: TransferItemSerialNoRoom,
        context: Context
    ): Int? {
        return ifAllNotNull(transferItemSerialNo.acIdent, transferItemSerialNo.acSerialNo) { acIdent, acSerialNo ->
            TempDatabase.getDefaultDatabase()
                ?.treatmentWelneTroModel()
                ?.updateTheSetItemAnQtyAllocated(
                    TempWarehouseTransferDatabase.getDefaultDatabase()
                        ?.transferItemSerialNoModel()
                        ?.getTotalQtyForIdentAndSerialNo(acIdent, acSerialNo),
                    acIdent
                )
        }
    }

    /**
     * The whole body runs on GlobalScope, so this suspend function returns at once and the caller
     * does not wait for the insert or delete.
     */
    suspend fun saveSerialBilling(
        serialNo: SerialWithStockWrapper,
        treatmentBilling: TreatmentWelneTroRoom,
        setItem: SetItem
    ) {
        var billingSerialNo: TreatmentWelneTroSerialNoRoom? = null

        GlobalScope.launch {
            val diff = treatmentBilling.serialNumbersDifference

            if (!setItem.isSerialNumberSingleAssign || (diff >= BigDecimal.ZERO) || serialNo.serialNoRoom.isSelected) {

                // Quantity of this serial no already assigned in the temporary billing table
                val sumAnOldQty = withContext(Dispatchers.Default) {
                    ifAllNotNull(serialNo.serialNoRoom.acIdent, serialNo.serialNoRoom.acSerialNo) { acIdent, acSerialNo ->
                        TempDatabase.getDefaultDatabase()
                            ?.treatmentWelneTroSerialNoModel()
                            ?.getTotalQtyForIdentAndSerialNo(acIdent, acSerialNo)
                    } ?: BigDecimal.ZERO
                }

                // Adding back what this serial already holds lets a re-save reassign it. Example:
                // currentQty 2, 3 already held and diff 4 give availableQty 5, so 4 is assigned.
                val availableQty = serialNo.currentQty.add(sumAnOldQty)

                val qtyToAssign = if (setItem.isSerialNumberSingleAssign || (availableQty <= diff)) {
                    availableQty
                } else {
                    diff
                }

                billingSerialNo =
                    TreatmentWelneTroSerialNoRoom(
                        treatmentBilling.acKey,
                        treatmentBilling.anNo,
                        treatmentBilling.anSubNo,
                        serialNo.serialNoRoom.acIdent,
                        serialNo.serialNoRoom.acSerialNo!!,
                        qtyToAssign,
                        serialNo.serialNoRoom.adDateDue
                    )

                // A selected serial is inserted even if qtyToAssign is zero. Unlike saveSerialNo,
                // the billing's own quantity is not recalculated here.
                billingSerialNo?.let {
                    if (serialNo.serialNoRoom.isSelected) {
                        TempDatabase.getDefaultDatabase()
                            ?.treatmentWelneTroSerialNoModel()
                            ?.insert(it)
                    } else {
                        TempDatabase.getDefaultDatabase()
                            ?.treatmentWelneTroSerialNoModel()
                            ?.delete(it)
                    }

                    // The ident's allocation is refreshed after either the insert or the delete,
                    // from the serial totals as they now stand.
                    ifAllNotNull(it.acIdent, it.acSerialNo) { acIdent, acSerialNo ->
                        TempDatabase.getDefaultDatabase()
                            ?.treatmentWelneTroModel()
                            ?.updateTheSetItemAnQtyAllocated(
                                TempDatabase.getDefaultDatabase()
                                    ?.treatmentWelneTroSerialNoModel()
                                    ?.getTotalQtyForIdentAndSerialNo(acIdent, acSerialNo),
                                acIdent
                            )
                    }
                }
            }
        }
    }

    /**
     * Runs inline and reports the quantity it computed. It returns null when a single-assign,
     * over-assigned billing meets an unselected serial. treatmentBilling and setItem must be
     * non-null.
     */
    suspend fun saveAutoSerialBilling(
        serialNo: SerialWithStockWrapper,
        treatmentBilling: TreatmentWelneTroRoom?,
        setItem: SetItem?
    ): BigDecimal? {
        var billingSerialNo: TreatmentWelneTroSerialNoRoom? = null

        val diff = treatmentBilling!!.serialNumbersDifference
        // Quantity of this serial no already assigned in the temporary billing table
        val sumAnOldQty = withContext(Dispatchers.Default) {
            ifAllNotNull(serialNo.serialNoRoom.acIdent, serialNo.serialNoRoom.acSerialNo) { acIdent, acSerialNo ->
                TempDatabase.getDefaultDatabase()
                    ?.treatmentWelneTroSerialNoModel()
                    ?.getTotalQtyForIdentAndSerialNo(acIdent, acSerialNo)
            } ?: BigDecimal.ZERO
        }

        // Available stock includes what this serial already holds on the billing, so re-running it
        // does not lose that share.
        val availableQty = serialNo.currentQty.add(sumAnOldQty)

        val isBeforeCurrentDate =
            setItem!!.isAcDateDue && serialNo.serialNoRoom.isSelected &&
                    serialNo.serialNoRoom.adDateDue?.isBefore(LocalDateTime.now())!!

        if (setItem.isSerialNumberSingleAssign && (diff < BigDecimal.ZERO) && !serialNo.serialNoRoom.isSelected) {
            return null
        }

        // Example: availableQty 5 and diff 2 give 2. If the set item is single-assign, the whole 5
        // is used.
        val qtyToAssign = if (setItem.isSerialNumberSingleAssign || (availableQty <= diff)) {
            availableQty
        } else {
            diff
        }

        billingSerialNo =
            TreatmentWelneTroSerialNoRoom(
                treatmentBilling.acKey,
                treatmentBilling.anNo,
                treatmentBilling.anSubNo,
                serialNo.serialNoRoom.acIdent,
                serialNo.serialNoRoom.acSerialNo!!,
                qtyToAssign,
                serialNo.serialNoRoom.adDateDue
            )

        if (serialNo.serialNoRoom.isSelected) {
            Log.d("Serials", "qtyToAssign: $qtyToAssign availableQty: $availableQty")

            // Inserts only while the billing still needs quantity. Both checks read the passed
            // object, which this method never refreshes.
            if (qtyToAssign > BigDecimal.ZERO && treatmentBilling.serialNumbersDifference > BigDecimal.ZERO) {

                billingSerialNo?.let {
                    TempDatabase.getDefaultDatabase()
                        ?.treatmentWelneTroSerialNoModel()
                        ?.insert(it)

                    // Only the billing quantity is recalculated. The set item allocation is not
                    // updated in this method.
                    TempDatabase.getDefaultDatabase()
                        ?.treatmentWelneTroModel()!!
                        .updateAnQytWhenChangeTreatmentSerialNo(
                            treatmentBilling.anNo,
                            treatmentBilling.anSubNo
                        )

                    Log.d(
                        "AutoSerialsDialog",
                        "Animal name ${treatmentBilling.acName} qtyToAssign: $qtyToAssign availableQty: $availableQty"
                    )
                }
            }
        } else {

            // Delete from Database and from billing list
            billingSerialNo?.let {
                // An unselected serial's row is deleted and the billing quantity recalculated,
                // again without touching the allocation.
                TempDatabase.getDefaultDatabase()?.treatmentWelneTroSerialNoModel()
                    ?.delete(it)

                TempDatabase.getDefaultDatabase()?.treatmentWelneTroModel()!!
                    .updateAnQytWhenChangeTreatmentSerialNo(
                        treatmentBilling.anNo,
                        treatmentBilling.anSubNo
                    )
            }
        }
        // Returns the computed quantity even when the positive-quantity checks above kept it from
        // being inserted.
        return qtyToAssign
    }

    /**
     * True only when both the ident count and the serial count are zero.
     */
    private fun isSerialAndStockTableEmpty(identCount: Int, serialNoCount: Int): Boolean {
        return identCount == 0 && serialNoCount == 0
    }
}
