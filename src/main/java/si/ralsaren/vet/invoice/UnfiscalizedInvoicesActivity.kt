/*
 * Lists the unfiscalized invoices returned by the REST service and, from the menu, runs obvimex
 * over them one at a time as a batch. fetchCurrentMove picks the next entry starting at
 * currentIndex, loadMoveDetail and assignClerk complete it, and checkClerkAndFiscalize and
 * startObvimex check it and call billViewModel.fiscalize; a storno bill fetches its referenced
 * move first. The printState and operationState observers take each result, move currentIndex,
 * clear autoAdvance and reload the list, and the list observer then calls fetchCurrentMove again.
 * The batch ends when the scan finds no eligible entry, and several boolean fields carry the
 * storno steps between asynchronous callbacks.
 */
package si.ralsaren.vet.invoice

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProviders
import welnetro.ObvimexFailure
import dispatchers.DispatcherProvider
import app.binding.UnfiscalizedInvoicesBinding
import app.obvimex.FiscalViewModel
import app.obvimex.InvoiceFlowState
import app.obvimex.InvoiceFlowStep
import app.serials.LanguageManager
import si.ralsaren.vet.misc.utils.SnackBarUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import arrow.core.Either
import app.network.response.ResponseHelper
import org.joda.time.LocalDateTime
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.hide
import si.ralsaren.vet.show
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.invoice.model.FiscalStatusType
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.settings.FiscalSettingsActivity
import app.pdf.layout.ConnectivityHelper
import app.pdf.layout.DateUtils
import app.pdf.layout.ScreenFlags
import app.viewmodel.UnfiscalizedInvoicesViewModel

/**
 * Holds all batch state in plain fields of this activity instance; onCreate does not read
 * savedInstanceState, so a recreated activity starts again with the initial values.
 */
