/*
 * Shows a vet's treatment history, either as a list fetched from the server (online) or as locally
 * stored unsent treatments (offline), and lets the user filter it, sum it over a date range and
 * open a treatment's details. onCreate reads the intent extras and asks the view model for vet
 * details. When they arrive, onVetDetailsLoaded stores the document type, builds the adapter and
 * starts the first load for the chosen source. Online loads write filtered results into the view
 * model's treatmentsData, and showTreatments renders whatever treatmentsLiveData emits after
 * enriching each row on a background thread. The fields offlineMode, unlinkedOnly, subjectFilter,
 * filterFrom and filterTo are shared by the menu actions, onResume and onSearch, which decide from
 * them which loader to rerun. Network and database work runs in GlobalScope coroutines, and all
 * view changes are posted back through the main dispatcher.
 */
package si.ralsaren.vet.history.treatment

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProviders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import dispatchers.DispatcherProvider
import app.drawer.DividerDecoration
import app.pdf.layout.ConnectivityHelper
import app.pdf.layout.DateUtils
import app.pdf.layout.OfflineQueue
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.serials.StockHandler
import app.sync.OfflineSyncManager
import app.util2.MathUtils
import si.ralsaren.vet.treatment.TreatmentAction
import app.vet.ui.TreatmentSumDialogFragment
import app.viewmodel.BillingViewModel
import app.viewmodel.TreatmentListViewModel
import app.network.response.ResponseHelper
import app.binding.TreatmentHistoryBinding
import welnetro.ObvimexFailure
import arrow.core.Either
import treatment.billing.ui.TreatmentHistoryAdapter
import treatment.billing.ui.TreatmentMoveDisplayInfo
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import retrofit2.Callback
import retrofit2.Call
import retrofit2.Response
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.activities.MainActivity
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.syncAnimalStatesFromAppDb
import si.ralsaren.vet.hide
import si.ralsaren.vet.show
import si.ralsaren.vet.invoice.DateFromToDialog
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import ui.dialog.TreatmentHistorySearchDialog

/**
 * Receives the chosen sum range through onDatesConfirmed from DateFromToDialog and the search
 * criteria through onSearch from TreatmentHistorySearchDialog.
 */
