/*
 * Keeps the local Room database and the server in step. The upload queue is replayed first, and
 * then OfflineRequestsDownload fetches the tables; each per-table method here hands off to that
 * downloader. The cached vet details are mirrored into the downloader, and setFullSync switches it
 * between changed rows and all rows. Every download, whether it succeeds or fails, must end in
 * notifyRequestFinished so a full run can count its tables to the end. The nested tasks store
 * response bodies in Room and record sync dates, then report their label as finished.
 */
package app.sync

import android.content.Context
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import offline.network.OfflineRequestsDownload
import offlinesync.OfflineSyncManager as OfflineQueueSender
import kotlinx.coroutines.launch
import de.greenrobot.event.EventBus
import app.network.response.ResponseHelper
import offline.entitiy.OfflineSyncLog
import retrofit2.Response
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.animals.DataStorageSize
import si.ralsaren.vet.animals.StorageSize
import si.ralsaren.vet.animals.model.AnimalCodeBooksWrapper
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom

class OfflineSyncManager(private val context: Context) {

    /** Every table download goes through the tree's download code; this manager drives it. */
    private val download = OfflineRequestsDownload(context)
    /**
     * When this is null, withVetDetails reads the details from Room before running a request.
     */
    private var vetDetails: VetDetailsRoom? = null
    /**
     * Set and read only through the two accessors below.
     */
    private var ownersSyncEmpty = false

    /** True while a full download waits for the reports of its tables. */
    val isSyncing: Boolean
        get() = download.sendAllRequests

    /**
     * True while a counted download runs, or while the queue sender reports a sync or async replay
     * of its own.
     */
    fun isSyncInProgress(): Boolean =
        isSyncing || OfflineQueueSender.isSyncRunning() || OfflineQueueSender.isAsyncRunning()

    fun getLogTag(): String = "OfflineSyncManager"

    /**
     * Both copies are set together so the downloader's requests see the same details as this
     * manager.
     */
    fun setVetDetails(vetDetails: VetDetailsRoom?) {
        this.vetDetails = vetDetails
        download.veterinarian = vetDetails
    }

    /** A full sync asks for every row, not only those changed since the stored sync time. */
    fun setFullSync(fullSync: Boolean) {
        download.noSyncTime = fullSync
    }

    fun setOwnersSyncEmpty(empty: Boolean) {
        ownersSyncEmpty = empty
    }

    fun isOwnersSyncEmpty(): Boolean = ownersSyncEmpty

    /**
     * Sends the requests queued in Room while the server could not be reached. A replay already
     * running in another manager refuses a second one, which is then left to that run. The queue
     * is sent with blocking calls, so this runs on the IO dispatcher.
     */
    fun sendPendingRequests() {
        // The two callbacks do nothing, so the results of the replay are not looked at here; an
        // IllegalAccessException is taken to mean another replay is running.
        try {
            OfflineQueueSender({ _, _ -> }, { _, _ -> }).sendAll()
        } catch (e: IllegalAccessException) {
            android.util.Log.d(getLogTag(), "sendPendingRequests: upload queue already being sent")
        }
    }

    /**
     * The first download after sign-in (from the download dialog) and the background sync: the
     * upload queue goes first, so the server holds every local change, then every syncable table
     * is downloaded. Without autoSync the end posts TokenHolder("offlineLoaded"), on which login
     * goes on.
     */
    fun startSync(autoSync: Boolean = false) {
        // A new scope is made on each call and is not tied to any lifecycle. The replay and the
        // download run one after the other in the same coroutine, so the download starts only
        // after sendPendingRequests returns.
        CoroutineScope(DispatcherProvider.io()).launch {
            sendPendingRequests()
            syncAll(autoSync)
        }
    }

    /** The first download and every full refresh: all syncable tables, counted to the end. */
    fun syncAll(autoSync: Boolean = false) {
        // The request counter is reset before the run starts, so its count begins at zero.
        download.resetNoOfRequests()
        download.sendAllRequests(autoSync)
    }

    /** The background sync of AutoSyncWorker: the upload queue, then the tables changed since their sync time. */
    fun runQuickSync(autoSync: Boolean) {
        // Takes the same path as startSync. Whether only changed rows come back depends on the
        // last setFullSync value.
        startSync(autoSync)
    }

