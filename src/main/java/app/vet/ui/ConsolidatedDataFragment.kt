/*
 * Lets the user pick which merged treatments to bill together, checks their billed items, and
 * turns the picked set into a stored move before opening BillSwipeActivity. The view model's
 * mergedTreatments feeds setupAdapter, which builds a TreatmentSelection; the adapter callbacks
 * edit that selection, and every collect helper reads it through getSortedSelected. The continue
 * button runs a fixed chain: checkIdentsExist, then loadTreatments for serial and quantity checks,
 * then resolveDocumentAction for a document key, then saveDocument, whose completion calls
 * launchBillSwipe. Each step runs in a GlobalScope coroutine and moves to the main dispatcher for
 * dialogs, and the chain stops at the first step that reports a problem.
 */
package app.vet.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.viewbinding.viewBindingDelegate
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import ui.dialog.ConfirmDialogFragment
import dispatchers.DispatcherProvider
import app.serials.LanguageManager
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.invoicekey.AcKeyGenerator
import app.fiscal.invoice.InvoiceMoveBuilder
import renletix.si.custom.CertificateBL
import arrow.core.Either
import app.viewmodel.TreatmentViewModel
import app.viewmodel.VetListViewModel
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.databinding.FragmentConsolidatedDataBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.invoice.BillSwipeActivity
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.settings.FiscalSettingsActivity
import org.joda.time.LocalDateTime
import si.ralsaren.vet.treatment.TreatmentAction
import si.ralsaren.vet.misc.constants.Constants

/**
 * Serves as the click listener for the continue button and as TreatmentAdapter's listener, so row
 * payment toggles arrive in onPaymentChanged and isPaid.
 */
class ConsolidatedDataFragment : BaseFragment2(), View.OnClickListener, TreatmentAdapter.TreatmentListener {



    /**
     * Assigned in onViewCreated; the methods below call TempDatabase.getDefaultDatabase() directly
     * and do not read this field.
     */
    private var tempDatabase: TempDatabase? = null
    /**
     * Assigned in onViewCreated; saveDocument also reads its mergedTreatments value to decide
     * whether the last move can be reused.
     */
    private lateinit var treatmentViewModel: TreatmentViewModel
    /**
     * setupAdapter replaces this on each mergedTreatments emission, which drops the earlier
     * selection; all collect helpers and the sum label read from it.
     */
    private lateinit var consolidatedTreatmentWrapper: TreatmentSelection


    /**
     * Filled by loadTreatments with one group per selected treatment whose serial-tracked
     * quantities differ from the sum of their serial rows.
     */
    private var quantityErrors: List<TreatmentErrorGroup> = emptyList()
    /**
     * Filled by loadTreatments with one group per selected treatment that has a serial or quantity
     * problem; a non-empty list blocks saving and opens showSerialErrorDialog.
     */
    private var serialErrors: List<TreatmentErrorGroup> = emptyList()


