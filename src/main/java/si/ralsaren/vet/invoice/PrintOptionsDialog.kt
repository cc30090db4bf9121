/*
 * Shows a list dialog for picking which invoice report to build, then starts the move load with
 * the chosen action. Basic and full are always offered; package variants are added when
 * IdentsFragment.isEnabled() is true.
 */
package si.ralsaren.vet.invoice

import androidx.appcompat.app.AlertDialog
import si.ralsaren.vet.R

class PrintOptionsDialog(
    private val context: BillSwipeActivity,
    private val activity: BillSwipeActivity,
    private val action: PdfCreatorUtil.PdfAction
) {

    fun show() {
        val builder = AlertDialog.Builder(context)

        builder.setTitle(activity.resources.getString(R.string.select))

        val itemsArray = mutableListOf(
            activity.resources.getString(R.string.report_basic_invoice),
            activity.resources.getString(R.string.report_full_invoice)
        )

        // Without idents, index 0 gives basic (true) and 1 gives full (false).
        if (!IdentsFragment.isEnabled()) {
            builder.setItems(itemsArray.toTypedArray()) { _, which ->
                when (which) {
                    0 -> activity.startMoveLoad(action, true)
                    1 -> activity.startMoveLoad(action, false)
                }
            }
        } else {
            // add(size, …) appends, so the items read basic, full, basic package, full package for
            // indices 0 to 3; the third argument true marks the package variants.
            val pdfListContent = itemsArray.apply {
                add(size, activity.resources.getString(R.string.report_basic_package_invoice))
                add(size, activity.resources.getString(R.string.report_full_package_invoice))
            }

            builder.setItems(pdfListContent.toTypedArray()) { _, which ->
                when (which) {
                    0 -> activity.startMoveLoad(action, true)
                    1 -> activity.startMoveLoad(action, false)
                    2 -> activity.startMoveLoad(action, true, true)
                    3 -> activity.startMoveLoad(action, false, true)
                }
            }
        }

        val dialog = builder.create()
        // With both cancel paths off, the dialog closes only when an item is picked.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

}
