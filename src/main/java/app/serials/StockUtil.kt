/*
 * Keeps temporary stock and serial-number rows in step when move items, warehouse transfer items
 * and billing (treatment) items are removed, or when a serial is assigned to or taken off one of
 * them. The removal methods first walk the item's stored serial rows, deleting each one and asking
 * the owning DAO to recompute quantity from serials, and only then delete the item row. The
 * assignment methods work out a quantity capped by what the serial has available, then insert or
 * delete one serial row. All state lives in the TempDatabase, TempMoveDatabase,
 * TempWarehouseTransferDatabase and AppDatabase singletons. These are fetched on each call and
 * mostly unwrapped with !!, so they must exist before any method here runs.
 */
package app.serials

import android.content.Context
import android.util.Log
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
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.ifAllNotNull
import java.math.BigDecimal

object StockUtil {
    private const val UTIL_LABEL = "Stock util"

    /**
     * Gets the summed quantity for this serial and ident up to the assignment's due date from
     * getSumBetween, treating null as zero. It writes that sum into billing with
     * updateValueByKeyAndIdent, then writes the ident-wide billing sum back with updateValue and
     * returns that call's Int? result.
     */
    private fun applyMoveSerialStock(
        assignment: MoveItemSerialNoRoom,
        moveItem: MoveItemRoom,
        ident: String,
        serialNo: String,
    ): Int? {

        val serialState = TempMoveDatabase.getDefaultDatabase()!!.moveItemDao2()
        val serialSum = serialState.getSumBetween(serialNo, ident, assignment.adDateDue)
            ?: BigDecimal.ZERO

        TempDatabase.getDefaultDatabase()!!.billingDao().updateValueByKeyAndIdent(
            serialNo,
            ident,
            assignment.adDateDue,
            serialSum
        )

        var updated = TempDatabase.getDefaultDatabase()!!.billingDao().sumByIdent(ident)
            ?: BigDecimal.ZERO

        // The sign follows the move item: with anQty -3 and a billing sum of 10, updateValue
        // receives -10.
        if (moveItem.anQty < BigDecimal.ZERO) {
            updated = updated.negate()
        }

        return TempDatabase.getDefaultDatabase()!!.billingDao().updateValue(
            updated,
            ident
        )
    }

    /**
     * Calls deleteBefore with the serial, ident and due date, then returns countByKey for the
     * ident, so the count is taken after deleteBefore has run.
     */
    private fun fetchBillingSerialQty(
        request: TreatmentWelneTroSerialNoRoom,
        ident: String,
        serialNo: String,
    ): Int? {

        TempDatabase.getDefaultDatabase()!!.billingDao().deleteBefore(
            serialNo,
            ident,
            request.adDateDue
        )

        return TempDatabase.getDefaultDatabase()!!.billingDao().countByKey(
            ident
        )
    }

    /**
     * Recomputes the move item's quantity from its serials before any stock update. anNo is cast
     * with as Int, so a null anNo throws. The result is whatever ifAllNotNull yields for the row's
     * ident and serial number, with applyMoveSerialStock as its block.
     */
    fun removeMoveItemStock(moveItem: MoveItemRoom, moveItemSerialNoRoom: MoveItemSerialNoRoom): Int? {
        val moveItemDao = TempMoveDatabase.getDefaultDatabase()?.moveItemDao2()!!
        moveItemDao.updateQtyFromSerials(moveItem.anNo as Int)
        return ifAllNotNull(moveItemSerialNoRoom.acIdent, moveItemSerialNoRoom.acSerialNo) { ident, serialNo ->
            applyMoveSerialStock(
                moveItemSerialNoRoom,
                moveItem,
                ident,
                serialNo
            )
        }
    }

    /**
     * Billing version of removeMoveItemStock: it recomputes quantity for anNo/anSubNo from
     * serials, then passes the row's ident and serial number through ifAllNotNull to
     * fetchBillingSerialQty.
     */
    fun clearBillingStock(
        treatmentWelneTro: TreatmentWelneTroRoom,
        it: TreatmentWelneTroSerialNoRoom
    ): Int? {
        val billingDao = TempDatabase.getDefaultDatabase()!!.billingDao()
        billingDao.updateQtyFromSerials(treatmentWelneTro.anNo, treatmentWelneTro.anSubNo)
        return ifAllNotNull(it.acIdent, it.acSerialNo) { ident, serialNo ->
            fetchBillingSerialQty(
                it,
                ident,
                serialNo
            )
        }
    }

