/*
 * Loads serial numbers for one ident from the app database on a background coroutine and publishes
 * only those that still have stock.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.math.BigDecimal
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper

class SerialStockViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase
    private val serialStockList = MutableLiveData<List<SerialWithStockWrapper>>()


    init {
        getDb()

    }

    private fun getDb() {
        mDB = AppDatabase.getDefaultDatabase()
    }

    fun getSerialStockList(): LiveData<List<SerialWithStockWrapper>> {
        return serialStockList
    }

    /**
     * Same object as getSerialStockList, exposed as mutable.
     */
    fun getSerialStockData() = serialStockList

    fun loadSerialStock(ident: String?) {

        GlobalScope.launch {
            // postValue is used because this runs off the main thread. The filter keeps wrappers
            // whose current quantity is above zero, so 0 and negatives are dropped while 0.5
            // stays; two quick calls may deliver only the later list.
            getSerialStockData().postValue(mDB.stockSerialLiveDao().getSerialsList(ident).filter { serialWithStockWrapper ->
                serialWithStockWrapper.getCurrentQty() > BigDecimal.ZERO
            })

        }
    }

}
