package si.ralsaren.vet.history.invoice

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
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.PaymentMethodsRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.MoveCashRoom
import si.ralsaren.vet.invoice.InvoiceDocuments
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.rest.RestClient
import java.math.BigDecimal

/** Job 40: the details of an invoice from the history, as the history opens them (the server's full move). */
@RunWith(RobolectricTestRunner::class)
class BillHistoryDetailsActivityTest {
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
    fun showsTheInvoicesTotalAndPayment() {
        val api = RestClient.getApiService()
        val invoice = InvoiceDocuments.document("2630000001", "3000")
        invoice.move!!.anForPay = BigDecimal("25")
        invoice.move!!.acCurrency = "EUR"
        invoice.moveCashItems = listOf(MoveCashRoom(null, "2630000001", 1, "K", BigDecimal("25"), "EUR", "Card", 0.0, 0.0, "K"))
        InvoiceDocuments.offMain { assertTrue(api.postInvoice(invoice, "a").execute().isSuccessful) }
        val full = InvoiceDocuments.offMain { api.getMoveDetail("2630000001").execute().body()!! }

        val intent = Intent(RuntimeEnvironment.getApplication(), BillHistoryDetailsActivity::class.java)
            .putExtra("Move Wrapper", full).putExtra("BillHistoryIsOffline", false).putExtra("BillAction", DocumentType.INVOICE)
        val screen = Robolectric.buildActivity(BillHistoryDetailsActivity::class.java, intent).setup().get()
        AppStart.idle()

        assertEquals(String.format("%.2f", 25.0) + " EUR", screen.findViewById<TextView>(R.id.tv_amount_total_forpay).text.toString())
        assertEquals("Card", screen.findViewById<TextView>(R.id.tv_payment_type).text.toString())
    }
}
