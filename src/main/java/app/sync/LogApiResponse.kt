/*
 * Logs an API response's status code and list size under the manager's tag, then passes the
 * response, data and label on to the manager's handleResponseFor.
 */
package app.sync

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import app.network.response.ResponseHelper

internal class LogApiResponse(
    private val response: Response<*>,
    private val manager: OfflineSyncManager,
    private val label: String,
    private val data: Any
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val responseHelper = ResponseHelper(response)
        val logTag = manager.getLogTag()
        val statusCode = response.code()
        // The body must be a java.util.ArrayList or null; any other body type makes this cast
        // throw.
        val body = response.body() as java.util.ArrayList<*>?
        Log.d(
            logTag,
            "getDataFromApiAndSaveIt($label): HTTP $statusCode, body size=${body?.size ?: "null"}"
        )
        manager.handleResponseFor(data, response, responseHelper, label)
    }
}
