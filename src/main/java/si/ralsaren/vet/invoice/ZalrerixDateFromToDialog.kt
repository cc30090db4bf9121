/*
 * Shows a dialog for picking a date range and animal categories, and reports the choices to the
 * host through two listener interfaces. onCreateDialog reads preset dates and category ids from
 * the arguments, and init then wires up the date pickers, age fields, age-unit radio buttons and
 * category checkboxes. A background read of the vet details decides whether the category
 * checkboxes are shown and which of them start checked. On OK, any filled age fields are turned
 * into dates counted back from now and written into the pickers before the range goes to the date
 * listener. The checked categories are turned into ids and sent to the category listener from a
 * separate coroutine.
 */
package si.ralsaren.vet.invoice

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

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.joda.time.DateTime
import org.joda.time.LocalDateTime

import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons
import app.zalrerix.ZalrerixLoginData
import si.ralsaren.vet.webservice.zalrerix.ZalrerixAnimal
import si.ralsaren.vet.webservice.zalrerix.ZalrerixService

/**
 * Acts as its own click listener for OK, Cancel and both pickers, and as the pickers' date
 * callback, so one dialog instance handles all of its input.
 */
class ZalrerixDateFromToDialog : DialogFragment(), View.OnClickListener, DateWithIcons.OnDateSelectedCallback {

    private var tvOk: TextView? = null
    private var tvCancel: TextView? = null
    private var etLayout: EditText? = null
    private var dateFrom: DateWithIcons? = null
    private var dateTo: DateWithIcons? = null
    /**
     * Category ids passed in through the "FilterCategories" argument; it stays empty when that key
     * is absent.
     */
    private var filterCategoriesFromBundle: List<Int> = emptyList()
    /**
     * Preset start date from the arguments; it is applied to the from picker in init and may be
     * null.
     */
    private var adDateFrom: LocalDateTime? = null
    private lateinit var fromNumber: EditText
    private lateinit var toNumber: EditText
    /**
     * Dates derived from the age fields on OK; they are assigned only in the branches that read
     * the matching field.
     */
    private lateinit var adDateFromSecondFilter: LocalDateTime
    private lateinit var adDateToSecondFilter: LocalDateTime
    private lateinit var checkBoxCow: CheckBox
    private lateinit var checkBoxHeifer: CheckBox
    private lateinit var checkBoxBull: CheckBox
    private lateinit var weekCheck: RadioButton
    private lateinit var monthCheck: RadioButton
    private lateinit var yearCheck: RadioButton
    private lateinit var radioGroup: RadioGroup
    private var adDateTo: LocalDateTime? = null
    private lateinit var fromAgeDelete: ImageButton
    private lateinit var toAgeDelete: ImageButton
    private lateinit var textViewForHidden: TextView

    /**
     * Built in init from the default login data held in loginData.
     */
    lateinit var service: ZalrerixService
    private var loginData = ZalrerixLoginData()
    var animals: MutableLiveData<List<ZalrerixAnimal>>? = MutableLiveData()
    /**
     * Unit for the age fields, set by the radio group to "week", "month" or "year"; the default
     * "year" also matches the else branches in onClick.
     */
    private var ageFilterType: String = "year"


    /**
     * Starts as the bundle's list when that list is non-empty, and is replaced with the checked
     * ids each time OK is pressed.
     */
    var filterCategoriesList: List<Int> = emptyList()
    private var mListener: DateFromToSelectedListener? = null
    private var categoriesListener: FilterCategorySelectedListener? = null

    var buttonBoolSearch = true
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog must be attached to an activity here, or this throws.
        val activity = this.activity!!

