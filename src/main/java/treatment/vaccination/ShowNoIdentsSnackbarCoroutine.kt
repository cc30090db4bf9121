/*
 * Shows a snackbar with the no_idents_selected string resource, anchored to the vaccination date
 * layout of the fragment's binding.
 */
package treatment.vaccination

import si.ralsaren.vet.vaccination.VaccinationFragment
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.R

internal class ShowNoIdentsSnackbarCoroutine(
    private val fragment: VaccinationFragment,
) {
    suspend fun invoke() {
        SnackBarUtil.showSnackBar(
            fragment.binding.vaccinationDateLayout,
            fragment.getString(R.string.no_idents_selected)
        )
    }
}
