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
import org.robolectric.android.controller.ActivityController
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.invoice.TreatmentSwipeActivity
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.vet.SignedInVet
import si.ralsaren.vet.vet.SignedInVet.io

/** Job 30: the treatment being made is saved and posted to the backend, or queued offline when the server is down. */
@RunWith(RobolectricTestRunner::class)
class TreatmentSwipeTest {
    private lateinit var backend: BackendServer
    private var screen: ActivityController<TreatmentSwipeActivity>? = null
    private val acKey = "2630000001"
    private var down = false

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
        SignedInVet.prepare(backend)
        PreferenceManager(RuntimeEnvironment.getApplication()).setStringPrefs("selectedCustomer", "100001")
        io {
            AppDatabase.getDefaultDatabase().vetDetailsDao().insert(VetDetailsRoom(anVetID = 1, anUserId = 7, acWorker = "7",
                acDocTypeTreatment = "0100", acMobileInvWarehouse = "MP-VET1", anCurrentYear = 2026))
            TempDatabase.clearTempData()
            val temp = TempDatabase.getDefaultDatabase()
            temp.treatmentDao().insert(TreatmentHeadRoom(acKey = acKey))
            temp.treatmentAnimalDao().insertOne(TreatmentAnimalRoom(acKey = acKey, anNo = 1, acAnimalID = "SI100"))
        }
    }

    @After
    fun stopBackend() {
        screen?.destroy()
        AppStart.idle()
        SignedInVet.finish()
        if (!down) backend.stop()
    }

    private fun saveFromScreen(): TreatmentSwipeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TreatmentSwipeActivity::class.java)
        intent.putExtra("TreatmentAction", TreatmentAction.TREATMENT_INSERT)
        screen = Robolectric.buildActivity(TreatmentSwipeActivity::class.java, intent).setup()
        AppStart.idle()
        screen!!.get().sendAnimalTreatmentRequest()
        AppStart.idle(); AppStart.idle()
        return screen!!.get()
    }

    @Test
    fun savedTreatmentIsPostedAndTheScreenCloses() {
        val activity = saveFromScreen()
        val stored = io { RestClient.getApiService().getTreatmentDetails(acKey).execute() }
        assertEquals(200, stored.code())
        assertEquals("100001", stored.body()!!.treatmentHeadRoom!!.acSubject)
        assertEquals("0100", stored.body()!!.treatmentHeadRoom!!.acDocType)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun treatmentSavedWhileServerIsDownIsQueued() {
        backend.stop(); down = true
        val activity = saveFromScreen()
        assertNotNull(io { AppDatabase.getDefaultDatabase().offlineRequestDao().findByCode(acKey) })
        assertTrue(activity.isFinishing)
    }
}
