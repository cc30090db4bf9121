/*
 * Edits one bill line, a MoveItemRoom passed in the arguments under "moveItem", in a dialog with
 * quantity, price, rebate and tax type fields, and hands the changed line back to the target
 * fragment. onCreateDialog fills the fields from the line. It also starts background coroutines
 * that load the ident's stock row and the tax types from the Room database and post view changes
 * back on DispatcherProvider.main(). A confirm click checks the fields and, when the vet's setting
 * asks for it, the stock. For an ident with a price formula and a good connection, it asks the
 * server for the price and rebate. applyMoveItemChanges then folds the fields into the line, sets
 * net and gross price from the VAT rate, and returns the line with RESULT_OK before dismissing.
 */
package welnetro

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.binding.IdentEditDialogBinding
import dispatchers.DispatcherProvider
import app.pdf.layout.ConnectivityHelper
import app.pdf.layout.DecimalRangeFilter
import app.util2.PantheonTaxCalculator
import app.viewmodel.MoveCashViewModel
import arrow.core.Either
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import retrofit2.Response
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.TaxTypesRoom
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.formula.IdentCalculatePriceParams
import si.ralsaren.vet.formula.IdentCalculatedPrice
import si.ralsaren.vet.ifAllNotNull
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.roundDecimal
import java.math.BigDecimal

/**
 * Handles both buttons itself through onClick, and serves as the tax spinner's selection callback.
 */
