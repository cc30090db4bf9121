/*
 * Ends a failed delete on the treatment details screen: it hides the progress bar, lets the screen
 * turn off again and shows the failure's message in a snackbar.
 */
package si.ralsaren.vet.history.treatment

import welnetro.ObvimexFailure
import si.ralsaren.vet.hide
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.pdf.layout.ScreenFlags

internal class DeleteFailureProgress(
    private val activity: TreatmentHistoryDetailsSwipeActivity,
    private val failure: ObvimexFailure,
) {

    fun run() {
        activity.binding.progressbarHolder.progressBar?.hide()
        ScreenFlags.clearKeepScreenOn(activity)
        SnackBarUtil.showSnackBar(activity.binding.coordinatorLayout, failure.getMessage())
    }
}
