/*
 * Checks that confirming delete-all-data on the settings screen empties the stored user name and
 * the Room vet details, keeps the server URL and starts the login screen. Setup stores a signed-in
 * state against a test backend. Both setup and teardown clear the database instance, so each test
 * opens a new one.
 */
package si.ralsaren.vet.settings

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.SignedIn
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.login.LoginActivity
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import java.util.concurrent.Executors

/** User settings: delete all data, confirmed in the screen's dialog, wipes sign-in, preferences and Room. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start(0)
        AppDatabase.clearInstance()
        // Sign-in is stored on a worker thread, and get() blocks until it finishes, so the
        // activity starts already signed in.
        Executors.newSingleThreadExecutor().submit { SignedIn.store(backend) }.get()
    }

    @After
    fun stop() {
        backend.stop()
        AppDatabase.clearInstance()
    }

    @Test
    fun deleteAllDataWipesSignInAndDatabaseAndReturnsToLogin() {
        val screen = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        AppStart.idle()
        // The settings fragment is found in the framework fragment manager, while the confirmation
        // dialog below is found in the support one.
        val settings = screen.fragmentManager.findFragmentById(R.id.content_frame) as SettingsFragment
        settings.onPreferenceClick(settings.findPreference(screen.getString(R.string.preference_delete_data)))
        AppStart.idle()
        val dialog = screen.supportFragmentManager.findFragmentByTag("dialogDeleteAllData") as DialogFragment
        val message = dialog.dialog!!.findViewById<android.widget.TextView>(R.id.dialog_text_tv_message).text.toString()
        assertTrue(message, message.startsWith("All data stored on this device"))
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.idle()

        val prefs = PreferenceManager(RuntimeEnvironment.getApplication())
        // Deletion empties the user name but leaves server_url pointing at the test backend.
        assertEquals("", prefs.username)
        assertEquals(backend.url(), prefs.getStringPrefs("server_url"))
        // This runs on a worker thread because Room rejects DAO queries on the main thread by
        // default; null means no vet details row is left.
        val vets = Executors.newSingleThreadExecutor().submit<Any?> { AppDatabase.getDefaultDatabase().vetDetailsDao().getData() }.get()
        assertEquals(null, vets)
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }
}
