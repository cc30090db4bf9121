/*
 * Handles the result of a Retrofit request for vet records and uses it to resolve the supervising
 * vet's name before the document is saved. On success, the record whose anUserId equals the
 * treatment's anUserSupervising supplies acWorker, which is written into the shared nadzorniVet
 * reference. Both outcomes continue on the IO dispatcher. A failure hands every argument to
 * nadzorniVetFailureCoroutine. A response records a print counter for print, share and preview
 * actions, then runs saveDocumentCoroutine on the main dispatcher.
 */
package si.ralsaren.vet.invoice

import android.util.Log
import androidx.lifecycle.lifecycleScope
import dispatchers.DispatcherProvider
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.d0_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDateTime
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.MoveCopyRoom
import si.ralsaren.vet.db_room.model.invoice.PrintCounter
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.invoice.PdfAction

/**
 * The Ref holders are shared with whoever built the callback, so a name set here is seen by the
 * save step and by the caller alike.
 */
class NadzorniVetCallback(
    private val nadzorniVet: Ref.ObjectRef<String>,
    private val activity: BillSwipeActivity,
    private val treatment: TreatmentHeadRoom?,
    private val action: PdfAction,
    private val moveWrapper: MoveWrapper?,
    private val startNumber: Int,
    private val subject: SetSubjRoom?,
    private val holder: d0_2,
    private val ownerRef: Ref.ObjectRef<String>,
    private val moveCopy: MoveCopyRoom?,
    private val vetDetails: VetDetailsRoom?,
    private val items: List<*>?,
    private val moreItems: List<*>?,
    private val printFlag: Boolean,
    private val flagRef: Ref.BooleanRef,
) : Callback<ArrayList<VetDetailsRoom>> {
    override fun onFailure(call: Call<ArrayList<VetDetailsRoom>>, t: Throwable) {
        Log.d("NADZORNI", "BillSwipe allVet FAILURE: ${t.message} | nadzorniVet='${nadzorniVet.element}'")
        activity.lifecycleScope.launch(DispatcherProvider.io()) {
            nadzorniVetFailureCoroutine(action, moveWrapper, startNumber, subject, holder, activity, ownerRef, moveCopy, vetDetails, items, moreItems, printFlag, flagRef, nadzorniVet)
        }
    }

    override fun onResponse(
        call: Call<ArrayList<VetDetailsRoom>>,
        response: Response<ArrayList<VetDetailsRoom>>
    ) {
        Log.d("NADZORNI", "BillSwipe allVet success=${response.isSuccessful} size=${response.body()?.size}")
        if (response.isSuccessful) {
            // When several records match, the last one wins; with no match, nadzorniVet keeps its
            // earlier value, and a null acWorker is stored as an empty string.
            response.body()?.forEach { it ->
                if (it.anUserId == treatment?.anUserSupervising) {
                    nadzorniVet.element = it.acWorker?.toString()?:""
                    Log.d("NADZORNI", "BillSwipe MATCH userId=${it.anUserId} acWorker='${it.acWorker}'")
                }
            }
        }
        Log.d("NADZORNI", "BillSwipe RESOLVED nadzorniVet='${nadzorniVet.element}'")
        // This is reached even for an unsuccessful response, so saving still goes ahead with the
        // unchanged name.
        activity.lifecycleScope.launch(DispatcherProvider.io()) { 
            if (action == PdfAction.PRINT || action == PdfAction.SHARE || action == PdfAction.PREVIEW) {
                moveWrapper?.move?.acKey?.let { it1 ->
                    if (AppDatabase.getDefaultDatabase().printCounterDao().countByAcKey(it1) == 0)
                        AppDatabase.getDefaultDatabase().printCounterDao().insert(listOf(PrintCounter(null, it1, startNumber, LocalDateTime.now())))
                    else
                        AppDatabase.getDefaultDatabase().printCounterDao().update(PrintCounter(null, it1, startNumber, LocalDateTime.now()))
                }
            }
            // Saving starts only after the counter write has finished.
            withContext(DispatcherProvider.main()) { 
                saveDocumentCoroutine(subject, holder, moveWrapper, activity, ownerRef, moveCopy, vetDetails, items, moreItems, action, printFlag, flagRef, nadzorniVet)
            }
        }
    }
}
