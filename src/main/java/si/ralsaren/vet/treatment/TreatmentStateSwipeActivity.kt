/*
 * Runs the tabbed treatment screen for one or several animals. It keeps the treatment in progress
 * in the temporary database and copies its head into the main database on save. onCreate reads the
 * action and the selected animals from the intent, refreshes those animals from the main database,
 * and only then builds the pager. A separate background job looks for a temporary state already
 * stored for the same animals and, if it finds one, takes its acKey, anNo and state as the
 * treatment being continued. saveTreatment reads the form from the fragment at pager position 0
 * and resolves a document key. It then writes the head, the animal rows and one state per selected
 * animal, and finishes unless asked to stay. The fragments reach back through the listener
 * callbacks and through the public getters and setters.
 */
package si.ralsaren.vet.treatment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.binding.TreatmentSwipeBinding
import ui.dialog.ConfirmDialogFragment
import dispatchers.DispatcherProvider
import si.ralsaren.vet.help.HelpType
import app.elrivio.ElrivioFragment
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.Logger
import app.settings.DateSettingsLauncher
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.sync.OfflineSyncManager
import app.vet.ui.TreatmentAcKeySafety
import si.ralsaren.vet.treatment.TreatmentAction
import app.vet.ui.TreatmentPagerAdapter
import java.math.BigDecimal
import java.util.Locale

