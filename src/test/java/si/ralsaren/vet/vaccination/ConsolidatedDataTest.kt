package si.ralsaren.vet.vaccination

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import org.joda.time.LocalDateTime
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
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.treatment.TreatmentAction
import java.util.concurrent.Executors

/** Job 31: the customer's saved treatments not yet on a document are listed for one invoice. */
@RunWith(RobolectricTestRunner::class)
class ConsolidatedDataTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
        si.ralsaren.vet.vet.SignedInVet.online()
        val prefs = PreferenceManager(RuntimeEnvironment.getApplication())
        prefs.setBoolPrefs("isPrivateHosting", true)
        prefs.setStringPrefs("server_url", backend.url())
        prefs.saveUserAndPassToPrefs("demo", "demo123")
        prefs.setStringPrefs("selectedCustomer", "100001")
        RestClient.clearApiService()
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    private fun treatment(acKey: String) = TreatmentWrapper(
        treatmentHeadRoom = TreatmentHeadRoom(acKey = acKey, acSubject = "100001", adDate = LocalDateTime.now(), acDocType = "3000"),
        animals = listOf(TreatmentAnimalWrapper(treatmentAnimalRoom = TreatmentAnimalRoom(acKey = acKey, anNo = 1, acAnimalID = "SI100"))))

    @Test
    fun customersOpenTreatmentsAreListed() {
        val pool = Executors.newSingleThreadExecutor()
        for (key in listOf("2630000001", "2630000002"))
            assertEquals(200, pool.submit<Int> { RestClient.getApiService().postTreatment(treatment(key)).execute().code() }.get())
        pool.shutdown()
        val intent = Intent(RuntimeEnvironment.getApplication(), ConsolidatedDataActivity::class.java)
        intent.putExtra("TreatmentAction", TreatmentAction.TREATMENT_INSERT)
        val screen = Robolectric.buildActivity(ConsolidatedDataActivity::class.java, intent).setup().get()
        AppStart.idle(); AppStart.idle()
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.listViewAnimalData).adapter!!.itemCount)
    }
}
