/*
 * Shows a dialog for assigning stock serial numbers to one billing line of a treatment. It first
 * waits for the shared view model's isFinished flag to turn true. It then loads that line's
 * serials, marks the ones other billings already use, and keeps a filtered list in serialList.
 * Save hands that list and the entered quantity to SerialsUtil, which runs in a background
 * coroutine. On success, save syncs stock, notifies the target fragment and dismisses. onCreate
 * must run before onCreateDialog, because the binding it inflates is read there, and onStart
 * replaces the button handlers after the dialog is shown.
 */
package si.ralsaren.vet.invoice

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
import java.math.BigDecimal
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import si.ralsaren.vet.R
import si.ralsaren.vet.toJson2
import si.ralsaren.vet.databinding.AutoSerialsDialogBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.db_room.view_model.SerialNumberViewModel
import si.ralsaren.vet.koin.Threads
import app.serials.SerialsUtil
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.serials.StockHandler
import app.serials.StockUtil
import si.ralsaren.vet.ifAllNotNull
import si.ralsaren.vet.treatment.TreatmentAction

/**
 * The arguments read in onCreateDialog are optional. Any value left unset keeps its default, but
 * the save and load paths later force setItem, welneTro, animals and treatmentWrapper to be
 * non-null.
 */
class AutoSerialsDialog : DialogFragment() {

    /**
     * Inflated in onCreate from the activity's inflater, so it already exists when onCreateDialog
     * fills its views.
     */
    private lateinit var dialogBinding: AutoSerialsDialogBinding

    /**
     * The quantity that save parses. In group treatment with single-assign serials it is disabled
     * and written by the per-animal watcher. It is also handed to SerialsUtil.
     */
    internal var etQuantity: EditText? = null

    private val TAG = "AutoSerialsDialog"
    private var treatmentWrapper: TreatmentWrapper? = null
    internal var setItem: SetItem? = null
    internal var animals: ArrayList<TreatmentAnimalRoom>? = null
    internal var isGroupTreatment = false
    private var welneTro: TreatmentWelneTroRoom? = null
    private var dialogListener: AutoSerialsDialogListener? = null
    private var treatmentAction: TreatmentAction = TreatmentAction.TREATMENT_INSERT
    /**
     * Counts isFinished emissions; it is used only in the log message.
     */
    private var counter: Int = 0
    /**
     * Becomes true on the first non-empty serial result. After that, later results are neither
     * re-marked nor refiltered, so serialList reflects that first result.
     */
    private var wasNotEmptyOnce: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dialogBinding = AutoSerialsDialogBinding.inflate(requireActivity().layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Each key is checked before it is read. A key that is present but holds a value of
        // another type makes its cast throw.
        if (arguments != null) {
            if (arguments!!.containsKey("Treatment")) {
                treatmentWrapper = arguments!!.getSerializable("Treatment") as TreatmentWrapper
            }
            if (arguments!!.containsKey("selectedIdent")) {
                setItem = arguments!!.getSerializable("selectedIdent") as SetItem
            }
            if (arguments!!.containsKey("ListOfAnimals")) {
                animals = arguments!!.getSerializable("ListOfAnimals") as java.util.ArrayList<TreatmentAnimalRoom>
            }
            if (arguments!!.containsKey("groupTreatment")) {
                isGroupTreatment = arguments!!.getBoolean("groupTreatment")
            }
            if (arguments!!.containsKey("treatmentWelneTro")) {
                welneTro = arguments!!.getSerializable("treatmentWelneTro") as TreatmentWelneTroRoom
            }
            if (arguments!!.containsKey("TreatmentAction")) {
                treatmentAction = arguments!!.getSerializable("TreatmentAction") as TreatmentAction
            }
        }

        dialogBinding.tvDialogTitle.text = getString(R.string.idents).uppercase()

        etQuantity = dialogBinding.etSerialsQty
        dialogBinding.etIdentName.setText(setItem?.acName)
        dialogBinding.llSerialS.visibility = View.GONE
        etQuantity?.isEnabled = true

        // The view model is scoped to the activity, so its isFinished and serialNumberList values
        // are shared with anything else using it in that activity.
        serialNumberViewModel = ViewModelProviders.of(requireActivity()).get(SerialNumberViewModel::class.java)
        // Each true value triggers one serial load and is then reset to false at the end. A later
        // true value can therefore trigger the load again.
        serialNumberViewModel.isFinished.observe(this, Observer { isFinished ->
            counter++
            Log.d("SerialsUtil", "Inside Observer isFinished: ${isFinished}} counter ${counter}")

            // isFinished may be null, and both null and false are ignored here.
            if (isFinished != null && isFinished) {

                isLoadingFinished = isFinished

                if (isGroupTreatment) {

                    // welneTro must be supplied in the arguments, or this throws.
                    getSerialList(welneTro!!)
                    // Throws if setItem is null or the call returns null.
                    if (setItem?.isSerialNumberSingleAssign()!!) {
                        dialogBinding.llSerialS.visibility = View.VISIBLE
                        dialogBinding.etPackageNoOfAnimals.setTvData(animals?.size.toString())
                        dialogBinding.etPackageNoOfAnimals.setTvTitle( getString(R.string.number_of_animals))
                        etQuantity?.isEnabled = false

                        // Total quantity follows the number of animals times the quantity per animal
                        dialogBinding.etPackageQtyPerAnimal.addTextChangedListener(object : TextWatcher {

                            override fun afterTextChanged(etQtyPerAnimal: Editable?) {

                                // An empty per-animal field counts as 0, which sets the total to
                                // 0.
                                val qtyPerAnimal =
                                    if (etQtyPerAnimal.toString() == "") 0 else Integer.parseInt(
                                        etQtyPerAnimal.toString()
                                    )
                                etQuantity?.setText((animals!!.size * qtyPerAnimal).toString() + "")
                            }

                            override fun beforeTextChanged(
                                charSequence: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                charSequence: CharSequence?, start: Int, before: Int,
                                count: Int
                            ) {
                            }

                        })
                    }
                } else {

                    // Non-group treatment loads the same serials but shows no per-animal split,
                    // and its quantity stays editable.
                    getSerialList(welneTro!!)
                }

                // Resets the flag so this observer does not act again until another true value
                // arrives.
                serialNumberViewModel.getIsFinished(false)
            }
        })
        // Starts the first load. The observer above reacts once isFinished holds true.
        GlobalScope.launch {
            serialNumberViewModel.getIsFinished(true)
        }

        // Use the Builder class for convenient dialog construction
        val builder = AlertDialog.Builder(activity)
        builder.setView(dialogBinding.root)
        // These handlers are placeholders. onStart installs its own click listeners on the
        // buttons, which stops AlertDialog from dismissing automatically on a press.
        builder.setPositiveButton(R.string.save) { dialog, id ->

        }
        builder.setNegativeButton(R.string.cancel) { dialog, id ->

        }
        return builder.create()

    }

