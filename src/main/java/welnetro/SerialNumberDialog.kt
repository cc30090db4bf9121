/*
 * Lets the user pick serial numbers for one billed item of a treatment and saves them.
 * onCreateDialog reads the arguments, watches a status flag on the activity-scoped
 * TempDatabasesViewModel and sets it to true; handling that flag starts loading serials for the
 * billed row. The first non-empty serial list is then matched, in a background coroutine, against
 * serial rows already stored in TempDatabase, and the filtered result goes into `serials`. Save
 * hands the dialog's state to SerialsUtil and, on success, syncs stock, notifies the target
 * fragment and dismisses. Every dismissal calls the listener.
 */
package welnetro

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.EditText

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import app.binding.AutoSerialsDialogBinding
import dispatchers.DispatcherProvider
import app.serials.SerialsUtil
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.serials.StockHandler
import app.viewmodel.TempDatabasesViewModel

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.ifAllNotNull
import si.ralsaren.vet.toJson2
import si.ralsaren.vet.treatment.TreatmentAction

class SerialNumberDialog : DialogFragment() {

    /**
     * Scoped to the activity, so the status flag and serial list are shared with other users of
     * the same ViewModel.
     */
    private lateinit var serialNumberViewModel: TempDatabasesViewModel
    private lateinit var dialogBinding: AutoSerialsDialogBinding
    /**
     * Makes the matching in onSerialsLoaded run once, even if the serial LiveData emits again.
     */
    private var started: Boolean = false
    private var treatment: TreatmentWrapper? = null
    private var selectedItem: SetItem? = null
    private var animals: ArrayList<TreatmentAnimalRoom>? = null
    private var groupTreatment = false
    private var action: TreatmentAction = TreatmentAction.TREATMENT_INSERT
    private var billingAnimal: TreatmentWelneTroRoom? = null
    /**
     * Stays null until background matching finishes; saveSerials shows a snackbar instead of
     * saving while it is null.
     */
    private var serials: List<SerialWithStockWrapper>? = null
    private var serialInput: EditText? = null
    private var listener: BillingCallback? = null
    private var observeCount = 0
    private var finished = false
    private val tag = "AutoSerialsDialog"
    private var valid = true


    /**
     * Set this before the dialog can be dismissed, since onDismiss is the only place the listener
     * is called.
     */
    fun setListener(listener: BillingCallback) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated here so the binding exists when onCreateDialog fills the views.
        dialogBinding = AutoSerialsDialogBinding.inflate(requireActivity().layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        serialNumberViewModel = ViewModelProviders.of(this.requireActivity()).get(TempDatabasesViewModel::class.java)

        arguments?.apply {
            if (containsKey("Treatment")) {
                treatment = getSerializable("Treatment") as TreatmentWrapper
            }
            if (containsKey("selectedIdent")) {
                selectedItem = getSerializable("selectedIdent") as SetItem
            }
            if (containsKey("groupTreatment")) {
                groupTreatment = getBoolean("groupTreatment")
            }
            // For a group treatment the animals come from the whole TempDatabase animal table,
            // read on the IO dispatcher while the calling thread blocks. The ListOfAnimals
            // argument is then ignored.
            if (groupTreatment) {
                animals = runBlocking(Dispatchers.IO) {
                    TempDatabase.getDefaultDatabase()
                            .treatmentAnimalDao()
                            .all as ArrayList<TreatmentAnimalRoom>
                }
            } else if (containsKey("ListOfAnimals")) {
                animals = getSerializable("ListOfAnimals") as ArrayList<TreatmentAnimalRoom>
            }
            if (containsKey("treatmentWelneTro")) {
                billingAnimal = getSerializable("treatmentWelneTro") as TreatmentWelneTroRoom
            }
            if (containsKey("TreatmentAction")) {
                action = getSerializable("TreatmentAction") as TreatmentAction
            }
        }

        dialogBinding.dialogTitleText.text = getString(R.string.idents).uppercase()
        serialInput = dialogBinding.serialsQtyField
        dialogBinding.identNameText.text = selectedItem?.acName
        dialogBinding.serialsLayout.visibility = View.GONE
        serialInput?.isEnabled = true

       // The fragment is the lifecycle owner, so the observer stops when the dialog fragment is
       // destroyed.
       serialNumberViewModel.getStatusFlagData().observe(this){
           onStatusChanged(it)
       }
        // Setting the flag to true is what triggers onStatusChanged and, through it, the serial
        // load.
        GlobalScope.launch(DispatcherProvider.main()) {
            serialNumberViewModel.pulseStatusFlag(true)
        }
        val builder = AlertDialog.Builder(activity)
        builder.setView(dialogBinding.root)
        // These handlers are replaced in onStart so that a button press does not dismiss the
        // dialog on its own.
        builder.setPositiveButton(R.string.save) { d, which -> /* NO-OP */ }
        builder.setNegativeButton(R.string.cancel) { d, which -> /* NO-OP */ }

        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal, whether after save, cancel or back, reports to the listener, so the
        // selectedIdent and treatmentWelneTro arguments must both be set or this throws.
        listener?.onBilling(selectedItem!!, billingAnimal!!)
    }

