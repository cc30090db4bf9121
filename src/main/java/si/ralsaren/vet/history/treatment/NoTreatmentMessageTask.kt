/*
 * Ends the progress display by hiding the bar and clearing the keep-screen-on flag. It then shows
 * the no_treatment string in a snackbar on the activity's coordinator layout.
 */
package si.ralsaren.vet.history.treatment

import app.pdf.layout.ScreenFlags
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.R
import si.ralsaren.vet.hide

internal class NoTreatmentMessageTask(
    private val activity: TreatmentHistoryDetailsSwipeActivity,
) {

    fun execute() {
        activity.binding.progressbarHolder.progressBar?.hide()
        ScreenFlags.clearKeepScreenOn(activity)
        SnackBarUtil.showSnackBar(
            activity.binding.coordinatorLayout,
            activity.getString(R.string.no_treatment)
        )
    }

}
