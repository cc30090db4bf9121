/*
 * Holds a database handle taken when the view model is built and, once loadVetDetails() is called,
 * the vet-details LiveData from its DAO.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper

/**
 * Both moveWrapperResults and getMoveWrappers() hand out the same moveWrappers instance, and only
 * moveWrapperResults exposes it as mutable.
 */
class UnfiscalizedInvoicesViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Set in init before any method can run, so loadVetDetails() never finds it unassigned.
     */
    private lateinit var database: AppDatabase

    /**
     * Reading this before loadVetDetails() throws UninitializedPropertyAccessException.
     */
    lateinit var vetDetails: LiveData<VetDetailsRoom>

    /**
     * Starts with no value, so observers receive nothing until something sets it.
     */
    private val moveWrappers: MutableLiveData<List<MoveWrapper>> = MutableLiveData<List<MoveWrapper>>()

    private val loadedItems: MutableLiveData<*> = MutableLiveData<Any>()

    private val statusMessages: MutableLiveData<*> = MutableLiveData<Any>()

    val moveWrapperResults: MutableLiveData<List<MoveWrapper>>
        get() = moveWrappers

    private val emptyList: List<MoveWrapper> = emptyList()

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
        // Each call replaces vetDetails with a new LiveData from the DAO; observers of an earlier
        // one keep watching that one, not the new one.
        vetDetails = database.vetDetailsDao().getVeterinarian()
    }
}
