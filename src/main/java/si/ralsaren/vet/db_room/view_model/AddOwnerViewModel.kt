/*
 * Exposes owner subject records from the Room database as LiveData, opening the database once when
 * constructed.
 */
package si.ralsaren.vet.db_room.view_model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.SetSubjRoom

class AddOwnerViewModel(application: Application) : AndroidViewModel(application) {

    init {
        getDB()
    }

    private fun getDB() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    /**
     * Replaces owner with a fresh case-insensitive query, so observers attached to an earlier
     * owner object stay on the old subject.
     */
    fun getOwnerByAcSubject(subject: String) {
        owner = mDB.setSubjectDao().observeByAcSubjectIgnoreCase(subject) as LiveData<SetSubjRoom>
    }

    fun getAnimalOwners() {
        ownerList =  mDB.setSubjectDao().observeAll() as LiveData<List<SetSubjRoom>>
    }

    private lateinit var mDB: AppDatabase
    /**
     * Unset until getOwnerByAcSubject runs, and reading it earlier throws.
     */
    lateinit var owner: LiveData<SetSubjRoom>
    lateinit var ownerList: LiveData<List<SetSubjRoom>>
}
