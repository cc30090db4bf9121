/*
 * Opens BillHistoryDetailsActivity the way the history does: an invoice is posted to a local
 * backend and read back as a full MoveWrapper. The tests then check the invoice's totals, its
 * storno and its printed copy. Before each test, a vet row with invoice type "3000" and issue type
 * "2000" and two payment methods are written off the main thread, and Retrofit callbacks are
 * switched onto the main thread. Teardown closes the test's printer, the app's print session and
 * that callback switch. The storno test seeds the move-key counter at 500 and expects 501 to be
 * taken.
 */
package si.ralsaren.vet.history.invoice

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.assertTappable
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.PaymentMethodsRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.Counter
import si.ralsaren.vet.db_room.model.invoice.CounterType
import si.ralsaren.vet.db_room.model.invoice.MoveCashRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.invoice.InvoiceDocuments
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.owners.BehindLicence
import si.ralsaren.vet.printer.PrintController
import si.ralsaren.vet.printer.PrinterContainerService
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.vet.SignedInVet
import standin.printer.NetworkPrinterStandIn
import java.math.BigDecimal
import java.time.LocalDate

/** The details of an invoice from the history, as the history opens them (the server's full move). */
@RunWith(RobolectricTestRunner::class)
class BillHistoryDetailsActivityTest {
    private lateinit var backend: BackendServer
    /**
     * Holds the year's last two digits: a year ending in 07 gives 7, which "%02d" later pads back
     * to "07".
     */
    private val year = LocalDate.now().year % 100
    /**
     * One network printer per test instance; it is closed in the teardown.
     */
    private val printer = NetworkPrinterStandIn()

    @Before
    fun start() {
        backend = BackendServer.start(0)
        InvoiceDocuments.signIn(backend)
        SignedInVet.callbacksOnMainThread(true) // the screen's Retrofit callbacks run on the main thread, as on a phone
        InvoiceDocuments.offMain {
            val db = AppDatabase.getDefaultDatabase()
            db.vetDetailsDao().deleteAll() // the screen reads the first vet row: earlier tests' rows stay in the shared database
            db.vetDetailsDao().insert(VetDetailsRoom(anUserId = 7, anCurrentYear = year, anLastInvoNo = 0, acDocTypeMobileInv = "3000", acDocTypeIssue = "2000", acMobileInvWarehouse = "MP-VET1"))
            db.paymentMethodsDao().insert(listOf(PaymentMethodsRoom(1, "G", "Cash", "G"), PaymentMethodsRoom(2, "K", "Card", "K")))
        }
    }

    @After
    fun stop() {
        printer.close()
        // The print session the app keeps for the process: a later test starts without it.
        PrintController().closeSession()
        // Clearing the shared session field as well keeps the next test from picking up this one's
        // session.
        PrinterContainerService.session = null
        SignedInVet.callbacksOnMainThread(false)
        backend.stop()
    }

    /** The invoice as the history opens it: posted by the vet (clerk 7) and read back from the backend. */
    private fun open(key: String, adjust: (MoveWrapper) -> Unit = {}): BillHistoryDetailsActivity {
        val api = RestClient.getApiService()
        val invoice = InvoiceDocuments.document(key, "3000")
        // Amount, currency and clerk are set before adjust runs, so a test's adjust can override
        // them or add payments on top.
        invoice.move!!.anForPay = BigDecimal("25")
        invoice.move!!.acCurrency = "EUR"
        invoice.move!!.anClerk = "7"
        adjust(invoice)
        InvoiceDocuments.offMain { assertTrue(api.postInvoice(invoice, "a").execute().isSuccessful) }
        // The screen is handed the move exactly as the backend returns it, so what it shows has
        // been through the server.
        val full = InvoiceDocuments.offMain { api.getMoveDetail(key).execute().body()!! }
        val intent = Intent(RuntimeEnvironment.getApplication(), BillHistoryDetailsActivity::class.java)
            .putExtra("Move Wrapper", full).putExtra("BillHistoryIsOffline", false).putExtra("BillAction", DocumentType.INVOICE)
        val screen = Robolectric.buildActivity(BillHistoryDetailsActivity::class.java, intent).setup().get()
        AppStart.idle()
        return screen
    }

