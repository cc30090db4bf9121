/*
 * Lets a user issue a cash receipt or browse issued ones, choosing the screen by the parity of
 * mode: even shows the entry form, odd shows the list fetched from the server. onCreate reads the
 * mode and an optional MoveRoom from the intent and sets up the views; the vet details observer
 * then supplies docType and the next receipt key, which fill the form. Saving runs
 * validateAndSave, then showPrinterChoice, then generateCashRegister, which builds the receipt,
 * stores its counter, posts it or queues it offline, and prints it by Bluetooth, Wi-Fi PDF or
 * e-mail. Clicking a listed receipt opens the same choice dialog with fromItemClick set, so the
 * existing record is printed and no new one is created. The save menu item is disabled on save and
 * re-enabled when the flow ends, for example on failed validation, a cancelled dialog, a finished
 * print or a failed post.
 */
package si.ralsaren.vet.invoice

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.menu.PaymentMethodAdapter
import si.ralsaren.vet.misc.constants.Constants
import welnetro.CashRegisterAdapter
import welnetro.ObvimexFailure
import welnetro.InvoiceNumberGenerator
import dispatchers.DispatcherProvider
import app.binding.CashRegisterBinding
import app.drawer.DividerDecoration
import ui.dialog.ConfirmDialogFragment
import si.ralsaren.vet.help.HelpType
import app.invoicekey.AcKeyGenerator
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import arrow.core.Either
import app.network.response.ResponseHelper
import app.pdf.layout.OfflineQueue
import org.json.JSONObject
import app.pdf.CashRegisterInvoiceReport
import si.ralsaren.vet.printer.PrintingAction as InvoiceParams
import app.printer.ReceiptFormatter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.settings.DateSettingsLauncher
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.activities.SignatureActivity
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.PaymentMethodsRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.CashRegisterItemWraper
import si.ralsaren.vet.db_room.model.invoice.Counter
import si.ralsaren.vet.db_room.model.invoice.CounterType
import si.ralsaren.vet.db_room.model.invoice.MoveRoom
import si.ralsaren.vet.invoice.model.CashRegisterClickListener
import si.ralsaren.vet.owners.OwnersActivity
import si.ralsaren.vet.printer.PrintController
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import offline.util.FileUtil
import app.vet.ui.StatusMessage
import app.sync.OfflineSyncManager
import si.ralsaren.vet.misc.utils.NumberFormatUtil
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.viewmodel.SummaryViewModel

class CashRegActivity : BaseActivity(), CashRegisterClickListener, AdapterView.OnItemSelectedListener, PrintController.PrintListener, ConfirmDialogFragment.ConfirmListener {

    // Save menu item, disabled while a cash receipt is being saved
    private var saveMenuItem: MenuItem? = null

    // Boolean value that specifies if printing is enabled
    // If disabled, after saving cash receipt it will just appear in the data base but it won't be printed
    private var printEnabled = true

    // String value that holds the selected doc type code
    private var docType: String? = null

    // Keeps track if user clicked on a item from the cash register list
    // Important to differentiate from user clicking on an item vs a button -> to decide whether to print immediatly after
    private var fromItemClick: Boolean = false

    // Set by sendCashRegister when the receipt was saved on the server or queued offline
    private var cashRegSent = false

    /**
     * Assigned only in initPrinter once the Bluetooth permissions allow it; openDevicePicker,
     * ensurePrinterConnected, connect and print all go through this instance.
     */
    private lateinit var printController: PrintController
    /**
     * Supplies the vet details and the cash register list; observeVetDetails and updateViewForMode
     * both observe it, and loadCashRegisters writes the list into it.
     */
    private lateinit var cashRegViewModel: SummaryViewModel
    /**
     * Code of the selected customer, read from preferences on create and replaced when
     * OwnersActivity returns a SetSubjRoom; validateAndSave refuses to save while it is blank.
     */
    private var subject: String? = null

