/*
 * Looks up the category of the referenced animal, waits for the result, and draws it after a
 * localized short category label on the report canvas.
 */
package si.ralsaren.vet.reports

import kotlin.jvm.internal.Ref

import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.drawScaledString

suspend fun drawCategoryText(
    animal: Ref.ObjectRef<TreatmentAnimalRoom?>,
    stickers: ReportStickers,
    tempHeight: Ref.FloatRef
) {
    val category = stickers.returnCategory(animal.element!!.acAnimalID!!).await()
    // Drawn 50 units right of the left margin and 7 units below the line drawSortText uses for the
    // same tempHeight.
    stickers.canvas!!.drawScaledString(
        "${stickers.context.getString(R.string.category_short)}: $category",
        stickers.leftMargin + 50f, stickers.position + tempHeight.element + 7f, stickers.paint
    )
}
