/*
 * Loads stored requests for the given operation names on a GlobalScope coroutine. Each JSON body
 * is parsed into a TreatmentWrapper with Gson, and the list is posted to treatmentWrappersHistory,
 * which the getters expose to observers. When filter is true, wrappers already linked to a move
 * key are dropped first. The database handle is obtained in init. getVetDetails replaces
 * vetDetails with the DAO's LiveData and must run before vetDetails is read, because it is
 * lateinit.
 */
package si.ralsaren.vet.db_room.view_model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.misc.GsonUtil

class TreatmentHistoryViewModel(application: Application): AndroidViewModel(application) {
    private lateinit var mDB: AppDatabase
    lateinit var vetDetails: LiveData<VetDetailsRoom>


    var treatmentWrappersHistory: MutableLiveData<List<TreatmentWrapper>>? =
        MutableLiveData()


    init {
        getDb()
    }

    private fun getDb() {
        mDB = AppDatabase.getDefaultDatabase()
    }

    fun getOfflineTreatmentWrappers(operationName: List<String>?, filter :Boolean) {
        GlobalScope.launch {
            // Both branches query the same records and parse them the same way; only the key
            // filter differs.
            if (filter) {
                // Only treatments that are not yet linked to a move
                treatmentWrappersHistory?.postValue(
                    mDB.offlineRequestDao().listLatestUnsuccessfulByOperations(operationName).map {
                        GsonUtil.gson.fromJson(it.json, TreatmentWrapper::class.java)
                    }.filter {
                        // A wrapper with no treatmentHeadRoom also passes, because the safe call
                        // yields null and isNullOrBlank is true for null. For example, keys "M1",
                        // "" and a missing head keep two of three.
                        it.treatmentHeadRoom?.acMoveKey.isNullOrBlank()
                    })

            } else {
                treatmentWrappersHistory?.postValue(
                    mDB.offlineRequestDao().listLatestUnsuccessfulByOperations(operationName).map {
                        GsonUtil.gson.fromJson(it.json, TreatmentWrapper::class.java)
                    })
            }

        }
    }



    /**
     * Returns the same instance that getOfflineTreatmentWrappers posts to, so each new load
     * reaches existing observers.
     */
    fun getTreatmentWrappersHistory(): LiveData<List<TreatmentWrapper>> {
        return treatmentWrappersHistory as LiveData<List<TreatmentWrapper>>
    }

    fun getTreatmentWrappersHistoryBySubject(subject: String): LiveData<List<TreatmentWrapper>> {
        return treatmentWrappersHistory as LiveData<List<TreatmentWrapper>>
    }

    // Loads the veterinarian details from the database into vetDetails
    fun getVetDetails() {
        vetDetails = mDB.vetDetailsDao().veterinarian
    }
}
