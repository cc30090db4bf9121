/*
 * Shows a form for three withdrawal periods in days (milk, meat, and organs, the last entered in
 * the "body" field) plus a free-text note, and shows the end date of each period next to its
 * field. On view creation it takes the activity-scoped TreatmentViewModel, registers itself as the
 * text watcher for the three day fields, binds the loaded notes to an autocomplete field and then
 * calls the host's onCompleteWithdrawal. afterTextChanged keeps the three end-date fields in step
 * with the typed days. setEditValues and clearInputFields fill the form, and getRequestObject
 * copies it into a TreatmentAnimalStateRoom; both need the view to exist. The host activity must
 * implement OnCompleteListener.
 */
package si.ralsaren.vet.treatment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MultiAutoCompleteTextView

import androidx.lifecycle.ViewModelProviders

import app.viewbinding.viewBindingDelegate

import org.joda.time.LocalDateTime

import si.ralsaren.vet.BaseFragment
import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.FragmentStatusWithdrawalAndPreasensBinding
import si.ralsaren.vet.db_room.model.WaiteNoteRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.view_model.TreatmentViewModel
import si.ralsaren.vet.misc.utils.RtfUtil
import si.ralsaren.vet.utils.DateUtils
import si.ralsaren.vet.utils.ReboundUtil

class StatusPreasensWithdrawalPeriodFragment : BaseFragment(), TextWatcher, View.OnClickListener {

    /**
     * Host activity, set in onAttach; told through onCompleteWithdrawal when the form is ready.
     */
    private var mListener: OnCompleteListener? = null
    private val binding by viewBindingDelegate(FragmentStatusWithdrawalAndPreasensBinding::bind)

    /**
     * End dates are the current date and time plus the typed days, set in afterTextChanged; each
     * is null while its field is empty.
     */
    private var milkWithdrawalDate: LocalDateTime? = null
    private var meatWithdrawalDate: LocalDateTime? = null
    private var organsWithdrawalDate: LocalDateTime? = null

    private lateinit var treatmentViewModel: TreatmentViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(false)
        return inflater.inflate(R.layout.fragment_status_withdrawal_and_preasens, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * A host that does not implement OnCompleteListener fails here, with a message naming the
     * host.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        try {
            mListener = activity as OnCompleteListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement OnCompleteListener")
        }

    }

    private fun initViews() {
        // Scoped to the host activity, so other fragments of the same activity get this same
        // instance.
        treatmentViewModel =
            ViewModelProviders.of(activity!!).get(TreatmentViewModel::class.java)

        // One watcher serves all three fields; afterTextChanged tells them apart by comparing
        // Editable identity.
        binding.meatWithdrawalPeriod.addTextChangedListener(this)
        binding.bodyWithdrawalPeriod.addTextChangedListener(this)
        binding.milkWithdrawalPeriod.addTextChangedListener(this)
        binding.ivSearchWithdrawalNote.setOnClickListener(this)

        ReboundUtil(binding.ivSearchWithdrawalNote)

        setWaiteNoteAdapter()
        // Called after the watchers and adapter are in place, so any text set from here on goes
        // through afterTextChanged.
        mListener?.onCompleteWithdrawal()
    }

