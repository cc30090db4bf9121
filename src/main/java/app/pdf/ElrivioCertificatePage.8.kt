package app.pdf

import app.pdf.layout.DateUtils
import app.pdf.layout.ElrivioLists
import app.serials.RtfConverter
import kotlinx.coroutines.runBlocking
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.drawScaledString

/**
 * Draws the treatment sections of a certificate onto canvas, top to bottom. Every change of
 * yCursor is followed by progress.progressFive(yCursor). Bold headings switch paint.isFakeBoldText
 * on and back off so body text is drawn plain.
 */
abstract class ElrivioCertificatePage : PdfDocumentBase() {
    private val layout = ElrivioLists(context)

    /**
     * Only the first entry of page.animalState is read; later entries are ignored. Sections are
     * drawn in a fixed order: anamnesis, diagnosis, clinical examination, instructions, status
     * praesens, withdrawal, then the zero-withdrawal label.
     */
    private fun drawTreatmentDetails(page: TreatmentAnimalWrapper, drawHelperData: Boolean) {
        page.animalState.firstOrNull()?.acAnamnesis?.let {
            // The converter's result is asserted non-null, so a null would throw. A note that
            // converts to empty text skips the whole section.
            if (RtfConverter.toPlainText(it)!!.isNotEmpty()) {
                drawDashedLine()
                paint.isFakeBoldText = true
                canvas.drawScaledString(context.getString(R.string.anamnesis), baseX, yCursor + 8, paint)
                paint.isFakeBoldText = false
                yCursor += spacing
                progress.progressFive(yCursor)
                // The anamnesis is drawn as one line with no wrapping, unlike the sections below.
                canvas.drawScaledString(RtfConverter.toPlainText(it), baseX, yCursor + 8, paint)
                yCursor += spacing
                progress.progressFive(yCursor)
            }

            }
        page.animalState.firstOrNull()?.acDiagnosis?.let { anDiagnosis ->
            if (RtfConverter.toPlainText(anDiagnosis)!!.isNotEmpty()) {
                // Every section after the anamnesis adds lineSpacing before its dashed line. The
                // anamnesis starts directly at the current cursor.
                yCursor += lineSpacing
                progress.progressFive(yCursor)
                drawDashedLine()
                paint.isFakeBoldText = true
                canvas.drawScaledString(
                    context.getString(R.string.document_diagnosis),
                    baseX,
                    yCursor + 8,
                    paint
                )
                paint.isFakeBoldText = false
                yCursor += spacing
                progress.progressFive(yCursor)
                // Wraps to the width right of baseX so long diagnoses stay on the paper.
                val diagnosisLines = wrapToWidth(RtfConverter.toPlainText(anDiagnosis)!!, paperWidth - baseX)
                for (line in diagnosisLines) {
                    canvas.drawScaledString(line, baseX, yCursor + 8, paint)
                    yCursor += spacing
                    progress.progressFive(yCursor)
                }
            }
        }
        page.animalState.firstOrNull()?.acClinicalExaminationNotes?.let {
            if (RtfConverter.toPlainText(it)!!.isNotEmpty()) {
                yCursor += lineSpacing
                progress.progressFive(yCursor)
                drawDashedLine()
                paint.isFakeBoldText = true
                canvas.drawScaledString(
                    context.getString(R.string.clinical_examination),
                    baseX,
                    yCursor + 8,
                    paint
                )
                paint.isFakeBoldText = false
                yCursor += spacing
                progress.progressFive(yCursor)
                val clinicalExaminationNotesLine = wrapToWidth(RtfConverter.toPlainText(it)!!, paperWidth - baseX)
                for (line in clinicalExaminationNotesLine) {
                    canvas.drawScaledString(line, baseX, yCursor + 8, paint)
                    yCursor += spacing
                    progress.progressFive(yCursor)
                }
            }
        }
        page.animalState.firstOrNull()?.acGuidelines?.let {
            if (RtfConverter.toPlainText(it)!!.isNotEmpty()) {
                yCursor += lineSpacing
                progress.progressFive(yCursor)
                drawDashedLine()
                // Instructions are split by character count (140) rather than by drawn width. They
                // use a fixed 10-unit line step instead of spacing and get 8 extra units after the
                // last line.
                val animalStateInstLines = splitLines(RtfConverter.toPlainText(it)!!, 140)
                paint.isFakeBoldText = true
                canvas.drawScaledString(
                    context.getString(R.string.document_instructions),
                    baseX,
                    yCursor + 8,
                    paint
                )
                paint.isFakeBoldText = false
                yCursor += spacing
                progress.progressFive(yCursor)
                for (line in animalStateInstLines) {
                    canvas.drawScaledString(line, baseX, yCursor + 8, paint)
                    yCursor += 10
                    progress.progressFive(yCursor)
                }
                yCursor += 8
                progress.progressFive(yCursor)
            }

            }
            // Weight is not part of this test, so a weight alone never opens the block. A zero
            // value still opens it and prints the heading, while the rows below skip zeros.
            if (page.animalState.firstOrNull()?.anStatusPulse != null
                || page.animalState.firstOrNull()?.anStatusTemperature != null
                || page.animalState.firstOrNull()?.anStatusBreath != null
                || page.animalState.firstOrNull()?.acStatusNote != null
            )
             {

                drawDashedLine()
                paint.isFakeBoldText = true
                canvas.drawScaledString(context.getString(R.string.status_praesens), baseX, yCursor + 8, paint)
                paint.isFakeBoldText = false
                yCursor += spacing
                progress.progressFive(yCursor)
                page.animalState.firstOrNull()?.anStatusTemperature?.let {
                    // v is a Double, so a whole reading prints with a trailing ".0", e.g. 38
                    // becomes "38.0". Zero is treated as not recorded and the row is skipped.
                    val v = it.toDouble()
                    if (v != 0.0) {
                        paint.isFakeBoldText = true
                        canvas.drawScaledString(
                        context.getString(R.string.animal_temperature) + ": ",
                            baseX,
                            yCursor + 8, paint
                        )
                        paint.isFakeBoldText = false
                        // Values sit at a fixed offset of 50 from baseX, whatever the label
                        // length.
                        canvas.drawScaledString(
                            "$v${context.getString(R.string.celsius)}",
                            baseX + 50, yCursor + 8, paint
                        )
                        yCursor += spacing
                        progress.progressFive(yCursor)
                    }
                }
                page.animalState.firstOrNull()?.anStatusPulse?.let {
                    val v = it.toDouble()
                    if (v != 0.0) {
                        paint.isFakeBoldText = true
                        canvas.drawScaledString(
                        context.getString(R.string.animal_pulse) + ": ",
                            baseX,
                            yCursor + 8, paint
                        )
                        paint.isFakeBoldText = false
                        canvas.drawScaledString(
                            "$v${context.getString(R.string.per_min)}",
                            baseX + 50, yCursor + 8, paint
                        )
                        yCursor += spacing
                        progress.progressFive(yCursor)
                    }
                }
                page.animalState.firstOrNull()?.anStatusBreath?.let {
                    val v = it.toDouble()
                    if (v != 0.0) {
                        paint.isFakeBoldText = true
                        canvas.drawScaledString(
                            context.getString(R.string.animal_respiration) + ": ",
                            baseX,
                            yCursor + 8, paint
                        )
                        paint.isFakeBoldText = false
                        canvas.drawScaledString(
                            "$v${context.getString(R.string.per_min)}",
                            baseX + 50, yCursor + 8, paint
                        )
                        yCursor += spacing
                        progress.progressFive(yCursor)
                    }
                }
                page.animalState.firstOrNull()?.anStatusWeight?.let {
                    val v = it.toDouble()
                    if (v != 0.0) {
                        paint.isFakeBoldText = true
                        canvas.drawScaledString(context.getString(R.string.animal_weight) + ": ", baseX, yCursor + 8, paint)
                        paint.isFakeBoldText = false
                        canvas.drawScaledString("$v${context.getString(R.string.kilogram)}", baseX+50, yCursor + 8, paint)
                        yCursor += spacing
                        progress.progressFive(yCursor)
                    }
                }
                page.animalState.firstOrNull()?.acStatusNote?.let {
                    if (RtfConverter.toPlainText(it)!!.isNotEmpty()) {

                        // The raw note is split into 130-character chunks before conversion. The
                        // length therefore counts source markup, and each chunk is converted on
                        // its own.
                        val animalStateInstLines = splitByLength(it,130)
                        for (line in animalStateInstLines) {
                            // Chunks are compared by value, so a later chunk with the same text as
                            // the first also gets the note prefix.
                            if (animalStateInstLines.first() == line) {
                                canvas.drawScaledString("${context.getString(R.string.animal_note)}: ${RtfConverter.toPlainText(line)}", baseX, yCursor + 8, paint)
                            } else {
                                canvas.drawScaledString(RtfConverter.toPlainText(line), baseX, yCursor + 8, paint)
                            }
                            // The last chunk does not advance inside the loop; the step after the
                            // loop covers it. A chunk with the same text as the last one also
                            // skips its step.
                            if (animalStateInstLines.last() != line) {
                                yCursor += spacing
                                progress.progressFive(yCursor)
                            }
                        }
                        yCursor += spacing
                        progress.progressFive(yCursor)

                    }
                }
            }

            // the withdrawal section is skipped when no period is set and there is no note
            if ((page.animalState.firstOrNull()?.anWaitingMilkDays == null || page.animalState.firstOrNull()?.anWaitingMilkDays == 0) &&
                (page.animalState.firstOrNull()?.anWaitingMeatDays == null || page.animalState.firstOrNull()?.anWaitingMeatDays == 0) &&
                (page.animalState.firstOrNull()?.anWaitingOrgansDays == null || page.animalState.firstOrNull()?.anWaitingOrgansDays == 0) &&
                (page.animalState.firstOrNull()?.anWaitingEggsDays == null || page.animalState.firstOrNull()?.anWaitingEggsDays == 0) &&
                (page.animalState.firstOrNull()?.anWaitingHoneyDays == null || page.animalState.firstOrNull()?.anWaitingHoneyDays == 0) &&
                (page.animalState.firstOrNull()?.acWaitingNote == null)

            ) {
            } else {
                // The section opens for a non-null note even if its text converts to empty. In
                // that case the heading prints with no note lines.
                yCursor += lineSpacing
                progress.progressFive(yCursor)
                drawDashedLine()
                paint.isFakeBoldText = true
                canvas.drawScaledString(
                    context.getString(R.string.pdf_withdrawal_no_human_consumption_explanation),
                    baseX,
                    yCursor + 8,
                    paint
                )
                paint.isFakeBoldText = false
                yCursor += spacing
                progress.progressFive(yCursor)

                // The else branch is reached only when some field of the first state is non-null.
                // On an empty list every field reads as null, so the list is non-empty here and
                // the !! holds.
                val waitingAddDays = page.animalState.firstOrNull()!!.anWaitingAddDays ?: 0
                val honeyLabel = context.getString(R.string.withdrawal_honey_day)
                val eggLabel = context.getString(R.string.withdrawal_eggs_day)
                val meatLabel = context.getString(R.string.withdrawal_meat_day)
                val milkLabel = context.getString(R.string.withdrawal_milk_day)
                val organLabel = context.getString(R.string.withdrawal_organs_day)

                // --- dynamic width logic ---
                val formType = page.animalWithTypeBreedCategory?.animalRoom?.anDataFormType.toString()
                // The width is the longest label among the rows this form type normally shows.
                // "%-Ns" pads each label to that width so the day counts line up. For example,
                // labels of 4 and 6 characters give width 6, and the 4-character label gains two
                // trailing spaces. Padding never truncates, so a longer label, such as milk under
                // form type 6, prints whole and pushes its count right. A null form type becomes
                // "null" and takes the default.
                val labelWidth = when (formType) {
                    "9" -> honeyLabel.length                    // fixed honey row
                    "8" -> maxOf(eggLabel.length, meatLabel.length, organLabel.length) // skip milk
                    "6" -> maxOf(meatLabel.length, organLabel.length)                  // only meat and organs
                    else -> maxOf(milkLabel.length, meatLabel.length, organLabel.length) // default
                }

                // Rows print in the order honey, eggs, meat, milk, organs. Each prints only when
                // its day count is non-zero.
                if (page.animalState.firstOrNull()?.anWaitingHoneyDays != null) {
                    val withdrawalDays = page.animalState.firstOrNull()?.anWaitingHoneyDays ?: 0
                    if (withdrawalDays != 0) {
                        val honeyDay = DateUtils.formatDate(page.animalState.firstOrNull()?.adWaitingHoney)
                        val day = String.format("%-${labelWidth}s", honeyLabel)
                        val delimiter = " "
                        // The shown count includes the added days. For example, 5 withdrawal days
                        // with 2 added days prints 7.
                        val daysText = "${day} ${(withdrawalDays + waitingAddDays)}"
                        // If the formatted date contains a space, only the text before the first
                        // space is printed, under the "up to" label and without a day count.
                        // Otherwise the row shows the padded label, the day count and the full
                        // date. A null from formatDate throws at the !!.
                        if (honeyDay!!.contains(" ")) {
                            canvas.drawScaledString(
                                "${context.getString(R.string.withdrawal_honey_up_to)}: ${honeyDay.substring(0, honeyDay.indexOf(delimiter) )}" +
                                        " ${context.getString(R.string.until_24)}",
                                baseX, yCursor + 8, paint
                            )
                        } else {
                            canvas.drawScaledString(
                                "${daysText} ${context.getString(R.string.withdrawal_including_up_to)} $honeyDay " +
                                        context.getString(R.string.until_24),
                                baseX, yCursor + 8, paint
                            )
                        }
                        yCursor += spacing
                        progress.progressFive(yCursor)
                    }
                }

                if (page.animalState.firstOrNull()?.anWaitingEggsDays != null) {
                    val withdrawalDays = page.animalState.firstOrNull()?.anWaitingEggsDays ?: 0
                    if (withdrawalDays != 0) {
                        val eggsDay = DateUtils.formatDate(page.animalState.firstOrNull()?.adWaitingEggs)
                        val day = String.format("%-${labelWidth}s", eggLabel)
                        val delimiter = " "
                        val daysText = "${day} ${(withdrawalDays + waitingAddDays)}"
                        if (eggsDay!!.contains(" ")) {
                            canvas.drawScaledString(
                                "${context.getString(R.string.withdrawal_eggs_up_to)}: ${eggsDay.substring(0, eggsDay.indexOf(delimiter) )}" +
                                        " ${context.getString(R.string.until_24)}",
                                baseX, yCursor + 8, paint
                            )
                        } else {
                            canvas.drawScaledString(
                                "${daysText} ${context.getString(R.string.withdrawal_including_up_to)} $eggsDay " +
                                        context.getString(R.string.until_24),
                                baseX, yCursor + 8, paint
                            )
                        }
                        yCursor += spacing
                        progress.progressFive(yCursor)
                    }
                }

                if (page.animalState.firstOrNull()?.anWaitingMeatDays != null) {
                    val withdrawalDays = page.animalState.firstOrNull()?.anWaitingMeatDays ?: 0
                    if (withdrawalDays != 0) {
                        val meatDay = DateUtils.formatDate(page.animalState.firstOrNull()?.adWaitingMeat)
                        val day = String.format("%-${labelWidth}s", meatLabel)
                        val delimiter = " "
                        val daysText = "${day} ${(withdrawalDays + waitingAddDays)}"

                            if (meatDay!!.contains(" ")) {
                                canvas.drawScaledString(
                                    "${context.getString(R.string.withdrawal_meat_up_to)}: ${meatDay.substring(0, meatDay.indexOf(delimiter))}" +
                                            " ${context.getString(R.string.until_24)}",
                                    baseX, yCursor + 8, paint
                                )
                            } else {
                                canvas.drawScaledString(
                                    "${daysText} ${context.getString(R.string.withdrawal_including_up_to)} $meatDay " +
                                            context.getString(R.string.until_24),
                                    baseX, yCursor + 8, paint
                                )
                            }

                        yCursor += spacing
                        progress.progressFive(yCursor)
                    }
                }

                // milk is not printed for form type 8
                if (formType != "8") {
                    if (page.animalState.firstOrNull()?.anWaitingMilkDays != null) {
                        val withdrawalDays = page.animalState.firstOrNull()?.anWaitingMilkDays ?: 0
                        if (withdrawalDays != 0) {
                            val milkDay = DateUtils.formatDate(page.animalState.firstOrNull()?.adWaitingMilk)
                            val day = String.format("%-${labelWidth}s", milkLabel)
                            val delimiter = " "
                            val daysText = "${day} ${(withdrawalDays + waitingAddDays)}"
                            if (milkDay!!.contains(" ")) {
                                canvas.drawScaledString(
                                    "${context.getString(R.string.withdrawal_milk_up_to)}: ${milkDay.substring(0, milkDay.indexOf(delimiter) )}" +
                                            " ${context.getString(R.string.until_24)}",
                                    baseX, yCursor + 8, paint
                                )
                            } else {
                                canvas.drawScaledString(
                                    "${daysText} ${context.getString(R.string.withdrawal_including_up_to)} $milkDay " +
                                            context.getString(R.string.until_24),
                                    baseX, yCursor + 8, paint
                                )
                            }
                            yCursor += spacing
                            progress.progressFive(yCursor)
                        }
                    }
                }

                if (page.animalState.firstOrNull()?.anWaitingOrgansDays != null) {
                    val withdrawalDays = page.animalState.firstOrNull()?.anWaitingOrgansDays ?: 0
                    if (withdrawalDays != 0) {
                        val organsDay = DateUtils.formatDate(page.animalState.firstOrNull()?.adWaitingOrgans)
                        val day = String.format("%-${labelWidth}s", organLabel)
                        val delimiter = " "
                        val daysText = "${day} ${(withdrawalDays + waitingAddDays)}"
                        if (organsDay!!.contains(" ")) {
                            canvas.drawScaledString(
                                "${context.getString(R.string.withdrawal_organs_up_to)}: ${organsDay.substring(0, organsDay.indexOf(delimiter) )}" +
                                        " ${context.getString(R.string.until_24)}",
                                baseX, yCursor + 8, paint
                            )
                        } else {
                            canvas.drawScaledString(
                                "${daysText} ${context.getString(R.string.withdrawal_including_up_to)} $organsDay " +
                                        context.getString(R.string.until_24),
                                baseX, yCursor + 8, paint
                            )
                        }
                        yCursor += spacing
                        progress.progressFive(yCursor)
                    }
                }

                page.animalState.firstOrNull()?.acWaitingNote?.let {
                    if (RtfConverter.toPlainText(it)!!.isNotEmpty()) {
                        val animalStateInstLines = splitByLength(it, 130)
                        for (line in animalStateInstLines) {
                            if (animalStateInstLines.first() == line) {
                                canvas.drawScaledString("${context.getString(R.string.animal_note)}: ${RtfConverter.toPlainText(line)}", baseX, yCursor + 8, paint)
                            } else {
                                canvas.drawScaledString(RtfConverter.toPlainText(line), baseX, yCursor + 8, paint)
                            }
                            if (animalStateInstLines.last() != line) {
                                yCursor += spacing
                                progress.progressFive(yCursor)
                            }
                        }
                        yCursor += spacing
                        progress.progressFive(yCursor)
                    }
                }
            }
            // This gap is added whether or not any section above was drawn.
            yCursor += 10
            progress.progressFive(yCursor)

        // runBlocking holds the drawing thread until the job answers. A null treatmentAnimalRoom
        // or animal ID throws at the !!.
        runBlocking {
            val deferred = startAsyncJob(page.treatmentAnimalRoom?.acAnimalID!!)
            // The zero-withdrawal label is drawn only when the job reports true and no page break
            // is pending. It is drawn at leftMargin on yCursor itself, not yCursor + 8, and
            // advances the cursor by only 5.
            if (deferred.await() && !needsNewPage) {
                paint.isFakeBoldText = true
                // A null form type turns into "null" and falls to the default label.
                when (page.animalWithTypeBreedCategory?.animalRoom?.anDataFormType.toString()) {
                    "6" -> canvas.drawScaledString(context.getString(R.string.zero_withdrawal_label_pigs), leftMargin, yCursor, paint)
                    "8" -> canvas.drawScaledString(context.getString(R.string.zero_withdrawal_label_poultry), leftMargin, yCursor, paint)
                    "9" -> canvas.drawScaledString(context.getString(R.string.zero_withdrawal_label_bees), leftMargin, yCursor, paint)
                    else -> canvas.drawScaledString(context.getString(R.string.zero_withdrawal_label_default), leftMargin, yCursor, paint)
                }
                yCursor = 5 + yCursor
                progress.progressFive(yCursor)
            }
        }
    }
}
