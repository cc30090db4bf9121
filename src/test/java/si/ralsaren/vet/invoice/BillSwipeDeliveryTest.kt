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
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.rest.RestClient
import java.io.Serializable

/** Job 38: a delivery note made on the bill screen (BillAction DELIVERY) reaches the backend unfiscalized. */
@RunWith(RobolectricTestRunner::class)
class BillSwipeDeliveryTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start(0)
        InvoiceDocuments.signIn(backend)
        InvoiceDocuments.offMain {
            AppDatabase.getDefaultDatabase().vetDetailsDao().insert(VetDetailsRoom(anUserId = 7, acWorker = "7",
                acDocTypeMobileInv = "3000", acDocTypeIssue = "2000", anLastInvoNo = 0, anLastDeliveryNo = 0))
        }
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun deliveryNoteIsSentWithoutFiscalization() {
        // The bill the drawer's "delivery note" leaves in the temporary database (MainActivity.startBill).
        val delivery = InvoiceDocuments.document("2620000001", "2000")
        val temp = TempMoveDatabase.getDefaultDatabase()
        val stored = InvoiceDocuments.offMain {
            temp.moveDao().insertMove(delivery.move!!)
            temp.moveItemDao2().insert(delivery.moveItems[0].moveItem!!)
            temp.moveDao().getLast()
        }

        val intent = Intent(RuntimeEnvironment.getApplication(), BillSwipeActivity::class.java)
            .putExtra("ViewPageFragmentNumber", 0).putExtra("BillFromMain", true)
            .putExtra("moveWrapperFromMain", stored as Serializable?).putExtra("BillAction", DocumentType.DELIVERY)
        val screen = Robolectric.buildActivity(BillSwipeActivity::class.java, intent).setup().get()
        AppStart.idle()
        shadowOf(screen).clickMenuItem(R.id.option_item_print) // printing off: send at once
        shadowOf(screen).clickMenuItem(R.id.option_send_invoice)
        AppStart.idle()
        Thread.sleep(1000)
        AppStart.idle()

        val sent = InvoiceDocuments.offMain { RestClient.getApiService().getMoveDetail("2620000001").execute().body()!!.move!! }
        assertEquals("2000", sent.acDocType)
        assertEquals("0", sent.acFiscStatus)
    }
}
