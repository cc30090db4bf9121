/*
 * Drives ConsolidatedDataActivity under Robolectric against a BackendServer started for each test,
 * with customer 100001 selected in preferences. Treatments for that customer are first posted
 * through RestClient. treatment() builds each one with a single animal and a single billing line.
 * The activity is then opened, and its list is either counted or has every row ticked and
 * "Continue" clicked by continueWith(). The bill tests then look at the intent the activity
 * starts, the temporary databases or the dialog shown. @After clears the temporary tables and the
 * signed-in state before the backend stops.
 */
package si.ralsaren.vet.vaccination

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import org.joda.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.treatment.TreatmentAction
import android.view.View
import app.vet.ui.TreatmentAdapter
import org.robolectric.Shadows.shadowOf
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.invoice.BillSwipeActivity
import si.ralsaren.vet.invoice.InvoiceDocuments
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.vet.SignedInVet
import java.math.BigDecimal
import java.util.concurrent.Executors

/** The customer's saved treatments not yet on a document are listed for one invoice. */
@RunWith(RobolectricTestRunner::class)
class ConsolidatedDataTest {
    /**
     * Assigned anew before every test and stopped after it.
     */
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
        SignedInVet.prepare(backend)
        // "100001" is the acSubject every head from treatment() carries, and
        // tickedTreatmentsMakeOneBill expects it back as the bill intent's acSubject extra.
        PreferenceManager(RuntimeEnvironment.getApplication()).setStringPrefs("selectedCustomer", "100001")
    }

    @After
    fun stopBackend() {
        AppStart.idle()
        // The temporary treatment and move tables are emptied before SignedInVet.finish, because
        // the bill tests read both tables to check what "Continue" wrote.
        SignedInVet.io { TempDatabase.clearTempData(); TempMoveDatabase.clearMoves() }
        SignedInVet.finish()
        backend.stop()
    }

    /**
     * Builds one treatment for customer 100001, stamped now: a head, animal SI100 with anNo 1, and
     * one billing line (anSubNo 1) of qty units of ident at price 25 and VAT 22. acKey ties all
     * three together, so two calls with different keys make two separate treatments.
     */
    private fun treatment(acKey: String, qty: Int = 1, ident: String = "EXAM") = TreatmentWrapper(
        treatmentHeadRoom = TreatmentHeadRoom(acKey = acKey, acSubject = "100001", adDate = LocalDateTime.now(), acDocType = "3000"),
        animals = listOf(TreatmentAnimalWrapper(treatmentAnimalRoom = TreatmentAnimalRoom(acKey = acKey, anNo = 1, acAnimalID = "SI100"),
            billing = listOf(TreatmentBillingWrapper(TreatmentWelneTroRoom(acKey = acKey, anNo = 1, anSubNo = 1, acIdent = ident,
                acName = ident, anQty = BigDecimal(qty), anPrice = BigDecimal("25"), anVat = BigDecimal("22")))))))

    @Test
    fun customersOpenTreatmentsAreListed() {
        // The two posts run one after another on this single pool thread. get() blocks for each
        // status code, so both treatments are stored before the activity opens, and a failed post
        // stops the test at its assert.
        val pool = Executors.newSingleThreadExecutor()
        for (key in listOf("2630000001", "2630000002"))
            assertEquals(200, pool.submit<Int> { RestClient.getApiService().postTreatment(treatment(key)).execute().code() }.get())
        pool.shutdown()
        val intent = Intent(RuntimeEnvironment.getApplication(), ConsolidatedDataActivity::class.java)
        intent.putExtra("TreatmentAction", TreatmentAction.TREATMENT_INSERT)
        val screen = Robolectric.buildActivity(ConsolidatedDataActivity::class.java, intent).setup().get()
        AppStart.idle(); AppStart.idle()
        // One row is expected per posted key. adapter!! fails the test outright if the list has no
        // adapter.
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.listViewAnimalData).adapter!!.itemCount)
    }

    /** The invoice page's "consolidated invoices" screen on the customer's treatments, each ticked, and "Continue". */
    private fun continueWith(ident: String, serialNo: String, vararg keys: String): ConsolidatedDataActivity {
        SignedInVet.io {
            val db = AppDatabase.getDefaultDatabase()
            // anCurrentYear keeps the last two digits of the year (2025 gives 25).
            // acDocTypeMobileInv "3000" is the same acDocType that treatment() gives each head.
            db.vetDetailsDao().insert(VetDetailsRoom(anVetID = 1, anUserId = 7, acWorker = "7", anCurrentYear = java.time.LocalDate.now().year % 100,
                acDocTypeMobileInv = "3000", acDocTypeIssue = "2000", anLastInvoNo = 0, anLastDeliveryNo = 0,
                acMobileInvWarehouse = "MP-VET1", acOurCompany = "Demo practice", acCurrency = "EUR"))
            // serialNo sets acSerialNo on the one SetItem for ident. The bill tests pass "N" and
            // "T", and that choice decides whether Continue builds a bill or shows a dialog.
            db.setItemDao().insertAll(listOf(SetItem(ident).apply { acName = ident; acSerialNo = serialNo }))
            // Emptied before posting, so rows left from earlier work cannot add to the counts and
            // quantities the bill tests assert.
            TempDatabase.clearTempData(); TempMoveDatabase.clearMoves()
            // Key i is posted with quantity i + 1, so two keys give lines of 1 and 2 units, 3 in
            // all.
            keys.forEachIndexed { i, key ->
                assertEquals(200, RestClient.getApiService().postTreatment(treatment(key, i + 1, ident)).execute().code()) }
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), ConsolidatedDataActivity::class.java)
            .putExtra("TreatmentAction", TreatmentAction.TREATMENT_INSERT).putExtra("DocumentType", DocumentType.INVOICE)
            .putExtra("IcomingPathAcKey", keys[0])
        val screen = Robolectric.buildActivity(ConsolidatedDataActivity::class.java, intent).setup().get()
        AppStart.idle(); AppStart.idle()
        val list = screen.findViewById<RecyclerView>(R.id.listViewAnimalData)
        // Every position from 0 to keys.size - 1 gets a holder created and bound by hand, and its
        // checkbox is clicked. All listed treatments are therefore ticked, whatever order the list
        // shows them in.
        for (i in keys.indices) {
            val row = list.adapter!!.createViewHolder(list, list.adapter!!.getItemViewType(i)) as TreatmentAdapter.TreatmentViewHolder
            (list.adapter as TreatmentAdapter).bindViewHolder(row, i)
            row.binding.cbIncludeInConsolidated.performClick()
        }
        val next = screen.findViewById<View>(R.id.event_continue)
        // The user finds "Continue" by its words, at a size to tap.
        assertTrue(next.isShown && next.height > 0)
        assertEquals(listOf(screen.getString(R.string.button_continue)), AppStart.texts(next))
        // Returns right after the click; the callers wait for its effects with
        // InvoiceDocuments.waitFor.
        next.performClick()
        return screen
    }

    /** "Continue" with both ticked: the treatments go to the temporary database and one bill is built from them. */
    @Test
    fun tickedTreatmentsMakeOneBill() {
        val screen = continueWith("EXAM", "N", "2630000001", "2630000002")
        var bill: Intent? = null
        // Reading nextStartedActivity takes the intent off Robolectric's queue, so the lambda
        // keeps the first non-null one in bill instead of asking again after the wait.
        InvoiceDocuments.waitFor { shadowOf(screen).nextStartedActivity?.also { bill = it } != null }
        SignedInVet.assertNoCrash()
        assertEquals(BillSwipeActivity::class.java.name, bill!!.component!!.className)
        assertEquals("100001", bill!!.getStringExtra("acSubject"))
        // Both ticked treatments must be copied into the temporary treatment table.
        assertEquals(2, SignedInVet.io { TempDatabase.getDefaultDatabase().treatmentDao().getAll() }.size)
        val move = SignedInVet.io { TempMoveDatabase.getDefaultDatabase().moveDao().getLast() }!!
        // compareTo is used rather than equals, because BigDecimal equals also compares scale and
        // 3 would not equal 3.00. The line quantities 1 + 2 must sum to 3 on the last move.
        assertEquals(0, BigDecimal("3").compareTo(move.moveItems.sumOf { it.moveItem!!.anQty }))
    }

    /** A serial-tracked item billed without its serial numbers: "Continue" warns and builds no bill. */
    @Test
    fun itemWithoutSerialsIsWarnedOf() {
        val screen = continueWith("VAC-RAB", "T", "2630000001")
        // Only the dialog is awaited; the assertNull below then shows that no BillSwipeActivity
        // intent had been queued by the time it appeared.
        InvoiceDocuments.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        SignedInVet.assertNoCrash()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
