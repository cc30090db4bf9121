package si.ralsaren.vet.animals.history

import android.content.Intent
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
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.vet.SignedInVet
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The animal's history screen asks the backend for the treatments of the animal and lists them.
 * "All types" asks once a type (key 1, 2, and 3 for female cattle) and merges the answers, on the main thread as a
 * phone delivers them (SignedInVet.prepare), so the list is filled once, after the last answer.
 */
@RunWith(RobolectricTestRunner::class)
class AnimalHistoryActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start(0)
        SignedInVet.prepare(backend)
    }

    @After
    fun stop() {
        SignedInVet.finish()
        backend.stop()
    }

    @Test
    fun filterDialogsSaveListsTheAnimalsTreatments() {
        val date = LocalDateTime.now().minusDays(3).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS"))
        SignedInVet.post(backend, "api/treatment/insert", """{"treatmentHeadRoom":{"acKey":"26-TR-0001",
            "acSubject":"100001","acDocType":"TR","adDate":"$date"},"animals":[{"treatmentAnimalRoom":{"acKey":"26-TR-0001",
            "anNo":1,"acAnimalID":"SI123456789","adDate":"$date"}}]}""")
        val cow = AnimalRoom(acId = "SI123456789", acName = "Liska", acSex = "F", acStatus = "A", anTypeID = 1, acSubject = "100001", anDataFormType = 1)
        val intent = Intent(RuntimeEnvironment.getApplication(), AnimalHistoryActivity::class.java).putExtra("editAnimal", cow)
        val screen = Robolectric.buildActivity(AnimalHistoryActivity::class.java, intent).setup().get()
        AppStart.idle()
        // The screen opens on its filter dialog; saving it (all document types, default interval) loads the history.
        val dialog = (screen.supportFragmentManager.findFragmentByTag("dialogAnimalHistory") as AnimalsHistoryDialog).dialog!!
        dialog.findViewById<android.view.View>(R.id.tv_save).performClick()
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_animal_treatment_history)
        val end = System.currentTimeMillis() + 10_000
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < end) AppStart.idle()
        AppStart.idle()
        // The treatment is of one type: it shows once, not once for each type asked.
        val shown = AppStart.texts(screen.window.decorView)
        assertEquals(shown.toString(), 1, shown.count { it == "26-TR-0001" })
    }
}
