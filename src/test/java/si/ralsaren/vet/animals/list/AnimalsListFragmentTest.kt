package si.ralsaren.vet.animals.list

import android.os.Looper
import android.widget.TextView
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
import org.robolectric.Shadows.shadowOf
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.MainActivity
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.owners.BehindLicence
import java.time.Duration

/** Job 18: the chosen owner's animals come down from the backend into the list; group treatment selects rows. */
@RunWith(RobolectricTestRunner::class)
class AnimalsListFragmentTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
        BehindLicence.prepare(backend)
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    /** Lets the sync finish and the list's debounced refresh (500 ms on the main clock) run. */
    private fun settle() {
        repeat(8) {
            AppStart.idle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        }
    }

    @Test
    fun listsTheOwnersAnimalsAndSelectsRowsForGroupTreatment() {
        BehindLicence.owner(1, "100001", "Janez", "Kmet")
        BehindLicence.owner(2, "100002", "Marija", "Polje")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.idle()
        // What picking the owner stores and opens (OwnersAdapter.selectOwner).
        PreferenceManager(main).setStringPrefs("selectedCustomer", "100001")
        val fragment = AnimalsListFragment()
        main.supportFragmentManager.beginTransaction().replace(R.id.content_frame, fragment, "ListOfAnimals")
            .addToBackStack("ListOfAnimals").commit()
        settle()
        val list = main.findViewById<RecyclerView>(R.id.recycler_view_animals)
        val shown = AppStart.texts(list)
        assertTrue(shown.toString(), shown.any { it.contains("Liska") })

        fragment.onFabLayoutClicked(fragment.binding.actionGroupTreatment.id, false, false)
        AppStart.idle()
        list.getChildAt(0).performClick()
        AppStart.idle()
        assertEquals("1", main.findViewById<TextView>(R.id.fab_num_selected_animals).text.toString())
    }
}
