package si.ralsaren.vet.history.invoice

import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.AppDatabase

fun CoroutineScope.loadSubjectCoroutine(subject: String, activity: BillHistoryDetailsActivity) {
    // The lookup runs on the caller's thread; only the view update is posted to the main
    // dispatcher.
    val db = AppDatabase.getDefaultDatabase()
    val localSubject = db.setSubjDao().getByKey(subject)
    // Falls back to the raw subject key when no local name is stored
    launch(DispatcherProvider.main()) {
        activity.binding.subjectName.text = localSubject?.getDisplayName() ?: subject
    }
}
