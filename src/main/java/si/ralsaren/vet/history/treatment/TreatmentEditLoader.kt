/*
 * Prepares a treatment for editing by choosing an edit mode, saving a clone to the temporary
 * database, and starting TreatmentEditTask. The mode depends on the treatment's move key and on
 * whether AppDatabase holds an offline request for its key. Inside one transaction, the clone is
 * saved with EditAction.EDIT_TREATMENT, its subject is stored as the selected customer, and the
 * first stored treatment is read back. After the commit, the task runs on the IO dispatcher.
 */
package si.ralsaren.vet.history.treatment

import android.util.Log
import dispatchers.DispatcherProvider
import si.ralsaren.vet.treatment.TreatmentAction
import edit.EditUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.history.model.EditAction

internal class TreatmentEditLoader(
    private val database: TempDatabase,
    private val activity: TreatmentHistoryDetailsSwipeActivity,
) {

    suspend fun CoroutineScope.execute() {
        database.beginTransaction()
        // Both branches below replace this TREATMENT_INSERT start value.
        var router = TreatmentAction.TREATMENT_INSERT
        val moveKey = activity.currentTreatment()?.treatmentHeadRoom?.acMoveKey
        // For example, a null or blank move key with no offline request gives TREATMENT_EDIT. A
        // found request, or any non-blank move key, gives TREATMENT_EDIT_WITH_LIMITATIONS.
        if (moveKey.isNullOrBlank()) {
            val offlineRequest = AppDatabase.getDefaultDatabase().offlineRequestDao()
                .findLatestByType(activity.currentTreatment()?.treatmentHeadRoom?.acKey)
            router =
                if (offlineRequest == null) TreatmentAction.TREATMENT_EDIT else TreatmentAction.TREATMENT_EDIT_WITH_LIMITATIONS
        } else {
            router = TreatmentAction.TREATMENT_EDIT_WITH_LIMITATIONS
        }
        val copiedTreatment = activity.cloneTreatment(activity.currentTreatment())
        Log.d(
            "InsuranceDbg",
            "EDIT-LOAD acKey=${copiedTreatment?.treatmentHeadRoom?.acKey} sameAsServer=${copiedTreatment === activity.currentTreatment()} animals=${copiedTreatment?.animals?.size} insurancePerAnimal=${copiedTreatment?.animals?.map { "anNo=${it.treatmentAnimalRoom?.anNo}:ins=${it.insurance.size}" }}"
        )
        EditUtil().saveTreatment(database, copiedTreatment, EditAction.EDIT_TREATMENT)
        activity.preferenceManager.setStringPrefs(
            "selectedCustomer",
            copiedTreatment?.treatmentHeadRoom?.acSubject
        )
        val treatmentWrapper = TempDatabase.getDefaultDatabase().treatmentDao().all.firstOrNull()
        database.setTransactionSuccessful()
        database.endTransaction()
        launch(DispatcherProvider.io()) {
            TreatmentEditTask(treatmentWrapper, activity, router).execute()
        }
    }

}
