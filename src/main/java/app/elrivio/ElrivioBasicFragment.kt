/*
 * After onViewCreated reads the arguments, setupViews wires the widgets and posts fillSpinners,
 * whose ViewModel observers fill the semen, category, bull mother and breed choices; the category
 * observer then starts loadTreatments, which may fill the form from stored rows and set readOnly.
 * In insert mode a posted syncOfflineData prepares treatmentKey and then refreshGoCertNumber,
 * whose result onGoNumberInput shows and reserves; a replaced number, or the one still shown when
 * the view goes, is released. The host calls validateForm and then fillElrivioData to copy the
 * widgets into a row. The "language" preference "hr" switches vet search, breed source and
 * certificate number.
 */
package app.elrivio

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import app.viewbinding.viewBindingDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import dispatchers.DispatcherProvider
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.hide
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.animals.util.AnimalBookCodedUtils
import si.ralsaren.vet.databinding.FragmentElrivioBasicBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalBreedRoom
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.BullSemenRoom
import si.ralsaren.vet.db_room.model.treatment.BullSemenSerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.PigSemenRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.elrivio.model.ElrivioBookmarks
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.rest.RestClient
import app.vet.ui.ElrivioCertManager
import app.vet.ui.TreatmentAcKeySafety
import si.ralsaren.vet.treatment.TreatmentAction
import app.token.TokenHolder
import app.viewmodel.ElrivioHistoryViewModel
import app.sync.OfflineSyncManager
import si.ralsaren.vet.utils.ReboundUtil
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.network.response.ResponseHelper
import arrow.core.Either
import de.greenrobot.event.EventBus
import com.google.gson.reflect.TypeToken

/**
 * First elrivio form page: semen selection, animal category, bull breed, inseminator and,
 * outside "hr", the GO certificate number reserved for a new treatment. Existing records found for
 * the animal are loaded into the form and mark it readOnly.
 */
class ElrivioBasicFragment : BaseFragment2(), View.OnClickListener, CustomSpinnerWithTitle.OnItemSelectedCallback {

    private val binding by viewBindingDelegate(FragmentElrivioBasicBinding::bind)

    /**
     * The semen chosen for a cattle form; validateForm requires it unless manual input is on, and
     * fillElrivioData takes the bull name and the breed write-back from it.
     */
    private var bullSemen: BullSemenRoom? = null
    /**
     * The pig counterpart of bullSemen; dataFormType decides which of the two is read.
     */
    private var pigSemen: PigSemenRoom? = null
    /**
     * Stored elrivio rows matched to this animal by loadTreatments; edits copy acKey, anPack and
     * anNo from the last one.
     */
    private var treatments: List<TreatmentAnimalElrivioRoom>? = null
    /**
     * Its parity decides whether the bull search button opens or closes the dropdown in onClick.
     */
    private var clickCount = 0
    private var serialChangeCount = 0
    private var semenChangeCount = 0
    /**
     * Set only from the "editAnimal" argument, and setupViews reads it right after
     * getDataFromBundle, so that argument must be present.
     */
    private lateinit var dataFormType: DataFormType
    private lateinit var elrivioBasicFragmentViewModel: ElrivioHistoryViewModel

    /**
     * Stays insert when the arguments carry no "TreatmentAction"; only insert mode prepares a key
     * and fetches GO numbers.
     */
    private var treatmentAction = TreatmentAction.TREATMENT_INSERT
    private var addAnimalFromIdents = false
    private var nextGoNumber: Int? = null
    /**
     * The GO number currently shown and reserved. It is released when a different number replaces
     * it, and in onDestroyView unless the form is readOnly.
     */
    private var lastGoNumber: Int? = null
    /**
     * Set once a GO number has been shown and not cleared here, so from then on every onResume in
     * editable insert mode fetches the number again.
     */
    private var goNumberPending = false
    /**
     * True while no positive GO number could be obtained; validateForm then fails outside "hr".
     */
    private var counterInvalid = false
    /**
     * The running GO lookup; a new refresh cancels it so only the latest result reaches
     * onGoNumberInput.
     */
    private var goCertJob: Job? = null
    /**
     * Mirrors the manual input checkbox: when true the bull ident and ID are typed by hand and no
     * semen record is required.
     */
    private var customBullData = false
    /**
     * Set when an entry is picked in the vet autocomplete; fillElrivioData prefers it over looking
     * the typed name up.
     */
    private var userInseminatorId: Int? = null
    /**
     * Copies of the loaded semen with an empty record inserted at index 0; populateForm searches
     * them by acIdent.
     */
    private var bullSemenList: ArrayList<BullSemenRoom>? = null
    private var pigSemenList: ArrayList<PigSemenRoom>? = null
    private var semenAdapter: ArrayAdapter<*>? = null

    private var animal: AnimalRoom? = null

    /**
     * Key for a new treatment, written on an IO thread by syncOfflineData; it stays null until
     * that finishes, or when no valid key could be made.
     */
    private var treatmentKey: String? = null
    private var tempDatabase: TempDatabase? = null
    /**
     * Set once stored rows are shown for this animal; it stops GO number handling and keeps
     * onDestroyView from releasing the number.
     */
    private var readOnly = false
    /**
     * Holds at most the edited animal; loadTreatments matches treatments against its acId.
     */
    private var animalList: ArrayList<AnimalRoom> = arrayListOf()

    /**
     * The serial record behind the series field; fillElrivioData replaces it with a new record
     * when the typed text differs.
     */
    private var serialNo: BullSemenSerialNoRoom = BullSemenSerialNoRoom()
    /**
     * Kept so updateSemenFields can drop earlier observers before observing again; otherwise
     * observers from older calls, holding an older row and flag, would also react.
     */
    private var observedSerialNos: LiveData<List<BullSemenSerialNoRoom>>? = null
    private var observedSerNo: LiveData<BullSemenSerialNoRoom>? = null

    // ─────────────────────────────────────────────────────────────
    // LIFECYCLE
    // ─────────────────────────────────────────────────────────────

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(false)
        return inflater.inflate(R.layout.fragment_elrivio_basic, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life rather than the view's, so events can arrive
        // before onViewCreated or after onDestroyView; onEvent guards against both.
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadTreatments and syncOfflineData read treatment and elrivio rows from this database.
        tempDatabase = TempDatabase.getDefaultDatabase()
        // The ViewModel is scoped to the fragment, so it survives the view being recreated.
        elrivioBasicFragmentViewModel = ViewModelProviders.of(this).get(ElrivioHistoryViewModel::class.java)
        getDataFromBundle()
        setupViews()
    }

