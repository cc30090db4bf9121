/*
 * Launches BillSwipeActivity for a result, passing the subject, treatmentAction and bill action as
 * extras, unless shouldStart is false.
 */
package welnetro

import android.content.Intent
import si.ralsaren.vet.invoice.BillSwipeActivity
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.misc.constants.Constants

fun TreatmentInvoiceFragment.startBillSwipe(
    shouldStart: Boolean,
    acSubject: String?,
    billAction: DocumentType?
) {
    if (!shouldStart) return
    // The host activity starts it, so the result returns to the activity under
    // REQUEST_CODE_BILLSWIPE_ACTIVITY.
    Intent(activity, BillSwipeActivity::class.java).apply {
        putExtra("acSubject", acSubject)
        putExtra("TreatmentAction", treatmentAction)
        putExtra("BillAction", billAction)
    }.let { intent ->
        activity?.startActivityForResult(intent, Constants.REQUEST_CODE_BILLSWIPE_ACTIVITY)
    }
}
