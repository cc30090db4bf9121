/*
 * Collects search filters for one of three modes picked by the "SearchType" launch extra (animal
 * edit, stock report, owner search) and hands them back to the caller as extras on a result Intent
 * before finishing. onCreate wires the collapsible cards, the clear buttons and the period radio
 * group, then reads the launch bundle before initializeViews, because the visible section and the
 * restored checkbox state both depend on those extras. Spinner choices arrive through
 * onItemSelected and are kept in fields, and the date pickers fill dateFrom and dateTo.
 * performSearch reads those fields and the view contents to build the result; the animal mode
 * first reads vet details and categories from the Room database on a background coroutine. Barcode
 * search runs through a camera permission flow (rationale dialog, permission request,
 * pendingCameraRequest flag) and a scanner activity whose result is passed on unchanged.
 */
package si.ralsaren.vet.activities

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.DatePicker
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import treatment.ui.OwnerAdapter
import app.binding.ActivitySearchBinding
import ui.dialog.ConfirmDialogFragment
import si.ralsaren.vet.misc.utils.SnackBarUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.AnimalStatus
import si.ralsaren.vet.animals.util.AnimalBookCodedUtils
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.db_room.model.AnimalTypeRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.SetItemTypeRoom
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import app.viewmodel.AnimalListViewModel
import java.util.Calendar
import si.ralsaren.vet.misc.constants.Constants

/**
 * The activity registers itself as the click listener, spinner callback, keyboard action listener
 * and confirm-dialog listener, so each of those events comes back into the overrides near the end
 * of the class.
 */