/**
 * The unchecked-cast suppression covers the cast of the serialized selected-animals list. The
 * opt-in covers the GlobalScope coroutines used for loading the vet name, finding an existing
 * state and saving.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(DelicateCoroutinesApi::class)
class TreatmentStateSwipeActivity : BaseActivity(), AnamnesisDiagnosisFragment.OnCompleteListener,
    WithdrawalFragment.WithdrawalCompleteListener, ConfirmDialogFragment.ConfirmListener,
    ElrivioFragment.ChooseElrivioListener {

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first access must happen on the main
     * thread, as setContentView in onCreate does.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { TreatmentSwipeBinding.inflate(layoutInflater) }
    /**
     * Set in onCreate from the main database, using the categories of the selected animals' acIds,
     * before the pager is built.
     */
    private var supervisingEnabled = false
    /**
     * Filled by setupViewPager and passed to the pager adapter, so its length is the tab count:
     * two or three.
     */
    private var tabTitles: Array<String> = emptyArray()

    /**
     * Replaced only when the intent carries a "TreatmentAction" extra; otherwise an insert is
     * assumed.
     */
    private var treatmentAction: TreatmentAction = TreatmentAction.TREATMENT_INSERT
    private var addAnimalFromIdents = false
    /**
     * Assigned only by setupViewPager for a single-animal treatment; reading it earlier, or in
     * group mode, throws UninitializedPropertyAccessException.
     */
    lateinit var animal: AnimalRoom
    /**
     * Filled from the state found in onCreate or through setAnNo; stays null when nothing is being
     * continued.
     */
    private var anNo: Int? = null
    /**
     * saveTreatment declares its own local acKey, so it neither reads nor writes this field.
     */
    private var acKey: String? = null
    /**
     * Starts as the intent's list; refreshAnimalsFromDb edits that same list in place and hands it
     * back.
     */
    private var animals: ArrayList<AnimalRoom>? = null
    private var groupTreatment = false
    /**
     * Every DAO call goes through a safe call, so while this is null those reads and writes are
     * skipped rather than failing.
     */
    private var database: TempDatabase? = null
    /**
     * When set, saveTreatment keeps this state's key, number and waiting days for the animal being
     * continued.
     */
    private var currentState: TreatmentAnimalStateRoom? = null
    override fun onComplete() {
    }

    // Loads the supervising vet's name and passes it with the current state to the treatment fragment.
    override fun onSupervisingVetRequested() {
        // Nothing is filled until onCreate's background lookup has found a state for the selected
        // animals.
        val state = currentState ?: return
        GlobalScope.launch {
            // The supervising vet id comes from the head of the first temporary treatment; it is
            // null when that table is empty.
            val supervisingVetId = withContext(Dispatchers.IO) {
                TempDatabase.getDefaultDatabase().treatmentDao().getFirst()
                    ?.treatmentHeadRoom?.anUserSupervising
            }
            // Stays empty when no vet list is cached or no vet matches; if several vets match, the
            // last one wins.
            var vetName = ""
            // The vet list is read from a JSON array cached in private shared preferences and
            // parsed with Gson into VetDetailsRoom objects.
            val vetListJson = getSharedPreferences("offline_data", MODE_PRIVATE).getString("vet_list_json", null)
            if (vetListJson != null) {
                val vets: ArrayList<VetDetailsRoom> =
                    Gson().fromJson(vetListJson, object : TypeToken<List<VetDetailsRoom>>() {}.type)
                for (vet in vets) {
                    if (vet.anUserId == supervisingVetId) {
                        vetName = vet.acWorker?.toString() ?: ""
                    }
                }
            }
            // Null when the pager is not built yet or position 0 has not been created; in that
            // case the loaded name is dropped.
            val fragment = getFragmentByPosition(0) as? AnamnesisDiagnosisFragment
            if (fragment != null) {
                // fillForm touches views, so it runs on the main thread while the lookups above
                // stay off it.
                withContext(Dispatchers.Main) {
                    fragment.fillForm(vetName, state)
                }
            }
        }
    }

    /**
     * Accessors for the fragments, which read and replace the selected list, key and number held
     * here.
     */
    fun getAnimals(): ArrayList<AnimalRoom>? {
        return animals
    }

    fun isGroupTreatment(): Boolean {
        return groupTreatment
    }

    fun getAcKey(): String? {
        return acKey
    }

    fun getAnNo(): Int? {
        return anNo
    }

    fun setAnimals(value: ArrayList<AnimalRoom>?) {
        animals = value
    }

    fun setAcKey(value: String?) {
        acKey = value
    }

    fun setAnNo(value: Int?) {
        anNo = value
    }

    override fun onPositiveClick(dialogFragmentFirstUse: String?) {
        // Only the date-settings dialog acts on a positive click; the "dialogYearGeneralError"
        // dialog closes without further work.
        if (dialogFragmentFirstUse == "dialogDateSettings") {
            DateSettingsLauncher().openDateSettings(this)
        }
    }

    override fun onNegativeClick(dialogFragmentFirstUse: String?) {
    }

    override fun onNeutralClick(dialogFragmentFirstUse: String?) {
    }

    /**
     * Saves without finishing, so the user stays on the pager after choosing an elrivio.
     */
    override fun onChooseConfirmed() {
        saveTreatment(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any OK result, whatever its request code, triggers a save that finishes the activity;
        // other results skip even the super call.
        if (resultCode == Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data)
            saveTreatment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // This local copy shadows the property so that the null check above holds for the title
        // assignment.
        var supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.title =
                getString(R.string.treatment).uppercase(Locale.getDefault())
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        //naloži vse parametre pomembne za zdravljenje živali
        database = TempDatabase.getDatabase(this)
        val intent = intent
        if (intent != null) {
            groupTreatment = intent.getBooleanExtra("groupTreatment", false)
            val extras = intent.extras
            if (extras != null) {
                if (extras.containsKey("TreatmentAction")) {
                    // The cast throws ClassCastException if the extra is not a TreatmentAction.
                    val action = extras.getSerializable("TreatmentAction")
                    treatmentAction = action as TreatmentAction
                }
                // Without this extra the pager is never built, so neither the fragments nor saving
                // become available.
                val selectedAnimals = intent.getSerializableExtra("selectedAnimals")
                if (selectedAnimals != null) {
                    animals = selectedAnimals as ArrayList<AnimalRoom>
                    // lifecycleScope cancels this job with the activity, and both database steps
                    // finish before the pager is built.
                    lifecycleScope.launch {
                        // Supervising enabled check
                        supervisingEnabled = withContext(Dispatchers.IO) {
                            // An absent list is sent as an empty id list.
                            AppDatabase.getDefaultDatabase().animalCategoryDao()
                                .isSupervisingEnabled(animals?.map { it.acId }?.toList() ?: emptyList())
                        }

                        // Ensure animals are fresh / up-to-date
                        val refreshedAnimals = withContext(Dispatchers.IO) {
                            // Reads the main database, so it runs on the IO dispatcher.
                            refreshAnimalsFromDb(animals)
                        }

                        // publish refreshed list
                        animals = refreshedAnimals

                        // mora poklicati ko je že naloženo! še enkrat naloženo, ker potem bo animals uporabljeno v fragmentu, ostali parametri se kar dobijo iz animala v fragmentu
                        if (!isFinishing && !isDestroyed) {
                            // The pager is built only if the activity is still alive after the
                            // queries return.
                            setupViewPager()
                        }
                    }

                    // Runs alongside the job above and is not cancelled with the activity. Until
                    // it completes, currentState, acKey and anNo stay null, and a save treats
                    // every animal as new when building states.
                    GlobalScope.launch {
                        val tempAnimals = database?.treatmentAnimalDao()?.getAll() ?: emptyList()

                        // Keeps temporary animal rows whose acAnimalID matches a selected acId.
                        // For example, with A and B selected and rows A (anNo 1) and C (anNo 2),
                        // only row A is kept.
                        val filteredTempAnimals = tempAnimals.filter { tempAnimal ->
                            animals?.any { selectedAnimal ->
                                selectedAnimal.acId == tempAnimal.acAnimalID
                            } == true
                        }

                        if (filteredTempAnimals.isNotEmpty()) {
                            // Keeps states whose anNo belongs to a kept row; in the example above,
                            // that is the state with anNo 1.
                            val states = database?.treatmentAnimalStateDao()?.getAll()?.filter { state ->
                                filteredTempAnimals.any { tempAnimal ->
                                    tempAnimal.anNo == state.anNo
                                }
                            } ?: emptyList()

                            if (states.isNotEmpty()) {
                                // Trenutno podpiramo zaenkrat eno stanje/projekt.
                                currentState = states.first()
                                // Key and number are copied out so that the fragments can read
                                // them through the getters.
                                acKey = currentState!!.acKey
                                anNo = currentState!!.anNo
                            }
                        }
                    }

                }
                if (extras.containsKey("AddAnimalFromIdents")){
                    // Forwarded to the fragments through the pager arguments.
                    addAnimalFromIdents = extras.getBoolean("AddAnimalFromIdents")
                }
            }

        }
        if (groupTreatment) {
            val textAnimals = getString(R.string.animals)
            // For example, with three animals this shows the animals label followed by 3; with no
            // list, the count prints as null.
            supportActionBar?.subtitle = "$textAnimals: ${animals?.size}"
        }
        // Nothing is synced while offline.
        syncServerData()
        setHelpId(HelpType.TREATMENT)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.option_menu_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.option_item_save) {
            // After saving, the event still falls through to super, whose return value decides
            // whether it counts as handled.
            saveTreatment()
        }
        return super.onOptionsItemSelected(item)
    }
    private fun syncServerData() {
        if (connectionUtil.isConnectedToNetwork()) {
            // Each sync gets its own OfflineSyncManager instance.
            OfflineSyncManager(this).syncVetDetails()
            OfflineSyncManager(this).syncIdents()
            OfflineSyncManager(this).syncContractPrices()
        }
    }
    private fun setupViewPager() {
        // Position 0 is always the treatment tab, which getFragmentByPosition(0) relies on. Only a
        // single cow that is female and not dead gets the elrivio tab, giving three tabs.
        // Every other case gets two.
        if (!groupTreatment) {
            //ko posljem samo eno zivo v obravnavo
            animal = animals?.getOrNull(0) ?: return
            //preverjam pri posegu uporabljati tip podatkov sifra živali (SZ)
            tabTitles = when (animal.getDataFormTypeEnum()) {
                DataFormType.CATTLE -> {
                    if (animal.isFemale() && !animal.isAnimalDead()) { // izpusti osemenjevanje če je že poginila
                        arrayOf(
                            getString(R.string.treatment),
                            getString(R.string.elrivio),
                            getString(R.string.vaccination)
                        )
                    } else {
                        arrayOf(
                            getString(R.string.treatment),
                            getString(R.string.vaccination)
                        )
                    }
                }
                else -> arrayOf(
                    getString(R.string.treatment),
                    getString(R.string.vaccination)
                )
            }
        } else {
            tabTitles = arrayOf(getString(R.string.treatment), getString(R.string.vaccination))
        }
        // One argument bundle is shared by every page the adapter creates.
        val args = Bundle()
        args.putSerializable("selectedAnimals", animals)
        args.putBoolean("groupTreatment", groupTreatment)
        args.putBoolean("FromStateSwipeActivity", true)
        args.putBoolean("AddAnimalFromIdents",addAnimalFromIdents)
        // A limit of two keeps every page of a three-tab pager alive, so form input survives tab
        // switches and the treatment fragment stays reachable by tag.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = TreatmentPagerAdapter(supportFragmentManager,this@TreatmentStateSwipeActivity, tabTitles, args)
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE


    }


    /**
     * Returns early, with no data written, when the key cannot be resolved or the round item is
     * missing. When vet details are missing for a new treatment, a snackbar is shown. With
     * finishAfterSave false, the data is stored and the user stays on the pager.
     */
    private fun saveTreatment(finishAfterSave: Boolean = true) {
        val treatmentFragmentItem = getFragmentByPosition(0)



        // Without a treatment fragment there is nothing to read, so nothing is saved and no
        // message is shown.
        if (!(treatmentFragmentItem is AnamnesisDiagnosisFragment)){return}
        val treatmentFragment: AnamnesisDiagnosisFragment = treatmentFragmentItem

        // Not tied to the activity lifecycle; the DAO calls run on GlobalScope's default
        // dispatcher.
        GlobalScope.launch {
            val isUpdate: Boolean
            var acKey: String = ""
            // Whether a temporary treatment row already exists decides between the insert path and
            // the update path below.
            var treatmentWrapper: TreatmentWrapper? = database?.treatmentDao()?.getAll()?.firstOrNull()
            isUpdate = treatmentWrapper != null

            // NADZORNI - persist the supervising vet selected in the fragment
            val working = treatmentWrapper
            // On update, the supervising vet from the form is written before the key is resolved,
            // so it is stored even if a later step returns early.
            if (working != null) {
                val treatmentHead = working.treatmentHeadRoom
                if (treatmentHead != null) {
                    treatmentHead.anUserSupervising = treatmentFragment.getVetId()
                    database?.treatmentDao()?.insert(treatmentHead)
                    android.util.Log.d("NADZORNI", "TreatmentSave write-back anUserSupervising=${treatmentHead.anUserSupervising} acKey=${treatmentHead.acKey}")
                }
            }
            val vetDetails = withContext(Dispatchers.Default) {
                AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
            }
            val currentAcKey = treatmentWrapper?.treatmentHeadRoom?.acKey
            // A null result ends the save. onYearWrong opens the date-settings dialog.
            // onVetDataError shows a snackbar when vet details are missing and the error dialog
            // otherwise. onMissingKey shows the missing-key dialog.
            val safeKey = TreatmentAcKeySafety.resolveAcKey(
                existingAcKey = currentAcKey,
                veterinarian = vetDetails,
                onYearWrong = { launch(DispatcherProvider.main()) { showSettingsDialogWithMessage(false) } },
                onVetDataError = {
                    if (vetDetails == null) {
                        // Snackbars and dialogs are shown on the main dispatcher, while the save
                        // itself continues in the background.
                        launch(DispatcherProvider.main()) {
                            SnackBarUtil.showSnackBar(binding.viewPager, getString(R.string.vet_data_error_message))
                        }
                    } else {
                        launch(DispatcherProvider.main()) {
                            showSettingsDialogWithMessage(true)
                        }
                    }
                },
                onMissingKey = { TreatmentAcKeySafety.showMissingKeyDialogSafely(this@TreatmentStateSwipeActivity) }
            ) ?: return@launch
            acKey = safeKey
            if (!isUpdate) {
                if (vetDetails == null) {
                    launch(DispatcherProvider.main()) {
                        SnackBarUtil.showSnackBar(binding.viewPager, getString(R.string.vet_data_error_message))
                    }
                    return@launch
                }
                val docType = DocumentType.TREATMENT
                // A missing round item ends the save with no message.
                val appItem = vetDetails.getTreatmentRoundItem(
                    docType,
                    vetDetails.acDocTypeTreatment
                ) ?: return@launch
                val contractAId = vetDetails.getRoundHead(
                    docType,
                    vetDetails.acDocTypeTreatment
                )
                val vetIdSelected = treatmentFragment.getVetId()
                // insert/update
                val treatmentHeadRoom = TreatmentHeadRoom(
                    acKey = acKey,
                    acSubject = preferenceManager.getStringPrefs("selectedCustomer"),
                    anUserSupervising = vetIdSelected, //vet nadzorni
                    anUserResp = vetDetails.anUserId,
                    anTreatmentType = if (isGroupTreatment()) 1 else 0,
                    anRoundHead = contractAId,
                    anRoundItem = BigDecimal(appItem),
                    acCostDrv = vetDetails.acCostDrvVet,
                    acDepartment = vetDetails.acDept,
                )

                database?.treatmentDao()?.insert(treatmentHeadRoom)
                //zivali
                val selectedAnimals = getAnimals()
                if (selectedAnimals != null) {
                    for (animal in selectedAnimals) {
                        // One row per selected animal is stored under the new key, with anNo left
                        // at its default.
                        val treatmentAnimal = TreatmentAnimalRoom(
                            acKey = acKey,
                            acAnimalID = animal.acId,
                            acName = animal.acName
                        )
                        database?.treatmentAnimalDao()?.insertOne(treatmentAnimal)
                    }
                }

            } else {
                // On update, the stored animal rows are matched to the selection by acId; rows for
                // animals no longer selected are left in place.
                val wrapperList: List<TreatmentAnimalRoom> = database?.treatmentAnimalDao()?.getAll() ?: emptyList()

                val selectedAnimals = getAnimals()
                if (selectedAnimals != null) {
                    for (animal in selectedAnimals) {

                        var treatmentAnimal = wrapperList.find { it.acAnimalID == animal.acId }

                        if (treatmentAnimal==null){
                            // Vnesi žival ki se obravnava
                            val animalR = TreatmentAnimalRoom(
                                acKey = acKey,
                                acAnimalID = animal.acId,
                                acName = animal.acName
                            )
                            database?.treatmentAnimalDao()?.insertOne(animalR)
                            Logger.debug("Hello Insert $animalR")
                        } else{
                            // A stored name that is null or blank falls back to the selected
                            // animal's name; otherwise the stored name is kept.
                            val nameToKeep = treatmentAnimal.acName.takeIf { !it.isNullOrBlank() } ?: animal.acName
                            // Rebuilt with the resolved key while keeping the row's anNo, so the
                            // update targets the existing row.
                            treatmentAnimal = TreatmentAnimalRoom(
                                acKey = acKey,
                                anNo = treatmentAnimal.anNo,
                                acName = nameToKeep,
                                acAnimalID = animal.acId
                            )
                            Logger.debug("Hello Update")
                            database?.treatmentAnimalDao()?.updateOne(treatmentAnimal)

                        }



                    }
                }
            }
            // copy the treatment head into the main database
            if (acKey.isNotEmpty()) {
                // Re-read after the writes above, so the main database receives the head with the
                // supervising vet already set.
                treatmentWrapper = database?.treatmentDao()?.getAll()?.firstOrNull()
                val updatedHead = treatmentWrapper?.treatmentHeadRoom
                if (updatedHead != null) {
                    AppDatabase.getDefaultDatabase().treatmentDao().insert(updatedHead)
                    android.util.Log.d("NADZORNI", "TreatmentSave -> AppDatabase insert anUserSupervising=${updatedHead.anUserSupervising} acKey=${updatedHead.acKey}")
                }
            }






            //posodobitev stanja živali statea
            val filteredTempAnimals: List<TreatmentAnimalRoom> = database?.treatmentAnimalDao()?.getAll()?.filter { tempAnimal ->
                animals?.any { selectedAnimal ->
                    selectedAnimal.acId == tempAnimal.acAnimalID
                } == true
            } ?: emptyList()

            for (treatmentAnimal in filteredTempAnimals) {
                // Preveri, ali že obstaja stanje za to žival
                val existingState = database?.treatmentAnimalStateDao()?.getByAnimalAndIndex(acKey.toString(), treatmentAnimal.anNo)

                var animalStateUpdate = existingState ?: TreatmentAnimalStateRoom()
                // The waiting days are captured before buildRequestObject can overwrite them, for
                // use as a fallback below.
                val ohranjenAnWaitingMilkDays = animalStateUpdate.anWaitingMilkDays
                val ohranjenAnWaitingMeatDays = animalStateUpdate.anWaitingMeatDays
                val ohranjenAnWaitingOrgansDays=animalStateUpdate.anWaitingOrgansDays

                // Ali je to aktualna žival v obravnavi?
               val isCurrentAnimal =
                   if (currentState != null) {
                       currentState?.anNo == treatmentAnimal.anNo
                   } else {
                       // fallback: za novo obravnavo – prva žival v seznamu
                       treatmentAnimal == filteredTempAnimals.firstOrNull()
                   }
                // The fragment fills the state from the form; the flag tells it whether this is
                // the animal being treated.
                animalStateUpdate = treatmentFragment.buildRequestObject(animalStateUpdate, isCurrentAnimal)
                // --- DIAG: zivali stateUpdate ------------------------------------------------
                val aNo = treatmentAnimal.anNo
                val clinic = animalStateUpdate.acClinicalExaminationNotes
                val lenClinic = clinic?.length
                val prevClinic = clinic?.take(120)
                // Logs the length of the clinical notes and at most their first 120 characters.
                Log.d(
                    "ClinicalExamDbg",
                    "newSaveTreatmentAnimalState poslije getRequestObject anNo=$aNo isCurrent=$isCurrentAnimal " +
                        "clinicalLen=$lenClinic preview=$prevClinic"
                )
                if (currentState != null){
                    // When continuing, every animal gets currentState's waiting days, and a null
                    // day count falls back to the value held before the form was applied. For
                    // example, a currentState milk value of 5 gives every state 5.
                    animalStateUpdate.anWaitingMilkDays = currentState?.anWaitingMilkDays ?: ohranjenAnWaitingMilkDays
                    animalStateUpdate.anWaitingMeatDays = currentState?.anWaitingMeatDays ?: ohranjenAnWaitingMeatDays
                    animalStateUpdate.anWaitingOrgansDays= currentState?.anWaitingOrgansDays ?: ohranjenAnWaitingOrgansDays
                }

                // One latest parasitological row is shared by the whole loop. Each pass relinks it
                // to the current state, so it ends up pointing at the last animal's key and number
                // before it is cleared below.
                val matchingParasit = database?.parasitologicalExaminationDao()?.getLatest()

                // When continuing, the current animal's acKey and anNo come from currentState
                // rather than from its row.
                if (currentState != null && isCurrentAnimal){
                    // Ne spreminjaj projekta ob nadaljevanju obravnave vzemi iz room
                    animalStateUpdate.acKey = currentState?.acKey.toString()
                    animalStateUpdate.anNo = currentState?.anNo!!

                } else {
                    // Nov observation obravnave
                    animalStateUpdate.acKey = acKey
                    animalStateUpdate.anNo = treatmentAnimal.anNo
                }
                // link the parasitological template to this state's key
                if (matchingParasit != null && animalStateUpdate.acKey != null) {
                    // Linking copies the state's key and number onto the template before it is
                    // written back.
                    matchingParasit.acKey = animalStateUpdate.acKey
                    matchingParasit.anNo  = animalStateUpdate.anNo
                    database?.parasitologicalExaminationDao()?.update(matchingParasit)
                    database?.parasitologicalExaminationDao()?.insertAll(arrayListOf(matchingParasit))
                }
                android.util.Log.d(
                    "ParasitDbg",
                    "LINK animalAnNo=${treatmentAnimal.anNo} stateAnNo=${animalStateUpdate.anNo} acKey=${animalStateUpdate.acKey} templateNull=${matchingParasit == null}"
                )

                // update or insert the state in the temp DB
                database?.treatmentAnimalStateDao()?.updateAll(arrayListOf(animalStateUpdate))
                database?.treatmentAnimalStateDao()?.replaceAll(arrayListOf(animalStateUpdate))

                val savedAnNo = animalStateUpdate.anNo
                val savedAcKey = animalStateUpdate.acKey
                // --- DIAG: po treatmentanimalstateupdate Temp DB ------------------------------
                val savedClinic = animalStateUpdate.acClinicalExaminationNotes
                val savedLenClinic = savedClinic?.length
                val savedPrevClinic = savedClinic?.take(120)
                Log.d(
                    "ClinicalExamDbg",
                    "newSaveTreatmentAnimalState temp DB upis anNo=$savedAnNo acKey=$savedAcKey " +
                        "clinicalLen=$savedLenClinic preview=$savedPrevClinic"
                )
            }

            // clear the parasitological template table
            val firstParasit = database?.parasitologicalExaminationDao()?.getAll()?.firstOrNull()
            // The template table is cleared only when it has at least one row; the following log
            // then lists what is left.
            if (firstParasit != null) {
                database?.parasitologicalExaminationDao()?.clear()
            }
            database?.parasitologicalExaminationDao()?.getAll()?.forEach { row ->
                android.util.Log.d(
                    "ParasitDbg",
                    "TEMP-AFTER-SAVE parasit row anNo=${row.anNo} acKey='${row.acKey}'"
                )
            }

            // Logs every temporary animal row with its number, key and animal id after the save.
            database?.treatmentAnimalDao()?.getAll()?.forEach { row ->
                android.util.Log.d(
                    "ParasitDbg",
                    "TEMP-AFTER-SAVE animal anNo=${row.anNo} acKey='${row.acKey}' acId=${row.acAnimalID}"
                )
            }

            // UI work runs on the main dispatcher; with finishAfterSave false, nothing visible
            // happens here.
            launch(DispatcherProvider.main()) {
                if (finishAfterSave) {
                    // The form is cleared and the keyboard hidden before the activity reports
                    // RESULT_OK and finishes.
                    treatmentFragment.clearForm()
                    val focusedView = currentFocus
                    if (focusedView != null) {
                        val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
                    }
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }
    /**
     * Replaces each entry in place with the main-database row that has the same acId, keeping
     * entries whose id is null or has no match. It returns the same list instance, or null. For
     * example, [A with id 1, B with a null id] becomes [fresh row for id 1, B].
     */
    private fun refreshAnimalsFromDb(animals: ArrayList<AnimalRoom>?): ArrayList<AnimalRoom>? {
        val database = AppDatabase.getDefaultDatabase()
        if (!animals.isNullOrEmpty()) {
            for (i in animals.indices) {
                val id = animals[i].acId
                if (id != null) {
                    val refreshed = database.animalDao().findFirstByAcId(id)
                    if (refreshed != null) {
                        animals[i] = refreshed
                    }
                }
            }
        }

        return animals
    }

    private fun showSettingsDialogWithMessage(isError: Boolean) {
        // Each dialog's tag matches its dialogFirstUse value, which the click callbacks receive
        // back.
        val args = Bundle()
        if (isError) {
            args.putString("dialogFirstUse", "dialogYearGeneralError")
            args.putString("dialogTitle", getString(R.string.action_settings))
            args.putString("dialogMessage", getString(R.string.vet_data_error_message))
            args.putBoolean("showPositiveButton", true)
            val confirmDialogFragment = ConfirmDialogFragment()
            confirmDialogFragment.arguments = args
            confirmDialogFragment.isCancelable = true
            confirmDialogFragment.show(supportFragmentManager, "dialogYearGeneralError")
            return
        }
        // Unlike the error variant, the date warning shows both a settings button and a negative
        // button.
        args.putString("dialogFirstUse", "dialogDateSettings")
        args.putString("dialogTitle", getString(R.string.action_settings))
        args.putString("dialogMessage", getString(R.string.label_time_warning))
        args.putBoolean("showPositiveButton", true)
        args.putString("dialogPositiveButtonText", getString(R.string.action_settings))
        args.putBoolean("showNegativeButton", true)
        val confirmDialogFragment = ConfirmDialogFragment()
        confirmDialogFragment.arguments = args
        confirmDialogFragment.isCancelable = true
        confirmDialogFragment.show(supportFragmentManager, "dialogDateSettings")
    }

    private fun getFragmentByPosition(position: Int): Fragment? {
        // Pages are found by the tag form "android:switcher:<pager id>:<position>" that
        // FragmentPagerAdapter uses; the result is null if the page does not exist yet.
        val viewPagerId = "android:switcher:" + binding.viewPager.getId() + ":" + position
        return supportFragmentManager.findFragmentByTag(viewPagerId)
    }
    }
