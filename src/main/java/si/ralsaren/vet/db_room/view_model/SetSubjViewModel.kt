/*
 * Serves SetSubjRoom rows from Room as a paged LiveData list, plus in-memory lookups over that
 * list. Each load method builds a LivePagedListBuilder from a DAO factory and passes it to
 * observeSource, which relays every list into subjects. Only the latest source stays observed, and
 * onCleared detaches it. The lookups read only rows already loaded into subjects, so they return
 * empty before the first list arrives.
 */
package si.ralsaren.vet.db_room.view_model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.SetSubjRoom

class SetSubjViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase
    var subjects: MutableLiveData<PagedList<SetSubjRoom>>? = MutableLiveData()
    private var source: LiveData<PagedList<SetSubjRoom>>? = null
    private val sourceObserver = Observer<PagedList<SetSubjRoom>> { subjects?.postValue(it) }

    /**
     * The old source is detached first so that a stale query cannot keep pushing lists into
     * subjects after a new filter is applied.
     */
    private fun observeSource(live: LiveData<PagedList<SetSubjRoom>>) {
        source?.removeObserver(sourceObserver)
        source = live
        live.observeForever(sourceObserver)
    }

    override fun onCleared() {
        source?.removeObserver(sourceObserver)
        super.onCleared()
    }

    init {
        getDb()
    }

    private fun getDb() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    /**
     * With placeholders on, the list's size is the full row count and rows not yet loaded are
     * null. More rows load, ten per page, once the reader comes within 200 rows of unloaded data.
     */
    private fun getPagedListConfiguration(): PagedList.Config {
        return PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPrefetchDistance(200)
            .setPageSize(10)
            .build()
    }

    fun getAllWithFilter(generalSearchString: String?, secondSubjectFilterString: String?) {

        val all = mDB.setSubjectDao().pageFiltered(generalSearchString, secondSubjectFilterString)
        val pagedListConfiguration = getPagedListConfiguration()
        observeSource(LivePagedListBuilder(all, pagedListConfiguration).build())
    }

    fun getAllOwners() {

        val all = mDB.setSubjectDao().pageAll()
        val pagedListConfiguration = getPagedListConfiguration()
        observeSource(LivePagedListBuilder(all, pagedListConfiguration).build())
    }

    fun getOwnersPaginated() {
        val all = mDB.setSubjectDao().pageAll()
        val pagedListConfiguration = getPagedListConfiguration()
        observeSource(LivePagedListBuilder(all, pagedListConfiguration).build())
    }

    fun getAllWithExactMatch(query: String): List<SetSubjRoom> {
        return subjects?.value?.filterNotNull()?.filter { it.acSubject.equals(query, ignoreCase = true) } ?: emptyList()
    }

    fun getAllWithPartialMatch(query: String): List<SetSubjRoom> {
        return subjects?.value?.filterNotNull()?.filter {
            // Exact name matches are left out, so with query "Ana" the name "Ana" is dropped while
            // "Jana" is kept.
            it.acName?.contains(query, ignoreCase = true) == true && !it.acName.equals(query, ignoreCase = true)
        } ?: emptyList()
    }

    // Names starting with the query come first, then the rest alphabetically.
    fun getSortedSubjects(query: String): List<SetSubjRoom> {
        // With query "an", the names "Jana", "Andrej" and "Ana" come out as "Ana", "Andrej",
        // "Jana".
        return subjects?.value?.filterNotNull()
            ?.filter { it.acName?.contains(query, ignoreCase = true) == true }?.sortedWith(
                compareByDescending<SetSubjRoom> { it.acName?.startsWith(query, ignoreCase = true) ?: false }
                    .thenBy { it.acName ?: "" }
            ) ?: emptyList()
    }

    fun getAllVisibleForGDPR(generalSearchString: String?, lastVisible: Int): ArrayList<SetSubjRoom> {

        val exportList = mDB.setSubjectDao().findByTypeAndPage(generalSearchString, lastVisible)
        // A null result is treated as empty, and null rows are dropped before copying into the
        // ArrayList.
        return ArrayList(exportList.orEmpty().filterNotNull())
    }
}
