package app.sync

import android.os.Looper
import app.token.TokenHolder
import backend.BackendServer
import de.greenrobot.event.EventBus
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import si.ralsaren.vet.login.model.DeviceRegistration
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.misc.userprefs.PreferenceNames
import si.ralsaren.vet.rest.RestClient

/**
 * What sign-in and device registration leave behind, for tests that begin behind the login: the
 * server setting (private hosting + server_url), the credentials and chosen database, and a device
 * registered on the backend stand-in under the stored UUID.
 */
object SignedIn {
    const val UUID = "device-sync-1"

    fun on(backend: BackendServer) {
        val prefs = PreferenceManager(RuntimeEnvironment.getApplication())
        prefs.setBoolPrefs("isPrivateHosting", true)
        prefs.setStringPrefs("server_url", backend.url())
        prefs.saveUserAndPassToPrefs("demo", "demo123")
        prefs.setStringPrefs(PreferenceNames.SELECTED_DATABASE, """{"id":"VET1","name":"Demo practice"}""")
        prefs.setStringPrefs("UUID", UUID)
        RestClient.clearApiService()
        EventBus.getDefault().removeAllStickyEvents()
        val registered = RestClient.getApiService().register(
            DeviceRegistration(UUID, "Robolectric", "3000", "2000", "4000", "0100", "12345", null, null, true)
        ).execute()
        check(registered.isSuccessful) { "device registration refused: " + registered.code() }
    }

    /** Runs the main looper until the full download posted "offlineLoaded" (or the time is up). */
    fun awaitOfflineLoaded(seconds: Int = 30): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val loaded = EventBus.getDefault().getStickyEvent(TokenHolder::class.java)
            if (loaded?.value == "offlineLoaded") return true
            Thread.sleep(50)
        }
        return false
    }
}

/** Room refuses the main thread: reads the database on a worker thread, as the app does. */
fun <T> offMain(block: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().submit(block).get()
