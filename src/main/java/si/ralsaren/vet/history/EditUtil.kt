/*
 * Copies a treatment or an invoice, held as wrapper objects, into temporary Room databases where
 * it can be edited. duplicateTreatment builds a new treatment from an existing one under a newly
 * calculated acKey, resets its child lists according to two flags, and passes the result to
 * insertTreatmentIntoTempTables. That method writes the head first and then, animal by animal, the
 * animal row and its child lists. Each billing row also gets a zero-amount copy in the default
 * temp database. insertInvoiceIntoTempMoveTables does the same for an invoice head, its items,
 * serial numbers, cash rows, obvimex rows and treatment billing links, with both insert methods
 * reading rounding and stock settings from the default AppDatabase.
 */
package si.ralsaren.vet.history

import java.math.BigDecimal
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
import si.ralsaren.vet.treatment.TreatmentNumberUtilKotlin
import si.ralsaren.vet.treatment.AcKeyError
import arrow.core.Either
import si.ralsaren.vet.deepCopy
import app.pdf.layout.ConnectivityHelper

/**
 * Holds no state; every call works only on the wrapper and databases it is given, plus the default
 * AppDatabase and TempDatabase instances.
 */
class EditUtil {

    /**
     * Every child row of the copy takes the new acKey so it hangs off the new head. Nothing is
     * written unless a new number is obtained; then the reason is returned, else null.
     */
    fun duplicateTreatment(treatmentWrapper : TreatmentWrapper, vetDetails : VetDetailsRoom, tempDB: TempDatabase,
                           duplicateBaseTreatment : Boolean, duplicateIdents : Boolean): AcKeyError? {
        //calculate new acKey
        val result = TreatmentNumberUtilKotlin().calculateTreatmentNum(vetDetails)

        // On a Left result the method returns its error without inserting anything.
        if (result.isRight()) {

            // Inside the Right branch getOrNull returns the calculated treatment number, which
            // becomes the acKey of the head and of every child row rekeyed below.
            val newAcKey = result.getOrNull()

            //duplicate treatment (insert into temp tables)
            val duplicateTreatment = TreatmentWrapper()
            // The fields set below change copies of treatmentHeadRoom and animals, so the
            // treatment passed in keeps its key and rows. The copy starts with no date, is not
            // marked as sent, and has zero totals.
            val source = deepCopy(treatmentWrapper)!!
            // Only the head and the animals are taken from the copy; any other fields of the new
            // wrapper keep the values TreatmentWrapper() gives them.
            duplicateTreatment.treatmentHeadRoom = source.treatmentHeadRoom
            duplicateTreatment.animals = source.animals
            duplicateTreatment.treatmentHeadRoom?.acKey = newAcKey
            duplicateTreatment.treatmentHeadRoom?.adDate = null
            duplicateTreatment.treatmentHeadRoom?.sentToPantheon = false
            duplicateTreatment.treatmentHeadRoom?.anValue = BigDecimal.ZERO
            duplicateTreatment.treatmentHeadRoom?.anVat = BigDecimal.ZERO
            duplicateTreatment.treatmentHeadRoom?.anVatBase = BigDecimal.ZERO
            duplicateTreatment.treatmentHeadRoom?.anForPay = BigDecimal.ZERO
            // nullify all animals - billing, animal state, serial no, elrivio, insurance and set acKey to new acKey
            duplicateTreatment.animals.forEach {
                // The animal row itself is always rekeyed, whatever the flags say.
                it.treatmentAnimalRoom?.acKey = newAcKey
                // With duplicateBaseTreatment, existing state rows are kept but rekeyed and
                // undated. When there are none, or when the flag is false, a single empty state
                // row for the animal's anNo replaces them. The !! on anNo throws if the animal has
                // no treatmentAnimalRoom.
                if(duplicateBaseTreatment){
                    if(it.animalState.isNullOrEmpty()){
                        val defaultAnimalState = TreatmentAnimalStateRoom()
                        defaultAnimalState.acKey = newAcKey
                        defaultAnimalState.anNo = it.treatmentAnimalRoom?.anNo!!  // save anNo to treatmentAnimalState
                        it.animalState = arrayListOf(defaultAnimalState)
                    }else{
                        it.animalState!!.forEach{animalState ->
                            animalState.acKey = newAcKey
                            animalState.adDate = null
                        }
                    }
                }else{
                    val defaultAnimalState = TreatmentAnimalStateRoom()
                    defaultAnimalState.acKey = newAcKey
                    defaultAnimalState.anNo = it.treatmentAnimalRoom?.anNo!!  // save anNo to treatmentAnimalState
                    it.animalState = arrayListOf(defaultAnimalState)
                }

                // Works like the animal-state block, except that kept examinations are only
                // rekeyed and their other fields stay as copied.
                if(duplicateBaseTreatment){
                   if(it.parasitologicalExamination.isNullOrEmpty()){
                       val paraExam = ParasitologicalExaminationRoom()
                       paraExam.acKey = newAcKey
                       paraExam.anNo = it.treatmentAnimalRoom?.anNo!!  // save anNo to parasitologicalExamination
                       it.parasitologicalExamination = arrayListOf(paraExam)
                   }else{
                       it.parasitologicalExamination!!.forEach{paraExam ->
                           paraExam.acKey = newAcKey
                       }
                   }
                }else{
                    val paraExam = ParasitologicalExaminationRoom()
                    paraExam.acKey = newAcKey
                    paraExam.anNo = it.treatmentAnimalRoom?.anNo!!  // save anNo to parasitologicalExamination
                    it.parasitologicalExamination = arrayListOf(paraExam)
                }

                // With duplicateIdents, billing items are kept only if they are not tied to a
                // vaccination or elrivio record. Each item is rekeyed, set to quantity zero and
                // stripped of its serial numbers before that check, so dropped items are changed
                // too.
                if(duplicateIdents){
                    //billing - keep only items that are not linked to vaccination, elrivio or repeated elrivio
                    val newBilling = arrayListOf<TreatmentBillingWrapper>()
                    it.billing.forEach { item ->
                        item.billing?.acKey = newAcKey
                        item.billing?.anQty = BigDecimal.ZERO
                        item.serialNoByAnNo = listOf()
                        // An item is dropped if its anPack equals the anPack of any vaccination or
                        // elrivio, or if its anSubNo equals their anBillNo. For example, a
                        // vaccination with anBillNo 2 removes the item with anSubNo 2. Records
                        // with a null anPack or anBillNo never match.
                        val itemInVacc = it.vaccination?.find { vacc -> if(vacc.anPack != null) vacc.anPack == item.billing?.anPack else false }
                        val itemInIns = it.elrivio?.find { ins -> if(ins.anPack != null) ins.anPack == item.billing?.anPack else false }
                        val itemInRptIns = it.elrivioRpt?.find { insRpt -> if(insRpt.anPack != null) insRpt.anPack == item.billing?.anPack else false }
                        val billNoInVacc = it.vaccination?.find { vacc -> if(vacc.anBillNo != null) vacc.anBillNo == item.billing?.anSubNo else false }
                        val billNoInIns = it.elrivio?.find { ins -> if(ins.anBillNo != null) ins.anBillNo == item.billing?.anSubNo else false}
                        val billNoInRptIns = it.elrivioRpt?.find { insRpt -> if(insRpt.anBillNo != null) insRpt.anBillNo == item.billing?.anSubNo else false}
                        if(itemInVacc == null && itemInIns == null && itemInRptIns == null && billNoInVacc == null && billNoInIns == null && billNoInRptIns == null){
                            newBilling.add(item)
                        }
                    }
                    // The filter above reads vaccination, elrivio and elrivioRpt. Those lists must
                    // therefore be emptied only after it has run, as the lines below do.
                    it.billing = newBilling
                    it.serialNo = listOf() //if billing has serial no, these may not be transferred
                    it.elrivio = listOf()
                    it.elrivioRpt = listOf()
                    it.vaccination = listOf()
                }else{
                   // Without duplicateIdents, no billing, serial number, elrivio or vaccination
                   // rows are carried into the copy.
                   it.billing = listOf()
                   it.serialNo = listOf()
                   it.elrivio = listOf()
                   it.elrivioRpt = listOf()
                   it.vaccination = listOf()
                }

                // Insurance rows are dropped only when both flags are false. If either flag is
                // true they are kept and moved to the new acKey.
                if(!duplicateIdents && !duplicateBaseTreatment){
                    it.insurance = listOf()
                }else{
                    it.insurance.forEach { insurance ->
                        insurance.acKey = newAcKey
                    }
                }
            }
            // Called with the default NO_EDIT action, so no old-quantity rows are recorded for a
            // duplicate.
            insertTreatmentIntoTempTables(tempDB, duplicateTreatment)

        } else {  // result.isLeft()
            // In this branch the result is a Left, and its value a is the error handed back to the
            // caller.
            return (result as Either.Left).a
        }
        // A null result tells the caller that the copy was written under a new number.
        return null
    }

