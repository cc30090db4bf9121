/*
 * Finishes a successful delete without leaving the details screen: it hides the progress bar and
 * clears the keep-screen-on flag.
 */
package si.ralsaren.vet.history.treatment

import si.ralsaren.vet.R
import si.ralsaren.vet.hide
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.pdf.layout.ScreenFlags

internal class DeleteSuccessProgress(
    private val activity: TreatmentHistoryDetailsSwipeActivity,
) {

    fun run() {
        activity.binding.progressbarHolder.progressBar?.hide()
        ScreenFlags.clearKeepScreenOn(activity)

        // No other screen is started, so the message can use this screen's own snackbar.
        SnackBarUtil.showSnackBar(
            activity.binding.coordinatorLayout,
            activity.getString(R.string.delete_successful)
        )
    }
}
