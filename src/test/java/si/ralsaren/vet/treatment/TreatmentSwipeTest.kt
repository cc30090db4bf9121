/*
 * Tests TreatmentSwipeActivity against a BackendServer. Before each test, the setup stores the
 * vet's details, selects customer "100001" and seeds one temp treatment head with one animal,
 * "SI100", which is a bee colony in the animal table. saveFromScreen walks through the withdrawal
 * page and the overview list and then presses Send. Each test then checks one of these: the
 * treatment stored on the backend, the e-mail chooser with its PDF, the warning shown on leaving,
 * or the offline queue when the server is stopped. The down flag tells stopBackend whether the
 * server was already stopped.
 */
package si.ralsaren.vet.treatment

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.core.content.FileProvider
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import app.pdf.ShadowPdfDocument
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.text.PDFTextStripper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.printer.PrintingAction
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.invoice.TreatmentSwipeActivity
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.tap
import si.ralsaren.vet.vet.SignedInVet
import si.ralsaren.vet.vet.SignedInVet.io

/** The treatment being made is saved and posted to the backend, or queued offline when the server is down. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class TreatmentSwipeTest {
    private lateinit var backend: BackendServer
    /**
     * Null until a test builds the screen, so stopBackend destroys it only when it exists.
     */
    private var screen: ActivityController<TreatmentSwipeActivity>? = null
    /**
     * Used for the seeded head and animal rows and for every lookup on the backend and the offline
     * queue.
     */
    private val acKey = "2630000001"
    /**
     * Set by the server-down test so that stopBackend does not stop the server a second time.
     */
    private var down = false

    @Before
    fun startBackend() {
        AppStart.idle() // an earlier test's background work (its temp-table clearing) lands before this test's rows
        backend = BackendServer.start(0)
        SignedInVet.prepare(backend)
        // The customer "100001" is what savedTreatmentIsPostedAndTheScreenCloses expects back as
        // the head's acSubject.
        PreferenceManager(RuntimeEnvironment.getApplication()).setStringPrefs("selectedCustomer", "100001")
        io {
            // The doc type "0100" set here is the acDocType asserted on the posted head.
            AppDatabase.getDefaultDatabase().vetDetailsDao().insert(VetDetailsRoom(anVetID = 1, anUserId = 7, acWorker = "7",
                acDocTypeTreatment = "0100", acMobileInvWarehouse = "MP-VET1", anCurrentYear = java.time.LocalDate.now().year))
            // Clears the temp data before inserting, so only this head and its one animal are
            // present.
            TempDatabase.clearTempData()
            val temp = TempDatabase.getDefaultDatabase()
            temp.treatmentDao().insert(TreatmentHeadRoom(acKey = acKey))
            temp.treatmentAnimalDao().insertOne(TreatmentAnimalRoom(acKey = acKey, anNo = 1, acAnimalID = "SI100"))
            AppDatabase.getDefaultDatabase().animalDao().insert(listOf(AnimalRoom(anQId = 1L, acId = "SI100", anDataFormType = 9))) // a bee colony
        }
    }

    @After
    fun stopBackend() {
        screen?.destroy()
        AppStart.idle()
        SignedInVet.finish()
        // Skips stop() when the test has already stopped the server.
        if (!down) backend.stop()
    }

    /**
     * Shared by the post and queue tests: builds the screen for a new treatment, checks the
     * withdrawal and overview pages, presses Send, and returns the activity once the send work has
     * drained.
     */
    private fun saveFromScreen(): TreatmentSwipeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TreatmentSwipeActivity::class.java)
        intent.putExtra("TreatmentAction", TreatmentAction.TREATMENT_INSERT)
        screen = Robolectric.buildActivity(TreatmentSwipeActivity::class.java, intent).setup()
        AppStart.idle()
        // The withdrawal page, opened by its tab, shows the colony's honey field and not the organs' one.
        val tabs = screen!!.get().findViewById<TabLayout>(R.id.invoice_tab_layout).getChildAt(0) as ViewGroup
        // Child 2 of the tab strip is the third tab, the withdrawal period.
        tap(tabs.getChildAt(2), screen!!.get().getString(R.string.withdrawal_period))
        val shown = { id: Int -> screen!!.get().findViewById<View>(id).isShown }
        assertTrue(shown(R.id.honey_withdrawal_period) && !shown(R.id.body_withdrawal_period))
        // The hint has to keep its word even though the box holds "3".
        assertEquals("Honey withdrawal period", (screen!!.get().findViewById<android.widget.EditText>(R.id.honey_withdrawal_period).apply { setText("3") }.parent.parent as? com.google.android.material.textfield.TextInputLayout)?.hint?.toString()) // filled, it keeps its word above
        val addDays = screen!!.get().findViewById<android.widget.EditText>(R.id.addDaysEditText).apply { setText("2") }
        assertEquals("Additional days", (addDays.parent.parent as? com.google.android.material.textfield.TextInputLayout)?.hint?.toString())
        assertEquals(emptyList<String>(), AppStart.texts(addDays.rootView).filter { it.contains("Additional days") }) // and no label above repeats it
        // The overview page draws the treatment's animal as a row of its list.
        val rows = screen!!.get().findViewById<RecyclerView>(R.id.rvAnimalData)
        // measure(0, 0) passes UNSPECIFIED specs; the fixed 1080×4000 layout then gives the
        // RecyclerView room to bind and attach its first row.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)
        assertNotNull("no row drawn", rows.getChildAt(0))
        assertTrue(AppStart.texts(rows).toString(), AppStart.texts(rows.getChildAt(0)).any { it.contains("SI100") })
        // The review shows no spinner until Send, and shows it while the send runs.
        val spinner = screen!!.get().findViewById<android.view.View>(R.id.progressbar_holder)
        assertFalse("a spinner turns before Send", spinner.isShown)
        // Called directly instead of through a button, so the spinner can be checked right after
        // the send starts.
        screen!!.get().sendAnimalTreatmentRequest()
        assertTrue(spinner.isShown)
        // Idles twice, so work queued while the first drain runs also finishes before the activity
        // is returned.
        AppStart.idle(); AppStart.idle()
        return screen!!.get()
    }

    @Test
    fun savedTreatmentIsPostedAndTheScreenCloses() {
        val activity = saveFromScreen()
        // The backend's copy is read back through the app's own REST client.
        val stored = io { RestClient.getApiService().getTreatmentDetails(acKey).execute() }
        assertEquals(200, stored.code())
        assertEquals("100001", stored.body()!!.treatmentHeadRoom!!.acSubject)
        assertEquals("0100", stored.body()!!.treatmentHeadRoom!!.acDocType)
        assertTrue(activity.isFinishing)
    }

    /** The review page's "send by e-mail": the saved treatment's report PDF goes to the mail app as the FileProvider's content URI. */
    @Test
    @Config(shadows = [ShadowPdfDocument::class])
    fun savedTreatmentIsSentByEmailAsPdf() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        io { AppDatabase.clearTable("tHE_SetSubj") } // an earlier test's copy of the owner (another e-mail) would be read first
        // Stores the owner under the selected customer's code, so the report and the mail address
        // come from this row.
        io { AppDatabase.getDefaultDatabase().setSubjectDao().insert(mutableListOf(SetSubjRoom("100001").apply {
            acName = "Janez"; acSurname = "Kmet"; acEmail = "janez@example.org" })) }
        // No TreatmentAction extra is set here, unlike in saveFromScreen.
        val intent = Intent(RuntimeEnvironment.getApplication(), TreatmentSwipeActivity::class.java)
        screen = Robolectric.buildActivity(TreatmentSwipeActivity::class.java, intent).setup()
        val activity = screen!!.get()
        // Without a resolver for ACTION_SEND with the e-mail type, no chooser could be started.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("vnd.android.cursor.dir/email"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "mail.Send" } })
        AppStart.idle()
        // Builds the report and sends it by e-mail, which also saves the treatment.
        activity.printWithDefaults(PrintingAction.PRINT_SEND_VIA_EMAIL)
        var chooser: Intent? = null
        // Polls for up to 40 idle passes and stops at the first started activity, because the PDF
        // is built in the background.
        for (i in 0 until 40) { AppStart.idle(); chooser = shadowOf(activity).nextStartedActivity; if (chooser != null) break }
        // The chooser wraps the actual send Intent in EXTRA_INTENT.
        val email = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = email.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("si.ralsaren.vet.fileprovider", uri.authority)
        assertEquals("janez@example.org", email.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        // single() fails unless exactly one PDF was written to filesDir/pdfs.
        val file = java.io.File(activity.filesDir, "pdfs").listFiles()!!.single()
        // The URI's last segment, decoded, has to name that same file.
        assertEquals(file.name, Uri.decode(uri.lastPathSegment))
        // PDFBox extracts the text, and use closes the document afterwards.
        val pdf = PDDocument.load(file).use { PDFTextStripper().getText(it) }
        assertTrue(pdf, pdf.contains("Janez Kmet") && pdf.contains("SI100"))
        // Sending by e-mail also posts the treatment to the backend.
        assertEquals(200, io { RestClient.getApiService().getTreatmentDetails(acKey).execute() }.code())
    }

    /** A withdrawal period typed and not saved on its page: leaving the screen for another (Home) warns of it. */
    @Test
    fun unsavedWithdrawalPeriodIsWarnedOfOnLeaving() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TreatmentSwipeActivity::class.java)
        screen = Robolectric.buildActivity(TreatmentSwipeActivity::class.java, intent).setup()
        AppStart.idle()
        val tabs = screen!!.get().findViewById<TabLayout>(R.id.invoice_tab_layout).getChildAt(0) as ViewGroup
        tap(tabs.getChildAt(2), screen!!.get().getString(R.string.withdrawal_period))
        screen!!.get().findViewById<android.widget.EditText>(R.id.honey_withdrawal_period).setText("3")
        // Pausing and stopping the screen stands for leaving it, which triggers the
        // unsaved-changes warning.
        screen!!.pause().stop()
        val warning = ShadowDialog.getLatestDialog()
        // The dialog must be showing and contain a text with "Sačuvaj".
        assertTrue(warning != null && warning.isShowing && AppStart.texts(warning.window!!.decorView).any { "Sačuvaj" in it })
    }

    @Test
    fun treatmentSavedWhileServerIsDownIsQueued() {
        // With the server stopped, the send cannot reach the backend.
        backend.stop(); down = true
        val activity = saveFromScreen()
        // A row under the treatment's key in the offline request table means the request was
        // queued.
        assertNotNull(io { AppDatabase.getDefaultDatabase().offlineRequestDao().findByCode(acKey) })
        assertTrue(activity.isFinishing)
    }
}
