/*
 * Drives the basic-details page of the add/edit animal form. It reads the activity's intent extras
 * to pick create or edit mode, then fills spinners and autocomplete fields from
 * AddEditAnimalViewModel LiveData, where each choice loads the next list: type to categories, and
 * category to husbandry purposes and breeds. Required-field keys come from vet details, fetched
 * over REST or read from the Room cache. They are highlighted when they arrive and enforced again
 * in validateBeforeSubmit. Background coroutines fill treatmentExists, store, gmidCheck and
 * mandatoryFields, and main-thread code reads them afterwards; finalizeSetup runs only once the
 * owner subject lookup has finished.
 */
package si.ralsaren.vet.animals.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import treatment.ui.GmidAdapter
import treatment.ui.OwnerAdapter
import app.viewbinding.viewBindingDelegate
import dispatchers.DispatcherProvider
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import app.network.response.ResponseHelper
import si.ralsaren.vet.misc.utils.SnackBarUtil

import org.joda.time.LocalDateTime

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import si.ralsaren.vet.R
import si.ralsaren.vet.BaseFragment
import si.ralsaren.vet.OwnerGmidViewModel
import si.ralsaren.vet.animals.AutoCompleteBreedAdapter
import si.ralsaren.vet.animals.model.AnimalGeneratedID
import si.ralsaren.vet.animals.model.AnimalGender
import si.ralsaren.vet.animals.model.AnimalStatus
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.animals.util.AnimalBookCodedUtils
import si.ralsaren.vet.databinding.FragmentAddAnimalBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalBreedRoom
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom
import si.ralsaren.vet.db_room.model.AnimalTypeRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.view_model.AddEditAnimalViewModel
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.search.BarcodeAnimalSearchActivity
import si.ralsaren.vet.misc.constants.Constants

/**
 * Registers itself as the click, date and spinner-selection listener on its own widgets, so
 * onClick, onDateSelected and onItemSelected receive events from several views and tell them apart
 * by view id.
 */
