/*
 * Shows the same error-loading-data snackbar on the co-financing icon, skipped when the fragment
 * is detached or lacks a context.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.R
import si.ralsaren.vet.misc.utils.SnackBarUtil

internal fun errorSnackbarContinuation(fragment: IdentsFragment) {
    if (fragment.isAdded && fragment.context != null) {
        SnackBarUtil.showSnackBar(fragment.binding.cofinanceIcon, fragment.getString(R.string.error_loading_data))
    }
}
