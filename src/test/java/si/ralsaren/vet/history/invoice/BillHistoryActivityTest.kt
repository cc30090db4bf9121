/*
 * Checks the bill-history list against a local backend. Before each test a vet is signed in and
 * stored; the test then posts two documents straight through the REST client, one of type "3000"
 * and one of type "2000", and only then builds the screen. After idling, the RecyclerView must be
 * visible and hold a single item. Teardown walks the activity through pause, stop and destroy
 * before releasing the vet and the backend.
 */
package si.ralsaren.vet.history.invoice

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
import org.robolectric.android.controller.ActivityController
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.invoice.InvoiceDocuments
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.vet.SignedInVet

/** The drawer's bill history lists the server's invoices of the vet's document type, not its delivery notes. */
@RunWith(RobolectricTestRunner::class)
class BillHistoryActivityTest {
    private lateinit var backend: BackendServer
    private var screen: ActivityController<BillHistoryActivity>? = null

    @Before
    fun start() {
        backend = BackendServer.start(0)
        SignedInVet.prepare(backend)
        SignedInVet.storeVet()
    }

    @After
    fun stop() {
        screen?.pause()?.stop()?.destroy()
        SignedInVet.finish()
        backend.stop()
    }

    @Test
    fun listsTheInvoicesOnly() {
        val api = RestClient.getApiService()
        SignedInVet.io { assertTrue(api.postInvoice(InvoiceDocuments.document("2630000001", "3000"), "a").execute().isSuccessful) }
        SignedInVet.io { assertTrue(api.postInvoice(InvoiceDocuments.document("2620000001", "2000"), "b").execute().isSuccessful) }

        screen = Robolectric.buildActivity(BillHistoryActivity::class.java).setup()
        AppStart.idle()

        val list = screen!!.get().findViewById<RecyclerView>(R.id.recyclerview_bills)
        assertEquals(View.VISIBLE, list.visibility)
        // Two documents were posted, so a count of one shows that the other type was left out.
        assertEquals(1, list.adapter!!.itemCount)
    }
}
