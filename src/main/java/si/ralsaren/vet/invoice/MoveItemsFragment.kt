/*
 * Shows the item lines of one move as a list and lets the user add idents through an autocomplete
 * field, or delete, rename, edit or assign serials to existing lines. The rows, the empty-state
 * view and the total are driven by MoveItemViewModel's LiveData. The move header observed from
 * MoveViewModel supplies the receiver, the key and the sent flag that later additions depend on.
 * Adding an ident builds a MoveItemRoom on a background coroutine from the local stock, contract
 * price and ident tables, may ask the server for a formula price, then saves it through the view
 * model. Edits come back through the target-fragment result or the serial dialog listener
 * callback.
 */
package si.ralsaren.vet.invoice

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.viewbinding.viewBindingDelegate
import renletix.si.custom.util.PantheonTaxCalculatorKotlin
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import si.ralsaren.vet.BaseFragment
import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.DialogTreatmentEditAnimalNameBinding
import si.ralsaren.vet.databinding.FragmentMoveItemsBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.invoice.ContractPriceRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.view_model.MoveItemViewModel
import si.ralsaren.vet.db_room.view_model.MoveViewModel
import si.ralsaren.vet.formula.IdentCalculatePriceParams
import si.ralsaren.vet.formula.IdentCalculatedPrice
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.invoice.model.IdentFilterAction
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.misc.utils.NumberFormatUtil
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.serials.StockHandler
import app.serials.StockUtil
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.roundDecimal
import si.ralsaren.vet.sumAmounts
import si.ralsaren.vet.treatment.TreatmentAction
import app.pdf.layout.ConnectivityHelper
import si.ralsaren.vet.utils.ReboundUtil

/**
 * Acts as the click listener for the search icon and as the serial dialog's listener, so results
 * from that dialog arrive in onMoveItemSerialDialogDismiss.
 */
class MoveItemsFragment : BaseFragment(), View.OnClickListener, MoveItemSerialDialogListener {

    private val binding by viewBindingDelegate(FragmentMoveItemsBinding::bind)

    private var moveItemAdapter: MoveItemAdapter? = null
    private lateinit var moveViewModel: MoveViewModel
    internal lateinit var moveItemViewModel: MoveItemViewModel
    /**
     * Copied from the observed move header. Together with documentType == INVOICE it makes adding
     * and editing lines refused. It stays false until the move LiveData first emits.
     */
    private var wasSentToPantheon: Boolean = false

    /**
     * Defaults to INVOICE unless the "BillAction" argument overrides it.
     */
    private var documentType: DocumentType = DocumentType.INVOICE

    /**
     * Receiver of the move, used as the subject for contract price lookups. It stays empty until
     * the move header emits.
     */
    internal var acSubject = ""
    /**
     * Key of the current move, stamped onto every newly added item.
     */
    internal var acKeyFromDB: String? = null

    /**
     * Only chooses which error text is shown when a disabled line is clicked.
     */
    private var treatmentAction: TreatmentAction = TreatmentAction.TREATMENT_INSERT

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(false)
        return inflater.inflate(R.layout.fragment_move_items, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after inflation, because the binding delegate needs the created view.
        init()
    }

    /**
     * Requires the fragment to have arguments: each containsKey result is forced non-null, so a
     * missing bundle throws.
     */
    private fun getDataFromBundle() {
        if (arguments?.containsKey("TreatmentAction")!!) {
            treatmentAction = arguments?.getSerializable("TreatmentAction") as TreatmentAction
        }
        if (arguments?.containsKey("BillAction")!!) {
            documentType = arguments?.getSerializable("BillAction") as DocumentType
        }
    }

