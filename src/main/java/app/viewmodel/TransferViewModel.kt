/*
 * Exposes the temporary warehouse-transfer items as LiveData and adds new ones. getTransferList
 * returns null until loadTransfers has run. addTransferItem works on GlobalScope. Inside the same
 * coroutine, it inserts the item and then runs a StockHandler sync from the transfers.
 */
package app.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.TempWarehouseTransferDatabase
import si.ralsaren.vet.db_room.model.TransferItemRoom
import si.ralsaren.vet.db_room.model.TransferItemWrapper
import app.serials.StockHandler

class TransferViewModel(application: Application) :
    AndroidViewModel(application) {

    private lateinit var transferDB: TempWarehouseTransferDatabase

    private var transferList: LiveData<List<TransferItemWrapper>>? = null

    init {
        getDb()
    }

    private fun getDb() {
        transferDB = TempWarehouseTransferDatabase.getDefaultDatabase()
    }

    fun getTransferList(): LiveData<List<TransferItemWrapper>>? {
        return transferList
    }

    fun loadTransfers() {
        transferList = transferDB.transferItemDao().observeAll()
    }

    /**
     * The sync runs after the insert call returns. If transferItemDao() returns null, the insert
     * is skipped but the sync still runs.
     */
    fun addTransferItem(transferItem: TransferItemRoom, context: Context) {
        GlobalScope.launch {
            transferDB.transferItemDao()?.insertAll(arrayListOf(transferItem))
            val stockHandler = StockHandler(true)
            stockHandler.syncFromTransfers(context)
        }
    }

}
