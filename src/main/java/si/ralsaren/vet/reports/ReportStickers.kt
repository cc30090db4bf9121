/*
 * Lays out veterinary treatment stickers on PDF pages and then hands the document to the base
 * report's finish-and-print step. Construction stores its inputs in the BaseReport fields and at
 * once runs two full drawing passes: the first records the page count, the second draws the
 * output. Animals with an elrivio entry are dropped. The rest are printed one sticker per animal
 * or, in group mode, as groups of animals with equal states, billings, vaccinations and insurance,
 * using a compact layout when the first group has fewer than 8 animals. Every drawing method
 * shares the mutable position field, the top offset of the current sticker, which moves by 220 per
 * sticker and is mirrored into position_obs.
 */
package si.ralsaren.vet.reports

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.Log
import java.math.BigDecimal
import java.util.Locale
import java.util.Observer
import kotlin.coroutines.resume
import kotlin.math.max
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.PigRoom
import si.ralsaren.vet.db_room.model.SmallCattleRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledText
import si.ralsaren.vet.drawScaledString
import si.ralsaren.vet.invoice.PdfCreatorUtil
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.utils.RtfUtil
import si.ralsaren.vet.utils.DateUtils

/**
 * Rendering and printing happen inside the constructor, so building an instance is the whole call.
 * All of the work runs on the constructing thread, including the database reads that each draw
 * method wraps in runBlocking. stickerNum chooses the sticker slot where drawing starts, and
 * isGroupPrinting switches between per-animal and grouped stickers.
 */
