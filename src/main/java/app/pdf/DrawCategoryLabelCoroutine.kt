/*
 * Draws the category line of a treatment sticker: it reads the animal ID from the shared treatment
 * holder, awaits the report's category lookup, then draws the label and value on the report
 * canvas.
 */
package app.pdf

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.drawScaledString

class DrawCategoryLabelCoroutine(
    private val treatmentRef: Ref.ObjectRef<TreatmentAnimalRoom?>,
    private val report: TreatmentStickerReport,
    private val yOffset: Ref.FloatRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val acAnimalID = treatmentRef.element!!.acAnimalID
        // A null acAnimalID makes the safe call yield null, so the !! throws before anything is
        // awaited.
        val category = acAnimalID?.let { report.loadCategoryAsync(it) }!!.await()
        val canvas = report.canvas!!
        canvas!!.drawScaledString(report.context.getString(R.string.category_short) + ": " + category,
            report.startX + 50.0f,
            report.startY + yOffset.element + 7.0f,
            report.paint
        )
    }
}
