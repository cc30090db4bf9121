/*
 * Appends to the shared text, without clearing it first, one "chip (notes,detail)" entry per
 * animal of the first group, joined by ", ", awaiting the owner's notes and detail loads one
 * animal at a time.
 */
package app.pdf

import kotlin.jvm.internal.Ref
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper

internal class TreatmentBillingTextLambda(
    private val groups: ArrayList<ArrayList<TreatmentAnimalWrapper>>,
    private val textRef: Ref.ObjectRef<String>,
    private val owner: TreatmentStickerReport,
) {

    suspend operator fun invoke() {
        var appended = false
        groups[0]
                .forEach { wrapper ->
                    val chip = wrapper.treatmentAnimalRoom?.acAnimalID ?: return@forEach
                    // An animal without a chip is skipped.
                    val notes = owner.loadAnimalNotes(chip).await()
                    val detail = owner.loadAnimalDetail(chip).await()
                    // The flag keeps the separator between entries only, so animals skipped for a
                    // missing chip add no stray comma.
                    if (appended) textRef.element += ", "
                    textRef.element += "$chip ($notes,$detail)"
                    appended = true
                }
    }
}