class MoveItemDialog : DialogFragment(), View.OnClickListener,
    CustomSpinnerWithTitle.OnItemSelectedCallback {

    /**
     * onClick and applyMoveItemChanges change this instance in place before it is put into the
     * result intent, so anQty and the server prices are already set on it even when the dialog
     * stays open.
     */
    private var moveItem: MoveItemRoom? = null
    private var taxSpinner: CustomSpinnerWithTitle<*>? = null
    private var stockErrorView: TextView? = null
    private var cancelButton: TextView? = null
    private var confirmButton: TextView? = null
    private lateinit var moveCashViewModel: MoveCashViewModel
    /**
     * Null until the background load in onCreateDialog finishes, or when the ident has no stock
     * row; the stock and rebate checks in onClick then do not run.
     */
    private var identWithStock: IdentWithStockWrapper? = null
    private var quantityField: EditText? = null
    private var priceField: EditText? = null
    private var rebateField: EditText? = null
    private var rebateLayout: TextInputLayout? = null
    private var priceLayout: TextInputLayout? = null
    private lateinit var dialogBinding: IdentEditDialogBinding


    /**
     * True when the rebate field holds a number, anMaxRebate is zero or more, and the entered
     * rebate is above it; e.g. max 10 and entered 12.5 gives true, entered 10 gives false. A
     * negative anMaxRebate turns the limit off.
     */
    private fun isRebateExceeded(etRebate: EditText) =
        isQuantityValid(etRebate) &&
                identWithStock?.setItem?.anMaxRebate!! >= BigDecimal.ZERO &&
                        etRebate.text?.toString()?.let { BigDecimal(it) }!! > identWithStock?.setItem?.anMaxRebate!!

    /**
     * Reads vet details and all tax types off the main thread, then on the main thread fills the
     * spinner, preselects the tax type whose acVATCode matches the line's and, for a vet who is
     * not a tax payer, locks the spinner.
     */
    private fun loadTaxTypes() {
        GlobalScope.launch {
            val appDatabase = AppDatabase.getDefaultDatabase()
            val room = appDatabase.vetDetailsDao().getData()
            val taxTypes = ArrayList(appDatabase.taxTypesDao().getAll())

            launch(DispatcherProvider.main()) {
                taxSpinner?.populate(requireActivity(), taxTypes as ArrayList<Any>, true)

                // The index >= 0 test leaves the spinner's default selection when no tax type has
                // the line's VAT code.
                taxSpinner?.getArray()?.indexOf(taxSpinner!!.getArray()?.firstOrNull {
                    (it as TaxTypesRoom).acVATCode == moveItem?.acVATCode
                })?.let { index ->
                    if (index >= 0) taxSpinner?.setSelected(index)
                }

                if (!room.isTaxPayer) {
                    taxSpinner?.setSpinnerEnabled(false)
                }
            }
        }
    }

    /**
     * Returns false for a blank field or one holding exactly "."; e.g. "3" and ".5" pass, "" and
     * "." fail. Also used for the price and rebate fields.
     */
    private fun isQuantityValid(quantity: EditText): Boolean =
        !quantity.text.isBlank() &&
                (quantity.text.toString().length != 1 ||
                        quantity.text.toString() != ".")

    /**
     * Every check below only clears shouldUpdate rather than returning, so all failing fields get
     * their errors in the same click; each view write is posted to the main dispatcher. Cancel
     * closes without a result.
     */
    override fun onClick(view: View) {
        when (view.id) {
            confirmButton!!.id -> {
                GlobalScope.launch {
                    var shouldUpdate = true

                    val room = AppDatabase.getDefaultDatabase()
                        .vetDetailsDao().getData()

                    val acStockInMinus = room.acStockInMinus

                    // Serial-number idents hide the quantity field in onCreateDialog, so an empty
                    // hidden quantity does not block saving.
                    if (!isQuantityValid(quantityField!!) && quantityField!!.visibility == View.VISIBLE) {
                        launch(DispatcherProvider.main()) {
                            quantityField?.error = getString(R.string.error_empty_field)
                        }
                        shouldUpdate = false
                    }

                    if (!isQuantityValid(priceField!!)) {
                        launch(DispatcherProvider.main()) {
                            priceLayout?.error = getString(R.string.error_empty_field)
                        }
                        shouldUpdate = false
                    } else if (priceLayout!!.error != null) {
                        launch(DispatcherProvider.main()) { priceLayout!!.error = null }
                    }

                    // "F": stock of stocked items must not go below zero
                    if (acStockInMinus == "F" && identWithStock?.setItem?.isStock() == true) {
                        if (isQuantityValid(quantityField!!)) {
                            if (ifAllNotNull(
                                    identWithStock?.getCurrentQty(), moveItem?.anQty,
                                    quantityField!!.text.toString(),
                                ) {
                                    stockQty,
                                    oldItemQty,
                                    enteredQty,
                                    ->
                                    if (stockQty + oldItemQty - BigDecimal(
                                            enteredQty
                                        ) < BigDecimal.ZERO
                                    ) {
                                        launch(DispatcherProvider.main()) {
                                            stockErrorView?.text =
                                                getString(R.string.stock_cannot_be_negative)
                                            stockErrorView?.visibility = View.VISIBLE
                                        }
                                        shouldUpdate = false
                                    } else {
                                        launch(DispatcherProvider.main()) {
                                            stockErrorView?.visibility = View.GONE
                                        }
                                    }
                                } == null) {
                                // The error line is also hidden when ifAllNotNull yields null.
                                launch(DispatcherProvider.main()) {
                                    stockErrorView?.visibility = View.GONE
                                }
                            }
                        }

                        // On failure the field is set to the maximum rebate, a value that passes
                        // this check on the next confirm.
                        if (isRebateExceeded(rebateField!!)) {
                            launch(DispatcherProvider.main()) {
                                rebateLayout!!.error =
                                    getString(R.string.error_max_rebate_exceeded) + identWithStock!!.setItem.anMaxRebate + "%"
                                rebateField!!.setText(identWithStock!!.setItem.anMaxRebate.toString())
                            }
                            shouldUpdate = false
                        } else if (rebateLayout!!.error != null) {
                            launch(DispatcherProvider.main()) { rebateLayout!!.error = null }
                        }
                    }
                    if (shouldUpdate) {
                        val intent = Intent()
                        // Requires the spinner to be filled by loadTaxTypes, as its selection is
                        // cast to TaxTypesRoom.
                        val autocompleteVat = taxSpinner?.itemSelected as TaxTypesRoom
                        // Written into the line before any server call because the price request
                        // below sends moveItem.anQty; an empty field, as for serial-number idents,
                        // becomes zero.
                        moveItem?.anQty =
                            if (quantityField?.text.toString().isEmpty()) BigDecimal.ZERO else BigDecimal(
                                quantityField?.text.toString())

                        // The ident is looked up by code only to see whether its price comes from
                        // a server formula.
                        val ident = AppDatabase.getDefaultDatabase()
                            .setItemDao().findByCode(moveItem!!.acIdent)

                        // Without an ident or a formula the entered price is used as it stands;
                        // return@launch ends the background coroutine so the server branch below
                        // never runs for this line.
                        if (ident == null || ident.acFormula == null || ident.acFormula == "") {
                            launch(DispatcherProvider.main()) {
                                applyMoveItemChanges(room, autocompleteVat, intent)
                            }
                            return@launch
                        }

                        var offlineMessage = ""
                        // With a poor connection the formula is skipped and the entered price
                        // kept, the same as the no-formula case.
                        if (ConnectivityHelper.isConnectionGood(requireContext())) {
                            val uuid =
                                PreferenceManager(requireContext()).getStringPrefs("UUID")

                            // Requests the formula price for this ident at the new quantity,
                            // sending the UUID from preferences along.
                            val params =
                                IdentCalculatePriceParams(moveItem?.acIdent!!, moveItem!!.anQty, uuid!!)

                            val response =
                                NetworkHelper.genericGetCallToRetrofit(
                                    RestClient.getApiService().calculatePrice(params)
                                )

                            // A Left holds an ObvimexFailure whose message is shown in the error
                            // line; applyMoveItemChanges is not called, so the dialog stays open.
                            when (response) {
                                is Either.Left -> {
                                    when (response.value) {
                                        is ObvimexFailure.Message -> {
                                            offlineMessage =
                                                "GeneralError Offline: " + (response.value as ObvimexFailure).getMessage()
                                        }
                                        else -> {
                                            offlineMessage =
                                                "other Error: " + (response.value as ObvimexFailure).getMessage()
                                        }
                                    }
                                    // Copied into a val so the main-thread coroutine reads this
                                    // exact text.
                                    val errorText = offlineMessage
                                    launch(DispatcherProvider.main()) {
                                        stockErrorView?.text = errorText
                                        stockErrorView?.visibility = View.VISIBLE
                                    }
                                }
                                is Either.Right -> {
                                    offlineMessage = "Response OK"

                                    val responseMessage =
                                        response.value as Response<IdentCalculatedPrice>

                                    // The server price is taken as the net price; a missing body
                                    // or anCalculatedPrice keeps the line's current net price.
                                    moveItem?.let {
                                        moveItem?.anPriceExlVAT =
                                            responseMessage.body()?.anCalculatedPrice
                                                ?: moveItem!!.anPriceExlVAT
                                    }

                                    // Gross price is rebuilt from the server net price and the
                                    // selected tax type's VAT rate.
                                    moveItem?.let {
                                        moveItem?.anPrice = PantheonTaxCalculator.applyTax(
                                            moveItem?.anPriceExlVAT!!,
                                            autocompleteVat.anVAT?.let { BigDecimal(it.toString()) }!!)
                                    }

                                    // A reply without anRabat gives zero, which then replaces
                                    // whatever rebate the user had typed.
                                    val identRebate =
                                        responseMessage.body()?.anRabat ?: BigDecimal.ZERO

                                    launch(DispatcherProvider.main()) {
                                        // The price field is set before applyMoveItemChanges,
                                        // which reads the field back; shown unchanged, it stands
                                        // for the server price with all its decimals.
                                        priceField?.setText(moveItem?.anPrice!!.roundDecimal(2).toString())

                                        // Goes into the field because applyMoveItemChanges reads
                                        // the rebate from the field, not from the reply.
                                        rebateField?.setText(identRebate.toString())

                                        applyMoveItemChanges(room, autocompleteVat, intent)
                                    }
                                }
                            }
                        } else {
                            launch(DispatcherProvider.main()) {
                                applyMoveItemChanges(room, autocompleteVat, intent)
                            }
                        }
                    }
                }
            }

            // Closes without calling the target fragment, so the caller receives no result.
            cancelButton!!.id -> dismiss()
        }
    }

    /**
     * Runs on the main thread once onClick's checks have passed; writes price, rebate and VAT into
     * moveItem and sends it to the target fragment under "moveItem".
     */
    private fun applyMoveItemChanges(
        room: VetDetailsRoom,
        autocompleteVat: TaxTypesRoom,
        intent: Intent,
    ) {
        // The net price is derived from the entered gross price only when the price, VAT rate or
        // VAT code changed, and either isChangeTaxForMPC is set or the price itself changed. A VAT
        // change alone without isChangeTaxForMPC keeps the net price. A price whose scale differs
        // from the field's (8 against "8.00") counts as changed, which gives lines made without a
        // net price (bills from treatments) theirs. The field shows anPrice rounded: left as shown,
        // it stands for anPrice with all its decimals.
        val shownPrice = BigDecimal(priceField?.text.toString())
        // With displayrRoundItem 2, a stored 12.3456 is shown as 12.35; an unchanged 12.35 yields
        // 12.3456 here, while a typed 12.40 yields 12.40.
        val enteredPrice = moveItem?.anPrice?.takeIf {
            it.roundDecimal(moveCashViewModel.vetDetails.displayrRoundItem).compareTo(shownPrice) == 0
        } ?: shownPrice
        moveItem?.anPrice?.let { anPrice ->
            if ((anPrice != shownPrice
                        || moveItem?.anVAT != autocompleteVat.anVAT?.let { BigDecimal(it.toString()) }
                        || moveItem?.acVATCode != autocompleteVat.acVATCode)
                && (room.isChangeTaxForMPC || anPrice != shownPrice)
            ) {
                moveItem?.anPriceExlVAT = PantheonTaxCalculator.removeTax(
                    enteredPrice,
                    autocompleteVat.anVAT?.let { BigDecimal(it.toString()) }!!)
            }
        }

        // With isChangeTaxForMPC the entered gross price is kept as the line's price; otherwise
        // the gross is recomputed from the net, so a VAT change alone moves the gross price.
        if (room.isChangeTaxForMPC) {
            moveItem?.anPrice = enteredPrice
        } else {
            moveItem?.anPrice =
                PantheonTaxCalculator.applyTax(moveItem?.anPriceExlVAT!!,
                    autocompleteVat.anVAT?.let { BigDecimal(it.toString()) }!!)
        }

        // A rebate field holding only "." keeps the line's previous rebate; a blank field sets it
        // to zero.
        if (!(rebateField?.text.toString().length == 1 && rebateField
                ?.text.toString() == ".")
        ) {
            if (rebateField?.text?.isNotBlank()!!) {
                moveItem?.anRebate = BigDecimal(rebateField?.text.toString())
            } else {
                moveItem?.anRebate = BigDecimal.ZERO
            }
        }

        // VAT rate and code are written only now because the price test above compares against the
        // line's old anVAT and acVATCode.
        moveItem?.anVAT = autocompleteVat.anVAT?.let { BigDecimal(it.toString()) }!!
        moveItem?.acVATCode = autocompleteVat.acVATCode
        intent.putExtra("moveItem", moveItem)
        // Without a target fragment the result goes nowhere, yet the dialog still closes.
        targetFragment?.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK, intent
        )
        dismiss()
    }

    /**
     * Inflated here so the binding exists when onCreateDialog wires the fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogBinding = IdentEditDialogBinding.inflate(requireActivity().layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Scoped to the activity; vetDetails.displayrRoundItem from it sets how many decimals the
        // price field shows.
        moveCashViewModel = ViewModelProviders.of(requireActivity()).get(
            MoveCashViewModel::class.java
        )

        // The stock lookup below needs moveItem and its acIdent, so the arguments must carry
        // "moveItem".
        arguments?.let {
            if (it.containsKey("moveItem")) {
                moveItem = it.getSerializable("moveItem") as MoveItemRoom
            }
        }

        rebateLayout = dialogBinding.identRebateLayout
        priceLayout = dialogBinding.identPriceLayout
        // The bill's line takes its serials in the row's Serials: this dialog reads no number of serials.
        dialogBinding.indentSerialRequiredLayout.visibility = View.GONE


        // Until this load finishes, identWithStock is null, and the quantity field stays visible
        // even for serial-number idents.
        GlobalScope.launch {
            val appDatabase = AppDatabase.getDefaultDatabase()
            identWithStock = appDatabase.stockSerialDao().getSerialsByIdent(moveItem!!.acIdent!!)
                .firstOrNull()

            launch(DispatcherProvider.main()) {
                // Hiding quantity for serial-number idents also removes it from onClick's required
                // fields.
                if (identWithStock?.setItem?.isSerialNo() == true) {
                    dialogBinding.identQuantity.visibility = View.GONE
                    dialogBinding.indentQuantityLayout.visibility = View.GONE
                }

                dialogBinding.identStock.setText(identWithStock?.getCurrentQty().toString())
            }
        }

        dialogBinding.identName.text = moveItem?.acName

        stockErrorView = dialogBinding.identErrorMessage

        confirmButton = dialogBinding.save
        confirmButton?.setOnClickListener(this)

        cancelButton = dialogBinding.cancel
        cancelButton?.setOnClickListener(this)

        taxSpinner = dialogBinding.taxTypesSpinner
        // Registers this dialog as the spinner's callback.
        taxSpinner!!.setGetDataFromView(this)

        loadTaxTypes()

        rebateField = dialogBinding.identRebate
        // Rebate input is held to the range 0 to 100 by DecimalRangeFilter.
        rebateField?.filters = arrayOf(DecimalRangeFilter(0.0, 100.0))

        // A zero rebate leaves the field empty. Because != compares with equals, which counts
        // scale, a stored 0.00 counts as non-zero and is shown.
        if (moveItem?.anRebate != BigDecimal.ZERO)
            rebateField?.setText(moveItem?.anRebate?.toString())

        priceField = dialogBinding.identPrice
        // A zero price leaves the field empty, which onClick then rejects as an empty field.
        if (moveItem?.anPrice != BigDecimal.ZERO)
            priceField?.setText(moveItem?.anPrice?.roundDecimal(
                moveCashViewModel.vetDetails.displayrRoundItem)
                .toString())

        priceField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                val input: String = priceField?.text.toString()

                if (input.isEmpty()) return

                // setText fires this watcher again; the output != input test keeps it from
                // rewriting text that limitDigits leaves as it is. The cursor is moved to the end
                // after each rewrite.
                val output: String = DecimalRangeFilter.limitDigits(input, 16, 2)
                if (output != input) {
                    priceField?.setText(output)
                    priceField?.text?.length?.let { priceField?.setSelection(it) }
                }
            }
        })

        quantityField = dialogBinding.identQuantity
        // The same zero rule as for the rebate; the cursor is placed after the shown quantity.
        if (moveItem?.anQty != BigDecimal.ZERO) {
            quantityField?.setText(moveItem?.anQty?.toString())
            with(quantityField) { quantityField?.setSelection(this?.text?.length!!) }
        }

        // The buttons come from the layout rather than the builder, so the dialog closes only
        // through dismiss() in onClick and applyMoveItemChanges.
        val builder = AlertDialog.Builder(activity)

        builder.setView(dialogBinding.root)
        return builder.create()
    }

    /**
     * Selection changes are ignored; onClick reads taxSpinner.itemSelected at confirm time.
     */
    override fun onItemSelected(itemSelected: Any, position: Int, id: Int) { }
}
