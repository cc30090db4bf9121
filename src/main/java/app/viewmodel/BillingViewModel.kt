/*
 * Holds billing screen data from the main Room database, which is fetched in init. Vet details
 * come as DAO LiveData, and moves are parsed off the main thread into a MutableLiveData.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.menu.GsonProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.PosMoveReceipt
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper

class BillingViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Assigned in init, before any load method can run.
     */
    private lateinit var mDB: AppDatabase

    // Vet details
    lateinit var vetDetails: LiveData<VetDetailsRoom>

    init {
        getDb()
    }

    // Load vet details
    fun loadVetDetails() {
        // Replaces the property, so vetDetails must not be read before this call, and observers
        // attached earlier keep the old LiveData.
        this.vetDetails = mDB.vetDetailsDao().getVeterinarian()
    }

    private fun getDb() {
        mDB = AppDatabase.getDefaultDatabase()
    }

    // Moves
    private val moves = MutableLiveData<List<MoveWrapper>>()
    /**
     * Both this and getMovesMutable return the same moves instance.
     */
    val getMoves: LiveData<List<MoveWrapper>>
        get() = this.moves
    val getMovesMutable: MutableLiveData<List<MoveWrapper>>
        get() = this.moves

    // Load moves, each stored request's JSON is parsed into a MoveWrapper
    fun loadMoves(key: String) {
        // Each stored row for key becomes one MoveWrapper, and postValue publishes the list on the
        // main thread later.
        GlobalScope.launch {
            getMovesMutable.postValue(mDB.offlineRequestDao().listByType(key).map {
                GsonProvider.gson.fromJson(it.json, MoveWrapper::class.java)
            })
        }
    }

    // Receipts
    private val posMoveReceipts = MutableLiveData<List<PosMoveReceipt>>()
    val getPosMoveReceipts: LiveData<List<PosMoveReceipt>>
        get() = this.posMoveReceipts
    val getPosMoveReceiptsMutable: MutableLiveData<List<PosMoveReceipt>>
        get() = this.posMoveReceipts

}
