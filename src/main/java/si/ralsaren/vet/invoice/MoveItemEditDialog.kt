/*
 * Edits one invoice line, passed as a serialized MoveItemRoom under the "moveItem" argument, and
 * hands the edited item back to the target fragment. onCreateDialog fills the quantity, price,
 * rebate and tax fields from the item. It also loads the stock wrapper into setItem and the tax
 * list into the spinner in background coroutines, switching to Threads.UI for view work. Save
 * validates in a GlobalScope coroutine, may fetch a formula price from the backend, and ends in
 * handleValidSave, which rewrites prices, rebate and VAT on moveItem in place and returns it
 * through onActivityResult.
 */
package si.ralsaren.vet.invoice

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import arrow.core.Either
import com.google.android.material.textfield.TextInputLayout
import renletix.si.custom.util.PantheonTaxCalculatorKotlin
import java.math.BigDecimal
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response
import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.DialogIdentEditBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.invoice.TaxTypesRoom
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.view_model.MoveCashViewModel
import si.ralsaren.vet.formula.IdentCalculatePriceParams
import si.ralsaren.vet.formula.IdentCalculatedPrice
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.roundDecimal
import si.ralsaren.vet.ifAllNotNull
import app.pdf.layout.ConnectivityHelper
import app.pdf.layout.DecimalRangeFilter

/**
 * Besides handling the save and cancel clicks, it is the tax spinner's data callback, but the
 * chosen tax is read from the spinner only when saving.
 */
