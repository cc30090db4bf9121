/*
 * Fetches all vets asynchronously for the activity's current treatment and leaves the outcome to
 * VetLookupCallback; without a treatment wrapper nothing is requested.
 */
package si.ralsaren.vet.history.treatment

import si.ralsaren.vet.invoice.PdfCreatorUtil
import si.ralsaren.vet.rest.RestClient
import kotlin.jvm.internal.Ref

internal class LoadVetSuspend(
    private val activity: TreatmentHistoryDetailsSwipeActivity,
    private val pdfAction: PdfCreatorUtil.PdfAction,
    private val fullPrint: Ref.BooleanRef
) {
    internal suspend operator fun invoke() {
        val wrapper = activity.treatmentWrapper
        if (wrapper != null) {
            val supervisingVetName = Ref.ObjectRef<String>()
            // Starts empty, so the report gets an empty name unless the callback finds the
            // supervising vet.
            supervisingVetName.element = ""
            val call = RestClient.getApiService().getAllVet()
            call.enqueue(VetLookupCallback(activity, wrapper, pdfAction, fullPrint, supervisingVetName))
        }
    }
}
