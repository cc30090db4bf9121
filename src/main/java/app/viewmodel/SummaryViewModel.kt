/*
 * Holds two LiveData values, cash register item wrappers and vet details, each offered as both a
 * mutable and a read-only view of the same object. The database opens in init, and loadList fills
 * the vet details off the main thread.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.CashRegisterItemWraper

class SummaryViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var database: AppDatabase
    private val mainData = MutableLiveData<List<CashRegisterItemWraper>?>()
    private val listData = MutableLiveData<VetDetailsRoom?>()

    init {
        initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getDatabase(getApplication())
    }

    fun getMainData(): MutableLiveData<List<CashRegisterItemWraper>?> {
        return mainData
    }

    fun getMainLiveData(): LiveData<List<CashRegisterItemWraper>?> {
        return mainData
    }

    fun getListData(): MutableLiveData<VetDetailsRoom?> {
        return listData
    }

    fun getListLiveData(): LiveData<VetDetailsRoom?> {
        return listData
    }

    /**
     * Runs in a background coroutine, so it uses postValue rather than setValue; observers of
     * getListLiveData then receive the record, which may be null.
     */
    fun loadList() { GlobalScope.launch { getListData().postValue(database.vetDetailsDao().getData()) } }
}
