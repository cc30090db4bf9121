/*
 * Builds one invoice move, a MoveWrapper, from several treatments by turning their billing lines
 * into move items, adding insurance deduction lines and recording which billing line fed which
 * item. transform first filters each animal's billing lines by the animal's billing type. It
 * passes each kept line to fillMoveItemWrapper, which either merges it into an equal non-package
 * item or appends a new item with its serials and sub-idents. Both paths append a link row to a
 * shared list. The header totals are then summed from every treatment head, and per-animal
 * insurance items are appended last.
 */
package si.ralsaren.vet.transformers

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
 * Holds the treatments and header values for a single transform call. transform changes the
 * billing objects it reads, since it fills in anForPay and insurance fields, so the treatments
 * should not be reused expecting their original values. treatments must be non-empty because the
 * header reads the first one with !!. roundItem must be non-null whenever an animal has insurance.
 */
class MultipleTreatmentToMoveWrapperTransformer(
    val treatments: List<TreatmentWrapper>,
    val acKey: String,
    val acDocType: String,
    val acIssuer: String,
    val acNote: String,
    val acContactPerson: String,
    var acCurrency: String,
    val insuranceIdents: List<SetItem>?,
    val roundItem : Int?,
    val roundHead : Int?,
    val transferNoQty: String?
) {

    /**
     * Returns the move together with its items and the link rows. Items built from billing lines
     * come first, in filter order, and the insurance items follow them.
     */
    fun transform(): MoveWrapper {
        val lnkWelneTroMoveItem = arrayListOf<LinkTreatmentWelneTroMoveItemRoom>()
        val moveItems = arrayListOf<MoveItemWrapper>()
        //Vsi zapisi v škatlah dajemo na drug seznam zaradi morebitnega združevanja istih položajev
        var billings : List<TreatmentBillingWrapper> = emptyList()
        treatments.forEach { billings = billings.plus(it.animals.flatMap { it.billing })}
        val filteredBillingList = arrayListOf<TreatmentBillingWrapper>()
        // The two branches apply the same selection by billing type. When transferNoQty is
        // anything other than "T", lines whose anQty does not equal zero are the only ones kept.
        // When it is "T", zero-quantity lines pass as well.
        treatments.forEach {
            for (a in it.animals) {
                for (b in a.billing) {
                    if (transferNoQty != "T") {
                        if(b.billing?.anQty != BigDecimal.ZERO) {
                            if(b.billing?.anForPay == BigDecimal.ZERO) {
                                // A line with anForPay of zero gets quantity times price before it
                                // is used. For example, anQty 2 and anPrice 3.50 give anForPay
                                // 7.00. anQty must be non-null here.
                                b.billing?.anForPay = b.billing?.anQty!!.multiply(b.billing?.anPrice)
                            }
                            // Animals of type "P" keep package lines and standalone non-package
                            // lines that have no anPack. Non-package lines that belong to a pack
                            // are left out.
                            if (a.treatmentAnimalRoom?.acBillingType == "P"){
                                if (b.billing?.isPackage == true){
                                    filteredBillingList.add(b)
                                // Če je pavšal tip pri živali (odgovoru) ne dodajamo serij, če je pri serijah anPack in je tip serije karton...
                                } else if (b.billing?.isPackage == false && b.billing?.anPack == null)
                                    filteredBillingList.add(b)
                            }
                            // Animals of type "I" keep only non-package lines. Animals of any
                            // other billing type contribute no lines at all.
                            if (a.treatmentAnimalRoom?.acBillingType == "I"){
                                if (b.billing?.isPackage == false)
                                    filteredBillingList.add(b)
                            }
                        }
                    } else {
                        if(b.billing?.anForPay == BigDecimal.ZERO) {
                            b.billing?.anForPay = b.billing?.anQty!!.multiply(b.billing?.anPrice)
                        }
                        if (a.treatmentAnimalRoom?.acBillingType == "P"){
                            if (b.billing?.isPackage == true){
                                filteredBillingList.add(b)
                                // Če je pavšal tip pri živali (odgovoru) ne dodajamo serij, če je pri serijah anPack in je tip serije karton...
                            } else if (b.billing?.isPackage == false && b.billing?.anPack == null)
                                filteredBillingList.add(b)
                        }
                        if (a.treatmentAnimalRoom?.acBillingType == "I"){
                            if (b.billing?.isPackage == false)
                                filteredBillingList.add(b)
                        }
                    }
                }
            }
        }

        // Order matters here, because a later line can only merge into an item created by an
        // earlier one, and new item numbers grow from the links already recorded.
        filteredBillingList.forEachIndexed { index, treatmentBillingWrapper ->
            fillMoveItemWrapper(moveItems, index, treatmentBillingWrapper, lnkWelneTroMoveItem)
        }
        // The document, subject and responsible user come from the first treatment's head. The
        // value, VAT, for-pay and rebate totals are folded over all heads, starting from zero.
        val move = MoveRoom(
            null,
            acKey,
            treatments.firstOrNull()!!.treatmentHeadRoom?.acKey,
            acDocType,
            LocalDateTime.now(),
            treatments.firstOrNull()!!.treatmentHeadRoom?.acSubject,
            acIssuer,
            null,
            null,
            treatments.map { it.treatmentHeadRoom?.anValue }.fold(BigDecimal.ZERO) { total, next -> total.add(next) },
            treatments.map { it.treatmentHeadRoom?.anVat }.fold(BigDecimal.ZERO) { total, next -> total.add(next) },
            treatments.map { it.treatmentHeadRoom?.anForPay }.fold(BigDecimal.ZERO) { total, next -> total.add(next) },
            treatments.map { it.treatmentHeadRoom?.anRebate }.fold(BigDecimal.ZERO) { total, next -> total.add(next) },
            acCurrency,
            null,
            null,
            acNote,
            acContactPerson,
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            null,
            roundHead,
            roundItem,
            treatments.firstOrNull()!!.treatmentHeadRoom?.acUserRespName,
            null
        )

        // Dodajanje zavarovanja na račun kot postavka
        treatments.forEach{treatment ->
            treatment.animals?.forEach { animal ->
                var anInsuranceSum = BigDecimal.ZERO
                // insurance must be non-null for every animal. Only the first insurance entry is
                // used, for both the cover percentage and the item.
                if(animal.insurance!!.isNotEmpty()){

                    // This selects the same lines as the "P" and "I" rules of the filter above.
                    // Each selected line gets the participation percentage as insuranceCover.
                    // fillCalculationsIntoProperties then recomputes it with roundItem before its
                    // anInsuranceValue is added to the animal's sum.
                    animal.billing.forEach eachBillingLabel@{
                        if (animal.treatmentAnimalRoom?.acBillingType == "P") {
                            if (it.billing?.isPackage == true || ((it.billing?.isPackage == false && it.billing?.anPack == null))) {
                                it.billing?.insuranceCover = animal.insurance!!.first().anParticipationPerc as BigDecimal
                                it.fillCalculationsIntoProperties(roundItem as Int)
                                anInsuranceSum = anInsuranceSum.add(it.billing?.anInsuranceValue)
                            }
                        }
                        if (animal.treatmentAnimalRoom?.acBillingType == "I") {
                            if (it.billing?.isPackage == false) {
                                it.billing?.insuranceCover = animal.insurance!!.first().anParticipationPerc as BigDecimal
                                it.fillCalculationsIntoProperties(roundItem as Int)
                                anInsuranceSum = anInsuranceSum.add(it.billing?.anInsuranceValue)
                            }
                        }
                    }

                    // The display name comes from the first entry in insuranceIdents whose acIdent
                    // matches the insurance ident. first() throws when nothing matches.
                    val insuranceNameFromIdent = insuranceIdents?.filter {
                        it.acIdent == animal.insurance!!.first().acInsuranceIdent
                    }?.first()?.acName as String

                    // The insurance item has quantity -1, with the summed insurance value as both
                    // price and for-pay. Its name is the ident name followed by the percentage in
                    // brackets, so "Name" at 20 becomes "Name(20%)".
                    val insurance = MoveItemRoom(
                        anNo = null,
                        acHeadKey = acKey,
                        acKey = null,
                        anSubNo = null,
                        acIdentSupl = null,
                        acIdent = animal.insurance!!.first().acInsuranceIdent,
                        acName = insuranceNameFromIdent + "(" + animal.insurance!!.first().anParticipationPerc + "%)",
                        anQty = BigDecimal(-1.0),
                        acUM = "",
                        anVatCode = animal.insurance!!.first().acVatCode,
                        anVatRate = BigDecimal.ZERO,
                        anPrice = anInsuranceSum,
                        anForPay = anInsuranceSum,
                        anRebate = BigDecimal.ZERO,
                        anRebateValue = BigDecimal.ZERO,
                        isNew = true,
                        acClassification = "T"
                    )

                    // The insurance item is appended with no serials, after all billing items.
                    val moveItem = MoveItemWrapper(insurance, emptyList())
                    moveItems += moveItem
                }
            }
        }

        return MoveWrapper(move, moveItems, lnkWelneTroMoveItem = lnkWelneTroMoveItem)
    }


    /**
     * Scans the existing items in order and merges into the first match. A match needs the same
     * acIdent and acName, a non-package billing line and item, and price and rebate equal by
     * compareTo, so 5.0 equals 5.00. Package lines never match and always become new items. index
     * is not read.
     */
    private fun fillMoveItemWrapper(
        moveItems: ArrayList<MoveItemWrapper>,
        index: Int,
        billingWrapper: TreatmentBillingWrapper,
        lnkWelneTroMoveItem: ArrayList<LinkTreatmentWelneTroMoveItemRoom>
    ) {
        var found = false
        for (i in 0 until moveItems.size) {
            val tempMoveItem = moveItems[i]
            val moveItem = tempMoveItem.moveItem!!
            if (moveItem.acIdent!! == billingWrapper.billing!!.acIdent
                && moveItem.acName!! == billingWrapper.billing!!.acName
                && billingWrapper.billing?.isPackage == false
                && tempMoveItem.isMoveItemPackage() == billingWrapper.billing?.isPackage
                && moveItem.anPrice.compareTo(billingWrapper.billing!!.anPrice) == 0
                && moveItem.anRebate.compareTo(billingWrapper.billing!!.anRebate) == 0
            ) {
                // The merged item's quantity grows by the billing quantity, for example 2 + 3 = 5.
                moveItem.anQty = moveItem.anQty.add(billingWrapper.billing!!.anQty)

                if (tempMoveItem.moveItemSerialNoList.isNotEmpty()) {

                    //Število serije bi morali seštevati na obstoječo postavko
                    tempMoveItem.moveItemSerialNoList.forEach { serialNo ->
                        val filter = billingWrapper.billing
                        // For each existing serial, the billing's serials with the same anSubNo as
                        // the billing line are scanned. Their quantity is added when both serial
                        // number and due date agree.
                        val serialNumberOnPosition = billingWrapper.serialNoByAnNo.filter {
                            it.anSubNo == filter?.anSubNo
                        }
                        serialNumberOnPosition.forEach { serialNoTemp ->
                            if (serialNo.acSerialNo == serialNoTemp.acSerialNo && serialNo.adDateDue == serialNoTemp.adDateDue) {
                                serialNo.anQty = serialNo.anQty?.add(serialNoTemp.anQty)
                            }
                        }
                    }

                    //Gledamo, če so na položaju vse serije kot na obstoječi postavki
                    val list =
                        billingWrapper.serialNoByAnNo.filter { serial ->
                            tempMoveItem.moveItemSerialNoList.any { existingSerial -> existingSerial.acSerialNo == serial.acSerialNo && existingSerial.adDateDue == serial.adDateDue }
                        }

                    // With nothing in common, all the billing's serials are added. The index is
                    // the existing first serial's anNo minus 1 for non-package lines, and
                    // getSerials adds 1 back. An item whose first serial has anNo 3 therefore gets
                    // new serials numbered 3.
                    if (list.isEmpty()) {
                        //Dodajo se samo nove serije
                        val listSerials = getSerials(
                            treatmentWrapper = billingWrapper,
                            index = tempMoveItem.moveItemSerialNoList.first().anNo - if (!billingWrapper.billing!!.isPackage) 1 else 0,
                            isPackage = billingWrapper.billing!!.isPackage
                        )
                        tempMoveItem.moveItemSerialNoList += listSerials
                    } else if (list.size < billingWrapper.serialNoByAnNo.size) {
                        val listSerials = getSerials(
                            treatmentWrapper = billingWrapper,
                            index = tempMoveItem.moveItemSerialNoList.first().anNo - if (!billingWrapper.billing!!.isPackage) 1 else 0,
                            isPackage = billingWrapper.billing!!.isPackage
                        )
                        tempMoveItem.moveItemSerialNoList += listSerials.filter { serial ->
                            list.none { commonSerial ->
                                commonSerial.acSerialNo == serial.acSerialNo && commonSerial.adDateDue == serial.adDateDue
                            }
                        }
                    }
                } else {
                    // The item had no serials, so the billing's serials are added with index 0,
                    // which numbers them 1.
                    if (billingWrapper.serialNoByAnNo.isNotEmpty()) {
                        tempMoveItem.moveItemSerialNoList += getSerials(
                            isPackage = billingWrapper.billing?.isPackage!!,
                            treatmentWrapper = billingWrapper,
                            index = 0
                        )
                    }
                }

                // For each existing sub-ident, the quantity of the first newly computed sub-ident
                // with the same acIdent is added. Sub-idents without a counterpart keep their
                // quantity.
                if (tempMoveItem.moveItemSubIdentList.isNotEmpty()) {
                    tempMoveItem.moveItemSubIdentList.forEach { subIdent ->
                        val listSubIdents = getSubIdents(
                            billingWrapper.billing?.isPackage!!,
                            billingWrapper.billing?.anNo,
                            billingWrapper.billing?.anPack,
                            moveItem.anNo,
                            billingWrapper.billing!!.acKey

                        )
                        for (subIdentTemp in listSubIdents) {
                            if (subIdent.acIdent.equals(subIdentTemp.acIdent)) {
                                subIdent.anQty = subIdent.anQty.add(subIdentTemp.anQty)
                                break
                            }
                        }
                    }
                }

                moveItems[i] = tempMoveItem
                // The link records the billing line's key, anNo and anSubNo. It points at the
                // merged item by its 1-based position in moveItems.
                lnkWelneTroMoveItem.add(LinkTreatmentWelneTroMoveItemRoom(
                    anNo = null,
                    acKeyBilling = billingWrapper.billing!!.acKey as String,
                    anNoBilling = billingWrapper.billing!!.anNo,
                    anSubNoBilling = billingWrapper.billing!!.anSubNo,
                    acKeyMoveItem = acKey,
                    anKeyMoveItemSubNo = i + 1))
                found = true
                break
            }
        }

        if (!found) {
            // The new item's number is the highest anLnkNo among the links so far plus 1, or 1
            // when there are none yet.
            val anLnkNoFromLnks = lnkWelneTroMoveItem.maxByOrNull { it.anLnkNo }?.anLnkNo
                ?: 0

            // Ceno na enoto izračunamo iz zneska za plačilo le za prvi tretma, ki še ni poslan v Pantheon
            var anPriceCalculated = BigDecimal.ZERO
            // anForPay stays zero unless the quantity is positive. For a line of the first
            // treatment whose head is not yet flagged as sent, it becomes anForPay divided by
            // anQty, rounded half-even at the dividend's scale, so 10.00 / 3 gives 3.33. Other
            // lines use anPrice.
            if (billingWrapper.billing!!.anQty!! > BigDecimal.ZERO) {
                if (billingWrapper.billing!!.acKey == treatments.firstOrNull()!!.treatmentHeadRoom?.acKey
                    && treatments.firstOrNull()!!.treatmentHeadRoom?.sentToPantheon == false
                ) {
                    anPriceCalculated =
                        billingWrapper.billing!!.anForPay!!.divide(
                            billingWrapper.billing!!.anQty!!,
                            RoundingMode.HALF_EVEN
                        )
                } else {
                    anPriceCalculated = billingWrapper.billing!!.anPrice
                }
            }
            var newAnNo = anLnkNoFromLnks + 1
            val moveItem = MoveItemRoom(
                acKey = null,
                anNo = newAnNo,
                acHeadKey = acKey,
                anSubNo = null,
                acIdentSupl = null,
                acIdent = billingWrapper.billing!!.acIdent,
                acName = billingWrapper.billing!!.acName,
                anQty = billingWrapper.billing!!.anQty!!,
                acUM = billingWrapper.billing!!.acUm,
                anVatCode = billingWrapper.billing!!.acVatCode,
                anVatRate = billingWrapper.billing!!.anVat,
                anPrice = billingWrapper.billing!!.anPrice,
                anForPay = anPriceCalculated,
                anRebate = billingWrapper.billing!!.anRebate!!,
                isNew = true,
                isPackage = billingWrapper.billing!!.isPackage,
                anPack = billingWrapper.billing!!.anPack)
            //ÚSTVARIMO NOVO POSTAVKO IN NOVE SERIJE IN PODSEZNAME IDENTIFIKATORJE
            val listSerials = getSerials(billingWrapper, anLnkNoFromLnks, billingWrapper.billing!!.isPackage)
            val listSubIdents =
                getSubIdents(
                    billingWrapper.billing!!.isPackage,
                    billingWrapper.billing!!.anNo,
                    billingWrapper.billing!!.anPack,
                    newAnNo,
                    billingWrapper.billing!!.acKey
                )
            // The link for a new item points to newAnNo, the same value used as the item's anNo.
            moveItems += MoveItemWrapper(moveItem, listSerials, listSubIdents)
            lnkWelneTroMoveItem.add(LinkTreatmentWelneTroMoveItemRoom(
                anNo = null,
                acKeyBilling = billingWrapper.billing!!.acKey,
                anNoBilling = billingWrapper.billing!!.anNo,
                anSubNoBilling = billingWrapper.billing!!.anSubNo,
                acKeyMoveItem = acKey,
                anKeyMoveItemSubNo = anLnkNoFromLnks + 1))
        }
    }

    /**
     * Maps serials to move-item serial rows numbered index + 1, carrying the billing's anPack.
     * Package lines take the serials whose anSubNo belongs to a non-package line of the same pack,
     * found through getSubIdentsSubNo. Non-package lines take all of allSerialNoForBilling.
     */
    private fun getSerials(treatmentWrapper: TreatmentBillingWrapper, index: Int, isPackage: Boolean) =

        if (isPackage) {
            val filteredList = ArrayList<TreatmentWelneTroSerialNoRoom>()

            val subIdentsNo = getSubIdentsSubNo(treatmentWrapper.billing!!.isPackage, treatmentWrapper.billing?.anNo, treatmentWrapper.billing?.anPack)

            subIdentsNo.forEach { subNo ->
                treatmentWrapper.serialNoByAnNo.forEach { ser ->
                    if (ser.anSubNo == subNo) {
                        filteredList.add(ser)
                    }
                }
            }
            filteredList
        } else {
            treatmentWrapper.allSerialNoForBilling
        }.map {
            MoveItemSerialNoRoom(null,
                acKey,
                index + 1,
                null,
                it.acSerialNo,
                it.acIdent as String,
                null,
                it.anQty,
                null,
                it.adDateDue,
                null,
                treatmentWrapper.billing?.anPack
            )
        }

    /**
     * Only package lines produce sub-idents, and every other case returns an empty list. Across
     * all treatments, the search takes the first animal whose anNo equals animalAnNo. It then
     * turns that animal's non-package lines in the same anPack and with the same acKey into
     * sub-idents tied to itemAnNo. anQty must be non-null for each such line.
     */
    private fun getSubIdents(isPackage: Boolean, animalAnNo: Int?, anPack: Int?, itemAnNo: Int?, acKey: String?) : List<MoveItemSubIdent> {
        val moveItemSubIdentList = arrayListOf<MoveItemSubIdent>()
        if (isPackage) {
            treatments.forEach { treatment ->
                val wrapper =
                    treatment.animals.firstOrNull { wrapper -> wrapper.treatmentAnimalRoom?.anNo == animalAnNo }
                if (wrapper != null) {
                    wrapper.billing?.forEach {
                        if (it.billing?.isPackage == false && it.billing?.anPack == anPack) {
                            if (it.billing?.acKey == acKey) {
                                moveItemSubIdentList.add(
                                    MoveItemSubIdent(
                                        null,
                                        it.billing?.acKey,
                                        itemAnNo,
                                        it.billing?.acIdent,
                                        anPack,
                                        it.billing?.anQty!!
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        return moveItemSubIdentList
    }

    /**
     * Collects the anSubNo of non-package lines in the given pack, using the same animal search as
     * getSubIdents. There is no acKey check, so matching lines from every treatment are included.
     * anSubNo must be non-null.
     */
    private fun getSubIdentsSubNo(isPackage: Boolean, anNo: Int?, anPack: Int?) : List<Int> {
        val moveItemSubIdentList = arrayListOf<Int>()
        if (isPackage) {
            treatments.forEach { treatment ->
                val wrapper =
                    treatment.animals.firstOrNull { wrapper -> wrapper.treatmentAnimalRoom?.anNo == anNo }
                if (wrapper != null) {
                    wrapper.billing?.forEach {
                        if (it.billing?.isPackage == false && it.billing?.anPack == anPack) {
                            moveItemSubIdentList.add(it.billing!!.anSubNo!!)
                        }
                    }
                }
            }
        }
        return moveItemSubIdentList
    }

    /**
     * Returns true when both lists are empty. With equal sizes, every serial of the first list is
     * compared with every serial of the second, and the function returns false at the first pair
     * whose acSerialNo differs. Lists of different sizes return false. For example, [A] against
     * [A] gives true and [A] against [B] gives false.
     */
    private fun checkSerialsEqual(serials1: MutableList<MoveItemSerialNoRoom>, serials2: MutableList<TreatmentWelneTroSerialNoRoom>): Boolean {
        if (serials1.size ==0 && serials2.size == 0) {
            return true
        }

        var anySerialsEqual = false
        if (serials1.size == serials2.size) {
            serials1.forEach {serial1 ->
                serials2.forEach { serial2 ->
                    if (serial1.acSerialNo == serial2.acSerialNo) {
                        anySerialsEqual = true
                    } else {
                        return false
                    }
                }
            }
        }

        return anySerialsEqual
    }

}
