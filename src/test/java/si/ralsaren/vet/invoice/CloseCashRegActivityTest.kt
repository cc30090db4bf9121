package si.ralsaren.vet.invoice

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
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.rest.RestClient
import java.math.BigDecimal

/** Job 44: the receipts not yet in a closed cash register, and their total, before the closure. */
@RunWith(RobolectricTestRunner::class)
class CloseCashRegActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start(0)
        InvoiceDocuments.signIn(backend)
        InvoiceDocuments.offMain {
            AppDatabase.getDefaultDatabase().vetDetailsDao().insert(
                VetDetailsRoom(anUserId = 7, acDocTypeMobileInv = "3000", acDocTypeIssue = "2000"))
        }
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun showsTheOpenReceiptsTotal() {
        val api = RestClient.getApiService()
        for ((key, amount) in listOf("2630000001" to "25", "2630000002" to "14.5")) {
            val invoice = InvoiceDocuments.document(key, "3000")
            invoice.move!!.anForPay = BigDecimal(amount)
            invoice.move!!.acCurrency = "EUR"
            InvoiceDocuments.offMain { assertTrue(api.postInvoice(invoice, key).execute().isSuccessful) }
        }

        val screen = Robolectric.buildActivity(CloseCashRegActivity::class.java).setup().get()
        AppStart.idle()

        assertEquals("39.50 EUR", screen.findViewById<TextView>(R.id.tv_cashreg_total_amount).text.toString())
    }
}
