/*
 * Drives the owner form with Robolectric against a BackendServer started before each test, with a
 * signed-in vet prepared for it; the form, the vet and the backend are torn down after each test.
 * Each test first inserts the owner row into Room. It then opens AddOwnerActivity with that owner
 * as the "ownerFragment" extra and reaches the GMID page, which is found in the fragment manager
 * under the tag "ownerGmid". Saving runs asynchronously, so the tests poll Room's GMID list for
 * the owner's code, idling between reads. The second test also checks the backend's GMID list and
 * follows the page's list, its fold and the toolbar's back arrow.
 */
package si.ralsaren.vet.gmid

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.FragmentOwnerGmid
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.owners.AddOwnerActivity
import si.ralsaren.vet.tap
import si.ralsaren.vet.vet.SignedInVet

/**
 * The owner form's GMID button opens the owner's holding-id records; a new GMID is refused
 * empty, then sent to the backend, stored in Room and listed below the form, where the page scrolls; Show / hide
 * folds the list away; the toolbar's back arrow returns to the form with what was typed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp") // a common phone
class OwnerGmidTest {
    /**
     * A new server is started before each test and stopped after it, once the form and the
     * signed-in vet are gone.
     */
    private lateinit var backend: BackendServer
    /**
     * Stays null until a test builds the form; the teardown destroys the form only when one was
     * built.
     */
    private var form: ActivityController<AddOwnerActivity>? = null

    @Before
    fun start() {
        backend = BackendServer.start(0)
        SignedInVet.prepare(backend)
    }

    @After
    fun stop() {
        form?.destroy()
        SignedInVet.finish()
        backend.stop()
    }

    @Test
    fun twoGmidsSavedOneAfterTheOtherAreBothStored() {
        // The owner's code "100001" is both what the GMID page fills into its subject field and
        // the key under which acSubjectDao lists the stored GMIDs.
        val owner = SetSubjRoom("100001").apply { anQId = 1; acName = "Janez"; acSurname = "Kmet"; acGMID = "100200300" }
        SignedInVet.io { AppDatabase.getDefaultDatabase().setSubjectDao().insert(mutableListOf(owner)) }
        val intent = Intent(RuntimeEnvironment.getApplication(), AddOwnerActivity::class.java).putExtra("ownerFragment", owner)
        form = Robolectric.buildActivity(AddOwnerActivity::class.java, intent).setup()
        val screen = form!!.get()
        AppStart.idle()
        screen.binding.gmidButton.performClick()
        AppStart.idle()
        val view = (screen.supportFragmentManager.findFragmentByTag("ownerGmid") as FragmentOwnerGmid).requireView()
        // Both GMIDs are submitted back to back with no idling in between, so the second save
        // starts while the first may still be pending.
        for (gmid in listOf("100200771", "100200772")) {
            view.findViewById<EditText>(R.id.gmidSubject).setText("100001") // saving clears the form
            view.findViewById<EditText>(R.id.gmidCustomer).setText(gmid)
            view.findViewById<View>(R.id.gmid_search).performClick()
        }
        var stored: List<String> = emptyList()
        // Runs at most ten idle-and-read rounds and stops as soon as both numbers are in Room; if
        // they never arrive, the assertion below prints what was stored.
        for (i in 0 until 10) {
            AppStart.idle()
            stored = SignedInVet.io { AppDatabase.getDefaultDatabase().acSubjectDao().findByName("100001").orEmpty() }
            if (stored.containsAll(listOf("100200771", "100200772"))) break
        }
        assertTrue(stored.toString(), stored.containsAll(listOf("100200771", "100200772")))
    }

    @Test
    fun aNewGmidIsSavedOnTheBackendAndInRoomAndListed() {
        val owner = SetSubjRoom("100001").apply { anQId = 1; acName = "Janez"; acSurname = "Kmet"; acGMID = "100200300" }
        SignedInVet.io { AppDatabase.getDefaultDatabase().setSubjectDao().insert(mutableListOf(owner)) }
        // How the owner list's menu opens the form for an owner (request 2100).
        val intent = Intent(RuntimeEnvironment.getApplication(), AddOwnerActivity::class.java).putExtra("ownerFragment", owner)
        form = Robolectric.buildActivity(AddOwnerActivity::class.java, intent).setup()
        val screen = form!!.get()
        AppStart.idle()
        val phone = screen.binding.ownerTelNum1
        // Scrolls the phone field into view so the tap can reach it on the 360 by 640 dp screen;
        // the text then goes into whichever view holds focus, which also shows the tap focused it.
        phone.requestRectangleOnScreen(Rect(0, 0, phone.width, phone.height), true)
        tap(phone, "Phone")
        (screen.window.decorView.findFocus() as TextView).setText("041 555 123")
        val button = screen.binding.gmidButton
        button.requestRectangleOnScreen(Rect(0, 0, button.width, button.height), true) // the form scrolls down to it
        tap(button, "GMID")
        val view = (screen.supportFragmentManager.findFragmentByTag("ownerGmid") as FragmentOwnerGmid).requireView()
        val gmid = view.findViewById<EditText>(R.id.gmidCustomer)
        // The subject box opens already filled with the owner's code.
        assertEquals("100001", view.findViewById<EditText>(R.id.gmidSubject).text.toString())
        assertFalse(screen.binding.ownerCountry.isShown || screen.binding.ownerCurrency.isShown) // no form rows under the page

        val save = view.findViewById<android.widget.Button>(R.id.gmid_search)
        // A save with the GMID box empty is refused and sets that field's error to the empty-field
        // string.
        tap(save, "Save GMID")
        assertEquals(screen.getString(R.string.error_empty_field), gmid.error?.toString())

        gmid.setText("100200777")
        view.findViewById<EditText>(R.id.gmidAdress).setText("Barn 7")
        view.findViewById<android.view.View>(R.id.gmid_search).performClick()
        var stored: List<String> = emptyList()
        for (i in 0 until 10) {
            AppStart.idle()
            stored = SignedInVet.io { AppDatabase.getDefaultDatabase().acSubjectDao().findByName("100001").orEmpty() }
            if (stored.contains("100200777")) break
        }
        assertTrue(stored.toString(), stored.contains("100200777"))
        // Reads the backend's offline GMID list, sending an empty JSON body; the address typed on
        // the page must have travelled with the number.
        val onBackend = SignedInVet.post(backend, "api/owner/gmid/offline", "{}")
        assertTrue(onBackend, onBackend.contains("100200777") && onBackend.contains("Barn 7"))
        AppStart.idle()
        val list = view.findViewById<RecyclerView>(R.id.acGmidFromTable)
        // On a phone the page scrolls down, below Save GMID, to the saved row.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "100200777, Barn 7" in AppStart.texts(it) }
        // A RecyclerView holds only the rows it has laid out as children, so on failure the
        // message gives the list's height and texts.
        assertTrue("${list.height} px: " + AppStart.texts(list), row != null)
        row!!.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
        AppStart.idle()
        // The row counts as visible only if it is shown, has height and has some part on screen
        // after the scroll.
        assertTrue("${row.height} px", row.isShown && row.height > 0 && row.getGlobalVisibleRect(Rect()))
        // Show / hide folds the list away.
        val fold = view.findViewById<View>(R.id.expand_ic)
        // The tap lands on the icon's parent row, which carries the Show / hide label.
        tap(fold.parent as View, "Show / hide", fold)
        assertEquals(View.GONE, list.visibility)
        // The toolbar's back arrow returns to the form, as system back does, with the phone typed before.
        val toolbar = screen.binding.toolbar.toolbar
        // The toolbar's navigation arrow is taken as its first ImageButton child.
        tap((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }, null)
        // Back worked if the form's lower rows show again, a Save label is on screen and the
        // activity has not finished.
        assertTrue(screen.binding.ownerCountry.isShown && "Save" in AppStart.texts(screen.window.decorView) && !screen.isFinishing)
        assertEquals("041 555 123", phone.text.toString())
    }
}
