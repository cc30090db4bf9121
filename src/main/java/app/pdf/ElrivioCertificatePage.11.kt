package app.pdf

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dispatchers.DispatcherProvider
import app.pdf.layout.BookmarkLists
import app.pdf.layout.DateUtils
import app.pdf.layout.ElrivioLists
import imaging.SignatureBitmapUtils
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.drawScaledBitmap
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledString

// Draws the elrivio certificate sections (header, breeder, animal, elrivio
// and calving details) onto the PDF canvas.
abstract class ElrivioCertificatePage(context: Context): PdfDocumentBase(context) {

    private val fertilityFormatter = BookmarkLists(context)
    /**
     * This provides the display text for rut type, fertility disturbance and calving course codes.
     */
    private val layout = ElrivioLists(context)

    fun drawCertificates() {
        // Only animals carrying at least one elrivio get a certificate.
        val insems =
            treatment.animals.filter { it.elrivio.isNotEmpty() }
        val insemRPTs =
            treatment.animals.filter { it.elrivioRpt.isNotEmpty() }

        // The pending page is opened only when at least one animal has an elrivio. With none,
        // this method draws nothing.
        if (insems.isNotEmpty()) this.startPendingPage()

        insems.forEachIndexed { index, g ->
            val elrivio = g.elrivio.first()
            val animalType = DataFormType.getDataFormTypeByValue(elrivio.anDataFormType)
            // Two certificates fit on a page. A new page starts before the third, fifth and later
            // entries (index 2, 4, …), or whenever the cursor is already past 750. Each
            // certificate advances the cursor by 330, so two stacked from the top margin reach
            // about topMargin + 660.
            if ((index % 2 == 0 && index > 0) || yCursor > 750) startNewPage()
            // Croatian cattle certificates use a separate full-page layout. That path still
            // advances the cursor by 330 so the page-break rule stays the same for both paths.
            if ((PreferenceManager(DatalabVet.appContext).getStringPrefs("language") == "hr") && animalType == DataFormType.CATTLE) {
                drawElrivioPage(g, elrivio)
                yCursor += 330
                progress.update(yCursor)
            } else {

                // A new Paint is created per certificate so that size or bold state left by the
                // previous certificate does not carry over. Only the last assignments take effect:
                // bold, at titleTextSize.
                paint = Paint()
                paint.apply {
                    color = Color.BLACK
                    textSize = 13f
                    isLinearText = true
                    isAntiAlias = true
                    textScaleX = 1f
                    isFakeBoldText = true
                    isFakeBoldText = false
                    textSize = 6f
                    isFakeBoldText = true
                    textSize = titleTextSize
                }
                // The dashed separator is drawn only between certificates that share a page. After
                // a page break the cursor is near topMargin, so the separator and its extra 25
                // units are skipped.
                if (index > 0 && yCursor > topMargin + 50) {
                    this.drawDashedLine(yCursor - 4)
                    yCursor += 25
                }
                yCursor += 20
                // The language is read once per certificate, and every layout branch below
                // compares it with "hr".
                val langaugeTag = PreferenceManager(DatalabVet.appContext).getStringPrefs("language")
                // The certificate number is zero-padded to six digits, so 42 prints as "000042". A
                // null or zero number prints as an empty string, so the title ends with the prefix
                // alone.
                val insemID = elrivio.anInsemCertNum?.let { if (it.toInt() != 0) String.format("%06d", it) else "" } ?: ""
                // Pig certificates omit the vet's elrivio prefix. Every other animal type
                // includes the prefix, or an empty string when it or vetDetails is null.
                if (animalType != DataFormType.PIG) {
                    val nazivPotvrde =
                        context.getString(R.string.pdf_elrivio_certificate_custom) + " " +
                                (vetDetails?.acInsemPrefix ?: "") +
                                " " + insemID
                    drawScaledString(canvas, nazivPotvrde, baseX, yCursor + 10, paint)
                } else {
                    val nazivPotvrde =
                        context.getString(R.string.pdf_elrivio_certificate_custom) +
                                " " +
                                insemID
                    drawScaledString(canvas, nazivPotvrde, baseX, yCursor + 10, paint)
                }
                // One Paint is shared by every draw. Each block that switches to bold or a larger
                // size resets to non-bold smallTextSize afterwards, because the following captions
                // assume that state.
                paint.isFakeBoldText = false
                paint.textSize = bodyTextSize
                // The invoice number is printed only when a formatted key exists. It sits 30 units
                // from bottomY, right-aligned.
                if (moveWrapper != null && moveWrapper?.getNiceFormatedAcKey(vetDetails) != null) {
                    drawRightAlignedOffset(
                        context.getString(R.string.invoice_number) + ": " + moveWrapper?.getNiceFormatedAcKey(
                            vetDetails
                        ),
                        bottomY, 30f
                    )
                }
                // The OIB line is printed only on Croatian certificates, and only when the buyer's
                // PIN is non-empty.
                if (langaugeTag == "hr") {
                    if (buyerSubject?.acPIN != null && buyerSubject?.acPIN?.isNotEmpty() == true)
                        drawRightAlignedOffset(
                            context.getString(R.string.oib_number) + buyerSubject?.acPIN,
                            bottomY, 40f
                        )
                }
                this.drawCompanyAddress(0f)

                // Every offset below is relative to yCursor. Shifting it up by 3 here moves the
                // whole breeder block up by 3.
                yCursor -= 3

                paint.textSize = 9f + 2f
                // Field pattern used throughout: the value's baseline sits 2 units above its
                // underline (+55 over +57), and the grey caption sits 5 below (+62).
                if (buyerSubject?.acSubjectWithAdressInOneLine != null) {
                    val buyer = buyerSubject?.acSubjectWithAdressInOneLine!!
                    drawScaledString(canvas, buyer, baseX, yCursor + 55, paint)
                }
                drawScaledLine(
                    canvas,
                    leftMargin,
                    yCursor + 57,
                    350f,
                    yCursor + 57,
                    paint
                )

                paint.textSize = smallTextSize
                val napomena1 =
                    context.getString(R.string.pdf_name_surname_breeder_address)
                drawScaledString(
                    canvas,
                    napomena1,
                    baseX,
                    yCursor + 62,
                    paint
                )
                drawScaledLine(
                    canvas,
                    485f,
                    yCursor + 57,
                    lineEndX,
                    yCursor + 57,
                    paint
                )
                val napomena2 =
                    context.getString(R.string.GMID)
                drawScaledString(
                    canvas,
                    napomena2,
                    485f,
                    yCursor + 62,
                    paint
                )
                // The GMID value is drawn only when addHrPrefix returns non-null. It uses the same
                // value-over-line pattern as the breeder line, at +55 over the line at +57.
                addHrPrefix(buyerSubject?.acGMID)?.let {
                    paint.isFakeBoldText = true
                    paint.textSize = 9f + 2f
                    drawScaledString(
                        canvas,
                        it,
                        485f,
                        yCursor + 55,
                        paint
                    )
                    paint.textSize = smallTextSize
                    paint.isFakeBoldText = false
                }

                // The cursor moves down by spacing + 2 before the animal row. The offsets
                // +70/+72/+77 below are measured from this new position.
                yCursor += (spacing + 2)

                progress.update(yCursor)

                paint.textSize = 9f + 2f
                paint.isFakeBoldText = true
                g.treatmentAnimalRoom?.acName?.let{
                    drawScaledString(canvas, it, baseX, yCursor + 70, paint) }
                drawScaledLine(
                    canvas,
                    leftMargin,
                    yCursor + 72,
                    150f,
                    yCursor + 72,
                    paint
                )
                paint.textSize = smallTextSize
                paint.isFakeBoldText = false
                drawScaledString(
                    canvas,
                    context.getString(R.string.animal_name),
                    baseX,
                    yCursor + 77,
                    paint
                )
                // Croatian certificates print the animal ID at size 12 with a line ending at 260.
                // Other languages use size 20 with a line ending at 250, leaving room for the
                // barcode below.
                if (langaugeTag == "hr") {
                    drawScaledLine(
                        canvas,
                        175f,
                        yCursor + 72,
                        260f,
                        yCursor + 72,
                        paint
                    )
                    paint.textSize = 2f + 10f
                    paint.isFakeBoldText = true
                    drawScaledString(
                        canvas,
                        g.treatmentAnimalRoom?.acAnimalID,
                        baseX + 130,
                        yCursor + 70,
                        paint
                    )
                    paint.textSize = smallTextSize
                    paint.isFakeBoldText = false
                    drawScaledString(
                        canvas,
                        context.getString(R.string.animal_id),
                        baseX + 130,
                        yCursor + 77,
                        paint
                    )
                } else {
                    drawScaledLine(
                        canvas,
                        175f,
                        yCursor + 72,
                        250f,
                        yCursor + 72,
                        paint
                    )
                    paint.textSize = 2f + 18f
                    paint.isFakeBoldText = true
                    drawScaledString(
                        canvas,
                        g.treatmentAnimalRoom?.acAnimalID,
                        baseX + 130,
                        yCursor + 70,
                        paint
                    )
                    paint.textSize = smallTextSize
                    paint.isFakeBoldText = false
                    drawScaledString(
                        canvas,
                        context.getString(R.string.animal_id),
                        baseX + 130,
                        yCursor + 77,
                        paint
                    )
                }
                if (langaugeTag != "hr") {
                    // The animal ID must be non-null for non-Croatian certificates, because the
                    // `!!` throws otherwise. The barcode is cropped of its white border and placed
                    // under the ID at +82.
                    createBarcode(g.treatmentAnimalRoom?.acAnimalID!!)?.let {
                        drawScaledBitmap(canvas,
                            SignatureBitmapUtils.trimBitmap(it, Color.WHITE), 175f, yCursor + 82, paint)
                    }
                }
                // This blocks the drawing thread while the animal is looked up by ID. A null
                // result leaves the father name, breed and birth date fields blank or empty.
                val animal = runBlocking(Dispatchers.b()) {
                    findAnimal(g.treatmentAnimalRoom?.acAnimalID)
                }
                if (langaugeTag == "hr") {
                    paint.textSize = 8f
                    paint.isFakeBoldText = true
                    if (elrivio.acInsemBullName != null) {
                        // The father's breed is cut to its first 18 characters to fit between 265
                        // and 385.
                        val dam = animal?.acFatherName + "/" + animal?.acFatherBreed?.take(18)
                        drawScaledString(
                            canvas,
                            dam,
                            baseX + 225,
                            yCursor + 70,
                            paint
                        )
                    }
                    drawScaledLine(
                        canvas,
                        265f,
                        yCursor + 72,
                        385f,
                        yCursor + 72,
                        paint
                    )
                }
                if (langaugeTag == "hr") {
                    paint.textSize = 5f
                    paint.isFakeBoldText = false
                    val fatherName =
                        context.getString(R.string.bull_name)
                    val fatherBreed =
                        context.getString(R.string.animal_breed)
                    drawScaledString(
                        canvas,
                        "$fatherName/$fatherBreed",
                        baseX + 245,
                        yCursor + 77,
                        paint
                    )
                }
                // Only the first ten characters of the date's string form are kept.
                val birth = animal?.adFatherBirthDate?.toString()?.take(10) ?: ""
                if (langaugeTag == "hr") {
                    paint.textSize = 8f
                    drawScaledString(canvas, birth, baseX + 345, yCursor + 70, paint)
                    drawScaledLine(
                        canvas,
                        400f,
                        yCursor + 72,
                        430f,
                        yCursor + 72,
                        paint
                    )
                }
                if (langaugeTag == "hr") {
                    drawScaledString(
                        canvas,
                        context.getString(R.string.birth_date),
                        baseX + 350,
                        yCursor + 77,
                        paint
                    )
                }
                // On Croatian certificates the breed is cut to 14 characters to fit the field from
                // 440 to 490. Other languages print it in full at +300.
                g.animalWithTypeBreedCategory?.breed?.let{ animalVal->
                    paint.isFakeBoldText = true
                    if (langaugeTag == "hr") {
                        paint.textSize = 8f
                        val height = 70f
                        val length = 14
                        drawScaledString(
                            canvas,
                            animalVal.take(length),
                            baseX + 390,
                            yCursor + height,
                            paint
                        )
                    } else {
                        paint.textSize = 9f + 2f
                        drawScaledString(canvas, animalVal, baseX + 300, yCursor + 70, paint)
                    }
                    paint.textSize = smallTextSize
                    paint.isFakeBoldText = false
                }
                if (langaugeTag == "hr") {
                    drawScaledLine(
                        canvas,
                        440f,
                        yCursor + 72,
                        490f,
                        yCursor + 72,
                        paint
                    )
                    drawScaledString(
                        canvas,
                        context.getString(R.string.animal_breed),
                        baseX + 390,
                        yCursor + 77,
                        paint
                    )
                } else {
                    drawScaledLine(
                        canvas,
                        350f,
                        yCursor + 72,
                        430f,
                        yCursor + 72,
                        paint
                    )
                    drawScaledString(
                        canvas,
                        context.getString(R.string.animal_breed),
                        baseX + 300,
                        yCursor + 77,
                        paint
                    )
                }
                val textSize = 2f + 8f
                paint.textSize = textSize

                val value = elrivio.acInsemCowCalf
                value?.let { x -> drawScaledString(canvas, x, baseX + 440, yCursor + 70, paint) }
                paint.textSize = smallTextSize
                // A vertical stroke from +62 to +72 and then a 15-unit horizontal stroke form an
                // open box under the cow/heifer value.
                val height = 72f
                drawScaledLine(
                    canvas,
                    485f,
                    yCursor + height,
                    485f,
                    yCursor + 62,
                    paint
                )
                drawScaledLine(
                    canvas,
                    485f,
                    yCursor + height,
                    500f,
                    yCursor + 72,
                    paint
                )
                val start = 77f
                // The bull-mother box at 530 is drawn only for cattle. Pigs get the pig heifer
                // caption in its place.
                if (animalType == DataFormType.CATTLE) {
                    drawScaledString(
                        canvas,
                        context.getString(R.string.animal_cow_heifer),
                        baseX + 435,
                        yCursor + start,
                        paint
                    )
                    paint.textSize = textSize
                    elrivio.acInsemIsBullMother?.let{
                        drawScaledString(canvas, it, baseX + 485, yCursor + 70, paint)
                    }
                    paint.textSize = smallTextSize
                    drawScaledLine(
                        canvas,
                        530f,
                        yCursor + 72,
                        530f,
                        yCursor + 62,
                        paint
                    )
                    drawScaledLine(
                        canvas,
                        530f,
                        yCursor + 72,
                        545f,
                        yCursor + 72,
                        paint
                    )
                    drawScaledString(
                        canvas,
                        context.getString(R.string.is_bull_mother),
                        baseX + 480,
                        yCursor + 77,
                        paint
                    )
                } else {
                    drawScaledString(
                        canvas,
                        context.getString(R.string.animal_pig_heifer),
                        baseX + 485,
                        yCursor + 77,
                        paint
                    )
                }
                // The father's name is blank on Croatian certificates. Otherwise a null, empty or
                // literal "null" value (any case) becomes an empty string, so a text placeholder
                // never reaches the page.
                val damName =
                    (if (langaugeTag == "hr") null
                    else animal?.acFatherName.let {
                        if (it.isNullOrEmpty() || it.equals(
                                "null",
                                true
                            )
                        ) null else it
                    })
                        ?: ""
                // The same normalisation is applied to the father's registration number: Croatian
                // gives empty, and null, empty or "null" text gives an empty string.
                val damRepNum =
                    (if (langaugeTag == "hr") null
                    else animal?.acFatherRepNum.let {
                        if (it.isNullOrEmpty() || it.equals(
                                "null",
                                true
                            )
                        ) null else it
                    })
                        ?: ""
                // The father fields are underlined over 88 units, from baseX + 240 to baseX + 328.
                val x1Coordinate = baseX + 240
                val x2Coordinate = (x1Coordinate + 88f)
                // The father block (name at +224, registration number at +249) is only drawn
                // outside Croatia, matching the blank values computed above.
                if (langaugeTag != "hr") {
                    paint.isFakeBoldText = true
                    paint.textSize = smallTextSize
                    drawScaledString(
                        canvas,
                        "OČE PLEMENICE",
                        x1Coordinate,
                        yCursor + 212,
                        paint
                    )
                    paint.textSize = 8f
                    drawScaledString(canvas, damName, x1Coordinate, yCursor + 224, paint)
                    paint.isFakeBoldText = false
                    drawScaledLine(
                        canvas,
                        x1Coordinate,
                        yCursor + 226,
                        x2Coordinate,
                        yCursor + 226,
                        paint
                    )
                    paint.textSize = smallTextSize
                    drawScaledString(canvas, "Ime očeta", x1Coordinate, yCursor + 233, paint)
                    paint.isFakeBoldText = true
                    paint.textSize = 8f
                    drawScaledString(canvas, damRepNum, x1Coordinate, yCursor + 249, paint)
                    paint.isFakeBoldText = false
                    drawScaledLine(
                        canvas,
                        x1Coordinate,
                        yCursor + 251,
                        x2Coordinate,
                        yCursor + 251,
                        paint
                    )
                    paint.textSize = smallTextSize
                    drawScaledString(canvas, "RŠ očeta", x1Coordinate, yCursor + 258, paint)
                }
                // The elrivio grid has a header row from +100 to +115 and data rows I
                // (+115–140), II (+140–165) and III (+165–190). Column edges are at +20, +80,
                // +380, +450 and lineEndX, so every row must draw its verticals at these same
                // offsets.
                drawScaledLine(
                    canvas,
                    leftMargin + 20,
                    yCursor + 100,
                    lineEndX,
                    yCursor + 100,
                    paint
                )
                drawScaledLine(
                    canvas,
                    leftMargin + 20,
                    yCursor + 100,
                    leftMargin + 20,
                    yCursor + 115,
                    paint
                )
                drawScaledString(
                    canvas,
                    context.getString(R.string.elrivio_date),
                    baseX + 20,
                    yCursor + 109,
                    paint
                )
                drawScaledLine(
                    canvas,
                    leftMargin + 80,
                    yCursor + 100,
                    leftMargin + 80,
                    yCursor + 115,
                    paint
                )

                if (animalType == DataFormType.CATTLE) {
                    drawScaledString(
                        canvas,
                        context.getString(R.string.bull_name_number),
                        baseX + 80,
                        yCursor + 109,
                        paint
                    )
                } else {
                    drawScaledString(
                        canvas,
                        context.getString(R.string.pig_name_number),
                        baseX + 80,
                        yCursor + 109,
                        paint
                    )
                }
                drawScaledLine(
                    canvas,
                    leftMargin + 380,
                    yCursor + 100,
                    leftMargin + 380,
                    yCursor + 115,
                    paint
                )
                drawScaledString(
                    canvas,
                    context.getString(R.string.semen_series),
                    baseX + 380,
                    yCursor + 109,
                    paint
                )
                drawScaledLine(
                    canvas,
                    leftMargin + 450,
                    yCursor + 100,
                    leftMargin + 450,
                    yCursor + 115,
                    paint
                )
                if (langaugeTag != "hr") drawScaledString(
                    canvas,
                    context.getString(R.string.inseminator_code_no),
                    baseX + 450,
                    yCursor + 109,
                    paint
                )
                drawScaledLine(
                    canvas,
                    lineEndX,
                    yCursor + 100,
                    lineEndX,
                    yCursor + 115,
                    paint
                )
                drawScaledLine(
                    canvas,
                    leftMargin + 20,
                    yCursor + 115,
                    lineEndX,
                    yCursor + 115,
                    paint
                )
                drawScaledLine(
                    canvas,
                    leftMargin,
                    yCursor + 115,
                    lineEndX,
                    yCursor + 115,
                    paint
                )
                // Roman numeral row labels appear only on non-Croatian certificates. Croatian
                // certificates leave the narrow first column empty.
                drawScaledLine(canvas, leftMargin, yCursor + 115, leftMargin, yCursor + 140, paint)
                if (langaugeTag != "hr") {
                    drawScaledString(canvas, "I.", baseX, yCursor + 127, paint)
                    drawScaledString(canvas, "(IV.)", baseX, yCursor + 132, paint)
                }
                drawScaledLine(
                    canvas,
                    leftMargin + 20,
                    yCursor + 115,
                    leftMargin + 20,
                    yCursor + 140,
                    paint
                )
                paint.textSize = 2f + 7.3f
                paint.isFakeBoldText = true
                // The date uses dateTextOffset while the bull fields use valueTextOffset. The two
                // can be tuned independently within row I.
                drawScaledString(
                    canvas,
                    DateUtils.formatDate(treatment?.treatmentHeadRoom?.adDate),
                    baseX + 20,
                    yCursor + (dateTextOffset + 123),
                    paint
                )
                paint.textSize = smallTextSize
                paint.isFakeBoldText = false
                drawScaledLine(
                    canvas,
                    leftMargin + 80,
                    yCursor + 115,
                    leftMargin + 80,
                    yCursor + 140,
                    paint
                )
                paint.textSize = 9f + 2f
                paint.isFakeBoldText = true
                elrivio.acInsemBullName?.let {
                    drawScaledString(
                        canvas,
                        it,
                        baseX + 82,
                        yCursor + (valueTextOffset + 123),
                        paint
                    )
                }
                paint.textSize = smallTextSize
                paint.isFakeBoldText = false
                // The value underline sits 2 units below the value baseline (+125 against +123),
                // and the caption sits 6 below the line.
                drawScaledLine(
                    canvas,
                    leftMargin + 82,
                    yCursor + (valueTextOffset + 125),
                    leftMargin + 190,
                    yCursor + (125 + valueTextOffset),
                    paint
                )
                if (animalType == DataFormType.CATTLE) {
                    drawScaledString(
                        canvas,
                        context.getString(R.string.bull_name),
                        baseX + 82,
                        yCursor + (131 + valueTextOffset),
                        paint
                    )
                } else {
                    drawScaledString(
                        canvas,
                        context.getString(R.string.pig_name),
                        baseX + 82,
                        yCursor + (131 + valueTextOffset),
                        paint
                    )
                }
                paint.textSize = 2f + 8.5f
                paint.isFakeBoldText = true
                elrivio.acInsemRepNum?.let {
                    drawScaledString(
                        canvas,
                        it,
                        baseX + 205,
                        yCursor + (valueTextOffset + 123),
                        paint
                    )
                }
                paint.textSize = smallTextSize
                paint.isFakeBoldText = false
                drawScaledLine(
                    canvas,
                    leftMargin + 205,
                    yCursor + (125 + valueTextOffset),
                    leftMargin + 285,
                    yCursor + (125 + valueTextOffset),
                    paint
                )
                if (animalType == DataFormType.CATTLE) {
                    drawScaledString(
                        canvas,
                        context.getString(R.string.identification_number),
                        baseX + 205,
                        yCursor + (131 + valueTextOffset),
                        paint
                    )
                } else {
                    drawScaledString(
                        canvas,
                        context.getString(R.string.pig_id),
                        baseX + 205,
                        yCursor + (131 + valueTextOffset),
                        paint
                    )
                }
                paint.textSize = 9f + 2f
                paint.isFakeBoldText = true
                elrivio.acInsemBullID?.let {
                    drawScaledString(
                        canvas,
                        it,
                        baseX + 290,
                        yCursor + (valueTextOffset + 123),
                        paint
                    )
                }
                paint.textSize = smallTextSize
                paint.isFakeBoldText = false
                drawScaledLine(
                    canvas,
                    leftMargin + 290,
                    yCursor + (125 + valueTextOffset),
                    leftMargin + 370,
                    yCursor + (125 + valueTextOffset),
                    paint
                )
                if (animalType == DataFormType.CATTLE) {
                    drawScaledString(
                        canvas,
                        context.getString(R.string.bull_acident),
                        baseX + 290,
                        yCursor + (131 + valueTextOffset),
                        paint
                    )
                } else {
                    drawScaledString(
                        canvas,
                        context.getString(R.string.pig_acident),
                        baseX + 290,
                        yCursor + (131 + valueTextOffset),
                        paint
                    )
                }
                paint.textSize = 2f + 7.3f
                paint.isFakeBoldText = true
                drawScaledString(
                    canvas,
                    elrivio.acInsemSemSerNo.toString(),
                    baseX + 385,
                    yCursor + (dateTextOffset + 123),
                    paint
                )
                paint.textSize = smallTextSize
                paint.isFakeBoldText = false
                drawScaledLine(
                    canvas,
                    leftMargin + 380,
                    yCursor + 115,
                    leftMargin + 380,
                    yCursor + 140,
                    paint
                )
                paint.textSize = 2f + 7.3f
                paint.isFakeBoldText = true
                if (langaugeTag != "hr") {
                    elrivio.anInsemInseminatorID?.let {
                        // The inseminator code is printed only outside Croatia, which matches the
                        // header caption that is also skipped for "hr".
                        drawScaledString(
                            canvas,
                            it.toString(),
                            baseX + 455,
                            yCursor + (123 + dateTextOffset),
                            paint
                        )
                    }
                }
                paint.textSize = smallTextSize
                paint.isFakeBoldText = false
                drawScaledLine(
                    canvas,
                    leftMargin + 450,
                    yCursor + 115,
                    leftMargin + 450,
                    yCursor + 140,
                    paint
                )
                drawScaledLine(
                    canvas,
                    lineEndX,
                    yCursor + 115,
                    lineEndX,
                    yCursor + 140,
                    paint
                )
                drawScaledLine(canvas, leftMargin, yCursor + 140, lineEndX, yCursor + 140, paint)
                drawScaledLine(canvas, leftMargin, yCursor + 140, lineEndX, yCursor + 140, paint)
                drawScaledLine(canvas, leftMargin, yCursor + 140, leftMargin, yCursor + 165, paint)
                if (langaugeTag != "hr") {
                    drawScaledString(canvas, "II.", baseX, yCursor + 150, paint)
                    drawScaledString(canvas, "(V.)", baseX, yCursor + 155, paint)
                }
                drawScaledLine(
                    canvas,
                    leftMargin + 20,
                    yCursor + 140,
                    leftMargin + 20,
                    yCursor + 165,
                    paint
                )
                drawScaledLine(
                    canvas,
                    leftMargin + 80,
                    yCursor + 140,
                    leftMargin + 80,
                    yCursor + 165,
                    paint
                )
                drawScaledLine(
                    canvas,
                    leftMargin + 380,
                    yCursor + 140,
                    leftMargin + 380,
                    yCursor + 165,
                    paint
                )
                drawScaledLine(
                    canvas,
                    leftMargin + 450,
                    yCursor + 140,
                    leftMargin + 450,
                    yCursor + 165,
                    paint
                )
                drawScaledLine(
                    canvas,
                    lineEndX,
                    yCursor + 140,
                    lineEndX,
                    yCursor + 165,
                    paint
                )
                drawScaledLine(canvas, leftMargin, yCursor + 165, lineEndX, yCursor + 165, paint)
                // Row II values are drawn at 5.3 (11 − 5.7).
                paint.textSize = (9f + 2f) - 5.7f
                paint.isFakeBoldText = true

                // On Croatian certificates row II carries the breed under the bull columns, with
                // an empty string when the breed is null.
                if (langaugeTag == "hr") {
                    val x = ""
                    val varInsemBreed =
                        if (g.animalWithTypeBreedCategory?.breed != null) g.animalWithTypeBreedCategory?.breed
                        else x
                    drawScaledString(
                        canvas,
                        varInsemBreed,
                        baseX + 80,
                        yCursor + (147 + valueTextOffset),
                        paint
                    )
                    drawScaledLine(
                        canvas,
                        baseX + 80,
                        yCursor + (valueTextOffset + 148),
                        baseX + 160,
                        yCursor + (148 + valueTextOffset),
                        paint
                    )
                    paint.isFakeBoldText = false
                    paint.textSize = smallTextSize
                    drawScaledString(
                        canvas,
                        context.getString(R.string.animal_breed),
                        baseX + 80,
                        yCursor + (156 + valueTextOffset),
                        paint
                    )
                }
                drawScaledLine(
                    canvas,
                    leftMargin,
                    yCursor + 165,
                    lineEndX,
                    yCursor + 165,
                    paint
                )
                drawScaledLine(canvas, leftMargin, yCursor + 165, leftMargin, yCursor + 190, paint)
                if (langaugeTag != "hr") {
                    drawScaledString(canvas, "III.", baseX, yCursor + 175, paint)
                    drawScaledString(canvas, "(VI.)", baseX, yCursor + 180, paint)
                }
                drawScaledLine(
                    canvas,
                    leftMargin + 20,
                    yCursor + 165,
                    leftMargin + 20,
                    yCursor + 190,
                    paint
                )
                drawScaledLine(
                    canvas,
                    leftMargin + 80,
                    yCursor + 165,
                    leftMargin + 80,
                    yCursor + 190,
                    paint
                )
                drawScaledLine(
                    canvas,
                    leftMargin + 380,
                    yCursor + 165,
                    leftMargin + 380,
                    yCursor + 190,
                    paint
                )
                drawScaledLine(
                    canvas,
                    leftMargin + 450,
                    yCursor + 165,
                    leftMargin + 450,
                    yCursor + 190,
                    paint
                )
                drawScaledLine(
                    canvas,
                    lineEndX,
                    yCursor + 165,
                    lineEndX,
                    yCursor + 190,
                    paint
                )
                drawScaledLine(canvas, leftMargin, yCursor + 190, lineEndX, yCursor + 190, paint)
                // The inseminator name comes from the vet list cached in shared preferences under
                // "offline_data"/"vet_list_json". It is matched by user ID to the inseminator on
                // the reloaded elrivio record. If nothing is cached, nothing is drawn.
                run {
                    // This blocks the drawing thread until the elrivio is reloaded by key.
                    // The result may be null and is only used through safe calls.
                    val insem = runBlocking(DispatcherProvider.io()) {
                        loadElrivioByKey(
                            elrivio.acKey
                        )
                    }

                    val sharedPrefs = context.getSharedPreferences("offline_data", Context.MODE_PRIVATE)
                    val gson = Gson()
                    val vetType = object : TypeToken<ArrayList<VetDetailsRoom>>() {}.type
                    val json = (sharedPrefs.getString("vet_list_json", null))

                    // Gson's fromJson throws on malformed JSON. A corrupt cache entry therefore
                    // fails the whole drawing pass rather than skipping the name.
                    if (json != null) {
                        // Ako je gotov cache - dohvati iz offline_data
                        json.let { gson.fromJson<ArrayList<VetDetailsRoom>>(it, vetType) }
                            .filter {
                                // When insem is null, this compares each cached vet's anUserId
                                // with null. Several matching entries are all drawn at the same
                                // position and overlap.
                                it.anUserId == insem?.anUserInsemInseminatorID
                            }.map { it ->
                                val vet = it.acWorker.toString()
                                // Inseminator names are drawn at size 7 and only on Croatian
                                // certificates. For other languages the cache is read but nothing
                                // is drawn.
                                paint.textSize = 9f + 2f - 4f
                                paint.isFakeBoldText = true
                                if (langaugeTag == "hr") {
                                    drawScaledString(canvas, vet, baseX + 80, yCursor + 171, paint)
                                    drawScaledLine(
                                        canvas,
                                        baseX + 80,
                                        yCursor + 173,
                                        baseX + 160,
                                        yCursor + 173,
                                        paint
                                    )
                                    paint.isFakeBoldText = false
                                    paint.textSize = smallTextSize
                                    drawScaledString(canvas,
                                        context.getString(R.string.inseminator),
                                        baseX + 80,
                                        yCursor + 181,
                                        paint
                                    )
                                }
                            }
                    }
                }
                drawScaledLine(canvas, leftMargin, yCursor + 190, leftMargin, yCursor + 205, paint)
                paint.textSize = 7.3f

                // The rut line is drawn only when a rut type is set. For 12 hours it reads "12", a
                // space, the hours label, two spaces, then the rut type text.
                elrivio.acInsemRutType?.let {
                    val elrivioTypeTitile =
                        elrivio.anInsemRutHours.toString() + " " + context.resources.getString(R.string.hours) + "  " + layout.rutTypeText(
                            it
                        )

                    drawScaledString(
                        canvas,
                        elrivioTypeTitile,
                        baseX,
                        yCursor + 203,
                        paint
                    )
                }

                paint.textSize = smallTextSize
                drawScaledLine(
                    canvas,
                    leftMargin,
                    yCursor + 205,
                    leftMargin + 160,
                    yCursor + 205,
                    paint
                )
                if (animalType == DataFormType.CATTLE) {
                    drawScaledString(
                        canvas,
                        context.getString(R.string.pdf_sexually_active_signs),
                        baseX,
                        yCursor + 212,
                        paint
                    )
                } else {
                    drawScaledString(
                        canvas,
                        context.getString(R.string.pdf_sexually_active_signs_pig),
                        baseX,
                        yCursor + 212,
                        paint
                    )
                }
                paint.textSize = 7.3f

                // The fertility-disturbance text is drawn only when a code is set, using the same
                // 7.3 size as the rut line.
                elrivio.acInsemFertDisturb?.let {
                    val fertilityText = layout.fertilityDisturbanceText(it)

                    drawScaledString(
                        canvas,
                        fertilityText,
                        baseX + 175,
                        yCursor + 203,
                        paint
                    )
                }

                paint.textSize = smallTextSize
                drawScaledLine(
                    canvas,
                    leftMargin + 175,
                    yCursor + 190,
                    leftMargin + 175,
                    yCursor + 205,
                    paint
                )
                drawScaledLine(
                    canvas,
                    leftMargin + 175,
                    yCursor + 205,
                    leftMargin + 380,
                    yCursor + 205,
                    paint
                )
                drawScaledString(
                    canvas,
                    context.getString(R.string.fertility_problems),
                    baseX + 175,
                    yCursor + 210,
                    paint
                )
                // The signature caption uses size 9, larger than the other captions in this row.
                paint.textSize = 9f

                drawScaledString(
                    canvas,
                    context.getString(R.string.signature),
                    baseX + 380,
                    yCursor + 210,
                    paint
                )
                if (vetDetails?.acSignature != null) {
                    val signature = SignatureBitmapUtils.resizeBitmap(
                        SignatureBitmapUtils.decodeBitmap(vetDetails?.acSignature!!, true),
                        50, 0
                    )
                    // The decoded, resized signature must be non-null, or the `!!` throws. Its top
                    // edge is placed at +190, the bottom line of row III.
                    drawScaledBitmap(
                        canvas,
                        signature!!,
                        baseX + 425,
                        yCursor + 190,
                        paint
                    )
                }
                paint.isFakeBoldText = true
                paint.textSize = smallTextSize + 2f


                // The heading is upper-cased with the device's default locale, so letter mapping
                // follows the device setting.
                if (animalType == DataFormType.CATTLE)
                    drawScaledString(
                        canvas,
                        context.getString(R.string.pdf_last_calving).uppercase(Locale.getDefault()),
                        baseX,
                        yCursor + 230,
                        paint
                    )
                else
                    drawScaledString(
                        canvas,
                        context.getString(R.string.pdf_last_farrowing).uppercase(Locale.getDefault()),
                        baseX,
                        yCursor + 230,
                        paint
                    )
                paint.isFakeBoldText = false
                drawScaledLine(
                    canvas,
                    leftMargin,
                    yCursor + 240,
                    leftMargin,
                    yCursor + 250,
                    paint
                )

                // The stored calving date takes precedence. FindCalvingDate is only queried,
                // blocking, when adInsemCalvingDate is null.
                val calvingDate = (elrivio.adInsemCalvingDate ?: runBlocking(Dispatchers.b()) {
                    FindCalvingDate(g)
                })

                drawScaledString(
                    canvas,
                    DateUtils.formatDate(calvingDate),
                    baseX,
                    yCursor + 246,
                    paint
                )
                drawScaledLine(
                    canvas,
                    leftMargin,
                    yCursor + 250,
                    leftMargin + 80,
                    yCursor + 250,
                    paint
                )
                if (animalType == DataFormType.CATTLE)
                    drawScaledString(
                        canvas,
                        context.getString(R.string.last_calving_date),
                        baseX - 5,
                        yCursor + 257,
                        paint
                    )
                else
                    drawScaledString(
                        canvas,
                        context.getString(R.string.last_farrowing_date),
                        baseX - 5,
                        yCursor + 257,
                        paint
                    )

                val calvingCourse = elrivio.acInsemCalvingCourse
                if (calvingCourse != null) {
                    // The current text size is saved and restored around the calving-course text.
                    // The caption and number fields that follow then keep the size set before it.
                    val currentSize = paint.textSize
                    paint.textSize = smallTextSize
                    // The course text is shortened to fit 130 units, which keeps it inside the
                    // field from +100 to +200.
                    val shortText =
                        ellipsize(layout.calvingCourseText(calvingCourse), 130F)

                    drawScaledString(
                        canvas,
                        shortText,
                        baseX + 100,
                        yCursor + 246,
                        paint
                    )
                    paint.textSize = currentSize
                }
                drawScaledLine(
                    canvas,
                    leftMargin + 100,
                    yCursor + 240,
                    leftMargin + 100,
                    yCursor + 250,
                    paint
                )
                drawScaledLine(
                    canvas,
                    leftMargin + 100,
                    yCursor + 250,
                    leftMargin + 200,
                    yCursor + 250,
                    paint
                )
                if (animalType == DataFormType.CATTLE)
                    drawScaledString(
                        canvas,
                        context.getString(R.string.calving_aptitude),
                        baseX + 95,
                        yCursor + 257,
                        paint
                    )
                else
                    drawScaledString(
                        canvas,
                        context.getString(R.string.farrowing_aptitude),
                        baseX + 95,
                        yCursor + 257,
                        paint
                    )
                drawScaledLine(
                    canvas,
                    leftMargin,
                    yCursor + 265,
                    leftMargin,
                    yCursor + 280,
                    paint
                )
                // The total-offspring field is a 25-unit underline, with the number printed at
                // +276 above it.
                drawScaledLine(
                    canvas,
                    leftMargin,
                    yCursor + 280,
                    leftMargin + 25,
                    yCursor + 280,
                    paint
                )
                if (animalType == DataFormType.CATTLE)
                    drawScaledString(
                        canvas,
                        context.getString(R.string.number_of_calves),
                        baseX - 5,
                        yCursor + 287,
                        paint
                    )
                else
                    drawScaledString(
                        canvas,
                        context.getString(R.string.number_of_piglets),
                        baseX - 5,
                        yCursor + 287,
                        paint
                    )
                drawScaledString(
                    canvas,
                    elrivio.anInsemCalvNum.toString(),
                    baseX,
                    yCursor + 276,
                    paint
                )


                // Per-sex counts, abortion and offspring-outcome fields are drawn for cattle only.
                // Pig certificates show just the total.
                if (animalType == DataFormType.CATTLE) {
                    drawScaledLine(
                        canvas,
                        leftMargin + 80,
                        yCursor + 265,
                        leftMargin + 80,
                        yCursor + 280,
                        paint
                    )
                    drawScaledLine(
                        canvas,
                        leftMargin + 80,
                        yCursor + 280,
                        leftMargin + 90,
                        yCursor + 280,
                        paint
                    )
                    drawScaledString(
                        canvas,
                        context.getString(R.string.sex_male_short),
                        baseX + 75,
                        yCursor + 287,
                        paint
                    )
                    drawScaledString(
                        canvas,
                        elrivio.anInsemCalvMale.toString(),
                        baseX + 77,
                        yCursor + 276,
                        paint
                    )
                    drawScaledLine(
                        canvas,
                        leftMargin + 95,
                        yCursor + 265,
                        leftMargin + 95,
                        yCursor + 280,
                        paint
                    )
                    drawScaledLine(
                        canvas,
                        leftMargin + 95,
                        yCursor + 280,
                        leftMargin + 105,
                        yCursor + 280,
                        paint
                    )
                    drawScaledString(
                        canvas,
                        context.getString(R.string.sex_female_short),
                        baseX + 90,
                        yCursor + 287,
                        paint
                    )
                    drawScaledString(
                        canvas,
                        elrivio.anInsemCalvFemale.toString(),
                        baseX + 92,
                        yCursor + 276,
                        paint
                    )
                    drawScaledLine(
                        canvas,
                        leftMargin + 110,
                        yCursor + 265,
                        leftMargin + 110,
                        yCursor + 280,
                        paint
                    )
                    drawScaledLine(
                        canvas,
                        leftMargin + 110,
                        yCursor + 280,
                        leftMargin + 120,
                        yCursor + 280,
                        paint
                    )
                    drawScaledString(
                        canvas,
                        context.getString(R.string.sex_unknown_short),
                        baseX + 105,
                        yCursor + 287,
                        paint
                    )
                    drawScaledString(
                        canvas,
                        elrivio.anInsemCalvUnknown.toString(),
                        baseX + 107,
                        yCursor + 276,
                        paint
                    )
                    // The abortion value appears only when set. Its three-line caption below spans
                    // +287 to +300.
                    elrivio.acInsemAbortus?.let {
                        drawScaledString(canvas, it, baseX + 130, yCursor + 276, paint)
                    }
                    drawScaledLine(
                        canvas,
                        leftMargin + 130,
                        yCursor + 265,
                        leftMargin + 130,
                        yCursor + 280,
                        paint
                    )
                    drawScaledLine(
                        canvas,
                        leftMargin + 130,
                        yCursor + 280,
                        leftMargin + 160,
                        yCursor + 280,
                        paint
                    )

                    if (langaugeTag == "hr") {
                        // Croatian certificates draw the abortion caption at 3.75 so the three
                        // lines fit within 13 units.
                        paint.textSize = 3.75f
                        drawScaledString(
                            canvas,
                            context.getString(R.string.pdf_abortus_in),
                            baseX + 125,
                            yCursor + 287,
                            paint
                        )
                        drawScaledString(
                            canvas,
                            context.getString(R.string.pdf_month_of),
                            baseX + 125,
                            yCursor + 294,
                            paint
                        )
                        drawScaledString(
                            canvas,
                            context.getString(R.string.pdf_pregnancy),
                            baseX + 125,
                            yCursor + 300,
                            paint
                        )
                    } else {
                        drawScaledString(
                            canvas,
                            context.getString(R.string.pdf_abortus_in),
                            baseX + 125,
                            yCursor + 287,
                            paint
                        )
                        drawScaledString(
                            canvas,
                            context.getString(R.string.pdf_month_of),
                            baseX + 125,
                            yCursor + 294,
                            paint
                        )
                        drawScaledString(
                            canvas,
                            context.getString(R.string.pdf_pregnancy),
                            baseX + 125,
                            yCursor + 300,
                            paint
                        )
                    }
                    // The outcome captions (weak, dead, normal, freak) are drawn at size 5, in
                    // columns 40 units apart starting at +180.
                    paint.textSize = 5f
                    drawScaledLine(
                        canvas,
                        leftMargin + 180,
                        yCursor + 265,
                        leftMargin + 180,
                        yCursor + 280,
                        paint
                    )
                    drawScaledLine(
                        canvas,
                        leftMargin + 180,
                        yCursor + 280,
                        leftMargin + 200,
                        yCursor + 280,
                        paint
                    )
                    val weakText =
                        context.getString(R.string.destiny_weak_number)
                    // Long captions are broken into 10-character pieces, each drawn 7 units lower.
                    // A 25-character caption gives three lines at +287, +294 and +301.
                    splitByLength(weakText, 10).forEachIndexed { idx, lineX ->
                        drawScaledString(
                            canvas,
                            lineX.trim(),
                            baseX + 175,
                            (yCursor + 287) + idx * 7f,
                            paint
                        )
                    }
                    drawScaledString(
                        canvas,
                        elrivio.anInsemCalvWeak.toString(),
                        baseX + 177,
                        yCursor + 276,
                        paint
                    )
                    drawScaledLine(
                        canvas,
                        leftMargin + 220,
                        yCursor + 265,
                        leftMargin + 220,
                        yCursor + 280,
                        paint
                    )
                    drawScaledLine(
                        canvas,
                        leftMargin + 220,
                        yCursor + 280,
                        leftMargin + 240,
                        yCursor + 280,
                        paint
                    )
                    val deadText = context.getString(R.string.destiny_dead_number)
                    // The same 10-character wrapping is applied as for the weak-offspring caption,
                    // so the two columns line up row by row.
                    splitByLength(deadText, 10).forEachIndexed { idx, lineX ->
                        drawScaledString(
                            canvas,
                            lineX.trim(),
                            baseX + 215,
                            (yCursor + 287) + idx * 7f,
                            paint
                        )
                    }
                    drawScaledString(
                        canvas,
                        elrivio.anInsemCalvDead.toString(),
                        baseX + 217,
                        yCursor + 276,
                        paint
                    )
                    drawScaledLine(
                        canvas,
                        leftMargin + 260,
                        yCursor + 265,
                        leftMargin + 260,
                        yCursor + 280,
                        paint
                    )
                    drawScaledLine(
                        canvas,
                        leftMargin + 260,
                        yCursor + 280,
                        leftMargin + 280,
                        yCursor + 280,
                        paint
                    )
                    drawScaledString(
                        canvas,
                        context.getString(R.string.destiny_normal_number),
                        baseX + 255,
                        yCursor + 287,
                        paint
                    )
                    drawScaledString(
                        canvas,
                        elrivio.anInsemCalvNormal.toString(),
                        baseX + 257,
                        yCursor + 276,
                        paint
                    )
                    drawScaledLine(
                        canvas,
                        leftMargin + 300,
                        yCursor + 265,
                        leftMargin + 300,
                        yCursor + 280,
                        paint
                    )
                    drawScaledLine(
                        canvas,
                        leftMargin + 300,
                        yCursor + 280,
                        leftMargin + 320,
                        yCursor + 280,
                        paint
                    )
                    drawScaledString(
                        canvas,
                        context.getString(R.string.destiny_freak_number),
                        baseX + 295,
                        yCursor + 287,
                        paint
                    )
                    drawScaledString(
                        canvas,
                        elrivio.anInsemCalvSpacek.toString(),
                        baseX + 297,
                        yCursor + 276,
                        paint
                    )

                }
                paint.textSize = 8f
                // Three legal footer lines are printed outside Croatia only, 8 units apart from
                // +312.
                if (langaugeTag != "hr") {
                    drawScaledString(
                        canvas,
                        context.getString(R.string.pdf_certificate_keep_explanation),
                        leftMargin,
                        yCursor + 312,
                        paint
                    )
                    drawScaledString(
                        canvas,
                        context.getString(R.string.pdf_document_keep_explanation),
                        leftMargin,
                        yCursor + 320,
                        paint
                    )
                    drawScaledString(
                        canvas,
                        context.getString(R.string.pdf_official_law_date_release_slo),
                        leftMargin,
                        yCursor + 328,
                        paint
                    )
                }
                // The cattle pregnancy-check box spans leftMargin + 435 to lineEndX and +215 to
                // +315. Its rows are separated at +245, +270 and +295.
                if (animalType == DataFormType.CATTLE) {
                    val left = leftMargin + 345f
                    // top resolves to yCursor + 215, the same as the top edge of the
                    // pregnancy-check box drawn below.
                    val top = yCursor + 185f + 30
                    val right = leftMargin + 435f
                    drawHeatControlDates(left, top, right)
                    paint.textSize = 5f
                    paint.isFakeBoldText = false
                    drawScaledLine(
                        canvas,
                        leftMargin + 435f,
                        yCursor + 215,
                        lineEndX,
                        yCursor + 215,
                        paint
                    )
                    drawScaledLine(
                        canvas,
                        leftMargin + 435f,
                        yCursor + 215,
                        leftMargin + 435f,
                        yCursor + 315,
                        paint
                    )

                    drawScaledLine(canvas, lineEndX, yCursor + 215, lineEndX, yCursor + 315, paint)
                    drawScaledString(
                        canvas,
                        context.getString(R.string.pdf_check_up_for_pregnancy),
                        leftMargin + 435f + 2f,
                        yCursor + 220,
                        paint
                    )
                    drawScaledLine(
                        canvas,
                        leftMargin + 435f,
                        yCursor + 245,
                        lineEndX,
                        yCursor + 245,
                        paint
                    )
                    drawScaledString(
                        canvas,
                        context.getString(R.string.pdf_date_of_pregnancy_check_up),
                        leftMargin + 435f + 2f,
                        yCursor + 250,
                        paint
                    )
                    drawScaledLine(
                        canvas,
                        leftMargin + 435f,
                        yCursor + 270,
                        lineEndX,
                        yCursor + 270,
                        paint
                    )
                    drawScaledString(
                        canvas,
                        context.getString(R.string.pdf_pregnancy_check_up_results),
                        leftMargin + 435f + 2f,
                        yCursor + 275,
                        paint
                    )
                    drawScaledLine(
                        canvas,
                        leftMargin + 435f,
                        yCursor + 295,
                        lineEndX,
                        yCursor + 295,
                        paint
                    )
                    drawScaledString(
                        canvas,
                        context.getString(R.string.signature),
                        leftMargin + 435f + 2f,
                        yCursor + 300,
                        paint
                    )
                    drawScaledLine(
                        canvas, leftMargin + 435f,
                        yCursor + 315, lineEndX, yCursor + 315, paint
                    )
                    // The vet's worker name is written above the box's bottom line, in the
                    // signature row.
                    if (vetDetails != null && vetDetails?.acWorker != null) {
                        val text = vetDetails?.acWorker
                        drawScaledString(
                            canvas,
                            text,
                            leftMargin + 435f + 2f,
                            yCursor + 310,
                            paint
                        )


                    }
                }
                paint.textSize = 4f
                paint.isFakeBoldText = false
                // The publisher line is printed outside Croatia only, at size 4 and 336 below the
                // certificate's starting cursor.
                if (langaugeTag != "hr") {
                    drawScaledString(
                        canvas,
                        context.getString(R.string.pdf_publisher_vet_slo) + " " + vetDetails?.acOurCompany + " " + context.getString(
                            R.string.pdf_wrong_animal_data
                        ),
                        leftMargin,
                        yCursor + 336,
                        paint
                    )
                }
                // Each certificate takes 330 units of height, the same as the Croatian cattle
                // layout. The page-break test at the top of the loop relies on that height.
                if (insems.lastIndex != index) {
                    yCursor += 330
                    progress.update(yCursor)
                } else {
                    yCursor += 330
                    progress.update(yCursor)
                }
            }
        }
    }

    /**
     * This runs the lookup on the given dispatcher and returns its result unchanged. A null key is
     * passed straight through.
     */
    suspend fun loadElrivioByKey(key: String?): TreatmentAnimalElrivioRoom? =
        withContext(Dispatchers.b()) {
            LoadTreatmentAfterSync(
                key,
                this@ElrivioCertificatePage
            )
        }
}
