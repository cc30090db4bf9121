/*
 * Hides the activity's progress bar, when there is one, and clears keep-screen-on, ending the busy
 * state.
 */
package si.ralsaren.vet.history.treatment

import app.pdf.layout.ScreenFlags
import si.ralsaren.vet.hide

internal class FinishSuspend(
    private val activity: TreatmentHistoryDetailsSwipeActivity
) {
    internal fun invoke() {
        activity.binding.progressbarHolder.progressBar?.hide()
        ScreenFlags.clearKeepScreenOn(activity)
    }
}
