/*
 * Loads the latest move from the temporary database and the vet details from the main database,
 * then prepares the move for invoicing. This happens on construction and on each refreshData call.
 * The rounding for items and header comes from the vet details, chosen by the document type and
 * the move's document type. After the calculation, the clerk id and name from the vet details are
 * written onto the move.
 */
package si.ralsaren.vet.db_room.model.invoice.wrapper

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType

class WrapperForMostUsedInvoiceData(
    invoiceType: DocumentType
) {
    var moveWrapper: MoveWrapper? = null
    var vetDetailsRoom: VetDetailsRoom? = null
    var localInvoiceType: DocumentType = DocumentType.INVOICE

    init {
        // The type is set before loading because the rounding lookup reads localInvoiceType.
        localInvoiceType = invoiceType
        getAllRequerdDataForBuildingMoveWrapper()
    }

    private fun cleanAndPrepareWithCalculationsMoveWrapper() {
        val roundItem =
            vetDetailsRoom?.getRoundItem(
                localInvoiceType,
                moveWrapper?.move?.acDocType
            )
        val roundHead =
            vetDetailsRoom?.getRoundHead(
                localInvoiceType,
                moveWrapper?.move?.acDocType
            )
        // The item rounding is passed as the item scale and the head rounding as the header
        // rounding mode; both must be non-null, or the !! throws.
        moveWrapper?.cleanAndPrepareMoveWrapper(roundItem!!, roundHead!!)
        moveWrapper?.move?.anClerk = vetDetailsRoom?.anUserId.toString()
        moveWrapper?.move?.acClerkName = vetDetailsRoom?.acWorker
    }

    fun refreshData() {
        getAllRequerdDataForBuildingMoveWrapper()
    }

    private fun getAllRequerdDataForBuildingMoveWrapper() {
        moveWrapper =
            TempMoveDatabase.getDefaultDatabase().moveDao().getLatest()
        vetDetailsRoom =
            AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
        cleanAndPrepareWithCalculationsMoveWrapper()
    }
}
