package si.ralsaren.vet.history.invoice

import si.ralsaren.vet.R
import ui.SnackbarHelper

/**
 * Shared failure path: hides progress, shows a retry message, then always closes the screen.
 */
fun errorFallback(activity: BillHistoryDetailsActivity) {
    activity.hideProgress()
    SnackbarHelper.show(activity.binding.snackbarView, activity.getString(R.string.error_try_again))
    activity.closeScreen()
}