    /**
     * Writes a quantity for the item's ident into billing and returns early, with no write, when
     * acIdent is null.
     */
    fun updateMoveItemQty(
        moveItem: MoveItemRoom,
        moveAll: Boolean? = false
    ) {
        val ident = moveItem.acIdent ?: return

        // With moveAll false (the default), the quantity comes from getAmount(ident). With true or
        // null it is the item's own anQty. Any null becomes zero.
        val qty = when {
            moveAll == false -> {
                val moveItemDao = TempMoveDatabase.getDefaultDatabase()?.moveItemDao2()!!
                moveItemDao.getAmount(ident)
            }
            else -> {
                moveItem.anQty ?: BigDecimal.ZERO
            }
        } ?: BigDecimal.ZERO

        TempDatabase.getDefaultDatabase()?.billingDao()!!.updateValue(
            qty,
            ident
        )
    }

    /**
     * moveItem must be non-null with an Int anNo, because anNo is cast before any null check. The
     * first wrapper from getItemsByOrder supplies the serial rows that are reversed.
     */
    suspend fun processMoveItem(
        moveItem: MoveItemRoom?,
        setItem: SetItem? = null
    ) {
        val moveItemWrapper =
            TempMoveDatabase.getDefaultDatabase()!!.moveItemDao2()
                .getItemsByOrder(moveItem?.anNo as Int).firstOrNull()

        // Each stored serial row is deleted and its stock reversed before the item itself is
        // deleted.
        if (moveItemWrapper != null) {
            moveItemWrapper.getAllSerialNoForMoveItem()?.forEach {
                TempMoveDatabase.getDefaultDatabase()?.moveItemSerialNoDao()?.delete(it)
                removeMoveItemStock(moveItem, it)
            }
        }

        // This reads the same wrapper object that was fetched before the serial deletes above, or
        // else the isSerialNo flag of setItem.
        val isSerial =
            (moveItemWrapper != null && !moveItemWrapper.getAllSerialNoForMoveItem().isNullOrEmpty()) || setItem?.isSerialNo() == true

        // Both branches delete the item; only non-serial items get their quantity recalculated
        // from the stored amounts left, so the delete comes first.
        if (!isSerial) {
            TempMoveDatabase.getDefaultDatabase()!!.moveItemDao2().delete(moveItem)
            updateMoveItemQty(moveItem)
        } else {
            TempMoveDatabase.getDefaultDatabase()!!.moveItemDao2().delete(moveItem)
        }
    }

    suspend fun processTransferItem(
        transferItem: TransferItemRoom?,
        setItem: SetItem? = null
    ) {
        // acIdent is cast to String here, so a null item or ident throws before any rows are
        // touched.
        TempWarehouseTransferDatabase.getDefaultDatabase()!!.transferItemDao()
            .findWrapperByIdent(transferItem?.acIdent as String)

        // listByTransferId is given the item's acIdent, so every serial row listed under that
        // ident is handled in the loop.
        val serialNos = TempWarehouseTransferDatabase.getDefaultDatabase()!!.transferItemSerialNoDao()
            .listByTransferId(transferItem?.acIdent as String)

        for (item in serialNos) {
            TempWarehouseTransferDatabase.getDefaultDatabase()?.transferItemSerialNoDao()
                ?.insertAll(item)
        }
        // The item is removed only after its listed serial rows are removed (insertAll deletes).
        TempWarehouseTransferDatabase.getDefaultDatabase()?.transferItemDao()!!
            .delete(transferItem)
    }

