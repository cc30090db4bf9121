/*
 * Shows a read-only treatment total with a euro suffix and a title hint built from a date range,
 * all taken from the arguments bundle. The binding is inflated in onCreate and used in
 * onCreateDialog, so onCreate must run first.
 */
package app.vet.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import app.binding.SumAmountDialogBinding
import si.ralsaren.vet.R
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle

class TreatmentSumDialogFragment : DialogFragment(), View.OnClickListener,
    CustomSpinnerWithTitle.OnItemSelectedCallback {

    /**
     * Defaults apply when the bundle lacks a key: no sum shows "0.0 EUR", and no dates fill the
     * hint with empty strings.
     */
    private var sumTreatment: Double = 0.0
    private var dateFrom: String? = ""
    private var dateTo: String? = ""

    private lateinit var dialogBinding: SumAmountDialogBinding
    private lateinit var treatmentSum: EditText

    override fun onClick(v: View?): Unit = TODO("Not yet implemented")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires an attached activity; activity!! throws if there is none.
        dialogBinding = SumAmountDialogBinding.inflate(activity!!.layoutInflater)
    }

    override fun onItemSelected(itemSelected: Any, pos: Int, id: Int) {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        treatmentSum = dialogBinding.treatmentSum
        // Each value is read only if its key is present. A date key that is present but holds null
        // sets the field to null.
        arguments?.let { bundle ->
            if (bundle.containsKey("sum treatment")) {
                sumTreatment = bundle.getDouble("sum treatment")
            }

            if (bundle.containsKey("dateFrom")) {
                dateFrom = bundle.getString("dateFrom")
            }

            if (bundle.containsKey("dateTo")) {
                dateTo = bundle.getString("dateTo")
            }
        }

        // Uses Double's string form, so 12.5 shows as "12.5 EUR".
        treatmentSum.setText("$sumTreatment EUR")
        dialogBinding.tvDialogTitle.hint = getString(R.string.sum_treatment, dateFrom, dateTo)
        treatmentSum.isEnabled = false

        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setView(dialogBinding.root)

        // No buttons are added, so the dialog offers no positive or negative action.
        return builder.create()
    }
}
