package si.ralsaren.vet.db_room.view_model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper

class StockViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase
    var setItems : MutableLiveData<PagedList<IdentWithStockWrapper>>? = MutableLiveData()

    init {
        getDb()
    }

    private fun getDb() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    /**
     * Same paging as the subject list: pages of 10, prefetching 200 items, and null placeholders
     * for unloaded rows.
     */
    private fun getPagedListConfiguration(): PagedList.Config {
        return PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPrefetchDistance(200)
            .setPageSize(10)
            .build()
    }

    /**
     * isPriceList picks the price-list query. Either way, the resulting pages are posted to
     * setItems.
     */
    fun getAllPagingWithFilter(acIdent: String, acName: String, acSetOfItem: String, isTempTable: Boolean = false, isPriceList: Boolean = false) {
        if (isPriceList) {
            val all = mDB.stockSerialDao().getFactoryByWarehouse(acIdent, acName, acSetOfItem)
            val pagedListConfiguration = getPagedListConfiguration()
            // Posted from any thread. setItems observers receive it on the main thread.
            LivePagedListBuilder(all, pagedListConfiguration).build().observeForever {
                setItems?.postValue(it)
            }
        }
        else {
            val all = mDB.stockSerialDao().getFactoryByIdent(acIdent, acName, acSetOfItem)
            val pagedListConfiguration = getPagedListConfiguration()
            LivePagedListBuilder(all, pagedListConfiguration).build().observeForever {
                setItems?.postValue(it)
            }
        }
    }
}
