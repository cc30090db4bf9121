/*
 * The copy number is one more than the highest count found in three places: queued offline copy
 * requests for the move's key, the print counter, and the fiscal prints attached to the move.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.MoveRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper

/**
 * Utility class for calculating copy numbers
 *
 */
object CopyNumberUtil {
    fun calculateCopyNumber(moveWrapper: MoveWrapper?): Int {
        val move: MoveRoom? = moveWrapper?.move
        val database = AppDatabase.getDefaultDatabase()
        val copyNumberOffline =
            database.offlineRequestDao().countByOperationAndAcKey("addOfflineInvoiceCopyRoom", move?.acKey)
        val copyNumberCounter =
            database.printCounterDao().findPrintNumber(move?.acKey)
        val copyNumberOnline = moveWrapper?.moveFiscalPrints?.size
        // With 2 offline, 3 counted and 1 online, the result is 4. A null wrapper throws here
        // because the online count is null.
        return (maxOf(copyNumberOffline!!, copyNumberCounter, copyNumberOnline!!)) + 1
    }
}
