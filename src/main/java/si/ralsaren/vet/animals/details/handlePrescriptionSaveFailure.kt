package si.ralsaren.vet.animals.details

import ui.SnackbarHelper

/**
 * Shows a generic snackbar only; nothing is logged on this path.
 */
internal fun AnimalDetailFragment.handlePrescriptionSaveFailure() {
    SnackbarHelper.show(binding.coordinatorLayout, "Greška pri spremanju")
}
