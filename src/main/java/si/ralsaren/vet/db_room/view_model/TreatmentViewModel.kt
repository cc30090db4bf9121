/*
 * Loads treatment data for the treatment screens. It exposes Room LiveData queries from
 * AppDatabase and TempDatabase, and builds a consolidated treatment list from the server.
 * getConsolidatedTreatments reads the selected customer and fetches that customer's treatment keys
 * through Retrofit. getTreatmentsForConsolidatedTreatments and checkSizeAndContinue then request
 * the details one key at a time, collecting them in a ConsolidatedTreatmentsViewModelHelper. When
 * the helper reports no more, addToViewModelList merges the results with the temporary database's
 * rows and posts them to treatments. Each LiveData field is unset until its loader method runs, so
 * a loader must be called before the field is observed.
 */
package si.ralsaren.vet.db_room.view_model

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnamnesisRoom
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.AnimalTypeRoom
import si.ralsaren.vet.db_room.model.DiagnosisRoom
import si.ralsaren.vet.db_room.model.GuidelinesRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.WaiteNoteRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.network.ResponseHelper
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.treatment.ConsolidatedTreatmentsViewModelHelper

class TreatmentViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Assigned once in init through getDb; every main-database loader below reads it.
     */
    private lateinit var mDB: AppDatabase
    /**
     * These lateinit fields throw if read before the matching getAll or load method has assigned
     * them.
     */
    lateinit var anamnesisArray: LiveData<List<AnamnesisRoom>>
    lateinit var diagnosisArray: LiveData<List<DiagnosisRoom>>
    lateinit var guidelinesArray: LiveData<List<GuidelinesRoom>>
    lateinit var waiteNoteArray: LiveData<List<WaiteNoteRoom>>
    lateinit var vetDetails: LiveData<VetDetailsRoom>
    /**
     * treatment and stateList stay null until getTreatmentWrapper or one of the getStateList
     * methods assigns them.
     */
    var treatment: LiveData<TreatmentWrapper>? = null
    /**
     * treatments is the only field filled asynchronously; addToViewModelList posts into it from a
     * background coroutine.
     */
    var treatments: MutableLiveData<List<TreatmentWrapper>> = MutableLiveData()
    var stateList: LiveData<List<TreatmentAnimalStateRoom>>? = null
    private var animalRoom: AnimalRoom? = null
    private var animalTypeRoom: AnimalTypeRoom? = null

    protected var preferenceManager: PreferenceManager = PreferenceManager(DatalabVet.appContext)

    init {
        getDb()
    }

    private fun getDb() {
        mDB = AppDatabase.getDatabase(this.getApplication())
    }

    fun getTreatmentWrapper(): Unit {
        // Each call replaces the treatment reference, so observers of the previous LiveData stop
        // receiving updates.
        treatment = TempDatabase.getDatabase(getApplication()).treatmentDao().observeAll() as LiveData<TreatmentWrapper>
    }

    fun getConsolidatedTreatmentWrapper() {
    }

    fun getConsolidatedTreatments() {
        // The stored selected customer is sent to the server as the subject for the key request.
        val selectedCustomer: String = preferenceManager.getStringPrefs("selectedCustomer")
        getListForConsolidatedTreatments(selectedCustomer)
    }

    fun getAnimal(acAnimalID: String): AnimalRoom? {
        // Runs the DAO lookup on the calling thread and also keeps the result in animalRoom.
        animalRoom = mDB.animalDao().findByAcIdIgnoreCaseAndSpaces(acAnimalID)
        return animalRoom
    }

    fun getListForConsolidatedTreatments(subject: String) {
        // The request is asynchronous and the body, possibly null, is passed on. On failure the
        // error is only logged and treatments is never posted.
        RestClient.getApiService().getAcKeysForConsolidatedTreatments(subject).enqueue(object: Callback<ArrayList<String>>{
            override fun onResponse(call: Call<ArrayList<String>>, response: Response<ArrayList<String>>) {
                ResponseHelper(response)
                getTreatmentsForConsolidatedTreatments(response.body())
            }

            override fun onFailure(call: Call<ArrayList<String>>, t: Throwable) {
                Log.e("TreatmentViewModel", "Error getting consolidated list", t)
            }

        })
    }

    /**
     * Each call requests details for the first key only and then continues with the rest. For keys
     * [a, b, c], a is fetched, then the call repeats with [b, c], and so on. The helper is created
     * on the first call, sized by the key count, and reused on later calls. A null key list throws
     * at the !! checks.
     */
    fun getTreatmentsForConsolidatedTreatments(acKeys: List<String>?, treatments: ConsolidatedTreatmentsViewModelHelper? = null) {

        val newTreatments = treatments ?: ConsolidatedTreatmentsViewModelHelper(acKeys!!.size)

        if(acKeys!!.isEmpty()) {
            checkSizeAndContinue(newTreatments, acKeys)
        } else {
            RestClient.getApiService().getTreatmentDetails(acKeys[0]).enqueue(object: Callback<TreatmentWrapper>{
                override fun onResponse(call: Call<TreatmentWrapper>, response: Response<TreatmentWrapper>) {
                    ResponseHelper(response)
                    val treatment = response.body()
                    // Every fetched treatment has sentToPantheon set on its header before it is
                    // stored.
                    treatment?.treatmentHeadRoom?.sentToPantheon = true

                    // An empty body throws here. A failed request stops the chain with the helper
                    // only partly filled.
                    newTreatments.addTreatment(response.body()!!)
                    checkSizeAndContinue(newTreatments, acKeys.drop(1))
                }

                override fun onFailure(call: Call<TreatmentWrapper>, t: Throwable) {
                    Log.e("TreatmentViewModel", "Error getting consolidated list", t)
                }
            })
        }
    }

    /**
     * When the helper reports no more, the merge runs in a GlobalScope coroutine, because
     * addToViewModelList reads the temporary database with a blocking query. Otherwise the next
     * remaining key is fetched.
     */
    fun checkSizeAndContinue(treatments: ConsolidatedTreatmentsViewModelHelper, acKeys: List<String>) {
        if(!treatments.hasMore()){
            GlobalScope.launch {
                this@TreatmentViewModel.addToViewModelList(treatments.getTreatments())
            }
        } else {
            this@TreatmentViewModel.getTreatmentsForConsolidatedTreatments(acKeys, treatments)
        }
    }

    /**
     * The result lists the temporary database's treatments first, then the remote ones. Only the
     * first local row's acKey is compared. For example, local [K1] and remote [K1, K2] give [K1
     * local, K2 remote].
     */
    fun addToViewModelList(remoteTreatments: List<TreatmentWrapper>){
        var treatmentsList: List<TreatmentWrapper> = emptyList()
        // A blocking DAO read, which is why this method is reached only inside a coroutine in the
        // shown flow.
        val treatmentsTempDb = TempDatabase.getDatabase(this@TreatmentViewModel.getApplication()).treatmentDao().all as List<TreatmentWrapper>
        var treatmentsFromRemote = remoteTreatments

        //Create the ViewModel list
        treatmentsList += treatmentsTempDb

        //If the returned list from the server is not empty
        if(remoteTreatments.isNotEmpty() && treatmentsTempDb.isNotEmpty()) {
            //Return the same treatment from the sever is it exists
            val destination: List<TreatmentWrapper> = remoteTreatments.filter { it ->
                it.treatmentHeadRoom!!.acKey == treatmentsTempDb.firstOrNull()!!.treatmentHeadRoom!!.acKey
            }
            //If the treatment sent from the server already exits in the local Database filter it out
            if (destination.isNotEmpty()) {
                // Drops every remote treatment whose header acKey matches the first local
                // treatment, so the local copy is the one kept.
                treatmentsFromRemote = remoteTreatments.filter { it ->
                    it.treatmentHeadRoom!!.acKey != treatmentsTempDb.firstOrNull()!!.treatmentHeadRoom!!.acKey
                }
            }
        }

        //Add the treatments from the servers to the list
        treatmentsList += treatmentsFromRemote

        //Insert the data in the view model
        treatments.postValue(treatmentsList)
    }

    /**
     * For each animal wrapper, keeps only the child records whose acKey equals the animal's
     * treatmentAnimalRoom acKey. The wrappers are changed in place and returned in their original
     * order. A null treatmentAnimalRoom throws.
     */
    private fun filterOutTreatmentAnimalWrappersRelations(treatments: List<TreatmentWrapper>) : List<TreatmentWrapper>{
        var filteredTreatments: List<TreatmentWrapper> = emptyList()

        //Go through each treatment from the returned server result
        treatments.forEach { treatmentWrapper: TreatmentWrapper ->

            //Go through each treatment AnimalWrapper inside
            treatmentWrapper.animals.forEach {
                //And filter out the returned elements from the arrays if they are not the same ac key as the animal wrapper

                //Arrays are:
                //animalState
                //serialNo
                //billing
                //elrivio
                //elrivioRpt
                //vaccination
                //insurance
                //parasitologicalExamination
                it.animalState = it.animalState.filter { animalState ->
                    animalState.acKey == it.treatmentAnimalRoom!!.acKey
                }

                it.serialNo = it.serialNo.filter { serialPlates ->
                    serialPlates.acKey == it.treatmentAnimalRoom!!.acKey
                }

                // Billing entries are matched on their nested billing record's acKey, not on a
                // field of their own.
                it.billing = it.billing.filter { animalBill ->
                    animalBill.billing!!.acKey == it.treatmentAnimalRoom!!.acKey
                }


                it.elrivio = it.elrivio.filter { animalElrivio ->
                    animalElrivio.acKey == it.treatmentAnimalRoom!!.acKey
                }

                it.elrivioRpt = it.elrivioRpt.filter { animalElrivioRpt ->
                    animalElrivioRpt.acKey == it.treatmentAnimalRoom!!.acKey
                }

                it.vaccination = it.vaccination.filter { animalVaccination ->
                    animalVaccination.acKey == it.treatmentAnimalRoom!!.acKey
                }

                it.insurance = it.insurance.filter { animalInsurance ->
                    animalInsurance.acKey == it.treatmentAnimalRoom!!.acKey
                }

                it.parasitologicalExamination = it.parasitologicalExamination.filter { animalParasitologicalExamination ->
                    animalParasitologicalExamination.acKey == it.treatmentAnimalRoom!!.acKey
                }
            }

            //Add the treatment to the list
            filteredTreatments += treatmentWrapper
        }

        //Return the filtered list
        return filteredTreatments
    }

    /**
     * Writes straight to the default temporary database on the calling thread.
     */
    fun updateTreatmentAnimalName(newName: String, key: String?, animalID: String?) {
        TempDatabase.getDefaultDatabase().treatmentAnimalDao().updateName(newName, key, animalID)
    }

    /**
     * Each getter assigns a fresh LiveData, so the matching field must be observed again after it
     * is called.
     */
    fun getAllAnamnesis() { anamnesisArray = mDB.anamnesisDao().all as LiveData<List<AnamnesisRoom>> }
    fun getAllDiagnosis() { diagnosisArray = mDB.observableListDao2().all as LiveData<List<DiagnosisRoom>> }
    fun getAllGuidelines() { guidelinesArray = mDB.listCacheDao().all as LiveData<List<GuidelinesRoom>> }
    fun getAllWaiteNotes() { waiteNoteArray = mDB.waiteNoteDao().all as LiveData<List<WaiteNoteRoom>> }
    fun loadVetDetails() {
        vetDetails = mDB.vetDetailsDao().veterinarian
    }


    /**
     * Observes states by the anNo of the first existing state entry. If the animal has no states,
     * stateList keeps its previous value.
     */
    fun getStateList(selectedAnimalExists: TreatmentAnimalWrapper) {
        val dbTemp = TempDatabase.getDefaultDatabase()
        if(selectedAnimalExists.animalState != null &&  selectedAnimalExists.animalState!!.isNotEmpty()) {
            stateList = dbTemp?.treatmentAnimalStateDao()?.observeByAnNo(selectedAnimalExists.animalState!!.first().anNo)
        }
    }

    /**
     * Passes acKey and viewId to the DAO query. If there is no default temporary database, the
     * safe calls set stateList to null.
     */
    fun getStateList1(acKey: String, viewId: Int) {
        val dbTemp = TempDatabase.getDefaultDatabase()
        stateList = dbTemp?.treatmentAnimalStateDao()?.observeByKeyAndAnNo(acKey, viewId)
    }
}
