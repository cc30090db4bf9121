/*
 * Shows the money totals of the current treatment and lets the user turn it into an invoice or a
 * delivery document. Vet settings and the treatment arrive through an activity-scoped
 * TreatmentViewModel. Each vet-details change reloads the treatment list, and each treatment
 * change recalculates the totals and rebuilds the serial-number stock lists on a background
 * coroutine. The issue buttons first pass through runIfInsuranceSaved, then a warning dialog or
 * serial reservation, then requestSaveMove, which maps the treatment into a move stored in the
 * temporary move database. When the save coroutine completes, ConsolidatedDataActivity is started
 * with the document type and the treatment key.
 */
package welnetro

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.viewbinding.viewBindingDelegate
import si.ralsaren.vet.databinding.FragmentInvoiceBinding
import ui.dialog.ConfirmDialogFragment
import dispatchers.DispatcherProvider
import java.math.BigDecimal
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import renletix.si.custom.CertificateBL
import app.fiscal.invoice.TreatmentToMoveMapper
import app.pdf.layout.ConnectivityHelper
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.BaseFragment
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.hide
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.roundDecimal
import si.ralsaren.vet.sumAmounts
import si.ralsaren.vet.treatment.model.TreatmentPaymentFragmentListener
import si.ralsaren.vet.vaccination.ConsolidatedDataActivity
import si.ralsaren.vet.treatment.TreatmentAction
import si.ralsaren.vet.misc.utils.NumberFormatUtil
import app.serials.LanguageManager
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.serials.StockUtil
import app.viewmodel.TreatmentViewModel
import si.ralsaren.vet.misc.constants.Constants

/**
 * The hosting activity must implement TreatmentPaymentFragmentListener. The ConfirmListener
 * callbacks are kept as no-ops.
 */
class TreatmentInvoiceFragment : BaseFragment(), ConfirmDialogFragment.ConfirmListener {

    internal val binding: FragmentInvoiceBinding by viewBindingDelegate(FragmentInvoiceBinding::bind)

