/*
 * Exposes move items from the temporary move database to the UI and writes changes on background
 * coroutines. The database handle is fetched once at construction. moveItems stays null until
 * loadMoveItems runs. Deletes and saves run on GlobalScope, so they keep running after the view
 * model is cleared.
 */
package si.ralsaren.vet.db_room.view_model

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper
import app.serials.StockHandler

class MoveItemViewModel(application: Application): AndroidViewModel(application) {

    private lateinit var mDB : TempMoveDatabase

    var moveItemsLive: LiveData<List<MoveItemRoom>>?=null
    var moveItems: LiveData<List<MoveItemWrapper>>?=null

    init {
        getDb()
    }

    private fun getDb(){
        mDB = TempMoveDatabase.getDefaultDatabase()
    }

    fun loadMoveItems(){
        moveItems = mDB.moveItemDao2().getAllLive()
    }



    fun deleteMoveItem(moveItem: MoveItemRoom){
        GlobalScope.launch(){
            mDB.moveItemDao2().delete(moveItem)
            // Assigns a new LiveData to moveItems, so observers must read the field again to
            // follow it.
            loadMoveItems()
        }
    }

    fun saveMoveItem(moveItem: MoveItemRoom){
        GlobalScope.launch {
            mDB.moveItemDao2().insertAll(arrayListOf(moveItem))

            // Runs in the same coroutine after insertAll, so the sync starts only once the insert
            // call has returned.
            StockHandler(true).sync()

        }
    }

}
