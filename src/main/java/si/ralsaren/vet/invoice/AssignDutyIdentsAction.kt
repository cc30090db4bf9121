/*
 * Passes the ident models, binding and treatment to group duty-ident assignment, and skips it when
 * the models are null.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.invoice.model.PackageAssignGroupUtil

internal fun IdentsFragment.assignDutyIdentsAction() {
    identModels?.let {
        PackageAssignGroupUtil().assignDutyIdentForGroupTreatment(
            it,
            binding,
            treatment
        )
    }
}
