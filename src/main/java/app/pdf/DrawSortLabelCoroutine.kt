/*
 * Draws the sort line of a treatment sticker: it takes the animal ID from the shared treatment
 * holder, awaits the report's sort lookup, and draws the text at the report's start position plus
 * the shared vertical offset.
 */
package app.pdf

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.drawScaledString

class DrawSortLabelCoroutine(
    private val treatmentRef: Ref.ObjectRef<TreatmentAnimalRoom?>,
    private val report: TreatmentStickerReport,
    private val yOffset: Ref.FloatRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val acAnimalID = treatmentRef.element!!.acAnimalID
        // Throws NullPointerException when the treatment has no acAnimalID.
        val sort = acAnimalID?.let { report.loadSortAsync(it) }!!.await()
        val canvas = report.canvas!!
        canvas!!.drawScaledString(report.context.getString(R.string.sort) + ": " + sort,
            report.startX + 50.0f,
            report.startY + yOffset.element,
            report.paint
        )
    }
}
