/*
 * Drives MainActivity and two developer screens under Robolectric, with a signed-in state stored
 * against a fresh BackendServer before each test. Each test builds the activity, then lets
 * AppStart.idle() drain background work before reading the drawer adapter, toolbar, buttons or
 * preferences. Room is seeded on a worker thread through offMain, and the database singleton is
 * cleared on both sides so each test opens its own instance.
 */
package si.ralsaren.vet.activities

import android.os.Looper
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import app.drawer.DrawerExpandableListAdapter
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.tap
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.OfflineRequestRoom
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.vet.SignedInVet
import org.joda.time.LocalDateTime
import java.time.Duration
import java.util.concurrent.Executors

/** The main screen behind the licence check: its drawer, the upload badge and the developer routes. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start(0)
        AppDatabase.clearInstance()
        // The sign-in is stored before any screen is built, since the screens opened here read it
        // as they start.
        offMain { SignedIn.store(backend) }
    }

    @After
    fun stop() {
        backend.stop()
        AppDatabase.clearInstance()
    }

    /**
     * Runs the block on a new single-thread executor and waits; get() rethrows a failure in the
     * block wrapped in an ExecutionException.
     */
    private fun offMain(block: () -> Unit) = Executors.newSingleThreadExecutor().submit(block).get()

    private fun open(): MainActivity {
        // setup() takes the activity through create, start and resume to visible; the idle
        // afterwards lets its loads post their results.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.idle()
        return screen
    }

    private fun drawer(screen: MainActivity) = screen.findViewById<ExpandableListView>(R.id.lv_left_drawer)

    /** The badge a drawer row shows, as the user sees it ("" when hidden). */
    private fun badge(screen: MainActivity, parameter: String): String {
        val list = drawer(screen)
        val adapter = list.expandableListAdapter as DrawerExpandableListAdapter
        // first() throws when no group has this parameter, so a renamed drawer entry fails here
        // rather than reading as an empty badge.
        val group = (0 until adapter.groupCount).first { adapter.getGroup(it).parameter == parameter }
        // A fresh row built by the adapter, so the badge reflects the adapter's state even for a
        // row not laid out on screen.
        val row = adapter.getGroupView(group, false, null, list)!!
        val extra = row.findViewById<TextView>(R.id.row_drawer_extra)
        return if (extra.visibility == android.view.View.VISIBLE) extra.text.toString() else ""
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun drawerCountsPendingUploadsButNotStornosOrGdprLogs() {
        offMain {
            val dao = AppDatabase.getDefaultDatabase().offlineRequestDao()
            fun queued(id: Int, operation: String, json: String) = OfflineRequestRoom(id, operation, "t", "s",
                    LocalDateTime.now(), json, 1, "K$id", null, null, null, null)
            // Three queued requests: an ordinary invoice, a storno (acStorno "T") and a GDPR log;
            // only the first counts, so the badge reads "(1)".
            dao.insert(queued(1, "addOfflineInvoice", """{"move":{"acKey":"26300000001"}}"""))
            dao.insert(queued(2, "addOfflineInvoice", """{"move":{"acKey":"26300000002","acStorno":"T"}}"""))
            dao.insert(queued(3, "addOfflineGdprLogRoom", """{"move":{}}"""))
        }
        // A last sync of now, stored before the screen opens, gives the drawer header a date to
        // show.
        PreferenceManager(RuntimeEnvironment.getApplication()).setLongPrefs("Last sync date", System.currentTimeMillis())
        val screen = open()
        assertEquals("(1)", badge(screen, "Synchronization"))
        // A hidden badge reads as "" through badge().
        assertEquals("", badge(screen, "Unfiscalized invoices"))
        // The open drawer as laid out: a menu row is one line, and the header shows the last sync and the version.
        val list = drawer(screen)
        // At mdpi one dp is one pixel, so the limit is 60 px; a menu row wrapped onto two lines
        // would exceed it.
        assertTrue("${list.getChildAt(1).height} px", list.getChildAt(1).height < 60 * screen.resources.displayMetrics.density)
        val head = AppStart.texts(list.getChildAt(0))
        // The header must hold exactly two texts, starting with the upper-cased last-sync and
        // version strings.
        assertTrue(head.toString(), head.size == 2 && head[0].startsWith(screen.getString(R.string.last_sync_date).uppercase()) &&
                head[1].startsWith(screen.getString(R.string.version).uppercase()))
    }

    /** On the start screen the toolbar's menu button opens the drawer, over the owner list. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun theMenuButtonOpensTheDrawerOverTheOwnerList() {
        val screen = open()
        val drawerLayout = screen.findViewById<DrawerLayout>(R.id.drawer_layout)
        // Closed without animation, so the tap, not a state left by setup, is what opens it.
        drawerLayout.closeDrawer(GravityCompat.START, false)
        // The first ImageButton child of the toolbar is taken as the menu button; tap() also
        // checks it is shown and 48 dp high.
        tap(screen.findViewById<Toolbar>(R.id.toolbar_holder).children.first { it is ImageButton }, null)
        repeat(20) { // frames: the drawer slides in as the window is drawn
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // computeScroll advances the drawer's slide one step per round; with no real frames
            // drawn, the drawer would not reach its open state otherwise.
            drawerLayout.computeScroll()
        }
        assertTrue(drawerLayout.isDrawerOpen(GravityCompat.START))
        assertTrue(screen.supportFragmentManager.findFragmentByTag("usersFragment")?.isVisible == true)
    }

    /** The developer screen scrolls down to its last button, which runs the sync. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun theTestScreensLastButtonRunsTheSync() {
        SignedInVet.prepare(backend)
        val screen = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        assertFalse(screen.findViewById<android.view.View>(R.id.fab_main).isShown) // no wordless dot that nothing acts on
        // nor the top buttons that nothing acts on
        val idle = listOf(R.id.bt_change, R.id.bt_delete_treatment, R.id.bt_get_entitiy, R.id.bt_get_vet_test, R.id.bt_online_testing,
            R.id.bt_stock, R.id.bt_sync, R.id.bt_unsync_treatment_invoice, R.id.bt_vet_year_test)
        assertEquals(listOf<Int>(), idle.filter { screen.findViewById<android.view.View>(it).isShown })
        val run = screen.findViewById<Button>(R.id.btn_run_offline_sync)
        // Scrolls the button into view, as a user would, so tap() finds it visible and aims at its
        // on-screen centre.
        run.requestRectangleOnScreen(android.graphics.Rect(0, 0, run.width, run.height), true)
        // Taken before the tap, so a sync stamp at or after it can only come from this run.
        val started = System.currentTimeMillis()
        tap(run, "Run offline sync")
        val prefs = PreferenceManager(screen)
        // At most 30 further waits, each made only while the stored sync date is still older than
        // the start.
        for (i in 0 until 30) if (prefs.getLongPrefs("Last sync date") < started) AppStart.idle()
        SignedInVet.finish()
        assertTrue(prefs.getLongPrefs("Last sync date") >= started)
        AppStart.idle()
        // The sync's end gives the screen back: the spinner stops and the window takes touches again.
        assertFalse(screen.findViewById<android.view.View>(R.id.layout_progress).isShown)
        // A zero after the AND means FLAG_NOT_TOUCHABLE is cleared.
        assertEquals(0, screen.window.attributes.flags and android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        SignedInVet.assertNoCrash()
    }

    @Test
    fun sqlEditorRunsRawSqlOnRoomAndShowsATable() {
        val editor = Robolectric.buildActivity(SqlEditorActivity::class.java).setup().get()
        editor.findViewById<EditText>(R.id.et_query).setText("SELECT acLocalization FROM vTv_Veterinarian")
        editor.findViewById<Button>(R.id.bt_run_sql).performClick()
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call; its data is the
        // HTML the editor rendered.
        val html = shadowOf(editor.findViewById<WebView>(R.id.wv_sql_result)).lastLoadDataWithBaseURL.data
        // "SI" is the acLocalization that SignedIn stores for the vet.
        assertTrue(html, html.contains("<th>acLocalization</th>") && html.contains("<td>SI</td>"))
        editor.findViewById<EditText>(R.id.et_query).setText("SELECT nothing FROM noTable")
        editor.findViewById<Button>(R.id.bt_run_sql).performClick()
        val error = shadowOf(editor.findViewById<WebView>(R.id.wv_sql_result)).lastLoadDataWithBaseURL.data
        // An error comes back as HTML opening with a bold tag and naming the missing table.
        assertTrue(error, error.startsWith("<b>") && error.contains("noTable"))
        // The other developer screen MainActivity's routes start.
        Robolectric.buildActivity(offline.OfflineActivity::class.java).setup()
        AppStart.idle()
    }
}
