/*
 * Drives receipt printing from saved printer preferences and reports each outcome through a
 * PrintListener. print or printWhenConnected stores the header and footer, then startPrinting
 * branches on the saved connection type. Bluetooth goes through connect and
 * ensurePrinterConnected, which may first ask to enable Bluetooth or pick a device. Other types go
 * through an online check. doPrint rebuilds the shared session in PrinterContainerService.session
 * from preferences, then prints, feeds and cuts. Failures show a snackbar on the anchor view and
 * call onPrintFinished(false).
 */
package si.ralsaren.vet.printer

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.util.Log
import android.util.Patterns
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import eu.ralsaren.posprinting.NoBluetoothException
import eu.ralsaren.posprinting.PrintException
import app.pdf.layout.ConnectivityHelper
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import printer.BluetoothConnector
import printer.Printer
import printer.PrinterFactory
import printer.PrinterModel
import app.printer.PrinterConfig
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.invoice.DeviceListActivity
import si.ralsaren.vet.misc.utils.SnackBarUtil
import java.io.Serializable
import java.util.Locale

/**
 * Methods that use activity!! need the two-argument constructor. With the no-argument one,
 * activity, listener and anchorView stay null, so those methods throw and no callbacks are made.
 */
class PrintController : Serializable {

    private var receiptHeader: String? = null
    private var receiptFooter: String? = null
    /**
     * Set only by printWhenConnected. Each exit of doPrint resets it, and while it is true a
     * successful print skips onPrintFinished(true).
     */
    private var printAfterConnect = false
    private var retry = false
    private var context: Context?
    private var settings: PreferenceManager?
    private var activity: Activity? = null
    private var listener: PrintListener? = null
    private var anchorView: View? = null

    fun interface PrintListener {
        fun onPrintFinished(success: Boolean)
    }

    constructor(activity: Activity, view: View){
        this.context = DatalabVet.appContext
        this.settings = PreferenceManager(context)
        this.activity = activity
        // The activity must implement PrintListener, or this cast throws ClassCastException at
        // construction.
        this.listener = activity as PrintListener
        this.anchorView = view
    }

    constructor() {
        this.context = DatalabVet.appContext
        this.settings = PreferenceManager(context)
    }

    /**
     * If Bluetooth is on, control passes to ensurePrinterConnected. If it is off, the system
     * enable-Bluetooth screen starts for a result with request code 3000, and nothing prints here.
     * If the device has no Bluetooth, the caller is told the print failed.
     */
    fun connect(retry: Boolean = false) {
        this.retry = retry
        try {
            if (BluetoothConnector().checkBluetoothEnabled()) {
                ensurePrinterConnected()
            } else {
                ActivityCompat.startActivityForResult(
                    activity!!,
                    BluetoothConnector().createEnableIntent(),
                    3000,
                    null
                )
            }
        } catch (e: NoBluetoothException) {
            SnackBarUtil.showSnackBar(anchorView, context?.getString(R.string.no_bluetooth_error))
            listener?.onPrintFinished(false)
        }
    }

    /**
     * Prints only for a Bluetooth connection with a saved address that passes isValidBtAddress. A
     * Bluetooth connection with a missing or malformed address opens DeviceListActivity for a
     * result with request code 3200. Any other connection type reports failure at once.
     */
    fun ensurePrinterConnected() {
        val connectionType = getConnectionType()
        val address = settings?.getStringPrefs("Printer address")
        if (connectionType == PrinterInterface.BT && !address.isNullOrBlank() && isValidBtAddress(
                address
            )
        ) {
            doPrint()
        } else if (connectionType == PrinterInterface.BT &&
            (address.isNullOrBlank() || !isValidBtAddress(address))) {
            val openDlg = Intent(context, DeviceListActivity::class.java)
            ActivityCompat.startActivityForResult(activity!!, openDlg, 3200, null)
        } else {
            listener?.onPrintFinished(false)
        }
    }

    /**
     * Returns false both when Bluetooth is off and when the device has no Bluetooth adapter.
     */
    fun isBluetoothAvailable(): Boolean {
        return try {
            BluetoothConnector().checkBluetoothEnabled()
        } catch (e: NoBluetoothException) {
            false
        }
    }

    /**
     * Used for every connection type other than Bluetooth. ConnectivityHelper.isOnline decides
     * whether doPrint runs. context!! needs DatalabVet.appContext to be set.
     */
    private fun ensureWifi() {
        if (ConnectivityHelper.isOnline(context!!).not()) {
            SnackBarUtil.showSnackBar(anchorView, context?.getString(R.string.no_wifi_connection_error))
            listener?.onPrintFinished(false)
        } else {
            doPrint()
        }
    }

