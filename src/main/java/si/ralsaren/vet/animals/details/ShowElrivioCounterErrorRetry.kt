package si.ralsaren.vet.animals.details

import ui.SnackbarHelper
import si.ralsaren.vet.R

/** Prikaže napako števca osemenitev. */
internal suspend fun AnimalDetailFragment.showElrivioCounterErrorRetry() {
         // Shows the same message as showElrivioCounterError.
         SnackbarHelper.showSnackbar(binding.rootLayout, getString(R.string.elrivio_number_counter_error))
}
