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

@RunWith(RobolectricTestRunner::class)
class ElrivioRepetitionTest {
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
    fun repeatInseminationFormOpensForTheAnimal() {
        val cow = AnimalRoom(anQId = 1L, acId = "SI12345678", acName = "Liska", acSex = "F")
        val intent = Intent(RuntimeEnvironment.getApplication(), si.ralsaren.vet.elrivio.ElrivioRepetitionActivity::class.java)
        intent.putExtra("editAnimal", cow); intent.putExtra("AddAnimalFromIdents", false)
        val screen = Robolectric.buildActivity(si.ralsaren.vet.elrivio.ElrivioRepetitionActivity::class.java, intent).setup().get()
        AppStart.idle()
        assertTrue(screen.supportFragmentManager.fragments.isNotEmpty())
    }
}