class ReportStickers(context: Context,
                     treatmentWrapper: TreatmentWrapper,
                     stickerNum: Int,
                     vetDetailsRoom: VetDetailsRoom,
                     reportAction: PdfCreatorUtil.PdfAction = PdfCreatorUtil.PdfAction.NONE,
                     isGroupPrinting: Boolean = false) : BaseReport(), Runnable {

    init {

        this.context = context
        this.treatmentWrapper = treatmentWrapper
        this.stickerNum = stickerNum
        // The report registers itself on position_obs before run(), so every position change made
        // during both passes is already observed.
        this.position_obs.addObserver(this as Observer)
        this.vetDetails = vetDetailsRoom

        this.reportType = PdfCreatorUtil.DocumentType.STICKERS
        this.reportAction = reportAction

        // Setting this flag before run() makes the first call take the counting branch and the
        // recursive call take the printing branch.
        firstTimeRun = true

        this.isStickersGroupPrinting = isGroupPrinting

        fileName = PdfCreatorUtil.DocumentType.STICKERS

        // run() is the last step, so context, treatmentWrapper, stickerNum, vetDetails and the
        // group flag are all set before any drawing reads them.
        run()
    }

    override fun run() {

        // Called at the start of both passes, before drawStickers dereferences canvas and document
        // with !!.
        setupDocument()

        drawStickers()
        // Closes the page on which drawing ended, whether or not anything was drawn.
        document!!.finishPage(page)

        // the first pass only counts the pages, the second one prints
        if (firstTimeRun) {

            // The first pass stores the page count it reached in pageNumber, so the second pass
            // has the total page count before it draws.
            this.pageNumber = currentPage

            firstTimeRun = false

            // The flag is cleared before this call, so the recursion goes exactly one level deep
            // and the second call reaches finishAndPrint.
            run()

        } else {
             // Only the second pass reaches this, so the document is printed once.
             finishAndPrint()
        }
    }

    private fun drawStickers() {
        // With no animals nothing is drawn, but run() still finishes the page and, on the second
        // pass, prints it.
        if (treatmentWrapper.animals.isNotEmpty()) {  // draw only when animals not empty

            paint = Paint()

            // Every column is placed relative to this margin: date at +0, animal data at +50,
            // diagnosis at +130, medicine at +275, quantity and serials at +390, withdrawal and
            // note at +495. The large-group layout uses its own offsets.
            leftMargin = 15

            var groupPosition = 0

            // The start offsets are 220 apart, the same step used for every new sticker, so
            // stickerNum picks a slot on the sheet. For example, 3 gives 20 + 2 × 220 = 460. Any
            // value other than 2, 3 or 4, including 1 or 0, starts at the top slot, 20.
            position = when (stickerNum) {
                2 -> {
                    240
                }
                3 -> {
                    460
                }
                4 -> {
                    680
                }
                else -> {
                    20
                }
            }

            // position is reset on each pass, so both passes start from the same slot and produce
            // the same layout.
            position_obs.position = position

            // The same Paint object is reused by every draw method, and each method sets its own
            // colour, size and bold state before drawing.
            paint!!.apply {

                isLinearText = true
                isAntiAlias = true
                textScaleX = 1.0f
            }

            val listTreatmentAnimalWrapper: ArrayList<ArrayList<TreatmentAnimalWrapper>> = ArrayList()

            // copyListFromOriginal ends up holding the animals eligible for a sticker. The
            // iteration runs over tempCopyListFromOriginal so that removing elements does not
            // modify the list being looped over.
            val copyListFromOriginal: ArrayList<TreatmentAnimalWrapper> = ArrayList()
            val tempCopyListFromOriginal: ArrayList<TreatmentAnimalWrapper> = ArrayList()

            copyListFromOriginal.addAll(treatmentWrapper.animals)
            tempCopyListFromOriginal.addAll(treatmentWrapper.animals)
            // animals with an elrivio get no sticker
            tempCopyListFromOriginal.forEach {
                // An animal is kept only when both elrivio lists are null or empty.
                if (it.elrivio.isNullOrEmpty() and it.elrivioRpt.isNullOrEmpty()) {} else {
                    // remove() deletes the first element equal to this wrapper, so the result
                    // depends on the wrapper's equals.
                    copyListFromOriginal.remove(it)
                }
            }

            if (isStickersGroupPrinting) {
                // The outer loop runs over every original animal, including those dropped above.
                // Each one serves as a key: all remaining animals that match it form one group,
                // taken in list order.
                treatmentWrapper.animals.forEach {
                    if (copyListFromOriginal.isNotEmpty()) {
                        val tempList: ArrayList<TreatmentAnimalWrapper> = ArrayList()

                        // group animals with equal states, billings, vaccinations and insurance
                        copyListFromOriginal.forEach { treatmentAnimalWrapper: TreatmentAnimalWrapper ->
                            if (treatmentAnimalWrapper.areStatesListEqual(it.getAnimalState())
                                    and (treatmentAnimalWrapper.areBillingsListEquals(it.getBilling()))
                                    and (treatmentAnimalWrapper.areVaccinationListEquals(it.getVaccination()))
                                    and (treatmentAnimalWrapper.areInsuranceEqual(it.getInsurance())))
                            {
                                tempList.add(treatmentAnimalWrapper)
                            }
                        }
                        if (tempList.isNotEmpty()) {
                            // Grouped animals are removed, so no animal can land in two groups
                            // even if it matches several keys.
                            copyListFromOriginal.removeAll(tempList)

                            listTreatmentAnimalWrapper.add(tempList)
                        }
                    }

                }
                // Nothing is drawn when no group was formed, for example when every animal had an
                // elrivio entry.
                if (listTreatmentAnimalWrapper.isEmpty()) return
                // Only the first group's size picks the layout. For example, groups of sizes 5 and
                // 12 use the compact layout, which merges all groups. Sizes 12 and 3 use the
                // large-group layout.
                if (listTreatmentAnimalWrapper[0].size < 8) {
                    drawSmallGroupStickers(listTreatmentAnimalWrapper, groupPosition)
                } else {
                    drawGroupStickers(listTreatmentAnimalWrapper, groupPosition)
                }
            } else {
                // Individual mode draws one sticker per eligible animal, in the original order.
                drawIndividualSticker(copyListFromOriginal)
            }  // ind. stickers
        }  // animals not empty
    }

    /**
     * Draws one sticker for a large group. The header and the animal list from
     * collectAnimalStrings fill the first 200 units. Diagnosis, medicines, withdrawal periods,
     * guidelines and the consent block follow below them, taken from the first animal of the first
     * group, with quantities and serials summed over that group. Guidelines and the consent block
     * can move position on to further stickers.
     */
    private fun drawGroupStickers(listTreatmentAnimalWrapper: ArrayList<ArrayList<TreatmentAnimalWrapper>>, groupPosition: Int) {
        val test = listTreatmentAnimalWrapper[0][0].treatmentAnimalRoom
        paint!!.color = Color.BLACK
        paint!!.textSize = 7f
        paint!!.isFakeBoldText = true

        canvas!!.drawScaledString("${context.getString(R.string.document_date)}: ", leftMargin.toFloat(), position.toFloat(), paint!!)

        // add date line
        paint!!.isFakeBoldText = false
        paint!!.textSize = 6f
        canvas!!.drawScaledString(DateUtils.getDateFromDateTimeObject(treatmentWrapper.treatmentHeadRoom?.adDate), leftMargin.toFloat(), (position + 10).toFloat(), paint!!)

        // animal data
        paint!!.isFakeBoldText = true
        canvas!!.drawScaledString(context.getString(R.string.animal_data) + ": ", (leftMargin + 50).toFloat(), position.toFloat(), paint!!)

        paint!!.isFakeBoldText = false
        paint!!.textSize = 6f

        var text_temp = ""

        // runBlocking blocks the drawing thread until the suspending text builder returns the
        // animal text.
        runBlocking {
            text_temp = collectAnimalStrings(listTreatmentAnimalWrapper, text_temp, this@ReportStickers)
        }
        Log.d("ReportStickers", text_temp)

        canvas!!.drawScaledText(
            text_temp,
            TextPaint(paint!!),
            leftMargin + 470,
            (leftMargin + 50).toFloat(),
            (position + 10).toFloat())

        // position and the observed position both move 200 units down, and then the observed
        // position is set 20 units further. For example, position 20 becomes 220 and
        // position_obs.position becomes 240. Every section below is drawn from the new position.
        position += 200
        position_obs.position += 200
        val tempHeightIndex = 10
        val nextPosition = position + tempHeightIndex + 10
        position_obs.position = nextPosition

        // diagnosis
        paint!!.isFakeBoldText = true
        canvas!!.drawScaledString(context.getString(R.string.diagnosis) + ": ", leftMargin.toFloat(), position.toFloat(), paint!!)

        paint!!.isFakeBoldText = false
        paint!!.textSize = 6f
        var tempHeight = 10
        // The diagnosis comes only from the first state of the group's first animal, after RtfUtil
        // has processed it. When there is no state or no diagnosis text, only the header is drawn.
        if (listTreatmentAnimalWrapper[0][0].getAnimalState().firstOrNull() != null) {
            val diagnosisString = RtfUtil.checkIfRtfAndActAccordingly(listTreatmentAnimalWrapper[0][0].getAnimalState().firstOrNull()?.acDiagnosis)

            val headlist = if (diagnosisString != null) {
                // Wraps the text at width 130, and each resulting line is drawn 10 units below the
                // previous one, starting 10 below the header.
                drawTextAndWrapToWidth(diagnosisString, 130)
            } else {
                null
            }

            if ((listTreatmentAnimalWrapper[0][0].getAnimalState().firstOrNull() != null) && headlist != null) {
                for (txt in headlist) {
                    canvas!!.drawScaledString(
                        txt,
                        leftMargin.toFloat(),
                        (position + tempHeight).toFloat(),
                        paint!!
                    )
                    tempHeight += 10
                }
            }
        }

        // tmpHeight2 is the running offset below the medicine headers. Each medicine row adds the
        // height of its taller column, so rows never overlap.
        var tmpHeight2 = 10
        paint!!.isFakeBoldText = true
        canvas!!.drawScaledString(
            context.getString(R.string.medicine) + ": ",
            (leftMargin + 145).toFloat(),
            position.toFloat(),
            paint!!
        )

        canvas!!.drawScaledString(
            context.getString(R.string.qty_series_medicine) + ": ",
            (leftMargin + 260).toFloat(),
            position.toFloat(),
            paint!!
        )

        paint!!.isFakeBoldText = false
        paint!!.textSize = 6f


        // The medicine list comes from the first animal's billings. The other animals' billings
        // are matched to it by acIdent.
        val test99 = listTreatmentAnimalWrapper[0][0]

        test99.getBilling()?.forEach { treatmentBillingWrapper ->
            var rowPositionMedicineName = 0
            var returnType: String? = null
            runBlocking(Threads.IO) { returnType = treatmentBillingWrapper.billingTypeOf() }
            // billingTypeOf runs on the IO dispatcher and blocks until it returns. Billings with a
            // null type or type "S" are skipped. For the others, the next line picks, for every
            // animal in the group, its first billing with the same acIdent, or null when the
            // animal has none.
            if (returnType != null && returnType != "S") {
                // the same medicine of every animal in the group
                val allTreatmentBillingList : List<TreatmentBillingWrapper?> = listTreatmentAnimalWrapper[0].map { animalWrapper -> animalWrapper.getBilling().firstOrNull { billingWrapper -> billingWrapper.getBilling()?.acIdent == treatmentBillingWrapper.getBilling()?.acIdent } }
                // Gathers every serial row of the matched billings whose acIdent equals this
                // medicine's. An animal without a matching billing adds nothing.
                val allSerial : ArrayList<TreatmentWelneTroSerialNoRoom> = arrayListOf()

                allTreatmentBillingList.forEach { billingWrapper ->
                    allSerial += billingWrapper?.getSerialNoByAnNo()
                        ?.filter { treatmentWelneTroSerialNoRoom: TreatmentWelneTroSerialNoRoom ->
                            treatmentWelneTroSerialNoRoom.acIdent == treatmentBillingWrapper.getBilling()?.acIdent
                        }
                        ?: listOf()
                }

                // if the same serial shows up, sum quantity
                val serialsGrouped = allSerial.groupBy { it.acSerialNo }.values.map { list ->
                    list.reduce { acc, treatmentWelneTroSerialNoRoom ->
                        TreatmentWelneTroSerialNoRoom(
                            treatmentWelneTroSerialNoRoom.acKey,
                            treatmentWelneTroSerialNoRoom.anNo,
                            treatmentWelneTroSerialNoRoom.anSubNo,
                            treatmentWelneTroSerialNoRoom.acIdent,
                            treatmentWelneTroSerialNoRoom.acSerialNo,
                            acc.anQty.add(treatmentWelneTroSerialNoRoom.anQty),
                            treatmentWelneTroSerialNoRoom.adDateDue,
                            treatmentWelneTroSerialNoRoom.anOldQty
                        )
                    }
                }.sortedWith(serialsOrder())

                // QTY SUM
                var allQty: BigDecimal = BigDecimal.ZERO
                // Adds up the billed quantity of every animal's matched billing. This total is
                // shown only when no serials exist.
                allTreatmentBillingList.map { it?.getBilling()?.anQty }.forEach {
                    allQty = allQty.add(it)
                }

                // medicine name
                val medicine = drawTextAndCheckLength(treatmentBillingWrapper.getBilling()?.acName!!, 30)
                // The medicine name is split by drawTextAndCheckLength at 30, and each piece goes
                // on its own line, 10 units apart, in the medicine column.
                medicine.forEach { txt2 ->
                    canvas!!.drawScaledString(
                        txt2,
                        (leftMargin + 145).toFloat(),
                        (position + tmpHeight2 + rowPositionMedicineName).toFloat(),
                        paint!!
                    )
                    rowPositionMedicineName += 10
                }

                var rowPositionMedicine = 0

                // serialsGrouped decides only whether serials exist. The printed quantity and
                // serial list are rebuilt by getQuantityForSerial and getAllSerials across the
                // group, using the ident of this billing's first serial.
                if (serialsGrouped.isNotEmpty()) {
                    if (treatmentBillingWrapper.getAllSerialNoForBilling().isNotEmpty()) {
                        val serial = treatmentBillingWrapper.getAllSerialNoForBilling()[0]
                        if (serial.anQty != null) {
                            // A serial list longer than 30 characters is split by getMultiline.
                            // The first piece goes on the quantity line and each later piece goes
                            // on its own line below.
                            if (isMultiline(getAllSerials(listTreatmentAnimalWrapper[0], serial.acIdent!!), 30)) {
                                val xx = getMultiline(
                                    getAllSerials(listTreatmentAnimalWrapper[0], serial.acIdent!!),
                                    30
                                )
                                // The quantity is formatted with two decimals using String.format,
                                // which follows the device's default locale for the decimal
                                // separator. The opening parenthesis stays open until the last
                                // piece.
                                canvas!!.drawScaledString(String.format("%.2f", getQuantityForSerial(listTreatmentAnimalWrapper[0], serial.acIdent!!)) + " " + (treatmentBillingWrapper.getBilling()?.acUm ?: "" ) + " " +  "(" + xx[0], (leftMargin + 260).toFloat(), (position + tmpHeight2 + rowPositionMedicine).toFloat(), paint!!)

                                rowPositionMedicine += 10

                                // the rest of the serials, one line each
                                for (k in 1 until xx.size) {
                                    if (k == xx.size -1) {
                                        // Only the last piece gets the closing parenthesis, so the
                                        // whole serial list reads as one bracketed run across its
                                        // lines.
                                        xx[k] += ")"
                                    }
                                    canvas!!.drawScaledString("${xx[k]}",
                                        (leftMargin + 260).toFloat(), (position + tmpHeight2 + rowPositionMedicine).toFloat(), paint!!)
                                    if (k != xx.size - 1) {
                                        rowPositionMedicine += 10
                                    }
                                }
                            } else {
                                // one line of serials
                                canvas!!.drawScaledString(String.format("%.2f", getQuantityForSerial(listTreatmentAnimalWrapper[0], serial.acIdent!!)) + " " + (treatmentBillingWrapper.getBilling()?.acUm ?: "" ) + " " +  "(" + getAllSerials(listTreatmentAnimalWrapper[0], serial.acIdent!!) + ")", (leftMargin + 260).toFloat(), (position + tmpHeight2 + rowPositionMedicine).toFloat(), paint!!)
                            }
                        } else {
                            // When the first serial has no quantity, the billing's own quantity
                            // and unit are printed with the first serial number after sorting by
                            // serialsOrder().
                            canvas!!.drawScaledString(treatmentBillingWrapper.getBilling()?.anQty.toString() + " " + (treatmentBillingWrapper.getBilling()?.acUm ?: "" ) + " " + treatmentBillingWrapper.getAllSerialNoForBilling().sortedWith(serialsOrder()).firstOrNull()?.acSerialNo, (leftMargin + 260).toFloat(), (position + tmpHeight2 + rowPositionMedicine).toFloat(), paint!!)
                        }
                        rowPositionMedicine += 10
                    }
                } else if (allQty != null) {
                    // without serials
                    canvas!!.drawScaledString(allQty.toString() + " " + (allTreatmentBillingList[0]?.getBilling()?.acUm ?: "" ), (leftMargin + 260).toFloat(), (position + tmpHeight2 + rowPositionMedicine).toFloat(), paint!!)

                    rowPositionMedicine += 10

                } else {
                    canvas!!.drawScaledString(allQty.toString() + " " + (allTreatmentBillingList[0]?.getBilling()?.acUm ?: "" ), (leftMargin + 260).toFloat(), (position + tmpHeight2 + rowPositionMedicine).toFloat(), paint!!)

                    rowPositionMedicine += 10
                }
                // Moves the next medicine below whichever column grew taller. For example, a
                // two-line name (20) and a one-line quantity (10) advance the offset by 20.
                tmpHeight2 += max(rowPositionMedicine, rowPositionMedicineName)
            }
        }

        // withdrawal period
        paint!!.isFakeBoldText = true

        canvas!!.drawScaledString(
            context.getString(R.string.withdrawal_period).uppercase(Locale.getDefault()) + ":",
            (leftMargin + 390).toFloat(),
            position.toFloat(),
            paint!!
        )

        paint!!.isFakeBoldText = false
        paint!!.textSize = 6f

        // fillWithdrawalPeriods receives every group plus this report and runs on the IO
        // dispatcher while the drawing thread waits.
        runBlocking(Threads.IO) {
            fillWithdrawalPeriods(listTreatmentAnimalWrapper, this@ReportStickers)
        }

        // guidelines
        val advicePosition = position + 60

        paint!!.isFakeBoldText = true

        canvas!!.drawScaledString(
            context.getString(R.string.guidelines) + ":",
            leftMargin.toFloat(),
            advicePosition.toFloat(),
            paint!!
        )

        paint!!.isFakeBoldText = false
        // Guideline lines are drawn 10 units below guidelinesPosition, which starts 10 below the
        // guidelines header at position + 60. When there are no guidelines, the consent block
        // starts from position + 70.
        var guidelinesPosition = advicePosition + 10

        // Guidelines come from the first animal of the first group. They
        // wrap at 210 characters, 7 units per line.
        listTreatmentAnimalWrapper[0][0].getAnimalState().firstOrNull()?.acGuidelines?.let {
            val guidlinesText = drawTextAndCheckLength(it, 210)

            // Worked example: position 220 starts guidelinesPosition at 290. Step k is at 290 + 7k
            // and overflows once that exceeds 413, so 18 lines fit and the 19th goes to the next
            // sticker at 440.
            guidlinesText.forEach { txt ->
                // continue on the next sticker when the text does not fit
                if (guidelinesPosition > position + 200 - 7) {
                    // Moving to the next sticker changes the shared position, so every later
                    // section of this call is placed relative to the new sticker.
                    position += 220

                    position_obs.position = position
                    guidelinesPosition = position
                }

                canvas!!.drawScaledString(
                    txt.trim(),
                    leftMargin.toFloat(),
                    (guidelinesPosition + 10).toFloat(),
                    paint!!
                )

                guidelinesPosition += 7
            }
        }

        // informed consent
        var aditionalInfoPosition = addToPosition(guidelinesPosition, 20)

        paint!!.isFakeBoldText = true

        canvas!!.drawScaledString(
            context.getString(R.string.detail_info_on_invoice),
            leftMargin.toFloat(),
            aditionalInfoPosition.toFloat(),
            paint!!
        )

        // Each consent line goes through addToPosition, so any one of them can start the next
        // sticker when it no longer fits.
        aditionalInfoPosition = addToPosition(aditionalInfoPosition, 9)

        canvas!!.drawScaledString(
            context.getString(R.string.informed_withdrawal),
            leftMargin.toFloat(),
            aditionalInfoPosition.toFloat(),
            paint!!
        )

        aditionalInfoPosition = addToPosition(aditionalInfoPosition, 36)

        canvas!!.drawScaledString(
            context.getString(R.string.informed_withdrawal_second_part),
            leftMargin.toFloat(),
            aditionalInfoPosition.toFloat(),
            paint!!
        )

        // The width is measured with the current paint, bold at size 6, so the signature line
        // starts where the drawn text ends.
        val textLength = paint!!.measureText(context.getString(R.string.informed_withdrawal_second_part))

        // signature line
        canvas!!.drawScaledLine(leftMargin + textLength, aditionalInfoPosition.toFloat(), (leftMargin + 275).toFloat(), aditionalInfoPosition.toFloat(), paint!!)

        // The veterinarian's name from vetDetails is shown on the same line as the signature rule,
        // at x leftMargin + 390.
        canvas!!.drawScaledString(
            context.getString(R.string.veterinarian_name_signature) + ": " + vetDetails?.acWorker,
            (leftMargin + 390).toFloat(),
            aditionalInfoPosition.toFloat(),
            paint!!
        )

        paint!!.isFakeBoldText = false
    }

    // moves to the next sticker when the new position does not fit on the current one
    private fun addToPosition(c: Int, add_val: Int): Int {
        // The result is measured from c, but the fit test is made against the current sticker's
        // top, position.
        var temp = c + add_val

        // add_val is subtracted again, so larger steps leave less room. On overflow, position
        // moves by 220 and the text starts at the new top. Worked: position 220, c 385, add_val 20
        // gives 405 > 400, so the text goes to 440.
        if (temp > position + 200 - add_val) {
            position += 220

            position_obs.position = position

            temp = position
        }

        // Callers must use the returned value and not c, because after an overflow the value
        // belongs to the new sticker, and position has already moved.
        return temp
    }

    /**
     * The name is compared with a fixed list using exact, case-sensitive string equality, so two
     * spellings that differ only in case each need their own entry. The result is computed in a
     * GlobalScope coroutine and delivered through the returned deferred.
     */
    fun returnIsBigPractice(name: String): CompletableDeferred<Boolean> {
        val deferredBigPractice = CompletableDeferred<Boolean>()

        GlobalScope.launch {
            val task = suspendCancellableCoroutine<Boolean> { continuation ->
                val returnedBigPractice = when (name) {
                    "H: VET. MEST. DRŽ. LJUBLJANA",
                    "H: VETERINA DROBNICA, D.O.O",
                    "H: VETERINA DROBNICA, d.o.o",
                    "HK: VET. DRŽ. KOPER",
                    "HM: VET.MED.REJSKA ZAD.NOVO MESTO",
                    "HMP: VET. MED.ZAVOD MARIBOR",
                    "HK: VETERINA KOPER"
                    -> {
                        true
                    }

                    else -> false
                }
                // resume() is called inside the block, so the coroutine continues at once and
                // never waits on anything outside.
                continuation.resume(returnedBigPractice)
            }
            deferredBigPractice.complete(task)
        }

        // The deferred may not be completed yet when it is returned, so callers must await it, as
        // the sticker code does inside runBlocking.
        return deferredBigPractice
    }

    /**
     * Classifies a name by case-insensitive substring search into "C", "H" or "S". uppercase()
     * without a locale uses the invariant locale, so the result does not depend on device
     * settings.
     */
    fun returnCategory(name: String): CompletableDeferred<String> {
        val deferredReturnedCategory = CompletableDeferred<String>()

        GlobalScope.launch {
            val task = suspendCancellableCoroutine<String> { continuation ->
                val returnedCategory = when {
                    // The checks run in order and the first match wins. For example, "PONY AND
                    // COW" gives "C". Any name that matches neither of the first two checks, with
                    // or without the listed small-animal words, gives "S".
                    name.uppercase().contains("COW") || name.uppercase().contains("BUFFALO") -> {
                        "C"
                    }
                    name.uppercase().contains("HORSE") || name.uppercase().contains("PONY") -> {
                        "H"
                    }
                    name.uppercase().contains("CAT") || name.uppercase().contains("DOG") || name.uppercase().contains(
                        "RABIT"
                    ) || name.uppercase().contains("FERRET") -> {
                        "S"
                    }

                    else -> {
                        "S"
                    }
                }

                continuation.resume(returnedCategory)
            }

            deferredReturnedCategory.complete(task)
        }

        return deferredReturnedCategory
    }

    /**
     * Maps a name to a type code by case-insensitive substring search. The checks run top to
     * bottom and the first match wins. A name that matches none of them gives "PVD".
     */
    fun returnType(name: String): CompletableDeferred<String> {
        val deferredReturnedType = CompletableDeferred<String>()

        GlobalScope.launch {
            val task = suspendCancellableCoroutine<String> { continuation ->
                val returnedType = when {
                    // Order matters: "CATTLE" contains "CAT", so it must be tested before the
                    // "CAT" check, and a name such as "SHEEP GOAT" gives "PVO" because SHEEP is
                    // tested first.
                    name.uppercase().contains("CATTLE") -> {
                        "PVG"
                    }

                    name.uppercase().contains("SHEEP") -> {
                        "PVO"
                    }

                    name.uppercase().contains("GOAT") -> {
                        "PKO"
                    }

                    name.uppercase().contains("BUFFALO") -> {
                        "PBB"
                    }

                    name.uppercase().contains("FRUITFIES") -> {
                        "MRAČ"
                    }

                    name.uppercase().contains("HORSE") -> {
                        "PKON"
                    }

                    name.uppercase().contains("DOG") -> {
                        "PPS"
                    }

                    name.uppercase().contains("CAT") -> {
                        "PMA"
                    }

                    name.uppercase().contains("RABBIT") || name.uppercase().contains("RABIT") -> {
                        "PZAJ"
                    }

                    name.uppercase().contains("FERRET") -> {
                        "PSOR"
                    }

                    // Only the exact phrase "LAMA OR ALPACA" matches here. A name with just
                    // "ALPACA" falls through to later checks.
                    name.uppercase().contains("LAMA OR ALPACA") -> {
                        "PLLA"
                    }

                    // `or` evaluates both sides. A name that contains "PONY" but not "HORSE" lands
                    // here.
                    name.uppercase().contains("DONKEY") or name.uppercase().contains("PONY") -> {
                        "MRAČ"
                    }

                    name.uppercase().contains("PIG") -> {
                        "PKP"
                    }

                    name.uppercase().contains("DEER") -> {
                        "PJEL"
                    }

                    name.uppercase().contains("CHICKEN") -> {
                        "PKUR"
                    }

                    name.uppercase().contains("DUCK") -> {
                        "PRAC"
                    }

                    name.uppercase().contains("GOOSE") -> {
                        "PGOB"
                    }

                    else -> {
                        "PVD"
                    }
                }
                // As in the other classifiers, resuming inside the block means the deferred is
                // completed as soon as the GlobalScope coroutine runs.
                continuation.resume(returnedType)
            }
            deferredReturnedType.complete(task)
        }

        return deferredReturnedType
    }

    /**
     * Draws one compact sticker for all groups together. The animal IDs are listed in a column,
     * and the diagnosis, medicines, notes and guidelines come from the first animal of the merged
     * list, with serial quantities summed over all listed animals. Guidelines and the consent
     * block can push position on to further stickers.
     */
    private fun drawSmallGroupStickers(listTreatmentAnimalWrapper: ArrayList<ArrayList<TreatmentAnimalWrapper>>, groupPosition: Int) {
        // all groups are printed on one sticker
        if (listTreatmentAnimalWrapper.size > 1) {
            // Appends every later group to the first group in place. Each pass rebuilds the group
            // lists in drawStickers, so the second pass does not merge an already merged list.
            for (i in 1 until listTreatmentAnimalWrapper.size) {
                listTreatmentAnimalWrapper[0].addAll(listTreatmentAnimalWrapper[i])
            }
        }

        paint!!.color = Color.BLACK
        paint!!.textSize = 7f
        paint!!.isFakeBoldText = true

        canvas!!.drawScaledString("${context.getString(R.string.document_date)}: ", leftMargin.toFloat(), position.toFloat(), paint!!)

        // add date line
        paint!!.isFakeBoldText = false
        paint!!.textSize = 6f
        canvas!!.drawScaledString(DateUtils.getDateFromDateTimeObject(treatmentWrapper.treatmentHeadRoom?.adDate), leftMargin.toFloat(), (position + 10).toFloat(), paint!!)

        // animal data
        paint!!.isFakeBoldText = true
        canvas!!.drawScaledString(context.getString(R.string.animal_data) + ": ", (50 + leftMargin).toFloat(), position.toFloat(), paint!!)

        paint!!.isFakeBoldText = false
        paint!!.textSize = 6f

        // diagnosis
        canvas!!.drawScaledString(context.getString(R.string.diagnosis) + ": ", (leftMargin + 130).toFloat(), position.toFloat(), paint!!)

        paint!!.isFakeBoldText = true
        canvas!!.drawScaledString(
            context.getString(R.string.medicine) + ": ",
            (leftMargin + 275).toFloat(),
            position.toFloat(),
            paint!!
        )

        canvas!!.drawScaledString(
            context.getString(R.string.qty_series_medicine) + ": ",
            (leftMargin + 390).toFloat(),
            position.toFloat(),
            paint!!
        )

        canvas!!.drawScaledString(
            context.getString(R.string.withdrawal_period).uppercase(Locale.getDefault()) + ":",
            (leftMargin + 495).toFloat(),
            position.toFloat(),
            paint!!
        )

        paint!!.isFakeBoldText = false

        // one line per animal: id (type,category)
        var animalHeight = 10f
        // Each animal gets one line, "ID (type,category)", 8 units below the previous one,
        // starting at position + 10. Both codes come from returnType and returnCategory applied to
        // the animal ID, and each is awaited inside runBlocking.
        listTreatmentAnimalWrapper[0].forEach {
            val animal = it.treatmentAnimalRoom
            var animalRoom: AnimalRoom? = null
            var animalDetail: Any? = null
            runBlocking(Threads.IO) {
                animalRoom = animal?.animalRoomOf()
                animalDetail = animal?.animalDetailOf()
            }

            runBlocking {
                // acAnimalID is force-unwrapped, so an animal without an ID throws here.
                canvas!!.drawScaledString(
                    it.treatmentAnimalRoom?.acAnimalID + " (" + returnType(it.treatmentAnimalRoom?.acAnimalID!!).await() + "," + returnCategory(it.treatmentAnimalRoom?.acAnimalID!!).await() + ")",
                    leftMargin + 50f,
                    position + animalHeight,
                    paint
                )
            }

            animalHeight += 8f
        }

        paint!!.textSize = 6f
        var tempHeight = 10

        if (listTreatmentAnimalWrapper[0][0].getAnimalState().firstOrNull() != null) {
            val diagnosisString = RtfUtil.checkIfRtfAndActAccordingly(listTreatmentAnimalWrapper[0][0].getAnimalState().firstOrNull()?.acDiagnosis)

            val headlist = if (diagnosisString != null) {
                drawTextAndWrapToWidth(diagnosisString, 130)
            } else {
                null
            }

            if ((listTreatmentAnimalWrapper[0][0].getAnimalState().firstOrNull() != null) && headlist != null) {
                headlist.forEach { txt ->
                    canvas!!.drawScaledString(
                        txt,
                        (leftMargin + 130).toFloat(),
                        (position + tempHeight).toFloat(),
                        paint!!
                    )
                    tempHeight += 10
                }
            }
        }

        // medicine name, qty, serial no section
        var rowPosition = 10
        // rowPosition starts 10 below the headers and grows by the taller column of each drawn
        // medicine.
        paint!!.textSize = 6f

        // Medicine rows come only from the first animal's billings. For each billing, its type and
        // IPH flag are read on the IO dispatcher while the drawing thread waits, and type "S" or
        // null is skipped.
        listTreatmentAnimalWrapper[0][0].getBilling().forEach {
            var returnType: String? = null
            var returnIPH = false
            runBlocking(Threads.IO) {
                returnType = it.billingTypeOf()
                returnIPH = it.isIphBilling()
            }

            if (returnType != null && returnType != "S") {
                var rowPositionMedicineName = 0
                var rowPositionMedicine = 0

                // Only one marker is used: "(*IPH) " takes priority, "(*IPV) " applies only when
                // the billing's abMedicineIPV is true, and otherwise the plain name is drawn.
                if (returnIPH) {
                    val text_temp = it.getBilling()?.acName!!
                    val medicine =  drawTextAndCheckLength("(*IPH) $text_temp", 30)
                    medicine.forEach { txt2 ->
                        canvas!!.drawScaledString(
                            txt2,
                            (leftMargin + 275).toFloat(),
                            (position + rowPosition + rowPositionMedicineName).toFloat(),
                            paint!!
                        )
                        rowPositionMedicineName += 10
                    }
                } else if (it.getBilling()?.abMedicineIPV == true) {
                    val text_temp = it.getBilling()?.acName!!
                    val medicine =  drawTextAndCheckLength("(*IPV) $text_temp", 30)
                    medicine.forEach { txt2 ->
                        canvas!!.drawScaledString(
                            txt2,
                            (leftMargin + 275).toFloat(),
                            (position + rowPosition + rowPositionMedicineName).toFloat(),
                            paint!!
                        )
                        rowPositionMedicineName += 10
                    }
                } else {
                    val text_temp = it.getBilling()?.acName!!
                    val medicine =  drawTextAndCheckLength(text_temp, 30)
                    medicine.forEach { txt2 ->
                        canvas!!.drawScaledString(
                            txt2,
                            (leftMargin + 275).toFloat(),
                            (position + rowPosition + rowPositionMedicineName).toFloat(),
                            paint!!
                        )
                        rowPositionMedicineName += 10
                    }
                }

                // Same quantity and serial rules as the large-group sticker, with the total and
                // the serial list taken over every merged animal for the ident of this billing's
                // first serial.
                if (it.getAllSerialNoForBilling().isNotEmpty()) {
                    val serial = it.getAllSerialNoForBilling()[0]
                    if (serial.anQty != null) {
                        if (isMultiline(getAllSerials(listTreatmentAnimalWrapper[0], serial.acIdent!!), 30)) {
                            val xx = getMultiline(
                                getAllSerials(listTreatmentAnimalWrapper[0], serial.acIdent!!),
                                30
                            )
                            canvas!!.drawScaledString(String.format("%.2f", getQuantityForSerial(listTreatmentAnimalWrapper[0], serial.acIdent!!)) + " " + (it.getBilling()?.acUm ?: "" ) + " " +  "(" + xx[0], (leftMargin + 390).toFloat(), (position + rowPosition + rowPositionMedicine).toFloat(), paint!!)
                            rowPositionMedicine += 10

                            // the rest of the serials, one line each
                            for (k in 1 until xx.size) {
                                if (k == xx.size -1) {
                                    xx[k] = xx[k] + ")"
                                }
                                canvas!!.drawScaledString(xx[k].toString(),
                                    (leftMargin + 390).toFloat(), (position + rowPosition + rowPositionMedicine).toFloat(), paint!!)
                                if (k != xx.size - 1) {
                                    rowPositionMedicine += 10
                                }
                            }
                        } else {
                            // one line of serials
                            canvas!!.drawScaledString(String.format("%.2f", getQuantityForSerial(listTreatmentAnimalWrapper[0], serial.acIdent!!)) + " " + (it.getBilling()?.acUm ?: "" ) + " " +  "(" + getAllSerials(listTreatmentAnimalWrapper[0], serial.acIdent!!) + ")", (leftMargin + 390).toFloat(), (position + rowPosition + rowPositionMedicine).toFloat(), paint!!)
                        }
                    } else {
                        canvas!!.drawScaledString(it.getBilling()?.anQty.toString() + " " + (it.getBilling()?.acUm ?: "" ) + " " + it.getAllSerialNoForBilling().sortedWith(serialsOrder()).firstOrNull()?.acSerialNo, (leftMargin + 390).toFloat(), (position + rowPosition + rowPositionMedicine).toFloat(), paint!!)
                    }
                    rowPositionMedicine += 10
                } else {
                    // no serials
                    if (it.getBilling()?.anQty != null) {
                        // Without serials, the billing's own quantity and unit are printed. A null
                        // quantity prints as "null".
                        canvas!!.drawScaledString(it.getBilling()?.anQty.toString() + " " + (it.getBilling()?.acUm ?: "" ), (leftMargin + 390).toFloat(), (position + rowPosition + rowPositionMedicine).toFloat(), paint!!)
                        rowPositionMedicine += 10
                    }  else {
                        canvas!!.drawScaledString(it.getBilling()?.anQty.toString() + " " + (it.getBilling()?.acUm ?: "" ), (leftMargin + 390).toFloat(), (position + rowPosition + rowPositionMedicine).toFloat(), paint!!)
                        rowPositionMedicine += 10
                    }
                }
                // Advances by the taller of the name column and the quantity column. For example,
                // a three-line name with a one-line quantity advances by 30.
                rowPosition += max(rowPositionMedicine, rowPositionMedicineName)
            }
        }

        paint!!.textSize = 6f

        // fillSmallGroupWithdrawals gets the merged list and this report and runs on the IO
        // dispatcher while the drawing thread waits.
        runBlocking(Threads.IO) {
            fillSmallGroupWithdrawals(listTreatmentAnimalWrapper, this@ReportStickers)
        }

        // note
        paint!!.isFakeBoldText = true
        canvas!!.drawScaledString(
            context.getString(R.string.note) + ":",
            (leftMargin + 495).toFloat(),
            (position + 70).toFloat(),
            paint!!
        )

        paint!!.isFakeBoldText = false

        // The note is split at 20 and drawn 7 units apart from position + 80, with no check for
        // the sticker's bottom edge.
        listTreatmentAnimalWrapper[0][0].getAnimalState().firstOrNull()?.acWaitingNote?.let {
            var positionToDraw = position + 80

            val noteText = drawTextAndCheckLength(it, 20)

            noteText.forEach { txt ->
                canvas!!.drawScaledString(
                    txt.trim(),
                    (leftMargin + 495).toFloat(),
                    positionToDraw.toFloat(),
                    paint!!
                )
                positionToDraw += 7
            }
        }

        // guidelines
        // draws only if val present
        val procedure = 0
        // The guidelines header sits at position + 70, and each line is drawn 10 below
        // printToPosition, 7 units apart. Without guidelines, printToPosition stays at position +
        // 70.
        var printToPosition = position + procedure + 70

        listTreatmentAnimalWrapper[0][0].getAnimalState().firstOrNull()?.acGuidelines?.let { g_lines ->
            paint!!.isFakeBoldText = true

            canvas!!.drawScaledString(
                context.getString(R.string.guidelines) + ":",
                (leftMargin + 50).toFloat(),
                (position + procedure + 70).toFloat(),
                paint!!
            )

            paint!!.isFakeBoldText = false

            val guidlinesText = drawTextAndCheckLength(g_lines, 70)

            guidlinesText.forEach { txt ->
                // continue on the next sticker when the text does not fit
                if (printToPosition > position + 200 - 7) {
                    // Same overflow rule as the other stickers: once printToPosition passes
                    // position + 193, drawing continues at the top of the next sticker, 220
                    // further down.
                    position += 220

                    position_obs.position = position
                    printToPosition = position
                }

                canvas!!.drawScaledString(
                    txt.trim(),
                    (leftMargin + 50).toFloat(),
                    printToPosition + 10f,
                    paint!!
                )

                printToPosition += 7
            }
        }

        // informed consent
        printToPosition += 23

        // The consent block spans 36 units. It moves as a whole to the next sticker when its last
        // line would pass position + 190. For example, position 20 with 14 guideline lines gives
        // 90 + 98 + 23 = 211, and 247 > 210 moves it to 240.
        if (printToPosition + 36 > position + 190) {
            position += 220

            position_obs.position = position
            printToPosition = position
        }

        paint!!.isFakeBoldText = true

        canvas!!.drawScaledString(
            context.getString(R.string.detail_info_on_invoice),
            leftMargin.toFloat(),
            printToPosition.toFloat(),
            paint!!
        )

        canvas!!.drawScaledString(
            context.getString(R.string.informed_withdrawal),
            leftMargin.toFloat(),
            (printToPosition + 9).toFloat(),
            paint!!
        )

        canvas!!.drawScaledString(
            context.getString(R.string.informed_withdrawal_second_part),
            leftMargin.toFloat(),
            (printToPosition + 36).toFloat(),
            paint!!
        )

        // The signature line starts where this bold text ends and runs to x leftMargin + 275, on
        // the same baseline.
        val textLength = paint!!.measureText(context.getString(R.string.informed_withdrawal_second_part))

        // signature line
        canvas!!.drawScaledLine(leftMargin + textLength, (printToPosition + 36).toFloat(), (leftMargin + 275).toFloat(), (printToPosition + 36).toFloat(), paint!!)

        canvas!!.drawScaledString(
            context.getString(R.string.veterinarian_name_signature) + ": " + vetDetails?.acWorker,
            (leftMargin + 390).toFloat(),
            (printToPosition + 36).toFloat(),
            paint!!
        )

        paint!!.isFakeBoldText = false

    }  // function stickers END

    /**
     * Sums the serial quantity for one medicine ident over every animal. Only billings whose
     * acIdent equals the ident count, and within them only serial rows with the same ident. For
     * example, two animals with 1.5 each give 3.0. An empty list gives zero.
     */
    private fun getQuantityForSerial(it: ArrayList<TreatmentAnimalWrapper>, ident: String): BigDecimal {
        var qtyForSerial: BigDecimal = BigDecimal.ZERO
        it.forEach {
            it.getBilling().forEach { treatmentBillingWrapper: TreatmentBillingWrapper ->
                if (treatmentBillingWrapper.getBilling()?.acIdent == ident) {
                    treatmentBillingWrapper.getSerialNoByAnNo().forEach {
                        if (it.acIdent == ident) {
                            qtyForSerial += it.anQty
                        }
                    }
                }
            }
        }
        return qtyForSerial
    }

    /**
     * Collects distinct serial numbers whose acIdent matches, across every billing of every
     * animal. Unlike the quantity sum, the billing's own ident is not checked. Duplicates are kept
     * once, at their first occurrence.
     */
    private fun getAllSerials(it: ArrayList<TreatmentAnimalWrapper>, ident: String): String {
        val serialStringValue: ArrayList<String?> = arrayListOf()

        it.forEach {
            it.getBilling().forEach { treatmentBillingWrapper: TreatmentBillingWrapper ->
                treatmentBillingWrapper.getSerialNoByAnNo().forEach {
                    if (it.acIdent == ident) {
                        if (!serialStringValue.contains(it.acSerialNo)) {
                            serialStringValue.add(it.acSerialNo)
                        }
                    }
                }
            }
        }
        // Reverses first-seen order and joins with ", ". For example, the sequence A, B, A, C
        // gives "C, B, A". A null serial number is joined as "null".
        return serialStringValue.reversed().joinToString()

    }

    /**
     * The same quantity sum, restricted to a single animal's billings. It is used by the
     * individual stickers.
     */
    private fun getQuantityForSerial(it: TreatmentAnimalWrapper, ident: String): BigDecimal {
        var qtyForSerial: BigDecimal = BigDecimal.ZERO
            it.getBilling().forEach { treatmentBillingWrapper: TreatmentBillingWrapper ->
                if (treatmentBillingWrapper.getBilling()?.acIdent == ident) {
                    treatmentBillingWrapper.getSerialNoByAnNo().forEach {
                        if (it.acIdent == ident) {
                            qtyForSerial += it.anQty
                        }
                    }
                }
            }
        return qtyForSerial
    }

    /**
     * The same distinct, reversed serial list, restricted to a single animal. It is used by the
     * individual stickers.
     */
    private fun getAllSerials(it: TreatmentAnimalWrapper, ident: String): String {
        val serialStringValue: ArrayList<String?> = arrayListOf()
        it.getBilling().forEach { treatmentBillingWrapper: TreatmentBillingWrapper ->
            treatmentBillingWrapper.getSerialNoByAnNo().forEach {
                if (it.acIdent == ident) {
                    if (!serialStringValue.contains(it.acSerialNo)) {
                        serialStringValue.add(it.acSerialNo)
                    }
                }
            }
        }
        return serialStringValue.reversed().joinToString()

    }

    /**
     * Draws one sticker per animal in the list. Each sticker shows the header, ID, name and detail
     * lines, diagnosis, medicine rows, withdrawal dates, note, guidelines and the consent block.
     * The shared position moves 220 units between animals and also whenever guidelines or the
     * consent block overflow.
     */
    private fun drawIndividualSticker( temp_group: ArrayList<TreatmentAnimalWrapper>) {

        temp_group.forEachIndexed { index, treatmentAnimalWrapper ->
            val animal = treatmentAnimalWrapper.treatmentAnimalRoom
            var animalRoom: AnimalRoom? = null
            var animalDetail: Any? = null
            // Both the animal record and its detail record are loaded on the IO dispatcher while
            // the drawing thread waits. Either may be null.
            runBlocking(Threads.IO) {
                animalRoom = animal?.animalRoomOf()
                animalDetail = animal?.animalDetailOf()
            }

            paint!!.color = Color.BLACK
            paint!!.textSize = 7f

            paint!!.isFakeBoldText = true

            canvas!!.drawScaledString(context.getString(R.string.document_date) + ": ", leftMargin.toFloat(), position.toFloat(), paint!!)

            paint!!.isFakeBoldText = false
            paint!!.textSize = 6f
            canvas!!.drawScaledString(DateUtils.getDateFromDateTimeObject(treatmentWrapper.treatmentHeadRoom?.adDate), leftMargin.toFloat(), (position + 10).toFloat(), paint!!)

            paint!!.isFakeBoldText = true
            canvas!!.drawScaledString(
                context.getString(R.string.animal_data) + ": ",
                (50 + leftMargin).toFloat(),
                position.toFloat(),
                paint!!
            )

            paint!!.isFakeBoldText = false
            paint!!.textSize = 6f

            // group animals also show the number of animals
            if (animalRoom != null && animalRoom?.anGroupNoOfAnimals != null && animalRoom?.anGroupNoOfAnimals!! > 0) {
                // A positive anGroupNoOfAnimals marks the record as a group, and the count is
                // appended to the ID. A null or zero count prints the ID alone.
                canvas!!.drawScaledString(
                    animal?.acAnimalID + "(" + context.getString(R.string.number_of_animals) + ": " + animalRoom?.anGroupNoOfAnimals.toString() + ")",
                    (50 + leftMargin).toFloat(),
                    (position + 10).toFloat(),
                    paint!!
                )
            } else {
                canvas!!.drawScaledString(
                    animal?.acAnimalID,
                    (50 + leftMargin).toFloat(),
                    (position + 10).toFloat(),
                    paint!!
                )
            }

            // draw acName
            var tempHeight = 20f

            // The animal name is wrapped at width 70 and drawn from position + 20, 7 units per
            // line.
            animal?.acName?.let {
                val headlist2 = drawTextAndWrapToWidth(it, 70)

                headlist2.forEach { txt ->
                    canvas!!.drawScaledString(txt, leftMargin + 50f, position + tempHeight, paint)
                    tempHeight += 7f
                }
            }

            tempHeight += 3f

            // tempHeight is a Float passed by value, so drawIndividualLine1 and
            // drawIndividualLine2 cannot move it. It grows here only by the fixed steps of 3, 3
            // and 12, whatever those calls draw.
            runBlocking {
                drawIndividualLine1(animal, this@ReportStickers, tempHeight)
            }

            tempHeight += 3f

            runBlocking {
                drawIndividualLine2(animal, this@ReportStickers, tempHeight)
            }

            tempHeight += 12f

            // Weight and location are added only for small-cattle and pig detail records. Other
            // detail types get no extra lines.
            if (animalDetail is SmallCattleRoom) {
                tempHeight += 5f
                canvas!!.drawScaledString(
                    context.getString(R.string.animal_weight_kg) + ": " + (animalDetail as SmallCattleRoom).anSmallCattleWeight,
                    leftMargin + 50f,
                    position + tempHeight,
                    paint
                )

                tempHeight += 10f

                canvas!!.drawScaledString(
                    context.getString(R.string.animal_location) + ": " + (animalDetail as SmallCattleRoom).acSmallCattleLocation,
                    leftMargin + 50f,
                    position + tempHeight,
                    paint
                )

                tempHeight += 10f

            } else if (animalDetail is PigRoom) {
                tempHeight += 5f
                canvas!!.drawScaledString(
                    context.getString(R.string.animal_weight_kg) + ": " + (animalDetail as PigRoom).anPigWeight,
                    leftMargin + 50f,
                    position + tempHeight,
                    paint
                )

                tempHeight += 10f

                canvas!!.drawScaledString(
                    context.getString(R.string.animal_location) + ": " + (animalDetail as PigRoom).anPigLocation,
                    leftMargin + 50f,
                    position + tempHeight,
                    paint
                )

                tempHeight += 10f
            }

            // diagnosis
            paint!!.isFakeBoldText = true
            canvas!!.drawScaledString(
                context.getString(R.string.diagnosis) + ": ",
                (leftMargin + 130).toFloat(),
                position.toFloat(),
                paint!!
            )

            paint!!.isFakeBoldText = false
            paint!!.textSize = 6f
            var diagnosisHeight = 10
            if (treatmentAnimalWrapper.getAnimalState().firstOrNull() != null) {
                val diagnosisString = RtfUtil.checkIfRtfAndActAccordingly(treatmentAnimalWrapper.getAnimalState().firstOrNull()?.acDiagnosis)

                val headlist = if (diagnosisString != null) {
                    drawTextAndWrapToWidth(diagnosisString, 130)
                } else {
                    null
                }

                if ((treatmentAnimalWrapper.getAnimalState().firstOrNull() != null) && headlist != null) {
                    for (txt in headlist) {
                        canvas!!.drawScaledString(
                            txt,
                            (leftMargin + 130).toFloat(),
                            (position + diagnosisHeight).toFloat(),
                            paint!!
                        )
                        diagnosisHeight += 10
                    }
                }
            }

            var tmpHeight2 = 10
            paint!!.isFakeBoldText = true
            canvas!!.drawScaledString(
                context.getString(R.string.medicine) + ": ",
                (leftMargin + 275).toFloat(),
                position.toFloat(),
                paint!!
            )

            canvas!!.drawScaledString(
                context.getString(R.string.qty_series_medicine) + ": ",
                (leftMargin + 390).toFloat(),
                position.toFloat(),
                paint!!
            )

            paint!!.isFakeBoldText = false
            paint!!.textSize = 6f

            // Each billing's type and IPH flag are read on the IO dispatcher. Type "S" or null is
            // skipped, and the name gets the same IPH or IPV marker rules as the compact sticker.
            treatmentAnimalWrapper.getBilling().forEach {
                var returnType: String? = null
                var returnIPH = false
                runBlocking(Threads.IO) {
                    returnType = it.billingTypeOf()
                    returnIPH = it.isIphBilling()
                }

                if (returnType != null && returnType != "S") {
                    var rowPositionMedicineName = 0

                    if (returnIPH) {
                        val text_temp = it.getBilling()?.acName!!
                        val medicine =  drawTextAndCheckLength("(*IPH) ${text_temp}", 30)
                        medicine.forEach { txt2 ->
                            canvas!!.drawScaledString(
                                txt2,
                                (leftMargin + 275).toFloat(),
                                (position + tmpHeight2 + rowPositionMedicineName).toFloat(),
                                paint!!
                            )
                            rowPositionMedicineName += 10
                        }
                    } else if  (it.getBilling()?.abMedicineIPV == true) {
                        val text_temp = it.getBilling()?.acName!!
                        val medicine =  drawTextAndCheckLength("(*IPV) ${text_temp}", 30)
                        medicine.forEach { txt2 ->
                            canvas!!.drawScaledString(
                                txt2,
                                (leftMargin + 275).toFloat(),
                                (position + tmpHeight2 + rowPositionMedicineName).toFloat(),
                                paint!!
                            )
                            rowPositionMedicineName += 10
                        }
                    } else {
                        val text_temp = it.getBilling()?.acName!!
                        val medicine =  drawTextAndCheckLength(text_temp, 30)
                        medicine.forEach { txt2 ->
                            canvas!!.drawScaledString(
                                txt2,
                                (leftMargin + 275).toFloat(),
                                (position + tmpHeight2 + rowPositionMedicineName).toFloat(),
                                paint!!
                            )
                            rowPositionMedicineName += 10
                        }
                    }

                    // serials
                    var rowPositionMedicine = 0

                    // Individual stickers always print the serial list on one line with no
                    // splitting, however long it is. The quantity and serials come from this
                    // animal only.
                    if (it.getAllSerialNoForBilling().isNotEmpty()) {
                        val serial = it.getAllSerialNoForBilling()[0]
                        if (serial.anQty != null) {
                            canvas!!.drawScaledString(String.format("%.2f", getQuantityForSerial(treatmentAnimalWrapper, serial.acIdent!!)) + " " + (it.getBilling()?.acUm ?: "" ) + " " +  "(" + getAllSerials(treatmentAnimalWrapper, serial.acIdent!!) + ")", (leftMargin + 390).toFloat(), (position + tmpHeight2 + rowPositionMedicine).toFloat(), paint!!)
                        } else {
                            canvas!!.drawScaledString(it.getBilling()?.anQty.toString() + " " + (it.getBilling()?.acUm ?: "" ) + " " + it.getAllSerialNoForBilling().sortedWith(serialsOrder()).firstOrNull()?.acSerialNo, (leftMargin + 390).toFloat(), (position + tmpHeight2 + rowPositionMedicine).toFloat(), paint!!)
                        }
                        rowPositionMedicine += 10
                    } else {
                        // no serials
                        if (it.getBilling()?.anQty != null) {
                            canvas!!.drawScaledString(it.getBilling()?.anQty.toString() + " " + (it.getBilling()?.acUm ?: "" ), (leftMargin + 390).toFloat(), (position + tmpHeight2 + rowPositionMedicine).toFloat(), paint!!)
                            rowPositionMedicine += 10
                        }  else {
                            canvas!!.drawScaledString(it.getBilling()?.anQty.toString()  + " " + (it.getBilling()?.acUm ?: "" ), (leftMargin + 390).toFloat(), (position + tmpHeight2 + rowPositionMedicine).toFloat(), paint!!)
                            rowPositionMedicine += 10
                        }
                    }

                    // The next medicine row starts below the taller of the name column and the
                    // quantity column.
                    tmpHeight2 += max(rowPositionMedicine, rowPositionMedicineName)
                }
            }  // for each end for stickers result


                paint!!.isFakeBoldText = true

                canvas!!.drawScaledString(
                    context.getString(R.string.withdrawal_period).uppercase(Locale.getDefault()) + ":",
                    (leftMargin + 495).toFloat(),
                    position.toFloat(),
                    paint!!
                )

                paint!!.isFakeBoldText = false
                paint!!.textSize = 6f

                // withdrawal dates depend on the practice and on the animal's data form
                runBlocking {
                    // acAnimalID is force-unwrapped and checked with returnIsBigPractice. A match
                    // prints milk, meat and organs, with the zero_days text in place of any
                    // missing date.
                    if (returnIsBigPractice(treatmentAnimalWrapper.treatmentAnimalRoom?.acAnimalID!!).await()) {
                        canvas!!.drawScaledString(context.getString(R.string.withdrawal_milk_up_to) + ":", (leftMargin + 495).toFloat(), (position + 10).toFloat(), paint!!)
                        // Only this branch prints a placeholder. In the data-form branches below,
                        // a missing date leaves its label with no value.
                        if (treatmentAnimalWrapper.getAnimalState().firstOrNull()?.adWaitingMilk == null) {
                            canvas!!.drawScaledString(context.getString(R.string.zero_days) + ":", (leftMargin + 495).toFloat(), (position + 20).toFloat(), paint!!)
                        } else {
                            treatmentAnimalWrapper.getAnimalState().firstOrNull()?.adWaitingMilk?.let {
                                canvas!!.drawScaledString(DateUtils.getDateFromDateTimeObject(it), (leftMargin + 495).toFloat(), (position + 20).toFloat(), paint!!)
                            }
                        }

                        canvas!!.drawScaledString(context.getString(R.string.withdrawal_meat_up_to) + ":", (leftMargin + 495).toFloat(), (position + 30).toFloat(), paint!!)
                        if (treatmentAnimalWrapper.getAnimalState().firstOrNull()?.adWaitingMeat == null) {
                            canvas!!.drawScaledString(context.getString(R.string.zero_days) + ":", (leftMargin + 495).toFloat(), (position + 40).toFloat(), paint!!)
                        } else {
                            treatmentAnimalWrapper.getAnimalState().firstOrNull()?.adWaitingMeat?.let {
                                canvas!!.drawScaledString(DateUtils.getDateFromDateTimeObject(it), (leftMargin + 495).toFloat(), (position + 40).toFloat(), paint!!)
                            }
                        }

                        canvas!!.drawScaledString(context.getString(R.string.withdrawal_organs_up_to) + ":", (leftMargin + 495).toFloat(), (position + 50).toFloat(), paint!!)
                        if (treatmentAnimalWrapper.getAnimalState().firstOrNull()?.adWaitingOrgans == null) {
                            canvas!!.drawScaledString(context.getString(R.string.zero_days) + ":", (leftMargin + 495).toFloat(), (position + 60).toFloat(), paint!!)
                        } else {
                            treatmentAnimalWrapper.getAnimalState().firstOrNull()?.adWaitingOrgans?.let {
                                canvas!!.drawScaledString(DateUtils.getDateFromDateTimeObject(it), (leftMargin + 495).toFloat(), (position + 60).toFloat(), paint!!)
                            }
                        }
                    } else {
                        // The data form type is compared as a string: "6" gives meat and organs,
                        // "8" eggs, meat and organs, and "9" honey. Any other value goes to the
                        // default, including "null" when no animal record was loaded.
                        when (animalRoom?.anDataFormType.toString()) {
                            "6" -> {
                                canvas!!.drawScaledString(context.getString(R.string.withdrawal_meat_up_to) + ":", (leftMargin + 495).toFloat(), (position + 10).toFloat(), paint!!)
                                treatmentAnimalWrapper.getAnimalState().firstOrNull()?.adWaitingMeat?.let {
                                    canvas!!.drawScaledString(DateUtils.getDateFromDateTimeObject(it), (leftMargin + 495).toFloat(), (position + 20).toFloat(), paint!!)
                                }

                                canvas!!.drawScaledString(context.getString(R.string.withdrawal_organs_up_to) + ":", (leftMargin + 495).toFloat(), (position + 30).toFloat(), paint!!)
                                treatmentAnimalWrapper.getAnimalState().firstOrNull()?.adWaitingOrgans?.let {
                                    canvas!!.drawScaledString(DateUtils.getDateFromDateTimeObject(it), (leftMargin + 495).toFloat(), (position + 40).toFloat(), paint!!)
                                }
                            }
                            "8" -> {
                                canvas!!.drawScaledString(context.getString(R.string.withdrawal_eggs_up_to) + ":", (leftMargin + 495).toFloat(), (position + 10).toFloat(), paint!!)
                                treatmentAnimalWrapper.getAnimalState().firstOrNull()?.adWaitingEggs?.let {
                                    canvas!!.drawScaledString(DateUtils.getDateFromDateTimeObject(it), (leftMargin + 495).toFloat(), (position + 20).toFloat(), paint!!)
                                }

                                canvas!!.drawScaledString(context.getString(R.string.withdrawal_meat_up_to) + ":", (leftMargin + 495).toFloat(), (position + 30).toFloat(), paint!!)
                                treatmentAnimalWrapper.getAnimalState().firstOrNull()?.adWaitingMeat?.let {
                                    canvas!!.drawScaledString(DateUtils.getDateFromDateTimeObject(it), (leftMargin + 495).toFloat(), (position + 40).toFloat(), paint!!)
                                }

                                canvas!!.drawScaledString(context.getString(R.string.withdrawal_organs_up_to) + ":", (leftMargin + 495).toFloat(), (position + 50).toFloat(), paint!!)
                                treatmentAnimalWrapper.getAnimalState().firstOrNull()?.adWaitingOrgans?.let {
                                    canvas!!.drawScaledString(DateUtils.getDateFromDateTimeObject(it), (leftMargin + 495).toFloat(), (position + 60).toFloat(), paint!!)
                                }
                            }
                            "9" -> {
                                canvas!!.drawScaledString(context.getString(R.string.withdrawal_honey_up_to) + ":", (leftMargin + 495).toFloat(), (position + 10).toFloat(), paint!!)
                                treatmentAnimalWrapper.getAnimalState().firstOrNull()?.adWaitingHoney?.let {
                                    canvas!!.drawScaledString(DateUtils.getDateFromDateTimeObject(it), (leftMargin + 495).toFloat(), (position + 20).toFloat(), paint!!)
                                }
                            }
                            else -> {
                                canvas!!.drawScaledString(context.getString(R.string.withdrawal_milk_up_to) + ":", (leftMargin + 495).toFloat(), (position + 10).toFloat(), paint!!)
                                treatmentAnimalWrapper.getAnimalState().firstOrNull()?.adWaitingMilk?.let {
                                    canvas!!.drawScaledString(DateUtils.getDateFromDateTimeObject(it), (leftMargin + 495).toFloat(), (position + 20).toFloat(), paint!!)
                                }

                                canvas!!.drawScaledString(context.getString(R.string.withdrawal_meat_up_to) + ":", (leftMargin + 495).toFloat(), (position + 30).toFloat(), paint!!)
                                treatmentAnimalWrapper.getAnimalState().firstOrNull()?.adWaitingMeat?.let {
                                    canvas!!.drawScaledString(DateUtils.getDateFromDateTimeObject(it), (leftMargin + 495).toFloat(), (position + 40).toFloat(), paint!!)
                                }

                                canvas!!.drawScaledString(context.getString(R.string.withdrawal_organs_up_to) + ":", (leftMargin + 495).toFloat(), (position + 50).toFloat(), paint!!)
                                treatmentAnimalWrapper.getAnimalState().firstOrNull()?.adWaitingOrgans?.let {
                                    canvas!!.drawScaledString(DateUtils.getDateFromDateTimeObject(it), (leftMargin + 495).toFloat(), (position + 60).toFloat(), paint!!)
                                }
                            }
                        }
                    }
                }

                // note
                paint!!.isFakeBoldText = true
                canvas!!.drawScaledString(
                    context.getString(R.string.note) + ":",
                    (leftMargin + 495).toFloat(),
                    (position + 70).toFloat(),
                    paint!!
                )

                paint!!.isFakeBoldText = false

                // The note is split at 20 and drawn 7 units apart from position + 80 in the
                // withdrawal column, without a bottom-edge check.
                treatmentAnimalWrapper.getAnimalState().firstOrNull()?.acWaitingNote?.let {
                    var positionToDraw = position + 80

                    val noteText =
                        drawTextAndCheckLength(it, 20)

                    noteText.forEach { txt ->
                        canvas!!.drawScaledString(
                            txt.trim(),
                            (leftMargin + 495).toFloat(),
                            positionToDraw.toFloat(),
                            paint!!
                        )

                        positionToDraw += 7
                    }
                }

                // guidelines
                // draws only if val present
                val procedure = 0
                var printToPosition = position + procedure + 70

                treatmentAnimalWrapper.getAnimalState().firstOrNull()?.acGuidelines?.let { g_lines ->
                    paint!!.isFakeBoldText = true

                    canvas!!.drawScaledString(
                        context.getString(R.string.guidelines) + ":",
                        (leftMargin + 50).toFloat(),
                        (position + procedure + 70).toFloat(),
                        paint!!
                    )

                    paint!!.isFakeBoldText = false

                    val guidlinesText = drawTextAndCheckLength(g_lines, 70)

                    guidlinesText.forEach { txt ->
                        // continue on the next sticker when the text does not fit
                        if (printToPosition > position + 200 - 7) {
                            // After an overflow, the remaining guideline lines, the consent block
                            // and the next animal's sticker are all placed relative to the new
                            // position.
                            position += 220

                            position_obs.position = position
                            printToPosition = position
                        }

                        canvas!!.drawScaledString(
                            txt.trim(),
                            (leftMargin + 50).toFloat(),
                            printToPosition + 10f,
                            paint!!
                        )

                        printToPosition += 7
                    }
                }

                // informed consent
                printToPosition += 23

                // Moves the 36-unit consent block to the next sticker when its bottom would pass
                // position + 190.
                if (printToPosition + 36 > position + 190) {
                    position += 220

                    position_obs.position = position
                    printToPosition = position
                }

                paint!!.isFakeBoldText = true

                canvas!!.drawScaledString(
                    context.getString(R.string.detail_info_on_invoice),
                    leftMargin.toFloat(),
                    printToPosition.toFloat(),
                    paint!!
                )

                canvas!!.drawScaledString(
                    context.getString(R.string.informed_withdrawal),
                    leftMargin.toFloat(),
                    (printToPosition + 9).toFloat(),
                    paint!!
                )

                canvas!!.drawScaledString(
                    context.getString(R.string.informed_withdrawal_second_part),
                    leftMargin.toFloat(),
                    (printToPosition + 36).toFloat(),
                    paint!!
                )

                // The text is measured with bold paint, matching how it was drawn, so the
                // signature line begins right after it.
                val textLength = paint!!.measureText(context.getString(R.string.informed_withdrawal_second_part))

                // signature line
                canvas!!.drawScaledLine(
                    leftMargin + textLength,
                    (printToPosition + 36).toFloat(),
                    (leftMargin + 275).toFloat(),
                    (printToPosition + 36).toFloat(),
                    paint!!
                )

                canvas!!.drawScaledString(
                    context.getString(R.string.veterinarian_name_signature) + ": " + vetDetails?.acWorker,
                    (leftMargin + 390).toFloat(),
                    (printToPosition + 36).toFloat(),
                    paint!!
                )

                paint!!.isFakeBoldText = false

                // next animal goes on the next sticker
                if (temp_group.lastIndex != index) {
                    // Only animals before the last one advance position. That leaves position on
                    // the last sticker drawn, where run() finishes the page.
                    position += 220
                    position_obs.position = position

                }
        }
    }

    /**
     * True only when the text is strictly longer than the limit. For example, 31 characters at
     * limit 30 gives true, and exactly 30 gives false.
     */
    private fun isMultiline(text: String, widthLimit: Int): Boolean {
            if(text.length>widthLimit) {return true}
                return false
    }

    // the first line is shorter to leave room for the quantity in front of it
    private fun getMultiline(line: String, widthLimit: Int): ArrayList<String> {
                // Worked example at limit 30: 70 characters give a first piece of 22, then 30,
                // then the remaining 18, which no longer enters the loop. A text of 30 characters
                // or fewer comes back as one piece.
                var tmpLoop = line
                val tokens: ArrayList<String> = arrayListOf()

                while (tmpLoop.length > widthLimit) {
                    if (tokens.size == 0){
                        // widthLimit must be at least 8, or substring gets a negative end and
                        // throws. Every call in this class passes 30.
                        val sub = tmpLoop.substring(0, widthLimit - 8)
                        tokens.add(sub)
                        tmpLoop = tmpLoop.drop(widthLimit - 8)
                    } else {
                        val sub = tmpLoop.substring(0, widthLimit)
                        tokens.add(sub)
                        tmpLoop = tmpLoop.drop(widthLimit)
                    }
                }
                // The remainder is added only when something is left, so a text that splits
                // exactly gives no empty last piece.
                if (tmpLoop.isNotEmpty()) {
                    tokens.add(tmpLoop)
                }
                return tokens
        }
}
