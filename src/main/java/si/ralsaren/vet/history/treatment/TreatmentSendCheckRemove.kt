/*
 * Sends treatments from the temporary database when the list has entries and calls sendEmpty when
 * it is empty. Unlike TreatmentSendCheck, no delete flag is passed.
 */
package si.ralsaren.vet.history.treatment

import si.ralsaren.vet.db_room.TempDatabase

internal class TreatmentSendCheckRemove(
    private val list: List<*>,
    private val activity: TreatmentHistoryDetailsSwipeActivity,
    private val database: TempDatabase,
) {

    fun run() {
        if (list.isNotEmpty()) {
            activity.sendTreatments(
                database = database
            )
        } else {
            activity.sendEmpty(
                database = database
            )
        }
    }
}
