/*
 * Shows the payment totals of the treatment held in the activity's TreatmentViewModel and starts
 * invoice or delivery document creation from it. On view creation it reads the TreatmentAction
 * argument, shows zero totals, loads vet details and, once they arrive, observes the treatment;
 * each emission recalculates the totals and rebuilds the warning lists of idents. The document
 * buttons check those lists and either show a warning dialog or go on to the date check, or to the
 * consolidated screen when online. openBillOverview builds a temporary move from the treatment on
 * an IO coroutine and navigates to the overview when that job completes.
 */
package si.ralsaren.vet.invoice

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.viewbinding.viewBindingDelegate
import renletix.si.custom.CertificateBL
import java.math.BigDecimal
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.BaseFragment
import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.FragmentInvoiceBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.db_room.view_model.TreatmentViewModel
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.dialogs.BaseDialog
import si.ralsaren.vet.misc.utils.LocalizationUtil
import si.ralsaren.vet.misc.utils.NumberFormatUtil
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.roundDecimal
import si.ralsaren.vet.hide
import si.ralsaren.vet.sumAmounts
import si.ralsaren.vet.transformers.TreatmentToMoveWrapperTransformer
import si.ralsaren.vet.treatment.TreatmentAction
import si.ralsaren.vet.treatment.model.TreatmentPaymentFragmentListener
import app.pdf.layout.ConnectivityHelper
import si.ralsaren.vet.vaccination.ConsolidatedDataActivity

class TreatmentPaymentFragment : BaseFragment(), BaseDialog.DialogYesNoListener{



    /**
     * View binding for fragment_invoice; it is only usable between view creation and view
     * destruction, which every binding access below relies on.
     */
    private val binding by viewBindingDelegate(FragmentInvoiceBinding::bind)

    /**
     * Must be non-null when openBillOverview builds a new move, because it is passed on with !!;
     * it is a public var, reachable from outside this class.
     */
    var acKey: String? = null

    /**
     * Set only when the observed treatment emits; openConsolidatedData reads it, so it must be set
     * before a consolidated button is pressed or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var incomingPathAcKey: String

    /**
     * Host activity callback, used by the Edit button of every warning dialog.
     */
    private var listener: TreatmentPaymentFragmentListener? = null

    private lateinit var treatmentViewModel: TreatmentViewModel

    /**
     * Cached from the view model; null until the first emission, and while null no totals beyond
     * the zero defaults are calculated and the acTransferIdentsNoQty check never passes.
     */
    private var vetDetails: VetDetailsRoom? = null


    /**
     * Stays TREATMENT_INSERT unless the fragment arguments carry a TreatmentAction.
     */
    var treatmentAction: TreatmentAction = TreatmentAction.TREATMENT_INSERT

    /**
     * Idents of billings whose quantity equals BigDecimal.ZERO; rebuilt on every recalculation and
     * shown in the soft warning dialog.
     */
    private var listIdentQtyZero: ArrayList<String?> = ArrayList()
    /**
     * Both serial lists are replaced by new empty lists in checkSerials and decide whether the
     * invoice and delivery buttons are blocked by a serial warning.
     */
    var listIdentSerialQtyZero: ArrayList<String> = ArrayList()
    var listIdentSerialQtyWrong: ArrayList<String> = ArrayList()