    /**
     * Only the parity matters: even, including the default 0, is issuing, and odd is reviewing.
     * Every toggle increments it, so 0 becomes 1 and shows the list, and 1 becomes 2 and shows the
     * form again.
     */
    private var mode = 0
    /**
     * Read from the "InvoiceMove" intent extra and passed unchanged into generateCashRegWithItems
     * when a receipt is built.
     */
    private var move: MoveRoom? = null // selected MoveRoom
    private var selectedPaymentMethod: PaymentMethodsRoom? = null // selected paymentMethod from Spinner
    /**
     * Overwritten by the choice dialog or by a permission result just before printSelected reads
     * it.
     */
    private var printMode = InvoiceParams.PRINT_VIA_BT // default print mode is set to Bluetooth
    /**
     * Has to be assigned before printSelected or printOrShareReceipt runs; an item click assigns
     * it, and so does generateCashRegister once the new receipt was sent.
     */
    private lateinit var selectedCashRegister: CashRegisterItemWraper
    /**
     * Stays null until SignatureActivity returns a result; the value is passed into the next
     * generated receipt.
     */
    private var signature: String? = null // encoded signature returned by SignatureActivity
    /**
     * Inflated on first access without locking; setContentView in onCreate is that first access.
     */
    private val binding : CashRegisterBinding by lazy (LazyThreadSafetyMode.NONE) {
        CashRegisterBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The dialog stays up until updateViewForMode or a later vet details emission dismisses
        // it.
        showProgressDialog()
        initPrinter(this, binding.paymentMethodText)
        // Has to run before setupViews and before the help choice below, because both read mode.
        getDataFromBundle()
        // Read before setupViews, because the vet details observer writes subject into the
        // recipient field.
        subject = preferenceManager.getStringPrefs("selectedCustomer")
        setupViews()
        // Help topic follows the same parity: even is issue help, odd is review help.
        if (mode % 2 == 0) setHelpId(HelpType.CASH_RECEIPT_ISSUE) else setHelpId(HelpType.CASH_RECEIPT_REVIEW)
    }

    /**
     * Rebuilt after every invalidateOptionsMenu call from updateViewForMode, so the visible items
     * always follow the current mode.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.option_menu_save, menu)
        menuInflater.inflate(R.menu.option_menu_show_all_invoices, menu)
        menuInflater?.inflate(R.menu.option_menu_signature, menu)
        val signatureItem = menu.findItem(R.id.option_item_signature)
        // The print toggle is hidden, but its checked state is kept in step with printEnabled so
        // that onOptionsItemSelected can flip it.
        val printingLocalEnabled = menu.findItem(R.id.option_item_print)
        printingLocalEnabled.isChecked = printEnabled
        printingLocalEnabled.isVisible = false
        saveMenuItem = menu.findItem(R.id.option_item_save)

        // Items are addressed by position, so indices 0 and 2 depend on the order in which the
        // three menu resources are inflated above.
        if (mode % 2 == 0) {
            //Visible Saving action and title while issuing a new cash receipt
            menu.getItem(0).isVisible = true
            menu.getItem(2).title = getResources().getString(R.string.show_all_cash_req)
            signatureItem?.isVisible = true
        } else {
            //Not visible Saving action and title while listing cash receipts
            menu.getItem(0).isVisible = false
            menu.getItem(2).title = getResources().getString(R.string.cash_receipt)
            signatureItem?.isVisible = false
        }

        super.onCreateOptionsMenu(menu)
        return true
    }

    /**
     * Setting up the layout views and adapters, initializes helping classes for handling inputs
     * params: void
     * return: void
     */
    private fun setupViews() {
        // Scoped to this activity, so the same SummaryViewModel instance outlives configuration
        // changes.
        cashRegViewModel = ViewModelProviders.of(this)[SummaryViewModel::class.java]
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.collapsingToolbar.title = getString(R.string.cash_receipt)
        binding.collapsingToolbar.setExpandedTitleTextAppearance(R.style.FormsTextTitleLarge)
        binding.collapsingToolbar.setCollapsedTitleTextAppearance(R.style.FormsSubTitleText)
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerViewCashReg.itemAnimator = DefaultItemAnimator()
        binding.recyclerViewCashReg.layoutManager = mLayoutManager
        binding.recyclerViewCashReg.setHasFixedSize(true)
        binding.recyclerViewCashReg.addItemDecoration(DividerDecoration(this))
        binding.paymentMethodSpinner.onItemSelectedListener = this
        // The hint shows zero in the app's number format, giving the user an example of the
        // expected input.
        binding.cashRegisterAmount.hint = NumberFormatUtil.getNumberFormat().format(0L)
        // Same toggle as the show-all menu item: increment mode, then redraw.
        binding.changeActionButton.setOnClickListener { view ->
            mode++
            updateViewForMode()
        }
        // The chosen owner comes back through onActivityResult under REQUEST_CODE_CASH_REG, which
        // replaces subject.
        binding.ownerRow.cardView.setOnClickListener { view ->
            val intent = Intent(this@CashRegActivity, OwnersActivity::class.java)
            intent.putExtra("CashRegister", true)
            startActivityForResult(intent, Constants.REQUEST_CODE_CASH_REG)
        }
        // Starts the vet details load; the observer registered next receives its result and fills
        // docType.
        refreshCashRegister()
        observeVetDetails()
        loadPaymentMethods()
    }