    /**
     * Checks every billed item of the selected treatments, in getSortedSelected order, against its
     * serial-number rows, then picks the next step on the main dispatcher. Both lists are reset
     * first so results from an earlier click cannot carry into this run.
     */
    private fun loadTreatments() {
        serialErrors = mutableListOf<TreatmentErrorGroup>()
        quantityErrors = mutableListOf<TreatmentErrorGroup>()
        GlobalScope.launch {
            consolidatedTreatmentWrapper.getSortedSelected().forEach {
                // Both groups are keyed by the treatment head's acKey, which
                // TreatmentErrorGroup.toString turns into the label shown in the dialog text.
                val treatmentError = TreatmentErrorGroup(it.treatmentHeadRoom!!.acKey)
                val quantityError = TreatmentErrorGroup(it.treatmentHeadRoom!!.acKey)
                it.animals?.forEach {
                    it.billing.forEach {
                        // The set item tells whether this ident is serial-tracked; set!! below
                        // expects every billed ident to exist, which checkIdentsExist checked
                        // before this runs.
                        val set = AppDatabase.getDefaultDatabase().setItemDao().findByCode(it.billing?.acIdent)
                        // Sums only the serial rows with the same animal number and sub-number as
                        // this billing row. Example: billing anNo 2, anSubNo 1 with rows (2, 1,
                        // qty 3) and (2, 2, qty 1) gives a sum of 3.
                        var sum = BigDecimal.ZERO
                        it.serialNoByAnNo.filter { bsn ->
                            bsn.anNo == it.billing?.anNo && bsn.anSubNo == it.billing?.anSubNo
                        }.forEach {

                            sum += it.anQty
                        }
                        // A serial-tracked item with a non-zero quantity and no serial rows at all
                        // counts as a missing-serial error.
                        if (it.billing != null && it.billing?.anQty != BigDecimal.ZERO && set!!.isSerialNo()
                            && it.serialNoByAnNo.isNullOrEmpty()
                        ) {
                            treatmentError.addError(
                                it.billing?.acIdent!!,
                                it.billing?.anNo!!,
                                it.billing?.anSubNo!!
                            )
                            // Returns from the billing lambda only, moving on to the next billing
                            // row, so a missing-serial item is not also reported as a quantity
                            // mismatch.
                            return@forEach
                        }
                        // compareTo ignores scale, so 3.0 billed against serial rows that sum to 3
                        // passes, while 3 billed against a sum of 2 is recorded as a quantity
                        // error.
                        if (it.billing != null && set!!.isSerialNo() && it.billing?.anQty!!.compareTo(sum) != 0) {
                            quantityError.addError(
                                it.billing?.acIdent!!,
                                it.billing?.anNo!!,
                                it.billing?.anSubNo!!
                            )
                        }
                    }
                }

                // The treatment's serial group is recorded whenever either check failed, including
                // when only the quantity check did, in which case the group holds no items of its
                // own.
                if (!treatmentError.hasNoErrors() || !quantityError.hasNoErrors()) serialErrors =
                    serialErrors + treatmentError

                if (!quantityError.hasNoErrors()) quantityErrors = quantityErrors + quantityError
            }

            // The UI step is posted to the main dispatcher and tried in this order: serial errors
            // first, then quantity errors, and only a run with neither moves on to
            // resolveDocumentAction.
            launch(DispatcherProvider.main()) {
                if (serialErrors.isNotEmpty()) showSerialErrorDialog(documentType)
                else if (quantityErrors.isNotEmpty()) showQuantityErrorDialog(documentType)
                else resolveDocumentAction()
            }
        }
    }

    /**
     * First step of the continue action: every distinct billed ident must exist as a set item
     * before any validation runs. Each missing ident gets its own dialog, and a single miss stops
     * the chain.
     */
    private fun checkIdentsExist() {
        GlobalScope.launch {
            var idents = collectIdents()
            var shouldReload = true

            for (ident in idents) {
                //check if ident exists
                if (AppDatabase.getDefaultDatabase().setItemDao().findByCode(ident) == null) {
                    // The dialog must be shown on the main thread, while the lookups run off it.
                    launch(DispatcherProvider.main()) {
                        showIdentNotExisting(ident)
                    }
                    shouldReload = false
                }
            }
            // Reached only after every ident has been looked up, so the flag reflects the whole
            // list.
            if(shouldReload)
                launch(DispatcherProvider.io()) {
                    loadTreatments()
                }

        }
    }

    /**
     * Flattens the animals of the selected treatments in getSortedSelected order; the !! requires
     * each animal wrapper to carry its room row.
     */
    private fun collectAnimalRooms(): java.util.ArrayList<TreatmentAnimalRoom> {
        return ArrayList<TreatmentAnimalRoom>().apply {
            consolidatedTreatmentWrapper.getSortedSelected().forEach {
                it.animals.forEach { add(it.treatmentAnimalRoom!!) }
            }
        }
    }

    /**
     * Same traversal down to the billing rows; each billing wrapper must hold a non-null billing
     * row.
     */
    private fun collectBillingRooms(): java.util.ArrayList<TreatmentWelneTroRoom> {
        return ArrayList<TreatmentWelneTroRoom>().apply {
            consolidatedTreatmentWrapper.getSortedSelected().forEach {
                it.animals.forEach {
                    it.billing.forEach {
                        add(it.billing!!)
                    }
                }
            }
        }
    }

    /**
     * Gathers the elrivio rows of every selected animal, in the same order as the other collect
     * helpers.
     */
    private fun collectInseminations(): java.util.ArrayList<TreatmentAnimalElrivioRoom> {
        return ArrayList<TreatmentAnimalElrivioRoom>().apply {
            consolidatedTreatmentWrapper.getSortedSelected().forEach {
                it.animals.forEach {
                    addAll(it.elrivio)
                }
            }
        }
    }

