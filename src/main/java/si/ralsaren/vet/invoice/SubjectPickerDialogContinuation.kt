/*
 * Shows the co-financing method picker and handles a tap by passing the chosen label and subject
 * record to the fragment, then closing the dialog.
 */
package si.ralsaren.vet.invoice

import android.app.AlertDialog
import android.content.DialogInterface
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.invoice.SubjectCoFinancingRoom

internal fun subjectPickerDialogContinuation(
    fragment: IdentsFragment,
    items: Array<String>,
    list: List<kotlin.Pair<String, SubjectCoFinancingRoom>>
) {
    // Skips the dialog when detached, since requireContext would throw without a context.
    if (fragment.isAdded && fragment.context != null) {
        val builder = AlertDialog.Builder(fragment.requireContext())
        builder.setTitle(fragment.getString(R.string.select_cofinance_method))
        builder.setItems(items) { dialog, which ->
            onCofinanceMethodSelected(list, fragment, dialog, which)
        }
        builder.setNegativeButton(R.string.cancel) { dialog, id -> dialog.dismiss() }
        builder.show()
    }
}

/**
 * Looks up the tapped row in list, so which must be a valid index into it; the dialog is dismissed
 * only after showCoFinancing returns.
 */
internal fun onCofinanceMethodSelected(
    list: List<kotlin.Pair<String, SubjectCoFinancingRoom>>,
    fragment: IdentsFragment,
    dialog: DialogInterface,
    which: Int
) {
    val selected = list[which]
    val methodName = selected.first
    val subjectCoFinancing = selected.second
    fragment.showCoFinancing(methodName, subjectCoFinancing)
    dialog.dismiss()
}
