package app.pdf

import android.graphics.Color
import android.graphics.Paint
import app.pdf.layout.DateUtils
import app.pdf.layout.ElrivioLists
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import app.signature.SignatureBitmapUtils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.DatalabVetDatabase
import si.ralsaren.vet.drawScaledBitmap
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledString

/**
 * Draws elrivio certificates on the canvas owned by the base class. Every position below is
 * an offset from yCursor, which marks the top of the current certificate block.
 */
abstract class AnimalVaccinationSection : PdfDocumentBase() {

    /**
     * Created from context when the instance is built. It turns stored codes into the label text
     * for regularity, fertility disturbance and calving course.
     */
    private val cellLabels = ElrivioLists(context)

    fun drawCertificates() {
        // Only animals with at least one elrivio record become certificates, in treatment
        // order and then animal order. The index used for paging counts this filtered list, not
        // all animals.
        val certificates = treatments.flatMap { treatment ->
            treatment.animals.filter { it.elrivio.isNotEmpty() }
        }

        // A page is opened only when at least one certificate exists, so an empty list adds no
        // blank page.
        if (certificates.isNotEmpty()) startNewPage()

        certificates.forEachIndexed { index, animal ->
            val cert = animal.elrivio.first()
            val animalType = DataFormType.getDataFormTypeByValue(cert.anDataFormType)

            // two certificates per page
            if (index % 2 == 0 && index > 0) startNewPage()

            // The preference store is read again for every certificate. Only an exact "hr"
            // language value combined with CATTLE takes the separate drawCertificate layout; every
            // other combination falls through to the layout below.
            val isCleanCertificate = PreferenceManager(DatalabVet.appContext).getStringPrefs("language") == "hr" &&
                    animalType == DataFormType.CATTLE

            if (isCleanCertificate) {
                val certNum = cert.anInsemCertNum
                // A null or zero number becomes an empty string; anything else is zero-padded to
                // six digits, e.g. 42 gives "000042". Numbers wider than six digits print in full.
                val certNumStr = if (certNum != null && certNum != 0) String.format("%06d", certNum) else ""
                drawCertificate(animal, cert, animalType, certNumStr)
                // The advance matches the 330 used by the other branch, so the two-per-page rule
                // holds when the two layouts mix on one page.
                yCursor += 330
                progress.update(yCursor)
            } else {

                // A fresh Paint per certificate keeps sizes and bold flags from the previous
                // certificate out of this one. Later assignments win, so it starts as
                // mediumTextSize and bold.
                paint = Paint().apply {
                    color = Color.BLACK
                    textSize = 13f
                    isLinearText = true
                    isAntiAlias = true
                    textScaleX = 1f
                    isFakeBoldText = true
                    isFakeBoldText = false
                    textSize = 6f
                    isFakeBoldText = true
                    textSize = mediumTextSize
                }

                // Certificate number
                yCursor += 20

                // Pig numbers use the "23 " form without the vet prefix. Every other type uses "33
                // " followed by the vet's elrivio prefix, which is empty when vetDetails or
                // the prefix is null.
                if (animalType != DataFormType.PIG) {
                    val animalCertNumber =
                        context.getString(R.string.pdf_elrivio_certificate_custom) + "33 " + (vetDetails?.acInsemPrefix ?: "") + " " + String.format("%06d", cert.anInsemCertNum)
                    drawScaledString(canvas!!, animalCertNumber, baseX, yCursor.toFloat() + 10f, paint!!)
                } else {
                    val animalCertNumber =
                        context.getString(R.string.pdf_elrivio_certificate_custom) + "23 " + String.format("%06d", cert.anInsemCertNum)
                    drawScaledString(canvas!!, animalCertNumber, baseX, yCursor.toFloat() + 10f, paint!!)
                }

                // Bold is switched off and the body size set here, because the certificate number
                // is the only bold medium-size text.
                paint!!.isFakeBoldText = false
                paint!!.textSize = bodyTextSize

                // Invoice number
                if (moveWrapper?.getNiceFormatedAcKey(vetDetails) != null)
                    drawRightAlignedOffset(
                        "${context.getString(R.string.invoice_number)}: ${moveWrapper?.getNiceFormatedAcKey(vetDetails)}",
                        bottomY,
                        30f
                    )

                drawCompanyText()

                // BUYER DATA
                yCursor -= 3 // privezemo tekst v vrstico zgoraj

                paint!!.textSize = 11f
                // The buyer line sits 2 units above its underline at +57, and its caption 5 units
                // below at +62. The GMID column at x 485 uses the same three offsets.
                buyerSubject?.acSubjectWithAdressInOneLine?.let {
                    drawScaledString(
                        canvas!!,
                        it,
                        baseX, yCursor.toFloat() + 55f, paint!!
                    )
                }
                // The buyer underline ends at 350 and the GMID underline starts at 485, leaving a
                // gap between the two fields.
                drawScaledLine(
                    canvas!!,
                    leftMargin,
                    yCursor.toFloat() + 57f,
                    350f,
                    yCursor.toFloat() + 57f,
                    paint!!
                )
                paint!!.textSize = smallTextSize
                drawScaledString(
                    canvas!!,
                    context.getString(R.string.pdf_name_surname_breeder_address),
                    baseX, yCursor.toFloat() + 62f, paint!!
                )
                drawScaledLine(
                    canvas!!,
                    485f,
                    yCursor.toFloat() + 57f,
                    lineEndX,
                    yCursor.toFloat() + 57f,
                    paint!!
                )
                drawScaledString(
                    canvas!!,
                    context.getString(R.string.GMID),
                    485f,
                    yCursor.toFloat() + 62f,
                    paint!!
                )

                // Only this value is bold at 11; size and weight are restored inside the block so
                // the captions after it keep smallTextSize.
                buyerSubject?.acGMID.addHrPrefix()?.let {
                    paint!!.isFakeBoldText = true
                    paint!!.textSize = 11f
                    drawScaledString(
                        canvas!!,
                        it,
                        485f,
                        yCursor.toFloat() + 55f,
                        paint!!
                    )
                    paint!!.textSize = smallTextSize
                    paint!!.isFakeBoldText = false
                }

                // All animal-section offsets (+70, +72, +77, +82) are measured from this advanced
                // cursor, not from the buyer-section cursor.
                yCursor += spacing + 2

                progress.update(yCursor)

                // ANIMAL DATA
                paint!!.textSize = 11f
                paint!!.isFakeBoldText = true
                // Values in this row sit on +70, underlines on +72 and captions on +77.
                animal.treatmentAnimalRoom?.acName?.let {
                    drawScaledString(
                        canvas!!,
                        it,
                        baseX,
                        yCursor.toFloat() + 70f,
                        paint!!
                    )
                }
                drawScaledLine(
                    canvas!!,
                    leftMargin,
                    yCursor.toFloat() + 72f,
                    150f,
                    yCursor.toFloat() + 72f,
                    paint!!
                )
                paint!!.textSize = smallTextSize
                paint!!.isFakeBoldText = false
                drawScaledString(
                    canvas!!,
                    context.getString(R.string.animal_name),
                    baseX + 0f,
                    yCursor.toFloat() + 77f,
                    paint!!
                )

                drawScaledLine(
                    canvas!!,
                    175f,
                    yCursor.toFloat() + 72f,
                    250f,
                    yCursor.toFloat() + 72f,
                    paint!!
                )
                // The animal ID is drawn at 20pt bold and reset right after, so it is the largest
                // text on the certificate.
                paint!!.textSize = 20f
                paint!!.isFakeBoldText = true
                drawScaledString(
                    canvas!!,
                    animal.treatmentAnimalRoom?.acAnimalID,
                    baseX + 130f,
                    yCursor.toFloat() + 70f,
                    paint
                )
                paint!!.textSize = smallTextSize
                paint!!.isFakeBoldText = false
                drawScaledString(
                    canvas!!,
                    context.getString(R.string.animal_id),
                    baseX + 130f,
                    yCursor.toFloat() + 77f,
                    paint!!
                )

                // The animal ID is required here; a null treatmentAnimalRoom or acAnimalID throws
                // before any barcode is made. When createBarcode returns null, the barcode is left
                // out and the rest of the certificate is still drawn.
                createBarcode(animal.treatmentAnimalRoom?.acAnimalID!!)?.let {
                    // White borders are trimmed so the barcode's top-left corner lands exactly at
                    // x 175, under the animal ID field.
                    val barcode =
                        SignatureBitmapUtils.trimBitmap(
                            it,
                            Color.WHITE
                        )

                    drawScaledBitmap(
                        canvas!!,
                        barcode, 175f, yCursor.toFloat() + 82f, paint!!
                    )
                }

                // Breed text uses 6pt bold so long names fit in the narrow field near x 315.
                animal.animalWithTypeBreedCategory?.breed?.let {
                    paint!!.isFakeBoldText = true
                    paint!!.textSize = 6f
                    drawScaledString(
                        canvas!!,
                        it,
                        baseX + 315f,
                        yCursor.toFloat() + 70f,
                        paint
                    )
                    paint!!.textSize = smallTextSize
                    paint!!.isFakeBoldText = false
                }

                drawScaledLine(
                    canvas!!,
                    365f,
                    yCursor.toFloat() + 72f,
                    400f,
                    yCursor.toFloat() + 72f,
                    paint!!
                )
                drawScaledString(
                    canvas!!,
                    context.getString(R.string.animal_breed),
                    baseX + 315f,
                    yCursor.toFloat() + 77f,
                    paint!!
                )


                paint!!.textSize = 10f
                // The cow/calf value is drawn for every animal type; only its caption below
                // depends on the type.
                cert.acInsemCowCalf?.let {
                    drawScaledString(
                        canvas!!,
                        it,
                        baseX + 440f,
                        yCursor.toFloat() + 70f, paint!!
                    )
                }
                paint!!.textSize = smallTextSize
                // The vertical tick and the short underline at x 485 form a small corner-shaped
                // entry field. The bull-mother field at x 530 repeats the same shape.
                drawScaledLine(
                    canvas!!,
                    485f,
                    yCursor.toFloat() + 72f,
                    485f,
                    yCursor.toFloat() + 62f,
                    paint!!
                )
                drawScaledLine(
                    canvas!!,
                    485f,
                    yCursor.toFloat() + 72f,
                    500f,
                    yCursor.toFloat() + 72f,
                    paint!!
                )

                // Cattle get the cow/heifer caption and the bull-mother field; every other type
                // gets only the pig caption.
                if (animalType == DataFormType.CATTLE) {
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.animal_cow_heifer),
                        baseX + 435f,
                        yCursor.toFloat() + 77f, paint!!
                    )
                    paint!!.textSize = 10f
                    cert.acInsemIsBullMother?.let {
                        drawScaledString(
                            canvas!!,
                            it,
                            baseX + 485f,
                            yCursor.toFloat() + 70f, paint!!
                        )
                    }
                    paint!!.textSize = smallTextSize
                    // Is Bull Mother
                    drawScaledLine(
                        canvas!!,
                        530f,
                        yCursor.toFloat() + 72f,
                        530f,
                        yCursor.toFloat() + 62f,
                        paint!!
                    )
                    drawScaledLine(
                        canvas!!,
                        530f,
                        yCursor.toFloat() + 72f,
                        545f,
                        yCursor.toFloat() + 72f,
                        paint!!
                    )
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.is_bull_mother),
                        baseX + 480f,
                        yCursor.toFloat() + 77f,
                        paint!!
                    )
                } else {
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.animal_pig_heifer),
                        baseX + 485f,
                        yCursor.toFloat() + 77f, paint!!
                    )
                }

                // ELRIVIO DATA
                // tabela
                drawScaledLine(
                    canvas!!,
                    leftMargin + 20f,
                    yCursor + 100f,
                    lineEndX,
                    yCursor + 100f,
                    paint!!
                )
                drawScaledLine(
                    canvas!!,
                    leftMargin + 20f,
                    yCursor + 100f,
                    leftMargin + 20f,
                    yCursor + 115f,
                    paint!!
                )
                drawScaledString(
                    canvas!!,
                    context.getString(R.string.elrivio_date),
                    baseX + 20f,
                    yCursor + 109f,
                    paint!!
                )
                drawScaledLine(
                    canvas!!,
                    leftMargin + 80f,
                    yCursor + 100f,
                    leftMargin + 80f,
                    yCursor + 115f,
                    paint!!
                )
                if (animalType == DataFormType.CATTLE) {
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.bull_name_number),
                        baseX + 80f,
                        yCursor + 109f,
                        paint!!
                    )
                } else {
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.pig_name_number),
                        baseX + 80f,
                        yCursor + 109f,
                        paint!!
                    )
                }
                drawScaledLine(
                    canvas!!,
                    leftMargin + 380f,
                    yCursor + 100f,
                    leftMargin + 380f,
                    yCursor + 115f,
                    paint!!
                )
                drawScaledString(
                    canvas!!,
                    context.getString(R.string.semen_series),
                    baseX + 380f,
                    yCursor + 109f,
                    paint!!
                )

                drawScaledLine(
                    canvas!!,
                    leftMargin + 450f,
                    yCursor + 100f,
                    leftMargin + 450f,
                    yCursor + 115f,
                    paint!!
                )
                drawScaledString(
                    canvas!!,
                    context.getString(R.string.inseminator_code_no),
                    baseX + 450f,
                    yCursor + 109f,
                    paint!!
                )
                drawScaledLine(
                    canvas!!,
                    lineEndX,
                    yCursor + 100f,
                    lineEndX,
                    yCursor + 115f,
                    paint!!
                )

                //CELLS 2nd ROW
                drawScaledLine(
                    canvas!!,
                    leftMargin + 20f,
                    yCursor + 115f,
                    lineEndX,
                    yCursor + 115f,
                    paint!!
                )
                drawScaledLine(
                    canvas!!,
                    leftMargin,
                    yCursor + 115f,
                    lineEndX,
                    yCursor + 115f,
                    paint!!
                )
                drawScaledLine(
                    canvas!!,
                    leftMargin,
                    yCursor + 115f,
                    leftMargin,
                    yCursor + 140f,
                    paint!!
                )
                // Each data row carries two labels stacked 5 units apart in the 20-wide first
                // column.
                drawScaledString(canvas!!, "I.", baseX, yCursor + 127f, paint!!)
                drawScaledString(canvas!!, "(IV.)", baseX, yCursor + 132f, paint!!)

                drawScaledLine(
                    canvas!!,
                    leftMargin + 20f,
                    yCursor + 115f,
                    leftMargin + 20f,
                    yCursor + 140f,
                    paint!!
                )
                // Data cells use 9.3pt bold, and each one restores smallTextSize non-bold right
                // after, so the captions between cells stay small.
                paint!!.textSize = 9.3f
                paint!!.isFakeBoldText = true
                // The elrivio date comes from the `treatment` property's head record, not
                // from `cert`, so every certificate drawn in one run shows that same date.
                drawScaledString(
                    canvas!!,
                    DateUtils.formatDate(treatment?.treatmentHeadRoom?.adDate),
                    baseX + 20f,
                    yCursor + 123 + smallSize,
                    paint!!
                )
                paint!!.textSize = smallTextSize
                paint!!.isFakeBoldText = false
                drawScaledLine(
                    canvas!!,
                    leftMargin + 80f,
                    yCursor + 115f,
                    leftMargin + 80f,
                    yCursor + 140f,
                    paint!!
                )
                paint!!.textSize = 9.3f
                paint!!.isFakeBoldText = true
                // Bull name, identification number and accident fields each get their own
                // underline and caption inside the single wide column between +80 and +380.
                cert.acInsemBullName?.let {
                    drawScaledString(
                        canvas!!,
                        it,
                        baseX + 82f,
                        yCursor + 123 + tinySize,
                        paint!!
                    )
                }
                paint!!.textSize = smallTextSize
                paint!!.isFakeBoldText = false

                //underline for bull name
                drawScaledLine(
                    canvas!!,
                    leftMargin + 82f,
                    yCursor + 125 + tinySize,
                    leftMargin + 190f,
                    yCursor + 125 + tinySize,
                    paint!!
                )
                if (animalType == DataFormType.CATTLE) {
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.bull_name),
                        baseX + 82f, yCursor + 131 + tinySize, paint!!
                    )
                } else {
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.pig_name),
                        baseX + 82f, yCursor + 131 + tinySize, paint!!
                    )
                }

                paint!!.textSize = 9.3f
                paint!!.isFakeBoldText = true
                cert.acInsemRepNum?.let {
                    drawScaledString(
                        canvas!!,
                        it,
                        baseX + 205f,
                        yCursor + 123 + tinySize,
                        paint!!
                    )
                }
                paint!!.textSize = smallTextSize
                paint!!.isFakeBoldText = false
                drawScaledLine(
                    canvas!!,
                    leftMargin + 205f,
                    yCursor + 125 + tinySize,
                    leftMargin + 285f,
                    yCursor + 125 + tinySize,
                    paint!!
                )
                if (animalType == DataFormType.CATTLE) {
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.identification_number),
                        baseX + 205f, yCursor + 131 + tinySize, paint!!
                    )
                } else {
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.pig_id),
                        baseX + 205f, yCursor + 131 + tinySize, paint!!
                    )
                }

                paint!!.textSize = 9.3f
                paint!!.isFakeBoldText = true
                cert.acInsemBullID?.let {
                    drawScaledString(
                        canvas!!,
                        it,
                        baseX + 290f,
                        yCursor + 123 + tinySize,
                        paint!!
                    )
                }
                paint!!.textSize = smallTextSize
                paint!!.isFakeBoldText = false
                drawScaledLine(
                    canvas!!,
                    leftMargin + 290f,
                    yCursor + 125 + tinySize,
                    leftMargin + 370f,
                    yCursor + 125 + tinySize,
                    paint!!
                )
                if (animalType == DataFormType.CATTLE) {
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.bull_acident),
                        baseX + 290f,
                        yCursor + 131 + tinySize,
                        paint!!
                    )
                } else {
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.pig_acident),
                        baseX + 290f,
                        yCursor + 131 + tinySize,
                        paint!!
                    )
                }

                // Unlike the neighbouring optional fields, the semen series value is drawn
                // unconditionally.
                paint!!.textSize = 9.3f
                paint!!.isFakeBoldText = true
                drawScaledString(
                    canvas!!,
                    cert.acInsemSemSerNo.toString(),
                    baseX + 385f,
                    yCursor + 123 + smallSize, paint!!
                )
                paint!!.textSize = smallTextSize
                paint!!.isFakeBoldText = false

                drawScaledLine(
                    canvas!!,
                    leftMargin + 380f,
                    yCursor + 115f,
                    leftMargin + 380f,
                    yCursor + 140f,
                    paint!!
                )

                paint!!.textSize = 9.3f
                paint!!.isFakeBoldText = true
                // toInt() drops any fractional part before printing, e.g. 12.0 prints as "12".
                cert.anInsemInseminatorID?.let {
                    drawScaledString(
                        canvas!!,
                        it.toInt().toString(),
                        baseX + 455f,
                        yCursor + 123 + smallSize,
                        paint!!
                    )
                }
                paint!!.textSize = smallTextSize
                paint!!.isFakeBoldText = false
                drawScaledLine(
                    canvas!!,
                    leftMargin + 450f,
                    yCursor + 115f,
                    leftMargin + 450f,
                    yCursor + 140f,
                    paint!!
                )
                drawScaledLine(
                    canvas!!,
                    lineEndX,
                    yCursor + 115f,
                    lineEndX,
                    yCursor + 140f,
                    paint!!
                )

                //CELLS 3rd ROW
                drawScaledLine(
                    canvas!!,
                    leftMargin,
                    yCursor + 140f,
                    lineEndX,
                    yCursor + 140f,
                    paint!!
                )
                drawScaledLine(
                    canvas!!,
                    leftMargin,
                    yCursor + 140f,
                    lineEndX,
                    yCursor + 140f,
                    paint!!
                )
                drawScaledLine(
                    canvas!!,
                    leftMargin,
                    yCursor + 140f,
                    leftMargin,
                    yCursor + 165f,
                    paint!!
                )
                drawScaledString(canvas!!, "II.", baseX, yCursor + 150f, paint!!)
                drawScaledString(canvas!!, "(V.)", baseX, yCursor + 155f, paint!!)

                drawScaledLine(
                    canvas!!,
                    leftMargin + 20f,
                    yCursor + 140f,
                    leftMargin + 20f,
                    yCursor + 165f,
                    paint!!
                )
                drawScaledLine(
                    canvas!!,
                    leftMargin + 80f,
                    yCursor + 140f,
                    leftMargin + 80f,
                    yCursor + 165f,
                    paint!!
                )
                drawScaledLine(
                    canvas!!,
                    leftMargin + 380f,
                    yCursor + 140f,
                    leftMargin + 380f,
                    yCursor + 165f,
                    paint!!
                )
                drawScaledLine(
                    canvas!!,
                    leftMargin + 450f,
                    yCursor + 140f,
                    leftMargin + 450f,
                    yCursor + 165f,
                    paint!!
                )
                drawScaledLine(
                    canvas!!,
                    lineEndX,
                    yCursor + 140f,
                    lineEndX,
                    yCursor + 165f,
                    paint!!
                )

                //CELLS 4rd ROW
                drawScaledLine(
                    canvas!!,
                    leftMargin,
                    yCursor + 165f,
                    lineEndX,
                    yCursor + 165f,
                    paint!!
                )
                drawScaledLine(
                    canvas!!,
                    leftMargin,
                    yCursor + 165f,
                    lineEndX,
                    yCursor + 165f,
                    paint!!
                )
                drawScaledLine(
                    canvas!!,
                    leftMargin,
                    yCursor + 165f,
                    leftMargin,
                    yCursor + 190f,
                    paint!!
                )
                drawScaledString(canvas!!, "III.", baseX, yCursor + 175f, paint!!)
                drawScaledString(canvas!!, "(VI.)", baseX, yCursor + 180f, paint!!)
                drawScaledLine(
                    canvas!!,
                    leftMargin + 20f,
                    yCursor + 165f,
                    leftMargin + 20f,
                    yCursor + 190f,
                    paint!!
                )
                drawScaledLine(
                    canvas!!,
                    leftMargin + 80f,
                    yCursor + 165f,
                    leftMargin + 80f,
                    yCursor + 190f,
                    paint!!
                )
                drawScaledLine(
                    canvas!!,
                    leftMargin + 380f,
                    yCursor + 165f,
                    leftMargin + 380f,
                    yCursor + 190f,
                    paint!!
                )
                drawScaledLine(
                    canvas!!,
                    leftMargin + 450f,
                    yCursor + 165f,
                    leftMargin + 450f,
                    yCursor + 190f,
                    paint!!
                )
                drawScaledLine(
                    canvas!!,
                    lineEndX,
                    yCursor + 165f,
                    lineEndX,
                    yCursor + 190f,
                    paint!!
                )

                //CELLS 5th ROW
                drawScaledLine(
                    canvas!!,
                    leftMargin,
                    yCursor + 190f,
                    lineEndX,
                    yCursor + 190f,
                    paint!!
                )
                drawScaledLine(
                    canvas!!,
                    leftMargin,
                    yCursor + 190f,
                    leftMargin,
                    yCursor + 205f,
                    paint!!
                )

                paint!!.textSize = 7.3f
                // The cell reads "<hours> <hours label>  <regularity label>", with two spaces
                // before the label. Nothing is drawn when no rut type is stored, even if hours are
                // present.
                cert.acInsemRutType?.let { type ->

                    val data = cert.anInsemRutHours.toString() + " " + context.resources.getString(
                        R.string.hours
                    ) + "  " + cellLabels.labelRegularity(type)
                    drawScaledString(
                        canvas!!,
                        data, baseX, yCursor + 203f, paint!!
                    )

                }
                // The 5th row's first two fields have underlines at +205 with captions 5–7 units
                // below.
                paint!!.textSize = smallTextSize
                drawScaledLine(
                    canvas!!,
                    leftMargin,
                    yCursor + 205f,
                    leftMargin + 160f,
                    yCursor + 205f,
                    paint!!
                )
                // Caption text follows the species; cattle and pigs use different string resources
                // for the same field.
                if (animalType == DataFormType.CATTLE) {
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.pdf_sexually_active_signs),
                        baseX, yCursor + 212f, paint!!
                    )
                } else {
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.pdf_sexually_active_signs_pig),
                        baseX, yCursor + 212f, paint!!
                    )
                }

                paint!!.textSize = 7.3f
                cert.acInsemFertDisturb?.let { type ->
                    val data = cellLabels.labelDisturb(type)
                    drawScaledString(
                        canvas!!,
                        data, baseX + 175f, yCursor + 203f, paint!!
                    )
                }
                paint!!.textSize = smallTextSize
                drawScaledLine(
                    canvas!!,
                    leftMargin + 175f,
                    yCursor + 190f,
                    leftMargin + 175f,
                    yCursor + 205f,
                    paint!!
                )
                drawScaledLine(
                    canvas!!,
                    leftMargin + 175f,
                    yCursor + 205f,
                    leftMargin + 380f,
                    yCursor + 205f,
                    paint!!
                )
                drawScaledString(
                    canvas!!,
                    context.getString(R.string.fertility_problems),
                    baseX + 175f, yCursor + 210f, paint!!
                )

                drawScaledLine(
                    canvas!!,
                    leftMargin + 400f,
                    yCursor + 205f,
                    lineEndX,
                    yCursor + 205f,
                    paint!!
                )
                drawScaledString(
                    canvas!!,
                    context.getString(R.string.signature),
                    baseX + 400f, yCursor + 210f, paint!!
                )

                // The signature is only drawn when vetDetails has one. A null result from
                // scaleBitmap throws at the `!!` below. It is placed at +190, the top of the row
                // whose signature line is at +205.
                vetDetails?.acSignature?.let { sign ->
                    val bitmapSignature = SignatureBitmapUtils.decodeSignature(
                        sign,
                        true
                    )

                    val scaledBitmapSignature = SignatureBitmapUtils.scaleBitmap(
                        bitmapSignature,
                        50,
                        0
                    )

                    drawScaledBitmap(
                        canvas!!,
                        scaledBitmapSignature!!,
                        baseX + 425f,
                        yCursor + 190f,
                        paint!!
                    )
                }

                paint!!.isFakeBoldText = true
                // The heading is uppercased with the device's default locale, so casing follows
                // device rules rather than the certificate language.
                paint!!.textSize = smallTextSize + 2

                if (animalType == DataFormType.CATTLE) {
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.pdf_last_calving).uppercase(Locale.getDefault()),
                        baseX,
                        yCursor + 230f, paint!!
                    )
                } else {
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.pdf_last_farrowing).uppercase(Locale.getDefault()),
                        baseX,
                        yCursor + 230f, paint!!
                    )
                }
                paint!!.isFakeBoldText = false

                // ------ Fields
                // Date
                drawScaledLine(canvas!!, leftMargin, yCursor + 240f, leftMargin, yCursor + 250f, paint!!)
                drawScaledString(
                    canvas!!,
                    DateUtils.formatDate(cert.adInsemCalvingDate),
                    baseX,
                    yCursor + 246f,
                    paint!!
                )
                drawScaledLine(
                    canvas!!,
                    leftMargin,
                    yCursor + 250f,
                    leftMargin + 80f,
                    yCursor + 250f,
                    paint!!
                )
                if (animalType == DataFormType.CATTLE) {
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.last_calving_date),
                        baseX - 5,
                        yCursor + 257f,
                        paint!!
                    )
                } else {
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.last_farrowing_date),
                        baseX - 5,
                        yCursor + 257f,
                        paint!!
                    )
                }

                // Calving course
                cert.acInsemCalvingCourse?.let { course ->
                    val olds: Float = paint!!.textSize
                    paint!!.textSize = smallTextSize
                    val data = cellLabels.labelCalvingCourse(course)
                    // The text is shortened to 130 before drawing at baseX + 100.
                    val shortenedData = data.ellipsize(130f)
                    drawScaledString(
                        canvas!!,
                        shortenedData,
                        baseX + 100f,
                        yCursor + 246f,
                        paint!!
                    )
                    paint!!.textSize = olds
                }
                drawScaledLine(
                    canvas!!,
                    leftMargin + 100f,
                    yCursor + 240f,
                    leftMargin + 100f,
                    yCursor + 250f,
                    paint!!
                )
                drawScaledLine(
                    canvas!!,
                    leftMargin + 100f,
                    yCursor + 250f,
                    leftMargin + 200f,
                    yCursor + 250f,
                    paint!!
                )


                if (animalType == DataFormType.CATTLE) {
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.calving_aptitude),
                        baseX + 95,
                        yCursor + 257f,
                        paint!!
                    )
                } else {
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.farrowing_aptitude),
                        baseX + 95,
                        yCursor + 257f,
                        paint!!
                    )
                }

                drawScaledLine(
                    canvas!!,
                    leftMargin,
                    yCursor + 265f,
                    leftMargin,
                    yCursor + 280f,
                    paint!!
                )
                drawScaledLine(
                    canvas!!,
                    leftMargin,
                    yCursor + 280f,
                    leftMargin + 25f,
                    yCursor + 280f,
                    paint!!
                )

                // The total count is drawn at +276 above its underline at +280; its caption is at
                // +287.
                if (animalType == DataFormType.CATTLE) {
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.number_of_calves),
                        baseX - 5f,
                        yCursor + 287f,
                        paint!!
                    )
                } else {
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.number_of_piglets),
                        baseX - 5f,
                        yCursor + 287f,
                        paint!!
                    )
                }

                drawScaledString(
                    canvas!!,
                    cert.anInsemCalvNum.toString(),
                    baseX,
                    yCursor + 276f,
                    paint!!
                )

                // Only cattle get the male, female, unknown, abortion, weak, dead, normal and
                // deformity fields. Other types show just the total count.
                if (animalType == DataFormType.CATTLE) {
                    drawScaledLine(
                        canvas!!,
                        leftMargin + 80f,
                        yCursor + 265f,
                        leftMargin + 80f,
                        yCursor + 280f,
                        paint!!
                    )
                    drawScaledLine(
                        canvas!!,
                        leftMargin + 80f,
                        yCursor + 280f,
                        leftMargin + 90f,
                        yCursor + 280f,
                        paint!!
                    )

                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.sex_male_short),
                        baseX + 75f,
                        yCursor + 287f,
                        paint!!
                    )

                    drawScaledString(
                        canvas!!,
                        cert.anInsemCalvMale.toString(),
                        baseX + 77f,
                        yCursor + 276f,
                        paint!!
                    )

                    drawScaledLine(
                        canvas!!,
                        leftMargin + 95f,
                        yCursor + 265f,
                        leftMargin + 95f,
                        yCursor + 280f,
                        paint!!
                    )
                    drawScaledLine(
                        canvas!!,
                        leftMargin + 95f,
                        yCursor + 280f,
                        leftMargin + 105f,
                        yCursor + 280f,
                        paint!!
                    )

                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.sex_female_short),
                        baseX + 90f,
                        yCursor + 287f,
                        paint!!
                    )
                    drawScaledString(
                        canvas!!,
                        cert.anInsemCalvFemale.toString(),
                        baseX + 92f,
                        yCursor + 276f,
                        paint!!
                    )
                    drawScaledLine(
                        canvas!!,
                        leftMargin + 110f,
                        yCursor + 265f,
                        leftMargin + 110f,
                        yCursor + 280f,
                        paint!!
                    )
                    drawScaledLine(
                        canvas!!,
                        leftMargin + 110f,
                        yCursor + 280f,
                        leftMargin + 120f,
                        yCursor + 280f,
                        paint!!
                    )

                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.sex_unknown_short),
                        baseX + 105f,
                        yCursor + 287f,
                        paint!!
                    )
                    drawScaledString(
                        canvas!!,
                        cert.anInsemCalvUnknown.toString(),
                        baseX + 107f,
                        yCursor + 276f,
                        paint!!
                    )

                    cert.acInsemAbortus?.let {
                        drawScaledString(
                            canvas!!,
                            it,
                            baseX + 130f,
                            yCursor + 276f,
                            paint!!
                        )
                    }

                    drawScaledLine(
                        canvas!!,
                        leftMargin + 130f,
                        yCursor + 265f,
                        leftMargin + 130f,
                        yCursor + 280f,
                        paint!!
                    )
                    drawScaledLine(
                        canvas!!,
                        leftMargin + 130f,
                        yCursor + 280f,
                        leftMargin + 160f,
                        yCursor + 280f,
                        paint!!
                    )

                    // The abortion caption is split over three lines at +287, +294 and +300 to fit
                    // the 30-wide field.
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.pdf_abortus_in),
                        baseX + 125f,
                        yCursor + 287f,
                        paint!!
                    )

                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.pdf_month_of),
                        baseX + 125f,
                        yCursor + 287f + 7f,
                        paint!!
                    )

                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.pdf_pregnancy),
                        baseX + 125f,
                        yCursor + 287f + 7f + 6f,
                        paint!!
                    )

                    drawScaledLine(
                        canvas!!,
                        leftMargin + 180f,
                        yCursor + 265f,
                        leftMargin + 180f,
                        yCursor + 280f,
                        paint!!
                    )
                    drawScaledLine(
                        canvas!!,
                        leftMargin + 180f,
                        yCursor + 280f,
                        leftMargin + 200f,
                        yCursor + 280f,
                        paint!!
                    )

                    var offset = yCursor + 287f
                    // The caption is cut into 10-character pieces. Each piece is trimmed and drawn
                    // 7 units below the previous one, so a long label stacks under its narrow
                    // 20-unit field.
                    val lines = context.getString(R.string.destiny_weak_number).splitByLength(10)
                    lines.forEach { line ->
                        drawScaledString(
                            canvas!!,
                            line.trim(),
                            baseX + 175f,
                            offset,
                            paint!!
                        )
                        offset += 7f
                    }

                    drawScaledString(
                        canvas!!,
                        cert.anInsemCalvWeak.toString(),
                        baseX + 177f,
                        yCursor + 276f,
                        paint!!
                    )


                    drawScaledLine(
                        canvas!!,
                        leftMargin + 220f,
                        yCursor + 265f,
                        leftMargin + 220f,
                        yCursor + 280f,
                        paint!!
                    )
                    drawScaledLine(
                        canvas!!,
                        leftMargin + 220f,
                        yCursor + 280f,
                        leftMargin + 240f,
                        yCursor + 280f,
                        paint!!
                    )

                    // The offset is reset to the caption baseline before the next column's stacked
                    // caption.
                    offset = yCursor + 287f

                    val dead = context.getString(R.string.destiny_dead_number).splitByLength(10)
                    dead.forEach { line ->
                        drawScaledString(
                            canvas!!,
                            line.trim(),
                            baseX + 215f,
                            offset,
                            paint!!
                        )
                        offset += 7f
                    }

                    drawScaledString(
                        canvas!!,
                        cert.anInsemCalvDead.toString(),
                        baseX + 217f,
                        yCursor + 276f,
                        paint!!
                    )


                    drawScaledLine(
                        canvas!!,
                        leftMargin + 260f,
                        yCursor + 265f,
                        leftMargin + 260f,
                        yCursor + 280f,
                        paint!!
                    )
                    drawScaledLine(
                        canvas!!,
                        leftMargin + 260f,
                        yCursor + 280f,
                        leftMargin + 280f,
                        yCursor + 280f,
                        paint!!
                    )

                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.destiny_normal_number),
                        baseX + 255f,
                        yCursor + 287f,
                        paint!!
                    )
                    drawScaledString(
                        canvas!!,
                        cert.anInsemCalvNormal.toString(),
                        baseX + 257f,
                        yCursor + 276f,
                        paint!!
                    )

                    drawScaledLine(
                        canvas!!,
                        leftMargin + 300f,
                        yCursor + 265f,
                        leftMargin + 300f,
                        yCursor + 280f,
                        paint!!
                    )
                    drawScaledLine(
                        canvas!!,
                        leftMargin + 300f,
                        yCursor + 280f,
                        leftMargin + 320f,
                        yCursor + 280f,
                        paint!!
                    )

                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.destiny_freak_number),
                        baseX + 295f,
                        yCursor + 287f,
                        paint!!
                    )
                    drawScaledString(
                        canvas!!,
                        cert.anInsemCalvSpacek.toString(),
                        baseX + 297f,
                        yCursor + 276f,
                        paint!!
                    )
                }


                // The three explanatory lines are 8 units apart at +312, +320 and +328, inside the
                // 330 block.
                paint!!.textSize = 8f
                drawScaledString(
                    canvas!!,
                    context.getString(R.string.pdf_certificate_keep_explanation),
                    leftMargin,
                    yCursor + 312f,
                    paint!!
                )

                drawScaledString(
                    canvas!!,
                    context.getString(R.string.pdf_document_keep_explanation),
                    leftMargin,
                    yCursor + 320f,
                    paint!!
                )

                drawScaledString(
                    canvas!!,
                    context.getString(R.string.pdf_official_law_date_release_slo),
                    leftMargin,
                    yCursor + 328f,
                    paint!!
                )



                if (animalType == DataFormType.CATTLE) {
                    // 90 is the width of the heat-control grid. leftMargin + 90 + 345 equals the
                    // grid's right edge at leftMargin + 435, so the pregnancy box starts exactly
                    // where the grid ends.
                    val halfOfTable = 90f
                    // The arguments are left x, top y and right x. The top is yCursor + 215, the
                    // same row the pregnancy box starts on.
                    drawHeatControlGrid(
                        leftMargin + 345f,
                        yCursor + 185f + 30f,
                        leftMargin + 435f
                    )

                    // The pregnancy-check captions use 5pt, smaller than smallTextSize, so four
                    // labelled rows fit between y 215 and 315.
                    paint!!.textSize = 5f
                    paint!!.isFakeBoldText = false

                    drawScaledLine(
                        canvas!!,
                        leftMargin + halfOfTable + 345f,
                        yCursor + 185f + 30f,
                        lineEndX,
                        yCursor + 185f + 30f,
                        paint!!
                    )
                    drawScaledLine(
                        canvas!!,
                        leftMargin + halfOfTable + 345f,
                        yCursor + 185f + 30f,
                        leftMargin + halfOfTable + 345f,
                        yCursor + 285f + 30f,
                        paint!!
                    )
                    drawScaledLine(
                        canvas!!,
                        lineEndX,
                        yCursor + 185f + 30f,
                        lineEndX,
                        yCursor + 285f + 30f,
                        paint!!
                    )

                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.pdf_check_up_for_pregnancy),
                        leftMargin + halfOfTable + 345f + 2f,
                        yCursor + 190f + 30f,
                        paint!!
                    )

                    // Row lines sit at +245, +270, +295 and +315. Each caption is drawn 5 units
                    // below its row line, inside the row.
                    drawScaledLine(
                        canvas!!,
                        leftMargin + halfOfTable + 345f,
                        yCursor + 215f + 30f,
                        lineEndX,
                        yCursor + 215f + 30f,
                        paint!!
                    )
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.pdf_date_of_pregnancy_check_up),
                        leftMargin + halfOfTable + 345f + 2f,
                        yCursor + 220f + 30f,
                        paint!!
                    )

                    drawScaledLine(
                        canvas!!,
                        leftMargin + halfOfTable + 345f,
                        yCursor + 240f + 30f,
                        lineEndX,
                        yCursor + 240f + 30f,
                        paint!!
                    )
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.pdf_pregnancy_check_up_results),
                        leftMargin + halfOfTable + 345f + 2f,
                        yCursor + 245f + 30f,
                        paint!!
                    )

                    drawScaledLine(
                        canvas!!,
                        leftMargin + halfOfTable + 345f,
                        yCursor + 265f + 30f,
                        lineEndX,
                        yCursor + 265f + 30f,
                        paint!!
                    )
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.signature),
                        leftMargin + halfOfTable + 345f + 2f,
                        yCursor + 270f + 30f,
                        paint!!
                    )

                    drawScaledLine(
                        canvas!!,
                        leftMargin + halfOfTable + 345f,
                        yCursor + 285f + 30f,
                        lineEndX,
                        yCursor + 285f + 30f,
                        paint!!
                    )
                    // The worker name goes in the last row, below the signature caption, only when
                    // vetDetails carries one.
                    vetDetails?.acWorker?.let { worker ->
                        drawScaledString(
                            canvas!!,
                            worker,
                            leftMargin + halfOfTable + 345f + 2f,
                            yCursor + 280f + 30f,
                            paint!!
                        )
                    }
                }

                // The footer uses 4pt so the publisher and company text fits on one line.
                paint!!.textSize = 4f
                paint!!.isFakeBoldText = false
                val publishedData =
                    context.getString(R.string.pdf_publisher_vet_slo) + " " + vetDetails?.acOurCompany + " " + context.getString(
                        R.string.pdf_wrong_animal_data
                    )
                // The footer line sits at +336, 6 units past the 330 block height, just below the
                // last explanatory line at +328.
                drawScaledString(
                    canvas!!,
                    publishedData,
                    leftMargin,
                    yCursor + 6f + 330f,
                    paint!!
                )

                // Every certificate block is 330 units tall whether or not it is the last one. The
                // paging rule above depends on that fixed height.
                if (certificates.lastIndex != index) {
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
     * Runs on the IO dispatcher because it queries the database. The result is the summary text,
     * an empty string when no certificate matches the UUID, or the exception's localized message
     * when anything inside fails. Nothing is rethrown, and the message may be null.
     */
    suspend fun loadCertificateData(responseUuid: String) = withContext(Dispatchers.IO) {
        try {
            var data = ""

            val certificate =
                DatalabVetDatabase.databaseInstance.treatmentService().getCertificateData(responseUuid)

            // The loaded certificate is appended to the `certificates` property, not to the local
            // list built in drawCertificates. Each successful call adds one more entry.
            certificate?.let { cert ->
                certificates.addAll(listOf(cert.toElrivioModel()))
                // caInsemSubjectIdFrom is the key for both treatmentAnimals and moveAnimals, so
                // both maps must be keyed by the same subject ID.
                val animalID = cert.caInsemSubjectIdFrom
                val treatmentAnimal = treatmentAnimals[animalID]
                val moveAnimal = moveAnimals[animalID]

                // The layout is "<key> • <category> • <breed>", then a newline, then " <displayID>
                // • <name>"; the second line starts with a space.
                data =
                    "${moveAnimal?.getNiceFormatedAcKey(vetDetails)} • ${treatmentAnimal?.animalWithTypeBreedCategory?.category} • ${treatmentAnimal?.animalWithTypeBreedCategory?.breed}\n ${treatmentAnimal?.animalWithTypeBreedCategory?.displayID} • ${treatmentAnimal?.treatmentAnimalRoom?.acName}"
            }
            data

        } catch (e: Exception) {
            // Any exception becomes the return value, so callers receive error text through the
            // same channel as data.
            e.localizedMessage
        }
    }
}
