/*
 * Appends a two-digit counter to room.acSubject, changing room in place, then shows the new code
 * on the main dispatcher. The counter is one above the larger of the DAO's id for the code and the
 * highest numeric last-two-character suffix in subjects.
 */
package si.ralsaren.vet.owners

import android.util.Log
import app.dao2.SetSubjectDao
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.SetSubjRoom

internal fun CoroutineScope.nextSubjectCodeJob(activity: AddOwnerActivity, room: SetSubjRoom, subjects: List<SetSubjRoom>?) {
    val dao: SetSubjectDao = AppDatabase.getDefaultDatabase().setSubjectDao()
    val idByCode = dao.getIdByCode(room.acSubject!!)
    var highestNumber: Int = idByCode ?: 0

    subjects?.let {
        var highestSuffix = 0
        for (subj in it) {
            val mID = subj.acSubject?.substring(subj.acSubject!!.length - 2)?.toIntOrNull() ?: 0

            val idString: String = subj.acSubject?.substring(subj.acSubject!!.length - 2) ?: ""
            Log.d("OwnerActivity", idString)
            if (mID > highestSuffix)
                highestSuffix = mID
        }
        if (highestNumber < highestSuffix)
            highestNumber = highestSuffix
    }
    val owId: String? = room.acSubject?.substring(0, room.acSubject!!.length)
    // With id 3 and suffixes 05 and 12, highestNumber is 12, so 13 is appended; values of 100 or
    // more print three digits.
    val id: String = String.format("%02d", highestNumber + 1)
    room.acSubject = owId + id

    launch(DispatcherProvider.main()) {
        updateSubjectTextJob(activity, room)
    }
}
