package si.ralsaren.vet.animals.list

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.MainActivity
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.tap
import si.ralsaren.vet.owners.BehindLicence
import si.ralsaren.vet.vet.SignedInVet
import java.time.Duration
import java.util.Base64

/**
 * The owner picked on MainActivity's owner list opens on the animal list; the list's sync
 * brings the owner's animals from the backend, a refresh brings one added elsewhere (and, changed
 * there, replaces it in place), and group treatment, opened from the list's menu, selects rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp") // a common phone, its text measured as drawn (rows as high as a user sees them)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        val activity = openFirstOwnersAnimals()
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

        openMenuAndTap(activity, R.id.action_group_treatment, "Group treatment")
        tap(list.getChildAt(0), null)
        assertEquals("1", activity.findViewById<TextView>(R.id.fab_num_selected_animals).text.toString())
        // The unticked rows are dimmed, the ticked one is not.
        fun dimmed(row: Int) = list.getChildAt(row).findViewById<View>(R.id.transparent_overlay).run { isShown && height > 0 }
        assertEquals(listOf(false, true, true), (0..2).map(::dimmed))
    }

    /** Group vaccination of two cows, from the animal list's menu to the vaccination form that holds both. */
    @Test
    fun groupVaccinationOfTwoCowsStartsFromTheListsMenu() {
        // Two owners, as in the test above: with only one, the owners list opens it by itself, as soon as it counts it.
        BehindLicence.owner(1, "100001", "Janez", "Kmet")
        BehindLicence.owner(2, "100002", "Marija", "Polje")
        val activity = openFirstOwnersAnimals()
        openMenuAndTap(activity, R.id.action_group_vaccination, "Group vaccination")
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_animals)
        tap(list.getChildAt(0), null)
        tap(list.getChildAt(1), null)
        val confirm = activity.findViewById<View>(R.id.fab_confirm_group_selection)
        tap(confirm.parent as View, "Confirm", confirm)
        val form = activity.supportFragmentManager.findFragmentByTag("AnimalVaccination")!!
        val cows = form.requireArguments().getSerializable("selectedAnimals") as List<*>
        assertEquals(listOf("Liska", "Sivka"), cows.map { (it as AnimalRoom).acName ?: "" }.sorted())
        assertTrue(form.requireView().isShown)
    }

    /** MainActivity opens with its drawer open: a user closes it and taps the first owner. */
    private fun openFirstOwnersAnimals(): MainActivity {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = main!!.get()
        AppStart.idle()
        activity.findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START, false)
        tap(activity.findViewById<RecyclerView>(R.id.recyclerview_subjects).getChildAt(0), "Kmet Janez")
        settle()
        return activity
    }

    /** Opens the list's menu by its button and taps the item that carries [word]. */
    private fun openMenuAndTap(activity: MainActivity, item: Int, word: String) {
        tap(activity.findViewById(R.id.multiple_actions), null, activity.findViewById<View>(R.id.multiple_actions).findViewById(R.id.fab_main_fab))
        tap(activity.findViewById(item), word, activity.findViewById<View>(item).findViewById(R.id.fab_main_fab))
    }
}
