/*
 * Renders a veterinary prescription into a PDF. In the A4_LANDSCAPE_TWO format it draws the
 * prescription twice, side by side on one wide page; otherwise it draws one copy. run is the entry
 * point: it opens the document and page, creates the shared paint, calls drawPrescription (twice
 * in two-up mode), then finishes the page and saves. drawPrescription moves a single vertical
 * cursor, yCursor, down the page. Every helper reads that cursor, draws at it, advances it and
 * mirrors it into progress.value. The shared paint's size, bold flag and alignment carry over
 * between calls, so each helper sets what it needs and puts alignment back to LEFT after
 * right-aligned text.
 */
package app.pdf

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import app.pdf.layout.DateUtils
import offline.util.FileUtil
import java.util.Locale
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.matchedNamesText
import si.ralsaren.vet.db_room.model.AnimalsPrescriptionRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.acPrescriptionForReport
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledRect
import si.ralsaren.vet.drawScaledString
import si.ralsaren.vet.invoice.PdfCreatorUtil

/**
 * The constructor arguments are copied into base-class fields in init. A null owner room becomes
 * an empty SetSubjRoom, so later code can read buyerSubject's fields without a null branch.
 */
class PrescriptionReport(
    context: Context,
    prescriptionData: AnimalsPrescriptionRoom,
    room: SetSubjRoom?,
    vetDetailsRoom: VetDetailsRoom,
    reportAction: PdfCreatorUtil.PdfAction,
    onFinishedCallback: ((Boolean, PdfCreatorUtil.PdfAction) -> Unit)?,
    reportFormat: PaperFormat
) : PdfDocumentBase(), Runnable {

    private val format: PaperFormat = reportFormat
    /**
     * This is the horizontal offset of the second copy in two-up mode. 842 is half of the
     * 1684-unit page width set in startPdfPage, so the right copy starts exactly at the page
     * midpoint.
     */
    private val pageWidth = 842
    /**
     * This scale is applied to each copy in two-up mode so that a full layout fits into half the
     * page width.
     */
    private val scaleFactor = 0.72f

    init {
        this.context = context
        prescription = prescriptionData
        buyerSubject = room ?: SetSubjRoom()
        vetDetails = vetDetailsRoom
        printMode = reportAction
        reportType = PdfCreatorUtil.DocumentType.PRESCRIPTION
        onFinished = onFinishedCallback
        documentType = PdfCreatorUtil.DocumentType.PRESCRIPTION
    }

    /**
     * Joins the street and a city part with ", " and drops blank pieces; whitespace-only fields
     * count as missing. The city part puts the country and a hyphen in front only when a postal
     * code exists. Example: street "Main 1", post "10000", post name "Zagreb", country "HR" gives
     * "Main 1, HR-10000 Zagreb". With only the post name "Zagreb" it gives "Main 1, Zagreb". A
     * null room or all-blank fields give an empty string.
     */
    private fun buildAddress(room: SetSubjRoom?): String {
        if (room == null) return ""
        val street = room.acAddress?.trim().takeUnless { it.isNullOrBlank() }.orEmpty()
        val postal = room.acPost?.trim().takeUnless { it.isNullOrBlank() }
        val postalName = room.acPostName?.trim().takeUnless { it.isNullOrBlank() }
        val country = room.acCountry?.trim().takeUnless { it.isNullOrBlank() }
        val city = when {
            postal != null && postalName != null ->
                "${country?.let { "$it-" }.orEmpty()}$postal $postalName".trim()
            postal != null -> "${country?.let { "$it-" }.orEmpty()}$postal".trim()
            postalName != null -> postalName
            else -> ""
        }
        return listOf(street, city).filter { it.isNotBlank() }.joinToString(", ")
    }

    /**
     * Body rows are one point larger in two-up mode, where the whole layout is then shrunk by
     * scaleFactor.
     */
    private fun resolveBodyTextSize(): Float {
        return if (format == PaperFormat.A4_LANDSCAPE_TWO) 15f else 14f
    }

    /**
     * Draws one complete copy of the prescription under the current canvas transform, from top to
     * bottom. It requires run to have created the canvas and paint first, and it does nothing when
     * no prescription is set. It resets yCursor itself, so calling it twice draws both copies from
     * the same top.
     */
    private fun drawPrescription() {
        val prescriptionData = prescription ?: return

        drawCompanyHeader()
        drawCompanyInfo()

        yCursor = topMargin + 80
        progress.value = yCursor

        paint!!.textSize = resolveBodyTextSize()
        // A missing waiting period is printed as 0.
        val holdingPeriodDays = prescriptionData.anWaitingPeriodDays ?: 0
        val dayLabel = context.getString(R.string.day).lowercase(Locale.ROOT)
        val holdingText = "Karenca (dani): $holdingPeriodDays $dayLabel"
        canvas!!.drawScaledString(holdingText, baseX.toFloat(), (yCursor + 10).toFloat(), paint!!)

        yCursor += spacing + padding
        progress.value = yCursor

        val issueDate = prescriptionData.adDate?.let { DateUtils.formatDate(it) } ?: "-"
        // Falls back to "number/year", with "-" for each missing part. For example, number 12 with
        // no year gives "12/-".
        val prescriptionRef = prescriptionData.acPrescriptionNo
            ?: "${prescriptionData.anPrescriptionNo ?: "-"}/${prescriptionData.anYear ?: "-"}"

        val borderPaint = Paint().apply {
            color = Color.BLACK
            style = Paint.Style.STROKE
            strokeWidth = 0.65f
        }
        // The box runs from 10 units left of baseX to 10 units right of bottomY; this class uses
        // bottomY as the right edge of the content column. The box is 24 units tall, centred on
        // the date/number baseline at yCursor + 10.
        canvas!!.drawScaledRect(baseX - 10f, (yCursor - 12 + 10).toFloat(), bottomY + 10f, (yCursor + 12 + 10).toFloat(), borderPaint)
        paint?.apply {
            textSize = 12f
        }

        yCursor += 4

        canvas!!.drawScaledString(issueDate, baseX.toFloat(), (yCursor + 10).toFloat(), paint!!)
        // The prescription number is right-aligned against the box's right edge. Alignment is
        // reset straight after, because the paint is shared.
        paint!!.textAlign = Paint.Align.RIGHT
        canvas!!.drawScaledString(prescriptionRef, bottomY, (yCursor + 10).toFloat(), paint!!)
        paint!!.textAlign = Paint.Align.LEFT

        yCursor += spacing + 15
        progress.value = yCursor
        // Bold stays on from here through the medicine name, issuing order and prescription-for
        // lines. It is only cleared in drawWrappedText or after the signature line.
        paint!!.isFakeBoldText = true
        paint?.apply {
            textSize = 24f
        }
        canvas!!.drawScaledString("Rp./", baseX.toFloat(), (yCursor + 30).toFloat(), paint!!)

        yCursor += spacing + 17
        progress.value = yCursor

        // Each optional block below advances the cursor only when it is drawn, so missing fields
        // close up. The fixed spacing + 12 steps between blocks always apply.
        prescriptionData.acMedicineName?.let { medicineName ->
            paint!!.textSize = 25f
            paint!!.isFakeBoldText = true
            canvas!!.drawScaledString(medicineName.uppercase(Locale.ROOT), (baseX + 15).toFloat(), (yCursor + 30).toFloat(), paint!!)
            yCursor += spacing + 25
        }

        yCursor += spacing + 12
        progress.value = yCursor

        prescriptionData.acIssuingOrder
            ?.takeIf { it.isNotBlank() }
            ?.let { issuingOrder ->
                paint!!.textSize = 20f
                canvas!!.drawScaledString(issuingOrder, (baseX + 15).toFloat(), (yCursor + 30).toFloat(), paint!!)
                yCursor += spacing + 10
            }

        yCursor += spacing + 12
        progress.value = yCursor

        val prescriptionForText = prescriptionData.acPrescriptionForReport()
        if (!prescriptionForText.isNullOrBlank()) {
            paint!!.textSize = 20f
            canvas!!.drawScaledString(prescriptionForText, (baseX + 15).toFloat(), (yCursor + 20).toFloat(), paint!!)
            yCursor += spacing + 20
        }

        // hasText is true whenever matchedNamesText returns non-null. That holds even for an empty
        // string, for which drawWrappedText draws no lines.
        val hasText = buildPrescriptionText(prescriptionData)?.also { it ->
            yCursor += 18
            drawWrappedText(it)
        } != null

        progress.value = yCursor

        /* sign */
        paint!!.textSize = 15f
        canvas!!.drawScaledString("ad.met.vet", (baseX + 180).toFloat(), (yCursor + 70).toFloat(), paint!!)
        yCursor += spacing + 20
        paint!!.textSize = 15f
        paint!!.isFakeBoldText = true
        canvas!!.drawScaledString("M.P. ${prescriptionData.acUserResp ?: context.getString(R.string.prescription_veterinarian)}", (baseX + 180).toFloat(), (yCursor + 70).toFloat(), paint!!)
        paint!!.isFakeBoldText = false

        yCursor += indent
        // The larger gap when there is no wrapped text keeps the animal section lower on the page
        // instead of directly under the signature.
        yCursor += if (hasText) 52 else 142

        /* Animal */
        paint!!.textSize = 12f
        progress.value = yCursor

        val linePaint = Paint().apply {
            color = Color.BLACK
            style = Paint.Style.STROKE
            strokeWidth = 0.65f
            pathEffect = DashPathEffect(floatArrayOf(6f, 4f), 0f)
        }
        // Dashed separators bracket the animal section. They run from leftMargin to lineEndX
        // rather than across the boxed content column.
        canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), yCursor.toFloat(), linePaint)
        yCursor += spacing + 10
        progress.value = yCursor

        // These lookups run synchronously during drawing, on whatever thread executes run.
        val db = AppDatabase.getDefaultDatabase()
        val animal = prescriptionData.acAnimalID?.let { db.animalDao().findByAcIdIgnoreCaseAndSpaces(it) }
        val animalType = db.animalTypeDao().findById(animal?.anTypeID)
        val animalBreed = db.animalBreedDao().findByIds(
            animal?.anCategoryID,
            animal?.anTypeID,
            animal?.anBreedID
        )
        val animalId = animal?.acId
        val dogDetail = animalId?.let { db.dogDao().getByAcId(it) }
        val catDetail = animalId?.let { db.catDao().findByAcId(it) }
        val hoofedDetail = animalId?.let { db.hoofedDao().findByAcId(it) }

        // Only dogs and hoofed animals have a colour field; cats and unknown animals print a
        // blank.
        val colorValue = when {
            animal?.isDog() == true -> dogDetail?.acDogColour.orEmpty()
            animal?.isHoofed() == true -> hoofedDetail?.acHoofedColor.orEmpty()
            else -> ""
        }
        val passportNumber = when {
            animal?.isDog() == true -> dogDetail?.acDogPassportNum.orEmpty()
            animal?.isCat() == true -> catDetail?.acCatPassportNum.orEmpty()
            // For hoofed animals the identification number wins, and the pedigree number is used
            // only when that number is null.
            animal?.isHoofed() == true -> hoofedDetail?.acHoofedMNumberId
                ?: hoofedDetail?.acHoofedMPedigreeNum.orEmpty()
            else -> ""
        }

        // Both value columns are fractions of the content width. With startPdfPage's bottomY =
        // baseX + 495, col1 is baseX + 207.9 and col2 is baseX + 287.1.
        val labelW = bottomY - baseX
        val col1 = baseX + (labelW * 0.42f)
        val col2 = baseX + (labelW * 0.58f)

        val animalName = animal?.acName.orEmpty()
        val animalTypeName = animalType?.acName.orEmpty()
        val birthDate = animal?.adBirthDate?.let { DateUtils.formatDate(it) }.orEmpty()
        val animalGmid = animal?.acGmid.orEmpty()
        // Prefers the animal's GMID, then its record id, then the animal id stored on the
        // prescription.
        val animalRef = animalGmid.ifBlank { animal?.acId ?: prescriptionData.acAnimalID ?: "" }
        // Codes "1" and "3" print as male and a missing code prints nothing. Any other value,
        // including an empty string, prints as female.
        val animalSex = when (animal?.acSex) {
            "1", "3" -> context.getString(R.string.gender_male)
            null -> ""
            else -> context.getString(R.string.gender_female)
        }
        val animalBreedName = animalBreed?.acName.orEmpty()

        drawLabelValuePair(
            leftLabel = "Naziv životinje:",
            leftValue = animalName,
            valueX = col1,
            rightLabel = "${context.getString(R.string.animal_gender)}:",
            rightValue = animalSex,
            right1X = col2,
            right2X = bottomY
        )

        drawAnimalTypeAndBreed(
            typeName = animalTypeName,
            breedName = animalBreedName,
            typeX = col1,
            breedLabelX = col2,
            breedX = bottomY
        )

        drawLabelValuePair(
            leftLabel = "Datum rođenja:",
            leftValue = birthDate,
            valueX = col1,
            rightLabel = "${context.getString(R.string.color, "")}:",
            rightValue = colorValue,
            right1X = col2,
            right2X = bottomY
        )

        drawLabelValuePair(
            leftLabel = "Mikročip:",
            leftValue = animalRef,
            valueX = col1,
            rightLabel = "Broj knjižice:",
            rightValue = passportNumber,
            right1X = col2,
            right2X = bottomY
        )
        yCursor += 10
        progress.value = yCursor
        canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), yCursor.toFloat(), linePaint)

        yCursor += spacing + 10
        progress.value = yCursor

        val subject = buyerSubject
        val subjectId = subject?.acSubject
        val subjectNumericId = subjectId?.toDoubleOrNull()
        // A subject id that parses as a number is treated as a person and shown as "surname name",
        // trimmed. Otherwise the id text itself is shown. Example: id "1024" shows the surname and
        // name, while a non-numeric id is printed unchanged.
        val subjectDisplayName = when {
            subjectNumericId != null && subject != null ->
                "${subject.acSurname.orEmpty()} ${subject.acName.orEmpty()}".trim()
            subject != null -> subject.acSubject.orEmpty()
            else -> ""
        }
        val subjA2X = baseX + (labelW * 0.42f)
        val subjA3X = baseX + labelW * 0.58f

        val ownerInfoX = context.getString(R.string.animal_owner) + ":"
        drawLabelValuePair(
            leftLabel = ownerInfoX,
            leftValue = subjectDisplayName,
            valueX = subjA2X,
            rightLabel = "Telefon:",
            rightValue = subject?.acPhone ?: "",
            right1X = subjA3X,
            right2X = bottomY
        )

        // The tax number falls back to acCode only when acPIN is null, not when it is blank.
        drawLabelValuePair(
            leftLabel = "OIB:",
            leftValue = subject?.acPIN ?: subject?.acCode.orEmpty(),
            valueX = subjA2X,
            rightLabel = "Osobno:",
            rightValue = "",
            right1X = subjA3X,
            right2X = bottomY
        )

        yCursor += 4
        progress.value = yCursor

        paint!!.textSize = resolveBodyTextSize()
        val address = buildAddress(subject)
        val addressText = if (address.isNotBlank()) address else " "

        val addressLine = "${context.getString(R.string.address)}: $addressText"
        paint!!.textAlign = Paint.Align.LEFT
        canvas!!.drawScaledString(addressLine, baseX.toFloat(), yCursor.toFloat(), paint!!)
        yCursor += spacing + 8
        // Progress is reported 8 units past the cursor here, unlike the other steps.
        progress.value = yCursor + 8

        /*  FOOTER */
        yCursor = pageHeightLimit - 35
        paint!!.textSize = 15f
        canvas!!.drawScaledString("${context.getString(R.string.prescription_date)}: $issueDate", baseX.toFloat(), yCursor.toFloat(), paint!!)
        // The stamp-and-signature label starts 20 units left of the content column's midpoint.
        val sigLabelX = (baseX + bottomY) / 2f
        canvas!!.drawScaledString("Pečat i podpis", sigLabelX - 20f, yCursor.toFloat(), paint!!)
        yCursor += spacing + padding
        canvas!!.drawScaledString("Br.evidencija: ${prescriptionData.anPrescriptionNo ?: ""}", baseX.toFloat(), yCursor.toFloat(), paint!!)
    }

    /**
     * Wraps the text into lines that fit the content width less a 15-unit left pad, then draws
     * them at 14f with 18-unit line steps. Measuring uses a copy of the paint in which both text
     * size and maximum width are multiplied by PdfCreatorUtil.version. This keeps their ratio the
     * same as 14f against the unscaled width.
     */
    private fun drawWrappedText(text: String) {
        paint!!.textSize = 14f
        paint!!.isFakeBoldText = false

        val lines = ArrayList<String>()
        val paddingX = 15f
        val maxWidth = ((bottomY - baseX - paddingX) * PdfCreatorUtil.version)
        val measurePaint = Paint(paint!!).apply {
            textSize = 14f * PdfCreatorUtil.version
        }
        text.split("\n").forEach { rawLine ->
            var line = rawLine
            // A blank source line never enters this loop, so it yields no output line and
            // paragraph gaps disappear.
            while (line.isNotEmpty()) {
                // breakText counts how many leading characters fit. The break falls at that
                // character, not at a word boundary.
                val count = measurePaint.breakText(line, true, maxWidth, null)
                // If not even one character fits, the rest is kept as one line and the loop stops.
                // This way each pass either consumes input or exits.
                if (count <= 0) {
                    lines += line.trim()
                    break
                }
                val chunk = line.substring(0, count).trimEnd()
                if (chunk.isNotEmpty()) {
                    lines += chunk
                }
                line = line.substring(count).trimStart()
            }
        }
        // Text with no printable lines leaves yCursor unchanged.
        if (lines.isEmpty()) return

        val startY = yCursor.toFloat()

        paint!!.textSize = 14f
        // Each line is drawn 50 units below its tracked position, and the cursor update below
        // leaves out that 50. Example: three lines from startY 300 are drawn at 364, 382 and 400;
        // y ends at 368, and yCursor becomes 374.
        var y = 14f + startY
        lines.forEach { line ->
            canvas!!.drawScaledString(line, baseX + paddingX, 50 + y, paint!!)
            y += 18f
        }
        yCursor = (startY + (y - startY + 6f)).toInt()
        progress.value = yCursor
    }

    /**
     * Draws one row of two label/value pairs. Each label is left-aligned at its x, and each value
     * is right-aligned so it ends at its x. Blank values become a single space, and the row always
     * advances yCursor by spacing + 8.
     */
    private fun drawLabelValuePair(
        leftLabel: String,
        leftValue: String,
        valueX: Float,
        rightLabel: String,
        rightValue: String,
        right1X: Float,
        right2X: Float

    ) {
        val safeLeftValue = if (leftValue.isBlank()) " " else leftValue
        val safeRightValue = if (rightValue.isBlank()) " " else rightValue
        paint!!.textSize = resolveBodyTextSize()
        canvas!!.drawScaledString(leftLabel, baseX.toFloat(), yCursor.toFloat(), paint!!)
        paint!!.textAlign = Paint.Align.RIGHT
        canvas!!.drawScaledString(safeLeftValue, valueX, yCursor.toFloat(), paint!!)
        paint!!.textAlign = Paint.Align.LEFT
        canvas!!.drawScaledString(rightLabel, right1X, yCursor.toFloat(), paint!!)
        paint!!.textAlign = Paint.Align.RIGHT
        canvas!!.drawScaledString(safeRightValue, right2X, yCursor.toFloat(), paint!!)
        paint!!.textAlign = Paint.Align.LEFT
        yCursor += spacing + 8
        progress.value = yCursor
    }

    /**
     * Uses the same row layout as drawLabelValuePair. A breed name longer than 12 characters is
     * cut at the 12th character onto a second right-aligned row, so the cursor advances by one or
     * two rows. Example: "German Shepherd Dog" prints "German Sheph" and then "erd Dog".
     */
    private fun drawAnimalTypeAndBreed(
        typeName: String,
        breedName: String,
        typeX: Float,
        breedLabelX: Float,
        breedX: Float
    ) {
        val safeTypeName = if (typeName.isBlank()) " " else typeName
        val safeBreedName = if (breedName.isBlank()) " " else breedName
        paint!!.textSize = resolveBodyTextSize()

        canvas!!.drawScaledString(
            "${context.getString(R.string.animal_type)}:",
            baseX.toFloat(), yCursor.toFloat(), paint!!
        )

        paint!!.textAlign = Paint.Align.RIGHT
        canvas!!.drawScaledString(safeTypeName, typeX, yCursor.toFloat(), paint!!)

        paint!!.textAlign = Paint.Align.LEFT
        canvas!!.drawScaledString(
            "${context.getString(R.string.animal_breed)}:",
            breedLabelX, yCursor.toFloat(), paint!!
        )
        paint!!.textAlign = Paint.Align.RIGHT

        if (safeBreedName.length <= 12) {
            canvas!!.drawScaledString(safeBreedName, breedX, yCursor.toFloat(), paint!!)
            paint!!.textAlign = Paint.Align.LEFT
            yCursor += spacing + 8
            progress.value = yCursor
            return
        }

        val firstLine = safeBreedName.take(12)
        // A second part that is only whitespace still prints as a single space, and the second row
        // is still added.
        val secondLine = safeBreedName.drop(12).trimStart().ifBlank { " " }
        canvas!!.drawScaledString(firstLine, breedX, yCursor.toFloat(), paint!!)
        paint!!.textAlign = Paint.Align.LEFT
        yCursor += spacing + 8
        progress.value = yCursor
        paint!!.textAlign = Paint.Align.RIGHT

        canvas!!.drawScaledString(secondLine, breedX, yCursor.toFloat(), paint!!)
        paint!!.textAlign = Paint.Align.LEFT
        yCursor += spacing + 8
        progress.value = yCursor
    }

    /**
     * A null or non-null result here decides hasText and therefore the gap before the animal
     * section.
     */
    private fun buildPrescriptionText(prescriptionData: AnimalsPrescriptionRoom): String? {
        return matchedNamesText(prescriptionData)
    }

    /**
     * Page setup for two-up mode. It fixes the content width at 495 units through bottomY, creates
     * the document with one 1684 by 1190 page, and takes that page's canvas. The null check
     * repeats the constructor's default for buyerSubject.
     */
    private fun startPdfPage() {
        pageNumber = 1
        bottomY = baseX + 495f

        pdfDocument = PdfDocument()
        pageInfo = PdfDocument.PageInfo.Builder(1684, 1190, 0).create()
        pdfPage = pdfDocument!!.startPage(pageInfo!!)
        canvas = pdfPage!!.canvas

        if (buyerSubject == null) buyerSubject = SetSubjRoom()
    }

    override fun run() {
        // Nothing is drawn or saved when there is no prescription.
        if (prescription == null) return

        if (format == PaperFormat.A4_LANDSCAPE_TWO) {
            startPdfPage()
            paint = Paint().apply {
                color = Color.BLACK
                textSize = 11f
                isLinearText = true
                isAntiAlias = true
            }

            // Each copy is drawn between save and restore. This stops its scale, and for the right
            // copy its translation, from carrying into the divider or the other copy.
            canvas!!.save()
            canvas!!.scale(scaleFactor, scaleFactor)
            drawPrescription()
            canvas!!.restore()

            paint!!.strokeWidth = 0.65f
            // The divider is drawn after restore, in unscaled page units, as a full-height
            // vertical line at the page midpoint.
            canvas!!.drawLine(pageWidth.toFloat(), 0f, pageWidth.toFloat(), 1190f, paint!!)

            canvas!!.save()
            canvas!!.translate(pageWidth.toFloat(), 0f)
            canvas!!.scale(scaleFactor, scaleFactor)
            // This cursor reset repeats the one inside drawPrescription.
            yCursor = topMargin + 80
            progress.value = yCursor
            drawPrescription()
            canvas!!.restore()
        } else {
            startPdfDocument()
            paint = Paint().apply {
                color = Color.BLACK
                textSize = 11f
                isLinearText = true
                isAntiAlias = true
            }
            drawPrescription()
        }

        // createDefaultPaint is called once all drawing is done. finishPage must follow every draw
        // on the page, and savePdf runs only after the page is finished.
        createDefaultPaint()
        pdfDocument!!.finishPage(pdfPage)
        savePdf()
    }

    override fun drawCompanyInfo() {
        val companyInfoTextSize = if (format == PaperFormat.A4_LANDSCAPE_TWO) 14f else 13f
        paint!!.textSize = companyInfoTextSize
        paint!!.isFakeBoldText = true
        // A horizontal position at three quarters of the content width, used to centre either the
        // logo or the first company line.
        val yCompanyLogoPosition = baseX + (bottomY - baseX) * 0.75f

        if (vetDetails!!.acCompanyImage != null) {
            val logoBitmap = FileUtil.convertImageToBitmap(vetDetails!!.acCompanyImage!!, 110)
            // drawBitmap is called directly instead of through the scaled helpers. For that reason
            // the x position is multiplied by PdfCreatorUtil.version by hand, and half the bitmap
            // width is subtracted to centre it. The y position is passed unscaled.
            canvas!!.drawBitmap(
                logoBitmap,
                (yCompanyLogoPosition * PdfCreatorUtil.version) - (logoBitmap.width / 2f),
                (topMargin - 10).toFloat(),
                paint!!
            )
        } else {
            // trailing empty lines are dropped
            val companyLines = vetDetails!!.acCompanyPrtTextA!!.split("\n")
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            // Without a logo, only the first line of the company text is shown, centred at that
            // position.
            paint!!.textAlign = Paint.Align.CENTER
            canvas!!.drawScaledString(companyLines.firstOrNull().orEmpty(), yCompanyLogoPosition, (topMargin + 10).toFloat(), paint!!)
            paint!!.textAlign = Paint.Align.LEFT
        }

        paint!!.isFakeBoldText = false
    }

    /**
     * Prints every line of the primary company text at 13f from baseX, then the optional secondary
     * text at 11f below it, 12 units per line. The block starts 7 units above topMargin for each
     * primary line, so more lines push the header upward. Example: four lines start at topMargin -
     * 28 and the last sits at topMargin + 8.
     */
    override fun drawCompanyHeader() {
        paint!!.textSize = 13f
        paint!!.isFakeBoldText = false

        // Requires acCompanyPrtTextA to be set. A limit of 0 splits at every newline, and trailing
        // empty pieces are removed afterwards.
        val companyLines = Regex("\n").split(vetDetails!!.acCompanyPrtTextA!!, 0)
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        val totalHeaderHeight = companyLines.size * 7
        var verticalOffset = 0

        companyLines.forEach { line ->
            canvas!!.drawScaledString(line, baseX.toFloat(), (topMargin - totalHeaderHeight + verticalOffset).toFloat(), paint!!)
            verticalOffset += 12
        }

        val smallText = vetDetails?.acCompanyPrtTextB
        // A 5-unit gap separates the two blocks. The secondary lines continue the same offset, so
        // they sit directly below the primary block.
        verticalOffset += 5
        paint!!.textSize = 11f

        if (smallText != null) {
            val secondaryLines = smallText.split("\n").dropLastWhile { it.isEmpty() }
            secondaryLines.forEach { line ->
                canvas?.drawScaledString(line, baseX.toFloat(), (topMargin - totalHeaderHeight + verticalOffset).toFloat(), paint!!)
                verticalOffset += 12
            }
        }
    }

}
