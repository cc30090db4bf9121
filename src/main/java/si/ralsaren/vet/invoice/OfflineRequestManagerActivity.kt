/*
 * Shows the locally stored offline requests that have not been synced yet, and lets the user
 * resend one, send all, delete all, export logged errors to a file or rewrite the fiscal status of
 * processed invoices and deliveries. In onResume, requests of the invoice and delivery operations
 * are loaded, vet details come through the view model, and their observer filters doc types and
 * watches pending requests. Local requests that match a pending entry are marked sent in the
 * database. Every path finishes with reloadRequests, which refills the adapter from listUnsynced.
 * Taps go through actionListener, and the isBusy flag keeps a tap and the observer from
 * overlapping.
 */
package si.ralsaren.vet.invoice

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import dispatchers.DispatcherProvider
import app.binding.OfflineRequestManagerBinding
import app.menu.GsonProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.Logger
import offlinesync.OfflineSyncManager
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.OfflineRequestWithDependetLinksWrapper
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.hide
import si.ralsaren.vet.show
import sync.SyncStarter
import app.viewmodel.OfflineRequestsViewModel
import welnetro.OfflineRequestAdapter

class OfflineRequestManagerActivity : BaseBoundActivity() {
    private val binding by viewBinding(OfflineRequestManagerBinding::inflate)

    /**
     * Starts empty and forwards each item click, with its wrapper, to actionListener; only
     * reloadRequests replaces its contents.
     */
    private val adapter: OfflineRequestAdapter by lazy {
        return@lazy OfflineRequestAdapter(arrayListOf()) { wrapper, _ -> actionListener.onClick(wrapper) }
    }

    private var vetDetails: VetDetailsRoom? = null

    private lateinit var offlineRequestViewModel: OfflineRequestsViewModel

    /**
     * Set while a tap is being handled, so a second tap is ignored. The pending-request observer
     * in onResume also skips marking and reloading while it is true.
     */
    private var isBusy: Boolean = false
    /**
     * A tap has three outcomes: a request not marked successful opens the error dialog, a
     * successful but unsent request is sent on its own, and one already sent does nothing except
     * clear isBusy.
     */
    private val actionListener: ActionListener by lazy {
        return@lazy object : ActionListener {
            override fun onClick(dto: Any) {
                if (!isBusy) {
                    isBusy = true
                    when (dto) {
                        is OfflineRequestWithDependetLinksWrapper -> {
                            // A null isSuccess counts as failed, so a request with no success flag
                            // also opens the fix dialog; isBusy is cleared right away because the
                            // dialog does no background work.
                            if (dto.request?.isSuccess != true) {
                                buildFixDetailsDialog(dto)
                                isBusy = false
                            } else if (dto.request?.wasSent != true) CoroutineUtils.launchCoroutine(this@OfflineRequestManagerActivity) {
                                var success = false
                                // The flags are checked again inside the coroutine; when they no
                                // longer match, the stored request is re-added through
                                // RequestStorageManager and success stays false.
                                if (dto.request?.isSuccess == true && dto.request?.wasSent != true) {
                                    try {
                                        // Both progress callbacks are empty, so a single resend
                                        // from a tap reports no progress.
                                        val offlineSyncManager = OfflineSyncManager(
                                            { _, _ ->

                                            },
                                            { _, _ ->

                                            },
                                        )

                                        offlineSyncManager.sendSingleRequest(dto)
                                        success = true
                                    } catch (e: IllegalAccessException) {
                                        Logger.verbose("Not allowed exception because sync is in progress")
                                    }
                                    // isBusy is cleared whether or not the send succeeded, so the
                                    // user can tap again.
                                    isBusy = false
                                } else {
                                    RequestStorageManager.addRoomOfflineRequestIfMissing(listOf(dto.request!!))
                                }
                                // The snackbar is shown on the main dispatcher and reports the
                                // result through success.
                                withContext(DispatcherProvider.main()) {
                                    if (!success)
                                        snackbar(R.string.request_did_not_save)
                                    else
                                        snackbar(R.string.request_saved)
                                }
                                // Reloading after the snackbar lets the list drop or keep the item
                                // according to its new flags.
                                reloadRequests()
                            } else isBusy = false
                        }
                    }
                }
            }

            override fun onLongClick(dto: Any): Boolean {
                TODO("Not yet implemented")
            }

        }
    }


