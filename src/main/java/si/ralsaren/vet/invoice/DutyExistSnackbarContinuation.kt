package si.ralsaren.vet.invoice

import si.ralsaren.vet.R
import utils.SnackbarHelper

internal fun dutyExistSnackbarContinuation(fragment: IdentsFragment) {
    // The string comes from the binding root's context, not from the fragment.
    SnackbarHelper.show(fragment.binding.dutyIcon, fragment.binding.root.context.getString(R.string.dutyExist))
}
