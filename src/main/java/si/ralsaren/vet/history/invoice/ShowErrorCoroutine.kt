/*
 * Ends a failed load by hiding the progress bar, clearing the screen flags and showing the message
 * in a snackbar on the content layout.
 */
package si.ralsaren.vet.history.invoice

import app.pdf.layout.ScreenFlags
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.hide

suspend fun showErrorCoroutine(activity: BillHistoryDetailsActivity, message: String) {
    activity.binding.progressLayout.progressbar.hide()
    ScreenFlags.clear(activity)
    SnackBarUtil.showSnackBar(
        activity.binding.contentLayout,
        message
    )
}
