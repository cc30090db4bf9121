package si.ralsaren.vet.animals.list

import androidx.paging.PagingData
import si.ralsaren.vet.db_room.model.AnimalRoom

/**
 * Posreduje stran podatkov o živalih adapterju.
 */
internal suspend fun AnimalsListFragment.collectMainAnimalsPage(source: PagingData<AnimalRoom>) {
    // submitData suspends until the adapter receives a newer PagingData.
    adapter.submitData(source)
}
