/*
 * Robolectric tests of the treatment history screens, run against an in-process BackendServer.
 * Before each test, one treatment is posted under acKey, a vet details row is written to Room and
 * the temp database is cleared. After each test, the opened history screens are closed and the
 * treatment key counter is restored or removed. The helpers build on each other: history() opens
 * the list, details() taps its first row and builds the detail from the intent it started, and
 * saveOpenedTreatment() builds the editor that detail started and saves it. stored() reads a
 * treatment back from the backend, so assertions check what was persisted rather than what a
 * screen shows.
 */
package si.ralsaren.vet.history.treatment

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import org.joda.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.assertTappable
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.OfflineRequestRoom
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.Counter
import si.ralsaren.vet.db_room.model.invoice.CounterType
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.invoice.InvoiceDocuments
import si.ralsaren.vet.invoice.TreatmentSwipeActivity
import si.ralsaren.vet.owners.BehindLicence
import si.ralsaren.vet.printer.PrintController
import si.ralsaren.vet.printer.PrinterContainerService
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.treatment.TreatmentAction
import si.ralsaren.vet.vet.SignedInVet
import si.ralsaren.vet.vet.SignedInVet.io
import app.vet.ui.VetDetailsResolver
import edit.EditUtil
import app.menu.GsonProvider
import standin.printer.NetworkPrinterStandIn
import java.math.BigDecimal

/** The vet's treatments in the history list, and their detail's edit, duplicate and delete. */
@RunWith(RobolectricTestRunner::class)
class TreatmentHistoryTest {
    private lateinit var backend: BackendServer
    private val year = java.time.LocalDate.now().year % 100 // the two-digit year the app keys documents by
    /**
     * For example, in 2026 year is 26 and this key is "2601000003". Every record posted in setup
     * uses this key.
     */
    private val acKey = "${year}01000003"
    private var counter: Counter? = null
    /** The history screens a test opened: closed after it, or their vet-details observers answer the next test's Room writes. */
    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @Before
    fun startBackend() {
        AppStart.idle()
        // Port 0 lets the server take any free port.
        backend = BackendServer.start(0)
        SignedInVet.prepare(backend)
        io {
            val db = AppDatabase.getDefaultDatabase()
            // Read before any screen can advance the counter, so stopBackend restores the value
            // the test started with.
            counter = db.counterDao().findCounter(CounterType.TREATEMENT_ACKEY, year)
            // anLastTreatNo = 0 lets the app make new treatment keys. duplicateWithoutAKeySaysWhy
            // overwrites this row with null to make key creation fail.
            db.vetDetailsDao().insert(VetDetailsRoom(anVetID = 1, anUserId = 7, acWorker = "7", acDocTypeTreatment = "0100",
                acMobileInvWarehouse = "MP-VET1", anCurrentYear = year, anLastTreatNo = 0))
            // Every test's detail and editor screens start from an empty temp database.
            TempDatabase.clearTempData()
        }
        // One billing line: EXAM, quantity 1, price 25. editedTreatmentIsUpdatedUnderItsKey raises
        // its quantity to 3.
        val billing = TreatmentWelneTroRoom(acKey = acKey, anNo = 1, anSubNo = 1, acIdent = "EXAM", acName = "Examination",
            anQty = BigDecimal.ONE, anPrice = BigDecimal("25"))
        val treatment = TreatmentWrapper(treatmentHeadRoom = TreatmentHeadRoom(acKey = acKey, acSubject = "100001",
            adDate = LocalDateTime.now(), acDocType = "0100"), animals = listOf(TreatmentAnimalWrapper(
            treatmentAnimalRoom = TreatmentAnimalRoom(acKey = acKey, anNo = 1, acAnimalID = "SI12345678"),
            billing = listOf(TreatmentBillingWrapper(billing)))))
        // Posted through RestClient rather than the UI, so each test starts with exactly this
        // treatment on the backend. A code other than 200 fails setup before any screen opens.
        assertEquals(200, io { RestClient.getApiService().postTreatment(treatment).execute().code() })
    }

