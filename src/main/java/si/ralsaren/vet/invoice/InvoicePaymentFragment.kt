/*
 * Shows the payment screen for an invoice or delivery document being prepared. It observes the
 * current move and its payment entries through activity-scoped view models, recalculates totals
 * and the unpaid remainder whenever either changes, and lets the user add or delete payment
 * entries. Picking another subject in the owner autocomplete opens a dialog that either reprices
 * items and treatment billings with that subject's contract prices or only records the subject as
 * payer and receiver. The move observer, the payment-list observer and the dialog all feed into
 * calculateAnForPay, which writes the remainder back into the amount input and the cash view
 * model. Payment edits are refused once the move's wasSentToPantheon flag is true.
 */
package si.ralsaren.vet.invoice

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.viewbinding.viewBindingDelegate
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import si.ralsaren.vet.BaseFragment
import si.ralsaren.vet.R
import si.ralsaren.vet.toJson2
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.PaymentMethodsRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.invoice.MoveCashRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.view_model.AddOwnerViewModel
import si.ralsaren.vet.db_room.view_model.MoveCashViewModel
import si.ralsaren.vet.db_room.view_model.MoveItemViewModel
import si.ralsaren.vet.db_room.view_model.MoveViewModel
import si.ralsaren.vet.db_room.view_model.SelectCustomerAndRecipientViewModel
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.SpinnerCustomAdapter
import si.ralsaren.vet.misc.utils.NumberFormatUtil
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.owners.AutoCompleteSubjectAdapter
import si.ralsaren.vet.databinding.FragmentInvoiceBinding
import si.ralsaren.vet.roundDecimal
import si.ralsaren.vet.sumAmounts
import si.ralsaren.vet.hide

