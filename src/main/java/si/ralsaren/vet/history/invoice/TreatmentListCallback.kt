/*
 * Handles one treatment fetch in a chain of fetches. Each callback shares a Ref holding the list
 * gathered so far, so the caller sees every addition.
 */
package si.ralsaren.vet.history.invoice

import kotlin.jvm.internal.Ref
import app.network.response.ResponseHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.R
import si.ralsaren.vet.invoice.PdfCreatorUtil
import si.ralsaren.vet.misc.utils.SnackBarUtil

class TreatmentListCallback(
    private val treatments: Ref.ObjectRef<List<TreatmentWrapper>>,
    private val activity: BillHistoryDetailsActivity,
    private val ids: Array<String>,
    private val action: PdfCreatorUtil.PdfAction,
    private val rightTitles: Boolean
) : Callback<TreatmentWrapper> {
    override fun onFailure(call: Call<TreatmentWrapper>, t: Throwable) {
        // A transport failure stops the chain with a server error, as the activity's own fetch does.
        SnackBarUtil.showSnackBarRed(activity.findViewById(android.R.id.content), activity.getString(R.string.server_error))
    }

    override fun onResponse(call: Call<TreatmentWrapper>, response: Response<TreatmentWrapper>) {
        ResponseHelper(response).apply {
            // The head is flagged as sent before the treatment is added to the list.
            response.body()?.treatmentHeadRoom?.sentToPantheon = true
            treatments.element = treatments.element + response.body()!!

            activity.onConsolidatedTreatmentsLoaded(
                treatments.element,
                ids.drop(1).toTypedArray<String?>(),
                action,
                rightTitles
            )
        }
    }
}
