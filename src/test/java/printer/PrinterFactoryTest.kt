/*
 * Builds printers through PrinterFactory for several PrinterModel values and checks the bytes each
 * one sends. Network models connect to the host and port in the settings string; a
 * NetworkPrinterStandIn on the local host captures the job via awaitJob. The Bluetooth model
 * writes to a Robolectric socket whose sink is read back through reflection. Failure cases show
 * that errors come out of cut(), the call that sends the job, as PrintException.
 */
package printer

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothSocket
import eu.ralsaren.posprinting.PrintException
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.printer.NetworkPrinterStandIn
import java.net.ServerSocket
import java.nio.charset.StandardCharsets

/**
 * The printers PrinterFactory builds for the settings' connection and type, sending ESC/POS bytes
 * to a network printer (the stand-in on 127.0.0.1) or over Robolectric's Bluetooth socket.
 */
@RunWith(RobolectricTestRunner::class)
class PrinterFactoryTest {

    private val context get() = RuntimeEnvironment.getApplication()

    private fun ascii(bytes: ByteArray) = String(bytes, StandardCharsets.ISO_8859_1)

    @Test
    fun posNetworkPrinterGetsCodepageTextAndBarcodeParts() {
        NetworkPrinterStandIn().use { standIn ->
            val printer = PrinterFactory().createPrinter(PrinterModel.POS_ETH, context, "${standIn.host()}:${standIn.port()}")
            printer.printText("RAČUN Šđ\n")
            // With 12 characters a part, the 26 letters split into parts of 12, 12 and 2.
            printer.printBarcode("ABCDEFGHIJKLMNOPQRSTUVWXYZ", 25)
            printer.feedLines(3)
            printer.cut()

            val job = ascii(standIn.awaitJob(5000)!!)
            // ESC @, ESC ! 0, then ESC t 18 (code page 852), and the letters in that code page.
            assertTrue(job.startsWith("\u001b@\u001b!\u0000\u001bt\u0012"))
            assertTrue(job.contains("RA\u00acUN \u00e6\u00d0\n"))
            // 12-character CODE128 parts numbered 41, 42, 43.
            assertTrue(job.contains("\u001dkI\u000e41ABCDEFGHIJKL"))
            assertTrue(job.contains("\u001dkI\u000e42MNOPQRSTUVWX"))
            assertTrue(job.contains("\u001dkI\u000443YZ"))
            // The job must end with the three feeds, so nothing follows them.
            assertTrue(job.endsWith("\n\n\n"))
        }
    }

    @Test
    fun plainNetworkPrinterGetsAsciiWithoutBarcode() {
        NetworkPrinterStandIn().use { standIn ->
            val printer = PrinterFactory().createPrinter(PrinterModel.PLAIN_ETH, context, "${standIn.host()}:${standIn.port()}")
            printer.printText("Total 12,50\n")
            printer.printBarcode("ABCDEF", 25)
            printer.cut()

            // Equality, not contains: the plain model sends only the text, with no initialisation
            // bytes, barcode or cut sequence.
            assertTrue(ascii(standIn.awaitJob(5000)!!) == "Total 12,50\n")
        }
    }

    /** A network printer that keeps the port open after the job, as many do: the print succeeds. */
    @Test
    fun networkPrinterKeepingThePortOpenPrints() {
        NetworkPrinterStandIn().use { standIn ->
            standIn.keepOpenMillis = 3000
            val printer = PrinterFactory().createPrinter(PrinterModel.POS_ETH, context, "${standIn.host()}:${standIn.port()}")
            printer.printText("Total 12,50\n")
            printer.cut()

            assertTrue(ascii(standIn.awaitJob(5000)!!).contains("Total 12,50\n"))
        }
    }

    @Test
    fun networkPrinterNotListeningFailsThePrint() {
        // The port is bound and released at once, so the connection attempt finds nothing
        // listening there.
        val closedPort = ServerSocket(0).use { it.localPort }
        val printer = PrinterFactory().createPrinter(PrinterModel.POS_ETH, context, "127.0.0.1:$closedPort")
        printer.printText("x")
        try {
            // The failure surfaces on cut(), not on printText, which is consistent with the
            // connection being made when the job is sent.
            printer.cut()
            fail("printed to no printer")
        } catch (e: PrintException) {
        }
    }

    @Test
    fun networkPrinterWithPortOutOfRangeFailsThePrint() {
        // 70000 is above the largest TCP port, 65535, so no connection can be made.
        val printer = PrinterFactory().createPrinter(PrinterModel.POS_ETH, context, "127.0.0.1:70000")
        printer.printText("x")
        try {
            printer.cut()
            fail("printed to no printer")
        } catch (e: PrintException) {
        }
    }

    @Test
    fun bluetoothPrinterSendsTheJobOverTheSocket() {
        // Bluetooth permissions are granted and the adapter is enabled so the printer can open its
        // socket.
        shadowOf(context).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val printer = PrinterFactory().createPrinter(PrinterModel.OCPP_M05_BT, context, "AA:BB:CC:DD:EE:FF")
        printer.printText("Hello\n")
        printer.printBarcode("ZKI123", 25)
        printer.cut()

        // BluetoothPrinter keeps its connection, which keeps the socket the job went through.
        val connection = printer.javaClass.getDeclaredField("connection").apply { isAccessible = true }.get(printer)
        val socket = connection.javaClass.getDeclaredField("socket").apply { isAccessible = true }.get(connection) as BluetoothSocket
        val sink = shadowOf(socket).outputStreamSink
        // available() gives every byte written to the socket so far, and they are all read into
        // one array.
        val bytes = ByteArray(sink.available()).also { sink.read(it) }
        val job = ascii(bytes)
        assertNotNull(job)
        assertTrue(job.contains("Hello\n"))
        // The OCPP-M05 chooses CODE128 set B in the data.
        assertTrue(job.contains("\u001dkI\u000a{B41ZKI123"))
    }
}
