package welnetro

import kotlin.math.max
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper

object MoveCopyNumbers {
    // Next copy number: one above the highest of the stored counts and the fiscal prints
    fun nextCopyNumber(wrapper: MoveWrapper?): Int {
        val move = wrapper?.move
        val database = AppDatabase.getDefaultDatabase()
        val offlineCopies = database.offlineRequestDao().countByOperationAndAcKey("addOfflineInvoiceCopyRoom", move?.acKey)
        val storedCopies = database.moveCopyDao().getCopyCount(move?.acKey)
        val fiscalPrints = wrapper?.moveFiscalPrints?.size
        // For example, 2 offline copies, 3 stored copies and 1 fiscal print give 4. A null wrapper
        // or null offline count throws.
        return max(offlineCopies!!, max(storedCopies, fiscalPrints!!)) + 1
    }
}
