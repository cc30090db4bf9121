/*
 * Handles the all-vets response by looking up the supervising vet's name for the treatment, then
 * builds a PdfTreatmentReport with the activity's owner and vet details. A failed call still
 * builds the report, with whatever name the shared reference holds. A response that ResponseHelper
 * deems unsuccessful builds none. The name, PDF action and full-print flag arrive through
 * references shared with LoadVetSuspend.
 */
package si.ralsaren.vet.history.treatment

import app.network.response.ResponseHelper
import app.pdf.PdfTreatmentReport
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.invoice.PdfCreatorUtil
import kotlin.jvm.internal.Ref

class VetLookupCallback(
    private val activity: TreatmentHistoryDetailsSwipeActivity,
    private val wrapper: TreatmentWrapper,
    private val pdfAction: PdfCreatorUtil.PdfAction,
    private val fullPrint: Ref.BooleanRef,
    private val supervisingVetName: Ref.ObjectRef<String>
) : Callback<ArrayList<VetDetailsRoom>> {
    override fun onFailure(
        call: retrofit2.Call<ArrayList<VetDetailsRoom>>,
        t: Throwable
    ) {
        PdfTreatmentReport(
            activity,
            wrapper,
            activity.viewModel.owner,
            activity.vetDetails!!,
            pdfAction,
            fullPrint.element,
            supervisingVetName.element
        )
    }

    override fun onResponse(
        call: retrofit2.Call<ArrayList<VetDetailsRoom>>,
        response: Response<ArrayList<VetDetailsRoom>>
    ) {
        val responseHelper = ResponseHelper(response)
        if (responseHelper.isSuccessful) {
            response.body()?.let { list ->
                for (item in list) {
                    // Later matches overwrite earlier ones, so the last vet whose id equals the
                    // supervising user id wins, and a null worker name becomes empty.
                    if (item.anUserId == wrapper.treatmentHeadRoom!!.anUserSupervising)
                        supervisingVetName.element = item.acWorker?.toString() ?: ""
                }
            }
            PdfTreatmentReport(
                activity,
                wrapper,
                activity.viewModel.owner,
                activity.vetDetails!!,
                pdfAction,
                fullPrint.element,
                supervisingVetName.element
            )
        }
    }
}
