/*
 * Suspends for one second, then enqueues the given subject on OfflineQueue.
 */
package si.ralsaren.vet.owners

import kotlinx.coroutines.delay
import app.pdf.layout.OfflineQueue
import si.ralsaren.vet.db_room.model.SetSubjRoom

private suspend fun delayedRoomRefresh(room: SetSubjRoom) {
    delay(1000)
    OfflineQueue.enqueue(room)
}
