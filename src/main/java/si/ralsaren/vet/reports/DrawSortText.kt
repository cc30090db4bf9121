/*
 * Fetches the type of the referenced animal through stickers, suspends until it arrives, and draws
 * it after a localized sort label on the report canvas.
 */
package si.ralsaren.vet.reports

import kotlin.jvm.internal.Ref

import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.drawScaledString

suspend fun drawSortText(
    animal: Ref.ObjectRef<TreatmentAnimalRoom?>,
    stickers: ReportStickers,
    tempHeight: Ref.FloatRef
) {
    // The !! calls throw if the animal, its acAnimalID or the canvas is null.
    val sort = stickers.returnType(animal.element!!.acAnimalID!!).await()
    stickers.canvas!!.drawScaledString(
        "${stickers.context.getString(R.string.sort)}: $sort",
        stickers.leftMargin + 50f, stickers.position + tempHeight.element, stickers.paint
    )
}
