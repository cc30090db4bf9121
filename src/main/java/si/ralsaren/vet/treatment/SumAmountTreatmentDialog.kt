/*
 * Shows a display-only dialog with a treatment total in EUR for a date range. The binding is
 * inflated in onCreate, which runs before onCreateDialog. onCreateDialog reads the total and both
 * dates from the arguments, fills the disabled total field and the title hint, and wraps the view
 * in an AlertDialog with no buttons.
 */
package si.ralsaren.vet.treatment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.fragment.app.DialogFragment

import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.DialogSumAmountTreatmentBinding
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle

/**
 * A simple [DialogFragment] subclass.
 */
class SumAmountTreatmentDialog : DialogFragment(), View.OnClickListener, CustomSpinnerWithTitle.OnItemSelectedCallback {

    private lateinit var dialogBinding: DialogSumAmountTreatmentBinding
    /**
     * Kept when the "sum treatment" argument is missing, which shows "0.0 EUR".
     */
    private var sum: Double = 0.0
    private lateinit var treatmentSum: EditText
    private var dateFrom: String? = ""
    private var dateTo: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogBinding = DialogSumAmountTreatmentBinding.inflate(activity!!.layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        treatmentSum = dialogBinding.treatmentSum

        // Each key is read only if present, so a missing one keeps its default, and a null
        // arguments Bundle keeps all three.
        val args: Bundle? = this.arguments
        if (args != null) {
            if (args.containsKey("sum treatment")) {
                sum = args.getDouble("sum treatment")
            }
            if (args.containsKey("dateFrom")) {
                dateFrom = args.getString("dateFrom")
            }
            if (args.containsKey("dateTo")) {
                dateTo = args.getString("dateTo")
            }
        }

        // A sum of 12.5 shows as "12.5 EUR". The field is then disabled, so it is for display
        // only.
        treatmentSum.setText("$sum EUR")
        // The title hint is formatted from R.string.sum_treatment with dateFrom and dateTo.
        dialogBinding.tvDialogTitle.hint = getString(R.string.sum_treatment, dateFrom, dateTo)
        treatmentSum.isEnabled = false

        val builder = AlertDialog.Builder(activity)
        builder.setView(dialogBinding.root)

        return builder.create()
    }

    override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }
}
