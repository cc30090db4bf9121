/*
 * Shows a dialog where the user picks a package or ident from an autocomplete list, enters a
 * quantity and, on save, checks stock and writes billing rows for the treated animals. onCreate
 * inflates the binding. onCreateDialog reads the arguments and wires the list click, the enter key
 * and, for group treatments, serial loading and a per-animal quantity field. onStart replaces the
 * button handlers so that save can keep the dialog open when a check fails. Save runs
 * validateInputs, findInsufficientStock and findMissingStockIdents in that order, then
 * assignPackages on an IO coroutine, which ends in sendResult reporting to the target fragment and
 * dismissing. The selected ident, the quantity field, the animal list and the loaded serials are
 * shared state that each of these steps reads.
 */
package welnetro

import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.invoice.model.SetItemWithSetProdSt
import androidx.lifecycle.Observer
import si.ralsaren.vet.invoice.AutocompleteIdentAdapter
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView.OnEditorActionListener
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import app.binding.PackagesDialogBinding
import dispatchers.DispatcherProvider
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.serials.StockHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.joda.time.LocalDateTime
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.invoice.model.IdentFilterAction
import si.ralsaren.vet.invoice.model.PackageAssignGroupUtil
import si.ralsaren.vet.misc.InstantAutoComplete
import si.ralsaren.vet.toJson2
import si.ralsaren.vet.treatment.TreatmentAction
import app.viewmodel.TempDatabasesViewModel
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Locale

class IdentAddDialog : DialogFragment(), View.OnClickListener {
    private lateinit var dialogBinding: PackagesDialogBinding
    private var identInput: InstantAutoComplete? = null
    private var quantityInput: EditText? = null
    private var dropdownButton: ImageView? = null
    /**
     * Set by a list click or the enter key and cleared again in sendResult; while it is null,
     * validateInputs refuses to save.
     */
    private var selectedIdent: IdentWithStockWrapper? = null
    /**
     * Filled by the loadSerialNumbers observer; it stays null until a non-empty list arrives, and
     * assignPackages then passes null on.
     */
    private var serialNumbers: List<SerialWithStockWrapper>? = null
    private lateinit var serialNumberViewModel: TempDatabasesViewModel
    /**
     * Makes the observer keep only the first non-empty serial list; nothing in this dialog sets it
     * back to false.
     */
    private var serialsLoaded = false


    /**
     * True unless the arguments say otherwise; false switches the title, hint and filter to plain
     * idents, skips both package stock checks and adds "selectedIdent" to the result.
     */
    private var packages = true
    private var groupTreatment: Boolean = false

    private var treatmentAction: TreatmentAction = TreatmentAction.TREATMENT_INSERT

    /**
     * Animals that receive billing rows; assignPackages dereferences it with !!, so it must be set
     * by the arguments or by the group-treatment query.
     */
    private var treatmentAnimals: ArrayList<TreatmentAnimalRoom>? = null


    private var treatmentWrapper: TreatmentWrapper? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Scoped to the activity, so the serial list is shared with any other fragment of the same
        // activity that uses this view model.
        serialNumberViewModel = ViewModelProviders.of(requireActivity()).get(TempDatabasesViewModel::class.java)

        // Each key is optional; a missing key keeps the field's default.
        val arguments = this.arguments
        if (arguments != null) {
            if (arguments.containsKey("Packages")) {
                packages = arguments.getBoolean("Packages")
            }
            if (arguments.containsKey("groupTreatment")) {
                groupTreatment =
                    arguments.getBoolean("groupTreatment")
            }

            if (arguments.containsKey("Treatment Wrapper")) {
                treatmentWrapper =
                    arguments.getSerializable("Treatment Wrapper") as TreatmentWrapper
            }

            if (arguments.containsKey("TreatmentAction")) {
                treatmentAction =
                    arguments.getSerializable("TreatmentAction") as TreatmentAction
            }

            // For a group treatment the animal list comes from the temp database, and any
            // "treatmentAnimals" argument is ignored; runBlocking holds the calling thread until
            // the query returns, so the listeners below see the list already set.
            if (groupTreatment) {
                treatmentAnimals = runBlocking(Dispatchers.IO) {
                    TempDatabase.getDefaultDatabase().treatmentAnimalDao()
                        .getAll() as ArrayList<TreatmentAnimalRoom>
                }
            } else if (arguments.containsKey("treatmentAnimals")) {
                treatmentAnimals =
                    arguments.getSerializable("treatmentAnimals") as ArrayList<TreatmentAnimalRoom>
            }
        }