    fun resetPendingRequests() {
        download.resetNoOfRequests()
    }

    /**
     * The warehouse, user id and document type of a request come from the vet details. A manager
     * made for one download reads them from Room first, on the IO dispatcher.
     */
    private fun withVetDetails(request: () -> Unit) {
        // With details cached, the request runs at once on the caller's thread. Otherwise it runs
        // later on IO, and this method returns before that happens.
        if (vetDetails != null) {
            request()
        } else {
            CoroutineScope(DispatcherProvider.io()).launch {
                // The request runs even if Room returns no details, since setVetDetails accepts
                // null.
                setVetDetails(AppDatabase.getDatabase(context).vetDetailsDao().getData())
                request()
            }
        }
    }

    /**
     * Methods not wrapped in withVetDetails start their download at once, whatever the cached
     * details hold.
     */
    fun syncServerDateTime() = download.getServerDateTime()
    fun syncVetDetails() = download.getVetDetailsRoom()
    fun syncIdents() = withVetDetails { download.getIdentsRoom() }
    fun syncContractPrices() = withVetDetails { download.getContractPriceRoom() }
    fun syncSerialNos() = withVetDetails { download.getSerialNoRoom() }
    fun syncIdentPriceLists() = withVetDetails { download.getIdentPriceListRoom() }
    fun syncVaccinationTypes() = download.getVaccinationTypesRoom()
    fun syncParasitologicalExaminations() = download.getParasitologicalExaminationsRoom()
    fun syncBusinessPremises() = download.getBusinessPremises()
    fun syncElrivioGoNumbers() = withVetDetails { download.getElrivioGoForUser() }
    fun syncUsedElrivioNumbers() = withVetDetails { download.getUsedElrivioNumbers() }

    /** Before a certificate number is picked: the free insemination numbers and those already used. */
    fun ensureFreshElrivioData() {
        // When no details are cached, each of these two calls launches its own Room read.
        syncElrivioGoNumbers()
        syncUsedElrivioNumbers()
    }
    fun syncElrivio() = download.getElrivioBullRoom()
    fun syncTreatmentAnimalInseminations() = download.getTreatmentAnimalElrivioRoom()
    fun syncTreatmentAnimalRptInseminations() = download.getTreatmentAnimalRptElrivioRoom()
    fun syncOwners() = download.getOwnersRoom()
    fun syncAnimals() = download.getAnimalsRoom()
    /**
     * Makes the same downloader call as syncAnimals.
     */
    fun syncOfflineAnimals() = download.getAnimalsRoom()
    fun syncDeletedAnimals() = download.getDeletedAnimals()
    fun syncCats() = download.getCatsRoom()
    fun syncDogs() = download.getDogsRoom()
    fun syncHoofed() = download.getHoofedRoom()
    fun syncCattle() = download.getCattleRoom()
    fun syncSmallCattle() = download.getSmallCattleRoom()
    fun syncPigs() = download.getPigsRoom()
    fun syncGuidelines() = download.getGuidelines()
    fun syncAnamnesis() = download.getAnamnesis()
    fun syncDiagnosis() = download.getDiagnosis()

    /** Downloads the clinical examination notes changed since their sync time and stores them. */
    fun syncClinicalExaminationNotes() {
        CoroutineScope(DispatcherProvider.io()).launch {
            val syncModel = offline.model.SyncModel()
            // The sync time comes from a string preference, so only notes changed since then are
            // asked for.
            syncModel.timeFromSync = (
                si.ralsaren.vet.misc.userprefs.PreferenceManager(context).getStringPrefs("Sync date clinical examination notes")
            )
            // runCatching turns a network exception into a null response, which then takes the
            // else branch below.
            val response = runCatching {
                si.ralsaren.vet.rest.RestClient.getApiService().getOfflineClinicalExaminationNotes(syncModel).execute()
            }.getOrNull()
            val body = response?.body()
            if (response?.isSuccessful == true && body != null) {
                // A missing sync date header becomes an empty string. SyncClinicalNotes runs in
                // this coroutine's scope.
                SyncClinicalNotes(body, ResponseHelper(response).syncDateTime ?: "", this@OfflineSyncManager)(this)
            } else {
                // A failure is still reported, so that a counted run can reach its end.
                notifyRequestFinished("getOfflineClinicalExaminationNotes")
            }
        }
    }

