/*
 * Opens TreatmentSwipeActivity as a finished storno edit of the current move. The wrapper argument
 * only decides whether anything opens: when it is null, nothing is started. The intent carries the
 * activity's move wrapper and edit action, not the wrapper itself.
 */
package si.ralsaren.vet.history.invoice

import android.content.Intent
import si.ralsaren.vet.treatment.TreatmentAction
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.invoice.TreatmentSwipeActivity

fun openStornoTreatment(wrapper: TreatmentWrapper?, activity: BillHistoryDetailsActivity) {
    wrapper?.let {
        val intent = Intent(activity, TreatmentSwipeActivity::class.java)
        intent.putExtra("TreatmentAction", TreatmentAction.TREATMENT_EDIT)
        intent.putExtra("MoveWrapperForEdit", activity.moveWrapper)
        intent.putExtra("TreatmentEditDuplicateAction", activity.editAction)
        intent.putExtra("isStorno", true)
        intent.putExtra("isTreatmentFinished", true)
        activity.startActivity(intent)
    }
}