        // In ident mode the title and hint are swapped for the ident wording before the views are
        // wired.
        if (!packages) {
            dialogBinding.tvDialogTitle.text = this.getString(R.string.idents).uppercase(Locale.getDefault())
            dialogBinding.autoCompletePackages.hint = this.getString(R.string.enter_ident)
        }

        dropdownButton = dialogBinding.ivSearchPackages
        dropdownButton?.setOnClickListener(this)
        identInput = dialogBinding.autoCompletePackages

        // The filter action handed to the adapter selects package filtering by default and the
        // all-idents filter in ident mode.
        var action: IdentFilterAction = IdentFilterAction.IDENTS_PACKAGE_FILTER

        if (!packages) {
            action = IdentFilterAction.IDENTS_ALL_FILTER
        }

        quantityInput = dialogBinding.etPackageQty
        val activity = this.activity

        if (activity != null) {

            // Stock sync runs in the background and is not awaited; the dialog is built at once.
            GlobalScope.launch {
                StockHandler(true).sync()
            }

            // The adapter starts with an empty list.
            val packageAdapter = AutocompleteIdentAdapter(
                activity, R.layout.simple_spinner_item, ArrayList(),
                action, true
            )
            identInput?.setAdapter(packageAdapter)
            identInput?.setText("")
            identInput?.dismissDropDown()

            // Picking an item selects it, presets the quantity to 1.0, hides the serial section
            // and re-enables the quantity field.
            identInput?.onItemClickListener =
                AdapterView.OnItemClickListener { parent, _, position, _ ->
                    val ident = parent.getItemAtPosition(position)
                    selectedIdent = ident as IdentWithStockWrapper
                    quantityInput?.setText("1.0")
                    dialogBinding.llSerialS.visibility = View.GONE
                    quantityInput?.isEnabled = true

                    // In a group treatment, serials for the ident start loading. For single-assign
                    // serial items the quantity becomes read-only and is derived from the
                    // per-animal field.
                    if (groupTreatment) {
                        loadSerialNumbers(selectedIdent?.setItem?.acIdent!!)
                        if (selectedIdent?.setItem?.isSerialNumberSingleAssign()!!) {
                            dialogBinding.llSerialS.visibility = View.VISIBLE
                            dialogBinding.etPackageNoOfAnimals.setTvData(
                                (treatmentAnimals?.size?.toString() ?: "null")
                            )
                            dialogBinding.etPackageNoOfAnimals.setTvTitle(
                                getString(R.string.number_of_animals)
                            )
                            quantityInput?.isEnabled = false

                            // Total quantity is the number of animals times the entered multiplier
                            dialogBinding.etPackageQtyPerAnimal.addTextChangedListener(
                                object : TextWatcher {
                                    // Example: with 4 animals, typing "3" sets the quantity to
                                    // "12", and clearing the field gives "0". The text is parsed
                                    // as an Int, so whole numbers are expected.
                                    override fun afterTextChanged(editable: Editable?) {
                                        val multiplier =
                                            if (editable.toString() == "") 0 else Integer.parseInt(editable.toString())
                                        quantityInput?.setText("" + treatmentAnimals?.size!! * multiplier)
                                    }

                                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                                }
                            )
                        }
                    }
                }

            // Enter or the keyboard's Next key acts as choosing the first filtered item, so the
            // user need not tap the list.
            identInput?.setOnEditorActionListener(
                OnEditorActionListener { _, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_NEXT ||
                        (event != null && event.action == KeyEvent.ACTION_DOWN
                                && event.keyCode == KeyEvent.KEYCODE_ENTER)
                    ) {
                        val filteredModels = packageAdapter.getFilteredItems()

                        // With items in the adapter but an empty filtered list, the selection and
                        // quantity are cleared.
                        if (packageAdapter.count > 0) {
                            if (!filteredModels.isNullOrEmpty()) {
                                selectedIdent = filteredModels[0] as IdentWithStockWrapper
                                quantityInput?.setText("1.0")
                                quantityInput?.isEnabled = true
                            } else {
                                selectedIdent = null
                                quantityInput?.setText("")
                                quantityInput?.isEnabled = false
                            }

                            // From here on the same serial handling as the list click runs for the
                            // chosen item.
                            dialogBinding.llSerialS.visibility = View.GONE
                            quantityInput?.isEnabled = true

                            if (groupTreatment) {
                                loadSerialNumbers(selectedIdent?.setItem?.acIdent!!)
                                if (selectedIdent?.setItem?.isSerialNumberSingleAssign()!!) {
                                    dialogBinding.llSerialS.visibility = View.VISIBLE
                                    dialogBinding.etPackageNoOfAnimals.setTvData(
                                        (treatmentAnimals?.size?.toString()
                                            ?: "null")
                                    )
                                    dialogBinding.etPackageNoOfAnimals.setTvTitle(
                                        getString(R.string.number_of_animals)
                                    )
                                    quantityInput?.isEnabled = false

                                    // Total quantity is the number of animals times the entered multiplier
                                    dialogBinding.etPackageQtyPerAnimal.addTextChangedListener(
                                        object : TextWatcher {
                                            override fun afterTextChanged(editable: Editable?) {
                                                val multiplier =
                                                    if (editable.toString() == "") 0 else Integer.parseInt(editable.toString())
                                                quantityInput?.setText("" + treatmentAnimals?.size!! * multiplier)
                                            }

                                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                                        }
                                    )
                                }
                            }

                            identInput!!.dismissDropDown()
                            // Returning true consumes the key event; any other key falls through
                            // to false and default handling.
                            return@OnEditorActionListener true
                        }
                    }
                    false
                })
        }

        val builder = AlertDialog.Builder(this.activity)
        builder.setView(dialogBinding.root)

        // Empty handlers only make the buttons exist; the real listeners are attached in onStart.
        builder.setPositiveButton(R.string.save) { _, _ -> }

        builder.setNegativeButton(R.string.cancel) { _, _ -> }

        return builder.create()
    }

    public override fun onStart() {
        super.onStart()

        // AlertDialog buttons exist only once the dialog is shown, which is why the listeners are
        // set here; a listener set this way also stops the automatic dismiss on click.
        val dialog = this.dialog as AlertDialog

        val window = dialog.window
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        // Cancel still reports RESULT_OK to the target fragment, with an empty intent, before
        // dismissing.
        negativeButton.setOnClickListener {
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
            this.dismiss()
        }
        positiveButton.setOnClickListener { validateAndSave() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated here because onCreate runs before onCreateDialog, which uses the binding
        // straight away.
        dialogBinding = PackagesDialogBinding.inflate(requireActivity().layoutInflater)
    }

    /**
     * Only the dropdown icon registers this listener; a click on it opens the full suggestion
     * list.
     */
    override fun onClick(view: View) {
        if (dropdownButton?.id == view.id) {
            identInput?.showDropDown()
        }
    }

    /**
     * Checks run in order and stop at the first failure: no ident, then empty quantity, then
     * stock. The first two only turn the hint red. The stock check blocks until the query
     * finishes, so the result is final on return. Example: entering 5 when current plus old
     * quantity is 3 shows the snackbar and returns false.
     */
    private fun validateInputs(): Boolean {
        var inputsValid = true
        if (selectedIdent == null) {
            identInput?.setHintTextColor(
                ContextCompat.getColor(
                    identInput!!.context,
                    R.color.light_red
                )
            )
            inputsValid = false
        } else if (quantityInput?.text.toString().isEmpty()) {
            quantityInput?.setHintTextColor(
                ContextCompat.getColor(
                    identInput!!.context,
                    R.color.light_red
                )
            )
            inputsValid = false
        } else if (selectedIdent!!.setItem.isStock()) {
            // Blocks until the stock check is done so the result is known on return
            runBlocking(DispatcherProvider.io()) {
                async {
                    // The old quantity is stored on the wrapper so that getCurrentQtyWithOldQty
                    // can include it; a null total counts as zero.
                    selectedIdent?.anOldQty = TempDatabase.getDefaultDatabase().treatmentOldQtySerialNoDao()
                        .getTotalQty(
                            selectedIdent?.setItem?.acIdent
                        ) ?: BigDecimal.ZERO

                    if ((BigDecimal(
                            quantityInput?.text.toString()
                        )) > (selectedIdent?.getCurrentQtyWithOldQty() ?: BigDecimal.ZERO)
                    ) {
                        SnackBarUtil.showSnackBar(
                            quantityInput,
                            getString(R.string.stock_cannot_be_negative)
                        )
                        inputsValid = false
                    }
                }.await()
            }
        }
        return inputsValid
    }

    /**
     * Too little stock blocks the save outright, while components with no item record only raise a
     * warning that the user may accept.
     */
    private fun validateAndSave() {
        if (validateInputs()) {
            val insufficientStock = findInsufficientStock()
            if (insufficientStock.isNotEmpty()) {
                SnackBarUtil.showSnackBar(
                    quantityInput,
                    this.getString(
                        R.string.ident_stock_empty,
                        insufficientStock.joinToString(
                            separator = ", "
                        )
                    )
                )
                return
            }

            val missingStockIdents = findMissingStockIdents()
            if (missingStockIdents.isNotEmpty()) {
                showEmptyStockWarning(missingStockIdents)
            } else {
                assignPackages()
            }
        }
    }

    /**
     * Only packages are checked, and a quantity that is not a number yields an empty list. The
     * first package found for the ident is taken, and each stock-tracked child without serial
     * numbers needs amount times its per-package quantity. Example: 2 packages × 1.5 = 3.0 against
     * 2.5 available adds the child's name, or its ident code if it has no name.
     */
    private fun findInsufficientStock(): ArrayList<String> {
        val insufficientStockIdents = ArrayList<String>()
        if (packages) {
            val amount = quantityInput?.text?.toString()?.toBigDecimalOrNull() ?: return insufficientStockIdents
            runBlocking(DispatcherProvider.io()) {
                async {
                    val database = AppDatabase.getDefaultDatabase()
                    val packages = database.stornoKeyDao().findPackageWithProdStByIdent(
                        selectedIdent?.setItem?.acIdent
                    )
                    if (packages?.isNotEmpty() == true) {
                        val foundPackage = packages[0].listProdSt

                        if (foundPackage != null) {
                            foundPackage.forEach { prodStItem ->
                                val childIdent = prodStItem.acIdentChild ?: return@forEach

                                val stockIdent =
                                    database.stockSerialDao().getSerialsByIdent(childIdent).firstOrNull()

                                val stockIdentItem = stockIdent?.setItem

                                if (stockIdentItem != null && stockIdentItem.isStock() && !stockIdentItem.isSerialNo()) {
                                    val stockQty =
                                        TempDatabase.getDefaultDatabase().treatmentOldQtySerialNoDao()
                                            .getTotalQty(childIdent) ?: BigDecimal.ZERO

                                    stockIdent!!.anOldQty = stockQty

                                    if (amount.multiply(
                                            prodStItem.anQty ?: BigDecimal.ZERO
                                        ) > stockIdent.getCurrentQtyWithOldQty()
                                    ) {
                                        insufficientStockIdents.add(
                                            stockIdentItem.acName ?: childIdent
                                        )
                                    }
                                }
                            }
                        }
                    }
                }.await()
            }
        }
        return insufficientStockIdents
    }

    /**
     * Lists the child ident codes of the selected package for which setItemDao finds no item; in
     * ident mode the list is always empty.
     */
    private fun findMissingStockIdents(): ArrayList<String> {
        val missingStockIdents = ArrayList<String>()
        if (packages) {
            runBlocking(DispatcherProvider.io()) {
                async {
                    val database = AppDatabase.getDefaultDatabase()
                    val packages = database.stornoKeyDao().findPackageWithProdStByIdent(
                        selectedIdent?.setItem?.acIdent
                    )
                    if (packages?.isNotEmpty() == true) {
                        val foundPackage = packages[0].listProdSt

                        if (foundPackage != null) {
                            foundPackage.forEach { prodStItem ->
                                val identWrapper = database.setItemDao().findByCode(prodStItem.acIdentChild)

                                if (identWrapper == null) {
                                    missingStockIdents.add(prodStItem.acIdentChild!!)
                                }
                            }
                        }
                    }
                }.await()
            }
        }
        return missingStockIdents
    }

    /**
     * Yes goes on to assignPackages and no leaves the dialog open. Stripping the brackets turns a
     * list shown as "[A, B]" into "A, B".
     */
    private fun showEmptyStockWarning(emptyStockIdents: ArrayList<String>) {
        AlertDialog.Builder(context)
            .setTitle(this.getString(R.string.warning))
            .setIcon(R.drawable.ic_alert_icon)
            .setMessage(
                this.getString(
                    R.string.ident_stock_empty, emptyStockIdents.toString().replace("[", "")
                        .replace("]", "")
                )
            )
            .setPositiveButton(android.R.string.yes) { _, _ ->
                assignPackages()
            }
            .setNegativeButton(android.R.string.no) { _, _ -> }
            .show()
    }

    /**
     * Runs entirely on an IO coroutine and touches the views only through sendResult on the main
     * dispatcher.
     */
    private fun assignPackages() {
        GlobalScope.launch(DispatcherProvider.io()) {
            val database = AppDatabase.getDefaultDatabase()
            val tempDatabase = TempDatabase.getDefaultDatabase()

            val identWithStock =
                database.stockSerialDao().getSerialsByIdent(selectedIdent!!.setItem.acIdent!!).firstOrNull()

            val animalsWithQtyMap = mutableMapOf<Int, BigDecimal?>()


            // The quantity is read as a BigDecimal from the field; validateInputs has already made
            // sure it is not empty.
            val enteredQty = BigDecimal(quantityInput?.text.toString())

            treatmentAnimals?.forEach { anNo ->
                val foundTreatmentBillingList =
                    mutableListOf<TreatmentWelneTroRoom>().also {
                        (tempDatabase.billingDao().findByAnNo(anNo.anNo) as List<TreatmentBillingWrapper>)
                            .map { wrapper -> wrapper.billing?.let {billing ->
                                it.add(billing)
                            } }
                    }
                val animalTreatmentBillingItem =
                    foundTreatmentBillingList.find { billingItem -> billingItem.acIdent == selectedIdent!!.setItem!!.acIdent }

                if (animalTreatmentBillingItem != null) {
                    animalsWithQtyMap[anNo.anNo] = animalTreatmentBillingItem.anQty
                } else {
                    animalsWithQtyMap[anNo.anNo] = BigDecimal.ZERO
                }
            }
            // One past the highest package id in the billing table, so the rows of this save can
            // be found again below; example: max 7 gives 8.
            val packageId = tempDatabase.billingDao().maxPackageId() + 1

            // Only this local copy is sorted; the field keeps the order in which the serials were
            // loaded.
            var serialNumbers = this@IdentAddDialog.serialNumbers
            if (groupTreatment && serialNumbers != null) {
                // A serial with no due date fails the "not before now" test, so it sorts with the
                // expired ones, and within its group it is ordered as if due now.
                if (selectedIdent!!.setItem.isAcDateDue()) {
                    // Serials that are not yet due come first, then by due date
                    serialNumbers = serialNumbers.sortedWith(
                        compareByDescending<SerialWithStockWrapper>
                            { it.serialNoRoom.adDateDue?.isBefore(LocalDateTime.now()) == false }
                            .thenBy { it.serialNoRoom.adDateDue ?: LocalDateTime.now() })
                }
            }

            // The billing rows for every animal are written by this call, with the sorted serials
            // and the new package id.
            PackageAssignGroupUtil().assignPackage(selectedIdent!!.setItem,
                enteredQty,
                treatmentAnimals!!,
                packageId,
                treatmentWrapper,
                groupTreatment,
                serialNumbers,
                quantityInput!!,
                treatmentAction)

            // For each animal, the row with this ident and the new package id gets anQty copied
            // into anOldQty and is saved again.
            treatmentAnimals?.forEach { anNo ->
                val foundTreatmentBillingItem =
                    (tempDatabase.billingDao()
                        .findByAnNo(anNo.anNo) as List<TreatmentBillingWrapper>).mapNotNull { it.billing }
                        .find { billingItem ->
                            billingItem.acIdent == selectedIdent!!.setItem.acIdent
                                    && billingItem.anPack == packageId
                        }

                if (foundTreatmentBillingItem != null) {
                    foundTreatmentBillingItem.anOldQty = foundTreatmentBillingItem.anQty
                    tempDatabase.billingDao().updateOne(foundTreatmentBillingItem)
                }
            }

            // Stock is resynced after the rows are written and before the result is sent.
            StockHandler(true).sync()

            // sendResult changes views and the fragment result, so it is switched to the main
            // dispatcher.
            withContext(DispatcherProvider.main()) {
                sendResult()
            }
        }
    }

    /**
     * An IO lookup sets the "euthanasiaIdent" flag when the ident, or the first component of its
     * package, reports isEvta. Only after that lookup completes does a main-thread step finish the
     * intent, clear the inputs, notify the target fragment and dismiss.
     */
    private fun sendResult() {
        val returnIntent = Intent()
        GlobalScope.launch(DispatcherProvider.io()) {
            val database = AppDatabase.getDefaultDatabase()
            val gottenIdentWrapper = database.stornoKeyDao().findWithProdStByIdent(
                selectedIdent?.setItem?.acIdent
            ).first() as SetItemWithSetProdSt

            if (gottenIdentWrapper.setItem!!.isEvta()) { //evta
                returnIntent.putExtra("euthanasiaIdent", true)
            } else {
                val prodSt = gottenIdentWrapper.listProdSt?.firstOrNull()
                if (prodSt != null) {
                    val child = database.setItemDao().findByCode(prodSt.acIdentChild!!)
                    if (child?.isEvta() == true) {
                        returnIntent.putExtra("euthanasiaIdent", true)
                    }
                }
            }
        }.invokeOnCompletion {
            // The result is handed back on the main thread once the lookup has finished
            GlobalScope.launch(DispatcherProvider.main()) {
                if (!packages) returnIntent.putExtra(
                    "selectedIdent",
                    selectedIdent?.setItem
                )

                selectedIdent = null
                quantityInput?.setText("")

                identInput?.setText("")
                identInput?.dismissDropDown()
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, returnIntent)
                this@IdentAddDialog.dismiss()
            }
        }
    }

    /**
     * Starts the view model load and observes the list with this fragment as lifecycle owner.
     * Empty emissions are ignored, and only the first non-empty one is kept.
     */
    private fun loadSerialNumbers(ident: String) {
        serialNumberViewModel.loadSerialNumbers(ident)
        serialNumberViewModel.serialNumberList.observe(this, Observer<Any?> { value ->
            val result = value as List<SerialWithStockWrapper>?
            Log.d("SerialDialog", "result: ${result?.toJson2()} \nis empty ${result?.isEmpty()}\n ")
            if (result!!.isEmpty()) {
                return@Observer
            } else {
                if (serialsLoaded) return@Observer
                serialsLoaded = true
                // The assignment runs in a coroutine, so serialNumbers may be set slightly after
                // the emission arrives.
                GlobalScope.launch {
                    serialNumbers = result
                }
            }
        })
    }
}
