/*
 * Starts TreatmentHistoryActivity and passes a source type that depends on whether the device is
 * connected.
 */
package si.ralsaren.vet.invoice

import android.content.Intent
import app.pdf.layout.ConnectivityHelper
import si.ralsaren.vet.history.treatment.TreatmentHistoryActivity

internal fun TreatmentSwipeActivity.openTreatmentHistory() {
    val intent = Intent(this, TreatmentHistoryActivity::class.java)
    // The value is 1 when connected and 2 when offline.
    val mode = if (ConnectivityHelper(this).isConnectedToNetwork()) 1 else 2
    intent.putExtra("treatment source type", mode)
    startActivity(intent)
}
