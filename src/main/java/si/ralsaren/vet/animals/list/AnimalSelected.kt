/*
 * Writes the chosen animal's acId and acName through the temporary database's treatment-animal
 * DAO, then finishes the screen on the main dispatcher.
 */
package si.ralsaren.vet.animals.list

import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom

internal fun AnimalsListFragment.onAnimalSelectedSave(scope: CoroutineScope, animal: AnimalRoom) {
    // Runs on the caller's thread before the launch; a null oldAnimal passes a null anNo.
    TempDatabase.getDefaultDatabase().treatmentAnimalDao().updateStatus(animal.acId, animal.acName, oldAnimal?.anNo)
    scope.launch(DispatcherProvider.main()) {
        finishAnimalSelection()
    }
}
