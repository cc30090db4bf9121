/*
 * Dialog where the user picks a treatment-history filter, made of a treatment type chosen by
 * bookmark key and a year interval of 0, 1 or 2, and hands it to the host activity. onCreateDialog
 * reads the filter and animal from the arguments and builds the type spinner only when an animal
 * is present. It then calls setFilter to show the existing filter in the views. The spinner and
 * radio listeners change that same filter object in place, and Save passes it to the host
 * callback.
 */
package si.ralsaren.vet.animals.history

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.elrivio.model.ElrivioBookmarks
import si.ralsaren.vet.treatment.model.TreatmentHistoryData

class AnimalsHistoryDialog : DialogFragment(), View.OnClickListener,
    AdapterView.OnItemSelectedListener {

    /**
     * This is set in onAttach only when the host activity implements the interface. While it stays
     * null, Save neither sends the filter nor dismisses.
     */
    private var mCallback: AnimalHistorySearchListener? = null
    private var tvSave: TextView? = null
    private var tvCancel: TextView? = null
    /**
     * Read from the arguments and then changed in place by the listeners. If the arguments lack
     * it, every change the user makes is dropped.
     */
    private var filter: TreatmentHistoryData? = null
    private var animal: AnimalRoom? = null
    private var spinnerTreatmentType: Spinner? = null
    private var rbNoFilter: RadioButton? = null
    private var rbOneYearFilter: RadioButton? = null
    private var rbTwoYearsFilter: RadioButton? = null

    // Container Activity must implement this interface
    interface AnimalHistorySearchListener {
        fun onTreatmentHistoryFilter(data: TreatmentHistoryData?)
    }

    private fun setFilter(data: TreatmentHistoryData?) {
        //look if we have a 'key' in animal history filter when animal is received (otherwise set default filter 'All')
        animal?.apply {
            // A missing filter counts as key 0, which takes the "all" branch below.
            val key = data?.let {it.key} ?: 0
            spinnerTreatmentType?.adapter?.let {
                // Searches the adapter for the bookmark with the matching key. Key 3 on an animal
                // whose list has no Elrivio entry finds nothing, so the spinner keeps its current
                // selection.
                if(key > 0){
                    (0 until it.count).forEach { pos ->
                        val bookmark = it.getItem(pos) as ElrivioBookmarks
                        if (bookmark.key == key) {
                            spinnerTreatmentType?.setSelection(pos)
                            // This ends the adapter block only, and the interval is still applied
                            // below.
                            return@let
                        }
                    }
                }
                else {
                    //set selection to 'all' = idx 0 and set key to 4
                    spinnerTreatmentType?.setSelection(0)
                    // An absent key is normalised to 4, the key of the "all" entry at index 0.
                    data?.key = 4
                }
            }
        }

        // Runs only when an interval is set. Any value other than 0, 1 or 2 leaves the radio
        // buttons as inflated.
        data?.timeYearInterval?.apply {
            when(data?.timeYearInterval) {
                0 -> if(rbNoFilter != null) rbNoFilter?.isChecked = true
                1 -> if(rbOneYearFilter != null) rbOneYearFilter?.isChecked = true
                2 -> rbTwoYearsFilter?.isChecked = true
            }
        }
    }

    /**
     * Casting to a nullable type gives null when there is no activity. A host that does not
     * implement the interface throws ClassCastException, which is swallowed.
     */
    override fun onAttach(context: Context) {
        try {
            // Instantiate the AnimalHistorySearchListener so we can send events to the host
            mCallback = activity as AnimalHistorySearchListener?
        } catch (e: ClassCastException) {
            // The activity doesn't implement the interface; no callback is used
        }
        super.onAttach(context)
    }

    override fun onClick(view: View) {
        if (tvSave != null && view.id == tvSave?.id) {
            if (mCallback != null) {
                mCallback?.onTreatmentHistoryFilter(filter)
                dismiss()
            }
        }
        if (tvCancel != null && view.id == tvCancel?.id) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the fragment is not attached to an activity.
        val inflater = activity!!.layoutInflater
        val view = inflater.inflate(R.layout.dialog_animal_history, null)

        arguments?.apply {
            if (containsKey("animalHistoryFilter")) {
                filter = getSerializable("animalHistoryFilter") as TreatmentHistoryData
            }
            if (containsKey("editAnimal")) {
                animal = getSerializable("editAnimal") as AnimalRoom
            }
        }

        this.spinnerTreatmentType = view.findViewById(R.id.spinner_treatment_type)
        // The listener is registered before any adapter or selection exists, so the selections
        // made by setFilter and by the user both flow into filter.key.
        spinnerTreatmentType?.onItemSelectedListener = this

        // The type section is shown only for an animal. Without one, the spinner has no adapter
        // and filter.key is never touched.
        animal?.let {
            (view.findViewById(R.id.linear_layout_treatment_type) as LinearLayout).visibility =
                View.VISIBLE

            // This order fixes the spinner positions: 0 is "all" (key 4), 1 is treatment (key 1),
            // 2 is vaccination (key 2) and 3 is Elrivio (key 3) when it is added.
            val itemsArrayList = ArrayList<ElrivioBookmarks>()
            itemsArrayList.add(
                ElrivioBookmarks(
                    4,
                    getString(R.string.animal_history_type_all)
                )
            )
            itemsArrayList.add(
                ElrivioBookmarks(
                    1,
                    getString(R.string.treatment)
                )
            )
            itemsArrayList.add(
                ElrivioBookmarks(
                    2,
                    getString(R.string.vaccination)
                )
            )
            // Elrivio (key 3) is offered only for female cattle. Otherwise the list has three
            // entries.
            if (animal?.isCattle()!! && animal?.isFemale()!!) itemsArrayList.add(
                ElrivioBookmarks(
                    3,
                    getString(R.string.elrivio)
                )
            )
            // The adapter is null if the activity is gone, which leaves the spinner empty.
            val spinnerAdapter = activity?.applicationContext?.let { appContext ->
                AnimalHistoryTreatmentTypeSpinnerAdapter(
                    appContext,
                    itemsArrayList,
                )
            }
            spinnerTreatmentType?.adapter = spinnerAdapter
        }

        // These must be looked up before setFilter runs, otherwise it cannot check the stored
        // interval.
        rbNoFilter = (view.findViewById(R.id.rb_no_filter) as RadioButton?)
        rbOneYearFilter = (view.findViewById(R.id.rb_one_year) as RadioButton?)
        rbTwoYearsFilter = (view.findViewById(R.id.rb_two_years) as RadioButton?)

        //look if we have present filter, and set as checked
        setFilter(filter)

        (view.findViewById(R.id.rg_history_interval) as RadioGroup).setOnCheckedChangeListener { _, id ->
            when (id) {
                // This listener is registered after setFilter, so the initial check does not fire
                // it; only the user's changes rewrite timeYearInterval.
                R.id.rb_no_filter -> filter?.timeYearInterval = 0
                R.id.rb_one_year -> filter?.timeYearInterval = 1
                R.id.rb_two_years -> filter?.timeYearInterval = 2
            }
        }

        // Clicks go to onClick, which tells Save and Cancel apart by view id.
        this.tvSave = (view.findViewById(R.id.tv_save) as TextView?)
        tvSave?.setOnClickListener(this)
        this.tvCancel = (view.findViewById(R.id.tv_cancel) as TextView?)
        tvCancel?.setOnClickListener(this)

        val builder =
            AlertDialog.Builder(activity)
        builder.setView(view)

        return builder.create()
    }

    /**
     * Leaves filter.key at the last selected value.
     */
    override fun onNothingSelected(adapterView: AdapterView<*>) {
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
        // The position matches the list built in onCreateDialog, so selecting position 0 writes
        // key 4 into the filter.
        if (spinnerTreatmentType != null && parent.id == spinnerTreatmentType!!.id) {
            val bookmark = parent.getItemAtPosition(pos) as ElrivioBookmarks
            filter?.key = bookmark.key
        }
    }
}
