package app.pdf

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import app.pdf.layout.DateUtils
import app.serials.RtfConverter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledString
import si.ralsaren.vet.invoice.PdfCreatorUtil

/**
 * Treatment stickers on a label sheet: four stickers of 220 units a page, the first one at the slot
 * the user picked (1 to 4). Animals with an elrivio get no sticker. With group printing, animals
 * with equal states, billings, vaccinations and insurance share one sticker. Building an instance
 * draws (in the background), saves and then previews, shares or prints the PDF, as reportAction says.
 */
class TreatmentStickerReport(
    context: Context,
    treatmentWrapper: TreatmentWrapper,
    private val stickerNum: Int,
    vetDetailsRoom: VetDetailsRoom,
    reportAction: PdfCreatorUtil.PdfAction = PdfCreatorUtil.PdfAction.NONE,
    private val isGroupPrinting: Boolean = false
) : PdfDocumentBase(), Runnable {

    /** The longest withdrawal of a sticker's animals, in days, per product. */
    class MaxWithdrawal(
        val waitingMilkDays: Int,
        val waitingMeatDays: Int,
        val waitingOrgansDays: Int,
        val waitingHoneyDays: Int,
        val waitingEggsDays: Int
    )

    /** Top left corner of the sticker being drawn. */
    var startX = 0f
        private set
    var startY = 0f
        private set

    init {
        this.context = context
        treatment = treatmentWrapper
        progress.addObserver(this)
        vetDetails = vetDetailsRoom
        reportType = PdfCreatorUtil.DocumentType.STICKERS
        printMode = reportAction
        autoPaging = true
        fileName = context.getString(R.string.treatment) + " " + treatmentWrapper.getNiceFormatedAcKey(vetDetailsRoom)
        run()
    }

    override fun run() {
        // Off the caller's thread, as the other treatment reports: the stickers read animals from Room.
        GlobalScope.launch {
            startPdfDocument()
            drawStickers()
            pdfDocument!!.finishPage(pdfPage)
            // the first pass only counts the pages, the second one draws and saves
            if (autoPaging) {
                sectionIndex = pageNumber
                autoPaging = false
                this@TreatmentStickerReport.run()
            } else {
                savePdf()
            }
        }
    }

    private fun drawStickers() {
        baseX = 15
        // slot n starts at 20 + 220 * (n - 1); any other number starts at the first slot
        yCursor = when (stickerNum) {
            2 -> 240
            3 -> 460
            4 -> 680
            else -> 20
        }
        progress.value = yCursor
        paint = Paint().apply {
            color = Color.BLACK
            isLinearText = true
            isAntiAlias = true
            textScaleX = 1.0f
        }
        val animals = treatment.getAnimals().filter { it.elrivio.isEmpty() && it.elrivioRpt.isEmpty() }
        if (animals.isEmpty()) return

        val groups = ArrayList<ArrayList<TreatmentAnimalWrapper>>()
        if (isGroupPrinting) {
            val left = ArrayList(animals)
            animals.forEach { template ->
                val group = ArrayList(left.filter {
                    it.areStatesListEqual(template.animalState) && it.areBillingsListEquals(template.billing) &&
                        it.areVaccinationListEquals(template.vaccination) && it.areInsuranceEqual(template.insurance)
                })
                if (group.isNotEmpty()) {
                    left.removeAll(group)
                    groups.add(group)
                }
            }
        } else {
            animals.forEach { groups.add(arrayListOf(it)) }
        }
        groups.forEachIndexed { index, group ->
            drawSticker(group)
            // next group goes on the next sticker
            if (index != groups.lastIndex) nextSticker()
        }
    }

    private fun nextSticker() {
        yCursor += 220
        progress.value = yCursor
    }

    private fun drawSticker(group: ArrayList<TreatmentAnimalWrapper>) {
        startX = baseX.toFloat()
        startY = yCursor.toFloat()
        val first = group[0]
        val state = first.animalState.firstOrNull()
        val groups = arrayListOf(group)

        label(context.getString(R.string.document_date) + ": ", startX, startY)
        text(DateUtils.formatDate(treatment.getTreatmentHeadRoom()?.adDate) ?: "", startX, startY + 10)

        // animal data: one animal with its sort and category, or the list of the group's animals
        label(context.getString(R.string.animal_data) + ": ", startX + 50, startY)
        var animalY = 10f
        if (group.size == 1) {
            text(first.treatmentAnimalRoom?.acAnimalID ?: "", startX + 50, startY + animalY)
            first.treatmentAnimalRoom?.acName?.let { name ->
                splitByLength(name, 30).forEach { animalY += 7; text(it, startX + 50, startY + animalY) }
            }
            val treatmentRef = Ref.ObjectRef<TreatmentAnimalRoom?>().apply { element = first.treatmentAnimalRoom }
            val yOffset = Ref.FloatRef().apply { element = animalY + 10 }
            if (first.treatmentAnimalRoom?.acAnimalID != null) runBlocking {
                DrawSortLabelCoroutine(treatmentRef, this@TreatmentStickerReport, yOffset).invoke(this)
                DrawCategoryLabelCoroutine(treatmentRef, this@TreatmentStickerReport, yOffset).invoke(this)
            }
        } else {
            val animalsText = Ref.ObjectRef<String>().apply { element = "" }
            runBlocking { TreatmentBillingTextLambda(groups, animalsText, this@TreatmentStickerReport).invoke() }
            splitByLength(animalsText.element, 30).forEach { text(it, startX + 50, startY + animalY); animalY += 7 }
        }

        // diagnosis
        label(context.getString(R.string.diagnosis) + ": ", startX + 130, startY)
        var diagnosisY = 10f
        RtfConverter.toPlainText(state?.acDiagnosis)?.let { diagnosis ->
            splitByLength(diagnosis, 35).forEach { text(it, startX + 130, startY + diagnosisY); diagnosisY += 7 }
        }

        // medicines of the first animal, with the quantity of the whole group
        label(context.getString(R.string.medicine) + ": ", startX + 275, startY)
        label(context.getString(R.string.qty_series_medicine) + ": ", startX + 390, startY)
        var medicineY = 10f
        first.billing.forEach { billingWrapper ->
            val billing = billingWrapper.billing ?: return@forEach
            val qty = group.sumOf { animal ->
                animal.billing.firstOrNull { it.billing?.acIdent == billing.acIdent }?.billing?.anQty ?: java.math.BigDecimal.ZERO
            }
            val serials = group.flatMap { animal ->
                animal.billing.filter { it.billing?.acIdent == billing.acIdent }.flatMap { it.serialNoByAnNo }
            }.mapNotNull { it.acSerialNo }.distinct()
            val qtyText = decimalFormat.format(qty) + " " + (billing.acUm ?: "") +
                (if (serials.isEmpty()) "" else " (" + serials.joinToString(", ") + ")")
            val nameLines = splitByLength(billing.acName ?: "", 30)
            val qtyLines = splitByLength(qtyText, 30)
            nameLines.forEachIndexed { i, it -> text(it, startX + 275, startY + medicineY + i * 7) }
            qtyLines.forEachIndexed { i, it -> text(it, startX + 390, startY + medicineY + i * 7) }
            medicineY += 7 * maxOf(nameLines.size, qtyLines.size) + 3
        }

        // withdrawal periods: the longest of the sticker's animals
        val withdrawalX = if (group.size == 1) startX + 495 else startX + 390
        val withdrawalY = if (group.size == 1) startY else startY + maxOf(medicineY, 70f)
        label(context.getString(R.string.withdrawal_period) + ":", withdrawalX, withdrawalY)
        val maxWithdrawal = MaxWithdrawal(
            group.maxOf { it.animalState.firstOrNull()?.anWaitingMilkDays ?: 0 },
            group.maxOf { it.animalState.firstOrNull()?.anWaitingMeatDays ?: 0 },
            group.maxOf { it.animalState.firstOrNull()?.anWaitingOrgansDays ?: 0 },
            group.maxOf { it.animalState.firstOrNull()?.anWaitingHoneyDays ?: 0 },
            group.maxOf { it.animalState.firstOrNull()?.anWaitingEggsDays ?: 0 }
        )
        if (first.treatmentAnimalRoom?.acAnimalID != null) {
            val cursor = yCursor
            yCursor = withdrawalY.toInt()
            runBlocking {
                if (group.size == 1) {
                    drawWithdrawalLabels(Ref.ObjectRef<ArrayList<ArrayList<TreatmentAnimalWrapper>>>().apply { element = groups }, this@TreatmentStickerReport, maxWithdrawal)
                } else {
                    WithdrawalPeriodDrawer(groups, this@TreatmentStickerReport, maxWithdrawal).invoke()
                }
            }
            yCursor = cursor
        }

        // guidelines, continued on the next sticker when they do not fit
        var lineY = maxOf(animalY, diagnosisY, medicineY, if (group.size == 1) 70f else withdrawalY - startY + 70f) + 10
        state?.acGuidelines?.let { guidelines ->
            label(context.getString(R.string.guidelines) + ":", startX, startY + lineY)
            RtfConverter.toPlainText(guidelines)?.let { plain ->
                splitByLength(plain, 150).forEach {
                    lineY += 7
                    if (lineY > 193) {
                        nextSticker()
                        startY = yCursor.toFloat()
                        lineY = 10f
                    }
                    text(it.trim(), startX, startY + lineY)
                }
            }
            lineY += 10
        }

        // informed consent and the vet's signature
        if (lineY + 45 > 200) {
            nextSticker()
            startY = yCursor.toFloat()
            lineY = 10f
        }
        label(context.getString(R.string.detail_info_on_invoice), startX, startY + lineY)
        label(context.getString(R.string.informed_withdrawal), startX, startY + lineY + 9)
        // The signature line starts where the label's words end.
        val textLength = label(context.getString(R.string.informed_withdrawal_second_part), startX, startY + lineY + 36)
        canvas!!.drawScaledLine(startX + textLength, startY + lineY + 36, startX + 275, startY + lineY + 36, paint!!)
        label(context.getString(R.string.veterinarian_name_signature) + ": " + (vetDetails?.acWorker ?: ""), startX + 390, startY + lineY + 36)
    }

    /** Draws [text] in the label style and returns its width in that style. */
    private fun label(text: String, x: Float, y: Float): Float {
        paint!!.textSize = 7f
        paint!!.isFakeBoldText = true
        val width = paint!!.measureText(text)
        canvas!!.drawScaledString(text, x, y, paint!!)
        paint!!.isFakeBoldText = false
        paint!!.textSize = 6f
        return width
    }

    private fun text(text: String, x: Float, y: Float) {
        paint!!.textSize = 6f
        canvas!!.drawScaledString(text, x, y, paint!!)
    }

    /** The animal's sort (type) name; null when the chip is unknown. */
    fun loadSortAsync(chipNo: String): CompletableDeferred<String?> {
        val holder = Ref.ObjectRef<CompletableDeferred<String?>>().apply { element = CompletableDeferred() }
        GlobalScope.launch(Dispatchers.IO) { loadAnimalTypeName(chipNo, holder) }
        return holder.element
    }

    /** The animal's category name; null when the chip is unknown. */
    fun loadCategoryAsync(chipNo: String): CompletableDeferred<String?> {
        val holder = Ref.ObjectRef<CompletableDeferred<String?>>().apply { element = CompletableDeferred() }
        GlobalScope.launch(Dispatchers.IO) { loadAnimalCategoryName(chipNo, holder) }
        return holder.element
    }

    /** First part of an animal's entry in a group list: its sort. */
    fun loadAnimalNotes(chipNo: String): CompletableDeferred<String?> = loadSortAsync(chipNo)

    /** Second part of an animal's entry in a group list: its category. */
    fun loadAnimalDetail(chipNo: String): CompletableDeferred<String?> = loadCategoryAsync(chipNo)

    /** True when the animal's category is a big practice one: milk, meat and organs are then always listed. */
    fun loadAnimalTags(chipNo: String): CompletableDeferred<Boolean> {
        val holder = Ref.ObjectRef<CompletableDeferred<Boolean>>().apply { element = CompletableDeferred() }
        GlobalScope.launch(Dispatchers.IO) { loadBigPractice(chipNo, holder) }
        return holder.element
    }
}
