/*
 * Handles the Retrofit reply for one move, looked up by key. On success it fills in missing data,
 * stores the wrapper on the activity, applies any pending receiver and refreshes the list. A
 * failure or an unsuccessful response shows an error snackbar instead. Every path ends the same
 * way: it hides the progress bar and calls ScreenFlags.shown.
 */
package si.ralsaren.vet.history.invoice

import dispatchers.DispatcherProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.network.response.ResponseHelper
import app.pdf.layout.ScreenFlags
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.hide
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.misc.utils.SnackBarUtil

class MoveResponseCallback(
    private val key: String,
    private val activity: BillHistoryDetailsActivity
) : Callback<MoveWrapper> {

    override fun onFailure(call: Call<MoveWrapper>?, t: Throwable?) {
        SnackBarUtil.showSnackBar(activity.binding.contentView, activity.getString(R.string.error))
        activity.binding.progressLayout.progressbar.hide()
        ScreenFlags.shown(activity)
    }

    override fun onResponse(call: Call<MoveWrapper>?, response: Response<MoveWrapper>?) {
        val responseHelper = ResponseHelper(response)
        if (responseHelper.isSuccessful()) {
            val wrapper = response?.body()
            // take acFiscStatus from the local DB when the response has none
            if (wrapper?.move?.acFiscStatus == null) {
                // The Room copy of the move with the same key supplies the fiscal status; if that
                // copy or its status is null, nothing changes.
                val roomWrapper = AppDatabase.getDefaultDatabase().moveDao().findByKey(key)
                val acFiscStatus = roomWrapper?.move?.acFiscStatus
                if (acFiscStatus != null && wrapper != null) {
                    wrapper.move?.acFiscStatus = acFiscStatus
                }
            }

            // This is set even when the body is null, so the activity then holds no move.
            activity.moveWrapper = wrapper

            // A pending receiver takes precedence over the one loaded. With loaded "A" and pending
            // "B", the move gets "B" and the new value is saved; with both "B", nothing is
            // written.
            activity.pendingReceiver?.let {
                val acReceiver = activity.moveWrapper?.move?.acReceiver
                if (acReceiver.isNullOrBlank() || (acReceiver != it)) {
                    activity.moveWrapper?.move?.acReceiver = it
                    // The database write runs on the IO dispatcher, so the callback does not wait
                    // for it.
                    GlobalScope.launch(DispatcherProvider.io()) { saveAcKey(it, activity) }
                }
            }

            activity.refreshList()
            activity.binding.progressLayout.progressbar.hide()
            ScreenFlags.shown(activity)
        } else {
            SnackBarUtil.showSnackBar(activity.binding.contentView, activity.getString(R.string.error))
            activity.binding.progressLayout.progressbar.hide()
            ScreenFlags.shown(activity)
        }
    }
}
