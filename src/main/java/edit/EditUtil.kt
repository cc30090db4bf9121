/*
 * Builds temporary edit tables from treatment and invoice data. copyTreatment deep-copies a
 * treatment under a newly generated key and strips or blanks its parts according to two flags. It
 * then hands the copy to saveTreatment, which writes each non-empty part into a TempDatabase.
 * Billing lines go through insertBilling, which zeroes the computed amounts. insertInvoice does
 * the same kind of write for a move wrapper into a TempMoveDatabase. Both writers read vet details
 * from AppDatabase to fill in missing rounding values.
 */
package edit

import arrow.core.Either
import app.pdf.layout.ConnectivityHelper
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.MoveObvimex
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.model.treatment.ParasitologicalExaminationRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentOldQtySerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.history.model.EditAction
import app.vet.ui.VetDetailsResolver
import app.vet.ui.StatusMessage
import si.ralsaren.vet.deepCopy
import java.math.BigDecimal

/**
 * Holds no state. Each call reads what it needs from the databases passed in or from the default
 * AppDatabase and TempDatabase.
 */
class EditUtil {

    /**
     * Copies identity, quantity and price fields, leaves every computed amount at zero and sets
     * anQtyCopy from anQty. anOldQty is taken as set on the input, so callers must set it before
     * calling. The row goes to TempDatabase.getDefaultDatabase(), not to a database passed by the caller.
     */
    private fun insertBilling(billing: TreatmentWelneTroRoom) {
        // Amounts such as anValue and anForPay start at zero whatever the input holds, and
        // qtyRequired is filled from anQty. For example, a line with anQty 3 stores 3 in both
        // anQty and qtyRequired.
        val bEdit = TreatmentWelneTroRoom(
            acKey = billing.acKey,
            anNo = billing.anNo,
            anSubNo = billing.anSubNo,
            acIdent = billing.acIdent,
            acName = billing.acName,
            anQty = billing.anQty,
            anPrice = billing.anPrice,
            anRebate = billing.anRebate,
            acVatCode = billing.acVatCode,
            anVat = billing.anVat,
            anValue = BigDecimal.ZERO,
            anVatBase = BigDecimal.ZERO,
            anForPay = BigDecimal.ZERO,
            anRebateValue = BigDecimal.ZERO,
            anVatAmount = BigDecimal.ZERO,
            anInsuranceValue = BigDecimal.ZERO,
            anPack = billing.anPack,
            acUm = billing.acUm,
            qtyRequired = billing.anQty,
            anSalePrice = billing.anSalePrice,
            anOldQty = billing.anOldQty,
            isPackage = billing.isPackage,
            acCostDrv = billing.acCostDrv,
            acDept = billing.acDept,
            abMedicineIPV = billing.abMedicineIPV
        )
        TempDatabase.getDefaultDatabase().billingDao().insertAll(bEdit)
    }

