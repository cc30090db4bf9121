/*
 * Shows a co-financing snackbar that joins the no-data message and the last-sync message with a
 * period and space, only when attached.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.R
import si.ralsaren.vet.misc.utils.SnackBarUtil

internal fun noDataSyncSnackbarContinuation(fragment: IdentsFragment) {
    if (fragment.isAdded && fragment.context != null) {
        val message = fragment.getString(R.string.no_data_available) + ". " + fragment.getString(R.string.last_sync_date_msg)
        SnackBarUtil.showSnackBar(fragment.binding.cofinanceIcon, message)
    }
}
