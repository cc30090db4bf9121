package app.vet.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom

class LookupViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase
    private val loadingState: MutableLiveData<Boolean?> = MutableLiveData()
    private val errorState: MutableLiveData<Pair<String, Exception>?> = MutableLiveData()
    private val resultLiveData: MutableLiveData<List<AnimalTypeOrientationRoom>?> = MutableLiveData()
    private val selectedResult: MutableLiveData<List<AnimalTypeOrientationRoom>?> = MutableLiveData()
    private val progressState: MutableLiveData<Int?> = MutableLiveData()

    init {
        getDb()
    }

    /**
     * Called from init so that mDB is set before any loader can run. Reading a lateinit property
     * earlier would throw.
     */
    private fun getDb() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    fun getResults(): LiveData<List<AnimalTypeOrientationRoom>?> {
        return resultLiveData
    }

    /**
     * The query runs on a background coroutine, so the result is sent with postValue; setValue may
     * only be called on the main thread. A null number is passed on to findByDataFormType unchanged.
     */
    fun loadByNumber(number: Int?) {
        GlobalScope.launch {
            @Suppress("UNCHECKED_CAST")
            resultLiveData.postValue(mDB.animalTypeOrientationDao().findByDataFormType(number) as List<AnimalTypeOrientationRoom>?)
        }
    }


}