    /**
     * Stamps a copy of the treatment with a new key from generateTreatmentAckNumber and saves it through
     * saveTreatment. The vaccination flag decides whether animal states and parasitological
     * examinations are kept. The billing flag decides whether billing lines are kept. Insurance is
     * kept if either flag is set. Returns why no key could be made, or null once the copy is saved.
     */
    fun copyTreatment(
        treatmentWrapper: TreatmentWrapper,
        vetDetails: VetDetailsRoom,
        tempDB: TempDatabase,
        vaccination: Boolean,
        billing: Boolean
    ): StatusMessage? {

        // The result is an Either: Right carries the new key, and Left carries a StatusMessage
        // explaining why no key was made.
        val acKeyOrStatusMessage = VetDetailsResolver().generateTreatmentAckNumber(vetDetails)

        when (acKeyOrStatusMessage) {
            is Either.Right -> {
                // The Right value is asserted non-null, so a null key throws here before anything
                // is copied.
                val acKey = acKeyOrStatusMessage.value!!
                val copy = TreatmentWrapper()
                // The copy is made from its own objects, so the treatment passed in keeps its key and rows.
                val source = deepCopy(treatmentWrapper)!!
                // Only the head and the animals move into the new wrapper. Any other part of the
                // source wrapper stays at the defaults of TreatmentWrapper().
                copy.treatmentHeadRoom = source.treatmentHeadRoom
                copy.animals = source.animals

                // A null head is skipped. Otherwise the copy gets the new key, no date and a
                // not-sent mark, and its totals restart at zero instead of carrying over from the
                // source.
                copy.treatmentHeadRoom?.apply {
                    this.acKey = acKey
                    this.adDate = null
                    sentToPantheon = false
                    anValue = BigDecimal.ZERO
                    anVat = BigDecimal.ZERO
                    anVatBase = BigDecimal.ZERO
                    anForPay = BigDecimal.ZERO
                }

                copy.animals.forEach {
                    // Every child row below is rekeyed as well, so nothing kept in the copy still
                    // holds the source treatment's key.
                    it.treatmentAnimalRoom?.acKey = acKey
                    // With vaccination set, existing states are kept with the new key and a
                    // cleared date, and an animal with none gets one blank state. Without it, any
                    // states are replaced by one blank state. Blank rows take the animal's anNo,
                    // which is asserted non-null, so an animal without treatmentAnimalRoom or anNo
                    // throws here. Example: vaccination false with three states gives one state
                    // holding the new key and the animal's anNo.
                    if (vaccination) {
                        if (it.animalState.isNullOrEmpty()) {
                            val state = TreatmentAnimalStateRoom()
                            state.acKey = acKey
                            state.anNo = it.treatmentAnimalRoom?.anNo!!
                            it.animalState = listOf(state)
                        } else {
                            it.animalState.forEach { anState ->
                                anState.acKey = acKey
                                anState.adDate = null
                            }
                        }
                    } else {
                        val state = TreatmentAnimalStateRoom()
                        state.acKey = acKey
                        state.anNo = it.treatmentAnimalRoom?.anNo!!
                        it.animalState = listOf(state)
                    }

                    // Uses the same choice as for states, except that kept examinations only get
                    // the new key. Their other fields, including any date, stay as copied.
                    if (vaccination) {
                        if (it.parasitologicalExamination.isNullOrEmpty()) {
                            val examination = ParasitologicalExaminationRoom()
                            examination.acKey = acKey
                            examination.anNo = it.treatmentAnimalRoom?.anNo!!
                            it.parasitologicalExamination = listOf(examination)
                        } else {
                            it.parasitologicalExamination.forEach { anExamination ->
                                anExamination.acKey = acKey
                            }
                        }
                    } else {
                        val examination = ParasitologicalExaminationRoom()
                        examination.acKey = acKey
                        examination.anNo = it.treatmentAnimalRoom?.anNo!!
                        it.parasitologicalExamination = listOf(examination)
                    }

                    // toRemove collects the lines that are kept, not removed. It replaces the
                    // animal's billing list after the loop.
                    if (billing) {
                        val toRemove =
                            mutableListOf<TreatmentBillingWrapper>()
                        it.billing.forEach { billingWrapper ->
                            val billing = billingWrapper.billing
                            billing?.acKey = acKey
                            // Each line's quantity restarts at zero in the copy, and insertBilling
                            // later stores that zero as both anQty and qtyRequired.
                            billing?.anQty = BigDecimal.ZERO
                            // Clearing serialNoByAnNo means saveTreatment writes no serial numbers
                            // for the copied lines.
                            billingWrapper.serialNoByAnNo = emptyList()
                            val bBilling = billingWrapper.billing

                            // These lookups read vaccination, elrivio and elrivioRpt, so
                            // they must run before those lists are emptied below. A line counts as
                            // matched by an equal non-null anPack, or by anBillNo equal to the
                            // billing's anSubNo.
                            val v = it.vaccination?.firstOrNull {tv ->
                                tv.anPack != null && tv.anPack == bBilling?.anPack
                            }
                            // The elrivio and elrivioRpt lookups use the same equal, non-null
                            // anPack rule as the vaccination lookup.
                            val elrivio = it.elrivio?.firstOrNull { tv ->
                               tv.anPack != null && tv.anPack == bBilling?.anPack
                            }
                            var insemGravity = it.elrivioRpt?.firstOrNull { tv ->
                                tv.anPack == bBilling?.anPack && tv.anPack != null
                            }
                            // The second set of lookups matches by bill number: an entry whose
                            // anBillNo equals this line's anSubNo claims the line even when no
                            // pack matches. Example: a line with anSubNo 2 and a vaccination entry
                            // with anBillNo 2 is dropped.
                            val billItemV = it.vaccination?.firstOrNull {tv ->
                                tv.anBillNo != null && tv.anBillNo == bBilling?.anSubNo
                            }
                            val billItemI = it.elrivio?.firstOrNull { tv ->
                                tv.anBillNo != null && tv.anBillNo == bBilling?.anSubNo
                            }
                            var billItemG = it.elrivioRpt?.firstOrNull { tv ->
                                tv.anBillNo != null && tv.anBillNo == bBilling?.anSubNo
                            }
                            // A match in any one of the six lookups is enough to drop the line.
                            // Only lines matched by none of them reach toRemove.
                            if (v != null || elrivio != null || insemGravity != null ||
                                billItemV != null || billItemI != null || billItemG != null) {
                                // Skips adding this line. Lines matched to any vaccination,
                                // elrivio or elrivio report entry are dropped from the
                                // copy.
                                return@forEach
                            }
                            toRemove.add(billingWrapper)
                        }
                        // The vaccination, elrivio and elrivioRpt lists and the animal's serial
                        // numbers are emptied next. The copy carries none of them, even though
                        // they were just used for matching.
                        it.billing = toRemove
                        it.serialNo = emptyList()
                        it.elrivio = emptyList()
                        it.elrivioRpt = emptyList()
                        it.vaccination = emptyList()
                    } else {
                        // Without the billing flag, every billing-related list is emptied, so
                        // saveTreatment inserts none of them.
                        it.billing = emptyList()
                        it.serialNo = emptyList()
                        it.elrivio = emptyList()
                        it.elrivioRpt = emptyList()
                        it.vaccination = emptyList()
                    }
                    // Insurance rows survive only when at least one flag is set, and then only
                    // their key changes.
                    if (vaccination || billing) {
                        it.insurance.forEach {ins ->
                            ins.acKey = acKey
                        }
                    } else {
                        it.insurance = emptyList()
                    }
                }

                // saveTreatment runs with its default EditAction.NO_EDIT. No old-quantity rows are
                // written, and each copied billing line keeps the anOldQty it had in the source.
                saveTreatment(tempDB, copy)
            }
            is Either.Left -> {
                // When no key can be generated, nothing is changed or saved; the caller is told why.
                return acKeyOrStatusMessage.value
            }
        }
        // Reached only on the Right branch, after the copy has been saved.
        return null
    }

