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
import app.viewmodel.OwnerTypeViewModel

import org.joda.time.LocalDateTime

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import si.ralsaren.vet.R
import si.ralsaren.vet.BaseFragment
import si.ralsaren.vet.OwnerGmidViewModel
import si.ralsaren.vet.animals.AutoCompleteBreedAdapter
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
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.search.BarcodeAnimalSearchActivity

class AddAnimalBasicsFragment : BaseFragment(), View.OnClickListener,
    DateWithIcons.OnDateSelectedCallback, CustomSpinnerWithTitle.OnItemSelectedCallback {

    val binding by viewBindingDelegate<FragmentAddAnimalBinding>(FragmentAddAnimalBinding::bind)
    private var store: ArrayList<String>? = null

    private var isEdit: Boolean = false
    private var treatmentExists: Boolean = false
    private var receivedAnimal: AnimalRoom? = null
    private var acSubject: String? = null
    private var acGmid: String? = null
    private var arrayListAnimalBreed: ArrayList<AnimalBreedRoom>? = null
    private var gmidCheck: Boolean? = false
    private lateinit var addEditAnimalViewModel: OwnerTypeViewModel
    private lateinit var animalOwnerGmidViewModel: OwnerGmidViewModel

    private var lastSelectedBreed: String? = null

    private var selectedOwnerRoom: SetSubjRoom? = null

    private var ivSearchOwners: ImageView? = null
    private var gmidSearchOwners: ImageView? = null
    private var ivSearchAnimalBreed: ImageView? = null

    private var cbGroupAnimal: CheckBox? = null

    var mandatoryFields: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(false)
        return inflater.inflate(R.layout.fragment_add_animal, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addEditAnimalViewModel = ViewModelProviders.of(requireActivity())
            .get(OwnerTypeViewModel::class.java)
        binding.setLayoutDate.setGetDateFromView(this)
        binding.setLayoutGender.setGetDataFromView(this)
        binding.setLayoutType.setGetDataFromView(this)
        binding.setLayoutAnimalCategory.setGetDataFromView(this)
        binding.setLayoutHusbandryPurpose.setGetDataFromView(this)
        binding.setLayoutAnimalStatus.setGetDataFromView(this)
        val appDb = AppDatabase.getDatabase(requireActivity().applicationContext)
        val vetUUID = PreferenceManager(requireActivity().applicationContext).getStringPrefs("UUID")
        getVetDetails(appDb, vetUUID!!)
        animalOwnerGmidViewModel = ViewModelProviders.of(this).get(OwnerGmidViewModel::class.java)
        GlobalScope.launch {
            treatmentExists =
                TempDatabase.getDefaultDatabase().treatmentDao().getFirst() != null
        }

        // The bundle must be read first, because init and fillSpinners branch on isEdit,
        // receivedAnimal and acSubject.
        getDataFromBundle()

        init()

        fillSpinners()
    }

    private fun init() {
        // In edit mode with a treatment present, the owner and GMID stay locked.
        if (isEdit && treatmentExists) {
            binding.setLayoutOwner.isEnabled = false
            binding.acOwnerName.isEnabled = false
            binding.acGmidNumber.isEnabled = false
            binding.setOwner.isEnabled = false
        }
        if (isEdit) {
            binding.ibBarcodeScanner.visibility = View.GONE
        }
        GlobalScope.launch {
            // acSubject comes from the "ownerFragment" extra and must be non-null here. gmidCheck
            // becomes true only when this owner has entries in acSubjectDao. It stays false
            // otherwise.
            store = AppDatabase.getDefaultDatabase().acSubjectDao().findByName(acSubject!!) as ArrayList<String>
            if (store!!.isNotEmpty()) {
                gmidCheck = (store!!.isNotEmpty())
            }
            // finalizeSetup touches views, so it is switched to the main dispatcher after the
            // database read.
            launch(DispatcherProvider.main()) {
                finalizeSetup()
            }
        }
    }

    private fun getDataFromBundle() {
        val bundle: Bundle? = activity?.intent?.extras
        acSubject = bundle?.getString("ownerFragment")
        acGmid = bundle?.getString("acGmid")
        receivedAnimal = bundle?.getSerializable("editAnimal") as AnimalRoom?

        if (receivedAnimal != null) {
            setBasicEditData()
            isEdit = true
        }
    }

    fun getGetAnimalObject(): AnimalRoom {
        val animalRoom = AnimalRoom()
        // Copying the received id keeps the same record in edit mode. A new animal gets null.
        animalRoom.setAnQId(receivedAnimal?.getAnQId())
        animalRoom.setAcSubject(binding.acOwnerName.text.toString())
        animalRoom.setAcGmid(binding.acGmidNumber.text.toString())
        animalRoom.setAcName("${binding.etName.text}")
        animalRoom.setAcNote("${binding.etNote.text}")
        animalRoom.setAcId("${binding.setACID.text}")
        animalRoom.setAnCategoryID((binding.setLayoutAnimalCategory.getItemSelected() as AnimalCategoryRoom?)?.getAnCategoryID())
        animalRoom.setAnOrientationQId((binding.setLayoutHusbandryPurpose.getItemSelected() as AnimalTypeOrientationRoom?)?.getAnQId())

        val input = binding.setLayoutAnimalBreed.text.toString()
        val animalType = (binding.setLayoutType.getItemSelected() as AnimalTypeRoom?)?.getAnTypeID()
        val animalCategory = (binding.setLayoutAnimalCategory.getItemSelected() as AnimalCategoryRoom?)?.getAnCategoryID()
        val filterExactBreed = arrayListAnimalBreed?.firstOrNull {
            // The breed is matched by substring (case-sensitive), first within the selected type
            // and category, then across all breeds. Example: "Lab" matches "Labrador". An empty
            // input matches every name, so the first breed in the list is chosen.
            it.getAcName().contains(input, ignoreCase = false) &&
                    (it.getAnTypeID() == animalType && it.getAnCategoryID() == animalCategory)
        }
        val filterBreed = filterExactBreed?: arrayListAnimalBreed?.firstOrNull {
            it.getAcName().contains(input, ignoreCase = false)
        }
        animalRoom.setAnBreedID(filterBreed?.getAnBreedID())
        animalRoom.setAnTypeID((binding.setLayoutType.getItemSelected() as AnimalTypeRoom?)?.getAnTypeID())
        if (binding.setLayoutGender.getItemSelected() != null) {
            val acSex = (binding.setLayoutGender.getItemSelected() as AnimalGender).getAcSex()
            // An empty sex code is stored as null rather than as an empty string.
            animalRoom.setAcSex(if (acSex.isNullOrEmpty()) null else acSex.toString())
        }
        animalRoom.setAdBirthDate(binding.setLayoutDate.getMDate())
        animalRoom.setAcStatus((binding.setLayoutAnimalStatus.getItemSelected() as AnimalStatus).getAcStatus())
        animalRoom.setAnDataFormType((binding.setLayoutAnimalCategory.getItemSelected() as AnimalCategoryRoom?)?.getAnDataFormType())
        // The group flag is stored as "T" or "F".
        animalRoom.setAcIsGroup(if (cbGroupAnimal?.isChecked!!) "T" else "F")
        animalRoom.setAnGroupNoOfAnimals(
            if (binding.etNoOfAnimals.text != null && "${binding.etNoOfAnimals.text}".isNotEmpty()) {
                binding.etNoOfAnimals.text.toString().toInt()
            } else {
                null
            }
        )

        return animalRoom
    }

    private fun fillSpinners() {
        binding.setLayoutGender.populate(
            requireActivity(), AnimalBookCodedUtils.animalGender(
                requireContext()
            ) as ArrayList<Any>
        )
        binding.setLayoutAnimalStatus.populate(
            requireActivity(),
            AnimalBookCodedUtils.animalStatus(requireContext()) as ArrayList<Any>
        )

        if (receivedAnimal != null) {
            setAnimalGenderAndStatusEdit()
            setGroupAnimalStatus()
        }

        if (acSubject != null) {
            animalOwnerGmidViewModel.loadOwners(acSubject!!)
        }

        val db = AppDatabase.getDatabase(requireActivity().applicationContext)
        val gmidAdapter = GmidAdapter(requireActivity(), R.layout.simple_spinner_item, db, true)
        binding.acGmidNumber?.setAdapter(gmidAdapter)
        binding.acGmidNumber?.threshold = 1

        addEditAnimalViewModel.loadTypes()
        addEditAnimalViewModel.getTypeList().observe(
            viewLifecycleOwner
        ) { list ->
            val sortedLst = list as ArrayList<AnimalTypeRoom>
            // Index 0 is always a "choose" placeholder with null ids. Validation treats position 0
            // as nothing selected.
            sortedLst.add(
                0,
                AnimalTypeRoom(null, null, getString(R.string.choose), null)
            )
            binding.setLayoutType.populate(requireActivity(), sortedLst)
            if (receivedAnimal != null) {
                setAnimalTypeSpinnerEdit()
            }
        }

        addEditAnimalViewModel.getCategoryList()?.observe(
            viewLifecycleOwner
        ) { list ->
            binding.setLayoutAnimalCategory.setSpinnerEnabled(!list.isNullOrEmpty())
            (list as ArrayList<AnimalCategoryRoom>).apply {
                add(
                    0,
                    AnimalCategoryRoom(null, null, null, null, null, getString(R.string.choose), null)
                )
                // Breed items load for the data-form type of the first real category. When only
                // the placeholder exists, its null type is used.
                if (size == 1) {
                    addEditAnimalViewModel.loadItems(this[0].getAnDataFormType())
                } else {
                    addEditAnimalViewModel.loadItems(this[1].getAnDataFormType())
                }
                binding.setLayoutAnimalCategory.populate(requireActivity(), this)
            }

            if (receivedAnimal != null) {
                setAnimalCategorySpinnerEdit()
            }
        }

        binding.acOwnerName.setOnItemClickListener { parent, _, position, _ ->
            selectedOwnerRoom = parent.getItemAtPosition(position) as SetSubjRoom
        }

        binding.acOwnerName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any text change clears the chosen owner, and that includes setText from code.
                // After setBasicEditData or finalizeSetup fill the field, the owner is only
                // restored by the name match in the owner list observer.
                selectedOwnerRoom = null
            }
        })

        addEditAnimalViewModel.getOrientationList()?.observe(
            viewLifecycleOwner
        ) { list ->
            binding.setLayoutHusbandryPurpose.setSpinnerEnabled(!list.isNullOrEmpty())

            // With no orientation options, the purpose field is hidden. Validation skips a hidden
            // field.
            if (list.isNullOrEmpty()) {
                binding.setLayoutHusbandryPurpose.visibility = View.GONE
            } else {
                binding.setLayoutHusbandryPurpose.visibility = View.VISIBLE
            }
            list as ArrayList<AnimalTypeOrientationRoom>
            list.add(
                0,
                AnimalTypeOrientationRoom(
                    null, null,
                    null, null, getString(R.string.choose), null, null,
                    null, null
                )
            )
            binding.setLayoutHusbandryPurpose.populate(requireActivity(), list)
            // Only an animal that has a stored orientation gets a preselected purpose.
            if (receivedAnimal != null) {
                if (receivedAnimal!!.getAnOrientationQId() != null) {
                    setAnimalHusbandryPurposeEdit()
                }
            }
        }

        addEditAnimalViewModel.getItemData()?.observe(
            viewLifecycleOwner
        ) { list ->
            binding.setLayoutAnimalBreedSearch.isEnabled = (!list.isNullOrEmpty())
            binding.setLayoutAnimalBreed.isEnabled = (!list.isNullOrEmpty())
            arrayListAnimalBreed = list as ArrayList<AnimalBreedRoom>
            binding.setLayoutAnimalBreed.setAdapter(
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

        addEditAnimalViewModel.loadOwners()
        addEditAnimalViewModel.getOwnerList().observe(viewLifecycleOwner) {
            binding.acOwnerName.setAdapter(
                OwnerAdapter(
                    requireActivity(),
                    R.layout.simple_spinner_item, it as ArrayList<SetSubjRoom>
                )
            )
            // Owner text put in by code has no click behind it, so the owner is resolved by exact,
            // case-sensitive name. A name with no match leaves selectedOwnerRoom null, and
            // validateBeforeSubmit then rejects the form.
            if (binding.acOwnerName.text.toString().isNotEmpty()) {
                selectedOwnerRoom =
                    it.firstOrNull { subjRoom -> subjRoom.getAcSubject() == binding.acOwnerName.text.toString() }
            }
        }
    }

    private fun setBasicEditData() {
        binding.acOwnerName.setText(receivedAnimal?.getAcSubject())
        binding.acGmidNumber.setText(receivedAnimal?.getAcGmid())
        binding.etName.setText(receivedAnimal?.getAcName())
        binding.setACID.setText(receivedAnimal?.getAcId())
        binding.setACID.isFocusable = true
        binding.setACID.isEnabled = true
        // Removing the key listener stops typing into the field but keeps its text selectable.
        binding.setACID.keyListener = null
        binding.setACID.setTextIsSelectable(true)
        binding.setAnimalID.isEnabled = false
        // Offline, the ID button and the barcode scanner are disabled, so the ID can't be changed.
        if (!connectionUtil.isConnectedToNetwork()) {
            binding.setACID.isEnabled = false
            binding.setAnimalID.isEnabled = false
            binding.ibBarcodeScanner.isEnabled = false
        }
        binding.etNote.setText(receivedAnimal?.getAcNote())
        binding.setLayoutDate.setEtDateLayout(receivedAnimal?.getAdBirthDate())
        binding.setLayoutDate.setTitleColor(R.color.black)
    }

    private fun setAnimalHusbandryPurposeEdit() {
        binding.setLayoutHusbandryPurpose.setSelected(
            setSpinnerPositionEdit(
                binding.setLayoutHusbandryPurpose.getArray()
                    ?.indexOf(binding.setLayoutHusbandryPurpose.getArray()
                        ?.find { (it as AnimalTypeOrientationRoom).getAnQId() == receivedAnimal?.getAnOrientationQId() }
                    )!!
            )
        )
    }

    private fun setAnimalCategorySpinnerEdit() {
        binding.setLayoutAnimalCategory.setSelected(
            setSpinnerPositionEdit(
                binding.setLayoutAnimalCategory.getArray()
                    ?.indexOf(binding.setLayoutAnimalCategory.getArray()
                        ?.find { (it as AnimalCategoryRoom).getAnTypeID() == receivedAnimal?.getAnTypeID() &&
                                (it).getAnCategoryID() == receivedAnimal?.getAnCategoryID() })!!
            )
        )
        binding.setLayoutAnimalCategory.setTitleColor(R.color.black)
    }

    private fun setAnimalTypeSpinnerEdit() {
        binding.setLayoutType.setSelected(
            setSpinnerPositionEdit(
                binding.setLayoutType.getArray()
                    ?.indexOf(binding.setLayoutType.getArray()
                        ?.find { (it as AnimalTypeRoom).getAnTypeID() == receivedAnimal?.getAnTypeID() })!!
            )
        )
        binding.setLayoutType.setTitleColor(R.color.black)
    }

    private fun setAnimalBreed() {
        // The breed is looked up by ids, then matched by name in the loaded list, so the text
        // shown equals an adapter entry.
        GlobalScope.launch(Dispatchers.IO) {
            val animalBreedRoom = AppDatabase.getDefaultDatabase().animalBreedDao().findByIds(
                receivedAnimal?.getAnCategoryID(),
                receivedAnimal?.getAnTypeID(),
                receivedAnimal?.getAnBreedID()
            )
            val selectedBreed = arrayListAnimalBreed?.find {
                it.getAcName() == animalBreedRoom?.getAcName()
            }
            withContext(Dispatchers.Main) {
                // Passing false sets the text without filtering, so no dropdown opens.
                binding.setLayoutAnimalBreed.setText(selectedBreed?.getAcName(), false)
            }
        }
    }

    private fun setAnimalGenderAndStatusEdit() {
        binding.setLayoutGender.setSelected(
            setSpinnerPositionEdit(
                binding.setLayoutGender.getArray()
                    ?.indexOf(binding.setLayoutGender.getArray()
                        ?.find { (it as AnimalGender).getAcSex() == receivedAnimal?.getAcSex() })!!
            )
        )
        binding.setLayoutGender.setTitleColor(R.color.black)

        binding.setLayoutAnimalStatus.setSelected(
            setSpinnerPositionEdit(
                binding.setLayoutAnimalStatus.getArray()
                    ?.indexOf(binding.setLayoutAnimalStatus.getArray()
                        ?.find { (it as AnimalStatus).getAcStatus() == receivedAnimal?.getAcStatus() })!!
            )
        )
        binding.setLayoutAnimalStatus.setTitleColor(R.color.black)
    }

    private fun setGroupAnimalStatus() {
        cbGroupAnimal?.isChecked = receivedAnimal!!.isGroup()
        if (receivedAnimal!!.getAnGroupNoOfAnimals() != null) {
            binding.etNoOfAnimals.setText(receivedAnimal!!.getAnGroupNoOfAnimals().toString())
        }
    }

    /**
     * indexOf returns -1 when the stored value is not in the list. In that case the placeholder at
     * position 0 is selected.
     */
    private fun setSpinnerPositionEdit(position: Int) = if (position < 0) 0 else position

    private fun getVetDetails(appDb: AppDatabase, vetUUID: String) {
        val uiScope = CoroutineScope(Dispatchers.IO)
        uiScope.launch {
            val err = getString(R.string.error_empty_field)
            // Online, the required fields come from the server and the details are cached in
            // vetDetailsDao. Offline, the cached copy is used instead. If the request fails or
            // throws, mandatoryFields keeps its previous value.
            if (connectionUtil.isConnectedToNetwork()) {
                try {
                    val responseDetail = RestClient.getApiService().getVetInfoRoomWithUUID(vetUUID).execute()
                    if (responseDetail.isSuccessful()) {
                        if (ResponseHelper(responseDetail).isSuccessful()) {
                            mandatoryFields = responseDetail.body()!!.getAcAnimalRequiredFields()
                            withContext(Dispatchers.Main) {
                                // These markers only highlight the fields as soon as the form
                                // loads. Blocking a save is left to validateRequiredFields.
                                mandatoryFields?.split(";")?.forEach { field -> applyMandatoryFields(field, err) }
                            }
                            appDb.vetDetailsDao().insert(responseDetail.body()!!)
                        }
                    } else {
                        Log.d("AutoUpdateWorker", "Failed to get vet details: ${responseDetail.code()}")
                    }
                } catch (e: Exception) {
                    Log.e("AutoUpdateWorker", "Error while fetching vet details", e)
                }
            } else {
                val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                mandatoryFields = vetDetails.getAcAnimalRequiredFields()

                withContext(Dispatchers.Main) {
                    mandatoryFields?.split(";")?.forEach { field -> applyMandatoryFields(field, err) }
                }
            }
        }
    }

    fun validateBeforeSubmit(): Boolean {
        // Every check below runs, even after one fails, so all errors are shown together.
        var doSave = validateRequiredFields(mandatoryFields ?: "")

        if (binding.setACID.text != null && "${binding.setACID.text}".isEmpty()) {
            binding.setACID.error = getString(R.string.error_empty_field)
            doSave = false
        }

        if (selectedOwnerRoom == null) {
            binding.acOwnerName.error = getString(R.string.owner_not_exist)
            doSave = false
        }

        // Only the literal "0" is rejected here. An empty count is handled by the group check
        // further down.
        if ("${binding.etNoOfAnimals.text}" == "0") {
            Toast.makeText(
                activity, resources.getString(R.string.no_animals_selected), Toast.LENGTH_SHORT
            ).show()
            doSave = false
        }

        if (binding.acOwnerName.text.toString().isEmpty()) {
            binding.setOwnerName.error = getString(R.string.error_empty_field)
            doSave = false
        }

        // A category must be selected, because the cast is non-null.
        val type = DataFormType.getDataFormTypeByValue(
            (binding.setLayoutAnimalCategory.getItemSelected() as AnimalCategoryRoom).getAnDataFormType()
        )
        // GMID is required only for cattle and pigs, and only when the owner has GMID entries
        // (gmidCheck).
        if (type in listOf(DataFormType.CATTLE, DataFormType.PIG)) {
            if (gmidCheck == true) {
                if (binding.acGmidNumber.text.toString().isEmpty()) {
                    binding.setGmidNumber.error = getString(R.string.error_empty_field)
                    doSave = false
                }
            }
        }

        // For these types, birth date is required even for group animals, unlike the adBirthDate
        // rule.
        if (type == DataFormType.HOOFED || type == DataFormType.DOG) {
            if (binding.setLayoutDate.getEtDateLayout().isEmpty()) {
                binding.setLayoutDate.setTitleColor(R.color.light_red)
                doSave = false
            } else {
                binding.setLayoutDate.setTitleColor(R.color.black)
            }
        }

        if (cbGroupAnimal?.isChecked!!) {
            if ("${binding.etNoOfAnimals.text}".isEmpty()) {
                binding.etNoOfAnimals.error = getString(R.string.error_empty_field)
                doSave = false
            }
        }

        return doSave
    }

    // Checks the ';'-separated required field keys and marks the missing ones
    private fun validateRequiredFields(fields: String): Boolean {
        var isValid = true
        // Unknown keys are ignored. An empty string splits into [""], so a blank configuration
        // passes. Every key is checked without stopping early, so all missing fields are marked at
        // once.
        for (field in fields.split(";")) {
            when (field) {
                "acName" -> if ("${binding.etName.text}".isEmpty()) {
                    binding.etName.error = getString(R.string.error_empty_field)
                    isValid = false
                }
                "acNote" -> if ("${binding.etNote.text}".isEmpty()) {
                    binding.etNote.error = getString(R.string.error_empty_field)
                    isValid = false
                }
                "acTypeName" -> if (binding.setLayoutType.getSelectedItemPosition() == 0) {
                    binding.setLayoutType.setTitleColor(R.color.light_red)
                    isValid = false
                } else {
                    binding.setLayoutType.setTitleColor(R.color.black)
                }
                "acBreedName" -> if (binding.setLayoutAnimalBreed.text.toString().isEmpty()) {
                    binding.setLayoutAnimalBreed.error = getString(R.string.error_empty_field)
                    isValid = false
                }
                "acCategoryName" -> if (binding.setLayoutAnimalCategory.getSelectedItemPosition() == 0 &&
                    binding.setLayoutAnimalCategory.getArraySize() > 1) {
                    binding.setLayoutAnimalCategory.setTitleColor(R.color.light_red)
                    isValid = false
                } else {
                    binding.setLayoutAnimalCategory.setTitleColor(R.color.black)
                }
                "acSex" -> if (binding.setLayoutGender.getSelectedItemPosition() == 0 && !cbGroupAnimal!!.isChecked) {
                    binding.setLayoutGender.setTitleColor(R.color.light_red)
                    isValid = false
                } else {
                    binding.setLayoutGender.setTitleColor(R.color.black)
                }
                "adBirthDate" -> if (binding.setLayoutDate.getMDate() == null && !cbGroupAnimal!!.isChecked) {
                    binding.setLayoutDate.setTitleColor(R.color.light_red)
                    isValid = false
                } else {
                    binding.setLayoutDate.setTitleColor(R.color.black)
                }
                "anOrientationQId" -> if (binding.setLayoutHusbandryPurpose.visibility == View.VISIBLE &&
                    binding.setLayoutHusbandryPurpose.getSelectedItemPosition() == 0 &&
                    binding.setLayoutHusbandryPurpose.getArraySize() > 1) {
                    binding.setLayoutHusbandryPurpose.setTitleColor(R.color.light_red)
                    isValid = false
                } else {
                    binding.setLayoutHusbandryPurpose.setTitleColor(R.color.black)
                }
            }
        }
        return isValid
    }

    fun applyMandatoryFields(key: String, err: String?) {
        when (key) {
            "acName" -> binding.etName.error = err
            "acNote" -> binding.etNote.error = err
            "acTypeName" -> binding.setLayoutType.setTitleColor(R.color.light_red)
            "acCategoryName" -> binding.setLayoutAnimalCategory.setTitleColor(R.color.light_red)
            "acSex" -> binding.setLayoutGender.setTitleColor(R.color.light_red)
            "acStatus" -> binding.setLayoutAnimalStatus.setTitleColor(R.color.light_red)
            "acBreedName" -> binding.setAnimalBreed.error = err
            "adBirthDate" -> binding.setLayoutDate.setTitleColor(R.color.light_red)
            "anOrientationQId" -> binding.setLayoutHusbandryPurpose.setTitleColor(R.color.light_red)
        }
    }

    // Keeps the generated id unless the next local id is higher
    fun pickHigherId(generatedId: String?, lastLocalId: String?, idPrefix: String?): String? {
        // Keeps generatedId unless the local sequence would go past it, and never lowers it. The
        // first two characters are treated as the prefix and the rest as the number; a number part
        // that doesn't parse counts as 0. Example: generated "AB000120", last local "AB000125"
        // gives 126 > 120, so the result is prefix + "000126". Generated "AB000130" against the
        // same local id stays "AB000130". With no generated id, lastLocalId is returned as is,
        // without adding one.
        if (generatedId == null) {
            return lastLocalId
        }
        var result: String = generatedId
        if (lastLocalId != null) {
            try {
                val generatedNumber = generatedId.substring(2).toIntOrNull() ?: 0
                val nextLocalNumber = (lastLocalId.substring(2).toIntOrNull() ?: 0) + 1
                if (nextLocalNumber > generatedNumber) {
                    // The server's code prefix wins over the one stored in the last local id.
                    // "%06d" pads to six digits, so 7 becomes "000007".
                    val prefix = idPrefix ?: lastLocalId.substring(0, 2)
                    result = prefix + String.format("%06d", nextLocalNumber)
                }
            } catch (e: Exception) {
            }
        }
        return result
    }

    override fun onItemSelected(
        item: Any,
        spinnerParentID: Int,
        spinnerItemId: Int
    ) {
        if (spinnerParentID == binding.setLayoutType.id) {
            addEditAnimalViewModel.loadTypeById((item as AnimalTypeRoom).getAnTypeID())
        }

        if (spinnerParentID == binding.setLayoutAnimalCategory.id) {
            // The breed text is saved before filterLayouts changes the layouts for the new
            // category.
            lastSelectedBreed = binding.setLayoutAnimalBreed.text.toString()
            filterLayouts(item as AnimalCategoryRoom)
            // These checks compare display strings of the selected items, so they depend on the
            // item's toString.
            if ("${binding.setLayoutAnimalCategory.getItemSelected()}" == "Pes" ||
                "${binding.setLayoutAnimalCategory.getItemSelected()}" == "Mačka" ||
                "${binding.setLayoutType.getItemSelected()}" == "Čebele" ||
                "${binding.setLayoutType.getItemSelected()}" == "Ostalo") {
                binding.setLayoutHusbandryPurpose.visibility = View.GONE
            }
            val category = binding.setLayoutAnimalCategory.getItemSelected() as AnimalCategoryRoom
            addEditAnimalViewModel.loadOwnerById(category.getAnDataFormType())
        }
    }

    /**
     * The host activity must be AddEditAnimalActivity, otherwise the cast throws.
     */
    private fun filterLayouts(room: AnimalCategoryRoom) {
        (activity as AddEditAnimalActivity).animalDetailsFragment.adjustLayouts(room)
    }

    override fun onDateSelected(currentDate: LocalDateTime, viewId: Int) {
        if (viewId == binding.setLayoutDate.id) {
            binding.setLayoutDate.setEtDateLayout(currentDate)
            binding.setLayoutDate.setTitleColor(R.color.black)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.setAnimalID.id -> getGeneratedAnimalID()
        }
        ivSearchOwners?.let {
            if (it.id == v.id) {
                binding.acOwnerName.showDropDown()
            }
        }
        gmidSearchOwners?.let {
            if (it.id == v.id) {
                binding.acGmidNumber.showDropDown()
            }
        }
        ivSearchAnimalBreed?.let {
            if (it.id == v.id) {
                binding.setLayoutAnimalBreed.showDropDown()
            }
        }
    }

    /**
     * Category, purpose and breed start disabled. The list observers enable them once their data
     * is non-empty.
     */
    internal fun finalizeSetup() {
        binding.setLayoutAnimalCategory.setSpinnerEnabled(false)
        binding.setLayoutHusbandryPurpose.setSpinnerEnabled(false)

        ivSearchAnimalBreed = binding.setLayoutAnimalBreedSearch
        ivSearchAnimalBreed?.setOnClickListener(this)
        binding.setLayoutAnimalBreed.setEnabled(false)
        binding.setLayoutAnimalBreedSearch.setEnabled(false)

        binding.setAnimalID.setOnClickListener(this)
        ivSearchOwners = binding.setOwner
        ivSearchOwners?.setOnClickListener(this)
        gmidSearchOwners = binding.setOwnerGmidSearch
        gmidSearchOwners?.setOnClickListener(this)

        if (acGmid != null) {
            binding.acGmidNumber.setText(acGmid)
        }
        binding.acOwnerName.setText(acSubject)
        if (gmidCheck == true) {
            binding.setOwnerGmidMessage.visibility = View.VISIBLE
            binding.setGmidNumber.visibility = View.VISIBLE
        } else {
            binding.setOwnerGmidMessage.visibility = View.GONE
            binding.setGmidNumber.visibility = View.GONE
        }

        // barcode scanner
        val i = Intent(context, BarcodeAnimalSearchActivity::class.java)
        i.putExtra(
            "AddAnimalAcKeyFromBarcode",
            true
        )
        binding.ibBarcodeScanner.setOnClickListener {
            // 3700 must match the request code checked in onActivityResult.
            startActivityForResult(
                i, 3700
            )
        }

        // cbGroupAnimal is only assigned here. getGetAnimalObject and validateBeforeSubmit
        // dereference it with !!, so they need finalizeSetup to have run first.
        cbGroupAnimal = binding.setLayoutAnimalCheckbox

        cbGroupAnimal?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.setLayoutGroupAnimal.visibility = View.VISIBLE
                binding.setLayoutGender.visibility = View.VISIBLE
                binding.setAnimalID.text = getText(R.string.animal_group_id)
                binding.setLayoutAcId.hint = getText(R.string.group_id)
                binding.setAnimalName.hint = getText(R.string.group_name)
            } else {
                binding.setLayoutGroupAnimal.visibility = View.GONE
                binding.setLayoutGender.visibility = View.VISIBLE
                binding.setAnimalID.text = getText(R.string.animal_id)
                binding.setLayoutAcId.hint = getText(R.string.animal_id)
                binding.setAnimalName.hint = getText(R.string.animal_name)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply carrying "animalUcId" fills the ID field. Other results leave it
        // untouched.
        if (requestCode == 3700) {
            if (resultCode == Activity.RESULT_OK) {
                if (data?.extras?.containsKey("animalUcId") == true) {
                    val acKey =
                        data.extras!!.getString("animalUcId")
                    binding.setACID.setText(acKey)
                }
            }
        }
    }

    private fun getGeneratedAnimalID() {
        if (connectionUtil.isConnectedToNetwork()) {
            showProgressDialog()
            GlobalScope.launch {
                val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                val lastAcIdDb: String? = AppDatabase.getDefaultDatabase().animalDao().getLastAcId()
                val responseCall = RestClient.getApiService().getAnimalAcId(vetDetails.getAcIDCode())
                // Retrofit delivers enqueue callbacks on the Android main thread, which is why the
                // view can be touched here directly.
                responseCall.enqueue(object : Callback<String> {
                    override fun onResponse(call: Call<String>, response: Response<String>) {
                        // The progress dialog is hidden on both success and failure. A null body
                        // falls back to lastAcIdDb inside pickHigherId.
                        hideProgressDialog()
                        binding.setACID.setText(pickHigherId(response.body(), lastAcIdDb, vetDetails.getAcIDCode()))
                    }

                    override fun onFailure(call: Call<String>, t: Throwable) {
                        hideProgressDialog()
                        SnackBarUtil.showSnackBar(binding.setACID, getString(R.string.error_animal_id))
                    }
                })
            }
        } else {
            // Offline, the next id is worked out locally from the highest stored id, and its
            // prefix is taken from that id. Example: last "AB000041" becomes "AB000042".
            GlobalScope.launch {
                val db = AppDatabase.getDefaultDatabase()
                var lastAcIdDb: String? = db.animalDao().getLastAcId()
                val vetDetails = db.vetDetailsDao().getData()
                // With no stored animal, the sequence starts at the vet's code followed by
                // "000000", so the first id ends in "000001".
                if (lastAcIdDb == null) {
                    lastAcIdDb = "${vetDetails.getAcIDCode()}000000"
                }
                lastAcIdDb?.let {
                    val codeFromDb = it.substring(0, 2)
                    var lastNumber = it.substring(2, it.length).toInt()
                    // 999999 is the largest number that fits six digits, so an error is shown here
                    // and the id is not incremented.
                    if (lastNumber == 999999) {
                        SnackBarUtil.showSnackBar(binding.setACID, getString(R.string.error_animal_max_id, it))
                    } else {
                        launch(DispatcherProvider.main()) {
                            lastNumber++
                            binding.setACID.setText(codeFromDb + String.format("%06d", lastNumber))
                        }
                    }
                } ?: run {
                    SnackBarUtil.showSnackBar(binding.setACID, getString(R.string.error_animal_id))
                }
            }
        }
    }
}
