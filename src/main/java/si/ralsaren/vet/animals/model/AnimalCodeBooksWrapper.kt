/*
 * Bundles four optional lists of Room code-book rows (types, categories, breeds and WaiteNoteRoom
 * entries) into one value; any list may be null.
 */
package si.ralsaren.vet.animals.model

import si.ralsaren.vet.db_room.model.AnimalBreedRoom
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.db_room.model.AnimalTypeRoom
import si.ralsaren.vet.db_room.model.WaiteNoteRoom

data class AnimalCodeBooksWrapper(
    val animalTypes: ArrayList<AnimalTypeRoom>? = null,
    val animalCategories: ArrayList<AnimalCategoryRoom>? = null,
    val animalBreeds: ArrayList<AnimalBreedRoom>? = null,
    val waiteNote: ArrayList<WaiteNoteRoom>? = null
)