    /**
     * The message is the header string, formatted with an empty argument, followed by one line per
     * error, with "-" for an error without text. For example, two errors "X" and null give
     * "header\nX\n-". Edit serialises the whole wrapper to JSON with Gson and passes it to
     * EditInvoiceActivity under PARAM_WRAPPER; Cancel only closes the dialog.
     */
    private fun buildFixDetailsDialog(dto: OfflineRequestWithDependetLinksWrapper) {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setTitle(R.string.invalid_items)
        val messageBuilder = StringBuilder()
        messageBuilder.append(getString(R.string.following_invoice_items_have_invalid_details, ""))
        dto.errors?.forEach {
            messageBuilder.append("\n").append(it.error ?: "-")
        }

        dialogBuilder.setMessage(messageBuilder.toString())

        dialogBuilder.setPositiveButton(R.string.edit) { _, _ ->
            val intent = Intent(this@OfflineRequestManagerActivity, EditInvoiceActivity::class.java)
            intent.putExtra(EditInvoiceActivity.PARAM_WRAPPER, GsonProvider.gson.toJson(dto))
            startActivity(intent)
        }

        dialogBuilder.setNegativeButton(R.string.cancel) { _, _ ->

        }

        dialogBuilder.create().show()
    }

    override fun onSetContentViewAfter(
        savedInstanceState: Bundle?,
        intent: Intent?,
        extras: Bundle?
    ) {
        // onResume reads this lateinit field, so it has to be assigned before the activity
        // resumes.
        offlineRequestViewModel = ViewModelProvider(this)[OfflineRequestsViewModel::class.java]
        initViews()
    }

    private fun initViews() {
        binding.requestsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.requestsRecyclerView.adapter = adapter

        val dividerDecoration = LedDividerItemDecoration(this, DividerItemDecoration.VERTICAL, adapter)
        binding.requestsRecyclerView.addItemDecoration(dividerDecoration)
        binding.requestsRecyclerView.itemAnimator = DefaultItemAnimator()

        // Passing null makes sendRequests send every request instead of a single one.
        binding.syncButton.setOnClickListener {
            sendRequests(null)
        }


        binding.btDeleteAll.setOnClickListener {
            // Deletes every offline request without asking for confirmation, then reloads so the
            // list empties.
            CoroutineUtils.launchCoroutine(this) {
                AppDatabase.getDefaultDatabase().offlineRequestDao().deleteAll()
                reloadRequests()
            }
        }


        binding.btPrintLogs.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle(R.string.confirm_action)
                .setMessage(R.string.print_logs_message)
                .setPositiveButton(R.string.yes) { dialog, _ ->
                    dialog.dismiss()
                    // Log records are sorted by date, oldest first, and their error texts are
                    // joined with newlines. For example, records from 10:00 "A" and 09:00 "B" give
                    // "B\nA", which is passed to HelperUtils.saveFile.
                    val logStatements = AppDatabase.getDefaultDatabase().errorTableDao().getAllRecordsSync()
                    val fileContent = logStatements.sortedBy { it.date }.map { it.error }.joinToString("\n")
                    HelperUtils.saveFile(this, fileContent)
                }
                .setNegativeButton(R.string.no) { dialog, _ ->
                    dialog.dismiss()
                }.create().show()
        }

