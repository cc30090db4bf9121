/*
 * Turns a list of treatments into one invoice move. The move has a header with totals summed from
 * the treatment heads, one item per distinct billed article, serial-number and sub-ident rows per
 * item, link rows that tie each treatment billing to the item number it went into, and one
 * insurance item per insured animal. buildMoveWrapper is the only public entry point. It picks
 * billings by each animal's billing type and passes them one by one to mergeBilling, which either
 * folds a billing into a matching item or appends a new one. The billing objects inside the
 * treatments are changed in place along the way.
 */
package app.fiscal.invoice

import java.math.BigDecimal
import java.math.RoundingMode
import org.joda.time.LocalDateTime
import si.ralsaren.vet.db_room.model.LinkTreatmentWelneTroMoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemSubIdent
import si.ralsaren.vet.db_room.model.invoice.MoveRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

/**
 * acKey is written as the key of the move, of every item and serial row, and as the link target
 * key. anDecimals must be non-null, and setItems must hold the insurance ident, whenever an animal
 * has insurance. Otherwise the casts in buildMoveWrapper throw. An acBillingType of "T" keeps
 * zero-quantity billings.
 */
class InvoiceMoveBuilder(
    private val treatments: List<TreatmentWrapper>,
    private val acKey: String,
    private val acDocType: String,
    private val acIssuer: String,
    private val acNote: String,
    private val acContactPerson: String,
    private var acCurrency: String,
    private val setItems : List<SetItem>?,
    private val anDecimals: Int?,
    private val anStatus: Int?,
    private val acBillingType: String?
) {
    /**
     * Folds one billing into moveItemOnTreatment and appends exactly one link row for it. A
     * billing can be merged only into an item that is not a package and has the same ident, name,
     * price and rebate. If no item matches, a new item is appended. The position of an item in the
     * list and its anNo stay in step: index i holds anNo i+1, so index 2 holds anNo 3.
     */
    private fun mergeBilling(
        moveItemOnTreatment: ArrayList<MoveItemWrapper>,
        index: Int,
        treatmentBillingWrapper: TreatmentBillingWrapper,
        linkTreatmentWelneTroMoveItem: ArrayList<LinkTreatmentWelneTroMoveItemRoom>
    ) {
        var merged = false

        for (i in 0 until moveItemOnTreatment.size) {
            val moveItem = moveItemOnTreatment[i]
            // Price and rebate are compared with compareTo, so 10.0 and 10.00 count as equal. The
            // isPackage == false test means package billings never merge and always get their own
            // item.
            if (moveItem.moveItem!!.acIdent!! == treatmentBillingWrapper.billing!!.acIdent &&
                moveItem.moveItem!!.acName!! == treatmentBillingWrapper.billing!!.acName &&
                treatmentBillingWrapper.billing?.isPackage == false &&
                treatmentBillingWrapper.billing?.isPackage == moveItem.isMoveItemPackage() &&
                moveItem.moveItem!!.anPrice!!.compareTo(treatmentBillingWrapper.billing!!.anPrice) == 0 &&
                moveItem.moveItem!!.anRebate!!.compareTo(treatmentBillingWrapper.billing!!.anRebate) == 0
            ) {
                merged = true

                //despite having the same idents align anQty
                moveItem.moveItem!!.anQty =
                    moveItem.moveItem!!.anQty!!.add(treatmentBillingWrapper.billing!!.anQty)

                //align serial numbers
                if (moveItem.moveItemSerialNoList!!.isNotEmpty()) {
                    //serial numbers collection is not empty so align quantities
                    for (moveItemSerialNo in moveItem.moveItemSerialNoList!!) {
                        // Only treatment serials whose anSubNo matches the billing's anSubNo can
                        // add quantity to the existing serial rows.
                        val anSubNo: ArrayList<TreatmentWelneTroSerialNoRoom> = ArrayList()

                        for (fv in treatmentBillingWrapper.serialNoByAnNo!!) {
                            if (treatmentBillingWrapper.billing?.anSubNo == fv.anSubNo) {
                                anSubNo.add(fv)
                            }
                        }

                        for (treatmentSerial in anSubNo) {
                            if (moveItemSerialNo.acSerialNo == treatmentSerial.acSerialNo &&
                                moveItemSerialNo.adDateDue == treatmentSerial.adDateDue
                            ) {
                                // A serial row with a null quantity stays null and does not pick
                                // up the treatment quantity.
                                moveItemSerialNo.anQty = if (moveItemSerialNo.anQty != null) {
                                    moveItemSerialNo.anQty!!.add(
                                        treatmentSerial.anQty
                                    )
                                } else {
                                    null
                                }
                            }
                        }
                    }

                    //same unique serial number are now aligned but still we have to check are there any new serial numbers yet
                    //if there are new treatment serial number not yet in collection we have to add them
                    val serialNotExisting: ArrayList<TreatmentWelneTroSerialNoRoom> =
                        ArrayList()
                    // Collects the treatment serials that already have a row with the same serial
                    // number and due date on this item.
                    for (treatmentSerialNumber in treatmentBillingWrapper.serialNoByAnNo!!) {
                        if (moveItem.moveItemSerialNoList!!.any {
                                it.acSerialNo == treatmentSerialNumber.acSerialNo &&
                                        it.adDateDue == treatmentSerialNumber.adDateDue
                            }) {
                            serialNotExisting.add(treatmentSerialNumber)
                        }
                    }

                    // createSerialNoItems writes anLnkNo + 1 as the row number, so passing the
                    // first row's anNo minus one keeps the new rows on the same number. For
                    // example, existing rows numbered 3 get 2 passed, which yields 3.
                    if (serialNotExisting.size == 0) {
                        //none of the treatment serial numbers is on the move item yet, so add all of them
                        var anNo = moveItem.moveItemSerialNoList!!.first().anNo -1
                        if(treatmentBillingWrapper.billing!!.isPackage) anNo++
                        moveItem.moveItemSerialNoList = moveItem.moveItemSerialNoList!!.plus(
                            createSerialNoItems(treatmentBillingWrapper, anNo, treatmentBillingWrapper.billing?.isPackage!!)
                        )
                    } else if (serialNotExisting.size < treatmentBillingWrapper.serialNoByAnNo!!.size) {
                        //amount of serial numbers from treatment does not match with amount of serial numbers we got it to move item
                        var anNo = -1 + moveItem.moveItemSerialNoList!!.first().anNo
                        // The full serial list is rebuilt, then cut down to the serials that are
                        // not yet on the item, using the same serial-and-due-date test as the
                        // search above.
                        if(treatmentBillingWrapper.billing!!.isPackage) anNo++
                        val newList = createSerialNoItems(treatmentBillingWrapper, anNo, treatmentBillingWrapper.billing?.isPackage!!)
                        //we created new full list so now we have to filter only undocumented
                        val filtered = newList
                            .filter {
                                serialNotExisting.isNotEmpty() && !serialNotExisting.any { existing ->
                                    existing.acSerialNo == it.acSerialNo &&
                                            existing.adDateDue == it.adDateDue
                                }
                            }
                        moveItem.moveItemSerialNoList = moveItem.moveItemSerialNoList!!.plus(filtered)
                    }
                } else {
                    //move item has no serial numbers yet
                    //just insert serial numbers
                    if (treatmentBillingWrapper.serialNoByAnNo!!.isNotEmpty()) {

                        moveItem.moveItemSerialNoList = moveItem.moveItemSerialNoList!!.plus(
                            createSerialNoItems(treatmentBillingWrapper, 0, treatmentBillingWrapper.billing?.isPackage!!)
                        )
                    }
                }

                // For each existing sub-ident, the first new sub-ident whose acIdent is contained
                // in the existing acIdent adds its quantity and value to it. A null value counts
                // as zero.
                if (moveItem.moveItemSubIdentList!!.isNotEmpty()) {
                    for (existingSubIdent in moveItem.moveItemSubIdentList!!) {

                        val subIdents = createSubIdents(treatmentBillingWrapper.billing?.isPackage!!, treatmentBillingWrapper.billing?.anNo, treatmentBillingWrapper.billing?.anPack, moveItem.moveItem
                            ?.anNo,treatmentBillingWrapper.billing!!.acKey)

                        for(newSubIdent in subIdents){
                            if(existingSubIdent.acIdent!!.contains(newSubIdent.acIdent!!)){
                                existingSubIdent.anQty = existingSubIdent.anQty + newSubIdent.anQty
                                val outAnValue = existingSubIdent.anValue ?: BigDecimal.ZERO
                                val inAnValue = newSubIdent.anValue ?: BigDecimal.ZERO
                                existingSubIdent.anValue = outAnValue + inAnValue
                                break
                            }
                        }
                    }
                }

                moveItemOnTreatment[i] = moveItem

                // anLnkNo is i + 1 because the item at index i carries anNo i + 1.
                linkTreatmentWelneTroMoveItem.add(
                    LinkTreatmentWelneTroMoveItemRoom(
                        anQId = null,
                        acKey = treatmentBillingWrapper.billing!!.acKey as String,
                        anNo = treatmentBillingWrapper.billing!!.anNo,
                        anSubNo = treatmentBillingWrapper.billing!!.anSubNo,
                        acLnkKey = acKey,
                        anLnkNo = i + 1
                    )
                )

                // Stops at the first matching item, so a billing is never counted twice.
                break
            }
        }

        // This is the no-match path. The new item number is one past the largest link number so
        // far, and that number is shared by the item, its serial rows and its sub-idents. With no
        // links yet, it is 1.
        if (merged == false) {
            val maxSequence = linkTreatmentWelneTroMoveItem.maxByOrNull { it.anLnkNo }
            var pricePerUnit: BigDecimal = BigDecimal.ZERO

            // For a billing of the first treatment that has not been sent to Pantheon, anValue is
            // anForPay divided by quantity. The result keeps anForPay's scale and rounds
            // half-even, so 10.00 for 3 units gives 3.33. For any other billing, anValue is the
            // list price. A quantity of zero or less leaves anValue at zero.
            if (treatmentBillingWrapper.billing?.anQty!! > BigDecimal.ZERO) {
                if (treatmentBillingWrapper.billing?.acKey == treatments.firstOrNull()!!.treatmentHeadRoom?.acKey && treatments.firstOrNull()!!.treatmentHeadRoom?.sentToPantheon == false) {
                    pricePerUnit =
                        treatmentBillingWrapper.billing!!.anForPay!!.divide(
                            treatmentBillingWrapper.billing?.anQty!!,
                            RoundingMode.HALF_EVEN
                        )

                } else pricePerUnit = treatmentBillingWrapper.billing!!.anPrice
            }

            moveItemOnTreatment.add(
                MoveItemWrapper(
                    moveItem = MoveItemRoom(
                        acKey = acKey,
                        anNo = (maxSequence?.anLnkNo ?: 0) + 1,
                        acIdent = treatmentBillingWrapper.billing?.acIdent,
                        acName = treatmentBillingWrapper.billing?.acName,
                        anQty = treatmentBillingWrapper.billing!!.anQty,
                        acUM = treatmentBillingWrapper.billing?.acUm,
                        acVATCode = treatmentBillingWrapper.billing!!.acVatCode,
                        anVAT = treatmentBillingWrapper.billing!!.anVat,

                        anPrice = treatmentBillingWrapper.billing!!.anPrice,
                        anValue = pricePerUnit,
                        anRebate = treatmentBillingWrapper.billing?.anRebate!!,

                        anPack = treatmentBillingWrapper.billing?.anPack,
                        isPackage = treatmentBillingWrapper.billing?.isPackage!!
                    ),
                    moveItemSerialNoList = createSerialNoItems(
                        treatmentBillingWrapper,
                        maxSequence?.anLnkNo ?: 0,
                        treatmentBillingWrapper.billing?.isPackage!!
                    ),
                    moveItemSubIdentList = createSubIdents(
                        treatmentBillingWrapper.billing?.isPackage!!,
                        treatmentBillingWrapper.billing?.anNo,
                        treatmentBillingWrapper.billing?.anPack,
                        (maxSequence?.anLnkNo ?: 0) + 1,
                        treatmentBillingWrapper.billing!!.acKey
                    )
                )
            )

            // This link carries the same number as the new item, which keeps the index-to-anNo
            // rule that merges rely on.
            linkTreatmentWelneTroMoveItem.add(
                LinkTreatmentWelneTroMoveItemRoom(
                    anQId = null,
                    acKey = treatmentBillingWrapper.billing!!.acKey,
                    anNo = treatmentBillingWrapper.billing!!.anNo,
                    anSubNo = treatmentBillingWrapper.billing!!.anSubNo,
                    acLnkKey = acKey,
                    anLnkNo = (maxSequence?.anLnkNo ?: 0) + 1
                )
            )
        }
    }

    /**
     * Builds serial rows numbered anLnkNo + 1. A package takes the serials of the non-package
     * bills that belong to its pack, found through collectSubNos. Any other billing takes
     * getAllSerialNoForBilling. Each row gets the billing's anPack. A serial with a null acIdent
     * makes the cast throw.
     */
    private fun createSerialNoItems(
        treatmentBillingWrapper: TreatmentBillingWrapper,
        anLnkNo: Int,
        isPackage: Boolean
    ): List<MoveItemSerialNoRoom> {
        return if (isPackage) {
            val treatmentPackageSerialNumbers = ArrayList<TreatmentWelneTroSerialNoRoom>()
            //we go into building package we take every bill of a package
            //and then we need to loop through all bills in packages in treatment
            //treatment animal for treatmentBillingWrapper is subNo
            // if current bill that is iterating has that subNo and also has same anPack as bill in treatment

            val subNos = collectSubNos(
                treatmentBillingWrapper.billing?.isPackage!!,
                treatmentBillingWrapper.billing?.anNo,
                treatmentBillingWrapper.billing?.anPack
            )

            // Serials are gathered in the order of subNos. Within each sub number, they keep the
            // order of serialNoByAnNo.
            for(integer in subNos) {
                treatmentPackageSerialNumbers.addAll(treatmentBillingWrapper.serialNoByAnNo!!
                    .filter { it.anSubNo == integer })
            }

            treatmentPackageSerialNumbers.mapIndexed { _, serial ->
                MoveItemSerialNoRoom(
                    anQId = null,
                    acKey = acKey,
                    anNo = anLnkNo + 1,
                    acType = null,
                    acSerialNo = serial.acSerialNo,
                    acIdent = serial.acIdent as String,
                    acPackage = null,
                    anQty = serial.anQty,
                    anPackQty = null,
                    adDateDue = serial.adDateDue,
                    anStockPrice = null,
                    anPack = treatmentBillingWrapper.billing?.anPack
                )
            }
        } else treatmentBillingWrapper.getAllSerialNoForBilling().mapIndexed { _, serial ->
            MoveItemSerialNoRoom(
                anQId = null,
                acKey = acKey,
                anNo = anLnkNo + 1,
                acType = null,
                acSerialNo = serial.acSerialNo,
                acIdent = serial.acIdent as String,
                acPackage = null,
                anQty = serial.anQty,
                anPackQty = null,
                adDateDue = serial.adDateDue,
                anStockPrice = null,
                anPack = treatmentBillingWrapper.billing?.anPack
            )
        }
    }

    /**
     * Returns the anSubNo of every non-package bill with the given anPack. These bills are found
     * on the first animal in each treatment whose anNo equals the given anNo. A non-package caller
     * gets an empty list.
     */
    private fun collectSubNos(
        isPackage: Boolean,
        anNo: Int?,
        anPack: Int?
    ): List<Int> {
        val subNos = arrayListOf<Int>()

        if (isPackage) {
            for (treatment in treatments) {
                // Only the first matching animal per treatment is searched, but every treatment is
                // visited, so numbers from several treatments are combined.
                val treatmentAnimal =
                    treatment.animals!!.firstOrNull { it.treatmentAnimalRoom?.anNo == anNo }

                treatmentAnimal?.billing?.let { list ->
                    for (bill in list) {
                        if (bill.billing?.isPackage == false) {
                            if (bill.billing?.anPack == anPack) {
                                subNos.add(bill.billing?.anSubNo!!)
                            }
                        }
                    }
                }
            }
        }
        return subNos
    }

    /**
     * Builds one sub-ident per non-package bill that has the given anPack and acKey, on the
     * matching animal of each treatment. Each sub-ident is numbered with anSubNo, which callers
     * pass as the item number. It takes the bill's quantity and anForPay, or zero when anForPay is
     * null. A call with isPackage false returns an empty list.
     */
    private fun createSubIdents(
        isPackage : Boolean,
        anNo: Int?,
        anPack: Int?,
        anSubNo: Int?,
        acKey: String?
    ): List<MoveItemSubIdent> {
        val result = arrayListOf<MoveItemSubIdent>()

        if(isPackage){
            for(treatment in treatments){
                //search in which treatment was package full part on animal level
                val treatmentAnimal = treatment.animals!!.firstOrNull { it.treatmentAnimalRoom?.anNo == anNo }

                //found animal in treatment
                treatmentAnimal?.billing?.let { list ->
                    for (bill in list) {
                        if (bill.billing?.isPackage == false) {
                            if(bill.billing?.anPack == anPack) {
                                if (bill.billing?.acKey == acKey) {
                                    result.add(
                                        MoveItemSubIdent(
                                            anQId = null,
                                            acKey = bill.billing?.acKey,
                                            anNo = anSubNo,
                                            acIdent = bill.billing?.acIdent,
                                            anPack = anPack,
                                            anQty = bill.billing?.anQty!!,
                                            anValue = bill.billing?.anForPay ?: BigDecimal.ZERO
                                        ).apply {
                                            acName = bill.billing?.acName
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        return result
    }

    /**
     * Works in a fixed order: select billings, merge them into items, build the header, then
     * append the insurance items. Because insurance items come last and get no links, they do not
     * disturb the item numbering that the merging relies on. The treatments list must not be
     * empty, because the first treatment's head is read with a non-null assertion.
     */
    fun buildMoveWrapper():MoveWrapper{
        val moveItemWrappers = ArrayList<MoveItemWrapper>()
        val linkCollection = ArrayList<LinkTreatmentWelneTroMoveItemRoom>()

        //collecting all bills of all animals
        var packageBills: List<TreatmentBillingWrapper> = listOf()
        treatments.forEach {
            packageBills += it.animals!!.flatMap { animals ->
                animals.billing!!
            }
        }


        val treatmentBillings = arrayListOf<TreatmentBillingWrapper>()

        // Each billing is kept or dropped here according to its animal's billing type. The same
        // selection rules are repeated in the insurance pass below.
        treatments.forEach { wrapper ->
            wrapper.animals!!.forEach { animals ->

                animals.billing!!
                    .forEach { billingWrapper ->
                        if(acBillingType != "T") {
                            // Unless the billing type is "T", a billing whose quantity equals
                            // BigDecimal.ZERO is skipped. Skipped billings also miss the anForPay
                            // fill below.
                            if (billingWrapper.billing?.anQty == BigDecimal.ZERO) return@forEach
                        }

                        //fill missing amount for payment from quantity and price
                        if(billingWrapper.billing?.anForPay == BigDecimal.ZERO) billingWrapper.billing?.anForPay = billingWrapper.billing?.anQty!!.multiply(billingWrapper.billing?.anPrice)

                        //collecting all bills with package part
                        if (animals.treatmentAnimalRoom?.acBillingType == "P") {
                            // A "P" animal bills whole packages plus loose non-package bills,
                            // meaning those without an anPack. Bills that are part of a pack are
                            // left out, since their amounts are covered by the package item's
                            // sub-idents.
                            if (billingWrapper.billing?.isPackage == true) {
                                treatmentBillings.add(billingWrapper)
                            }
                            else if(billingWrapper.billing?.isPackage == false && billingWrapper.billing?.anPack == null) {
                                treatmentBillings.add(billingWrapper)
                            }
                        }

                        //collecting all non-package bills for billing type I
                        if(animals.treatmentAnimalRoom?.acBillingType == "I") {
                            // An "I" animal bills every non-package bill, including pack parts,
                            // and drops the package billings themselves.
                            if(billingWrapper.billing?.isPackage == false) {
                                treatmentBillings.add(billingWrapper)
                            }
                        }
                    }

            }
        }



        // Billings are merged in selection order. This order decides item numbers: the first
        // distinct article becomes item 1.
        treatmentBillings.forEachIndexed { index, bill ->
            mergeBilling(moveItemWrappers,index,bill, linkCollection)
        }

        // Header amounts are the sums of the matching head fields across all treatments, starting
        // from zero. Subject, clerk and treatment key come only from the first treatment.
        val move = MoveRoom(
            acKey = acKey,
            acTreatment = treatments.firstOrNull()!!.treatmentHeadRoom?.acKey,

            acDocType = acDocType,
            adDate = LocalDateTime.now(),

            acReceiver = treatments.firstOrNull()!!.treatmentHeadRoom?.acSubject,
            acIssuer = acIssuer,
            anValue = treatments.map { it.treatmentHeadRoom?.anValue }.fold(BigDecimal.ZERO) { acc, value -> acc.add(value) },
            anVAT = treatments.map { it.treatmentHeadRoom?.anVat }.fold(BigDecimal.ZERO) { acc, value -> acc.add(value) },
            anForPay = treatments.map { it.treatmentHeadRoom?.anForPay }.fold(BigDecimal.ZERO) { acc, value -> acc.add(value) },
            anDiscount = treatments.map { it.treatmentHeadRoom?.anRebate }.fold(BigDecimal.ZERO) { acc, value -> acc.add(value) },

            acCurrency = acCurrency,
            acNote = acNote,
            acContactPrsn = acContactPerson,
            anRoundHead = anStatus,
            anRoundItem = anDecimals,
            acClerkName = treatments.firstOrNull()!!.treatmentHeadRoom?.acUserRespName
        )

        treatments.forEach {  tWrapper ->
             tWrapper.animals?.let { treatmentAnimalWrapper ->
                 treatmentAnimalWrapper.forEach { animal ->

                     var moveItemInsurancePrice = BigDecimal.ZERO

                     // Animals without insurance add no insurance item. For insured animals, only
                     // the first insurance entry is used.
                     if(animal.insurance!!.isNotEmpty()) {
                         animal.billing!!.forEach {
                             if(animal.treatmentAnimalRoom?.acBillingType == "P"){
                                 // Uses the same "P" and "I" selection as the merge step, but
                                 // without the zero-quantity skip. Each selected billing gets the
                                 // participation percentage as its cover, is recalculated with
                                 // anDecimals, and adds its anInsuranceValue to the running total.
                                 if (it.billing?.isPackage == true || (it.billing?.isPackage == false && it.billing?.anPack == null)) {
                                     it.billing?.let { bill ->
                                         bill.insuranceCover =
                                             animal.insurance!!.first().anParticipationPerc as BigDecimal
                                     }
                                     it.fillCalculationsIntoProperties(
                                         anDecimals as Int
                                     )
                                     moveItemInsurancePrice = moveItemInsurancePrice.add(it.billing?.anInsuranceValue)
                                 }
                             }
                             if(animal.treatmentAnimalRoom?.acBillingType == "I") {
                                 if (it.billing?.isPackage == false) {
                                     it.billing?.let { bill ->
                                         bill.insuranceCover =
                                             animal.insurance!!.first().anParticipationPerc as BigDecimal
                                     }
                                     it.fillCalculationsIntoProperties(anDecimals as Int)
                                     moveItemInsurancePrice = moveItemInsurancePrice.add(it.billing?.anInsuranceValue)
                                 }
                             }
                         }

                         // first() throws when no set item has the insurance ident, and the cast
                         // throws when setItems is null.
                         val setItem = setItems?.filter { it.acIdent == animal.insurance!!.first().acInsuranceIdent }?.first()
                         val insuranceName = setItem?.acName as String

                         // The insurance item has quantity -1, and its price and value are both
                         // the summed insurance amount, so it reduces the invoice. Its name gets
                         // the percentage appended: a participation of 80 yields the set item name
                         // followed by "(80%)". It has no serial rows and no link row.
                         moveItemWrappers.add(
                             MoveItemWrapper(
                                 moveItem = MoveItemRoom(
                                     acKey = acKey,
                                     acIdent = animal.insurance!!.first().acInsuranceIdent,
                                     acName = insuranceName + "(" + animal.insurance!!.first().anParticipationPerc + "%)",
                                     acUM = "",
                                     acVATCode = animal.insurance!!.first().acVatCode,
                                     anPrice = moveItemInsurancePrice,
                                     anValue = moveItemInsurancePrice,
                                     anForPay = BigDecimal.ZERO,
                                     anQty = BigDecimal(-1.0),
                                     anRebate = BigDecimal.ZERO,
                                     insuranceItem = "T",
                                     anVAT = BigDecimal.ZERO
                                 ),
                                 moveItemSerialNoList = emptyList(),
                             )
                         )
                     }
                 }
             }
         }

        // Link rows exist only for billed items, not for insurance items.
        return MoveWrapper(
            move = move,
            moveItems = moveItemWrappers,
            lnkWelneTroMoveItems = linkCollection
        )
    }
}
