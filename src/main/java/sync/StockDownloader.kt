package sync

import android.content.Context
import app.sync.OfflineSyncManager

/**
 * Downloads the vet's warehouse stock: the idents and their serial numbers. A forced download asks
 * for every row instead of those changed since the last sync.
 */
class StockDownloader(private val context: Context) {

    private var forceDownload = false

    fun setForceDownload(forceDownload: Boolean) {
        this.forceDownload = forceDownload
    }

    fun start() {
        OfflineSyncManager(context).apply {
            setFullSync(forceDownload)
            syncIdents()
            syncSerialNos()
        }
    }
}
