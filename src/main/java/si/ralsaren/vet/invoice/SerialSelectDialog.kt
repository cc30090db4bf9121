/*
 * Lets the user set the required quantity for one treatment billing row and pick serial numbers
 * from stock. Each change is kept in step with the temporary database and with stock. onCreate
 * inflates the binding, and onCreateDialog reads the billing and ident from the arguments, starts
 * a background refresh and wires the views. onStart then takes over the positive button, so
 * confirming saves before the dialog closes. Quantity edits and serial taps each launch IO work
 * that rewrites the stored billing and its serial assignments, calls StockHandler sync and reloads
 * data through the activity-scoped view model, whose LiveData observers refresh the list and
 * totals. The billing and selectedIdent fields are shared by all these paths, replaced from the
 * databases as work finishes, and handed to the listener on dismiss.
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
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SerialsDialogBinding
import dispatchers.DispatcherProvider
import app.drawer.DividerDecoration
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.serials.StockHandler
import app.serials.StockUtil
import app.viewmodel.TempDatabasesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDateTime
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.animals.list.WelneTroSerialsAdapter
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.toJson2
import java.math.BigDecimal

/**
 * Implements View.OnClickListener only with an empty onClick; the field and buttons are wired with
 * lambdas instead.
 */
class SerialSelectDialog : DialogFragment(), View.OnClickListener {
    /**
     * Billing row being edited; it starts from the arguments and is replaced by the stored row
     * from the billing observer, after a serial tap and on confirm.
     */
    private var billing: TreatmentWelneTroRoom? = null
    /**
     * Ident with its stock item; reloaded from the app database after each change so its stock
     * figures include the new assignments.
     */
    private var selectedIdent: IdentWithStockWrapper? = null

    private var vetDetails: VetDetailsRoom? = null
    /**
     * Set once a non-empty serial list arrives and never cleared, so a later empty list does not
     * bring back the empty-state layout.
     */
    private var hasSerials = false
    private var requiredQty: BigDecimal? = null
    /**
     * Background job for the latest quantity edit; a newer edit cancels it.
     */
    private var loadJob: Job? = null
    private var searchLayout: LinearLayout? = null
    private var serialsAdapter: WelneTroSerialsAdapter? = null
    private var tempDatabase: TempDatabase? = null
    private lateinit var serialViewModel: TempDatabasesViewModel
    private lateinit var binding: SerialsDialogBinding
    /**
     * Receives the final ident and billing in onDismiss, only when both are known.
     */
    var listener: OnBillingChangedListener? = null
    /**
     * Quantity the watcher last acted on; it starts at the billing's required quantity.
     */
    private var selectedQty = BigDecimal.ZERO

    /**
     * Puts serials whose due date has already passed before the rest, and a missing due date
     * counts as not expired. Example: o1 expired and o2 not gives compareValues(false, true), a
     * negative result, so o1 sorts first.
     */
    private class ExpiredFirstComparator : Comparator<SerialWithStockWrapper> {
        override fun compare(o1: SerialWithStockWrapper, o2: SerialWithStockWrapper): Int {
            val validateFirst = o2.serialNoRoom.adDateDue?.isBefore(LocalDateTime.now()) ?: false
            val validateSecond = o1.serialNoRoom.adDateDue?.isBefore(LocalDateTime.now()) ?: false
            return compareValues(validateFirst, validateSecond)
        }
    }


    /**
     * Keeps the base order and breaks ties by due date, earliest first, with a missing date
     * standing for the current moment.
     */
    private class DateTieBreakComparator(private val base: Comparator<SerialWithStockWrapper>) :
        Comparator<SerialWithStockWrapper> {
        override fun compare(o1: SerialWithStockWrapper, o2: SerialWithStockWrapper): Int {
            val primary = base.compare(o1, o2)
            if (primary != 0) return primary

            val d1 = o1.serialNoRoom.adDateDue ?: LocalDateTime.now()
            val d2 = o2.serialNoRoom.adDateDue ?: LocalDateTime.now()
            return compareValues(d1, d2)
        }
    }

