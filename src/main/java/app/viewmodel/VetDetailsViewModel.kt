/*
 * Opens the default database and exposes vet details as a query LiveData. It caches the owner
 * record for an account subject key in setSubjRoom and publishes a treatment wrapper and a move
 * wrapper through two LiveData holders. The loaders run on background coroutines and post their
 * results, so values arrive later than the call returns.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.menu.GsonProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.syncAnimalStatesFromAppDb

class VetDetailsViewModel(application: Application) : AndroidViewModel(application) {
    var setSubjRoom: SetSubjRoom? = null

    private lateinit var database: AppDatabase
    lateinit var vetDetails: LiveData<VetDetailsRoom?>

    private val detailsData = MutableLiveData<TreatmentWrapper?>()
    private val moveData    = MutableLiveData<MoveWrapper?>()

    init { initDatabase() }

    fun loadVetDetails() { vetDetails = database.vetDetailsDao().getVeterinarian() }

    private fun initDatabase() { database = AppDatabase.getDefaultDatabase() }

    /**
     * Suspends the caller until the owner lookup finishes on the IO dispatcher; with
     * loadSetSubjRoom, setSubjRoom is filled at some later moment.
     */
    suspend fun fetchSetSubjRoom(acSubjKey: String) { setSubjRoom = withContext(Dispatchers.IO) { database.setSubjectDao().getOwnerByAcSubject(acSubjKey) } }

    /**
     * Returns null until the LiveData holds a value, and throws if loadVetDetails has not run yet.
     */
    fun getVetDetailsRecord(): VetDetailsRoom?        = vetDetails.value


    fun loadSetSubjRoom(acSubjKey: String) { GlobalScope.launch { setSubjRoom = database.setSubjectDao().getOwnerByAcSubject(acSubjKey) } }


    fun getDetailsData(): MutableLiveData<TreatmentWrapper?> = detailsData

    fun getDetailsLiveData(): LiveData<TreatmentWrapper?> = detailsData


    fun getMoveData(): LiveData<MoveWrapper?> = moveData

    fun getMoveLiveData(): MutableLiveData<MoveWrapper?> = moveData

    fun loadMoveRequest(acMoveKey: String) {
        GlobalScope.launch {
                val request = database.offlineRequestDao().findByCode(acMoveKey)
                // If no request matches, request?.json is null and Gson returns null for null
                // input, so null is posted.
                getMoveLiveData().postValue(GsonProvider.gson.fromJson(request?.json, MoveWrapper::class.java))
        }
    }


    fun saveTreatment(treatmentWrapper: TreatmentWrapper?) {
        GlobalScope.launch {
            // Animal states are refreshed from the app database before posting; a null wrapper
            // skips the refresh and posts null.
            treatmentWrapper?.syncAnimalStatesFromAppDb()
            getDetailsData().postValue(treatmentWrapper)
        }
    }
}
