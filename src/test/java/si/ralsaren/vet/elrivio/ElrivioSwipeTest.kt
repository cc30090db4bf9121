package si.ralsaren.vet.elrivio

import android.content.Intent
import android.widget.TextView
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.treatment.TreatmentAction
import java.util.concurrent.Executors

/** Job 28: a first insemination of a cow opens with the vet's next certificate number. */
@RunWith(RobolectricTestRunner::class)
class ElrivioSwipeTest {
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
    fun cowGetsTheVetsNextCertificateNumber() {
        val pool = Executors.newSingleThreadExecutor()
        pool.submit { AppDatabase.getDefaultDatabase().vetDetailsDao().insert(VetDetailsRoom(anVetID = 1, anCurrentYear = 2026, insemGoNext = 41)) }.get()
        pool.shutdown()
        val cow = AnimalRoom(anQId = 1L, acId = "SI12345678", acName = "Liska", acSex = "F", anDataFormType = 3)
        val intent = Intent(RuntimeEnvironment.getApplication(), ElrivioSwipeActivity::class.java)
        intent.putExtra("editAnimal", cow); intent.putExtra("TreatmentAction", TreatmentAction.TREATMENT_INSERT)
        val screen = Robolectric.buildActivity(ElrivioSwipeActivity::class.java, intent).setup().get()
        AppStart.idle()
        assertEquals("41", screen.findViewById<TextView>(R.id.tv_elrivio_number).text.toString())
    }
}