    override fun onEvent(event: TokenHolder) {
        super.onEvent(event)
        if (readOnly) return
        if (treatmentAction != TreatmentAction.TREATMENT_INSERT) return
        // The subscription starts in onCreate, before getDataFromBundle has set dataFormType, so
        // events that early are dropped here.
        if (!::dataFormType.isInitialized) return
        val eventName = event.value
        if (eventName != null) {
            if (
                (eventName == "getOfflineVetDetailsRoom") ||
                (eventName == "getUsedNumbersRoom") ||
                (eventName == "getOfflineElrivioGONumbersRoom")
            ) {
                // The refresh touches views, so it is moved to the UI thread, and the state is
                // checked again there because it can change before the block runs.
                activity?.runOnUiThread {
                    if (isAdded && !readOnly && treatmentAction == TreatmentAction.TREATMENT_INSERT) {
                        refreshGoCertNumber()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (treatmentAction == TreatmentAction.TREATMENT_INSERT && !readOnly && goNumberPending) {
            refreshGoCertNumber()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        if (!readOnly) {
            // A GO number still reserved when the view goes is released and the counter rewritten;
            // runBlocking makes the teardown wait until those database writes finish.
            lastGoNumber?.let { number ->
                runBlocking(Dispatchers.IO) {
                    updateNumberCounters(number)
                }
            }
        }
        // Cleared so a later view does not release the same number again.
        lastGoNumber = null
        // Cancelling keeps a pending lookup from reaching onGoNumberInput after the binding is
        // gone.
        goCertJob?.cancel()
        goCertJob = null
        super.onDestroyView()
    }

    // ─────────────────────────────────────────────────────────────
    // SETUP
    // ─────────────────────────────────────────────────────────────

    private fun setupViews() {
        // The vet's own ID fills the inseminator code field, which is disabled below, so only this
        // data or populateForm sets it.
        elrivioBasicFragmentViewModel.loadVetID()
        elrivioBasicFragmentViewModel.vetID.observe(getViewLifecycleOwner(), { userLocal ->
            binding.etInseminatorCodeNo.setText(userLocal?.anVetID?.toString() ?: "")
        })

        // These spinners report to onItemSelected, which does nothing; their choices are read
        // later by validateForm and fillElrivioData.
        binding.spinnerIsBullMother.setGetDataFromView(this)
        binding.spinnerAnimalCowHeifer.setGetDataFromView(this)
        binding.spinnerBullBreed.setGetDataFromView(this)

        ReboundUtil(binding.ivSearchSemenSeries)
        binding.ivSearchSemenSeries.setOnClickListener(this)

        if (dataFormType == DataFormType.PIG) applyPigLabels()

        // Posted so the sync starts on a later pass of the UI queue; isAdded skips it if the
        // fragment was removed meanwhile.
        if (treatmentAction == TreatmentAction.TREATMENT_INSERT) {
            binding.root.post {
                if (isAdded) syncOfflineData()
            }
        }

        val preferenceManager = preferenceManager
        val language = preferenceManager.getStringPrefs("language")

        binding.etInseminatorCodeNo.isEnabled = false

        // Under "hr" the inseminator is picked from a server vet list and no GO number field is
        // shown; elsewhere the vet search is hidden and the GO number is used.
        if (language == "hr") {
            binding.linearLayoutVetSearch.visibility = View.VISIBLE
            binding.tvElrivioNumber.visibility = View.GONE
            binding.etDocumetationConfirm.visibility = View.GONE

            // A failed request only leaves the vet field without suggestions; fillElrivioData then
            // stores the typed name with no picked id.
            RestClient.getApiService().allVet.enqueue(object : Callback<ArrayList<VetDetailsRoom>> {
                override fun onFailure(call: Call<ArrayList<VetDetailsRoom>>, t: Throwable) {
                    dismissProgressDialog()
                }

                override fun onResponse(call: Call<ArrayList<VetDetailsRoom>>, response: Response<ArrayList<VetDetailsRoom>>) {
                    dismissProgressDialog()
                    if (ResponseHelper(response).isSuccessful()) {
                        val breedAdapter = VetDetailsAdapter(
                            context,
                            R.layout.support_simple_spinner_dropdown_item,
                            response.body() as ArrayList<VetDetailsRoom>
                        )
                        binding.autocompleteVetName.setAdapter(breedAdapter)

                        binding.autocompleteVetName.apply {
                            setOnItemClickListener { parent, _, position, _ ->
                                val detail = parent.getItemAtPosition(position) as VetDetailsRoom
                                binding.autocompleteVetName.setText(detail.acWorker)
                                userInseminatorId = detail.anUserId
                            }

                            setOnEditorActionListener { _, actionId, event ->
                                if (actionId == EditorInfo.IME_ACTION_NEXT ||
                                    event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER
                                ) {
                                    // Enter or Next picks the first published entry, and only
                                    // when at least one is published. Otherwise the key falls
                                    // through to default handling.
                                    val publishedItems = breedAdapter.publishedItems
                                    if (binding.autocompleteVetName.adapter != null && publishedItems.size > 0) {
                                        val detail = publishedItems[0] as VetDetailsRoom
                                        binding.autocompleteVetName.setText((detail.acWorker ?: detail.acVetenerianCode).toString())
                                        userInseminatorId = detail.anUserId
                                        binding.autocompleteVetName.dismissDropDown()
                                        return@setOnEditorActionListener true
                                    }
                                }
                                false
                            }
                        }
                    }
                }
            })
        } else {
            binding.linearLayoutVetSearch.visibility = View.GONE
        }

        // Picking a serial only reloads the serial list for the current semen; the false flag
        // keeps the pick from being overwritten by the first list entry.
        binding.autocompleteSemenSeries.setOnItemClickListener { parent, _, position, _ ->
            serialNo = parent.getItemAtPosition(position) as BullSemenSerialNoRoom
            serialChangeCount++
            updateSemenFields(null, false)
        }

        // Picking a semen fills ident, ID and breed from it, and the true flag preselects its
        // first serial.
        binding.autocompleteBullName.setOnItemClickListener { parent, _, position, _ ->
            if (dataFormType == DataFormType.CATTLE) {
                bullSemen = parent.getItemAtPosition(position) as BullSemenRoom
            } else {
                pigSemen = parent.getItemAtPosition(position) as PigSemenRoom
            }
            semenChangeCount++
            updateSemenFields(null, true)
        }

        ReboundUtil(binding.ivSearchBull)
        binding.ivSearchBull.setOnClickListener(this)

        ReboundUtil(binding.ivSearchVet)
        binding.ivSearchVet.setOnClickListener(this)

        // Posted with the same isAdded guard as the sync above.
        binding.root.post {
            if (isAdded) fillSpinners()
        }

        // In manual mode the series field and its search button are enabled again when focus
        // leaves, undoing the lock that updateSemenFields applies once the field has text.
        binding.autocompleteSemenSeries.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && customBullData) {
                binding.ivSearchSemenSeries.isEnabled = true
                binding.autocompleteSemenSeries.isEnabled = true
            }
        }

        // A threshold of 100 typed characters keeps bull and series suggestions from opening, so
        // values are typed freely. Unchecking restores 2 and leaves the series field enabled only
        // while it is empty.
        binding.cbManualInput.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                customBullData = true
                binding.autocompleteBullName.threshold = 100
                binding.autocompleteSemenSeries.threshold = 100
                binding.ivSearchSemenSeries.isEnabled = true
                binding.autocompleteSemenSeries.isEnabled = true
                binding.etBullAcident.isEnabled = true
                binding.etBullId.isEnabled = true
            } else {
                customBullData = false
                binding.autocompleteBullName.threshold = 2
                binding.autocompleteSemenSeries.threshold = 2
                binding.ivSearchSemenSeries.isEnabled = binding.autocompleteSemenSeries.text.isNullOrBlank()
                binding.autocompleteSemenSeries.isEnabled = binding.autocompleteSemenSeries.text.isNullOrBlank()
                binding.etBullAcident.isEnabled = false
                binding.etBullId.isEnabled = false
            }
        }

        // Shows the edited animal's acId, or no text when there is no animal.
        binding.textViewAnData.setText(animal?.acId)
        // Bull ident and ID start disabled; only the manual input checkbox enables them.
        binding.etBullAcident.isEnabled = false
        binding.etBullId.isEnabled = false
    }

    // ─────────────────────────────────────────────────────────────
    // SPINNERS FILL
    // ─────────────────────────────────────────────────────────────

    private fun fillSpinners() {
        // Bikovsko seme / svinjsko seme
        if (dataFormType == DataFormType.CATTLE) {
            elrivioBasicFragmentViewModel.loadBullSemen()
            // Each emission rebuilds the adapter from a copy of the list with an empty record at
            // index 0, so the loaded list itself is left unchanged.
            elrivioBasicFragmentViewModel.bullSemen.observe(getViewLifecycleOwner(), { bullSemenArrayList ->
                bullSemenList = ArrayList(bullSemenArrayList)
                bullSemenList?.add(0, BullSemenRoom())
                val semenAdapter = BullSemenAdapter(
                    context,
                    R.layout.support_simple_spinner_dropdown_item,
                    bullSemenList!!
                )
                binding.autocompleteBullName.setAdapter(semenAdapter)

                // Enter or Next takes published entry 1 only when more than one is published, and
                // onSemenItemChosen then reads position 1 of the adapter; with one or none
                // published, focus just moves to the bull ID field. The key is consumed whenever
                // the adapter has any entry.
                binding.autocompleteBullName.setOnEditorActionListener { _, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_NEXT ||
                        event?.action == KeyEvent.ACTION_DOWN &&
                        event.keyCode == KeyEvent.KEYCODE_ENTER
                    ) {
                        val publishedItems = semenAdapter.publishedItems
                        if (semenAdapter.count > 0) {
                            if (publishedItems.size > 1) {
                                val selectedItem = publishedItems[1] as BullSemenRoom
                                binding.autocompleteBullName.setText((selectedItem.acName ?: selectedItem.acBullID).toString())
                                onSemenItemChosen(1)
                                binding.tilBullId.requestFocus()
                            } else if (publishedItems.size == 1) {
                                binding.tilBullId.requestFocus()
                            } else {
                                binding.tilBullId.requestFocus()
                            }
                            binding.autocompleteBullName.dismissDropDown()
                            return@setOnEditorActionListener true
                        }
                    }
                    false
                }
            })
        } else {
            elrivioBasicFragmentViewModel.loadPigSemen()
            elrivioBasicFragmentViewModel.pigSemen.observe(getViewLifecycleOwner(), { pigSemenArrayList ->
                pigSemenList = ArrayList(pigSemenArrayList)
                pigSemenList?.add(0, PigSemenRoom())
                val semenAdapter = PigSemenAdapter(
                    context,
                    R.layout.support_simple_spinner_dropdown_item,
                    pigSemenList
                )
                binding.autocompleteBullName.setAdapter(semenAdapter)

                binding.autocompleteBullName.setOnEditorActionListener { _, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_NEXT ||
                        event?.action == KeyEvent.ACTION_DOWN &&
                        event.keyCode == KeyEvent.KEYCODE_ENTER
                    ) {
                        val publishedItems = semenAdapter.publishedItems
                        val autoCompleteTextView = binding.autocompleteBullName
                        // Unlike the cattle branch this checks the adapter count, so with a count
                        // of 1, only the inserted empty record, Enter falls through to default
                        // handling.
                        if (autoCompleteTextView.adapter != null && autoCompleteTextView.adapter.count > 1) {
                            val selectedItem = publishedItems[1] as PigSemenRoom
                            autoCompleteTextView.setText((selectedItem.acName ?: selectedItem.acBullID).toString())
                            onSemenItemChosen(1)
                            autoCompleteTextView.dismissDropDown()
                            return@setOnEditorActionListener true
                        }
                    }
                    false
                }
            })
        }