class TreatmentHistoryActivity : BaseActivity(), DateFromToDialog.DateFromToSelectedListener,
    TreatmentHistorySearchDialog.SearchListener {

    companion object

    private lateinit var treatmentHistoryViewModel: TreatmentListViewModel
    private lateinit var offlineViewModel: BillingViewModel
    /**
     * These hold the dates of the last search. onResume reuses them for online reloads,
     * filterByDateAndSubject applies them offline, and the refresh action clears them.
     */
    private var filterFrom: LocalDateTime? = null
    private var filterTo: LocalDateTime? = null
    private var dateFrom: LocalDateTime? = null
    private var dateTo: LocalDateTime? = null
    private lateinit var treatmentHistoryAdapter: TreatmentHistoryAdapter
    private var vetDetails: VetDetailsRoom? = null
    /**
     * Starts as an empty string and is replaced by the vet details' document type, which may be
     * null. onResume reloads only when this is not blank, so nothing loads there before vet
     * details have arrived.
     */
    private var treatmentDocType: String? = ""
    // 1 = online history, 2 = offline (unsent) history
    private var treatmentSourceType = 1
    /**
     * True while unsent local treatments are shown. It selects the loader, the subtitle, the
     * empty-list text and the path for opening details, and it is passed on to the details screen.
     */
    private var offlineMode = false
    /**
     * When true, online results keep only rows whose acMoveKey is null or blank. The same flag is
     * also passed to the offline loadTreatments call.
     */
    private var unlinkedOnly = false
    /**
     * Set only from the DeleteTreatmentWrapper extra. deleteTreatment sends its key, and
     * requestDelete queues it.
     */
    private var deleteWrapper: TreatmentWrapper? = null
    /**
     * Assigned in onCreateOptionsMenu. The refresh branch of onOptionsItemSelected writes to
     * offlineCheckBox, which relies on the menu having been created first.
     */
    private lateinit var offlineCheckBox: MenuItem
    private lateinit var filterUnlinked: MenuItem
    /**
     * Null means no subject filter. onSearch stores null for blank input, so an empty search
     * clears the filter.
     */
    private var subjectFilter: String? = null

    /**
     * Blocks a second open while one is pending. openTreatmentDetails clears it, failure paths set
     * it back, and onResume resets it after returning from the details screen, because the success
     * paths never reset it.
     */
    private var detailsOpenAllowed: Boolean = true
    private val binding by lazy(LazyThreadSafetyMode.NONE) { TreatmentHistoryBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // ViewModel
        treatmentHistoryViewModel = ViewModelProviders.of(this).get(TreatmentListViewModel::class.java)
        offlineViewModel = ViewModelProviders.of(this).get(BillingViewModel::class.java)

        // The intent survives recreation, for example on rotation. Removing the extra stops a
        // recreated activity from sending the same delete again.
        if (savedInstanceState != null) intent.removeExtra("DeleteTreatmentWrapper")
        // This may start deleteTreatment at once, before vet details load. That works because the
        // content view is already set, and deleteTreatment only needs the binding and the intent
        // extra.
        readIntentExtras()

        treatmentHistoryViewModel.loadVetDetails()
        // This observer drives the first list load. Each emission runs onVetDetailsLoaded, which
        // also runs setupList.
        treatmentHistoryViewModel.vetDetails.observe(this) { onVetDetailsLoaded(it) }
        val sumButton = binding.sumTreatmentsButton
        supportActionBar?.setTitle(getString(R.string.treatment_history))
        sumButton.setOnClickListener { showDateSettingsDialog(it) }

        val searchButton = binding.searchTreatmentButton
        searchButton.setOnClickListener { showSearchDialog(it) }
    }

    /**
     * Brings the checkable items in line with the current state, because the activity may already
     * be in offline mode from the intent before the menu exists.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.option_menu_checkbox, menu)
        offlineCheckBox = menu.findItem(R.id.cb_offline_history)
        offlineCheckBox.title = getString(R.string.offline_treatment_history)
        offlineCheckBox.isChecked = offlineMode
        updateSubtitle()

        filterUnlinked = menu.findItem(R.id.cb_filter_history)
        filterUnlinked.isChecked = unlinkedOnly
        filterUnlinked.isVisible = true

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Android does not toggle checkable menu items by itself. Each branch therefore computes the
     * new state as the inverse of isChecked and writes it back afterwards. For example, an
     * unchecked offline item sets offlineMode to true, loads local treatments, and then becomes
     * checked.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.cb_offline_history) {
            offlineMode = !item.isChecked
            if (offlineMode) {
                binding.syncDateText.visibility = View.GONE
                supportActionBar?.title = getString(R.string.treatment_history_unsent)
                // Every offline load in this class passes these same two request names, along with
                // the unlinked flag.
                treatmentHistoryViewModel.loadTreatments(
                    listOf("addInsertOfflineTreatmentRoom", "updateOfflineTreatmentRoom"),
                    unlinkedOnly
                )
            } else {
                binding.syncDateText.visibility = View.VISIBLE
                supportActionBar?.title = getString(R.string.treatment_history)
                // This online reload passes no subject or dates, but subjectFilter, filterFrom and
                // filterTo stay set, and the next onResume applies them again.
                loadTreatmentHistory(treatmentDocType, unlinkedOnly)
            }
            item.isChecked = offlineMode
            updateSubtitle()
        }
        // Refresh always returns to online mode and drops the search filters. The unlinked filter
        // is kept.
        if (item.itemId == R.id.option_item_refresh) {
            offlineMode = false
            offlineCheckBox.isChecked = offlineMode
            supportActionBar?.title = getString(R.string.treatment_history)
            updateSubtitle()

            subjectFilter = null
            filterFrom = null
            filterTo = null
            loadTreatmentHistory(treatmentDocType, unlinkedOnly)
        }
        // Toggling the unlinked filter reloads from the current source instead of filtering the
        // list already shown. Offline, the stored subject and date filters are not applied here.
        if (item.itemId == R.id.cb_filter_history) {
            unlinkedOnly = !item.isChecked
            if (offlineMode) {
                binding.syncDateText.visibility = View.GONE
                treatmentHistoryViewModel.loadTreatments(
                    listOf(
                        "addInsertOfflineTreatmentRoom",
                        "updateOfflineTreatmentRoom"
                    ), unlinkedOnly
                )
            } else {
                binding.syncDateText.visibility = View.VISIBLE
                loadTreatmentHistory(treatmentDocType, unlinkedOnly)
            }
            item.isChecked = unlinkedOnly
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs on every return to the screen, so changes made in the details screen show up. The first
     * load after creation comes from onVetDetailsLoaded, because the document type is blank until
     * then.
     */
    override fun onResume() {
        if (!treatmentDocType.isNullOrBlank()) {
            if (!offlineMode) loadTreatmentHistory(
                treatmentDocType,
                unlinkedOnly,
                subjectFilter,
                filterFrom,
                filterTo
            ) else treatmentHistoryViewModel.loadTreatments(
                listOf("addInsertOfflineTreatmentRoom", "updateOfflineTreatmentRoom"),
                unlinkedOnly
            )
        }
        detailsOpenAllowed = true
        super.onResume()
    }

    private fun readIntentExtras() {
        val extras = intent.extras
        // Without this extra the source stays 1, which means online.
        if (extras != null && extras.containsKey("treatment source type")) {
            treatmentSourceType =
                intent.getIntExtra("treatment source type", 1)
        }
        if (extras != null && extras.containsKey("DeleteTreatmentWrapper")) {
            deleteWrapper =
                extras.getSerializable("DeleteTreatmentWrapper") as TreatmentWrapper
            // The delete starts during onCreate, independently of the list load.
            deleteTreatment()
        }
    }

    /**
     * Sends the document type and optional dates to the server, then filters the rows on the
     * client by link state and subject before publishing them. The dates are printed as
     * yyyy-MM-dd, which drops the time part, and an absent date is sent as null.
     */
    private fun loadTreatmentHistory(
        docType: String?, unlinkedOnly: Boolean, subject: String? = null,
        from: LocalDateTime? = null, to: LocalDateTime? = null,
    ) {
        // Queued elrivio changes are pushed before fetching, when there is a network.
        if (ConnectivityHelper(this).isConnectedToNetwork()) {
            val offlineSyncManager = OfflineSyncManager(this@TreatmentHistoryActivity)
            offlineSyncManager.syncTreatmentAnimalInseminations()
            offlineSyncManager.syncTreatmentAnimalRptInseminations()
        }
        // The visible progress bar also blocks taps in openTreatmentDetails until a result or an
        // error hides it.
        binding.progressBarHolder.progressBar?.show()
        // disable list until the call finishes
        binding.recyclerViewTreatments.isClickable = false

        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd")
        val fromString = if (from != null) formatter.print(from) else null
        val toString = if (to != null) formatter.print(to) else null
        // The request runs on the default dispatcher of GlobalScope. Every view change below is
        // posted back with DispatcherProvider.main().
        GlobalScope.launch {
            val call =
                RestClient.getApiService().getTreatmentHistoryList(docType, fromString, toString)
            when (val result = NetworkHelper.genericGetListCallToRetrofit(call)) {
                is Either.Right -> {
                    val response: Response<List<TreatmentWrapper>> = result.value
                    launch(DispatcherProvider.main()) {
                        // The sync time is stored only after a successful load. showLastSync reads
                        // it back, before the list below shows the result or the empty text.
                        preferenceManager.setStringPrefs(
                            "TreatmentHistorySyncDate",
                            DateUtils.formatDateTime(LocalDateTime.now())
                        )
                        showLastSync()
                        // Setting null first means observers of treatmentsData see null and then
                        // the new list, as two separate emissions.
                        treatmentHistoryViewModel.treatmentsData?.value = null

                        // With both filters set, a row must have a blank acMoveKey and an
                        // acSubject equal to subject. For example, subject "A" keeps an unlinked
                        // row of "A" and drops a linked row of "A" and an unlinked row of "B". A
                        // null body gives a null value, which shows the empty text.
                        if (unlinkedOnly && subject != null) {
                            treatmentHistoryViewModel.treatmentsData?.value = response.body()?.filter {
                                // show only unlinked treatments
                                val acMoveKey = it.treatmentHeadRoom?.acMoveKey
                                acMoveKey.isNullOrBlank()
                            }?.filter {
                                it.treatmentHeadRoom?.acSubject == subject
                            }

                        } else if (unlinkedOnly) {
                            treatmentHistoryViewModel.treatmentsData?.value = response.body()?.filter {
                                // show only unlinked treatments
                                val acMoveKey = it.treatmentHeadRoom?.acMoveKey
                                acMoveKey.isNullOrBlank()
                            }
                        } else if (subject != null) {
                            treatmentHistoryViewModel.treatmentsData?.value = response.body()?.filter {
                                it.treatmentHeadRoom?.acSubject == subject
                            }
                        } else {
                            treatmentHistoryViewModel.treatmentsData?.value = response.body()
                        }
                        binding.progressBarHolder.progressBar?.hide()
                        // re-enable list
                        binding.recyclerViewTreatments.isClickable = true
                    }
                }

                is Either.Left -> {
                    // ObvimexFailure.Message replaces the list with the online error text.
                    // Other failures keep the screen and show a generic snackbar.
                    when (result.value) {
                        is ObvimexFailure.Message -> launch(DispatcherProvider.main()) {
                            binding.emptyTreatmentLayout.visibility = View.VISIBLE
                            binding.emptyHistoryText.text = getString(R.string.online_error)
                            binding.recyclerViewTreatments.visibility = View.GONE
                            binding.syncDateText.visibility = View.GONE
                            binding.progressBarHolder.progressBar?.hide()
                            // re-enable list
                            binding.recyclerViewTreatments.isClickable = true
                        }

                        else -> {
                            launch(DispatcherProvider.main()) {
                                treatmentHistoryViewModel.treatmentsData?.value = null
                                // The generic error keeps the previous layout but clears the data,
                                // so showTreatments shows the empty text.
                                SnackBarUtil.showSnackBarRed(binding.recyclerViewTreatments, getString(R.string.error))
                                binding.progressBarHolder.progressBar?.hide()
                                // re-enable list
                                binding.recyclerViewTreatments.isClickable = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * When vet details are null, the document type becomes null. Source 1 then shows an error and
     * loads nothing, while setupList still runs with null details, so buildTreatmentMap returns an
     * empty map. Source 2 loads local treatments regardless. Any other source value starts no
     * load.
     */
    private fun onVetDetailsLoaded(vetDetails: VetDetailsRoom?) {
        this.treatmentDocType = vetDetails?.acDocTypeTreatment
        setupList(vetDetails)
        when (treatmentSourceType) {
            1 -> {
                if (treatmentDocType != null)
                    loadTreatmentHistory(treatmentDocType, unlinkedOnly)
                else SnackBarUtil.showSnackBarRed(
                    binding.syncDateText,
                    getString(R.string.vet_data_error_message)
                )
                this.offlineMode = false
            }

            2 -> {
                treatmentHistoryViewModel.loadTreatments(
                    listOf("addInsertOfflineTreatmentRoom", "updateOfflineTreatmentRoom"),
                    unlinkedOnly
                )
                this.offlineMode = true
            }
        }
    }

    /**
     * Installs the toolbar as the action bar and wires row taps to openTreatmentDetails. The
     * treatmentsLiveData observer is the single entry to showTreatments.
     */
    private fun setupList(vetDetails: VetDetailsRoom?) {
        this.vetDetails = vetDetails
        val toolbar = binding.toolbarHolder.toolbar
        toolbar.visibility = View.VISIBLE
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.recyclerViewTreatments.addItemDecoration(DividerDecoration(this))
        binding.recyclerViewTreatments.setHasFixedSize(true)
        treatmentHistoryAdapter = TreatmentHistoryAdapter(this, { treatmentWrapper: TreatmentWrapper ->
            openTreatmentDetails(treatmentWrapper)
        }, vetDetails)
        binding.recyclerViewTreatments.adapter = treatmentHistoryAdapter
        treatmentHistoryViewModel.treatmentsLiveData.observe(this) {
            showTreatments(it)
        }
    }

    // online: fetch the details from the server, falling back to the locally stored treatment
    private fun openTreatmentDetails(treatmentWrapper: TreatmentWrapper) {
        // Taps are ignored while a list load shows the progress bar, or while an earlier open is
        // still pending.
        if (binding.progressBarHolder.progressBar?.visibility != View.VISIBLE && detailsOpenAllowed) {
            detailsOpenAllowed = false
            if (offlineMode) {
                openOfflineDetails(treatmentWrapper)
                return
            }
            if (ConnectivityHelper(this).isConnectedToNetwork()) {
                // Asks the server for the details of the tapped row by its acKey. A transport
                // failure and an unsuccessful response both fall back to openCachedTreatment.
                RestClient.getApiService()
                    .getTreatmentDetails(treatmentWrapper.treatmentHeadRoom?.acKey)
                    .enqueue(object : Callback<TreatmentWrapper> {
                        override fun onFailure(call: Call<TreatmentWrapper>?, t: Throwable) {
                            openCachedTreatment(treatmentWrapper)
                        }

                        override fun onResponse(
                            call: Call<TreatmentWrapper>,
                            response: Response<TreatmentWrapper>?
                        ) {
                            if (ResponseHelper(response).isSuccessful()) {
                                val detailsWrapper = response?.body()
                                // The fetched head is flagged with sentToPantheon set to true, and
                                // its animal states are refreshed from the app database off the
                                // main thread before the screen opens. The storno flag comes from
                                // the tapped list row, not from the fetched details.
                                detailsWrapper?.treatmentHeadRoom?.sentToPantheon = true
                                GlobalScope.launch {
                                    if (detailsWrapper != null) detailsWrapper.syncAnimalStatesFromAppDb()
                                    launch(Dispatchers.Main) {
                                        openDetailsActivity(
                                            detailsWrapper,
                                            treatmentWrapper.treatmentHeadRoom?.abIsStorno
                                        )
                                    }
                                }
                                // On this path detailsOpenAllowed stays false until onResume.
                                return
                            }
                            openCachedTreatment(treatmentWrapper)
                        }
                    })
                return
            }
            // Without a network the cached path is not tried. The user gets a snackbar, and taps
            // are allowed again.
            SnackBarUtil.showSnackBarRed(binding.recyclerViewTreatments, getString(R.string.no_connectivity))
            detailsOpenAllowed = true
        }
    }

    /**
     * Rounds the sum to two decimals and formats both bounds as dd.MM.yyyy for the dialog
     * arguments. It uses the same fragment tag as the date range dialog.
     */
    private fun showSumDialog(
        treatmentSum: Double,
        dateFrom: LocalDateTime,
        dateTo: LocalDateTime
    ) {
        val formatter: DateTimeFormatter = DateTimeFormat.forPattern("dd.MM.yyyy")
        val bundle = Bundle()
        bundle.putDouble("sum treatment", MathUtils.roundDouble(treatmentSum, 2))
        bundle.putString("dateTo", formatter.print(dateTo))
        bundle.putString("dateFrom", formatter.print(dateFrom))
        val treatmentSumDialogFragment = TreatmentSumDialogFragment()
        treatmentSumDialogFragment.arguments = bundle
        treatmentSumDialogFragment.show(supportFragmentManager, "dialogDateSettings")
    }

    /**
     * Finds the first offline request whose code equals the treatment key, refreshes animal
     * states, then sets acMoveKey to that request's acKey (null when none matches) on the main
     * thread before opening.
     */
    private fun openOfflineDetails(wrapper: TreatmentWrapper) {
        GlobalScope.launch {
            val offlineRequestRoom = AppDatabase.getDefaultDatabase()
                .offlineRequestDao()
                .findFirstByCode(wrapper.treatmentHeadRoom?.acKey)
            wrapper.syncAnimalStatesFromAppDb()
            launch(DispatcherProvider.main()) {
                wrapper.treatmentHeadRoom?.acMoveKey = offlineRequestRoom?.acKey
                openDetailsActivity(wrapper, wrapper.treatmentHeadRoom?.abIsStorno)
            }
        }
    }

    /**
     * Online details are replaced by local data only when findByCode finds an offline request for
     * the treatment's key. Otherwise an error shows and taps are allowed again.
     */
    private fun openCachedTreatment(wrapper: TreatmentWrapper) {
        GlobalScope.launch {
            // find offline request associated with selected treatment
            val acKey = wrapper.treatmentHeadRoom?.acKey
            if (acKey != null && AppDatabase.getDefaultDatabase()
                    .offlineRequestDao()
                    .findByCode(acKey) != null
            ) openOfflineDetails(wrapper)
            else launch(DispatcherProvider.main()) {
                SnackBarUtil.showSnackBarRed(binding.recyclerViewTreatments, getString(R.string.error))
                detailsOpenAllowed = true
            }
        }
    }

    /**
     * Maps a treatment key (acTreatment of a move) to how that treatment is linked to a move. It
     * returns an empty map until vet details are known. showTreatments calls it on Dispatchers.IO,
     * because the remote variant makes its requests in sequence on the calling thread.
     */
    private fun buildTreatmentMap(offline: Boolean): Map<String, TreatmentMoveDisplayInfo> {
        val vetDetails = vetDetails ?: return emptyMap()
        return if (offline) buildOfflineTreatmentMap(vetDetails) else buildRemoteTreatmentMap(vetDetails)
    }

    /**
     * Issue moves come first and mark a treatment as a delivery with a formatted key. Mobile
     * inventory moves only fill treatments that have no entry yet. For example, if treatment T has
     * both kinds, it maps to the delivery. If it has only an advance, it maps to that move's
     * acKey. A failed response adds nothing.
     */
    private fun buildRemoteTreatmentMap(vetDetails: VetDetailsRoom): Map<String, TreatmentMoveDisplayInfo> {
        val treatmentMap = mutableMapOf<String, TreatmentMoveDisplayInfo>()

        val respInvoices = NetworkHelper.genericGetListCallToRetrofit(
            RestClient.getApiService().getMoveHistory(vetDetails.acDocTypeIssue)
        )
        if (respInvoices is Either.Right) {
            if (respInvoices is Either.Right) {
                respInvoices.value.body()?.forEach { move ->
                    val acTreatment = move.move?.acTreatment ?: return@forEach
                    // Only moves whose document type equals the issue type become deliveries. A
                    // later delivery for the same treatment overwrites an earlier one, while for
                    // advances the first one wins.
                    if (vetDetails.acDocTypeIssue == move.move?.acDocType) {
                        treatmentMap[acTreatment] = TreatmentMoveDisplayInfo(
                            deliveryKey = MoveWrapper(move.move, move.moveItems).getNiceFormatedAcKey(vetDetails),
                            isDelivery = true,
                            moveKey = null
                        )
                    }
                }
            }
        }

        val respAdvances = NetworkHelper.genericGetListCallToRetrofit(
            RestClient.getApiService().getMoveHistory(vetDetails.acDocTypeMobileInv)
        )
        if (respAdvances is Either.Right) {
            if (respAdvances is Either.Right) {
                respAdvances.value.body()?.forEach { move ->
                    val acTreatment = move.move?.acTreatment ?: return@forEach
                    if (treatmentMap[acTreatment] == null) {
                        treatmentMap[acTreatment] = TreatmentMoveDisplayInfo(
                            deliveryKey = null,
                            isDelivery = false,
                            moveKey = move.move?.acKey
                        )
                    }
                }
            }
        }

        return treatmentMap
    }

    /**
     * Applies the same rules as buildRemoteTreatmentMap, using all moves stored in the temp move
     * database instead of server responses.
     */
    private fun buildOfflineTreatmentMap(vetDetails: VetDetailsRoom): Map<String, TreatmentMoveDisplayInfo> {
        val treatmentMap = mutableMapOf<String, TreatmentMoveDisplayInfo>()
        val movesDb = TempMoveDatabase.getDatabase(applicationContext).moveDao().getAllMoves()
        val issueInvoices = movesDb.filter { it.move?.acDocType == vetDetails.acDocTypeIssue }
        val advances = movesDb.filter { it.move?.acDocType == vetDetails.acDocTypeMobileInv }

        issueInvoices.forEach { move ->
            val acTreatment = move.move?.acTreatment ?: return@forEach
            if (vetDetails.acDocTypeIssue == move.move?.acDocType) {
                treatmentMap[acTreatment] = TreatmentMoveDisplayInfo(
                    deliveryKey = MoveWrapper(move.move, move.moveItems).getNiceFormatedAcKey(vetDetails),
                    isDelivery = true,
                    moveKey = null
                )
            }
        }

        advances.forEach { move ->
            val acTreatment = move.move?.acTreatment ?: return@forEach
            if (treatmentMap[acTreatment] == null) {
                treatmentMap[acTreatment] = TreatmentMoveDisplayInfo(
                    deliveryKey = null,
                    isDelivery = false,
                    moveKey = move.move?.acKey
                )
            }
        }

        return treatmentMap
    }

    /**
     * The details screen receives the current mode, the wrapper, which can be null when a fetched
     * body was empty, and the storno flag.
     */
    private fun openDetailsActivity(wrapper: TreatmentWrapper?, isStorno: Boolean?) {
        val intent =
            Intent(this@TreatmentHistoryActivity, TreatmentHistoryDetailsSwipeActivity::class.java)
        intent.putExtra("TreatmentHistoryIsOffline", offlineMode)
        intent.putExtra("Treatment Wrapper", wrapper)
        intent.putExtra("isStorno", isStorno)
        startActivity(intent)
    }

    /**
     * Shows the stored sync time and makes the list visible. When the new list turns out to be
     * empty, showTreatments afterwards switches back to the empty layout.
     */
    private fun showLastSync() {
        var syncDateText = getString(R.string.last_sync_title) + " "
        val preferenceManager = preferenceManager

        syncDateText += preferenceManager.getStringPrefs("TreatmentHistorySyncDate")
        binding.syncDateText.text = syncDateText
        binding.syncDateText.visibility = View.VISIBLE
        binding.emptyTreatmentLayout.visibility = View.GONE
        binding.recyclerViewTreatments.visibility = View.VISIBLE
    }

    private fun updateSubtitle() {
        supportActionBar?.subtitle = if(offlineMode) getString(R.string.offline) else getString(R.string.online)
    }

    /**
     * On success, the temp database is cleared. When online, vet details and idents are fully
     * resynced, then stock is synced. Sync errors are swallowed so the success message still
     * shows. A ObvimexFailure.Message queues the delete for later and still clears the temp
     * data. Any other failure only shows its message.
     */
    private fun deleteTreatment() {
        binding.progressBarHolder.progressBar?.show()
        // Runs on the I/O dispatcher. Only the progress bar and snackbar calls are sent to the
        // main thread.
        GlobalScope.launch(DispatcherProvider.io()) {
            val call = RestClient.getApiService()
                .deleteTreatment(deleteWrapper?.treatmentHeadRoom?.acKey)
            when (val result = NetworkHelper.genericPostCallToRetrofit(call)) {
                is Either.Right -> {
                    val response: ResponseHelper = result.value

                    try {
                        TempDatabase.clearTempData()
                        if (ConnectivityHelper(this@TreatmentHistoryActivity).isConnectedToNetwork()) {
                            val offlineSyncManager =
                                OfflineSyncManager(this@TreatmentHistoryActivity)
                            // Full sync is turned on before the vet details and idents sync calls.
                            offlineSyncManager.setFullSync(true)
                            offlineSyncManager.syncVetDetails()
                            offlineSyncManager.syncIdents()
                        }
                        val stockHandler = StockHandler()
                        // The stock sync runs whether or not there is a network, because it sits
                        // outside the connectivity check.
                        stockHandler.sync()
                    } catch (e: Exception) {
                    }

                    launch(DispatcherProvider.main()) {
                        binding.progressBarHolder.progressBar?.hide()
                        SnackBarUtil.showSnackBarGreen(
                                binding.recyclerViewTreatments,
                                getString(R.string.delete_successful)
                        )
                    }
                }

                is Either.Left -> {
                    val exception = result.value
                    when (exception) {
                        is ObvimexFailure.Message -> {
                            // In this branch the user sees no message. Only the progress bar is
                            // hidden after the delete is queued.
                            requestDelete()

                            try {
                                TempDatabase.clearTempData()
                                val stockHandler = StockHandler()
                                stockHandler.sync()
                            } catch (e: Exception) {
                            }

                            launch(DispatcherProvider.main()) {
                                binding.progressBarHolder.progressBar?.hide()
                            }
                        }
                        else -> launch(DispatcherProvider.main()) {
                            binding.progressBarHolder.progressBar?.hide()
                            SnackBarUtil.showSnackBarRed(binding.recyclerViewTreatments, exception.getMessage())
                        }
                    }
                }
            }
        }
    }

    /**
     * deleteWrapper is set in readIntentExtras before deleteTreatment runs, and this is only
     * reached from that delete flow, so the non-null assertion holds there.
     */
    private fun requestDelete() {
        OfflineQueue.enqueue(
                deleteWrapper!!,
                treatmentAction = TreatmentAction.TREATMENT_DELETE
        )
    }

    /**
     * Starts MainActivity and then lets the default back handling finish this screen.
     */
    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        super.onBackPressed()
    }

    /**
     * Opens the range picker for the sum. Its result arrives in onDatesConfirmed.
     */
    private fun showDateSettingsDialog(view: View) {
        val bundle = Bundle()
        bundle.putSerializable("dateFrom", dateFrom)
        bundle.putSerializable("dateTo", dateTo)
        val dateFromToDialog = DateFromToDialog()
        dateFromToDialog.arguments = bundle
        dateFromToDialog.show(supportFragmentManager, "dialogDateSettings")
    }

    /**
     * The search result arrives in onSearch.
     */
    private fun showSearchDialog(view: View?) {
        val bundle = Bundle()
        val treatmentHistorySearchDialog = TreatmentHistorySearchDialog()
        treatmentHistorySearchDialog.show(supportFragmentManager, "dialogTreatmentSearchOwner")
    }

    /**
     * Online, the dates go to the server and the subject is filtered on the client. Offline, the
     * view model's full loadedTreatments list is filtered again, so successive searches replace
     * each other instead of narrowing the list.
     */
    override fun onSearch(subject: String, from: LocalDateTime?, to: LocalDateTime?) {
        val queryLocal = if (subject.isBlank()) null else subject

        subjectFilter = queryLocal
        filterFrom = from
        filterTo = to
        if (!offlineMode) {
            loadTreatmentHistory(treatmentDocType, unlinkedOnly, queryLocal, from, to)
        } else {
            // filter by selection, from the whole loaded list
            showProgressDialog()
            treatmentHistoryViewModel.treatmentsData?.value =
                filterByDateAndSubject(treatmentHistoryViewModel.loadedTreatments)
            dismissProgressDialog()
        }
    }

    /**
     * Sums anForPay over the list currently shown, which already reflects any active filters. Only
     * rows dated within the chosen range count. For example, a To date picked at 10:00 becomes
     * 23:59:59.999 of the same day. An empty or null list still shows the dialog, with a sum of 0.
     */
    override fun onDatesConfirmed(
        dateFrom: LocalDateTime?,
        dateTo: LocalDateTime?
    ) {
        // TO date must have hours, minutes, seconds, etc. set to the end of the day
        val modDateTo = dateTo?.withHourOfDay(23)?.withMinuteOfHour(59)?.withSecondOfMinute(59)?.withMillisOfSecond(999)
        var treatmentSum = 0.0
        val treatments = treatmentHistoryViewModel.treatmentsLiveData.value

        if (treatments != null && treatments.isNotEmpty()) {
            treatments.filter {
                // Treatments without a head or adDate are left out of the sum. A
                // missing From date means no lower bound (1900-01-01), and a missing To date means
                // now.
                val adDate = it.treatmentHeadRoom?.adDate
                adDate != null && adDate >= (dateFrom
                    ?: org.joda.time.DateTime(
                        1900,
                        1,
                        1,
                        0,
                        0,
                        0
                    ).toLocalDateTime())
            }
                .filter {
                    // The non-null assertions hold because the filter before this one kept only
                    // rows with a head and an adDate.
                    it.treatmentHeadRoom!!.adDate!! <= (modDateTo
                        ?: LocalDateTime.now())
                }.forEach {
                    treatmentSum += it.treatmentHeadRoom!!.anForPay.toDouble()
                }
        }
        showSumDialog(
            treatmentSum,
            dateFrom
                ?: org.joda.time.DateTime(1900, 1, 1, 0, 0, 0).toLocalDateTime(),
            modDateTo ?: LocalDateTime.now()
        )
    }

    /**
     * An empty or null list shows text such as the offline label followed by the empty-list text.
     * Otherwise, rows are enriched off the main thread, and the adapter is updated back on the
     * main thread.
     */
    private fun showTreatments(treatmentList: List<TreatmentWrapper>?) {
        if (treatmentList.isNullOrEmpty()) {
            binding.emptyTreatmentLayout.visibility = View.VISIBLE
            val onlineOrOffline = if (offlineMode) getString(R.string.offline) else getString(R.string.online)
            binding.emptyHistoryText.text = onlineOrOffline + " " + getString(R.string.empty_list)
            binding.recyclerViewTreatments.visibility = View.GONE
        } else {
            binding.emptyTreatmentLayout.visibility = View.GONE
            binding.recyclerViewTreatments.visibility = View.VISIBLE

            GlobalScope.launch(Dispatchers.IO) {
                val offlineRequestRooms =
                    AppDatabase.getDefaultDatabase().offlineRequestDao().listPending()
                // Matches by plain text search, returning the first pending request whose json
                // contains the treatment key.
                fun findOfflineRequestKey(treatmentAcKey: String): String? {
                    return offlineRequestRooms.firstOrNull {
                        it.json?.contains(treatmentAcKey) == true
                    }?.acKey
                }

                val invoiceMap = buildTreatmentMap(offlineMode)
                val enrichedTreatmentList = treatmentList.map { wrapper ->
                    wrapper.copy().also { copy ->
                        val acKey = copy.treatmentHeadRoom?.acKey
                        if (acKey != null) {
                            // This replaces any acMoveKey the row already had. It becomes null
                            // when no pending request mentions the treatment.
                            copy.treatmentHeadRoom?.acMoveKey = findOfflineRequestKey(acKey)
                        }
                    }
                }

                launch(DispatcherProvider.main()) {
                    // The move statuses are set before the items, so the adapter has the statuses
                    // when it receives the new rows.
                    treatmentHistoryAdapter.invoiceStatuses = invoiceMap
                    treatmentHistoryAdapter.items = enrichedTreatmentList
                }
            }
        }
    }

    /**
     * Uses the stored search filters rather than parameters. A row with no adDate passes only when
     * neither date bound is set. A null subject filter lets every subject through.
     */
    private fun filterByDateAndSubject(treatments: List<TreatmentWrapper>?): List<TreatmentWrapper>? {
        // TO date must have hours, minutes, seconds, etc. set to the end of the day
        val dateToModified = filterTo?.withHourOfDay(23)?.withMinuteOfHour(59)?.withSecondOfMinute(59)?.withMillisOfSecond(999)
        return treatments?.filter {
            var passFilter = true

            // if subject filter is defined
            if (subjectFilter != null) {
                val treatmentHead = it.treatmentHeadRoom
                passFilter = passFilter and (treatmentHead?.acSubject == subjectFilter)
            }
            val treatmentAdDate = it.treatmentHeadRoom?.adDate
            passFilter = passFilter and (
                filterFrom == null || (treatmentAdDate != null && treatmentAdDate >= filterFrom!!)
            ) && (
                dateToModified == null || (treatmentAdDate != null && treatmentAdDate <= dateToModified)
            )
            passFilter
        }
    }
}
