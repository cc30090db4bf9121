package si.ralsaren.vet.invoice

import android.view.View
import backend.BackendServer
import org.joda.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.CashRegisterItemWraper
import si.ralsaren.vet.db_room.model.invoice.CashRegisterRoom
import si.ralsaren.vet.misc.utils.NumberFormatUtil
import si.ralsaren.vet.rest.RestClient

/** Job 45: the closures the vet made, loaded from the backend, with their sum. */
@RunWith(RobolectricTestRunner::class)
class CloseCashRegHistoryActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start(0)
        InvoiceDocuments.signIn(backend)
        InvoiceDocuments.offMain {
            AppDatabase.getDefaultDatabase().vetDetailsDao().insert(VetDetailsRoom(anUserId = 7, acCashDocType = "4000"))
        }
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun listsTheVetsClosuresAndTheirTotal() {
        val api = RestClient.getApiService()
        val day = LocalDateTime.now().minusHours(2)
        InvoiceDocuments.offMain { api.postCashRegister(CashRegisterItemWraper(CashRegisterRoom(acKey = "2640000001", acDocType = "4000", acSubject = "7",
            anValue = 120.5, adDate = day))).execute() }
        InvoiceDocuments.offMain { api.closeCashReg(CashRegisterRoom(acKey = "2640000001", acSubject = "7", anValue = 120.5, adDate = day)).execute() }

        val screen = Robolectric.buildActivity(CloseCashRegHistoryActivity::class.java).setup().get()
        AppStart.idle()

        val total = screen.findViewById<android.widget.TextView>(R.id.tv_cashreg_total_amount)
        assertEquals("${NumberFormatUtil.getNumberFormat().format(120.5)} ${screen.getString(R.string.euro)}", total.text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tv_bill_history_empty_text).visibility)
    }
}
