package si.ralsaren.vet.invoice

import android.content.Intent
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
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.PaymentMethodsRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.rest.RestClient

/** Job 41: an invoice's payment type changed on its edit screen reaches the backend. */
@RunWith(RobolectricTestRunner::class)
class InvoiceEditPaymentTypeActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start(0)
        InvoiceDocuments.signIn(backend)
        InvoiceDocuments.offMain {
            val db = AppDatabase.getDefaultDatabase()
            db.vetDetailsDao().insert(VetDetailsRoom(anUserId = 7, acDocTypeMobileInv = "3000", acDocTypeIssue = "2000"))
            db.paymentMethodsDao().insert(listOf(PaymentMethodsRoom(1, "G", "Cash", "G"), PaymentMethodsRoom(2, "K", "Card", "K")))
        }
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun cardPaymentReachesTheBackend() {
        val api = RestClient.getApiService()
        val invoice = InvoiceDocuments.document("2630000001", "3000")
        InvoiceDocuments.offMain { assertTrue(api.postInvoice(invoice, "a").execute().isSuccessful) }

        val intent = Intent(RuntimeEnvironment.getApplication(), InvoiceEditPaymentTypeActivity::class.java)
            .putExtra("MoveWrapperForEdit", invoice).putExtra("BillAction", DocumentType.INVOICE)
        val screen = Robolectric.buildActivity(InvoiceEditPaymentTypeActivity::class.java, intent).setup().get()
        AppStart.idle()
        screen.findViewById<Spinner>(R.id.spinner_payment_method).setSelection(1)
        screen.findViewById<EditText>(R.id.et_payment_amount).setText("25")
        screen.findViewById<Button>(R.id.btn_payment_add).performClick()
        AppStart.idle()
        shadowOf(screen).clickMenuItem(R.id.option_item_save)
        AppStart.idle()

        val payments = InvoiceDocuments.offMain { api.getMoveDetail("2630000001").execute().body()!!.moveCashItems }
        assertEquals(listOf("K"), payments.map { it.acPayMethod })
        assertTrue(screen.isFinishing)
    }
}