    private fun init() {
        // The stock sync is fired without waiting, so the rest of the setup continues at once.
        GlobalScope.launch {
            StockHandler(true).sync()
        }
        // The adapter reports each row tap with three flags, which onMoveItemClick resolves in a
        // fixed priority.
        moveItemAdapter = MoveItemAdapter(
            ArrayList(),
            { MoveItem, isDelete, isSerialAssign, isEditName ->
                onMoveItemClick(
                    MoveItem,
                    isDelete,
                    isSerialAssign,
                    isEditName
                )
            }
        )
        // Must run before the listeners below, since they compare documentType.
        getDataFromBundle()
        binding.rvAnimalBillings.apply {
            setHasFixedSize(true)
            itemAnimator = null
            layoutManager = LinearLayoutManager(activity)
            adapter = moveItemAdapter
        }

        moveItemViewModel = ViewModelProviders.of(this).get(MoveItemViewModel::class.java)
        moveViewModel = ViewModelProviders.of(this).get(MoveViewModel::class.java)
        // The move is requested before observing; the observer is attached only if the move
        // property is non-null after this call.
        moveViewModel.getMoveWrapper()
        moveViewModel.move?.observe(
            this,
            {
                it?.move?.let { wasSentToPantheon = it.wasSentToPantheon }
                it?.move?.acReceiver?.let { acSubject = it }
                acKeyFromDB = it?.move?.acKey
            }
        )
        context?.let {

            // Starts with an empty list and the all-idents filter; the adapter itself supplies the
            // suggestions.
            binding.autoCompleteIdents.setAdapter(
                AutocompleteIdentAdapter(
                    it,
                    R.layout.simple_spinner_item,
                    ArrayList(),
                    IdentFilterAction.IDENTS_ALL_FILTER
                )
            )
            binding.autoCompleteIdents.setText("")
            binding.autoCompleteIdents.dismissDropDown()
        }

        moveItemViewModel.loadMoveItems()
        // Each emission either replaces the rows or shows the empty-state view. The total is
        // recomputed in both cases.
        moveItemViewModel.moveItems
            ?.observe(viewLifecycleOwner,
                {
                    when {
                        it.isNotEmpty() -> {
                            binding.relativeLayoutEmptyIdents.visibility = View.GONE
                            moveItemAdapter?.updateRecyclerView(it)
                        }
                        else -> {
                            binding.relativeLayoutEmptyIdents.visibility = View.VISIBLE
                        }
                    }
                    // The total is the sum of qty × price × (1 − rebate/100) per line, rounded to
                    // 2 decimals. For example, qty 2, price 10.00 and rebate 15 give 2 × 10 × 0.85
                    // = 17.00. A line whose qty, price or rebate is null throws.
                    binding.tvAmount.text = NumberFormatUtil.getNumberFormat()
                        .format(
                            it.map { iw ->
                                (iw.moveItem?.anQty?.multiply(iw.moveItem?.anPrice)?.multiply(BigDecimal.ONE.subtract(iw.moveItem?.anRebate?.divide(
                                    BigDecimal(100)
                                ))))!!
                            }.sumAmounts().roundDecimal(2)
                        )
                }
            )

        ReboundUtil(binding.ivSearchIdent)
        binding.ivSearchIdent.setOnClickListener(this)

        binding.autoCompleteIdents.visibility = View.VISIBLE
        // Picking a suggestion appends a new item, unless the move is a sent invoice.
        binding.autoCompleteIdents.setOnItemClickListener { parent, view, position, id ->
            if (wasSentToPantheon && documentType == DocumentType.INVOICE) {
                SnackBarUtil.showSnackBarRed(
                    binding.ivSearchIdent,
                    getString(R.string.invoice_readonly_after_sent_to_pantheon)
                )
                return@setOnItemClickListener
            }

            val anIdent =
                (parent.getItemAtPosition(position) as IdentWithStockWrapper)
            val selectedSetItem = MoveItemRoom()
            // All database and network work for the new item runs off the main thread; only the
            // field reset returns to the UI thread.
            GlobalScope.launch(Threads.DEFAULT) {
                var refreshedSetItem: IdentWithStockWrapper? = null
                var contractPrice: ContractPriceRoom? = null
                // Both lookups are skipped when the ident has no code. Otherwise the first stock
                // row and the first contract price for this ident and subject are used, or null
                // when none exist.
                anIdent.setItem?.acIdent?.let {
                    refreshedSetItem = AppDatabase.getDefaultDatabase().offlineIdentStockModel()
                        .getByAcIdentWrappers(it).firstOrNull()
                    contractPrice = AppDatabase.getDefaultDatabase().contractPriceModel()
                        .getByAcIdentOrAcSubject(it, acSubject).firstOrNull()
                }

                selectedSetItem.apply {
                    // Falls back to a fixed placeholder when the move header has not yet delivered
                    // its key.
                    acKey = acKeyFromDB ?: "Something wrong"
                    acIdent = anIdent.setItem?.acIdent?.trim()
                    acName = anIdent.setItem.acName
                    // Discount and both prices are derived from the ident together with the
                    // contract price, which may be null.
                    anRebate = anIdent.setItem.getDiscount(contractPrice)
                    anPriceExlVAT = anIdent.setItem.getPriceWOVat(contractPrice)
                    anPrice = anIdent.setItem.getPriceWithVat(contractPrice)
                    // Throws if the ident has no VAT rate.
                    anVAT = anIdent.setItem.anVat!!
                    acVATCode = anIdent.setItem.acVatCode
                    // Without negative stock, a stock ident starts with one unit only while one is available
                    if (AppDatabase.getDefaultDatabase().vetDetailsDao().getData().acStockInMinus == "F"
                        && anIdent.setItem.isStock && !anIdent.setItem.isSerialNo
                    ) {
                        // A missing stock row also yields zero. For example, 0.5 units on hand
                        // gives quantity 0, while 3 units gives 1.
                        refreshedSetItem?.currentQty?.let { currentStock ->
                            anQty = if (currentStock >= BigDecimal.ONE) BigDecimal.ONE else BigDecimal.ZERO
                        } ?: run {
                            anQty = BigDecimal.ZERO
                        }
                    } else {
                        // Serial-numbered idents start at zero, since their quantity follows from
                        // the serials assigned later.
                        anQty = if (anIdent.setItem.isSerialNo) BigDecimal.ZERO else BigDecimal.ONE
                    }
                }

                // Looked up by the trimmed ident code set just above.
                val identDao = AppDatabase.getDefaultDatabase().identModel()
                val identFromDb = identDao.getIdent(selectedSetItem.acIdent)

                // Idents with a formula get their price calculated on the server
                if (identFromDb != null && identFromDb.acFormula != null && identFromDb.acFormula != "") {
                    // When offline, the formula step is skipped and the locally derived price is
                    // kept.
                    if (ConnectivityHelper.isOnline(requireContext())) {
                        val uuid = PreferenceManager(requireContext()).getStringPrefs("UUID")
                        val params = IdentCalculatePriceParams(
                            acIdent = selectedSetItem.acIdent!!,
                            anQty = selectedSetItem.anQty,
                            uuid = uuid
                        )
                        val call = RestClient.getApiService().calculatePrice(params)

                        // On failure, the error branch only builds a string, so the item keeps its
                        // local price.
                        NetworkHelper.genericGetCallToRetrofit(call).fold(
                            {
                                when (it) {
                                    is GeneralError.Offline -> {
                                        "GeneralError Offline: ${it.message}"
                                    }

                                    else -> {
                                        "other Error: ${it.message}"
                                    }
                                }
                            },
                            { success: Response<IdentCalculatedPrice> ->
                                "Response OK"

                                val calculatedPrice = success.body()?.anCalculatedPrice
                                // Without a contract price, the server's net price is grossed up
                                // with the item's VAT. Otherwise the contract price takes the
                                // server value (or keeps its own if the server sent none) and the
                                // ident recomputes the gross price from it. When neither exists,
                                // the else branch prices from the ident alone.
                                if (contractPrice == null && calculatedPrice != null) {
                                    selectedSetItem.anPrice = PantheonTaxCalculatorKotlin.calculatePriceWithTax(
                                        calculatedPrice,
                                        selectedSetItem.anVAT
                                    )
                                } else {
                                    contractPrice?.anPrice =
                                        calculatedPrice ?: contractPrice?.anPrice
                                    selectedSetItem.anPrice = identFromDb.getPriceWithVat(contractPrice)
                                }
                            }
                        )
                    }
                }

                // Saved whether or not the formula request succeeded.
                moveItemViewModel.saveMoveItem(selectedSetItem)
                StockHandler(true).sync()
                // Child coroutine on the UI dispatcher clears the field and closes the dropdown
                // after the save.
                launch(Threads.UI) {
                    binding.autoCompleteIdents.setText("")
                    binding.autoCompleteIdents.dismissDropDown()
                }
            }

        }

    }

