/*
 * Passes its fixed message to the activity's showMessage, with null as the second argument.
 */
package si.ralsaren.vet.history.treatment

internal class ShowMessageTask(
    private val activity: TreatmentHistoryDetailsSwipeActivity,
    private val message: String,
) {

    fun execute() {
        activity.showMessage(message, null)
    }

}
