/*
 * Reports the fixed label "getSetDocText" finished to the manager and does nothing else.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope

internal class SetDocTextTask(private val manager: OfflineSyncManager) {
    suspend operator fun invoke(scope: CoroutineScope) {
        manager.notifyRequestFinished("getSetDocText")
    }
}
