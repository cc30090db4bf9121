package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.OfflineRequestRoom

object RequestStorageManager {
    /**
     * Queues each request unless a request with the same operation and key is already stored.
     */
    fun addRoomOfflineRequestIfMissing(requests: List<OfflineRequestRoom>) {
        val dao = AppDatabase.getDefaultDatabase().offlineRequestDao()
        requests.forEach {
            if (dao.findByOperationAndAcKey(it.requestOperationName, it.acKey) == null) {
                dao.insert(it)
            }
        }
    }
}
