package si.ralsaren.vet.vet

import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase

/** Vet details: the screen fetches the device's vet from the backend, stores it in Room and lists it. */
@RunWith(RobolectricTestRunner::class)
class VetDetailsActivityTest {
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
    fun loadsTheDevicesVetIntoRoomAndShowsIt() {
        val screen = Robolectric.buildActivity(VetDetailsActivity::class.java).setup().get()
        AppStart.idle()
        AppStart.idle()
        assertEquals("Ana Novak", SignedInVet.io { AppDatabase.getDefaultDatabase().vetDetailsDao().getData()?.acName })
        val list = screen.findViewById<RecyclerView>(R.id.rv_vet_details)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        assertTrue(AppStart.texts(list).toString(), AppStart.texts(list).containsAll(listOf("V12345", "MP-VET1")))
    }
}
