package app.obvimex

import android.content.Context
import welnetro.ObvimexService
import app.fiscal.invoice.InvoiceBuilder
import app.serials.LanguageManager
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.Counter
import si.ralsaren.vet.db_room.model.invoice.CounterType
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType

/**
 * For invoices in a supported country, attaches a obvimex record (counter, ZKI, barcode) to
 * the fiscal copy of the move before handing it to runInvoiceObvimex. Other documents skip
 * straight to that call.
 */
suspend fun fiscalizeMoveTask(
    context: Context,
    moveType: DocumentType,
    moveWrapper: MoveWrapper?,
    acDocTypeFiscalReceipt: String,
    viewModel: FiscalViewModel
) {
    val db = AppDatabase.getDefaultDatabase()
    val vetDetails = db.vetDetailsDao().getData()

    val languageManager = LanguageManager(context)
    val roundItem = vetDetails.getRoundItem(moveType, moveWrapper?.move?.acDocType)
    val roundHead = vetDetails.getRoundHead(moveType, moveWrapper?.move?.acDocType)

    val invoiceBuilder = InvoiceBuilder()
    // Throws if vet details hold no rounding for this document type.
    var moveWrapperFiscal = invoiceBuilder.createFiscalMoveWrapper(moveWrapper,acDocTypeFiscalReceipt,roundItem!!,roundHead!!)

    if (languageManager.isSupportedCountry() && moveType == DocumentType.INVOICE) {

        var counter: Counter?

        val anCurrentYear = vetDetails.anCurrentYear
        // The counter is keyed by the year stored in vet details, not the device clock. That year
        // must be a non-null Int or this cast throws.
        val year = anCurrentYear as Int
        counter = db.counterDao().findCounter(CounterType.FISCAL_INVOICE_NUMBER, year)
        if (counter == null) {
            // Used only when no fiscal counter exists for the year. The loaded number must be a
            // Number, as it seeds the new counter.
            val acNumber = runBlocking {
                viewModel.subjectLoadCoroutine(year,db,vetDetails,languageManager)
            }
            counter = Counter(
                CounterType.FISCAL_INVOICE_NUMBER,
                (acNumber as Number).toLong(),
                year.toString(),
                vetDetails.acFiscalDevice!!,
                null
            )
            // Stored so that later invoices in the same year reuse this counter instead of loading
            // it again.
            db.counterDao().insertAll(mutableListOf(counter))
        }

        var obvimex = viewModel.createObvimexFor(counter,vetDetails,moveWrapperFiscal)

        moveWrapperFiscal?.moveObvimex = mutableListOf(obvimex)
        moveWrapperFiscal?.move?.adDateTimePrint = DateTime.now().toLocalDateTime()

        // Failures here are printed and reported through printState, so the move is not
        // fiscalized without acZIK and acBarcode.
        try {
            val entity = db.businessPremiseDao().getFirst()
            val obvimexService =
                ObvimexService(moveWrapperFiscal!!, vetDetails,entity, true,"",languageManager.getCountry(),false, stornoWrapper = moveWrapper)
            obvimex.acZIK = obvimexService.fiscalLib?.generateZKI(obvimexService.invoice)
            obvimex.acBarcode = obvimexService.buildBarCodeData()
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.printState.postValue(InvoiceFlowState.ErrorState(e.message.toString()))
            return
        }
        moveWrapperFiscal?.moveObvimex = mutableListOf(obvimex)
        moveWrapperFiscal?.move?.adDateTimePrint = DateTime.now().toLocalDateTime()

    }

    // Runs for every document type, whether or not a obvimex record was attached above.
    viewModel.performInvoiceObvimex(moveWrapperFiscal, vetDetails, languageManager, moveWrapper, moveType, context)
}
