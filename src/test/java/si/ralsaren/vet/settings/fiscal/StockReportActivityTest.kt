/*
 * Exercises the stock report screen against a test backend with a signed-in vet. It covers the
 * downloaded warehouse list, a name search through the search screen, and the price-list mode
 * recovering after a search with no results is cleared. A search is run by taking the form intent
 * the report starts for a result, building the search screen from it and handing its result intent
 * back. Row texts are read only after a forced layout, and asynchronous updates are awaited with
 * waitFor.
 */
package si.ralsaren.vet.settings.fiscal

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.sync.OfflineSyncManager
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.SearchActivity
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.invoice.InvoiceDocuments
import si.ralsaren.vet.settings.StockReportActivity
import si.ralsaren.vet.tap
import si.ralsaren.vet.vet.SignedInVet

/** Stock report: the screen downloads the vet warehouse's idents and lists them with their count; its Search finds them by name. */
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
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun listsTheWarehouseStock() {
        val screen = Robolectric.buildActivity(StockReportActivity::class.java).setup().get()
        AppStart.idle()
        AppStart.idle()
        AppStart.idle()
        // The header counts the downloaded idents, which is three for this backend.
        assertEquals("3", screen.findViewById<TextView>(R.id.tv_num_idents).text.toString())
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_stocks)
        // measure(0, 0) passes unspecified specs, and the layout gives a 1080 by 4000 pixel frame,
        // so the adapter's rows are laid out and bound before their texts are read.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        assertTrue(AppStart.texts(list).toString(), AppStart.texts(list).any { it.contains("Amoxicillin 10 ml") })
        assertTrue(AppStart.texts(list).toString(), "1.20 EUR" in AppStart.texts(list))

        val searchButton = screen.findViewById<View>(R.id.fab_search_stock_report)
        tap(searchButton.parent as View, "Search", searchButton)
        // The form is the intent the report started for a result; the same intent is passed back
        // through receiveResult so the report matches the answer to its request.
        val form = shadowOf(screen).nextStartedActivityForResult.intent
        val searchScreen = Robolectric.buildActivity(SearchActivity::class.java, form).setup()
        AppStart.idle()
        val name = searchScreen.get().findViewById<EditText>(R.id.et_search_ac_name)
        assertTrue("the name field is shown", name.isShown && "Name" in AppStart.texts(name))
        name.setText("Amox")
        tap(searchScreen.get().findViewById(R.id.btn_search), "Search")
        shadowOf(screen).receiveResult(form, Activity.RESULT_OK, shadowOf(searchScreen.get()).resultIntent)
        // The search screen is torn down once its result has been handed over.
        searchScreen.pause().stop().destroy()
        fun shown(): List<String> { list.measure(0, 0); list.layout(0, 0, 1080, 4000); return AppStart.texts(list) }
        // The filtered list arrives asynchronously, so the wait ends once the examination row is
        // gone.
        InvoiceDocuments.waitFor { "EXAM" !in shown() }
        assertTrue(shown().toString(), "AMOX10" in shown() && "EXAM" !in shown())
    }

    /** The price list (the drawer's "price list by idents") is still the price list once a search is dismissed by its "Clear search" button. */
    @Test
    fun priceListStaysAfterTheSearchIsDismissed() {
        val db = AppDatabase.getDefaultDatabase().openHelper.writableDatabase
        // Counts a table's rows with a raw query, run on the worker thread that SignedInVet.io
        // uses.
        fun rows(table: String) = SignedInVet.io { db.query("SELECT 1 FROM $table").use { it.count } }
        // Price lists are synced before the screen opens, so the PriceListReport mode has rows to
        // show.
        SignedInVet.io { OfflineSyncManager(RuntimeEnvironment.getApplication()).syncIdentPriceLists() }
        val intent = Intent(RuntimeEnvironment.getApplication(), StockReportActivity::class.java).putExtra("PriceListReport", true)
        val screen = Robolectric.buildActivity(StockReportActivity::class.java, intent).setup().get()
        // The screen's own stock download fills the stock list beside the price list.
        InvoiceDocuments.waitFor { rows("vVt_IdentPriceList") > 0 && rows("tHE_SetItem") > 1 }
        AppStart.idle()
        screen.findViewById<android.view.View>(R.id.fab_search_stock_report).performClick()
        // The search result returned is an ident of NONE with empty name and set-of-item fields,
        // which leaves the list empty.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("acIdent", "NONE").putExtra("acName", "").putExtra("acSetOfItem", ""))
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_stocks)
        fun shown(): List<String> { list.measure(0, 0); list.layout(0, 0, 1080, 4000); return AppStart.texts(list) }
        InvoiceDocuments.waitFor { shown().isEmpty() }
        val clear = screen.findViewById<android.view.View>(R.id.action_dismiss_search)
        // The clear-search button must bring back the full price list rather than the empty search
        // result.
        tap(clear, "Clear search", clear.findViewById(R.id.fab_main_fab))
        InvoiceDocuments.waitFor { shown().isNotEmpty() }
        val rows = shown()
        // The last text is compared only by its prefix, while all the others must match exactly
        // and in row order.
        assertEquals(listOf("Clinical examination", "EXAM", "Stock", "0.00", "22.00%", "Price per unit"), rows.dropLast(1))
        assertTrue(rows.last(), rows.last().startsWith("24.00"))
        SignedInVet.assertNoCrash()
    }
}
