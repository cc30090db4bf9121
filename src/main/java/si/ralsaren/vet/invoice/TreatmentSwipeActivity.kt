package si.ralsaren.vet.invoice

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.binding.InvoiceSwipeActivityBinding
import dispatchers.DispatcherProvider
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import app.pdf.PdfTreatmentReport
import app.pdf.TreatmentReportTask
import app.pdf.TreatmentStickerReport
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.printer.PrintingAction as InvoiceParams
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

/**
 * Builds and runs the steps that finish saving, previewing or printing a treatment.
 */
class TreatmentSwipeActivity : AppCompatActivity() {
    /**
     * Inflates this screen's binding from the activity's own inflater.
     */
    class ViewBindingFactory(private val activity: AppCompatActivity) : () -> ViewBinding {
        override fun invoke(): ViewBinding = InvoiceSwipeActivityBinding.inflate(activity.layoutInflater)
    }

    /**
     * Fills the header of the newest treatment in the temporary database and stores it again.
     */
    private class TreatmentSaveContinuation(
        private val useSignature: Boolean,
        private val activity: TreatmentSwipeActivity,
        private val params: InvoiceParams,
        private val sendToPrinter: Boolean,
        private val action: PdfCreatorUtil.PdfAction,
        private val isPreview: Boolean
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val db = TempDatabase.getDefaultDatabase()
            val wrapper = db.treatmentDao().last
            val room = AppDatabase.getDefaultDatabase().vetDetailsDao().data
            val prefs = PreferenceManager(activity)

            // If there is no treatment or it has no header, nothing is written. The unsigned flow
            // still resumes below.
            wrapper?.treatmentHeadRoom?.apply {
                acSubject = prefs.getStringPrefs("selectedCustomer")
                acDocType = room.acDocTypeTreatment
                // A date already set is kept. Only a missing date gets midnight of today in the
                // default time zone, so 14:30 becomes 00:00 the same day.
                if (adDate == null) adDate = DateTime.now().withTimeAtStartOfDay().toLocalDateTime()
                anDeptID = ""
                anUserResp = room.anUserId
                acWarehouse = room.acMobileInvWarehouse
                acUserRespName = room.acWorker
                // The signature is read only when one is wanted. Otherwise the stored value is
                // left as is.
                if (useSignature) {
                    acSignature = activity.getSignature()
                }
                // Stored after every field above is set, so the saved header carries all of them.
                db.treatmentDao().insert(this)
            }

            // Without a signature the flow continues right away on the provided dispatcher
            if (!useSignature) scope.launch(context = DispatcherProvider.main()) { resumeTreatmentCoroutine(activity, params, sendToPrinter, action, isPreview) }
        }
    }

    private class PreviewSubjectContinuation(
        private val wrapper: TreatmentWrapper?,
        private val activity: TreatmentSwipeActivity,
        private val subjectRoom: SetSubjRoom,
        private val vetDetails: VetDetailsRoom,
        private val subjectRef: Ref.ObjectRef<String?>,
        private val subject: String
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * A null treatment produces no report.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            wrapper?.let {
                PdfTreatmentReport(
                    activity, it, subjectRoom, vetDetails,
                    PdfCreatorUtil.PdfAction.PREVIEW, subjectRef.element, subject
                )
            }
        }
    }

    private class PrintTreatmentContinuation(
        private val wrapper: TreatmentWrapper?,
        private val activity: TreatmentSwipeActivity,
        private val count: Int,
        private val vetDetails: VetDetailsRoom,
        private val action: PdfCreatorUtil.PdfAction,
        private val flag: Boolean
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * The count and flag go to the sticker report unchanged. A null treatment produces
         * nothing.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            wrapper?.let { TreatmentStickerReport(activity, it, count, vetDetails, action, flag) }
        }
    }

    private class PreviewTreatmentContinuation(
        private val wrapper: TreatmentWrapper?,
        private val activity: TreatmentSwipeActivity,
        private val subjectRoom: SetSubjRoom,
        private val vetDetails: VetDetailsRoom
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            wrapper?.let { TreatmentReportTask(activity, it, subjectRoom, vetDetails, PdfCreatorUtil.PdfAction.PREVIEW) }
        }
    }
}
