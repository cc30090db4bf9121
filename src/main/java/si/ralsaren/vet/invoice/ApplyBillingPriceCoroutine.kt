/*
 * Puts the captured sale price and price back onto the billing row, then saves it in the
 * background unless adding is off or the row is a package.
 */
package si.ralsaren.vet.invoice

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import java.math.BigDecimal

internal fun IdentsFragment.applyBillingPrice(
    treatmentBilling: TreatmentWelneTroRoom,
    setItemOldPrice: BigDecimal,
    animalTreatmentPrice: BigDecimal,
    addItemBilling: Boolean
) {
    treatmentBilling.anSalePrice = setItemOldPrice
    treatmentBilling.anPrice = animalTreatmentPrice

    // Packages and non-add calls stop here, after the in-memory price update.
    if (addItemBilling.not() || treatmentBilling.isPackage) return

    // Runs on IO; updateBilling switches to main for the invoice refresh.
    GlobalScope.launch(Dispatchers.IO) { updateBilling(treatmentBilling) }
}