    /**
     * A null wrapper writes nothing. editAction only affects whether old quantities are recorded
     * for billing rows and serial numbers.
     */
    fun insertTreatmentIntoTempTables(tempDB: TempDatabase, treatmentWrapper: TreatmentWrapper?, editAction : EditAction = EditAction.NO_EDIT) {

        // Vet details are read before the null check, so the database is queried even when the
        // wrapper is null.
        val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().data
        if (treatmentWrapper != null) {
            val treatmentHeadRoom = treatmentWrapper.treatmentHeadRoom
            treatmentHeadRoom?.let{
                //Set anRoundHead and anRoundItem from master settings, unless they are already set
                if(treatmentHeadRoom.anRoundHead == null){
                    // A head that already has anRoundHead 2 keeps 2. Only a null value takes the
                    // master setting.
                    treatmentHeadRoom.anRoundHead = vetDetails.masterRoundHead
                }
                if(treatmentHeadRoom.anRoundItem == null){
                    // masterRoundItem is converted to BigDecimal for the treatment head, while the
                    // invoice head takes it unconverted.
                    treatmentHeadRoom.anRoundItem = vetDetails.masterRoundItem.toBigDecimal()
                }
                tempDB.treatmentHeadModel().insert(it)
            }
        }

        if (treatmentWrapper != null) {
            val listTreatmentAnimalWrapper = treatmentWrapper.animals
            if (listTreatmentAnimalWrapper != null) {
                for (treatmentAnimalWrapper in listTreatmentAnimalWrapper) {
                    val treatmentAnimalRoom = treatmentAnimalWrapper.treatmentAnimalRoom
                    if (treatmentAnimalRoom != null) {
                        // A missing animal row is skipped, but that animal's child lists below are
                        // still written.
                        tempDB.tretmentAnimalModel().insertOne(treatmentAnimalRoom)
                    }

                    val animalState = treatmentAnimalWrapper.animalState
                    if (animalState.isNullOrEmpty().not()) {
                        val animalStateModel = tempDB.treatmentAnimalStateModel()
                        animalStateModel.insertAll(ArrayList(animalState!!))
                    }

                    val parasitologicalExamination = treatmentAnimalWrapper.parasitologicalExamination
                    if (parasitologicalExamination.isNullOrEmpty().not()) {
                        val parasitologicalExaminationModel = tempDB.parasitologicalExaminationModel()
                        parasitologicalExaminationModel.insertAll(ArrayList(parasitologicalExamination!!))
                    }

                    val listTreatmentAnimalElrivio = treatmentAnimalWrapper.elrivio
                    if(listTreatmentAnimalElrivio.isNullOrEmpty().not()){
                        tempDB.treatmentAnimalElrivioModel().insertAll(listTreatmentAnimalElrivio)
                    }

                    val listTreatmentAnimalRptElrivio = treatmentAnimalWrapper.elrivioRpt
                    if(listTreatmentAnimalRptElrivio.isNullOrEmpty().not()){
                        tempDB.treatmentAnimalRptElrivioModel().insertAll(listTreatmentAnimalRptElrivio)
                    }

                    val listTreatmentAnimalVaccination = treatmentAnimalWrapper.vaccination
                    if(listTreatmentAnimalVaccination.isNullOrEmpty().not()){
                        tempDB.treatmentAnimalVaccinationModel().insertAll(listTreatmentAnimalVaccination)
                    }

                    val billingList = treatmentAnimalWrapper.billing
                    if (billingList.isNullOrEmpty().not()) {
                        for (treatmentBillingWrapper in billingList) {
                            // Old quantities are recorded only for EDIT_TREATMENT with a good
                            // connection, and only when isStockInNegative is false. In that case
                            // anOldQty is set to anQty and a matching row is stored, so a billing
                            // row with anQty 3 stores anOldQty 3. acIdent must be non-null here or
                            // !! throws.
                            treatmentBillingWrapper.billing?.let {
                                //If stock is not in negative, qty has to be saved in anOldQty
                                if (vetDetails.isStockInNegative.not() && editAction == EditAction.EDIT_TREATMENT
                                    && ConnectivityHelper.isCurrentConnectionGood()) {  //edit treatment
                                    it.anOldQty = it.anQty
                                    tempDB.treatmentOldQtyModel().insert(
                                        TreatmentOldQtySerialNoRoom(
                                            anNo = it.anNo,
                                            anSubNo = it.anSubNo,
                                            acIdent = it.acIdent!!,
                                            anOldQty = it.anOldQty
                                        )
                                    )
                                }
                                // Runs after anOldQty may have been set above, so the zero-amount
                                // copy carries the updated old quantity.
                                setAnPriceFromAnSalePrice(it)

                                //insert serialNoRooms belonging to this billing into temp tables
                                val serialNoList = treatmentBillingWrapper.serialNoByAnNo
                                if (serialNoList.isNullOrEmpty().not()) {
                                    serialNoList!!.forEach {
                                        // Only serial numbers whose anNo and anSubNo both match
                                        // this billing row are written; the others in the list are
                                        // skipped.
                                        if (it.anNo == treatmentBillingWrapper.billing?.anNo &&
                                            it.anSubNo == treatmentBillingWrapper.billing?.anSubNo
                                        ) {
                                            // Unlike billing rows, serial-number old quantities do
                                            // not depend on the stock setting, only on the edit
                                            // action and the connection.
                                            if (editAction == EditAction.EDIT_TREATMENT && ConnectivityHelper.isCurrentConnectionGood()) {
                                                it.anOldQty = it.anQty
                                                tempDB.treatmentOldQtyModel().insert(
                                                    TreatmentOldQtySerialNoRoom(
                                                        anNo = it.anNo,
                                                        anSubNo = it.anSubNo,
                                                        acIdent = it.acIdent!!,
                                                        acSerialNo = it.acSerialNo,
                                                        anOldQty = it.anOldQty
                                                    )
                                                )
                                            }

                                            tempDB.treatmentWelneTroSerialNoModel().insertNoIndexBack(it)
                                        }
                                    }
                                }
                            }

                        }
                    }

                    val insurance = treatmentAnimalWrapper.insurance
                    if (insurance.isNullOrEmpty().not()) {
                        // Insurance rows are written as they are; duplicateTreatment has already
                        // rekeyed them when it kept them.
                        tempDB.insuranceModel().insertAll(insurance!!)
                    }
                }
            }
        }
    }

