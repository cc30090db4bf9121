package si.ralsaren.vet.invoice

import si.ralsaren.vet.R
import utils.SnackbarHelper

internal fun errorLoadingSnackbarContinuation(fragment: IdentsFragment) {
    // A detached fragment has no context for getString, so the message is dropped.
    if (fragment.isAdded && fragment.context != null) {
        SnackbarHelper.show(fragment.binding.cofinanceIcon, fragment.getString(R.string.error_loading_data))
    }
}
