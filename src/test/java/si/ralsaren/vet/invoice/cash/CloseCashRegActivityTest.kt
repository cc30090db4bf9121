/*
 * Runs the cash-register closing screen against a local backend and checks its total, its buttons
 * and the closure it produces. Each test starts its own BackendServer, prepares the signed-in vet
 * and stores the vet and payment methods, and only then builds the activity. The first case
 * confirms the close dialog and reads the closure, its report and the still-open receipts back
 * through the API. The second dismisses the totals-by-payment dialog before the backend can answer
 * and requires the screen to stay up. stop destroys the screen before the vet and backend it talks
 * to are shut down.
 */
package si.ralsaren.vet.invoice.cash

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.assertTappable
import si.ralsaren.vet.invoice.CloseCashRegActivity
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.vet.SignedInVet

/** The day's open receipts and their total, closed into one closure on the backend. */
@RunWith(RobolectricTestRunner::class)
class CloseCashRegActivityTest {
    private lateinit var backend: BackendServer
    /**
     * Nullable so stop can skip destroy when a test fails before the screen is built.
     */
    private var screen: ActivityController<CloseCashRegActivity>? = null

    @Before
    fun start() {
        backend = BackendServer.start(0)
        SignedInVet.prepare(backend)
        CashDocuments.storeVetAndPaymentMethods()
    }

    @After
    fun stop() {
        screen?.destroy()
        SignedInVet.finish()
        backend.stop()
    }

    @Test
    fun closesTheOpenReceiptsIntoOneClosure() {
        // Two open receipts of 25 and 14.5: the screen's total and the closure's value are both
        // expected to be 25 + 14.5 = 39.5.
        CashDocuments.postInvoice("2630000001", "25")
        CashDocuments.postInvoice("2630000002", "14.5")

        screen = Robolectric.buildActivity(CloseCashRegActivity::class.java).setup()
        val activity = screen!!.get()
        AppStart.idle()
        // String.format without a locale uses the default locale, so the expectation follows the
        // same decimal separator the screen is expected to show, e.g. "39,50 EUR" or "39.50 EUR".
        assertEquals(String.format("%.2f", 39.5) + " EUR", activity.findViewById<TextView>(R.id.tv_cashreg_total_amount).text.toString())

        // The toolbar's "Close register", and the three buttons over the list, each clear of the others.
        val close = activity.findViewById<TextView>(R.id.option_close_register)
        // The toolbar item is checked against itself, since its own text is its label.
        assertTappable(close, close, "Close register")
        // Each button must be tappable with its label and clear of the views listed after the
        // label; sum is checked against clear and filter and clear against filter, so all three
        // pairs are covered.
        assertTappable(activity.findViewById(R.id.fab_bill_cash_sum), activity.findViewById(R.id.fab_bill_cash_sum_label), "Totals by payment",
            activity.findViewById(R.id.fab_bill_clear), activity.findViewById(R.id.fab_bill_filter))
        assertTappable(activity.findViewById(R.id.fab_bill_clear), activity.findViewById(R.id.fab_bill_clear_label), "Clear filter",
            activity.findViewById(R.id.fab_bill_filter))
        close.performClick()
        // Idle so the confirmation dialog is showing before its positive button is clicked.
        AppStart.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.idle()

        val closures = SignedInVet.io { RestClient.getApiService().getCashRegisterClosuresForUser("7").execute().body()!! }
        // Exactly one closure, carrying the summed 39.5.
        assertEquals(listOf(39.5), closures.map { it.cashRegister?.anValue })
        val report = SignedInVet.io { RestClient.getApiService().getCashRegisterReportSingleKey(closures[0].cashRegister?.acKey).execute().body()!! }
        // The closure's report lists both receipt keys, in posting order.
        assertEquals(listOf("2630000001", "2630000002"), report.posMoveReceipt.map { it.acKey })
        val stillOpen = SignedInVet.io { RestClient.getApiService().getInvoiceForCashRegOpen(
            si.ralsaren.vet.db_room.model.invoice.PosMoveReceipt(null, "3000", null, "demo")).execute().body()!! }
        // An empty open list shows the close took both receipts, not just counted them.
        assertTrue(stillOpen.posMoveReceipt.isEmpty())
    }

    /** The totals by payment closed before the backend's fresh totals arrive: their late answer ended the app. */
    @Test
    fun totalsClosedBeforeTheirAnswerKeepTheScreen() {
        CashDocuments.postInvoice("2630000001", "25")
        screen = Robolectric.buildActivity(CloseCashRegActivity::class.java).setup()
        val activity = screen!!.get()
        AppStart.idle()
        activity.findViewById<View>(R.id.fab_bill_cash_sum).performClick()
        // Runs the fragment transaction at once, so the dialog and its request exist before the
        // click.
        activity.supportFragmentManager.executePendingTransactions() // the dialog opens and asks for the totals
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Removes the dialog fragment before AppStart.idle lets the backend's answer arrive.
        activity.supportFragmentManager.executePendingTransactions() // closed at once, before the answer
        AppStart.idle()
        // No fragment under that tag means the dialog is gone, and not finishing means the late
        // answer did not end the activity.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("dialogPosMovePaymentType") == null && !activity.isFinishing)
    }
}
