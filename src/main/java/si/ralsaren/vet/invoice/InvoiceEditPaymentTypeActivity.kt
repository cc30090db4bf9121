/*
 * Lets the user change how an existing invoice or delivery document is paid, staging payment rows
 * in a temporary database and then saving them to the server. On start it reads the edited
 * MoveWrapper and document type from the intent, wipes and reseeds the temporary payment table,
 * and attaches two observers. The move observer fills the header and totals and wires the add
 * button; the payment observer refreshes the grid and recomputes the remaining amount.
 * currentMove, userId and sentToPantheon are shared by these observers and the save path. Saving
 * either re-runs fiscalization through FiscalViewModel before sending the payment update, or sends
 * the update directly, and finishes with RESULT_OK on success.
 */
package si.ralsaren.vet.invoice

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import welnetro.ObvimexFailure
import welnetro.MoveCashAdapter
import app.binding.ActivityInvoiceEditPaymentTypeBinding
import dispatchers.DispatcherProvider
import eu.ralsaren.fiscalizationlibrary.util.enums.Country
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.menu.PaymentMethodAdapter
import arrow.core.Either
import org.joda.time.LocalDateTime
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.PaymentMethodsRoom
import si.ralsaren.vet.db_room.model.invoice.MoveCashRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.hide
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.roundDecimal
import si.ralsaren.vet.sumAmounts
import si.ralsaren.vet.toJson2
import app.sync.OfflineSyncManager
import app.serials.LanguageManager
import si.ralsaren.vet.misc.utils.NumberFormatUtil
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.viewmodel.MoveCashViewModel
import app.viewmodel.MoveListViewModel
import app.obvimex.FiscalViewModel
import java.math.BigDecimal
import java.math.RoundingMode

class InvoiceEditPaymentTypeActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityInvoiceEditPaymentTypeBinding.inflate(layoutInflater)
    }

    private lateinit var moveCashViewModel: MoveCashViewModel
    private lateinit var moveViewModel: MoveListViewModel
    private lateinit var billViewModel: FiscalViewModel

    /**
     * The move passed in the intent; it seeds both the move LiveData and the temporary payment
     * table, and stays null when the extra is missing.
     */
    private var moveWrapperForEdit: MoveWrapper? = null
    /**
     * Latest move emitted by the move observer; the payment observer writes the staged payments
     * into it, and both save paths send its moveCashItems.
     */
    private var currentMove: MoveWrapper? = null
    private var moveCashAdapter: MoveCashAdapter? = null
    private var userId: Int? = null
    /**
     * Taken from the move's wasSentToPantheon flag; while true, adding or deleting a payment only
     * shows a read-only message.
     */
    private var sentToPantheon: Boolean = false

    /**
     * Stays INVOICE when the intent has no BillAction; DELIVERY hides the payment method and
     * amount rows. The value also selects the rounding settings in updateTotals and gates
     * re-fiscalization on save.
     */
    private var documentType = DocumentType.INVOICE
    /**
     * Always true, so the bodies of loadPaymentMethods and updateTotals always run.
     */
    private val enabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(getString(R.string.edit_invoice).uppercase())

        intent.extras?.let {
            if (it.containsKey("MoveWrapperForEdit"))
                moveWrapperForEdit = it.getSerializable("MoveWrapperForEdit") as MoveWrapper
            if( it.containsKey("BillAction"))
                documentType = it.getSerializable("BillAction") as DocumentType
        }
        // Runs on an IO coroutine, so the wipe and reseed of the temporary payments can finish
        // after the observers below are attached.
        clearTempMoves()

        binding.llInsuranceField.visibility = View.GONE

        binding.btBillOverview.visibility = View.GONE
        binding.btDeliveryOverview.hide()
        if (documentType == DocumentType.DELIVERY){
            binding.llPaymentMethod.hide()
            binding.llAmount.hide()
        }

        binding.txtIdentificationNumber.text = getString(R.string.invoice_number)

        moveCashViewModel = ViewModelProviders.of(this).get(MoveCashViewModel::class.java)
        moveCashViewModel.loadMoveCashList()

        billViewModel = ViewModelProviders.of(this).get(FiscalViewModel::class.java)

        // The adapter's row callback is the delete action; it goes through addMoveCash, which
        // removes that row from the temporary table.
        moveCashAdapter = MoveCashAdapter(arrayListOf()) { moveCash ->
            addMoveCash(moveCash)
        }

        binding.rvMoveCash.layoutManager = LinearLayoutManager(this)

        with(binding.rvMoveCash) {
            // The payment observer casts this manager to GridLayoutManager to change its span
            // count, so it has to stay a grid.
            layoutManager = GridLayoutManager(this@InvoiceEditPaymentTypeActivity, 1)
            adapter = moveCashAdapter
        }

        moveViewModel = ViewModelProviders.of(this).get(MoveListViewModel::class.java)
        // Seeding the LiveData with the intent's move makes the observer below receive it as soon
        // as it becomes active.
        moveViewModel.getMoveResults().setValue(moveWrapperForEdit)
        moveViewModel.loadMoveList()

        // Runs for the seeded move and for every later result; a null result leaves the header as
        // it was but still sets currentMove to null.
        moveViewModel.getMoveResults().observe(this, Observer<Any?> { result ->
            val wrapper = result as MoveWrapper?

            // Invoices already sent to Pantheon are read-only
            wrapper?.move?.let {
                sentToPantheon = it.wasSentToPantheon == true
            }

            currentMove = wrapper
            // Read again on each emission, for use by both send paths.
            userId = moveCashViewModel.vetDetails.anUserId
            wrapper?.run {
                binding.tvTreatmentNum.text = move?.acKey
                binding.llTreatmentNumber.visibility = View.VISIBLE
                updateTotals(wrapper)
            }

            if (wrapper?.moveObvimex != null) {
                Log.d("MoveFiscal", wrapper?.moveObvimex?.toJson2())
            }

            // The listener is replaced on every emission, so it always captures the latest wrapper
            // and its acKey.
            binding.btnPaymentAdd.setOnClickListener {
                if (sentToPantheon) {
                    SnackBarUtil.showSnackBar(binding.spinnerPaymentMethod, getString(R.string.invoice_readonly_after_sent_to_pantheon))
                    return@setOnClickListener
                }
                if (wrapper?.move?.acKey != null) {
                    val pm = binding.spinnerPaymentMethod.selectedItem as PaymentMethodsRoom
                    // Empty or unparsable input becomes zero, and the value is cut rather than
                    // rounded to two decimals: 12.349 becomes 12.34 and 0.004 becomes 0.00.
                    val amount = (binding.etPaymentAmount.text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO)
                            .setScale(2, RoundingMode.DOWN)
                    val moveCash = MoveCashRoom(
                            anQId = null,
                            acKey = wrapper?.move?.acKey as String,
                            anNo = null,
                            acPayMethod = pm.acPayMethod,
                            anAmount = amount,
                            acCurrency = null,
                            acName = pm.acName,
                            anDiscount = 0.0,
                            anRebate = 0.0,
                            acFiscalGroup = pm.acFiscalGroup)
                    // Only positive amounts are staged, so a zero from bad input or truncation is
                    // dropped without a message.
                    if (amount > BigDecimal.ZERO)
                        moveCashViewModel.updateMoveCash(moveCash)
                } else {
                    SnackBarUtil.showSnackBar(binding.spinnerPaymentMethod, getString(R.string.error_ac_key_null))
                }
            }
        })

        (moveCashViewModel.getMoveCashList() as LiveData<List<MoveCashRoom>>?)?.let { moveCashList ->
            moveCashList.observe(this, Observer { moveCashList ->
                moveCashAdapter?.replaceItems(moveCashList)

                (binding.rvMoveCash.layoutManager as GridLayoutManager).apply {
                    // One payment fills a single column; two or more are laid out in two columns.
                    setSpanCount(if (moveCashList.size > 1)
                        2
                    else 1)
                }

                // The staged list is always written back, so the wrapper holds the current payments
                // for the totals below.
                currentMove?.moveCashItems = moveCashList
                // updateTotals reads the paid sum from the adapter, which was refreshed above, so
                // the remaining amount reflects this list.
                updateTotals(currentMove)
            })
        }

        loadPaymentMethods()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.option_menu_save, menu)
        super.onCreateOptionsMenu(menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.option_item_save -> {
                currentMove?.move?.anQId = null

                // Runs before either branch so that currentMove, which refiscalize receives,
                // carries a payment method derived from the staged payments.
                applyPaymentMethod()
                val country = LanguageManager(this).getCountry()
                val isCroatian = country == Country.CROATIA
                // Counts as fiscalized only when the first obvimex entry has a fiscal
                // number.
                val hasObvimex = currentMove?.moveObvimex?.isNotEmpty() == true && currentMove?.moveObvimex?.get(0)?.anFiscalNumber != null
                if (isCroatian && hasObvimex && documentType == DocumentType.INVOICE) {
                    val dateTimeCreated = currentMove?.move?.adDateTimePrint
                    val dateTimeNow = LocalDateTime.now()
                    // Re-fiscalization is allowed only on the calendar day of printing: printed at
                    // 23:59 and saved at 00:01 the next day differs in dayOfMonth and is refused.
                    // A null print time skips this check.
                    if (dateTimeCreated != null && (dateTimeCreated.year != dateTimeNow.year || dateTimeCreated.monthOfYear != dateTimeNow.monthOfYear || dateTimeCreated.dayOfMonth != dateTimeNow.dayOfMonth)) {
                        SnackBarUtil.showSnackBar(binding.llMain, getString(R.string.payment_type_change_time_expired))
                        // Returns without showing the progress dialog or sending anything.
                        return super.onOptionsItemSelected(item)
                    }
                    showProgressDialog()
                    // A null payment list is refiscalized as no payments.
                    val paymentItems = currentMove?.moveCashItems.orEmpty()
                    // The payment update is sent only after obvimex succeeds. Both callbacks
                    // end by dismissing the progress dialog.
                    billViewModel.refiscalize(currentMove!!, paymentItems, { sendPaymentTypeUpdate() }, { errorMessage -> onUpdateError(errorMessage) })
                } else {
                    // Non-Croatian setups, delivery documents and moves without a fiscal number
                    // take this path and send the staged payments without re-fiscalization or a
                    // progress dialog.
                    GlobalScope.launch {
                        val response = NetworkHelper.genericPostCallToRetrofit(RestClient.getApiService()
                                .updatePaymentType(currentMove?.moveCashItems as ArrayList<MoveCashRoom>, userId.toString()))
                        when (response) {
                            is Either.Right -> {
                                // On success the vet details are synced again before the activity
                                // closes with RESULT_OK.
                                OfflineSyncManager(this@InvoiceEditPaymentTypeActivity).syncVetDetails()
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                            is Either.Left -> {
                               // A ObvimexFailure.Message result is reported as lost
                               // connectivity. Any other failure opens the error dialog with its
                               // message.
                               when(response.value){
                                   is ObvimexFailure.Message -> {
                                       launch(DispatcherProvider.main()) {
                                           SnackBarUtil.showSnackBar(binding.llMain, getString(R.string.no_connectivity))
                                       }
                                   }
                                   else ->{
                                       showError(response.value.getMessage())
                                   }
                               }
                            }
                        }
                    }
                }
            }
        }
        // Every branch ends here, so the menu result always comes from the superclass.
        return super.onOptionsItemSelected(item)
    }

    private fun applyPaymentMethod() {
        // Precedence is the first staged payment, then the move's current method, then the vet's
        // default, then "1". With staged codes "3" then "1" the move gets "3"; with nothing staged
        // and no code anywhere it gets "1".
        val paymentMethod = currentMove?.moveCashItems?.firstOrNull()?.acPayMethod
                ?: currentMove?.move?.acPayMethod ?: moveCashViewModel.vetDetails.acPayMethod ?: "1"
        currentMove?.move?.acPayMethod = paymentMethod
    }

    /**
     * Error callback for refiscalize: it closes the progress dialog and shows the message, and no
     * payment update is sent.
     */
    private fun onUpdateError(errorMessage: String) {
        dismissProgressDialog()
        SnackBarUtil.showSnackBar(binding.llMain, errorMessage)
    }

    /**
     * Success callback for refiscalize. It sends the same staged payments as the direct path, but
     * runs every UI step on the main dispatcher and closes the progress dialog on both outcomes.
     */
    private fun sendPaymentTypeUpdate() {
        GlobalScope.launch {
            val response = NetworkHelper.genericPostCallToRetrofit(RestClient.getApiService()
                    .updatePaymentType(currentMove?.moveCashItems as ArrayList<MoveCashRoom>, userId.toString()))
            when (response) {
                is Either.Right -> {
                    OfflineSyncManager(this@InvoiceEditPaymentTypeActivity).syncVetDetails()
                    launch(DispatcherProvider.main()) {
                        dismissProgressDialog()
                        SnackBarUtil.showSnackBar(binding.llMain, getString(R.string.payment_type_change_and_obvimex_success))
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                is Either.Left -> {
                    launch(DispatcherProvider.main()) {
                        dismissProgressDialog()
                        when(response.value){
                            is ObvimexFailure.Message -> {
                                SnackBarUtil.showSnackBar(binding.llMain, getString(R.string.no_connectivity))
                            }
                            else ->{
                                showError(response.value.getMessage())
                            }
                        }
                    }
                }
            }
        }
    }

    private fun loadPaymentMethods() {
        if(enabled){
            GlobalScope.launch {
                // Reads the vet details and all payment methods on a background coroutine; the
                // spinner is only touched later, on the main dispatcher.
                val vetRoom = AppDatabase.getDefaultDatabase().vetDetailsDao().data
                var paymentMethods = AppDatabase.getDefaultDatabase().paymentMethodsDao().all
                val vetUserAcPayMethod = vetRoom?.acPayMethod
                // When acAllPaymet is "F", only methods whose code appears in the
                // semicolon-separated acIncludedPaymet are kept, so "1;3" keeps methods 1 and 3. A
                // null acIncludedPaymet keeps the full list.
                if (vetRoom?.acAllPaymet == "F") {
                    vetRoom?.acIncludedPaymet?.split(";")?.let { includedPayments ->
                        paymentMethods = paymentMethods.filter { it.acPayMethod in includedPayments }
                    }
                }
                // Position of the first remaining method that matches the vet's default code,
                // taken from the filtered list so that it lines up with the spinner; null when the
                // vet has no default.
                val paymentMethodIndex = vetUserAcPayMethod?.let { acPayMethod ->
                    val paymentMethodsRoom = paymentMethods.filter {
                        it.acPayMethod == acPayMethod
                    }
                    paymentMethods.indexOf(paymentMethodsRoom.firstOrNull())
                }
                launch(DispatcherProvider.main()) {
                    binding.spinnerPaymentMethod.adapter = PaymentMethodAdapter(this@InvoiceEditPaymentTypeActivity, R.layout.simple_spinner_item, paymentMethods as ArrayList<PaymentMethodsRoom>)
                    paymentMethodIndex?.let { binding.spinnerPaymentMethod.setSelection(it) }
                }
            }
        }
    }

    private fun updateTotals(wrapper: MoveWrapper?) {
        if(enabled){
            val scannedItems = mutableListOf<MoveItemWrapper>().apply {
                wrapper?.moveItems?.let { this.addAll(it) }
            }

            // With no items, every total shows zero and the staged payments are discarded.
            if (scannedItems.isEmpty()) {
                binding.tvTotalPrice.text = NumberFormatUtil.getNumberFormat().format(0L)
                binding.tvTotalDdvAmount.text = NumberFormatUtil.getNumberFormat().format(0L)
                binding.tvTotalRabat.text = NumberFormatUtil.getNumberFormat().format(0L)
                binding.tvAmount.text = NumberFormatUtil.getNumberFormat().format(0L)
                binding.tvInsurance.text = NumberFormatUtil.getNumberFormat().format(0L)
                binding.etPaymentAmount.setText("0.0")
                GlobalScope.launch { TempMoveDatabase.getDefaultDatabase().moveCashDao().deleteAll() }
                return
            }

            // Only items whose acKey equals the move's acKey count toward the totals.
            val filteredScannedItems = scannedItems.filter { it.moveItem?.acKey == wrapper?.move?.acKey }

            // Per-item rounding depends on the document type and the move's acDocType, while
            // displayRoundItem only rounds the displayed sums.
            val roundItem = moveCashViewModel.vetDetails.getRoundItem(documentType, currentMove?.move?.acDocType) as Int
            val roundHead = moveCashViewModel.vetDetails.getRoundHead(documentType, currentMove?.move?.acDocType) as Int
            val displayRoundItem = moveCashViewModel.vetDetails.displayrRoundItem

            filteredScannedItems.forEach {
                it.fillCalculationsIntoProperties(roundItem)
            }

            // Each sum is taken over the item values and rounded once at the end.
            val totalAmount = filteredScannedItems.map { it.moveItem?.anForPay as BigDecimal }.sumAmounts().roundDecimal(displayRoundItem)
            val totalDdvAmount = filteredScannedItems.map { it.moveItem?.anVatAmount as BigDecimal }.sumAmounts().roundDecimal(displayRoundItem)
            val totalRabat = filteredScannedItems.map { it.moveItem?.anRebateValue as BigDecimal }.sumAmounts().roundDecimal(displayRoundItem)
            val amount = filteredScannedItems.map { it.moveItem?.anValue as BigDecimal }.sumAmounts().roundDecimal(displayRoundItem)

            binding.tvTotalPrice.text = NumberFormatUtil.getNumberFormat().format(totalAmount)
            binding.tvTotalDdvAmount.text = NumberFormatUtil.getNumberFormat().format(totalDdvAmount)
            binding.tvTotalRabat.text = NumberFormatUtil.getNumberFormat().format(totalRabat)
            binding.tvAmount.text = NumberFormatUtil.getNumberFormat().format(amount)

            val paidAmount = moveCashAdapter?.getTotalAmount() ?: BigDecimal.ZERO
            // Remaining amount to pay: with a total of 100.00 and 30.00 already staged, the amount
            // field is prefilled with 70.00.
            val newPay = totalAmount.subtract(paidAmount)

            // Clear the temporary payments once they exceed the total
            if (newPay < BigDecimal.ZERO) {
                GlobalScope.launch(DispatcherProvider.io()) { TempMoveDatabase.getDefaultDatabase().moveCashDao().deleteAll() }
            }
            // The remainder is prefilled even when it is negative. The remainder goes to
            // setTotalAmount and the invoice total goes to setPaidAmount.
            binding.etPaymentAmount.setText(newPay.roundDecimal(displayRoundItem).toString())
            moveCashViewModel.setTotalAmount(newPay.roundDecimal(displayRoundItem))
            moveCashViewModel.setPaidAmount(totalAmount)
        }
    }

    private fun addMoveCash(moveCash: MoveCashRoom) {
        // Same read-only guard as the add button.
        if (sentToPantheon) {
            SnackBarUtil.showSnackBar(binding.spinnerPaymentMethod, getString(R.string.invoice_readonly_after_sent_to_pantheon))
            return
        }
        // The list's delete button: the payment leaves the staged list (inserting it again kept it).
        GlobalScope.launch(DispatcherProvider.io()) { TempMoveDatabase.getDefaultDatabase().moveCashDao().delete(moveCash) }
    }

    /**
     * Switches to the main dispatcher itself, so the background coroutines can call it directly.
     */
    private fun showError(error: String) {
        GlobalScope.launch(DispatcherProvider.main()) {
            val alertDialog = AlertDialog.Builder(this@InvoiceEditPaymentTypeActivity)
            alertDialog.setTitle(resources.getString(R.string.send_invoice))
            alertDialog.setMessage(resources.getString(R.string.error_send_to_pantheon) + "\n \n" + error)
            alertDialog.setNegativeButton(resources.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
            alertDialog.create().show()
        }
    }

    private fun clearTempMoves() {
        GlobalScope.launch(DispatcherProvider.io()) {
            val database = TempMoveDatabase.getDefaultDatabase()
            // Wiping first drops any staged payments left from an earlier session before the
            // edited invoice's own payments are inserted; an empty or missing list leaves the
            // table empty.
            database.moveCashDao().deleteAll()

            moveWrapperForEdit?.moveCashItems?.takeIf { it.isNotEmpty() }?.let { moveCashItems ->
                database.moveCashDao().insertAll(moveCashItems)
            }
        }
    }

}