    override fun onStart() {
        super.onStart()

        // Get existing AlertDialog
        val d = dialog as AlertDialog
        d.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The buttons exist only once the dialog is shown, which DialogFragment does in
        // super.onStart. Replacing their click listeners keeps the dialog open unless dismiss is
        // called.
        val positive = d.getButton(AlertDialog.BUTTON_POSITIVE)
        val negative = d.getButton(AlertDialog.BUTTON_NEGATIVE)
        negative.setOnClickListener { onCancelPressed(it) }
        positive.setOnClickListener { onSavePressed(it) }
    }

    private fun onSavePressed(view: View) {
        saveSerials()
    }

    private fun onCancelPressed(view: View) {
        // Cancel still reports RESULT_OK to the target fragment, the same result as a successful
        // save.
        targetFragment?.apply {
            onActivityResult(this@SerialNumberDialog.targetRequestCode, Activity.RESULT_OK, Intent())
        }
        dismiss()
    }

    private fun onStatusChanged(isFinished: Boolean?) {
        observeCount++
        Log.d(
                "SerialsUtil",
                "Inside Observer isFinished: ${isFinished}} counter $observeCount"
        )
        // Null and false values are ignored. Only true loads serials, and the flag is then set
        // back to false.
        if (isFinished == true) {
            finished = true

            if (groupTreatment) {
                observeSerials(billingAnimal!!)
                // For single-assign items in a group treatment, the total quantity field is
                // disabled and filled by QuantityWatcher as animal count times the quantity per
                // animal.
                if (selectedItem?.isSerialNumberSingleAssign()!!) {
                    dialogBinding.serialsLayout.visibility = View.VISIBLE
                    dialogBinding.packageNoOfAnimalsField.setTvData(animals?.size.toString())
                    dialogBinding.packageNoOfAnimalsField.setTvTitle(
                            getString(
                                    R.string.number_of_animals
                            )
                    )
                    serialInput?.isEnabled = false
                    dialogBinding.packageQtyPerAnimalField.addTextChangedListener(QuantityWatcher(this))
                }
            } else {
                observeSerials(billingAnimal!!)
            }
            serialNumberViewModel.pulseStatusFlag(false)
        }
    }

    private fun observeSerials(billingAnimal: TreatmentWelneTroRoom) {
        serialNumberViewModel.loadSerialNumbersByIdentAndQty(billingAnimal.acIdent,billingAnimal.anNo,billingAnimal.anSubNo)
        // Each call adds another observer. The cast assumes the LiveData carries a list of
        // SerialWithStockWrapper.
        serialNumberViewModel.serialNumberList.observe(this, Observer<Any?> {
            onSerialsLoaded(billingAnimal,it as List<SerialWithStockWrapper>?)
        })
    }