    /**
     * Initializes the printer of the current session, if there is one, before doPrint replaces
     * that session.
     */
    private fun resetPrinterSession() {
        PrinterContainerService.session?.printer?.initialize()
    }

    /**
     * Closes the connection and marks the session inactive, but leaves the object in
     * PrinterContainerService.session. recreateSession then overwrites it.
     */
    fun closeSession() {
        PrinterContainerService.session?.let {
            it.printer.closeConnection()
            it.active = false
        }
    }

    /**
     * For ETHERNET, address is built as "ip:port" from two separate preferences. For every other
     * type it is the saved "Printer address". The checks then run in order, and each failure logs,
     * shows a snackbar and throws PrinterError. USB addresses are not checked, so a USB type
     * returns even with a null address.
     */
    private fun buildConfig(connectionType: PrinterInterface, printerType: PrinterType): PrinterAddress {
        val ip: String?
        val port: Long?
        val address: String?
        if (connectionType == PrinterInterface.ETHERNET) {
            // getStringPrefs gives "" for a setting never saved: that is no ip or port.
            ip = settings?.getStringPrefs("Printer ip")?.ifEmpty { null }
            port = settings?.getStringPrefs("Printer port")?.ifEmpty { null }?.toLong()
            // If an ip is saved but no port, port is null and address becomes "ip:null". That
            // passes the empty check at 138 but fails isValidIpAddress at 150 because port is
            // null.
            address = if (ip != null) {
                "${ip}:${port}"
            } else null
        } else {
            address = settings?.getStringPrefs("Printer address")
            ip = null
            port = null
        }
        if (connectionType == PrinterInterface.ETHERNET && address.isNullOrEmpty()) {
            Log.d(TAG, "Printer address for ethernet printer null")
            SnackBarUtil.showSnackBar(anchorView, context?.getString(R.string.error_printer_not_configured))
            throw PrinterError(R.string.error_printer_not_configured)
        } else if (connectionType == PrinterInterface.BT && address.isNullOrEmpty()) {
            Log.d(TAG, "Print called, but config returns null")
            SnackBarUtil.showSnackBar(anchorView, context?.getString(R.string.error_printer_not_configured))
            throw PrinterError(R.string.error_printer_not_configured)
        } else if (connectionType == PrinterInterface.BT && isValidBtAddress(address).not()) {
            Log.d(TAG, "Print called, BT address not valid")
            SnackBarUtil.showSnackBar(anchorView, context?.getString(R.string.error_printer_not_configured))
            throw PrinterError(R.string.error_printer_not_configured)
        } else if (connectionType == PrinterInterface.ETHERNET && isValidIpAddress(ip, port).not()) {
            Log.d(TAG, "Print called, ETHERNET address not valid")
            SnackBarUtil.showSnackBar(anchorView, context?.getString(R.string.error_printer_not_configured))
            throw PrinterError(R.string.error_printer_not_configured)
        }
        else {
            return PrinterAddress(address, ip, port)
        }

    }

    /**
     * When no connection type is saved, BT and OCPP_M05 are written as defaults and BT is
     * returned. Because print reaches this before createSession, createSession then finds both
     * keys filled. A saved name that is not a PrinterInterface constant makes valueOf throw
     * IllegalArgumentException.
     */
    private fun getConnectionType() =
        if (settings?.getStringPrefs("Printer connection").isNullOrBlank()
                .not()
        ) PrinterInterface.valueOf(
            settings?.getStringPrefs("Printer connection")!!
        ) else {
            settings?.setStringPrefs("Printer connection", PrinterInterface.BT.name)
            settings?.setStringPrefs("Printer type", PrinterType.OCPP_M05.name)
            PrinterInterface.BT
        }

    /**
     * Inside doPrint this normally returns the session that recreateSession just stored. It builds
     * one only if none is set.
     */
    private fun getOrCreateSession(): PrinterConfig {
        if (PrinterContainerService.session == null) {
            PrinterContainerService.session = createSession()
        }
        return PrinterContainerService.session!!
    }

    private fun isValidBtAddress(address: String?): Boolean {
        // BluetoothAdapter.checkBluetoothAddress accepts only uppercase hex digits, so the address
        // is uppercased first. A null address gives false.
        return address?.uppercase(Locale.US)?.let { BluetoothAdapter.checkBluetoothAddress(it) } == true
    }

    private fun isValidIpAddress(ip: String?, port: Long?): Boolean {
        // Valid only with a non-null ip matching Patterns.IP_ADDRESS and a port above zero.
        return ip != null && port != null && port > 0 && Patterns.IP_ADDRESS.matcher(ip).matches()
    }

