/*
 * Shows a dialog for choosing a date range and animal categories, and reports the choice to the
 * host activity or target fragment through two listener interfaces. onCreateDialog reads the
 * initial dates and category IDs from the arguments. initViews then binds the views, hides the
 * category checkboxes when the stored vet details are incomplete, and ticks the boxes that match
 * the passed IDs. On OK, onClick turns the optional from/to numbers and the chosen period into
 * dates counted back from now, writes them into the date widgets, sends the widgets' dates to the
 * date listener and dismisses. Categories are built from the checkboxes in a background coroutine
 * and handed to the category listener on the main thread.
 */
package welnetro

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.zalrerix.ZalrerixLoginData
import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons
import si.ralsaren.vet.webservice.zalrerix.ZalrerixService
import java.util.Date

/**
 * Acts as the click listener for OK, Cancel and both date widgets, and as the date widgets'
 * selection callback, so onClick and onDateSelected tell their sources apart by comparing view
 * IDs.
 */
class ZalrerixDateFromToDialog : DialogFragment(), View.OnClickListener, DateWithIcons.OnDateSelectedCallback {
    private var cancelButton: TextView? = null
    private var okButton: TextView? = null
    private var dateFromLayout: DateWithIcons? = null
    private var dateToLayout: DateWithIcons? = null
    /**
     * Taken from the arguments in onCreateDialog; they only seed the date widgets, and later picks
     * are kept by the widgets themselves.
     */
    private var dateFrom: LocalDateTime? = null
    private var dateTo: LocalDateTime? = null
    /**
     * Set in onAttach; because onAttach throws when no host implements the interface, these are
     * non-null after a successful attach.
     */
    private var dateFromToListener: DateFromToSelectedListener? = null
    private var filterCategoryListener: FilterCategorySelectedListener? = null


    private lateinit var fromNumberField: EditText
    private lateinit var toNumberField: EditText
    private lateinit var fromAgeDeleteButton: ImageButton
    private lateinit var toAgeDeleteButton: ImageButton
    private lateinit var periodRadioGroup: RadioGroup
    private lateinit var checkBoxCow: CheckBox
    private lateinit var checkBoxHeifer: CheckBox
    private lateinit var checkBoxBull: CheckBox
    private lateinit var liveStackTextView: TextView
    /**
     * Assigned only inside the onClick branches that use them; reading them before assignment
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var dateFromFilter: LocalDateTime
    private lateinit var dateToFilter: LocalDateTime
    /**
     * Category IDs passed in the arguments; when non-empty, initViews ticks the matching
     * checkboxes and copies the list into selectedCategories.
     */
    private var filterCategories: List<Int?> = listOf()
    private var filterParams = ZalrerixLoginData()

    private var radioButtonWeek: RadioButton? = null
    private var radioButtonMonth: RadioButton? = null
    private var radioButtonYear: RadioButton? = null
    lateinit var zalrerixService: ZalrerixService
    private val categoriesLiveData = MutableLiveData<Any>()
    /**
     * Unit for the number fields, kept in step with the radio group; onClick treats any value
     * other than week or month as years.
     */
    var period = "year"
    var selectedCategories = listOf<Int?>()
    private var filterEnabled = true

    private fun selectCategoriesFromCheckboxes() {
        // Checkbox states are read here on the main thread because the coroutine below runs on a
        // background dispatcher, where views must not be touched.
        val cowChecked = checkBoxCow.isChecked
        val heiferChecked = checkBoxHeifer.isChecked
        val bullChecked = checkBoxBull.isChecked
        GlobalScope.launch {
            // getData() runs off the main thread, and its stored category IDs are matched to the
            // three checkboxes in a fixed cow, heifer, bull order.
            val vetDetailsDao = AppDatabase.getDefaultDatabase().vetDetailsDao()
            val vetDetails = vetDetailsDao.getData()

            // Preverite, katere checkboxe imajo označene in dodajte ustrezne ID-je
            var categories = listOf<Int?>()
            if (cowChecked) {
                // The !! throws NullPointerException if the stored ID is null, before anything is
                // reported; with cow and bull ticked the list holds the cow ID, then the bull ID.
                categories += vetDetails.anAnimalCategoryCowQId!!
            }
            if (heiferChecked) {
                categories += vetDetails.anAnimalCategoryHeiferQId!!
            }
            if (bullChecked) {
                categories += vetDetails.anAnimalCategoryBullQId!!
            }
            // The list is reported once it is built, after the dates.
            withContext(Dispatchers.Main) {
                selectedCategories = categories
                filterCategoryListener?.onCategoriesSelected(selectedCategories)
            }
        }
    }

