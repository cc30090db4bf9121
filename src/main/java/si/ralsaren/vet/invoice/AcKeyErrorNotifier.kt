package si.ralsaren.vet.invoice

import si.ralsaren.vet.R
import ui.SnackbarHelper

class AcKeyErrorNotifier(private val activity: BillSwipeActivity) {

    /**
     * Shows the missing ac key error as a snackbar on the view pager.
     */
    fun notifyError() {
        val root = activity.progressBar.invoiceViewPager
        SnackbarHelper.showError(root, activity.getString(R.string.error_ac_key_null))
    }
}