class MoveItemEditDialog : DialogFragment(), View.OnClickListener,
    CustomSpinnerWithTitle.GetDataFromView<Any> {

    /**
     * The line being edited; set from arguments, changed in place by the save path and sent back
     * as the "moveItem" extra.
     */
    var moveItem: MoveItemRoom? = null
    /**
     * Filled asynchronously in onCreateDialog and null until that query finishes or when no
     * wrapper exists; while null, the serial hiding and the stock and rebate checks do not apply.
     */
    var setItem: IdentWithStockWrapper? = null
    var etIdentQuantity: EditText? = null
    var tvIdentErrorMessage: TextView? = null
    /**
     * Inflated in onCreate so that onCreateDialog, which runs after it, can wire views from it.
     */
    lateinit var dialogBinding: DialogIdentEditBinding
    private var tvSave: TextView? = null
    private var tvCancel: TextView? = null
    var spinnerTaxTypes: CustomSpinnerWithTitle<*>? = null
    var tiIdentRebate: TextInputLayout? = null
    var etIdentRebate: EditText? = null
    var etIdentPrice:EditText? = null
    var tiIdentPrice:TextInputLayout? = null
    /**
     * Activity-scoped, so it shares vetDetails with the host; its displayrRoundItem sets how many
     * decimals the price field shows.
     */
    private lateinit var moveCashViewModel: MoveCashViewModel



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogBinding = DialogIdentEditBinding.inflate(requireActivity().layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        moveCashViewModel = ViewModelProviders.of(requireActivity()).get(MoveCashViewModel::class.java)

        val bundle = this.arguments
        if (bundle != null) {
            // The dialog needs this argument: the stock lookup below dereferences moveItem with
            // !!.
            if (bundle.containsKey("moveItem")) {
                moveItem = bundle.getSerializable(
                    "moveItem"
                ) as MoveItemRoom
            }
        }

        tiIdentRebate = dialogBinding.tiIdentRebate
        tiIdentPrice = dialogBinding.tiIdentPrice

        // The query runs off the main thread while this method goes on, so the fields below are
        // filled before setItem is known; only the first wrapper for the ident is used.
        GlobalScope.launch {
            val dao = AppDatabase.getDefaultDatabase().offlineIdentStockModel()
            setItem = dao.getByAcIdentWrappers(moveItem!!.acIdent!!).firstOrNull()
            launch(Threads.UI) {
                val view = dialogBinding
                if (setItem?.setItem?.isSerialNo == true) { //if is serial, don't change number, just price and rebate
                    view.etIdentQuantity.setVisibility(View.GONE)
                }
                view.etIdentStock.setText(setItem?.currentQty.toString())
            }
        }

        dialogBinding.tvIdentName.text = moveItem?.acName
        tvIdentErrorMessage = dialogBinding.tvIdentErrorMessage
        tvSave = dialogBinding.tvSave
        tvSave?.setOnClickListener(this)
        tvCancel = dialogBinding.tvCancel
        tvCancel?.setOnClickListener(this)
        spinnerTaxTypes = dialogBinding.spinnerTaxTypes
        spinnerTaxTypes!!.setGetDataFromView(this)
        setTaxSpinner()
        etIdentRebate = dialogBinding.etIdentRebate
        // Rebate is a percentage, passed through DecimalRangeFilter with bounds 0 and 100.
        etIdentRebate?.filters = arrayOf<InputFilter>(DecimalRangeFilter(0.0, 100.0))
        // BigDecimal inequality also compares scale, so a stored 0.00 is still written to the
        // field; only a zero of scale 0 leaves it empty.
        if (moveItem?.anRebate != BigDecimal.ZERO)
            etIdentRebate?.setText(moveItem?.anRebate?.toString())
        etIdentPrice = dialogBinding.etIdentPrice
        if (moveItem?.anPrice != BigDecimal.ZERO)
            // The field holds the rounded price; handleValidSave compares against this rounding to
            // tell whether the user edited it.
            etIdentPrice?.setText(moveItem?.anPrice?.roundDecimal(moveCashViewModel.vetDetails.displayrRoundItem).toString())
        etIdentPrice?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {

            }

            override fun beforeTextChanged(arg0: CharSequence, arg1: Int,
                                           arg2: Int, arg3: Int) {
            }

            // When DecimalRangeFilter.limitDigits with 16 and 2 returns different text, the field
            // is replaced and the cursor moved to its end. setText fires this method again, which
            // stops once limitDigits returns the text unchanged.
            override fun afterTextChanged(arg0: Editable) {
                val str = etIdentPrice?.text.toString()
                // An empty field is left for the save validation to reject.
                if (str.isEmpty()) return
                val limitedText = DecimalRangeFilter.limitDigits(str, 16, 2)

                if (limitedText != str) {
                    etIdentPrice?.setText(limitedText)
                    val pos = etIdentPrice?.text?.length
                    if (pos != null) etIdentPrice?.setSelection(pos)
                }
            }
        })

        etIdentQuantity = dialogBinding.etIdentQuantity
        // Same scale-sensitive zero test as the rebate.
        if (moveItem?.anQty != BigDecimal.ZERO) {
            etIdentQuantity?.setText(moveItem?.anQty?.toString())
            etIdentQuantity?.setSelection(etIdentQuantity?.text?.length!!)
        }

        // The save and cancel views inside the layout act as buttons, so the builder adds none.
        val builder = AlertDialog.Builder(activity)
        builder.setView(dialogBinding.root)

        return builder.create()

    }

    /**
     * Save works on a background coroutine because it reads the database and may call the backend;
     * each field error is posted to Threads.UI. Checks clear _isValid instead of returning, so all
     * errors show at once.
     */
    override fun onClick(v: View) {
        when (v.id) {
            tvSave!!.id -> {
                GlobalScope.launch {
                    val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().data
                    // "F" turns on the negative stock check below.
                    val acStockInMinus = vetDetails.acStockInMinus


                    var _isValid = true
                    // Quantity is required only while visible; for serial items it is hidden in
                    // onCreateDialog.
                    if (!validateDoubleFields(etIdentQuantity!!) && etIdentQuantity!!.visibility == View.VISIBLE) {
                        _isValid = false
                        launch(Threads.UI) {
                            etIdentQuantity?.error = getString(R.string.error_empty_field)
                        }
                    }

                    if (!validateDoubleFields(etIdentPrice!!)) {
                        _isValid = false
                        launch(Threads.UI) {
                            tiIdentPrice?.error = getString(R.string.error_empty_field)
                        }
                    } else if(tiIdentPrice!!.error != null) {
                        launch(Threads.UI) {
                            tiIdentPrice!!.error = null
                        }
                    }

                    // The stock and rebate checks both sit in this branch, so they run only when
                    // negative stock is disallowed and the article is stock-tracked.
                    if (acStockInMinus == "F" && setItem?.setItem?.isStock == true) {
                        if (validateDoubleFields(etIdentQuantity!!)) {

                            val newAnQty = etIdentQuantity!!.text.toString()

                            // The old quantity is added back to stock before the new one is taken
                            // off. Example: stock 3 and old quantity 2 give 5; a new quantity of 6
                            // leaves -1 and blocks the save, while 5 leaves 0 and passes.
                            ifAllNotNull(
                                setItem?.currentQty,
                                moveItem?.anQty,
                                newAnQty
                            ) { currentStock, oldAnQty, newAnQyty ->
                                val stockQty = currentStock.add(oldAnQty)
                                val decimalToSubtract = BigDecimal(newAnQyty)
                                val difference = stockQty.subtract(decimalToSubtract)
                                if (difference < BigDecimal.ZERO) {
                                    _isValid = false
                                    launch(Threads.UI) {
                                        tvIdentErrorMessage?.text =
                                            getString(R.string.stock_cannot_be_negative)
                                        tvIdentErrorMessage?.visibility = View.VISIBLE
                                    }
                                } else {
                                    launch(Threads.UI) {
                                        tvIdentErrorMessage?.visibility = View.GONE
                                    }
                                }
                            } ?: launch(Threads.UI) {
                                tvIdentErrorMessage?.visibility = View.GONE
                            }
                        }

                        // Over the maximum, the save is blocked, the error names the limit and the
                        // field is reset to it. Example: maximum 10 and entered 15 show the error
                        // and put 10 in the field.
                        if (isRebateExceeded(etIdentRebate!!)) {
                            _isValid = false
                            launch(Threads.UI) {
                                this@MoveItemEditDialog.tiIdentRebate!!.error =
                                    getString(R.string.error_max_rebate_exceeded) + this@MoveItemEditDialog.setItem!!.setItem!!.anMaxRebate + "%"
                                this@MoveItemEditDialog.etIdentRebate!!.setText(this@MoveItemEditDialog.setItem!!.setItem!!.anMaxRebate.toString())
                            }
                        }else if(tiIdentRebate!!.error != null) {
                            launch(Threads.UI) {
                                tiIdentRebate!!.error = null
                            }
                        }


                    }

                    // Any failed check above leaves the dialog open with its errors.
                    if (_isValid) {
                        val intent = Intent()
                        // The spinner's current choice is the tax applied, since onItemSelected
                        // records nothing.
                        val selectedTax = spinnerTaxTypes?.itemSelected as TaxTypesRoom

                        // Quantity is stored before the price call, so the backend prices the new
                        // quantity; an empty field, which passes validation only while hidden,
                        // becomes zero.
                        moveItem?.run {
                            anQty =
                                if (etIdentQuantity?.text.toString().isEmpty()) BigDecimal.ZERO
                                else BigDecimal(etIdentQuantity?.text.toString())
                        }

                        // An article with a non-empty acFormula, while online, gets its price from
                        // the backend; every other case saves the entered values directly.
                        val ident: SetItem? = AppDatabase.getDefaultDatabase().identModel().getIdent(moveItem!!.acIdent)
                        if (ident?.acFormula != null && ident.acFormula != "" && ConnectivityHelper.isOnline(requireContext())) {

                            /* call backend for new price*/
                            val prefs = PreferenceManager(requireContext())
                            // The stored "UUID" preference is required for the request.
                            val uuid = prefs.getStringPrefs("UUID")

                            val params = IdentCalculatePriceParams(
                                moveItem?.acIdent!!,
                                moveItem!!.anQty,
                                uuid!!
                            )
                            val call: Call<IdentCalculatedPrice> =
                                RestClient.getApiService().calculatePrice(params)
                            // The outcome comes as an Either: Right carries the Response, Left a
                            // GeneralError.
                            val either = NetworkHelper.genericGetCallToRetrofit(call)
                            var s = ""
                            when (either) {
                                is Either.Right -> {
                                    val response =
                                        either.b as Response<IdentCalculatedPrice>
                                    s = "Response OK"
                                    // The net price becomes anCalculatedPrice, or stays when the
                                    // body or value is null; the gross is then rebuilt from it
                                    // with the selected VAT rate.
                                    moveItem?.anPriceExlVAT = response.body()?.anCalculatedPrice
                                        ?: moveItem!!.anPriceExlVAT

                                    moveItem?.anPrice =
                                        PantheonTaxCalculatorKotlin.calculatePriceWithTax(
                                            moveItem?.anPriceExlVAT!!,
                                            selectedTax.anVAT?.let {
                                                BigDecimal(it.toString())
                                            }!!
                                        )

                                    // The field gets the new gross rounded to 2 decimals first,
                                    // because handleValidSave reads its price from this field.
                                    launch(Threads.UI) {
                                        //refresh etIdentPrice
                                        etIdentPrice?.setText(
                                            moveItem?.anPrice!!.roundDecimal(2).toString()
                                        )
                                        handleValidSave(
                                            vetDetails,
                                            selectedTax,
                                            intent
                                        )
                                    }
                                }
                                is Either.Left -> {
                                    // On failure nothing is saved; the error text is shown and the
                                    // dialog stays open.
                                    val error = either.a as GeneralError
                                    s = when (error) {
                                        is GeneralError.Offline -> error.run {
                                            "GeneralError Offline: $message"
                                        }
                                        else -> "other Error: ${error.message}"
                                    }
                                    val errorText = s
                                    launch(Threads.UI) {
                                        tvIdentErrorMessage?.text = errorText
                                        tvIdentErrorMessage?.visibility = View.VISIBLE
                                    }
                                }
                            }
                        } else {
                            launch(Threads.UI) {
                                handleValidSave(vetDetails, selectedTax, intent)
                            }
                        }
                    }
                }
            }
            // Cancel closes without calling the target fragment, so nothing is returned.
            tvCancel!!.id -> {
                dismiss()
            }
        }
    }

    /**
     * Runs on Threads.UI from both save paths, since it reads the price and rebate fields and
     * dismisses; the price field must parse, which validation ensures.
     */
    fun handleValidSave(
        vetDetails: VetDetailsRoom,
        selectedTax: TaxTypesRoom,
        intent: Intent
    ) {
        var anPriceWillChange = false
        // A price whose scale differs from the field's (8 against "8.00") counts as changed. The
        // field shows anPrice rounded: left as shown, it stands for anPrice with all its decimals.
        val shownPrice = BigDecimal(etIdentPrice?.text.toString())
        // Keeps the full-precision anPrice when its rounded form still matches the field,
        // otherwise the typed value. Example: with displayrRoundItem 2, an anPrice of 12.3456 left
        // as shown gives 12.3456; typing 13 gives 13.
        val enteredPrice = moveItem?.anPrice?.takeIf {
            it.roundDecimal(moveCashViewModel.vetDetails.displayrRoundItem).compareTo(shownPrice) == 0
        } ?: shownPrice
        moveItem?.let {
            it.anPrice?.let { anPrice ->
                if (anPrice != shownPrice || moveItem?.anVAT != selectedTax.anVAT?.let { BigDecimal(it.toString()) }
                    || moveItem?.acVATCode != selectedTax.acVATCode
                ) {
                    anPriceWillChange = true
                }
            }
        }

        // The net price is rebuilt from enteredPrice through calculateRetailPrice only if
        // something changed and either isChangeTaxForMPC is set or the field differs from anPrice.
        if (anPriceWillChange) {
            if (vetDetails.isChangeTaxForMPC || moveItem?.anPrice != shownPrice) {
                moveItem?.let {
                    moveItem?.anPriceExlVAT = PantheonTaxCalculatorKotlin.calculateRetailPrice(
                        enteredPrice, selectedTax.anVAT?.let { BigDecimal(it.toString()) }!!
                    )
                }

            }

        }

        // With isChangeTaxForMPC the entered gross is kept and the net follows; without it the
        // gross is rebuilt from the net. Example: flag off, only the tax changed and the field
        // equals anPrice exactly: anPriceExlVAT stays and anPrice is recomputed at the new rate.
        if (vetDetails.isChangeTaxForMPC) {
            moveItem?.let {
                moveItem?.anPrice = enteredPrice
            }
        } else {
            moveItem?.let {
                moveItem?.anPrice = PantheonTaxCalculatorKotlin.calculatePriceWithTax(
                    moveItem?.anPriceExlVAT!!,
                    selectedTax.anVAT?.let { BigDecimal(it.toString()) }!!)
            }
        }

        // A lone "." keeps the old rebate, a blank field sets zero, anything else is parsed.
        if (etIdentRebate?.text.toString().length == 1 && etIdentRebate?.text.toString()
                .equals(".")
        ) {
            // a lone "." leaves the rebate unchanged
        } else if (etIdentRebate?.text?.isNotBlank()!!) {
            moveItem?.let {
                moveItem!!.anRebate = BigDecimal(etIdentRebate?.text.toString())
            }

        } else {
            moveItem?.let {
                moveItem!!.anRebate = BigDecimal.ZERO
            }

        }
        // anVAT and acVATCode always take the selected tax, which must carry an anVAT for the !!
        // below.
        moveItem?.let {
            moveItem!!.anVAT = selectedTax.anVAT?.let { BigDecimal(it.toString()) }!!
        }

        moveItem?.let {
            moveItem!!.acVATCode = selectedTax.acVATCode
        }
        intent.putExtra("moveItem", moveItem)

        // The caller receives the item through the target fragment's onActivityResult with
        // RESULT_OK; without a target fragment the dialog just closes.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        dismiss()
    }

    private fun validateDoubleFields(editText: EditText): Boolean { //edit text is invalid if blank or just "."
        return when {
            editText.text.isNullOrBlank() -> false
            !(editText.text.toString().length == 1 && editText.text.toString().equals(".")) -> true
            else -> false
        }
    }

    private fun setTaxSpinner() {
        GlobalScope.launch {

            val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().data
            val arrayTaxes: ArrayList<TaxTypesRoom> = ArrayList(
                AppDatabase.getDefaultDatabase().taxTypesModel().all
            )

            launch(Threads.UI) {
                /* set spinner with tax types*/
                spinnerTaxTypes?.setSpinner(requireActivity(), arrayTaxes as ArrayList<Any>, true)

                // With no matching acVATCode, find returns null, indexOf gives -1 and the spinner
                // keeps its default.
                val position = spinnerTaxTypes?.array?.indexOf(spinnerTaxTypes!!.array?.find { (it as TaxTypesRoom).acVATCode == moveItem?.acVATCode })
                if (position != null && position >= 0) spinnerTaxTypes?.setSelected(position)

                // For a non-taxpayer the spinner is locked, so save applies the preselected tax.
                if (!vetDetails.isTaxPayer) {
                    spinnerTaxTypes?.setSpinnerEnabled(false)
                }
            }
        }
    }

    override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {
    }

    /**
     * A field failing validateDoubleFields or a negative anMaxRebate means no limit. Callers must
     * ensure setItem and its inner setItem are non-null, which the isStock check before the call
     * does.
     */
    private fun isRebateExceeded(enteredRebate: EditText): Boolean {
        if (!validateDoubleFields(enteredRebate) || setItem?.setItem?.anMaxRebate!! < BigDecimal.ZERO) return false

        return (BigDecimal(enteredRebate.text.toString()) > setItem?.setItem?.anMaxRebate!!)
    }
}
