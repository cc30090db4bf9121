package app.pdf

import android.graphics.Color
import android.graphics.Paint
import app.pdf.layout.BookmarkLists
import app.pdf.layout.DateUtils
import app.pdf.layout.ElrivioLists
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import signature.SignatureBitmapUtils
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.drawScaledBitmap
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledString

/**
 * Draws the repeat-elrivio certificates for a treatment PDF, using the page cursor, paint and
 * canvas held by the base document.
 */
abstract class AnimalVaccinationSection : PdfDocumentBase() {

    /**
     * Maps report codes to printable labels for the gestating, fertility-problem and treatment
     * fields.
     */
    private val codeLabels = BookmarkLists(context)
    private val cellLabels = ElrivioLists(context)

    /**
     * Prints one certificate per animal that has a repeat-elrivio report, after any
     * elrivio records. The page cursor is advanced as certificates are drawn.
     */
    fun drawElrivioRecords() {
        var rptAnimals =
            emptyList<TreatmentAnimalWrapper>()
        var insemAnimals =
            emptyList<TreatmentAnimalWrapper>()
        // An animal can land in both lists. Lists are rebuilt with `+` for each match, so order
        // follows treatments and then animals.
        for (entry in treatments) {
            for (animal in entry.animals) {
                if (animal.elrivioRpt.isNotEmpty()) {
                    rptAnimals = rptAnimals + animal
                }
                if (animal.elrivio.isNotEmpty()) {
                    insemAnimals = insemAnimals + animal
                }
            }
        }
        // Counts elrivio records so certificate positions continue after them. This is zero
        // when there are none.
        val reportPageCount = if (insemAnimals.isNotEmpty()) insemAnimals.size else 0
        if (rptAnimals.isNotEmpty()) {
            // A new page is needed before the first certificate when it would start below 450 or
            // when no elrivio records came before. In that case position 0 never triggers a
            // page break in the loop.
            if (yCursor > 450 || insemAnimals.isEmpty()) {
                startNewPage()
            }
        }
        for ((pageNo, rptAnimal) in rptAnimals.withIndex()) {
            // Only the first repeat-elrivio report of each animal is printed.
            val rpt = rptAnimal.elrivioRpt.first()
            val type = DataFormType.getDataFormTypeByValue(rpt.anDataFormType)
            // two certificates fit on one page
            val position = pageNo + reportPageCount
            if (position % 2 == 0 && position > 0) {
                startNewPage()
            }
            val settings = PreferenceManager(DatalabVet.appContext)
            // Croatian-language cattle certificates use a separate layout. The number is
            // zero-padded to six digits (42 becomes "000042"), and a null or zero number prints as
            // blank.
            if (settings.getStringPrefs("language") == "hr" && type == DataFormType.CATTLE) {
                val number = rpt.anRptInsemCertNum
                val num = if (number != null && number != 0) {
                    String.format("%06d", number)
                } else {
                    ""
                }
                drawElrivioCertificate(rptAnimal, rpt, type, num)
                // This path always advances 330, even for the last certificate, unlike the generic
                // path below.
                yCursor += 330
                progress.update(yCursor)
                continue
            }

            // A fresh Paint per certificate keeps text size and bold state from leaking between
            // certificates and from other sections.
            paint = Paint()
            paint?.color = Color.BLACK
            paint?.textSize = 13f
            paint?.isLinearText = true
            paint?.isAntiAlias = true
            paint?.textScaleX = 1f
            // head
            paint?.isFakeBoldText = true

            paint?.isFakeBoldText = false
            paint?.textSize = 6f

            paint?.isFakeBoldText = true
            paint?.textSize = mediumTextSize
            yCursor += 20

            // Pig certificates omit the vet's certificate prefix; other types print it between the
            // title and the number.
            if (type != DataFormType.PIG) {

                var str =
                    context.getString(R.string.pdf_reinsemination_certificate_custom)

                str += " " + (vetDetails?.acRptInsemPrefix ?: "")

                str +=  " " + String.format("%06d", rpt.anRptInsemCertNum)


                drawScaledString(canvas!!, str, baseX, yCursor + 10f, paint!!)

            } else {

                var str =
                    context.getString(R.string.pdf_reinsemination_certificate_custom)

                str = str + " " + String.format("%06d", rpt.anRptInsemCertNum)

                drawScaledString(canvas!!, str, baseX, yCursor + 10f, paint!!)
            }


            paint?.isFakeBoldText = false
            drawCompanyText()

            // subject

            paint?.textSize = bodyTextSize
            paint?.isFakeBoldText = true

            // With no first-elrivio number, a text saying there is no elrivio history is
            // printed instead of a number.
            var numberFirst = if (rpt.anRptInsemCertNumFirst != null)
                String.format("%06d", rpt.anRptInsemCertNumFirst)
            else context.getString(R.string.no_elrivio_history)


            // The same prefix rule applies to the first-elrivio number.
            if (type != DataFormType.PIG) {
                var strnum =  context.getString(R.string.elrivio_number_first_custom)
                strnum += " " + (vetDetails?.acInsemPrefix ?: "")

                strnum += " " + numberFirst

                drawScaledString(
                    canvas!!,
                    strnum,
                    baseX,
                    yCursor + 30f,
                    paint!!
                )

            }
            else {

                var   str =  context.getString(R.string.elrivio_number_first_custom)
                str += " " + numberFirst

                drawScaledString(
                    canvas!!,
                    str,
                    baseX,
                    yCursor + 30f,
                    paint!!
                )
            }


            paint?.isFakeBoldText = false


            // The invoice number is drawn right-aligned at bottomY, offset 30. It appears only
            // when a formatted key exists for these vet details.
            if (moveWrapper != null && moveWrapper!!.getNiceFormatedAcKey(vetDetails) != null) {
                drawRightAlignedOffset(context.getString(R.string.invoice_number) + ": " + moveWrapper?.getNiceFormatedAcKey(vetDetails), bottomY, 30f)
            }


            // buyer
            val sizeIncrease = 2f
            // Value text is 9 + 2 = 11.
            val valueTextSize = 9f + sizeIncrease
            paint?.textSize = valueTextSize

            buyerSubject?.acSubjectWithAdressInOneLine?.let {
                drawScaledString(
                    canvas!!,
                    it,
                    baseX,
                    yCursor + 55f,
                    paint!!
                )
            }
            // When this returns null, the GMID value is skipped, but its underline and label are
            // still drawn.
            val vat = addHrPrefix(buyerSubject?.acGMID)
            if (vat != null) {
                paint?.isFakeBoldText = true
                paint?.textSize = valueTextSize
                drawScaledString(canvas!!, vat, 485f, yCursor + 55f, paint!!)
                paint?.textSize = smallTextSize
                paint?.isFakeBoldText = false
            }
            // buyer_id
            drawScaledLine(
                canvas!!,
                leftMargin,
                yCursor + 57f,
                350f,
                yCursor + 57f,
                paint!!
            )
            paint?.textSize = smallTextSize
            var strText = context.getString(R.string.pdf_name_surname_breeder_address)
            drawScaledString(canvas!!, strText, baseX, yCursor + 62f, paint!!)
            drawScaledLine(
                canvas!!,
                485f,
                yCursor + 57f,
                lineEndX,
                yCursor + 57f,
                paint!!
            )
            strText = context.getString(R.string.GMID)
            drawScaledString(canvas!!, strText, 485f, yCursor + 62f, paint!!)

            // All offsets below are relative to this advanced cursor, not to the header rows drawn
            // above.
            yCursor += spacing
            progress.update(yCursor)

            // Every reported animal must have a room record with a non-null animal ID; the `!!`
            // below throws otherwise.
            val animal = rptAnimal.treatmentAnimalRoom
            // barcode
            val bcode = createBarcode(animal?.acAnimalID!!)
            if (bcode != null) {

                // The barcode is trimmed of its white border before drawing, so its size follows
                // the bars, not the generated image.
                drawScaledBitmap(
                    canvas!!,
                    SignatureBitmapUtils.trimBitmap(bcode, Color.WHITE),
                    175f,
                    yCursor + 82f,
                    paint!!
                )
            }

            paint!!.textSize = valueTextSize
            paint!!.isFakeBoldText = true
            animal?.acName?.let { drawScaledString(canvas!!, it, baseX, yCursor + 70f, paint!!) }
            drawScaledLine(canvas!!, leftMargin, yCursor + 72f, 150f, yCursor + 72f, paint!!)
            paint!!.textSize = smallTextSize
            paint!!.isFakeBoldText = false
            var strname = context.getString(R.string.animal_name)
            drawScaledString(canvas!!, strname, baseX, yCursor + 77f, paint!!)
            drawScaledLine(
                canvas!!,
                175f,
                yCursor + 72f,
                250f,
                yCursor + 72f,
                paint!!
            )
            // The animal ID is printed at 18 + 2 = 20, larger than any other value on the
            // certificate.
            paint?.textSize = 18f + sizeIncrease
            paint?.isFakeBoldText = true
            drawScaledString(canvas!!, animal?.acAnimalID, baseX + 130f, yCursor + 70f, paint!!)


            paint?.textSize = smallTextSize
            paint?.isFakeBoldText = false
            strname = context.getString(R.string.animal_id)
            drawScaledString(canvas!!, strname, baseX + 130f, yCursor + 77f, paint!!)

            // breed
            val animalWithTypeBreedCategory = rptAnimal.animalWithTypeBreedCategory
            // The breed value is drawn only when known; its underline and caption are always
            // drawn.
            if(animalWithTypeBreedCategory != null){
                val breed = animalWithTypeBreedCategory.breed;
                if(breed != null){
                    paint?.textSize = 6f
                    paint?.isFakeBoldText = true
                    drawScaledString(
                        canvas!!,
                        breed,
                        baseX + 315f,
                        yCursor + 70f,
                        paint
                    )
                    paint?.isFakeBoldText = false
                    paint?.textSize = smallTextSize
                }
            }
            drawScaledLine(
                canvas!!,
                365f,
                yCursor + 72f,
                400f,
                yCursor + 72f,
                paint!!
            )
            strname = context.getString(R.string.animal_breed)
            drawScaledString(canvas!!, strname, baseX + 315f, yCursor + 77f, paint!!)

            paint?.textSize = valueTextSize
            rpt.anRptInsemInsemNo?.let {
                drawScaledString(
                    canvas!!,
                    it.toString(),
                    485f,
                    yCursor + 70f,
                    paint!!
                )
            }
            paint?.textSize = smallTextSize
            // This is a short vertical tick at x 485 from the underline up to y+62, marking the
            // start of the consecutive-inseminations field.
            drawScaledLine(
                canvas!!,
                485f,
                yCursor + 72f,
                485f,
                yCursor + 62f,
                paint!!
            )

            val strRacnica32 = context.getString(R.string.consecutive_inseminations)
            drawScaledLine(canvas!!, 485f, yCursor + 72f, 535f, yCursor + 72f, paint!!)
            drawScaledString(canvas!!, strRacnica32, 485f, yCursor + 77f, paint!!)

            // The table header row spans y+100 to y+115. Column borders are at leftMargin +20,
            // +80, +380, +450 and lineEndX, and header text starts at matching baseX offsets.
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

            val strnameDate = context.getString(R.string.elrivio_date)
            drawScaledString(
                canvas!!,
                strnameDate,
                baseX + 20,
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

            // Cattle and other types differ only in the caption string; positions stay the same.
            if (type == DataFormType.CATTLE) {
                val strnameBull = context.getString(R.string.bull_name_number)
                drawScaledString(
                    canvas!!,
                    strnameBull,
                    baseX + 80,
                    yCursor + 109f,
                    paint!!
                )
            }
            else {
                val strnamePig = context.getString(R.string.pig_name_number)
                drawScaledString(
                    canvas!!,
                    strnamePig,
                    baseX + 80,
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
            val strnameSome = context.getString(R.string.semen_series)
            drawScaledString(
                canvas!!,
                strnameSome,
                baseX + 380,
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
            val strnameINs = context.getString(R.string.inseminator_code_no)
            drawScaledString(
                canvas!!,
                strnameINs,
                baseX + 450,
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
            drawScaledLine(
                canvas!!,
                leftMargin + 20f,
                yCursor + 115f,
                lineEndX,
                yCursor + 115f,
                paint!!
            )
            // This rule starts at leftMargin, not +20, because the data row below adds a narrow
            // left column from leftMargin to +20.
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
            drawScaledLine(
                canvas!!,
                leftMargin + 20f,
                yCursor + 115f,
                leftMargin + 20f,
                yCursor + 140f,
                paint!!
            )
            // Cell values are 7.3 + 2 = 9.3, between caption and value size.
            val cellTextSize = 7.3f + sizeIncrease
            paint?.textSize = cellTextSize
            paint?.isFakeBoldText = true
            // The date comes from the current treatment head, not from the report. Every
            // certificate in this loop therefore shows the same date.
            drawScaledString(
                canvas!!,
                DateUtils.formatDate(currentTreatment?.treatmentHeadRoom?.adDate),
                baseX + 20,
                (yCursor + (123 + smallSize)).toFloat(),
                paint!!
            )
            drawScaledLine(
                canvas!!,
                leftMargin + 80f,
                yCursor + 115f,
                leftMargin + 80f,
                yCursor + 140f,
                paint!!
            )
            // The 80–380 column splits into three underlined sub-fields: name at 82–190, the
            // identification number at 205–285 and the third field at 290–370. Each value sits at
            // 123+tinySize, its underline at 125+tinySize and its caption at 131+tinySize.
            if (rpt.acRptInsemBullName != null) {
                drawScaledString(
                    canvas!!,
                    rpt.acRptInsemBullName,
                    baseX + 82,
                    (yCursor + (123 + tinySize)).toFloat(),
                    paint!!
                )
            }
            paint?.textSize = smallTextSize
            paint?.isFakeBoldText = false
            drawScaledLine(
                canvas!!,
                leftMargin + 82f,
                (yCursor + (tinySize + 125)).toFloat(),
                leftMargin + 190f,
                (yCursor + (125 + tinySize)).toFloat(),
                paint!!
            )
            if (type == DataFormType.CATTLE) {
                val strnameBull = context.getString(R.string.bull_name)
                drawScaledString(
                    canvas!!,
                    strnameBull,
                    baseX + 82,
                    (yCursor + (131 + tinySize)).toFloat(),
                    paint!!
                )
            } else {
                val strnamePig = context.getString(R.string.pig_name)
                drawScaledString(
                    canvas!!,
                    strnamePig,
                    baseX + 82,
                    (yCursor + (131 + tinySize)).toFloat(),
                    paint!!
                )
            }
            paint?.textSize = cellTextSize
            paint?.isFakeBoldText = true
            if (rpt.acRptInsemRepNum != null) {
                drawScaledString(
                    canvas!!,
                    rpt.acRptInsemRepNum,
                    baseX + 205,
                    (yCursor + (123 + tinySize)).toFloat(),
                    paint!!
                )
            }
            paint?.textSize = smallTextSize
            paint?.isFakeBoldText = false
            drawScaledLine(
                canvas!!,
                (leftMargin + 205f),
                (yCursor + (tinySize + 125)).toFloat(),
                (leftMargin + 285f),
                (yCursor + (tinySize + 125)).toFloat(),
                paint!!
            )
            if (type == DataFormType.CATTLE) {
                val strnameBull = context.getString(R.string.identification_number)
                drawScaledString(
                    canvas!!,
                    strnameBull!!,
                    (baseX + 205),
                    (yCursor + (131 + tinySize)).toFloat(),
                    paint!!
                )
            } else {
                val strnamePig = context.getString(R.string.pig_id)
                drawScaledString(
                    canvas!!,
                    strnamePig!!,
                    (baseX + 205),
                    (yCursor + (131 + tinySize)).toFloat(),
                    paint!!
                )
            }
            paint?.textSize = cellTextSize
            paint?.isFakeBoldText = true
            if (rpt.acRptInsemBullID != null) {
                drawScaledString(
                    canvas!!,
                    rpt.acRptInsemBullID,
                    baseX + 290,
                    (yCursor + (123 + tinySize)).toFloat(),
                    paint!!
                )
            }
            paint?.textSize = smallTextSize
            paint?.isFakeBoldText = false
            drawScaledLine(
                canvas!!,
                (leftMargin + 290f),
                (yCursor + (tinySize + 125)).toFloat(),
                (leftMargin + 370f),
                (yCursor + (125 + tinySize)).toFloat(),
                paint!!
            )
            if (type == DataFormType.CATTLE) {
                val strnameBull = context.getString(R.string.bull_acident)
                drawScaledString(
                    canvas!!,
                    strnameBull!!,
                    (baseX + 290),
                    (yCursor + (131 + tinySize)).toFloat(),
                    paint!!
                )
            } else {
                val strnamePig = context.getString(R.string.pig_acident)
                drawScaledString(
                    canvas!!,
                    strnamePig!!,
                    (baseX + 290),
                    (yCursor + (131 + tinySize)).toFloat(),
                    paint!!
                )
            }
            paint?.textSize = cellTextSize
            paint?.isFakeBoldText = true
            val semenSeries = rpt.acRptInsemSemSerNo?.toString()
            drawScaledString(
                canvas!!,
                semenSeries,
                (baseX + 385),
                (yCursor + (123 + smallSize)).toFloat(),
                paint!!
            )
            // semen series
            paint?.textSize = smallTextSize
            paint?.isFakeBoldText = false
            drawScaledLine(
                canvas!!,
                (leftMargin + 380),
                yCursor + 115f,
                leftMargin + 380,
                yCursor + 140f,
                paint!!
            )
            paint?.textSize = cellTextSize
            paint?.isFakeBoldText = true
            drawScaledString(
                canvas!!,
                rpt.anRptInsemInseminatorID?.toString(),
                (baseX + 455),
                (yCursor + (123 + smallSize)).toFloat(),
                paint!!
            )
            paint?.textSize = smallTextSize
            paint?.isFakeBoldText = false
            drawScaledLine(
                canvas!!,
                (leftMargin + 450),
                yCursor + 115f,
                leftMargin + 450,
                yCursor + 140f,
                paint!!
            )
            drawScaledLine(canvas!!, lineEndX, yCursor + 115f, lineEndX, yCursor + 140f,  paint!!)
            // bottom
            drawScaledLine(canvas!!, leftMargin, yCursor + 140f, lineEndX, yCursor + 140f, paint!!)
            drawScaledLine(canvas!!, leftMargin, yCursor + 145f, leftMargin, yCursor + 160f, paint!!)
            paint?.textSize = cellTextSize
            if (rpt.acRptInsemPregnancy != null) {
                // Coded pregnancy, fertility-disturbance and treatment values are turned into
                // labels by codeLabels. A null code leaves the field blank above its underline.
                drawScaledString(canvas!!, codeLabels.labelGestating(rpt.acRptInsemPregnancy!!), baseX, (yCursor + (158 - tinySize)).toFloat(), paint!!)
            }
            paint?.textSize = smallTextSize
            drawScaledLine(
                canvas!!,
                leftMargin,
                yCursor + 160f,
                (leftMargin + 160),
                yCursor + 160f,
                paint!!
            )
            drawScaledString(
                canvas!!,
                context.getString(R.string.gestating),
                baseX,
                yCursor + 166f,
                paint!!
            )

            paint?.textSize = cellTextSize
            if (rpt.acRptInsemFertDisturb != null) {
                drawScaledString(canvas!!, codeLabels.labelDisturb(rpt.acRptInsemFertDisturb!!), (baseX + 175), (yCursor + (158 - tinySize)).toFloat(), paint!!)
            }
            paint?.textSize = smallTextSize
            drawScaledLine(canvas!!, (leftMargin + 175), yCursor + 145f, (leftMargin + 175), yCursor + 160f, paint!!)
            drawScaledLine(canvas!!, (leftMargin + 175), yCursor + 160f, (leftMargin + 380), yCursor + 160f, paint!!)
            drawScaledString(canvas!!, context.getString(R.string.fertility_problems), (baseX + 175), yCursor + 166f, paint!!)

            paint?.textSize = cellTextSize
            if (rpt.acRptInsemTreatment != null) {
                drawScaledString(canvas!!, codeLabels.labelTreatment(rpt.acRptInsemTreatment!!), (baseX + 400), (yCursor + (158 - tinySize)).toFloat(), paint!!)
            }
            paint?.textSize = smallTextSize
            drawScaledLine(canvas!!, (leftMargin + 400), yCursor + 145f, (leftMargin + 400), yCursor + 160f, paint!!)
            drawScaledLine(canvas!!, (leftMargin + 400), yCursor + 160f, lineEndX, yCursor + 160f, paint!!)
            drawScaledString(canvas!!, context.getString(R.string.treatment_insem), (baseX + 400), yCursor + 166f, paint!!)

            // The medicine box spans y+175 to y+240. Meat withdrawal is always listed, and milk
            // withdrawal is listed for cattle only.
            paint?.textSize = smallTextSize + sizeIncrease
            drawScaledLine(canvas!!, leftMargin, yCursor + 180f, leftMargin + 320, yCursor + 180f, paint!!)
            drawScaledString(canvas!!, context.getString(R.string.medicine), baseX, yCursor + 192f, paint!!)
            drawScaledString(canvas!!, context.getString(R.string.document_waiting_meat), baseX, yCursor + 222f, paint!!)
            if (type == DataFormType.CATTLE) {
                drawScaledString(canvas!!, context.getString(R.string.document_waiting_milk), baseX, yCursor + 232f, paint!!)
            }
            paint?.textSize = smallTextSize
            drawScaledLine(canvas!!, leftMargin, yCursor + 175f, leftMargin, yCursor + 240f, paint!!)
            drawScaledLine(canvas!!, (leftMargin + 320), yCursor + 175f, (leftMargin + 320), yCursor + 240f, paint!!)
            drawScaledLine(canvas!!, leftMargin, yCursor + 240f, (leftMargin + 320), yCursor + 240f, paint!!)
            drawScaledLine(canvas!!, (leftMargin + 425), yCursor + 310f, lineEndX, yCursor + 310f, paint!!)
            drawScaledString(canvas!!, context.getString(R.string.signature), (baseX + 425), yCursor + 315f, paint!!)

            // The stored signature is decoded and scaled before drawing. The `!!` means a failed
            // scale throws rather than skipping the signature.
            if (vetDetails?.acSignature != null) {
                val signatureBitmap = SignatureBitmapUtils.scaleBitmap(
                    SignatureBitmapUtils.decodeSignature(
                        vetDetails?.acSignature!!,
                        true
                    ), 50, 0
                )
                drawScaledBitmap(
                    canvas!!,
                    signatureBitmap!!,
                    (baseX + 425),
                    yCursor + 295f,
                    paint!!
                )
            }

            vetDetails?.acWorker?.let { str ->
                drawScaledString(canvas!!, str, baseX + 425f, yCursor + 305f, paint!!)
            }
            val publisher = context.getString(R.string.pdf_publisher_vet_slo) + " " + vetDetails?.acOurCompany
            drawScaledString(canvas!!, publisher, (baseX + 320), yCursor + 327f, paint!!)
            // This shifts yCursor before the heat grid, so the grid sits at the certificate's
            // original top plus 175. The final advance for the next certificate also includes
            // these 5 units.
            yCursor += 5

            // The heat-control grid is cattle-only and fills the space right of the medicine box.
            if (type == DataFormType.CATTLE) {
                drawHeatControlGrid(leftMargin + 325f, yCursor + 170f, leftMargin + 420f)
            }

            // The last certificate does not advance by 330, so yCursor stays near its top (plus 5)
            // for whatever the caller draws next.
            if (rptAnimals.lastIndex != pageNo) {
                yCursor += 330
                progress.update(yCursor)
            }
        }

    }


}
