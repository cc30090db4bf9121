/*
 * Stores clinical examination notes from a sync in Room, logs the sync for the label and then
 * reports "getOfflineClinicalExaminationNotes" finished. Only ClinicalExaminationNotesRoom
 * elements are inserted. If the first element implements StorageSize, free space is checked over
 * the whole list: with space the sync is logged, without it a "No space available" event is posted
 * instead. The finish notice is launched on IO in the given scope.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import offline.entitiy.OfflineSyncLog
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.animals.DataStorageSize
import si.ralsaren.vet.animals.StorageSize
import si.ralsaren.vet.db_room.AppDatabase
import de.greenrobot.event.EventBus
import dispatchers.DispatcherProvider

internal class SyncClinicalNotes(
    private val list: List<Any>,
    private val label: String,
    private val manager: OfflineSyncManager
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val observableListDao = AppDatabase.getDatabase(DatalabVet.getLanguage()).observableListDao()
        if (list.isNotEmpty()) {
            val cleanList = ArrayList(list)
            observableListDao.insertAll(list.filterIsInstance<si.ralsaren.vet.db_room.model.ClinicalExaminationNotesRoom>())
            if (cleanList.isNotEmpty()) {
                val first = cleanList[0]
                if (first is StorageSize) {
                    val storageSize = DataStorageSize(cleanList as ArrayList<out StorageSize>)
                    if (storageSize.isSpaceAvaliable()) {
                        OfflineSyncLog.log(label, "Sync date clinical examination notes")
                    } else {
                        EventBus.getDefault().post("No space available")
                    }
                } else {
                    OfflineSyncLog.log(label, "Sync date clinical examination notes")
                }
            }
        } else if (label.isNotBlank()) {
            OfflineSyncLog.log(label, "Sync date clinical examination notes")
        }
        scope.launch(DispatcherProvider.io()) {
            manager.notifyRequestFinished("getOfflineClinicalExaminationNotes")
        }
    }
}
