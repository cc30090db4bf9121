/*
 * Shows a list dialog of co-financing method labels, passing the tapped index to
 * onCofinanceMethodSelected or dismissing on cancel.
 */
package si.ralsaren.vet.invoice

import android.app.AlertDialog
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.invoice.SubjectCoFinancingRoom

internal fun coFinancingPickerContinuation(
    fragment: IdentsFragment,
    items: Array<String>,
    list: List<kotlin.Pair<String, SubjectCoFinancingRoom>>
) {
    if (fragment.isAdded && fragment.context != null) {
        val builder = AlertDialog.Builder(fragment.requireContext())
        builder.setTitle(fragment.getString(R.string.select_cofinance_method))
        // The tapped index reads list directly, so items must match list in order and length.
        builder.setItems(items) { dialog, which ->
            onCofinanceMethodSelected(list, fragment, dialog, which)
        }
        builder.setNegativeButton(R.string.cancel) { dialog, id ->
            dialog.dismiss()
        }
        builder.show()
    }
}
