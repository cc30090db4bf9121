package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.AppDatabase

class SummaryViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var database: AppDatabase
    /**
     * Nothing in this class writes mainData. Only holders of getMainData() can set it.
     */
    private val mainData = MutableLiveData<Any?>()
    private val listData = MutableLiveData<Any?>()

    init {
        initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getDatabase(getApplication())
    }

    fun getMainData(): MutableLiveData<Any?> {
        return mainData
    }

    fun getMainLiveData(): LiveData<Any?> {
        return mainData
    }

    fun getListData(): MutableLiveData<Any?> {
        return listData
    }

    fun getListLiveData(): LiveData<Any?> {
        return listData
    }

    /**
     * postValue delivers on the main thread. If two loads post before delivery, only the later
     * value is seen.
     */
    fun loadList() { GlobalScope.launch { getListData().postValue(database.vetDetailsDao().getData()) } }
}
