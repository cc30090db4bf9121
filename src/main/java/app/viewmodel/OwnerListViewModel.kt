/*
 * Exposes every row from the set-subject DAO as LiveData. loadOwners must run before ownerList is
 * read, because reading the lateinit property earlier throws, and the !! throws if observeAll
 * returns null.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import si.ralsaren.vet.db_room.AppDatabase

class OwnerListViewModel(application: Application) :
    AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase

    lateinit var ownerList: LiveData<*>

    init {
        initDatabase()
    }

    private fun initDatabase() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    fun loadOwners() {
        ownerList = mDB.setSubjectDao().observeAll()!!
    }

}
