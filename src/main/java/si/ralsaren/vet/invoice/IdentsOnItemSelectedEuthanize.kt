/*
 * Passes the selected animal's treatment on to the fragment's euthanasia dialog.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom

fun identsOnItemSelectedEuthanize(fragment: IdentsFragment, selectedAnimalTreatment: TreatmentAnimalRoom) {
    fragment.showEuthanasiaDialog(selectedAnimalTreatment)
}
