/*
 * Hides the progress bar and clears the keep-screen-on flag through ScreenFlags, which is the same
 * pair of steps as the refresh variant.
 */
package si.ralsaren.vet.history.treatment

import app.pdf.layout.ScreenFlags
import si.ralsaren.vet.hide

internal class HideProgressBarTask(
    private val activity: TreatmentHistoryDetailsSwipeActivity,
) {

    fun execute() {
        activity.binding.progressbarHolder.progressBar?.hide()
        ScreenFlags.clearKeepScreenOn(activity)
    }

}
