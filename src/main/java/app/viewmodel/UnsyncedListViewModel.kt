package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import si.ralsaren.vet.db_room.AppDatabase

class UnsyncedListViewModel(application: Application): AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase
    lateinit var unsyncOfflineList: LiveData<*>

    init {
        initDatabase()
    }

    private fun initDatabase() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    /**
     * Must run before unsyncOfflineList is read, because the lateinit field throws until then.
     */
    fun loadUnsyncOfflineList() {
        unsyncOfflineList = mDB.offlineDao().getUnsyncedLive()
    }
}