    override fun onStart() {
        super.onStart()

        // getButton only returns buttons once the dialog has been shown, which super.onStart has
        // done by this point.
        val d = dialog as AlertDialog
        val window = d.window
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val positiveButton = d.getButton(DialogInterface.BUTTON_POSITIVE)
        val negativeButton = d.getButton(DialogInterface.BUTTON_NEGATIVE)

        // Cancel also calls the target fragment's onActivityResult with RESULT_OK and an empty
        // Intent before dismissing.
        negativeButton.setOnClickListener(View.OnClickListener {
            val fragmentTarget = targetFragment
            if (fragmentTarget != null) {
                fragmentTarget.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
            }

            dismiss()
        })

        positiveButton.setOnClickListener(View.OnClickListener {
            onSaveClicked()
        })
    }

    /**
     * Set from the save coroutine and read in its completion handler. It starts as true.
     */
    private var validateOK = true

    private fun onSaveClicked() {
        // An empty field gives zero; otherwise the text is parsed as a BigDecimal, so "2.5"
        // becomes 2.5.
        val quantity = if (etQuantity?.text.toString().equals("")) BigDecimal.ZERO else BigDecimal(
            etQuantity?.text.toString()
        )

        // serialList stays null until the serial observer has processed a non-empty result, so
        // saving before that only shows a snackbar.
        if (serialList == null) {

            SnackBarUtil.showSnackBarRed(etQuantity, getString(R.string.ident_stock_empty))

        } else {
            GlobalScope.launch {

                // Every forced value must be present, or the coroutine fails before saving. The
                // list is passed as a mutable copy.
                val serialUtil = SerialsUtil(        treatmentWrapper!!,
                        treatmentAction,
                        animals!!,
                        welneTro!!,
                        setItem!!,
                        serialList!!.toMutableList(),
                        isGroupTreatment,
                        quantity,
                        etQuantity!!)

                validateOK = serialUtil.saveSerialTreatment()

            }.invokeOnCompletion {
                if (validateOK) {
                    StockHandler(true).sync()
                    Log.d(TAG, "completed")
                    val fragmentTarget = targetFragment
                    if (fragmentTarget != null) {
                        fragmentTarget.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
                    }
                    dismiss()
                }
            }
        }
    }

