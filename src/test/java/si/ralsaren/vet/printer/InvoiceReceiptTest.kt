/*
 * Opens an invoice's details screen with a fiscalized invoice built in memory, prints it to the
 * POS printer, and reads the bytes the network printer receives as text. The start method brings
 * up the backend on a free port, signs the vet in, and stores the vet details and one cash payment
 * method in Room. It also registers an owner and points POS printing at the shared printer field.
 * The stop method undoes these in reverse, including the process-wide print session. The second
 * test swaps in ShadowPdfDocument, posts the invoice to the backend, and checks that the PDF
 * button starts a viewer for application/pdf.
 */
package si.ralsaren.vet.printer

import android.app.AlertDialog
import android.content.Intent
import app.pdf.ShadowPdfDocument
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.assertTappable
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.PaymentMethodsRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.MoveCashRoom
import si.ralsaren.vet.db_room.model.invoice.MoveObvimex
import si.ralsaren.vet.history.invoice.BillHistoryDetailsActivity
import si.ralsaren.vet.invoice.InvoiceDocuments
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.invoice.cash.CashDocuments
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.owners.BehindLicence
import si.ralsaren.vet.vet.SignedInVet
import standin.printer.NetworkPrinterStandIn
import java.math.BigDecimal

/**
 * A fiscalized invoice's POS receipt (ReceiptFormatter through PrintController) printed as a
 * copy from the invoice details reaches the network printer with its fiscal number, item,
 * total, ZOI and EOR, and the barcode in 12-digit Code 128 parts.
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceReceiptTest {
    private lateinit var backend: BackendServer
    /**
     * JUnit makes a new instance for each test, so each test gets its own printer, which stop
     * closes.
     */
    private val printer = NetworkPrinterStandIn()
    /**
     * Stays null until a test builds the details screen; stop uses safe calls so a test that
     * failed earlier still tears down.
     */
    private var screen: ActivityController<BillHistoryDetailsActivity>? = null

    @Before
    fun start() {
        backend = BackendServer.start(0)
        SignedInVet.prepare(backend)
        // Set before any screen starts, matching the acLocalization stored with the vet details.
        PreferenceManager(RuntimeEnvironment.getApplication()).setStringPrefs("localization", "SI")
        SignedInVet.io {
            val db = AppDatabase.getDefaultDatabase()
            // anCurrentYear keeps only the last two digits of the current year (year % 100).
            // acDocTypeMobileInv "3000" matches the document type both tests build their invoices
            // with.
            db.vetDetailsDao().insert(VetDetailsRoom(anVetID = 1, anUserId = 7, acWorker = "7", anCurrentYear = java.time.LocalDate.now().year % 100,
                acDocTypeMobileInv = "3000", acDocTypeIssue = "2000", acLocalization = "SI", acCompamyCode = "12345679",
                acWorkPlace = "PP1", acFiscalDevice = "BLAG1", acFiscalMark1 = "-", acFiscalMark2 = "-", anTaxPayer = 1, acCompanyPrtTextA = "Demo practice"))
            // A single cash method with code "G", the code the invoice's MoveCashRoom refers to.
            db.paymentMethodsDao().insert(listOf(PaymentMethodsRoom(1, "G", "Cash", "G")))
        }
        BehindLicence.owner(1, "100001", "Janez", "Kmet")
        // Routes the details screen's POS choice to this printer, so the job lands where awaitJob
        // can read it.
        InvoiceDocuments.posPrinter(printer)
    }

    @After
    fun stop() {
        // The screen is wound down before AppStart.idle, so its pending work runs while the
        // printer and backend are still up.
        screen?.pause()?.stop()?.destroy()
        AppStart.idle()
        printer.close()
        // The print session the app keeps for the process: a later test starts without it.
        PrintController().closeSession()
        // Cleared after closeSession so the next test's checks on the session start from null.
        PrinterContainerService.session = null
        SignedInVet.finish()
        backend.stop()
    }

    @Test
    fun copyOfAFiscalizedInvoiceCarriesNumberItemTotalAndBarcode() {
        // The same key "2630000007" is reused in the cash item and the fiscal record, tying all
        // three to this invoice.
        val invoice = InvoiceDocuments.document("2630000007", "3000")
        // The receipt must show anForPay 25.00 as "25,00", with a comma decimal; anValue is set to
        // a different amount.
        invoice.move!!.apply { anValue = BigDecimal("20.49"); anForPay = BigDecimal("25.00"); acCurrency = "EUR" }
        invoice.moveCashItems = listOf(MoveCashRoom(null, "2630000007", 1, "G", BigDecimal("25.00"), "EUR", "Cash", 0.0, 0.0, "G"))
        // It has 36 digits, so chunked(12) below yields exactly three parts.
        val barcode = "123456789012345678901234567890123456"
        invoice.moveObvimex = mutableListOf(MoveObvimex(acKey = "2630000007", acWorkPlace = "PP1", acFiscalDevice = "BLAG1",
            anFiscalNumber = 7, acZIK = "a1b2c3d4e5f6", acJIR = "eor-0007", acBarcode = barcode))

        val intent = Intent(RuntimeEnvironment.getApplication(), BillHistoryDetailsActivity::class.java)
            .putExtra("Move Wrapper", invoice).putExtra("BillHistoryIsOffline", false).putExtra("BillAction", DocumentType.INVOICE)
        screen = Robolectric.buildActivity(BillHistoryDetailsActivity::class.java, intent).setup()
        AppStart.idle()
        screen!!.get().findViewById<android.view.View>(R.id.fab_bill_details_print).performClick()
        // The details screen's print choice: "POS printer" (the configured Bluetooth or network one).
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        var job: ByteArray? = null
        // waitFor repeats the block until it returns true. Each pass waits up to 100 ms, so job
        // holds the first print job that arrives.
        InvoiceDocuments.waitFor { job = printer.awaitJob(100); job != null }

        // ISO-8859-1 maps every byte to one character, so printer control bytes don't break the
        // contains checks on the text.
        val receipt = job?.let { String(it, Charsets.ISO_8859_1) }
        // The workplace, the fiscal device and the fiscal number 7 from MoveObvimex, joined by
        // hyphens.
        assertTrue(receipt, receipt!!.contains("PP1-BLAG1-7"))
        assertTrue(receipt, receipt.contains("EXAM") && receipt.contains("25,00"))
        assertTrue(receipt, receipt.contains("a1b2c3d4e5f6") && receipt.contains("eor-0007"))
        // Chunk i (counting from 0) must appear after "4" and i+1. The first 12 digits are
        // expected as "41123456789012", the second chunk after "42", the third after "43".
        barcode.chunked(12).forEachIndexed { i, part -> assertTrue(receipt, receipt.contains("4${i + 1}$part")) }
    }

    /** The details' PDF preview of an invoice is drawn for its receiver and opened in a PDF viewer. */
    @Test
    @Config(shadows = [ShadowPdfDocument::class])
    fun previewOpensTheInvoicePdf() {
        CashDocuments.mailAppAndFreshFileRoots()
        val invoice = InvoiceDocuments.document("2630000008", "3000")
        // Runs through SignedInVet.io before the screen is built, so the backend has the invoice
        // when the details screen opens.
        SignedInVet.io { RestClient.getApiService().postInvoice(invoice, SignedInVet.UUID).execute() }
        val intent = Intent(RuntimeEnvironment.getApplication(), BillHistoryDetailsActivity::class.java)
            .putExtra("Move Wrapper", invoice).putExtra("BillHistoryIsOffline", false).putExtra("BillAction", DocumentType.INVOICE)
        screen = Robolectric.buildActivity(BillHistoryDetailsActivity::class.java, intent).setup()
        AppStart.idle()
        val details = screen!!.get()
        val pdf = details.findViewById<android.view.View>(R.id.fab_bill_details_pdf)
        assertTappable(pdf, details.findViewById(R.id.fab_bill_details_pdf_label), "PDF",
            details.findViewById(R.id.fab_bill_details_mail), details.findViewById(R.id.fab_bill_details_print))
        pdf.performClick()
        val started = mutableListOf<Intent>()
        // Each pass drains all started intents with generateSequence, which stops at the first
        // null. The wait ends once any collected intent is ACTION_VIEW.
        InvoiceDocuments.waitFor { started += generateSequence { shadowOf(screen!!.get()).nextStartedActivity }; started.any { it.action == Intent.ACTION_VIEW } }
        SignedInVet.assertNoCrash()
        // There must be exactly one ACTION_VIEW intent, typed application/pdf; a second viewer
        // intent would fail the list comparison.
        assertEquals(listOf("application/pdf"), started.filter { it.action == Intent.ACTION_VIEW }.map { it.type })
    }
}
