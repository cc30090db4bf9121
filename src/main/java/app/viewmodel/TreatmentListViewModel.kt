/*
 * Reads treatments stored as JSON offline requests and turns each into a TreatmentWrapper with
 * Gson. It publishes the list through treatmentsData and keeps a copy in loadedTreatments.
 * vetDetails comes from a separate query that loadVetDetails must run before the value is read.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.menu.GsonProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

class TreatmentListViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var database: AppDatabase
    val treatmentsData = MutableLiveData<List<TreatmentWrapper>>()
    lateinit var vetDetails: LiveData<VetDetailsRoom?>

    init { initDatabase() }

    fun loadVetDetails() { vetDetails = database.vetDetailsDao().getVeterinarian() }


    private fun initDatabase() { database = AppDatabase.getDefaultDatabase() }

    val treatmentsLiveData: LiveData<List<TreatmentWrapper>> get() = treatmentsData

    /**
     * The list loadTreatments last read, before any search filter; the offline search filters it.
     */
    var loadedTreatments: List<TreatmentWrapper>? = null

    /**
     * Collects the requests for each key in key order. When onlyCanceledAC is true, it keeps only
     * treatments whose acMoveKey is null or blank, including those without a head. Example: keys A
     * and B with two and one requests give three wrappers; if one has acMoveKey "M1", two remain.
     */
    fun loadTreatments(keys: List<String>, onlyCanceledAC: Boolean) {
        GlobalScope.launch {

            if (onlyCanceledAC) treatmentsData.postValue(
                keys.flatMap { database.offlineRequestDao().listByType(it) }
                    .map { GsonProvider.gson.fromJson(it.json, TreatmentWrapper::class.java) }
                    .filter { treatmentWrapper ->
                        val acMoveKey = treatmentWrapper.treatmentHeadRoom?.acMoveKey
                        // loadedTreatments is assigned inside the coroutine before postValue, so
                        // it holds the same list that observers receive.
                        acMoveKey.isNullOrBlank() }.also { loadedTreatments = it }
            )
            else treatmentsData.postValue(
                keys.flatMap { database.offlineRequestDao().listByType(it) }
                    .map { GsonProvider.gson.fromJson(it.json, TreatmentWrapper::class.java) }
                    .also { loadedTreatments = it }
            )
        }
    }
}