    private fun observeVetDetails() {
        // The first emission that arrives while docType is still null fills docType and builds the
        // screen, and updateViewForMode dismisses the progress dialog. Later emissions only
        // dismiss the dialog. Every emission then fetches a fresh receipt key.
        cashRegViewModel.getListLiveData().observe(this, { vetDetails: VetDetailsRoom? ->
            if (docType == null) {
                docType = vetDetails?.acCashDocType
                updateViewForMode()
            } else {
                dismissProgressDialog()
            }

            // The key is generated off the main thread, and every view write is posted back
            // through DispatcherProvider.main().
            GlobalScope.launch {
                val details = InvoiceNumberGenerator.nextCashRegisterKey()

                when (details) {
                    is Either.Right<*> -> {
                        // A Right carries the next receipt key as a String; it is shown in the
                        // owner row and clears the amount and payment method for a new entry.
                        val cash = details.value as String

                        launch(DispatcherProvider.main()) {
                            binding.ownerRow.veterinarianText.text = vetDetails?.acWorker
                            binding.ownerRow.cashRegAcKeyText.text = cash
                            binding.ownerRow.recipientText.text = subject ?: ""
                            binding.cashRegisterAmount?.setText("")
                            binding.paymentMethodSpinner.setSelection(0)
                        }
                    }

                    is Either.Left<*> -> {
                        // A Left carries a StatusMessage; the form is still reset, but no key is
                        // shown.
                        val errorStatus = details.value as StatusMessage

                        launch(DispatcherProvider.main()) {
                            binding.ownerRow.veterinarianText.text = vetDetails?.acWorker
                            binding.ownerRow.recipientText.text = subject ?: ""
                            binding.cashRegisterAmount?.setText("")
                            binding.paymentMethodSpinner.setSelection(0)
                            // WarningMessage opens the date settings dialog (false), while
                            // InfoMessage and ErrorMessage open the vet data error dialog (true).
                            when (errorStatus) {
                                is StatusMessage.WarningMessage -> showSettingsDialog(false)
                                is StatusMessage.InfoMessage -> showSettingsDialog(true)
                                is StatusMessage.ErrorMessage -> showSettingsDialog(true)
                            }
                        }
                    }
                }
            }

        })
    }

    /**
     * Asks the view model to reload the cash register data
     */
    private fun refreshCashRegister() {
        cashRegViewModel.loadList()
    }

    /**
     * Loads PaymentMethodsRoom items to spinners from the DB
     */
    private fun loadPaymentMethods(){
        GlobalScope.launch {
            // Room queries run here on the background coroutine, and only the adapter assignment
            // moves to the main thread.
            val paymentMethods = ArrayList(AppDatabase.getDefaultDatabase().paymentMethodsDao().getAll())
            // An empty PaymentMethodsRoom is put at position 0, so the spinner starts on a blank
            // entry rather than on a real method.
            paymentMethods.add(0, PaymentMethodsRoom())
            launch(DispatcherProvider.main()){
                binding.paymentMethodSpinner.adapter = PaymentMethodAdapter(baseContext, R.layout.simple_spinner_item, paymentMethods)
            }
        }
    }

    /**
     * Loads the list of cash registers for the doc type from an endpoint into the view model
     */
    private fun loadCashRegisters(docType: String?) {
        // Enqueued asynchronously; Retrofit delivers the callbacks on the Android main thread, so
        // they can set LiveData with setValue.
        val call = RestClient.getApiService().getCashRegistersForVet(docType)
        call.enqueue(object : Callback<List<CashRegisterItemWraper>> {
            override fun onFailure(call: Call<List<CashRegisterItemWraper>>?, t: Throwable?) {
                // A null list makes the observer in updateViewForMode show the empty-list text.
                cashRegViewModel.getMainData().value = null
                t!!.printStackTrace()
            }

            override fun onResponse(call: Call<List<CashRegisterItemWraper>>?, response: Response<List<CashRegisterItemWraper>>?) {
                val responseHelper = ResponseHelper(response)
                // Any response that ResponseHelper does not treat as successful also publishes
                // null, which gives the same empty view as a network failure.
                if (responseHelper.isSuccessful) {
                    cashRegViewModel.getMainData().setValue(response?.body())
                } else {
                    cashRegViewModel.getMainData().setValue(null)
                }
            }
        })
    }

