package si.ralsaren.vet.settings.fiscal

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
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.settings.StockReportActivity
import si.ralsaren.vet.vet.SignedInVet

/** Stock report: the screen downloads the vet warehouse's idents and lists them with their count. */
@RunWith(RobolectricTestRunner::class)
class StockReportActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start(0)
        SignedInVet.prepare(backend)
        SignedInVet.storeVet()
    }

    @After
    fun stop() {
        SignedInVet.finish()
        backend.stop()
    }

    @Test
    fun listsTheWarehouseStock() {
        val screen = Robolectric.buildActivity(StockReportActivity::class.java).setup().get()
        AppStart.idle()
        AppStart.idle()
        AppStart.idle()
        assertEquals("2", screen.findViewById<TextView>(R.id.tv_num_idents).text.toString())
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_stocks)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        assertTrue(AppStart.texts(list).toString(), AppStart.texts(list).any { it.contains("Amoxicillin 10 ml") })
    }
}
