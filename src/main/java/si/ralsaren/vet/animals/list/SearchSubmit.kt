/*
 * Hands a paged search result to the list adapter; a suspend call, so it needs a coroutine.
 */
package si.ralsaren.vet.animals.list

import androidx.paging.PagingData
import si.ralsaren.vet.db_room.model.AnimalRoom

internal suspend fun AnimalsListFragment.submitSearchData(data: PagingData<AnimalRoom>) {
    adapter.submitData(data)
}