class AddAnimalBasicsFragment : BaseFragment(), View.OnClickListener,
    DateWithIcons.OnDateSelectedCallback, CustomSpinnerWithTitle.OnItemSelectedCallback {

    /**
     * Built with FragmentAddAnimalBinding::bind, which takes the layout already inflated in
     * onCreateView rather than inflating its own.
     */
    val binding by viewBindingDelegate<FragmentAddAnimalBinding>(FragmentAddAnimalBinding::bind)
    /**
     * Rows returned by acSubjectDao().findByName for the owner subject; they are only used to
     * decide gmidCheck.
     */
    private var store: ArrayList<String>? = null

    /**
     * Becomes true in getDataFromBundle when an animal to edit was passed; it hides the scanner
     * and, together with treatmentExists, locks the owner fields.
     */
    private var isEdit: Boolean = false
    /**
     * Written from a GlobalScope coroutine, so it may still be false when init reads it right
     * after onViewCreated starts that coroutine.
     */
    private var treatmentExists: Boolean = false
    /**
     * The animal being edited, or null when creating. Its ids drive every edit preselection
     * helper, and its anQId is copied into getGetAnimalObject so an edit keeps the same key.
     */
    private var receivedAnimal: AnimalRoom? = null
    /**
     * Owner subject from the "ownerFragment" extra. init passes it to findByName with !!, so the
     * lookup coroutine throws when the extra is absent.
     */
    private var acSubject: String? = null
    private var acGmid: String? = null
    private var arrayListAnimalBreed: ArrayList<AnimalBreedRoom>? = null
    /**
     * Starts false and is only set to true, when the owner subject lookup returns at least one
     * row. It shows the holding fields and makes GMID required for cattle and pig categories.
     */
    private var gmidCheck: Boolean? = false
    private lateinit var addEditAnimalViewModel: AddEditAnimalViewModel
    private lateinit var animalOwnerGmidViewModel: OwnerGmidViewModel

    private var lastSelectedBreed: String? = null

    /**
     * Cleared on every edit of the owner text, including programmatic setText. It is set again
     * only by picking a dropdown item or by an exact acSubject match when the owner list arrives.
     * validateBeforeSubmit rejects the form while it is null.
     */
    private var selectedOwnerRoom: SetSubjRoom? = null

    /**
     * These three image views stay null until finalizeSetup assigns them and registers this
     * fragment as their click listener.
     */
    private var ivSearchOwners: ImageView? = null
    private var gmidSearchOwners: ImageView? = null
    private var ivSearchAnimalBreed: ImageView? = null

    /**
     * Null until finalizeSetup. getGetAnimalObject and validateBeforeSubmit dereference it with
     * !!, so both need finalizeSetup to have run.
     */
    private var cbGroupAnimal: CheckBox? = null

    /**
     * Required field keys separated by ';', for example "acName;acSex" gives two keys.
     * validateBeforeSubmit treats null as an empty string.
     */
    var mandatoryFields: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This page contributes no options menu items.
        setHasOptionsMenu(false)
        return inflater.inflate(R.layout.fragment_add_animal, container, false)
    }

    /**
     * The order matters: getDataFromBundle sets isEdit, acSubject and receivedAnimal, and init and
     * fillSpinners both read them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this view model instance is shared with other fragments of
        // the same activity. OwnerGmidViewModel below is scoped to this fragment only.
        addEditAnimalViewModel = ViewModelProviders.of(requireActivity())
            .get(AddEditAnimalViewModel::class.java)
        // Registers this fragment as the callback so date and spinner choices reach onDateSelected
        // and onItemSelected.
        binding.birthDateLayout.setGetDateFromView(this)
        binding.spinnerAnimalSex.setGetDataFromView(this)
        binding.spinnerAnimalType.setGetDataFromView(this)
        binding.spinnerAnimalCategory.setGetDataFromView(this)
        binding.spinnerAnimalHusbandryPurpose.setGetDataFromView(this)
        binding.spinnerAnimalStatus.setGetDataFromView(this)
        val appDb = AppDatabase.getDatabase(requireActivity().applicationContext)
        // The vet UUID must already be stored in preferences; the !! below throws if it is
        // missing.
        val vetUUID = PreferenceManager(requireActivity().applicationContext).getStringPrefs("UUID")
        getVetDetails(appDb, vetUUID!!)
        animalOwnerGmidViewModel = ViewModelProviders.of(this).get(OwnerGmidViewModel::class.java)
        // Checks whether the temporary database holds any treatment. The owner lock is applied
        // again here, on the main thread, because init has already run by the time this value is
        // known.
        GlobalScope.launch {
            treatmentExists =
                TempDatabase.getDefaultDatabase().treatmentDao().getFirst() != null
            launch(DispatcherProvider.main()) {
                // The owner cannot be changed when editing while a treatment exists.
                if (isEdit && treatmentExists) {
                    binding.linearLayoutOwnerSearch.isEnabled = false
                    binding.autoCompleteOwner.isEnabled = false
                    binding.autoCompleteGmidOwner.isEnabled = false
                    binding.ivSearchOwner.isEnabled = false
                }
            }
        }

        // Must run first, because init and fillSpinners rely on the fields it fills.
        getDataFromBundle()

        init()

        fillSpinners()
    }

    /**
     * The owner lock here only takes effect if treatmentExists was already set. The coroutine in
     * onViewCreated covers the later case.
     */
    private fun init() {
        if (isEdit && treatmentExists) {
            binding.linearLayoutOwnerSearch.isEnabled = false
            binding.autoCompleteOwner.isEnabled = false
            binding.autoCompleteGmidOwner.isEnabled = false
            binding.ivSearchOwner.isEnabled = false
        }
        // In edit mode the barcode scanner button is hidden, and setBasicEditData makes the ID
        // field read-only.
        if (isEdit) {
            binding.ivStartScanner.visibility = View.GONE
        }
        // Looks up the owner subject off the main thread, then posts finalizeSetup. Every listener
        // and view that finalizeSetup assigns is therefore missing until this lookup returns.
        GlobalScope.launch {
            store = AppDatabase.getDefaultDatabase().acSubjectDao().findByName(acSubject!!) as ArrayList<String>
            // An empty result leaves gmidCheck at its previous value, which is false on first
            // creation.
            if (store!!.isNotEmpty()) {
                gmidCheck = (store!!.isNotEmpty())
            }
            launch(DispatcherProvider.main()) {
                finalizeSetup()
            }
        }
    }

    /**
     * Reads the hosting activity's intent extras, not fragment arguments.
     */
    private fun getDataFromBundle() {
        val bundle: Bundle? = activity?.intent?.extras
        acSubject = bundle?.getString("ownerFragment")
        acGmid = bundle?.getString("acGmid")
        // The cast to a nullable type turns a missing "editAnimal" extra into create mode.
        receivedAnimal = bundle?.getSerializable("editAnimal") as AnimalRoom?

        if (receivedAnimal != null) {
            // Fills the text fields before isEdit is set. setBasicEditData does not read isEdit.
            setBasicEditData()
            isEdit = true
        }
    }

    /**
     * Builds a fresh AnimalRoom from whatever the widgets show right now. A spinner left on its
     * "choose" placeholder contributes that placeholder's null ids.
     */
    fun getGetAnimalObject(): AnimalRoom {
        val animalRoom = AnimalRoom()
        animalRoom.anQId = receivedAnimal?.anQId
        animalRoom.acSubject = binding.autoCompleteOwner.text.toString()
        animalRoom.acGmid = binding.autoCompleteGmidOwner.text.toString()
        animalRoom.acName = "${binding.etAnimalName.text}"
        animalRoom.acNote = "${binding.etAnimalNote.text}"
        animalRoom.acId = "${binding.etAnimalAcId.text}"
        // The placeholder categories, types and orientations are built with null ids, so leaving
        // them unselected stores null.
        animalRoom.anCategoryID = (binding.spinnerAnimalCategory.itemSelected as AnimalCategoryRoom?)?.anCategoryID
        animalRoom.anOrientationQId = (binding.spinnerAnimalHusbandryPurpose.itemSelected as AnimalTypeOrientationRoom?)?.anQId

        val input = binding.autoCompleteAnimalBreed.text.toString()
        val animalType = (binding.spinnerAnimalType.itemSelected as AnimalTypeRoom?)?.anTypeID
        val animalCategory = (binding.spinnerAnimalCategory.itemSelected as AnimalCategoryRoom?)?.anCategoryID
        // Example: input "Lab", breeds [Labrador type 1 cat 2, Labrador Retriever type 3 cat 4],
        // selected type 3 and category 4. The first pass returns Labrador Retriever. With type 5
        // selected, the first pass finds nothing and the fallback below returns Labrador.
        val filterExactBreed = arrayListAnimalBreed?.firstOrNull {
            // The breed is matched by substring (case-sensitive), first within the selected type
            // and category, then across all breeds. Example: "Lab" matches "Labrador". An empty
            // input matches no breed.
            input.isNotEmpty() && it.acName!!.contains(input, ignoreCase = false) &&
                    (it.anTypeID == animalType && it.anCategoryID == animalCategory)
        }
        // The fallback ignores type and category, so a typed name can resolve to a breed from
        // another category. If nothing matches, anBreedID is null.
        val filterBreed = filterExactBreed?: arrayListAnimalBreed?.firstOrNull {
            input.isNotEmpty() && it.acName!!.contains(input, ignoreCase = false)
        }
        animalRoom.anBreedID = filterBreed?.anBreedID
        animalRoom.anTypeID = (binding.spinnerAnimalType.itemSelected as AnimalTypeRoom?)?.anTypeID
        // An empty acSex on the chosen gender item is stored as null instead of an empty string.
        if (binding.spinnerAnimalSex.itemSelected != null) {
            val acSex = (binding.spinnerAnimalSex.itemSelected as AnimalGender).acSex
            animalRoom.acSex = if (acSex.isNullOrEmpty()) null else acSex.toString()
        }
        animalRoom.adBirthDate = binding.birthDateLayout.getMDate()
        // This cast is non-null, so a status item must be selected. fillSpinners populates the
        // status spinner before the user can submit.
        animalRoom.acStatus = (binding.spinnerAnimalStatus.itemSelected as AnimalStatus).acStatus
        animalRoom.anDataFormType = (binding.spinnerAnimalCategory.itemSelected as AnimalCategoryRoom?)?.anDataFormType
        // The group flag is stored as the single letters "T" or "F".
        animalRoom.acIsGroup = if (cbGroupAnimal?.isChecked!!) "T" else "F"
        // An empty count gives null. Otherwise the text is parsed with toInt, which throws if it
        // is not a whole number.
        animalRoom.anGroupNoOfAnimals =
            if (binding.etNumberOfAnimals.text != null && "${binding.etNumberOfAnimals.text}".isNotEmpty()) {
                binding.etNumberOfAnimals.text.toString().toInt()
            } else {
                null
            }

        return animalRoom
    }

    /**
     * The gender and status lists are static, so they are filled and preselected at once. Every
     * other list comes from LiveData observers, which may fire later and more than once.
     */
    private fun fillSpinners() {
        binding.spinnerAnimalSex.populate(
            requireActivity(), AnimalBookCodedUtils.animalGender(
                requireContext()
            ) as ArrayList<Any>
        )
        binding.spinnerAnimalStatus.populate(
            requireActivity(),
            AnimalBookCodedUtils.animalStatus(requireContext()) as ArrayList<Any>
        )

        // In create mode this block is skipped and gender and status stay on their first entries.
        if (receivedAnimal != null) {
            setAnimalGenderAndStatusEdit()
            setGroupAnimalStatus()
        }

        // Loads owners for the GMID lookup into the fragment-scoped view model.
        if (acSubject != null) {
            animalOwnerGmidViewModel.loadOwners(acSubject!!)
        }

        val db = AppDatabase.getDatabase(requireActivity().applicationContext)
        // A threshold of 1 makes GMID suggestions appear after the first typed character.
        val gmidAdapter = GmidAdapter(requireActivity(), R.layout.simple_spinner_item, db, true)
        binding.autoCompleteGmidOwner?.setAdapter(gmidAdapter)
        binding.autoCompleteGmidOwner?.threshold = 1

        // The request is made first and the observer registered after it. LiveData still delivers
        // the latest value to a new observer.
        addEditAnimalViewModel.getAnimalTypes()
        addEditAnimalViewModel.typeList.observe(
            viewLifecycleOwner
        ) { list ->
            val sortedLst = list as ArrayList<AnimalTypeRoom>
            // Index 0 is always the "choose" placeholder, so liveSelectedPosition == 0 means no
            // real choice. validateRequiredFields relies on this.
            sortedLst.add(
                0,
                AnimalTypeRoom(null, null, getString(R.string.choose), null)
            )
            binding.spinnerAnimalType.populate(requireActivity(), sortedLst)
            if (receivedAnimal != null) {
                setAnimalTypeSpinnerEdit()
            }
        }

        // An empty category list disables the spinner, which keeps the user from choosing a
        // category for a type that has none.
        addEditAnimalViewModel.getAnimalCategories().observe(
            viewLifecycleOwner
        ) { list ->
            binding.spinnerAnimalCategory.setSpinnerEnabled(!list.isNullOrEmpty())
            // The items are copied into a new list before the placeholder is added, so the list
            // held by LiveData keeps no placeholder.
            ArrayList(list as ArrayList<AnimalCategoryRoom>).apply {
                add(
                    0,
                    AnimalCategoryRoom(null, null, null, null, null, getString(R.string.choose), null)
                )
                // Orientation types are requested for the first real category's data form type.
                // For example, 3 categories give size 4 and index 1 is used. With no categories
                // only the placeholder remains, and its null data form type is passed.
                if (size == 1) {
                    addEditAnimalViewModel.searchAnimalOrientationTypes(this[0].anDataFormType)
                } else {
                    addEditAnimalViewModel.searchAnimalOrientationTypes(this[1].anDataFormType)
                }
                binding.spinnerAnimalCategory.populate(requireActivity(), this)
            }

            if (receivedAnimal != null) {
                setAnimalCategorySpinnerEdit()
            }
        }

        // Choosing from the dropdown is the main way to set selectedOwnerRoom.
        binding.autoCompleteOwner.setOnItemClickListener { parent, _, position, _ ->
            selectedOwnerRoom = parent.getItemAtPosition(position) as SetSubjRoom
        }

        // Any text change, typed or set in code, clears the chosen owner. A later pick or an exact
        // match must set it again.
        binding.autoCompleteOwner.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                selectedOwnerRoom = null
            }
        })

        // An empty list hides the husbandry purpose spinner. validateRequiredFields skips the
        // anOrientationQId check while it is hidden.
        addEditAnimalViewModel.getAnimalOrientationTypes().observe(
            viewLifecycleOwner
        ) { list ->
            binding.spinnerAnimalHusbandryPurpose.setSpinnerEnabled(!list.isNullOrEmpty())

            if (list.isNullOrEmpty()) {
                binding.spinnerAnimalHusbandryPurpose.visibility = View.GONE
            } else {
                binding.spinnerAnimalHusbandryPurpose.visibility = View.VISIBLE
            }
            // The placeholder is added to the list object LiveData delivered, not to a copy.
            list as ArrayList<AnimalTypeOrientationRoom>
            list.add(
                0,
                AnimalTypeOrientationRoom(
                    null, null,
                    null, null, getString(R.string.choose), null, null,
                    null, null
                )
            )
            binding.spinnerAnimalHusbandryPurpose.populate(requireActivity(), list)
            // Preselection only happens when the edited animal has an orientation id. Otherwise
            // the placeholder stays selected.
            if (receivedAnimal != null) {
                if (receivedAnimal!!.anOrientationQId != null) {
                    setAnimalHusbandryPurposeEdit()
                }
            }
        }

        // Breed search and input are enabled only when the selected category has breeds.
        addEditAnimalViewModel.getAnimalBreeds().observe(
            viewLifecycleOwner
        ) { list ->
            binding.ivSearchAnimalBreed.isEnabled = (!list.isNullOrEmpty())
            binding.autoCompleteAnimalBreed.isEnabled = (!list.isNullOrEmpty())
            // Kept for breed name matching in getGetAnimalObject and setAnimalBreed.
            arrayListAnimalBreed = list as ArrayList<AnimalBreedRoom>
            binding.autoCompleteAnimalBreed.setAdapter(
                AutoCompleteBreedAdapter(
                    requireActivity(),
                    R.layout.simple_spinner_item,
                    arrayListAnimalBreed
                )
            )
            if (receivedAnimal != null) {
                setAnimalBreed()
            }
        }

        // Owner suggestions come from the shared view model's ownerList. finalizeSetup also reads
        // ownerList to resolve the owner.
        addEditAnimalViewModel.getAnimalOwners()
        addEditAnimalViewModel.ownerList.observe(viewLifecycleOwner) {
            binding.autoCompleteOwner.setAdapter(
                OwnerAdapter(
                    requireActivity(),
                    R.layout.simple_spinner_item, it as ArrayList<SetSubjRoom>
                )
            )
            // Resolves the owner when the field already holds text. This matters because filling
            // that text cleared selectedOwnerRoom.
            if (binding.autoCompleteOwner.text.toString().isNotEmpty()) {
                selectedOwnerRoom =
                    it.firstOrNull { subjRoom -> subjRoom.acSubject == binding.autoCompleteOwner.text.toString() }
            }
        }
    }

    /**
     * Copies the edited animal's fields into the inputs.
     */
    private fun setBasicEditData() {
        binding.autoCompleteOwner.setText(receivedAnimal?.acSubject)
        binding.autoCompleteGmidOwner.setText(receivedAnimal?.acGmid)
        binding.etAnimalName.setText(receivedAnimal?.acName)
        binding.etAnimalAcId.setText(receivedAnimal?.acId)
        binding.etAnimalAcId.isFocusable = true
        binding.etAnimalAcId.isEnabled = true
        // A null keyListener blocks typing. With setTextIsSelectable the ID can still be selected
        // and copied.
        binding.etAnimalAcId.keyListener = null
        binding.etAnimalAcId.setTextIsSelectable(true)
        binding.btnGenerateAnimalAcId.isEnabled = false
        // Offline, the ID field and the scanner are disabled as well.
        if (!connectionUtil.isConnectedToNetwork()) {
            binding.etAnimalAcId.isEnabled = false
            binding.btnGenerateAnimalAcId.isEnabled = false
            binding.ivStartScanner.isEnabled = false
        }
        binding.etAnimalNote.setText(receivedAnimal?.acNote)
        // The date is shown without going through onDateSelected, so the title colour is reset to
        // black here directly.
        binding.birthDateLayout.setEtDateLayout(receivedAnimal?.adBirthDate)
        binding.birthDateLayout.setTitleColor(R.color.black)
    }

    /**
     * indexOf gives -1 when no item has a matching anQId, and setSpinnerPositionEdit turns that
     * into 0, the placeholder. The !! only throws when the spinner has no array.
     */
    private fun setAnimalHusbandryPurposeEdit() {
        binding.spinnerAnimalHusbandryPurpose.setSelected(
            setSpinnerPositionEdit(
                binding.spinnerAnimalHusbandryPurpose.getArray()
                    ?.indexOf(binding.spinnerAnimalHusbandryPurpose.getArray()
                        ?.find { (it as AnimalTypeOrientationRoom).anQId == receivedAnimal?.anOrientationQId }
                    )!!
            )
        )
    }

    /**
     * A category matches only when both its type id and category id equal the edited animal's.
     */
    private fun setAnimalCategorySpinnerEdit() {
        binding.spinnerAnimalCategory.setSelected(
            setSpinnerPositionEdit(
                binding.spinnerAnimalCategory.getArray()
                    ?.indexOf(binding.spinnerAnimalCategory.getArray()
                        ?.find { (it as AnimalCategoryRoom).anTypeID == receivedAnimal?.anTypeID &&
                                (it).anCategoryID == receivedAnimal?.anCategoryID })!!
            )
        )
        binding.spinnerAnimalCategory.setTitleColor(R.color.black)
    }

    /**
     * Selecting the type also fires onItemSelected, which requests that type's categories for the
     * category observer.
     */
    private fun setAnimalTypeSpinnerEdit() {
        binding.spinnerAnimalType.setSelected(
            setSpinnerPositionEdit(
                binding.spinnerAnimalType.getArray()
                    ?.indexOf(binding.spinnerAnimalType.getArray()
                        ?.find { (it as AnimalTypeRoom).anTypeID == receivedAnimal?.anTypeID })!!
            )
        )
        binding.spinnerAnimalType.setTitleColor(R.color.black)
    }

    /**
     * Looks up the stored breed by category, type and breed id on the IO dispatcher. It then takes
     * the entry with the same name from the breed list currently loaded.
     */
    private fun setAnimalBreed() {
        GlobalScope.launch(Dispatchers.IO) {
            val animalBreedRoom = AppDatabase.getDefaultDatabase().animalBreedDao().findByIds(
                receivedAnimal?.anCategoryID,
                receivedAnimal?.anTypeID,
                receivedAnimal?.anBreedID
            )
            // Matching by name means a breed missing from the current category's list gives null,
            // and the field is cleared.
            val selectedBreed = arrayListAnimalBreed?.find {
                it.acName == animalBreedRoom?.acName
            }
            withContext(Dispatchers.Main) {
                // setText with filter false fills the field without starting autocomplete
                // filtering.
                binding.autoCompleteAnimalBreed.setText(selectedBreed?.acName, false)
            }
        }
    }

    /**
     * Both lookups fall back to position 0 when the stored value is not in the static list.
     */
    private fun setAnimalGenderAndStatusEdit() {
        binding.spinnerAnimalSex.setSelected(
            setSpinnerPositionEdit(
                binding.spinnerAnimalSex.getArray()
                    ?.indexOf(binding.spinnerAnimalSex.getArray()
                        ?.find { (it as AnimalGender).acSex == receivedAnimal?.acSex })!!
            )
        )
        binding.spinnerAnimalSex.setTitleColor(R.color.black)

        binding.spinnerAnimalStatus.setSelected(
            setSpinnerPositionEdit(
                binding.spinnerAnimalStatus.getArray()
                    ?.indexOf(binding.spinnerAnimalStatus.getArray()
                        ?.find { (it as AnimalStatus).acStatus == receivedAnimal?.acStatus })!!
            )
        )
        binding.spinnerAnimalStatus.setTitleColor(R.color.black)
    }

    /**
     * Called from fillSpinners before finalizeSetup has assigned cbGroupAnimal, so there only the
     * count is filled. finalizeSetup calls it again once the checkbox exists.
     */
    private fun setGroupAnimalStatus() {
        // isGroup is evaluated on the edited animal and applied to the checkbox.
        cbGroupAnimal?.isChecked = receivedAnimal!!.isGroup()
        if (receivedAnimal!!.anGroupNoOfAnimals != null) {
            binding.etNumberOfAnimals.setText(receivedAnimal!!.anGroupNoOfAnimals.toString())
        }
    }

    /**
     * Maps "not found" to the placeholder: -1 gives 0, and 3 stays 3.
     */
    private fun setSpinnerPositionEdit(position: Int) = if (position < 0) 0 else position

    /**
     * Runs in a new IO scope that is not tied to the fragment's lifecycle. Any UI work switches to
     * Dispatchers.Main.
     */
    private fun getVetDetails(appDb: AppDatabase, vetUUID: String) {
        val uiScope = CoroutineScope(Dispatchers.IO)
        uiScope.launch {
            // The error text is resolved once and reused for every highlighted key.
            val err = getString(R.string.error_empty_field)
            // Online, the required fields come from the server and the details are cached in
            // vetDetailsDao. Offline, the cached copy is used instead. If the request fails or
            // throws, the cached copy is used as well.
            var loaded = false
            if (connectionUtil.isConnectedToNetwork()) {
                try {
                    val responseDetail = RestClient.getApiService().getVetInfoRoomWithUUID(vetUUID).execute()
                    // Both the HTTP status and ResponseHelper must report success. An HTTP success
                    // rejected by ResponseHelper logs nothing and falls through to the cached
                    // copy.
                    if (responseDetail.isSuccessful()) {
                        if (ResponseHelper(responseDetail).isSuccessful()) {
                            mandatoryFields = responseDetail.body()!!.acAnimalRequiredFields
                            withContext(Dispatchers.Main) {
                                mandatoryFields?.split(";")?.forEach { field -> applyMandatoryFields(field, err) }
                            }
                            // The fresh details are cached after the keys are highlighted.
                            // getGeneratedAnimalID later reads them back through getData.
                            appDb.vetDetailsDao().insert(responseDetail.body()!!)
                            loaded = true
                        }
                    } else {
                        Log.d("AutoUpdateWorker", "Failed to get vet details: ${responseDetail.code()}")
                    }
                } catch (e: Exception) {
                    Log.e("AutoUpdateWorker", "Error while fetching vet details", e)
                }
            }
            // Reads the cache through getDefaultDatabase rather than the appDb argument.
            if (!loaded) {
                val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                mandatoryFields = vetDetails.acAnimalRequiredFields

                withContext(Dispatchers.Main) {
                    mandatoryFields?.split(";")?.forEach { field -> applyMandatoryFields(field, err) }
                }
            }
        }
    }

    /**
     * Runs every check without stopping early, so each invalid field is marked in one pass.
     * Returns true only if none failed.
     */
    fun validateBeforeSubmit(): Boolean {
        // Null required fields are treated as empty.
        var doSave = validateRequiredFields(mandatoryFields ?: "")

        if (binding.etAnimalAcId.text != null && "${binding.etAnimalAcId.text}".isEmpty()) {
            binding.etAnimalAcId.error = getString(R.string.error_empty_field)
            doSave = false
        }

        // Text typed but never picked or matched fails here, even when it spells an existing
        // owner.
        if (selectedOwnerRoom == null) {
            binding.autoCompleteOwner.error = getString(R.string.owner_not_exist)
            doSave = false
        }

        // Only the exact text "0" is rejected here, with a toast. An empty count is checked below,
        // and only for groups.
        if ("${binding.etNumberOfAnimals.text}" == "0") {
            Toast.makeText(
                activity, resources.getString(R.string.no_animals_selected), Toast.LENGTH_SHORT
            ).show()
            doSave = false
        }

        // This runs after the owner check, so an empty field shows the empty-field error instead
        // of owner_not_exist.
        if (binding.autoCompleteOwner.text.toString().isEmpty()) {
            binding.autoCompleteOwner.error = getString(R.string.error_empty_field)
            doSave = false
        }

        // Casts the selected category without a null check; the placeholder is also an
        // AnimalCategoryRoom and passes its null data form type.
        val type = DataFormType.getDataFormTypeByValue(
            (binding.spinnerAnimalCategory.itemSelected as AnimalCategoryRoom).anDataFormType
        )
        // GMID is required only for cattle and pig categories, and only when the owner lookup
        // found a subject.
        if (type in listOf(DataFormType.CATTLE, DataFormType.PIG)) {
            if (gmidCheck == true) {
                if (binding.autoCompleteGmidOwner.text.toString().isEmpty()) {
                    binding.autoCompleteGmidOwner.error = getString(R.string.error_empty_field)
                    doSave = false
                }
            }
        }

        // Birth date is required for hoofed and dog categories whatever the required-field list
        // says, even for groups.
        if (type == DataFormType.HOOFED || type == DataFormType.DOG) {
            if (binding.birthDateLayout.getEtDateLayout().isEmpty()) {
                binding.birthDateLayout.setTitleColor(R.color.light_red)
                doSave = false
            } else {
                binding.birthDateLayout.setTitleColor(R.color.black)
            }
        }

        // Groups must state how many animals they contain.
        if (cbGroupAnimal?.isChecked!!) {
            if ("${binding.etNumberOfAnimals.text}".isEmpty()) {
                binding.etNumberOfAnimals.error = getString(R.string.error_empty_field)
                doSave = false
            }
        }

        return doSave
    }

    // Checks the ';'-separated required field keys and marks the missing ones
    private fun validateRequiredFields(fields: String): Boolean {
        // Each key is checked on its own, and unknown keys, including an empty key, match no
        // branch. acStatus has no branch here and so never fails.
        var isValid = true
        for (field in fields.split(";")) {
            when (field) {
                "acName" -> if ("${binding.etAnimalName.text}".isEmpty()) {
                    binding.etAnimalName.error = getString(R.string.error_empty_field)
                    isValid = false
                }
                "acNote" -> if ("${binding.etAnimalNote.text}".isEmpty()) {
                    binding.etAnimalNote.error = getString(R.string.error_empty_field)
                    isValid = false
                }
                "acTypeName" -> if (binding.spinnerAnimalType.liveSelectedPosition == 0) {
                    binding.spinnerAnimalType.setTitleColor(R.color.light_red)
                    isValid = false
                } else {
                    binding.spinnerAnimalType.setTitleColor(R.color.black)
                }
                "acBreedName" -> if (binding.autoCompleteAnimalBreed.text.toString().isEmpty()) {
                    binding.autoCompleteAnimalBreed.error = getString(R.string.error_empty_field)
                    isValid = false
                }
                "acCategoryName" -> if (binding.spinnerAnimalCategory.liveSelectedPosition == 0 &&
                    binding.spinnerAnimalCategory.getArraySize() > 1) {
                    binding.spinnerAnimalCategory.setTitleColor(R.color.light_red)
                    isValid = false
                } else {
                    binding.spinnerAnimalCategory.setTitleColor(R.color.black)
                }
                "acSex" -> if (binding.spinnerAnimalSex.liveSelectedPosition == 0 && !cbGroupAnimal!!.isChecked) {
                    binding.spinnerAnimalSex.setTitleColor(R.color.light_red)
                    isValid = false
                } else {
                    binding.spinnerAnimalSex.setTitleColor(R.color.black)
                }
                "adBirthDate" -> if (binding.birthDateLayout.getMDate() == null && !cbGroupAnimal!!.isChecked) {
                    binding.birthDateLayout.setTitleColor(R.color.light_red)
                    isValid = false
                } else {
                    binding.birthDateLayout.setTitleColor(R.color.black)
                }
                "anOrientationQId" -> if (binding.spinnerAnimalHusbandryPurpose.visibility == View.VISIBLE &&
                    binding.spinnerAnimalHusbandryPurpose.liveSelectedPosition == 0 &&
                    binding.spinnerAnimalHusbandryPurpose.getArraySize() > 1) {
                    // Requires a purpose only when the spinner is visible and offers at least one
                    // real option besides the placeholder.
                    binding.spinnerAnimalHusbandryPurpose.setTitleColor(R.color.light_red)
                    isValid = false
                } else {
                    binding.spinnerAnimalHusbandryPurpose.setTitleColor(R.color.black)
                }
            }
        }
        return isValid
    }

    /**
     * Marks each required key in advance without looking at current values. The checks in
     * validateRequiredFields later reset passing spinners to black.
     */
    fun applyMandatoryFields(key: String, err: String?) {
        when (key) {
            "acName" -> binding.etAnimalName.error = err
            "acNote" -> binding.etAnimalNote.error = err
            "acTypeName" -> binding.spinnerAnimalType.setTitleColor(R.color.light_red)
            "acCategoryName" -> binding.spinnerAnimalCategory.setTitleColor(R.color.light_red)
            "acSex" -> binding.spinnerAnimalSex.setTitleColor(R.color.light_red)
            "acStatus" -> binding.spinnerAnimalStatus.setTitleColor(R.color.light_red)
            "acBreedName" -> binding.autoCompleteAnimalBreed.error = err
            "adBirthDate" -> binding.birthDateLayout.setTitleColor(R.color.light_red)
            "anOrientationQId" -> binding.spinnerAnimalHusbandryPurpose.setTitleColor(R.color.light_red)
        }
    }

    // Keeps the generated id unless the next local id is higher
    fun pickHigherId(generatedId: String?, lastLocalId: String?, idPrefix: String?): String? {
        // With no generated id, the last local id is returned unchanged, null included.
        if (generatedId == null) {
            return lastLocalId
        }
        // The first two characters are treated as the prefix and the rest as the number. A part
        // that is not a number counts as 0.
        var result: String = generatedId
        if (lastLocalId != null) {
            try {
                // Example: generated "AB000010" and last local "AB000012" give 10 and 13. Since 13
                // > 10 the result is prefix + "000013". With last local "AB000005" the generated
                // id is kept.
                val generatedNumber = generatedId.substring(2).toIntOrNull() ?: 0
                val nextLocalNumber = (lastLocalId.substring(2).toIntOrNull() ?: 0) + 1
                if (nextLocalNumber > generatedNumber) {
                    // The explicit prefix wins over the last local id's prefix.
                    val prefix = idPrefix ?: lastLocalId.substring(0, 2)
                    result = prefix + String.format("%06d", nextLocalNumber)
                }
            } catch (e: Exception) {
            }
        }
        // If substring throws, for example on an id shorter than two characters, the exception is
        // swallowed and the generated id is returned.
        return result
    }

    /**
     * A single callback serves every spinner that registered this fragment in onViewCreated. The
     * parent view id tells them apart.
     */
    override fun onItemSelected(
        item: Any,
        spinnerParentID: Int,
        spinnerItemId: Int
    ) {
        // Choosing a type requests its categories. The category observer then repopulates the
        // category spinner and requests orientation types.
        if (spinnerParentID == binding.spinnerAnimalType.id) {
            addEditAnimalViewModel.searchAnimalCategories((item as AnimalTypeRoom).anTypeID)
        }

        // Choosing a category updates the details page layouts, may hide the purpose spinner, and
        // loads that category's breeds.
        if (spinnerParentID == binding.spinnerAnimalCategory.id) {
            lastSelectedBreed = binding.autoCompleteAnimalBreed.text.toString()
            filterLayouts(item as AnimalCategoryRoom)
            // Compares the items' toString text against four fixed names and hides the husbandry
            // purpose spinner for them.
            if ("${binding.spinnerAnimalCategory.itemSelected}" == "Pes" ||
                "${binding.spinnerAnimalCategory.itemSelected}" == "Mačka" ||
                "${binding.spinnerAnimalType.itemSelected}" == "Čebele" ||
                "${binding.spinnerAnimalType.itemSelected}" == "Ostalo") {
                binding.spinnerAnimalHusbandryPurpose.visibility = View.GONE
            }
            val category = binding.spinnerAnimalCategory.itemSelected as AnimalCategoryRoom
            // Breeds are requested with the category's own type id, not the type spinner's.
            addEditAnimalViewModel.searchAnimalBreeds(category.anTypeID, category.anCategoryID)
        }
    }

    /**
     * Assumes the host is AddEditAnimalActivity; the cast throws under any other activity.
     */
    private fun filterLayouts(room: AnimalCategoryRoom) {
        (activity as AddEditAnimalActivity).animalDetailsFragment.adjustLayouts(room)
    }

    /**
     * Only the birth date view is handled; choosing a date clears its red title.
     */
    override fun onDateSelected(currentDate: LocalDateTime?, viewId: Int) {
        if (viewId == binding.birthDateLayout.id) {
            binding.birthDateLayout.setEtDateLayout(currentDate)
            binding.birthDateLayout.setTitleColor(R.color.black)
        }
    }

    /**
     * Every check runs: the button is matched by binding id, the search icons by their stored
     * references.
     */
    override fun onClick(v: View) {
        when (v.id) {
            binding.btnGenerateAnimalAcId.id -> getGeneratedAnimalID()
        }
        // The stored icons are null before finalizeSetup, so these checks do nothing until then.
        ivSearchOwners?.let {
            if (it.id == v.id) {
                binding.autoCompleteOwner.showDropDown()
            }
        }
        gmidSearchOwners?.let {
            if (it.id == v.id) {
                binding.autoCompleteGmidOwner.showDropDown()
            }
        }
        ivSearchAnimalBreed?.let {
            if (it.id == v.id) {
                binding.autoCompleteAnimalBreed.showDropDown()
            }
        }
    }

    /**
     * Runs on the main thread after the owner subject lookup. Category, purpose and breed start
     * disabled; the observers in fillSpinners enable them when their lists arrive non-empty.
     */
    internal fun finalizeSetup() {
        // Disabled until a type is chosen and its categories load.
        binding.spinnerAnimalCategory.setSpinnerEnabled(false)
        binding.spinnerAnimalHusbandryPurpose.setSpinnerEnabled(false)

        ivSearchAnimalBreed = binding.ivSearchAnimalBreed
        ivSearchAnimalBreed?.setOnClickListener(this)
        binding.autoCompleteAnimalBreed.setEnabled(false)
        binding.ivSearchAnimalBreed.setEnabled(false)

        binding.btnGenerateAnimalAcId.setOnClickListener(this)
        ivSearchOwners = binding.ivSearchOwner
        ivSearchOwners?.setOnClickListener(this)
        gmidSearchOwners = binding.gmidSearch
        gmidSearchOwners?.setOnClickListener(this)

        // Prefills owner and GMID from the intent extras. In edit mode these override what
        // setBasicEditData filled.
        if (acGmid != null) {
            binding.autoCompleteGmidOwner.setText(acGmid)
        }
        binding.autoCompleteOwner.setText(acSubject)
        // Setting the text clears the chosen owner; when the owner list came first, resolve it here.
        selectedOwnerRoom = addEditAnimalViewModel.ownerList.value?.firstOrNull { it.acSubject == acSubject }
        // The holding title and GMID number are shown only when the owner lookup found rows.
        if (gmidCheck == true) {
            binding.holdingTitle.visibility = View.VISIBLE
            binding.gmidNumber.visibility = View.VISIBLE
        } else {
            binding.holdingTitle.visibility = View.GONE
            binding.gmidNumber.visibility = View.GONE
        }

        // barcode scanner
        val i = Intent(context, BarcodeAnimalSearchActivity::class.java)
        // The extra tells the scanner activity that it was opened to return an animal key. The
        // result comes back through onActivityResult.
        i.putExtra(
            "AddAnimalAcKeyFromBarcode",
            true
        )
        // The same prepared intent is reused on every tap.
        binding.ivStartScanner.setOnClickListener {
            startActivityForResult(
                i, Constants.REQUEST_CODE_SCANNER_ACTIVITY
            )
        }

        // From this point getGetAnimalObject and validateBeforeSubmit can dereference the
        // checkbox.
        cbGroupAnimal = binding.cbIsGroup

        // Switches the page between single animal and group: it shows or hides the count input and
        // swaps labels and hints.
        cbGroupAnimal?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.inputNumberOfAnimals.visibility = View.VISIBLE
                binding.spinnerAnimalSex.visibility = View.VISIBLE
                binding.btnGenerateAnimalAcId.text = getText(R.string.animal_group_id)
                binding.inputLayoutAnimalId.hint = getText(R.string.group_id)
                binding.inputLayoutAnimalName.hint = getText(R.string.group_name)
            } else {
                binding.inputNumberOfAnimals.visibility = View.GONE
                // The sex spinner is made visible in both branches.
                binding.spinnerAnimalSex.visibility = View.VISIBLE
                binding.btnGenerateAnimalAcId.text = getText(R.string.animal_id)
                binding.inputLayoutAnimalId.hint = getText(R.string.animal_id)
                binding.inputLayoutAnimalName.hint = getText(R.string.animal_name)
            }
        }
        // The listener is registered first, so checking the box for an edited group also switches
        // the labels.
        if (receivedAnimal != null) {
            setGroupAnimalStatus()
        }
    }

    /**
     * Only a successful scanner result carrying "animalUcId" changes the ID field; anything else
     * is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REQUEST_CODE_SCANNER_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                if (data?.extras?.containsKey("animalUcId") == true) {
                    val acKey =
                        data.extras!!.getString("animalUcId")
                    binding.etAnimalAcId.setText(acKey)
                }
            }
        }
    }

    /**
     * Online, the server is asked for a new ID. Offline, the next ID is counted up from the
     * highest local code.
     */
    private fun getGeneratedAnimalID() {
        if (connectionUtil.isConnectedToNetwork()) {
            showProgressDialog()
            // The database is read off the main thread; the request is then enqueued instead of
            // executed.
            GlobalScope.launch {
                // Uses the cached vet details, so getVetDetails or an earlier sync must have
                // stored them.
                val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                val lastAcIdDb: String? = AppDatabase.getDefaultDatabase().animalDao().getCode()
                val responseCall = RestClient.getApiService().getAnimalAcId(vetDetails.acIDCode)
                // Retrofit delivers enqueue callbacks on the Android main thread, which is why the
                // view can be touched there directly.
                responseCall.enqueue(GeneratedAnimalIdCallback(this@AddAnimalBasicsFragment, lastAcIdDb, vetDetails))
            }
        } else {
            // Offline numbering uses the local database only.
            GlobalScope.launch {
                val db = AppDatabase.getDefaultDatabase()
                var lastAcIdDb: String? = db.animalDao().getCode()
                val vetDetails = db.vetDetailsDao().getData()
                // With no local animals, counting starts from the vet's ID code followed by six
                // zeros, so the first generated number is 1.
                if (lastAcIdDb == null) {
                    lastAcIdDb = "${vetDetails.acIDCode}000000"
                }
                lastAcIdDb?.let {
                    // Splits into a two-character prefix and a numeric rest. Example: "XY000041"
                    // gives "XY" and 41, and the field becomes "XY000042".
                    val codeFromDb = it.substring(0, 2)
                    var lastNumber = it.substring(2, it.length).toInt()
                    // 999999 is the highest value that fits six digits, so no further ID is
                    // generated and an error snackbar is shown.
                    if (lastNumber == 999999) {
                        SnackBarUtil.showSnackBar(binding.etAnimalAcId, getString(R.string.error_animal_max_id, it))
                    } else {
                        // The increment and the text update happen together on the main thread.
                        // %06d pads the number back to six digits.
                        launch(DispatcherProvider.main()) {
                            lastNumber++
                            binding.etAnimalAcId.setText(codeFromDb + String.format("%06d", lastNumber))
                        }
                    }
                } ?: run {
                    SnackBarUtil.showSnackBar(binding.etAnimalAcId, getString(R.string.error_animal_id))
                }
            }
        }
    }
}
