/*
 * Runs the background workers as WorkManager would, but without scheduling them. Each run builds
 * WorkerParameters by hand, asks the default WorkerFactory for the worker by class name and blocks
 * on startWork. SignedInVet prepares the session against a fresh BackendServer and stores the vet
 * before every test, and finishes it afterwards. OfflineWorker returns before its sync finishes,
 * so its test polls for the sync's results. AutoUpdateWorker's results are checked as soon as its
 * future completes.
 */
package si.ralsaren.vet.network

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.OfflineRequestRoom
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.vet.SignedInVet
import org.joda.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.Executors

/** The background workers, made and started as WorkManager makes and starts them, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackgroundSyncTest {
    private lateinit var backend: BackendServer
    /**
     * A single thread serves as both the background executor and the task executor of every run.
     * It is shut down after each test.
     */
    private val pool = Executors.newSingleThreadExecutor()

    @Before
    fun start() {
        backend = BackendServer.start(0)
        SignedInVet.prepare(backend)
        SignedInVet.storeVet()
    }

    @After
    fun stop() {
        // Shut down first so that no worker task outlives the session and backend it used.
        pool.shutdown()
        SignedInVet.finish()
        backend.stop()
    }

    /** WorkManager's WorkerWrapper: the parameters of one run, the worker from the default factory, startWork. */
    private fun run(worker: Class<out ListenableWorker>): ListenableWorker.Result {
        // The arguments are the run's ID, empty input data, a tag set to the worker's class name,
        // no runtime extras and a run attempt count of zero. They are followed by the executors
        // and the factory; the two lambdas are the progress updater and the foreground updater.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, listOf(worker.name), WorkerParameters.RuntimeExtras(), 0,
            pool, WorkManagerTaskExecutor(pool), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> done() }, { _, _, _ -> done() })
        val app = RuntimeEnvironment.getApplication()
        // The default factory creates the worker by reflection on its class name. The !! fails the
        // test if no worker can be made, and get() blocks until startWork's future has a Result.
        return WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(app, worker.name, params)!!.startWork().get()
    }

    /** The workers report no progress and run in no foreground service: their updaters answer at once. */
    private fun done(): SettableFuture<Void> = SettableFuture.create<Void>().apply { set(null) }

    @Test
    fun offlineWorkerSendsTheQueueAndDownloadsTheTables() {
        // An owner the app queued while the server could not be reached (OfflineQueue's row for it).
        val owner = """{"acSubject":"100010","acName":"Jan","acSurname":"Kos","acCountry":"SI"}"""
        // An unsynced queue row (isSuccess is false) whose JSON is the owner above; the worker
        // must send it.
        SignedInVet.io {
            AppDatabase.getDefaultDatabase().offlineRequestDao().insert(OfflineRequestRoom(anQId = null,
                requestOperationName = "addOfflineOwnerRoom", requestTitle = "Add owner", requestSubtitle = "100010",
                requestDate = LocalDateTime.now(), json = owner, priority = 1, acKey = "100010", anInsemCertNum = null,
                anRptInsemCertNum = null, acId = null, isSuccess = false))
        }

        // Taken before the run, so that a "Last sync date" at or after this instant proves a sync
        // finished during this test.
        val started = System.currentTimeMillis()
        assertEquals(ListenableWorker.Result.success(), run(OfflineWorker::class.java))
        // The worker starts the sync and returns; it ends by storing the time of this last sync.
        val prefs = PreferenceManager(RuntimeEnvironment.getApplication())
        val db = AppDatabase.getDefaultDatabase()
        // Waits up to 30 idle rounds for both signs of a finished sync: the stored sync time and
        // the downloaded subject with ID 2.
        for (i in 0 until 30) {
            if (prefs.getLongPrefs("Last sync date") >= started && SignedInVet.io { db.setSubjectDao().findById(2) } != null) break
            AppStart.idle()
        }
        assertTrue(prefs.getLongPrefs("Last sync date") >= started)
        assertEquals("100002", SignedInVet.io { db.setSubjectDao().findById(2)?.acSubject })
        // Every queued request must have been marked as sent.
        assertEquals(0, SignedInVet.io { db.offlineRequestDao().listUnsynced().size })
        // Asks the backend for owners changed since an early time; "Kos" in the answer shows that
        // the queued owner reached the server.
        assertTrue(SignedInVet.post(backend, "api/owner/offline", """{"timeFromSync":"2000-01-01 00:00:00.000"}""").contains("Kos"))
    }

    @Test
    fun autoUpdateWorkerStoresTheVetAndItsItems() {
        // No polling follows this call: the vet and its items are expected in Room as soon as
        // startWork's future completes.
        assertEquals(ListenableWorker.Result.success(), run(AutoUpdateWorker::class.java))
        val db = AppDatabase.getDefaultDatabase()
        assertEquals("V12345", SignedInVet.io { db.vetDetailsDao().getData()?.acVetenerianCode })
        assertEquals("Amoxicillin 10 ml", SignedInVet.io { db.setItemDao().findByCode("AMOX10")?.acName })
    }
}
