package app.pdf

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import app.pdf.layout.DateUtils
import org.joda.time.LocalDateTime
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.treatment.AnimalWithTypeBreedCategory
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledRect
import si.ralsaren.vet.drawScaledString

// Drawing routines for the vaccination block, the animal table, a dashed separator line
// and the parent-name header.
abstract class ElrivioCertificatePage : PdfDocumentBase() {

    /**
     * The header row is drawn only when there is at least one vaccination, so animals without
     * vaccinations add no height to the page.
     */
    private fun drawVaccinations(animal: TreatmentAnimalWrapper) {
        if (animal.vaccination.isNotEmpty()) {
            paint!!.color = grayColor
            // The gray fill is drawn before the black border lines so that the fill does not cover
            // them.
            drawScaledRect(canvas!!, leftMargin, yCursor, lineEndX, yCursor + 15, paint!!)
            paint!!.color = Color.BLACK
            drawScaledLine(canvas!!, leftMargin, yCursor, lineEndX, yCursor, paint!!)
            drawScaledLine(canvas!!, leftMargin, yCursor + 15, lineEndX, yCursor + 15, paint!!)
            drawScaledString(
                canvas!!,
                context.getString(R.string.vaccine_type),
                baseX,
                yCursor + 10,
                paint!!
            )
            // The divider at 270 splits the two columns, and each vaccination row below writes its
            // date at the same offset.
            drawScaledLine(canvas!!, leftMargin + 270, yCursor, leftMargin + 270, yCursor + 15, paint!!)
            drawScaledString(
                canvas!!,
                context.getString(R.string.next_vaccination_date),
                baseX + 270,
                yCursor + 10,
                paint!!
            )
            yCursor = yCursor + (spacing + spacing + padding)
            progress.update(yCursor)

            // Each row advances by padding even when both fields are null, so an empty entry still
            // leaves a blank line.
            for (vaccination in animal.vaccination ?: emptyList()) {
                vaccination?.vaccinationTypeName?.let {
                    drawScaledString(canvas!!, it, baseX, yCursor, paint!!)
                }
                vaccination?.adDate?.let {
                    drawScaledString(
                        canvas!!,
                        DateUtils.formatDate(it),
                        baseX + 270,
                        yCursor,
                        paint!!
                    )
                }
                yCursor = yCursor + padding
                progress.update(yCursor)
            }
        }
    }

    /**
     * Column offsets are 0, 70, 170, 205, 270 and 390, and the breed column is right-aligned. This
     * always returns true.
     */
    private fun drawAnimalTable(animalWrappers: List<TreatmentAnimalWrapper>): Boolean {
        paint!!.color = grayColor
        drawScaledRect(canvas!!, leftMargin, yCursor, lineEndX, yCursor + 15, paint!!)
        paint!!.color = Color.BLACK
        // Bold applies only to the header labels and is switched off again before the rows are
        // drawn.
        paint!!.isFakeBoldText = true
        drawScaledLine(canvas!!, leftMargin, yCursor, lineEndX, yCursor, paint!!)
        drawScaledLine(canvas!!, leftMargin, yCursor + 15, lineEndX, yCursor + 15, paint!!)
        drawScaledLine(canvas!!, leftMargin + 70, yCursor, leftMargin + 70, yCursor + 15, paint!!)
        drawScaledString(canvas!!, context.getString(R.string.animal_id), baseX, yCursor + 10, paint!!)
        drawScaledString(
            canvas!!,
            context.getString(R.string.animal_name),
            baseX + 70,
            yCursor + 10,
            paint!!
        )
        drawScaledLine(canvas!!, leftMargin + 170, yCursor, leftMargin + 170, yCursor + 15, paint!!)
        drawScaledString(canvas!!, context.getString(R.string.sex), baseX + 170, yCursor + 10, paint!!)
        drawScaledLine(canvas!!, leftMargin + 205, yCursor, leftMargin + 205, yCursor + 15, paint!!)
        drawScaledString(
            canvas!!,
            context.getString(R.string.animal_type_pdf),
            baseX + 205,
            yCursor + 10,
            paint!!
        )
        drawScaledLine(canvas!!, leftMargin + 270, yCursor, leftMargin + 270, yCursor + 15, paint!!)
        drawScaledString(
            canvas!!,
            context.getString(R.string.animal_category),
            baseX + 270,
            yCursor + 10,
            paint!!
        )
        drawScaledLine(canvas!!, leftMargin + 390, yCursor, leftMargin + 390, yCursor + 15, paint!!)
        drawRightAlignedOffset(context.getString(R.string.animal_breed), bottomY, 10f)
        yCursor += spacing
        progress.update(yCursor)
        paint!!.isFakeBoldText = false

        // Each row takes 14 units, with 7 above and 7 below, and its text baseline sits 10 below
        // the top, for example at 107 when the row starts at 100.
        animalWrappers.forEach { animal ->
            yCursor += 7
            progress.update(yCursor)
            animal.treatmentAnimalRoom?.acAnimalID?.let {
                drawScaledString(canvas!!, it, baseX, yCursor + 10, paint!!)
            }

            // The name on the treatment record wins unless it is blank. Otherwise the animal's own
            // name is used, and if both are blank the cell stays empty.
            val name = animal.treatmentAnimalRoom?.acName?.takeIf { it.isNotBlank() }
                ?: animal.animalWithTypeBreedCategory?.animalRoom?.acName?.takeIf { it.isNotBlank() }
            name?.let { drawScaledString(canvas!!, it, baseX + 70, yCursor + 10, paint!!) }

            // When sex is set but is neither male nor female, the cell stays empty.
            if (animal.animalWithTypeBreedCategory?.animalRoom?.acSex != null) {
                if (animal.animalWithTypeBreedCategory?.animalRoom?.isMale == true) {
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.gender_male),
                        baseX + 170,
                        yCursor + 10,
                        paint!!
                    )
                }

                if (animal.animalWithTypeBreedCategory?.animalRoom?.isFemale == true) {
                    drawScaledString(
                        canvas!!,
                        context.getString(R.string.gender_female),
                        baseX + 170,
                        yCursor + 10,
                        paint!!
                    )
                }
            }

