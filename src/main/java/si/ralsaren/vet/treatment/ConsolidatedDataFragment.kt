/*
 * Lists consolidated treatments loaded through TreatmentViewModel, lets the user tick which ones
 * to bill, keeps a running sum of the ticked ones, and prepares a temporary move from them. The
 * selection lives in a ConsolidatedTreatmentWrapper that is rebuilt on every LiveData emission,
 * and the extract and check methods read the selected treatments from it in getUsedTreatments
 * order. The continue button checks that each billed ident exists in AppDatabase. openBillOverview
 * then copies the selected rows into TempDatabase, builds the move in TempMoveDatabase and hands
 * the outcome to onBillOverviewCompleted. checkSerials fills two error lists on a background
 * coroutine, and the two warning dialogs later turn those lists into messages.
 */
package si.ralsaren.vet.treatment

import android.app.AlertDialog
import android.content.Context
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
import arrow.core.Either
import app.viewbinding.viewBindingDelegate
import renletix.si.custom.CertificateBL
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.BaseFragment
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.databinding.FragmentConsolidatedDataBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.db_room.view_model.TreatmentViewModel
import si.ralsaren.vet.db_room.view_model.VetDetailsViewModel
import si.ralsaren.vet.invoice.helper.InvoiceAcKeyUtil
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.dialogs.BaseDialog
import si.ralsaren.vet.misc.utils.LocalizationUtil
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.transformers.MultipleTreatmentToMoveWrapperTransformer

/**
 * The fragment is also the adapter callback: the adapter reports ticks through
 * handleConsolidatedCheckbox and calls isIncluded to draw each checkbox.
 */
class ConsolidatedDataFragment : BaseFragment(), View.OnClickListener, ConsolidatedDataRecyclerAdapter.ConsolidatedAdapterCallback {
    val binding by viewBindingDelegate(FragmentConsolidatedDataBinding::bind)
    private lateinit var treatmentViewModel: TreatmentViewModel
    private lateinit var consolidatedTreatmentWrapper: ConsolidatedTreatmentWrapper
    /**
     * Stays TREATMENT_INSERT unless the arguments carry a "TreatmentAction" entry.
     */
    var treatmentAction = TreatmentAction.TREATMENT_INSERT
    /**
     * Set only from the "DocumentType" argument, and openBillOverviewWithDateCheck reads it, so
     * that call throws if the argument was absent.
     */
    lateinit var documentType: DocumentType
    /**
     * openBillOverview reads this with !! when it builds the move, so it must be assigned before
     * that point; nothing shown here assigns it.
     */
    var acKey: String? = null
    private var dbTemp: TempDatabase? = null
    var incomingPathAcKey: String? = null