    @After
    fun stopBackend() {
        // Closed before the database cleanup below runs.
        screens.forEach { it.close() }
        AppStart.idle()
        io {
            val db = AppDatabase.getDefaultDatabase()
            // If a counter was saved, it is written back. If none was, the row this test may have
            // created is deleted. The query matches counterName by the enum's ordinal, which is
            // how this column holds the type.
            counter?.let { db.counterDao().insertAll(listOf(it)) }
                ?: db.openHelper.writableDatabase.execSQL("DELETE FROM Counter WHERE counterName = ?", arrayOf<Any>(CounterType.TREATEMENT_ACKEY.ordinal))
            TempDatabase.clearTempData()
        }
        SignedInVet.finish()
        backend.stop()
    }

    /**
     * source goes into the "treatment source type" extra. The default 1 is the list the other
     * tests use; secondOfflineSearchFindsAnotherOwner passes 2 for the unsent history.
     */
    private fun history(source: Int = 1): TreatmentHistoryActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TreatmentHistoryActivity::class.java)
        intent.putExtra("treatment source type", source)
        // The controller is added to screens before setup(), so @After closes it even if setup
        // throws.
        val screen = Robolectric.buildActivity(TreatmentHistoryActivity::class.java, intent).also { screens += it }.setup().get()
        AppStart.idle()
        return screen
    }

    /** The history's row tapped: the detail of the treatment as the backend holds it. */
    private fun details(): TreatmentHistoryDetailsSwipeActivity {
        val screen = history()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview_treatments)
        // The !! fails here if the history shows no row, for example when the setup treatment did
        // not reach the list.
        row(list)!!.performClick()
        var opened: Intent? = null
        // The row's click may start the detail only after background work, so the loop idles up to
        // 40 times, checking for a started intent after each pass. If none appears, opened stays
        // null.
        for (i in 0 until 40) { AppStart.idle(); opened = shadowOf(screen).nextStartedActivity; if (opened != null) break }
        return Robolectric.buildActivity(TreatmentHistoryDetailsSwipeActivity::class.java, opened).setup().get().also { AppStart.idle() }
    }

    /** The treatment screen the detail opened, saved as its save button does. */
    private fun saveOpenedTreatment(detail: TreatmentHistoryDetailsSwipeActivity, change: () -> Unit = {}): Intent {
        var opened: Intent? = null
        // Waits until the detail has started the treatment editor and keeps that intent.
        InvoiceDocuments.waitFor { shadowOf(detail).nextStartedActivity?.also { opened = it } != null }
        val screen = Robolectric.buildActivity(TreatmentSwipeActivity::class.java, opened).setup().get()
        AppStart.idle()
        // change runs on the io thread after the editor's setup, so it edits the temp data the
        // editor has already loaded before the save reads it.
        io(change)
        screen.sendAnimalTreatmentRequest()
        // The editor finishes once its save completes. Only after this can the backend be checked.
        InvoiceDocuments.waitFor { screen.isFinishing }
        // Returned so that callers can assert on the extras the detail sent, such as
        // TreatmentAction.
        return opened!!
    }

    /**
     * Returns the whole Response, not only its body, so callers can check the code (404 after a
     * delete) as well as the stored treatment.
     */
    private fun stored(key: String = acKey) = io { RestClient.getApiService().getTreatmentDetails(key).execute() }

    @Test
    fun savedTreatmentIsListed() {
        val screen = history()
        val row = row(screen.findViewById(R.id.recyclerview_treatments))
        // On failure, the message lists every text on the screen.
        assertNotNull(AppStart.texts(screen.window.decorView).toString(), row)
        // Only the digits of the row's texts are kept, so acKey matches however the row punctuates
        // or splits it.
        assertTrue(AppStart.texts(row).toString(), AppStart.texts(row).joinToString().filter { it.isDigit() }.contains(acKey))
    }

    /** The list's first row as the screen lays it out. */
    private fun row(list: RecyclerView): android.view.View? {
        // A RecyclerView has children only after a layout pass. This forces one at 1080 × 4000 px
        // so that the first row exists.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return list.getChildAt(0)
    }

    @Test
    fun editedTreatmentIsUpdatedUnderItsKey() {
        val detail = details()
        // Opens the editor in edit mode, which saveOpenedTreatment then saves.
        shadowOf(detail).clickMenuItem(R.id.option_item_edit_treatment)
        val opened = saveOpenedTreatment(detail) {
            val temp = TempDatabase.getDefaultDatabase()
            val row = temp.treatmentDao().getByKey(acKey).animals[0].billing[0].billing!!
            // Raises the billing line's quantity from 1 to 3 in the temp database that the editor
            // saves from.
            temp.billingDao().insertAll(row.apply { anQty = BigDecimal("3") })
        }
        // The detail started the editor as an edit, not an insert.
        assertEquals(TreatmentAction.TREATMENT_EDIT, opened.getSerializableExtra("TreatmentAction"))
        val billing = stored().body()!!.animals[0].billing[0].billing!!
        // compareTo is used because BigDecimal.equals also compares scale, so "3" and "3.00" would
        // differ.
        assertEquals(0, BigDecimal("3").compareTo(billing.anQty))
        // Nothing is queued offline under acKey, so the edit went straight to the backend.
        assertNull(io { AppDatabase.getDefaultDatabase().offlineRequestDao().findByCode(acKey) })
        SignedInVet.assertNoCrash()
    }

    /** The treatment editor (request 2908) left its edit in the temp database and returned OK: that edit is what the detail queues. */
    @Test
    fun editReturnedFromTheEditorIsQueued() {
        val detail = details()
        io {
            // The backend's copy, with an anamnesis added below, stands in for what the editor
            // would leave in the temp database.
            val edited = stored().body()!!.apply { treatmentHeadRoom!!.sentToPantheon = false }
            edited.animals[0].animalState = listOf(TreatmentAnimalStateRoom(acKey, 1, acAnamnesis = "Coughing"))
            EditUtil().saveTreatment(TempDatabase.getDefaultDatabase(), edited)
        }
        // Request code 2908 with RESULT_OK is how the editor reports back to the detail.
        shadowOf(detail).callOnActivityResult(2908, android.app.Activity.RESULT_OK, null)
        AppStart.idle()
        val queued = io { AppDatabase.getDefaultDatabase().offlineRequestDao().findByCode(acKey) }
        // The queued request's JSON holds the edited anamnesis, so the queue took the temp
        // database's version.
        assertTrue(queued?.json.toString(), queued!!.json!!.contains("Coughing"))
        // Removed so that the queued request does not reach later tests.
        io { AppDatabase.getDefaultDatabase().offlineRequestDao().deleteById(queued.anQId) }
    }

    @Test
    fun duplicateIsANewTreatmentWithTheChosenParts() {
        val detail = details()
        shadowOf(detail).clickMenuItem(R.id.option_item_duplicate_treatment)
        AppStart.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Item 1 is checked by default. The click below unchecks it, so the copy leaves out its
        // idents.
        assertTrue(dialog.listView.isItemChecked(1))
        dialog.listView.performItemClick(dialog.listView.getChildAt(1), 1, 1) // without the idents
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        saveOpenedTreatment(detail)
        // Lists doc type "0100" with no other filter. It should hold the original and exactly one
        // copy, which single() enforces.
        val keys = io { RestClient.getApiService().getTreatmentHistoryList("0100", null, null).execute().body()!! }
            .map { it.treatmentHeadRoom!!.acKey }
        val copy = keys.single { it != acKey }
        // The copy has its animal but no billing lines.
        assertEquals(emptyList<Any>(), stored(copy).body()!!.animals.single().billing.map { it.billing!!.acIdent })
        // The original keeps its one line, so the duplicate did not change it.
        assertEquals(1, stored().body()!!.animals[0].billing.size)
        assertEquals(acKey, detail.treatmentWrapper!!.treatmentHeadRoom!!.acKey) // the detail still holds the original
        SignedInVet.assertNoCrash()
    }

    /** No treatment key can be made (the vet's last number is missing): the duplicate says so. */
    @Test
    fun duplicateWithoutAKeySaysWhy() {
        // anLastTreatNo = null replaces the setup's row, so no new treatment key can be made.
        io { AppDatabase.getDefaultDatabase().vetDetailsDao().insert(VetDetailsRoom(anVetID = 1, anUserId = 7, acWorker = "7",
            acDocTypeTreatment = "0100", acMobileInvWarehouse = "MP-VET1", anCurrentYear = year, anLastTreatNo = null)) }
        val detail = details()
        shadowOf(detail).clickMenuItem(R.id.option_item_duplicate_treatment)
        AppStart.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppStart.idle()
        val texts = AppStart.texts(detail.window.decorView)
        // The detail shows vet_data_error_message instead of opening an editor.
        assertTrue(texts.toString(), texts.contains(detail.getString(R.string.vet_data_error_message)))
    }

    /** The delete from the detail's menu: gone from the backend; the vet's counter stays past keys it gave. */
    @Test
    fun deletedTreatmentIsGone() {
        // The counter is set to 13 for this year, so the next key after the delete should be 14.
        io { AppDatabase.getDefaultDatabase().counterDao().insertAll(listOf(Counter(CounterType.TREATEMENT_ACKEY, 13, "$year", "", null))) }
        val detail = details()
        shadowOf(detail).clickMenuItem(R.id.option_item_delete_treatment)
        AppStart.idle()
        // The delete confirmation is a DialogFragment found by its tag. Its positive button
        // performs the delete.
        val confirm = detail.supportFragmentManager.findFragmentByTag("dialog delete warning") as DialogFragment
        (confirm.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        InvoiceDocuments.waitFor { detail.isFinishing }
        assertEquals(404, stored().code())
        val next = io { VetDetailsResolver().getNextTreatmentNumber(AppDatabase.getDefaultDatabase().vetDetailsDao().getData()) }
        // Still 14 after the delete: removing the treatment did not lower the counter.
        assertTrue(next.toString(), next.toString().endsWith("0000014)"))
        SignedInVet.assertNoCrash()
    }

    /** Deleting a treatment whose animal has a cattle certificate gives that number back; the pig certificates' counter stays. */
    @Test
    fun deletedCattleCertificateLeavesThePigCounter() {
        val treatment = TreatmentWrapper(treatmentHeadRoom = TreatmentHeadRoom(acKey = acKey, acSubject = "100001",
            adDate = LocalDateTime.now(), acDocType = "0100"), animals = listOf(TreatmentAnimalWrapper(
            treatmentAnimalRoom = TreatmentAnimalRoom(acKey = acKey, anNo = 1, acAnimalID = "SI12345678"),
            elrivio = listOf(TreatmentAnimalElrivioRoom(acKey = acKey, anNo = 1, anInsemCertNum = 15, anDataFormType = 3)))))
        // postUpdateTreatment replaces the setup's treatment under the same key with one carrying
        // certificate number 15.
        assertEquals(200, io { RestClient.getApiService().postUpdateTreatment(treatment).execute().code() })
        val counters = AppDatabase.getDefaultDatabase().counterDao()
        // The cattle counter stands at 15, the certificate's own number. The pig counter stands at
        // 40.
        io { counters.insertAll(listOf(Counter(CounterType.ELRIVIO_CERT_NUM, 15, "$year", "", null), Counter(CounterType.PIG_ELRIVIO_CERT_NUM, 40, "$year", "", null))) }
        try {
            val detail = details()
            shadowOf(detail).clickMenuItem(R.id.option_item_delete_treatment)
            AppStart.idle()
            val confirm = detail.supportFragmentManager.findFragmentByTag("dialog delete warning") as DialogFragment
            (confirm.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            InvoiceDocuments.waitFor { detail.isFinishing }
            AppStart.idle()
            // 15 drops to 14 because the deleted treatment held the last number given, so it is
            // given back.
            assertEquals(14L, io { counters.findCounter(CounterType.ELRIVIO_CERT_NUM, year) }?.counterValue)
            assertEquals(40L, io { counters.findCounter(CounterType.PIG_ELRIVIO_CERT_NUM, year) }?.counterValue)
        } finally {
            // @After restores only the treatment key counter, so both certificate counters are
            // deleted here, by ordinal as stored.
            io { AppDatabase.getDefaultDatabase().openHelper.writableDatabase.execSQL("DELETE FROM Counter WHERE counterName IN (?, ?)",
                arrayOf<Any>(CounterType.ELRIVIO_CERT_NUM.ordinal, CounterType.PIG_ELRIVIO_CERT_NUM.ordinal)) }
        }
    }

    /** The detail's POS print of an insemination: its date is the treatment's, apart from the last calving date. */
    @Test
    fun printedInseminationDateIsTheTreatmentDate() {
        // Midnight today, so the treatment's date prints as today's dd.MM.yyyy. The calving date
        // is 300 days earlier, so the two can't be confused.
        val today = LocalDateTime.now().withMillisOfDay(0)
        val treatment = TreatmentWrapper(treatmentHeadRoom = TreatmentHeadRoom(acKey = acKey, acSubject = "100001",
            adDate = today, acDocType = "0100"), animals = listOf(TreatmentAnimalWrapper(
            treatmentAnimalRoom = TreatmentAnimalRoom(acKey = acKey, anNo = 1, acAnimalID = "SI12345678"),
            elrivio = listOf(TreatmentAnimalElrivioRoom(acKey = acKey, anNo = 1, anInsemCertNum = 15, anDataFormType = 3,
                adInsemCalvingDate = today.minusDays(300))))))
        assertEquals(200, io { RestClient.getApiService().postUpdateTreatment(treatment).execute().code() })
        val printer = NetworkPrinterStandIn()
        try {
            BehindLicence.owner(1, "100001", "Janez", "Kmet")
            // Sends POS printing to the NetworkPrinterStandIn created above.
            InvoiceDocuments.posPrinter(printer)
            val detail = details()
            detail.findViewById<View>(R.id.fab_treatment_details_print).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
            var job: ByteArray? = null
            // awaitJob waits 100 ms per poll, so waitFor keeps asking until a print job arrives.
            InvoiceDocuments.waitFor { job = printer.awaitJob(100); job != null }
            SignedInVet.assertNoCrash()
            // Decoded as ISO-8859-1 so that every byte maps to one character and the searches
            // below see the printed text.
            val receipt = String(job!!, Charsets.ISO_8859_1)
            assertTrue(receipt, receipt.contains("Elrivio date: ${today.toString("dd.MM.yyyy")}"))
            assertTrue(receipt, receipt.contains(today.minusDays(300).toString("dd.MM.yyyy")))
        } finally {
            printer.close()
            // The print session is kept for the whole process, so it is closed and cleared for the
            // tests that follow.
            PrintController().closeSession()
            PrinterContainerService.session = null
        }
    }

    @Test
    fun ownerWithoutTreatmentsShowsTheEmptyResult() {
        val screen = history()
        // "999999" is a subject with no treatments on the backend.
        screen.onSearch("999999", null, null)
        AppStart.idle()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.recyclerview_treatments).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_empty_treatment).visibility)
        // Search again: its button stays at the bottom with its word, clear of the sum button.
        val search = screen.findViewById<View>(R.id.ic_search_treatment)
        assertTappable(search, screen.findViewById(R.id.ic_search_treatment_label), "Search", screen.findViewById(R.id.ic_sum_treatments))
        // The top of the search button lies in the lower half of the window.
        assertTrue(IntArray(2).also { search.getLocationInWindow(it) }[1] > screen.window.decorView.height / 2)
    }

    /** The unsent history searched for one owner, then another: the second search looks through every unsent treatment. */
    @Test
    fun secondOfflineSearchFindsAnotherOwner() {
        val dao = AppDatabase.getDefaultDatabase().offlineRequestDao()
        // One unsent treatment per owner. With year 26 the keys are "2601000005" for 100001 and
        // "2601000006" for 100002. The returned row ids are kept for cleanup.
        val ids = listOf("100001", "100002").mapIndexed { i, subject ->
            val key = "${year}0100000${5 + i}"
            val json = GsonProvider.gson.toJson(TreatmentWrapper(treatmentHeadRoom = TreatmentHeadRoom(acKey = key,
                acSubject = subject, adDate = LocalDateTime.now(), acDocType = "0100")))
            io { dao.insert(OfflineRequestRoom(null, "addInsertOfflineTreatmentRoom", "Treatment", subject, LocalDateTime.now(),
                json, 1, key, null, null, null, false)) }.toInt()
        }
        try {
            val screen = history(2)
            screen.onSearch("100001", null, null)
            // A second search right after the first, for the other owner.
            screen.onSearch("100002", null, null)
            AppStart.idle()
            val list = screen.findViewById<RecyclerView>(R.id.recyclerview_treatments)
            assertEquals(View.VISIBLE, list.visibility)
            // The row shows the second owner's key, so the second search was not limited to the
            // first search's results.
            assertTrue(AppStart.texts(row(list)!!).joinToString().filter { it.isDigit() }.contains("${year}01000006"))
        } finally {
            // Removes both queued rows even if an assertion failed.
            io { ids.forEach { dao.deleteById(it) } }
        }
    }
}
