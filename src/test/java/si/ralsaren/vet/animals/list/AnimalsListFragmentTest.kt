package si.ralsaren.vet.animals.list

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.MainActivity
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.owners.BehindLicence
import si.ralsaren.vet.vet.SignedInVet
import java.time.Duration
import java.util.Base64

/**
 * Job 18: the owner picked on MainActivity's owner list opens on the animal list; the list's sync
 * brings the owner's animals from the backend, a refresh brings one added elsewhere (and, changed
 * there, replaces it in place), and group treatment selects rows.
 */
@RunWith(RobolectricTestRunner::class)
class AnimalsListFragmentTest {
    private lateinit var backend: BackendServer
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
        SignedInVet.prepare(backend)
        SignedInVet.storeVet()
        BehindLicence.prepare(backend)
    }

    @After
    fun stop() {
        main?.pause()?.stop()?.destroy()
        SignedInVet.io { AppDatabase.getDefaultDatabase().clearAllTables() } // the owners and animals it synced
        SignedInVet.finish()
        backend.stop()
    }

    /** Lets the sync finish and the list's debounced reload (500 ms on the main clock) run. */
    private fun settle() {
        repeat(4) {
            AppStart.idle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        }
        AppStart.idle()
    }

    /** The names of the rows the list holds (the screen shows as many as fit). */
    private fun names(fragment: AnimalsListFragment) = fragment.adapter.snapshot().items.map { it.acName ?: "" }.sorted()

    /** Another device of the practice registers an animal for the owner (PUT api/animals/add). */
    private fun registeredElsewhere(json: String) {
        val request = Request.Builder().url(backend.url() + "api/animals/add")
            .header("Authorization", "Basic " + Base64.getEncoder().encodeToString("demo:demo123".toByteArray()))
            .header("dbid", "VET1").put(json.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { it.body?.string() ?: "" } }
    }

    @Test
    fun listsTheOwnersAnimalsRefreshesAndSelectsRowsForGroupTreatment() {
        BehindLicence.owner(1, "100001", "Janez", "Kmet")
        BehindLicence.owner(2, "100002", "Marija", "Polje")
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = main!!.get()
        AppStart.idle()
        activity.findViewById<RecyclerView>(R.id.recyclerview_subjects).getChildAt(0).performClick()
        settle()
        val fragment = activity.supportFragmentManager.findFragmentByTag("ListOfAnimals") as AnimalsListFragment
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_animals)
        assertEquals(listOf("Liska", "Sivka"), names(fragment))
        assertTrue(AppStart.texts(list.getChildAt(0)).toString(), "Liska" in AppStart.texts(list.getChildAt(0)))

        registeredElsewhere("""{"acId":"SI123456791","acName":"Dima","acSex":"2","acStatus":"1","anTypeID":1,"anCategoryID":2,"acSubject":"100001","anDataFormType":1}""")
        fragment.onRefresh()
        settle()
        assertEquals(listOf("Dima", "Liska", "Sivka"), names(fragment))
        registeredElsewhere("""{"acId":"SI123456791","acName":"Dimka","acSex":"2","acStatus":"1","anTypeID":1,"anCategoryID":2,"acSubject":"100001","anDataFormType":1}""")
        fragment.onRefresh()
        settle()
        assertEquals(listOf("Dimka", "Liska", "Sivka"), names(fragment))

        fragment.onFabLayoutClicked(fragment.binding.actionGroupTreatment.id, false, false)
        AppStart.idle()
        list.getChildAt(0).performClick()
        AppStart.idle()
        assertEquals("1", activity.findViewById<TextView>(R.id.fab_num_selected_animals).text.toString())
    }
}