    /**
     * checkSerials fills both lists on a background coroutine and the warning dialogs read them.
     * Each entry stands for one treatment, and both lists are reset to empty at the start of every
     * check.
     */
    private var listIdentSerialQtyZero: List<SerialsError> = emptyList()
    private var listIdentSerialQtyWrong: List<SerialsError> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_consolidated_data, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The progress bar stays visible until the first list of treatments reaches the observer
        // below.
        binding.progressBarConsolidatedData.visibility = View.VISIBLE
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbarHolder.toolbar)
        (activity as AppCompatActivity?)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)?.supportActionBar?.title = resources.getString(R.string.consolidated)
        // Needed so that onCreateOptionsMenu is called, which is where the menu is cleared.
        setHasOptionsMenu(true)
        dbTemp = TempDatabase.getDefaultDatabase()
        // Must run before anything reads documentType or treatmentAction; it throws if the
        // fragment has no arguments.
        getDataFromBundle()
        treatmentViewModel = ViewModelProvider(this).get(TreatmentViewModel::class.java)
        binding.tvEmptyList.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context!!, R.drawable.ic_animal), null, null)

        binding.eventContinue.setOnClickListener(this)
        // The load runs on GlobalScope, off the main thread, and its result arrives only through
        // the treatments LiveData observed next. A failure is shown as a red snackbar instead of
        // crashing.
        GlobalScope.launch { try {
            treatmentViewModel.getConsolidatedTreatments()
        } catch (e: Throwable) {
            SnackBarUtil.showSnackBarRed(binding.linearLayoutMainConsolidated, e.message)
        }}
        // Each emission replaces the selection wrapper, so ticks made before a reload are dropped,
        // and a new adapter is set instead of the old one being updated.
        treatmentViewModel.treatments?.observe(viewLifecycleOwner, Observer
        { treatmentWrappers ->
            consolidatedTreatmentWrapper = ConsolidatedTreatmentWrapper(treatmentWrappers)
            val adapter = ConsolidatedDataRecyclerAdapter(treatmentWrappers!!, this)
            adapter.notifyDataSetChanged()
            binding.listViewAnimalData.adapter = adapter
            binding.progressBarConsolidatedData.visibility = View.GONE
        })
    }

    /**
     * price is only logged; the shown sum is recomputed from the whole selection each time.
     * Example: two ticked treatments with anForPay 10.005 and 4 give 14.005, shown as "14.01"
     * after HALF_UP rounding to two places.
     */
    override fun handleConsolidatedCheckbox(acKey: String, price: BigDecimal, include: Boolean) {
        Log.d("consolidated", "change $include $price $acKey")
        if (include) {
            consolidatedTreatmentWrapper.addTreatment(acKey)
        } else {
            consolidatedTreatmentWrapper.removeTreatment(acKey)
        }
        // The empty check is needed because sumOfTreatments reduces the list, and reduce throws on
        // an empty list. With nothing ticked the label shows "0" without decimals.
        binding.tvSum.text = if (consolidatedTreatmentWrapper.getUsedTreatments().isEmpty()) {
            "0"
        } else {
            consolidatedTreatmentWrapper.sumOfTreatments().setScale(2, RoundingMode.HALF_UP).toString()

        }
    }

    /**
     * Lets the adapter restore the checkbox state of a row from the current selection.
     */
    override fun isIncluded(acKey: String): Boolean {
        return consolidatedTreatmentWrapper.isIncluded(acKey)
    }


    /**
     * Holds every loaded treatment and the ticked subset, both matched by treatmentHeadRoom.acKey.
     * The subset only ever holds items taken from the full list.
     */
    class ConsolidatedTreatmentWrapper(initialTreatments: List<TreatmentWrapper>) {
        private var allTreatments: List<TreatmentWrapper> = emptyList()
        private var usedTreatments: List<TreatmentWrapper> = emptyList()

        init {
            this.allTreatments = initialTreatments
        }

        /**
         * Drops every selected entry with this acKey; removing a key that is not selected leaves
         * the list as it was.
         */
        fun removeTreatment(acKey: String) {
            usedTreatments = usedTreatments.filter { treatmentWrapper -> treatmentWrapper.treatmentHeadRoom!!.acKey != acKey }
            if (usedTreatments.isEmpty()) {
                usedTreatments = emptyList()
            }
        }

        /**
         * Adding a key that is already selected does nothing, so the selection never holds a
         * duplicate acKey. A key missing from the full list throws at the !!.
         */
        fun addTreatment(acKey: String) {
            if (!usedTreatments.any { treatmentWrapper -> treatmentWrapper.treatmentHeadRoom!!.acKey == acKey }) {
                usedTreatments = usedTreatments + allTreatments.firstOrNull { treatmentWrapper -> treatmentWrapper.treatmentHeadRoom!!.acKey == acKey }!!
            }
        }


        /**
         * For each treatment this takes anForPay when it differs from BigDecimal.ZERO, and
         * otherwise the billing total from sumAllBillingsTempDB, then adds the results. Callers
         * must make sure at least one treatment is selected, because reduce throws on an empty
         * list.
         */
        fun sumOfTreatments(): BigDecimal {
            return usedTreatments.map { treatmentWrapper ->
                if (treatmentWrapper.treatmentHeadRoom!!.anForPay != BigDecimal.ZERO) {
                    treatmentWrapper.treatmentHeadRoom!!.anForPay!!
                } else {
                    sumAllBillingsTempDB(treatmentWrapper)
                }
            }.reduce { sum, nextDebt -> sum + nextDebt }
        }


        /**
         * Sorts twice: first by dtTreatment descending, then by dtFrom descending. The second sort
         * is stable, so dtTreatment only orders treatments that share the same dtFrom.
         * compareByDescending swaps the arguments it passes to the nullsLast comparator, so
         * treatments with a null dtFrom come first.
         */
        fun getUsedTreatments(): List<TreatmentWrapper> {
            var filteredTreatments = emptyList<TreatmentWrapper>()
            filteredTreatments = usedTreatments.sortedWith(compareByDescending { treatmentWrapper -> treatmentWrapper.treatmentHeadRoom!!.dtTreatment })
            return filteredTreatments
                .sortedWith(compareByDescending(nullsLast(naturalOrder())) { treatmentWrapper -> treatmentWrapper.treatmentHeadRoom?.dtFrom })
        }

        fun isIncluded(acKey: String): Boolean {
            return usedTreatments.any { treatmentWrapper -> treatmentWrapper.treatmentHeadRoom!!.acKey == acKey }
        }

        /**
         * Adds anPrice times anQty for every billing row of every animal. Example: rows of 10.50 x
         * 2 and 3 x 1 give 21.00 + 3 = 24.00; a treatment with no billing rows gives zero.
         */
        private fun sumAllBillingsTempDB(treatmentWrapper: TreatmentWrapper): BigDecimal {
            var treatmentPrice = BigDecimal.ZERO
            treatmentWrapper.animals.forEach { treatmentAnimalWrapper ->
                treatmentAnimalWrapper.billing.forEach { treatmentWelneTroWrapper ->
                    run {
                        treatmentPrice = treatmentPrice.add(treatmentWelneTroWrapper.billing!!.anPrice.multiply(treatmentWelneTroWrapper.billing!!.anQty))
                    }
                }
            }
            return treatmentPrice
        }

        /**
         * openBillOverview uses this to refuse to continue with an empty selection.
         */
        fun hasTreatmentsSelected(): Boolean {
            return usedTreatments.isNotEmpty()
        }
    }

    /**
     * For every animal of every treatment, keeps only the child rows whose acKey equals that
     * animal's treatmentAnimalRoom acKey. The wrappers are changed in place, and the returned list
     * holds the same wrapper objects in input order.
     */
    private fun filterOutTreatmentAnimalWrappersRelations(treatmentWrappers: List<TreatmentWrapper>): List<TreatmentWrapper> {
        //from treatmentAnimalRoom list filter out all records that do not belong to this treatment
        var filteredTreatmentWrappers: List<TreatmentWrapper> = emptyList()
        treatmentWrappers.forEach { treatmentWrapper ->
            treatmentWrapper.animals.forEach { treatmentAnimalWrapper ->
                treatmentAnimalWrapper.animalState = treatmentAnimalWrapper.animalState.filter { treatmentAnimalStateRoom -> treatmentAnimalStateRoom.acKey == treatmentAnimalWrapper.treatmentAnimalRoom!!.acKey }
                treatmentAnimalWrapper.serialNo = treatmentAnimalWrapper.serialNo.filter { treatmentAnimalSerialNoRoom -> treatmentAnimalSerialNoRoom.acKey == treatmentAnimalWrapper.treatmentAnimalRoom!!.acKey }
                treatmentAnimalWrapper.billing = treatmentAnimalWrapper.billing.filter { treatmentWelneTroWrapper -> treatmentWelneTroWrapper.billing!!.acKey == treatmentAnimalWrapper.treatmentAnimalRoom!!.acKey }
                treatmentAnimalWrapper.elrivio = treatmentAnimalWrapper.elrivio.filter { treatmentAnimalElrivioRoom -> treatmentAnimalElrivioRoom.acKey == treatmentAnimalWrapper.treatmentAnimalRoom!!.acKey }
                treatmentAnimalWrapper.elrivioRpt = treatmentAnimalWrapper.elrivioRpt.filter { treatmentAnimalRptElrivioRoom -> treatmentAnimalRptElrivioRoom.acKey == treatmentAnimalWrapper.treatmentAnimalRoom!!.acKey }
                treatmentAnimalWrapper.vaccination = treatmentAnimalWrapper.vaccination.filter { treatmentAnimalVaccinationRoom -> treatmentAnimalVaccinationRoom.acKey == treatmentAnimalWrapper.treatmentAnimalRoom!!.acKey }
                treatmentAnimalWrapper.insurance = treatmentAnimalWrapper.insurance.filter { treatmentAnimalInsuranceRoom -> treatmentAnimalInsuranceRoom.acKey == treatmentAnimalWrapper.treatmentAnimalRoom!!.acKey }
                treatmentAnimalWrapper.parasitologicalExamination = treatmentAnimalWrapper.parasitologicalExamination.filter { treatmentAnimalParasitologicalExaminationRoom -> treatmentAnimalParasitologicalExaminationRoom.acKey == treatmentAnimalWrapper.treatmentAnimalRoom!!.acKey }
            }
            filteredTreatmentWrappers = filteredTreatmentWrappers.plus(treatmentWrapper)
        }
        return filteredTreatmentWrappers

    }

    /**
     * Clearing before calling super removes the items already in the menu, so this screen shows
     * none of them.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Each key is read only when present, so an absent key leaves that field at its default.
     * Arguments must not be null, because the !! after containsKey throws. The last key is spelled
     * "IcomingPathAcKey", and a sender must use that exact spelling.
     */
    private fun getDataFromBundle() {
        val bundle = arguments
        if (bundle?.containsKey("TreatmentAction")!!)
            treatmentAction = bundle?.getSerializable("TreatmentAction") as TreatmentAction
        if (bundle?.containsKey("DocumentType")!!)
            documentType = bundle?.getSerializable("DocumentType") as DocumentType
        if (bundle?.containsKey("IcomingPathAcKey")!!)
            incomingPathAcKey = bundle?.getSerializable("IcomingPathAcKey") as String
    }


    /**
     * Calculates the invoice acKey on a GlobalScope coroutine, then passes the resulting Either to
     * handleInvoiceAcKey on the UI dispatcher. documentType must already be set.
     */
    fun openBillOverviewWithDateCheck() {
        GlobalScope.launch {
            val either = InvoiceAcKeyUtil().calculateInvoiceAcKey(documentType)
            launch(Threads.UI) {
                handleInvoiceAcKey(either, this@ConsolidatedDataFragment)
            }
        }
    }

    /**
     * The extract methods flatten the selected treatments, in getUsedTreatments order, into
     * ArrayLists for the TempDatabase insertAll calls in openBillOverview. Each one calls
     * getUsedTreatments again, so each sorts the selection anew.
     */
    private fun extractTreatmentHeadArrayList(): ArrayList<TreatmentHeadRoom> {
        val arrayList = ArrayList<TreatmentHeadRoom>()
        consolidatedTreatmentWrapper.getUsedTreatments().forEach { treatment ->
            arrayList.add(treatment.treatmentHeadRoom!!)
        }
        return arrayList
    }

    /**
     * Adds one entry per animal of each selected treatment; a null treatmentAnimalRoom throws.
     */
    private fun extractTreatmentAnimalArrayList(): ArrayList<TreatmentAnimalRoom> {
        val arrayList = ArrayList<TreatmentAnimalRoom>()
        consolidatedTreatmentWrapper.getUsedTreatments().forEach { treatment ->
            treatment.animals.forEach { animal ->
                arrayList.add(animal.treatmentAnimalRoom!!)
            }
        }
        return arrayList
    }

    private fun extractTreatmentAnimalStateArrayList(): ArrayList<TreatmentAnimalStateRoom> {
        val arrayList = ArrayList<TreatmentAnimalStateRoom>()
        consolidatedTreatmentWrapper.getUsedTreatments().forEach { treatment ->
            treatment.animals.forEach { animal ->
                animal.animalState.forEach { state ->
                    arrayList.add(state)
                }
            }
        }
        return arrayList
    }


    /**
     * The billing rows are unwrapped with !!, so a wrapper without a billing row throws.
     */
    private fun extractTreatmentWelneTroArrayList(): ArrayList<TreatmentWelneTroRoom> {
        val arrayList = ArrayList<TreatmentWelneTroRoom>()
        consolidatedTreatmentWrapper.getUsedTreatments().forEach { treatment ->
            treatment.animals.forEach { animal ->
                animal.billing.forEach { billing ->
                    arrayList.add(billing.billing!!)
                }
            }
        }
        return arrayList
    }

    private fun extractTreatmentAnimalVaccinationArrayList(): ArrayList<TreatmentAnimalVaccinationRoom> {
        val arrayList = ArrayList<TreatmentAnimalVaccinationRoom>()
        consolidatedTreatmentWrapper.getUsedTreatments().forEach { treatment ->
            treatment.animals.forEach { animal ->
                animal.vaccination.forEach { vaccination ->
                    arrayList.add(vaccination)
                }
            }
        }
        return arrayList
    }

    private fun extractTreatmentAnimalElrivioArrayList(): ArrayList<TreatmentAnimalElrivioRoom> {
        val arrayList = ArrayList<TreatmentAnimalElrivioRoom>()
        consolidatedTreatmentWrapper.getUsedTreatments().forEach { treatment ->
            treatment.animals.forEach { animal ->
                animal.elrivio.forEach { elrivio ->
                    arrayList.add(elrivio)
                }
            }
        }
        return arrayList
    }

    private fun extractTreatmentAnimalRptElrivioArrayList(): ArrayList<TreatmentAnimalRptElrivioRoom> {
        val arrayList = ArrayList<TreatmentAnimalRptElrivioRoom>()
        consolidatedTreatmentWrapper.getUsedTreatments().forEach { treatment ->
            treatment.animals.forEach { animal ->
                animal.elrivioRpt.forEach { rptElrivio ->
                    arrayList.add(rptElrivio)
                }
            }
        }
        return arrayList
    }

    /**
     * Reads vet details from the activity-scoped VetDetailsViewModel. Once a non-null record
     * arrives, it shows a cancelable BaseDialog naming the ident and the record's
     * acMobileInvWarehouse. The observer is tied to the fragment lifecycle, and each non-null
     * emission shows the dialog again.
     */
    fun showErrorDialog(ident: String) {
        ViewModelProviders.of(activity as FragmentActivity).get(VetDetailsViewModel::class.java).apply {
            setVetDetail()
            vetDetail?.observe(this@ConsolidatedDataFragment, Observer { vetDetailsRoom ->
                vetDetailsRoom?.let {
                    val b = Bundle()
                    b.putString("dialogFirstUse", "dialogIdentNotExisting")
                    b.putString("dialogTitle", getString(R.string.warning))
                    b.putString("dialogMessage", "${String.format(getString(R.string.ident_not_existing), ident, it?.acMobileInvWarehouse)}")
                    b.putInt("dialogTitleColor", ContextCompat.getColor(DatalabVet.appContext, R.color.main_color_middle_transparent))
                    BaseDialog().apply {
                        arguments = b
                        isCancelable = true
                    }.show(fragmentManager!!, "dialogIdentNotExisting")
                }
            })
        }
    }

    /**
     * Runs the lookups on GlobalScope. Each missing ident triggers its own showIdentNotExisting
     * call on the UI dispatcher, and showAllIdentsExist is called only when no ident is missing.
     * With no selected treatments or no billing rows the loop is empty, so showAllIdentsExist is
     * called.
     */
    private fun checkWarehouseStockForIdents() {
        GlobalScope.launch {
            var existance = true
            for (ident in extractUsedIdents()) {
                if (AppDatabase.getDefaultDatabase().identModel().getIdent(ident) == null) {
                    launch(context = Threads.UI) {
                        showIdentNotExisting(this@ConsolidatedDataFragment, ident)
                    }
                    existance = false
                }
            }

            if (existance) {
                launch(Threads.UI) {
                    showAllIdentsExist(this@ConsolidatedDataFragment)
                }
            }
        }
    }


    /**
     * Collects the acIdent of every billing row of the selected treatments, in order of first
     * occurrence and without repeats. Example: rows A, B, A give [A, B]. A null acIdent throws.
     */
    private fun extractUsedIdents(): List<String> {
        val idents: MutableList<String> = mutableListOf()
        consolidatedTreatmentWrapper.getUsedTreatments().forEach { treatment ->
            treatment.animals.forEach { animal ->
                animal.billing.forEach { billing ->
                    val ident = billing.billing!!.acIdent!!
                    if (!idents.contains(ident)) {
                        idents.add(ident)
                    }
                }
            }
        }
        return idents
    }

    /**
     * The order of checks is: a fiscal certificate check (invoices only, when obvimex is
     * on), then a nonempty selection, then the copy of the selected rows into TempDatabase and the
     * build of the temp move. The flags and acReceiver are written inside the job and read only
     * after it completes.
     */
    fun openBillOverview(bill: DocumentType) {
        // The coroutine captures both locals, and invokeOnCompletion reads them. acReceiver stays
        // empty when no move supplies a receiver.
        var acReceiver = ""
        var isOkToGoOnBillOverview = true
        GlobalScope.launch(Threads.IO) {
            // The certificate check applies only to invoices under the obvimex localization. A
            // Left hides the keyboard, shows the error on the UI dispatcher and blocks continuing,
            // but the selection check below still runs.
            if (LocalizationUtil(activity as Context).isObvimex() && bill == DocumentType.INVOICE) {
                when (val certificateCheck = CertificateBL.checkIfCertificateExistWithRightPathAndPass()) {
                    is Either.Left -> {
                        val inputMethodManager = (activity as FragmentActivity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(binding.linearLayoutMainConsolidated.windowToken, 0)
                        launch(Threads.UI) {
                            showCertificateError(this@ConsolidatedDataFragment, certificateCheck.a)
                        }
                        isOkToGoOnBillOverview = false
                    }
                    is Either.Right -> Unit
                }
            }

            // With no selection a red snackbar is shown and no rows are copied.
            if (!consolidatedTreatmentWrapper.hasTreatmentsSelected()) {
                isOkToGoOnBillOverview = false
                SnackBarUtil.showSnackBarRed(binding.linearLayoutMainConsolidated, resources.getString(R.string.no_treatments_selected))
            }
            if (isOkToGoOnBillOverview) {

                val vetDetailsRoom = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()

                // Copies the selected rows in this order: heads, animals, states, billing rows,
                // vaccinations, elrivio and rptElrivio.
                TempDatabase.getDefaultDatabase().treatmentHeadModel().insertAll(extractTreatmentHeadArrayList())
                TempDatabase.getDefaultDatabase().tretmentAnimalModel().insertAll(extractTreatmentAnimalArrayList())
                TempDatabase.getDefaultDatabase().treatmentAnimalStateModel().insertAll(extractTreatmentAnimalStateArrayList())
                TempDatabase.getDefaultDatabase().treatmentWelneTroModel().insertAll(extractTreatmentWelneTroArrayList())
                TempDatabase.getDefaultDatabase().treatmentAnimalVaccinationModel().insertAll(extractTreatmentAnimalVaccinationArrayList())
                TempDatabase.getDefaultDatabase().treatmentAnimalElrivioModel().insertAll(extractTreatmentAnimalElrivioArrayList())
                TempDatabase.getDefaultDatabase().treatmentAnimalRptElrivioModel().insertAll(extractTreatmentAnimalRptElrivioArrayList())

                // idents referenced by the insurances of the selected treatments
                val identInsurances: List<SetItem> = AppDatabase.getDefaultDatabase().identModel().getIdentsByIds(
                    consolidatedTreatmentWrapper.getUsedTreatments()
                            .flatMap { treatmentWrapper ->
                                treatmentWrapper.animals.flatMap { animalWrapper ->
                                    animalWrapper.insurance.map { insurance ->
                                        insurance.acInsuranceIdent as String
                                    }
                                }
                            }
                )

                // Invoices use acDocTypeMobileInv; every other document type uses acDocTypeIssue.
                val type = if (bill == DocumentType.INVOICE) {
                    vetDetailsRoom.acDocTypeMobileInv
                } else {
                    vetDetailsRoom.acDocTypeIssue
                }

                // A missing doc type, issuer, company or currency throws, which ends the job
                // before any move is written. The completion handler still runs, with the flag
                // still true.
                val docType = type ?: throw Exception("Cannot find docType!!!!!")

                val issuer = vetDetailsRoom.acMobileInvWarehouse
                        ?: throw Exception("Cannot find issuer!!!!!")

                val company = vetDetailsRoom.acOurCompany
                        ?: throw Exception("Cannot find company!!!!!")

                val currency = vetDetailsRoom.acCurrency
                        ?: throw Exception("Cannot find currency!!!!!")

                // These read the move currently stored in TempMoveDatabase, if there is one,
                // before the stored moves may be cleared below.
                val wasSentToPantheon = TempMoveDatabase.getDefaultDatabase()?.moveModel()?.moveWithoutLiveData?.move?.wasSentToPantheon
                val moveAcTreatment = TempMoveDatabase.getDefaultDatabase()?.moveModel()?.moveWithoutLiveData?.move?.acTreatment
                // The key compared is that of the first loaded treatment in the LiveData value,
                // not of the first selected one. An empty or null list throws.
                val selectedAcKey = treatmentViewModel.treatments!!.value!!.firstOrNull()!!.treatmentHeadRoom?.acKey

                if (!(wasSentToPantheon == true
                                && (moveAcTreatment != null
                                && moveAcTreatment == selectedAcKey)
                                )) { // wont insert move if 'isBillSentToPantheon && selectedTreatment is the same as the one in move
                    // inserting temp move

                    TempMoveDatabase.clearMoves()

                    // The rounding settings depend on both the document kind and the resolved doc
                    // type.
                    val roundItem = vetDetailsRoom.getRoundItem(bill, docType)
                    val roundHead = vetDetailsRoom.getRoundHead(bill, docType)

                    // The transformer receives the selection in getUsedTreatments order together
                    // with the insurance idents. acKey must be set by now, or the !! throws.
                    val wrapper = MultipleTreatmentToMoveWrapperTransformer(
                            consolidatedTreatmentWrapper.getUsedTreatments(),
                            acKey!!,
                            docType,
                            issuer,
                            "",
                            company,
                            currency,
                            identInsurances,
                            roundItem,
                            roundHead,
                            vetDetailsRoom.acTransferIdentsNoQty
                    ).transform()

                    // The move head is written first, then each item with its serial numbers and
                    // sub idents, and last the links between billing rows and move items.
                    wrapper.move?.let { move ->
                        TempMoveDatabase.getDefaultDatabase().moveModel().insert(move)
                    }

                    wrapper.moveItems.forEach { moveItemWrapper ->
                        saveMoveItem(moveItemWrapper)
                        if (moveItemWrapper.moveItemSerialNoList.isNotEmpty()) {
                            // The list is cast to ArrayList for insertAll, and the cast throws if
                            // the transformer produced another List type.
                            TempMoveDatabase.getDefaultDatabase().moveItemSerialNoModel().insertAll(moveItemWrapper.moveItemSerialNoList as ArrayList<MoveItemSerialNoRoom>)
                        }
                        if (moveItemWrapper.moveItemSubIdentList.isNotEmpty()) {
                            TempMoveDatabase.getDefaultDatabase().moveItemSubIdentModel().insertAll(moveItemWrapper.moveItemSubIdentList)
                        }

                    }

                    TempMoveDatabase.getDefaultDatabase().linkTreatmentWelneTroMoveItemModel().insertAll(wrapper.lnkWelneTroMoveItems)

                    // Takes the receiver of the newly built move when it has one.
                    wrapper.move?.let { move ->
                        move.acReceiver?.let { acReceiver = it }
                    }
                } else {
                    // When the stored move is kept, its receiver is reused.
                    TempMoveDatabase.getDefaultDatabase()?.moveModel()?.moveWithoutLiveData?.move?.acReceiver?.let { acReceiver = it }
                }
            }
        }.invokeOnCompletion {
            // Runs once the job ends, whether normally or by an exception. The exception is not
            // inspected, so only the flag and acReceiver decide what onBillOverviewCompleted
            // receives.
            onBillOverviewCompleted(isOkToGoOnBillOverview, this@ConsolidatedDataFragment, acReceiver, bill)
        }
    }


    /**
     * Shows one of two dialogs. One is a general vet data error with a single positive button. The
     * other is a date settings warning with a positive button labelled as settings plus a negative
     * button. In both, the dialogFirstUse value is also used as the fragment tag.
     */
    fun openWrongYearDialog(isGeneralError: Boolean) {
        val bundle = Bundle()
        if (isGeneralError) {
            bundle.putString("dialogFirstUse", "dialogYearGeneralError")
            bundle.putString("dialogTitle", getString(R.string.action_settings))
            bundle.putString("dialogMessage", getString(R.string.vet_data_error_message))
            bundle.putBoolean("showPositiveButton", true)
            BaseDialog().apply {
                arguments = bundle
                isCancelable = true
            }.show(fragmentManager!!, "dialogYearGeneralError")
        } else {
            bundle.putString("dialogFirstUse", "dialogDateSettings")
            bundle.putString("dialogTitle", getString(R.string.action_settings))
            bundle.putString("dialogMessage", getString(R.string.label_time_warning))
            bundle.putBoolean("showPositiveButton", true)
            bundle.putString("dialogPositiveButtonText", getString(R.string.action_settings))
            bundle.putBoolean("showNegativeButton", true)
            BaseDialog().apply {
                arguments = bundle
                isCancelable = true
            }.show(fragmentManager!!, "dialogDateSettings")
        }
    }

    /**
     * Only eventContinue is registered, so any click starts the ident check.
     */
    override fun onClick(view: View) {
       checkWarehouseStockForIdents()
    }


    /**
     * For each selected treatment, builds one error for billing rows of serial idents that have no
     * serial rows at all. It builds a second error for rows whose quantity differs from the total
     * of their serial rows. It then calls showSerialErrors on the UI dispatcher. The lists are
     * reset synchronously, before the coroutine starts.
     */
    fun checkSerials() {
        listIdentSerialQtyWrong = ArrayList()
        listIdentSerialQtyZero = ArrayList()
        GlobalScope.launch {
            for (t in consolidatedTreatmentWrapper.getUsedTreatments()) {
                val treatment = t.treatmentHeadRoom!!.acKey
                val errorWrong = SerialsError(treatment)
                val errorZero = SerialsError(treatment)

                t.animals.forEach { a ->
                    a.billing.forEach { b ->
                        //check if qty = 0 and is serial_no
                        val ident: SetItem? = AppDatabase.getDefaultDatabase().identModel().getIdent(b.billing?.acIdent)
                        // Sums the anQty of serial rows that have the same anNo and anSubNo as the
                        // billing row. Example: billing (1, 2) with serial rows (1, 2, qty 1), (1,
                        // 2, qty 2) and (1, 3, qty 5) gives 3.
                        val serialQty: BigDecimal = b.serialNoByAnNo.filter {
                            b.billing?.let { it1 ->
                                it.anNo == it1.anNo && it.anSubNo == b.billing!!.anSubNo
                            } ?: false
                        }.sumOf { it.anQty }

                        // The empty check looks at the whole serialNoByAnNo list, not only the
                        // matched rows. A row that records a zero error skips the quantity check
                        // through return@forEach, which moves on to the next billing row.
                        if (b.billing != null && b.billing?.anQty != BigDecimal.ZERO) {
                            if (ident!!.isSerialNo() && b.serialNoByAnNo.isEmpty()) {
                                errorZero.addIdent(b.billing!!.acIdent!!, b.billing!!.anNo!!, b.billing!!.anSubNo!!)
                                return@forEach
                            }
                        }
                        // check that isSerialNo() && qty is same as sum serialNoQty
                        if (b.billing != null) {
                            // compareTo ignores scale, so 3.00 and 3 count as equal. A quantity of
                            // 3 against serial rows summing to 2 records a wrong-quantity error.
                            if (ident!!.isSerialNo() && b.billing!!.anQty!!.compareTo(serialQty) != 0) {
                                errorWrong.addIdent(b.billing!!.acIdent!!, b.billing!!.anNo!!, b.billing!!.anSubNo!!)
                            }
                        }

                    }
                }

                // A treatment enters the zero list when either error has idents. Such an entry may
                // hold no zero idents, and then it adds no text to its dialog. The wrong list only
                // receives nonempty entries.
                if (!errorZero.isEmpty() || !errorWrong.isEmpty()) {
                    listIdentSerialQtyZero = listIdentSerialQtyZero.plus(errorZero)
                }
                if (!errorWrong.isEmpty()) {
                    listIdentSerialQtyWrong = listIdentSerialQtyWrong.plus(errorWrong)
                }
            }
            launch(context = Threads.UI) {
                showSerialErrors(this@ConsolidatedDataFragment)
            }
        }
    }

    /**
     * The message is the warning text followed by " <treatment> <ident>" for each zero ident, for
     * example " <treatment label>: K1; X, <animal label> 1, <position label> 2". The only button
     * finishes the host activity.
     */
    fun openZeroQtySerialWarningDialog(docType: DocumentType) {
        var message = ""
        message += getString(R.string.ident_serial_qty_zero_or_wrong_warning_consolidated)
        listIdentSerialQtyZero.forEach { errorTreatment ->
            errorTreatment.getIdents().forEach { errorIdent ->
                message += " $errorTreatment $errorIdent"
            }
        }
        AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.warning))
            setMessage(message)
            setNegativeButton(getString(R.string.menu_item_edit).uppercase(Locale.getDefault())) { dialogInterface, i ->
                activity?.finish()
            }
            create().show()
        }
    }

    /**
     * Uses the same message format and button as the zero dialog, built from the wrong-quantity
     * list.
     */
    fun openWrongQtySerialWarningDialog(docType: DocumentType) {
        var message = ""
        message += getString(R.string.ident_serial_qty_zero_or_wrong_warning_consolidated)
        listIdentSerialQtyWrong.forEach { errorTreatment ->
            errorTreatment.getIdents().forEach { errorIdent ->
                message += " $errorTreatment $errorIdent"
            }
        }
        AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.warning))
            setMessage(message)
            setNegativeButton(getString(R.string.menu_item_edit).uppercase(Locale.getDefault())) { dialogInterface, i ->
                activity?.finish()
            }
            create().show()
        }
    }

    /**
     * Collects the serial problems of one treatment, identified by its acKey. toString gives the
     * localized treatment label, the acKey and a semicolon.
     */
    private class SerialsError(private val treatment: String) {
        private var idents: List<SerialsErrorIdent>? = emptyList()


        fun isEmpty(): Boolean {
            return idents.isNullOrEmpty()
        }

        fun getIdents(): List<SerialsErrorIdent> {
            return idents!!
        }

        /**
         * Each call appends, so the same ident may appear more than once.
         */
        fun addIdent(ident: String, animalNo: Int, animalPos: Int) {
            idents = idents?.plus(SerialsErrorIdent(ident, animalNo, animalPos))
        }

        override fun toString(): String {
            return "${DatalabVet.appContext.getString(R.string.treatment)}: $treatment;"
        }
    }

    /**
     * Prints the ident, then the localized animal label with the billing row's anNo, then the
     * localized position label with its anSubNo.
     */
    private class SerialsErrorIdent(private val ident: String, private val animalNo: Int, private val animalPos: Int) {
        override fun toString(): String {
            return "$ident, ${DatalabVet.appContext.getString(R.string.animal)} $animalNo, ${DatalabVet.appContext.getString(R.string.position)} $animalPos"
        }
    }
}
