/*
 * Ends a busy state: hides the progress bar, drops the keep-screen-on flag, re-enables any menu
 * item and clears the pending-change flag.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.hide
import app.pdf.layout.ScreenFlags

class HideProgress(private val activity:BillSwipeActivity) {

    fun run() {
        activity.binding.progressbarHolder.progressbar.hide()
        ScreenFlags.clearKeepScreenOn(activity)
        val item = activity.menuItem
        item?.setEnabled(true)
        activity.hasPendingChange = false
    }
}
