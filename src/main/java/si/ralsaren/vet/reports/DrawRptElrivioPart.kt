/*
 * Draws the inseminating-bull block of a treatment report onto the report canvas, and only for the
 * "hr" language. It prints the animal's father name and breed as name/breed, then a rule and a
 * localized caption beneath it. Vertical positions are the report position plus scaleDiff.
 */
package si.ralsaren.vet.reports

import kotlin.jvm.internal.Ref

import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledString

suspend fun drawRptElrivioPart(
    animal: TreatmentAnimalRoom?,
    language: String?,
    rptElrivio: TreatmentAnimalRptElrivioRoom,
    report: BaseInvoiceTreatmentReport,
    scaleDiff: Ref.IntRef
) {
    // This is null when there is no treated animal or it has no ID, and the name and breed then
    // fall back to empty strings.
    val dbAnimal = animal?.acAnimalID?.let {
        AppDatabase.getDefaultDatabase().animalModel().getAnimalsByAcId(
            it
        )
    }

    // razplod
    if (language == "hr" && rptElrivio.acRptInsemBullName != null) {
        // bik naziv / pasmina
        report.paint!!.textSize = 7.0f
        report.paint!!.setFakeBoldText(true)
        val nameIns: String = dbAnimal?.acFatherName ?: ""
        val breedIns: String = dbAnimal?.acFatherBreed?.take(18) ?: ""

        // For example, name "X" with an empty breed gives "X/", and both empty give a lone "/".
        val detailedDrawText =
            if ("" == nameIns && "" == breedIns) "/" else "$nameIns/$breedIns"
        report.canvas!!.drawScaledString(
            detailedDrawText,
            245 + report.leftMargin,
            65 + report.position + scaleDiff.element,
            report.paint
        )
    }

    if (language == "hr") {
        report.paint!!.textSize = 5.0f
        // The rule spans x 280 to 380 with no left margin, 3 units below the bull text baseline.
        report.canvas!!.drawScaledLine(
            280.toFloat(),
            68 + report.position + scaleDiff.element,
            380.toFloat(),
            68 + report.position + scaleDiff.element,
            report.paint!!
        )

        report.canvas!!.drawScaledString(
            report.context.getString(R.string.bull_name) + "/" + report.context.getString(R.string.animal_breed),
            245 + report.leftMargin,
            75 + report.position + scaleDiff.element,
            report.paint!!
        )
    }
}