    // stores a copy of the billing row, with zeroed amounts, in the temp database
    private fun setAnPriceFromAnSalePrice(treatmentWelneTroRoom: TreatmentWelneTroRoom){

        // Arguments are positional up to abMedicineIPV, so their order must match the
        // TreatmentWelneTroRoom constructor exactly, or a value lands in the wrong column. The six
        // amount positions are zero. anQty is passed twice, with the second occurrence placed just
        // before anSalePrice.
        val tempTreatmentBilling = TreatmentWelneTroRoom(
            treatmentWelneTroRoom.acKey,
            treatmentWelneTroRoom.anNo,
            treatmentWelneTroRoom.anSubNo,
            treatmentWelneTroRoom.acIdent,
            treatmentWelneTroRoom.acName,
            treatmentWelneTroRoom.anQty,
            treatmentWelneTroRoom.anPrice,
            treatmentWelneTroRoom.anRebate,
            treatmentWelneTroRoom.acVatCode,
            treatmentWelneTroRoom.anVat,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            treatmentWelneTroRoom.anPack,
            treatmentWelneTroRoom.acUm,
            treatmentWelneTroRoom.anQty,
            treatmentWelneTroRoom.anSalePrice,
            treatmentWelneTroRoom.anOldQty,
            treatmentWelneTroRoom.isPackage,
            treatmentWelneTroRoom.acCostDrv,
            treatmentWelneTroRoom.acDept,
            abMedicineIPV = treatmentWelneTroRoom.abMedicineIPV,
        )

        // The copy goes to TempDatabase.getDefaultDatabase(), not to a database passed by the
        // caller.
        TempDatabase.getDefaultDatabase().treatmentWelneTroModel().insert(tempTreatmentBilling)
    }

