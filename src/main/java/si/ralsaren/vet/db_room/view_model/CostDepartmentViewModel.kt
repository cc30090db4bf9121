/*
 * Exposes subject records, sorted by the DAO query, as a LiveData department list from the Room
 * database opened at construction.
 */
package si.ralsaren.vet.db_room.view_model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.SetSubjRoom

class CostDepartmentViewModel (application: Application) : AndroidViewModel(application){

    init {
        getDB()
    }

    private fun getDB() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    /**
     * Call this before reading departmentList, which is unset until then.
     */
    fun getCostDepartments() {
        departmentList = mDB.setSubjectDao().observeAllSorted() as LiveData<List<SetSubjRoom>>
    }

    private lateinit var mDB: AppDatabase
    lateinit var departmentList: LiveData<List<SetSubjRoom>>
}