    /**
     * This method modifies the activity layout depending on the input mode
     */
    private fun updateViewForMode() {
        // Previous observers are removed first, so toggling back and forth does not stack list
        // observers on the same LiveData.
        cashRegViewModel.getMainLiveData()?.removeObservers(this)
        // Odd mode: fetch the list for docType and show the review layout; the owner card is
        // hidden because no receipt is being issued.
        if (mode % 2 != 0) {
            loadCashRegisters(docType)
            binding.changeActionButton.setImageDrawable(ContextCompat
                .getDrawable(this, R.drawable.ic_cash_reg_issue))
            findViewById<TextView>(R.id.fab_change_action_label).text = getString(R.string.cash_receipt)
            binding.ownerRow.cardView.visibility = View.GONE
            // Runs for every list emission, including the null published after a failed load.
            cashRegViewModel.getMainLiveData()?.observe(this, { list: List<CashRegisterItemWraper>? ->
                // Shows the received cash registers or the empty-list text
                if (list != null && !list.isEmpty()) {
                    binding.recyclerViewCashReg.adapter = CashRegisterAdapter(ArrayList(list), this@CashRegActivity)
                    binding.recyclerViewCashReg.visibility = View.VISIBLE
                    binding.emptyListText.visibility = View.GONE
                } else {
                    binding.recyclerViewCashReg.visibility = View.GONE
                    binding.emptyListText.visibility = View.VISIBLE
                }
                // In review mode the entry form is always hidden, whether or not the list is
                // empty.
                binding.linearLayoutAddCashReg.visibility = View.GONE
                binding.showCashRegsLayout.visibility = View.VISIBLE
                dismissProgressDialog()
            })
        } else {
            // Even mode: show the entry form and owner card; the button now offers the switch to
            // the list.
            binding.changeActionButton.setImageDrawable(ContextCompat
                .getDrawable(this, R.drawable.ic_cash_reg_review))
            findViewById<TextView>(R.id.fab_change_action_label).text = getString(R.string.show_all_cash_req)
            binding.linearLayoutAddCashReg.visibility = View.VISIBLE
            binding.showCashRegsLayout.visibility = View.GONE
            binding.ownerRow.cardView.visibility = View.VISIBLE
            dismissProgressDialog()
        }
        // Forces onCreateOptionsMenu to run again, so save and signature visibility follow the new
        // mode.
        invalidateOptionsMenu()

    }

    /**
     * Fetches data passed via Intent Bundle
     */
    private fun getDataFromBundle() {
        // Without a "CashRegister" int extra, mode keeps its default 0 and the screen opens in
        // issue mode.
        val bundle = intent.extras
        if (intent != null) {
            move = intent.getSerializableExtra("InvoiceMove") as MoveRoom?
            if (bundle != null && bundle.containsKey("CashRegister"))
                mode = bundle.getInt("CashRegister")
        }
    }