    /**
     * Read from the "TreatmentAction" argument in getDataFromBundle.
     * TREATMENT_EDIT_WITH_LIMITATIONS hides all four issue buttons, and the value is passed on to
     * ConsolidatedDataActivity.
     */
    internal var treatmentAction: TreatmentAction = TreatmentAction.TREATMENT_INSERT
    private lateinit var treatmentViewModel: TreatmentViewModel
    /**
     * Both mapper calls need this key. While it is null, updateTotals skips the serial
     * computation, and saveMove dereferences it with !!.
     */
    private var ownerAcKey: String? = null
    private var vetDetails: VetDetailsRoom? = null
    /**
     * Replaced by an empty list on every updateTotals call. When it is not empty and
     * acTransferIdentsNoQty is "T", all four issue paths show the warning dialog instead of
     * saving.
     */
    private var billingWrappers = ArrayList<TreatmentBillingWrapper>()
    private var selectedSerialItems: ArrayList<SerialWithStockWrapper> = ArrayList()
    /**
     * Holds serial entries whose absolute current stock differs from their absolute fiscal
     * quantity. If this list or selectedSerialItems has entries, issuing an invoice or delivery
     * first runs reserveSerials.
     */
    private var stockSerialItems: ArrayList<SerialWithStockWrapper> = ArrayList()
    private var listener: TreatmentPaymentFragmentListener? = null
    /**
     * Set from the treatment head key in onTreatmentChanged and sent as the "IcomingPathAcKey"
     * extra. Because it is lateinit, reading it before the first treatment arrives throws.
     */
    private lateinit var incomingPathAcKey: String

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Hides the animal-management items that other menu contributors add for this screen.
        menu.findItem(R.id.option_change_animal)?.isVisible = false
        menu.findItem(R.id.option_delete_animal)?.isVisible = false
        menu.findItem(R.id.option_add_animal)?.isVisible = false
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Help is hidden before super runs, so the parent sees the item already hidden.
        menu.findItem(R.id.option_help)?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The options menu stays off while the view is inflated and is switched on again in
        // onViewCreated.
        setHasOptionsMenu(false)
        return inflater.inflate(R.layout.fragment_invoice, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast if the host does not implement the listener, which showWarningDialog later
        // dereferences with !!.
        listener =
            (context as? TreatmentPaymentFragmentListener) ?: throw IllegalArgumentException(
                "${activity!!} must implement TreatmentPaymentFragmentListener"
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // Must run before the button setup below, because treatmentAction decides which buttons
        // are hidden.
        getDataFromBundle()
        // With a null treatment the billing list is empty, so all five totals show a formatted
        // zero until data arrives, and the background serial job returns at once.
        updateTotals(null)

        // Scoped to the activity, so this fragment shares the view model and its treatment list
        // with other fragments of that activity.
        treatmentViewModel = ViewModelProviders.of(activity!!).get(TreatmentViewModel::class.java)
        treatmentViewModel.getVetDetails()
        // Each emission stores the details and then starts loading the treatment, so totals are
        // computed once the rounding settings are in place.
        treatmentViewModel.vetDetails.observe(this, Observer {
            onVetDetailsChanged(it)
        })

        binding.llPaymentMethod.visibility = View.GONE
        binding.rvMoveCash.visibility = View.GONE
        binding.llAmount.visibility = View.GONE
        binding.btBillOverview.setOnClickListener {
            onBillOverviewClick(it)
        }
        if (treatmentAction == TreatmentAction.TREATMENT_EDIT_WITH_LIMITATIONS) {
            binding.btBillOverview.hide()
            binding.btDeliveryOverview.hide()
            binding.btConsolidatedDelivery.hide()
            binding.btConsolidatedInvoices.hide()
        }
        val isTablet = resources.getBoolean(R.bool.isTablet)
        val lang = PreferenceManager(requireContext()).getStringPrefs("language") ?: ""
        // On non-tablet devices with the language preference "sr" or "bg", the bill and
        // consolidated-invoice buttons are hidden. A missing preference counts as empty and hides
        // nothing.
        if (!isTablet && (lang == "sr" || lang == "bg")) {
            binding.btBillOverview.hide()
            binding.btConsolidatedInvoices.hide()
        }
        binding.btDeliveryOverview.setOnClickListener {
            onDeliveryOverviewClick(it)
        }
        binding.btConsolidatedDelivery.setOnClickListener {
            onConsolidatedDeliveryClick(it)
        }
        binding.btConsolidatedInvoices.setOnClickListener {
            onConsolidatedInvoicesClick(it)
        }

    }

    /**
     * No local save happens here. After the insurance check it either warns when billing lines
     * exist and the flag is "T" (OK then saves), or opens ConsolidatedDataActivity directly when
     * online, or otherwise shows an offline snackbar.
     */
    private fun onConsolidatedDeliveryClick(it: View?) {
        runIfInsuranceSaved {
            if (billingWrappers.isNotEmpty() && vetDetails?.acTransferIdentsNoQty == "T") {
                showWarningDialog(DocumentType.DELIVERY)
            } else {
                if (ConnectivityHelper.isOnline(context!!)) {
                    openConsolidatedData(DocumentType.DELIVERY)
                } else {
                    SnackBarUtil.showSnackBar(
                        binding.fragmentInvoiceScrollView,
                        getString(R.string.consolidated_offline_message)
                    )
                }
            }
        }
    }

    /**
     * Same flow as onConsolidatedDeliveryClick, using the INVOICE document type.
     */
    private fun onConsolidatedInvoicesClick(it: View?) {
        runIfInsuranceSaved {
            if (billingWrappers.isNotEmpty() && vetDetails?.acTransferIdentsNoQty == "T") {
                showWarningDialog(DocumentType.INVOICE)
            } else {
                if (ConnectivityHelper.isOnline(context!!)) {
                    openConsolidatedData(DocumentType.INVOICE)
                } else {
                    SnackBarUtil.showSnackBar(
                        binding.fragmentInvoiceScrollView,
                        getString(R.string.consolidated_offline_message)
                    )
                }
            }
        }
    }

    /**
     * The details must be stored before loadTreatmentList, because updateTotals, which runs from
     * the treatment observer, reads the rounding settings from them. With null details, a
     * non-empty billing list leaves the total texts unchanged.
     */
    private fun onVetDetailsChanged(it: VetDetailsRoom?) {
        vetDetails = it
        treatmentViewModel.loadTreatmentList()
        vetDetails.let {
            // A new observer is registered on every vet-details emission.
            treatmentViewModel.treatmentList?.observe(this, Observer { t ->
                onTreatmentChanged(t)
            })
        }
    }

    private fun getDataFromBundle() {
        // Requires an arguments bundle, because null arguments make the !! throw. A missing key
        // keeps TREATMENT_INSERT.
        if (arguments?.containsKey("TreatmentAction")!!) {
            treatmentAction = arguments?.getSerializable("TreatmentAction") as TreatmentAction
        }
    }

    private fun onTreatmentChanged(it: TreatmentWrapper?) {
        // Null emissions are ignored. A non-null wrapper must carry a treatment head, or the !!
        // throws.
        if (it != null) {
            binding.tvTreatmentNum.setText(it.treatmentHeadRoom?.acKey)
            incomingPathAcKey = it.treatmentHeadRoom!!.acKey
            binding.llTreatmentNumber.visibility = View.VISIBLE
            updateTotals(it)
        }
    }

    private fun onBillOverviewClick(it: View?) {
        runIfInsuranceSaved {
            checkInvoiceAndSave()
        }
    }

    /**
     * An invoice is issued in one of three ways: a warning dialog in the transfer-flag case, a
     * direct save when both serial lists are empty, or serial reservation followed by a save.
     */
    private fun checkInvoiceAndSave() {
        if (billingWrappers.isNotEmpty() && vetDetails?.acTransferIdentsNoQty == "T") {
            showWarningDialog(DocumentType.INVOICE)
        } else {
            if (selectedSerialItems.isEmpty() && stockSerialItems.isEmpty())
                requestSaveMove(DocumentType.INVOICE)
            else reserveSerials { issueInvoice() }
        }
    }

    /**
     * Assigns stock serial numbers to serial-tracked billing items that still miss quantity,
     * then runs [action] on the main dispatcher.
     */
    private fun reserveSerials(action: () -> Unit) {
        // Runs on the IO dispatcher because every step reads or writes Room databases. The action
        // is posted to the main dispatcher only after the whole walk finishes, so the save sees
        // the updated billing.
        GlobalScope.launch(DispatcherProvider.io()) {
            // When no treatment is loaded or it has no animals, nothing is reserved and the action
            // still runs.
            treatmentViewModel.treatmentList?.value?.animals?.let {
                it.forEach { animal ->
                    animal.billing.forEach { billingWrapper ->
                        val item =
                            AppDatabase.getDefaultDatabase().setItemDao().findByCode(billingWrapper.billing?.acIdent)
                        // Only lines whose item code resolves to a serial-tracked item are
                        // handled. Unknown codes are skipped.
                        if (item != null && item.isSerialNo() && billingWrapper.billing != null) {
                            // A missing or zero required quantity is seeded from anQty and saved.
                            // For example, qtyRequired null and anQty 3 gives qtyRequired 3
                            // written to the temp billing table.
                            if (billingWrapper.billing?.qtyRequired == null || billingWrapper.billing?.qtyRequired == BigDecimal.ZERO) {
                                billingWrapper.billing?.qtyRequired = billingWrapper.billing?.anQty ?: BigDecimal.ZERO
                                TempDatabase.getDefaultDatabase().billingDao()
                                    .updateOne(billingWrapper.billing!!)
                            }
                            val requiredQty = billingWrapper.billing?.qtyRequired
                                ?: billingWrapper.billing?.anQty ?: BigDecimal.ZERO
                            if (requiredQty > BigDecimal.ZERO) {
                                var usedSerialQty = BigDecimal.ZERO
                                // Sums the quantities of serials already attached to this exact
                                // line, matched on both anNo and anSubNo.
                                billingWrapper.serialNoByAnNo.forEach { serialNoRoom ->
                                    if (serialNoRoom.anNo == billingWrapper.billing?.anNo
                                        && serialNoRoom.anSubNo == billingWrapper.billing?.anSubNo
                                    ) {
                                        usedSerialQty =
                                            usedSerialQty.add(serialNoRoom.anQty)
                                    }
                                }
                                // Example: required 5 with 2 already assigned leaves neededQty 3.
                                // Serials with current stock 4 and 1 are taken smallest first: 1
                                // is used (need 2), then 4 is capped to 2 (need 0).
                                if (requiredQty > usedSerialQty) {
                                    var neededQty: BigDecimal =
                                        requiredQty.subtract(usedSerialQty)
                                    AppDatabase.getDefaultDatabase().stockSerialLiveDao()
                                        .getSerialsList(billingWrapper.billing?.acIdent)
                                        .filter { it.getCurrentQty() > BigDecimal.ZERO }
                                        .sortedBy { it.getCurrentQty() }
                                        .forEach {
                                            // return@forEach only skips the current serial. The
                                            // loop keeps iterating but assigns nothing once the
                                            // need is met.
                                            if (neededQty <= BigDecimal.ZERO) return@forEach
                                            // This amount is capped at the remaining need and only
                                            // drives the subtraction below. assignBillingSerial
                                            // receives the serial wrapper, billing and item, not
                                            // this amount.
                                            var assignQty = it.getCurrentQty()
                                            if (assignQty > neededQty) {
                                                assignQty = neededQty
                                            }
                                            if (assignQty > BigDecimal.ZERO) {
                                                // The serial is flagged as selected before it is
                                                // handed to assignBillingSerial.
                                                it.serialNoRoom.selected = "T"
                                                StockUtil.assignBillingSerial(
                                                    it,
                                                    billingWrapper.billing!!,
                                                    item
                                                )
                                                neededQty = neededQty.subtract(assignQty)
                                            }
                                        }
                                }
                            }
                        }
                    }
                }
            }
            launch(DispatcherProvider.main()) {
                action()
            }
        }
    }

    /**
     * Recomputes the displayed totals from the treatment, then refreshes the serial stock lists.
     * It is called with null at startup and again on every treatment change.
     */
    private fun updateTotals(treatment: TreatmentWrapper?) {
        var billing = mutableListOf<TreatmentBillingWrapper>()
        treatment?.animals?.forEach { animal ->
            if (animal.insurance.isNotEmpty()) {
                animal.billing.forEach {
                    // Every line of an insured animal takes the participation percentage of that
                    // animal's first insurance entry as insuranceCover, before line calculations
                    // run.
                    it.billing?.insuranceCover = animal.insurance.first().anParticipationPerc as BigDecimal
                }
            }
            // Billing type "P" keeps package lines plus lines without anPack, since isPackage ||
            // !(isPackage || anPack != null) reduces to isPackage || anPack == null. Other types
            // keep only non-package lines. isPackage must be non-null, or the !! throws.
            if (animal.treatmentAnimalRoom?.acBillingType == "P") {
                //package billing: packages and items without a pack number
                billing.addAll(animal.billing.filter {
                    it.billing?.isPackage!! || !(it.billing?.isPackage!! || it.billing?.anPack != null)
                })
            } else {
                //otherwise only items that are not packages
                billing.addAll(animal.billing.filter { !it.billing?.isPackage!! })
            }
        }

        // Zero is formatted through the shared number format, so the display matches the locale of
        // real amounts.
        if (billing.isEmpty()) {
            binding.tvTotalPrice.setText(NumberFormatUtil.getNumberFormat().format(0L))
            binding.tvTotalDdvAmount.setText(NumberFormatUtil.getNumberFormat().format(0L))
            binding.tvTotalRabat.setText(NumberFormatUtil.getNumberFormat().format(0L))
            binding.tvAmount.setText(NumberFormatUtil.getNumberFormat().format(0L))
            binding.tvInsurance.setText(NumberFormatUtil.getNumberFormat().format(0L))
        } else {
            // Only lines with the displayed treatment head key count. The filter runs after the
            // empty check, so the sums below can come from a list that filtered down to nothing.
            billing = billing.filter { it.billing?.acKey == treatment?.treatmentHeadRoom?.acKey }
                .toMutableList()
            vetDetails?.let {
                // Line calculations run only when vet details give a document rounding for
                // TREATMENT and the head's document type. Without it, VAT, rebate, amount and
                // insurance stay unchanged, yet the total price below is still written.
                val roundDocument =
                    it.getTreatmentRoundItem(
                        DocumentType.TREATMENT,
                        treatment?.treatmentHeadRoom?.acDocType
                    )
                roundDocument?.let {
                    billing.forEach { wrapper ->
                        wrapper.fillCalculationsIntoProperties(it.toInt())
                    }
                    vetDetails?.let {
                        // VAT, rebate, amount and insurance sums use the display rounding, and
                        // each line field must be non-null for the BigDecimal cast.
                        val roundDisplay = it.displayrRoundItem
                        binding.tvTotalDdvAmount.setText(NumberFormatUtil.getNumberFormat().format(billing.map { t -> t.billing?.anVatAmount as BigDecimal }.sumAmounts().roundDecimal(roundDisplay)))
                        binding.tvTotalRabat.setText(NumberFormatUtil.getNumberFormat().format(billing.map { t -> t.billing?.anRebateValue as BigDecimal }.sumAmounts().roundDecimal(roundDisplay)))
                        binding.tvAmount.setText(NumberFormatUtil.getNumberFormat().format(billing.map { t -> t.billing?.anValue as BigDecimal }.sumAmounts().roundDecimal(roundDisplay)))
                        binding.tvInsurance.setText(NumberFormatUtil.getNumberFormat().format(billing.map { t -> t.billing?.anInsuranceValue as BigDecimal }.sumAmounts().roundDecimal(roundDisplay)))
                    }
                }
            }
            vetDetails?.let {
                // The amount to pay uses the master head rounding instead of the display rounding.
                // It sums anForPay as last calculated for each line.
                val roundHead = it.masterRoundHead
                binding.tvTotalPrice.setText(NumberFormatUtil.getNumberFormat().format(billing.map { t -> t.billing?.anForPay as BigDecimal }.sumAmounts().roundDecimal(roundHead)))
            }
        }
        reloadSerialStock(treatment)
        billingWrappers = ArrayList()
        // A separate IO job rebuilds stockSerialItems from the mapper's ident list, keeping
        // entries whose absolute current and fiscal quantities differ. For example, current -2
        // with fiscal 2 is dropped, and current 3 with fiscal 2 is kept.
        GlobalScope.launch(DispatcherProvider.io()) {
            if (treatment == null || ownerAcKey == null) return@launch
            TreatmentToMoveMapper(
                treatment,
                ownerAcKey!!,
                "-".repeat(2),
                "-".repeat(2),
                ownerAcKey!!,
                "-".repeat(2),
                "-".repeat(2),
                null,
                0,
                0,
                "-"
            ).fillIdentsList2()
                .let {
                    stockSerialItems = it.filter {
                        it.getCurrentQty().abs() != it.serialFiscalQty.abs()
                    }.toMutableList() as ArrayList<SerialWithStockWrapper>
                }
        }

    }

    /**
     * Empties both serial lists at once on the caller's thread. Then, on IO, it checks the serials
     * of every sub-ident in the last temporary move against that sub-ident's quantity.
     */
    private fun reloadSerialStock(treatment: TreatmentWrapper?) {
        stockSerialItems = ArrayList()
        selectedSerialItems = ArrayList()
        GlobalScope.launch(DispatcherProvider.io()) {
            if (selectedSerialItems.isEmpty()) {
                TempMoveDatabase.getDefaultDatabase().moveDao().getLast()?.moveItems.orEmpty().flatMap { it.moveItemSubIdentList }.forEach { moveItemSubIdentRoom ->
                    AppDatabase.getDefaultDatabase()
                        .stockSerialLiveDao()
                        .getSerialsList(moveItemSubIdentRoom.acIdent!!).forEach { it ->
                            it.serialFiscalQty = moveItemSubIdentRoom.anQty
                            if (it.serialFiscalQty.abs() != it.getCurrentQty().abs()) {
                                stockSerialItems.add(it)
                            }
                        }
                }
            }
        }
    }

    private fun onDeliveryOverviewClick(it: View?) {
        runIfInsuranceSaved {
            checkDeliveryAndSave()
        }
    }

    /**
     * Delivery counterpart of checkInvoiceAndSave, with the same three outcomes.
     */
    private fun checkDeliveryAndSave() {
        if (billingWrappers.isNotEmpty() && vetDetails?.acTransferIdentsNoQty == "T") {
            showWarningDialog(DocumentType.DELIVERY)
        } else {
            if (selectedSerialItems.isEmpty() && stockSerialItems.isEmpty())
                requestSaveMove(DocumentType.DELIVERY)
            else reserveSerials { issueDelivery() }
        }
    }

    /**
     * Handed to reserveSerials as a callback, so it runs on the main dispatcher after reservation
     * ends.
     */
    private fun issueInvoice() {
        requestSaveMove(DocumentType.INVOICE)
    }

    private fun issueDelivery() {
        requestSaveMove(DocumentType.DELIVERY)
    }

    /**
     * Builds and stores the move for documentType in the temporary move database on IO, then opens
     * consolidated data from the completion handler. openData and senderUUID are captured locals:
     * the coroutine writes them, and the completion handler reads them after the coroutine ends.
     */
    private fun saveMove(documentType: DocumentType) {
        var openData = true
        var senderUUID = ""
        GlobalScope.launch(DispatcherProvider.io()) {
            // Invoices in supported countries need a valid certificate. On failure the keyboard is
            // hidden, the message is shown on main, and openData becomes false, so the coroutine
            // stops and nothing opens.
            if (LanguageManager(activity as Context).isSupportedCountry() && documentType == DocumentType.INVOICE) {
                CertificateBL.checkIfCertificateExistWithRightPathAndPass().mapLeft { message ->
                    val imm =
                        (activity as FragmentActivity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.linearLayoutMain.windowToken, 0)
                    launch(DispatcherProvider.main()) {
                        SnackBarUtil.showSnackBar(binding.fragmentInvoiceScrollView, message)
                    }
                    openData = false
                }.map { }
            }
            if (!openData) return@launch
            // Vet details are read again from the database here. This local shadows the field for
            // the rest of the block.
            val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
            // Uses the view-model treatment when loaded, otherwise the first temp treatment, which
            // must exist or the !! throws.
            val treatmentWrapper =
                treatmentViewModel.treatmentList?.value ?: TempDatabase.getDefaultDatabase().treatmentDao().getFirst()!!.apply {
                    equalizeSmallPriceDiferrence()
                }
            val insuranceList = TempDatabase.getDefaultDatabase().treatmentInsuranceDao().getAll()
            // Each animal's insurance list is refreshed from the temp table, matched on the
            // animal's anNo and the treatment key.
            treatmentWrapper.animals?.forEach { animal ->
                val anNo = animal.treatmentAnimalRoom?.anNo
                val treatmentHeadKey = animal.treatmentAnimalRoom?.acKey
                animal.insurance = insuranceList.filter { it.anNo == anNo && it.acKey == treatmentHeadKey }
            }
            val insuranceIdents = treatmentWrapper.animals?.flatMap { it.insurance }?.map { it.acInsuranceIdent as String }
            // A null ident list means the treatment has no animals. The case is reported to
            // Crashlytics, the user is asked to refresh, and openData stays true.
            if (insuranceIdents == null) {
                FirebaseCrashlytics.getInstance().recordException(Exception("No animals in treatment."))
                SnackBarUtil.showSnackBar(binding.fragmentInvoiceScrollView, getString(R.string.error_refresh_data))
                return@launch
            }
            val insurance = AppDatabase.getDefaultDatabase().setItemDao()?.findByKeys(insuranceIdents)
            // INVOICE uses acDocTypeMobileInv and any other type uses acDocTypeIssue. A missing
            // value, warehouse, company or currency throws and ends the coroutine with that
            // exception.
            val docType =
                if (documentType === DocumentType.INVOICE) vetDetails.acDocTypeMobileInv
                    ?: throw Exception("Cannot find docType!!!!!") else vetDetails.acDocTypeIssue
                    ?: throw Exception(
                        "Cannot find docType!!!!!"
                    )
            val issuer = vetDetails.acMobileInvWarehouse ?: throw Exception("Cannot find issuer!!!!!")
            val company = vetDetails.acOurCompany ?: throw Exception("Cannot find company!!!!!")
            val currency = vetDetails.acCurrency ?: throw Exception("Cannot find currency!!!!!")
            val wasSentToPantheon = TempMoveDatabase.getDefaultDatabase()?.moveDao()?.getLast()?.move?.wasSentToPantheon
            val acTreatment = TempMoveDatabase.getDefaultDatabase()?.moveDao()?.getLast()?.move?.acTreatment
            val incomingPathAcKey = treatmentWrapper.treatmentHeadRoom?.acKey
            // The last stored move is reused when its sent flag is true and it belongs to this
            // treatment key. Only its receiver is taken as senderUUID, and nothing is rebuilt.
            if (wasSentToPantheon != null && wasSentToPantheon != false && acTreatment != null && acTreatment == incomingPathAcKey) {
                TempMoveDatabase.getDefaultDatabase()?.moveDao()?.getLast()?.move?.acReceiver?.let {
                    senderUUID = it
                }
            } else {
                // Otherwise older temp moves are cleared first, so the new move is the only one.
                // Then rounding for the document type is read and small price differences are
                // equalized before mapping.
                TempMoveDatabase.clearMoves()
                val roundDocument = vetDetails.getRoundItem(documentType, docType)
                val roundHead = vetDetails.getRoundHead(documentType, docType)
                treatmentWrapper.equalizeSmallPriceDiferrence()
                val treatmentMapper = TreatmentToMoveMapper(
                    treatmentWrapper,
                    ownerAcKey!!,
                    docType,
                    issuer,
                    "",
                    company,
                    currency,
                    insurance,
                    roundDocument,
                    roundHead,
                    vetDetails.acTransferIdentsNoQty
                )
                // The move row is inserted before its items' serial numbers, sub-idents and link
                // rows. Empty serial and sub-ident lists are skipped.
                val moveWrapper = treatmentMapper.build()
                moveWrapper.move?.let {
                    TempMoveDatabase.getDefaultDatabase().moveDao().insertMove(it)
                }
                moveWrapper.moveItems.forEachIndexed { _, moveItemWapper ->
                    updateMoveItemOldQty(moveItemWapper)
                    if (moveItemWapper.moveItemSerialNoList.isNotEmpty())
                        TempMoveDatabase.getDefaultDatabase().moveItemSerialNoDao().insertAll(moveItemWapper.moveItemSerialNoList as ArrayList<MoveItemSerialNoRoom>)
                    val moveItemSubIdentList = moveItemWapper.moveItemSubIdentList
                    if (moveItemWapper.moveItemSubIdentList.isNotEmpty())
                        TempMoveDatabase.getDefaultDatabase().moveItemSubIdentDao()
                            .insertAll(moveItemSubIdentList)
                }
                TempMoveDatabase.getDefaultDatabase().linkTreatmentWelneTroMoveItemDao()
                    .insertAll(moveWrapper.lnkWelneTroMoveItems)

                moveWrapper.move?.acReceiver?.let {
                    senderUUID = it
                }
            }
        }.invokeOnCompletion {
            // The completion handler runs on success, cancellation and exception alike.
            onSaveFailed(openData, documentType, senderUUID, it)
        }
    }

    /**
     * The throwable is not inspected. Consolidated data opens whenever openData stayed true, and a
     * certificate failure is the path that sets it false.
     */
    private fun onSaveFailed(
        openData: Boolean,
        documentType: DocumentType,
        senderUUID: String,
        it: Throwable?
    ) {
        GlobalScope.launch(DispatcherProvider.main()) {
            if (openData) {
                openConsolidatedData(documentType)
            }
        }
    }

    /**
     * Returns at once: the outer launch only calls saveMove, which starts its own IO coroutine.
     */
    private fun requestSaveMove(documentType: DocumentType) {
        GlobalScope.launch {
            saveMove(documentType)
        }
    }

    // send the document to create to the next activity
    private fun openConsolidatedData(
        documentType: DocumentType
    ) {
        // Temp moves are cleared in a separate coroutine that is not awaited, so the activity can
        // start before the clearing ends.
        GlobalScope.launch(DispatcherProvider.main()) {
            GlobalScope.launch {
                TempMoveDatabase.clearMoves()
            }
            val principalListIntent = Intent(activity, ConsolidatedDataActivity::class.java)
            principalListIntent.putExtra("TreatmentAction", treatmentAction)
            principalListIntent.putExtra("DocumentType", documentType)
            // The extra key is spelled "IcomingPathAcKey" as written, and the receiver must use
            // that spelling.
            principalListIntent.putExtra("IcomingPathAcKey", incomingPathAcKey)
            // Started from the activity, so the result for this request code goes to the activity,
            // not to this fragment.
            activity?.startActivityForResult(principalListIntent, Constants.REQUEST_CODE_CONSOLIDATED_DATA_ACTIVITY)
        }
    }

    private fun showWarningDialog(documentType: DocumentType) {
        // billingWrappers is passed as the format argument of the message. OK saves anyway, and
        // the edit button hands control back to the host through the listener.
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.warning))
        builder.setMessage(getString(R.string.ident_qty_zero_warning, billingWrappers))
        builder.setPositiveButton(getString(R.string.ok).uppercase()) { _, _ ->
            requestSaveMove(documentType)
        }
        builder.setNegativeButton(getString(R.string.menu_item_edit).uppercase()) { _, _ ->
            listener!!.onTreatmentPaymentFragmentNegativeButtonClick()
        }.create().show()
    }

    /**
     * The three ConfirmListener callbacks do nothing, so pressing a button in a showSettingsDialog
     * dialog triggers no action here.
     */
    override fun onPositiveClick(dialogFirstUse: String) {
        //NOP
    }

    override fun onNegativeClick(dialogFirstUse: String) {
        //NOP
    }

    override fun onNeutralClick(dialogFirstUse: String) {
        //NOP
    }

    /**
     * When isOther is true, the dialog is cancellable with only a positive button. When false, it
     * adds a positive button labeled with the settings title and a negative button. The
     * dialogFirstUse value doubles as the fragment tag, and fragmentManager must be non-null.
     */
    private fun showSettingsDialog(isOther: Boolean) {
        val arguments = Bundle()
        if (isOther) {
            val confirmDialog = ConfirmDialogFragment()
            arguments.putString("dialogFirstUse", "dialogYearGeneralError")
            arguments.putString("dialogTitle", getString(R.string.action_settings))
            arguments.putString("dialogMessage", getString(R.string.vet_data_error_message))
            arguments.putBoolean("showPositiveButton", true)
            confirmDialog.arguments = arguments
            confirmDialog.setCancelable(true)
            confirmDialog.show(fragmentManager!!, "dialogYearGeneralError")
        } else {
            val confirmDialog = ConfirmDialogFragment()
            arguments.putString("dialogFirstUse", "dialogDateSettings")
            arguments.putString("dialogTitle", getString(R.string.action_settings))
            arguments.putString("dialogMessage", getString(R.string.label_time_warning))
            arguments.putBoolean("showPositiveButton", true)
            arguments.putString("dialogPositiveButtonText", getString(R.string.action_settings))
            arguments.putBoolean("showNegativeButton", true)
            confirmDialog.arguments = arguments
            confirmDialog.setCancelable(true)
            confirmDialog.show(fragmentManager!!, "dialogDateSettings")
        }
    }

    // Offers to save pending insurance changes before running the action.
    private fun runIfInsuranceSaved(action: () -> Unit) {
        // Looks up the first InsuranceFragment among the activity's fragments. If there is none,
        // or it has no unsaved changes, the action runs at once.
        val insuranceFragment = activity?.supportFragmentManager?.fragments
            ?.filterIsInstance<InsuranceFragment>()
            ?.firstOrNull()
        if (insuranceFragment != null && insuranceFragment.hasUnsavedChanges()) {
            AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.insurance_changes_not_saved))
                .setCancelable(true)
                .setPositiveButton(getString(R.string.confirm_insurance)) { _, _ ->
                    if (!insuranceFragment.save { action() }) {
                        SnackBarUtil.showSnackBar(
                            binding.fragmentInvoiceScrollView,
                            getString(R.string.insurance_data_incomplete)
                        )
                    }
                }
                .setNegativeButton(getString(R.string.cancel), null)
                .show()
        } else {
            // The action runs synchronously on the calling thread, here always a click handler.
            action()
        }
    }
}
