/*
 * Shows the offline formula message as a snackbar anchored on the ident search icon.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.R

internal suspend fun showOfflineMessage(fragment: IdentsFragment) {
    SnackBarUtil.showSnackBar(fragment.binding.ivSearchIdent, fragment.getString(R.string.formula_offline_message))
}
