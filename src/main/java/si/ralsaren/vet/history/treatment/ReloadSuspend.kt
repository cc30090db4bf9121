/*
 * Callable wrapper that asks the activity to reload its data.
 */
package si.ralsaren.vet.history.treatment

internal class ReloadSuspend(private val activity: TreatmentHistoryDetailsSwipeActivity) {
    operator fun invoke() {
        activity.reloadData()
    }
}
