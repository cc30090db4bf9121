/*
 * Shows the duty-exists message as a snackbar on the duty button, with no fragment attachment
 * check.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.R
import si.ralsaren.vet.misc.utils.SnackBarUtil

internal fun dutyExistSnackbarContinuation(fragment: IdentsFragment) {
    SnackBarUtil.showSnackBar(fragment.binding.btDuty, fragment.binding.root.context.getString(R.string.dutyExist))
}
