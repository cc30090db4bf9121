/*
 * Exposes the cost driver rows from the app's Room database as LiveData for the UI, opening the
 * database once when the view model is created.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.CostDriverRoom

class CostDriverViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase

    /**
     * Stays uninitialised until loadCostDrivers runs, so reading it first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var costDriverList: LiveData<List<CostDriverRoom>>

    init {
        initDatabase()
    }

    private fun initDatabase() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    fun loadCostDrivers() {
        costDriverList = mDB.costDriverDao().getAll()
    }
}