    /**
     * Reads the saved type and connection, builds the driver, and records the creation time in the
     * PrinterConfig. PrinterError from buildConfig inside createDriver propagates to the caller.
     */
    private fun createSession(): PrinterConfig {
        val printerTypeString = settings?.getStringPrefs("Printer type")
        val printerType = PrinterType.valueOf(printerTypeString!!)
        val connectionTypeString = settings?.getStringPrefs("Printer connection")
        val connectionType = PrinterInterface.valueOf(connectionTypeString!!)
        val address = settings?.getStringPrefs("Printer address")

        // The driver is built by this controller, so a missing-printer message has its view
        val printer = createDriver(printerType, connectionType, address!!)
        return PrinterConfig(printer, connectionType, printerType, address, System.currentTimeMillis())
    }

    /**
     * Order matters. The old session is initialized, then closed and rebuilt, and only then is the
     * fresh session printed on. A configuration error ends the call with onPrintFinished(false)
     * and clears printAfterConnect.
     */
    private fun doPrint() {
        resetPrinterSession()
        try {
            recreateSession()
        } catch (e: PrinterError) {
            if (printAfterConnect) printAfterConnect = false
            listener?.onPrintFinished(false)
            return
        }
        val address = settings?.getStringPrefs("Printer address")
        if (getConnectionType() == PrinterInterface.BT && address.isNullOrBlank()) {
            val deviceListActivityIntent = Intent(context, DeviceListActivity::class.java)
            deviceListActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ContextCompat.startActivity(
                context!!,
                deviceListActivityIntent,
                null
            )
        }

        val session = getOrCreateSession()
        session.printer?.let { printer ->
            printer.printText(receiptHeader)

            if (!receiptFooter.isNullOrBlank()) {
                // The footer is printed as a barcode only when it is not blank. 25 is passed to
                // the driver unchanged.
                printer.printBarcode(receiptFooter, 25)
            }

            printer.feedLines(3)
            try {
                printer.cut()
                // The session is marked active only after cut succeeds. A PrintException from cut
                // leaves it inactive and reports failure with the exception message.
                session.active = true

                if (!printAfterConnect) {
                    listener?.onPrintFinished(true)
                } else {
                    printAfterConnect = false
                }
            } catch (e: PrintException) {
                SnackBarUtil.showSnackBar(anchorView, e.localizedMessage)
                if (printAfterConnect) {
                    printAfterConnect = false
                }
                listener?.onPrintFinished(false)
            }
        } ?: run {
            if (printAfterConnect) printAfterConnect = false
            listener?.onPrintFinished(false)
        }
    }

    /**
     * The driver gets the address produced by buildConfig, so an ETHERNET driver receives
     * "ip:port". Only the type and interface pairs listed below have a model. Any other pair, such
     * as USB with PLAIN or ETHERNET with OCPP_M05, yields null and ends in
     * PrinterError(no_printer_selected).
     */
    fun createDriver(printerType: PrinterType, printerInterface: PrinterInterface, address: String): Printer {
        val config = buildConfig(printerInterface, printerType)
        val address = config.address
        val printerFactory = PrinterFactory()
        val printer: Printer? = if (printerInterface == PrinterInterface.BT && printerType == PrinterType.POS) {
            printerFactory.createPrinter(PrinterModel.POS_BT, context, address)
        } else if (printerInterface == PrinterInterface.BT && printerType == PrinterType.OCPP_M05) {
            printerFactory.createPrinter(PrinterModel.OCPP_M05_BT, context, address)
        } else if (printerInterface == PrinterInterface.BT && printerType == PrinterType.RONGTA) {
            printerFactory.createPrinter(PrinterModel.RONGTA_BT, context, address)
        } else if (printerInterface == PrinterInterface.BT && printerType == PrinterType.RONGTA_NEW) {
            printerFactory.createPrinter(PrinterModel.RONGTA_BT_NEW, context, address)
        } else if (printerInterface == PrinterInterface.USB && printerType == PrinterType.POS) {
            printerFactory.createPrinter(PrinterModel.POS_USB, context, address)
        } else if (printerInterface == PrinterInterface.USB && printerType == PrinterType.OCPP_M05) {
            printerFactory.createPrinter(PrinterModel.OCPP_M05_USB, context, address)
        } else if (printerInterface == PrinterInterface.USB && printerType == PrinterType.RONGTA) {
            printerFactory.createPrinter(PrinterModel.RONGTA_USB, context, address)
        } else if (printerInterface == PrinterInterface.USB && printerType == PrinterType.RONGTA_NEW) {
            printerFactory.createPrinter(PrinterModel.RONGTA_USB_NEW, context, address)
        } else if (printerInterface == PrinterInterface.ETHERNET && printerType == PrinterType.POS) {
            printerFactory.createPrinter(PrinterModel.POS_ETH, context, address)
        } else if (printerInterface == PrinterInterface.ETHERNET && printerType == PrinterType.PLAIN) {
            printerFactory.createPrinter(PrinterModel.PLAIN_ETH, context, address)
        } else if (printerInterface == PrinterInterface.ETHERNET && printerType == PrinterType.HP) {
            printerFactory.createPrinter(PrinterModel.HP_ETH, context, address)
        } else if (printerInterface == PrinterInterface.BT && printerType == PrinterType.PLAIN) {
            printerFactory.createPrinter(PrinterModel.PLAIN_BT, context, address)
        } else if (printerInterface == PrinterInterface.BT && printerType == PrinterType.HP) {
            printerFactory.createPrinter(PrinterModel.HP_BT, context, address)
        } else if (printerInterface == PrinterInterface.BT && printerType == PrinterType.SUNMI) {
            printerFactory.createPrinter(PrinterModel.SUNMI_BT, context, address)
        } else {
            null
        }
        return printer ?: throw PrinterError(R.string.no_printer_selected)
    }

