/*
 * Shows the Elrivio and reinsemination buttons for a living female animal but never hides them,
 * then always repositions the prescription button.
 */
package si.ralsaren.vet.animals.details

import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.show

internal fun updateElrivioVisibility(animal: AnimalRoom, fragment: AnimalDetailFragment) {
    if (animal.isFemale() && !animal.isAnimalDead()) {
        fragment.binding.animalsElrivioButton.show()
        fragment.binding.animalReinseminationButton.show()
    }

    fragment.updatePrescriptionButtonPlacement()
}
