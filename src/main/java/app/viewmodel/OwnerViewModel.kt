/*
 * Reads an owner record from the app database and writes a chosen owner onto moves in the
 * temporary move database.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase

class OwnerViewModel : ViewModel() {

    private lateinit var mDB: AppDatabase
    lateinit var owner: LiveData<*>

    init {
        initDb()
    }

    private fun initDb() {
        mDB = AppDatabase.getDefaultDatabase()
    }

    fun loadOwner(ownerId: String?) {
        this.owner = mDB.setSubjectDao().observeByAcSubjectIgnoreCase(ownerId)
    }

    fun updateOwner(ownerId: String?, ownerName: String?) {
        // Fire-and-forget: no result or error reaches the caller, and the owner LiveData from
        // loadOwner reads the app database, so it does not show this update.
        GlobalScope.launch {
            TempMoveDatabase.getDefaultDatabase().moveDao().updateReceiver(ownerId, ownerName)
        }
    }

}
