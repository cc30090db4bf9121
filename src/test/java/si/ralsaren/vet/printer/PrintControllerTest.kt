/*
 * Drives PrintController from a small AppCompatActivity that records every onPrintFinished result,
 * with the printer chosen through "Printer ..." string preferences. One test saves an ETHERNET POS
 * printer at NetworkPrinterStandIn's host and port, then checks the bytes sent and a single true
 * result. Another leaves Bluetooth with no adapter address and checks for the no_bluetooth_error
 * text and a false result. The third checks that the picker is started for a result, BT is saved
 * as the connection, and the picked address is stored. After each test, closeSession ends the
 * process-wide print session and PrinterContainerService.session is nulled.
 */
package si.ralsaren.vet.printer

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import si.ralsaren.vet.R
import si.ralsaren.vet.invoice.DeviceListActivity
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import standin.printer.NetworkPrinterStandIn
import java.nio.charset.StandardCharsets

/**
 * A print job from PrintController as its host screens start it: the "Printer ..." settings pick
 * the printer, the job reaches the network printer stand-in, and a missing printer shows the
 * code's message.
 */
@RunWith(RobolectricTestRunner::class)
class PrintControllerTest {

    /** A screen hosting the controller, as the invoice and settings screens do. */
    class PrintHost : AppCompatActivity(), PrintController.PrintListener {
        /**
         * Gets one entry per onPrintFinished call, in call order, so listOf(true) means exactly
         * one successful finish.
         */
        val results = mutableListOf<Boolean>()
        /**
         * Assigned in onCreate, which setup() runs before any test reads it; the controller gets
         * it as its view.
         */
        lateinit var anchor: FrameLayout

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme must be set before super.onCreate, because AppCompatActivity needs an
            // AppCompat theme.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            anchor = FrameLayout(this)
            setContentView(anchor)
        }

        override fun onPrintFinished(success: Boolean) {
            results.add(success)
        }
    }

    /**
     * Getters, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val settings get() = PreferenceManager(app)

    @After
    fun closeSession() {
        // Runs after every test, so a session one test opened does not reach the next.
        PrintController().closeSession()
        PrinterContainerService.session = null
    }

    /**
     * setup() drives create, start and resume, so the host is resumed when it is returned.
     */
    private fun host(): PrintHost = Robolectric.buildActivity(PrintHost::class.java).setup().get()

    /**
     * Walks the view tree depth first and collects the text of each TextView, which includes
     * buttons because Button extends TextView.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else if (view is TextView) listOf(view.text.toString()) else emptyList()

    @Test
    fun printReachesTheNetworkPrinter() {
        NetworkPrinterStandIn().use { printer ->
            settings.setStringPrefs("Printer connection", PrinterInterface.ETHERNET.name)
            settings.setStringPrefs("Printer type", PrinterType.POS.name)
            settings.setStringPrefs("Printer ip", printer.host())
            // The port is saved as a string; the printing code converts it to a number.
            settings.setStringPrefs("Printer port", printer.port().toString())
            val host = host()

            PrintController(host, host.anchor).print("RACUN 7-2026\nTotal 12,50\n", "ZKI4711")

            // Waits up to 5 s for a job; the !! fails the test if none arrived.
            val job = String(printer.awaitJob(5000)!!, StandardCharsets.ISO_8859_1)
            // The receipt text must reach the printer unchanged, and the second argument must be
            // in the same job.
            assertTrue(job.contains("RACUN 7-2026\nTotal 12,50\n"))
            assertTrue(job.contains("ZKI4711"))
            assertEquals(listOf(true), host.results)
            // No Bluetooth address was ever saved: a network print opens no Bluetooth picker.
            assertNull(shadowOf(app).nextStartedActivity)
        }
    }

    @Test
    fun noPrinterPossibleWithoutBluetoothShowsTheMessage() {
        // Nothing set up: the controller falls back to a Bluetooth printer, which this device lacks.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setAddress(null)
        val host = host()

        PrintController(host, host.anchor).print("x", null)
        // The message is posted to the main looper, so idle must run before the view tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(texts(host.window.decorView).contains(app.getString(R.string.no_bluetooth_error)))
        assertEquals(listOf(false), host.results)
    }

    @Test
    fun bluetoothWithoutAddressOpensThePickerWhichStoresTheChoice() {
        // Both runtime permissions are granted first, so the controller gets as far as starting
        // the picker.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setAddress("00:11:22:33:44:55")
        val host = host()

        PrintController(host, host.anchor).print("x", null)

        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(DeviceListActivity::class.java.name, started.intent.component!!.className)
        // Must equal the request code the controller passes to startActivityForResult for the
        // picker.
        assertEquals(3200, started.requestCode)
        // No connection saved yet: the controller stores Bluetooth and the OCPP-M05 as defaults.
        assertEquals(PrinterInterface.BT.name, settings.getStringPrefs("Printer connection"))

        val picker = Robolectric.buildActivity(DeviceListActivity::class.java, started.intent).setup().get()
        // Picking a device must save its address under "Printer address" and finish the picker
        // with RESULT_OK.
        picker.selectBluetoothDevice("AA:BB:CC:DD:EE:FF")
        assertEquals("AA:BB:CC:DD:EE:FF", settings.getStringPrefs("Printer address"))
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertTrue(picker.isFinishing)
    }
}
