/*
 * Handles the all-vets reply when a report is built from the move wrapper's consolidated treatment
 * data, using InvoiceWithTreatmentListReportTask. The supervising user id comes in as a
 * constructor value instead of being read from a treatment head. A successful reply can replace
 * the shared supervisor name. Whatever the outcome, one list report task is then built with the
 * current name and sends its result to the activity's handleReport.
 */
package si.ralsaren.vet.history.invoice

import java.io.Serializable
import kotlin.jvm.internal.Ref
import app.network.response.ResponseHelper
import app.pdf.InvoiceWithTreatmentListReportTask
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.invoice.PdfCreatorUtil

class AllVetWorkerCallback(
    private val activity: BillHistoryDetailsActivity,
    private val setSubjRoom1: Ref.ObjectRef<SetSubjRoom?>,
    private val setSubjRoom2: Ref.ObjectRef<SetSubjRoom?>,
    private val moveCopyRoom: Ref.ObjectRef<si.ralsaren.vet.db_room.model.invoice.MoveCopyRoom?>,
    private val room: VetDetailsRoom?,
    private val list: List<Serializable?>?,
    private val list1: List<Serializable?>?,
    private val reportAction: PdfCreatorUtil.PdfAction,
    private val copyFlag: Boolean,
    private val supervisingVet: Ref.BooleanRef,
    private val supervisorName: Ref.ObjectRef<String>,
    private val anUserSupervising: Int?,
) : Callback<ArrayList<VetDetailsRoom>?> {

    /**
     * A failed call ignores the error and builds the report with the pre-filled name.
     */
    override fun onFailure(call: Call<ArrayList<VetDetailsRoom>?>, t: Throwable) {
        InvoiceWithTreatmentListReportTask(activity,
            activity.moveWrapper?.consolidatedTreatmentData!!,
            activity.moveWrapper!!,
            setSubjRoom1.element,
            setSubjRoom2.element,
            moveCopyRoom.element,
            room,
            list,
            list1,
            reportAction,
            activity.documentType,
            copyFlag,
            supervisingVet.element,
            supervisorName.element
        ) { copy: Boolean, action: PdfCreatorUtil.PdfAction ->
            activity.handleReport(copy, action)
        }
    }

    override fun onResponse(
        call: Call<ArrayList<VetDetailsRoom>?>,
        response: Response<ArrayList<VetDetailsRoom>?>,
    ) {
        // For a body of vets with ids 3, 7 and 9 and anUserSupervising 7, only the second entry's
        // acWorker is stored, as a string, or as an empty string when it is null.
        if (ResponseHelper(response).isSuccessful) {
            response.body()?.let {
                for (vetDetailsRoom in it) {

                    if (vetDetailsRoom.anUserId == anUserSupervising) {
                        supervisorName.element=(vetDetailsRoom.acWorker?.toString() ?: "")
                    }
                }
            }
        }
        // This runs after the lookup whether or not the status was successful, so the name read
        // here includes any update above.
        InvoiceWithTreatmentListReportTask(activity,
            activity.moveWrapper?.consolidatedTreatmentData!!,
            activity.moveWrapper!!,
            setSubjRoom1.element,
            setSubjRoom2.element,
            moveCopyRoom.element,
            room,
            list,
            list1,
            reportAction,
            activity.documentType,
            copyFlag,
            supervisingVet.element,
            supervisorName.element,
        ) { copy: Boolean, action: PdfCreatorUtil.PdfAction ->
            activity.handleReport(copy, action)
        }

    }
}
