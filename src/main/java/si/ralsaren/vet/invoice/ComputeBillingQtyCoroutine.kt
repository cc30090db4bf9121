/*
 * Looks up the stored billing row with the same number and sub-number, then passes its quantity
 * and the current row's quantity to updateDoseValues.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom

internal fun IdentsFragment.computeBillingQty(treatmentBilling: TreatmentWelneTroRoom) {
    val setItem = TempDatabase.getDefaultDatabase().treatmentWelneTroDao().findBilling(
        treatmentBilling.anNo,
        treatmentBilling.anSubNo
    )

    // The stored quantity goes before the row's in-memory quantity.
    updateDoseValues(
        treatmentBilling.anNo,
        treatmentBilling.anPack,
        setItem.anQty,
        treatmentBilling.anQty
    )
}
