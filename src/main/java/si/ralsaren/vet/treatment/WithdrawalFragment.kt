/*
 * Shows milk, meat and body withdrawal periods. As a day count is typed into each period field, it
 * works out the end date from the current time, keeps it in a private field and shows it in the
 * matching text view. Notes loaded through a TreatmentViewModel shared with the activity become
 * comma-separated autocomplete suggestions for the note field, and the search icon opens that
 * list. The host activity must implement WithdrawalCompleteListener and is notified once setup
 * ends.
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
import app.vet.ui.WaiteNoteAdapter
import app.viewbinding.viewBindingDelegate
import org.joda.time.LocalDateTime
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.FragmentStatusWithdrawalAndPreasensBinding
import si.ralsaren.vet.db_room.model.WaiteNoteRoom
import si.ralsaren.vet.utils.ReboundUtil
import app.pdf.layout.DateUtils
import app.viewmodel.TreatmentViewModel

class WithdrawalFragment : BaseFragment2(), TextWatcher,
    View.OnClickListener {

    private val binding by viewBindingDelegate(FragmentStatusWithdrawalAndPreasensBinding::bind)
    /**
     * Each end date is null while its period field is empty.
     */
    private var milkWithdrawalEnd: LocalDateTime? = null
    private var meatWithdrawalEnd: LocalDateTime? = null
    private var bodyWithdrawalEnd: LocalDateTime? = null
    private var listener: WithdrawalCompleteListener? = null

    private lateinit var treatmentViewModel: TreatmentViewModel


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        setHasOptionsMenu(false)

        return inflater.inflate(R.layout.fragment_status_withdrawal_and_preasens, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        // Scoping to the activity shares one view model with the host and its other fragments; the
        // non-null assertion throws if the fragment is detached.
        treatmentViewModel	= ViewModelProviders.of(activity!!).get(TreatmentViewModel::class.java)

        // A single watcher serves all three fields, and afterTextChanged tells them apart by which
        // Editable changed.
        binding.meatWithdrawalPeriod.addTextChangedListener(this)
        binding.bodyWithdrawalPeriod.addTextChangedListener(this)
        binding.milkWithdrawalPeriod.addTextChangedListener(this)

        binding.ivSearchWithdrawalNote.setOnClickListener(this)

        ReboundUtil(binding.ivSearchWithdrawalNote)

        observeTreatments()

        listener?.onComplete()
    }

    private fun observeTreatments() {
        treatmentViewModel.loadWaiteNotes()
        // The observer follows the view lifecycle, and each new list builds a fresh adapter for
        // the note field.
        treatmentViewModel.waiteNoteArray.observe(viewLifecycleOwner) { postArrayList ->
            val adapter = WaiteNoteAdapter(
                activity,
                R.layout.simple_spinner_item,
                postArrayList as ArrayList<WaiteNoteRoom>
            )
            binding.noteWithdrawalPeriod.setAdapter(adapter)
            // The comma tokenizer lets several notes go into one field, each suggestion completing
            // the text after the last comma.
            binding.noteWithdrawalPeriod.setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    // Each period field shows the date on which its withdrawal period ends
    override fun afterTextChanged(editable: Editable) {
        // Reference identity with the field's own editableText picks out which field fired.
        if(editable === binding.milkWithdrawalPeriod.editableText){
            if(binding.milkWithdrawalPeriod.text.length > 0){
                // LocalDateTime() is the current moment, so typing 7 at 10:15 gives 10:15 seven
                // days later; text that toInt cannot parse throws NumberFormatException.
                milkWithdrawalEnd = LocalDateTime().plusDays(binding.milkWithdrawalPeriod.text.toString().toInt())
                binding.milkTextView.setText(DateUtils.formatDate(milkWithdrawalEnd))
            } else {
                milkWithdrawalEnd = null
                // Clearing the field puts back the placeholder label in place of a date.
                binding.milkTextView.setText(R.string.withdrawal_until_date)
            }
        }
        if(editable === binding.meatWithdrawalPeriod.editableText){
            if(binding.meatWithdrawalPeriod.text.length > 0){
                meatWithdrawalEnd = LocalDateTime().plusDays(binding.meatWithdrawalPeriod.text.toString().toInt())
                binding.meatTextView.setText(DateUtils.formatDate(meatWithdrawalEnd))
            } else {
                meatWithdrawalEnd = null
                binding.meatTextView.setText(R.string.withdrawal_until_date)
            }
        }
        if(editable === binding.bodyWithdrawalPeriod.editableText){
            if(binding.bodyWithdrawalPeriod.text.length > 0){
                bodyWithdrawalEnd = LocalDateTime().plusDays(binding.bodyWithdrawalPeriod!!.text.toString().toInt())
                binding.bodyTextView.setText(DateUtils.formatDate(bodyWithdrawalEnd))
            } else {
                bodyWithdrawalEnd = null
                binding.bodyTextView.setText(R.string.withdrawal_until_date)
            }
        }
    }

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        try {
            // A host without the interface fails here with a ClassCastException when the fragment
            // is attached.
            listener = activity as WithdrawalCompleteListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement OnCompleteListener")
        }

    }

    interface WithdrawalCompleteListener {
        fun onComplete()
    }

    override fun onClick(view: View) {
        // Only the search icon is handled; a click on any other view does nothing.
        when(view.id){
            binding.ivSearchWithdrawalNote.id -> {
                // The dropdown lists the note suggestions without the user typing first.
                binding.noteWithdrawalPeriod.showDropDown()

            }
        }
    }

}
