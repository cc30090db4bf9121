/*
 * Reloads the treatment list in the view model, then runs the given action.
 */
package welnetro

internal suspend fun TreatmentInvoiceFragment.refreshTreatmentAction(action: () -> Unit) {
    treatmentViewModel.loadTreatmentList()
    action.invoke()
}
