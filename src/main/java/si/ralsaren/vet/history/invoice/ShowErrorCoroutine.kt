package si.ralsaren.vet.history.invoice

import app.pdf.layout.ScreenFlags
import app.serials.SnackbarHelper
import si.ralsaren.vet.hide

suspend fun showErrorCoroutine(activity: BillHistoryDetailsActivity, message: String) {
    // Progress bar and screen flags are cleared before the message is shown.
    activity.binding.progressLayout.progressbar.hide()
    ScreenFlags.clear(activity)
    SnackbarHelper.show(
        activity.binding.contentLayout,
        message
    )
}
