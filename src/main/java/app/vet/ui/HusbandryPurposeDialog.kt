/*
 * Guides the user through one step per distinct group of animals, where a group shares a category,
 * a husbandry purpose (orientation), an age group and an inseminated flag, and lets them choose a
 * new purpose for the whole group. onCreateDialog reads an optional preselected treatment animal
 * and starts loadAnimals. loadAnimals reads the database in the background, fills the parallel
 * animals and animalAges lists and the step list, then shows the first step on the main thread or
 * dismisses. Each step loads the orientations for the category's data form type through
 * LookupViewModel, may narrow them with filterOrientations, and puts a placeholder entry first. A
 * confirmed choice is written to every animal in the group, stored or queued for offline sending,
 * and the dialog moves on; after the last step it reports the last selection to the target
 * fragment.
 */
package app.vet.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import app.binding.HusbandryPurposeChangeBinding
import dispatchers.DispatcherProvider
import app.pdf.layout.AnimalSexLabel
import app.pdf.layout.ConnectivityHelper
import app.pdf.layout.OfflineQueue
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.misc.utils.SnackBarUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.animals.model.enums.AnimalTypeOrientation
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import java.util.Locale

class HusbandryPurposeDialog : DialogFragment(),
    View.OnClickListener,
    CustomSpinnerWithTitle.OnItemSelectedCallback {
    private var purposeSpinner: CustomSpinnerWithTitle<*>? = null
    private var confirmButton: TextView? = null
    private var cancelButton: TextView? = null
    /**
     * Supplies the orientation list for a data form type; it is created in onCreateDialog and
     * first used by showCurrentStep.
     */
    private lateinit var husbandryPurposesViewModel: LookupViewModel
    /**
     * Parallel to animalAges: index i of animalAges is the age group of animals[i]. loadAnimals
     * appends to both together, and buildStepMessage and onClick depend on that pairing.
     */
    private var animals: List<AnimalRoom> = listOf()
    private var animalAges: List<AgeGroup?> = listOf()
    /**
     * One-based step index running from 1 to categories.size(); getCategoryAt subtracts one before
     * indexing.
     */
    private var currentIndex = 1
    /**
     * Preselected animal from the "selectedAnimals" argument. When it is set, only that animal is
     * processed, its group is always a step, and the orientation filter is applied only if its age
     * is unknown.
     */
    private var treatmentAnimal: TreatmentAnimalRoom? = null
    private var currentAnimal: AnimalRoom? = null
    /**
     * Holds the bull, cow and heifer category QIds that isEligibleFor and filterOrientations
     * compare against. It is assigned inside loadAnimals' background work.
     */
    private lateinit var vetDetails: VetDetailsRoom
    private var categories: UsedCategoryAndHusbandryPurpose =
        UsedCategoryAndHusbandryPurpose(emptyList())
    protected lateinit var connectionUtil: ConnectivityHelper
    private lateinit var animalTypeBreedCategoryUtil: AnimalSexLabel
    private lateinit var dialogBinding: HusbandryPurposeChangeBinding

    /**
     * Ordered step list with no two entries equal under CategoryAndHusbandryPurpose.equals.
     * Insertion order is the order in which the steps are shown.
     */
    private class UsedCategoryAndHusbandryPurpose(
        private var categories: List<CategoryAndHusbandryPurpose>
    ) {
        private fun containsCategory(category: CategoryAndHusbandryPurpose): Boolean {
            return categories.any { it.equals(category) }
        }

        fun addCategory(category: CategoryAndHusbandryPurpose) {
            if (!containsCategory(category))
                categories += category
        }

        fun getCategoryAt(index: Int): CategoryAndHusbandryPurpose {
            // Index 0 or an index above size() throws IndexOutOfBoundsException, so callers pass
            // the one-based currentIndex.
            return categories[index - 1]
        }

        fun size(): Int = categories.size

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UsedCategoryAndHusbandryPurpose) return false
            if (categories != other.categories) return false
            return true
        }

        override fun hashCode(): Int {
            return categories.hashCode()
        }

        override fun toString(): String {
            return "UsedCategoryAndHusbandryPurpose(categories=$categories)"
        }
    }

    /**
     * Age bucket derived from the birth date and set only for cattle; animals of other species
     * carry null.
     */
    enum class AgeGroup(code: Int) { UNDER_YEAR(1), ONE_TO_TWO_YEAR(2), OVER_TWO_YEARS(3), NO_AGE_SET(4) }

    /**
     * Key of one dialog step. isInseminated comes from whether the treatment animal's elrivio
     * value is non-null.
     */
    class CategoryAndHusbandryPurpose(
        val category: AnimalCategoryRoom?,
        val husbandryPurpose: AnimalTypeOrientationRoom?,
        val age: AgeGroup?,
        val isInseminated: Boolean?
    ) {
        /**
         * Category and purpose are matched by ID, not by object. Animals with the same category,
         * purpose, age group and elrivio state therefore share one step. For example, three
         * uninseminated cows of one age group and purpose give a single step that updates all
         * three.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is CategoryAndHusbandryPurpose) return false
            return (other.category?.anCategoryID == category?.anCategoryID
                    && other.husbandryPurpose?.anQId == husbandryPurpose?.anQId
                    && other.age == age && other.isInseminated == isInseminated)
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
     * The binding is inflated here because onCreateDialog runs after onCreate and already uses it.
     * isCancelable = false keeps the back button from closing the dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        dialogBinding = HusbandryPurposeChangeBinding.inflate(requireActivity().layoutInflater)
        animalTypeBreedCategoryUtil = AnimalSexLabel(requireContext())
        connectionUtil = ConnectivityHelper(activity as Context)
    }

    override fun onStart() {
        super.onStart()
        // Together with isCancelable = false, the dialog closes only through the skip or next
        // buttons or a dismiss called in code.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bundle = arguments
        // The argument holds a single serialized TreatmentAnimalRoom, not a list.
        if (bundle != null && bundle.containsKey("selectedAnimals"))
            treatmentAnimal = bundle.getSerializable("selectedAnimals") as TreatmentAnimalRoom

        dialogBinding.husbandryTitleText.text = getString(R.string.animal_husbandry_purpose)

        // The steps are not ready yet; loadAnimals shows the first one, or dismisses, once the
        // database work finishes.
        loadAnimals()

        purposeSpinner = dialogBinding.purposeSpinner
        husbandryPurposesViewModel = ViewModelProviders.of(this)[LookupViewModel::class.java]
        // Registers this fragment as the spinner's selection callback; onItemSelected is empty
        // because the selection is read when next is clicked.
        purposeSpinner?.setGetDataFromView(this)
        confirmButton = dialogBinding.nextText
        cancelButton = dialogBinding.skipText
        confirmButton?.setOnClickListener(this)
        cancelButton?.setOnClickListener(this)

        // A plain AlertDialog wrapping the custom layout; next and skip are text views inside that
        // layout, not dialog buttons.
        val builder = AlertDialog.Builder(activity)
        builder.setView(dialogBinding.root)
        return builder.create()
    }

    /**
     * A step whose category or data form type is null is skipped by recursing with the next index;
     * if it is the last step, the dialog dismisses without sending a result. For example, with
     * three steps and step 2 lacking a data form type, moving to step 2 goes straight on to step
     * 3. Otherwise the spinner is filled when the view model delivers results, while
     * setPurposeSpinner updates the texts right away.
     */
    private fun showCurrentStep() {
        val currentCategory = categories.getCategoryAt(currentIndex).category
        val currentDataformType = currentCategory?.anDataFormType
        if (currentDataformType == null){
            if (currentIndex<categories.size()){
                currentIndex +=1
                showCurrentStep()
            } else {
                dismiss()
            }
        } else {
            husbandryPurposesViewModel.loadByNumber(currentDataformType)
            val currentObject = categories.getCategoryAt(currentIndex)
            husbandryPurposesViewModel.getResults()?.observe(this@HusbandryPurposeDialog) { data ->
                if (data != null) {
                    // Assumes the view model delivers a mutable ArrayList, because the placeholder
                    // is inserted into it.
                    val orientations = data as ArrayList<AnimalTypeOrientationRoom>
                    // The options list is extended in place with the "choose" entry
                    val husbandryOptions =
                        if (treatmentAnimal == null || currentObject.age == AgeGroup.NO_AGE_SET) {
                            filterOrientations(data)
                        } else {
                            orientations
                        }
                    // The placeholder has a null anQId; onClick treats a null anQId as "nothing
                    // chosen" and refuses to continue.
                    husbandryOptions.add(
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

                    purposeSpinner?.populate(requireActivity(), husbandryOptions as ArrayList<Any>)
                    // Preselects the group's current purpose if it is among the options, otherwise
                    // the placeholder. Because the placeholder sits at 0, an option originally at
                    // position 2 is found at index 3.
                    val defaultIndex = if (currentObject.husbandryPurpose != null) {
                        husbandryOptions.indexOfFirst {
                            it.anQId == currentObject.husbandryPurpose?.anQId
                        }.takeIf { it >= 0 } ?: 0
                    } else
                        0

                    purposeSpinner?.setSelected(defaultIndex)
                }
            }
            setPurposeSpinner()
        }
    }

    /**
     * Runs on GlobalScope. The list is either every treatment animal in the temporary database or
     * just the preselected one. Each one is resolved to its AnimalRoom, and the !! throws if no
     * animal with that acAnimalID exists.
     */
    private fun loadAnimals() {
        GlobalScope.launch {
            // An empty list plus the preselected animal gives a one-element list.
            val treatmentAnimals: List<TreatmentAnimalRoom> = emptyList()
            val db = AppDatabase.getDefaultDatabase()
            vetDetails = db.vetDetailsDao().getData()
            val list =
                if (treatmentAnimal == null) {
                    TempDatabase.getDefaultDatabase().treatmentAnimalDao().getAll()
                } else {
                    treatmentAnimals + treatmentAnimal!!
                }
            for (item in list) {
                val animal = db.animalDao().findByAcId(item.acAnimalID)
                if (treatmentAnimal != null) {
                    currentAnimal = animal
                }
                animals = animals + animal!!
                val category = db.animalCategoryDao().findFirstByIds(
                    animal.anCategoryID,
                    animal.anTypeID
                )

                val husbandryPurpose = animal.anOrientationQId?.let{
                    db.animalTypeOrientationDao().findByAnQId(it)
                }
                var age : AgeGroup? = null
                if (animal.getDataFormTypeEnum() == DataFormType.CATTLE )
                    age = when {
                        animal.adBirthDate == null -> AgeGroup.NO_AGE_SET
                        // Boundaries are inclusive: an animal born 8 months ago is UNDER_YEAR, one
                        // born 18 months ago is ONE_TO_TWO_YEAR, and one born 30 months ago is
                        // OVER_TWO_YEARS.
                        animal.adBirthDate!! >= DateTime.now().minusMonths(12).toLocalDateTime() -> AgeGroup.UNDER_YEAR
                        animal.adBirthDate!! >= DateTime.now().minusMonths(24).toLocalDateTime() -> AgeGroup.ONE_TO_TWO_YEAR
                        else -> AgeGroup.OVER_TWO_YEARS
                    }
                // Appended even when null, so that animalAges stays index-aligned with animals.
                animalAges = animalAges + age
                val currentObject = CategoryAndHusbandryPurpose(
                    category,
                    husbandryPurpose, age, item.elrivio != null
                )
                // Without a preselected animal, animals that need no purpose change are skipped
                if (treatmentAnimal != null || !isEligibleFor(
                        animal,
                        husbandryPurpose,
                        currentObject
                    )
                )
                    // addCategory ignores an equal group, so several animals with the same key
                    // share one step.
                    categories.addCategory(currentObject)
            }
            // Views can be touched only on the main thread. With no steps the dialog dismisses
            // without sending any result to the target fragment.
            launch(DispatcherProvider.main()) {
                if (categories.size() > 0) {
                    showCurrentStep()
                } else dismiss()
            }
        }
    }

    /**
     * True when the animal has the step's category ID, type ID and orientation QId. A null type
     * matches only animals whose orientation is null.
     */
    private fun matchesSelection(
        animal: AnimalRoom,
        category: AnimalCategoryRoom,
        type: AnimalTypeOrientationRoom?
    ): Boolean {
        return animal.anCategoryID == category.anCategoryID &&
                animal.anTypeID == category.anTypeID &&
                animal.anOrientationQId == type?.anQId
    }
    /**
     * Returns true when the animal needs no step. The checks run in order and the first match
     * wins. Species outside the listed data form types always pass. Pigs, poultry, hoofed animals,
     * small cattle and OTHER or NONE pass when they have an orientation; without one they reach
     * the non-cattle check and fail. Cattle without a type fail. A bull with the breeding or other
     * orientation passes, and milk or other orientations skip the age block and pass. Any other
     * orientation is then judged by age.
     */
    private fun isEligibleFor(
        animal: AnimalRoom,
        type: AnimalTypeOrientationRoom?,
        currentObject: CategoryAndHusbandryPurpose
        ): Boolean {
        if (!animal.isCattle() &&
            !animal.isPig() &&
            !animal.isPoultry() &&
            !animal.isHoofed() &&
            !animal.isSmallCattle() &&
            animal.getDataFormTypeEnum() != DataFormType.OTHER &&
            animal.getDataFormTypeEnum() != DataFormType.NONE)
            return true
        if ((animal.getDataFormTypeEnum() == DataFormType.PIG ||
                    animal.getDataFormTypeEnum() == DataFormType.POULTRY) &&
            animal.anOrientationQId != null)
            return true
        if ((animal.getDataFormTypeEnum() == DataFormType.HOOFED ||
                    animal.getDataFormTypeEnum() == DataFormType.SMALL_CATTLE) &&
            animal.anOrientationQId != null)
            return true
        if ((animal.getDataFormTypeEnum() == DataFormType.OTHER ||
                    animal.getDataFormTypeEnum() == DataFormType.NONE) &&
            animal.anOrientationQId != null)
            return true
        if (type == null || animal.getDataFormTypeEnum() != DataFormType.CATTLE)
            return false
        if (currentObject.category?.anQId == vetDetails.anAnimalCategoryBullQId &&
            (animal.getTypeOrientationByValue(type.acOrientationKey) ==
                    AnimalTypeOrientation.CATTLE_OTHER ||
                    animal.getTypeOrientationByValue(type.acOrientationKey) ==
                    AnimalTypeOrientation.CATTLE_BREEDING))
            return true
        if (animal.getTypeOrientationByValue(type.acOrientationKey) !=
            AnimalTypeOrientation.CATTLE_MILK &&
            animal.getTypeOrientationByValue(type.acOrientationKey) !=
            AnimalTypeOrientation.CATTLE_OTHER) {
            // Age rules for the remaining cattle orientations: no birth date fails; under a year
            // with an orientation passes; between one and two years passes only for a bull with
            // the meat-over-year orientation; older than two years fails. For example, a cow with
            // a meat orientation born 18 months ago fails and gets a step.
            if (animal.adBirthDate == null)
                return false
            if (animal.adBirthDate!! >= DateTime.now().minusMonths(12).toLocalDateTime() &&
                animal.anOrientationQId != null)
                return true
            if (animal.adBirthDate!! > DateTime.now().minusMonths(12).toLocalDateTime())
                return false
            if (animal.adBirthDate!! < DateTime.now().minusMonths(24).toLocalDateTime())
                return false
            if (currentObject.category?.anQId != vetDetails.anAnimalCategoryBullQId ||
                animal.getTypeOrientationByValue(type.acOrientationKey) !=
                AnimalTypeOrientation.CATTLE_MEAT_OVER_YEAR)
                return false
        }
        return true
    }

    /**
     * The input is cast to ArrayList. When no rule applies, the same list object is returned, so
     * the caller's placeholder insertion goes into that list.
     */
    private fun filterOrientations(
        orientationList: List<AnimalTypeOrientationRoom>
    ): ArrayList<AnimalTypeOrientationRoom> {
        val orientations = orientationList as ArrayList<AnimalTypeOrientationRoom>
        val currentCategory = categories.getCategoryAt(currentIndex)
        // Only cattle categories are narrowed. An if without an else inside a when branch that
        // evaluates false falls through to the unfiltered return.
        if (currentCategory.category?.anDataFormType == DataFormType.CATTLE.anDataFormType) {
            when (currentCategory.category?.anQId) {
                // A bull over two years whose purpose is meat-over-year may only be switched to
                // breeding.
                vetDetails.anAnimalCategoryBullQId ->
                    if (currentCategory.age == AgeGroup.OVER_TWO_YEARS &&
                        (currentCategory.husbandryPurpose?.acOrientationKey ?: null) ==
                        AnimalTypeOrientation.CATTLE_MEAT_OVER_YEAR.acOrientationKey)
                        return orientations.filterTo(ArrayList()) {
                            it.acOrientationKey ==
                                    AnimalTypeOrientation.CATTLE_BREEDING.acOrientationKey
                        }
                // Cow rules: inseminated gives milk or other; one to two years gives everything
                // except meat-under-year; under a year gives meat-under-year or other; otherwise a
                // current meat purpose of either age gives other only.
                vetDetails.anAnimalCategoryCowQId ->
                    if (currentCategory.isInseminated == true)
                        return orientations.filterTo(ArrayList()) {
                            it.acOrientationKey ==
                                    AnimalTypeOrientation.CATTLE_MILK.acOrientationKey ||
                                    it.acOrientationKey ==
                                    AnimalTypeOrientation.CATTLE_OTHER.acOrientationKey
                        }
                    else
                        if (currentCategory.age == AgeGroup.ONE_TO_TWO_YEAR)
                            return orientations.filterTo(ArrayList()) {
                                it.acOrientationKey !=
                                        AnimalTypeOrientation.CATTLE_MEAT_UNDER_YEAR.acOrientationKey
                            }
                        else
                            if (currentCategory.age == AgeGroup.UNDER_YEAR)
                                return orientations.filterTo(ArrayList()) {
                                    it.acOrientationKey ==
                                            AnimalTypeOrientation.CATTLE_MEAT_UNDER_YEAR
                                                .acOrientationKey ||
                                            it.acOrientationKey ==
                                            AnimalTypeOrientation.CATTLE_OTHER.acOrientationKey
                                }
                            else
                                if (currentCategory.husbandryPurpose?.acOrientationKey ==
                                    AnimalTypeOrientation.CATTLE_MEAT_OVER_YEAR.acOrientationKey ||
                                    (currentCategory.husbandryPurpose?.acOrientationKey ?: null) ==
                                    AnimalTypeOrientation.CATTLE_MEAT_UNDER_YEAR.acOrientationKey)
                                    return orientations.filterTo(ArrayList()) {
                                        it.acOrientationKey ==
                                                AnimalTypeOrientation.CATTLE_OTHER.acOrientationKey
                                    }
                // Heifers follow the cow rules except the final meat rule, so an older heifer or
                // one of unknown age keeps the full list.
                vetDetails.anAnimalCategoryHeiferQId ->
                    if (currentCategory.isInseminated == true)
                        return orientations.filterTo(ArrayList()) {
                            it.acOrientationKey == AnimalTypeOrientation.CATTLE_MILK.acOrientationKey ||
                                    it.acOrientationKey ==
                                    AnimalTypeOrientation.CATTLE_OTHER.acOrientationKey
                        }
                    else
                        if (currentCategory.age == AgeGroup.ONE_TO_TWO_YEAR)
                            return orientations.filterTo(ArrayList()) {
                                it.acOrientationKey !=
                                        AnimalTypeOrientation.CATTLE_MEAT_UNDER_YEAR.acOrientationKey
                            }
                        else
                            if (currentCategory.age == AgeGroup.UNDER_YEAR)
                                return orientations.filterTo(ArrayList()) {
                                    it.acOrientationKey ==
                                            AnimalTypeOrientation.CATTLE_MEAT_UNDER_YEAR.acOrientationKey ||
                                            it.acOrientationKey ==
                                            AnimalTypeOrientation.CATTLE_OTHER.acOrientationKey
                                }
            }
        }
        return orientations
    }

    /**
     * Lists every animal in the step's group, matched by age group, category ID, type ID and
     * orientation QId, as "ID ( label, dd.MM.yyyy )" or "ID ( label )" when there is no birth
     * date, joined by commas with no space. The purpose name's !! throws if a set purpose has a
     * null acOrientation.
     */
    private fun buildStepMessage(index: Int): String {
        val currentObject = categories.getCategoryAt(index)
        var purpose = getString(R.string.no_husbandry)
        val formatter: DateTimeFormatter = DateTimeFormat.forPattern("dd.MM.yyyy")

        if (currentObject.husbandryPurpose != null) {
            purpose = currentObject.husbandryPurpose!!.acOrientation!!
        }
        var animalNames: List<String> = listOf()
        animals.forEachIndexed { i, animal ->
            if (animalAges[i] == currentObject.age &&
                animal.anCategoryID == currentObject.category?.anCategoryID &&
                animal.anTypeID == currentObject.category?.anTypeID &&
                animal.anOrientationQId == currentObject.husbandryPurpose?.anQId
            ) {
                val animalId = animal.acId
                val animalDescription = animalTypeBreedCategoryUtil.sexLabel(animal)
                val animalBirthDate =
                    animal.adBirthDate?.let { formatter.print(animal.adBirthDate) }?.let {
                        ", $it )"
                    }
                    ?: " )"
                animalNames += "$animalId ( $animalDescription$animalBirthDate"
            }
        }
        // When the stored language preference is not "hr" and the group has no purpose, the
        // one-argument no-purpose text is used; otherwise the two-argument text gets the purpose
        // name or the no-husbandry text.
        if (PreferenceManager(DatalabVet.getLanguage()).getStringPrefs("language") != "hr" &&
            currentObject.husbandryPurpose == null)
            return getString(
                R.string.change_husbandry_purpose_for_no_husbandry,
                animalNames.joinToString(",")
            )
        else
            return getString(
                R.string.change_husbandry_purpose_for,
                animalNames.joinToString(","),
                purpose
        )
    }

    private fun setPurposeSpinner() {
        dialogBinding.messageText.text = buildStepMessage(currentIndex)
        dialogBinding.categoryText.text = buildStepTitle(currentIndex)
        // Shows the progress counter, for example "2/5" on the second of five steps.
        dialogBinding.stepText.text = "%d/%d".format(Locale.getDefault(), currentIndex, categories.size())
    }

    private fun buildStepTitle(index: Int): String {
        val currentObject = categories.getCategoryAt(index)
        var purpose = getString(R.string.no_husbandry)
        if (currentObject.husbandryPurpose != null) {
            purpose = currentObject.husbandryPurpose!!.acOrientation!!
        }
        // Joins the category name and the purpose name; a null category name is printed as "null"
        // by the string template.
        return "${currentObject.category?.acName} - $purpose"
    }

    private fun getAnchorView(): View {
        // Snackbars attach to the activity's content view when an activity is present, otherwise
        // to the dialog's root view.
        return activity?.findViewById<View>(android.R.id.content) ?: dialogBinding.root
    }

    /**
     * Only the selection from the last step goes out as the "animalTypeOrientation" extra with
     * RESULT_OK. Earlier steps have already been applied in onClick.
     */
    private fun goToNextOrFinish() {
        if (currentIndex != categories.size()) {
            currentIndex++
            showCurrentStep()
        } else {
            val intent = Intent()
            intent.putExtra(
                "animalTypeOrientation",
                purposeSpinner?.itemSelected as AnimalTypeOrientationRoom?
            )
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            dismiss()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Cancels the remaining steps only; animals changed in earlier steps keep their new
            // orientation.
            dialogBinding.skipText.id -> {
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
                dismiss()
            }

            dialogBinding.nextText.id -> {
                // The cast throws if the spinner returns null.
                val selectedOrientation = dialogBinding.purposeSpinner.itemSelected as
                        AnimalTypeOrientationRoom
                if (selectedOrientation.anQId != null) {
                    // showCurrentStep never stops on a step whose category is null, because its
                    // data form type would also be null, so the !! below holds.
                    val currentCategory = categories.getCategoryAt(currentIndex)

                    val view = getAnchorView()

                    val animalsToRemove = animals.filterIndexed { index, it ->
                        animalAges[index] == currentCategory.age &&
                        matchesSelection(it, currentCategory.category!!, currentCategory.husbandryPurpose)
                    }
                    val offlineMessage = getString(R.string.added_to_offline)
                    // The new orientation is set in memory on the main thread before advancing.
                    // Later steps' messages and matches see it, because they compare against
                    // anOrientationQId.
                    animalsToRemove.forEach {
                        it.anOrientationQId = selectedOrientation.anQId
                    }

                    // Connectivity is checked for each animal: online stores the animal in the
                    // local database and then calls updateAnimal on the main thread, offline puts
                    // it in OfflineQueue. The offline snackbar depends on a fresh check after the
                    // loop.
                    GlobalScope.launch(DispatcherProvider.io()) {
                        animalsToRemove.forEach {
                            if (connectionUtil.isConnectedToNetwork()) {
                                AppDatabase.getDefaultDatabase().animalDao().insert(listOf(it))
                                launch(DispatcherProvider.main()) {
                                    it.updateAnimal(view)
                                }
                            } else {
                                OfflineQueue.enqueue(
                                    it,
                                    true
                                )
                            }
                        }
                        if (!connectionUtil.isConnectedToNetwork()) {
                            launch(DispatcherProvider.main()) {
                                SnackBarUtil.showSnackBar(view, offlineMessage)
                            }
                        }
                    }
                    // Advances right away, without waiting for the background writes to finish.
                    goToNextOrFinish()
                } else {
                    // The placeholder is still selected, so an error is shown and the dialog stays
                    // on the same step.
                    SnackBarUtil.showSnackBarRed(getAnchorView(), getString(R.string.error_empty_field))
                }
            }
        }
    }

    /**
     * Left empty; the selected item is read from the spinner when next is clicked.
     */
    override fun onItemSelected(itemSelected: Any, spinnerTag: Int, position: Int) { }

}