class UnfiscalizedInvoicesActivity : BaseActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the binding must only be touched from
     * the main thread; it is first inflated by setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { UnfiscalizedInvoicesBinding.inflate(layoutInflater) }

    private lateinit var unfiscalizedViewModel: UnfiscalizedInvoicesViewModel
    private lateinit var billViewModel: FiscalViewModel
    /**
     * Last list delivered to the list observer; null until the first delivery and emptyList after
     * an empty or null one. findNextEligibleWrapper scans it.
     */
    private var invoices: List<MoveWrapper>? = null
    private var vetDetails: VetDetailsRoom? = null
    /**
     * When false, the next list delivery calls fetchCurrentMove, which is how the batch continues
     * after each invoice. The result observers clear it just before they reload, and it is set
     * back to true when an invoice is handed to startObvimex or the batch ends, so other list
     * loads start nothing.
     */
    private var autoAdvance = true
    /**
     * Checked before each new invoice is started; it is cleared only when a batch starts.
     */
    private var stopRequested = false
    /**
     * True from the start of a batch until the scan finds no more entries or a fiscalize call
     * throws; it shows the stop menu item and decides whether a failed or rejected invoice is
     * skipped instead of only showing an error.
     */
    private var fiscalizing = false
    /**
     * Position in invoices of the next candidate. It survives list reloads, so after a reload the
     * scan resumes at the same position; it resets to 0 only when a scan runs off the end.
     */
    private var currentIndex = 0
    /**
     * List entry whose detail is being loaded; loadMoveDetail captures it so assignClerk can fall
     * back to the list entry's clerk.
     */
    private var currentWrapper: MoveWrapper? = null
    /**
     * Despite the names, startObvimex stores the storno bill here and the referenced move in
     * stornoWrapper while the referenced move is fiscalized first.
     */
    private var originalWrapper: MoveWrapper? = null
    private var stornoWrapper: MoveWrapper? = null
    /**
     * True while the first of two storno steps, fiscalizing the referenced move, is running.
     */
    private var fiscalizePending = false
    /**
     * True while the storno bill itself is being fiscalized, until its Print step arrives.
     */
    private var stornoPending = false
    /**
     * Set by the storno bill's Print step; the next SuccessState then reports success and advances
     * the batch.
     */
    private var successPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        invalidateOptionsMenu()

        setSupportActionBar(binding.toolbarHolder.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.non_fiscalised_bills))
        updateSubtitle()

        unfiscalizedViewModel = ViewModelProviders.of(this@UnfiscalizedInvoicesActivity)
            .get(UnfiscalizedInvoicesViewModel::class.java)
        billViewModel = ViewModelProviders.of(this@UnfiscalizedInvoicesActivity).get(FiscalViewModel::class.java)
        observeBillState()
        // The vet details drive the rest: the document type for the list request, the adapter and
        // the clerk checks all wait for this observer.
        unfiscalizedViewModel.loadVetDetails()
        unfiscalizedViewModel.vetDetails.observe(this) { vetDetail ->
            vetDetails = vetDetail
            loadUnfiscalizedInvoices(vetDetail?.acDocTypeMobileInv)
            // A new adapter is built on every emission, so list items render against the latest
            // vet details.
            val adapter = UnfiscalizedInvoicesAdapter(::onMoveSelected, vetDetail, DocumentType.INVOICE)
            binding.billsRecyclerView.setAdapter(adapter)
            // Room hands the vet details again after every sync that stores them: one list observer stays.
            unfiscalizedViewModel.getMoveWrappers().removeObservers(this)
            unfiscalizedViewModel.getMoveWrappers().observe(this) { moveWrappers ->
                if (moveWrappers?.isEmpty() != false) {
                    invoices = emptyList()
                    adapter.items = emptyList()
                    binding.emptyBillLayout.visibility = View.VISIBLE
                    binding.billHistoryEmptyText.text = getString(R.string.empty_list)
                    binding.billsRecyclerView.visibility = View.GONE
                    // The reload after the last invoice ends the batch.
                    if (moveWrappers != null && !autoAdvance) {
                        fetchCurrentMove()
                    }
                } else {
                    binding.emptyBillLayout.visibility = View.GONE
                    binding.billsRecyclerView.visibility = View.VISIBLE
                    invoices = moveWrappers
                    // The !! holds because this branch is reached only for a non-null, non-empty
                    // list.
                    adapter.items = moveWrappers!!
                    if (!autoAdvance) {
                        fetchCurrentMove()
                    }
                }
            }
        }
    }

    // Item clicks are ignored on this screen.
    private fun onMoveSelected(move: MoveWrapper) {
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Every invalidateOptionsMenu call rebuilds the menu through here, and the stop item is
        // made visible only while fiscalizing.
        menuInflater.inflate(R.menu.option_menu_obvimex, menu)
        // Obvimex is hidden while offline; refresh re-evaluates it through
        // invalidateOptionsMenu.
        if (!ConnectivityHelper(this).isConnectedToNetwork()) {
            menu.findItem(R.id.option_item_fiscalisation).isVisible = false
        }
        if (fiscalizing) {
            menu.findItem(R.id.option_item_stop_fiscalisation).isVisible = true
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Starting a batch does not reset currentIndex, so the scan continues over the already
        // loaded list from where the last batch or skip left it.
        if (item.itemId == R.id.option_item_fiscalisation) {
            stopRequested = false
            fiscalizing = true
            invalidateOptionsMenu()
            fetchCurrentMove()
        }
        if (item.itemId == R.id.option_item_stop_fiscalisation) {
            // Stop only sets the flag: an in-flight obvimex finishes, and then no further
            // invoice is started.
            stopRequested = true
        }
        // Refresh re-reads connectivity for the subtitle and the menu and reloads the list.
        if (item.itemId == R.id.option_item_refresh) {
            updateSubtitle()
            loadUnfiscalizedInvoices(vetDetails?.acDocTypeMobileInv)
            invalidateOptionsMenu()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun observeBillState() {
        // If printState is null no observer is registered, and no success or error result can
        // advance a batch.
        billViewModel.printState?.let {
            it.observe(this) { billState ->
                if (billState != null) {
                    Log.d("Bill status:", billState.javaClass.simpleName + "\t\t" + billState.message)
                }
                // An error abandons the current invoice: the storno step flags are dropped so a
                // later SuccessState is not taken for a storno step.
                if (billState is InvoiceFlowState.ErrorState) {
                    SnackBarUtil.showSnackBarRed(binding.billsRecyclerView, billState.message)
                    binding.progressHolder.progressBar?.hide()
                    // This pairs with lockScreen in startObvimex.
                    ScreenFlags.clearKeepScreenOn(this)
                    if (fiscalizePending) {
                        fiscalizePending = false
                        originalWrapper = null
                        stornoWrapper = null
                    }
                    if (stornoPending) {
                        stornoPending = false
                        successPending = false
                    }
                    // In a running batch the failed entry is passed over by incrementing
                    // currentIndex before the reload, so it is not retried; for example a failure
                    // at index 2 resumes the scan at index 3 of the reloaded list.
                    if (fiscalizing && !stopRequested) {
                        currentIndex++
                        autoAdvance = false
                        loadUnfiscalizedInvoices(vetDetails?.acDocTypeMobileInv)
                    }
                } else if (billState is InvoiceFlowState.SuccessState) {
                    // The first step of a two-step storno is done, so the storno bill is now
                    // fiscalized with the referenced move passed as offlineMove. The fields are
                    // cleared first so the Print observer no longer holds back steps.
                    if (fiscalizePending && originalWrapper != null && stornoWrapper != null) {
                        // Local copies are taken before the fields are cleared; the !! below holds
                        // because the if checked them non-null.
                        val original = originalWrapper
                        val storno = stornoWrapper
                        fiscalizePending = false
                        originalWrapper = null
                        stornoWrapper = null
                        try {
                            stornoPending = true
                            billViewModel.fiscalize(
                                LanguageManager(this).getCountry(),
                                original!!,
                                isStorno = true,
                                offlineMove = storno
                            )
                        } catch (e: Exception) {
                            // A throw here ends the whole batch, unlike an ErrorState, which only
                            // skips the invoice.
                            SnackBarUtil.showSnackBarRed(
                                binding.billsRecyclerView,
                                "${getString(R.string.error)}: ${e.localizedMessage}"
                            )
                            binding.progressHolder.progressBar?.hide()
                            ScreenFlags.clearKeepScreenOn(this)
                            fiscalizing = false
                            invalidateOptionsMenu()
                            stornoPending = false
                            successPending = false
                        }
                    } else if (successPending) {
                        successPending = false
                        SnackBarUtil.showSnackBarGreen(
                            binding.billsRecyclerView,
                            getString(R.string.invoice_obvimex_success)
                        )
                        binding.progressHolder.progressBar?.hide()
                        ScreenFlags.clearKeepScreenOn(this)
                        currentIndex++
                        autoAdvance = false
                        loadUnfiscalizedInvoices(vetDetails?.acDocTypeMobileInv)
                    } else {
                        SnackBarUtil.showSnackBarGreen(
                            binding.billsRecyclerView,
                            getString(R.string.invoice_obvimex_success)
                        )
                        binding.progressHolder.progressBar?.hide()
                        ScreenFlags.clearKeepScreenOn(this)
                    }
                }
            }
        }

        billViewModel.operationState?.let { data ->
            data.observe(this) { step ->
                if (step is InvoiceFlowStep.Print) {
                    // A Print step is ignored while the first step of a two-step storno is running,
                    // because that step's print must not advance the batch.
                    if (!fiscalizePending && originalWrapper == null) {
                        // During the storno bill's own step the Print only marks success; the
                        // advance waits for the following SuccessState.
                        if (stornoPending) {
                            stornoPending = false
                            successPending = true
                        } else if (!successPending) {
                            autoAdvance = false
                            loadUnfiscalizedInvoices(vetDetails?.acDocTypeMobileInv)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches the unfiscalized invoices for docType and pushes them into moveWrapperResults. The
     * request runs in GlobalScope, so it is not cancelled with the activity, and view updates are
     * switched to the main dispatcher.
     */
    private fun loadUnfiscalizedInvoices(docType: String?) {
        binding.progressHolder.progressBar?.show()
        // Clicks stay disabled while loading and are re-enabled in each of the three outcomes
        // below.
        binding.billsRecyclerView.isClickable = false

        GlobalScope.launch {
            val response = RestClient.getApiService().getAllUnfiscalizedInvoices(docType)
            when (val result = NetworkHelper.genericGetListCallToRetrofit(response)) {
                is Either.Right -> {
                    val data = result.value
                    launch(DispatcherProvider.main()) {
                        // The null value is ignored by the list observer's null guard, so only the
                        // real list that follows can continue the batch.
                        unfiscalizedViewModel.moveWrapperResults?.setValue(null)
                        unfiscalizedViewModel.moveWrapperResults?.setValue(data.body())
                        // The sync time is stored in preferences so showLastSyncDate can read it
                        // back.
                        preferenceManager.setStringPrefs(
                            "BillHistoryUnfiscalizedSyncDate",
                            DateUtils.formatDateTime(LocalDateTime.now())
                        )
                        showLastSyncDate()
                        binding.progressHolder.progressBar?.hide()
                        binding.billsRecyclerView.isClickable = true
                    }
                }

                is Either.Left -> {
                    // A Message failure shows the online error in the empty layout and leaves the
                    // list value untouched; any other failure posts null, which the list observer
                    // shows as empty without starting a fetch.
                    if (result.value is ObvimexFailure.Message) {
                        launch(DispatcherProvider.main()) {
                            binding.emptyBillLayout.visibility = View.VISIBLE
                            binding.billHistoryEmptyText.text = getString(R.string.online_error)
                            binding.billsRecyclerView.visibility = View.GONE
                            binding.syncDateBillHistoryText.visibility = View.GONE
                            binding.progressHolder.progressBar?.hide()
                            binding.billsRecyclerView.isClickable = true
                        }
                    } else {
                        // postValue is used because this line runs on GlobalScope's default
                        // dispatcher, not the main one.
                        unfiscalizedViewModel.moveWrapperResults?.postValue(null)
                        launch(DispatcherProvider.main()) {
                            SnackBarUtil.showSnackBarRed(binding.billsRecyclerView, getString(R.string.error))
                            binding.progressHolder.progressBar?.hide()
                            binding.billsRecyclerView.isClickable = true
                        }
                    }
                }
            }
        }
    }


    /**
     * Reads the sync time stored by loadUnfiscalizedInvoices and prefixes it with the last-sync
     * title.
     */
    private fun showLastSyncDate() {
        val syncPrefix = getString(R.string.last_sync_title) + " "
        binding.syncDateBillHistoryText.setText(
            syncPrefix + preferenceManager.getStringPrefs("BillHistoryUnfiscalizedSyncDate")
        )
        binding.syncDateBillHistoryText.visibility = View.VISIBLE
        binding.emptyBillLayout.visibility = View.GONE
        binding.billsRecyclerView.visibility = View.VISIBLE
    }

    /**
     * Uses the static ConnectivityHelper.isOnline check, while the menu and fetchCurrentMove use
     * an instance's isConnectedToNetwork.
     */
    private fun updateSubtitle() {
        supportActionBar?.setSubtitle(
            if (!ConnectivityHelper.isOnline(this@UnfiscalizedInvoicesActivity)) {
                getString(R.string.offline)
            } else {
                getString(R.string.online)
            }
        )
    }

    /**
     * Continues a batch with the next eligible entry. Offline it returns with all flags unchanged
     * and starts nothing until a later call.
     */
    private fun fetchCurrentMove() {
        if (!ConnectivityHelper(this).isConnectedToNetwork()) {
            return
        }
        // stopRequested is checked after the scan, so a stop still leaves currentIndex on the next
        // eligible entry.
        // At the end of the list the batch ends: a later list load starts no further invoice.
        val nextWrapper = findNextEligibleWrapper() ?: run {
            autoAdvance = true
            fiscalizing = false
            invalidateOptionsMenu()
            return
        }
        if (stopRequested) {
            return
        }
        // currentIndex still points at this entry; only the result observers and skipToNextInvoice
        // move it on.
        currentWrapper = nextWrapper
        loadMoveDetail(nextWrapper.move?.acKey)
    }

    /**
     * Scans invoices from currentIndex and stops at the first entry that is both eligible and
     * allowed for this clerk, leaving currentIndex on it. For example with currentIndex 1, entry 1
     * already fiscalized and entry 2 eligible, it returns entry 2 with currentIndex 2. If no entry
     * remains it resets currentIndex to 0 and returns null; a null list returns null and leaves
     * the index as it is.
     */
    private fun findNextEligibleWrapper(): MoveWrapper? {
        val list = invoices ?: return null
        while (currentIndex < list.size) {
            val item = list[currentIndex]
            if (isEligibleForObvimex(item) && isClerkAllowed(item)) {
                return item
            }
            currentIndex++
        }
        currentIndex = 0
        return null
    }

    /**
     * Loads the full move by acKey and passes it to the clerk check. A failure or an unsuccessful
     * response stops here without changing the batch flags, so no further invoice is started.
     */
    private fun loadMoveDetail(acKey: String?) {
        // Captured now because checkClerkAndFiscalize clears currentWrapper and the field may
        // change before the response arrives.
        val localWrapper = currentWrapper
        RestClient.getApiService().getMoveDetail(acKey).enqueue(object : Callback<MoveWrapper> {
            override fun onFailure(call: Call<MoveWrapper>, t: Throwable) {
                SnackBarUtil.showSnackBarRed(binding.billsRecyclerView, getString(R.string.error))
                binding.progressHolder.progressBar?.hide()
            }

            override fun onResponse(call: Call<MoveWrapper>, response: Response<MoveWrapper>) {
                if (!ResponseHelper(response).isSuccessful) return
                val remoteWrapper = response.body() ?: return
                assignClerk(remoteWrapper, localWrapper)
                checkClerkAndFiscalize(remoteWrapper!!)
            }
        })
    }

    /**
     * Fills a blank clerk on the loaded move, first from the list entry, then from the vet's own
     * user id. For example a detail with a blank anClerk and a list entry with clerk 7 gets 7; if
     * both are blank it gets the vet's anUserId as text.
     */
    private fun assignClerk(remoteWrapper: MoveWrapper?, localWrapper: MoveWrapper?) {
        if ((remoteWrapper?.move?.anClerk.isNullOrBlank()) && !localWrapper?.move?.anClerk.isNullOrBlank()) {
            remoteWrapper?.move?.anClerk = localWrapper?.move?.anClerk
        }
        if (remoteWrapper?.move?.anClerk.isNullOrBlank()) {
            remoteWrapper?.move?.anClerk = vetDetails?.anUserId?.toString()
        }
    }

    /**
     * Checks that the loaded move belongs to the current clerk, that the country is supported and
     * that the move is not yet fiscalized before starting obvimex. A clerk mismatch inside a
     * running batch skips to the next entry; outside a batch it only shows an error. An
     * unsupported country or an already fiscalized move returns without advancing the batch.
     */
    private fun checkClerkAndFiscalize(wrapper: MoveWrapper) {
        currentWrapper = null
        val clerk = wrapper.move?.anClerk
        val vetDetailsLocal = vetDetails
        if (vetDetailsLocal == null || clerk.isNullOrBlank() || !vetDetailsLocal.isClerkSame(clerk)) {
            if (fiscalizing && !stopRequested) {
                skipToNextInvoice()
                return
            }
            SnackBarUtil.showSnackBarRed(binding.billsRecyclerView, getString(R.string.wrong_clerk_error))
            return
        }

        if (!LanguageManager(this@UnfiscalizedInvoicesActivity).isSupportedCountry()) return

        if (wrapper.isFiscalized()) {
            SnackBarUtil.showSnackBarRed(binding.billsRecyclerView, getString(R.string.bill_fiscalized_error))
            return
        }

        if (!stopRequested) {
            // autoAdvance is set back so list loads while this invoice is in flight start nothing;
            // the result observers clear it again.
            autoAdvance = true
            startObvimex(wrapper)
        }
    }

    /**
     * Validates the move and the certificate settings, then fiscalizes a plain bill directly or,
     * when acStorno is set, fetches the move it names and runs the storno flow. Only a missing
     * print date skips to the next entry in a batch; the other checks return and leave the batch
     * waiting.
     */
    private fun startObvimex(wrapper: MoveWrapper?) {
        if (wrapper?.move?.adDateTimePrint == null) {
            SnackBarUtil.showSnackBarRed(binding.billsRecyclerView, getString(R.string.error_invoice_date))
            if (fiscalizing && !stopRequested) {
                skipToNextInvoice()
            }
            return
        }
        if (!LanguageManager(this@UnfiscalizedInvoicesActivity).isSupportedCountry()) {
            SnackBarUtil.showSnackBarRed(
                binding.billsRecyclerView,
                getString(R.string.obvimex_not_supported_for_your_localization)
            )
            return
        }
        // Without a certificate path the snackbar's action opens FiscalSettingsActivity with
        // ViewPageFragmentNumber 1.
        if (preferenceManager.getStringPrefs("certificate path").isNullOrBlank()) {
            val actionIntent = Intent(this, FiscalSettingsActivity::class.java)
            actionIntent.putExtra("ViewPageFragmentNumber", 1)
            SnackBarUtil.showSnackBarRedWithActionCertificate(binding.billsRecyclerView, getString(R.string.select_certificate), actionIntent)
            return
        }
        if (preferenceManager.getStringPrefs("certificatePassword").isNullOrBlank()) {
            SnackBarUtil.showSnackBarRed(binding.billsRecyclerView, getString(R.string.error_certificate))
            return
        }

        // acStorno holds the key of the move this bill cancels; getMoveDetail fetches that move
        // below.
        val acStorno = wrapper?.move?.acStorno
        if (acStorno == null) {
            binding.progressHolder.progressBar?.show()
            //todo check if we need to lock and unlock screen here
            ScreenFlags.keepScreenOn(this)
            try {
                billViewModel.fiscalize(
                    countryParam = LanguageManager(this@UnfiscalizedInvoicesActivity).getCountry(),
                    move = wrapper
                )
            } catch (e: Exception) {
                SnackBarUtil.showSnackBarRed(
                    binding.billsRecyclerView,
                    "${getString(R.string.error)}: ${e.localizedMessage}"
                )
                binding.progressHolder.progressBar?.hide()
                ScreenFlags.clearKeepScreenOn(this)
                // A throw from fiscalize ends the batch rather than skipping the invoice.
                fiscalizing = false
                invalidateOptionsMenu()
            }
            return
        }

        // Bill storno flow
        binding.progressHolder.progressBar?.show()
        //todo check if we need to lock and unlock screen here
        ScreenFlags.keepScreenOn(this)
        // Each keepScreenOn call above is matched by clearKeepScreenOn on the failure paths in
        // this callback and in the result observers.
        RestClient.getApiService().getMoveDetail(acStorno).enqueue(object : Callback<MoveWrapper> {
            override fun onFailure(call: Call<MoveWrapper>, t: Throwable) {
                SnackBarUtil.showSnackBarRed(binding.billsRecyclerView, getString(R.string.error))
                binding.progressHolder.progressBar?.hide()
                // todo check if we need to lock and unlock screen here
                ScreenFlags.clearKeepScreenOn(this@UnfiscalizedInvoicesActivity)
            }

            override fun onResponse(call: Call<MoveWrapper>, response: Response<MoveWrapper>) {
                if (!ResponseHelper(response).isSuccessful) {
                    SnackBarUtil.showSnackBarRed(binding.billsRecyclerView, getString(R.string.error))
                    binding.progressHolder.progressBar?.hide()
                    // todo check if we need to lock and unlock screen here
                    ScreenFlags.clearKeepScreenOn(this@UnfiscalizedInvoicesActivity)
                    return
                }
                // Despite its name, this local holds the move referenced by acStorno, not the
                // storno bill.
                val originalWrapper = response.body()
                if (originalWrapper == null) {
                    SnackBarUtil.showSnackBarRed(binding.billsRecyclerView, getString(R.string.error))
                    binding.progressHolder.progressBar?.hide()
                    ScreenFlags.clearKeepScreenOn(this@UnfiscalizedInvoicesActivity)
                    return
                }
                try {
                    // If the referenced move needs no obvimex of its own, the storno bill is
                    // fiscalized at once. Otherwise the referenced move is fiscalized first, and
                    // the storno bill waits for the next SuccessState.
                    if (!isFiscalizableMove(originalWrapper)) {
                        stornoPending = true
                        billViewModel.fiscalize(
                            countryParam = LanguageManager(this@UnfiscalizedInvoicesActivity).getCountry(),
                            move = wrapper,
                            isStorno = true,
                            offlineMove = originalWrapper
                        )
                    } else {
                        // The fields swap roles here: originalWrapper takes the storno bill and
                        // stornoWrapper the referenced move, and the SuccessState branch passes
                        // them back as move and offlineMove.
                        this@UnfiscalizedInvoicesActivity.originalWrapper = wrapper
                        this@UnfiscalizedInvoicesActivity.stornoWrapper = originalWrapper
                        fiscalizePending = true
                        billViewModel.fiscalize(
                            countryParam = LanguageManager(this@UnfiscalizedInvoicesActivity).getCountry(),
                            move = originalWrapper
                        )
                    }
                } catch (e: Exception) {
                    // A throw clears all storno flags and both held wrappers and ends the batch,
                    // so no later result is treated as a storno step.
                    SnackBarUtil.showSnackBarRed(
                        binding.billsRecyclerView,
                        "${getString(R.string.error)}: ${e.localizedMessage}"
                    )
                    ScreenFlags.clearKeepScreenOn(this@UnfiscalizedInvoicesActivity)
                    fiscalizing = false
                    invalidateOptionsMenu()
                    fiscalizePending = false
                    stornoPending = false
                    successPending = false
                    this@UnfiscalizedInvoicesActivity.originalWrapper = null
                    stornoWrapper = null
                }
            }
        })
    }

    /**
     * Moves past the current entry and scans again; recursion stays shallow because each pass
     * waits for an asynchronous getMoveDetail response before it can skip again.
     */
    private fun skipToNextInvoice() {
        currentWrapper = null
        currentIndex++
        fetchCurrentMove()
    }

    /**
     * An entry with no clerk is allowed, since assignClerk fills one in after the detail load; an
     * entry with a clerk needs loaded vet details that match it.
     */
    private fun isClerkAllowed(wrapper: MoveWrapper): Boolean {
        val clerk = wrapper.move?.anClerk
        if (clerk.isNullOrBlank()) return true
        val vetDetailsLocal = vetDetails ?: return false
        return vetDetailsLocal.isClerkSame(clerk)
    }

    /**
     * Excludes fiscalized moves, moves with any obvimex record carrying a JIR, and moves of the
     * vet's issue document type, checked in that order; of the rest, a move qualifies if
     * isObvimexAllowed accepts it or its fiscal status maps to NONE.
     */
    private fun isEligibleForObvimex(wrapper: MoveWrapper): Boolean {
        if (wrapper.isFiscalized()) return false
        val hasJir = wrapper.moveObvimex.any { !it.acJIR.isNullOrBlank() }
        if (hasJir) return false
        // With no vet details this check is skipped and the move can still qualify.
        if (vetDetails != null && wrapper.move?.acDocType == vetDetails?.acDocTypeIssue) return false
        // Moves allowed by isObvimexAllowed qualify regardless of their fiscal status.
        if (wrapper.isObvimexAllowed(vetDetails)) return true
        val status = FiscalStatusType.getFiscalStatusTypeByFiscalStatus(wrapper.move?.acFiscStatus)
        return status == FiscalStatusType.NONE
    }

    /**
     * Same rules as isEligibleForObvimex, used to decide whether a referenced move must be
     * fiscalized before its storno.
     */
    private fun isFiscalizableMove(moveWrapper: MoveWrapper): Boolean {
        // Unlike the batch scan, no clerk check is applied to the referenced move.
        if (moveWrapper.isFiscalized()) return false
        val hasJir = moveWrapper.moveObvimex.any { !it.acJIR.isNullOrBlank() }
        if (hasJir) return false
        if (vetDetails != null && moveWrapper.move?.acDocType == vetDetails?.acDocTypeIssue) return false
        val status = FiscalStatusType.getFiscalStatusTypeByFiscalStatus(moveWrapper.move?.acFiscStatus)
        return moveWrapper.isObvimexAllowed(vetDetails) || status == FiscalStatusType.NONE
    }
}
