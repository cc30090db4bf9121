package si.ralsaren.vet.animals.details

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import backend.BackendServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.RuntimeEnvironment
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.rest.RestClient
import storage.CredentialStore
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import java.util.concurrent.Executors

/** Shared by the animal screens' tests: the state a signed-in vet's app has, behind the licence check. */
object AnimalScreens {

    /** The app's server setting and the sign-in the login screen stores (demo/demo123 of the stand-in's data). */
    fun signIn(backend: BackendServer) {
        val prefs = PreferenceManager(RuntimeEnvironment.getApplication())
        prefs.setBoolPrefs("isPrivateHosting", true)
        prefs.setStringPrefs("server_url", backend.url())
        prefs.saveUserAndPassToPrefs("demo", "demo123")
        CredentialStore.clear()
        RestClient.clearApiService()
        online()
    }

    /** A validated Wi-Fi network, as the app's connectivity check (ConnectivityHelper) asks of the device. */
    fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(wifi).setLinkDownstreamBandwidthKbps(50000)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
    }

    /** Room work off the main thread, as the app does it (Room refuses the main thread). */
    fun <T> io(work: () -> T): T {
        val pool = Executors.newSingleThreadExecutor()
        try {
            return pool.submit<T> { work() }.get()
        } finally {
            pool.shutdown()
        }
    }

    /** What another device of the practice sent to the backend before (a JSON POST as the vet). */
    fun post(backend: BackendServer, path: String, json: String): Int {
        val http = URL(backend.url().trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.setRequestProperty("Authorization", "Basic " + Base64.getUrlEncoder().encodeToString("demo:demo123".toByteArray()))
        http.outputStream.use { it.write(json.toByteArray()) }
        return http.responseCode.also { http.disconnect() }
    }
}
