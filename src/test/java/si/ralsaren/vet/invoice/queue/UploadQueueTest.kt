package si.ralsaren.vet.invoice.queue

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.menu.GsonProvider
import app.pdf.layout.OfflineQueue
import backend.BackendServer
import eu.ralsaren.fiscalizationlibrary.util.BDecimal
import android.content.DialogInterface
import android.net.ConnectivityManager
import org.joda.time.LocalDateTime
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
import org.robolectric.shadows.ShadowDialog
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.OfflineRequestRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.invoice.OfflineRequestManagerActivity
import si.ralsaren.vet.login.Network
import si.ralsaren.vet.misc.GsonUtil
import si.ralsaren.vet.tap
import si.ralsaren.vet.vet.SignedInVet

/**
 * An owner queued while the device had no connection stays listed when "send all" is pressed
 * offline, and is sent by "send all" once the connection is back, leaving the queue.
 */
@RunWith(RobolectricTestRunner::class)
class UploadQueueTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start(0)
        SignedInVet.prepare(backend)
        SignedInVet.storeVet()
    }

    @After
    fun stop() {
        SignedInVet.finish()
        backend.stop()
    }

    @Test
    fun sendAllKeepsTheQueueOfflineAndSendsItOnline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val link = connectivity.activeNetworkInfo
        Network.offline()
        val owner = GsonProvider.gson.fromJson(
            """{"acSubject":"100009","acName":"Tina","acSurname":"Nova","acCountry":"SI","acPost":"1000"}""",
            SetSubjRoom::class.java)
        SignedInVet.io { OfflineQueue.enqueue(owner) }
        val dao = AppDatabase.getDefaultDatabase().offlineRequestDao()

        val controller = Robolectric.buildActivity(OfflineRequestManagerActivity::class.java).setup()
        val screen = controller.get()
        AppStart.idle()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview_requests)
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        assertTrue(AppStart.texts(list).toString(), AppStart.texts(list).any { it.startsWith("100009") })

        screen.findViewById<android.view.View>(R.id.bt_sync_button).performClick()
        AppStart.idle()
        assertEquals(1, SignedInVet.io { dao.listUnsynced().size })

        shadowOf(connectivity).setActiveNetworkInfo(link)
        SignedInVet.online()
        screen.findViewById<android.view.View>(R.id.bt_sync_button).performClick()
        AppStart.idle()
        assertEquals(0, SignedInVet.io { dao.listUnsynced().size })
        assertTrue(SignedInVet.post(backend, "api/owner/offline", """{"timeFromSync":"2000-01-01 00:00:00.000"}""").contains("Tina"))
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        assertTrue(AppStart.texts(list).toString(), AppStart.texts(list).none { it.startsWith("100009") })
        controller.pause().stop().destroy()
    }

    /** An amount the queue stored (OfflineUtil writes with GsonProvider) reads back the same in GsonProvider and in its sender, OfflineRequestTask, whose Gson is GsonUtil's. */
    @Test
    fun aBDecimalTheQueueStoredReadsBackAsWritten() {
        val stored = GsonProvider.gson.toJson(BDecimal("12.50"))
        assertEquals(BDecimal("12.50"), GsonProvider.gson.fromJson(stored, BDecimal::class.java))
        assertEquals(BDecimal("12.50"), GsonUtil.gson.fromJson(stored, BDecimal::class.java))
    }

    /**
     * A tap on a request the edit screen left ready to send (isSuccess, not sent; no sync scheduled) sends that one,
     * also after a tap on a refused request has shown its fix dialog, and after a tap on its row once sent
     * (before the list reloads); the list then drops what was sent. Delete then empties the list.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun aTapOnAQueuedRequestSendsIt() {
        val owner = """{"acSubject":"100010","acName":"Vid","acSurname":"Breg","acCountry":"SI","acPost":"1000"}"""
        val dao = AppDatabase.getDefaultDatabase().offlineRequestDao()
        SignedInVet.io { dao.update(OfflineRequestRoom(null, "addOfflineOwnerRoom",
            "Add owner", "100010", LocalDateTime.now(), owner, 1, "100010", null, null, null, true)) }
        SignedInVet.io { dao.update(OfflineRequestRoom(null, "addOfflineOwnerRoom",
            "Add owner", "100011", LocalDateTime.now(), owner, 1, "100011", null, null, null, false)) }
        SignedInVet.io { dao.update(OfflineRequestRoom(null, "addOfflineOwnerRoom", "Add owner", "100012", LocalDateTime.now(),
            owner.replace("100010", "100012").replace("Breg", "Lipa"), 1, "100012", null, null, null, true)) }
        val controller = Robolectric.buildActivity(OfflineRequestManagerActivity::class.java).setup()
        AppStart.idle()
        val list = controller.get().findViewById<RecyclerView>(R.id.recyclerview_requests)
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        fun tap(subtitle: String) = (0 until list.childCount).map(list::getChildAt).first { row -> AppStart.texts(row).any { it.startsWith(subtitle) } }
            .also { assertTrue(it.isShown && it.height > 0) }.performClick()
        tap("100011")
        AppStart.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        tap("100010")
        repeat(100) { if (SignedInVet.io { dao.listUnsynced() }.any { it.request?.acKey == "100010" }) Thread.sleep(50) }
        Thread.sleep(300) // sent, and the gate reopened; the main looper has not run, so its row still shows
        tap("100010")
        tap("100012")
        AppStart.idle()
        val owners = SignedInVet.post(backend, "api/owner/offline", """{"timeFromSync":"2000-01-01 00:00:00.000"}""")
        assertTrue(owners.contains("Breg") && owners.contains("Lipa"))
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        assertEquals(listOf("100011"), AppStart.texts(list).filter { it.startsWith("1000") }.map { it.take(6) })
        assertFalse(controller.get().findViewById<android.view.View>(R.id.fab_send_requests_by_mail).isShown)
        tap(controller.get().findViewById(R.id.bt_delete_all), "Delete")
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        assertEquals(listOf<String>(), AppStart.texts(list))
        SignedInVet.assertNoCrash()
        controller.pause().stop().destroy()
    }
}
