/*
 * Robolectric tests of the warehouse history list and its detail, run against an in-process
 * BackendServer. The setup posts one transfer for the signed-in vet: two pieces of one vaccine
 * with one serial. The first test checks the list row's recipient and total, then opens the row
 * and checks the items, prices and serial. The second stops the backend and resumes the list to
 * check how it shows a failed reload.
 */
package si.ralsaren.vet.history.warehouse

import android.view.View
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
import org.robolectric.android.controller.ActivityController
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.vet.SignedInVet

/**
 * Warehouse history: the vet's transfers on the backend are listed with their value; a row opens the
 * transfer's items, priced as the issuing warehouse holds them (8.00 + 9.5 % tax), and serials.
 */
@RunWith(RobolectricTestRunner::class)
class WarehouseHistoryActivityTest {
    private lateinit var backend: BackendServer
    private val screens = ArrayList<ActivityController<*>>()

    @Before
    fun start() {
        backend = BackendServer.start(0)
        SignedInVet.prepare(backend)
        SignedInVet.storeVet()
        // One item, quantity 2, value 8, with serial RB-2611. The list's total and the detail's
        // prices are derived from these numbers.
        SignedInVet.post(backend, "api/warehouse/transfer/" + SignedInVet.UUID,
            """{"idents":[{"transferItem":{"acIdent":"VAC-RAB","acName":"Rabies vaccine","anQty":2,"anValue":8,"acUM":"kos"},""" +
            """"transferItemSerialNo":[{"acIdent":"VAC-RAB","anQty":2,"acSerialNo":"RB-2611","adDateDue":"2027-05-31 00:00:00.000"}]}]}""")
    }

    @After
    fun stop() {
        screens.forEach { it.pause().stop().destroy() }
        AppStart.idle()
        SignedInVet.finish()
        backend.stop()
    }

    @Test
    fun listsTheTransferAndOpensItsDetails() {
        val screen = Robolectric.buildActivity(WarehouseHistoryActivity::class.java).setup().also { screens.add(it) }.get()
        AppStart.idle()
        AppStart.idle()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview_bills)
        // Forces a layout pass so the RecyclerView has its rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // 17.52 is 2 × 8.76. Formatting with %.2f uses the default locale, so the decimal
        // separator matches the screen's.
        assertTrue(AppStart.texts(list).toString(), AppStart.texts(list).containsAll(listOf("MP-VET1", "${"%.2f".format(17.52)} EUR")))

        list.getChildAt(0).performClick()
        AppStart.idle()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(WarehouseHistoryDetailsActivity::class.java.name, opened.component?.className)
        val details = Robolectric.buildActivity(WarehouseHistoryDetailsActivity::class.java, opened).setup().also { screens.add(it) }.get()
        AppStart.idle()
        assertEquals("MP-VET1", details.findViewById<TextView>(R.id.tv_bill_recipient).text.toString())
        val items = details.findViewById<RecyclerView>(R.id.rv_move_items)
        items.measure(0, 0); items.layout(0, 0, 1080, 4000)
        assertTrue(AppStart.texts(items).toString(), AppStart.texts(items).any { it.contains("Rabies vaccine") })
        assertTrue(AppStart.texts(items).toString(), AppStart.texts(items).any { it.contains("RB-2611") })
        // The unit price 8.76 is 8.00 × 1.095, and the line total is 2 × 8.76 = 17.52.
        assertTrue(AppStart.texts(items).toString(), AppStart.texts(items).containsAll(listOf("${"%.2f".format(8.76)} EUR", "${"%.2f".format(17.52)} EUR")))
    }

    /** Back on the list with the server gone, the reload fails: the error is shown and the list is usable again. */
    @Test
    fun aFailedReloadShowsTheErrorAndHidesTheProgress() {
        val controller = Robolectric.buildActivity(WarehouseHistoryActivity::class.java).setup().also { screens.add(it) }
        AppStart.idle()
        // With the server stopped, the reload triggered by pause().resume() can only fail.
        backend.stop()
        controller.pause().resume()
        AppStart.idle()
        SignedInVet.assertNoCrash()
        val screen = controller.get()
        // The progress holder is hidden again after the failure.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progressbar_holder).visibility)
        assertTrue(AppStart.texts(screen.window.decorView).contains(screen.getString(R.string.error)))
    }
}
