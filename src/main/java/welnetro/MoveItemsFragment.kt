/*
 * Lists the items of one move, adds new items picked from an autocomplete search, and shows their
 * discounted total. init wires the adapter, two view models and the listeners; the move observer
 * fills sentToPantheon, acReceiver and acKey, which later calls read to refuse edits on a sent
 * invoice and to build new items. Adding an item runs on a GlobalScope coroutine: it rejects
 * medicines, looks up stock and contract price, picks a starting quantity, may recalculate the
 * price over REST, then inserts through moveItemViewModel and syncs stock. Row taps go through
 * handleItemClick to a stock action or one of three dialogs, and edit results return through
 * onActivityResult.
 */
package welnetro

import androidx.lifecycle.Observer
import si.ralsaren.vet.invoice.AutocompleteIdentAdapter
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.textfield.TextInputEditText

import dispatchers.DispatcherProvider

import si.ralsaren.vet.utils.ReboundUtil
import app.pdf.layout.ConnectivityHelper

import java.math.BigDecimal
import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import arrow.core.Either

import si.ralsaren.vet.misc.userprefs.PreferenceManager

import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.invoice.ContractPriceRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.databinding.FragmentMoveItemsBinding
import app.binding.TreatmentEditAnimalNameBinding
import si.ralsaren.vet.formula.IdentCalculatePriceParams
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.invoice.model.IdentFilterAction
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.roundDecimal
import si.ralsaren.vet.sumAmounts
import si.ralsaren.vet.treatment.TreatmentAction
import si.ralsaren.vet.BaseFragment2

import app.util2.PantheonTaxCalculator

import si.ralsaren.vet.misc.utils.NumberFormatUtil
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.serials.StockHandler
import app.serials.StockUtil

import app.viewbinding.viewBindingDelegate

import app.viewmodel.MoveItemViewModel
import app.viewmodel.MoveListViewModel
import si.ralsaren.vet.misc.constants.Constants

class MoveItemsFragment : BaseFragment2(), View.OnClickListener, MoveStockCallback {

    /**
     * Both view models are assigned in init, so nothing may touch them before onViewCreated has
     * run.
     */
    private lateinit var moveItemViewModel: MoveItemViewModel
    private lateinit var moveViewModel: MoveListViewModel
    private var adapter: MoveItemAdapter? = null
    /**
     * Copied from the observed move and null until that LiveData first emits; onIdentSelected
     * substitutes a fixed string when it is still null.
     */
    private var acKey: String? = null
    /**
     * When true and billAction is INVOICE, searching, adding and editing items are refused with a
     * snackbar.
     */
    private var sentToPantheon = false
    /**
     * Defaults to INVOICE unless the "BillAction" argument overrides it in getDataFromBundle.
     */
    private var billAction = DocumentType.INVOICE
    /**
     * Second key for the contract price lookups; stays empty until the move supplies a receiver.
     */
    private var acReceiver = ""
    /**
     * Only chooses which error text handleItemClick shows for a locked item.
     */
    private var treatmentAction = TreatmentAction.TREATMENT_INSERT

    /**
     * The delegate binds the already inflated fragment view, so binding is usable only between
     * onCreateView and view destruction.
     */
    private val bindingDelegate = viewBindingDelegate { FragmentMoveItemsBinding.bind(it) }
    private val binding by bindingDelegate

    /**
     * Builds a dialog around the name input; Save hands the typed text to renameItem and Cancel
     * only dismisses. context!! throws if the fragment is detached.
     */
    private fun showEditNameDialog(moveItemWrapper: MoveItemWrapper) {

        val nameBinding = TreatmentEditAnimalNameBinding.inflate(layoutInflater)
        val view: View = nameBinding.root
        val ctx: Context = context!!
        val builder = AlertDialog.Builder(ctx)
        builder.setTitle(R.string.edit_name)
        val inflater: LayoutInflater? = activity?.layoutInflater
        val editText  = nameBinding.nameInput
        val nameLayout  = nameBinding.nameLayout
        nameLayout.hint = getString(R.string.ident_name)
        builder.setView(view)
            .setPositiveButton(R.string.save) { di, i -> saveName(editText, moveItemWrapper, di, i) }
        builder.setNegativeButton(R.string.cancel) { di, i -> dismissDialog(di, i) }
        builder.create().show()
    }

