/*
 * Shows a red snackbar over the invoice view pager reporting that the acKey is null.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.R
import si.ralsaren.vet.misc.utils.SnackBarUtil

class AcKeyErrorNotifier(private val activity: BillSwipeActivity) {

    fun notifyError() {
        val root = activity.binding.invoiceViewpager
        SnackBarUtil.showSnackBarRed(root, activity.getString(R.string.error_ac_key_null))
    }
}
