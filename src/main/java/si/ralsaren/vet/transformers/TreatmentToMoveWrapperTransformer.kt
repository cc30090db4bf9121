/*
 * Turns a treatment, meaning its animals with their billing lines and optional insurance, into a
 * MoveWrapper: a header, a list of items and link rows. transform first keeps only the billing
 * lines allowed by each animal's billing type. It hands them in order to fillMoveItemWrapper,
 * which either merges a line into an equal earlier item or appends a new item numbered after the
 * highest link number so far. It then builds the header from the treatment head and appends one
 * negative insurance item per insured animal. moveItems and the link list are shared, growing
 * state across those calls, while getSerials and getSubIdents read treatmentWrapper to find the
 * components of a package by anPack.
 */
package si.ralsaren.vet.transformers

import java.math.BigDecimal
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
 * Every header, item, serial row and link built in one run is stamped with acKey. transferNoQty
 * equal to "T" lets zero-quantity lines through. When any animal has insurance, roundItem must be
 * non-null and insuranceIdents must contain that insurer's ident, or transform throws.
 */
class TreatmentToMoveWrapperTransformer (
    val treatmentWrapper: TreatmentWrapper,
    val acKey: String,
    val acDocType: String,
    val acIssuer: String,
    val acNote: String,
    val acContactPerson: String,
    var acCurrency: String,
    val insuranceIdents: List<SetItem>?,
    val roundItem: Int?,
    val roundHead: Int?,
    val transferNoQty: String?
) {
    fun transform(): MoveWrapper {
        // Link rows collected across all fillMoveItemWrapper calls; their anLnkNo values also
        // decide the number of each new item.
        val lnkWelneTroMoveItem = ArrayList<LinkTreatmentWelneTroMoveItemRoom>()
        val moveItems = ArrayList<MoveItemWrapper>()
        val list =
            treatmentWrapper.animals.flatMap {
                it.billing
            }
        val filteredBillingList = ArrayList<TreatmentBillingWrapper>()
        // A billing line is kept only when transferNoQty is "T" or its quantity is not zero; lines
        // of animals with any other billing type, or with no animal row, are dropped.
        treatmentWrapper.animals.forEach { treatmentAnimalWrapper ->
            treatmentAnimalWrapper.billing.forEach { treatmentBilling ->
                if (transferNoQty == "T" || treatmentBilling.billing?.anQty != BigDecimal.ZERO) {
                    // Package billing ("P") keeps package headers and standalone lines (no anPack)
                    // but drops the components inside a package, which getSubIdents attaches to
                    // the package item instead.
                    if (treatmentAnimalWrapper.treatmentAnimalRoom?.acBillingType == "P") {
                        if (treatmentBilling.billing?.isPackage ==true) {
                            filteredBillingList.add(treatmentBilling)
                        }else if (treatmentBilling.billing!= null && !treatmentBilling.billing.isPackage && treatmentBilling.billing.anPack == null) {
                            filteredBillingList.add(treatmentBilling)
                        }
                    }
                    // Itemised billing ("I") keeps every non-package line, components included,
                    // and drops the package headers.
                    if (treatmentAnimalWrapper.treatmentAnimalRoom?.acBillingType == "I") {
                        if (treatmentBilling.billing != null && !treatmentBilling.billing.isPackage) {
                            filteredBillingList.add(treatmentBilling)
                        }
                    }
                }
            }
        }

        // Order matters: a line may merge into an item created by an earlier line, so the first
        // occurrence of a line fixes the item's number.
        filteredBillingList.forEachIndexed { i, treatmentBilling ->
            fillMoveItemWrapper(moveItems, i, treatmentBilling, lnkWelneTroMoveItem)
        }

        val treatmentHeadRoom = treatmentWrapper.treatmentHeadRoom

        // Totals come straight from the treatment head; each !! throws NullPointerException when
        // the head or one of those four amounts is null. The document date is the current local
        // time.
        val move = MoveRoom(
            acKey = acKey,
            acLnkKey = treatmentHeadRoom?.acKey,
            acDocType = acDocType,
            adDocDate = LocalDateTime.now(),
            acSubject = treatmentHeadRoom?.acSubject,
            acIssuer = acIssuer,
            anValue = treatmentHeadRoom?.anValue!!,
            anVat = treatmentHeadRoom?.anVat!!,
            anForPay = treatmentHeadRoom?.anForPay!!,
            anRebate = treatmentHeadRoom?.anRebate!!,
            acCurrency = acCurrency,
            acNote = acNote,
            acContactPerson = acContactPerson,
            anRoundPrecItem = roundItem,
            anRoundPrecHead = roundHead,
            isModifiable = false,
            acUserRespName = treatmentHeadRoom?.acUserRespName
        )

        // Runs after the regular items, so the insurance lines come last. Only the first insurance
        // entry of an animal is used, and its selection mirrors the filter above without the
        // quantity check, so zero-quantity lines still add their insurance value.
        treatmentWrapper.animals.forEach { treatmentAnimalWrapper ->
            var anInsuranceSum = BigDecimal.ZERO
            if(treatmentAnimalWrapper.insurance.isNotEmpty()){
                treatmentAnimalWrapper.billing.forEach { treatmentBilling ->
                    if (treatmentAnimalWrapper.treatmentAnimalRoom?.acBillingType == "P") {
                        if(treatmentBilling.billing?.isPackage == true || (treatmentBilling.billing?.isPackage == false &&  treatmentBilling.billing?.anPack==null) ){
                            // setInsuranceCover and fillCalculationsIntoProperties change the
                            // billing object itself before anInsuranceValue is read; roundItem!!
                            // throws when no item rounding was given.
                            treatmentBilling.billing?.setInsuranceCover(treatmentAnimalWrapper.insurance.first().anParticipationPerc as BigDecimal)
                            treatmentBilling.fillCalculationsIntoProperties(roundItem!!)
                            anInsuranceSum=anInsuranceSum.add(treatmentBilling.billing?.anInsuranceValue)
                        }
                    }
                    if (treatmentAnimalWrapper.treatmentAnimalRoom?.acBillingType == "I") {
                        if (treatmentBilling.billing != null && !treatmentBilling.billing.isPackage) {
                            treatmentBilling.billing?.setInsuranceCover(treatmentAnimalWrapper.insurance.first().anParticipationPerc as BigDecimal)
                            treatmentBilling.fillCalculationsIntoProperties(roundItem!!)
                            anInsuranceSum=anInsuranceSum.add(treatmentBilling.billing?.anInsuranceValue)
                        }
                    }
                }
                // The insurer's name comes from the set item with the same ident; first() throws
                // NoSuchElementException when none matches, and !! throws when insuranceIdents is
                // null.
                val insuranceNameFromIdent = insuranceIdents?.filter { item->
                    item.acIdent ==  treatmentAnimalWrapper.insurance.first().acInsuranceIdent
                }?.first()?.acName!!

                // The credit line has quantity -1 and the summed insurance value as its price, and
                // it is named with the participation appended, e.g. name X at 80 becomes "X(80%)".
                // No anNo or link row is written for it.
                val room=MoveItemRoom(
                    acKey = acKey,
                    acIdent = (treatmentAnimalWrapper.insurance.first().acInsuranceIdent),
                    acName = insuranceNameFromIdent +"("+treatmentAnimalWrapper.insurance.first().anParticipationPerc+"%)",
                    anQty = BigDecimal(-1),
                    acUm = "",
                    acVatCode =  treatmentAnimalWrapper.insurance.first().acVatCode,
                    anVat =  BigDecimal.ZERO,
                    anPrice =  anInsuranceSum,
                    anForPayVat =  anInsuranceSum,
                    anForPay = BigDecimal.ZERO,
                    anRebate = BigDecimal.ZERO,
                    isItem = true,
                    isSet = false,
                    setAcType = "T",
                )

                val moveItemWrapper = MoveItemWrapper(
                    room,
                    emptyList()
                )

                moveItems.add(moveItemWrapper)
            }
        }

        return MoveWrapper(
            move,
            moveItems,
            lnkMoveItemSerialNoList = lnkWelneTroMoveItem
        )
    }

    /**
     * Folds one billing line into moveItems: it either adds the line's quantity, serials and sub
     * idents to the first matching item, or appends a new item, and in both cases records one link
     * row tying billing anNo/anSubNo to an item number.
     */
    private fun fillMoveItemWrapper(
        moveItems: ArrayList<MoveItemWrapper>,
        index: Int,
        billingWrapper: TreatmentBillingWrapper,
        lnkWelneTroMoveItem: ArrayList<LinkTreatmentWelneTroMoveItemRoom>
    ) {
        var found = false

        // A linear scan over the items built so far; a package line always hits continue, so every
        // package line becomes its own item.
        for (i in 0 until moveItems.size) {
            val tempMoveItem = moveItems[i]

            // Only non-package items with the same ident, name, price and rebate are merged
            if (tempMoveItem.moveItem!!.acIdent!! != billingWrapper.billing!!.acIdent ||
                tempMoveItem.moveItem!!.acName!! != billingWrapper.billing!!.acName ||
                (billingWrapper.billing == null || billingWrapper.billing.isPackage)
                || (billingWrapper.billing != null && tempMoveItem.isMoveItemPackage()!= billingWrapper.billing.isPackage)
                || tempMoveItem.moveItem?.anPrice != billingWrapper.billing!!.anPrice ||
                tempMoveItem.moveItem?.anRebate != billingWrapper.billing!!.anRebate
            ) {
                continue
            }

            // Quantities add, e.g. an item holding 2 merged with a line of 3 ends with 5.
            tempMoveItem.moveItem!!.anQty = tempMoveItem.moveItem!!.anQty!!.add(billingWrapper.billing!!.anQty)
            if (tempMoveItem.moveItemSerialNoList.isNotEmpty()) {

                // For each existing serial, adds the quantity of the line's serials of the same
                // anSubNo that share its serial number and due date, e.g. 1 + 2 = 3 for a repeated
                // batch.
                tempMoveItem.moveItemSerialNoList.forEach { serialNo ->
                    billingWrapper.serialNoByAnNo.filter {
                        it.anSubNo == billingWrapper.billing?.anSubNo
                    }.forEach { serialNoTemp ->
                        if (serialNo.acSerialNo == serialNoTemp.acSerialNo && serialNo.adDateDue == serialNoTemp.adDateDue) {
                            serialNo.anQty = serialNo.anQty?.add(serialNoTemp.anQty)
                        }
                    }
                }

                // Serials of the line already on the item, matched by serial number and due date
                // across all sub numbers; their quantities were just summed, so they must not be
                // appended again.
                val list = billingWrapper.serialNoByAnNo.filter { serial ->
                    tempMoveItem.moveItemSerialNoList.any { existingSerial ->
                        existingSerial.acSerialNo == serial.acSerialNo &&
                                existingSerial.adDateDue == serial.adDateDue
                    }
                }

                if (list.isEmpty()) {

                    // Subtracting 1 offsets the +1 in getSerials, so a non-package line's new rows
                    // reuse the first existing serial's anNo, e.g. anNo 3 gives index 2, and the
                    // rows are numbered 3.
                    val listNo = tempMoveItem.moveItemSerialNoList.first().anNo - (if (billingWrapper.billing!!.isPackage) 0 else 1)

                    tempMoveItem.moveItemSerialNoList += getSerials(billingWrapper, listNo,  billingWrapper.billing!!.isPackage)
                } else if (list.size < billingWrapper.serialNoByAnNo.size) {

                    // Only some serials are already present: just the unmatched ones are appended,
                    // numbered as above; when all match, nothing is appended.
                    val listNo = tempMoveItem.moveItemSerialNoList.first().anNo - (if (billingWrapper.billing!!.isPackage) 0 else 1)

                    val listSerials= getSerials(billingWrapper, listNo,  billingWrapper.billing.isPackage)

                    val filteredListSerials=listSerials.filter { serial ->
                        !list.any { commonSerial ->
                            commonSerial.acSerialNo == serial.acSerialNo &&
                                    commonSerial.adDateDue == serial.adDateDue
                        }
                    }
                    tempMoveItem.moveItemSerialNoList += filteredListSerials
                }

            } else {
                if (billingWrapper.serialNoByAnNo.isNotEmpty()) {

                    tempMoveItem.moveItemSerialNoList += getSerials(billingWrapper, 0,  billingWrapper.billing!!.isPackage)

                }
            }

            if (tempMoveItem.moveItemSubIdentList.isNotEmpty()) {
                // Each existing sub ident takes the quantity of the first new sub ident with
                // exactly the same ident (case-sensitive); new sub idents without a match are not
                // added.
                tempMoveItem.moveItemSubIdentList.forEach { subIdent ->
                    for (subIdentTemp in getSubIdents(
                        billingWrapper.billing?.isPackage!!,
                        billingWrapper.billing?.anNo,
                        billingWrapper.billing?.anPack,
                        tempMoveItem.moveItem?.anNo
                    )) {
                        if (subIdent.acIdent.equals(subIdentTemp.acIdent, ignoreCase = false)) {
                            subIdent.anQty = subIdent.anQty!!.add(subIdentTemp.anQty)
                            break
                        }
                    }
                }
            }
            moveItems[i] = tempMoveItem

            // For a merged line the link number is the item's list position plus one, e.g. merging
            // into the first item records anLnkNo 1.
            lnkWelneTroMoveItem.add(
                LinkTreatmentWelneTroMoveItemRoom(
                    acLnkKey = treatmentWrapper.treatmentHeadRoom?.acKey!!,
                    anBillingAnNo = billingWrapper.billing!!.anNo,
                    anBillingSubAnNo = billingWrapper.billing.anSubNo,
                    acMoveItemKey = acKey,
                    anLnkNo = i + 1
                )
            )
            found = true
            break
        }

        if (!found) {

            // A new item is numbered one past the highest link number so far, e.g. links 1, 2, 2
            // give 3; with no links yet it gets 1.
            val itemAnNo = (lnkWelneTroMoveItem.maxByOrNull { it.anLnkNo }?.anLnkNo ?: 0) + 1

            // The new item copies the line's values, with anForPayVat starting at the price; the
            // !! calls throw when billing, anRebate or isPackage is null.
            val room = MoveItemRoom(
                acKey = acKey,
                anNo = itemAnNo,
                acIdent = (billingWrapper.billing?.acIdent),
                acName = billingWrapper.billing?.acName,
                anQty = (billingWrapper.billing!!.anQty),
                acUm = (billingWrapper.billing?.acUm),
                acVatCode = (billingWrapper.billing!!.acVatCode),
                anVat = (billingWrapper.billing!!.anVat),
                anPrice = (billingWrapper.billing!!.anPrice),
                anForPayVat = (billingWrapper.billing!!.anPrice),
                anRebate = (billingWrapper.billing?.anRebate!!),
                isItem = true,
                isSet = false,
                isPackage = billingWrapper.billing?.isPackage!!,
                packageLinkAnNo = billingWrapper.billing?.anPack
            )

            // itemAnNo-1 is passed because getSerials numbers rows index + 1, so the serials and
            // the sub idents both carry itemAnNo.
            val moveItemWrapper = MoveItemWrapper(
                room,
                getSerials(billingWrapper, itemAnNo-1,billingWrapper.billing?.isPackage!!),
                getSubIdents(
                    billingWrapper.billing?.isPackage!!,
                    billingWrapper.billing?.anNo,
                    billingWrapper.billing?.anPack,
                    itemAnNo
                )
            )

            moveItems.add(moveItemWrapper)

            lnkWelneTroMoveItem.add(
                LinkTreatmentWelneTroMoveItemRoom(
                    acLnkKey = treatmentWrapper.treatmentHeadRoom?.acKey!!,
                    anBillingAnNo = billingWrapper.billing!!.anNo,
                    anBillingSubAnNo = billingWrapper.billing!!.anSubNo,
                    acMoveItemKey = acKey,
                    anLnkNo = itemAnNo
                )
            )
        }
    }

    /**
     * Builds serial rows for one billing line, each numbered index + 1 and linked to its anPack.
     * For a package it takes the serials in serialNoByAnNo whose anSubNo belongs to one of the
     * package's components; otherwise it maps allSerialNoForBilling as is. A serial with a null
     * acIdent throws.
     */
    private fun getSerials(
        treatmentWrapper: TreatmentBillingWrapper,
        index: Int,
        isPackage: Boolean
    ): List<MoveItemSerialNoRoom> {
        if (isPackage) {
            val filteredList = ArrayList<TreatmentWelneTroSerialNoRoom>()
            getSubIdentsSubNo(
                treatmentWrapper.billing?.isPackage!!,
                treatmentWrapper.billing?.anNo,
                treatmentWrapper.billing?.anPack
            ).forEach{subNo->
                val list = (treatmentWrapper.serialNoByAnNo.filter {
                    it.anSubNo==subNo
                })
                filteredList.addAll(list)
            }

            return filteredList.map { a ->
                MoveItemSerialNoRoom(
                    acKey = acKey,
                    anNo = index + 1,
                    acSerialNo = a.acSerialNo,
                    acIdentTransient = a.acIdent!!,
                    anQty = a.anQty,
                    adDateDue = a.adDateDue,
                    anLinkNo = treatmentWrapper.billing?.anPack
                )
            }
        } else {
            return treatmentWrapper.allSerialNoForBilling.map { a ->
                MoveItemSerialNoRoom(
                    acKey = acKey,
                    anNo = index + 1,
                    acSerialNo = a.acSerialNo,
                    acIdentTransient = a.acIdent!!,
                    anQty = a.anQty,
                    adDateDue = a.adDateDue,
                    anLinkNo = treatmentWrapper.billing?.anPack
                )
            }
        }
    }

    /**
     * For a package line, lists one sub ident for each non-package line of the first animal whose
     * anNo equals animalAnNo and whose anPack equals the given one. Each carries the component's
     * key, ident and quantity plus itemAnNo; non-package input yields an empty list.
     */
    private fun getSubIdents(isPackage: Boolean, animalAnNo: Int?, anPack: Int?, itemAnNo: Int?): List<MoveItemSubIdent> {
        val moveItemSubIdentList=ArrayList<MoveItemSubIdent>()
        if (isPackage) {
            treatmentWrapper.animals.firstOrNull { it.treatmentAnimalRoom?.anNo == animalAnNo }
                ?.billing?.forEach { treatmentBilling ->
                    if(treatmentBilling.billing!=null && !treatmentBilling.billing.isPackage) {
                        if (treatmentBilling.billing.anPack == anPack) {
                            moveItemSubIdentList.add(
                                MoveItemSubIdent(
                                    null,
                                    treatmentBilling.billing.acKey,
                                    itemAnNo,
                                    treatmentBilling.billing.acIdent,
                                    anPack,
                                    treatmentBilling.billing.anQty!!
                                )
                            )
                        }
                    }
                }
        }
        return moveItemSubIdentList
    }
    /**
     * Same selection as getSubIdents, but returns the components' anSubNo values; a component with
     * a null anSubNo throws.
     */
    private fun getSubIdentsSubNo(isPackage: Boolean, anNo: Int?, anPack: Int?): List<Int> {
        val moveItemSubIdentList=ArrayList<Int>()
        if (isPackage) {
            treatmentWrapper.animals.firstOrNull { it.treatmentAnimalRoom?.anNo == anNo }
                ?.billing?.forEach { treatmentBilling ->
                    if(treatmentBilling.billing!=null && !treatmentBilling.billing.isPackage) {
                        if (treatmentBilling.billing.anPack == anPack) {
                            moveItemSubIdentList.add(treatmentBilling.billing.anSubNo!!)
                        }
                    }
                }
        }
        return moveItemSubIdentList
    }
    private fun checkSerialsEqual(
        serials1: List<MoveItemSerialNoRoom>,
        serials2: List<TreatmentWelneTroSerialNoRoom>
    ): Boolean {
        if (serials1.size == 0 && serials2.size == 0) {
            return true
        }

        var equal=false
        if(serials1.size==serials2.size){
            for (serial1 in serials1) {
                for (serial2 in serials2) {
                    if(serial1.acSerialNo==serial2.acSerialNo){
                        equal=true
                    }else{
                        return false
                    }
                }
            }
        }
        return equal
    }
}
