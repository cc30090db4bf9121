/*
 * Replays requests that were queued locally while offline by turning each stored request into a
 * REST call and recording what the server returned. Construction loads the unsynced requests once.
 * groupPendingRequests then splits them into a list of requests linked to other requests and a
 * list of standalone requests. sendAll sends the linked list first and the standalone list second,
 * reporting progress through the two callbacks passed to the constructor. Every call goes through
 * buildCall and then handleResponse, which deletes the stored request on success, on a duplicate
 * insert or on a non-message failure; message failures are left stored. Two companion flags,
 * shared by every instance in the process, mark a run in progress so a single send or a new
 * manager cannot start during it.
 */
package offlinesync

import com.google.gson.reflect.TypeToken
import arrow.core.Either
import app.logging.Logger
import app.menu.GsonProvider
import app.network.response.ResponseHelper
import app.vet.ui.TreatmentAcKeySafety
import welnetro.ObvimexFailure
import org.joda.time.DateTime
import org.json.JSONObject
import retrofit2.Call
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalCat
import si.ralsaren.vet.db_room.model.AnimalCattle
import si.ralsaren.vet.db_room.model.AnimalDog
import si.ralsaren.vet.db_room.model.AnimalHoofed
import si.ralsaren.vet.db_room.model.AnimalOwnerGmidRoom
import si.ralsaren.vet.db_room.model.AnimalPig
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.AnimalSmallCattle
import si.ralsaren.vet.db_room.model.ErrorTableRoom
import si.ralsaren.vet.db_room.model.GDPRRoom
import si.ralsaren.vet.db_room.model.OfflineRequestWithDependetLinksWrapper
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.invoice.CashRegisterItemWraper
import si.ralsaren.vet.db_room.model.invoice.MoveCopyRoom
import si.ralsaren.vet.db_room.model.invoice.MoveFiscalisationRequestRoom
import si.ralsaren.vet.db_room.model.invoice.MoveObvimex
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.model.invoice.wrapper.patchEmbeddedTreatmentsInseminatorUserIdsFromProfile
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.fillMissingInseminatorUserIdsFromDb
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.toJson2
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import java.lang.reflect.Type

/**
 * Both callbacks receive (requests done, total) and are stored in the nullable fields during init.
 */
