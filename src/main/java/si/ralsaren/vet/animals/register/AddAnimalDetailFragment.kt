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
 * Detail section of the add or edit animal form. It shows category-specific inputs, prefills them
 * when editing, marks and checks fields the vet's settings make required, and builds the
 * per-species rows from the current inputs.
 */
class AddAnimalDetailFragment : BaseFragment2(), DateWithIcons.OnDateSelectedCallback,
    CustomSpinnerWithTitle.OnItemSelectedCallback {
    private var receivedCat: CatRoom? = null
    private var receivedCattle: CattleRoom? = null
    private var receivedDog: DogRoom? = null
    private var receivedHoofed: HoofedRoom? = null
    private var receivedPig: PigRoom? = null
    private var receivedSmallCattle: SmallCattleRoom? = null
    private var animal: AnimalRoom? = null
    private var aCategorySelected: AnimalCategoryRoom? = null
    /**
     * These are never null. An empty AnimalSpecialityRoom means no speciality is chosen.
     */
    var selectedSpecOne: AnimalSpecialityRoom = AnimalSpecialityRoom()
    var selectedSpecTwo: AnimalSpecialityRoom = AnimalSpecialityRoom()
    var selectedSpecThree: AnimalSpecialityRoom = AnimalSpecialityRoom()

    private lateinit var animalDetailViewModel: AnimalDetailViewModel

    private val binding: FragmentAddAnimalDetailBinding by viewBindingDelegate(FragmentAddAnimalDetailBinding::bind)
    /**
     * Holds the ";"-separated required keys from vet details. Until they load it stays empty, so
     * nothing counts as required.
     */
    private var mandatoryFields: String?=""

    /**
     * Maps one server field key to its widget. Text inputs get msg as an error, while spinners and
     * date layouts only get a red title, so msg is unused for them. Unknown keys do nothing.
     * anDogWeight and anCatWeight share the weight input, acDogPassportNum and acCatPassportNum
     * share passport, and acSmallCattleNumericID marks weightSmallCattlePig.
     */
    private fun applyMandatoryFields(f: String, msg:String){
        when(f){
             "anDogWeight"-> binding.weight.setError(msg)
             "acDogSourceMotherId"-> binding.dogMotherId.setError(msg)
             "acSmallCattleLocation"-> binding.location.setError(msg)
             "acHoofedMNumberId"-> binding.hoofedNumberId.setError(msg)
             "acSmallCattleNumericID"-> binding.weightSmallCattlePig.setError(msg)
             "acDogPassportNum"-> binding.passport.setError(msg)
             "acDogNumberId"-> binding.dogNumber.setError(msg)
             "acDogColour"-> binding.dogColour.setError(msg)
             "acHoofedMotherId"-> binding.hoofedMotherChip.setError(msg)
             "anCatWeight"-> binding.weight.setError(msg)
             "acCattleIsBullMother"-> binding.cattleIsBullMotherId.setTitleColor(R.color.light_red)
             "acDogSizeId"-> binding.dogSizeId.setTitleColor(R.color.light_red)
             "acDogSource"-> binding.dogSourceId.setTitleColor(R.color.light_red)
             "acHoofedMIsFood"-> binding.hoofedIsFoodId.setTitleColor(R.color.light_red)
             "acDogPedigreeNum"-> binding.dogPedigreeNum.setError(msg)
             "acDogHairLenId"-> binding.dogHairLenId.setTitleColor(R.color.light_red)
             "acHoofedMPedigreeNum"-> binding.hoofedPedigreeNum.setError(msg)
             "acHoofedMotherName"-> binding.hoofedMotherName.setError(msg)
             "adDogPassIssueDate"-> binding.dogIssueDateLayout.setTitleColor(R.color.light_red)
             "acHoofedFatherId"-> binding.hoofedFatherChip.setError(msg)
             "acHoofedColor"-> binding.hoofedColor.setTitleColor(R.color.light_red)
             "acSpecialityName1"-> binding.specOne.setTitleColor(R.color.light_red)
             "acSpecialityName2"-> binding.specTwo.setTitleColor(R.color.light_red)
             "acSpecialityName3"-> binding.specThree.setTitleColor(R.color.light_red)
             "acCatPassportNum"-> binding.passport.setError(msg)
             "acHoofedFatherName"-> binding.hoofedFatherName.setError(msg)
             "acDogTattooNum"->  binding.dogTattooNumber.setError(msg)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setHasOptionsMenu(false)
        return inflater.inflate(R.layout.fragment_add_animal_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this fragment shares the ViewModel instance with the activity
        // and any other fragment using it.
        animalDetailViewModel = ViewModelProviders.of(activity as FragmentActivity).get(
            AnimalDetailViewModel::class.java
        )
        // Spinners are filled before the edit data is requested, because the edit setters look up
        // positions in each spinner's array.
        fillHoofedSpinners()
        fillCattleSpinners()
        fillDogSpinners()
        getDataFromBundle()
        val appDatabase: AppDatabase = AppDatabase.getDatabase(
            requireActivity().applicationContext
        )
        val prefs = PreferenceManager(requireActivity().applicationContext)
        // A stored "UUID" preference is required here. Without it the assertion throws before any
        // vet details are fetched.
        val uuid = prefs.getStringPrefs("UUID")!!
        getVetDetails(appDatabase, uuid)
        binding.specOne.setGetDataFromView(this)
        binding.specTwo.setGetDataFromView(this)
        binding.specThree.setGetDataFromView(this)
        animalDetailViewModel.getAnimalSpecialities()
        animalDetailViewModel.animalSpecialList
            .observe(this) { animalSpecialityRooms ->
                setAnimalSpecialitiesAutocomplete(
                    animalSpecialityRooms
                )
            }
        binding.dogIssueDateLayout.setGetDateFromView(this)
        binding.dogSubscribeDateLayout.setGetDateFromView(this)
        binding.dogUnSubscribeDateLayout.setGetDateFromView(this)
        binding.dogSuppDocComplete.setGetDataFromView(this)
        binding.dogSizeId.setGetDataFromView(this)
        binding.dogHairLenId.setGetDataFromView(this)
        binding.dogUnsubscribeId.setGetDataFromView(this)
        binding.dogSourceId.setGetDataFromView(this)
        binding.hoofedColor.setGetDataFromView(this)
        binding.hoofedIsFoodId.setGetDataFromView(this)
        binding.cattleIsBullMotherId.setGetDataFromView(this)
        // Titles built with required_short mark the field as required. Color and the dog mother id
        // get an empty marker, and the mother id hint changes once the dog source is chosen.
        binding.dogSizeId.setTitle(getString(R.string.acDogSizeId, getString(R.string.required_short)))
        binding.dogHairLenId.setTitle(
            getString(R.string.acDogHairLenId, getString(R.string.required_short))
        )
        binding.dogIssueDateLayout.setTitle(
            getString(R.string.acDogPassIssuesDate, getString(R.string.required_short))
        )
        binding.dogSourceId.setTitle(
            getString(R.string.dogSource, getString(R.string.required_short))
        )
        binding.hoofedColor.setTitle(getString(R.string.color, ""))
        binding.dogMotherIdTitle.setHint(getString(R.string.dogMotherId, ""))
        binding.dogColorTitle.setHint(getString(R.string.color, getString(R.string.required_short)))
    }

    override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {
        if (viewId == binding.dogSourceId.id) {
            // Source id "1" marks the mother id as required in its hint only. Whether it is
            // actually checked still depends on acDogSourceMotherId being in the required list.
            val isMandatory = (binding.dogSourceId.getItemSelected() as DogSource).dogSourceId == "1"
            if (isMandatory) {
                binding.dogMotherIdTitle.setHint(
                    getString(R.string.dogMotherId, getString(R.string.required_short))
                )
            } else {
                binding.dogMotherIdTitle.setHint(getString(R.string.dogMotherId, ""))
            }
        }
        if (viewId == binding.specOne.id) {
            // Position 0 is the placeholder, so choosing it resets the selection to an empty
            // AnimalSpecialityRoom instead of null.
            selectedSpecOne = if (position > 0) itemSelected as AnimalSpecialityRoom
            else AnimalSpecialityRoom()
        }
        if (viewId == binding.specTwo.id) {
            selectedSpecTwo = if (position > 0) itemSelected as AnimalSpecialityRoom
            else AnimalSpecialityRoom()
        }
        if (viewId == binding.specThree.id) {
            selectedSpecThree = if (position > 0) itemSelected as AnimalSpecialityRoom
            else AnimalSpecialityRoom()
        }
    }

    /**
     * Routes a picked date to the date layout whose view id sent it. Other ids are ignored.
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
     * Each argument is a View visibility constant for one section, in the order dog, basics,
     * cattle, hoofed, and weight/location.
     */
    private fun setLayoutsVisibility(
        visibilityDog: Int, visibilityBasics: Int, visibilityCattle: Int,
        visibilityHoofed: Int, visibilityWeightLocation: Int,
    ) {
        binding.dog.visibility = visibilityDog
        binding.basics.visibility = visibilityBasics
        binding.cattle.visibility = visibilityCattle
        binding.hoofed.visibility = visibilityHoofed
        binding.weightLocation.visibility = visibilityWeightLocation
    }

    private fun fillCattleSpinners() {
        binding.cattleIsBullMotherId.populate(
            activity!!,
            AnimalBookCodedUtils.isBullMotherId(context!!) as ArrayList<Any>
        )
    }

    private fun fillDogSpinners() {
        binding.dogSuppDocComplete.populate(
            activity!!,
            AnimalBookCodedUtils.dogSuppDocCompleteId(context!!) as ArrayList<Any>
        )
        binding.dogSizeId.populate(
            activity!!,
            AnimalBookCodedUtils.dogSizes(context!!) as ArrayList<Any>
        )
        binding.dogHairLenId.populate(
            activity!!,
            AnimalBookCodedUtils.dogHairLen(context!!) as ArrayList<Any>
        )
        binding.dogUnsubscribeId.populate(
            activity!!,
            AnimalBookCodedUtils.dogUnSubscribe(context!!) as ArrayList<Any>
        )
        binding.dogSourceId.populate(
            activity!!,
            AnimalBookCodedUtils.dogSources(context!!) as ArrayList<Any>
        )
    }

    private fun fillHoofedSpinners() {
        binding.hoofedIsFoodId.populate(
            activity!!,
            AnimalBookCodedUtils.hoofedIsFood(context!!) as ArrayList<Any>
        )
        binding.hoofedColor.populate(
            activity!!,
            AnimalBookCodedUtils.hoofedColors(context!!) as ArrayList<Any>
        )
    }

    /**
     * Position 0 of every speciality spinner is a "select" placeholder, so spinner positions are
     * list indexes plus one. For example, a match at index 2 of the received list is selected at
     * position 3. The received list must not be null.
     */
    private fun setAnimalSpecialitiesAutocomplete(animalSpecialityRooms: List<AnimalSpecialityRoom>?) {
        val data: ArrayList<Any> = ArrayList(animalSpecialityRooms!!)
        data.add(0, AnimalSpecialityRoom(getString(R.string.select)))
        binding.specOne.populate(activity!!, data)
        // Reselects the animal's stored speciality by matching anQId against the stored value
        // converted to Long. When no entry matches, the spinner and selectedSpecOne stay as they
        // were.
        animal?.anAnimalSpeciality1?.let { specOneQID ->
            val selectedSpec = animalSpecialityRooms.firstOrNull { s: AnimalSpecialityRoom ->
                s.anQId == specOneQID.toLong()
            }
            if (selectedSpec != null) {
                selectedSpecOne = selectedSpec
                binding.specOne.setSelected(data.indexOf(selectedSpec))
            }
        }
        binding.specTwo.populate(activity!!, data)
        animal?.anAnimalSpeciality2?.let { specQId ->
            val selectedSpec = animalSpecialityRooms.firstOrNull { s: AnimalSpecialityRoom ->
                s.anQId == specQId.toLong()
            }
            if (selectedSpec != null) {
                selectedSpecTwo = selectedSpec
                binding.specTwo.setSelected(data.indexOf(selectedSpec))
            }
        }
        binding.specThree.populate(activity!!, data)
        animal?.anAnimalSpeciality3?.let { specQId ->
            val selectedSpec = animalSpecialityRooms.firstOrNull { s: AnimalSpecialityRoom ->
                s.anQId == specQId.toLong()
            }
            if (selectedSpec != null) {
                selectedSpecThree = selectedSpec
                binding.specThree.setSelected(data.indexOf(selectedSpec))
            }
        }
    }

    /**
     * Shows only the sections the category's form type uses. Dogs get the dog and basics sections,
     * cats get basics only, small cattle and pigs share the weight and location section, and an
     * unknown type hides all of them.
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
        // An AnimalRoom under "editAnimal" means an existing animal is being edited. Without it,
        // no detail is loaded and every received row stays null.
        animal = activity?.intent?.extras?.getSerializable("editAnimal") as AnimalRoom?

        animal?.let {
            animalDetailViewModel.getAnimalDetailByAnQid(it)
            // Each subtype stores its row so the data getters can carry over its anQId, and then
            // fills the form.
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
     * Loads the vet's required-field list and marks those fields on screen. Online, the server
     * copy is applied and then stored through vetDetailsDao. Offline, the stored copy is used. A
     * non-successful HTTP code or an exception is only logged, and mandatoryFields then keeps its
     * earlier value.
     */
    private fun getVetDetails(database: AppDatabase, uuid: String) {
        CoroutineScope(Dispatchers.IO).launch {

            // Check network connectivity
            if (connectionUtil.isConnectedToNetwork()) {
                try {

                    val response =
                        RestClient.getApiService()
                            .getVetInfoRoomWithUUID(uuid).execute()

                    if (!response.isSuccessful) {
                        Log.d("AutoUpdateWorker", "Failed to get vet details: ${response.code()}")
                    }else{
                        val resp = ResponseHelper(response)
                        if (resp.isSuccessful()) {
                            // The body is asserted non-null once both the HTTP status and
                            // ResponseHelper report success.
                            mandatoryFields = response.body()!!.acAnimalRequiredFields
                            val errorMessage = getString(R.string.error_empty_field)
                            // For example, "acDogColour;acDogSizeId" gives an error text on
                            // dogColour and a red title on dogSizeId.
                            mandatoryFields?.split(";")?.forEach {
                                applyMandatoryFields(it, errorMessage)
                            }
                            val dao = database.vetDetailsDao()
                            dao.insert(response.body() as VetDetailsRoom)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("AutoUpdateWorker", "Error while fetching vet details", e)
                }
            } else {
                // Offline: use the vet details stored locally
                mandatoryFields = AppDatabase.getDefaultDatabase().vetDetailsDao().getData().acAnimalRequiredFields
                val errorMessage = getString(R.string.error_empty_field)
                mandatoryFields?.split(";")?.forEach {
                    applyMandatoryFields(it, errorMessage)
                }
            }
        }
    }

    private fun setAnimalCatEditData(animalCat: AnimalCat) {
        binding.weight.setText(animalCat.cat?.anCatWeight?.toString())
        binding.passport.setText(animalCat.cat?.acCatPassportNum)
    }

    private fun setAnimalCattleEditData(animalCattle: AnimalCattle) {
        // firstOrNull gives null when nothing matches, and indexOf(null) then gives -1 unless the
        // array holds a null. The "!!" asserts only that getArray() returned an array.
        binding.cattleIsBullMotherId.setSelected(setSpinnerPositionEdit(binding.cattleIsBullMotherId.getArray()
            ?.indexOf(binding.cattleIsBullMotherId.getArray()?.firstOrNull { (it as CattleIsBullMother).idIsBullMother == animalCattle.cattle?.acCattleIsBullMother })!!))
    }

    private fun setAnimalDogEditData(animalDog: AnimalDog) {
        binding.weight.setText(animalDog.dog?.anDogWeight?.toString())
        binding.passport.setText(animalDog.dog?.acDogPassportNum)
        binding.dogNumber.setText(animalDog.dog?.acDogNumberId)
        binding.dogPedigreeNum.setText(animalDog.dog?.acDogPedigreeNum)
        binding.dogTattooNumber.setText(animalDog.dog?.acDogTattooNum)
        binding.dogSpecSigns.setText(animalDog.dog?.acDogSpecSigns)
        binding.dogSuppDoc.setText(animalDog.dog?.acDogSuppDoc)
        binding.dogColour.setText(animalDog.dog?.acDogColour)
        binding.dogMotherId.setText(animalDog.dog?.acDogSourceMotherId)
        binding.weight.setText(animalDog.dog?.anDogWeight?.toString())
        binding.weight.setText(animalDog.dog?.anDogWeight?.toString())
        binding.dogIssueDateLayout.setEtDateLayout(animalDog.dog?.adDogPassIssueDate)
        binding.dogSubscribeDateLayout.setEtDateLayout(animalDog.dog?.adDogSubscribe)
        binding.dogUnSubscribeDateLayout.setEtDateLayout(animalDog.dog?.adDogUnsubscribe)
        binding.dogSuppDocComplete.setSelected(
            setSpinnerPositionEdit(
                binding.dogSuppDocComplete.getArray()?.indexOf(
                    binding.dogSuppDocComplete.getArray()
                        ?.firstOrNull { (it as DogSuppDocComplete).idDogSupp.toString() == animalDog.dog?.acDogSuppDocComplete })!!
            )
        )
        binding.dogSizeId.setSelected(setSpinnerPositionEdit(binding.dogSizeId.getArray()
            ?.indexOf(binding.dogSizeId.getArray()?.firstOrNull { (it as DogSize).dogSizeId == animalDog.dog?.acDogSizeId })!!))
        binding.dogHairLenId.setSelected(setSpinnerPositionEdit(binding.dogHairLenId.getArray()
            ?.indexOf(binding.dogHairLenId.getArray()
                ?.firstOrNull { (it as DogHairLen).dogHarLenId == animalDog.dog?.acDogHairLenId })!!))
        binding.dogUnsubscribeId.setSelected(setSpinnerPositionEdit(binding.dogUnsubscribeId.getArray()
            ?.indexOf(binding.dogUnsubscribeId.getArray()
                ?.firstOrNull { (it as DogUnSubscribe).idDogUnSubscribe == animalDog.dog?.acDogUnSubscribeId })!!))
        binding.dogSourceId.setSelected(setSpinnerPositionEdit(binding.dogSourceId.getArray()
            ?.indexOf(binding.dogSourceId.getArray()?.firstOrNull { (it as DogSource).dogSourceId == animalDog.dog?.acDogSource })!!))
    }

    private fun setAnimalHoofedEditData(animalHoofed: AnimalHoofed) {
        binding.hoofedNumberId.setText(animalHoofed.hoofed?.acHoofedMNumberId)
        binding.hoofedPedigreeNum.setText(animalHoofed.hoofed?.acHoofedMPedigreeNum)
        binding.hoofedMotherName.setText(animalHoofed.hoofed?.acHoofedMotherName)
        binding.hoofedMotherChip.setText(animalHoofed.hoofed?.acHoofedMotherId)
        binding.hoofedFatherChip.setText(animalHoofed.hoofed?.acHoofedFatherId)
        binding.hoofedFatherName.setText(animalHoofed.hoofed?.acHoofedFatherName)
        binding.hoofedIsFoodId.setSelected(setSpinnerPositionEdit(binding.hoofedIsFoodId.getArray()
            ?.indexOf(binding.hoofedIsFoodId.getArray()
                ?.firstOrNull { (it as HoofedIsFood).ifHoofedIsFood == animalHoofed.hoofed?.acHoofedMIsFood })!!))
        binding.hoofedColor.setSelected(setSpinnerPositionEdit(binding.hoofedColor.getArray()
            ?.indexOf(binding.hoofedColor.getArray()
                ?.firstOrNull { (it as HoofedColor).color == animalHoofed.hoofed?.acHoofedColor })!!))
    }

    private fun setAnimalPigEditData(animalPig: AnimalPig) {
        binding.weightSmallCattlePig.setText(animalPig.pig?.anPigWeight?.toString())
        binding.location.setText(animalPig.pig?.anPigLocation)
    }

    private fun setAnimalSmallCattleEditData(cattle: AnimalSmallCattle) {
        binding.weightSmallCattlePig.setText(cattle.smallCattle?.anSmallCattleWeight?.toString())
        binding.location.setText(cattle.smallCattle?.acSmallCattleLocation)
    }

    /**
     * Validate required fields before submit
     * @param animalType
     */
    fun validateBeforeSubmit(animalType:String): Boolean {
        // A null list is treated as empty, which passes validation.
        return validateRequiredFields(mandatoryFields?:"",animalType)
    }


    /**
     * Maps a not-found index of -1 to 0, the placeholder position, so an edited animal whose
     * stored code matches no spinner entry shows the spinner unselected.
     */
    private fun setSpinnerPositionEdit(position: Int): Int {
        return if (position < 0) 0 else position
    }

    /**
     * Required keys arrive as one ";"-separated string, and only keys whose prefix matches
     * animalType are checked here. For example, "acDogColour;acCattleIsBullMother;anDogWeight"
     * with "dog" checks acDogColour and anDogWeight only. Any animalType other than the five names
     * checks only the three speciality keys, so speciality keys are never checked together with
     * the animal-specific ones. An empty string splits to [""], which matches no key, so the
     * result is true.
     */
    private fun validateRequiredFields(mandatoryFields: String, animalType: String): Boolean {
        var isValid = true
        val fields = mandatoryFields.split(";")
        var subList = emptyList<String>()
        when (animalType) {
            "cattle" -> {
                subList = fields.filter { it.startsWith("acCattle") }
            }

            "smallCattle" -> {
                subList = fields.filter { it.startsWith("acSmallCattle") }
            }

            "hoofed" -> {
                subList = fields.filter { it.startsWith("acHoofed") }
            }

            "cat" -> {
                subList = fields.filter { it.startsWith("acCat") || it.startsWith("anCat") }
            }

            "dog" -> {
                subList = fields.filter { it.startsWith("acDog") || it.startsWith("anDog") }
            }
            else -> {
                subList = fields.filter { it =="acSpecialityName1" || it=="acSpecialityName2" || it=="acSpecialityName3"}
            }
        }

        // The loop never stops early, so every missing field is marked in one pass and the result
        // is false if any one failed. Keys with no branch below are ignored.
        for (field in subList) {
            when (field) {
                "anDogWeight" -> if (binding.weight.text.toString().isEmpty()) {
                    binding.weight.setError(getString(R.string.error_empty_field))
                    isValid = false
                }
                "acDogSourceMotherId" -> if (binding.dogMotherId.text.toString().isEmpty()) {
                    binding.dogMotherId.setError(getString(R.string.error_empty_field))
                    isValid = false
                }
                "acSmallCattleLocation" -> if (binding.location.text.toString().isEmpty()) {
                    binding.location.setError(context?.getString(R.string.error_empty_field))
                    isValid = false
                }
                "acHoofedMNumberId" -> if (binding.hoofedNumberId.text.toString().isEmpty()) {
                    binding.hoofedNumberId.setError(context?.getString(R.string.error_empty_field))
                    isValid = false
                }
                "acSmallCattleNumericID" -> if (binding.weightSmallCattlePig.text.toString()
                        .isEmpty()
                ) {
                    binding.weightSmallCattlePig.setError(context?.getString(R.string.error_empty_field))
                    isValid = false
                }
                "acDogPassportNum" -> if (binding.passport.text.toString().isEmpty()) {
                    binding.passport.setError(getString(R.string.error_empty_field))
                    isValid = false
                }
                "acDogNumberId" -> if (binding.dogNumber.text.toString().isEmpty()) {
                    binding.dogNumber.setError(getString(R.string.error_empty_field))
                    isValid = false
                }
                "acDogColour" -> if (binding.dogColour.text.toString().isEmpty()) {
                    binding.dogColour.setError(getString(R.string.error_empty_field))
                    isValid = false
                }
                "acHoofedMotherId" -> if (binding.hoofedMotherChip.text.toString().isEmpty()) {
                    binding.hoofedMotherChip.setError(context?.getString(R.string.error_empty_field))
                    isValid = false
                }
                "anCatWeight" -> if (binding.weight.text.toString().isEmpty()) {
                    binding.weight.setError(getString(R.string.error_empty_field))
                    isValid = false
                }
                "acCattleIsBullMother" -> if (binding.cattleIsBullMotherId.getSelectedItemPosition() == 0) {
                    binding.cattleIsBullMotherId.setTitleColor(R.color.light_red)
                    isValid = false
                }
                "acDogSizeId" -> if (((binding.dogSizeId.getItemSelected() as? DogSize)?.dogSizeId == null)) {
                    binding.dogSizeId.setTitleColor(R.color.light_red)
                    isValid = false
                }
                "acDogSource" -> if (binding.dogSourceId.getSelectedItemPosition() == 0) {
                    binding.dogSourceId.setTitleColor(R.color.light_red)
                    isValid = false
                }
                "acHoofedMIsFood" -> if (binding.hoofedIsFoodId.getSelectedItemPosition() == 0) {
                    binding.hoofedIsFoodId.setTitleColor(R.color.light_red)
                    isValid = false
                }
                "acDogPedigreeNum" -> if (binding.dogPedigreeNum.text.toString().isEmpty()) {
                    binding.dogPedigreeNum.setError(getString(R.string.error_empty_field))
                    isValid = false
                }
                "acDogHairLenId" -> if (((binding.dogHairLenId.getItemSelected() as? DogHairLen)?.dogHarLenId == null)) {
                    binding.dogHairLenId.setTitleColor(R.color.light_red)
                    isValid = false
                }
                "acHoofedMPedigreeNum" -> if (binding.hoofedPedigreeNum.text.toString().isEmpty()) {
                    binding.hoofedPedigreeNum.setError(context?.getString(R.string.error_empty_field))
                    isValid = false
                }
                "acHoofedMotherName" -> if (binding.hoofedMotherName.text.toString().isEmpty()) {
                    binding.hoofedMotherName.setError(context?.getString(R.string.error_empty_field))
                    isValid = false
                }
                "adDogPassIssueDate" -> if (binding.dogIssueDateLayout.getEtDateLayout().isEmpty()) {
                    binding.dogIssueDateLayout.setTitleColor(R.color.light_red)
                    isValid = false
                }
                "acHoofedFatherId" -> if (binding.hoofedFatherChip.text.toString().isEmpty()) {
                    binding.hoofedFatherChip.setError(context?.getString(R.string.error_empty_field))
                    isValid = false
                }
                "acHoofedColor" -> if (binding.hoofedColor.getSelectedItemPosition() == 0) {
                    binding.hoofedColor.setTitleColor(R.color.light_red)
                    isValid = false
                }
                "acSpecialityName1" -> if (binding.specOne.getSelectedItemPosition() == 0 && !binding.specOne.isSelected) {
                    binding.specOne.setTitleColor(R.color.light_red)
                    isValid = false
                }
                "acSpecialityName2" -> if (binding.specTwo.getSelectedItemPosition() == 0 && !binding.specTwo.isSelected) {
                    binding.specTwo.setTitleColor(R.color.light_red)
                    isValid = false
                }
                "acSpecialityName3" -> if (binding.specThree.getSelectedItemPosition() == 0 && !binding.specThree.isSelected) {
                    binding.specThree.setTitleColor(R.color.light_red)
                    isValid = false
                }
                "acCatPassportNum"-> if (binding.passport.text.toString().isEmpty()) {
                    binding.passport.setError(getString(R.string.error_empty_field))
                    isValid = false
                }
                "acHoofedFatherName"-> if (binding.hoofedFatherName.text.toString().isEmpty()) {
                    binding.hoofedFatherName.setError(context?.getString(R.string.error_empty_field))
                    isValid = false
                }
                "acDogTattooNum"-> if (binding.dogTattooNumber.text.toString().isEmpty()) {
                    binding.dogTattooNumber.setError(getString(R.string.error_empty_field))
                    isValid = false
                }
            }
        }
        return isValid
    }

    val catData: CatRoom?
        /**
         * gets data to be used in a cat room
         *
         * @return [CatRoom]
         */
        get() {
            val catRoom = CatRoom()
            // anQId comes from the loaded cat row and is null when a new animal is being added.
            catRoom.anQId = receivedCat?.anQId
            val weight = binding.weight.text.toString()
            // A lone "." is skipped because it has no numeric value. Input like "3." or ".5" still
            // parses, to 3.0 and 0.5. An empty field leaves the weight unset.
            if (weight.isNotEmpty() && !(weight.length == 1 && weight == ".")) catRoom.setAnCatWeight(
                weight.toDouble()
            )
            catRoom.setAcCatPassportNum(binding.passport.text?.toString())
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
            // The placeholder at position 0 is stored as null. Otherwise the item id is stored as
            // a string.
            if (binding.cattleIsBullMotherId.getSelectedItemPosition() == 0) {
                animalCattle.setAcCattleIsBullMother(null)
            } else {
                val cattleIsBullMother = binding.cattleIsBullMotherId.getItemSelected() as CattleIsBullMother
                animalCattle.setAcCattleIsBullMother(cattleIsBullMother.idIsBullMother.toString())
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
            animalDog.adDogPassIssueDate = binding.dogIssueDateLayout.getMDate()
            animalDog.setAdDogSubscribe(binding.dogSubscribeDateLayout.getMDate())
            animalDog.setAdDogUnsubscribe(binding.dogUnSubscribeDateLayout.getMDate())
            val weight = binding.weight.text.toString()
            if (!weight.isEmpty() && !(weight.length == 1 && weight == ".")) animalDog.setAnDogWeight(
                weight.toDouble()
            )
            animalDog.setAcDogPassportNum(binding.passport.text.toString())
            animalDog.setAcDogColour(binding.dogColour.text.toString())
            animalDog.setAcDogNumberId(binding.dogNumber.text.toString())
            animalDog.setAcDogPedigreeNum(binding.dogPedigreeNum.text.toString())
            animalDog.setAcDogTattooNum(binding.dogTattooNumber.text.toString())
            animalDog.setAcDogSourceMotherId(binding.dogMotherId.text.toString())
            // Placeholder position 0 stores null instead of an id.
            if (binding.dogSuppDocComplete.getSelectedItemPosition() == 0) animalDog.setAcDogSuppDocComplete(
                null
            ) else {
                val suppDoc = binding.dogSuppDocComplete.getItemSelected() as DogSuppDocComplete
                animalDog.setAcDogSuppDocComplete(suppDoc.idDogSupp.toString())
            }
            animalDog.setAcDogSuppDoc(binding.dogSuppDoc.text.toString())
            // The selected item is cast without checking position, and a null or blank size id is
            // stored as an empty string rather than null.
            val dogSize = binding.dogSizeId.getItemSelected() as DogSize
            animalDog.setAcDogSizeId(dogSize.dogSizeId)
            if (animalDog.getAcDogSizeId().isNullOrBlank()) {
                animalDog.setAcDogSizeId("")
            }
            val dogHairLen = binding.dogHairLenId.getItemSelected() as DogHairLen
            animalDog.setAcDogHairLenId(dogHairLen.dogHarLenId)
            // As with size, a missing hair length is stored as "" rather than null.
            if (animalDog.getAcDogHairLenId().isNullOrBlank()) {
                animalDog.setAcDogHairLenId("")
            }
            animalDog.setAcDogColour(binding.dogColour.text.toString())
            animalDog.setAcDogSpecSigns(binding.dogSpecSigns.text.toString())
            // An unsubscribe reason is set only when a real entry is chosen. Otherwise the field
            // keeps DogRoom's default.
            if (binding.dogUnsubscribeId.getSelectedItemPosition() > 0) {
                val dogUnSubscribe = binding.dogUnsubscribeId.getItemSelected() as DogUnSubscribe
                animalDog.setAcDogUnSubscribeId(dogUnSubscribe.idDogUnSubscribe)
            }
            val dogSource = binding.dogSourceId.getItemSelected() as DogSource
            animalDog.setAcDogSource(dogSource.dogSourceId.toString())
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
            animalHoofed.setAcHoofedMNumberId(binding.hoofedNumberId.text.toString())
            animalHoofed.setAcHoofedMPedigreeNum(binding.hoofedPedigreeNum.text.toString())
            // Placeholder position 0 stores null. Otherwise the food flag id is stored as a
            // string.
            if (binding.hoofedIsFoodId.getSelectedItemPosition() == 0) animalHoofed.setAcHoofedMIsFood(
                null
            ) else {
                val food = binding.hoofedIsFoodId.getItemSelected() as HoofedIsFood
                animalHoofed.setAcHoofedMIsFood(food.ifHoofedIsFood.toString())
            }
            // Color is written only for a real selection, so position 0 leaves the HoofedRoom
            // default.
            if (binding.hoofedColor.getSelectedItemPosition() > 0) {
                val hoofedColor = binding.hoofedColor.getItemSelected() as HoofedColor
                animalHoofed.setAcHoofedColor(hoofedColor.color)
            }
            animalHoofed.setAcHoofedMotherName(binding.hoofedMotherName.text.toString())
            animalHoofed.setAcHoofedMotherId(binding.hoofedMotherChip.text.toString())
            animalHoofed.setAcHoofedFatherId(binding.hoofedFatherChip.text.toString())
            animalHoofed.setAcHoofedFatherName(
                binding.hoofedFatherName.text.toString()
            )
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
            // Pigs and small cattle read the same weightSmallCattlePig and location inputs.
            val weight = binding.weightSmallCattlePig.text.toString()
            if (!weight.isEmpty() && !(weight.length == 1 && weight == ".")) animalPig.setAnPigWeight(
                weight.toDouble()
            )
            animalPig.setAnPigLocation(binding.location.text?.toString())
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
            animalSmallCattle.anQId = receivedSmallCattle?.anQId
            val weight = binding.weightSmallCattlePig.text.toString()
            if (!weight.isEmpty() && !(weight.length == 1 && weight == ".")) animalSmallCattle.setAnSmallCattleWeight(
                weight.toDouble()
            )
            animalSmallCattle.setAcSmallCattleLocation(binding.location.text?.toString())
            return animalSmallCattle
        }
}
