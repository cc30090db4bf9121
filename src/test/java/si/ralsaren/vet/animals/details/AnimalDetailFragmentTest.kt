package si.ralsaren.vet.animals.details

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.core.content.FileProvider
import app.pdf.ShadowPdfDocument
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.MainActivity
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.vet.SignedInVet
import java.time.Duration
import java.time.LocalDate

/** The animal picked in the animal search opens on its detail screen; its prescription dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AnimalDetailFragmentTest {
    private lateinit var backend: BackendServer
    private val cow = AnimalRoom(acId = "SI123456789", acName = "Liska", acSex = "F", acStatus = "A", anTypeID = 1, acSubject = "100001", anDataFormType = 1)

    @Before
    fun start() {
        backend = BackendServer.start(0)
        AnimalScreens.signIn(backend)
        SignedInVet.io {
            // The one vet the app reads (a vet an earlier test stored has no print text for the report's header).
            AppDatabase.getDefaultDatabase().vetDetailsDao().deleteAll()
            AppDatabase.getDefaultDatabase().vetDetailsDao().insert(VetDetailsRoom(anUserId = 7, acWorker = "7", acCompanyPrtTextA = "Demo practice\nMain road 1"))
            AppDatabase.getDefaultDatabase().animalDao().insert(listOf(cow))
        }
    }

    @After
    fun stop() {
        backend.stop()
    }

    /** MainActivity opens the animal search and shows the animal it hands back on the detail screen. */
    private fun openDetail(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.idle()
        MainActivity::class.java.getDeclaredMethod("openAnimalSearch").apply { isAccessible = true }.invoke(main)
        val search = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("editAnimal", cow))
        AppStart.idle()
        return main
    }

    @Test
    fun pickedAnimalShowsItsDetails() {
        val main = openDetail()
        val detail = main.supportFragmentManager.findFragmentByTag("animalDetailsFragment") as AnimalDetailFragment
        val shown = AppStart.texts(detail.requireView())
        assertTrue(shown.toString(), shown.contains("Liska"))
        assertEquals("SI123456789", detail.binding.collapsingToolbar.title)
    }

    /** The animal's type, category and breed can be read above the collapsed button panel. */
    @Test
    fun dataLiesAboveTheCollapsedPanel() {
        val main = openDetail()
        val detail = main.supportFragmentManager.findFragmentByTag("animalDetailsFragment") as AnimalDetailFragment
        val list = detail.binding.livestockDetailsRecycler
        val panelTop = IntArray(2).also { detail.binding.buttonsLayout.getLocationOnScreen(it) }[1]
        for (title in listOf(R.string.animal_type, R.string.animal_category, R.string.animal_breed)) {
            val row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { main.getString(title) in AppStart.texts(it) }
            val top = IntArray(2).also { row?.getLocationOnScreen(it) }[1]
            assertTrue("${main.getString(title)} at $top, panel at $panelTop", row != null && row.isShown && row.height > 0 && top + row.height <= panelTop)
        }
    }

    @Test
    @Config(shadows = [ShadowPdfDocument::class])
    fun prescriptionGetsTheYearsNextNumberAndIsSaved() {
        val year = LocalDate.now().year
        SignedInVet.post(backend, "api/prescription", """{"acAnimalID":"SI123456790","acMedicineName":"Amoxicillin 10 ml","adDate":"$year-01-05 10:00:00.000"}""")
        PreferenceManager(RuntimeEnvironment.getApplication()).setStringPrefs("language", "hr")
        // FileProvider keeps its roots in a static map: this test's app has its own files folder for the PDF.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val main = openDetail()
        val detail = main.supportFragmentManager.findFragmentByTag("animalDetailsFragment") as AnimalDetailFragment
        // The panel opens from its toggle row.
        detail.binding.shadowLayout.performClick()
        // The screen's buttons ignore taps within 800 ms of the last (and of the device's start).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val button = listOf(detail.binding.prescriptionButton, detail.binding.prescriptionRow2Button).first { it.visibility == View.VISIBLE }
        // The user finds the button by its words, at a size to tap, in the opened panel.
        val seen = Rect()
        assertTrue(button.isShown && button.height > 0 && button.getGlobalVisibleRect(seen) && seen.height() == button.height)
        assertEquals(listOf(main.getString(R.string.prescription)), AppStart.texts(button))
        button.performClick()
        AppStart.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("2/$year", dialog.findViewById<TextView>(R.id.tv_prescription_number).text.toString())
        dialog.findViewById<AutoCompleteTextView>(R.id.auto_prescription_medicine).setText("Amoxicillin 10 ml")
        dialog.findViewById<View>(R.id.btn_prescription_confirm).performClick()
        AppStart.idle()
        val saved = SignedInVet.io { AppDatabase.getDefaultDatabase().animalsPrescriptionDao().getByAnimalId("SI123456789") }
        assertEquals(listOf("2/$year"), saved.map { it.acPrescriptionNo })
        // The confirm button's action: the prescription's PDF, written off the main thread, opens in a viewer.
        repeat(10) { if (shadowOf(main).peekNextStartedActivity()?.type == null) AppStart.idle() }
        val viewer = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "application/pdf", viewer?.action to viewer?.type)
    }

    /** Offline, the year's prescriptions cannot be read: the dialog gives no number and its save stores none. */
    @Test
    fun offlinePrescriptionGetsNoNumberAndIsNotSaved() {
        PreferenceManager(RuntimeEnvironment.getApplication()).setStringPrefs("language", "hr")
        val main = openDetail()
        val detail = main.supportFragmentManager.findFragmentByTag("animalDetailsFragment") as AnimalDetailFragment
        backend.stop()
        detail.binding.shadowLayout.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        listOf(detail.binding.prescriptionButton, detail.binding.prescriptionRow2Button).first { it.visibility == View.VISIBLE }.performClick()
        AppStart.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(main.getString(R.string.error), dialog.findViewById<TextView>(R.id.tv_prescription_number).text.toString())
        val saved = { SignedInVet.io { AppDatabase.getDefaultDatabase().animalsPrescriptionDao().getByAnimalId("SI123456789") }.map { it.acPrescriptionNo } }
        val before = saved()
        dialog.findViewById<AutoCompleteTextView>(R.id.auto_prescription_medicine).setText("Amoxicillin 10 ml")
        dialog.findViewById<View>(R.id.btn_prescription_confirm).performClick()
        AppStart.idle()
        assertEquals(before, saved())
    }
}
