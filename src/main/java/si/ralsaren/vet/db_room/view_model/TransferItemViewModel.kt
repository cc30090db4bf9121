/*
 * Holds the transfer-item table of the temporary warehouse transfer database and exposes it as
 * LiveData. Deletes and inserts run in GlobalScope coroutines, apart from the caller's thread.
 * Saving also triggers a stock resync afterwards.
 */
package si.ralsaren.vet.db_room.view_model

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import si.ralsaren.vet.db_room.TempWarehouseTransferDatabase
import si.ralsaren.vet.db_room.model.TransferItemRoom
import si.ralsaren.vet.db_room.model.TransferItemWrapper
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import app.serials.StockHandler

class TransferItemViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Assigned by getDb during init, so it is set before any method can run.
     */
    private lateinit var tDB : TempWarehouseTransferDatabase
    var transferItemsLive: LiveData<List<MoveItemRoom>>? = null
    /**
     * Null until loadTransferItems runs.
     */
    var transferItems:LiveData<List<TransferItemWrapper>>? = null

    init {
        getDb()
    }

    private fun getDb() {
        tDB =TempWarehouseTransferDatabase.getDefaultDatabase()
    }

    /**
     * Each call replaces transferItems with a new LiveData, so observers of the previous instance
     * stay attached to that old object.
     */
    fun loadTransferItems() {
        transferItems = tDB.transferItemDao().observeAll()
    }

    /**
     * The reload happens inside the coroutine, only after the delete call returns.
     */
    fun deleteTransferItem(transferItem: TransferItemRoom){
        GlobalScope.launch {
            tDB.transferItemDao().delete(transferItem)

            // Reload the list after the item is removed
            loadTransferItems()
        }
    }

    /**
     * The insert and the stock sync run in order within one coroutine, so the sync starts only
     * after the insert returns.
     */
    fun saveTransferItem(transferItem: TransferItemRoom, context: Context) {
        GlobalScope.launch {
            tDB.transferItemDao()
                .insertAll( arrayListOf( transferItem ) )
            // Recalculate stock tables to include the new transfer item
            StockHandler(true).syncFromTransfers(context)
        }
    }

}
