package si.ralsaren.vet.invoice

import backend.BackendServer
import org.joda.time.LocalDateTime
import org.robolectric.RuntimeEnvironment
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.MoveRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import java.math.BigDecimal

/** Documents the tests put on the backend stand-in the way the app posts them (one item of the data file's EXAM). */
object InvoiceDocuments {
    /** Starts the app on the backend stand-in and keeps the sign-in the login screen would (demo/demo123). */
    fun signIn(backend: BackendServer) {
        AppStart.launch(backend)
        PreferenceManager(RuntimeEnvironment.getApplication()).saveUserAndPassToPrefs("demo", "demo123")
        RestClient.clearApiService()
    }

    /** Runs Room and network work off the main thread, as the app does, and waits for it. */
    fun <T> offMain(block: () -> T): T {
        var result: Result<T>? = null
        val worker = Thread { result = runCatching(block) }
        worker.start()
        worker.join()
        return result!!.getOrThrow()
    }

    fun document(key: String, docType: String) = MoveWrapper(
        move = MoveRoom(acKey = key, acDocType = docType, acReceiver = "100001", adDate = LocalDateTime.now()),
        moveItems = listOf(MoveItemWrapper(moveItem = MoveItemRoom(acKey = key, acIdent = "EXAM", anQty = BigDecimal.ONE, anPrice = BigDecimal("25")))))
}
