package app.sync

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
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.rest.RestClient

/** Jobs 4 and 6: the first full download into Room, and the refresh that brings a row changed on the server. */
@RunWith(RobolectricTestRunner::class)
class OfflineSyncManagerTest {
    private lateinit var backend: BackendServer

    @Before
    fun signIn() {
        backend = BackendServer.start(0)
        SignedIn.on(backend)
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun firstDownloadFillsRoomAndLetsLoginGoOn() {
        val app = RuntimeEnvironment.getApplication()
        OfflineSyncManager(app).startSync(false)
        assertTrue("the download never posted offlineLoaded", SignedIn.awaitOfflineLoaded())
        val db = AppDatabase.getDatabase(app)
        assertEquals(2, offMain { db.setSubjectDao().count() })
        assertEquals("Liska", offMain { db.animalDao().findByAnQId(1L)?.acName })
        assertEquals("MP-VET1", offMain { db.vetDetailsDao().getData()?.acMobileInvWarehouse })
    }

    @Test
    fun refreshBringsAnOwnerChangedOnTheServer() {
        val app = RuntimeEnvironment.getApplication()
        val manager = OfflineSyncManager(app)
        manager.startSync(false)
        assertTrue(SignedIn.awaitOfflineLoaded())
        val db = AppDatabase.getDatabase(app)
        val owner = offMain { db.setSubjectDao().getOwnerByAcSubject("100002")!! }
        owner.acName = "Marjeta"
        assertTrue(RestClient.getApiService().postOwner(owner).execute().isSuccessful)

        EventBus.getDefault().removeAllStickyEvents()
        manager.syncAll()
        assertTrue("the refresh never posted offlineLoaded", SignedIn.awaitOfflineLoaded())
        assertEquals("Marjeta", offMain { db.setSubjectDao().getOwnerByAcSubject("100002")?.acName })
    }
}
