/*
 * Reads and writes move items in the temporary move database: a live list of all items, and an
 * insert of one item that is followed by a stock sync.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.serials.StockHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom

class MoveItemViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: TempMoveDatabase
    private var moveList: LiveData<*>? = null

    init {
        getDb()
    }

    private fun getDb() {
        mDB = TempMoveDatabase.getDefaultDatabase()
    }

    fun getMoveList(): LiveData<*>? {
        return moveList
    }

    fun loadMoveList() {
        this.moveList = mDB.moveItemDao2().getAllLive()
    }

    fun insertMoveItem(moveItem: MoveItemRoom) {
        // Insert and sync run in sequence on one coroutine, so the sync starts only after the item
        // is stored; GlobalScope keeps this running after the ViewModel is cleared.
        GlobalScope.launch {
            mDB.moveItemDao2().insertAll(arrayListOf(moveItem))
            val stockHandler = StockHandler(true)
            stockHandler.sync()
        }
    }

}
