/*
 * Starts printing, then reports RESULT_OK and closes the bill activity.
 */
package si.ralsaren.vet.invoice

import android.app.Activity

internal suspend fun billFinishCoroutine(activity: BillSwipeActivity) {
    activity.billViewModel.startPrinting()
    activity.setResult(Activity.RESULT_OK)
    activity.finish()
}