    @Test
    fun showsTheInvoicesTotalAndPayment() {
        BehindLicence.owner(1, "100001", "Janez", "Kmet")
        val screen = open("2630000001") {
            // Adds one card payment of 25 EUR under code "K", which matches the card method stored
            // before the test.
            it.moveCashItems = listOf(MoveCashRoom(null, "2630000001", 1, "K", BigDecimal("25"), "EUR", "Card", 0.0, 0.0, "K"))
        }

        // String.format follows the default locale's decimal separator, so the expected text is
        // built the same way and not written as a fixed "25.00".
        assertEquals(String.format("%.2f", 25.0) + " EUR", screen.findViewById<TextView>(R.id.tv_amount_total_forpay).text.toString())
        assertEquals("Card", screen.findViewById<TextView>(R.id.tv_payment_type).text.toString())
        assertEquals("Janez", screen.findViewById<TextView>(R.id.tv_bill_recipient).text.toString()) // the receiver by its code
    }

    @Test
    fun stornoOfTheInvoiceTakesTheNextKeyAndClosesTheScreen() {
        SignedInVet.online()
        PreferenceManager(RuntimeEnvironment.getApplication()).setStringPrefs("UUID", SignedInVet.UUID) // a registered device
        InvoiceDocuments.offMain {
            TempDatabase.getDefaultDatabase().clearAllTables() // no treatment left open in the editor
            // The move-key counter starts at 500 for this year, so the storno must take 501.
            AppDatabase.getDefaultDatabase().counterDao().insertAll(listOf(Counter(CounterType.MOVE_ACKEY, 500, "%02d".format(year), "", null)))
        }
        val screen = open("2630000001")

        shadowOf(screen).clickMenuItem(R.id.option_item_storno_edit_invoice)
        InvoiceDocuments.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        InvoiceDocuments.waitFor { screen.isFinishing }

        assertTrue(screen.isFinishing)
        val reserved = InvoiceDocuments.offMain { AppDatabase.getDefaultDatabase().counterDao().findCounter(CounterType.MOVE_ACKEY, year) }
        assertEquals(501L, reserved?.counterValue)
        // The storno document under that key, cancelling the invoice, reaches the backend.
        val storno = { InvoiceDocuments.offMain { RestClient.getApiService().getMoveDetail("%02d3000%07d".format(year, 501)).execute().body() } }
        InvoiceDocuments.waitFor { storno() != null }
        // acStorno on the new move names the invoice it cancels.
        assertEquals("2630000001", storno()!!.move!!.acStorno)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun copyOfTheInvoiceReachesTheBackend() {
        InvoiceDocuments.posPrinter(printer)
        SignedInVet.online() // a copy is posted only on a good link, else it waits in the offline queue
        BehindLicence.owner(1, "100001", "Janez", "Kmet") // the receipt names the receiver
        val screen = open("2630000002")

        val print = screen.findViewById<android.view.View>(R.id.fab_bill_details_print)
        assertTappable(print, screen.findViewById(R.id.fab_bill_details_print_label), "Print",
            screen.findViewById(R.id.fab_bill_details_pdf), screen.findViewById(R.id.fab_bill_details_mail))
        // Recorded before printing, so that the rise caused by the "Saved" bar can be measured
        // against it.
        val resting = print.top
        print.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1) // POS printer
        val copies = { InvoiceDocuments.offMain { RestClient.getApiService().getMoveDetail("2630000002").execute().body()!!.moveFiscalPrints } }
        // Waits until the backend lists a fiscal print for this invoice.
        InvoiceDocuments.waitFor { copies().isNotEmpty() }

        // ISO-8859-1 maps every byte to one character, so any printer bytes decode and the text
        // can be searched.
        assertTrue(String(printer.awaitJob(10_000)!!, Charsets.ISO_8859_1).contains("EXAM"))
        assertEquals(1, copies().size)
        // The copy's "Saved" bar lifts the three round buttons, and each word goes up with its button.
        InvoiceDocuments.waitFor { "Saved" in AppStart.texts(screen.window.decorView) }
        // Advances the main looper by 600 ms so the buttons can finish moving before their
        // positions are read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        assertTrue("${print.top} < $resting", print.top < resting)
        for ((fab, label) in listOf(R.id.fab_bill_details_print to R.id.fab_bill_details_print_label,
                R.id.fab_bill_details_pdf to R.id.fab_bill_details_pdf_label, R.id.fab_bill_details_mail to R.id.fab_bill_details_mail_label)) {
            val button = screen.findViewById<android.view.View>(fab)
            val word = screen.findViewById<android.view.View>(label)
            // Each label's vertical centre must match its button's to within two dp, converted to
            // pixels by the density: at mdpi that is 2 px.
            assertEquals((button.top + button.bottom) / 2f, (word.top + word.bottom) / 2f, 2 * screen.resources.displayMetrics.density)
        }
    }
}