        // Kategorija životinje (krava/junica/krmača/...)
        val animalCategoryID = animal?.anCategoryID
        val animalTypeID = animal?.anTypeID
        elrivioBasicFragmentViewModel.loadCattleCategory(animalCategoryID, animalTypeID)
        elrivioBasicFragmentViewModel.cattleCategory.observe(getViewLifecycleOwner(), { vetDetails ->
            val bookMarkList = if (dataFormType == DataFormType.CATTLE) {
                AnimalBookCodedUtils.elrivioCowCalf(context!!)
            } else {
                AnimalBookCodedUtils.elrivioSowPiglet(context!!)
            }

            // Matches the loaded category name to a bookmark description ignoring case under the
            // default locale; for example a loaded "Cow" selects the bookmark described "cow".
            // With no match the spinner keeps its default.
            val selectedPosition = bookMarkList.indexOfFirst { bookmark ->
                bookmark.description?.lowercase(Locale.getDefault()) ==
                    vetDetails?.acName?.lowercase(Locale.getDefault())
            }
            binding.spinnerAnimalCowHeifer.populate(activity!!, bookMarkList as ArrayList<Any>)
            if (selectedPosition >= 0) binding.spinnerAnimalCowHeifer.setSelected(selectedPosition)

            // Stored rows are loaded only after the category spinner is populated, because
            // populateForm selects positions in it; each new emission starts another load.
            loadTreatments()
        })

        // Je li bik materinski
        binding.spinnerIsBullMother.populate(
            (activity)!!,
            AnimalBookCodedUtils.elrivioIsBullMother(context!!) as ArrayList<Any>
        )
        // Position 1 is the default; populateForm overrides it when the stored row has a value.
        binding.spinnerIsBullMother.setSelected(1)

