package app.sync

import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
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

/**
 * Stores server sync results in the local database, records sync dates through OfflineSyncLog and
 * reports each request as finished.
 */
class OfflineSyncManager {

    /**
     * Stores doc text items through setDocTextDao, records the sync date, then starts
     * setDocTextTask.
     */
    class StorageSyncTask(
        private val items: MutableList<Any?>,
        private val date: String?,
        private val manager: OfflineSyncManager
    ) {
        /**
         * A null date throws here whether or not there are items. With no items, a blank date
         * records nothing but setDocTextTask still starts.
         */
        suspend operator fun invoke(scope: CoroutineScope) {
            val dao = AppDatabase.getDatabase(DatalabVet.getAppContext()).setDocTextDao()
            if (items.isNotEmpty()) {
                // The copy is taken before insertAll, so the checks below see the list as it was
                // received.
                ArrayList(items).also { synced ->
                    val syncDate = date!!
                    dao.insertAll(items)
                    // Storage-sized items only record the sync date when there is room for them
                    if (synced.isNotEmpty()) {
                        // Only the first element's type decides whether the free-space check runs
                        // for the whole list.
                        if (synced[0] is StorageSize) {
                            if (DataStorageSize(synced).isSpaceAvaliable()) {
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
            // Runs after any branch above, including when no date was recorded.
            scope.launch(DispatcherProvider.io()) { manager.setDocTextTask() }
        }
    }

    /**
     * Stores the response body according to its type, then reports syncName as finished.
     */
    class CodebooksSyncTask(
        private val response: Response<Any?>,
        private val helper: ResponseHelper,
        private val manager: OfflineSyncManager,
        private val key: Any,
        private val syncName: String
    ) {
        suspend operator fun invoke(scope: CoroutineScope) {
            // A null body matches no branch and ends in the exception below.
            when (val body = response.body()) {
                is AnimalCodeBooksWrapper -> {
                    // Each codebook list is handled on its own. A null list is neither inserted
                    // nor dated, and the other lists still are.
                    body.animalTypes?.let {
                        // All four lists record the same syncTime under the same log key.
                        helper.syncTime.also { date ->
                            AppDatabase.getDatabase(DatalabVet.getAppContext()).animalTypeDao()
                                .insertAll(body.animalTypes)
                            // An empty list records no sync date.
                            if (it.isNotEmpty()) {
                                if (it[0] is StorageSize) {
                                    if (DataStorageSize(it).isSpaceAvaliable()) {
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

                    body.animalCategories?.let {
                        helper.syncTime.also { date ->
                            AppDatabase.getDatabase(DatalabVet.getAppContext()).animalCategoryDao()
                                .insertAll(body.animalCategories)

                            if (it.isNotEmpty()) {
                                if (it[0] is StorageSize) {
                                    if (DataStorageSize(it).isSpaceAvaliable()) {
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
                    body.animalBreeds?.let {
                        helper.syncTime.also { date ->
                            AppDatabase.getDatabase(DatalabVet.getAppContext()).animalBreedDao()
                                .insertAll(body.animalBreeds)

                            if (it.isNotEmpty()) {
                                if (it[0] is StorageSize) {
                                    if (DataStorageSize(it).isSpaceAvaliable()) {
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
                    body.waiteNote?.let {
                        helper.syncTime.also { date ->
                            AppDatabase.getDatabase(DatalabVet.getAppContext()).waiteNoteDao()
                                .insertAll(body.waiteNote)

                            if (it.isNotEmpty()) {
                                if (it[0] is StorageSize) {
                                    if (DataStorageSize(it).isSpaceAvaliable()) {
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
                    // Stored vet details are cleared before the new ones are inserted, so only the
                    // latest row remains. The follow-up syncs start only after that insert.
                    AppDatabase.getDatabase(DatalabVet.getAppContext()).vetDetailsDao().apply {
                        deleteAll()
                        manager.setVetDetails(body)
                        insert(body)
                        manager.syncIdents()
                        manager.syncContractPrices()
                        manager.syncSerialNos()
                        manager.syncIdentPriceLists()
                        manager.syncVaccinationTypes()
                        manager.syncParasitologicalExaminations()
                        manager.syncBusinessPremises()
                        manager.syncElrivioGoNumbers()
                        manager.syncUsedElrivioNumbers()
                    }

                }

                else -> {
                    // The message names the key's class, not the body's. Throwing here skips
                    // notifyRequestFinished below.
                    throw NotImplementedError("You do not add case for ${key.javaClass.simpleName} shame on you")
                }
            }
            // Reached only when no branch threw.
            scope.launch(DispatcherProvider.io()) { manager.notifyRequestFinished(syncName) }
        }
    }

    /**
     * Reports a request as finished without storing anything.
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
