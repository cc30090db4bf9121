/*
 * Builds the treatment list shown to the UI by fetching treatment details from the REST service
 * and merging them with treatments held in the temporary database. loadConsolidatedTreatments
 * starts a chain: fetchConsolidatedAcKeys gets keys, then fetchTreatmentDetails and
 * updateTreatments pass a TreatmentBasket back and forth, one key per request. When the chain
 * ends, mergeRemoteTreatments posts local plus remote treatments to mergedTreatments. The lateinit
 * LiveData fields stay empty until their load methods run.
 */
package app.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.response.ResponseHelper
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import app.vet.ui.TreatmentBasket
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
import si.ralsaren.vet.db_room.model.ClinicalExaminationNotesRoom
import si.ralsaren.vet.db_room.model.DiagnosisRoom
import si.ralsaren.vet.db_room.model.GuidelinesRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.WaiteNoteRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.rest.RestClient

class TreatmentViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase
    private val prefs = PreferenceManager(DatalabVet.getLanguage())
    private var selectedAnimal: AnimalRoom? = null

    /**
     * Output of the merge chain, written with postValue so it can be set from the background
     * coroutines below.
     */
    val mergedTreatments = MutableLiveData<List<TreatmentWrapper>>()

    lateinit var vetDetails: LiveData<VetDetailsRoom>
    var pendingTreatments: LiveData<List<TreatmentAnimalStateRoom>>? = null
        private set
    var treatmentList: LiveData<TreatmentWrapper?>? = null
        private set
    lateinit var clinicalExaminationNotesActiveArray: LiveData<List<ClinicalExaminationNotesRoom>>
    lateinit var anamnesisArray: LiveData<List<AnamnesisRoom?>>
    lateinit var diagnosisArray: LiveData<List<DiagnosisRoom?>>
    lateinit var guidelinesArray: LiveData<List<GuidelinesRoom?>?>
    lateinit var waiteNoteArray: LiveData<List<WaiteNoteRoom?>>

    init {
        getDb()
    }

    // Local database
    private fun getDb() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    fun getVetDetails() {
        vetDetails = mDB.vetDetailsDao().getVeterinarian()
    }

    /**
     * Renames the animal in the temporary treatment table, matched by acKey and acAnimalID, and
     * mirrors the name into the core animal table only when acAnimalID is non-null and not blank.
     */
    fun saveAnimalName(acName: String?, acKey: String?, acAnimalID: String?) {
        TempDatabase.getDefaultDatabase().treatmentAnimalDao().updateName(acName, acKey, acAnimalID)
        // Sync with core table
        if (acAnimalID != null && !acAnimalID.isBlank()) {
            mDB.animalDao().updateNameByAcId(acAnimalID, acName)
        }
    }

    /**
     * Local pending rows always come first. When both lists are non-empty, remote items whose head
     * acKey equals the first pending row's acKey are dropped so that treatment is not listed
     * twice; other pending rows are not compared. Example: pending [K1], remote [K1, K2] posts
     * [local K1, remote K2]. Every remote item and the first pending row need a non-null
     * treatmentHeadRoom, as !! throws otherwise.
     */
    fun mergeRemoteTreatments(remoteTreatments: List<TreatmentWrapper>) {
        // Puts local treatments ahead of remote treatments
        val tmp = emptyList<TreatmentWrapper>()
        val pending = TempDatabase.getDatabase(getApplication()).treatmentDao().getAll()
        val local = tmp + pending
        var remoteList = remoteTreatments
        if (remoteTreatments.isNotEmpty() && pending.isNotEmpty()) {
            val treatmentsWithRoomDuplicate =
                remoteList.filter { item: TreatmentWrapper -> item.treatmentHeadRoom!!.acKey == pending.first()!!.treatmentHeadRoom!!.acKey }
            if (treatmentsWithRoomDuplicate.isNotEmpty()) {
                remoteList =
                    remoteList.filter { item: TreatmentWrapper -> item.treatmentHeadRoom!!.acKey != pending.first()!!.treatmentHeadRoom!!.acKey }
            }
        }
        mergedTreatments.postValue(local + remoteList)
    }

    /**
     * While the basket still reports room, the remaining keys go back to fetchTreatmentDetails;
     * once it has none, the collected treatments are merged in a coroutine and the chain stops.
     */
    fun updateTreatments(treatments: TreatmentBasket, acKeys: List<String>) {
        if (!treatments.hasRoom()) {
            GlobalScope.launch {
                mergeRemoteTreatments(treatments.treatments)
            }
            return
        }
        fetchTreatmentDetails(acKeys, treatments)
    }

    fun loadAnamnesisArray() {
        anamnesisArray = mDB.anamnesisDao().getAll() as LiveData<List<AnamnesisRoom?>>
    }

    fun loadClinicalExaminationNotes() {
        clinicalExaminationNotesActiveArray = mDB.observableListDao().observeAll()
    }

    fun loadDiagnoses() {
        diagnosisArray = mDB.observableListDao2().getAll() as LiveData<List<DiagnosisRoom?>>
    }

    fun loadGuidelines() {
        guidelinesArray = mDB.listCacheDao().getAll() as LiveData<List<GuidelinesRoom?>?>
    }

    fun loadWaiteNotes() {
        waiteNoteArray = mDB.waiteNoteDao().getAll() as LiveData<List<WaiteNoteRoom?>>
    }

    fun loadAnimal(acAnimal: String?): AnimalRoom? {
        selectedAnimal = mDB.animalDao().findByAcIdIgnoreCaseAndSpaces(acAnimal)
        return selectedAnimal
    }

    fun loadConsolidatedTreatments() {
        // The stored selectedCustomer preference is passed on as the subject for the key lookup.
        val acAnimal: String = prefs.getStringPrefs("selectedCustomer")
        fetchConsolidatedAcKeys(acAnimal)
    }

    fun fetchConsolidatedAcKeys(subject: String) {
        RestClient.getApiService().getAcKeysForConsolidatedTreatments(subject)
            .enqueue(object : Callback<ArrayList<String>> {
                override fun onResponse(call: Call<ArrayList<String>>, response: Response<ArrayList<String>>) {
                    ResponseHelper(response)
                    // A null body ends the chain silently and leaves mergedTreatments unchanged;
                    // onFailure below likewise only logs.
                    val keys = response.body() ?: return
                    fetchTreatmentDetails(keys)
                }

                override fun onFailure(call: Call<ArrayList<String>>, t: Throwable) {
                    Log.e("TreatmentViewModel", "Error getting consolidated list", t)
                }
            })
    }

    fun loadTreatmentList() {
        treatmentList = TempDatabase.getDatabase(getApplication()).treatmentDao().observeAll() as LiveData<TreatmentWrapper?>
    }

    /**
     * Requests acKeys[0] only, then continues through updateTreatments with the rest. The first
     * call, without a basket, creates one sized to the key count; acKeys must be non-null.
     * Example: keys [A, B, C] give a basket of 3, A's details are added, then updateTreatments
     * runs with [B, C].
     */
    fun fetchTreatmentDetails(acKeys: List<String>?, endpoint: TreatmentBasket? = null) {
        val basket: TreatmentBasket = endpoint ?: TreatmentBasket(acKeys!!.size)
        if (acKeys!!.isEmpty() ) {
            updateTreatments(basket, acKeys)
            return
        }

        RestClient.getApiService().getTreatmentDetails(acKeys[0]).enqueue(object : Callback<TreatmentWrapper?> {
            override fun onResponse(call: Call<TreatmentWrapper?>, response: Response<TreatmentWrapper?>) {
                ResponseHelper(response)
                val treatment = response.body()
                // A missing body stops the chain but still merges whatever the basket has gathered
                // so far, as onFailure does.
                if (treatment == null) {
                    GlobalScope.launch { mergeRemoteTreatments(basket.treatments) }
                    return
                }
                treatment.treatmentHeadRoom?.sentToPantheon = true
                basket.addTreatment(treatment)
                // drop(1) builds a new list without the key just fetched, so each step works on
                // one key fewer.
                updateTreatments(basket, acKeys.drop(1))
            }

            override fun onFailure(call: Call<TreatmentWrapper?>, t: Throwable) {
                Log.e("TreatmentViewModel", "Error getting consolidated list", t)
                GlobalScope.launch { mergeRemoteTreatments(basket.treatments) }
            }

        })
    }
}
