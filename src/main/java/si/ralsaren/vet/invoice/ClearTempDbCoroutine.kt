/*
 * Delegates to TempDatabase.clearTempData; OpenHistoryCoroutine runs it on the IO dispatcher.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.TempDatabase

internal fun clearTempDbCoroutine() {
    TempDatabase.clearTempData()
}
