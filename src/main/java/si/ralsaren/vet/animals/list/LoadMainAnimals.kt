/*
 * Fills the adapter with one owner's animals. It counts them with wildcard filter values and
 * submits the whole list at once when the count is at most PLAIN_LIST_THRESHOLD. Otherwise it
 * collects paged data from the view model.
 */
package si.ralsaren.vet.animals.list

import androidx.paging.PagingData
import kotlinx.coroutines.flow.collectLatest
import si.ralsaren.vet.db_room.AppDatabase

// Manjše sezname naloži naenkrat, večje pa po straneh.
internal suspend fun AnimalsListFragment.loadMainAnimals(sub: String) {
    AnimalRefDataCache.INSTANCE.ensureLoaded()
    val animalDao = AppDatabase.getDefaultDatabase().animalDao()
    val total = animalDao.countByFilter(sub, "%", "%", "%%", "%%")
    if (total <= PLAIN_LIST_THRESHOLD) {
        val all = animalDao.findByOwner(sub).orEmpty().filterNotNull()
        adapter.submitData(PagingData.from(all))
    } else {
        // collectLatest suspends here while the flow is active and cancels a page submit still
        // running when newer paging data arrives.
        animalViewModel.getAllPagingWithFilter(sub, "%", "%", "%%", "%%").collectLatest { pagingData ->
            collectMainAnimalsPage(pagingData)
        }
    }
}
