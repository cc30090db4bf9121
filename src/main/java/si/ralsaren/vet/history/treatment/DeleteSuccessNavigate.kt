package si.ralsaren.vet.history.treatment

import android.content.Intent
import android.widget.Toast
import si.ralsaren.vet.R
import si.ralsaren.vet.hide
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.pdf.layout.ConnectivityHelper
import app.pdf.layout.ScreenFlags

internal class DeleteSuccessNavigate(
    private val activity: TreatmentHistoryDetailsSwipeActivity,
) {

    fun run() {
        activity.binding.progressbarHolder.progressBar?.hide()
        ScreenFlags.clearKeepScreenOn(activity)
        val startIntent = Intent(activity, TreatmentHistoryActivity::class.java)
        // Connectivity is checked when navigating, so the source type reflects the network state
        // at the moment of the delete.
        val connectivityHelper = ConnectivityHelper(activity)
        // Source type: 1 when connected, 2 otherwise
        startIntent.putExtra("treatment source type", if (connectivityHelper.isConnectedToNetwork()) 1 else 2)
        activity.startActivity(startIntent)
        // The message is shown as a toast, so it stays visible over the history screen that has
        // been started.
        Toast.makeText(
            activity,
            activity.getString(R.string.delete_successful),
            Toast.LENGTH_SHORT
        ).show()
    }
}