class OfflineSyncManager @Throws(IllegalAccessException::class) constructor(
    syncProgressBar: (Int, Int) -> Unit,
    asyncProgressBar: (Int, Int) -> Unit
) {
    /**
     * Sends one stored request outside the grouped flow. It refuses with IllegalAccessException
     * while either batch is running, and it raises both flags for its own duration so no batch or
     * other single send can overlap with it.
     */
    @Throws(IllegalAccessException::class)
    fun sendSingleRequest(request: OfflineRequestWithDependetLinksWrapper) {
        if (asyncInProgress || syncInProgress){
            throw IllegalAccessException()
        }
        asyncInProgress = true
        syncInProgress = true
        try {
            val call = buildCall(request)
            if (call != null) {
                handleResponse(call, request)
            }
        } finally {
            asyncInProgress = false
            syncInProgress = false
        }
    }
    private var syncProgressBar: ((Int, Int) -> Unit)? = null
    private var asyncProgressBar: ((Int, Int) -> Unit)? = null
    /**
     * State here belongs to the class rather than to an instance, so a second manager sees the
     * flags raised by the first.
     */
    companion object{
        private var asyncInProgress: Boolean = false
        private var syncInProgress: Boolean = false

        fun isAsyncRunning(): Boolean = asyncInProgress
        fun isSyncRunning(): Boolean = syncInProgress
        /**
         * Operation names whose duplicate-key failures count as success. addOfflineOwnerRoom is
         * not in this set, so a duplicate owner insert is handled as an ordinary failure.
         */
        private val insertOperationNames = setOf(
            "addOfflineAnimals",
            "addOfflineCatsRoom",
            "addOfflineDogsRoom",
            "addOfflineHoofedRoom",
            "addOfflinePigsRoom",
            "addOfflineSmallCattleRoom",
            "addOfflineCattleRoom",
            "addOfflineTreatmentRoom",
            "addInsertOfflineTreatmentRoom"
        )
    }

    private fun OfflineRequestWithDependetLinksWrapper.isInsertOperation(): Boolean {
        val op = request?.requestOperationName
        return op != null && insertOperationNames.contains(op)
    }

    /**
     * Matches the failure text case-insensitively. For example, "Cannot insert duplicate key row"
     * lowercases to text containing "duplicate key" and returns true; "PRIMARY KEY ... cannot
     * insert" also matches through the third test.
     */
    private fun ObvimexFailure.isDuplicateKeyMessage(): Boolean {
        val msg = getMessage().lowercase()
        return msg.contains("duplicate key") || msg.contains("duplicate primary key") || (msg.contains("primary key") && msg.contains("cannot insert"))
    }

    /**
     * Treats a duplicate-key rejection of an insert as proof that an earlier attempt already
     * reached the server, so handleResponse can clean up locally instead of logging an error.
     */
    private fun OfflineRequestWithDependetLinksWrapper.isDuplicateInsert(failure: ObvimexFailure): Boolean {
        return isInsertOperation() && failure.isDuplicateKeyMessage()
    }

    /**
     * pendingRequests is filled once during init and never reloaded. syncRequests and
     * asyncRequests stay empty until groupPendingRequests runs, so calling either send method
     * before grouping sends nothing.
     */
    private var pendingRequests: List<OfflineRequestWithDependetLinksWrapper>? = null
    private var syncRequests: List<OfflineRequestWithDependetLinksWrapper>? = null
    private var asyncRequests: List<OfflineRequestWithDependetLinksWrapper>? = null
    init{
        this.syncProgressBar = syncProgressBar
        this.asyncProgressBar = asyncProgressBar
        pendingRequests = emptyList()
        syncRequests = emptyList()
        asyncRequests = emptyList()
        // The in-progress check runs after loading, so a rejected construction has still queried
        // the database.
        pendingRequests = loadPendingRequests()
        Logger.verbose(pendingRequests?.toJson2())
        if (asyncInProgress || syncInProgress) {
            throw IllegalAccessException()
        }
    }
     /**
      * This method does not check the flags before starting. It builds and handles each linked
      * request in anQId order and reports progress after every item; for three requests the
      * callback gets (1,3), (2,3), (3,3). A null call from buildCall skips the request but still
      * advances the count.
      */
     fun sendSyncRequests() {
        syncInProgress = true
        var i = 0
        try {
            syncRequests?.forEach {
                i++
                val call = buildCall(it)
                call?.let { validCall ->
                   Logger.verbose("Request with name sync ${it.request?.requestTitle}")
                   handleResponse(validCall,it)
                }
                syncRequests?.size?.let { total ->
                    syncProgressBar?.invoke(i, total)
                }
            }
        } finally {
            syncInProgress = false
        }
        // With an empty list i is still 0, so the callback receives (0,0), letting the UI finish
        // its progress display.
        if ((syncRequests?.isEmpty() ?: false))  syncProgressBar?.invoke(i,i)
    }

    /**
     * Works like sendSyncRequests for the standalone requests. A null call from buildCall is only
     * logged here; buildCall has already deleted the request or marked it blocked where that
     * applies.
     */
    fun sendAsyncRequests() {
        asyncInProgress = true
        var i = 0
        try {
            asyncRequests?.forEach {
                i++
                val call = buildCall(it)
                var name: String? = null
                call?.let { validCall ->
                    handleResponse(validCall,it)
                    name = it.request?.requestTitle
                    Logger.verbose("Request with name async: $name")
                }
                if (call == null) {
                    name = it.request?.requestTitle
                    Logger.verbose("Error Request with name async: $name")
                }
                asyncRequests?.size?.let { total ->
                    asyncProgressBar?.invoke(i, total)
                }
            }
        } finally {
            asyncInProgress = false
        }
        if ((asyncRequests?.isEmpty() ?: false))  asyncProgressBar?.invoke(0,0)
    }

    /**
     * Queries the offline request table through listUnsynced. Each wrapper carries the request
     * plus its parent and child link lists.
     */
    fun loadPendingRequests(): List<OfflineRequestWithDependetLinksWrapper>? =
        AppDatabase.getDefaultDatabase().offlineRequestDao().listUnsynced()
     /**
      * The order matters: grouping fills the lists that the send methods read, and linked requests
      * go first so that child checks in buildCall run after their parents have been handled.
      */
     fun sendAll() {
        groupPendingRequests()
        sendSyncRequests()
        sendAsyncRequests()
    }

    /**
     * A request goes to the sync list if either link list is non-empty, and to the async list only
     * if both lists are non-null and empty. A request whose link lists are both null matches
     * neither filter and is not sent by sendAll. compareBy places a null anQId before any number.
     */
    fun groupPendingRequests() {
        syncRequests = pendingRequests
            ?.filter { it.childs?.isNotEmpty() ?: false || it.parents?.isNotEmpty() ?: false }
            ?.sortedWith(compareBy { it.request?.anQId })
        asyncRequests = pendingRequests
            ?.filter { it.childs?.isEmpty() ?: false && it.parents?.isEmpty() ?: false }
            ?.sortedWith(compareBy { it.request?.anQId })
    }

    private fun handleResponse(call: Call<*>?, it: OfflineRequestWithDependetLinksWrapper) {
        // The unchecked cast assumes every call from buildCall yields a JSONObject response.
        // genericPostCallToRetrofit runs the call and returns Either, with Left holding the
        // failure and Right the parsed body.
        when (val result = NetworkHelper.genericPostCallToRetrofit(call as Call<JSONObject>)) {
            is Either.Left -> {
                val failure = result.value
                when (failure) {
                    is ObvimexFailure.Message -> {
                        // Message failures leave the request as it is
                    }
                    else -> {
                        // For a duplicate insert, the code takes the same path as a Right result:
                        // local cleanup, success flags, then deletion of the stored request.
                        if (it.isDuplicateInsert(failure)) {
                            handleSpecificOnSuccess(it)
                            it.request?.isSuccess = true
                            it.request?.wasSent = true
                            it.request?.let { offlineRequest ->
                                AppDatabase.getDefaultDatabase().offlineRequestDao().delete(offlineRequest)
                            }
                        } else {
                            // An unknown failure also stores the exception's message, cause and
                            // stack trace in errorJsonMessage. The errorMessage written here is
                            // then written again by the else branch below with the same text.
                            if (failure is ObvimexFailure.Uknown) {
                                it.request?.errorMessage = failure.getMessage()
                                it.request?.let { offlineRequest ->
                                    offlineRequest.errorJsonMessage = "Message: ${failure.e.message} Cause:${failure.e.cause} StackTrace:${failure.e.stackTraceToString()}}"
                                }
                            }
                            if (failure is ObvimexFailure.Network) {
                                it.request?.errorMessage = failure.getMessage()
                                it.request?.errorJsonMessage = failure.networkError.toJson2()
                            } else {
                                it.request?.errorMessage = failure?.getMessage()
                            }
                            // The flags are set on the in-memory object just before the row is
                            // deleted, so they only affect code that still holds this wrapper.
                            it.request?.isSuccess = false
                            it.request?.wasSent = true
                            // An error row keyed by the request's anQId and the current local time
                            // is written first. The request is then deleted, so a failed request
                            // is not retried.
                            it.request?.let { offlineRequest ->
                                AppDatabase.getDefaultDatabase().errorTableDao().insert(
                                    ErrorTableRoom(
                                        null,
                                        failure?.getMessage(),
                                        null,
                                        it.request?.anQId,
                                        DateTime.now().toLocalDateTime(),
                                    )
                                )
                                AppDatabase.getDefaultDatabase().offlineRequestDao().delete(offlineRequest)
                            }
                        }
                    }
                }
            }

            is Either.Right -> {
                // The body is cast but not otherwise read; success is decided only by the Right
                // branch.
                val success = result.value as ResponseHelper
                handleSpecificOnSuccess(it)
                it.request?.isSuccess = true
                it.request?.wasSent = true
                it.request?.let { OfflineRequest ->
                    AppDatabase.getDefaultDatabase().offlineRequestDao().delete(OfflineRequest)
                }
            }
        }
    }
    /**
     * Runs local follow-up after the server accepts a request. Operation names not listed here
     * need no follow-up.
     */
    private fun handleSpecificOnSuccess(it: OfflineRequestWithDependetLinksWrapper) {
        when (it.request?.requestOperationName) {
            "addOfflinePigsRoom",
            "addOfflineCattleRoom",
            "addOfflineCatsRoom",
            "addOfflineDogsRoom",
            "addOfflineSmallCattleRoom",
            "addOfflineOwnerRoom",
            "addOfflineHoofedRoom",
            "addOfflineAnimals" -> {
                // Animal and owner inserts remove the local rows that share the request's acId,
                // because the server now holds those records.
                deleteDependentRecords(it)
            }
            "addOfflineInvoiceRoom" -> {
                // The invoice JSON is parsed again and its move is saved to the local move table.
                // A parse or insert failure is logged as fatal but does not stop the request from
                // being marked successful and deleted.
                try {
                    val moveWrapper: MoveWrapper? =
                        GsonProvider.gson.fromJson(it.request?.json, MoveWrapper::class.java)
                    moveWrapper?.move?.let { move ->
                        AppDatabase.getDefaultDatabase().moveDao().insertMove(move)
                    }
                } catch (e: Exception) {
                    Logger.fatal(e, "handleSpecificOnSuccesForRequest: nije uspjelo spašavanje MoveRoom za acKey=${it.request?.acKey}")
                }
            }
            "addOfflineMoveFiscalisationRoom" -> {
                // No local follow-up for fiscalisation
            }
        }
    }

    /**
     * Deletes rows keyed by the request's acId from five local tables: animals, treatments, fiscal
     * moves, subjects and GDPR logs. A null acId deletes nothing.
     */
    private fun deleteDependentRecords(it: OfflineRequestWithDependetLinksWrapper) {
        val db = AppDatabase.getDefaultDatabase()
        val acId = it.request?.acId
        acId?.let { id ->
            db.animalDao().deleteByAcKeys(listOf(id))
            db.treatmentDao().deleteByAcKeys(listOf(id))
            db.moveObvimexDao().deleteByAcKeys(listOf(id))
            db.setSubjectDao().deleteByAcKeys(listOf(id))
            db.gdprDao().deleteByAcKeys(listOf(id))
        }
    }

    /**
     * Deserialises the stored JSON into the model class for the operation and returns the matching
     * API call. It returns null for unknown operation names, when checkParentsSucceeded fails (the
     * request has then already been deleted) and when canSendTreatment blocks the request.
     */
    fun buildCall(offlineRequestWithDependetLinksWrapper: OfflineRequestWithDependetLinksWrapper): Call<*>? {
        // The client key is read for every request but is passed only to postInvoice.
        val clientKey = PreferenceManager(DatalabVet.appContext).getStringPrefs("UUID")
        when (offlineRequestWithDependetLinksWrapper.request?.requestOperationName) {
            "addOfflineAnimals" -> {
                return RestClient.getApiService().postAnimalOther(
                    GsonProvider.gson.fromJson(offlineRequestWithDependetLinksWrapper.request?.json,
                        AnimalRoom::class.java))
            }
            "addOfflineCatsRoom" -> {
                return RestClient.getApiService().postAnimalCat(
                    GsonProvider.gson.fromJson(offlineRequestWithDependetLinksWrapper.request?.json,
                        AnimalCat::class.java))
            }
            "addOfflineCattleRoom" -> {
                return RestClient.getApiService().postAnimalCattle(
                    GsonProvider.gson.fromJson(
                        offlineRequestWithDependetLinksWrapper.request?.json,
                        AnimalCattle::class.java
                    )
                )
            }
            "addOfflineCashRegisterRoom" -> {
                return RestClient.getApiService().postCashRegister(GsonProvider.gson.fromJson(offlineRequestWithDependetLinksWrapper.request?.json, CashRegisterItemWraper::class.java))
            }
            "addOfflineDelivery" -> {
                // A delivery is sent as an invoice. Inseminator user IDs are first patched into
                // its embedded treatments, and any treatment data must pass canSendTreatment.
                val move =
                    GsonProvider.gson.fromJson(offlineRequestWithDependetLinksWrapper.request?.json, MoveWrapper::class.java)
                move.patchEmbeddedTreatmentsInseminatorUserIdsFromProfile()
                if (!canSendTreatment(offlineRequestWithDependetLinksWrapper, move.treatmentData)) {
                    return null
                }
                return RestClient.getApiService().postInvoice(move, clientKey)
            }
            "addOfflineDogsRoom" -> {
                return RestClient.getApiService().postAnimalDog(
                    GsonProvider.gson.fromJson(offlineRequestWithDependetLinksWrapper.request?.json,
                        AnimalDog::class.java))
            }
            "addOfflineGdprLogRoom" -> {
                // Gson needs the parameterised ArrayList<GDPRRoom> type to build GDPRRoom
                // elements; a raw list class would give it no element type.
                val type: Type = TypeToken.getParameterized(ArrayList::class.java, GDPRRoom::class.java).type
                return RestClient.getApiService().postGDPR(GsonProvider.gson.fromJson(offlineRequestWithDependetLinksWrapper.request?.json,
                    type) as ArrayList<GDPRRoom>)
            }
            "addOfflineHoofedRoom" -> {
                return RestClient.getApiService().postAnimalHoofed(
                    GsonProvider.gson.fromJson(offlineRequestWithDependetLinksWrapper.request?.json,
                        AnimalHoofed::class.java))
            }
            "addOfflineInvoiceCopyRoom" -> {
                // An invoice copy is sent only if its parent requests succeeded; otherwise the
                // case falls through to the final return null.
                if (checkParentsSucceeded(offlineRequestWithDependetLinksWrapper, DatalabVet.appContext.getString(R.string.move_save_error))) return RestClient.getApiService().postInvoiceCopy(
                    GsonProvider.gson.fromJson(offlineRequestWithDependetLinksWrapper.request?.json,
                        MoveCopyRoom::class.java))
            }
            "addOfflineInvoiceRoom" -> {
                val move =
                    GsonProvider.gson.fromJson(offlineRequestWithDependetLinksWrapper.request?.json, MoveWrapper::class.java)
                move.patchEmbeddedTreatmentsInseminatorUserIdsFromProfile()
                if (!canSendTreatment(offlineRequestWithDependetLinksWrapper, move.treatmentData)) {
                    return null
                }
                return RestClient.getApiService().postInvoice(move, clientKey)
            }
            "addInsertOfflineTreatmentRoom",
            "addOfflineTreatmentRoom" -> {
                if (checkParentsSucceeded(offlineRequestWithDependetLinksWrapper, DatalabVet.appContext.getString(R.string.animals_save_error))) {
                    val treatment =
                        GsonProvider.gson.fromJson(offlineRequestWithDependetLinksWrapper.request?.json, TreatmentWrapper::class.java)
                    // Missing inseminator user IDs are filled from the local database before the
                    // acKey check and the upload.
                    treatment.fillMissingInseminatorUserIdsFromDb()
                    if (!canSendTreatment(offlineRequestWithDependetLinksWrapper, treatment)) {
                        return null
                    }
                    return RestClient.getApiService().postInsertTreatment(treatment)
                }
            }
            "addOfflineMoveFiscalisationRoom" -> {
                if (checkParentsSucceeded(offlineRequestWithDependetLinksWrapper, DatalabVet.appContext.getString(R.string.move_save_error))) return RestClient.getApiService().postMoveObvimex(
                    GsonProvider.gson.fromJson(offlineRequestWithDependetLinksWrapper.request?.json,
                        MoveObvimex::class.java))
            }
            "addOfflineMoveFiscalisationRequestRoom" -> {
                if (checkParentsSucceeded(offlineRequestWithDependetLinksWrapper, DatalabVet.appContext.getString(R.string.move_save_error))) return RestClient.getApiService().postMoveFiscalisationRequest(
                    GsonProvider.gson.fromJson(offlineRequestWithDependetLinksWrapper.request?.json,
                        MoveFiscalisationRequestRoom::class.java))
            }
            "addOfflineOwnerRoom" -> {
                val owner = GsonProvider.gson.fromJson(offlineRequestWithDependetLinksWrapper.request?.json, SetSubjRoom::class.java)
                // The local anQId is cleared on the object that is posted; the stored request
                // still holds it.
                owner.anQId = null
                return RestClient.getApiService().postOwner(owner)
            }
            "addOfflinePigsRoom" -> {
                return RestClient.getApiService().postAnimalPig(
                    GsonProvider.gson.fromJson(
                        offlineRequestWithDependetLinksWrapper.request?.json,
                        AnimalPig::class.java
                    )
                )
            }
            "addOfflineSmallCattleRoom" -> {
                return RestClient.getApiService().postAnimalSmallCattle(
                    GsonProvider.gson.fromJson(
                        offlineRequestWithDependetLinksWrapper.request?.json,
                        AnimalSmallCattle::class.java
                    )
                )
            }
            "deleteTreatment" -> {
                // Deleting a treatment sends only the acKey of the stored treatment head, after
                // the same parent check used for treatment inserts.
                if (checkParentsSucceeded(offlineRequestWithDependetLinksWrapper, DatalabVet.appContext.getString(R.string.animals_save_error))) return RestClient.getApiService().deleteTreatment(
                    GsonProvider.gson.fromJson(
                        offlineRequestWithDependetLinksWrapper.request?.json,
                        TreatmentWrapper::class.java
                    ).treatmentHeadRoom?.acKey
                )
            }
            "getAnimalOwnerGmids" -> {
                // This operation posts an animal–owner GMID record and has no parent check.
                return RestClient.getApiService().postInsertAnimalOwnerGmid(
                    GsonProvider.gson.fromJson(
                        offlineRequestWithDependetLinksWrapper.request?.json,
                        AnimalOwnerGmidRoom::class.java
                    )
                )
            }
            "updateOfflineTreatmentRoom" -> {
                // Updates follow the same checks as inserts: parents must have succeeded,
                // inseminator IDs are filled in, and the acKey check must pass.
                if (checkParentsSucceeded(offlineRequestWithDependetLinksWrapper, DatalabVet.appContext.getString(R.string.animals_save_error))) {
                    val treatment =
                        GsonProvider.gson.fromJson(offlineRequestWithDependetLinksWrapper.request?.json, TreatmentWrapper::class.java)
                    treatment.fillMissingInseminatorUserIdsFromDb()
                    if (!canSendTreatment(offlineRequestWithDependetLinksWrapper, treatment)) {
                        return null
                    }
                    return RestClient.getApiService().postUpdateTreatment(
                        treatment
                    )
                }
            }
        }
        return null
    }

    /**
     * A null treatment passes, which covers invoices and deliveries that carry no treatment data.
     * Otherwise prepareForSync decides whether the treatment may be sent; when it refuses, the
     * request is marked blocked rather than deleted, so it is not sent in this run.
     */
    private fun canSendTreatment(wrapper: OfflineRequestWithDependetLinksWrapper, treatmentWrapper: TreatmentWrapper?): Boolean {
        if (treatmentWrapper == null) {
            return true
        }
        val ready = TreatmentAcKeySafety.prepareForSync(treatmentWrapper)
        if (!ready) {
            TreatmentAcKeySafety.markOfflineRequestBlocked(wrapper)
            return false
        }
        return true
    }

    /**
     * A request without parents always passes. Otherwise its parent requests are loaded by the
     * anQIds in the parent links; parents not found in the table do not block, and any parent
     * found with isSuccess or wasSent false fails the check.
     */
    private fun checkParentsSucceeded(request: OfflineRequestWithDependetLinksWrapper, failMessage: String): Boolean {
        if (!request.hasParents()) return true
        val db = AppDatabase.getDefaultDatabase()
        val parentResults = db.offlineRequestDao().listByAnQIds(request.parents!!.map { it.anOfflineRequestAnQId!! })
        if (parentResults.any { it?.request?.isSuccess == false || it?.request?.wasSent == false }) {
            request.request?.isSuccess = false
            request.request?.errorMessage = failMessage
            // On failure, the child gets the same treatment as a server error: an error row
            // carrying failMessage is written and the stored request is deleted, so buildCall
            // returns null without calling the server.
            AppDatabase.getDefaultDatabase().errorTableDao().insert(
                ErrorTableRoom(
                    null,
                    failMessage,
                    null,
                    request.request?.anQId,
                    DateTime.now().toLocalDateTime(),
                )
            )
            request.request?.let { OfflineRequest ->
                AppDatabase.getDefaultDatabase().offlineRequestDao().delete(OfflineRequest)
            }
            return false
        }
        return true
    }
}
