package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom

class VetListViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Null until loadVetList(). Each load replaces the LiveData, so observers of the old instance
     * never see the new one.
     */
    private var vetList: LiveData<VetDetailsRoom>? = null

    private lateinit var database: AppDatabase

    init {
        getDb()
    }

    /**
     * Returns null if loadVetList() has not been called.
     */
    fun getVetList(): LiveData<VetDetailsRoom>? {
        return vetList
    }

    private fun getDb() {
        database = AppDatabase.getDatabase(getApplication<Application>())
    }

    fun loadVetList() {
        vetList = database.vetDetailsDao().getVeterinarian()
    }
}