    /**
     * Gathers the elrivioRpt rows of every selected animal, in the same order.
     */
    private fun collectElrivioReports(): java.util.ArrayList<TreatmentAnimalRptElrivioRoom> {
        return ArrayList<TreatmentAnimalRptElrivioRoom>().apply {
            consolidatedTreatmentWrapper.getSortedSelected().forEach {
                it.animals.forEach {
                    addAll(it.elrivioRpt)
                }
            }
        }
    }

    /**
     * Gathers the animal state rows of every selected animal, in the same order.
     */
    private fun collectAnimalStates(): java.util.ArrayList<TreatmentAnimalStateRoom> {
        return ArrayList<TreatmentAnimalStateRoom>().apply {
            consolidatedTreatmentWrapper.getSortedSelected().forEach {
                it.animals.forEach {
                    addAll(it.animalState)
                }
            }
        }
    }


    /**
     * Reads the launch arguments. arguments must be set, since each containsKey result is forced
     * with !!. documentType has no default, so the later steps need the DocumentType key to be
     * present.
     */
    private fun getDataFromBundle() {
        if (arguments?.containsKey("TreatmentAction")!!) {
            treatmentAction = arguments?.getSerializable("TreatmentAction") as TreatmentAction
        }
        if (arguments?.containsKey("DocumentType")!!) {
            documentType = arguments?.getSerializable("DocumentType") as DocumentType
        }

        if (arguments?.containsKey("IcomingPathAcKey")!!) {
            incomingPathAcKey = arguments?.getSerializable("IcomingPathAcKey") as String
        }
    }


    /**
     * Gathers the vaccination rows of every selected animal, in the same order.
     */
    private fun collectVaccinations(): java.util.ArrayList<TreatmentAnimalVaccinationRoom> {
        return ArrayList<TreatmentAnimalVaccinationRoom>().apply {
            consolidatedTreatmentWrapper.getSortedSelected().forEach {
                it.animals.forEach {
                    addAll(it.vaccination)
                }
            }
        }
    }

    /**
     * One head row per selected treatment, in getSortedSelected order; each wrapper must have its
     * head row.
     */
    private fun collectTreatmentHeads(): java.util.ArrayList<TreatmentHeadRoom> {
        return java.util.ArrayList<TreatmentHeadRoom>().apply {
            consolidatedTreatmentWrapper.getSortedSelected().forEach { add(it.treatmentHeadRoom!!) }
        }
    }

    /**
     * Keeps first-seen order and skips repeats, so an ident billed on several animals is looked up
     * only once.
     */
    private fun collectIdents(): MutableList<String> = mutableListOf<String>().apply {
        consolidatedTreatmentWrapper.getSortedSelected().forEach {
            it.animals.forEach {
                it.billing.forEach {
                    if (!contains(it.billing!!.acIdent!!)) add(it.billing!!.acIdent!!)
                }

            }
        }
    }

    /**
     * Runs on each emission of mergedTreatments. A fresh TreatmentSelection replaces the old one,
     * so earlier ticks are dropped, and the sum label is left unchanged here.
     */
    private fun setupAdapter(list: List<TreatmentWrapper>?) {
        consolidatedTreatmentWrapper = TreatmentSelection(list!!)
        val treatmentAdapter = TreatmentAdapter(list, this).apply {
            notifyDataSetChanged()
        }
        val recyclerView = binding.listViewAnimalData
        recyclerView.adapter = treatmentAdapter
        // Hides the spinner that onViewCreated shows once the list is in place.
        binding.progressBarConsolidatedData.visibility = View.GONE
    }

