package si.ralsaren.vet.elrivio

import android.content.Intent
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.treatment.TreatmentAction

/** Job 29: a repeat insemination opened for a cow. */
@RunWith(RobolectricTestRunner::class)
class ElrivioRepetitionTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
        si.ralsaren.vet.treatment.Online.wifi()
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit()
            .putBoolean("isPrivateHosting", true).putString("server_url", backend.url()).commit()
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    @Test
    fun repeatGetsANumberOfItsOwnSeries() {
        val pool = java.util.concurrent.Executors.newSingleThreadExecutor()
        pool.submit { si.ralsaren.vet.db_room.AppDatabase.getDefaultDatabase().vetDetailsDao().insert(
            si.ralsaren.vet.db_room.model.VetDetailsRoom(anVetID = 1, anCurrentYear = 2026, insemGoNext = 41, insemRptGoNext = 501)) }.get()
        pool.shutdown()
        val cow = AnimalRoom(anQId = 1L, acId = "SI12345678", acName = "Liska", acSex = "2", acStatus = "1", anDataFormType = 3)
        val intent = Intent(RuntimeEnvironment.getApplication(), si.ralsaren.vet.elrivio.ElrivioRepetitionActivity::class.java)
        intent.putExtra("editAnimal", cow); intent.putExtra("AddAnimalFromIdents", false); intent.putExtra("TreatmentAction", TreatmentAction.TREATMENT_INSERT)
        val screen = Robolectric.buildActivity(si.ralsaren.vet.elrivio.ElrivioRepetitionActivity::class.java, intent).setup().get()
        AppStart.idle()
        // The repeat takes its number from the vet's repeat series, not the first-insemination one.
        org.junit.Assert.assertEquals("501", screen.findViewById<android.widget.TextView>(si.ralsaren.vet.R.id.tv_elrivio_number).text.toString())
    }
}
