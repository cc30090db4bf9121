/*
 * Shows the period-type warning string as a snackbar on the fragment's root view.
 */
package treatment.vaccination

import si.ralsaren.vet.vaccination.VaccinationFragment
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.R

fun VaccinationFragment.periodTypeWarningCoroutine() {
    SnackBarUtil.showSnackBar(binding.root, getString(R.string.period_type_warning))
}
