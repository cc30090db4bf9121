/*
 * Turns a treatment and its animals' billing lines into a stock move built in memory: a header,
 * move items, and link rows that tie each billing line to the move item it went into. build()
 * first picks which billing lines go on the move, based on each animal's billing type. It then
 * merges non-package lines that share ident, name, price and rebate into one item, and opens a new
 * numbered item for every other line. The private helpers attach serial-number rows and package
 * sub-ident rows to each item. Last, build() appends an insurance item for each animal with
 * insurance, and fillIdentsList2() reuses build() to look up stock serials for the result.
 */
package app.fiscal.invoice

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
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper
import java.math.BigDecimal

/**
 * Holds one treatment and the header values for one move. acKey becomes the key of the move, of
 * every move item and serial row built here, and the target key of every link. calculationScale
 * must be non-null whenever an animal has insurance, because the insurance step casts it to Int.
 */
class TreatmentToMoveMapper(
    private val treatmentWrapper: TreatmentWrapper,
    private val acKey: String,
    private val acDocType: String,
    private val acIssuer: String,
    private val acNote: String,
    private val acContactPerson: String,
    private var acCurrency: String,
    private val setItems: List<SetItem>?,
    private val calculationScale: Int?,
    private val sequenceNo: Int?,
    private val billingType: String?
) {
    /**
     * The stock serials that the move built from this treatment would carry, each with the
     * quantity of its serial row as serialFiscalQty. Nothing is written to any database.
     */
    fun fillIdentsList2(): List<SerialWithStockWrapper> =
        build().moveItems.flatMap { it.moveItemSerialNoList }.mapNotNull { row ->
            AppDatabase.getDefaultDatabase().stockSerialLiveDao().getSerialsList(row.acIdent)
                .firstOrNull { it.serialNoRoom.acSerialNo == row.acSerialNo }
                ?.apply { serialFiscalQty = row.anQty ?: BigDecimal.ZERO }
        }

    /**
     * Throws when the treatment head is null, or when its value, VAT, to-pay or rebate total is
     * null, since these are read with !!. adDate is taken at call time, so each call stamps a new
     * date.
     */
    fun build(): MoveWrapper {
        val move = MoveRoom(
            acKey = acKey,
            acTreatment = treatmentWrapper.treatmentHeadRoom?.acKey,
            acDocType = acDocType,
            adDate = LocalDateTime.now(),
            acReceiver = treatmentWrapper.treatmentHeadRoom?.acSubject,
            acIssuer = acIssuer,
            anValue = treatmentWrapper.treatmentHeadRoom?.anValue!!,
            anVAT = treatmentWrapper.treatmentHeadRoom?.anVat!!,
            anForPay = treatmentWrapper.treatmentHeadRoom?.anForPay!!,
            anDiscount = treatmentWrapper.treatmentHeadRoom?.anRebate!!,
            acCurrency = acCurrency,
            acNote = acNote,
            acContactPrsn = acContactPerson,
            anRoundItem = calculationScale,
            anRoundHead = sequenceNo,
            acClerkName = treatmentWrapper.treatmentHeadRoom?.acUserRespName
        )
        //moveItems
        val moveItems = mutableListOf<MoveItemWrapper>()
        // Gets one link per selected billing line, keyed by the treatment key plus the line's anNo
        // and anSubNo. Each link points at acKey and the anNo of the move item the line landed in,
        // so lines merged into one item share the same target.
        val linkMoveItems = mutableListOf<LinkTreatmentWelneTroMoveItemRoom>()
        val allBillings = treatmentWrapper.animals.flatMap { it.billing }

        val billingsCleared = mutableListOf<TreatmentBillingWrapper>()
        for (animal in treatmentWrapper.animals) {
            for (billingWrapper in animal.billing) {
                if (billingType != "T") { // pri "T" vsi (tudi 0 kolicine)
                    if (billingWrapper.billing?.anQty == BigDecimal.ZERO) {
                        continue
                    }
                }
                // Per-package billing ("P") keeps package lines and lines with no anPack, so
                // package members reach the move only through their package. Animals with neither
                // "P" nor "I" contribute nothing.
                if (animal.treatmentAnimalRoom?.acBillingType == "P") {
                    if (billingWrapper.billing?.isPackage == true ||
                        (billingWrapper.billing?.isPackage == false && billingWrapper.billing?.anPack == null)
                    ) {
                        billingsCleared.add(billingWrapper)
                    }
                }
                // Per-item billing ("I") keeps every non-package line, package members included,
                // and leaves the package lines out.
                if (animal.treatmentAnimalRoom?.acBillingType == "I") {
                    if (billingWrapper.billing?.isPackage == false) {
                        billingsCleared.add(billingWrapper)
                    }
                }
            }
        }

        // Each selected line either merges into an earlier item or opens a new one. Throughout
        // this loop, moveItems[k] has anNo k + 1, and the link numbers below depend on that.
        billingsCleared.forEachIndexed { _, billingWrapper ->
            /////////////////// ce so skupni, zdruzim
            val billingSetItem =
                setItems?.firstOrNull { si -> si.acIdent == billingWrapper.billing?.acIdent }
            // A line counts as serial-tracked when its set item says so or when it has serial
            // rows. For such a line, qtyRequired is used as the quantity whenever it is set;
            // otherwise anQty is used.
            val useMoveItemSerialNoQty =
                (billingSetItem != null && billingSetItem.isSerialNo()) || billingWrapper.getAllSerialNoForBilling().isNotEmpty()
            // iskanje iz celotne liste
            for (index in 0 until moveItems.size) {
                val moveItemWrapper = moveItems[index]
                // Only non-package lines merge, and only into non-package items with equal ident,
                // name, price and rebate. For example, two lines of one ident at the same price
                // and rebate with quantities 2 and 3 end as one item of quantity 5. The !! calls
                // throw if an existing item has a null ident or name.
                if (moveItemWrapper.moveItem!!.acIdent!!.equals(billingWrapper.billing!!.acIdent) &&
                    moveItemWrapper.moveItem!!.acName!!.equals(billingWrapper.billing!!.acName) &&
                    billingWrapper.billing?.isPackage == false &&
                    moveItemWrapper.isMoveItemPackage() == billingWrapper.billing?.isPackage &&
                    moveItemWrapper.moveItem!!.anPrice.equals(billingWrapper.billing!!.anPrice) &&
                    moveItemWrapper.moveItem!!.anRebate.equals(billingWrapper.billing!!.anRebate)
                ) {
                    val qty = if (useMoveItemSerialNoQty && billingWrapper.billing?.qtyRequired != null) {
                        billingWrapper.billing!!.qtyRequired
                    } else {
                        billingWrapper.billing!!.anQty
                    }
                    // The item's quantity grows by this line's quantity, chosen as above.
                    // qtyRequired is summed too, but only when the line itself supplies one.
                    moveItemWrapper.moveItem!!.anQty = moveItemWrapper.moveItem!!.anQty.add(qty)
                    if (useMoveItemSerialNoQty && billingWrapper.billing?.qtyRequired != null) {
                        moveItemWrapper.moveItem!!.qtyRequired =
                            moveItemWrapper.moveItem!!.qtyRequired.add(billingWrapper.billing!!.qtyRequired)
                    }
                    //sbn
                    if (moveItemWrapper.moveItemSerialNoList.isNotEmpty()) { // ali ze ima seznam serijskih
                        // Each serial row the item already has gains the quantity of this line's
                        // serials with the same serial number and due date. Only serials whose
                        // anSubNo equals the line's own are counted.
                        moveItemWrapper.moveItemSerialNoList.forEach { m ->
                            // serialne ze ima, dodam kolicine
                            billingWrapper.serialNoByAnNo.filter { it.anSubNo == billingWrapper.billing?.anSubNo }
                                .forEach { billingSerial ->
                                    if (m.acSerialNo.equals(billingSerial?.acSerialNo) && m.adDateDue.equals(billingSerial?.adDateDue)) {
                                        m.anQty = m.anQty?.add(billingSerial?.anQty)
                                    }
                                }
                        }
                        // Collects this line's serials, across all sub-numbers, that already
                        // appear on the item. Their count decides what happens next: append all
                        // serials, append only the missing ones, or append none when every serial
                        // is already present.
                        val existingSerialNos = // obstaja serial no v move item-u, ne dodam
                            billingWrapper.serialNoByAnNo.filter { s ->
                                moveItemWrapper.moveItemSerialNoList.any { m ->
                                    m.acSerialNo == s.acSerialNo && m.adDateDue == s.adDateDue
                                }
                            }
                        if (existingSerialNos.isEmpty()) { // ne obstaja se noben serial no, dodam vse
                            // A non-package line passes the first row's anNo minus one, and
                            // buildSerialNo adds one back. So the appended rows share the anNo of
                            // the item's first serial row, for example 3 becomes 2 and then 3
                            // again.
                            val maxSno =
                                moveItemWrapper.moveItemSerialNoList!!.first().anNo
                            moveItemWrapper.moveItemSerialNoList =
                                moveItemWrapper.moveItemSerialNoList + buildSerialNo(
                                    billingWrapper,
                                    if (!billingWrapper.billing!!.isPackage) {
                                        maxSno.dec()
                                    } else {
                                        maxSno
                                    },
                                    billingWrapper.billing?.isPackage!!
                                )
                        } else if (existingSerialNos.size < billingWrapper.serialNoByAnNo.size) { // dodam samo manjkajoce
                            // Uses the same numbering as above, then filters the built rows to
                            // drop any whose serial number and due date already exist on the item.
                            val maxSno =
                                moveItemWrapper.moveItemSerialNoList!!.first().anNo
                            moveItemWrapper.moveItemSerialNoList =
                                moveItemWrapper.moveItemSerialNoList + buildSerialNo(
                                    billingWrapper,
                                    if (!billingWrapper.billing!!.isPackage) {
                                        maxSno.dec()
                                    } else {
                                        maxSno
                                    },
                                    billingWrapper.billing?.isPackage!!
                                ).filter { ftr ->
                                    !existingSerialNos.any { fso ->
                                        fso.acSerialNo == ftr.acSerialNo &&
                                                fso.adDateDue == ftr.adDateDue
                                    }
                                }
                        }
                    } else { // se nima serijskih
                        // When the item has no serial rows yet, the line's serials are built with
                        // i set to 0, so each new row gets anNo 1.
                        if (billingWrapper.serialNoByAnNo.isNotEmpty()) { // dodam vse
                            moveItemWrapper.moveItemSerialNoList =
                                moveItemWrapper.moveItemSerialNoList + buildSerialNo(
                                    billingWrapper, 0, billingWrapper.billing?.isPackage!!)
                        }
                    }//sbn
                    //sbi
                    if (moveItemWrapper.moveItemSubIdentList.isNotEmpty()) { // ali ze ima seznam sub identov
                        // buildSubIdent returns rows only for a package line, built from its
                        // members. Each existing sub ident takes the quantity and value of the
                        // first built row whose ident is contained in its own ident, then stops
                        // searching.
                        moveItemWrapper.moveItemSubIdentList.forEach { m ->
                            // sub idente ze ima, dodam kolicine
                            for (bsi in buildSubIdent(
                                billingWrapper.billing?.isPackage!!,
                                billingWrapper.billing?.anNo,
                                billingWrapper.billing?.anPack,
                                moveItemWrapper.moveItem?.anNo
                            )) {
                                if (m.acIdent?.contains(bsi.acIdent ?: "") == true) {
                                    m.anQty = m.anQty.add(bsi.anQty)
                                    m.anValue =
                                        (m.anValue ?: BigDecimal.ZERO).add(
                                            bsi.anValue ?: BigDecimal.ZERO
                                        )
                                    break
                                }
                            }
                        }
                    }//sbi
                    moveItems[index] = moveItemWrapper
                    // The link's number is the merged item's position plus one, which equals that
                    // item's anNo.
                    linkMoveItems.add(
                        LinkTreatmentWelneTroMoveItemRoom(
                            anQId = null,
                            acKey = treatmentWrapper?.treatmentHeadRoom?.acKey as String,
                            anNo = billingWrapper.billing!!.anNo,
                            anSubNo = billingWrapper.billing!!.anSubNo,
                            acLnkKey = this.acKey,
                            anLnkNo = index + 1
                        )
                    )
                    // Ends the handling of this line here, so no new item is created; processing
                    // continues with the next selected line.
                    return@forEachIndexed
                }
            }
            // Every item created in this loop got a link, so the highest link number equals the
            // current item count. For example, after new items 1 and 2 and a merge into item 1,
            // the maximum is 2 and the next item gets anNo 3.
            val maxLnkNo = linkMoveItems.maxByOrNull { lmi -> lmi.anLnkNo }
            val lastLnkNo = if (maxLnkNo == null) 0 else maxLnkNo.anLnkNo
            val lnkNo = lastLnkNo + 1
            // Passing lastLnkNo makes buildSerialNo number the serial rows lnkNo, and the sub
            // idents receive lnkNo directly, so both match the new item's anNo. The line's rebate
            // and isPackage must be non-null.
            moveItems.add(
                MoveItemWrapper(
                    moveItem = MoveItemRoom(
                        acKey = this.acKey,
                        anNo = lnkNo,
                        acIdent = billingWrapper.billing?.acIdent,
                        acName = billingWrapper.billing?.acName,
                        anQty = if (useMoveItemSerialNoQty && billingWrapper.billing?.qtyRequired != null) {
                            billingWrapper.billing!!.qtyRequired
                        } else {
                            billingWrapper.billing!!.anQty
                        },
                        acUM = billingWrapper.billing?.acUm,
                        acVATCode = billingWrapper.billing!!.acVatCode,
                        anVAT = billingWrapper.billing!!.anVat,
                        anPrice = billingWrapper.billing!!.anPrice,
                        anRebate = billingWrapper.billing?.anRebate!!,
                        isPackage = billingWrapper.billing?.isPackage!!,
                        anPack = billingWrapper.billing?.anPack
                    ).apply {
                        if (useMoveItemSerialNoQty && billingWrapper.billing?.qtyRequired != null) {
                            this.qtyRequired = billingWrapper.billing!!.qtyRequired
                        }
                    },
                    moveItemSerialNoList = buildSerialNo(
                        billingWrapper,
                        lastLnkNo,
                        billingWrapper.billing?.isPackage!!
                    ),
                    moveItemSubIdentList = buildSubIdent(
                        billingWrapper.billing?.isPackage!!,
                        billingWrapper.billing?.anNo,
                        billingWrapper.billing?.anPack,
                        lnkNo
                    )
                )
            )
            linkMoveItems.add(
                LinkTreatmentWelneTroMoveItemRoom(
                    anQId = null,
                    acKey = treatmentWrapper?.treatmentHeadRoom?.acKey as String,
                    anNo = billingWrapper.billing!!.anNo,
                    anSubNo = billingWrapper.billing!!.anSubNo,
                    acLnkKey = this.acKey,
                    anLnkNo = lnkNo
                )
            )
        }

        // Runs after every billing line has been placed. It acts on each animal whose insurance
        // list is non-empty and uses only the first insurance entry; a null animal or a null
        // insurance list throws.
        treatmentWrapper?.animals?.forEach { a ->
            var insuranceValue = BigDecimal.ZERO
            if (a!!.insurance!!.isNotEmpty()) {
                // Applies the same P/I rule as the selection above, but without the zero-quantity
                // check. Each chosen billing gets the cover percentage and is recalculated with
                // calculationScale, so this step changes the treatment's own billing objects.
                a.billing.forEach { b ->
                    if (a.treatmentAnimalRoom?.acBillingType == "P") {
                        if (b.billing?.isPackage == true ||
                            (b.billing?.isPackage == false && b.billing?.anPack == null)
                        ) {
                            b.billing?.insuranceCover = a.insurance.first().anParticipationPerc as BigDecimal
                            b.fillCalculationsIntoProperties(calculationScale as Int)
                            // The sum of anInsuranceValue over the chosen lines becomes the price
                            // of the insurance item.
                            insuranceValue = insuranceValue.add(b.billing?.anInsuranceValue)
                        }
                    }
                    if (a.treatmentAnimalRoom?.acBillingType == "I") {
                        if (b.billing?.isPackage == false) {
                            b.billing?.insuranceCover = a.insurance.first().anParticipationPerc as BigDecimal
                            b.fillCalculationsIntoProperties(calculationScale as Int)
                            insuranceValue = insuranceValue.add(b.billing?.anInsuranceValue)
                        }
                    }
                }
                // The insurance item has quantity -1 and a price equal to the summed cover, for
                // example -1 at 20.00 when lines cover 12.50 and 7.50. No anNo is passed, and it
                // gets no link row and no serial rows.
                moveItems.add(
                    MoveItemWrapper(
                        moveItem = MoveItemRoom(
                            acKey = this.acKey,
                            acIdent = a.insurance.first().acInsuranceIdent,
                            acName = (setItems?.filter { it.acIdent == a.insurance.first().acInsuranceIdent }
                                ?.first()?.acName as String) + "(${a.insurance.first().anParticipationPerc}%)",
                            acUM = "",
                            anQty = BigDecimal(-1.0),
                            acVATCode = a.insurance.first().acVatCode,
                            anVAT = BigDecimal.ZERO,
                            anPrice = insuranceValue,
                            anRebate = BigDecimal.ZERO,
                            insuranceItem = "T"
                        ),
                        moveItemSerialNoList = emptyList()
                    )
                )
            }
        }
        // Items and links are returned in build order, with the billing items first and the
        // insurance items after them.
        return MoveWrapper(
            move = move,
            moveItems = moveItems,
            lnkWelneTroMoveItems = linkMoveItems
        )
    }

    /**
     * Builds the serial rows for one billing line, each numbered i + 1 and carrying the line's
     * anPack. A package line takes, from its serialNoByAnNo, the serials whose anSubNo belongs to
     * one of its member lines; any other line uses getAllSerialNoForBilling(). A serial with a
     * null acIdent makes the cast throw.
     */
    private fun buildSerialNo(
        billingWrapper: TreatmentBillingWrapper,
        i: Int,
        pack: Boolean
    ): List<MoveItemSerialNoRoom> {
        val serialNos = if (pack) {
            mutableListOf<TreatmentWelneTroSerialNoRoom>().apply {
                buildPackSubNos(
                    billingWrapper.billing?.isPackage!!,
                    billingWrapper.billing?.anNo,
                    billingWrapper.billing?.anPack
                ).forEach { subNo ->
                    addAll(billingWrapper.serialNoByAnNo.filter { it.anSubNo == subNo })
                }
            }
        } else {
            billingWrapper.getAllSerialNoForBilling()
        }
        return serialNos.mapIndexed { _, serialNo ->
            MoveItemSerialNoRoom(
                anQId = null,
                acKey = this.acKey,
                anNo = i + 1,
                acType = null,
                acIdent = serialNo.acIdent as String,
                acPackage = null,
                acSerialNo = serialNo.acSerialNo,
                adDateDue = serialNo.adDateDue,
                anQty = serialNo.anQty,
                anPackQty = null,
                anStockPrice = null,
                anPack = billingWrapper.billing?.anPack
            )
        }
    }

    /**
     * For a package line, lists its member lines. Members are the non-package billings of the
     * animal whose anNo equals the package's anNo, with the same anPack as the package. Each
     * becomes a row numbered anNoNo, carrying its quantity, and its anForPay as value, or zero
     * when that is null. A non-package line, or a missing animal, gives an empty list, and a
     * member with a null anQty throws.
     */
    private fun buildSubIdent(
        pack: Boolean,
        anNo: Int?,
        anPack: Int?,
        anNoNo: Int?
    ): MutableList<MoveItemSubIdent> {
        val subIdents = mutableListOf<MoveItemSubIdent>()
        if (pack) {
            val animal = treatmentWrapper.animals.firstOrNull { ao -> ao.treatmentAnimalRoom?.anNo == anNo }
            animal?.billing?.forEach { asi ->
                if (asi.billing?.isPackage == false) {
                    if (asi.billing?.anPack == anPack) {
                        subIdents.add(
                            MoveItemSubIdent(
                                anQId = null,
                                acKey = asi.billing?.acKey,
                                anNo = anNoNo,
                                acIdent = asi.billing?.acIdent,
                                anPack = anPack,
                                anQty = asi.billing?.anQty!!,
                                anValue = asi.billing?.anForPay ?: BigDecimal.ZERO
                            ).apply {
                                acName = asi.billing?.acName
                            }
                        )
                    }
                }
            }
        }
        return subIdents
    }

    /**
     * Selects members the same way as buildSubIdent, but returns their anSubNo values for
     * buildSerialNo to filter serials by. A non-package line gives an empty list, and a member
     * with a null anSubNo throws.
     */
    private fun buildPackSubNos(
        pack: Boolean,
        anNo: Int?,
        anPack: Int?
    ): MutableList<Int> {
        val subNos = mutableListOf<Int>()
        if (pack) {
            val animal = treatmentWrapper.animals.firstOrNull { ao -> ao.treatmentAnimalRoom?.anNo == anNo }
            animal?.billing?.forEach { asi ->
                if (asi.billing?.isPackage == false) {
                    if (asi.billing?.anPack == anPack) {
                        subNos.add(asi.billing?.anSubNo!!)
                    }
                }
            }
        }
        return subNos
    }
}
