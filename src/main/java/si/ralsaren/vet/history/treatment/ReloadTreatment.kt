/*
 * Asks the details activity to reload its treatment when run is called.
 */
package si.ralsaren.vet.history.treatment

internal class ReloadTreatment(
    private val activity: TreatmentHistoryDetailsSwipeActivity,
) {

    fun run() {
        activity.reloadTreatment()
    }
}
