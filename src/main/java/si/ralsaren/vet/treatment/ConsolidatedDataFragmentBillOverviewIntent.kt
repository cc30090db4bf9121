/*
 * Starts BillSwipeActivity for a result, passing the receiver, treatment action, incoming path key
 * and bill document type as extras. When the flag is false, nothing happens.
 */
package si.ralsaren.vet.treatment

import android.content.Intent

import java.io.Serializable

import si.ralsaren.vet.invoice.BillSwipeActivity
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.misc.constants.Constants

internal fun ConsolidatedDataFragment.openBillOverviewIntent(isOkToGoOnBillOverview: Boolean, acReceiver: String?, bill: DocumentType) {
    if (isOkToGoOnBillOverview) {
        val billSwipeIntent = android.content.Intent(activity, BillSwipeActivity::class.java).apply {
            putExtra("acSubject", acReceiver)
            putExtra("TreatmentAction", treatmentAction as Serializable?)
            putExtra("TreatmentAction", treatmentAction as Serializable?)
            putExtra("IcomingPathAcKey", incomingPathAcKey)
            putExtra("BillAction", bill as Serializable)
        }
        // If the fragment has no activity, the null-safe call skips the launch without any error,
        // so no result ever comes back.
        activity?.startActivityForResult(billSwipeIntent, Constants.REQUEST_CODE_BILLSWIPE_ACTIVITY)
    }
}
