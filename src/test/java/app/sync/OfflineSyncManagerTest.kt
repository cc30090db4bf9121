/*
 * Runs OfflineSyncManager against a BackendServer on a new Room database, then reads the stored
 * rows back. Each test starts a sync and drives the main looper through awaitOfflineLoaded. It
 * waits for a sticky TokenHolder event with the value offlineLoaded to appear on the default
 * EventBus, and only then queries Room. Because the event is sticky, it has to be removed before
 * every sync, or the wait would end at once on an earlier run's event.
 */
package app.sync

import android.content.Context
import android.os.Looper
import app.token.TokenHolder
import backend.BackendServer
import de.greenrobot.event.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.vet.SignedInVet
import si.ralsaren.vet.vet.SignedInVet.io

/** The first full download into Room, and the refresh that brings a row changed on the server. */
@RunWith(RobolectricTestRunner::class)
class OfflineSyncManagerTest {
    private lateinit var backend: BackendServer

    @Before
    fun signIn() {
        backend = BackendServer.start(0)
        // Drops the database instance so this test's Room starts without an earlier test's rows;
        // stop drops it again after the backend is shut down.
        AppDatabase.clearInstance()
        SignedInVet.prepare(backend)
        // A new process has no offlineLoaded on its bus yet; an earlier test's download left one.
        EventBus.getDefault().removeStickyEvent(TokenHolder::class.java)
    }

    @After
    fun stop() {
        SignedInVet.finish()
        backend.stop()
        AppDatabase.clearInstance()
    }

    @Test
    fun firstDownloadFillsRoomAndLetsLoginGoOn() {
        val app = RuntimeEnvironment.getApplication()
        OfflineSyncManager(app).startSync(false)
        assertTrue("the download never posted offlineLoaded", awaitOfflineLoaded())
        val db = AppDatabase.getDatabase(app)
        assertEquals(2, io { db.setSubjectDao().count() })
        assertEquals("Liska", io { db.animalDao().findByAnQId(1L)?.acName })
        assertEquals("MP-VET1", io { db.vetDetailsDao().getData()?.acMobileInvWarehouse })
    }

    @Test
    fun refreshBringsAnOwnerChangedOnTheServer() {
        val app = RuntimeEnvironment.getApplication()
        val manager = OfflineSyncManager(app)
        manager.startSync(false)
        assertTrue(awaitOfflineLoaded())
        val db = AppDatabase.getDatabase(app)
        // The owner is changed on the server through postOwner, not in Room, so only the refresh
        // can bring the new name into the local row.
        val owner = io { db.setSubjectDao().getOwnerByAcSubject("100002")!! }
        owner.acName = "Marjeta"
        assertTrue(io { RestClient.getApiService().postOwner(owner).execute().isSuccessful })

        // Without this the wait below would return at once on the first download's sticky event,
        // before the refresh has written anything.
        EventBus.getDefault().removeStickyEvent(TokenHolder::class.java)
        manager.syncAll()
        assertTrue("the refresh never posted offlineLoaded", awaitOfflineLoaded())
        assertEquals("Marjeta", io { db.setSubjectDao().getOwnerByAcSubject("100002")?.acName })
    }

    @Test
    fun aDownloadThatCannotReachTheServerStillEnds() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("server_url", "http://127.0.0.1:1/").commit()
        RestClient.clearApiService()
        OfflineSyncManager(app).syncAll()
        assertTrue("the download without a server never posted offlineLoaded", awaitOfflineLoaded())
    }

    /** Runs the main looper (Retrofit's callbacks, the end-of-download report) until offlineLoaded is posted. */
    private fun awaitOfflineLoaded(seconds: Int = 30): Boolean {
        // Polls every 50 ms until the deadline, so the default 30 seconds allow about 600 checks;
        // false means the event never came, and the caller's assertion fails with its message.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (EventBus.getDefault().getStickyEvent(TokenHolder::class.java)?.value == "offlineLoaded") return true
            Thread.sleep(50)
        }
        return false
    }
}
