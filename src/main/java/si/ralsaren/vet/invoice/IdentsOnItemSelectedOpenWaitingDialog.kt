/*
 * Opens the fragment's waiting dialog for the given state, which needs the fragment's set item to
 * be non-null.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom

fun identsOnItemSelectedOpenWaitingDialog(fragment: IdentsFragment, animalState: TreatmentAnimalStateRoom) {
    fragment.openWaitingDialog(animalState, fragment.setItem!!)
}