    /**
     * Forwards the field text to renameItem; an AlertDialog positive button closes the dialog on
     * its own.
     */
    private fun saveName( et: TextInputEditText?,
        moveItemWrapper: MoveItemWrapper,
        di: DialogInterface,
        i: Int,
    ) {
        renameItem(et?.text.toString(), moveItemWrapper)
    }

    private fun dismissDialog(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    /**
     * Passes the adapter's click flags through unchanged to handleItemClick.
     */
    private fun handleMoveItemAction(
        result: MoveItemWrapper,
        isPlusClicked: Boolean,
        isSerialClicked: Boolean,
        isRenameClicked: Boolean,
    ) {
        handleItemClick(result, isPlusClicked, isSerialClicked, isRenameClicked)
    }

    /**
     * A null wrapper or move leaves sentToPantheon and acReceiver as they were, but acKey is
     * always overwritten and can become null.
     */
    private fun applyMoveData(moveWrapper: MoveWrapper?) {

        moveWrapper?.move?.let {
            sentToPantheon = it.wasSentToPantheon
        }

        moveWrapper?.move?.acReceiver?.let {
            acReceiver = it
        }

        acKey = moveWrapper?.move?.acKey

    }

    /**
     * Runs on every emission of the item list: toggles the empty placeholder, refreshes the
     * adapter, and recomputes the footer total.
     */
    private fun updateTotalAmount(it: List<MoveItemWrapper>) {
        if (it.isNotEmpty()) {
            binding.relativeLayoutEmptyIdents.visibility = View.GONE
            adapter?.replaceItems(it)
        } else {
            binding.relativeLayoutEmptyIdents.visibility = View.VISIBLE
            adapter?.replaceItems(it)
        }
        // Each line is qty × price × (1 − rebate/100), summed and rounded to 2 places; qty 2,
        // price 10.00, rebate 15 gives 2 × 10 × 0.85 = 17.00. Each item needs quantity, price and
        // rebate set, or the subtraction or the cast fails.
        binding.tvAmount.text = NumberFormatUtil.getNumberFormat().format(
            it.map { moveItem ->
                val discount = BigDecimal.ONE.subtract(
                    moveItem.moveItem?.anRebate?.divide(
                        BigDecimal(
                            100
                        )
                    )
                )

                (moveItem.moveItem?.anQty?.multiply(moveItem.moveItem?.anPrice))?.multiply(
                    discount
                ) as BigDecimal
            }.sumAmounts().roundDecimal(2)
        )

    }

    /**
     * Adds the picked ident as a new move item; all lookups run on the IO dispatcher and the
     * search field is cleared afterwards on main.
     */
    private fun onIdentSelected(parent: AdapterView<*>,  view: View,  position: Int,  id: Long,) {
        if (sentToPantheon && billAction == DocumentType.INVOICE) {
            SnackBarUtil.showSnackBar(
                binding.ivSearchIdent, getString(R.string.invoice_readonly_after_sent_to_pantheon)
            )
            return
        }
        // The autocomplete adapter holds IdentWithStockWrapper entries, so the cast matches what
        // init installs.
        val result = parent.getItemAtPosition(position) as IdentWithStockWrapper
        var currentContractPrices: ContractPriceRoom? = null
        var currentStock: IdentWithStockWrapper? = null

        // Created on the calling thread and filled inside the coroutine; the two lookup results
        // below are captured as vars for the same reason.
        val moveItem = MoveItemRoom()
        // Database and network work run off the main thread. UI changes are posted back with
        // DispatcherProvider.main().
        GlobalScope.launch(DispatcherProvider.io()) {

            // medicines can only be billed through a treatment
            if (DocumentType.INVOICE == billAction || DocumentType.DELIVERY == billAction) {
                // An ident whose trimmed code is found by setItemDao().findByName is treated as a
                // medicine and not added.
                val setItemRoomToBilling: SetItem? = result.setItem
                setItemRoomToBilling?.let {
                    it.acIdent?.trim()?.let { code ->
                        val checkMedicineIdent =
                            AppDatabase.getDefaultDatabase().setItemDao()
                                .findByName(code)
                        if (checkMedicineIdent != null) {
                            // The child coroutine resets the search field and shows the message on
                            // main, while the outer coroutine stops without inserting.
                            launch(DispatcherProvider.main()) {
                                hideKeyboard()
                                binding.autoCompleteIdents.setText("")
                                binding.autoCompleteIdents.dismissDropDown()
                                binding.autoCompleteIdents.clearFocus()
                                SnackBarUtil.showSnackBar(
                                    binding.ivSearchIdent,
                                    getString(R.string.ident_medicine_only_via_treatment)
                                )
                            }
                            // Sits outside the inner launch block, so the label ends the outer IO
                            // coroutine.
                            return@launch
                        }
                    }
                }
            }

            val setItemRoomToBilling: SetItem? = result.setItem
            // Only the first stock row for the ident and the first contract price for ident plus
            // acReceiver are used; both stay null when nothing matches.
            setItemRoomToBilling?.let {
                setItemRoomToBilling.acIdent?.let { acIdent ->
                    AppDatabase.getDefaultDatabase().let { defaultDatabase ->
                        currentStock =
                            defaultDatabase.stockSerialDao().getSerialsByIdent(acIdent).firstOrNull()
                        currentContractPrices =
                            defaultDatabase.contractPriceDao().findAllByKeys(acIdent, acReceiver)
                                .firstOrNull()
                    }
                }
            }
            moveItem.acKey = acKey ?: "Something wrong"
            moveItem.acIdent = result.setItem?.acIdent?.trim()
            moveItem.acName = setItemRoomToBilling?.acName
            // The set item is required from here on; an ident without one ends the coroutine with
            // an exception. Discount and prices come from the contract price when one was found.
            moveItem.anRebate = setItemRoomToBilling!!.getDiscount(currentContractPrices)
            moveItem.anPriceExlVAT = setItemRoomToBilling.getPriceWOVat(currentContractPrices)
            moveItem.anPrice = setItemRoomToBilling.getPriceWithVat(currentContractPrices)
            moveItem.anVAT = setItemRoomToBilling.anVat!!
            moveItem.acVATCode = setItemRoomToBilling.acVatCode

            val db = AppDatabase.getDefaultDatabase()
            val settings = db.vetDetailsDao().getData()
            // Starting quantity: with acStockInMinus "F" a stock item without serials gets 1 only
            // if at least 1 is on hand (0.5 on hand gives 0); serial items start at 0; all others
            // start at 1.
            if (settings?.acStockInMinus == "F" &&
                setItemRoomToBilling.isStock()
                && !setItemRoomToBilling.isSerialNo()
            ) {
                val cQty = currentStock?.getCurrentQty()
                if (currentStock != null && cQty != null) {
                    if (cQty >= BigDecimal.ONE) {
                        moveItem.anQty = BigDecimal.ONE
                    } else {
                        moveItem.anQty = BigDecimal.ZERO
                    }
                } else {
                    moveItem.anQty = BigDecimal.ZERO
                }
            } else {
                if (setItemRoomToBilling.isSerialNo()) {
                    moveItem.anQty = BigDecimal.ZERO
                } else {
                    moveItem.anQty = BigDecimal.ONE
                }
            }


            // recalculate the selected ident's price through the vet system
            val appDatabase = AppDatabase.getDefaultDatabase()
            // Recalculation is attempted only when the ident has a non-empty formula and the
            // connection is good; otherwise the locally computed prices stay.
            val ident = appDatabase.setItemDao().findByCode(moveItem.acIdent)
            val hasFormula = ident.let { it != null && it.acFormula != null && it.acFormula != "" }
            // requireContext is called from the background coroutine and throws if the fragment
            // has been detached by then.
            if (hasFormula && ConnectivityHelper.isConnectionGood(requireContext())){
                ident!!
                // The request carries the ident, the chosen starting quantity and the stored
                // "UUID" preference, which must be present.
                val vetSystemIds = PreferenceManager(requireContext()).getStringPrefs("UUID")
                val calculatePriceParams = IdentCalculatePriceParams(
                    acIdent = moveItem.acIdent!!,
                    anQty = moveItem.anQty,
                    vetUuid = vetSystemIds!!
                )
                val call = RestClient.getApiService().calculatePrice(calculatePriceParams)
                var text = ""
                when (val either = NetworkHelper.genericGetCallToRetrofit(call!!)) {
                    is Either.Right -> {
                        val response = either.value
                        text = "Response OK"
                        // With a contract price, the calculated price goes through the contract
                        // price object. Without one, it gets the item's VAT added.
                        val calculatedPrice = response.body()?.anCalculatedPrice
                        // Without a contract price a returned price gets VAT added via applyTax.
                        // Otherwise the contract price's anPrice is replaced by the returned one
                        // when present, and the ident recomputes the gross price from that object.
                        if (currentContractPrices == null && calculatedPrice != null) {
                            moveItem.anPrice = PantheonTaxCalculator.applyTax(calculatedPrice, moveItem.anVAT)
                        } else {
                            currentContractPrices?.let { it.anPrice = calculatedPrice ?: currentContractPrices?.anPrice }
                            moveItem.anPrice = ident.getPriceWithVat(currentContractPrices)
                        }
                        // The returned rebate replaces the contract discount, and a missing one
                        // becomes zero.
                        moveItem.anRebate = response.body()?.anRabat ?: BigDecimal.ZERO
                    }
                    is Either.Left -> {
                        // On failure the prices computed from local data are kept and the item is
                        // still inserted.
                        text = when(val failure = either.value){
                            is ObvimexFailure.Message -> "GeneralError Offline: ${failure.getMessage()}"
                            else -> "other Error: ${failure.getMessage()}"
                        }
                    }
                }
            }

            // Insert comes before the stock sync so the sync sees the new line; the search field
            // is cleared last on main.
            moveItemViewModel.insertMoveItem(moveItem)
            StockHandler(restoreTemp = true)
                .sync()

            launch(DispatcherProvider.main()) {
                binding.autoCompleteIdents.setText("")
                binding.autoCompleteIdents.dismissDropDown()
            }

        }
    }

    /**
     * Checks run in a fixed order: a missing or locked item is refused first, then a sent invoice,
     * then the plus action, serials, rename, and finally the general edit dialog.
     */
    private fun handleItemClick(
        result: MoveItemWrapper, isPlusClicked: Boolean,
        isSerialClicked: Boolean, isRenameClicked: Boolean,
    ) {
        result.moveItem.let { moveItem ->
            if (moveItem == null || moveItem.isDisabledForEdit) {
                val text = if(treatmentAction == TreatmentAction.TREATMENT_EDIT){
                    getString(R.string.moveitem_treatment_edit_error)
                } else {
                    getString(R.string.moveitem_edit_error)
                }
                SnackBarUtil.showSnackBar(
                    binding.rvAnimalBillings,
                    text
                )
                return
            }
            if (sentToPantheon && billAction == DocumentType.INVOICE) {
                SnackBarUtil.showSnackBar(
                    binding.ivSearchIdent, getString(R.string.invoice_readonly_after_sent_to_pantheon)
                )
                return
            }
            if (isPlusClicked) {
                // Without a dispatcher this runs on Dispatchers.Default; the item is processed
                // before stock is synced from the temporary store.
                GlobalScope.launch {
                    StockUtil.processMoveItem(result.moveItem!!)
                    StockHandler(restoreTemp = true)
                        .sync()
                }
                return
            }
            if (isSerialClicked) {
                showSerialsDialog(result)
            } else if (isRenameClicked) {
                showEditNameDialog(result)
            } else {
                showIdentsEditDialog(result.moveItem!!)
            }
        }

    }

    /**
     * The item travels serialized in the arguments, and the dialog reports back through
     * onActivityResult with REQUEST_CODE_MOVE_ITEM_EDIT.
     */
    private fun showIdentsEditDialog(moveItemRoom: MoveItemRoom) {
        val args = Bundle().apply {
            putSerializable("moveItem", moveItemRoom)
        }
        val fragment = MoveItemDialog().apply {
            arguments = args
            setTargetFragment(this@MoveItemsFragment, Constants.REQUEST_CODE_MOVE_ITEM_EDIT)
        }
        fragment.show(activity!!.supportFragmentManager, "dialogIdentsEdit")
    }

    /**
     * Registers this fragment as the dialog's listener, so stock chosen there arrives in
     * onMoveStock.
     */
    private fun showSerialsDialog(moveItemWrapper: MoveItemWrapper) {
        val args = Bundle()
        val fragment = MoveItemSerialsDialog()
        fragment.setTargetFragment(this@MoveItemsFragment, Constants.REQUEST_CODE_SERIAL_NUMBERS)
        fragment.setListener(this)
        args.putSerializable("moveItem", moveItemWrapper.moveItem)
        // The first stock row for the ident is loaded on Default; arguments are attached and the
        // dialog shown only after that returns to Main.
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Default) {
                val selectedIdent = AppDatabase.getDefaultDatabase().stockSerialDao()
                    .getSerialsByIdent(moveItemWrapper.moveItem?.acIdent!!).firstOrNull()
                args.putSerializable("selectedIdent", selectedIdent)
            }
            fragment.arguments = args
            fragment.show(this@MoveItemsFragment.activity!!.supportFragmentManager, "dialogSelectSerials")
        }
    }

    /**
     * Changes the wrapper's item in place, then persists it to the temporary move database on a
     * background coroutine.
     */
    private fun renameItem( newName: String,  moveItemWrapper: MoveItemWrapper, ) {
        GlobalScope.launch {
            moveItemWrapper.moveItem?.let {
                it.acName = newName
            }
            moveItemWrapper.moveItem?.let {
                TempMoveDatabase.getDefaultDatabase().moveItemDao2().update(it)
            }

        }
    }

    /**
     * Both checks dereference arguments with !!, so the fragment must be created with an arguments
     * bundle.
     */
    private fun getDataFromBundle() {
        if (arguments?.containsKey("TreatmentAction")!!) {
            treatmentAction = arguments?.getSerializable("TreatmentAction") as TreatmentAction
        }

        if (arguments?.containsKey("BillAction")!!) {
            billAction = arguments?.getSerializable("BillAction") as DocumentType
        }
    }

    /**
     * Called from onViewCreated; the adapter must exist before the RecyclerView gets it and the
     * view models before their observers are attached.
     */
    private fun init() {

        // A stock sync from the temporary store starts at once, in parallel with view setup.
        GlobalScope.launch {
            StockHandler(restoreTemp = true)
                .sync()
        }

        adapter = MoveItemAdapter(ArrayList()) { result, isPlusClicked, isFifoClicked, isRenameClicked ->
            handleMoveItemAction(result, isPlusClicked, isFifoClicked, isRenameClicked)
        }

        getDataFromBundle()

        binding.rvAnimalBillings.setHasFixedSize(true)
        // With no item animator, each replaceItems call redraws rows without change animations.
        binding.rvAnimalBillings.itemAnimator = null

        binding.rvAnimalBillings.layoutManager = LinearLayoutManager(activity)
        binding.rvAnimalBillings.adapter = adapter

        moveItemViewModel = ViewModelProviders.of(this).get(MoveItemViewModel::class.java)
        moveViewModel = ViewModelProviders.of(this).get(MoveListViewModel::class.java)
        moveViewModel.loadMoveList()

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed even
        // though the fragment may live on.
        moveViewModel.getMoveList()?.observe(viewLifecycleOwner, Observer<Any?> {
            applyMoveData(it as MoveWrapper?)
        })

        // The autocomplete starts with an empty list and the all-idents filter, so entries come
        // only from the adapter's own filtering.
        context?.let { ctx ->
            binding.autoCompleteIdents.setAdapter(
                AutocompleteIdentAdapter(
                    ctx,
                    R.layout.simple_spinner_item,
                    ArrayList<IdentWithStockWrapper>(),
                    IdentFilterAction.IDENTS_ALL_FILTER
                )
            )
            binding.autoCompleteIdents.setText("")
            binding.autoCompleteIdents.dismissDropDown()
        }

        moveItemViewModel.loadMoveList()
        // Every list emission goes through updateTotalAmount, which keeps the adapter and the
        // total in step.
        moveItemViewModel.getMoveList()?.observe(viewLifecycleOwner, Observer<Any?> {
            updateTotalAmount(it as List<MoveItemWrapper>)
        })

        ReboundUtil(binding.ivSearchIdent)
        binding.ivSearchIdent.setOnClickListener(this)
        binding.autoCompleteIdents.visibility = View.VISIBLE

        // Selecting a suggestion is the only path that adds a new item in this fragment.
        binding.autoCompleteIdents.setOnItemClickListener { parent, view, position, id ->
            onIdentSelected(parent, view, position, id)
        }
    }

    /**
     * A null adapter also yields true, since null never equals 0.
     */
    fun hasItems(): Boolean {
        return adapter?.countEditable()!=0
    }

    /**
     * Called from the serials dialog; when the ident has a non-empty formula and the connection is
     * good, the price is recalculated and the item written to the temporary database.
     */
    override fun onMoveStock( moveItemRoom: MoveItemRoom,  identWithStockWrapper: IdentWithStockWrapper) {
        // calculate and save the price from the vet system
        GlobalScope.launch {
            val db = AppDatabase.getDefaultDatabase()
            val ident = db.setItemDao().findByCode(moveItemRoom.acIdent!!)
            val hasFormula = ident.let { it != null && it.acFormula != null && it.acFormula != "" }
            // context!! throws if the fragment was detached before the coroutine reached this
            // point.
            if (hasFormula && ConnectivityHelper.isConnectionGood(context!!)) {
                ident!!
                var currentContractPrices: ContractPriceRoom? = null
                ident.acIdent?.run { currentContractPrices = db.contractPriceDao().findAllByKeys(this, acReceiver).firstOrNull() }

                val vetSystemIds = PreferenceManager(context).getStringPrefs("UUID")
                val calculatePriceParams = IdentCalculatePriceParams(
                    acIdent = moveItemRoom.acIdent!!,
                    anQty = moveItemRoom.anQty!!,
                    vetUuid = vetSystemIds!!
                )
                val call = RestClient.getApiService().calculatePrice(calculatePriceParams)
                var text = ""
                when (val either = NetworkHelper.genericGetCallToRetrofit(call!!)) {
                    is Either.Right -> {
                        val response = either.value
                        text = "Response OK"
                        // A successful response must carry a calculated price; VAT is added via
                        // applyTax and a missing rebate becomes zero.
                        moveItemRoom.anPrice = PantheonTaxCalculator.applyTax( response.body()?.anCalculatedPrice !!, moveItemRoom.anVAT)
                        moveItemRoom.anRebate = response.body()?.anRabat ?: BigDecimal.ZERO
                        TempMoveDatabase.getDefaultDatabase().moveItemDao2().insert(moveItemRoom)
                        TempMoveDatabase.getDefaultDatabase().moveItemDao2().insert(moveItemRoom)
                    }
                    is Either.Left -> {
                        text = when(val failure = either.value){
                            is ObvimexFailure.Message -> "GeneralError Offline: ${failure.getMessage()}"
                            else -> "other Error: ${failure.getMessage()}"
                        }
                    }
                }
            }
        }
    }


    /**
     * Only the edit dialog's OK result with a "moveItem" extra is used; the returned copy is
     * handed to insertMoveItem.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REQUEST_CODE_MOVE_ITEM_EDIT && resultCode == Activity.RESULT_OK) {
            if (data?.getSerializableExtra("moveItem") != null) {
                val moveItem: MoveItemRoom = data.getSerializableExtra("moveItem") as MoveItemRoom
                moveItemViewModel.insertMoveItem(moveItem)
            }
        }
    }

    /**
     * The search icon opens the full suggestion list unless the invoice is already sent.
     */
    override fun onClick(view: View) {
        if( view.id == binding.ivSearchIdent.id){
            if (sentToPantheon && billAction == DocumentType.INVOICE) {
                SnackBarUtil.showSnackBar(
                    binding.ivSearchIdent, getString(R.string.invoice_readonly_after_sent_to_pantheon)
                )
                return
            }
            binding.autoCompleteIdents.showDropDown()
        }
    }

    /**
     * Only inflates the layout; the binding delegate binds it lazily afterwards.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView( inflater, container, savedInstanceState)
        setHasOptionsMenu(false)
        return inflater.inflate(R.layout.fragment_move_items, container, false)
    }

    /**
     * init needs the inflated view and viewLifecycleOwner, so it runs here and not in onCreate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

}
