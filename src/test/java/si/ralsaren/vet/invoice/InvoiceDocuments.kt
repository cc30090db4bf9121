package si.ralsaren.vet.invoice

import android.bluetooth.BluetoothAdapter
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import org.joda.time.LocalDateTime
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.MoveRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.printer.PrinterInterface
import si.ralsaren.vet.printer.PrinterType
import standin.printer.NetworkPrinterStandIn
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

    /** Idles the main looper while the screen's background work runs, until [done] holds (at most 20 s). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            AppStart.idle()
            if (done()) return
        }
    }

    /**
     * The POS printer as the printer settings leave it: a network printer at the stand-in, on a device
     * with Bluetooth on and its permissions granted (the bill screen makes its print controller only then).
     */
    fun posPrinter(printer: NetworkPrinterStandIn) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setAddress("00:11:22:33:44:55")
        PreferenceManager(app).apply {
            setStringPrefs("Printer connection", PrinterInterface.ETHERNET.name)
            setStringPrefs("Printer type", PrinterType.POS.name)
            setStringPrefs("Printer ip", printer.host())
            setStringPrefs("Printer port", printer.port().toString())
        }
    }

    /** Picks an entry of the dialog the screen shows last (the send dialog's "POS printer" is 1). */
    fun choose(entry: Int) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(null, entry, entry.toLong())
        AppStart.idle()
    }

    fun document(key: String, docType: String) = MoveWrapper(
        move = MoveRoom(acKey = key, acDocType = docType, acReceiver = "100001", adDate = LocalDateTime.now()),
        moveItems = listOf(MoveItemWrapper(moveItem = MoveItemRoom(acKey = key, acIdent = "EXAM", acName = "Examination", anQty = BigDecimal.ONE, anPrice = BigDecimal("25")))))
}
