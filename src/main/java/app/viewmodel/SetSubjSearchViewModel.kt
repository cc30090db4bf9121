/*
 * Searches set-subject rows with the LiveData paging library and republishes the current page list
 * into resultList. loadSearchResults and refresh each replace pagedData with a new
 * LivePagedListBuilder stream. They move the one shared poster observer from the old stream to the
 * new one, so only the newest list is posted. filter records which text the current stream was
 * built from. queryList is a non-paged lookup, and filterByName filters and sorts the list that
 * resultList holds at that moment.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.SetSubjRoom

class SetSubjSearchViewModel(application: Application) :
    AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase
    private val resultList: MutableLiveData<PagedList<SetSubjRoom>> = MutableLiveData()

    private var pagedData: LiveData<PagedList<SetSubjRoom>>? = null
    private var filter: String? = null
    private val poster = Observer<PagedList<SetSubjRoom>> { posted -> postPagedList(posted) }

    init {
        getDb()
    }

    private fun getDb() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    /**
     * Placeholders are off, pages hold 50 rows, the first load asks for 60, and the next page is
     * requested within 30 items of the edge.
     */
    private fun buildPagingConfig(): PagedList.Config {
        return PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(50)
            .setPrefetchDistance(30)
            .setInitialLoadSizeHint(60)
            .build()
    }

    private fun postPagedList(list: PagedList<SetSubjRoom>) {
        resultList.postValue(list)
    }

    /**
     * A null DAO result becomes an empty list, and null entries are dropped before the items are
     * copied into an ArrayList.
     */
    fun queryList(text: String?, limit: Int): ArrayList<SetSubjRoom> {
        return ArrayList(
            mDB
                .setSubjectDao()
                .findByTypeAndPage(text, limit).orEmpty().filterNotNull()
        )
    }

    fun loadSearchResults(newFilter: String?, subFilter: String?) {
        // A rebuild happens only when the filter text changes or no stream exists yet. subFilter
        // is not part of this check, so a repeat call with the same newFilter keeps the existing
        // stream.
        if (filter != newFilter || pagedData == null) {
            filter = newFilter
            val configuration = buildPagingConfig()
            // creates data source factory and sets paged list
            val factory: DataSource.Factory<Int, SetSubjRoom> =
                mDB
                    .setSubjectDao()
                    .pageFiltered(newFilter, subFilter)

            pagedData?.removeObserver(poster) // only the latest list posts
            pagedData = LivePagedListBuilder(factory, configuration).build()
            pagedData?.observeForever(poster)
        }
    }

    /**
     * With id 1, no filter and an existing stream, the current list is reposted without a new
     * query. With id 1 otherwise, the filter is cleared and all rows are paged. Any other id does
     * nothing.
     */
    fun refresh(id: Int = 1) {
        if (filter == null && pagedData != null && id == 1) {
            // if no filter just set
            val currentList = pagedData?.value
            if (currentList != null) {
                resultList.postValue(currentList)
            }
        } else {
            id.let {
                if (id == 1) {
                    filter = null
                    val configuration = buildPagingConfig()
                    // creates data source factory and sets paged list
                    val factory: DataSource.Factory<Int, SetSubjRoom> =
                        mDB
                            .setSubjectDao()
                            .pageAll()
                    pagedData?.removeObserver(poster)
                    pagedData = LivePagedListBuilder(factory, configuration).build()
                    pagedData?.observeForever(poster)
                }
            }
        }
    }

    /**
     * Works only on the list already posted, not on the database, and returns empty if nothing has
     * been posted. Example: for the query "an", the names Anna, Brian and Andrej sort as Andrej
     * and Anna (both prefix matches, alphabetical), then Brian (contains the query only).
     */
    fun filterByName(query: String): List<SetSubjRoom> {
        return resultList.value
            ?.filter { it?.acName?.contains(query, ignoreCase = true) == true }
            ?.filterNotNull()
            ?.sortedWith(NameTieBreakComparator(QueryMatchComparator(query)))
            ?: emptyList()
    }

    // names starting with the query come first
    class QueryMatchComparator(private val query: String) : Comparator<SetSubjRoom> {
        override fun compare(a: SetSubjRoom, b: SetSubjRoom): Int {
            val matchA = a.acName?.startsWith(query, ignoreCase = true) == true
            val matchB = b.acName?.startsWith(query, ignoreCase = true) == true

            return when {
                matchA && !matchB -> -1  // a is a match, b isn't — a goes first
                !matchA && matchB -> 1   // b is a match, a isn't — b goes first
                else -> 0                // same match status — defer to next comparator
            }
        }
    }

    class NameTieBreakComparator(private val comparator: Comparator<SetSubjRoom>) :
        Comparator<SetSubjRoom> {
        override fun compare(a: SetSubjRoom, b: SetSubjRoom): Int {
            val result = comparator.compare(a, b)
            if (result != 0) return result
            // compareValues on strings is case-sensitive, so names with an uppercase first letter
            // sort before lowercase ones. A null name compares as empty and sorts first.
            return compareValues(a.acName ?: "", b.acName ?: "")  // alphabetical fallback
        }
    }

    /**
     * poster was attached with observeForever, so it must be removed here or it stays attached to
     * the last stream.
     */
    override fun onCleared() {
        pagedData?.removeObserver(poster)
        super.onCleared()
    }

    fun getResultList(): MutableLiveData<PagedList<SetSubjRoom>> {
        return resultList
    }

}
