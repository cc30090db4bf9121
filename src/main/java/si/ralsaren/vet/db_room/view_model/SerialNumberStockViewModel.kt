package si.ralsaren.vet.db_room.view_model

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.math.BigDecimal

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.invoice.SerialNoRoom
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper

/**
 * ViewModel for choosing serial numbers,
 * manipulates & retrieve data
 * @property [mDB] DB to read data from
 * @property [serialNumberList] LiveData List of SerialNoRoom objects
 * @property [serials] MutableLiveData List of SerialWithStockWrapper objects
 */
class SerialNumberStockViewModel(application: Application) : AndroidViewModel(application){

    private lateinit var mDB: AppDatabase
    lateinit var serialNumberList: LiveData<List<SerialNoRoom>>
    /**
     * Only this class writes to serials; filteredSerials returns the same object as read-only
     * LiveData.
     */
    var serials: MutableLiveData<List<SerialWithStockWrapper>> = MutableLiveData()
    val filteredSerials: LiveData<List<SerialWithStockWrapper>>
        get() = serials

    init {
        this.getDb()
    }

    /**
     * Function gets an instance of Room DB
     */
    private fun getDb(){
        this.mDB = AppDatabase.getDefaultDatabase()
    }

    /**
     * Function gets live data of serial numbers based on ident key from DB based on is this TEMP or main DB
     */
    fun getSerialNumbers(acIdent: String?, isTempTable: Boolean = false){
        // isTempTable chooses the temp serial table; by default the main database is used.
        this.serialNumberList = if (isTempTable) TempDatabase.getDefaultDatabase().crudDao().observeByIdent(acIdent) else this.mDB.crudDao().observeByIdent(acIdent)
    }

    /**
     * Function gets and filters serial numbers with stock greater than zero from DB
     */
    fun getSerials(acIdent: String?){
        GlobalScope.launch {
            // Only serials with currentQty strictly above zero are kept. The > operator uses
            // compareTo, so 0 and 0.00 both count as zero.
            val serialList = mDB.stockSerialLiveDao().getSerialsList(acIdent).filter { x -> x.getCurrentQty() > BigDecimal.ZERO }
            // postValue is needed because this runs off the main thread, where setValue throws. If
            // several posts arrive before the main thread runs, only the newest one is delivered.
            serials.postValue(serialList)
        }
    }

}
