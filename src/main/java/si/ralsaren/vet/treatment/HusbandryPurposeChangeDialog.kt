/*
 * Runs a step-by-step dialog that asks the user to choose a new husbandry purpose for groups of
 * animals in a treatment. A background coroutine loads either the single animal passed in the
 * arguments or every treatment animal. It groups them by category, purpose, cattle age bucket and
 * elrivio state into an ordered list of steps, dropping groups that need no change. Control then
 * returns to the UI thread, which shows step 1 or dismisses the dialog when nothing remains. Each
 * step fills the spinner from the view model's purpose list, narrowed by bull, cow and heifer
 * rules, and lists the affected animals; Next writes the chosen purpose online or through the
 * offline queue, and the last step reports a result.
 */
package si.ralsaren.vet.treatment

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import java.util.Locale

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.joda.time.DateTime

import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.enums.AnimalTypeOrientation
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.databinding.DialogHusbandryPurposeChangeBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.utils.AnimalTypeBreedCategoryUtil
import app.pdf.layout.ConnectivityHelper
import app.pdf.layout.OfflineQueue

/**
 * Acts as click listener for both the Next and Skip buttons and as the spinner's data callback.
 */
class HusbandryPurposeChangeDialog : DialogFragment(),
    View.OnClickListener,
    CustomSpinnerWithTitle.GetDataFromView<Any> {
    lateinit var dialogBinding: DialogHusbandryPurposeChangeBinding
    private var spinnerHusbandry: CustomSpinnerWithTitle<Any>? = null
    private var tvNext: TextView? = null
    private var tvSkip: TextView? = null
    /**
     * One-based position into categoriesList, incremented only in onClick; setStep,
     * filterSpinnerData and onClick all read it.
     */
    private var currentStep: Int = 1

    private lateinit var husbandryPurposesViewModel: HusbandryPurposesViewModel
    /**
     * When set from the arguments, the dialog runs in single-animal mode: no group is ignored and
     * the spinner hides the animal's current purpose.
     */
    private var selectedAnimal: TreatmentAnimalRoom? = null
    private lateinit var animalTypeBreedCategoryUtil: AnimalTypeBreedCategoryUtil
    /**
     * Filled only in single-animal mode; its orientation id is removed from the spinner options.
     */
    private var selectedAnimalDetails: AnimalRoom? = null
    /**
     * Insertion order defines step order; it is filled on the background thread before the first
     * step is shown.
     */
    private var categoriesList: UsedCategoryAndHusbandryPurpose =
        UsedCategoryAndHusbandryPurpose(emptyList())
    protected lateinit var connectionUtil: ConnectivityHelper

    /**
     * Holds every loaded animal, including those whose group was ignored; both the step message
     * and the update in onClick scan this list.
     */
    private var animals: List<AnimalRoom> = emptyList()
    /**
     * Assigned in the background load before any step is shown; the bull, cow and heifer category
     * ids used by the filters come from here.
     */
    private lateinit var vetDetails: VetDetailsRoom

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated here so that onCreateDialog can set texts and listeners on it.
        dialogBinding = DialogHusbandryPurposeChangeBinding.inflate(requireActivity().layoutInflater)
        animalTypeBreedCategoryUtil =
            AnimalTypeBreedCategoryUtil(requireContext())
        connectionUtil = ConnectivityHelper(activity!!)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = arguments
        if (input != null) {
            // The key is plural but holds a single TreatmentAnimalRoom.
            if (input.containsKey("selectedAnimals"))
                selectedAnimal =
                    input.getSerializable("selectedAnimals") as TreatmentAnimalRoom
        }
        dialogBinding.tvHusbandryPurposeTitle.text =
            getString(R.string.animal_husbandry_purpose)


        // Starts the asynchronous load; the first step appears only after the load posts back to
        // the UI thread.
        setCategoriesList()

        spinnerHusbandry = dialogBinding.spinnerAnimalHusbandryPurpose
        husbandryPurposesViewModel = ViewModelProviders.of(this).get(HusbandryPurposesViewModel::class.java)

        spinnerHusbandry?.setGetDataFromView(this)

        tvNext = dialogBinding.tvNext
        tvSkip = dialogBinding.tvSkip

        tvNext?.setOnClickListener(this)
        tvSkip?.setOnClickListener(this)

        val builder = AlertDialog.Builder(activity)
        builder.setView(dialogBinding.root)
        return builder.create()
    }

    private fun setCategoriesList() {

        // Database reads run off the main thread; their results go into fields that the UI thread
        // reads later.
        GlobalScope.launch {
            var treatmentAnimals: List<TreatmentAnimalRoom> = listOf()
            val mDb = AppDatabase.getDefaultDatabase()

            vetDetails = mDb.vetDetailsDao().data

            // Without an argument every temporary treatment animal is processed; otherwise only
            // the one passed in.
            if (selectedAnimal == null)
                treatmentAnimals = TempDatabase.getDefaultDatabase().tretmentAnimalModel().all
            else
                treatmentAnimals += selectedAnimal!!

            for (treatmentAnimal in treatmentAnimals) {

                val animal = mDb.animalModel().getAnimalsByAcId(treatmentAnimal.acAnimalID)

                if (selectedAnimal != null)
                    this@HusbandryPurposeChangeDialog.selectedAnimalDetails = animal

                // The !! throws if no animal row exists for the treatment animal's id.
                this@HusbandryPurposeChangeDialog.animals += animal!!

                val animalCategory = mDb.categoryModel().getAnimalCategory(
                    animal.anTypeID,
                    animal.anCategoryID
                )

                var husbandryPurpose: AnimalTypeOrientationRoom? = null
                // The purpose is looked up only when the animal has one; a null purpose means "no
                // husbandry" from here on.
                if (animal.anOrientationQId != null)
                    husbandryPurpose = mDb.animalTypeOrientationModel().getById(animal.anOrientationQId)

                var age: AnimalAge? = null
                // Only cattle get an age bucket, and for other animals age stays null, which still
                // takes part in grouping. Born 8 months ago gives UNDER_YEAR, 18 months
                // ONE_TO_TWO_YEAR, 30 months OVER_TWO_YEARS, and no birth date NO_AGE_SET; exactly
                // 12 months ago still counts as UNDER_YEAR because of >=.
                if (animal.dataFormTypeEnum == DataFormType.CATTLE) {

                    age = if (animal.adBirthDate == null)
                        AnimalAge.NO_AGE_SET
                    else if (animal.adBirthDate!! >= DateTime.now().minusMonths(12).toLocalDateTime())
                        AnimalAge.UNDER_YEAR
                    else if (animal.adBirthDate!! >= DateTime.now().minusMonths(24).toLocalDateTime())
                        AnimalAge.ONE_TO_TWO_YEAR
                    else
                        AnimalAge.OVER_TWO_YEARS
                }

                // isInseminated is true whenever the treatment animal's elrivio is not null.
                val categoryAndHusbandry =
                    CategoryAndHusbandryPurpose(
                        animalCategory,
                        husbandryPurpose,
                        age,
                        treatmentAnimal.elrivio != null
                    )

                // In single-animal mode the animal always gets a step, even where the ignore rules
                // would skip it.
                if (selectedAnimal == null) {
                    if (checkIfCategoryIsIgnored(
                            animal,
                            husbandryPurpose,
                            categoryAndHusbandry
                        )
                    )
                        continue;
                }

                // Duplicates are dropped by CategoryAndHusbandryPurpose.equals, so animals sharing
                // category id, purpose id, age and elrivio state share one step.
                categoriesList.addCategory(categoryAndHusbandry)
            }

            // Back on the UI thread: show the first step, or close when no group remained.
            launch(Threads.UI) {
                if (categoriesList.size() > 0)
                    setStep()
                else
                    dismiss()
            }
        }
    }

    /**
     * Reloads the spinner for the step category's data form type and refreshes the texts; the
     * category and its anDataFormType must be non-null.
     */
    fun setStep() {
        val category = categoriesList.get(currentStep).category
        setHusbandrySpinner(category?.anDataFormType!!)
        updateContent(currentStep)
    }

    private fun updateContent(step: Int) {
        val newContent = generateMessageContentForStep(step)
        dialogBinding.tvMessage.text = newContent
        val categoryPurposeContent = generateCategoryContentForStep(step)
        dialogBinding.tvCategoryPurpose.text = categoryPurposeContent

        // For example, the second of five steps shows "2/5".
        val stepFormat = String.format(Locale.getDefault(), "%d/%d", step, categoriesList.size())
        dialogBinding.tvStep.text = stepFormat
    }

    private fun generateCategoryContentForStep(step: Int): String {

        val stepCategory = categoriesList.get(step)

        var husbandryPurpose = getString(R.string.no_husbandry)
        if (stepCategory.husbandryPurpose != null)
            husbandryPurpose = stepCategory.husbandryPurpose!!.acOrientation!!


        // Produces "<category name> - <purpose>", with the no_husbandry text when the step has no
        // purpose.
        return stepCategory.category?.acName + " - " + husbandryPurpose
    }

    private fun generateMessageContentForStep(step: Int): String {

        val stepCategory = categoriesList.get(step)

        var husbandryPurpose = getString(R.string.no_husbandry)
        // Birth dates in the message appear as day.month.year.
        val formatter = org.joda.time.format.DateTimeFormat.forPattern("dd.MM.yyyy")

        if (stepCategory.husbandryPurpose != null)
            husbandryPurpose = stepCategory.husbandryPurpose!!.acOrientation!!

        var affectedAnimalList: List<String> = listOf()

        // Age and elrivio are not compared here, so the list holds every loaded animal with
        // the same category, type and purpose ids.
        for (animal in animals) {
            if (animal.anCategoryID == stepCategory.category?.anCategoryID
                && animal.anTypeID == stepCategory.category?.anTypeID
                && animal.anOrientationQId == stepCategory.husbandryPurpose?.anQId)
                // Each entry reads "id ( gender, dd.MM.yyyy )", and the date part is left out when
                // the birth date is unknown.
                affectedAnimalList = affectedAnimalList + (animal.acId + " ( " + animalTypeBreedCategoryUtil.findGender(animal) + (if (animal.adBirthDate != null)
                    ", " + formatter.print(animal.adBirthDate)
                else
                    "") + " )")
        }

        // A separate string resource is used when the group has no purpose, so the purpose name is
        // only passed when one exists.
        return if (stepCategory.husbandryPurpose == null)
            getString(
                R.string.change_husbandry_purpose_for_no_husbandry,
                affectedAnimalList.joinToString(",")
            )
        else
            getString(
                R.string.change_husbandry_purpose_for,
                affectedAnimalList.joinToString(","), husbandryPurpose
            )
    }

    /**
     * Returns true when the animal's group should not become a step.
     */
    private fun checkIfCategoryIsIgnored(
        animal: AnimalRoom,
        husbandry: AnimalTypeOrientationRoom?,
        categoryAndHusbandry: CategoryAndHusbandryPurpose
    ): Boolean {

        // Animals that are neither cattle, pig nor poultry are always skipped.
        if (!animal.isCattle() && !animal.isPig() && !animal.isPoultry())
            return true

        // Pig and poultry enter this block only without a purpose, and are then kept; with a
        // purpose they reach the final return true. Cattle always enter.
        if ((animal.dataFormTypeEnum != DataFormType.PIG && animal.dataFormTypeEnum != DataFormType.POULTRY) || animal.anOrientationQId == null) {
            // Cattle without a purpose are kept.
            if (husbandry != null) {
                if (animal.dataFormTypeEnum == DataFormType.CATTLE) {
                    // Bulls whose purpose is OTHER or BREEDING are skipped.
                    if (categoryAndHusbandry.category?.anQId == vetDetails.anAnimalCategoryBullQId &&
                        (animal.getTypeOrientationByValue(husbandry.acOrientationKey) == AnimalTypeOrientation.CATTLE_OTHER ||
                                animal.getTypeOrientationByValue(husbandry.acOrientationKey) == AnimalTypeOrientation.CATTLE_BREEDING)
                    )
                        return true
                    // MILK and OTHER are skipped for every cattle category.
                    if (animal.getTypeOrientationByValue(husbandry.acOrientationKey) == AnimalTypeOrientation.CATTLE_MILK)
                        return true
                    if (animal.getTypeOrientationByValue(husbandry.acOrientationKey) == AnimalTypeOrientation.CATTLE_OTHER)
                        return true
                    // Cattle with any other purpose and no birth date are kept.
                    if (animal.adBirthDate != null) {
                        // Cattle under a year that have a purpose are skipped; for example, a calf
                        // born 6 months ago with MEAT_UNDER_YEAR. The orientation id is non-null
                        // here because the purpose was loaded from it.
                        if (animal.adBirthDate!! >= DateTime.now().minusMonths(12)
                                .toLocalDateTime() &&
                            animal.anOrientationQId != null
                        )
                            return true
                        // Between 12 and 24 months only bulls with MEAT_OVER_YEAR are skipped: an
                        // 18-month bull with that purpose is dropped, while an 18-month cow with
                        // it is kept. Older cattle are kept.
                        if (animal.adBirthDate!! <= DateTime.now().minusMonths(12)
                                .toLocalDateTime() &&
                            animal.adBirthDate!! >= DateTime.now().minusMonths(24)
                                .toLocalDateTime()
                        ) {
                            if (categoryAndHusbandry.category?.anQId == vetDetails.anAnimalCategoryBullQId)
                                if (animal.getTypeOrientationByValue(husbandry.acOrientationKey) == AnimalTypeOrientation.CATTLE_MEAT_OVER_YEAR)
                                    return true
                        }
                    }
                }
            }
            return false
        }
        return true
    }

    /**
     * Narrows the purpose options for the current step by cattle category, age and elrivio;
     * for non-cattle steps the list is returned unchanged.
     */
    private fun filterSpinnerData(list: List<AnimalTypeOrientationRoom>): ArrayList<AnimalTypeOrientationRoom> {

        var list = list as ArrayList<AnimalTypeOrientationRoom>

        val stepData = categoriesList.get(currentStep)

        if (stepData.category?.anDataFormType == DataFormType.CATTLE.anDataFormType) {

            // Bulls: only those over two years with MEAT_OVER_YEAR are narrowed, to BREEDING;
            // every other bull sees the full list.
            if (stepData.category?.anQId == vetDetails.anAnimalCategoryBullQId) {
                if (stepData.age == AnimalAge.OVER_TWO_YEARS) {
                    if (stepData.husbandryPurpose?.acOrientationKey == AnimalTypeOrientation.CATTLE_MEAT_OVER_YEAR.acOrientationKey)
                        list = list.filter { it.acOrientationKey == AnimalTypeOrientation.CATTLE_BREEDING.acOrientationKey } as ArrayList<AnimalTypeOrientationRoom>
                }
            } else if (stepData.category?.anQId == vetDetails.anAnimalCategoryCowQId) {
                // Inseminated cows may only be set to MILK or OTHER, whatever their age.
                if (stepData.isInseminated == true)
                    list = list.filter { it.acOrientationKey == AnimalTypeOrientation.CATTLE_MILK.acOrientationKey || it.acOrientationKey == AnimalTypeOrientation.CATTLE_OTHER.acOrientationKey } as ArrayList<AnimalTypeOrientationRoom>
                else if (stepData.age == AnimalAge.ONE_TO_TWO_YEAR)
                    list = list.filter { it.acOrientationKey != AnimalTypeOrientation.CATTLE_MEAT_UNDER_YEAR.acOrientationKey } as ArrayList<AnimalTypeOrientationRoom>
                else if (stepData.age == AnimalAge.UNDER_YEAR)
                    // Cows under a year may choose MEAT_UNDER_YEAR or OTHER.
                    list =
                        list.filter {
                            it.acOrientationKey == AnimalTypeOrientation.CATTLE_MEAT_UNDER_YEAR.acOrientationKey ||
                                    it.acOrientationKey == AnimalTypeOrientation.CATTLE_OTHER.acOrientationKey
                        } as ArrayList<AnimalTypeOrientationRoom>
                else
                    if (stepData.husbandryPurpose?.acOrientationKey == AnimalTypeOrientation.CATTLE_MEAT_OVER_YEAR.acOrientationKey ||
                        stepData.husbandryPurpose?.acOrientationKey == AnimalTypeOrientation.CATTLE_MEAT_UNDER_YEAR.acOrientationKey
                    )
                        list = list.filter { it.acOrientationKey == AnimalTypeOrientation.CATTLE_OTHER.acOrientationKey } as ArrayList<AnimalTypeOrientationRoom>

            } else if (stepData.category?.anQId == vetDetails.anAnimalCategoryHeiferQId) {
                if (stepData.isInseminated == true)
                    list = list.filter { it.acOrientationKey == AnimalTypeOrientation.CATTLE_MILK.acOrientationKey || it.acOrientationKey == AnimalTypeOrientation.CATTLE_OTHER.acOrientationKey } as ArrayList<AnimalTypeOrientationRoom>
                else if (stepData.age == AnimalAge.ONE_TO_TWO_YEAR)
                    list = list.filter { it.acOrientationKey != AnimalTypeOrientation.CATTLE_MEAT_UNDER_YEAR.acOrientationKey } as ArrayList<AnimalTypeOrientationRoom>
                else if (stepData.age == AnimalAge.UNDER_YEAR)
                    list =
                        list.filter {
                            it.acOrientationKey == AnimalTypeOrientation.CATTLE_MEAT_UNDER_YEAR.acOrientationKey ||
                                    it.acOrientationKey == AnimalTypeOrientation.CATTLE_OTHER.acOrientationKey
                        } as ArrayList<AnimalTypeOrientationRoom>
            }
        }

        return list
    }

    private fun setHusbandrySpinner(dataFormType: Int) {
        // Starts the query; its results arrive through the LiveData observed below.
        husbandryPurposesViewModel.searchAnimalTypeOrientations(dataFormType)
        // Step data is read now, for the step that is being set up.
        val stepData = categoriesList.get(currentStep)
        husbandryPurposesViewModel.animalTypeOrientations?.observe(this, Observer {

            if (it != null) {

                var list = it as ArrayList<AnimalTypeOrientationRoom>

                // In single-animal mode with any age other than NO_AGE_SET (non-cattle have a null
                // age, so they qualify), only the animal's current purpose is removed. With
                // NO_AGE_SET the category rules apply instead.
                if (selectedAnimal != null) {
                    if (stepData.age != AnimalAge.NO_AGE_SET)
                        list =
                            list.filter { animalTypeOrientation -> animalTypeOrientation.anQId != selectedAnimalDetails?.anOrientationQId } as ArrayList<AnimalTypeOrientationRoom>
                    else
                        list = filterSpinnerData(it)
                } else
                    list = filterSpinnerData(it)
                // Inserts a placeholder with a null anQId at position 0; onClick treats a null
                // anQId as "leave unchanged".
                list.add(
                    0, AnimalTypeOrientationRoom(
                        null,
                        null,
                        null,
                        null,
                        getString(R.string.choose),
                        null,
                        null,
                        null,
                        null
                    )
                )

                spinnerHusbandry?.setSpinner(requireActivity(), list as ArrayList<Any>)
            }
        })
    }


    override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {

    }

    /**
     * Handles both buttons: only Next writes data, and both then advance or finish.
     */
    override fun onClick(v: View) {

        if (v.id == dialogBinding.tvNext.id) {
            val selectedHusbandryPurpose =
                dialogBinding.spinnerAnimalHusbandryPurpose.itemSelected as AnimalTypeOrientationRoom
            val currentStepData = categoriesList.get(currentStep)

            // Choosing the placeholder writes nothing but still advances.
            if (selectedHusbandryPurpose.anQId != null) {
                for (animal in animals) {

                    // Matching uses the step's category, type and purpose ids, so every loaded
                    // animal with those ids is updated, whatever its age or elrivio state.
                    if (checkAnimalCategoryAndHusbandry(animal, currentStepData.category!!, currentStepData.husbandryPurpose)) {
                        // The change is made in memory, so later steps that match on the old
                        // purpose id no longer pick this animal up.
                        animal.anOrientationQId = selectedHusbandryPurpose.anQId
                        // Connectivity is checked again for each animal.
                        val hasConnection = connectionUtil.isConnectedToNetwork()

                        if (hasConnection)
                            animal.updateAnimal(dialogBinding.tvMessage)

                        if (!hasConnection) {
                            // Resolved before the coroutine starts, so the background block never
                            // calls getString.
                            val addedToOffline = getString(R.string.added_to_offline)
                            GlobalScope.launch {
                                OfflineQueue.enqueue(animal, isNew = false)
                                launch(Threads.UI) {
                                    SnackBarUtil.showSnackBarGreen(
                                        dialogBinding.tvMessage,
                                        addedToOffline
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // With three steps, pressing either button on steps 1 and 2 advances, and pressing one on
        // step 3 finishes.
        if (currentStep != categoriesList.size()) {
            currentStep++
            setStep()
        } else {
            val intent = Intent()
            // The extra holds the last step's selection, which may be the placeholder.
            intent.putExtra("animalTypeOrientation", spinnerHusbandry?.itemSelected as AnimalTypeOrientationRoom?)
            // The result goes to this fragment's own onActivityResult with request code 1000 and
            // to the target fragment, if one is set, before the dialog closes.
            onActivityResult(1000, Activity.RESULT_OK, intent)
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            dismiss()
        }
    }

    /**
     * A null husbandry matches animals that have no purpose, because both sides compare as null.
     */
    private fun checkAnimalCategoryAndHusbandry(
        animal: AnimalRoom,
        category: AnimalCategoryRoom,
        husbandry: AnimalTypeOrientationRoom?
    ) =
        animal.anCategoryID == category.anCategoryID && animal.anTypeID == category.anTypeID && animal.anOrientationQId == husbandry?.anQId

    /**
     * Equality compares ids, age and elrivio rather than whole objects, so two separately
     * loaded rows for the same category and purpose count as one group.
     */
    data class CategoryAndHusbandryPurpose(
        var category: AnimalCategoryRoom? = null,
        var husbandryPurpose: AnimalTypeOrientationRoom? = null,
        var age: AnimalAge? = null,
        var isInseminated: Boolean? = null
    ) {
        // Two entries match when category id, husbandry purpose id, age and elrivio agree
        override fun equals(other: Any?) = when (other) {
            !is CategoryAndHusbandryPurpose -> false
            else -> other.category?.anCategoryID == category?.anCategoryID &&
                    other.husbandryPurpose?.anQId == husbandryPurpose?.anQId &&
                    other.age == age &&
                    other.isInseminated == isInseminated
        }

        override fun hashCode(): Int {
            var result = category?.hashCode() ?: 0
            result = 31 * result + (husbandryPurpose?.hashCode() ?: 0)
            result = 31 * result + (age?.hashCode() ?: 0)
            result = 31 * result + (isInseminated?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CategoryAndHusbandryPurpose(category=$category, husbandryPurpose=$husbandryPurpose, age=$age, isInseminated=$isInseminated)"
        }
    }

    /**
     * Keeps steps in insertion order and replaces the whole list on each add.
     */
    private data class UsedCategoryAndHusbandryPurpose(
        var categories: List<CategoryAndHusbandryPurpose> = emptyList()
    ) {
        /**
         * contains relies on the overridden equals and scans the list linearly.
         */
        private fun isAlreadyUsed(category: CategoryAndHusbandryPurpose): Boolean {
            return categories.contains(category)
        }

        fun addCategory(category: CategoryAndHusbandryPurpose) {
            if (!isAlreadyUsed(category))
                categories = categories + category
        }

        fun size() = this.categories.size

        // Steps are numbered from 1
        fun get(position: Int) = this.categories[position - 1]
    }

    /**
     * Age buckets assigned only to cattle in setCategoriesList; NO_AGE_SET marks a missing birth
     * date.
     */
    enum class AnimalAge(ageType: Int) {
        UNDER_YEAR(1), ONE_TO_TWO_YEAR(2), OVER_TWO_YEARS(3), NO_AGE_SET(4)
    }
}