    @Override
    override fun onOptionsItemSelected(option: MenuItem): Boolean {
        if (option.itemId == R.id.option_show_all) {
            // Moves from issuing to listing or back, depending on the current parity.
            mode++
            updateViewForMode()
        }
        if (option.itemId == R.id.option_item_save) {
            // The item stays disabled until validation fails, the choice dialog is cancelled, a
            // print finishes or the post fails; this prevents a double submit.
            saveMenuItem?.setEnabled(false)
            // Marks this as a new-receipt save, so the choice dialog leads to generateCashRegister
            // and not to reprinting a listed item.
            fromItemClick = false
            validateAndSave()
        }
        if (option.itemId == R.id.option_item_print) {
            // Inverts the current checked state and stores it under "printing selection";
            // printEnabled then decides whether generateCashRegister prints after sending.
            printEnabled = !option.isChecked
            preferenceManager.setBoolPrefs("printing selection", printEnabled)
            option.isChecked = printEnabled
        }
        if (option.itemId == R.id.option_show_all_bluetooth_devices) {
            // From Android 12, the device picker needs BLUETOOTH_CONNECT. Without it, only the
            // permission request is made; otherwise the picker opens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.BLUETOOTH_CONNECT), 2)
                }
            } else {
                printController.openDevicePicker()
            }
        }
        if (option.itemId == R.id.option_item_signature) {
            // The encoded signature arrives in onActivityResult and is kept for the next generated
            // receipt.
            startActivityForResult(Intent(this, SignatureActivity::class.java), Constants.REQUEST_CODE_SIGNATURE)
        }
        return super.onOptionsItemSelected(option)
    }

    /**
     * Bind the listed items in the Payment spinner with their values
     */
    @Override
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The spinner is the only view wired to this listener; the check keeps other adapter views
        // from writing selectedPaymentMethod.
        if (parent.id == binding.paymentMethodSpinner.id) {
            selectedPaymentMethod = parent.getItemAtPosition(position) as PaymentMethodsRoom
            // Position 0 is the blank entry, so only a real choice clears the red label that
            // validateAndSave may have set.
            if (position > 0)
                binding.paymentMethodText.setTextColor(ContextCompat.getColor(applicationContext,
                    R.color.grey_text))
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }

    /**
     * Holds data (CashRegisterItemWraper) of selected item in a field
     * fromItemClick boolean set to true
     * Triggers a dialog to choose printing, sending by e-mail or PDF preview
     */
    @Override
    override fun onItemClickListener(cashRegister: CashRegisterItemWraper) {
        // Kept so that printSelected and printOrShareReceipt work on this listed receipt rather
        // than on a newly built one.
        selectedCashRegister = cashRegister
        fromItemClick = true
        showPrinterChoice()
    }

    /**
     * true builds the vet data error dialog, whose positive click has no action here; false builds
     * the date warning dialog, whose tag onPositiveClick recognises.
     */
    private fun showSettingsDialog(vetDetailsMissing: Boolean) {
        val bundleDialog = Bundle()
        if (vetDetailsMissing) {
            bundleDialog.putString("dialogFirstUse", "dialogYearGeneralError")
            bundleDialog.putString("dialogTitle", getString(R.string.action_settings))
            bundleDialog.putString("dialogMessage", getString(R.string.vet_data_error_message))
            bundleDialog.putBoolean("showPositiveButton", true)
            val dialog = ConfirmDialogFragment()
            dialog.setArguments(bundleDialog)
            dialog.setCancelable(true)
            dialog.show(supportFragmentManager, "dialogYearGeneralError")

        } else {
            // This tag is the value onPositiveClick compares against to open the system date
            // settings.
            bundleDialog.putString("dialogFirstUse", "dialogDateSettings")
            bundleDialog.putString("dialogTitle", getString(R.string.action_settings))
            bundleDialog.putString("dialogMessage", getString(R.string.label_time_warning))
            bundleDialog.putBoolean("showPositiveButton", true)
            bundleDialog.putString("dialogPositiveButtonText", getString(R.string.action_settings))
            bundleDialog.putBoolean("showNegativeButton", true)
            val dialog = ConfirmDialogFragment()
            dialog.setArguments(bundleDialog)
            dialog.setCancelable(true)
            dialog.show(supportFragmentManager, "dialogDateSettings")

        }
    }

    override fun onPositiveClick(TAG: String?) {
        // Only the date warning dialog leads anywhere; a positive click on the vet data error
        // dialog is ignored.
        if (TAG == "dialogDateSettings") {
            DateSettingsLauncher().openDateSettings(this@CashRegActivity)
        }
    }

    override fun onNegativeClick(TAG: String?) {

    }

    override fun onNeutralClick(TAG: String?) {

    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // The request code used by initPrinter; once every requested Bluetooth permission is
            // granted, printController is created.
            2903 -> {
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    initPrinter(this, binding.paymentMethodText)
                }
            }
            Constants.REQUEST_CODE_PERMISSION -> {
                // Index 0 and index 1 are the two storage permissions that the choice dialog
                // requests together, so both must be granted.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    printOrShareReceipt(PdfCreatorUtil.PdfAction.PREVIEW)
                }
            }
            Constants.REQUEST_CODE_PERMISSION_FOR_SHARE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // Repeats the e-mail choice that had been waiting for permission, on the
                    // listed item or on a new receipt according to fromItemClick.
                    printMode = InvoiceParams.PRINT_SEND_VIA_EMAIL
                    if (fromItemClick)
                        printSelected()
                    else
                        generateCashRegister()
                }
            }
            Constants.REQUEST_CODE_PERMISSION_FOR_PRINT -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // Repeats the Wi-Fi print choice that had been waiting for permission.
                    printMode = InvoiceParams.PRINT_VIA_WIFI
                    if (fromItemClick) {
                        printSelected()
                    } else {
                        generateCashRegister()
                    }
                }
            }
        }
    }

    @Override
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == Constants.REQUEST_CODE_SIGNATURE && Activity.RESULT_OK == resultCode) {
            // The signature bytes arrive under "Signature" and are encoded right away, so only the
            // encoded string is kept.
            val bundle = data!!.extras
            val bArr = bundle?.getByteArray("Signature")
            signature = FileUtil.encodeSignature(bArr)
        } else if (requestCode == Constants.REQUEST_CODE_CASH_REG && Activity.RESULT_OK == resultCode) {
            // The owner picker may return no extras; subject changes only when an "acSubject"
            // SetSubjRoom is present.
            val bundle = if (data != null) data.extras else null
            if (bundle != null && bundle.containsKey("acSubject")) {
                val subjSelected = bundle.getSerializable("acSubject") as SetSubjRoom
                subject = subjSelected.acSubject
                // Redraws the current mode, then reloads the vet details, whose observer writes
                // the new subject into the recipient field.
                updateViewForMode()
                refreshCashRegister()
            }
        }

        if (requestCode == Constants.REQUEST_CONNECT_DEVICE_SECURE && Activity.RESULT_OK == resultCode) {
            // Returning from a secure connect request makes the controller ensure that the printer
            // is connected.
            printController.ensurePrinterConnected()
        }
        if (requestCode == 1700 && Activity.RESULT_OK == resultCode) {
            // A successful result under 1700 toggles the screen between issuing and listing.
            mode++
            updateViewForMode()
        }
        if (requestCode == Constants.REQUEST_CODE_BLUETOOTH && Activity.RESULT_OK == resultCode) {
            printController.connect()
        }
        if (requestCode == Constants.REQUEST_CODE_DEVICE_LIST && Activity.RESULT_OK == resultCode) {
            // Same Bluetooth permission gate as the menu action; with the permission in place the
            // device picker opens.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.BLUETOOTH_CONNECT), 2)
                }
            } else {
                printController.openDevicePicker()
            }
        }
    }

    /**
     * Marks missing fields in red and enables saving again in case the validation didn't pass
     * If validation passes, a dialog will appear to choose how to print or send the receipt
     */
    private fun validateAndSave() {
        // All three checks run before the early return, so every missing field is marked in a
        // single pass.
        var validated = true

        if (binding.cashRegisterAmount.getText().isNullOrEmpty()) {
            binding.cashRegisterAmountText.setTextColor(ContextCompat.getColor(applicationContext, R.color.light_red))
            validated = false
        } else binding.cashRegisterAmountText.setTextColor(ContextCompat.getColor(applicationContext, R.color.grey_text))

        // A payment method counts as chosen only if the selected entry has a non-null acName.
        if (selectedPaymentMethod?.acName == null) {
            binding.paymentMethodText.setTextColor(ContextCompat.getColor(applicationContext, R.color.light_red))
            validated = false
        } else binding.paymentMethodText.setTextColor(ContextCompat.getColor(applicationContext, R.color.grey_text))

        if (subject.isNullOrBlank()) {
            SnackBarUtil.showSnackBarRed(binding.paymentMethodText, getString(R.string.choose_user))
            validated = false
        }

        if (!validated) {
            // Save is enabled again so the user can correct the fields and retry.
            saveMenuItem?.isEnabled = true
            return
        }

        // Validation passed; the dialog choice leads to generateCashRegister, because
        // fromItemClick was cleared in onOptionsItemSelected.
        showPrinterChoice()
    }

    /**
     * Depending on saved printMode method fetches the current filled data and generates a CashRegister
     * invoking a sync task triggering the print method
     */
    private fun generateCashRegister() {
        // The whole save runs on one background coroutine, and sendCashRegister finishes its post
        // before the print check below.
        GlobalScope.launch {
            val cashKey = InvoiceNumberGenerator.nextCashRegisterKey()

            when (cashKey) {
                is Either.Right<*> -> {
                    // The key for the new receipt is generated here, when the receipt is built,
                    // not taken from the text shown in the owner row.
                    val key = cashKey.value as String

                    // A comma in the amount becomes a dot before it is stored, so "12,50" is
                    // passed as "12.50".
                    val cashRegisterItemWraper = CashRegisterItemWraper()
                        .generateCashRegWithItems(
                            key,
                            binding.cashRegisterAmount.getText().toString().replace(",", "."), move, subject,
                            selectedPaymentMethod?.acPayMethod,
                            binding.noteInput.getText().toString(),
                            signature)

                    // This sets cashRegSent; the print step that follows runs only if printing is
                    // enabled and the receipt was either posted or queued offline.
                    sendCashRegister(cashRegisterItemWraper)

                    // Print PDF/Bluetooth receipt
                    if (printEnabled && cashRegSent) {
                        selectedCashRegister = cashRegisterItemWraper
                        printSelected()
                    }
                }

                is Either.Left<*> -> {
                    // The same StatusMessage mapping as in observeVetDetails: WarningMessage opens
                    // the date dialog, and the other two open the vet data dialog.
                    val errorMessage = cashKey.value as StatusMessage

                    when (errorMessage) {
                        is StatusMessage.WarningMessage -> showSettingsDialog(false)
                        is StatusMessage.InfoMessage -> showSettingsDialog(true)
                        is StatusMessage.ErrorMessage -> showSettingsDialog(true)
                    }

                }
            }
        }
    }

    /**
     * Prints, shares or previews the selected cash register depending on the chosen print mode
     */
    private fun printSelected() {
        // Bluetooth prints formatted receipt text, while Wi-Fi and e-mail both build the PDF
        // report with a different action.
        when (printMode) {
            InvoiceParams.PRINT_VIA_BT -> printViaBluetooth(selectedCashRegister)
            InvoiceParams.PRINT_VIA_WIFI -> printOrShareReceipt(PdfCreatorUtil.PdfAction.PRINT)
            InvoiceParams.PRINT_SEND_VIA_EMAIL -> printOrShareReceipt(PdfCreatorUtil.PdfAction.SHARE)
            // Stickers, preview and no printing are not offered for a cash register receipt.
            else -> {}
        }
        if (fromItemClick) {
            // Cleared after dispatch, so the next save from the menu is again treated as a new
            // receipt.
            fromItemClick = false
        }
    }

    /**
     * Saves invoice and fires a POST request to send the data to the server side
     * @param cashRegister: CashRegisterItemWraper
     */
    private fun sendCashRegister(cashRegister: CashRegisterItemWraper) {
        // The counter is stored before the post, so the local receipt number advances whether the
        // server accepts, queues or rejects the receipt.
        saveCounter(cashRegister)
        val cashRegisterCall = RestClient.getApiService().postCashRegister(cashRegister)
        // The post is waited on inside the calling coroutine, and its Either result decides the
        // branch below.
        val invoiceResult = NetworkHelper.genericPostCallToRetrofit(cashRegisterCall!!)

        when (invoiceResult) {
            is Either.Right<*> -> {
                val responseHelper = invoiceResult.value as ResponseHelper
                // Marked as sent before the list reload, so the print check in
                // generateCashRegister sees true.
                cashRegSent = true
                SnackBarUtil.showSnackBarGreen(binding.cashRegisterAmount, getString(R.string.cash_register_success))
                dismissProgressDialog()
                refreshCashRegister()
                loadCashRegisters(docType)
                resetStoredData()

                // When printing is off, no print finish will re-enable save, so it is enabled
                // here.
                if (!printEnabled) { // Enable Menu Save Button
                    saveMenuItem?.isEnabled = true
                }
            }

            is Either.Left<*> -> {
                val errorMessage = invoiceResult.value as ObvimexFailure

                when (errorMessage) {

                    is ObvimexFailure.Message -> {
                        // A Message failure puts the receipt in the offline queue; it still counts
                        // as sent, so it can still be printed.
                        OfflineQueue.enqueue(cashRegister)
                        cashRegSent = true
                        SnackBarUtil.showSnackBarGreen(binding.cashRegisterAmount, getString(R.string.added_to_offline))
                        refreshCashRegister()
                    }

                    else -> {
                        // Any other failure leaves the receipt unsent: no print follows, and save
                        // is enabled for a retry.
                        SnackBarUtil.showSnackBarRed(binding.cashRegisterAmount, getString(R.string.cash_register_unsuccess))
                        cashRegSent = false
                        saveMenuItem?.isEnabled = true
                        refreshCashRegister()
                        resetStoredData()
                    }

                }
            }
        }

    }

    private fun resetStoredData() {
        // Syncs the vet details and idents again after a post, through two separate
        // OfflineSyncManager instances.
        OfflineSyncManager(applicationContext).syncVetDetails()
        OfflineSyncManager(applicationContext).syncIdents()
    }

    /**
     * Saves increasing latest cash register num to DB counter
     */
    private fun saveCounter(cashRegister: CashRegisterItemWraper) {
        // A receipt without an acKey stores no counter.
        val cashKey = cashRegister.cashRegister?.acKey ?: return

        val counters = mutableListOf<Counter>()
        // The first two characters of the key are stored as the store id, so the key must be at
        // least two characters long.
        val storeId = cashKey.substring(0, 2)
        val cashKeyNoPrefix = AcKeyGenerator().removeKeyPrefix(cashKey)
        // Leading zeros are dropped before parsing: if removeKeyPrefix yields "000042", the stored
        // counter is 42. An all-zero number trims to "", which toLong rejects with a
        // NumberFormatException.
        val cashKeyNoPrefixTrimmed = cashKeyNoPrefix.trimStart('0')
        val counter = Counter(CounterType.CASHREG_ACKEY, cashKeyNoPrefixTrimmed.toLong(), storeId, "", null)
        counters.add(counter)

        AppDatabase.getDefaultDatabase().counterDao().insertAll(counters)
    }

    /**
     * Formats the cash register as receipt text and sends it to the Bluetooth printer
     */
    private fun printViaBluetooth(cashRegister: CashRegisterItemWraper) {
        // The receipt text is formatted on a background coroutine and then handed to
        // printController.
        GlobalScope.launch {
            val formatter = ReceiptFormatter(applicationContext)
            val receiptText = formatter.buildCashRegisterReceipt(cashRegister)
            Log.d("CashReg", receiptText)
            printText(receiptText,null)
        }
    }

    /**
     * Prints, shares or previews the selected cash receipt as PDF
     */
    private fun printOrShareReceipt(action: PdfCreatorUtil.PdfAction) {
        // Database lookups run in the background, and the report is built on the main thread
        // because it takes the activity as context.
        GlobalScope.launch {

            // Set variable needed to composite pdf params
            val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
            val vetSubjectDao = AppDatabase.getDefaultDatabase().setSubjectDao()
            val cashRegister = selectedCashRegister.cashRegister
            // The subject is matched ignoring case; without a match, no report is made and the
            // user is asked to choose a customer.
            val setSubject = vetSubjectDao.findByAcSubjectIgnoreCase(cashRegister?.acSubject)

            val paymentMethodDao = AppDatabase.getDefaultDatabase().paymentMethodsDao()
            val selectedPaymentMethod = selectedCashRegister
            // The payment method name comes from the first cash register item's method code,
            // looked up in the payment methods table.
            val payMethod = selectedPaymentMethod.cashRegItems?.get(0)?.acPayMethod
            val acPayMethodName = paymentMethodDao.findByCode(payMethod)?.acName

            // Create pdf
            launch(DispatcherProvider.main()) {
                if (setSubject != null) {
                    CashRegisterInvoiceReport(this@CashRegActivity, setSubject, selectedCashRegister, acPayMethodName, vetDetails, action)
                } else {
                    SnackBarUtil.showSnackBarRed(binding.recyclerViewCashReg, getString(R.string.choose_user))
                }
                // Enabled in both branches, so save comes back whether or not the report was
                // built.
                saveMenuItem?.isEnabled = true
            }
        }
    }

    /**
     * Sends the given text to the printer
     */
    fun printText(text: String, encoder: String?) {
        printController.print(text, encoder)
    }

    override fun onPrintFinished(success: Boolean) {
        // The callback may arrive off the main thread, so re-enabling save is posted to the main
        // dispatcher.
        GlobalScope.launch(DispatcherProvider.main()) { saveMenuItem?.isEnabled = true }
    }

    /**
     * Initialises printController, or requests the Bluetooth permissions if they are missing.
     */
    fun initPrinter(context: Activity, button: View) {
        // From Android 12, without both Bluetooth permissions, printController is left
        // uninitialised until they are granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(applicationContext,
                Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(applicationContext,
                Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
            // The button passed here is the view the controller is given; onCreate passes
            // paymentMethodText.
            printController = PrintController(context, button)
        } else {
            // The result arrives in onRequestPermissionsResult under 2903, which calls initPrinter
            // again once both permissions are granted.
            ActivityCompat.requestPermissions(context,
                arrayOf(Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT), 2903)
        }
    }

    /**
     *
     * Shows a dialog with 4 choices: Print WiFi | Print Bluetooth | Email | Preview PDF.
     * After the user chooses, an action is performed.
     */
    private fun showPrinterChoice() {
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.select))

        // Choose options available only when in ARCHIVE mode
        val options = if (fromItemClick) {
            // Only a listed receipt gets the PDF preview, so cancel sits at index 4 here and at
            // index 3 for a new receipt.
            arrayOf(getString(R.string.print_wifi_printer),
                getString(R.string.print_bt_printer),
                getString(R.string.send_email_cash_reg),
                getString(R.string.invoice_pdf_preview),
                getString(android.R.string.cancel))
        } else {
            arrayOf(getString(R.string.print_wifi_printer),
                getString(R.string.print_bt_printer),
                getString(R.string.send_email_cash_reg),
                getString(android.R.string.cancel))
        }
        // Indices follow the arrays above: 0 Wi-Fi, 1 Bluetooth, 2 e-mail, 3 preview only for a
        // listed item, and anything else is cancel.
        builder.setItems(options
        ) {
                dialog: DialogInterface, which: Int ->
            if (which == 0) {
                // Below Android 13, permission is requested only when both storage permissions are
                // missing; the grant handler then repeats this choice.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE), Constants.REQUEST_CODE_PERMISSION_FOR_PRINT)
                } else {
                    printMode = InvoiceParams.PRINT_VIA_WIFI
                    if (fromItemClick) {
                        printSelected()
                    } else {
                        generateCashRegister()
                    }
                }
            } else if (which == 1) {
                // Bluetooth printing needs no storage permission and goes straight to the print or
                // generate step.
                printMode = InvoiceParams.PRINT_VIA_BT
                if (fromItemClick) {
                    printSelected()
                } else {
                    generateCashRegister()
                }
            } else if (which == 2) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE), Constants.REQUEST_CODE_PERMISSION_FOR_SHARE)
                } else {
                    printMode = InvoiceParams.PRINT_SEND_VIA_EMAIL
                    if (fromItemClick) {
                        printSelected()
                    } else {
                        generateCashRegister()
                    }
                }
            } else if (which == 3 && fromItemClick) {
                // Preview only applies to a listed receipt and always builds the PDF with the
                // PREVIEW action.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE), Constants.REQUEST_CODE_PERMISSION)
                } else {
                    printOrShareReceipt(PdfCreatorUtil.PdfAction.PREVIEW)
                }
            } else {
                // Cancel from either list resets the item-click flag and lets the user save again.
                fromItemClick = false
                saveMenuItem?.isEnabled = true
            }
        }
        // Closing the dialog without a choice resets the same state as the cancel entry.
        builder.setOnCancelListener {
            fromItemClick = false
            saveMenuItem?.isEnabled = true
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

}