    /**
     * Callback that gets the ident and billing when the dialog closes.
     */
    interface OnBillingChangedListener {
        fun onBillingUpdated(ident: IdentWithStockWrapper, room: TreatmentWelneTroRoom)
    }


    /**
     * Clears this billing's quantities and serial assignments, then reassigns the first serial of
     * the currently loaded list and syncs stock. It runs on the IO dispatcher from the quantity
     * watcher, before the new quantity is checked.
     */
    private suspend fun resetSelection() {
        val currentBilling = billing ?: return
        currentBilling.qtyRequired = BigDecimal.ZERO
        currentBilling.anQty = BigDecimal.ZERO
        val key = currentBilling.anNo
        val subKey = currentBilling.anSubNo
        val db = TempDatabase.getDefaultDatabase()

        // remove all serials assigned to this billing
        val serialsToDelete = db.treatmentWelneTroSerialNoDao().findBySubNoAndNo(subKey, key)
        db.treatmentWelneTroSerialNoDao().deleteList(serialsToDelete)

        // Ordered after the delete so the DAO works on the emptied assignment set.
        db.billingDao().updateQtyFromSerials(key, subKey)
        // assign the first loaded serial again
        val currentSerials = serialViewModel.serialNumberList.value as List<SerialWithStockWrapper>?
        val firstSingleSerial = currentSerials?.firstOrNull()
        // Nothing is reassigned when the list is empty or not loaded yet, or when the ident has no
        // stock item.
        val item = selectedIdent?.setItem
        if (firstSingleSerial != null && item != null) {
            StockUtil.assignBillingSerialWithQty(firstSingleSerial, currentBilling, item)
        }

        // Syncing last lets stock reflect both the removal and any reassignment.
        StockHandler(restoreTemp = true).sync()
    }

