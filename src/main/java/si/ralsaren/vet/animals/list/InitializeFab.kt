/*
 * Loads the adapter's selected ids as animals, dropping null rows. It then hands the list to
 * handleSelectedAnimalsAction on the main dispatcher, because that function touches views.
 */
package si.ralsaren.vet.animals.list

import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.AppDatabase

/**
 * Pridobi izbrane živali iz baze in zažene obravnavo akcije nad njimi.
 */
internal suspend fun AnimalsListFragment.initializeFab(scope: CoroutineScope) {
    val animalDao = AppDatabase.getDefaultDatabase().animalDao()
    val selectedIds = adapter.selectedIds
    val listOfAnimals = animalDao.findByIds(selectedIds.toMutableList<Long?>()).orEmpty().filterNotNull()
    scope.launch(DispatcherProvider.main()) {
        handleSelectedAnimalsAction(listOfAnimals)
    }
}
