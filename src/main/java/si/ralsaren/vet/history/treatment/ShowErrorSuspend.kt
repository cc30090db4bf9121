/*
 * Ends the busy state like FinishSuspend, hiding the progress bar and clearing keep-screen-on,
 * then shows a try-again snackbar anchored on the details view pager.
 */
package si.ralsaren.vet.history.treatment

import app.pdf.layout.ScreenFlags
import si.ralsaren.vet.R
import si.ralsaren.vet.hide
import si.ralsaren.vet.misc.utils.SnackBarUtil

internal class ShowErrorSuspend(
    private val activity: TreatmentHistoryDetailsSwipeActivity
) {
    internal fun invoke() {
        val binding = activity.binding
        binding.progressbarHolder.progressBar?.hide()
        ScreenFlags.clearKeepScreenOn(activity)
        SnackBarUtil.showSnackBar(binding.treatmentDetailsViewPager, activity.getString(R.string.error_try_again))
    }
}