    /**
     * Binds the title, the list, the quantity field and the observers. It is called once from
     * onCreateDialog with the argument billing and ident, so it does not wait for the background
     * refresh started there.
     */
    private fun setupViews(view: View) {
        searchLayout = view.findViewById(R.id.linear_layout_serial_search)
        val setItem = selectedIdent?.setItem
        // The valid-until header shows only for items tracked by due date.
        if (setItem == null || !setItem.isAcDateDue()) {
            binding.validUntilTitleText.visibility = View.INVISIBLE
        }
        binding.serialsTitleText.text = billing?.acIdent



        val list: RecyclerView = view.findViewById(R.id.recyclerview_serials_dialog)
        val llm = LinearLayoutManager(context)
        llm.orientation = LinearLayoutManager.VERTICAL
        list.layoutManager = llm
        list.addItemDecoration(DividerDecoration(requireActivity()))
        // Read before the field is filled further below, so this is the layout's starting text;
        // blank or unparsable text gives zero. Example: stock 10 and empty text give the adapter a
        // difference of 10.
        val enteredQty = binding
            .etQtyReq
            .text
            ?.toString()
            ?.trim()
            ?.takeIf(String::isNotBlank)
            ?.toBigDecimalOrNull()
            ?: BigDecimal.ZERO
        val stock = selectedIdent?.setItem?.anStock

        val qtyDifference = stock?.subtract(enteredQty)



        val acDateDue = selectedIdent?.setItem?.isAcDateDue() ?: false
        serialsAdapter =
            WelneTroSerialsAdapter(
                { onSerialSelected(it) },
                acDateDue,
                qtyDifference ?: BigDecimal.ZERO
            )
        list.adapter = serialsAdapter
        // Loading before observing is safe because LiveData delivers its current value once an
        // observer is added.
        serialViewModel.loadSerialNumbersByIdentAndQty(
            billing?.acIdent, billing?.anNo, billing?.anSubNo
        )
        // The observers are tied to this fragment's lifecycle, so they stop with the dialog even
        // though the view model belongs to the activity.
        serialViewModel.serialNumberList.observe(this, Observer<Any?> { serials -> onSerialsLoaded(serials as List<SerialWithStockWrapper>?) })


        // Tapping the quantity field empties it, and the watcher treats that as a quantity of
        // zero.
        binding.etQtyReq.setOnClickListener { v -> onClearClicked(v) }
        billing?.let {
            serialViewModel.loadTreatmentBilling(it.anNo, it.anSubNo)
        }
        // Each stored billing update replaces the billing field through onBillingChanged, so later
        // edits work on the database copy.
        serialViewModel.treatmentWelneTro.observe(this, Observer<Any?> { room ->
            onBillingChanged(room as TreatmentWelneTroRoom?)
        })
        // Filled before the watcher is attached, so the initial text does not trigger a reload.
        binding.etQtyReq.setText(
            String.format(
                "%.6f", billing?.qtyRequired?.stripTrailingZeros()
            )
        )
        // Starts equal to the shown quantity, so only a real change causes a reload.
        selectedQty = billing?.qtyRequired?.stripTrailingZeros() ?: BigDecimal.ZERO
        requiredQty = billing?.qtyRequired
        binding.etQtyReq.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
                /* There is nothing to do in the implementation of this method.*/
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                // Comma decimals are accepted by swapping in a dot; empty or unparsable text
                // counts as zero.
                val qty = s?.toString()?.replace(",", ".")?.toBigDecimalOrNull()
                    ?: BigDecimal.ZERO
                billing?.qtyRequired = qty

                // stock shown by the adapter: ident stock plus the previously billed quantity minus the new one
                val billr =
                    if (billing != null && billing?.anOldQty != null) selectedIdent?.setItem?.anStock?.add(
                        this@SerialSelectDialog.billing?.anOldQty
                    )?.subtract(qty) else null

                // Example: stock 10, old quantity 2 and a new entry of 5 show 7 as available.
                // Without an old quantity the adapter is left unchanged.
                billr?.let { serialsAdapter?.updateStock(it) }

                // compareTo ignores scale, so 2 and 2.00 count as the same quantity and start no
                // reload.
                if (selectedQty.compareTo(qty) != 0) {
                    selectedQty = qty
                    loadJob?.cancel()
                    // Clears the old selection off the main thread, refreshes the ident's stock
                    // and old quantity, then accepts or rejects the new quantity.
                    loadJob = lifecycleScope.launch(DispatcherProvider.io()) {
                        resetSelection()
                        selectedIdent?.setItem?.acIdent?.let { ident ->
                            selectedIdent =
                                AppDatabase.getDefaultDatabase().stockSerialDao().getSerialsByIdent(ident)
                                    .firstOrNull()
                            selectedIdent?.let { wrapper ->
                                val offlineQty =
                                    TempDatabase.getDefaultDatabase().billingDao().sumByIdent(
                                        ident
                                    )
                                // The old quantity becomes the sum of offline billings for this
                                // ident, or zero when there are none. It is set on the same
                                // wrapper that the limit below is read from.
                                wrapper.anOldQty = offlineQty ?: BigDecimal.ZERO
                            }
                        }

                        val identQtyLimit = selectedIdent?.getCurrentQtyWithOldQty()
                        // acStockInMinus equal to F, in any case, forbids going below zero. Until
                        // vetDetails has loaded this is false, so any quantity passes.
                        val stockMinus =
                            vetDetails?.acStockInMinus.equals("F", ignoreCase = true)
                        val isTracked = selectedIdent?.setItem?.isStock() == true

                        // Accepted when negative stock is allowed, no limit is known, the quantity
                        // fits the limit, or the item is not stock-tracked. Example: limit 4 in
                        // strict mode on a tracked item rejects a quantity of 6.
                        if (!stockMinus || identQtyLimit == null || qty <= identQtyLimit || !isTracked) {
                            // enough stock, or stock is not strictly tracked

                            billing?.qtyRequired = qty
                            billing?.let { tempDatabase?.billingDao()?.insertOne(it) }
                            StockHandler(restoreTemp = true).sync()
                        }
                        else {
                            // stock is strictly tracked and there is not enough of it

                            billing?.qtyRequired = BigDecimal.ZERO
                            // Clearing the text fires the watcher again with zero. Zero differs
                            // from the rejected quantity, so another reset runs.
                            withContext(Dispatchers.Main) {
                                val errorMessage = getString(R.string.ident_stock_can_not_be_bellow_zero)
                                showErrorMessage(errorMessage)
                                binding.etQtyReq.setText("")
                            }
                        }

                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })


    }

