package si.ralsaren.vet.treatment

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.text.InputType
import android.view.View
import android.widget.EditText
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
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.tap
import si.ralsaren.vet.vet.SignedInVet
import java.util.concurrent.Executors

/**
 * The exam form opened from the anamnesis page is saved to the treatment's temporary data on Save,
 * with nothing thrown off the main thread (the received-by field, prefilled with the vet, animates its hint).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class ParasitologicalExaminationTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit()
            .putBoolean("isPrivateHosting", true).putString("server_url", backend.url()).commit()
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    @Test
    fun examFormIsSavedOnSave() {
        val pool = Executors.newSingleThreadExecutor()
        pool.submit { TempDatabase.clearTempData() }.get()
        SignedInVet.storeVet(); SignedInVet.recordCrashes()
        val cow = AnimalRoom(anQId = 1L, acId = "SI12345678", acName = "Liska", acSex = "F")
        // Opened as a user does: a tap on the line on the anamnesis page of the cow's treatment.
        val treatmentScreen = Robolectric.buildActivity(TreatmentStateSwipeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TreatmentStateSwipeActivity::class.java)
            .putExtra("selectedAnimals", arrayListOf(cow)).putExtra("TreatmentAction", TreatmentAction.TREATMENT_INSERT)).setup()
        val treatment = treatmentScreen.get()
        AppStart.idle()
        val exam = treatment.findViewById<View>(R.id.parasitological_examination)
        exam.requestRectangleOnScreen(Rect(0, 0, exam.width, exam.height), true) // the page scrolls to it
        tap(exam, "Parasitological examination")
        val intent = shadowOf(treatment).nextStartedActivity
        assertEquals(ParasitologicalExaminationActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(ParasitologicalExaminationActivity::class.java, intent).setup().get()
        AppStart.idle()
        assertEquals("7", screen.findViewById<EditText>(R.id.parasitological_sample_accepted_by).text.toString())
        // Its word, drawn by its TextInputLayout, has the room above the value that Marking's has.
        assertEquals(screen.findViewById<EditText>(R.id.marking).paddingTop, screen.findViewById<EditText>(R.id.parasitological_sample_accepted_by).paddingTop)
        // The sample sizes are counts: each box opens a number keyboard.
        assertEquals(List(5) { InputType.TYPE_CLASS_NUMBER }, listOf(R.id.sample_size_over_6_months, R.id.sample_size_under_6_months,
            R.id.buls_sample_size, R.id.horse_sample_size, R.id.small_cattle_sample_size).map { screen.findViewById<EditText>(it).inputType })
        assertTrue(!screen.findViewById<View>(R.id.veterinarian_search).isShown) // no code gives it an action
        screen.findViewById<EditText>(R.id.sample_size_under_6_months).setText("4")
        screen.findViewById<EditText>(R.id.sample_size_over_6_months).setText("11")
        screen.findViewById<EditText>(R.id.buls_sample_size).setText("2")
        shadowOf(screen).clickMenuItem(R.id.option_item_save)
        AppStart.idle()
        val saved = pool.submit<List<List<Long?>>> { TempDatabase.getDefaultDatabase().parasitologicalExaminationDao().getAll().map { listOf(it.anNoOfCattleUnder6m, it.anNoOfCattleOver6m, it.anNoOfBulls) } }.get()
        pool.shutdown()
        assertEquals(listOf(listOf(4L, 11L, 2L)), saved)
        SignedInVet.assertNoCrash()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        treatmentScreen.destroy()
    }
}
