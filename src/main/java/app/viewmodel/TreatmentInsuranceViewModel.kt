/*
 * Loads and edits treatment insurance data that is spread over two databases. AppDatabase holds
 * animal insurance and the lookup lists, and TempDatabase holds the treatment and insurance rows
 * being edited. Writes run in GlobalScope. When each write completes, invokeOnCompletion triggers
 * loadTreatmentById, so getTreatmentById observers see the row after the change. Each lateinit
 * LiveData field is set only by its load method and throws if it is read first.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalInsurance
import si.ralsaren.vet.db_room.model.treatment.TreatmentInsuranceRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

class TreatmentInsuranceViewModel(application: Application): AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase
    private lateinit var mTempDB: TempDatabase

    private val treatmentsByAnimal = MutableLiveData<AnimalInsurance?>()
    private val treatmentById = MutableLiveData<TreatmentInsuranceRoom?>()

    lateinit var treatmentAnimalWrapper: LiveData<*>
    private var treatmentInsuranceList: LiveData<TreatmentWrapper?>? = null
    lateinit var treatmentInsuranceCompany: LiveData<*>
    lateinit var treatmentInsuranceIdent : LiveData<*>

    init {
        getDb()
        initTempDatabase()
    }

    private fun getDb() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    private fun initTempDatabase() {
        mTempDB = TempDatabase.getDatabase(getApplication())
    }

    fun getTreatmentsByAnimal(): LiveData<AnimalInsurance?> = treatmentsByAnimal

    fun getTreatmentById(): LiveData<TreatmentInsuranceRoom?> = treatmentById

    fun getTreatmentInsuranceList(): LiveData<TreatmentWrapper?>? = treatmentInsuranceList

    fun deleteTreatment(treatmentId: Int) {
        GlobalScope.launch {
            mTempDB.treatmentInsuranceDao().deleteById(treatmentId)

        }.invokeOnCompletion { onTreatmentLoadError(treatmentId, it) }
    }

    // Runs when the coroutine has completed, whether or not it failed.
    private fun onTreatmentLoadError(treatmentId: Int, e: Throwable?) {
        // Reloads the same id once the delete has finished or failed, so observers see what
        // findById now returns for it.
        loadTreatmentById(treatmentId)
    }

    fun loadTreatmentById(treatmentId: Int?) {
        GlobalScope.launch {
            // Uses postValue because this runs on a background coroutine thread.
            treatmentById.postValue(mTempDB.treatmentInsuranceDao().findById(treatmentId))
        }
    }

    fun loadTreatmentsByAnimal(acAnimalId: String) {
        GlobalScope.launch {
            // Keyed by the animal's string id against AppDatabase, not the temp database.
            treatmentsByAnimal.postValue(mDB.animalInsuranceDao().getByAnimalId(acAnimalId))
        }
    }

    fun loadTreatmentAnimalWrapper() {
        treatmentAnimalWrapper = mTempDB.treatmentAnimalDao().observeAll()
    }

    fun loadInsuranceCompany(){
        // The !! throws on the calling thread if the DAO returns no LiveData.
        treatmentInsuranceCompany = mDB.setSubjectDao().observeAll()!!
    }

    fun loadInsuranceIdent(){
        treatmentInsuranceIdent = mDB.setItemDao().observeAll()
    }

    fun loadInsuranceList() {
        // The DAO's LiveData is cast to a single-TreatmentWrapper type; the cast is unchecked, so
        // its real element type is not verified here.
        treatmentInsuranceList = mTempDB.treatmentDao().observeAll() as LiveData<TreatmentWrapper?>
    }

    fun saveInsurance(insurance: TreatmentInsuranceRoom) {
        GlobalScope.launch {
            mTempDB.treatmentInsuranceDao().insert(mutableListOf(insurance))
        }.invokeOnCompletion { onInsuranceSaveError(insurance,it) }
    }

    // Runs when the coroutine has completed, whether or not it failed.
    private fun onInsuranceSaveError(insurance: TreatmentInsuranceRoom, e: Throwable?) {
        // Reloads treatmentById using the saved row's anNo as the id, whether or not the insert
        // succeeded.
        loadTreatmentById(insurance.anNo)
    }
}
