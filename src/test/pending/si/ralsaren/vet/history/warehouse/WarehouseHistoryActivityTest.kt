package si.ralsaren.vet.history.warehouse

import android.widget.TextView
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
import org.robolectric.Shadows.shadowOf
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.vet.SignedInVet

/** Warehouse history: the vet's transfers on the backend are listed; a row opens the transfer's details. */
@RunWith(RobolectricTestRunner::class)
class WarehouseHistoryActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start(0)
        SignedInVet.prepare(backend)
        SignedInVet.storeVet()
        SignedInVet.post(backend, "api/warehouse/transfer/" + SignedInVet.UUID,
            """{"idents":[{"transferItem":{"acIdent":"AMOX10","acName":"Amoxicillin 10 ml","anQty":5,"anValue":6,"acUM":"ml"}}]}""")
    }

    @After
    fun stop() {
        SignedInVet.finish()
        backend.stop()
    }

    @Test
    fun listsTheTransferAndOpensItsDetails() {
        val screen = Robolectric.buildActivity(WarehouseHistoryActivity::class.java).setup().get()
        AppStart.idle()
        AppStart.idle()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview_bills)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        assertTrue(AppStart.texts(list).toString(), AppStart.texts(list).contains("MP-CENTRAL"))

        list.getChildAt(0).performClick()
        AppStart.idle()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(WarehouseHistoryDetailsActivity::class.java.name, opened.component?.className)
        val details = Robolectric.buildActivity(WarehouseHistoryDetailsActivity::class.java, opened).setup().get()
        AppStart.idle()
        assertEquals("MP-CENTRAL", details.findViewById<TextView>(R.id.tv_bill_recipient).text.toString())
        val items = details.findViewById<RecyclerView>(R.id.rv_move_items)
        items.measure(0, 0); items.layout(0, 0, 1080, 4000)
        assertTrue(AppStart.texts(items).toString(), AppStart.texts(items).any { it.contains("Amoxicillin") })
    }
}
