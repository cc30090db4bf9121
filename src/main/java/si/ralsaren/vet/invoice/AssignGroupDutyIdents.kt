/*
 * Runs group duty-ident assignment with the fragment's binding and treatment wrapper.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.invoice.model.PackageAssignGroupUtil

internal fun IdentsFragment.assignGroupDutyIdents() {
    // Does nothing when no group array is set.
    if (arrayTreatmentAnimalGroup != null) {
        PackageAssignGroupUtil().assignDutyIdentForGroupTreatment(
            arrayTreatmentAnimalGroup!!,
            binding,
            treatmentWrapper
        )
    }
}
