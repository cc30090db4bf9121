/*
 * Saves the treatment being edited. It loads the first wrapper from the temp database, merges
 * temp-db inputs and checks the key, then adds vet details, amounts and certificate counters.
 * After that it either resumes an already queued offline request or posts the wrapper to the
 * server. Only the non-forced path posts; with forceUpdate set, the routine ends after the
 * counters are applied. Every screen change is launched on the main dispatcher.
 */
package si.ralsaren.vet.invoice

import android.app.Activity
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import app.serials.StockHandler
import app.sync.OfflineSyncManager
import app.pdf.layout.ConnectivityHelper
import app.vet.ui.TreatmentAcKeySafety
import si.ralsaren.vet.treatment.TreatmentAction
import welnetro.ObvimexFailure
import arrow.core.Either
import dispatchers.DispatcherProvider
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import si.ralsaren.vet.toJson2
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.enrichInseminatorIdsFromVetIfMissing
import si.ralsaren.vet.db_room.model.treatment.wrappers.syncAnimalStatesFromTempDb
import si.ralsaren.vet.db_room.model.treatment.wrappers.syncElrivioFromTempDb
import si.ralsaren.vet.db_room.model.treatment.wrappers.syncParasitologicalExaminationFromTempDb
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import app.menu.GsonProvider

