/*
 * Opens the payment-type editor for an invoice the backend stores, adds one card payment of the
 * full amount, saves, and reads the invoice back from the backend. The screen gets the backend's
 * own move detail under "MoveWrapperForEdit" with the INVOICE action, so the stored payments after
 * save are exactly what the screen sent. Each test starts its own backend and stores the vet and
 * payment methods before the screen is built.
 */
package si.ralsaren.vet.invoice.cash

import android.content.Intent
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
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
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.invoice.InvoiceEditPaymentTypeActivity
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.vet.SignedInVet

/** An invoice's payment set to card on its payment-type screen; the change reaches the backend. */
@RunWith(RobolectricTestRunner::class)
class InvoiceEditPaymentTypeActivityTest {
    private lateinit var backend: BackendServer
    private var screen: ActivityController<InvoiceEditPaymentTypeActivity>? = null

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
    fun cardPaymentReachesTheBackend() {
        // Posted with paidInCash = false; after save the invoice must hold only the card entry
        // this test adds.
        CashDocuments.postInvoice("2630000001", "25", paidInCash = false)
        // Fetched back so the intent carries the move as the backend stores it.
        val stored = SignedInVet.io { RestClient.getApiService().getMoveDetail("2630000001").execute().body()!! }

        val intent = Intent(RuntimeEnvironment.getApplication(), InvoiceEditPaymentTypeActivity::class.java)
            .putExtra("MoveWrapperForEdit", stored).putExtra("BillAction", DocumentType.INVOICE)
        screen = Robolectric.buildActivity(InvoiceEditPaymentTypeActivity::class.java, intent).setup()
        val activity = screen!!.get()
        AppStart.idle()
        // Position 1 is expected to be the method stored with code "K", as the assertion below
        // requires.
        activity.findViewById<Spinner>(R.id.spinner_payment_method).setSelection(1)
        // Only the class bits and the decimal flag are compared, so other flags on the field don't
        // fail the check; 25 is the invoice's whole amount.
        activity.findViewById<EditText>(R.id.et_payment_amount).apply { assertEquals(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_NUMBER_FLAG_DECIMAL)) }.setText("25")
        activity.findViewById<Button>(R.id.btn_payment_add).performClick()
        // Idle between add and save so the staged payment is in place before saving.
        AppStart.idle()
        shadowOf(activity).clickMenuItem(R.id.option_item_save)
        AppStart.idle()

        val payments = SignedInVet.io { RestClient.getApiService().getMoveDetail("2630000001").execute().body()!!.moveCashItems }
        // anAmount is turned into a Double so a scale difference such as 25 against 25.00 does not
        // break the match.
        assertEquals(listOf("K" to 25.0), payments.map { it.acPayMethod to it.anAmount?.toDouble() })
        // The screen closes itself after a successful save.
        assertTrue(activity.isFinishing)
    }
}
