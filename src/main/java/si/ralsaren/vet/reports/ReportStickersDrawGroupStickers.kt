/*
 * Appends each animal of the first group to a shared string reference, with its type and category
 * awaited one after another in list order.
 */
package si.ralsaren.vet.reports

import kotlin.jvm.internal.Ref

import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper

suspend fun ReportStickers.drawGroupStickers(listTreatmentAnimalWrapper : ArrayList<ArrayList<TreatmentAnimalWrapper>>, animalsStringConcat : Ref.ObjectRef<String>
) {
    listTreatmentAnimalWrapper[0].forEachIndexed { index, it ->
        animalsStringConcat.element = animalsStringConcat.element +it.treatmentAnimalRoom?.acAnimalID + " (" + returnType(it.treatmentAnimalRoom?.acAnimalID!!).await() + "," + returnCategory(it.treatmentAnimalRoom?.acAnimalID!!).await() + ")"
        // The separator goes after every entry except the last, so animals A and B give "A
        // (typeA,catA), B (typeB,catB)".
        if (listTreatmentAnimalWrapper[0].lastIndex != index) {
            animalsStringConcat.element = animalsStringConcat.element + ", "
        }
    }
}
