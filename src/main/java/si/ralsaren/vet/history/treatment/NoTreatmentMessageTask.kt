package si.ralsaren.vet.history.treatment

import app.pdf.layout.ScreenFlags
import snackbar.show
import si.ralsaren.vet.R
import si.ralsaren.vet.hide

internal class NoTreatmentMessageTask(
    private val activity: TreatmentHistoryDetailsSwipeActivity,
) {

    /**
     * Hides the progress bar and reapplies screen flags before showing the no-treatment snackbar.
     */
    fun execute() {
        activity.binding().progress.progressbar.hide()
        ScreenFlags.applyFlags(activity)
        show(
            activity.binding().coordinator,
            activity.getString(R.string.no_treatment)
        )
    }

}
