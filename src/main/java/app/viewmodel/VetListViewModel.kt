/*
 * Exposes the stored veterinarian as LiveData; vetList stays null until loadVetList runs, and each
 * call replaces it, so observers must read the property again afterwards.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom

class VetListViewModel(application: Application) : AndroidViewModel(application) {

    var vetList: LiveData<VetDetailsRoom?>? = null
        private set

    private lateinit var database: AppDatabase

    init {
        getDb()
    }

    private fun getDb() {
        database = AppDatabase.getDatabase(getApplication<Application>())
    }

    fun loadVetList() {
        vetList = database.vetDetailsDao().getVeterinarian()
    }
}