        // Pasmine bika
        if (preferenceManager.getStringPrefs("language") == "hr") {
            // Under "hr" breeds come from the ViewModel with a "choose" entry at index 0, so
            // findBreedIndex falling back to 0 selects that entry.
            elrivioBasicFragmentViewModel.loadElrivio(dataFormType.anDataFormType)
            elrivioBasicFragmentViewModel.historyResults.observe(getViewLifecycleOwner(), { breedList ->
                val newList = ArrayList<Any>(breedList)
                newList.add(0, AnimalBreedRoom(null, null, null, null, getString(R.string.choose)))
                binding.spinnerBullBreed.populate((requireActivity()), newList)
            })
        } else {
            // Elsewhere breeds come from the coded list; an idBullBreed that is not a number
            // becomes a null anBreedID, and findBreedIndex and fillElrivioData then fall back to
            // the name.
            val cattleBullBreeds = AnimalBookCodedUtils.elrivioBullBreeds(requireContext())
            val breedRoomList: ArrayList<Any> = ArrayList(
                cattleBullBreeds.map { cattleBullBreed ->
                    AnimalBreedRoom(
                        null,
                        null,
                        null,
                        cattleBullBreed.idBullBreed?.toIntOrNull(),
                        cattleBullBreed.bullBreedDescription
                    )
                }
            )
            binding.spinnerBullBreed.populate((requireActivity()), breedRoomList)
        }
    }

    // ─────────────────────────────────────────────────────────────
    // ON SEMEN ITEM CHOSEN
    // ─────────────────────────────────────────────────────────────

    private fun onSemenItemChosen(position: Int) {
        // Same effect as a dropdown pick: the semen at position is taken, the fields are refilled
        // and the true flag preselects its first serial.
        if (dataFormType == DataFormType.CATTLE) {
            bullSemen = binding.autocompleteBullName.adapter.getItem(position) as BullSemenRoom
        } else {
            pigSemen = binding.autocompleteBullName.adapter.getItem(position) as PigSemenRoom
        }
        semenChangeCount++
        updateSemenFields(null, true)
    }

    // ─────────────────────────────────────────────────────────────
    // POPULATE FORM
    // ─────────────────────────────────────────────────────────────

    private fun populateForm(treatmentAnimalElrivioRoom: TreatmentAnimalElrivioRoom) {
        // Clearing first keeps values from an earlier row or selection out of fields the stored
        // row does not set.
        clearForm()

        // Ticking the box runs its listener, which enables the manual fields and raises the
        // thresholds; any other value leaves the box as it is.
        if (treatmentAnimalElrivioRoom.acCustomBullData == "T") {
            binding.cbManualInput.isChecked = true
        }

        // A breed that is not found selects position 0.
        binding.spinnerBullBreed.setSelected(findBreedIndex(treatmentAnimalElrivioRoom.acInsemBullBreed))
        binding.tvTreatmentAckey.setText(treatmentAnimalElrivioRoom.acKey)
        binding.tvElrivioNumber.setText(treatmentAnimalElrivioRoom.anInsemCertNum.toString())
        binding.etInsemNote.setText(treatmentAnimalElrivioRoom.acInsemNote?.toString() ?: "")
        binding.autocompleteBullName.setText(treatmentAnimalElrivioRoom.acInsemBullName)

        // etBullAccident shows the semen acIdent, and fillElrivioData saves that text as
        // acInsemBullID, so matching on acIdent finds the stored semen again. Only the list for
        // the current species is loaded, so the other lookup stays null.
        bullSemen = bullSemenList?.find { it.acIdent == treatmentAnimalElrivioRoom.acInsemBullID }
        pigSemen = pigSemenList?.find { it.acIdent == treatmentAnimalElrivioRoom.acInsemBullID }

        // Setting the bull name text can open suggestions, so they are closed here.
        binding.autocompleteBullName.dismissDropDown()

        // The stored row goes in with a false flag so the stored serial, not the first in the
        // list, ends up in the series field.
        updateSemenFields(treatmentAnimalElrivioRoom, false)

        binding.tvElrivioNumber.setText(treatmentAnimalElrivioRoom.anInsemCertNum.toString())
        binding.etInseminatorCodeNo.setText(treatmentAnimalElrivioRoom.anInsemInseminatorID?.toString() ?: "")

        val preferenceManager = preferenceManager
        // Under "hr" the stored name and user id are restored so fillElrivioData saves them
        // unchanged.
        if (preferenceManager.getStringPrefs("language") == "hr") {
            binding.autocompleteVetName.setText(treatmentAnimalElrivioRoom.acInsemInseminatorName ?: "")
            userInseminatorId = treatmentAnimalElrivioRoom.anUserInsemInseminatorID
        }

        // Stored keys are the numeric strings written by fillElrivioData. A key with no match
        // selects position 0.
        treatmentAnimalElrivioRoom.acInsemCowCalf?.let {
            binding.spinnerAnimalCowHeifer.setSelected(
                findBookmarkIndex(it, AnimalBookCodedUtils.elrivioCowCalf(context!!))
            )
        }

        treatmentAnimalElrivioRoom.acInsemIsBullMother?.let {
            binding.spinnerIsBullMother.setSelected(
                findBookmarkIndex(it, AnimalBookCodedUtils.elrivioIsBullMother(context!!))
            )
        }
    }

    // ─────────────────────────────────────────────────────────────
    // UPDATE SEMEN FIELDS
    // ─────────────────────────────────────────────────────────────

    private fun updateSemenFields(
        room: TreatmentAnimalElrivioRoom?,
        pocistiSerijskiBroj: Boolean
    ) {
        // For cattle with no chosen semen, toString on the null ident gives the text "null", and
        // that is what the serial lookup receives.
        var acIdent: String = ""
        if (dataFormType == DataFormType.CATTLE) {
            acIdent = bullSemen?.acIdent.toString()
            // With no semen record, as for rows saved with manual input, the ident and ID come
            // from the stored row.
            if (bullSemen == null) {
                binding.etBullAcident.setText(room?.acInsemBullID)
                binding.etBullId.setText(room?.acInsemRepNum)
            } else {
                binding.etBullAcident.setText(bullSemen?.acIdent)
                binding.etBullId.setText(bullSemen?.acBullID)
            }
            // A semen with a known breed selects it in the breed spinner; otherwise the current
            // selection stays.
            if (bullSemen?.acBullBreed != null) {
                binding.spinnerBullBreed.setSelected(findBreedIndex(bullSemen!!.acBullBreed!!))
            }
        } else {
            // Pigs always take these fields from pigSemen; the stored row is not used here.
            binding.etBullAcident.setText(pigSemen?.acIdent)
            binding.etBullId.setText(pigSemen?.acBullID)
            if (pigSemen?.acBullBreed != null) {
                binding.spinnerBullBreed.setSelected(findBreedIndex(pigSemen!!.acBullBreed!!))
            }
            acIdent = pigSemen?.acIdent.toString()
        }

        // The same LiveData is observed again on each call, and removeObservers drops every
        // observer this view owner has on it, so only the observer added below reacts.
        observedSerialNos?.removeObservers(getViewLifecycleOwner())
        observedSerNo?.removeObservers(getViewLifecycleOwner())
        elrivioBasicFragmentViewModel.loadBullSemenSerialNo(acIdent)
        observedSerialNos = elrivioBasicFragmentViewModel.bullSemenSerialNo
        elrivioBasicFragmentViewModel.bullSemenSerialNo.observe(getViewLifecycleOwner(), { bullSemenSerNuList ->
            val fragmentActivity = activity
            if (fragmentActivity != null) {
                semenAdapter = ArrayAdapter(
                    fragmentActivity,
                    R.layout.simple_spinner_item,
                    ArrayList(bullSemenSerNuList)
                )
                // The dropdown holds the serial records themselves, so their toString is the text
                // shown.
                binding.autocompleteSemenSeries.setAdapter(
                    ArrayAdapter<BullSemenSerialNoRoom>(
                        fragmentActivity,
                        android.R.layout.simple_dropdown_item_1line,
                        bullSemenSerNuList
                    )
                )

                // With the flag true the first serial is selected; either way any dropdown opened
                // by the new text or adapter is closed.
                if (bullSemenSerNuList.isNotEmpty()) {
                    if (pocistiSerijskiBroj) {
                        serialNo = bullSemenSerNuList[0]
                        binding.autocompleteSemenSeries.setText(bullSemenSerNuList[0].acBullSemSerNo)
                    }
                    binding.autocompleteSemenSeries.dismissDropDown()
                } else {
                    // No serials for this semen clears the field.
                    binding.autocompleteSemenSeries.setText("")
                    binding.autocompleteSemenSeries.clearListSelection()
                }

                // When a stored row has a serial, its record is looked up and shown, or the stored
                // text as is when none is found. Under TREATMENT_EDIT_WITH_LIMITATIONS the form
                // locks only once this lookup has answered.
                if (room?.acInsemSemSerNo != null) {
                    observedSerNo?.removeObservers(getViewLifecycleOwner())
                    elrivioBasicFragmentViewModel.loadSemenDependentOfSerNo(room.acInsemSemSerNo)
                    observedSerNo = elrivioBasicFragmentViewModel.semenDependentOfSerNo
                    elrivioBasicFragmentViewModel.semenDependentOfSerNo.observe(getViewLifecycleOwner(), { editSerNo ->
                        if (editSerNo != null) {
                            serialNo = editSerNo
                            binding.autocompleteSemenSeries.setText(serialNo.acBullSemSerNo)
                        } else {
                            binding.autocompleteSemenSeries.setText(room.acInsemSemSerNo)
                        }
                        if (treatmentAction == TreatmentAction.TREATMENT_EDIT_WITH_LIMITATIONS) {
                            disableFormFields()
                        }
                    })
                }

                // The series field stays editable only while empty, so a filled series is changed
                // through the search button, which clears it, or in manual mode.
                binding.autocompleteSemenSeries.isEnabled =
                    binding.autocompleteSemenSeries.text.isNullOrBlank()
            }
        })
    }

    // ─────────────────────────────────────────────────────────────
    // VALIDATE FORM  (Basic validira svoje polja)
    // ─────────────────────────────────────────────────────────────

    fun validateForm(): Boolean {
        // Every check runs even after a failure, so all invalid fields are marked in one pass.
        var isValid = true

        // Outside "hr" a missing GO number, recorded by onGoNumberInput as counterInvalid, fails
        // the form.
        if (preferenceManager.getStringPrefs("language") != "hr") {
            if (counterInvalid) {
                SnackBarUtil.showSnackBar(
                    binding.root,
                    getString(R.string.elrivio_number_counter_error)
                )
                isValid = false
            }
        }

        // Manual input needs a typed bull ident; otherwise the species' semen record must be
        // chosen. Each branch clears the other branch's error.
        if (customBullData) {
            if (binding.etBullAcident.text.toString().isEmpty()) {
                binding.etBullAcident.error = getString(R.string.error_empty_field)
                binding.autocompleteBullName.error = null
                isValid = false
            }
        } else {
            binding.etBullAcident.error = null
            if (dataFormType == DataFormType.CATTLE && bullSemen == null) {
                binding.autocompleteBullName.error = getString(R.string.error_empty_field)
                isValid = false
            } else if (dataFormType == DataFormType.PIG && pigSemen == null) {
                binding.autocompleteBullName.error = getString(R.string.error_empty_field)
                isValid = false
            }
        }

        // The series is required in both modes.
        if (binding.autocompleteSemenSeries.text.isNullOrEmpty()) {
            binding.autocompleteSemenSeries.error = getString(R.string.error_empty_field)
            isValid = false
        }

        val selectedBookMark =
            binding.spinnerAnimalCowHeifer.itemSelected as ElrivioBookmarks?
        if (selectedBookMark == null || selectedBookMark.key == 0) {
            binding.spinnerAnimalCowHeifer.setTitleColor(R.color.light_red)
            isValid = false
        } else {
            binding.spinnerAnimalCowHeifer.setTitleColor(R.color.black)
        }

        return isValid
    }

    fun isCustomBullData(): Boolean = customBullData

    // ─────────────────────────────────────────────────────────────
    // FILL ELRIVIO DATA  (basic polja)
    // ─────────────────────────────────────────────────────────────

    fun fillElrivioData(
        elrivioDataObject: TreatmentAnimalElrivioRoom
    ): TreatmentAnimalElrivioRoom {

        if (binding.tvElrivioNumber.text.toString().isNotBlank()) {
            elrivioDataObject.anInsemCertNum =
                binding.tvElrivioNumber.text.toString().toInt()
        }

        if (binding.etBullAcident.text.toString().isNotBlank()) {
            elrivioDataObject.acInsemBullID =
                binding.etBullAcident.text.toString().trim { it <= ' ' }
        }

        if (binding.etInsemNote.text.toString().isNotBlank()) {
            elrivioDataObject.acInsemNote =
                binding.etInsemNote.text.toString()
        }

        if (binding.etInseminatorCodeNo.text.toString().isNotBlank()) {
            elrivioDataObject.anInsemInseminatorID =
                binding.etInseminatorCodeNo.text.toString().toInt()
        }

        // Under "hr" a picked vet's id wins; with none picked, findUserId looks the typed name up
        // in the current adapter and a null answer is stored as is. The typed name is saved either
        // way.
        if (preferenceManager.getStringPrefs("language") == "hr") {
            val searchValue = binding.autocompleteVetName.text?.toString()?.trim() ?: ""
            if (searchValue.isNotEmpty()) {
                val userId = userInseminatorId ?: run {
                    val adapter = binding.autocompleteVetName.adapter
                    if (adapter is VetDetailsAdapter) adapter.findUserId(searchValue) else null
                }
                elrivioDataObject.anUserInsemInseminatorID = userId
                elrivioDataObject.acInsemInseminatorName = searchValue
            }
        } else {
            // Outside "hr" only the picked id is stored, and only when the vet field has text.
            if (binding.autocompleteVetName.text.toString().isNotEmpty()) {
                elrivioDataObject.anUserInsemInseminatorID = userInseminatorId
            }
        }

        // The key is stored as text, so key 2 becomes "2"; with no selection the text is "null".
        val selectedElrivioBookmark =
            binding.spinnerAnimalCowHeifer.itemSelected as ElrivioBookmarks?
        elrivioDataObject.acInsemCowCalf =
            selectedElrivioBookmark?.key.toString()

        // Only cattle store the bull mother choice, which is why populateForm restores it only
        // when present.
        if (dataFormType == DataFormType.CATTLE) {
            val elrivioBookmark =
                binding.spinnerIsBullMother.itemSelected as ElrivioBookmarks?
            elrivioDataObject.acInsemIsBullMother =
                elrivioBookmark?.key.toString()
        }

        if (customBullData) {
            elrivioDataObject.acInsemBullName =
                binding.autocompleteBullName.text.toString()
        } else {
            elrivioDataObject.acInsemBullName =
                if (dataFormType == DataFormType.CATTLE) bullSemen?.acName else pigSemen?.acName
        }

        // Under "hr" the certificate number is 0 whatever the number field held.
        if (preferenceManager.getStringPrefs("language") == "hr") {
            elrivioDataObject.anInsemCertNum = 0
        }

        // Breed is stored for CATTLE and SMALL_CATTLE: under "hr" as the name, elsewhere as a
        // two-digit code, so anBreedID 7 becomes "07", falling back to the name. With no selection
        // the text is "null".
        if (dataFormType == DataFormType.CATTLE || dataFormType == DataFormType.SMALL_CATTLE) {
            val animalBreedRoom =
                binding.spinnerBullBreed.itemSelected as AnimalBreedRoom?
            elrivioDataObject.acInsemBullBreed =
                if (preferenceManager.getStringPrefs("language") == "hr") {
                    animalBreedRoom?.acName?.toString() ?: "null"
                } else {
                    if (animalBreedRoom != null)
                        animalBreedRoom.anBreedID?.let { String.format("%02d", it) }
                            ?: animalBreedRoom.acName.toString()
                    else "null"
                }
            // The chosen breed is written back to the bull semen record in the background, so
            // choosing that semen later preselects it through updateSemenFields.
            if (bullSemen?.acBullID != null && !customBullData) {
                GlobalScope.launch {
                    AppDatabase.getDefaultDatabase().bullSemenDao().updateBreed(
                        getBullSemen()?.acBullID!!,
                        elrivioDataObject.acInsemBullBreed
                    )
                }
            }
        }

        elrivioDataObject.acInsemRepNum = binding.etBullId.text.toString()

        // When the series text no longer matches serialNo, a new record with that text and the
        // species' ident replaces it, but only with a cattle semen chosen; the new record is held
        // only in serialNo.
        if (serialNo.acBullSemSerNo.isNullOrBlank() ||
            serialNo.acBullSemSerNo != binding.autocompleteSemenSeries.text.toString()
        ) {
            if (!binding.autocompleteSemenSeries.text.isNullOrBlank() && bullSemen != null) {
                serialNo = BullSemenSerialNoRoom()
                serialNo.acBullSemSerNo = binding.autocompleteSemenSeries.text.toString()
                serialNo.acIdent = if (dataFormType == DataFormType.CATTLE)
                    bullSemen?.acIdent
                else
                    pigSemen?.acIdent
            }
        }
        // The row always gets the typed series text, whether or not it matches a record.
        elrivioDataObject.acInsemSemSerNo =
            binding.autocompleteSemenSeries.text.toString()

        if (treatmentAction != TreatmentAction.TREATMENT_INSERT) {
            // Edits write back into the last loaded treatment's key, pack and number, so
            // treatments must already be loaded. An insert takes the key prepared by
            // syncOfflineData, or none while it is not ready or could not be made; the save
            // resolves the key again and shows its dialog when there is none.
            elrivioDataObject.acKey = treatments?.lastOrNull()?.acKey!!
            elrivioDataObject.anPack = treatments?.lastOrNull()?.anPack
            elrivioDataObject.anNo = treatments?.lastOrNull()?.anNo!!
        } else {
            elrivioDataObject.acKey = treatmentKey ?: ""
        }

        // The value populateForm checks to tick the manual input box again.
        elrivioDataObject.acCustomBullData = if (customBullData) "T" else "F"

        return elrivioDataObject
    }

    // ─────────────────────────────────────────────────────────────
    // HELPERS
    // ─────────────────────────────────────────────────────────────

    private fun applyPigLabels() {
        // Pig forms hide the bull mother and breed spinners and relabel the bull fields.
        binding.spinnerAnimalCowHeifer.setTitle(getString(R.string.animal_pig_heifer))
        binding.spinnerIsBullMother.hide()
        binding.spinnerBullBreed.hide()
        binding.tilBullName.hint = getString(R.string.pig_breed)
        binding.tilBullAcident.hint = getString(R.string.pig_acident)
        binding.tilBullId.hint = getString(R.string.pig_id)
    }

    /**
     * Nothing reacts to spinner picks; values are read from the spinners when needed.
     */
    override fun onItemSelected(itemSelected: Any, position: Int, id: Int) {}

    private fun getDataFromBundle() {
        // Arguments are required; a fragment created without them throws here.
        val bundle = arguments!!

        if (bundle.containsKey("TreatmentAction")) {
            treatmentAction = bundle.getSerializable("TreatmentAction") as TreatmentAction
        }
        if (bundle.containsKey("editAnimal")) {
            animal = bundle.getSerializable("editAnimal") as AnimalRoom
            animal?.let {
                dataFormType = it.getDataFormTypeEnum()
                animalList.add(it)
            }
        }
        if (bundle.containsKey("AddAnimalFromIdents")) {
            addAnimalFromIdents = bundle.getBoolean("AddAnimalFromIdents")
        }
        if (bundle.containsKey("NextElrivioGONumber")) {
            nextGoNumber = bundle.getInt("NextElrivioGONumber")
        }
    }

    fun getBullSemen(): BullSemenRoom? = bullSemen
    fun getPigSemen(): PigSemenRoom? = pigSemen

    /**
     * Resets the three spinners to position 0 and empties the bull name, certificate number, bull
     * ID and inseminator code; ident, note, series and vet name keep their text.
     */
    private fun clearForm() {
        binding.spinnerAnimalCowHeifer.setSelected(0)
        binding.spinnerIsBullMother.setSelected(0)
        binding.spinnerBullBreed.setSelected(0)
        binding.autocompleteBullName.setText("")
        binding.tvElrivioNumber.setText("")
        binding.etBullId.setText("")
        binding.etInseminatorCodeNo.setText("")
    }

    /**
     * Locks the semen, category, breed, series and inseminator code fields; the note and vet name
     * fields stay editable.
     */
    private fun disableFormFields() {
        binding.autocompleteBullName.isEnabled = false
        binding.spinnerAnimalCowHeifer.setSpinnerEnabled(false)
        binding.spinnerIsBullMother.setSpinnerEnabled(false)
        binding.spinnerBullBreed.setSpinnerEnabled(false)
        binding.ivSearchBull.isEnabled = false
        binding.ivSearchSemenSeries.isEnabled = false
        binding.etBullId.isEnabled = false
        binding.etBullAcident.isEnabled = false
        binding.autocompleteSemenSeries.isEnabled = false
        binding.etInseminatorCodeNo.isEnabled = false
    }

    // ─────────────────────────────────────────────────────────────
    // GO NUMBER / SYNC
    // ─────────────────────────────────────────────────────────────

    private suspend fun setGoNumberAsync(number: Int?) {
        // onGoNumberInput touches views, so it runs on the main dispatcher.
        withContext(Dispatchers.Main) {
            onGoNumberInput(number)
        }
    }

    private fun refreshGoCertNumber() {
        val language = preferenceManager.getStringPrefs("language")
        // Under "hr" no GO number is shown, and fillElrivioData stores 0 as the certificate
        // number.
        if (language == "hr") return

        // A newer refresh replaces the older one, so two lookups cannot both reach
        // onGoNumberInput.
        goCertJob?.cancel()
        goCertJob = lifecycleScope.launch {
            try {
                val vetDetails = withContext(Dispatchers.IO) {
                    AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                }
                // findNextGoCert runs on IO with the current vet details; any failure is only
                // logged and leaves the shown number as it was.
                val goNumber = withContext(Dispatchers.IO) { openDataForm(vetDetails) }
                setGoNumberAsync(goNumber)
            } catch (e: Exception) {
                Log.w("ElrivioBasic", "refreshGoCertNumber", e)
            }
        }
    }

    private fun onGoNumberInput(number: Int?) {
        if (!isAdded || readOnly) return

        // A different number replaces the previous one, so its reservation is released
        lastGoNumber?.let { previous ->
            if (previous != number) {
                lifecycleScope.launch(Dispatchers.IO) {
                    updateNumberCounters(previous)
                }
            }
        }

        // A positive number is shown, remembered for release and reserved for the current year, 0
        // when the year is missing. With 15 shown, a result of 16 releases 15 and reserves 16,
        // while 15 again releases nothing.
        if (number != null && number > 0) {
            counterInvalid = false
            binding.tvElrivioNumber.setText(number.toString())
            lastGoNumber = number
            goNumberPending = true
            lifecycleScope.launch(Dispatchers.IO) {
                val currentYear = AppDatabase.getDefaultDatabase()
                    .vetDetailsDao()
                    .getData()
                    .anCurrentYear ?: 0
                ElrivioCertManager()
                    .reserveGoNumber(dataFormType, number, currentYear)
            }
        } else {
            // No number or one of 0 or less clears the field and marks the counter invalid, which
            // validateForm reports outside "hr".
            lastGoNumber = null
            counterInvalid = true
            binding.tvElrivioNumber.setText("")
            if (preferenceManager.getStringPrefs("language") != "hr") {
                SnackBarUtil.showSnackBar(
                    binding.root,
                    getString(R.string.elrivio_number_counter_error)
                )
            }
        }
    }

    /**
     * Releases a GO reservation and rewrites the species' GO counter from the stored vet details.
     * It reads the database directly, so callers run it off the main thread; numbers of 0 or less
     * are ignored.
     */
    private fun updateNumberCounters(goNumberUsed: Int) {
        if (goNumberUsed <= 0) return
        val currentYear: Int
        val generatedNumber = goNumberUsed
        val certManager = ElrivioCertManager()
        certManager.releaseGoReservation(dataFormType, generatedNumber)
        val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
        currentYear = vetDetails.anCurrentYear ?: 0
        // CATTLE uses insemGoNext and every other type insemPigGONext, each 0 when missing.
        val goCounterToUse = when (dataFormType) {
            DataFormType.CATTLE -> vetDetails.insemGoNext ?: 0
            else -> vetDetails.insemPigGONext ?: 0
        }
        certManager.updateGoCounter(dataFormType, currentYear, goCounterToUse)
    }

    /**
     * Runs in the background. Treatments are matched to this animal by acAnimalID, then
     * elrivio rows are matched to those treatments by anNo. With no match, treatments stays
     * unset and the form stays empty.
     */
    private fun loadTreatments() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val allTreatments = tempDatabase?.treatmentAnimalDao()?.getAll()
            val singleTreatments = allTreatments?.filter { treatment ->
                animalList.any { it.acId == treatment.acAnimalID }
            }
            // No treatment for this animal leaves the form untouched and editable.
            if (singleTreatments.isNullOrEmpty()) return@launch

            val allTreatmentAnimals = tempDatabase?.treatmentAnimalElrivioDao()?.getAll()
            val matchedTreatments = allTreatmentAnimals?.filter { ta ->
                singleTreatments.any { it.anNo == ta.anNo }
            }

            if (matchedTreatments?.isNotEmpty() == true) {
                // populateForm writes views, so the results are applied on the main thread.
                withContext(Dispatchers.Main) {
                    treatments = matchedTreatments
                    readOnly = true
                    // The last matching row is the one shown, and fillElrivioData takes
                    // acKey, anPack and anNo from that same row.
                    treatments?.lastOrNull()?.let { populateForm(it) }
                }
            }
        }
    }

    fun getSelectedCowCalfKey(): Int? {
        // Null when nothing is selected.
        return (binding.spinnerAnimalCowHeifer.itemSelected as ElrivioBookmarks?)?.key
    }

    /**
     * Under "hr" only names match; elsewhere a stored code matches a breed's two-digit anBreedID,
     * so 3 matches "03", or its name. No match, or no array, gives 0.
     */
    private fun findBreedIndex(breedCode: String?): Int {
        val language = preferenceManager.getStringPrefs("language")
        binding.spinnerBullBreed.getArray()?.forEachIndexed { index, item ->
            val breed = item as AnimalBreedRoom
            if (language == "hr") {
                if (breed.acName == breedCode) return index
            } else {
                val formattedCode = breed.anBreedID?.let { String.format("%02d", it) }
                if (formattedCode == breedCode || breed.acName == breedCode) return index
            }
        }
        return 0
    }

    private fun findBookmarkIndex(
        key: String,
        list: ArrayList<ElrivioBookmarks>
    ): Int {
        // Linear search by numeric key; the first match wins and no match gives 0.
        for (i in 0 until list.size) {
            if (key.toInt() == list[i].key) return i
        }
        return 0
    }

    private fun syncOfflineData() {
        // Online, vet details, idents and used GO numbers are synced, each through its own
        // OfflineSyncManager.
        if (connectionUtil.isConnectedToNetwork()) {
            OfflineSyncManager(activity!!).syncVetDetails()
            OfflineSyncManager(activity!!).syncIdents()
            OfflineSyncManager(activity!!).syncUsedElrivioNumbers()
        }

        elrivioBasicFragmentViewModel.loadAnimalDetails()

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
            val unusedTreatmentWrapper = TempDatabase.getDefaultDatabase()
                .treatmentDao().getAll().firstOrNull()

            val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
            var reusableKey = unusedTreatmentWrapper?.treatmentHeadRoom?.acKey

            // An unfinished treatment's key is reused; otherwise a new one is generated
            if (!TreatmentAcKeySafety.isValidAcKey(reusableKey)) {
                // A Left result from the key generator counts as no key.
                val generatedKey = when (val result = ElrivioCertManager().generateTreatmentAckNumber(vetDetails)) {
                    is Either.Right -> result.value
                    is Either.Left -> null
                }
                // A generated key that fails isValidAcKey is dropped and treatmentKey stays null;
                // fillElrivioData then leaves the key empty for the save to resolve.
                reusableKey = if (generatedKey == null || !TreatmentAcKeySafety.isValidAcKey(generatedKey)) {
                    null
                } else {
                    generatedKey
                }
            }
            treatmentKey = reusableKey
            } catch (e: Exception) {
                Log.w("ElrivioBasic", "syncOfflineData", e)
            }

            // This block is outside the try, so the GO number is fetched even when preparing the
            // key failed.
            withContext(Dispatchers.Main) {
                if (isAdded && !readOnly && treatmentAction == TreatmentAction.TREATMENT_INSERT) {
                    refreshGoCertNumber()
                }
            }
        }
    }

    // ─────────────────────────────────────────────────────────────
    // ON CLICK
    // ─────────────────────────────────────────────────────────────

    override fun onClick(view: View) {
        // Connectivity is checked on every click, and only the vet search branch reads it.
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.getNetworkCapabilities(cm.activeNetwork)
        val isConnected = activeNetwork != null && activeNetwork.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_INTERNET
        )

        // Online, the vet list is fetched again and shown at once; offline, a list stored as JSON
        // in shared preferences is used instead.
        if (view.id == binding.ivSearchVet.id) {
            if (isConnected) {
                RestClient.getApiService().allVet.enqueue(object : Callback<ArrayList<VetDetailsRoom>> {
                    override fun onFailure(call: Call<ArrayList<VetDetailsRoom>>, t: Throwable) {
                        dismissProgressDialog()
                    }

                    override fun onResponse(call: Call<ArrayList<VetDetailsRoom>>, response: Response<ArrayList<VetDetailsRoom>>) {
                        dismissProgressDialog()

                        if (ResponseHelper(response).isSuccessful()) {
                            val breedAdapter = VetDetailsAdapter(
                                context,
                                R.layout.support_simple_spinner_dropdown_item,
                                response.body() as ArrayList<VetDetailsRoom>
                            )

                            binding.autocompleteVetName.setAdapter(breedAdapter)

                            binding.autocompleteVetName.setOnItemClickListener { parent, _, position, _ ->
                                val vetDetailsRoom = parent.getItemAtPosition(position) as VetDetailsRoom
                                binding.autocompleteVetName.setText(vetDetailsRoom.acWorker)
                                userInseminatorId = vetDetailsRoom.anUserId
                            }

                            binding.autocompleteVetName.setOnEditorActionListener { _, actionId, event ->
                                if (actionId == EditorInfo.IME_ACTION_NEXT ||
                                    event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER
                                ) {
                                    val publishedItems = breedAdapter.publishedItems
                                    if (binding.autocompleteVetName.adapter != null && publishedItems.size > 0) {
                                        val selectedItem = publishedItems[0] as VetDetailsRoom
                                        binding.autocompleteVetName.setText((selectedItem.acWorker ?: selectedItem.acVetenerianCode).toString())
                                        userInseminatorId = selectedItem.anUserId
                                        binding.autocompleteVetName.dismissDropDown()
                                        return@setOnEditorActionListener true
                                    }
                                }
                                false
                            }

                            binding.autocompleteVetName.showDropDown()
                        }
                    }
                })
            } else {
                // The list comes from the "vet_list_json" entry of "offline_data"; with none
                // stored, a short toast is shown.
                val sharedPrefs = requireContext().getSharedPreferences("offline_data", Context.MODE_PRIVATE)
                val gson = Gson()
                val type = object : com.google.gson.reflect.TypeToken<ArrayList<VetDetailsRoom>>() {}.type
                val json = sharedPrefs.getString("vet_list_json", null)

                if (json != null) {
                    val vetList: ArrayList<VetDetailsRoom> = gson.fromJson(json, type)
                    val adapterforAutoComplete = VetDetailsAdapter(
                        context,
                        R.layout.support_simple_spinner_dropdown_item,
                        vetList
                    )

                    binding.autocompleteVetName.setAdapter(adapterforAutoComplete)

                    binding.autocompleteVetName.setOnItemClickListener { parent, _, position, _ ->
                        val selectedVet = parent.getItemAtPosition(position) as VetDetailsRoom
                        binding.autocompleteVetName.setText(selectedVet.acWorker)
                        userInseminatorId = selectedVet.anUserId
                    }

                    // A threshold of 1 lets a single typed character bring up suggestions.
                    binding.autocompleteVetName.threshold = 1
                    binding.autocompleteVetName.showDropDown()

                    binding.autocompleteVetName.setOnEditorActionListener { _, actionId, event ->
                        if (actionId == EditorInfo.IME_ACTION_NEXT ||
                            event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER
                        ) {
                            val publishedItems = adapterforAutoComplete.publishedItems
                            if (binding.autocompleteVetName.adapter != null && publishedItems.size > 0) {
                                val selectedItem = publishedItems[0] as VetDetailsRoom
                                binding.autocompleteVetName.setText((selectedItem.acWorker ?: selectedItem.acVetenerianCode).toString())
                                userInseminatorId = selectedItem.anUserId
                                binding.autocompleteVetName.dismissDropDown()
                                return@setOnEditorActionListener true
                            }
                        }
                        // Unlike the online path, any key action that picks nothing reopens the
                        // dropdown before falling through.
                        binding.autocompleteVetName.showDropDown()
                        false
                    }
                } else {
                    Toast.makeText(context, "Nema interneta i nema podataka.", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Manual input ignores this button, and clickCount counts only the clicks handled here.
        if (view.id == binding.ivSearchBull.id && !customBullData) {
            // Every other click opens the dropdown, the clicks in between close it
            val userClickOpenedDropdown = (clickCount % 2) == 0
            if (userClickOpenedDropdown) {
                // Opening clears the text and rebuilds the adapter from the ViewModel's list on
                // the main thread; when that list is null, the current adapter's dropdown is
                // shown.
                binding.autocompleteBullName.setText("")
                GlobalScope.launch {
                    if (dataFormType == DataFormType.CATTLE) {
                        val semenList = elrivioBasicFragmentViewModel.bullSemenList as ArrayList<BullSemenRoom>?
                        this.launch(DispatcherProvider.main()) {
                            if (semenList != null) setupBullSemenDropdown(ArrayList(semenList))
                            else binding.autocompleteBullName.showDropDown()
                        }
                    } else {
                        val semenList = elrivioBasicFragmentViewModel.pigSemenList as ArrayList<PigSemenRoom>?
                        this.launch(DispatcherProvider.main()) {
                            if (semenList != null) setupPigSemenDropdown(ArrayList(semenList))
                            else binding.autocompleteBullName.showDropDown()
                        }
                    }
                }
            } else {
                binding.autocompleteBullName.dismissDropDown()
            }
            clickCount++
        }

        // Clears the series field, then lists the serials for the chosen semen's ident and shows
        // them.
        if (view.id == binding.ivSearchSemenSeries.id && !customBullData) {
            binding.autocompleteSemenSeries.setText("")
            lifecycleScope.launch(Dispatchers.IO) {
                val dataSource = if (dataFormType == DataFormType.CATTLE) {
                    elrivioBasicFragmentViewModel.findBullSemenList(getBullSemen()?.acIdent)
                } else {
                    elrivioBasicFragmentViewModel.findBullSemenList(getPigSemen()?.acIdent)
                }
                withContext(Dispatchers.Main) {
                    binding.autocompleteSemenSeries.setAdapter(
                        ArrayAdapter(
                            requireActivity(),
                            android.R.layout.simple_dropdown_item_1line,
                            dataSource
                        )
                    )
                    binding.autocompleteSemenSeries.showDropDown()
                }
            }
        }
    }

    private fun fetchFirstTreatment(){
        // Set before filling, so GO number handling stops for this form.
        readOnly = true

        // This requires treatments to be non-null and non-empty, with an elrivio treatment
        // first. Otherwise it throws.
        val treatment = treatments!!.first() as TreatmentAnimalElrivioRoom
        populateForm(treatment)
    }

    /**
     * Shows the prepared key and, in an editable insert, fetches the GO number.
     */
    private fun showTreatmentInfo() {
        binding.tvTreatmentAckey.text = treatmentKey ?: ""
        dismissProgressDialog()
        if (treatmentAction == TreatmentAction.TREATMENT_INSERT && !readOnly) refreshGoCertNumber()
    }

    /**
     * Creates and sets a BullSemenAdapter to the AutoCompleteTextView for bull names.
     * An empty entry is inserted at the top of the list first.
     * After setting the adapter, it shows the dropdown for the text view.
     *
     * @param items An ArrayList of BullSemenRoom objects to populate the dropdown list.
     */
    private fun setupBullSemenDropdown(items: ArrayList<BullSemenRoom>?) {
        items?.add(0, BullSemenRoom())
        val adapter =
            BullSemenAdapter(context, R.layout.support_simple_spinner_dropdown_item, items)
        binding.autocompleteBullName.setAdapter(adapter)
        // Enter or Next behaves as in fillSpinners: entry 1 is taken when more than one is
        // published, otherwise focus moves to the bull ID field.
        binding.autocompleteBullName.setOnEditorActionListener { v, action, event ->
            if ((action == EditorInfo.IME_ACTION_NEXT || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                val itemList: List<BullSemenRoom> = adapter.publishedItems
                if (adapter.count > 0) {
                    when {
                        itemList.size > 1 -> {
                            binding.autocompleteBullName.setText(
                                itemList[1].acName ?: itemList[1].acBullID.toString()
                            )
                            onSemenItemChosen(1)
                        }

                        itemList.size == 1 -> binding.tilBullId.requestFocus()
                        else -> binding.tilBullId.requestFocus()
                    }
                    binding.autocompleteBullName.dismissDropDown()
                    return@setOnEditorActionListener true
                }
            }
            false
        }
        binding.autocompleteBullName.showDropDown()
    }

    /**
     * Adds an empty record at index 0; Enter takes entry 1 only when the adapter count is above 1,
     * that is, when anything besides that record is present.
     */
    private fun setupPigSemenDropdown(items: ArrayList<PigSemenRoom>?) {
        items?.add(0, PigSemenRoom())
        val adapter = PigSemenAdapter(
            context,
            R.layout.support_simple_spinner_dropdown_item,
            items
        )
        binding.autocompleteBullName.setAdapter(adapter)
        binding.autocompleteBullName.setOnEditorActionListener { v, action, event ->
            if ((action == EditorInfo.IME_ACTION_NEXT || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                val itemList: List<PigSemenRoom> = adapter.publishedItems
                if (binding.autocompleteBullName.adapter != null && binding.autocompleteBullName.adapter.count > 1) {
                    binding.autocompleteBullName.setText(
                        itemList[1].acName ?: itemList[1].acBullID.toString()
                    )
                    onSemenItemChosen(1)
                    binding.autocompleteBullName.dismissDropDown()
                    return@setOnEditorActionListener true
                }
            }
            false
        }
        binding.autocompleteBullName.showDropDown()
    }

    private fun setupSemenSeriesDropdown(items: List<String>?) {
        // Null or empty lists leave the field unchanged; the dropdown is shown from a post, on a
        // later pass of the UI queue.
        if (items.isNullOrEmpty()) return
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            items
        )
        binding.autocompleteSemenSeries.setAdapter(adapter)
        binding.autocompleteSemenSeries.post {
            binding.autocompleteSemenSeries.showDropDown()
        }
    }

    /**
     * Looks up the next free GO certificate for this species; refreshGoCertNumber calls it on IO.
     */
    private fun openDataForm(
        vet: VetDetailsRoom,
    ) = ElrivioCertManager().findNextGoCert(dataFormType, vet)

    /**
     * Returns all vet details rows.
     */
    private fun fetchTreatments() = AppDatabase.getDefaultDatabase().vetDetailsDao().getAll()

    /**
     * Gson type token for a list of vet details.
     */
    class VetDetailsListType : TypeToken<List<VetDetailsRoom>>()

    /**
     * Binds an already inflated view; invoke and bindView give the same result.
     */
    object ElrivioBasicBindingFactory : (View) -> FragmentElrivioBasicBinding {
        override fun invoke(view: View): FragmentElrivioBasicBinding {
            return bindView(view)
        }

        fun bindView(view: View): FragmentElrivioBasicBinding {
            return FragmentElrivioBasicBinding.bind(view)
        }
    }
}
