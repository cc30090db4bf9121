/*
 * Gives the UI a LiveData list of department rows, read as SetSubjRoom entries, from the Room
 * database opened in the constructor.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.SetSubjRoom

class DepartmentViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase

    /**
     * Must be assigned by loadDepartments before it is read; each call reassigns the field, so an
     * observer attached earlier keeps watching the earlier object.
     */
    lateinit var departmentList: LiveData<List<SetSubjRoom?>>

    init {
        initDatabase()
    }

    private fun initDatabase() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    fun loadDepartments() {
        departmentList = mDB.setSubjectDao().observeAllSorted() as LiveData<List<SetSubjRoom?>>
    }
}
