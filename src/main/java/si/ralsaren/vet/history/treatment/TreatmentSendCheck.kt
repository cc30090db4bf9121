/*
 * Chooses the step after a delete, and only the list's emptiness is read. With entries, the
 * treatments are sent with isDelete set. With an empty list, the screen finishes as a successful
 * delete.
 */
package si.ralsaren.vet.history.treatment

import si.ralsaren.vet.db_room.TempDatabase

internal class TreatmentSendCheck(
    private val list: List<*>,
    private val activity: TreatmentHistoryDetailsSwipeActivity,
    private val database: TempDatabase,
) {

    fun run() {
        if (list.isNotEmpty()) {
            activity.sendTreatments(
                database = database,
                isDelete = true
            )
        } else {
            activity.finishEmpty(
                database = database,
                isDeleteSuccess = true
            )
        }
    }
}
