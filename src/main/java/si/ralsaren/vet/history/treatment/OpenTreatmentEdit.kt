/*
 * Opens the treatment edit screen for the treatment on the details screen. It passes the current
 * treatment action, the storno flag and the edit mode. The action is held in an ObjectRef that the
 * caller shares.
 */
package si.ralsaren.vet.history.treatment

import android.content.Intent
import kotlin.jvm.internal.Ref.ObjectRef
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.history.model.EditAction
import si.ralsaren.vet.treatment.TreatmentAction
import si.ralsaren.vet.invoice.TreatmentSwipeActivity

internal class OpenTreatmentEdit(
    private val wrapper: TreatmentWrapper?,
    private val activity: TreatmentHistoryDetailsSwipeActivity,
    private val treatmentAction: ObjectRef<TreatmentAction>,
) {

    fun run() {
        // Nothing opens when wrapper is null. treatmentAction.element is read at run time, so any earlier
        // change to it is used.
        wrapper?.let {
            // The storno flag is taken from the intent that opened this screen, and it is false
            // when absent.
            val isStorno = activity.intent.getBooleanExtra("isStorno", false)
            val startIntent = Intent(activity, TreatmentSwipeActivity::class.java)
            startIntent.putExtra("TreatmentAction", treatmentAction.element)
            startIntent.putExtra("isStorno", isStorno)
            startIntent.putExtra("TreatmentEditDuplicateAction", EditAction.EDIT_TREATMENT)
            activity.startActivity(startIntent)
        }
    }
}
