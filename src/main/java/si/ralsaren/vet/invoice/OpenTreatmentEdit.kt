/*
 * Switches the activity's treatmentAction to edit mode and starts no screen.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.treatment.TreatmentAction

internal fun TreatmentSwipeActivity.openTreatmentEdit() {
    treatmentAction = TreatmentAction.TREATMENT_EDIT
}
