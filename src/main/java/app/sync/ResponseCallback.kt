/*
 * On a successful response, a coroutine launched in GlobalScope on the main dispatcher casts the
 * body, stamps it with the current local time and inserts it through the sync date-time DAO. A
 * failed call only prints its stack trace.
 */
package app.sync

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.network.response.ResponseHelper
import dispatchers.DispatcherProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.ServerSyncDateTimeRoom

/**
 * Callback that stores the server sync date-time returned by a successful request.
 */
class ResponseCallback : Callback<Any> {
    override fun onFailure(call: Call<Any>, throwable: Throwable?) {
        throwable?.printStackTrace()
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        val helper = ResponseHelper(response)
        if (helper.isSuccessful) {
            GlobalScope.launch(DispatcherProvider.main()) {
                // The body must be a ServerSyncDateTimeRoom or null, or the cast throws; a null
                // body skips the timestamp.
                val body = response.body() as ServerSyncDateTimeRoom?
                body?.insertedDateTime = org.joda.time.LocalDateTime.now()
                AppDatabase.getDefaultDatabase()
                    .serverSyncDateTimeDao()
                    .insert(body)
            }
        }
    }
}
