package si.ralsaren.vet.invoice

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
import si.ralsaren.vet.db_room.model.invoice.CashRegisterItemWraper
import si.ralsaren.vet.db_room.model.invoice.CashRegisterRoom
import si.ralsaren.vet.rest.RestClient

/** Job 43: the review mode of the cash-register screen lists the receipts of the vet's cash document type. */
@RunWith(RobolectricTestRunner::class)
class CashRegActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start(0)
        InvoiceDocuments.signIn(backend)
        InvoiceDocuments.offMain {
            AppDatabase.getDefaultDatabase().vetDetailsDao().insert(VetDetailsRoom(anUserId = 7, acCashDocType = "4000", acWorker = "7"))
        }
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun reviewListsTheReceipts() {
        InvoiceDocuments.offMain { assertTrue(RestClient.getApiService().postCashRegister(CashRegisterItemWraper(CashRegisterRoom(acKey = "2640000001",
            acDocType = "4000", acSubject = "100001", anValue = 30.0, adDate = LocalDateTime.now()))).execute().isSuccessful) }

        val intent = Intent(RuntimeEnvironment.getApplication(), CashRegActivity::class.java).putExtra("CashRegister", 1)
        val screen = Robolectric.buildActivity(CashRegActivity::class.java, intent).setup().get()
        AppStart.idle()

        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_cash_reg)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(1, list.adapter!!.itemCount)
    }
}
