/*
 * Resolves the start number for the given index from the wrapper's vet details, passing a null
 * vetDetailsRoom through unchanged.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.model.invoice.wrapper.WrapperForMostUsedInvoiceData

class LoadVetDetailsForIndex(
    private val activity:BillSwipeActivity,
    private val index: Int,
    private val mostUsed: WrapperForMostUsedInvoiceData
) {

    suspend fun load() = activity.resolveStartNumber(index, mostUsed.vetDetailsRoom)
}
