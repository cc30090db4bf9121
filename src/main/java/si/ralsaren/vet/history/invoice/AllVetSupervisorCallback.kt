/*
 * Handles the reply to a request for all vets when a report is built from the treatment data of
 * the activity's move wrapper. A successful reply may overwrite the shared supervisor name with
 * the worker name of the vet whose id equals the treatment head's supervising user id. A failed
 * call or an unsuccessful reply keeps the name the caller pre-filled. Every path ends by building
 * an InvoiceWithTreatmentReportTask from the same arguments, and its completion lambda passes the
 * copy flag and action to the activity's handleReport.
 */
package si.ralsaren.vet.history.invoice

import java.io.Serializable
import kotlin.jvm.internal.Ref
import app.network.response.ResponseHelper
import app.pdf.InvoiceWithTreatmentReportTask
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.invoice.PdfCreatorUtil

/**
 * The Ref holders are shared with the caller, and their elements are read only when a report task
 * is built; supervisorName is written here before that read.
 */
class AllVetSupervisorCallback(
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
    private val treatmentWrapper: TreatmentWrapper,
) : Callback<ArrayList<VetDetailsRoom>?> {

    /**
     * The error in t is not inspected: the report is still built, with whatever supervisor name
     * the caller set, which is empty by default.
     */
    override fun onFailure(call: Call<ArrayList<VetDetailsRoom>?>, t: Throwable) {

        InvoiceWithTreatmentReportTask(activity,
            activity.moveWrapper!!.treatmentData!!,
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

    override fun onResponse(call: Call<ArrayList<VetDetailsRoom>?>, response: Response<ArrayList<VetDetailsRoom>?>) {
        // Every vet in the list is compared, so if several match, the last one's name is kept; a
        // null body leaves the name unchanged. treatmentHeadRoom must be non-null here, or the !!
        // throws before any report is built.
        if (ResponseHelper(response).isSuccessful) {
            response.body()?.let {
                for (vetDetailsRoom in it) {
                    if (vetDetailsRoom.anUserId == (treatmentWrapper.treatmentHeadRoom!!.anUserSupervising)) {
                        supervisorName.element=(vetDetailsRoom.acWorker?.toString() ?: "")
                    }
                }
            }

            InvoiceWithTreatmentReportTask(activity,
                activity.moveWrapper?.treatmentData!!,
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

            return
        } else {
            // An unsuccessful status is handled like onFailure: the report is built without
            // changing the name.
            InvoiceWithTreatmentReportTask(activity,
                activity.moveWrapper?.treatmentData!!,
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

            return
        }

    }

}
