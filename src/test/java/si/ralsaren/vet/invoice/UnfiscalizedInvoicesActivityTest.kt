package si.ralsaren.vet.invoice

import android.view.View
import androidx.recyclerview.widget.RecyclerView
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

/** Job 42: the invoices the backend holds without a fiscal record are listed for the retry. */
@RunWith(RobolectricTestRunner::class)
class UnfiscalizedInvoicesActivityTest {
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
    fun listsTheUnfiscalizedInvoices() {
        InvoiceDocuments.offMain { assertTrue(RestClient.getApiService().postInvoice(InvoiceDocuments.document("2630000001", "3000"), "a").execute().isSuccessful) }

        val screen = Robolectric.buildActivity(UnfiscalizedInvoicesActivity::class.java).setup().get()
        AppStart.idle()

        val list = screen.findViewById<RecyclerView>(R.id.recyclerview_bills)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(1, list.adapter!!.itemCount)
    }
}
