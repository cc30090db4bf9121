/*
 * Switches the fragment to read-only and binds the last stored semen record.
 */
package si.ralsaren.vet.elrivio

import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom

internal fun ElrivioRepetitionFragment.openLastTreatmentForEdit() {
    setReadOnly(true)
    // semenList must be non-null and non-empty, and its last item must be a
    // TreatmentAnimalRptElrivioRoom; otherwise this throws.
    bindRoom(
            semenList!!.last() as TreatmentAnimalRptElrivioRoom
    )
}