class InvoicePaymentFragment : BaseFragment() {
    /**
     * Bound by the delegate to the view inflated in onCreateView, so it is only usable between
     * onViewCreated and view destruction.
     */
    val binding: FragmentInvoiceBinding by viewBindingDelegate(FragmentInvoiceBinding::bind)
    /**
     * Subject chosen in the autocomplete; an empty string means no other subject was picked, and
     * every use below checks for that before overwriting the receiver.
     */
    var owner = ""
    /**
     * Copied from the move on each emission of the move observer; both the add button and a tap on
     * a payment entry check it before changing payments.
     */
    private var wasSentToPantheon: Boolean = false
    /**
     * Stays INVOICE unless the "BillAction" argument overrides it; it selects the labels, hides
     * payment controls for DELIVERY and picks the rounding rules.
     */
    private var bill: DocumentType = DocumentType.INVOICE
    /**
     * Latest wrapper from the move observer; the dialog and the payment-list observer read it, so
     * it is null until the first emission.
     */
    var moveWrapper: MoveWrapper? = null
    /**
     * Its current list is the source of the paid total in calculateAnForPay.
     */
    private var moveCashAdapter: MoveCashAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Options menu is turned off for this screen.
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(false)
        return inflater.inflate(R.layout.fragment_invoice, container, false)
    }

    lateinit var selectCustomerAndRecipientViewModel: SelectCustomerAndRecipientViewModel

    private lateinit var moveViewModel: MoveViewModel
    private lateinit var addOwnerViewModel: AddOwnerViewModel
    private lateinit var moveItemViewModel: MoveItemViewModel
    private lateinit var moveCashViewModel: MoveCashViewModel

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDataFromBundle()

        // Insurance, overview and consolidation controls are never shown here.
        binding.llInsuranceField.visibility = View.GONE
        binding.btBillOverview.visibility = View.GONE
        binding.btDeliveryOverview.hide()
        binding.btConsolidatedDelivery.hide()
        binding.btConsolidatedInvoices.hide()

        // A delivery takes no payment, so method and amount inputs are hidden.
        if (bill == DocumentType.DELIVERY) {
            binding.llPaymentMethod.hide()
            binding.llAmount.hide()

        }

        binding.otherSubjectLayout.visibility = View.VISIBLE
        binding.switchOtherSubject.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.autoCompleteOwner.visibility = View.VISIBLE
            } else {
                binding.autoCompleteOwner.visibility = View.GONE
            }
        }

        // Shared with the activity, so receiver changes made here are visible to other fragments
        // of the same activity.
        selectCustomerAndRecipientViewModel = ViewModelProviders.of(activity!!).get(
            SelectCustomerAndRecipientViewModel::class.java
        )

        // Scoped to this fragment, unlike the move and cash view models below.
        moveItemViewModel = ViewModelProviders.of(this).get(MoveItemViewModel::class.java)

        addOwnerViewModel = ViewModelProviders.of(this).get(AddOwnerViewModel::class.java)

        addOwnerViewModel.animalOwners
        activity?.let {
            // The adapter and item click listener are rebuilt on each new owner list.
            addOwnerViewModel.ownerList.observe(
                it,
                {
                    binding.autoCompleteOwner.setAdapter(
                        AutoCompleteSubjectAdapter(
                            context,
                            R.layout.simple_spinner_item, it as ArrayList<SetSubjRoom>,
                            does_text_wrap = true,
                            isFirstElementRelatedToNewPerson = false,
                            isWithCardNumber = false
                        )
                    )
                    binding.autoCompleteOwner.setOnItemClickListener { parent, view, position, id ->
                        val selectOwner: SetSubjRoom = parent.getItemAtPosition(position) as SetSubjRoom
                        owner = selectOwner.acSubject
                        // Only a non-empty subject opens the dialog; the text is set afterwards
                        // either way.
                        if(owner!="") {
                            openChangeSubjectDialog()
                        }

                        binding.autoCompleteOwner.setText(selectOwner.acSubject)
                    }
                }
            )

        }

        // Label depends on the document type taken from the arguments.
        if (bill == DocumentType.INVOICE) {
            binding.txtIdentificationNumber.text = getString(R.string.invoice_number)
        } else {
            binding.txtIdentificationNumber.text = getString(R.string.delivery_number)
        }

        // With a null wrapper the list is empty, so totals show zero and all payment rows are
        // deleted; this runs before moveCashViewModel is assigned, which works only because the
        // empty branch never touches it.
        calculateAnForPay(null)

        moveCashViewModel = ViewModelProviders.of(activity!!).get(MoveCashViewModel::class.java)
        // Loads the rows that the moveCashList observer below receives.
        moveCashViewModel.getAllMoveCash()

        moveCashAdapter = MoveCashAdapter(ArrayList()) { moveCash: MoveCashRoom ->
            onMoveCashClick(moveCash)
        }
        binding.rvMoveCash.layoutManager = LinearLayoutManager(activity)
        binding.rvMoveCash.layoutManager = GridLayoutManager(context, 1)
        binding.rvMoveCash.adapter = moveCashAdapter

        moveViewModel = ViewModelProviders.of(activity!!).get(MoveViewModel::class.java)
        moveViewModel.getMoveWrapper()
        // Each emission records the read-only flag, pushes a chosen owner as receiver, stores the
        // wrapper, shows its key and recalculates; the add-button listener is set again here so it
        // captures the newest move.
        moveViewModel.move?.observe(this) {
            it?.move?.let { move -> wasSentToPantheon = move.wasSentToPantheon }
            if (owner != "") {
                it?.move?.acReceiver = owner
                // The receiver update runs on the IO dispatcher, so the in-memory acReceiver
                // change above lands before the stored one.
                GlobalScope.launch(Dispatchers.IO) {
                    selectCustomerAndRecipientViewModel.updateReceiver(owner, it?.move?.acKey)
                }
            }

            moveWrapper = it
            if (it != null) {
                binding.tvTreatmentNum.text = it?.move?.acKey
                binding.llTreatmentNumber.visibility = View.VISIBLE
                calculateAnForPay(it)
            }

            if (it?.moveObvimex != null) Log.d(
                "MoveFiscal",
                it?.moveObvimex?.toJson2()
            )

            binding.btnPaymentAdd.setOnClickListener { _ ->
                if (wasSentToPantheon) {
                    SnackBarUtil.showSnackBarRed(
                        binding.spinnerPaymentMethod,
                        getString(R.string.invoice_readonly_after_sent_to_pantheon)
                    )
                } else {
                    it?.move?.acKey?.let { moveKey: String ->
                        var paymentMethod: PaymentMethodsRoom = binding.spinnerPaymentMethod.selectedItem as PaymentMethodsRoom
                        // An empty or malformed amount counts as zero and is not added
                        var paymentAmount = (binding.etPaymentAmount.text.toString().toBigDecimalOrNull()
                            ?: BigDecimal.ZERO).setScale(2, RoundingMode.DOWN)

                        // Payment method code, name and fiscal group are copied from the selected
                        // spinner entry.
                        val newMoveCash = MoveCashRoom(
                            null,
                            moveKey,
                            null,
                            paymentMethod.acPayMethod,
                            paymentAmount,
                            null,
                            paymentMethod.acName,
                            0.0,
                            0.0,
                            paymentMethod.acFiscalGroup
                        )
                        // Zero or negative amounts are dropped silently; for example input
                        // "12.349" becomes 12.34 and is inserted, while "0.004" becomes 0.00 and
                        // is not.
                        if (paymentAmount > BigDecimal.ZERO) {
                            moveCashViewModel.insertMoveCash(newMoveCash)
                        }
                    } ?: run {
                        SnackBarUtil.showSnackBarRed(
                            binding.spinnerPaymentMethod,
                            getString(R.string.error_ac_key_null)
                        )
                    }
                }
            }
        }

        moveCashViewModel.moveCashList?.observe(this){
            moveCashAdapter?.updateRecyclerView(it)
            // Two or more payment rows are shown in two columns, zero or one in a single column.
            if(it.size >1){
                (binding.rvMoveCash.layoutManager as GridLayoutManager).spanCount = 2
            }else{
                (binding.rvMoveCash.layoutManager as GridLayoutManager).spanCount = 1
            }

            // A changed payment list changes the paid total, so the remainder is recomputed
            // against the last known move.
            calculateAnForPay(moveWrapper)
        }

        fillPaymentMethodSpinner()
    }

    private fun getDataFromBundle() {
        // Requires arguments to be set; without a "BillAction" entry the default INVOICE stays.
        if (arguments?.containsKey("BillAction")!!) bill =
            arguments?.getSerializable("BillAction") as DocumentType
    }

    private fun openChangeSubjectDialog() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.select))

        val listOfAction = arrayOf<CharSequence>(
            getString(R.string.other_subject_yes),
            getString(R.string.other_subject_no)
        )

        // Option 0 applies the chosen subject's contract prices and sets it as payer; option 1
        // only sets the payer and receiver.
        builder.setItems(listOfAction) { dialog, which ->
            when (which) {
                0 -> GlobalScope.launch {
                    moveWrapper?.moveItems?.forEach {
                        it.moveItem?.let {
                            val contractPriceTest =
                                AppDatabase.getDefaultDatabase().contractPriceModel()
                                    .getByAcIdentOrAcSubjectTest(it.acIdent, owner)
                            // Prices change only for items whose contract price row matches the
                            // item's acIdent; other items keep their prices.
                            if (contractPriceTest != null && contractPriceTest.acIdent == it.acIdent) {
                                // Gross price is net plus VAT percent: net 50 with VAT 22 gives 50
                                // + 50 × 22 / 100 = 61; dividing by 100 only shifts the decimal
                                // point, so the division is exact.
                                val price =
                                    contractPriceTest.anPrice!!.add(contractPriceTest.anPrice!!.multiply(it.anVAT).divide(BigDecimal(100)))
                                it.anPrice = price
                                it.anForPay = contractPriceTest.anSalePrice !!
                                it.anRebate = contractPriceTest.anRebate
                                TempMoveDatabase.getDefaultDatabase().moveItemModel()
                                    .updateMoveItem(it)
                            }
                        }
                    }
                    val treatmentAnimalBillings = TempDatabase.getDefaultDatabase()
                        .treatmentWelneTroModel().getAll(1)
                    // The payer is set on every billing, while repricing happens only where a
                    // matching contract price exists.
                    treatmentAnimalBillings.forEach {
                        val contractPriceTest =
                            AppDatabase.getDefaultDatabase().contractPriceModel()
                                .getByAcIdentOrAcSubjectTest(it.billing!!.acIdent, owner)
                        TempDatabase.getDefaultDatabase().treatmentHeadModel()
                            .setOtherPayer(it.billing!!.acKey, owner)
                        if (contractPriceTest != null && contractPriceTest.acIdent == it.billing!!.acIdent) {
                            val price =
                                contractPriceTest.anPrice!!.add(contractPriceTest.anPrice!!.multiply(it.billing!!.anVat).divide(BigDecimal(100)))
                            it.billing!!.anPrice =price
                            it.billing!!.anSalePrice = contractPriceTest.anSalePrice!!
                            it.billing!!.anRebate = contractPriceTest.anRebate

                            TempDatabase.getDefaultDatabase().treatmentWelneTroModel()
                                .updateTreatmentBilling(it.billing!!)
                        }
                    }
                    // The items are reloaded from the temporary database so the wrapper carries
                    // the repriced rows before totals are recomputed.
                    val move =
                        TempMoveDatabase.getDefaultDatabase().moveModel().moveWithoutLiveData
                    if (move != null) {
                        moveWrapper!!.moveItems = move.moveItems
                    }

                    // calculateAnForPay touches views, so it must run on the main thread.
                    withContext(Dispatchers.Main){
                        calculateAnForPay(moveWrapper)
                    }
                }
                1 -> {
                    GlobalScope.launch(Dispatchers.IO) {
                        val treatmentAnimalBillings = TempDatabase.getDefaultDatabase()
                            .treatmentWelneTroModel().getAll(1)
                        // updateReceiver is called once per billing, all with the same owner and
                        // move key.
                        treatmentAnimalBillings.forEach {
                            TempDatabase.getDefaultDatabase().treatmentHeadModel()
                                .setOtherPayer(it.billing!!.acKey, owner)

                            selectCustomerAndRecipientViewModel.updateReceiver(owner, moveWrapper?.move?.acKey)
                        }
                    }
                }
            }
        }

        val dialog = builder.create()
        dialog.show()
    }

    private fun fillPaymentMethodSpinner() {
        if (isAdded) {
            // Both database reads run off the main thread; only the adapter and selection are
            // applied on the UI thread.
            GlobalScope.launch {
                var vetDetailsRoom =
                    AppDatabase.getDefaultDatabase().vetDetailsDao().getData();
                var listPaymentMethods: List<PaymentMethodsRoom> =
                    AppDatabase.getDefaultDatabase().paymentMethodsModel().all

                // When acAllPaymet equals "F", only methods listed in acIncludedPaymet are kept;
                // for "A;B" the list keeps methods whose acPayMethod is "A" or "B".
                if (vetDetailsRoom.acAllPaymet == "F") {
                    vetDetailsRoom.acIncludedPaymet?.apply {
                        split(";").toList().also {
                            listPaymentMethods =
                                listPaymentMethods.filter { paymentMethodsRoom -> it.contains(paymentMethodsRoom.acPayMethod) }
                        }
                    }
                }

                // Stays null when the vet details have no default method, so the spinner keeps its
                // first entry.
                var defaultPosition: Int? = null
                if (vetDetailsRoom.acPayMethod != null) {
                    defaultPosition =
                        listPaymentMethods.indexOfFirst { vetDetailsRoom.acPayMethod.equals(it.acPayMethod) }
                }
                launch(Threads.UI) {
                    binding.spinnerPaymentMethod.adapter = SpinnerCustomAdapter(
                        activity!!.baseContext,
                        R.layout.simple_spinner_item,
                        listPaymentMethods as ArrayList<PaymentMethodsRoom>
                    )
                    defaultPosition?.let { binding.spinnerPaymentMethod.setSelection(it) }
                }
            }

        }
    }

    /**
     * Tapping a payment entry deletes it unless the move is read-only.
     */
    private fun onMoveCashClick(moveCashRoom: MoveCashRoom) {
        if (wasSentToPantheon) {
            SnackBarUtil.showSnackBarRed(
                binding.spinnerPaymentMethod,
                getString(R.string.invoice_readonly_after_sent_to_pantheon)
            )
        } else {
            moveCashViewModel.deleteMoveCash(moveCashRoom)
        }
    }

    fun calculateAnForPay(t: MoveWrapper?) {
        // Called from observers and a background dialog path; binding and resources are only
        // available while the fragment is added.
        if (!isAdded) {
            return
        }
        var billingList = ArrayList<MoveItemWrapper>()
        // The receiver change is only made on the in-memory move; persisting it is done elsewhere.
        if (owner != "") {
            t?.move?.acReceiver = owner
        }

        t?.moveItems?.forEach {
            billingList.add(it)
        }

        // Without items nothing is payable, so all stored payment rows are removed to keep
        // payments from outliving the items.
        if (billingList.isEmpty()) {
            binding.tvTotalPrice.text = NumberFormatUtil.getNumberFormat().format(0)
            binding.tvTotalDdvAmount.text = NumberFormatUtil.getNumberFormat().format(0)
            binding.tvTotalRabat.text = NumberFormatUtil.getNumberFormat().format(0)
            binding.tvAmount.text = NumberFormatUtil.getNumberFormat().format(0)
            binding.tvInsurance.text = NumberFormatUtil.getNumberFormat().format(0)

            binding.etPaymentAmount.setText("0.0")

            GlobalScope.launch {
                TempMoveDatabase.getDefaultDatabase().moveCashModel().deleteAll()
            }
        } else {
            // Only items belonging to the current move's key count toward the totals.
            var listWithCalculations = billingList.filter { it.moveItem?.acKey == t?.move?.acKey }

            if(!isAdded) return

            // Item rounding depends on the document type and the move's acDocType; the sums below
            // read fields filled by fillCalculationsIntoProperties and require them non-null.
            val roundItem: Int = moveCashViewModel.vetDetails.getRoundItem(
                bill,
                moveWrapper?.move?.acDocType
            )!!

            val roundHead: Int = moveCashViewModel.vetDetails.getRoundHead(
                bill,
                moveWrapper?.move?.acDocType
            )!!

            // Display rounding used for every total shown and for the remainder.
            val roundDisplayInputItem = moveCashViewModel.vetDetails.displayrRoundItem

            listWithCalculations.forEach { item -> item.fillCalculationsIntoProperties(roundItem) }

            binding.tvTotalPrice.text =
                NumberFormatUtil.getNumberFormat().format(listWithCalculations.map {
                    it.moveItem?.anForPay !!
                }.sumAmounts().roundDecimal(roundDisplayInputItem))
            binding.tvTotalDdvAmount.text =
                NumberFormatUtil.getNumberFormat().format(listWithCalculations.map {
                    it.moveItem?.anVatAmount!!
                }.sumAmounts().roundDecimal(roundDisplayInputItem))
            binding.tvTotalRabat.text =
                NumberFormatUtil.getNumberFormat().format(listWithCalculations.map {
                    it.moveItem?.anRebateValue!!
                }.sumAmounts().roundDecimal(roundDisplayInputItem))
            binding.tvAmount.text =
                NumberFormatUtil.getNumberFormat().format(listWithCalculations.map {
                    it.moveItem?.anValue!!
                }.sumAmounts().roundDecimal(roundDisplayInputItem))

            // Zero when the adapter does not exist yet.
            val totalPayment = moveCashAdapter?.calculateTotalPayment() ?: BigDecimal.ZERO

            val amountWithoutInsurance = listWithCalculations.map {
                it.moveItem?.anForPay!!
            }.sumAmounts().roundDecimal(roundDisplayInputItem)

            // Remainder still to be paid: items for pay 100.00 with payments of 60.00 leave 40.00,
            // which becomes the suggested amount in the input.
            var undistributedAmount = amountWithoutInsurance - totalPayment

            // Payments exceeding the amount due (for example 120.00 against 100.00) cause every
            // payment row to be deleted.
            if (undistributedAmount < BigDecimal.ZERO) {
                GlobalScope.launch (Threads.IO) {
                    TempMoveDatabase.getDefaultDatabase().moveCashModel().deleteAll()
                }
            }

            binding.etPaymentAmount.setText(undistributedAmount.roundDecimal(roundDisplayInputItem).toString())

            // Stored in the activity-scoped view model so other screens of the activity read the
            // same remainder and amount due.
            moveCashViewModel.undistributedAmount= undistributedAmount.roundDecimal(roundDisplayInputItem)
            moveCashViewModel.forPayment=amountWithoutInsurance
        }
    }
}
