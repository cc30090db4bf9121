/*
 * Replays requests that were queued locally while offline: each stored request is sent to the
 * server, and the outcome is written back to the local Room database. The constructor loads the
 * queue, and divideArray splits it into requests linked to other requests and standalone ones,
 * each group ordered by anQId. startWithSync sends the linked group first, then the standalone
 * group, and reports progress through the two callbacks. getCallRequest turns a stored operation
 * name and its JSON payload into a Retrofit call. sendRequest runs that call and records success,
 * records an error, or leaves the row untouched when offline. Two companion flags, shared by all
 * instances, stop a new run from starting while another is marked as running.
 */
package si.ralsaren.vet.offline

import arrow.core.Either

import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import org.joda.time.DateTime
import org.json.JSONObject

import retrofit2.Call

import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.toJson2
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
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.invoice.GeneralError
import si.ralsaren.vet.misc.GsonUtil
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient

import timber.log.Timber

/**
 * Both callbacks receive (requests handled so far, group size). The constructor throws
 * IllegalAccessException when either companion flag is still set.
 */
class OfflineRequestTask @Throws(IllegalAccessException::class) constructor(
    var syncProgressBar: (Int, Int) -> Unit,
    var asyncProgressBar: (Int, Int) -> Unit
) {

    /**
     * Every queued request, loaded in init. It is the only input to divideArray.
     */
    var offlineRequests: List<OfflineRequestWithDependetLinksWrapper>? = listOf()
    /**
     * Requests that have parents or children. This stays an empty list until divideArray runs.
     */
    var arrayWithDependents: List<OfflineRequestWithDependetLinksWrapper>? = listOf()
    var arrayWithoutDependents: List<OfflineRequestWithDependetLinksWrapper>? = listOf()

    /**
     * These flags live in the companion object, so one running instance blocks the constructor and
     * syncWithSingleRequest of every other instance.
     */
    companion object {
        var asyncIsRunning = false
        var syncIsRunning = false
    }

    init {
        // The queue is read from the database before the flag check, so this read also happens
        // when the constructor then throws.
        offlineRequests = getOfflineRequestFromLocalDB()
        Timber.d(offlineRequests?.toJson2())
        if (asyncIsRunning || syncIsRunning) throw IllegalAccessException()
    }


    // Requests linked to other requests are sent in order, the rest independently.
    fun divideArray() {
        // A request goes here if it has at least one child or one parent. sortedBy puts a null
        // anQId before any number, so ids [7, null, 3] come out as [null, 3, 7].
        arrayWithDependents =
            offlineRequests?.filter { it.childs?.isNotEmpty() == true || it.parents?.isNotEmpty() == true }
                ?.sortedBy { it.request?.anQId }
        // Both lists must be non-null and empty. A request whose childs or parents list is null,
        // with no non-empty list on the other side, lands in neither group and is not sent.
        arrayWithoutDependents =
            offlineRequests?.filter { it.childs?.isEmpty() == true && it.parents?.isEmpty() == true }
                ?.sortedBy { it.request?.anQId }
    }

    fun getOfflineRequestFromLocalDB(): List<OfflineRequestWithDependetLinksWrapper>? {
        // Returns a plain list, not a live query, so the result is fixed at construction time.
        return AppDatabase.getDefaultDatabase().offlineModel().realyAllNoLive
    }

    fun startWithSync() {
        // divideArray must run first; otherwise both groups are still the empty defaults and
        // nothing is sent. Linked requests go first so their parents' outcomes are stored before
        // the standalone group starts.
        divideArray()
        sendRequestSynchronous()
        sendRequestAsynchronous()
    }

    fun sendRequestSynchronous() {
        // Unlike the constructor and syncWithSingleRequest, this method sets the flag without
        // checking either one first.
        syncIsRunning = true
        try {
        // Requests are sent one at a time in anQId order, so a parent with a lower anQId has its
        // result saved before a child checks it. Progress is reported even when no call is built:
        // with 3 requests the callback gets (1,3), (2,3), (3,3).
        arrayWithDependents?.forEachIndexed { i, request ->
            getCallRequest(request)?.let {
                Timber.d("Request with name sync ${request.request?.requestTitle}")
                sendRequest(it, request)
            }
            arrayWithDependents?.size?.let { syncProgressBar(i + 1, it) }
        }
        } finally {
            // The flag is cleared in finally, so an exception thrown by a send does not leave
            // later runs blocked.
            syncIsRunning = false
        }
        // An empty group reports (0,0) so the caller still gets one callback. A null group gets no
        // callback at all.
        if (arrayWithDependents?.isEmpty() == true) {
            syncProgressBar(0, 0)
        }

    }

    @Throws(IllegalAccessException::class)
    fun syncWithSingleRequest(request: OfflineRequestWithDependetLinksWrapper) {
        if (asyncIsRunning || syncIsRunning) throw IllegalAccessException()
        asyncIsRunning = true
        syncIsRunning = true
        try {
        getCallRequest(request)?.let {
            sendRequest(it, request)
        }
        } finally {
            asyncIsRunning = false
            syncIsRunning = false
        }
    }

    private fun sendRequest(
        call: Call<JSONObject>,
        request: OfflineRequestWithDependetLinksWrapper
    ) {
        // Runs the call and returns an Either: Right means the server accepted the request, Left
        // carries a GeneralError.
        val response = NetworkHelper.genericPostCallToRetrofit(call)
        when (response) {
            is Either.Right -> {
                // For animal and owner uploads, local offline copies are deleted before the row is
                // marked as sent and successful.
                handleSpecificOnSuccesForRequest(request)
                request.request?.isSuccess = true
                request.request?.wasSent = true
                request.request?.let {
                    AppDatabase.getDefaultDatabase().offlineModel().update(it)
                }
            }
            is Either.Left -> {
                // Each error kind fills errorMessage. Unknown and Network errors also fill
                // errorJsonMessage with detail for later display.
                when (val error = response.a) {
                    is GeneralError.Offline -> {
                        // Nothing is recorded while offline
                    }
                    is GeneralError.Uknown -> {
                        // Stores the exception's message, cause and stack trace as one string.
                        request.request?.errorMessage = error.message
                        request.request?.errorJsonMessage =
                            "Message: ${error.e?.message} Cause:${error.e?.cause} StackTrace:${error.e?.stackTraceToString()}}"
                    }
                    is GeneralError.Network -> {
                        request.request?.errorMessage = error.message
                        // The network error object is serialised to JSON as it is.
                        request.request?.errorJsonMessage = error.networkError.toJson2()
                    }
                    else -> {
                        request.request?.errorMessage = error.message

                    }
                }
                // An Offline error leaves the row unchanged, so it stays unsent and is picked up
                // again by the next run. Any other error marks it as sent but failed, adds a
                // timestamped entry to the error table, and saves the row.
                if (response.a !is GeneralError.Offline) {
                    request.request?.isSuccess = false
                    request.request?.wasSent = true
                    // The error-table insert and the update both sit inside this let, so neither
                    // happens when the wrapper has no request.
                    request.request?.let {
                        AppDatabase.getDefaultDatabase().errorTableModel().insert(
                            ErrorTableRoom(
                                message = response.a.message,
                                anQId = request.request?.anQId,
                                timeOfError = DateTime.now().toLocalDateTime()
                            )
                        )
                        AppDatabase.getDefaultDatabase().offlineModel().update(it)
                    }
                }
            }
        }
    }

    private fun handleSpecificOnSuccesForRequest(request: OfflineRequestWithDependetLinksWrapper) {
        // Only the listed creation operations trigger cleanup; other operations do nothing extra
        // on success.
        when (request.request?.requestOperationName) {
            "addOfflinePigsRoom",
            "addOfflineCattleRoom",
            "addOfflineCatsRoom",
            "addOfflineDogsRoom",
            "addOfflineSmallCattleRoom",
            "addOfflineOwnerRoom",
            "addOfflineHoofedRoom",
            "addOfflineAnimals" -> deleteOfflineAnimal(request)
        }
    }

    private fun deleteOfflineAnimal(request: OfflineRequestWithDependetLinksWrapper) {
        val db = AppDatabase.getDefaultDatabase()
        // Deletes rows with this acId from the animal, cattle, cat, dog and hoofed tables. A null
        // acId deletes nothing.
        request.request?.acId?.let {
                    db.animalModel().deleteAnimalOffline(arrayListOf(it))
                    db.cattleModel().deleteAnimalCattleOffline(arrayListOf(it))
                    db.catModel().deleteAnimalCatOffline(arrayListOf(it))
                    db.dogModel().deleteAnimalDogOffline(arrayListOf(it))
                    db.hoofedModel().deleteAnimalHoofedOffline(arrayListOf(it))
        }
    }

    fun sendRequestAsynchronous() {
        // This group is sent one by one on the calling thread, just like the linked group.
        asyncIsRunning = true
        try {
        arrayWithoutDependents?.forEachIndexed { i, request ->
            val call = getCallRequest(request)
            // A null call means the operation name is not recognised or a parent check failed. In
            // both cases the request is only logged and not sent.
            if (call == null) {
                Timber.d("Error Request with name async: ${request.request?.requestTitle}")
            } else {
                sendRequest(call, request)
                Timber.d("Request with name async: ${request.request?.requestTitle}")
            }
            arrayWithoutDependents?.size?.let { asyncProgressBar(i + 1, it) }
        }
        } finally {
            asyncIsRunning = false
        }
        if (arrayWithoutDependents?.isEmpty() == true) {
            asyncProgressBar(0, 0)
        }
    }

    /**
     * Maps the stored operation name to an API call, with the JSON payload parsed into the
     * matching model. Treatment and move operations are built only after their parent requests
     * pass checkIfRequestCanBeSendAndSaveErrorIfCanNotBe. An unrecognised name returns null.
     */
    fun getCallRequest(offlineRequestWithDependetLinksWrapper: OfflineRequestWithDependetLinksWrapper): Call<JSONObject>? {
        // The stored UUID is passed only to the invoice and delivery calls.
        val uuid = PreferenceManager(DatalabVet.appContext).getStringPrefs("UUID")
        val offlineRequestRoom = offlineRequestWithDependetLinksWrapper.request
        return when (offlineRequestRoom?.requestOperationName) {
            "addOfflinePigsRoom" -> RestClient.getApiService().postAnimalPig(
                GsonUtil.gson.fromJson(
                    offlineRequestRoom?.json,
                    AnimalPig::class.java
                )
            )
            "addOfflineCattleRoom" -> RestClient.getApiService().postAnimalCattle(
                GsonUtil.gson.fromJson(
                    offlineRequestRoom?.json,
                    AnimalCattle::class.java
                )
            )
            "addOfflineInvoiceRoom" -> RestClient.getApiService().postInvoice(
                GsonUtil.gson.fromJson(
                    offlineRequestRoom?.json,
                    MoveWrapper::class.java
                ), uuid
            )
            "addInsertOfflineTreatmentRoom" ->
                if (checkIfRequestCanBeSendAndSaveErrorIfCanNotBe(
                        offlineRequestWithDependetLinksWrapper,
                        DatalabVet.appContext.getString(R.string.animals_save_error)
                    )
                ) {
                    // This insert variant and addOfflineTreatmentRoom send the same call with the
                    // same payload type.
                    RestClient.getApiService().postInsertTreatment(
                        GsonUtil.gson.fromJson(
                            offlineRequestRoom?.json,
                            TreatmentWrapper::class.java
                        )
                    )

                } else null
            "addOfflineTreatmentRoom" -> {
                if (checkIfRequestCanBeSendAndSaveErrorIfCanNotBe(
                        offlineRequestWithDependetLinksWrapper,
                        DatalabVet.appContext.getString(R.string.animals_save_error)
                    )
                ) {
                    RestClient.getApiService().postInsertTreatment(
                        GsonUtil.gson.fromJson(
                            offlineRequestRoom?.json,
                            TreatmentWrapper::class.java
                        )
                    )
                } else null
            }
            "addOfflineGdprLogRoom" -> {
                // A TypeToken is needed because ArrayList's element type is erased at runtime;
                // without it Gson would not build GDPRRoom elements.
                val type: Type =
                    TypeToken.getParameterized(ArrayList::class.java, GDPRRoom::class.java).type
                RestClient.getApiService().postGDPR(
                    GsonUtil.gson.fromJson<ArrayList<GDPRRoom>>(offlineRequestRoom?.json, type)
                )
            }
            "addOfflineCatsRoom" -> RestClient.getApiService().postAnimalCat(
                GsonUtil.gson.fromJson(
                    offlineRequestRoom?.json,
                    AnimalCat::class.java
                )
            )
            "addOfflineCashRegisterRoom" -> RestClient.getApiService().postCashRegister(
                GsonUtil.gson.fromJson(
                    offlineRequestRoom?.json,
                    CashRegisterItemWraper::class.java
                )
            )
            "addOfflineDelivery" -> RestClient.getApiService().postInvoice(
                GsonUtil.gson.fromJson(
                    offlineRequestRoom?.json,
                    MoveWrapper::class.java
                ), uuid
            )
            "addOfflineDogsRoom" -> RestClient.getApiService().postAnimalDog(
                GsonUtil.gson.fromJson(
                    offlineRequestRoom?.json,
                    AnimalDog::class.java
                )
            )
            "addOfflineSmallCattleRoom" -> RestClient.getApiService().postAnimalSmallCattle(
                GsonUtil.gson.fromJson(
                    offlineRequestRoom?.json,
                    AnimalSmallCattle::class.java
                )
            )
            "deleteTreatment" ->
                if (checkIfRequestCanBeSendAndSaveErrorIfCanNotBe(
                        offlineRequestWithDependetLinksWrapper,
                        DatalabVet.appContext.getString(R.string.animals_save_error)
                    )
                ) {
                    // Only the acKey of the parsed treatment head is sent. If the head is null, a
                    // null key is passed.
                    RestClient.getApiService().deleteTreatment(GsonUtil.gson
                        .fromJson(offlineRequestRoom?.json, TreatmentWrapper::class.java).treatmentHeadRoom?.acKey
                    )
                } else null
            "updateOfflineTreatmentRoom" ->
                if (checkIfRequestCanBeSendAndSaveErrorIfCanNotBe(
                        offlineRequestWithDependetLinksWrapper,
                        DatalabVet.appContext.getString(R.string.animals_save_error)
                    )
                ) {
                    // Update of an existing treatment, guarded by the same parent check and
                    // message as insert and delete.
                    RestClient.getApiService().postUpdateTreatment(
                        GsonUtil.gson.fromJson(
                            offlineRequestRoom?.json,
                            TreatmentWrapper::class.java
                        )
                    )
                } else null

            "addOfflineOwnerRoom" -> RestClient.getApiService().postOwner(
                GsonUtil.gson.fromJson(offlineRequestRoom?.json, SetSubjRoom::class.java)
            )
            "getAnimalOwnerGmids" -> RestClient.getApiService().postInsertAnimalOwnerGmid(
                GsonUtil.gson.fromJson(
                    offlineRequestRoom?.json,
                    AnimalOwnerGmidRoom::class.java
                )
            )
            "addOfflineInvoiceCopyRoom" ->
                if (checkIfRequestCanBeSendAndSaveErrorIfCanNotBe(
                        offlineRequestWithDependetLinksWrapper,
                        DatalabVet.appContext.getString(R.string.move_save_error)
                    )
                ) {
                    // Invoice-related requests use move_save_error as their failure message
                    // instead of the animal one.
                    RestClient.getApiService().postInvoiceCopy(
                        GsonUtil.gson.fromJson(
                            offlineRequestRoom?.json,
                            MoveCopyRoom::class.java
                        )
                    )
                } else null
            "addOfflineMoveFiscalisationRoom" ->
                if (checkIfRequestCanBeSendAndSaveErrorIfCanNotBe(
                        offlineRequestWithDependetLinksWrapper,
                        DatalabVet.appContext.getString(R.string.move_save_error)
                    )
                ) {
                    // Same guard as the invoice copy above.
                    RestClient.getApiService().postMoveObvimex(
                        GsonUtil.gson.fromJson(
                            offlineRequestRoom?.json,
                            MoveObvimex::class.java
                        )
                    )
                } else null
            "addOfflineMoveFiscalisationRequestRoom" ->
                if (checkIfRequestCanBeSendAndSaveErrorIfCanNotBe(
                        offlineRequestWithDependetLinksWrapper,
                        DatalabVet.appContext.getString(R.string.move_save_error)
                    )
                )
                    // Same guard as the two move requests above; this branch is written without
                    // braces.
                    RestClient.getApiService().postMoveFiscalisationRequest(
                        GsonUtil.gson.fromJson(
                            offlineRequestRoom?.json,
                            MoveFiscalisationRequestRoom::class.java
                        )
                    )
                else null
            "addOfflineHoofedRoom" -> RestClient.getApiService().postAnimalHoofed(
                GsonUtil.gson.fromJson(
                    offlineRequestRoom?.json,
                    AnimalHoofed::class.java
                )
            )

            "addOfflineAnimals" -> RestClient.getApiService().postAnimalOther(
                GsonUtil.gson.fromJson(
                    offlineRequestRoom?.json,
                    AnimalRoom::class.java
                )
            )
            else -> null
        }
    }

    // Returns false and records the error when any parent request failed or was not sent yet.
    private fun checkIfRequestCanBeSendAndSaveErrorIfCanNotBe(
        offlineRequestWithDependetLinksWrapper: OfflineRequestWithDependetLinksWrapper,
        errorMessage: String
    ): Boolean {
        // Requests without parents can always be built.
        return if (offlineRequestWithDependetLinksWrapper.hasParents()) {
            // Parent rows are read again from the database because parents sent earlier in this
            // run have already saved their results. Both the parents list and each parent id are
            // asserted non-null. Example: parent A sent and successful, parent B with wasSent
            // false: any() is true, so the child is blocked.
            val isAnyRequestDependentFailed =
                AppDatabase.getDefaultDatabase().offlineModel().getAllByAnQIds(
                    offlineRequestWithDependetLinksWrapper.parents!!.map { it.anOfflineRequestAnQId!! }
                ).any { it?.request?.isSuccess == false || it?.request?.wasSent == false }
            if (isAnyRequestDependentFailed) {
                // wasSent is left unchanged, so a blocked child stays eligible for a later run
                // once its parents succeed.
                offlineRequestWithDependetLinksWrapper.request?.isSuccess = false
                offlineRequestWithDependetLinksWrapper.request?.errorMessage = errorMessage
                AppDatabase.getDefaultDatabase().errorTableModel()
                    .insert(
                        ErrorTableRoom(
                            message = errorMessage,
                            anQId = offlineRequestWithDependetLinksWrapper.request?.anQId,
                            timeOfError = DateTime.now().toLocalDateTime()
                        )
                    )
                offlineRequestWithDependetLinksWrapper.request?.let {
                    AppDatabase.getDefaultDatabase().offlineModel().update(it)
                }
                // false makes getCallRequest return null, so the caller skips this request.
                false
            } else {
                true
            }
        } else {
            true
        }
    }

}
