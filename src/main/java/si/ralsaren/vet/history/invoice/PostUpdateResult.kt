/*
 * Hides progress, then closes the screen on success. Any other response keeps the screen open and
 * shows the try-again snackbar.
 */
package si.ralsaren.vet.history.invoice

import app.network.response.ResponseHelper
import si.ralsaren.vet.R
import si.ralsaren.vet.misc.utils.SnackBarUtil

fun postUpdateResult(activity: BillHistoryDetailsActivity, response: ResponseHelper) {
    activity.hideProgress()
    if(response.isSuccessful()){
        activity.closeScreen()
    }else{
        SnackBarUtil.showSnackBar(activity.binding.snackbarView, activity.getString(R.string.error_try_again))
    }
}