        val inflater = activity.layoutInflater
        val view = inflater.inflate(R.layout.dialog_zalrerix_date_to_from, null)
        // The arguments are read before init, because init uses adDateFrom, adDateTo and
        // filterCategoriesFromBundle.
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey("dateFrom")) {
                adDateFrom = bundle.getSerializable("dateFrom") as LocalDateTime?
            }
            if (bundle.containsKey("dateTo")) {
                adDateTo = bundle.getSerializable("dateTo") as LocalDateTime?
            }
            if (bundle.containsKey("FilterCategories")) {
                // The key check does not cover a stored null array, which would fail at this
                // non-null assertion.
                filterCategoriesFromBundle = bundle.getIntArray("FilterCategories")!!.toList()
            }
        }

        init(view)

        val builder = AlertDialog.Builder(activity)
        builder.setView(view)
        return builder.create()
    }


    /**
     * True only when the bull, cow and heifer category ids and the cow month count are all
     * non-null and non-zero. For example, a heifer id of 0 makes it false, and the category
     * checkboxes are then hidden.
     */
    fun isCategorySettingsSet(vetDetails: VetDetailsRoom): Boolean {
        if (vetDetails.anAnimalCategoryBullQId != null && vetDetails.anAnimalCategoryBullQId != 0) {
            if (vetDetails.anAnimalCategoryCowQId != null && vetDetails.anAnimalCategoryCowQId != 0) {
                if (vetDetails.anAnimalCategoryHeiferQId != null && vetDetails.anAnimalCategoryHeiferQId != 0) {
                    if (vetDetails.anAnimalCategoryCowMonths!=null && vetDetails.anAnimalCategoryCowMonths!=0) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Each listener is looked up first on the host activity, then on the target fragment. Both
     * lookups must succeed, or attaching throws ClassCastException.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity is DateFromToSelectedListener) {
            mListener = activity
        } else if (targetFragment is DateFromToSelectedListener) {
            mListener = targetFragment as DateFromToSelectedListener
        } else
            throw ClassCastException(
                activity.toString() + " must implement InvoiceAndDateSelectedListener"
            )

        if (activity is FilterCategorySelectedListener) {
            categoriesListener = activity
        } else if (targetFragment is FilterCategorySelectedListener) {
            categoriesListener = targetFragment as FilterCategorySelectedListener
        } else
            throw ClassCastException(
                activity.toString() + " must implement FilterCategorySelectedListener"
            )
    }

    private fun init(view: View) {
        tvCancel = view.findViewById(R.id.tv_cancel)
        tvCancel?.setOnClickListener(this)
        // The service gets the login data as constructed in the field initializer.
        service = ZalrerixService(this.loginData)
        tvOk = view.findViewById(R.id.tv_ok)
        tvOk?.setOnClickListener(this)

        fromAgeDelete = view.findViewById(R.id.imageView_delete_fromAge1)
        toAgeDelete = view.findViewById(R.id.imageView_delete_toAge1)

        dateFrom = view.findViewById(R.id.date_from_layout)
        dateFrom?.setMaxDate(Date().time)
        dateFrom?.setGetDateFromView(this)
        dateFrom?.setOnClickListener(this)
        dateFrom?.setEtDateLayout(adDateFrom)

        weekCheck = view.findViewById(R.id.teden1)
        monthCheck = view.findViewById(R.id.mesec1)
        yearCheck = view.findViewById(R.id.leto1)
        radioGroup = view.findViewById(R.id.radioGroup1)
        checkBoxCow = view.findViewById(R.id.checkBoxCow1)
        checkBoxHeifer = view.findViewById(R.id.checkBoxHeifer1)
        checkBoxBull = view.findViewById(R.id.checkBoxBull1)
        fromNumber = view.findViewById(R.id.fromAge1)
        textViewForHidden = view.findViewById(R.id.liveStack)

        // The vet details are read on a background coroutine, and the code switches to the main
        // dispatcher before it touches any view. As a result, visibility and checked state can
        // change shortly after the dialog appears.
        GlobalScope.launch {
            val vetDetail = AppDatabase.getDefaultDatabase().vetDetailsDao().data
            val isCategorySet = isCategorySettingsSet(vetDetail)
            withContext(Dispatchers.Main) {
            if (!isCategorySet) {
                textViewForHidden.visibility = View.GONE
                checkBoxCow.visibility = View.GONE
                checkBoxHeifer.visibility = View.GONE
                checkBoxBull.visibility = View.GONE
            }
            // A box is pre-checked only when its category id from the vet details is in the bundle
            // list. Ids in the list that match no category are kept in filterCategoriesList but
            // check no box.
            if (filterCategoriesFromBundle.isNotEmpty()) {
                filterCategoriesList = filterCategoriesFromBundle
                if (filterCategoriesFromBundle.contains(vetDetail.anAnimalCategoryCowQId)) {
                    checkBoxCow.isChecked = true
                }
                if (filterCategoriesFromBundle.contains(vetDetail.anAnimalCategoryBullQId)) {
                    checkBoxBull.isChecked = true
                }
                if (filterCategoriesFromBundle.contains(vetDetail.anAnimalCategoryHeiferQId)) {
                    checkBoxHeifer.isChecked = true
                }
            }
            }
        }

        toNumber = view.findViewById(R.id.toAge1)
        // Only the unit string changes here; the age values are read and converted when OK is
        // pressed.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.teden1 -> ageFilterType = "week"
                R.id.mesec1 -> ageFilterType = "month"
                R.id.leto1 -> ageFilterType = "year"
            }
        }

        fromAgeDelete.setOnClickListener {
            fromNumber.setText("")
        }

        toAgeDelete.setOnClickListener {
            toNumber.setText("")
        }

        dateTo = view.findViewById(R.id.date_to_layout)
        dateTo?.setMaxDate(Date().time)
        dateTo?.setGetDateFromView(this)
        dateTo?.setOnClickListener(this)
        dateTo?.setEtDateLayout(adDateTo)
    }

    /**
     * Checkbox states are read on the main thread before the coroutine starts, because views
     * should not be read from the background. The ids are added in the order cow, heifer, bull. If
     * no box is checked, the listener receives an empty list. A checked box whose id is null fails
     * at its non-null assertion.
     */
    private fun handleCategoriesCheckBoxes() {
        val cowChecked = checkBoxCow.isChecked
        val heiferChecked = checkBoxHeifer.isChecked
        val bullChecked = checkBoxBull.isChecked
        GlobalScope.launch {
            val vetDetail = AppDatabase.getDefaultDatabase().vetDetailsDao().data
            var categories = listOf<Int>()
            if (cowChecked) {
                categories += vetDetail.anAnimalCategoryCowQId!!
            }
            if (heiferChecked) {
                categories += vetDetail.anAnimalCategoryHeiferQId!!
            }
            if (bullChecked) {
                categories += vetDetail.anAnimalCategoryBullQId!!
            }
            withContext(Dispatchers.Main) {
                filterCategoriesList = categories
                categoriesListener?.filterCategorySelected(filterCategoriesList)
            }
        }
    }

    override fun onClick(v: View) {
        // The categories coroutine is started first, but its callback reaches the listener only
        // after it has switched back to the main dispatcher.
        if (tvOk != null && v.id == tvOk!!.id) {
            handleCategoriesCheckBoxes()
            // Four cases: both ages filled, only "to" filled, only "from" filled, or neither. When
            // neither is filled, the pickers' own dates are sent unchanged. Non-numeric age text
            // makes toInt throw NumberFormatException.
            if(!fromNumber.text.isNullOrEmpty() && !toNumber.text.isNullOrEmpty()) {
                when (ageFilterType) {
                    "week" -> {
                        // A larger age gives an earlier date. For example, with unit year, from 2
                        // and to 5, the from picker gets now minus 2 years and the to picker gets
                        // now minus 5 years.
                        adDateFromSecondFilter =
                            DateTime.now().minusWeeks(fromNumber.text.toString().toInt())
                                .toLocalDateTime()
                        adDateToSecondFilter = DateTime.now().minusWeeks(toNumber.text.toString().toInt()).toLocalDateTime()
                    }
                    "month" -> {
                        adDateFromSecondFilter =
                            DateTime.now().minusMonths(fromNumber.text.toString().toInt())
                                .toLocalDateTime()
                        adDateToSecondFilter = DateTime.now().minusMonths(toNumber.text.toString().toInt()).toLocalDateTime()
                    }
                    else -> {
                        adDateFromSecondFilter =
                            DateTime.now().minusYears(fromNumber.text.toString().toInt())
                                .toLocalDateTime()
                        adDateToSecondFilter = DateTime.now().minusYears(toNumber.text.toString().toInt()).toLocalDateTime()

                    }
                }
                dateFrom?.setEtDateLayout(adDateFromSecondFilter)
                dateTo?.setEtDateLayout(adDateToSecondFilter)
                // The to picker's date is passed as the first argument. In the example above, the
                // listener receives now minus 5 years as dateFrom and now minus 2 years as dateTo,
                // so the earlier date comes first.
                mListener?.dateFromToSelected(dateTo?.getMDate(), dateFrom?.getMDate())
                dismiss()
            }else if(fromNumber.text?.isEmpty() == true && !toNumber.text.isNullOrEmpty()){
                when (ageFilterType) {
                    "week" -> {

                        adDateToSecondFilter = DateTime.now().minusWeeks(toNumber.text.toString().toInt()).toLocalDateTime()

                    }
                    "month" -> {
                        adDateToSecondFilter = DateTime.now().minusMonths(toNumber.text.toString().toInt()).toLocalDateTime()
                    }
                    else -> {
                        adDateToSecondFilter = DateTime.now().minusYears(toNumber.text.toString().toInt()).toLocalDateTime()
                    }
                }

                dateTo?.setEtDateLayout(adDateToSecondFilter)
                mListener?.dateFromToSelected(dateTo?.getMDate(), dateFrom?.getMDate())
                dismiss()
            }else if(!fromNumber.text.isNullOrEmpty() && toNumber.text?.isEmpty() == true){
                when (ageFilterType) {
                    "week" -> {
                        adDateFromSecondFilter =
                            DateTime.now().minusWeeks(fromNumber.text.toString().toInt())
                                .toLocalDateTime()

                    }
                    "month" -> {
                        adDateFromSecondFilter =
                            DateTime.now().minusMonths(fromNumber.text.toString().toInt())
                                .toLocalDateTime()

                    }
                    else -> {
                        adDateFromSecondFilter =
                            DateTime.now().minusYears(fromNumber.text.toString().toInt())
                                .toLocalDateTime()
                    }
                }

                dateFrom?.setEtDateLayout(adDateFromSecondFilter)
                mListener?.dateFromToSelected(dateTo?.getMDate(), dateFrom?.getMDate())
                dismiss()
            }
            else {
                // No age was entered, so the pickers are reported in their natural from, to order.
                mListener?.dateFromToSelected(dateFrom?.getMDate(), dateTo?.getMDate())
                dismiss()
            }
            // Categories are reported after the dates by handleCategoriesCheckBoxes, for every
            // branch of the OK handling.
            dismiss()
        }

        if (tvCancel != null && v.id == tvCancel!!.id)
            dismiss()
    }

    /**
     * Sends the chosen date to the picker whose view id matches. A callback from any other view is
     * ignored.
     */
    override fun onDateSelected(dateTime: LocalDateTime?, viewId: Int) {

        if (dateFrom != null && viewId == dateFrom!!.id) {
            dateFrom?.setEtDateLayout(dateTime)
        } else if (dateTo != null && viewId == dateTo!!.id) {
            dateTo?.setEtDateLayout(dateTime)
        }

    }

    /**
     * Implemented by the host activity or target fragment and resolved in onAttach. Either date
     * may be null.
     */
    interface DateFromToSelectedListener {
        fun dateFromToSelected(dateFrom: LocalDateTime?, dateTo: LocalDateTime?)
    }

    /**
     * Receives category ids taken from the vet details, in cow, heifer, bull order.
     */
    interface FilterCategorySelectedListener {
        fun filterCategorySelected(selectedCategory: List<Int>)
    }
}
