/*
 * Lists already paired Bluetooth devices at start and adds unpaired ones as a scan reports them. A
 * broadcast receiver registered in onCreate and unregistered in onDestroy feeds scan results and
 * the scan's end into the screen. Both adapters hold "name, newline, address" strings built by
 * deviceRow; the adapter hands the tapped row's address back through selectBluetoothDevice, which
 * stops scanning, saves the address and closes with it as the result.
 */
package si.ralsaren.vet.invoice

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.DeviceListBinding
import si.ralsaren.vet.misc.constants.Constants
import si.ralsaren.vet.misc.userprefs.PreferenceManager

/**
 * The Bluetooth printer picker: paired devices, and the devices a scan finds. Choosing one stores
 * its address as "Printer address" and returns RESULT_OK (PrintController asks under 3200 and
 * 3400; a picker started from the application context returns nothing).
 */
class DeviceListActivity : AppCompatActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { DeviceListBinding.inflate(layoutInflater) }
    /**
     * Null on a device without Bluetooth; every use is null-safe, so the screen then just shows no
     * devices.
     */
    private val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    private lateinit var pairedDevicesAdapter: BluetoothDevicesAdapter
    private lateinit var newDevicesAdapter: BluetoothDevicesAdapter

    /** Adds each device a scan finds that is not paired yet, and ends the scan's progress. */
    private val discoveryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (BluetoothDevice.ACTION_FOUND == intent.action) {
                val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                if (device != null && device.bondState != BluetoothDevice.BOND_BONDED) {
                    val row = deviceRow(device)
                    // A scan can report the same device more than once; the row is added only if
                    // an identical string is not already listed.
                    if (newDevicesAdapter.getPosition(row) < 0) newDevicesAdapter.add(row)
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED == intent.action) {
                binding.progressBarBluetoothSearch.visibility = View.GONE
                // The scan button comes back so another scan can be started.
                binding.buttonScan.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // Backing out picks nothing.
        setResult(Activity.RESULT_CANCELED)

        pairedDevicesAdapter = BluetoothDevicesAdapter(this)
        newDevicesAdapter = BluetoothDevicesAdapter(this)
        binding.pairedDevices.adapter = pairedDevicesAdapter
        binding.newDevices.adapter = newDevicesAdapter

        binding.progressBarBluetoothSearch.visibility = View.GONE
        binding.titleNewDevices.visibility = View.GONE
        binding.buttonScan.setOnClickListener {
            doDiscovery()
            it.visibility = View.GONE
        }

        val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        // Registered before any scan can start so no result is missed; onDestroy unregisters it.
        registerReceiver(discoveryReceiver, filter)

        val pairedDevices = bluetoothAdapter?.bondedDevices.orEmpty()
        // The paired title is hidden when there are none.
        binding.titlePairedDevices.visibility = if (pairedDevices.isEmpty()) View.GONE else View.VISIBLE
        pairedDevices.forEach { pairedDevicesAdapter.add(deviceRow(it)) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Discovery belongs to the adapter, not this screen, so it is stopped explicitly when the
        // screen goes away.
        bluetoothAdapter?.cancelDiscovery()
        unregisterReceiver(discoveryReceiver)
    }

    private fun doDiscovery() {
        binding.progressBarBluetoothSearch.visibility = View.VISIBLE
        binding.titleNewDevices.visibility = View.VISIBLE
        // A scan already running is cancelled so pressing scan always starts a fresh one.
        if (bluetoothAdapter?.isDiscovering == true) bluetoothAdapter.cancelDiscovery()
        bluetoothAdapter?.startDiscovery()
    }

    /** BluetoothDevicesAdapter reads the address from the last 17 characters of a row. */
    private fun deviceRow(device: BluetoothDevice) = "${device.name ?: ""}\n${device.address}"

    /**
     * Called by BluetoothDevicesAdapter when a row is tapped.
     */
    fun selectBluetoothDevice(address: String) {
        bluetoothAdapter?.cancelDiscovery()
        PreferenceManager(this).setStringPrefs(Constants.PRINTER_ADDRESS, address)
        // The address goes both into preferences and into the result extra under the same key.
        setResult(Activity.RESULT_OK, Intent().putExtra(Constants.PRINTER_ADDRESS, address))
        finish()
    }
}
