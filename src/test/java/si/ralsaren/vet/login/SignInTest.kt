/*
 * Tests drive LoginActivity under Robolectric against a local BackendServer. Each test sets the
 * Network state, launches the screen through AppStart and fills and submits the form with signIn.
 * It then idles the looper until the expected text appears and checks what is shown, the stored
 * preferences, the Room row or the activities started. The backend is started before each test and
 * stopped after it. RestClient's cached service is cleared on both sides of every test, so no test
 * reuses a service built against another test's backend.
 */
package si.ralsaren.vet.login

import android.widget.Button
import android.widget.EditText
import backend.BackendServer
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
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.MainActivity
import si.ralsaren.vet.activities.RegistrationActivity
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.login.model.DeviceRegistration
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.rest.RestClient

/** Sign-in online (database, details with the version checks, download, licence check) and offline. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
        // Cleared after the new backend starts, so the first getApiService call in the test builds
        // a service against it.
        RestClient.clearApiService()
    }

    @After
    fun stopBackend() {
        backend.stop()
        RestClient.clearApiService()
        // Network state set by a test would otherwise carry over into the next one.
        Network.reset()
    }

    /**
     * A single idle round lets the click's main-thread work run. Background work started by the
     * click may need more rounds, which is why tests that reach the licence check follow this with
     * awaitShown.
     */
    private fun signIn(screen: LoginActivity, user: String, password: String) {
        screen.findViewById<EditText>(R.id.et_username).setText(user)
        screen.findViewById<EditText>(R.id.et_password).setText(password)
        screen.findViewById<Button>(R.id.btn_login).performClick()
        AppStart.idle()
    }

    private fun shown(screen: LoginActivity) = AppStart.texts(screen.window.decorView)

    /** Idles while the sign-in's background work runs, until [text] is shown (at most 40 rounds). */
    private fun awaitShown(screen: LoginActivity, text: String) {
        // The loop stops early once the text is found. If the text never appears it simply ends
        // without failing, and the caller's own assertion reports the problem together with the
        // texts that were shown.
        for (i in 0 until 40) {
            if (shown(screen).contains(text)) break
            AppStart.idle()
        }
    }

    @Test
    fun firstOnlineSignInOpensTheDeviceRegistration() {
        Network.online()
        val screen = AppStart.launch(backend) as LoginActivity
        signIn(screen, "demo", "demo123")
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(RegistrationActivity::class.java.name, next.component?.className)
        assertEquals("Demo practice", PreferenceManager(screen).savedDatabase.name)
    }

    @Test
    fun onlineSignInOfARegisteredDeviceDownloadsAndStopsAtTheLicenceCheck() {
        Network.online()
        val screen = AppStart.launch(backend) as LoginActivity
        // The device was registered before (RegistrationActivity's job): the server knows it, its UUID is stored.
        val prefs = PreferenceManager(screen)
        prefs.saveUserAndPassToPrefs("demo", "demo123")
        // Cleared after the credentials are saved, so the register call below goes through a
        // service created after them.
        RestClient.clearApiService()
        val registered = RestClient.getApiService().register(
            DeviceRegistration("device-1", "test", "3000", "2000", "4000", "0100", "12345", null, null, null)).execute()
        assertTrue(registered.isSuccessful)
        // Storing this UUID is what makes the sign-in below take the path for a registered device
        // rather than the path in the first test.
        prefs.setStringPrefs("UUID", "device-1")

        signIn(screen, "demo", "demo123")
        awaitShown(screen, "No or invalid licenses")
        assertEquals("SI", prefs.getStringPrefs("localization"))
        // Room by default refuses database access on the main thread, so the read goes through
        // Network.offMain.
        assertEquals("12345", Network.offMain { AppDatabase.getDefaultDatabase().vetDetailsDao().getData()?.acIDCode })
        assertTrue(shown(screen).toString(), shown(screen).contains("No or invalid licenses"))
        // Each nextStartedActivity call removes one queued intent and returns null once the queue
        // is empty, which ends generateSequence. The null result therefore means that none of the
        // activities started was MainActivity.
        assertNull(generateSequence { shadowOf(screen).nextStartedActivity }
            .firstOrNull { it.component?.className == MainActivity::class.java.name })
    }

    /**
     * Seeds what an earlier online sign-in would have left behind: the credentials, the selected
     * licence, the localization and a VetDetailsRoom row. Both offline tests depend on this.
     */
    private fun storedSignIn(screen: LoginActivity) {
        val prefs = PreferenceManager(screen)
        prefs.saveUserAndPassToPrefs("demo", "demo123")
        prefs.setStringPrefs("selectedLicense", """{"id":"VET1","name":"Demo practice"}""")
        prefs.setStringPrefs("localization", "SI")
        Network.offMain { AppDatabase.getDefaultDatabase().vetDetailsDao().insert(VetDetailsRoom(anVetID = 1, anUserId = 7, acIDCode = "12345",
            acDocTypeMobileInv = "3000", acWorkPlace = "PP1", acFiscalDevice = "1", anLastInvoNo = 0, acLocalization = "SI")) }
    }

    @Test
    fun offlineSignInWithStoredCredentialsStopsAtTheLicenceCheck() {
        val screen = AppStart.launch(backend) as LoginActivity
        storedSignIn(screen)
        // Switched off only after the seeding, so that the sign-in is the only step that runs
        // offline.
        Network.offline()
        signIn(screen, "demo", "demo123")
        awaitShown(screen, "No or invalid licenses")
        assertTrue(shown(screen).toString(), shown(screen).contains("No or invalid licenses"))
        assertFalse(shown(screen).contains(screen.getString(R.string.error_offline_login)))
    }

    @Test
    fun offlineSignInWithAWrongPasswordIsRefused() {
        val screen = AppStart.launch(backend) as LoginActivity
        storedSignIn(screen)
        Network.offline()
        signIn(screen, "demo", "wrong")
        awaitShown(screen, screen.getString(R.string.error_offline_login))
        assertTrue(shown(screen).contains(screen.getString(R.string.error_offline_login)))
        // Mirrors the stored-credentials test: a wrong password produces the offline-login error
        // and never reaches the licence message.
        assertFalse(shown(screen).contains("No or invalid licenses"))
    }
}
