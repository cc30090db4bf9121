/*
 * Shows the payment side of an invoice or delivery: it observes the current move and its staged
 * payments through activity-scoped view models, recomputes totals and the amount still to pay, and
 * lets the user add or remove payments. Adding a payment runs a cash-limit check first. That check
 * either saves a MoveCashRoom through the view model or ends in a dialog that reports back to
 * BillSwipeActivity. Choosing another subject in the owner field can reprice items from that
 * subject's contract prices and reassigns treatment billings to it. documentType is read from the
 * arguments before any view setup and drives labels, hidden rows and rounding. Database work runs
 * in GlobalScope coroutines, and UI updates return to the main thread.
 */
package welnetro

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.viewbinding.viewBindingDelegate

import app.viewmodel.OwnerListViewModel
import app.viewmodel.MoveCashViewModel
import app.viewmodel.MoveItemViewModel
import app.viewmodel.MoveListViewModel
import app.viewmodel.OwnerViewModel

import si.ralsaren.vet.R
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.databinding.FragmentInvoiceBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.PaymentMethodsRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.invoice.MoveCashRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.invoice.BillSwipeActivity
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.roundDecimal
import si.ralsaren.vet.sumAmounts
import si.ralsaren.vet.toJson2
import si.ralsaren.vet.hide

import app.menu.PaymentMethodAdapter
import treatment.ui.OwnerAdapter

import app.serials.LanguageManager
import si.ralsaren.vet.misc.utils.NumberFormatUtil
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import dispatchers.DispatcherProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList

class InvoiceFragment : BaseFragment2() {