    /**
     * Copies the selection into TempDatabase, builds or reuses a move in TempMoveDatabase, then
     * hands off to launchBillSwipe. The coroutine captures acSubject and shouldReload, and
     * invokeOnCompletion reads them again, which is how the outcome reaches launchBillSwipe.
     */
    private fun saveDocument(type: DocumentType) {
        var acSubject = ""
        var shouldReload = true
        GlobalScope.launch(DispatcherProvider.io()) {
            val langManager = LanguageManager(activity as Context)
            val isSupported = langManager.isSupportedCountry()
            // Only invoices in supported countries need a valid certificate. On failure the
            // keyboard is hidden, a red snack bar offers to open FiscalSettingsActivity on its
            // page 1, and shouldReload is cleared so nothing is written and no activity starts.
            if (isSupported && type == DocumentType.INVOICE) {
                val settingsCheck = when (val result = CertificateBL.checkIfCertificateExistWithRightPathAndPass()) {
                    is Either.Right -> Either.Right(result.value)
                    is Either.Left -> {
                        val message = result.value
                        val imm: InputMethodManager =
                            (activity as FragmentActivity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(binding.relativeLayoutConsolidatedData.windowToken, 0)

                        launch(DispatcherProvider.io()) {
                            val intent = Intent(activity, FiscalSettingsActivity::class.java)
                            intent.putExtra("ViewPageFragmentNumber", 1)
                            SnackBarUtil.showSnackBarRedWithActionCertificate(binding.relativeLayoutConsolidatedData, message, intent)
                        }
                        shouldReload = false
                        Either.Left(Unit)
                    }
                }
                when (settingsCheck) {
                    is Either.Right -> Either.Right(Unit)
                    is Either.Left -> Either.Left(settingsCheck.value)
                }
            }

            // An empty selection also clears shouldReload. This check runs even after a
            // certificate failure, where it only adds its own snack bar.
            if (!consolidatedTreatmentWrapper.hasSelected()) {
                SnackBarUtil.showSnackBar(binding.relativeLayoutConsolidatedData, resources.getString(R.string.no_treatments_selected))
                shouldReload = false

            }
            if (shouldReload) {
                val vetDetailsRoom = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                var customerIdents: List<String> = emptyList()
                // All rows of the sorted selection go into TempDatabase before the move is built.
                TempDatabase.getDefaultDatabase().treatmentDao().insertAll(collectTreatmentHeads())
                TempDatabase.getDefaultDatabase().treatmentAnimalDao().insertAll(collectAnimalRooms())
                TempDatabase.getDefaultDatabase().treatmentAnimalStateDao().insertAll(collectAnimalStates())
                TempDatabase.getDefaultDatabase().billingDao().insertAll(*collectBillingRooms().toTypedArray())
                TempDatabase.getDefaultDatabase().treatmentAnimalVaccinationDao().insertAll(collectVaccinations())
                TempDatabase.getDefaultDatabase().treatmentAnimalElrivioDao().insertAll(collectInseminations())
                TempDatabase.getDefaultDatabase().treatmentAnimalRptElrivioDao().insertAll(collectElrivioReports())
                // Collects the insurance idents of every selected animal; the cast expects each
                // acInsuranceIdent to be a String.
                consolidatedTreatmentWrapper.getSortedSelected().forEach {
                    customerIdents = customerIdents + it.animals.flatMap { it.insurance }
                        .map { it.acInsuranceIdent as String }
                }

                // These set items are passed to InvoiceMoveBuilder together with the selection.
                val setItems =
                    AppDatabase.getDefaultDatabase().setItemDao().findByKeys(customerIdents)

                // Invoices and issue documents take different document types from the vet details.
                // A missing value throws inside the coroutine and ends this block early.
                val docType = if (type == DocumentType.INVOICE) {
                    vetDetailsRoom.acDocTypeMobileInv ?: throw Exception("Cannot find docType!!!!!")
                } else {
                    vetDetailsRoom.acDocTypeIssue ?: throw Exception("Cannot find docType!!!!!")
                }
                val acMobileInvWarehouse =
                    vetDetailsRoom.acMobileInvWarehouse ?: throw Exception("Cannot find issuer!!!!!")

                val acOurCompany = vetDetailsRoom.acOurCompany ?: throw Exception("Cannot find company!!!!!")
                val acCurrency = vetDetailsRoom.acCurrency ?: throw Exception("Cannot find currency!!!!!")

                val wasSent =
                    TempMoveDatabase.getDefaultDatabase()?.moveDao()?.getLast()?.move?.wasSentToPantheon
                val moveTreatment =
                    TempMoveDatabase.getDefaultDatabase()?.moveDao()?.getLast()?.move?.acTreatment
                // The reuse test compares against the acKey of the first entry of
                // mergedTreatments.
                val selectedKey =
                    treatmentViewModel.mergedTreatments.value!!.first()!!.treatmentHeadRoom?.acKey
                // If the last stored move was already sent and belongs to that treatment, it is
                // kept and only its receiver becomes acSubject. Otherwise the move tables are
                // cleared and a new move is built.
                if (wasSent != null && wasSent != false && moveTreatment != null && moveTreatment == selectedKey) {
                    TempMoveDatabase.getDefaultDatabase()?.moveDao()?.getLast()
                        ?.move?.acReceiver?.let { acSubject = it }
                } else {
                    TempMoveDatabase.clearMoves()
                    // The rounding rules depend on both the document kind and docType.
                    val roundItem =
                        vetDetailsRoom.getRoundItem(
                            type,
                            docType
                        )
                    val roundHead =
                        vetDetailsRoom.getRoundHead(
                            type,
                            docType
                        )

                    // selectedIdent comes from the key generated in resolveDocumentAction and must
                    // be set before this call.
                    InvoiceMoveBuilder(
                        consolidatedTreatmentWrapper.getSortedSelected(),
                        selectedIdent!!,
                        docType,
                        acMobileInvWarehouse,
                        "",
                        acOurCompany,
                        acCurrency,
                        setItems,
                        roundItem,
                        roundHead,
                        vetDetailsRoom.acTransferIdentsNoQty
                    ).buildMoveWrapper().apply {

                        // The move head is stored before any of its items.
                        move?.let { TempMoveDatabase.getDefaultDatabase().moveDao().insertMove(it) }
                        // Each item is written with its old quantity before its serial and sub-ident
                        // rows, so every item is stored before the link rows are inserted and
                        // launchBillSwipe starts.
                        moveItems.forEachIndexed { _, moveItemWrapper ->
                            val oldQuantity =
                                TempDatabase.getDefaultDatabase().treatmentOldQtySerialNoDao()
                                    .getTotalQty(moveItemWrapper.moveItem?.acIdent)
                                    ?: BigDecimal.ZERO
                            // anOldQty is the total from treatmentOldQtySerialNoDao for the item's
                            // ident, or zero when that query returns null.
                            moveItemWrapper.moveItem?.anOldQty = oldQuantity
                            TempMoveDatabase.getDefaultDatabase().moveItemDao2()
                                .insert(moveItemWrapper.moveItem as MoveItemRoom)

                            // Serial rows and sub-ident rows are written only when the item has
                            // some.
                            if (moveItemWrapper.moveItemSerialNoList.isNotEmpty()) {
                                TempMoveDatabase.getDefaultDatabase().moveItemSerialNoDao()
                                    .insertAll(moveItemWrapper.moveItemSerialNoList as ArrayList<MoveItemSerialNoRoom>)
                            }

                            val moveItemSubIdentList = moveItemWrapper.moveItemSubIdentList
                            if (moveItemWrapper.moveItemSubIdentList.isNotEmpty()) {
                                TempMoveDatabase.getDefaultDatabase().moveItemSubIdentDao()
                                    .insertAll(moveItemSubIdentList)
                            }
                        }

                        // The link rows between billing rows and move items go in after all the
                        // items.
                        TempMoveDatabase.getDefaultDatabase().linkTreatmentWelneTroMoveItemDao()
                            .insertAll(this.lnkWelneTroMoveItems)
                        // The new move's receiver becomes acSubject for BillSwipeActivity; if the
                        // move or its receiver is null, acSubject stays empty.
                        this.move?.acReceiver?.let {
                            acSubject = it
                        }
                    }


                }

            }
        }.invokeOnCompletion {
            // invokeOnCompletion fires whether the block ends normally or with an exception, and
            // passes the captured values as they stand at that moment.
            launchBillSwipe(shouldReload, acSubject, type)
        }
    }

    /**
     * Starts BillSwipeActivity only while shouldReload is still true. The extras carry the
     * receiver, the treatment action, the incoming path key and the document kind, and the hosting
     * activity requests the result with REQUEST_CODE_BILLSWIPE_ACTIVITY.
     */
    private fun launchBillSwipe(shouldReload: Boolean, acSubject: String, type: DocumentType) {

        GlobalScope.launch(DispatcherProvider.io()) {
            if (shouldReload) {
                val intent = Intent(activity, BillSwipeActivity::class.java)
                intent.putExtra("acSubject", acSubject)
                intent.putExtra("TreatmentAction", treatmentAction)
                intent.putExtra("TreatmentAction", treatmentAction)
                intent.putExtra("IcomingPathAcKey", incomingPathAcKey)
                intent.putExtra("BillAction", type)

                activity?.startActivityForResult(intent, Constants.REQUEST_CODE_BILLSWIPE_ACTIVITY)
            }
        }
    }

    /**
     * Last check before saving: a document key is generated for documentType, and only a Right
     * result is stored in selectedIdent before continuing to saveDocument.
     */
    private fun resolveDocumentAction() {
        GlobalScope.launch {

            val acKey = AcKeyGenerator().generateAcKey(documentType)

            launch(DispatcherProvider.io()) {

                when (acKey) {
                    is Either.Right -> {
                        // saveDocument reads selectedIdent, so it has to be assigned first.
                        selectedIdent = acKey.value

                        saveDocument(documentType)


                    }
                    is Either.Left -> {
                        // A warning opens the date-settings dialog; info and error messages open
                        // the general vet-data error dialog.
                        when (acKey.value) {

                            is StatusMessage.WarningMessage -> showSettingsDialog(false)
                            is StatusMessage.InfoMessage -> showSettingsDialog(true)
                            is StatusMessage.ErrorMessage -> showSettingsDialog(true)
                        }

                    }
                }


            }
        }
    }


    /**
     * Holds the full list of treatments from one mergedTreatments emission and the subset the user
     * ticked. Selections are wrapper objects looked up by head acKey, and every reader goes
     * through the sorted or summed views below.
     */
    class TreatmentSelection(initialTreatments: List<TreatmentWrapper>) {

        private var allTreatments: List<TreatmentWrapper> = emptyList()
        private var selectedTreatments: List<TreatmentWrapper> = emptyList()

        init {
            allTreatments = initialTreatments
        }

        /**
         * Repeats are ignored so a treatment is never counted twice in totalAmount; an acKey
         * missing from allTreatments throws on the !!.
         */
        fun selectTreatment(acKey: String) {
            if (selectedTreatments.any { it.treatmentHeadRoom!!.acKey == acKey }) return

            allTreatments.find { it.treatmentHeadRoom!!.acKey == acKey }!!.let {
                selectedTreatments += it
            }

        }


        /**
         * Sorts twice: first by animal count, descending, then stably by adDate, descending. The
         * descending comparator reverses nullsFirst, so undated treatments end up last. Example:
         * two treatments with the same date and 3 and 1 animals keep the 3-animal one first, and
         * every dated treatment comes before an undated one.
         */
        fun getSortedSelected(): List<TreatmentWrapper> =
            selectedTreatments.sortedByDescending { it.animals.size }
                .sortedWith(compareByDescending(nullsFirst(naturalOrder<LocalDateTime>())) {
                    it.treatmentHeadRoom?.adDate
                })



        fun hasSelected() = selectedTreatments.isNotEmpty()

        fun isSelected(acKey: String) = selectedTreatments.any { it.treatmentHeadRoom!!.acKey == acKey }

        /**
         * Removing an acKey that is not selected leaves the list unchanged.
         */
        fun deselect(acKey: String) {
            selectedTreatments = selectedTreatments.filter { it.treatmentHeadRoom!!.acKey != acKey }
                .ifEmpty { emptyList() }
        }

        /**
         * Each treatment adds its anForPay when that is non-zero by compareTo, so 0.00 counts as
         * zero, and otherwise adds its computed price. reduce throws on an empty selection, and
         * onPaymentChanged guards against that case.
         */
        fun totalAmount(): BigDecimal =
            selectedTreatments.map {
                if (it.treatmentHeadRoom!!.anForPay.compareTo(BigDecimal.ZERO) != 0) {
                    it.treatmentHeadRoom!!.anForPay
                } else {
                    priceOf(it)
                }

            }.reduce { acc, bigDecimal -> acc + bigDecimal }


        /**
         * Multiplies price by quantity for each billing row of each animal and adds the results.
         * Example: rows of 2 × 5.50 and 1 × 3 give 14.00.
         */
        private fun priceOf(treatmentWrapper: TreatmentWrapper): BigDecimal {
            var amount = BigDecimal.ZERO
            treatmentWrapper.animals.forEach {
                it.billing.forEach {
                    amount += it.billing!!.anPrice * it.billing!!.anQty
                }
            }
            return amount
        }


    }

    /**
     * The adapter asks this for each row to show whether it is ticked.
     */
    override fun isPaid(acKey: String): Boolean = consolidatedTreatmentWrapper.isSelected(acKey)



    /**
     * Updates the selection, then redraws the total rounded to two places with HALF_UP, so 12.345
     * shows as 12.35. An empty selection shows "0" without calling totalAmount.
     */
    override fun onPaymentChanged(acKey: String, price: BigDecimal, isPaid: Boolean) {
        Log.d("consolidated", "change $isPaid $price $acKey")
        if (isPaid) consolidatedTreatmentWrapper.selectTreatment(acKey) else consolidatedTreatmentWrapper.deselect(acKey)
        binding.tvSum.text =
            if (consolidatedTreatmentWrapper.getSortedSelected().isEmpty()) "0" else consolidatedTreatmentWrapper.totalAmount().setScale(
                2,
                RoundingMode.HALF_UP
            ).toString()

    }

    /**
     * Only eventContinue registers this listener here, and a click starts the validation chain.
     */
    override fun onClick(view: View) {
        checkIdentsExist()
    }

    /**
     * Stays as insert when the bundle has no TreatmentAction.
     */
    private var treatmentAction: TreatmentAction = TreatmentAction.TREATMENT_INSERT
    /**
     * lateinit, assigned only from the bundle.
     */
    private lateinit var documentType: DocumentType
    /**
     * Builds one message from the header text plus, for each recorded item, a space, the group
     * label and the item text. The only button finishes the hosting activity.
     */
    private fun showSerialErrorDialog(docType: DocumentType) {
        var message =
            getString(R.string.ident_serial_qty_zero_or_wrong_warning_consolidated)

        serialErrors.forEach { group ->
            group.errorItems().forEach {
                message += " ".plus(group).plus(it)

            }
        }

        AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.warning))
            setMessage(message)