    /**
     * The menu is switched off here and switched on again in onViewCreated, after the view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(false)
        return inflater.inflate(R.layout.fragment_invoice, container, false)
    }

    /**
     * The host must implement TreatmentPaymentFragmentListener; any other host makes attachment
     * fail with IllegalArgumentException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is TreatmentPaymentFragmentListener) {
            this.listener = context
        } else {
            throw IllegalArgumentException("${activity!!} must implement TreatmentPaymentFragmentListener")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // The action must be read before the limited-edit check further down, which hides the
        // buttons based on it.
        getDataFromBundle()

        // With null there is nothing to bill, so all five totals show a formatted 0, the
        // zero-quantity list is emptied and both serial lists are reset.
        calculateAnForPay(null)

        // Scoped to the activity, so the same instance and its treatment are shared with the other
        // fragments of that activity.
        treatmentViewModel = ViewModelProviders.of(activity!!).get(TreatmentViewModel::class.java)

        treatmentViewModel.loadVetDetails()
        // The treatment is observed only inside the vet details observer, so every recalculation
        // already has the rounding settings that calculateAnForPay reads from vetDetails.
        treatmentViewModel.vetDetails.observe(this, Observer { vetDetails ->
            this.vetDetails = vetDetails
            treatmentViewModel.treatmentWrapper
            treatmentViewModel.treatment.let {
                it?.observe(this, Observer { treatmentWrapper ->
                    treatmentWrapper?.let {
                        binding.tvTreatmentNum.text = it.treatmentHeadRoom?.acKey
                        incomingPathAcKey = it.treatmentHeadRoom!!.acKey
                        binding.llTreatmentNumber.visibility = View.VISIBLE
                        calculateAnForPay(it)
                    }
                })
            }


        })

        // Payment method, cash moves and amount sections are not used on this screen.
        binding.llPaymentMethod.visibility = View.GONE
        binding.rvMoveCash.visibility = View.GONE
        binding.llAmount.visibility = View.GONE

        // Checks run in a fixed order: zero-quantity idents only when acTransferIdentsNoQty is
        // "T", then zero-quantity serials, then wrong serial quantities, otherwise the date check.
        // For example, a zero-quantity ident with the flag set to anything other than "T" falls
        // through to the serial checks.
        binding.btBillOverview.setOnClickListener {
            if(listIdentQtyZero.isNotEmpty() && vetDetails?.acTransferIdentsNoQty == "T"){
                openWarningDialog(DocumentType.INVOICE)
            }
            else{
                if(listIdentSerialQtyZero.isNotEmpty()){
                    openZeroQtySerialWarningDialog(DocumentType.INVOICE)
                }
                else if(listIdentSerialQtyWrong.isNotEmpty()){
                    openWrongQtySerialWarningDialog(DocumentType.INVOICE)
                }else{
                    openBillOverviewWithDateCheck(DocumentType.INVOICE)
                }

            }
        }

        // In limited edit mode all four document buttons are hidden, so none of their listeners
        // can be reached.
        if(treatmentAction == TreatmentAction.TREATMENT_EDIT_WITH_LIMITATIONS){
            binding.btBillOverview.hide()
            binding.btDeliveryOverview.hide()
            binding.btConsolidatedDelivery.hide()
            binding.btConsolidatedInvoices.hide()
        }

        // Same check order as the invoice button, but for a delivery document.
        binding.btDeliveryOverview.setOnClickListener {
            if(listIdentQtyZero.isNotEmpty() && vetDetails?.acTransferIdentsNoQty == "T"){
                openWarningDialog(DocumentType.DELIVERY)
            }
            else{
                if(listIdentSerialQtyZero.isNotEmpty()){
                    openZeroQtySerialWarningDialog(DocumentType.DELIVERY)
                }
                else if(listIdentSerialQtyWrong.isNotEmpty()){
                    openWrongQtySerialWarningDialog(DocumentType.DELIVERY)
                }else{
                    openBillOverviewWithDateCheck(DocumentType.DELIVERY)
                }
            }
        }

        // Consolidated buttons skip the serial checks and require a connection; offline they only
        // show a red snackbar.
        binding.btConsolidatedDelivery.setOnClickListener {
            if(listIdentQtyZero.isNotEmpty() && vetDetails?.acTransferIdentsNoQty == "T"){
                openWarningDialog(DocumentType.DELIVERY)
            }
            else{
                if(ConnectivityHelper.isOnline(context!!)){
                    openConsolidatedData(DocumentType.DELIVERY)
                }else{
                    SnackBarUtil.showSnackBarRed(
                        binding.fragmentInvoiceScrollView,
                        getString(R.string.consolidated_offline_message))
                }
            }
        }

        binding.btConsolidatedInvoices.setOnClickListener {
            if(listIdentQtyZero.isNotEmpty() && vetDetails?.acTransferIdentsNoQty == "T"){
                openWarningDialog(DocumentType.INVOICE)
            }
            else {
                if(ConnectivityHelper.isOnline(context!!)){
                    openConsolidatedData(DocumentType.INVOICE)
                }else{
                    SnackBarUtil.showSnackBarRed(
                        binding.fragmentInvoiceScrollView,
                        getString(R.string.consolidated_offline_message))
                }

            }
        }

    }

    /**
     * The help option is hidden on this screen.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val miHelp: MenuItem? = menu.findItem(R.id.option_help)
        miHelp?.setVisible(false)
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Animal options from the shared menu are hidden, since this screen does not edit animals.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val miChangeAnimal: MenuItem? = menu.findItem(R.id.option_change_animal)
        miChangeAnimal?.setVisible(false)
        val miDeleteAnimal: MenuItem? = menu.findItem(R.id.option_delete_animal)
        miDeleteAnimal?.setVisible(false)
        val miAddAnimal: MenuItem? = menu.findItem(R.id.option_add_animal)
        miAddAnimal?.setVisible(false)
    }

    private fun checkConnection(){

    }

    /**
     * Soft warning: OK still continues to the date check for the given document type, while Edit
     * hands control back to the host through the listener.
     */
    private fun openWarningDialog(docType: DocumentType){
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setTitle(getString(R.string.warning))
        alertDialog.setMessage(getString(R.string.ident_qty_zero_warning,listIdentQtyZero))
        alertDialog.setPositiveButton(getString(R.string.ok).toUpperCase()) { _dialog, _ ->
            openBillOverviewWithDateCheck(docType)
        }
        alertDialog.setNegativeButton(getString(R.string.menu_item_edit).toUpperCase()) { _dialog, _ ->
            listener!!.onTreatmentPaymentFragmentNegativeButtonClick()
        }
        alertDialog.create().show()
    }
    /**
     * Hard warning: only the Edit button is offered, so no button in this dialog leads on to the
     * document overview.
     */
    private fun openZeroQtySerialWarningDialog(docType: DocumentType){
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setTitle(getString(R.string.warning))
        alertDialog.setMessage(getString(R.string.ident_serial_qty_zero_warning,listIdentSerialQtyZero))
        alertDialog.setNegativeButton(getString(R.string.menu_item_edit).toUpperCase()) { _dialog, _ ->
            listener!!.onTreatmentPaymentFragmentNegativeButtonClick()
        }
        alertDialog.create().show()
    }

