package si.ralsaren.vet.search

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.gms.vision.barcode.BarcodeDetector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import si.ralsaren.vet.assertTappable
import si.ralsaren.vet.activities.BarcodeSearchActivity
import si.ralsaren.vet.activities.MainActivity
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.owners.BehindLicence
import si.ralsaren.vet.vet.SignedInVet
import java.time.Duration

/**
 * MainActivity's animal search finds an animal by what is typed and hands it back; its
 * scanner button and MainActivity's barcode search hand back the animal whose code the camera read.
 */
@RunWith(RobolectricTestRunner::class)
class AnimalSearchActivityTest {
    private lateinit var backend: BackendServer
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun start() {
        backend = BackendServer.start(0)
        BehindLicence.prepare(backend)
        BehindLicence.owner(1, "100001", "Janez", "Kmet")
        BehindLicence.owner(2, "100002", "Marija", "Polje")
        // A fresh process has no open treatment: the in-memory TempDatabase outlives earlier tests (an Elrivio
        // insemination left one without an owner, so picking an animal showed the owner-changed dialog instead).
        SignedInVet.io { TempDatabase.getDefaultDatabase().clearAllTables() }
        // What the first download stored (the stand-in's animals, under their own anQId).
        SignedInVet.io {
            AppDatabase.getDefaultDatabase().animalDao().insert(listOf(
                AnimalRoom(anQId = 1L, acId = "SI123456789", acName = "Liska", acSex = "2", acStatus = "1", anTypeID = 1, acSubject = "100001", anDataFormType = 1),
                AnimalRoom(anQId = 3L, acId = "CHIP0001", acName = "Rex", acSex = "1", acStatus = "1", anTypeID = 3, acSubject = "100002", anDataFormType = 3)))
        }
    }

    @After
    fun stop() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        backend.stop()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    private fun main(): MainActivity = open(MainActivity::class.java, Intent())

    /** The intent the screen started last, for the request code the caller gave it. */
    private fun started(from: Activity, method: String): Intent {
        from.javaClass.getDeclaredMethod(method).apply { isAccessible = true }.invoke(from)
        return shadowOf(from).nextStartedActivityForResult.intent
    }

    private fun animalIn(result: Intent?) = result?.getSerializableExtra("editAnimal") as AnimalRoom?

    @Test
    fun typedTextFindsTheAnimalAndPickingItReturnsIt() {
        val main = main()
        val search = open(AnimalSearchActivity::class.java, started(main, "openAnimalSearch"))
        AppStart.idle()
        // The search's progress dialog, made off the main thread, fails and only prints its exception: the log is read.
        val log = java.io.ByteArrayOutputStream()
        val err = System.err
        System.setErr(java.io.PrintStream(log, true))
        try {
            search.findViewById<EditText>(R.id.et_search_animals).setText("Polje rex")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            AppStart.idle()
        } finally {
            System.setErr(err)
        }
        assertFalse(log.toString(), log.toString().contains("Exception"))
        val list = search.findViewById<RecyclerView>(R.id.rv_all_animals)
        assertEquals(listOf("Rex"), (list.adapter as AnimalSearchListAdapter).snapshot().items.map { it.acName })
        list.getChildAt(0).performClick()
        AppStart.idle()
        assertEquals("CHIP0001", animalIn(shadowOf(search).resultIntent)?.acId)
        assertEquals("100002", PreferenceManager(search).getStringPrefs("selectedCustomer"))
    }

    @Test
    fun scannedCodeOfTheOwnersAnimalIsReturned() {
        val main = main()
        val search = open(AnimalSearchActivity::class.java, started(main, "openAnimalSearch"))
        val scan = search.findViewById<android.view.View>(R.id.iv_start_scanner)
        assertTappable(scan, search.findViewById(R.id.iv_start_scanner_label), "Scan") // the scanner's control is there for a user to tap
        scan.performClick()
        val scanner = open(BarcodeAnimalSearchActivity::class.java, shadowOf(search).nextStartedActivityForResult.intent)
        val camera = scanner.cameraSource!!.detector as BarcodeDetector
        camera.scan("NOPE 42")
        AppStart.idle()
        assertEquals(search.getString(R.string.no_animal_or_owner_for_id), scanner.findViewById<TextView>(R.id.txtBarcodeValue).text.toString())
        camera.scan("SI 123456789")
        AppStart.idle()
        assertEquals("SI123456789", animalIn(shadowOf(scanner).resultIntent)?.acId)
    }

    @Test
    fun mainBarcodeSearchReturnsTheAnimalOrTheOwnerOfTheCode() {
        val main = main()
        val scanner = open(BarcodeSearchActivity::class.java, started(main, "openBarcodeSearch"))
        (scanner.cameraSource!!.detector as BarcodeDetector).scan("CHIP0001")
        AppStart.idle()
        assertEquals("100002", animalIn(shadowOf(scanner).resultIntent)?.acSubject)
        assertEquals("100002", PreferenceManager(scanner).getStringPrefs("selectedCustomer"))
    }
}
