package app.pdf

import android.graphics.Color
import app.pdf.layout.DateUtils
import app.serials.RtfConverter
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.drawScaledString

abstract class AnimalVaccinationSection() : ReportBuilder() {

    /**
     * Draws the notes, status and withdrawal blocks for one animal, using only the first
     * animalState entry. Each block starts at mYCursor and leaves the cursor below itself. Every
     * toPlainText(...)!! throws if the converter returns null.
     */
    private fun drawTreatmentDetails(animal: TreatmentAnimalWrapper, withdrawalApp: Boolean) {
        // The anamnesis is drawn as one unwrapped line, unlike the diagnosis and clinical notes
        // below. Any text block whose plain text is empty is skipped, rule and heading included.
        animal.animalState.firstOrNull()
            ?.acAnamnesis?.let { anamnesis ->
                if (RtfConverter.toPlainText(anamnesis)!!.length > 0) {
                    drawDashedLine()
                    mPaint!!.isFakeBoldText = true
                    // Text is drawn with its baseline at mYCursor + 8 throughout, so a line sits
                    // inside the band the cursor then steps over.
                    drawScaledString(mCanvas!!, context.getString(R.string.anamnesis), mBaseX, mYCursor + 8.toFloat(), mPaint!!)
                    mPaint!!.isFakeBoldText = false
                    mYCursor += spacing
                    progress.update(mYCursor)
                    drawScaledString(mCanvas!!, RtfConverter.toPlainText(anamnesis), mBaseX, mYCursor + 8.toFloat(), mPaint!!)
                    mYCursor += spacing
                    progress.update(mYCursor)
                }
            }

        animal.animalState.firstOrNull()
            ?.acDiagnosis?.let { diagnosis ->
                if (RtfConverter.toPlainText(diagnosis)!!.length > 0) {
                    // Adds a blank gap before the rule so this block is set apart from the one
                    // above. The anamnesis has no such gap.
                    mYCursor += lineSpacing
                    progress.update(mYCursor)

                    drawDashedLine()

                    mPaint!!.isFakeBoldText = true
                    drawScaledString(mCanvas!!, context.getString(R.string.document_diagnosis), mBaseX, mYCursor + 8.toFloat(), mPaint!!)
                    mPaint!!.isFakeBoldText = false
                    mYCursor += spacing
                    progress.update(mYCursor)
                    // Wrapping is by drawn width, from mBaseX to lineEndX, not by character count.
                    val lines = wrapToWidth(RtfConverter.toPlainText(diagnosis)!!, lineEndX - mBaseX)
                    for (line in lines) {
                        drawScaledString(mCanvas!!, line, mBaseX, mYCursor + 8.toFloat(), mPaint!!)
                        mYCursor += spacing
                        progress.update(mYCursor)
                    }
                }
            }

        animal.animalState.firstOrNull()
            ?.acClinicalExaminationNotes?.let { clinicalExame ->
                if (RtfConverter.toPlainText(clinicalExame)!!.length > 0) {
                    mYCursor += lineSpacing
                    progress.update(mYCursor)

                    drawDashedLine()

                    mPaint!!.isFakeBoldText = true
                    drawScaledString(mCanvas!!, context.getString(R.string.clinical_examination), mBaseX, mYCursor + 8.toFloat(), mPaint!!)
                    mPaint!!.isFakeBoldText = false
                    mYCursor += spacing
                    progress.update(mYCursor)
                    val lines = wrapToWidth(RtfConverter.toPlainText(clinicalExame)!!, lineEndX - mBaseX)
                    for (line in lines) {
                        drawScaledString(mCanvas!!, line, mBaseX, mYCursor + 8.toFloat(), mPaint!!)
                        mYCursor += spacing
                        progress.update(mYCursor)
                    }
                }
            }

        animal.animalState.firstOrNull()
            ?.acGuidelines?.let { guidelines ->
                if (RtfConverter.toPlainText(guidelines)!!.length > 0) {
                    mYCursor += lineSpacing
                    progress.update(mYCursor)
                    drawDashedLine()
                    // Guidelines are cut at 140 characters, not by drawn width.
                    val lines = splitLines(RtfConverter.toPlainText(guidelines)!!, 140)

                    mPaint!!.isFakeBoldText = true
                    drawScaledString(mCanvas!!, context.getString(R.string.document_instructions), mBaseX, mYCursor + 8.toFloat(), mPaint!!)
                    mPaint!!.isFakeBoldText = false
                    mYCursor += spacing
                    progress.update(mYCursor)
                    for (line in lines) {

                        drawScaledString(mCanvas!!, line, mBaseX, mYCursor + 8.toFloat(), mPaint!!)
                        // Guideline lines use a fixed 10-unit step instead of spacing, then get an
                        // extra 8 units after the last line.
                        mYCursor += 10
                        progress.update(mYCursor)
                    }
                    mYCursor += 8
                    progress.update(mYCursor)
                }
            }


        // The status heading appears if pulse, temperature, breath or note is non-null. Weight is
        // drawn only inside this block, so a weight with none of those four set is not printed.
        if (animal.animalState.firstOrNull()?.anStatusPulse != null
            || animal.animalState.firstOrNull()?.anStatusTemperature != null
            || animal.animalState.firstOrNull()?.anStatusBreath != null
            || animal.animalState.firstOrNull()?.acStatusNote != null
        ) {

            drawDashedLine()

            mPaint!!.isFakeBoldText = true
            drawScaledString(
                mCanvas!!,
                context.getString(R.string.status_praesens),
                mBaseX,
                mYCursor + 8.toFloat(),
                mPaint!!
            )
            mPaint!!.isFakeBoldText = false
            mYCursor += spacing
            progress.update(mYCursor)

            // A value of 0.0 counts as not recorded and its row is skipped. The bold label sits at
            // mBaseX and the value 50 units to its right on the same baseline.
            animal.animalState.firstOrNull()?.anStatusTemperature?.let { result ->
                if (result != 0.0) {
                    mPaint!!.isFakeBoldText = true
                    drawScaledString(
                        mCanvas!!,
                        context.getString(R.string.animal_temperature) + ": ",
                        mBaseX,
                        mYCursor + 8.toFloat(),
                        mPaint!!
                    )
                    mPaint!!.isFakeBoldText = false
                    drawScaledString(
                        mCanvas!!, "${result}${context.getString(R.string.celsius)}",
                        mBaseX + 50,
                        mYCursor + 8.toFloat(),
                        mPaint!!
                    )
                    mYCursor += spacing
                    progress.update(mYCursor)
                }
            }

            animal.animalState.firstOrNull()?.anStatusPulse?.let { result ->
                if (result != 0.0) {
                    mPaint!!.isFakeBoldText = true
                    drawScaledString(
                        mCanvas!!,
                        context.getString(R.string.animal_pulse) + ": ",
                        mBaseX,
                        mYCursor + 8.toFloat(),
                        mPaint!!
                    )
                    mPaint!!.isFakeBoldText = false
                    drawScaledString(
                        mCanvas!!, "$result${context.getString(R.string.per_min)}",
                        mBaseX + 50,
                        mYCursor + 8.toFloat(),
                        mPaint!!
                    )
                    mYCursor += spacing
                    progress.update(mYCursor)
                }
            }

            animal.animalState.firstOrNull()?.anStatusBreath?.let { result ->
                if (result != 0.0) {
                    mPaint!!.isFakeBoldText = true
                    drawScaledString(
                        mCanvas!!,
                        context.getString(R.string.animal_respiration) + ": ",
                        mBaseX,
                        mYCursor + 8.toFloat(),
                        mPaint!!
                    )
                    mPaint!!.isFakeBoldText = false
                    drawScaledString(
                        mCanvas!!, "$result${context.getString(R.string.per_min)}",
                        mBaseX + 50,
                        mYCursor + 8.toFloat(),
                        mPaint!!
                    )
                    mYCursor += spacing
                    progress.update(mYCursor)
                }
            }

            animal.animalState.firstOrNull()?.anStatusWeight?.let { result ->
                if (result != 0.0) {
                    mPaint!!.isFakeBoldText = true
                    drawScaledString(
                        mCanvas!!,
                        context.getString(R.string.animal_weight) + ": ",
                        mBaseX,
                        mYCursor + 8.toFloat(),
                        mPaint!!
                    )
                    mPaint!!.isFakeBoldText = false
                    drawScaledString(
                        mCanvas!!, "$result${context.getString(R.string.kilogram)}",
                        mBaseX + 50,
                        mYCursor + 8.toFloat(),
                        mPaint!!
                    )
                    mYCursor += spacing
                    progress.update(mYCursor)
                }
            }

            // opomba k stanju - prilagojena sirina
            animal.animalState.firstOrNull()?.acStatusNote?.let { note ->
                if (RtfConverter.toPlainText(note)!!.length > 0) {
                    // The raw note is cut into 130-character chunks before each chunk is converted
                    // to plain text. Only the first chunk carries the note label.
                    val splitted = splitByLength(note, 130)
                    splitted.forEach { split ->
                        if (splitted.first() == split) {
                            drawScaledString(
                                mCanvas!!,
                                context.getString(R.string.animal_note) + ": " + RtfConverter.toPlainText(split),
                                mBaseX,
                                mYCursor + 8.toFloat(),
                                mPaint!!
                            )
                        } else {
                            drawScaledString(
                                mCanvas!!,
                                RtfConverter.toPlainText(split),
                                mBaseX,
                                mYCursor + 8.toFloat(),
                                mPaint!!
                            )
                        }
                        // The cursor moves between chunks but not after the last one. The single
                        // step after the loop closes the block, so n chunks take n steps.
                        if (splitted.last() != split) {
                            mYCursor += spacing
                            progress.update(mYCursor)
                        }
                    }
                    mYCursor += spacing
                    progress.update(mYCursor)
                }
            }
        }

        // IZPISI ČAKALNIH DNI

        if (withdrawalApp && hasWaitingDays() == false) {
            // When withdrawal is enabled and hasWaitingDays() is false, this prints a
            // zero-withdrawal label chosen by form type. The block below may still print.
            mPaint!!.isFakeBoldText = true
            mPaint!!.color = Color.BLACK
            // A null form type becomes the string "null" here and falls through to the default
            // label. The same applies to every form-type check below.
            val consumption = when (animal.animalWithTypeBreedCategory?.animalRoom?.anDataFormType.toString()) {
                "6" -> context.getString(R.string.zero_withdrawal_label_pigs)
                "8" -> context.getString(R.string.zero_withdrawal_label_poultry)
                "9" -> context.getString(R.string.zero_withdrawal_label_bees)
                else -> context.getString(R.string.zero_withdrawal_label_default)
            }
            drawScaledString(mCanvas!!, consumption, mBaseX, mYCursor + 8.toFloat(), mPaint!!)
            mYCursor += lineSpacing
            progress.update(mYCursor)
            mPaint!!.isFakeBoldText = false
        }


        // In Kotlin && binds tighter than ||. So each product counts only when its days are
        // non-null and non-zero, while the note counts whenever it is non-null, even if empty.
        if (animal.animalState.firstOrNull()?.anWaitingMilkDays != null
            && animal.animalState.firstOrNull()?.anWaitingMilkDays != 0
            || animal.animalState.firstOrNull()?.anWaitingMeatDays != null
            && animal.animalState.firstOrNull()?.anWaitingMeatDays != 0
            || animal.animalState.firstOrNull()?.anWaitingOrgansDays != null
            && animal.animalState.firstOrNull()?.anWaitingOrgansDays != 0
            || animal.animalState.firstOrNull()?.anWaitingEggsDays != null
            && animal.animalState.firstOrNull()?.anWaitingEggsDays != 0
            || animal.animalState.firstOrNull()?.anWaitingHoneyDays != null
            && animal.animalState.firstOrNull()?.anWaitingHoneyDays != 0
            || animal.animalState.firstOrNull()?.acWaitingNote != null

        ) {
            mYCursor += lineSpacing
            progress.update(mYCursor)
            drawDashedLine()
            mPaint!!.isFakeBoldText = true
            drawScaledString(mCanvas!!, context.getString(R.string.pdf_withdrawal_no_human_consumption_explanation), mBaseX, mYCursor + 8.toFloat(), mPaint!!)
            mPaint!!.isFakeBoldText = false
            mYCursor += spacing
            progress.update(mYCursor)
        } else {
            // no withdrawal periods and no note: close the section here
            mYCursor += 10
            // This path ends with the same 10-unit closing step as the end of the method, then
            // returns before any withdrawal rows.
            progress.update(mYCursor)
            return
        }

        // Extra days added to every product's count. For example, 28 meat days with 2 added prints
        // 30.
        val addedDays = animal.animalState.firstOrNull()?.anWaitingAddDays ?: 0
        val drugB = context.getString(R.string.withdrawal_honey_day)
        val drugC = context.getString(R.string.withdrawal_eggs_day)
        val drugD = context.getString(R.string.withdrawal_meat_day)
        val drugE = context.getString(R.string.withdrawal_milk_day)
        val drugF = context.getString(R.string.withdrawal_organs_day)
        // Pad width is the longest label among the products shown for this form type, so the day
        // counts start at the same character column. Labels longer than the width are not cut,
        // because %-Ns only pads. This is how honey prints for types other than "9".
        val indentSize = when (animal.animalWithTypeBreedCategory?.animalRoom?.anDataFormType.toString()) {
            "6" -> listOf(drugD.length, drugF.length).max()
            "8" -> listOf(drugC.length, drugD.length, drugF.length).max()
            "9" -> drugB.length
            else -> listOf(drugE.length, drugD.length, drugF.length).max()
        }

            // SE ZGODI DA SICER IMA ČAKALNO DOBO VENDAR JE NEKAJ OD NJIH 0...
        animal.animalState.firstOrNull()?.anWaitingHoneyDays?.let { waitingDays ->
            if (waitingDays.toInt() != 0) {
                // A zero day count skips the row even when a date is stored. Rows print in the
                // order honey, eggs, meat, milk, organs.
                val deadLine = DateUtils.formatDate(animal.animalState.firstOrNull()?.adWaitingHoney)
                val text =
                    String.format("%-" + indentSize + "s", drugB)
                val total = waitingDays.toInt() + addedDays
                // If the formatted date contains a space, only the part before the first space is
                // printed, under the "up to" label and without the day count. Otherwise the row
                // shows the padded label, the total days and the full date. deadLine!! throws if
                // formatDate returns null.
                if (deadLine!!.contains(" ")) { // bom v vrstici spisal končni datum
                   drawScaledString(mCanvas!!, context.getString(R.string.withdrawal_honey_up_to) + ": " + deadLine.substring(0, deadLine.indexOf(" ")) + " " + context.getString(R.string.until_24), mBaseX, mYCursor + 8.toFloat(), mPaint!!)
                } else {
                    drawScaledString(mCanvas!!, "$text $total ${
                        context.getString(R.string.withdrawal_including_up_to)} $deadLine ${context.getString(R.string.until_24)}", mBaseX, mYCursor + 8.toFloat(), mPaint!!)
                }

                mYCursor += spacing
                progress.update(mYCursor)
            }
        }
        animal.animalState.firstOrNull()?.anWaitingEggsDays?.let { days ->
            if (days.toInt() != 0) {
                val deadLine = DateUtils.formatDate(animal.animalState.firstOrNull()?.adWaitingEggs)
                val text =
                    String.format("%-" + indentSize + "s", drugC)
                val total = days.toInt() + addedDays
                if (deadLine!!.contains(" ")) {
                    drawScaledString(mCanvas!!, context.getString(R.string.withdrawal_eggs_up_to) + ": " + deadLine.substring(0, deadLine.indexOf(" ")) + " " + context.getString(R.string.until_24), mBaseX, mYCursor + 8.toFloat(), mPaint!!)
                } else {
                    drawScaledString(mCanvas!!, "$text $total ${
                        context.getString(R.string.withdrawal_including_up_to)} $deadLine ${context.getString(R.string.until_24)}", mBaseX, mYCursor + 8.toFloat(), mPaint!!)
                }

                mYCursor += spacing
                progress.update(mYCursor)
            }
        }
        animal.animalState.firstOrNull()?.anWaitingMeatDays?.let { days ->
            if (days.toInt() != 0) {
                val deadLine = DateUtils.formatDate(animal.animalState.firstOrNull()?.adWaitingMeat)
                val text =
                    String.format("%-" + indentSize + "s", drugD)
                val total = days.toInt() + addedDays
                if (deadLine!!.contains(" ")) {
                    drawScaledString(mCanvas!!, context.getString(R.string.withdrawal_meat_up_to) + ": " + deadLine.substring(0, deadLine.indexOf(" ")) + " " + context.getString(R.string.until_24), mBaseX, mYCursor + 8.toFloat(), mPaint!!)
                } else {
                    drawScaledString(mCanvas!!, "$text $total ${
                        context.getString(R.string.withdrawal_including_up_to)} $deadLine ${context.getString(R.string.until_24)}", mBaseX, mYCursor + 8.toFloat(), mPaint!!)

                }

                mYCursor += spacing
                progress.update(mYCursor)
            }
        }
        // Milk is never listed for form type "8".
        if (animal.animalWithTypeBreedCategory?.animalRoom?.anDataFormType.toString() != "8") {
            animal.animalState.firstOrNull()?.anWaitingMilkDays?.let { days ->
                if (days.toInt() != 0) {
                    val deadLine = DateUtils.formatDate(animal.animalState.firstOrNull()?.adWaitingMilk)
                    val text =
                        String.format("%-" + indentSize + "s", drugE)
                    val total = days.toInt() + addedDays
                    if (deadLine!!.contains(" ")) {
                        drawScaledString(mCanvas!!, context.getString(R.string.withdrawal_milk_up_to) + ": " + deadLine.substring(0, deadLine.indexOf(" ")) + " " + context.getString(R.string.until_24), mBaseX, mYCursor + 8.toFloat(), mPaint!!)
                    } else {
                        drawScaledString(mCanvas!!, "$text $total ${
                            context.getString(R.string.withdrawal_including_up_to)} $deadLine ${
                            context.getString(R.string.until_24)}", mBaseX, mYCursor + 8.toFloat(), mPaint!!)
                    }

                    mYCursor += spacing
                    progress.update(mYCursor)
                }
            }
        }
        animal.animalState.firstOrNull()?.anWaitingOrgansDays?.let { days ->
            if (days.toInt() != 0) {
                val deadLine = DateUtils.formatDate(animal.animalState.firstOrNull()?.adWaitingOrgans)
                val text =
                    String.format("%-" + indentSize + "s", drugF)
                val total = days.toInt() + addedDays
                if (deadLine!!.contains(" ")) {
                    drawScaledString(mCanvas!!, context.getString(R.string.withdrawal_organs_up_to) + ": " + deadLine.substring(0, deadLine.indexOf(" ")) + " " + context.getString(R.string.until_24), mBaseX, mYCursor + 8.toFloat(), mPaint!!)
                } else {
                    drawScaledString(mCanvas!!, "$text $total ${
                        context.getString(R.string.withdrawal_including_up_to)} $deadLine ${
                        context.getString( R.string.until_24)}", mBaseX, mYCursor + 8.toFloat(), mPaint!!)
                }
                mYCursor += spacing
                progress.update(mYCursor)
            }
        }
        animal.animalState.firstOrNull()?.acWaitingNote?.let { note ->
            if (RtfConverter.toPlainText(note)!!.length > 0) {
                // Same chunking as the status note: 130-character chunks, label on the first
                // chunk, one step per chunk.
                val splitted = splitByLength(note, 130)
                splitted.forEach { split ->
                    if (splitted.first() == split) {
                        drawScaledString(
                            mCanvas!!,
                            context.getString(R.string.animal_note) + ": " + RtfConverter.toPlainText(split),
                            mBaseX,
                            mYCursor + 8.toFloat(),
                            mPaint!!
                        )

                    } else {
                        drawScaledString(
                            mCanvas!!,
                            RtfConverter.toPlainText(split),
                            mBaseX,
                            mYCursor + 8.toFloat(),
                            mPaint!!
                        )
                    }
                    if (splitted.last() != split) {
                        mYCursor += spacing
                        progress.update(mYCursor)
                    }
                }
                mYCursor += spacing
                progress.update(mYCursor)
            }
        }
        // Closing gap after the withdrawal block, matching the early-return path above.
        mYCursor += 10
        progress.update(mYCursor)
    }
}
