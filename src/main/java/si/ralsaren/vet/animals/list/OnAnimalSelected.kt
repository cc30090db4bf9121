/*
 * Builds the detail arguments from the chosen animal and the fragment's isAddFromIdents flag. It
 * adds a DataFormType when the animal's category row stores one, then opens the detail screen on
 * the main dispatcher.
 */
package si.ralsaren.vet.animals.list

import android.os.Bundle
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom

internal suspend fun AnimalsListFragment.onAnimalSelected(animal: AnimalRoom, scope: CoroutineScope) {
    val bundle = Bundle().apply {
        putSerializable("editAnimal", animal) // Pošlji obstoječo žival
        putBoolean("AddAnimalFromIdents", isAddFromIdents)
    }

    // Poišči in pošlji DataFormType, če ga ima kategorija živali določenega
    val breedRoom = AppDatabase.getDefaultDatabase().animalCategoryDao().findByIds(
        animal.anCategoryID,
        animal.anTypeID
    )
    if (breedRoom != null && breedRoom.anDataFormType != null) {
        // firstOrNull yields null when no enum constant matches the stored value, and that null is
        // still put under the key.
        val dataFormType = DataFormType.values()
            .firstOrNull { it.anDataFormType == breedRoom.anDataFormType }
        bundle.putSerializable("animal data form", dataFormType)
    }

    // Only the fragment transaction is switched to the main dispatcher; the category lookup above
    // runs on the caller's context.
    scope.launch(DispatcherProvider.main()) {
        showAnimalDetail(bundle)
    }
}
