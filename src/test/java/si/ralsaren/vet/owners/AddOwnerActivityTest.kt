package si.ralsaren.vet.owners

import android.app.Activity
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
import org.robolectric.Shadows.shadowOf
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import kotlin.concurrent.thread

/** Job 16: the owner form refuses empty required fields, then saves the owner on the backend and in Room. */
@RunWith(RobolectricTestRunner::class)
class AddOwnerActivityTest {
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

    @Test
    fun emptyNameShowsTheErrorAndAFilledFormSavesTheOwner() {
        val screen = Robolectric.buildActivity(AddOwnerActivity::class.java).setup().get()
        AppStart.idle()
        shadowOf(screen).clickMenuItem(R.id.option_item_save)
        AppStart.idle()
        assertEquals(screen.getString(R.string.error_empty_field), screen.binding.ownerName.error?.toString())

        screen.binding.ownerName.setText("Franc")
        screen.binding.ownerSurname.setText("Travnik")
        screen.binding.ownerAddress.setText("Meadow 3")
        screen.binding.ownerPostCode.setText("1000")
        screen.binding.ownerCity.setText("Town")
        shadowOf(screen).clickMenuItem(R.id.option_item_save)
        AppStart.idle()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val subject = shadowOf(screen).resultIntent.getStringExtra("acSubject")!!
        var saved: String? = null
        thread { saved = AppDatabase.getDefaultDatabase().setSubjectDao().getOwnerByAcSubject(subject)?.acName }.join()
        assertNotNull(subject, saved)
        assertEquals("Franc", saved)
    }
}
