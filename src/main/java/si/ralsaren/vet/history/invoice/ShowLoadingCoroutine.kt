/*
 * Switches the activity's loading state on through showLoading(true).
 */
package si.ralsaren.vet.history.invoice

suspend fun showLoadingCoroutine(activity: BillHistoryDetailsActivity) {
    activity.showLoading(true)
}
