package si.ralsaren.vet.invoice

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
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import java.io.Serializable
import java.math.BigDecimal
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import si.ralsaren.vet.R
import si.ralsaren.vet.toJson2
import si.ralsaren.vet.databinding.PackagesDialogBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.db_room.view_model.SerialNumberViewModel
import si.ralsaren.vet.invoice.model.IdentFilterAction
import si.ralsaren.vet.invoice.model.PackageAssignGroupUtil
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.InstantAutoComplete
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.serials.StockHandler
import si.ralsaren.vet.treatment.TreatmentAction

/**
 * Dialog for choosing one ident, either packages only or every ident, with a quantity. It checks
 * the quantity against stock and hands the choice to PackageAssignGroupUtil for the treated
 * animals. It then reports back to the target fragment through onActivityResult and closes.
 */
class PackageIdentDialog : DialogFragment(), View.OnClickListener {

    /**
     * Inflated in onCreate, which runs before onCreateDialog reads the views from it.
     */
    private lateinit var dialogBinding: PackagesDialogBinding

    private var ivShowPackages: ImageView? = null
    /**
     * Both views are taken from dialogBinding in onCreateDialog and stay null until then.
     */
    var autoCompletePackages: InstantAutoComplete? = null
    var etQuantity: EditText? = null
    private lateinit var serialNumberViewModel: SerialNumberViewModel
    /**
     * Animals being treated, read from the "treatmentAnimals" argument. It must be present for
     * assignPackage and for the per-animal quantity sum, which both dereference it with !!.
     */
    var listTreatmentAnimal: ArrayList<TreatmentAnimalRoom>? = null
    /**
     * True lists only packages and runs the sub-ident check on save. False lists all idents and
     * returns the chosen one in the result Intent.
     */
    var isPackage: Boolean = true
    /**
     * Set by a dropdown click or by the editor action, and cleared in complete(). Null means
     * nothing is chosen, which validate() rejects.
     */
    var selectedPackage: IdentWithStockWrapper? = null
    private var isGroupTreatment: Boolean = false
    private var treatmentWrapper: TreatmentWrapper? = null
    /**
     * Filled by getSerialList's observer in group treatments and passed on to assignPackage. It
     * stays null if no non-empty serial list has arrived yet.
     */
    var serialList: List<SerialWithStockWrapper>? = null
    private var treatmentAction: TreatmentAction = TreatmentAction.TREATMENT_INSERT
    /**
     * Latch so that getSerialList stores only the first non-empty serial list emitted. Later
     * emissions are ignored for the lifetime of this dialog.
     */
    private var wasNotEmptyOnce: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogBinding = PackagesDialogBinding.inflate(requireActivity().layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        serialNumberViewModel =
                ViewModelProviders.of(requireActivity()).get(SerialNumberViewModel::class.java)

        // Each argument key is optional. A missing key leaves the field's default, for example
        // isPackage true and treatmentAction TREATMENT_INSERT.
        arguments?.run {
            if (containsKey("treatmentAnimals")) {
                listTreatmentAnimal = getSerializable("treatmentAnimals") as ArrayList<TreatmentAnimalRoom>
            }
            if (containsKey("Packages")) {
                isPackage = this.getBoolean("Packages")
            }
            if (containsKey("groupTreatment")) {
                isGroupTreatment = this.getBoolean("groupTreatment")
            }
            if (containsKey("Treatment Wrapper")) {
                treatmentWrapper = this.getSerializable("Treatment Wrapper") as TreatmentWrapper
            }
            if (containsKey("TreatmentAction")) {
                treatmentAction = this.getSerializable("TreatmentAction") as TreatmentAction
            }
        }

        // Package mode keeps the layout's own title and hint. Ident mode swaps in the ident texts.
        if (!isPackage) {
            dialogBinding.tvDialogTitle.text = getString(R.string.idents).toUpperCase()
            dialogBinding.autoCompletePackages.hint = getString(R.string.enter_ident)
        }
        ivShowPackages = dialogBinding.ivSearchPackages
        ivShowPackages?.setOnClickListener(this)

        autoCompletePackages = dialogBinding.autoCompletePackages
        val filterAction = if (isPackage) {
            IdentFilterAction.IDENTS_PACKAGE_FILTER
        } else {
            IdentFilterAction.IDENTS_ALL_FILTER
        }

        etQuantity = dialogBinding.etPackageQty

        activity?.let {
            // The sync runs in its own coroutine and is not awaited, so the adapter below is
            // created without waiting for it.
            GlobalScope.launch {
                StockHandler(true).sync()
            }
            // Starts with an empty list. The adapter's filtering, selected by filterAction,
            // supplies the dropdown entries.
            val identAdapter = AutocompleteIdentAdapter(
                it, R.layout.simple_spinner_item, arrayListOf(), filterAction, true
            )

            autoCompletePackages?.setAdapter(identAdapter)
            autoCompletePackages?.setText("")
            autoCompletePackages?.dismissDropDown()
            // Picking an entry resets the serial layout and re-enables the quantity before the
            // group-treatment branch may change them again. This way a previous single-assign
            // selection does not carry over.
            autoCompletePackages?.setOnItemClickListener { parent, _, position, _ ->

                this.selectedPackage = parent.getItemAtPosition(position) as IdentWithStockWrapper

                etQuantity?.setText("1.0")
                dialogBinding.llSerialS.visibility = View.GONE
                etQuantity?.isEnabled = true

                // Group treatments need acIdent and isSerialNumberSingleAssign to be non-null. For
                // single-assign idents the total quantity is locked and derived from the
                // per-animal field.
                if (isGroupTreatment) {
                    getSerialList(selectedPackage?.setItem?.acIdent!!)
                    if (selectedPackage?.setItem?.isSerialNumberSingleAssign!!) {
                        dialogBinding.llSerialS.visibility = View.VISIBLE
                        dialogBinding.etPackageNoOfAnimals.setTvData(
                            listTreatmentAnimal?.size.toString())
                        dialogBinding.etPackageNoOfAnimals.setTvTitle(
                            getString(R.string.number_of_animals))
                        etQuantity?.isEnabled = false
                        dialogBinding.etPackageQtyPerAnimal.addTextChangedListener(object : TextWatcher {
                            override fun afterTextChanged(etQtyPerAnimal: Editable?) {
                                // An empty per-animal field counts as 0, so the total becomes "0".
                                // For example, 2 per animal with 5 animals in listTreatmentAnimal
                                // gives a total of 10. The field must hold a whole number for
                                // toInt.
                                val qty =
                                        if (etQtyPerAnimal.toString() == "") 0 else etQtyPerAnimal.toString()
                                        .toInt()
                                etQuantity?.setText("${qty * listTreatmentAnimal!!.size}")
                            }

                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                            }
                        }
                        )
                    }
                }
            }
            // Next, or an Enter key-down, accepts the first filtered entry just as a click would.
            autoCompletePackages?.setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_NEXT ||
                    event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER
                ) {
                    val identList = identAdapter.getFilteredItems()
                    // Checking count first means the list is indexed only when the adapter has at
                    // least one entry.
                    if (identAdapter.count > 0) {
                        this.selectedPackage = identList!![0]
                        etQuantity?.setText("1.0")
                        autoCompletePackages?.setText(identList[0].setItem?.acIdent)
                        dialogBinding.llSerialS.visibility = View.GONE
                        etQuantity?.isEnabled = true
                        if (isGroupTreatment) {
                            getSerialList(selectedPackage?.setItem?.acIdent!!)
                            if (selectedPackage?.setItem?.isSerialNumberSingleAssign!!) {
                                dialogBinding.llSerialS.visibility = View.VISIBLE
                                dialogBinding.etPackageNoOfAnimals.setTvData(
                                    listTreatmentAnimal?.size.toString())
                                dialogBinding.etPackageNoOfAnimals.setTvTitle(
                                    getString(R.string.number_of_animals))
                                etQuantity?.isEnabled = false
                                dialogBinding.etPackageQtyPerAnimal.addTextChangedListener(object : TextWatcher {
                                    override fun afterTextChanged(etQtyPerAnimal: Editable?) {
                                        val qty =
                                                if (etQtyPerAnimal.toString() == "") 0 else etQtyPerAnimal.toString()
                                                .toInt()
                                        etQuantity?.setText("${qty * listTreatmentAnimal!!.size}")
                                    }

                                    override fun beforeTextChanged(
                                        s: CharSequence?,
                                        start: Int,
                                        count: Int,
                                        after: Int
                                    ) {
                                    }

                                    override fun onTextChanged(
                                        s: CharSequence?,
                                        start: Int,
                                        before: Int,
                                        count: Int
                                    ) {
                                    }
                                }
                                )
                            }
                        }
                        // Returning true consumes the key so focus does not move. False, below,
                        // leaves the default handling in place when nothing matched.
                        autoCompletePackages!!.dismissDropDown()
                        return@setOnEditorActionListener true
                    }
                }
                false
            }

        }
        // The empty handlers only make the buttons appear. onStart replaces their listeners so the
        // dialog stays open when validation fails.
        val builder = AlertDialog.Builder(activity).apply {
            setView(dialogBinding.root)
            setPositiveButton(R.string.save) { _, _ -> }
            setNegativeButton(R.string.cancel, { _, _ -> })
        }

        return builder.create()
    }

    // Button click listeners are set here so that a click does not dismiss the dialog
    override fun onStart() {

        super.onStart()
        // The cast holds because onCreateDialog returns an AlertDialog. getButton returns the
        // buttons here because the dialog has already been shown by the time onStart runs.
        val dialog = dialog as AlertDialog
        val window = dialog.window
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)

        // Cancel also reports RESULT_OK, but with an Intent that has no extras. The target has to
        // tell cancel from save by the extras it finds.
        negativeButton.setOnClickListener {
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
            dismiss()
        }
        positiveButton.setOnClickListener {
            onSaveClicked()
        }
    }

    /**
     * The checks run in order and stop at the first branch that applies: no selection, then an
     * empty quantity, then stock. Only items flagged isStock are compared with stock.
     */
    private fun validate(): Boolean {
        var isValid = true
        if (selectedPackage == null) {
            autoCompletePackages?.setHintTextColor(
                ContextCompat.getColor(
                    autoCompletePackages?.context!!, R.color.light_red
                )
            )
            isValid = false
        } else if (etQuantity?.text.toString().isEmpty()) {
            etQuantity?.setHintTextColor(
                ContextCompat.getColor(
                    autoCompletePackages?.context!!, R.color.light_red
                )
            )
            isValid = false
        } else if (selectedPackage?.setItem!!.isStock) {
            // runBlocking holds the calling thread until the database read and comparison finish,
            // so isValid is final when it is returned.
            runBlocking(Threads.DEFAULT) {
                val job = async {
                    if (selectedPackage != null) {
                        // anOldQty is refreshed from the summed old quantities for this ident
                        // before currentQtyWithOldQty is read. A null sum becomes zero.
                        selectedPackage!!.anOldQty =
                                TempDatabase.getDefaultDatabase().treatmentOldQtyModel()
                                    .getSumOfAnOldQtyByIdent(selectedPackage!!.setItem?.acIdent)
                                ?: BigDecimal.ZERO
                    }
                    // If the entered amount exceeds the available quantity, a red snackbar appears
                    // and the save is refused. For example, entering 5 with 3 available is
                    // refused. The text must parse as a BigDecimal.
                    if (BigDecimal(etQuantity?.text.toString()) > selectedPackage?.currentQtyWithOldQty!!) {
                        SnackBarUtil.showSnackBarRed(
                            etQuantity, getString(R.string.stock_cannot_be_negative)
                        )
                        isValid = false
                    }
                }
                job.await()
            }
        }
        return isValid
    }

    /**
     * Only the search icon is registered with this listener. It opens the full dropdown without
     * typing.
     */
    override fun onClick(view: View) {
        if (ivShowPackages?.id == view.id) {
            autoCompletePackages?.showDropDown()
        }
    }

    /**
     * Saving goes through validate, then the sub-ident check. If any package children are missing
     * from the ident table, the user must confirm before assignPackage runs.
     */
    private fun onSaveClicked() {
        if (validate()) {
            val notExistIdentList: ArrayList<String> = checkSubIdents()
            if (notExistIdentList.isNotEmpty()) {
                openWarningIdentDialog(notExistIdentList)
            } else {
                assignPackage()
            }
        }
    }

    /**
     * The package number is one above the current maximum, so a maximum of 7 gives 8.
     * invokeOnCompletion calls complete() when the job ends, whether it succeeded or failed.
     */
    private fun assignPackage() {
        GlobalScope.launch {
            val anPack =
                    TempDatabase.getDefaultDatabase().treatmentWelneTroModel().getMaxAnPack() + 1
            val packageAssignGroupUtil = PackageAssignGroupUtil()
            packageAssignGroupUtil.assignPackage(
                selectedPackage!!.setItem,
                BigDecimal(etQuantity?.text.toString()),
                listTreatmentAnimal!!,
                anPack,
                treatmentWrapper,
                isGroupTreatment,
                serialList,
                etQuantity!!,
                treatmentAction
            )
        }.invokeOnCompletion { complete() }
    }

    /**
     * The list's "[a, b]" form is stripped of brackets to "a, b" for the message. Answering yes
     * assigns the package anyway, and no leaves the dialog open.
     */
    private fun openWarningIdentDialog(notExistIdentList: java.util.ArrayList<String>) {
        val identString = notExistIdentList.toString().replace("[", "").replace("]", "")
        AlertDialog.Builder(context)
            .setTitle(getString(R.string.warning))
            .setIcon(R.drawable.ic_alert_icon)
            .setMessage(getString(R.string.ident_stock_empty, identString))
            .setPositiveButton(
                android.R.string.yes
            ) { _, _ ->
                assignPackage()
            }
            .setNegativeButton(
                android.R.string.no
            ) { _, _ ->
            }
            .show()
    }

    private fun complete() {
        val intent = Intent()
        //check for Evta
        GlobalScope.launch(Threads.IO) {
            // first() needs at least one product record for the selected acIdent, otherwise it
            // throws.
            val db = AppDatabase.getDefaultDatabase()
            val prodSt =
                    db.setProdStModel().getProdStByAcIdent(selectedPackage?.setItem?.acIdent).first()
            // The euthanasiaIdent flag is set when the ident itself is Evta. Otherwise it is set
            // when its first sub ident exists and is Evta.
            if (prodSt.setItem!!.isEvta) {
                intent.putExtra("euthanasiaIdent", true)
            } else {
                // only the first sub ident is checked
                prodSt.listProdSt?.firstOrNull()?.let { subIdent ->
                    val identModel = db.identModel()
                    val subIdEnt = identModel.getIdent(subIdent.acIdentChild!!)
                    if (subIdEnt != null && subIdEnt.isEvta) {
                        intent.putExtra("euthanasiaIdent", true)
                    }
                }
            }
        }.invokeOnCompletion {
            // The completion handler can run on the IO thread, so view updates and the result
            // callback are moved to the UI dispatcher.
            GlobalScope.launch(Threads.UI) {
                // selectedIdent is added before selectedPackage is cleared just below. Package
                // mode returns only the optional euthanasia flag.
                if (!isPackage) {
                    intent.putExtra("selectedIdent", selectedPackage?.setItem as Serializable?)
                }
                // Selection and fields are cleared before the result is delivered and the dialog
                // dismissed.
                selectedPackage = null
                etQuantity?.setText("")
                autoCompletePackages?.setText("")
                autoCompletePackages?.dismissDropDown()
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                dismiss()
            }
        }
    }

    /**
     * Returns the child acIdents of the selected package that have no ident record. Only the first
     * matching package record is examined. Ident mode, or no package record, gives an empty list.
     */
    private fun checkSubIdents(): java.util.ArrayList<String> {
        val notExistList = arrayListOf<String>()
        if (isPackage) {
            runBlocking(Threads.DEFAULT) {
                val job = async {
                    //check if sub ident exists
                    val appDb = AppDatabase.getDefaultDatabase()
                    val packageList = appDb.setProdStModel()
                        .getPackageProdStByAcIdent(selectedPackage?.setItem?.acIdent)
                    if (!packageList.isNullOrEmpty()) {
                        packageList.first().listProdSt?.forEach { setProdSt ->
                            val ident = appDb.identModel().getIdent(setProdSt.acIdentChild)
                            if (ident == null) {
                                notExistList.add(setProdSt.acIdentChild!!)
                            }
                        }
                        if (notExistList.isNullOrEmpty()) {
                        }
                    }
                }
                job.await()
            }
        }
        return notExistList
    }

    private fun getSerialList(acIdent: String) {
        serialNumberViewModel.getSerialNumbers(acIdent)
        // The observer is bound to this fragment's lifecycle. Emissions that arrive empty before
        // any non-empty one are ignored.
        serialNumberViewModel.serialNumberList?.observe(this,
            {
                Log.d("SerialDialog", "result: ${it?.toJson2()} \nis empty ${it?.isEmpty()}\n ")
                if (it?.isEmpty()!! && !wasNotEmptyOnce) {

                } else if (!it.isEmpty() && !wasNotEmptyOnce) {
                    // The latch is set at once on the main thread. Only the assignment to
                    // serialList happens inside the launched coroutine.
                    wasNotEmptyOnce = true
                    //set Serial List
                    GlobalScope.launch {
                        serialList = it
                    }
                }
            })
    }
}
