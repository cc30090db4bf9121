/*
 * Saves the activity's current move with the given subject and save options. It then observes the
 * view model's move LiveData to show each resulting move on screen.
 */
package si.ralsaren.vet.history.invoice

import app.pdf.layout.ScreenFlags
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.hide

fun loadBillCoroutine(activity: BillHistoryDetailsActivity, subject: String) {
    val billViewModel = activity.billViewModel
    val wrapper = activity.currentMove
    billViewModel.saveInvoice(wrapper, activity, subject, activity.saveOptions)
    // The observer is bound to the activity's lifecycle, and every emitted move reruns
    // showBillResult.
    billViewModel.getMoveLiveData().observe(activity) {
       showBillResult(activity, it)
    }
}

private fun showBillResult(activity: BillHistoryDetailsActivity, it: MoveWrapper) {
    activity.setPreviousMove(activity.currentMove)
    activity.setLoadedMove(it)
    activity.setBillLoaded(true)
    activity.binding.progressLayout.progressbar.hide()
    ScreenFlags.clear(activity)
    activity.refreshViews()
}
