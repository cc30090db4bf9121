/*
 * Switches the activity's treatmentAction to insert mode and starts no screen.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.treatment.TreatmentAction

internal fun TreatmentSwipeActivity.openTreatmentInsert() {
    treatmentAction = TreatmentAction.TREATMENT_INSERT
}
