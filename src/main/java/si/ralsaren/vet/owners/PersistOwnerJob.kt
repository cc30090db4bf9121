/*
 * Inserts the owner as a one-element list into the local subject table; any Exception is logged
 * and not rethrown to the caller.
 */
package si.ralsaren.vet.owners

import android.util.Log
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.SetSubjRoom

internal suspend fun persistOwnerJob(room: SetSubjRoom) {
    try {
        AppDatabase.getDefaultDatabase().setSubjectDao().insert(mutableListOf(room))
    } catch (e: Exception) {
        Log.e("AddOwnerActivity", "Failed to persist owner locally after POST", e)
    }
}