    private lateinit var moveViewModel: MoveListViewModel
    private lateinit var moveCashViewModel: MoveCashViewModel
    private lateinit var moveItemViewModel: MoveItemViewModel
    private var moveCashAdapter: MoveCashAdapter? = null
    /**
     * Latest wrapper emitted by the move list; refreshTotals and the other-subject flow read it,
     * and onOtherSubjectChoice replaces its moveItems.
     */
    private var move: MoveWrapper? = null
    /**
     * Mirrors wasSentToPantheon of the current move; while true, adding or deleting payments only
     * shows a read-only snackbar.
     */
    private var sentToPantheon: Boolean = false
    private lateinit var addOwnerViewModel: OwnerListViewModel
    private lateinit var selectCustomerAndRecipientViewModel: OwnerViewModel
    /**
     * acSubject of the subject picked in the owner field; the empty string means no other subject
     * was chosen, and every check compares against "".
     */
    private var receiver: String = ""
    /**
     * Stays INVOICE unless the "BillAction" argument or setDeliveryMode changes it.
     */
    private var documentType = DocumentType.INVOICE
    /**
     * The binding is built from the view inflated in onCreateView, so it can only be used from
     * onViewCreated onward.
     */
    private val binding: FragmentInvoiceBinding by viewBindingDelegate(FragmentInvoiceBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(false)
        return inflater.inflate(R.layout.fragment_invoice, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // Must run first, because the hiding below and the number label both depend on
        // documentType.
        getDataFromBundle()
        binding.llInsuranceField.visibility = View.GONE
        binding.btBillOverview.visibility = View.GONE
        binding.btDeliveryOverview.hide()
        binding.btConsolidatedDelivery.hide()
        binding.btConsolidatedInvoices.hide()
        if (documentType == DocumentType.DELIVERY) {
            binding.llPaymentMethod.hide()
            binding.llAmount.hide()
        }

        binding.otherSubjectLayout.visibility = View.VISIBLE
        binding.switchOtherSubject.setOnCheckedChangeListener { buttonView, isChecked -> onCheckedChanged(buttonView, isChecked) }

        // OwnerViewModel, MoveCashViewModel and MoveListViewModel are scoped to the activity, so
        // their data is shared with other fragments of that activity. MoveItemViewModel and
        // OwnerListViewModel belong to this fragment only.
        selectCustomerAndRecipientViewModel = ViewModelProviders.of(activity!!).get(OwnerViewModel::class.java)
        moveItemViewModel = ViewModelProviders.of(this).get(MoveItemViewModel::class.java)
        addOwnerViewModel = ViewModelProviders.of(this).get(OwnerListViewModel::class.java)
        addOwnerViewModel.loadOwners()
        activity?.let {
            // Observed with the activity as lifecycle owner, so updates keep arriving for as long
            // as the activity lives.
            addOwnerViewModel.ownerList.observe(it, Observer { owners -> onSubjectsLoaded(owners as List<SetSubjRoom>) })
        }

        if (documentType == DocumentType.INVOICE)
            binding.txtIdentificationNumber.text = getString(R.string.invoice_number)
        else
            binding.txtIdentificationNumber.text = getString(R.string.delivery_number)

        // Safe before moveCashViewModel is assigned: with null there are no items, so only the
        // zeroing branch runs and vetDetails is never touched.
        refreshTotals(null)
        moveCashViewModel = ViewModelProviders.of(activity!!).get(MoveCashViewModel::class.java)
        moveCashViewModel.loadMoveCashList()
        moveCashAdapter = MoveCashAdapter(ArrayList()) { moveCash ->
            onOtherSubjectDialogSaveMoveCash(moveCash)
        }
        binding.rvMoveCash.layoutManager = LinearLayoutManager(activity)
        // This GridLayoutManager replaces the one set just above, and onMoveCashChanged casts the
        // layout manager to GridLayoutManager.
        binding.rvMoveCash.layoutManager = GridLayoutManager(context, 1)
        binding.rvMoveCash.adapter = moveCashAdapter
        moveViewModel = ViewModelProviders.of(activity!!).get(MoveListViewModel::class.java)
        moveViewModel.loadMoveList()

        val moveList = moveViewModel.getMoveList()
        // Each emission goes to onMoveChanged, which stores the move, recomputes totals and
        // rebinds the add-payment button.
        moveList?.observe(this, Observer { e -> onMoveChanged(e) })

        val moveCashList = moveCashViewModel.getMoveCashList()
        moveCashList?.observe(this, Observer { e -> onMoveCashChanged(e as MutableList<MoveCashRoom>) })
        loadPaymentMethods()

    }
    /**
     * Fills the total labels and the suggested payment amount for the given move. With no items,
     * every label shows 0 and the staged payments in the temp table are deleted. Otherwise only
     * items whose acKey matches the move's key are counted; each is recalculated with the item
     * rounding price, and the sums are rounded to displayrRoundItem. The anForPay, anVatAmount,
     * anRebateValue and anValue casts need non-null values on every counted item.
     */
    private fun refreshTotals(it: MoveWrapper?) {
        if (!isAdded) return
        val moveItemWrapperList = mutableListOf<MoveItemWrapper>()

        // Applies a chosen other subject to the move before the totals are shown.
        if (receiver != "")
            it?.move?.acReceiver = receiver

        it?.moveItems?.forEach {
            moveItemWrapperList.add(it)
        }

        if (moveItemWrapperList.isEmpty()) {
            binding.tvTotalPrice.text = NumberFormatUtil.getNumberFormat().format(0L)
            binding.tvTotalDdvAmount.text = NumberFormatUtil.getNumberFormat().format(0L)
            binding.tvTotalRabat.text = NumberFormatUtil.getNumberFormat().format(0L)
            binding.tvAmount.text = NumberFormatUtil.getNumberFormat().format(0L)
            binding.tvInsurance.text = NumberFormatUtil.getNumberFormat().format(0L)
            binding.etPaymentAmount.setText("0.0")
            GlobalScope.launch {
                TempMoveDatabase.getDefaultDatabase().moveCashDao().deleteAll()
            }
        } else {
            val allItems = moveItemWrapperList.filter { item -> item.moveItem?.acKey == it?.move?.acKey }

            if (!isAdded) return
            // Rounding depends on both documentType and the move's acDocType, so the same items
            // can round differently on a delivery than on an invoice.
            val price = moveCashViewModel.vetDetails.getRoundItem(documentType, move?.move?.acDocType)
            moveCashViewModel.vetDetails.getRoundHead(documentType, move?.move?.acDocType)
            val roundVal = moveCashViewModel.vetDetails.displayrRoundItem
            allItems.forEach {
                it.fillCalculationsIntoProperties(price)
            }

            binding.tvTotalPrice.text = NumberFormatUtil.getNumberFormat().format(allItems.map { it.moveItem?.anForPay as BigDecimal }.sumAmounts().roundDecimal(roundVal))
            binding.tvTotalDdvAmount.text = NumberFormatUtil.getNumberFormat().format(allItems.map { it.moveItem?.anVatAmount as BigDecimal }.sumAmounts().roundDecimal(roundVal))
            binding.tvTotalRabat.text = NumberFormatUtil.getNumberFormat().format(allItems.map { it.moveItem?.anRebateValue as BigDecimal }.sumAmounts().roundDecimal(roundVal))
            binding.tvAmount.text = NumberFormatUtil.getNumberFormat().format(allItems.map { it.moveItem?.anValue as BigDecimal }.sumAmounts().roundDecimal(roundVal))

            val paidAmount: BigDecimal = moveCashAdapter?.getTotalAmount() ?: BigDecimal.ZERO
            // Example: items with anForPay 60.00 and 40.00 give 100.00. If staged payments sum to
            // 30.00, the field suggests 70.00. If they sum to 120.00, the result is -20.00, which
            // triggers the deletion below and is still written to the field.
            val totalAmount = allItems.map { it.moveItem?.anForPay as BigDecimal }.sumAmounts().roundDecimal(roundVal)

            // Amount still to be paid after the payments already entered
            var remainingAmount = totalAmount.subtract(paidAmount)
            if (remainingAmount < BigDecimal.ZERO) {
                // Overpaid: clear the temporary table
                GlobalScope.launch(DispatcherProvider.io()) {
                    TempMoveDatabase.getDefaultDatabase().moveCashDao().deleteAll()
                }
            }
            binding.etPaymentAmount.setText("${remainingAmount.roundDecimal(roundVal)}")
            moveCashViewModel.setTotalAmount(remainingAmount.roundDecimal(roundVal))
            moveCashViewModel.setPaidAmount(totalAmount)
        }
    }

    /**
     * Calls onConfirmed on the main thread in every case except one. That case needs all of the
     * following: the stored language is the Croatian code, the method's acFiscalGroup is "G", the
     * amount is at least 700.00, and the receiver's subject has acWayOfSale "Z". In that case
     * nothing is saved and checkPendingMoves shows the limit dialog instead. Example: 699.99
     * passes straight through, while 700.00 with the other conditions met reaches the dialog.
     */
    private fun checkCashLimit(room: PaymentMethodsRoom, paymentAmount: BigDecimal, onConfirmed: () -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            val preference = PreferenceManager(requireContext())
            if (preference.getStringPrefs("language") != LanguageManager.getCroatianCode()) {
                withContext(Dispatchers.Main) {
                    onConfirmed()
                }
                return@launch
            }

            if(room.acFiscalGroup!="G"){
                withContext(Dispatchers.Main) {
                    onConfirmed()
                }
                return@launch
            }
            // Amount from which the cash limit check applies
            val amountThreshold = BigDecimal("700.00")
            if (paymentAmount < amountThreshold) {
                withContext(Dispatchers.Main) {
                    onConfirmed()
                }
                return@launch
            }

            // The receiver is read from the stored move, not from the receiver field. With no
            // receiver on the move, the check passes.
            val receiver = move?.move?.acReceiver
            if (!receiver.isNullOrEmpty()) {
                val db = AppDatabase.getDefaultDatabase()
                // The database is queried here, which is why the whole check runs on
                // Dispatchers.IO.
                val setSubj = db.setSubjectDao().getOwnerByAcSubject(receiver)
                if (setSubj?.acWayOfSale != "Z") {
                    withContext(Dispatchers.Main) {
                        onConfirmed()
                    }
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    checkPendingMoves()
                }
                return@launch
            }
            withContext(Dispatchers.Main) {
                onConfirmed()
            }
        }
    }