    private fun initViews(v: View) {
        cancelButton = v.findViewById(R.id.tv_cancel)
        cancelButton?.setOnClickListener(this)
        zalrerixService = ZalrerixService(filterParams)
        okButton = v.findViewById(R.id.tv_ok)
        okButton?.setOnClickListener(this)
        fromAgeDeleteButton = v.findViewById(R.id.imageView_delete_fromAge1)
        toAgeDeleteButton = v.findViewById(R.id.imageView_delete_toAge1)
        dateFromLayout = v.findViewById(R.id.date_from_layout)
        // Passes the current time in epoch milliseconds as the maximum; it is evaluated once, when
        // the views are bound.
        dateFromLayout?.setMaxDate(Date().time)
        // This dialog is passed as the widget's OnDateSelectedCallback; onDateSelected tells the
        // two widgets apart by their IDs.
        dateFromLayout?.setGetDateFromView(this)
        dateFromLayout?.setOnClickListener(this)
        // Seeds the widget with the date from the arguments, which stays null when none was
        // passed.
        dateFromLayout?.setEtDateLayout(dateFrom)
        radioButtonWeek = v.findViewById(R.id.teden1)
        radioButtonMonth = v.findViewById(R.id.mesec1)
        radioButtonYear = v.findViewById(R.id.leto1)
        periodRadioGroup = v.findViewById(R.id.radioGroup1)
        checkBoxCow = v.findViewById(R.id.checkBoxCow1)
        checkBoxHeifer = v.findViewById(R.id.checkBoxHeifer1)
        checkBoxBull = v.findViewById(R.id.checkBoxBull1)

        fromNumberField = v.findViewById(R.id.fromAge1)
        liveStackTextView = v.findViewById<TextView>(R.id.liveStack)

        // Reads the vet details in the background, then changes views only inside the main-thread
        // block.
        GlobalScope.launch {
            val vetDetailsDao = AppDatabase.getDefaultDatabase().vetDetailsDao()
            val vetDetails = vetDetailsDao.getData()
            val isComplete = isVetDetailsComplete(vetDetails)
            withContext(Dispatchers.Main) {
            // If any category ID or the cow months value is missing or zero, the label and all
            // three checkboxes are hidden, but the prefill below can still tick them.
            if (!isComplete){
                liveStackTextView.visibility = View.GONE
                checkBoxCow.visibility = View.GONE
                checkBoxHeifer.visibility = View.GONE
                checkBoxBull.visibility = View.GONE

            }
            // Each checkbox is ticked when the passed IDs contain its stored ID; for example,
            // passed IDs [5] with a stored cow ID of 5 tick only the cow box.
            if (filterCategories.isNotEmpty()) {
                selectedCategories = filterCategories
                if (filterCategories.contains(vetDetails.anAnimalCategoryCowQId)) {
                    checkBoxCow.isChecked = true
                }
                if (filterCategories.contains(vetDetails.anAnimalCategoryBullQId)) {
                    checkBoxBull.isChecked = true
                }

                if (filterCategories.contains(vetDetails.anAnimalCategoryHeiferQId)) {
                    checkBoxHeifer.isChecked = true
                }
            }
            }
        }



        toNumberField = v.findViewById(R.id.toAge1)

        // Maps the checked radio button to the period string that onClick switches on; any other
        // ID leaves period unchanged.
        periodRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.leto1 -> period = "year"
                R.id.mesec1 -> period = "month"
                R.id.teden1 -> period = "week"
            }
        }
        // Clearing a field makes onClick treat that end of the range as not entered.
        fromAgeDeleteButton.setOnClickListener {
            fromNumberField.setText("")
        }

        toAgeDeleteButton.setOnClickListener {
            toNumberField.setText("")
        }

        dateToLayout = v.findViewById(R.id.date_to_layout)
        dateToLayout?.setMaxDate(Date().time)
        dateToLayout?.setGetDateFromView(this)
        dateToLayout?.setOnClickListener(this)
        dateToLayout?.setEtDateLayout(dateTo)


    }

    /**
     * True only when all three category IDs and the cow months value are non-null and non-zero.
     */
    fun isVetDetailsComplete(vetDetails: VetDetailsRoom): Boolean {
        return vetDetails.anAnimalCategoryBullQId != null && vetDetails.anAnimalCategoryBullQId != 0 &&
                vetDetails.anAnimalCategoryCowQId != null && vetDetails.anAnimalCategoryCowQId != 0 &&
                vetDetails.anAnimalCategoryHeiferQId != null && vetDetails.anAnimalCategoryHeiferQId != 0 &&
                vetDetails.anAnimalCategoryCowMonths != null && vetDetails.anAnimalCategoryCowMonths != 0
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        // The host activity is checked before the target fragment; if neither implements the
        // interface, the attach fails with ClassCastException.
        if (activity is DateFromToSelectedListener) {
            dateFromToListener = activity
        } else if (targetFragment is DateFromToSelectedListener) {
            dateFromToListener = targetFragment as DateFromToSelectedListener
        } else {
            throw ClassCastException("$activity must implement InvoiceAndDateSelectedListener")
        }

        // Both listeners are required, and each can come from a different host.
        if (activity is FilterCategorySelectedListener) {
            filterCategoryListener = activity
        } else if (targetFragment is FilterCategorySelectedListener) {
            filterCategoryListener = targetFragment as FilterCategorySelectedListener
        } else {
            throw ClassCastException("$activity must implement FilterCategorySelectedListener")
        }
    }


    /**
     * OK builds and sends the filter and then dismisses; Cancel only dismisses; clicks on the date
     * widgets match neither branch.
     */
    override fun onClick(v: View) {
        // Logic for OK button click
        if (okButton != null && v.id == okButton!!.id) {
            // Call the method to populate selected categories based on checked checkboxes
            selectCategoriesFromCheckboxes()

            // Update date range based on entered numbers and selected period

            if (!fromNumberField.text.isNullOrEmpty() && !toNumberField.text.isNullOrEmpty()) {
                // Both fields are filled, adjust the date range accordingly
                when (period) {
                    "week" -> {
                        // toInt() throws NumberFormatException if a field holds anything other
                        // than a whole number within Int range.
                        dateFromFilter = DateTime.now().minusWeeks(fromNumberField.text.toString().toInt()).toLocalDateTime()
                        dateToFilter = DateTime.now().minusWeeks(toNumberField.text.toString().toInt()).toLocalDateTime()
                    }

                    "month" -> {
                        // For example, from 3 and to 1 with the month period give a range that
                        // starts three months before now and ends one month before now; the larger
                        // number reaches further back.
                        dateFromFilter = DateTime.now().minusMonths(fromNumberField.text.toString().toInt()).toLocalDateTime()
                        dateToFilter = DateTime.now().minusMonths(toNumberField.text.toString().toInt()).toLocalDateTime()
                    }

                    else -> {
                        // Reached for year and for any other period value.
                        dateFromFilter = DateTime.now().minusYears(fromNumberField.text.toString().toInt()).toLocalDateTime()
                        dateToFilter = DateTime.now().minusYears(toNumberField.text.toString().toInt()).toLocalDateTime()
                    }
                }
                // Update the date layout with the new date range
                dateFromLayout?.setEtDateLayout(dateFromFilter)
                // The widgets store the results, and the listener call below reads them back
                // through getMDate instead of using the computed fields.
                dateToLayout?.setEtDateLayout(dateToFilter)

                // Send dates to listener
                dateFromToListener?.onDateFromToSelected(dateToLayout?.getMDate(), dateFromLayout?.getMDate())
                dismiss()
            } else if (fromNumberField.text?.isEmpty() == true && !toNumberField.text.isNullOrEmpty()) {
                // Only toNumberField is filled, adjust the date range accordingly
                when (period) {
                    "week" -> {
                        // Only the end date changes; the start widget keeps whatever date it
                        // already showed.
                        dateToFilter = DateTime.now().minusWeeks(toNumberField.text.toString().toInt()).toLocalDateTime()
                    }

                    "month" -> {
                        dateToFilter = DateTime.now().minusMonths(toNumberField.text.toString().toInt()).toLocalDateTime()
                    }

                    else -> {
                        dateToFilter = DateTime.now().minusYears(toNumberField.text.toString().toInt()).toLocalDateTime()
                    }
                }
                // Update only the "to date" layout with the new date
                dateToLayout?.setEtDateLayout(dateToFilter)

                // Send dates to listener
                dateFromToListener?.onDateFromToSelected(dateToLayout?.getMDate(), dateFromLayout?.getMDate())
                dismiss()
            } else if (!fromNumberField.text.isNullOrEmpty() && toNumberField.text?.isEmpty() == true) {
                // Only fromNumberField is filled, adjust the date range accordingly
                when (period) {
                    "week" -> {
                        // Only the start date changes; the end widget keeps its seeded or picked
                        // date.
                        dateFromFilter = DateTime.now().minusWeeks(fromNumberField.text.toString().toInt()).toLocalDateTime()
                    }

                        "month" -> {
                            dateFromFilter = DateTime.now().minusMonths(fromNumberField.text.toString().toInt()).toLocalDateTime()
                        }

                    else -> {
                        dateFromFilter = DateTime.now().minusYears(fromNumberField.text.toString().toInt()).toLocalDateTime()
                    }
                }
                // Update only the "from date" layout with the new date
                dateFromLayout?.setEtDateLayout(dateFromFilter)

                // Send dates to listener
                dateFromToListener?.onDateFromToSelected(dateToLayout?.getMDate(), dateFromLayout?.getMDate())
                dismiss()
            } else {
                // No fields are filled, just send the default date range (no changes)
                dateFromToListener?.onDateFromToSelected(dateFromLayout?.getMDate(), dateToLayout?.getMDate())
                dismiss()
            }

            // The selected categories are sent by selectCategoriesFromCheckboxes once built.
            dismiss()
        }

        // Logic for CANCEL button click
        if (cancelButton != null && v.id == cancelButton!!.id) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        // activity!! throws if the fragment is not attached when the dialog is built.
        val inflater = activity!!.layoutInflater
        val v = inflater.inflate(R.layout.dialog_zalrerix_date_to_from, null)

        // The arguments must be read before initViews, which seeds the widgets from dateFrom and
        // dateTo and prefills the checkboxes from filterCategories.
        val args = arguments
        if (args != null) {
            if (args.containsKey("dateFrom")) {
                dateFrom = args.getSerializable("dateFrom") as LocalDateTime?
            }
            if (args.containsKey("dateTo")) {
                dateTo = args.getSerializable("dateTo") as LocalDateTime?
            }
            if (args.containsKey("FilterCategories")) {
                // The !! throws if the key is present but does not map to a non-null int array.
                filterCategories = args.getIntArray("FilterCategories")!!.toList()
            }
        }

        initViews(v)

        builder.setView(v)
        return builder.create()
    }

    /**
     * Implemented by the host; receives the selected range, and either end may be null.
     */
    interface DateFromToSelectedListener {
        fun onDateFromToSelected(dateFrom: LocalDateTime?, dateTo: LocalDateTime?)
    }
    /**
     * Called on the main thread with the IDs of the ticked categories, which is an empty list when
     * none is ticked.
     */
    interface FilterCategorySelectedListener {
        fun onCategoriesSelected(categories: List<Int?>)
    }
    /**
     * Routes a picked date to the widget whose view ID matches; a date with any other ID is
     * ignored.
     */
    override fun onDateSelected(date: LocalDateTime?, id: Int) {
        if (dateFromLayout != null && id == dateFromLayout!!.id) {
            dateFromLayout!!.setEtDateLayout(date)
        } else if (dateToLayout != null && id == dateToLayout!!.id) {
            dateToLayout!!.setEtDateLayout(date)
        }
    }
}
