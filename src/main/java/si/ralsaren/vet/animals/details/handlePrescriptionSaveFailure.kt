/*
 * Shows a save-error snackbar on the fragment's coordinator layout after a failed prescription
 * save.
 */
package si.ralsaren.vet.animals.details

import si.ralsaren.vet.misc.utils.SnackBarUtil

internal fun AnimalDetailFragment.handlePrescriptionSaveFailure() {
    SnackBarUtil.showSnackBar(binding.coordinatorLayout, "Greška pri spremanju")
}