    /**
     * Like the zero-quantity serial dialog, it offers only Edit and lists the idents with wrong
     * serial quantities.
     */
    private fun openWrongQtySerialWarningDialog(docType: DocumentType){
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setTitle(getString(R.string.warning))
        alertDialog.setMessage(getString(R.string.ident_serial_qty_wrong_warning,listIdentSerialQtyWrong))
        alertDialog.setNegativeButton(getString(R.string.menu_item_edit).toUpperCase()) { _dialog, _ ->
            listener!!.onTreatmentPaymentFragmentNegativeButtonClick()
        }
        alertDialog.create().show()
    }


    private fun getDataFromBundle(){
        // Requires arguments to be set; with no arguments bundle at all the !! throws, and without
        // the key the default action is kept.
        if(arguments?.containsKey("TreatmentAction")!!){
            treatmentAction =  arguments?.getSerializable("TreatmentAction") as TreatmentAction
        }
    }

    /**
     * Runs openBillOverviewWithDateCheckSuspend on GlobalScope's default dispatcher with this
     * fragment, so the coroutine is not cancelled with the fragment's lifecycle.
     */
    private fun openBillOverviewWithDateCheck(bill: DocumentType) {
        GlobalScope.launch {
            openBillOverviewWithDateCheckSuspend(
                bill,
                this@TreatmentPaymentFragment
            )
        }
    }

