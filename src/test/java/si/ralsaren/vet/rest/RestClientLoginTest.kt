package si.ralsaren.vet.rest

import app.network.response.ResponseHelper
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.Response
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import java.util.concurrent.Executors

/**
 * The login screen's first call: the private-server setting and the typed credentials stored as the
 * app stores them, then RestClient's ApiService asks the backend stand-in for the user's databases.
 */
@RunWith(RobolectricTestRunner::class)
class RestClientLoginTest {

    private val prefs = PreferenceManager(RuntimeEnvironment.getApplication())

    /** Points the app at the stand-in as the login screen's private-server checkbox and dialog do. */
    private fun signIn(server: BackendServer, username: String, password: String) {
        prefs.setBoolPrefs("isPrivateHosting", true)
        prefs.setStringPrefs("server_url", server.url())
        prefs.saveUserAndPassToPrefs(username, password)
        RestClient.clearApiService()
    }

    /** Retrofit's blocking call, off the main thread. */
    private fun <T> run(call: Call<T>): Response<T> {
        val pool = Executors.newSingleThreadExecutor()
        try {
            return pool.submit<Response<T>> { call.execute() }.get()
        } finally {
            pool.shutdown()
        }
    }

    @Test
    fun loginListsTheUsersDatabases() {
        val server = BackendServer.start(0)
        try {
            signIn(server, "demo", "demo123")
            val response = run(RestClient.getApiService().databases)
            assertTrue(ResponseHelper(response).isSuccessful())
            val databases = response.body()!!
            assertEquals(listOf("VET1"), databases.map { it.id })
            assertEquals("Demo practice", databases[0].name)
            assertTrue(databases[0].minMobileVersionCode <= 1245)
        } finally {
            server.stop()
        }
    }

    @Test
    fun wrongPasswordGets401AndTheKeptCredentialsAreDropped() {
        val server = BackendServer.start(0)
        try {
            signIn(server, "demo", "wrong")
            val refused = run(RestClient.getApiService().databases)
            assertEquals(401, refused.code())
            assertFalse(ResponseHelper(refused).isSuccessful())
            // setPassword leaves CredentialStore alone: only the interceptor's clear on the 401
            // makes the next request read the corrected password from the preferences.
            prefs.setPassword("demo123")
            val retried = run(RestClient.getApiService().databases)
            assertEquals(200, retried.code())
        } finally {
            server.stop()
        }
    }
}
