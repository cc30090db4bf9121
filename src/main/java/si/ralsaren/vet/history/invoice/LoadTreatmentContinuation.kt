/*
 * Chooses how a bill's report is built from the activity's move wrapper. When the wrapper has
 * treatment data, it pre-fills a supervisor name from the given room, then requests all vets and
 * lets a callback finish the report. With copyFlag true that callback is AllVetWorkerCallback,
 * which builds a list report; otherwise it is AllVetSupervisorCallback, which builds a
 * single-treatment report. Without treatment data it builds a MoveInvoiceReportTask at once, with
 * no network call. The report tasks get the flag argument as their copy flag, not copyFlag.
 */
package si.ralsaren.vet.history.invoice

import java.io.Serializable
import kotlin.jvm.internal.Ref
import app.pdf.MoveInvoiceReportTask
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.invoice.PdfCreatorUtil
import si.ralsaren.vet.rest.RestClient

/**
 * setSubjRoom1, setSubjRoom2, moveCopyRoom and supervisingVet are passed on as shared holders, and
 * their elements are read only when a report task is built, which may be after the network reply.
 */
internal fun loadTreatment(
    copyFlag: Boolean,
    activity: BillHistoryDetailsActivity,
    setSubjRoom1: Ref.ObjectRef<SetSubjRoom?>,
    setSubjRoom2: Ref.ObjectRef<SetSubjRoom?>,
    moveCopyRoom: Ref.ObjectRef<si.ralsaren.vet.db_room.model.invoice.MoveCopyRoom?>,
    room: VetDetailsRoom?,
    list: List<Serializable?>?,
    list1: List<Serializable?>?,
    reportAction: PdfCreatorUtil.PdfAction,
    flag: Boolean,
    supervisingVet: Ref.BooleanRef
) {
    if (copyFlag) {
        if (activity.moveWrapper?.treatmentData != null) {
            var supervisorName = Ref.ObjectRef<String>()
            supervisorName.element = ""
            val anUserSupervising =
                activity.moveWrapper?.treatmentData?.treatmentHeadRoom?.anUserSupervising
            // Pre-fill: if room is the supervising vet, its worker name is used, so the failure
            // path still has it. For example, supervising id 12 and room id 12 give room.acWorker,
            // while a null supervising id or a different room id leaves the empty string.
            if (anUserSupervising != null && anUserSupervising == room?.anUserId
            ) {

                supervisorName.element = room?.acWorker ?: ""
            }
            // Look up the supervising vet's name before building the report
            val allVet = RestClient.getApiService().allVet
            // The reply arrives asynchronously, so this function returns before the report exists.
            allVet.enqueue(
                AllVetWorkerCallback(
                    activity,
                    setSubjRoom1,
                    setSubjRoom2,
                    moveCopyRoom,
                    room,
                    list,
                    list1,
                    reportAction,
                    flag,
                    supervisingVet,
                    supervisorName,
                    anUserSupervising,
                )
            )
        } else {
            // With no treatment data, the report is built straight away and gets no supervisor
            // name argument.
            MoveInvoiceReportTask(
                activity,
                activity.moveWrapper,
                setSubjRoom1.element,
                setSubjRoom2.element,
                moveCopyRoom.element,
                room = room,
                list,
                list1,
                action = reportAction,
                type = activity.documentType,
                copyFlag = flag,
                isSupervising = supervisingVet.element,
            ) { copy: Boolean, action: PdfCreatorUtil.PdfAction ->
                activity.handleReport(copy, action)
            }
        }
    } else {
        if (activity.moveWrapper?.treatmentData != null) {
            activity.moveWrapper?.treatmentData?.let { treatmentWrapper ->
                var supervisorName = Ref.ObjectRef<String>()
                supervisorName.element = ""
                // This is the same pre-fill rule as in the copy branch, read through the non-null
                // treatmentWrapper, which is also handed to the callback for its own id lookup.
                if (null != treatmentWrapper.treatmentHeadRoom?.anUserSupervising &&
                    treatmentWrapper.treatmentHeadRoom?.anUserSupervising == room?.anUserId
                ) {

                    supervisorName.element = room?.acWorker ?: ""
                }
                // Look up the supervising vet's name before building the report
                val allVet = RestClient.getApiService().allVet
                allVet.enqueue(
                    AllVetSupervisorCallback(
                        activity,
                        setSubjRoom1,
                        setSubjRoom2,
                        moveCopyRoom,
                        room,
                        list,
                        list1,
                        reportAction,
                        flag,
                        supervisingVet,
                        supervisorName,
                        treatmentWrapper,
                    )
                )
            }
        } else {
            MoveInvoiceReportTask(
                activity,
                activity.moveWrapper,
                setSubjRoom1.element,
                setSubjRoom2.element,
                moveCopyRoom.element,
                room = room,
                list,
                list1,
                action = reportAction,
                type = activity.documentType,
                copyFlag = flag,
                isSupervising = supervisingVet.element,
            ) { copy: Boolean, action: PdfCreatorUtil.PdfAction ->
                activity.handleReport(copy, action)
            }
        }

    }
}
