/*
 * Serves bill history data from the shared default database. Move wrappers are rebuilt from stored
 * offline-request JSON on a background coroutine, and the doc type and vet details come as
 * database LiveData once their loaders run.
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
import si.ralsaren.vet.db_room.model.invoice.PosMoveReceipt
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.misc.GsonUtil

class BillHistoryViewModel(application: Application) : AndroidViewModel(application) {

    init {
        getDb()
    }

    private fun getDb() {
        mDB = AppDatabase.getDefaultDatabase()
    }

    fun getMoveWrapersHistory():LiveData<List<MoveWrapper>> {
        return moveWrapersHistory as LiveData<List<MoveWrapper>>
    }

    fun getOpenedInvoicesForCashReg():LiveData<List<PosMoveReceipt>> {
        return openedInvoicesForCashReg as LiveData<List<PosMoveReceipt>>
    }

    /**
     * Loads the offline requests of the given operation type and parses each JSON payload into a
     * MoveWrapper with Gson. It posts the list with postValue because setValue is not allowed off
     * the main thread, and it does nothing when moveWrapersHistory has been set to null.
     */
    fun getOfflineMoveWrapers(operationName: String) {
        GlobalScope.launch {
            val mobileInvoicesArray = moveWrapersHistory
            if(mobileInvoicesArray != null){
                val offlineRequests = mDB.offlineRequestDao().listByType(operationName)
                mobileInvoicesArray.postValue(offlineRequests.map { GsonUtil.gson.fromJson(it.json, MoveWrapper::class.java) })
            }
        }
    }

    /**
     * Must run before vetDocType is read, because that lateinit field stays unset until this call.
     */
    fun getVetDocType() {
        vetDocType = mDB.vetDetailsDao().docTypeMobileInv
    }

    fun getVetDetails() {
        vetDetails = mDB.vetDetailsDao().veterinarian
    }

    var moveWrapersHistory: MutableLiveData<List<MoveWrapper>>? = MutableLiveData()
    var openedInvoicesForCashReg: MutableLiveData<List<PosMoveReceipt>>? = MutableLiveData()
    private lateinit var mDB: AppDatabase
    lateinit var vetDocType: LiveData<String>
    lateinit var vetDetails: LiveData<VetDetailsRoom>
}
