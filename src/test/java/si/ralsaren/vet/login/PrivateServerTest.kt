package si.ralsaren.vet.login

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.assertTappable
import si.ralsaren.vet.tap
import si.ralsaren.vet.rest.RestClient
import android.os.Looper
import java.time.Duration
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/** The login screen's private-server dialog saves server_url and tests the connection. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp") // a common phone: on a smaller screen the login form, which does not scroll, squeezes its last rows
class PrivateServerTest {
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
        Network.reset()
    }

    /** Opens the dialog from the login screen's edit icon, enters the address and confirms the plain-http warning. */
    private fun enter(url: String): Pair<LoginActivity, Dialog> {
        Network.online()
        val screen = AppStart.launch(backend) as LoginActivity
        screen.preferenceManager.setStringPrefs("server_url", "")
        val edit = screen.findViewById<View>(R.id.iv_server_url_edit)
        // the edit control is there for a user to tap, named, apart from the login screen's other controls
        assertTappable(edit, screen.findViewById(R.id.iv_server_url_edit_label), "Edit server",
            screen.findViewById(R.id.iv_server_url_show), screen.findViewById(R.id.login_help), screen.findViewById(R.id.login_about))
        edit.performClick()
        AppStart.idle()
        val dialog = (screen.supportFragmentManager.findFragmentByTag("dialogSelectPrivateHostingUrl") as DialogFragment).dialog!!
        dialog.findViewById<EditText>(R.id.et_server_ip).setText(url)
        dialog.findViewById<View>(R.id.tv_save).performClick()
        assertEquals(screen.getString(R.string.not_https_url_notification), dialog.findViewById<TextView>(R.id.tv_server_message).text.toString())
        dialog.findViewById<View>(R.id.tv_confirm_not_secure).performClick()
        AppStart.idle()
        return screen to dialog
    }

    @Test
    fun savesTheAddressAndClosesOnceTheServerAnswers() {
        val (screen, _) = enter(backend.url())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(backend.url(), screen.preferenceManager.getStringPrefs("server_url"))
        assertNull(screen.supportFragmentManager.findFragmentByTag("dialogSelectPrivateHostingUrl"))
        // The first Show server shows the saved address.
        val show = screen.findViewById<View>(R.id.iv_server_url_show)
        tap(show.parent as View, "Show server", show)
        val address = screen.findViewById<TextView>(R.id.tv_server_url_show)
        assertEquals(backend.url(), address.text.toString())
        assertTrue(address.isShown)
    }

    @Test
    fun anUnreachableAddressIsReportedAndNotKept() {
        val down = BackendServer.start(0)
        down.stop()
        val (screen, dialog) = enter(down.url())
        assertEquals(screen.getString(R.string.cannot_connect_server), dialog.findViewById<TextView>(R.id.tv_server_message).text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.linear_layout_server_url_error).visibility)
        assertEquals("", screen.preferenceManager.getStringPrefs("server_url"))
    }

    /** Another web server answers, without the practice's RawResponse header: the dialog says it cannot connect. */
    @Test
    fun anotherWebServerIsReportedAsUnreachable() {
        val other = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        other.createContext("/") { it.sendResponseHeaders(200, 2); it.responseBody.use { body -> body.write("{}".toByteArray()) } }
        other.start()
        try {
            val (screen, dialog) = enter("http://127.0.0.1:${other.address.port}/")
            assertEquals(screen.getString(R.string.cannot_connect_server), dialog.findViewById<TextView>(R.id.tv_server_message).text.toString())
        } finally {
            other.stop(0)
        }
    }
}
