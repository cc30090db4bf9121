/*
 * Clears the busy state after a failed subject change by hiding the progress bar and restoring the
 * screen flags, then shows a red "try again" snackbar.
 */
package si.ralsaren.vet.history.invoice

import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.pdf.layout.ScreenFlags
import si.ralsaren.vet.R
import si.ralsaren.vet.hide

class SubjectChangeErrorHandler(private val activity: BillHistoryDetailsActivity) {
    suspend operator fun invoke() {
        hide(activity.binding.progressLayout.progressbar)
        ScreenFlags.restore(activity)
        SnackBarUtil.showSnackBarRed(activity.binding.snackErr, activity.getString(R.string.error_try_again))
    }
}
