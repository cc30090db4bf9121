package si.ralsaren.vet.history.treatment

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import org.joda.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.rest.RestClient
import java.util.concurrent.Executors

/** Job 33: a treatment the backend holds for the vet's treatment document type shows in the history list. */
@RunWith(RobolectricTestRunner::class)
class TreatmentHistoryTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
        si.ralsaren.vet.vet.SignedInVet.online()
        val prefs = PreferenceManager(RuntimeEnvironment.getApplication())
        prefs.setBoolPrefs("isPrivateHosting", true)
        prefs.setStringPrefs("server_url", backend.url())
        prefs.saveUserAndPassToPrefs("demo", "demo123")
        RestClient.clearApiService()
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    @Test
    fun savedTreatmentIsListed() {
        val head = TreatmentHeadRoom(acKey = "2630000001", acSubject = "100001", adDate = LocalDateTime.now(), acDocType = "3000")
        val treatment = TreatmentWrapper(treatmentHeadRoom = head,
            animals = listOf(TreatmentAnimalWrapper(treatmentAnimalRoom = TreatmentAnimalRoom(acKey = "2630000001", anNo = 1, acAnimalID = "SI12345678"))))
        val pool = Executors.newSingleThreadExecutor()
        val sent = pool.submit<Int> {
            AppDatabase.getDefaultDatabase().vetDetailsDao().insert(VetDetailsRoom(anVetID = 1, acDocTypeTreatment = "3000"))
            RestClient.getApiService().postTreatment(treatment).execute().code()
        }.get()
        pool.shutdown()
        assertEquals(200, sent)

        val intent = Intent(RuntimeEnvironment.getApplication(), TreatmentHistoryActivity::class.java)
        intent.putExtra("treatment source type", 1)
        val screen = Robolectric.buildActivity(TreatmentHistoryActivity::class.java, intent).setup().get()
        AppStart.idle()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview_treatments)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val row = list.getChildAt(0)
        assertNotNull(AppStart.texts(screen.window.decorView).toString(), row)
        assertTrue(AppStart.texts(row).toString(), AppStart.texts(row).joinToString().filter { it.isDigit() }.contains("2630000001"))

        // A tap on the row opens its details (fetched from the backend first).
        row.performClick()
        var opened: Intent? = null
        for (i in 0 until 40) { AppStart.idle(); opened = shadowOf(screen).nextStartedActivity; if (opened != null) break }
        assertEquals(TreatmentHistoryDetailsSwipeActivity::class.java.name, opened?.component?.className)
    }
}
