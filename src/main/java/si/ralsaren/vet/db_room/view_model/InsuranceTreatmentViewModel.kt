/*
 * Serves treatment-module data to the UI from two Room databases: the temporary database holds the
 * treatment being edited (animals, treatment wrapper, billing insurance), and the main database
 * supplies insurance companies, items and the animal's insurance. Load methods assign DAO LiveData
 * to public fields, so observers must attach after calling them. Insert and delete of billing
 * insurance run in GlobalScope, then re-query it, and results are posted to private
 * MutableLiveData that the getters expose read-only.
 */
package si.ralsaren.vet.db_room.view_model

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalInsurance
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentInsuranceRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

//temp database za treatment modul
class InsuranceTreatmentViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var mTempDB: TempDatabase
    private lateinit var mDB: AppDatabase

    private val treatmentAnimalInsurance = MutableLiveData<AnimalInsurance>()
    private val treatmentBillingInsurance = MutableLiveData<TreatmentInsuranceRoom>()

    /**
     * Each of these throws if read before its load method runs, and every call replaces the
     * LiveData instance.
     */
    lateinit var treatmentAnimalWrapper: LiveData<List<TreatmentAnimalRoom>>
    lateinit var treatmentInsuranceCompany: LiveData<List<SetSubjRoom>>
    lateinit var treatmentInsuranceIdent: LiveData<List<SetItem>>

    init {
        getDb()
        getTemporaryDb()
    }

    private fun getDb() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    private fun getTemporaryDb() {
        mTempDB = TempDatabase.getDatabase(getApplication())
    }

    fun getTreatmentAnimals() {
        treatmentAnimalWrapper = mTempDB.treatmentAnimalDao().observeAll()
    }

    /**
     * Stays null until getTreatmentWrapper runs.
     */
    var treatment: LiveData<TreatmentWrapper>? = null
    fun getTreatmentWrapper() {
        treatment = mTempDB.treatmentDao().observeAll() as LiveData<TreatmentWrapper>
    }

    fun loadTreatmentInsuranceCompany() {
        treatmentInsuranceCompany = mDB.setSubjectDao().observeAll() as LiveData<List<SetSubjRoom>>
    }

    fun getTreatmentInsuranceIdents() {
        treatmentInsuranceIdent = mDB.setItemDao().observeAll() as LiveData<List<SetItem>>
    }

    // After the write finishes, reload the billing insurance for the animal
    fun insertInsurance(insurance: TreatmentInsuranceRoom) {
        // The completion handler fires whether the insert succeeds, fails or is cancelled, so the
        // reload by anNo always follows.
        GlobalScope.launch { mTempDB.treatmentInsuranceDao().insert(arrayListOf(insurance)) }
            .invokeOnCompletion { getBillingInsurance(insurance.anNo) }
    }

    fun deleteInsurance(anNo: Int) {
        GlobalScope.launch { mTempDB.treatmentInsuranceDao().deleteById(anNo) }
            .invokeOnCompletion { getBillingInsurance(anNo) }
    }

    fun getInsuranceForAnimal(acAnimalId: String) {
        GlobalScope.launch {
            // postValue is used because this runs off the main thread; if several posts arrive
            // before dispatch, observers see only the last.
            treatmentAnimalInsurance.postValue(
                mDB.animalInsuranceDao().getByAnimalId(acAnimalId)
            )
        }
    }

    fun getBillingInsurance(anNo: Int?) {
        GlobalScope.launch {
            // A null anNo is passed to findById unchanged.
            treatmentBillingInsurance.postValue(mTempDB.treatmentInsuranceDao().findById(anNo))
        }
    }

    fun getInsurance(): LiveData<AnimalInsurance> = treatmentAnimalInsurance

    fun getBillingInsurance(): LiveData<TreatmentInsuranceRoom> = treatmentBillingInsurance
}
