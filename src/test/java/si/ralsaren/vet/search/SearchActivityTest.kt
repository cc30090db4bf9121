/*
 * Opens MainActivity on a phone-sized screen, closes its drawer, picks the first owner and finds
 * the AnimalsListFragment tagged "ListOfAnimals". The local filterByName opens SearchActivity from
 * the list's filter item, types a name and checks that the age fields take numbers only. It then
 * scrolls the Search button on screen, taps it and hands the RESULT_OK intent back to
 * MainActivity. The test expects "Siv" to narrow the list to one animal and "Qwx" to show the
 * empty text. It then clears the search from the floating menu and expects the full list back.
 */
package si.ralsaren.vet.search

import android.app.Activity
import android.os.Looper
import android.text.InputType
import android.view.View
import android.widget.EditText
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.MainActivity
import si.ralsaren.vet.activities.SearchActivity
import si.ralsaren.vet.assertTappable
import si.ralsaren.vet.tap
import si.ralsaren.vet.animals.list.AnimalsListFragment
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.owners.BehindLicence
import si.ralsaren.vet.vet.SignedInVet
import java.time.Duration

/** The animal list's filter opens the filter form; on a phone the form scrolls to its Search button, and its name filter comes back and narrows the list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp") // a common phone: the form is taller than the screen
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchActivityTest {
    /**
     * Started per test on a free port; the vet and owner helpers are prepared against it in start.
     */
    private lateinit var backend: BackendServer
    /**
     * Every controller built, torn down newest first in stop.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun start() {
        backend = BackendServer.start(0)
        // The vet is prepared and stored before BehindLicence is prepared against the same
        // backend.
        SignedInVet.prepare(backend)
        SignedInVet.storeVet()
        BehindLicence.prepare(backend)
    }

    @After
    fun stop() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        // Clears what the sync stored, so the next test starts from an empty Room database.
        SignedInVet.io { AppDatabase.getDefaultDatabase().clearAllTables() } // the owners and animals it synced
        SignedInVet.finish()
        backend.stop()
    }

    /**
     * Three rounds of running background work and then advancing the main looper by 600 ms, so
     * work that schedules more delayed work can finish, plus one final idle.
     */
    private fun settle() {
        repeat(3) {
            AppStart.idle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        }
        AppStart.idle()
    }

    @Test
    fun nameFilterFromTheFormNarrowsTheOwnersAnimals() {
        BehindLicence.owner(1, "100001", "Janez", "Kmet")
        val main = Robolectric.buildActivity(MainActivity::class.java).also { opened += it }.setup().get()
        AppStart.idle()
        // The screen opens with its drawer open, and without animation the drawer is closed at
        // once and stops covering the owner list.
        main.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout).closeDrawer(androidx.core.view.GravityCompat.START, false) // it opens with its drawer open
        // The first owner row must show this text and be tappable.
        tap(main.findViewById<RecyclerView>(R.id.recyclerview_subjects).getChildAt(0), "Kmet Janez")
        settle()
        // The cast fails if the owner tap did not show the animal list under this tag.
        val list = main.supportFragmentManager.findFragmentByTag("ListOfAnimals") as AnimalsListFragment

        fun filterByName(name: String) {
            // Calls the fragment's menu handler directly with the filter item's id.
            list.onOptionsItemSelected(RoboMenuItem(R.id.option_item_filter))
            val form = shadowOf(main).nextStartedActivityForResult.intent
            val search = Robolectric.buildActivity(SearchActivity::class.java, form).also { opened += it }.setup().get()
            AppStart.idle()
            search.findViewById<EditText>(R.id.et_search_animal_name).setText(name)
            // The ages take whole numbers only (a letter ended the app).
            assertEquals(listOf(InputType.TYPE_CLASS_NUMBER, InputType.TYPE_CLASS_NUMBER), listOf(R.id.fromAge, R.id.toAge).map { search.findViewById<EditText>(it).inputType and InputType.TYPE_MASK_CLASS })
            val button = search.findViewById<android.widget.Button>(R.id.btn_search)
            // With immediate true, the scroll view jumps straight to the button, so it is on
            // screen without waiting for an animation.
            button.requestRectangleOnScreen(android.graphics.Rect(0, 0, button.width, button.height), true) // scroll_view_search scrolls down to it
            AppStart.idle()
            val seen = android.graphics.Rect()
            // The visible rectangle must be as tall as the button, meaning it is fully on screen,
            // not cut off at the edge.
            assertTrue("the Search button is scrolled into the screen", button.getGlobalVisibleRect(seen) && seen.height() == button.height)
            assertTappable(button, button, "Search")
            button.performClick()
            AppStart.idle()
            assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
            // Delivers the form's result with the same intent MainActivity started, as if
            // SearchActivity had returned.
            shadowOf(main).receiveResult(form, Activity.RESULT_OK, shadowOf(search).resultIntent)
            settle()
        }
        filterByName("Siv")
        val recycler = main.findViewById<RecyclerView>(R.id.recycler_view_animals)
        // The snapshot holds only the items the paging adapter has loaded so far.
        val rows = recycler.adapter as androidx.paging.PagingDataAdapter<*, *>
        assertEquals(listOf("Sivka"), rows.snapshot().items.map { (it as si.ralsaren.vet.db_room.model.AnimalRoom).acName })

        // A filter that finds nothing shows "No animals"; Clear search in the list's menu shows the owner's animals again.
        filterByName("Qwx")
        val empty = main.findViewById<TextView>(R.id.tv_empty_list_animals)
        // The list must give way to the empty text rather than show both.
        assertTrue(empty.isShown && empty.text == "No animals" && !recycler.isShown)
        val menu = main.findViewById<View>(R.id.multiple_actions)
        // Opens the floating menu through its main button, which reveals the Clear search action.
        tap(menu, null, menu.findViewById(R.id.fab_main_fab))
        val clear = main.findViewById<View>(R.id.action_dismiss_search)
        tap(clear, "Clear search", clear.findViewById(R.id.fab_main_fab))
        settle()
        // childCount equal to itemCount means every row of the restored list is laid out, and the
        // empty text is hidden again.
        assertTrue("${rows.itemCount} rows, ${recycler.childCount} shown", rows.itemCount > 1 && recycler.isShown && recycler.height > 0 && recycler.childCount == rows.itemCount && !empty.isShown)
    }
}
