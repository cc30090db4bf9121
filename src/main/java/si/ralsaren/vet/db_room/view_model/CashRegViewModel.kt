/*
 * Supplies vet details and cash register items as LiveData; cashReg starts empty and this class
 * never writes it.
 */
package si.ralsaren.vet.db_room.view_model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.CashRegisterItemWraper

class CashRegViewModel(application: Application) : AndroidViewModel(application) {

    init {
        getDB()
    }

    private fun getDB() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    fun getCashReg(): LiveData<List<CashRegisterItemWraper>>{
        return cashReg
    }

    /**
     * Fetches vet details synchronously on a background coroutine and posts them, as setValue is
     * not allowed off the main thread. Because it is a one-time read, later database changes reach
     * vet only if this runs again.
     */
    fun getVet() {
        GlobalScope.launch {
            vet.postValue(mDB.vetDetailsDao().data)
        }
    }

    fun getVeterinarian(): LiveData<VetDetailsRoom> {
        return vet
    }

    private lateinit var mDB: AppDatabase
    var vet: MutableLiveData<VetDetailsRoom> = MutableLiveData()
    var cashReg: MutableLiveData<List<CashRegisterItemWraper>> = MutableLiveData()
}
