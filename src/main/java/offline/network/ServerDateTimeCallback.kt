/*
 * Handles the server date-time request. On success it stamps the returned record with the local
 * time of receipt and inserts it into Room on an IO coroutine. Failures are only printed.
 */
package offline.network

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.joda.time.LocalDateTime

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.ServerSyncDateTimeRoom
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.network.ResponseHelper

/**
 * Stores the received server date time together with the local time it was received at.
 */
class ServerDateTimeCallback : Callback<ServerSyncDateTimeRoom> {

    override fun onFailure(call: Call<ServerSyncDateTimeRoom>?, t: Throwable?) {
        t?.printStackTrace()
    }

    override fun onResponse(call: Call<ServerSyncDateTimeRoom>?, response: Response<ServerSyncDateTimeRoom>?) {
        val responseHelper = ResponseHelper(response)
        if (responseHelper.isSuccess) {
            // GlobalScope ties the write to no lifecycle, so it continues after onResponse
            // returns.
            GlobalScope.launch(Threads.IO) {
                val serverSyncDateTime = response?.body()
                // Safe calls leave a null body unstamped and pass null on to insert.
                serverSyncDateTime?.insertedDateTime = LocalDateTime.now()
                AppDatabase.getDefaultDatabase().serverSyncDateTimeDao().insert(serverSyncDateTime)
            }
        }

    }

}