    /**
     * A null wrapper writes nothing. Unlike the treatment path, there is no edit action here and
     * no old quantities are recorded.
     */
    fun insertInvoiceIntoTempMoveTables(tempMoveDB: TempMoveDatabase, moveWrapper: MoveWrapper?) {
        val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().data
        if (moveWrapper != null) {
            val moveRoom = moveWrapper.move
            moveRoom?.let {
                //Set anRoundHead and anRoundItem from master settings, unless they are already set
                if(moveRoom.anRoundHead == null){
                    moveRoom.anRoundHead = vetDetails.masterRoundHead
                }
                if(moveRoom.anRoundItem == null){
                    // Assigned unconverted, in contrast to the treatment head.
                    moveRoom.anRoundItem = vetDetails.masterRoundItem
                }
                tempMoveDB.moveModel().insert(it)
            }
        }

        val moveItems = moveWrapper?.moveItems
        if (moveWrapper != null && moveItems.isNullOrEmpty().not()) {
            for (moveItemWrapper in moveItems!!) {
                val moveItemRoom = moveItemWrapper.moveItem

                moveItemRoom?.let { moveItem ->

                    //A move item that is linked to treatment billing is disabled for edit
                    val isMoveItem2LnkWelneTro = moveWrapper.lnkWelneTroMoveItems.any {
                        // For example, a link with anLnkNo 5 marks the item with anNo 5 as
                        // disabled.
                        it.anLnkNo == moveItem.anNo
                    }

                    if(isMoveItem2LnkWelneTro){
                        // The flag is set before the insert so that it is stored in the temp row.
                        // Items are only ever disabled here, never re-enabled.
                        moveItem.disabledForEdit = true
                    }

                    tempMoveDB.moveItemModel().insert(moveItem)

                    val moveItemSerialNoList = moveItemWrapper.moveItemSerialNoList
                    if (moveItemSerialNoList.isNullOrEmpty().not()) {
                        for (moveItemSerialNoRoom in moveItemSerialNoList!!) {
                            // Serial numbers are matched on anNo alone, unlike treatment serial
                            // numbers, which also match anSubNo.
                            if (moveItemSerialNoRoom.anNo == moveItem.anNo) {
                                tempMoveDB.moveItemSerialNoModel().insert(moveItemSerialNoRoom)
                            }
                        }
                    }
                }
            }
        }

        val moveCashItems = moveWrapper?.moveCashItems
        // A null wrapper yields null here, which isNullOrEmpty treats as empty, so nothing is
        // inserted.
        if (moveCashItems.isNullOrEmpty().not()) {
            tempMoveDB.moveCashModel().insertAll(moveCashItems!!)
        }

        val moveObvimex = moveWrapper?.moveObvimex
        if (moveObvimex.isNullOrEmpty().not()) {
            // Throws ClassCastException if moveObvimex is not an ArrayList.
            tempMoveDB.moveObvimexModel().insertAll(moveObvimex as ArrayList<MoveObvimex>)
        }

        val linksWelneTro2Items = moveWrapper?.lnkWelneTroMoveItems
        if (linksWelneTro2Items.isNullOrEmpty().not()) {
            // Link rows are written as given. They are the same list used above to disable linked
            // items.
            tempMoveDB.linkTreatmentWelneTroMoveItemModel().insertAll(linksWelneTro2Items!!)
        }
    }
}
