/*
 * Checks two exits from the signed-in main screen. The help menu option must start a VIEW intent
 * for the help site with a non-blank htmlid query. The drawer's support e-mail entry must start a
 * SENDTO mailto intent to the support address, with the support text at the start of the body. The
 * main screen is built once per test in setup and fully destroyed before the backend stops.
 */
package si.ralsaren.vet.support

import android.content.Intent
import android.widget.ExpandableListView
import app.drawer.DrawerExpandableListAdapter
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.MainActivity
import si.ralsaren.vet.activities.SignedIn
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.vet.SignedInVet

/** From the main screen, the help option opens the help page, the drawer's feedback entry the support e-mail. */
@RunWith(RobolectricTestRunner::class)
class HelpAndSupportMailTest {
    private lateinit var backend: BackendServer
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun start() {
        backend = BackendServer.start(0)
        AppDatabase.clearInstance()
        SignedInVet.io { SignedIn.store(backend) }
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppStart.idle()
    }

    @After
    fun stop() {
        main.pause().stop().destroy()
        backend.stop()
        AppDatabase.clearInstance()
    }

    @Test
    fun helpOpensTheHelpPageAndFeedbackTheSupportMail() {
        val screen = main.get()
        shadowOf(screen).clickMenuItem(R.id.option_help)
        val help = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, help.action)
        assertEquals("usersite.example", help.data?.host)
        assertTrue(help.dataString, !help.data?.getQueryParameter("htmlid").isNullOrBlank())

        val drawer = screen.findViewById<ExpandableListView>(R.id.lv_left_drawer)
        val adapter = drawer.expandableListAdapter as DrawerExpandableListAdapter
        // The group and the child are found by their parameter text rather than by position, and
        // first throws if either is missing.
        val settings = (0 until adapter.groupCount).first { adapter.getGroup(it).parameter == "Settings" }
        val feedback = (0 until adapter.getChildrenCount(settings)).first { adapter.getChild(settings, it).parameter == "Support email settings" }
        // The group is expanded first so that its child has a position in the flat list, which
        // performItemClick needs.
        drawer.expandGroup(settings)
        val position = drawer.getFlatListPosition(ExpandableListView.getPackedPositionForChild(settings, feedback))
        // A newly built child view and id 0 are passed with the flat position; the list's click
        // handling works out from that position which child was tapped.
        drawer.performItemClick(adapter.getChildView(settings, feedback, false, null, drawer), position, 0)
        val mail = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // Only the scheme is in the data; the recipients come from EXTRA_EMAIL.
        assertEquals("mailto:", mail.dataString)
        assertArrayEquals(arrayOf("help@vendor.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(screen.getString(R.string.email_support_text)))
    }
}
