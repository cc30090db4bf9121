/*
 * Holds the LiveData of owner gmid records that OwnerGmidFragment observes for the subject it was
 * opened with. The database is fetched once at construction, and loadOwners must be called before
 * ownerList is read.
 */
package si.ralsaren.vet

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalOwnerGmidRoom

class OwnerGmidViewModel(application: Application) : AndroidViewModel(application) {

    private val subjectsLiveData: MutableLiveData<*> = MutableLiveData<Any>()
    private val addressesLiveData: MutableLiveData<*> = MutableLiveData<Any>()
    private val postsLiveData: MutableLiveData<*> = MutableLiveData<Any>()
    private lateinit var database: AppDatabase
    lateinit var ownerList: LiveData<List<AnimalOwnerGmidRoom>>

    init {
        getDb()
    }

    private fun getDb() {
        database = AppDatabase.getDatabase(getApplication())
    }

    fun loadOwners(acSubject: String) {
        // Each call replaces ownerList with a fresh query, so observers attached to the previous
        // LiveData keep following the old subject.
        ownerList = database.acSubjectDao().observeByAcId(acSubject) as LiveData<List<AnimalOwnerGmidRoom>>
    }
}
