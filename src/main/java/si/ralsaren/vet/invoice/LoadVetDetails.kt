/*
 * Fetches fiscal counters for the wrapper's vet details, throwing NullPointerException when
 * vetDetailsRoom is null.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.model.invoice.wrapper.WrapperForMostUsedInvoiceData

class LoadVetDetails(
    private val activity: BillSwipeActivity,
    private val mostUsed: WrapperForMostUsedInvoiceData
) {
    suspend fun load() = activity.fetchFiscalCounters(mostUsed.vetDetailsRoom!!)
}
