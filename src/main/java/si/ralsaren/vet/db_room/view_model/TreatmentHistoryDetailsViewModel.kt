/*
 * Holds the state for a treatment detail screen: veterinarian details from Room, an owner subject
 * record, a treatment wrapper and a move wrapper. The database handle is set in init, so every
 * method can use it. getVetDetails must run before getVet, because vetDetails is lateinit. The
 * owner and move loads run in GlobalScope coroutines. The owner is assigned directly, while the
 * move is parsed from a stored JSON record and posted to moveWrapper for observers.
 */
package si.ralsaren.vet.db_room.view_model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.LinkTreatmentWelneTroMoveItemRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.misc.GsonUtil

class TreatmentHistoryDetailsViewModel(application: Application) :
    AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase
    lateinit var vetDetails: LiveData<VetDetailsRoom>
    var owner: SetSubjRoom? = null

    var treatmentWrapper: MutableLiveData<TreatmentWrapper>? = MutableLiveData()
    var treatmentLink: LinkTreatmentWelneTroMoveItemRoom? = null
    var moveWrapper: MutableLiveData<MoveWrapper>? = MutableLiveData()

    init {
        getDb()
    }

    private fun getDb() {
        mDB = AppDatabase.getDefaultDatabase()
    }

    // Loads the veterinarian details from the database into vetDetails
    fun getVetDetails() {
        vetDetails = mDB.vetDetailsDao().veterinarian
    }

    fun getVet(): VetDetailsRoom? {
        // Throws if getVetDetails was never called, and gives null until the LiveData has
        // delivered a value.
        return vetDetails.value
    }

    fun getOwnerByAcSubject(acSubject: String?) {
        GlobalScope.launch {
            // This is written from a background coroutine without notifying anyone, so a read made
            // right after this call may still see null or the previous owner.
            owner = mDB.setSubjectDao().findByAcSubjectIgnoreCase(acSubject)
        }
    }

    fun setValueToTreatmentWrapper(treatment: TreatmentWrapper?) {
        // postValue delivers on the main thread later, so observers of getValueOfTreatmentWrapper
        // see only the last of several quick posts.
        treatmentWrapper?.postValue(treatment)
    }

    fun getValueOfTreatmentWrapper() : LiveData<TreatmentWrapper>? {
        return treatmentWrapper
    }

    fun getMoveWrapperFromOffline(acKey: String?) {
        GlobalScope.launch {
            val request = mDB.offlineRequestDao().findFirstByCode(acKey)
            // When no record matches the code, request is null and Gson returns null for null
            // input, so observers receive null.
            moveWrapper?.postValue(GsonUtil.gson.fromJson(request?.json, MoveWrapper::class.java))
        }
    }

    fun moveWrapperFromOflline() : LiveData<MoveWrapper> {
        return moveWrapper as LiveData<MoveWrapper>
    }


}
