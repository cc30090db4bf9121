/*
 * Exposes all cost driver records from the Room database as LiveData, with the database opened
 * once at construction.
 */
package si.ralsaren.vet.db_room.view_model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.CostDriverRoom

class CostDriversViewModel (application: Application) : AndroidViewModel(application){

    init {
        getDB()
    }

    private fun getDB() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    /**
     * Must run before costDriverList is read, because the lateinit field is unset until then.
     */
    fun getCostDrivers() {
        costDriverList = mDB.costDriverDao().all
    }

    private lateinit var mDB: AppDatabase
    lateinit var costDriverList: LiveData<List<CostDriverRoom>>
}
