/*
 * Saves the first treatment from the temporary database, either to the server or as a local copy,
 * and drives the activity's progress and messages. The wrapper is merged with temp-database state,
 * checked by TreatmentAcKeySafety, and enriched from the logged-in vet. It is then either kept
 * locally, when an offline request with its key exists, or posted. A successful post marks it
 * finished and clears the temp data, while any failure saves it locally. UI follow-ups are
 * launched on the caller's scope, and the closing one runs on the main dispatcher.
 */
package si.ralsaren.vet.history.treatment

import android.app.Activity
import android.util.Log
import welnetro.ObvimexFailure
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import arrow.core.Either
import app.vet.ui.TreatmentAcKeySafety
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.enrichInseminatorIdsFromVetIfMissing
import si.ralsaren.vet.db_room.model.treatment.wrappers.syncAnimalStatesFromTempDb
import si.ralsaren.vet.db_room.model.treatment.wrappers.syncElrivioFromTempDb
import si.ralsaren.vet.db_room.model.treatment.wrappers.syncParasitologicalExaminationFromTempDb
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.toJson2
import kotlin.jvm.internal.Ref

internal class SaveTreatmentSuspend(
    private val treatmentWrapperRef: Ref.ObjectRef<TreatmentWrapper?>,
    private val activity: TreatmentHistoryDetailsSwipeActivity
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val treatmentList = TempDatabase.getDefaultDatabase().treatmentDao.getAll()
        // An empty or null list skips everything and only launches the no-treatment message task.
        if (!treatmentList.isNullOrEmpty()) {
            val treatmentWrapper = treatmentList.first()
            // Shared with the caller, which reads the wrapper being saved
            treatmentWrapperRef.element = treatmentWrapper
            // Animal states, elrivio and parasitology are synced from the temp database
            // before the key check, so the check sees the merged wrapper.
            treatmentWrapper.syncAnimalStatesFromTempDb()
            treatmentWrapper.syncElrivioFromTempDb()
            treatmentWrapper.syncParasitologicalExaminationFromTempDb()
            // A failed key preparation stops before any vet lookup or network call and launches
            // hideProgressAndNotifyTask on the IO dispatcher instead.
            if (!TreatmentAcKeySafety.prepareForSync(treatmentWrapper)) {
                scope.launch(DispatcherProvider.io()) { hideProgressAndNotifyTask(activity) }
                return
            }
            val database = AppDatabase.getDefaultDatabase()
            // Takes the first stored vet as the logged-in user, and its worker name becomes the
            // head's responsible user.
            val loggedUserVet = database.vetDao.first
            // Only the exact preference value "hr" counts as Croatian, and any other value gives
            // false.
            val isCroatian = activity.getPreferences().getString("language") == "hr"
            treatmentWrapper.enrichInseminatorIdsFromVetIfMissing(loggedUserVet, isCroatian)
            treatmentWrapper.treatmentHeadRoom?.acUserRespName = loggedUserVet.acWorker
            Log.d(
                "TreatmentHistoryDetailsSwipeActivity",
                "Treatment JSON: ${treatmentWrapper.toJson2()}"
            )
            val sentToPantheon = treatmentWrapper.treatmentHeadRoom?.sentToPantheon
            val offlineRequestDao = database.offlineRequestDao
            // The head's acKey is the lookup code for a pending offline request.
            val treatmentDatabase = offlineRequestDao.findByCode(treatmentWrapper.treatmentHeadRoom?.acKey)
            // Already queued offline: keep it local instead of posting again
            if (treatmentDatabase != null) {
                activity.saveTreatmentLocally(treatmentWrapper)
                scope.launch(DispatcherProvider.io()) { hideProgressBarTask(activity) }
                return
            }
            val postUpdateTreatmentCall = RestClient.getApiService().postUpdateTreatment(treatmentWrapper)
            // Right means the post succeeded, and Left carries the failure.
            when (val result = NetworkHelper.genericPostCallToRetrofit(postUpdateTreatmentCall)) {
                is Either.Right -> {
                    activity.setResult(Activity.RESULT_OK)
                    // Marks the temp record with this acKey finished, then clears all temp data.
                    TempDatabase.getDefaultDatabase().treatmentDao.setFinished(
                        treatmentWrapper.treatmentHeadRoom!!.acKey,
                        true
                    )
                    TempDatabase.clearTempData()
                }
                is Either.Left -> {
                    val leftResult = result.value
                    // Every failure keeps a local copy. Only a obvimex message triggers a
                    // refresh; other errors show the retry snackbar.
                    if (leftResult is ObvimexFailure.Message) {
                        activity.saveTreatmentLocally(treatmentWrapper)
                        scope.launch(DispatcherProvider.io()) { hideProgressBarRefreshTask(activity) }
                    } else {
                        activity.saveTreatmentLocally(treatmentWrapper)
                        scope.launch(DispatcherProvider.main()) {
                            ShowErrorSuspend(activity).invoke()
                        }
                    }
                }
            }
            // Reached after the post on both outcomes, so the progress bar is hidden and
            // keep-screen-on cleared even after an error snackbar.
            scope.launch(DispatcherProvider.main()) {
                FinishSuspend(activity).invoke()
            }
        } else
            scope.launch(DispatcherProvider.io()) { noTreatmentMessageTask(activity) }
    }
}