    /**
     * Builds one of two BaseDialog variants: the general error shows the vet data error message
     * with only a positive button, the other shows the time warning with a Settings positive
     * button and a negative button. Each uses its own tag and needs the fragment attached, since
     * fragmentManager is read with !!.
     */
    internal fun openWrongYearDialog(isGeneralError: Boolean) {
        val arguments = Bundle()

        if (isGeneralError) {
            arguments.putString("dialogFirstUse", "dialogYearGeneralError")
            arguments.putString("dialogTitle", getString(R.string.action_settings))
            arguments.putString("dialogMessage", getString(R.string.vet_data_error_message))
            arguments.putBoolean("showPositiveButton", true)

            val dateSettingsDialog = BaseDialog()
            dateSettingsDialog.arguments = arguments
            dateSettingsDialog.isCancelable = true
            dateSettingsDialog.show(fragmentManager!!, "dialogYearGeneralError")
        } else {
            arguments.putString("dialogFirstUse", "dialogDateSettings")
            arguments.putString("dialogTitle", getString(R.string.action_settings))
            arguments.putString("dialogMessage", getString(R.string.label_time_warning))
            arguments.putBoolean("showPositiveButton", true)
            arguments.putString("dialogPositiveButtonText", getString(R.string.action_settings))
            arguments.putBoolean("showNegativeButton", true)

            val dateSettingsDialog = BaseDialog()
            dateSettingsDialog.arguments = arguments
            dateSettingsDialog.isCancelable = true
            dateSettingsDialog.show(fragmentManager!!, "dialogDateSettings")
        }


    }

    /**
     * On the UI dispatcher, openConsolidatedDataAction is started in a separate GlobalScope
     * coroutine without waiting for it, then ConsolidatedDataActivity is started for a result. It
     * receives the action, document type and incomingPathAcKey, and the result is delivered to the
     * host activity.
     */
    private fun openConsolidatedData(type: DocumentType){

        GlobalScope.launch(Threads.UI){

            GlobalScope.launch {
                openConsolidatedDataAction()
            }

            val intent =
                Intent(activity, ConsolidatedDataActivity::class.java)
            intent.putExtra("TreatmentAction", treatmentAction)
            intent.putExtra("DocumentType", type)
            intent.putExtra("IcomingPathAcKey",incomingPathAcKey)
            activity?.startActivityForResult(intent, 2917)

        }

    }

