package si.ralsaren.vet.treatment

import android.app.Activity
import android.content.Intent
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
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import java.util.concurrent.Executors

/** Job 26: the exam form opened from the anamnesis page is saved to the treatment's temporary data on Save. */
@RunWith(RobolectricTestRunner::class)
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
        val cow = AnimalRoom(anQId = 1L, acId = "SI12345678", acName = "Liska", acSex = "F")
        val intent = Intent(RuntimeEnvironment.getApplication(), ParasitologicalExaminationActivity::class.java)
        intent.putExtra("treatmentAcKey", "2630000001"); intent.putExtra("treatmentAnNo", 1); intent.putExtra("selectedAnimals", arrayListOf(cow))
        val screen = Robolectric.buildActivity(ParasitologicalExaminationActivity::class.java, intent).setup().get()
        AppStart.idle()
        screen.findViewById<EditText>(R.id.sample_size_under_6_months).setText("3")
        shadowOf(screen).clickMenuItem(R.id.option_item_save)
        AppStart.idle()
        val saved = pool.submit<List<Long?>> { TempDatabase.getDefaultDatabase().parasitologicalExaminationDao().getAll().map { it.anNoOfCattleUnder6m } }.get()
        pool.shutdown()
        assertEquals(listOf(3L), saved)
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
