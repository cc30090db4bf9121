/*
 * Holds move wrapper and veterinarian data for a screen. moveWrapperResults and getMoveWrappers
 * return the same LiveData instance, once as mutable and once as read-only, and nothing in this
 * class posts to it. The database is fetched in init, and vetDetails must not be read before
 * loadVetDetails assigns it.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper

class MoveWrapperViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var database: AppDatabase

    private val moveWrappers: MutableLiveData<List<MoveWrapper>> = MutableLiveData<List<MoveWrapper>>()

    lateinit var vetDetails: LiveData<VetDetailsRoom>

    private val statusMessages: MutableLiveData<*> = MutableLiveData<Any>()

    val moveWrapperResults: MutableLiveData<List<MoveWrapper>>
        get() = moveWrappers

    init {
        getDb()
    }

    fun getMoveWrappers(): LiveData<List<MoveWrapper>> {
        return moveWrappers
    }

    private fun getDb() {
        database = AppDatabase.getDefaultDatabase()
    }

    fun loadVetDetails() {
        vetDetails = database.vetDetailsDao().getVeterinarian()
    }
}
