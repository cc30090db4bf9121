/*
 * When addItemBilled is false, it applies billedSetItem to the billing row; when true, it only
 * refreshes that row.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom

internal suspend fun IdentsFragment.dispatchSave(
    addItemBilled: Boolean,
    treatmentBilling: TreatmentWelneTroRoom,
    billedSetItem: SetItem
) {
    if (!addItemBilled) {
        applyItemBilling(billedSetItem, treatmentBilling)
    } else {
        refreshBilling(treatmentBilling)
    }
}
