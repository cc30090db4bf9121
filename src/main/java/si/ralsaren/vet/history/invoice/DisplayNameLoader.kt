/*
 * Shows a move's receiver on the details screen, using the display name of the subject found by
 * that receiver name and falling back to the raw receiver string when none is found.
 */
package si.ralsaren.vet.history.invoice

import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.MoveRoom

class DisplayNameLoader(private val move: MoveRoom, private val activity: BillHistoryDetailsActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The lookup runs on the caller's dispatcher; only the view update is posted to main.
        val subject = AppDatabase.getDefaultDatabase().setSubjDao().findByName(move.acReceiver)
        scope.launch(DispatcherProvider.main()) {
            activity.binding.tvReceiver.text = subject?.displayName ?: move.acReceiver
        }
    }
}
