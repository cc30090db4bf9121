package si.ralsaren.vet.owners

import android.app.Activity
import android.graphics.Rect
import android.widget.TextView
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.tap
import app.sync.OfflineSyncManager
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.vet.SignedInVet
import kotlin.concurrent.thread

/**
 * The owner form refuses empty required fields, then saves the owner on the backend and in Room;
 * each later owner sync (the list's refresh) brings it back under the key it has, so it stays one row.
 * On a phone the form scrolls to its post code and phone, which a user taps and types into.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AddOwnerActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
        BehindLicence.prepare(backend)
    }

    @After
    fun stopBackend() {
        SignedInVet.io { AppDatabase.getDefaultDatabase().clearAllTables() } // the owners it stored and synced
        backend.stop()
    }

    /** A user scrolls the form to [field], taps it where its [word] shows and types [text] into what has the focus. */
    private fun typeInto(screen: AddOwnerActivity, field: TextView, word: String, text: String) {
        field.requestRectangleOnScreen(Rect(0, 0, field.width, field.height), true)
        tap(field, word)
        (screen.window.decorView.findFocus() as TextView).setText(text)
    }

    @Test
    fun emptyNameShowsTheErrorAndAFilledFormSavesTheOwner() {
        // The owners the first download stored, alone in Room as on a device (earlier tests leave owners of their own).
        SignedInVet.io { AppDatabase.getDefaultDatabase().clearAllTables() }
        BehindLicence.owner(1, "100001", "Janez", "Kmet")
        BehindLicence.owner(2, "100002", "Marija", "Polje")
        val screen = Robolectric.buildActivity(AddOwnerActivity::class.java).setup().get()
        // The form's toolbar offers Save, and no Print: the form has nothing to print.
        assertTrue(AppStart.texts(screen.window.decorView).let { "Save" in it && "Print" !in it })
        assertFalse(screen.binding.gmidButton.isShown) // a new owner has no GMID page yet
        // Owner's word, drawn by its TextInputLayout, has the room above the value that Name's has.
        assertEquals(screen.binding.ownerName.paddingTop, screen.binding.autoCompleteOwner.paddingTop)
        AppStart.idle()
        screen.binding.ownerName.setText("Franc")
        shadowOf(screen).clickMenuItem(R.id.option_item_save)
        AppStart.idle()
        assertEquals(screen.getString(R.string.error_empty_field), screen.binding.ownerSurname.error?.toString())
        assertEquals(screen.getString(R.string.error_empty_field), screen.binding.ownerCity.error?.toString())
        assertEquals("", screen.binding.autoCompleteOwner.text.toString()) // the refused save left Owner as it was
        assertNull(screen.binding.autoCompleteOwner.error) // the app fills Owner after the check: not required

        screen.binding.ownerSurname.setText("Travnik")
        screen.binding.ownerAddress.setText("Meadow 3")
        typeInto(screen, screen.binding.ownerPostCode, "Post code", "1000")
        screen.binding.ownerCity.setText("Town")
        typeInto(screen, screen.binding.ownerTelNum1, "Phone", "041 555 123")
        shadowOf(screen).clickMenuItem(R.id.option_item_save)
        AppStart.idle()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val subject = shadowOf(screen).resultIntent.getStringExtra("acSubject")!!
        var saved: List<String?>? = null
        thread { saved = AppDatabase.getDefaultDatabase().setSubjectDao().getOwnerByAcSubject(subject)?.run { listOf(acName, acPhone, acPostName) } }.join()
        assertNotNull(subject, saved)
        assertTrue(subject, subject.startsWith("Travnik Franc"))
        assertEquals(listOf("Franc", "041 555 123", "Town"), saved) // City is the town the documents print

        OfflineSyncManager(screen).syncOwners()
        repeat(3) { AppStart.idle() }
        // Another device changes the owner; the next sync brings the change, in place of the row the app has.
        SignedInVet.post(backend, "api/owner", """{"acSubject":"$subject","acName":"Franc","acSurname":"Travnik","acAddress":"Meadow 5"}""", "PUT")
        OfflineSyncManager(screen).syncOwners()
        repeat(3) { AppStart.idle() }
        val owners = SignedInVet.io { AppDatabase.getDefaultDatabase().setSubjectDao().run { count() to getOwnerByAcSubject(subject)?.acAddress } }
        assertEquals(3 to "Meadow 5", owners)
    }
}