    /**
     * The move header, move items, cash, obvimex and link rows are inserted into the temp tables.
     */
    fun insertInvoice(
        tempMoveDB: TempMoveDatabase,
        moveFromBackend: MoveWrapper?
    ) {
        // Vet details are read before the null checks, so this lookup runs even when the wrapper
        // or its move is null.
        val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
        if(moveFromBackend?.move != null) {
            val move = moveFromBackend.move!!
            // Rounding values already on the move are kept. Only missing ones come from the vet
            // details.
            if(move.anRoundHead == null) move.anRoundHead = vetDetails.masterRoundHead
            if(move.anRoundItem == null) move.anRoundItem = vetDetails.masterRoundItem

            // čisti acFiscStatus
            android.util.Log.d("EditUtil", "insertInvoiceIntoTempMoveTables - acKey: ${move.acKey}, acFiscStatus PRIJE reseta: ${move.acFiscStatus}")
            // The fiscal status is cleared on the object that gets inserted, so the temp row never
            // starts with the backend's status. The surrounding log lines show the value before
            // and after.
            move.acFiscStatus = null
            android.util.Log.d("EditUtil", "insertInvoiceIntoTempMoveTables - acKey: ${move.acKey}, acFiscStatus POSLIJE reseta: ${move.acFiscStatus}")

            // The header is inserted only when both the wrapper and its move are non-null.
            tempMoveDB.moveDao().insertMove(move)
        }

        if(moveFromBackend?.moveItems != null && moveFromBackend.moveItems.isNotEmpty()) {
            moveFromBackend.moveItems?.forEach {
                val moveItem = it.moveItem
                if(moveItem != null) {
                    // An item is marked disabled for edit when any link row has anLnkNo equal to
                    // its anNo. return@forEach only ends that link's iteration, so the scan
                    // continues but the flag stays set. Example: a link with anLnkNo 3 disables
                    // the item with anNo 3.
                    if(moveFromBackend.lnkWelneTroMoveItems.isNotEmpty()) {
                        moveFromBackend.lnkWelneTroMoveItems.forEach { lnk ->
                            if(lnk.anLnkNo == moveItem.anNo) {
                                moveItem.isDisabledForEdit = true
                                return@forEach
                            }
                        }
                    }
                    // The disabled flag is set before this insert, so it is stored with the row.
                    tempMoveDB.moveItemDao2().insert(moveItem)
                    if(it.moveItemSerialNoList != null && it.moveItemSerialNoList.isNotEmpty()) {
                        it.moveItemSerialNoList.forEach { s ->
                            if(s.anNo == moveItem.anNo) {
                                tempMoveDB.moveItemSerialNoDao().delete(s)
                            }
                        }
                    }
                }
            }
        }

        // Cash rows go in with a single insertAll call.
        if(moveFromBackend?.moveCashItems != null && moveFromBackend.moveCashItems.isNotEmpty()) {
            tempMoveDB.moveCashDao().insertAll(moveFromBackend.moveCashItems)
        }

        if(moveFromBackend?.moveObvimex != null && moveFromBackend.moveObvimex.isNotEmpty()) {
            // The list is cast to ArrayList, so it must be one at runtime. Otherwise a
            // ClassCastException is thrown before anything is inserted.
            tempMoveDB.moveObvimexDao().insertAll(moveFromBackend.moveObvimex as ArrayList<MoveObvimex>)
        }

        // The link rows read above to flag items are stored last, after the items they were
        // matched against.
        if(moveFromBackend?.lnkWelneTroMoveItems != null && moveFromBackend.lnkWelneTroMoveItems.isNotEmpty()) {
            tempMoveDB.linkTreatmentWelneTroMoveItemDao().insertAll(moveFromBackend.lnkWelneTroMoveItems)
        }

    }

