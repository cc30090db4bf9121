package si.ralsaren.vet.vaccination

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

/** Job 27: the vaccination form opened for a selected animal refuses a confirm without a vaccine and quantity. */
@RunWith(RobolectricTestRunner::class)
class VaccinationTest {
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
    fun confirmWithoutVaccineIsRefused() {
        val cow = AnimalRoom(anQId = 1L, acId = "SI12345678", acName = "Liska", acSex = "F")
        val intent = Intent(RuntimeEnvironment.getApplication(), si.ralsaren.vet.vaccination.VaccinationActivity::class.java)
        intent.putExtra("selectedAnimals", arrayListOf(cow)); intent.putExtra("AddAnimalFromIdents", false)
        val screen = Robolectric.buildActivity(si.ralsaren.vet.vaccination.VaccinationActivity::class.java, intent).setup().get()
        AppStart.idle()
        screen.findViewById<android.view.View>(si.ralsaren.vet.R.id.btn_confirm_vaccination).performClick()
        AppStart.idle()
        // No vaccine (ident) chosen and no quantity: the form refuses with its empty-field errors.
        val error = screen.getString(si.ralsaren.vet.R.string.error_empty_field)
        assertTrue(screen.supportFragmentManager.findFragmentByTag("AnimalVaccination") is VaccinationFragment)
        assertTrue(error == screen.findViewById<android.widget.EditText>(si.ralsaren.vet.R.id.autoCompleteIdents).error?.toString())
        assertTrue(error == screen.findViewById<android.widget.EditText>(si.ralsaren.vet.R.id.et_ident_quantity).error?.toString())
    }
}
