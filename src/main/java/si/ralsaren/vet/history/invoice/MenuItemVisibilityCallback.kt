/*
 * Retrofit callback that dismisses the activity's progress indicator whenever a request ends. It
 * reveals the given menu item only when the response is successful and carries a non-null body. A
 * network failure shows a server-error snackbar instead.
 */
package si.ralsaren.vet.history.invoice

import android.view.MenuItem
import app.network.response.ResponseHelper
import si.ralsaren.vet.misc.utils.SnackBarUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.R

class MenuItemVisibilityCallback(
    private val activity: BillHistoryDetailsActivity,
    private val item: MenuItem
) : Callback<Any> {
    override fun onFailure(call: Call<Any>, t: Throwable) {
        activity.dismissProgress()
        SnackBarUtil.showSnackBar(
            activity.binding.contentLayout,
            activity.getString(R.string.server_error)
        )
    }

    /**
     * A failed or empty response leaves the item's visibility unchanged and shows no message.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        val helper = ResponseHelper(response)
        activity.dismissProgress()
        // The menu item is only offered once the server returned a body
        if (helper.isSuccessful() && response.body() != null) {
            item.isVisible = true
        }
    }
}
