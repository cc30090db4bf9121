/*
 * Hides the treatment details screen's progress bar and clears its keep-screen-on flag, without
 * showing any message.
 */
package si.ralsaren.vet.history.treatment

import app.pdf.layout.ScreenFlags
import si.ralsaren.vet.hide

internal class HideProgressBarRefreshTask(
    private val activity: TreatmentHistoryDetailsSwipeActivity,
) {

    fun execute() {
        activity.binding.progressbarHolder.progressBar?.hide()
        ScreenFlags.clearKeepScreenOn(activity)
    }

}
