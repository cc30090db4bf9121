/*
 * Turns a load result into screen state. A Right value, read as a nullable String, is shown as an
 * error when it is non-null. A Left value, read as a StatusMessage, sets loading: a warning sets
 * it to false, and an error or info message sets it to true. Only the Left branch hides the
 * progress bar and calls ScreenFlags.shown.
 */
package si.ralsaren.vet.history.invoice

import app.vet.ui.StatusMessage
import arrow.core.Either
import app.pdf.layout.ScreenFlags
import si.ralsaren.vet.hide

fun applyLoadState(result: Either<*, *>, activity: BillHistoryDetailsActivity) {
    if (result is Either.Right) {
        (result.value as String?)?.let {
            activity.showError(
                it
            )
        }
    } else if (result is Either.Left) {
        when (result.value as StatusMessage) {
            is StatusMessage.WarningMessage -> {
                activity.setLoading(false)
            }

            is StatusMessage.ErrorMessage, is StatusMessage.InfoMessage -> {
                activity.setLoading(true)
            }
        }
        activity.binding.progressLayout.progressbar.hide()
        ScreenFlags.shown(activity)
    }
}
