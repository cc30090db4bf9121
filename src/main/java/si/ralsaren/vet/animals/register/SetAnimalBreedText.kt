/*
 * Writes the breed's acName into the breed autocomplete field; a null breed sets null text.
 */
package si.ralsaren.vet.animals.register

import si.ralsaren.vet.db_room.model.AnimalBreedRoom

internal suspend fun AddAnimalBasicsFragment.setAnimalBreedText(breedRoom: AnimalBreedRoom?) {
    binding.autoCompleteAnimalBreed.apply {
        setText(breedRoom?.acName)
    }
}
