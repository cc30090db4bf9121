/*
 * Writes a downloaded response body into the Room database, choosing the tables by the body's
 * runtime type, and then schedules the post-save event check on the UI thread. Codebook bodies are
 * written list by list through the storage-checking extension. Vet details replace the stored vet
 * inside a transaction and then trigger a series of follow-up calls on download. Any other body
 * type throws before the event check is launched.
 */
package offline.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import offline.entitiy.saveAllRoomEntitiesAndCheckStorageAndSaveSyncTime

import retrofit2.Response

import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.animals.model.AnimalCodeBooksWrapper
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.network.ResponseHelper

/**
 * Inserts the downloaded object into room and then checks on the UI thread whether events should be sent.
 */
internal fun CoroutineScope.saveDownloadedObject(
        response: Response<*>, responseHelper: ResponseHelper,
        download: OfflineRequestsDownload, myObject: Any, networkConstants: String) {
    // The branch is chosen by the body's runtime type; myObject is used only to name the class in
    // the error message.
    when (response.body()) {
        is AnimalCodeBooksWrapper -> {
            val wrapper: AnimalCodeBooksWrapper = (response.body() as AnimalCodeBooksWrapper)
            val animalTypes = wrapper.animalTypes
            if (animalTypes != null) {
                // The insert is an ordinary argument, so it runs before the extension's own
                // checks; the extension then only decides whether to save the sync time or to post
                // the no-space event.
                animalTypes.saveAllRoomEntitiesAndCheckStorageAndSaveSyncTime(responseHelper.syncTime, "SyncDateAnimalCodebooksRoom",
                        AppDatabase.getDatabase(DatalabVet.appContext).animalTypeDao().insert(wrapper.animalTypes))
            }

            val animalCategories = wrapper.animalCategories
            if (animalCategories != null) {
                animalCategories.saveAllRoomEntitiesAndCheckStorageAndSaveSyncTime(responseHelper.syncTime, "SyncDateAnimalCodebooksRoom",
                        AppDatabase.getDatabase(DatalabVet.appContext).animalCategoryDao().insertAll(wrapper.animalCategories))
            }

            val animalBreeds = wrapper.animalBreeds
            if (animalBreeds != null) {
                animalBreeds.saveAllRoomEntitiesAndCheckStorageAndSaveSyncTime(responseHelper.syncTime, "SyncDateAnimalCodebooksRoom",
                        AppDatabase.getDatabase(DatalabVet.appContext).animalBreedDao().insertAll(wrapper.animalBreeds))
            }

            // All four lists write the same syncTime under the same preference key, so each list
            // that passes the storage check overwrites that key with an identical value.
            val waiteNote = wrapper.waiteNote
            if (waiteNote != null) {
                waiteNote.saveAllRoomEntitiesAndCheckStorageAndSaveSyncTime(responseHelper.syncTime, "SyncDateAnimalCodebooksRoom",
                        AppDatabase.getDatabase(DatalabVet.appContext).waiteNoteDao().insertAll(wrapper.waiteNote))
            }
        }
        is VetDetailsRoom -> {
            // Existing rows are deleted first, so the table holds only the latest details. Both
            // writes are one transaction, so no reader sees the table without its vet.
            AppDatabase.getDatabase(DatalabVet.appContext).runInTransaction {
                AppDatabase.getDatabase(DatalabVet.appContext).vetDetailsDao().deleteAll()
                download.veterinarian = response.body() as VetDetailsRoom
                AppDatabase.getDatabase(DatalabVet.appContext).vetDetailsDao().insert(response.body() as VetDetailsRoom)
            }
            // These calls run after the transaction has committed, so they see the new vet row and
            // find download.veterinarian already set.
            download.getIdentsRoom()
            download.getContractPriceRoom()
            download.getSerialNoRoom()
            download.getIdentPriceListRoom()
            download.getVaccinationTypesRoom()
            download.getParasitologicalExaminationsRoom()

            // Business premises are cleared here, outside the transaction above, just before
            // getBusinessPremises is called.
            AppDatabase.getDatabase(DatalabVet.appContext).businessPremiseDao().deleteAll()
            download.getBusinessPremises()
            download.getElrivioGoForUser()
            download.getUsedElrivioNumbers()
        }
        else -> {
            throw NotImplementedError("You do not add case for " + myObject.javaClass.simpleName + " shame on you")
        }
    }
    // This line is reached only when no branch threw. The check runs in a separate UI-thread
    // coroutine, so this function returns without waiting for it.
    launch(Threads.UI) { download.sendEventsAfterSave(networkConstants) }
}
