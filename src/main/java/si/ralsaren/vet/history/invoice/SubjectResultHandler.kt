/*
 * Handles the result of receipt processing. On success it starts a background coroutine that
 * rebuilds the temporary move database from a pruned copy of the current wrapper, then releases
 * the serials held by the activity's move items. On failure it only sets whether the timed-out
 * message is shown.
 */
package si.ralsaren.vet.history.invoice

import dispatchers.DispatcherProvider
import fiscal.TextContent
import app.serials.StockUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import arrow.core.Either
import si.ralsaren.vet.db_room.TempMoveDatabase
import app.vet.ui.StatusMessage

class SubjectResultHandler(
    private val result: Either<StatusMessage, String>,
    private val activity: BillHistoryDetailsActivity
) {
    /**
     * Returns as soon as the IO job is launched; callers do not wait for the database writes.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        when (val r = result) {
            is Either.Right -> {
                val receipt = r.value
                scope.launch(DispatcherProvider.io()) {
                    val database = TempMoveDatabase.getDefaultDatabase()
                    // Tables are cleared only when a move is present, so the inserts below start
                    // from an empty store.
                    if (database.moveDao().findAny() != null) {
                        database.clearAllTables()
                    }
                    val wrapper = activity.wrapper
                    if (wrapper != null && wrapper.move != null) {
                        // If pruning returns null, nothing is inserted, but the serial release
                        // below still runs.
                        TextContent().prune(activity.wrapper!!, receipt)?.let { prunedWrapper ->
                            prunedWrapper.move?.let { database.moveDao().insert(it) }
                            prunedWrapper.moveItems?.forEach { itemWithAttributes ->
                                itemWithAttributes?.moveItem?.let { database.moveItemDao().insert(it) }
                                itemWithAttributes?.allSerialNoForMoveItem?.let { serials ->
                                    database.serialDao().insertAll(ArrayList(serials))
                                }
                            }
                            prunedWrapper.lnkWelneTroMoveItems?.let { database.lnkDao().insertAll(it) }
                        }
                    }
                    TempMoveDatabase.getDefaultDatabase().moveDao().findAny()
                    // The release walks the activity's unpruned wrapper, so it covers every item,
                    // whether or not that item was copied.
                    activity.wrapper?.moveItems?.forEach { moveItemWithAttributes ->
                        moveItemWithAttributes?.moveItem?.let { StockUtil.releaseMoveItemSerials(it) }
                    }
                }
            }
            is Either.Left -> {
                // Only a warning suppresses the timed-out message; errors and info messages both
                // enable it.
                when (r.value) {
                    is StatusMessage.WarningMessage -> {
                        activity.showTimedOut = false
                    }
                    is StatusMessage.ErrorMessage -> {
                        activity.showTimedOut = true
                    }
                    is StatusMessage.InfoMessage -> {
                        activity.showTimedOut = true
                    }
                }
            }
        }
    }
}
