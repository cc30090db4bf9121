package si.ralsaren.vet.activities

import app.gdpr.GdprLogSender
import backend.BackendServer
import org.joda.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.GDPRRoom
import si.ralsaren.vet.rest.RestClient
import java.util.concurrent.Executors

/** The GDPR access log: sent with PUT api/GDPRS; kept in Room for a later upload when the server can't take it. */
@RunWith(RobolectricTestRunner::class)
class GdprLogSenderTest {
    /**
     * Nullable so stop() skips a server the test has already stopped.
     */
    private var backend: BackendServer? = null

    @After
    fun stop() {
        backend?.stop()
        AppDatabase.clearInstance()
        RestClient.clearApiService()
    }

    /**
     * Runs on its own thread and waits for the count with get(), keeping the database read off the
     * main thread.
     */
    private fun queuedLogs(): Int = Executors.newSingleThreadExecutor().submit<Int> {
        AppDatabase.getDefaultDatabase().openHelper.readableDatabase.query("SELECT COUNT(*) FROM tVT_GDPR").use { it.moveToFirst(); it.getInt(0) }
    }.get()

    /**
     * A one-entry list; the two sends use different ids, so a queued second log is its own row.
     */
    private fun log(id: Int) = arrayListOf(GDPRRoom(id, "7", LocalDateTime.now(), "READ", "Kmetija Novak", null, null))

    @Test
    fun logIsSentWhenTheServerTakesItAndQueuedWhenItIsDown() {
        val server = BackendServer.start(0).also { backend = it }
        AppDatabase.clearInstance()
        Executors.newSingleThreadExecutor().submit { SignedIn.store(server) }.get()
        // Cleared after the sign-in, so the next client is built with the URL just stored.
        RestClient.clearApiService()

        GdprLogSender().sendGdprLogs(log(1))
        AppStart.idle()
        assertEquals(0, queuedLogs())

        server.stop()
        backend = null
        GdprLogSender().sendGdprLogs(log(2))
        AppStart.idle()
        // A second idle gives the failed call and the queueing that follows it more rounds before
        // the count.
        AppStart.idle()
        assertEquals(1, queuedLogs())
    }
}
