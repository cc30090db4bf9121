/*
 * Inserts a move row into the default Room database, then reads it back by its key and logs the
 * receiver before and after the insert.
 */
package si.ralsaren.vet.history.invoice

import android.util.Log
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.MoveRoom

suspend fun persistMoveCoroutine(room: MoveRoom) {
    Log.d(
        "BillHistoryDetails",
        "persistSubjectToLocalDb(): insert u tHE_Move za acKey=${room.acKey}, " +
                "receiver='${room.acReceiver}'"
    )
    AppDatabase.getDefaultDatabase().moveDao().insertMove(room)
    // findByKey can return null, in which case the second log shows the receiver as null.
    val persistedWrapper = AppDatabase.getDefaultDatabase().moveDao().findByKey(room.acKey)
    Log.d(
        "BillHistoryDetails",
        "persistSubjectToLocalDb(): nakon insert-a u bazi za acKey=${room.acKey} je " +
                "receiver='${persistedWrapper?.move?.acReceiver}'"
    )
}
