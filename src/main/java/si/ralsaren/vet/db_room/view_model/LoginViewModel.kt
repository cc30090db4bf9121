package si.ralsaren.vet.db_room.view_model

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.OfflineRequestRoom

class LoginViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var mDB: AppDatabase
    /**
     * Unset until loadUnsyncOfflineList runs, and reading it earlier throws. Each call replaces
     * the LiveData, so observers must attach afterwards.
     */
    lateinit var unsyncOfflineList: LiveData<List<OfflineRequestRoom>>

    init {
        getDB()
    }

    private fun getDB() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    fun loadUnsyncOfflineList() {
        unsyncOfflineList = mDB.offlineRequestDao().observeAll()
    }
}