    /**
     * Checks run in this order: a disabled line (or a null item) shows an error; a sent invoice
     * refuses any change; then delete, serial assignment, rename and full edit are tried in that
     * order.
     */
    private fun onMoveItemClick(
        MoveItemWrapper: MoveItemWrapper,
        isDelete: Boolean,
        isSerialAssign: Boolean,
        isEditName: Boolean
    ) {
        if (MoveItemWrapper.moveItem?.isDisabledForEdit == false) {
            if (wasSentToPantheon && documentType == DocumentType.INVOICE) {
                SnackBarUtil.showSnackBarRed(
                    binding.ivSearchIdent,
                    getString(R.string.invoice_readonly_after_sent_to_pantheon)
                )
                return
            }
            if (isDelete) {
                GlobalScope.launch {
                    // Delete is handed to StockUtil in the background, followed by a stock sync.
                    StockUtil.processMoveItem(MoveItemWrapper.moveItem!!)
                    StockHandler(true).sync()
                }
            } else if (isSerialAssign) {
                openSerialDialog(MoveItemWrapper)
            } else if (isEditName) {
                editIdentName(MoveItemWrapper)
            } else {
                openEditSetItemDialog(MoveItemWrapper.moveItem!!)
            }
        } else {
            // Treatment edits get their own message for lines that cannot be edited.
            val snesackText = if (treatmentAction == TreatmentAction.TREATMENT_EDIT) {
                getString(R.string.moveitem_treatment_edit_error)
            } else {
                getString(R.string.moveitem_edit_error)
            }
            SnackBarUtil.showSnackBarRed(binding.rvAnimalBillings, snesackText)
            return
        }
    }

