/*
 * Switches the activity's loading state off through showLoading(false).
 */
package si.ralsaren.vet.history.invoice

suspend fun hideLoadingCoroutine(activity: BillHistoryDetailsActivity) {
    activity.showLoading(false)
}
