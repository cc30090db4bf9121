/*
 * Opens BillSwipeActivity in edit mode. The intent carries the activity's document type, its
 * current move wrapper and that move's receiver as acSubject; these last two extras are null when
 * no move is loaded.
 */
package si.ralsaren.vet.history.invoice

import android.content.Intent
import si.ralsaren.vet.treatment.TreatmentAction
import si.ralsaren.vet.invoice.BillSwipeActivity

fun openBillEditor(activity: BillHistoryDetailsActivity) {
    val intent = Intent(activity, BillSwipeActivity::class.java)
    intent.putExtra("TreatmentAction", TreatmentAction.TREATMENT_EDIT)
    intent.putExtra("BillAction", activity.documentType)
    intent.putExtra("MoveWrapperForEdit", activity.moveWrapper)
    intent.putExtra("acSubject", activity.moveWrapper?.move?.acReceiver)
    activity.startActivity(intent)
}
