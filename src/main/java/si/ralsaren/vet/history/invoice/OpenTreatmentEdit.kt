/*
 * Opens TreatmentSwipeActivity in edit mode, passing only the activity's current move wrapper,
 * which may be null.
 */
package si.ralsaren.vet.history.invoice

import android.content.Intent
import si.ralsaren.vet.treatment.TreatmentAction
import si.ralsaren.vet.invoice.TreatmentSwipeActivity

fun openTreatmentEdit(activity: BillHistoryDetailsActivity) {
    val intent = Intent(activity, TreatmentSwipeActivity::class.java)
    intent.putExtra("TreatmentAction", TreatmentAction.TREATMENT_EDIT)
    intent.putExtra("MoveWrapperForEdit", activity.moveWrapper)
    activity.startActivity(intent)
}
