/*
 * Handles the outcome of sending a subject change for fiscalization. Success is handled the same
 * way as a server reply saying the bill is already fiscalized: the pending subject is confirmed in
 * Room, the move is reloaded and the view is finalized. A connectivity failure only informs the
 * user and leaves the change pending. Any other failure shows the server message in red.
 */
package si.ralsaren.vet.history.invoice

import android.util.Log
import welnetro.ObvimexFailure
import si.ralsaren.vet.misc.utils.SnackBarUtil
import arrow.core.Either
import app.network.response.ResponseHelper
import app.pdf.layout.ScreenFlags
import si.ralsaren.vet.R
import si.ralsaren.vet.hide

class SubjectChangeHandler(private val activity: BillHistoryDetailsActivity, private val result: Either<ObvimexFailure, ResponseHelper>) {
    suspend operator fun invoke() {
        // The busy state is cleared first on every outcome, so the screen is usable whichever
        // branch runs.
        hide(activity.binding.progressLayout.progressbar)
        ScreenFlags.restore(activity)
        when (val left = result) {
            is Either.Right -> {
                val key = activity.wrapper?.move?.acKey
                Log.d("BillHistoryDetails", "sendSubjectChangeToPantheon(): refiskalizacija USPJESNA za acKey=$key, pendingSubject='${activity.pendingSubjectChangeValue}'")
                activity.confirmSubjectChangeInRoom()
                activity.moveReloadTask()
                SnackBarUtil.showSnackBar(activity.binding.snackInfo, activity.getString(R.string.subject_change_and_obvimex_success))
                activity.finalizeUpdateViewWithObvimex()
            }
            is Either.Left -> {
                val failure = left.value
                // A Message failure is treated as being offline, and nothing is confirmed locally.
                if (failure is ObvimexFailure.Message) {
                    val key = activity.wrapper?.move?.acKey
                    Log.d("BillHistoryDetails", "sendSubjectChangeToPantheon(): OFFLINE prilikom refiskalizacije, acKey=$key, pendingSubject='${activity.pendingSubjectChangeValue}'")
                    SnackBarUtil.showSnackBar(activity.binding.snackInfo, activity.getString(R.string.no_connectivity))
                } else if (activity.isAlreadyFiscalized(failure.message)) {
                    val key = activity.wrapper?.move?.acKey
                    Log.d("BillHistoryDetails", "sendSubjectChangeToPantheon(): RACUN VEC FISKALIZIRAN, lokalno cuvam subject. acKey=$key, pendingSubject='${activity.pendingSubjectChangeValue}', serverMsg='${failure.message}'")
                    // Confirmation comes before the reload, so the move is read back after the
                    // Room write.
                    activity.confirmSubjectChangeInRoom()
                    activity.moveReloadTask()
                    SnackBarUtil.showSnackBar(activity.binding.snackInfo, activity.getString(R.string.subject_change_and_obvimex_success))
                    activity.finalizeUpdateViewWithObvimex()
                } else {
                    val key = activity.wrapper?.move?.acKey
                    Log.d("BillHistoryDetails", "sendSubjectChangeToPantheon(): GRESKA pri refiskalizaciji, acKey=$key, msg='${failure.message}'")
                    SnackBarUtil.showSnackBarRed(activity.binding.snackErr, failure.message)
                }
            }
        }
    }
}
