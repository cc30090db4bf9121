/*
 * Serves stock rows, wrapped as IdentWithStockWrapper, from Room as a paged LiveData list in
 * setItems. getAllPagingWithFilter picks a DAO data source factory, builds a LivePagedListBuilder
 * with the fixed config and observes it forever, relaying each list into setItems through
 * postValue. The previous list is detached before a new one replaces it, and onCleared detaches
 * the last one, so at most one query feeds setItems.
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
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper

class StockViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase
    var setItems : MutableLiveData<PagedList<IdentWithStockWrapper>>? = MutableLiveData()
    private var mPagedList: LiveData<PagedList<IdentWithStockWrapper>>? = null
    private val mPagedObserver = Observer<PagedList<IdentWithStockWrapper>> { setItems?.postValue(it) }

    init {
        getDb()
    }

    override fun onCleared() {
        mPagedList?.removeObserver(mPagedObserver)
        super.onCleared()
    }

    private fun getDb() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    /**
     * Uses ten rows per page with placeholders on, so positions not yet loaded read as null.
     */
    private fun getPagedListConfiguration(): PagedList.Config {
        return PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPrefetchDistance(200)
            .setPageSize(10)
            .build()
    }

    fun getAllPagingWithFilter(acIdent: String, acName: String, acSetOfItem: String, isTempTable: Boolean = false, isPriceList: Boolean = false) {
        mPagedList?.removeObserver(mPagedObserver)
        // When isPriceList is true, the warehouse-based factory is used; otherwise rows are looked
        // up by ident. Both get the same three filter strings.
        if (isPriceList) {
            val all = mDB.stockSerialDao().getFactoryByWarehouse(acIdent, acName, acSetOfItem)
            val pagedListConfiguration = getPagedListConfiguration()
            mPagedList = LivePagedListBuilder(all, pagedListConfiguration).build()
            mPagedList?.observeForever(mPagedObserver)
        }
        else {
            val all = mDB.stockSerialDao().getFactoryByIdent(acIdent, acName, acSetOfItem)
            val pagedListConfiguration = getPagedListConfiguration()
            mPagedList = LivePagedListBuilder(all, pagedListConfiguration).build()
            mPagedList?.observeForever(mPagedObserver)
        }
    }
}
