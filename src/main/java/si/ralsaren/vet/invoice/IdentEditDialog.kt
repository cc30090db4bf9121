/*
 * Edits one treatment line's quantity, price, rebate, tax, cost center, department and wanted
 * serial count in a dialog, then returns the changed line to the target fragment through
 * onActivityResult. onCreateDialog reads the line and flags from the arguments and fills the
 * fields. It also starts background loads of the stock record, the cost lists and the taxes, which
 * finish after the dialog is shown. Text watchers record whether price or quantity changed last,
 * and the tax spinner reports selections through onItemSelected. Save runs onClick on an IO
 * coroutine: it validates the fields against the databases, writes cost center and department to
 * the temporary billing tables, works out price and sale price from the chosen tax, updates
 * package members' quantities and dismisses.
 */
package si.ralsaren.vet.invoice

import kotlin.jvm.internal.Ref

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputLayout

import renletix.si.custom.util.PantheonTaxCalculatorKotlin

import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import si.ralsaren.vet.R
import si.ralsaren.vet.roundDecimal
import si.ralsaren.vet.databinding.DialogIdentEditBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.CostDriverRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.invoice.TaxTypesRoom
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.view_model.CostDepartmentViewModel
import si.ralsaren.vet.db_room.view_model.CostDriversViewModel
import si.ralsaren.vet.db_room.view_model.MoveCashViewModel
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.InstantAutoComplete
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.owners.AutoCompleteCostCenterAdapter
import si.ralsaren.vet.owners.AutoCompleteCostDepartmentsAdapter
import app.pdf.layout.DecimalRangeFilter

/**
 * Needs the "treatmentWelneTro" argument: onCreateDialog and onClick dereference it with !! and
 * throw without it.
 */
