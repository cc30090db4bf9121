/*
 * Routes an animal API response: a successful response with a body goes to the manager to be saved
 * under the label, and anything else only reports the label finished on Main.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.response.ResponseHelper
import retrofit2.Response

internal class HandleAnimalResponse(
    private val response: Response<*>,
    private val manager: OfflineSyncManager,
    private val data: Any,
    private val label: String
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val responseHelper = ResponseHelper(response)
        if (responseHelper.isSuccessful && response.body() != null) {
            manager.saveResponseFor(data, response, responseHelper, label)
        } else {
            withContext(Dispatchers.Main) {
                manager.notifyRequestFinished(label)
            }
        }
    }
}
