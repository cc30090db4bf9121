/*
 * Shows, fills and reads back the species-specific part of an animal registration or edit form,
 * covering dog, cat, hoofed, cattle, small cattle and pig. On view creation it fills the coded
 * spinners, loads any animal passed in the activity intent, fetches the vet's required-field list
 * (from the network when connected, otherwise from the local Room table) and marks those fields,
 * and fills the three speciality spinners from the shared AnimalDetailViewModel. Callers pick the
 * visible sections with adjustLayouts, check input with validateBeforeSubmit, and then read one of
 * the catData, dogData, hoofedData, cattleData, pigData or smallCattleData getters. Each getter
 * builds a new Room object from the current widget contents and carries over the anQId of the
 * record loaded for editing.
 */
package si.ralsaren.vet.animals.register

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import app.viewbinding.viewBindingDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.response.ResponseHelper
import org.joda.time.LocalDateTime
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.details.AnimalDetailViewModel
import si.ralsaren.vet.animals.model.cattle.CattleIsBullMother
import si.ralsaren.vet.animals.model.dog.DogHairLen
import si.ralsaren.vet.animals.model.dog.DogSize
import si.ralsaren.vet.animals.model.dog.DogSource
import si.ralsaren.vet.animals.model.dog.DogSuppDocComplete
import si.ralsaren.vet.animals.model.dog.DogUnSubscribe
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.animals.model.hoofed.HoofedColor
import si.ralsaren.vet.animals.model.hoofed.HoofedIsFood
import si.ralsaren.vet.animals.util.AnimalBookCodedUtils
import si.ralsaren.vet.databinding.FragmentAddAnimalDetailBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalCat
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.db_room.model.AnimalCattle
import si.ralsaren.vet.db_room.model.AnimalDog
import si.ralsaren.vet.db_room.model.AnimalHoofed
import si.ralsaren.vet.db_room.model.AnimalPig
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.AnimalSmallCattle
import si.ralsaren.vet.db_room.model.AnimalSpecialityRoom
import si.ralsaren.vet.db_room.model.CatRoom
import si.ralsaren.vet.db_room.model.CattleRoom
import si.ralsaren.vet.db_room.model.DogRoom
import si.ralsaren.vet.db_room.model.HoofedRoom
import si.ralsaren.vet.db_room.model.PigRoom
import si.ralsaren.vet.db_room.model.SmallCattleRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons
import si.ralsaren.vet.rest.RestClient

/**
 * Acts as the callback for its date layouts and spinners, so every widget event arrives in
 * onDateSelected or onItemSelected and is told apart by the view id it carries.
 */