    /**
     * Both flags are captured by the IO coroutine and read again in invokeOnCompletion, which runs
     * after the job and its children have finished; navigation happens only if nothing cleared the
     * first flag and a receiver key was produced.
     */
    internal fun openBillOverview(bill: DocumentType) {
        var isOkToGoOnBillOverview = true
        var acReceiverResult = ""
        GlobalScope.launch(Threads.IO) {
            // The certificate check applies only to invoices, and only when the localization
            // reports isObvimex.
            if (LocalizationUtil(activity!!).isObvimex && bill == DocumentType.INVOICE) {
                CertificateBL.checkIfCertificateExistWithRightPathAndPass()
                    .mapLeft {

                        // On the error branch the keyboard is hidden, the certificate error is
                        // shown on the UI dispatcher and the flag is cleared, so the coroutine
                        // returns before touching any database.
                        val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(binding.linearLayoutMain.windowToken, 0)

                        this.launch(Threads.UI) {
                            openBillOverviewCertificateError(this@TreatmentPaymentFragment, it)
                        }
                        isOkToGoOnBillOverview = false
                    }
                    .map { }
            }
            if(!isOkToGoOnBillOverview) return@launch

            val manufacturerRoom = AppDatabase.getDefaultDatabase()!!.vetDetailsDao().data

            // The view model's treatment is preferred; otherwise the treatment head stored in the
            // temporary database is used after equalizeSmallPriceDiferrence is applied to it.
            val treatmentWrapper: TreatmentWrapper = treatmentViewModel.treatment?.value
                ?: TempDatabase.getDefaultDatabase()!!.treatmentHeadModel().treatmentHead!!.also {
                    it.equalizeSmallPriceDiferrence()
                }
            // Collects the insurance idents of all animals; the list is null only when animals is
            // null, while an animal list without insurances gives an empty list and continues.
            val dataList: List<String>? = treatmentWrapper.animals?.let { animals ->
                animals.flatMap { it.insurance }.map { it.acInsuranceIdent!! }
            }
            // A treatment without animals is reported to Crashlytics and ends the coroutine with a
            // snackbar, so no move is built and acReceiverResult stays empty, which blocks
            // navigation.
            if (dataList == null) {
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("No animals in treatment."))
                SnackBarUtil.showSnackBarRed(
                    binding.fragmentInvoiceScrollView,
                    getString(R.string.error_refresh_data)
                )
                return@launch
            }

            val identData = AppDatabase.getDefaultDatabase()!!.identModel()?.getIdentsByIds(dataList)

            // The document type setting depends on the document: acDocTypeMobileInv for invoices,
            // acDocTypeIssue for deliveries. Each missing setting here throws, ending the
            // coroutine before any move is written.
            val acDocType = if (bill == DocumentType.INVOICE) {
                manufacturerRoom.acDocTypeMobileInv ?: throw Exception("Cannot find docType!!!!!")
            } else {
                manufacturerRoom.acDocTypeIssue ?: throw Exception("Cannot find docType!!!!!")
            }
            val acMobileInvWarehouse = manufacturerRoom.acMobileInvWarehouse ?: throw Exception("Cannot find issuer!!!!!")
            val acOurCompany = manufacturerRoom.acOurCompany ?: throw Exception("Cannot find company!!!!!")
            val acCurrency = manufacturerRoom.acCurrency ?: throw Exception("Cannot find currency!!!!!")

            // Both values come from the move already stored in the temporary move database and
            // decide whether it can be reused.
            val wasSentToPantheon = TempMoveDatabase.getDefaultDatabase()?.moveModel()
                ?.getMoveWithoutLiveData()?.move?.wasSentToPantheon
            val acTreatment = TempMoveDatabase.getDefaultDatabase()?.moveModel()
                ?.getMoveWithoutLiveData()?.move?.acTreatment
            // The key of the current treatment that the stored move's acTreatment must match for
            // reuse.
            val treatmentAcKey = (treatmentViewModel.treatment?.value as TreatmentWrapper).treatmentHeadRoom?.acKey

            // Reuse needs the sent flag to be true and the stored acTreatment to equal the current
            // key. For example, a flag of true with a stored acTreatment of A while the current
            // treatment is B leads to the else branch, which rebuilds the move.
            if (wasSentToPantheon != null && wasSentToPantheon != false && acTreatment != null && acTreatment == treatmentAcKey) {
                // The move of this treatment was already sent, so its receiver key is reused
                TempMoveDatabase.getDefaultDatabase()?.moveModel()
                    ?.getMoveWithoutLiveData()?.move?.acReceiver?.let {
                        acReceiverResult = it
                    }
            } else {
                // Stored moves are cleared before the rebuilt move is inserted.
                TempMoveDatabase.clearMoves()

                // Item and head rounding are chosen per document type and document type setting,
                // so invoices and deliveries can round differently.
                val roundItemsDisplay = manufacturerRoom.getRoundItem(bill, acDocType)
                val roundHeadDisplay = manufacturerRoom.getRoundHead(bill, acDocType)

                (treatmentViewModel.treatment?.value as TreatmentWrapper).equalizeSmallPriceDiferrence()

                // acKey is unwrapped with !! here, so it must have been set by this point.
                val toSave = TreatmentToMoveWrapperTransformer(
                    treatmentViewModel.treatment?.value as TreatmentWrapper,
                    acKey!!,
                    acDocType,
                    acMobileInvWarehouse,
                    "",
                    acOurCompany,
                    acCurrency,
                    identData,
                    roundItemsDisplay,
                    roundHeadDisplay,
                    manufacturerRoom.acTransferIdentsNoQty
                ).transform()

                // The move row is inserted before its items, serial numbers, sub-idents and link
                // rows.
                toSave.move?.run {
                    TempMoveDatabase.getDefaultDatabase().moveModel().insert(this)
                }

                // Each item is saved by openBillOverviewMoveItem before its serial numbers and
                // sub-idents are inserted right here.
                toSave.moveItems.forEach { moveItemRoom ->

                    openBillOverviewMoveItem(moveItemRoom)

                    if (moveItemRoom.moveItemSerialNoList.isNotEmpty()) {
                        TempMoveDatabase.getDefaultDatabase().moveItemSerialNoModel()
                            .insertAll(moveItemRoom.moveItemSerialNoList as ArrayList<MoveItemSerialNoRoom>)
                    }
                    if (moveItemRoom.moveItemSubIdentList.isNotEmpty()) {
                        TempMoveDatabase.getDefaultDatabase().moveItemSubIdentModel().insertAll(moveItemRoom.moveItemSubIdentList)
                    }
                }

                // Link rows are inserted only after every item has been handled.
                TempMoveDatabase.getDefaultDatabase().linkTreatmentWelneTroMoveItemModel().insertAll(toSave.lnkWelneTroMoveItems)

                // The receiver key of the newly built move becomes the value checked before
                // navigation.
                toSave.move?.acReceiver?.let {
                    acReceiverResult = it
                }
            }

        }.invokeOnCompletion {

            // Navigation needs a receiver key of exactly 16 characters; any other length,
            // including the empty default, ends here without a message.
            if (isOkToGoOnBillOverview && acReceiverResult.length == 16) {

                val action =
                    TreatmentPaymentFragmentDirections.actionInvoiceFragmentToInvoiceOverview(bill)

                // launchWhenResumed delays the navigation until the fragment is resumed, since the
                // completion handler may run while it is in the background.
                this@TreatmentPaymentFragment.lifecycleScope.launchWhenResumed {
                    findNavController().navigate(action)

                }
            }
        }

    }

    /**
     * Derives the displayed totals from the treatment and rebuilds the ident warning lists.
     * Billings are chosen per animal by billing type, limited to those whose acKey matches the
     * treatment head, and then summed with display rounding.
     */
    private fun calculateAnForPay(t: TreatmentWrapper?) {
        var listWithCalculations: List<TreatmentBillingWrapper> = mutableListOf()
        val list = mutableListOf<TreatmentBillingWrapper>()
        t?.animals?.forEach {
            if(it.insurance.isNotEmpty()){
                // Only the first insurance of an animal is applied to its billings
                it.billing.forEach { billingWrapper ->
                    billingWrapper.billing?.let { billing ->
                        billing.insuranceCover = it.insurance.first().anParticipationPerc as BigDecimal
                    }
                }
            }
            // Billing type P keeps package rows and rows without anPack; any other type keeps all
            // non-package rows. For example, a package, an item with anPack set and a standalone
            // item give the package and the standalone item under P, and both items under any
            // other type.
            if(it.treatmentAnimalRoom?.acBillingType == "P"){
                val list2 = it.billing.filter { it.billing!!.isPackage || it.billing?.anPack == null }
                list.addAll(list2)
            }else{
                val list2 = it.billing.filter { it.billing!!.isPackage.not() }
                list.addAll(list2)
            }
        }
        if(list.isEmpty()){
            binding.tvTotalPrice.text = NumberFormatUtil.getNumberFormat().format(0L)
            binding.tvTotalDdvAmount.text = NumberFormatUtil.getNumberFormat().format(0L)
            binding.tvTotalRabat.text = NumberFormatUtil.getNumberFormat().format(0L)
            binding.tvAmount.text = NumberFormatUtil.getNumberFormat().format(0L)
            binding.tvInsurance.text = NumberFormatUtil.getNumberFormat().format(0L)
        }else{
            // Only billings whose acKey equals the treatment head key are counted in the totals.
            listWithCalculations = list.filter { it.billing?.acKey == t?.treatmentHeadRoom?.acKey }
            this.vetDetails?.let {
                // Per-item calculations run only when vet details exist and a treatment round item
                // is found for the head's document type; each billing then fills its calculated
                // values with that rounding.
                it.getTreatmentRoundItem(DocumentType.TREATMENT, t?.treatmentHeadRoom?.acDocType)?.toInt()?.let { treatmentRoundItem ->
                    listWithCalculations.forEach {
                        it.fillCalculationsIntoProperties(treatmentRoundItem)
                    }
                    this.vetDetails?.let {
                        // Rebate, VAT, value and insurance sums are rounded to the display item
                        // rounding, while the amount for pay below uses the display head rounding.
                        val roundItem = it.getDisplayrRoundItem()
                        binding.tvTotalRabat.text = NumberFormatUtil.getNumberFormat()
                            .format((listWithCalculations.map { it.billing?.anRebateValue!! }.sumAmounts()).roundDecimal(roundItem))
                        binding.tvTotalDdvAmount.text = NumberFormatUtil.getNumberFormat()
                            .format((listWithCalculations.map { it.billing?.anVatAmount!! }.sumAmounts()).roundDecimal(roundItem))
                        binding.tvAmount.text = NumberFormatUtil.getNumberFormat()
                            .format((listWithCalculations.map { it.billing?.anValue!! }.sumAmounts()).roundDecimal(roundItem))
                        binding.tvInsurance.text = NumberFormatUtil.getNumberFormat()
                            .format((listWithCalculations.map { it.billing?.anInsuranceValue!! }.sumAmounts()).roundDecimal(roundItem))
                    }
                }
            }
            // The amount for pay is summed whenever vet details exist, even when no treatment
            // round item was found.
            this.vetDetails?.let {
                val roundHead = it.getDisplayrRoundHead()
                binding.tvTotalPrice.text = NumberFormatUtil.getNumberFormat().format((listWithCalculations.map { it.billing?.anForPay!! }.sumAmounts()).roundDecimal(roundHead))
            }
        }
        checkSerials(t)
        // A new list is built on each call, so idents from an earlier treatment emission do not
        // remain; it covers the billings of all animals, unfiltered by billing type or treatment
        // key.
        listIdentQtyZero = kotlin.collections.ArrayList()
        t?.animals?.forEach {
            it.billing.forEach {
                if(it.billing!=null){
                    if(it.billing?.anQty == BigDecimal.ZERO){
                        listIdentQtyZero.add(it.billing?.acIdent)
                    }
                }
            }
        }
    }

    /**
     * Both serial lists are replaced by new empty lists, then checkSerialsAction runs with the
     * treatment and this fragment on a GlobalScope coroutine; until something adds to the lists,
     * the buttons see no serial warnings.
     */
    private fun checkSerials(t: TreatmentWrapper?) {
        listIdentSerialQtyWrong = ArrayList()
        listIdentSerialQtyZero = ArrayList()
        GlobalScope.launch {
            checkSerialsAction(t, this@TreatmentPaymentFragment)
        }
    }


    override fun onDialogPositiveButton(dialogId: String) {
    }
    override fun onDialogNegativeButton(dialogId: String) {

    }

    override fun onDialogNeutralButton(dialogId: String) {}
}
