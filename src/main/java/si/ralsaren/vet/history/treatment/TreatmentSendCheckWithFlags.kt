/*
 * Picks how an edit continues. With entries in the list, the treatments are sent marked as an
 * edit. With an empty list, a treatment is created instead. Both paths get the same temporary
 * database and the withIdents and withBilling flags.
 */
package si.ralsaren.vet.history.treatment

import si.ralsaren.vet.db_room.TempDatabase

internal class TreatmentSendCheckWithFlags(
    private val list: List<*>,
    private val activity: TreatmentHistoryDetailsSwipeActivity,
    private val database: TempDatabase,
    private val withIdents: Boolean,
    private val withBilling: Boolean,
) {

    fun run() {
        if (list.isNotEmpty()) {
            activity.sendTreatments(
                database = database,
                isEdit = true,
                withIdents = withIdents,
                withBilling = withBilling
            )
        } else {
            activity.createTreatment(
                database = database,
                withIdents = withIdents,
                withBilling = withBilling
            )
        }
    }
}