    private fun onSerialSelected(serialNo: SerialWithStockWrapper) {
        selectSerial(serialNo)
    }



    /**
     * Takes each serial list from the view model, then marks, sorts and filters it off the main
     * thread and hands the result to the adapter on the main thread.
     */
    private fun onSerialsLoaded(serials: List<SerialWithStockWrapper>?) {
        Log.d(
            "SerialDialog",
            "result: " + serials?.let { it.toJson2() } + " \nis empty " + serials?.isEmpty() + "\n "
        )
        when {
            serials != null && serials.isNotEmpty() -> {
                hasSerials = true
                binding.emptySerialsLayout.visibility = View.GONE
                lifecycleScope.launch(DispatcherProvider.io()) {
                    val billing1 = billing ?: return@launch
                    val serialsAlreadyAdded = TempDatabase.getDefaultDatabase().treatmentWelneTroSerialNoDao()
                        .findBySubNoAndNo(billing1.anSubNo, billing1.anNo)
                    // mark serials that are already assigned to this billing
                    for (serial in serials) {
                        // A serial counts as assigned only when its serial number, ident and due
                        // date all match a stored assignment. The flag is kept as the strings T
                        // and F.
                        serial.serialNoRoom.selected = if (serialsAlreadyAdded.any {
                                serial.serialNoRoom.acSerialNo == it.acSerialNo
                                        && serial.serialNoRoom.acIdent == it.acIdent
                                        && serial.serialNoRoom.adDateDue == it.adDateDue
                            }) "T" else "F"
                    }

                    // Only due-date items are sorted, expired serials first and then by due date;
                    // other items keep the loaded order.
                    val finalSerials = if (
                        selectedIdent != null && selectedIdent?.setItem?.isAcDateDue() == true
                    ) {
                        serials.sortedWith(
                            DateTieBreakComparator(
                                ExpiredFirstComparator()
                            )
                        )
                    } else {
                        serials
                    }
                    // Serials with no remaining quantity are hidden unless already assigned, so an
                    // assigned serial can still be seen and tapped.
                    val filteredSerials = finalSerials
                        .filterNot {
                            it.getCurrentQty().compareTo(BigDecimal.ZERO) <= 0 && !it.serialNoRoom.isSelected()
                        }

                    withContext(Dispatchers.Main) {
                        serialsAdapter?.items = filteredSerials
                    }
                }
            }
            // A null list changes nothing. An empty one shows the empty layout only if no serials
            // have arrived before.
            serials != null && !hasSerials -> {
                binding.emptySerialsLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun onClearClicked(v: View) {
        binding.etQtyReq.setText("")
    }

    /**
     * Observer for the stored billing: it adopts the row as the current billing, shows the
     * selected quantity to three decimals and shows the serial difference to two.
     */
    private fun onBillingChanged(billing: TreatmentWelneTroRoom?) {
        this.billing = billing
        val qtySelected = String.format("%.3f", billing?.anQty)
        binding.etQtySelected.setText(qtySelected)
        binding.etQtyDifference.setText(
            String.format(
                "%.2f", this.billing?.serialNumbersDifference
            )
        )

        // Both read the same value, because the field was just set from the parameter.
        val diff1 = billing?.serialNumbersDifference
        val diff2 = this@SerialSelectDialog.billing?.serialNumbersDifference
        Log.d("Serials", "diff1: $diff1 diff2: $diff2")
        Log.d("Serials", "qtySelected: $qtySelected required: ${this.billing?.qtyRequired}")
    }

    /**
     * The button's click handling is replaced in onStart by onConfirmClicked.
     */
    private fun onCloseClicked(di: DialogInterface, i: Int) {}

    /**
     * Does nothing without an ident and a billing. Otherwise it updates the assignments on the IO
     * dispatcher and reloads the list, which reaches onSerialsLoaded through the observer.
     */
    private fun selectSerial(
        itemPosition: SerialWithStockWrapper
    ) {
        val ident = selectedIdent ?: return
        val billing1 = billing ?: return
        lifecycleScope.launch(DispatcherProvider.io()) {
            // An expired serial that is already marked selected only gets a message; the steps
            // below still run.
            if (
                ident.setItem.isAcDateDue()
                && itemPosition.serialNoRoom.isSelected()
                && itemPosition.serialNoRoom.adDateDue.isBefore(
                    LocalDateTime.now()

                )
            ) {
                withContext(Dispatchers.Main) {
                    val errorMessage =
                        DatalabVet.getAppContext().getString(R.string.serial_expired)
                    showErrorMessage(errorMessage)
                }
            }
            // For single-assign items whose tapped serial is marked selected, the stored billing's
            // required quantity is raised when its serial difference is zero or less.
            if (
                ident.setItem.isSerialNumberSingleAssign()
                && itemPosition.serialNoRoom.isSelected()

            ) {
                val billing = TempDatabase.getDefaultDatabase().billingDao()
                    .findOneByQIdNo(billing1.anNo, billing1.anSubNo)
                if (billing != null) {
                    if (billing.serialNumbersDifference <= BigDecimal.ZERO) {
                        val offlineStockQty = TempDatabase.getDefaultDatabase()
                            .billingDao().sumByIdentAndSerial(
                                itemPosition.serialNoRoom.acIdent, itemPosition.serialNoRoom.acSerialNo
                            ) ?: BigDecimal.ZERO


                        val qtyWithOffline = itemPosition.getCurrentQty()
                            .add(offlineStockQty)

                        val qtyToAssign = qtyWithOffline

                        // At least one unit is added. Example: anQty 2 with 0.5 available and no
                        // offline quantity gives max(0.5, 1) = 1, so the required quantity becomes
                        // 3.
                        val maxQty = qtyToAssign.max(BigDecimal.ONE)

                        billing.qtyRequired = billing.anQty.add(maxQty)

                        TempDatabase.getDefaultDatabase().billingDao().insertOne(billing)
                        // The in-memory billing takes the stored values so the assignment below
                        // uses them.
                        billing1.qtyRequired = billing.qtyRequired
                        billing1.anQty = billing.anQty
                    }
                }
            }

            // Assignment and sync come before the ident and billing are reloaded, so the reloads
            // see the new state.
            StockUtil.assignBillingSerialWithQty(itemPosition, billing1, ident.setItem)
            StockHandler(true).sync()
            // Keeps the previous ident when the billing has no ident code or no stock row is
            // found.
            selectedIdent =
                billing1.acIdent?.let { AppDatabase.getDefaultDatabase().stockSerialDao().getSerialsByIdent(it).firstOrNull() }
                    ?: selectedIdent
            val freshBilling = TempDatabase.getDefaultDatabase().billingDao()
                .findOneByQIdNo(billing1.anNo, billing1.anSubNo)
            this@SerialSelectDialog.billing = freshBilling
            // Falls back to the in-memory billing when the stored row is missing, so the list is
            // still reloaded.
            val room = this@SerialSelectDialog.billing ?: billing1
            serialViewModel.loadSerialNumbersByIdentAndQty(room.acIdent, room.anNo, room.anSubNo)
            Log.d(
                "Serials",
                "Select deselect qty: ${itemPosition.getCurrentQty()} and ${itemPosition.serialNoRoom.anStock} and ${itemPosition.offlineSerialStock?.anQty}"
            )
        }
    }



    /**
     * Saves the confirmed quantity as the old quantity, syncs stock, reports RESULT_OK to the
     * target fragment and dismisses. Without a billing it dismisses at once.
     */
    private fun onConfirmClicked(view: View) {
        val tempBilling = billing
        if (tempBilling == null) {
            dismiss()
            return
        }

        lifecycleScope.launch(DispatcherProvider.io()) {
            val appDb = AppDatabase.getDefaultDatabase()
            val tempDb = TempDatabase.getDefaultDatabase()

            // latest billing from the database
            val billing = tempDb.billingDao().findOneByQIdNo(tempBilling.anNo, tempBilling.anSubNo)

            if (billing != null) {
                val identCode = billing.acIdent
                if (identCode != null) {
                    selectedIdent = appDb.stockSerialDao().getSerialsByIdent(identCode).firstOrNull()
                }
            }

            // remember the confirmed quantity as the old quantity and save the billing
            if (billing != null && selectedIdent != null) {
                // The watcher adds this old quantity back onto the ident stock when showing what
                // is available, so the billing's own quantity is not counted against it.
                billing.anOldQty = billing.anQty ?: BigDecimal.ZERO
                tempDb.billingDao().insertOne(billing)
                this@SerialSelectDialog.billing = billing
            }

            StockHandler(restoreTemp = true).sync()

            // The result and the dismissal run on the main thread, and dismissing leads to
            // onDismiss and the listener.
            withContext(Dispatchers.Main) {
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
                dismiss()
            }
        }
    }



    private fun showErrorMessage(errorMessage: String) {
        // The snackbar is anchored to the search layout found in setupViews.
        SnackBarUtil.showSnackBar(searchLayout, errorMessage)
    }

    override fun onClick(view: View) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before onCreateDialog, which builds its view and calls setupViews with
        // this binding.
        binding = SerialsDialogBinding.inflate(requireActivity().layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments
        tempDatabase = TempDatabase.getDefaultDatabase()
        // The view model is scoped to the activity, so its data outlives this dialog.
        serialViewModel =
            ViewModelProviders.of(requireActivity()).get(TempDatabasesViewModel::class.java)
        if (args != null) {
            // Keys missing from the arguments leave the fields null, and later handlers that need
            // them return early.
            if (args.containsKey("treatmentWelneTro")) {
                billing =
                    args.getSerializable("treatmentWelneTro") as TreatmentWelneTroRoom
            }
            if (args.containsKey("selectedIdent")) {
                selectedIdent =
                    args.getSerializable("selectedIdent") as IdentWithStockWrapper
            }
        }
        // Runs alongside setupViews below. It loads the vet settings used by the stock check,
        // syncs stock, gives a stored billing without an old quantity its current quantity, and
        // reloads the ident.
        lifecycleScope.launch(DispatcherProvider.io()) {
            vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
            StockHandler(restoreTemp = true).sync()
            val tempBilling = billing ?: return@launch
            val db = TempDatabase.getDefaultDatabase()
            val ann = tempBilling.anNo
            val ansub = tempBilling.anSubNo
            val storedBilling = db.billingDao().findOneByQIdNo(ann, ansub)
            // The old quantity is filled only while it is missing, so a value saved on confirm is
            // kept on later openings.
            if (storedBilling != null && storedBilling.anOldQty == null && storedBilling.anQty != null) {
                storedBilling.anOldQty = storedBilling.anQty
                db.billingDao().insertOne(storedBilling)
                billing = storedBilling
            }

            val identCode = tempBilling.acIdent
            if (identCode != null) {
                selectedIdent =
                    AppDatabase.getDefaultDatabase().stockSerialDao().getSerialsByIdent(identCode)
                        .firstOrNull()
            }

        }


        val view = binding.root
        setupViews(view)
        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(binding.root)
        builder.setPositiveButton(R.string.close) { di, i -> onCloseClicked(di, i) }
        val dialog = builder.create()
        return dialog
    }


    /**
     * Reports the final ident and billing on any dismissal, confirmed or not, as long as both are
     * known.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val ident = selectedIdent ?: return
        val billing = billing ?: return
        listener?.onBillingUpdated(ident, billing)
    }

    /**
     * DialogFragment shows the dialog in super.onStart, so the button exists here. Setting its
     * listener directly keeps AlertDialog from closing on tap, and onConfirmClicked dismisses
     * after saving.
     */
    override fun onStart() {
        super.onStart()
        val alertDialog = dialog as? AlertDialog ?: return
        val confirmButton = alertDialog.getButton(Dialog.BUTTON_POSITIVE)
        confirmButton.setOnClickListener { v -> onConfirmClicked(v) }
    }
}