    /**
     * Removes a billing item in two phases. First come its serial rows and vaccinations, per
     * animal when isTreatmentGroupFromAnimals is true and otherwise for the item alone. Then come
     * the billing rows themselves, either one per animal or the single item.
     */
    suspend fun processBillingItem(
        item: TreatmentWelneTroRoom,
        setItem: SetItem? = null,
        isTreatmentGroupFromAnimals: Boolean = false,
        treatmentWrapper: TreatmentWrapper? = null
    ) {
        val wrapper =
            TempDatabase.getDefaultDatabase()!!.billingDao().findByRange(item.anNo, item.anSubNo)
                .firstOrNull()
        // With no stored billing for anNo/anSubNo, the whole method does nothing, not even a
        // delete of item.
        if (wrapper != null) {
            // Each animal's billing entry with the same anSubNo is used. Animals without one are
            // passed over by the safe calls.
            if (isTreatmentGroupFromAnimals) {
                treatmentWrapper?.animals?.forEach { animal ->
                    val wrapper =
                        animal.billing.filter { it.billing?.anSubNo == item.anSubNo }.firstOrNull()
                    // For each serial row: delete it, recompute quantity from serials for its
                    // anNo/anSubNo, then run the deleteBefore/countByKey helper, whose result is
                    // discarded.
                    wrapper?.getAllSerialNoForBilling()?.forEach {
                        TempDatabase.getDefaultDatabase()?.treatmentWelneTroSerialNoDao()
                            ?.deleteMany(it)
                        TempDatabase.getDefaultDatabase()?.billingDao()!!.updateQtyFromSerials(
                            it.anNo,
                            it.anSubNo
                        )
                        ifAllNotNull(it.acIdent, it.acSerialNo) { ident, serialNo ->
                            fetchBillingSerialQtyCopy(
                                it,
                                ident,
                                serialNo
                            )
                        }
                    }
                    // Vaccinations are released only when the animal's billing row has both anNo
                    // and anSubNo.
                    wrapper?.billing?.let { inner ->
                        ifAllNotNull(inner.anNo, inner.anSubNo) { anNo, anSubNo ->
                            releaseBillingAnimalAlt(anNo, anSubNo)
                        }
                    }
                }
            } else {
                // This is the same per-serial sequence as the animal branch, applied to the
                // wrapper found for the item itself.
                wrapper.getAllSerialNoForBilling()?.forEach {
                    TempDatabase.getDefaultDatabase()?.treatmentWelneTroSerialNoDao()
                        ?.deleteMany(it)
                    TempDatabase.getDefaultDatabase()?.billingDao()!!.updateQtyFromSerials(it.anNo, it.anSubNo)
                    ifAllNotNull(it.acIdent, it.acSerialNo) { ident, serialNo ->
                        fetchBillingSerialQtyAlt(
                            it,
                            ident,
                            serialNo
                        )
                    }
                }
                wrapper.billing?.let { inner ->
                    ifAllNotNull(inner.anNo, inner.anSubNo) { anNo, anSubNo ->
                        releaseBillingAnimal(anNo, anSubNo)
                    }
                }
            }
            // The delete phase takes the animal path only when a treatmentWrapper is given. With
            // the flag set but no wrapper, it goes to the single-item path.
            if (isTreatmentGroupFromAnimals && treatmentWrapper != null) {
                // Animal numbers come from each animal's treatmentAnimalRoom. When none yields a
                // number, or animals is null, item.anNo is used alone: for example, animals whose
                // rooms are all null give listOf(item.anNo).
                val animalIds = treatmentWrapper.animals
                    ?.mapNotNull { it.treatmentAnimalRoom?.anNo }
                    ?.ifEmpty { listOf(item.anNo) }
                    ?: listOf(item.anNo)

                val insertedAnimalBills = TempDatabase.getDefaultDatabase()!!.billingDao().findByAnNosAndSubNo(
                    animalIds,
                    item.anSubNo
                )

                insertedAnimalBills.forEach { animalBill ->
                    deleteInseminationsForBill(animalBill)

                    val existingWrapper = TempDatabase.getDefaultDatabase()!!.billingDao()
                        .findByRange(animalBill.anNo, animalBill.anSubNo)
                        .firstOrNull()

                    // A bill counts as serial if its stored wrapper still lists serial rows, or if
                    // setItem says the item is serial.
                    val isSerialInsert =
                        (existingWrapper != null && !existingWrapper.getAllSerialNoForBilling().isNullOrEmpty()) ||
                                setItem?.isSerialNo() == true

                    // For bills with serials the stored billing row is deleted instead of the
                    // returned one.
                    if (!isSerialInsert && (existingWrapper == null || existingWrapper.getAllSerialNoForBilling().isNullOrEmpty())) {
                        TempDatabase.getDefaultDatabase()?.billingDao()?.deleteOne(animalBill)
                    } else if (existingWrapper != null) {
                        existingWrapper.billing?.let { savedBillingItem ->
                            TempDatabase.getDefaultDatabase()!!.billingDao().deleteOne(savedBillingItem)
                        }
                    }
                }
                // The ident quantity is refreshed once, after all animal bills are deleted.
                item.acIdent?.let {
                    TempDatabase.getDefaultDatabase()?.billingDao()?.updateQtyByIdent(it)
                }
            } else {
                deleteInseminationsForBill(item)
                val wrapper =
                    TempDatabase.getDefaultDatabase()!!.billingDao()
                        .findByRange(item.anNo, item.anSubNo).firstOrNull()
                val isSerial =
                    (wrapper != null && !wrapper.getAllSerialNoForBilling().isNullOrEmpty()) || setItem?.isSerialNo() == true
                // The second null/empty test repeats the first half of isSerial, so this branch
                // runs exactly when isSerial is false.
                if (!isSerial && (wrapper == null || wrapper.getAllSerialNoForBilling().isNullOrEmpty())) {
                    TempDatabase.getDefaultDatabase()?.billingDao()?.deleteOne(item)
                    // Only the non-serial path refreshes the ident quantity here. The serial path
                    // deletes the stored billing row without a refresh.
                    item.acIdent?.let {
                        TempDatabase.getDefaultDatabase()?.billingDao()?.updateQtyByIdent(it)
                    }
                } else {
                    if (wrapper != null) {
                        val billing = wrapper.billing
                        if (billing != null) {
                            TempDatabase.getDefaultDatabase()!!.billingDao().deleteOne(billing)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the same deleteBefore-then-countByKey pair as fetchBillingSerialQty and is used by the
     * item-only branch of processBillingItem.
     */
    private fun fetchBillingSerialQtyAlt(
        it: TreatmentWelneTroSerialNoRoom,
        ident: String,
        serialNo: String
    ): Int? {
        TempDatabase.getDefaultDatabase()?.billingDao()!!
            .deleteBefore(serialNo, ident, it.adDateDue)

        return TempDatabase.getDefaultDatabase()?.billingDao()!!.countByKey(ident)
    }

    /**
     * Deletes vaccination rows matched by anNo and anSubNo through deleteByPair. It is called from
     * the item-only branch.
     */
    private fun releaseBillingAnimal(anNo: Int, anSubNo: Int) {
        TempDatabase.getDefaultDatabase()!!.treatmentAnimalVaccinationDao()
            .deleteByPair(anNo, anSubNo)
    }

    /**
     * Same steps as fetchBillingSerialQtyAlt, used by the per-animal branch of processBillingItem.
     */
    private fun fetchBillingSerialQtyCopy(
        it: TreatmentWelneTroSerialNoRoom,
        ident: String,
        serialNo: String
    ): Int? {
        TempDatabase.getDefaultDatabase()?.billingDao()!!
            .deleteBefore(serialNo, ident, it.adDateDue)

        return TempDatabase.getDefaultDatabase()?.billingDao()!!.countByKey(ident)
    }

    /**
     * Same deleteByPair call as releaseBillingAnimal, called from the per-animal branch.
     */
    private fun releaseBillingAnimalAlt(anNo: Int, anSubNo: Int) {
        TempDatabase.getDefaultDatabase()!!.treatmentAnimalVaccinationDao()
            .deleteByPair(anNo, anSubNo)
    }

    /**
     * Deletes the billing rows returned for pack docRef, together with their inseminations, serial
     * rows, stock counts and vaccinations. Nothing happens when billingRef is null.
     */
    fun removeBillingSerials(
        billingRef: Int?,
        itemRef: Int,
        isTreatmentGroupFromAnimals: Boolean,
        treatmentWrapper: TreatmentWrapper?
    ) {
        billingRef?.let { docRef ->
            val database = TempDatabase.getDefaultDatabase()!!
            if (isTreatmentGroupFromAnimals) {
                // Uses the same animal-number fallback as processBillingItem, except that a null
                // treatmentWrapper also falls back to itemRef.
                val animalIds = treatmentWrapper?.animals
                    ?.mapNotNull { it.treatmentAnimalRoom?.anNo }
                    ?.ifEmpty { listOf(itemRef) }
                    ?: listOf(itemRef)

                val updatedAnimalBills = database.billingDao().findByAnNosAndPack(
                    animalIds,
                    docRef
                )

                // For each bill, inseminations go first, then serial rows and their stock, then
                // vaccinations, and the row is deleted last.
                updatedAnimalBills.forEach { animalBill ->
                    deleteInseminationsForBill(animalBill)

                    // The wrapper is looked up per bill before its serials are deleted. The same
                    // object is read again below to decide whether to refresh the quantity.
                    val wrapper = database.billingDao()
                        .findByRange(animalBill.anNo, animalBill.anSubNo)
                        .firstOrNull()

                    wrapper?.getAllSerialNoForBilling()?.forEach { item ->
                        database.treatmentWelneTroSerialNoDao().deleteMany(item)
                        database.billingDao().updateQtyFromSerials(item.anNo, item.anSubNo)
                        ifAllNotNull(item.acIdent, item.acSerialNo) { ident, serialNo ->
                            fetchBillingSerialQtyWith(
                                database,
                                item,
                                ident,
                                serialNo
                            )
                        }
                    }

                    // Vaccinations here are deleted by animal number and pack, not by anSubNo as
                    // in processBillingItem.
                    database.treatmentAnimalVaccinationDao().deleteByIds(
                        animalBill.anNo,
                        docRef
                    )

                    // acIdent is force-unwrapped, so a bill without an ident throws here, after
                    // its serial rows and vaccinations have already been removed.
                    val wrapperItem = AppDatabase.getDefaultDatabase().stockSerialDao().getSerialsByIdent(
                        animalBill.acIdent!!
                    )
                        .firstOrNull()

                    // A null wrapper makes isNullOrEmpty true, so animSerialNoForBilling is then
                    // false.
                    val animSerialNoForBilling =
                        !wrapper?.getAllSerialNoForBilling().isNullOrEmpty()

                    val mainSerial =
                        wrapperItem?.setItem?.isSerialNo() == true

                    database.billingDao().deleteOne(animalBill)

                    // The ident quantity is refreshed only when neither the stored billing nor the
                    // stock serial's set item is serial. For example, a plain item with no serials
                    // gets updateQtyByIdent right after its row is deleted.
                    if (!animSerialNoForBilling && !mainSerial) {
                        animalBill.acIdent?.let {
                            database.billingDao().updateQtyByIdent(it)
                        }
                    }
                }
            } else {
                // The non-animal case runs the same per-bill sequence over the bills returned for
                // listOf(itemRef) and docRef.
                database.billingDao().findByAnNosAndPack(
                    listOf(itemRef),
                    docRef
                ).forEach { item ->
                    deleteInseminationsForBill(item)

                    val wrapper = database.billingDao()
                        .findByRange(item.anNo, item.anSubNo)
                        .firstOrNull()

                    wrapper?.getAllSerialNoForBilling()?.forEach { serialEntry ->
                        database.treatmentWelneTroSerialNoDao().deleteMany(serialEntry)
                        database.billingDao().updateQtyFromSerials(serialEntry.anNo, serialEntry.anSubNo)
                        ifAllNotNull(serialEntry.acIdent, serialEntry.acSerialNo) { ident, serialNo ->
                            fetchBillingSerialQtyWithAlt(
                                database,
                                serialEntry,
                                ident,
                                serialNo
                            )
                        }
                    }

                    // idWrapper!! requires a stored wrapper with a billing row. Without one this
                    // throws after the inseminations and serial rows were already handled.
                    val idWrapper = wrapper?.billing?.anNo

                    database.treatmentAnimalVaccinationDao().deleteByIds(
                        idWrapper!!,
                        docRef
                    )

                    val wrapperItem = AppDatabase.getDefaultDatabase().stockSerialDao().getSerialsByIdent(
                        item.acIdent!!
                    )
                        .firstOrNull()

                    val animSerialNoForBilling =
                        !wrapper.getAllSerialNoForBilling().isNullOrEmpty()

                    val mainSerial =
                        wrapperItem?.setItem?.isSerialNo() == true

                    database.billingDao().deleteOne(item)

                    if (!animSerialNoForBilling && !mainSerial) {
                        item.acIdent?.let {
                            database.billingDao().updateQtyByIdent(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes the database the caller already fetched; otherwise it is the same
     * deleteBefore-then-countByKey pair as the other helpers.
     */
    private fun fetchBillingSerialQtyWith(
        database: TempDatabase,
        item: TreatmentWelneTroSerialNoRoom,
        ident: String,
        serialNo: String
    ): Int? {
        database.billingDao().deleteBefore(serialNo, ident, item.adDateDue)

        return database.billingDao().countByKey(ident)
    }

    /**
     * Same as fetchBillingSerialQtyWith, used by the non-animal branch of removeBillingSerials.
     */
    private fun fetchBillingSerialQtyWithAlt(
        database: TempDatabase,
        serialEntry: TreatmentWelneTroSerialNoRoom,
        ident: String,
        serialNo: String
    ): Int? {
        database.billingDao().deleteBefore(serialNo, ident, serialEntry.adDateDue)

        return database.billingDao().countByKey(ident)
    }

    /**
     * Loads every elrivio row and filters in memory, matching the elrivio anBillNo
     * against the billing anSubNo.
     */
    private fun deleteInseminationsForBill(item: TreatmentWelneTroRoom) {
        val database = TempDatabase.getDefaultDatabase()
        // Each matching row gets updateDates with its key, anNo and anBillNo. This code does not
        // delete any row directly.
        database!!.treatmentAnimalElrivioDao().getAll().filter {
            it.anNo == item.anNo && it.anBillNo == item.anSubNo
        }.forEach { elrivioItem ->
            database.treatmentAnimalElrivioDao().updateDates(
                elrivioItem.acKey,
                elrivioItem.anNo,
                elrivioItem.anBillNo
            )
        }

        // The rpt elrivio table gets the same filter and updateDates call.
        database.treatmentAnimalRptElrivioDao().getAll().filter {
            it.anNo == item.anNo && it.anBillNo == item.anSubNo
        }.forEach { elrivioItem ->
            database.treatmentAnimalRptElrivioDao().updateDates(
                elrivioItem.acKey,
                elrivioItem.anNo,
                elrivioItem.anBillNo
            )
        }
    }

    /**
     * Assigns or unassigns one serial for a move item. The database write runs later on
     * GlobalScope, so this method returns before it happens.
     */
    fun assignMoveSerial(
        serialNo: SerialWithStockWrapper,
        moveItem: MoveItemRoom,
        setItem: SetItem
    ) {
        val qtyToAssign = moveItem.serialNumbersDifference
        val availableQty = serialNo.getCurrentQty()

        var result = serialNo.serialNoRoom.isSelected()

        // adDateDue!! is evaluated only when due-date tracking is on and the serial is selected,
        // and a null due date then throws.
        if (setItem.isAcDateDue() && result) {
            if (serialNo.serialNoRoom.adDateDue?.isBefore(LocalDateTime.now())!!) {
                // expired serials are still accepted
            }
        }
        //check if more than one serial number
        if (setItem.isSerialNumberSingleAssign() && qtyToAssign < BigDecimal.ZERO && !serialNo.serialNoRoom.isSelected()) {
            // Single-assign items skip unselected serials whenever qtyToAssign is below zero.
            return
        }
        //check if available qty smaller than to assign
        val finalQty = if (setItem.isSerialNumberSingleAssign() || availableQty <= qtyToAssign) {
            availableQty
        } else {
            qtyToAssign
        }

        // acSerialNo!! requires a serial number, and anNo as Int requires an Int anNo.
        val entry = MoveItemSerialNoRoom(
            null,
            moveItem.acKey,
            moveItem.anNo as Int,
            null,
            serialNo.serialNoRoom.acSerialNo!!,
            serialNo.serialNoRoom.acIdent,
            null,
            finalQty,
            null,
            serialNo.serialNoRoom.adDateDue,
            null,
            moveItem.anPack,
        )
        val qtyLocal = finalQty
        // Inside the coroutine serialNumbersDifference is read again, so the check uses the item's
        // value at that moment rather than qtyToAssign.
        GlobalScope.launch {
            if (serialNo.serialNoRoom.isSelected()) {
                if (qtyLocal > BigDecimal.ZERO) {
                    if (moveItem.serialNumbersDifference > BigDecimal.ZERO) {
                        TempMoveDatabase.getDefaultDatabase()?.moveItemSerialNoDao()?.insert(entry)
                        val moveItemDao = TempMoveDatabase.getDefaultDatabase()?.moveItemDao2()!!
                        moveItemDao.updateQtyFromSerials(moveItem.anNo as Int)
                    }
                }

            } else {
                // Unselecting deletes the entry built above and then recomputes the move item's
                // quantity from its serials.
                TempMoveDatabase.getDefaultDatabase()?.moveItemSerialNoDao()?.delete(entry)
                val moveItemDao = TempMoveDatabase.getDefaultDatabase()!!.moveItemDao2()
                moveItemDao.updateQtyFromSerials(moveItem.anNo as Int)
            }
        }
    }

    /**
     * Transfer version of assignMoveSerial. It uses the same skip rule and quantity cap, but runs
     * on the caller's thread with no coroutine.
     */
    fun assignTransferSerial(
        serialNo: SerialWithStockWrapper,
        transferItem: TransferItemRoom,
        setItem: SetItem,
        context: Context
    ) {
        val qtyToAssign = transferItem.getSerialNumbersDifference()
        val availableQty = serialNo.getCurrentQty()
        //check if more than one serial number
        if (setItem.isSerialNumberSingleAssign() &&
            qtyToAssign.compareTo(BigDecimal.ZERO) == -1 &&
            !serialNo.serialNoRoom.isSelected()
        ) return

        // For example, 4 available and 1 to assign gives 1, unless single-assign applies, in which
        // case it gives 4.
        val finalQty = if (setItem.isSerialNumberSingleAssign() || availableQty <= qtyToAssign) {
            availableQty
        } else {
            qtyToAssign
        }

        val entry = TransferItemSerialNoRoom(
            acIdent = transferItem.acIdent,
            anQty = finalQty,
            acSerialNo = serialNo.serialNoRoom.acSerialNo,
            adDateDue = serialNo.serialNoRoom.adDateDue
        )

        // Unselected serials are deleted with insertAll and return here, skipping the
        // positive-quantity checks used for selected ones.
        if (!serialNo.serialNoRoom.isSelected()) {
            TempWarehouseTransferDatabase.getDefaultDatabase()?.transferItemSerialNoDao()?.insertAll(entry)
            TempWarehouseTransferDatabase.getDefaultDatabase()!!.transferItemDao().updateQtyFromSerials(transferItem.acIdent)
            return
        }

        // A selected serial is inserted only when its quantity is positive and the item's
        // difference is still positive. The item quantity is then recomputed; otherwise nothing is
        // written.
        if (finalQty > BigDecimal.ZERO) {
            if (transferItem.getSerialNumbersDifference() > BigDecimal.ZERO) {
                TempWarehouseTransferDatabase.getDefaultDatabase()?.transferItemSerialNoDao()?.insert(entry)
                TempWarehouseTransferDatabase.getDefaultDatabase()?.transferItemDao()!!.updateQtyFromSerials(transferItem.acIdent)
            }
        }
    }

    /**
     * Returns the quantity decided for the serial, or null when a single-assign item skips an
     * unselected serial. item and setItem must be non-null.
     */
    suspend fun assignBillingSerial(
        wrapper: SerialWithStockWrapper,
        item: TreatmentWelneTroRoom?,
        setItem: SetItem?
    ): BigDecimal? {
        var qtyToAssign = item!!.serialNumbersDifference
        // Only this sum query is moved to Dispatchers.IO; the later inserts and deletes run on the
        // caller's dispatcher.
        val serialSum = withContext(Dispatchers.IO) {
            TempDatabase.getDefaultDatabase()!!.billingDao().sumByIdentAndSerial(
                wrapper.serialNoRoom.acIdent,
                wrapper.serialNoRoom.acSerialNo
            )
        } ?: BigDecimal.ZERO
        // The billing sum for this ident and serial is added back: a current quantity of 3 plus a
        // summed 2 gives 5 available.
        val availableQty = wrapper.getCurrentQty().add(serialSum)

        if (setItem!!.isAcDateDue() && wrapper.serialNoRoom.isSelected()) {
            if (wrapper.serialNoRoom.adDateDue?.isBefore(LocalDateTime.now())!!) {
                // expired serials are still accepted
            }
        }

        //check if more than one serial number
        if (setItem.isSerialNumberSingleAssign() && qtyToAssign < BigDecimal.ZERO && !wrapper.serialNoRoom.isSelected()) {
            return null
        }

        //check if available qty smaller than to assign
        val finalQty = if (setItem.isSerialNumberSingleAssign() || availableQty <= qtyToAssign) {
            availableQty
        } else {
            qtyToAssign
        }
        // qtyToAssign now holds finalQty, which the later check and the return value both use.
        qtyToAssign = finalQty
        val entry = TreatmentWelneTroSerialNoRoom(
            acKey = item.acKey,
            anNo = item.anNo,
            anSubNo = item.anSubNo,
            acIdent = wrapper.serialNoRoom.acIdent,
            acSerialNo = wrapper.serialNoRoom.acSerialNo!!,
            adDateDue = wrapper.serialNoRoom.adDateDue,
            anQty = finalQty
        )
        if (wrapper.serialNoRoom.isSelected()) {
            Log.d("Serials", "qtyToAssign: $qtyToAssign availableQty: $availableQty")
            if (qtyToAssign > BigDecimal.ZERO) {
                // Both the new quantity and the item's remaining difference must be positive
                // before the insert.
                if (item.serialNumbersDifference > BigDecimal.ZERO) {
                    TempDatabase.getDefaultDatabase()?.treatmentWelneTroSerialNoDao()
                        ?.insertAndGetId(entry)
                    TempDatabase.getDefaultDatabase()?.billingDao()!!.updateQtyFromSerials(
                        item.anNo,
                        item.anSubNo
                    )
                    Log.d(
                        "AutoSerialsDialog",
                        "Animal name ${item.acName} qtyToAssign: $qtyToAssign availableQty: $availableQty"
                    )
                }

            }

        } else {
            // Unselecting deletes a row built from the item's keys and the serial, then recomputes
            // the item's quantity. The returned value is still finalQty.
            TempDatabase.getDefaultDatabase()?.treatmentWelneTroSerialNoDao()?.delete(entry)
            TempDatabase.getDefaultDatabase()!!.billingDao().updateQtyFromSerials(
                item.anNo,
                item.anSubNo
            )
        }
        return qtyToAssign

    }

    /**
     * Like assignBillingSerial, but it first sets item.anQty to the total of the serial rows
     * stored for the item, before serialNumbersDifference is read. It returns nothing.
     */
    suspend fun assignBillingSerialWithQty(
        wrapper: SerialWithStockWrapper,
        item: TreatmentWelneTroRoom,
        setItem: SetItem?
    ) {
        // item.acIdent!! requires an ident. Rows are matched on ident, anNo, anSubNo and acKey
        // together.
        val serialEntries = TempDatabase.getDefaultDatabase()!!.treatmentWelneTroSerialNoDao().findByKeys(
            item.acIdent!!,
            item.anNo,
            item.anSubNo,
            item.acKey
        )

        var totalAssignedQty = BigDecimal.ZERO
        if (serialEntries.isNotEmpty()) {
            for (entry in serialEntries) {
                totalAssignedQty = totalAssignedQty.add(entry.anQty)
            }
        }

        // Only the in-memory item changes here. For example, anQty 4 with stored rows of 1 and 2
        // becomes 3, and with no rows it becomes zero.
        if (item.anQty.compareTo(totalAssignedQty) != 0) {
            item.anQty = totalAssignedQty
        }

        var qtyToAssign = item.serialNumbersDifference
        val serialSum = withContext(Dispatchers.IO) {
            TempDatabase.getDefaultDatabase()!!.billingDao().sumByIdentAndSerial(
                wrapper.serialNoRoom.acIdent,
                wrapper.serialNoRoom.acSerialNo
            )
        } ?: BigDecimal.ZERO
        // Available quantity is the serial's current quantity plus its billing sum, as in
        // assignBillingSerial.
        val availableQty = wrapper.getCurrentQty().add(serialSum)

        if (setItem!!.isAcDateDue() && wrapper.serialNoRoom.isSelected()) {
            if (wrapper.serialNoRoom.adDateDue?.isBefore(LocalDateTime.now())!!) {
                // expired serials are still accepted
            }
        }

        //check if more than one serial number
        if (
            setItem.isSerialNumberSingleAssign() &&
            qtyToAssign.compareTo(BigDecimal.ZERO) == -1 &&
            !wrapper.serialNoRoom.isSelected()
        ) return

        //check if available qty smaller than to assign
        val finalQty = if (setItem.isSerialNumberSingleAssign() || availableQty <= qtyToAssign) {
            availableQty
        } else {
            qtyToAssign
        }
        qtyToAssign = finalQty
        val entry = TreatmentWelneTroSerialNoRoom(
            acKey = item.acKey,
            anNo = item.anNo,
            anSubNo = item.anSubNo,
            acIdent = wrapper.serialNoRoom.acIdent,
            acSerialNo = wrapper.serialNoRoom.acSerialNo!!,
            adDateDue = wrapper.serialNoRoom.adDateDue,
            anQty = finalQty
        )
        if (wrapper.serialNoRoom.isSelected()) {
            Log.d("Serials", "qtyToAssign: $qtyToAssign availableQty: $availableQty")
            // Both conditions must hold for the insert and quantity recompute. The method returns
            // right after, whether or not they hold.
            if (qtyToAssign > BigDecimal.ZERO && item.serialNumbersDifference > BigDecimal.ZERO) {
                TempDatabase.getDefaultDatabase()?.treatmentWelneTroSerialNoDao()?.insertAndGetId(entry)
                TempDatabase.getDefaultDatabase()!!.billingDao().updateQtyFromSerials(item.anNo, item.anSubNo)
            }
            return

        } else {
            // Unselecting deletes the matching row and recomputes quantity for anNo/anSubNo.
            TempDatabase.getDefaultDatabase()?.treatmentWelneTroSerialNoDao()?.delete(entry)
            TempDatabase.getDefaultDatabase()!!.billingDao().updateQtyFromSerials(item.anNo, item.anSubNo)
        }
    }

}
