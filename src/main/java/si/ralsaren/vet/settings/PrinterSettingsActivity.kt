/*
 * Lets the user choose and store printer settings: connection, type and model spinners, a
 * Bluetooth device, and an IP address and port. Spinner choices arrive in onItemSelected, which
 * writes each one to preferences by enum name. setupSpinners and restoreSavedValues read those
 * names back when the screen opens. Picking a connection rebuilds the type spinner, so the offered
 * types follow the chosen interface. Device discovery and test printing go through a
 * PrintController that onCreate creates before the buttons are wired; every call to it is a safe
 * call, so nothing happens if it is absent.
 */
package si.ralsaren.vet.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import si.ralsaren.vet.help.HelpType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.printer.ReceiptFormatter
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.printer.PrintController
import si.ralsaren.vet.printer.PrinterInterface
import si.ralsaren.vet.printer.PrinterModel
import si.ralsaren.vet.printer.PrinterType
import java.util.Locale
import si.ralsaren.vet.misc.constants.Constants

class PrinterSettingsActivity : BaseActivity() , CustomSpinnerWithTitle.OnItemSelectedCallback, PrintController.PrintListener {

    /**
     * Created on first access, which is setContentView in onCreate; NONE mode adds no locking, so
     * reads belong on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE, PrinterSettingsBindingFactory(this))

    /**
     * Null until initPrinterHelper runs, so discovery and printing silently do nothing before
     * then.
     */
    private var printerHelper: PrintController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root) //Set content view

        val toolbar = binding.includeBinding.toolbar
        setSupportActionBar(toolbar)

        supportActionBar?.setTitle(getString(R.string.printer_settings).uppercase(Locale.getDefault()))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The connection spinner doubles as the anchor view for the controller's snackbars.
        initPrinterHelper(this, binding.connectionSpinner)

        setupSpinners()

        restoreSavedValues()

        setupClickListeners()

        setHelpId(HelpType.PRINTER_SELECTION)
    }

    private fun setupClickListeners() {
        binding.printerAddressButton.setOnClickListener {
            onDiscoverClicked()
        }

        //Print a test page
        binding.testBluetoothPrintingButton.setOnClickListener {
            onPrinterTestClicked()
        }

        binding.selectPrinterButton.setOnClickListener {
            onSaveAddressClicked()
        }
    }

    private fun onDiscoverClicked() {
        printerHelper?.pickDeviceForResult()
    }

    private fun onPrinterTestClicked() {
        launchPrinterSetup()
    }

    /**
     * Text is stored as typed, with no check; restoreSavedValues later ignores blank values, so an
     * empty field leaves the layout default on the next open.
     */
    private fun onSaveAddressClicked() {
        preferenceManager.setStringPrefs("Printer ip", binding.ipAddressField.text.toString())
        preferenceManager.setStringPrefs("Printer port", binding.portField.text.toString())
    }

    /**
     * With a saved address the title reads the selected label, a colon, then the address; with a
     * missing or blank one the select string takes the address's place.
     */
    private fun restoreSavedValues() {
        binding.addressTitle.text =
            if (!preferenceManager.getStringPrefs("Printer address").isNullOrBlank()) "${getString(R.string.printer_selected)}: ${preferenceManager.getStringPrefs("Printer address")}"
            else "${getString(R.string.printer_selected)}: ${getString(R.string.select)}"

        if (!preferenceManager.getStringPrefs("Printer ip").isNullOrBlank()) binding.ipAddressField.setText(preferenceManager.getStringPrefs("Printer ip"))

        if (!preferenceManager.getStringPrefs("Printer port").isNullOrBlank()) binding.portField.setText(preferenceManager.getStringPrefs("Printer port"))
    }

    /**
     * This method configures spinner with printerItems.
     */
    private fun setupSpinners() {
        //Data is fetched by this activity
        binding.connectionSpinner.setGetDataFromView(this)
        binding.typeSpinner.setGetDataFromView(this)
        binding.modelSpinner.setGetDataFromView(this)
        //Connection spinner - only BT
        binding.connectionSpinner.populate(this, PrinterInterface.values().filter { it.code == "BT" }.toMutableList() as ArrayList<Any>)
        // The saved name is turned into an index within the same BT-only list the spinner holds; a
        // saved non-BT connection gives -1, and valueOf throws on a name not in the enum.
        if (!preferenceManager.getStringPrefs("Printer connection").isNullOrBlank()) binding.connectionSpinner.setSelected(PrinterInterface.values().filter { it.code == "BT" }.indexOf(PrinterInterface.valueOf(preferenceManager.getStringPrefs("Printer connection")!!)))
        //Model spinner
        binding.modelSpinner.populate(this, PrinterModel.values().toMutableList() as ArrayList<Any>)
        // The model index comes from the full enum order, which matches the list populated just
        // above.
        if (!preferenceManager.getStringPrefs("Printer model").isNullOrBlank()) binding.modelSpinner.setSelected(PrinterModel.values().indexOf(PrinterModel.valueOf(preferenceManager.getStringPrefs("Printer model")!!)))
    }

    /**
     * The test print runs in a coroutine on GlobalScope's default dispatcher, so the click handler
     * returns at once.
     */
    private fun launchPrinterSetup() {
        GlobalScope.launch {
            printTestPage()
        }
    }

    /**
     * Builds a sample receipt and passes it, with a fixed code as the jir argument, to the
     * controller's printWhenConnected.
     */
    private fun printTestPage() {
        val testMessage = ReceiptFormatter(this).buildSample()

        val verificationQR = "051665318655310488379129970013019957339102028971512291155597"

        showPrinterMessage(testMessage, verificationQR)
    }

    /**
     * Public entry that forwards to the controller; does nothing if initPrinterHelper has not run.
     */
    fun showPrinterMessage(message: String?, jir: String?) {
        printerHelper?.printWhenConnected(message, jir)
    }

    override fun onPrintFinished(result: Boolean) {
    }

    fun initPrinterHelper(activity: Activity, viewForSnackbar: View) {
        printerHelper = PrintController(activity, viewForSnackbar)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For REQUEST_CODE_DEVICE_LIST with OK, the device picker is opened. For
        // REQUEST_CODE_DEVICE_LIST_SETTINGS with OK, the title is rebuilt from the stored printer address.
        if (requestCode == Constants.REQUEST_CODE_DEVICE_LIST && resultCode == RESULT_OK) {
            printerHelper?.pickDeviceForResult()
        }
        if (requestCode == Constants.REQUEST_CODE_DEVICE_LIST_SETTINGS && resultCode == RESULT_OK) {
            val text = getString(R.string.printer_selected) + ": " + preferenceManager.getStringPrefs("Printer address")
            binding.addressTitle.text = text
        }
    }

    /**
     * This override method is used to get spinner selected item and save it to shared preferences.
     * @param itemSelected item selected by user
     * @param viewId current spinner ID
     * @param position selected position
     */
    override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {
        // A connection choice is saved by name and then drives the layout and the type list.
        if (viewId == binding.connectionSpinner.id) {
            preferenceManager.setStringPrefs("Printer connection", (itemSelected as PrinterInterface).name)
            // Only ETHERNET shows the IP and port layout; any other interface shows the Bluetooth
            // picker.
            if (itemSelected == PrinterInterface.ETHERNET) {
                binding.bluetoothLayout.visibility = View.GONE
                binding.wifiLayout.visibility = View.VISIBLE
            }
            else {
                binding.bluetoothLayout.visibility = View.VISIBLE
                binding.wifiLayout.visibility = View.GONE
            }
            // Keeps the types whose interfaceType contains the chosen interface, minus POS; for
            // example, with BT chosen only BT-capable types remain. The type spinner is rebuilt on
            // every connection change.
            val filteredTypes = PrinterType.values().filter { it.interfaceType.contains(itemSelected) }.filterNot { it == PrinterType.POS }
            binding.typeSpinner.populate(this, filteredTypes.toMutableList() as ArrayList<Any>)
            if (!preferenceManager.getStringPrefs("Printer type").isNullOrBlank()) {
                // A saved type missing from the filtered list gives -1 and leaves the spinner's
                // own default selection; valueOf still throws if the stored name is not a
                // PrinterType.
                val index = filteredTypes.indexOf(PrinterType.valueOf(preferenceManager.getStringPrefs("Printer type")!!))
                if (index > -1) {
                    binding.typeSpinner.setSelected(index)
                }
            }
        }
        // Type and model are saved by name, the form that setupSpinners and onItemSelected read
        // back with valueOf.
        if (viewId == binding.typeSpinner.id) preferenceManager.setStringPrefs("Printer type", (itemSelected as PrinterType).name)
        if (viewId == binding.modelSpinner.id) preferenceManager.setStringPrefs("Printer model", (itemSelected as PrinterModel).name)
    }
}