            setNegativeButton(getString(R.string.menu_item_edit).uppercase()) { dialog, _ ->
                finishOnSerialDismiss()
            }

        }.create().show()
    }

    private fun finishOnSerialDismiss() {
        activity?.finish()
    }


    /**
     * true opens the general vet-data error dialog with a single positive button; false opens the
     * date-settings warning with a positive settings button and a negative button. The tag is used
     * both as the "dialogFirstUse" value and as the fragment tag.
     */
    private fun showSettingsDialog(howTogo: Boolean) {

        val b = Bundle()
        if (howTogo) {
            val tag = "dialogYearGeneralError"
            b.putString("dialogFirstUse", tag)
            b.putString("dialogTitle", getString(R.string.action_settings))
            b.putString("dialogMessage", getString(R.string.vet_data_error_message))
            b.putBoolean("showPositiveButton", true)

            ConfirmDialogFragment().apply {

                arguments = b
                isCancelable = true
            }.show(fragmentManager!!, tag)
        } else {
            val tag = "dialogDateSettings"
            b.putString("dialogFirstUse", tag)
            b.putString("dialogTitle", getString(R.string.action_settings))
            b.putString("dialogMessage", getString(R.string.label_time_warning))
            b.putBoolean("showPositiveButton", true)
            b.putString("dialogPositiveButtonText", getString(R.string.action_settings))
            b.putBoolean("showNegativeButton", true)

            ConfirmDialogFragment().apply {

                arguments = b
                isCancelable = true
            }.show(fragmentManager!!, tag)
        }


    }

    /**
     * Loads the vet list and shows a dialog for the given ident once the details arrive; the
     * message names the ident and the vet's mobile invoice warehouse. The observer is tied to this
     * fragment's lifecycle, and each non-null emission shows the dialog again.
     */
    private fun showIdentNotExisting(acIdent: String) {
        val vetListViewModel =
            ViewModelProviders.of(activity as FragmentActivity).get(VetListViewModel::class.java)
        vetListViewModel.loadVetList()
        vetListViewModel.vetList?.observe(this, Observer { vetDetails ->
            if (vetDetails != null) {
                val b = Bundle()
                val tag = "dialogIdentNotExisting"
                b.putString("dialogFirstUse", tag)
                b.putString("dialogTitle", getString(R.string.warning))
                b.putString(
                    "dialogMessage",
                    String.format(getString(R.string.ident_not_existing), acIdent, vetDetails.acMobileInvWarehouse)
                )
                b.putInt(
                    "dialogTitleColor",
                    ContextCompat.getColor(DatalabVet.appContext, R.color.main_color_middle_transparent)
                )

                ConfirmDialogFragment().apply {
                    arguments = b
                    isCancelable = true
                }.show(fragmentManager!!, tag)
            }
        })
    }

    /**
     * Collects the failing billing rows of one treatment. toString gives the localized treatment
     * label followed by the key and a semicolon, and the error dialogs use it as a prefix.
     */
    private class TreatmentErrorGroup(private val treatment: String) {
        override fun toString(): String {
            return DatalabVet.appContext.getString(R.string.treatment)
                .plus(": $treatment;")
        }

        private var errorItems: List<AnimalErrorItem>? = emptyList()
        /**
         * The list starts empty and addError only appends to it, so the !! finds a list here.
         */
        fun errorItems(): List<AnimalErrorItem> = errorItems!!

        fun addError(acIdent: String, animalNo: Int, positionNo: Int) {
            errorItems = errorItems?.plus(AnimalErrorItem(acIdent, animalNo, positionNo))
        }

        fun hasNoErrors() = errorItems.isNullOrEmpty()
    }

    /**
     * Identifies one billing row by ident, animal number and position; toString renders them with
     * localized labels, separated by commas.
     */
    private class AnimalErrorItem(
        private val acIdent: String,
        private val animalNo: Int,
        private val positionNo: Int
    ) {
        override fun toString(): String {
            return "$acIdent" +
                    ", " + DatalabVet.appContext.getString(R.string.animal) +
                    " $animalNo" + ", " + DatalabVet.appContext.getString(R.string.position) +
                    " " + "$positionNo"
        }
    }

    /**
     * Same layout as showSerialErrorDialog, but built from quantityErrors.
     */
    private fun showQuantityErrorDialog(docType: DocumentType) {
        var message =
            "${getString(R.string.ident_serial_qty_zero_or_wrong_warning_consolidated)}"

        quantityErrors.forEach { group ->
            group.errorItems().forEach {
                message += " ".plus(group).plus(it)
            }
        }

        AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.warning))
            setMessage(message)

            setNegativeButton(getString(R.string.menu_item_edit).uppercase()) { dialog, _ ->
                finishOnQuantityDismiss()
            }

        }.create().show()
    }

    private fun finishOnQuantityDismiss() {
        activity?.finish()
    }


    /**
     * Binds lazily to the view inflated in onCreateView.
     */
    private val binding by viewBindingDelegate(FragmentConsolidatedDataBinding::bind)
    /**
     * lateinit; launchBillSwipe reads it, so the bundle must carry the IcomingPathAcKey key.
     */
    private lateinit var incomingPathAcKey: String
    /**
     * Set by resolveDocumentAction; saveDocument requires it to be non-null.
     */
    private var selectedIdent: String? = null
    /**
     * Clears any menu items so this screen shows none of its own.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflated without attaching to the container; the binding delegate binds to this view.
        return inflater.inflate(R.layout.fragment_consolidated_data, container, false)
    }

    /**
     * Sets up the toolbar, reads the arguments, then starts loading; the spinner stays visible
     * until setupAdapter runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.progressBarConsolidatedData.visibility = View.VISIBLE
        val main = activity as AppCompatActivity?
        val toolbar = binding.toolbarHolder.toolbar
        tempDatabase = TempDatabase.getDefaultDatabase()
        main?.setSupportActionBar(toolbar)
        main?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        main?.supportActionBar?.title = resources.getString(R.string.consolidated)

        setHasOptionsMenu(true)
        // Must run before the click chain starts, because documentType and incomingPathAcKey come
        // only from here.
        getDataFromBundle()
        treatmentViewModel = ViewModelProvider(this).get(TreatmentViewModel::class.java)
        binding.tvEmptyList.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(
                context!!,
                R.drawable.ic_animal
            ),
            null,
            null
        )
        binding.eventContinue.setOnClickListener(this)

        // The load runs off the main thread, and any throwable is shown as a snack bar with its
        // message.
        GlobalScope.launch {
            try {
                treatmentViewModel.loadConsolidatedTreatments()
            } catch (e: Throwable) {
                SnackBarUtil.showSnackBar(binding.relativeLayoutConsolidatedData, e.message)

            }
        }

        // Observing with viewLifecycleOwner ties updates to the view; each emission rebuilds the
        // adapter and resets the selection.
        treatmentViewModel.mergedTreatments.observe(this.viewLifecycleOwner, Observer {
            setupAdapter(it)
        })

    }


}
