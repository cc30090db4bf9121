/*
 * Queues a treatment for offline sync, picking insert or edit from the stored offline request
 * whose code matches the treatment head's acKey. INSERT is used when no such request exists, or
 * when it is an unsent addInsertOfflineTreatmentRoom request; every other case queues
 * TREATMENT_EDIT.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.treatment.TreatmentAction
import app.pdf.layout.OfflineQueue

class TreatmentOfflineSync(private val wrapper: TreatmentWrapper) {

    fun run() {
        val treatmentOfflineRequests =
            AppDatabase.getDefaultDatabase().offlineRequestDao()

        val request = treatmentOfflineRequests.findByCode(wrapper.treatmentHeadRoom?.acKey)
        if (request != null) {
            if (request.requestOperationName == "addInsertOfflineTreatmentRoom") {
                // Only an unsent insert request keeps the INSERT action; once that request has
                // been sent, the treatment is queued as an edit.
                if (!request.wasSent) {
                    OfflineQueue
                        .enqueue(wrapper, treatmentAction = TreatmentAction.TREATMENT_INSERT)
                } else {
                    OfflineQueue
                        .enqueue(wrapper, treatmentAction = TreatmentAction.TREATMENT_EDIT)
                }
            } else {
                if (!request.wasSent) {
                    OfflineQueue
                        .enqueue(wrapper, treatmentAction = TreatmentAction.TREATMENT_EDIT)
                } else {
                    OfflineQueue
                        .enqueue(wrapper, treatmentAction = TreatmentAction.TREATMENT_EDIT)
                }
            }
        } else {
            OfflineQueue
                .enqueue(wrapper, treatmentAction = TreatmentAction.TREATMENT_INSERT)
        }
    }
}
