/*
 * Collects insemination data for one animal, cattle or pig, and turns it into a
 * TreatmentAnimalElrivioRoom row. onViewCreated reads the arguments, gets the view model and calls
 * initViews. initViews wires the listeners, fetches a treatment key and certificate number when
 * inserting, and calls fillSpinners. fillSpinners loads the semen list for the animal type, and
 * once the animal category arrives it calls checkIfIsEdit, which may fill the form from a saved
 * row through setEditValues. Picking a bull or pig goes through updateBullInfo, which reloads the
 * semen serial numbers; the caller then uses validateElrivio and getRequestObject, which read the
 * shared selection fields (selectedBull, selectedPig, selectedBullSemSerNo, acKey, userId).
 */
package si.ralsaren.vet.elrivio

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import arrow.core.Either
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.viewbinding.viewBindingDelegate
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import offline.network.OfflineRequestsDownload
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.BaseFragment
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.cattle.CattleBullBreed
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.animals.util.AnimalBookCodedUtils
import si.ralsaren.vet.databinding.FragmentElrivioBasicBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.BullSemenRoom
import si.ralsaren.vet.db_room.model.treatment.BullSemenSerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.PigSemenRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.db_room.view_model.ElrivioBasicFragmentViewModel
import si.ralsaren.vet.hide
import si.ralsaren.vet.elrivio.model.ElrivioBookmarks
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.network.ResponseHelper
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.treatment.TreatmentAction
import si.ralsaren.vet.treatment.TreatmentNumberUtilKotlin
import si.ralsaren.vet.utils.ReboundUtil

/**
 * Handles clicks on the vet, bull and semen-series search icons. It is also the data callback of
 * the three custom spinners, but their selections are read on demand rather than through
 * onItemSelected.
 */
class ElrivioBasicFragment : BaseFragment(), View.OnClickListener, CustomSpinnerWithTitle.GetDataFromView<Any> {
    /**
     * Bound to the view that onCreateView inflates, so binding may only be used between
     * onViewCreated and view destruction.
     */
    private val binding: FragmentElrivioBasicBinding by viewBindingDelegate(FragmentElrivioBasicBinding::bind)
    /**
     * Taken from the "NextElrivioGONumber" argument. It is shown only when the view model's next
     * number comes back as null or as the text "null" and the form is not being edited.
     */
    private var nextElrivioNumber: Int? = null
    /**
     * Set only by getDataFromBundle from the "editAnimal" argument. The arguments must therefore
     * carry a non-null animal, since initViews reads this property straight away.
     */
    private lateinit var dataFormType: DataFormType
    private lateinit var elrivioBasicFragmentViewModel: ElrivioBasicFragmentViewModel
    /**
     * Temporary database that checkIfIsEdit reads to find rows saved earlier for the selected
     * animal.
     */
    private var db: TempDatabase? = null

    /**
     * Mirrors the manual-input checkbox. When true, the bull name comes from the typed text,
     * suggestions are held back, and validation needs the bull ident field instead of a selected
     * bull or pig.
     */
    var isManualInput: Boolean = false
    /**
     * Its parity decides what a tap on the bull search icon does: an even count opens the full
     * list and an odd count closes it.
     */
    private var cntShowBull = 0
    /**
     * Vet user id, set when a vet is picked or taken with Enter. getRequestObject stores it only
     * when the vet name field is not empty.
     */
    private var userId: Int? = null

    /**
     * Treatment key written by the background job in getElrivioData. It stays null when that job
     * has not finished or when the key calculation returned Left.
     */
    private var acKey: String? = null

    /**
     * Set to true by checkIfIsEdit when a saved row exists. It stops the elrivioNumber observer
     * from overwriting the certificate number loaded for editing.
     */
    var isEdit: Boolean = false

    /**
     * Holds the animal from the arguments, if any. checkIfIsEdit matches saved treatment-animal
     * rows against these ids.
     */
    private val arrayListSelectedAnimals = arrayListOf<AnimalRoom>()

    private var animal: AnimalRoom? = null

    /**
     * Defaults to insert. Insert triggers getElrivioData, any other action makes getRequestObject
     * copy keys from the original rows, and TREATMENT_EDIT_WITH_LIMITATIONS locks the bull and
     * semen fields once a saved serial is restored.
     */
    private var treatmentAction: TreatmentAction = TreatmentAction.TREATMENT_INSERT

    /**
     * When true and a treatment head already exists, getElrivioData reuses that head's key instead
     * of the calculated one.
     */
    private var isAddFromIdents: Boolean = false

    private var showBullSpinner = 0
    /**
     * Never null; starts as an empty record. It is replaced when a serial is picked, when
     * updateBullInfo takes the first serial as default, or when getRequestObject builds one from
     * typed text.
     */
    private var selectedBullSemSerNo = BullSemenSerialNoRoom()
    var selectedBull: BullSemenRoom? = null
    private var showBullSemSerNo = 0
    private var bullSemenSerialNoAdapter: ArrayAdapter<BullSemenSerialNoRoom>? = null
    /**
     * Kept so updateBullInfo can remove the previous serial-number observers before it observes
     * again, so each bull change does not add another callback.
     */
    private var observedSerialNos: LiveData<List<BullSemenSerialNoRoom>>? = null
    /**
     * Position 0 holds an empty BullSemenRoom placeholder, so the Enter handlers take index 1 as
     * the first real bull.
     */
    private var arrayListBullSemen: ArrayList<BullSemenRoom>? = null
    var selectedPig: PigSemenRoom? = null
    private var arrayListPigSemen: ArrayList<PigSemenRoom>? = null
    private var arrayVets: ArrayList<VetDetailsRoom>? = null