    /**
     * Fills the payment-method spinner off the main thread. If acAllPaymet is "F" and
     * acIncludedPaymet is set, only methods whose acPayMethod appears in the semicolon-separated
     * list are kept; for example "A;C" keeps A and C. The default method acPayMethod is then
     * located in the resulting list so the spinner can preselect it.
     */
    private fun loadPaymentMethods(): Unit {
        if (!isAdded) return
        GlobalScope.launch {
            val db = AppDatabase.getDefaultDatabase()
            val standardBillingValues = db.vetDetailsDao().getData()
            var paymentMethodList: List<PaymentMethodsRoom> = db.paymentMethodsDao().getAll()
            if (standardBillingValues.acAllPaymet == "F")
                standardBillingValues.acIncludedPaymet?.let { included ->
                    val includedList = included.split(";")
                    paymentMethodList = paymentMethodList.filter { it.acPayMethod in includedList }
                }


            var selectedIndex:Int?=null
            standardBillingValues.acPayMethod?.let { payMethod ->
                val room = paymentMethodList.filter { it.acPayMethod==payMethod }.first()
                selectedIndex = paymentMethodList.indexOf(room)

            }

            // Runs as a child of the outer coroutine on the main dispatcher, because the adapter
            // and the spinner must be touched on the UI thread.
            launch(DispatcherProvider.main()) {
                val paymentMethodAdapter = PaymentMethodAdapter(
                    activity!!.baseContext,
                    R.layout.simple_spinner_item,
                    paymentMethodList as ArrayList<PaymentMethodsRoom>
                )
                binding.spinnerPaymentMethod.adapter = paymentMethodAdapter
                selectedIndex?.let{
                    binding.spinnerPaymentMethod.setSelection(it)
                }

            }
        }
    }