    /**
     * Starts DeviceListActivity from the application context as a new task, not for a result. If
     * Bluetooth is off, the enable screen starts with request code 3300. Unlike connect, no
     * listener is told about a missing adapter.
     */
    fun openDevicePicker() {
        try {
            if (BluetoothConnector().checkBluetoothEnabled()) {
                val intent = Intent(context, DeviceListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ContextCompat.startActivity(
                    context!!,
                    intent,
                    null
                )
            } else {
                ActivityCompat.startActivityForResult(
                    activity!!,
                    BluetoothConnector().createEnableIntent(),
                    3300,
                    null
                )
            }
        } catch (e: NoBluetoothException) {
            SnackBarUtil.showSnackBar(anchorView, context?.getString(R.string.no_bluetooth_error))
        }
    }

    /**
     * Same checks as openDevicePicker, but DeviceListActivity starts for a result on the activity
     * with request code 3400. The Bluetooth-off case reuses request code 3300.
     */
    fun pickDeviceForResult() {
        try {
            if (BluetoothConnector().checkBluetoothEnabled()) {
                val intent = Intent(context, DeviceListActivity::class.java)
                ActivityCompat.startActivityForResult(activity!!, intent, 3400, null)
            } else {
                ActivityCompat.startActivityForResult(
                    activity!!,
                    BluetoothConnector().createEnableIntent(),
                    3300,
                    null
                )
            }
        } catch (e: NoBluetoothException) {
            SnackBarUtil.showSnackBar(anchorView, context?.getString(R.string.no_bluetooth_error))
        }
    }

    /**
     * Close current session and create a new one based on saved preferences.
     */
    fun recreateSession() {
        // The old connection is closed before a new driver is created, so two sessions never hold
        // the printer at once.
        closeSession()
        try {
            PrinterContainerService.session = createSession()
        } catch (e: PrinterError) {
            // On failure the stored session is cleared, so getOrCreateSession retries from
            // preferences instead of returning a closed session. The error is rethrown so that
            // doPrint reports failure.
            PrinterContainerService.session = null
            throw e
        }
    }

    private fun startPrinting() {
        // Only Bluetooth goes through connect. USB and ETHERNET both go through the online check
        // in ensureWifi.
        if (getConnectionType() == PrinterInterface.BT) {
            connect()
        } else {
            ensureWifi()
        }
    }

    /**
     * The header and footer stay in fields because a Bluetooth print may finish later, through
     * ensurePrinterConnected, and doPrint reads them from there.
     */
    fun print(header: String?, footer: String?) {
        this.receiptHeader = header
        this.receiptFooter = footer
        startPrinting()
    }

    /**
     * Like [print], but a successful print does not notify the listener.
     */
    fun printWhenConnected(header: String?, footer: String?) {
        this.receiptHeader = header
        this.receiptFooter = footer
        // Must be set before startPrinting, because doPrint reads it to decide whether to notify
        // the listener on success.
        printAfterConnect = true
        startPrinting()
    }

    /**
     * Carries the checked configuration out of buildConfig. Only address is read afterwards.
     */
    private class PrinterAddress(val address: String?, private val ip: String?, private val port: Long?)

    companion object {
        /**
         * Tag used for the Log.d messages in buildConfig.
         */
        private val TAG = "PrintController"
    }
}
