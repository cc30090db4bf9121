package si.ralsaren.vet.invoice

import android.content.Intent
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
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
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.PaymentMethodsRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.rest.RestClient
import java.io.Serializable

/** Job 37: an invoice made on the bill screen in Slovenia gets its fiscal record and reaches the backend, paid in cash. */
@RunWith(RobolectricTestRunner::class)
class BillSwipeInvoiceTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start(0)
        InvoiceDocuments.signIn(backend)
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().putString("localization", "SI").commit()
        InvoiceDocuments.offMain {
            AppDatabase.getDefaultDatabase().paymentMethodsDao().insert(listOf(PaymentMethodsRoom(1, "1", "Cash", "G")))
            AppDatabase.getDefaultDatabase().vetDetailsDao().insert(VetDetailsRoom(anUserId = 7, acWorker = "7",
                acDocTypeMobileInv = "3000", acDocTypeIssue = "2000", anLastInvoNo = 0, anLastDeliveryNo = 0))
        }
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun invoiceIsSentForFiscalization() {
        // The bill the drawer's "invoice" leaves in the temporary database (MainActivity.startBill).
        val invoice = InvoiceDocuments.document("2630000001", "3000")
        val temp = TempMoveDatabase.getDefaultDatabase()
        val stored = InvoiceDocuments.offMain {
            temp.moveDao().insertMove(invoice.move!!)
            temp.moveItemDao2().insert(invoice.moveItems[0].moveItem!!)
            temp.moveDao().getLast()
        }

        val intent = Intent(RuntimeEnvironment.getApplication(), BillSwipeActivity::class.java)
            .putExtra("ViewPageFragmentNumber", 0).putExtra("BillFromMain", true)
            .putExtra("moveWrapperFromMain", stored as Serializable?).putExtra("BillAction", DocumentType.INVOICE)
        val screen = Robolectric.buildActivity(BillSwipeActivity::class.java, intent).setup().get()
        AppStart.idle()
        shadowOf(screen).clickMenuItem(R.id.option_item_print) // printing off: send at once
        shadowOf(screen).clickMenuItem(R.id.option_send_invoice)
        AppStart.idle()
        Thread.sleep(1000)
        AppStart.idle()

        val sent = InvoiceDocuments.offMain { RestClient.getApiService().getMoveDetail("2630000001").execute().body()!!.move!! }
        assertEquals("2000", sent.acDocType)
        assertEquals("0", sent.acFiscStatus)
    }
}