class IdentEditDialog : DialogFragment(),
        View.OnClickListener,
        CustomSpinnerWithTitle.OnItemSelectedCallback {

    private var tvSave: TextView? = null
    private var tvCancel: TextView? = null
    private var etIdentQtyRequired: EditText? = null
    private var tiIdentSerialQtyRequired: TextInputLayout? = null
    var etIdentRebate: EditText? = null
    var etIdentPrice: EditText? = null
    private var etIdentQuantity: EditText? = null
    var setItem: IdentWithStockWrapper? = null
    var treatmentWelneTro: TreatmentWelneTroRoom? = null
    private var groupTreatment = false
    private var noOfAnimals = 0
    lateinit var tvIdentErrorMessage: TextView
    private var isVaccInsRptIns = false
    var tiIdentQty: TextInputLayout? = null
    var tiIdentRebate: TextInputLayout? = null
    var tiIdentPrice: TextInputLayout? = null
    /**
     * Holds the last quantity typed, with a comma read as a decimal point. It starts at ONE,
     * becomes ZERO for text that doesn't parse, and is returned as the "qtyEdited" extra.
     */
    private var isQuantityEdited: BigDecimal? = BigDecimal.ONE
    /**
     * Any change to the price text sets this true and any change to the quantity text sets it
     * false, including changes the code makes when it fills the fields. It therefore records which
     * of the two changed last, and is returned as "priceEdited".
     */
    var isPriceEdited = false
    private lateinit var moveCashViewModel: MoveCashViewModel
    var autoCompleteCostCenterAutocomplete: InstantAutoComplete? = null
    var autoCompleteCostDepartmentsAutocomplete: InstantAutoComplete? = null
    private lateinit var costDriversViewModel: CostDriversViewModel
    private var costCenter: EditText? = null
    private var department: EditText? = null
    private var arrayCostCenter: List<String?> = ArrayList()
    private var arrayDepartment: List<String?> = ArrayList()
    private lateinit var costDepartmentViewModel: CostDepartmentViewModel


    /**
     * Inflated in onCreate, before onCreateDialog reads it, with the activity's inflater and no
     * parent; its root becomes the dialog's whole view.
     */
    lateinit var dialogBinding: DialogIdentEditBinding;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //dialog data binding

        dialogBinding = DialogIdentEditBinding.inflate(requireActivity().layoutInflater)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Taken from the activity's ViewModel store, so the dialog shares this instance with the
        // activity and its other fragments.
        moveCashViewModel = ViewModelProviders.of(requireActivity()).get(MoveCashViewModel::class.java)

        // Each key is read only when present, so missing keys keep the field defaults: no line,
        // false flags and zero animals.
        arguments?.let { bundle: Bundle ->
            if (bundle.containsKey("treatmentWelneTro")) {
                // The line arrives as a Serializable; the cast throws if the bundle holds another
                // type under this key.
                treatmentWelneTro = bundle.getSerializable("treatmentWelneTro") as TreatmentWelneTroRoom
            }

            if (bundle.containsKey("treatmentIsVaccInsemRptInsem")) {
                isVaccInsRptIns = bundle.getBoolean("treatmentIsVaccInsemRptInsem")
            }

            if (bundle.containsKey("ListOfAnimals")) {
                noOfAnimals = bundle.getInt("ListOfAnimals")
            }
            if (bundle.containsKey("groupTreatment")) {
                groupTreatment = bundle.getBoolean("groupTreatment")
            }
        }
        tiIdentRebate = dialogBinding.tiIdentRebate
        tiIdentPrice = dialogBinding.tiIdentPrice

        // Early lock of price and quantity; the full lock for a finished treatment comes at the
        // end of this method.
        if (arguments?.getBoolean("isTreatmentFinished") == true) {
            dialogBinding.tiIdentPrice.isEnabled = false
            dialogBinding.tiIndentQuantity.isEnabled = false
        }
        tiIdentQty = dialogBinding .tiIndentQuantity
        tiIdentSerialQtyRequired = dialogBinding.tiIndentSerialRequired
        etIdentQtyRequired = dialogBinding.etIdentSerialRequired
        // The number of serials wanted shows only for a serial-numbered item (below), filled from its line.
        if (treatmentWelneTro?.qtyRequired?.signum() != 0) etIdentQtyRequired?.setText(treatmentWelneTro?.qtyRequired?.stripTrailingZeros()?.toPlainString())
        autoCompleteCostCenterAutocomplete = dialogBinding.autoCompleteCostCenterEditIdent
        autoCompleteCostDepartmentsAutocomplete = dialogBinding.autoCompleteDepartmentsEditIdent
        // Both autocompletes start with the codes already stored on the line, before their
        // adapters arrive.
        autoCompleteCostCenterAutocomplete?.setText(treatmentWelneTro?.acCostDrv)
        autoCompleteCostDepartmentsAutocomplete?.setText(treatmentWelneTro?.acDept)
        costDriversViewModel = ViewModelProviders.of(requireActivity()).get(CostDriversViewModel::class.java)
        costDepartmentViewModel = ViewModelProviders.of(requireActivity()).get(CostDepartmentViewModel::class.java)
        // These loads post into the LiveData lists observed below, and each new list replaces the
        // adapter.
        costDriversViewModel.getCostDrivers()
        costDepartmentViewModel.getCostDepartments()

        //fill the cost center autocomplete with the cost driver list
        costDriversViewModel.costDriverList.observe(
            this
        ) { result ->
            val arrayListCostDrivers =
                result as ArrayList<CostDriverRoom?>
            // The cast requires the LiveData to hold an ArrayList.
            autoCompleteCostCenterAutocomplete!!.setAdapter(
                AutoCompleteCostCenterAdapter(
                    activity, R.layout.simple_spinner_item, arrayListCostDrivers, true
                )
            )
        }

        //fill the department autocomplete with the department list
        costDepartmentViewModel.departmentList.observe(this
        ) { result ->
            val arrayListCostDepartments =
                result as ArrayList<SetSubjRoom?>
            autoCompleteCostDepartmentsAutocomplete!!.setAdapter(
                AutoCompleteCostDepartmentsAdapter(
                    activity, R.layout.simple_spinner_item, arrayListCostDepartments, true
                )
            )
        }

        // Fills setItem, its stock and the cost lists in the background. The dialog is shown without
        // waiting for them.
        GlobalScope.launch {
            // The first stock serial record for the line's ident, or null when there is none;
            // onClick loads it again before saving.
            setItem =
                AppDatabase.getDefaultDatabase().stockSerialDao().getSerialsByIdent(treatmentWelneTro!!.acIdent!!).getOrNull(0)
            arrayCostCenter = AppDatabase.getDefaultDatabase().setItemDao()
                .findAllCostDrv()
            arrayDepartment = AppDatabase.getDefaultDatabase().setItemDao()
                .findAllDept()
            // View changes go back to the UI dispatcher. A null setItem leaves the stock field
            // empty and the serial-count field hidden.
            launch(Threads.UI) {
                dialogBinding.etIdentStock.setText(setItem?.getCurrentQty()?.toString())
                if (setItem?.setItem?.isSerialNo() == true) tiIdentSerialQtyRequired?.visibility = View.VISIBLE
            }
        }

        dialogBinding.tvIdentName.text = treatmentWelneTro!!.acName
        tvIdentErrorMessage = dialogBinding.tvIdentErrorMessage
        tvSave = dialogBinding.tvSave
        tvSave?.setOnClickListener(this)
        tvCancel = dialogBinding.tvCancel
        tvCancel?.setOnClickListener(this)
        val spinnerTaxTypes = dialogBinding.spinnerTaxTypes
        // Tax selections come back to this dialog through onItemSelected.
        spinnerTaxTypes.setGetDataFromView(this)
        // Only starts the load; the spinner is filled later on the UI thread.
        setTaxSpinner()

        //EditText Rebate
        etIdentRebate = dialogBinding.etIdentRebate
        // DecimalRangeFilter is given the range 0 to 100 for rebate input.
        etIdentRebate?.filters = arrayOf<InputFilter>(DecimalRangeFilter(0.0, 100.00))
        // != uses BigDecimal.equals, which checks scale. A rebate of 0 leaves the field blank,
        // while 0.00 is shown as "0.00".
        if (treatmentWelneTro?.anRebate != BigDecimal.ZERO) {
            etIdentRebate?.setText(treatmentWelneTro?.anRebate?.toString())
        }

        //EditText Price
        etIdentPrice = dialogBinding.etIdentPrice
        etIdentRebate?.filters = arrayOf<InputFilter>(DecimalRangeFilter(0.0, 100.00))
        if (treatmentWelneTro?.anRebate != BigDecimal.ZERO) {
            etIdentRebate?.setText(treatmentWelneTro?.anRebate?.toString())
        }
        etIdentRebate?.addTextChangedListener(RebateWatcher())
        etIdentPrice = dialogBinding.etIdentPrice

        //get displayrRoundItem from AppDatabase vetDetails model

        moveCashViewModel.loadVetDetailsLive()
        // Price display waits for vet details. With them, a non-zero price is shown through
        // roundDecimal with displayrRoundItem. A null result shows the raw price, even a zero one.
        moveCashViewModel.vetDetailsLive?.observe(this) { result ->
            if (result != null) {
                if (treatmentWelneTro?.anPrice != BigDecimal.ZERO) {
                    etIdentPrice?.setText(treatmentWelneTro?.anPrice?.roundDecimal(result.displayrRoundItem).toString())
                }
            } else {
                etIdentPrice?.setText(treatmentWelneTro?.anPrice?.toString())
            }
        }
        dialogBinding.etIdentQuantity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                isPriceEdited = false
                // "1,5" parses as 1.5; blank or unparsable text gives ZERO.
                isQuantityEdited = dialogBinding.etIdentQuantity.text.toString().trim().replace(",", ".").toBigDecimalOrNull()?:BigDecimal.ZERO
            }
        })
        etIdentPrice?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
            override fun afterTextChanged(arg0: Editable) {
                val currentString: String = etIdentPrice?.text.toString()
                isPriceEdited = true
                // An empty price is left alone here; validateDoubleFields rejects it on save.
                if (currentString.isEmpty()) {
                    return
                }
                // limitDigits is given 16 and 2 as its limits. When its result differs, the text
                // is replaced and the cursor moved to the end. The replacement fires this watcher
                // again, which rewrites only if limitDigits changes the new text as well.
                val perfectString = DecimalRangeFilter.limitDigits(currentString, 16, 2)

                // Set length of the string.
                if (perfectString != currentString) {
                    etIdentPrice?.setText(perfectString)
                    val position: Int? = etIdentPrice?.text?.length
                    if (position != null) {
                        etIdentPrice?.setSelection(position)
                    }
                }
            }
        })
        etIdentQuantity = dialogBinding.etIdentQuantity

        //get department from the stock db, falling back to the temp db

        GlobalScope.async {
            //check departments
            val department = AppDatabase.getDefaultDatabase().setItemDao().findByCode(treatmentWelneTro!!.acIdent!!)?.acDept ?: ""
            // A missing item record or code yields "", which sends the lookup on to the temporary
            // billing table for the ident.
            val vetDepartment = AppDatabase.getDefaultDatabase().vetDetailsDao().getData().acDept!!
            // The item record's department wins when set. Otherwise the vet's department is
            // written first and then the temporary billing table's value is written after it.
            if (vetDepartment.isNotEmpty() && department.isEmpty()) {
                this@IdentEditDialog.department?.setText(vetDepartment)
            }
            if (department.isEmpty()) {
                val departmentTemp = TempDatabase.getDefaultDatabase().billingDao().lookupDept(treatmentWelneTro!!.acIdent!!)
                this@IdentEditDialog.department?.setText(departmentTemp)
            } else {
                this@IdentEditDialog.department?.setText(department)
            }
        }
        // Cost center uses the same order without the vet step: the item record's code, else the
        // temporary billing table's.
        GlobalScope.async {
            val costCenter =
                AppDatabase.getDefaultDatabase().setItemDao().findByCode(
                    treatmentWelneTro!!.acIdent!!
                )?.acCostDrv ?: ""
            if (costCenter.isEmpty()) {
                val costCenterTemp =  TempDatabase.getDefaultDatabase().billingDao().lookupCostDrv(treatmentWelneTro!!.acIdent!!)
                this@IdentEditDialog.costCenter?.setText(costCenterTemp)
            } else {
                this@IdentEditDialog.costCenter?.setText(costCenter)
            }
        }
        // Same scale rule as the rebate: 0 leaves the quantity empty. This setText fires the
        // quantity watcher, so isQuantityEdited takes this value and isPriceEdited turns false.
        if (treatmentWelneTro?.anQty != BigDecimal.ZERO) {
            //only if the quantity is set, we show it
            etIdentQuantity?.setText(treatmentWelneTro?.anQty?.toString())
            etIdentQuantity?.setSelection(etIdentQuantity!!.text!!.length)
        }

        if (isVaccInsRptIns) etIdentQuantity?.isEnabled = true

        // A finished treatment is read-only: price, quantity, rebate, tax and both cost fields are
        // disabled. Save still validates and returns whatever they hold.
        if (arguments?.getBoolean("isTreatmentFinished") == true) {
            dialogBinding.tiIdentPrice.isEnabled = false
            dialogBinding.tiIndentQuantity.isEnabled = false
            dialogBinding.tiIdentRebate.isEnabled = false
            dialogBinding.spinnerTaxTypes.isEnabled = false
            dialogBinding.spinnerTaxTypes.setSpinnerEnabled(false)
            dialogBinding.spinnerTaxTypes.isClickable = false
            dialogBinding.autoCompleteCostCenterEditIdent.isEnabled = false
            dialogBinding.autoCompleteDepartmentsEditIdent.isEnabled = false
            dialogBinding.spinnerTaxTypes.isFocusable = false
        }

        // The dialog has no builder buttons; saving and cancelling go through tvSave and tvCancel,
        // both routed to onClick.
        return AlertDialog.Builder(activity).apply {
            setView(dialogBinding.root)
        }.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Makes the dialog window resize when the soft keyboard opens. The dialog built in
        // onCreateDialog exists by this point, which the !! relies on.
        dialog!!.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * Splits anQty × prodStQty over numOfAnimals at two decimals. All but the last animal get the
     * total divided by the count, rounded HALF_UP, and the last gets what is left, so the parts
     * add back to the total. With 10.00 over 3 animals, two get 3.33, the running sum is 6.66 and
     * the last gets 3.34, before the final roundDecimal. With one animal, or zero or fewer, the
     * loop doesn't run and the list holds just the whole total.
     */
    private fun calculateQtyPerAnimals(numOfAnimals: Int, anQty: BigDecimal, prodStQty: BigDecimal): ArrayList<BigDecimal> {
        val qtyArray = ArrayList<BigDecimal>()

        val totalQty = anQty.multiply(prodStQty).roundDecimal(2)
        var qtyPerAnimalRest = BigDecimal.ZERO
        for (i in 0 until numOfAnimals - 1) {
            val qtyPerAnimal = totalQty.divide(BigDecimal.valueOf(numOfAnimals.toLong()), 2, RoundingMode.HALF_UP)
            qtyPerAnimalRest = qtyPerAnimalRest.add(totalQty.divide(BigDecimal.valueOf(numOfAnimals.toLong()), 2, RoundingMode.HALF_UP))
            qtyArray.add(qtyPerAnimal)
        }

        // the last animal gets the remainder
        qtyArray.add(totalQty.subtract(qtyPerAnimalRest).roundDecimal(2))
        return qtyArray
    }

    override fun onClick(v: View) {

        // The whole save path runs on an IO coroutine because the checks query the databases; view
        // updates are posted back to the UI dispatcher.
        if (tvSave != null && v.id == tvSave!!.id) {
            GlobalScope.launch(Threads.IO) {

                val getVetDetailsRoom = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                // Loaded again here because the copy requested in onCreateDialog may not have
                // arrived. isRebateExceeded and the writes below use this one.
                this@IdentEditDialog.setItem = AppDatabase.getDefaultDatabase().stockSerialDao().getSerialsByIdent(treatmentWelneTro!!.acIdent!!).getOrNull(0)
                //  stock in minus check
                val acStockInMinus = getVetDetailsRoom.acStockInMinus

                // isOk collects every failed check. All the checks run so that each error can
                // show, and only then does isOk gate the writes.
                var isOk = true
                // An invalid quantity blocks saving only while the field is visible. An error
                // already set on its layout is shown again without blocking.
                if (!validateDoubleFields(etIdentQuantity!!)&& etIdentQuantity!!.visibility == View.VISIBLE) {


                    launch(Threads.UI) { showQtyEmptyError() }
                    isOk = false
                } else if (tiIdentQty!!.error != null) {
                    launch(Threads.UI) { showQtyEmptyError() }
                }



                //  regarding price
                if (!validateDoubleFields(etIdentPrice!!)) {
                    // An empty or "." price blocks saving whether or not the field is visible; an
                    // error already on the price layout is only shown again.
                    launch(Threads.UI) { showPriceEmptyError() }

                    isOk = false
                } else if (tiIdentPrice!!.error != null) {
                    launch(Threads.UI) { showPriceEmptyError() }
                }


                // When acStockInMinus is "F" and a quantity is entered, checkStock runs in its own
                // coroutine and this save path does not wait for it. It receives the current stock
                // (zero without a stock record) and the typed text.
                if (acStockInMinus == "F" && validateDoubleFields(etIdentQuantity!!)) {

                    val qty = etIdentQuantity!!.text.toString()
                    val currentQty = setItem?.getCurrentQty()?: BigDecimal.ZERO

                    GlobalScope.launch {

                        checkStock(this, currentQty, qty, Ref.BooleanRef().also { it.element = isOk })

                    }


                }
                // A rebate above the item's maximum blocks saving; as with the other fields, an
                // existing layout error is only shown again.
                if (isRebateExceeded(etIdentRebate!!)) {
                    launch(Threads.UI) { showMaxRebateError() }

                    isOk = false
                }else if (tiIdentRebate!!.error != null) {
                    launch(Threads.UI) { showMaxRebateError() }

                }

                // A non-empty cost center must match a known cost driver, and a non-empty
                // department a known subject code. Empty values pass and are not written below.
                if (autoCompleteCostCenterAutocomplete?.text?.toString() != "") {
                    if (AppDatabase.getDefaultDatabase().costDriverDao().findNameByCostDrv(autoCompleteCostCenterAutocomplete?.text?.toString()!!) == null) {
                        isOk = false
                        launch(Threads.UI) { showInvalidMessage(getString(R.string.error_cost_center_invalid)) }
                    }
                }

                if (autoCompleteCostDepartmentsAutocomplete?.text?.toString()!= "") {
                    if (AppDatabase.getDefaultDatabase().setSubjectDao().findByCode(autoCompleteCostDepartmentsAutocomplete?.text?.toString()!!) == null) {
                        isOk = false
                        launch(Threads.UI) { showInvalidMessage(getString(R.string.error_department_invalid)) }
                    }
                }

                // save cost center and department
                if (isOk) {
                    // Writes go to billingDao for a plain line and billingPackWriter for a package
                    // line. They are keyed by the line's anNo, anSubNo, acKey and the stock
                    // record's ident, so they need a stock record for the ident. The in-memory
                    // line is updated too.
                    if (autoCompleteCostCenterAutocomplete?.text?.toString() != "") {
                        treatmentWelneTro?.acCostDrv = autoCompleteCostCenterAutocomplete?.text.toString()
                        if(treatmentWelneTro?.isPackage == false)
                        {
                            TempDatabase.getDefaultDatabase().billingDao()
                                .updateCostDrv(autoCompleteCostCenterAutocomplete?.text.toString(),treatmentWelneTro?.anNo!!,treatmentWelneTro?.anSubNo!!,treatmentWelneTro?.acKey!!,setItem?.setItem?.acIdent!!)
                        }
                        else
                        {
                            TempDatabase.getDefaultDatabase().billingPackWriter()
                                .updateCostDrv(autoCompleteCostCenterAutocomplete?.text.toString(),treatmentWelneTro?.anNo!!,treatmentWelneTro?.anSubNo!!,treatmentWelneTro?.acKey!!,setItem?.setItem?.acIdent!!)
                        }
                    }
                    if (autoCompleteCostDepartmentsAutocomplete?.text?.toString() != "") {
                        treatmentWelneTro?.acDept = autoCompleteCostDepartmentsAutocomplete?.text.toString()
                        if(treatmentWelneTro?.isPackage == false) {
                            TempDatabase.getDefaultDatabase().billingDao()
                                .updateDept(autoCompleteCostDepartmentsAutocomplete?.text.toString(),treatmentWelneTro?.anNo!!,treatmentWelneTro?.anSubNo!!,treatmentWelneTro?.acKey!!,setItem?.setItem?.acIdent!!)
                        }
                        else
                        {
                            TempDatabase.getDefaultDatabase().billingPackWriter()
                                .updateDept(autoCompleteCostDepartmentsAutocomplete?.text.toString(),treatmentWelneTro?.anNo!!,treatmentWelneTro?.anSubNo!!,treatmentWelneTro?.acKey!!,setItem?.setItem?.acIdent!!)
                        }
                    }

                    // update tax


                    if (dialogBinding.spinnerTaxTypes.itemSelected != null) {
                        // Without a selected tax only cost center and department are saved, and
                        // the invalid-tax message is shown.
                        val taxTypesRoom = dialogBinding.spinnerTaxTypes.itemSelected as TaxTypesRoom
                        val oldPrice = (treatmentWelneTro?.anPrice ?: BigDecimal.ZERO)
                        val newPrice = etIdentPrice?.text.toString().toBigDecimalOrNull()
                        val oldSalePrice = treatmentWelneTro?.anPrice
                        // The sale price is recomputed from the typed price and the new VAT in two
                        // cases: the price changed, or only the tax changed and isChangeTaxForMPC
                        // is set. If neither price nor tax changed, it stays as it is. Equality
                        // here counts BigDecimal scale, so a stored 10.00 against a typed "10"
                        // counts as a price change.
                        oldSalePrice?.let {
                            // recalculate the sale price only when the price or the tax changed
                            if (!(it == BigDecimal(etIdentPrice?.text.toString()) && treatmentWelneTro?.anVat == taxTypesRoom.anVAT?.toBigDecimal()!! && treatmentWelneTro?.acVatCode == taxTypesRoom.acVATCode)
                                &&
                                (getVetDetailsRoom.isChangeTaxForMPC || it != BigDecimal(etIdentPrice?.text.toString()))) {
                                treatmentWelneTro?.anSalePrice = PantheonTaxCalculatorKotlin.calculateRetailPrice(BigDecimal(etIdentPrice?.text.toString()), taxTypesRoom.anVAT?.toBigDecimal()!!)
                            }
                        }

                        val intent = Intent()

                        // With the tax unchanged, or isChangeTaxForMPC set, the typed price is
                        // kept. Otherwise the sale price stays fixed and calculatePriceWithTax
                        // derives the price from it with the new VAT.
                        if (treatmentWelneTro?.anVat?.toDouble() == taxTypesRoom.anVAT && treatmentWelneTro?.acVatCode == taxTypesRoom.acVATCode) {
                            treatmentWelneTro?.anPrice = BigDecimal(etIdentPrice?.text.toString())
                        } else if (getVetDetailsRoom.isChangeTaxForMPC){
                            treatmentWelneTro?.anPrice = BigDecimal(etIdentPrice?.text.toString())
                        }
                        else {
                            treatmentWelneTro?.anPrice = (PantheonTaxCalculatorKotlin.calculatePriceWithTax(treatmentWelneTro?.anSalePrice!!, taxTypesRoom.anVAT?.toBigDecimal()!!))
                        }

                        // The old quantity is kept for the package update below. The line then
                        // takes the typed quantity, and an empty field saves as ZERO.
                        val oldQty: BigDecimal? = treatmentWelneTro?.anQty
                        if (treatmentWelneTro != null) {
                            treatmentWelneTro!!.anQty = if (etIdentQuantity?.text.toString()
                                    .isEmpty()
                            ) BigDecimal.ZERO else if (groupTreatment) BigDecimal(etIdentQuantity?.text.toString())
                            else BigDecimal(etIdentQuantity?.text.toString())
                        }
                        // An empty or "." rebate saves as ZERO.
                        if (validateDoubleFields(etIdentRebate!!)) {
                            if (treatmentWelneTro != null) {
                                treatmentWelneTro!!.anRebate = BigDecimal(etIdentRebate?.text.toString())
                            }
                        } else{
                            if (treatmentWelneTro != null) {
                                treatmentWelneTro!!.anRebate = BigDecimal.ZERO
                            }
                        }

                        // The wanted serial count is saved only when its field is shown, which
                        // happens only for serial-numbered items, and only when it holds a value;
                        // otherwise the line keeps its old count.
                        if (tiIdentSerialQtyRequired!!.visibility == View.VISIBLE) {
                            if (validateDoubleFields(etIdentQtyRequired!!)) {
                                if (treatmentWelneTro != null) {
                                    treatmentWelneTro!!.qtyRequired = BigDecimal(etIdentQtyRequired?.text.toString())
                                }
                            }
                        }

                        if (treatmentWelneTro?.isPackage!!) {
                            // quantity changed on a package: update the idents without serials
                            if (oldQty.toString() != etIdentQuantity?.text.toString()) {
                                val packNumber = treatmentWelneTro?.anPack
                                val treatments =
                                    TempDatabase.getDefaultDatabase().billingDao().findByPackAndAnNo(packNumber, treatmentWelneTro?.anNo!!).filter { !it.isPackage }
                                val identsListTempDB = treatments?.map { it.acIdent }
                                val identsNoSerialsList =
                                    AppDatabase.getDefaultDatabase().setItemDao().findByKeys(identsListTempDB?.filterNotNull())?.filter { !it.isSerialNo() }?.mapNotNull { it.acIdent }
                                val qtyToUpdate = if (etIdentQuantity?.text.toString().isEmpty()) BigDecimal.ZERO else BigDecimal(etIdentQuantity?.text.toString())
                                // The overload that also takes the old quantity is used unless the
                                // old quantity equals ZERO at scale 0.
                                if (oldQty != BigDecimal.ZERO) {

                                    TempDatabase.getDefaultDatabase().billingDao().updateQtyOnNoSerials(qtyToUpdate, oldQty, identsNoSerialsList.orEmpty())


                                } else {

                                    TempDatabase.getDefaultDatabase().billingDao().updateQtyOnNoSerials(qtyToUpdate, identsNoSerialsList.orEmpty())


                                }
                            }

                        }

                        // VAT rate and code are overwritten only now, because the sale price and
                        // price choices above compare against the old values; setting them earlier
                        // would make every tax look unchanged.
                        if (treatmentWelneTro != null) {
                            treatmentWelneTro!!.anVat = taxTypesRoom.anVAT?.toBigDecimal()!!
                        }
                        if (treatmentWelneTro != null) {
                            treatmentWelneTro!!.acVatCode = taxTypesRoom.acVATCode
                        }

                        // The target fragment receives the edited line, the stock record's item
                        // and both edit flags under these keys. With no target fragment the result
                        // is not delivered, but the dialog still closes.
                        intent.putExtra("treatmentWelneTro", treatmentWelneTro as Serializable?)
                        intent.putExtra("treatmentSetItem", setItem?.setItem as Serializable?)
                        intent.putExtra("priceEdited", isPriceEdited)
                        intent.putExtra("qtyEdited", isQuantityEdited)
                        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                        dismiss()
                    } else {
                        launch(Threads.UI) { showInvalidMessage(getString(R.string.error_invoice_invalid_tax)) }
                    }
                }
            }
        } else if (v.id == tvCancel!!.id) { //go back
            // Cancel closes the dialog without sending a result.
            dismiss()
        }
    }


    // Shows a save-blocking message in the dialog's error line.
    private fun showInvalidMessage(message: String) {
        tvIdentErrorMessage.text = message
        tvIdentErrorMessage.visibility = View.VISIBLE
    }

    // Fills the tax spinner and selects the line's tax code, or the first tax when none matches.
    private fun updateTaxSpinner(taxes: List<TaxTypesRoom>, vetDetails: VetDetailsRoom?) {
        // The taxes arrive from a background load and the dialog may be gone by then;
        // requireActivity would throw once the fragment is detached.
        if (!isAdded) return
        dialogBinding.spinnerTaxTypes.populate(requireActivity(), ArrayList<Any>(taxes))
        val position = taxes.indexOfFirst { it.acVATCode == treatmentWelneTro?.acVatCode }
        dialogBinding.spinnerTaxTypes.setSelected(if (position >= 0) position else 0)
        // A vet that is not a tax payer bills without choosing a tax.
        if (vetDetails != null && !vetDetails.isTaxPayer) dialogBinding.spinnerTaxTypes.setSpinnerEnabled(false)
    }

    // A newly chosen tax clears the price error; the price is recomputed with it on save.
    private fun applyItemSelected(itemSelected: Any) {
        if (itemSelected is TaxTypesRoom && tiIdentPrice != null) clearPriceError()
    }

    // Clears the rebate error as soon as the rebate is edited.
    private inner class RebateWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (tiIdentRebate != null) clearRebateError()
        }
    }

    /**
     * Accepts any text that isn't blank and isn't a lone ".": "5" and "5." pass, while "", "  "
     * and "." fail. It does not check that the text parses as a number.
     */
    private fun validateDoubleFields(editText: EditText): Boolean {
        return !(editText.text.isBlank() || editText.text.toString().length == 1 && editText.text.toString() == ".")
    }

    private fun setTaxSpinner() {
        //  load the taxes in the background, then fill the spinner on the UI thread
        var db: AppDatabase? = null
        var vetDetailsRoom: VetDetailsRoom? = null
        var arrayTaxes: List<TaxTypesRoom> = emptyList()
        // The locals are written by this IO coroutine and read by the UI one. The UI coroutine
        // starts only from invokeOnCompletion, after the IO job has ended. A failed load still
        // ends the job, so the spinner gets whatever was loaded, possibly an empty list.
        GlobalScope.launch(Threads.IO) {
            db = AppDatabase.getDefaultDatabase()
            vetDetailsRoom = db?.vetDetailsDao()?.getData()
            arrayTaxes = db?.taxTypesDao()?.getAll() ?: emptyList()
        }.invokeOnCompletion {
            GlobalScope.launch(Threads.UI) {
                updateTaxSpinner(arrayTaxes, vetDetailsRoom)
            }
        }

    }

    /**
     * Selections are handed to applyItemSelected on the UI dispatcher.
     */
    override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {
        GlobalScope.launch(Threads.UI) { applyItemSelected(itemSelected) }
    }

    private fun isRebateExceeded(enteredRebate: EditText): Boolean {
        // A blank rebate never counts as exceeded. A maximum of zero or more is enforced strictly:
        // with a maximum of 10, "10" passes and "12" exceeds. A negative maximum means no limit.
        // The check needs a stock record with a maximum rebate.
        return if (!enteredRebate.text.isBlank() && setItem?.setItem?.anMaxRebate!!.compareTo(BigDecimal.ZERO) >= 0) enteredRebate.text?.toString()?.toBigDecimal()!! > setItem?.setItem?.anMaxRebate!! else false
    }



}
