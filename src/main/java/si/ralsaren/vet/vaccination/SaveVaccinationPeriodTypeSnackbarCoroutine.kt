/*
 * Shows a red snackbar on the vaccination date layout, with the period-type warning string
 * resource as its message.
 */
package si.ralsaren.vet.vaccination

import si.ralsaren.vet.R
import si.ralsaren.vet.misc.utils.SnackBarUtil

internal class SaveVaccinationPeriodTypeSnackbarCoroutine(
    private val fragment: VaccinationFragment,
) {
    operator fun invoke() {
        SnackBarUtil.showSnackBarRed(
            fragment.binding.vaccinationDateLayout,
            fragment.getString(R.string.period_type_warning)
        )
    }
}
