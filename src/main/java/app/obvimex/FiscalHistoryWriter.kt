/*
 * Records a fiscalized move as one FiscalHistory row. The row holds the move's key, the fiscal
 * number from the returned Invoice, the vet's workplace and fiscal device, status "4" and the
 * move's print time. recordFiscalHistory only delegates to saveFiscalHistory.
 */
package app.obvimex

import eu.ralsaren.fiscalizationlibrary.util.entity.Invoice
import org.joda.time.LocalDateTime
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.FiscalHistory
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper

fun recordFiscalHistory(
    response: Invoice,
    savedWrapper: MoveWrapper,
    vetDetails: VetDetailsRoom
) {
    saveFiscalHistory(response, savedWrapper, vetDetails)
}

private fun saveFiscalHistory(
    body: Invoice,
    response: MoveWrapper,
    vetDetails: VetDetailsRoom
) {
    val db = AppDatabase.getDefaultDatabase()
    val fiscalHistoryDao = db.fiscalHistoryDao()
    // Each !! throws if the move, its key, its print time, the workplace or the fiscal device is
    // missing, and this happens before anything is inserted.
    val history = FiscalHistory(
        null,
        acKey = response.move?.acKey!!,
        anFiscalNumber = body.invoiceNumber.number,
        acWorkPlace = vetDetails.acWorkPlace!!,
        acFiscalDevices = vetDetails.acFiscalDevice!!,
        adLocalDateTime = LocalDateTime.now(),
        status = "4",
        adInsertedDateTime = response.move?.adDateTimePrint!!
    )
    fiscalHistoryDao.insert(history)

}