    internal lateinit var serialNumberViewModel: SerialNumberViewModel
    /**
     * Written from a background coroutine inside getSerialList's observer and read by
     * onSaveClicked.
     */
    internal var serialList : List<SerialWithStockWrapper>?= null

    /**
     * Asks the view model for the serials of the given ident, anNo and anSubNo, then observes
     * serialNumberList for the results.
     */
    private  fun getSerialList(treatmentWelneTro: TreatmentWelneTroRoom?) {
        serialNumberViewModel.getSerialNumbers(treatmentWelneTro?.acIdent, treatmentWelneTro?.anNo, treatmentWelneTro?.anSubNo)
        // If serialNumberList is null, nothing is observed and serialList stays null.
        serialNumberViewModel.serialNumberList?.observe(this, Observer { result ->

            Log.d("SerialDialog", "result: ${result?.let { it.toJson2() }} \nis empty ${result?.isEmpty()}\n ")
            // Only the first non-empty result is processed. Empty results, and any results after
            // that first one, fall through both branches unchanged.
            if (result!!.isEmpty() && wasNotEmptyOnce) {
            } else if (!result!!.isEmpty() && !wasNotEmptyOnce) {
                wasNotEmptyOnce = true
                GlobalScope.launch {

                    val anNo = treatmentWelneTro?.anNo
                    val anSubNo = treatmentWelneTro?.anSubNo

                   // The block runs only if both anNo and anSubNo are non-null; otherwise
                   // serialList is left as it was.
                   ifAllNotNull(anNo, anSubNo){anNo_safe, anSubNo_safe ->
                       val serialsOnBilling = when (isGroupTreatment) {
                           true ->  {
                               TempDatabase.getDefaultDatabase().treatmentWelneTroSerialNoDao().findOthersByIdent(
                                   treatmentWelneTro?.acIdent!!,
                                   anSubNo_safe
                               )
                           }
                           false -> {
                               TempDatabase.getDefaultDatabase().treatmentWelneTroSerialNoDao().findOtherByIdent(
                                   treatmentWelneTro?.acIdent!!,
                                   anNo_safe,
                                   anSubNo_safe
                               )
                           }
                       }
                       var tempQty = BigDecimal.ZERO
                       serialsOnBilling.forEach {
                           tempQty = tempQty.add(it.anQty)
                       }
                       // Serials already used on other billings are marked as selected
                       result?.forEach {
                           // A serial counts as used only if the serial number, ident and due date
                           // all match. The same serial number with a different due date stays
                           // unmarked.
                           val newSerial = serialsOnBilling.any { serial ->
                               it.serialNoRoom.acSerialNo == serial.acSerialNo && it.serialNoRoom.acIdent == serial.acIdent && it.serialNoRoom.adDateDue == serial.adDateDue
                           }

                           if (newSerial)
                               // The selection flag is stored as the string "T" or "F".
                               it.serialNoRoom.selected = "T"
                           else
                               it.serialNoRoom.selected = "F"
                       }

                       // Single-assign items keep only serials that isSelected() reports as not
                       // selected. Other items keep every serial whose current quantity is zero or
                       // more.
                       serialList = if (setItem!!.isSerialNumberSingleAssign() == true)
                           result?.filter { !it.serialNoRoom.isSelected() }
                       else result?.filter { it.getCurrentQty() >= BigDecimal.ZERO }
                   }
                }
            }
        })
    }