            animal.animalWithTypeBreedCategory?.type?.let {
                drawScaledString(canvas!!, it, baseX + 205, yCursor + 10, paint!!)
            }

            animal.animalWithTypeBreedCategory?.category?.let {
                drawScaledString(canvas!!, it, baseX + 270, yCursor + 10, paint!!)
            }

            animal.animalWithTypeBreedCategory?.breed?.let {
                drawRightAlignedOffset(it, bottomY, 10f)
            }

            yCursor += 7
            progress.update(yCursor)
        }

        yCursor += spacing
        progress.update(yCursor)
        return true
    }

    private fun drawDashedLine(startY: Float) {
        // A separate Paint keeps the stroke style and dash effect off the shared paint used for
        // text.
        val customPaint = Paint()

        customPaint.setARGB(255, 0, 0, 0)
        customPaint.style = Paint.Style.STROKE

        // The dash pattern is 3 units drawn, then 2 units skipped.
        customPaint.pathEffect = DashPathEffect(floatArrayOf(3f, 2f), 0f)
        drawScaledLine(
            canvas!!,
            leftMargin,
            startY + 20,
            lineEndX,
            startY + 20,
            customPaint
        )

        val originalPaint = paint
        paint = Paint()
        paint!!.color = Color.BLACK
        paint!!.textSize = 6f
        paint = originalPaint
    }

    private fun drawParentNames(
        startX: Float,
        startY: Float,
        sireName: String,
        sireCode: String,
        textSize: Float
    ) {
        // Text size and bold are saved here and restored at the end, so the caller's paint is left
        // unchanged.
        val originalTextSize: Float = paint!!.textSize
        val originalBold: Boolean = paint!!.isFakeBoldText

        paint!!.textSize = textSize
        paint!!.isFakeBoldText = true
        // Draw "OČE PLEMENICE" label
        drawScaledString(canvas!!, "OČE PLEMENICE", startX, startY, paint!!)
        // Each width is measured with the same bold and size used to draw that text, so the next
        // item starts right after it.
        val labelWidth = paint!!.measureText("OČE PLEMENICE")

        // Draw "Ime očeta" label
        val labelSpacing = 8f
        val maleNameLabelX = startX + (labelWidth + labelSpacing)
        paint!!.isFakeBoldText = false
        drawScaledString(canvas!!, "Ime očeta: ", maleNameLabelX, startY, paint!!)
        val maleNameLabelWidth = paint!!.measureText("Ime očeta: ")

        val maleNameX = maleNameLabelX + maleNameLabelWidth
        paint!!.isFakeBoldText = true
        drawScaledString(canvas!!, sireName, maleNameX, startY, paint!!)

        // The underline is at least 35 wide, so an empty name still leaves a line to write on. For
        // example, a measured width of 20 gives an underline of 35, and the code label then starts
        // at maleNameX + 45.
        val sireNameWidth = maxOf(paint!!.measureText(sireName), 35f)
        // The underline sits 2 units below the text baseline.
        drawScaledLine(
            canvas!!,
            maleNameX,
            startY + 2f,
            maleNameX + sireNameWidth,
            startY + 2f,
            paint!!
        )

        val sireCodeLabelSpacing = 10f
        val sireCodeX = maleNameX + (sireNameWidth + sireCodeLabelSpacing)
        paint!!.isFakeBoldText = false
        drawScaledString(canvas!!, "RŠ očeta: ", sireCodeX, startY, paint!!)
        val sireCodeLabelWidth = paint!!.measureText("RŠ očeta: ")

        val sireCodeNameX = sireCodeX + sireCodeLabelWidth
        paint!!.isFakeBoldText = true
        drawScaledString(canvas!!, sireCode, sireCodeNameX, startY, paint!!)
        val sireCodeNameWidth = maxOf(paint!!.measureText(sireCode), 35f)
        drawScaledLine(
            canvas!!,
            sireCodeNameX,
            startY + 2f,
            sireCodeNameX + sireCodeNameWidth,
            startY + 2f,
            paint!!
        )

        paint!!.textSize = originalTextSize
        paint!!.isFakeBoldText = originalBold
    }
}
