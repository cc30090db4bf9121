package si.ralsaren.vet.invoice

import android.content.Intent
import app.pdf.layout.ConnectivityHelper
import si.ralsaren.vet.history.invoice.BillHistoryActivity

class BillHistoryLauncher(private val activity: BillSwipeActivity) {

    /**
     * Opens bill history and finishes this screen, so going back does not return here.
     * Callers run it on a worker; the start and finish touch the screen's views, so they run on the UI thread.
     */
    fun launch() {
        val intent = Intent(activity, BillHistoryActivity::class.java).apply {
            // History source type is 1 while connected and 2 otherwise.
            putExtra(
                "hisotry source type",
                if (ConnectivityHelper(activity).isConnectedToNetwork()) 1 else 2
            )
            putExtra("printingAction", activity.printMethod)
            putExtra("BillAction", activity.documentType)
            putExtra("Move Wrapper", activity.billViewModel.currentMove)
        }

        activity.runOnUiThread {
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
