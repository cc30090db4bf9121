/*
 * Worker that refreshes the local Room copy of vet details and the warehouse data tied to them,
 * using blocking Retrofit calls on the IO dispatcher. doWork acts only when vet details are
 * already stored and a UUID preference is set. syncVetDetails then fetches and saves the details
 * and uses their warehouse for three follow-up downloads: idents, ident price lists and serial
 * numbers. Each download builds a SyncModel from a stored sync time, and the idents and price list
 * downloads store the server's new sync time afterwards. A non-successful response only logs and
 * skips that step, while any thrown exception ends the worker with failure.
 */
package si.ralsaren.vet.network

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import dispatchers.DispatcherProvider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope

import offline.model.SyncModel

import si.ralsaren.vet.misc.userprefs.PreferenceManager

import app.network.response.ResponseHelper

import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.rest.RestClient

class AutoUpdateWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {
    private val dispatcher = DispatcherProvider.io()

    override val coroutineContext: CoroutineDispatcher
        get() = dispatcher

    override suspend fun doWork(): Result = coroutineScope {
        return@coroutineScope try {
            Log.d("AutoUpdateWorker", "Start autoupdate")
            val database = AppDatabase.getDatabase(applicationContext)
            val uuid = PreferenceManager(applicationContext).getStringPrefs("UUID")

            // getData() is checked first, so the !! on uuid runs only when details exist; a
            // missing UUID preference then throws and the worker returns failure.
            if (database.vetDetailsDao().getData() != null && !uuid!!.isBlank()) {
                syncVetDetails(database, uuid)
            }
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }

    fun saveSyncTime(syncTime: String, syncConstantValue: String) {
        val sharedPreferences = PreferenceManager(DatalabVet.getLanguage())
        sharedPreferences.setStringPrefs(syncConstantValue, syncTime)
    }

    //region VET details daos calls and sync table
    private fun buildSyncModel(syncConstant: String): SyncModel {
        // The !! makes a missing preference throw, failing the whole worker; an empty value falls
        // back to the fixed start time instead of sending an empty string.
        val syncTime = PreferenceManager(applicationContext).getStringPrefs(syncConstant)!!

        val syncModel = SyncModel()
        val setSyncTime = if (syncTime.isEmpty()) "2000-01-01 00:00:00.000" else syncTime
        syncModel.timeFromSync = setSyncTime

        return syncModel
    }

    private fun syncVetDetails(database: AppDatabase, uuid: String) {
        val response = RestClient.getApiService().getVetInfoRoomWithUUID(uuid).execute()
        // Two checks must pass before the body is used: the HTTP status, then ResponseHelper's own
        // check of the response.
        if (response.isSuccessful) {
            val responseHelper = ResponseHelper(response)
            if (!responseHelper.isSuccessful()) {
                Log.d("AutoUpdateWorker", "Failed to get vet details")
                return
            }

            val vetDetails = response.body()!!
            database.vetDetailsDao().insert(vetDetails)

            // The three downloads run one after another and independently. One that logs and
            // returns does not stop the next, but an exception from any of them ends doWork with
            // failure.
            syncIdents(vetDetails.acMobileInvWarehouse, database)
            syncIdentPriceLists(vetDetails.acMobileInvWarehouse, database)
            syncSerialNumbers(vetDetails.acMobileInvWarehouse, database)
        } else {
            Log.d("AutoUpdateWorker", "Failed to get vet details")
            return
        }
    }

    private fun syncIdents(warehouse: String?, database: AppDatabase) {
        // A null warehouse is sent as an empty string here, while the serial number and price list
        // calls pass it through unchanged.
        val response = RestClient.getApiService().getOfflineIdentsRoom(buildSyncModel("SyncDateIdentsRoom"), warehouse ?: "").execute()
        if (!response.isSuccessful) {
            Log.d("AutoUpdateWorker", "Failed to get idents")
            return
        }

        val responseHelper = ResponseHelper(response)
        if (!responseHelper.isSuccessful()) {
            Log.d("AutoUpdateWorker", "Failed to get idents")
            return
        }

        val setItems = response.body()!!
        database.setItemDao().insertAll(setItems)
        // Without a syncDateTime in the response, the stored time is left as it was, so the next
        // run sends the same start time again.
        responseHelper.syncDateTime ?: return
        val syncDateTime = responseHelper.syncDateTime!!
        saveSyncTime(syncDateTime, "SyncDateIdentsRoom")
    }

    private fun syncSerialNumbers(warehouse: String?, database: AppDatabase) {
        val response = RestClient.getApiService().getOfflineSerialNoRoom(buildSyncModel("SyncDateSerialNoRoom"), warehouse).execute()
        if (!response.isSuccessful) {
            Log.d("AutoUpdateWorker", "Failed to get serial numbers")
            return
        }

        if (!ResponseHelper(response).isSuccessful()) {
            Log.d("AutoUpdateWorker", "Failed to get serial numbers")
            return
        }

        val serialNumbers = response.body()!!
        // The table is cleared before inserting, so it holds only the serial numbers from the
        // latest response; this method saves no sync time.
        database.crudDao().clear()
        database.crudDao().insert(serialNumbers)
    }

    private fun syncIdentPriceLists(warehouse: String?, database: AppDatabase) {
        val response = RestClient.getApiService().getOfflineIdentsPriceListRoom(buildSyncModel("SyncDateIdentPriceListRoom"), warehouse).execute()
        if (!response.isSuccessful) {
            Log.d("AutoUpdateWorker", "Failed to get idents")
            return
        }
        val responseHelper = ResponseHelper(response)
        if (!responseHelper.isSuccessful()) {
            Log.d("AutoUpdateWorker", "Failed to get idents")
            return
        }

        val setItems = response.body()!!
        // Price lists are written through bulkInserter rather than setItemDao. The stored time
        // advances only after the insert returns, so an insert that throws keeps the old time.
        database.bulkInserter().insertAll(setItems)
        responseHelper.syncDateTime ?: return
        val syncDateTime = responseHelper.syncDateTime!!
        saveSyncTime(syncDateTime, "SyncDateIdentPriceListRoom")
    }
    //endregion
}