    /**
     * Invoked by MoveCashAdapter for a tapped payment.
     */
    private fun onOtherSubjectDialogSaveMoveCash(moveCash: MoveCashRoom) {
        if (sentToPantheon) {
            SnackBarUtil.showSnackBar(binding.spinnerPaymentMethod, getString(R.string.invoice_readonly_after_sent_to_pantheon))
            return
        }
        // The list's delete button: the payment leaves the staged list (inserting it again kept it).
        GlobalScope.launch(DispatcherProvider.io()) { TempMoveDatabase.getDefaultDatabase().moveCashDao().delete(moveCash) }

    }

    private fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked)
            binding.autoCompleteOwner.visibility = View.VISIBLE
        else
            binding.autoCompleteOwner.visibility = View.GONE
    }

    /**
     * Handles each move emission. It copies the sent flag, applies the chosen receiver to the move
     * and persists it through updateOwner on IO, then stores the move. When a move is present, it
     * shows the move's key and recomputes totals.
     */
    private fun onMoveChanged(it: MoveWrapper?) {
        it?.move?.let {
            sentToPantheon = it.wasSentToPantheon
        }

        if (receiver != "") {
            it?.move?.acReceiver = receiver
            GlobalScope.launch(Dispatchers.IO) {
                selectCustomerAndRecipientViewModel.updateOwner(
                    receiver,
                    it?.move?.acKey
                )
            }
        }
        move = it
        if (it != null) {
            binding.tvTreatmentNum.text = move?.move?.acKey
            binding.llTreatmentNumber.visibility = View.VISIBLE
            refreshTotals(it)
        }
        if (it?.moveObvimex != null) {
            Log.d("MoveFiscal", it.moveObvimex!!.toJson2())
        }

        // Rebound on every emission so the click always uses the most recent wrapper. With a null
        // wrapper, the click only shows the missing-key snackbar.
        binding.btnPaymentAdd.setOnClickListener {view -> onPaymentAddClick(it,view) }
    }


    /**
     * Requires a move key and a selected payment method. The entered amount is cut to two decimals
     * with RoundingMode.DOWN, so "12.349" becomes 12.34. Text that is not a number makes the
     * BigDecimal constructor throw. A zero amount adds nothing and shows no message.
     */
    private fun onPaymentAddClick(it: MoveWrapper?,view:View) {

        if (sentToPantheon) {
            SnackBarUtil.showSnackBar(binding.spinnerPaymentMethod, getString(R.string.invoice_readonly_after_sent_to_pantheon))
            return
        }
        if (it?.move?.acKey != null) {
            val room = binding.spinnerPaymentMethod.selectedItem as PaymentMethodsRoom
            val paymentAmount = BigDecimal(binding.etPaymentAmount.text.toString()).setScale(2, RoundingMode.DOWN)
            if (paymentAmount.signum() != 0) {
                // The limit check receives the sum of anForPay over the move's own items, not the
                // entered payment. Example: items of 500 and 250 give 750, which is checked even
                // when the payment is 100.
                val totalCashLimit: BigDecimal = it?.moveItems?.filter { item -> item.moveItem?.acKey == it?.move?.acKey }
                    ?.mapNotNull { it.moveItem?.anForPay }
                    ?.fold(BigDecimal.ZERO) { acc, amount -> acc.add(amount) } ?: BigDecimal.ZERO
                checkCashLimit(room, totalCashLimit) {
                    savePayment(it, paymentAmount)
                }
            }
        } else {
            SnackBarUtil.showSnackBar(binding.spinnerPaymentMethod, getString(R.string.error_ac_key_null))
        }
    }

    /**
     * Builds a staged payment with no id, the move's acKey (non-null here, as onPaymentAddClick
     * checks it), and the spinner's current method code, name and fiscal group. It then passes the
     * payment to updateMoveCash.
     */
    private fun savePayment(it: MoveWrapper?, paymentAmount: BigDecimal) {
        val room = binding.spinnerPaymentMethod.selectedItem as PaymentMethodsRoom
        val tempMoveCash = MoveCashRoom(
            null,
            it?.move?.acKey as String,
            null,
            room.acPayMethod,
            paymentAmount,
            null,
            room.acName,
            0.0,
            0.0,
            room.acFiscalGroup
        )
        moveCashViewModel.updateMoveCash(tempMoveCash)
    }


    /**
     * Uses two grid columns once more than one payment is staged. It then recomputes totals so the
     * suggested remaining amount reflects the new payment list.
     */
    private fun onMoveCashChanged(it: MutableList<MoveCashRoom>) {
        moveCashAdapter?.replaceItems(it)
        if (it.size > 1)
            (binding.rvMoveCash.layoutManager as GridLayoutManager).spanCount = 2
        else
            (binding.rvMoveCash.layoutManager as GridLayoutManager).spanCount = 1
        refreshTotals(move)
    }

    private fun onSubjectsLoaded(owners: List<SetSubjRoom>) {
        val ownerAdapter = OwnerAdapter(context, R.layout.simple_spinner_item, owners as ArrayList<SetSubjRoom>, true, false,false)
        binding.autoCompleteOwner.setAdapter(ownerAdapter)
        binding.autoCompleteOwner.setOnItemClickListener { parent, view, position, id -> onSubjectSelected(parent, view, position, id) }
    }

    /**
     * An empty or null acSubject clears receiver and skips the dialog, but the text field is still
     * set to the picked value.
     */
    private fun onSubjectSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val owner = (parent.getItemAtPosition(position) as SetSubjRoom).acSubject
        receiver = owner.orEmpty()
        if (receiver != "")
            showOtherSubjectDialog()
        binding.autoCompleteOwner.setText(owner)
    }

    /**
     * Offers two choices whose positions matter: index 0 applies the other subject's contract
     * prices, and index 1 only reassigns the subject. onOtherSubjectChoice relies on that order.
     */
    private fun showOtherSubjectDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.select))
        val animals = arrayOf(getString(R.string.other_subject_yes), getString(R.string.other_subject_no))

        builder.setItems(animals) { dialog, which ->
            onOtherSubjectChoice(dialog, which)
        }

        builder.create().show()
    }

    private fun onOtherSubjectChoice(dialog: DialogInterface?, which: Int) {
        when (which) {
            // Reprices each move item and each treatment billing that has a contract price for
            // (acIdent, receiver) with a matching acIdent. The price becomes the contract price
            // plus its VAT percent; for example 10 with VAT 25 gives 10 + 250/100 = 12.5. The pay
            // or sale price and the rebate are copied across. Every treatment billing gets the
            // receiver as subject, whether or not it has a contract price. The last temp move's
            // items then replace move's items, so move must be non-null here. Totals are redrawn
            // on the main thread.
            0 -> {

                GlobalScope.launch {
                    move?.moveItems?.forEach {
                        val moveItem = it.moveItem
                        if (moveItem != null) {
                            val setIdent = AppDatabase.getDefaultDatabase().contractPriceDao().findByKeys(moveItem.acIdent, receiver)

                            if (setIdent != null && setIdent.acIdent == moveItem.acIdent) {
                                moveItem.anPrice = setIdent.anPrice!! + (setIdent.anPrice!! * (moveItem.anVAT)).divide(BigDecimal(100))
                                moveItem.anForPay = setIdent.anSalePrice!!
                                moveItem.anRebate = setIdent.anRebate
                                TempMoveDatabase.getDefaultDatabase().moveItemDao2().update(moveItem)
                            }
                        }
                    }
                    //treatment item
                    TempDatabase.getDefaultDatabase().treatmentDao().getFirst()!!.animals.flatMap { it.billing }.forEach {
                        val setIdent = AppDatabase.getDefaultDatabase().contractPriceDao().findByKeys(it.billing!!.acIdent, receiver)
                        TempDatabase.getDefaultDatabase().treatmentDao().updateSubject(it.billing!!.acKey, receiver)
                        if (setIdent != null && setIdent.acIdent == it.billing!!.acIdent) {
                            val billing = it.billing!!
                            billing.anPrice = setIdent.anPrice!! + (setIdent.anPrice!! * (billing.anVat)).divide(BigDecimal(100))
                            billing.anSalePrice = setIdent.anSalePrice!!
                            billing.anRebate = setIdent.anRebate
                            TempDatabase.getDefaultDatabase().billingDao().updateOne(it.billing!!)
                        }
                    }
                    TempMoveDatabase.getDefaultDatabase().moveDao().getLast()?.apply {
                        this@InvoiceFragment.move!!.moveItems = this.moveItems
                    }
                    withContext(Dispatchers.Main) {
                        refreshTotals(move)
                    }
                }

            }

            // Leaves prices unchanged and only sets the receiver as subject on every billing of
            // the first treatment. updateOwner is called once per billing with the same arguments.
            1 -> {
                GlobalScope.launch(Dispatchers.IO) {
                    val billings = TempDatabase.getDefaultDatabase().treatmentDao().getFirst()!!.animals.flatMap { it.billing }
                    billings.forEach {
                        TempDatabase.getDefaultDatabase().treatmentDao().updateSubject(it.billing!!.acKey, receiver)
                        selectCustomerAndRecipientViewModel.updateOwner(
                            receiver,
                            move?.move?.acKey
                        )
                    }
                }
            }
        }
    }

    /**
     * Reloading the move list makes onMoveChanged recompute totals with delivery rounding. The
     * payment rows hidden in onViewCreated are not hidden here; hideSections does that.
     */
    fun setDeliveryMode() {
        if (!isAdded) return

        documentType = DocumentType.DELIVERY
        moveViewModel.loadMoveList()
    }


    /**
     * Shows a non-cancelable cash-limit dialog and reports the answer to the hosting
     * BillSwipeActivity, if the host is one. On decline, the call depends on whether pending work
     * exists: onCashLimitDeclinedWithPending runs when the latest temp move has a non-blank
     * acTreatment or any temp treatment row exists, otherwise onCashLimitDeclined runs.
     */
    private fun checkPendingMoves(){
        if (!isAdded) return
        GlobalScope.launch(Dispatchers.IO) {

            val moveWrapper = TempMoveDatabase.getDefaultDatabase().moveDao().getLatest()
            var moveWithTreatmentOrItems: Boolean = moveWrapper?.move?.acTreatment != null && !moveWrapper?.move?.acTreatment.isNullOrBlank()

            val count = TempDatabase.getDefaultDatabase().treatmentDao().getAll().count()
            var anyTreatmentsWithoutMove = count > 0

            withContext(Dispatchers.Main) {
                // The lookups run on IO, so the fragment may have been detached by the time the
                // dialog would open.
                if (!isAdded) return@withContext
                val builder = AlertDialog.Builder(requireContext())
                builder.setMessage(getString(R.string.hr_cash_limit_message))
                builder.setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()

                    // Get the activity instance directly
                    val activity = getActivity()
                    if (activity is BillSwipeActivity) {
                        activity.onCashLimitAccepted()
                    }
                }
                builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->

                    dialog.dismiss()
                    val activity = getActivity() as? BillSwipeActivity
                    if (moveWithTreatmentOrItems || anyTreatmentsWithoutMove) {
                        activity?.onCashLimitDeclinedWithPending()
                    } else {
                        activity?.onCashLimitDeclined()
                    }
                }
                builder.setCancelable(false)
                builder.create().show()
            }
        }

    }

    private fun getDataFromBundle() {
        // The fragment needs arguments: with none, the !! throws. Without the key, documentType
        // stays INVOICE.
        if (arguments?.containsKey("BillAction")!!)
            documentType = arguments?.getSerializable("BillAction") as DocumentType
    }

    /**
     * Callers must invoke this after the view exists, since it writes through binding; before
     * attachment it returns without doing anything.
     */
    fun hideSections() {
        if (!isAdded) return
        binding.llPaymentMethod.hide()
        binding.llAmount.hide()
        binding.rvMoveCash.hide()
    }

}
