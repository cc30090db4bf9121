/*
 * Switches the fragment to edit mode and fills its fields from the last original record.
 */
package si.ralsaren.vet.elrivio

import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom

internal fun ElrivioBasicFragment.loadEditValues() {
    isEdit = true

    // This throws if the original list is null or empty.
    setEditValues(
        listTreatmentAnimalElrivioOriginal!!
            .last() as TreatmentAnimalElrivioRoom
    )
}