    /**
     * Saved rows found by checkIfIsEdit. When the action is not insert, the first row supplies
     * acKey, anPack and anNo to getRequestObject.
     */
    var listTreatmentAnimalElrivioOriginal: List<TreatmentAnimalElrivioRoom>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The fragment adds no items to the options menu.
        setHasOptionsMenu(false)
        return inflater.inflate(
            R.layout.fragment_elrivio_basic, container, false
        )
    }

    /**
     * Resets the form, then fills it from a saved elrivio. Bull and pig lists must already be
     * loaded for the selection lookups to find anything.
     */
    internal fun setEditValues(treatmentAnimalElrivio: TreatmentAnimalElrivioRoom) {
        clearInputFields()
        // Only ever checks the box, and its listener then switches on manual mode;
        // clearInputFields does not uncheck it, so a row with "F" keeps whatever state the box
        // already has.
        if (treatmentAnimalElrivio.acCustomBullData == "T") binding.cbManualInput.isChecked = true
        // getBullBreedPosition gives -1 when the saved breed code is not in the breed list.
        binding.spinnerBullBreed.setSelected(
            getBullBreedPosition(treatmentAnimalElrivio.acInsemBullBreed)
        )
        binding.tvTreatmentAckey.setText(treatmentAnimalElrivio.acKey)
        binding.tvElrivioNumber.setText(treatmentAnimalElrivio.anInsemCertNum.toString())
        binding.etInsemNote.setText(if (treatmentAnimalElrivio.acInsemNote != null) treatmentAnimalElrivio.acInsemNote.toString() else "")
        binding.autocompleteBullName.setText(treatmentAnimalElrivio.acInsemBullName)
        // Matches the list's acIdent against the saved acInsemBullID. The result is null when the
        // list is not loaded yet or holds no such bull, and updateBullInfo then falls back to the
        // ids saved on the row.
        selectedBull = arrayListBullSemen?.firstOrNull { it.acIdent == treatmentAnimalElrivio.acInsemBullID }
        // Only the list for the current animal type is filled by fillSpinners, so the lookup for
        // the other type finds nothing.
        selectedPig = arrayListPigSemen?.firstOrNull { it.acIdent == treatmentAnimalElrivio.acInsemBullID }
        // Setting the text starts autocomplete filtering, which could open the suggestion list; it
        // is closed here.
        binding.autocompleteBullName.dismissDropDown()
        // setDefaultValue is false so the first serial number of the bull does not replace the
        // serial saved on the row, which updateBullInfo restores from the passed row.
        updateBullInfo(treatmentAnimalElrivio, false)
        binding.tvElrivioNumber.setText(treatmentAnimalElrivio.anInsemCertNum.toString())
        binding.etInseminatorCodeNo.setText(treatmentAnimalElrivio.anInsemInseminatorID?.toString() ?: "")
        // The cow/calf and bull-mother codes are stored as the text of a bookmark key.
        // getSpinnerPosition parses them, so a non-numeric code throws and an unknown one selects
        // position 0.
        treatmentAnimalElrivio.acInsemCowCalf?.let {
            binding.spinnerAnimalCowHeifer.setSelected(
                getSpinnerPosition(
                    it, AnimalBookCodedUtils.elrivioCowCalf(context!!)
                )
            )
        }
        treatmentAnimalElrivio.acInsemIsBullMother?.let {
            binding.spinnerIsBullMother.setSelected(
                getSpinnerPosition(
                    it, AnimalBookCodedUtils.elrivioIsBullMother(context!!)
                )
            )
        }
    }

    /**
     * Used for TREATMENT_EDIT_WITH_LIMITATIONS after the saved serial is restored. It locks the
     * bull, semen, spinner and inseminator inputs but leaves the note, vet name and manual-input
     * checkbox editable.
     */
    private fun disableViews() {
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

    /**
     * Linear search for the bookmark whose key equals the parsed code. For example, "2" against
     * keys [0, 1, 2] returns 2. An empty list or no match returns 0, and text that is not a number
     * throws NumberFormatException.
     */
    private fun getSpinnerPosition(
        position: String,
        arrayListBookmarks: ArrayList<ElrivioBookmarks>
    ): Int {
        for (i in arrayListBookmarks.indices) {
            if (position.toInt() == arrayListBookmarks[i].key) {
                return i
            }
        }
        return 0
    }

    /**
     * Order matters: the database and view model must exist before initViews uses them, and
     * getDataFromBundle must run first because it sets dataFormType and treatmentAction, which
     * initViews reads.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        db = TempDatabase.getDefaultDatabase()
        elrivioBasicFragmentViewModel =
            ViewModelProviders.of(this).get(ElrivioBasicFragmentViewModel::class.java)
        getDataFromBundle()
        initViews()
    }

    /**
     * Builds the same bull or pig autocomplete as fillSpinners, but bound to viewLifecycleOwner.
     * Pressing Enter fills in the first real entry. For example, a filtered list [placeholder, A,
     * B] takes A.
     */
    private fun setBullSemenAutocomplete() {
        if (dataFormType == DataFormType.CATTLE) {
            elrivioBasicFragmentViewModel.bullSemen.observe(viewLifecycleOwner) { bullSemen ->
                arrayListBullSemen = ArrayList(bullSemen)
                // Placeholder at index 0, which is why the Enter handler reads index 1.
                arrayListBullSemen!!.add(0, BullSemenRoom())
                val adapterBullNameAutoComplete = BullNameAutoCompleteAdapter(
                    context, R.layout.support_simple_spinner_dropdown_item, arrayListBullSemen!!
                )
                binding.autocompleteBullName.setAdapter(adapterBullNameAutoComplete)
                binding.autocompleteBullName.setOnEditorActionListener { _, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_NEXT || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                        val bullFilteredList = adapterBullNameAutoComplete.getFilteredItems()
                        // A count above 1 means the adapter holds at least one real entry besides
                        // the placeholder.
                        if (binding.autocompleteBullName.adapter != null && binding.autocompleteBullName.adapter.count > 1) {
                            binding.autocompleteBullName.setText((bullFilteredList[1].acName ?: bullFilteredList[1].acBullID).toString())
                            setBull(1)
                            binding.autocompleteBullName.dismissDropDown()
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }
            }
        } else {
            // For pigs the list has to be requested first; for cattle this method relies on
            // loadBullSemen having been called elsewhere.
            elrivioBasicFragmentViewModel.getPigBreeds()
            elrivioBasicFragmentViewModel.pigSemen.observe(viewLifecycleOwner) { pigSemen: List<PigSemenRoom> ->
                arrayListPigSemen = ArrayList(pigSemen)
                arrayListPigSemen!!.add(0, PigSemenRoom())
                val adapterBullNameAutoComplete = PigBreedAutoCompleteAdapter(context, R.layout.support_simple_spinner_dropdown_item, arrayListPigSemen!!)
                binding.autocompleteBullName.setAdapter(adapterBullNameAutoComplete)
                binding.autocompleteBullName.setOnEditorActionListener { _, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_NEXT || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                        val bullFilteredList = adapterBullNameAutoComplete.getFilteredItems()
                        if (binding.autocompleteBullName.adapter != null && binding.autocompleteBullName.adapter.count > 1) {
                            binding.autocompleteBullName.setText((bullFilteredList[1].acName ?: bullFilteredList[1].acBullID).toString())
                            setBull(1)
                            binding.autocompleteBullName.dismissDropDown()
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }
            }
        }
    }

    /**
     * Wires the whole form. It loads the vet id, registers the spinner callbacks, renames fields
     * for pigs, fetches a key and number only when inserting, sets up the vet search for the "hr"
     * language, and adds listeners for picking a serial, bull or vet. It then fills the spinners
     * and sets the manual-input behaviour.
     */
    private fun initViews() {
        // The loaded vet id fills the inseminator code, which is disabled just below, so the user
        // cannot type it.
        elrivioBasicFragmentViewModel.loadVetID()
        elrivioBasicFragmentViewModel.vetID.observe(this) {
            binding.etInseminatorCodeNo.setText(it?.anVetID?.toString() ?: "")
        }

        // The spinners report back through onItemSelected, which does nothing; their values are
        // read later through itemSelected.
        binding.spinnerIsBullMother.setGetDataFromView(this)
        binding.spinnerAnimalCowHeifer.setGetDataFromView(this)
        binding.spinnerBullBreed.setGetDataFromView(this)

        ReboundUtil(binding.ivSearchSemenSeries)
        binding.ivSearchSemenSeries.setOnClickListener(this)
        if (dataFormType == DataFormType.PIG) {
            renameFieldsForPigElrivio()
        }

        // Only a new elrivio fetches a fresh treatment key and certificate number.
        if (treatmentAction == TreatmentAction.TREATMENT_INSERT) {
            getElrivioData()
        }

        // With the "hr" language the vet search is shown and the certificate number and
        // documentation confirmation are hidden. getRequestObject also zeroes the certificate
        // number and inseminator id for the same language.
        val language = preferenceManager.getStringPrefs("language")
        binding.etInseminatorCodeNo.isEnabled = false
        if (language == "hr") {
            binding.linearLayoutVetSearch.visibility = View.VISIBLE
            binding.tvElrivioNumber.visibility = View.GONE
            binding.etDocumetationConfirm.visibility = View.GONE
            // The Retrofit call runs asynchronously and its callbacks arrive on the main thread,
            // so the binding can be touched directly inside them.
            val call: Call<ArrayList<VetDetailsRoom>> = RestClient.getApiService().allVet
            call.enqueue(object : Callback<ArrayList<VetDetailsRoom>> {
                override fun onResponse(
                    call: Call<ArrayList<VetDetailsRoom>>,
                    response: Response<ArrayList<VetDetailsRoom>>
                ) {
                    // Dismissed on both success and failure, so a dialog opened by
                    // getElrivioData always closes.
                    dismissProgressDialog()
                    val responseHelper = ResponseHelper(response)
                    // The vet adapter is attached only on success; after a failure the vet field
                    // has no suggestions until the vet search icon is tapped.
                    if (responseHelper.isSuccess) {

                        val adapterVetNameAutoComplete = VetNameAutoCompleteAdapter(
                            context, R.layout.support_simple_spinner_dropdown_item, response.body()
                        )
                        binding.autocompleteVetName.setAdapter(adapterVetNameAutoComplete)
                        // On Enter or Next, takes the entry at index 1 of the filtered vet list,
                        // so at least two filtered entries are needed. It stores that vet's user
                        // id and shows the worker name, or the vet code when there is no name.
                        binding.autocompleteVetName.setOnEditorActionListener { _, actionId, event ->
                            if (actionId == EditorInfo.IME_ACTION_NEXT || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                                val vetFilteredList = adapterVetNameAutoComplete.filteredItems
                                if (binding.autocompleteVetName.adapter == null || binding.autocompleteVetName.adapter.count <= 0 || vetFilteredList.size <= 1) {
                                    false
                                } else {
                                    val vet: VetDetailsRoom =
                                        vetFilteredList[1] as VetDetailsRoom
                                    userId = vet.anUserId
                                    binding.autocompleteVetName.setText(
                                        (vet.acWorker ?: vet.acVetenerianCode).toString()
                                    )
                                    binding.autocompleteBullName.dismissDropDown()
                                    true
                                }
                            } else {
                                false
                            }
                        }
                    }
                }

                override fun onFailure(
                    call: Call<ArrayList<VetDetailsRoom>>,
                    t: Throwable,
                ) {
                    dismissProgressDialog()
                }
            })
        } else {
            // Outside "hr" the vet search stays hidden, so the vet name remains empty and
            // getRequestObject never copies userId.
            binding.linearLayoutVetSearch.visibility = View.GONE
        }

        // Storing the picked record makes its text match the field, so getRequestObject keeps it.
        // setDefaultValue is false so reloading the serial list for the current bull does not
        // replace this pick with the first serial.
        binding.autocompleteSemenSeries.onItemClickListener =
            OnItemClickListener { parent: AdapterView<*>, view1: View?, position: Int, id: Long ->
                selectedBullSemSerNo =
                    parent.getItemAtPosition(position) as BullSemenSerialNoRoom
                showBullSemSerNo++
                updateBullInfo(setDefaultValue = false)
            }

        // Casts to the record type of the current animal type. updateBullInfo then runs with its
        // defaults and preselects the first serial number of the new bull.
        binding.autocompleteBullName.onItemClickListener =
            OnItemClickListener { parent: AdapterView<*>, view1: View?, position: Int, id: Long ->
                if (dataFormType == DataFormType.CATTLE) {
                    selectedBull =
                        parent.getItemAtPosition(position) as BullSemenRoom
                } else {
                    selectedPig =
                        parent.getItemAtPosition(position) as PigSemenRoom
                }
                showBullSpinner++
                updateBullInfo()
            }

        ReboundUtil(binding.ivSearchBull)
        binding.ivSearchBull.setOnClickListener(this)
        ReboundUtil(binding.ivSearchVet)
        binding.ivSearchVet.setOnClickListener(this)
        // A vet picked from the initial list only records the user id; the field keeps the text
        // the adapter puts there.
        binding.autocompleteVetName.onItemClickListener =
            OnItemClickListener { parent, _, position, _ ->
                userId = (parent.getItemAtPosition(position) as VetDetailsRoom).anUserId
            }

        // Called after the listeners are in place. Its category observer is what eventually
        // triggers checkIfIsEdit.
        fillSpinners()

        // updateBullInfo disables the serial field once it holds text. In manual mode, leaving the
        // field enables it again so the typed serial stays editable.
        binding.autocompleteSemenSeries.onFocusChangeListener =
            OnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    if (isManualInput) {
                        binding.ivSearchSemenSeries.isEnabled = true
                        binding.autocompleteSemenSeries.isEnabled = true
                    }
                }
            }

        // A threshold of 100 characters keeps the bull and serial suggestions from opening while
        // typing by hand, and 2 brings them back. The bull ident and id fields can be edited only
        // in manual mode. On leaving manual mode the serial field stays usable only if it is
        // empty.
        binding.cbManualInput.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                isManualInput = true
                binding.autocompleteBullName.threshold = 100
                binding.autocompleteSemenSeries.threshold = 100
                binding.ivSearchSemenSeries.isEnabled = true
                binding.autocompleteSemenSeries.isEnabled = true
                binding.etBullAcident.isEnabled = true
                binding.etBullId.isEnabled = true
            } else {
                isManualInput = false
                binding.autocompleteBullName.threshold = 2
                binding.autocompleteSemenSeries.threshold = 2
                binding.ivSearchSemenSeries.isEnabled = binding.autocompleteSemenSeries.text.isNullOrBlank()
                binding.autocompleteSemenSeries.isEnabled = binding.autocompleteSemenSeries.text.isNullOrBlank()
                binding.etBullAcident.isEnabled = false
                binding.etBullId.isEnabled = false
            }
        }

        // Shows the id of the animal from the arguments, or nothing when there is none.
        binding.textViewAnData.text = animal?.acId

        // The checkbox listener runs only when the box changes, so the starting state has to be
        // set here.
        binding.etBullAcident.isEnabled = false
        binding.etBullId.isEnabled = false
    }

    /**
     * Reads the item at the given position from the adapter currently on the bull field. Its type
     * must match dataFormType, or the cast throws. Called with 1 by the Enter handlers to skip the
     * placeholder. updateBullInfo then preselects the first serial.
     */
    internal fun setBull(position: Int) {
        if (dataFormType == DataFormType.CATTLE) {
            selectedBull = binding.autocompleteBullName.adapter.getItem(position) as BullSemenRoom
        } else {
            selectedPig = binding.autocompleteBullName.adapter.getItem(position) as PigSemenRoom
        }
        showBullSpinner++
        updateBullInfo()
    }

    /**
     * Clears only the text fields; selectedBull, selectedPig and the selected serial are left as
     * they are.
     */
    private fun clearBullData() {
        binding.autocompleteBullName.setText("")
        binding.etBullId.setText("")
        binding.etBullAcident.setText("")
        binding.autocompleteSemenSeries.setText("")
    }

    /**
     * Pigs have no bull-mother or bull-breed choice. For pigs, getRequestObject also skips the
     * bull-mother code and the breed.
     */
    private fun renameFieldsForPigElrivio() {
        binding.spinnerAnimalCowHeifer.setTitle(getString(R.string.animal_pig_heifer))
        binding.spinnerIsBullMother.hide()
        binding.spinnerBullBreed.hide()
        binding.tilBullName.hint = getString(R.string.pig_breed)
        binding.tilBullAcident.hint = getString(R.string.pig_acident)
        binding.tilBullId.hint = getString(R.string.pig_id)
    }

    /**
     * The arguments must exist, because each containsKey result is forced with !!. Only the keys
     * that are present change the defaults.
     */
    private fun getDataFromBundle() {
        if (arguments?.containsKey("TreatmentAction")!!) {
            treatmentAction =
                arguments?.getSerializable("TreatmentAction") as TreatmentAction
        }
        if (arguments?.containsKey("editAnimal")!!) {
            // The animal decides the form type, and it becomes the only entry checkIfIsEdit
            // searches for.
            animal =
                arguments?.getSerializable("editAnimal") as AnimalRoom

            if (animal != null) {
                dataFormType = animal!!.getDataFormTypeEnum()
                arrayListSelectedAnimals.add(animal!!)
            }
        }
        if (arguments?.containsKey("AddAnimalFromIdents")!!) {
            isAddFromIdents = arguments?.getBoolean("AddAnimalFromIdents") as Boolean
        }
        if (arguments?.containsKey("NextElrivioGONumber")!!) {
            nextElrivioNumber = arguments?.getInt("NextElrivioGONumber")
        }
    }

    /**
     * Looks for saved treatment-animal rows whose acAnimalID matches a selected animal, then for
     * elrivio rows sharing their anNo. If any exist, the first is loaded into the form on the
     * UI thread and the form switches to editing. The database reads run off the main thread.
     */
    private fun checkIfIsEdit() {
        GlobalScope.launch {
            // Reads every treatment-animal row and filters them in memory by animal id.
            val treatmentAnimals = db?.tretmentAnimalModel()?.getAll()
            val selectedAnimalExists = treatmentAnimals?.filter { ta ->
                arrayListSelectedAnimals.any { sa -> sa.acId == ta.acAnimalID }
            }
            // Also covers a null database, which yields a null list.
            if (!selectedAnimalExists.isNullOrEmpty()) {
                listTreatmentAnimalElrivioOriginal =
                    db?.treatmentAnimalElrivioModel()?.getAll()?.filter { tai ->
                        selectedAnimalExists.any { ta -> ta.anNo == tai.anNo }
                    }
                if (listTreatmentAnimalElrivioOriginal?.isNotEmpty() == true) {
                    launch(Threads.UI) {
                        // an existing elrivio for the selected animal switches the form to editing
                        isEdit = true
                        setEditValues(listTreatmentAnimalElrivioOriginal!!.first())
                    }
                }
            }
        }
    }

    /**
     * indexOfFirst gives -1 when no breed has this id. For example, a code that is missing from
     * the breed list returns -1, and setEditValues passes that to the spinner unchanged.
     */
    private fun getBullBreedPosition(bullBreed: String?): Int {
        return AnimalBookCodedUtils.elrivioBullBreeds(context!!)
            .indexOfFirst { it.idBullBreed == bullBreed }
    }

    /**
     * Copies the ident and id of the current bull or pig into the form and moves the breed
     * spinner. It then re-observes the serial-number LiveData for that ident. On each emission it
     * rebuilds the serial adapter, takes the first serial when setDefaultValue is true, restores
     * the passed row's serial if it has one, and locks the serial field whenever it holds text.
     */
    private fun updateBullInfo(
        treatmentAnimalElrivio: TreatmentAnimalElrivioRoom? = null,
        setDefaultValue: Boolean = true
    ) {
        val ident = if (dataFormType == DataFormType.CATTLE) {
            if (selectedBull == null) {
                // With no bull selected, for example a saved bull missing from the list, the ids
                // stored on the saved row are shown instead.
                binding.etBullAcident.setText(treatmentAnimalElrivio?.acInsemBullID)
                binding.etBullId.setText(treatmentAnimalElrivio?.acInsemRepNum)
            } else {
                binding.etBullAcident.setText(selectedBull?.acIdent)
                binding.etBullId.setText(selectedBull?.acBullID)
            }
            // The breed spinner moves only when the selection carries a breed; otherwise it keeps
            // its position.
            if (selectedBull?.acBullBreed != null) {
                binding.spinnerBullBreed.setSelected(getBullBreedPosition(selectedBull!!.acBullBreed!!))
            }
            selectedBull?.acIdent
        } else {
            // Pigs have no fallback to saved ids, so with no pig selected both fields are set to
            // null.
            binding.etBullAcident.setText(selectedPig?.acIdent)
            binding.etBullId.setText(selectedPig?.acBullID)
            if (selectedPig?.acBullBreed != null) {
                binding.spinnerBullBreed.setSelected(getBullBreedPosition(selectedPig!!.acBullBreed!!))
            }
            // The ident of the selection, or null when there is none.
            selectedPig?.acIdent
        }

        // Without this, every call would add one more observer and each emission would rebuild the
        // adapter several times.
        observedSerialNos?.removeObservers(this)
        // ident.toString() turns a null ident into the text "null", which is what the query then
        // receives.
        elrivioBasicFragmentViewModel.getBullSemenSerialNo(ident.toString())
        observedSerialNos = elrivioBasicFragmentViewModel.bullSemenSerialNo
        elrivioBasicFragmentViewModel.bullSemenSerialNo.observe(this) { bullSemenSerialNumbers ->
            activity?.let {
                bullSemenSerialNoAdapter =
                    ArrayAdapter(
                        it,
                        R.layout.simple_spinner_item,
                        ArrayList(bullSemenSerialNumbers)
                    )

                binding.autocompleteSemenSeries.setAdapter(
                    ArrayAdapter(
                        it,
                        android.R.layout.simple_dropdown_item_1line,
                        bullSemenSerialNumbers
                    )
                )

                // An empty or null result clears the serial text. setDefaultValue false keeps the
                // current text when a list arrives.
                if (!bullSemenSerialNumbers.isNullOrEmpty()) {
                    if (setDefaultValue) {
                        selectedBullSemSerNo = bullSemenSerialNumbers[0]
                        binding.autocompleteSemenSeries.setText(bullSemenSerialNumbers[0].acBullSemSerNo)
                    }
                    binding.autocompleteSemenSeries.dismissDropDown()
                } else {
                    binding.autocompleteSemenSeries.setText("")
                    binding.autocompleteSemenSeries.clearListSelection()
                }

                // To restore a saved serial, the matching record is looked up. If it is found it
                // becomes the selection; otherwise the raw saved text is shown. Limited editing
                // locks the fields only after this lookup has answered.
                if (treatmentAnimalElrivio?.acInsemSemSerNo != null) {
                    elrivioBasicFragmentViewModel.getSemenDependentOfSerNo(
                        treatmentAnimalElrivio.acInsemSemSerNo!!
                    )
                    elrivioBasicFragmentViewModel.semenDependentOfSerNo.observe(this) { bullSemenSerialNoRoom ->
                        if (bullSemenSerialNoRoom != null) {
                            selectedBullSemSerNo = bullSemenSerialNoRoom
                            binding.autocompleteSemenSeries.setText(bullSemenSerialNoRoom.acBullSemSerNo)
                        } else {
                            binding.autocompleteSemenSeries.setText(treatmentAnimalElrivio.acInsemSemSerNo)
                        }
                        if (treatmentAction == TreatmentAction.TREATMENT_EDIT_WITH_LIMITATIONS) {
                            disableViews()
                        }
                    }
                }

                // A serial field with text is locked, and an empty one stays open for input. In
                // manual mode the focus listener opens it again.
                binding.autocompleteSemenSeries.isEnabled = binding.autocompleteSemenSeries.text.isNullOrBlank()
            }
        }
    }

    /**
     * Loads the bull or pig list for the animal type and attaches it with a placeholder at index
     * 0. It then requests the animal's category, whose result selects the cow/heifer entry and
     * starts checkIfIsEdit. The bull-mother spinner defaults to position 1, and the breed spinner
     * gets the bull breed list.
     */
    private fun fillSpinners() {
        if (dataFormType == DataFormType.CATTLE) {
            elrivioBasicFragmentViewModel.loadBullSemen()
            elrivioBasicFragmentViewModel.bullSemen.observe(this) { bullSemen ->
                arrayListBullSemen = ArrayList(bullSemen)
                arrayListBullSemen!!.add(0, BullSemenRoom())
                val adapterBullNameAutoComplete = BullNameAutoCompleteAdapter(
                    context, R.layout.support_simple_spinner_dropdown_item, arrayListBullSemen!!
                )
                binding.autocompleteBullName.setAdapter(adapterBullNameAutoComplete)
                binding.autocompleteBullName.setOnEditorActionListener { _, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_NEXT || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER
                    ) {
                        // When the adapter has any entries, Enter is always consumed and focus
                        // moves to the bull id field. The first real bull is filled in only when
                        // the filtered list holds more than the placeholder.
                        val currentBullAdapter = binding.autocompleteBullName.adapter as BullNameAutoCompleteAdapter
                        val bullFilteredList = currentBullAdapter.filteredItems
                        if (currentBullAdapter.count > 0) {
                            if (bullFilteredList.size > 1) {
                                binding.autocompleteBullName.setText((bullFilteredList[1].acName ?: bullFilteredList[1].acBullID).toString())
                                setBull(1)
                                binding.tilBullId.requestFocus()
                            } else if (bullFilteredList.size == 1) {
                                binding.tilBullId.requestFocus()
                            } else {
                                binding.tilBullId.requestFocus()
                            }
                            binding.autocompleteBullName.dismissDropDown()
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }
            }
        } else {
            elrivioBasicFragmentViewModel.getPigBreeds()
            elrivioBasicFragmentViewModel.pigSemen.observe(this) { pigSemen ->
                arrayListPigSemen = ArrayList(pigSemen)
                arrayListPigSemen!!.add(0, PigSemenRoom())
                val adapterBullNameAutoComplete = PigBreedAutoCompleteAdapter(
                    context, R.layout.support_simple_spinner_dropdown_item, arrayListPigSemen!!
                )
                binding.autocompleteBullName.setAdapter(adapterBullNameAutoComplete)
                binding.autocompleteBullName.setOnEditorActionListener { _, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_NEXT || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER
                    ) {
                        // The pig Enter handler needs more than one adapter entry and more than
                        // one filtered entry. Otherwise it returns false and the key is handled
                        // normally.
                        val bullFilteredList = (binding.autocompleteBullName.adapter as PigBreedAutoCompleteAdapter).filteredItems
                        if (binding.autocompleteBullName.adapter == null || binding.autocompleteBullName.adapter.count <= 1 || bullFilteredList.size <= 1) {
                            false
                        } else {
                            binding.autocompleteBullName.setText((bullFilteredList[1].acName ?: bullFilteredList[1].acBullID).toString())
                            setBull(1)
                            binding.autocompleteBullName.dismissDropDown()
                            true
                        }
                    } else {
                        false
                    }
                }
            }
        }

        // Without an animal, the category lookup gets null category and type ids.
        val categoryId = animal?.anCategoryID
        elrivioBasicFragmentViewModel.getCategoryByCategoryAndType(categoryId, animal?.anTypeID)
        elrivioBasicFragmentViewModel.cattleCategory.observe(this) { cattleCategory ->
            val arrayListElrivio: ArrayList<ElrivioBookmarks> = if (dataFormType == DataFormType.CATTLE) {
                AnimalBookCodedUtils.elrivioCowCalf(context!!)
            } else {
                AnimalBookCodedUtils.elrivioSowPiglet(context!!)
            }

            // Matches the category name to a bookmark description, ignoring case. For example, a
            // category named "Heifer" selects the entry described as "heifer". The index is -1
            // when nothing matches.
            var index = arrayListElrivio.indexOfFirst {
                (it.description?.lowercase(Locale.getDefault()) == cattleCategory?.acName?.lowercase(Locale.getDefault()))
            }

            if (dataFormType == DataFormType.CATTLE) {
                binding.spinnerAnimalCowHeifer.setSpinner(activity as Activity, arrayListElrivio as ArrayList<Any>)
            } else {
                binding.spinnerAnimalCowHeifer.setSpinner(activity as Activity, arrayListElrivio as ArrayList<Any>)
            }
            binding.spinnerAnimalCowHeifer.setSelected(index)
            // Runs only after the cow/heifer spinner has its list and default selection, so values
            // loaded for an existing elrivio are applied last and are not overwritten by the
            // category-based selection above.
            checkIfIsEdit()
        }
        // Position 1 is the default bull-mother choice for new entries; setEditValues can change
        // it later.
        binding.spinnerIsBullMother.setSpinner(
                activity as Activity,
                AnimalBookCodedUtils.elrivioIsBullMother(context!!) as ArrayList<Any>
            )
            binding.spinnerIsBullMother.setSelected(1)
        binding.spinnerBullBreed.setSpinner(
            activity as Activity,
            AnimalBookCodedUtils.elrivioBullBreeds(context!!)
        )
    }

    /**
     * Fills the passed object from the form and returns the same object. Text fields overwrite it
     * only when not blank, so a blank certificate number keeps the caller's value. A non-numeric
     * certificate number or inseminator code throws NumberFormatException.
     */
    fun getRequestObject(elrivioDataObject: TreatmentAnimalElrivioRoom): TreatmentAnimalElrivioRoom {
        if (!binding.tvElrivioNumber.text.toString().isBlank()) {
            elrivioDataObject.anInsemCertNum = binding.tvElrivioNumber.text.toString().toInt()
        }

        if (binding.etBullAcident.text.toString().isNotBlank()) {
            elrivioDataObject.acInsemBullID = binding.etBullAcident.text.toString().trim()
        }

        if (binding.etInsemNote.text.toString().isNotBlank()) {
            elrivioDataObject.acInsemNote = binding.etInsemNote.text.toString()
        }

        if (binding.etInseminatorCodeNo.text.toString().isNotBlank()) {
            elrivioDataObject.anInsemInseminatorID = binding.etInseminatorCodeNo.text.toString().toInt()
        }

        // The user id is stored only when a vet name is present. userId is set when a vet is
        // picked from a list or taken with the Enter key.
        if (binding.autocompleteVetName.text.toString().isNotEmpty()) {
            elrivioDataObject.anUserInsemInseminatorID = userId
        }
        // With no selection, the null key becomes the text "null". The bull-mother code is written
        // only for cattle.
        elrivioDataObject.acInsemCowCalf = (binding.spinnerAnimalCowHeifer.itemSelected as ElrivioBookmarks?)?.key.toString()
        if (dataFormType == DataFormType.CATTLE) {
            elrivioDataObject.acInsemIsBullMother = (binding.spinnerIsBullMother.itemSelected as ElrivioBookmarks?)?.key.toString()
        }


        // In manual mode the typed text is stored. Otherwise the selected bull's or pig's name is
        // stored, which is null when nothing is selected.
        elrivioDataObject.acInsemBullName = if (isManualInput) {
            binding.autocompleteBullName.text.toString()
        } else if (dataFormType == DataFormType.CATTLE) {
            selectedBull?.acName
        } else {
            selectedPig?.acName
        }

        // Runs after the copies above, so for "hr" these two values are always 0 whatever the
        // fields hold.
        if (preferenceManager.getStringPrefs("language") == "hr") {
            elrivioDataObject.anInsemCertNum = 0
            elrivioDataObject.anInsemInseminatorID = 0
        }

        // SMALL_CATTLE also stores a breed. When the selected bull has an id, its breed is updated
        // in the main database in a background job that is not awaited.
        if (dataFormType == DataFormType.CATTLE || dataFormType == DataFormType.SMALL_CATTLE) {
            elrivioDataObject.acInsemBullBreed =
                (binding.spinnerBullBreed.itemSelected as CattleBullBreed?)?.idBullBreed.toString()

            if (selectedBull?.acBullID != null) {
                GlobalScope.launch {
                    AppDatabase.getDefaultDatabase().bullSemenModel()
                        .updateBreed(selectedBull?.acBullID!!, elrivioDataObject.acInsemBullBreed)
                }
            }
        }
        // Always copied, even when blank, unlike the fields above.
        elrivioDataObject.acInsemRepNum = binding.etBullId.text.toString()
        // When the typed serial differs from the selected record, a new record is built from the
        // typed text and the current ident. This happens only when a bull is selected. Either way,
        // the stored serial is the field text.
        if (selectedBullSemSerNo.acBullSemSerNo.isNullOrBlank() || selectedBullSemSerNo.acBullSemSerNo != binding.autocompleteSemenSeries.text.toString()
        ) {
            if (!binding.autocompleteSemenSeries.text.isNullOrBlank() && selectedBull != null) {
                selectedBullSemSerNo = BullSemenSerialNoRoom()
                selectedBullSemSerNo.acBullSemSerNo = binding.autocompleteSemenSeries.text.toString()
                selectedBullSemSerNo.acIdent =
                    if (dataFormType == DataFormType.CATTLE) selectedBull?.acIdent else selectedPig?.acIdent
            }
        }
        elrivioDataObject.acInsemSemSerNo = binding.autocompleteSemenSeries.text.toString()

        // Editing needs the original rows loaded by checkIfIsEdit to keep their acKey, anPack and
        // anNo; the !! throws if those values are absent. Inserting takes acKey from
        // getElrivioData.
        if (treatmentAction != TreatmentAction.TREATMENT_INSERT) {
            elrivioDataObject.acKey = listTreatmentAnimalElrivioOriginal?.first()?.acKey!!
            elrivioDataObject.anPack = listTreatmentAnimalElrivioOriginal?.first()?.anPack
            elrivioDataObject.anNo = listTreatmentAnimalElrivioOriginal?.first()?.anNo!!
        } else {
            // acKey is null before getElrivioData has set it or when calculateTreatmentNum
            // returned Left; the key is then left empty for the save to resolve.
            elrivioDataObject.acKey = acKey ?: ""
        }

        // setEditValues reads this "T" back to check the manual-input box.
        elrivioDataObject.acCustomBullData = if (isManualInput) "T" else "F"

        return elrivioDataObject
    }

    /**
     * Resets the three spinners to position 0 and clears the bull name, certificate number, bull
     * id and inseminator code. The note, bull ident, serial and checkbox are left alone, so
     * setEditValues must set them itself.
     */
    private fun clearInputFields() {
        binding.spinnerAnimalCowHeifer.setSelected(0)
        binding.spinnerIsBullMother.setSelected(0)
        binding.spinnerBullBreed.setSelected(0)

        binding.autocompleteBullName.setText("")
        binding.tvElrivioNumber.setText("")
        binding.etBullId.setText("")
        binding.etInseminatorCodeNo.setText("")
    }

    /**
     * When online, shows the progress dialog and starts the vet and ident downloads. The
     * elrivioNumber observer dismisses the dialog.
     */
    private fun getElrivioData() {
        if (connectionUtil.isConnectedToNetwork()) {
            showProgressDialog()
            OfflineRequestsDownload(activity as Context).vetDetailsRoom
            OfflineRequestsDownload(activity as Context).identsRoom
        }

        elrivioBasicFragmentViewModel.acKey

        // Background job. It reads the first treatment head and the vet details and calculates a
        // key. When adding from idents and a head exists, the head's key is reused; otherwise the
        // calculated key is shown. Left clears the key. The job then asks the view model for the
        // next insemination number, which the observer below receives.
        GlobalScope.async {
            val treatmentWrapper = TempDatabase.getDefaultDatabase().treatmentHeadModel().getAll().firstOrNull()
            val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
            val acKeyNum = TreatmentNumberUtilKotlin().calculateTreatmentNum(vetDetails)

            when (acKeyNum) {
                is Either.Right -> {
                    if (isAddFromIdents && treatmentWrapper != null) {
                        acKey = treatmentWrapper.treatmentHeadRoom?.acKey
                    } else {
                        acKey = acKeyNum.b
                        launch(Threads.UI) {
                            binding.tvTreatmentAckey.setText(acKeyNum.b)
                        }
                    }
                }
                is Either.Left -> {
                    acKey = null
                }
            }
            elrivioBasicFragmentViewModel.getNextInsemNo(dataFormType, vetDetails)
        }

        // Registered only when the view model exposes elrivioNumber. A null value or the text
        // "null" falls back to nextElrivioNumber; for example, 15 shows "15". Both branches leave
        // the number alone while editing and dismiss the progress dialog.
        elrivioBasicFragmentViewModel.elrivioNumber?.observe(this) { elrivioNumber: String? ->
            if (elrivioNumber == null || elrivioNumber == "null") {
                if (!isEdit && nextElrivioNumber != null) {
                    binding.tvElrivioNumber.setText(nextElrivioNumber.toString())
                }
                dismissProgressDialog()
            } else {
                val certNumber: String = elrivioNumber
                if (acKey != null) {
                    // acKey may be set later than the number arrives, so the key field is
                    // refreshed here as well.
                    binding.tvTreatmentAckey.setText(acKey)
                }
                if (!isEdit) {
                    binding.tvElrivioNumber.setText(certNumber)
                }
                dismissProgressDialog()
            }
        }
    }

    /**
     * Online state comes from the active network's internet capability. The vet icon fetches or
     * loads cached vets, the bull icon toggles the full bull list, and the serial icon lists the
     * serials of the current selection.
     */
    override fun onClick(view: View) {
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isOnline = connectivityManager.activeNetwork?.let { network ->
            connectivityManager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        } ?: false

        if (view.id == binding.ivSearchVet.id) {
            if (isOnline) {
                val call: Call<ArrayList<VetDetailsRoom>> = RestClient.getApiService().allVet
                call.enqueue(object : Callback<ArrayList<VetDetailsRoom>> {
                    override fun onResponse(
                        call: Call<ArrayList<VetDetailsRoom>>,
                        response: Response<ArrayList<VetDetailsRoom>>
                    ) {
                        dismissProgressDialog()
                        val responseHelper = ResponseHelper<ArrayList<VetDetailsRoom>>(response)
                        if (responseHelper.isSuccess) {
                            val adapterVetNameAutoComplete = VetNameAutoCompleteAdapter(
                                context, R.layout.support_simple_spinner_dropdown_item, response.body()
                            )
                            binding.autocompleteVetName.setAdapter(adapterVetNameAutoComplete)
                            // This listener replaces the one from initViews. A pick now also
                            // writes the worker name into the field, besides the user id.
                            binding.autocompleteVetName.onItemClickListener =
                                OnItemClickListener { parent, view, position, id ->
                                    val vet = parent.getItemAtPosition(position) as VetDetailsRoom
                                    binding.autocompleteVetName.setText(vet.acWorker)
                                    userId = vet.anUserId
                                }
                            binding.autocompleteVetName.setOnEditorActionListener { _, actionId, event ->
                                if (actionId == EditorInfo.IME_ACTION_NEXT || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                                    val vetFilteredList = adapterVetNameAutoComplete.filteredItems
                                    if (binding.autocompleteBullName.adapter == null || binding.autocompleteBullName.adapter.count <= 0 || vetFilteredList.size <= 1) {
                                        false
                                    } else {
                                        val vet: VetDetailsRoom =
                                            vetFilteredList[1] as VetDetailsRoom
                                        userId = vet.anUserId
                                        binding.autocompleteVetName.setText(
                                            (vet.acWorker ?: vet.acVetenerianCode).toString()
                                        )
                                        binding.autocompleteBullName.dismissDropDown()
                                        true
                                    }

                                } else {
                                    false
                                }
                            }
                            // The fetched list opens at once, without waiting for typing.
                            binding.autocompleteVetName.showDropDown()
                        }
                    }

                    override fun onFailure(
                        call: Call<ArrayList<VetDetailsRoom>>,
                        t: Throwable,
                    ) {
                        dismissProgressDialog()
                    }
                })
            } else {
                // Offline, the vet list is read from JSON cached in shared preferences under
                // "offline_data". If nothing is cached, a toast is shown and the field keeps its
                // previous adapter.
                val prefs = requireContext().getSharedPreferences("offline_data", Context.MODE_PRIVATE)
                val gson = Gson()
                val type = object : TypeToken<ArrayList<VetDetailsRoom>>(){}.type
                val json = prefs.getString("vet_list_json", null)

                if (json != null) {
                    val cachedList: ArrayList<VetDetailsRoom> = gson.fromJson(json, type)
                    val adapter = VetNameAutoCompleteAdapter(
                        context,
                        R.layout.support_simple_spinner_dropdown_item,
                        cachedList
                    )
                    binding.autocompleteVetName.setAdapter(adapter)
                    // A threshold of 1 lets suggestions from the cached list appear after a single
                    // character.
                    binding.autocompleteVetName.threshold = 1
                    binding.autocompleteVetName.showDropDown()

                    binding.autocompleteVetName.setOnEditorActionListener { _, actionId, event ->
                        if (actionId == EditorInfo.IME_ACTION_NEXT || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                            val filteredList = adapter.filteredItems
                            if (binding.autocompleteVetName.adapter == null || binding.autocompleteVetName.adapter.count <= 0 || filteredList.size <= 1) {
                                binding.autocompleteVetName.showDropDown()
                                false
                            } else {
                                val vet: VetDetailsRoom = filteredList[1] as VetDetailsRoom
                                userId = vet.anUserId
                                binding.autocompleteVetName.setText(
                                    (vet.acWorker ?: vet.acVetenerianCode).toString()
                                )
                                binding.autocompleteVetName.dismissDropDown()
                                true
                            }
                        } else {
                            // Any other editor action reopens the suggestions and leaves the key
                            // to the default handling.
                            binding.autocompleteVetName.showDropDown()
                            false
                        }
                    }
                } else {
                    Toast.makeText(context, "Nema interneta i nema podataka.", Toast.LENGTH_SHORT).show()
                }
            }
        }

        if (view.id == binding.ivSearchBull.id) {
            // In manual mode the bull icon does nothing and the counter stays put.
            if (!isManualInput) {
                // For example, the first tap (count 0) clears the field and opens the full list,
                // and the second tap (count 1) closes it.
                val bool = cntShowBull % 2 == 0
                if (bool) {
                    binding.autocompleteBullName.setText("")
                    GlobalScope.launch {
                        if (dataFormType == DataFormType.CATTLE) {
                            // The non-live list is read off the main thread and gets the same
                            // placeholder at index 0 as the observed lists.
                            val tempArray: ArrayList<BullSemenRoom> =
                                ArrayList(elrivioBasicFragmentViewModel.bullSemenNoLive as ArrayList<BullSemenRoom>)
                            tempArray.add(0, BullSemenRoom())
                            launch(Threads.UI) {
                                binding.autocompleteBullName.setAdapter(
                                    BullNameAutoCompleteAdapter(
                                        context, R.layout.support_simple_spinner_dropdown_item, tempArray
                                    )
                                )
                                binding.autocompleteBullName.showDropDown()
                            }
                        } else {
                            val tempArray: ArrayList<PigSemenRoom> =
                                ArrayList(elrivioBasicFragmentViewModel.pigBreedsNoLive as ArrayList<PigSemenRoom>)
                            tempArray.add(0, PigSemenRoom())
                            launch(Threads.UI) {
                                binding.autocompleteBullName.setAdapter(
                                    PigBreedAutoCompleteAdapter(
                                        context, R.layout.support_simple_spinner_dropdown_item, tempArray
                                    )
                                )
                                binding.autocompleteBullName.showDropDown()
                            }
                        }
                    }
                } else if (!bool) {
                    binding.autocompleteBullName.dismissDropDown()
                }
                cntShowBull++
            }
        }

        // Ignored in manual mode. It clears the field and loads the serials for the selected bull
        // or pig on the IO dispatcher; a null ident is passed through when nothing is selected.
        // lifecycleScope cancels the load if the fragment is destroyed first.
        if (view.id == binding.ivSearchSemenSeries.id) {
            if (!isManualInput) {
                binding.autocompleteSemenSeries.setText("");
                (lifecycleScope).launch(Dispatchers.IO) {
                    val tempList: List<BullSemenSerialNoRoom>
                    if (dataFormType == DataFormType.CATTLE) {
                        tempList = elrivioBasicFragmentViewModel.getBullSemenSerialNoNotLive(selectedBull?.acIdent)
                    } else {
                        tempList = elrivioBasicFragmentViewModel.getBullSemenSerialNoNotLive(selectedPig?.acIdent)
                    }
                    // Adapter changes and showing the dropdown must happen on the main thread.
                    withContext(Dispatchers.Main) {
                        binding.autocompleteSemenSeries.setAdapter(
                            ArrayAdapter(
                                requireContext(),
                                android.R.layout.simple_dropdown_item_1line,
                                tempList
                            )
                        )
                        binding.autocompleteSemenSeries.showDropDown()
                    }
                }
            }
        }
    }

    /**
     * Spinner choices are read on demand through itemSelected in getRequestObject, validateElrivio
     * and getAcInsemCowCalf, so no action is needed here.
     */
    override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {
    }

    /**
     * Checks every rule without stopping at the first failure, so all errors show at once. Manual
     * mode needs a bull ident. Otherwise cattle need a selected bull and pigs a selected pig;
     * other types skip that check. A serial text is always required, and the cow/heifer key must
     * be non-zero.
     */
    fun validateElrivio(): Boolean {
        var valid = true

        if (isManualInput) {
            if (binding.etBullAcident.text.toString().isEmpty()) {
                binding.etBullAcident.error = getString(R.string.error_empty_field)
                // In manual mode a missing selection is not an error, so any earlier error on the
                // name field is cleared.
                binding.autocompleteBullName.setError(null)
                valid = false
            }
        } else {
            // Outside manual mode the ident field is not checked, so its error is cleared.
            binding.etBullAcident.error = null
            if (dataFormType == DataFormType.CATTLE && selectedBull == null) {
                binding.autocompleteBullName.setError(getString(R.string.error_empty_field))
                valid = false
            } else if (dataFormType == DataFormType.PIG && selectedPig == null) {
                binding.autocompleteBullName.setError(getString(R.string.error_empty_field))
                valid = false
            }
        }

        if (binding.autocompleteSemenSeries.getText().isNullOrEmpty()) {
            binding.autocompleteSemenSeries.setError(getString(R.string.error_empty_field))
            valid = false
        }

        val acInsemCowCalf =
            binding.spinnerAnimalCowHeifer.itemSelected as ElrivioBookmarks?
        if (acInsemCowCalf != null && acInsemCowCalf.key != 0) {
            binding.spinnerAnimalCowHeifer.setTitleColor(R.color.black)
        } else {
            binding.spinnerAnimalCowHeifer.setTitleColor(R.color.light_red)
            valid = false
        }

        return valid
    }

    /**
     * The selected cow/heifer key, or null when the spinner has no selection.
     */
    fun getAcInsemCowCalf(): Int? {
        return (binding.spinnerAnimalCowHeifer.itemSelected as ElrivioBookmarks?)?.key
    }
}
