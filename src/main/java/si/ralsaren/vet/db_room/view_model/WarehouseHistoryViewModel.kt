/*
 * Supplies a screen with LiveData loaded from the default Room database. Stored offline requests
 * of one operation type are parsed from JSON into MoveWrapper objects on a background coroutine
 * and posted to an observable list. Veterinarian details and the mobile document type come
 * straight from DAO queries, and their lateinit fields throw if read before the matching load
 * method runs.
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

class WarehouseHistoryViewModel(application: Application) : AndroidViewModel(application) {

    private  var mDB: AppDatabase
    lateinit var vetDetails: LiveData<VetDetailsRoom>
    var moveWrapersHistory: MutableLiveData<List<MoveWrapper>>? = MutableLiveData<List<MoveWrapper>>()
    var openedInvoicesForCashReg: MutableLiveData<List<PosMoveReceipt>>? = MutableLiveData<List<PosMoveReceipt>>()
    lateinit var vetDocType: LiveData<String>

    init {
        mDB = AppDatabase.getDefaultDatabase()
    }

    /**
     * The work runs on a background coroutine, so the result is delivered with postValue rather
     * than setValue. An empty query result posts an empty list.
     */
    fun getOfflineMoveWrapers(operationName: String) {
        GlobalScope.launch {
            moveWrapersHistory?.let {  moveWrapers ->
                var list = mDB.offlineRequestDao().listByType(operationName)
                val moveWrapersArray = ArrayList<MoveWrapper>()
                for(item in list){
                    moveWrapersArray.add(GsonUtil.gson.fromJson(item.json, MoveWrapper::class.java))
                }
                moveWrapers.postValue(moveWrapersArray)
            }


        }
    }
    fun moveWrapersHistoryAsLiveData(): LiveData<List<MoveWrapper>> {
        // Upcasts to the read-only LiveData type so observers cannot post values.
        return moveWrapersHistory as LiveData<List<MoveWrapper>>
    }

    fun openedInvoicesForCashRegAsLiveData(): LiveData<List<PosMoveReceipt>> {
        return openedInvoicesForCashReg as LiveData<List<PosMoveReceipt>>
    }

    fun loadVetDocType() {
        vetDocType = mDB.vetDetailsDao().getDocTypeMobileInv()
    }

    fun loadVetDetails() {
        vetDetails = mDB.vetDetailsDao().getVeterinarian()
    }
}
