/*
 * Looks up a stored subject whose code matches the room's acSubject, ignoring case, and hands the
 * result to enableSaveMenuJob.
 */
package si.ralsaren.vet.owners

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.SetSubjRoom

internal suspend fun loadSubjectRoomJob(room: SetSubjRoom, activity: AddOwnerActivity) {
    val db = AppDatabase.getDefaultDatabase()

    val found = db.setSubjectDao().findByAcSubjectIgnoreCase(room.acSubject)
    // The menu and views are touched only on the main thread.
    withContext(Dispatchers.Main) {
        enableSaveMenuJob(found, activity, room)
    }
}
