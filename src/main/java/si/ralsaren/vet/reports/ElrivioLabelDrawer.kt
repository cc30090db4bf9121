/*
 * Draws an animal's sire name and breed, a caption and a birth date onto the report canvas, all
 * shifted down by the shared scaleDiff value. It first loads the AnimalRoom for the treatment
 * animal's acAnimalID, then runs three "hr" blocks in order, each setting text size or weight
 * before drawing. The report's paint and canvas must be non-null when invoked. The paint's text
 * size and bold flag stay changed afterwards.
 */
package si.ralsaren.vet.reports

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledString

// Draws the bull name/breed and birth date fields, which only the "hr" layout shows.
internal class ElrivioLabelDrawer(
    private val animal: TreatmentAnimalWrapper,
    private val language: String,
    private val report: BaseInvoiceTreatmentReport,
    private val elrivio: TreatmentAnimalElrivioRoom?,
    private val scaleDiff: Ref.IntRef,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Queried for every language, even though only the "hr" blocks use the result.
        val animalsByAcId: AnimalRoom? =
            animal.treatmentAnimalRoom?.acAnimalID?.let {
                AppDatabase.getDefaultDatabase().animalModel()
                    .getAnimalsByAcId(it)
            }
        if (language == "hr") {
            report.paint!!.textSize = 8.0F
            report.paint!!.isFakeBoldText = true
            if (elrivio != null) {
                // The sire text is drawn only when an Elrivio record with an insemination bull
                // name exists, but the text comes from the animal's father fields, not from that
                // name.
                if (elrivio.acInsemBullName != null) {
                    val fatherName = animalsByAcId?.acFatherName ?: ""
                    // Caps the breed at 18 characters, so a 25-character breed keeps only its
                    // first 18.
                    val fatherBreed = animalsByAcId?.acFatherBreed?.take(18) ?: ""
                    // Gives just "/" when both are empty; a known name with no breed gives "Max/",
                    // for example.
                    val bullNameNText =
                        if (fatherName.isNotEmpty() || fatherBreed.isNotEmpty())
                            "$fatherName/$fatherBreed"
                        else
                            "/"
                    report.canvas!!.drawScaledString(
                        bullNameNText,
                        report.leftMargin + 245,
                        report.position + 65 + scaleDiff.element,
                        report.paint
                    )
                }
            }
            // This underline is drawn even when no sire text was drawn, from x 265 to 385 at 70
            // below the position.
            report.canvas!!.drawScaledLine(
                265F,
                report.position + 70 + scaleDiff.element,
                385F,
                report.position + 70 + scaleDiff.element,
                report.paint!!
            )
        }
        if (language == "hr") {
            report.paint!!.textSize = 5.0f
            report.paint!!.isFakeBoldText = false
            // The caption joins two string resources with a slash and is drawn at 5pt in regular
            // weight, just below that line.
            report.canvas!!.drawScaledString(report.context.getString(R.string.bull_name) +
                        "/" + report.context.getString(R.string.animal_breed),
                (report.leftMargin + 245).toFloat(),
                (report.position + 75 + scaleDiff.element).toFloat(), report.paint!!
            )
        }
        // Stays empty without an animal or a birth date; otherwise it keeps the first 10
        // characters of the date's toString output.
        var date = ""
        if (animalsByAcId != null) {
            if (animalsByAcId.adBirthDate != null)
                date = animalsByAcId.adBirthDate.toString().take(10)
        }
        if (language == "hr") {
            // Bold is still off from the caption block, so the date is drawn at 8pt in regular
            // weight.
            report.paint!!.textSize = 8.0F
            report.canvas!!.drawScaledString(
                date,
                report.leftMargin + 345,
                report.position + 68 + scaleDiff.element,
                report.paint
            )
            // A second underline, below the date, running from x 400 to 430.
            report.canvas!!.drawScaledLine(
                400F,
                report.position + 70 + scaleDiff.element,
                430F,
                report.position + 70 + scaleDiff.element,
                report.paint!!
            )
        }
    }
}
