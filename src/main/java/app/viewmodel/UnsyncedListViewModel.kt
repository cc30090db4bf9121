/*
 * Exposes the stored offline requests as Room LiveData for a list screen; loadUnsyncOfflineList
 * must run before unsyncOfflineList is read.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.OfflineRequestRoom

class UnsyncedListViewModel(application: Application): AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase
    lateinit var unsyncOfflineList: LiveData<List<OfflineRequestRoom>>

    init {
        initDatabase()
    }

    private fun initDatabase() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    fun loadUnsyncOfflineList() {
        // Each call replaces the field with a new query object, so observers must re-read it.
        unsyncOfflineList = mDB.offlineRequestDao().observeAll()
    }
}
