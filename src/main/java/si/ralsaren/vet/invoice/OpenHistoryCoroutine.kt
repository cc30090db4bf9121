/*
 * Opens the treatment history screen with the current treatment, then finishes this activity and
 * clears the temporary data.
 */
package si.ralsaren.vet.invoice

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import app.pdf.layout.ConnectivityHelper
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import dispatchers.DispatcherProvider
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.history.treatment.TreatmentHistoryActivity

internal suspend fun openTreatmentHistoryCoroutine(
    scope: CoroutineScope,
    activity: TreatmentSwipeActivity,
    treatment: Ref.ObjectRef<TreatmentWrapper>
) {
    val intent = Intent(activity, TreatmentHistoryActivity::class.java)
    // Source type is 1 when ConnectivityHelper reports a network connection, otherwise 2.
    intent.putExtra(
        "treatment source type",
        if (ConnectivityHelper(activity).isConnectedToNetwork()) 1 else 2
    )
    intent.putExtra("DeleteTreatmentWrapper", treatment.element as Serializable)
    activity.startActivity(intent)

    // Both follow-ups are separate launches made after startActivity, so finishing the activity
    // and clearing the temporary data do not wait for each other.
    scope.launch(DispatcherProvider.main()) { finishActivityCoroutine(activity) }
    scope.launch(DispatcherProvider.io()) { clearTempDbCoroutine() }
}