    /**
     * Shows a single-field dialog. Save passes the entered text unchecked, so an empty name is
     * accepted; Cancel only dismisses.
     */
    private fun editIdentName(moveItemWrapper: MoveItemWrapper) {
        val treatmentEditAnimalNameBinding: DialogTreatmentEditAnimalNameBinding = DialogTreatmentEditAnimalNameBinding.inflate(
            layoutInflater
        )
        val editAnimalNameLayout = treatmentEditAnimalNameBinding.root
        val setItemDialog = AlertDialog.Builder(context!!)
        setItemDialog.setTitle(R.string.edit_name)
        val inflater = activity?.layoutInflater
        val etEditAnimalName = treatmentEditAnimalNameBinding.etNameEdit
        treatmentEditAnimalNameBinding.tilName.hint = getString(R.string.ident_name)
        setItemDialog.setView(editAnimalNameLayout)
            .setPositiveButton(
                R.string.save
            ) { dialog, id ->
                setNewIdentName(etEditAnimalName.text.toString(), moveItemWrapper)
            }
        setItemDialog.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }
        val alert = setItemDialog.create()
        alert.show()
    }

    /**
     * Changes the wrapper's item in place, then writes it straight to the temporary move database
     * rather than through moveItemViewModel.
     */
    private fun setNewIdentName(newName: String, moveItemWrapper: MoveItemWrapper) {
        GlobalScope.launch {
            moveItemWrapper.moveItem?.acName = newName
            moveItemWrapper.moveItem?.let {
                TempMoveDatabase.getDefaultDatabase().moveItemModel().insert(it)
            }
        }
    }

    /**
     * The stock wrapper for the ident is read on a background dispatcher before the dialog is
     * shown on the main thread. This way the dialog gets both "moveItem" and "selectedIdent" in
     * its arguments. The item's ident code must be non-null; "selectedIdent" is null when no stock
     * row exists.
     */
    private fun openSerialDialog(moveItem: MoveItemWrapper) {
        val bundle: Bundle = Bundle()
        val dialogSelectSerialsFragment = MoveItemSerialsDialog()
        dialogSelectSerialsFragment.setTargetFragment(this, 1500)
        dialogSelectSerialsFragment.setDialogListener(this)
        bundle.putSerializable("moveItem", moveItem.moveItem)
        GlobalScope.launch(Dispatchers.Main) {

            withContext(Dispatchers.Default) {
                val offlineIdentDao = AppDatabase.getDefaultDatabase().offlineIdentStockModel()
                val identWithStock =
                    offlineIdentDao.getByAcIdentWrappers(moveItem.moveItem?.acIdent!!)

                bundle.putSerializable("selectedIdent", identWithStock.firstOrNull())
            }

            dialogSelectSerialsFragment.arguments = bundle
            dialogSelectSerialsFragment.show(activity!!.supportFragmentManager, "dialogSelectSerials")
        }
    }

    /**
     * The edited item returns through onActivityResult under request code 1400.
     */
    private fun openEditSetItemDialog(selectedSetItem: MoveItemRoom) {
        val bundle: Bundle = Bundle()
        bundle.putSerializable("moveItem", selectedSetItem)
        val itemDialogFragment = MoveItemEditDialog()
        itemDialogFragment.arguments = bundle
        itemDialogFragment.setTargetFragment(this, 1400)
        itemDialogFragment.show(activity!!.supportFragmentManager, "dialogIdentsEdit")
    }

    /**
     * Only request 1400 with RESULT_OK and a "moveItem" extra leads to a save; every other result
     * is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1400) {
            if (resultCode == Activity.RESULT_OK) {
                val selectedSetItem =
                    data?.getSerializableExtra("moveItem")
                if (selectedSetItem != null) {
                    val item = selectedSetItem as MoveItemRoom
                    moveItemViewModel.saveMoveItem(item)
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            binding.ivSearchIdent.id -> {
                // The search icon opens the full suggestion list, unless the move is a sent
                // invoice.
                if (wasSentToPantheon && documentType == DocumentType.INVOICE) {
                    SnackBarUtil.showSnackBarRed(
                        binding.ivSearchIdent,
                        getString(R.string.invoice_readonly_after_sent_to_pantheon)
                    )
                } else {
                    binding.autoCompleteIdents.showDropDown()
                }
            }
        }
    }

    /**
     * Reports no change only when the adapter exists and has zero editable items. A null adapter
     * counts as changed, and so does any editable item count above zero.
     */
    fun isMoveItemListChanged(): Boolean {
        return when {
            moveItemAdapter != null && moveItemAdapter?.editableItemsCount == 0 -> false
            else -> true
        }
    }

    /**
     * After serials are assigned, only formula idents are repriced, and only while online.
     * Otherwise nothing is written here.
     */
    override fun onMoveItemSerialDialogDismiss(moveItem: MoveItemRoom, setItem: IdentWithStockWrapper) {
        GlobalScope.launch {

            val identDao = AppDatabase.getDefaultDatabase().identModel()

            val identFromDbWithContract = identDao.getIdent(moveItem.acIdent!!)

            if (identFromDbWithContract != null) {
                if (identFromDbWithContract.acFormula != null && identFromDbWithContract.acFormula != "") {
                    // Requires the fragment to still be attached, since the context is forced
                    // non-null.
                    if (ConnectivityHelper.isOnline(context!!)) {

                        identFromDbWithContract.acIdent?.let {
                            AppDatabase.getDefaultDatabase().contractPriceModel()
                                .getByAcIdentOrAcSubject(it, acSubject).firstOrNull()
                        }

                        val userPreferencesHelper = PreferenceManager(context)
                        val uuid = userPreferencesHelper.getStringPrefs("UUID")
                        val params = IdentCalculatePriceParams(
                            acIdent = moveItem.acIdent!!,
                            anQty = moveItem.anQty!!,
                            uuid = uuid
                        )
                        val call = RestClient.getApiService().calculatePrice(params)

                        NetworkHelper.genericGetCallToRetrofit(call).fold(
                            {
                                when (it) {
                                    is GeneralError.Offline -> {
                                        "GeneralError Offline: ${it.message}"
                                    }

                                    else -> {
                                        "other Error: ${it.message}"
                                    }
                                }
                            },
                            { success: Response<IdentCalculatedPrice> ->
                                "Response OK"

                                // The server's net price is grossed up with the item's VAT and
                                // then written back to the temporary move database.
                                moveItem.anPrice = PantheonTaxCalculatorKotlin.calculatePriceWithTax(
                                    success.body()?.anCalculatedPrice!!,
                                    moveItem.anVAT
                                )

                                TempMoveDatabase.getDefaultDatabase().moveItemModel().updateMoveItem(moveItem)

                                TempMoveDatabase.getDefaultDatabase().moveItemModel().updateMoveItem(moveItem)
                            }
                        )
                    }
                }
            }
        }
    }
}
