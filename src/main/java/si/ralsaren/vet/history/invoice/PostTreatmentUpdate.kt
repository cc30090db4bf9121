/*
 * Posts an updated treatment and routes the outcome to the UI.
 */
package si.ralsaren.vet.history.invoice

import welnetro.ObvimexFailure
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import arrow.core.Either
import app.network.response.ResponseHelper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient

fun CoroutineScope.postTreatmentUpdate(wrapper: TreatmentWrapper, activity: BillHistoryDetailsActivity) {
    // The call runs on the caller's thread and returns a result directly, so this scope must not
    // be the main one. The `!!` requires the API service to return a call object.
    val result = NetworkHelper.genericPostCallToRetrofit(RestClient.getApiService().postUpdateTreatment(wrapper)!!)
    if (result is Either.Right) {
        val response = result.value as ResponseHelper
        // UI work is moved to the main dispatcher, where postUpdateResult closes the screen or
        // shows a retry message.
        launch(DispatcherProvider.main()) {
            postUpdateResult(activity, response)
        }
    } else if (result is Either.Left) {
        // On failure the treatment is applied to the activity first. This runs on the caller's
        // thread, before any main-thread work is launched.
        activity.applyTreatment(wrapper)
        // A obvimex message reloads the move; any other failure shows the generic error and
        // closes.
        if (result.value is ObvimexFailure.Message) {
            launch(DispatcherProvider.main()) {
                moveReloadTask(activity)
            }
        } else {
            launch(DispatcherProvider.main()) {
                errorFallback(activity)
            }
        }
    }
}
