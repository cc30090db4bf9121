/*
 * Asks in a non-cancelable dialog whether to build the basic or full invoice report, then starts
 * the move load with the action.
 */
package si.ralsaren.vet.invoice

import android.app.AlertDialog
import java.util.Locale
import si.ralsaren.vet.R

class PrintTypeDialog(
    private val context: BillSwipeActivity,
    private val activity: BillSwipeActivity,
    private val action: PdfCreatorUtil.PdfAction
) {

    fun show() {
        val builder = AlertDialog.Builder(context)

        builder.setTitle(activity.resources.getString(R.string.select))
        builder.setMessage(activity.resources.getString(R.string.report_invoice_printing_type_dialog_message))

        // Button labels are uppercased using the device's default locale.
        val buttonBasic = activity.resources.getString(R.string.report_basic_invoice).uppercase(Locale.getDefault())

        // The negative button is basic and passes true; the positive button below is full and
        // passes false.
        builder.setNegativeButton(buttonBasic) { _, _ ->
            activity.startMoveLoad(action, true)
        }

        val buttonFull = activity.resources.getString(R.string.report_full_invoice).uppercase(Locale.getDefault())

        builder.setPositiveButton(buttonFull) { _, _ ->
            activity.startMoveLoad(action, false)
        }

        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }
}
