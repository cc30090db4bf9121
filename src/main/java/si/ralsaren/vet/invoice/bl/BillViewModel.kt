package si.ralsaren.vet.invoice.bl

import eu.ralsaren.fiscalizationlibrary.util.entity.Invoice

import org.joda.time.LocalDateTime

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.FiscalHistory
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper

/**
 * Records one fiscal history row for the storno; the move key, print time, work place and fiscal
 * device must be non-null or this throws.
 */
private fun saveFiscalHistory(
    invoice: Invoice,
    stornoMoveWrapper: MoveWrapper,
    vetDetails: VetDetailsRoom
) {
    val fiscalHistoryRoomModel = AppDatabase.getDefaultDatabase().fiscalHistoryModel()
    fiscalHistoryRoomModel.insert(
        FiscalHistory(
            null,
            stornoMoveWrapper.move?.acKey!!,
            invoice.invoiceNumber.number,
            vetDetails.acWorkPlace!!,
            vetDetails.acFiscalDevice!!,
            LocalDateTime.now(),
            "4",
            stornoMoveWrapper.move?.adDateTimePrint!!
        )
    )
}
