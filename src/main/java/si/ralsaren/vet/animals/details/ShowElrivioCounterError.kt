/*
 * Shows the fragment's counter error text in a snackbar on its coordinator layout.
 */
package si.ralsaren.vet.animals.details

import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.R

/** Prikaže napako števca osemenitev. */
internal suspend fun AnimalDetailFragment.showElrivioCounterError() {
        // The text comes from string resources, so it follows the app's locale.
        SnackBarUtil.showSnackBar(binding.coordinatorLayout, getString(R.string.elrivio_number_counter_error))
}