        binding.btUpdateInvoices.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle(R.string.confirm_action)
                .setMessage(R.string.print_logs_message)
                .setPositiveButton(R.string.yes) { dialog, _ ->
                    dialog.dismiss()
                    // null means every sent and successful invoice or delivery is rewritten, not
                    // just one.
                    updateInvoiceStatuses(null)
                }
                .setNegativeButton(R.string.no) { dialog, _ ->
                    dialog.dismiss()
                }.create().show()
        }


    }

    /**
     * With a wrapper, only that request is sent and a SyncStarter is started afterwards; with
     * null, sendAll runs and progress goes to the two progress methods. The list reloads even when
     * the send is refused with IllegalAccessException.
     */
    private fun sendRequests(wrapper: OfflineRequestWithDependetLinksWrapper?) {
        CoroutineUtils.launchCoroutine(this) {
            try {
                val offlineSyncManager = OfflineSyncManager(
                    { currentPosition, numberOfRequests ->
                        syncProgressChanged(currentPosition, numberOfRequests)
                    },
                    { currentPosition, numberOfRequests ->
                        requestProgressChanged(currentPosition, numberOfRequests)
                    },
                )
                if (wrapper != null) {
                    offlineSyncManager.sendSingleRequest(wrapper)
                    SyncStarter(this@OfflineRequestManagerActivity).start()
                } else {
                    offlineSyncManager.sendAll()
                }
            } catch (e: IllegalAccessException) {
                Logger.verbose("Not allowed exception because sync is in progress")
            }
            reloadRequests()
        }
    }

    private fun updateInvoiceStatuses(wrapper: OfflineRequestWithDependetLinksWrapper?) {
        CoroutineUtils.launchCoroutine(this) {
            val database = AppDatabase.getDefaultDatabase()
            // Without a given request, all sent and successful invoices and deliveries are updated
            val processedRequests = if (wrapper != null) {
                listOf(wrapper)
            } else {
                // The filter keeps only rows with both isSuccess and wasSent true; a row with
                // either flag null or false is not rewritten.
                database.offlineRequestDao().
                getRequestsByOperations(listOf("addOfflineInvoiceRoom", "addOfflineDelivery"),
                    "addOfflineGdprLogRoom")
                    .filter { it.request?.isSuccess == true && it.request?.wasSent == true }
            }

            processedRequests.forEach {
                // The stored request JSON is parsed into a MoveWrapper so that only the move's
                // acFiscStatus changes before it is serialised back.
                val moveWrapper: MoveWrapper? = GsonProvider.gson.fromJson(
                    it.request?.json,
                    TypeToken.get(MoveWrapper::class.java).type
                )

                // Deliveries get status "0" and every other matched operation gets "3"; for
                // example, an addOfflineInvoiceRoom row ends with "3".
                val isDelivery = it.request?.requestOperationName == "addOfflineDelivery"
                if (isDelivery) {
                    moveWrapper?.move?.acFiscStatus = "0"
                } else {
                    moveWrapper?.move?.acFiscStatus = "3"
                }

                // The changed JSON is written back into the request object, then persisted with
                // update and logged with its acKey.
                it.request?.json = (GsonProvider.gson.toJson(moveWrapper))
                it.request?.let { request ->
                    database.offlineRequestDao().update(request)
                    Logger.verbose("Updated invoice " + request.acKey + " status to " +
                            (if (isDelivery) "0 (DELIVERY)" else "3") + " after sync.")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This progress bar is hidden again in reloadRequests once the adapter has new data.
        binding.progressBarHolder.progressBar?.show()

        val requestTypes = listOf("addOfflineInvoiceRoom", "addOfflineDelivery")
        CoroutineUtils.launchCoroutine(this) {

            // Loaded once per onResume and captured by the observers below, so later
            // pending-request emissions are compared against this snapshot.
            val requests = AppDatabase.getDefaultDatabase().offlineRequestDao().
            getRequestsByOperations(requestTypes,
                "addOfflineGdprLogRoom")

            offlineRequestViewModel.getVetDetails()

            launch(DispatcherProvider.main()) {
                // Observers are removed before observing again, so repeated onResume calls do not
                // stack duplicate observers on the same LiveData.
                offlineRequestViewModel.getVetDetailsLive().removeObservers(this@OfflineRequestManagerActivity)
                offlineRequestViewModel.getVetDetailsLive().observe(this@OfflineRequestManagerActivity) {
                    setVetDetails(it)

                    // Collects the mobile invoice and issue doc types; if both are null,
                    // filterDocTypes is not called and the earlier filter stays.
                    val docTypeList = mutableListOf<String>()
                    if(it?.acDocTypeMobileInv != null){
                        docTypeList.add(it.acDocTypeMobileInv!!)
                    }
                    if(it?.acDocTypeIssue != null){
                        docTypeList.add(it.acDocTypeIssue!!)
                    }
                    if(docTypeList.isNotEmpty()){
                        offlineRequestViewModel.filterDocTypes(docTypeList)
                    }

                    // As with vet details, old observers are removed first, because this block
                    // runs again on every vet details emission.
                    offlineRequestViewModel.getPendingRequests().removeObservers(this@OfflineRequestManagerActivity)
                    offlineRequestViewModel.getPendingRequests().observe(this@OfflineRequestManagerActivity){pendingRequests ->
                        if(pendingRequests != null && !isBusy)
                            // A local request counts as already processed when its acKey equals a
                            // pending entry's move acKey. Both of its flags are then set true and
                            // saved before the list reloads.
                            GlobalScope.launch {
                                // Requests whose move is already known on the server are marked as sent
                                requests.forEach { wrapper ->
                                   val resp = pendingRequests.find { it.move?.acKey == wrapper.request?.acKey }
                                    if(resp != null){
                                        wrapper.request?.isSuccess = true
                                        wrapper.request?.wasSent = true
                                        wrapper.request?.let { request ->
                                            AppDatabase.getDefaultDatabase().offlineRequestDao().
                                            update(
                                                request
                                            )
                                        }
                                    }
                                }
                                reloadRequests()
                            }
                        // The list is reloaded only while no tap is being handled (isBusy).
                        if(!isBusy && pendingRequests == null){
                            reloadRequests()
                        }
                    }

                }
            }
        }
    }

    private fun syncProgressChanged(currentpPosition: Int, numberOfRequests: Int) {
    }


    /**
     * Reads the unsynced requests off the main thread, then updates the adapter and hides the
     * progress bar on the main dispatcher.
     */
    private fun reloadRequests() {
        CoroutineUtils.launchCoroutine(this) {
            val requests = AppDatabase.getDefaultDatabase().offlineRequestDao().listUnsynced()
            launch(DispatcherProvider.main()) {
                adapter.updateList(requests)
                binding.progressBarHolder.progressBar?.hide()
            }
        }
    }


    private fun requestProgressChanged(currentPosition: Int, numberOfRequests: Int) {
        runOnUiThread {
        }
    }

    /**
     * Called from the vet details observer in onResume with each new value, which may be null.
     */
    fun setVetDetails(vetDetails: VetDetailsRoom?) {
        this.vetDetails = vetDetails
    }


}
