package si.ralsaren.vet.treatment

import android.content.Intent
import backend.BackendServer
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
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.invoice.TreatmentSwipeActivity
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.rest.RestClient
import java.util.concurrent.Executors

/** Job 30: the treatment being made is saved and posted to the backend, or queued offline when the server is down. */
@RunWith(RobolectricTestRunner::class)
class TreatmentSwipeTest {
    private lateinit var backend: BackendServer
    private val acKey = "2630000001"
    private var down = false

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
        si.ralsaren.vet.treatment.Online.wifi()
        val prefs = PreferenceManager(RuntimeEnvironment.getApplication())
        prefs.setBoolPrefs("isPrivateHosting", true)
        prefs.setStringPrefs("server_url", backend.url())
        prefs.saveUserAndPassToPrefs("demo", "demo123")
        prefs.setStringPrefs("selectedCustomer", "100001")
        RestClient.clearApiService()
        io {
            AppDatabase.getDefaultDatabase().vetDetailsDao().insert(VetDetailsRoom(anVetID = 1, anUserId = 7, acWorker = "7",
                acDocTypeTreatment = "3000", acMobileInvWarehouse = "MP-VET1", anCurrentYear = 2026))
            TempDatabase.clearTempData()
            val temp = TempDatabase.getDefaultDatabase()
            temp.treatmentDao().insert(TreatmentHeadRoom(acKey = acKey))
            temp.treatmentAnimalDao().insertOne(TreatmentAnimalRoom(acKey = acKey, anNo = 1, acAnimalID = "SI100"))
        }
    }

    @After
    fun stopBackend() {
        if (!down) backend.stop()
    }

    private fun <T> io(work: () -> T): T {
        val pool = Executors.newSingleThreadExecutor()
        try { return pool.submit<T> { work() }.get() } finally { pool.shutdown() }
    }

    private fun saveFromScreen(): TreatmentSwipeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TreatmentSwipeActivity::class.java)
        intent.putExtra("TreatmentAction", TreatmentAction.TREATMENT_INSERT)
        val screen = Robolectric.buildActivity(TreatmentSwipeActivity::class.java, intent).setup().get()
        AppStart.idle()
        screen.sendAnimalTreatmentRequest()
        AppStart.idle(); AppStart.idle()
        return screen
    }

    @Test
    fun savedTreatmentIsPostedAndTheScreenCloses() {
        val screen = saveFromScreen()
        val stored = io { RestClient.getApiService().getTreatmentDetails(acKey).execute() }
        assertEquals(200, stored.code())
        assertEquals("100001", stored.body()!!.treatmentHeadRoom!!.acSubject)
        assertEquals("3000", stored.body()!!.treatmentHeadRoom!!.acDocType)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun treatmentSavedWhileServerIsDownIsQueued() {
        backend.stop(); down = true
        val screen = saveFromScreen()
        assertNotNull(io { AppDatabase.getDefaultDatabase().offlineRequestDao().findByCode(acKey) })
        assertTrue(screen.isFinishing)
    }
}