    private fun onSerialsLoaded(billingAnimal: TreatmentWelneTroRoom,result: List<SerialWithStockWrapper>?) {

        Log.d("SerialDialog", "result: ${result?.toJson2()} \nis empty ${result?.isEmpty()}\n ")
        // An empty result returns before `started` is set, so a later non-empty emission is still
        // processed. Until then `serials` stays null.
        if (result!!.isEmpty()) {
            return
        }
        if (!started) {
            started = true
            GlobalScope.launch {
                // anNo and anSubNo arrive as output and input. A group treatment looks up rows by
                // ident and anSubNo only, while a single one also filters by anNo.
                ifAllNotNull(billingAnimal.anNo, billingAnimal.anSubNo) { output, input ->
                    val outputRoom =
                            if (groupTreatment) TempDatabase.getDefaultDatabase()
                                    .treatmentWelneTroSerialNoDao()
                                    .findOthersByIdent(billingAnimal.acIdent!!, input) else TempDatabase.getDefaultDatabase()
                                    .treatmentWelneTroSerialNoDao()
                                    .findOtherByIdent(billingAnimal.acIdent!!, output, input)

                    var outputQty  = BigDecimal.ZERO
                    outputRoom.forEach {
                        outputQty = outputQty.add(it.anQty)
                    }
                    // A stock serial is marked "T" when an existing row matches it on serial
                    // number, ident and due date. For example, stock rows A and B against stored
                    // row A give A = "T" and B = "F".
                    outerLoop@ for (stock in result) {
                        for (serial in outputRoom) {
                            if (stock.serialNoRoom.acSerialNo == serial.acSerialNo && stock.serialNoRoom.acIdent == serial.acIdent && stock.serialNoRoom.adDateDue == serial.adDateDue) {
                                stock.serialNoRoom.selected = "T"
                                continue@outerLoop
                            }
                        }
                        stock.serialNoRoom.selected = "F"
                    }

                    // Single-assign items keep only serials not already taken. Other items keep
                    // every serial whose current quantity is zero or more.
                    if (selectedItem!!.isSerialNumberSingleAssign()) {

                        serials = result.filter {
                            !(it.serialNoRoom.isSelected())
                        }
                    } else {
                        serials =
                                result.filter { it.getCurrentQty() >= BigDecimal.ZERO }
                    }

                }
            }
        }
    }

    private fun saveSerials() {
        // Empty text counts as zero. Text that is not a number makes the BigDecimal constructor
        // throw.
        val serialQty =
                if (serialInput?.text.toString() == "") BigDecimal.ZERO else BigDecimal(
                        serialInput?.text.toString()
                )

        if (serials == null) {
            SnackBarUtil.showSnackBar(
                    serialInput,
                    getString(R.string.ident_stock_empty)
            )
        } else {
            GlobalScope.launch(DispatcherProvider.io()) {

                val roomDb = AppDatabase.getDefaultDatabase()
                val localDb = TempDatabase.getDefaultDatabase()
                // Only whether the item has any stock serial row is used. With none, a valid save
                // does nothing further.
                val stockData =
                        roomDb.stockSerialDao().getSerialsByIdent(selectedItem!!.acIdent!!)
                                .firstOrNull()
                val animalCurQty: MutableMap<Int, BigDecimal> = mutableMapOf()
                animals?.forEach {
                    localDb.billingDao().findOneByQIdNo(it.anNo, billingAnimal!!.anSubNo)
                            ?.run {
                                animalCurQty[it.anNo] = this.anQty
                            }
                }
                // Every argument is force-unwrapped, so the Treatment, ListOfAnimals (or group),
                // treatmentWelneTro and selectedIdent arguments must all have been supplied.
                val serialUtil = SerialsUtil(
                        treatment!!,
                        action,
                        animals!!,
                        billingAnimal!!,
                        selectedItem!!,
                        serials!!.toMutableList(),
                        groupTreatment,
                        serialQty,
                        serialInput!!
                )

                valid = serialUtil.saveSerialTreatment()
                if (valid && stockData != null) {
                    // After a valid save, each animal's billing row copies anQty into anOldQty and
                    // is written back.
                    animals?.forEach {
                        localDb.billingDao().findOneByQIdNo(it.anNo, billingAnimal!!.anSubNo)
                                ?.run {
                                    this.anOldQty = this.anQty
                                    localDb.billingDao().insertOne(this)

                                }
                    }

                    StockHandler(true).sync()
                    // Dismissing on the main dispatcher also triggers onDismiss, which reports the
                    // item to the listener.
                    launch(DispatcherProvider.main()) {
                        Log.d(tag, "completed")
                        targetFragment?.apply {
                            onActivityResult(this@SerialNumberDialog.targetRequestCode, Activity.RESULT_OK, Intent())
                        }
                        dismiss()
                    }
                } else if (!valid) {
                    launch(DispatcherProvider.main()) {
                    }
                }
            }
        }
    }


    /**
     * Keeps the total quantity field equal to animals.size times the typed per-animal quantity.
     * For example, 3 animals and an entry of 2 set the field to "6", and an empty entry gives "0".
     * Text that is not an integer makes toInt throw.
     */
    class QuantityWatcher(private val dialog: SerialNumberDialog) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

            val qtyPerAnimal = if (s.toString() == "") 0 else s.toString().toInt()
            dialog.serialInput?.setText("" + (dialog.animals?.size!! * qtyPerAnimal))

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }


    }
}
