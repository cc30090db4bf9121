/*
 * Saves billing for one treatment line through the view model, which must be non-null, using
 * either the group or the single form of the call.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom

internal fun IdentsFragment.applyTreatmentWelneTro(
    treatmentWelneTro: TreatmentWelneTroRoom,
    head: SetItem,
) {
    // Group mode also passes true and head.isSerialNo().
    if (groupTreatment) {
        treatmentAnimalIdentViewModel!!.persistBilling(
            treatmentWelneTro,
            true,
            head.isSerialNo(),
        )
    } else {
        treatmentAnimalIdentViewModel!!.persistBilling(
            treatmentWelneTro,
        )
    }
}
