/*
 * Serves animal and owner records from the Room database to the screens. The database handle is
 * fetched in init, before any other method runs, and every query goes through its DAOs. Paged
 * lists come back as flows cached in viewModelScope. A single selected animal is published through
 * a private LiveData that callers read via getAnimalLiveData. Owner lists and subject records are
 * posted to public LiveData fields from background coroutines, and counts come either as observed
 * LiveData or as a one-shot suspend call.
 */
package si.ralsaren.vet.animals

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom

class AnimalViewModel(application: Application) : AndroidViewModel(application) {


    var animals: MutableLiveData<PagingData<AnimalRoom>>? = MutableLiveData()
    lateinit var mDB: AppDatabase
    var subject: MutableLiveData<SetSubjRoom?>? = MutableLiveData()
    private val _animalLiveData = MutableLiveData<AnimalRoom?>()
    private val animalLiveData: LiveData<AnimalRoom?> = _animalLiveData
    var animalsList: MutableLiveData<List<AnimalRoom>> = MutableLiveData()

    /**
     * Runs before any method can be called, so mDB is already set when a query reads it; reading
     * the lateinit field earlier would throw.
     */
    init {
        getDb()
    }


    private fun getDb() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    fun getAllPagingWithFilter(
        acSubject: String,
        anTypeID: String,
        anCategoryID: String,
        acId: String,
        acName: String
    ): Flow<PagingData<AnimalRoom>> {
        // Each call builds a new Pager whose factory asks the DAO for a fresh paging source on
        // every invalidation, and cachedIn keeps loaded pages shared across collectors until the
        // ViewModel is cleared. With pageSize 20 and prefetchDistance 30, the next page loads once
        // the viewer is within 30 items of the loaded end.
        return Pager(
            PagingConfig(pageSize = 20, prefetchDistance = 30, enablePlaceholders = false),
            pagingSourceFactory = { mDB.animalDao().pageFiltered(acSubject,anTypeID, anCategoryID, acId, acName) }).flow.cachedIn(
            viewModelScope
        )
    }

    fun getAllPagingWithFilterAndAlreadySelected(
        acSubject: String,
        anTypeID: String,
        dateFrom: String,
        dateTo: String,
        anCategoryID: String,
        acId: String,
        acName: String,
        acStatus: String,
        lifeStock: List<Long>,
        listAnQId: List<Long>
    ): Flow<PagingData<AnimalRoom>> {
        // Same paging setup as getAllPagingWithFilter; the DAO receives listAnQId before
        // lifeStock, the reverse of this method's parameter order.
        return Pager(
            PagingConfig(pageSize = 20, prefetchDistance = 30, enablePlaceholders = false),
            pagingSourceFactory = { mDB.animalDao().pageByFilters(acSubject,anTypeID, dateFrom, dateTo, anCategoryID, acId, acName,acStatus,listAnQId,lifeStock) }).flow.cachedIn(
            viewModelScope
        )
    }

    fun getAnimal(anAnimalQId: Long?) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // postValue is used because this runs on the IO dispatcher; the found animal,
                // which may be null, reaches observers of getAnimalLiveData.
                _animalLiveData.postValue(
                    mDB.animalDao().findByAnQId(
                        anAnimalQId
                    )
                )
            }
        }
    }

    fun getAnimalLiveData(): LiveData<AnimalRoom?> {
        return animalLiveData
    }
    fun removeAnimal() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Posting null clears the selected animal for every observer of getAnimalLiveData.
                _animalLiveData.postValue(null)
            }
        }
    }

    fun getAnimalByOwner(acSubject: String) {

        // Runs outside viewModelScope, so the query keeps going even after the ViewModel is
        // cleared.
        GlobalScope.launch {
            val result = mDB.animalDao().findByOwner(
                acSubject
            )
            withContext(Dispatchers.Main) {
                // Null entries in the owner's list are dropped; a null result from the DAO is
                // posted as null.
                animalsList.postValue(result?.filterNotNull())
            }
        }
    }

    fun getAnimalCountForFilter(
        acSubject: String,
        anTypeID: String,
        anCategoryID: String,
        acId: String,
        acName: String
    ): LiveData<Int?> {
        val result = mDB.animalDao().observeFiltered(
            acSubject, anTypeID, anCategoryID, acId, acName
        )
        return result as LiveData<Int?>
    }

     suspend fun getAnimalCountForFilterNow(
        acSubject: String?,
        anTypeID: String?,
        anCategoryID: String?,
        acId: String?,
        acName: String?
    ):Int {
        var count = 0

            // The DAO count is assigned to count and returned as the block's value, so the caller
            // suspends until the query on the IO dispatcher finishes.
            return withContext(Dispatchers.IO) {
             count =   mDB.animalDao().countByFilter(
                    acSubject, anTypeID, anCategoryID, acId, acName
                 )
                count
            }



    }

    fun getAnimalOwner(acSubject: String?) {

        GlobalScope.launch {
            val result = mDB.setSubjectDao().findByAcSubjectIgnoreCase(
                acSubject
            )

            // subject is a nullable var, so it is checked before posting the found subject record,
            // which may itself be null.
            if (subject != null) {
                subject!!.postValue(result)
            }

        }
    }


}
