package si.ralsaren.vet.history.invoice

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import org.joda.time.LocalDateTime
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
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.MoveRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.invoice.InvoiceDocuments
import si.ralsaren.vet.rest.RestClient
import java.math.BigDecimal

/** Job 39: the drawer's bill history lists the server's invoices of the vet's document type, not its delivery notes. */
@RunWith(RobolectricTestRunner::class)
class BillHistoryActivityTest {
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

    private fun document(key: String, docType: String) = MoveWrapper(
        move = MoveRoom(acKey = key, acDocType = docType, acReceiver = "100001", adDate = LocalDateTime.now()),
        moveItems = listOf(MoveItemWrapper(moveItem = MoveItemRoom(acKey = key, acIdent = "EXAM", anQty = BigDecimal.ONE, anPrice = BigDecimal("25")))))

    @Test
    fun listsTheInvoicesOnly() {
        val api = RestClient.getApiService()
        InvoiceDocuments.offMain { assertTrue(api.postInvoice(document("2630000001", "3000"), "a").execute().isSuccessful) }
        InvoiceDocuments.offMain { assertTrue(api.postInvoice(document("2620000001", "2000"), "b").execute().isSuccessful) }

        val intent = Intent(RuntimeEnvironment.getApplication(), BillHistoryActivity::class.java)
        val screen = Robolectric.buildActivity(BillHistoryActivity::class.java, intent).setup().get()
        AppStart.idle()

        val list = screen.findViewById<RecyclerView>(R.id.recyclerview_bills)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(1, list.adapter!!.itemCount)
    }
}
