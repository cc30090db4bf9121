/*
 * Checks the temporary database for an elrivio record and a repeated elrivio record for the
 * animal. On the main dispatcher it then shows either the new-entry view or the existing entries
 * together with their details.
 */
package si.ralsaren.vet.animals.details

import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom

fun setElrivioToVisible(scope: CoroutineScope, animal: AnimalRoom, fragment: AnimalDetailFragment) {
    // Requires animal.acId to be non-null, because the !! throws before any lookup runs.
    val elrivio = TempDatabase.getDefaultDatabase().treatmentAnimalElrivioDao().findByAnimalId(animal.acId!!)
    val rptElrivio = TempDatabase.getDefaultDatabase().treatmentAnimalRptElrivioDao().findByAnimalId(animal.acId!!)

    // No stored elrivio of either kind: offer a new one, otherwise show the existing entries
    if ((elrivio == null) && (rptElrivio == null)) {
        scope.launch(DispatcherProvider.main()) {
            showElrivioNew(animal, fragment)
        }
    } else {
        // A record of either kind is enough to reach this branch.
        scope.launch(DispatcherProvider.main()) {
            showExistingElrivio(fragment)
        }

        scope.launch(DispatcherProvider.main()) {
            showExistingElrivioDetails(fragment)
        }
    }
}
