/*
 * Runs the remote-support flow against a test backend. Sending a reason and accepting the terms
 * must start the waiting screen with the request id. Once a supporter's session is posted to the
 * backend, a poll on the waiting screen must start the remote-support app once. A second test
 * posts a session with account 0 and checks that the missing-account dialog is added only once
 * across polls. Every screen built is recorded so teardown can destroy it before the vet is
 * finished and the backend stopped.
 */
package si.ralsaren.vet.support

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.vet.SignedInVet
import java.time.Duration

/** Remote support: the reason is sent, the backend gives the request an id, the waiting screen shows it. */
@RunWith(RobolectricTestRunner::class)
class RemoteSupportTest {
    private lateinit var backend: BackendServer
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun start() {
        backend = BackendServer.start(0)
        AppDatabase.clearInstance()
        RestClient.clearApiService()
        SignedInVet.prepare(backend)
        SignedInVet.storeVet()
    }

    @After
    fun stop() {
        screens.forEach { it.pause().stop().destroy() }
        SignedInVet.finish()
        backend.stop()
        AppDatabase.clearInstance()
    }

    @Test
    fun supportRequestGetsAnIdAndTheWaitingScreenShowsIt() {
        // The remote-support app the screen hands the session to is installed.
        val app = PackageInfo().apply { packageName = "com.islonline.isllight.mobile.android" }
        val screen = Robolectric.buildActivity(TestRemoteSupport::class.java).also { screens += it }.setup().get()
        // The package is installed in the shadow package manager after the screen is up but before
        // Send, so the hand-off can find the app.
        shadowOf(screen.packageManager).installPackage(app)
        screen.findViewById<EditText>(R.id.et_support_reason).setText("printer broken")
        screen.findViewById<Button>(R.id.btn_support_send).performClick()
        AppStart.idle()
        val terms = screen.supportFragmentManager.findFragmentByTag("dialogTermsAndConditions") as DialogFragment
        (terms.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var started: android.content.Intent? = null
        // The waiting screen starts only after background work, so up to 20 idle rounds are tried,
        // and each round consumes at most one recorded start.
        for (i in 0 until 20) {
            AppStart.idle()
            started = shadowOf(screen).nextStartedActivity ?: continue
            break
        }
        // If this fails, the message lists the screen's texts, which shows any error the screen
        // displayed.
        assertTrue(AppStart.texts(screen.window.decorView).toString(), started != null)
        started!!
        assertEquals(SupportWaitingActivity::class.java.name, started.component?.className)
        // The request screen's spinner is gone: back from the waiting screen it is usable again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        val id = started.getStringExtra("id")
        assertTrue("support request id: $id", !id.isNullOrBlank())
        val waiting = Robolectric.buildActivity(SupportWaitingActivity::class.java, started).also { screens += it }.setup().get()
        AppStart.idle()
        // The waiting screen shows the request id in its user name field.
        assertEquals(id, waiting.findViewById<TextView>(R.id.tv_username).text.toString())

        // A supporter takes the request: the next poll opens the remote-support app with the session, once.
        SignedInVet.post(backend, "api/remotesupport/session", """{"userID":"$id","anuserid":"4711"}""")
        // Each poll advances the main looper by ten seconds and then takes the next activity the
        // waiting screen started, or null if there is none.
        val nextPoll = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); AppStart.idle(); shadowOf(waiting).nextStartedActivity }
        assertEquals("--connect 4711", nextPoll()?.getStringExtra("cmdline"))
        // A second poll starts nothing, so the session is opened only once.
        assertNull(nextPoll())
    }

    /** The backend answers "0" (no support account): the screen says so once, not again on every later poll. */
    @Test
    fun noSupportAccountIsToldOnce() {
        // The request id is taken straight from the backend's userid endpoint, skipping the
        // request screen.
        val id = com.google.gson.JsonParser.parseString(SignedInVet.post(backend, "api/remotesupport/userid?cDescription=printer", null))
            .asJsonObject.get("userID").asString
        SignedInVet.post(backend, "api/remotesupport/session", """{"userID":"$id","anuserid":"0"}""")
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), SupportWaitingActivity::class.java).putExtra("id", id)
        val waiting = Robolectric.buildActivity(SupportWaitingActivity::class.java, intent).also { screens += it }.setup().get()
        AppStart.idle()
        // Two polls run ten seconds apart, and the dialog tag must still appear on only one
        // fragment.
        repeat(2) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); AppStart.idle() }
        assertEquals(1, waiting.supportFragmentManager.fragments.count { it.tag == "dialogUserDoesntExist" })
    }
}
