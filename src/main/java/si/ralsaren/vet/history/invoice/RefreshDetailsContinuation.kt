/*
 * Refreshes the activity's header, items, payments and totals, in that order.
 */
package si.ralsaren.vet.history.invoice

import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.refreshDetails(activity: BillHistoryDetailsActivity) {
    activity.updateHeader()
    activity.updateItems()
    activity.updatePayments()
    activity.updateTotals()
}