    /**
     * Set to true by the isFinished observer. While it is false, resetSerialsStock first asks the
     * view model for the billing's serials.
     */
    private var isLoadingFinished = false
    /**
     * Blocks its calling thread in runBlocking until the async work ends. That work finds the
     * billing line matching setItem's ident: the first animal's line in group treatment, otherwise
     * the line of the animal equal to animals' first entry. It clears the line's serials, reloads
     * the stock wrapper and, if a current quantity exists, zeroes qtyRequired, saves it and syncs.
     * With end set to true, it then calls getIsFinished(true).
     */
    private suspend fun resetSerialsStock(setItemWithStockWrapper: IdentWithStockWrapper?, treatmentWelneTro: TreatmentWelneTroRoom?, end:Boolean) {

        var setItemWithStockWrapper = setItemWithStockWrapper
        runBlocking {
            val resetJob = GlobalScope.async {

                if (!isLoadingFinished) {

                    val billing = if (isGroupTreatment) {
                    treatmentWrapper?.animals
                            ?.first()?.billing
                            ?.firstOrNull { it.billing?.acIdent == setItem?.acIdent }?.billing
                    } else {
                        var animalWrapper = treatmentWrapper?.animals
                                ?.firstOrNull { it.treatmentAnimalRoom!! == animals?.first() }
                        animalWrapper?.billing?.firstOrNull { it.billing?.acIdent == setItem?.acIdent }
                                ?.billing
                    }
                    // Throws if no billing line with setItem's ident was found.
                    serialNumberViewModel.getSerialNumbers(billing!!.acIdent, billing.anNo, billing.anSubNo)
                }

                deleteSelectedSerialsAfterQuantityChange(setItemWithStockWrapper, treatmentWelneTro)

                // Replaces the wrapper with the first stock row for that ident, or with null if
                // there is none.
                setItemWithStockWrapper?.setItem?.acIdent?.let { setItemWithStockWrapper = AppDatabase.getDefaultDatabase().stockSerialDao().getSerialsByIdent(it).firstOrNull() }
                if (setItemWithStockWrapper?.getCurrentQty() != null){
                    treatmentWelneTro?.qtyRequired = BigDecimal.ZERO
                    TempDatabase.getDefaultDatabase()?.billingDao()?.updateOne(treatmentWelneTro!!)
                    StockHandler(true).sync()
                }
            }
            Log.d("SerialsUtil", "Inside Defered isFinished: ${serialNumberViewModel.isFinished.value.toString()}")

            val mainJob = resetJob.await()

            if (end)
                serialNumberViewModel.getIsFinished(true)

            Log.d("SerialsUtil", "After Defered isFinished: ${serialNumberViewModel.isFinished.value.toString()}")

        }
    }

    /**
     * Zeroes the row's required and actual quantities in memory and deletes all its serial rows
     * from the temp database. It recomputes the billing quantity from the remaining serials and,
     * if the view model holds serials, assigns the first one through StockUtil before syncing
     * stock.
     */
    internal suspend fun deleteSelectedSerialsAfterQuantityChange(setItem: IdentWithStockWrapper?, treatmentWelneTro: TreatmentWelneTroRoom?) {
        treatmentWelneTro?.qtyRequired = BigDecimal.ZERO
        treatmentWelneTro?.anQty = BigDecimal.ZERO
        val anNo = treatmentWelneTro?.anNo
        val anSubNo = treatmentWelneTro?.anSubNo
        // Throws if treatmentWelneTro is null or either number is missing.
        var serialsForBilling = TempDatabase.getDefaultDatabase().treatmentWelneTroSerialNoDao()
            .findBySubNoAndNo(anSubNo!!, anNo!!)
        serialsForBilling.forEach {
            Log.d("SerialsUtil","Delete serial ${it.acSerialNo} qty: ${it.anQty} anOldQty ${it.anOldQty}")
        }
        TempDatabase.getDefaultDatabase().treatmentWelneTroSerialNoDao()
            .deleteList(serialsForBilling)
        // Runs after the delete, so the recomputed quantity no longer counts the removed serials.
        TempDatabase.getDefaultDatabase().billingDao()
            .updateQtyFromSerials(anNo!!, anSubNo!!)

        if(serialNumberViewModel.serialNumberList.value?.isNotEmpty() == true) {
            // Takes the first serial in the list's order, whatever its stock.
            var serial = serialNumberViewModel.serialNumberList.value!!.get(0)
            StockUtil.assignBillingSerialWithQty(
                serial, treatmentWelneTro!!, setItem?.setItem!!
            )
        }
        StockHandler(true).sync()
    }

    /**
     * Switches to the UI thread, clears the quantity field, notifies the target fragment and
     * dismisses the dialog.
     */
    private fun complete() {
        GlobalScope.launch(Threads.UI) {
            etQuantity?.setText("")
            val fragmentTarget = targetFragment
            if (fragmentTarget != null) {
                fragmentTarget?.onActivityResult(
                    targetRequestCode,
                    Activity.RESULT_OK,
                    Intent()
                )
            }
            dismiss()
        }
    }


    /**
     * The listener is called from onDismiss, which covers save, cancel and any other dismissal.
     */
    fun setDialogListener(listener: AutoSerialsDialogListener?) {
        dialogListener = listener
    }

    /**
     * With a listener set, setItem and welneTro must both be non-null here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Without a listener, dismissal reports nothing beyond the target fragment calls made
        // earlier.
        if (dialogListener != null) {
            dialogListener!!.onAutoSerialsDialogDismiss(setItem!!, welneTro!!)
        }
    }
}
