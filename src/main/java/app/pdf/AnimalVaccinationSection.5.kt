package app.pdf

import android.graphics.Color
import android.graphics.Paint
import app.pdf.layout.BookmarkLists
import app.pdf.layout.DateUtils
import app.signature.SignatureBitmapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.animals.util.AnimalBookCodedUtils
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.drawScaledBitmap
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledString

abstract class ProductionAnimalPdfDocument : PdfDocumentBase() {
    private val codeLabels = BookmarkLists(context)

    /**
     * Draws the re-elrivio certificate: title, breeder block, animal and father rows,
     * elrivio and bull rows, and the vet's signature.
     */
    private fun drawElrivioCertificate(
        wrapper: TreatmentAnimalWrapper,
        room: TreatmentAnimalRptElrivioRoom,
        dataFormType: DataFormType,
        label: String
    ) {
        // A fresh Paint is used so styles set by earlier sections do not carry into this
        // certificate.
        paint = Paint()
        paint.color = Color.BLACK
        paint.isLinearText = true
        paint.isAntiAlias = true
        paint.textScaleX = 1f

        yCursor += 20

        drawCompanyText()

        paint.isFakeBoldText = true
        paint.textSize = mediumTextSize

        val title = when {
            // Pig certificates omit the vet's elrivio prefix. Other types prepend it, with
            // nothing added when vetDetails is null.
            dataFormType == DataFormType.PIG -> {
                "${context.getString(R.string.pdf_reinsemination_certificate_custom)} $label"
            }
            else -> {
                "${context.getString(R.string.pdf_reinsemination_certificate_custom)} ${vetDetails?.acRptInsemPrefix ?: ""}$label"
            }
        }
        drawScaledString(canvas, title, baseX, yCursor + 10f, paint)

        paint.isFakeBoldText = false
        paint.textSize = 9f
        // The OIB line is drawn only when the buyer has a non-empty PIN.
        if (!buyerSubject?.acPIN.isNullOrEmpty()) {
            val oibLabel = context.getString(R.string.oib_number)
            drawRightAlignedOffset(oibLabel + buyerSubject?.acPIN, bottomY, 25f)
        }

        // All rows below are laid out relative to the position read once here
        val startY = yCursor
        val breederBlockY = startY + 50f
        paint.textSize = 10f
        paint.isFakeBoldText = true
        buyerSubject?.acSubjectWithAdressInOneLine?.let {
            drawScaledString(canvas, it, baseX, breederBlockY , paint)
        }
        addHrPrefix(buyerSubject?.acGMID)?.let {
            drawRightAligned(it, lineEndX, breederBlockY )
        }
        paint.isFakeBoldText = false
        // The underline stops at 440 and restarts at 485, leaving a gap between the breeder cell
        // and the GMID cell that starts there.
        drawScaledLine(canvas, baseX, startY + 52f , 440f, startY + 52f , paint)
        drawScaledLine(canvas, 485f, startY + 52f , lineEndX, startY + 52f , paint)
        paint.textSize = smallTextSize
        drawScaledString(canvas, context.getString(R.string.pdf_name_surname_breeder_address), baseX, startY + 59f  , paint)
        drawScaledString(canvas, context.getString(R.string.GMID), 485f, startY + 59f  , paint)

        progress.update(yCursor)


        val productionAnimalRow1Y = startY + 85f
        paint.textSize = 10f
        paint.isFakeBoldText = true
        wrapper.treatmentAnimalRoom?.acAnimalID?.let { drawScaledString(canvas, it, baseX, productionAnimalRow1Y, paint) }
        wrapper.treatmentAnimalRoom?.acName?.let { drawScaledString(canvas, it, 190f, productionAnimalRow1Y, paint) }

        paint.textSize = 7f
        wrapper.animalWithTypeBreedCategory?.breed?.let { drawScaledString(canvas, it, 280f, productionAnimalRow1Y, paint) }
        paint.isFakeBoldText = false
        val line2Y = startY + 87f
        // Each underline ends 5 units before the next column's x, for example 185 against 190, so
        // adjacent cells show separate lines.
        drawScaledLine(canvas, baseX, line2Y, 190f - 5f, line2Y, paint)
        drawScaledLine(canvas, 190f, line2Y, 280f - 5f, line2Y, paint)
        drawScaledLine(canvas, 280f, line2Y, 460f - 5f, line2Y, paint)
        drawScaledLine(canvas, 460f, line2Y, lineEndX, line2Y, paint)
        paint.textSize = smallTextSize
        val labelY = startY + 94f
        drawScaledString(canvas, context.getString(R.string.animal_id), baseX, labelY, paint)
        drawScaledString(canvas, context.getString(R.string.animal_name), 190f, labelY, paint)
        drawScaledString(canvas, context.getString(R.string.animal_breed), 280f, labelY, paint)
        drawScaledString(canvas, context.getString(R.string.birth_date), 460f, labelY, paint)

        val fatherRowY = startY + 120f
        val fatherLine2Y = startY + 122f
        drawScaledLine(canvas, baseX, fatherLine2Y, 130f - 5f, fatherLine2Y, paint)
        drawScaledLine(canvas, 130f, fatherLine2Y, 240f - 5f, fatherLine2Y, paint)
        drawScaledLine(canvas, 240f, fatherLine2Y, 370f - 5f, fatherLine2Y, paint)
        drawScaledLine(canvas, 370f, fatherLine2Y, 440f - 5f, fatherLine2Y, paint)
        drawScaledLine(canvas, 440f, fatherLine2Y, lineEndX, fatherLine2Y, paint)
        paint.textSize = smallTextSize
        val fatherLabelY = startY + 129f
        drawScaledString(canvas, context.getString(R.string.pdf_father_hb_number), baseX, fatherLabelY, paint)
        drawScaledString(canvas, context.getString(R.string.pdf_father_id), 130f, fatherLabelY, paint)
        drawScaledString(canvas, context.getString(R.string.pdf_father_name), 240f, fatherLabelY, paint)
        drawScaledString(canvas, context.getString(R.string.pdf_species), 370f, fatherLabelY, paint)
        drawScaledString(canvas, context.getString(R.string.pdf_father_breed), 440f, fatherLabelY, paint)

        // This blocks the drawing thread until the lookup returns. A null result leaves the birth
        // date and all father values blank, but the labels and lines are still drawn.
        val productionAnimal = runBlocking(Dispatchers.IO) { findAnimal(wrapper.treatmentAnimalRoom?.acAnimalID) }
        val pmtRoom = productionAnimal

        paint.textSize = 10f
        paint.isFakeBoldText = true
        // Only the first ten characters of the birth date are kept. A shorter value is drawn
        // unchanged, and a missing date draws an empty string.
        val birthDateText = pmtRoom?.adBirthDate?.toString()?.take(10) ?: ""
        drawScaledString(canvas, birthDateText, 460f, productionAnimalRow1Y, paint)
        pmtRoom?.acFatherRepNum?.let { drawScaledString(canvas, it, baseX, fatherRowY, paint) }
        pmtRoom?.acFatherID?.let { drawScaledString(canvas, it, 130f, fatherRowY, paint) }
        pmtRoom?.acFatherName?.let { drawScaledString(canvas, it, 240f, fatherRowY, paint) }
        // The species column takes the treated animal's type, for the father row and for the bull
        // row.
        wrapper.animalWithTypeBreedCategory?.type?.let { drawScaledString(canvas, it, 370f, fatherRowY, paint) }
        paint.textSize = 7f
        pmtRoom?.acFatherBreed?.let { drawScaledString(canvas, it, 440f, fatherRowY, paint) }

        val insemSectionY = startY + 160f
        paint.isFakeBoldText = true
        paint.textSize = 10f
        drawScaledString(canvas, context.getString(R.string.pdf_elrivio_section), baseX, insemSectionY, paint)
        drawScaledLine(canvas, baseX, startY + 162f, 160f, startY + 162f, paint)

        val insemRowY = startY + 190f
        paint.textSize = 10f
        paint.isFakeBoldText = true
        drawScaledString(canvas, DateUtils.formatDate(treatment?.treatmentHeadRoom?.adDate), baseX, insemRowY, paint)
        // toInt() drops any fractional part, so 2.0 prints as "2" and 2.7 also prints as "2".
        room.anRptInsemInsemNo?.let { drawScaledString(canvas, it.toInt().toString(), 200f, insemRowY, paint) }

        paint.isFakeBoldText = false
        val insemLine2Y = startY + 192f
        drawScaledLine(canvas, baseX, insemLine2Y, 200f - 5f, insemLine2Y, paint)
        drawScaledLine(canvas, 200f, insemLine2Y, lineEndX, insemLine2Y, paint)
        paint.textSize = smallTextSize
        drawScaledString(canvas, context.getString(R.string.elrivio_date), baseX, startY + 199f, paint)
        drawScaledString(canvas, context.getString(R.string.pdf_elrivio_seq_number), 200f, startY + 199f, paint)

        val bullRowY = startY + 225f
        paint.textSize = 10f
        paint.isFakeBoldText = true
        room.acRptInsemBullName?.let { drawScaledString(canvas, it, baseX, bullRowY, paint) }
        room.acRptInsemBullID?.let { drawScaledString(canvas, it.toString(), 165f, bullRowY, paint) }
        room.acRptInsemRepNum?.let { drawScaledString(canvas, it, 240f, bullRowY, paint) }
        wrapper.animalWithTypeBreedCategory?.type?.let { drawScaledString(canvas, it, 370f, bullRowY, paint) }
        paint.textSize = 7f


        // The stored breed is treated as absent when it is blank or the literal text "null" in any
        // case, so neither is passed to the label resolver.
        val insemBullBreed = room.acRptInsemBullBreed.trim().takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) }
        var breedLabel = insemBullBreed
            ?.let { AnimalBookCodedUtils.resolveElrivioBullBreedLabel(context, it) }
            ?: ""
        // A stored breed that resolves to a blank label also falls through to the database lookup,
        // not only a missing breed.
        if (breedLabel.isBlank()) {
            // Fall back to the breed stored for the bull in the database
            val loadedBreed = runBlocking(Dispatchers.IO) {
                val repNum = room.acRptInsemRepNum?.trim().orEmpty()
                // The pedigree number is the preferred key. When it is blank or the text "null",
                // the bull ID is used instead, and that key is empty if the ID is also missing.
                val lookupByRepNum = !repNum.isBlank() && !repNum.equals("null", ignoreCase = true)
                val bullLookupKey = if (lookupByRepNum) repNum else room.acRptInsemBullID?.toString()?.trim().orEmpty()
                if (lookupByRepNum) {
                    dbBuilder?.appDatabase?.productionAnimalRoomDao()?.getBreedByRepNum(bullLookupKey)
                } else {
                    dbBuilder?.appDatabase?.productionAnimalRoomDao()?.getBreed(bullLookupKey)
                }
            }
            // loadedBreed is null when there is no database or no matching row, and the resolver
            // is still called with it. A blank result leaves the breed cell empty.
            breedLabel = AnimalBookCodedUtils.resolveElrivioBullBreedLabel(context, loadedBreed)
        }
        if (breedLabel.isNotBlank()) {
            drawScaledString(canvas, breedLabel, 440f, bullRowY, paint)
        }

        paint.isFakeBoldText = false
        val bullLine2Y = startY + 227f
        drawScaledLine(canvas, baseX, bullLine2Y, 165f - 5f, bullLine2Y, paint)
        drawScaledLine(canvas, 165f, bullLine2Y, 240f - 5f, bullLine2Y, paint)
        drawScaledLine(canvas, 240f, bullLine2Y, 370f - 5f, bullLine2Y, paint)
        drawScaledLine(canvas, 370f, bullLine2Y, 440f - 5f, bullLine2Y, paint)
        drawScaledLine(canvas, 440f, bullLine2Y, lineEndX, bullLine2Y, paint)
        paint.textSize = smallTextSize
        val bullLabelY = startY + 234f
        drawScaledString(canvas, context.getString(R.string.bull_name), baseX, bullLabelY, paint)
        drawScaledString(canvas, context.getString(R.string.pdf_bull_hb_number), 165f, bullLabelY, paint)
        drawScaledString(canvas, context.getString(R.string.identification_number), 240f, bullLabelY, paint)
        drawScaledString(canvas, context.getString(R.string.pdf_species), 370f, bullLabelY, paint)
        drawScaledString(canvas, context.getString(R.string.pdf_bull_breed_label), 440f, bullLabelY, paint)

        paint.textSize = 9f
        drawScaledString(canvas, context.getString(R.string.signature), 420f, startY + 275f, paint)
        drawScaledLine(canvas, 420f, startY + 277f, lineEndX, startY + 277f, paint)

        // The signature is drawn from startY + 250, above the signature line at startY + 277.
        // Nothing is drawn when the vet has no stored signature.
        vetDetails?.acSignature?.let {
            val bmp = SignatureBitmapUtils.decode(it, true)
            val scaled = SignatureBitmapUtils.scale(bmp, 50, 0)
            drawScaledBitmap(canvas, scaled, 440f, (startY + 250f), paint)
        }
    }

}
