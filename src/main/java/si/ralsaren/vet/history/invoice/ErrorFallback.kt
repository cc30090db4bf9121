/*
 * Hides progress, shows the try-again snackbar on the snackbar view, then closes the screen.
 */
package si.ralsaren.vet.history.invoice

import si.ralsaren.vet.R
import si.ralsaren.vet.misc.utils.SnackBarUtil

fun errorFallback(activity: BillHistoryDetailsActivity) {
    activity.hideProgress()
    SnackBarUtil.showSnackBar(activity.binding.snackbarView, activity.getString(R.string.error_try_again))
    activity.closeScreen()
}