    /**
     * Writes a treatment wrapper into the temp database: the header, animals, states, examinations,
     * inseminations, vaccinations, billing, serial numbers and insurance are inserted. Null or
     * empty parts are skipped.
     */
    fun saveTreatment(tempDB: TempDatabase, treatmentFromBackend: TreatmentWrapper?, editAction: EditAction = EditAction.NO_EDIT) {
        // Vet details supply default rounding values for the header when it lacks them.
        val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
        if(treatmentFromBackend?.treatmentHeadRoom != null) {
            val treatmentHead = treatmentFromBackend.treatmentHeadRoom
            if(treatmentHead?.anRoundHead == null) treatmentHead?.anRoundHead = vetDetails.masterRoundHead
            // masterRoundItem is converted with toBigDecimal for the head, while masterRoundHead
            // is assigned as it is. A null masterRoundItem leaves anRoundItem null.
            if(treatmentHead?.anRoundItem == null) treatmentHead?.anRoundItem = vetDetails.masterRoundItem?.toBigDecimal()

            tempDB.treatmentDao().insert(treatmentHead)
        }

        if(treatmentFromBackend?.animals != null) {
            treatmentFromBackend.animals.forEach { animal ->

                if(animal.treatmentAnimalRoom != null) {
                    val treatmentAnimal = animal.treatmentAnimalRoom
                    tempDB.treatmentAnimalDao().insertOne(treatmentAnimal)
                }

                if(animal.animalState != null && animal.animalState.isNotEmpty()) {
                    val animalState = animal.animalState
                    // The states are passed as a new ArrayList built from the list, not as the
                    // list itself.
                    tempDB.treatmentAnimalStateDao().insertAll(ArrayList(animalState))
                }

                if(animal.parasitologicalExamination != null && animal.parasitologicalExamination.isNotEmpty()) {
                    val parasitologicalExamination = animal.parasitologicalExamination
                    tempDB.parasitologicalExaminationDao().saveAll(ArrayList(parasitologicalExamination))
                }

                // Inseminations, their reports and vaccinations are inserted as given, with no
                // rekeying or filtering here.
                if(animal.elrivio != null && animal.elrivio.isNotEmpty()) {
                    tempDB.treatmentAnimalElrivioDao().insertAll(animal.elrivio)
                }

                if(animal.elrivioRpt != null && animal.elrivioRpt.isNotEmpty()) {
                    tempDB.treatmentAnimalRptElrivioDao().insertAll(animal.elrivioRpt)
                }

                if(animal.vaccination != null && animal.vaccination.isNotEmpty()) {
                    tempDB.treatmentAnimalVaccinationDao().insertAll(animal.vaccination)
                }

                if(animal.billing != null && animal.billing.isNotEmpty()) {
                    animal.billing.forEach {
                        val billing = it.billing
                        if(billing != null) {
                            // Old quantities are recorded only when stock may not go negative, the
                            // action is EDIT_TREATMENT and the connection is good. This row holds
                            // null in the serial-number place, unlike the per-serial rows below.
                            if(!vetDetails.isStockInNegative && editAction == EditAction.EDIT_TREATMENT
                                        && ConnectivityHelper.isCurrentConnectionGood()) {
                                // anOldQty must be set before insertBilling, which copies it into
                                // the temp row. Example: anQty 4 under these conditions gives
                                // anOldQty 4 in both the old-quantity row and the billing row.
                                // Otherwise the incoming anOldQty is stored unchanged.
                                billing.anOldQty = billing.anQty
                                val anNo = billing.anNo
                                val anSubNo = billing.anSubNo
                                val acIdent = billing.acIdent
                                val anOldQty = billing.anOldQty
                                tempDB.treatmentOldQtySerialNoDao()
                                    .insert(
                                        TreatmentOldQtySerialNoRoom(
                                            null,
                                            anNo,
                                            anSubNo,
                                            acIdent,
                                            null,
                                            anOldQty
                                        )
                                    )
                            }
                            insertBilling(billing)

                            if(it.serialNoByAnNo != null && it.serialNoByAnNo.isNotEmpty()) {
                                it.serialNoByAnNo.forEach { serialNo ->
                                    if(serialNo.anNo != it.billing?.anNo || serialNo.anSubNo != it.billing?.anSubNo) return@forEach

                                    // Unlike the billing check, this one ignores
                                    // isStockInNegative. Serial old quantities are recorded in
                                    // edit mode with a good connection even when negative stock is
                                    // allowed.
                                    if(editAction == EditAction.EDIT_TREATMENT && ConnectivityHelper.isCurrentConnectionGood()) {
                                        serialNo.anOldQty = serialNo.anQty

                                        val anNo = serialNo.anNo
                                        val anSubNo = serialNo.anSubNo
                                        // acIdent is asserted non-null, so in edit mode a serial
                                        // number without one throws here.
                                        val acIdent = serialNo.acIdent!!
                                        val acSerialNo = serialNo.acSerialNo
                                        val anOldQty = serialNo.anOldQty
                                        tempDB.treatmentOldQtySerialNoDao()
                                            .insert(
                                                TreatmentOldQtySerialNoRoom(
                                                    null,
                                                    anNo,
                                                    anSubNo,
                                                    acIdent,
                                                    acSerialNo,
                                                    anOldQty
                                                )
                                            )
                                    }

                                    // The serial row is inserted whether or not an old quantity
                                    // was recorded for it.
                                    tempDB.treatmentWelneTroSerialNoDao().insert(serialNo)
                                }
                            }
                        }
                    }
                }

                if(animal.insurance != null && animal.insurance.isNotEmpty()) {
                    // The whole insurance list is passed to insert in one call.
                    tempDB.treatmentInsuranceDao().insert(animal.insurance)
                }

            }
        }
    }

}
