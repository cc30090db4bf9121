/*
 * Shows the fragment's euthanasia dialog for the given treatment animal record.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom

internal suspend fun processTreatmentRoom(fragment: IdentsFragment, room: TreatmentAnimalRoom) {
    fragment.showEuthanasiaDialog(room)
}