    private fun setWaiteNoteAdapter() {
        // Starts the load; results arrive through the waiteNoteArray observer below.
        treatmentViewModel.getAllWaiteNotes()

        // The observer is tied to the view lifecycle and installs a new adapter on every emission.
        // The CommaTokenizer lets several comma-separated notes be completed in one field.
        treatmentViewModel.waiteNoteArray.observe(viewLifecycleOwner) {
            binding.noteWithdrawalPeriod.setAdapter(
                AutoCompleteWithdrawalNoteAdapter(
                    requireActivity(),
                    R.layout.simple_spinner_item,
                    it as ArrayList<WaiteNoteRoom>
                )
            )
            binding.noteWithdrawalPeriod.setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())
        }
    }

    /**
     * Stored dates have their time of day zeroed. A day count is written only when its field is
     * non-blank, so a blank field keeps the existing value; typing "7" in milk sets
     * anWaitingMilkDays to 7.
     */
    fun getRequestObject(treatmentAnimalState: TreatmentAnimalStateRoom): TreatmentAnimalStateRoom {
        treatmentAnimalState.adWaitingMilk =
            DateUtils.setTimeToZeroOnLocalDateTimeObject(milkWithdrawalDate)
        treatmentAnimalState.adWaitingMeat =
            DateUtils.setTimeToZeroOnLocalDateTimeObject(meatWithdrawalDate)
        treatmentAnimalState.adWaitingOrgans =
            DateUtils.setTimeToZeroOnLocalDateTimeObject(organsWithdrawalDate)

        if (binding.milkWithdrawalPeriod.text.toString().isNotBlank()) {
            treatmentAnimalState.anWaitingMilkDays =
                binding.milkWithdrawalPeriod.text.toString().toInt()
        }
        if (binding.meatWithdrawalPeriod.text.toString().isNotBlank()) {
            treatmentAnimalState.anWaitingMeatDays =
                binding.meatWithdrawalPeriod.text.toString().toInt()
        }
        if (binding.bodyWithdrawalPeriod.text.toString().isNotBlank()) {
            treatmentAnimalState.anWaitingOrgansDays =
                binding.bodyWithdrawalPeriod.text.toString().toInt()
        }

        // Always written, so an empty field replaces any earlier note with an empty string.
        treatmentAnimalState.acWaitingNote = binding.noteWithdrawalPeriod.text.toString()
        return treatmentAnimalState
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        // not needed
    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        //not needed
    }

    fun clearInputFields() {
        // Without this guard the binding would be used while the fragment is not attached.
        if (!isAdded)
            return

        // Each setText("") runs afterTextChanged, which resets the end dates to null and the
        // labels to the placeholder text.
        binding.milkWithdrawalPeriod.setText("")
        binding.meatWithdrawalPeriod.setText("")
        binding.bodyWithdrawalPeriod.setText("")
        binding.noteWithdrawalPeriod.setText("")
    }

    /**
     * Clears first so values from an earlier state do not remain. Null or zero counts leave their
     * field empty. End dates are recomputed from today, not read from the stored dates:
     * anWaitingMeatDays 5 gives "5" in the field and a meat end date five days from now.
     */
    fun setEditValues(treatmentAnimalState: TreatmentAnimalStateRoom) {
        clearInputFields()
        if (treatmentAnimalState.anWaitingMilkDays != null && treatmentAnimalState.anWaitingMilkDays != 0)
            binding.milkWithdrawalPeriod.setText(treatmentAnimalState.anWaitingMilkDays.toString())

        if (treatmentAnimalState.anWaitingMeatDays != null && treatmentAnimalState.anWaitingMeatDays != 0)
            binding.meatWithdrawalPeriod.setText(treatmentAnimalState.anWaitingMeatDays.toString())

        if (treatmentAnimalState.anWaitingOrgansDays != null && treatmentAnimalState.anWaitingOrgansDays != 0)
            binding.bodyWithdrawalPeriod.setText(treatmentAnimalState.anWaitingOrgansDays.toString())

        binding.noteWithdrawalPeriod.setText(
            RtfUtil.checkIfRtfAndActAccordingly(
                treatmentAnimalState.acWaitingNote
            )
        )
    }

    /**
     * For example, "10" in the milk field gives a date ten days ahead at the current time of day.
     * getRequestObject zeroes that time later.
     */
    override fun afterTextChanged(editable: Editable) {
        if (editable === binding.milkWithdrawalPeriod.editableText) {
            if (binding.milkWithdrawalPeriod.text.isNotEmpty()) {
                milkWithdrawalDate = LocalDateTime().plusDays(
                    binding.milkWithdrawalPeriod.text.toString().toInt()
                )
                binding.milkTextView
                    .text = DateUtils.getDateFromDateTimeObject(milkWithdrawalDate)
            } else {
                // An emptied field drops its date, so getRequestObject stores null for it.
                milkWithdrawalDate = null
                binding.milkTextView.setText(R.string.withdrawal_until_date)
            }
        }

        if (editable === binding.meatWithdrawalPeriod.editableText) {
            if (binding.meatWithdrawalPeriod.text.isNotEmpty()) {
                meatWithdrawalDate = LocalDateTime().plusDays(
                    binding.meatWithdrawalPeriod.text.toString().toInt()
                )
                binding.meatTextView
                    .text = DateUtils.getDateFromDateTimeObject(meatWithdrawalDate)
            } else {
                meatWithdrawalDate = null
                binding.meatTextView.setText(R.string.withdrawal_until_date)
            }
        }

        // The body field feeds the organs date and, in getRequestObject, anWaitingOrgansDays.
        if (editable === binding.bodyWithdrawalPeriod.editableText) {
            if (binding.bodyWithdrawalPeriod.text.isNotEmpty()) {
                organsWithdrawalDate = LocalDateTime().plusDays(
                    binding.bodyWithdrawalPeriod.text.toString().toInt()
                )
                binding.bodyTextView.text = DateUtils.getDateFromDateTimeObject(organsWithdrawalDate)
            } else {
                organsWithdrawalDate = null
                binding.bodyTextView.setText(R.string.withdrawal_until_date)
            }
        }
    }

    /**
     * The search icon opens the full note suggestion list without any typing.
     */
    override fun onClick(view: View) {
        when {
            (binding.ivSearchWithdrawalNote.id == view.id) -> {
                binding.noteWithdrawalPeriod.showDropDown()
            }
        }
    }

    /**
     * Called from initViews each time the view is set up.
     */
    interface OnCompleteListener {
        fun onCompleteWithdrawal()
    }
}
