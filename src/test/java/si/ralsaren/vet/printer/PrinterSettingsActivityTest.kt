/*
 * Opens the printer settings screen with one paired Bluetooth device. It checks the port field's
 * input type and that the three spinners show words rather than enum names. It then picks the
 * printer through DeviceListActivity and hands the picker's result back to the settings screen.
 * Last, it runs the test print and reads the bytes written to Robolectric's Bluetooth socket,
 * reached through reflection, once PrinterContainerService.session becomes active.
 */
package si.ralsaren.vet.printer

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothSocket
import android.os.Looper
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.invoice.DeviceListActivity
import si.ralsaren.vet.settings.PrinterSettingsActivity
import si.ralsaren.vet.tap
import java.nio.charset.StandardCharsets

/**
 * The printer settings: the Bluetooth section's button opens the picker, a tap on a row picks the
 * printer, and the test print sends the sample receipt to it, through Robolectric's Bluetooth socket.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class PrinterSettingsActivityTest {

    @Test
    fun testPrintSendsTheSampleToTheBluetoothPrinter() {
        val app = RuntimeEnvironment.getApplication()
        // Without these grants the screen and picker would not reach the adapter's paired devices.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setAddress("00:11:22:33:44:55")
        // getRemoteDevice creates the device for this address, and setBondedDevices makes it the
        // only paired one, so it is row 0 in the picker.
        val paired = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:FF")
        shadowOf(paired).setName("Printer")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(setOf(paired))
        val activity = Robolectric.buildActivity(PrinterSettingsActivity::class.java).setup().get()
        // Runs the main-looper work left from setup before the views are checked.
        shadowOf(Looper.getMainLooper()).idle()
        // The network printer's Port takes a whole number: the printing code reads it with toLong.
        assertEquals(InputType.TYPE_CLASS_NUMBER, activity.findViewById<EditText>(R.id.et_port_printer_settings).inputType)
        // Connection, type and model each list words, not the constants' names ("BT", "RONGTA_NEW", "POS_58").
        val names = (PrinterInterface.values().toList() + PrinterType.values() + PrinterModel.values()).map { it.name }
        // Each of these ids is a wrapper view whose inner Spinner has the id R.id.spinner.
        for (id in listOf(R.id.spinner_connection_printer_settings, R.id.spinner_type_printer_settings, R.id.spinner_model_printer_settings)) {
            val list = activity.findViewById<View>(id).findViewById<Spinner>(R.id.spinner)
            // getDropDownView reads the text shown in the open list at each position, not only the
            // selected item's view.
            val shown = (0 until list.adapter.count).map { (list.adapter.getDropDownView(it, null, list) as TextView).text.toString() }
            // It fails if a list is empty or if any label equals the name of any constant in the
            // three enums.
            assertTrue(shown.toString(), shown.isNotEmpty() && shown.none { it in names })
        }
        // The Bluetooth section's button opens the picker, a tap on the paired printer's row picks it, and it
        // shows as selected.
        tap(activity.findViewById(R.id.button_address_printer_settings), "Printer address")
        // The picker intent the address button started; it is reused when the result is delivered.
        val started = shadowOf(activity).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(DeviceListActivity::class.java, started.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        tap(picker.findViewById<ListView>(R.id.paired_devices).getChildAt(0), "Printer\nAA:BB:CC:DD:EE:FF")
        // Delivers the picker's result code and intent back to the settings screen, as if the
        // picker had returned.
        shadowOf(activity).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertTrue(AppStart.texts(activity.window.decorView).contains(activity.getString(R.string.printer_selected) + ": AA:BB:CC:DD:EE:FF"))

        tap(activity.findViewById(R.id.button_test_bluetooth_printing), "Test print")
        val deadline = System.currentTimeMillis() + 5000
        // The test print works off the main thread, so this polls every 50 ms for up to 5 s until
        // the session is active.
        while (PrinterContainerService.session?.active != true && System.currentTimeMillis() < deadline) Thread.sleep(50)

        // The !! fails here if the wait timed out without a session.
        val printer = PrinterContainerService.session!!.printer
        // Reads the private fields "connection" and then "socket" by name; renaming either field
        // breaks this test.
        val connection = printer.javaClass.getDeclaredField("connection").apply { isAccessible = true }.get(printer)
        val socket = connection.javaClass.getDeclaredField("socket").apply { isAccessible = true }.get(connection) as BluetoothSocket
        val sink = shadowOf(socket).outputStreamSink
        // Reads every byte buffered on the socket's output stream at once, as ISO-8859-1 text.
        val job = String(ByteArray(sink.available()).also { sink.read(it) }, StandardCharsets.ISO_8859_1)
        assertTrue(job.contains("VET MOBILE (C) Example d.d."))
        assertTrue(job.contains("1234567890 ABC abc"))
    }
}