@Suppress("FunctionName")
class SearchActivity : BaseActivity(), View.OnClickListener,
        CustomSpinnerWithTitle.OnItemSelectedCallback, TextView.OnEditorActionListener,
        ConfirmDialogFragment.ConfirmListener {

    /**
     * Assigned in onCreate before initializeViews runs, which uses it at once; reading it any
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var searchViewModel: AnimalListViewModel

    /**
     * Stays null when the launch bundle lacks "SearchType"; then no section is shown and
     * performSearch matches no branch, so searching does not finish the activity.
     */
    private var searchType: String? = null
    /**
     * The three picker fields are overwritten with today's date every time a date dialog opens, so
     * they only hold the dialog's starting date.
     */
    private var pickerYear: Int = 0
    private var pickerMonth: Int = 0
    private var pickerDay: Int = 0
    /**
     * The selection fields are replaced by onItemSelected whenever the matching spinner reports a
     * choice; selectedAnimalType becomes null when the chosen entry has an empty acName.
     */
    private var selectedAnimalType: AnimalTypeRoom? = AnimalTypeRoom()
    private var selectedAnimalCategory: AnimalCategoryRoom? = AnimalCategoryRoom()
    private var selectedAnimalStatus: AnimalStatus? = AnimalStatus("0", "0")
    /**
     * Read only by the StockReport branch of performSearch, and only together with a spinner
     * position other than 0.
     */
    private var selectedSetItemType: SetItemTypeRoom? = SetItemTypeRoom()
    /**
     * Set to true just before the camera permission is requested and cleared on every permission
     * result; a grant opens the scanner only while this is true.
     */
    private var pendingCameraRequest: Boolean = false

    val selectedCategoryIds = ArrayList<Int?>(3)
    /**
     * Held as year-month-day without zero padding, e.g. month index 2 and day 5 in year Y give
     * "Y-3-5"; an empty string means no date was picked.
     */
    private var dateFrom: String = ""
    private var dateTo: String = ""
    /**
     * One of "week", "month" or "year"; performSearch's age branches treat anything other than
     * week or month as years.
     */
    private var period: String = "year" /* default */
    /**
     * Category ids restored from the launch bundle; used only when selectedCategoriesFlag equals
     * "T".
     */
    private var checkedCategoryIds = LongArray(0)
    private var selectedCategoriesFlag = ""

    /**
     * Created on first access, which is setContentView in onCreate, so later reads get the same
     * instance without the cost of synchronisation.
     */
    private val binding: ActivitySearchBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySearchBinding.inflate(layoutInflater)
    }

    /**
     * These six views are taken from the binding in onCreate and drive the two expand/collapse
     * cards.
     */
    private lateinit var ageFilterCardView: LinearLayout
    private lateinit var ageFilterHiddenView: LinearLayout
    private lateinit var cardView: LinearLayout
    private lateinit var hiddenView: LinearLayout
    private lateinit var arrow: ImageButton
    private lateinit var ageFilterArrow: ImageButton

    /**
     * beginDelayedTransition must run before the visibility change so it records the starting
     * layout and animates the card to its new size; the arrow icon always mirrors the new state.
     */
    private fun toggleCardView(view: View) {
        if (hiddenView.visibility == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(
                    cardView,
                    AutoTransition()
            )
            hiddenView.visibility = View.GONE
            arrow.setImageResource(R.drawable.ic_expand)
        } else {
            TransitionManager.beginDelayedTransition(
                    cardView,
                    AutoTransition()
            )
            hiddenView.visibility = View.VISIBLE
            arrow.setImageResource(R.drawable.ic_collapse)
        }
    }

    /**
     * Same expand/collapse behaviour as toggleCardView, applied to the age filter card and its own
     * arrow.
     */
    private fun toggleAgeFilterCardView(view: View) {
        if (ageFilterHiddenView.visibility == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(
                    ageFilterCardView,
                    AutoTransition()
            )
            ageFilterHiddenView.visibility = View.GONE
            ageFilterArrow.setImageResource(R.drawable.ic_expand)
        } else {
            TransitionManager.beginDelayedTransition(
                    ageFilterCardView,
                    AutoTransition()
            )
            ageFilterHiddenView.visibility = View.VISIBLE
            ageFilterArrow.setImageResource(R.drawable.ic_collapse)
        }

    }

    /**
     * Returns the ISO-8601 text of the current moment minus i months in the default time zone;
     * e.g. i = 2 gives the moment two months before now.
     */
    private fun getDateMonthsAgo(i: Int): String {
        return DateTime.now().minusMonths(i).toString()
    }

    /**
     * Same as getDateMonthsAgo but steps back whole weeks.
     */
    private fun getWeeksAgoDate(i: Int): String {
        return DateTime.now().minusWeeks(i).toString()
    }

    /**
     * Same as getDateMonthsAgo but steps back whole years.
     */
    private fun getYearsAgoDate(i: Int): String {
        return DateTime.now().minusYears(i).toString()
    }

    private val bindingView: ActivitySearchBinding
        get() = binding

    /**
     * Empties only the visible "from" date text.
     */
    private fun clearDateFrom(view: View) {
        bindingView.inDateFrom.setText("")

    }

    /**
     * Empties the fromAge field, so performSearch then treats the lower age bound as absent.
     */
    private fun clearIdentifier(view: View) {
        bindingView.fromAge.setText("")
    }

    /**
     * Empties the toAge field, so performSearch then treats the upper age bound as absent.
     */
    private fun clearName(view: View) {
        bindingView.toAge.setText("")
    }

    private fun clearDateTo(view: View) {
        bindingView.inDateTo.setText("")
    }

    /**
     * A checked id that matches none of the three buttons leaves period unchanged.
     */
    private fun onPeriodChanged(radioGroup: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.teden -> period = "week"
            R.id.mesec -> period = "month"
            R.id.leto -> period = "year"
        }
    }

    /**
     * DatePicker months are zero-based, hence the + 1; the user sees day.month.year while dateFrom
     * keeps the year-month-day form that is sent in the result.
     */
    private fun onDateFromPicked(view: DatePicker, year: Int, month: Int, day: Int) {
        bindingView.inDateFrom.setText("$day.${month + 1}.$year")
        dateFrom = "$year-${month + 1}-$day"
    }

    private fun onDateToPicked(view: DatePicker, year: Int, month: Int, day: Int) {
        bindingView.inDateTo.setText("$day.${month + 1}.$year")
        dateTo = "$year-${month + 1}-$day"
    }

    /**
     * When permission is missing this returns early, and the scanner is opened later from
     * onRequestPermissionsResult once the user grants it.
     */
    private fun onBarcodeClick(view: View) {
        if (!ensureCameraPermission()) return
        openBarcodeScanner()
    }

    private fun openBarcodeScanner() {
        // The request code must match the check in onActivityResult, or the scanner result is
        // ignored.
        val scanIntegrator = Intent(this, BarcodeSearchActivity::class.java)
        startActivityForResult(scanIntegrator, Constants.REQUEST_CODE_SEARCH_BARCODE)
    }

    /**
     * Each extra is optional and a missing key leaves the field's default; this must run before
     * initializeViews, which branches on searchType and restores the checkboxes.
     */
    private fun getDataFromBundle() {
        val bundle = intent.extras
        if (bundle != null && bundle.containsKey("SearchType")) {
            searchType = bundle.getString("SearchType")
        }
        if (bundle != null && bundle.containsKey("checked save value")) {
            if (bundle.getLongArray("checked save value") != null) {
                checkedCategoryIds = bundle.getLongArray("checked save value")!!

            }
        }
        if (bundle != null && bundle.containsKey("selectedCategories")) {
            // The string template turns a null value into the text "null"; only the exact value
            // "T" changes behaviour later.
            selectedCategoriesFlag = "${bundle.getString("selectedCategories")}"

        }
    }

    private fun initializeViews() {

        // Makes the four custom spinners report choices to onItemSelected, which is where the
        // selection fields get updated.
        binding.spinnerSearchType.setGetDataFromView(this)
        binding.spinnerSearchCategory.setGetDataFromView(this)
        binding.spinnerAnimalStatus.setGetDataFromView(this)
        binding.spinnerSearchIdentType.setGetDataFromView(this)
        // Vet details are read off the main thread and the view changes are posted back with
        // runOnUiThread; the rest of initializeViews carries on without waiting for them.
        GlobalScope.launch {

            val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
            runOnUiThread {

            // When any configured category id or the cow age limit is missing, the cattle
            // checkboxes and liveStack are hidden.
            if (!isVetDetailsComplete(vetDetails)) {
                binding.liveStack.visibility = View.GONE
                binding.checkBoxCow.visibility = View.GONE
                binding.checkBoxHeifer.visibility = View.GONE
                binding.checkBoxBull.visibility = View.GONE
            }

            // Each restored id is narrowed from Long to Int and compared with the three configured
            // category ids; e.g. if one restored id equals anAnimalCategoryHeiferQId, only the
            // heifer box gets checked.
            if (selectedCategoriesFlag == "T") {

                if (checkedCategoryIds.isNotEmpty()) {

                    for (checkedId in checkedCategoryIds) {
                        val id = checkedId.toInt()
                        if (vetDetails.anAnimalCategoryCowQId != null && id == vetDetails.anAnimalCategoryCowQId) {
                            binding.checkBoxCow.isChecked = true


                        }
                        if (vetDetails.anAnimalCategoryHeiferQId != null && id == vetDetails.anAnimalCategoryHeiferQId) {
                            binding.checkBoxHeifer.isChecked = true
                        }
                        if (vetDetails.anAnimalCategoryBullQId != null && id == vetDetails.anAnimalCategoryBullQId) {
                            binding.checkBoxBull.isChecked = true
                        }
                    }
                }

            } else {

                // Without the "T" flag all three boxes start unchecked.
                binding.checkBoxBull.isChecked = false
                binding.checkBoxCow.isChecked = false
                binding.checkBoxHeifer.isChecked = false
            }
            }
        }
        // Each mode makes its own section visible and loads the spinner data it needs; an unknown
        // or null searchType leaves all sections hidden.
        when (searchType) {

            "editAnimal" -> {

                binding.linearLayoutSearchAnimals.visibility = View.VISIBLE

                loadAnimalTypes()
                loadAnimalStatuses()

                binding.ivBarcodeSearchAnimal.setOnClickListener { onBarcodeClick(it) }
            }
            "StockReport" -> {

                binding.linearLayoutSearchStock.visibility = View.VISIBLE

                loadSetItemTypes()
            }

            "ownerFragment" -> {

                binding.linearLayoutSearchOwner.visibility = View.VISIBLE

            }
        }

        // Pressing the keyboard's search action in any of these six fields runs performSearch
        // through onEditorAction.
        binding.etSearchIdent.setOnEditorActionListener(this)
        binding.etSearchAcName.setOnEditorActionListener(this)
        binding.etSearchAnimalId.setOnEditorActionListener(this)
        binding.etSearchAnimalName.setOnEditorActionListener(this)
        binding.fromAge.setOnEditorActionListener(this)
        binding.toAge.setOnEditorActionListener(this)

        // Both date buttons go to onClick, which tells them apart by comparing view references.
        binding.btnDateFrom.setOnClickListener(this)
        binding.btnDateTo.setOnClickListener(this)

        binding.ivSearchOwner.setOnClickListener { showSubjectDropDown(it) }

        // The owner list is loaded in every mode; each emission rebuilds the autocomplete adapter
        // through populateSubjects.
        searchViewModel.loadOwnerList()
        searchViewModel.ownerList
                .observe(
                        this,
                        Observer(
                        fun
                                (owners: List<SetSubjRoom>) = populateSubjects(owners))
                )

        // The search button is matched by id inside onClick.
        binding.btnSearch.setOnClickListener(this)
    }

    private fun showSubjectDropDown(view: View) {
        binding.autoCompleteOwner?.showDropDown()
    }

    /**
     * Existing observers are removed before a new one is added, so choosing another animal type
     * repeatedly does not stack observers that each repopulate the category spinner.
     */
    private fun loadAnimalCategories() {
        searchViewModel.loadAnimalCategories(selectedAnimalType?.anTypeID)
        searchViewModel.animalCategories.removeObservers(this)
        searchViewModel.animalCategories
                .observe(
                        this,
                        Observer(
                        fun
                                (categories: List<AnimalCategoryRoom>) =
                                populateAnimalCategories(categories))
                )
    }

    /** Returns true when all category ids and the cow age limit are set and non-zero. */
    fun isVetDetailsComplete(vetDetails: VetDetailsRoom): Boolean {
        return vetDetails.anAnimalCategoryBullQId != null && vetDetails.anAnimalCategoryBullQId != 0 &&
                vetDetails.anAnimalCategoryCowQId != null && vetDetails.anAnimalCategoryCowQId != 0 &&
                vetDetails.anAnimalCategoryHeiferQId != null && vetDetails.anAnimalCategoryHeiferQId != 0 &&
                vetDetails.anAnimalCategoryCowMonths != null && vetDetails.anAnimalCategoryCowMonths != 0
    }

    /**
     * Builds the result extras for the current searchType; the StockReport and owner branches
     * finish at once, while the animal branch finishes from inside a background coroutine.
     */
    private fun performSearch() {

        var isDataValid = true
        val intent = Intent()

        val bundle = Bundle()

        val listSearchAnimals = ArrayList<Any>(3)

        when (searchType) {

            "editAnimal" -> {

                // Spinner positions and items are captured on the main thread before the coroutine
                // starts, so the background code works from a snapshot of the selection.
                val selectedPos = binding.spinnerSearchType.liveSelectedPosition
                val selectedAnimal = binding.spinnerSearchType.liveSelectedItem as? AnimalTypeRoom

                val selectedPosCat = binding.spinnerSearchCategory.liveSelectedPosition
                val selectedCategory = binding.spinnerSearchCategory.liveSelectedItem as? AnimalCategoryRoom

                val selectedStatusPos = binding.spinnerAnimalStatus.liveSelectedPosition
                val selectedStatus = binding.spinnerAnimalStatus.liveSelectedItem as? AnimalStatus

                GlobalScope.launch {

                    // Vet details supply the three category ids that map the cattle checkboxes to
                    // category ids further down.
                    val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()

                    val getAllAnimalCategories = AppDatabase.getDefaultDatabase().animalCategoryDao().getAll()

                    val animalCategoryIdList = ArrayList<Int>()
                    // Every stored category id goes into the list; the !! throws if any category
                    // has a null anQId.
                    getAllAnimalCategories.forEach {
                        animalCategoryIdList.add(it.anQId!!)

                    }


                    // Position 0 is the "choose" placeholder added by the populate methods, so it
                    // maps to an empty string, meaning no type filter.
                    if (selectedPos != 0 && selectedAnimal?.anTypeID != null) {
                        intent.putExtra("anTypeID", "${selectedAnimal.anTypeID}")
                    } else {
                        intent.putExtra("anTypeID", "")
                    }

                    if (selectedPosCat != 0 && selectedCategory?.anCategoryID != null) {
                        intent.putExtra("anCategoryID", "${selectedCategory.anCategoryID}")
                    } else {
                        intent.putExtra("anCategoryID", "")

                    }
                   if(selectedStatusPos != 0 && selectedStatus?.acStatus != null){
                    intent.putExtra("acStatus", selectedStatus.acStatus)

                   }else{
                       intent.putExtra("acStatus", "")
                   }

                    // With both dates picked they are sent as given; each of the next two blocks
                    // fills in one missing side.
                    if (dateFrom.isNotEmpty() && dateTo.isNotEmpty()) {

                        intent.putExtra("dateFrom", dateFrom)
                        intent.putExtra("dateTo", dateTo)

                    }
                    // With only an end date, the fixed early DateTime built here stands in as the
                    // lower bound.
                    if (dateFrom.isEmpty() && dateTo.isNotEmpty()) {

                        intent.putExtra("dateFrom", DateTime(1900, 1, 1, 0, 0, 0).toLocalDateTime().toString())
                        intent.putExtra("dateTo", dateTo)

                    }
                    // With only a start date, the current moment becomes the upper bound.
                    if (dateFrom.isNotEmpty() && dateTo.isEmpty()) {

                        intent.putExtra("dateFrom", dateFrom)
                        intent.putExtra("dateTo", DateTime.now().toString())

                    }

                    // Age bounds become a birth date range and, because putExtra replaces existing
                    // keys, override any dates set above; e.g. period "month", fromAge 3, toAge 12
                    // give dateTo = now minus 3 months and dateFrom = now minus 12 months. toInt
                    // throws NumberFormatException on text that is not a whole number.
                    if (binding.fromAge.text?.isNotEmpty() == true && binding.toAge.text?.isNotEmpty() == true) {

                        if (period == "month") {

                            intent.putExtra("dateTo", getDateMonthsAgo(binding.fromAge.text.toString().toInt()))
                            intent.putExtra("dateFrom", getDateMonthsAgo(binding.toAge.text.toString().toInt()))

                        } else if (period == "week") {

                            intent.putExtra("dateTo", getWeeksAgoDate(binding.fromAge.text.toString().toInt()))
                            intent.putExtra("dateFrom", getWeeksAgoDate(binding.toAge.text.toString().toInt()))

                        } else {

                            intent.putExtra("dateTo", getYearsAgoDate(binding.fromAge.text.toString().toInt()))
                            intent.putExtra("dateFrom", getYearsAgoDate(binding.toAge.text.toString().toInt()))

                        }
                    }

                    // Only a lower age: animals born at least fromAge units ago, so dateTo is now
                    // minus fromAge and dateFrom is the fixed early bound.
                    if (binding.fromAge.text?.isNotEmpty() == true && binding.toAge.text?.isEmpty() == true) {

                        if (period == "week") {

                            intent.putExtra("dateTo", getWeeksAgoDate(binding.fromAge.text.toString().toInt()))
                            intent.putExtra("dateFrom", DateTime(1900, 1, 1, 0, 0, 0).toLocalDateTime().toString())

                        } else if (period == "month") {

                            intent.putExtra("dateTo", getDateMonthsAgo(binding.fromAge.text.toString().toInt()))
                            intent.putExtra("dateFrom", DateTime(1900, 1, 1, 0, 0, 0).toLocalDateTime().toString())

                        } else {

                            intent.putExtra("dateTo", getYearsAgoDate(binding.fromAge.text.toString().toInt()))
                            intent.putExtra("dateFrom", DateTime(1900, 1, 1, 0, 0, 0).toLocalDateTime().toString())

                        }

                    }

                    // Only an upper age: animals born within the last toAge units, so dateFrom is
                    // now minus toAge and dateTo is now.
                    if (binding.fromAge.text?.isEmpty() == true && binding.toAge.text?.isNotEmpty() == true) {

                        if (period == "week") {

                            intent.putExtra("dateTo", DateTime.now().toString())
                            intent.putExtra("dateFrom", getWeeksAgoDate(binding.toAge.text.toString().toInt()))

                        } else if (period == "month") {

                            intent.putExtra("dateTo", DateTime.now().toString())
                            intent.putExtra("dateFrom", getDateMonthsAgo(binding.toAge.text.toString().toInt()))


                        } else {

                            intent.putExtra("dateTo", DateTime.now().toString())
                            intent.putExtra("dateFrom", getYearsAgoDate(binding.toAge.text.toString().toInt()))

                        }
                    }

                    // With no dates and no ages, the full range from the fixed early bound to now
                    // is sent, whatever status was chosen.
                    if (binding.fromAge.text?.isEmpty() == true && binding.toAge.text?.isEmpty() == true && dateFrom.isEmpty() && dateTo.isEmpty()) {

                        if (selectedStatusPos == 0) {

                            intent.putExtra("dateFrom", DateTime(1900, 1, 1, 0, 0, 0).toLocalDateTime().toString())
                            intent.putExtra("dateTo", DateTime.now().toString())

                        } else {

                            intent.putExtra("dateFrom", DateTime(1900, 1, 1, 0, 0, 0).toLocalDateTime().toString())
                            intent.putExtra("dateTo", DateTime.now().toString())

                        }
                    }

                    // Each checked box adds the category id configured in vet details for it.
                    val selectedCategoryIds = ArrayList<Int?>(3)
                    if (binding.checkBoxCow.isChecked) {
                        selectedCategoryIds.add(vetDetails.anAnimalCategoryCowQId)
                    }
                    if (binding.checkBoxHeifer.isChecked) {
                        selectedCategoryIds.add(vetDetails.anAnimalCategoryHeiferQId)
                    }
                    if (binding.checkBoxBull.isChecked) {
                        selectedCategoryIds.add(vetDetails.anAnimalCategoryBullQId)

                    }

                    // With no box checked, the flag "F" is sent along with every stored category
                    // id; otherwise the flag is "T" and only the checked ids are sent under
                    // "list".
                    if (selectedCategoryIds.isEmpty()) {
                        val tempselectedCategoryIds = ArrayList<Int>(animalCategoryIdList.size)
                        animalCategoryIdList.forEach {

                            tempselectedCategoryIds.add(it)
                        }
                        intent.putExtra("selectedCategories", "F")
                        intent.putIntegerArrayListExtra("list", tempselectedCategoryIds)
                    } else {

                        intent.putExtra("selectedCategories", "T")

                        intent.putIntegerArrayListExtra("list", selectedCategoryIds)
                    }

                    // Name and id text is trimmed, so input made only of spaces is sent as an
                    // empty string.
                    intent.putExtra("acName", binding.etSearchAnimalName.text.toString().trim())
                    intent.putExtra("acId", binding.etSearchAnimalId.text.toString().trim())

                    if (isDataValid) { // Finish only if data is valid.
                        finishWithResult(intent)
                    }

                }

            }

            "StockReport" -> {


                // In stock mode, acSetOfItem is sent only when a real item type is chosen; the
                // placeholder at position 0 or a null acSetOfItem sends an empty string.
                intent.putExtra("acIdent", binding.etSearchIdent.text.toString().trim())
                intent.putExtra("acName", binding.etSearchAcName.text.toString().trim())
                if (selectedSetItemType?.acSetOfItem != null && binding.spinnerSearchIdentType.selectedItemPosition != 0) {
                    intent.putExtra("acSetOfItem", selectedSetItemType!!.acSetOfItem)

                } else {
                    intent.putExtra("acSetOfItem", "")
                }

                finishWithResult(intent)
            }
            "ownerFragment" -> {

                // Owner mode returns the free text typed into the autocomplete together with
                // isSearch = true.
                intent.putExtra("generalSearch", binding.autoCompleteOwner.text.toString().trim())
                intent.putExtra("isSearch", true)

                finishWithResult(intent)

            }
        }
    }

    /**
     * Returns true only when the camera permission is already granted. Otherwise it either shows
     * the rationale dialog, whose positive button requests the permission in onPositiveClick, or
     * requests it directly; it returns false in both cases and the flow resumes in
     * onRequestPermissionsResult.
     */
    private fun ensureCameraPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.CAMERA
                    )
            ) {
                // The dialog reads these argument keys; its tag is what onPositiveClick checks to
                // recognise the camera dialog.
                val bundle = Bundle()
                bundle.putString("dialogFirstUse", "dialogCameraPermission")
                bundle.putInt(
                        "dialogTitleColor",
                        ContextCompat.getColor(this, R.color.green)
                )
                bundle.putString(
                        "dialogTitle",
                        getString(R.string.camera_permission_title)
                )
                bundle.putString(
                        "dialogMessage",
                        getString(R.string.camera_permission_explanation)
                )
                bundle.putBoolean("showPositiveButton", true)
                val dialog = ConfirmDialogFragment()
                dialog.arguments = bundle
                dialog.isCancelable = true
                dialog.show(supportFragmentManager, "dialogCameraPermission")
            } else {
                pendingCameraRequest = true
                ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.CAMERA),
                        Constants.REQUEST_CODE_PERMISSION
                )
            }
            return false
        }
        return true
    }

    /**
     * Statuses are built in place rather than observed, and a placeholder with id "0" is put at
     * index 0 so spinner position 0 means no status filter.
     */
    private fun loadAnimalStatuses() {
        val animalStatuses = AnimalBookCodedUtils.animalStatus(this)
        val title = getString(R.string.choose)
        animalStatuses
                .add(
                        0,
                        AnimalStatus("0", title)
                )


        @Suppress("UNCHECKED_CAST")
        binding.spinnerAnimalStatus.populate(this, animalStatuses as ArrayList<Any>)
    }

    /**
     * Each emission of identTypes repopulates the stock item type spinner.
     */
    private fun loadSetItemTypes() {
        searchViewModel.loadIdentTypes()
        searchViewModel.identTypes
                .observe(
                        this,
                        Observer(
                        fun
                                (setItemTypes: List<SetItemTypeRoom>) =
                                populateSetItemTypes(setItemTypes))
                )
    }

    /**
     * A copy of the list gets the "choose" placeholder at index 0, so real item types start at
     * spinner position 1.
     */
    private fun populateSetItemTypes(setItemTypes: List<SetItemTypeRoom>) {
        val setItemTypes = ArrayList<Any>(setItemTypes)
        val title = getString(R.string.choose)
        setItemTypes
                .add(
                        0,
                        SetItemTypeRoom(title)
                )


        binding.spinnerSearchIdentType.populate(this, setItemTypes)
    }

    /**
     * Each emission of animalTypes repopulates the type spinner through populateAnimalTypes.
     */
    private fun loadAnimalTypes() {
        searchViewModel.loadAnimalTypes()
        searchViewModel.animalTypes
                .observe(
                        this,
                        Observer(
                        fun
                                (animalTypes: List<AnimalTypeRoom>) =
                                populateAnimalTypes(animalTypes))
                )
    }

    /**
     * The placeholder at index 0 is what performSearch skips through its selectedPos != 0 check.
     */
    private fun populateAnimalTypes(animalTypes: List<AnimalTypeRoom>) {
        val animalTypesList = ArrayList<Any>(animalTypes)
        val title = getString(R.string.choose)
        animalTypesList
                .add(
                        0,
                        AnimalTypeRoom(title)
                )


        binding.spinnerSearchType.populate(this, animalTypesList)
    }

    /**
     * The category spinner is shown only when there is at least one real category besides the
     * placeholder; e.g. an empty result gives size 1 and hides it.
     */
    private fun populateAnimalCategories(animalCategories: List<AnimalCategoryRoom>) {
        val animalCategoryList: ArrayList<Any> = ArrayList(animalCategories)
        val title = getString(R.string.choose)
        animalCategoryList
                .add(
                        0,
                        AnimalCategoryRoom(title)
                )


        binding.spinnerSearchCategory.populate(this, animalCategoryList)

        if (animalCategoryList.size > 1) {
            binding.spinnerSearchCategory.visibility = View.VISIBLE
        } else {
            binding.spinnerSearchCategory.visibility = View.GONE
        }
    }

    //region Owner autocomplete.

    private fun populateSubjects(subjects: List<SetSubjRoom>) {
        // Owners are sorted by acName with compareValues, which places null names first; lists of
        // zero or one entry are left as they are.
        val filteredOwners = subjects as ArrayList<SetSubjRoom>
        if (filteredOwners.size > 1) {
            filteredOwners.sortWith(Comparator { a, b -> compareValues(a.acName, b.acName) })
        }

        val ownerAdapter =
                OwnerAdapter(
                        this,
                        R.layout.simple_spinner_item,
                        filteredOwners,
                        true,
                        false,
                        false
                )

        binding.autoCompleteOwner?.setAdapter(ownerAdapter)
    }

    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        // setContentView first touches the lazy binding and inflates the layout, so the view
        // lookups below must come after it.
        super.onCreate(savedInstanceState)
        setContentView(bindingView.root)
        cardView = binding.baseCardview
        arrow = binding.expandIc
        hiddenView = binding.hiddenView

        arrow.setOnClickListener { toggleCardView(it) }

        ageFilterCardView = binding.baseCardviewFilterByAge
        ageFilterArrow = binding.expandIc1
        ageFilterHiddenView = binding.hiddenView1

        ageFilterArrow.setOnClickListener { toggleAgeFilterCardView(it) }

        bindingView.imageViewDeleteCalendar.setOnClickListener { clearDateFrom(it) }

        bindingView.imageViewDeleteFromAge.setOnClickListener { clearIdentifier(it) }

        bindingView.imageViewDeleteToAge.setOnClickListener { clearName(it) }

        bindingView.imageViewDeleteCalendar1.setOnClickListener { clearDateTo(it) }

        bindingView.radioGroup

                .setOnCheckedChangeListener { radioGroup, checkedId ->
                    onPeriodChanged(
                            radioGroup,
                            checkedId
                    )
                }

        val toolbar = binding.toolbarHolder.toolbar
        setSupportActionBar(toolbar)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it
                    .setTitle(
                            getString(R.string.search).uppercase()
                    )


        }
        // The ViewModel must exist before initializeViews, which loads data from it; the provider
        // keeps the same instance across configuration changes.
        searchViewModel = ViewModelProviders.of(this).get(AnimalListViewModel::class.java)

        // The bundle is read first because initializeViews branches on searchType and on the
        // restored category state.
        getDataFromBundle()
        initializeViews()
    }

    /**
     * Sets RESULT_OK with the built extras and closes the activity, returning control to the
     * caller.
     */
    private fun finishWithResult(data: Intent) {
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Returning true consumes the search action; any other action returns false so the field keeps
     * its default handling.
     */
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The search action of the keyboard starts the search
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch()
            return true
        }
        return false
    }

    override fun onClick(view: View) {

        // Each date button opens a DatePickerDialog that starts on today's date; the chosen date
        // comes back through onDateFromPicked or onDateToPicked.
        if (view == binding.btnDateFrom) {
            // Get Current Date
            val c = Calendar.getInstance()
            pickerYear = c[Calendar.YEAR]
            pickerMonth = c[Calendar.MONTH]
            pickerDay = c[Calendar.DAY_OF_MONTH]

            val datePickerDialog = DatePickerDialog(this, { view, year, monthOfYear, dayOfMonth ->
                onDateFromPicked(view, year, monthOfYear, dayOfMonth)
            }, pickerYear, pickerMonth, pickerDay)
            datePickerDialog.show()
        }
        if (view == binding.btnDateTo) {
            // Get Current Date
            val c = Calendar.getInstance()
            pickerYear = c[Calendar.YEAR]
            pickerMonth = c[Calendar.MONTH]
            pickerDay = c[Calendar.DAY_OF_MONTH]

            val datePickerDialog = DatePickerDialog(this, { view, year, monthOfYear, dayOfMonth ->
                onDateToPicked(view, year, monthOfYear, dayOfMonth)
            }, pickerYear, pickerMonth, pickerDay)
            datePickerDialog.show()
        }

        // Only the search button is matched by id; the date buttons were handled above by
        // reference.
        when (view.id) {

            R.id.btn_search -> performSearch()

        }
    }

    /**
     * The casts throw ClassCastException if a spinner holds a different item type; each block
     * handles only the spinner whose id matches viewId.
     */
    override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {

        if (viewId == binding.spinnerSearchType.id) {

            selectedAnimalType = binding.spinnerSearchType.itemSelected as AnimalTypeRoom

            // A type with a name loads its categories; an empty name clears the selection and
            // hides the category spinner.
            if (selectedAnimalType != null && !selectedAnimalType?.acName.isNullOrEmpty()) {

                loadAnimalCategories()
            } else {
                binding.spinnerSearchCategory.visibility = View.GONE
                selectedAnimalType = null
            }
        }

        if (viewId == binding.spinnerSearchCategory.id) {
            selectedAnimalCategory = binding.spinnerSearchCategory.itemSelected as AnimalCategoryRoom

            if (selectedAnimalCategory != null) {

                if (!selectedAnimalCategory?.acName.isNullOrEmpty()) {
                    selectedAnimalCategory = binding.spinnerSearchCategory.itemSelected as AnimalCategoryRoom
                }
            }
        }

        if (viewId == binding.spinnerAnimalStatus.id) {
            selectedAnimalStatus = binding.spinnerAnimalStatus.itemSelected as AnimalStatus
        }

        if (viewId == binding.spinnerSearchIdentType.id) {
            selectedSetItemType = binding.spinnerSearchIdentType.itemSelected as SetItemTypeRoom

        }
    }

    /**
     * Positive click on the camera rationale dialog marks a pending request and asks for the
     * permission; clicks from dialogs with other tags are ignored.
     */
    override fun onPositiveClick(tag: String?) {

        if (tag == "dialogCameraPermission") {

            pendingCameraRequest = true

            ActivityCompat

                    .requestPermissions(
                            this, arrayOf(Manifest.permission.CAMERA),
                            Constants.REQUEST_CODE_PERMISSION
                    )

        }

    }

    override fun onNeutralClick(tag: String?) {
    }

    override fun onNegativeClick(tag: String?) {
    }

    /**
     * The flag is cleared on every result for this request code. A grant opens the scanner; a
     * denial when the system will no longer show a rationale, as after "don't ask again", shows a
     * snackbar. Empty grantResults, from an interrupted request, shows nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // REQUEST_CODE_PERMISSION is the request code used both in ensureCameraPermission and in onPositiveClick.
            Constants.REQUEST_CODE_PERMISSION -> {
                if (grantResults.isNotEmpty() &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED && pendingCameraRequest
                ) {

                    pendingCameraRequest = false
                    openBarcodeScanner()

                } else {

                    pendingCameraRequest = false

                    if (grantResults.isNotEmpty() &&
                            grantResults[0] == PackageManager.PERMISSION_DENIED
                    ) {

                        if (!ActivityCompat

                                        .shouldShowRequestPermissionRationale(
                                                this,
                                                Manifest.permission.CAMERA

                                        )
                        ) {

                            SnackBarUtil

                                    .showSnackBar(

                                            binding.scrollViewSearch,
                                            getString(R.string.camera_permission_denied_message)

                                    )

                        }

                    }

                }

            }

        }

    }

    /**
     * A scanner result is forwarded as this activity's own result only when it carries an
     * "editAnimal" or "ownerFragment" extra; otherwise the search screen stays open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if ( requestCode == Constants.REQUEST_CODE_SEARCH_BARCODE && resultCode == RESULT_OK && data != null) {
            val treatment = data.getSerializableExtra("editAnimal")
            val owner = data.getSerializableExtra("ownerFragment")
            if (treatment != null || owner != null) {
                setResult(RESULT_OK, data)
                finish()
            }
        }
    }

}