    /** Reports one finished download; a full download counts it toward its end. */
    fun notifyRequestFinished(label: String) {
        download.checkIfSendEvents(label)
    }

    suspend fun setDocTextTask() {
        // Each call hands SetDocTextTask a new IO scope.
        SetDocTextTask(this)(CoroutineScope(DispatcherProvider.io()))
    }

    /** Stores a successful response's body in its table, then reports the label as finished. */
    suspend fun saveResponseFor(data: Any, response: Response<*>, responseHelper: ResponseHelper, label: String) {
        SyncResponseHandler(response, data, responseHelper, this, label)()
    }

    /** A failed response or an empty body stores nothing and only reports the label as finished. */
    suspend fun handleResponseFor(data: Any, response: Response<*>, responseHelper: ResponseHelper, label: String) {
        // Both checks are needed: a successful response with a null body stores nothing.
        if (responseHelper.isSuccessful && response.body() != null) {
            saveResponseFor(data, response, responseHelper, label)
        } else {
            notifyRequestFinished(label)
        }
    }

    /**
     * Stores the downloaded doc texts and records their sync date, then starts setDocTextTask
     * again in the given scope.
     */
    class StorageSyncTask(
        private val items: MutableList<Any?>,
        private val date: String?,
        private val manager: OfflineSyncManager
    ) {
        suspend operator fun invoke(scope: CoroutineScope) {
            val dao = AppDatabase.getDatabase(DatalabVet.getAppContext()).setDocTextDao()
            if (items.isNotEmpty()) {
                // The date is recorded by checking this copy, while the insert below works on the
                // original list.
                ArrayList(items).also { synced ->
                    val syncDate = date!!
                    // Entries that are not SetDocTextRoom are dropped from the insert, but they
                    // still count for the checks below.
                    dao.insertAll(items.filterIsInstance<si.ralsaren.vet.db_room.model.SetDocTextRoom>())
                    // Storage-sized items only record the sync date when there is room for them
                    if (synced.isNotEmpty()) {
                        // Only the first element's type is checked; the cast then treats the whole
                        // list as StorageSize.
                        if (synced[0] is StorageSize) {
                            if (DataStorageSize(synced as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                                OfflineSyncLog.log(syncDate, "Sync date set doc text")
                            } else {
                                EventBus.getDefault().post("No space available")
                            }
                        } else {
                            OfflineSyncLog.log(syncDate, "Sync date set doc text")
                        }
                    }
                }
            } else if (date!!.isNotBlank()) {
                OfflineSyncLog.log(date!!, "Sync date set doc text")
            }
            // The launch returns at once, so invoke does not wait for the next setDocTextTask run.
            scope.launch(DispatcherProvider.io()) { manager.setDocTextTask() }
        }
    }

    /**
     * Chooses what to store by the body's runtime type, then reports syncName as finished.
     */
    class CodebooksSyncTask(
        private val response: Response<Any?>,
        private val helper: ResponseHelper,
        private val manager: OfflineSyncManager,
        private val key: Any,
        private val syncName: String
    ) {
        suspend operator fun invoke(scope: CoroutineScope) {
            when (val body = response.body()) {
                is AnimalCodeBooksWrapper -> {
                    // Each code book list takes the same steps. A null list is skipped. Otherwise
                    // the rows are inserted first, so they are stored even when the space check
                    // fails. The date is then logged under "SyncDateAnimalCodebooksRoom" when
                    // space allows, or "No space available" is posted on EventBus.
                    body.animalTypes?.let {
                        helper.syncDateTime.also { date ->
                            AppDatabase.getDatabase(DatalabVet.getAppContext()).animalTypeDao()
                                .insert(body.animalTypes)
                            // An empty list is inserted, but it logs no date.
                            if (it.isNotEmpty()) {
                                if (it[0] is StorageSize) {
                                    if (DataStorageSize(it as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                                        OfflineSyncLog.log(
                                            date,
                                            "SyncDateAnimalCodebooksRoom"
                                        )
                                    } else {
                                        EventBus.getDefault().post("No space available")
                                    }
                                } else {
                                    OfflineSyncLog.log(date, "SyncDateAnimalCodebooksRoom")
                                }
                            }
                        }
                    }

                    // Same steps as the animal types, for the categories; all four lists log their
                    // dates under the same key.
                    body.animalCategories?.let {
                        helper.syncDateTime.also { date ->
                            AppDatabase.getDatabase(DatalabVet.getAppContext()).animalCategoryDao()
                                .insertAll(body.animalCategories)

                            if (it.isNotEmpty()) {
                                if (it[0] is StorageSize) {
                                    if (DataStorageSize(it as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                                        OfflineSyncLog.log(
                                            date,
                                            "SyncDateAnimalCodebooksRoom"
                                        )
                                    } else {
                                        EventBus.getDefault().post("No space available")
                                    }
                                } else {
                                    OfflineSyncLog.log(date, "SyncDateAnimalCodebooksRoom")
                                }
                            }
                        }
                    }
                    // Same steps, for the breeds.
                    body.animalBreeds?.let {
                        helper.syncDateTime.also { date ->
                            AppDatabase.getDatabase(DatalabVet.getAppContext()).animalBreedDao()
                                .insertAll(body.animalBreeds)

                            if (it.isNotEmpty()) {
                                if (it[0] is StorageSize) {
                                    if (DataStorageSize(it as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                                        OfflineSyncLog.log(
                                            date,
                                            "SyncDateAnimalCodebooksRoom"
                                        )
                                    } else {
                                        EventBus.getDefault().post("No space available")
                                    }
                                } else {
                                    OfflineSyncLog.log(date, "SyncDateAnimalCodebooksRoom")
                                }
                            }
                        }
                    }
                    // Same steps, for the waiting notes.
                    body.waiteNote?.let {
                        helper.syncDateTime.also { date ->
                            AppDatabase.getDatabase(DatalabVet.getAppContext()).waiteNoteDao()
                                .insertAll(body.waiteNote)

                            if (it.isNotEmpty()) {
                                if (it[0] is StorageSize) {
                                    if (DataStorageSize(it as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                                        OfflineSyncLog.log(
                                            date,
                                            "SyncDateAnimalCodebooksRoom"
                                        )
                                    } else {
                                        EventBus.getDefault().post("No space available")
                                    }
                                } else {
                                    OfflineSyncLog.log(date, "SyncDateAnimalCodebooksRoom")
                                }
                            }
                        }
                    }
                }

                is VetDetailsRoom -> {
                    // The old row is deleted first, so one row remains. The manager caches the new
                    // details before the dependent downloads start, so the withVetDetails calls
                    // below run at once instead of reading Room again.
                    AppDatabase.getDatabase(DatalabVet.getAppContext()).vetDetailsDao().apply {
                        deleteAll()
                        manager.setVetDetails(body)
                        insert(body)
                        manager.syncIdents()
                        manager.syncContractPrices()
                        manager.syncSerialNos()
                        manager.syncIdentPriceLists()
                        // These three downloads do not read the vet details.
                        manager.syncVaccinationTypes()
                        manager.syncParasitologicalExaminations()
                        manager.syncBusinessPremises()
                        manager.syncElrivioGoNumbers()
                        manager.syncUsedElrivioNumbers()
                    }

                }

                else -> {
                    // Any other body type, a null body included, throws here, and the finish below
                    // is then never reported. The message names the key's class, not the body's.
                    throw NotImplementedError("You do not add case for ${key.javaClass.simpleName} shame on you")
                }
            }
            // The finish is reported from a separate coroutine, so invoke returns without waiting
            // for the count.
            scope.launch(DispatcherProvider.io()) { manager.notifyRequestFinished(syncName) }
        }
    }

    /**
     * Only reports syncName as finished; nothing is written to Room or to the sync log.
     */
    class SyncDateUpdateTask(
        private val manager: OfflineSyncManager,
        private val syncName: String
    ) {
        suspend operator fun invoke() {
            manager.notifyRequestFinished(syncName)
        }
    }
}
