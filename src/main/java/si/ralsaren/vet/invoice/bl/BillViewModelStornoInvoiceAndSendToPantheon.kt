/*
 * Builds a storno for an existing move and hands it to postStornoInvoice. Rounding settings,
 * chosen by document type and the original move's doc type, feed the transformer that creates the
 * storno under the new acKey. For invoices in an obvimex country it also takes the next fiscal
 * number from the yearly invoice counter. That counter is created at zero on first use. The storno
 * also gets a MoveObvimex with ZIK and barcode. A failure while building the ZIK or barcode is
 * only printed, so the storno is still posted without them.
 */
package si.ralsaren.vet.invoice.bl

import android.content.Context

import org.joda.time.DateTime

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.Counter
import si.ralsaren.vet.db_room.model.invoice.CounterType
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import welnetro.ObvimexService
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.misc.utils.LocalizationUtil
import si.ralsaren.vet.transformers.MoveWrapperToStornoMoveWrapperTransformer

/**
 * Builds the storno move, fiscalizes it only for invoices when obvimex is on, then posts it.
 */
internal suspend fun BillViewModel.stornoInvoiceAndSendToPantheon(
    ctx: Context,
    documentType: DocumentType,
    moveWrapper: MoveWrapper?,
    acKey: String
) {
    val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()

    val localizationUtil = LocalizationUtil(ctx)
    val roomDb = AppDatabase.getDefaultDatabase()

    // Both roundings depend on the document type and the original's doc type; the !! below throws
    // when either is unset, before anything is saved.
    val roundItem: Int? = vetDetails.getRoundItem(documentType, moveWrapper?.move?.acDocType)
    val roundHead: Int? = vetDetails.getRoundHead(documentType, moveWrapper?.move?.acDocType)
    val stornoMoveWrapper = MoveWrapperToStornoMoveWrapperTransformer().getStornoMoveWrapper(
        moveWrapper,
        acKey,
        roundItem!!,
        roundHead!!
    )

    /*** region OBVIMEX */
    // get invoice counter
    if (localizationUtil.isObvimex() && documentType == DocumentType.INVOICE) {
        // Counters are kept per type and current year, so a year that has no counter gets a new
        // one starting at zero.
        var counter: Counter? =
            roomDb.counterDao().findCounter(
                CounterType.FISCAL_INVOICE_NUMBER,
                vetDetails.anCurrentYear as Int
            )
        // Starting from 0, getFiscalNumber yields 1 for the first invoice when anFiscalNumber is
        // null or 0. When anFiscalNumber is above zero it yields anFiscalNumber plus one.
        if (counter == null) {
            counter = Counter(
                CounterType.FISCAL_INVOICE_NUMBER,
                0L,
                vetDetails.anCurrentYear.toString(),
                vetDetails.acFiscalDevice!!,
                null
            ).also {
                roomDb.counterDao().insertAll(arrayListOf(it))
            }
        }
        // generate obvimex data
        val moveObvimex = generateMoveObvimexData(counter, vetDetails, stornoMoveWrapper)
        stornoMoveWrapper?.moveObvimex = arrayListOf(moveObvimex)

        // The print time is set before ObvimexService is built from the storno move.
        stornoMoveWrapper?.move?.adDateTimePrint = DateTime.now().toLocalDateTime()
        // generate ZIK code
        try {
            val businessPremise = roomDb.businessPremiseDao().getFirst()
            val renletixTask = ObvimexService(
                stornoMoveWrapper!!,
                vetDetails,
                businessPremise,
                true,
                "",
                localizationUtil.getLocalizationCountry(),
                false,
                moveWrapper
            )
            // When fiscalLib is null, acZIK becomes null.
            moveObvimex.acZIK = renletixTask.fiscalLib?.generateZKI(renletixTask.invoice)
            moveObvimex.acBarcode = renletixTask.buildBarCodeData()
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
        stornoMoveWrapper?.moveObvimex = arrayListOf(moveObvimex)
        stornoMoveWrapper?.move?.adDateTimePrint = DateTime.now().toLocalDateTime()
    }
    /*** endregion */
    postStornoInvoice(
        stornoMoveWrapper,
        vetDetails,
        localizationUtil,
        moveWrapper,
        documentType,
        ctx
    )
}
