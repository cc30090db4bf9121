/*
 * Hides the treatment screen's progress bar and clears the keep-screen-on flag, then shows the
 * missing-key dialog through TreatmentAcKeySafety.
 */
package si.ralsaren.vet.history.treatment

import app.pdf.layout.ScreenFlags
import app.vet.ui.TreatmentAcKeySafety
import si.ralsaren.vet.hide

internal class HideProgressAndNotifyTask(
    private val activity: TreatmentHistoryDetailsSwipeActivity,
) {

    fun execute() {
        activity.binding.progressbarHolder.progressBar?.hide()
        ScreenFlags.clearKeepScreenOn(activity)
        TreatmentAcKeySafety.showMissingKeyDialogSafely(activity)
    }

}
