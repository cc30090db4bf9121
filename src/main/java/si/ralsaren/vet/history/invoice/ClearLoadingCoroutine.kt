/*
 * Switches the activity's loading state off by calling showLoading(false).
 */
package si.ralsaren.vet.history.invoice

suspend fun clearLoadingCoroutine(activity: BillHistoryDetailsActivity) {
    activity.showLoading(false)
}
