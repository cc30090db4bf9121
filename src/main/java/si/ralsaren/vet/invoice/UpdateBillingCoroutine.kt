/*
 * Adds the billing row through the view model, then refreshes the invoice on the main dispatcher,
 * because applyBillingPrice launches this on IO.
 */
package si.ralsaren.vet.invoice

import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom

internal suspend fun IdentsFragment.updateBilling(treatmentBilling: TreatmentWelneTroRoom) {
    treatmentAnimalIdentViewModel.addBilling(treatmentBilling)

    withContext(DispatcherProvider.main()) {
        refreshInvoice()
    }
}