internal suspend fun sendAnimalTreatmentRequestSaveCoroutine(
    scope: CoroutineScope,
    treatment: Ref.ObjectRef<TreatmentWrapper>,
    activity: TreatmentSwipeActivity,
    forceUpdate: Boolean
) {
    // Only the first stored wrapper is used; a null or empty result ends the save through
    // finishEmptyTreatment without touching the Ref.
    val treatmentWrapperList = TempDatabase.getDefaultDatabase().treatmentDao().getAll()
    Log.d("InsemRpt", ">>> treatmentWrapperList size=${treatmentWrapperList?.size ?: 0}")
    if (treatmentWrapperList.isNullOrEmpty()) {
        Log.d("InsemRpt", ">>> EARLY RETURN: treatmentWrapperList is empty!")
        scope.launch(DispatcherProvider.main()) { activity.finishEmptyTreatment() }
        return
    }

    // The wrapper is written into the caller's Ref, so the caller sees it even if a later step
    // returns early.
    treatment.element = treatmentWrapperList.first()
    treatment.element!!.equalizeSmallPriceDiferrence()

    // Merge latest inputs from temp_db into wrapper before posting JSON.
    treatment.element!!.syncAnimalStatesFromTempDb()
    treatment.element!!.syncElrivioFromTempDb()
    treatment.element!!.syncParasitologicalExaminationFromTempDb()
    // When prepareForSync returns false, the save stops before vet details, amounts or any network
    // call, and the missing-key dialog is shown instead.
    if (!TreatmentAcKeySafety.prepareForSync(treatment.element!!)) {
        scope.launch(DispatcherProvider.main()) { showMissingAcKeyPreSendDialog(activity) }
        return
    }
    Log.d(
        "ClinicalExamDbg",
        "sendAnimalTreatmentRequest poslije syncAnimalStatesFromTempDb acKey=${treatment.element!!.treatmentHeadRoom?.acKey}"
    )
    treatment.element!!.animals.forEach { animalWrapper ->
        val stateRoom = animalWrapper.animalState.firstOrNull()
        Log.d(
            "ClinicalExamDbg",
            "sendAnimalTreatmentRequest animal anNo=${animalWrapper.treatmentAnimalRoom?.anNo} clinicalLen=${stateRoom?.acClinicalExaminationNotes?.length} preview=${stateRoom?.acClinicalExaminationNotes?.take(120)}"
        )
    }

    val allRptFromDb = TempDatabase.getDefaultDatabase().treatmentAnimalRptElrivioDao().getAll()
    Log.d("InsemRpt", ">>> DIRECT DB READ: rptInsem count=${allRptFromDb.size}")
    allRptFromDb.forEach {
        Log.d("InsemRpt", ">>> DIRECT DB: acKey=${it.acKey}, anNo=${it.anNo}, adRptInsemDateFirst=${it.adRptInsemDateFirst}, anRptInsemCertNumFirst=${it.anRptInsemCertNumFirst}")
    }

    Log.d("InsemRpt", ">>> WRAPPER animals=${treatment.element!!.animals.size}, rptInsem per animal=${treatment.element!!.animals.map { it.elrivioRpt.size }}")
    treatment.element!!.animals.forEach { animalWrapper ->
        Log.d("InsemRpt", ">>> WRAPPER animal anNo=${animalWrapper.treatmentAnimalRoom?.anNo}, elrivioRpt.size=${animalWrapper.elrivioRpt.size}")
        animalWrapper.elrivioRpt.forEach { r ->
            Log.d("InsemRpt", "SWIPE-LOAD: acKey=${r.acKey}, anNo=${r.anNo}, adRptInsemDateFirst=${r.adRptInsemDateFirst}, anRptInsemCertNumFirst=${r.anRptInsemCertNumFirst}")
        }
    }

    val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().data

    // The flag passed is true only when the stored language preference is exactly "hr".
    treatment.element!!.enrichInseminatorIdsFromVetIfMissing(vetDetails, activity.preferences.getStringPrefs("language") == "hr")
    treatment.element!!.checkSerials()
    // Amounts are computed after serials are checked, using the vet's treatment document type
    // together with DocumentType.TREATMENT.
    treatment.element!!.setCalculatedAmounts(vetDetails, DocumentType.TREATMENT, vetDetails.acDocTypeTreatment)
    treatment.element!!.treatmentHeadRoom?.acUserRespName = vetDetails.acWorker
    // The activity's reference is set to this same instance before counters are applied and before
    // any network call.
    activity.treatmentWrapper = treatment.element!!

    // forceUpdate chooses which certificate counter method runs; further down it also decides
    // whether the request is posted at all.
    if (forceUpdate) {
        activity.applyCertificateCounters(treatment.element!!)
    } else {
        activity.applyCertificateCountersLegacy(treatment.element!!)
    }

    // DIAGNOSTIC: Log elrivio data TIK PRIJE slanja
    val allInsemData = treatment.element!!.animals.flatMap { it.elrivioRpt }
    val firstIns = allInsemData.firstOrNull()
    Log.d("InsemRpt", "SWIPE-RPT-JSON: ${firstIns?.let { GsonProvider.gson.toJson(it) }}")
    Log.d("ClinicalExamDbg", "Treatment JSON (pregled acClinicalExaminationNotes u payloadu): ${treatment.element!!.toJson2()}")
    Log.d("InsuranceDbg", "SAVE acKey=${treatment.element!!.treatmentHeadRoom?.acKey} sentToPantheon=${treatment.element!!.treatmentHeadRoom?.sentToPantheon} insurancePerAnimal=${treatment.element!!.animals.map { "anNo=${it.treatmentAnimalRoom?.anNo}:ins=${it.insurance.size}" }}")

    // This value is read after every change above; on the posting path it must be non-null,
    // because the non-null assertion throws otherwise.
    val pantheonSend = treatment.element!!.treatmentHeadRoom?.sentToPantheon
    // An offline request already stored under this acKey means the treatment is queued: it is
    // applied offline and resumed on the main thread, with no post.
    if (!forceUpdate && AppDatabase.getDefaultDatabase().offlineRequestDao()
            .findByCode(treatment.element!!.treatmentHeadRoom?.acKey) != null
    ) {
        activity.applyOfflineTreatment(treatment.element!!)
        scope.launch(DispatcherProvider.main()) { activity.resumeOfflineTreatment() }
        return
    } else {
        if (!forceUpdate) {
            // When sentToPantheon is true an update is sent, and when false an insert; the outcome
            // comes back as an Either, Right for success and Left carrying a failure.
            val response = NetworkHelper.genericPostCallToRetrofit(
                if (pantheonSend!!) RestClient.getApiService().postUpdateTreatment(treatment.element!!)
                else RestClient.getApiService().postInsertTreatment(treatment.element!!)
            )

            when (response) {
                is Either.Right -> {
                    val responseHelper = response.value
                    // After a successful insert the action switches to TREATMENT_EDIT; any other
                    // action is kept as it is.
                    if (activity.treatmentAction == TreatmentAction.TREATMENT_INSERT) {
                        activity.treatmentAction = TreatmentAction.TREATMENT_EDIT
                    }

                    activity.setResult(Activity.RESULT_OK)
                    // The temp-db row is marked finished by the head's acKey, so the head must be
                    // non-null here.
                    TempDatabase.getDefaultDatabase().treatmentDao().setFinished(treatment.element!!.treatmentHeadRoom!!.acKey, true)

                    // Only each animal's first state is saved to the main database, and animals
                    // without one are skipped. An empty list skips the insert entirely, and the
                    // failure branch below does the same.
                    val stateRooms = treatment.element!!.animals.mapNotNull { it.animalState.firstOrNull() }
                    if (stateRooms.isNotEmpty()) {
                        AppDatabase.getDefaultDatabase().treatmentAnimalStateDao().insertAll(ArrayList(stateRooms))
                    }

                    // Any exception from the follow-up syncs is swallowed, so the result and
                    // finished flag set above still stand. The vet-detail and ident syncs run only
                    // when a network is reported; the stock sync always runs.
                    try {
                        if (ConnectivityHelper(activity).isConnectedToNetwork()) {
                            OfflineSyncManager(activity).apply {
                                setFullSync(true)
                                syncVetDetails()
                                syncIdents()
                            }
                        }

                        StockHandler(true).sync()
                    } catch (e: Exception) {
                        // sync failures after a successful save are ignored
                    }
                }
                is Either.Left -> {
                    val obvimexFailure = response.value
                    val stateRooms = treatment.element!!.animals.mapNotNull { it.animalState.firstOrNull() }
                    if (stateRooms.isNotEmpty()) {
                        AppDatabase.getDefaultDatabase().treatmentAnimalStateDao().insertAll(ArrayList(stateRooms))
                    }

                    // Both kinds of failure apply the treatment offline; only the dialog differs,
                    // a message for ObvimexFailure.Message and a retry prompt for anything else.
                    if (obvimexFailure is ObvimexFailure.Message) {
                        activity.applyOfflineTreatment(treatment.element!!)
                        scope.launch(DispatcherProvider.main()) { activity.openObvimexMessage() }
                    } else {
                        activity.applyOfflineTreatment(treatment.element!!)
                        scope.launch(DispatcherProvider.main()) { activity.openObvimexRetry() }
                    }
                }
            }

            // This is launched on both outcomes, separately from the failure dialogs launched
            // above, so its order relative to them depends on the main dispatcher.
            scope.launch(DispatcherProvider.main()) { activity.finishSaveTreatment() }
        }
    }
}