class AddAnimalDetailFragment : BaseFragment2(), DateWithIcons.OnDateSelectedCallback,
    CustomSpinnerWithTitle.OnItemSelectedCallback {
    /**
     * The received* fields hold the sub-record loaded for editing. The getters read only its
     * anQId, so it stays null for a new animal and the built object then has no anQId.
     */
    private var receivedCat: CatRoom? = null
    private var receivedCattle: CattleRoom? = null
    private var receivedDog: DogRoom? = null
    private var receivedHoofed: HoofedRoom? = null
    private var receivedPig: PigRoom? = null
    private var receivedSmallCattle: SmallCattleRoom? = null
    private var animal: AnimalRoom? = null
    private var aCategorySelected: AnimalCategoryRoom? = null
    /**
     * The speciality picked in each of the three spinners. An empty AnimalSpecialityRoom stands
     * for "nothing chosen", both at start and when the placeholder row at position 0 is picked.
     */
    var selectedSpecOne: AnimalSpecialityRoom = AnimalSpecialityRoom()
    var selectedSpecTwo: AnimalSpecialityRoom = AnimalSpecialityRoom()
    var selectedSpecThree: AnimalSpecialityRoom = AnimalSpecialityRoom()

    private lateinit var animalDetailViewModel: AnimalDetailViewModel

    private val binding: FragmentAddAnimalDetailBinding by viewBindingDelegate(FragmentAddAnimalDetailBinding::bind)
    /**
     * Semicolon-separated list of required-field keys from the vet details. It stays "" until
     * getVetDetails assigns it, and it can become null if the stored or returned value is null.
     */
    private var mandatoryFields: String?=""

    /**
     * Marks one required-field key on the form before any input is given. Text fields get msg as
     * their error, while spinners and the issue-date layout only get their title tinted light_red,
     * because they are not given a message. Keys not listed here are ignored. The cat and dog
     * weight keys share etAnimalWeight, and the cat and dog passport keys share etAnimalPassport.
     */
    private fun applyMandatoryFields(f: String, msg:String){
        when(f){
             "anDogWeight"-> binding.etAnimalWeight.setError(msg)
             "acDogSourceMotherId"-> binding.etDogMotherId.setError(msg)
             "acSmallCattleLocation"-> binding.etAnimalLocation.setError(msg)
             "acHoofedMNumberId"-> binding.etHoofedNumberId.setError(msg)
             "acSmallCattleNumericID"-> binding.etAnimalWeightSmallCattlePig.setError(msg)
             "acDogPassportNum"-> binding.etAnimalPassport.setError(msg)
             "acDogNumberId"-> binding.etDogNumber.setError(msg)
             "acDogColour"-> binding.etDogColour.setError(msg)
             "acHoofedMotherId"-> binding.etHoofedMotherChip.setError(msg)
             "anCatWeight"-> binding.etAnimalWeight.setError(msg)
             "acCattleIsBullMother"-> binding.spinnerCattleIsBullMotherId.setTitleColor(R.color.light_red)
             "acDogSizeId"-> binding.spinnerDogSizeId.setTitleColor(R.color.light_red)
             "acDogSource"-> binding.spinnerDogSourceId.setTitleColor(R.color.light_red)
             "acHoofedMIsFood"-> binding.spinnerHoofedIsFoodId.setTitleColor(R.color.light_red)
             "acDogPedigreeNum"-> binding.etDogPedigreeNum.setError(msg)
             "acDogHairLenId"-> binding.spinnerDogHairLenId.setTitleColor(R.color.light_red)
             "acHoofedMPedigreeNum"-> binding.etHoofedPedigreeNum.setError(msg)
             "acHoofedMotherName"-> binding.etHoofedMotherName.setError(msg)
             "adDogPassIssueDate"-> binding.dogIssueDateLayout.setTitleColor(R.color.light_red)
             "acHoofedFatherId"-> binding.etHoofedFatherChip.setError(msg)
             "acHoofedColor"-> binding.spinnerHoofedColor.setTitleColor(R.color.light_red)
             "acSpecialityName1"-> binding.spinnerSpecOne.setTitleColor(R.color.light_red)
             "acSpecialityName2"-> binding.spinnerSpecTwo.setTitleColor(R.color.light_red)
             "acSpecialityName3"-> binding.spinnerSpecThree.setTitleColor(R.color.light_red)
             "acCatPassportNum"-> binding.etAnimalPassport.setError(msg)
             "acHoofedFatherName"-> binding.etHoofedFatherName.setError(msg)
             "acDogTattooNum"->  binding.etDogTattooNumber.setError(msg)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout is inflated here, and the binding delegate binds to this view afterwards, so
        // binding must not be touched before onViewCreated.
        setHasOptionsMenu(false)
        return inflater.inflate(R.layout.fragment_add_animal_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to the activity, so this fragment shares the same
        // AnimalDetailViewModel instance, and its LiveData, with other fragments of that activity.
        animalDetailViewModel = ViewModelProviders.of(activity as FragmentActivity).get(
            AnimalDetailViewModel::class.java
        )
        // The coded spinners are filled before the edit data is loaded, because the edit-data
        // setters search each spinner's array to find the position to select.
        fillHoofedSpinners()
        fillCattleSpinners()
        fillDogSpinners()
        getDataFromBundle()
        val appDatabase: AppDatabase = AppDatabase.getDatabase(
            requireActivity().applicationContext
        )
        val prefs = PreferenceManager(requireActivity().applicationContext)
        // The stored "UUID" preference is required: the !! throws if it is missing.
        val uuid = prefs.getStringPrefs("UUID")!!
        getVetDetails(appDatabase, uuid)
        binding.spinnerSpecOne.setGetDataFromView(this)
        binding.spinnerSpecTwo.setGetDataFromView(this)
        binding.spinnerSpecThree.setGetDataFromView(this)
        animalDetailViewModel.getAnimalSpecialities()
        // The speciality spinners are rebuilt on every emission of the list. Each rebuild also
        // reapplies the edited animal's saved specialities.
        animalDetailViewModel.animalSpecialList
            .observe(this) { animalSpecialityRooms ->
                setAnimalSpecialitiesAutocomplete(
                    animalSpecialityRooms
                )
            }
        binding.dogIssueDateLayout.setGetDateFromView(this)
        binding.dogSubscribeDateLayout.setGetDateFromView(this)
        binding.dogUnSubscribeDateLayout.setGetDateFromView(this)
        binding.spinnerDogSuppDocComplete.setGetDataFromView(this)
        binding.spinnerDogSizeId.setGetDataFromView(this)
        binding.spinnerDogHairLenId.setGetDataFromView(this)
        binding.spinnerDogUnsubscribeId.setGetDataFromView(this)
        binding.spinnerDogSourceId.setGetDataFromView(this)
        binding.spinnerHoofedColor.setGetDataFromView(this)
        binding.spinnerHoofedIsFoodId.setGetDataFromView(this)
        binding.spinnerCattleIsBullMotherId.setGetDataFromView(this)
        // Required fields get the short "required" marker passed into their title format string.
        // Optional ones get "" instead, as with color and the dog mother id below.
        binding.spinnerDogSizeId.setTitle(getString(R.string.acDogSizeId, getString(R.string.required_short)))
        binding.spinnerDogHairLenId.setTitle(
            getString(R.string.acDogHairLenId, getString(R.string.required_short))
        )
        binding.dogIssueDateLayout.setTitle(
            getString(R.string.acDogPassIssuesDate, getString(R.string.required_short))
        )
        binding.spinnerDogSourceId.setTitle(
            getString(R.string.dogSource, getString(R.string.required_short))
        )
        binding.spinnerHoofedColor.setTitle(getString(R.string.color, ""))
        binding.tvDogMotherIdTitle.setHint(getString(R.string.dogMotherId, ""))
        binding.tvDogColorTitle.setHint(getString(R.string.color, getString(R.string.required_short)))
    }

    /**
     * Reacts to spinner picks. For the dog source spinner, a source id of "1" adds the required
     * marker to the mother-id hint, and any other source removes it.
     */
    override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {
        if (viewId == binding.spinnerDogSourceId.id) {
            // The cast reads the spinner's current item rather than itemSelected, so it assumes
            // the dog source spinner only holds DogSource entries.
            val isMandatory = (binding.spinnerDogSourceId.itemSelected as DogSource).dogSourceId == "1"
            if (isMandatory) {
                binding.tvDogMotherIdTitle.setHint(
                    getString(R.string.dogMotherId, getString(R.string.required_short))
                )
            } else {
                binding.tvDogMotherIdTitle.setHint(getString(R.string.dogMotherId, ""))
            }
        }
        if (viewId == binding.spinnerSpecOne.id) {
            // Position 0 is the "select" placeholder added in setAnimalSpecialitiesAutocomplete.
            // Picking it resets the choice to an empty AnimalSpecialityRoom instead of storing the
            // placeholder object.
            selectedSpecOne = if (position > 0) itemSelected as AnimalSpecialityRoom
            else AnimalSpecialityRoom()
        }
        if (viewId == binding.spinnerSpecTwo.id) {
            selectedSpecTwo = if (position > 0) itemSelected as AnimalSpecialityRoom
            else AnimalSpecialityRoom()
        }
        if (viewId == binding.spinnerSpecThree.id) {
            selectedSpecThree = if (position > 0) itemSelected as AnimalSpecialityRoom
            else AnimalSpecialityRoom()
        }
    }

    /**
     * Writes the picked date back into whichever of the three dog date layouts raised the event. A
     * null time is passed through unchanged.
     */
    override fun onDateSelected(time: LocalDateTime?, viewId: Int) {
        if (viewId == binding.dogIssueDateLayout.id) {
            binding.dogIssueDateLayout.setEtDateLayout(time)
        } else if (viewId == binding.dogSubscribeDateLayout.id) {
            binding.dogSubscribeDateLayout.setEtDateLayout(time)
        } else if (viewId == binding.dogUnSubscribeDateLayout.id) {
            binding.dogUnSubscribeDateLayout.setEtDateLayout(time)
        }
    }

    /**
     * Parameter order is dog, basics, cattle, hoofed, weight/location. adjustLayouts relies on
     * this order when passing its View.VISIBLE/View.GONE flags.
     */
    private fun setLayoutsVisibility(
        visibilityDog: Int, visibilityBasics: Int, visibilityCattle: Int,
        visibilityHoofed: Int, visibilityWeightLocation: Int,
    ) {
        binding.linearLayoutDog.visibility = visibilityDog
        binding.linearLayoutBasics.visibility = visibilityBasics
        binding.linearLayoutCattle.visibility = visibilityCattle
        binding.linearLayoutHoofed.visibility = visibilityHoofed
        binding.linearLayoutWeightLocation.visibility = visibilityWeightLocation
    }

    /**
     * The coded lists come from AnimalBookCodedUtils and are cast to ArrayList<Any> for the
     * generic spinner. This needs a live activity and context, because the !! throws otherwise.
     */
    private fun fillCattleSpinners() {
        binding.spinnerCattleIsBullMotherId.populate(
            activity!!,
            AnimalBookCodedUtils.isBullMotherId(context!!) as ArrayList<Any>
        )
    }

    private fun fillDogSpinners() {
        binding.spinnerDogSuppDocComplete.populate(
            activity!!,
            AnimalBookCodedUtils.dogSuppDocCompleteId(context!!) as ArrayList<Any>
        )
        binding.spinnerDogSizeId.populate(
            activity!!,
            AnimalBookCodedUtils.dogSizes(context!!) as ArrayList<Any>
        )
        binding.spinnerDogHairLenId.populate(
            activity!!,
            AnimalBookCodedUtils.dogHairLen(context!!) as ArrayList<Any>
        )
        binding.spinnerDogUnsubscribeId.populate(
            activity!!,
            AnimalBookCodedUtils.dogUnSubscribe(context!!) as ArrayList<Any>
        )
        binding.spinnerDogSourceId.populate(
            activity!!,
            AnimalBookCodedUtils.dogSources(context!!) as ArrayList<Any>
        )
    }

    private fun fillHoofedSpinners() {
        binding.spinnerHoofedIsFoodId.populate(
            activity!!,
            AnimalBookCodedUtils.hoofedIsFood(context!!) as ArrayList<Any>
        )
        binding.spinnerHoofedColor.populate(
            activity!!,
            AnimalBookCodedUtils.hoofedColors(context!!) as ArrayList<Any>
        )
    }

    /**
     * Builds one shared list for all three speciality spinners, with a "select" placeholder
     * inserted at index 0. The animal's saved speciality ids are matched by anQId against the
     * unshifted list, and the match is then located in the shifted list. For example, with [A, B]
     * the data becomes [select, A, B], and if anAnimalSpeciality2 equals B's anQId, spinner two is
     * set to position 2.
     */
    private fun setAnimalSpecialitiesAutocomplete(animalSpecialityRooms: List<AnimalSpecialityRoom>?) {
        // The incoming list must be non-null, because the !! throws on null. Copying it into a new
        // ArrayList lets the placeholder be inserted without changing the list the observer
        // received.
        val data: ArrayList<Any> = ArrayList(animalSpecialityRooms!!)
        data.add(0, AnimalSpecialityRoom(getString(R.string.select)))
        binding.spinnerSpecOne.populate(activity!!, data)
        // The saved speciality id is converted with toLong() so it can be compared with anQId.
        // When no entry matches, the spinner and selectedSpecOne are left as they were.
        animal?.anAnimalSpeciality1?.let { specOneQID ->
            val selectedSpec = animalSpecialityRooms.firstOrNull { s: AnimalSpecialityRoom ->
                s.anQId == specOneQID.toLong()
            }
            if (selectedSpec != null) {
                selectedSpecOne = selectedSpec
                binding.spinnerSpecOne.setSelected(data.indexOf(selectedSpec))
            }
        }
        binding.spinnerSpecTwo.populate(activity!!, data)
        animal?.anAnimalSpeciality2?.let { specQId ->
            val selectedSpec = animalSpecialityRooms.firstOrNull { s: AnimalSpecialityRoom ->
                s.anQId == specQId.toLong()
            }
            if (selectedSpec != null) {
                selectedSpecTwo = selectedSpec
                binding.spinnerSpecTwo.setSelected(data.indexOf(selectedSpec))
            }
        }
        binding.spinnerSpecThree.populate(activity!!, data)
        animal?.anAnimalSpeciality3?.let { specQId ->
            val selectedSpec = animalSpecialityRooms.firstOrNull { s: AnimalSpecialityRoom ->
                s.anQId == specQId.toLong()
            }
            if (selectedSpec != null) {
                selectedSpecThree = selectedSpec
                binding.spinnerSpecThree.setSelected(data.indexOf(selectedSpec))
            }
        }
    }

    /**
     * Stores the category and shows only the sections its data form type needs. Dog shows the dog
     * and basics sections, cat shows basics only, hoofed and cattle each show their own section,
     * and small cattle and pig share the weight/location section. A null category or an unknown
     * type hides all five.
     */
    fun adjustLayouts(aCategorySelected: AnimalCategoryRoom?) {
        this.aCategorySelected = aCategorySelected
        when (DataFormType.Companion.getDataFormTypeByValue(aCategorySelected?.anDataFormType)) {
            DataFormType.DOG -> setLayoutsVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE)
            DataFormType.CAT -> setLayoutsVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE)
            DataFormType.HOOFED -> setLayoutsVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE)
            DataFormType.CATTLE -> setLayoutsVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE)
            DataFormType.SMALL_CATTLE, DataFormType.PIG -> setLayoutsVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE)
            else -> setLayoutsVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE)
        }
    }

    private fun getDataFromBundle() {
        // The animal to edit arrives as the Serializable "editAnimal" extra of the hosting
        // activity's intent. If it is absent, animal stays null and the form starts empty.
        animal = activity?.intent?.extras?.getSerializable("editAnimal") as AnimalRoom?

        animal?.let {
            // The detail request is issued first, and the result arrives through animalDetail. The
            // observed value's runtime subtype decides which species setter runs and which
            // received* field keeps the loaded record. A value of any other type is ignored.
            animalDetailViewModel.getAnimalDetailByAnQid(it)
            animalDetailViewModel.animalDetail.observe(this) {
                when (it) {
                    is AnimalDog -> {
                        receivedDog = it.dog
                        setAnimalDogEditData(it)
                    }

                    is AnimalCat -> {
                        receivedCat = it.cat
                        setAnimalCatEditData(it)
                    }

                    is AnimalHoofed -> {
                        receivedHoofed = it.hoofed
                        setAnimalHoofedEditData(it)
                    }

                    is AnimalCattle -> {
                        receivedCattle = it.cattle
                        setAnimalCattleEditData(it)
                    }

                    is AnimalSmallCattle -> {
                        receivedSmallCattle = it.smallCattle
                        setAnimalSmallCattleEditData(it)
                    }

                    is AnimalPig -> {
                        receivedPig = it.pig
                        setAnimalPigEditData(it)
                    }
                }
            }
        }
    }
    /**
     * Runs on an IO coroutine. When connected, it makes a blocking Retrofit call for the vet
     * details of this UUID. On success it saves the required-field list, marks those fields on the
     * main thread, and stores the response in the vetDetailsDao table. When offline, it reads the
     * required-field list from the locally stored vet details instead.
     */
    private fun getVetDetails(database: AppDatabase, uuid: String) {
        CoroutineScope(Dispatchers.IO).launch {

            // Check network connectivity
            if (connectionUtil.isConnectedToNetwork()) {
                try {

                    val response =
                        RestClient.getApiService()
                            .getVetInfoRoomWithUUID(uuid).execute()

                    // An HTTP failure is only logged, and mandatoryFields then stays "", so
                    // validation requires nothing.
                    if (!response.isSuccessful) {
                        Log.d("AutoUpdateWorker", "Failed to get vet details: ${response.code()}")
                    }else{
                        val resp = ResponseHelper(response)
                        // A second success check is made through ResponseHelper on top of the HTTP
                        // status. Only when both pass are the fields marked and the details
                        // cached.
                        if (resp.isSuccessful()) {
                            mandatoryFields = response.body()!!.acAnimalRequiredFields
                            val errorMessage = getString(R.string.error_empty_field)
                            // View changes must happen on the main thread, so the marking step
                            // switches off the IO dispatcher. Each semicolon-separated key is
                            // passed to applyMandatoryFields, and unknown or empty keys do
                            // nothing.
                            withContext(Dispatchers.Main) {
                                mandatoryFields?.split(";")?.forEach {
                                    applyMandatoryFields(it, errorMessage)
                                }
                            }
                            val dao = database.vetDetailsDao()
                            // Caching the response here is what gives the offline branch data on
                            // later runs.
                            dao.insert(response.body() as VetDetailsRoom)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from the call, the body parsing or the insert is logged and
                    // swallowed, so the form simply shows no required marks.
                    Log.e("AutoUpdateWorker", "Error while fetching vet details", e)
                }
            } else {
                // Offline: use the vet details stored locally
                mandatoryFields = AppDatabase.getDefaultDatabase().vetDetailsDao().getData().acAnimalRequiredFields
                // This step mirrors the online branch, so required fields are marked the same way
                // whether the list came from the network or from the local copy.
                val errorMessage = getString(R.string.error_empty_field)
                withContext(Dispatchers.Main) {
                    mandatoryFields?.split(";")?.forEach {
                        applyMandatoryFields(it, errorMessage)
                    }
                }
            }
        }
    }

    /**
     * A cat weight is shown through toString() of the stored number, and a null weight or null cat
     * record leaves the field with null text.
     */
    private fun setAnimalCatEditData(animalCat: AnimalCat) {
        binding.etAnimalWeight.setText(animalCat.cat?.anCatWeight?.toString())
        binding.etAnimalPassport.setText(animalCat.cat?.acCatPassportNum)
    }

    private fun setAnimalCattleEditData(animalCattle: AnimalCattle) {
        // Selects the stored bull-mother value. firstOrNull finds the matching coded entry,
        // indexOf turns it into a position, and setSpinnerPositionEdit turns "not found" (-1) into
        // 0. The !! requires getArray() to be non-null.
        binding.spinnerCattleIsBullMotherId.setSelected(setSpinnerPositionEdit(binding.spinnerCattleIsBullMotherId.getArray()
            ?.indexOf(binding.spinnerCattleIsBullMotherId.getArray()?.firstOrNull { (it as CattleIsBullMother).idIsBullMother == animalCattle.cattle?.acCattleIsBullMother })!!))
    }

    /**
     * Copies every stored dog field into its widget. Each coded spinner is positioned by matching
     * the stored id against its coded entries, so a null or unknown id lands on position 0.
     */
    private fun setAnimalDogEditData(animalDog: AnimalDog) {
        binding.etAnimalWeight.setText(animalDog.dog?.anDogWeight?.toString())
        binding.etAnimalPassport.setText(animalDog.dog?.acDogPassportNum)
        binding.etDogNumber.setText(animalDog.dog?.acDogNumberId)
        binding.etDogPedigreeNum.setText(animalDog.dog?.acDogPedigreeNum)
        binding.etDogTattooNumber.setText(animalDog.dog?.acDogTattooNum)
        binding.etDogSpecSigns.setText(animalDog.dog?.acDogSpecSigns)
        binding.etDogSuppDoc.setText(animalDog.dog?.acDogSuppDoc)
        binding.etDogColour.setText(animalDog.dog?.acDogColour)
        binding.etDogMotherId.setText(animalDog.dog?.acDogSourceMotherId)
        binding.etAnimalWeight.setText(animalDog.dog?.anDogWeight?.toString())
        binding.etAnimalWeight.setText(animalDog.dog?.anDogWeight?.toString())
        binding.dogIssueDateLayout.setEtDateLayout(animalDog.dog?.adDogPassIssueDate)
        binding.dogSubscribeDateLayout.setEtDateLayout(animalDog.dog?.adDogSubscribe)
        binding.dogUnSubscribeDateLayout.setEtDateLayout(animalDog.dog?.adDogUnsubscribe)
        binding.spinnerDogSuppDocComplete.setSelected(
            setSpinnerPositionEdit(
                binding.spinnerDogSuppDocComplete.getArray()?.indexOf(
                    binding.spinnerDogSuppDocComplete.getArray()
                        ?.firstOrNull { (it as DogSuppDocComplete).idDogSupp == animalDog.dog?.acDogSuppDocComplete })!!
            )
        )
        binding.spinnerDogSizeId.setSelected(setSpinnerPositionEdit(binding.spinnerDogSizeId.getArray()
            ?.indexOf(binding.spinnerDogSizeId.getArray()?.firstOrNull { (it as DogSize).dogSizeId == animalDog.dog?.acDogSizeId })!!))
        binding.spinnerDogHairLenId.setSelected(setSpinnerPositionEdit(binding.spinnerDogHairLenId.getArray()
            ?.indexOf(binding.spinnerDogHairLenId.getArray()
                ?.firstOrNull { (it as DogHairLen).dogHairLenId == animalDog.dog?.acDogHairLenId })!!))
        binding.spinnerDogUnsubscribeId.setSelected(setSpinnerPositionEdit(binding.spinnerDogUnsubscribeId.getArray()
            ?.indexOf(binding.spinnerDogUnsubscribeId.getArray()
                ?.firstOrNull { (it as DogUnSubscribe).idDogUnSubscribe == animalDog.dog?.acDogUnSubscribeId })!!))
        binding.spinnerDogSourceId.setSelected(setSpinnerPositionEdit(binding.spinnerDogSourceId.getArray()
            ?.indexOf(binding.spinnerDogSourceId.getArray()?.firstOrNull { (it as DogSource).dogSourceId == animalDog.dog?.acDogSource })!!))
    }

    /**
     * Hoofed text fields are filled directly. The is-food and color spinners are positioned by
     * matching the stored values, and a missing match falls back to position 0.
     */
    private fun setAnimalHoofedEditData(animalHoofed: AnimalHoofed) {
        binding.etHoofedNumberId.setText(animalHoofed.hoofed?.acHoofedMNumberId)
        binding.etHoofedPedigreeNum.setText(animalHoofed.hoofed?.acHoofedMPedigreeNum)
        binding.etHoofedMotherName.setText(animalHoofed.hoofed?.acHoofedMotherName)
        binding.etHoofedMotherChip.setText(animalHoofed.hoofed?.acHoofedMotherId)
        binding.etHoofedFatherChip.setText(animalHoofed.hoofed?.acHoofedFatherId)
        binding.etHoofedFatherName.setText(animalHoofed.hoofed?.acHoofedFatherName)
        binding.spinnerHoofedIsFoodId.setSelected(setSpinnerPositionEdit(binding.spinnerHoofedIsFoodId.getArray()
            ?.indexOf(binding.spinnerHoofedIsFoodId.getArray()
                ?.firstOrNull { (it as HoofedIsFood).ifHoofedIsFood == animalHoofed.hoofed?.acHoofedMIsFood })!!))
        binding.spinnerHoofedColor.setSelected(setSpinnerPositionEdit(binding.spinnerHoofedColor.getArray()
            ?.indexOf(binding.spinnerHoofedColor.getArray()
                ?.firstOrNull { (it as HoofedColor).color == animalHoofed.hoofed?.acHoofedColor })!!))
    }

    /**
     * Pig and small cattle share etAnimalWeightSmallCattlePig and etAnimalLocation, so only the
     * form type decides which record these values belong to.
     */
    private fun setAnimalPigEditData(animalPig: AnimalPig) {
        binding.etAnimalWeightSmallCattlePig.setText(animalPig.pig?.anPigWeight?.toString())
        binding.etAnimalLocation.setText(animalPig.pig?.anPigLocation)
    }

    private fun setAnimalSmallCattleEditData(cattle: AnimalSmallCattle) {
        binding.etAnimalWeightSmallCattlePig.setText(cattle.smallCattle?.anSmallCattleWeight?.toString())
        binding.etAnimalLocation.setText(cattle.smallCattle?.acSmallCattleLocation)
    }

    /**
     * Validate required fields before submit
     * @param animalType
     */
    fun validateBeforeSubmit(animalType:String): Boolean {
        // A null mandatoryFields is treated as "", which splits into [""]. That matches no key, so
        // the result is true.
        return validateRequiredFields(mandatoryFields?:"",animalType)
    }


    /**
     * Maps the -1 that indexOf returns for an unmatched value to position 0, so setSelected never
     * gets a negative index.
     */
    private fun setSpinnerPositionEdit(position: Int): Int {
        return if (position < 0) 0 else position
    }

    /**
     * Checks only the required keys that belong to animalType, chosen by key prefix, and marks
     * every empty one instead of stopping at the first. For example, with
     * "acDogColour;anCatWeight;acSpecialityName1" and "dog", only acDogColour is checked, and an
     * empty etDogColour gets an error and makes the result false.
     */
    private fun validateRequiredFields(mandatoryFields: String, animalType: String): Boolean {
        var isValid = true
        val fields = mandatoryFields.split(";")
        // Species keys and speciality keys are kept apart. A species type such as "dog" never
        // checks acSpecialityName1..3, and any type not listed, such as a pig, checks only those
        // three speciality keys.
        var subList = emptyList<String>()
        when (animalType) {
            "cattle" -> {
                subList = fields.filter { it.startsWith("acCattle") }
            }

            "smallCattle" -> {
                // The small cattle prefix picks up acSmallCattleLocation and
                // acSmallCattleNumericID. The latter is checked against the shared weight field
                // etAnimalWeightSmallCattlePig.
                subList = fields.filter { it.startsWith("acSmallCattle") }
            }

            "hoofed" -> {
                subList = fields.filter { it.startsWith("acHoofed") }
            }

            "cat" -> {
                subList = fields.filter { it.startsWith("acCat") || it.startsWith("anCat") }
            }

            "dog" -> {
                subList = fields.filter { it.startsWith("acDog") || it.startsWith("anDog") || it.startsWith("adDog") }
            }
            else -> {
                subList = fields.filter { it =="acSpecialityName1" || it=="acSpecialityName2" || it=="acSpecialityName3"}
            }
        }

        // Text fields count as empty only when their text is "", so whitespace passes. Most
        // spinners count as empty at position 0, while the dog size and hair length spinners count
        // as empty when the selected item is not the expected type or its id is null.
        for (field in subList) {
            when (field) {
                "anDogWeight" -> if (binding.etAnimalWeight.text.toString().isEmpty()) {
                    binding.etAnimalWeight.setError(getString(R.string.error_empty_field))
                    isValid = false
                }
                "acDogSourceMotherId" -> if (binding.etDogMotherId.text.toString().isEmpty()) {
                    binding.etDogMotherId.setError(getString(R.string.error_empty_field))
                    isValid = false
                }
                "acSmallCattleLocation" -> if (binding.etAnimalLocation.text.toString().isEmpty()) {
                    binding.etAnimalLocation.setError(context?.getString(R.string.error_empty_field))
                    isValid = false
                }
                "acHoofedMNumberId" -> if (binding.etHoofedNumberId.text.toString().isEmpty()) {
                    binding.etHoofedNumberId.setError(context?.getString(R.string.error_empty_field))
                    isValid = false
                }
                "acSmallCattleNumericID" -> if (binding.etAnimalWeightSmallCattlePig.text.toString()
                        .isEmpty()
                ) {
                    binding.etAnimalWeightSmallCattlePig.setError(context?.getString(R.string.error_empty_field))
                    isValid = false
                }
                "acDogPassportNum" -> if (binding.etAnimalPassport.text.toString().isEmpty()) {
                    binding.etAnimalPassport.setError(getString(R.string.error_empty_field))
                    isValid = false
                }
                "acDogNumberId" -> if (binding.etDogNumber.text.toString().isEmpty()) {
                    binding.etDogNumber.setError(getString(R.string.error_empty_field))
                    isValid = false
                }
                "acDogColour" -> if (binding.etDogColour.text.toString().isEmpty()) {
                    binding.etDogColour.setError(getString(R.string.error_empty_field))
                    isValid = false
                }
                "acHoofedMotherId" -> if (binding.etHoofedMotherChip.text.toString().isEmpty()) {
                    binding.etHoofedMotherChip.setError(context?.getString(R.string.error_empty_field))
                    isValid = false
                }
                "anCatWeight" -> if (binding.etAnimalWeight.text.toString().isEmpty()) {
                    binding.etAnimalWeight.setError(getString(R.string.error_empty_field))
                    isValid = false
                }
                "acCattleIsBullMother" -> if (binding.spinnerCattleIsBullMotherId.liveSelectedPosition == 0) {
                    binding.spinnerCattleIsBullMotherId.setTitleColor(R.color.light_red)
                    isValid = false
                }
                "acDogSizeId" -> if (((binding.spinnerDogSizeId.itemSelected as? DogSize)?.dogSizeId == null)) {
                    binding.spinnerDogSizeId.setTitleColor(R.color.light_red)
                    isValid = false
                }
                "acDogSource" -> if (binding.spinnerDogSourceId.liveSelectedPosition == 0) {
                    binding.spinnerDogSourceId.setTitleColor(R.color.light_red)
                    isValid = false
                }
                "acHoofedMIsFood" -> if (binding.spinnerHoofedIsFoodId.liveSelectedPosition == 0) {
                    binding.spinnerHoofedIsFoodId.setTitleColor(R.color.light_red)
                    isValid = false
                }
                "acDogPedigreeNum" -> if (binding.etDogPedigreeNum.text.toString().isEmpty()) {
                    binding.etDogPedigreeNum.setError(getString(R.string.error_empty_field))
                    isValid = false
                }
                "acDogHairLenId" -> if (((binding.spinnerDogHairLenId.itemSelected as? DogHairLen)?.dogHairLenId == null)) {
                    binding.spinnerDogHairLenId.setTitleColor(R.color.light_red)
                    isValid = false
                }
                "acHoofedMPedigreeNum" -> if (binding.etHoofedPedigreeNum.text.toString().isEmpty()) {
                    binding.etHoofedPedigreeNum.setError(context?.getString(R.string.error_empty_field))
                    isValid = false
                }
                "acHoofedMotherName" -> if (binding.etHoofedMotherName.text.toString().isEmpty()) {
                    binding.etHoofedMotherName.setError(context?.getString(R.string.error_empty_field))
                    isValid = false
                }
                "adDogPassIssueDate" -> if (binding.dogIssueDateLayout.getEtDateLayout().isEmpty()) {
                    binding.dogIssueDateLayout.setTitleColor(R.color.light_red)
                    isValid = false
                }
                "acHoofedFatherId" -> if (binding.etHoofedFatherChip.text.toString().isEmpty()) {
                    binding.etHoofedFatherChip.setError(context?.getString(R.string.error_empty_field))
                    isValid = false
                }
                "acHoofedColor" -> if (binding.spinnerHoofedColor.liveSelectedPosition == 0) {
                    binding.spinnerHoofedColor.setTitleColor(R.color.light_red)
                    isValid = false
                }
                "acSpecialityName1" -> if (binding.spinnerSpecOne.liveSelectedPosition == 0 && !binding.spinnerSpecOne.isSelected) {
                    binding.spinnerSpecOne.setTitleColor(R.color.light_red)
                    isValid = false
                }
                "acSpecialityName2" -> if (binding.spinnerSpecTwo.liveSelectedPosition == 0 && !binding.spinnerSpecTwo.isSelected) {
                    binding.spinnerSpecTwo.setTitleColor(R.color.light_red)
                    isValid = false
                }
                "acSpecialityName3" -> if (binding.spinnerSpecThree.liveSelectedPosition == 0 && !binding.spinnerSpecThree.isSelected) {
                    binding.spinnerSpecThree.setTitleColor(R.color.light_red)
                    isValid = false
                }
                "acCatPassportNum"-> if (binding.etAnimalPassport.text.toString().isEmpty()) {
                    binding.etAnimalPassport.setError(getString(R.string.error_empty_field))
                    isValid = false
                }
                "acHoofedFatherName"-> if (binding.etHoofedFatherName.text.toString().isEmpty()) {
                    binding.etHoofedFatherName.setError(context?.getString(R.string.error_empty_field))
                    isValid = false
                }
                "acDogTattooNum"-> if (binding.etDogTattooNumber.text.toString().isEmpty()) {
                    binding.etDogTattooNumber.setError(getString(R.string.error_empty_field))
                    isValid = false
                }
            }
        }
        return isValid
    }

    /**
     * Each getter builds a new object on every read, so callers should keep the result rather than
     * read the property repeatedly.
     */
    val catData: CatRoom?
        /**
         * gets data to be used in a cat room
         *
         * @return [CatRoom]
         */
        get() {
            val catRoom = CatRoom()
            catRoom.anQId = receivedCat?.anQId
            val weight = binding.etAnimalWeight.text.toString()
            // Weight is parsed only when the text is not empty and is not a lone ".". For example,
            // "4.5" gives 4.5, while "" or "." leaves anCatWeight unset.
            if (weight.isNotEmpty() && !(weight.length == 1 && weight == ".")) catRoom.anCatWeight = weight.toDouble()
            catRoom.acCatPassportNum = binding.etAnimalPassport.text?.toString()
            return catRoom
        }

    val cattleData: CattleRoom?
        /**
         * gets data to be used in a cattle room
         *
         * @return [CattleRoom]
         */
        get() {
            val animalCattle = CattleRoom()
            animalCattle.anQId = receivedCattle?.anQId
            // Position 0 is stored as null. Any other position stores the coded idIsBullMother as
            // text.
            if (binding.spinnerCattleIsBullMotherId.liveSelectedPosition == 0) {
                animalCattle.acCattleIsBullMother = null
            } else {
                val cattleIsBullMother = binding.spinnerCattleIsBullMotherId.itemSelected as CattleIsBullMother
                animalCattle.acCattleIsBullMother = cattleIsBullMother.idIsBullMother.toString()
            }
            return animalCattle
        }

    val dogData: DogRoom?
        /**
         * gets data to be used in a dog room
         *
         * @return [DogRoom]
         */
        get() {
            val animalDog = DogRoom()
            animalDog.anQId = receivedDog?.anQId
            // All three dates are taken from the date layouts' parsed values, whatever the form
            // type is.
            animalDog.adDogPassIssueDate = binding.dogIssueDateLayout.getMDate()
            animalDog.adDogSubscribe = binding.dogSubscribeDateLayout.getMDate()
            animalDog.adDogUnsubscribe = binding.dogUnSubscribeDateLayout.getMDate()
            val weight = binding.etAnimalWeight.text.toString()
            if (!weight.isEmpty() && !(weight.length == 1 && weight == ".")) animalDog.anDogWeight = weight.toDouble()
            animalDog.acDogPassportNum = binding.etAnimalPassport.text.toString()
            animalDog.acDogColour = binding.etDogColour.text.toString()
            animalDog.acDogNumberId = binding.etDogNumber.text.toString()
            animalDog.acDogPedigreeNum = binding.etDogPedigreeNum.text.toString()
            animalDog.acDogTattooNum = binding.etDogTattooNumber.text.toString()
            animalDog.acDogSourceMotherId = binding.etDogMotherId.text.toString()
            // When supporting documents are not chosen, the value is null. Otherwise the coded id
            // is stored as text.
            if (binding.spinnerDogSuppDocComplete.liveSelectedPosition == 0) animalDog.acDogSuppDocComplete = null else {
                val suppDoc = binding.spinnerDogSuppDocComplete.itemSelected as DogSuppDocComplete
                animalDog.acDogSuppDocComplete = suppDoc.idDogSupp.toString()
            }
            animalDog.acDogSuppDoc = binding.etDogSuppDoc.text.toString()
            // Size and hair length are read by hard casts of the current items. A null or blank id
            // is normalised to "", so these fields are never null in the result.
            val dogSize = binding.spinnerDogSizeId.itemSelected as DogSize
            animalDog.acDogSizeId = dogSize.dogSizeId
            if (animalDog.acDogSizeId.isNullOrBlank()) {
                animalDog.acDogSizeId = ""
            }
            val dogHairLen = binding.spinnerDogHairLenId.itemSelected as DogHairLen
            animalDog.acDogHairLenId = dogHairLen.dogHairLenId
            if (animalDog.acDogHairLenId.isNullOrBlank()) {
                animalDog.acDogHairLenId = ""
            }
            animalDog.acDogColour = binding.etDogColour.text.toString()
            animalDog.acDogSpecSigns = binding.etDogSpecSigns.text.toString()
            // Unsubscribe is set only for a real pick. At position 0, acDogUnSubscribeId keeps
            // whatever default DogRoom gives it.
            if (binding.spinnerDogUnsubscribeId.liveSelectedPosition > 0) {
                val dogUnSubscribe = binding.spinnerDogUnsubscribeId.itemSelected as DogUnSubscribe
                animalDog.acDogUnSubscribeId = dogUnSubscribe.idDogUnSubscribe
            }
            val dogSource = binding.spinnerDogSourceId.itemSelected as DogSource
            // The source id is written through a string template, so a null dogSourceId becomes
            // the text "null" rather than null.
            animalDog.acDogSource = "${dogSource.dogSourceId}"
            return animalDog
        }

    val hoofedData: HoofedRoom?
        /**
         * gets data to be used in a hoofed room
         *
         * @return [HoofedRoom]
         */
        get() {
            val animalHoofed = HoofedRoom()
            animalHoofed.anQId = receivedHoofed?.anQId
            animalHoofed.acHoofedMNumberId = binding.etHoofedNumberId.text.toString()
            animalHoofed.acHoofedMPedigreeNum = binding.etHoofedPedigreeNum.text.toString()
            // When no is-food choice is made, the value is null, and the color is set only for a
            // real pick. The remaining parentage and number fields are copied as plain text, empty
            // or not.
            if (binding.spinnerHoofedIsFoodId.liveSelectedPosition == 0) animalHoofed.acHoofedMIsFood = null else {
                val food = binding.spinnerHoofedIsFoodId.itemSelected as HoofedIsFood
                animalHoofed.acHoofedMIsFood = food.ifHoofedIsFood.toString()
            }
            if (binding.spinnerHoofedColor.liveSelectedPosition > 0) {
                val hoofedColor = binding.spinnerHoofedColor.itemSelected as HoofedColor
                animalHoofed.acHoofedColor = hoofedColor.color
            }
            animalHoofed.acHoofedMotherName = binding.etHoofedMotherName.text.toString()
            animalHoofed.acHoofedMotherId = binding.etHoofedMotherChip.text.toString()
            animalHoofed.acHoofedFatherId = binding.etHoofedFatherChip.text.toString()
            animalHoofed.acHoofedFatherName = binding.etHoofedFatherName.text.toString()
            return animalHoofed
        }
    val pigData: PigRoom?
        /**
         * gets data to be used in a pig room
         *
         * @return [PigRoom]
         */
        get() {
            val animalPig = PigRoom()
            animalPig.anQId = receivedPig?.anQId
            // Reads the same shared weight and location fields as smallCattleData, using the same
            // rule that skips empty text and a lone ".".
            val weight = binding.etAnimalWeightSmallCattlePig.text.toString()
            if (!weight.isEmpty() && !(weight.length == 1 && weight == ".")) animalPig.anPigWeight = weight.toDouble()
            animalPig.anPigLocation = binding.etAnimalLocation.text?.toString()
            return animalPig
        }

    val smallCattleData: SmallCattleRoom?
        /**
         * gets data to be used in a small cattle room
         *
         * @return [SmallCattleRoom]
         */
        get() {
            val animalSmallCattle = SmallCattleRoom()
            // The anQId comes from receivedSmallCattle, so an animal being edited keeps its record
            // id. A new animal gets none.
            animalSmallCattle.anQId = receivedSmallCattle?.anQId
            val weight = binding.etAnimalWeightSmallCattlePig.text.toString()
            if (!weight.isEmpty() && !(weight.length == 1 && weight == ".")) animalSmallCattle.anSmallCattleWeight = weight.toDouble()
            animalSmallCattle.acSmallCattleLocation = binding.etAnimalLocation.text?.toString()
            return animalSmallCattle
        }
}
