/*
 * Runs an item search against the Room database and republishes each result page list through the
 * single resultData holder the UI observes. Every search call builds a new LivePagedListBuilder
 * stream from either the fuzzy or the plain DAO query. observeResult then moves the
 * forever-observer from the previous stream to the new one, so only the latest search posts. The
 * stored stream and observer pair is what onCleared uses to detach the last observer.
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

class ItemSearchViewModel(application: Application) :
    AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase
    private val resultData: MutableLiveData<PagedList<Any>> = MutableLiveData()
    private var currentLive: LiveData<PagedList<Any>>? = null
    private var currentObserver: Observer<PagedList<Any>>? = null

    init {
        getDb()
    }

    private fun getDb() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    /**
     * Placeholders are on, pages hold 200 rows, and the next page is requested once the user
     * scrolls within 10 items of the loaded edge.
     */
    private fun buildConfig(): PagedList.Config {
        return PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(200)
            .setPrefetchDistance(10)
            .build()
    }

    private fun postResult(list: PagedList<Any>) {
        resultData.postValue(list)
    }

    private fun postResultAlt(list: PagedList<Any>) {
        resultData.postValue(list)
    }

    /**
     * The previous observer is removed before the new one is added; without this, an older search
     * would keep posting pages and overwrite newer results. observeForever has no lifecycle owner,
     * so nothing else detaches it.
     */
    private fun observeResult(posted: LiveData<PagedList<Any>>, observer: Observer<PagedList<Any>>) {
        currentObserver?.let { currentLive?.removeObserver(it) }
        currentLive = posted
        currentObserver = observer
        posted.observeForever(observer)
    }

    // perform item searching
    fun search(
        acIdent: String, acName: String, acSetOfItem: String,
        longSearch: Boolean = false, fuzzySearch: Boolean = false
    ) {
        val factory: DataSource.Factory<Int, Any>
        // Both branches use the same config and builder; only the DAO query and the posting method
        // differ.
        if (fuzzySearch) {
            factory = mDB.itemSearchDao().searchFuzzy(acIdent, acName, acSetOfItem)
            val config = buildConfig()
            val posted = LivePagedListBuilder(factory, config).build()
            observeResult(posted, Observer { postResult(it) })
        } else {
            factory = mDB.itemSearchDao().search(acIdent, acName, acSetOfItem)
            val config = buildConfig()
            val posted = LivePagedListBuilder(factory, config).build()
            observeResult(posted, Observer { postResultAlt(it) })
        }
    }

    /**
     * Returns the mutable holder itself, so callers can also set values on it directly.
     */
    fun getResultData(): MutableLiveData<PagedList<Any>> {
        return resultData
    }

    /**
     * Detaches the forever-observer from the last search stream; without this it would stay
     * attached after the view model is gone.
     */
    override fun onCleared() {
        currentObserver?.let { currentLive?.removeObserver(it) }
        super.onCleared()
    }

}
