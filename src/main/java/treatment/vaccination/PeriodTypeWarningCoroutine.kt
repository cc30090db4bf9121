package treatment.vaccination

import app.serials.SnackbarHelper
import si.ralsaren.vet.R

/**
 * Shows the period-type warning as a snackbar on the root layout.
 */
fun VaccinationFragment.periodTypeWarningCoroutine() {
    SnackbarHelper.showMessage(binding.rootLayout, getString(R.string.period_type_warning))
}
