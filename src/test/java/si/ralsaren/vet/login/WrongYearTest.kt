/*
 * Checks the working-year test that LoginActivity performs on launch. Each test first stores a
 * VetDetailsRoom row holding only a vet ID and a year, then launches the screen through AppStart.
 * A year different from the device's current year must make isYearCorrect false and show an alert
 * whose title and message come from the wrong-year strings. The device's own year must pass and
 * show no dialog at all.
 */
package si.ralsaren.vet.login

import backend.BackendServer
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.rest.RestClient

/** Every screen compares the vet's stored working year with the device's and warns on a mismatch. */
@RunWith(RobolectricTestRunner::class)
class WrongYearTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
        RestClient.clearApiService()
    }

    @After
    fun stopBackend() {
        backend.stop()
        RestClient.clearApiService()
    }

    /**
     * The insert runs through Network.offMain because Room rejects main-thread access by default.
     */
    private fun storeYear(year: Int) = Network.offMain {
        AppDatabase.getDefaultDatabase().vetDetailsDao().insert(VetDetailsRoom(anVetID = 1, anCurrentYear = year))
    }

    @Test
    fun aStoredYearOtherThanTheDevicesShowsTheWrongYearDialog() {
        // One less than the device's current year, so the stored year can never match.
        storeYear(LocalDate.now().year - 1)
        val screen = AppStart.launch(backend) as LoginActivity
        assertFalse(screen.isYearCorrect)
        // Robolectric keeps the most recently shown AlertDialog; its shadow exposes the title and
        // message that were set.
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(screen.getString(R.string.wrong_year_dialog_title), dialog.title.toString())
        assertEquals(screen.getString(R.string.wrong_year_dialog_message), dialog.message.toString())
        // It says what is wrong, not the resource's name.
        assertEquals("Check the date", dialog.title.toString())
        assertTrue(dialog.message.toString(), dialog.message.toString().contains("year set on this device"))
    }

    @Test
    fun theDevicesYearPasses() {
        storeYear(LocalDate.now().year)
        val screen = AppStart.launch(backend) as LoginActivity
        assertTrue(screen.isYearCorrect)
        // A null result means no dialog was shown at all, not merely a dialog with different text.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
