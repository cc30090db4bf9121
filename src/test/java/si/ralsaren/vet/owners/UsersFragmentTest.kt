/*
 * Exercises the owner list that MainActivity opens with, using owners placed in Room through
 * BehindLicence and a BackendServer started for each test. The first test checks the rows, the
 * Details menu leading to the treatment history and a row click that stores the selected customer
 * and shows the animal list. The second test backs out of SearchActivity, lets another client add
 * an owner on the backend and checks that returning to the screen reloads the list. Native
 * graphics mode gives the rows real measurements, which the position-based taps rely on.
 */
package si.ralsaren.vet.owners

import android.app.Activity
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.MainActivity
import si.ralsaren.vet.activities.SearchActivity
import si.ralsaren.vet.animals.list.AnimalsListFragment
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.tap
import si.ralsaren.vet.vet.SignedInVet

/**
 * MainActivity starts on the owner list; picking an owner checks the debt and opens the owner's animals;
 * the row's Details menu opens the owner's treatment history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // rows measured as on a phone
class UsersFragmentTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
        // Points the app at this backend, creates the manifest's providers, puts the device online
        // and stores the sign-in preferences before any screen is built.
        BehindLicence.prepare(backend)
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    @Test
    fun listsOwnersAndPickingOneOpensItsAnimals() {
        BehindLicence.owner(1, "100001", "Janez", "Kmet")
        BehindLicence.owner(2, "100002", "Marija", "Polje")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.idle()
        val list = main.findViewById<RecyclerView>(R.id.recyclerview_subjects)
        assertEquals(2, list.adapter!!.itemCount)
        // Each row shows the surname before the name, followed by the address that
        // BehindLicence.owner gives every owner.
        assertEquals(listOf("Kmet Janez", "Hill road 4"), AppStart.texts(list.getChildAt(0)).take(2))

        // Closed without animation, so the drawer no longer covers the row when it is tapped.
        main.findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START, false) // it opens with the screen
        val details = list.getChildAt(0).findViewById<View>(R.id.ic_info)
        tap(details.parent as View, "Details", details)
        // The context menu is a dialog fragment; requireView throws if it was not shown.
        val menu = (main.supportFragmentManager.findFragmentByTag("dialogContextItems") as DialogFragment).requireView()
        tap(menu.findViewById(R.id.linear_layout_fourth), "Treatment history")
        assertEquals(OwnerTreatmentHistoryActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        // Runs after the menu checks, so that the started-activity check above sees only the
        // treatment history.
        list.getChildAt(0).performClick()
        AppStart.idle()
        assertEquals("100001", PreferenceManager(main).getStringPrefs("selectedCustomer"))
        assertTrue(main.supportFragmentManager.findFragmentByTag("ListOfAnimals") is AnimalsListFragment)
    }

    @Test
    fun afterBackingOutOfTheSearchTheListStillReloadsOnReturn() {
        BehindLicence.owner(1, "100001", "Janez", "Kmet")
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        AppStart.idle()
        val list = main.findViewById<RecyclerView>(R.id.recyclerview_subjects)
        // Measured rather than assumed, so the final check depends only on the one owner added
        // later.
        val before = list.adapter!!.itemCount

        // The search opens and the user backs out of it without searching.
        shadowOf(main).clickMenuItem(R.id.option_item_filter)
        val search = shadowOf(main).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, search.component?.className)
        // Leaving for the search screen and coming back. The result is delivered before resume, as
        // Android does, with no data because the user cancelled.
        screen.pause().stop().start()
        shadowOf(main).receiveResult(search, Activity.RESULT_CANCELED, null)
        screen.resume()
        AppStart.idle()

        // Another device of the practice saves an owner; the user comes back to the list from another screen.
        SignedInVet.post(backend, "api/owner", """{"acSubject":"100003","acName":"Ana","acSurname":"Travnik",
            "acAddress":"Hill road 4","acPost":"1000","acActive":"T","acNaturalPerson":"F"}""", "PUT")
        // A full leave-and-return cycle; the list must reload on resume. For example, with one
        // owner before, the list must show two afterwards.
        screen.pause().stop().start().resume()
        AppStart.idle()
        assertEquals(before + 1, list.adapter!!.itemCount)
    }
}
