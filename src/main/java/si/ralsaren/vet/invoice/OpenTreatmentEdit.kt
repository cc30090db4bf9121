package si.ralsaren.vet.invoice

import enums.TreatmentAction

/**
 * Only sets the treatment action; the rest follows from setTreatmentAction.
 */
internal fun TreatmentSwipeActivity.openTreatmentEdit() {
    setTreatmentAction(TreatmentAction.TREATMENT_EDIT)
}
